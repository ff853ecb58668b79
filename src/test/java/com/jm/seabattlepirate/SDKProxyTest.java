/*
 * Drives SDKProxy as the game would, and checks it through what the stubs log and through the view
 * tree. Each test starts from cleared static SDKProxy state and a freshly launched
 * UnityPlayerNativeActivity that INIT has already seen. Ad loads complete only when a test idles
 * the main looper, because the stub posts them there. The ad tests read the states SDKProxy
 * forwarded to Unity back from the "Unity" log tag.
 */
package com.jm.seabattlepirate;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.inappertising.ads.Interstitial;
import com.inappertising.ads.SDKManager;
import com.inappertising.ads.views.BannerView;
import com.unity3d.player.UnityPlayer;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SDKProxyTest {
	private Activity activity;

	@Before public void launch() {
		// These statics outlive a single test, so they are reset before each launch; otherwise one
		// test's leftover states would change the next test's logs.
		SDKProxy.bannerView = null;
		SDKProxy.bannerState = SDKProxy.interstitialState = SDKProxy.videoState = 0;
		// Launching through the package's launch intent also checks that the manifest's launcher
		// is UnityPlayerNativeActivity.
		Intent start = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.jm.seabattlepirate");
		assertEquals(UnityPlayerNativeActivity.class.getName(), start.getComponent().getClassName());
		activity = Robolectric.buildActivity(UnityPlayerNativeActivity.class, start).setup().get();
		SDKProxy.INIT(activity);
	}

	/**
	 * Only the message texts, in order, so a whole call sequence can be compared in one
	 * assertEquals.
	 */
	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
	}

	private ViewGroup content() { return activity.findViewById(android.R.id.content); }

	@Test public void startShowsUnityPlayer() {
		assertTrue(content().getChildAt(0) instanceof UnityPlayer);
	}

	/**
	 * The expected log: the show and two preloads before idling give a single 1, and both posted
	 * loads report 2. The show gives OnDismissVideo(true), then 4 and 3 follow before the final
	 * preload starts over at 1 and 2.
	 */
	@Test public void video() {
		SDKProxy.ShowVideoAd(activity);
		SDKProxy.PreloadVideoAd(activity);
		SDKProxy.PreloadVideoAd(activity);
		shadowOf(Looper.getMainLooper()).idle();
		SDKProxy.ShowVideoAd(activity);
		// Called directly because the stub never reports a failed load itself.
		SDKManager.videoListener.onAdFailedToLoad("no fill");
		SDKProxy.PreloadVideoAd(activity);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("AdSDK.VideoStateUpdate(1)", "AdSDK.VideoStateUpdate(2)", "AdSDK.VideoStateUpdate(2)", "AdSDK.OnDismissVideo(true)",
				"AdSDK.VideoStateUpdate(4)", "AdSDK.VideoStateUpdate(3)", "AdSDK.VideoStateUpdate(1)", "AdSDK.VideoStateUpdate(2)"), logs("Unity"));
	}

	@Test public void interstitial() {
		SDKProxy.ShowIntersisialAd(activity);
		SDKProxy.PreloadIntersisialAd(activity);
		SDKProxy.PreloadIntersisialAd(activity);
		shadowOf(Looper.getMainLooper()).idle();
		// A failed optional load must leave the ready state at 2; the log also holds just one 2
		// here, where the video test has two.
		SDKManager.interstitialListener.onOptLoadFailed(Interstitial.ErrorCode.NO_FILL);
		assertEquals(2, SDKProxy.interstitialState);
		SDKProxy.ShowIntersisialAd(activity);
		SDKManager.interstitialListener.onAdReadyFailed(Interstitial.ErrorCode.NO_FILL);
		SDKProxy.PreloadIntersisialAd(activity);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("AdSDK.InterstitialStateUpdate(1)", "AdSDK.InterstitialStateUpdate(2)", "AdSDK.InterstitialStateUpdate(4)",
				"AdSDK.InterstitialStateUpdate(3)", "AdSDK.InterstitialStateUpdate(1)", "AdSDK.InterstitialStateUpdate(2)"), logs("Unity"));
	}

	@Test public void banner() {
		SDKProxy.SetBannerVisible(false);
		// Position 0 docks the banner at the top of the content frame; position 1 docks it at the
		// bottom.
		SDKProxy.CreateBanner(activity, 0);
		BannerView banner = SDKProxy.bannerView;
		assertSame(content(), banner.getParent());
		assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		SDKProxy.SetBannerVisible(false);
		// Visibility is checked only after idling, so the change may be posted to the main thread.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, banner.getVisibility());
		SDKProxy.SetBannerVisible(true);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, banner.getVisibility());
		SDKProxy.DestroyBanner(activity);
		// A second destroy with no banner left must not throw; afterwards the view is detached and
		// the static reference is null.
		SDKProxy.DestroyBanner(activity);
		assertNull(banner.getParent());
		assertNull(SDKProxy.bannerView);
		SDKProxy.CreateBanner(activity, 1);
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) SDKProxy.bannerView.getLayoutParams()).gravity);
	}

	@Test public void trackingAppWallAndFinish() {
		SDKProxy.SendEvent(activity, "level_won");
		SDKProxy.SendConversion(activity);
		// Both events carry the typical parameters, which hold only the package name here; the
		// conversion is logged by its enum name.
		assertEquals(List.of("level_won {package=com.jm.seabattlepirate}", "CONVERSION {package=com.jm.seabattlepirate}"), logs("ModernTracker"));
		SDKProxy.ShowAppWall(activity);
		assertEquals(1, logs("SDKManager").size());
		SDKProxy.finish(activity);
		assertTrue(activity.isFinishing());
	}
}

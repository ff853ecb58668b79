/*
 * Runs one Robolectric pass that launches the native activity and calls every SDKProxy entry point
 * once, in game order, with no assertions. It fails only if a call throws. Setting
 * ShadowLog.stream echoes every log line the stubs write to standard output.
 */
package com.jm.seabattlepirate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Plays the Unity scripts' part: starts the game and makes each SDKProxy call once. */
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test public void play() {
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup().get();
		SDKProxy.INIT(activity);
		SDKProxy.PreloadVideoAd(activity);
		// Idling runs the load callback that the stub SDKManager posted on preload, so the show
		// that follows comes after a finished load.
		shadowOf(Looper.getMainLooper()).idle();
		SDKProxy.ShowVideoAd(activity);
		SDKProxy.PreloadIntersisialAd(activity);
		shadowOf(Looper.getMainLooper()).idle();
		SDKProxy.ShowIntersisialAd(activity);
		SDKProxy.CreateBanner(activity, 0);
		SDKProxy.SetBannerVisible(false);
		SDKProxy.DestroyBanner(activity);
		SDKProxy.SendEvent(activity, "level_won");
		SDKProxy.SendConversion(activity);
		SDKProxy.ShowAppWall(activity);
		SDKProxy.finish(activity);
	}
}

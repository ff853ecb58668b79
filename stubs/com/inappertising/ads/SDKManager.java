// Stand-in for the ad SDK: reaches no ad network. A preload reports a loaded ad on the main
// thread's next turn, a show reports it shown, then dismissed; both do nothing until a listener is set.
package com.inappertising.ads;

import com.inappertising.ads.ad.models.Ad;

public class SDKManager {
	public static Video.VideoAdListener videoListener;
	public static Interstitial.InterstitialListener interstitialListener;

	public static void createVideoAd(android.content.Context context) {}
	public static void createInterstitialAd(android.content.Context context) {}
	public static void setVideoListener(Video.VideoAdListener listener) { videoListener = listener; }
	public static void setInterstitialListener(Interstitial.InterstitialListener listener) { interstitialListener = listener; }

	public static void preloadVideoAd() {
		onMain(() -> { if (videoListener != null) videoListener.onAdLoaded(); });
	}

	public static void showVideoAd() {
		if (videoListener == null) return;
		videoListener.onAdShowed();
		videoListener.onDismiss();
	}

	public static void preloadInterstitialAd() {
		onMain(() -> { if (interstitialListener != null) interstitialListener.onAdReady(new Ad()); });
	}

	private static void onMain(Runnable loaded) { new android.os.Handler(android.os.Looper.getMainLooper()).post(loaded); }

	public static void showInterstitialAd() {
		if (interstitialListener == null) return;
		Ad ad = new Ad();
		interstitialListener.onAdShow(ad);
		interstitialListener.onDismiss(ad);
	}

	public static void showAppWall(android.app.Activity activity, boolean a, String b, boolean c, boolean d) {
		android.util.Log.i("SDKManager", "showAppWall(" + a + ", \"" + b + "\", " + c + ", " + d + ")");
	}
}

/*
 * Connects a Unity game to an ad SDK through static methods that create, preload and show video
 * and interstitial ads, manage a single banner view and send tracking events. Ad progress is held
 * in shared static ints, and each change is reported to the Unity object "AdSDK" through
 * UnitySendMessage. INIT must run first. A Preload call then moves a state to 1, a listener
 * callback moves it to 2 when the ad is ready, and only then does the matching Show call act. Most
 * methods move their work onto the UI thread, while banner visibility is posted to the banner view
 * itself.
 */
package com.jm.seabattlepirate;

public class SDKProxy {
	/**
	 * The banner made by CreateBanner. It is null before the first call and after DestroyBanner,
	 * and SetBannerVisible does nothing while it is null.
	 */
	public static com.inappertising.ads.views.BannerView bannerView = null;
    public static int bannerState = 0;
    /**
     * Set to 1 only by PreloadIntersisialAd and to 2, 3 or 4 only by the listener from INIT. Each
     * change is sent to Unity as InterstitialStateUpdate with the number as text, for example "2".
     */
    public static int interstitialState = 0; //0 - default, 1 - preloading, 2 - loaded, 3 - error, 4 - dismissed
    /**
     * Set to 1 only by PreloadVideoAd and to 2, 3 or 4 only by the video listener, and reported as
     * VideoStateUpdate.
     */
    public static int videoState = 0; //0 - default, 1 - preloading, 2 - loaded, 3 - error, 4 - dismissed
	
	/**
	 * Closes the activity on the UI thread, so it can be called from any thread.
	 */
	public static void finish(final android.app.Activity activity)
	{
		activity.runOnUiThread(new Runnable(){
				public void run()
				{	
					activity.finish();
				}
			});
	}

	/**
	 * Registers the listeners, which are the only code that moves videoState and
	 * interstitialState past 1 (preloading). Without INIT neither reaches 2, so the Show methods never act.
	 */
	public static void INIT(final android.app.Activity activity)
	{
		android.util.Log.d("SDKProxy", "Create Video Ad");
		com.inappertising.ads.SDKManager.createVideoAd(activity);
		com.inappertising.ads.SDKManager.setVideoListener(new com.inappertising.ads.Video.VideoAdListener()
		{
			public void onAdLoaded()
			{
                android.util.Log.d("SDKProxy", "Video: onAdLoaded");
                // State 2 is the only value that lets ShowVideoAd call the SDK.
                videoState = 2;
				com.unity3d.player.UnityPlayer.UnitySendMessage("AdSDK", "VideoStateUpdate", String.valueOf(videoState));
			}
			
			public void onAdFailedToLoad (String error)
			{
                android.util.Log.d("SDKProxy", "Video: onAdFailedToLoad");
                // Error state 3 lets the next PreloadVideoAd call request again.
                videoState = 3;
				com.unity3d.player.UnityPlayer.UnitySendMessage("AdSDK", "VideoStateUpdate", String.valueOf(videoState));
			}
			
			public void onAdShowed()
			{
                android.util.Log.d("SDKProxy", "Video: onAdShowed");
                // The state is not changed on show. The current value is resent as it is, which is
                // 2 when the ad was started by ShowVideoAd.
                com.unity3d.player.UnityPlayer.UnitySendMessage("AdSDK", "VideoStateUpdate", String.valueOf(videoState));
			}
			
			public void onClicked()
			{
                android.util.Log.d("SDKProxy", "VIDEO: onClicked");
			}
			
			public void onDismiss()
			{
                android.util.Log.d("SDKProxy", "Video: onDismiss");
                // State 4 lets a new preload start, so a shown video must be preloaded again
                // before it can be shown a second time.
                videoState = 4;
                // OnDismissVideo is sent before the state update that follows.
                com.unity3d.player.UnityPlayer.UnitySendMessage("AdSDK", "OnDismissVideo", "true");
                com.unity3d.player.UnityPlayer.UnitySendMessage("AdSDK", "VideoStateUpdate", String.valueOf(videoState));
			}
		});	
		
		android.util.Log.d("SDKProxy", "Create Interstitial Ad");
		com.inappertising.ads.SDKManager.createInterstitialAd(activity);
		com.inappertising.ads.SDKManager.setInterstitialListener(new com.inappertising.ads.Interstitial.InterstitialListener()
		{
            public void onAdReady(com.inappertising.ads.ad.models.Ad ad)
            {
                android.util.Log.d("SDKProxy", "Interstitial: onAdReady");
                // Ready state 2 is the only value that lets ShowIntersisialAd act.
                interstitialState = 2;
                com.unity3d.player.UnityPlayer.UnitySendMessage("AdSDK", "InterstitialStateUpdate", String.valueOf(interstitialState));
            }

			public void onAdReadyFailed(com.inappertising.ads.Interstitial.ErrorCode errorCode)
			{
                android.util.Log.d("SDKProxy", "Interstitial: onAdReadyFailed");
                interstitialState = 3;
                com.unity3d.player.UnityPlayer.UnitySendMessage("AdSDK", "InterstitialStateUpdate", String.valueOf(interstitialState));
			}
			// Only logs, and interstitialState is left as it is.
			public void onOptLoadFailed(com.inappertising.ads.Interstitial.ErrorCode errorCode)
			{
                android.util.Log.d("SDKProxy", "Interstitial: onOptLoadFailed");
			}
            public void onAdShow(com.inappertising.ads.ad.models.Ad ad)
            {
                android.util.Log.d("SDKProxy", "Interstitial: onAdShow");
            }
            public void onAdClick(com.inappertising.ads.ad.models.Ad ad)
            {
                android.util.Log.d("SDKProxy", "Interstitial: onAdClick");
            }
            public void onDismiss(com.inappertising.ads.ad.models.Ad ad)
            {
                android.util.Log.d("SDKProxy", "Interstitial: onDismiss");
                // Dismissal sets state 4, so the next PreloadIntersisialAd call requests a fresh
                // ad.
                interstitialState = 4;
                com.unity3d.player.UnityPlayer.UnitySendMessage("AdSDK", "InterstitialStateUpdate", String.valueOf(interstitialState));
            }
        });
	}
	
	public static void PreloadVideoAd(final android.app.Activity activity)
	{
        android.util.Log.d("SDKProxy", "Video: PreloadVideoAd");
		activity.runOnUiThread(new Runnable(){
				public void run()
				{
                    // A new preload is requested only from states 0, 3 or 4, so repeated calls
                    // while preloading or loaded do not request again.
                    if (videoState != 1 && videoState != 2) {
                        videoState = 1;
                        // Unity is told about state 1 before the SDK request is made.
                        com.unity3d.player.UnityPlayer.UnitySendMessage("AdSDK", "VideoStateUpdate", String.valueOf(videoState));
                        com.inappertising.ads.SDKManager.preloadVideoAd();
                    }
				}
			});
	}
	
	public static void ShowVideoAd(final android.app.Activity activity)
	{
        android.util.Log.d("SDKProxy", "Video: ShowVideoAd");
		activity.runOnUiThread(new Runnable(){
				public void run()
				{
                    // Calls made in any state other than 2 do nothing and are not queued for
                    // later.
                    if (videoState == 2) {
                        com.inappertising.ads.SDKManager.showVideoAd();
                    }
				}
			});
	}
	
	public static void PreloadIntersisialAd(final android.app.Activity activity)
	{
        android.util.Log.d("SDKProxy", "Interstitial: PreloadInterstitialAd");
		activity.runOnUiThread(new Runnable(){
				public void run()
				{
                    // Same guard as for video: a request is made only from states 0, 3 or 4.
                    if (interstitialState != 1 && interstitialState != 2) {
                        interstitialState = 1;
                        com.unity3d.player.UnityPlayer.UnitySendMessage("AdSDK", "InterstitialStateUpdate", String.valueOf(interstitialState));
                        com.inappertising.ads.SDKManager.preloadInterstitialAd();
                    }
				}
			});
	}
	
	public static void ShowIntersisialAd(final android.app.Activity activity)
	{
        android.util.Log.d("SDKProxy", "Interstitial: ShowIntersisialAd");
		activity.runOnUiThread(new Runnable(){
				public void run()
				{
                    // A call made while the state is still 1 is dropped, and the caller must call
                    // again after state 2 is reported.
                    if (interstitialState == 2) {
                        com.inappertising.ads.SDKManager.showInterstitialAd();
                    }
				}
			});
	}
	
	public static void ShowAppWall(final android.app.Activity activity)
	{
		// Unlike the ad calls, this runs on the caller's thread with no runOnUiThread.
		com.inappertising.ads.SDKManager.showAppWall(activity, true, "", false, false);
	}

    public static void SendConversion(final android.app.Activity activity)
    {
        android.util.Log.d("SDKProxy", "Events: conversion");
        // The parameter map is built fresh from the activity on each call.
        com.inappertising.ads.tracking.ModernTracker.getInstance(activity).sendEvent(com.inappertising.ads.tracking.ModernTracker.TrackEvent.CONVERSION, com.inappertising.ads.ad.AdParametersBuilder.createTypicalBuilder(activity).build().toMap());
    }

    public static void SendEvent(final android.app.Activity activity, final String event)
    {
        android.util.Log.d("SDKProxy", "Events: " + event);
        // The caller's event name is sent with the same kind of parameter map as SendConversion.
        com.inappertising.ads.tracking.ModernTracker.getInstance(activity).sendEvent(event, com.inappertising.ads.ad.AdParametersBuilder.createTypicalBuilder(activity).build().toMap());
    }
	
	public static void CreateBanner(final android.app.Activity activity, final int top)
	{
        android.util.Log.d("SDKProxy", "Banner: CreateBanner");
		activity.runOnUiThread(new Runnable(){
				public void run()
				{
					com.inappertising.ads.ad.AdParametersBuilder paramsBuilder = com.inappertising.ads.ad.AdParametersBuilder.createTypicalBuilder(activity);
					// Each call makes a new view and replaces the reference in bannerView, so
					// DestroyBanner and SetBannerVisible act only on the latest banner.
					bannerView = new com.inappertising.ads.views.BannerView(activity);
					bannerView.loadAd(paramsBuilder.build());
					
					android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT);
					// A top value of 0 pins the banner to the top, and any other value, for
					// example 1, pins it to the bottom.
					if (top == 0)
						params.gravity = android.view.Gravity.TOP;
					else
						params.gravity = android.view.Gravity.BOTTOM;

                    // The banner is added on top of the existing content at wrap-content size.
                    activity.addContentView(bannerView, params);
				}
			});
	}
	
	public static void DestroyBanner(final android.app.Activity activity)
	{
        android.util.Log.d("SDKProxy", "Banner: DestroyBanner");
		activity.runOnUiThread(new Runnable(){
				public void run()
				{
					// The null check makes repeated calls harmless. Clearing the field afterwards
					// keeps later calls away from the destroyed view.
					if (bannerView != null)
					{
						bannerView.destroy();
						bannerView = null;
					}
				}
			});
	}
	
	public static void SetBannerVisible(final boolean visible)
	{
        android.util.Log.d("SDKProxy", "Banner: SetBannerVisible");
		// The field is read once, so the posted task uses the same view even if DestroyBanner
		// clears bannerView in the meantime.
		final com.inappertising.ads.views.BannerView banner = bannerView;
		if (banner != null)
		{
			banner.post(new Runnable(){
					public void run()
					{
						// GONE is used rather than INVISIBLE, so the hidden banner takes no layout
						// space.
						banner.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
					}
				});
		}
	}
}

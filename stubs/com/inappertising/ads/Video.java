// Stand-in for the ad SDK's video type: only its listener.
package com.inappertising.ads;

public class Video {
	public interface VideoAdListener {
		void onAdLoaded();
		void onAdFailedToLoad(String error);
		void onAdShowed();
		void onClicked();
		void onDismiss();
	}
}

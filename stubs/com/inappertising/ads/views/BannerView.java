// Stand-in for the ad SDK's banner: a plain view that loads no ad and logs its parameters.
package com.inappertising.ads.views;

import android.view.ViewGroup;

public class BannerView extends android.view.View {
	public BannerView(android.content.Context context) { super(context); }

	public void loadAd(com.inappertising.ads.ad.AdParameters parameters) {
		android.util.Log.i("BannerView", "loadAd " + parameters.toMap());
	}

	public void destroy() {
		if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
	}
}

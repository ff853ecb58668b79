// Stand-in for the ad SDK's ad model.
package com.inappertising.ads.ad.models;

public class Ad {}

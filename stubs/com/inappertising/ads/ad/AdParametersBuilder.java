// Stand-in for the ad SDK's parameter builder: the typical parameters come from the context.
package com.inappertising.ads.ad;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdParametersBuilder {
	private final Map<String, String> parameters = new LinkedHashMap<>();

	public static AdParametersBuilder createTypicalBuilder(android.content.Context context) {
		AdParametersBuilder builder = new AdParametersBuilder();
		builder.parameters.put("package", context.getPackageName());
		return builder;
	}

	public AdParameters build() { return new AdParameters(parameters); }
}

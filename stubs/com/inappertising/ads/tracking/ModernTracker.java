// Stand-in for the ad SDK's tracker: sends nothing, logs each event with its parameters.
package com.inappertising.ads.tracking;

import java.util.Map;

public class ModernTracker {
	public enum TrackEvent { CONVERSION }

	private static ModernTracker instance;

	public static synchronized ModernTracker getInstance(android.content.Context context) {
		if (instance == null) instance = new ModernTracker();
		return instance;
	}

	public void sendEvent(TrackEvent event, Map<String, String> parameters) { sendEvent(event.name(), parameters); }

	public void sendEvent(String event, Map<String, String> parameters) {
		android.util.Log.i("ModernTracker", event + " " + parameters);
	}
}

// Stand-in for the Unity engine's player view: an empty layout; messages to Unity are logged.
package com.unity3d.player;

public class UnityPlayer extends android.widget.FrameLayout {
	public UnityPlayer(android.content.Context context) { super(context); }

	public static void UnitySendMessage(String gameObject, String method, String message) {
		// Only logs the call, unlike Unity, where UnitySendMessage invokes the named method on the
		// named GameObject in the running scene.
		android.util.Log.i("Unity", gameObject + "." + method + "(" + message + ")");
	}
}

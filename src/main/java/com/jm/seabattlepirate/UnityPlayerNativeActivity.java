/*
 * An activity that extends UnityPlayerActivity and only passes onCreate through to its parent.
 */
package com.jm.seabattlepirate;

import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerNativeActivity extends UnityPlayerActivity {

	protected UnityPlayer mUnityPlayer;

	@Override protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
	}
}

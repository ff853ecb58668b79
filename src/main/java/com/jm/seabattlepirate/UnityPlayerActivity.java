/*
 * Hosts the Unity player as the whole screen; the protected mUnityPlayer stays null until onCreate
 * has run.
 */
package com.jm.seabattlepirate;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * Starts the game: shows the Unity player as the content and gives it focus.
 */
public class UnityPlayerActivity extends Activity {

	protected UnityPlayer mUnityPlayer;

	@Override protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		mUnityPlayer = new UnityPlayer (this);
		setContentView (mUnityPlayer);
		// Focus sends key input to the player.
		mUnityPlayer.requestFocus ();
	}
}

/*
 * Declares the app's C2D_MESSAGE permission name as one string constant.
 */
package com.jm.seabattlepirate;

public final class Manifest
{
	public static final class permission
	{
		public static final String C2D_MESSAGE="com.jm.seabattlepirate.permission.C2D_MESSAGE";
	}
}

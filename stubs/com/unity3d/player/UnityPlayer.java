// Stand-in for Unity's UnityPlayer (the engine is not here): the current activity, and messages to the game
// written to the log (tag Unity) as GameObject.Method(message).
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
	public static Activity currentActivity;

	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("Unity", gameObject + "." + method + "(" + message + ")");
	}
}

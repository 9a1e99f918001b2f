/*
 * Shows short toasts on the current activity, with a global switch to mute them. The activity
 * comes from SetToastParam or, when it is null, from UnityPlayer.currentActivity.
 */
package com.tools.common;

import android.app.Activity;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

public class ToastTool {

	public static Activity s_curActivity;
	public static boolean s_showToast = true;

	public static void SetShowToast(boolean showToast) {
		s_showToast = showToast;
	}
	
	public static void SetToastParam(Activity newActivity) {
		s_curActivity = newActivity;
		if (s_curActivity == null) {
			s_curActivity = UnityPlayer.currentActivity;
		}
	}
	
	protected static void GetToastParam() {
		if (s_curActivity == null) {
			s_curActivity = UnityPlayer.currentActivity;
		}
	}
	
	protected static void ShowToast(CharSequence msg) {
		GetToastParam();
		
		// GetToastParam runs before this check, so the activity is still resolved while toasts are
		// muted.
		if (!s_showToast)
			return;
		
		if (s_curActivity != null) {
		    Toast.makeText(s_curActivity, msg, Toast.LENGTH_SHORT).show();
		}
	}
	
}

/*
 * Drives the device vibrator through static methods that share one cached Vibrator and activity.
 * SetVibrateParam caches both and passes the activity on to ToastTool. Each vibrate or cancel call
 * first runs GetVibrateParam, which fills any missing value from UnityPlayer.currentActivity.
 */
package com.tools.common;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;

import com.unity3d.player.UnityPlayer;

public class VibratorTool {

	public static Vibrator s_vibrator;
	public static Activity s_curActivity;
	
	public static void SetVibrateParam(Activity newActivity) {
		s_curActivity = newActivity;
		if (s_curActivity != null) 
		{
			s_vibrator = (Vibrator)s_curActivity.getSystemService(Service.VIBRATOR_SERVICE);
		}

		ToastTool.SetToastParam(newActivity);
	}
	
	protected static void GetVibrateParam() {
		if (s_curActivity == null) {
			s_curActivity = UnityPlayer.currentActivity;
		}
		if (s_vibrator == null) {
			s_vibrator = (Vibrator)s_curActivity.getSystemService(Service.VIBRATOR_SERVICE);
		}
	}

	public static void CVibrate(int  milliseconds ) {
		GetVibrateParam();
		s_vibrator.vibrate(milliseconds);
	}
	
	// 短震动
	public static void CVibrateShort() {
		GetVibrateParam();
		long[] pattern = {100, 10, 100, 1000}; // OFF/ON/OFF/ON...
		// A repeat index of -1 plays the pattern once.
		s_vibrator.vibrate(pattern, -1);
	}

	// 长震动
	public static void CVibrateLong() {
		GetVibrateParam();
		long[] pattern = {100, 100, 100, 1000}; // OFF/ON/OFF/ON...
		// Repeat index 0 loops the whole pattern until CCancelVibrate stops it.
		s_vibrator.vibrate(pattern, 0); // 0[重复震动]; -1[不重复];
	}

	// 停止震动
	public static void CCancelVibrate() {
		GetVibrateParam();
		s_vibrator.cancel();
	}

}

package com.rq.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import com.rq.ygdbp.MainActivity;
import com.tools.common.VibratorTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Plays the Unity game's part: starts MainActivity as Android does, makes a few of the game's calls and prints
// the messages that the game receives. Run with: mvn -q test -Dtest=UnityGameExample
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {
	@Test
	public void play() {
		Robolectric.buildActivity(MainActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		print("Start");

		AdManager.getHelper().ShowBanner(true);
		shadowOf(Looper.getMainLooper()).idle();
		print("ShowBanner");

		AdManager.getHelper().ShowVideo();
		shadowOf(Looper.getMainLooper()).idle();
		print("ShowVideo");

		VibratorTool.CVibrateShort();
		System.out.println("CVibrateShort: the phone buzzes once");
	}

	private static void print(String call) {
		System.out.println(call + ":");
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
			System.out.println("  " + item.msg);
		}
		ShadowLog.clear();
	}
}

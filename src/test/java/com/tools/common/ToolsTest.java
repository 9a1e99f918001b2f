/*
 * Robolectric tests for ToastTool and VibratorTool, which act on UnityPlayer.currentActivity
 * unless they are given an activity. start() sets currentActivity and resets the tools' static
 * fields, since these persist between calls and would carry one test's activity, toast switch or
 * vibrator into the next.
 */
package com.tools.common;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
	private Activity mUnityActivity;

	@Before
	public void start() {
		mUnityActivity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = mUnityActivity;
		ToastTool.s_curActivity = null;
		ToastTool.s_showToast = true;
		VibratorTool.s_curActivity = null;
		VibratorTool.s_vibrator = null;
	}

	@Test
	public void toastShowsOnUnityActivityUnlessSwitchedOff() {
		ToastTool.ShowToast("你好");
		assertEquals("你好", ShadowToast.getTextOfLatestToast());
		// The first toast binds ToastTool to the Unity activity when no activity was set.
		assertSame(mUnityActivity, ToastTool.s_curActivity);
		ToastTool.SetShowToast(false);
		ToastTool.ShowToast("dropped");
		// With toasts switched off the second call shows nothing, so the count stays at 1.
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void setToastParamNullFallsBackToUnityActivity() {
		ToastTool.SetToastParam(Robolectric.buildActivity(Activity.class).get());
		ToastTool.SetToastParam(null);
		// Given null, SetToastParam falls back to UnityPlayer.currentActivity instead of keeping
		// the earlier activity.
		assertSame(mUnityActivity, ToastTool.s_curActivity);
	}

	@Test
	public void vibratesForTimeShortOnceLongRepeatingAndCancels() {
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		VibratorTool.SetVibrateParam(game);
		// Setting the vibrate activity also sets ToastTool's, so the two tools share one current
		// activity.
		assertSame(game, ToastTool.s_curActivity);
		ShadowVibrator vibrator = shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE));
		VibratorTool.CVibrate(500);
		assertEquals(500, vibrator.getMilliseconds());
		VibratorTool.CVibrateShort();
		assertArrayEquals(new long[] {100, 10, 100, 1000}, vibrator.getPattern());
		// The short pattern plays once (repeat -1), while the long pattern repeats from index 0
		// until it is cancelled.
		assertEquals(-1, vibrator.getRepeat());
		VibratorTool.CVibrateLong();
		assertArrayEquals(new long[] {100, 100, 100, 1000}, vibrator.getPattern());
		assertEquals(0, vibrator.getRepeat());
		VibratorTool.CCancelVibrate();
		assertFalse(vibrator.isVibrating());
	}
}

/*
 * Robolectric tests that drive VivoAdHelper through MainActivity and check three things: the
 * messages sent to Unity, the views added to the content frame, and the dialogs shown. The SDK
 * classes answer through posts on the main looper, so each case runs idle() or idleFor before
 * reading results. ShadowLog entries tagged Unity, written as GameObject.Method(message), record
 * what the game receives. start() resets shared static state, builds the activity, saves the
 * start-up messages and clears the log, so each test reads only its own messages.
 */
package com.rq.plugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.rq.ygdbp.MainActivity;
import com.rq.ygdbp.SplashActivity;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VivoAdHelperTest {
	private ActivityController<MainActivity> mController;
	private MainActivity mActivity;
	private VivoAdHelper mHelper;
	private FrameLayout mContent;
	/**
	 * AdManager messages from activity setup, captured before the log is cleared; only the
	 * start-up test reads them.
	 */
	private List<String> mAtStart;

	@Before
	public void start() {
		// Both are static, so they are reset before the activity is built; without the reset,
		// getHelper could return a helper made for an earlier activity.
		AdManager.s_helper = null;
		VivoAdManager.s_noFill = false;
		mController = Robolectric.buildActivity(MainActivity.class).setup();
		mActivity = mController.get();
		mHelper = AdManager.getHelper();
		mContent = mActivity.findViewById(android.R.id.content);
		// Runs the answers posted during setup so mAtStart holds the full splash sequence.
		idle();
		mAtStart = unity("AdManager");
		ShadowLog.clear();
	}

	private static void idle() {
		// Runs only tasks due now; delayed tasks such as a banner refresh need idleFor.
		shadowOf(Looper.getMainLooper()).idle();
	}

	// What the Unity game object receives, as Method(message).
	private static List<String> unity(String gameObject) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
			// Keeps this object's messages and strips the prefix, so "AdManager.onAdShow(Video)"
			// becomes "onAdShow(Video)".
			if (item.msg.startsWith(gameObject + ".")) {
				messages.add(item.msg.substring(gameObject.length() + 1));
			}
		}
		return messages;
	}

	private View lastChild() {
		// With no children, getChildAt(-1) gives null.
		return mContent.getChildAt(mContent.getChildCount() - 1);
	}

	private static int gravity(View view) {
		// Assumes the view was added with FrameLayout.LayoutParams; any other params type throws
		// ClassCastException.
		return ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity;
	}

	@Test
	public void startInitialisesSdksAndShowsColdSplash() {
		assertEquals("YOUR_VIVO_APP_ID", VivoUnionSDK.s_appId);
		assertSame(mActivity.getApplication(), VivoAdManager.getInstance().mApplication);
		assertEquals("YOUR_VIVO_MEDIA_ID", VivoAdManager.getInstance().mMediaId);
		assertNotNull(VivoUnionSDK.s_accountCallback);
		assertNotNull(VivoUnionSDK.s_realNameInfoCallback);
		// Start-up is expected to run the whole splash sequence and leave no view in the content
		// frame.
		assertEquals(List.of("onAdLoadStart(Splash)", "onAdLoadSuccess(Splash)", "onAdShow(Splash)", "onAdClose(Splash)"), mAtStart);
		assertEquals(0, mContent.getChildCount());
	}

	@Test
	public void showVideoPlaysAndRewardsOnceAfterClose() {
		mHelper.ShowVideo();
		idle();
		// The game gets start, show and a single finished; analytics gets the load, show and close
		// steps.
		assertEquals(List.of("onVideoAdStart()", "onAdShow(Video)", "onVideoAdFinished()"), unity("AdManager"));
		assertEquals(List.of("onAdLoadStart(Video)", "onAdLoadSuccess(Video)", "onAdShow(Video)", "onAdClose(Video)"), unity("ThinkingAnalytics"));
	}

	@Test
	public void noFillFailsVideoWithoutRewardAndRemovesRefreshedBanner() {
		mHelper.ShowBanner(true);
		idle();
		View banner = lastChild();
		// Set only after the first banner arrived, so that banner loads and its later refresh,
		// within the 30 seconds idled, fails and removes it.
		VivoAdManager.s_noFill = true;
		mHelper.ShowVideo();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertEquals(List.of("onAdLoadFailed(Video)"), unity("AdManager"));
		assertTrue(unity("ThinkingAnalytics").contains("onAdLoadFailed(Banner)"));
		assertNull(banner.getParent());
	}

	@Test
	public void hasVideoReloadsOnceThreeSecondsLater() throws InterruptedException {
		// Two calls in a row, yet the final check expects one video sequence, so repeated HasVideo
		// calls must schedule a single reload.
		assertFalse(mHelper.HasVideo());
		assertFalse(mHelper.HasVideo());
		idle();
		assertTrue(unity("AdManager").isEmpty());
		// The loop sleeps in wall-clock time, so the reload is expected outside the paused
		// looper's clock; it gives up after 6 seconds.
		long end = System.currentTimeMillis() + 6000;
		while (unity("AdManager").isEmpty() && System.currentTimeMillis() < end) {
			Thread.sleep(100);
			idle();
		}
		// An extra wait lets any second reload appear before the exact-list check.
		Thread.sleep(300);
		idle();
		assertEquals(List.of("onVideoAdStart()", "onAdShow(Video)", "onVideoAdFinished()"), unity("AdManager"));
	}

	@Test
	public void bannerShowsAtBottomHidesShowsAgainAndRefreshes() {
		assertTrue(mHelper.HasBanner());
		mHelper.ShowBanner(true);
		idle();
		View banner = lastChild();
		assertEquals(View.VISIBLE, banner.getVisibility());
		// The banner is expected at bottom centre, 150 px high.
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, gravity(banner));
		assertEquals(150, banner.getLayoutParams().height);
		mHelper.HideBanner();
		assertEquals(View.GONE, banner.getVisibility());
		mHelper.ShowBanner(false);
		assertEquals(View.VISIBLE, banner.getVisibility());
		// Idling 30 seconds lets the refresh deliver a new banner; the old view must be detached,
		// leaving exactly one.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertNull(banner.getParent());
		assertEquals(1, mContent.getChildCount());
	}

	@Test
	public void bannerArrivingAfterHideStaysHidden() {
		// Hide comes before the posted load answers, so the banner that arrives later must be
		// added already GONE.
		mHelper.ShowBanner(true);
		mHelper.HideBanner();
		idle();
		assertEquals(View.GONE, lastChild().getVisibility());
	}

	@Test
	public void interstitialFirstLoadsThenPrefersNativeThenShowsInterstitial() {
		mHelper.ShowInterstitial();
		idle();
		// The first call only starts loading native and interstitial ads; nothing is shown yet.
		assertEquals(0, mContent.getChildCount());
		assertEquals(List.of("onAdLoadStart(Native)", "onAdLoadStart(Interstitial)", "onAdLoadSuccess(Native)", "onAdLoadSuccess(Interstitial)"), unity("ThinkingAnalytics"));
		// With both held, the second call is expected to show the native view, centred, rather
		// than the interstitial.
		mHelper.ShowInterstitial();
		View nativeView = lastChild();
		assertTrue(nativeView instanceof VivoNativeExpressView);
		assertEquals(Gravity.CENTER, gravity(nativeView));
		ShadowLog.clear();
		// A click on the native view is its close button, so the view must be detached.
		nativeView.performClick();
		assertNull(nativeView.getParent());
		mHelper.ShowInterstitial();
		idle();
		// The close requests the next native ad, and so does ShowInterstitial, which shows the held interstitial.
		assertEquals(List.of("onAdLoadStart(Native)", "onAdClose(Native)", "onAdLoadStart(Native)", "onAdLoadSuccess(Native)", "onAdLoadSuccess(Native)",
				"onAdShow(Interstitial)", "onAdClose(Interstitial)", "onAdLoadStart(Interstitial)", "onAdLoadSuccess(Interstitial)"), unity("ThinkingAnalytics"));
	}

	@Test
	public void failedInterstitialsAreRequestedAgain() {
		// Both loads fail; the later calls must request again rather than show, so no onAdShow
		// appears.
		VivoAdManager.s_noFill = true;
		mHelper.ShowInterstitial();
		mHelper.ShowImageInterstitial();
		idle();
		VivoAdManager.s_noFill = false;
		ShadowLog.clear();
		mHelper.ShowInterstitial();
		mHelper.ShowImageInterstitial();
		idle();
		assertFalse(unity("ThinkingAnalytics").contains("onAdShow(Interstitial)"));
		assertFalse(unity("ThinkingAnalytics").contains("onAdShow(VideoInterstitial)"));
		assertTrue(unity("ThinkingAnalytics").containsAll(List.of("onAdLoadStart(Interstitial)", "onAdLoadStart(VideoInterstitial)")));
	}

	@Test
	public void imageInterstitialFirstLoadsThenShowsAndReloads() {
		mHelper.ShowImageInterstitial();
		idle();
		// The image interstitial is reported as VideoInterstitial: the first call loads, the
		// second shows, closes and reloads.
		assertEquals(List.of("onAdLoadStart(VideoInterstitial)", "onAdLoadSuccess(VideoInterstitial)"), unity("ThinkingAnalytics"));
		ShadowLog.clear();
		mHelper.ShowImageInterstitial();
		idle();
		assertEquals(List.of("onAdShow(VideoInterstitial)", "onAdClose(VideoInterstitial)", "onAdLoadStart(VideoInterstitial)", "onAdLoadSuccess(VideoInterstitial)"), unity("ThinkingAnalytics"));
	}

	@Test
	public void nativeExpressShowsCentreThenBottomAndHideDestroysIt() {
		// ShowNativeExpress needs a held native ad, so ShowInterstitial runs first to load one.
		mHelper.ShowInterstitial();
		idle();
		mHelper.ShowNativeExpress();
		View nativeView = lastChild();
		assertEquals(Gravity.CENTER, gravity(nativeView));
		// The same native view is moved to the bottom rather than a second one being added.
		mHelper.ShowPlayableBanner();
		assertSame(nativeView, lastChild());
		assertEquals(1, mContent.getChildCount());
		assertEquals(Gravity.BOTTOM, gravity(nativeView));
		mHelper.HidePlayableBanner();
		assertEquals(0, mContent.getChildCount());
		// performClick gives false once the view has no click listener, which shows it was
		// destroyed.
		assertFalse(nativeView.performClick());
		// With no native view, ShowPlayableBanner falls back to the banner and HidePlayableBanner hides it.
		mHelper.ShowPlayableBanner();
		idle();
		View banner = lastChild();
		assertEquals(View.VISIBLE, banner.getVisibility());
		mHelper.HidePlayableBanner();
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void showSplashOpensSplashActivityThatReturnsToTheGame() {
		mHelper.ShowSplash();
		// ShowSplash only starts SplashActivity and sends no AdManager message itself.
		assertEquals(List.of(), unity("AdManager"));
		Intent intent = shadowOf(mActivity).getNextStartedActivity();
		assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
		idle();
		assertTrue(splash.isFinishing());
		VivoAdManager.s_noFill = true;
		// The same intent again with no fill: onNoAD must finish the activity too.
		SplashActivity noAd = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
		idle();
		assertTrue(noAd.isFinishing());
	}

	@Test
	public void hotSplashShowsOnResumeAndSkipLoadsTheNext() {
		// Pause then resume is a hot start; a full-height splash view is expected, reported shown
		// once attached.
		mController.pause().resume();
		View hotSplash = lastChild();
		assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, hotSplash.getLayoutParams().height);
		assertEquals(List.of("onAdShow(Splash)"), unity("ThinkingAnalytics"));
		// The click is the skip: the view goes and the next hot splash is loaded, so the second
		// resume shows a new view.
		hotSplash.performClick();
		assertEquals(0, mContent.getChildCount());
		idle();
		mController.pause().resume();
		assertEquals(1, mContent.getChildCount());
		assertNotSame(hotSplash, lastChild());
	}

	@Test
	public void backAsksBeforeExit() {
		mActivity.onBackPressed();
		// The negative button keeps the game running; the positive one finishes it.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(mActivity.isFinishing());
		mActivity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(mActivity.isFinishing());
	}

	@Test
	public void destroyReleasesBannerAndNativeView() {
		mHelper.ShowBanner(true);
		mHelper.ShowInterstitial();
		idle();
		mHelper.ShowNativeExpress();
		assertEquals(2, mContent.getChildCount());
		View nativeView = lastChild();
		// One banner and one native view are attached; destroying the activity must detach both
		// and stop the native view answering clicks.
		mController.pause().stop().destroy();
		assertEquals(0, mContent.getChildCount());
		assertFalse(nativeView.performClick());
	}
}

/*
 * Keeps one lazily created VivoAdHelper and one fixed listener. The listener turns each AdListener
 * event into a UnitySendMessage whose method is the event's name. MainActivity's onCreate is where
 * the helper is first built and bound to the activity.
 */
package com.rq.plugin;

import com.unity3d.player.UnityPlayer;

// 游戏通过 AdManager.getHelper() 调用广告，事件发给 Unity 的 AdManager 对象
public class AdManager {
	/**
	 * Package-visible so VivoAdHelperTest can set it back to null, which makes the next getHelper
	 * build a fresh helper.
	 */
	static VivoAdHelper s_helper;
	private static final AdListener s_listener = new AdListener() {
		@Override public void onAdLoadStart(String adType) { send("onAdLoadStart", adType); }
		@Override public void onAdLoadSuccess(String adType) { send("onAdLoadSuccess", adType); }
		@Override public void onAdLoadFailed(String adType) { send("onAdLoadFailed", adType); }
		@Override public void onAdShow(String adType) { send("onAdShow", adType); }
		@Override public void onAdClick(String adType) { send("onAdClick", adType); }
		@Override public void onAdClose(String adType) { send("onAdClose", adType); }
		// Video events have no ad type, so the message is the empty string, for example
		// onVideoAdStart with "".
		@Override public void onVideoAdStart() { send("onVideoAdStart", ""); }
		@Override public void onVideoAdClick() { send("onVideoAdClick", ""); }
		@Override public void onVideoAdFinished() { send("onVideoAdFinished", ""); }
	};

	public static VivoAdHelper getHelper() {
		if (s_helper == null) {
			s_helper = new VivoAdHelper();
		}
		return s_helper;
	}

	public static AdListener getListener() {
		return s_listener;
	}

	private static void send(String method, String message) {
		UnityPlayer.UnitySendMessage("AdManager", method, message);
	}
}

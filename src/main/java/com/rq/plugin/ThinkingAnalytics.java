/*
 * Static relays of ad lifecycle events, one UnitySendMessage each, with the event name as method
 * and the ad type as message. Unlike AdManager's listener it has no video events and no instance.
 */
package com.rq.plugin;

import com.unity3d.player.UnityPlayer;

// 广告统计，由 Unity 的 ThinkingAnalytics 对象上报数数
public class ThinkingAnalytics {
	public static void onAdLoadStart(String adType) { send("onAdLoadStart", adType); }
	public static void onAdLoadSuccess(String adType) { send("onAdLoadSuccess", adType); }
	public static void onAdLoadFailed(String adType) { send("onAdLoadFailed", adType); }
	public static void onAdShow(String adType) { send("onAdShow", adType); }
	public static void onAdClick(String adType) { send("onAdClick", adType); }
	public static void onAdClose(String adType) { send("onAdClose", adType); }

	private static void send(String method, String adType) {
		UnityPlayer.UnitySendMessage("ThinkingAnalytics", method, adType);
	}
}

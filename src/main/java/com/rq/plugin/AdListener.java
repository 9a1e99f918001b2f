/*
 * Load, show, click and close events for each ad type, plus three video events that take no ad
 * type.
 */
package com.rq.plugin;

// 广告事件回调，AdManager 转发给 Unity
public interface AdListener {
	void onAdLoadStart(String adType);
	void onAdLoadSuccess(String adType);
	void onAdLoadFailed(String adType);
	void onAdShow(String adType);
	void onAdClick(String adType);
	void onAdClose(String adType);

	void onVideoAdStart();
	void onVideoAdClick();
	void onVideoAdFinished();
}

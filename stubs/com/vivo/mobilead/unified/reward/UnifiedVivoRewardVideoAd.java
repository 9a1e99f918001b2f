// Stand-in for the vivo ad SDK's reward video (the ad service is not rebuilt): a load answers onAdReady, or
// onAdFailed with no fill; a show plays to the end and closes: onVideoStart, onAdShow, onVideoCompletion, onAdClose.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
	private final UnifiedVivoRewardVideoAdListener mListener;
	private MediaListener mMediaListener;

	public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
		mListener = listener;
	}

	public void setMediaListener(MediaListener mediaListener) { mMediaListener = mediaListener; }

	public void loadAd() {
		VivoAdManager.post(() -> {
			if (VivoAdManager.s_noFill) {
				mListener.onAdFailed(new VivoAdError(-1, "no fill"));
			} else {
				mListener.onAdReady();
			}
		});
	}

	public void showAd(Activity activity) {
		VivoAdManager.post(() -> {
			mMediaListener.onVideoStart();
			mListener.onAdShow();
			mMediaListener.onVideoCompletion();
			mListener.onAdClose();
		});
	}
}

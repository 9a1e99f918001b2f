// Stand-in for the vivo ad SDK's interstitial (the ad service is not rebuilt): a load answers onAdReady, or
// onAdFailed with no fill; a show answers onAdShow then onAdClose.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoInterstitialAd {
	private final UnifiedVivoInterstitialAdListener mListener;

	public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
		mListener = listener;
	}

	public void loadAd() { load(false); }

	public void loadVideoAd() { load(true); }

	private void load(boolean isVideo) {
		VivoAdManager.post(() -> {
			if (VivoAdManager.s_noFill) {
				mListener.onAdFailed(new VivoAdError(-1, "no fill"));
			} else {
				mListener.onAdReady(isVideo);
			}
		});
	}

	public void showAd() {
		VivoAdManager.post(() -> {
			mListener.onAdShow();
			mListener.onAdClose();
		});
	}

	public void showVideoAd(Activity activity) { showAd(); }
}

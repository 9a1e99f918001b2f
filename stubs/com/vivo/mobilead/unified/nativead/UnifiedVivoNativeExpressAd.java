// Stand-in for the vivo ad SDK's native express ad (the ad service is not rebuilt): a load delivers a new
// VivoNativeExpressView through onAdReady, or onAdFailed with no fill.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd {
	private final Activity mActivity;
	private final UnifiedVivoNativeExpressAdListener mListener;

	public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
		mActivity = activity;
		mListener = listener;
	}

	public void loadAd() {
		VivoAdManager.post(() -> {
			if (VivoAdManager.s_noFill) {
				mListener.onAdFailed(new VivoAdError(-1, "no fill"));
			} else {
				mListener.onAdReady(new VivoNativeExpressView(mActivity, mListener));
			}
		});
	}
}

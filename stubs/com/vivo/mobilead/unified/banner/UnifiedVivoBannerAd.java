// Stand-in for the vivo ad SDK's banner (the ad service is not rebuilt): each load delivers a new plain blue view
// through onAdReady, whose click is its close button (onAdClose), and loads again after the refresh interval;
// with no fill, onAdFailed. destroy() detaches the view and stops the refresh.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd {
	private final Activity mActivity;
	private final UnifiedVivoBannerAdListener mListener;
	private final int mRefreshSeconds;
	private View mView;
	private boolean mDestroyed = false;

	public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
		mActivity = activity;
		mListener = listener;
		mRefreshSeconds = params.mRefreshIntervalSeconds;
	}

	public void loadAd() {
		VivoAdManager.post(() -> {
			if (mDestroyed) {
				return;
			}
			if (VivoAdManager.s_noFill) {
				mListener.onAdFailed(new VivoAdError(-1, "no fill"));
				return;
			}
			mView = VivoAdManager.adView(mActivity, Color.BLUE, v -> mListener.onAdClose());
			mListener.onAdReady(mView);
			if (mRefreshSeconds > 0) {
				new Handler(Looper.getMainLooper()).postDelayed(this::loadAd, mRefreshSeconds * 1000L);
			}
		});
	}

	public void destroy() {
		mDestroyed = true;
		if (mView != null && mView.getParent() != null) {
			((ViewGroup) mView.getParent()).removeView(mView);
		}
	}
}

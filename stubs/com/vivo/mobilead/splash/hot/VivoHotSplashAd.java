// Stand-in for the vivo ad SDK's hot splash (the ad service is not rebuilt): a load delivers a plain orange view
// that answers onADPresent when attached and onADDismissed when clicked (its skip button); with no fill, onNoAD.
package com.vivo.mobilead.splash.hot;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.hot.HotSplashAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

public class VivoHotSplashAd {
	private final Activity mActivity;
	private final HotSplashAdListener mListener;

	public VivoHotSplashAd(Activity activity, HotSplashAdParams params, HotSplashAdListener listener) {
		mActivity = activity;
		mListener = listener;
	}

	public void loadAd() {
		VivoAdManager.post(() -> {
			if (VivoAdManager.s_noFill) {
				mListener.onNoAD(new AdError("no fill"));
				return;
			}
			View view = VivoAdManager.adView(mActivity, Color.rgb(255, 140, 0), v -> mListener.onADDismissed());
			view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
				@Override
				public void onViewAttachedToWindow(View v) { mListener.onADPresent(); }

				@Override
				public void onViewDetachedFromWindow(View v) { }
			});
			mListener.onHotSplashSuccess(view);
		});
	}
}

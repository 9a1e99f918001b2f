// Stand-in for the vivo ad SDK's cold-start splash (the ad service is not rebuilt): a load puts a plain purple
// view over the activity, then answers onADPresent and onADDismissed; with no fill, onNoAD. close() removes it.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

public class VivoSplashAd {
	private final Activity mActivity;
	private final SplashAdListener mListener;
	private View mView;

	public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
		mActivity = activity;
		mListener = listener;
	}

	public void loadAd() {
		VivoAdManager.post(() -> {
			if (VivoAdManager.s_noFill) {
				mListener.onNoAD(new AdError("no fill"));
				return;
			}
			mView = VivoAdManager.adView(mActivity, Color.rgb(128, 0, 160), null);
			mActivity.addContentView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			mListener.onADPresent();
			VivoAdManager.post(mListener::onADDismissed);
		});
	}

	public void close() {
		if (mView != null && mView.getParent() != null) {
			((ViewGroup) mView.getParent()).removeView(mView);
		}
	}
}

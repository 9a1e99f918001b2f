// Stand-in for the vivo ad SDK's hot splash listener (the SDK is not served).
package com.vivo.ad.splash.hot;

import android.view.View;

import com.vivo.ad.model.AdError;

public interface HotSplashAdListener {
	void onHotSplashSuccess(View adView);
	void onNoAD(AdError adError);
	void onADPresent();
	void onADClicked();
	void onADDismissed();
}

// Stand-in for the vivo ad SDK's splash listener (the SDK is not served).
package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

public interface SplashAdListener {
	void onADPresent();
	void onADClicked();
	void onADDismissed();
	void onNoAD(AdError adError);
}

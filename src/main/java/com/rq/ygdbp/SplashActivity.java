/*
 * Requests a single splash ad with a 3000 ms fetch timeout and finishes this activity once the ad
 * is dismissed or none is served. Control then returns to the activity that started it.
 */
package com.rq.ygdbp;

import android.app.Activity;
import android.os.Bundle;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

// 开屏广告页，广告关闭或没有广告时回到游戏
public class SplashActivity extends Activity {
	private VivoSplashAd mSplashAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SplashAdParams.Builder builder = new SplashAdParams.Builder("YOUR_SPLASH_POSITION_ID");
		builder.setFetchTimeout(3000);
		builder.setSplashOrientation(1);
		mSplashAd = new VivoSplashAd(this, new SplashAdListener() {
			@Override
			public void onADPresent() { }

			@Override
			public void onADClicked() { }

			@Override
			public void onADDismissed() {
				// mSplashAd is already set here because loadAd, which triggers the callbacks, runs
				// after the assignment. close removes the ad view before the activity finishes.
				mSplashAd.close();
				finish();
			}

			@Override
			public void onNoAD(AdError adError) { finish(); }
		}, builder.build());
		mSplashAd.loadAd();
	}
}

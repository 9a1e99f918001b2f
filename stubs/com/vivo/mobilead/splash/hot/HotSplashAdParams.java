// Stand-in for the vivo ad SDK's hot splash parameters (the SDK is not served).
package com.vivo.mobilead.splash.hot;

public class HotSplashAdParams {
	public String mAppTitle, mAppDesc;

	public static class Builder {
		private final HotSplashAdParams mParams = new HotSplashAdParams();

		public Builder setAppTitle(String title) { mParams.mAppTitle = title; return this; }

		public Builder setAppDesc(String desc) { mParams.mAppDesc = desc; return this; }

		public HotSplashAdParams build() { return mParams; }
	}
}

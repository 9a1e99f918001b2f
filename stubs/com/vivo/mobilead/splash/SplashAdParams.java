// Stand-in for the vivo ad SDK's splash parameters (the SDK is not served).
package com.vivo.mobilead.splash;

public class SplashAdParams {
	public String mPositionId, mAppTitle, mAppDesc;
	public int mFetchTimeout, mOrientation;

	public static class Builder {
		private final SplashAdParams mParams = new SplashAdParams();

		public Builder(String positionId) { mParams.mPositionId = positionId; }

		public Builder setFetchTimeout(int ms) { mParams.mFetchTimeout = ms; return this; }

		public Builder setAppTitle(String title) { mParams.mAppTitle = title; return this; }

		public Builder setAppDesc(String desc) { mParams.mAppDesc = desc; return this; }

		public Builder setSplashOrientation(int orientation) { mParams.mOrientation = orientation; return this; }

		public SplashAdParams build() { return mParams; }
	}
}

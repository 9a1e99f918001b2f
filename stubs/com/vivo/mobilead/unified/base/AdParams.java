// Stand-in for the vivo ad SDK's ad parameters (the SDK is not served).
package com.vivo.mobilead.unified.base;

public class AdParams {
	public String mPositionId;
	public int mRefreshIntervalSeconds, mVideoPolicy;

	public static class Builder {
		private final AdParams mParams = new AdParams();

		public Builder(String positionId) { mParams.mPositionId = positionId; }

		public Builder setRefreshIntervalSeconds(int seconds) { mParams.mRefreshIntervalSeconds = seconds; return this; }

		public Builder setVideoPolicy(int policy) { mParams.mVideoPolicy = policy; return this; }

		public AdParams build() { return mParams; }
	}
}

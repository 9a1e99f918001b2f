// Stand-in for the vivo ad SDK's video listener (the SDK is not served).
package com.vivo.mobilead.unified.base.callback;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface MediaListener {
	void onVideoStart();
	void onVideoPlay();
	void onVideoPause();
	void onVideoCached();
	void onVideoError(VivoAdError vivoAdError);
	void onVideoCompletion();
}

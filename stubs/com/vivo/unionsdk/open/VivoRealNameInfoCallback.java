// Stand-in for the vivo account SDK's real-name callback (the sign-in service is not rebuilt).
package com.vivo.unionsdk.open;

public interface VivoRealNameInfoCallback {
	void onGetRealNameInfoSucc(boolean isRealName, int age);
	void onGetRealNameInfoFailed();
}

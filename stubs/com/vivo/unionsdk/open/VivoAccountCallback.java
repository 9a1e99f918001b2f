// Stand-in for the vivo account SDK's account callback (the sign-in service is not rebuilt).
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
	void onVivoAccountLogin(String name, String openId, String authToken);
	void onVivoAccountLoginCancel();
	void onVivoAccountLogout(int code);
}

// Stand-in for the vivo account SDK's exit callback (the sign-in service is not rebuilt).
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
	void onExitCancel();
	void onExitConfirm();
}

// Stand-in for the vivo account SDK (the sign-in service is not rebuilt): initSdk, registerAccountCallback and
// getRealNameInfo keep what they are given; exit shows a real dialog, whose buttons answer the exit callback.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class VivoUnionSDK {
	public static Context s_context;
	public static String s_appId;
	public static VivoAccountCallback s_accountCallback;
	public static VivoRealNameInfoCallback s_realNameInfoCallback;

	public static void initSdk(Context context, String appId, boolean debug) {
		s_context = context;
		s_appId = appId;
	}

	public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
		s_accountCallback = callback;
	}

	public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
		s_realNameInfoCallback = callback;
	}

	public static void exit(Activity activity, VivoExitCallback callback) {
		new AlertDialog.Builder(activity)
				.setMessage("确定退出游戏吗？")
				.setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
				.setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
				.show();
	}
}

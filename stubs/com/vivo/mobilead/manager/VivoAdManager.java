// Stand-in for the vivo ad SDK's VivoAdManager (the ad service is not rebuilt): init keeps what it is given;
// s_noFill, off by default and set only by a test's own call, makes every load fail. The other stand-ins
// answer through post() on the main looper, never inside the call, and deliver plain solid-coloured views.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class VivoAdManager {
	public static boolean s_noFill = false;
	private static final VivoAdManager s_instance = new VivoAdManager();
	public Application mApplication;
	public String mMediaId;

	public static VivoAdManager getInstance() { return s_instance; }

	public void init(Application application, String mediaId) {
		mApplication = application;
		mMediaId = mediaId;
	}

	public static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}

	// A click on the ad view is its close / skip button.
	public static View adView(Context context, int color, View.OnClickListener close) {
		View view = new View(context);
		view.setBackgroundColor(color);
		view.setOnClickListener(close);
		return view;
	}
}

/*
 * Abstract base for an ad provider that the host activity drives through its lifecycle and the
 * game drives through show and query calls. onCreate stores the activity and AdManager's listener.
 * mAdListener stays null until onCreate runs, and MainActivity calls init before it.
 */
package com.rq.plugin;

import android.app.Activity;
import android.content.Context;

public abstract class AdHelperBase {
	protected Activity mActivity;
	protected AdListener mAdListener;

	public void onCreate(Activity act) {
		mActivity = act;
		// The listener is AdManager's one static final instance, so every helper reports events
		// through the same forwarding.
		mAdListener = AdManager.getListener();
	}

	public abstract void init(Context appl);
	public abstract void onResume();
	public abstract void onPause();
	public abstract void onBackPressed();
	public abstract void onDestroy();

	public abstract boolean HasVideo();
	public abstract boolean HasBanner();
	public abstract void ShowVideo();
	public abstract void ShowBanner(boolean isShow);
	public abstract void HideBanner();
	public abstract void ShowInterstitial();
	public abstract void ShowImageInterstitial();
	public abstract void ShowSplash();
	public abstract void HidePlayableBanner();
	public abstract void ShowPlayableBanner();
}

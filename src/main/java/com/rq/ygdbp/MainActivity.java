/*
 * Unity host activity that hands its lifecycle to the shared ad helper: init with the Application,
 * then onCreate with this activity, then resume, pause, destroy and back in step.
 */
package com.rq.ygdbp;

import android.os.Bundle;

import com.rq.plugin.AdManager;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdManager.getHelper().init(getApplication());
		AdManager.getHelper().onCreate(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		AdManager.getHelper().onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		AdManager.getHelper().onPause();
	}

	@Override
	protected void onDestroy() {
		// Runs before super.onDestroy, so the helper tears down while the activity is still alive.
		AdManager.getHelper().onDestroy();
		super.onDestroy();
	}

	// 返回键交给退出弹窗处理
	@Override
	public void onBackPressed() {
		// super.onBackPressed is never called, so back finishes the activity only if the helper
		// does it.
		AdManager.getHelper().onBackPressed();
	}
}

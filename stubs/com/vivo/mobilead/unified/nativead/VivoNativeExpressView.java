// Stand-in for the vivo ad SDK's native express view (the ad service is not rebuilt): a plain green view whose
// click is its close button (onAdClose); destroy() stops it answering.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends View {
	private MediaListener mMediaListener;

	VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener) {
		super(context);
		setBackgroundColor(Color.GREEN);
		setOnClickListener(v -> listener.onAdClose(this));
	}

	public void setMediaListener(MediaListener mediaListener) { mMediaListener = mediaListener; }

	public void destroy() {
		setOnClickListener(null);
		mMediaListener = null;
	}
}

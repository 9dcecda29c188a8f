// Platform SDK stand-in: its float window, logged when closed.
package com.zqhy.sdk.ui;

import android.content.Context;
import android.util.Log;

public class FloatWindowManager {
	private static final FloatWindowManager INSTANCE = new FloatWindowManager();

	public static FloatWindowManager getInstance(Context context) {
		return INSTANCE;
	}

	public void destroyFloat() {
		Log.d("BtGameSDK", "float window closed");
	}
}

// Platform SDK stand-in: a report's result.
package com.zqhy.sdk.callback;

public interface CommCallBack {
	void onComplete(int resultCode, String msg);
}

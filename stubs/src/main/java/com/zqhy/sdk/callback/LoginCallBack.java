// Platform SDK stand-in: a login's result.
package com.zqhy.sdk.callback;

public interface LoginCallBack {
	void onLoginSuccess(String appId, String userName, String sign);
	void onLoginCancel();
	void onLoginFailure(String errorMsg);
}

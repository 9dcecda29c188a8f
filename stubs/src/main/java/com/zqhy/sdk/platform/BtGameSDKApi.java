// Platform SDK stand-in, a sign-in service: a login dialog; a report answered with its fields.
package com.zqhy.sdk.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import com.zqhy.sdk.callback.CommCallBack;
import com.zqhy.sdk.callback.LoginCallBack;
import com.zqhy.sdk.model.GameDataParams;

public class BtGameSDKApi {
	private static final BtGameSDKApi INSTANCE = new BtGameSDKApi();

	public static BtGameSDKApi getInstance() {
		return INSTANCE;
	}

	public void login(Activity activity, final LoginCallBack callBack) {
		final EditText name = new EditText(activity);
		name.setId(android.R.id.edit);
		new AlertDialog.Builder(activity).setTitle("User name").setView(name)
				.setPositiveButton("Login", (dialog, which) -> {
					String userName = name.getText().toString();
					if (userName.isEmpty()) {
						callBack.onLoginFailure("empty user name");
					} else {
						callBack.onLoginSuccess(String.valueOf(userName.hashCode() & 0xffff), userName,
								Integer.toHexString(userName.hashCode()));
					}
				}).setNegativeButton("Cancel", (dialog, which) -> callBack.onLoginCancel()).show();
	}

	public void reFreshGameData(Activity activity, GameDataParams params, CommCallBack callBack) {
		callBack.onComplete(200, "received:" + params);
	}
}

/*
 * Connects QuickSDK user operations to BtGameSDKApi. login hands the channel SDK a callback: on
 * success it caches a UserInfo, forwards it through Connect.login with the login notifier and sets
 * justLoggedIn, while cancel and failure go straight to the notifier. logout never calls the
 * channel SDK; it only drops the cached user and reports success. setGameRoleInfo turns the role
 * data into GameDataParams for reFreshGameData, using the cached user and the justLoggedIn flag
 * left by earlier calls.
 */
package com.quicksdk.apiadapter.btgame;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;
import com.zqhy.sdk.callback.CommCallBack;
import com.zqhy.sdk.callback.LoginCallBack;
import com.zqhy.sdk.model.GameDataParams;
import com.zqhy.sdk.platform.BtGameSDKApi;
import com.zqhy.sdk.ui.FloatWindowManager;

import java.util.Timer;
import java.util.TimerTask;

public class UserAdapter implements IUserAdapter {

	/**
	 * Null until a login or switch-account success, and reset to null by logoutSuccessed.
	 */
	private UserInfo userInfo = null;
	/**
	 * Holds whatever ActivityAdapter.logTag was when this singleton was first created.
	 */
	String logTag = ActivityAdapter.logTag;
	/**
	 * Set on each login success and cleared by the next setGameRoleInfo call that is not a role
	 * creation.
	 */
	boolean justLoggedIn = false;

	/**
	 * 单例辅助类
	 */
	private static class AdapterHolder {
		public final static UserAdapter INSTANCE = new UserAdapter();
	}

	/**
	 * 获取单例对象
	 */
	public static UserAdapter getInstance() {
		return AdapterHolder.INSTANCE;
	}

	@Override
	public UserInfo getUserInfo(Activity activity) {
		return userInfo;
	}

	@Override
	public void login(final Activity activity) {
		Log.d(logTag, "login");
		try {

            BtGameSDKApi.getInstance().login(activity, new LoginCallBack() {
				@Override
				public void onLoginCancel() {
					UserAdapter.this.loginCanceled();
				}

				@Override
				public void onLoginSuccess(String appId, String userName, String sign) {
					// Runs on the channel SDK's callback thread; userInfo is cached before the
					// flag is raised.
					UserAdapter.this.loginSuccessed(activity, appId, userName, sign);
					Log.e(logTag,userName);
					justLoggedIn = true;
					final Timer timer = new Timer();
					// close the platform's floating window shortly after login
					TimerTask timerTask =new TimerTask(){
                        @Override
                        public void run() {
                            // Cancelling inside the task lets the Timer's background thread end
                            // after this single run.
                            timer.cancel();
                            // The float window is a view, so its removal is posted to the UI
                            // thread instead of running on the timer thread.
                            activity.runOnUiThread(
                                    new Runnable() {
					                    @Override
					                    public void run() {
						                    FloatWindowManager.getInstance(activity.getApplicationContext()).destroyFloat();
					                    }
				                    });

                        }
                    };
					// Delay in milliseconds before the float window is closed.
					timer.schedule(timerTask, 500);
				}

				@Override
				public void onLoginFailure(String errorMsg) {
					UserAdapter.this.loginFailed(errorMsg);
				}
			});

        } catch (Exception e) {
			ExCollector.reportError(e, ExNode.LOGIN);
			// Only exceptions thrown while starting the login reach here; callback outcomes arrive
			// through the methods above.
			loginFailed(e);
		}
	}

	public void loginCanceled() {
		Log.d(logTag, "login canceled");
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onCancel();
		}
	}

	public void loginFailed(String errorMsg) {
		Log.e(logTag, "login failed content：" + errorMsg);
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			// A null message is passed on as an empty string, and the second argument is always
			// empty.
			QuickSDK.getInstance().getLoginNotifier().onFailed(errorMsg == null ? "" : errorMsg, "");
		}
	}

	public void loginFailed(Throwable t) {
		Log.e(logTag, "login failed");
		SdkAdapter.printThrowableInfo(t);
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onFailed(t.getMessage(), "");
		}
	}

	public void loginSuccessed(Activity activity , String appId, String userName, String sign) {
		Log.d(logTag, "login successed");

		userInfo = new UserInfo();
		// The channel appId becomes the UID and sign becomes the token, and Connect.login receives
		// them in that form.
		userInfo.setUID(appId);
		userInfo.setUserName(userName);
		userInfo.setToken(sign);

		Connect.getInstance().login(activity,userInfo, QuickSDK.getInstance().getLoginNotifier());
	}

	@Override
	public void logout(Activity activity) {
		Log.d(logTag, "logout");
		try {
			// The catch only sees exceptions raised inside logoutSuccessed, such as one thrown by
			// the notifier.
			logoutSuccessed();
		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.LOGOUT);
			logoutFailed(e);
		}

	}

	public void logoutFailed(String errorMsg) {
		Log.e(logTag, "logout failed content：" + errorMsg);
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onFailed(errorMsg == null ? "" : errorMsg, "");
		}
	}

	public void logoutFailed(Throwable t) {
		Log.e(logTag, "logout failed");
		SdkAdapter.printThrowableInfo(t);
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onFailed(t.getMessage(), "");
		}
	}

	public void logoutSuccessed() {
		Log.d(logTag, "logout successed");
		// After this, setGameRoleInfo reports an empty user name and token until the next login
		// succeeds.
		userInfo = null;
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onSuccess();
		}
	}

	@Override
	public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreateRole) {
		Log.d(logTag, "setGameRoleInfo");

		// The role fields below are read back through CheckGameRoleInfo after this call.
		CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);

		GameDataParams params = new GameDataParams();
		int level = 1;
		try {
			// A value such as "12" gives 12, while "" or "Lv5" throws NumberFormatException and
			// leaves the default of 1.
			level = Integer.parseInt(CheckGameRoleInfo.getGameRoleLevel());
		} catch (Exception e) {
			e.printStackTrace();
		}
		params.setGame_level(level);
		params.setRole_name(CheckGameRoleInfo.getGameRoleName());
		params.setUsername(userInfo == null ? "" : userInfo.getUserName());
		params.setToken(userInfo == null ? "" : userInfo.getToken());


		// The fallback keeps only the low 32 bits of the current time, so it can be negative; a
		// numeric ID such as "10086" replaces it.
		int roleid = (int) System.currentTimeMillis();
		try {
			roleid = Integer.parseInt(CheckGameRoleInfo.getGameRoleID());
		} catch (Exception e) {
			e.printStackTrace();
		}
		params.setRole_id(roleid);

		// Server ID defaults to 1 when the stored value is not an integer.
		int serverId = 1;
		try {
			serverId = Integer.parseInt(CheckGameRoleInfo.getServerID());
		} catch (Exception e) {
			e.printStackTrace();
		}
		params.setServerid(serverId);
		params.setServername(CheckGameRoleInfo.getServerName());
		// op is 1 for a role creation or for the first report after a login, and 2 otherwise;
		// after a login, two calls with isCreateRole false give 1 and then 2.
		if (isCreateRole) {
            params.setOp(1);
		} else if (justLoggedIn){
			justLoggedIn = false;
			params.setOp(1);
		} else {
			params.setOp(2);
		}

        BtGameSDKApi.getInstance().reFreshGameData(activity, params, new CommCallBack() {
            @Override
            public void onComplete(int resultCode, String msg) {
                // Only result code 200 is logged; other codes are dropped and nothing is reported
                // back to QuickSDK.
                if (resultCode == 200) {
                    Log.e(logTag,msg);
                }
            }
        });
	}

	public void switchAccountCanceled() {
		Log.d(logTag, "login canceled");
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null)
			QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
	}

	public void switchAccountFailed(String errorMsg) {
		Log.e(logTag, "login failed content：" + errorMsg);
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier().onFailed(errorMsg == null ? "" : errorMsg, "");
		}
	}

	/**
	 * Follows the same steps as loginSuccessed but reports to the switch-account notifier and
	 * leaves justLoggedIn unchanged.
	 */
	public void switchAccountSuccessed(Activity activity , String appId, String userName, String sign) {
		Log.d(logTag, "switchAccount successed");

		userInfo = new UserInfo();
		userInfo.setUID(appId);
		userInfo.setUserName(userName);
		userInfo.setToken(sign);

		Connect.getInstance().login(activity,userInfo, QuickSDK.getInstance().getSwitchAccountNotifier());
	}
	
}

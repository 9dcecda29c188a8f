/*
 * Provides the dialog-driving login helper and the role-building helper used by AdapterTest. Its
 * run test walks one whole session in order: init, start-up lifecycle, login, role reports, a
 * resource lookup, logout and shutdown. It echoes log entries to standard output along the way.
 */
package com.quicksdk.apiadapter.btgame;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.GameRoleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

// The start: plays the host framework and the game around the adapters.
@RunWith(RobolectricTestRunner.class)
public class HostExample {

	/**
	 * Expects the latest dialog to be an AlertDialog holding an EditText with id
	 * android.R.id.edit, as BtGameSDKApi.login builds; button is one of AlertDialog's BUTTON_
	 * constants. Idling the main looper afterwards lets work posted by the click finish before the
	 * caller checks results.
	 */
	static void login(Activity activity, String name, int button) {
		UserAdapter.getInstance().login(activity);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(android.R.id.edit)).setText(name);
		dialog.getButton(button).performClick();
		shadowOf(getMainLooper()).idle();
	}

	static GameRoleInfo role(String level, String roleId, String serverId) {
		GameRoleInfo role = new GameRoleInfo();
		role.setGameRoleLevel(level);
		role.setGameRoleID(roleId);
		role.setServerID(serverId);
		role.setGameRoleName("hero");
		// Server "3" gives the name "S3"; AdapterTest's expected report strings rely on this and
		// on the fixed role name hero.
		role.setServerName("S" + serverId);
		return role;
	}

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		System.setProperty("quicksdk_channel_name", "btgame");
		QuickSDK.getInstance().setLoginNotifier(new GameNotifier("login"));
		QuickSDK.getInstance().setSwitchAccountNotifier(new GameNotifier("switch"));
		QuickSDK.getInstance().setLogoutNotifier(new GameNotifier("logout"));
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ActivityAdapter host = ActivityAdapter.getInstance();
		host.onApplicationInit(activity.getApplication());
		host.onCreate(activity);
		host.onStart(activity);
		host.onResume(activity);
		login(activity, "player1", AlertDialog.BUTTON_POSITIVE);
		Thread.sleep(600);
		shadowOf(getMainLooper()).idle();
		UserAdapter user = UserAdapter.getInstance();
		user.setGameRoleInfo(activity, role("1", "42", "3"), true);
		user.setGameRoleInfo(activity, role("1", "42", "3"), false);
		user.setGameRoleInfo(activity, role("2", "42", "3"), false);
		// Looked up before onDestroy, after which getResId throws.
		System.out.println("android:string/ok = " + ActivityAdapter.getResId("android:string/ok", "string"));
		user.logout(activity);
		host.onPause(activity);
		host.onStop(activity);
		host.onDestroy(activity);
	}
}

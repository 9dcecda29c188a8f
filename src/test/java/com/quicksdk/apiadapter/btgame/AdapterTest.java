/*
 * Exercises ActivityAdapter and UserAdapter under Robolectric against a built Activity, reading
 * results from three recording notifiers and from captured Android log entries. setUp re-runs
 * application init before every test and registers the notifiers with the QuickSDK singleton, so
 * each test starts from an initialised host. The adapters are singletons shared across tests,
 * which is why some tests set user state such as justLoggedIn themselves before acting.
 */
package com.quicksdk.apiadapter.btgame;

import static android.os.Looper.getMainLooper;
import static com.quicksdk.apiadapter.btgame.HostExample.login;
import static com.quicksdk.apiadapter.btgame.HostExample.role;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
	private final ActivityAdapter host = ActivityAdapter.getInstance();
	/**
	 * JUnit builds a new test object per test, so these got lists start empty each time. The field
	 * login and the imported method login share a name but Java keeps them apart: login(...)
	 * drives the dialog, while login.got reads this notifier.
	 */
	private final GameNotifier login = new GameNotifier("login"), switchAccount = new GameNotifier("switch"),
			logout = new GameNotifier("logout");
	private Activity activity;
	private UserAdapter user;

	@Before
	public void setUp() {
		System.setProperty("quicksdk_channel_name", "btgame");
		// Clearing the static tag first means the tag asserted later must come from this test's
		// onApplicationInit call.
		ActivityAdapter.logTag = "";
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		host.onApplicationInit(activity.getApplication());
		user = UserAdapter.getInstance();
		QuickSDK.getInstance().setLoginNotifier(login);
		QuickSDK.getInstance().setSwitchAccountNotifier(switchAccount);
		QuickSDK.getInstance().setLogoutNotifier(logout);
	}

	/**
	 * Matches on tag and message joined as "tag: message", so a prefix can reach into the message:
	 * "channel.btgame: onD" picks onDestroy but not onCreate.
	 */
	private List<String> logs(String prefix) {
		List<String> found = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if ((item.tag + ": " + item.msg).startsWith(prefix)) {
				found.add(item.msg);
			}
		}
		return found;
	}

	@Test
	public void initSetsChannelLogTag() {
		assertEquals("channel.btgame", ActivityAdapter.logTag);
		assertEquals(List.of("onApplicationInit"), logs("channel.btgame: "));
	}

	@Test
	public void lifecycleLogsEachCall() {
		host.onCreate(activity);
		host.onStart(activity);
		host.onRestart(activity);
		host.onResume(activity);
		host.onPause(activity);
		host.onStop(activity);
		host.onNewIntent(null);
		host.onActivityResult(activity, 1, 0, null);
		assertEquals("[onApplicationInit, onCreate, onStart, onRestart, onResume, onPause, onStop, onNewIntent, "
				+ "onActivityResult]", logs("channel.btgame: ").toString());
	}

	@Test
	public void destroyForgetsContext() {
		host.onDestroy(activity);
		assertEquals(List.of("onDestroy"), logs("channel.btgame: onD"));
		// Once onDestroy has run, getResId is expected to throw, so resource lookups belong before
		// destroy.
		assertThrows(NullPointerException.class, () -> ActivityAdapter.getResId("ok", "string"));
	}

	@Test
	public void resIdByName() {
		assertEquals(android.R.string.ok, ActivityAdapter.getResId("android:string/ok", "string"));
		assertEquals(0, ActivityAdapter.getResId("no_such_name", "string"));
	}

	@Test
	public void loginGivesUserThenClosesFloat() throws Exception {
		login(activity, "player", AlertDialog.BUTTON_POSITIVE);
		UserInfo u = user.getUserInfo(activity);
		assertEquals(List.of("success " + u.getUID() + " player " + u.getToken()), login.got);
		assertTrue(user.justLoggedIn);
		assertEquals(List.of(), logs("BtGameSDK: "));
		// The float window closes later: nothing is logged straight after login, and the close
		// entry appears only after 600 ms of real time and a drained main looper.
		Thread.sleep(600);
		shadowOf(getMainLooper()).idle();
		assertEquals(List.of("float window closed"), logs("BtGameSDK: "));
	}

	@Test
	public void loginCancelEmptyNameAndError() {
		login(activity, "player", AlertDialog.BUTTON_NEGATIVE);
		login(activity, "", AlertDialog.BUTTON_POSITIVE);
		user.login(null);
		List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("channel.btgame");
		// A null activity makes login fail; the failure's message is the one on the throwable
		// logged last under the channel tag, and it is also reported once under ExNode.LOGIN.
		String error = items.get(items.size() - 1).throwable.getMessage();
		// Each failure carries an empty trace, hence nothing after the bar.
		assertEquals(List.of("cancel", "failed empty user name|", "failed " + error + "|"), login.got);
		assertEquals(1, logs("QuickSDK: error at LOGIN").size());
	}

	@Test
	public void currentUserIsTheLoggedInOne() {
		user.loginSuccessed(activity, "id", "name", "sign");
		UserInfo u = user.getUserInfo(activity);
		assertEquals("id name sign", u.getUID() + " " + u.getUserName() + " " + u.getToken());
	}

	@Test
	public void logoutForgetsUserAndNotifies() {
		user.loginSuccessed(activity, "id", "name", "sign");
		user.logout(activity);
		assertNull(user.getUserInfo(activity));
		assertEquals(List.of("success"), logout.got);
	}

	@Test
	public void roleReportSendsFieldsOrFallbacks() {
		user.loginSuccessed(activity, "id", "name", "sign");
		user.justLoggedIn = false;
		user.setGameRoleInfo(activity, role("7", "42", "3"), false);
		user.setGameRoleInfo(activity, role("x", "y", "z"), false);
		// Numeric strings are parsed (level 7, role 42, server 3); non-numeric ones fall back to 1
		// for level and server, while the role id becomes some integer, possibly negative.
		assertTrue(logs("channel.btgame: received").toString().matches("\\[received: game_level=7 "
				+ "role_name=hero username=name token=sign role_id=42 serverid=3 servername=S3 op=2, "
				+ ".*game_level=1 .* role_id=-?\\d+ serverid=1 servername=Sz op=2]"));
	}

	@Test
	public void roleReportOpsAfterLoginAndCreation() {
		user.loginSuccessed(activity, "id", "name", "sign");
		user.justLoggedIn = true;
		user.setGameRoleInfo(activity, role("1", "42", "3"), true);
		user.setGameRoleInfo(activity, role("1", "42", "3"), false);
		user.setGameRoleInfo(activity, role("1", "42", "3"), false);
		// A creation report and the first ordinary report after login both send op=1; only the
		// report after those sends op=2.
		assertTrue(logs("channel.btgame: received").toString().matches("\\[.* op=1, .* op=1, .* op=2]"));
	}

	@Test
	public void switchAccountResults() {
		user.switchAccountSuccessed(activity, "id", "name", "sign");
		user.switchAccountCanceled();
		user.switchAccountFailed(null);
		// A null failure message arrives as an empty one, giving "failed |".
		assertEquals(List.of("success id name sign", "cancel", "failed |"), switchAccount.got);
	}
}

// Host framework stand-in: keeps the game's notifiers.
package com.quicksdk;

import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;

public class QuickSDK {
	private static final QuickSDK INSTANCE = new QuickSDK();
	private LoginNotifier loginNotifier;
	private LogoutNotifier logoutNotifier;
	private LoginNotifier switchAccountNotifier;

	public static QuickSDK getInstance() {
		return INSTANCE;
	}

	public LoginNotifier getLoginNotifier() {
		return loginNotifier;
	}

	public void setLoginNotifier(LoginNotifier notifier) {
		loginNotifier = notifier;
	}

	public LogoutNotifier getLogoutNotifier() {
		return logoutNotifier;
	}

	public void setLogoutNotifier(LogoutNotifier notifier) {
		logoutNotifier = notifier;
	}

	public LoginNotifier getSwitchAccountNotifier() {
		return switchAccountNotifier;
	}

	public void setSwitchAccountNotifier(LoginNotifier notifier) {
		switchAccountNotifier = notifier;
	}
}

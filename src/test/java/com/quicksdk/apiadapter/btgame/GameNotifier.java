/*
 * Records each outcome it is told about as a string in got and echoes it to standard output with
 * its name; implementing both notifier interfaces lets one class fill the login, switch and logout
 * slots.
 */
package com.quicksdk.apiadapter.btgame;

import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;

import java.util.ArrayList;
import java.util.List;

class GameNotifier implements LoginNotifier, LogoutNotifier {
	final List<String> got = new ArrayList<>();
	private final String name;

	GameNotifier(String name) {
		this.name = name;
	}

	private void got(String what) {
		System.out.println(name + " notifier: " + what);
		got.add(what);
	}

	public void onSuccess(UserInfo u) {
		got("success " + u.getUID() + " " + u.getUserName() + " " + u.getToken());
	}

	public void onSuccess() {
		got("success");
	}

	public void onCancel() {
		got("cancel");
	}

	/**
	 * An empty trace leaves the bar trailing, as in "failed empty user name|"; a null one would
	 * print null.
	 */
	public void onFailed(String message, String trace) {
		got("failed " + message + "|" + trace);
	}
}

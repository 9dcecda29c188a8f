/*
 * Handles Activity and application lifecycle callbacks for the btgame channel. onApplicationInit
 * stores the application Context and builds the log tag that the other callbacks use. onDestroy
 * clears that Context, and onResume also calls UserAdapter.getUserInfo. The remaining lifecycle
 * callbacks only log. getResId resolves resources through the stored Context.
 */
package com.quicksdk.apiadapter.btgame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.utility.AppConfig;

public class ActivityAdapter implements IActivityAdapter
{

	/**
	 * Stays empty until onApplicationInit builds it, and UserAdapter copies the value once when
	 * its singleton is created.
	 */
	public static String logTag = "";

	private static Context appContext;

	/**
	 * 获取单例对象
	 */
	public static ActivityAdapter getInstance()
	{
		return AdapterHolder.INSTANCE;
	}

	/**
	 * 单例辅助类
	 */
	private static class AdapterHolder
	{
		/**
		 * The JVM initialises this holder on the first getInstance call, so exactly one instance
		 * is created lazily.
		 */
		public final static ActivityAdapter INSTANCE = new ActivityAdapter();
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
	{
		Log.d(logTag, "onActivityResult");
	}

	@Override
	public void onApplicationInit(Context context)
	{
		appContext = context;
		// For example, a configured channel name of "btgame" gives the tag "channel.btgame".
		logTag = "channel." + AppConfig.getInstance().getConfigValue("quicksdk_channel_name");
		Log.d(logTag, "onApplicationInit");
	}

	@Override
	public void onCreate(Activity activity)
	{
		Log.d(logTag, "onCreate");
	}

	@Override
	public void onDestroy(Activity activity)
	{
		Log.d(logTag, "onDestroy");
		appContext = null;
	}

	@Override
	public void onNewIntent(Intent intent)
	{
		Log.d(logTag, "onNewIntent");
	}

	@Override
	public void onPause(Activity activity)
	{
		Log.d(logTag, "onPause");
	}

	@Override
	public void onRestart(Activity activity)
	{
		Log.d(logTag, "onRestart");
	}

	@Override
	public void onResume(Activity activity)
	{
		Log.d(logTag, "onResume");
		UserAdapter.getInstance().getUserInfo(activity);
	}

	@Override
	public void onStart(Activity activity)
	{
		Log.d(logTag, "onStart");
	}

	@Override
	public void onStop(Activity activity)
	{
		Log.d(logTag, "onStop");
	}

	/***
	 * 获取资源id
	 * 
	 * @param resName
	 * 
	 *            xml中定义的资源名
	 * @param resType
	 *            资源类型，如string，id，layout，drawable，style，attr等
	 */
	public static int getResId(String resName, String resType)
	{
		// Needs appContext set by onApplicationInit and not yet cleared by onDestroy;
		// getIdentifier returns 0 when no resource matches.
		return appContext.getResources().getIdentifier(resName, resType, appContext.getPackageName());
	}
}

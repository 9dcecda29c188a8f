/*
 * Logs at error level under ActivityAdapter.logTag, so whatever tag is current at call time
 * applies.
 */
package com.quicksdk.apiadapter.btgame;

import android.util.Log;

public class SdkAdapter
{

	/**
	 * 把异常及其堆栈写入日志
	 */
	public static void printThrowableInfo(Throwable t)
	{
		Log.e(ActivityAdapter.logTag, String.valueOf(t), t);
	}
}

/*
 * Holds the last reported role in one static field shared by all callers; the getters read it
 * through orEmpty, so each returns "" rather than null for an unset field.
 */
package com.quicksdk.apiadapter.btgame;

import com.quicksdk.entity.GameRoleInfo;

public class CheckGameRoleInfo
{

	private static GameRoleInfo roleInfo = new GameRoleInfo();

	/**
	 * 保存最近一次上报的角色信息
	 */
	public static void setGameRoleInfo(GameRoleInfo gameRoleInfo)
	{
		// Replacing null with an empty record keeps roleInfo non-null, so the getters below never
		// dereference null.
		roleInfo = gameRoleInfo == null ? new GameRoleInfo() : gameRoleInfo;
	}

	private static String orEmpty(String value)
	{
		return value == null ? "" : value;
	}

	public static String getGameRoleLevel()
	{
		return orEmpty(roleInfo.getGameRoleLevel());
	}

	public static String getGameRoleName()
	{
		return orEmpty(roleInfo.getGameRoleName());
	}

	public static String getGameRoleID()
	{
		return orEmpty(roleInfo.getGameRoleID());
	}

	public static String getServerID()
	{
		return orEmpty(roleInfo.getServerID());
	}

	public static String getServerName()
	{
		return orEmpty(roleInfo.getServerName());
	}
}

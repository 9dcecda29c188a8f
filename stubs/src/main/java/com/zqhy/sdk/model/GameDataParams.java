// Platform SDK stand-in: a role report; toString lists its fields.
package com.zqhy.sdk.model;

public class GameDataParams {
	private String fields = "";

	public void setGame_level(int game_level) {
		fields += " game_level=" + game_level;
	}

	public void setRole_name(String role_name) {
		fields += " role_name=" + role_name;
	}

	public void setUsername(String username) {
		fields += " username=" + username;
	}

	public void setToken(String token) {
		fields += " token=" + token;
	}

	public void setRole_id(int role_id) {
		fields += " role_id=" + role_id;
	}

	public void setServerid(int serverid) {
		fields += " serverid=" + serverid;
	}

	public void setServername(String servername) {
		fields += " servername=" + servername;
	}

	public void setOp(int op) {
		fields += " op=" + op;
	}

	@Override
	public String toString() {
		return fields;
	}
}

package com.belvatro.smarthome.android.app.chat.domain;

/**
 * A chat contact: its chat user name and the name shown for it.
 */
public class User {
	private String username;
	private String nick;

	public User(String username) {
		this.username = username;
	}

	public String getUsername() {
		return username;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}
}

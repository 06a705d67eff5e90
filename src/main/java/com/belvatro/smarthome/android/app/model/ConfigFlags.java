/*
 * Groups integer settings that start at fixed defaults and change through setters; the fields are
 * package-private, so classes in this package can also read and write them directly.
 */
package com.belvatro.smarthome.android.app.model;

public class ConfigFlags {
	/**
	 * modeOne, modeTwo, kind, scale, offset and delay start at 0; level, ratio, speed and volume
	 * at 1; type at 2.
	 */
	int modeOne = 0;
	int modeTwo = 0;
	int level = 1;
	int kind = 0;
	int type = 2;
	int scale = 0;
	int ratio = 1;
	int offset = 0;
	int speed = 1;
	int delay = 0;
	int volume = 1;

	public int getLevel() {
		return level;
	}

	public void setVolume(int volume) {
		this.volume = volume;
	}

	public int getScale() {
		return scale;
	}

	public void setModeOne(int modeOne) {
		this.modeOne = modeOne;
	}

	public int getOffset() {
		return offset;
	}

	public void setModeTwo(int modeTwo) {
		this.modeTwo = modeTwo;
	}

	public int getSpeed() {
		return speed;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getDelay() {
		return delay;
	}

	public void setKind(int kind) {
		this.kind = kind;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setScale(int scale) {
		this.scale = scale;
	}

	public void setRatio(int ratio) {
		this.ratio = ratio;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public void setDelay(int delay) {
		this.delay = delay;
	}
}

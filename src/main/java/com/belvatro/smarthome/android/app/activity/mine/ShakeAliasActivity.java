/*
 * Runs a shake screen for drawing a new alias, limited by a 24-hour cooldown counted from
 * AppContext.lastRefreshTime. onCreate copies the views into views by their viewIds position,
 * shows the current alias and cooldown status from AppContext, and queues a ShakeAliasLoadRunnable
 * on the thread pool. When registerSensor finds the cooldown over, it shows the shake view and
 * attaches ShakeDetector to the accelerometer; onShake then vibrates and plays a hint animation.
 * fetchAlias draws a random alias from the list that loadAliases filled and offers it in a dialog.
 * animateCapture splits a snapshot of views[1] into two halves that slide apart.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belvatro.dbgenerate.greendao.Alias;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.BelvatroActivity;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.widget.TwoButtonDialog;
import com.belvatro.smarthome.android.app.widget.TwoButtonDialogListener;

import java.util.ArrayList;
import java.util.List;

public class ShakeAliasActivity extends BelvatroActivity {
	private static final String TAG = "Lanxin";
	/**
	 * Each slotIndexN is a position in views and viewIds; the numbered comments inside viewIds
	 * give the id at each slot.
	 */
	private final int slotIndex0 = 0;
	private final int slotIndex1 = 1;
	private final int slotIndex2 = 2;
	private final int slotIndex3 = 3;
	private final int slotIndex4 = 4;
	private final int slotIndex5 = 5;
	private final int slotIndex6 = 6;
	private final int slotIndex7 = 7;
	private final int slotIndex8 = 8;
	private final int slotIndex9 = 9;
	private final int slotIndex10 = 10;
	private final int slotIndex11 = 11;
	private final int slotIndex12 = 12;
	private final int slotIndex13 = 13;
	private final int slotIndex14 = 14;
	private final int slotIndex15 = 15;
	private final int slotIndex16 = 16;
	private final int slotIndex17 = 17;
	private final int slotIndex18 = 18;
	private final int slotIndex19 = 19;
	private final int slotIndex20 = 20;
	private final int slotIndex21 = 21;
	/**
	 * Counts 24 hours minus whole hours elapsed since AppContext.lastRefreshTime, with a floor of
	 * 0. Elapsed 5.5 h gives 19; elapsed 30 h gives 0.
	 */
	public static int remainingHours() {
		int remainingHours = 24 - (int) ((System.currentTimeMillis() - AppContext.lastRefreshTime) / (3600000));
		if (remainingHours < 0)
			remainingHours = 0;
		return remainingHours;
	}
	/**
	 * The group that fetchAlias draws from.
	 */
	String defaultGroup = "sg";
	/**
	 * Draws a position as (int)(random × (size + 3)) % size. With 5 aliases the raw value runs 0–7
	 * and folds onto 0–4, so positions 0–2 each come from two raw values. The alias is returned
	 * only when group is null or equals its group; otherwise, or on any exception, the result is
	 * null.
	 */
	private Alias pickAlias(String group) {
		Alias alias = null;
		if (aliases != null && aliases.size() > 0) {
			try {
				int pos = (int) (Math.random() * (aliases.size() + 3))
						% aliases.size();
				alias = aliases.get(pos);
				if(group == null || group.equals(alias.getGroup()))
					return alias;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Uses the same draw as pickAlias but ignores group and returns any element. A null list gives
	 * null. An empty list makes the modulo divide by zero, and the catch turns that into null.
	 */
	private Alias pickRandom(List<Alias> aliases, String group) {
		Alias aAlias = null;
		if (aliases != null) {
			try {
				int pos = (int) (Math.random() * (aliases.size() + 3))
						% aliases.size();
				aAlias = aliases.get(pos);
				return aAlias;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return aAlias;

	}
	/**
	 * Starts true; restartActivity relaunches the screen only when this is false.
	 */
	boolean restartEnabled = true;
	/**
	 * Sized to match the 21 entries of viewIds.
	 */
	View[] views = new View[21];

	private int[] viewIds = new int[] { 
			// 0
			R.id.controlPanel,
			// 1
			R.id.cont_wechat,
			// 2
			R.id.cont_wechat_container,
			// 3
			R.id.alias,
			// 4
			R.id.status,
			// 5
			R.id.cat,
			// 6
			R.id.weixin,
			// 7
			R.id.wechat,
			// 8
			R.id.sg,
			// 9
			R.id.cont_open_wechat,
			// 10
			R.id.wechat_split_img_left, 
			// 11
			R.id.wechat_split_img_right,
			// 12
			R.id.current_alias,
			// 13
			R.id.cont_shake,
			// 14
			R.id.cat_shake,
			// 15
			R.id.wechat_shake,
			// 16
			R.id.old_alias,
			// 17
			R.id.cont_result,
			// 18
			R.id.text_of_alias_got,
			// 19
			R.id.text_intro_of_alias_got,
			// 20
			R.id.status_of_alias_got };
	private final int phase1 = 1;
	private final int phase2 = 2;
	private final int phase3 = 3;
	private final int phase4 = 4;
	Handler handler = new ShakeAliasHandler(this);

	/**
	 * Attached only to the downward hint animation in startShakeHint.
	 */
	private AnimationListener shakeEndListener = new ShakeAliasAnimationCallback(this);
	/**
	 * The array is passed as String.format's varargs, so each element fills one placeholder, in
	 * order.
	 */
	private String formatResource(int resId, String[] params) {
		return String.format(getResources().getString(resId), params);
	}

	/**
	 * A null or empty parameter is replaced by a single space before formatting.
	 */
	private void setFormattedText(int viewIndex, int resId, String parameter) {
		String text = parameter;
		if (TextUtils.isEmpty(parameter))
			text = " ";
		text = formatResource(resId, new String[] { text });

		TextView status_text = (TextView) views[viewIndex];
		status_text.setText(text);
	}

	private TwoButtonDialog aliasDialog;
	private TwoButtonDialogListener networkBusyListener = new ShakeAliasCallback(this);
	private ModifyAliasTask aliasDialogListener;
	@SuppressLint("NewApi")
	private void animateSplit(Bitmap aBitmap) {
		if (aBitmap != null) {
			int width = aBitmap.getWidth();
			int height = aBitmap.getHeight();
			Log.d(TAG,"width = " + aBitmap.getWidth() + " heigh = " + aBitmap.getHeight() + " isrecyle = " + aBitmap.isRecycled());
			Bitmap leftBitmap = Bitmap.createBitmap(aBitmap, 0, 0, width / 2, height);
			Bitmap rightBitmap = Bitmap.createBitmap(aBitmap, width / 2 - 1, 0, width / 2, height);

			views[slotIndex10].setBackground(new BitmapDrawable(leftBitmap));
			views[slotIndex11].setBackground(new BitmapDrawable(rightBitmap));

			views[slotIndex10].setVisibility(View.VISIBLE);
			views[slotIndex11].setVisibility(View.VISIBLE);
			views[slotIndex9].setVisibility(View.VISIBLE);
			views[slotIndex1].setVisibility(View.GONE);
			// The halves already exist by now, so the cache that captureBitmap turned on is
			// switched off here.
			views[slotIndex1].setDrawingCacheEnabled(false);

			TranslateAnimation leftAnim = new TranslateAnimation(0, -(width / 2) + 1, 0, 0);
			TranslateAnimation rightAnim = new TranslateAnimation(0, width / 2 - 1, 0, 0);

			long duration = 1300;
			leftAnim.setDuration(duration);
			rightAnim.setDuration(duration);
			leftAnim.setInterpolator(new DecelerateInterpolator(0.8f));
			rightAnim.setInterpolator(new DecelerateInterpolator(0.8f));
			// Both animations share one listener, so it receives an end callback from each half.
			leftAnim.setAnimationListener(splitAnimListener);
			rightAnim.setAnimationListener(splitAnimListener);
			views[slotIndex10].startAnimation(leftAnim);
			views[slotIndex11].startAnimation(rightAnim);
			System.gc();
		}

	}

	/**
	 * Shared by the two split animations in animateSplit.
	 */
	private AnimationListener splitAnimListener = new ShakeAliasAnimationEndListener(this);

	/**
	 * Fills result slots 18–20 with the name, the intro and a status line built from
	 * remainingHours(); a null alias changes nothing.
	 */
	void showAlias(Alias anAlias) {
		if (anAlias != null) {
			((TextView) views[slotIndex18]).setText(anAlias.getName());
			((TextView) views[slotIndex19]).setText(anAlias.getIntro());
			String statusText = "距离下次摇一摇还剩" + remainingHours() + "小时";
			((TextView) views[slotIndex20]).setText(statusText);
		}
	}
	/**
	 * Writes the static AppContext fields that onCreate and remainingHours read. deviceId is later
	 * shown as the current alias, aliasTime restarts the 24-hour cooldown, and token becomes the
	 * intro. The alias parameter is not stored.
	 */
	final void saveAliasCache(String deviceId, long aliasTime, String alias,
			String token) {
		AppContext.deviceId = deviceId;
		AppContext.lastRefreshTime = aliasTime;
		AppContext.currentToken = token;
	}
	/**
	 * With no intro, looks the alias name up synchronously through AliasByNameTask; a non-empty
	 * intro from the first match is shown and cached in AppContext.currentToken. With no alias, a
	 * placeholder text is shown and no lookup runs. The name goes to slot 12 and the intro to slot
	 * 2, and a failure while setting them is printed.
	 */
	private void showCurrentAlias(String alias, String intro) {
		boolean load = false;
		if (TextUtils.isEmpty(intro)) {
			intro = "";
			load = true;
		}
		if (TextUtils.isEmpty(alias)) {
			alias = "当前未使用花名";
		} else if (load) {
			List<Alias> tokens = Loader
					.execute(new AliasByNameTask(this, alias));			
			if(tokens != null && tokens.size() > 0) {
				intro = tokens.get(0).getIntro();
				if(!TextUtils.isEmpty(intro)) {
					AppContext.currentToken = intro;
				}
			}
		}
		try {			
			((TextView) views[slotIndex12]).setText(alias);
			((TextView) views[slotIndex2]).setText(intro);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * The cooldown flag decides which format resource wraps the hour count.
	 */
	private void showStatus(boolean wechatDone, String available) {
		setFormattedText(slotIndex4, wechatDone ? R.string.wechat_count
				: R.string.wechat_count_unavailable, available);
	}
	List<Alias> aliases;
	/**
	 * Always returns a new list, which is empty when aliases is null or empty; null elements are
	 * skipped.
	 */
	private List<Alias> filterByGroup(String group) {
		List<Alias> result = new ArrayList<Alias>();
		if(aliases != null && aliases.size() > 0) {
			for(Alias a : aliases) {
				if(a != null && a.getGroup().equals(group)) {
					result.add(a);
				}
			}
			return result;
		} else {
			return result;
		}
	}

	private void initViews() {
		for (int i = 0; i < viewIds.length; i++) {
			views[i] = findViewById(viewIds[i]);
		}
	}

	TextView titleView;

	/**
	 * Makes up to three draws from the group's aliases; if all fail, it makes one draw from the
	 * whole list with no group check. With no "sg" aliases, all three draws fail on the empty
	 * filtered list, so any alias may come back.
	 */
	private Alias pickAliasWithRetry(String group) {
		int i = 3;
		Alias result = null;
		do {
			result = pickRandom(filterByGroup(group), group);
			i--;
		} while (result == null && i > 0);
		if (result == null) {
			result = pickAlias(null);
		}
		return result;
	}

	/**
	 * Slots 6, 7 and 8 map to the groups "wx", "dh" and "sg" by the offset i - 6.
	 */
	private void bindGroupClicks() {
		final String[] groupIds = new String[] { "wx", "dh", "sg" };
		for (int i = 6; i <= 8; i++) {
			views[i].setOnClickListener(new TimeLimitClickListener(this,
					groupIds[i - 6]));
		}

	}

	/**
	 * Moves slot 14 up and slot 15 down by 250 px over 600 ms, then reverses once, so each run
	 * takes 1200 ms. Only the downward animation carries shakeEndListener, so its end callback
	 * fires once.
	 */
	private void startShakeHint() {
		TranslateAnimation aShakeUpAnim = new TranslateAnimation(0, 0, 0, -250);
		TranslateAnimation aShakeDownAnim = new TranslateAnimation(0, 0, 0, 250);
		aShakeUpAnim.setDuration(600);
		aShakeUpAnim.setRepeatCount(1);
		aShakeUpAnim.setRepeatMode(Animation.REVERSE);
		aShakeDownAnim.setDuration(600);
		aShakeDownAnim.setRepeatCount(1);
		aShakeDownAnim.setRepeatMode(Animation.REVERSE);
		aShakeDownAnim.setAnimationListener(shakeEndListener);
		views[slotIndex14].startAnimation(aShakeUpAnim);
		views[slotIndex15].startAnimation(aShakeDownAnim);
	}

	/**
	 * The result and shake views replace each other: showing one hides the other.
	 */
	final void showResultView() {
		views[slotIndex17].setVisibility(View.VISIBLE);
		views[slotIndex13].setVisibility(View.GONE);
	}

	/**
	 * Also hides slot 9, the container of the split halves.
	 */
	private void showShakeView() {
		views[slotIndex13].setVisibility(View.VISIBLE);
		views[slotIndex9].setVisibility(View.GONE);
		views[slotIndex17].setVisibility(View.GONE);
	}

	/**
	 * Picks from the in-memory aliases list, so loadAliases must have run first; otherwise the
	 * busy dialog appears. A found alias is offered in a dialog whose listener is a
	 * ModifyAliasTask for that alias, with button 1 hidden. The dialog and the task are kept in
	 * fields so onBackPressed can dismiss and drop them.
	 */
	final void fetchAlias() {
		Log.d(TAG,"fetch the alias resource from server");
		Alias anAlias = pickAliasWithRetry(defaultGroup);
		if (anAlias != null) {
			aliasDialogListener = new ModifyAliasTask(
					this, anAlias);

			aliasDialog = new TwoButtonDialog(
					this, "发现新花名:" + anAlias.getName(), anAlias.getIntro(),
					aliasDialogListener);

			aliasDialog.hideButton(1);

			aliasDialog.show();
		} else {
			aliasDialog = new TwoButtonDialog(this, "网络繁忙", "退出重新进入再摇一下",
					networkBusyListener);
			aliasDialog.show();
		}

	}

	/**
	 * Exceptions are printed and ignored; onDestroy and restartActivity both call this.
	 */
	final void unregisterSensor() {
		try {
			SensorManager am = (SensorManager) getSystemService(SENSOR_SERVICE);
			am.unregisterListener(shakeListener);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Does nothing while the cooldown runs. Sensor type 1 is the accelerometer, and rate 3 is
	 * SensorManager's normal delay.
	 */
	final void registerSensor() {
		if (canShake()) {
			showShakeView();
			// 注册Sensor事件
			SensorManager am = (SensorManager) getSystemService(SENSOR_SERVICE);
			Sensor mSensorAccelerometer = am.getDefaultSensor(1);// 加速度
			am.registerListener(shakeListener, mSensorAccelerometer, 3);

		}
	}

	/**
	 * The same instance is registered and unregistered, so unregisterSensor removes exactly what
	 * registerSensor added.
	 */
	private SensorEventListener shakeListener = new ShakeDetector(this);

	final void onShake() {
		vibrate();
		startShakeHint();
	}

	/**
	 * Turns on the drawing cache of slot 1 and returns its bitmap; animateSplit turns the cache
	 * off after cutting it.
	 */
	private Bitmap captureBitmap() {
		views[slotIndex1].setDrawingCacheEnabled(true);
		return views[slotIndex1].getDrawingCache();
	}

	private void vibrate() {
		Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		vibrator.vibrate(600);
	}
	final void animateCapture() {
		animateSplit(captureBitmap());
	}
	/**
	 * True once 24 whole hours have passed: after 23.9 h remainingHours is 1, so the result is
	 * false; after 24.0 h it is 0, so the result is true.
	 */
	final boolean isCooldownOver() {
		return remainingHours() <= 0;
	}

	final boolean canShake() {
		return isCooldownOver();
	}

	/**
	 * Runs AllAliasTask synchronously through Loader and replaces the list that the pickers use.
	 */
	final void loadAliases() {
		aliases = Loader.execute(new AllAliasTask(this));
	}
	/**
	 * Closes an open alias dialog and drops the ModifyAliasTask reference before the normal back
	 * handling.
	 */
	@Override
	public void onBackPressed() {	
		try {
			if(aliasDialog != null && aliasDialog.isShowing()) {
				aliasDialog.dismiss();
			}
			if(aliasDialogListener != null) {
				aliasDialogListener = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onBackPressed();
	}

	private void initTitle() {
		ImageButton backButton = (ImageButton) findViewById(R.id.ImageButton_back);
		backButton.setOnClickListener(new ShakeAliasClickListener(this));
		titleView = (TextView) findViewById(R.id.titlebar_main_titletv);
		titleView.setText("摇一摇换花名");
	}
	/**
	 * Always finishes. With restartEnabled false it also detaches the sensor listener and launches
	 * a new instance of this screen; at the initial value true it only finishes.
	 */
	final void restartActivity() {
		finish();
		if(!restartEnabled) {
			unregisterSensor();
			Intent restartIntent = new Intent();
			restartIntent.setClass(ShakeAliasActivity.this,
					ShakeAliasActivity.class);
			startActivity(restartIntent);
			Log.d(TAG, "Shake alias goto self");
		}
	}
	/**
	 * Views are looked up before anything writes to them, and the status uses the same cooldown
	 * check as canShake. The alias data is loaded on the thread pool, not here.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mine_shake_alias);
		initTitle();
		initViews();
		bindGroupClicks();
		showCurrentAlias("" + AppContext.deviceId,
				AppContext.currentToken);
		Log.d("Lanxin-alias", "AppContext.UPDATEUALIASTIME:"+AppContext.lastRefreshTime);
		showStatus(isCooldownOver(), "" + remainingHours());
		Runnable setAliasHintService = new ShakeAliasLoadRunnable(this);
		ThreadPoolHelper.execute(setAliasHintService);
	}
	/**
	 * Detaches the shake listener, so accelerometer events stop reaching this screen once it is
	 * destroyed.
	 */
	@Override
	protected void onDestroy() {
		unregisterSensor();
		super.onDestroy();
	}
	@Override
	protected void onResume() {
		super.onResume();

		
	}
}

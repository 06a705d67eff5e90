/*
 * Draws a translucent black bar with a square icon and a string resource beside it, centred
 * horizontally. show() draws white text and the plain icon, and hide() draws red text and a
 * red-tinted icon, so the view paints something in both states. onDraw loads the icon lazily on
 * its first call and caches it, sized to the measured height.
 */
package com.belvatro.smarthome.android.app.ui.custom.pdgrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import com.belvatro.smarthome.android.app.R;

public class DragHintView extends View {

	/**
	 * textPaint is used while visible is true, and activeTextPaint (red) after hide().
	 */
	private Paint textPaint, activeTextPaint;

	private Bitmap icon;
	private Rect textBounds = new Rect();
	/**
	 * Only picks the paints in onDraw: true gives white text and the untinted icon, false gives
	 * red text and the tinted icon.
	 */
	private boolean visible = true;
	private Paint bitmapPaint;
	private Paint tintedPaint;

	public DragHintView(Context context) {
		super(context);
		textPaint = createTextPaint();
		textPaint.setColor(Color.WHITE);
		activeTextPaint = createTextPaint();
		activeTextPaint.setColor(Color.RED);

		bitmapPaint = createBitmapPaint();
		tintedPaint = createBitmapPaint();
		// The multiply colour keeps only the red channel and zeroes green and blue, so the icon
		// keeps just its red component.
		tintedPaint.setColorFilter(new LightingColorFilter(Color.RED, 1));

		setBackgroundColor(Color.BLACK);
		// Alpha 200 of 255 leaves the black background about 78% opaque.
		getBackground().setAlpha(200);
	}

	/**
	 * Decodes at full size, then scales to width x height with filtering. The unscaled original is
	 * recycled except in the layout editor, and invalidate queues a redraw.
	 */
	private Bitmap loadScaledBitmap(int resId, int width, int height) {
		Bitmap original = BitmapFactory.decodeResource(getResources(), resId);
		Bitmap bitmap = Bitmap.createScaledBitmap(original, width, height, true);
		if (original != null && !isInEditMode()) {
			original.recycle();
		}

		invalidate();

		return bitmap;
	}

	private Paint createTextPaint() {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setStyle(Paint.Style.FILL);
		p.setTextAlign(Paint.Align.CENTER);
		p.setTypeface(Typeface.DEFAULT_BOLD);
		return p;
	}

	private Paint createBitmapPaint() {
		Paint p = new Paint();
		p.setAntiAlias(true);
		p.setFilterBitmap(true);
		p.setDither(true);
		return p;
	}

	/**
	 * Runs on every draw but decodes once; both sides use the measured height, so the icon is a
	 * square as tall as the view and keeps that first size if the view later resizes.
	 */
	private void loadIcon() {
		if (icon == null) {
			icon = loadScaledBitmap(R.drawable.plus, getMeasuredHeight(), getMeasuredHeight());
		}
	}

	public void hide() {
		visible = false;
		invalidate();
	}

	public void show() {
		visible = true;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		final int h = getMeasuredHeight();
		final int w = getMeasuredWidth();
		final String text = getResources().getString(R.string.drag_hint);
		loadIcon();
		// Worked example: h=40 gives a text size of 30; if the text bounds are 22 px tall, the
		// baseline is 40-(40-22)/2 = 31, centring the bounds vertically, while the icon is drawn
		// from y=0.
		int textHeight = h * 3 / 4;
		if (visible) {
			textPaint.setTextSize(textHeight);
			textPaint.getTextBounds(text, 0, text.length(), textBounds);
			// Text is centre-aligned, so shifting its centre right by half the icon plus 5 px
			// frees room on the left: w=400, icon 40, text 100 wide centres it at 225 (175–275)
			// and puts the icon at x=400/2-50-20-10=120.
			canvas.drawText(text, w / 2 + icon.getWidth() / 2 + 5, h - (h - textBounds.height()) / 2, textPaint);
			float iconY = 0;
			canvas.drawBitmap(icon, w / 2 - textBounds.width() / 2 - icon.getWidth() / 2 - 10, iconY, bitmapPaint);
		} else {
			activeTextPaint.setTextSize(textHeight);
			activeTextPaint.getTextBounds(text, 0, text.length(), textBounds);
			canvas.drawText(text, w / 2 + icon.getWidth() / 2 + 5, h - (h - textBounds.height()) / 2, activeTextPaint);
			float iconY = 0;
			canvas.drawBitmap(icon, w / 2 - textBounds.width() / 2 - icon.getWidth() / 2 - 10, iconY, tintedPaint);
		}
	}
}

/*
 * Handles taps in the emoji grid of the share screen. The tap at index pageSize acts as backspace
 * on contentInput and deletes either one character or a whole bracketed emoji code. Any other tap
 * finds the emoji from the page and the position, then inserts its code text either with a
 * 40-pixel image span or as plain text at the cursor. The page comes from startPage, which
 * SharePageChangeListener keeps current.
 */
package com.belvatro.smarthome.android.app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

import com.belvatro.smarthome.android.app.app.AppContext;

class ShareEmojiItemClickListener implements AdapterView.OnItemClickListener {
	final FaBuShareActivity activity;

	ShareEmojiItemClickListener(FaBuShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 如果点击的是最后一个图标，即退格键
		if (position == AppContext.pageSize) {// 判断是否是“退格”按钮
			// At cursor 0 there is nothing before the cursor, so the branch deletes nothing.
			int selection = activity.contentInput.getSelectionStart();
			String text = activity.contentInput.getText().toString();
			if (selection > 0) {
				String lastChar = text.substring(selection - 1, selection);
				// The character just before the cursor is checked. When it is a ']' with a '['
				// before it, the text back to that '[' is deleted.
				if ("]".equals(lastChar) && text.lastIndexOf("[", selection - 1) >= 0) {
					int start = text.lastIndexOf("[", selection - 1);
					int end = selection;
					// For example, text "hi[smile]" with the cursor at 9 finds '[' at 2, so
					// characters 2 to 9 are removed and "hi" remains.
					activity.contentInput.getText().delete(start, end);
					return;
				}
				activity.contentInput.getText().delete(selection - 1, selection);
			}
		} else {
			// For example, if pageSize were 20, page 2 at position 3 would give index 43.
			int imgIndex = activity.startPage * AppContext.pageSize + position;
			// The resource id is taken by position from that map's values, and the same index
			// picks the code text from typeNames below.
			Bitmap bm = BitmapFactory
					.decodeResource(
							activity.getResources(),
							(Integer) AppContext.registerLifecycleCallbacks()
									.recordDeviceDetails().values().toArray()[imgIndex]);
			if (bm != null) {
				int tdh = bm.getWidth();
				int rowH = bm.getHeight();
				// The icon is scaled to 40 by 40 pixels. An 80-pixel icon scales by 0.5.
				float scale = 40 / (float) tdh;
				float scale2 = 40 / (float) rowH;
				Matrix m = new Matrix();
				m.postScale(scale, scale2);
				bm = Bitmap.createBitmap(bm, 0, 0, tdh, rowH, m, true);
				ImageSpan imageSpan = new ImageSpan(activity, bm);
				String emojiStr = activity.typeNames.get(imgIndex);
				SpannableString spannableString = new SpannableString(
						emojiStr);
				// Only the part from '[' to ']' is covered; the +1 is needed because the span end
				// is exclusive.
				spannableString.setSpan(imageSpan, emojiStr.indexOf('['),
						emojiStr.indexOf(']') + 1,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				// append adds the span at the end of the text, whereas the fallback branch inserts
				// at the cursor.
				activity.contentInput.append(spannableString);
			} else {
				String origin = activity.contentInput.getText().toString();
				int cursor = activity.contentInput.getSelectionStart();
				StringBuilder stringBuilder = new StringBuilder(origin);
				// Fallback when no bitmap was decoded. The code text goes in at the cursor and the
				// cursor moves past it, so cursor 4 and a 5-character code leave the cursor at 9.
				stringBuilder.insert(cursor, activity.typeNames.get(imgIndex));
				// setText with a plain String replaces the whole content, so earlier image spans
				// are not carried over.
				activity.contentInput.setText(stringBuilder.toString());
				activity.contentInput.setSelection(cursor
						+ activity.typeNames.get(imgIndex).length());
			}
		}

	}
}

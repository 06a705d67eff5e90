/*
 * Handles taps on a page of the emoji grid. The cell at position AppContext.pageSize acts as a
 * backspace, and every other cell inserts the emoji code from keyList, drawn as a 40×40 image span
 * when its bitmap decodes. Cell positions map to a global index by page, so the resource table and
 * keyList must share one order.
 */
package com.belvatro.smarthome.android.app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

import com.belvatro.smarthome.android.app.app.AppContext;

/**
 * 表情
 */
class NewsDetailEmojiGridClickListener implements AdapterView.OnItemClickListener {
	final NewsDetailActivity activity;

	NewsDetailEmojiGridClickListener(NewsDetailActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		if (position == AppContext.pageSize) { // 点击向前删除按钮
			// Deletion works back from the cursor, so with the cursor at 0 nothing is removed.
			int selection = activity.commentInput.getSelectionStart();
			String text = activity.commentInput.getText().toString();
			if (selection > 0) {
				String lastChar = text.substring(selection - 1, selection);
				// This matches when the character just before the cursor is ']'. In that case the
				// whole code, back to the nearest '[' before it, is removed in one step.
				if ("]".equals(lastChar) && text.lastIndexOf("[", selection - 1) >= 0) {
					// For example, text "ab[smile]" with the cursor at 9 finds '[' at 2 and
					// deletes positions 2 to 9, removing the whole code in one tap.
					int start = text.lastIndexOf("[", selection - 1);
					activity.commentInput.getText().delete(start, selection);
					return;
				}
				activity.commentInput.getText().delete(selection - 1, selection);
			}
		} else {
			// Gives the global emoji index; with pageSize 20, position 3 on page 2 gives 43. The
			// same index picks both the resource id and the keyList code.
			int count = activity.currentPageIndex * AppContext.pageSize + position;
			// 按页码和位置取表情图片资源
			int id2 = ((Integer) AppContext.registerLifecycleCallbacks().recordDeviceDetails().values().toArray()[count]);
			Bitmap bitmap = BitmapFactory.decodeResource(
					activity.getResources(), id2);
			if (bitmap != null) {
				int rawHeight = bitmap.getHeight();
				int rawWidth = bitmap.getWidth();
				int newHeight = 40;
				int newWidth = 40;
				// 计算缩放因子
				float heightScale = ((float) newHeight) / rawHeight;
				// Each axis is scaled on its own to reach 40×40; for example, an 80×60 bitmap
				// gives widthScale 0.5 and heightScale about 0.67.
				float widthScale = ((float) newWidth) / rawWidth;
				// 新建立矩阵
				Matrix matrix = new Matrix();
				matrix.postScale(widthScale, heightScale);
				// 对图片进行缩放
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, rawWidth,
						rawHeight, matrix, true);
				ImageSpan imageSpan = new ImageSpan(activity, bitmap);
				String emojiStr = activity.keyList.get(count);
				SpannableString spannableString = new SpannableString(
						emojiStr);
				// The span runs from '[' through ']' inclusive, so only the bracketed code is
				// drawn as the image.
				spannableString.setSpan(imageSpan,
						emojiStr.indexOf('['),
						emojiStr.indexOf(']') + 1,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// append adds the emoji at the end of the text, not at the cursor.
				activity.commentInput.append(spannableString);

			} else {
				// Without a bitmap the code is inserted as plain text at the cursor, and the
				// cursor is moved to just after it.
				String str = activity.commentInput.getText().toString();
				int i = activity.commentInput.getSelectionStart();
				StringBuilder sb = new StringBuilder(str);
				sb.insert(i, activity.keyList.get(count));
				activity.commentInput.setText(sb.toString());
				activity.commentInput.setSelection(i
						+ activity.keyList.get(count).length());
			}

		}

	}

}

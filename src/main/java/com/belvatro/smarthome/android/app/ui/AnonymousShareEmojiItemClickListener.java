/*
 * Handles taps in the emoji grid: the last cell of a page deletes text before the cursor, and any
 * other cell adds an emoji to the comment. One global index, built from activity.currentPage and
 * the tapped position, picks both the drawable id from the AppContext map values and the bracketed
 * token from activity.userNames, so both must list emojis in the same order.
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

class AnonymousShareEmojiItemClickListener implements AdapterView.OnItemClickListener {
	final ShareDetailNiMingActivity activity;

	AnonymousShareEmojiItemClickListener(ShareDetailNiMingActivity shareDetailNiMingActivity) {
		activity = shareDetailNiMingActivity; 
	}
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 每页最后一项为删除键
		if (position == AppContext.pageSize) {
			int selection = activity.commentEdit.getSelectionStart();
			String text = activity.commentEdit.getText().toString();
			if (selection > 0) {
				String subText = text.substring(selection - 1, selection);
				// This matches when the character just before the cursor is "]". It then deletes
				// from the nearest "[" before it.
				if ("]".equals(subText) && text.lastIndexOf("[", selection - 1) >= 0) {
					// Example: with "ab[smile]" and the cursor at 9, "[" is found at 2, so
					// delete(2, 9) removes the whole token in one tap.
					int start = text.lastIndexOf("[", selection - 1);
					int end = selection;
					activity.commentEdit.getText().delete(start, end);
					return;
				}
				// Otherwise one plain character is removed; at cursor 0 nothing happens.
				activity.commentEdit.getText().delete(selection - 1, selection);
			}

		} else {
			// Example: page 2, pageSize 20 and position 3 give index 43.
			int pageindex = activity.currentPage * AppContext.pageSize
					+ position;

			Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(),
					(Integer) AppContext.registerLifecycleCallbacks()
							.recordDeviceDetails().values()
							.toArray()[pageindex]);
			if (bmp != null) {
				int height = bmp.getWidth();
				int newHeight = bmp.getHeight();
				// 计算缩放比例
				float WidthScale = ((float) 40) / height;
				// 计算缩放比例
				float HeightScale = ((float) 40) / newHeight;
				// 取得想要缩放的matrix参数
				Matrix matrix = new Matrix();
				// Forces the result to 40 by 40 pixels whatever the source size, e.g. an 80x60
				// bitmap gets factors 0.5 and about 0.667.
				matrix.postScale(WidthScale, HeightScale);
				// 得到新的图片
				Bitmap newbmp = Bitmap.createBitmap(bmp, 0, 0, height,
						newHeight, matrix, true);
				ImageSpan imgspan = new ImageSpan(activity, newbmp);
				// 转换输入文本到新的图片上
				String str = activity.userNames.get(pageindex);
				SpannableString ss = new SpannableString(str);
				// The image covers the token from its first "[" through its first "]", and the
				// span is appended at the end of the text, not at the cursor.
				ss.setSpan(imgspan, str.indexOf('['),
						str.indexOf(']') + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				activity.commentEdit.append(ss);
			} else {
				// Without a decoded bitmap, the token text itself is inserted at the cursor and
				// the cursor moves past it.
				String subText = activity.commentEdit.getText().toString();
				int start = activity.commentEdit.getSelectionStart();
				StringBuilder sb = new StringBuilder(subText);
				sb.insert(start, activity.userNames.get(pageindex));
				activity.commentEdit.setText(sb.toString());
				activity.commentEdit.setSelection(start
						+ activity.userNames.get(pageindex).length());
			}
		}

	}
}

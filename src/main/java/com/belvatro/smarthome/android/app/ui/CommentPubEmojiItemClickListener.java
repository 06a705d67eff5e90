/*
 * Handles taps in the emoji grid of CommentPubActivity. The cell at index AppContext.pageSize
 * deletes backwards from the cursor and removes a whole bracketed tag when one ends there. Any
 * other cell maps to a global emoji index through activity.currentPage, which
 * CommentPubPageChangeListener keeps current, and that emoji's tag from mentionNames goes into
 * mentionInput, as a scaled image when the resource decodes and as plain text otherwise.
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
 * 
 * {@link CommentPubActivity} 单一表情项 备注: 点击选中单一表情
 */
class CommentPubEmojiItemClickListener implements AdapterView.OnItemClickListener {

	CommentPubEmojiItemClickListener(CommentPubActivity activity) {
		this.activity = activity;
	}

	final CommentPubActivity activity;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (position == AppContext.pageSize) {// 如果是最后一个按钮
			// 第 AppContext.pageSize 号是 表情删除图标

			int start = activity.mentionInput.getSelectionStart();
			String content = activity.mentionInput.getText().toString();
			// 如果光标前的字符是 ] 即 表情格式是： [...] 则删除整个表情
			if (start > 0) {
				// When the character before the cursor is "]", everything from the nearest "["
				// before it up to the cursor is removed, or only the "]" if there is no "[".
				if ("]".equals(content.substring(start - 1, start)) && content.lastIndexOf("[", start - 1) >= 0) {
					int idx = content.lastIndexOf("[", start - 1);
					// For "ab[smile]" with the cursor at 9, the '[' is found at 2 and characters 2
					// to 9 are removed, leaving "ab".
					activity.mentionInput.getText().delete(idx >= 0 ? idx : start - 1, start);
				} else {
					activity.mentionInput.getText().delete(start - 1, start);
				}
			}
		} else {// 如果是表情
			// Global emoji index: with a pageSize of 20, position 3 on page 2 gives 43; this index
			// reads both the map values and mentionNames, so the two must share one order.
			int resId = activity.currentPage * AppContext.pageSize + position;
			Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),
					(Integer) AppContext.registerLifecycleCallbacks()
							.recordDeviceDetails().values().toArray()[resId]);
			if (bitmap != null) {
				int rawHeight = bitmap.getHeight();
				int rawWidth = bitmap.getWidth();
				// Every emoji is scaled to 40 by 40 pixels; an 80 by 60 source gives scale factors
				// 0.5 and about 0.67.
				int newHeight = 40;
				int newWidth = 40;
				// 创建操作图片用的matrix对象
				Matrix matrix = new Matrix();
				// 缩放图片动作
				float scaleWidth = ((float) newWidth) / rawWidth;
				float scaleHeight = ((float) newHeight) / rawHeight;
				matrix.postScale(scaleWidth, scaleHeight);
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, rawWidth, rawHeight,
						matrix, true);
				ImageSpan imageSpan = new ImageSpan(activity, bitmap);
				String emojiStr = activity.mentionNames
						.get(resId);
				SpannableString spannableString = new SpannableString(emojiStr);
				// The image span covers the tag from its first '[' through its first ']', and
				// append adds it at the end of the text, not at the cursor.
				spannableString.setSpan(imageSpan,
						emojiStr.indexOf('['), emojiStr.indexOf(']') + 1,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// 编辑框设置字符串
				activity.mentionInput.append(spannableString);
			} else {
				// Without a bitmap the tag is inserted as plain text at the cursor, and the cursor
				// is then moved past it.
				String Str = activity.mentionInput.getText().toString();
				int location = activity.mentionInput.getSelectionStart();

				StringBuilder sb = new StringBuilder(Str);
				sb.insert(location, activity.mentionNames
						.get(resId));

				activity.mentionInput.setText(sb.toString());
				// 设置新光标所在的位置
				activity.mentionInput.setSelection(location
						+ activity.mentionNames.get(resId)
								.length());
			}
		}
	}
}

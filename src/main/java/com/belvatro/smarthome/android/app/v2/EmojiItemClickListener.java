/*
 * Handles taps in the emoji grid below the comment input. The cell at position AppContext.pageSize
 * works as a delete key, removing either one character or a whole bracketed emoji key. Any other
 * cell picks the emoji at that slot of the current page and puts its text key into commentInput,
 * with the image drawn over the key when it decodes. The resource list from AppContext and
 * activity.keyList share the index autoID, so the two must stay in the same order.
 */
package com.belvatro.smarthome.android.app.v2;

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
 * 表情点击事件
 * @see ShowActivitiesSummaryActivity
 */
class EmojiItemClickListener implements AdapterView.OnItemClickListener {

	final ShowActivitiesSummaryActivity activity;

	EmojiItemClickListener(ShowActivitiesSummaryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position == AppContext.pageSize) {// 删除类型--如果是最后一位,则执行删除
			/* 获取光标的位置作为起始值 */
			int iCursorStart = activity.commentInput.getSelectionStart();
			/* 输入框文本内容 */
			String strInput = activity.commentInput.getText().toString();
			/* 光标前一位起的文本 */
			String strPreCursor;
			// The equals test matches only when the cursor is at the very end and the last
			// character is ']', because substring(iCursorStart - 1) runs to the end of the text.
			// Example: "hi[smile]" with the cursor at 9 gives "]", lastIndexOf("[") is 2, and
			// delete(2, 9) leaves "hi". A cursor at 0 deletes nothing.
			if (iCursorStart > 0) {
				strPreCursor = strInput.substring(iCursorStart - 1);
				if ("]".equals(strPreCursor)) {// 判断是否表情字符串结束
					int iStartDel = strInput.lastIndexOf("[");
					if (iStartDel > -1) {// 如果找到了表情字符串的起始位置, 删除这一段字符串
						// 删除最后一个表情
						activity.commentInput.getText().delete(iStartDel, iCursorStart);
					} else {
						activity.commentInput.getText().delete(iCursorStart - 1, iCursorStart);
					}
				} else {// 如果不是表情则删除一个字符
					activity.commentInput.getText().delete(iCursorStart - 1, iCursorStart);
				}
			}
		} else {
			Bitmap bmp;
			// Turns the page-local position into a global index: with pageSize 20, page 1 and
			// position 3, autoID is 23.
			int autoID = position + activity.currentPage * AppContext.pageSize;
			bmp = BitmapFactory.decodeResource(activity.getResources(),
					(Integer) AppContext.registerLifecycleCallbacks().recordDeviceDetails().values().toArray()[autoID]);
			if (null != bmp) {
				Matrix matrix = new Matrix();
				int width = 40;
				int height = 40;
				// 表情图按高度取正方形区域
				int w = bmp.getHeight();
				int h = bmp.getHeight();
				float scaleWidth = (float) width / w;
				float scaleHeight = (float) height / h;
				matrix.postScale(scaleWidth, scaleHeight);
				Bitmap faceBmp = Bitmap.createBitmap(bmp, 0, 0, w, h, matrix, true);
				// 生成表情图片span
				ImageSpan span = new ImageSpan(activity, faceBmp);

				String key = activity.keyList.get(autoID);
				SpannableString spannableString = new SpannableString(key);
				// The span covers the key from its first '[' through its first ']' inclusive. The
				// result is appended at the end of the text, wherever the cursor is.
				spannableString.setSpan(span, key.indexOf('['), key.indexOf(']') + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				activity.commentInput.append(spannableString);
			} else {
				// When decoding fails, the plain key is inserted at the cursor instead, and the
				// cursor moves just past it.
				String originalText = activity.commentInput.getText().toString();
				int start = activity.commentInput.getSelectionStart();
				StringBuilder stringBuilder = new StringBuilder(originalText);
				stringBuilder.insert(start, activity.keyList.get(autoID));
				activity.commentInput.setText(stringBuilder.toString());
				activity.commentInput.setSelection(start + activity.keyList.get(autoID).length());
			}
		}
	}

}

/*
 * Handles taps in the emoji grid. The cell at index AppContext.pageSize deletes the character, or
 * the whole bracketed token, before the cursor. Any other cell picks the emoji at currentPage *
 * pageSize + position. If its drawable decodes, the key is appended with a 40 by 40 image span;
 * otherwise the key is inserted at the cursor as plain text.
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

class ShareDetailEmojiItemClickListener implements AdapterView.OnItemClickListener {
	final ShareDetailActivity activity;

	ShareDetailEmojiItemClickListener(ShareDetailActivity shareDetailActivity) {
		this.activity = shareDetailActivity;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (position == AppContext.pageSize) {// 删除按钮
			int cursorPosition = activity.replyEdit.getSelectionStart();// 输入框光标位置
			String text = activity.replyEdit.getText().toString();
			if (cursorPosition > 0) {//
				// This matches when the character before the cursor is "]". For "ab[x]" with the
				// cursor at 5, it deletes from the nearest "[" before it, 2, to 5, leaving "ab".
				if ("]".equals(text.substring(cursorPosition - 1, cursorPosition)) && text.lastIndexOf("[", cursorPosition - 1) >= 0) {// 判断最后一位字符是否为"]"
					int start = text.lastIndexOf("[", cursorPosition - 1);// 从后面往前搜索
					if (start < 0) {
						start = cursorPosition - 1;
					}
					int end = cursorPosition;// 光标起始位置
					activity.replyEdit.getText().delete(start, end);
				} else {
					// Otherwise one character goes, e.g. "abc" with the cursor at 3 becomes "ab".
					activity.replyEdit.getText().delete(cursorPosition - 1,
							cursorPosition);
				}

			}
		} else {
			// The same index picks the drawable id here and the key in emotionKeys below, e.g.
			// page 1, pageSize 20, position 3 gives 23.
			Integer id_ = (Integer) AppContext.registerLifecycleCallbacks()
					.recordDeviceDetails().values().toArray()[activity.currentPage
					* AppContext.pageSize
					+ position];
			
			Bitmap bitmap = BitmapFactory.decodeResource(activity
					.getResources(), id_);
			if(bitmap!=null)
			{
				 //定义表情大小
		      int width=bitmap.getWidth();
		      int height = bitmap.getHeight();
		      // The result is 40 by 40 pixels: the whole image scaled by 40/width and
		      // 40/height.
		      int size = 40;
		      float   scaleWidth   =   (float)size / width;  
			    float   scaleHeight   =   (float)size / height;  
		      
		      Matrix m = new Matrix();                        
		      m.postScale(scaleWidth, scaleHeight);                        
		      Bitmap b = Bitmap.createBitmap(bitmap, 0,0, width,height,m, true); 
		      
				ImageSpan span = new ImageSpan(activity,
						b);
				String name = activity.emotionKeys
						.get(activity.currentPage * AppContext.pageSize
								+ position);
				SpannableString spannableString = new SpannableString(name);
				// The span covers the key from its first "[" through its first "]", so for "[x]"
				// it spans 0 to 3.
				int start = name.indexOf('[');
				int end = name.indexOf(']') + 1;
				spannableString.setSpan(span, start, end,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// append places the emoji at the end of the text, not at the cursor.
				activity.replyEdit.append(spannableString);
			}
			else
			{
				String str= activity.replyEdit.getText().toString();
				int index = activity.replyEdit.getSelectionStart();   
		        StringBuilder buffer = new StringBuilder(str);   
		        // The key goes in at the cursor and the cursor moves past it: "ab", cursor 1, key
		        // "[x]" gives "a[x]b", cursor 4.
		        buffer.insert(index, activity.emotionKeys.get(activity.currentPage * AppContext.pageSize + position));   
		        activity.replyEdit.setText(buffer.toString());   
		        activity.replyEdit.setSelection(index+activity.emotionKeys.get(activity.currentPage * AppContext.pageSize + position).length());   
			}
		}
	}
}

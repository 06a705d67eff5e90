/*
 * Handles taps on an emoji grid page for the comment input. The cell at index AppContext.pageSize
 * acts as backspace, and every other cell inserts the emoji at its overall index across pages.
 * Backspace removes a whole bracketed token when the cursor is right after a final ']', and one
 * character otherwise. An emoji is decoded from its drawable resource, scaled to 40x40 and
 * appended as an ImageSpan over its name from categoryNames; if decoding fails, the plain name
 * goes in at the cursor. details.startPage, kept by ViewPagerPageListener, gives the page.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

import com.belvatro.smarthome.android.app.app.AppContext;

class EmojiItemClickListener implements AdapterView.OnItemClickListener {
	final EnterpriseProductDetails details;

	EmojiItemClickListener(EnterpriseProductDetails details) {
		this.details = details;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		//如果点击了最后一个回退按钮,则调用删除键事件
		if(position == AppContext.pageSize) {
			int selectionStart = details.commentInput.getSelectionStart();
			String text = details.commentInput.getText().toString();
			// With the cursor at 0 there is nothing before it, so the tap does nothing.
			if(selectionStart>0){
			// body runs from the character before the cursor to the end of the text, so it equals
			// "]" only when the cursor sits after a final ']'. For example, "hi[smile]" with the
			// cursor at 9 deletes from index 2 to 9, leaving "hi".
			String body = text.substring(selectionStart-1);
			if("]".equals(body) && text.lastIndexOf("[") >= 0){
				int start = text.lastIndexOf("[");
				int end = selectionStart;
				details.commentInput.getText().delete(start, end);
			}else{
				details.commentInput.getText().delete(selectionStart-1, selectionStart);
			}
		}
		}else{
			// For example, with a pageSize of 20, page 1 and cell 3 give index 23.
			int pos = details.startPage*AppContext.pageSize + position;	
			Bitmap bitmap = null;
			// The resource id at pos pairs with the name at pos in categoryNames, so both must
			// list the emoji in the same order.
			bitmap = BitmapFactory.decodeResource(details.getResources(), (Integer) AppContext.registerLifecycleCallbacks().recordDeviceDetails().values().toArray()[pos]);
			if(bitmap!=null){
			int rawHeight = bitmap.getHeight();
			int rawWidth =  bitmap.getWidth();
			// Each axis is scaled separately to 40: an 80x60 bitmap gets 0.5 wide and about 0.667
			// high, so the aspect ratio is not kept.
			int newHeight = 40;
			int newWidth = 40;
			// 计算缩放因子
			float heightScale = ((float) newHeight) / rawHeight;
			float widthScale = ((float) newWidth) / rawWidth;
			// 新建立矩阵
			Matrix matrix = new Matrix();
			matrix.postScale(widthScale, heightScale);
			// 对图片进行缩放
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, rawWidth, rawHeight, matrix, true);
			ImageSpan imageSpan = new ImageSpan(details, bitmap);
			String emojiStr = details.categoryNames.get(pos);
			SpannableString spannableString = new SpannableString(emojiStr);
			// Each name must contain '[' and ']'. The span covers from the first '[' through the
			// first ']', and any text outside stays as plain characters.
			spannableString.setSpan(imageSpan, emojiStr.indexOf('['), emojiStr.indexOf(']') + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			// The image emoji is appended at the end of the text, wherever the cursor is.
			details.commentInput.append(spannableString);
			}else{
				// The fallback inserts the name at the cursor and moves the cursor past it.
				// setText with a String rebuilds the text without earlier ImageSpans, so already
				// inserted image emoji show as text again.
				String text = details.commentInput.getText().toString();
				int selectionStart = details.commentInput.getSelectionStart();
				StringBuilder sBuilder = new StringBuilder(text);
				sBuilder.insert(selectionStart, details.categoryNames.get(pos));
				details.commentInput.setText(sBuilder.toString());
				details.commentInput.setSelection(selectionStart + details.categoryNames.get(pos).length());
			}
		}
	}
	}

/*
 * Handles taps on the face grid under the comment box. The cell at AppContext.pageSize deletes a
 * whole bracketed key or one character before the cursor, and any other cell adds a face key,
 * drawn as an image span when its drawable decodes.
 */
package com.belvatro.smarthome.android.app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

import com.belvatro.smarthome.android.app.app.AppContext;

class EmojiItemClickListener implements android.widget.AdapterView.OnItemClickListener{
	final BizDetailActivity activity;

	EmojiItemClickListener(final BizDetailActivity bizdetailactivity) {
		super();
		activity = bizdetailactivity;
	}

	public void onItemClick(AdapterView<?> adapterview, View view, int position,
			long id) {
		// the cell right after the faces of a page deletes backwards
		if (position == AppContext.pageSize) {
			int selectionStart = activity.commentEditText.getSelectionStart();
			String text = activity.commentEditText.getText().toString();
			if (selectionStart > 0)
				if ("]".equals(text.substring(selectionStart - 1, selectionStart)) && text.lastIndexOf("[", selectionStart - 1) >= 0) {
					// A "]" just before the cursor with some "[" earlier removes the whole
					// bracketed key, e.g. "ab[xy]" with the cursor at 6 gives bracketIndex 2 and
					// delete(2, 6) leaves "ab". Otherwise one character goes, and at cursor 0
					// nothing happens.
					int bracketIndex = text.lastIndexOf("[", selectionStart - 1);
					if (bracketIndex < 0) {
						bracketIndex = selectionStart - 1;
					}
					activity.commentEditText.getText().delete(bracketIndex, selectionStart);
				} else {
					activity.commentEditText.getText()
							.delete(selectionStart - 1, selectionStart);
				}
		} else {
			// The tapped position is added to the cells of earlier pages, e.g. pageSize 20,
			// initialPage 2 and position 3 give 43.
			int faceIndex = position + AppContext.pageSize * activity.initialPage;
			// The same faceIndex picks the drawable id from the values of the recordDeviceDetails
			// map and the key from pageKeys, so both must list faces in the same order.
			Bitmap bitmap = BitmapFactory.decodeResource(
					activity.getResources(),
					((Integer) AppContext.registerLifecycleCallbacks().recordDeviceDetails()
							.values().toArray()[faceIndex]).intValue());
			if (bitmap != null) {
				int height = bitmap.getHeight();
				int edge = bitmap.getWidth();
				Matrix matrix = new Matrix();
				// The whole face is scaled to 40 by 40 pixels.
				matrix.postScale((float) 40 / (float) edge,
						(float) 40 / (float) height);
				Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, edge,
						height, matrix, true);
				ImageSpan imagespan = new ImageSpan(activity,
						scaledBitmap);
				String faceKey = activity.pageKeys
						.get(faceIndex);
				SpannableString spannablestring = new SpannableString(faceKey);
				// The span runs from the key's "[" through its "]". Flag 33 is
				// Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge stays outside it.
				spannablestring.setSpan(imagespan, faceKey.indexOf('['),
						1 + faceKey.indexOf(']'), 33);
				activity.commentEditText.append(spannablestring);
			} else {
				// When decoding fails, the bare key is inserted at the cursor instead of appended,
				// and the cursor moves just past it.
				String text = activity.commentEditText.getText()
						.toString();
				int selectionStart = activity.commentEditText
						.getSelectionStart();
				StringBuilder stringbuilder = new StringBuilder(text);
				stringbuilder.insert(selectionStart, activity
						.pageKeys.get(faceIndex));
				activity.commentEditText.setText(stringbuilder
						.toString());
				activity.commentEditText
						.setSelection(selectionStart
								+ activity.pageKeys
										.get(faceIndex).length());
			}
		}
	}
}

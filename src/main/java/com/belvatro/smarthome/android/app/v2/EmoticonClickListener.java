/*
 * Click handler for the emoticon grid pages that feed ActivitiesCommunicationActivity's comment
 * input. The cell at position pageSize acts as backspace. Any other cell maps to a global index
 * built from startPage, which PagerPageListener keeps current. That cell inserts the key at that
 * index: as an image span when its drawable decodes, and as plain text otherwise.
 */
package com.belvatro.smarthome.android.app.v2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

import com.belvatro.smarthome.android.app.app.AppContext;

class EmoticonClickListener implements AdapterView.OnItemClickListener {
    final ActivitiesCommunicationActivity activity;

    EmoticonClickListener(ActivitiesCommunicationActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The last cell of a page deletes the previous character or emoticon tag
        if (position == AppContext.pageSize) {
            int i = this.activity.commentInput.getSelectionStart();
            String text = this.activity.commentInput.getText().toString();
            if (i > 0) {
                // This matches when the character just before the cursor is "]"
                if ("]".equals(text.substring(i - 1, i)) && text.lastIndexOf("[", i - 1) >= 0) {
                    int tagStart = text.lastIndexOf("[", i - 1);
                    this.activity.commentInput.getText().delete(tagStart < 0 ? i - 1 : tagStart, i);
                } else {
                    // Otherwise one character before the cursor is removed. With the cursor at 0
                    // nothing happens.
                    this.activity.commentInput.getText().delete(i - 1, i);
                }
            }
        } else {
    	Bitmap bitmap;
    	// With startPage 2, pageSize 20 and position 3, the index is 43. The same index picks both
    	// the drawable id and the key.
    	int index = this.activity.startPage * AppContext.pageSize + position;
    	bitmap = BitmapFactory.decodeResource(this.activity
    			.getResources(),
    			((Integer) AppContext.registerLifecycleCallbacks()
    					.recordDeviceDetails().values().toArray()[index])
    					.intValue());
    	if (null != bitmap) {
    		int j = bitmap.getWidth();
    		int k = bitmap.getHeight();
    		Matrix matrix = new Matrix();
    		// Each axis is scaled to 40 pixels, so an 80-pixel-high image is scaled by 0.5 high
    		matrix.postScale(40.0F / j, 40.0F / k);
    		Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, j, k,
    				matrix, true);
    		ImageSpan imageSpan = new ImageSpan(this.activity, scaledBitmap);
    		String key = this.activity.keys.get(index);
    		SpannableString spannable = new SpannableString(key);
    		// The span covers the key from its first "[" through its first "]", so "[ab]" gets a
    		// span from 0 to 4.
    		spannable.setSpan(imageSpan, key.indexOf('['),
    				1 + key.indexOf(']'), 33);
    		// The span is appended at the end of the text, not at the cursor.
    		this.activity.commentInput.append(spannable);
    		return;
    	}
    	String text = this.activity.commentInput.getText().toString();
    	int m = this.activity.commentInput.getSelectionStart();
    	// Without a bitmap, the key text is inserted at the cursor and the cursor is moved just
    	// past it.
    	StringBuilder builder = new StringBuilder(text);
    	builder.insert(m,
    			this.activity.keys.get(index));
    	this.activity.commentInput.setText(builder.toString());
    	this.activity.commentInput.setSelection(m
    			+ this.activity.keys.get(index)
    					.length());
    	}
    }
}

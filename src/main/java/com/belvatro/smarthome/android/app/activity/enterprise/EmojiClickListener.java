/*
 * Handles taps on the emoji grid of the comment input. The cell at index AppContext.pageSize
 * deletes backwards from the cursor. Any other cell becomes a global emoji index through
 * startPage, which PageChangeListener keeps up to date. That emoji's code is then added to the
 * input, as an image span when its drawable decodes, or as plain text otherwise.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

import com.belvatro.smarthome.android.app.app.AppContext;

class EmojiClickListener implements AdapterView.OnItemClickListener {
    final EnterpriseProductDetailsBad outer;

    EmojiClickListener(EnterpriseProductDetailsBad outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        String text;
        // The cell after the last emoji of a page works as the delete key.
        if (i == AppContext.pageSize) {
            // i is reused here to hold the cursor position instead of the cell index.
            i = this.outer.commentInput.getSelectionStart();
            text = this.outer.commentInput.getText().toString();
            // With the cursor at 0, nothing is deleted.
            if (i > 0) {
                // When the character before the cursor is "]", the whole code from the nearest
                // "[" before it is removed; otherwise one character is.
                if ("]".equals(text.substring(i - 1, i)) && text.lastIndexOf("[", i - 1) >= 0) {
                    // For example, with text "hi[ab]" and the cursor at 6, the "[" is found at 2
                    // and delete(2, 6) leaves "hi".
                    int lastIndexOf = text.lastIndexOf("[", i - 1);
                    this.outer.commentInput.getText().delete(lastIndexOf, i);
                    return;
                }
                this.outer.commentInput.getText().delete(i - 1, i);
            }
        } else {
            // For example, with a page size of 20, cell 3 on page 2 gives index 43.
            i += this.outer.startPage * AppContext.pageSize;
            Resources resources = this.outer.getResources();
            // Takes the i-th value of the map in its iteration order as a drawable resource id.
            // keyList.get(i) is used below with the same i, so the two collections must line up
            // entry for entry.
            int intValue = ((Integer) AppContext.registerLifecycleCallbacks().recordDeviceDetails().values().toArray()[i]).intValue();
            Bitmap decodeResource = BitmapFactory.decodeResource(resources, intValue);
            // When the drawable cannot be decoded, control falls through to the plain-text insert
            // below.
            if (decodeResource != null) {
                int width = decodeResource.getWidth();
                int height = decodeResource.getHeight();
                Matrix matrix = new Matrix();
                // Scales the bitmap to 40 by 40 pixels.
                matrix.postScale(((float) 40) / ((float) width), ((float) 40) / ((float) height));
                decodeResource = Bitmap.createBitmap(decodeResource, 0, 0, width, height, matrix, true);
                // The span is appended at the end of the input, not at the cursor.
                ImageSpan imageSpan = new ImageSpan(this.outer, decodeResource);
                String emojiCode = this.outer.keyList.get(i);
                SpannableString spannableString = new SpannableString(emojiCode);
                // The span covers "[" through "]" inclusive.
                spannableString.setSpan(imageSpan, emojiCode.indexOf(91), emojiCode.indexOf(93) + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.outer.commentInput.append(spannableString);
                return;
            }
            // Inserts the code at the cursor and moves the cursor just past it. For example, text
            // "ab" with the cursor at 1 and code "[x]" gives "a[x]b" with the cursor at 4.
            text = this.outer.commentInput.getText().toString();
            int selectionStart = this.outer.commentInput.getSelectionStart();
            StringBuilder stringBuilder = new StringBuilder(text);
            stringBuilder.insert(selectionStart, this.outer.keyList.get(i));
            this.outer.commentInput.setText(stringBuilder.toString());
            this.outer.commentInput.setSelection(this.outer.keyList.get(i).length() + selectionStart);
        }
    }
}

/*
 * Handles taps on an emoji grid page bound to the activity's content edit field. The cell at
 * position AppContext.pageSize acts as a backspace that removes either a whole bracketed tag or
 * one character before the cursor. Any other cell is turned into a global index from the current
 * page and position. That index picks both a drawable resource id and the matching keyword from
 * keywordList; the two become an image span appended to the text, or the keyword is inserted as
 * plain text when decoding fails.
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

class EmojiGridClickListener implements AdapterView.OnItemClickListener {
	final FaBuBizActivity activity;

    EmojiGridClickListener(FaBuBizActivity faBuBizActivity) {
        activity = faBuBizActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
        // 每页最后一格为删除键
        if (position == AppContext.pageSize) {
            // Only the selection start is used, so a selected range is not deleted as a whole.
            int index = activity.contentEdit.getSelectionStart();
            String content = activity.contentEdit.getText().toString();
            // At index 0 there is nothing before the cursor, so the tap does nothing.
            if (index > 0) {
                // This matches when the character just before the cursor is "]".
                if ("]".equals(content.substring(index - 1, index)) && content.lastIndexOf("[", index - 1) >= 0) {
                    // The whole tag is removed, starting from the nearest "[" before the cursor.
                    int firstIndex = content.lastIndexOf("[", index - 1);
                    // Example: in "ab[smile]" with the cursor at 9, the nearest "[" is at 2, so
                    // characters 2 to 9 are deleted, leaving "ab".
                    activity.contentEdit.getText().delete(firstIndex >= 0 ? firstIndex : index - 1, index);

                } else
                    activity.contentEdit.getText().delete(index - 1, index);
            }
        } else {
            // startPage is the emoji page shown now; for example, with a pageSize of 20, page 1
            // and cell 3 give index 23.
            int i = activity.startPage * AppContext.pageSize + position;
            // The resource id is looked up by position in values().toArray(), so index i must line
            // up with keywordList.get(i) below, and the match depends on that collection's
            // iteration order.
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), ((Integer) AppContext.registerLifecycleCallbacks().recordDeviceDetails().values().toArray()[i]).intValue());
            if (bitmap != null) {
                int rawHeight = bitmap.getHeight();
                int rawWidth = bitmap.getWidth();
                // The bitmap is scaled to 40 by 40 pixels whatever its shape; for example, an 80
                // by 60 source gets factors 0.5 and about 0.667.
                int newHeight = 40;
                int newWidth = 40;

                double scaleWidth = ((double) newWidth) / rawWidth;
                double scaleHeight = ((double) newHeight) / rawHeight;
                Matrix matrix = new Matrix();
                matrix.postScale((float) scaleWidth, (float) scaleHeight);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, rawWidth, rawHeight, matrix, true);
                ImageSpan imageSpan = new ImageSpan(activity, bitmap);
                String emojiStr = activity.keywordList.get(i);
                SpannableString spannableString = new SpannableString(emojiStr);
                // The span covers the keyword from its "[" through its "]", so the tag text stays
                // in the field under the picture, and the backspace branch can later remove it as
                // one unit.
                spannableString.setSpan(imageSpan, emojiStr.indexOf('['), emojiStr.indexOf(']') + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // append always adds at the end of the text, not at the cursor as the fallback
                // branch does.
                activity.contentEdit.append(spannableString);

            } else {
                String content = activity.contentEdit.getText().toString();
                int index = activity.contentEdit.getSelectionStart();
                StringBuilder builder = new StringBuilder(content);
                builder.insert(index, activity.keywordList.get(i));
                // setText replaces the whole content with a plain string, so image spans already
                // in the field are dropped; the cursor is then placed just after the inserted
                // keyword.
                activity.contentEdit.setText(builder.toString());

                activity.contentEdit.setSelection(index + activity.keywordList.get(i).length());
            }
        }

    }
}

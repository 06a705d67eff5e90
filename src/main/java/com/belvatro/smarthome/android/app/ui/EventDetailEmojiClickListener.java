/*
 * Turns a tap in the emoji grid into an edit of the comment input. A tap at position
 * AppContext.pageSize acts as delete. Any other position is combined with the page kept by
 * EventDetailPageChangeListener into one index. That index picks a drawable id from the values of
 * recordDeviceDetails() and the text key from activity.emojiKeys, so both must list emojis in the
 * same order.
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

class EventDetailEmojiClickListener implements AdapterView.OnItemClickListener {
    final EventDetailActivity activity;

    EventDetailEmojiClickListener(EventDetailActivity eventDetailActivity) {
        this.activity = eventDetailActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // 如果点击了最后一个回退按钮,则调用删除键事件
        if (position == AppContext.pageSize) {
            int selection = activity.commentInput.getSelectionStart();
            String text = activity.commentInput.getText().toString();
            // With the cursor at the start of the input, nothing is deleted.
            if (selection > 0) {
                // This equals "]" when the cursor sits just after a "]"; then everything
                // from the nearest "[" before it is removed, so "ab[x]" loses "[x]".
                String lastChar = text.substring(selection - 1, selection);
                if ("]".equals(lastChar) && text.lastIndexOf("[", selection - 1) >= 0) {
                    int start = text.lastIndexOf("[", selection - 1);
                    int end = selection;
                    activity.commentInput.getText().delete(start, end);
                } else {
                    activity.commentInput.getText().delete(selection - 1, selection);
                }
            }
        }else {
            // Example: pageSize 20, pageIndex 2 and position 5 give index 45.
            int i = ((activity.pageIndex) * AppContext.pageSize + position);
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),
                    (Integer) AppContext.registerLifecycleCallbacks()
                            .recordDeviceDetails().values().toArray()[i]);
            // 如果找到相应的表情
            if (bitmap != null) {
                int rawHeigh = bitmap.getHeight();
                int rawWidth = bitmap.getWidth();
                int newHeight = 40;
                int newWidth = 40;
                // 计算缩放因子
                float heightScale = ((float) newHeight) / rawHeigh;
                float widthScale = ((float) newWidth) / rawWidth;
                // 新建立矩阵
                Matrix matrix = new Matrix();
                matrix.postScale(widthScale, heightScale);
                // 将图片大小压缩
                // 压缩后图片的宽和高以及kB大小均会变化
                Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, rawWidth,rawHeigh, matrix, true);
                ImageSpan span = new ImageSpan(activity, scaledBitmap);
                String faceText = activity.emojiKeys.get(i);
                SpannableString spannableString = new SpannableString(
                        faceText);
                // 用ImageSpan替换faceText
                spannableString.setSpan(span, faceText.indexOf('['),
                        faceText.indexOf(']') + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The image text is appended at the end of the input regardless of the cursor,
                // whereas the fallback below inserts at the cursor.
                activity.commentInput.append(spannableString);
            } else {
                String text = activity.commentInput.getText().toString();
                int selection = activity.commentInput.getSelectionStart();
                StringBuilder sb = new StringBuilder(text);
                sb.insert(selection, activity.emojiKeys.get(i));
                activity.commentInput.setText(sb.toString());
                activity.commentInput.setSelection(selection
                        + activity.emojiKeys.get(i).length());
            }
        }
    }
}

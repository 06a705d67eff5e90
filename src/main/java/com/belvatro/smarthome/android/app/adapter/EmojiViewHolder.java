/*
 * Keeps an emoji cell's image view, stored as the cell's tag for reuse.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.widget.ImageView;

public class EmojiViewHolder {

    ImageView icon;// 表情
}

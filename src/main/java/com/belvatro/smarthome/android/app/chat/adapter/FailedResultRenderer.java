/*
 * Renders a failed AI answer as one line of a plain Android list item. The text is chat_ai_failed
 * filled in with the result's code. View type 1 sets these rows apart from SuccessResultRenderer's
 * 0. bindView writes to the TextView kept from the last createView call, not to a view passed in.
 */
package com.belvatro.smarthome.android.app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvatro.generate.Ai.respone.ResponeResult;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

/**
 * A failed answer: its code.
 */
class FailedResultRenderer implements ItemRenderer<ResponeResult, Object> {
	final AiResponseHandler adapter;
	TextView textView;

	FailedResultRenderer(AiResponseHandler adapter) {
		this.adapter = adapter;
	}

	@Override
	public int getViewType() {
		return 1;
	}

	@Override
	public View createView(LayoutInflater inflater, int viewType) {
		textView = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, null);
		return textView;
	}

	@Override
	public void bindView(Context context, LayoutInflater inflater, Object extraData, ResponeResult entity, ImageDownloader imageLoader) {
		// The string resource takes the code as its format argument; with code 500, for example,
		// that number is put into the text.
		textView.setText(context.getString(R.string.chat_ai_failed, entity.getCode()));
	}
}

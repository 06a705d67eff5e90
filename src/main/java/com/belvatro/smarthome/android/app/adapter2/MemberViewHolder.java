/*
 * Renders a DownloadInfo entry as a suggestion row: nameView shows its checksum and name, and the
 * chat button carries its length as a tag. The click listeners are created once per holder and
 * attached in createView. EnterpriseOpenListener reads the chat button's tag to open the details
 * screen, and SelectToggleListener flips this holder's selected flag.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;
import com.belvatro.smarthome.android.app.common.DownloadInfo;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

public class MemberViewHolder implements ItemRenderer<DownloadInfo, Object> {
    final MemberAdapter owner;
    TextView nameView;
    TextView chatButton;
    EnterpriseOpenListener chatClickListener;
    SelectToggleListener selectClickListener;
    /**
     * This state belongs to the holder, not the item, so it stays with the view when the row is
     * rebound to another entry.
     */
    boolean selected;

    public MemberViewHolder(MemberAdapter owner) {
        this.owner = owner;
        this.chatClickListener = new EnterpriseOpenListener(this);
        this.selectClickListener = new SelectToggleListener(this);
        this.selected = false;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public View createView(LayoutInflater inflater, int viewType) {
        View convertView = inflater.inflate(R.layout.view_suggestion_item, null);
        nameView = (TextView) convertView.findViewById(R.id.tv_enterprise_address);
        chatButton = (TextView) convertView.findViewById(R.id.tv_comment_chat_enterprise);
        chatButton.setOnClickListener(chatClickListener);
        nameView.setFocusable(false);
        nameView.setOnClickListener(selectClickListener);
        return convertView;
    }

    @Override
    public void bindView(Context context, LayoutInflater inflater, Object extraData,
            DownloadInfo itemData, ImageDownloader imageDownloader) {
        nameView.setText(itemData.checksum + " " + itemData.name);
        // The tag is rewritten on every bind, so a chat click always reads the entry that this
        // view currently shows.
        chatButton.setTag(String.valueOf(itemData.length));
    }

}

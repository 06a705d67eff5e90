/*
 * Keeps one post row's view references so PostAdapter can rebind a recycled row without searching
 * its layout again.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.activity.share.ShareLinkClickListener;

public class PostHolder {
    final PostAdapter adapter;
    TextView shareButton;
    ImageView avatarView;
    TextView authorView;
    TextView contentView;
    TextView likeButton;
    TextView idView;
    TextView deleteView;
    TextView replyButton;
    TextView readCountView;
    TextView timeView;
    LinearLayout picContainer;

    View sharedContainer;
    TextView sharedTextView;
    ImageView sharedImageView;
    ShareLinkClickListener shareListener;
    public PostHolder(PostAdapter adapter){
        this.adapter = adapter;
        // One share listener per holder, reused across binds; PostAdapter resets its parameters
        // whenever the row shows a link.
        shareListener = new ShareLinkClickListener();
    }

}

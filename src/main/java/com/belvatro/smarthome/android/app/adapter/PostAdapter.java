/*
 * Binds Project posts to ListView rows showing avatar, author, emoticon-converted content,
 * counters, time, an optional shared link and a grid of pictures. getView builds a PostHolder once
 * per inflated view, keeps it in the row's tag, and rebinds it on every call. All images go
 * through one ImageDownloader cached under external storage. Thumbnails open ImagePagerActivity
 * through ImageClickListener, and the shared link text uses the holder's ShareLinkClickListener.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.model.Project;

import java.util.List;

/**
 * 列表适配器
 */

public class PostAdapter extends BaseAdapter {

    /**
     * Overwritten on every bind, so it holds the like count of the most recently bound row.
     */
    int likeCount;
    private ListView listView;
    private LayoutInflater inflater;
    private List<Project> posts;
    private ImageDownloader imageLoader;
    private Context context;

    public PostAdapter(Context context, List<Project> lstData, ListView listView) {

        this.context = context;
        this.listView = listView;
        this.posts = lstData;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = new ImageDownloader();
        imageLoader.setCacheDir(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/belvaTro/.image_Cache");

    }

    /**
     * 取分享列表
     *
     * @return
     */
    public List<Project> getPosts() {
        return posts;
    }

    /**
     * Both change the list given to the constructor, which getPosts also returns; ids are
     * positions, so prepending shifts them.
     */
    public void prependPosts(List<Project> newPosts) {
        posts.addAll(0, newPosts);
        notifyDataSetChanged();
    }

    public void appendPosts(List<Project> newPosts) {
        posts.addAll(newPosts);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return posts.size();
    }

    @Override
    public Object getItem(int position) {
        return posts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Project entity = posts.get(position);

        PostHolder viewHolder;
        if (convertView != null) {
            viewHolder = (PostHolder) convertView.getTag();
        } else {
            viewHolder = new PostHolder(this);
            convertView = inflater.inflate(R.layout.list_cell_post2, null);
            viewHolder.shareButton = (TextView) convertView
                    .findViewById(R.id.item_share);
            viewHolder.avatarView = (ImageView) convertView
                    .findViewById(R.id.iv_avatar);
            viewHolder.authorView = (TextView) convertView
                    .findViewById(R.id.tv_author);
            viewHolder.contentView = (TextView) convertView
                    .findViewById(R.id.tv_content);
            viewHolder.likeButton = (TextView) convertView
                    .findViewById(R.id.tv_like_title);
            viewHolder.idView = (TextView) convertView
                    .findViewById(R.id.tv_like_items);
            viewHolder.deleteView = (TextView) convertView
                    .findViewById(R.id.eventlog_clear);
            viewHolder.readCountView = (TextView) convertView
                    .findViewById(R.id.tv_read_count);

            viewHolder.replyButton = (TextView) convertView
                    .findViewById(R.id.tv_reply_title);

            viewHolder.timeView = (TextView) convertView
                    .findViewById(R.id.tv_time);

            viewHolder.picContainer = (LinearLayout) convertView
                    .findViewById(R.id.picture_container);

            viewHolder.sharedContainer = convertView
                    .findViewById(R.id.shared_container2);

            viewHolder.sharedImageView = (ImageView) convertView
                    .findViewById(R.id.shared_image_icon2);

            viewHolder.sharedTextView = (TextView) convertView
                    .findViewById(R.id.tv_shared_content2);


            viewHolder.likeButton.setOnClickListener(new EmptyClickListener(this));
        }

        // 状态为0的的数据不加载
        if (entity.getStatus() != 0) {
            // 头像
            if (entity.getExtraText2() != null) {
                String url = entity.getExtraText2();
                // Everything from the first "?" on is dropped, so "a/b.jpg?size=2" is tagged and
                // loaded as "a/b.jpg".
                if (url.contains("?")) {
                    url = url.substring(0, url.indexOf("?"));
                }
                viewHolder.avatarView.setTag(url);
                imageLoader.displayImage(url, viewHolder.avatarView);
            } else {
                // Without an avatar URL the tag and drawable are cleared so a recycled row does
                // not keep the previous author's picture.
                viewHolder.avatarView.setTag(null);
                viewHolder.avatarView.setImageDrawable(null);
            }

            // 分享链接
            boolean hasSharedLink = !TextUtils.isEmpty(entity.getUrl());
            if (hasSharedLink) {
                viewHolder.sharedContainer.setVisibility(View.VISIBLE);
                // Caps the link text at 36 characters: a 50-character URL shows its first 36 plus
                // "...", while a 36-character one is shown whole.
                String sharedContent = entity.getUrl().length() > 36 ? entity.getUrl().substring(0, 36) + "..."
                        : entity.getUrl();
                viewHolder.sharedTextView.setText(sharedContent);
                // The holder's single share listener is reset with this post's author, name and
                // summary on each bind, so it matches the current row.
                viewHolder.shareListener.setParams(entity.getAuthor(), entity.name, entity.summary);
                viewHolder.sharedTextView.setOnClickListener(viewHolder.shareListener);
                if (TextUtils.isEmpty(entity.getImage())) {
                    viewHolder.sharedImageView.setVisibility(View.GONE);
                } else {
                    // 分享图片
                    imageLoader.displayImage(entity.getImage(), viewHolder.sharedImageView);
                    viewHolder.sharedImageView.setVisibility(View.VISIBLE);

                }
            } else {
                viewHolder.sharedContainer.setVisibility(View.GONE);
                // Removing the listener stops a hidden link from responding for a post without
                // one.
                viewHolder.sharedTextView.setOnClickListener(null);
            }

            System.out.println("entity.getPicPath()=====" + entity.getCategory());
            System.out.println("entity.getShareSPicPath()=====" + entity.getImage());
            // The category holds semicolon-separated picture URLs; thumbnails use them as given,
            // while the pager gets a copy with every "/N/" replaced by "/".
            if (entity.getCategory() != null && entity.getCategory().length() != 0) {

                String picPath = entity.getCategory();
                System.out.println(picPath);
                // 图片按每行三张放入线性布局中
                final String[] imageUrls = picPath.split(";");
                final String[] imageUrlsWithToken = picPath.replace("/N/", "/").split(";");
                // Thumbnails from a recycled row are removed before the grid is rebuilt.
                viewHolder.picContainer.removeAllViews();
                viewHolder.picContainer.setVisibility(View.VISIBLE);

                // Only logged; thumbnails use a fixed 143 pixels whatever the container width.
                int viewWidth = viewHolder.picContainer.getWidth();
                System.out.println("viewHolder.content_container.getWidth()" + viewWidth);
                final int imageWidth = 143;
                System.out.println("viewHolder.content_container.imageWidth()" + imageWidth);

                // Three pictures per row, rounded up: 1 to 3 URLs give one row, 4 gives (4-1)/3+1
                // = 2, 7 gives 3.
                final int  countRows = (imageUrls.length - 1) / 3 + 1;

                if (imageUrls.length > 0 && imageUrls != null) {
                    String imageUrl = null;
                    for (int  rowIndex = 0; rowIndex < countRows; rowIndex++) {
                        LinearLayout linearLayout = new LinearLayout(context);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        // Row height is the thumbnail size plus 10 for each image's top margin.
                        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, imageWidth + 10));
                        for (int colIndex = 0; colIndex < 3; colIndex++) {
                            // Skips empty slots of the last row, e.g. slots 1 and 2 of row 1 when
                            // there are 4 URLs.
                            if ((rowIndex * 3 + colIndex) >= imageUrls.length) {
                                continue;
                            } else {
                                if (imageUrls[rowIndex * 3 + colIndex] != null) {
                                    imageUrl = imageUrls[rowIndex * 3 + colIndex];
                                    if (imageUrl.contains("?")) {
                                        imageUrl = imageUrl.substring(0, imageUrl.indexOf("?"));
                                    }
                                }
                                ImageView imgView = new ImageView(context);
                                LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(imageWidth, imageWidth);
                                lp2.setMargins(10, 10, 0, 0);
                                imgView.setLayoutParams(lp2);
                                // Set an index for the ImageView
                                imgView.setTag(rowIndex * 3 + colIndex);
                                // Set a click listener for the ImageView
                                View.OnClickListener clickListener = new ImageClickListener(this, imageUrlsWithToken);
                                // Each thumbnail gets its own listener with the full pager list,
                                // so tapping the fifth picture opens the pager at index 4.
                                imgView.setOnClickListener(clickListener);
                                imageLoader
                                        .displayImage(imageUrl, imgView);
                                linearLayout.addView(imgView);
                            }
                        }
                        viewHolder.picContainer.addView(linearLayout);
                        viewHolder.picContainer.invalidate();
                    }
                }
            } else if (entity.getCategory() == null || entity.getCategory().equals("")) {
                // 若entity.getPicPath()为空，说明无图片， 这是要隐藏掉图片显示的区域
                viewHolder.picContainer.setVisibility(View.GONE);
                System.out.println("entity.getPicPath() 为空的情况：" + entity.getCategory());
            }

            // This view shows the status value.
            viewHolder.idView.setText(entity.getStatus()+"");

            viewHolder.authorView.setText(entity.getExtraText());

            // 表情转换
            viewHolder.contentView.setText(UIHandler.buildEmoticonText(context, entity.getOwner(),
                            null),
                    TextView.BufferType.SPANNABLE);

            viewHolder.likeButton.setText("赞("
                    + entity.getMaxValue( ) + ")");//LikeCount
            likeCount = entity.getMaxValue();
            viewHolder.replyButton.setText("回复("
                    + entity.getPriority() + ")");

            viewHolder.readCountView.setText(entity.getCount() + "");

            // The post time comes from the tag field, formatted by DateUtils.formatShortDate.
            viewHolder.timeView.setText(DateUtils.formatShortDate(entity
                    .getTag()));

            viewHolder.shareButton.setText("分享("
                    + entity.getFlags() + ")");//ForwardCount

            // The delete control stays hidden for every post bound here.
            viewHolder.deleteView.setVisibility(View.GONE);
        }

        convertView.setTag(viewHolder);
        return convertView;
    }
}

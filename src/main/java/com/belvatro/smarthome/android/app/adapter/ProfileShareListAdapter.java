/*
 * Each getView call either inflates a new row and gathers its views into a ProfileShareViewHolder,
 * or reads the holder from a recycled row, and then binds the Project at that position. Only
 * projects with a non-zero status are bound. These show a nested share block when getImage is
 * non-empty, or else a grid of images built from the semicolon-separated getCategory string, or
 * else hide the image area. Images load through an ImageDownloader that caches under external
 * storage, and grid cells are sized from the screen width read once in the constructor.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.share.ShareLinkClickListener;
import com.belvatro.smarthome.android.app.common.DensityUtils;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.model.Project;

import java.util.List;

/**
 * Lists Project entries as share rows: counts, tag, owner, a nested share block or a grid of
 * images. Rows come from business_item_share, and a ProfileShareViewHolder is kept in each row's tag.
 */
public class ProfileShareListAdapter extends BaseAdapter{
    /**
     * The caller's list, kept by reference and read on every call; it must not be null, since
     * getCount reads its size directly.
     */
    private List<Project> dataList;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Overwritten with each row's max value as that row binds, so it holds the count of the last
     * bound row.
     */
    int likeCount;
    private ImageDownloader imageLoader;
    Resources resources;
    /**
     * Side length in pixels of each square grid image.
     */
    int imageWidth;
    int imageMargin;

    private ListView listView;

    public ProfileShareListAdapter(Context context, List<Project> list, ListView listView) {
        this.context = context;
        this.listView = listView;
        resources = context.getResources();
        this.dataList = list;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        // Three images share the screen width less 80dp, rounded down; for example, at 1080 px
        // wide where dip2px gives 240 px, each image is (1080-240)/3 = 280 px.
        imageWidth = (widthPixels - DensityUtils.dip2px(context, 80.0F)) / 3;
        // Gap after each image and below each row of the grid.
        imageMargin = DensityUtils.dip2px(context, 6.0F);
        imageLoader = new ImageDownloader();
        // Downloaded images are cached in a folder under the external storage root.
        imageLoader.setCacheDir(Environment.getExternalStorageDirectory().getAbsolutePath() + "/belvaTro/image_Cache");
    }

    @Override
    public int getCount() {
        System.out.println("usershareListAdapter  list.size()="+dataList.size());
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProfileShareViewHolder holder = null;
        Project entity = dataList.get(position);

        if (convertView != null) {
            // A recycled row is expected to carry the holder set at the end of this method.
            holder = (ProfileShareViewHolder) convertView.getTag();

        } else {
            convertView = inflater.inflate(R.layout.business_item_share, null);

            holder = new ProfileShareViewHolder(this);
            /**得到各个控件的对象*/
            holder.extraText = (TextView) convertView.findViewById(R.id.tv_extra);
            holder.ownerText = (TextView) convertView.findViewById(R.id.tv_owner);
            holder.hiddenView = (TextView) convertView.findViewById(R.id.tv_hidden);//id

            holder.shareText = (TextView) convertView.findViewById(R.id.tv_share);// 分享
            holder.focusText = (TextView) convertView.findViewById(R.id.tv_focus);// 专注
            holder.imageView=(ImageView)convertView.findViewById(R.id.iv_image);//shareS的图片
            holder.likeText= (TextView)convertView.findViewById(R.id.tv_like);// 赞
            holder.replyText= (TextView)convertView.findViewById(R.id.tv_reply);//回复
            holder.tagText = (TextView) convertView.findViewById(R.id.tv_tag);// tag
            holder.imageContainer = (LinearLayout) convertView
                    .findViewById(R.id.content_container);
            holder.codeText= (TextView) convertView
                    .findViewById(R.id.numberCode);
            holder.checkContainer = (LinearLayout) convertView
                    .findViewById(R.id.container);
            holder.statusText = (TextView) convertView.findViewById(R.id.tv_jobCategory);// 显示share entity中分享类型的内容
        }

        // 中转分享的图片
         if (entity.getStatus()!=0) {
             if (entity.getExtraText2() != null) {
                 String shareSPicPath = entity.getExtraText2();
                 // The query string is dropped before loading, so x.jpg?s=1 loads as x.jpg.
                 if (shareSPicPath.contains("?")) {
                     int idx = shareSPicPath.indexOf("?");
                     shareSPicPath = shareSPicPath.substring(0, idx);
                 }
                 holder.imageView.setTag(shareSPicPath);
                 imageLoader.displayImage(shareSPicPath, holder.imageView);
             }

             // 图片
             System.out.println("entity.getPicPath()====="+entity.getCategory());
             System.out.println("entity.getShareSPicPath()====="+entity.getImage());
             // The check container is hidden for every bound row, and the image area is shown
             // before the branches below decide its content.
             holder.checkContainer.setVisibility(View.GONE);
             holder.imageContainer.setVisibility(View.VISIBLE);
             // getImage must be non-null, and a non-empty value takes precedence over any picture
             // list in getCategory.
             if (entity.getImage().length() != 0) {

                 System.out.println("entity.getShareSPicPath() 走了if语句，他的值是："+entity.getImage());
                 // A fresh nested share view is inflated on each bind and replaces whatever the
                 // container held.
                 View contentView = inflater.inflate(R.layout.share_item_shares,
                         null);

                 TextView sharers_name = (TextView) contentView
                         .findViewById(R.id.tv_sharers);

                 ImageView sharers_Img = (ImageView) contentView
                         .findViewById(R.id.iv_shares_share);

                 TextView shares_content = (TextView) contentView
                         .findViewById(R.id.shares_content);

                 sharers_name.setText(entity.getAuthor());

                 shares_content.setText(entity.getUrl().trim());
                 holder.imageContainer.removeAllViews();
                 holder.imageContainer.addView(contentView);

                 final String authorName=entity.getAuthor();
                 // Tapping the block opens the row's shared link (getAuthor holds ShareUrl).
                 ShareLinkClickListener linkListener = new ShareLinkClickListener();
                 linkListener.setParams(authorName, entity.name, entity.summary);
                 holder.imageContainer.setOnClickListener(linkListener);
             } else if (entity.getCategory() != null &&entity.getCategory().length() != 0) {
                 // 图片
                 String picPath = entity.getCategory();
                 System.out.println(picPath);
                 // split keeps the original URLs for loading, while urls, passed to the pager, has
                 // each /N/ replaced by /. The count and order are the same, so an index into one
                 // matches the other; for example "h/N/a.jpg;h/N/b.jpg" loads h/N/a.jpg and the
                 // pager gets h/a.jpg.
                 String[] split = picPath.split(";");
                 String[] urls = picPath.replace("/N/", "/").split(";");
                 holder.imageContainer.removeAllViews();
                 // Clearing the container's listener keeps a share-block link click from a
                 // recycled row from firing on a picture grid.
                 holder.imageContainer.setOnClickListener(null);
                 holder.imageContainer.setClickable(false);
                 // The measured width is only logged; cell size comes from imageWidth.
                 int width = holder.imageContainer.getWidth();
                 System.out.println("viewHolder.content_container.getWidth()" + width);
                 System.out.println("viewHolder.content_container.imageWidth()" + imageWidth);

                 // Rows of three, rounded up: 1 to 3 pictures give 1 row, 4 give 2, and 7 give 3.
                 int lineCount = (split.length - 1) / 3 + 1;

                 if (split.length > 0 && split != null) {
                     //有图片
                     String url = null;
                     for (int i = 0; i < lineCount; i++) {
                         LinearLayout layout = new LinearLayout(context);
                         layout.setOrientation(LinearLayout.HORIZONTAL);
                         // Each row is as tall as one image and fills the container's width.
                         LinearLayout.LayoutParams ll_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageWidth);
                         ll_params.bottomMargin = imageMargin;
                         layout.setLayoutParams(ll_params);
                         for (int j = 0; j < 3; j++) {//一个layout行3个图片
                             // The last row stops early when the count is not a multiple of three.
                             if ((3 * i + j) >= split.length) {
                                 break;
                             }
                             if(split[3*i+j] != null){
                                 url = split[3*i+j];
                                 final String ff = "?";
                                 // Query strings are cut off before loading, as for the shared
                                 // picture above.
                                 if (url.contains(ff)) {
                                     int position1 = url.indexOf(ff);
                                     url = url.substring(0, position1);
                                 }
                             }
                             ImageView image = new ImageView(context);
                             LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageWidth, imageWidth);
                             params.setMargins(0, 0, imageMargin, 0);
                             image.setLayoutParams(params);
                             // The tag holds the overall index; ProfileShareImageClickListener parses it to
                             // open the pager at this image.
                             image.setTag(3 * i + j);
                             // Each image gets its own listener, but all of them share the whole
                             // urls array, so the pager can page through every picture of the row.
                             image.setOnClickListener(new ProfileShareImageClickListener(this, urls));
                             imageLoader.displayImage(url, image);
                             layout.addView(image);
                         }
                         holder.imageContainer.addView(layout);
                         holder.imageContainer.invalidate();
                     }
                 }
             } else if (entity.getCategory() == null || entity.getCategory().equals("")) {//系统无图片
                 holder.imageContainer.setVisibility(View.GONE);
                 System.out.println("entity.getPicPath() 为空的情况：" + entity.getCategory());
             }

             //分享类型
             holder.statusText.setText(entity.getStatus() + "");
             holder.ownerText.setText(entity.getOwner());
             //赞/点赞
             holder.likeText.setText("赞(" + entity.getMaxValue() + ")");

             likeCount=entity.getMaxValue();
             holder.hiddenView.setVisibility(View.GONE);

             //回复
             holder.replyText.setText("回复(" + entity.getPriority()+")");
             //tag
             holder.tagText.setText(entity.getTag());
              //分享
             holder.shareText.setText("分享("+entity.getFlags()+")");

             //内容/专注
             if (entity.getContent() != "" && !entity.getContent().equals("")) {
                 holder.focusText.setText("专注：" + entity.getContent());
             } else {
                 holder.focusText.setText("");
             }
             //判断自己是否是V
             if (entity.getTitle().equals("1")) {
                 holder.extraText.setText(entity.getExtraText());
                 Drawable drawable = resources.getDrawable(R.drawable.v);
                 drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                 holder.codeText.setText(entity.getCode()+"   "+entity.getLabel());
                 holder.extraText.setCompoundDrawables(null, null, drawable, null);
             } else {
                 holder.extraText.setText(entity.getExtraText());
                 holder.codeText.setText("");
                 holder.extraText.setCompoundDrawables(null, null, null, null);

             }
         }

        // Tagging the view on every call keeps the holder available when this view is recycled.
        convertView.setTag(holder);
        return convertView;
    }
}

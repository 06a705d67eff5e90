/*
 * Builds and fills the normal Business row. createView inflates business_item_normal and keeps
 * references to its views, and bindData copies one Business into them each time the adapter shows
 * a row. Binding reads sourceId, tagClickListener and resources from the owning
 * BusinessListAdapter, so the holder needs that adapter. bindData does nothing when the entity or
 * the image loader is null, which leaves a recycled row showing its previous content.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvatro.dbgenerate.greendao.Business;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

public class NormalViewHolder extends BusinessViewHolder {
    /**
     * Owning adapter, which supplies sourceId, the shared tag listener and resources during
     * binding.
     */
    final BusinessListAdapter adapter;

    public NormalViewHolder(BusinessListAdapter adapter) {
        this.adapter = adapter;
        this.setType(ItemType.normal);
    }

    TextView titleView;
    TextView introView;
    ImageView avatarView;
    TextView likeView;
    TextView authorView;
    TextView commentView;
    TextView replyView;
    TextView shareView;
    TextView categoryView;
    TextView checkView;//是否合格
    TextView locationView;

    TextView timeView;//添加时间
    TextView specialtyView;//专注
    TextView nickNameView; //昵称
    TextView idView;//id
    TextView authorNameView;
    TextView tagView;
    TextView tagView2;
    LinearLayout tagContainer;

    @Override
    View createView(LayoutInflater inflater) {
        View convertView = null;
        // With a null inflater no view is made and null is returned, leaving every view field
        // unset.
        if (inflater != null) {
            convertView = inflater.inflate(R.layout.business_item_normal, null);

            titleView = (TextView)convertView. findViewById(R.id.tv_title);//标题

            introView = (TextView)convertView. findViewById(R.id.tv_intorduce);//内容

            avatarView = (ImageView)convertView. findViewById(R.id.iv_avatar);//头像

            likeView = (TextView)convertView. findViewById(R.id.tv_like);// 点赞
            authorView = (TextView)convertView. findViewById(R.id.tv_author);// 作者

            commentView = (TextView)convertView. findViewById(R.id.tv_comment);// 评论
            replyView = (TextView)convertView. findViewById(R.id.tv_reply);//回复
            shareView = (TextView)convertView. findViewById(R.id.tv_share);// 分享
            categoryView = (TextView)convertView. findViewById(R.id.tv_category);// 知
            checkView = (TextView)convertView. findViewById(R.id.tv_checkimg);// 合格
            locationView = (TextView)convertView. findViewById(R.id.tv_location);// 地点
            timeView = (TextView)convertView. findViewById(R.id.tv_time);// 时间

            specialtyView = (TextView)convertView. findViewById(R.id.tv_specialty);// 专注
            nickNameView = (TextView)convertView. findViewById(R.id.tv_nickname);// 昵称

            idView = (TextView)convertView. findViewById(R.id.tv_id);
            authorNameView = (TextView)convertView. findViewById(R.id.tv_author_name);

            tagView = (TextView)convertView. findViewById(R.id.tv_entity_tag);// tag
            tagView2 = (TextView)convertView. findViewById(R.id.tv_entity_tag2);// tag2
            tagContainer = (LinearLayout) convertView
                    .findViewById(R.id.container);// 内容区
        }
        return convertView;
    }

    @Override
    void bindData(Context mContext, Business entity, ImageDownloader imageLoader) {
        if(entity!=null&&imageLoader!=null){
            // An IsChk value of 2 shows the check badge, and any other value hides it.
            if(entity.getIsChk()==2){
                checkView.setVisibility(View.VISIBLE);
            }else{
                checkView.setVisibility(View.GONE);
            }

            String sharePicPath = entity.getUImg();
            if(sharePicPath !=null && sharePicPath.length() > 0){
                // Any query string is cut off before loading, so a/b.jpg?x=1 loads as a/b.jpg.
                final int idx = sharePicPath.indexOf('?');
                if (idx >= 0) {
                    sharePicPath = sharePicPath.substring(0, idx);
                }
                avatarView.setTag(sharePicPath);
                // A path that starts with '?' is empty after the cut; for example "?x=1" becomes
                // "", which falls back to the default avatar.
                if(sharePicPath.length() == 0 || sharePicPath == "" ){
                    avatarView.setImageResource(R.drawable.ic_defaultavatar);
                }else{
                    imageLoader.displayImage(sharePicPath, avatarView);
                }
            }else{
                avatarView.setImageResource(R.drawable.ic_defaultavatar);
            }
            titleView.setText(entity.getTitle());
            // This replaces the image path tag set above with the user id, so the avatar's tag
            // ends up holding the UID.
            avatarView.setTag(entity.getUID());
            avatarView.setOnClickListener(new NormalAvatarClickListener(this));
            tagContainer.setTag(entity.getTag());


            // getTag must not be null here. An empty tag string clears both tag views; any other
            // string is split on commas.
            if(entity.getTag().equals("")){
                tagContainer.setVisibility(View.VISIBLE);
                tagView.setText("");
                tagView2.setText("");
            }else {
                tagContainer.setVisibility(View.VISIBLE);
                // For "a,b,c" split gives three parts, but only a and b are shown, because the
                // branches for two parts and for more than two parts both show just the first two.
                String[] split1 = entity.getTag().split(",");
                System.out.println("tag的长度是："+split1.length);
                tagView.setText("");
                tagView2.setText("");

                if (split1.length > 0 && split1 != null&&!split1.equals("")) {
                    // split drops trailing empty strings, so "a," gives one part and shows only a;
                    // a lone empty part leaves both views blank.
                    if (split1.length == 1) {
                        String tag = split1[0];
                        if(!tag.equals("")){
                            // TagClickListener reads key_tag when the view is clicked, and
                            // key_source records the adapter's sourceId on the view.
                            tagView.setTag(R.id.key_tag, tag);
                            tagView.setTag(R.id.key_source, adapter.sourceId);
                            tagView.setTag(tag);
                            // The tag text is parsed as HTML so the leading # stays plain and the
                            // tag name is coloured.
                            tagView.setText(Html.fromHtml("#<font color='#007FFF'>" + tag + "</font>"));
                        }
                    } else if(split1.length > 1){
                        //显示tag
                        if(split1.length==2){
                            String tag=split1[0];
                            String tag_2=split1[1];
                            tagView.setTag(R.id.key_tag, tag);
                            tagView.setTag(R.id.key_source, adapter.sourceId);
                            tagView2.setTag(R.id.key_tag, tag_2);
                            tagView2.setTag(R.id.key_source, adapter.sourceId);
                            tagView.setText(Html.fromHtml("#<font color='#007FFF'>" + tag + "</font>"));
                            tagView2.setText(Html.fromHtml("#<font color='#007FFF'>" + tag_2 + "</font>"));
                        }else{
                            String tag=split1[0];
                            String tag_2=split1[1];
                            tagView.setTag(R.id.key_tag, tag);
                            tagView.setTag(R.id.key_source, adapter.sourceId);
                            tagView2.setTag(R.id.key_tag, tag_2);
                            tagView2.setTag(R.id.key_source, adapter.sourceId);
                            tagView.setText(Html.fromHtml("#<font color='#007FFF'>" + tag + "</font>"));
                            tagView2.setText(Html.fromHtml("#<font color='#007FFF'>" + tag_2 + "</font>"));
                        }
                    }
                }

            }

            // Both tag views share the adapter's single listener, and it is set even when a tag
            // view shows no text.
            tagView.setOnClickListener(adapter.tagClickListener);
            tagView2.setOnClickListener(adapter.tagClickListener);
            introView.setText(entity.getIntro());
            likeView.setText(String.valueOf(entity.getCaiNum()));
            authorView.setText(entity.getAuthor());
            commentView.setText(String.valueOf(entity.getPingLunNum()));

            String createDate = entity.getAddTime();

            timeView.setText(DateUtils.formatDateTimeSmart(createDate));


            // Category name and UTitle are joined by five spaces in one view.
            categoryView.setText( entity.getCName()+"     "+entity.getUTitle());

            idView.setText(String.valueOf(entity.getID()));

            authorNameView.setText(entity.getAuthor());
            //市

            if (entity.getProvince().length()+entity.getCity().length()<=1){
                locationView.setVisibility(View.GONE);
            }else{
                locationView.setVisibility(View.VISIBLE);
                locationView.setText(entity.getProvince()+" "+entity.getCity());
            }

//专注
            if(entity.getUGoodAt() != null&&!entity.getUGoodAt().equals("")){
                specialtyView.setText("专注："+entity.getUGoodAt());
            }else {
                specialtyView.setText("");
            }



//判断职级为V
            if(entity.getIsCertify().intValue()==1){

                nickNameView.setText(entity.getUNickName());
                Drawable drawable = adapter.resources.getDrawable(R.drawable.v);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                nickNameView.setCompoundDrawables(null, null,drawable, null);
            }else{
                nickNameView.setText(entity.getUNickName());
                // Clearing the drawables keeps a badge from a recycled certified row off this one.
                nickNameView.setCompoundDrawables(null, null, null, null);
            }
        }
    }

}

/*
 * Loads a user's shares off the main thread and renders each one as a row. onActivityCreated reads
 * userId from the arguments, sets up the image downloader and submits a UserInfoLoadTask to the
 * thread pool. onUserInfoLoaded takes the loaded result, maps the profile fields and each share
 * into Project objects, and posts a ShareListPopulateTask to mainHandler. bindShareItemView turns
 * one Project into a row view, reusing the holder kept in the view's tag. The Project fields carry
 * unrelated share data, so the mapping in onUserInfoLoaded is the key to reading the binder.
 */
package com.belvatro.smarthome.android.app.v3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvatro.generate.UserData.getUserInfoPageFIR.GetUserInfoResult;
import com.belvatro.generate.UserData.getUserInfoPageFIR.ShareDatum;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.model.Project;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * userId is supplied through the constructor, which also keeps it in the arguments for the no-argument
 * constructor the system recreates the fragment with; the ValidFragment lint check is suppressed.
 */
@SuppressLint("ValidFragment")
public class UserShareFragment extends Fragment {
	LinearLayout listContainer;
	View loadingView;
	/**
	 * Created with the fragment, so it posts to the constructing thread's looper; onUserInfoLoaded
	 * uses it to hand list building back from the loading thread.
	 */
	final Handler mainHandler = new Handler();
	private ImageDownloader imageLoader;
	
	/**
	 * Set by the one-argument constructor and reread from the arguments in onActivityCreated, so a
	 * fragment recreated through the empty constructor gets it back.
	 */
	String userId;
	
	public UserShareFragment(){
	}
	
	protected UserShareFragment(String userId){
		this.userId = userId;
		Bundle args = new Bundle();
		args.putString("userId", userId);
		setArguments(args);
	}
	
	public static UserShareFragment newInstance(String userId){
		return new UserShareFragment(userId);
	}
	
    private void loadShares(){
    	ThreadPoolHelper.execute(new UserInfoLoadTask(this));
    }
    
    /**
     * loadingView is null until onCreateView runs, hence the guard.
     */
    final void hideLoading(){
    	if(loadingView != null){
    		loadingView.setVisibility(View.GONE);
    	}
    }

    final void refreshList(){
    	if(listContainer != null){
    		listContainer.invalidate();
    	}
    }
    
    /**
     * Reuses the holder from convertView's tag when one is given; otherwise it inflates
     * list_dynamic_item and looks up each child once. Rows whose status is 0 get only the holder
     * tag, with no data bound.
     */
    public View bindShareItemView(View convertView,Project entity){
    	UserShareHolder item =null;
		if(convertView!=null){
			item=(UserShareHolder)convertView.getTag();
		}else{
			item=new UserShareHolder(this);
    	
			final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.list_dynamic_item, null);
			item.fansView = (TextView) convertView.findViewById(R.id.shareID);
			item.phoneView = (TextView) convertView.findViewById(R.id.tv_phone);
			item.descView = (TextView) convertView.findViewById(R.id.tv_user_name);
			item.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			item.emailView = (TextView) convertView.findViewById(R.id.tv_email);
			item.avatarView = (ImageView) convertView.findViewById(R.id.img_avatar);
			item.countView = (TextView) convertView.findViewById(R.id.tv_zan);
			item.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			item.followView = (TextView) convertView.findViewById(R.id.tv_huifu);
			item.addressView = (TextView) convertView.findViewById(R.id.tv_map);

			item.leftColumn = (LinearLayout) convertView.findViewById(R.id.content_container_left);
			item.container = convertView.findViewById(R.id.top_content_container);
			item.coverView = (ImageView) convertView.findViewById(R.id.iv_cover_pic);
			item.titleView = (TextView) convertView.findViewById(R.id.tv_share_title);
			item.subtitleView = (TextView) convertView.findViewById(R.id.tv_share_subtitle);
			item.rightColumn = (LinearLayout) convertView.findViewById(R.id.content_container_right);
		}
		
		// status holds the share ID set in onUserInfoLoaded; an ID of 0 leaves the row as inflated
		// or as last bound.
		if(entity.getStatus()!=0){
			if(entity.getExtraText2()!=null){
				String imageUrl = entity.getExtraText2();
				// Drops any query string, so a/b.jpg?w=80 becomes a/b.jpg, and the stripped URL
				// also becomes the view's tag.
				if(imageUrl.contains("?")){
					imageUrl = imageUrl.substring(0, imageUrl.indexOf("?"));
				}
				item.avatarView.setTag(imageUrl);
				imageLoader.displayImage(imageUrl, item.avatarView);
			}
			
			item.rightColumn.setVisibility(View.GONE);
			//如果有分享链接存在，则显示共享链接条目
			boolean hasShare = !TextUtils.isEmpty(entity.getUrl());
			// url holds the share's ShareSMsg text, so a non-empty one shows the share block with
			// that text as its title.
			if (hasShare){
				item.container.setVisibility(View.VISIBLE);
				
				//限制分享标题为36个字符
				String shareTitle = entity.getUrl();
				// A 50-character text shows its first 36 characters followed by "...".
				if(shareTitle.length() > 36){
					shareTitle = shareTitle.substring(0,36) + "...";
				}
				item.titleView.setText(shareTitle);

				//绑定分享链接的点击事件
				item.shareModel.setParams(entity.getAuthor(), entity.name, entity.summary);
				// shareModel gets ShareUrl, ShareChanel and ShareFID, stored in author, name and
				// summary, and then serves as the title's click listener.
				item.titleView.setOnClickListener(item.shareModel);
				
				//加载分享图片
				if (TextUtils.isEmpty(entity.getImage())){
					item.coverView.setVisibility(View.GONE);
				} else {
					//显示分享图片
					imageLoader.displayImage(entity.getImage(), item.coverView);
					item.coverView.setVisibility(View.VISIBLE);
				}
			} else {
				item.container.setVisibility(View.GONE);
				//不能有点击事件
				item.titleView.setOnClickListener(null);
			}
			
			// category holds PicPath; an empty value hides the image column.
			if(entity.getCategory()==null || entity.getCategory().length()==0){
				if(entity.getCategory()=="" || "".equals(entity.getCategory())){
					item.leftColumn.setVisibility(View.GONE);
					
					System.out.println("entity.getPicPath() 为空的情况："+entity.getCategory());
				}
			}else{
				String picpath = entity.getCategory();
				System.out.println(picpath);
				String[] pathArray = picpath.split(";");
				// Original-size paths are the same list with "/N/" turned into "/", kept
				// index-aligned with pathArray so a thumbnail's index also finds its original.
				String[] originPathArray = picpath.replace("/N/", "/").split(";");//原图路径
				// Clears thumbnails a recycled row may still hold before this entity's are added.
				item.leftColumn.removeAllViews();
				item.leftColumn.setVisibility(View.VISIBLE);
				
				int ContentWidth = item.leftColumn.getWidth();
				System.out.println("viewHolder.content_container.getWidth()"+ContentWidth);
				// Each thumbnail is a fixed 143-pixel square and each row layout is 143 pixels
				// high; the measured column width is only logged.
				int width = 143;
				
				System.out.println("viewHolder.content_container.imageWidth()" +width);
				// Three images per row: 1 to 3 paths give 1 row, 4 give 2, and 7 give 3.
				int lines =((pathArray.length-1)/3)+1;//根据图片的总数计算出行数
				
				if(pathArray!=null && pathArray.length>0){
					String imagePath = null;
					for (int currentLoopLine = 0; currentLoopLine <lines; currentLoopLine++) {
						LinearLayout layout = new LinearLayout(getActivity());
						layout.setOrientation(LinearLayout.HORIZONTAL);
						android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.FILL_PARENT,width);
						layout.setLayoutParams(params);
						for (int i = 0; i < 3; i++) {//一行最多显示三个图片
							if(currentLoopLine*3+i <pathArray.length){//当前的图片标号小于图片的总数
								if (pathArray[currentLoopLine*3+i] != null) {
									imagePath = pathArray[currentLoopLine*3+i];
									if(imagePath.contains("?")){
										imagePath = imagePath.substring(0, imagePath.indexOf("?"));
									}
								}
								ImageView image = new ImageView(getActivity());
								 android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams(width, width);
								 // Leaves a 10-pixel gap to the left of and above each thumbnail.
								 lp.setMargins(10, 10, 0, 0);
								image.setLayoutParams(lp);
								// The tag is the image's overall index, so row 1, column 2 gets 5,
								// and it is given to ImageClickListener along with
								// originPathArray.
								image.setTag(currentLoopLine*3+i);
								image.setOnClickListener(new ImageClickListener(this, originPathArray));
								imageLoader.displayImage(imagePath,image);
								layout.addView(image);
							}
							// Ends the row once the index passes the last path, so with 4 paths
							// the second row holds only index 3.
							if(currentLoopLine*3+i>=pathArray.length){
								break;
							}
						} 
						item.leftColumn.addView(layout);
						item.leftColumn.invalidate();
					}
				}
			}
			// phoneView shows the share ID held in status.
			item.phoneView.setText(String.valueOf(entity.getStatus()));
			// owner holds ShareMsg, rendered with emoticon substitution.
			item.nameView.setText(UIHandler.buildEmoticonText(getActivity(), entity.getOwner(), (Map) null));
			//赞
			item.countView.setText("赞("+entity.getMaxValue()+")");
			//发布时间
			item.timeView.setVisibility(View.GONE);
			//回复
			item.followView.setText("回复("+entity.getPriority()+")");
			// tag holds AddTime, shown as a relative time by DateUtils.friendlyTime.
			item.addressView.setText(DateUtils.friendlyTime(entity.getTag()));
			//分享数
			item.fansView.setText("分享("+entity.getFlags()+")");
			//擅长
			if(entity.getContent()=="" || entity.getContent().equals("")){
				// content holds the user's UGoodAt; an empty value clears the field, and any other
				// value is shown after a prefix.
				item.emailView.setText("");
			}else{
				item.emailView.setText("专注："+entity.getContent());
			}
			//已认证用户显示认证图标
			if(entity.getTitle().equals("1")){
				// title holds IsCertify; "1" puts the certification icon at the right of the name
				// and shows company and job title in the subtitle.
				item.descView.setText(entity.getExtraText());
				Drawable icon = getResources().getDrawable(R.drawable.rzsh);
				// setCompoundDrawables draws nothing sensible without bounds, so the icon is sized
				// to its minimum width and height.
				icon.setBounds(0,0, icon.getMinimumWidth(), icon.getMinimumHeight());
				item.subtitleView.setText(entity.getCode()+"   "+entity.getLabel());
				item.descView.setCompoundDrawables(null,null,icon,null);
			}else{
				item.descView.setText(entity.getExtraText());
				item.subtitleView.setText("");
				// Clears the icon, because a recycled row may have shown a certified user before.
				item.descView.setCompoundDrawables(null, null, null, null);
			}
		}
		// Storing the holder lets a later call with this view as convertView skip the lookups.
		convertView.setTag(item);
		return convertView;
	}
    
    //处理异步请求返回的结果信息
    public void onUserInfoLoaded(GetUserInfoResult result){
    	
    	// The first data entry's profile fields are copied into every share's Project, so all rows
    	// show the same profile, and without that entry the fields stay empty strings.
    	List<Project> entityList = new ArrayList<Project>();
		if(result != null){
			List<ShareDatum> tempList = result.shareData;
			String UGoodAt = "";		//擅长
			String IsCertify = "";		//认证
			String UTitle= "";			//职务头衔
			String CName= "";			//职务公司
			String UImg= "";			//用户头像
			
			if(result.data != null && result.data.size() >0 && result.data.get(0) != null){
				UGoodAt = result.data.get(0).UGoodAt;
				IsCertify = result.data.get(0).IsCertify;
				UTitle = result.data.get(0).UTitle;
				CName = result.data.get(0).CName;
				UImg = result.data.get(0).UImg;
			}
			if(tempList != null && tempList.size() > 0){
				for(ShareDatum temp:tempList){
					if(temp != null){
						Project entity = new Project();
						entity.setContent(UGoodAt);	//擅长
						entity.setTitle(IsCertify);	//认证
						entity.setLabel(UTitle);	//头衔
						entity.setCode(CName);		//公司
						entity.setExtraText2(UImg);	//用户头像
						
						entity.setTag(temp.AddTime);			//添加时间
						// Integer.valueOf throws NumberFormatException on a non-numeric ID or
						// count, which aborts the whole mapping along with the post below.
						entity.setStatus(Integer.valueOf(temp.ID));//ID
						
						entity.setCategory(temp.PicPath);	//图片路径，以分号分隔
						
						entity.setPriority(Integer.valueOf(temp.PingLunNum));//回复
						entity.setOwner(temp.ShareMsg);			//分享内容 广播标题
						entity.setUrl(temp.ShareSMsg);
						entity.setImage(temp.ShareSPicPath);
						entity.setAuthor(temp.ShareUrl);
						entity.setFlags(Integer.valueOf(temp.ShareNum));//分享数量
						entity.setExtraText(temp.UNickName);//用户名字
						entity.setMaxValue(Integer.valueOf(temp.ZanNum));//赞的数量
						entity.name = temp.ShareChanel;
						entity.summary = temp.ShareFID;
						

						entityList.add(entity);
					}
				}
			}
		}

		// Posted even when the result is null, in which case the populate task gets an empty list.
		mainHandler.post(new ShareListPopulateTask(this, entityList));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    	super.onActivityCreated(savedInstanceState);
    	// Requires arguments set through newInstance or the one-argument constructor; a fragment
    	// made with the empty constructor and given no arguments fails here.
    	userId = getArguments().getString("userId");
    	imageLoader = new ImageDownloader();
    	// The downloader must exist before loadShares, because the rows bound from its results
    	// call displayImage on it.
    	imageLoader.setCacheDir(SettingsStore.cachePath);
    	
    	//开始加载数据
    	loadShares();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent, so the XML root's layout params are not resolved against the
        // container.
        View view =inflater.inflate(R.layout.activity_my_share_list,null);
        listContainer = (LinearLayout) view.findViewById(R.id.my_share_list_container);
        loadingView = view.findViewById(R.id.share_list_load_layout);
        
        return view;
    }
}

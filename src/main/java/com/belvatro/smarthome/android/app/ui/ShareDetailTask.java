/*
 * Loads one share's detail record in the background and binds it into ShareDetailActivity's views.
 * fetchDetail calls NetApi.getShareOne for activity.shareId. bindDetail then fills the author row,
 * like summary, counters, link preview and image grid. It also writes state back into the activity
 * (replyCount, loadCount, isLoaded, offset, totalCount, pageSize, shareTitle, shareContent,
 * cacheKey, replyTarget, isSending) for its listeners to use. A missing record, or one with status
 * below 1, shows a toast and closes the activity.
 */
package com.belvatro.smarthome.android.app.ui;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.api.NetApi;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.model.Photo;
import com.belvatro.smarthome.android.app.model.Project;

import java.util.List;

public class ShareDetailTask extends AsyncTask {
	final ShareDetailActivity activity;
	 
    public ShareDetailTask(final ShareDetailActivity activity)
    {
    	super();
    	this.activity=activity;
    }

    @Override
    protected Object doInBackground(final Object... params)
    {
        return fetchDetail();
    }

    @Override
    protected void onPreExecute()
    {
    }

    @Override
    protected void onProgressUpdate(final Object... values)
    {
        updateProgress((Integer[]) values);
    }

    @Override
    protected void onCancelled()
    {
        super.onCancelled();
    }

    @Override
    protected void onPostExecute(final Object result)
    {
        bindDetail((Project) result);
    }

    /**
     * 加载详情
     * @param params
     * @return
     */
    protected Project fetchDetail(final String... params)
    {
    	Project entity =null;

        // The debug print dereferences the result and its photo list. Any exception, from the call
        // or from the print, is printed, and the method returns whatever entity holds, which is
        // null if the call itself failed.
        try
        {
                entity = NetApi.getShareOne(0,
                		AppContext.currentChatUser, AppContext.currentUserName,
                		activity.shareId+"", "1");
                System.out.println("分享详情返回的内容是："+entity.getMaxValue() + entity.getPhotos().toString());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return entity;
    }

    protected void updateProgress(final Integer... values)
    {
    }

    /**
     * 绑定信息
     * @param result
     */
    protected void bindDetail(final Project result)
    {
    	String imageUrl = null;
    	// A null result or a status below 1 skips all binding and goes straight to the toast and
    	// finish at the end.
    	if(result!=null && result.getStatus() >= 1)
		{
        // A count of 1 blanks the author row: no time text, no like text, the default reply icon
        // and no click handler on it.
        if (result.getCount()==1)
		{
			this.activity.timeText.setText("");
			this.activity.shareIcon.setImageResource(R.drawable.icon_default_reply);
            this.activity.likeCountText.setText("");
            this.activity.shareIcon.setOnClickListener(null);
		}else
		{
			// replyCount holds getType and is the value UserClickListener passes as the "user"
			// extra.
			this.activity.replyCount = result.getType();
			
			String url2 = result.getExtraText2();
	        
			if(url2.length() != 0&&!url2.equals(""))
            {
            	this.activity.imageLoader.displayImage(url2, this.activity.shareIcon);
            }else
            {
            	this.activity.shareIcon.setImageResource(R.drawable.icon_default_shareusericon);
            } 
        	if(result.getContent().length() == 0)
	        {
			    this.activity.likeCountText.setText("");
	        }else
	        {
	        	this.activity.likeCountText.setText("" + result.getContent());
	        }
			// A title of "1" adds the code and label to the author text and puts the audit badge
			// after the time text.
			if(result.getTitle().equals("1"))
			{
				this.activity.timeText.setText(result.getExtraText());
				Drawable drawable = this.activity.resources.getDrawable(R.drawable.icon_audit_mini);
		        // 这一步必须要做,否则不会显示.
		        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		        this.activity.authorText.setText(result.getCode()+"   "+result.getLabel());
				this.activity.timeText.setCompoundDrawables(null, null, drawable, null);
			}else
			{
				this.activity.timeText.setText(result.getExtraText());
			}
			
            // Tapping the avatar opens the personal homepage through UserClickListener; this
            // happens only in the branch where the count is not 1.
            this.activity.shareIcon.setOnClickListener(new UserClickListener(
					this));
		}
			
			// getTag is passed through DateUtils.friendlyTime for the date label.
			String date = DateUtils.friendlyTime(result.getTag());
			this.activity.dateText.setText(date);
	        
			// loadCount comes from getMaxValue and gates the photo scan; isLoaded is reset here
			// before that scan decides it.
			this.activity.loadCount = result.getMaxValue();
			this.activity.isLoaded = false;
            if(this.activity.loadCount > 0)
        	{
            	this.activity.scrollView.setVisibility(View.VISIBLE);
            	 List<Photo> pics = result.getPhotos();
            	 Log.i("info",pics.toString());
            	 StringBuffer sb = new StringBuffer();
            	 // Each photo's width field is compared with the current user id, which is parsed
            	 // with 0 as the fallback; a match sets isLoaded, and isLoaded later picks the
            	 // up-label icon.
            	 int curUserId = NumberParser.parseInt(AppContext.currentUserId, 0);
            	TextView name = null;
            	for(int i=0;i<pics.size();i++)
            	{
            		Photo pic = pics.get(i);
            		String str = pic.path;
            		int pid = pic.width;
            		if(curUserId == pid)
            		{
            			this.activity.isLoaded = true;
            		}
                     sb.append(pic.caption);
                     sb.append("、");
                     name = new TextView(this.activity);
            	}
            	 // Captions are joined with "、" and the trailing separator is removed, so captions
            	 // A and B build "A、B、", which becomes "A、B". Math.max keeps an empty buffer from
            	 // giving a negative end index.
            	 String str = sb.substring(0, Math.max(0, sb.length()-1)).toString();
                 
	                // A TextView is created for each photo, but only the last one is filled and
	                // added, so the names appear once; with no photos nothing is added.
	                if(name != null)
	                {
	                	name.setText(Html.fromHtml("<font color='#007FFF'>" + str+"觉得很赞！"));
	                	this.activity.detailContainer.addView(name);
	                }
             }
            
			// offset, totalCount and pageSize come from getStep, getFlags and getPriority and are
			// shown in parentheses on the up, down and reply labels.
			this.activity.offset = result.getStep();
            this.activity.totalCount = result.getFlags();
            this.activity.pageSize = result.getPriority();
          
            this.activity.upText.setText("(" + this.activity.loadCount + ")");
			this.activity.downText.setText("(" + this.activity.totalCount + ")");
			this.activity.replyText.setText("(" + this.activity.pageSize + ")");
            // A non-empty URL shows the link preview block; otherwise the block is hidden and the
            // link text loses its click listener.
            boolean showEmptyView = !TextUtils.isEmpty(result.getUrl());
            
			if (showEmptyView)
		     {
				this.activity.emptyView.setVisibility(View.VISIBLE);
				String uri = result.getUrl();
				// Link text longer than 36 characters is cut to 36 and given "...", so a
				// 50-character URL shows as 39 characters.
				if(uri.length()>36)
				{
					uri = uri.substring(0, 36);
		            uri = uri+"...";
				}
		        this.activity.sourceText.setText(uri);
		        // shareHelper receives the author, name and summary and then serves as the click
		        // listener for the link text.
		        this.activity.shareHelper.setParams(result.getAuthor(),result.name,result.summary);
		        this.activity.sourceText.setOnClickListener(this.activity.shareHelper);
        		if(TextUtils.isEmpty(result.getImage()))
        		{
        			this.activity.headImage.setVisibility(View.GONE);
        		}else
        		{
        			this.activity.imageLoader.displayImage(result.getImage(),this.activity.headImage);
        			this.activity.headImage.setVisibility(View.VISIBLE);
        		}
		        
		     }
		     else
		     {
		    	 this.activity.emptyView.setVisibility(View.GONE);
		    	 this.activity.sourceText.setOnClickListener(null);
		     }
			
			// upText's left icon reflects the isLoaded value set by the photo scan.
			if(this.activity.isLoaded)
			{
            	this.activity.upText.setText("(" + this.activity.loadCount + ")");
				Drawable drawable = this.activity.resources.getDrawable(R.drawable.bottom_zanguo_blue);
		        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                this.activity.upText.setCompoundDrawables(drawable, null, null, null);
                this.activity.isLoaded = true;
                Log.e("Ruiwen","");
			}
	        else
	        {
	        	this.activity.upText.setText("(" + this.activity.loadCount + ")");
				Drawable drawable = this.activity.resources.getDrawable(R.drawable.icon_decktail_love);
		        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                this.activity.upText.setCompoundDrawables(drawable, null, null, null);
                this.activity.isLoaded = false;
                Log.e("Ruiwen","is down");
	        }
			
			this.activity.shareTitle=result.getOwner();
			this.activity.shareContent=result.getAuthor();
			String picPath = result.getCategory();
         	// cacheKey is the first ';'-separated entry of the category, so "a.jpg;b.jpg" gives
         	// "a.jpg"; an empty category is stored as it is.
         	if(picPath.length()!=0)
           	{
                 String[] strs = picPath.split(";");
                 	this.activity.cacheKey = strs[0];
            }else
            {
            	this.activity.cacheKey = picPath;
            }
			
			this.activity.viewCountText.setVisibility(View.VISIBLE);
			this.activity.replyTarget = result.getOwner();
			this.activity.viewCountText
					.setText(UIHandler.buildEmoticonText(this.activity, result.getOwner(), null));
			
			// Level 1 marks the favourite button and sets isSending.
			if(result.getLevel()==1)
			{
				this.activity.favoriteButton.setBackgroundResource(R.drawable.bottom_favorate_cal);
				this.activity.isSending = true;
			}else
			{
				this.activity.favoriteButton.setBackgroundResource(R.drawable.bottom_favorate_white);
			}
			
			 System.out.println("entity.getPicPath()=====" + result.getCategory());
			 System.out.println("entity.getShareSPicPath()=====" + result.getImage()); 
			 
			 // A non-empty image path adds a hidden layout_combox view to replyContainer and
			 // routes container clicks to shareHelper instead of building a grid.
			 if(result.getImage().length() != 0)
			 {
				 System.out.println("entity.getShareSPicPath() 走了if语句，他的值是："+result.getImage());
				 this.activity.viewCountText.setVisibility(View.VISIBLE);
				 this.activity.viewCountText.setText(UIHandler.buildEmoticonText(this.activity, result.getOwner(), null));
				 
				 View view = this.activity.layoutInflater.inflate(R.layout.layout_combox, null);
				 view.setVisibility(View.GONE);
				 this.activity.replyContainer.addView(view);
				 String url = result.getAuthor();
				this.activity.replyContainer.setOnClickListener(this.activity.shareHelper);
				 
			 }else
			 {
			      if(result.getCategory() == null || result.getCategory().length() == 0)
			      {
			    	  if(result.getCategory() != "" && !result.getCategory().equals(""))
			    	  {
			    		  this.activity.viewCountText.setVisibility(View.VISIBLE);
						  this.activity.viewCountText.setText(UIHandler.buildEmoticonText(this.activity, result.getOwner(), null));
			    	  }else
			    	  {
			    		  this.activity.replyContainer.setVisibility(View.GONE);
			    		  System.out.println("entity.getPicPath() 为空的情况："+result.getCategory());
			    	  }
			      }
			      else
			      {
			    
			    	// Otherwise the category is a ';'-separated image list laid out as a grid in
			    	// replyContainer. The container is cleared first so that a rebind does not
			    	// duplicate rows.
			    	String strs = result.getCategory();
			    	System.out.println(strs);
			        result.getCategory();
			    		 
					this.activity.viewCountText.setVisibility(View.VISIBLE);
					this.activity.viewCountText.setText(UIHandler.buildEmoticonText(this.activity, result.getOwner(), null));
					 System.out.println("viewHolder.content_container.imageWidth()"+130);
					this.activity.replyContainer.removeAllViews();
        		     System.out.println(strs);
        		     String[] arrImg = strs.split(";");
        		     // Click targets use the same list with every "/N/" segment replaced by "/",
        		     // while the grid displays the paths as given.
        		     final String[] ab_strImg = strs.replace("/N/", "/").split(";");
            		 System.out.println("viewHolder.content_container.imageWidth()"+130);
            		 // 每行最多三张图
            		 int num = ((arrImg.length-1)/3) + 1;
            		 ImageView iv = null;
            		 LinearLayout llttt = null;
            		 if(arrImg.length > 0&&null!=arrImg)
            		 {
            			 // Rows are (n-1)/3+1 by integer division: 7 images give 3 rows holding 3,
            			 // 3 and 1, with the inner loop stopping at index i*3+j = 7.
            			 for(int i=0;i<num;i++)
                		 {
                			 llttt = new LinearLayout(this.activity.activityContext);
    							llttt.setOrientation(LinearLayout.HORIZONTAL);
    							// Each row fills the parent width and is 140 pixels tall, which
    							// leaves room for 130-pixel thumbnails plus their 10-pixel top
    							// margin.
    							LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,140);
    				            llttt.setLayoutParams(lp);
                        	for(int j=0;j<3&&i*3+j<arrImg.length;j++) 
                        	{                      		
                    		    if(arrImg[i*3+j]!=null){
                    		    	imageUrl = arrImg[i*3+j];
                			        // Any query string is stripped before loading, so "x.jpg?w=1"
                			        // loads "x.jpg".
                			        if(imageUrl.contains("?"))
                					{
                			    		imageUrl = imageUrl.substring(0, imageUrl.indexOf("?"));
                			    	}
                    		    }
                  			   
                                iv = new ImageView(this.activity.activityContext);
                                LinearLayout.LayoutParams ivparam = new LinearLayout.LayoutParams(130, 130);
                                ivparam.setMargins(10, 10, 0, 0);
                                iv.setLayoutParams(ivparam);
                                // The tag holds the image's flat index i*3+j within the list.
                                iv.setTag(i*3+j);
                                iv.setOnClickListener(new ShareDetailImageClickListener(this,ab_strImg));

                                this.activity.imageLoader.displayImage(imageUrl, iv);
                                
                                llttt.addView(iv);
                        		
                    		    }
                			  this.activity.replyContainer.addView(llttt);
                			  this.activity.replyContainer.invalidate();
               			   }
            		 }
			      }
			 }
		}else {
			Toast.makeText(this.activity, "该信息不存在", Toast.LENGTH_SHORT).show();
			this.activity.finish();
		}
    }
}

/*
 * Loads one business-detail record off the main thread and fills the fields and views of a
 * BizDetailActivity with it. doInBackground calls loadDetail, which fetches a Contact for the
 * activity's blogId and uid. onPostExecute then hands that result to showDetail on the UI thread.
 * showDetail copies the record's values into activity fields, fills an HTML template from assets
 * into the web view, builds a three-column thumbnail grid whose taps go to ImageClickListener, and
 * sets counters, button states and the favorite icon. A null or missing record closes the activity
 * instead.
 */
package com.belvatro.smarthome.android.app.ui;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.api.NetContentFetcher;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.Contact;

public class BizDetailLoadTask extends AsyncTask {
    /**
     * This task both reads the activity's fields (blogId, uid) and writes to them; all view access
     * in showDetail happens on the UI thread through onPostExecute.
     */
    final BizDetailActivity activity;
    public BizDetailLoadTask(BizDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the fetched Contact, or null when the fetch, the uid parse or the logging line
     * throws, because every exception is caught and printed here; params is not read.
     */
    protected Contact loadDetail(String... params) {

            Contact blog = null;
            try {
                // A null or empty uid becomes "0" before parsing, so Integer.parseInt gets a
                // number; a non-numeric uid still throws, and the method then returns null.
                if(activity.uid==null||activity.uid.equals("")||activity.uid==""){
                    activity.uid = "0";
                }
                blog = NetContentFetcher.fetchBlogCached(activity.blogId,    Integer.parseInt(activity.uid), AppContext.currentChatUser,activity.getApplicationContext());

                System.out.println("新闻返回的内容是：" + blog.getAvatar()+"");
                return blog ;
            } catch (Exception e) {
                e.printStackTrace();
            }

        return blog ;
    }


    /**
     * A record that is null or has an item id below 1 shows a "not found" toast and finishes the
     * activity; no view is filled in that case.
     */
    protected void showDetail(Contact blog) {
        if (blog == null || blog.getItemId() < 1) {
            Toast.makeText(activity,"该信息不存在",  Toast.LENGTH_SHORT ).show();
            activity. finish();
        }
        else
        {
            // replyText is reset before the try, so if reading the template fails it stays empty
            // and the later placeholder replacement and loadHtml work on an empty page.
            activity.replyText  = "";
            activity.pageIndex  = blog.getWeight();

            try
            {
                activity.authorName = ( blog.getTitle());
                // The phone field holds ';'-separated image paths; publishDate gets only the first
                // one, with "/N/" turned into "/". For "a/N/b.jpg;c.jpg" publishDate is "a/b.jpg".
                String  time = blog.getPhone();

                if(time.length()==0){
                    activity.publishDate  = time.replace("/N/","/");
                }else{
                    String times[] =time.split(";");
                    activity. publishDate= times[0].replace("/N/","/");
                }
                activity. bizTitleText = ( blog.getAddress());

                activity.blogTitle  = blog.getAddress();
                activity.bizDescription = blog.getEmail();

                // Fetch HTML body from asset resource file
                byte[] rawHTML  = HttpUtils.readAll( activity.getAssets().open("BizDetail.html"));

                // Main body
                activity.replyText  = new String(rawHTML);

            }
            catch (Exception e)
            {
                Log.e("error", e.toString());
            }
            activity.sourceView.setText( blog.getMotto()+"     "+ blog.getNote());
            String body = DateUtils.formatContent(activity.getApplicationContext(), blog.getAvatar());
           activity.authorView.setText( blog.getCover());
            activity. viewCountView.setText(blog.getRemark());
            if (blog.getCreateTime()!=null&&!blog.getCreateTime ().equals("")){
                activity.contentView.setText( ""+blog.getCreateTime());

            }

            // #title# gets the HTML-encoded address, so any markup in it shows as text, while
            // #content# takes the formatContent output unchanged.
            activity. replyText = activity.replyText.replace("#title#", TextUtils.htmlEncode(blog.getAddress()))
                                    .replace("#content#",  body);

            activity. loadHtml(activity. webView ,  activity.replyText);

            body.equals("");

            activity.scrollState=blog.getSize();
            activity.loadCount=blog.getSortOrder();
            activity. total=blog.getTotal();
            activity. page=blog.getPage();

            activity.blogUrl= blog.getTitle();
            activity.bizDomain = blog.getWebsite();

            // Comments stay open only when district is exactly "1"; any other value relabels the
            // comment button and makes it unclickable.
            if(!blog.getDistrict().equals("1")){
                activity.commentButton.setText("发布者已经关闭");
                activity.commentButton.setClickable(false);

            }

            // Only version 1 gets the active share background and sets isLoading; any other
            // version shows the disabled background.
            if (blog.getVersion()!=1) {
                System.out.println();
                activity.shareButton.setBackgroundResource(R.drawable.list_btn_disable);
            } else {
                activity.shareButton.setBackgroundResource(R.drawable.biz_detail_share);
                activity.isLoading = true;
            }

            if(blog.getPhone().length()!=0){




                String  pathstring=  blog.getPhone();
                System.out.println(pathstring);


                String bizUrl2 ="";
                blog.getPhone();
                int imgMaxWidth = 156;

                System.out.println("viewHolder.content_container.imageWidth()"+imgMaxWidth);


                // Thumbnails from an earlier call are cleared first, so running showDetail again
                // does not stack duplicate rows.
                activity.bottomLayout.removeAllViews();
                System.out.println(pathstring);


                // Both arrays come from the same string and have the same length: pathException
                // keeps the raw segments used for display, and path has "/N/" replaced and goes to
                // the image pager.
                String pathException [] =  pathstring.split(";");

                bizUrl2 = pathstring. replace("/N/","/");
                String path[] =  bizUrl2.split(";");

                System.out.println("viewHolder.content_container.imageWidth()"+imgMaxWidth);



                int N = pathException.length; // 图片数

                // Number of rows for three images per row, rounded up: N=7 gives (6/3)+1 = 3 rows
                // holding 3, 3 and 1 images.
                int size = ((N-1) / 3 + 1);  //把图片分成多行 每行显示3列
                if (pathException.length >0 && pathException != null) {
                    ImageView itemImage = null;
                    //把线性布局逐行添加到容器中
                    for (int i = 0; i < size; i++) {
                        LinearLayout mLinearLayout = new LinearLayout(activity);
                        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        // A row height of 166 fits a 156-pixel image plus its 10-pixel top margin.
                        mLinearLayout.setLayoutParams(new  LinearLayout.LayoutParams(  LinearLayout.LayoutParams.MATCH_PARENT, 166));
                        //把列添加到线性布局中 分别显示图片
                        for (int j = 0; j < 3 &&(i*3+j)<pathException.length; j++) {
                            String haspath=null;
                            if (pathException[i * 3 + j] != null) {
                                haspath = pathException[i * 3 + j];

                                // The query string is cut off before display, so for "x.jpg?w=1"
                                // the downloader gets "x.jpg".
                                if(haspath.contains("?")){
                                    haspath = haspath.substring(0, haspath.indexOf("?"));
                                }
                            }
                            itemImage = new ImageView( activity);
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(156, 156);

                            lp.setMargins(10, 10, 0, 0);
                            itemImage.setLayoutParams(lp);
                            // 设置tag值为图片序号
                            itemImage.setTag(i * 3 + j);


                            String [] imageUrls =path;

                            // The tag set above is the image's overall index (i*3+j), which
                            // ImageClickListener uses as the starting page; every thumbnail's
                            // listener gets the full path array.
                            itemImage.setOnClickListener(new ImageClickListener (this ,imageUrls));


                            activity.imageDownloader.displayImage(haspath, itemImage);
                            mLinearLayout.addView(itemImage);

                        }
                        activity.bottomLayout.addView(mLinearLayout);
                        activity.bottomLayout.invalidate();
                    }
                }
            }


            // A non-empty summary is loaded as the cover image; otherwise the bundled default
            // banner is shown.
            if (blog.getSummary()!=""&&blog.getSummary().length()!=0){
                activity.imageDownloader.displayImage(blog.getSummary(), activity.coverImage);
            }else {
                activity.coverImage.setImageResource(R.drawable.banner_img_default);
            }

            //  点赞 评论数量加载
            activity. favoriteCountView.setText( "("+activity.loadCount + ")");
            // Each count is shown in parentheses, so 5 becomes "(5)".
            activity. praiseView.setText(    "("+activity.page  + ")");
            activity. replyCountView.setText("("+activity.total + ")");
            activity.introView.setText(  "("+activity.scrollState + ")");


            //  收藏按钮加载
            int j = blog.getItems().size();
            // Each item in turn sets the favorite icon and hasMore, so the last item decides the
            // final state; with no items, introView keeps its text and gets no icon.
            for (int i = 0; i < j; i++)
            {
                if (blog.getItems().get(i).kind ==1)   //已收藏
                {
                    activity. introView.setText( "("+activity.scrollState + ")");
                    Drawable img_favorited = activity. resources.getDrawable(R.drawable.gnpzp_18);
                    // setCompoundDrawables draws with the drawable's existing bounds, so the
                    // bounds are set to its natural size first.
                    img_favorited.setBounds(0, 0, img_favorited.getMinimumWidth(), img_favorited.getMinimumHeight());
                    activity. introView.setCompoundDrawables(img_favorited, null, null, null);
                    activity. hasMore = true;
                }
                else
                {

                    activity. introView.setText( "("+activity.scrollState + ")");
                    Drawable img_favorited = activity.resources.getDrawable(R.drawable.gnpzh_18);
                    img_favorited.setBounds(0, 0, img_favorited.getMinimumWidth(), img_favorited.getMinimumHeight());
                    activity. introView.setCompoundDrawables(img_favorited, null, null, null);
                    activity. hasMore = false;
                }

            }
        }
    }
    @Override
    protected Object doInBackground(Object... params) {
       // Runs on a worker thread and only does the fetch; all view work waits for onPostExecute.
       return loadDetail();
    }

    protected void updateProgress(Integer... progress) {

    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected void onPostExecute(Object o) {
        showDetail((Contact) o);
    }

    @Override
    protected void onPreExecute() {}


    @Override
    protected void onProgressUpdate(Object... values) {
        updateProgress((Integer[]) values);
    }
}

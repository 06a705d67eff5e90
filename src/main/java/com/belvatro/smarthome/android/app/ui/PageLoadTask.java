/*
 * Loads one page of "biz" comments for the activity's blogId in the background and merges it into
 * the activity's comment list and adapter. pageType selects both the request and the merge. Values
 * 0 and 1 fetch page 1 and replace the list. A value of -1 also fetches page 1 but keeps only
 * comments not already shown and puts them at the top. Values above 1 fetch that page, drop
 * duplicates and append at the bottom. loadPage runs on the worker thread, and showPage swaps or
 * updates the adapter on the UI thread.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.NewsCommentListAdapter;
import com.belvatro.smarthome.android.app.api.NetApi;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.CommentEntity;

import java.util.ArrayList;
import java.util.List;

public class PageLoadTask extends AsyncTask
{

    public PageLoadTask(BizDetailActivity bizDetailActivity,
                        int pageType, boolean isSilent)
    {
        this.activity = bizDetailActivity;
        this.pageType = pageType;
        this.silent = isSilent;
    }

    final BizDetailActivity activity;
    /**
     * When true, no footer loading text or spinner is shown, and a non-empty result ends the
     * pull-to-refresh state.
     */
    boolean silent = false;
    /**
     * -1 puts new items at the top, 0 is a fresh load with a new adapter, 1 reloads into the
     * existing adapter, and above 1 is the page number to append.
     */
    int pageType = 0;
    /**
     * Set to true when loadPage finds the network unavailable.
     */
    boolean netDenied=false;
    protected List<CommentEntity> loadPage(String... params) {



            List<CommentEntity> rsList = null;
            final boolean isNetworkAvailable = HttpUtils.isNetworkAvailable(activity.getApplicationContext());
            // pageType 0 and -1 both request page 1; pageType 3 requests page 3.
            int type = pageType > 0 ? pageType : 1;

            if (isNetworkAvailable) {

                final List<CommentEntity> tempList = NetApi.getCommentList(type, AppContext.currentUserId, "biz", String.valueOf(activity.blogId), "");

                switch (pageType) {

                    // For a first or reloaded page, only a non-empty response is kept; a null or
                    // empty one leaves rsList null.
                    case 0:
                    case 1:
                        if (tempList != null && tempList.size() > 0) {
                            rsList = tempList;
                        }
                        break;
                    // Duplicates are judged by commentList.contains, that is, by
                    // CommentEntity.equals; if nothing is loaded yet, the result is an empty list
                    // rather than the fetched page.
                    case -1:
                        rsList = new ArrayList<CommentEntity>();

                        if (activity.commentList != null && activity.commentList.size() > 0)
                        {
                            if (tempList != null && tempList.size() > 0 )
                            {
                                int i = 0;

                                int j = tempList.size();
                                for (; i < j; i++)
                                {
                                    if (!activity.commentList.contains(tempList.get(i)))
                                    {
                                        rsList.add(tempList.get(i));
                                    }
                                }
                            }
                        }
                        break;

                    // Later pages are filtered the same way, so a response that overlaps the shown
                    // list adds only the new comments.
                    default:
                        rsList = new ArrayList<CommentEntity>();
                        if (activity.commentList != null && activity.commentList.size() > 0)
                        {
                            if (tempList != null && tempList.size() > 0 )
                            {
                                int i = 0;

                                int j = tempList.size();
                                for (; i < j; i++)
                                {
                                    if (!activity.commentList.contains(tempList.get(i)))
                                    {
                                        rsList.add(tempList.get(i));
                                        System.out.println("listT---------size()"+rsList.size());
                                    }
                                }

                            }
                        }
                        break;

                }




            }
            else
            {
                // When offline, rsList stays null and showPage treats it as no data.
                netDenied = true;

                if (pageType == -1)
                {

                }
            }

            return rsList;
    }

    /**
     * A null or empty result only ends the refresh; the network toast appears only when offline
     * and loading a page above 1.
     */
    protected void showPage(List rsList)
    {
        if (rsList==null||rsList.size() == 0) //没有数据
        {
            activity.refreshListView.onRefreshComplete();
            if (!HttpUtils.isNetworkAvailable(activity.getApplicationContext()))
            {
                if (pageType>1)
                {
                    Toast.makeText(activity.getApplicationContext(), "net is not allow",
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
        else
        {

           // A first entry whose getMinCount() is 0 means there are no comments, so the list is
           // replaced by one blank CommentEntity for the adapter to show, whatever the pageType.
           if (((CommentEntity) rsList.get(0)).getMinCount()==0) //没有数据  添加一个空评论
           {
               activity.commentList = new ArrayList<CommentEntity>();
               CommentEntity plan = new CommentEntity();
               activity.commentList.add(plan);
               activity.commentAdapter  = new  NewsCommentListAdapter(
                       activity.getApplicationContext(),
                       activity.commentList,
                       activity.listView, "biz", "" + activity.blogId,
                       activity);

               System.out.println(activity.commentAdapter.getCount()+
                       "====================PageTask" +
                       "========.getCount()---------------------------");

               activity.refreshListView.setAdapter(activity.commentAdapter);



           }
           else
           {

               int mIncrease = rsList.size();

               if (mIncrease >= 10)

                   activity.listView.getFooterViewsCount();


               if (pageType == -1)
               {
                   // Comments from a pull go above the existing rows in the current adapter.
                   activity.commentAdapter.addItemsAtTop(rsList);
               } else if (pageType == 0)
               {
                   activity.commentList = rsList;

                   activity.commentAdapter = new NewsCommentListAdapter(
                           activity.getApplicationContext(),
                           activity.commentList,
                           activity.listView, "biz", String.valueOf(activity.blogId),
                           activity);

                   System.out.println(activity.commentAdapter.getCount()+
                           "====================PageTask" +
                           "========.getCount()---------------------------");

                   activity.refreshListView.setAdapter(activity.commentAdapter);
               }
               else if(pageType==1)
               {
                   try
                   {
                       activity.commentList = rsList;

                       // A reload keeps the attached adapter when it has an item list, clearing
                       // and refilling it; only when there is none is a new adapter built and set.
                       if (activity.commentAdapter!=null&&activity.commentAdapter.getItems()!=null)
                       {
                           activity.commentAdapter.getItems().clear();
                           activity.commentAdapter.addItemsAtBottom(activity.commentList);
                       }
                       else if(rsList!=null)
                       {
                           activity.commentAdapter = new NewsCommentListAdapter(
                                   activity.getApplicationContext(),
                                   activity.commentList,
                                   activity.listView, "biz", "" + activity.blogId,
                                   activity);


                           activity.refreshListView.setAdapter(activity.commentAdapter);
                       }


                   }
                   catch (Exception e)
                   {
                       Log.e("", e.getMessage());
                   }
               }
               else
               {
                   // Pages above 1 are appended to the current adapter.
                   activity.commentAdapter.addItemsAtBottom(rsList);
               }
               // Non-silent loads leave the refresh indicator as it is here.
               if (silent==true)
               {
                   activity.refreshListView.onRefreshComplete();
               }
           }


        }
    }
    protected void updateProgress(Integer... progress)
    {}


    @Override
    protected Object doInBackground(Object... params) {
       // loadPage does not read params.
       return loadPage((String[]) params);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected void onPostExecute(Object o) {
        showPage((List) o);
    }

    @Override
    protected void onPreExecute() {
        int count = activity.listView.getCount();
        if (!silent)
        {

            // Shows the footer's loading text and progress spinner, for non-silent loads only.
            TextView mfootertext = (TextView) activity.footerLayout.findViewById(R.id.footer_text);
            mfootertext.setText(R.string.loading_text);
            mfootertext.setVisibility(View.VISIBLE);
            ProgressBar progress = (ProgressBar) activity.footerLayout.findViewById(R.id.loading_pic_id);
            progress.setVisibility(View.VISIBLE);



        }
    }
    @Override
    protected void onProgressUpdate(Object... values) {
        updateProgress((Integer[]) values);
    }
}

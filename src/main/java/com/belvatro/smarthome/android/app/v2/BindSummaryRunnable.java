/*
 * Copies the first publisher entry and the first summary entry, already parsed by
 * LoadSummaryRunnable, into the summary screen's views. LoadSummaryRunnable posts it to the
 * activity's handler, so the setters run on that handler's thread rather than on the network
 * thread. The two arrays are bound independently, each with its own null check and try block. A
 * failure while binding the publisher therefore still lets the summary fields be filled.
 */
package com.belvatro.smarthome.android.app.v2;

import org.json.JSONArray;
import org.json.JSONObject;

class BindSummaryRunnable implements Runnable
{
    /**
     * this$1 is the loader that posted this runnable, and its activity field is the screen that
     * every setter below writes to.
     */
    BindSummaryRunnable(LoadSummaryRunnable this$1, JSONArray puberData, JSONArray data)
    {
        this.loader = this$1;
        this.publisherData = puberData;
        this.summaryData = data;
    }

    final LoadSummaryRunnable loader;
    private final JSONArray publisherData;
    private final JSONArray summaryData;

    @Override
    public void run()
    {
        if (this.publisherData != null) {
            try
            {
                // An empty array leaves the publisher views untouched. optString gives an empty
                // string and optInt gives 0 for a missing key, so absent fields show as blank or 0
                // instead of throwing.
                if (this.publisherData.length() > 0)
                {
                    JSONObject pubObj = this.publisherData.optJSONObject(0);
                    String nickName = pubObj.optString("UNickName");
                    String sign = pubObj.optString("USign");
                    String img = pubObj.optString("UImg");
                    String focus = pubObj.optString("uGoodAt");
                    // IsCertify arrives as an int, 0 when the key is absent, and goes straight to
                    // showBadge.
                    int isMarkOrg = pubObj.optInt("IsCertify");
                    String orgName = pubObj.optString("CName");
                    String orgTitle = pubObj.optString("UTitle");

                    this.loader.activity.setNameText(nickName);
                    this.loader.activity.setStatusText(sign);
                    this.loader.activity.loadCoverImage(img);
                    this.loader.activity.setFocusLabel(focus);
                    this.loader.activity.showBadge(isMarkOrg);
                    this.loader.activity.setPlaceText(orgName);
                    this.loader.activity.setFeeText(orgTitle);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        if (this.summaryData != null) {
            try
            {
                if (this.summaryData.length() > 0)
                {
                    JSONObject sumObj = this.summaryData.optJSONObject(0);
                    // optJSONObject returns null when element 0 is not a JSON object, and this
                    // check then skips every summary view.
                    if (sumObj != null)
                    {
                        String title = sumObj.optString("Title");
                        String attachment = sumObj.optString("attachment");
                        String summary = sumObj.optString("EventSummery");
                        String images = sumObj.optString("summaryPics");
                        String date = sumObj.optString("summaryTime");
                        // The like count is stored on the activity as well as shown, so other code
                        // that reads eventIndex sees the value loaded here.
                        this.loader.activity.eventIndex = sumObj.optInt("ZanSummaryNum");
                        int replyNum = sumObj.optInt("summaryCommentNum");

                        this.loader.activity.setFocusText(title);
                        this.loader.activity.showAttachment(attachment);
                        this.loader.activity.setTitleText(summary);
                        this.loader.activity.showImages(images);
                        this.loader.activity.setDateText(date);
                        this.loader.activity.setLikeCount(this.loader.activity.eventIndex);
                        this.loader.activity.setCommentCount(replyNum);
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
}

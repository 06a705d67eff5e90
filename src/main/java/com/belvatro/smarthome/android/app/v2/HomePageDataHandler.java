/*
 * Fills the home-page panels from the JSON string that HomePageDataThread posts, running on the
 * thread that owns this Handler. A what of 1 carries the whole response: each named top-level
 * array is read in turn and its fields are pushed into overviewPanel, contactPanel,
 * educationPanel, signaturePanel and hobbyPanel of the shared activity. A what of 0 shows the
 * carried text as a toast. The activity's progressDialog must exist before the first message
 * arrives, since every message dismisses it.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HomePageDataHandler extends Handler {
    final MyHomePageActivity activity;

    HomePageDataHandler(MyHomePageActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void handleMessage(Message msg) {
        // Dismissed before what is checked, so the dialog closes for 1, 0 and -1 alike; -1 (an
        // ApiException) gets no other handling here.
        activity.progressDialog.dismiss();
        if (msg.what == 1) {

            try {
                // msg.obj is the raw response string, parsed again here because the thread only
                // read status and msg from it.
                String result = msg.obj.toString();
                if (result != null) {

                    JSONObject jsonObj = new JSONObject(result);
                    System.out.println("jsonObj=" + jsonObj);
                    // getJSONArray throws JSONException when a key is absent; that jumps to the
                    // outer catch and skips every section after it, while panels already set keep
                    // their values.
                    JSONArray arr = jsonObj.getJSONArray("data");
                    StringBuilder joined = null;
                    // Each loop in this method calls the same setters for every element, so the
                    // last element wins: with two entries in data, the panels show the second
                    // entry's nickname, uid and so on.
                    for(int i=0;i<arr.length();i++) {
                        JSONObject item = (JSONObject) arr.opt(i);
                        System.out.println(item.get("UNickName"));
                        // item.get throws JSONException for a missing key, so a profile lacking
                        // any of these fields also ends the whole parse at the outer catch.
                        activity.overviewPanel.setNickName(item.get("UNickName").toString());
                        activity.overviewPanel.setNickNameLabel(item.get("UNickName").toString());
                        activity.overviewPanel.setUid(item.get("UID").toString());
                        activity.overviewPanel.setLabel(item.get("UGoodAt").toString());
                        activity.overviewPanel.setDescription(item.get("USign").toString());
                        String USex = item.get("USex").toString();
                        boolean isMale = false;
                        // Only the exact string "男" sets isMale; any other value, including an
                        // empty one, gives false, while setGenderIcon still receives the raw
                        // value.
                        if(USex.equals("男")){
                            isMale = true;
                        }
                        activity.overviewPanel.setGender(isMale);
                        activity.overviewPanel.setGenderIcon(USex);
                        activity.overviewPanel.setAvatar(item.get("UImg").toString());
                        // The UImg value is also stored globally as currentRole;
                        // HomePageImageHandler later passes it to loadUserInfo.
                        AppContext.currentRole = item.get("UImg").toString();
                        activity.overviewPanel.setArea(item.get("UProvince").toString(), item.get("UCity").toString());

                        activity.contactPanel.setStatus(item.getString("IsCertify").toString());
                    }

                    // influenceIndexData feeds two overviewPanel setters from the same
                    // InfluenceIndex field.
                    JSONArray influenceIndexArr = jsonObj.getJSONArray("influenceIndexData");
                    for(int i=0;i<influenceIndexArr.length();i++) {
                        JSONObject item = (JSONObject) influenceIndexArr.opt(i);
                        activity.overviewPanel.setInfluenceIndex(item.get("InfluenceIndex").toString());
                        activity.overviewPanel.setCityText(item.get("InfluenceIndex").toString());
                    }

                    // fansData, guanZhuData, zanData and friendNumData each expect objects
                    // carrying one count field (fansNum, focusNum, ZanNum, friendsNum); an empty
                    // array leaves that count unchanged.
                    JSONArray fansDataArr = jsonObj.getJSONArray("fansData");
                    for(int i=0;i<fansDataArr.length();i++) {
                        JSONObject item = (JSONObject) fansDataArr.opt(i);
                        activity.overviewPanel.setFansCount(item.get("fansNum").toString());
                    }
                    JSONArray guanZhuDataArr = jsonObj.getJSONArray("guanZhuData");
                    for(int i=0;i<guanZhuDataArr.length();i++) {
                        JSONObject item = (JSONObject) guanZhuDataArr.opt(i);
                        System.out.println(item.get("focusNum"));
                        activity.overviewPanel.setFollowCount(item.get("focusNum").toString());
                    }
                    JSONArray zanDataArr = jsonObj.getJSONArray("zanData");
                    for(int i=0;i<zanDataArr.length();i++) {
                        JSONObject item = (JSONObject) zanDataArr.opt(i);
                        System.out.println(item.get("ZanNum"));
                        activity.overviewPanel.setPraiseCount(item.get("ZanNum").toString());
                    }
                    JSONArray friendNumDataArr = jsonObj.getJSONArray("friendNumData");
                    for(int i=0;i<friendNumDataArr.length();i++) {
                        JSONObject item = (JSONObject) friendNumDataArr.opt(i);
                        activity.overviewPanel.setFriendCount(item.get("friendsNum").toString());
                    }

                    // An empty uCertifyData array leaves the contact fields and the description
                    // title as they were.
                    JSONArray uCertifyDataArr = jsonObj.getJSONArray("uCertifyData");
                    for(int i=0;i<uCertifyDataArr.length();i++) {
                        JSONObject item = (JSONObject) uCertifyDataArr.opt(i);
                        activity.contactPanel.setFirstField(item.get("CName").toString());
                        activity.contactPanel.setSecondField(item.get("UTName").toString());
                        activity.contactPanel.setThirdField(item.get("UTitle").toString());
                        // The title joins UTName, CName and UTitle with three spaces, e.g. "A",
                        // "B", "C" become "A   B   C", with UTName first unlike the field order
                        // above.
                        activity.overviewPanel.setDescriptionTitle(item.get("UTName").toString() + "   " + item.get("CName").toString() + "   " + item.get("UTitle").toString());
                    }

                    JSONArray socialDataArr = jsonObj.getJSONArray("socialData");
                    for(int i=0;i<socialDataArr.length();i++) {
                        JSONObject item = (JSONObject) socialDataArr.opt(i);
                        activity.educationPanel.setFourthText(item.get("SWeiXin").toString());
                        activity.educationPanel.setThirdText(item.get("SWeiBo").toString());
                        activity.educationPanel.setSecondText(item.get("SQQ").toString());
                    }
                    // socialData is read a second time; this pass also sets SMobileNo and, running
                    // last, leaves its values on educationPanel.
                    JSONArray socialDataArr2 = jsonObj.getJSONArray("socialData");
                    for(int i=0;i<socialDataArr2.length();i++) {
                        JSONObject item = (JSONObject) socialDataArr2.opt(i);
                        activity.educationPanel.setFirstText(item.get("SMobileNo").toString());
                        activity.educationPanel.setFourthText(item.get("SWeiXin").toString());
                        activity.educationPanel.setThirdText(item.get("SWeiBo").toString());
                        activity.educationPanel.setSecondText(item.get("SQQ").toString());
                    }

                    // Each doingData item holds four named sub-arrays of objects with an actVal
                    // field; each list is joined as "v1;v2;" and passed through cleanSemicolons
                    // before display.
                    JSONArray doingDataArr = jsonObj.getJSONArray("doingData");
                    for(int i=0;i<doingDataArr.length();i++) {
                        JSONObject item = (JSONObject) doingDataArr.opt(i);
                        // joined is created before the try, so the finally block never sees null,
                        // and a missing sub-array yields an empty string.
                        joined = new StringBuilder();
                        try{
                            JSONArray readingArr = item.getJSONArray("正在读的书");
                            for(int j=0;j<readingArr.length();j++) {
                                // A non-object entry fails the cast and an entry without actVal
                                // fails get; either one ends this list early.
                                joined.append(((JSONObject)readingArr.opt(j)).get("actVal").toString());
                                joined.append(";");
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }finally {
                            activity.signaturePanel.setReadingText(activity.cleanSemicolons(joined.toString()));
                        }

                        try{
                            // Reset inside the try but before getJSONArray, so an absent key still
                            // leaves joined empty rather than holding the reading list.
                            joined = new StringBuilder();
                            JSONArray doingArr = item.getJSONArray("正在做的事");
                            for(int j=0;j<doingArr.length();j++) {
                                joined.append(((JSONObject)doingArr.opt(j)).get("actVal").toString());
                                joined.append(";");
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }finally {
                            activity.signaturePanel.setDoingText(activity.cleanSemicolons(joined.toString()));
                        }


                        try{
                            joined = new StringBuilder();
                            JSONArray wantArr = item.getJSONArray("想要做的事");
                            for(int j=0;j<wantArr.length();j++) {
                                joined.append(((JSONObject)wantArr.opt(j)).get("actVal").toString());
                                joined.append(";");
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }finally {
                            activity.signaturePanel.setWantText(activity.cleanSemicolons(joined.toString()));
                        }


                        try{
                            joined = new StringBuilder();
                            JSONArray otherDoingArr = item.getJSONArray("其他");
                            for(int j=0;j<otherDoingArr.length();j++) {
                                joined.append(((JSONObject)otherDoingArr.opt(j)).get("actVal").toString());
                                joined.append(";");
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }finally {
                            activity.signaturePanel.setOtherText(activity.cleanSemicolons(joined.toString()));
                        }

                    }

                    // favData follows the same pattern with favVal and four sub-arrays, but each
                    // entry sits in its own try.
                    JSONArray favDataArr = jsonObj.getJSONArray("favData");
                    for(int i=0;i<favDataArr.length();i++) {
                        JSONObject item = (JSONObject) favDataArr.opt(i);
                        joined = new StringBuilder();
                        try{
                            JSONArray sportArr = item.getJSONArray("运动");

                            for(int j=0;j<sportArr.length();j++) {
                                // The inner catch skips only the failing entry: entries x, bad, y
                                // give "x;y;" instead of stopping after "x;".
                                try{
                                    joined.append(((JSONObject)sportArr.opt(j)).get("favVal").toString());
                                    joined.append(";");
                                }catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }finally {
                            activity.hobbyPanel.setSportText(activity.cleanSemicolons(joined.toString()));
                        }
                        // A fresh builder keeps the movie list from inheriting sport values; the
                        // same reset comes before each later list.
                        joined = new StringBuilder();
                        try{
                            JSONArray movieArr = item.getJSONArray("电影");
                            for(int j=0;j<movieArr.length();j++) {
                                try{
                                    joined.append(((JSONObject)movieArr.opt(j)).get("favVal").toString());
                                    joined.append(";");
                                }catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }finally {
                            activity.hobbyPanel.setMovieText(activity.cleanSemicolons(joined.toString()));
                        }
                        try{
                            joined = new StringBuilder();
                            JSONArray bookArr = item.getJSONArray("书籍");
                            for(int j=0;j<bookArr.length();j++) {
                                try{
                                    joined.append(((JSONObject)bookArr.opt(j)).get("favVal").toString());
                                    joined.append(";");
                                }catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }finally {
                            activity.hobbyPanel.setBookText(activity.cleanSemicolons(joined.toString()));
                        }


                        joined = new StringBuilder();
                        try{
                            // The key "其他" is also read under doingData above; here it feeds
                            // hobbyPanel instead of signaturePanel.
                            JSONArray otherHobbyArr = item.getJSONArray("其他");
                            for(int j=0;j<otherHobbyArr.length();j++) {
                                try{
                                    joined.append(((JSONObject)otherHobbyArr.opt(j)).get("favVal").toString());
                                    joined.append(";");
                                }catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }finally {
                            activity.hobbyPanel.setHobbiesText(activity.cleanSemicolons(joined.toString()));
                        }

                    }

                }
            } catch (JSONException e) {
                // Parsing stops at the first JSONException outside the guarded lists; the trace is
                // printed and nothing is shown to the user.
                e.printStackTrace();
            }
        }else if(msg.what == 0) {
            // obj is the server msg, or the parse error text when the response could not be parsed
            if (msg.obj != null) {
                String retMsg = msg.obj.toString();
                Toast.makeText(activity, retMsg,
                        Toast.LENGTH_LONG).show();
            }
        }
    }
}

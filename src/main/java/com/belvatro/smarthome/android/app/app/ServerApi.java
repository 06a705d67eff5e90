/*
 * Client for a form-based HTTP service. Most methods fill a HashMap of named fields, resolve an
 * endpoint with ServerAddress.of and pass both to postForm. postForm checks connectivity, appends
 * the device-info fields from BelvatroApplication, posts everything URL-encoded as UTF-8 and
 * returns the response body as text. A second group builds GET URLs by replacing {placeholder}
 * tokens in a template and calls HttpUtils directly; some of these parse the text into model lists
 * through NetApi. downloadBitmap uses commons-httpclient with its own retry loop, set up by
 * createHttpClient and createGetMethod. Failures reach callers either as ApiException or, in the
 * GET helpers, as a logged null return, so callers must handle both styles.
 */
package com.belvatro.smarthome.android.app.app;

import com.belvatro.smarthome.android.app.R;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.api.NetApi;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.common.UrlTemplates;
import com.belvatro.smarthome.android.app.model.ClassInfo;
import com.belvatro.smarthome.android.app.model.Contact;
import com.belvatro.smarthome.android.app.model.DeviceInfo;
import com.belvatro.smarthome.android.app.model.GroupInfo;
import com.belvatro.smarthome.android.app.model.Project;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.DefaultHttpMethodRetryHandler;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.holoeverywhere.widget.Toast;

/**
 * 应用程序API接口
 */
public class ServerApi {

    /**
     * 加载网络图片数据，失败时最多重试3次
     */
    public static Bitmap downloadBitmap(String url) throws ApiException {
        // Holds the decoded image. It stays null if decoding produces nothing, because
        // BitmapFactory.decodeStream returns null for bytes it cannot decode rather than throwing.
        Bitmap bitmap = null;
        // Counts failed attempts. Only the two catch blocks raise it, so a success on the first
        // try leaves it at 0.
        int retryCount = 0;
        // Declared outside the loop so the finally block can release whichever GetMethod the
        // current attempt created, including one whose execution threw.
        GetMethod getMethod = null;
        // The loop ends only by the break after a decode or by a throw. Failures 1 and 2 sleep and
        // go round again, and failure 3 throws. That gives at most three attempts and two
        // one-second pauses, and the while test never ends the loop by itself.
        do {
            try {
                // A new client and a new request are built for every attempt, each with 20-second
                // connection and read limits from the helpers below, so no state carries over from
                // a failed attempt.
                HttpClient httpClient = createHttpClient();
                getMethod = createGetMethod(url, null, null);
                int statusCode = httpClient.executeMethod(getMethod);
                // Any status other than 200, such as 404 or 500, is raised at once as an
                // ApiException carrying that code. The finally block still releases the connection
                // on the way out.
                if (statusCode != 200)
                    throw ApiException.withCode(statusCode);
                InputStream is = getMethod.getResponseBodyAsStream();
                // The decoder consumes the body stream before it is closed. The finally block then
                // releases the connection for this attempt.
                bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // Leaving here on success skips the retry test. The finally block still runs
                // first, so the connection is released before the bitmap is returned.
                break;

            } catch (HttpException e) {
                // In commons-httpclient, HttpException is a subtype of IOException, so this
                // earlier catch takes protocol errors first. On the third failure they are wrapped
                // by wrapUnknown rather than passed to classify.
                if (++retryCount >= 3) {
                    e.printStackTrace();
                    throw ApiException.wrapUnknown(e);
                }
                // Waits one second before the next attempt. An interrupt cuts the wait short and
                // is swallowed, so the next attempt starts at once and the thread's interrupt
                // status is not kept.
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                }
            } catch (IOException e) {
                // Other I/O failures, such as timeouts or refused connections, share the same
                // three-attempt budget with protocol errors. The final one goes to
                // ApiException.classify instead of wrapUnknown.
                if (++retryCount >= 3) {
                    e.printStackTrace();
                    throw ApiException.classify(e);
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                }
            } finally {
                // Runs after every attempt, whether it succeeded, threw a status error or will be
                // retried. Each attempt's connection is therefore released before the next one
                // opens or the method returns.
                if (getMethod != null)
                    getMethod.releaseConnection();
            }
        } while (retryCount < 3);
        // Reached only through the break. The result is whatever the decoder returned, which can
        // be null for a 200 response whose body is not an image.
        return bitmap;
    }

    public static String getCertifyJson(AppContext appContext)
            throws ApiException {
        // Plain GET through HttpUtils.httpGetUtf8, with no parameters and none of the device-info
        // fields that postForm and buildUrl add.
        try {
            return HttpUtils.httpGetUtf8(ServerAddress.of("http://app.example/certify.json"));
        } catch (Exception e) {
            // An ApiException raised inside the helper passes through unchanged, and any other
            // Exception is converted by classify. Callers therefore only need to catch
            // ApiException for failures raised here.
            if (e instanceof ApiException) {
                throw (ApiException) e;
            }
            throw ApiException.classify(e);
        }
    }

    /**
     * 检查用户是否已注册	URL	AppHanlder.aspx?callMethod=ChkMobileNo&mobileNo={mobileNo}
     * 传入参数：{mobileNo}    用户手机号
     */
    public static String checkMobileNo(AppContext appContext, String mobileNo) {
        // String.valueOf turns a null mobileNo into the text "null" instead of failing. A missing
        // number is thus sent to the server as those four letters, and the value is inserted
        // without URL encoding.
        final String ChkMobileNoUrl = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=ChkMobileNo&mobileNo={mobileNo}")
                .replace("{mobileNo}", String.valueOf(mobileNo));

        String resetSMS = null;
        try {
            // Failures are not propagated. The catch below logs, builds an ApiException only to
            // catch it and print its trace, and the method then returns null.
            resetSMS = HttpUtils.httpGet(ChkMobileNoUrl);
            System.out.println("resultResetSMS:-------------" + resetSMS);
        } catch (Exception e) {
            try {
                Log.e("NetHelper", "______________读取数据失败" + e.toString()
                        + "_____________");
                // The classified exception is thrown and caught inside this same block, so it
                // never leaves the method; only its stack trace is printed.
                throw ApiException.classify(e);
            } catch (ApiException e1) {
                e1.printStackTrace();
            }
        }
        // Null means the request failed; otherwise this is the raw response text, which callers
        // parse themselves.
        return resetSMS;
    }

    /**
     * 获取用户认证信息	POST	AppHanlder.aspx?callMethod=MyCertifyGet
     * 传入参数： uid 用户的UID
     * pwd 用户密码
     */
    public static String getMyCertify(AppContext appContext, String uid,
                                      String pwd) throws ApiException {
        // Fields go into a HashMap, so their order in the posted form is not fixed. postForm calls
        // toString on every value, so none may be null, including uid and pwd.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=MyCertifyGet");
        // postForm returns an empty string when the device is offline and null for any non-200
        // status. Callers must test for both before parsing the text.
        try {
            return postForm(appContext, url, params, null);
        } catch (Exception e) {
            // An ApiException from postForm keeps its own classification. Anything else goes
            // through classify, for example the NullPointerException that a null field value
            // causes inside postForm. The same rethrow-or-classify pattern closes every postForm
            // wrapper below.
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }

    }

    /**
     * 查看互动数	AppHanlder.aspx?callMethod=MyPageViewV2
     */
    public static String getMyPageView(AppContext appContext, String uid,
                                       String pwd, int currPage, int pageSize) throws ApiException {

        // currPage and pageSize are boxed to Integer and posted as decimal text. Page 2 with 20
        // rows, for example, becomes currPage=2 and pageSize=20 in the form body.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("currPage", currPage);
        params.put("pageSize", pageSize);
        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=MyPageViewV2");
        try {
            // Same contract as every postForm wrapper in this class: the body text on status 200,
            // an empty string when offline, and null for other statuses.
            return postForm(appContext, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }

    }

    /**
     * 发送注册短信验证码    AppHanlder.aspx?callMethod=SendMobileChkNo
     * &mobileNo={mobileNo}&numLen={numLen}&chanel={chanel}
     */
    public static String sendMobileCheckNo(AppContext appContext,
                                           String mobileNo, String numLen, String chanel) {
        // Starts null and stays null if building the URL or the GET fails, because the catch below
        // swallows every exception.
        String resetSMS = null;
        try {
            // mobileNo and numLen pass through String.valueOf, so a null becomes the text "null".
            // String.replace rejects a null chanel with a NullPointerException, which the catch
            // below absorbs.
            final String SendSMS = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=SendMobileChkNo&mobileNo={mobileNo}&numLen={numLen}&chanel={chanel}")
                    .replace("{mobileNo}", String.valueOf(mobileNo))
                    .replace("{numLen}", String.valueOf(numLen))
                    .replace("{chanel}", chanel);

            resetSMS = HttpUtils.httpGet(SendSMS);
            System.out.println("resultResetSMS:-------------" + resetSMS);
        } catch (Exception e) {
            // Unlike checkMobileNo, this only prints the stack trace, with no log entry and no
            // classify call. The caller sees null in every failure case.
            e.printStackTrace();
        }
        return resetSMS;
    }

    /**
     * 登录传入参数是u p
     */
    public static String login(AppContext appContext, String username, String pwd) throws ApiException {
        // Credentials are posted under the short keys u and p, unlike the uid and pwd keys used by
        // most other calls in this class.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("u", username);
        params.put("p", pwd);
        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=Login");
        try {
            return postForm(appContext, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 我的活动	公用	AppHanlder.aspx?callMethod=MyEventListV2
     * 传入参数：uid用户的UID
     * pwd密码  eventType活动类型
     * currPage当前页
     * pageSize页大小
     */
    public static String getMyEventList(AppContext appContext, String uid, String pwd, String eventType, int currPage, int pageSize) throws ApiException {
        // Mixes String and int values. postForm stringifies each one, so eventType must be
        // non-null while the boxed page numbers are always safe.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("eventType", eventType);
        params.put("currPage", currPage);
        params.put("pageSize", pageSize);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=MyEventListV2");
        try {
            return postForm(appContext, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 用户活跃度统计    AppHanlder.aspx?callMethod=usestatic
     * 传入参数：act活动内容
     * phoneType手机信息
     * badv版本号
     * uKey手机唯一标识
     */
    public static String reportUserStatic(AppContext appContext, String act, String phoneType,
                                          String v, String uKey) {
        // Both stay null if building the URL or the request fails. The second one is what the
        // method returns, so null signals failure to the caller.
        String userStaticURL = null;
        String resultResetSMS = null;
        try {
            // Only the braced {v} token is replaced, so the caller's version lands in badv while
            // the literal v=18 stays. With v "2.1", for example, the query ends
            // badv=2.1&uKey=...&v=18. Every value is inserted unencoded, and a null one makes
            // replace throw, which the catch absorbs.
            userStaticURL = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=usestatic&act={act}&phoneType={phoneType}&badv={v}&uKey={uKey}&v=18")
                    .replace("{act}", act)
                    .replace("{phoneType}", phoneType)
                    .replace("{v}", v)
                    .replace("{uKey}", uKey);
            resultResetSMS = HttpUtils.httpGet(userStaticURL);
            // The full URL is printed before the response, so the request behind a failed or odd
            // reply can be read from stdout.
            System.out.println("userStaticURL:-------------" + userStaticURL);
            System.out.println("resultResetSMS:-------------" + resultResetSMS);
        } catch (Exception e) {
            try {
                Log.e("NetHelper", "______________读取数据失败" + e.toString()
                        + "_____________");
                throw ApiException.classify(e);
            } catch (ApiException e1) {
                e1.printStackTrace();
            }
        }
        return resultResetSMS;
    }

    /**
     * 我的-活动-管理	公用	AppHanlder.aspx?callMethod=EventSignInList
     * 传入参数：uid用户的UID
     * pwd密码  eventID活动ID
     * currPage页码
     * pageSize页大小
     */
    public static String getEventSignInList(AppContext appContext, String uid,
                                            String pwd, String eventID, String currPage, String pageSize) throws ApiException {
        // Paging values arrive here as Strings, not ints. A null currPage or pageSize therefore
        // fails in postForm like any other null field, instead of being boxed safely.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("eventID", eventID);
        params.put("currPage", currPage);
        params.put("pageSize", pageSize);
        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=EventSignInList");
        try {
            return postForm(appContext, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 我的主页-获取信息	公用	AppHanlder.aspx?callMethod=MyHomeGetV2
     * 传入参数：uid 用户的UID
     * pwd 用户密码
     * uKey  用户的唯一key
     * queryUID    查询用户的UID
     * qUNickName  查询用户的昵称
     * getPage	获取页面信息
     */
    public static String getMyHomeV2(AppContext appContext, String uid, String pwd,
                                     String queryUID, String uKey, String getPage, String qUNickName) throws ApiException {
        // Sends both the caller's uid and a separate queryUID for the profile being viewed, plus
        // uKey, getPage and qUNickName. All six values must be non-null for postForm.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("uKey", uKey);
        params.put("queryUID", queryUID);
        params.put("getPage", getPage);
        params.put("qUNickName", qUNickName);
        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=MyHomeGetV2");
        try {
            return postForm(appContext, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * The user id goes under the upper-case key UID and the text under msg. FID and PID keep
     * upper-case keys, while chanel and reUser are lower-case.
     */
    public static String addComment(AppContext appContext, String uid, String pwd, String Chanel, String FID, String PID, String Msg, String reUser) throws ApiException {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("UID", uid);
        params.put("pwd", pwd);
        params.put("chanel", Chanel);
        params.put("FID", FID);
        params.put("PID", PID);
        params.put("msg", Msg);
        params.put("reUser", reUser);
        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=CommentAdd");
        // Prints only the endpoint, not the form fields, so the comment text and the password are
        // not written to stdout here.
        System.out.println("评论的url是：" + url);
        try {
            return postForm(appContext, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * Posts to MyEventUpdateV2 with the event's id, type, title, position, intro and start and end
     * times. All are strings already formatted by the caller; nothing is parsed or checked here.
     */
    public static String loadEvents(AppContext appContext, String uid, String pwd,
                                    String eventID, String eventType, String eventTitle, String eventPosition,
                                    String eventIntro, String eventSTime, String eventETime)
            throws ApiException {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("eventID", eventID);
        params.put("eventType", eventType);
        params.put("eventTitle", eventTitle);
        params.put("eventPosition", eventPosition);
        params.put("eventIntro", eventIntro);
        params.put("eventSTime", eventSTime);
        params.put("eventETime", eventETime);
        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=MyEventUpdateV2");
        try {
            return postForm(appContext, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * Sends the whole editable profile in one request. The single-field calls further down, such
     * as updateSex, updateSign and updateGoodAt, hit separate endpoints with a subset of these
     * keys.
     */
    public static String updateUserData(AppContext appContext, String uid,
                                        String pwd, String uSex, String uImg, String uGoodAt, String uProvince, String uCity, String uSign, String openStatus, String isNeedCertifyByFriends) throws ApiException {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("uSex", uSex);
        params.put("uImg", uImg);
        params.put("uGoodAt", uGoodAt);
        params.put("uProvince", uProvince);
        params.put("uCity", uCity);
        params.put("uSign", uSign);
        params.put("openStatus", openStatus);
        params.put("isNeedCertifyByFriends", isNeedCertifyByFriends);
        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=UpdateMyData");
        try {
            return postForm(appContext, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 参与活动	公用	AppHanlder.aspx?callMethod=EventApply
     * 传入参数：UID	用户的UID，pwd	用户密码，eventID	活动ID，uTName	真实姓名，uMobile	手机号，cName	公司名，uAddr	详细地址，uProvince	省份，uCity	城市，uEmail	邮箱，udemo	备注
     */
    public static String applyEvent(AppContext appContext, String UID,
                                    String pwd, String eventID, String uTName,
                                    String uMobile, String cName, String uAddr,
                                    String uProvince, String uCity, String uEmail,
                                    String udemo) throws ApiException {
        // Eleven form fields, each required to be non-null by postForm. The applicant's id uses
        // the upper-case key UID, while the rest keep their parameter names.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("UID", UID);
        params.put("pwd", pwd);
        params.put("eventID", eventID);
        params.put("uTName", uTName);
        params.put("uMobile", uMobile);
        params.put("cName", cName);
        params.put("uAddr", uAddr);
        params.put("uProvince", uProvince);
        params.put("uCity", uCity);
        params.put("uEmail", uEmail);
        params.put("udemo", udemo);


        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=EventApply");
        try {
            return postForm(appContext, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    public static String addShare(AppContext appContext, String uid, String pwd,
                                  String isAnonymous, String clsID, String colID, String openState,
                                  String picPath, String shareMsg, String shareTitle, String notifyUsers, String shareSMsg, String shareSPicPath, String shareUrl, String tag, String shareChanel, String shareFid)
            throws ApiException {
        // Sixteen caller fields, followed by the device info that postForm appends. The last two
        // keys are written ShareChanel and ShareFID with capitals, unlike their parameter names.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("isAnonymous", isAnonymous);
        params.put("clsID", clsID);
        params.put("colID", colID);
        params.put("openState", openState);
        params.put("picPath", picPath);
        params.put("shareMsg", shareMsg);
        params.put("shareTitle", shareTitle);
        params.put("notifyUsers", notifyUsers);
        params.put("shareSMsg", shareSMsg);
        params.put("shareSPicPath", shareSPicPath);
        params.put("shareUrl", shareUrl);
        params.put("tag", tag);
        params.put("ShareChanel", shareChanel);
        params.put("ShareFID", shareFid);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=ShareAddV2");
        try {
            return postForm(appContext, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 原生应用：找活动页面中的发布活动 公用 AppHanlder.aspx?callMethod=EventPub
     * 传入参数：UID 用户的UID pwd 用户密码 eventType 活动类型 author 活动发起人 title 活动标题 body
     * 活动内容 intro 活动简介 province 活动的省份 city 活动城市 address 活动的详细地址 startTime
     * 活动的开始时间 endTime 活动的结束时间 applyFee 活动的报名费用 applyStartTime 报名开始时间
     * applyEndTime 结束时间 limitPerson 限定的人数 lbs 登记的坐标值
     * picPath 图片路径 needCertify 是否需要指定用户认证
     */

    public static String publishEvent(AppContext appContext, String UID, String pwd,
                                      String eventType, String author, String title,
                                      String body, String intro, String province, String city,
                                      String address, String startTime, String endTime, String applyFee,
                                      String applyStartTime, String applyEndTime, String limitPerson, String lbs,
                                      String picPath, String needCertify, String clsID, String IsPartNeedEmail) throws ApiException {
        // Builds the EventPub form from the caller's strings. Times, fee, person limit and the lbs
        // coordinate are sent exactly as given, with no parsing or range checks in this method.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("UID", UID);
        params.put("pwd", pwd);
        params.put("eventType", eventType);
        params.put("author", author);
        params.put("title", title);
        params.put("body", body);
        params.put("intro", intro);
        params.put("province", province);
        params.put("city", city);
        params.put("address", address);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("applyFee", applyFee);
        params.put("applyStartTime", applyStartTime);
        params.put("applyEndTime", applyEndTime);
        params.put("limitPerson", limitPerson);
        params.put("applyEndTime", applyEndTime);
        params.put("lbs", lbs);
        params.put("picPath", picPath);
        params.put("needCertify", needCertify);
        params.put("clsID", clsID);
        params.put("IsPartNeedEmail", IsPartNeedEmail);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=EventPub");
        try {
            return postForm(appContext, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 公用上传函数，所有app上传数据的共用函数
     */
    public static String postForm(AppContext appContext, String url,
                                  Map<String, Object> params, Map<String, File> files) throws ApiException {
        // Stays null unless the server answers 200, so a non-200 reply yields null without any
        // exception.
        String result = null;
        // Connectivity is checked before anything is built. When offline, a long toast is shown
        // and an empty string is returned, which callers can tell apart from the null of a failed
        // status.
        if (!HttpUtils.isNetworkAvailable(appContext)) {
            Toast.makeText(appContext, R.string.network_unavailable, Toast.LENGTH_LONG).show();
            return "";
        }
        // A new HttpPost and a new DefaultHttpClient are created per call, so no connection,
        // cookie or header state is shared between requests.
        HttpPost httpPost = new HttpPost(url);
        List<BasicNameValuePair> data = new ArrayList<BasicNameValuePair>();
        // Runs before the try, so a null value's toString throws a NullPointerException straight
        // out of postForm. The calling wrapper's catch then hands it to classify.
        for (String key : params.keySet()) {
            data.add(new BasicNameValuePair(key, params.get(key).toString()));
        }
        // Device fields are appended after the caller's fields on every post. If a device key
        // matches one of the caller's keys, both pairs are sent.
        Map<String, String> deviceInfo = BelvatroApplication.getDeviceInfo();
        if (deviceInfo != null && deviceInfo.size() > 0) {
            for (String key : deviceInfo.keySet()) {
                data.add(new BasicNameValuePair(key, deviceInfo.get(key)
                        .toString()));
            }

        }
        HttpResponse response = null;
        DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
        try {
            // Encodes the pairs as application/x-www-form-urlencoded in UTF-8, so Chinese text and
            // other non-ASCII input survive. For example, a=1 and b="x y" become a=1&b=x+y.
            UrlEncodedFormEntity encodedFormEntity = new UrlEncodedFormEntity(
                    data, "UTF-8");
            httpPost.setEntity(encodedFormEntity);
            response = defaultHttpClient.execute(httpPost);
            // Only status 200 produces a body. EntityUtils.toString decodes it with the charset
            // the response declares and falls back to the library default when none is given.
            if (response.getStatusLine().getStatusCode() == 200) {
                result = EntityUtils.toString(response.getEntity());
                System.out.println("result:" + result);
            }
        } catch (ClientProtocolException e) {
            try {
                Log.e("NetHelper", "______________读取数据失败" + e.toString()
                        + "_____________");
                throw ApiException.classify(e);
            } catch (ApiException e1) {
                e1.printStackTrace();
                throw e1;
            }
        } catch (IOException e) {
            try {
                Log.e("NetHelper", "______________读取数据失败" + e.toString()
                        + "_____________");
                throw ApiException.classify(e);
            } catch (ApiException e1) {
                e1.printStackTrace();
                throw e1;
            }
        } finally {
            // Shuts down this call's connection manager on every path, whether the post succeeded,
            // returned null or threw, so its sockets do not outlive the request.
            defaultHttpClient.getConnectionManager().shutdown();
        }
        return result;
    }

    /**
     * 拼接带参数的请求链接，附加设备信息参数
     */
    public static String buildUrl(final String url, Map<String, Object> params) {
        // Starts from the given URL and adds '?' only when none is present, so an existing query
        // string such as callMethod=X is extended rather than replaced.
        StringBuilder urlBuilder = new StringBuilder(url);
        if (urlBuilder.indexOf("?") < 0)
            urlBuilder.append('?');
        // Caller values are appended as given, without encoding, and String.valueOf writes a null
        // value as "null". A null or empty map adds nothing.
        if (params != null && params.size() > 0) {
            for (String key : params.keySet()) {
                urlBuilder.append('&');
                urlBuilder.append(key);
                urlBuilder.append('=');
                urlBuilder.append(String.valueOf(params.get(key)));
            }
        }
        // Device fields, unlike the caller's, are URL-encoded, using the platform default charset
        // through the one-argument URLEncoder.encode.
        Map<String, String> deviceInfo = BelvatroApplication.getDeviceInfo();
        if (deviceInfo != null && deviceInfo.size() > 0) {
            for (String key : deviceInfo.keySet()) {
                urlBuilder.append('&');
                urlBuilder.append(key);
                urlBuilder.append('=');
                String value = String.valueOf(deviceInfo.get(key));
                urlBuilder.append(URLEncoder.encode(value));
            }
        }
        return urlBuilder.toString().replace("?&", "?");
    }

    /**
     * 搜索好友，每页10条
     */
    public static ArrayList<GroupInfo> searchFriends(int pageIndex, String UKeys,
                                                     String uid, String pwd) {
        // Page size is fixed at 10; only the page number varies. UKeys, uid and pwd are inserted
        // unencoded. A null in any of them makes String.replace throw a NullPointerException,
        // which this method does not catch.
        String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=SearchFriends&currPage={pageIndex}&pageSize={pageSize}&qk={qk}&uid={uid}&pwd={pwd}")
                .replace("{pageIndex}", String.valueOf(pageIndex))
                .replace("{pageSize}", String.valueOf(10))
                .replace("{qk}", UKeys)
                .replace("{uid}", uid)
                .replace("{pwd}", pwd);
        // The response text goes straight to NetApi.parseUserDemoList, and the list it builds is
        // returned unchanged.
        ArrayList<GroupInfo> list = NetApi.parseUserDemoList(HttpUtils
                .getResponseText(url));
        System.out.println("list.size()-----" + list.size());
        return list;

    }

    /**
     * 获取分享列表，每页10条
     */
    public static ArrayList<Project> getShareList(int pageIndex, String k,
                                                  String uid, String pwd, String colID, String isAnonymous, String openState) {
        // Only the keyword k is percent-encoded with Uri.encode, so spaces or Chinese text in a
        // search stay inside one query value. colID and openState go through String.valueOf, so a
        // null becomes "null". isAnonymous, uid and pwd are inserted as given.
        String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=ShareList&currPage={pageIndex}&pageSize={pageSize}&colID={colID}&k={k}&IsAnonymous={IsAnonymous}&OpenState={OpenState}&uid={uid}&pwd={pwd}")
                .replace("{pageIndex}", String.valueOf(pageIndex))
                .replace("{pageSize}", String.valueOf(10))
                .replace("{colID}", String.valueOf(colID))
                .replace("{k}", Uri.encode(k))
                .replace("{IsAnonymous}", isAnonymous)
                .replace("{OpenState}", String.valueOf(openState))
                .replace("{uid}", uid)
                .replace("{pwd}", pwd);

        // The share list is built by NetApi.parseShareListWithZan from the raw response text and
        // returned as is.
        ArrayList<Project> list = NetApi.parseShareListWithZan(HttpUtils
                .getResponseText(url));
        System.out.println("list.size()-----" + list.size());
        return list;

    }

    /**
     * 活动列表	公用
     * 传入参数：eventType	活动类型
     * currPage页码
     * pageSize页大小
     * province用户身份省份
     * city用户身份城市
     * k搜索关键字
     * canApply是否可以报名
     * notEnd是否是未结束的活动
     */
    public static ArrayList<ClassInfo> loadClassList(AppContext application,
                                                     String eventType, String currPage, String pageSize,
                                                     String province, String city, String k, String canApply, String notEnd) {
        // Returns null when anything fails, including a null filter value that makes
        // String.replace throw, because every exception is caught below.
        ArrayList<ClassInfo> classList = null;
        try {

            // currPage and pageSize are already Strings, so String.valueOf only turns null into
            // "null". The keyword k is inserted without encoding here, unlike in loadBizs and
            // loadColumnItems.
            final String CURRENT_URL = ServerAddress.of(UrlTemplates.classListTemplate)
                    .replace("{eventType}", eventType)
                    .replace("{currPage}", String.valueOf(currPage))
                    .replace("{pageSize}", String.valueOf(pageSize))
                    .replace("{province}", province)
                    .replace("{city}", city)
                    .replace("{k}", k)
                    .replace("{canApply}", canApply)
                    .replace("{notEnd}", notEnd);

            System.out.println(CURRENT_URL);

            String resetSMS = HttpUtils.getResponseText(CURRENT_URL);
            System.out.println("resultResetSMS:-------------" + resetSMS);
            // Parsing happens inside the try, so an exception from NetApi.parseEventList is also
            // logged and turned into a null result.
            classList = NetApi.parseEventList(resetSMS);

        } catch (Exception e) {
            try {
                Log.e("NetHelper", "______________读取数据失败" + e.toString()
                        + "_____________");
                throw ApiException.classify(e);
            } catch (ApiException e1) {
                e1.printStackTrace();
            }
        }
        return classList;
    }

    /**
     * Builds a fresh client for each download attempt. The same 20-second limit applies to opening
     * the connection and to waiting for data, and UTF-8 is the default content charset.
     */
    private static HttpClient createHttpClient() {
        HttpClient httpClient = new HttpClient();
        // The compatibility cookie policy applies lenient, browser-like cookie rules to whatever
        // the server sets during this client's lifetime.
        httpClient.getParams().setCookiePolicy("compatibility");

        // Installs commons-httpclient's default retry handler, so a request may be retried inside
        // the client before downloadBitmap's own loop counts a failure.
        httpClient.getParams().setParameter("http.method.retry-handler",
                new DefaultHttpMethodRetryHandler());
        httpClient.getHttpConnectionManager().getParams()
                .setConnectionTimeout(20 * 1000);
        httpClient.getHttpConnectionManager().getParams()
                .setSoTimeout(20 * 1000);
        httpClient.getParams().setContentCharset("UTF-8");

        return httpClient;
    }

    private static GetMethod createGetMethod(String url, String cookie,
                                             String userAgent) {
        // The per-method socket timeout repeats the client's 20 seconds. The Cookie and User-Agent
        // headers are set to the given values, and downloadBitmap passes null for both.
        GetMethod getMethod = new GetMethod(url);
        getMethod.getParams().setSoTimeout(20 * 1000);
        getMethod.setRequestHeader("Connection", "Keep-Alive");
        getMethod.setRequestHeader("Cookie", cookie);
        getMethod.setRequestHeader("User-Agent", userAgent);
        return getMethod;
    }

    /***
     * 获取系统订阅列表	AppHanlder.aspx?callMethod=SysSubscribleList
     * 传入参数：无
     */
    public static String getSubscribeList(AppContext context) {
        // GET with no user fields or device info; the response text is printed and then returned.
        System.out.println("http://app.example/AppHanlder.aspx?callMethod=SysSubscribleList");
        String xml = HttpUtils
                .httpGet(ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=SysSubscribleList"));
        System.out.println("xml  :" + xml);
        return xml == "" ? "" : xml;
    }

    /**
     * 应用安装统计    AppHanlder.aspx?callMethod=AppInstallStatic&v=18&uKey={uKey}&phoneType=android
     * 传入参数：uKey手机唯一标识
     */
    public static String reportAppInstall(AppContext appContext, String uKey) {

        // The endpoint fixes v=18 and phoneType=android; only uKey varies. It is inserted
        // unencoded, and a null uKey is caught below and gives a null return.
        String resultResetSMS = null;
        try {
            String strURL = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=AppInstallStatic&v=18&uKey={uKey}&phoneType=android")
                    .replace("{uKey}", uKey);
            resultResetSMS = HttpUtils.httpGet(strURL);
            System.out.println("resultResetSMS:-------------" + resultResetSMS);
        } catch (Exception e) {
            try {
                Log.e("NetHelper", "______________读取数据失败" + e.toString()
                        + "_____________");
                throw ApiException.classify(e);
            } catch (ApiException e1) {
                e1.printStackTrace();
            }
        }
        return resultResetSMS;
    }

    /**
     * 我的-登出	公用	AppHanlder.aspx?callMethod=LoginOut
     * 传入参数：uid用户的UID
     * pwd用户密码
     */
    public static String logout(AppContext appContext, String uid, String pwd) throws ApiException {

        // Posts the same uid and pwd pair used by the other account calls. The server's reply text
        // is returned for the caller to interpret.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=LoginOut");
        try {
            return postForm(appContext, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 关注的人的动态-我的模块	公用	AppHanlder.aspx?callMethod=myFocusDynamic
     * <p/>
     * 传入参数：uid，用户的UID
     * pwd用户密码
     * currPage当前页
     * pageSize页大小
     * qTime查询时间，传入当前时间
     */
    public static String getFocusDynamic(AppContext appContext, String uid,
                                         String pwd, int currPage, int pageSize) throws ApiException {
        // qTime is the device's current local time in the pattern yyyy-MM-dd HH:mm:ss on a 24-hour
        // clock. A fresh formatter is made per call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared across threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String qTime = sdf.format(new Date());

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("currPage", currPage);
        params.put("pageSize", pageSize);
        params.put("qTime", qTime);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=myFocusDynamic");
        try {
            return postForm(appContext, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 删除好友	公用	AppHanlder.aspx?callMethod=MyFriendsDel
     * 传入参数：uid用户的UID
     * pwd用户密码
     * friendUID，好友的UID
     *
     * @param fid        要删除的好友uid
     */
    public static String deleteFriend(AppContext appContext, String uid, String pwd, String fid) throws ApiException {
        // The friend's id, passed as fid, is sent under the key friendUID.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("friendUID", fid);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=MyFriendsDel");
        try {
            return postForm(appContext, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    public static String sendSmsCode(AppContext appContext, String url,
                                     String mobileNo, String authCodeLength, String chanel) {
        // Unlike sendMobileCheckNo, the URL template comes from the caller and is used as given,
        // without ServerAddress.of.
        String resetSMS = null;
        try {
            System.out.println(url);
            System.out.println(authCodeLength);
            // Expects the caller's template to contain {mobileNo}, {numLen} and {chanel}; a token
            // absent from the template causes no error. A null mobileNo or chanel throws inside
            // the try, which gives a null return.
            url = url.replace("{mobileNo}", mobileNo)
                    .replace("{numLen}", String.valueOf(authCodeLength))
                    .replace("{chanel}", chanel);

            System.out.println(url);
            resetSMS = HttpUtils.httpGet(url);
            System.out.println("resultResetSMS:-------------" + resetSMS);
        } catch (Exception e) {
            try {
                Log.e("NetHelper", "______________读取数据失败" + e.toString()
                        + "_____________");
                throw ApiException.classify(e);
            } catch (ApiException e1) {
                e1.printStackTrace();
            }
        }
        return resetSMS;
    }

    public static String updateSummary(AppContext appContext, String uid,
                                       String pwd, String eventID, String summary, String summaryPics)
            throws ApiException {
        // summaryPics is sent as one string, so any set of picture references must already be
        // combined into a single value by the caller.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("eventID", eventID);
        params.put("summary", summary);
        params.put("summaryPics", summaryPics);
        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=EventSummaryUpdate");
        try {
            return postForm(appContext, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * Uses lower-case fid and pid, unlike addComment's FID and PID. The reply text is also printed
     * to stdout before posting.
     */
    public static String replyShare(AppContext appContext, String uid, String pwd, String FID, String PID, String replyMsg, String reUser) throws ApiException {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("fid", FID);
        params.put("pid", PID);
        params.put("replyMsg", replyMsg);
        params.put("reUser", reUser);
        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=ShareReplyAdd");
        System.out.println("评论的url是：" + url);
        System.out.println("评论的url是：" + replyMsg);
        try {
            return postForm(appContext, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * Same fields as replyShare plus disRumour, posted to the V2 endpoint.
     */
    public static String replyShareV2(AppContext appContext, String uid, String pwd, String fid, String pid, String replyMsg, String reUser, String disRumour) throws ApiException {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("fid", fid);
        params.put("pid", pid);
        params.put("replyMsg", replyMsg);
        params.put("reUser", reUser);
        params.put("disRumour", disRumour);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=ShareReplyAddV2");
        System.out.println("评论的url是：" + url);
        System.out.println("评论的url是：" + replyMsg);
        try {
            return postForm(appContext, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 原生应用：发布资源服务	公用	AppHanlder.aspx?callMethod=BizPub
     * 传入参数：uid用户的UID
     * pwd用户密码
     * bizType资源类型
     * author发布作者
     * bizTitle资源标题
     * bizMsg资源内容
     * picPath图片
     * province省份；city城市；mobileNo手机号；tag标签名称
     */
    public static String publishBiz(AppContext application, String uid, String pwd,
                                    String bizType, String bizTitle, String bizMsg, String author,
                                    String picPath, String province, String city, String mobileNo, String tag)
            throws ApiException {

        // The publisher id is sent as upper-case UID; the other values keep their parameter names
        // as form keys.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("UID", uid);
        params.put("pwd", pwd);
        params.put("bizType", bizType);
        params.put("author", author);
        params.put("bizTitle", bizTitle);
        params.put("bizMsg", bizMsg);
        params.put("author", author);
        params.put("picPath", picPath);
        params.put("province", province);
        params.put("city", city);
        params.put("mobileNo", mobileNo);
        params.put("tag", tag);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=BizPub");
        try {
            return postForm(application, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }

    }

    /***
     * 用户关注次数统计     AppHanlder.aspx?callMethod=improveinfluence
     * 传入参数：uKey    用户的唯一标识
     */
    public static String improveInfluence(AppContext application, String uKey) throws ApiException {

        // Only uKey is sent, with no uid or password, so the device-info pairs added by postForm
        // make up the rest of the form.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uKey", uKey);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=improveinfluence");
        try {
            return postForm(application, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }

    }

    /**
     * 获取未读取消息 我的公用 AppHanlder.aspx?callMethod=MyUnReadMsg
     * 传入参数：uid 用户的UID pwd 用户密码
     */
    public static String getUnreadMsg(AppContext application, String uid, String pwd) throws ApiException {

        // Minimal credential-only request; the reply text describing unread messages is returned
        // unparsed.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=MyUnReadMsg");
        try {
            return postForm(application, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * Paged like getMyPageView, with the int page values posted as decimal text.
     */
    public static String getCmdFriends(AppContext application, String uid, String pwd, int currPage, int pageSize)
            throws ApiException {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("currPage", currPage);
        params.put("pageSize", pageSize);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=CmdFriends");
        try {
            return postForm(application, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }

    }

    /**
     * 我的-更新频道的上次访问时间		AppHanlder.aspx?callMethod=MyAccessTimeUpdate&isRecord=1
     * 传入参数：chanel，频道
     * uid，用户的uid
     * pwd，用户的密码
     */
    public static String recordAccessTime(AppContext application,
                                          String uid, String pwd, String Chanel) throws ApiException {

        // The endpoint carries isRecord=1 in its query string, while the channel and credentials
        // travel in the form body.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("chanel", Chanel);
        params.put("uid", uid);
        params.put("pwd", pwd);
        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=MyAccessTimeUpdate&isRecord=1");
        try {
            System.out.println("更新频道的上次访问时间url是：" + url);
            return postForm(application, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }

    }

    /**
     * 批量审批活动申请	公用	AppHanlder.aspx?callMethod=EventApplyBatchChk
     * 传入参数：uid用户的UID
     * pwd用户密码
     * eventID活动ID
     * status状态
     */
    public static String batchCheckApply(AppContext application,
                                         String uid, String pwd, String id, String action)
            throws ApiException {

        // The id parameter is sent as eventID and action as status, so callers pass the event's id
        // and the desired approval status.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("eventID", id);
        params.put("status", action);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=EventApplyBatchChk");
        try {
            return postForm(application, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }

    }

    /**
     * 审核同意好友请求	公用	AppHanlder.aspx?callMethod=MyFriendsChk
     * 传入参数：uid	用户的uid
     * pwd用户密码
     * isChk是否通过
     * id记录ID
     * demo审核意见
     */
    public static String approveFriend(AppContext application,
                                       String uid, String pwd, String isChk, String id, String demo)
            throws ApiException {

        // isChk, id and demo are forwarded unchanged as strings alongside the caller's
        // credentials.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("isChk", isChk);
        params.put("id", id);
        params.put("demo", demo);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=MyFriendsChk");
        try {
            return postForm(application, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }

    }

    /**
     * 原生应用：举报或提交不喜欢的内容 公用 AppHanlder.aspx?callMethod=SubmitReport
     * 传入参数：chanel频道
     * mobileNo手机号
     * msg举报表述信息
     * fid分享的FID或者活动的ID
     * uid用户的uid
     * uKey用户的uKey
     */
    public static String submitReport(AppContext application,
                                      String chanel, String mobileNo, String msg, String fid, String uid, String uKey)
            throws ApiException {

        // Identifies the reporter by uid and uKey and carries no password. chanel and fid together
        // name the reported item.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("chanel", chanel);
        params.put("mobileNo", mobileNo);
        params.put("msg", msg);
        params.put("fid", fid);
        params.put("uid", uid);
        params.put("uKey", uKey);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=SubmitReport");
        try {
            System.out.println("举报的url是：" + url);
            return postForm(application, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }

    }

    /**
     * 我的模块/分享列表的点赞 公用 AppHanlder.aspx?callMethod=SubmitMyBehavior&isRecord=1
     * 传入参数：chanel频道 uid用户的uid fid分享或活动的FID action动作 op操作方向
     * pwd密码 subID如果是搜索，就是保存的关键字
     */
    public static String submitBehavior(AppContext application,
                                        String chanel, String uid, String fid, String action, String op, String pwd, String subID)
            throws ApiException {

        // Seven string fields; subID, like every other value, must be non-null because postForm
        // calls toString on each.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("chanel", chanel);
        params.put("uid", uid);
        params.put("fid", fid);
        params.put("action", action);
        params.put("op", op);
        params.put("pwd", pwd);
        params.put("subID", subID);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=SubmitMyBehavior&isRecord=1");
        try {
            System.out.println("踩赞的url是：" + url);
            return postForm(application, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }

    }

    /***
     * 发现	AppHanlder.aspx?callMethod=discovery
     * 传入参数：	uid，用户的UID
     * pwd用户密码
     * qTime查询时间，传入当前时间
     */
    public static String getDiscovery(AppContext application,
                                      String uid, String pwd) throws ApiException {

        // qTime is formatted the same way as in getFocusDynamic, from the current device clock at
        // the moment of the call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String qTime = sdf.format(new Date());

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("qTime", qTime);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=discovery");
        try {
            return postForm(application, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    public static String getNewFans(AppContext application,
                                    String uid, String pwd, int currPage, int pageSize)
            throws ApiException {
        // The endpoint and query time are computed before the map is filled. qTime uses the same
        // pattern and local clock as the other time-stamped calls.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String qTime = sdf.format(new Date());
        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=myNewFans");

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("currPage", currPage);
        params.put("pageSize", pageSize);
        params.put("qTime", qTime);

        try {
            return postForm(application, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    public static String getEventDetails(AppContext application,
                                         String uid, String ukey, String id)
            throws ApiException {

        // No password is sent. The device key goes under the lower-case key ukey, unlike the uKey
        // spelling used elsewhere.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("ukey", ukey);
        params.put("id", id);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=EventGetDetails");
        try {
            return postForm(application, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 签到签退	公用	AppHanlder.aspx?callMethod=EventSignIn
     * 传入参数：uid	用户的uid
     * pwd用户密码
     * signUID 有效的签到用户Id
     * eventID 活动ID
     */
    public static String signInEvent(AppContext application,
                                     String uid, String pwd, String signUID, String eventID)
            throws ApiException {

        // signUID names the attendee being signed in or out, separate from the uid of the user
        // making the request.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("signUID", signUID);
        params.put("eventID", eventID);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=EventSignIn");
        try {
            return postForm(application, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }

    }

    /**
     * 报名审批	公用	AppHanlder.aspx?callMethod=EventApplyChk
     * 传入参数：uid用户的UID
     * pwd用户密码
     * eventID活动ID
     * applyID申请人员的ID
     * isPass是否通过
     */
    public static String approveEventApply(AppContext application,
                                           String uid, String pwd, String eventID, String applyID, String isPass)
            throws ApiException {

        // applyID names the applicant and isPass carries the decision. Both are posted as given,
        // together with the event id.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("eventID", eventID);
        params.put("applyID", applyID);
        params.put("isPass", isPass);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=EventApplyChk");
        try {
            return postForm(application, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }

    }

    /**
     * 评论列表	公用	AppHanlder.aspx?callMethod=CommentList
     * 传入参数：uid，用户的UID
     * chanel，频道
     * FID，可以是活动的ID或者分享的FID
     * currPage，当前页
     * pageSize页大小
     * sortType排序方式
     */
    public static String getCommentList(AppContext application,
                                        String uid, String chanel, String fid, String currPage, String pageSize, String sortType)
            throws ApiException {

        // No password. fid is sent under upper-case FID, and all paging and sort values are
        // strings, so none may be null.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("chanel", chanel);
        params.put("FID", fid);
        params.put("currPage", currPage);
        params.put("pageSize", pageSize);
        params.put("sortType", sortType);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=CommentList");
        try {
            return postForm(application, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }

    }

    public static String exportEventList(AppContext application,
                                         String uid, String pwd, String eventID, String exportFileType, String exportType, String email, String status)
            throws ApiException {

        // email is sent alongside the export file type and export type; status is forwarded
        // unchanged.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("email", email);
        params.put("eventID", eventID);
        params.put("exportFileType", exportFileType);
        params.put("exportType", exportType);
        params.put("status", status);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=EventListExport");
        try {
            return postForm(application, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }

    }

    /***
     * 获取用户认证信息	POST	AppHanlder.aspx?callMethod=v3certifyget
     * 传入参数： uid 用户的UID pwd 用户密码
     */

    public static String getV3Certify(AppContext application, String uid,
                                      String pwd) throws ApiException {
        // The endpoint is resolved before the map is built; otherwise this is the same
        // credential-only post as getMyCertify, aimed at v3certifyget.
        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=v3certifyget");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        try {
            return postForm(application, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }

    }

    /**
     * 我的-资源列表	公用	AppHanlder.aspx?callMethod=MyBizListV2
     * 传入参数：uid	用户的UID
     * pwd	用户密码
     * lastAccessTime	最后访问时间，传空
     * currPage	当前页
     * pageSize	每页条数
     */
    public static String getMyBizList(AppContext application,
                                      String uid, String pwd, int currPage, int pageSize)
            throws ApiException {
        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=MyBizListV2");

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        // lastAccessTime is always posted as an empty string, which meets postForm's non-null
        // requirement.
        params.put("lastAccessTime", "");
        params.put("currPage", currPage);
        params.put("pageSize", pageSize);

        try {
            return postForm(application, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }

    }

    public static String deleteComment(AppContext application,
                                       String uid, String pwd, String commentID)
            throws ApiException {
        // Identifies the comment by commentID alone, together with the caller's credentials.
        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=CommentDelV2");

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("commentID", commentID);

        try {
            return postForm(application, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }

    }

    /**
     * 加关注和取消关注	公用	AppHanlder.aspx?callMethod=MyFocusAddOrCanel
     * 传入参数：uid	用户的UID
     * pwd用户密码
     * toUID需要关注的用户UID
     * status当前状态
     */
    public static String followOrUnfollow(AppContext application,
                                          String uid, String pwd, String toUID, String status)
            throws ApiException {
        // status is the caller's value and is sent as given; this method does not invert or derive
        // it.
        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=MyFocusAddOrCanel");

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("toUID", toUID);
        params.put("status", status);

        try {
            return postForm(application, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }

    }

    /**
     * 拉黑用户	公用	AppHanlder.aspx?callMethod=MuteUserV2
     * 传入参数：uid	用户的UID
     * pwd	用户密码
     * toUID	用户UID
     * fid	相关的fid
     * isDel	是否移除
     */
    public static String muteUser(AppContext application,
                                  String uid, String pwd, String toUID, String fid, String isDel)
            throws ApiException {
        // isDel is forwarded unchanged, so the same endpoint serves both adding and removing,
        // depending on the caller's value.
        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=MuteUserV2");

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("toUID", toUID);
        params.put("fid", fid);
        params.put("isDel", isDel);

        try {
            return postForm(application, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }

    }

    /**
     * 提交认证信息	公用	AppHanlder.aspx?callMethod=MyCertifySubmit
     * 传入参数：uid	用户的uid
     * pwd	用户密码
     * uTName	用户真实姓名
     * uTitle	用户职务
     * cName	公司名
     * uMobile	手机号
     * uPics	图片信息
     */
    public static String submitCertify(AppContext application,
                                       String uid, String pwd, String uTName, String uTitle, String cName, String uMobile, String uPics)
            throws ApiException {
        // uPics is posted as one string value, however many pictures it refers to.
        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=MyCertifySubmit");

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("uTName", uTName);
        params.put("uTitle", uTitle);
        params.put("cName", cName);
        params.put("uMobile", uMobile);
        params.put("uPics", uPics);

        try {
            return postForm(application, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }

    }

    /**
     * 原生应用：找资源服务请求	公用
     * 传入参数：bizType 资源类型
     * currPage页码
     * pageSize页大小
     * province省份；city城市；k搜索关键字
     */
    public static ArrayList<Contact> loadBizs(AppContext application,
                                              String bizType, String currPage, String pageSize, String province, String city, String k) {
        // Null on any failure, as in loadClassList, since every exception is caught below.
        ArrayList<Contact> list = null;
        try {

            // Province and city fill the short tokens {p} and {c}. Only k is percent-encoded with
            // Uri.encode; the other values are inserted raw.
            final String CURRENT_URL = ServerAddress.of(UrlTemplates.bizListTemplate)
                    .replace("{bizType}", bizType)
                    .replace("{currPage}", String.valueOf(currPage))
                    .replace("{pageSize}", String.valueOf(pageSize))
                    .replace("{p}", province)
                    .replace("{c}", city)
                    .replace("{k}", Uri.encode(k));

            System.out.println(CURRENT_URL);

            String resetSMS = HttpUtils.getResponseText(CURRENT_URL);
            System.out.println("resultResetSMS:-------------" + resetSMS);
            // The reply is turned into Contact objects by NetApi.parseActivityList.
            list = NetApi.parseActivityList(resetSMS);
        } catch (Exception e) {
            try {
                Log.e("NetHelper", "______________读取数据失败" + e.toString()
                        + "_____________");
                throw ApiException.classify(e);
            } catch (ApiException e1) {
                e1.printStackTrace();
            }
        }
        return list;
    }


    /**
     * 上传图片的base64码到服务器上	公用	AppHanlder.aspx?callMethod=UploadImageBase64
     * 传入参数：fs	图片转成的BASE64编码
     * ext	图片的扩展名称
     */
    public static String uploadImageBase64(AppContext application,
                                           String fs,
                                           String ext) throws ApiException {
        // The whole Base64 image travels as one form field. Form encoding then turns each '+', '/'
        // and '=' of the Base64 text into a percent escape, so the posted body is larger than the
        // Base64 string.
        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=UploadImageBase64");

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("fs", fs);
        params.put("ext", ext);

        try {
            return postForm(application, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }

    }


    /**
     * 原生应用：找资源服务页中的结束与重启	公用	AppHanlder.aspx?callMethod=BizStatusUpdate
     * 传入参数：uid	用户的UID
     * pwd	用户密码
     * bizID	资源ID
     * isClose	是否关闭
     */

    public static String updateBizStatus(AppContext application,
                                         String uid,
                                         String pwd,
                                         int bizID,
                                         int isClose) throws ApiException {
        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=BizStatusUpdate");

        // bizID and isClose are ints and are posted as decimal text; an isClose of 1, for example,
        // is sent as isClose=1.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("bizID", bizID);
        params.put("isClose", isClose);

        try {
            return postForm(application, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }

    }


    /**
     * 评论批准	AppHanlder.aspx?callMethod=CommentUpdateSortStep
     * 传入参数：uid	用户的uid
     * pwd	用户密码
     * commentID	评论ID
     */

    public static String updateCommentSortStep(AppContext application,
                                               String uid,
                                               String pwd,
                                               String commentID) throws ApiException {
        // Identifies the comment only by commentID, with the caller's credentials.
        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=CommentUpdateSortStep");

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("commentID", commentID);

        try {
            return postForm(application, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 我的	加黑名单和移除黑名单	公用	AppHanlder.aspx?callMethod=blackfocus
     * <p/>
     * 传入参数：uid用户的uid
     * pwd用户密码
     * toUIDS需要设置黑名单的UID
     * isBlack是否加黑名单
     */
    public static String blackFocus(AppContext application,
                                    String uid,
                                    String pwd,
                                    String toUIDS,
                                    String isBlack) throws ApiException {
        // toUIDS is posted as one string value, however many ids it holds, and isBlack is
        // forwarded unchanged.
        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=blackfocus");

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("toUIDS", toUIDS);
        params.put("isBlack", isBlack);

        try {
            return postForm(application, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    public static String publishDiscuss(AppContext application,
                                        String uid,
                                        String pwd,
                                        String eventID,
                                        String disIntro,
                                        String disTitle) throws ApiException {

        // Fields for a new discussion under an event; the intro and title are sent as given, with
        // no length checks here.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("eventID", eventID);
        params.put("disIntro", disIntro);
        params.put("disTitle", disTitle);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=EventDiscussPubV2");
        try {
            return postForm(application, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 更新用户头像	公用	AppHanlder.aspx?callMethod=UpdateUImgV2
     * <p/>
     * 传入参数：uid	用户的UID
     * pwd	用户密码
     * uImg	用户的头像或BASE64码
     * fs	图片转成的BASE64编码
     * ext	图片的扩展名称
     * isCompress	图片是否需要压缩
     */
    public static String updateUImage(AppContext application,
                                      String uid,
                                      String pwd,
                                      String uImg,
                                      String fs,
                                      String ext,
                                      String isCompress) throws ApiException {

        // uImg, fs, ext and isCompress are posted together, and each must be non-null for postForm
        // to build the form.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("uImg", uImg);
        params.put("fs", fs);
        params.put("ext", ext);
        params.put("isCompress", isCompress);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=UpdateUImgV2");
        try {
            return postForm(application, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 获取我的订阅	AppHanlder.aspx?callMethod=MySubscribleList
     * 传入参数：UID 用户的UID pwd 用户密码
     */
    public static String getMySubscribeList(AppContext context, String uid, String pwd) {
        // Credentials go into the GET query unencoded. A null uid or pwd makes replace throw a
        // NullPointerException to the caller, since nothing here catches it.
        String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=MySubscribleList&UID={UID}&pwd={pwd}")
                .replace("{UID}", uid).replace("{pwd}", pwd);
        String xml = HttpUtils
                .httpGet(url);
        System.out.println("xml  :" + xml);
        return xml == "" ? "" : xml;
    }

    /**
     * 参与讨论	公用	AppHanlder.aspx?callMethod=EventDiscussGetV2
     * 传入参数：UID	用户的UID
     * pwd	用户的密码
     * eventID	活动的ID
     */
    public static String getEventDiscuss(AppContext context, String uid, String pwd, String eventID) throws ApiException {

        // The user id is sent under upper-case UID, as in applyEvent and publishEvent.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("UID", uid);
        params.put("pwd", pwd);
        params.put("eventID", eventID);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=EventDiscussGetV2");
        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 添加好友	公用	AppHanlder.aspx?callMethod=MyFriendsAdd
     * 传入参数：uid	用户的UID
     * pwd	用户密码
     * toUID	需要添加的用户UID
     * demo	验证消息
     */
    public static String addFriend(AppContext context, String uid, String pwd,
                                   String toUID, String demo) throws ApiException {

        // demo holds the verification message sent with the friend request.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("toUID", toUID);
        params.put("demo", demo);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=MyFriendsAdd");

        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 注册	AppHanlder.aspx?callMethod=RegPassport
     * 传入参数：UKey
     * uNickName
     * mobileNo
     * verifyNo
     * pwd
     */
    public static String regPassport(AppContext context, String uKey, String uNickName,
                                     String mobileNo, String verifyNo, String pwd) throws ApiException {

        // Registration carries the verification code in verifyNo, and the device key is sent as
        // UKey with a capital K.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("UKey", uKey);
        params.put("uNickName", uNickName);
        params.put("mobileNo", mobileNo);
        params.put("verifyNo", verifyNo);
        params.put("pwd", pwd);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=RegPassport");

        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /***
     * 我的-喜欢	AppHanlder.aspx?callMethod=FavAdd
     * 传入参数：chanel, pwd, uid, fid, title, siteUrl
     */
    public static String addFav(AppContext appContext, String chanel, String pwd, String uid, String FID, String title, String siteUrl) throws ApiException {

        // The fid parameter is passed as FID but posted under the lower-case key fid.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("chanel", chanel);
        params.put("pwd", pwd);
        params.put("uid", uid);
        params.put("fid", FID);
        params.put("title", title);
        params.put("siteUrl", siteUrl);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=FavAdd");
        try {
            return postForm(appContext, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 设置-重置密码	公用	AppHanlder.aspx?callMethod=ResetMyPwd
     * 传入参数：uid	用户的UID
     * pwd	用户原始密码
     * newPwd	用户新密码
     */
    public static String resetMyPwd(AppContext context, String uid, String pwd, String newPwd) throws ApiException {

        // Needs the current pwd as well as newPwd, unlike resetPwd, which uses the mobile number
        // and verification code instead.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("newPwd", newPwd);
        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=ResetMyPwd");

        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 更新黑名单	AppHanlder.aspx?callMethod=MyBlackAddOrDel
     * 传入参数：uid	用户的UID
     * pwd	密码
     * isDel	是否是删除黑名单
     * blackUID	设置黑名单用户的UID
     */
    public static String blackAddOrDel(AppContext context, String uid, String pwd,
                                       String isDel, String blackUID) throws ApiException {

        // isDel chooses between adding and removing blackUID; both values are sent as given.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("isDel", isDel);
        params.put("blackUID", blackUID);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=MyBlackAddOrDel");

        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 更新省份和城市信息	公用	AppHanlder.aspx?callMethod=UpdateUProvinceCityV3
     * 传入参数：uid	用户的UID
     * pwd	密码
     * uP	更新的省份的名称
     * uC	更新的城市
     * uaddr	更新的地址
     */
    public static String updateProvinceCity(AppContext context, String uid, String pwd,
                                            String uP, String uC, String uAddr) throws ApiException {

        // The uAddr parameter is sent under the lower-case key uaddr, beside the short keys uP and
        // uC.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("uP", uP);
        params.put("uC", uC);
        params.put("uaddr", uAddr);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=UpdateUProvinceCityV3");

        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 我的模块	仅更新我擅长的事件	公用	AppHanlder.aspx?callMethod=UpdateUGoodAtV2
     * 传入参数：uid	用户的uid
     * pwd	密码
     * uGoodAt	擅长的事情
     */
    public static String updateGoodAt(AppContext context, String uid, String pwd,
                                      String uGoodAt) throws ApiException {

        // Updates only the uGoodAt field, unlike updateUserData, which posts the whole profile.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("uGoodAt", uGoodAt);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=UpdateUGoodAtV2");

        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /***
     * 我的主页	获取信息	公用	AppHanlder.aspx?callMethod=MyHomeGet
     *
     * 传入参数：uid	用户的UID
     * pwd	用户密码
     * queryUID	查询用户的UID
     * getPage	获取页面信息
     */
    public static String getMyHome(AppContext appContext, String uid, String pwd, String queryUID, String getPage) throws ApiException {

        // Same fields as getMyHomeV2 minus uKey and qUNickName, sent to the older MyHomeGet
        // endpoint.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("queryUID", queryUID);
        params.put("getPage", getPage);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=MyHomeGet");
        try {
            return postForm(appContext, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /***
     * 微博-保存微博码	AppHanlder.aspx?callMethod=SocialAddWeiBo
     * 传入参数：uid	用户的UID
     * pwd	用户密码
     * weiBo	微博号
     * weiBoUID	微博的UID
     * weiBoUrl	微博的Url
     */
    public static String addWeiBo(AppContext context, String uid, String pwd, String weiBo, String weiBoUID, String weiBoUrl) throws ApiException {

        // The three WeiBo values are posted under their parameter names.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("weiBo", weiBo);
        params.put("weiBoUID", weiBoUID);
        params.put("weiBoUrl", weiBoUrl);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=SocialAddWeiBo");
        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 用户更新性别	公用	AppHanlder.aspx?callMethod=UpdateUSexV2
     * 传入参数：uid	用户的UID
     * pwd	用户密码
     * uSex	性别
     */
    public static String updateSex(AppContext context, String uid, String pwd, String uSex) throws ApiException {

        // Single-field profile update; uSex is posted as given.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("uSex", uSex);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=UpdateUSexV2");

        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 我的	转发记录	公用	AppHanlder.aspx?callMethod=UZhuanFaRec&isRecord=1
     * 传入参数：chanel	频道
     * uid	用户的Id
     * fid	分享对应的FID
     * pwd	用户密码
     */
    public static String recordForward(AppContext context, String uid, String pwd,
                                       String chanel, String fid) throws ApiException {

        // As in recordAccessTime, isRecord=1 travels in the endpoint's query string rather than in
        // the form.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("chanel", chanel);
        params.put("uid", uid);
        params.put("fid", fid);
        params.put("pwd", pwd);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=UZhuanFaRec&isRecord=1");
        try {
            System.out.println("转发记录url是：" + url);
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /***
     * 更新签名	AppHanlder.aspx?callMethod=UpdateUSignV2
     * 传入参数：uid	用户的UID
     * pwd	密码
     * uSign	签名
     */
    public static String updateSign(AppContext context, String uid, String pwd, String uSign) throws ApiException {

        // Single-field update of the signature text.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("uSign", uSign);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=UpdateUSignV2");
        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 获取新闻列表数据	公用
     * 传入参数：colID	栏目ID
     * currPage	当前页
     * pageSize	页大小
     * k	搜索关键字
     */
    public static ArrayList<DeviceInfo> loadColumnItems(AppContext context,
                                                        String colID, String currPage, String pageSize, String k) {
        // Null on failure; the list elements come from NetApi.parseNewsList.
        ArrayList<DeviceInfo> list = null;
        try {
            // Only k is encoded. colID must be non-null because replace rejects a null
            // replacement, which would end in the catch below and a null result.
            final String URL = ServerAddress.of(UrlTemplates.columnItemsTemplate)
                    .replace("{colID}", colID)
                    .replace("{currPage}", String.valueOf(currPage))
                    .replace("{pageSize}", String.valueOf(pageSize))
                    .replace("{k}", Uri.encode(k));

            System.out.println(URL);

            String result = HttpUtils.getResponseText(URL);
            System.out.println("resultResetSMS:-------------" + result);
            list = NetApi.parseNewsList(result);
        } catch (Exception e) {
            try {
                Log.e("NetHelper", "______________读取数据失败" + e.toString()
                        + "_____________");
                throw ApiException.classify(e);
            } catch (ApiException e1) {
                e1.printStackTrace();
            }
        }
        return list;
    }

    /**
     * QQ-保存QQ	公用	AppHanlder.aspx?callMethod=SocialAddQQ
     * 传入参数：uid	用户的UID
     * pwd	用户密码
     * qq	QQ号
     */
    public static String addQQ(AppContext context, String uid, String pwd, String qq) throws ApiException {

        // The qq value is posted under the key qq.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("qq", qq);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=SocialAddQQ");
        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 结束或重启讨论	公用	AppHanlder.aspx?callMethod=EventDiscussCloseV2
     * 传入参数：uid	用户的UID
     * pwd	用户密码
     * eventID	活动的ID
     * isClose	是否关闭
     */
    public static String closeDiscuss(AppContext context, String uid, String pwd,
                                      String eventID, String isClose) throws ApiException {

        // isClose is forwarded unchanged, so one endpoint both ends and restarts a discussion.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("eventID", eventID);
        params.put("isClose", isClose);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=EventDiscussCloseV2");

        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 微信-保存微信码	AppHanlder.aspx?callMethod=SocialAddWeiXin
     * 传入参数：uid	用户的UID
     * pwd	用户密码
     * weixin	微信号
     */
    public static String addWeiXin(AppContext context, String uid, String pwd, String weiXin) throws ApiException {

        // The weiXin parameter is posted under the all-lower-case key weixin.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("weixin", weiXin);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=SocialAddWeiXin");
        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 评论置顶与取消	公用	AppHanlder.aspx?callMethod=CommentUpdateTopV2
     * 传入参数：uid	用户的UID
     * pwd	用户密码
     * commentID	评论ID
     * isTop	当前需要设置的状态
     */
    public static String updateCommentTop(AppContext context, String uid, String pwd,
                                          String commentID, String isTop) throws ApiException {

        // isTop is the state to set, posted as given with the comment's id.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("commentID", commentID);
        params.put("isTop", isTop);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=CommentUpdateTopV2");
        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 原生应用：删除活动	AppHanlder.aspx?callMethod=MyEventDelV2
     * 传入参数：uid	用户的UID
     * pwd	用户密码
     * eventID	活动的ID
     */
    public static String deleteMyEvent(AppContext context, String uid,
                                       String pwd, String eventID) throws ApiException {

        // Deletes by eventID; only the id and credentials are sent.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("eventID", eventID);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=MyEventDelV2");

        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 用户举报	AppHanlder.aspx?callMethod=AddReport
     * 传入参数：chanel	频道
     * UKey 唯一标识
     * mobileNo	手机号
     * msg	举报信息
     */
    public static String addReport(AppContext context, String chanel, String uKey,
                                   String mobileNo, String msg) throws ApiException {

        // Unlike submitReport, this identifies the reporter only by UKey and mobileNo, with no uid
        // or fid.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("UKey", uKey);
        params.put("chanel", chanel);
        params.put("mobileNo", mobileNo);
        params.put("msg", msg);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=AddReport");

        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 回复系统消息	公用	AppHanlder.aspx?callMethod=ReplySys
     * 传入参数：uid	用户的UID
     * pwd	密码
     * msg	留言的消息
     */
    public static String replySys(AppContext context, String uid, String pwd,
                                  String msg) throws ApiException {

        // msg is the reply text to the system message, posted with the caller's credentials.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("msg", msg);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=ReplySys");

        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 更新我的行为轨迹	公用	AppHanlder.aspx?callMethod=MyActiongUpdateV2
     * 传入参数：uid	用户的UID
     * pwd	用户密码
     * actKey	对应的类别
     * actVal	对应的值
     */
    public static String updateMyAction(AppContext context, String uid, String pwd,
                                        String actKey, String actVal) throws ApiException {

        // actKey and actVal form a single key/value pair; one call sends one pair.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("actKey", actKey);
        params.put("actVal", actVal);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=MyActiongUpdateV2");

        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 内容消息阅读	公用	AppHanlder.aspx?callMethod=SysMsgRead
     * 传入参数：uid	用户的UID
     * pwd	用户密码
     * msgID	消息ID
     */
    public static String markSysMsgRead(AppContext context, String uid, String pwd, String msgID) throws ApiException {

        // Marks one message read by msgID.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("msgID", msgID);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=SysMsgRead");

        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 我的-更新喜欢的数据	公用	AppHanlder.aspx?callMethod=MyFavUpdateV2
     * 传入参数：uid	用户的UID
     * pwd	用户密码
     * favKey	对应的类别
     * favVal	更新的值
     */
    public static String updateMyFav(AppContext context, String uid, String pwd,
                                     String favKey, String favVal) throws ApiException {

        // favKey and favVal form a single key/value pair, in the same shape as updateMyAction.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("favKey", favKey);
        params.put("favVal", favVal);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=MyFavUpdateV2");

        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 添加业务用户订阅	公用	AppHanlder.aspx?callMethod=MySubscribleAdd
     * 传入参数：UID, tag, pwd
     */
    public static String addSubscribe(AppContext context, String uid, String tag, String pwd) throws ApiException {

        // POST counterpart of deleteSubscribe, which sends the same UID, tag and pwd as GET query
        // parameters.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("UID", uid);
        params.put("tag", tag);
        params.put("pwd", pwd);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=MySubscribleAdd");

        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 我的-删除一项喜欢项	公用	AppHanlder.aspx?callMethod=MyFavDelByTagV2
     * 传入参数：uid	用户的UID
     * pwd	用户密码
     * tag	对应喜欢的分类
     * key	对应的值
     */
    public static String deleteFavByTag(AppContext context, String uid, String pwd,
                                        String key, String tag) throws ApiException {

        // Parameters are declared key before tag, but each is posted under its own name, so
        // swapping arguments at a call site swaps the values sent.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("tag", tag);
        params.put("key", key);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=MyFavDelByTagV2");

        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 移除标签订阅	公用	AppHanlder.aspx?callMethod=MySubscribleDel
     * 传入参数：UID, tag, pwd
     */
    public static String deleteSubscribe(AppContext context, String uid, String tag, String pwd) {
        // All three values go into the query unencoded, so they must already be safe in a query
        // string. A null one makes replace throw to the caller.
        String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=MySubscribleDel&UID={UID}&tag={tag}&pwd={pwd}")
                .replace("{UID}", uid)
                .replace("{tag}", tag)
                .replace("{pwd}", pwd);
        String xml = HttpUtils
                .httpGet(url);
        System.out.println("xml :getblog::::" + xml);
        return xml == "" ? "" : xml;
    }

    /**
     * 设置用户昵称与手机号	公用	AppHanlder.aspx?callMethod=UserUpdateUNickNameV2
     * 传入参数：uid	用户的UID
     * pwd	用户密码
     * oldNickName	原始的昵称/手机号
     * newNickName	新的手机号/昵称
     */
    public static String updateNickName(AppContext context, String uid, String pwd, String oldNickName, String newNickName) throws ApiException {

        // Sends both the old and the new value, so the server can identify which nickname or
        // number is being changed.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("oldNickName", oldNickName);
        params.put("newNickName", newNickName);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=UserUpdateUNickNameV2");

        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 重设密码	AppHanlder.aspx?callMethod=ResetPwd
     * 传入参数：mobileNo
     * verifyNo
     * newPwd
     */
    public static String resetPwd(AppContext context, String mobileNo, String verifyNo, String newPwd) throws ApiException {

        // No uid or current password: the account is identified by mobileNo and the verification
        // code.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mobileNo", mobileNo);
        params.put("verifyNo", verifyNo);
        params.put("newPwd", newPwd);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=ResetPwd");

        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 更新性别和真实姓名	公用	AppHanlder.aspx?callMethod=updateusexandutnamev3
     * 传入参数：uid	用户的UID
     * pwd	用户密码
     * uSex	性别
     * uTName	用户姓名
     */

    public static String updateSexAndName(AppContext context, String uid, String pwd, String uSex, String uTName) throws ApiException {

        // Updates sex and real name together in one post.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("uSex", uSex);
        params.put("uTName", uTName);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=updateusexandutnamev3");

        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /***
     * 我的主页信息：我的分享	AppHanlder.aspx?callMethod=MyHomeGetV2&getPage=2
     * 传入参数：uid	用户的UID
     * p	用户密码
     * queryUID	查询用户的UID
     */
    public static String getMyHomePage2(AppContext context, String uid, String pwd, String queryUID) throws ApiException {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        // The password goes under the key p, as in login, and the endpoint fixes getPage=2 in its
        // query string.
        params.put("p", pwd);
        params.put("queryUID", queryUID);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=MyHomeGetV2&getPage=2");

        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 用户更新或设置别名	公用	AppHanlder.aspx?callMethod=UserUpdateUAliasNameV2
     * 传入参数：uid	用户的UID
     * pwd	用户密码
     * aliasName	更新的别名
     * aliasType	别名类型
     */
    public static String updateAliasName(AppContext context, String uid, String pwd,
                                         String aliasName, String aliasType) throws ApiException {

        // aliasType accompanies aliasName, so one endpoint handles different kinds of alias.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("aliasName", aliasName);
        params.put("aliasType", aliasType);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=UserUpdateUAliasNameV2");

        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 全部开放信息	公用	AppHanlder.aspx?callMethod=MyOpenStatusUpdateV2
     * 传入参数：uid	用户的UID
     * pwd	密码
     * openStatus
     */
    public static String updateOpenStatus(AppContext context, String uid, String pwd,
                                          String openStatus) throws ApiException {

        // Single-field update of openStatus, which updateUserData also sends as part of the whole
        // profile.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("pwd", pwd);
        params.put("openStatus", openStatus);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=MyOpenStatusUpdateV2");

        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }

    /**
     * 我的-取消喜欢	公用	AppHanlder.aspx?callMethod=FavCancel
     * 传入参数：chanel，频道
     * pwd，用户的密码
     * uid，用户的uid
     * fid，喜欢对应的主键
     */
    public static String cancelFav(AppContext context, String chanel, String pwd,
                                   String uid, String fid) throws ApiException {

        // Reverse of addFav: posts the same chanel, pwd, uid and fid keys without title or
        // siteUrl.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("chanel", chanel);
        params.put("pwd", pwd);
        params.put("uid", uid);
        params.put("fid", fid);

        final String url = ServerAddress.of("http://app.example/AppHanlder.aspx?callMethod=FavCancel");
        try {
            return postForm(context, url, params, null);
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw (ApiException) e;
            } else {
                throw ApiException.classify(e);
            }
        }
    }
}

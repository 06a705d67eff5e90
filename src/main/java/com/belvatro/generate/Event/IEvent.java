/*
 * Declares the Retrofit calls made to one server handler, and each call picks its operation
 * through the callMethod query in the path. Every method returns its result type directly, so it
 * blocks the calling thread until the reply is converted. Every argument is sent as a named part
 * of a multipart form. Because all parameters are Strings, the compiler cannot catch arguments
 * passed in the wrong order, and the server receives the @Part name rather than the Java parameter
 * name. Several calls reuse one result shape through empty subclasses.
 */
package com.belvatro.generate.Event;

import com.belvatro.generate.Event.createCommunicationCorner.CreateCommunicationCornerResult;
import com.belvatro.generate.Event.eventGet.EventGetResult;
import com.belvatro.generate.Event.eventList.EventListResult;
import com.belvatro.generate.Event.eventPub.EventPubResult;
import com.belvatro.generate.Event.exportActivitiesMembers.ExportActivitiesMembersResult;
import com.belvatro.generate.Event.switchCommunicationCornerState.SwitchCommunicationCornerStateResult;
import com.belvatro.smarthome.android.app.event.upload.UploadPicResult;
import com.belvatro.smarthome.android.app.event.payload.EventPayload;

import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;

public interface IEvent {


    /**
     * Fetches one event by ID; the reply fills the several parallel lists of EventGetResult, not
     * only data.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=EventGetDetails")
    EventGetResult eventGet(
            @Part("ID") String ID,
            @Part("uKey") String uKey,
            @Part("uid") String uid
    );


    /**
     * Pages through events of the given eventType; currPage and pageSize go up as text, for
     * example "1" and "20".
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=EventList")
    EventListResult eventList(
            @Part("currPage") String currPage,
            @Part("eventType") String eventType,
            @Part("pageSize") String pageSize
    );


    /**
     * Sends file content as the plain string part fs along with its ext, so the caller must turn
     * bytes into text first.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=UploadImageBase64")
    UploadPicResult uploadPic(
            @Part("ext") String ext,
            @Part("fs") String fs
    );


    /**
     * Publishes an event from 21 String parts; swapping startTime and endTime still compiles. This
     * call sends UID in upper case, unlike the uid part of the other calls.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=EventPub")
    EventPubResult eventPub(
            @Part("IsPartNeedEmail") String IsPartNeedEmail,
            @Part("UID") String UID,
            @Part("address") String address,
            @Part("applyEndTime") String applyEndTime,
            @Part("applyFee") String applyFee,
            @Part("applyStartTime") String applyStartTime,
            @Part("author") String author,
            @Part("body") String body,
            @Part("city") String city,
            @Part("clsID") String clsID,
            @Part("endTime") String endTime,
            @Part("eventType") String eventType,
            @Part("intro") String intro,
            @Part("lbs") String lbs,
            @Part("limitPerson") String limitPerson,
            @Part("needCertify") String needCertify,
            @Part("picPath") String picPath,
            @Part("province") String province,
            @Part("pwd") String pwd,
            @Part("startTime") String startTime,
            @Part("title") String title
    );

    /**
     * Uses the same callMethod as getMyAttentList; only the eventType=1 fixed in the URL tells the
     * two lists apart.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=MyEventListV2&eventType=1")
    GetMyOwnActivitiesResult getMyOwnList(
            @Part("currPage") String currPage,
            @Part("pageSize") String pageSize,
            @Part("pwd") String pwd,
            @Part("uid") String uid
    );

    /**
     * Like getMyOwnList but with eventType=2 in the URL; both results extend
     * GetMyActivitiesListResult.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=MyEventListV2&eventType=2")
    GetMyAttentActivitiesResult getMyAttentList(
            @Part("currPage") String currPage,
            @Part("pageSize") String pageSize,
            @Part("pwd") String pwd,
            @Part("uid") String uid
    );

    /**
     * Lists the applications to one event page by page; it shares its result base class with the
     * sign-in list.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=EventApplyList")
    GetActivitiesApplyListResult getActivitiesApplyList(
            @Part("currPage") String currPage,
            @Part("eventID") String eventID,
            @Part("pageSize") String pageSize,
            @Part("pwd") String pwd,
            @Part("uid") String uid
    );

    /**
     * Takes the same parts as getActivitiesApplyList but posts them to EventSignInList, so the two
     * calls differ only in operation name.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=EventSignInList")
    GetActivitiesSignatreListResult getActivitiesSignatureList(
            @Part("currPage") String currPage,
            @Part("eventID") String eventID,
            @Part("pageSize") String pageSize,
            @Part("pwd") String pwd,
            @Part("uid") String uid
    );

    /**
     * Opens a discussion for eventID with disTitle and disIntro; the reply carries only msg,
     * status, totalRec and an untyped list.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=EventDiscussPubV2")
    CreateCommunicationCornerResult createCommunicationCorner(
            @Part("disIntro") String disIntro,
            @Part("disTitle") String disTitle,
            @Part("eventID") String eventID,
            @Part("pwd") String pwd,
            @Part("uid") String uid
    );

    /**
     * Searching variant of eventList that adds filter parts such as city, province, canApply and
     * notEnd plus k and uKey, and returns the same EventListResult shape.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=EventListQ")
    EventListResult eventListQ(
            @Part("canApply") String canApply,
            @Part("city") String city,
            @Part("currPage") String currPage,
            @Part("eventType") String eventType,
            @Part("k") String k,
            @Part("notEnd") String notEnd,
            @Part("pageSize") String pageSize,
            @Part("province") String province,
            @Part("uKey") String uKey
    );

    /**
     * Requests an export of an event's members; the email, file type, export type and status all
     * travel as text parts.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=EventListExport")
    ExportActivitiesMembersResult exportActivitiesMembers(
            @Part("email") String email,
            @Part("eventID") String eventID,
            @Part("exportFileType") String exportFileType,
            @Part("exportType") String exportType,
            @Part("pwd") String pwd,
            @Part("status") String status,
            @Part("uid") String uid

    );

    /**
     * Fixes eventType=108 in the URL instead of taking it as a part; the Java parameter currPages
     * is still sent as the part currPage.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=EventList&eventType=108")
    GetMeetingsListResult GetMeetingsList(
            @Part("currPage") String currPages,
            @Part("pageSize") String pageSize
    );

    /**
     * Same as GetMeetingsList but with eventType=109; the result extends EventListResult, so its
     * entries are eventList Datum objects.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=EventList&eventType=109")
    GetActivitiesListResult GetActivitiesList(
            @Part("currPage") String currPages,
            @Part("pageSize") String pageSize
    );

    /**
     * Same pattern with eventType=107, again decoding into the EventListResult shape.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=EventList&eventType=107")
    GetExhibitionsListResult GetExhibitionsList(
            @Part("currPage") String currPages,
            @Part("pageSize") String pageSize
    );

    /**
     * Updates an event's summary and summaryPics; unlike the other calls, it decodes into
     * EventPayload rather than a generated result class.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=EventSummaryUpdate")
    EventPayload modifyActivitiesSummary(
            @Part("eventID") String eventID,
            @Part("pwd") String pwd,
            @Part("summary") String summary,
            @Part("summaryPics") String summaryPics,
            @Part("uid") String uid
    );

    /**
     * Opens or closes an event's discussion according to the isClose part, which is sent as text.
     */
    @Multipart
    @POST("/AppHanlder.aspx?callMethod=EventDiscussCloseV2")
    SwitchCommunicationCornerStateResult switchCommunicationCornerState(
            @Part("eventID") String eventID,
            @Part("isClose") String isClose,
            @Part("pwd") String pwd,
            @Part("uid") String uid
    );

}

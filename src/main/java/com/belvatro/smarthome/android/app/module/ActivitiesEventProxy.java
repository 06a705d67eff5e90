/*
 * Fronts an IEvent delegate for activity, exhibition and meeting requests. Each method forwards
 * its arguments to the delegate and hands back its result unchanged, and list methods also start a
 * local sync of the returned rows. Event lists go through syncEventList to ActivitiesSyncLoader
 * under a per-list type. My-own and attended lists go through syncMyActivities to
 * MyActivitiesSyncLoader under the current user id, and apply and signature lists are handed to
 * tasks on ThreadPoolHelper. registerBus subscribes the instance, so that posted EventGetResult
 * objects are stored as ActivitiesDetail rows.
 */
package com.belvatro.smarthome.android.app.module;

import android.util.Log;

import com.squareup.otto.Subscribe;
import com.belvatro.dbgenerate.greendao.ActivitiesDetail;
import com.belvatro.generate.Event.GetActivitiesApplyListResult;
import com.belvatro.generate.Event.GetActivitiesListResult;
import com.belvatro.generate.Event.GetActivitiesSignatreListResult;
import com.belvatro.generate.Event.GetExhibitionsListResult;
import com.belvatro.generate.Event.GetMeetingsListResult;
import com.belvatro.generate.Event.GetMyAttentActivitiesResult;
import com.belvatro.generate.Event.GetMyOwnActivitiesResult;
import com.belvatro.generate.Event.IEvent;
import com.belvatro.generate.Event.createCommunicationCorner.CreateCommunicationCornerResult;
import com.belvatro.generate.Event.eventGet.EventGetResult;
import com.belvatro.generate.Event.eventList.EventListResult;
import com.belvatro.generate.Event.eventList.UApply;
import com.belvatro.generate.Event.eventPub.EventPubResult;
import com.belvatro.generate.Event.exportActivitiesMembers.ExportActivitiesMembersResult;
import com.belvatro.generate.Event.getActivitiesApplyList.GetActivitiesApplyORSignatureListResult;
import com.belvatro.generate.Event.getMyActivitiesList.GetMyActivitiesListResult;
import com.belvatro.generate.Event.switchCommunicationCornerState.SwitchCommunicationCornerStateResult;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.common.NotifyChangeTask;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.event.payload.EventPayload;
import com.belvatro.smarthome.android.app.event.upload.UploadPicResult;
import com.belvatro.smarthome.android.app.persist.database.ActivitiesDetailContract;

import java.util.List;

/**
 * Forwards each call to the IEvent set through setDelegate, and for list calls also stores the
 * returned rows locally. Every forwarding method returns null while no IEvent is set.
 */
public class ActivitiesEventProxy implements IEventModule, IRegistrable {

	/**
	 * Static, so it is shared by every instance: once any proxy has registered, registerBus on
	 * another instance skips registration.
	 */
	private static boolean registered;

	@Override
	public CreateCommunicationCornerResult createCommunicationCorner(String startTime, String title, String detailIntroduce, String mainPicPath, String picPath) {
		if (event != null) {
			return event.createCommunicationCorner(startTime, title, detailIntroduce, mainPicPath, picPath);
		}
		return null;
	}

	@Override
	public EventGetResult eventGet(String activityID, String requestID, String userID) {
		if (event != null) {
			return event.eventGet(activityID, requestID, userID);
		}
		return null;
	}

	@Override
	public EventListResult eventList(String requestID, String userID, String pageNum) {
		if (event != null) {
			// The paged and queried lists from eventList and eventListQ are returned without any
			// local sync, unlike GetActivitiesList and its siblings.
			EventListResult result = event.eventList(requestID, userID, pageNum);
			return result;
		}
		return null;
	}

	@Override
	public EventListResult eventListQ(String requestID, String userID,
			String pageNum, String actType, String sortType, String orderType,
			String lat, String lng, String keyWords) {
		if (event != null) {
			return event.eventListQ(requestID, userID, pageNum, actType,
					sortType, orderType, lat, lng, keyWords);
		}
		return null;
	}

	@Override
	public EventPubResult eventPub(String userID, String colID, String addType,
			String title, String startTime, String endTime, String address,
			String content, String status, String applyIf,
			String applyStartTime, String applyEndTime, String limitPerson,
			String keywords, String activitiesType, String isOA, String lbs,
			String isOpenCom, String picPath, String isAuto, String price) {
		if (event != null) {
			return event.eventPub(userID, colID, addType, title, startTime, endTime, address, content, status, applyIf, applyStartTime, applyEndTime, limitPerson, keywords, activitiesType, isOA, lbs, isOpenCom, picPath, isAuto, price);
		}
		return null;
	}

	@Override
	public ExportActivitiesMembersResult exportActivitiesMembers(
			String requestID, String userID, String AID, String ind, String num,
			String date, String sign) {
		if (event != null) {
			return event.exportActivitiesMembers(requestID, userID, AID, ind, num, date, sign);
		}
		return null;
	}

	@Override
	public GetActivitiesApplyListResult getActivitiesApplyList(
			String requestID, String userID, String ind, String num, String aID) {
		GetActivitiesApplyListResult result = null;
		// Worked out before the delegate check, with 0 as the parse fallback: a requestID of "1"
		// gives true, and "2" gives false.
		final boolean isRefresh = NumberParser.parseInt(requestID, 0) == 1;
		if (event != null) {
			result = event.getActivitiesApplyList(requestID, userID, ind, num, aID);
			if (result != null) {
				// Only a non-null result is handed on, together with the userID argument and the
				// refresh flag; the same result object is returned to the caller.
				ThreadPoolHelper.execute(new ApplyListTask(this, userID, result, isRefresh));
			}

		}
		return result;
	}

	@Override
	public GetActivitiesSignatreListResult getActivitiesSignatureList(
			String requestID, String userID, String ind, String num, String aID) {
		GetActivitiesSignatreListResult result = null;
		final boolean isRefresh = NumberParser.parseInt(requestID, 0) == 1;
		if (event != null) {
			result = event.getActivitiesSignatureList(requestID, userID, ind,
					num, aID);
			if (result != null) {
				// Same pattern as getActivitiesApplyList, but with SignatureListTask.
				ThreadPoolHelper.execute(new SignatureListTask(this, userID, result, isRefresh));
			}
		}
		return result;
	}

	public void syncApplyList(GetActivitiesApplyORSignatureListResult result, long activitiesId, short type, boolean isRefresh,
			boolean openCache) {
		// Passes the list, the activity id and the member-list type straight to
		// ActivitiesMemberListLoader through Loader.execute, with both flags left to the caller.
		Loader.execute(new ActivitiesMemberListLoader(this, isRefresh, openCache, result, activitiesId, type));
	}

	@Override
	public GetMyAttentActivitiesResult getMyAttentList(String requestID,
			String userID, String pageInd, String pageNum) {
		GetMyAttentActivitiesResult result = null;
		if (event != null) {
			// A null result is passed on as well; syncMyActivities starts no loader for it.
			result = event.getMyAttentList(requestID, userID, pageInd, pageNum);
			boolean isRefresh = NumberParser.parseInt(requestID, 0) == 1;
			// Rows are keyed by the current user from AppContext, not by the userID argument; an
			// unparseable id becomes 0. Events I take part in are stored with IsPub 0.
			syncMyActivities(result, NumberParser.parseLong(AppContext.currentUserId, 0L), Short.valueOf("0"), isRefresh, false);
		}
		return result;
	}

	@Override
	public GetMyOwnActivitiesResult getMyOwnList(String requestID,
			String userID, String pageInd, String pageNum) {
		GetMyOwnActivitiesResult result = null;
		if (event != null) {
			// As in getMyAttentList, the list is stored with openCache false, and a null result
			// stores nothing.
			boolean isRefresh = NumberParser.parseInt(requestID, 0) == 1;
			result = event.getMyOwnList(requestID, userID, pageInd, pageNum);
			// Same owner id as getMyAttentList; my published events are stored with IsPub 1.
			syncMyActivities(result, NumberParser.parseLong(AppContext.currentUserId, 0L), Short.valueOf("1"), isRefresh, false);
		}
		return result;
	}

	@Override
	public EventPayload modifyActivitiesSummary(String userID, String ID,
			String content, String picPath, String title) {
		if (event != null) {
			return event.modifyActivitiesSummary(userID, ID, content, picPath,
					title);
		}
		return null;
	}

	@Override
	public SwitchCommunicationCornerStateResult switchCommunicationCornerState(
			String requestID, String ID, String status, String sign) {
		if (event != null) {
			return event.switchCommunicationCornerState(requestID, ID, status,
					sign);
		}
		return null;
	}

	@Override
	public UploadPicResult uploadPic(String filePath, String sign) {
		if (event != null) {
			return event.uploadPic(filePath, sign);
		}
		return null;
	}

	public static String buildApplyText(List<UApply> applies) {
		// Static so that ActivitiesSyncLoader can build each row's apply text; a null or empty
		// list yields ApplyNamesTask's fallback text.
		return Loader.execute(new ApplyNamesTask(applies));
	}

	@Override
	public GetActivitiesListResult GetActivitiesList(String requestID,
			String userID) {
		GetActivitiesListResult result = null;
		if (event != null) {
			result = event.GetActivitiesList(requestID, userID);
			boolean isRefresh = NumberParser.parseInt(requestID, 0) == 1;
			// Each list is stored under its own activities type: 109 here, 107 for exhibitions and
			// 108 for meetings. ActivitiesSyncLoader stamps this type on every row and filters by
			// it, so each list's stored rows are selected separately.
			syncEventList(result, (short) 109, isRefresh, false);
		}

		return result;
	}

	@Override
	public GetExhibitionsListResult GetExhibitionsList(String requestID,
			String userID) {
		GetExhibitionsListResult result = null;
		if (event != null) {
			result = event.GetExhibitionsList(requestID, userID);
			boolean isRefresh = NumberParser.parseInt(requestID, 0) == 1;
			syncEventList(result, (short) 107, isRefresh, false);
		}
		return result;
	}

	@Override
	public GetMeetingsListResult GetMeetingsList(String requestID, String userID) {
		GetMeetingsListResult result = null;
		if (event != null) {
			result = event.GetMeetingsList(requestID, userID);
			boolean isRefresh = NumberParser.parseInt(requestID, 0) == 1;
			syncEventList(result, (short) 108, isRefresh, false);
		}
		return result;
	}

	@Override
	public void setDelegate(IEvent event) {
		// Each forwarding method reads the field afresh, so swapping the delegate takes effect on
		// the next request.
		this.event = event;
	}
	public void syncEventList(EventListResult result, short type,
			boolean isRefresh, boolean openCache) {
		// GetActivitiesListResult, GetExhibitionsListResult and GetMeetingsListResult arrive here
		// as EventListResult. Every caller in this class passes openCache false.
		if (result != null) {
			Loader.execute(new ActivitiesSyncLoader(this, isRefresh, openCache, type, result));
		}
	}
	public void syncMyActivities(GetMyActivitiesListResult result,
			long id, short type, boolean isRefresh, boolean openCache) {
		if (result != null) {
			// Reads result.data before the loader runs, so the logged size is that of the server
			// list, not of the converted rows.
			Log.d("Alden", "MyActivities size = " + result.data.size());
			Loader.execute(new MyActivitiesSyncLoader(this, isRefresh, openCache, result, id, type));
		}
	}

	@Override
	public boolean registerBus() {
		// registers on the bus only once per process; failures are ignored
		try {

			// If register throws, the assignment below is skipped and the flag stays false, so a
			// later call tries again; the method returns true either way.
			if (!registered) {
				BelvatroApplication.getLocalDataStore().getBus().register(this);
			}
			registered = true;
		} catch (Exception ignore) {
		}
		return true;
	}

	@Subscribe
	public void setActivitiesDetails(EventGetResult result) {
		// Runs for each EventGetResult posted on the bus once registration has succeeded; a null
		// mapping stores nothing.
		ActivitiesDetail detail = Loader.execute(new ActivitiesDetailMapper(this, result));
		if (detail != null) {
			Long id = Loader.execute(new ActivitiesDetailInsertTask(this, detail));
			// An insert that yields null or 0 sends no change notification for
			// ActivitiesDetailContract.contentUri.
			if (id != null && id != 0) {
				Loader.execute(new NotifyChangeTask(ActivitiesDetailContract.contentUri));
			}
		}
	}

	/**
	 * Stays null until setDelegate is called.
	 */
	IEvent event;
}

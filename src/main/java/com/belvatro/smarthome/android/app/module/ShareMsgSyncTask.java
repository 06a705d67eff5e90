/*
 * Supplies the hooks an EntitySyncTask needs to store one page of share messages. These are the
 * DAO, a condition restricting rows to this task's share type, ID accessors, open-ended key bounds
 * and the URIs to notify. The page comes from the ShareListResult given at construction, not from
 * a new request. Converting that page also fills the up, reply and id lists passed in by the
 * caller, which the caller also hands to a CommentSaveTask.
 */
package com.belvatro.smarthome.android.app.module;

import android.net.Uri;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.Sharemsg;
import com.belvatro.dbgenerate.greendao.SharemsgDao;
import com.belvatro.generate.Share.shareList.Datum;
import com.belvatro.generate.Share.shareList.ShareListResult;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.EntitySyncTask;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.persist.database.RecordIndexContract;
import com.belvatro.smarthome.android.app.persist.database.SharemsgContract;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

class ShareMsgSyncTask extends EntitySyncTask {
    private final int shareType;
    private final boolean firstLoad;
    private final boolean hasMore;
    private final ShareListResult result;
    private final List zanList;
    private final List replyList;
    private final List idList;

    /**
     * The second and third arguments are stored as firstLoad and hasMore and are reported by
     * hasOpenHigh and hasOpenLow respectively. The three lists are kept by reference and appended
     * to during conversion.
     */
    ShareMsgSyncTask(int shareType, boolean firstLoad, boolean hasMore, ShareListResult result, List zanList, List replyList, List idList) {
        this.shareType = shareType;
        this.firstLoad = firstLoad;
        this.hasMore = hasMore;
        this.result = result;
        this.zanList = zanList;
        this.replyList = replyList;
        this.idList = idList;
    }

    public long getSharemsgId(Sharemsg sharemsg) {
        return sharemsg.getID();
    }

    @Override
    public long getEntityId(Object entity) {
        return getSharemsgId((Sharemsg) entity);
    }

    @Override
    public AbstractDao<Sharemsg, Long> getDao(DaoSession session) {
        return session.getSharemsgDao();
    }

    /**
     * Reads result.data from the stored result, so a null data list throws NullPointerException.
     * Each non-null Datum becomes a Sharemsg tagged with shareType. Its ZanData and ReplyData
     * entries are appended with message type 1, and its ID is appended to idList. If a numeric
     * field such as CaiNum or ID cannot be parsed, the exception is printed and the whole datum is
     * skipped before anything from it is added.
     */
    public List<Sharemsg> convertShareList(Long fakeId, ShareListResult shareList) {
        List<Datum> list = result.data;
        List<Sharemsg> msgList = new ArrayList<Sharemsg>(list.size());
        Iterator<Datum> iter = list.iterator();
        while (iter.hasNext()) {
            Datum datum = iter.next();
            if (datum != null) {
                Sharemsg msg = new Sharemsg();
                try {
                    msg.setAddTime(datum.AddTime);
                    msg.setAtUNames(datum.AtUNames);
                    msg.setCaiNum(Integer.valueOf(datum.CaiNum));
                    msg.setCName(datum.CName);
                    msg.setID(Long.valueOf(datum.ID));
                    msg.setIsAnonymous(Short.valueOf(datum.IsAnonymous));
                    msg.setIsCertify(Short.valueOf(datum.IsCertify));
                    msg.setOpenState(Short.valueOf(datum.OpenState));
                    msg.setPicPath(datum.PicPath);
                    msg.setPingLunNum(Integer.valueOf(datum.PingLunNum));
                    msg.setShareMsg(datum.ShareMsg);
                    msg.setSharemsgType(shareType);
                    msg.setShareNum(Integer.valueOf(datum.ShareNum));
                    msg.setShareSMsg(datum.ShareSMsg);
                    msg.setShareSPicPath(datum.ShareSPicPath);
                    msg.setShareTitle(datum.ShareTitle);
                    msg.setShareUrl(datum.ShareUrl);
                    msg.setTag(datum.Tag);
                    msg.setUAliasName(datum.UAliasName);
                    msg.setUGoodAt(datum.uGoodAt);
                    msg.setUID(Long.valueOf(datum.UID));
                    msg.setUImg(datum.UImg);
                    msg.setUNickName(datum.UNickName);
                    msg.setUSign(datum.USign);
                    msg.setUTitle(datum.UTitle);
                    msg.setZanNum(Integer.valueOf(datum.ZanNum));
                    msg.setShareChannel(datum.ShareChanel);
                    msg.setShareFID(datum.ShareFID);
                    ShareModule.addZanComments(zanList, datum.ZanData, msg.getID(), 1);
                    ShareModule.addReplyComments(replyList, datum.ReplyData, msg.getID(), 1);
                    idList.add(msg.getID());
                    msgList.add(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return msgList;
    }

    @Override
    public List fetchEntities(Long fakeId, Object networkResult) {
        return convertShareList(fakeId, (ShareListResult) networkResult);
    }

    @Override
    public boolean isSyncEnabled() {
        return true;
    }

    /**
     * Rows of every share type live in the Sharemsg table; this condition selects those of this
     * task's type, for example 125 for the friends list.
     */
    @Override
    public WhereCondition getOrderProperty(Long fakeId) {
        return SharemsgDao.Properties.SharemsgType.eq(Integer.valueOf(shareType));
    }

    public Long getIdValue(Sharemsg entry) {
        return entry.getID();
    }

    @Override
    public Object getEntityKey(Object entity) {
        return getIdValue((Sharemsg) entity);
    }

    @Override
    public int getTableId() {
        return 1;
    }

    @Override
    public int getTableType() {
        return shareType;
    }

    @Override
    public Comparator<Sharemsg> getComparator() {
        return Loader.execute(new ShareMsgIdComparator(this));
    }

    /**
     * No request is made here; the result handed to the constructor is returned.
     */
    @Override
    public Object fetchNetworkResult() {
        return getResult();
    }

    @Override
    public Long getOwnerId() {
        // The current user id is parsed as a long, with 0L passed to NumberParser as the fallback
        // argument.
        return NumberParser.parseLong(AppContext.currentUserId, 0L);
    }

    @Override
    public Property getDatabase() {
        return SharemsgDao.Properties.ID;
    }

    @Override
    public Uri getNotifyUri() {
        return SharemsgContract.contentUri;
    }

    @Override
    public boolean hasOpenHigh() {
        return firstLoad;
    }

    @Override
    public boolean hasOpenLow() {
        return hasMore;
    }

    /**
     * The low and high keys are Long.MIN_VALUE and Long.MAX_VALUE, so the key range spans every
     * possible ID.
     */
    @Override
    public Object getLowKey() {
        return getMinValue();
    }

    @Override
    public Object getHighKey() {
        return getMaxValue();
    }

    @Override
    public Uri getExtraNotifyUri() {
        // Adds a second notification URI per list type: 123 share, 124 anonymous, 125 friends and
        // 126 follow. Any other type gets null.
        switch (shareType) {
            case 123:
                return RecordIndexContract.shareUri;
            case 124:
                return RecordIndexContract.anonymousUri;
            case 125:
                return RecordIndexContract.friendUri;
            case 126:
                return RecordIndexContract.followUri;
        }
        return null;
    }

    public Long getMinValue() {
        return Long.MIN_VALUE;
    }

    public Long getMaxValue() {
        return Long.MAX_VALUE;
    }

    public ShareListResult getResult() {
        return result;
    }

}

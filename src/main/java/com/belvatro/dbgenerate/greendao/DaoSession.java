/*
 * Builds and holds one DAO for each entity type over a single SQLiteDatabase, and every DAO shares
 * this session. The constructor works in three passes in a fixed order. First it clones each
 * DaoConfig from the supplied map and gives the clone an identity scope of the requested type.
 * Then it builds each DAO on its config with this session. Last it registers each DAO under its
 * entity class with the AbstractDaoSession base, so generic entity calls on the session can find
 * it. clear() later empties those identity scopes, and the getters hand out the DAO instances
 * created here.
 */
package com.belvatro.dbgenerate.greendao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
* Master of all DAOs for current schema.
 */
public class DaoSession extends AbstractDaoSession {
    
    /**
     * Per-session copies of the map's configs, one for each of the 37 DAOs. Each carries the
     * identity scope in which its DAO caches loaded entities by key, and clear() reaches those
     * scopes only through these fields.
     */
    private final DaoConfig businessDaoConfig;
    private final DaoConfig newsDaoConfig;
    private final DaoConfig sharemsgDaoConfig;
    private final DaoConfig aliasDaoConfig;
    private final DaoConfig activitiesDaoConfig;
    private final DaoConfig msgCommentReplayDaoConfig;
    private final DaoConfig msgCommentUpDaoConfig;
    private final DaoConfig sysMsgDaoConfig;
    private final DaoConfig myFriendsDaoConfig;
    private final DaoConfig applyFriendsDaoConfig;
    private final DaoConfig atMeDaoConfig;
    private final DaoConfig myBlackListDaoConfig;
    private final DaoConfig myCommentsDaoConfig;
    private final DaoConfig myFansDaoConfig;
    private final DaoConfig myFavsDaoConfig;
    private final DaoConfig myFollowDaoConfig;
    private final DaoConfig myShareDaoConfig;
    private final DaoConfig viewMeDaoConfig;
    private final DaoConfig myActivitiesDaoConfig;
    private final DaoConfig userDyanmicDaoConfig;
    private final DaoConfig userInfoDaoConfig;
    private final DaoConfig userOpenStateDaoConfig;
    private final DaoConfig subItemThingDaoConfig;
    private final DaoConfig userCertifyDaoConfig;
    private final DaoConfig activitiesMemberDaoConfig;
    private final DaoConfig activitiesDetailDaoConfig;
    private final DaoConfig activitiesDynamicDaoConfig;
    private final DaoConfig subCommentDaoConfig;
    private final DaoConfig commentDaoConfig;
    private final DaoConfig oldfriendsreleationsDaoConfig;
    private final DaoConfig oldmessagesDaoConfig;
    private final DaoConfig oldmyfriendsDaoConfig;
    private final DaoConfig oldsecuritysettingsDaoConfig;
    private final DaoConfig oldtotalaliasDaoConfig;
    private final DaoConfig olduserinfodetailsDaoConfig;
    private final DaoConfig recordIndexDaoConfig;
    private final DaoConfig redpointDaoConfig;

    /**
     * Built once in the constructor and, being final, never replaced. Each was given this session
     * as its owner, and the getters return these same instances for the life of the session.
     */
    private final BusinessDao businessDao;
    private final NewsDao newsDao;
    private final SharemsgDao sharemsgDao;
    private final AliasDao aliasDao;
    private final ActivitiesDao activitiesDao;
    private final MsgCommentReplayDao msgCommentReplayDao;
    private final MsgCommentUpDao msgCommentUpDao;
    private final SysMsgDao sysMsgDao;
    private final MyFriendsDao myFriendsDao;
    private final ApplyFriendsDao applyFriendsDao;
    private final AtMeDao atMeDao;
    private final MyBlackListDao myBlackListDao;
    private final MyCommentsDao myCommentsDao;
    private final MyFansDao myFansDao;
    private final MyFavsDao myFavsDao;
    private final MyFollowDao myFollowDao;
    private final MyShareDao myShareDao;
    private final ViewMeDao viewMeDao;
    private final MyActivitiesDao myActivitiesDao;
    private final UserDyanmicDao userDyanmicDao;
    private final UserInfoDao userInfoDao;
    private final UserOpenStateDao userOpenStateDao;
    private final SubItemThingDao subItemThingDao;
    private final UserCertifyDao userCertifyDao;
    private final ActivitiesMemberDao activitiesMemberDao;
    private final ActivitiesDetailDao activitiesDetailDao;
    private final ActivitiesDynamicDao activitiesDynamicDao;
    private final SubCommentDao subCommentDao;
    private final CommentDao commentDao;
    private final OldfriendsreleationsDao oldfriendsreleationsDao;
    private final OldmessagesDao oldmessagesDao;
    private final OldmyfriendsDao oldmyfriendsDao;
    private final OldsecuritysettingsDao oldsecuritysettingsDao;
    private final OldtotalaliasDao oldtotalaliasDao;
    private final OlduserinfodetailsDao olduserinfodetailsDao;
    private final RecordIndexDao recordIndexDao;
    private final RedpointDao redpointDao;

    /**
     * daoConfigMap must hold an entry for every DAO class below. Map.get yields null for a missing
     * class, and the chained .clone() call then throws NullPointerException, so no session is created.
     * The same type goes to every config, so all DAOs in one session share it.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        // Must be the first statement. The base class keeps db and sets up the entity-class-to-DAO
        // registry that the registerDao calls fill at the end of this constructor.
        super(db);

        // Cloning first means the identity scope set up on the next line lives on this session's
        // copy rather than on the map's entry. The map can then be passed unchanged to build
        // another session, which makes its own clones.
        businessDaoConfig = daoConfigMap.get(BusinessDao.class).clone();
        // Must run before the DAO for this config is constructed below, because the DAO takes its
        // identity scope from the config it receives. The same clone-then-scope pair repeats for
        // each of the 37 DAO classes.
        businessDaoConfig.initIdentityScope(type);

        newsDaoConfig = daoConfigMap.get(NewsDao.class).clone();
        newsDaoConfig.initIdentityScope(type);

        sharemsgDaoConfig = daoConfigMap.get(SharemsgDao.class).clone();
        sharemsgDaoConfig.initIdentityScope(type);

        aliasDaoConfig = daoConfigMap.get(AliasDao.class).clone();
        aliasDaoConfig.initIdentityScope(type);

        activitiesDaoConfig = daoConfigMap.get(ActivitiesDao.class).clone();
        activitiesDaoConfig.initIdentityScope(type);

        msgCommentReplayDaoConfig = daoConfigMap.get(MsgCommentReplayDao.class).clone();
        msgCommentReplayDaoConfig.initIdentityScope(type);

        msgCommentUpDaoConfig = daoConfigMap.get(MsgCommentUpDao.class).clone();
        msgCommentUpDaoConfig.initIdentityScope(type);

        sysMsgDaoConfig = daoConfigMap.get(SysMsgDao.class).clone();
        sysMsgDaoConfig.initIdentityScope(type);

        myFriendsDaoConfig = daoConfigMap.get(MyFriendsDao.class).clone();
        myFriendsDaoConfig.initIdentityScope(type);

        applyFriendsDaoConfig = daoConfigMap.get(ApplyFriendsDao.class).clone();
        applyFriendsDaoConfig.initIdentityScope(type);

        atMeDaoConfig = daoConfigMap.get(AtMeDao.class).clone();
        atMeDaoConfig.initIdentityScope(type);

        myBlackListDaoConfig = daoConfigMap.get(MyBlackListDao.class).clone();
        myBlackListDaoConfig.initIdentityScope(type);

        myCommentsDaoConfig = daoConfigMap.get(MyCommentsDao.class).clone();
        myCommentsDaoConfig.initIdentityScope(type);

        myFansDaoConfig = daoConfigMap.get(MyFansDao.class).clone();
        myFansDaoConfig.initIdentityScope(type);

        myFavsDaoConfig = daoConfigMap.get(MyFavsDao.class).clone();
        myFavsDaoConfig.initIdentityScope(type);

        myFollowDaoConfig = daoConfigMap.get(MyFollowDao.class).clone();
        myFollowDaoConfig.initIdentityScope(type);

        myShareDaoConfig = daoConfigMap.get(MyShareDao.class).clone();
        myShareDaoConfig.initIdentityScope(type);

        viewMeDaoConfig = daoConfigMap.get(ViewMeDao.class).clone();
        viewMeDaoConfig.initIdentityScope(type);

        myActivitiesDaoConfig = daoConfigMap.get(MyActivitiesDao.class).clone();
        myActivitiesDaoConfig.initIdentityScope(type);

        userDyanmicDaoConfig = daoConfigMap.get(UserDyanmicDao.class).clone();
        userDyanmicDaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        userOpenStateDaoConfig = daoConfigMap.get(UserOpenStateDao.class).clone();
        userOpenStateDaoConfig.initIdentityScope(type);

        subItemThingDaoConfig = daoConfigMap.get(SubItemThingDao.class).clone();
        subItemThingDaoConfig.initIdentityScope(type);

        userCertifyDaoConfig = daoConfigMap.get(UserCertifyDao.class).clone();
        userCertifyDaoConfig.initIdentityScope(type);

        activitiesMemberDaoConfig = daoConfigMap.get(ActivitiesMemberDao.class).clone();
        activitiesMemberDaoConfig.initIdentityScope(type);

        activitiesDetailDaoConfig = daoConfigMap.get(ActivitiesDetailDao.class).clone();
        activitiesDetailDaoConfig.initIdentityScope(type);

        activitiesDynamicDaoConfig = daoConfigMap.get(ActivitiesDynamicDao.class).clone();
        activitiesDynamicDaoConfig.initIdentityScope(type);

        subCommentDaoConfig = daoConfigMap.get(SubCommentDao.class).clone();
        subCommentDaoConfig.initIdentityScope(type);

        commentDaoConfig = daoConfigMap.get(CommentDao.class).clone();
        commentDaoConfig.initIdentityScope(type);

        oldfriendsreleationsDaoConfig = daoConfigMap.get(OldfriendsreleationsDao.class).clone();
        oldfriendsreleationsDaoConfig.initIdentityScope(type);

        oldmessagesDaoConfig = daoConfigMap.get(OldmessagesDao.class).clone();
        oldmessagesDaoConfig.initIdentityScope(type);

        oldmyfriendsDaoConfig = daoConfigMap.get(OldmyfriendsDao.class).clone();
        oldmyfriendsDaoConfig.initIdentityScope(type);

        oldsecuritysettingsDaoConfig = daoConfigMap.get(OldsecuritysettingsDao.class).clone();
        oldsecuritysettingsDaoConfig.initIdentityScope(type);

        oldtotalaliasDaoConfig = daoConfigMap.get(OldtotalaliasDao.class).clone();
        oldtotalaliasDaoConfig.initIdentityScope(type);

        olduserinfodetailsDaoConfig = daoConfigMap.get(OlduserinfodetailsDao.class).clone();
        olduserinfodetailsDaoConfig.initIdentityScope(type);

        recordIndexDaoConfig = daoConfigMap.get(RecordIndexDao.class).clone();
        recordIndexDaoConfig.initIdentityScope(type);

        // Last of the 37 config steps. Because every config step comes before any DAO
        // construction, a map lacking one of the classes stops the constructor at that class's
        // line before a single DAO exists.
        redpointDaoConfig = daoConfigMap.get(RedpointDao.class).clone();
        redpointDaoConfig.initIdentityScope(type);

        // DAO construction starts only after every config has its scope. Each DAO must receive the
        // config cloned from its own class's map entry, and all of them receive this session as
        // owner.
        businessDao = new BusinessDao(businessDaoConfig, this);
        newsDao = new NewsDao(newsDaoConfig, this);
        sharemsgDao = new SharemsgDao(sharemsgDaoConfig, this);
        aliasDao = new AliasDao(aliasDaoConfig, this);
        activitiesDao = new ActivitiesDao(activitiesDaoConfig, this);
        msgCommentReplayDao = new MsgCommentReplayDao(msgCommentReplayDaoConfig, this);
        msgCommentUpDao = new MsgCommentUpDao(msgCommentUpDaoConfig, this);
        sysMsgDao = new SysMsgDao(sysMsgDaoConfig, this);
        myFriendsDao = new MyFriendsDao(myFriendsDaoConfig, this);
        applyFriendsDao = new ApplyFriendsDao(applyFriendsDaoConfig, this);
        atMeDao = new AtMeDao(atMeDaoConfig, this);
        myBlackListDao = new MyBlackListDao(myBlackListDaoConfig, this);
        myCommentsDao = new MyCommentsDao(myCommentsDaoConfig, this);
        myFansDao = new MyFansDao(myFansDaoConfig, this);
        myFavsDao = new MyFavsDao(myFavsDaoConfig, this);
        myFollowDao = new MyFollowDao(myFollowDaoConfig, this);
        myShareDao = new MyShareDao(myShareDaoConfig, this);
        viewMeDao = new ViewMeDao(viewMeDaoConfig, this);
        myActivitiesDao = new MyActivitiesDao(myActivitiesDaoConfig, this);
        userDyanmicDao = new UserDyanmicDao(userDyanmicDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);
        userOpenStateDao = new UserOpenStateDao(userOpenStateDaoConfig, this);
        subItemThingDao = new SubItemThingDao(subItemThingDaoConfig, this);
        userCertifyDao = new UserCertifyDao(userCertifyDaoConfig, this);
        activitiesMemberDao = new ActivitiesMemberDao(activitiesMemberDaoConfig, this);
        activitiesDetailDao = new ActivitiesDetailDao(activitiesDetailDaoConfig, this);
        activitiesDynamicDao = new ActivitiesDynamicDao(activitiesDynamicDaoConfig, this);
        subCommentDao = new SubCommentDao(subCommentDaoConfig, this);
        commentDao = new CommentDao(commentDaoConfig, this);
        oldfriendsreleationsDao = new OldfriendsreleationsDao(oldfriendsreleationsDaoConfig, this);
        oldmessagesDao = new OldmessagesDao(oldmessagesDaoConfig, this);
        oldmyfriendsDao = new OldmyfriendsDao(oldmyfriendsDaoConfig, this);
        oldsecuritysettingsDao = new OldsecuritysettingsDao(oldsecuritysettingsDaoConfig, this);
        oldtotalaliasDao = new OldtotalaliasDao(oldtotalaliasDaoConfig, this);
        olduserinfodetailsDao = new OlduserinfodetailsDao(olduserinfodetailsDaoConfig, this);
        recordIndexDao = new RecordIndexDao(recordIndexDaoConfig, this);
        redpointDao = new RedpointDao(redpointDaoConfig, this);

        // Registration maps each entity class to its DAO in the base class. Generic session calls
        // such as insert(entity) or load(Class, key) then pick the DAO from the object's class; an
        // entity class not registered here has no DAO to route to.
        registerDao(Business.class, businessDao);
        registerDao(News.class, newsDao);
        registerDao(Sharemsg.class, sharemsgDao);
        registerDao(Alias.class, aliasDao);
        registerDao(Activities.class, activitiesDao);
        registerDao(MsgCommentReplay.class, msgCommentReplayDao);
        registerDao(MsgCommentUp.class, msgCommentUpDao);
        registerDao(SysMsg.class, sysMsgDao);
        registerDao(MyFriends.class, myFriendsDao);
        registerDao(ApplyFriends.class, applyFriendsDao);
        registerDao(AtMe.class, atMeDao);
        registerDao(MyBlackList.class, myBlackListDao);
        registerDao(MyComments.class, myCommentsDao);
        registerDao(MyFans.class, myFansDao);
        registerDao(MyFavs.class, myFavsDao);
        registerDao(MyFollow.class, myFollowDao);
        registerDao(MyShare.class, myShareDao);
        registerDao(ViewMe.class, viewMeDao);
        registerDao(MyActivities.class, myActivitiesDao);
        registerDao(UserDyanmic.class, userDyanmicDao);
        registerDao(UserInfo.class, userInfoDao);
        registerDao(UserOpenState.class, userOpenStateDao);
        registerDao(SubItemThing.class, subItemThingDao);
        registerDao(UserCertify.class, userCertifyDao);
        registerDao(ActivitiesMember.class, activitiesMemberDao);
        registerDao(ActivitiesDetail.class, activitiesDetailDao);
        registerDao(ActivitiesDynamic.class, activitiesDynamicDao);
        registerDao(SubComment.class, subCommentDao);
        registerDao(Comment.class, commentDao);
        registerDao(Oldfriendsreleations.class, oldfriendsreleationsDao);
        registerDao(Oldmessages.class, oldmessagesDao);
        registerDao(Oldmyfriends.class, oldmyfriendsDao);
        registerDao(Oldsecuritysettings.class, oldsecuritysettingsDao);
        registerDao(Oldtotalalias.class, oldtotalaliasDao);
        registerDao(Olduserinfodetails.class, olduserinfodetailsDao);
        registerDao(RecordIndex.class, recordIndexDao);
        // Final registration. This pass pairs 37 entity classes with the 37 DAOs built above, one
        // class per DAO.
        registerDao(Redpoint.class, redpointDao);
    }
    
    /**
     * Calls getIdentityScope().clear() on every config kept by this session, in field order. Only configs listed here
     * are reached, and neither the map nor the DAOs are used. A config added to the constructor
     * but not listed here is skipped.
     */
    public void clear() {
        // Clearing drops cached entity instances, so later loads through these DAOs build fresh
        // objects from the database instead of returning ones held in memory. Rows in the database
        // are not touched.
        businessDaoConfig.getIdentityScope().clear();
        newsDaoConfig.getIdentityScope().clear();
        sharemsgDaoConfig.getIdentityScope().clear();
        aliasDaoConfig.getIdentityScope().clear();
        activitiesDaoConfig.getIdentityScope().clear();
        msgCommentReplayDaoConfig.getIdentityScope().clear();
        msgCommentUpDaoConfig.getIdentityScope().clear();
        sysMsgDaoConfig.getIdentityScope().clear();
        myFriendsDaoConfig.getIdentityScope().clear();
        applyFriendsDaoConfig.getIdentityScope().clear();
        atMeDaoConfig.getIdentityScope().clear();
        myBlackListDaoConfig.getIdentityScope().clear();
        myCommentsDaoConfig.getIdentityScope().clear();
        myFansDaoConfig.getIdentityScope().clear();
        myFavsDaoConfig.getIdentityScope().clear();
        myFollowDaoConfig.getIdentityScope().clear();
        myShareDaoConfig.getIdentityScope().clear();
        viewMeDaoConfig.getIdentityScope().clear();
        myActivitiesDaoConfig.getIdentityScope().clear();
        userDyanmicDaoConfig.getIdentityScope().clear();
        userInfoDaoConfig.getIdentityScope().clear();
        userOpenStateDaoConfig.getIdentityScope().clear();
        subItemThingDaoConfig.getIdentityScope().clear();
        userCertifyDaoConfig.getIdentityScope().clear();
        activitiesMemberDaoConfig.getIdentityScope().clear();
        activitiesDetailDaoConfig.getIdentityScope().clear();
        activitiesDynamicDaoConfig.getIdentityScope().clear();
        subCommentDaoConfig.getIdentityScope().clear();
        commentDaoConfig.getIdentityScope().clear();
        oldfriendsreleationsDaoConfig.getIdentityScope().clear();
        oldmessagesDaoConfig.getIdentityScope().clear();
        oldmyfriendsDaoConfig.getIdentityScope().clear();
        oldsecuritysettingsDaoConfig.getIdentityScope().clear();
        oldtotalaliasDaoConfig.getIdentityScope().clear();
        olduserinfodetailsDaoConfig.getIdentityScope().clear();
        recordIndexDaoConfig.getIdentityScope().clear();
        redpointDaoConfig.getIdentityScope().clear();
    }

    /**
     * Each getter returns the final field set in the constructor, so repeated calls on one session
     * yield the same DAO and the same identity scope. The getters are ordered alphabetically by
     * DAO type, not in field order.
     */
    public ActivitiesDao getActivitiesDao() {
        return activitiesDao;
    }

    public ActivitiesDetailDao getActivitiesDetailDao() {
        return activitiesDetailDao;
    }

    public ActivitiesDynamicDao getActivitiesDynamicDao() {
        return activitiesDynamicDao;
    }

    public ActivitiesMemberDao getActivitiesMemberDao() {
        return activitiesMemberDao;
    }

    public AliasDao getAliasDao() {
        return aliasDao;
    }

    public ApplyFriendsDao getApplyFriendsDao() {
        return applyFriendsDao;
    }

    public AtMeDao getAtMeDao() {
        return atMeDao;
    }

    public BusinessDao getBusinessDao() {
        return businessDao;
    }

    public CommentDao getCommentDao() {
        return commentDao;
    }

    /**
     * This is the DAO that the constructor registered for MsgCommentReplay, so session-level calls
     * given a MsgCommentReplay object reach this same instance.
     */
    public MsgCommentReplayDao getMsgCommentReplayDao() {
        return msgCommentReplayDao;
    }

    public MsgCommentUpDao getMsgCommentUpDao() {
        return msgCommentUpDao;
    }

    public MyActivitiesDao getMyActivitiesDao() {
        return myActivitiesDao;
    }

    public MyBlackListDao getMyBlackListDao() {
        return myBlackListDao;
    }

    public MyCommentsDao getMyCommentsDao() {
        return myCommentsDao;
    }

    public MyFansDao getMyFansDao() {
        return myFansDao;
    }

    public MyFavsDao getMyFavsDao() {
        return myFavsDao;
    }

    public MyFollowDao getMyFollowDao() {
        return myFollowDao;
    }

    public MyFriendsDao getMyFriendsDao() {
        return myFriendsDao;
    }

    public MyShareDao getMyShareDao() {
        return myShareDao;
    }

    public NewsDao getNewsDao() {
        return newsDao;
    }

    public OldfriendsreleationsDao getOldfriendsreleationsDao() {
        return oldfriendsreleationsDao;
    }

    public OldmessagesDao getOldmessagesDao() {
        return oldmessagesDao;
    }

    public OldmyfriendsDao getOldmyfriendsDao() {
        return oldmyfriendsDao;
    }

    public OldsecuritysettingsDao getOldsecuritysettingsDao() {
        return oldsecuritysettingsDao;
    }

    public OldtotalaliasDao getOldtotalaliasDao() {
        return oldtotalaliasDao;
    }

    public OlduserinfodetailsDao getOlduserinfodetailsDao() {
        return olduserinfodetailsDao;
    }

    public RecordIndexDao getRecordIndexDao() {
        return recordIndexDao;
    }

    public RedpointDao getRedpointDao() {
        return redpointDao;
    }

    public SharemsgDao getSharemsgDao() {
        return sharemsgDao;
    }

    public SubCommentDao getSubCommentDao() {
        return subCommentDao;
    }

    public SubItemThingDao getSubItemThingDao() {
        return subItemThingDao;
    }

    public SysMsgDao getSysMsgDao() {
        return sysMsgDao;
    }

    public UserCertifyDao getUserCertifyDao() {
        return userCertifyDao;
    }

    public UserDyanmicDao getUserDyanmicDao() {
        return userDyanmicDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

    public UserOpenStateDao getUserOpenStateDao() {
        return userOpenStateDao;
    }

    /**
     * Last getter. A DAO added to the session has no typed accessor until one is written here,
     * though the base class can still return it by entity class once it is registered.
     */
    public ViewMeDao getViewMeDao() {
        return viewMeDao;
    }

}

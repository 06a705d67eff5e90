package com.belvatro.dbgenerate.greendao;

import android.database.sqlite.SQLiteDatabase;

import de.a.a.b.d_2;
import de.a.a.c.a_2;
import de.a.a.c_2;

import java.util.Map;

/**
* Master of all DAOs for current schema.
 */
public class DaoSession extends c_2 {
    
    /**
     * One config per DAO, each final and so assigned exactly once in the constructor. Adding an
     * entity means changing seven places together: this field, its DAO field, the lookup, the
     * construction, registerDao, clear() and a getter.
     */
    private final a_2 businessDaoConfig;
    private final a_2 newsDaoConfig;
    private final a_2 sharemsgDaoConfig;
    private final a_2 aliasDaoConfig;
    private final a_2 activitiesDaoConfig;
    private final a_2 msgCommentReplayDaoConfig;
    private final a_2 msgCommentUpDaoConfig;
    private final a_2 sysMsgDaoConfig;
    private final a_2 myFriendsDaoConfig;
    private final a_2 applyFriendsDaoConfig;
    private final a_2 atMeDaoConfig;
    private final a_2 myBlackListDaoConfig;
    private final a_2 myCommentsDaoConfig;
    private final a_2 myFansDaoConfig;
    private final a_2 myFavsDaoConfig;
    private final a_2 myFollowDaoConfig;
    private final a_2 myShareDaoConfig;
    private final a_2 viewMeDaoConfig;
    private final a_2 myActivitiesDaoConfig;
    private final a_2 userDyanmicDaoConfig;
    private final a_2 userInfoDaoConfig;
    private final a_2 userOpenStateDaoConfig;
    private final a_2 subItemThingDaoConfig;
    private final a_2 userCertifyDaoConfig;
    private final a_2 activitiesMemberDaoConfig;
    private final a_2 activitiesDetailDaoConfig;
    private final a_2 activitiesDynamicDaoConfig;
    private final a_2 subCommentDaoConfig;
    private final a_2 commentDaoConfig;
    private final a_2 oldfriendsreleationsDaoConfig;
    private final a_2 oldmessagesDaoConfig;
    private final a_2 oldmyfriendsDaoConfig;
    private final a_2 oldsecuritysettingsDaoConfig;
    private final a_2 oldtotalaliasDaoConfig;
    private final a_2 olduserinfodetailsDaoConfig;
    private final a_2 recordIndexDaoConfig;
    private final a_2 redpointDaoConfig;

    /**
     * Every DAO is created with new in the constructor, so once construction finishes none of
     * these fields is null.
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
     * class, and the chained .a() call then throws NullPointerException, so no session is created.
     * The same type goes to every config, so all DAOs in one session share it.
     */
    public DaoSession(SQLiteDatabase db, d_2 type, Map<Class<? extends de.a.a.a_2<?, ?>>, a_2> daoConfigMap) {
        // Java requires super(db) as the first statement, so the base class receives the database
        // before any config or DAO here is set up.
        super(db);

        // The field keeps what a() returns for the map's entry. a(type) and every later call,
        // including those in clear(), go to that kept value, not to the map.
        businessDaoConfig = daoConfigMap.get(BusinessDao.class).a();
        businessDaoConfig.a(type);

        newsDaoConfig = daoConfigMap.get(NewsDao.class).a();
        newsDaoConfig.a(type);

        sharemsgDaoConfig = daoConfigMap.get(SharemsgDao.class).a();
        sharemsgDaoConfig.a(type);

        aliasDaoConfig = daoConfigMap.get(AliasDao.class).a();
        aliasDaoConfig.a(type);

        activitiesDaoConfig = daoConfigMap.get(ActivitiesDao.class).a();
        activitiesDaoConfig.a(type);

        msgCommentReplayDaoConfig = daoConfigMap.get(MsgCommentReplayDao.class).a();
        msgCommentReplayDaoConfig.a(type);

        msgCommentUpDaoConfig = daoConfigMap.get(MsgCommentUpDao.class).a();
        msgCommentUpDaoConfig.a(type);

        sysMsgDaoConfig = daoConfigMap.get(SysMsgDao.class).a();
        sysMsgDaoConfig.a(type);

        myFriendsDaoConfig = daoConfigMap.get(MyFriendsDao.class).a();
        myFriendsDaoConfig.a(type);

        applyFriendsDaoConfig = daoConfigMap.get(ApplyFriendsDao.class).a();
        applyFriendsDaoConfig.a(type);

        atMeDaoConfig = daoConfigMap.get(AtMeDao.class).a();
        atMeDaoConfig.a(type);

        myBlackListDaoConfig = daoConfigMap.get(MyBlackListDao.class).a();
        myBlackListDaoConfig.a(type);

        myCommentsDaoConfig = daoConfigMap.get(MyCommentsDao.class).a();
        myCommentsDaoConfig.a(type);

        myFansDaoConfig = daoConfigMap.get(MyFansDao.class).a();
        myFansDaoConfig.a(type);

        myFavsDaoConfig = daoConfigMap.get(MyFavsDao.class).a();
        myFavsDaoConfig.a(type);

        myFollowDaoConfig = daoConfigMap.get(MyFollowDao.class).a();
        myFollowDaoConfig.a(type);

        myShareDaoConfig = daoConfigMap.get(MyShareDao.class).a();
        myShareDaoConfig.a(type);

        viewMeDaoConfig = daoConfigMap.get(ViewMeDao.class).a();
        viewMeDaoConfig.a(type);

        myActivitiesDaoConfig = daoConfigMap.get(MyActivitiesDao.class).a();
        myActivitiesDaoConfig.a(type);

        userDyanmicDaoConfig = daoConfigMap.get(UserDyanmicDao.class).a();
        userDyanmicDaoConfig.a(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).a();
        userInfoDaoConfig.a(type);

        userOpenStateDaoConfig = daoConfigMap.get(UserOpenStateDao.class).a();
        userOpenStateDaoConfig.a(type);

        subItemThingDaoConfig = daoConfigMap.get(SubItemThingDao.class).a();
        subItemThingDaoConfig.a(type);

        userCertifyDaoConfig = daoConfigMap.get(UserCertifyDao.class).a();
        userCertifyDaoConfig.a(type);

        activitiesMemberDaoConfig = daoConfigMap.get(ActivitiesMemberDao.class).a();
        activitiesMemberDaoConfig.a(type);

        activitiesDetailDaoConfig = daoConfigMap.get(ActivitiesDetailDao.class).a();
        activitiesDetailDaoConfig.a(type);

        activitiesDynamicDaoConfig = daoConfigMap.get(ActivitiesDynamicDao.class).a();
        activitiesDynamicDaoConfig.a(type);

        subCommentDaoConfig = daoConfigMap.get(SubCommentDao.class).a();
        subCommentDaoConfig.a(type);

        commentDaoConfig = daoConfigMap.get(CommentDao.class).a();
        commentDaoConfig.a(type);

        oldfriendsreleationsDaoConfig = daoConfigMap.get(OldfriendsreleationsDao.class).a();
        oldfriendsreleationsDaoConfig.a(type);

        oldmessagesDaoConfig = daoConfigMap.get(OldmessagesDao.class).a();
        oldmessagesDaoConfig.a(type);

        oldmyfriendsDaoConfig = daoConfigMap.get(OldmyfriendsDao.class).a();
        oldmyfriendsDaoConfig.a(type);

        oldsecuritysettingsDaoConfig = daoConfigMap.get(OldsecuritysettingsDao.class).a();
        oldsecuritysettingsDaoConfig.a(type);

        oldtotalaliasDaoConfig = daoConfigMap.get(OldtotalaliasDao.class).a();
        oldtotalaliasDaoConfig.a(type);

        olduserinfodetailsDaoConfig = daoConfigMap.get(OlduserinfodetailsDao.class).a();
        olduserinfodetailsDaoConfig.a(type);

        recordIndexDaoConfig = daoConfigMap.get(RecordIndexDao.class).a();
        recordIndexDaoConfig.a(type);

        redpointDaoConfig = daoConfigMap.get(RedpointDao.class).a();
        redpointDaoConfig.a(type);

        // All configs are assigned above before any DAO is built, because each DAO constructor
        // takes its config. Each DAO also receives this session while the constructor is still
        // running. Session fields assigned after that DAO, including every later DAO, are still
        // null at that moment.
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

        // Registration runs after construction, so every DAO passed in is already built. Each
        // entity class appears once, paired with the DAO made from its own config.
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
        registerDao(Redpoint.class, redpointDao);
    }
    
    /**
     * Calls b().a() on every config kept by this session, in field order. Only configs listed here
     * are reached, and neither the map nor the DAOs are used. A config added to the constructor
     * but not listed here is skipped.
     */
    public void clear() {
        businessDaoConfig.b().a();
        newsDaoConfig.b().a();
        sharemsgDaoConfig.b().a();
        aliasDaoConfig.b().a();
        activitiesDaoConfig.b().a();
        msgCommentReplayDaoConfig.b().a();
        msgCommentUpDaoConfig.b().a();
        sysMsgDaoConfig.b().a();
        myFriendsDaoConfig.b().a();
        applyFriendsDaoConfig.b().a();
        atMeDaoConfig.b().a();
        myBlackListDaoConfig.b().a();
        myCommentsDaoConfig.b().a();
        myFansDaoConfig.b().a();
        myFavsDaoConfig.b().a();
        myFollowDaoConfig.b().a();
        myShareDaoConfig.b().a();
        viewMeDaoConfig.b().a();
        myActivitiesDaoConfig.b().a();
        userDyanmicDaoConfig.b().a();
        userInfoDaoConfig.b().a();
        userOpenStateDaoConfig.b().a();
        subItemThingDaoConfig.b().a();
        userCertifyDaoConfig.b().a();
        activitiesMemberDaoConfig.b().a();
        activitiesDetailDaoConfig.b().a();
        activitiesDynamicDaoConfig.b().a();
        subCommentDaoConfig.b().a();
        commentDaoConfig.b().a();
        oldfriendsreleationsDaoConfig.b().a();
        oldmessagesDaoConfig.b().a();
        oldmyfriendsDaoConfig.b().a();
        oldsecuritysettingsDaoConfig.b().a();
        oldtotalaliasDaoConfig.b().a();
        olduserinfodetailsDaoConfig.b().a();
        recordIndexDaoConfig.b().a();
        redpointDaoConfig.b().a();
    }

    /**
     * Each getter returns the instance built in the constructor, so repeated calls give the same
     * object.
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

    public ViewMeDao getViewMeDao() {
        return viewMeDao;
    }

}

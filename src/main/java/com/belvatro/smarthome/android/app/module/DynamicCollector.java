/*
 * Fills a list supplied by the caller with UserDyanmic rows built from the education, pride and
 * work-experience sections of one user-info result. Each section goes through its own converter,
 * and every converter gets the same owner ID.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.UserDyanmic;
import com.belvatro.generate.UserData.getUserInfo.GetUserInfoResult;
import com.belvatro.smarthome.android.app.common.Loader;

import java.util.List;

class DynamicCollector extends Loader<Void> {
    final UserDynamicLoader owner;

    private final GetUserInfoResult result;

    /**
     * UserDynamicLoader creates and owns this list, and rows are only ever appended to it here.
     */
    private final List<UserDyanmic> list;

    private final Long ownerId;

    DynamicCollector(UserDynamicLoader loader, GetUserInfoResult result, List<UserDyanmic> dynamics, Long ownerId) {
        owner = loader;
        this.result = result;
        list = dynamics;
        this.ownerId = ownerId;
    }

    @Override
    public Void load() {
        // Sections are appended in this order: education, then pride, then work experience.
        List<UserDyanmic>eduList = execute(new EduDynamicConverter(this,ownerId).setServerDataList(result.eduData));
        list.addAll(eduList);
        List<UserDyanmic>prideList = execute(new PrideDynamicConverter(this,ownerId).setServerDataList(result.prideData));
        list.addAll(prideList);
        List<UserDyanmic>workExpList=execute(new WorkExpDynamicConverter(this,ownerId).setServerDataList(result.workExpData));
        list.addAll(workExpList);
        // The method returns null because its output is the rows added to the shared list.
        return null;
    }
}

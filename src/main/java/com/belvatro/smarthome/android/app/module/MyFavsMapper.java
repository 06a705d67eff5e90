/*
 * Maps one server favourite Datum to a MyFavs row, copying the server fields and stamping the
 * owner ID passed to the constructor.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.MyFavs;
import com.belvatro.generate.UserData.getMyFavList.Datum;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.ListConverter;

class MyFavsMapper extends ListConverter<Datum, MyFavs> {

    private final Long ownerId;

    MyFavsMapper(Long ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public MyFavs convertItem(Datum datum) {
        MyFavs myFavs = new MyFavs();
        // AddTime holds the getTime() value of the date that DateUtils parses from datum.AddTime.
        myFavs.setAddTime(DateUtils.parseDateTime(datum.AddTime).getTime());
        myFavs.setChanel(datum.Chanel);
        // FID and ID are both converted with Long.valueOf; ID is the key the loader matches on.
        myFavs.setFID(Long.valueOf(datum.FID));
        myFavs.setID(Long.valueOf(datum.ID));
        myFavs.setOwnerID(ownerId);
        myFavs.setUrl(datum.url);
        myFavs.setUID(Long.valueOf(datum.UID));
        myFavs.setUImg(datum.UImg);
        myFavs.setUNickName(datum.UNickName);
        myFavs.setUSign(datum.USign);
        myFavs.setTitle(datum.Title);
        return myFavs;
    }
}

/*
 * Rebuilds PhotoDetailResult objects from a Parcel for the Android Parcelable mechanism; the
 * overridden methods delegate to readFromParcel and newArrayOf.
 */
package com.belvatro.smarthome.android.app.widget;

import android.os.Parcel;
import android.os.Parcelable;

class PhotoDetailResultCreator implements Parcelable.Creator<PhotoDetailResult>{
    @SuppressWarnings("unchecked")
    public PhotoDetailResult readFromParcel(Parcel source) {
        // Fields are read in a fixed order (position, width, height, name, url, items), which must
        // match the order they were written, or values land in the wrong fields.
        PhotoDetailResult model = new PhotoDetailResult();
        model.setPosition(source.readInt());
        model.setWidth(source.readInt());
        model.setHeight(source.readInt());
        model.setName(source.readString());
        model.setUrl(source.readString());
        model.setItems(source.readArrayList(PhotoDetailResult.class.getClassLoader()));
        return model;
    }

    public PhotoDetailResult[] newArrayOf(int size) {
        return new PhotoDetailResult[size];
    }

    @Override
    public PhotoDetailResult createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override
    public PhotoDetailResult[] newArray(int size) {
        return newArrayOf(size);
    }
}

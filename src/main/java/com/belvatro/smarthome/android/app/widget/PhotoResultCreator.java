/*
 * Rebuilds PhotoResult objects from a Parcel for the Parcelable mechanism, with createFromParcel
 * and newArray delegating to readFromParcel and newArrayOf.
 */
package com.belvatro.smarthome.android.app.widget;

import android.os.Parcel;
import android.os.Parcelable;

class PhotoResultCreator implements Parcelable.Creator<PhotoResult> {
    @SuppressWarnings("unchecked")
    public PhotoResult readFromParcel(Parcel source) {
        // Reads title, summary, cover URL, count, page, page size and items in that order, which
        // has to match the write order exactly.
        PhotoResult model = new PhotoResult();
        model.setTitle(source.readString());
        model.setSummary(source.readString());
        model.setCoverUrl(source.readString());
        model.setCount(source.readInt());
        model.setPage(source.readInt());
        model.setPageSize(source.readInt());
        model.setItems(source.readArrayList(PhotoResult.class.getClassLoader()));
        return model;
    }

    public PhotoResult[] newArrayOf(int size) {
        return new PhotoResult[size];
    }

    @Override
    public PhotoResult createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override
    public PhotoResult[] newArray(int size) {
        return newArrayOf(size);
    }
}

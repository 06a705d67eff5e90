/*
 * Parcelable holder for one photo: its position, pixel width and height, name, URL and a list of
 * attribute maps. Values arrive through setters and are flattened into a Parcel by writeToParcel,
 * while the CREATOR object does the reading back.
 */
package com.belvatro.smarthome.android.app.widget;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public class PhotoDetailResult implements Parcelable{

    private int position;

    private int width;

    private int height;
    
    private String name;

    private String url;

    private List<Map<String, Object>> items;

    /**
     * Unmarshalling is delegated to this creator, which has to read the fields in the same order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<PhotoDetailResult> CREATOR = new PhotoDetailResultCreator();

    public void setPosition(int position) {
        this.position = position;
    }

    public void setName(String name){
        this.name = name;
    }
    public void setItems(List<Map<String, Object>> items) {
        this.items = items;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order (position, width, height, name, url, then the list) is the format the
     * creator must follow exactly. writeList writes each map through Parcel's generic value
     * writer, so every map value must be a type a Parcel can write, or it throws at runtime.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(position);
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeString(name);
        parcel.writeString(url);
        parcel.writeList(items);
    }

}

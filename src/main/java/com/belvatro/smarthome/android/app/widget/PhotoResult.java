/*
 * Parcelable holder for one page of a photo album: title, summary, cover URL, a count, page
 * number, page size and the PhotoDetailResult entries of that page. Values are set through setters
 * and flattened by writeToParcel, and reading back belongs to the CREATOR object.
 */
package com.belvatro.smarthome.android.app.widget;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PhotoResult implements Parcelable{

    private String title;

    private String summary;

    private String coverUrl;

    private int count;

    private int page;

    private int pageSize;

    private List<PhotoDetailResult> items;

    /**
     * The creator has to read the three strings, the three ints and then the list in the same
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<PhotoResult> CREATOR = new PhotoResultCreator();

    public void setCount(int count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItems(List<PhotoDetailResult> items) {
        this.items = items;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(summary);
        parcel.writeString(coverUrl);
        parcel.writeInt(count);
        parcel.writeInt(page);
        parcel.writeInt(pageSize);
        // writeList stores each entry as a Parcelable along with its class name. The matching read
        // needs a class loader that can find PhotoDetailResult.
        parcel.writeList(items);
    }

}

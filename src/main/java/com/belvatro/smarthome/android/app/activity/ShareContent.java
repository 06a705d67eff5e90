/*
 * Plain holder for the title, description, text and image Uri of a share. The description starts
 * as the literal "desc", while the other fields stay null until set.
 */
package com.belvatro.smarthome.android.app.activity;

import android.net.Uri;

public class ShareContent
{
    String title;
    String desc;
    String text;
    Uri image;
    public ShareContent()
    {
        desc = "desc";
    }
    public String getTitle()
    {
        return title;
    }
    public void setImage(Uri uri)
    {
        image = uri;
    }
    public void setTitle(String s)
    {
        title = s;
    }
    public String getText()
    {
        return text;
    }
    public void setText(String s)
    {
        text = s;
    }
    public Uri getImage()
    {
        return image;
    }
    public void setDesc(String s)
    {
        desc = s;
    }
    public String getDesc()
    {
        return desc;
    }
}

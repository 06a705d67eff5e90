/*
 * Serializable record of a photo's id, path, width and caption in public fields.
 */
package com.belvatro.smarthome.android.app.model;

import java.io.Serializable;

public class Photo implements Serializable {
    public int id;
    public String path;
    public int width;
    public String caption;

}

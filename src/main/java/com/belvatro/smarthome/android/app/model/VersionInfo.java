/*
 * Parses an update description in XML into a VersionInfo. It reads integer codes, a version name,
 * a download link and an update log from elements that follow an "android" element. A pull parser
 * streams through the document, integer text goes through NumberParser.parseInt with 0 as the
 * default, and XML errors are rethrown as ApiException through wrapServer. The result is null when
 * no "android" element appears.
 */
package com.belvatro.smarthome.android.app.model;

import com.belvatro.smarthome.android.app.common.NumberParser;
import android.util.Xml;

import com.belvatro.smarthome.android.app.app.ApiException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VersionInfo extends BaseBean {

    /**
     * The three integer fields stay 0 when their elements are absent from the parsed XML.
     */
    private int preBaselineCode;
    private int forceUpdate;
    private int versionCode;
    private String versionName;

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    private String downloadUrl;
    private String updateLog;

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }


    public static VersionInfo parse(String xml) throws ApiException,
            IOException {
        VersionInfo version = null;
        XmlPullParser xmlParser = Xml.newPullParser();
        // Wraps the string's bytes in a stream that the finally block closes, whether parsing
        // succeeds or throws.
        InputStream instream = new ByteArrayInputStream(xml.getBytes());
        try {
            xmlParser.setInput(instream, "UTF-8");
            int evtType = xmlParser.getEventType();
            while (evtType != XmlPullParser.END_DOCUMENT) {
                // getName returns null for non-tag events such as text; the name is only used in
                // the START_TAG case, where it is present.
                String tag = xmlParser.getName();
                switch (evtType) {
                    case XmlPullParser.START_TAG:
                        // Each "android" start tag creates a fresh object. If several appear, only
                        // values read after the last one end up in the returned result.
                        if (tag.equalsIgnoreCase("android"))
                            version = new VersionInfo();
                        else if (version != null) {
                            // nextText reads the element's text and leaves the parser on its end
                            // tag, and an element with nested tags makes it throw
                            // XmlPullParserException. For example, <versionCode>12</versionCode>
                            // passes "12" to NumberParser.parseInt.
                            if (tag.equalsIgnoreCase("preBaselineCode"))
                                version.setPreBaselineCode(NumberParser.parseInt(xmlParser.nextText(), 0));
                            else if (tag.equalsIgnoreCase("isForceUpdate"))
                                version.setForceUpdate(NumberParser.parseInt(xmlParser.nextText(), 0));
                            else if (tag.equalsIgnoreCase("versionCode"))
                                version.setVersionCode(NumberParser.parseInt(xmlParser.nextText(), 0));
                            else if (tag.equalsIgnoreCase("versionName"))
                                version.setVersionName(xmlParser.nextText());
                            else if (tag.equalsIgnoreCase("downloadUrl"))
                                version.setDownloadUrl(xmlParser.nextText());
                            else if (tag.equalsIgnoreCase("updateLog"))
                                version.setUpdateLog(xmlParser.nextText());
                        }
                        break;
                }
                // Moves on to the next parse event; the loop ends at END_DOCUMENT.
                evtType = xmlParser.next();
            }
        } catch (XmlPullParserException e) {
            // Only XmlPullParserException is wrapped, while an IOException raised while reading
            // propagates as declared.
            throw ApiException.wrapServer(e);
        } finally {
            instream.close();
        }
        return version;
    }


    public int getPreBaselineCode() {
        return preBaselineCode;
    }

    public void setPreBaselineCode(int preBaselineCode) {
        this.preBaselineCode = preBaselineCode;
    }


    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }


    public int getVersionCode() {
        return versionCode;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }


}

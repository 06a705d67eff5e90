package com.belvatro.smarthome.android.app.event.upload;

import com.belvatro.smarthome.android.app.event.response.UploadResponse;

/**
 * Own return type of IEvent.uploadPic.
 */
public class UploadPicResult extends UploadResponse {
}

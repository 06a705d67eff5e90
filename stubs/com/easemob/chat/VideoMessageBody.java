// Stand-in for the Easemob chat SDK (com.easemob.chat.VideoMessageBody): a video message's file.
package com.easemob.chat;

import java.io.File;

public class VideoMessageBody extends FileMessageBody {
    public VideoMessageBody(File videoFile) {
        super(videoFile);
    }
}

// Stand-in for the Easemob chat SDK (com.easemob.chat.ImageMessageBody): an image message's file.
package com.easemob.chat;

import java.io.File;

public class ImageMessageBody extends FileMessageBody {
    public ImageMessageBody(File imageFile) {
        super(imageFile);
    }
}

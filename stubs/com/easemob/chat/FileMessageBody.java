// Stand-in for the Easemob chat SDK (com.easemob.chat.FileMessageBody): a file message; in-process the remote copy is the local file.
package com.easemob.chat;

import java.io.File;

public abstract class FileMessageBody extends MessageBody {
    final String localUrl;

    FileMessageBody(File file) {
        localUrl = file.getAbsolutePath();
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return localUrl;
    }

    /** Access key of the remote file; the in-process service needs none. */
    public String getSecret() {
        return "";
    }

    @Override
    String content() {
        return localUrl;
    }
}

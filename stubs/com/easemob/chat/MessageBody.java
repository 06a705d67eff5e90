// Stand-in for the Easemob chat SDK (com.easemob.chat.MessageBody): the content of a chat message.
package com.easemob.chat;

public abstract class MessageBody {
    /** The body's one text (message, action or file path), as carried in a parcel. */
    abstract String content();

    static MessageBody of(EMMessage.Type type, String content) {
        switch (type) {
            case TXT:
                return new TextMessageBody(content);
            case CMD:
                return new CmdMessageBody(content);
            case IMAGE:
                return new ImageMessageBody(new java.io.File(content));
            case VIDEO:
                return new VideoMessageBody(new java.io.File(content));
            default:
                return null;
        }
    }
}

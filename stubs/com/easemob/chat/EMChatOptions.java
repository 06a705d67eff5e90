// Stand-in for the Easemob chat SDK (com.easemob.chat.EMChatOptions): the chat settings the app makes.
package com.easemob.chat;

/**
 * Holds chat settings in package-visible fields; each setter only stores its value, and every flag
 * except useRoster starts true.
 */
public class EMChatOptions {
    boolean useRoster;
    boolean acceptInvitationAlways = true;
    boolean notifyBySoundAndVibrate = true;
    boolean noticeBySound = true;
    boolean noticedByVibrate = true;
    boolean useSpeaker = true;
    OnNotificationClickListener notificationClickListener;
    OnMessageNotifyListener notifyListener;

    public void setUseRoster(boolean useRoster) {
        this.useRoster = useRoster;
    }

    public void setAcceptInvitationAlways(boolean accept) {
        this.acceptInvitationAlways = accept;
    }

    public void setNotifyBySoundAndVibrate(boolean notify) {
        this.notifyBySoundAndVibrate = notify;
    }

    public void setNoticeBySound(boolean sound) {
        this.noticeBySound = sound;
    }

    public void setNoticedByVibrate(boolean vibrate) {
        this.noticedByVibrate = vibrate;
    }

    public void setUseSpeaker(boolean useSpeaker) {
        this.useSpeaker = useSpeaker;
    }

    public void setOnNotificationClickListener(OnNotificationClickListener listener) {
        this.notificationClickListener = listener;
    }

    public void setNotifyText(OnMessageNotifyListener listener) {
        this.notifyListener = listener;
    }
}

/*
 * Checks MessageCodec.decodeMessage on three messages. The first is a command whose JSON sits
 * under the attribute named after its platform. The second is a command whose JSON sits under
 * "json". The third is a plain text message, which decodes to null.
 */
package com.belvatro.smarthome.android.app.msgcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The command message codec: the JSON of another platform, the "json" fallback, a non-command message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MessageCodecTest {

    @Test
    public void decodeReadsThePlatformsJsonOrTheJsonAttribute() {
        EMMessage ios = command("sysmsg", "ios");
        // The key "ios" is the same value command() put into "platform", and the codec reads the
        // JSON from it.
        ios.setAttribute("ios", "{\"action\":\"sysmsg\",\"totalmsg\":3,\"platform\":\"ios\"}");
        assertEquals(3, ((BelvatroSysMsg) MessageCodec.decodeMessage(ios)).totalmsg);

        EMMessage fallback = command("addfriendpass", "android");
        // No "android" attribute is set here, so only the "json" attribute holds the payload.
        fallback.setAttribute("json", "{\"action\":\"addfriendpass\",\"timestamp\":42}");
        assertEquals(42L, ((BelvatroMessage) MessageCodec.decodeMessage(fallback)).timestamp);

        EMMessage text = EMMessage.createSendMessage(EMMessage.Type.TXT);
        text.addBody(new TextMessageBody("hi"));
        assertNull(MessageCodec.decodeMessage(text));
    }

    /**
     * Both command cases share this CMD message, built with the time, platform and version
     * attributes; only the action and platform vary.
     */
    private static EMMessage command(String action, String platform) {
        EMMessage m = EMMessage.createSendMessage(EMMessage.Type.CMD);
        m.addBody(new CmdMessageBody(action));
        m.setAttribute("time", "1");
        m.setAttribute("platform", platform);
        m.setAttribute("version", "1");
        return m;
    }
}

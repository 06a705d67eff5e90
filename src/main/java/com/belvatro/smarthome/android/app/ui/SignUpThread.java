/*
 * Submits an event sign-up on a worker thread and passes the outcome to a Handler as one Message.
 * run calls callServer on the dialog's AppContext and parses the JSON reply. It sets what 1 when
 * status is ok in any letter case and 0 otherwise, with the msg text as obj. An ApiException or a
 * null reply gives what -1, and a JSON failure gives what 0 with the error text.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class SignUpThread extends Thread {
    final BaoMingDialog dialog;
    private final String uid;
    private final String email;
    private final String remark;
    private final String pwd;
    private final String eventId;
    private final String name;
    private final String phone;
    private final String company;
    private final String address;
    private final String province;
    private final String city;
    private final Handler handler;

    /**
     * email and remark come last in the constructor, in the same order that run passes all eleven
     * strings to callServer.
     */
    SignUpThread(BaoMingDialog dialog, String uid, String pwd, String eventId, String name, String phone, String company, String address, String province, String city, String email, String remark, Handler handler) {
        this.dialog = dialog;
        this.uid = uid;
        this.pwd = pwd;
        this.eventId = eventId;
        this.name = name;
        this.phone = phone;
        this.company = company;
        this.address = address;
        this.province = province;
        this.city = city;
        this.email = email;
        this.remark = remark;
        this.handler = handler;
    }

    @Override
    public void run() {
        // A new Message starts with what 0 and obj null; what stays 0 when JSON parsing fails.
        Message msg = new Message();

        try {
            String result = ((AppContext) dialog.getApplication()).callServer(uid, pwd, eventId, name, phone, company, address, province, city, email, remark);

            System.out.println("result----------------------:" + result);
            // A null result sends a what -1 message, which closes the dialog and shows the button again, and returns.
            if (result == null) {
                msg.what = -1;
                handler.sendMessage(msg);
                return;
            }
            JSONObject json = new JSONObject(result);
            System.out.println("json obj" + json);
            // A missing status or msg key makes getString throw here, before what or obj is set.
            System.out.println(json.getString("status"));
            System.out.println(json.getString("msg"));
            String status = json.getString("status").toLowerCase();
            String msg_result = json.getString("msg");
            if (status.equals("ok")) {
                msg.what = 1;
                msg.obj = msg_result;
            } else {
                msg.what = 0;
                msg.obj = msg_result;
            }
        } catch (ApiException e) {
            // Setting the exception as obj lets the handler tell this -1 apart from the null-reply
            // -1, whose obj stays null.
            e.printStackTrace();
            msg.what = -1;
            msg.obj = e;
        } catch (JSONException e) {
            System.out.println("json 出了异常！!");
            e.printStackTrace();
            // A String obj gives this failure the same shape as a non-ok status: what 0 with text.
            msg.obj = e.toString();
        }
        handler.sendMessage(msg);
    }
}

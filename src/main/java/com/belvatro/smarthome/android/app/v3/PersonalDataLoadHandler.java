/*
 * Turns a private-data reply into the fragment's detail texts. For what=1, msg.obj is parsed as a
 * JSON object, and its arrays friendsData, socialData, doingData and favData are read in that
 * order. Each section calls setCardDetailText or setDetailText with a numeric slot, a visibility
 * value from ConfigFlags, the friend flag and the text. Later sections use the friend flag and
 * flags found in earlier ones, so the order of the sections matters. For what=0, the message is
 * shown in a long toast.
 */
package com.belvatro.smarthome.android.app.v3;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.api.PrivacySettings;
import com.belvatro.smarthome.android.app.model.ConfigFlags;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理私有数据 的请求返回值
 */
class PersonalDataLoadHandler extends Handler {
    final PersonalDataOtherFragment fragment;

    PersonalDataLoadHandler(PersonalDataOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        ConfigFlags configFlags;
        int what = msg.what;
        JSONObject jsonObject;
        JSONArray jsonArray;
        JSONObject entry;
        if (what == 1) {
            try {
                String jsonObjectString = msg.obj.toString();
                jsonObject = new JSONObject(jsonObjectString);
                // Starts as a default ConfigFlags, so the doing and favourite sections still have
                // flags when socialData is empty. When socialData has several entries, the last
                // one parsed is the one those sections use.
                configFlags = new ConfigFlags();

                // Stays 0 when friendsData is empty. The loop overwrites it for each entry, so
                // with several entries the last isFriends wins.
                int isFriends = 0;

                // getJSONArray throws JSONException when a top-level key is missing. Control then
                // jumps to the outer catch and skips every later section, including all the
                // setDetailText calls.
                jsonArray = jsonObject.getJSONArray("friendsData");
                for (int i = 0; i < jsonArray.length(); i++) {
                    entry = (JSONObject) jsonArray.opt(i);
                    // optInt yields 0 when isFriends is absent or not a number.
                    isFriends = entry.optInt("isFriends");

                }

                JSONArray innerArray = jsonObject.getJSONArray("socialData");
                for (int i = 0; i < innerArray.length(); i++) {
                    entry = (JSONObject) innerArray.opt(i);
                    // Each entry's OpenStatus string is turned into flags by
                    // PrivacySettings.parseVisibility. getDelay, getLevel and getSpeed then go
                    // with the three social fields at slots 14, 13 and 15.
                    configFlags = PrivacySettings.parseVisibility(entry.optString("OpenStatus"));
                    PersonalDataOtherFragment.setCardDetailText(this.fragment, this.fragment.isSelf, 14, configFlags.getDelay(), isFriends, entry.optString("SWeiBo"), fragment.getActivity().getResources().getString(R.string.label_tingfa2));
                    PersonalDataOtherFragment.setCardDetailText(this.fragment, this.fragment.isSelf, 13, configFlags.getLevel(), isFriends, entry.optString("SWeiXin"), "微信           ");
                    PersonalDataOtherFragment.setCardDetailText(this.fragment, this.fragment.isSelf, 15, configFlags.getSpeed(), isFriends, entry.optString("SQQ"), fragment.getActivity().getResources().getString(R.string.label_tingfa4));
                }
                jsonArray = jsonObject.getJSONArray("doingData");
                for (int i = 0; i < jsonArray.length(); i++) {
                    entry = (JSONObject) jsonArray.opt(i);
                    // Each of the four categories below builds its own string from the items'
                    // actVal values through appendSemicolonItem. It writes that string with the
                    // scale flag to slots 20, 21, 22 and 23.
                    StringBuilder stringBuilder = new StringBuilder();
                    try {
                        // A missing category array throws inside this try, and the catch only logs
                        // it. The finally still calls setDetailText, so the slot is set to an
                        // empty string.
                        innerArray = entry.getJSONArray("正在读的书");
                        for (int j = 0; j < innerArray.length(); j++) {
                            JSONObject jsonobj = (JSONObject) innerArray.opt(j);
                            // optString gives "" for an item without actVal. No per-item try is
                            // here, so an item that is not a JSON object throws and ends this
                            // category early. The finally still writes whatever was collected.
                            PersonalDataOtherFragment.appendSemicolonItem(this.fragment, stringBuilder, jsonobj.optString("actVal"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        this.fragment.setDetailText(this.fragment.isSelf, 20, configFlags.getScale(), isFriends, stringBuilder.toString());
                    }
                    try {
                        stringBuilder = new StringBuilder();
                        innerArray = entry.getJSONArray("正在做的事");
                        for (int j = 0; j < innerArray.length(); j++) {
                            JSONObject jsonobj = (JSONObject) innerArray.opt(j);
                            PersonalDataOtherFragment.appendSemicolonItem(this.fragment, stringBuilder, jsonobj.optString("actVal"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        this.fragment.setDetailText(this.fragment.isSelf, 21, configFlags.getScale(), isFriends, stringBuilder.toString());
                    }
                    try {
                        stringBuilder = new StringBuilder();
                        innerArray = entry.getJSONArray("想要做的事");
                        for (int l = 0; l < innerArray.length(); l++) {
                            JSONObject jsonobj = (JSONObject) innerArray.opt(l);
                            PersonalDataOtherFragment.appendSemicolonItem(this.fragment, stringBuilder, jsonobj.optString("actVal"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        this.fragment.setDetailText(this.fragment.isSelf, 22, configFlags.getScale(), isFriends, stringBuilder.toString());
                    }
                    try {
                        stringBuilder = new StringBuilder();
                        innerArray = entry.getJSONArray("其他");
                        for (int l = 0; l < innerArray.length(); l++) {
                            JSONObject jsonobj = (JSONObject) innerArray.opt(l);
                            PersonalDataOtherFragment.appendSemicolonItem(this.fragment, stringBuilder, jsonobj.optString("actVal"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        this.fragment.setDetailText(this.fragment.isSelf, 23, configFlags.getScale(), isFriends, stringBuilder.toString());
                    }
                }
                // Favourites follow the same four-category pattern, using favVal, the offset flag
                // and slots 17, 18, 16 and 19.
                jsonArray = jsonObject.getJSONArray("favData");
                for (int i = 0; i < jsonArray.length(); i++) {
                    entry = (JSONObject) jsonArray.opt(i);
                    StringBuilder stringBuilder = new StringBuilder();
                    try {
                        innerArray = entry.getJSONArray("运动");
                        for (int j = 0; j < innerArray.length(); j++) {
                            // Unlike the doingData loops, each item has its own try here, so a
                            // malformed item is logged and skipped and the remaining items are
                            // still appended.
                            try {
                                JSONObject jsonobj = (JSONObject) innerArray.opt(j);
                                PersonalDataOtherFragment.appendSemicolonItem(this.fragment, stringBuilder, jsonobj.optString("favVal"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        this.fragment.setDetailText(this.fragment.isSelf, 17, configFlags.getOffset(), isFriends, stringBuilder.toString());
                    }
                    try {
                        stringBuilder = new StringBuilder();
                        innerArray = entry.getJSONArray("电影");
                        for (int l = 0; l < innerArray.length(); l++) {
                            try {
                                JSONObject jsonobj = (JSONObject) innerArray.opt(l);
                                PersonalDataOtherFragment.appendSemicolonItem(this.fragment, stringBuilder, jsonobj.optString("favVal"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        this.fragment.setDetailText(this.fragment.isSelf, 18, configFlags.getOffset(), isFriends, stringBuilder.toString());
                    }
                    try {
                        stringBuilder = new StringBuilder();
                        innerArray = entry.getJSONArray("书籍");
                        for (int j = 0; j < innerArray.length(); j++) {
                            try {
                                JSONObject jsonobj = (JSONObject) innerArray.opt(j);
                                PersonalDataOtherFragment.appendSemicolonItem(this.fragment, stringBuilder, jsonobj.optString("favVal"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        this.fragment.setDetailText(this.fragment.isSelf, 16, configFlags.getOffset(), isFriends, stringBuilder.toString());
                    }
                    try {
                        stringBuilder = new StringBuilder();
                        innerArray = entry.getJSONArray("其他");
                        for (int l = 0; l < innerArray.length(); l++) {
                            try {
                                JSONObject jsonobj = (JSONObject) innerArray.opt(l);
                                PersonalDataOtherFragment.appendSemicolonItem(this.fragment, stringBuilder, jsonobj.optString("favVal"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        this.fragment.setDetailText(this.fragment.isSelf, 19, configFlags.getOffset(), isFriends, stringBuilder.toString());
                    }
                }
            } catch (JSONException e) {
                // Reached when msg.obj does not parse or a top-level array is missing. Texts set
                // before the failure stay as they are.
                e.printStackTrace();
            }
        } else if (msg.what == 0) {
            // The text shown is msg.obj's toString.
            Toast.makeText(fragment.getActivity(), msg.obj.toString(), Toast.LENGTH_LONG).show();
        } else if (msg.what == -1) {

        }
    }
}

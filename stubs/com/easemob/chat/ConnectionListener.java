// Stand-in for the Easemob chat SDK (com.easemob.chat.ConnectionListener): connection state changes.
package com.easemob.chat;

public interface ConnectionListener {
    void onConnected();

    void onConnecting(String progress);

    void onDisConnected(String error);

    void onReConnected();

    void onReConnecting();
}

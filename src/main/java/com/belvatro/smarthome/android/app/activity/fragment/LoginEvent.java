/*
 * Event carrying a single flag that tells whether the user is logged in.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

public class LoginEvent {
    
    public boolean loggedIn;
    
}

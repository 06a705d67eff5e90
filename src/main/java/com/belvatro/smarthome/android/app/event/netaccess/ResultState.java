/*
 * Business result of a network access: normal, system-level exception or business-level error.
 */
package com.belvatro.smarthome.android.app.event.netaccess;

public enum  ResultState {
    normal, systemException, businessError
    //正常，系统级别异常,业务级别错误
}

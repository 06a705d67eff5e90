/*
 * Gives each menu resource an int identifier of form 0x7f10XXXX, type byte 0x10 and indices 0x0000
 * to 0x0008, for calls such as MenuInflater.inflate.
 */
package com.belvatro.smarthome.android.app;

public final class R$menu {
    public static final int capture=0x7f100000;
    public static final int context_contact_list=0x7f100001;
    public static final int delete_contact=0x7f100002;
    public static final int delete_message=0x7f100003;
    public static final int encode=0x7f100004;
    public static final int history=0x7f100005;
    public static final int main=0x7f100006;
    public static final int menu=0x7f100007;
    public static final int remove_from_blacklist=0x7f100008;
}

/*
 * Row layouts a Business list can use; only normal exists.
 */
package com.belvatro.smarthome.android.app.adapter;

enum ItemType {
    normal
}

// Stand-in for HoloEverywhere (org.holoeverywhere.app.Application): the platform Application handing out the library's LayoutInflater.
package org.holoeverywhere.app;

import android.content.Context;

import org.holoeverywhere.LayoutInflater;

public class Application extends android.app.Application {
    private LayoutInflater inflater;

    @Override
    public Object getSystemService(String name) {
        Object service = super.getSystemService(name);
        if (Context.LAYOUT_INFLATER_SERVICE.equals(name) && service != null && !(service instanceof LayoutInflater)) {
            if (inflater == null) {
                inflater = new LayoutInflater((android.view.LayoutInflater) service, this);
            }
            return inflater;
        }
        return service;
    }
}

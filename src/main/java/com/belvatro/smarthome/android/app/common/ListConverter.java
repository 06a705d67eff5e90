/*
 * Converts a list of server items into entities one at a time and returns them as this Loader's
 * result. setServerDataList must be called before load(), and it returns this so calls can be
 * chained.
 */
package com.belvatro.smarthome.android.app.common;

import java.util.ArrayList;
import java.util.List;

public abstract class ListConverter<ServerData, Entity> extends Loader<List<Entity>> {
    public abstract Entity convertItem(ServerData item);

    public ListConverter<ServerData, Entity> setServerDataList(List<ServerData> lists) {
        this.serverDataList = lists;
        return this;
    }

    public List<Entity> convertAll() {
        // A new list is made on every call, so a null or empty input gives an empty list, never
        // null.
        entityList = new ArrayList<Entity>();
        if (serverDataList != null) {
            for (ServerData item : serverDataList) {
                if (item != null) {
                    // Each item is converted through its own ConvertTask run by Loader.execute,
                    // and a null result drops that item.
                    Entity record = (Entity) Loader.execute(new ConvertTask(ListConverter.this, item));
                    if (record != null) {
                        entityList.add(record);
                    }

                }
            }
        }
        return entityList;
    }

    @Override
    public List<Entity> load() {
        return convertAll();
    }

    List<ServerData> serverDataList;
    List<Entity> entityList;
}

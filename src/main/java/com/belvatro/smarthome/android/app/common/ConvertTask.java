/*
 * Wraps one server item so that ListConverter can run convertItem on it as its own Loader; load()
 * returns that item's entity.
 */
package com.belvatro.smarthome.android.app.common;

class ConvertTask<ServerDataType, EntityType> extends Loader {
    final ListConverter owner;

    ConvertTask(ListConverter converter, Object data) {
        super();
        owner = converter;

        this.data = data;
    }

    @Override
    public EntityType load() {
        return (EntityType) owner.convertItem(data);
    }

    private final Object data;
}

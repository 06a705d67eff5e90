package com.belvatro.smarthome.android.app.common;

/**
 * Loader that converts one item with the owning converter's convertItem.
 */
class ConvertTask<ServerDataType, EntityType> extends Loader {
    final ListConverter owner;

    ConvertTask(ListConverter talk, Object o1) {
        super();
        owner = talk;

        data = o1;
    }

    @Override
    public EntityType load() {
        return (EntityType) owner.convertItem(data);
    }

    private final Object data;
}

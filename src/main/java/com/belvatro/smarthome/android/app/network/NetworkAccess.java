package com.belvatro.smarthome.android.app.network;

import com.belvatro.smarthome.android.app.module.IStartable;

/**
 * 基于retrofit提供的网络访问接口
 *
 */
public interface NetworkAccess extends IStartable {
    /**
     * 根据生成代码中的接口获取对应服务
     *
     * @param clazz 接口的class类型对象
     */
    <T> T getService(Class<T> clazz);

    /**
     * 根据生成代码中的接口获取对应服务
     *
     * @param clazz  接口的class类型对象
     * @param scoped true 按scoped服务方式创建，false 按singleton方式创建
     */
    <T> T getService(Class<T> clazz, boolean scoped);
}

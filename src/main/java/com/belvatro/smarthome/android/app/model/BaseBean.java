package com.belvatro.smarthome.android.app.model;

import java.io.Serializable;

/**
 * <strong>实体基础类</strong><br /> 实现序列化
 *
 */
public abstract class BaseBean implements Serializable {

}

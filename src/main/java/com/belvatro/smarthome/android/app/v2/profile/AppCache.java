/*
 * Empty concrete subclass; AppCache.getCache() returns BaseCache's single static map.
 */
package com.belvatro.smarthome.android.app.v2.profile;

public class AppCache extends BaseCache {
}

/*
 * Joins the INews calls with setDelegate taking an INews.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.generate.News.INews;

public interface INewsModule extends INews, IDelegateSetter<INews> {
}

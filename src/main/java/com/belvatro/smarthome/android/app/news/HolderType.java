/*
 * Names the two news row layouts; NewsAdapter compares them to decide view reuse.
 */
package com.belvatro.smarthome.android.app.news;

enum HolderType{
    NormalHolder, PhotoHolder
}

/*
 * Observer base type for both ImagePickObserver and the selection listener that ImagePickAdapter
 * calls.
 */
package com.belvatro.smarthome.android.app.adapter2;

import java.util.Observer;

public abstract class SelectionObserver implements Observer {}

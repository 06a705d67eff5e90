/*
 * Serializable holder pairing a byte array with a name; the array is stored and returned as is,
 * and only data has a getter.
 */
package com.belvatro.smarthome.android.app.common;

import java.io.Serializable;

public class NamedBytes implements Serializable{

    private byte[] data = null;
    private String name = null;

    public NamedBytes(byte[] data, String name){
        this.data = data;
        this.name = name;

    }

    public byte[] getData(){
        return data;
    }

}

/*
 * Holds a single id String; ReplySysResult.data lists these.
 */
package com.belvatro.generate.UserData.replySys;

public class Datum {

public String id;

}

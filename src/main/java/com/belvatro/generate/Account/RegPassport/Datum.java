/*
 * Entry of a RegPassport reply with the same fields as LoginDatum, so registration returns a
 * record shaped like a login record.
 */
package com.belvatro.generate.Account.RegPassport;

import com.belvatro.generate.Account.LoginDatum;

public class Datum extends LoginDatum
{

}

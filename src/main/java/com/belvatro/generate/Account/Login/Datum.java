/*
 * Entry of a Login reply that inherits every LoginDatum field and declares none of its own.
 */
package com.belvatro.generate.Account.Login;

import com.belvatro.generate.Account.LoginDatum;

public class Datum extends LoginDatum
{


}

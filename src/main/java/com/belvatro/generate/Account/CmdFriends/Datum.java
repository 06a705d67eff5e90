/*
 * Entry in a CmdFriends list that adds no fields to CmdUDatum, so it has exactly the CmdUDatum
 * user fields.
 */
package com.belvatro.generate.Account.CmdFriends;

import com.belvatro.generate.Account.CmdUDatum;

public class Datum extends CmdUDatum
{


}

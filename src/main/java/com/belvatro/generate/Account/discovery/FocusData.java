/*
 * Adds no fields to FocusDatum, so it holds exactly the shared focus item layout.
 */
package com.belvatro.generate.Account.discovery;

import com.belvatro.generate.Account.FocusDatum;

public class FocusData extends FocusDatum
{


}

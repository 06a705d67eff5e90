/*
 * Result holder that carries only a text status and message.
 */
package com.belvatro.generate.Alias.modifyAlias;

public class ModifyAliasResult {
    public String status;
    public String msg;
}

/*
 * Return type of getAnonymoudShareList; it adds nothing to ShareListResult.
 */
package com.belvatro.generate.Share;

import com.belvatro.generate.Share.shareList.ShareListResult;

public class AnonymoudShareListResult extends ShareListResult {
 
}

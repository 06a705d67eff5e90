/*
 * Return type of getFeelingShareList; it inherits every field from ShareListResult unchanged.
 */
package com.belvatro.generate.Share;

import com.belvatro.generate.Share.shareList.ShareListResult;

public class FeelingShareListResult extends ShareListResult {

 
}

/*
 * Return type of getFriendsShareList; all its fields come from ShareListResult.
 */
package com.belvatro.generate.Share;

import com.belvatro.generate.Share.shareList.ShareListResult;

public class FriendsShareListResult extends ShareListResult {


}

/*
 * Return type of getFollowShareList, adding no fields to ShareListResult.
 */
package com.belvatro.generate.Share;

import com.belvatro.generate.Share.shareList.ShareListResult;

public class FollowShareListResult extends ShareListResult {

}

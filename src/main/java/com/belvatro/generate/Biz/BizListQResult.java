/*
 * Adds nothing to BizListResult and is the distinct type returned by bizListQ and bizListQuery.
 */
package com.belvatro.generate.Biz;

import com.belvatro.generate.Biz.bizList.BizListResult;

public class BizListQResult extends BizListResult {

}

/*
 * Adds no members; everything it holds is inherited from SearchEnterpriseResult.
 */
package com.belvatro.generate.Enterprise.searchEnterpriseByPostion;

import com.belvatro.generate.Enterprise.SearchEnterpriseResult;

public class SearchEnterpriseByPostionResult  extends SearchEnterpriseResult{

}

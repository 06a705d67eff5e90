/*
 * Declares nothing itself; all its fields come from SearchEnterpriseResult.
 */
package com.belvatro.generate.Enterprise.searchEnterpriseByKey;

import com.belvatro.generate.Enterprise.SearchEnterpriseResult;

public class SearchEnterpriseByKeyResult  extends SearchEnterpriseResult{

}

/*
 * Response envelope for enterprise searches; its data list reuses the Datum type from the
 * searchEnterpriseByPostion package.
 */
package com.belvatro.generate.Enterprise;

import com.belvatro.generate.Enterprise.searchEnterpriseByPostion.Datum;

import java.util.List;

public class SearchEnterpriseResult {

	public String status;
	public String msg;
	public String totalRec;
	public List<Datum> data = null;

}

/*
 * Response envelope with status, message, record total and a Datum list.
 */
package com.belvatro.generate.DynamicHint.getAppRedpoint;

import java.util.List;

public class GetAppRedpointResult {

	public String status;
	public String msg;
	public String totalRec;
	public List<Datum> data = null;

}

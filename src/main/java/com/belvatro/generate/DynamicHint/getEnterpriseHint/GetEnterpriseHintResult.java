/*
 * Response carrying status, message and separate product and job messages.
 */
package com.belvatro.generate.DynamicHint.getEnterpriseHint;

public class GetEnterpriseHintResult {
	public String status;
	public String msg;
	public String proMsg;
	public String jobMsg;
}

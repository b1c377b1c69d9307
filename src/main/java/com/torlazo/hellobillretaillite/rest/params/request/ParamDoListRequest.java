/*
 * Carries the FromDate, ToDate and Status filters of a list request as plain strings.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamDoListRequest extends ParamDefault{

	public String FromDate;
	public String ToDate;
	public String Status;
}

/*
 * Carries three values for one row on top of AuditType0Cargo through plain getters and setters,
 * and stores each value exactly as given.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of FN_OFFICE_FNDG_SOURCE_TFR_CUSTOM: a property per column, named as the column in camel case.
 */
public class FnOfficeFndgSourceTfrCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.FnOfficeFndgSourceTfrCustom";

	private String apprvlStatusCd;
	/**
	 * This is a primitive int, so an unset id reads as 0 and cannot be null.
	 */
	private int fundingSourceId;
	/**
	 * The value is held as a String, so nothing here parses it as a date or checks its format.
	 */
	private String fyDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getApprvlStatusCd()
	{
		return apprvlStatusCd;
	}

	public void setApprvlStatusCd(String apprvlStatusCd)
	{
		this.apprvlStatusCd = apprvlStatusCd;
	}

	public int getFundingSourceId()
	{
		return fundingSourceId;
	}

	public void setFundingSourceId(int fundingSourceId)
	{
		this.fundingSourceId = fundingSourceId;
	}

	public String getFyDt()
	{
		return fyDt;
	}

	public void setFyDt(String fyDt)
	{
		this.fyDt = fyDt;
	}
}

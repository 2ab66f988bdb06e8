/*
 * Holds an approval status code, a ccis string, a funding source id and a fiscal year value with
 * plain accessors and no validation. The source id is a primitive int defaulting to 0, while the
 * fiscal year is a String, unlike the int year in some sibling cargos.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of FN_OFFICE_COST_FUNCT_TFR_CUSTOM: a property per column, named as the column in camel case.
 */
public class FnOfficeCostFunctTfrCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.FnOfficeCostFunctTfrCustom";

	private String aprvlStatusCd;
	private String ccis;
	/**
	 * Primitive int, so an unset source id reads 0 and a null cannot be stored.
	 */
	private int fundingSourceId;
	/**
	 * Text year, stored exactly as passed and never parsed.
	 */
	private String fyDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAprvlStatusCd()
	{
		return aprvlStatusCd;
	}

	public void setAprvlStatusCd(String aprvlStatusCd)
	{
		this.aprvlStatusCd = aprvlStatusCd;
	}

	public String getCcis()
	{
		return ccis;
	}

	public void setCcis(String ccis)
	{
		this.ccis = ccis;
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

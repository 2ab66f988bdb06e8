/*
 * Carries one flat verification record as a serializable bean over AuditType0Cargo: ten String
 * fields and one long id. Each field has a plain getter and setter pair that stores and returns
 * the value unchanged, and getTYPE returns a fixed name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_ACC_TFR_VRF_REPORT: a property per column, named as the column in camel case.
 */
public class VAccTfrVrfReportCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VAccTfrVrfReport";

	private String applicationId;
	/**
	 * Primitive, so an unset id reads as 0 rather than null, while every other field here reads as
	 * null until set.
	 */
	private long indvId;
	private String transferId;
	private String vlpInd;
	private String vrfCd;
	private String vrfDesc;
	/**
	 * The date is stored as text, so ordering such values compares them character by character,
	 * not chronologically, unless they share one fixed layout.
	 */
	private String vrfDt;
	private String vrfId;
	private String vrfSource;
	/**
	 * vrfStatusCd and vrfStatusInd are separate fields. Setting one leaves the other untouched, so
	 * callers must keep the two consistent themselves.
	 */
	private String vrfStatusCd;
	private String vrfStatusInd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getApplicationId()
	{
		return applicationId;
	}

	public void setApplicationId(String applicationId)
	{
		this.applicationId = applicationId;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getTransferId()
	{
		return transferId;
	}

	public void setTransferId(String transferId)
	{
		this.transferId = transferId;
	}

	public String getVlpInd()
	{
		return vlpInd;
	}

	public void setVlpInd(String vlpInd)
	{
		this.vlpInd = vlpInd;
	}

	public String getVrfCd()
	{
		return vrfCd;
	}

	public void setVrfCd(String vrfCd)
	{
		this.vrfCd = vrfCd;
	}

	public String getVrfDesc()
	{
		return vrfDesc;
	}

	public void setVrfDesc(String vrfDesc)
	{
		this.vrfDesc = vrfDesc;
	}

	public String getVrfDt()
	{
		return vrfDt;
	}

	public void setVrfDt(String vrfDt)
	{
		this.vrfDt = vrfDt;
	}

	public String getVrfId()
	{
		return vrfId;
	}

	public void setVrfId(String vrfId)
	{
		this.vrfId = vrfId;
	}

	public String getVrfSource()
	{
		return vrfSource;
	}

	public void setVrfSource(String vrfSource)
	{
		this.vrfSource = vrfSource;
	}

	public String getVrfStatusCd()
	{
		return vrfStatusCd;
	}

	public void setVrfStatusCd(String vrfStatusCd)
	{
		this.vrfStatusCd = vrfStatusCd;
	}

	public String getVrfStatusInd()
	{
		return vrfStatusInd;
	}

	public void setVrfStatusInd(String vrfStatusInd)
	{
		this.vrfStatusInd = vrfStatusInd;
	}
}

/*
 * Holds identifiers, a copay amount, codes, an eligibility date range and an override switch for
 * one record as a mutable serializable bean on AuditType0Cargo. Setters overwrite their field as
 * given, so the date range can be open, reversed or null; the code imposes no order.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_INDV_LOC_ELIGIBILITY: a property per column, named as the column in camel case.
 */
public class EdIndvLocEligibilityCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this for every instance: the package path plus the class name without Cargo.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibility";

	private long caseNum;
	private double copayAmt;
	private long edgTraceId;
	private long indvId;
	private String levelOfCareCd;
	/**
	 * The setter keeps the caller's Timestamp reference, and Timestamp is mutable, so later
	 * changes to that object show through getLocEligBeginDt. locEligEndDt behaves the same way.
	 */
	private Timestamp locEligBeginDt;
	private Timestamp locEligEndDt;
	private String locSubCd;
	/**
	 * A long, so it cannot be null; a value that was never set reads as 0.
	 */
	private long mmisProviderId;
	private char overrideSw;
	private String providerCountyCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public double getCopayAmt()
	{
		return copayAmt;
	}

	public void setCopayAmt(double copayAmt)
	{
		this.copayAmt = copayAmt;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getLevelOfCareCd()
	{
		return levelOfCareCd;
	}

	public void setLevelOfCareCd(String levelOfCareCd)
	{
		this.levelOfCareCd = levelOfCareCd;
	}

	public Timestamp getLocEligBeginDt()
	{
		return locEligBeginDt;
	}

	public void setLocEligBeginDt(Timestamp locEligBeginDt)
	{
		this.locEligBeginDt = locEligBeginDt;
	}

	public Timestamp getLocEligEndDt()
	{
		return locEligEndDt;
	}

	public void setLocEligEndDt(Timestamp locEligEndDt)
	{
		this.locEligEndDt = locEligEndDt;
	}

	public String getLocSubCd()
	{
		return locSubCd;
	}

	public void setLocSubCd(String locSubCd)
	{
		this.locSubCd = locSubCd;
	}

	public long getMmisProviderId()
	{
		return mmisProviderId;
	}

	public void setMmisProviderId(long mmisProviderId)
	{
		this.mmisProviderId = mmisProviderId;
	}

	public char getOverrideSw()
	{
		return overrideSw;
	}

	public void setOverrideSw(char overrideSw)
	{
		this.overrideSw = overrideSw;
	}

	public String getProviderCountyCd()
	{
		return providerCountyCd;
	}

	public void setProviderCountyCd(String providerCountyCd)
	{
		this.providerCountyCd = providerCountyCd;
	}
}

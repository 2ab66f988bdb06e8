/*
 * Carries one row's prsnIdSeq, a waiver code and a begin and end timestamp, each set and read
 * through a matching accessor pair; getTYPE returns a constant string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_WAIVERS: a property per column, named as the column in camel case.
 */
public class VWaiversCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VWaivers";

	private long prsnIdSeq;
	/**
	 * Setters keep the caller's Timestamp objects, so later changes to them show through the
	 * getters; nothing checks that waiverBeginDt falls before waiverEndDt, and either may be null.
	 */
	private Timestamp waiverBeginDt;
	private Timestamp waiverEndDt;
	private String wvrtCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getPrsnIdSeq()
	{
		return prsnIdSeq;
	}

	public void setPrsnIdSeq(long prsnIdSeq)
	{
		this.prsnIdSeq = prsnIdSeq;
	}

	public Timestamp getWaiverBeginDt()
	{
		return waiverBeginDt;
	}

	public void setWaiverBeginDt(Timestamp waiverBeginDt)
	{
		this.waiverBeginDt = waiverBeginDt;
	}

	public Timestamp getWaiverEndDt()
	{
		return waiverEndDt;
	}

	public void setWaiverEndDt(Timestamp waiverEndDt)
	{
		this.waiverEndDt = waiverEndDt;
	}

	public String getWvrtCd()
	{
		return wvrtCd;
	}

	public void setWvrtCd(String wvrtCd)
	{
		this.wvrtCd = wvrtCd;
	}
}

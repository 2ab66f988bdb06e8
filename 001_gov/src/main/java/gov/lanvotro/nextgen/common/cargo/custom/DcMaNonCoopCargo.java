/*
 * Carries one non-cooperation entry as fields behind getter and setter pairs, extending
 * AuditType0Cargo with Java serialization, and applies no checks to any value.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_MA_NON_COOP: a property per column, named as the column in camel case.
 */
public class DcMaNonCoopCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcMaNonCoop";

	private String goodCauseSw;
	/**
	 * A Long, so null is allowed; unboxing an unset id into a long throws a NullPointerException.
	 */
	private Long indvId;
	/**
	 * Begin and end dates are held as Strings, so their format and order are not checked here, and
	 * comparing them needs parsing by the caller.
	 */
	private String nonCoopBegDt;
	private String nonCoopEndDt;
	/**
	 * A primitive, so an unset sequence number reads 0.
	 */
	private long nonCoopSeqNum;
	private String nonCoopTypeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getGoodCauseSw()
	{
		return goodCauseSw;
	}

	public void setGoodCauseSw(String goodCauseSw)
	{
		this.goodCauseSw = goodCauseSw;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public String getNonCoopBegDt()
	{
		return nonCoopBegDt;
	}

	public void setNonCoopBegDt(String nonCoopBegDt)
	{
		this.nonCoopBegDt = nonCoopBegDt;
	}

	public String getNonCoopEndDt()
	{
		return nonCoopEndDt;
	}

	public void setNonCoopEndDt(String nonCoopEndDt)
	{
		this.nonCoopEndDt = nonCoopEndDt;
	}

	public long getNonCoopSeqNum()
	{
		return nonCoopSeqNum;
	}

	public void setNonCoopSeqNum(long nonCoopSeqNum)
	{
		this.nonCoopSeqNum = nonCoopSeqNum;
	}

	public String getNonCoopTypeCd()
	{
		return nonCoopTypeCd;
	}

	public void setNonCoopTypeCd(String nonCoopTypeCd)
	{
		this.nonCoopTypeCd = nonCoopTypeCd;
	}
}

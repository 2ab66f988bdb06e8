/*
 * Holds four text values for one record in private fields behind getters and setters that pass
 * each value through unchanged, and getTYPE returns a fixed string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_DC_UNEARNED_INCOME: a property per column, named as the column in camel case.
 */
public class VDcUnearnedIncomeCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcUnearnedIncome";

	/**
	 * Even the sequence number, the id and the begin date are Strings, so equality is textual: "7"
	 * and "007" are different values here, and no setter checks that the text is numeric or a
	 * date.
	 */
	private String resourceSeqNum;
	private String t2EffBeginDt;
	private String t2IndvId;
	private String unearnedIncomeTypeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getResourceSeqNum()
	{
		return resourceSeqNum;
	}

	public void setResourceSeqNum(String resourceSeqNum)
	{
		this.resourceSeqNum = resourceSeqNum;
	}

	public String getT2EffBeginDt()
	{
		return t2EffBeginDt;
	}

	public void setT2EffBeginDt(String t2EffBeginDt)
	{
		this.t2EffBeginDt = t2EffBeginDt;
	}

	public String getT2IndvId()
	{
		return t2IndvId;
	}

	public void setT2IndvId(String t2IndvId)
	{
		this.t2IndvId = t2IndvId;
	}

	public String getUnearnedIncomeTypeCd()
	{
		return unearnedIncomeTypeCd;
	}

	public void setUnearnedIncomeTypeCd(String unearnedIncomeTypeCd)
	{
		this.unearnedIncomeTypeCd = unearnedIncomeTypeCd;
	}
}

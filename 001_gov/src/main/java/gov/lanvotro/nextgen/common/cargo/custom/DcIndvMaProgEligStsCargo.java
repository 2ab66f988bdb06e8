/*
 * Holds one MA program eligibility status row for an individual as a bean of plain getters and
 * setters with no logic.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_INDV_MA_PROG_ELIG_STS: a property per column, named as the column in camel case.
 */
public class DcIndvMaProgEligStsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcIndvMaProgEligSts";

	/**
	 * bnftMonth is typed Object, so the setter accepts any value, null included. Callers must cast
	 * what the getter returns, and a wrong cast throws ClassCastException at the caller.
	 */
	private Object bnftMonth;
	/**
	 * caseNum and indvId are primitive long and read 0 when unset.
	 */
	private long caseNum;
	private String eligStatusCd;
	private long indvId;
	private String prcdCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public Object getBnftMonth()
	{
		return bnftMonth;
	}

	/**
	 * Serializing this cargo throws NotSerializableException if the stored value is not
	 * Serializable.
	 */
	public void setBnftMonth(Object bnftMonth)
	{
		this.bnftMonth = bnftMonth;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getEligStatusCd()
	{
		return eligStatusCd;
	}

	public void setEligStatusCd(String eligStatusCd)
	{
		this.eligStatusCd = eligStatusCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getPrcdCd()
	{
		return prcdCd;
	}

	public void setPrcdCd(String prcdCd)
	{
		this.prcdCd = prcdCd;
	}
}

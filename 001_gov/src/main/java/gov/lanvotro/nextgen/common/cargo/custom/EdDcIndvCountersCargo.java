/*
 * Holds one individual-counter row as a mutable, serializable bean whose fields are set and read
 * through plain accessors that perform no checks. getTYPE returns a constant type string. The case
 * number, edgNum and both individual ids are primitive longs that read 0 until set. The dates and
 * codes stay null until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_DC_INDV_COUNTERS: a property per column, named as the column in camel case.
 */
public class EdDcIndvCountersCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Constant returned by getTYPE; it is the class's qualified name with the Cargo suffix
	 * dropped, and it is read-only because there is no setter.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvCounters";

	private long caseNum;
	private long childIndvId;
	/**
	 * The begin and end dates are independent fields. Nothing here checks that the end falls after
	 * the begin, or that either one is set.
	 */
	private Timestamp counterBeginDt;
	private Timestamp counterEndDt;
	private String counterTypeCd;
	private long edgNum;
	private Timestamp effBeginDt;
	private String etExemptRsnCd;
	private long indvId;
	private String programCd;
	/**
	 * A single char with no allowed-value check; it reads char 0 until a caller sets it.
	 */
	private char voidSw;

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

	public long getChildIndvId()
	{
		return childIndvId;
	}

	public void setChildIndvId(long childIndvId)
	{
		this.childIndvId = childIndvId;
	}

	public Timestamp getCounterBeginDt()
	{
		return counterBeginDt;
	}

	public void setCounterBeginDt(Timestamp counterBeginDt)
	{
		this.counterBeginDt = counterBeginDt;
	}

	public Timestamp getCounterEndDt()
	{
		return counterEndDt;
	}

	public void setCounterEndDt(Timestamp counterEndDt)
	{
		this.counterEndDt = counterEndDt;
	}

	public String getCounterTypeCd()
	{
		return counterTypeCd;
	}

	public void setCounterTypeCd(String counterTypeCd)
	{
		this.counterTypeCd = counterTypeCd;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEtExemptRsnCd()
	{
		return etExemptRsnCd;
	}

	public void setEtExemptRsnCd(String etExemptRsnCd)
	{
		this.etExemptRsnCd = etExemptRsnCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}

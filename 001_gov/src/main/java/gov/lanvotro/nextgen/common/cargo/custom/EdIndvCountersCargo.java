/*
 * Holds one counter row as mutable properties whose getters and setters pass values through
 * unchanged. indvId is the only boxed field, a Long, so it starts as null. The other identifiers
 * are primitive long and read 0 until set. The counter window is two Timestamps, with no ordering
 * check between them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_INDV_COUNTERS: a property per column, named as the column in camel case.
 */
public class EdIndvCountersCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvCounters";

	private long caseNum;
	private long childIndvId;
	/**
	 * Null until set. Neither setter compares counterBeginDt with counterEndDt, so an end before
	 * the begin is stored as given.
	 */
	private Timestamp counterBeginDt;
	private Timestamp counterEndDt;
	private String counterTypeCd;
	private char diInd;
	/**
	 * A long here, while the corrected-copay cargo keeps edgNum as a String.
	 */
	private long edgNum;
	private long edgTraceId;
	private String etExemptRsnCd;
	/**
	 * A boxed Long, unlike childIndvId and the indvId of the other cargos. Null here means the
	 * value was never set.
	 */
	private Long indvId;
	private String programCd;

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

	public char getDiInd()
	{
		return diInd;
	}

	public void setDiInd(char diInd)
	{
		this.diInd = diInd;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public String getEtExemptRsnCd()
	{
		return etExemptRsnCd;
	}

	public void setEtExemptRsnCd(String etExemptRsnCd)
	{
		this.etExemptRsnCd = etExemptRsnCd;
	}

	/**
	 * May return null. Assigning the result to a long unboxes it, so long id = getIndvId() on a
	 * fresh instance throws NullPointerException.
	 */
	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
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
}

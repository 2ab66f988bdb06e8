/*
 * Carries one COLA-change row as a mutable, serializable bean. Its fields are set and read only
 * through plain accessors that check nothing, and getTYPE reports a constant type string.
 * Primitive fields read 0 or char 0 until set; Timestamp and String fields read null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_COLA_CHANGES: a property per column, named as the column in camel case.
 */
public class EdColaChangesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdColaChanges";

	private long caseNum;
	/**
	 * Timestamp is mutable and the setter keeps the reference it receives. A later change to that
	 * same object made elsewhere therefore also shows here, and the same holds for edbcRunDt.
	 */
	private Timestamp colaMonth;
	/**
	 * Both switch fields are single chars with no check on allowed values. An unset switch reads
	 * char 0, not a blank or a letter, so a test for 'Y' is false on a row where it was never set.
	 */
	private char diNoticeTriggeredSw;
	private char edNoticeSetSw;
	private Timestamp edbcRunDt;
	private long edgNum;
	/**
	 * A primitive long, so 0 serves both as the unset default and as a storable value.
	 */
	private long edgTraceId;
	private String noticeReason;
	private String triggerCd;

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

	public Timestamp getColaMonth()
	{
		return colaMonth;
	}

	public void setColaMonth(Timestamp colaMonth)
	{
		this.colaMonth = colaMonth;
	}

	public char getDiNoticeTriggeredSw()
	{
		return diNoticeTriggeredSw;
	}

	public void setDiNoticeTriggeredSw(char diNoticeTriggeredSw)
	{
		this.diNoticeTriggeredSw = diNoticeTriggeredSw;
	}

	public char getEdNoticeSetSw()
	{
		return edNoticeSetSw;
	}

	public void setEdNoticeSetSw(char edNoticeSetSw)
	{
		this.edNoticeSetSw = edNoticeSetSw;
	}

	public Timestamp getEdbcRunDt()
	{
		return edbcRunDt;
	}

	public void setEdbcRunDt(Timestamp edbcRunDt)
	{
		this.edbcRunDt = edbcRunDt;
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

	public String getNoticeReason()
	{
		return noticeReason;
	}

	public void setNoticeReason(String noticeReason)
	{
		this.noticeReason = noticeReason;
	}

	public String getTriggerCd()
	{
		return triggerCd;
	}

	public void setTriggerCd(String triggerCd)
	{
		this.triggerCd = triggerCd;
	}
}

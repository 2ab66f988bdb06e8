/*
 * Holds one trigger row as mutable properties whose getters return what the setters last stored,
 * unchecked. Unlike InMmisSendRepCargo, every numeric field here is a primitive long, so none can
 * be null and an unset one reads as 0.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_MMIS_TRIGGER: a property per column, named as the column in camel case.
 */
public class InMmisTriggerCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InMmisTrigger";

	/**
	 * Kept by reference, not copied, as with every Timestamp setter in these cargo classes.
	 */
	private Timestamp begDt;
	private long caseNum;
	private long edgNum;
	private long indvId;
	/**
	 * A primitive char, so a status that was never set reads as the char value 0, not null.
	 */
	private char processStatus;
	private long requestId;
	/**
	 * Only stored here. Nothing in this class raises or resets it, so a new count takes effect
	 * only through setRetryCounterNum.
	 */
	private long retryCounterNum;
	private long sequenceNum;
	private String triggerCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getBegDt()
	{
		return begDt;
	}

	public void setBegDt(Timestamp begDt)
	{
		this.begDt = begDt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getProcessStatus()
	{
		return processStatus;
	}

	public void setProcessStatus(char processStatus)
	{
		this.processStatus = processStatus;
	}

	public long getRequestId()
	{
		return requestId;
	}

	public void setRequestId(long requestId)
	{
		this.requestId = requestId;
	}

	public long getRetryCounterNum()
	{
		return retryCounterNum;
	}

	public void setRetryCounterNum(long retryCounterNum)
	{
		this.retryCounterNum = retryCounterNum;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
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

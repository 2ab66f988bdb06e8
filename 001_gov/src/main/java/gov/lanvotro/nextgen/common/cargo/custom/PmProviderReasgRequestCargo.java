/*
 * Holds one provider reassignment request: previous and new provider IDs with their service
 * sequence numbers, a process indicator, a request sequence number and a request date. Getters and
 * setters store values unchecked, with audit fields from AuditType0Cargo. No method checks that
 * the previous and new providers differ.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of PM_PROVIDER_REASG_REQUEST: a property per column, named as the column in camel case.
 */
public class PmProviderReasgRequestCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviderReasgRequest";

	/**
	 * All IDs and sequence numbers are primitive longs, so unset ones read as 0, never null.
	 */
	private long newProviderId;
	private long newProviderServiceSeqNum;
	private long prevProviderId;
	private long prevProviderServiceSeqNum;
	private char processInd;
	private long providerReasgReqSeqNum;
	/**
	 * A java.sql.Timestamp, unlike the common.util Timestamp that PmProviderPersonCargo uses.
	 */
	private Timestamp requestDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getNewProviderId()
	{
		return newProviderId;
	}

	public void setNewProviderId(long newProviderId)
	{
		this.newProviderId = newProviderId;
	}

	public long getNewProviderServiceSeqNum()
	{
		return newProviderServiceSeqNum;
	}

	public void setNewProviderServiceSeqNum(long newProviderServiceSeqNum)
	{
		this.newProviderServiceSeqNum = newProviderServiceSeqNum;
	}

	public long getPrevProviderId()
	{
		return prevProviderId;
	}

	public void setPrevProviderId(long prevProviderId)
	{
		this.prevProviderId = prevProviderId;
	}

	public long getPrevProviderServiceSeqNum()
	{
		return prevProviderServiceSeqNum;
	}

	public void setPrevProviderServiceSeqNum(long prevProviderServiceSeqNum)
	{
		this.prevProviderServiceSeqNum = prevProviderServiceSeqNum;
	}

	public char getProcessInd()
	{
		return processInd;
	}

	public void setProcessInd(char processInd)
	{
		this.processInd = processInd;
	}

	public long getProviderReasgReqSeqNum()
	{
		return providerReasgReqSeqNum;
	}

	public void setProviderReasgReqSeqNum(long providerReasgReqSeqNum)
	{
		this.providerReasgReqSeqNum = providerReasgReqSeqNum;
	}

	public Timestamp getRequestDt()
	{
		return requestDt;
	}

	public void setRequestDt(Timestamp requestDt)
	{
		// Keeps the caller's Timestamp object, not a copy.
		this.requestDt = requestDt;
	}
}

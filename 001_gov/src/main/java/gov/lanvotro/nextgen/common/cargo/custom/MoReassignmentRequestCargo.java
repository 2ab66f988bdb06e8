/*
 * Holds one reassignment request as a mutable, serializable bean with unchecked getter and setter
 * pairs; getTYPE returns a fixed type name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of MO_REASSIGNMENT_REQUEST: a property per column, named as the column in camel case.
 */
public class MoReassignmentRequestCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoReassignmentRequest";

	/**
	 * requestId is a boxed Long, so it reads null until set, while requestSeqNum reads 0.
	 * Assigning a null getRequestId() result to a long throws NullPointerException.
	 */
	private Long requestId;
	private long requestSeqNum;
	private String sourceValue;
	/**
	 * statusCd and sourceValue are stored as given; no status transitions are enforced here.
	 */
	private String statusCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public Long getRequestId()
	{
		return requestId;
	}

	public void setRequestId(Long requestId)
	{
		this.requestId = requestId;
	}

	public long getRequestSeqNum()
	{
		return requestSeqNum;
	}

	public void setRequestSeqNum(long requestSeqNum)
	{
		this.requestSeqNum = requestSeqNum;
	}

	public String getSourceValue()
	{
		return sourceValue;
	}

	public void setSourceValue(String sourceValue)
	{
		this.sourceValue = sourceValue;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}
}

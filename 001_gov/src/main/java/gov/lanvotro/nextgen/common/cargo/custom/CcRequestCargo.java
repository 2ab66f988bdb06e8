/*
 * Holds a request's ID, its case number and a change-type code as plain accessors, plus a constant
 * type string from getTYPE. No check links the request to the case.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CC_REQUEST: a property per column, named as the column in camel case.
 */
public class CcRequestCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CcRequest";

	private long caseNum;
	private String changeTypeCd;
	/**
	 * requestId is a primitive long that reads 0 until it is set. CcRequestAssignmentsCargo holds
	 * its requestId as a String, so moving the value between the two classes needs an explicit
	 * conversion.
	 */
	private long requestId;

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

	public String getChangeTypeCd()
	{
		return changeTypeCd;
	}

	public void setChangeTypeCd(String changeTypeCd)
	{
		this.changeTypeCd = changeTypeCd;
	}

	public long getRequestId()
	{
		return requestId;
	}

	public void setRequestId(long requestId)
	{
		this.requestId = requestId;
	}
}

/*
 * Holds a case number and three codes, for change type, change status and conflict status, over
 * the audit fields inherited from AuditType0Cargo, with a getter and a setter per property.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of RMC_MISCELLANEOUS: a property per column, named as the column in camel case.
 */
public class RMCMiscellaneousCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RMCMiscellaneous";

	/**
	 * A long that reads 0 until set, while RMCaseAddress and RMAddressDetails hold the case number
	 * as a String.
	 */
	private long caseNum;
	/**
	 * All three codes are Strings that stay null until set, and no list of allowed values is
	 * checked here.
	 */
	private String changeStatusCode;
	private String changeTypeCode;
	private String conflictStatusCode;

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

	public String getChangeStatusCode()
	{
		return changeStatusCode;
	}

	public void setChangeStatusCode(String changeStatusCode)
	{
		this.changeStatusCode = changeStatusCode;
	}

	public String getChangeTypeCode()
	{
		return changeTypeCode;
	}

	public void setChangeTypeCode(String changeTypeCode)
	{
		this.changeTypeCode = changeTypeCode;
	}

	public String getConflictStatusCode()
	{
		return conflictStatusCode;
	}

	public void setConflictStatusCode(String conflictStatusCode)
	{
		this.conflictStatusCode = conflictStatusCode;
	}
}

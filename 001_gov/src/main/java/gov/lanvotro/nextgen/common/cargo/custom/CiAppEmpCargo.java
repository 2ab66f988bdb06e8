/*
 * Holds a member ID and a sequence number for an application employment record, plus getTYPE. Both
 * values are Strings here. The other CI_APP cargos in this package hold memberId as a long, so
 * moving values between them needs a conversion.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of CI_APP_EMP: a property per column, named as the column in camel case.
 */
public class CiAppEmpCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CiAppEmp";

	private String memberId;
	private String sequenceNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getMemberId()
	{
		return memberId;
	}

	public void setMemberId(String memberId)
	{
		this.memberId = memberId;
	}

	public String getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(String sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}
}

package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CI_QUATERLY_WAGE: a property per column, named as the column in camel case.
 */
public class CiQuaterlyWageCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CiQuaterlyWage";

	private Long empSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Long getEmpSeqNum()
	{
		return empSeqNum;
	}

	public void setEmpSeqNum(Long empSeqNum)
	{
		this.empSeqNum = empSeqNum;
	}
}

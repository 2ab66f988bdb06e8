package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_TRIBAL_BENEFIT: a property per column, named as the column in camel case.
 */
public class VTribalBenefitCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VTribalBenefit";

	private int caseNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(int caseNum)
	{
		this.caseNum = caseNum;
	}
}

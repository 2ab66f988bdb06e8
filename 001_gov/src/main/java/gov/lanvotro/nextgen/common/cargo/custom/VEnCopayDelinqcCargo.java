package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_EN_COPAY_DELINQC: a property per column, named as the column in camel case.
 */
public class VEnCopayDelinqcCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VEnCopayDelinqc";

	private String caseNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}
}

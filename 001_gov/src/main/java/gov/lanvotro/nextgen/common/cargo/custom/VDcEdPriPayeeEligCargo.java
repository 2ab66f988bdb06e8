package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_DC_ED_PRI_PAYEE_ELIG: a property per column, named as the column in camel case.
 */
public class VDcEdPriPayeeEligCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcEdPriPayeeElig";

	private String t1EdgNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getT1EdgNum()
	{
		return t1EdgNum;
	}

	public void setT1EdgNum(String t1EdgNum)
	{
		this.t1EdgNum = t1EdgNum;
	}
}

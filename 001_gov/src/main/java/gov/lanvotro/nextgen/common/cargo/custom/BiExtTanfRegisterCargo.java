package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of BI_EXT_TANF_REGISTER: a property per column, named as the column in camel case.
 */
public class BiExtTanfRegisterCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiExtTanfRegister";

	private String edgNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(String edgNum)
	{
		this.edgNum = edgNum;
	}
}

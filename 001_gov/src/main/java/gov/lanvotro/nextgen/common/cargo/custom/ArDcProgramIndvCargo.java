package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of AR_DC_PROGRAM_INDV: a property per column, named as the column in camel case.
 */
public class ArDcProgramIndvCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ArDcProgramIndv";


	public String getTYPE()
	{
		return TYPE;
	}
}

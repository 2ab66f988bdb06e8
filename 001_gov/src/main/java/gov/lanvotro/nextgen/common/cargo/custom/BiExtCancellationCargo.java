package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of BI_EXT_CANCELLATION: a property per column, named as the column in camel case.
 */
public class BiExtCancellationCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiExtCancellation";


	public String getTYPE()
	{
		return TYPE;
	}
}

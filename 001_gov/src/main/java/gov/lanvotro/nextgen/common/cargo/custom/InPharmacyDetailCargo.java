package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of IN_PHARMACY_DETAIL: a property per column, named as the column in camel case.
 */
public class InPharmacyDetailCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InPharmacyDetail";


	public String getTYPE()
	{
		return TYPE;
	}
}

package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * One row of MO_EMPLOYEE_FACILITIES: a property per column, named as the column in camel case.
 */
public class MoEmployeeFacilitiesCargo extends MoEmployeeFacilitiesExtendCargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilities";


	public String getTYPE()
	{
		return TYPE;
	}
}

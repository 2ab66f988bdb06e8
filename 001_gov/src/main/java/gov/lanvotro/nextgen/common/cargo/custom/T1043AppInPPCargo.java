package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of T1043_APP_IN_PP: a property per column, named as the column in camel case.
 */
public class T1043AppInPPCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.T1043AppInPP";


	public String getTYPE()
	{
		return TYPE;
	}
}

package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of T1029_APP_ABS_PRNT: a property per column, named as the column in camel case.
 */
public class T1029AppAbsPrntCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.T1029AppAbsPrnt";


	public String getTYPE()
	{
		return TYPE;
	}
}

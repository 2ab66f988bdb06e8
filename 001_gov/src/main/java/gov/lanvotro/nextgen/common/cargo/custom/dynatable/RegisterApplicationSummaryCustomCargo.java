package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of REGISTER_APPLICATION_SUMMARY_CUSTOM: a property per column, named as the column in camel case.
 */
public class RegisterApplicationSummaryCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.dynatable.RegisterApplicationSummaryCustom";


	public String getTYPE()
	{
		return TYPE;
	}
}

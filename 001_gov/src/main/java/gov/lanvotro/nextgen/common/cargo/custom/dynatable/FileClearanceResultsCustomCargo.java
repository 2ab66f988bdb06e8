package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of FILE_CLEARANCE_RESULTS_CUSTOM: a property per column, named as the column in camel case.
 */
public class FileClearanceResultsCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.dynatable.FileClearanceResultsCustom";


	public String getTYPE()
	{
		return TYPE;
	}
}

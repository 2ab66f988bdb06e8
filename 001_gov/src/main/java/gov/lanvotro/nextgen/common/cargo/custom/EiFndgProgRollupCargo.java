package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of EI_FNDG_PROG_ROLLUP: a property per column, named as the column in camel case.
 */
public class EiFndgProgRollupCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EiFndgProgRollup";


	public String getTYPE()
	{
		return TYPE;
	}
}

package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_MA_SCREEN_BLOCK_CODES: a property per column, named as the column in camel case.
 */
public class DcMaScreenBlockCodesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcMaScreenBlockCodes";


	public String getTYPE()
	{
		return TYPE;
	}
}

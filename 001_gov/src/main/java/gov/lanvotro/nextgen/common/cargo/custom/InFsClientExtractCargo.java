package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of IN_FS_CLIENT_EXTRACT: a property per column, named as the column in camel case.
 */
public class InFsClientExtractCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InFsClientExtract";


	public String getTYPE()
	{
		return TYPE;
	}
}

package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of T1049_APP_IN_SPS_I: a property per column, named as the column in camel case.
 */
public class T1049AppInSpsICargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.T1049AppInSpsI";


	public String getTYPE()
	{
		return TYPE;
	}
}

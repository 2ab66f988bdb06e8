package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_MA_EA_ROLE_MAP: a property per column, named as the column in camel case.
 */
public class DcMaEaRoleMapCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcMaEaRoleMap";

	private String chimesMaId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getChimesMaId()
	{
		return chimesMaId;
	}

	public void setChimesMaId(String chimesMaId)
	{
		this.chimesMaId = chimesMaId;
	}
}

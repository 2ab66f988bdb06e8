package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_ALIEN_SAVE_RESPONSE: a property per column, named as the column in camel case.
 */
public class DcAlienSaveResponseCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcAlienSaveResponse";

	private String saveId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getSaveId()
	{
		return saveId;
	}

	public void setSaveId(String saveId)
	{
		this.saveId = saveId;
	}
}

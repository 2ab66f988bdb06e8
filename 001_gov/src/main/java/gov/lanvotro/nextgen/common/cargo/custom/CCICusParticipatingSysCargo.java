package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CCI_CUS_PARTICIPATING_SYS: a property per column, named as the column in camel case.
 */
public class CCICusParticipatingSysCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CCICusParticipatingSys";

	private String participatingProgramID;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getParticipatingProgramID()
	{
		return participatingProgramID;
	}

	public void setParticipatingProgramID(String participatingProgramID)
	{
		this.participatingProgramID = participatingProgramID;
	}
}

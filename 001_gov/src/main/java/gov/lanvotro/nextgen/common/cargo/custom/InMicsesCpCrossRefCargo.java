package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_MICSES_CP_CROSS_REF: a property per column, named as the column in camel case.
 */
public class InMicsesCpCrossRefCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InMicsesCpCrossRef";

	private String cpIvdMemberId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCpIvdMemberId()
	{
		return cpIvdMemberId;
	}

	public void setCpIvdMemberId(String cpIvdMemberId)
	{
		this.cpIvdMemberId = cpIvdMemberId;
	}
}

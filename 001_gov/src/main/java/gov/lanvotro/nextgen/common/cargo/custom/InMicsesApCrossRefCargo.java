package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_MICSES_AP_CROSS_REF: a property per column, named as the column in camel case.
 */
public class InMicsesApCrossRefCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InMicsesApCrossRef";

	private String apIvdMemberId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getApIvdMemberId()
	{
		return apIvdMemberId;
	}

	public void setApIvdMemberId(String apIvdMemberId)
	{
		this.apIvdMemberId = apIvdMemberId;
	}
}

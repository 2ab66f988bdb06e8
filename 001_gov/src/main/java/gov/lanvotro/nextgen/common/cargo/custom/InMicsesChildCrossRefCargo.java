package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_MICSES_CHILD_CROSS_REF: a property per column, named as the column in camel case.
 */
public class InMicsesChildCrossRefCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InMicsesChildCrossRef";

	private String childIvdMemberId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getChildIvdMemberId()
	{
		return childIvdMemberId;
	}

	public void setChildIvdMemberId(String childIvdMemberId)
	{
		this.childIvdMemberId = childIvdMemberId;
	}
}

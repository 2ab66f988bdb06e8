package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN1095B_NORMALIZED_AUDIT: a property per column, named as the column in camel case.
 */
public class In1095bNormalizedAuditCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.In1095bNormalizedAudit";

	private String normalizedId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getNormalizedId()
	{
		return normalizedId;
	}

	public void setNormalizedId(String normalizedId)
	{
		this.normalizedId = normalizedId;
	}
}

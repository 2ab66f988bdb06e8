/*
 * Holds a description and a handbook section as two strings that are set and read back unchanged,
 * each null until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CO_TF_REF_TABLE: a property per column, named as the column in camel case.
 */
public class CoTfRefTableCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoTfRefTable";

	private String description;
	private String handbooksection;

	/**
	 * Returns the fixed package-qualified name held in TYPE, which is the same for every instance
	 * and independent of the stored strings.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getHandbooksection()
	{
		return handbooksection;
	}

	public void setHandbooksection(String handbooksection)
	{
		this.handbooksection = handbooksection;
	}
}

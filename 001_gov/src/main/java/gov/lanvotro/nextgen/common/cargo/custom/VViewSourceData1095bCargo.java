/*
 * Holds applicableYear and sourceIndvId of one row as ints set and read through matching
 * accessors, with no checks; getTYPE yields one fixed string for every instance.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_VIEW_SOURCE_DATA1095B: a property per column, named as the column in camel case.
 */
public class VViewSourceData1095bCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VViewSourceData1095b";

	private int applicableYear;
	/**
	 * An int caps at 2,147,483,647, so a larger id cannot be stored here; unset, it reads 0.
	 */
	private int sourceIndvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getApplicableYear()
	{
		return applicableYear;
	}

	public void setApplicableYear(int applicableYear)
	{
		this.applicableYear = applicableYear;
	}

	public int getSourceIndvId()
	{
		return sourceIndvId;
	}

	public void setSourceIndvId(int sourceIndvId)
	{
		this.sourceIndvId = sourceIndvId;
	}
}

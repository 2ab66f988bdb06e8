/*
 * Ties a field id to a reference table and a reference-table field. All three are longs stored and
 * returned unchanged, and getTYPE returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of RT_TABLE_FIELD: a property per column, named as the column in camel case.
 */
public class RtTableFieldCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RtTableField";

	private long fieldId;
	/**
	 * A long here, whereas RtFieldDomainCargo holds refTableFieldId as a String.
	 */
	private long refTableFieldId;
	private long refTableId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getFieldId()
	{
		return fieldId;
	}

	public void setFieldId(long fieldId)
	{
		this.fieldId = fieldId;
	}

	public long getRefTableFieldId()
	{
		return refTableFieldId;
	}

	public void setRefTableFieldId(long refTableFieldId)
	{
		this.refTableFieldId = refTableFieldId;
	}

	public long getRefTableId()
	{
		return refTableId;
	}

	public void setRefTableId(long refTableId)
	{
		this.refTableId = refTableId;
	}
}

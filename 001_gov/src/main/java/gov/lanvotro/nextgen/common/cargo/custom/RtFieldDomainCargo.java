/*
 * Describes one field of a reference table: its name, data type, maximum length, whether nulls are
 * allowed, and the ids that tie it to a table. Values pass through the accessors unchanged.
 * getTYPE returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of RT_FIELD_DOMAIN: a property per column, named as the column in camel case.
 */
public class RtFieldDomainCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RtFieldDomain";

	private String dataType;
	private long fieldId;
	/**
	 * maxLength is a String, not a number. Nothing here parses it, so callers must convert it and
	 * handle null or non-numeric text.
	 */
	private String maxLength;
	private String name;
	/**
	 * nullsAllowed is free text; no set of accepted values is enforced here.
	 */
	private String nullsAllowed;
	/**
	 * A String here, though RtTableFieldCargo and RtFieldValuesCargo hold refTableFieldId as a
	 * long, so comparing them needs a conversion.
	 */
	private String refTableFieldId;
	private long refTableId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDataType()
	{
		return dataType;
	}

	public void setDataType(String dataType)
	{
		this.dataType = dataType;
	}

	public long getFieldId()
	{
		return fieldId;
	}

	public void setFieldId(long fieldId)
	{
		this.fieldId = fieldId;
	}

	public String getMaxLength()
	{
		return maxLength;
	}

	public void setMaxLength(String maxLength)
	{
		this.maxLength = maxLength;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getNullsAllowed()
	{
		return nullsAllowed;
	}

	public void setNullsAllowed(String nullsAllowed)
	{
		this.nullsAllowed = nullsAllowed;
	}

	public String getRefTableFieldId()
	{
		return refTableFieldId;
	}

	public void setRefTableFieldId(String refTableFieldId)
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

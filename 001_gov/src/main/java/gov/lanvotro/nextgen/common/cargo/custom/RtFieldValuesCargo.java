/*
 * Holds one value of a reference-table field, together with the table's name and version, the
 * column name, and the field, row and table ids it belongs to. Each accessor stores or returns its
 * field unchanged, with no cross-field check. getTYPE returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of RT_FIELD_VALUES: a property per column, named as the column in camel case.
 */
public class RtFieldValuesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RtFieldValues";

	private String columnName;
	private long fieldId;
	private long fieldRowId;
	private String fieldValue;
	/**
	 * refTableFieldId and refTableFieldIdDesc are separate longs. Setting one leaves the other
	 * untouched, and both read 0 when never set.
	 */
	private long refTableFieldId;
	private long refTableFieldIdDesc;
	private long refTableId;
	/**
	 * rowid is a String, kept apart from the long fieldRowId; nothing here keeps the two in step.
	 */
	private String rowid;
	private String tableName;
	/**
	 * A long, the same type as version in RtTableCargo; it reads 0 when never set.
	 */
	private long tableVersion;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getColumnName()
	{
		return columnName;
	}

	public void setColumnName(String columnName)
	{
		this.columnName = columnName;
	}

	public long getFieldId()
	{
		return fieldId;
	}

	public void setFieldId(long fieldId)
	{
		this.fieldId = fieldId;
	}

	public long getFieldRowId()
	{
		return fieldRowId;
	}

	public void setFieldRowId(long fieldRowId)
	{
		this.fieldRowId = fieldRowId;
	}

	public String getFieldValue()
	{
		return fieldValue;
	}

	public void setFieldValue(String fieldValue)
	{
		this.fieldValue = fieldValue;
	}

	public long getRefTableFieldId()
	{
		return refTableFieldId;
	}

	public void setRefTableFieldId(long refTableFieldId)
	{
		this.refTableFieldId = refTableFieldId;
	}

	public long getRefTableFieldIdDesc()
	{
		return refTableFieldIdDesc;
	}

	public void setRefTableFieldIdDesc(long refTableFieldIdDesc)
	{
		this.refTableFieldIdDesc = refTableFieldIdDesc;
	}

	public long getRefTableId()
	{
		return refTableId;
	}

	public void setRefTableId(long refTableId)
	{
		this.refTableId = refTableId;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public String getTableName()
	{
		return tableName;
	}

	public void setTableName(String tableName)
	{
		this.tableName = tableName;
	}

	public long getTableVersion()
	{
		return tableVersion;
	}

	public void setTableVersion(long tableVersion)
	{
		this.tableVersion = tableVersion;
	}
}

/*
 * Holds a table name and id, field and row ids, two version numbers, a code, an effective begin
 * timestamp and a one-character versioning flag as independent properties. Each is stored and
 * returned unchanged, with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Value object: the properties its callers read and write.
 */
public class ReferenceTableSessionInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String code;
	/**
	 * codeFieldId is an int while descFieldId and the other ids are long. Mind the width when
	 * copying values between them.
	 */
	private int codeFieldId;
	private long descFieldId;
	/**
	 * The getter returns this same Timestamp object, so a caller that mutates it changes the value
	 * held here.
	 */
	private Timestamp effBeginDt;
	private long fieldRowId;
	private long maxVersion;
	private long refTableId;
	private String tableName;
	private long tableVersion;
	/**
	 * An unset char reads as the zero char, which matches no letter flag a caller might test for,
	 * and it can never be null.
	 */
	private char versioning;

	public String getCode()
	{
		return code;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public int getCodeFieldId()
	{
		return codeFieldId;
	}

	public void setCodeFieldId(int codeFieldId)
	{
		this.codeFieldId = codeFieldId;
	}

	public long getDescFieldId()
	{
		return descFieldId;
	}

	public void setDescFieldId(long descFieldId)
	{
		this.descFieldId = descFieldId;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public long getFieldRowId()
	{
		return fieldRowId;
	}

	public void setFieldRowId(long fieldRowId)
	{
		this.fieldRowId = fieldRowId;
	}

	public long getMaxVersion()
	{
		return maxVersion;
	}

	public void setMaxVersion(long maxVersion)
	{
		this.maxVersion = maxVersion;
	}

	public long getRefTableId()
	{
		return refTableId;
	}

	public void setRefTableId(long refTableId)
	{
		this.refTableId = refTableId;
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

	public char getVersioning()
	{
		return versioning;
	}

	public void setVersioning(char versioning)
	{
		this.versioning = versioning;
	}
}

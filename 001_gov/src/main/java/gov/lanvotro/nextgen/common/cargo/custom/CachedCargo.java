/*
 * Holds a finder name, a package name, a table name, an attributes array, a result array and an
 * untyped dbCargo object, and extends AuditType0Cargo. getTYPE returns its fixed type name. Every
 * accessor passes its value straight through, so the arrays and the object belong to whoever set
 * them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CACHED: a property per column, named as the column in camel case.
 */
public class CachedCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.Cached";

	/**
	 * The arrays are stored and returned by reference, so changing an element of the array from
	 * getAttributes or getResult also changes this cargo; pass a copy to keep the two apart.
	 */
	private Object[] attributes;
	/**
	 * Typed as Object, so readers must cast it, and a wrong cast throws ClassCastException.
	 */
	private Object dbCargo;
	private String finderName;
	private String packageName;
	private Object[] result;
	private String tableName;

	public String getTYPE()
	{
		return TYPE;
	}

	public Object[] getAttributes()
	{
		return attributes;
	}

	public void setAttributes(Object[] attributes)
	{
		this.attributes = attributes;
	}

	public Object getDbCargo()
	{
		return dbCargo;
	}

	public void setDbCargo(Object dbCargo)
	{
		this.dbCargo = dbCargo;
	}

	public String getFinderName()
	{
		return finderName;
	}

	public void setFinderName(String finderName)
	{
		this.finderName = finderName;
	}

	public String getPackageName()
	{
		return packageName;
	}

	public void setPackageName(String packageName)
	{
		this.packageName = packageName;
	}

	public Object[] getResult()
	{
		return result;
	}

	public void setResult(Object[] result)
	{
		this.result = result;
	}

	public String getTableName()
	{
		return tableName;
	}

	public void setTableName(String tableName)
	{
		this.tableName = tableName;
	}
}

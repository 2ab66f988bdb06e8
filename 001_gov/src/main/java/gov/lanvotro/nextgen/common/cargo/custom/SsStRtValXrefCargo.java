/*
 * Holds one cross-reference entry naming a table, a column in it and a value of that column, all
 * as plain strings in a serializable bean. No accessor checks that the names exist or that the
 * value fits the column.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of SS_ST_RT_VAL_XREF: a property per column, named as the column in camel case.
 */
public class SsStRtValXrefCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.SsStRtValXref";

	/**
	 * This bean does not enforce that the column name, its value or the table name is set.
	 */
	private String ssStColumnName;
	private String ssStColumnVal;
	private String ssStTableName;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getSsStColumnName()
	{
		return ssStColumnName;
	}

	public void setSsStColumnName(String ssStColumnName)
	{
		this.ssStColumnName = ssStColumnName;
	}

	public String getSsStColumnVal()
	{
		return ssStColumnVal;
	}

	public void setSsStColumnVal(String ssStColumnVal)
	{
		this.ssStColumnVal = ssStColumnVal;
	}

	public String getSsStTableName()
	{
		return ssStTableName;
	}

	public void setSsStTableName(String ssStTableName)
	{
		this.ssStTableName = ssStTableName;
	}
}

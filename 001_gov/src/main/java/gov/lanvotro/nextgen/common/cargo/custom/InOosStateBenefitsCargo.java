/*
 * Holds one benefits row, an individual id, a row id string and an ssn, each stored and returned
 * unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_OOS_STATE_BENEFITS: a property per column, named as the column in camel case.
 */
public class InOosStateBenefitsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InOosStateBenefits";

	/**
	 * An int, not a long, so values are limited to the int range, up to 2147483647, and read 0
	 * when unset.
	 */
	private int indvId;
	/**
	 * Kept as an opaque string; nothing here parses it.
	 */
	private String rowid;
	private int ssn;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getIndvId()
	{
		return indvId;
	}

	public void setIndvId(int indvId)
	{
		this.indvId = indvId;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public int getSsn()
	{
		return ssn;
	}

	public void setSsn(int ssn)
	{
		this.ssn = ssn;
	}
}

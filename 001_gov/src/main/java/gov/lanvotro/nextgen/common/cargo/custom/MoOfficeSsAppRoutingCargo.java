/*
 * Holds one office routing record as a mutable, serializable bean that pairs an office number with
 * a program code. Each value is read and written through an unchecked getter and setter, and
 * getTYPE returns a fixed type name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of MO_OFFICE_SS_APP_ROUTING: a property per column, named as the column in camel case.
 */
public class MoOfficeSsAppRoutingCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoOfficeSsAppRouting";

	private long officeNum;
	/**
	 * progCd is stored as given, and null is accepted.
	 */
	private String progCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public String getProgCd()
	{
		return progCd;
	}

	public void setProgCd(String progCd)
	{
		this.progCd = progCd;
	}
}

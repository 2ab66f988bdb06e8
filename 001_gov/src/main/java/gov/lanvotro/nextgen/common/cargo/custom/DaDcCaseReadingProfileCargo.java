/*
 * Holds a long empId and a single-character switch for one record as a serializable bean. getTYPE
 * returns a fixed qualified name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DA_DC_CASE_READING_PROFILE: a property per column, named as the column in camel case.
 */
public class DaDcCaseReadingProfileCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DaDcCaseReadingProfile";

	private long empId;
	/**
	 * A char field defaults to the zero char, not to a space or a letter, so an unset switch can
	 * only be recognised by comparing it with that zero value.
	 */
	private char expenseInformationSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public char getExpenseInformationSw()
	{
		return expenseInformationSw;
	}

	public void setExpenseInformationSw(char expenseInformationSw)
	{
		this.expenseInformationSw = expenseInformationSw;
	}
}

/*
 * Holds one office mail-code record as a mutable, serializable bean. Each field is read and
 * written through an unchecked getter and setter, and getTYPE returns a fixed type name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of MO_OFFICE_MAILCODES: a property per column, named as the column in camel case.
 */
public class MoOfficeMailcodesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoOfficeMailcodes";

	private String mailCd;
	/**
	 * A primitive long, so an unset office number reads 0.
	 */
	private long officeNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getMailCd()
	{
		return mailCd;
	}

	public void setMailCd(String mailCd)
	{
		this.mailCd = mailCd;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}
}

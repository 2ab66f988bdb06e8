/*
 * Holds a mail code with its print status, run id and a copy count, each read and written through
 * a plain accessor with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of RP_MAIL_CODE: a property per column, named as the column in camel case.
 */
public class RpMailCodeCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RpMailCode";

	private String mailCode;
	/**
	 * Boxed Long, so it is null until set, and unboxing it to long then throws
	 * NullPointerException; runId below is a primitive long that reads 0 until set.
	 */
	private Long numberOfCopies;
	private String printStatusCd;
	private long runId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getMailCode()
	{
		return mailCode;
	}

	public void setMailCode(String mailCode)
	{
		this.mailCode = mailCode;
	}

	public Long getNumberOfCopies()
	{
		return numberOfCopies;
	}

	public void setNumberOfCopies(Long numberOfCopies)
	{
		this.numberOfCopies = numberOfCopies;
	}

	public String getPrintStatusCd()
	{
		return printStatusCd;
	}

	public void setPrintStatusCd(String printStatusCd)
	{
		this.printStatusCd = printStatusCd;
	}

	public long getRunId()
	{
		return runId;
	}

	public void setRunId(long runId)
	{
		this.runId = runId;
	}
}

/*
 * Holds one IN_EPC_ENROLLMENT_DATA row as a mutable bean: an account number and a program code as
 * strings, a provider id as a primitive long, and a one-character flag. Each value is stored by
 * its setter without checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_EPC_ENROLLMENT_DATA: a property per column, named as the column in camel case.
 */
public class InEpcEnrollmentDataCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InEpcEnrollmentData";

	/**
	 * epcAccountNum is a String, so leading zeros and non-digit characters are kept as given.
	 */
	private String epcAccountNum;
	private char indvProviderFlag;
	private long indvProviderId;
	private String programCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getEpcAccountNum()
	{
		return epcAccountNum;
	}

	public void setEpcAccountNum(String epcAccountNum)
	{
		this.epcAccountNum = epcAccountNum;
	}

	public char getIndvProviderFlag()
	{
		return indvProviderFlag;
	}

	public void setIndvProviderFlag(char indvProviderFlag)
	{
		this.indvProviderFlag = indvProviderFlag;
	}

	public long getIndvProviderId()
	{
		return indvProviderId;
	}

	public void setIndvProviderId(long indvProviderId)
	{
		this.indvProviderId = indvProviderId;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}
}

/*
 * Carries one IRS_ERROR_DETAILS record: an error code and message for an individual and a fiscal
 * year. All four values pass through plain getter/setter pairs without checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IRS_ERROR_DETAILS: a property per column, named as the column in camel case.
 */
public class IrsErrorDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.IrsErrorDetails";

	private String errorCd;
	private String errorMsg;
	/**
	 * fiscalYear is a String, so no range or format is enforced, and "2024" and " 2024" count as
	 * different values.
	 */
	private String fiscalYear;
	/**
	 * A primitive long that reads 0 when unset, so an error row with no individual cannot be told
	 * apart from one for id 0.
	 */
	private long indvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getErrorCd()
	{
		return errorCd;
	}

	public void setErrorCd(String errorCd)
	{
		this.errorCd = errorCd;
	}

	public String getErrorMsg()
	{
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg)
	{
		this.errorMsg = errorMsg;
	}

	public String getFiscalYear()
	{
		return fiscalYear;
	}

	public void setFiscalYear(String fiscalYear)
	{
		this.fiscalYear = fiscalYear;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}
}

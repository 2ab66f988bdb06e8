/*
 * Holds two text values for one row as a serializable cargo that also carries whatever its
 * AuditType0Cargo parent defines. Callers fill it through the setters and read it back through the
 * getters, with no checks or conversion in between.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CP_CMB_APPEAL_SUBMIT: a property per column, named as the column in camel case.
 */
public class CpCmbAppealSubmitCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this same fixed name for every instance, whatever the fields hold.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CpCmbAppealSubmit";

	private String appSeqNum;
	private String batchUpdateDate;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppSeqNum()
	{
		return appSeqNum;
	}

	public void setAppSeqNum(String appSeqNum)
	{
		this.appSeqNum = appSeqNum;
	}

	public String getBatchUpdateDate()
	{
		return batchUpdateDate;
	}

	public void setBatchUpdateDate(String batchUpdateDate)
	{
		this.batchUpdateDate = batchUpdateDate;
	}
}

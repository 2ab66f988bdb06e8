/*
 * Carries five text fields of a payroll batch control record on top of what AuditType0Cargo
 * supplies, and reports its kind through getTYPE. Every field is a String, including the dates and
 * sequence numbers, so nothing here parses or formats values. Callers must supply each value
 * already in the form its readers expect.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CA_PAYROLL_BATCH_CONTROL: a property per column, named as the column in camel case.
 */
public class CaPayrollBatchControlCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Fixed per class and shared by all instances, so getTYPE returns the same text whatever the
	 * fields hold.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CaPayrollBatchControl";

	private String batchAgencyCd;
	private String batchControlSeqNum;
	/**
	 * batchDt and fileSentDt hold dates as text, and their setters store any string they receive,
	 * including null.
	 */
	private String batchDt;
	private String endingDocNum;
	private String fileSentDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBatchAgencyCd()
	{
		return batchAgencyCd;
	}

	public void setBatchAgencyCd(String batchAgencyCd)
	{
		this.batchAgencyCd = batchAgencyCd;
	}

	public String getBatchControlSeqNum()
	{
		return batchControlSeqNum;
	}

	public void setBatchControlSeqNum(String batchControlSeqNum)
	{
		this.batchControlSeqNum = batchControlSeqNum;
	}

	public String getBatchDt()
	{
		return batchDt;
	}

	public void setBatchDt(String batchDt)
	{
		this.batchDt = batchDt;
	}

	public String getEndingDocNum()
	{
		return endingDocNum;
	}

	public void setEndingDocNum(String endingDocNum)
	{
		this.endingDocNum = endingDocNum;
	}

	public String getFileSentDt()
	{
		return fileSentDt;
	}

	public void setFileSentDt(String fileSentDt)
	{
		this.fileSentDt = fileSentDt;
	}
}

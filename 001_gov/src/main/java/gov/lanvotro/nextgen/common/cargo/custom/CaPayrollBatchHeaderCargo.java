/*
 * Carries a batch agency code, control and header sequence numbers, a batch date and a row id, all
 * as Strings, and extends AuditType0Cargo. getTYPE returns its fixed type name. The first three
 * fields have the same names and types as in CaPayrollBatchControlCargo, so the matching getters
 * and setters can copy values between the two classes.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CA_PAYROLL_BATCH_HEADER: a property per column, named as the column in camel case.
 */
public class CaPayrollBatchHeaderCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CaPayrollBatchHeader";

	private String batchAgencyCd;
	private String batchControlSeqNum;
	private String batchDt;
	/**
	 * Sequence numbers are held as text, so a plain string comparison puts "10" before "9";
	 * convert them before comparing them as numbers.
	 */
	private String batchHeaderSeqNum;
	/**
	 * A plain String with no format check; this class only stores it and returns it.
	 */
	private String rowid;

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

	public String getBatchHeaderSeqNum()
	{
		return batchHeaderSeqNum;
	}

	public void setBatchHeaderSeqNum(String batchHeaderSeqNum)
	{
		this.batchHeaderSeqNum = batchHeaderSeqNum;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}
}

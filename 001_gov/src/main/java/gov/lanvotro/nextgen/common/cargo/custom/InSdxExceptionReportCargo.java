/*
 * Holds one exception report row as a mutable bean: a batch run date kept as an unparsed String
 * and a sequence number kept as a long, with setters storing values unchecked.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_SDX_EXCEPTION_REPORT: a property per column, named as the column in camel case.
 */
public class InSdxExceptionReportCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Same for every instance and returned by getTYPE; it is the class name without the Cargo
	 * suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSdxExceptionReport";

	private String batchRunDt;
	private long repSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBatchRunDt()
	{
		return batchRunDt;
	}

	public void setBatchRunDt(String batchRunDt)
	{
		this.batchRunDt = batchRunDt;
	}

	public long getRepSeqNum()
	{
		return repSeqNum;
	}

	public void setRepSeqNum(long repSeqNum)
	{
		this.repSeqNum = repSeqNum;
	}
}

/*
 * Carries one FW_BATCH_TXN_LOG row: a job's as-of date and run number, an event code and a page
 * id. Each field sits behind a plain getter and setter.
 */
package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.sql.Timestamp;

/**
 * One row of FW_BATCH_TXN_LOG.
 */
public class FwBatchTxnLogCargo extends AuditType0Cargo
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchTxnLog";

	private String jobId;
	private Timestamp asOfDt;
	/**
	 * runNum is a primitive long that reads 0 until set, while the String and Timestamp fields
	 * stay null until set.
	 */
	private long runNum;
	private String eventCd;
	private String pageId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getJobId()
	{
		return jobId;
	}

	public void setJobId(String jobId)
	{
		this.jobId = jobId;
	}

	public Timestamp getAsOfDt()
	{
		return asOfDt;
	}

	public void setAsOfDt(Timestamp asOfDt)
	{
		this.asOfDt = asOfDt;
	}

	public long getRunNum()
	{
		return runNum;
	}

	public void setRunNum(long runNum)
	{
		this.runNum = runNum;
	}

	public String getEventCd()
	{
		return eventCd;
	}

	public void setEventCd(String eventCd)
	{
		this.eventCd = eventCd;
	}

	public String getPageId()
	{
		return pageId;
	}

	public void setPageId(String pageId)
	{
		this.pageId = pageId;
	}
}

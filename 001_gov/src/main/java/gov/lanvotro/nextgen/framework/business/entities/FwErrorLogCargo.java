/*
 * A plain holder of fields with getters and setters. getTYPE returns the same string as
 * FwErrorLogCollection.getTYPE.
 */
package gov.lanvotro.nextgen.framework.business.entities;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;
import java.sql.Timestamp;

/**
 * One row of FW_ERROR_LOG.
 */
public class FwErrorLogCargo extends AuditType0Cargo
{
	/**
	 * Fixed so the serialized form does not rest on an id computed from the class.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.framework.business.entities.FwErrorLog";

	private long referenceId;
	/**
	 * Numeric fields read 0 until set.
	 */
	private long exceptionNum;
	private String exceptionSummary;
	private String exceptionDetail;
	/**
	 * Null until set. The setter keeps the caller's Timestamp object rather than a copy, so later
	 * changes to that object show here.
	 */
	private Timestamp exceptionDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getReferenceId()
	{
		return referenceId;
	}

	public void setReferenceId(long referenceId)
	{
		this.referenceId = referenceId;
	}

	public long getExceptionNum()
	{
		return exceptionNum;
	}

	public void setExceptionNum(long exceptionNum)
	{
		this.exceptionNum = exceptionNum;
	}

	public String getExceptionSummary()
	{
		return exceptionSummary;
	}

	public void setExceptionSummary(String exceptionSummary)
	{
		this.exceptionSummary = exceptionSummary;
	}

	public String getExceptionDetail()
	{
		return exceptionDetail;
	}

	public void setExceptionDetail(String exceptionDetail)
	{
		this.exceptionDetail = exceptionDetail;
	}

	public Timestamp getExceptionDt()
	{
		return exceptionDt;
	}

	public void setExceptionDt(Timestamp exceptionDt)
	{
		this.exceptionDt = exceptionDt;
	}
}

package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of ED_INDV_LTC_PENDING_REASON: a property per column, named as the column in camel case.
 */
public class EdIndvLtcPendingReasonCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this for every instance: the package path plus the class name without Cargo.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReason";

	private long caseNum;
	/**
	 * deleteSw and voidSw are independent chars; this class does not stop both being set or tie
	 * either one to the other fields.
	 */
	private char deleteSw;
	private long edgTraceId;
	private long indvId;
	/**
	 * The caller assigns pendSequenceNum; this class neither generates it nor removes duplicates.
	 */
	private long pendSequenceNum;
	private String pendingReasonCd;
	private String processId;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public char getDeleteSw()
	{
		return deleteSw;
	}

	public void setDeleteSw(char deleteSw)
	{
		this.deleteSw = deleteSw;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getPendSequenceNum()
	{
		return pendSequenceNum;
	}

	public void setPendSequenceNum(long pendSequenceNum)
	{
		this.pendSequenceNum = pendSequenceNum;
	}

	public String getPendingReasonCd()
	{
		return pendingReasonCd;
	}

	public void setPendingReasonCd(String pendingReasonCd)
	{
		this.pendingReasonCd = pendingReasonCd;
	}

	public String getProcessId()
	{
		return processId;
	}

	public void setProcessId(String processId)
	{
		this.processId = processId;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}

package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of CO_NOD_REQUEST_DETAIL: a property per column, named as the column in camel case.
 */
public class CoNodRequestDetailCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Deserialization checks this value against the stream, so changing it makes existing
	 * serialized forms unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoNodRequestDetail";

	private long canceledEdgTraceId;
	private long caseNum;
	/**
	 * A String, while coReqSeq is a long. Sorting coNodSeq values as text puts "10" before "9".
	 */
	private String coNodSeq;
	private long coReqSeq;
	private String docId;
	private long edgNum;
	private long edgTraceId;
	/**
	 * Plain text with no parsing; note the lowercase m in paymonth, which bean introspection keeps
	 * as property name paymonth.
	 */
	private String paymonth;
	private char processSw;
	private String programCd;
	/**
	 * Stored exactly as given; nothing here reads or interprets it.
	 */
	private String rowid;
	private char sasAuthorizedSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCanceledEdgTraceId()
	{
		return canceledEdgTraceId;
	}

	public void setCanceledEdgTraceId(long canceledEdgTraceId)
	{
		this.canceledEdgTraceId = canceledEdgTraceId;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCoNodSeq()
	{
		return coNodSeq;
	}

	public void setCoNodSeq(String coNodSeq)
	{
		this.coNodSeq = coNodSeq;
	}

	public long getCoReqSeq()
	{
		return coReqSeq;
	}

	public void setCoReqSeq(long coReqSeq)
	{
		this.coReqSeq = coReqSeq;
	}

	public String getDocId()
	{
		return docId;
	}

	public void setDocId(String docId)
	{
		this.docId = docId;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public String getPaymonth()
	{
		return paymonth;
	}

	public void setPaymonth(String paymonth)
	{
		this.paymonth = paymonth;
	}

	public char getProcessSw()
	{
		return processSw;
	}

	public void setProcessSw(char processSw)
	{
		this.processSw = processSw;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public char getSasAuthorizedSw()
	{
		return sasAuthorizedSw;
	}

	public void setSasAuthorizedSw(char sasAuthorizedSw)
	{
		this.sasAuthorizedSw = sasAuthorizedSw;
	}
}

/*
 * Holds the four values that identify one case-program record: case number, history sequence,
 * program code and row identifier. Each has a plain getter and setter. The long parts read 0 and
 * the String parts null until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;

/**
 * The key of a DC_CASE_PROGRAM row.
 */
public class DcCaseProgramPrimaryKey implements IDataPrimaryKey
{
	private static final long serialVersionUID = 1L;

	private long caseNum;
	private long historySeq;
	private String progCd;
	private String rowid;

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getHistorySeq()
	{
		return historySeq;
	}

	public void setHistorySeq(long historySeq)
	{
		this.historySeq = historySeq;
	}

	public String getProgCd()
	{
		return progCd;
	}

	public void setProgCd(String progCd)
	{
		this.progCd = progCd;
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

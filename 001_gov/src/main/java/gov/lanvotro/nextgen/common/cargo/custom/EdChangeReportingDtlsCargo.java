/*
 * Holds one change-reporting detail row as a mutable, serializable bean. Its private fields are
 * read and written through plain getters and setters that neither check nor convert anything, and
 * getTYPE returns a fixed string naming the type. Until they are set, the longs and the int read
 * 0, the two chars read char 0 and the two Strings read null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of ED_CHANGE_REPORTING_DTLS: a property per column, named as the column in camel case.
 */
public class EdChangeReportingDtlsCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Set by hand to 1L, so changing the fields below does not change the declared id; Java
	 * serialization then gives any field missing from an older stream its default value.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdChangeReportingDtls";

	private long caseNum;
	private char changeRptFlg;
	/**
	 * An int, unlike the long edgNum in the sibling cargo classes, so the largest value it can
	 * hold is 2,147,483,647.
	 */
	private int edgNum;
	private char histInd;
	private long indvId;
	private String typeOfAssistanceCd;
	private String rowid;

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

	public char getChangeRptFlg()
	{
		return changeRptFlg;
	}

	public void setChangeRptFlg(char changeRptFlg)
	{
		this.changeRptFlg = changeRptFlg;
	}

	public int getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(int edgNum)
	{
		this.edgNum = edgNum;
	}

	public char getHistInd()
	{
		return histInd;
	}

	public void setHistInd(char histInd)
	{
		this.histInd = histInd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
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

/*
 * Holds four values in private fields, each read and written through a getter and setter that pass
 * the value through unchanged with no checks, so calls may come in any order. Until set, the long
 * fields read 0 and the String fields read null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_SOLQ_EXCEPTIONS: a property per column, named as the column in camel case.
 */
public class InSolqExceptionsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSolqExceptions";

	private String errorMsg;
	private long inSolqSeqNum;
	private long indvId;
	private String rowid;

	/**
	 * Returns the same fixed string for every instance, since TYPE is static and final.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getErrorMsg()
	{
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg)
	{
		this.errorMsg = errorMsg;
	}

	public long getInSolqSeqNum()
	{
		return inSolqSeqNum;
	}

	public void setInSolqSeqNum(long inSolqSeqNum)
	{
		this.inSolqSeqNum = inSolqSeqNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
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

/*
 * Carries five text fields for one row, including contact values and a rowid, on top of the
 * inherited AuditType0Cargo state. Every field is a String that starts as null and is stored and
 * returned exactly as given.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CP_ENOTICE_DETAIL: a property per column, named as the column in camel case.
 */
public class CpEnoticeDetailCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CpEnoticeDetail";

	private String caseNum;
	/**
	 * cellNo and emailAddr are plain strings with no format check here, so an empty or malformed
	 * value passes straight through to whatever reads the cargo.
	 */
	private String cellNo;
	private String emailAddr;
	private String rowid;
	private String userId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCellNo()
	{
		return cellNo;
	}

	public void setCellNo(String cellNo)
	{
		this.cellNo = cellNo;
	}

	public String getEmailAddr()
	{
		return emailAddr;
	}

	public void setEmailAddr(String emailAddr)
	{
		this.emailAddr = emailAddr;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}
}

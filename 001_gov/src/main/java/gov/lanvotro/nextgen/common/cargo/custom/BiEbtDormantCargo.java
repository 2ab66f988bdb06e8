/*
 * Holds one dormant record: a long edgNum, plus a process indicator and a program code as text,
 * with plain accessors and no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of BI_EBT_DORMANT: a property per column, named as the column in camel case.
 */
public class BiEbtDormantCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiEbtDormant";

	private long edgNum;
	/**
	 * A String, so it may be null, empty or longer than one character. In BiEbtActivityCargo,
	 * processInd is a char that always holds exactly one character.
	 */
	private String processInd;
	private String programCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public String getProcessInd()
	{
		return processInd;
	}

	public void setProcessInd(String processInd)
	{
		this.processInd = processInd;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}
}

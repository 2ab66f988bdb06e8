/*
 * Groups a CrSampleCaseFindingsCargo reference with a case name and a name held as edgName. Each
 * setter stores the reference it receives directly, so later changes the caller makes to that
 * cargo object show through getC.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class CaseReadEdgVO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private CrSampleCaseFindingsCargo c;
	private String caseName;
	private String edgName;

	public CrSampleCaseFindingsCargo getC()
	{
		return c;
	}

	public void setC(CrSampleCaseFindingsCargo c)
	{
		this.c = c;
	}

	public String getCaseName()
	{
		return caseName;
	}

	public void setCaseName(String caseName)
	{
		this.caseName = caseName;
	}

	public String getEdgName()
	{
		return edgName;
	}

	public void setEdgName(String edgName)
	{
		this.edgName = edgName;
	}
}

package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * One row of AR_APP_INDV: a property per column, named as the column in camel case.
 */
public class ArAppIndvCargo extends ArDcAppCaseIndvCargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ArAppIndv";

	private String rowid;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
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

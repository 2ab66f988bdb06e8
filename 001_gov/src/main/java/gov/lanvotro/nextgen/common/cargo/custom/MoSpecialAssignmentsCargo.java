/*
 * Carries one special-assignment record between layers as plain fields. Each setter stores its
 * argument unchanged and each getter returns it, with no checks or conversions. getTYPE reports a
 * fixed type name that is the same for every instance.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of MO_SPECIAL_ASSIGNMENTS: a property per column, named as the column in camel case.
 */
public class MoSpecialAssignmentsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The class's own qualified name without the Cargo suffix; getTYPE returns it for every
	 * instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoSpecialAssignments";

	private long officeNum;
	private String spAssignTypeCd;
	private String spEntityNum;
	private String spEntityTypeCd;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public String getSpAssignTypeCd()
	{
		return spAssignTypeCd;
	}

	public void setSpAssignTypeCd(String spAssignTypeCd)
	{
		this.spAssignTypeCd = spAssignTypeCd;
	}

	public String getSpEntityNum()
	{
		return spEntityNum;
	}

	public void setSpEntityNum(String spEntityNum)
	{
		this.spEntityNum = spEntityNum;
	}

	public String getSpEntityTypeCd()
	{
		return spEntityTypeCd;
	}

	public void setSpEntityTypeCd(String spEntityTypeCd)
	{
		this.spEntityTypeCd = spEntityTypeCd;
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

/*
 * Holds one program code against a unit number plus a void switch. Unlike the unit classes beside
 * it, it extends AuditType1Cargo rather than AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of MO_UNIT_PROGRAMS: a property per column, named as the column in camel case.
 */
public class MoUnitProgramsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Type name reported by getTYPE, identical for all instances.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoUnitPrograms";

	private String programCd;
	/**
	 * Defaults to 0, which the getter returns unchanged if setUnitNum was never called.
	 */
	private long unitNum;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public long getUnitNum()
	{
		return unitNum;
	}

	public void setUnitNum(long unitNum)
	{
		this.unitNum = unitNum;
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

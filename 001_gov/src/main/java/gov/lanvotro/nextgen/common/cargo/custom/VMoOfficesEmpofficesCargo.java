/*
 * Carries one row's values as plain fields with getters and setters that store and return them
 * unchanged, with no other logic. The numeric fields are primitive longs, so an unset value reads
 * as 0. The three Sw fields are chars and read as the char value 0 until set. getTYPE returns a
 * fixed string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_MO_OFFICES_EMPOFFICES: a property per column, named as the column in camel case.
 */
public class VMoOfficesEmpofficesCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1L; changing it stops instances serialized under the old value from being read back
	 * by Java serialization.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMoOfficesEmpoffices";

	private char appSw;
	private long empId;
	private String officeName;
	private char redeSw;
	private long t1OfficeNum;
	private long t2OfficeNum;
	private char voidSw;

	/**
	 * Returns the same TYPE string for every instance, whatever the field values are.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public char getAppSw()
	{
		return appSw;
	}

	public void setAppSw(char appSw)
	{
		this.appSw = appSw;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public String getOfficeName()
	{
		return officeName;
	}

	public void setOfficeName(String officeName)
	{
		this.officeName = officeName;
	}

	public char getRedeSw()
	{
		return redeSw;
	}

	public void setRedeSw(char redeSw)
	{
		this.redeSw = redeSw;
	}

	public long getT1OfficeNum()
	{
		return t1OfficeNum;
	}

	public void setT1OfficeNum(long t1OfficeNum)
	{
		this.t1OfficeNum = t1OfficeNum;
	}

	public long getT2OfficeNum()
	{
		return t2OfficeNum;
	}

	public void setT2OfficeNum(long t2OfficeNum)
	{
		this.t2OfficeNum = t2OfficeNum;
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

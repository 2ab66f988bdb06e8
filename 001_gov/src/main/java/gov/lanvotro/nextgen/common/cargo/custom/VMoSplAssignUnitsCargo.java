/*
 * Carries one row's values as plain fields with getters and setters that store and return them
 * unchanged. officeNum is a primitive long that reads 0 until set; all other fields are Strings
 * that read null until set. The code and description pairs, and unitNum with unitNumStr, are
 * separate fields that nothing here keeps in step.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_MO_SPL_ASSIGN_UNITS: a property per column, named as the column in camel case.
 */
public class VMoSplAssignUnitsCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1L; a different value would stop instances serialized earlier from being
	 * deserialized.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMoSplAssignUnits";

	private long officeNum;
	private String spAssignTypeCd;
	private String spAssignTypeDesc;
	private String spEntityTypeCd;
	private String spEntityTypeDesc;
	private String unitName;
	private String unitNameDesc;
	/**
	 * Unit number kept as a String here, while VMoUnitsOfficesCargo in this package holds unitNum
	 * as a long.
	 */
	private String unitNum;
	private String unitNumStr;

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

	public String getSpAssignTypeDesc()
	{
		return spAssignTypeDesc;
	}

	public void setSpAssignTypeDesc(String spAssignTypeDesc)
	{
		this.spAssignTypeDesc = spAssignTypeDesc;
	}

	public String getSpEntityTypeCd()
	{
		return spEntityTypeCd;
	}

	public void setSpEntityTypeCd(String spEntityTypeCd)
	{
		this.spEntityTypeCd = spEntityTypeCd;
	}

	public String getSpEntityTypeDesc()
	{
		return spEntityTypeDesc;
	}

	public void setSpEntityTypeDesc(String spEntityTypeDesc)
	{
		this.spEntityTypeDesc = spEntityTypeDesc;
	}

	public String getUnitName()
	{
		return unitName;
	}

	public void setUnitName(String unitName)
	{
		this.unitName = unitName;
	}

	public String getUnitNameDesc()
	{
		return unitNameDesc;
	}

	public void setUnitNameDesc(String unitNameDesc)
	{
		this.unitNameDesc = unitNameDesc;
	}

	public String getUnitNum()
	{
		return unitNum;
	}

	/**
	 * Only unitNum changes; unitNumStr and unitNameDesc keep their old values until they are set
	 * separately.
	 */
	public void setUnitNum(String unitNum)
	{
		this.unitNum = unitNum;
	}

	public String getUnitNumStr()
	{
		return unitNumStr;
	}

	public void setUnitNumStr(String unitNumStr)
	{
		this.unitNumStr = unitNumStr;
	}
}

/*
 * Carries one row's values as plain fields with getters and setters that store and return them
 * unchanged. The numeric fields, including pmEmpId and supEmpId, are primitive longs. An unset
 * value therefore reads as 0 and cannot be told apart from a stored 0. Only regionCd and unitName
 * can be null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_MO_UNITS_OFFICES: a property per column, named as the column in camel case.
 */
public class VMoUnitsOfficesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMoUnitsOffices";

	private long officeNum;
	private long pmEmpId;
	private String regionCd;
	private long supEmpId;
	private String unitName;
	private long unitNum;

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

	/**
	 * Returns 0 when never set, since the field is a primitive long with no null state.
	 */
	public long getPmEmpId()
	{
		return pmEmpId;
	}

	public void setPmEmpId(long pmEmpId)
	{
		this.pmEmpId = pmEmpId;
	}

	public String getRegionCd()
	{
		return regionCd;
	}

	public void setRegionCd(String regionCd)
	{
		this.regionCd = regionCd;
	}

	public long getSupEmpId()
	{
		return supEmpId;
	}

	public void setSupEmpId(long supEmpId)
	{
		this.supEmpId = supEmpId;
	}

	public String getUnitName()
	{
		return unitName;
	}

	public void setUnitName(String unitName)
	{
		this.unitName = unitName;
	}

	public long getUnitNum()
	{
		return unitNum;
	}

	public void setUnitNum(long unitNum)
	{
		this.unitNum = unitNum;
	}
}

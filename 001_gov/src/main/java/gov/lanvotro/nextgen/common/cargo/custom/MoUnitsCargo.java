/*
 * Holds one unit's codes, name, effective period, employee ids and primary office number, with
 * accessors that pass values through untouched. It extends AuditType1Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of MO_UNITS: a property per column, named as the column in camel case.
 */
public class MoUnitsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoUnits";

	private String activeStatusCd;
	private String caseAssignmentCd;
	/**
	 * Both effective timestamps are stored as the caller's objects, and either may be null;
	 * nothing requires the begin to come before the end.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * pmEmpId is a primitive long and defaults to 0, while supEmpId below is a boxed Long and
	 * defaults to null, so only supEmpId can record an absent value.
	 */
	private long pmEmpId;
	private long priOfficeNum;
	/**
	 * Assigning getSupEmpId() to a long when it is null throws NullPointerException on unboxing,
	 * so check for null first.
	 */
	private Long supEmpId;
	private String unitName;
	/**
	 * Defaults to 0, like priOfficeNum.
	 */
	private long unitNum;
	private String unitTypeCd;
	/**
	 * Defaults to the null character until set.
	 */
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getActiveStatusCd()
	{
		return activeStatusCd;
	}

	public void setActiveStatusCd(String activeStatusCd)
	{
		this.activeStatusCd = activeStatusCd;
	}

	public String getCaseAssignmentCd()
	{
		return caseAssignmentCd;
	}

	public void setCaseAssignmentCd(String caseAssignmentCd)
	{
		this.caseAssignmentCd = caseAssignmentCd;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public long getPmEmpId()
	{
		return pmEmpId;
	}

	public void setPmEmpId(long pmEmpId)
	{
		this.pmEmpId = pmEmpId;
	}

	public long getPriOfficeNum()
	{
		return priOfficeNum;
	}

	public void setPriOfficeNum(long priOfficeNum)
	{
		this.priOfficeNum = priOfficeNum;
	}

	public Long getSupEmpId()
	{
		return supEmpId;
	}

	public void setSupEmpId(Long supEmpId)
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

	public String getUnitTypeCd()
	{
		return unitTypeCd;
	}

	public void setUnitTypeCd(String unitTypeCd)
	{
		this.unitTypeCd = unitTypeCd;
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

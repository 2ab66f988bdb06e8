/*
 * Stores a row's values as get/set properties that pass data through untouched. The effective
 * dates come in two forms, two typed as Object and four as java.sql.Timestamp, so code that reads
 * the first pair must check the runtime type before using it.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_AL_EMPLOYEE_ROLE: a property per column, named as the column in camel case.
 */
public class VAlEmployeeRoleCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VAlEmployeeRole";

	private long empId;
	private String regionCd;
	private String roleName;
	/**
	 * Typed Object, so the setter accepts any value, and a cast in the caller fails with
	 * ClassCastException if the stored type differs from what that caller expects.
	 */
	private Object t1EffBeginDt;
	private Object t1EffEndDt;
	/**
	 * The getter returns this same Timestamp, not a copy, so changing it through setTime also
	 * changes this row's value.
	 */
	private Timestamp t2EffBeginDt;
	private Timestamp t2EffEndDt;
	private Timestamp t4EffBeginDt;
	private Timestamp t4EffEndDt;
	/**
	 * A primitive long that defaults to 0 when never set.
	 */
	private long unitNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public String getRegionCd()
	{
		return regionCd;
	}

	public void setRegionCd(String regionCd)
	{
		this.regionCd = regionCd;
	}

	public String getRoleName()
	{
		return roleName;
	}

	public void setRoleName(String roleName)
	{
		this.roleName = roleName;
	}

	public Object getT1EffBeginDt()
	{
		return t1EffBeginDt;
	}

	public void setT1EffBeginDt(Object t1EffBeginDt)
	{
		this.t1EffBeginDt = t1EffBeginDt;
	}

	public Object getT1EffEndDt()
	{
		return t1EffEndDt;
	}

	public void setT1EffEndDt(Object t1EffEndDt)
	{
		this.t1EffEndDt = t1EffEndDt;
	}

	public Timestamp getT2EffBeginDt()
	{
		return t2EffBeginDt;
	}

	public void setT2EffBeginDt(Timestamp t2EffBeginDt)
	{
		this.t2EffBeginDt = t2EffBeginDt;
	}

	public Timestamp getT2EffEndDt()
	{
		return t2EffEndDt;
	}

	public void setT2EffEndDt(Timestamp t2EffEndDt)
	{
		this.t2EffEndDt = t2EffEndDt;
	}

	public Timestamp getT4EffBeginDt()
	{
		return t4EffBeginDt;
	}

	public void setT4EffBeginDt(Timestamp t4EffBeginDt)
	{
		this.t4EffBeginDt = t4EffBeginDt;
	}

	public Timestamp getT4EffEndDt()
	{
		return t4EffEndDt;
	}

	public void setT4EffEndDt(Timestamp t4EffEndDt)
	{
		this.t4EffEndDt = t4EffEndDt;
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

/*
 * Subclasses MoEmployeeFacilitiesCargo and redeclares each of its seven fields with the same name
 * and type, overriding every getter and setter to use the redeclared copies. Values set on an
 * instance of this class therefore live only in its own fields, while the parent's private fields
 * keep their defaults. Calls made through a parent-typed reference still dispatch to these
 * overrides.
 */
package gov.lanvotro.nextgen.common.cargo.custom;


import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of MO_EMPLOYEE_FACILITIES_EXTEND: a property per column, named as the column in camel case.
 */
public class MoEmployeeFacilitiesExtendCargo extends MoEmployeeFacilitiesCargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesExtend";

	/**
	 * Hides the parent field of the same name; each instance holds both fields, and both are
	 * serialized.
	 */
	private long empId;
	private Timestamp facilityBeginDt;
	private Timestamp facilityEndDt;
	private long facilitySeq;
	private long providerId;
	private String rowid;
	private char voidSw;

	/**
	 * Returns this class's own TYPE constant, which differs from the parent's.
	 */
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

	public Timestamp getFacilityBeginDt()
	{
		return facilityBeginDt;
	}

	public void setFacilityBeginDt(Timestamp facilityBeginDt)
	{
		this.facilityBeginDt = facilityBeginDt;
	}

	public Timestamp getFacilityEndDt()
	{
		return facilityEndDt;
	}

	public void setFacilityEndDt(Timestamp facilityEndDt)
	{
		this.facilityEndDt = facilityEndDt;
	}

	public long getFacilitySeq()
	{
		return facilitySeq;
	}

	public void setFacilitySeq(long facilitySeq)
	{
		this.facilitySeq = facilitySeq;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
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

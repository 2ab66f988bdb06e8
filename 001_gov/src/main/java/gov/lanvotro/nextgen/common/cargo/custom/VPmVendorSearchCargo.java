/*
 * Holds one row of the V_PM_VENDOR_SEARCH view. Setters store their arguments and getters return
 * them, with no validation or conversion. The two numeric columns are Long wrappers, so every
 * field reads as null until it is set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_PM_VENDOR_SEARCH: a property per column, named as the column in camel case.
 */
public class VPmVendorSearchCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The class's fully qualified name without the "Cargo" suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VPmVendorSearch";

	private String t1FirstName;
	private String t1FuelType;
	private String t1LastName;
	/**
	 * A Long wrapper, unlike the int t1SsnNum in VPmProviderSearchCargo. It can be null, and
	 * unboxing it while null throws NullPointerException.
	 */
	private Long t1SsnNum;
	/**
	 * The vendor id is a Long and null until set. VPtAttendanceSearchCargo holds its vendorId as a
	 * primitive int, so values above 2147483647 do not fit there.
	 */
	private Long t1VendorId;
	private String t1VendorName;
	private String t1VendorStatus;
	private String t1VendorType;
	private String t2AddrCity;
	private String t2CountyCd;
	/**
	 * ZIP parts are text, so leading zeros are kept and no length check is applied.
	 */
	private String t2Zip4;
	private String t2Zip5;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getT1FirstName()
	{
		return t1FirstName;
	}

	public void setT1FirstName(String t1FirstName)
	{
		this.t1FirstName = t1FirstName;
	}

	public String getT1FuelType()
	{
		return t1FuelType;
	}

	public void setT1FuelType(String t1FuelType)
	{
		this.t1FuelType = t1FuelType;
	}

	public String getT1LastName()
	{
		return t1LastName;
	}

	public void setT1LastName(String t1LastName)
	{
		this.t1LastName = t1LastName;
	}

	public Long getT1SsnNum()
	{
		return t1SsnNum;
	}

	public void setT1SsnNum(Long t1SsnNum)
	{
		this.t1SsnNum = t1SsnNum;
	}

	public Long getT1VendorId()
	{
		return t1VendorId;
	}

	public void setT1VendorId(Long t1VendorId)
	{
		this.t1VendorId = t1VendorId;
	}

	public String getT1VendorName()
	{
		return t1VendorName;
	}

	public void setT1VendorName(String t1VendorName)
	{
		this.t1VendorName = t1VendorName;
	}

	public String getT1VendorStatus()
	{
		return t1VendorStatus;
	}

	public void setT1VendorStatus(String t1VendorStatus)
	{
		this.t1VendorStatus = t1VendorStatus;
	}

	public String getT1VendorType()
	{
		return t1VendorType;
	}

	public void setT1VendorType(String t1VendorType)
	{
		this.t1VendorType = t1VendorType;
	}

	public String getT2AddrCity()
	{
		return t2AddrCity;
	}

	public void setT2AddrCity(String t2AddrCity)
	{
		this.t2AddrCity = t2AddrCity;
	}

	public String getT2CountyCd()
	{
		return t2CountyCd;
	}

	public void setT2CountyCd(String t2CountyCd)
	{
		this.t2CountyCd = t2CountyCd;
	}

	public String getT2Zip4()
	{
		return t2Zip4;
	}

	public void setT2Zip4(String t2Zip4)
	{
		this.t2Zip4 = t2Zip4;
	}

	public String getT2Zip5()
	{
		return t2Zip5;
	}

	public void setT2Zip5(String t2Zip5)
	{
		this.t2Zip5 = t2Zip5;
	}
}

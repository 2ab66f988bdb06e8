/*
 * Carries vendor fields as a mutable AuditType1Cargo bean: business and person names side by side,
 * fuel and vendor type, a tax id, a second Integer id and an end date. Setters store values as
 * given, and nothing requires either the business or the person name to be set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of PM_LIHEAP_VENDOR: a property per column, named as the column in camel case.
 */
public class PmLiheapVendorCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendor";

	private String businessName;
	/**
	 * A null end date stays null; nothing in this bean fills a default for it.
	 */
	private Timestamp effEndDt;
	private String firstName;
	private String fuelType;
	private String lastName;
	/**
	 * A boxed Integer that may be null, while vendorId in PmLiheapPaymentCargo is a primitive int.
	 * Passing a null from here to that setter unboxes it and throws NullPointerException.
	 */
	private Integer spacesVendorId;
	/**
	 * A numeric Long drops leading zeros, so a nine-digit value 012345678 is held as 12345678.
	 */
	private Long vendorTin;
	private String vendorType;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBusinessName()
	{
		return businessName;
	}

	public void setBusinessName(String businessName)
	{
		this.businessName = businessName;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getFuelType()
	{
		return fuelType;
	}

	public void setFuelType(String fuelType)
	{
		this.fuelType = fuelType;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public Integer getSpacesVendorId()
	{
		return spacesVendorId;
	}

	public void setSpacesVendorId(Integer spacesVendorId)
	{
		this.spacesVendorId = spacesVendorId;
	}

	public Long getVendorTin()
	{
		return vendorTin;
	}

	public void setVendorTin(Long vendorTin)
	{
		this.vendorTin = vendorTin;
	}

	public String getVendorType()
	{
		return vendorType;
	}

	public void setVendorType(String vendorType)
	{
		this.vendorType = vendorType;
	}
}

/*
 * Holds one provider account row: the staff person's name, address, phone and work email, an
 * employee id, a batch switch, an end timestamp, the account id, the provider number and a user
 * number. Each field has a getter and setter that store and return the value unchanged, with no
 * checks. The class extends AuditType0Cargo, is Serializable and reports a fixed type string
 * through getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.sql.Timestamp;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of HPE_PROVIDER_ACCOUNT: a property per column, named as the column in camel case.
 */
public class HpeProviderAccountCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Kept at 1 so serialized forms written before a field change still load, with missing fields
	 * defaulted.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The package and table name without the Cargo suffix; static and therefore not serialized.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.HpeProviderAccount";

	private String addressLine1;
	private String batchSw;
	private String city;
	private String county;
	private String employeeId;
	private Timestamp endDt;
	private String firstName;
	/**
	 * A nullable Long, while hpeProvidersNum below is a primitive long that reads 0 when unset.
	 * The account id can be absent; the provider number cannot.
	 */
	private Long hpeProviderAccountId;
	private long hpeProvidersNum;
	private String lastName;
	private String middleName;
	private String phoneNumber;
	/**
	 * A Long here but a String in HpeProviderAccDetailsCargo, so moving a value between the two
	 * needs a conversion. A null here stays null, since the field is not primitive.
	 */
	private Long ssUserNo;
	private String state;
	private String suffix;
	private String workEmailAddress;
	private String zipCode;

	/**
	 * Exposed to bean introspection as a read-only property named TYPE.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddressLine1()
	{
		return addressLine1;
	}

	public void setAddressLine1(String addressLine1)
	{
		this.addressLine1 = addressLine1;
	}

	public String getBatchSw()
	{
		return batchSw;
	}

	public void setBatchSw(String batchSw)
	{
		this.batchSw = batchSw;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public String getCounty()
	{
		return county;
	}

	public void setCounty(String county)
	{
		this.county = county;
	}

	public String getEmployeeId()
	{
		return employeeId;
	}

	public void setEmployeeId(String employeeId)
	{
		this.employeeId = employeeId;
	}

	public Timestamp getEndDt()
	{
		return endDt;
	}

	public void setEndDt(Timestamp endDt)
	{
		this.endDt = endDt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public Long getHpeProviderAccountId()
	{
		return hpeProviderAccountId;
	}

	public void setHpeProviderAccountId(Long hpeProviderAccountId)
	{
		this.hpeProviderAccountId = hpeProviderAccountId;
	}

	public long getHpeProvidersNum()
	{
		return hpeProvidersNum;
	}

	/**
	 * The parameter is a primitive long, so a caller passing a null Long fails with
	 * NullPointerException while unboxing, before this line runs.
	 */
	public void setHpeProvidersNum(long hpeProvidersNum)
	{
		this.hpeProvidersNum = hpeProvidersNum;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	public String getPhoneNumber()
	{
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber)
	{
		this.phoneNumber = phoneNumber;
	}

	public Long getSsUserNo()
	{
		return ssUserNo;
	}

	public void setSsUserNo(Long ssUserNo)
	{
		this.ssUserNo = ssUserNo;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public String getSuffix()
	{
		return suffix;
	}

	public void setSuffix(String suffix)
	{
		this.suffix = suffix;
	}

	public String getWorkEmailAddress()
	{
		return workEmailAddress;
	}

	public void setWorkEmailAddress(String workEmailAddress)
	{
		this.workEmailAddress = workEmailAddress;
	}

	public String getZipCode()
	{
		return zipCode;
	}

	public void setZipCode(String zipCode)
	{
		this.zipCode = zipCode;
	}
}

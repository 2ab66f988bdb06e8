/*
 * Holds one provider account details row: the staff person's name, contact and address fields,
 * employee and user ids, a batch switch and a status, and four timestamps split into effective
 * begin and end and start and end. Every field has a getter and setter that pass the value through
 * unchanged. The numeric keys are nullable Long, and ssUserNo is text, unlike
 * HpeProviderAccountCargo, which keeps hpeProvidersNum as a primitive long and ssUserNo as a Long.
 * Copying between the two classes therefore needs null checks and a text-to-number conversion. The
 * class extends AuditType0Cargo and is Serializable.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of HPE_PROVIDER_ACC_DETAILS: a property per column, named as the column in camel case.
 */
public class HpeProviderAccDetailsCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1, so added or removed fields do not stop older serialized forms from loading.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The package and table name without the Cargo suffix; static, so not serialized.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.HpeProviderAccDetails";

	private String addressLine1;
	private String batchSw;
	private String city;
	private String county;
	/**
	 * The four Timestamp fields are mutable objects kept by reference, so a caller changing one
	 * after setting it changes this row's value.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String employeeId;
	private Timestamp endDt;
	private String firstName;
	/**
	 * Both keys are Long, so null can mean "not given". Unboxing a null, as when passing it to
	 * HpeProviderAccountCargo.setHpeProvidersNum(long), throws NullPointerException.
	 */
	private Long hpeProviderAccountId;
	private Long hpeProvidersNum;
	private String lastName;
	private String middleName;
	private String phoneNumber;
	/**
	 * Text here, where HpeProviderAccountCargo holds a Long. "00042" stored here would become 42
	 * there, losing its zeros.
	 */
	private String ssUserNo;
	private Timestamp startDt;
	private String state;
	private String status;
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

	/**
	 * Returns the stored Long, which may be null; assigning it to a primitive long unboxes it and
	 * fails on null.
	 */
	public Long getHpeProviderAccountId()
	{
		return hpeProviderAccountId;
	}

	public void setHpeProviderAccountId(Long hpeProviderAccountId)
	{
		this.hpeProviderAccountId = hpeProviderAccountId;
	}

	public Long getHpeProvidersNum()
	{
		return hpeProvidersNum;
	}

	public void setHpeProvidersNum(Long hpeProvidersNum)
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

	public String getSsUserNo()
	{
		return ssUserNo;
	}

	public void setSsUserNo(String ssUserNo)
	{
		this.ssUserNo = ssUserNo;
	}

	public Timestamp getStartDt()
	{
		return startDt;
	}

	public void setStartDt(Timestamp startDt)
	{
		this.startDt = startDt;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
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

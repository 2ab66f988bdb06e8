/*
 * Holds one presumptive eligibility application as plain fields: address and phone, application
 * number and received date, a provider account id, job and other income with their frequencies,
 * household size and two text values beginning with mma. Each field has a getter and setter that
 * store and return the value unchanged, with no validation. The class extends AuditType0Cargo, is
 * Serializable and reports a fixed type string through getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

/**
 * One row of HPE_PRESUMPTIVE_ELIG_APP: a property per column, named as the column in camel case.
 */
public class HpePresumptiveEligAppCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Kept at 1 so older serialized forms still load; a field absent from the stream reads as null
	 * or 0.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The package and table name without the Cargo suffix; being static, it is never serialized.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.HpePresumptiveEligApp";

	private String addressLine1;
	private String addressLine2;
	/**
	 * Primitive long, as are hpeProviderAccountId and peopleInHome, so each reads 0 when unset and
	 * can never be null. In HpeProviderAccDetailsCargo the account id is a nullable Long, so
	 * copying a null from there into this field needs a check first.
	 */
	private long applicationNumber;
	/**
	 * A java.util.Date, where the other cargos use Timestamp; the setter keeps the caller's
	 * object, so changes to it show through.
	 */
	private Date applicationReceivedDate;
	private String city;
	private String county;
	private long hpeProviderAccountId;
	/**
	 * BigInteger holds whole numbers only, so an amount such as 12.50 cannot be stored without
	 * losing its cents. Each amount is paired with a frequency held as text.
	 */
	private BigInteger jobIncomeAmount;
	private String jobIncomeFrequency;
	/**
	 * This field and mmaPovertyLevel100 are text, not numbers, so comparing them as amounts needs
	 * both parsed first.
	 */
	private String mmaNetIncome;
	private String mmaPovertyLevel100;
	private BigInteger otherIncomeAmount;
	private String otherIncomeFrequency;
	private long peopleInHome;
	private String phoneNumber;
	private String state;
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

	public String getAddressLine2()
	{
		return addressLine2;
	}

	public void setAddressLine2(String addressLine2)
	{
		this.addressLine2 = addressLine2;
	}

	public long getApplicationNumber()
	{
		return applicationNumber;
	}

	public void setApplicationNumber(long applicationNumber)
	{
		this.applicationNumber = applicationNumber;
	}

	public Date getApplicationReceivedDate()
	{
		return applicationReceivedDate;
	}

	public void setApplicationReceivedDate(Date applicationReceivedDate)
	{
		this.applicationReceivedDate = applicationReceivedDate;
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

	public long getHpeProviderAccountId()
	{
		return hpeProviderAccountId;
	}

	public void setHpeProviderAccountId(long hpeProviderAccountId)
	{
		this.hpeProviderAccountId = hpeProviderAccountId;
	}

	public BigInteger getJobIncomeAmount()
	{
		return jobIncomeAmount;
	}

	public void setJobIncomeAmount(BigInteger jobIncomeAmount)
	{
		this.jobIncomeAmount = jobIncomeAmount;
	}

	public String getJobIncomeFrequency()
	{
		return jobIncomeFrequency;
	}

	public void setJobIncomeFrequency(String jobIncomeFrequency)
	{
		this.jobIncomeFrequency = jobIncomeFrequency;
	}

	public String getMmaNetIncome()
	{
		return mmaNetIncome;
	}

	public void setMmaNetIncome(String mmaNetIncome)
	{
		this.mmaNetIncome = mmaNetIncome;
	}

	public String getMmaPovertyLevel100()
	{
		return mmaPovertyLevel100;
	}

	public void setMmaPovertyLevel100(String mmaPovertyLevel100)
	{
		this.mmaPovertyLevel100 = mmaPovertyLevel100;
	}

	public BigInteger getOtherIncomeAmount()
	{
		return otherIncomeAmount;
	}

	public void setOtherIncomeAmount(BigInteger otherIncomeAmount)
	{
		this.otherIncomeAmount = otherIncomeAmount;
	}

	public String getOtherIncomeFrequency()
	{
		return otherIncomeFrequency;
	}

	public void setOtherIncomeFrequency(String otherIncomeFrequency)
	{
		this.otherIncomeFrequency = otherIncomeFrequency;
	}

	public long getPeopleInHome()
	{
		return peopleInHome;
	}

	public void setPeopleInHome(long peopleInHome)
	{
		this.peopleInHome = peopleInHome;
	}

	public String getPhoneNumber()
	{
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber)
	{
		this.phoneNumber = phoneNumber;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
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

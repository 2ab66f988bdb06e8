/*
 * Carries one provider row as 26 fields. Names, codes, switches and license data are Strings,
 * single-character indicators are chars, the birth date is a Timestamp, and numeric ids are a long
 * or boxed Integers. The accessors store and return values unchanged, the ROWID is held as a
 * String beside the columns, and getTYPE returns a fixed string for every instance.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.sql.Timestamp;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_CCAP_PROVIDERS: a property per column, named as the column in camel case.
 */
public class PmCcapProvidersCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmCcapProviders";

	private String bankSw;
	private String businessName;
	private String businessSw;
	private String careSw;
	/**
	 * dateOfBirth is a Timestamp kept by reference, so changing the passed object after
	 * setDateOfBirth changes this row's value too. effBeginDt and effEndDt, by contrast, are plain
	 * Strings with no date parsing.
	 */
	private Timestamp dateOfBirth;
	private String effBeginDt;
	private String effEndDt;
	/**
	 * ein is a String, while ssn is a long and tinNum an Integer, so leading zeros survive only in
	 * ein. Text written as 0123 and parsed into ssn reads back as 123.
	 */
	private String ein;
	private String epcSw;
	private String firstName;
	/**
	 * The char fields default to the zero char, (char) 0, rather than a space or a letter. An
	 * unset indicator therefore fails a comparison with any printable code and prints as an
	 * invisible character.
	 */
	private char garnishmentSw;
	private char genderCd;
	private char histNavInd;
	private String lastName;
	private String licenseCategory;
	private String licenseNum;
	private String licenseType;
	private String midName;
	private String organizationType;
	private char primaryLoc;
	/**
	 * providerId is a boxed Integer that starts as null, unlike the long providerId in the
	 * enrollment-status cargo. Copying between the two needs an explicit conversion and a null
	 * check.
	 */
	private Integer providerId;
	private String providerName;
	/**
	 * ssn is a primitive long, so an unset value reads as 0 rather than null.
	 */
	private long ssn;
	/**
	 * tinNum is an Integer, so it stays null until set and cannot hold values above 2147483647; a
	 * ten-digit number such as 3000000000 cannot be stored here.
	 */
	private Integer tinNum;
	private String tinType;
	/** The row's ROWID (the key of its updates: the table has no key columns). */
	private String rowid;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBankSw()
	{
		return bankSw;
	}

	public void setBankSw(String bankSw)
	{
		this.bankSw = bankSw;
	}

	public String getBusinessName()
	{
		return businessName;
	}

	public void setBusinessName(String businessName)
	{
		this.businessName = businessName;
	}

	public String getBusinessSw()
	{
		return businessSw;
	}

	public void setBusinessSw(String businessSw)
	{
		this.businessSw = businessSw;
	}

	public String getCareSw()
	{
		return careSw;
	}

	public void setCareSw(String careSw)
	{
		this.careSw = careSw;
	}

	public Timestamp getDateOfBirth()
	{
		return dateOfBirth;
	}

	public void setDateOfBirth(Timestamp dateOfBirth)
	{
		this.dateOfBirth = dateOfBirth;
	}

	public String getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(String effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getEin()
	{
		return ein;
	}

	public void setEin(String ein)
	{
		this.ein = ein;
	}

	public String getEpcSw()
	{
		return epcSw;
	}

	public void setEpcSw(String epcSw)
	{
		this.epcSw = epcSw;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public char getGarnishmentSw()
	{
		return garnishmentSw;
	}

	public void setGarnishmentSw(char garnishmentSw)
	{
		this.garnishmentSw = garnishmentSw;
	}

	public char getGenderCd()
	{
		return genderCd;
	}

	public void setGenderCd(char genderCd)
	{
		this.genderCd = genderCd;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getLicenseCategory()
	{
		return licenseCategory;
	}

	public void setLicenseCategory(String licenseCategory)
	{
		this.licenseCategory = licenseCategory;
	}

	public String getLicenseNum()
	{
		return licenseNum;
	}

	public void setLicenseNum(String licenseNum)
	{
		this.licenseNum = licenseNum;
	}

	public String getLicenseType()
	{
		return licenseType;
	}

	public void setLicenseType(String licenseType)
	{
		this.licenseType = licenseType;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getOrganizationType()
	{
		return organizationType;
	}

	public void setOrganizationType(String organizationType)
	{
		this.organizationType = organizationType;
	}

	public char getPrimaryLoc()
	{
		return primaryLoc;
	}

	public void setPrimaryLoc(char primaryLoc)
	{
		this.primaryLoc = primaryLoc;
	}

	public Integer getProviderId()
	{
		return providerId;
	}

	public void setProviderId(Integer providerId)
	{
		this.providerId = providerId;
	}

	public String getProviderName()
	{
		return providerName;
	}

	public void setProviderName(String providerName)
	{
		this.providerName = providerName;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public Integer getTinNum()
	{
		return tinNum;
	}

	public void setTinNum(Integer tinNum)
	{
		this.tinNum = tinNum;
	}

	public String getTinType()
	{
		return tinType;
	}

	public void setTinType(String tinType)
	{
		this.tinType = tinType;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}
}

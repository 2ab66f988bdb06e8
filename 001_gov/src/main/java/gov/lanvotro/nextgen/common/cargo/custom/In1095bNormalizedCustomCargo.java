/*
 * Gathers name fields, a birth timestamp, an SSN string, mailing-address fields, twelve
 * month-named String properties, an all-months value, several ids and two indicator codes into one
 * bean. Every accessor only stores or returns its field, so nothing ties related fields together.
 * allMonthsCovered is not computed from the month properties, and coId and latestCoId are set
 * independently. A caller that needs them consistent must set each one itself.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN1095B_NORMALIZED_CUSTOM: a property per column, named as the column in camel case.
 */
public class In1095bNormalizedCustomCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1L, so Java serialization does not reject a stream written by a build with
	 * different fields. Fields absent from the stream are left at their defaults: null, or 0 for
	 * longs.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Package-qualified class name minus the Cargo suffix, returned unchanged by getTYPE.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.In1095bNormalizedCustom";

	private String addressCareOfLine;
	private String addressLine1;
	private String addressLine2;
	private String addressType;
	/**
	 * Independent of january through december. Setting any month leaves this value untouched, and
	 * setting it changes no month.
	 */
	private String allMonthsCovered;
	/**
	 * A long here, while In1095bDemographicsCargo and In1095bNormalizedCargo keep applicableYear
	 * as a String. Values copied between them need conversion, for example "2020" parsed to 2020L.
	 */
	private long applicableYear;
	/**
	 * The month fields are declared in alphabetical order, not calendar order. April is followed
	 * by august, and january comes after february. Code that walks them by position must not
	 * assume the calendar sequence.
	 */
	private String april;
	private String august;
	/**
	 * java.sql.Timestamp is mutable, and the getter returns the stored object itself. Calling
	 * setTime on the returned value changes this cargo too.
	 */
	private java.sql.Timestamp birthDt;
	private String city;
	/**
	 * Primitive long, like latestCoId and normalizedId. An unset value reads as 0.
	 */
	private long coId;
	private String correctedInd;
	private String countryCd;
	private String countyCd;
	private String december;
	private String february;
	private String firstName;
	private String january;
	private String july;
	private String june;
	private String lastName;
	/**
	 * Set only through setLatestCoId. Changing coId never updates it.
	 */
	private long latestCoId;
	private String march;
	private String may;
	private String middleName;
	private long normalizedId;
	private String november;
	private String october;
	private String policyOrigin;
	private String september;
	/**
	 * Kept as the exact String given. No format, length or digit check is applied, so dashes or
	 * spaces stay in the stored value.
	 */
	private String ssn;
	private String stateCd;
	private String suffix;
	/**
	 * voidInd and correctedInd accept any String, null included. No method restricts them to a
	 * fixed set of codes.
	 */
	private String voidInd;
	private String zip;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddressCareOfLine()
	{
		return addressCareOfLine;
	}

	public void setAddressCareOfLine(String addressCareOfLine)
	{
		this.addressCareOfLine = addressCareOfLine;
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

	public String getAddressType()
	{
		return addressType;
	}

	public void setAddressType(String addressType)
	{
		this.addressType = addressType;
	}

	public String getAllMonthsCovered()
	{
		return allMonthsCovered;
	}

	public void setAllMonthsCovered(String allMonthsCovered)
	{
		this.allMonthsCovered = allMonthsCovered;
	}

	public long getApplicableYear()
	{
		return applicableYear;
	}

	public void setApplicableYear(long applicableYear)
	{
		this.applicableYear = applicableYear;
	}

	public String getApril()
	{
		return april;
	}

	public void setApril(String april)
	{
		this.april = april;
	}

	public String getAugust()
	{
		return august;
	}

	public void setAugust(String august)
	{
		this.august = august;
	}

	public java.sql.Timestamp getBirthDt()
	{
		return birthDt;
	}

	/**
	 * Stores the reference without copying, so later changes the caller makes to the same
	 * Timestamp show up here.
	 */
	public void setBirthDt(java.sql.Timestamp birthDt)
	{
		this.birthDt = birthDt;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public long getCoId()
	{
		return coId;
	}

	public void setCoId(long coId)
	{
		this.coId = coId;
	}

	public String getCorrectedInd()
	{
		return correctedInd;
	}

	public void setCorrectedInd(String correctedInd)
	{
		this.correctedInd = correctedInd;
	}

	public String getCountryCd()
	{
		return countryCd;
	}

	public void setCountryCd(String countryCd)
	{
		this.countryCd = countryCd;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public String getDecember()
	{
		return december;
	}

	public void setDecember(String december)
	{
		this.december = december;
	}

	public String getFebruary()
	{
		return february;
	}

	public void setFebruary(String february)
	{
		this.february = february;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getJanuary()
	{
		return january;
	}

	public void setJanuary(String january)
	{
		this.january = january;
	}

	public String getJuly()
	{
		return july;
	}

	public void setJuly(String july)
	{
		this.july = july;
	}

	public String getJune()
	{
		return june;
	}

	public void setJune(String june)
	{
		this.june = june;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public long getLatestCoId()
	{
		return latestCoId;
	}

	public void setLatestCoId(long latestCoId)
	{
		this.latestCoId = latestCoId;
	}

	public String getMarch()
	{
		return march;
	}

	public void setMarch(String march)
	{
		this.march = march;
	}

	public String getMay()
	{
		return may;
	}

	public void setMay(String may)
	{
		this.may = may;
	}

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	public long getNormalizedId()
	{
		return normalizedId;
	}

	public void setNormalizedId(long normalizedId)
	{
		this.normalizedId = normalizedId;
	}

	public String getNovember()
	{
		return november;
	}

	public void setNovember(String november)
	{
		this.november = november;
	}

	public String getOctober()
	{
		return october;
	}

	public void setOctober(String october)
	{
		this.october = october;
	}

	public String getPolicyOrigin()
	{
		return policyOrigin;
	}

	public void setPolicyOrigin(String policyOrigin)
	{
		this.policyOrigin = policyOrigin;
	}

	public String getSeptember()
	{
		return september;
	}

	public void setSeptember(String september)
	{
		this.september = september;
	}

	public String getSsn()
	{
		return ssn;
	}

	public void setSsn(String ssn)
	{
		this.ssn = ssn;
	}

	public String getStateCd()
	{
		return stateCd;
	}

	public void setStateCd(String stateCd)
	{
		this.stateCd = stateCd;
	}

	public String getSuffix()
	{
		return suffix;
	}

	public void setSuffix(String suffix)
	{
		this.suffix = suffix;
	}

	public String getVoidInd()
	{
		return voidInd;
	}

	public void setVoidInd(String voidInd)
	{
		this.voidInd = voidInd;
	}

	public String getZip()
	{
		return zip;
	}

	public void setZip(String zip)
	{
		this.zip = zip;
	}
}

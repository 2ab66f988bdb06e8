/*
 * Extends the eligibility-group individual with address, name, birth date and search key data
 * through its own fields and accessors. It redeclares caseNum, indvId, eligEffBeginDt and
 * eligEffEndDt with the same types as the parent. Their getters and setters therefore override the
 * parent's and read and write only this class's copies, leaving the parent's private fields at
 * their defaults. Other inherited properties, such as edgNum or programCd, still live in the
 * parent.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of CV_ED_MCI_EDG_INDIVIDUAL_CUSTOM: a property per column, named as the column in camel case.
 */
public class CvEdMciEdgIndividualCustomCargo extends CvEdMciEdgIndividualCargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCustom";

	/**
	 * Dates are Timestamps whose references are stored and returned without copying.
	 */
	private Timestamp addrUpdtDate;
	private String addressCareOfLine;
	private String addressLine;
	private String addressLine1;
	private String addressLine2;
	private String addressType;
	/**
	 * Hides the parent's caseNum; because getCaseNum and setCaseNum are overridden below, code
	 * holding this object through the parent type still reaches this field.
	 */
	private long caseNum;
	private String city;
	private String countryCode;
	private String countyCd;
	private Timestamp dobDt;
	private Timestamp effAddrDate;
	private Timestamp effAddrStartDate;
	private Timestamp eligEffBeginDt;
	private Timestamp eligEffEndDt;
	private String firstName;
	private long indvId;
	/**
	 * Free-form text; nothing in this class builds it from the other fields or checks it against
	 * them.
	 */
	private String keyString;
	private String lastName;
	private String midName;
	private String srcType;
	/**
	 * Held as int, unlike the long used for ssn in other carriers here; int tops out at
	 * 2,147,483,647, so any nine-digit value up to 999,999,999 fits, and an unset value reads 0.
	 */
	private int ssn;
	private String stateCode;
	/**
	 * Named suffix here, where other carriers in this package use sufxName.
	 */
	private String suffix;
	/**
	 * Both ZIP parts are Strings, so leading zeros survive: 01234 stays 01234 rather than becoming
	 * 1234.
	 */
	private String zip4;
	private String zip5;

	/**
	 * Overrides the parent's getTYPE so that an instance reports the custom type constant.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getAddrUpdtDate()
	{
		return addrUpdtDate;
	}

	public void setAddrUpdtDate(Timestamp addrUpdtDate)
	{
		this.addrUpdtDate = addrUpdtDate;
	}

	public String getAddressCareOfLine()
	{
		return addressCareOfLine;
	}

	public void setAddressCareOfLine(String addressCareOfLine)
	{
		this.addressCareOfLine = addressCareOfLine;
	}

	public String getAddressLine()
	{
		return addressLine;
	}

	public void setAddressLine(String addressLine)
	{
		this.addressLine = addressLine;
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

	/**
	 * Overrides the parent accessor; a value set here is not seen by any parent code that reads
	 * the parent's own private caseNum field directly.
	 */
	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public String getCountryCode()
	{
		return countryCode;
	}

	public void setCountryCode(String countryCode)
	{
		this.countryCode = countryCode;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public Timestamp getEffAddrDate()
	{
		return effAddrDate;
	}

	public void setEffAddrDate(Timestamp effAddrDate)
	{
		this.effAddrDate = effAddrDate;
	}

	public Timestamp getEffAddrStartDate()
	{
		return effAddrStartDate;
	}

	public void setEffAddrStartDate(Timestamp effAddrStartDate)
	{
		this.effAddrStartDate = effAddrStartDate;
	}

	public Timestamp getEligEffBeginDt()
	{
		return eligEffBeginDt;
	}

	public void setEligEffBeginDt(Timestamp eligEffBeginDt)
	{
		this.eligEffBeginDt = eligEffBeginDt;
	}

	public Timestamp getEligEffEndDt()
	{
		return eligEffEndDt;
	}

	public void setEligEffEndDt(Timestamp eligEffEndDt)
	{
		this.eligEffEndDt = eligEffEndDt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getKeyString()
	{
		return keyString;
	}

	public void setKeyString(String keyString)
	{
		this.keyString = keyString;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getSrcType()
	{
		return srcType;
	}

	public void setSrcType(String srcType)
	{
		this.srcType = srcType;
	}

	public int getSsn()
	{
		return ssn;
	}

	public void setSsn(int ssn)
	{
		this.ssn = ssn;
	}

	public String getStateCode()
	{
		return stateCode;
	}

	public void setStateCode(String stateCode)
	{
		this.stateCode = stateCode;
	}

	public String getSuffix()
	{
		return suffix;
	}

	public void setSuffix(String suffix)
	{
		this.suffix = suffix;
	}

	public String getZip4()
	{
		return zip4;
	}

	public void setZip4(String zip4)
	{
		this.zip4 = zip4;
	}

	public String getZip5()
	{
		return zip5;
	}

	public void setZip5(String zip5)
	{
		this.zip5 = zip5;
	}
}

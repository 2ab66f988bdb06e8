/*
 * Holds one demographics record as 29 String fields, with a getter and setter for each and a fixed
 * type name from getTYPE. Dates, numbers and codes are all kept as text, so this class does no
 * parsing, padding or range checking. Whatever a setter receives, including null or an empty
 * string, is what the matching getter returns. Unset fields read as null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of BI_EBT_DEMOGRAPHICS: a property per column, named as the column in camel case.
 */
public class BiEBTDemographicsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Static, so it is shared by all instances and is not written when an instance is serialized.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiEBTDemographics";

	private String accountCloseFlag;
	private String actionCd;
	private String batchNum;
	private String CITIBANKReserve;
	private String cardIssuanceCd;
	private String cardholderAccess;
	/**
	 * caseNum and indvId are Strings here but longs in BiEbtDemographicTriggerCargo. Moving a
	 * value from here to there needs a parse such as Long.parseLong, which throws
	 * NumberFormatException on text that is not a number.
	 */
	private String caseNum;
	private String city;
	/**
	 * The two leading capitals in DOB and SSN make the JavaBeans property names DOB and SSN, not
	 * dOB or sSN. The same holds for the other field that starts with two capitals. Anything that
	 * maps by property name must use that exact spelling.
	 */
	private String DOB;
	private String dropShipIndicator;
	/**
	 * filler and stateFiller are ordinary properties. They hold only what is set, and nothing here
	 * pads or fills them by default.
	 */
	private String filler;
	private String firstName;
	private String indvId;
	private String languageIndicator;
	private String lastName;
	private String mailingAddress;
	private String middleInitial;
	private String optionalAddress;
	private String optionalName;
	/**
	 * phoneNum and zipCd are text, so leading zeros are kept exactly as set, which a numeric field
	 * would drop.
	 */
	private String phoneNum;
	private String primaryIndicator;
	private String recordType;
	private String responseCd;
	private String restuarentAccessIndicator;
	private String SSN;
	private String serviceSite;
	private String state;
	private String stateFiller;
	private String zipCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAccountCloseFlag()
	{
		return accountCloseFlag;
	}

	/**
	 * Each setter here stores its argument as given. Null is accepted and later returned by the
	 * getter.
	 */
	public void setAccountCloseFlag(String accountCloseFlag)
	{
		this.accountCloseFlag = accountCloseFlag;
	}

	public String getActionCd()
	{
		return actionCd;
	}

	public void setActionCd(String actionCd)
	{
		this.actionCd = actionCd;
	}

	public String getBatchNum()
	{
		return batchNum;
	}

	public void setBatchNum(String batchNum)
	{
		this.batchNum = batchNum;
	}

	public String getCITIBANKReserve()
	{
		return CITIBANKReserve;
	}

	public void setCITIBANKReserve(String CITIBANKReserve)
	{
		this.CITIBANKReserve = CITIBANKReserve;
	}

	public String getCardIssuanceCd()
	{
		return cardIssuanceCd;
	}

	public void setCardIssuanceCd(String cardIssuanceCd)
	{
		this.cardIssuanceCd = cardIssuanceCd;
	}

	public String getCardholderAccess()
	{
		return cardholderAccess;
	}

	public void setCardholderAccess(String cardholderAccess)
	{
		this.cardholderAccess = cardholderAccess;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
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

	public String getDOB()
	{
		return DOB;
	}

	public void setDOB(String DOB)
	{
		this.DOB = DOB;
	}

	public String getDropShipIndicator()
	{
		return dropShipIndicator;
	}

	public void setDropShipIndicator(String dropShipIndicator)
	{
		this.dropShipIndicator = dropShipIndicator;
	}

	public String getFiller()
	{
		return filler;
	}

	public void setFiller(String filler)
	{
		this.filler = filler;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public String getLanguageIndicator()
	{
		return languageIndicator;
	}

	public void setLanguageIndicator(String languageIndicator)
	{
		this.languageIndicator = languageIndicator;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMailingAddress()
	{
		return mailingAddress;
	}

	public void setMailingAddress(String mailingAddress)
	{
		this.mailingAddress = mailingAddress;
	}

	public String getMiddleInitial()
	{
		return middleInitial;
	}

	public void setMiddleInitial(String middleInitial)
	{
		this.middleInitial = middleInitial;
	}

	public String getOptionalAddress()
	{
		return optionalAddress;
	}

	public void setOptionalAddress(String optionalAddress)
	{
		this.optionalAddress = optionalAddress;
	}

	public String getOptionalName()
	{
		return optionalName;
	}

	public void setOptionalName(String optionalName)
	{
		this.optionalName = optionalName;
	}

	public String getPhoneNum()
	{
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum)
	{
		this.phoneNum = phoneNum;
	}

	public String getPrimaryIndicator()
	{
		return primaryIndicator;
	}

	public void setPrimaryIndicator(String primaryIndicator)
	{
		this.primaryIndicator = primaryIndicator;
	}

	public String getRecordType()
	{
		return recordType;
	}

	public void setRecordType(String recordType)
	{
		this.recordType = recordType;
	}

	public String getResponseCd()
	{
		return responseCd;
	}

	public void setResponseCd(String responseCd)
	{
		this.responseCd = responseCd;
	}

	public String getRestuarentAccessIndicator()
	{
		return restuarentAccessIndicator;
	}

	public void setRestuarentAccessIndicator(String restuarentAccessIndicator)
	{
		this.restuarentAccessIndicator = restuarentAccessIndicator;
	}

	public String getSSN()
	{
		return SSN;
	}

	public void setSSN(String SSN)
	{
		this.SSN = SSN;
	}

	public String getServiceSite()
	{
		return serviceSite;
	}

	public void setServiceSite(String serviceSite)
	{
		this.serviceSite = serviceSite;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public String getStateFiller()
	{
		return stateFiller;
	}

	public void setStateFiller(String stateFiller)
	{
		this.stateFiller = stateFiller;
	}

	public String getZipCd()
	{
		return zipCd;
	}

	public void setZipCd(String zipCd)
	{
		this.zipCd = zipCd;
	}
}

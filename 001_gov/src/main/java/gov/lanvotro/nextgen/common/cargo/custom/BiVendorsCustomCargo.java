/*
 * Carries thirty-one String values for a vendor over AuditType0Cargo: contact and payee names, an
 * organization, a street address in parts, two phone numbers, bank account details, a tax id and a
 * program. Every getter and setter only reads or assigns, so values stay exactly as given, null
 * and empty included. None are combined, formatted or checked against another.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of BI_VENDORS_CUSTOM: a property per column, named as the column in camel case.
 */
public class BiVendorsCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Package plus the class name without its Cargo suffix; getTYPE returns this constant.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiVendorsCustom";

	/**
	 * Account and routing transit numbers are Strings, so leading zeros survive; nothing checks
	 * their digits or length, or that accountType fits them.
	 */
	private String accountNumber;
	private String accountType;
	private String city;
	/**
	 * The contact name fields are distinct from fName, lName and mName further down; setting one
	 * set leaves the other null.
	 */
	private String contactFName;
	private String contactLName;
	private String contactMName;
	/**
	 * contactsuffix is all lower case, and its accessors getContactsuffix and setContactsuffix
	 * give the bean property contactsuffix rather than contactSuffix.
	 */
	private String contactsuffix;
	private String entityType;
	private String financialInstName;
	private String organization;
	/**
	 * payeeId and vendorId are separate Strings; neither is derived from the other.
	 */
	private String payeeId;
	private String paymentNameType;
	/**
	 * Direction, number, name and type are kept apart; streetNumber is a String, so a value like
	 * 12B is held as given.
	 */
	private String postDirection;
	private String preDirection;
	/**
	 * Phone numbers are Strings with no format or digit check.
	 */
	private String primaryPhoneNumber;
	private String program;
	private String routingTransitNumber;
	private String secondaryPhoneNumber;
	private String state;
	private String streetName;
	private String streetNumber;
	private String streetType;
	private String suffix;
	/**
	 * taxId is a String, and taxIdType is not used to validate it.
	 */
	private String taxId;
	private String taxIdType;
	private String vendorId;
	/**
	 * zip4 and zip5 are separate; joining them into one postal code is left to callers.
	 */
	private String zip4;
	private String zip5;
	/**
	 * These three name fields sit apart from the contact names above and have their own accessors.
	 */
	private String fName;
	private String lName;
	private String mName;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAccountNumber()
	{
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber)
	{
		this.accountNumber = accountNumber;
	}

	public String getAccountType()
	{
		return accountType;
	}

	public void setAccountType(String accountType)
	{
		this.accountType = accountType;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public String getContactFName()
	{
		return contactFName;
	}

	public void setContactFName(String contactFName)
	{
		this.contactFName = contactFName;
	}

	public String getContactLName()
	{
		return contactLName;
	}

	public void setContactLName(String contactLName)
	{
		this.contactLName = contactLName;
	}

	public String getContactMName()
	{
		return contactMName;
	}

	public void setContactMName(String contactMName)
	{
		this.contactMName = contactMName;
	}

	public String getContactsuffix()
	{
		return contactsuffix;
	}

	public void setContactsuffix(String contactsuffix)
	{
		this.contactsuffix = contactsuffix;
	}

	public String getEntityType()
	{
		return entityType;
	}

	public void setEntityType(String entityType)
	{
		this.entityType = entityType;
	}

	public String getFinancialInstName()
	{
		return financialInstName;
	}

	public void setFinancialInstName(String financialInstName)
	{
		this.financialInstName = financialInstName;
	}

	public String getOrganization()
	{
		return organization;
	}

	public void setOrganization(String organization)
	{
		this.organization = organization;
	}

	public String getPayeeId()
	{
		return payeeId;
	}

	public void setPayeeId(String payeeId)
	{
		this.payeeId = payeeId;
	}

	public String getPaymentNameType()
	{
		return paymentNameType;
	}

	public void setPaymentNameType(String paymentNameType)
	{
		this.paymentNameType = paymentNameType;
	}

	public String getPostDirection()
	{
		return postDirection;
	}

	public void setPostDirection(String postDirection)
	{
		this.postDirection = postDirection;
	}

	public String getPreDirection()
	{
		return preDirection;
	}

	public void setPreDirection(String preDirection)
	{
		this.preDirection = preDirection;
	}

	public String getPrimaryPhoneNumber()
	{
		return primaryPhoneNumber;
	}

	public void setPrimaryPhoneNumber(String primaryPhoneNumber)
	{
		this.primaryPhoneNumber = primaryPhoneNumber;
	}

	public String getProgram()
	{
		return program;
	}

	public void setProgram(String program)
	{
		this.program = program;
	}

	public String getRoutingTransitNumber()
	{
		return routingTransitNumber;
	}

	public void setRoutingTransitNumber(String routingTransitNumber)
	{
		this.routingTransitNumber = routingTransitNumber;
	}

	public String getSecondaryPhoneNumber()
	{
		return secondaryPhoneNumber;
	}

	public void setSecondaryPhoneNumber(String secondaryPhoneNumber)
	{
		this.secondaryPhoneNumber = secondaryPhoneNumber;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public String getStreetName()
	{
		return streetName;
	}

	public void setStreetName(String streetName)
	{
		this.streetName = streetName;
	}

	public String getStreetNumber()
	{
		return streetNumber;
	}

	public void setStreetNumber(String streetNumber)
	{
		this.streetNumber = streetNumber;
	}

	public String getStreetType()
	{
		return streetType;
	}

	public void setStreetType(String streetType)
	{
		this.streetType = streetType;
	}

	public String getSuffix()
	{
		return suffix;
	}

	public void setSuffix(String suffix)
	{
		this.suffix = suffix;
	}

	public String getTaxId()
	{
		return taxId;
	}

	public void setTaxId(String taxId)
	{
		this.taxId = taxId;
	}

	public String getTaxIdType()
	{
		return taxIdType;
	}

	public void setTaxIdType(String taxIdType)
	{
		this.taxIdType = taxIdType;
	}

	public String getVendorId()
	{
		return vendorId;
	}

	public void setVendorId(String vendorId)
	{
		this.vendorId = vendorId;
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

	/**
	 * The lower-case f matters: java.beans.Introspector derives the property fName from getfName,
	 * while getFName would yield FName, so a rename changes the property name seen by bean-based
	 * lookups.
	 */
	public String getfName()
	{
		return fName;
	}

	public void setfName(String fName)
	{
		this.fName = fName;
	}

	/**
	 * Same pattern as getfName: the property comes out as lName.
	 */
	public String getlName()
	{
		return lName;
	}

	public void setlName(String lName)
	{
		this.lName = lName;
	}

	/**
	 * Likewise yields the property mName.
	 */
	public String getmName()
	{
		return mName;
	}

	public void setmName(String mName)
	{
		this.mName = mName;
	}
}

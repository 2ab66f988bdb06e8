package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;

/**
 * <b>PersonResourceDetail</b> Resource PersonResourceDetail  
 * Resource detail value object for one person.
 */
public class PersonResourceDetail implements Serializable{
	/**
	 * SerialVersionId
	 */
	private static final long serialVersionUID = 924188161801728120L;
	
	private long personID;
	/**
	 * caseNumber is a double, so whole numbers are exact only up to 2^53 (9,007,199,254,740,992),
	 * and equality tests on it compare floating values.
	 */
	private double caseNumber;
	private EnumTypes.EnumResourceCategory resourceCategoryCode;
	private EnumTypes.EnumResourceType resourceTypeCode;
	private long resourceSeqNumber;
	private double countableResourceAmount;
	private double resourceAmount;
	private String resourceDescText;
	/**
	 * Nothing here ties the countable, exempt and total amounts together; each is stored as
	 * passed.
	 */
	private double resourceExcemptAmount;
	private EnumTypes.EnumResourceCharacteristic  resourceCharacteristic;
	private long filingunitTraceID;
	private double clientContributionAmount;
	private double countablePercentage;
	private double originalCashValueAmount;
	private String resourceDetailsRef;
	/**
	 * The false initializer matches Java's default, and both argument-taking constructors
	 * overwrite it.
	 */
	private boolean commingledResource = false;
	/**
	 * Neither ownedPercentage nor countablePercentage is range-checked, so each holds whatever
	 * scale the caller passes.
	 */
	private double ownedPercentage;
	/**
	 * Only the first argument-taking constructor and setDeemedSw set this; otherwise it stays
	 * false.
	 */
	private boolean deemedSw;
	
	/**
	 * These are public fields with no accessors. No constructor sets them, so they start false and
	 * change only by direct field access, and they are serialized with the rest of the object.
	 */
	public boolean var4000_347, var4000_500_Person;
	
	/**
	 * This takes caseNumber, characteristic, trace id, owned percentage and deemed switch. It
	 * leaves clientContributionAmount, countablePercentage and originalCashValueAmount at 0.0 and
	 * resourceDetailsRef null. Several doubles sit side by side, such as countableResourceAmount
	 * and resourceAmount, so swapped arguments compile without error.
	 */
	public PersonResourceDetail( long personID, double caseNumber,
			EnumTypes.EnumResourceCategory resourceCategoryCode,
			EnumTypes.EnumResourceType resourceTypeCode, long resourceSeqNumber,
			double countableResourceAmount, double resourceAmount,
			String resourceDescText, double resourceExcemptAmount, EnumTypes.EnumResourceCharacteristic resourceCharacteristic,
			long filingunitTraceID,double ownedPercentage, boolean commingledResource, boolean deemedSw) {
		super();
		this.personID = personID;
		this.caseNumber = caseNumber;
		this.resourceCategoryCode = resourceCategoryCode;
		this.resourceTypeCode = resourceTypeCode;
		this.resourceSeqNumber = resourceSeqNumber;
		this.countableResourceAmount = countableResourceAmount;
		this.resourceAmount = resourceAmount;
		this.resourceDescText = resourceDescText;
		this.resourceExcemptAmount = resourceExcemptAmount;
		this.resourceCharacteristic = resourceCharacteristic;
		this.filingunitTraceID = filingunitTraceID;
		this.ownedPercentage = ownedPercentage;
		this.commingledResource = commingledResource;
		this.deemedSw = deemedSw;
	}

	/**
	 * @return the caseNumber
	 */
	public double getCaseNumber() {
		return caseNumber;
	}

	/**
	 * @param caseNumber
	 *            the caseNumber to set
	 */
	public void setCaseNumber(double caseNumber) {
		this.caseNumber = caseNumber;
	}

	/**
	 * Returns clientContributionAmount
	 * 
	 * @return double
	 */
	public double getClientContributionAmount() {
		return clientContributionAmount;
	}

	/**
	 * Sets the clientContributionAmount
	 * 
	 * @param clientContributionAmount
	 *            The clientContributionAmount to set
	 */
	public void setClientContributionAmount(double clientContributionAmount) {
		this.clientContributionAmount = clientContributionAmount;
	}

	/**
	 * Returns countableResourceAmount
	 * 
	 * @return double
	 */
	public double getCountableResourceAmount() {
		return countableResourceAmount;
	}

	/**
	 * Sets the countableResourceAmount
	 * 
	 * @param countableResourceAmount
	 *            The countableResourceAmount to set
	 */
	public void setCountableResourceAmount(double countableResourceAmount) {
		this.countableResourceAmount = countableResourceAmount;
	}

	/**
	 * Returns countablePercentage
	 * 
	 * @return double
	 */
	public double getCountablePercentage() {
		return countablePercentage;
	}

	/**
	 * Sets the countablePercentage
	 * 
	 * @param countablePercentage
	 *            The countablePercentage to set
	 */
	public void setCountablePercentage(double countablePercentage) {
		this.countablePercentage = countablePercentage;
	}

	/**
	 * Returns personID
	 * 
	 * @return long
	 */
	public long getPersonID() {
		return personID;
	}

	/**
	 * Sets the personID
	 * 
	 * @param personID
	 *            The personID to set
	 */
	public void setPersonID(long personID) {
		this.personID = personID;
	}

	/**
	 * Returns originalCashValueAmount
	 * 
	 * @return double
	 */
	public double getOriginalCashValueAmount() {
		return originalCashValueAmount;
	}

	/**
	 * Sets the originalCashValueAmount
	 * 
	 * @param originalCashValueAmount
	 *            The originalCashValueAmount to set
	 */
	public void setOriginalCashValueAmount(double originalCashValueAmount) {
		this.originalCashValueAmount = originalCashValueAmount;
	}

	/**
	 * @return the resourceAmount
	 */
	public double getResourceAmount() {
		return resourceAmount;
	}

	/**
	 * @param resourceAmount
	 *            the resourceAmount to set
	 */
	public void setResourceAmount(double resourceAmount) {
		this.resourceAmount = resourceAmount;
	}

	/**
	 * Returns resourceCategoryCode
	 * 
	 * @return EnumTypes.EnumResourceCategory
	 */
	public EnumTypes.EnumResourceCategory getResourceCategoryCode() {

		return resourceCategoryCode;
	}

	/**
	 * Sets the resourceCategoryCode
	 * 
	 * @param resourceCategoryCode
	 *            The resourceCategoryCode to set
	 */
	public void setResourceCategoryCode(EnumTypes.EnumResourceCategory resourceCategoryCode) {
		this.resourceCategoryCode = resourceCategoryCode;
	}

	/**
	 * Returns resourceDescText
	 * 
	 * @return String
	 */
	public String getResourceDescText() {
		return resourceDescText;
	}

	/**
	 * Sets the resourceDescText
	 * 
	 * @param resourceDescText
	 *            The resourceDescText to set
	 */
	public void setResourceDescText(String resourceDescText) {
		this.resourceDescText = resourceDescText;
	}

	/**
	 * Returns resourceDetailsRef
	 * 
	 * @return String
	 */
	public String getResourceDetailsRef() {
		return resourceDetailsRef;
	}

	/**
	 * Sets the resourceDetailsRef
	 * 
	 * @param resourceDetailsRef
	 *            The resourceDetailsRef to set
	 */
	public void setResourceDetailsRef(String resourceDetailsRef) {
		this.resourceDetailsRef = resourceDetailsRef;
	}

	/**
	 * Returns resourceExcemptAmount
	 * 
	 * @return double
	 */
	public double getResourceExcemptAmount() {
		return resourceExcemptAmount;
	}

	/**
	 * Sets the resourceExcemptAmount
	 * 
	 * @param resourceExcemptAmount
	 *            The resourceExcemptAmount to set
	 */
	public void setResourceExcemptAmount(double resourceExcemptAmount) {
		this.resourceExcemptAmount = resourceExcemptAmount;
	}

	/**
	 * Returns resourceSeqNumber
	 * 
	 * @return long
	 */
	public long getResourceSeqNumber() {
		return resourceSeqNumber;
	}

	/**
	 * Sets the resourceSeqNumber
	 * 
	 * @param resourceSeqNumber
	 *            The resourceSeqNumber to set
	 */
	public void setResourceSeqNumber(long resourceSeqNumber) {
		this.resourceSeqNumber = resourceSeqNumber;
	}

	/**
	 * Returns resourceTypeCode
	 * 
	 * @return EnumTypes.EnumResourceType
	 */
	public EnumTypes.EnumResourceType getResourceTypeCode() {
		return resourceTypeCode;
	}

	/**
	 * Sets the resourceTypeCode
	 * 
	 * @param resourceTypeCode
	 *            The resourceTypeCode to set
	 */
	public void setResourceTypeCode(EnumTypes.EnumResourceType resourceTypeCode) {
		this.resourceTypeCode = resourceTypeCode;
	}

	/**
	 * Returns commingledResource
	 * 
	 * @return boolean
	 */
	public boolean isCommingledResource() {
		return commingledResource;
	}

	/**
	 * Sets the commingledResource
	 * 
	 * @param commingledResource
	 *            The commingledResource to set
	 */
	public void setCommingledResource(boolean commingledResource) {
		this.commingledResource = commingledResource;
	}

	/**
	 * Constructor for PersonResourceDetail.
	 */
	public PersonResourceDetail(double clientContributionAmount,
			double countableResourceAmount, double countablePercentage,
			long personID, double originalCashValueAmount,
			double resourceAmount, 
			EnumTypes.EnumResourceCategory resourceCategoryCode, String resourceDescText,
			String resourceDetailsRef, double resourceExcemptAmount,
			long resourceSeqNumber, EnumTypes.EnumResourceType resourceTypeCode,
			boolean commingledSw) {
		// This constructor fills a different set than the first one. Here caseNumber,
		// filingunitTraceID and ownedPercentage stay 0, resourceCharacteristic stays null and
		// deemedSw stays false, and resourceDetailsRef is set only here.
		super();
		this.clientContributionAmount = clientContributionAmount;
		this.countableResourceAmount = countableResourceAmount;
		this.countablePercentage = countablePercentage;
		this.personID = personID;
		this.originalCashValueAmount = originalCashValueAmount;
		this.resourceAmount = resourceAmount;
		this.resourceCategoryCode = resourceCategoryCode;
		this.resourceDescText = resourceDescText;
		this.resourceDetailsRef = resourceDetailsRef;
		this.resourceExcemptAmount = resourceExcemptAmount;
		this.resourceSeqNumber = resourceSeqNumber;
		this.resourceTypeCode = resourceTypeCode;
		this.commingledResource = commingledSw;
	}

	/**
	 * Constructor for PersonResourceDetail.
	 */
	public PersonResourceDetail() {
		// All fields keep Java defaults, so the enum fields are null here.
		// PersonResourceDetailList instead starts its enums at the NULL constants, so the two
		// classes show different empty values.
		super();
	}

	/**
	 * Sets the resourceCharacteristic.
	 * @param resourceCharacteristic The resourceCharacteristic to set
	 */
	public void setResourceCharacteristic(
			EnumTypes.EnumResourceCharacteristic resourceCharacteristic) {
		this.resourceCharacteristic = resourceCharacteristic;
	}


	/**
	 * Returns the resourceCharacteristic.
	 * @return EnumTypes.EnumResourceCharacteristic
	 */
	public EnumTypes.EnumResourceCharacteristic getResourceCharacteristic() {		
		return resourceCharacteristic;
	}
	
	
	/**
	 * @param ownedPercentage the ownedPercentage to set
	 */
	public void setOwnedPercentage(double ownedPercentage) {
		this.ownedPercentage = ownedPercentage;
	}


	/**
	 * @return the ownedPercentage
	 */
	public double getOwnedPercentage() {
		return ownedPercentage;
	}

	/**
	 * Sets the filingunitTraceID.
	 * @param filingunitTraceID The filingunitTraceID to set
	 */
	public void setFilingunitTraceID(long filingunitTraceID) {
		this.filingunitTraceID = filingunitTraceID;
	}


	/**
	 * Returns the filingunitTraceID.
	 * @return long
	 */
	public long getFilingunitTraceID() {		
		return filingunitTraceID;
	}


	/**
	 * @return the deemedSw
	 */
	public boolean isDeemedSw() {
		return deemedSw;
	}


	/**
	 * @param deemedSw the deemedSw to set
	 */
	public void setDeemedSw(boolean deemedSw) {
		this.deemedSw = deemedSw;
	}

}

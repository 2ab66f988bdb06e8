/*
 * Holds one resource belonging to a person in a filing unit: its category, type and characteristic
 * codes, several amounts, an ownership share, a counter and a few flags. A single constructor
 * assigns every field, and setters allow each field to be changed afterwards. The enum fields and
 * the description have non-null initializers, but the constructor overwrites them with whatever it
 * is given, including null. Each amount is stored as passed; none is computed from another here,
 * so countableResourceAmount is not derived from totalResourceAomunt and ownedPercentage.
 */
package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;

public class FilingUnitPersonResDtl implements Serializable{

	private static final long serialVersionUID = -8614808452340340148L;
	
	private long personID;
	private double caseNumber;                  
	/**
	 * Field initializers run before the constructor body, and the only constructor always assigns
	 * this field, so the NULL default never survives construction; a null argument replaces it.
	 */
	private EnumTypes.EnumResourceCategory resourceCategoryCode= EnumTypes.EnumResourceCategory.NULL;
	private EnumTypes.EnumResourceType resourceTypeCode= EnumTypes.EnumResourceType.NULL;
	private long resourceSeqNumber;
	/**
	 * These three amounts are independent values; this class never checks that countable is at
	 * most resourceAmount or that resourceAmount is at most totalResourceAomunt.
	 */
	private double countableResourceAmount;
	private double resourceAmount;
	/**
	 * This empty-string initializer is also overwritten by the constructor, so a null description
	 * passed in stays null.
	 */
	private String resourceDescText="";
	/**
	 * Read and written through getResourceExcemptAmount and setResourceExcemptAmount, whose names
	 * are spelled differently from the field.
	 */
	private double resourceExemptAmount;
	private EnumTypes.EnumResourceCharacteristic resourceCharacteristic=EnumTypes.EnumResourceCharacteristic.NULL;
	private long filingunitTraceID;
	private boolean commingledResource=false;
	/**
	 * The constructor sets this last; it can be changed only through setCondAsstCntr.
	 */
	private int condAsstCntr;
	
	
	private double totalResourceAomunt;
	/**
	 * Stored as passed, with no range check, and never applied to any amount in this class.
	 */
	private double ownedPercentage;
										
	private boolean deemedSw;
	private boolean tamperedWithSw;
	/**
	 * Set together with deemedSw in the constructor, but nothing here keeps the two consistent
	 * with each other.
	 */
	private EnumTypes.EnumDeemedResType rscDetailRef = EnumTypes.EnumDeemedResType.NULL;
	
	public EnumTypes.EnumDeemedResType getRscDetailRef() {
		return rscDetailRef;
	}

	public void setRscDetailRef(EnumTypes.EnumDeemedResType rscDetailRef) {
		this.rscDetailRef = rscDetailRef;
	}

	/**
	 * The parameter order differs from the order in which the fields are declared:
	 * totalResourceAomunt follows resourceAmount, and rscDetailRef sits between deemedSw and
	 * tamperedWithSw. Callers pass long runs of doubles and booleans, so the compiler cannot catch
	 * two values of the same type given in the wrong positions.
	 */
	public FilingUnitPersonResDtl(long personID, double caseNumber,
			EnumTypes.EnumResourceCategory resourceCategoryCode,
			EnumTypes.EnumResourceType resourceTypeCode,
			long resourceSeqNumber, double countableResourceAmount,
			double resourceAmount,
			double totalResourceAomunt,
			String resourceDescText, double resourceExemptAmount,
			EnumTypes.EnumResourceCharacteristic resourceCharacteristic,
			long filingunitTraceID, boolean commingledResource,
			double ownedPercentage, boolean deemedSw,
			EnumTypes.EnumDeemedResType rscDetailRef,
			boolean tamperedWithSw,
			int condAsstCntr
			) {
		
		this.personID = personID;
		this.caseNumber = caseNumber;
		this.resourceCategoryCode = resourceCategoryCode;
		this.resourceTypeCode     = resourceTypeCode;
		this.resourceSeqNumber    = resourceSeqNumber;
		this.countableResourceAmount = countableResourceAmount;
		this.resourceAmount       = resourceAmount;
		this.totalResourceAomunt  = totalResourceAomunt;

		this.resourceDescText     = resourceDescText;
		this.resourceExemptAmount = resourceExemptAmount;
		this.resourceCharacteristic = resourceCharacteristic;
		this.filingunitTraceID    = filingunitTraceID;
		this.commingledResource   = commingledResource;
		
		this.ownedPercentage = ownedPercentage;
		this.deemedSw = deemedSw;
		this.rscDetailRef    = rscDetailRef;
		this.tamperedWithSw=tamperedWithSw;
		this.condAsstCntr=condAsstCntr;
	
	}

	public void setCondAsstCntr(int condAsstCntr) {
		this.condAsstCntr = condAsstCntr;
	}

	public int getCondAsstCntr() {
		return condAsstCntr;
	}
	
	public long getPersonID() {
		return personID;
	}
	public void setPersonID(long personID) {
		this.personID = personID;
	}
	public double getCaseNumber() {
		return caseNumber;
	}
	public void setCaseNumber(double caseNumber) {
		this.caseNumber = caseNumber;
	}
	public EnumTypes.EnumResourceCategory getResourceCategoryCode() {
		return resourceCategoryCode;
	}
	public void setResourceCategoryCode(
			EnumTypes.EnumResourceCategory resourceCategoryCode) {
		this.resourceCategoryCode = resourceCategoryCode;
	}
	public EnumTypes.EnumResourceType getResourceTypeCode() {
		return resourceTypeCode;
	}
	public void setResourceTypeCode(EnumTypes.EnumResourceType resourceTypeCode) {
		this.resourceTypeCode = resourceTypeCode;
	}
	public long getResourceSeqNumber() {
		return resourceSeqNumber;
	}
	public void setResourceSeqNumber(long resourceSeqNumber) {
		this.resourceSeqNumber = resourceSeqNumber;
	}
	public double getCountableResourceAmount() {
		return countableResourceAmount;
	}
	public void setCountableResourceAmount(double countableResourceAmount) {
		this.countableResourceAmount = countableResourceAmount;
	}
	public double getResourceAmount() {
		return resourceAmount;
	}
	public void setResourceAmount(double resourceAmount) {
		this.resourceAmount = resourceAmount;
	}
	public String getResourceDescText() {
		return resourceDescText;
	}
	public void setResourceDescText(String resourceDescText) {
		this.resourceDescText = resourceDescText;
	}
	/**
	 * Returns resourceExemptAmount.
	 */
	public double getResourceExcemptAmount() {
		return resourceExemptAmount;
	}
	public void setResourceExcemptAmount(double resourceExcemptAmount) {
		this.resourceExemptAmount = resourceExcemptAmount;
	}
	public EnumTypes.EnumResourceCharacteristic getResourceCharacteristic() {
		return resourceCharacteristic;
	}
	public void setResourceCharacteristic(
			EnumTypes.EnumResourceCharacteristic resourceCharacteristic) {
		this.resourceCharacteristic = resourceCharacteristic;
	}
	public long getFilingunitTraceID() {
		return filingunitTraceID;
	}
	public void setFilingunitTraceID(long filingunitTraceID) {
		this.filingunitTraceID = filingunitTraceID;
	}
	public boolean isCommingledResource() {
		return commingledResource;
	}
	public void setCommingledResource(boolean commingledResource) {
		this.commingledResource = commingledResource;
	}

	public double getOwnedPercentage() {
		return ownedPercentage;
	}

	public void setOwnedPercentage(double ownedPercentage) {
		this.ownedPercentage = ownedPercentage;
	}

	public boolean isDeemedSw() {
		return deemedSw;
	}

	public void setDeemedSw(boolean deemedSw) {
		this.deemedSw = deemedSw;
	}

	public boolean isTamperedWithSw() {
		return tamperedWithSw;
	}

	public void setTamperedWithSw(boolean tamperedWithSw) {
		this.tamperedWithSw = tamperedWithSw;
	}
	
	public void setTotalResourceAomunt( double totalResourceAomunt ) {
		this.totalResourceAomunt = totalResourceAomunt;
	}
	public double getTotalResourceAomunt() {
		return this.totalResourceAomunt;
	}

}

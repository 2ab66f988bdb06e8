/*
 * Holds one relationship between two people as two parallel groups of fields. The indv fields
 * describe one person and the ref fields describe the other, each group with its own id, names,
 * age, birth date and gender. Each field has a plain getter and setter and no method keeps the two
 * groups consistent, so swapping the people means swapping every pair by hand. Apart from three
 * long fields, all values are Strings. The class is Serializable so the record moves as one
 * object.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class RMIndvRelationship implements Serializable
{
	/**
	 * A pinned serial version keeps serialized copies readable after fields are added or removed.
	 * Missing fields read back at their defaults.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * beginDt, endDt, deathDt and marriageDt are free-text dates. None is parsed, and no ordering
	 * among them is enforced.
	 */
	private String beginDt;
	private String deathDt;
	private String endDt;
	private String fillsParentalRoleSw;
	/**
	 * firstName and lastName are separate from indvFirstName, indvLastName, refFirstName and
	 * refLastName. Setting one of these pairs leaves the others unchanged.
	 */
	private String firstName;
	/**
	 * Age is text, not a number, and is not computed from indvDOB. The two can disagree if only
	 * one is updated.
	 */
	private String indvAge;
	private String indvDOB;
	private String indvFirstName;
	private String indvGender;
	/**
	 * indvId and refIndvId both start at 0. Nothing prevents both holding the same id, so a record
	 * can name one person on both sides.
	 */
	private long indvId;
	private String indvLastName;
	private String indvMiddleName;
	private String lastName;
	private String marriageDt;
	private String physAbleToPurchPrepSw;
	private String preparesAndPurchasesSw;
	private String providesCareForSw;
	private String providesSupportForSw;
	/**
	 * refAge, like indvAge, is stored as given. A comparison needs a parse, since "9" sorts after
	 * "10" as text.
	 */
	private String refAge;
	private String refDOB;
	private String refFirstName;
	private String refGender;
	private long refIndvId;
	private String refLastName;
	private String refMiddleName;
	/**
	 * relationship and relationshipTypeCd are independent fields. Neither setter derives or
	 * updates the other.
	 */
	private String relationship;
	/**
	 * This long defaults to 0 until a caller sets a sequence number.
	 */
	private long relationshipSeqNum;
	private String relationshipTypeCd;
	private String selfServiceChangeType;
	private String taxDependentSw;

	public String getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(String beginDt)
	{
		this.beginDt = beginDt;
	}

	public String getDeathDt()
	{
		return deathDt;
	}

	public void setDeathDt(String deathDt)
	{
		this.deathDt = deathDt;
	}

	public String getEndDt()
	{
		return endDt;
	}

	public void setEndDt(String endDt)
	{
		this.endDt = endDt;
	}

	public String getFillsParentalRoleSw()
	{
		return fillsParentalRoleSw;
	}

	public void setFillsParentalRoleSw(String fillsParentalRoleSw)
	{
		this.fillsParentalRoleSw = fillsParentalRoleSw;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getIndvAge()
	{
		return indvAge;
	}

	public void setIndvAge(String indvAge)
	{
		this.indvAge = indvAge;
	}

	public String getIndvDOB()
	{
		return indvDOB;
	}

	public void setIndvDOB(String indvDOB)
	{
		this.indvDOB = indvDOB;
	}

	public String getIndvFirstName()
	{
		return indvFirstName;
	}

	public void setIndvFirstName(String indvFirstName)
	{
		this.indvFirstName = indvFirstName;
	}

	public String getIndvGender()
	{
		return indvGender;
	}

	public void setIndvGender(String indvGender)
	{
		this.indvGender = indvGender;
	}

	/**
	 * Returns the primitive, so an unset id reads as 0, never null.
	 */
	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getIndvLastName()
	{
		return indvLastName;
	}

	public void setIndvLastName(String indvLastName)
	{
		this.indvLastName = indvLastName;
	}

	public String getIndvMiddleName()
	{
		return indvMiddleName;
	}

	public void setIndvMiddleName(String indvMiddleName)
	{
		this.indvMiddleName = indvMiddleName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMarriageDt()
	{
		return marriageDt;
	}

	public void setMarriageDt(String marriageDt)
	{
		this.marriageDt = marriageDt;
	}

	public String getPhysAbleToPurchPrepSw()
	{
		return physAbleToPurchPrepSw;
	}

	public void setPhysAbleToPurchPrepSw(String physAbleToPurchPrepSw)
	{
		this.physAbleToPurchPrepSw = physAbleToPurchPrepSw;
	}

	public String getPreparesAndPurchasesSw()
	{
		return preparesAndPurchasesSw;
	}

	public void setPreparesAndPurchasesSw(String preparesAndPurchasesSw)
	{
		this.preparesAndPurchasesSw = preparesAndPurchasesSw;
	}

	public String getProvidesCareForSw()
	{
		return providesCareForSw;
	}

	public void setProvidesCareForSw(String providesCareForSw)
	{
		this.providesCareForSw = providesCareForSw;
	}

	public String getProvidesSupportForSw()
	{
		return providesSupportForSw;
	}

	public void setProvidesSupportForSw(String providesSupportForSw)
	{
		this.providesSupportForSw = providesSupportForSw;
	}

	public String getRefAge()
	{
		return refAge;
	}

	public void setRefAge(String refAge)
	{
		this.refAge = refAge;
	}

	public String getRefDOB()
	{
		return refDOB;
	}

	public void setRefDOB(String refDOB)
	{
		this.refDOB = refDOB;
	}

	public String getRefFirstName()
	{
		return refFirstName;
	}

	public void setRefFirstName(String refFirstName)
	{
		this.refFirstName = refFirstName;
	}

	public String getRefGender()
	{
		return refGender;
	}

	public void setRefGender(String refGender)
	{
		this.refGender = refGender;
	}

	/**
	 * Same default as getIndvId: 0 until setRefIndvId is called.
	 */
	public long getRefIndvId()
	{
		return refIndvId;
	}

	public void setRefIndvId(long refIndvId)
	{
		this.refIndvId = refIndvId;
	}

	public String getRefLastName()
	{
		return refLastName;
	}

	public void setRefLastName(String refLastName)
	{
		this.refLastName = refLastName;
	}

	public String getRefMiddleName()
	{
		return refMiddleName;
	}

	public void setRefMiddleName(String refMiddleName)
	{
		this.refMiddleName = refMiddleName;
	}

	public String getRelationship()
	{
		return relationship;
	}

	public void setRelationship(String relationship)
	{
		this.relationship = relationship;
	}

	public long getRelationshipSeqNum()
	{
		return relationshipSeqNum;
	}

	public void setRelationshipSeqNum(long relationshipSeqNum)
	{
		this.relationshipSeqNum = relationshipSeqNum;
	}

	public String getRelationshipTypeCd()
	{
		return relationshipTypeCd;
	}

	public void setRelationshipTypeCd(String relationshipTypeCd)
	{
		this.relationshipTypeCd = relationshipTypeCd;
	}

	public String getSelfServiceChangeType()
	{
		return selfServiceChangeType;
	}

	public void setSelfServiceChangeType(String selfServiceChangeType)
	{
		this.selfServiceChangeType = selfServiceChangeType;
	}

	public String getTaxDependentSw()
	{
		return taxDependentSw;
	}

	public void setTaxDependentSw(String taxDependentSw)
	{
		this.taxDependentSw = taxDependentSw;
	}
}

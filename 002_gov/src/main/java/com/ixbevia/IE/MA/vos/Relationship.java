/*
 * Describes a link from the person identified by personID to a related person, holding that
 * related person's ID and Person record. It also holds the relationship type, yes/no flags, a
 * tax-dependent flag and begin and end dates. The class has only getters and setters, with no
 * checks between fields.
 */
package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

public class Relationship implements Serializable{
	private static final long serialVersionUID = -2567529511827470559L;
	private long personID;// Person ID for whom we have defined the Relationship.
	private long relationShipPersonID;// ID of the related person.
	private Person person; // Person information of the related person.
	/**
	 * The enum fields start at their NULL constants, not null, so reading an unset field gives
	 * NULL.
	 */
	private EnumTypes.EnumRelationshipType relationshipType = EnumTypes.EnumRelationshipType.NULL; // Relationship of the person to the above personid.
	private EnumTypes.EnumYesNo actingSpecifiedCareTakerRelative = EnumTypes.EnumYesNo.NULL;
	/**
	 * A primitive boolean that defaults to false, so unlike the EnumYesNo fields it cannot record
	 * an unknown answer.
	 */
	private boolean taxDependent= false;
	private EnumTypes.EnumYesNo underParentalControl = EnumTypes.EnumYesNo.NULL;
	/**
	 * Either date may be null, and no order between beginDt and endDt is enforced here.
	 */
	private Date beginDt; //  Relationship Begin Date
	private Date endDt;// Relationship End Date
	
	public long getPersonID() {
		return personID;
	}
	public void setPersonID(long personID) {
		this.personID = personID;
	}
	public long getRelationShipPersonID() {
		return relationShipPersonID;
	}
	public void setRelationShipPersonID(long relationShipPersonID) {
		this.relationShipPersonID = relationShipPersonID;
	}
	public Person getPerson() {
		return person;
	}
	public void setPerson(Person person) {
		this.person = person;
	}
	public EnumTypes.EnumRelationshipType getRelationshipType() {
		return relationshipType;
	}
	public void setRelationshipType(EnumTypes.EnumRelationshipType relationshipType) {
		this.relationshipType = relationshipType;
	}
	public EnumTypes.EnumYesNo getActingSpecifiedCareTakerRelative() {
		return actingSpecifiedCareTakerRelative;
	}
	public void setActingSpecifiedCareTakerRelative(
			EnumTypes.EnumYesNo actingSpecifiedCareTakerRelative) {
		this.actingSpecifiedCareTakerRelative = actingSpecifiedCareTakerRelative;
	}
	public boolean isTaxDependent() {
		return taxDependent;
	}
	public void setTaxDependent(boolean taxDependent) {
		this.taxDependent = taxDependent;
	}
	public EnumTypes.EnumYesNo getUnderParentalControl() {
		return underParentalControl;
	}
	public void setUnderParentalControl(EnumTypes.EnumYesNo underParentalControl) {
		this.underParentalControl = underParentalControl;
	}
	public Date getBeginDt() {
		return beginDt;
	}
	public void setBeginDt(Date beginDt) {
		this.beginDt = beginDt;
	}
	public Date getEndDt() {
		return endDt;
	}
	public void setEndDt(Date endDt) {
		this.endDt = endDt;
	}
	
	
	
	
}

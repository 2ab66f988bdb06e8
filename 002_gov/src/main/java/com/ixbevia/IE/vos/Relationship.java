/*
 * Serializable value object that pairs a Person reference with that person's numeric ID, a
 * relationship type, three yes/no enum answers, four boolean switches and an effective begin date.
 * It has no logic of its own: each method reads or writes one field, and the seven-argument
 * constructor fills the core fields in a single call.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.Date;

public class Relationship implements Serializable {

	/**
	 * Fixed stream version; changing it makes instances serialized under the old value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 2967576332960317668L;

	private boolean nonCustodialParent;
	/**
	 * Held by reference, and serializing a Relationship writes this Person too, so Person must
	 * itself be serializable whenever the field is non-null.
	 */
	private Person person;
	private long relationShipPersonID;
	/**
	 * The enum fields start at their NULL constant rather than Java null, so a default-built
	 * object returns a non-null value from each enum getter until null is passed in.
	 */
	private EnumRelationshipType relationshipType = EnumRelationshipType.NULL;
	private EnumYesNo actingSpecifiedCareTakerRelative = EnumYesNo.NULL;
	private EnumYesNo locoParenties = EnumYesNo.NULL;
	private boolean taxDependent;
	private EnumYesNo underParentalControl = EnumYesNo.NULL;
    private boolean  fillsParentRoleSw;

    private boolean  jointlyFilingSw;
    private Date effBeginDate;
	
	public Person getPerson() {
		return person;
	}
	public void setPerson(Person person) {
		this.person = person;
	}
	public long getRelationShipPersonID() {
		return relationShipPersonID;
	}
	public void setRelationShipPersonID(long relationShipPersonID) {
		this.relationShipPersonID = relationShipPersonID;
	}
	public EnumRelationshipType getRelationshipType() {
		return relationshipType;
	}
	public void setRelationshipType(EnumRelationshipType relationshipType) {
		this.relationshipType = relationshipType;
	}
	public EnumYesNo getActingSpecifiedCareTakerRelative() {
		return actingSpecifiedCareTakerRelative;
	}
	public void setActingSpecifiedCareTakerRelative(
			EnumYesNo actingSpecifiedCareTakerRelative) {
		this.actingSpecifiedCareTakerRelative = actingSpecifiedCareTakerRelative;
	}
	public boolean isTaxDependent() {
		return taxDependent;
	}
	public void setTaxDependent(boolean taxDependent) {
		this.taxDependent = taxDependent;
	}

	public Relationship(){
		
	}
	
	/**
	 * Sets seven fields only; nonCustodialParent, fillsParentRoleSw and jointlyFilingSw stay false
	 * and effBeginDate stays null until their setters run. A null enum argument replaces the
	 * NULL-constant default with Java null.
	 */
	public Relationship(Person person, long relationShipPersonID,
			EnumRelationshipType relationshipType,
			EnumYesNo actingSpecifiedCareTakerRelative, EnumYesNo locoParenties,EnumYesNo underParentalControl,boolean taxDependent) {
		this.person = person;
		this.relationShipPersonID = relationShipPersonID;
		this.relationshipType = relationshipType;
		this.actingSpecifiedCareTakerRelative = actingSpecifiedCareTakerRelative;
		this.locoParenties = locoParenties;
		this.taxDependent = taxDependent;
		this.underParentalControl = underParentalControl ;
		
	}
	/**
	 * @return the underParentalControl
	 */
	public EnumYesNo getUnderParentalControl() {
		return underParentalControl;
	}

	/**
	 * @param underParentalControl the underParentalControl to set
	 */
	public void setUnderParentalControl(EnumYesNo underParentalControl) {
		this.underParentalControl = underParentalControl;
	}
	
	public void setFillsParentRoleSw (boolean fillsParentRoleSw){
		this.fillsParentRoleSw = fillsParentRoleSw;
	}
	
	public boolean isFillsParentRoleSw () {
		return fillsParentRoleSw;
	}
	
	public void setNonCustodialParent(boolean nonCustodialParent){
		this.nonCustodialParent = nonCustodialParent; 
	}
	
	
	public boolean isNonCustodialParent(){
		return this.nonCustodialParent;
	}
	public void setJointlyFilingSw (boolean jointlyFilingSw){
		this.jointlyFilingSw = jointlyFilingSw;
	}
	
	public boolean isJointlyFilingSw () {
		return jointlyFilingSw;
	}

	
	public Date getEffBeginDate() {
		return effBeginDate;
	}
	/**
	 * Keeps the caller's Date object itself, so later changes to that Date also change this begin
	 * date.
	 */
	public void setEffBeginDate(Date effBeginDate) {
		this.effBeginDate = effBeginDate;
	}
    public EnumYesNo getLocoParenties()
    {
        return locoParenties;
    }
    public void setLocoParenties(EnumYesNo locoParenties)
    {
        this.locoParenties = locoParenties;
    }
}

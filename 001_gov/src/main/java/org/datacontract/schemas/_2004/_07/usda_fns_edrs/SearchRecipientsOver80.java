/*
 * Holds one search-result record as a flat set of optional string elements that JAXB reads from
 * and writes to XML. Each field wraps its value in a JAXBElement so the binding can tell an
 * element that was absent from one sent as nil. The getter and setter pairs only hand those
 * wrappers in and out, with no checks. Element names, namespace and output order come wholly from
 * the annotations, so the class holds no logic or shared state beyond its fields.
 */
package org.datacontract.schemas._2004._07.usda_fns_edrs;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind the protected fields directly, so the accessor methods below play
 * no part in marshalling. propOrder lists Java field names, not XML names, and fixes the sequence
 * in which child elements are written. JAXB rejects the class when the context is built if a
 * mapped field is left out of this list or a listed name has no field. Add or rename a field here
 * and in the declarations below together.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchRecipientsOver80", propOrder = {
	    "altIdIssueCountry",
	    "altIdTypeId",
	    "altIdTypeName",
	    "altIdNumber",
	    "birthDate",
	    "decisionDate",
	    "disqualId",
	    "disqualNum",
	    "firstName",
	    "gender",
	    "lastName",
	    "locCode",
	    "locName",
	    "middleInitial",
	    "offenseCode",
	    "offenseDesc",
	    "penaltyPeriod",
	    "ssn",
	    "startDate",
	    "stateCode",
	    "stateRefNum",
	    "suffix"
	})
	public class SearchRecipientsOver80 {

	    // Every field uses this same namespace URI, and an incoming element binds to a field only
	    // when both name and namespace match exactly. Because these are element references, the
	    // context must also know a global element declaration with the same name and namespace to
	    // resolve each one. required=false lets the element be missing, in which case the field
	    // stays null.
	    @XmlElementRef(name = "altId_IssueCountry", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
	    protected JAXBElement<String> altIdIssueCountry;
	    @XmlElementRef(name = "altId_TypeId", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
	    protected JAXBElement<String> altIdTypeId;
	    @XmlElementRef(name = "altId_TypeName", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
	    protected JAXBElement<String> altIdTypeName;
	    // The XML name here ends in a lowercase "number", unlike the capitalised suffixes of the
	    // three sibling names. The Java name hides that difference, so keep this annotation
	    // unchanged when renaming the field.
	    @XmlElementRef(name = "altId_number", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
	    protected JAXBElement<String> altIdNumber;
	    // Date-like values stay plain strings, and no parsing or format check happens anywhere in
	    // this class. Callers get the element text exactly as received and must convert it
	    // themselves.
	    @XmlElementRef(name = "birth_date", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
	    protected JAXBElement<String> birthDate;
	    @XmlElementRef(name = "decision_date", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
	    protected JAXBElement<String> decisionDate;
	    @XmlElementRef(name = "disqual_id", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
	    protected JAXBElement<String> disqualId;
	    @XmlElementRef(name = "disqual_num", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
	    protected JAXBElement<String> disqualNum;
	    @XmlElementRef(name = "first_name", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
	    protected JAXBElement<String> firstName;
	    @XmlElementRef(name = "gender", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
	    protected JAXBElement<String> gender;
	    @XmlElementRef(name = "last_name", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
	    protected JAXBElement<String> lastName;
	    @XmlElementRef(name = "loc_code", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
	    protected JAXBElement<String> locCode;
	    @XmlElementRef(name = "loc_name", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
	    protected JAXBElement<String> locName;
	    @XmlElementRef(name = "middle_initial", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
	    protected JAXBElement<String> middleInitial;
	    @XmlElementRef(name = "offense_code", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
	    protected JAXBElement<String> offenseCode;
	    @XmlElementRef(name = "offense_desc", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
	    protected JAXBElement<String> offenseDesc;
	    @XmlElementRef(name = "penalty_period", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
	    protected JAXBElement<String> penaltyPeriod;
	    @XmlElementRef(name = "ssn", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
	    protected JAXBElement<String> ssn;
	    @XmlElementRef(name = "start_date", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
	    protected JAXBElement<String> startDate;
	    @XmlElementRef(name = "state_code", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
	    protected JAXBElement<String> stateCode;
	    @XmlElementRef(name = "state_ref_num", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
	    protected JAXBElement<String> stateRefNum;
	    // Last in propOrder, so this is the final child element written when the object is
	    // marshalled.
	    @XmlElementRef(name = "suffix", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
	    protected JAXBElement<String> suffix;

	    // A null return means the element was absent; a non-null wrapper may still carry a nil
	    // value, so check isNil() or getValue() before use. Passing null to a setter leaves the
	    // element out of the output. To send an explicit nil instead, pass a JAXBElement whose
	    // value is null, which JAXB writes as xsi:nil.
	    public JAXBElement<String> getAltIdIssueCountry() { return altIdIssueCountry; }
	    public void setAltIdIssueCountry(JAXBElement<String> value) { this.altIdIssueCountry = value; }

	    public JAXBElement<String> getAltIdTypeId() { return altIdTypeId; }
	    public void setAltIdTypeId(JAXBElement<String> value) { this.altIdTypeId = value; }

	    public JAXBElement<String> getAltIdTypeName() { return altIdTypeName; }
	    public void setAltIdTypeName(JAXBElement<String> value) { this.altIdTypeName = value; }

	    public JAXBElement<String> getAltIdNumber() { return altIdNumber; }
	    public void setAltIdNumber(JAXBElement<String> value) { this.altIdNumber = value; }

	    public JAXBElement<String> getBirthDate() { return birthDate; }
	    public void setBirthDate(JAXBElement<String> value) { this.birthDate = value; }

	    public JAXBElement<String> getDecisionDate() { return decisionDate; }
	    public void setDecisionDate(JAXBElement<String> value) { this.decisionDate = value; }

	    public JAXBElement<String> getDisqualId() { return disqualId; }
	    public void setDisqualId(JAXBElement<String> value) { this.disqualId = value; }

	    public JAXBElement<String> getDisqualNum() { return disqualNum; }
	    public void setDisqualNum(JAXBElement<String> value) { this.disqualNum = value; }

	    public JAXBElement<String> getFirstName() { return firstName; }
	    public void setFirstName(JAXBElement<String> value) { this.firstName = value; }

	    public JAXBElement<String> getGender() { return gender; }
	    public void setGender(JAXBElement<String> value) { this.gender = value; }

	    public JAXBElement<String> getLastName() { return lastName; }
	    public void setLastName(JAXBElement<String> value) { this.lastName = value; }

	    public JAXBElement<String> getLocCode() { return locCode; }
	    public void setLocCode(JAXBElement<String> value) { this.locCode = value; }

	    public JAXBElement<String> getLocName() { return locName; }
	    public void setLocName(JAXBElement<String> value) { this.locName = value; }

	    public JAXBElement<String> getMiddleInitial() { return middleInitial; }
	    public void setMiddleInitial(JAXBElement<String> value) { this.middleInitial = value; }

	    public JAXBElement<String> getOffenseCode() { return offenseCode; }
	    public void setOffenseCode(JAXBElement<String> value) { this.offenseCode = value; }

	    public JAXBElement<String> getOffenseDesc() { return offenseDesc; }
	    public void setOffenseDesc(JAXBElement<String> value) { this.offenseDesc = value; }

	    public JAXBElement<String> getPenaltyPeriod() { return penaltyPeriod; }
	    public void setPenaltyPeriod(JAXBElement<String> value) { this.penaltyPeriod = value; }

	    // The setter stores the wrapper reference it is given, so later changes made to that same
	    // JAXBElement by the caller also show through this object.
	    public JAXBElement<String> getSsn() { return ssn; }
	    public void setSsn(JAXBElement<String> value) { this.ssn = value; }

	    public JAXBElement<String> getStartDate() { return startDate; }
	    public void setStartDate(JAXBElement<String> value) { this.startDate = value; }

	    public JAXBElement<String> getStateCode() { return stateCode; }
	    public void setStateCode(JAXBElement<String> value) { this.stateCode = value; }

	    public JAXBElement<String> getStateRefNum() { return stateRefNum; }
	    public void setStateRefNum(JAXBElement<String> value) { this.stateRefNum = value; }

	    public JAXBElement<String> getSuffix() { return suffix; }
	    // Like every setter in the class, this one neither validates nor trims. The string inside
	    // is whatever the caller placed in the wrapper, and it is marshalled as is.
	    public void setSuffix(JAXBElement<String> value) { this.suffix = value; }
	}

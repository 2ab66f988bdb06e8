package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for caseDetailsType complex type.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "caseDetailsType", propOrder = { "cseCaseNum", "programDetails",
		"caseNum", "activityNum", "motherName", "date", "orderDate", "time",
		"mailingAddress", "personalDetails", "respondentName", "caseNumber",
		"depositoryNumber", "activityNumber", "respondantDetails",
		"petitionerDetails", "dependentDetail", "supportOrder", "ocse",
		"deptOfRevenue", "noOfDependents", "disbursementUnit", "courtClerk" })
public class CaseDetailsType {

	// Field access means each field below is written as an element named after it, in the
	// propOrder sequence of the annotation. The two must name the same fields, or creating the
	// JAXB context fails. Null fields are left out of the output.
	protected String cseCaseNum;
	protected ProgramDetailsType programDetails;
	// caseNum and caseNumber, like activityNum and activityNumber further down, are separate
	// elements with their own setters. Nothing here copies one into the other, so a reader of one
	// sees nothing if only the other was set.
	protected String caseNum;
	protected String activityNum;
	protected String motherName;
	// date, orderDate and time are plain strings passed through as given. No format is checked or
	// applied here, unlike the day, month and year split of DateFormatType.
	protected String date;
	protected String orderDate;
	protected String time;
	protected MailingAddressType mailingAddress;
	protected PersonalDetailsType personalDetails;
	protected RespondentNameType respondentName;
	protected String caseNumber;
	protected String depositoryNumber;
	protected String activityNumber;
	// respondantDetails and petitionerDetails share MemberDetailsType. The field spelling is also
	// the element name, so changing it would change the XML.
	protected MemberDetailsType respondantDetails;
	protected MemberDetailsType petitionerDetails;
	// The two lists are declared as ArrayList rather than List and start out null. Their getters
	// create an empty list on first call.
	protected ArrayList<DependentDetailType> dependentDetail;
	protected ArrayList<SupportOrderType> supportOrder;
	// The element is written as oCSE, not ocse, while propOrder still lists the field name ocse.
	// The getter and setter are named OCSE, which has no effect on binding under field access.
	@XmlElement(name = "oCSE")
	protected AgencyDetailsType ocse;
	protected AgencyDetailsType deptOfRevenue;
	// noOfDependents is a free string and is never computed from dependentDetail, so the two can
	// disagree. For example, two list entries with noOfDependents set to 3 are marshalled exactly
	// as given.
	protected String noOfDependents;
	protected AgencyDetailsType disbursementUnit;
	protected AgencyDetailsType courtClerk;

	/**
	 * Gets the value of the cseCaseNum property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getCseCaseNum() {
		return cseCaseNum;
	}

	/**
	 * Sets the value of the cseCaseNum property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setCseCaseNum(String value) {
		this.cseCaseNum = value;
	}

	/**
	 * Gets the value of the programDetails property.
	 * 
	 * possible object is {@link ProgramDetailsType }
	 * 
	 */
	public ProgramDetailsType getProgramDetails() {
		return programDetails;
	}

	/**
	 * Sets the value of the programDetails property.
	 * 
	 * allowed object is {@link ProgramDetailsType }
	 * 
	 */
	public void setProgramDetails(ProgramDetailsType value) {
		this.programDetails = value;
	}

	/**
	 * Gets the value of the caseNum property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getCaseNum() {
		return caseNum;
	}

	/**
	 * Sets the value of the caseNum property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setCaseNum(String value) {
		this.caseNum = value;
	}

	/**
	 * Gets the value of the activityNum property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getActivityNum() {
		return activityNum;
	}

	/**
	 * Sets the value of the activityNum property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setActivityNum(String value) {
		this.activityNum = value;
	}

	/**
	 * Gets the value of the motherName property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getMotherName() {
		return motherName;
	}

	/**
	 * Sets the value of the motherName property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setMotherName(String value) {
		this.motherName = value;
	}

	/**
	 * Gets the value of the date property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getDate() {
		return date;
	}

	/**
	 * Sets the value of the date property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setDate(String value) {
		this.date = value;
	}

	/**
	 * Gets the value of the orderDate property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getOrderDate() {
		return orderDate;
	}

	/**
	 * Sets the value of the orderDate property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setOrderDate(String value) {
		this.orderDate = value;
	}

	/**
	 * Gets the value of the time property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getTime() {
		return time;
	}

	/**
	 * Sets the value of the time property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setTime(String value) {
		this.time = value;
	}

	/**
	 * Gets the value of the mailingAddress property.
	 * 
	 * possible object is {@link MailingAddressType }
	 * 
	 */
	public MailingAddressType getMailingAddress() {
		return mailingAddress;
	}

	/**
	 * Sets the value of the mailingAddress property.
	 * 
	 * allowed object is {@link MailingAddressType }
	 * 
	 */
	public void setMailingAddress(MailingAddressType value) {
		this.mailingAddress = value;
	}

	/**
	 * Gets the value of the personalDetails property.
	 * 
	 * possible object is {@link PersonalDetailsType }
	 * 
	 */
	public PersonalDetailsType getPersonalDetails() {
		return personalDetails;
	}

	/**
	 * Sets the value of the personalDetails property.
	 * 
	 * allowed object is {@link PersonalDetailsType }
	 * 
	 */
	public void setPersonalDetails(PersonalDetailsType value) {
		this.personalDetails = value;
	}

	/**
	 * Gets the value of the respondentName property.
	 * 
	 * possible object is {@link RespondentNameType }
	 * 
	 */
	public RespondentNameType getRespondentName() {
		return respondentName;
	}

	/**
	 * Sets the value of the respondentName property.
	 * 
	 * allowed object is {@link RespondentNameType }
	 * 
	 */
	public void setRespondentName(RespondentNameType value) {
		this.respondentName = value;
	}

	/**
	 * Gets the value of the caseNumber property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getCaseNumber() {
		return caseNumber;
	}

	/**
	 * Sets the value of the caseNumber property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setCaseNumber(String value) {
		this.caseNumber = value;
	}

	/**
	 * Gets the value of the depositoryNumber property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getDepositoryNumber() {
		return depositoryNumber;
	}

	/**
	 * Sets the value of the depositoryNumber property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setDepositoryNumber(String value) {
		this.depositoryNumber = value;
	}

	/**
	 * Gets the value of the activityNumber property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getActivityNumber() {
		return activityNumber;
	}

	/**
	 * Sets the value of the activityNumber property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setActivityNumber(String value) {
		this.activityNumber = value;
	}

	/**
	 * Gets the value of the respondantDetails property.
	 * 
	 * possible object is {@link MemberDetailsType }
	 * 
	 */
	public MemberDetailsType getRespondantDetails() {
		return respondantDetails;
	}

	/**
	 * Sets the value of the respondantDetails property.
	 * 
	 * allowed object is {@link MemberDetailsType }
	 * 
	 */
	public void setRespondantDetails(MemberDetailsType value) {
		this.respondantDetails = value;
	}

	/**
	 * Gets the value of the petitionerDetails property.
	 * 
	 * possible object is {@link MemberDetailsType }
	 * 
	 */
	public MemberDetailsType getPetitionerDetails() {
		return petitionerDetails;
	}

	/**
	 * Sets the value of the petitionerDetails property.
	 * 
	 * allowed object is {@link MemberDetailsType }
	 * 
	 */
	public void setPetitionerDetails(MemberDetailsType value) {
		this.petitionerDetails = value;
	}

	/**
	 * Gets the value of the dependentDetail property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDependentDetail().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DependentDetailType }
	 * 
	 * 
	 */
	public ArrayList<DependentDetailType> getDependentDetail() {
		// Lazy creation lets callers add straight to the returned list. The list returned is the
		// one this object holds, so later additions show up in the XML. An empty list produces no
		// dependentDetail elements.
		if (dependentDetail == null) {
			dependentDetail = new ArrayList<DependentDetailType>();
		}
		return this.dependentDetail;
	}

	// Keeps the caller's list itself, not a copy, so later changes the caller makes to it are
	// marshalled too. Passing null clears the field, and the next getter call then makes a new
	// empty list.
	public void setDependentDetail(ArrayList<DependentDetailType> dependentDetail) {
		this.dependentDetail = dependentDetail;
	}

	/**
	 * Gets the value of the supportOrder property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSupportOrder().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link SupportOrderType }
	 * 
	 * 
	 */
	public ArrayList<SupportOrderType> getSupportOrder() {
		// Same lazy creation as getDependentDetail: this never returns null, and the returned list
		// is the stored one.
		if (supportOrder == null) {
			supportOrder = new ArrayList<SupportOrderType>();
		}
		return this.supportOrder;
	}

	// Stores the given list by reference, null included, as setDependentDetail does.
	public void setSupportOrder(ArrayList<SupportOrderType> supportOrder) {
		this.supportOrder = supportOrder;
	}

	/**
	 * Gets the value of the ocse property.
	 * 
	 * possible object is {@link AgencyDetailsType }
	 * 
	 */
	public AgencyDetailsType getOCSE() {
		return ocse;
	}

	/**
	 * Sets the value of the ocse property.
	 * 
	 * allowed object is {@link AgencyDetailsType }
	 * 
	 */
	public void setOCSE(AgencyDetailsType value) {
		this.ocse = value;
	}

	/**
	 * Gets the value of the deptOfRevenue property.
	 * 
	 * possible object is {@link AgencyDetailsType }
	 * 
	 */
	public AgencyDetailsType getDeptOfRevenue() {
		return deptOfRevenue;
	}

	/**
	 * Sets the value of the deptOfRevenue property.
	 * 
	 * allowed object is {@link AgencyDetailsType }
	 * 
	 */
	public void setDeptOfRevenue(AgencyDetailsType value) {
		this.deptOfRevenue = value;
	}

	/**
	 * Gets the value of the noOfDependents property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getNoOfDependents() {
		return noOfDependents;
	}

	/**
	 * Sets the value of the noOfDependents property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setNoOfDependents(String value) {
		this.noOfDependents = value;
	}

	/**
	 * Gets the value of the disbursementUnit property.
	 * 
	 * possible object is {@link AgencyDetailsType }
	 * 
	 */
	public AgencyDetailsType getDisbursementUnit() {
		return disbursementUnit;
	}

	/**
	 * Sets the value of the disbursementUnit property.
	 * 
	 * allowed object is {@link AgencyDetailsType }
	 * 
	 */
	public void setDisbursementUnit(AgencyDetailsType value) {
		this.disbursementUnit = value;
	}

	/**
	 * Gets the value of the courtClerk property.
	 * 
	 * possible object is {@link AgencyDetailsType }
	 * 
	 */
	public AgencyDetailsType getCourtClerk() {
		return courtClerk;
	}

	/**
	 * Sets the value of the courtClerk property.
	 * 
	 * allowed object is {@link AgencyDetailsType }
	 * 
	 */
	public void setCourtClerk(AgencyDetailsType value) {
		this.courtClerk = value;
	}

}

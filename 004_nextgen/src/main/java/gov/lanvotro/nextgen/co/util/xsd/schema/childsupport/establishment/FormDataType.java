package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for formDataType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "formDataType", propOrder = { "recepientDetails", "caseDetails",
		"supportOrderDetails", "deputyAgencyClerk", "orderDetails",
		"currentSupportDetails", "supportEnforcementProgram" })
public class FormDataType {

	// These seven fields are the body of the correspondence under ChimesCorrespondenceType,
	// written in propOrder order. The field names, including the spelling recepientDetails, are
	// the element names. Renaming a field changes the XML and must be matched in propOrder.
	protected RecepientDetailsType recepientDetails;
	// caseDetails carries most of the case data, including the dependent and support-order lists.
	protected CaseDetailsType caseDetails;
	protected SupportOrderDetailsType supportOrderDetails;
	protected DeputyAgencyClerkType deputyAgencyClerk;
	// orderDetails and supportOrderDetails are distinct elements of different types, and setting
	// one does not fill the other.
	protected OrderDetailsType orderDetails;
	// Health insurance values for respondent and petitioner sit under currentSupportDetails, not
	// directly here.
	protected CurrentSupportDetailsType currentSupportDetails;
	protected SupportEnforcementProgramType supportEnforcementProgram;

	/**
	 * Gets the value of the recepientDetails property.
	 * 
	 * possible object is {@link RecepientDetailsType }
	 * 
	 */
	public RecepientDetailsType getRecepientDetails() {
		return recepientDetails;
	}

	/**
	 * Sets the value of the recepientDetails property.
	 * 
	 * allowed object is {@link RecepientDetailsType }
	 * 
	 */
	public void setRecepientDetails(RecepientDetailsType value) {
		this.recepientDetails = value;
	}

	/**
	 * Gets the value of the caseDetails property.
	 * 
	 * possible object is {@link CaseDetailsType }
	 * 
	 */
	public CaseDetailsType getCaseDetails() {
		return caseDetails;
	}

	/**
	 * Sets the value of the caseDetails property.
	 * 
	 * allowed object is {@link CaseDetailsType }
	 * 
	 */
	public void setCaseDetails(CaseDetailsType value) {
		this.caseDetails = value;
	}

	/**
	 * Gets the value of the supportOrderDetails property.
	 * 
	 * possible object is {@link SupportOrderDetailsType }
	 * 
	 */
	public SupportOrderDetailsType getSupportOrderDetails() {
		return supportOrderDetails;
	}

	/**
	 * Sets the value of the supportOrderDetails property.
	 * 
	 * allowed object is {@link SupportOrderDetailsType }
	 * 
	 */
	public void setSupportOrderDetails(SupportOrderDetailsType value) {
		this.supportOrderDetails = value;
	}

	/**
	 * Gets the value of the deputyAgencyClerk property.
	 * 
	 * possible object is {@link DeputyAgencyClerkType }
	 * 
	 */
	public DeputyAgencyClerkType getDeputyAgencyClerk() {
		return deputyAgencyClerk;
	}

	/**
	 * Sets the value of the deputyAgencyClerk property.
	 * 
	 * allowed object is {@link DeputyAgencyClerkType }
	 * 
	 */
	public void setDeputyAgencyClerk(DeputyAgencyClerkType value) {
		this.deputyAgencyClerk = value;
	}

	/**
	 * Gets the value of the orderDetails property.
	 * 
	 * possible object is {@link OrderDetailsType }
	 * 
	 */
	public OrderDetailsType getOrderDetails() {
		return orderDetails;
	}

	/**
	 * Sets the value of the orderDetails property.
	 * 
	 * allowed object is {@link OrderDetailsType }
	 * 
	 */
	public void setOrderDetails(OrderDetailsType value) {
		this.orderDetails = value;
	}

	/**
	 * Gets the value of the currentSupportDetails property.
	 * 
	 * possible object is {@link CurrentSupportDetailsType }
	 * 
	 */
	public CurrentSupportDetailsType getCurrentSupportDetails() {
		return currentSupportDetails;
	}

	/**
	 * Sets the value of the currentSupportDetails property.
	 * 
	 * allowed object is {@link CurrentSupportDetailsType }
	 * 
	 */
	public void setCurrentSupportDetails(CurrentSupportDetailsType value) {
		this.currentSupportDetails = value;
	}

	/**
	 * Gets the value of the supportEnforcementProgram property.
	 * 
	 * possible object is {@link SupportEnforcementProgramType }
	 * 
	 */
	public SupportEnforcementProgramType getSupportEnforcementProgram() {
		return supportEnforcementProgram;
	}

	/**
	 * Sets the value of the supportEnforcementProgram property.
	 * 
	 * allowed object is {@link SupportEnforcementProgramType }
	 * 
	 */
	public void setSupportEnforcementProgram(SupportEnforcementProgramType value) {
		this.supportEnforcementProgram = value;
	}

}

package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

	/**
	 * officeDetails is written first as a nested OfficeDtls element. The two display flags follow
	 * and are always written because they are primitive, defaulting to false.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "caseTransferNotice", propOrder = {
			"officeDetails",
			"displaySNAPTransfer",
			"displayCaseTransfer",
			"responseDueDate" })
	
public class CaseTransferNotice{
		// A null officeDetails leaves the whole nested element out of the notice.
		@XmlElement(required = true)
		protected OfficeDtls officeDetails ;
		// The two flags are independent, and nothing here stops both from being true or both
		// false, so every combination can reach the output.
		protected boolean displaySNAPTransfer;
		protected boolean displayCaseTransfer;
		@XmlElement(required = true)
		protected String responseDueDate;
		
		/**
	     * Gets the value of the officeDetails property.
	     * 
	     * @return
	     *     possible object is
	     *     {@link OfficeDtls }
	     *     
	     */
	    public OfficeDtls getOfficeDetails() {
	        return officeDetails;
	    }

	    /**
	     * Sets the value of the officeDetails property.
	     * 
	     * @param value
	     *     allowed object is
	     *     {@link OfficeDtls }
	     *     
	     */
	    public void setOfficeDetails(OfficeDtls value) {
	        this.officeDetails = value;
	    }

	    /**
	     * Gets the value of the displaySNAPTransfer property.
	     * 
	     */
	    public boolean isDisplaySNAPTransfer() {
	        return displaySNAPTransfer;
	    }

	    /**
	     * Sets the value of the displaySNAPTransfer property.
	     * 
	     */
	    public void setDisplaySNAPTransfer(boolean value) {
	        this.displaySNAPTransfer = value;
	    }

	    /**
		     * Gets the value of the displayCaseTransfer property.
		     * 
		     */
		    public boolean isDisplayCaseTransfer() {
		        return displayCaseTransfer;
		    }

		    /**
		     * Sets the value of the displayCaseTransfer property.
		     * 
		     */
		    public void setDisplayCaseTransfer(boolean value) {
		        this.displayCaseTransfer = value;
		    }
		    
		    /**
		     * Gets the value of the responseDueDate property.
		     * 
		     * @return
		     *     possible object is
		     *     {@link String }
		     *     
		     */
		    public String getResponseDueDate() {
		        return responseDueDate;
		    }

		    /**
		     * Sets the value of the responseDueDate property.
		     * 
		     * @param value
		     *     allowed object is
		     *     {@link String }
		     *     
		     */
		    public void setResponseDueDate(String value) {
		        this.responseDueDate = value;
		    }

	}

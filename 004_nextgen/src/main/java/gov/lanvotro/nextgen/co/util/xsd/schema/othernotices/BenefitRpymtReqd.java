package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

	/**
	 * Fields, not getters, are bound to XML, so the output order comes only from propOrder. That
	 * list must name every bound field exactly, so renaming a field means updating propOrder too.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "benefitRpymtReqd", propOrder = { 
			"totalClaimAmt", 
			"benefitRpymtReqdTable",
			"displaySNAPRpmtText",
			"displayTANFRpmtText" })	
	
	public class BenefitRpymtReqd 
	{	
		// required only marks the element as mandatory in a generated schema. A null amount is
		// simply left out when marshalling without schema validation.
		@XmlElement(required = true)
		protected String totalClaimAmt;
		@XmlElement(required = true)
		protected BenefitRpymtReqdTable benefitRpymtReqdTable;
		// The primitive flags are always written, as false when never set, while the String and
		// table fields are left out when null.
		protected boolean displaySNAPRpmtText;
		protected boolean displayTANFRpmtText;

		    /**
		     * Gets the value of the totalClaimAmt property.
		     * 
		     * @return
		     *     possible object is
		     *     {@link String }
		     *     
		     */
		    public String getTotalClaimAmt() {
		        return totalClaimAmt;
		    }

		    /**
		     * Sets the value of the totalClaimAmt property.
		     * 
		     * @param value
		     *     allowed object is
		     *     {@link String }
		     *     
		     */
		    public void setTotalClaimAmt(String value) {
		        this.totalClaimAmt = value;
		    }
		    
		    
		    
		    /**
		     * Gets the value of the benefitRpymtReqdTable property.
		     * 
		     * @return
		     *     possible object is
		     *     {@link BenefitRpymtReqdTable }
		     *     
		     */
		    public BenefitRpymtReqdTable getBenefitRpymtReqdTable() {
		        return benefitRpymtReqdTable;
		    }

		    /**
		     * Sets the value of the benefitRpymtReqdTable property.
		     * 
		     * @param value
		     *     allowed object is
		     *     {@link BenefitRpymtReqdTable }
		     *     
		     */
		    public void setBenefitRpymtReqdTable(BenefitRpymtReqdTable value) {
		        this.benefitRpymtReqdTable = value;
		    }

		    /**
		     * Gets the value of the displaySNAPRpmtText property.
		     * 
		     */
		    public boolean isDisplaySNAPRpmtText() {
		        return displaySNAPRpmtText;
		    }

		    /**
		     * Sets the value of the displaySNAPRpmtText property.
		     * 
		     */
		    public void setDisplaySNAPRpmtText(boolean value) {
		        this.displaySNAPRpmtText = value;
		    }

		    /**
		     * Gets the value of the displayTANFRpmtText property.
		     * 
		     */
		    public boolean isDisplayTANFRpmtText() {
		        return displayTANFRpmtText;
		    }

		    /**
		     * Sets the value of the displayTANFRpmtText property.
		     * 
		     */
		    public void setDisplayTANFRpmtText(boolean value) {
		        this.displayTANFRpmtText = value;
		    }
			}

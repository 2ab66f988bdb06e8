package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

	/**
	 * Each row becomes one repeated benefitRpymtReqdRow element inside the table. Its six children
	 * are written in propOrder sequence, so reordering that list changes the XML that is produced.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "benefitRpymtReqdRow", propOrder = {
			"program",
			"month",
			"issuedAmount",
			"correctAmount",
			"overpaymentType",
			"overpaymentReason" })
				
    public class BenefitRpymtReqdRow {

	    // All six values are plain Strings, so program, month and the amounts go out exactly as
	    // the caller formatted them. Nothing here parses or checks them.
	    @XmlElement(required = true)
	    protected String program;
	    @XmlElement(required = true)
	    protected String month;
	    @XmlElement(required = true)
	    protected String issuedAmount;
	    // correctAmount is written between issuedAmount and overpaymentType because of propOrder,
	    // even though its accessors come later in the file.
	    @XmlElement(required = true)
	    protected String correctAmount;
	    @XmlElement(required = true)
	    protected String overpaymentType;
	    // A null value for any of these is omitted from the row rather than written as an empty
	    // element.
	    @XmlElement(required = true)
	    protected String overpaymentReason;
	    
	    /**
	     * Gets the value of the program property.
	     * 
	     * @return
	     *     possible object is
	     *     {@link String }
	     *     
	     */
	    public String getProgram() {
	        return program;
	    }

	    /**
	     * Sets the value of the program property.
	     * 
	     * @param value
	     *     allowed object is
	     *     {@link String }
	     *     
	     */
	    public void setProgram(String value) {
	        this.program = value;
	    }

	    /**
	     * Gets the value of the month property.
	     * 
	     * @return
	     *     possible object is
	     *     {@link String }
	     *     
	     */
	    public String getMonth() {
	        return month;
	    }

	    /**
	     * Sets the value of the month property.
	     * 
	     * @param value
	     *     allowed object is
	     *     {@link String }
	     *     
	     */
	    public void setMonth(String value) {
	        this.month = value;
	    }

	    /**
	     * Gets the value of the issuedAmount property.
	     * 
	     * @return
	     *     possible object is
	     *     {@link String }
	     *     
	     */
	    public String getIssuedAmount() {
	        return issuedAmount;
	    }

	    /**
	     * Sets the value of the issuedAmount property.
	     * 
	     * @param value
	     *     allowed object is
	     *     {@link String }
	     *     
	     */
	    public void setIssuedAmount(String value) {
	        this.issuedAmount = value;
	    }
	    

	 /**
     * Gets the value of the correctAmount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCorrectAmount() {
        return correctAmount;
    }

    /**
     * Sets the value of the correctAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCorrectAmount(String value) {
        this.correctAmount = value;
    }
    
	    /**
	     * Gets the value of the overpaymentType property.
	     * 
	     * @return
	     *     possible object is
	     *     {@link String }
	     *     
	     */
	    public String getOverpaymentType() {
	        return overpaymentType;
	    }

	    /**
	     * Sets the value of the overpaymentType property.
	     * 
	     * @param value
	     *     allowed object is
	     *     {@link String }
	     *     
	     */
	    public void setOverpaymentType(String value) {
	        this.overpaymentType = value;
	    }

	    /**
	     * Gets the value of the overpaymentReason property.
	     * 
	     * @return
	     *     possible object is
	     *     {@link String }
	     *     
	     */
	    public String getOverpaymentReason() {
	        return overpaymentReason;
	    }

	    /**
	     * Sets the value of the overpaymentReason property.
	     * 
	     * @param value
	     *     allowed object is
	     *     {@link String }
	     *     
	     */
	    public void setOverpaymentReason(String value) {
	        this.overpaymentReason = value;
	    }

	}

package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for claimProgramTable complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="claimProgramTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="claimId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="benefitPeriod" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="benefitReceivedAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="correctBenefitAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="overpaidBenefitAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="adjustedOwedAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="claimType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="claimReason" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "claimProgramTable", propOrder = { "claimId", "benefitPeriod", "benefitReceivedAmt",
		"correctBenefitAmt", "overpaidBenefitAmt", "adjustedOwedAmt", "claimType", "claimReason" })
public class ClaimProgramTable {

	// One claim row with eight required text elements, written in the propOrder sequence. Renaming
	// any field without updating propOrder makes JAXB fail when the context is built.
	@XmlElement(required = true)
	protected String claimId;
	@XmlElement(required = true)
	protected String benefitPeriod;
	// None of the amounts are parsed or checked against each other here. For example, received
	// "500.00" and correct "350.00" do not produce an overpaid "150.00"; the caller must set
	// overpaidBenefitAmt itself, and every value is written exactly as given.
	@XmlElement(required = true)
	protected String benefitReceivedAmt;
	@XmlElement(required = true)
	protected String correctBenefitAmt;
	@XmlElement(required = true)
	protected String overpaidBenefitAmt;
	// Only this table carries adjustedOwedAmt. The LIHEAP variant drops it and uses fiscalYear in
	// place of benefitPeriod, so code filling both types cannot share one mapping.
	@XmlElement(required = true)
	protected String adjustedOwedAmt;
	@XmlElement(required = true)
	protected String claimType;
	// A field left null is dropped from the output rather than rejected, even though the schema
	// marks every element required. A consumer validating against the schema would refuse such a
	// document.
	@XmlElement(required = true)
	protected String claimReason;

	/**
	 * Gets the value of the claimId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClaimId() {
		// With field access, JAXB bypasses these getters and setters, so validation placed in them
		// would not run during marshalling or unmarshalling.
		return claimId;
	}

	/**
	 * Sets the value of the claimId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClaimId(String value) {
		this.claimId = value;
	}

	/**
	 * Gets the value of the benefitPeriod property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBenefitPeriod() {
		return benefitPeriod;
	}

	/**
	 * Sets the value of the benefitPeriod property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBenefitPeriod(String value) {
		this.benefitPeriod = value;
	}

	/**
	 * Gets the value of the benefitReceivedAmt property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBenefitReceivedAmt() {
		return benefitReceivedAmt;
	}

	/**
	 * Sets the value of the benefitReceivedAmt property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBenefitReceivedAmt(String value) {
		this.benefitReceivedAmt = value;
	}

	/**
	 * Gets the value of the correctBenefitAmt property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCorrectBenefitAmt() {
		return correctBenefitAmt;
	}

	/**
	 * Sets the value of the correctBenefitAmt property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCorrectBenefitAmt(String value) {
		this.correctBenefitAmt = value;
	}

	/**
	 * Gets the value of the overpaidBenefitAmt property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOverpaidBenefitAmt() {
		return overpaidBenefitAmt;
	}

	/**
	 * Sets the value of the overpaidBenefitAmt property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOverpaidBenefitAmt(String value) {
		this.overpaidBenefitAmt = value;
	}

	/**
	 * Gets the value of the adjustedOwedAmt property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAdjustedOwedAmt() {
		return adjustedOwedAmt;
	}

	/**
	 * Sets the value of the adjustedOwedAmt property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAdjustedOwedAmt(String value) {
		this.adjustedOwedAmt = value;
	}

	/**
	 * Gets the value of the claimType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClaimType() {
		return claimType;
	}

	/**
	 * Sets the value of the claimType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClaimType(String value) {
		this.claimType = value;
	}

	/**
	 * Gets the value of the claimReason property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClaimReason() {
		return claimReason;
	}

	/**
	 * Sets the value of the claimReason property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClaimReason(String value) {
		this.claimReason = value;
	}

}

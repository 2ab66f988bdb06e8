package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for claimProgramTableLiheap complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="claimProgramTableLiheap">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="claimId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="fiscalYear" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="benefitReceivedAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="correctBenefitAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="overpaidBenefitAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "claimProgramTableLiheap", propOrder = { "claimId", "fiscalYear", "benefitReceivedAmt",
		"correctBenefitAmt", "overpaidBenefitAmt", "claimType", "claimReason" })
public class ClaimProgramTableLiheap {

	// This is the same row shape as the claim program table, but with fiscalYear in place of
	// benefitPeriod and no adjusted owed amount. Its seven required elements are written in
	// propOrder sequence.
	@XmlElement(required = true)
	protected String claimId;
	// fiscalYear is free text. No format or range is checked, so any text set here appears as
	// given.
	@XmlElement(required = true)
	protected String fiscalYear;
	@XmlElement(required = true)
	protected String benefitReceivedAmt;
	// As in the other claim table, overpaidBenefitAmt is not computed from the received and
	// correct amounts. For example, 400.00 received and 250.00 correct leave overpaid null until
	// the caller sets 150.00.
	@XmlElement(required = true)
	protected String correctBenefitAmt;
	@XmlElement(required = true)
	protected String overpaidBenefitAmt;
	@XmlElement(required = true)
	protected String claimType;
	// Although every element is marked required, a null field is silently omitted when marshalling
	// unless a schema is set on the marshaller. The output can then fail schema validation
	// downstream.
	@XmlElement(required = true)
	protected String claimReason;

	/**
	 * Gets the value of the claimId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClaimId() {
		// JAXB uses field access here, so these accessors serve application code only and are
		// skipped during binding.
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
	 * Gets the value of the fiscalYear property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFiscalYear() {
		return fiscalYear;
	}

	/**
	 * Sets the value of the fiscalYear property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFiscalYear(String value) {
		this.fiscalYear = value;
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

package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for progTableSpecificDetails complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="progTableSpecificDetails"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="claimID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="BenPeriod" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="BenRecieved" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="correctBenefit" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ttlAmt" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="claimType" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="claimReason" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="fiscalYear" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="amtOverpaid" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "progTableSpecificDetails", propOrder = { "claimID", "benPeriod", "benRecieved", "correctBenefit",
        "ttlAmt", "claimType", "claimReason", "fiscalYear", "amtOverpaid" })
public class ProgTableSpecificDetails {

	// Nine text fields bound by field access. propOrder names the Java fields, not the XML
	// elements, so it lists benPeriod and benRecieved in lower case even though the elements are
	// written as BenPeriod and BenRecieved.
	@XmlElement(required = true)
	protected String claimID;
	// The explicit name keeps the capitalised element name. Without it, JAXB would write and
	// expect benPeriod, and documents using BenPeriod would no longer fill this field.
	@XmlElement(name = "BenPeriod", required = true)
	protected String benPeriod;
	// BenRecieved must match the element name in documents character for character. The field can
	// be renamed only while this name attribute stays as it is.
	@XmlElement(name = "BenRecieved", required = true)
	protected String benRecieved;
	@XmlElement(required = true)
	protected String correctBenefit;
	// Amounts are strings, and nothing here checks that the total or the overpaid amount agrees
	// with the benefit figures.
	@XmlElement(required = true)
	protected String ttlAmt;
	@XmlElement(required = true)
	protected String claimType;
	@XmlElement(required = true)
	protected String claimReason;
	// The fiscal year is text in the caller's format.
	@XmlElement(required = true)
	protected String fiscalYear;
	@XmlElement(required = true)
	protected String amtOverpaid;

	/**
	 * Gets the value of the claimID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClaimID() {
		return claimID;
	}

	/**
	 * Sets the value of the claimID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClaimID(String value) {
		this.claimID = value;
	}

	/**
	 * Gets the value of the benPeriod property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBenPeriod() {
		return benPeriod;
	}

	/**
	 * Sets the value of the benPeriod property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBenPeriod(String value) {
		this.benPeriod = value;
	}

	/**
	 * Gets the value of the benRecieved property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBenRecieved() {
		return benRecieved;
	}

	/**
	 * Sets the value of the benRecieved property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBenRecieved(String value) {
		this.benRecieved = value;
	}

	/**
	 * Gets the value of the correctBenefit property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCorrectBenefit() {
		return correctBenefit;
	}

	/**
	 * Sets the value of the correctBenefit property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCorrectBenefit(String value) {
		this.correctBenefit = value;
	}

	/**
	 * Gets the value of the ttlAmt property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTtlAmt() {
		return ttlAmt;
	}

	/**
	 * Sets the value of the ttlAmt property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTtlAmt(String value) {
		this.ttlAmt = value;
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
	 * Gets the value of the amtOverpaid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAmtOverpaid() {
		return amtOverpaid;
	}

	/**
	 * Sets the value of the amtOverpaid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAmtOverpaid(String value) {
		this.amtOverpaid = value;
	}

}

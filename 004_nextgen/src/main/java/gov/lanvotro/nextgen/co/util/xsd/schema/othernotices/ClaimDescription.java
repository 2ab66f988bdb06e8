package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for claimDescription complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="claimDescription">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="claimId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="reducedPercentage" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="reducedAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "claimDescription", propOrder = { "claimId", "reducedPercentage", "reducedAmt" })
public class ClaimDescription {

	// Elements are written in the propOrder sequence claimId, reducedPercentage, reducedAmt.
	// Renaming a field without updating propOrder makes JAXB fail when the context is built.
	@XmlElement(required = true)
	protected String claimId;
	// The percentage is plain text, so no range is checked and no percent sign is added. For
	// example "25" is written as 25, not as 0.25 or 25%.
	@XmlElement(required = true)
	protected String reducedPercentage;
	// reducedAmt is not derived from reducedPercentage here; each value is written as set.
	@XmlElement(required = true)
	protected String reducedAmt;

	/**
	 * Gets the value of the claimId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClaimId() {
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
	 * Gets the value of the reducedPercentage property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReducedPercentage() {
		return reducedPercentage;
	}

	/**
	 * Sets the value of the reducedPercentage property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReducedPercentage(String value) {
		this.reducedPercentage = value;
	}

	/**
	 * Gets the value of the reducedAmt property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReducedAmt() {
		return reducedAmt;
	}

	/**
	 * Sets the value of the reducedAmt property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReducedAmt(String value) {
		this.reducedAmt = value;
	}

}

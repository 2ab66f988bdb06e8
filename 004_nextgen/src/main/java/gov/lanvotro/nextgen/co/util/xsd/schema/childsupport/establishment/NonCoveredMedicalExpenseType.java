package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for nonCoveredMedicalExpenseType complex type.
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="nonCoveredMedicalExpenseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="respondentPer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="petitionPer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pastDueSupport" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nonCoveredMedicalExpenseType", propOrder = {
	"respondentPer",
	"petitionPer",
	"pastDueSupport"
})
public class NonCoveredMedicalExpenseType {

	// FIELD access binds these fields directly, and output order follows propOrder. respondentPer
	// and petitionPer are strings that are never checked to add up to 100 or to fall within any
	// range.
	protected String respondentPer;
	protected String petitionPer;
	// pastDueSupport is an unchecked string, so no currency or decimal format is enforced.
	protected String pastDueSupport;

	/**
	 * Gets the value of the respondentPer property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getRespondentPer() {
		// Returns null when the element was absent or never set.
		return respondentPer;
	}

	/**
	 * Sets the value of the respondentPer property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setRespondentPer(final String value) {
		this.respondentPer = value;
	}

	/**
	 * Gets the value of the petitionPer property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getPetitionPer() {
		return petitionPer;
	}

	/**
	 * Sets the value of the petitionPer property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setPetitionPer(final String value) {
		this.petitionPer = value;
	}

	/**
	 * Gets the value of the pastDueSupport property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getPastDueSupport() {
		return pastDueSupport;
	}

	/**
	 * Sets the value of the pastDueSupport property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setPastDueSupport(final String value) {
		this.pastDueSupport = value;
	}

}

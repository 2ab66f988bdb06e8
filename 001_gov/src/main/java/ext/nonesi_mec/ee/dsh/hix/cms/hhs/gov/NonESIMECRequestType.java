package ext.nonesi_mec.ee.dsh.hix.cms.hhs.gov;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NonESIMECRequestType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NonESIMECRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NonESIMECindividualInformation" type="{http://gov.lannofen.cms.hix.dsh.ee.nonesi_mec.ext}NonESIMECIndividualType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonESIMECRequestType", propOrder = { "nonESIMECindividualInformation" })
public class NonESIMECRequestType {

	// The only child element. It is required by the schema, so a request built without calling the
	// setter produces XML that does not match it.
	@XmlElement(name = "NonESIMECindividualInformation", required = true)
	protected NonESIMECIndividualType nonESIMECindividualInformation;

	/**
	 * Gets the value of the nonESIMECindividualInformation property.
	 * 
	 * @return possible object is {@link NonESIMECIndividualType }
	 * 
	 */
	public NonESIMECIndividualType getNonESIMECindividualInformation() {
		// Returns null until the setter is called or a document is unmarshalled.
		return nonESIMECindividualInformation;
	}

	/**
	 * Sets the value of the nonESIMECindividualInformation property.
	 * 
	 * @param value
	 *            allowed object is {@link NonESIMECIndividualType }
	 * 
	 */
	public void setNonESIMECindividualInformation(NonESIMECIndividualType value) {
		this.nonESIMECindividualInformation = value;
	}

}

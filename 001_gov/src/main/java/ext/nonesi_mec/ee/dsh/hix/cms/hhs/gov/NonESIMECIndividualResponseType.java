package ext.nonesi_mec.ee.dsh.hix.cms.hhs.gov;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NonESIMECIndividualResponseType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NonESIMECIndividualResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PersonSSN" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SourceInformation" type="{http://gov.lannofen.cms.hix.dsh.ee.nonesi_mec.ext}SourceInformationType" minOccurs="0"/>
 *         &lt;element name="OrganizationCode" type="{http://gov.lannofen.cms.hix.dsh.ee.nonesi_mec.ext}OrganizationCodeSimpleType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonESIMECIndividualResponseType", propOrder = { "personSSN", "sourceInformation",
		"organizationCode" })
public class NonESIMECIndividualResponseType {

	// XML element order follows propOrder, not field order, and propOrder names these Java fields,
	// so renaming a field means updating propOrder too. required = true marks the element as
	// mandatory in the schema, but the setter still accepts null.
	@XmlElement(name = "PersonSSN", required = true)
	protected String personSSN;

	// SourceInformation has minOccurs 0, so this field can stay null after unmarshalling and
	// callers must check before use.
	@XmlElement(name = "SourceInformation")
	protected SourceInformationType sourceInformation;

	// Written as the enum constant name, MEDC or CHIP, under the xs:token schema type.
	@XmlElement(name = "OrganizationCode", required = true)
	@XmlSchemaType(name = "token")
	protected OrganizationCodeSimpleType organizationCode;

	/**
	 * Gets the value of the personSSN property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPersonSSN() {
		return personSSN;
	}

	/**
	 * Sets the value of the personSSN property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPersonSSN(String value) {
		this.personSSN = value;
	}

	/**
	 * Gets the value of the sourceInformation property.
	 * 
	 * @return possible object is {@link SourceInformationType }
	 * 
	 */
	public SourceInformationType getSourceInformation() {
		return sourceInformation;
	}

	/**
	 * Sets the value of the sourceInformation property.
	 * 
	 * @param value
	 *            allowed object is {@link SourceInformationType }
	 * 
	 */
	public void setSourceInformation(SourceInformationType value) {
		this.sourceInformation = value;
	}

	/**
	 * Gets the value of the organizationCode property.
	 * 
	 * @return possible object is {@link OrganizationCodeSimpleType }
	 * 
	 */
	public OrganizationCodeSimpleType getOrganizationCode() {
		return organizationCode;
	}

	/**
	 * Sets the value of the organizationCode property.
	 * 
	 * @param value
	 *            allowed object is {@link OrganizationCodeSimpleType }
	 * 
	 */
	public void setOrganizationCode(OrganizationCodeSimpleType value) {
		this.organizationCode = value;
	}

}

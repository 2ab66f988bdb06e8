package ext.nonesi_mec.ee.dsh.hix.cms.hhs.gov;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SourceInformationType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SourceInformationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MECVerificationCode" type="{http://gov.lannofen.cms.hix.dsh.ee.nonesi_mec.ext}MECVerificationCodeType"/>
 *         &lt;element name="MECEligibilityPeriod" type="{http://gov.lannofen.cms.hix.dsh.ee.nonesi_mec.ext}DatePeriodType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SourceInformationType", propOrder = { "mecVerificationCode", "mecEligibilityPeriod" })
public class SourceInformationType {

	// Required by the schema and restricted to Y, N or P through MECVerificationCodeType.
	@XmlElement(name = "MECVerificationCode", required = true)
	@XmlSchemaType(name = "string")
	protected MECVerificationCodeType mecVerificationCode;

	// This field has no setter, so callers add periods through the getter. A null list and an
	// empty list both write no MECEligibilityPeriod elements.
	@XmlElement(name = "MECEligibilityPeriod")
	protected List<DatePeriodType> mecEligibilityPeriod;

	/**
	 * Gets the value of the mecVerificationCode property.
	 * 
	 * @return possible object is {@link MECVerificationCodeType }
	 * 
	 */
	public MECVerificationCodeType getMECVerificationCode() {
		return mecVerificationCode;
	}

	/**
	 * Sets the value of the mecVerificationCode property.
	 * 
	 * @param value
	 *            allowed object is {@link MECVerificationCodeType }
	 * 
	 */
	public void setMECVerificationCode(MECVerificationCodeType value) {
		this.mecVerificationCode = value;
	}

	/**
	 * Gets the value of the mecEligibilityPeriod property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
	 * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the mecEligibilityPeriod property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMECEligibilityPeriod().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link DatePeriodType }
	 * 
	 * 
	 */
	public List<DatePeriodType> getMECEligibilityPeriod() {
		// The list is created on first access, so a freshly built or unmarshalled instance without
		// periods still returns a usable list. The returned list is the field itself, so anything
		// added to it is marshalled.
		if (mecEligibilityPeriod == null) {
			mecEligibilityPeriod = new ArrayList<DatePeriodType>();
		}
		return this.mecEligibilityPeriod;
	}

}

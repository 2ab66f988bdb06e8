package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for claimAffectedChildern complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="claimAffectedChildern">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="childName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "claimAffectedChildern", propOrder = { "childName" })
public class ClaimAffectedChildern {

	// childName is the only element. The schema requires it, but when marshalling, a null value is
	// left out of the output rather than rejected, so callers must set it. Renaming the field
	// requires the same change in propOrder.
	@XmlElement(required = true)
	protected String childName;

	/**
	 * Gets the value of the childName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getChildName() {
		return childName;
	}

	/**
	 * Sets the value of the childName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setChildName(String value) {
		this.childName = value;
	}

}

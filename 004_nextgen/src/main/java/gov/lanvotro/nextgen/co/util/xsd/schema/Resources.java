package gov.lanvotro.nextgen.co.util.xsd.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for resources complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="resources">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="resourceType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="resourceDesc" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="resourceOwnerName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="resourceRecentOwned" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resources", propOrder = { "resourceType", "resourceDesc", "resourceOwnerName",
		"resourceRecentOwned" })
public class Resources {

	// Field access means JAXB reads and writes these fields directly and never calls the setters
	// below, so logic added to a setter is skipped on unmarshal. With no name given, the field
	// name is the XML element name, so renaming it changes the wire format. The name must also
	// stay in propOrder, or context creation fails.
	@XmlElement(required = true)
	protected String resourceType;
	// required=true only marks the element as mandatory in a generated schema. A null value is
	// left out when marshalling, with no error, unless schema validation is switched on.
	@XmlElement(required = true)
	protected String resourceDesc;
	@XmlElement(required = true)
	protected String resourceOwnerName;
	// This value is plain text. Nothing here checks or converts it.
	@XmlElement(required = true)
	protected String resourceRecentOwned;

	/**
	 * Gets the value of the resourceType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResourceType() {
		return resourceType;
	}

	/**
	 * Sets the value of the resourceType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResourceType(String value) {
		this.resourceType = value;
	}

	/**
	 * Gets the value of the resourceDesc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResourceDesc() {
		return resourceDesc;
	}

	/**
	 * Sets the value of the resourceDesc property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResourceDesc(String value) {
		this.resourceDesc = value;
	}

	/**
	 * Gets the value of the resourceOwnerName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResourceOwnerName() {
		return resourceOwnerName;
	}

	/**
	 * Sets the value of the resourceOwnerName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResourceOwnerName(String value) {
		this.resourceOwnerName = value;
	}

	/**
	 * Gets the value of the resourceRecentOwned property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResourceRecentOwned() {
		return resourceRecentOwned;
	}

	/**
	 * Sets the value of the resourceRecentOwned property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResourceRecentOwned(String value) {
		this.resourceRecentOwned = value;
	}

}

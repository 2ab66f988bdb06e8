package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for relationshipWithChildType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="relationshipWithChildType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="relationshipTypeCd" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "relationshipWithChildType", propOrder = { "relationshipTypeCd" })
public class RelationshipWithChildType
{

	// The schema gives relationshipTypeCd as a plain string. No list of allowed codes is enforced
	// here, so any text marshals unchanged.
	protected String relationshipTypeCd;

	/**
	 * Gets the value of the relationshipTypeCd property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRelationshipTypeCd()
	{
		return relationshipTypeCd;
	}

	/**
	 * Sets the value of the relationshipTypeCd property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setRelationshipTypeCd(String value)
	{
		// null omits the element, while an empty string still writes one. Readers may need to
		// handle both cases.
		this.relationshipTypeCd = value;
	}

}

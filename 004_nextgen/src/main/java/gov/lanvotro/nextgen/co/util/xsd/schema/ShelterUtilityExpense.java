package gov.lanvotro.nextgen.co.util.xsd.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for shelterUtilityExpense complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="shelterUtilityExpense">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="shlrtUtilityExpOwner" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="shlrtUtilityExpType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "shelterUtilityExpense", propOrder = { "shlrtUtilityExpOwner", "shlrtUtilityExpType" })
public class ShelterUtilityExpense {

	// The field name, spelled as it stands, is the XML element name under field access. Correcting
	// the spelling here would change the element name and break documents built against the
	// schema.
	@XmlElement(required = true)
	protected String shlrtUtilityExpOwner;
	// required=true affects only a generated schema. A null type is dropped from the output rather
	// than rejected.
	@XmlElement(required = true)
	protected String shlrtUtilityExpType;

	/**
	 * Gets the value of the shlrtUtilityExpOwner property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getShlrtUtilityExpOwner() {
		return shlrtUtilityExpOwner;
	}

	/**
	 * Sets the value of the shlrtUtilityExpOwner property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setShlrtUtilityExpOwner(String value) {
		// The value is stored as given. Null is accepted and leads to the element being omitted.
		this.shlrtUtilityExpOwner = value;
	}

	/**
	 * Gets the value of the shlrtUtilityExpType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getShlrtUtilityExpType() {
		return shlrtUtilityExpType;
	}

	/**
	 * Sets the value of the shlrtUtilityExpType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setShlrtUtilityExpType(String value) {
		this.shlrtUtilityExpType = value;
	}

}

package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for dorType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dorType", propOrder = { "dorRespondent" })
public class DorType {

	// The only child is dorRespondent. A null value is omitted, leaving this element empty in the
	// output.
	protected DorRespondentType dorRespondent;

	/**
	 * Gets the value of the dorRespondent property.
	 * 
	 * possible object is {@link DorRespondentType }
	 * 
	 */
	public DorRespondentType getDorRespondent() {
		return dorRespondent;
	}

	/**
	 * Sets the value of the dorRespondent property.
	 * 
	 * allowed object is {@link DorRespondentType }
	 * 
	 */
	public void setDorRespondent(DorRespondentType value) {
		this.dorRespondent = value;
	}

}

package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for currentSupportNameType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "currentSupportNameType", propOrder = { "indvInformation" })
public class CurrentSupportNameType {

	// One indvInformation element, the same shape as the children-reside and Dor name wrappers. A
	// null value leaves this element with no children.
	protected IndvInformationType indvInformation;

	/**
	 * Gets the value of the indvInformation property.
	 * 
	 * possible object is {@link IndvInformationType }
	 * 
	 */
	public IndvInformationType getIndvInformation() {
		return indvInformation;
	}

	/**
	 * Sets the value of the indvInformation property.
	 * 
	 * allowed object is {@link IndvInformationType }
	 * 
	 */
	public void setIndvInformation(IndvInformationType value) {
		this.indvInformation = value;
	}

}

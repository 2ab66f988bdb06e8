package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for dorRespondentType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dorRespondentType", propOrder = { "indvInformation" })
public class DorRespondentType {

	// Wraps one indvInformation element, and DorType holds this as its dorRespondent child. A null
	// value writes this element with no children.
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

package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for dorServiceNameType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dorServiceNameType", propOrder = { "indvInformation" })
public class DorServiceNameType {

	// Same single-child shape as DorRespondentType. The field name fixes the element name, so both
	// wrappers produce the same inner XML.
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

package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for childrenResideNameType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "childrenResideNameType", propOrder = { "indvInformation" })
public class ChildrenResideNameType {

	// The single field is written as an indvInformation element. The same wrapper shape appears in
	// CurrentSupportNameType, DorRespondentType and DorServiceNameType.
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

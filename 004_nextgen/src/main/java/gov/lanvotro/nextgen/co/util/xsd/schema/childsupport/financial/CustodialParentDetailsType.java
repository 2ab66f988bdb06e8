package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.financial;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The type name starts upper-case, unlike most sibling types, and is the name given in any schema
 * generated from these classes. It has the same one-field shape as NonCustodialParentDetailsType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustodialParentDetailsType", propOrder = {
		"indvInformation"
})
public class CustodialParentDetailsType {

	protected IndvInformationType indvInformation;

	/**
	 * Gets the value of the indvInformation property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link IndvInformationType }
	 *     
	 */
	public IndvInformationType getIndvInformation() {
		return indvInformation;
	}

	/**
	 * Sets the value of the indvInformation property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link IndvInformationType }
	 *     
	 */
	public void setIndvInformation(IndvInformationType value) {
		this.indvInformation = value;
	}

}

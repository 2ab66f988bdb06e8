package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.financial;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This has the same one-field shape as CustodialParentDetailsType but is a distinct XML type. The
 * two are not interchangeable where a field is declared as either one.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonCustodialParentDetailsType", propOrder = {
		"indvInformation"
})
public class NonCustodialParentDetailsType {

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

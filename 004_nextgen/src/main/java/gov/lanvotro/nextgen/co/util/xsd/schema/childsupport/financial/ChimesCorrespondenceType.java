package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.financial;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This type has no root-element annotation of its own. ObjectFactory.createChimesCorrespondence
 * wraps it as the chimesCorrespondence root.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "chimesCorrespondenceType", propOrder = {
		"metaData",
		"formData"
})
public class ChimesCorrespondenceType {

	// Required only in the schema sense. JAXB does not enforce this when marshalling, and a null
	// value is simply left out.
	@XmlElement(required = true)
	protected MetaDataType metaData;
	@XmlElement(required = true)
	protected FormDataType formData;

	/**
	 * Gets the value of the metaData property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link MetaDataType }
	 *     
	 */
	public MetaDataType getMetaData() {
		return metaData;
	}

	/**
	 * Sets the value of the metaData property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link MetaDataType }
	 *     
	 */
	public void setMetaData(MetaDataType value) {
		this.metaData = value;
	}

	/**
	 * Gets the value of the formData property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link FormDataType }
	 *     
	 */
	public FormDataType getFormData() {
		return formData;
	}

	/**
	 * Sets the value of the formData property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link FormDataType }
	 *     
	 */
	public void setFormData(FormDataType value) {
		this.formData = value;
	}

}

package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for chimesCorrespondenceType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "chimesCorrespondenceType", propOrder = { "metaData", "formData" })
public class ChimesCorrespondenceType {

	// required = true marks metaData and formData as mandatory in the schema this class maps to.
	// The setters still accept null and do no checking.
	@XmlElement(required = true)
	protected MetaDataType metaData;
	// In the XML, metaData comes first and formData second, as propOrder sets.
	@XmlElement(required = true)
	protected FormDataType formData;

	/**
	 * Gets the value of the metaData property.
	 * 
	 * possible object is {@link MetaDataType }
	 * 
	 */
	public MetaDataType getMetaData() {
		return metaData;
	}

	/**
	 * Sets the value of the metaData property.
	 * 
	 * allowed object is {@link MetaDataType }
	 * 
	 */
	public void setMetaData(MetaDataType value) {
		this.metaData = value;
	}

	/**
	 * Gets the value of the formData property.
	 * 
	 * possible object is {@link FormDataType }
	 * 
	 */
	public FormDataType getFormData() {
		return formData;
	}

	/**
	 * Sets the value of the formData property.
	 * 
	 * allowed object is {@link FormDataType }
	 * 
	 */
	public void setFormData(FormDataType value) {
		this.formData = value;
	}

}

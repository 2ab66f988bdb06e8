package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance;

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
@XmlType(name = "chimesCorrespondenceType", namespace = "http://www.example.org/EF", propOrder = {
    "formData",
    "metaData"
})
public class ChimesCorrespondenceType {

    // formData is written before metaData because of propOrder. A null in either is omitted on
    // marshal unless a schema is set on the marshaller.
    @XmlElement(required = true)
    protected FormDataType formData;
    @XmlElement(required = true)
    protected MetaDataType metaData;

    /**
     * Gets the value of the formData property.
     * 
     * @return possible object is {@link FormDataType }
     * 
     */
    public FormDataType getFormData() {
        return formData;
    }

    /**
     * Sets the value of the formData property.
     * 
     * @param value
     *            allowed object is {@link FormDataType }
     * 
     */
    public void setFormData(FormDataType value) {
        // This stores the reference as given. Null clears it.
        this.formData = value;
    }

    /**
     * Gets the value of the metaData property.
     * 
     * @return possible object is {@link MetaDataType }
     * 
     */
    public MetaDataType getMetaData() {
        return metaData;
    }

    /**
     * Sets the value of the metaData property.
     * 
     * @param value
     *            allowed object is {@link MetaDataType }
     * 
     */
    public void setMetaData(MetaDataType value) {
        this.metaData = value;
    }

}

package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for chimesCorrespondenceType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "chimesCorrespondenceType", propOrder = {"metaData", "formData"})
public class ChimesCorrespondenceType
{

    // Because of propOrder, metaData is always written before formData. Either may be null, in
    // which case that element is left out.
    protected MetaDataType metaData;
    protected FormDataType formData;

    /**
     * Gets the value of the metaData property.
     *
     * @return possible object is
     *         {@link MetaDataType }
     */
    public MetaDataType getMetaData()
    {
        return metaData;
    }

    /**
     * Sets the value of the metaData property.
     *
     * @param value allowed object is
     *              {@link MetaDataType }
     */
    public void setMetaData(MetaDataType value)
    {
        this.metaData = value;
    }

    /**
     * Gets the value of the formData property.
     *
     * @return possible object is
     *         {@link FormDataType }
     */
    public FormDataType getFormData()
    {
        return formData;
    }

    /**
     * Sets the value of the formData property.
     *
     * @param value allowed object is
     *              {@link FormDataType }
     */
    public void setFormData(FormDataType value)
    {
        this.formData = value;
    }

}

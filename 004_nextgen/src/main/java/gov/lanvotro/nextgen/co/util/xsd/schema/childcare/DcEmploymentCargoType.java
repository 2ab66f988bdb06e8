package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding for dcEmploymentCargoType, holding only indvId. An instance with a null indvId marshals
 * as an empty element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dcEmploymentCargoType", propOrder = {
    "indvId"
})
public class DcEmploymentCargoType {

    protected String indvId;

    /**
     * Gets the value of the indvId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIndvId() {
        return indvId;
    }

    /**
     * Sets the value of the indvId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIndvId(String value) {
        this.indvId = value;
    }

}

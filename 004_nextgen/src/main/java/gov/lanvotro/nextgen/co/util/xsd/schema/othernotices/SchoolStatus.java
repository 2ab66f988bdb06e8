package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for schoolStatus complex type.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="schoolStatus">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}name"/>
 *         &lt;element ref="{}schoolStatusName"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "schoolStatus", propOrder = { "name", "schoolStatusName" })
public class SchoolStatus {

    // The element is named just name. Renaming the field would change the XML element name and
    // require the same change in propOrder.
    @XmlElement(required = true)
    protected String name;
    // Status is free text; no allowed-value check is made here.
    @XmlElement(required = true)
    protected String schoolStatusName;

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        // Stores the given reference unchanged; null clears it.
        this.name = value;
    }

    /**
     * Gets the value of the schoolStatusName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSchoolStatusName() {
        return schoolStatusName;
    }

    /**
     * Sets the value of the schoolStatusName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSchoolStatusName(String value) {
        this.schoolStatusName = value;
    }

}

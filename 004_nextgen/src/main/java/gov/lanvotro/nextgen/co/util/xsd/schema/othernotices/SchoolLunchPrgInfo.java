package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for schoolLunchPrgInfo complex type.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="schoolLunchPrgInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}childName"/>
 *         &lt;element ref="{}childDOB"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "schoolLunchPrgInfo", propOrder = { "childName", "childDOB" })
public class SchoolLunchPrgInfo {

    // One child per instance, so childName here is a single String. In RfpChildTable the same
    // element name is a list.
    @XmlElement(required = true)
    protected String childName;
    // Date of birth is kept as unparsed text; the class imposes no format.
    @XmlElement(required = true)
    protected String childDOB;

    /**
     * Gets the value of the childName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getChildName() {
        // May be null until set.
        return childName;
    }

    /**
     * Sets the value of the childName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setChildName(String value) {
        this.childName = value;
    }

    /**
     * Gets the value of the childDOB property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getChildDOB() {
        return childDOB;
    }

    /**
     * Sets the value of the childDOB property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setChildDOB(String value) {
        this.childDOB = value;
    }
}

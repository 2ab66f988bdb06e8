package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sofResponsibleIndvForChildTable complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="sofResponsibleIndvForChildTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="childName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sofResponsibleIndvForChildTable", propOrder = {"name", "childName"})
public class SofResponsibleIndvForChildTable {

    // This type is one row of the sofResponsibleIndvForChildTable list in StatementOfFacts, where
    // rows repeat with no wrapper element. The fields bind directly and their names are the
    // element names. Either field may be null, and a null element is then left out of the output.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String childName;

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the childName property.
     *
     * @return possible object is {@link String }
     */
    public String getChildName() {
        return childName;
    }

    /**
     * Sets the value of the childName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setChildName(String value) {
        this.childName = value;
    }

}

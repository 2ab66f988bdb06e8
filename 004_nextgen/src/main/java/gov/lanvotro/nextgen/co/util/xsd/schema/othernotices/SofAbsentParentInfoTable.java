package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sofAbsentParentInfoTable complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="sofAbsentParentInfoTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="absentParentName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sofAbsentParentInfoTable", propOrder = {"name", "absentParentName"})
public class SofAbsentParentInfoTable {

    // This type is one row of the sofAbsentParentInfoTable list in StatementOfFacts, where rows
    // repeat with no wrapper element. The fields bind directly and their names are the element
    // names. Both fields are strings that may be null, in which case the element is omitted when
    // marshalled.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String absentParentName;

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
     * Gets the value of the absentParentName property.
     *
     * @return possible object is {@link String }
     */
    public String getAbsentParentName() {
        return absentParentName;
    }

    /**
     * Sets the value of the absentParentName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAbsentParentName(String value) {
        this.absentParentName = value;
    }

}

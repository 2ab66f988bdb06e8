package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for schoolStsTable complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="schoolStsTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="lastGrade" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="schoolTrainingSiteName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ftHt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="startDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "schoolStsTable", propOrder = {"name", "lastGrade", "schoolTrainingSiteName", "ftHt", "startDate"})
public class SchoolStsTable {

    // With field access, JAXB reads and writes these fields directly and the getters and setters
    // play no part in binding. Each field name is also its element name, and propOrder must list
    // the same names in the same order. Renaming a field therefore changes the XML and must be
    // repeated in propOrder.
    @XmlElement(required = true)
    protected String name;
    // required only records that the schema expects the element. A null value is still accepted
    // here, and the element is left out of the marshalled output.
    @XmlElement(required = true)
    protected String lastGrade;
    @XmlElement(required = true)
    protected String schoolTrainingSiteName;
    // ftHt is plain text, so nothing here limits it to a fixed set of codes.
    @XmlElement(required = true)
    protected String ftHt;
    // The date is kept as a string and its format is never parsed or checked, so whatever text is
    // set is written unchanged.
    @XmlElement(required = true)
    protected String startDate;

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
     * Gets the value of the lastGrade property.
     *
     * @return possible object is {@link String }
     */
    public String getLastGrade() {
        return lastGrade;
    }

    /**
     * Sets the value of the lastGrade property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLastGrade(String value) {
        this.lastGrade = value;
    }

    /**
     * Gets the value of the schoolTrainingSiteName property.
     *
     * @return possible object is {@link String }
     */
    public String getSchoolTrainingSiteName() {
        return schoolTrainingSiteName;
    }

    /**
     * Sets the value of the schoolTrainingSiteName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSchoolTrainingSiteName(String value) {
        this.schoolTrainingSiteName = value;
    }

    /**
     * Gets the value of the ftHt property.
     *
     * @return possible object is {@link String }
     */
    public String getFtHt() {
        return ftHt;
    }

    /**
     * Sets the value of the ftHt property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFtHt(String value) {
        this.ftHt = value;
    }

    /**
     * Gets the value of the startDate property.
     *
     * @return possible object is {@link String }
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     *
     * @param value allowed object is {@link String }
     */
    public void setStartDate(String value) {
        this.startDate = value;
    }

}

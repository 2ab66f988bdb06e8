package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SNAPSection complex type.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="SNAPSection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}personName"/>
 *         &lt;element ref="{}dueDate"/>
 *         &lt;element ref="{}informationNeeded"/>
 *         &lt;element ref="{}proofRequired"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SNAPSection", propOrder = { "personName", "dueDate", "informationNeeded", "proofRequired" })
public class SNAPSection {

    // A single section entry made of four text fields. On output they appear in propOrder order,
    // whatever order the setters were called in.
    @XmlElement(required = true)
    protected String personName;
    // The due date is free text; no parsing, format or range check happens here.
    @XmlElement(required = true)
    protected String dueDate;
    @XmlElement(required = true)
    protected String informationNeeded;
    // Stored as text. Nothing here ties it to informationNeeded or checks that either is
    // non-empty.
    @XmlElement(required = true)
    protected String proofRequired;

    /**
     * Gets the value of the personName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPersonName() {
        return personName;
    }

    /**
     * Sets the value of the personName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPersonName(String value) {
        // Replaces the stored name as given, with no trimming or validation.
        this.personName = value;
    }

    /**
     * Gets the value of the dueDate property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDueDate() {
        return dueDate;
    }

    /**
     * Sets the value of the dueDate property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDueDate(String value) {
        this.dueDate = value;
    }

    /**
     * Gets the value of the informationNeeded property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInformationNeeded() {
        return informationNeeded;
    }

    /**
     * Sets the value of the informationNeeded property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setInformationNeeded(String value) {
        this.informationNeeded = value;
    }

    /**
     * Gets the value of the proofRequired property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProofRequired() {
        return proofRequired;
    }

    /**
     * Sets the value of the proofRequired property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setProofRequired(String value) {
        this.proofRequired = value;
    }
}

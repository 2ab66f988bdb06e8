package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TANFSection complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="TANFSection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="personName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dueDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="informationNeeded" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="proofRequired" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TANFSection", propOrder =

        {"personName", "dueDate", "informationNeeded", "proofRequired"

        })
public class TANFSection {

    // The fields bind directly and their names are the element names, written in propOrder
    // sequence. A field rename must also be made in propOrder. Null values are omitted rather than
    // rejected.
    @XmlElement(required = true)
    protected String personName;
    // The due date is a string and is never parsed, so no format or range check applies.
    @XmlElement(required = true)
    protected String dueDate;
    @XmlElement(required = true)
    protected String informationNeeded;
    // proofRequired is free text, not a flag, so any value, such as "Y" or a full sentence, is
    // written unchanged.
    @XmlElement(required = true)
    protected String proofRequired;

    /**
     * Gets the value of the personName property.
     *
     * @return possible object is {@link String }
     */
    public String getPersonName() {
        return personName;
    }

    /**
     * Sets the value of the personName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPersonName(String value) {
        this.personName = value;
    }

    /**
     * Gets the value of the dueDate property.
     *
     * @return possible object is {@link String }
     */
    public String getDueDate() {
        return dueDate;
    }

    /**
     * Sets the value of the dueDate property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDueDate(String value) {
        this.dueDate = value;
    }

    /**
     * Gets the value of the informationNeeded property.
     *
     * @return possible object is {@link String }
     */
    public String getInformationNeeded() {
        return informationNeeded;
    }

    /**
     * Sets the value of the informationNeeded property.
     *
     * @param value allowed object is {@link String }
     */
    public void setInformationNeeded(String value) {
        this.informationNeeded = value;
    }

    /**
     * Gets the value of the proofRequired property.
     *
     * @return possible object is {@link String }
     */
    public String getProofRequired() {
        return proofRequired;
    }

    /**
     * Sets the value of the proofRequired property.
     *
     * @param value allowed object is {@link String }
     */
    public void setProofRequired(String value) {
        this.proofRequired = value;
    }

}

package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ineligibilityPeriod complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ineligibilityPeriod">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="individualName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="months" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="reasonTable" type="{}reasonTable"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ineligibilityPeriod", propOrder = {
    "individualName",
    "months",
    "reasonTable"
})
public class IneligibilityPeriod {

    // Elements are written in propOrder order: individualName, months, reasonTable. A field added
    // here but not listed in propOrder makes JAXB context creation fail.
    @XmlElement(required = true)
    protected String individualName;
    // months is free text with no count or range check, so a value such as "3" or "Jan-Mar" is
    // written exactly as given.
    @XmlElement(required = true)
    protected String months;
    @XmlElement(required = true)
    protected ReasonTable reasonTable;

    /**
     * Gets the value of the individualName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIndividualName() {
        return individualName;
    }

    /**
     * Sets the value of the individualName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIndividualName(String value) {
        this.individualName = value;
    }

    /**
     * Gets the value of the months property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMonths() {
        return months;
    }

    /**
     * Sets the value of the months property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMonths(String value) {
        this.months = value;
    }

    /**
     * Gets the value of the reasonTable property.
     *
     * @return possible object is {@link ReasonTable }
     *
     */
    public ReasonTable getReasonTable() {
        return reasonTable;
    }

    /**
     * Sets the value of the reasonTable property.
     *
     * @param value allowed object is {@link ReasonTable }
     *
     */
    public void setReasonTable(ReasonTable value) {
        // The reference is stored, not copied. Later changes to the passed table therefore show up
        // when this object is marshalled.
        this.reasonTable = value;
    }

}

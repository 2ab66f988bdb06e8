package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ineligibleIndividual complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ineligibleIndividual">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="individualName" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "ineligibleIndividual", propOrder = {
    "individualName",
    "reasonTable"
})
public class IneligibleIndividual {

    // This is the same layout as IneligibilityPeriod without months. Elements are written as
    // individualName, then reasonTable, following propOrder rather than field order.
    @XmlElement(required = true)
    protected String individualName;
    // required makes a generated schema give this minOccurs of one. Marshalling a null reasonTable
    // without an attached schema simply omits the element.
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
        // The caller's reference is stored, so edits made to that table afterwards appear in this
        // object's output.
        this.reasonTable = value;
    }

}

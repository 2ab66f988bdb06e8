package gov.lanvotro.nextgen.co.util.xsd.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for envelopeList complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="envelopeList"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="envelope" type="{}envelope" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "envelopeList", propOrder = {
    "envelope"
})
public class EnvelopeList {

    @XmlElement(required = true)
    protected List<Envelope> envelope;

    // This stores the caller's list by reference, not a copy, so changes the caller makes
    // afterwards are marshalled too. Passing null makes the next getEnvelope call create an empty
    // list.
    public void setEnvelope(List<Envelope> envelope) {
        this.envelope = envelope;
    }
    /**
     * Gets the value of the envelope property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEnvelope().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Envelope }
     * 
     * 
     */
    public List<Envelope> getEnvelope() {
        // The field is null only before first access or after setEnvelope(null). This getter never
        // returns null.
        if (envelope == null) {
            envelope = new ArrayList<Envelope>();
        }
        return this.envelope;
    }

}

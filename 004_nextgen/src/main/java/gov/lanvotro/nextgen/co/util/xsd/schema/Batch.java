package gov.lanvotro.nextgen.co.util.xsd.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}envelopeList"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "envelopeList"
})
@XmlRootElement(name = "Batch")
public class Batch {

    // With field access, JAXB reads and writes this field directly, so the field name sets the
    // element name envelopeList. It is marked required, but a null value is simply left out when
    // marshalling rather than rejected, so the output then has no envelopeList.
    @XmlElement(required = true)
    protected EnvelopeList envelopeList;

    /**
     * Gets the value of the envelopeList property.
     * 
     * @return
     *     possible object is
     *     {@link EnvelopeList }
     *     
     */
    public EnvelopeList getEnvelopeList() {
        return envelopeList;
    }

    /**
     * Sets the value of the envelopeList property.
     * 
     * @param value
     *     allowed object is
     *     {@link EnvelopeList }
     *     
     */
    public void setEnvelopeList(EnvelopeList value) {
        this.envelopeList = value;
    }

}

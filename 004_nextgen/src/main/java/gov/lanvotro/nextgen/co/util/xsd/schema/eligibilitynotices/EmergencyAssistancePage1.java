package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for emergencyAssistancePage1 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="emergencyAssistancePage1">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}emApproval"/>
 *         &lt;element ref="{}emDenial"/>
 *         &lt;element ref="{}emChange"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "emergencyAssistancePage1", propOrder = {
    "emApproval",
    "emDenial",
    "emChange"
})
public class EmergencyAssistancePage1 {

    // All three elements use EaCommon, each with its own displayFlag and applicationDate. Element
    // names come from the field names, not the type, so they stay distinct.
    @XmlElement(required = true)
    protected EaCommon emApproval;
    @XmlElement(required = true)
    protected EaCommon emDenial;
    // A null field here is omitted on output, though all three are marked required.
    @XmlElement(required = true)
    protected EaCommon emChange;

    /**
     * Gets the value of the emApproval property.
     * 
     * @return
     *     possible object is
     *     {@link EaCommon }
     *     
     */
    public EaCommon getEmApproval() {
        return emApproval;
    }

    /**
     * Sets the value of the emApproval property.
     * 
     * @param value
     *     allowed object is
     *     {@link EaCommon }
     *     
     */
    public void setEmApproval(EaCommon value) {
        // Setters keep the reference. Setting one EaCommon instance into two fields writes the
        // same content under both element names, and a later change to it shows in both.
        this.emApproval = value;
    }

    /**
     * Gets the value of the emDenial property.
     * 
     * @return
     *     possible object is
     *     {@link EaCommon }
     *     
     */
    public EaCommon getEmDenial() {
        return emDenial;
    }

    /**
     * Sets the value of the emDenial property.
     * 
     * @param value
     *     allowed object is
     *     {@link EaCommon }
     *     
     */
    public void setEmDenial(EaCommon value) {
        this.emDenial = value;
    }

    /**
     * Gets the value of the emChange property.
     * 
     * @return
     *     possible object is
     *     {@link EaCommon }
     *     
     */
    public EaCommon getEmChange() {
        return emChange;
    }

    /**
     * Sets the value of the emChange property.
     * 
     * @param value
     *     allowed object is
     *     {@link EaCommon }
     *     
     */
    public void setEmChange(EaCommon value) {
        this.emChange = value;
    }

}

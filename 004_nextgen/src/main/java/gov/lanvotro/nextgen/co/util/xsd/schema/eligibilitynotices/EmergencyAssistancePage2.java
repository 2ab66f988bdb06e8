package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for emergencyAssistancePage2 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="emergencyAssistancePage2">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}em01DenialIntroLang"/>
 *         &lt;element ref="{}em02ApprovalIntroLang"/>
 *         &lt;element ref="{}em03ChngIntroLang"/>
 *         &lt;element ref="{}em04ApprovedServicesTable"/>
 *         &lt;element ref="{}em05DeniedServices"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "emergencyAssistancePage2", propOrder = {
    "em01DenialIntroLang",
    "em02ApprovalIntroLang",
    "em03ChngIntroLang",
    "em04ApprovedServicesTable",
    "em05DeniedServices"
})
public class EmergencyAssistancePage2 {

    // The first three elements reuse EaCommon, so each intro carries only a flag and an
    // application date. The numeric prefixes in the field names match propOrder, which alone fixes
    // the output order from em01 through em05.
    @XmlElement(required = true)
    protected EaCommon em01DenialIntroLang;
    @XmlElement(required = true)
    protected EaCommon em02ApprovalIntroLang;
    @XmlElement(required = true)
    protected EaCommon em03ChngIntroLang;
    // em04 and em05 wrap their own display flags and tables. This class does not read or combine
    // those flags.
    @XmlElement(required = true)
    protected Em04ApprovedServicesTable em04ApprovedServicesTable;
    // Any of the five left null is omitted on marshal rather than rejected, though all are marked
    // required. The result is a document that fails schema validation.
    @XmlElement(required = true)
    protected Em05DeniedServices em05DeniedServices;

    /**
     * Gets the value of the em01DenialIntroLang property.
     * 
     * @return
     *     possible object is
     *     {@link EaCommon }
     *     
     */
    public EaCommon getEm01DenialIntroLang() {
        return em01DenialIntroLang;
    }

    /**
     * Sets the value of the em01DenialIntroLang property.
     * 
     * @param value
     *     allowed object is
     *     {@link EaCommon }
     *     
     */
    public void setEm01DenialIntroLang(EaCommon value) {
        // The given object is stored, not copied. The same EaCommon set into several intro fields
        // is written once per field.
        this.em01DenialIntroLang = value;
    }

    /**
     * Gets the value of the em02ApprovalIntroLang property.
     * 
     * @return
     *     possible object is
     *     {@link EaCommon }
     *     
     */
    public EaCommon getEm02ApprovalIntroLang() {
        return em02ApprovalIntroLang;
    }

    /**
     * Sets the value of the em02ApprovalIntroLang property.
     * 
     * @param value
     *     allowed object is
     *     {@link EaCommon }
     *     
     */
    public void setEm02ApprovalIntroLang(EaCommon value) {
        this.em02ApprovalIntroLang = value;
    }

    /**
     * Gets the value of the em03ChngIntroLang property.
     * 
     * @return
     *     possible object is
     *     {@link EaCommon }
     *     
     */
    public EaCommon getEm03ChngIntroLang() {
        return em03ChngIntroLang;
    }

    /**
     * Sets the value of the em03ChngIntroLang property.
     * 
     * @param value
     *     allowed object is
     *     {@link EaCommon }
     *     
     */
    public void setEm03ChngIntroLang(EaCommon value) {
        this.em03ChngIntroLang = value;
    }

    /**
     * Gets the value of the em04ApprovedServicesTable property.
     * 
     * @return
     *     possible object is
     *     {@link Em04ApprovedServicesTable }
     *     
     */
    public Em04ApprovedServicesTable getEm04ApprovedServicesTable() {
        return em04ApprovedServicesTable;
    }

    /**
     * Sets the value of the em04ApprovedServicesTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link Em04ApprovedServicesTable }
     *     
     */
    public void setEm04ApprovedServicesTable(Em04ApprovedServicesTable value) {
        // Passing null clears the table, which is then left out of the output.
        this.em04ApprovedServicesTable = value;
    }

    /**
     * Gets the value of the em05DeniedServices property.
     * 
     * @return
     *     possible object is
     *     {@link Em05DeniedServices }
     *     
     */
    public Em05DeniedServices getEm05DeniedServices() {
        return em05DeniedServices;
    }

    /**
     * Sets the value of the em05DeniedServices property.
     * 
     * @param value
     *     allowed object is
     *     {@link Em05DeniedServices }
     *     
     */
    public void setEm05DeniedServices(Em05DeniedServices value) {
        this.em05DeniedServices = value;
    }

}

package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound to XML by field, so the field names below are the element names; the getters and setters
 * play no part in binding, and renaming a field changes the output. Elements are written in
 * propOrder order. Each propOrder entry must match a field name, or creating the JAXB context
 * fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "healthInsuranceCostEffectivenessDecision", propOrder = {
    "isApprovedPresent",
    "isClosedPresent",
    "isDeniedPresent",
    "heathICEDecisionApprovedSection",
    "heathICEDecisionDeniedSection",
    "heathICEDecisionClosedSection"
})
public class HealthInsuranceCostEffectivenessDecision {

    // The three flags are plain strings. Nothing in this class ties a flag to whether its matching
    // section is set, so callers must keep the two in agreement.
    @XmlElement(required = true)
    protected String isApprovedPresent;
    @XmlElement(required = true)
    protected String isClosedPresent;
    @XmlElement(required = true)
    protected String isDeniedPresent;
    // required only shapes the generated schema. Marshalling without schema validation does not
    // check it, so a null section is simply left out of the XML.
    @XmlElement(required = true)
    protected HeathICEDecisionApprovedSection heathICEDecisionApprovedSection;
    @XmlElement(required = true)
    protected HeathICEDecisionDeniedSection heathICEDecisionDeniedSection;
    @XmlElement(required = true)
    protected HeathICEDecisionClosedSection heathICEDecisionClosedSection;

    /**
     * Gets the value of the isApprovedPresent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsApprovedPresent() {
        return isApprovedPresent;
    }

    /**
     * Sets the value of the isApprovedPresent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsApprovedPresent(String value) {
        this.isApprovedPresent = value;
    }

    /**
     * Gets the value of the isClosedPresent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsClosedPresent() {
        return isClosedPresent;
    }

    /**
     * Sets the value of the isClosedPresent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsClosedPresent(String value) {
        this.isClosedPresent = value;
    }

    /**
     * Gets the value of the isDeniedPresent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsDeniedPresent() {
        return isDeniedPresent;
    }

    /**
     * Sets the value of the isDeniedPresent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsDeniedPresent(String value) {
        this.isDeniedPresent = value;
    }

    /**
     * Gets the value of the heathICEDecisionApprovedSection property.
     * 
     * @return
     *     possible object is
     *     {@link HeathICEDecisionApprovedSection }
     *     
     */
    public HeathICEDecisionApprovedSection getHeathICEDecisionApprovedSection() {
        return heathICEDecisionApprovedSection;
    }

    /**
     * Sets the value of the heathICEDecisionApprovedSection property.
     * 
     * @param value
     *     allowed object is
     *     {@link HeathICEDecisionApprovedSection }
     *     
     */
    public void setHeathICEDecisionApprovedSection(HeathICEDecisionApprovedSection value) {
        this.heathICEDecisionApprovedSection = value;
    }

    /**
     * Gets the value of the heathICEDecisionDeniedSection property.
     * 
     * @return
     *     possible object is
     *     {@link HeathICEDecisionDeniedSection }
     *     
     */
    public HeathICEDecisionDeniedSection getHeathICEDecisionDeniedSection() {
        return heathICEDecisionDeniedSection;
    }

    /**
     * Sets the value of the heathICEDecisionDeniedSection property.
     * 
     * @param value
     *     allowed object is
     *     {@link HeathICEDecisionDeniedSection }
     *     
     */
    public void setHeathICEDecisionDeniedSection(HeathICEDecisionDeniedSection value) {
        this.heathICEDecisionDeniedSection = value;
    }

    /**
     * Gets the value of the heathICEDecisionClosedSection property.
     * 
     * @return
     *     possible object is
     *     {@link HeathICEDecisionClosedSection }
     *     
     */
    public HeathICEDecisionClosedSection getHeathICEDecisionClosedSection() {
        return heathICEDecisionClosedSection;
    }

    /**
     * Sets the value of the heathICEDecisionClosedSection property.
     * 
     * @param value
     *     allowed object is
     *     {@link HeathICEDecisionClosedSection }
     *     
     */
    public void setHeathICEDecisionClosedSection(HeathICEDecisionClosedSection value) {
        this.heathICEDecisionClosedSection = value;
    }

}

package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds these protected fields directly because of FIELD access, so the getters and setters
 * are not called during XML conversion. Logic added to an accessor will not run when marshalling
 * or unmarshalling. Every propOrder entry must match a field name exactly, or creating the
 * JAXBContext fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "extraBenefitsMainSection", propOrder = {
    "isSNAP",
    "isLIHEAP",
    "isCCAP",
    "isTANF",
    "extraBenefitsSNAPSection",
    "extraBenefitsCCAPSection",
    "extraBenefitsTANFSection",
    "extraBenefitsLIHEAPSection"
})
public class ExtraBenefitsMainSection {

    // The four is* flags are plain strings, written out exactly as set, with no value check or
    // conversion. required = true marks the element as mandatory in a generated schema.
    // Marshalling a null field still just omits the element, with no error.
    @XmlElement(required = true)
    protected String isSNAP;
    @XmlElement(required = true)
    protected String isLIHEAP;
    @XmlElement(required = true)
    protected String isCCAP;
    @XmlElement(required = true)
    protected String isTANF;
    // Each section list is written as repeated elements at its propOrder position, after all four
    // flags. A null or empty list produces no elements at all.
    @XmlElement(required = true)
    protected List<ExtraBenefitsSNAPSection> extraBenefitsSNAPSection;
    @XmlElement(required = true)
    protected List<ExtraBenefitsCCAPSection> extraBenefitsCCAPSection;
    @XmlElement(required = true)
    protected List<ExtraBenefitsTANFSection> extraBenefitsTANFSection;
    @XmlElement(required = true)
    protected List<ExtraBenefitsLIHEAPSection> extraBenefitsLIHEAPSection;

    /**
     * Gets the value of the isSNAP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsSNAP() {
        return isSNAP;
    }

    /**
     * Sets the value of the isSNAP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsSNAP(String value) {
        this.isSNAP = value;
    }

    /**
     * Gets the value of the isLIHEAP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsLIHEAP() {
        return isLIHEAP;
    }

    /**
     * Sets the value of the isLIHEAP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsLIHEAP(String value) {
        this.isLIHEAP = value;
    }

    /**
     * Gets the value of the isCCAP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsCCAP() {
        return isCCAP;
    }

    /**
     * Sets the value of the isCCAP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsCCAP(String value) {
        this.isCCAP = value;
    }

    /**
     * Gets the value of the isTANF property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsTANF() {
        return isTANF;
    }

    /**
     * Sets the value of the isTANF property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsTANF(String value) {
        this.isTANF = value;
    }

    /**
     * Gets the value of the extraBenefitsSNAPSection property.
     * 
     */
    public List<ExtraBenefitsSNAPSection> getExtraBenefitsSNAPSection() {
        // Returns the stored list itself, which stays null until a setter or the unmarshaller
        // assigns one. Callers must check for null before adding to it.
        return extraBenefitsSNAPSection;
    }

    /**
     * Sets the value of the extraBenefitsSNAPSection property.
     * 
     */
    public void setExtraBenefitsSNAPSection(List<ExtraBenefitsSNAPSection> value) {
        // Keeps the caller's reference, so later changes to that list appear in the marshalled
        // output.
        this.extraBenefitsSNAPSection = value;
    }

    /**
     * Gets the value of the extraBenefitsCCAPSection property.
     * 
     */
    public List<ExtraBenefitsCCAPSection> getExtraBenefitsCCAPSection() {
        return extraBenefitsCCAPSection;
    }

    /**
     * Sets the value of the extraBenefitsCCAPSection property.
     * 
     */
    public void setExtraBenefitsCCAPSection(List<ExtraBenefitsCCAPSection> value) {
        this.extraBenefitsCCAPSection = value;
    }

    /**
     * Gets the value of the extraBenefitsTANFSection property.
     * 
     */
    public List<ExtraBenefitsTANFSection> getExtraBenefitsTANFSection() {
        return extraBenefitsTANFSection;
    }

    /**
     * Sets the value of the extraBenefitsTANFSection property.
     * 
     */
    public void setExtraBenefitsTANFSection(List<ExtraBenefitsTANFSection> value) {
        this.extraBenefitsTANFSection = value;
    }

    /**
     * Gets the value of the extraBenefitsLIHEAPSection property.
     * 
     */
    public List<ExtraBenefitsLIHEAPSection> getExtraBenefitsLIHEAPSection() {
        return extraBenefitsLIHEAPSection;
    }

    /**
     * Sets the value of the extraBenefitsLIHEAPSection property.
     * 
     */
    public void setExtraBenefitsLIHEAPSection(List<ExtraBenefitsLIHEAPSection> value) {
        this.extraBenefitsLIHEAPSection = value;
    }

}

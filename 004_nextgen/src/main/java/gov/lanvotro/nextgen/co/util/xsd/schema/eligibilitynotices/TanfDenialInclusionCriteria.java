/*
 * Holds TANF denial inclusion criteria as a JAXB-bound tanfDenialInclusionCriteria element: a
 * shared DenialInclusionCriteria block comes first, then five entries. Four of those entries are
 * Display values and one is a Tanf10NativeAmericanLanguage. With FIELD access, JAXB reads and
 * writes the protected fields directly, so the getters and setters serve only Java callers and
 * hold no logic. The propOrder list fixes the element order on output. A field renamed here must
 * be renamed in propOrder too, or building the JAXB context fails.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tanfDenialInclusionCriteria", propOrder = {
        "denialInclusionCriteria",
        "tanf06TanfTimeLimitMet",
        "tanf07TanfExtnOptAvbl",
        "tanf08ChildSupportNonCompliance",
        "tanf09TanfExtensionDenial",
        "tanf10NativeAmericanLanguage"
})
public class TanfDenialInclusionCriteria {

    // required = true marks the element as mandatory only in a schema generated from this class.
    // At marshal time a null field is simply left out, so callers must set every field to produce
    // a complete element.
    @XmlElement(required = true)
    protected DenialInclusionCriteria denialInclusionCriteria;
    @XmlElement(required = true)
    protected Display tanf06TanfTimeLimitMet;
    @XmlElement(required = true)
    protected Display tanf07TanfExtnOptAvbl;
    @XmlElement(required = true)
    protected Display tanf08ChildSupportNonCompliance;
    @XmlElement(required = true)
    protected Display tanf09TanfExtensionDenial;
    @XmlElement(required = true)
    protected Tanf10NativeAmericanLanguage tanf10NativeAmericanLanguage;

    public DenialInclusionCriteria getDenialInclusionCriteria() {
        return denialInclusionCriteria;
    }

  
    public void setDenialInclusionCriteria(DenialInclusionCriteria value) {
        this.denialInclusionCriteria = value;
    }

  
    public Display getTanf06TanfTimeLimitMet() {
        return tanf06TanfTimeLimitMet;
    }

  
    public void setTanf06TanfTimeLimitMet(Display value) {
        this.tanf06TanfTimeLimitMet = value;
    }

  
    public Display getTanf07TanfExtnOptAvbl() {
        return tanf07TanfExtnOptAvbl;
    }

  
    public void setTanf07TanfExtnOptAvbl(Display value) {
        this.tanf07TanfExtnOptAvbl = value;
    }

  
    public Display getTanf08ChildSupportNonCompliance() {
        return tanf08ChildSupportNonCompliance;
    }

  
    public void setTanf08ChildSupportNonCompliance(Display value) {
        this.tanf08ChildSupportNonCompliance = value;
    }

  
    public Display getTanf09TanfExtensionDenial() {
        return tanf09TanfExtensionDenial;
    }

  
    public void setTanf09TanfExtensionDenial(Display value) {
        this.tanf09TanfExtensionDenial = value;
    }

  
    public Tanf10NativeAmericanLanguage getTanf10NativeAmericanLanguage() {
        return tanf10NativeAmericanLanguage;
    }

  
    public void setTanf10NativeAmericanLanguage(Tanf10NativeAmericanLanguage value) {
        this.tanf10NativeAmericanLanguage = value;
    }

}

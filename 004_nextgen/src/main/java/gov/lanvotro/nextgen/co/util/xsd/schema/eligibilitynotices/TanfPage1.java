/*
 * Groups the first page of a TANF notice into twelve JAXB-bound sections, written as child
 * elements of a tanfPage1 element in propOrder sequence. Each field is a separate object of its
 * own schema type, and the getters and setters just pass references. A change made to a returned
 * section therefore shows up in this page without a setter call. Field access means JAXB bypasses
 * the accessors, and element names come from the field names, so renaming a field changes the XML.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tanfPage1", propOrder = {
        "tanfStdApproval2Mths",
        "tanfStdApprovalAbv2Mths",
        "tanfDenialApproval2Mths",
        "tanfDenialAprvlAbv2Mths",
        "tanfApprovalDenial2Mths",
        "tanfApprovalDenialAbv2Mths",
        "tanfOngoingDenial",
        "tanfClosure",
        "tanfBenefitIncrease",
        "tanfBenefitDecrease",
        "tanfReopen",
        "tanfDefault"
})
public class TanfPage1 {

    // Every section is marked required for schema generation only. A section left null is dropped
    // from the output instead of failing the marshal, so a caller building a page must fill all
    // twelve if the reader of the XML expects them.
    @XmlElement(required = true)
    protected StdApproval2Mths tanfStdApproval2Mths;
    @XmlElement(required = true)
    protected StdApprovalAbv2Mths tanfStdApprovalAbv2Mths;
    @XmlElement(required = true)
    protected DenialApproval2Mths tanfDenialApproval2Mths;
    // The field name abbreviates Aprvl, and its getter and setter follow that spelling. The XML
    // element is therefore tanfDenialAprvlAbv2Mths, unlike the fuller spelling of the neighbouring
    // fields; keep the field, accessors and propOrder entry in step.
    @XmlElement(required = true)
    protected DenialApprovalAbv2Mths tanfDenialAprvlAbv2Mths;
    @XmlElement(required = true)
    protected ApprovalDenial2Mths tanfApprovalDenial2Mths;
    @XmlElement(required = true)
    protected ApprovalDenialAbv2Mths tanfApprovalDenialAbv2Mths;
    @XmlElement(required = true)
    protected OngoingDenial tanfOngoingDenial;
    @XmlElement(required = true)
    protected Closure tanfClosure;
    // The increase and decrease sections share the OngoingBenefit type and differ only by element
    // name. Which element a value lands in depends solely on the setter called.
    @XmlElement(required = true)
    protected OngoingBenefit tanfBenefitIncrease;
    @XmlElement(required = true)
    protected OngoingBenefit tanfBenefitDecrease;
    @XmlElement(required = true)
    protected Reopen tanfReopen;
    // The last element, tanfDefault, is a plain Display rather than one of the section-specific
    // types used above.
    @XmlElement(required = true)
    protected Display tanfDefault;

    
    public StdApproval2Mths getTanfStdApproval2Mths() {
        return tanfStdApproval2Mths;
    }

  
    public void setTanfStdApproval2Mths(StdApproval2Mths value) {
        this.tanfStdApproval2Mths = value;
    }

  
    public StdApprovalAbv2Mths getTanfStdApprovalAbv2Mths() {
        return tanfStdApprovalAbv2Mths;
    }

  
    public void setTanfStdApprovalAbv2Mths(StdApprovalAbv2Mths value) {
        this.tanfStdApprovalAbv2Mths = value;
    }

  
    public DenialApproval2Mths getTanfDenialApproval2Mths() {
        return tanfDenialApproval2Mths;
    }

  
    public void setTanfDenialApproval2Mths(DenialApproval2Mths value) {
        this.tanfDenialApproval2Mths = value;
    }

  
    public DenialApprovalAbv2Mths getTanfDenialAprvlAbv2Mths() {
        return tanfDenialAprvlAbv2Mths;
    }

  
    public void setTanfDenialAprvlAbv2Mths(DenialApprovalAbv2Mths value) {
        this.tanfDenialAprvlAbv2Mths = value;
    }

  
    public ApprovalDenial2Mths getTanfApprovalDenial2Mths() {
        return tanfApprovalDenial2Mths;
    }

  
    public void setTanfApprovalDenial2Mths(ApprovalDenial2Mths value) {
        this.tanfApprovalDenial2Mths = value;
    }

  
    public ApprovalDenialAbv2Mths getTanfApprovalDenialAbv2Mths() {
        return tanfApprovalDenialAbv2Mths;
    }

  
    public void setTanfApprovalDenialAbv2Mths(ApprovalDenialAbv2Mths value) {
        this.tanfApprovalDenialAbv2Mths = value;
    }

  
    public OngoingDenial getTanfOngoingDenial() {
        return tanfOngoingDenial;
    }

  
    public void setTanfOngoingDenial(OngoingDenial value) {
        this.tanfOngoingDenial = value;
    }

  
    public Closure getTanfClosure() {
        return tanfClosure;
    }

  
    public void setTanfClosure(Closure value) {
        this.tanfClosure = value;
    }

  
    public OngoingBenefit getTanfBenefitIncrease() {
        return tanfBenefitIncrease;
    }

  
    public void setTanfBenefitIncrease(OngoingBenefit value) {
        this.tanfBenefitIncrease = value;
    }

  
    public OngoingBenefit getTanfBenefitDecrease() {
        return tanfBenefitDecrease;
    }

  
    public void setTanfBenefitDecrease(OngoingBenefit value) {
        this.tanfBenefitDecrease = value;
    }

  
    public Reopen getTanfReopen() {
        return tanfReopen;
    }

  
    public void setTanfReopen(Reopen value) {
        this.tanfReopen = value;
    }

  
    public Display getTanfDefault() {
        return tanfDefault;
    }

  
    public void setTanfDefault(Display value) {
        this.tanfDefault = value;
    }

}

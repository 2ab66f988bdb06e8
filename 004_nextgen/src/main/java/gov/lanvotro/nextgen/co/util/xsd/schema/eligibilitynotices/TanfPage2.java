/*
 * Binds the second page of a TANF notice as a tanfPage2 element holding four inclusion-criteria
 * blocks: approval, denial, closure and change, in that fixed propOrder sequence. Each block is
 * its own JAXB type, such as TanfDenialInclusionCriteria, so this class only nests them. The
 * accessors store and return references without copying. Because access is by field, JAXB ignores
 * the getters and setters.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tanfPage2", propOrder = {
        "tanfApprovalInclsnCriteria",
        "tanfDenialInclusionCriteria",
        "tanfClosureInclusionCriteria",
        "tanfChangeInclusionCriteria"
})
public class TanfPage2 {

    // All four blocks are required only in a generated schema. A null block is omitted when
    // marshalled, which leaves the page without that section.
    @XmlElement(required = true)
    protected TanfApprovalInclsnCriteria tanfApprovalInclsnCriteria;
    @XmlElement(required = true)
    protected TanfDenialInclusionCriteria tanfDenialInclusionCriteria;
    @XmlElement(required = true)
    protected TanfClosureInclusionCriteria tanfClosureInclusionCriteria;
    @XmlElement(required = true)
    protected TanfChangeInclusionCriteria tanfChangeInclusionCriteria;

    public TanfApprovalInclsnCriteria getTanfApprovalInclsnCriteria() {
        return tanfApprovalInclsnCriteria;
    }

  
    public void setTanfApprovalInclsnCriteria(TanfApprovalInclsnCriteria value) {
        this.tanfApprovalInclsnCriteria = value;
    }

  
    public TanfDenialInclusionCriteria getTanfDenialInclusionCriteria() {
        return tanfDenialInclusionCriteria;
    }

  
    public void setTanfDenialInclusionCriteria(TanfDenialInclusionCriteria value) {
        this.tanfDenialInclusionCriteria = value;
    }

  
    public TanfClosureInclusionCriteria getTanfClosureInclusionCriteria() {
        return tanfClosureInclusionCriteria;
    }

  
    public void setTanfClosureInclusionCriteria(TanfClosureInclusionCriteria value) {
        this.tanfClosureInclusionCriteria = value;
    }

  
    public TanfChangeInclusionCriteria getTanfChangeInclusionCriteria() {
        return tanfChangeInclusionCriteria;
    }

  
    public void setTanfChangeInclusionCriteria(TanfChangeInclusionCriteria value) {
        this.tanfChangeInclusionCriteria = value;
    }

}

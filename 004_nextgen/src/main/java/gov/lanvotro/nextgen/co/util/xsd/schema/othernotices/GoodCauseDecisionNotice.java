/*
 * Holds the list of good cause decision entries that JAXB binds through the field directly. There
 * is no setter, so callers fill the list through the live list the getter returns.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Good Cause Decision Notice
 *       
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "goodCauseDecisionNotice", propOrder = {
    "goodCauseDecision"
})
public class GoodCauseDecisionNotice {

    @XmlElement(required = true)
    protected List<GoodCauseDecision> goodCauseDecision;

    /**
     * Gets the value of the goodCauseDecision property.
     * 
     */
    public List<GoodCauseDecision> getGoodCauseDecision() {
        // The list is created on first access, so the getter never returns null and entries added
        // to the returned list are kept on this object.
        if (goodCauseDecision == null) {
            goodCauseDecision = new ArrayList<GoodCauseDecision>();
        }
        return this.goodCauseDecision;
    }

}

/*
 * Binds repeated abawdIndividual elements to a list; there is no setter, so callers fill it by
 * adding to the list the getter returns.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "abawdIndividualTable", propOrder = {
        "abawdIndividual"
})
public class AbawdIndividualTable {

    @XmlElement(required = true)
    protected List<AbawdIndividual> abawdIndividual;

    /**
     * Gets the value of the abawdIndividual property.
     */
    public List<AbawdIndividual> getAbawdIndividual() {
        // Created lazily on first access, so the getter never returns null and each call returns
        // the same live list.
        if (abawdIndividual == null) {
            abawdIndividual = new ArrayList<AbawdIndividual>();
        }
        return this.abawdIndividual;
    }

}

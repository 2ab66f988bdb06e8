package gov.lannofen.cms.dsh.sim.ee.vnem;

import gov.galdatro.structures.ComplexObjectType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IndividualResponseSetType", propOrder = {
    "individualResponse"
})
public class IndividualResponseSetType
    extends ComplexObjectType
{

    // JAXB fills this field directly on unmarshal. It stays null until either unmarshalling or the
    // getter creates the list.
    @XmlElement(name = "IndividualResponse", required = true)
    protected List<IndividualResponseType> individualResponse;

    /**
     * Gets the value of the individualResponse property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the individualResponse property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIndividualResponse().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IndividualResponseType }
     * 
     * 
     */
    public List<IndividualResponseType> getIndividualResponse() {
        // The list is created lazily, so callers never get null. An empty list marshals no
        // IndividualResponse elements, even though the schema requires one.
        if (individualResponse == null) {
            individualResponse = new ArrayList<IndividualResponseType>();
        }
        return this.individualResponse;
    }

}

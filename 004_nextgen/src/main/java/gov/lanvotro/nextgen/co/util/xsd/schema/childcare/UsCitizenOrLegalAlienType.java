package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for usCitizenOrLegalAlienType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "usCitizenOrLegalAlienType", propOrder = {"dcCaseIndividualCargo"})
public class UsCitizenOrLegalAlienType
{

    // This field stays null until the getter is first called. Unmarshalling a document with no
    // dcCaseIndividualCargo elements also leaves it null.
    protected List<DcCaseIndividualCargoType> dcCaseIndividualCargo;

    /**
     * Gets the value of the dcCaseIndividualCargo property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dcCaseIndividualCargo property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDcCaseIndividualCargo().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link DcCaseIndividualCargoType }
     */
    public List<DcCaseIndividualCargoType> getDcCaseIndividualCargo()
    {
        // Creating the list on demand means this getter never returns null, so callers can add to
        // it directly. An empty list produces no elements when marshalled.
        if (dcCaseIndividualCargo == null)
        {
            dcCaseIndividualCargo = new ArrayList<>();
        }
        return this.dcCaseIndividualCargo;
    }
}

package gov.lannofen.cms.dsh.sim.ee.vnem;

import gov.galdatro.structures.ComplexObjectType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for VerifyNonESIMECRequestType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerifyNonESIMECRequestType", propOrder = { "individualRequest" })
public class VerifyNonESIMECRequestType extends ComplexObjectType {

    // The schema requires at least one IndividualRequest, but an empty or untouched list still
    // marshals without error unless validation is on.
    @XmlElement(name = "IndividualRequest", required = true)
    protected List<IndividualRequestType> individualRequest;

    /**
     * Gets the value of the individualRequest property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the individualRequest property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getIndividualRequest().add( newItem );
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IndividualRequestType }
     * 
     * 
     */
    public List<IndividualRequestType> getIndividualRequest() {
        // The list is created lazily, so this getter never returns null, and the returned list is
        // the live field.
        if ( individualRequest == null ) {
            individualRequest = new ArrayList<IndividualRequestType>();
        }
        return this.individualRequest;
    }

}

package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for programAppRcvdTable complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="programAppRcvdTable"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="programAppRcvd" type="{}programAppRcvd" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "programAppRcvdTable", propOrder = { "programAppRcvd" })
public class ProgramAppRcvdTable {

    // The schema allows one or more entries, each written as a programAppRcvd element. There is no
    // setter, and the list stays null until the getter or unmarshalling fills it.
    @XmlElement(required = true)
    protected List<ProgramAppRcvd> programAppRcvd;

    /**
     * Gets the value of the programAppRcvd property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the programAppRcvd property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getProgramAppRcvd().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ProgramAppRcvd }
     * 
     * 
     */
    public List<ProgramAppRcvd> getProgramAppRcvd() {
        // Created on first access so callers can add rows directly. An empty list writes no
        // elements.
        if (programAppRcvd == null) {
            programAppRcvd = new ArrayList<ProgramAppRcvd>();
        }
        // The live list is returned, so changes to it are marshalled.
        return this.programAppRcvd;
    }

}

package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for programAppRcvdDateTable complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="programAppRcvdDateTable"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="programAppRcvdDate" type="{}programAppRcvdDate" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "programAppRcvdDateTable", propOrder = { "programAppRcvdDate" })
public class ProgramAppRcvdDateTable {

    // The schema allows one or more entries. There is no setter, and the list stays null until the
    // getter or unmarshalling fills it. Each entry is written as a programAppRcvdDate element.
    @XmlElement(required = true)
    protected List<ProgramAppRcvdDate> programAppRcvdDate;

    /**
     * Gets the value of the programAppRcvdDate property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the programAppRcvdDate property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getProgramAppRcvdDate().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ProgramAppRcvdDate }
     * 
     * 
     */
    public List<ProgramAppRcvdDate> getProgramAppRcvdDate() {
        // Created on first access so callers can add rows directly. An empty list writes no
        // elements at all.
        if (programAppRcvdDate == null) {
            programAppRcvdDate = new ArrayList<ProgramAppRcvdDate>();
        }
        // The live list is returned, and its contents are what gets marshalled.
        return this.programAppRcvdDate;
    }

}

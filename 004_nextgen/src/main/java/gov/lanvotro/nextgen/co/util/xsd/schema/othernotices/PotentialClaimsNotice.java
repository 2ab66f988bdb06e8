package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for potentialClaimsNotice complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="potentialClaimsNotice"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="proof" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="printRequestDate" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="dueDate" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="isSNAPSelected" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="isLIHEAPSelected" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="programs" maxOccurs="unbounded" type="{}programsList"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "potentialClaimsNotice", propOrder = { "proof", "printRequestDate", "dueDate", "isSNAPSelected",
        "isLIHEAPSelected", "programs" })
public class PotentialClaimsNotice {

    // All six elements are written in propOrder order because the fields are bound directly. A new
    // field must also be added to propOrder, or building the JAXB context fails.
    @XmlElement(required = true)
    protected String proof;
    @XmlElement(required = true)
    protected String printRequestDate;
    // Dates are plain text, carried through without parsing or format checks.
    @XmlElement(required = true)
    protected String dueDate;
    // The selection flags are strings, not booleans, so whatever text a caller sets is written as
    // it is; no yes/no value is checked here.
    @XmlElement(required = true)
    protected String isSNAPSelected;
    @XmlElement(required = true)
    protected String isLIHEAPSelected;
    // The schema allows any number of program entries. The field has no setter and stays null
    // until getPrograms is first called or a document containing programs is unmarshalled.
    @XmlElement(required = true)
    protected List<ProgramsList> programs;

    /**
     * Gets the value of the proof property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProof() {
        return proof;
    }

    /**
     * Sets the value of the proof property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setProof(String value) {
        this.proof = value;
    }

    /**
     * Gets the value of the printRequestDate property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPrintRequestDate() {
        return printRequestDate;
    }

    /**
     * Sets the value of the printRequestDate property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPrintRequestDate(String value) {
        this.printRequestDate = value;
    }

    /**
     * Gets the value of the dueDate property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDueDate() {
        return dueDate;
    }

    /**
     * Sets the value of the dueDate property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDueDate(String value) {
        this.dueDate = value;
    }

    /**
     * Gets the value of the isSNAPSelected property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsSNAPSelected() {
        return isSNAPSelected;
    }

    /**
     * Sets the value of the isSNAPSelected property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsSNAPSelected(String value) {
        this.isSNAPSelected = value;
    }

    /**
     * Gets the value of the isLIHEAPSelected property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsLIHEAPSelected() {
        return isLIHEAPSelected;
    }

    /**
     * Sets the value of the isLIHEAPSelected property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsLIHEAPSelected(String value) {
        this.isLIHEAPSelected = value;
    }

    /**
     * Gets the value of the programs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the programs property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPrograms().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ProgramsList }
     * 
     * 
     */
    public List<ProgramsList> getPrograms() {
        // Creating the list on first access lets callers add to the result without a null check; a
        // list that is never touched stays null and writes nothing.
        if (programs == null) {
            programs = new ArrayList<ProgramsList>();
        }
        // This is the stored list, so adding to it changes what is marshalled.
        return this.programs;
    }

}

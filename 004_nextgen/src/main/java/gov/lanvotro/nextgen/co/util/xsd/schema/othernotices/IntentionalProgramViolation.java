package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for intentionalProgramViolation complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="intentionalProgramViolation">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ipvRecord" type="ipvRecordList" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "intentionalProgramViolation", propOrder = {
        "ipvRecord"
})
public class IntentionalProgramViolation {

    // This list field has a setter. The list passed in becomes the live list itself, so later
    // changes by the caller show in the output.
    protected List<IpvRecordList> ipvRecord;

    /**
     * Sets the value of the ipvRecord property.
     * @param ipvRecord
     *     allowed object is
     *     {@link List<IpvRecordList> }
     *     
     */
    public void setIpvRecord(List<IpvRecordList> ipvRecord) {
        // Passing null clears the records, and the next getIpvRecord call then starts a new empty
        // list.
        this.ipvRecord = ipvRecord;
    }
    
    /**
     * Gets the value of the ipvRecord property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIpvRecord().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IpvRecordList }
     * 
     * 
     */
    public List<IpvRecordList> getIpvRecord() {
        // Lazy creation keeps the getter from returning null. A null or empty list writes no
        // ipvRecord elements.
        if (ipvRecord == null) {
            ipvRecord = new ArrayList<IpvRecordList>();
        }
        return this.ipvRecord;
    }

}

package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MedicareDataType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MedicareDataType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="claimNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="claimInfo" type="{http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/}MedicareClaimType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MedicareDataType", propOrder = {
    "claimNumber",
    "claimInfo"
})
public class MedicareDataType {

    // The schema wants one claimNumber followed by at least one claimInfo. Nothing in this class
    // checks either, so a caller must fill both before marshalling.
    @XmlElement(required = true)
    protected String claimNumber;
    @XmlElement(required = true)
    protected List<MedicareClaimType> claimInfo;

    /**
     * Gets the value of the claimNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClaimNumber() {
        return claimNumber;
    }

    /**
     * Sets the value of the claimNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClaimNumber(String value) {
        this.claimNumber = value;
    }

    /**
     * Gets the value of the claimInfo property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the claimInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getClaimInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MedicareClaimType }
     * 
     * 
     */
    public List<MedicareClaimType> getClaimInfo() {
        // The field stays null until the first read or until unmarshalling fills it, so this
        // getter never returns null. An empty list marshals to no claimInfo elements, which falls
        // short of the schema's minimum of one.
        if (claimInfo == null) {
            claimInfo = new ArrayList<MedicareClaimType>();
        }
        return this.claimInfo;
    }

}

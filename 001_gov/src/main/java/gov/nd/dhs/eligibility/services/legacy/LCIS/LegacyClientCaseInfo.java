package gov.nd.dhs.eligibility.services.legacy.LCIS;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for legacyClientCaseInfo complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="legacyClientCaseInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="programName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="systemName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="caseNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="caseStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="closureDenialReason" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="county" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="countyWorker" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="clients" type="{http://Inquiry.client.legacy.services.eligibility.dhs.nd.gov/}legacyClientDetails" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "legacyClientCaseInfo", namespace = "http://Inquiry.client.legacy.services.eligibility.dhs.nd.gov/", propOrder = {
    "programName", "systemName", "caseNumber", "caseStatus", "closureDenialReason", "county",
    "countyWorker", "clients"})
public class LegacyClientCaseInfo {

    // FIELD access means JAXB reads and writes these fields directly, not through the accessors,
    // so logic added to getters or setters won't run during marshalling. Elements are written in
    // propOrder order, and every mapped field must be listed there or JAXB rejects the class.
    protected String programName;
    protected String systemName;
    protected String caseNumber;
    protected String caseStatus;
    protected String closureDenialReason;
    protected String county;
    protected String countyWorker;
    // Because the list is nillable, an explicit nil entry in the XML becomes a null element of the
    // list, so code iterating clients should expect nulls.
    @XmlElement(nillable = true)
    protected List<LegacyClientDetails> clients;

    /**
     * Gets the value of the programName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProgramName() {
        // Returns null when the element was absent from the XML.
        return programName;
    }

    /**
     * Sets the value of the programName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setProgramName(String value) {
        // A null value leaves the element out when marshalling.
        programName = value;
    }

    /**
     * Gets the value of the systemName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSystemName() {
        return systemName;
    }

    /**
     * Sets the value of the systemName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSystemName(String value) {
        systemName = value;
    }

    /**
     * Gets the value of the caseNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCaseNumber() {
        return caseNumber;
    }

    /**
     * Sets the value of the caseNumber property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCaseNumber(String value) {
        caseNumber = value;
    }

    /**
     * Gets the value of the caseStatus property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCaseStatus() {
        return caseStatus;
    }

    /**
     * Sets the value of the caseStatus property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCaseStatus(String value) {
        caseStatus = value;
    }

    /**
     * Gets the value of the closureDenialReason property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getClosureDenialReason() {
        return closureDenialReason;
    }

    /**
     * Sets the value of the closureDenialReason property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setClosureDenialReason(String value) {
        closureDenialReason = value;
    }

    /**
     * Gets the value of the county property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCounty() {
        return county;
    }

    /**
     * Sets the value of the county property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCounty(String value) {
        county = value;
    }

    /**
     * Gets the value of the countyWorker property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCountyWorker() {
        return countyWorker;
    }

    /**
     * Sets the value of the countyWorker property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCountyWorker(String value) {
        countyWorker = value;
    }

    /**
     * Gets the value of the clients property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the clients property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getClients().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link LegacyClientDetails }
     * 
     * 
     */
    public List<LegacyClientDetails> getClients() {
        // Creates the list on first use, so this getter never returns null. An absent clients
        // element and an empty one both look like an empty list. An empty list writes no elements.
        if (clients == null) {
            clients = new ArrayList<LegacyClientDetails>();
        }
        return this.clients;
    }

}

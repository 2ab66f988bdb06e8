package gov.lanvotro.nd.interfaces.webservice.ssp.vendormgmt;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PM_SSP_ASSOC_Cargo_Info complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * 
 * &lt;complexType name=&quot;PM_SSP_ASSOC_Cargo_Info&quot;>
 *   &lt;complexContent>
 *     &lt;restriction base=&quot;{http://www.w3.org/2001/XMLSchema}anyType&quot;>
 *       &lt;sequence>
 *         &lt;element name=&quot;ssp_provider_id&quot; type=&quot;{http://www.w3.org/2001/XMLSchema}string&quot; minOccurs=&quot;0&quot;/>
 *         &lt;element name=&quot;wkp_provider_id&quot; type=&quot;{http://www.w3.org/2001/XMLSchema}string&quot; minOccurs=&quot;0&quot;/>
 *         &lt;element name=&quot;application_date&quot; type=&quot;{http://www.w3.org/2001/XMLSchema}string&quot; minOccurs=&quot;0&quot;/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * 
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PM_SSP_ASSOC_Cargo_Info", propOrder = { "sspProviderId",
	"wkpProviderId", "applicationDate" })
public class PMSSPASSOCCargoInfo implements Serializable {

    // The XML names use underscores and differ from the Java field names. Renaming a field keeps
    // the wire format, but changing a name= value changes it. All three elements are optional and
    // null when absent.
    @XmlElement(name = "ssp_provider_id")
    protected String sspProviderId;
    @XmlElement(name = "wkp_provider_id")
    protected String wkpProviderId;
    // Kept as a string, so no date format is parsed or checked here.
    @XmlElement(name = "application_date")
    protected String applicationDate;

    /**
     * Gets the value of the sspProviderId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSspProviderId() {
	return sspProviderId;
    }

    /**
     * Sets the value of the sspProviderId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSspProviderId(String value) {
	this.sspProviderId = value;
    }

    /**
     * Gets the value of the wkpProviderId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWkpProviderId() {
	return wkpProviderId;
    }

    /**
     * Sets the value of the wkpProviderId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setWkpProviderId(String value) {
	this.wkpProviderId = value;
    }

    /**
     * Gets the value of the applicationDate property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getApplicationDate() {
	return applicationDate;
    }

    /**
     * Sets the value of the applicationDate property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setApplicationDate(String value) {
	this.applicationDate = value;
    }

}

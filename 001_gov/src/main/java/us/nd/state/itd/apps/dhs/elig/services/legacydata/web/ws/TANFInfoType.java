package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TANFInfoType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TANFInfoType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="lastBudgetType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="kinshipCareInd" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="diversionInd" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TANFInfoType", propOrder = {
    "lastBudgetType",
    "kinshipCareInd",
    "diversionInd"
})
public class TANFInfoType {

    // Optional in the schema. A null value is left out of the XML, and a missing element reads
    // back as null.
    protected String lastBudgetType;
    // This field is a primitive, so it defaults to false and is always written. A message without
    // the element reads as false, which looks the same as an explicit false.
    protected boolean kinshipCareInd;
    // Same rule as kinshipCareInd: it is never absent on output and is false when unset.
    protected boolean diversionInd;

    /**
     * Gets the value of the lastBudgetType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastBudgetType() {
        return lastBudgetType;
    }

    /**
     * Sets the value of the lastBudgetType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastBudgetType(String value) {
        this.lastBudgetType = value;
    }

    /**
     * Gets the value of the kinshipCareInd property.
     * 
     */
    public boolean isKinshipCareInd() {
        return kinshipCareInd;
    }

    /**
     * Sets the value of the kinshipCareInd property.
     * 
     */
    public void setKinshipCareInd(boolean value) {
        this.kinshipCareInd = value;
    }

    /**
     * Gets the value of the diversionInd property.
     * 
     */
    public boolean isDiversionInd() {
        return diversionInd;
    }

    /**
     * Sets the value of the diversionInd property.
     * 
     */
    public void setDiversionInd(boolean value) {
        this.diversionInd = value;
    }

}

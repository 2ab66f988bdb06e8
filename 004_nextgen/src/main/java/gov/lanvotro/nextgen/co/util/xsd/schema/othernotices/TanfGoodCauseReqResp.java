package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder list puts the two flags first and last, around the name and closure date. The XML
 * follows this order, not the order of the getters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tanfGoodCauseReqResp", propOrder = {
    "displayGoodCauseApprvd",
    "personName",
    "manualClosureDate",
    "displayGoodCauseDenied"
})
public class TanfGoodCauseReqResp {

    // This is a primitive flag, so it is always written and is false when never set.
    protected boolean displayGoodCauseApprvd;
    // These are required text elements. A null value is omitted on marshal rather than rejected,
    // unless a schema validates the output.
    @XmlElement(required = true)
    protected String personName;
    @XmlElement(required = true)
    protected String manualClosureDate;
    // Like the first flag, this defaults to false and is never absent from the output.
    protected boolean displayGoodCauseDenied;

    /**
     * Gets the value of the displayGoodCauseApprvd property.
     * 
     */
    public boolean isDisplayGoodCauseApprvd() {
        return displayGoodCauseApprvd;
    }

    /**
     * Sets the value of the displayGoodCauseApprvd property.
     * 
     */
    public void setDisplayGoodCauseApprvd(boolean value) {
        this.displayGoodCauseApprvd = value;
    }

    /**
     * Gets the value of the personName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPersonName() {
        return personName;
    }

    /**
     * Sets the value of the personName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPersonName(String value) {
        this.personName = value;
    }

    /**
     * Gets the value of the manualClosureDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getManualClosureDate() {
        return manualClosureDate;
    }

    /**
     * Sets the value of the manualClosureDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setManualClosureDate(String value) {
        this.manualClosureDate = value;
    }

    /**
     * Gets the value of the displayGoodCauseDenied property.
     * 
     */
    public boolean isDisplayGoodCauseDenied() {
        return displayGoodCauseDenied;
    }

    /**
     * Sets the value of the displayGoodCauseDenied property.
     * 
     */
    public void setDisplayGoodCauseDenied(boolean value) {
        this.displayGoodCauseDenied = value;
    }

}

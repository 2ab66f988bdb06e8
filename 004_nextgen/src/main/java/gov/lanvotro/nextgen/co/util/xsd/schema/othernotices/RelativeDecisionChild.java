package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One entry of RelativeDecisionProvider's childList. childName comes before careTakerName, the
 * reverse of the order in ProviderRemittanceDetailsRow.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RelativeDecisionChild", propOrder = {
    "childName",
    "careTakerName"
})
public class RelativeDecisionChild {

    // Both values are required in the schema only; a null value is omitted on output.
    @XmlElement(required = true)
    protected String childName;
    @XmlElement(required = true)
    protected String careTakerName;

    /**
     * Gets the value of the childName property.
     * @return possible object is {@link String }
     */
    public String getChildName() {
        return childName;
    }

    /**
     * Sets the value of the childName property.
     * @param value allowed object is {@link String }
     */
    public void setChildName(String value) {
        this.childName = value;
    }

    /**
     * Gets the value of the careTakerName property.
     * @return possible object is {@link String }
     */
    public String getCareTakerName() {
        return careTakerName;
    }

    /**
     * Sets the value of the careTakerName property.
     * @param value allowed object is {@link String }
     */
    public void setCareTakerName(String value) {
        this.careTakerName = value;
    }
}

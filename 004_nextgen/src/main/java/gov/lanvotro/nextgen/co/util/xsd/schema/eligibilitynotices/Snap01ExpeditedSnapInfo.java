package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for snap01ExpeditedSnapInfo complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "snap01ExpeditedSnapInfo", propOrder = {"displayFlag", "periodEndDate"})
public class Snap01ExpeditedSnapInfo {

    // A primitive flag: false unless set, and always written. An absent element in the input
    // therefore reads as false.
    protected boolean displayFlag;
    // periodEndDate is an unparsed string. It is stored exactly as given, null included.
    @XmlElement(required = true)
    protected String periodEndDate;

    /**
     * Gets the value of the displayFlag property.
     *
     */
    public boolean isDisplayFlag() {
        return displayFlag;
    }

    /**
     * Sets the value of the displayFlag property.
     *
     */
    public void setDisplayFlag(boolean value) {
        this.displayFlag = value;
    }

    /**
     * Gets the value of the periodEndDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPeriodEndDate() {
        return periodEndDate;
    }

    /**
     * Sets the value of the periodEndDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPeriodEndDate(String value) {
        this.periodEndDate = value;
    }
}

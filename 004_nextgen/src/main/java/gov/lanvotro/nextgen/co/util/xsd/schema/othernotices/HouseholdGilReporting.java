package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for householdGilReporting complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="householdGilReporting">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="grossIncomeLimit" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sspLink" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isHouseholdGilReporting" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IsLessThanGIL" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "householdGilReporting", propOrder = {
        "grossIncomeLimit",
        "sspLink",
        "isHouseholdGilReporting",
        "IsLessThanGIL"
})
public class HouseholdGilReporting {

    // Field access binds these fields by name. Every propOrder entry must match a field name
    // exactly, including case.
    @XmlElement(required = true)
    protected String grossIncomeLimit;
    @XmlElement(required = true)
    protected String sspLink;
    @XmlElement(required = true)
    protected String isHouseholdGilReporting;
    // The capitalized field name is also the element name, IsLessThanGIL, and the propOrder entry
    // must keep the same case. Renaming the field to isLessThanGIL would change the XML element.
    @XmlElement(required = true)
    protected String IsLessThanGIL;

    /**
     * @return the isLessThanGIL
     */
    public String getIsLessThanGIL() {
        return IsLessThanGIL;
    }

    /**
     * @param isLessThanGIL the isLessThanGIL to set
     */
    public void setIsLessThanGIL(String isLessThanGIL) {
        // The parameter differs from the field only in case, which is why the assignment needs no
        // this prefix. A parameter named IsLessThanGIL would assign to itself.
        IsLessThanGIL = isLessThanGIL;
    }

    /**
     * Gets the value of the grossIncomeLimit property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getGrossIncomeLimit() {
        return grossIncomeLimit;
    }

    /**
     * Sets the value of the grossIncomeLimit property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setGrossIncomeLimit(String value) {
        this.grossIncomeLimit = value;
    }

    /**
     * Gets the value of the sspLink property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSspLink() {
        return sspLink;
    }

    /**
     * Sets the value of the sspLink property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSspLink(String value) {
        this.sspLink = value;
    }

    /**
     * Gets the value of the isHouseholdGilReporting property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIsHouseholdGilReporting() {
        return isHouseholdGilReporting;
    }

    /**
     * Sets the value of the isHouseholdGilReporting property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIsHouseholdGilReporting(String value) {
        this.isHouseholdGilReporting = value;
    }

}

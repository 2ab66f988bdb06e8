package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for vendorRatesType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vendorRatesType",
         propOrder = {"vendorFullDay", "vendorPartDay", "specialNeedsFullDay", "specialNeedsPartDay"})
public class VendorRatesType
{

    // The element names are capitalised but the field names are not. propOrder refers to the field
    // names, so keep the two apart when editing either.
    @XmlElement(name = "VendorFullDay")
    protected String vendorFullDay;
    @XmlElement(name = "VendorPartDay")
    protected String vendorPartDay;
    // Rates are carried as strings with no numeric parsing. A non-numeric value passes through
    // unchanged, so any arithmetic must parse it first.
    @XmlElement(name = "SpecialNeedsFullDay")
    protected String specialNeedsFullDay;
    @XmlElement(name = "SpecialNeedsPartDay")
    protected String specialNeedsPartDay;

    /**
     * Gets the value of the vendorFullDay property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getVendorFullDay()
    {
        return vendorFullDay;
    }

    /**
     * Sets the value of the vendorFullDay property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setVendorFullDay(String value)
    {
        this.vendorFullDay = value;
    }

    /**
     * Gets the value of the vendorPartDay property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getVendorPartDay()
    {
        return vendorPartDay;
    }

    /**
     * Sets the value of the vendorPartDay property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setVendorPartDay(String value)
    {
        this.vendorPartDay = value;
    }

    /**
     * Gets the value of the specialNeedsFullDay property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getSpecialNeedsFullDay()
    {
        return specialNeedsFullDay;
    }

    /**
     * Sets the value of the specialNeedsFullDay property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSpecialNeedsFullDay(String value)
    {
        this.specialNeedsFullDay = value;
    }

    /**
     * Gets the value of the specialNeedsPartDay property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getSpecialNeedsPartDay()
    {
        return specialNeedsPartDay;
    }

    /**
     * Sets the value of the specialNeedsPartDay property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSpecialNeedsPartDay(String value)
    {
        this.specialNeedsPartDay = value;
    }

}

package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for agencyDetailsType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "agencyDetailsType",
         propOrder = {"agencyName", "agencyState", "departmentName", "mailingAddress"})
public class AgencyDetailsType
{

    // All four elements are optional. A null field produces no element on output, and an element
    // missing from the input leaves the field null. Because of field access, XML conversion goes
    // through the fields, not the accessors.
    protected String agencyName;
    // The state is held as given. No abbreviation or case normalisation is applied.
    protected String agencyState;
    protected String departmentName;
    // This address keeps separate raw and formatted variants of several values, and neither is
    // derived from the other.
    protected MailingAddressType mailingAddress;

    /**
     * Gets the value of the agencyName property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getAgencyName()
    {
        return agencyName;
    }

    /**
     * Sets the value of the agencyName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAgencyName(String value)
    {
        this.agencyName = value;
    }

    /**
     * Gets the value of the agencyState property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getAgencyState()
    {
        return agencyState;
    }

    /**
     * Sets the value of the agencyState property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAgencyState(String value)
    {
        this.agencyState = value;
    }

    /**
     * Gets the value of the departmentName property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getDepartmentName()
    {
        return departmentName;
    }

    /**
     * Sets the value of the departmentName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDepartmentName(String value)
    {
        this.departmentName = value;
    }

    /**
     * Gets the value of the mailingAddress property.
     *
     * @return possible object is
     *         {@link MailingAddressType }
     */
    public MailingAddressType getMailingAddress()
    {
        return mailingAddress;
    }

    /**
     * Sets the value of the mailingAddress property.
     *
     * @param value allowed object is
     *              {@link MailingAddressType }
     */
    public void setMailingAddress(MailingAddressType value)
    {
        this.mailingAddress = value;
    }

}

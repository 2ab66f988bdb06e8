package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for fatherDetailsType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fatherDetailsType", propOrder = {"personalDetails"})
public class FatherDetailsType
{

    // If this field is null while the wrapper is still set on its parent, the wrapper is written
    // as an empty element.
    protected PersonalDetailsType personalDetails;

    /**
     * Gets the value of the personalDetails property.
     *
     * @return possible object is
     *         {@link PersonalDetailsType }
     */
    public PersonalDetailsType getPersonalDetails()
    {
        return personalDetails;
    }

    /**
     * Sets the value of the personalDetails property.
     *
     * @param value allowed object is
     *              {@link PersonalDetailsType }
     */
    public void setPersonalDetails(PersonalDetailsType value)
    {
        this.personalDetails = value;
    }

}

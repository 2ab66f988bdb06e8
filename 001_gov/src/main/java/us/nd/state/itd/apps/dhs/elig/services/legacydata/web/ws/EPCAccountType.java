package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * Every field is bound as an element named after it, in propOrder sequence. None is marked
 * required, so any element may be missing, and its field then stays null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EPCAccountType", propOrder = { "epcAccountNumber", "ssn", "firstName", "lastName", "middleInit",
	"epcAddress", "countryCode", "phoneNum", "birthDate" })
public class EPCAccountType
{

    protected String epcAccountNumber;
    // ssn and the other identity fields are plain strings, with no format, length or masking
    // applied here.
    protected String ssn;
    protected String firstName;
    protected String lastName;
    protected String middleInit;
    // epcAddress holds a nested AddressType element. A missing element leaves it null, so check it
    // before reading its parts.
    protected AddressType epcAddress;
    protected String countryCode;
    protected String phoneNum;
    // birthDate crosses the wire as a date string that Adapter1 turns into a Calendar. Zone and
    // time-of-day handling are decided by that adapter.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Calendar birthDate;

    /**
     * Gets the value of the epcAccountNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getEpcAccountNumber()
    {

	return epcAccountNumber;
    }

    /**
     * Sets the value of the epcAccountNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setEpcAccountNumber(String value)
    {

	this.epcAccountNumber = value;
    }

    /**
     * Gets the value of the ssn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getSsn()
    {

	return ssn;
    }

    /**
     * Sets the value of the ssn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setSsn(String value)
    {

	this.ssn = value;
    }

    /**
     * Gets the value of the firstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getFirstName()
    {

	return firstName;
    }

    /**
     * Sets the value of the firstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setFirstName(String value)
    {

	this.firstName = value;
    }

    /**
     * Gets the value of the lastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getLastName()
    {

	return lastName;
    }

    /**
     * Sets the value of the lastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setLastName(String value)
    {

	this.lastName = value;
    }

    /**
     * Gets the value of the middleInit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getMiddleInit()
    {

	return middleInit;
    }

    /**
     * Sets the value of the middleInit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setMiddleInit(String value)
    {

	this.middleInit = value;
    }

    /**
     * Gets the value of the epcAddress property.
     * 
     * @return
     *     possible object is
     *     {@link AddressType }
     */
    public AddressType getEpcAddress()
    {

	return epcAddress;
    }

    /**
     * Sets the value of the epcAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link AddressType }
     */
    public void setEpcAddress(AddressType value)
    {

	this.epcAddress = value;
    }

    /**
     * Gets the value of the countryCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getCountryCode()
    {

	return countryCode;
    }

    /**
     * Sets the value of the countryCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setCountryCode(String value)
    {

	this.countryCode = value;
    }

    /**
     * Gets the value of the phoneNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getPhoneNum()
    {

	return phoneNum;
    }

    /**
     * Sets the value of the phoneNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setPhoneNum(String value)
    {

	this.phoneNum = value;
    }

    /**
     * Gets the value of the birthDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     */
    public Calendar getBirthDate()
    {

	// The stored Calendar is returned as is, so mutating it alters this account.
	return birthDate;
    }

    /**
     * Sets the value of the birthDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     */
    public void setBirthDate(Calendar value)
    {

	this.birthDate = value;
    }

}

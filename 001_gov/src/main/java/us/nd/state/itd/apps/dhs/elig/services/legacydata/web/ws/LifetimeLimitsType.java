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
 * propOrder places the three month counts before the optional reason, dates and verification code.
 * Every bound field must stay listed here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LifetimeLimitsType", propOrder = { "tecsMonthsCount", "visionMonthsCount",
	"outOfStateTribalMonthsCount", "reason", "reviewDate", "startDate", "verificationCode" })
public class LifetimeLimitsType
{

    // The three month counts are required but held as strings, so they are neither parsed nor
    // range-checked here. A caller that adds them must convert each one and handle text that is
    // not a number.
    @XmlElement(required = true)
    protected String tecsMonthsCount;
    @XmlElement(required = true)
    protected String visionMonthsCount;
    @XmlElement(required = true)
    protected String outOfStateTribalMonthsCount;
    // reason and verificationCode are optional, and each stays null when its element is missing.
    protected String reason;
    // reviewDate and startDate are date strings on the wire, converted to Calendar by Adapter1.
    // Absent ones stay null.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Calendar reviewDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Calendar startDate;
    protected String verificationCode;

    /**
     * Gets the value of the tecsMonthsCount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getTecsMonthsCount()
    {

	return tecsMonthsCount;
    }

    /**
     * Sets the value of the tecsMonthsCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setTecsMonthsCount(String value)
    {

	this.tecsMonthsCount = value;
    }

    /**
     * Gets the value of the visionMonthsCount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getVisionMonthsCount()
    {

	return visionMonthsCount;
    }

    /**
     * Sets the value of the visionMonthsCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setVisionMonthsCount(String value)
    {

	this.visionMonthsCount = value;
    }

    /**
     * Gets the value of the outOfStateTribalMonthsCount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getOutOfStateTribalMonthsCount()
    {

	return outOfStateTribalMonthsCount;
    }

    /**
     * Sets the value of the outOfStateTribalMonthsCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setOutOfStateTribalMonthsCount(String value)
    {

	this.outOfStateTribalMonthsCount = value;
    }

    /**
     * Gets the value of the reason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getReason()
    {

	return reason;
    }

    /**
     * Sets the value of the reason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setReason(String value)
    {

	this.reason = value;
    }

    /**
     * Gets the value of the reviewDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     */
    public Calendar getReviewDate()
    {

	return reviewDate;
    }

    /**
     * Sets the value of the reviewDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     */
    public void setReviewDate(Calendar value)
    {

	this.reviewDate = value;
    }

    /**
     * Gets the value of the startDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     */
    public Calendar getStartDate()
    {

	// The returned Calendar is the stored object, so changes to it show up in this record.
	return startDate;
    }

    /**
     * Sets the value of the startDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     */
    public void setStartDate(Calendar value)
    {

	this.startDate = value;
    }

    /**
     * Gets the value of the verificationCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getVerificationCode()
    {

	return verificationCode;
    }

    /**
     * Sets the value of the verificationCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setVerificationCode(String value)
    {

	this.verificationCode = value;
    }

}

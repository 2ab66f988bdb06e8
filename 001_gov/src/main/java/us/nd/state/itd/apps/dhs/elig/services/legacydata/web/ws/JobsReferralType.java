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
 * Field access means JAXB fills these fields on unmarshal without running the setters. Any logic
 * added to a setter is skipped for incoming data.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobsReferralType", propOrder = { "upfrontEligibilityInd", "employmentContractor", "exemptionStatus",
	"stateOrTribalNew", "jobsVolunteerInd", "pregnantWomanExemptionMonthCount", "exemptionGoodCauseReason",
	"goodCauseEndDate", "referralDate" })
public class JobsReferralType
{

    // upfrontEligibilityInd is a string, unlike jobsVolunteerInd, so the type does not limit its
    // values. Any text, including empty, is accepted.
    protected String upfrontEligibilityInd;
    protected String employmentContractor;
    protected String exemptionStatus;
    protected String stateOrTribalNew;
    // As a primitive, jobsVolunteerInd reads false when the element is missing and is always
    // written on output.
    protected boolean jobsVolunteerInd;
    // The month count is required but typed as String, so it may hold any text. Parse it where a
    // number is needed, and handle a failed parse.
    @XmlElement(required = true)
    protected String pregnantWomanExemptionMonthCount;
    protected String exemptionGoodCauseReason;
    // Both dates travel as schema date strings converted by Adapter1. Either may be absent, and
    // its field then stays null.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Calendar goodCauseEndDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Calendar referralDate;

    /**
     * Gets the value of the upfrontEligibilityInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getUpfrontEligibilityInd()
    {

	return upfrontEligibilityInd;
    }

    /**
     * Sets the value of the upfrontEligibilityInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setUpfrontEligibilityInd(String value)
    {

	this.upfrontEligibilityInd = value;
    }

    /**
     * Gets the value of the employmentContractor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getEmploymentContractor()
    {

	return employmentContractor;
    }

    /**
     * Sets the value of the employmentContractor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setEmploymentContractor(String value)
    {

	this.employmentContractor = value;
    }

    /**
     * Gets the value of the exemptionStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getExemptionStatus()
    {

	return exemptionStatus;
    }

    /**
     * Sets the value of the exemptionStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setExemptionStatus(String value)
    {

	this.exemptionStatus = value;
    }

    /**
     * Gets the value of the stateOrTribalNew property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getStateOrTribalNew()
    {

	return stateOrTribalNew;
    }

    /**
     * Sets the value of the stateOrTribalNew property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setStateOrTribalNew(String value)
    {

	this.stateOrTribalNew = value;
    }

    /**
     * Gets the value of the jobsVolunteerInd property.
     * 
     */
    public boolean isJobsVolunteerInd()
    {

	return jobsVolunteerInd;
    }

    /**
     * Sets the value of the jobsVolunteerInd property.
     * 
     */
    public void setJobsVolunteerInd(boolean value)
    {

	this.jobsVolunteerInd = value;
    }

    /**
     * Gets the value of the pregnantWomanExemptionMonthCount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getPregnantWomanExemptionMonthCount()
    {

	return pregnantWomanExemptionMonthCount;
    }

    /**
     * Sets the value of the pregnantWomanExemptionMonthCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setPregnantWomanExemptionMonthCount(String value)
    {

	this.pregnantWomanExemptionMonthCount = value;
    }

    /**
     * Gets the value of the exemptionGoodCauseReason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getExemptionGoodCauseReason()
    {

	return exemptionGoodCauseReason;
    }

    /**
     * Sets the value of the exemptionGoodCauseReason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setExemptionGoodCauseReason(String value)
    {

	this.exemptionGoodCauseReason = value;
    }

    /**
     * Gets the value of the goodCauseEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     */
    public Calendar getGoodCauseEndDate()
    {

	// This returns the live Calendar, so copy it before changing it.
	return goodCauseEndDate;
    }

    /**
     * Sets the value of the goodCauseEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     */
    public void setGoodCauseEndDate(Calendar value)
    {

	this.goodCauseEndDate = value;
    }

    /**
     * Gets the value of the referralDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     */
    public Calendar getReferralDate()
    {

	return referralDate;
    }

    /**
     * Sets the value of the referralDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     */
    public void setReferralDate(Calendar value)
    {

	this.referralDate = value;
    }

}

package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * Field access binds fields directly, so element names such as thiryDayStayInd and
 * permanentlyInstituionalInd come from the field names as they stand. Renaming a field renames its
 * element. propOrder must list every bound field, or the JAXB context fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LivingArrangmentsType", propOrder = { "program", "startDate", "stopDate", "effectiveBudgetStartDate",
	"type", "subType", "tempStayInd", "tempStayVerification", "thiryDayStayInd", "thiryDayStayVerification",
	"permanentlyInstituionalInd", "penalFacility", "penalCountyNumber", "goodCauseInd", "returnHomeExpectedInd",
	"reportedChangeDate", "subadoptToFosterCareInd" })
public class LivingArrangmentsType
{

    // program is a repeated element, and each list entry becomes one program element in order. It
    // is marked required, but an empty list writes no program element at all.
    @XmlElement(required = true)
    protected List<ProgramType> program;
    // startDate and type are the required single values. Nothing in this class rejects null for
    // either.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Calendar startDate;
    // stopDate, effectiveBudgetStartDate and reportedChangeDate are optional dates. Adapter1
    // converts them from schema date strings, and absent ones stay null.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Calendar stopDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Calendar effectiveBudgetStartDate;
    @XmlElement(required = true)
    protected String type;
    protected String subType;
    // Each boolean indicator reads false when its element is missing and is always written on
    // output. A missing value and an explicit false therefore look the same.
    protected boolean tempStayInd;
    // Each verification string is a separate optional field. Nothing ties a verification value to
    // its indicator being true, so either may be set without the other.
    protected String tempStayVerification;
    protected boolean thiryDayStayInd;
    protected String thiryDayStayVerification;
    protected boolean permanentlyInstituionalInd;
    protected String penalFacility;
    // The county number is kept as text, so the value is carried exactly as received and no
    // numeric check is applied.
    protected String penalCountyNumber;
    protected boolean goodCauseInd;
    protected boolean returnHomeExpectedInd;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Calendar reportedChangeDate;
    protected boolean subadoptToFosterCareInd;

    /**
     * Gets the value of the program property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the program property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProgram().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProgramType }
     * 
     * 
     */
    public List<ProgramType> getProgram()
    {

	// The list is created on first access, so a record with no program entries returns an empty
	// list rather than null. Every later call returns that same list instance.
	if (program == null) {
	    program = new ArrayList<ProgramType>();
	}
	return this.program;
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

	// This returns the stored Calendar itself, so mutating it changes this record.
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
     * Gets the value of the stopDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     */
    public Calendar getStopDate()
    {

	return stopDate;
    }

    /**
     * Sets the value of the stopDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     */
    public void setStopDate(Calendar value)
    {

	this.stopDate = value;
    }

    /**
     * Gets the value of the effectiveBudgetStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     */
    public Calendar getEffectiveBudgetStartDate()
    {

	return effectiveBudgetStartDate;
    }

    /**
     * Sets the value of the effectiveBudgetStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     */
    public void setEffectiveBudgetStartDate(Calendar value)
    {

	this.effectiveBudgetStartDate = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getType()
    {

	return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setType(String value)
    {

	this.type = value;
    }

    /**
     * Gets the value of the subType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getSubType()
    {

	return subType;
    }

    /**
     * Sets the value of the subType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setSubType(String value)
    {

	this.subType = value;
    }

    /**
     * Gets the value of the tempStayInd property.
     * 
     */
    public boolean isTempStayInd()
    {

	return tempStayInd;
    }

    /**
     * Sets the value of the tempStayInd property.
     * 
     */
    public void setTempStayInd(boolean value)
    {

	this.tempStayInd = value;
    }

    /**
     * Gets the value of the tempStayVerification property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getTempStayVerification()
    {

	return tempStayVerification;
    }

    /**
     * Sets the value of the tempStayVerification property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setTempStayVerification(String value)
    {

	this.tempStayVerification = value;
    }

    /**
     * Gets the value of the thiryDayStayInd property.
     * 
     */
    public boolean isThiryDayStayInd()
    {

	return thiryDayStayInd;
    }

    /**
     * Sets the value of the thiryDayStayInd property.
     * 
     */
    public void setThiryDayStayInd(boolean value)
    {

	this.thiryDayStayInd = value;
    }

    /**
     * Gets the value of the thiryDayStayVerification property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getThiryDayStayVerification()
    {

	return thiryDayStayVerification;
    }

    /**
     * Sets the value of the thiryDayStayVerification property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setThiryDayStayVerification(String value)
    {

	this.thiryDayStayVerification = value;
    }

    /**
     * Gets the value of the permanentlyInstituionalInd property.
     * 
     */
    public boolean isPermanentlyInstituionalInd()
    {

	return permanentlyInstituionalInd;
    }

    /**
     * Sets the value of the permanentlyInstituionalInd property.
     * 
     */
    public void setPermanentlyInstituionalInd(boolean value)
    {

	this.permanentlyInstituionalInd = value;
    }

    /**
     * Gets the value of the penalFacility property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getPenalFacility()
    {

	return penalFacility;
    }

    /**
     * Sets the value of the penalFacility property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setPenalFacility(String value)
    {

	this.penalFacility = value;
    }

    /**
     * Gets the value of the penalCountyNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getPenalCountyNumber()
    {

	return penalCountyNumber;
    }

    /**
     * Sets the value of the penalCountyNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setPenalCountyNumber(String value)
    {

	this.penalCountyNumber = value;
    }

    /**
     * Gets the value of the goodCauseInd property.
     * 
     */
    public boolean isGoodCauseInd()
    {

	return goodCauseInd;
    }

    /**
     * Sets the value of the goodCauseInd property.
     * 
     */
    public void setGoodCauseInd(boolean value)
    {

	this.goodCauseInd = value;
    }

    /**
     * Gets the value of the returnHomeExpectedInd property.
     * 
     */
    public boolean isReturnHomeExpectedInd()
    {

	return returnHomeExpectedInd;
    }

    /**
     * Sets the value of the returnHomeExpectedInd property.
     * 
     */
    public void setReturnHomeExpectedInd(boolean value)
    {

	this.returnHomeExpectedInd = value;
    }

    /**
     * Gets the value of the reportedChangeDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     */
    public Calendar getReportedChangeDate()
    {

	return reportedChangeDate;
    }

    /**
     * Sets the value of the reportedChangeDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     */
    public void setReportedChangeDate(Calendar value)
    {

	this.reportedChangeDate = value;
    }

    /**
     * Gets the value of the subadoptToFosterCareInd property.
     * 
     */
    public boolean isSubadoptToFosterCareInd()
    {

	return subadoptToFosterCareInd;
    }

    /**
     * Sets the value of the subadoptToFosterCareInd property.
     * 
     */
    public void setSubadoptToFosterCareInd(boolean value)
    {

	this.subadoptToFosterCareInd = value;
    }

}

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
 * Field access means JAXB reads and writes these fields directly, without calling the setters
 * below. propOrder fixes the element order in the XML and must list every bound field, or building
 * the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DisqualifyingTransfersType", propOrder = { "startDate", "stopDate", "marketValue", "assetType",
	"transferDate", "noDQPenaltyPeriodInd", "hardshipProvisionGrandtedInd", "compensationReceivedAmt",
	"assetReturnDate", "assetReturnAmt", "lookbackDate" })
public class DisqualifyingTransfersType
{

    // startDate is the only required element in this type. The flag shapes the schema, but nothing
    // in this class rejects a null value, and a null field is left out when marshalled.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Calendar startDate;
    // Each date travels as a string of schema type date, and Adapter1 converts it to and from
    // Calendar. Parsing and formatting rules therefore live in that adapter, not here.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Calendar stopDate;
    // Value and amount fields stay as text, so no numeric parsing or range check happens in this
    // class.
    protected String marketValue;
    protected String assetType;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Calendar transferDate;
    // A primitive boolean can't be null. A missing element leaves false, and marshalling always
    // writes the element, so an absent value and an explicit false look the same.
    protected boolean noDQPenaltyPeriodInd;
    // Under field access the field name is the element name as it stands. Renaming the field
    // renames the XML element.
    protected boolean hardshipProvisionGrandtedInd;
    // The amount fields are separate from assetReturnDate, and nothing here requires a date when
    // an amount is set, or the reverse.
    protected String compensationReceivedAmt;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Calendar assetReturnDate;
    protected String assetReturnAmt;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Calendar lookbackDate;

    /**
     * Gets the value of the startDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     */
    public Calendar getStartDate()
    {

	// This returns the stored Calendar itself, so changing the returned object changes this record
	// too.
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
     * Gets the value of the marketValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getMarketValue()
    {

	return marketValue;
    }

    /**
     * Sets the value of the marketValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setMarketValue(String value)
    {

	this.marketValue = value;
    }

    /**
     * Gets the value of the assetType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getAssetType()
    {

	return assetType;
    }

    /**
     * Sets the value of the assetType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setAssetType(String value)
    {

	this.assetType = value;
    }

    /**
     * Gets the value of the transferDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     */
    public Calendar getTransferDate()
    {

	return transferDate;
    }

    /**
     * Sets the value of the transferDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     */
    public void setTransferDate(Calendar value)
    {

	this.transferDate = value;
    }

    /**
     * Gets the value of the noDQPenaltyPeriodInd property.
     * 
     */
    public boolean isNoDQPenaltyPeriodInd()
    {

	return noDQPenaltyPeriodInd;
    }

    /**
     * Sets the value of the noDQPenaltyPeriodInd property.
     * 
     */
    public void setNoDQPenaltyPeriodInd(boolean value)
    {

	this.noDQPenaltyPeriodInd = value;
    }

    /**
     * Gets the value of the hardshipProvisionGrandtedInd property.
     * 
     */
    public boolean isHardshipProvisionGrandtedInd()
    {

	return hardshipProvisionGrandtedInd;
    }

    /**
     * Sets the value of the hardshipProvisionGrandtedInd property.
     * 
     */
    public void setHardshipProvisionGrandtedInd(boolean value)
    {

	this.hardshipProvisionGrandtedInd = value;
    }

    /**
     * Gets the value of the compensationReceivedAmt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getCompensationReceivedAmt()
    {

	return compensationReceivedAmt;
    }

    /**
     * Sets the value of the compensationReceivedAmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setCompensationReceivedAmt(String value)
    {

	this.compensationReceivedAmt = value;
    }

    /**
     * Gets the value of the assetReturnDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     */
    public Calendar getAssetReturnDate()
    {

	return assetReturnDate;
    }

    /**
     * Sets the value of the assetReturnDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     */
    public void setAssetReturnDate(Calendar value)
    {

	this.assetReturnDate = value;
    }

    /**
     * Gets the value of the assetReturnAmt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getAssetReturnAmt()
    {

	return assetReturnAmt;
    }

    /**
     * Sets the value of the assetReturnAmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setAssetReturnAmt(String value)
    {

	this.assetReturnAmt = value;
    }

    /**
     * Gets the value of the lookbackDate property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     */
    public Calendar getLookbackDate()
    {

	return lookbackDate;
    }

    /**
     * Sets the value of the lookbackDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     */
    public void setLookbackDate(Calendar value)
    {

	this.lookbackDate = value;
    }

}

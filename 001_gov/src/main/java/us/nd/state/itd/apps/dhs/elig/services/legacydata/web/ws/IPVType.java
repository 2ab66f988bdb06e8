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
 * propOrder sets the element sequence in the XML. A field added without being listed here makes
 * JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IPVType", propOrder = { "program", "startDate", "stopDate", "type", "permanentInd", "state", "level" })
public class IPVType
{

    // program, startDate and level are marked required in the schema. Even so, the setters accept
    // null, and a null field is left out on output.
    @XmlElement(required = true)
    protected ProgramType program;
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Calendar startDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "date")
    protected Calendar stopDate;
    // Under field access this field's name is the XML element name, so renaming it changes the
    // element.
    protected String type;
    // permanentInd reads false when its element is absent. It is always written on output because
    // a primitive can't be null.
    protected boolean permanentInd;
    protected String state;
    @XmlElement(required = true)
    protected String level;

    /**
     * Gets the value of the program property.
     * 
     * @return
     *     possible object is
     *     {@link ProgramType }
     */
    public ProgramType getProgram()
    {

	return program;
    }

    /**
     * Sets the value of the program property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProgramType }
     */
    public void setProgram(ProgramType value)
    {

	this.program = value;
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
     * Gets the value of the permanentInd property.
     * 
     */
    public boolean isPermanentInd()
    {

	return permanentInd;
    }

    /**
     * Sets the value of the permanentInd property.
     * 
     */
    public void setPermanentInd(boolean value)
    {

	this.permanentInd = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getState()
    {

	return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setState(String value)
    {

	this.state = value;
    }

    /**
     * Gets the value of the level property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getLevel()
    {

	return level;
    }

    /**
     * Sets the value of the level property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setLevel(String value)
    {

	this.level = value;
    }

}

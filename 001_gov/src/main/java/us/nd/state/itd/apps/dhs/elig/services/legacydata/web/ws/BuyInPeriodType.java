/*
 * JAXB binding of a buy-in period from the legacy data: type and status as strings, plus three
 * dates. Each date travels in XML as a string of schema type date. Adapter1 turns it into a
 * Calendar on unmarshalling and back into a string on marshalling, so callers see only Calendar
 * values.
 */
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
 * A Medicare buy-in period of a client in the legacy data.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BuyInPeriodType", propOrder = {"type", "status", "startDate", "statusDate", "stopDate"})
public class BuyInPeriodType
{
	protected String type;
	protected String status;
	// type = String.class tells JAXB that the element's bound value is the adapter's string side,
	// not Calendar.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "date")
	protected Calendar startDate;
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "date")
	protected Calendar statusDate;
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "date")
	protected Calendar stopDate;

	public String getType()
	{
		return type;
	}

	public void setType(String value)
	{
		this.type = value;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String value)
	{
		this.status = value;
	}

	// Returns the held Calendar itself, so changes the caller makes to it show in this object.
	public Calendar getStartDate()
	{
		return startDate;
	}

	public void setStartDate(Calendar value)
	{
		this.startDate = value;
	}

	public Calendar getStatusDate()
	{
		return statusDate;
	}

	public void setStatusDate(Calendar value)
	{
		this.statusDate = value;
	}

	public Calendar getStopDate()
	{
		return stopDate;
	}

	public void setStopDate(Calendar value)
	{
		this.stopDate = value;
	}
}

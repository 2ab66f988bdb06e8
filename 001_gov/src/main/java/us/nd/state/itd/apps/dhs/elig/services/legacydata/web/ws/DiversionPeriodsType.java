/*
 * JAXB binding of one diversion month from the legacy data: a single date read from an XML date
 * string into a Calendar by Adapter1.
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
 * A TANF diversion month of a client in the legacy data.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DiversionPeriodsType", propOrder = {"benefitMonth"})
public class DiversionPeriodsType
{
	// Stays null when the reply has no benefitMonth element.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "date")
	protected Calendar benefitMonth;

	// Returns the held Calendar itself, so later changes by the caller show here.
	public Calendar getBenefitMonth()
	{
		return benefitMonth;
	}

	public void setBenefitMonth(Calendar value)
	{
		this.benefitMonth = value;
	}
}

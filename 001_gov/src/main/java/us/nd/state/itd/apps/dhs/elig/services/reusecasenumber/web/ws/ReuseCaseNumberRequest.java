/*
 * JAXB root element for a reuse case number request: an application date, a person wrapper holding
 * the household members, and the household address, marshalled in that order. Person and
 * PersonIndividual are anonymous nested types with empty type names, so they exist only inside
 * this element. Callers add members through the live list returned by getPersonIndividual, since
 * there is no setter.
 */
package us.nd.state.itd.apps.dhs.elig.services.reusecasenumber.web.ws;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Request to the client index to reuse the case number of a known client: the application date, the household members and the household address.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReuseCaseNumberRequest", propOrder = {"applicationDate", "person", "householdAddressDetails"})
@XmlRootElement(name = "ReuseCaseNumberRequest")
public class ReuseCaseNumberRequest
{
	// XMLGregorianCalendar keeps the date as the XML value carries it, with no adapter to Calendar
	// as the legacy data types use.
	protected XMLGregorianCalendar applicationDate;
	protected Person person;
	protected HouseholdAddressDetailsType householdAddressDetails;

	public XMLGregorianCalendar getApplicationDate()
	{
		return applicationDate;
	}

	public void setApplicationDate(XMLGregorianCalendar value)
	{
		this.applicationDate = value;
	}

	public Person getPerson()
	{
		return person;
	}

	public void setPerson(Person value)
	{
		this.person = value;
	}

	public HouseholdAddressDetailsType getHouseholdAddressDetails()
	{
		return householdAddressDetails;
	}

	public void setHouseholdAddressDetails(HouseholdAddressDetailsType value)
	{
		this.householdAddressDetails = value;
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"personIndividual"})
	public static class Person
	{
		protected List<PersonIndividual> personIndividual;

		public List<PersonIndividual> getPersonIndividual()
		{
			// Created on first access, so getPersonIndividual never returns null and additions to
			// the returned list go straight into the request.
			if (personIndividual == null) {
				personIndividual = new ArrayList<PersonIndividual>();
			}
			return personIndividual;
		}

		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"clientNumber", "primaryIndividual"})
		public static class PersonIndividual
		{
			protected String clientNumber;
			// Held as a string as sent; its allowed values are not checked here.
			protected String primaryIndividual;

			public String getClientNumber()
			{
				return clientNumber;
			}

			public void setClientNumber(String value)
			{
				this.clientNumber = value;
			}

			public String getPrimaryIndividual()
			{
				return primaryIndividual;
			}

			public void setPrimaryIndividual(String value)
			{
				this.primaryIndividual = value;
			}
		}
	}
}

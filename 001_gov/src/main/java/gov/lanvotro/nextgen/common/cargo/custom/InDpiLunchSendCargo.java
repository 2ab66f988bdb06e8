package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_DPI_LUNCH_SEND: a property per column, named as the column in camel case.
 */
public class InDpiLunchSendCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InDpiLunchSend";

	private String address;
	private String caseNumber;
	private String city;
	private String county;
	private String dhsMemberId;
	private String dhssourcesystem;
	/**
	 * Kept separate from dhsMemberId; setting one never changes the other, so each must be filled
	 * on its own.
	 */
	private String dpiMemberId;
	/**
	 * An int, so an unset event type reads as 0. If 0 is also a real event code, an unset row and
	 * a row of that type look the same.
	 */
	private int eventType;
	private String firstName;
	private String lastName;
	private String middleName;
	/**
	 * All lower case, like dhssourcesystem. The accessors follow this spelling as getProcessstatus
	 * and setProcessstatus, so JavaBeans introspection names the property processstatus.
	 */
	private char processstatus;
	private String requestId;
	private String state;
	private String zip;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddress()
	{
		return address;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public String getCaseNumber()
	{
		return caseNumber;
	}

	public void setCaseNumber(String caseNumber)
	{
		this.caseNumber = caseNumber;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public String getCounty()
	{
		return county;
	}

	public void setCounty(String county)
	{
		this.county = county;
	}

	public String getDhsMemberId()
	{
		return dhsMemberId;
	}

	public void setDhsMemberId(String dhsMemberId)
	{
		this.dhsMemberId = dhsMemberId;
	}

	public String getDhssourcesystem()
	{
		return dhssourcesystem;
	}

	public void setDhssourcesystem(String dhssourcesystem)
	{
		this.dhssourcesystem = dhssourcesystem;
	}

	public String getDpiMemberId()
	{
		return dpiMemberId;
	}

	public void setDpiMemberId(String dpiMemberId)
	{
		this.dpiMemberId = dpiMemberId;
	}

	public int getEventType()
	{
		return eventType;
	}

	public void setEventType(int eventType)
	{
		this.eventType = eventType;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	public char getProcessstatus()
	{
		return processstatus;
	}

	public void setProcessstatus(char processstatus)
	{
		this.processstatus = processstatus;
	}

	public String getRequestId()
	{
		return requestId;
	}

	public void setRequestId(String requestId)
	{
		this.requestId = requestId;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public String getZip()
	{
		return zip;
	}

	public void setZip(String zip)
	{
		this.zip = zip;
	}
}

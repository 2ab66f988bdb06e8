/*
 * Holds one announcement: its id and type, message text and a separate display message, frequency
 * and office-unit type codes, a start and an expiry time, and a list of offices. Every accessor
 * stores or returns its field unchanged, and nothing relates one field to another. getTYPE returns
 * a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

/**
 * One row of SE_ANNOUNCEMENTS: a property per column, named as the column in camel case.
 */
public class SeAnnouncementsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.SeAnnouncements";

	private long announceId;
	private char announceTypeCd;
	/**
	 * startDt and expiryDt are mutable Timestamps kept by reference, with no copy on set or get.
	 * Nothing checks that expiry falls after start.
	 */
	private Timestamp expiryDt;
	private String frequencyTypeCd;
	private String message;
	/**
	 * A raw List, so element types are not checked at compile time. The caller's list is kept by
	 * reference, so changes to it show through getOfficeList; the field is null until set.
	 */
	private List officeList;
	private String officeUnitTypeCd;
	private String ssDisplayMessage;
	private Timestamp startDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getAnnounceId()
	{
		return announceId;
	}

	public void setAnnounceId(long announceId)
	{
		this.announceId = announceId;
	}

	public char getAnnounceTypeCd()
	{
		return announceTypeCd;
	}

	public void setAnnounceTypeCd(char announceTypeCd)
	{
		this.announceTypeCd = announceTypeCd;
	}

	public Timestamp getExpiryDt()
	{
		return expiryDt;
	}

	public void setExpiryDt(Timestamp expiryDt)
	{
		this.expiryDt = expiryDt;
	}

	public String getFrequencyTypeCd()
	{
		return frequencyTypeCd;
	}

	public void setFrequencyTypeCd(String frequencyTypeCd)
	{
		this.frequencyTypeCd = frequencyTypeCd;
	}

	public String getMessage()
	{
		return message;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}

	public List getOfficeList()
	{
		return officeList;
	}

	public void setOfficeList(List officeList)
	{
		this.officeList = officeList;
	}

	public String getOfficeUnitTypeCd()
	{
		return officeUnitTypeCd;
	}

	public void setOfficeUnitTypeCd(String officeUnitTypeCd)
	{
		this.officeUnitTypeCd = officeUnitTypeCd;
	}

	public String getSsDisplayMessage()
	{
		return ssDisplayMessage;
	}

	public void setSsDisplayMessage(String ssDisplayMessage)
	{
		this.ssDisplayMessage = ssDisplayMessage;
	}

	public Timestamp getStartDt()
	{
		return startDt;
	}

	public void setStartDt(Timestamp startDt)
	{
		this.startDt = startDt;
	}
}

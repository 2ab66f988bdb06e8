/*
 * Holds five text values for one entry, with each getter returning whatever its setter last stored
 * and null before that.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class PDFLivingArrangeTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The three date-like fields, changeDate, endDate and updatedOn, are plain strings, so an end
	 * before the change date or a badly formed date is accepted.
	 */
	private String changeDate;
	private String endDate;
	private String livingType;
	private String name;
	private String updatedOn;

	public String getChangeDate()
	{
		return changeDate;
	}

	public void setChangeDate(String changeDate)
	{
		this.changeDate = changeDate;
	}

	public String getEndDate()
	{
		return endDate;
	}

	public void setEndDate(String endDate)
	{
		this.endDate = endDate;
	}

	public String getLivingType()
	{
		return livingType;
	}

	public void setLivingType(String livingType)
	{
		this.livingType = livingType;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getUpdatedOn()
	{
		return updatedOn;
	}

	public void setUpdatedOn(String updatedOn)
	{
		this.updatedOn = updatedOn;
	}
}

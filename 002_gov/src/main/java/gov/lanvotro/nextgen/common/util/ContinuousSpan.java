package gov.lanvotro.nextgen.common.util;

import java.util.Date;

/**
 * An unbroken span of dates made of records of one kind (T), such as waivers or institution
 * stays that follow each other; a null end date leaves the span open.
 */
public class ContinuousSpan<T>
{
	private Date startDate;
	private Date endDate;

	public Date getStartDate()
	{
		return startDate;
	}

	public void setStartDate(Date startDate)
	{
		this.startDate = startDate;
	}

	public Date getEndDate()
	{
		return endDate;
	}

	public void setEndDate(Date endDate)
	{
		this.endDate = endDate;
	}
}

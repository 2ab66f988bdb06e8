package gov.lanvotro.nextgen.common.util;

import java.io.Serializable;

/**
 * An age in completed years, months of the current year and days of the current month.
 */
public class Age implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final int years;
	private final int months;
	private final int days;

	public Age(int years, int months, int days)
	{
		this.years = years;
		this.months = months;
		this.days = days;
	}

	public int getYears()
	{
		return years;
	}

	public int getMonths()
	{
		return months;
	}

	public int getDays()
	{
		return days;
	}
}

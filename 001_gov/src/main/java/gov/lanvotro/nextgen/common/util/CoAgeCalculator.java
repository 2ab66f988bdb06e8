package gov.lanvotro.nextgen.common.util;

import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.Date;

/**
 * Works out a person's age for correspondence.
 */
public final class CoAgeCalculator
{
	private CoAgeCalculator()
	{
	}

	/** The age today of a person born on the date. */
	public static Age calculateAge(Date birthDate)
	{
		return calculateAge(birthDate, new Date());
	}

	/** The age on the as-of date of a person born on the birth date. */
	public static Age calculateAge(Date birthDate, Date asOfDate)
	{
		LocalDate birth = new Date(birthDate.getTime()).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
		LocalDate asOf = new Date(asOfDate.getTime()).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
		Period period = Period.between(birth, asOf);
		return new Age(period.getYears(), period.getMonths(), period.getDays());
	}
}

package gov.lanvotro.nextgen.framework.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Currency arithmetic: computed in decimal and rounded half up to cents, so that amounts do not
 * pick up binary floating point errors.
 */
public final class FwCurrencyHelper
{
	private static final int CENTS = 2;

	private FwCurrencyHelper()
	{
	}

	private static double round(BigDecimal value)
	{
		return value.setScale(CENTS, RoundingMode.HALF_UP).doubleValue();
	}

	public static double sum(double a, double b)
	{
		return round(BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)));
	}

	public static double substract(double a, double b)
	{
		return round(BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)));
	}

	public static double multiply(double a, double b)
	{
		return round(BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)));
	}

	public static double divide(double a, double b)
	{
		return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), CENTS, RoundingMode.HALF_UP).doubleValue();
	}
}

/*
 * Holds one set of report totals as plain properties and has no logic beyond storing and returning
 * each value. Callers fill it through the setters and read it back through the getters. No method
 * reads or changes another field, so the setters can be called in any order. The period is split
 * over three fields, and only the month can be null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_TANF_AGGREGATE_RPT: a property per column, named as the column in camel case.
 */
public class InTanfAggregateRptCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Kept at 1 so Java serialization matches this class to data written earlier. It must be
	 * changed by hand, since the JVM does not derive it from the fields when it is declared.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This is the string getTYPE returns. It ends in InTanfAggregateRpt without the Cargo suffix,
	 * so it is not this class's own name and cannot be compared with getClass().getName().
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InTanfAggregateRpt";

	/**
	 * Integer rather than int, so it starts as null and can stay unset, while the quarter and year
	 * below start at 0. Unboxing getCalendarMonth() into an int throws NullPointerException when
	 * no month was set.
	 */
	private Integer calendarMonth;
	private int calendarQuarter;
	private int calendarYear;
	/**
	 * A double sum holds decimal amounts in binary, so adding 0.1 and 0.2 gives
	 * 0.30000000000000004. Totals built by repeated adds may need rounding before display or
	 * comparison.
	 */
	private double totalAmountAssistance;
	/**
	 * These int counts start at 0, so a count never set looks the same as a real zero. Each holds
	 * at most 2,147,483,647.
	 */
	private int totalNub1parentFamiles;
	private int totalNub2parentFamiles;
	private int totalNubOutWedlockBirths;
	private int totalNubParentFamiles;
	private int totalNumAdultRecipients;
	private int totalNumChildOnlyFamilies;
	private int totalNumChildRecipients;
	private int totalNumNoncustRecipients;
	private int totalNumberApp;
	private int totalNumberApprovedApp;
	private int totalNumberBirths;
	private int totalNumberClosedCases;
	private int totalNumberDeniedApp;
	private int totalNumberFamilies;
	private int totalNumberRecipients;

	/**
	 * Returns the static constant, so every instance gives the same string whatever its field
	 * values.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public Integer getCalendarMonth()
	{
		return calendarMonth;
	}

	public void setCalendarMonth(Integer calendarMonth)
	{
		this.calendarMonth = calendarMonth;
	}

	public int getCalendarQuarter()
	{
		return calendarQuarter;
	}

	public void setCalendarQuarter(int calendarQuarter)
	{
		this.calendarQuarter = calendarQuarter;
	}

	public int getCalendarYear()
	{
		return calendarYear;
	}

	public void setCalendarYear(int calendarYear)
	{
		this.calendarYear = calendarYear;
	}

	public double getTotalAmountAssistance()
	{
		return totalAmountAssistance;
	}

	public void setTotalAmountAssistance(double totalAmountAssistance)
	{
		this.totalAmountAssistance = totalAmountAssistance;
	}

	public int getTotalNub1parentFamiles()
	{
		return totalNub1parentFamiles;
	}

	public void setTotalNub1parentFamiles(int totalNub1parentFamiles)
	{
		this.totalNub1parentFamiles = totalNub1parentFamiles;
	}

	public int getTotalNub2parentFamiles()
	{
		return totalNub2parentFamiles;
	}

	public void setTotalNub2parentFamiles(int totalNub2parentFamiles)
	{
		this.totalNub2parentFamiles = totalNub2parentFamiles;
	}

	public int getTotalNubOutWedlockBirths()
	{
		return totalNubOutWedlockBirths;
	}

	public void setTotalNubOutWedlockBirths(int totalNubOutWedlockBirths)
	{
		this.totalNubOutWedlockBirths = totalNubOutWedlockBirths;
	}

	public int getTotalNubParentFamiles()
	{
		return totalNubParentFamiles;
	}

	public void setTotalNubParentFamiles(int totalNubParentFamiles)
	{
		this.totalNubParentFamiles = totalNubParentFamiles;
	}

	public int getTotalNumAdultRecipients()
	{
		return totalNumAdultRecipients;
	}

	public void setTotalNumAdultRecipients(int totalNumAdultRecipients)
	{
		this.totalNumAdultRecipients = totalNumAdultRecipients;
	}

	public int getTotalNumChildOnlyFamilies()
	{
		return totalNumChildOnlyFamilies;
	}

	public void setTotalNumChildOnlyFamilies(int totalNumChildOnlyFamilies)
	{
		this.totalNumChildOnlyFamilies = totalNumChildOnlyFamilies;
	}

	public int getTotalNumChildRecipients()
	{
		return totalNumChildRecipients;
	}

	public void setTotalNumChildRecipients(int totalNumChildRecipients)
	{
		this.totalNumChildRecipients = totalNumChildRecipients;
	}

	public int getTotalNumNoncustRecipients()
	{
		return totalNumNoncustRecipients;
	}

	public void setTotalNumNoncustRecipients(int totalNumNoncustRecipients)
	{
		this.totalNumNoncustRecipients = totalNumNoncustRecipients;
	}

	public int getTotalNumberApp()
	{
		return totalNumberApp;
	}

	public void setTotalNumberApp(int totalNumberApp)
	{
		this.totalNumberApp = totalNumberApp;
	}

	public int getTotalNumberApprovedApp()
	{
		return totalNumberApprovedApp;
	}

	public void setTotalNumberApprovedApp(int totalNumberApprovedApp)
	{
		this.totalNumberApprovedApp = totalNumberApprovedApp;
	}

	public int getTotalNumberBirths()
	{
		return totalNumberBirths;
	}

	public void setTotalNumberBirths(int totalNumberBirths)
	{
		this.totalNumberBirths = totalNumberBirths;
	}

	public int getTotalNumberClosedCases()
	{
		return totalNumberClosedCases;
	}

	public void setTotalNumberClosedCases(int totalNumberClosedCases)
	{
		this.totalNumberClosedCases = totalNumberClosedCases;
	}

	public int getTotalNumberDeniedApp()
	{
		return totalNumberDeniedApp;
	}

	public void setTotalNumberDeniedApp(int totalNumberDeniedApp)
	{
		this.totalNumberDeniedApp = totalNumberDeniedApp;
	}

	public int getTotalNumberFamilies()
	{
		return totalNumberFamilies;
	}

	public void setTotalNumberFamilies(int totalNumberFamilies)
	{
		this.totalNumberFamilies = totalNumberFamilies;
	}

	public int getTotalNumberRecipients()
	{
		return totalNumberRecipients;
	}

	public void setTotalNumberRecipients(int totalNumberRecipients)
	{
		this.totalNumberRecipients = totalNumberRecipients;
	}
}

/*
 * Carries one flat income record as a serializable bean over AuditType0Cargo, mixing numbers and
 * text. Counts and ids are int or long, one amount is a double, and addresses, dates and codes are
 * Strings. Every setter stores its argument as given and every getter returns it, so no range,
 * sign or format check happens here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_ACC_TFR_INCOME_REPORT: a property per column, named as the column in camel case.
 */
public class VAccTfrIncomeReportCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VAccTfrIncomeReport";

	/**
	 * The int fields default to 0 when never set. A 0 from daysPerWeekPaid, hoursPerWeekPaid,
	 * mmIncEmployerId or totHoursWorked may therefore mean either a true zero or an unset value.
	 */
	private int daysPerWeekPaid;
	/**
	 * Held as a binary double, so decimal amounts are approximate: 0.1 + 0.2 yields
	 * 0.30000000000000004. Callers that total or compare amounts should round first. The field
	 * defaults to 0.0 when unset.
	 */
	private double dsIncomeAmt;
	private String employerAddrStreet1;
	private String employerAddrStreet2;
	private String employerCity;
	private String employerStateCd;
	/**
	 * Kept as text, so leading zeros and any hyphenated suffix survive, which an int field would
	 * lose.
	 */
	private String employerZip;
	private int hoursPerWeekPaid;
	private String incomeFrequency;
	private String incomeType;
	/**
	 * Despite the word Amount in its name, this is a String. Unlike dsIncomeAmt it keeps the text
	 * exactly as set, and it must be parsed before any arithmetic.
	 */
	private String incomeTypeAmount;
	private int mmIncEmployerId;
	private String mmIncEmployerName;
	private String payPeriodEndDt;
	/**
	 * A long, unlike the int employer id above, so values beyond 2147483647 fit. It defaults to 0
	 * when unset.
	 */
	private long t1IndvId;
	private String terminationDt;
	private int totHoursWorked;
	private String typeOfWork;
	private String unemploymentEndDt;
	private String unemploymentSource;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getDaysPerWeekPaid()
	{
		return daysPerWeekPaid;
	}

	public void setDaysPerWeekPaid(int daysPerWeekPaid)
	{
		this.daysPerWeekPaid = daysPerWeekPaid;
	}

	public double getDsIncomeAmt()
	{
		return dsIncomeAmt;
	}

	/**
	 * Any double is accepted here, including negative values, NaN and infinity, because nothing is
	 * checked before the value is stored.
	 */
	public void setDsIncomeAmt(double dsIncomeAmt)
	{
		this.dsIncomeAmt = dsIncomeAmt;
	}

	public String getEmployerAddrStreet1()
	{
		return employerAddrStreet1;
	}

	public void setEmployerAddrStreet1(String employerAddrStreet1)
	{
		this.employerAddrStreet1 = employerAddrStreet1;
	}

	public String getEmployerAddrStreet2()
	{
		return employerAddrStreet2;
	}

	public void setEmployerAddrStreet2(String employerAddrStreet2)
	{
		this.employerAddrStreet2 = employerAddrStreet2;
	}

	public String getEmployerCity()
	{
		return employerCity;
	}

	public void setEmployerCity(String employerCity)
	{
		this.employerCity = employerCity;
	}

	public String getEmployerStateCd()
	{
		return employerStateCd;
	}

	public void setEmployerStateCd(String employerStateCd)
	{
		this.employerStateCd = employerStateCd;
	}

	public String getEmployerZip()
	{
		return employerZip;
	}

	public void setEmployerZip(String employerZip)
	{
		this.employerZip = employerZip;
	}

	public int getHoursPerWeekPaid()
	{
		return hoursPerWeekPaid;
	}

	public void setHoursPerWeekPaid(int hoursPerWeekPaid)
	{
		this.hoursPerWeekPaid = hoursPerWeekPaid;
	}

	public String getIncomeFrequency()
	{
		return incomeFrequency;
	}

	public void setIncomeFrequency(String incomeFrequency)
	{
		this.incomeFrequency = incomeFrequency;
	}

	public String getIncomeType()
	{
		return incomeType;
	}

	public void setIncomeType(String incomeType)
	{
		this.incomeType = incomeType;
	}

	public String getIncomeTypeAmount()
	{
		return incomeTypeAmount;
	}

	public void setIncomeTypeAmount(String incomeTypeAmount)
	{
		this.incomeTypeAmount = incomeTypeAmount;
	}

	public int getMmIncEmployerId()
	{
		return mmIncEmployerId;
	}

	public void setMmIncEmployerId(int mmIncEmployerId)
	{
		this.mmIncEmployerId = mmIncEmployerId;
	}

	public String getMmIncEmployerName()
	{
		return mmIncEmployerName;
	}

	public void setMmIncEmployerName(String mmIncEmployerName)
	{
		this.mmIncEmployerName = mmIncEmployerName;
	}

	public String getPayPeriodEndDt()
	{
		return payPeriodEndDt;
	}

	public void setPayPeriodEndDt(String payPeriodEndDt)
	{
		this.payPeriodEndDt = payPeriodEndDt;
	}

	public long getT1IndvId()
	{
		return t1IndvId;
	}

	public void setT1IndvId(long t1IndvId)
	{
		this.t1IndvId = t1IndvId;
	}

	public String getTerminationDt()
	{
		return terminationDt;
	}

	public void setTerminationDt(String terminationDt)
	{
		this.terminationDt = terminationDt;
	}

	public int getTotHoursWorked()
	{
		return totHoursWorked;
	}

	public void setTotHoursWorked(int totHoursWorked)
	{
		this.totHoursWorked = totHoursWorked;
	}

	public String getTypeOfWork()
	{
		return typeOfWork;
	}

	public void setTypeOfWork(String typeOfWork)
	{
		this.typeOfWork = typeOfWork;
	}

	public String getUnemploymentEndDt()
	{
		return unemploymentEndDt;
	}

	public void setUnemploymentEndDt(String unemploymentEndDt)
	{
		this.unemploymentEndDt = unemploymentEndDt;
	}

	public String getUnemploymentSource()
	{
		return unemploymentSource;
	}

	public void setUnemploymentSource(String unemploymentSource)
	{
		this.unemploymentSource = unemploymentSource;
	}
}

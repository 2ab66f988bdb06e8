/*
 * Carries one income entry's details as nineteen text properties covering employer, pay pattern,
 * amounts and dates, for code that fills it and code that copies the values out. No field is
 * validated or derived from another: each getter hands back the reference its setter stored, and a
 * field never set reads as null. Numbers such as hours, days and amounts are kept as strings, so a
 * reader must parse them and handle null or non-numeric text itself.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class PDFIncomeSubtypeDetailsTO implements Serializable
{
	/**
	 * The explicit version number stays the same when fields change, so Java does not reject an
	 * older serialized copy for a class-shape mismatch; fields missing from that copy come back as
	 * null.
	 */
	private static final long serialVersionUID = 1L;

	private String daysPerWeekPaid;
	private String dsIncomeAmt;
	/**
	 * The employer address is split over five separate fields with no combined form, so a reader
	 * that prints it must join the street lines, city, state code and zip itself.
	 */
	private String employerAddrStreet1;
	private String employerAddrStreet2;
	private String employerCity;
	private String employerId;
	private String employerName;
	private String employerStateCd;
	private String employerZip;
	/**
	 * Kept apart from daysPerWeekPaid and totHoursWorked with no link among them, so setting one
	 * never updates the others.
	 */
	private String hoursPerWeekPaid;
	private String incomeDate;
	private String incomeFrequency;
	private String incomeType;
	/**
	 * Separate from dsIncomeAmt; the class does not relate the two amounts, so a caller must pick
	 * which one it means.
	 */
	private String incomeTypeAmount;
	private String terminationDt;
	private String totHoursWorked;
	private String typeOfWork;
	private String unemploymentEndDt;
	private String unemploymentSource;

	public String getDaysPerWeekPaid()
	{
		return daysPerWeekPaid;
	}

	public void setDaysPerWeekPaid(String daysPerWeekPaid)
	{
		this.daysPerWeekPaid = daysPerWeekPaid;
	}

	public String getDsIncomeAmt()
	{
		return dsIncomeAmt;
	}

	public void setDsIncomeAmt(String dsIncomeAmt)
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

	public String getEmployerId()
	{
		return employerId;
	}

	public void setEmployerId(String employerId)
	{
		this.employerId = employerId;
	}

	public String getEmployerName()
	{
		return employerName;
	}

	public void setEmployerName(String employerName)
	{
		this.employerName = employerName;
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

	public String getHoursPerWeekPaid()
	{
		return hoursPerWeekPaid;
	}

	public void setHoursPerWeekPaid(String hoursPerWeekPaid)
	{
		this.hoursPerWeekPaid = hoursPerWeekPaid;
	}

	public String getIncomeDate()
	{
		return incomeDate;
	}

	public void setIncomeDate(String incomeDate)
	{
		this.incomeDate = incomeDate;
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

	public String getTerminationDt()
	{
		return terminationDt;
	}

	public void setTerminationDt(String terminationDt)
	{
		this.terminationDt = terminationDt;
	}

	public String getTotHoursWorked()
	{
		return totHoursWorked;
	}

	public void setTotHoursWorked(String totHoursWorked)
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

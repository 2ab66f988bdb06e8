/*
 * Holds one self-employment income record for an individual in private fields, each with a getter
 * and setter that pass the value through unchanged. Amounts, hours and dates are kept as Strings,
 * with only selfEmpSeqNum held as a number. Any arithmetic or date logic therefore belongs to
 * callers, which must parse these values first. Being Serializable, the filled instance travels as
 * one object.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class RMSelfEmploymentIncome implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String empStartDt;
	private String firstName;
	/**
	 * Hours are text, so totals need a parse. For example, "40" plus "5" as Strings concatenates
	 * to "405", not 45.
	 */
	private String hoursWeek;
	/**
	 * incAmt and paymentExpenseAmt are stored as given, with no check for a number, a sign or a
	 * decimal format.
	 */
	private String incAmt;
	/**
	 * indvId is a String here, whereas RMIndvEducation and RMIndvRelationship store it as a long.
	 */
	private String indvId;
	private String lastName;
	private String paymentExpenseAmt;
	private String paymentExpenseDt;
	private String selfEmpContinue30DaysSw;
	private String selfEmpIncomeTypeCd;
	/**
	 * This long defaults to 0, so an unset sequence number cannot be told apart from 0.
	 */
	private long selfEmpSeqNum;
	private String selfServiceChangeType;

	public String getEmpStartDt()
	{
		return empStartDt;
	}

	public void setEmpStartDt(String empStartDt)
	{
		this.empStartDt = empStartDt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getHoursWeek()
	{
		return hoursWeek;
	}

	public void setHoursWeek(String hoursWeek)
	{
		this.hoursWeek = hoursWeek;
	}

	public String getIncAmt()
	{
		return incAmt;
	}

	public void setIncAmt(String incAmt)
	{
		this.incAmt = incAmt;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getPaymentExpenseAmt()
	{
		return paymentExpenseAmt;
	}

	public void setPaymentExpenseAmt(String paymentExpenseAmt)
	{
		this.paymentExpenseAmt = paymentExpenseAmt;
	}

	public String getPaymentExpenseDt()
	{
		return paymentExpenseDt;
	}

	public void setPaymentExpenseDt(String paymentExpenseDt)
	{
		this.paymentExpenseDt = paymentExpenseDt;
	}

	public String getSelfEmpContinue30DaysSw()
	{
		return selfEmpContinue30DaysSw;
	}

	public void setSelfEmpContinue30DaysSw(String selfEmpContinue30DaysSw)
	{
		this.selfEmpContinue30DaysSw = selfEmpContinue30DaysSw;
	}

	public String getSelfEmpIncomeTypeCd()
	{
		return selfEmpIncomeTypeCd;
	}

	public void setSelfEmpIncomeTypeCd(String selfEmpIncomeTypeCd)
	{
		this.selfEmpIncomeTypeCd = selfEmpIncomeTypeCd;
	}

	public long getSelfEmpSeqNum()
	{
		return selfEmpSeqNum;
	}

	public void setSelfEmpSeqNum(long selfEmpSeqNum)
	{
		this.selfEmpSeqNum = selfEmpSeqNum;
	}

	public String getSelfServiceChangeType()
	{
		return selfServiceChangeType;
	}

	public void setSelfServiceChangeType(String selfServiceChangeType)
	{
		this.selfServiceChangeType = selfServiceChangeType;
	}
}

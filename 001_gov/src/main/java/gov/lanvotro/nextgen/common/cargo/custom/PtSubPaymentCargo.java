/*
 * Carries one sub-payment row with its parent payment id, case number, enrlmntId, locality and
 * fndgProgCd, plus a set of amounts. The amounts have mixed types: attendance and copay are
 * doubles, the budget amount is an int, and the expenditure, care, adjustment and fee amounts are
 * Strings. Any calculation across them therefore needs parsing or conversion outside this class.
 * Nothing is derived or checked here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of PT_SUB_PAYMENT: a property per column, named as the column in camel case.
 */
public class PtSubPaymentCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PtSubPayment";

	private double attendanceAmt;
	/**
	 * Primitive int, so fractional amounts cannot be stored and an unset value reads as 0.
	 */
	private int budgetamount;
	private double calcCopayAmt;
	private String caseFipsCd;
	private long caseNum;
	private String enrlmntId;
	/**
	 * These amount fields are text; a value such as 12.50 must be parsed before it can be added to
	 * attendanceAmt.
	 */
	private String expenditureAmount;
	private String fdCareAmt;
	private String fndgProgCd;
	private String locality;
	private String manualAdjmtAmt;
	/**
	 * paymentId is an int here while subPaymentId is a String. Matching it against payment rows
	 * that hold the id as text therefore needs a conversion such as String.valueOf(42), which
	 * gives 42.
	 */
	private int paymentId;
	/**
	 * The payment date is text while servicePrdDt is a Timestamp, so the two cannot be compared
	 * without parsing.
	 */
	private String paymentdate;
	private String pdCareAmt;
	private String regFeeAmt;
	/**
	 * Returned by reference, so changes to the returned Timestamp show up in this cargo.
	 */
	private Timestamp servicePrdDt;
	private String subPaymentId;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getAttendanceAmt()
	{
		return attendanceAmt;
	}

	public void setAttendanceAmt(double attendanceAmt)
	{
		this.attendanceAmt = attendanceAmt;
	}

	public int getBudgetamount()
	{
		return budgetamount;
	}

	public void setBudgetamount(int budgetamount)
	{
		this.budgetamount = budgetamount;
	}

	public double getCalcCopayAmt()
	{
		return calcCopayAmt;
	}

	public void setCalcCopayAmt(double calcCopayAmt)
	{
		this.calcCopayAmt = calcCopayAmt;
	}

	public String getCaseFipsCd()
	{
		return caseFipsCd;
	}

	public void setCaseFipsCd(String caseFipsCd)
	{
		this.caseFipsCd = caseFipsCd;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getEnrlmntId()
	{
		return enrlmntId;
	}

	public void setEnrlmntId(String enrlmntId)
	{
		this.enrlmntId = enrlmntId;
	}

	public String getExpenditureAmount()
	{
		return expenditureAmount;
	}

	public void setExpenditureAmount(String expenditureAmount)
	{
		this.expenditureAmount = expenditureAmount;
	}

	public String getFdCareAmt()
	{
		return fdCareAmt;
	}

	public void setFdCareAmt(String fdCareAmt)
	{
		this.fdCareAmt = fdCareAmt;
	}

	public String getFndgProgCd()
	{
		return fndgProgCd;
	}

	public void setFndgProgCd(String fndgProgCd)
	{
		this.fndgProgCd = fndgProgCd;
	}

	public String getLocality()
	{
		return locality;
	}

	public void setLocality(String locality)
	{
		this.locality = locality;
	}

	public String getManualAdjmtAmt()
	{
		return manualAdjmtAmt;
	}

	public void setManualAdjmtAmt(String manualAdjmtAmt)
	{
		this.manualAdjmtAmt = manualAdjmtAmt;
	}

	public int getPaymentId()
	{
		return paymentId;
	}

	public void setPaymentId(int paymentId)
	{
		this.paymentId = paymentId;
	}

	public String getPaymentdate()
	{
		return paymentdate;
	}

	public void setPaymentdate(String paymentdate)
	{
		this.paymentdate = paymentdate;
	}

	public String getPdCareAmt()
	{
		return pdCareAmt;
	}

	public void setPdCareAmt(String pdCareAmt)
	{
		this.pdCareAmt = pdCareAmt;
	}

	public String getRegFeeAmt()
	{
		return regFeeAmt;
	}

	public void setRegFeeAmt(String regFeeAmt)
	{
		this.regFeeAmt = regFeeAmt;
	}

	public Timestamp getServicePrdDt()
	{
		return servicePrdDt;
	}

	public void setServicePrdDt(Timestamp servicePrdDt)
	{
		this.servicePrdDt = servicePrdDt;
	}

	public String getSubPaymentId()
	{
		return subPaymentId;
	}

	public void setSubPaymentId(String subPaymentId)
	{
		this.subPaymentId = subPaymentId;
	}
}

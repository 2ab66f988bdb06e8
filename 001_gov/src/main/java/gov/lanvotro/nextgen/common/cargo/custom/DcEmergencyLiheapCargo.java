/*
 * Carries one emergency LIHEAP record as a mutable bean: utility account and company details,
 * applied and paid amounts, heating season, dates, reason and assistance codes, and several
 * switches. Getters and setters pass values through unchanged, so the many String-typed amounts
 * and switches and the received date are never parsed or checked here. getTYPE returns a fixed
 * name string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_EMERGENCY_LIHEAP: a property per column, named as the column in camel case.
 */
public class DcEmergencyLiheapCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyLiheap";

	private String accountNumber;
	/**
	 * amountApplied and amountPaid are Strings: comparing them as text orders "100" before "25",
	 * so numeric work needs parsing first, for example Double.parseDouble("25") is 25.0.
	 */
	private String amountApplied;
	private String amountPaid;
	/**
	 * Free text of any length, null allowed.
	 */
	private String arguments;
	private String assistanceFrom;
	private String assistanceReason;
	/**
	 * Boxed Long, so it can be null; unboxing a null caseNum to long throws NullPointerException.
	 */
	private Long caseNum;
	private String companyName;
	private Timestamp discoveryDt;
	/**
	 * No ordering between effBeginDt and effEndDt is enforced.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * Primitive long, 0 until set.
	 */
	private long emSeqNum;
	private String emergencyFuelCd;
	private String expalanation;
	/**
	 * futureNeedSw, loanHelpSw and regularPaymentSw are Strings, while timelySw and voidSw are
	 * chars; each keeps whatever its setter receives.
	 */
	private String futureNeedSw;
	private String heatingSeason;
	private long indvId;
	private String loanHelpSw;
	private String otherAssistanceCd;
	private String regularPaymentSw;
	private Timestamp reportDt;
	private char timelySw;
	/**
	 * Held as a String although the other dates are Timestamps, so no date parsing or format check
	 * happens here. Converting it with Timestamp.valueOf needs the yyyy-[m]m-[d]d hh:mm:ss[.f...]
	 * form, and any other text throws IllegalArgumentException.
	 */
	private String verfReceivedDt;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAccountNumber()
	{
		return accountNumber;
	}

	/**
	 * Stored as given; leading zeros survive because the value is text, not a number.
	 */
	public void setAccountNumber(String accountNumber)
	{
		this.accountNumber = accountNumber;
	}

	public String getAmountApplied()
	{
		return amountApplied;
	}

	public void setAmountApplied(String amountApplied)
	{
		this.amountApplied = amountApplied;
	}

	public String getAmountPaid()
	{
		return amountPaid;
	}

	public void setAmountPaid(String amountPaid)
	{
		this.amountPaid = amountPaid;
	}

	public String getArguments()
	{
		return arguments;
	}

	public void setArguments(String arguments)
	{
		this.arguments = arguments;
	}

	public String getAssistanceFrom()
	{
		return assistanceFrom;
	}

	public void setAssistanceFrom(String assistanceFrom)
	{
		this.assistanceFrom = assistanceFrom;
	}

	public String getAssistanceReason()
	{
		return assistanceReason;
	}

	public void setAssistanceReason(String assistanceReason)
	{
		this.assistanceReason = assistanceReason;
	}

	public Long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(Long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCompanyName()
	{
		return companyName;
	}

	public void setCompanyName(String companyName)
	{
		this.companyName = companyName;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public long getEmSeqNum()
	{
		return emSeqNum;
	}

	public void setEmSeqNum(long emSeqNum)
	{
		this.emSeqNum = emSeqNum;
	}

	public String getEmergencyFuelCd()
	{
		return emergencyFuelCd;
	}

	public void setEmergencyFuelCd(String emergencyFuelCd)
	{
		this.emergencyFuelCd = emergencyFuelCd;
	}

	public String getExpalanation()
	{
		return expalanation;
	}

	/**
	 * Stores the text as given; an empty String and null are kept distinct.
	 */
	public void setExpalanation(String expalanation)
	{
		this.expalanation = expalanation;
	}

	public String getFutureNeedSw()
	{
		return futureNeedSw;
	}

	public void setFutureNeedSw(String futureNeedSw)
	{
		this.futureNeedSw = futureNeedSw;
	}

	public String getHeatingSeason()
	{
		return heatingSeason;
	}

	public void setHeatingSeason(String heatingSeason)
	{
		this.heatingSeason = heatingSeason;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getLoanHelpSw()
	{
		return loanHelpSw;
	}

	public void setLoanHelpSw(String loanHelpSw)
	{
		this.loanHelpSw = loanHelpSw;
	}

	public String getOtherAssistanceCd()
	{
		return otherAssistanceCd;
	}

	public void setOtherAssistanceCd(String otherAssistanceCd)
	{
		this.otherAssistanceCd = otherAssistanceCd;
	}

	public String getRegularPaymentSw()
	{
		return regularPaymentSw;
	}

	public void setRegularPaymentSw(String regularPaymentSw)
	{
		this.regularPaymentSw = regularPaymentSw;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public String getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	/**
	 * Takes a String, so a Timestamp must be turned into text first; Timestamp.toString gives the
	 * yyyy-mm-dd hh:mm:ss.fffffffff form.
	 */
	public void setVerfReceivedDt(String verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}

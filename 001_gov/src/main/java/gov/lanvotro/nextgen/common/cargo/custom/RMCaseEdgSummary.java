/*
 * Holds one case's summary as fifteen String properties with plain getters and setters and no
 * other logic, so nothing here validates, converts or relates the values. Amounts, dates,
 * indicators, codes and the error pair are all kept exactly as the caller passes them. Any
 * arithmetic or date comparison needs the caller to parse them first. A new instance has every
 * property null until its setter runs.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class RMCaseEdgSummary implements Serializable
{
	/**
	 * Fixed serialization identifier, so a stream written before a field was added still
	 * deserializes, with the new field left null, instead of failing on a recomputed identifier.
	 */
	private static final long serialVersionUID = 1L;

	private String caseNum;
	/**
	 * Amounts are text, so String.equals treats "1000" and "1000.00" as different even though both
	 * parse to the same number.
	 */
	private String cntblGrs165IncAmt;
	private String cntblGrsIncAmt;
	private String curEligInd;
	/**
	 * errorCode and errorMsg are set separately, so one can be filled while the other is still
	 * null.
	 */
	private String errorCode;
	private String errorMsg;
	private String fpil130IncLimitAmt;
	private String fpil165IncLimitAmt;
	private String fsBudgetIncomeAmt;
	private String fsProgStatus;
	private String grs165IncLimitAmt;
	/**
	 * payBeginDt and payEndDt are independent strings; nothing checks that either is a date or
	 * that the begin comes before the end.
	 */
	private String payBeginDt;
	private String payEndDt;
	private String programCd;
	private String reportingType;

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCntblGrs165IncAmt()
	{
		return cntblGrs165IncAmt;
	}

	public void setCntblGrs165IncAmt(String cntblGrs165IncAmt)
	{
		this.cntblGrs165IncAmt = cntblGrs165IncAmt;
	}

	public String getCntblGrsIncAmt()
	{
		return cntblGrsIncAmt;
	}

	public void setCntblGrsIncAmt(String cntblGrsIncAmt)
	{
		this.cntblGrsIncAmt = cntblGrsIncAmt;
	}

	public String getCurEligInd()
	{
		return curEligInd;
	}

	public void setCurEligInd(String curEligInd)
	{
		this.curEligInd = curEligInd;
	}

	public String getErrorCode()
	{
		return errorCode;
	}

	public void setErrorCode(String errorCode)
	{
		this.errorCode = errorCode;
	}

	public String getErrorMsg()
	{
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg)
	{
		this.errorMsg = errorMsg;
	}

	public String getFpil130IncLimitAmt()
	{
		return fpil130IncLimitAmt;
	}

	public void setFpil130IncLimitAmt(String fpil130IncLimitAmt)
	{
		this.fpil130IncLimitAmt = fpil130IncLimitAmt;
	}

	public String getFpil165IncLimitAmt()
	{
		return fpil165IncLimitAmt;
	}

	public void setFpil165IncLimitAmt(String fpil165IncLimitAmt)
	{
		this.fpil165IncLimitAmt = fpil165IncLimitAmt;
	}

	public String getFsBudgetIncomeAmt()
	{
		return fsBudgetIncomeAmt;
	}

	public void setFsBudgetIncomeAmt(String fsBudgetIncomeAmt)
	{
		this.fsBudgetIncomeAmt = fsBudgetIncomeAmt;
	}

	public String getFsProgStatus()
	{
		return fsProgStatus;
	}

	public void setFsProgStatus(String fsProgStatus)
	{
		this.fsProgStatus = fsProgStatus;
	}

	public String getGrs165IncLimitAmt()
	{
		return grs165IncLimitAmt;
	}

	public void setGrs165IncLimitAmt(String grs165IncLimitAmt)
	{
		this.grs165IncLimitAmt = grs165IncLimitAmt;
	}

	public String getPayBeginDt()
	{
		return payBeginDt;
	}

	public void setPayBeginDt(String payBeginDt)
	{
		this.payBeginDt = payBeginDt;
	}

	public String getPayEndDt()
	{
		return payEndDt;
	}

	public void setPayEndDt(String payEndDt)
	{
		this.payEndDt = payEndDt;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getReportingType()
	{
		return reportingType;
	}

	public void setReportingType(String reportingType)
	{
		this.reportingType = reportingType;
	}
}

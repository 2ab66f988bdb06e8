package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_SUPPORT_DEDUCTIONS: a property per column, named as the column in camel case.
 */
public class DcSupportDeductionsCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Changing this value makes previously serialized instances fail deserialization with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductions";

	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private Timestamp finalDt;
	private Timestamp firstPymntDt;
	private char histNavInd;
	private long indvId;
	/**
	 * Binary floating point: amounts such as 0.1 are not exact, so 0.1 + 0.2 evaluates to
	 * 0.30000000000000004. Compare or total these with a tolerance, or round before display.
	 */
	private double monthlyAmt;
	private double obligationAmt;
	private String paidTo;
	private String payFreqCd;
	private String prsnsCvrdByPymt;
	private Timestamp reportDt;
	private Timestamp secondPymntDt;
	private long sequenceNum;
	private String supportTypeCd;
	private char timelySw;
	/**
	 * A Timestamp here, while DcStandardAllowanceCargo keeps its field of this name as a String,
	 * so values cannot be copied between the two without conversion.
	 */
	private Timestamp verfReceivedDt;
	/**
	 * Plain String with no code-set check; null until set.
	 */
	private String verification;
	private char voidSw;
	private Timestamp worksheetEndDt;
	private Timestamp worksheetStartDt;

	public String getTYPE()
	{
		return TYPE;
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

	/**
	 * Stores the caller's mutable Timestamp reference without copying it; later changes through
	 * that reference appear here.
	 */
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

	public Timestamp getFinalDt()
	{
		return finalDt;
	}

	public void setFinalDt(Timestamp finalDt)
	{
		this.finalDt = finalDt;
	}

	public Timestamp getFirstPymntDt()
	{
		return firstPymntDt;
	}

	public void setFirstPymntDt(Timestamp firstPymntDt)
	{
		this.firstPymntDt = firstPymntDt;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public double getMonthlyAmt()
	{
		return monthlyAmt;
	}

	/**
	 * Accepts any double, including NaN, infinities and negatives; none are rejected.
	 */
	public void setMonthlyAmt(double monthlyAmt)
	{
		this.monthlyAmt = monthlyAmt;
	}

	public double getObligationAmt()
	{
		return obligationAmt;
	}

	public void setObligationAmt(double obligationAmt)
	{
		this.obligationAmt = obligationAmt;
	}

	public String getPaidTo()
	{
		return paidTo;
	}

	public void setPaidTo(String paidTo)
	{
		this.paidTo = paidTo;
	}

	public String getPayFreqCd()
	{
		return payFreqCd;
	}

	public void setPayFreqCd(String payFreqCd)
	{
		this.payFreqCd = payFreqCd;
	}

	public String getPrsnsCvrdByPymt()
	{
		return prsnsCvrdByPymt;
	}

	public void setPrsnsCvrdByPymt(String prsnsCvrdByPymt)
	{
		this.prsnsCvrdByPymt = prsnsCvrdByPymt;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public Timestamp getSecondPymntDt()
	{
		return secondPymntDt;
	}

	public void setSecondPymntDt(Timestamp secondPymntDt)
	{
		this.secondPymntDt = secondPymntDt;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public String getSupportTypeCd()
	{
		return supportTypeCd;
	}

	public void setSupportTypeCd(String supportTypeCd)
	{
		this.supportTypeCd = supportTypeCd;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public Timestamp getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Timestamp verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}

	public String getVerification()
	{
		return verification;
	}

	public void setVerification(String verification)
	{
		this.verification = verification;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public Timestamp getWorksheetEndDt()
	{
		return worksheetEndDt;
	}

	public void setWorksheetEndDt(Timestamp worksheetEndDt)
	{
		// Set on its own; nothing ensures that it falls after worksheetStartDt.
		this.worksheetEndDt = worksheetEndDt;
	}

	public Timestamp getWorksheetStartDt()
	{
		return worksheetStartDt;
	}

	public void setWorksheetStartDt(Timestamp worksheetStartDt)
	{
		this.worksheetStartDt = worksheetStartDt;
	}
}

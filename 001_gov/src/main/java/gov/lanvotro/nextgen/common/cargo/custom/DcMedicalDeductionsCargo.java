package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_MEDICAL_DEDUCTIONS: a property per column, named as the column in camel case.
 */
public class DcMedicalDeductionsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Static name returned by getTYPE for every instance: the package plus the class name without
	 * its Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductions";

	/**
	 * An int, so it holds whole numbers only; a caller with 12.50 must narrow it first, and a cast
	 * such as (int) 12.5 yields 12, unlike the double monthlyAmt.
	 */
	private int amountPerFreq;
	private char billByLicensePrac;
	private char billLtc;
	private char budgetExpOneMonthSw;
	private String deductionTypeCd;
	private Timestamp discoveryDt;
	private Timestamp dueDt;
	/**
	 * effBeginDt and effEndDt are kept as given; no setter checks that both are set or that begin
	 * is not after end.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private char expBeforeDth;
	private char expClientShare;
	private Timestamp finalDt;
	/**
	 * firstPymntDt and secondPymntDt are separate values; nothing orders them or requires the
	 * second when the first is set.
	 */
	private Timestamp firstPymntDt;
	private String frequencyCd;
	/**
	 * An int here, while DcMedicarePayCargo and DcMineralRightsCargo hold histNavInd as a char.
	 */
	private int histNavInd;
	private long indvId;
	private String initialBillStatusCd;
	private String medicalDedVrfCd;
	/**
	 * A primitive double, so it reads 0.0 rather than null when never set and cannot show an
	 * absent amount.
	 */
	private double monthlyAmt;
	private char optStdMedDed;
	private char pendingLegalBenefitSw;
	private char perLegalResp;
	private Timestamp reportDt;
	private Timestamp secondPymntDt;
	/**
	 * Primitive long that defaults to 0; no code here assigns or increments it.
	 */
	private long sequenceNum;
	private char thirdPartyPay;
	private char timelySw;
	private Timestamp verfReceivedDt;
	private char voidSw;
	/**
	 * worksheetEndDt and worksheetStartDt are stored independently; nothing checks that the start
	 * comes first.
	 */
	private Timestamp worksheetEndDt;
	private Timestamp worksheetStartDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getAmountPerFreq()
	{
		return amountPerFreq;
	}

	/**
	 * Stores the int as passed, including negative values or 0; no range is enforced.
	 */
	public void setAmountPerFreq(int amountPerFreq)
	{
		this.amountPerFreq = amountPerFreq;
	}

	public char getBillByLicensePrac()
	{
		return billByLicensePrac;
	}

	public void setBillByLicensePrac(char billByLicensePrac)
	{
		this.billByLicensePrac = billByLicensePrac;
	}

	public char getBillLtc()
	{
		return billLtc;
	}

	public void setBillLtc(char billLtc)
	{
		this.billLtc = billLtc;
	}

	public char getBudgetExpOneMonthSw()
	{
		return budgetExpOneMonthSw;
	}

	public void setBudgetExpOneMonthSw(char budgetExpOneMonthSw)
	{
		this.budgetExpOneMonthSw = budgetExpOneMonthSw;
	}

	public String getDeductionTypeCd()
	{
		return deductionTypeCd;
	}

	public void setDeductionTypeCd(String deductionTypeCd)
	{
		this.deductionTypeCd = deductionTypeCd;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public Timestamp getDueDt()
	{
		return dueDt;
	}

	public void setDueDt(Timestamp dueDt)
	{
		this.dueDt = dueDt;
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

	public char getExpBeforeDth()
	{
		return expBeforeDth;
	}

	public void setExpBeforeDth(char expBeforeDth)
	{
		this.expBeforeDth = expBeforeDth;
	}

	public char getExpClientShare()
	{
		return expClientShare;
	}

	public void setExpClientShare(char expClientShare)
	{
		this.expClientShare = expClientShare;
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

	public String getFrequencyCd()
	{
		return frequencyCd;
	}

	public void setFrequencyCd(String frequencyCd)
	{
		this.frequencyCd = frequencyCd;
	}

	public int getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(int histNavInd)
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

	public String getInitialBillStatusCd()
	{
		return initialBillStatusCd;
	}

	public void setInitialBillStatusCd(String initialBillStatusCd)
	{
		this.initialBillStatusCd = initialBillStatusCd;
	}

	public String getMedicalDedVrfCd()
	{
		return medicalDedVrfCd;
	}

	public void setMedicalDedVrfCd(String medicalDedVrfCd)
	{
		this.medicalDedVrfCd = medicalDedVrfCd;
	}

	public double getMonthlyAmt()
	{
		return monthlyAmt;
	}

	public void setMonthlyAmt(double monthlyAmt)
	{
		this.monthlyAmt = monthlyAmt;
	}

	public char getOptStdMedDed()
	{
		return optStdMedDed;
	}

	public void setOptStdMedDed(char optStdMedDed)
	{
		this.optStdMedDed = optStdMedDed;
	}

	public char getPendingLegalBenefitSw()
	{
		return pendingLegalBenefitSw;
	}

	public void setPendingLegalBenefitSw(char pendingLegalBenefitSw)
	{
		this.pendingLegalBenefitSw = pendingLegalBenefitSw;
	}

	public char getPerLegalResp()
	{
		return perLegalResp;
	}

	public void setPerLegalResp(char perLegalResp)
	{
		this.perLegalResp = perLegalResp;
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

	public char getThirdPartyPay()
	{
		return thirdPartyPay;
	}

	public void setThirdPartyPay(char thirdPartyPay)
	{
		this.thirdPartyPay = thirdPartyPay;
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

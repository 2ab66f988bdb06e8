/*
 * Carries one lump-sum resource record as fields behind getter and setter pairs, extending
 * DcResourceCargo and adding Java serialization. Fields mix char and String switches, double
 * amounts alongside amounts held as text, and both Date and Timestamp dates; setters keep each
 * value exactly as passed, so no parsing, rounding or cross-field rule applies here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_LUMP_SUM_RESOURCES: a property per column, named as the column in camel case.
 */
public class DcLumpSumResourcesCargo extends DcResourceCargo implements Serializable
{
	/**
	 * With the ID fixed at 1, moving one of the text amounts to a number type would make
	 * previously serialized instances fail to read, since Java rejects a field whose type changed.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The same for every instance; it differs from the class's own name by dropping the Cargo
	 * suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResources";

	private char accessibleSw;
	private String acknLoanObligationSw;
	private String assetToBeReplacedExemptSw;
	/**
	 * Held as a String, so a value such as 1,500 or an empty string is stored without being
	 * parsed, and any arithmetic needs the caller to convert it first; lesserValAmt and
	 * reimbursmentExpenseAmt work the same way.
	 */
	private String avilableSaleAmt;
	private String borrowerIndebtSw;
	/**
	 * A date kept as text, unlike expectedHmstdCompletionDt (Date) and receivedDt (Timestamp), so
	 * ordering it against them needs parsing that this class does not do.
	 */
	private String commingledDt;
	/**
	 * Independent of commingledDt: setting this switch neither requires nor fills a date.
	 */
	private char commingledSw;
	private String expectOccupyRplcdHmstdSw;
	/**
	 * A java.util.Date, whereas receivedDt is a Timestamp; a Timestamp may still be passed to this
	 * setter because Timestamp extends Date.
	 */
	private Date expectedHmstdCompletionDt;
	private char histNavInd;
	private char incomeProducingSw;
	private char indvHasLifeThreatIllnesSw;
	private double intendedAsIncomeAmt;
	private String intentToRepaySw;
	private char jointlyOwnedSw;
	private String lesserValAmt;
	/**
	 * None of the three double amounts is computed from another: setting lumpSumAmt to 1200.0
	 * leaves prortedAmt and intendedAsIncomeAmt at 0.0 until each is set.
	 */
	private double lumpSumAmt;
	private String lumpSumPaymentSourceCd;
	private String lumpSumPaymentTypeCd;
	private String lumpSumVrfCd;
	/**
	 * A char switch; its String-typed neighbours such as planReplaceResourceSw read null when
	 * unset, while this reads the zero char.
	 */
	private char moreThan1PerYearSw;
	private String planReplaceResourceSw;
	private double prortedAmt;
	/**
	 * Not tied to accessibleSw; a reason code can be stored while that switch holds any value.
	 */
	private String reasonNotAccessibleCd;
	private Timestamp receivedDt;
	private String reimbursExpenseReasonCd;
	private String reimbursmentExpenseAmt;
	private String replacementTypeCd;
	private String resPaySsiRsdiSw;
	private String sourceTypeCd;
	/**
	 * A String, so Y and y are distinct values, and two equal texts match only when callers
	 * compare with equals rather than ==.
	 */
	private String timeDepositedSw;
	private char timelySw;
	private char transferredSw;
	private String usedIntendedPurposeSw;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getAccessibleSw()
	{
		return accessibleSw;
	}

	public void setAccessibleSw(char accessibleSw)
	{
		this.accessibleSw = accessibleSw;
	}

	public String getAcknLoanObligationSw()
	{
		return acknLoanObligationSw;
	}

	public void setAcknLoanObligationSw(String acknLoanObligationSw)
	{
		this.acknLoanObligationSw = acknLoanObligationSw;
	}

	public String getAssetToBeReplacedExemptSw()
	{
		return assetToBeReplacedExemptSw;
	}

	public void setAssetToBeReplacedExemptSw(String assetToBeReplacedExemptSw)
	{
		this.assetToBeReplacedExemptSw = assetToBeReplacedExemptSw;
	}

	public String getAvilableSaleAmt()
	{
		return avilableSaleAmt;
	}

	public void setAvilableSaleAmt(String avilableSaleAmt)
	{
		this.avilableSaleAmt = avilableSaleAmt;
	}

	public String getBorrowerIndebtSw()
	{
		return borrowerIndebtSw;
	}

	public void setBorrowerIndebtSw(String borrowerIndebtSw)
	{
		this.borrowerIndebtSw = borrowerIndebtSw;
	}

	public String getCommingledDt()
	{
		return commingledDt;
	}

	public void setCommingledDt(String commingledDt)
	{
		this.commingledDt = commingledDt;
	}

	public char getCommingledSw()
	{
		return commingledSw;
	}

	public void setCommingledSw(char commingledSw)
	{
		this.commingledSw = commingledSw;
	}

	public String getExpectOccupyRplcdHmstdSw()
	{
		return expectOccupyRplcdHmstdSw;
	}

	public void setExpectOccupyRplcdHmstdSw(String expectOccupyRplcdHmstdSw)
	{
		this.expectOccupyRplcdHmstdSw = expectOccupyRplcdHmstdSw;
	}

	public Date getExpectedHmstdCompletionDt()
	{
		return expectedHmstdCompletionDt;
	}

	public void setExpectedHmstdCompletionDt(Date expectedHmstdCompletionDt)
	{
		// The Date reference is kept, not copied, so the caller's later changes to that object
		// show through the getter.
		this.expectedHmstdCompletionDt = expectedHmstdCompletionDt;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public char getIncomeProducingSw()
	{
		return incomeProducingSw;
	}

	public void setIncomeProducingSw(char incomeProducingSw)
	{
		this.incomeProducingSw = incomeProducingSw;
	}

	public char getIndvHasLifeThreatIllnesSw()
	{
		return indvHasLifeThreatIllnesSw;
	}

	public void setIndvHasLifeThreatIllnesSw(char indvHasLifeThreatIllnesSw)
	{
		this.indvHasLifeThreatIllnesSw = indvHasLifeThreatIllnesSw;
	}

	public double getIntendedAsIncomeAmt()
	{
		return intendedAsIncomeAmt;
	}

	public void setIntendedAsIncomeAmt(double intendedAsIncomeAmt)
	{
		this.intendedAsIncomeAmt = intendedAsIncomeAmt;
	}

	public String getIntentToRepaySw()
	{
		return intentToRepaySw;
	}

	public void setIntentToRepaySw(String intentToRepaySw)
	{
		this.intentToRepaySw = intentToRepaySw;
	}

	public char getJointlyOwnedSw()
	{
		return jointlyOwnedSw;
	}

	public void setJointlyOwnedSw(char jointlyOwnedSw)
	{
		this.jointlyOwnedSw = jointlyOwnedSw;
	}

	public String getLesserValAmt()
	{
		return lesserValAmt;
	}

	public void setLesserValAmt(String lesserValAmt)
	{
		this.lesserValAmt = lesserValAmt;
	}

	public double getLumpSumAmt()
	{
		return lumpSumAmt;
	}

	public void setLumpSumAmt(double lumpSumAmt)
	{
		this.lumpSumAmt = lumpSumAmt;
	}

	public String getLumpSumPaymentSourceCd()
	{
		return lumpSumPaymentSourceCd;
	}

	public void setLumpSumPaymentSourceCd(String lumpSumPaymentSourceCd)
	{
		this.lumpSumPaymentSourceCd = lumpSumPaymentSourceCd;
	}

	public String getLumpSumPaymentTypeCd()
	{
		return lumpSumPaymentTypeCd;
	}

	public void setLumpSumPaymentTypeCd(String lumpSumPaymentTypeCd)
	{
		this.lumpSumPaymentTypeCd = lumpSumPaymentTypeCd;
	}

	public String getLumpSumVrfCd()
	{
		return lumpSumVrfCd;
	}

	public void setLumpSumVrfCd(String lumpSumVrfCd)
	{
		this.lumpSumVrfCd = lumpSumVrfCd;
	}

	public char getMoreThan1PerYearSw()
	{
		return moreThan1PerYearSw;
	}

	public void setMoreThan1PerYearSw(char moreThan1PerYearSw)
	{
		this.moreThan1PerYearSw = moreThan1PerYearSw;
	}

	public String getPlanReplaceResourceSw()
	{
		return planReplaceResourceSw;
	}

	public void setPlanReplaceResourceSw(String planReplaceResourceSw)
	{
		this.planReplaceResourceSw = planReplaceResourceSw;
	}

	public double getPrortedAmt()
	{
		return prortedAmt;
	}

	public void setPrortedAmt(double prortedAmt)
	{
		// Accepts any double, including negatives and NaN, with no rounding.
		this.prortedAmt = prortedAmt;
	}

	public String getReasonNotAccessibleCd()
	{
		return reasonNotAccessibleCd;
	}

	public void setReasonNotAccessibleCd(String reasonNotAccessibleCd)
	{
		this.reasonNotAccessibleCd = reasonNotAccessibleCd;
	}

	public Timestamp getReceivedDt()
	{
		return receivedDt;
	}

	public void setReceivedDt(Timestamp receivedDt)
	{
		this.receivedDt = receivedDt;
	}

	public String getReimbursExpenseReasonCd()
	{
		return reimbursExpenseReasonCd;
	}

	public void setReimbursExpenseReasonCd(String reimbursExpenseReasonCd)
	{
		this.reimbursExpenseReasonCd = reimbursExpenseReasonCd;
	}

	public String getReimbursmentExpenseAmt()
	{
		return reimbursmentExpenseAmt;
	}

	public void setReimbursmentExpenseAmt(String reimbursmentExpenseAmt)
	{
		// Stores the text as given; passing null clears the amount, which a double field could not
		// do.
		this.reimbursmentExpenseAmt = reimbursmentExpenseAmt;
	}

	public String getReplacementTypeCd()
	{
		return replacementTypeCd;
	}

	public void setReplacementTypeCd(String replacementTypeCd)
	{
		this.replacementTypeCd = replacementTypeCd;
	}

	public String getResPaySsiRsdiSw()
	{
		return resPaySsiRsdiSw;
	}

	public void setResPaySsiRsdiSw(String resPaySsiRsdiSw)
	{
		this.resPaySsiRsdiSw = resPaySsiRsdiSw;
	}

	public String getSourceTypeCd()
	{
		return sourceTypeCd;
	}

	public void setSourceTypeCd(String sourceTypeCd)
	{
		this.sourceTypeCd = sourceTypeCd;
	}

	public String getTimeDepositedSw()
	{
		return timeDepositedSw;
	}

	public void setTimeDepositedSw(String timeDepositedSw)
	{
		this.timeDepositedSw = timeDepositedSw;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public char getTransferredSw()
	{
		return transferredSw;
	}

	public void setTransferredSw(char transferredSw)
	{
		this.transferredSw = transferredSw;
	}

	public String getUsedIntendedPurposeSw()
	{
		return usedIntendedPurposeSw;
	}

	public void setUsedIntendedPurposeSw(String usedIntendedPurposeSw)
	{
		this.usedIntendedPurposeSw = usedIntendedPurposeSw;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		// Stores any char with no check, like every switch setter in this class.
		this.voidSw = voidSw;
	}
}

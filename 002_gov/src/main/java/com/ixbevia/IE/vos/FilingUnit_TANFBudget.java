/*
 * Holds the intermediate and final figures of one budget calculation as mutable properties: many
 * money amounts as double, head counts as int or long, test outcomes as EnumResult, and a set of
 * boolean flags. No method computes anything. Each setter stores its argument unchanged and each
 * getter returns the stored value, so the order in which the fields are filled is decided by the
 * callers. Several groups of near-duplicate names are separate fields that nothing here keeps in
 * step: plain names, asg-prefixed names, dig-prefixed names and short abbreviated forms. The class
 * implements Serializable, and no field is transient, so every non-static field, private or
 * public, is written with a serialized instance.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes.EnumResult;

import java.io.Serializable;

/**
 * No constructor is declared, so the compiler's no-argument constructor builds every instance.
 * Doubles start at 0.0, ints and longs at 0, and booleans at false. magiFPLlimit and
 * BudNeedsTestRsltCd start at null, and the six EnumResult fields that have an initializer start
 * at EnumResult.NA. No method resets anything, so an instance reused for a second calculation
 * keeps every figure from the first until a setter overwrites it. No field is volatile and no
 * method synchronizes, so an instance shared between threads needs outside synchronization before
 * one thread's writes are guaranteed visible to another.
 */
public class FilingUnit_TANFBudget implements Serializable{

	/**
	 * Declaring the serial version explicitly makes Java serialization compare this constant, not
	 * a hash computed from the class's members, so adding or removing fields does not by itself
	 * reject previously written streams. Field initializers do not run during deserialization. A
	 * field absent from the stream is left at its type default, so an EnumResult field missing
	 * from the stream comes back null, not EnumResult.NA.
	 */
	private static final long serialVersionUID = -1528684957079468573L;
	private double ITGCntblIncAmt;
	private double allowDCExpAmt;
	private double ernIncDsrgAmt;
	private double budChldSupPayAmt;
	private double budAlimonyPayAmt;
	private double budDepPayOutOfhomeAmt;
	private double otherUnIncAmt;
	private double rRRetirementAmt;
	private double vACompPensionIncAmt;
	private double workersCompIncAmt;
	private double unemploymentIncAmt;
	private double rSDIIncAmt;
	private double farmLossAmt;
	private double chldSupIncAmt;
	/**
	 * Held as a String, unlike the numeric amounts, so nothing here parses or range-checks it. It
	 * stays null until setMagiFPLlimit is called, and any numeric use of it is up to the caller.
	 */
	private String magiFPLlimit;
	/**
	 * Defaults to false. Nothing in this class links it to BudNeedsTestRsltCd or BudNeedsUnmetAmt,
	 * so setting one leaves the others unchanged.
	 */
	private boolean budTestReq;
	private double chldSupDsrgAmt;
	private double grsEarnIncAmt;
	private double laGrsEarnIncAmt;
	private double cntChldSupIncAmt;
	private double laCntChildSupIncAmt;
	private double incInErnInc;
	/**
	 * A plain int store with no increment method, so callers must work out the total before
	 * setting it. Repeated setTotNoOfChanges calls replace rather than add: setting 2 and then 1
	 * leaves 1.
	 */
	private int totNoOfChanges;
	private double incInCSInc;
	private double laRecNeedsPrtBUnmetAmt;
	/**
	 * The six change flags from here through changeReportedTimely are independent booleans.
	 * allChangesRsltInInelig is stored as given and is not derived from the two SuffForInelig
	 * flags or from anything else here.
	 */
	private boolean oneChangeNewEarning;
	private boolean newErnSuffForInelig;
	private boolean newCsSuffForInelig;
	private boolean allChangesRsltInInelig;
	private boolean oneChangeNewCS;
	private boolean changeReportedTimely;
	private double budNeedsStdAmt;
	private double grpTotCntblIncAmt;
	private double lifDivertedIncAmt;
	private double lifDeemedIncAmt;
	private double budNeedsCntblIncAmt;
	/**
	 * These int head counts are separate storage from the long countOfAdultsInAssistanceUnit and
	 * countOfChildrenInAssistanceUnit and from the Pap and Sanction counts near the end of the
	 * class. Writing one never updates another.
	 */
	private int noOfAdultsInCG;
	private int noOfChildInCG;
	private double ernIncEligForEIDAmt;
	private double seIncEligForEIDAmt;
	private double adjErnIncAmt;//Adjusted Earned Income
	private double addlNeedAmt;
	/**
	 * Like every field, these keep their last value for the life of the instance, and nothing
	 * clears them between uses. A caller reading them as starting values must set them first.
	 */
	private double tempAmt;
	private double tempAmt1;
	private double grsUnIncAmt;
	/**
	 * The capitalized field name does not carry into the accessors: getBudNeedsUnmetAmt and
	 * setBudNeedsUnmetAmt reach it. This is a different field from unmetNeedsAmount and
	 * laRecNeedsPrtBUnmetAmt, and writing one leaves the others alone.
	 */
	private double BudNeedsUnmetAmt;
	/**
	 * Unlike the later EnumResult fields, this one has no initializer, so it reads null on a fresh
	 * instance rather than EnumResult.NA.
	 */
	private EnumResult BudNeedsTestRsltCd;
	/**
	 * Public, with no getter or setter, so it is read and written only by direct field access. It
	 * starts false and is serialized with the rest of the instance.
	 */
	public boolean var5060_250;
	

	public double getFarmLossAmt() {
		return farmLossAmt;
	}

	/**
	 * Setters here accept any double, including negatives, NaN and infinities, and store it
	 * unchanged. A later sum that takes in a stored NaN stays NaN. This farm loss figure is
	 * separate from totalFarmLossAmount and remainingFarmLossAmount.
	 */
	public void setFarmLossAmt(double farmLossAmt) {
		this.farmLossAmt = farmLossAmt;
	}

	public double getChldSupIncAmt() {
		return chldSupIncAmt;
	}

	public void setChldSupIncAmt(double chldSupIncAmt) {
		this.chldSupIncAmt = chldSupIncAmt;
	}

	public double getAllowDCExpAmt() {
		return allowDCExpAmt;
	}

	public void setAllowDCExpAmt(double allowDCExpAmt) {
		this.allowDCExpAmt = allowDCExpAmt;
	}

	public double getErnIncDsrgAmt() {
		return ernIncDsrgAmt;
	}

	public void setErnIncDsrgAmt(double ernIncDsrgAmt) {
		this.ernIncDsrgAmt = ernIncDsrgAmt;
	}

	/**
	 * This child support payment figure is one of six independent ones: this one,
	 * childSupportPaymentAmount, totalChildSupportPaymentAmount, totChldSupportPaidAmt, and the
	 * asg and dig variants. Nothing here sums or copies between them.
	 */
	public double getBudChldSupPayAmt() {
		return budChldSupPayAmt;
	}

	public void setBudChldSupPayAmt(double budChldSupPayAmt) {
		this.budChldSupPayAmt = budChldSupPayAmt;
	}

	public double getBudAlimonyPayAmt() {
		return budAlimonyPayAmt;
	}

	/**
	 * Separate from alimonyPaymentAmount and from the asg and dig alimony payment fields. Setting
	 * this one does not update them.
	 */
	public void setBudAlimonyPayAmt(double budAlimonyPayAmt) {
		this.budAlimonyPayAmt = budAlimonyPayAmt;
	}

	public double getBudDepPayOutOfhomeAmt() {
		return budDepPayOutOfhomeAmt;
	}

	public void setBudDepPayOutOfhomeAmt(double budDepPayOutOfhomeAmt) {
		this.budDepPayOutOfhomeAmt = budDepPayOutOfhomeAmt;
	}

	public double getOtherUnIncAmt() {
		return otherUnIncAmt;
	}

	public void setOtherUnIncAmt(double otherUnIncAmt) {
		this.otherUnIncAmt = otherUnIncAmt;
	}

	/**
	 * After get come two capital letters, so under the JavaBeans naming rules the derived property
	 * name stays RRRetirementAmt rather than being lowercased. Tools that bind by property name
	 * must use that exact spelling. The same holds for VACompPensionIncAmt, RSDIIncAmt and
	 * ITGCntblIncAmt.
	 */
	public double getRRRetirementAmt() {
		return rRRetirementAmt;
	}

	/**
	 * The parameter name differs from the field, so no this qualifier is needed: the unqualified
	 * rRRetirementAmt on the left can only be the field.
	 */
	public void setRRRetirementAmt(double retirementAmt) {
		rRRetirementAmt = retirementAmt;
	}

	public double getVACompPensionIncAmt() {
		return vACompPensionIncAmt;
	}

	public void setVACompPensionIncAmt(double compPensionIncAmt) {
		vACompPensionIncAmt = compPensionIncAmt;
	}

	public double getWorkersCompIncAmt() {
		return workersCompIncAmt;
	}

	public void setWorkersCompIncAmt(double workersCompIncAmt) {
		this.workersCompIncAmt = workersCompIncAmt;
	}

	public double getUnemploymentIncAmt() {
		return unemploymentIncAmt;
	}

	public void setUnemploymentIncAmt(double unemploymentIncAmt) {
		this.unemploymentIncAmt = unemploymentIncAmt;
	}

	public double getRSDIIncAmt() {
		return rSDIIncAmt;
	}

	public void setRSDIIncAmt(double incAmt) {
		rSDIIncAmt = incAmt;
	}
	
	/**
	 * The parameter iTGCntblIncAmt and the field ITGCntblIncAmt differ only in the case of the
	 * first letter. Java names are case-sensitive, so the left-hand side resolves to the field and
	 * the value is not assigned back onto the parameter.
	 */
	public void setITGCntblIncAmt(double iTGCntblIncAmt) {
		ITGCntblIncAmt = iTGCntblIncAmt;
	}

	public double getITGCntblIncAmt() {
		return ITGCntblIncAmt;
	}

	public double getTempAmt1() {
		return tempAmt1;
	}

	public void setTempAmt1(double tempAmt1) {
		this.tempAmt1 = tempAmt1;
	}

	public double getTempAmt() {
		return tempAmt;
	}

	public void setTempAmt(double tempAmt) {
		this.tempAmt = tempAmt;
	}

	public double getAddlNeedAmt() {
		return addlNeedAmt;
	}

	public void setAddlNeedAmt(double addlNeedAmt) {
		this.addlNeedAmt = addlNeedAmt;
	}

	/**
	 * This EID pair, ernIncEligForEIDAmt and seIncEligForEIDAmt, is separate from
	 * earnedIncomeEligibleForEIDAmount, selfEmpIncomeEligibleForEIDAmount and their asg and dig
	 * counterparts. No accessor copies a value from one to another.
	 */
	public double getErnIncEligForEIDAmt() {
		return ernIncEligForEIDAmt;
	}

	public void setErnIncEligForEIDAmt(double ernIncEligForEIDAmt) {
		this.ernIncEligForEIDAmt = ernIncEligForEIDAmt;
	}

	public double getSeIncEligForEIDAmt() {
		return seIncEligForEIDAmt;
	}

	public void setSeIncEligForEIDAmt(double seIncEligForEIDAmt) {
		this.seIncEligForEIDAmt = seIncEligForEIDAmt;
	}

	/**
	 * Holds whatever the caller supplies. It is not computed here from grsEarnIncAmt,
	 * ernIncDsrgAmt or any other earned income field.
	 */
	public double getAdjErnIncAmt() {
		return adjErnIncAmt;
	}

	public void setAdjErnIncAmt(double adjErnIncAmt) {
		this.adjErnIncAmt = adjErnIncAmt;
	}

	public double getBudNeedsCntblIncAmt() {
		return budNeedsCntblIncAmt;
	}

	public void setBudNeedsCntblIncAmt(double budNeedsCntblIncAmt) {
		this.budNeedsCntblIncAmt = budNeedsCntblIncAmt;
	}

	/**
	 * Returns an int count that is kept apart from the long getCountOfAdultsInAssistanceUnit. The
	 * two can hold different numbers for the same instance.
	 */
	public int getNoOfAdultsInCG() {
		return noOfAdultsInCG;
	}

	public void setNoOfAdultsInCG(int noOfAdultsInCG) {
		this.noOfAdultsInCG = noOfAdultsInCG;
	}

	public int getNoOfChildInCG() {
		return noOfChildInCG;
	}

	public void setNoOfChildInCG(int noOfChildInCG) {
		this.noOfChildInCG = noOfChildInCG;
	}

	public double getLifDeemedIncAmt() {
		return lifDeemedIncAmt;
	}

	public void setLifDeemedIncAmt(double lifDeemedIncAmt) {
		this.lifDeemedIncAmt = lifDeemedIncAmt;
	}

	public double getGrsUnIncAmt() {
		return grsUnIncAmt;
	}

	public void setGrsUnIncAmt(double grsUnIncAmt) {
		this.grsUnIncAmt = grsUnIncAmt;
	}

	public double getGrpTotCntblIncAmt() {
		return grpTotCntblIncAmt;
	}

	public void setGrpTotCntblIncAmt(double grpTotCntblIncAmt) {
		this.grpTotCntblIncAmt = grpTotCntblIncAmt;
	}

	public double getLifDivertedIncAmt() {
		return lifDivertedIncAmt;
	}

	public void setLifDivertedIncAmt(double lifDivertedIncAmt) {
		this.lifDivertedIncAmt = lifDivertedIncAmt;
	}

	public double getBudNeedsStdAmt() {
		return budNeedsStdAmt;
	}

	public void setBudNeedsStdAmt(double budNeedsStdAmt) {
		this.budNeedsStdAmt = budNeedsStdAmt;
	}
	
	/**
	 * Uses the is prefix because the field is a primitive boolean. It returns false until
	 * setBudTestReq(true) is called.
	 */
	public boolean isBudTestReq() {
		return budTestReq;
	}

	public void setBudTestReq(boolean budTestReq) {
		this.budTestReq = budTestReq;
	}

	public double getChldSupDsrgAmt() {
		return chldSupDsrgAmt;
	}

	public void setChldSupDsrgAmt(double chldSupDsrgAmt) {
		this.chldSupDsrgAmt = chldSupDsrgAmt;
	}

	public double getGrsEarnIncAmt() {
		return grsEarnIncAmt;
	}

	public void setGrsEarnIncAmt(double grsEarnIncAmt) {
		this.grsEarnIncAmt = grsEarnIncAmt;
	}

	public double getLaGrsEarnIncAmt() {
		return laGrsEarnIncAmt;
	}

	public void setLaGrsEarnIncAmt(double laGrsEarnIncAmt) {
		this.laGrsEarnIncAmt = laGrsEarnIncAmt;
	}

	public double getCntChldSupIncAmt() {
		return cntChldSupIncAmt;
	}

	public void setCntChldSupIncAmt(double cntChldSupIncAmt) {
		this.cntChldSupIncAmt = cntChldSupIncAmt;
	}

	public double getLaCntChildSupIncAmt() {
		return laCntChildSupIncAmt;
	}

	public void setLaCntChildSupIncAmt(double laCntChildSupIncAmt) {
		this.laCntChildSupIncAmt = laCntChildSupIncAmt;
	}

	/**
	 * incInErnInc and incInCSInc are stored as given. No difference between an old and a new
	 * amount is worked out in this class.
	 */
	public double getIncInErnInc() {
		return incInErnInc;
	}

	public void setIncInErnInc(double incInErnInc) {
		this.incInErnInc = incInErnInc;
	}

	public boolean isChangeReportedTimely() {
		return changeReportedTimely;
	}

	public void setChangeReportedTimely(boolean changeReportedTimely) {
		this.changeReportedTimely = changeReportedTimely;
	}
	
	public int getTotNoOfChanges() {
		return totNoOfChanges;
	}

	public void setTotNoOfChanges(int totNoOfChanges) {
		this.totNoOfChanges = totNoOfChanges;
	}

	public double getIncInCSInc() {
		return incInCSInc;
	}

	public void setIncInCSInc(double incInCSInc) {
		this.incInCSInc = incInCSInc;
	}

	public double getLaRecNeedsPrtBUnmetAmt() {
		return laRecNeedsPrtBUnmetAmt;
	}

	public void setLaRecNeedsPrtBUnmetAmt(double laRecNeedsPrtBUnmetAmt) {
		this.laRecNeedsPrtBUnmetAmt = laRecNeedsPrtBUnmetAmt;
	}

	public boolean isOneChangeNewEarning() {
		return oneChangeNewEarning;
	}

	public void setOneChangeNewEarning(boolean oneChangeNewEarning) {
		this.oneChangeNewEarning = oneChangeNewEarning;
	}

	public boolean isNewErnSuffForInelig() {
		return newErnSuffForInelig;
	}

	public void setNewErnSuffForInelig(boolean newErnSuffForInelig) {
		this.newErnSuffForInelig = newErnSuffForInelig;
	}

	public boolean isNewCsSuffForInelig() {
		return newCsSuffForInelig;
	}

	public void setNewCsSuffForInelig(boolean newCsSuffForInelig) {
		this.newCsSuffForInelig = newCsSuffForInelig;
	}

	public boolean isAllChangesRsltInInelig() {
		return allChangesRsltInInelig;
	}

	public void setAllChangesRsltInInelig(boolean allChangesRsltInInelig) {
		this.allChangesRsltInInelig = allChangesRsltInInelig;
	}

	public boolean isOneChangeNewCS() {
		return oneChangeNewCS;
	}

	public void setOneChangeNewCS(boolean oneChangeNewCS) {
		this.oneChangeNewCS = oneChangeNewCS;
	}

	public double getBudNeedsUnmetAmt() {
		return BudNeedsUnmetAmt;
	}

	/**
	 * The parameter budNeedsUnmetAmt and the field BudNeedsUnmetAmt differ only in the case of the
	 * first letter. The capitalized left-hand side names the field, so the value lands in instance
	 * state.
	 */
	public void setBudNeedsUnmetAmt(double budNeedsUnmetAmt) {
		BudNeedsUnmetAmt = budNeedsUnmetAmt;
	}

	/**
	 * Returns null until setBudNeedsTestRsltCd is called, so calling a method on the result of a
	 * fresh instance throws NullPointerException. getGmiTestResult and the other result getters
	 * return EnumResult.NA instead.
	 */
	public EnumResult getBudNeedsTestRsltCd() {
		return BudNeedsTestRsltCd;
	}

	public void setBudNeedsTestRsltCd(EnumResult budNeedsTestRsltCd) {
		BudNeedsTestRsltCd = budNeedsTestRsltCd;
	}

	/**
	 * Amounts in this block are plain doubles, and no rounding to cents is applied here. For
	 * example, storing 0.1 + 0.2 keeps 0.30000000000000004, so any rounding or tolerance in
	 * comparisons is left to the callers that fill and read these fields.
	 */
	private double budDepCareExpAmt;
	private double applIncAisAmt;
	private double flatStdAmt;
	private double sdaSlaStdAmt;
	private double deficitAmt;
	private double otherGrantAmt;
	private double recoveryAmt;
	private double grantAmtSNAP;
	private double potGrossBenefitAmt;
	private double spousalDedAmt;
	
	/**
	 * This is one of four independent deemed income amounts, alongside lifDeemedIncAmt,
	 * asgDeemedIncomeAmount and digDeemedIncomeAmount. None is derived from the others here.
	 */
	private double deemedIncAmt;
	/**
	 * The four pct200 amounts are unrelated in this class. pct200TotalIncAmt is not computed from
	 * pct200ErnIncAmt and pct200SeIncAmt, so the caller must set each one.
	 */
	private double pct200IncLimitAmt;
	private double pct200SeIncAmt;
	
	private double pct200TotalIncAmt;
	private double pct200ErnIncAmt;
	private double totChldSupportPaidAmt;
	
	/**
	 * These counts are long, wider than the int counts elsewhere. Copying one into an int field
	 * needs an explicit cast, which keeps only the low 32 bits of values outside the int range.
	 */
	private long countOfAdultsInAssistanceUnit;
	private long countOfChildrenInAssistanceUnit;
	private long childSupportTestFailCount;
	
	/**
	 * These comparison flags are stored as given. No method compares netCountableIncomeAmount with
	 * benefitStandardAmount or paymentStandardAmount to set them, so they match the amounts only
	 * if callers keep them in step.
	 */
	private boolean netCountableIncomeLessEqualToBenefitStd;
	private boolean netCountableIncomeLessEqualToPaymentStd;
	/**
	 * Defaults to false. Its asg counterpart, asgBucketsBuild, is declared near the end of the
	 * class and is likewise set only through its own setter.
	 */
	private boolean digBucketsBuild;
	/**
	 * Independent of childSupportIncomeTestResult: marking the test required does not move that
	 * result away from EnumResult.NA.
	 */
	private boolean childSupportIncomeTestRequired;
	/**
	 * Takes a long, so an int argument widens without a cast. The value is not mirrored into
	 * noOfAdultsInCG or numberOfAdultPapIndividuals.
	 */
	public void setCountOfAdultsInAssistanceUnit(long countOfAdultsInAssistanceUnit) {
		this.countOfAdultsInAssistanceUnit = countOfAdultsInAssistanceUnit;
	}
	public long getCountOfAdultsInAssistanceUnit() {
		return countOfAdultsInAssistanceUnit;
	}
	public void setCountOfChildrenInAssistanceUnit(long countOfChildrenInAssistanceUnit) {
		this.countOfChildrenInAssistanceUnit = countOfChildrenInAssistanceUnit;
	}
	public long getCountOfChildrenInAssistanceUnit() {
		return countOfChildrenInAssistanceUnit;
	}
	/**
	 * The four standard amounts from here to benefitStandardAmount are independent inputs. No test
	 * result or comparison flag is worked out from them inside this class.
	 */
	private double gmiStandardAmount;
	private double nmiStandardAmount;
	private double paymentStandardAmount;
	private double benefitStandardAmount;
	private double netSelfEmploymentIncomeAmount;
	/**
	 * These five results, and netIncomeTestResult near the end, start at EnumResult.NA at
	 * construction, so a test that never runs reads as NA rather than null. A setter called with
	 * null replaces that default with null.
	 */
	private EnumResult gmiTestResult = EnumResult.NA;
	private EnumResult postEmploymentTestResult = EnumResult.NA;
	private EnumResult childSupportIncomeTestResult = EnumResult.NA;
	private EnumResult benefitStandardTestResult = EnumResult.NA;
	private EnumResult paymentStandardTestResult = EnumResult.NA;
	/**
	 * Eligible and ineligible EID amounts are kept as separate figures, and this class checks no
	 * relation between them, such as their sum matching asgEarnedIncomeAmount.
	 */
	private double asgEarnedIncomeEligibleForEIDAmount;
	private double asgEarnedIncomeIneligibleForEIDAmount;
	/**
	 * This is a different field from workRelatedStandradExpenseAmount and from the plain, asg and
	 * dig work expense disregard standards. Each is written only by its own setter.
	 */
	private double workRelatedExpenseStandardAmount;
	private double digEarnedIncomeEligibleForEIDAmount;
	private double digEarnedIncomeIneligibleForEIDAmount;
	private double digUnearnedIncomeAmount;
	/**
	 * totalGrossIncomeAmount, totalIncomeAmount and totalCountableIncomeAmount are three
	 * independent totals, none of them computed from the income parts stored here.
	 */
	private double totalGrossIncomeAmount;
	private double asgPostWorkExpenseEarnedIncomeAmount;
	private double asgTotalIncomeAmount;
	private double asgPostPaymentsIncomeAmount;
	private double totalIncomeAmount;
	private double earnedIncomeEligibleForEIDAmount;
	private double earnedIncomeIneligibleForEIDAmount;
	private double selfEmpIncomeEligibleForEIDAmount;
	private double selfEmpIncomeIneligibleForEIDAmount;
	private double totalChildSupportIncomeAmount;
	private double digTotalIncomeAmount;
	private double asgPostAlimonyPaymentsIncomeAmount;
	private double asgBudgetNeedsStandardAmount;
	private double asgDeemedIncomeAmount;
	private double postEmploymentIncomeAmount;
	private double postEmploymentGrossIncomeAmount;

	/**
	 * This is a separate field from netSelfEmploymentIncomeAmount. Setting one does not change
	 * what the other's getter returns.
	 */
	private double netSelfEmpIncomeAmount;
	private double earnedIncomeDeductionAmount;
	private double alimonyPaymentAmount;
	private double workRelatedStandradExpenseAmount;
	/**
	 * Each grant figure from here through finalGrantAmount is stored as given. This class applies
	 * no ordering or cap among them; finalGrantAmount, for example, is not compared with
	 * maxGrantAmount here.
	 */
	private double maxGrantAmount;
	private double certifiedChildSupportAmount;
	private double totalChildSupportTestCountableIncomeAmount;
	private double reccomendedMonthlyGrantAmount;
	private double postMinimumReccomendedGrantAmount;
	private double postProratedGrantAmount;
	private double finalGrantAmount;
	/**
	 * The per-capita and left-over amounts are stored directly and involve no division here, so a
	 * zero head count never causes an arithmetic failure inside this class.
	 */
	private double perCapitaTANFGrantAmount;
	private double grantLeftOverAmount;
	private double perCapitaRecoupmentAmount;
	private double recoupmentLeftOverAmount;
	private double unmetNeedsAmount;
	/**
	 * A long day count with no range check, so zero, negative or larger-than-a-month values are
	 * stored unchanged.
	 */
	private long proratedDays;
	private double digPostPaymentsIncomeAmount;
	private double digPostAlimonyIncomeAmount;
	private double digBudgetNeedsStandardAmount;
	private double remainingFarmLossAmount;
	private boolean grossCountableIncomeLessEqualToGMIStd;
	private boolean postEmploymentTANFTransfer;
	/**
	 * This sponsored alien count is separate from asgCountAlienSponsored. Both are long and are
	 * written only by their own setters.
	 */
	private long countAliensSponsoredInAssistanceUnit;
	private double digEarnedIncomeAmount;
	private double digSelfEmploymentIncomeAmount;
	private double digAlimonyPaymentAmount;
	private double digChildSupportPaymentAmount;
	private double digPaymentDependentsOutsideHomeAmount;
	private double digWorkExpenseDisregardStandard;
	private double digTotalEarnedIncomeAmount;
	private double digTotalCountableIncome;
	private double digPostChildSupportIncomeAmount;
	private double digNMINeedsDeductionStandard;
	private double digDeemedIncomeAmount;
	private double asgEarnedIncomeAmount;
	private double asgSelfEmploymentIncomeAmount;
	private double asgUnearnedIncomeAmount;
	private double asgAlimonyPaymentAmount;
	private double asgPaymentDependentsOutsideHomeAmount;
	private double asgChildSupportPaymentAmount;
	private long asgCountAlienSponsored;
	private double asgWorkExpenseDisregardStandard;
	private double asgTotalEarnedIncomeAmount;
	private double asgTotalCountableIncomeAmount;
	private double asgPostChildSupportIncomeAmount;
	private double asgNMINeedsDeductionStandard;
	private double asgPostNeedsStandardIncomeAmount;
	/**
	 * The unprefixed income chain from here to netCountableIncomeAmount holds one value per step.
	 * Each is set independently, so a later step is not recomputed when an earlier one changes.
	 */
	private double earnedIncomeAmount;
	private double selfEmploymentIncomeAmount;
	private double totalFarmLossAmount;
	private double totalDependentCareDeductionAmount;
	private double totalUnearnedIncomeAmount;
	private double totalChildSupportPaymentAmount;
	private double totalEarnedIncome;
	private double workExpenseDisregardStandard;
	private double earnedIncomePostWorkExpenseDisregard;
	/**
	 * No scale is fixed for this percent, so 0.3 and 30 are both stored as given. The caller that
	 * multiplies with it decides which form is meant.
	 */
	private double workExpenseDisregardPercent;
	private double totalWorkExpenseDisregardPercentAmount;
	private double netEarnedIncomeAmount;
	private double postDependentCareEarnedIncomeAmount;
	private double childSupportPaymentAmount;
	private double grossUnearnedIncomeAmount;
	private double totalCountableIncomeAmount;
	private double netCountableIncomeAmount;
	
	
	public double getBudDepCareExpAmt() {
		return budDepCareExpAmt;
	}
	public void setBudDepCareExpAmt(double budDepCareExpAmt) {
		this.budDepCareExpAmt = budDepCareExpAmt;
	}
	public double getFlatStdAmt() {
		return flatStdAmt;
	}
	public void setFlatStdAmt(double flatStdAmt) {
		this.flatStdAmt = flatStdAmt;
	}
	public double getApplIncAisAmt() {
		return applIncAisAmt;
	}
	public void setApplIncAisAmt(double applIncAisAmt) {
		this.applIncAisAmt = applIncAisAmt;
	}
	public double getSdaSlaStdAmt() {
		return sdaSlaStdAmt;
	}
	public void setSdaSlaStdAmt(double sdaSlaStdAmt) {
		this.sdaSlaStdAmt = sdaSlaStdAmt;
	}
	public double getDeficitAmt() {
		return deficitAmt;
	}
	public void setDeficitAmt(double deficitAmt) {
		this.deficitAmt = deficitAmt;
	}
	public double getOtherGrantAmt() {
		return otherGrantAmt;
	}
	public void setOtherGrantAmt(double otherGrantAmt) {
		this.otherGrantAmt = otherGrantAmt;
	}
	public double getRecoveryAmt() {
		return recoveryAmt;
	}
	public void setRecoveryAmt(double recoveryAmt) {
		this.recoveryAmt = recoveryAmt;
	}
	public double getGrantAmtSNAP() {
		return grantAmtSNAP;
	}
	public void setGrantAmtSNAP(double grantAmtSNAP) {
		this.grantAmtSNAP = grantAmtSNAP;
	}
	public double getPotGrossBenefitAmt() {
		return potGrossBenefitAmt;
	}
	public void setPotGrossBenefitAmt(double potGrossBenefitAmt) {
		this.potGrossBenefitAmt = potGrossBenefitAmt;
	}
	public double getSpousalDedAmt() {
		return spousalDedAmt;
	}
	public void setSpousalDedAmt(double spousalDedAmt) {
		this.spousalDedAmt = spousalDedAmt;
	}
	public double getDeemedIncAmt() {
		return deemedIncAmt;
	}
	public void setDeemedIncAmt(double deemedIncAmt) {
		this.deemedIncAmt = deemedIncAmt;
	}
	public double getPct200IncLimitAmt() {
		return pct200IncLimitAmt;
	}
	public void setPct200IncLimitAmt(double pct200IncLimitAmt) {
		this.pct200IncLimitAmt = pct200IncLimitAmt;
	}
	public double getPct200SeIncAmt() {
		return pct200SeIncAmt;
	}
	public void setPct200SeIncAmt(double pct200SeIncAmt) {
		this.pct200SeIncAmt = pct200SeIncAmt;
	}
	public double getPct200TotalIncAmt() {
		return pct200TotalIncAmt;
	}
	public void setPct200TotalIncAmt(double pct200TotalIncAmt) {
		this.pct200TotalIncAmt = pct200TotalIncAmt;
	}
	public double getPct200ErnIncAmt() {
		return pct200ErnIncAmt;
	}
	public void setPct200ErnIncAmt(double pct200ErnIncAmt) {
		this.pct200ErnIncAmt = pct200ErnIncAmt;
	}
	public double getTotChldSupportPaidAmt() {
		return totChldSupportPaidAmt;
	}
	public void setTotChldSupportPaidAmt(double totChldSupportPaidAmt) {
		this.totChldSupportPaidAmt = totChldSupportPaidAmt;
	}
	public double getGmiStandardAmount() {
		return gmiStandardAmount;
	}
	public void setGmiStandardAmount(double gmiStandardAmount) {
		this.gmiStandardAmount = gmiStandardAmount;
	}
	public double getNmiStandardAmount() {
		return nmiStandardAmount;
	}
	/**
	 * The parameter is spelled differently from the field, but the this-qualified assignment still
	 * stores into nmiStandardAmount.
	 */
	public void setNmiStandardAmount(double nimStandardAmount) {
		this.nmiStandardAmount = nimStandardAmount;
	}
	public double getPaymentStandardAmount() {
		return paymentStandardAmount;
	}
	public void setPaymentStandardAmount(double paymentStandardAmount) {
		this.paymentStandardAmount = paymentStandardAmount;
	}
	public double getBenefitStandardAmount() {
		return benefitStandardAmount;
	}
	public void setBenefitStandardAmount(double benefitStandardAmount) {
		this.benefitStandardAmount = benefitStandardAmount;
	}
	public void setNetSelfEmploymentIncomeAmount(double netSelfEmploymentIncomeAmount) {
		this.netSelfEmploymentIncomeAmount = netSelfEmploymentIncomeAmount;
	}
	public double getNetSelfEmploymentIncomeAmount() {
		return netSelfEmploymentIncomeAmount;
	}
	public double getAsgEarnedIncomeEligibleForEIDAmount() {
		return asgEarnedIncomeEligibleForEIDAmount;
	}
	public void setAsgEarnedIncomeEligibleForEIDAmount(double asgEarnedIncomeEligibleForEIDAmount) {
		this.asgEarnedIncomeEligibleForEIDAmount = asgEarnedIncomeEligibleForEIDAmount;
	}
	public double getAsgEarnedIncomeIneligibleForEIDAmount() {
		return asgEarnedIncomeIneligibleForEIDAmount;
	}
	public void setAsgEarnedIncomeIneligibleForEIDAmount(double asgEarnedIncomeIneligibleForEIDAmount) {
		this.asgEarnedIncomeIneligibleForEIDAmount = asgEarnedIncomeIneligibleForEIDAmount;
	}
	public double getAsgUnearnedIncomeAmount() {
		return asgUnearnedIncomeAmount;
	}
	public void setAsgUnearnedIncomeAmount(double asgUnearnedIncomeAmount) {
		this.asgUnearnedIncomeAmount = asgUnearnedIncomeAmount;
	}
	/**
	 * Writes asgBucketsBuild, which is declared near the end of the class. Java resolves field
	 * names anywhere in the class body, so the declaration's position does not matter.
	 */
	public void setAsgBucketsBuild(boolean asgBucketsBuild) {
		this.asgBucketsBuild = asgBucketsBuild;
	}
	public boolean isAsgBucketsBuild() {
		return asgBucketsBuild;
	}
	public void setWorkRelatedExpenseStandardAmount(double workRelatedExpenseStandardAmount) {
		this.workRelatedExpenseStandardAmount = workRelatedExpenseStandardAmount;
	}
	public double getWorkRelatedExpenseStandardAmount() {
		return workRelatedExpenseStandardAmount;
	}
	public double getDigEarnedIncomeEligibleForEIDAmount() {
		return digEarnedIncomeEligibleForEIDAmount;
	}
	public void setDigEarnedIncomeEligibleForEIDAmount(double digEarnedIncomeEligibleForEIDAmount) {
		this.digEarnedIncomeEligibleForEIDAmount = digEarnedIncomeEligibleForEIDAmount;
	}
	public double getDigEarnedIncomeIneligibleForEIDAmount() {
		return digEarnedIncomeIneligibleForEIDAmount;
	}
	public void setDigEarnedIncomeIneligibleForEIDAmount(double digEarnedIncomeIneligibleForEIDAmount) {
		this.digEarnedIncomeIneligibleForEIDAmount = digEarnedIncomeIneligibleForEIDAmount;
	}
	public double getDigUnearnedIncomeAmount() {
		return digUnearnedIncomeAmount;
	}
	public void setDigUnearnedIncomeAmount(double digUnearnedIncomeAmount) {
		this.digUnearnedIncomeAmount = digUnearnedIncomeAmount;
	}
	public void setTotalCountableIncomeAmount(double totalCountableIncomeAmount) {
		this.totalCountableIncomeAmount = totalCountableIncomeAmount;
	}
	public double getTotalCountableIncomeAmount() {
		return totalCountableIncomeAmount;
	}
	public void setTotalGrossIncomeAmount(double totalGrossIncomeAmount) {
		this.totalGrossIncomeAmount = totalGrossIncomeAmount;
	}
	public double getTotalGrossIncomeAmount() {
		return totalGrossIncomeAmount;
	}
	public void setTotalChildSupportPaymentAmount(double totalChildSupportPaymentAmount) {
		this.totalChildSupportPaymentAmount = totalChildSupportPaymentAmount;
	}
	public double getTotalChildSupportPaymentAmount() {
		return totalChildSupportPaymentAmount;
	}
	public double getAsgEarnedIncomeAmount() {
		return asgEarnedIncomeAmount;
	}
	public void setAsgEarnedIncomeAmount(double asgEarnedIncomeAmount) {
		this.asgEarnedIncomeAmount = asgEarnedIncomeAmount;
	}
	public double getAsgPostWorkExpenseEarnedIncomeAmount() {
		return asgPostWorkExpenseEarnedIncomeAmount;
	}
	public void setAsgPostWorkExpenseEarnedIncomeAmount(double asgPostWorkExpenseEarnedIncomeAmount) {
		this.asgPostWorkExpenseEarnedIncomeAmount = asgPostWorkExpenseEarnedIncomeAmount;
	}
	public double getAsgTotalIncomeAmount() {
		return asgTotalIncomeAmount;
	}
	public void setAsgTotalIncomeAmount(double asgTotalIncomeAmount) {
		this.asgTotalIncomeAmount = asgTotalIncomeAmount;
	}
	public double getAsgPostPaymentsIncomeAmount() {
		return asgPostPaymentsIncomeAmount;
	}
	public void setAsgPostPaymentsIncomeAmount(double asgPostPaymentsIncomeAmount) {
		this.asgPostPaymentsIncomeAmount = asgPostPaymentsIncomeAmount;
	}
	public void setTotalFarmLossAmount(double totalFarmLossAmount) {
		this.totalFarmLossAmount = totalFarmLossAmount;
	}
	public double getTotalFarmLossAmount() {
		return totalFarmLossAmount;
	}
	public void setTotalIncomeAmount(double totalIncomeAmount) {
		this.totalIncomeAmount = totalIncomeAmount;
	}
	public double getTotalIncomeAmount() {
		return totalIncomeAmount;
	}
	public void setGmiTestResult(EnumResult gmiTestResult) {
		this.gmiTestResult = gmiTestResult;
	}
	public EnumResult getGmiTestResult() {
		return gmiTestResult;
	}
	/**
	 * The parameter name postEmployment differs from the field, and the this-qualified assignment
	 * still targets postEmploymentTANFTransfer.
	 */
	public void setPostEmploymentTANFTransfer(boolean postEmployment) {
		this.postEmploymentTANFTransfer = postEmployment;
	}
	public boolean isPostEmploymentTANFTransfer() {
		return postEmploymentTANFTransfer;
	}
	public double getEarnedIncomeEligibleForEIDAmount() {
		return earnedIncomeEligibleForEIDAmount;
	}
	public void setEarnedIncomeEligibleForEIDAmount(double earnedIncomeEligibleForEIDAmount) {
		this.earnedIncomeEligibleForEIDAmount = earnedIncomeEligibleForEIDAmount;
	}
	public double getEarnedIncomeIneligibleForEIDAmount() {
		return earnedIncomeIneligibleForEIDAmount;
	}
	public void setEarnedIncomeIneligibleForEIDAmount(double earnedIncomeIneligibleForEIDAmount) {
		this.earnedIncomeIneligibleForEIDAmount = earnedIncomeIneligibleForEIDAmount;
	}
	public double getSelfEmpIncomeEligibleForEIDAmount() {
		return selfEmpIncomeEligibleForEIDAmount;
	}
	public void setSelfEmpIncomeEligibleForEIDAmount(double selfEmpIncomeEligibleForEIDAmount) {
		this.selfEmpIncomeEligibleForEIDAmount = selfEmpIncomeEligibleForEIDAmount;
	}
	public double getSelfEmpIncomeIneligibleForEIDAmount() {
		return selfEmpIncomeIneligibleForEIDAmount;
	}
	public void setSelfEmpIncomeIneligibleForEIDAmount(double selfEmpIncomeIneligibleForEIDAmount) {
		this.selfEmpIncomeIneligibleForEIDAmount = selfEmpIncomeIneligibleForEIDAmount;
	}
	public void setTotalUnearnedIncomeAmount(double totalUnearnedIncomeAmount) {
		this.totalUnearnedIncomeAmount = totalUnearnedIncomeAmount;
	}
	public double getTotalUnearnedIncomeAmount() {
		return totalUnearnedIncomeAmount;
	}
	public void setTotalChildSupportIncomeAmount(double totalChildSupportIncomeAmount) {
		this.totalChildSupportIncomeAmount = totalChildSupportIncomeAmount;
	}
	public double getTotalChildSupportIncomeAmount() {
		return totalChildSupportIncomeAmount;
	}
	public void setAsgAlimonyPaymentAmount(double asgAlimonyPaymentAmount) {
		this.asgAlimonyPaymentAmount = asgAlimonyPaymentAmount;
	}
	public double getAsgAlimonyPaymentAmount() {
		return asgAlimonyPaymentAmount;
	}
	public void setAsgChildSupportPaymentAmount(double asgChildSupportPaymentAmount) {
		this.asgChildSupportPaymentAmount = asgChildSupportPaymentAmount;
	}
	public double getAsgChildSupportPaymentAmount() {
		return asgChildSupportPaymentAmount;
	}
	public void setAsgCountAlienSponsored(long asgCountAlienSponsored) {
		this.asgCountAlienSponsored = asgCountAlienSponsored;
	}
	public long getAsgCountAlienSponsored() {
		return asgCountAlienSponsored;
	}
	public void setDigTotalIncomeAmount(double digTotalIncomeAmount) {
		this.digTotalIncomeAmount = digTotalIncomeAmount;
	}
	public double getDigTotalIncomeAmount() {
		return digTotalIncomeAmount;
	}
	public void setDigChildSupportPaymentAmount(double digChildSupportPaymentAmount) {
		this.digChildSupportPaymentAmount = digChildSupportPaymentAmount;
	}
	public double getDigChildSupportPaymentAmount() {
		return digChildSupportPaymentAmount;
	}
	public double getAsgPostAlimonyPaymentsIncomeAmount() {
		return asgPostAlimonyPaymentsIncomeAmount;
	}
	public void setAsgPostAlimonyPaymentsIncomeAmount(double asgPostAlimonyPaymentsIncomeAmount) {
		this.asgPostAlimonyPaymentsIncomeAmount = asgPostAlimonyPaymentsIncomeAmount;
	}
	public double getAsgBudgetNeedsStandardAmount() {
		return asgBudgetNeedsStandardAmount;
	}
	public void setAsgBudgetNeedsStandardAmount(double asgBudgetNeedsStandardAmount) {
		this.asgBudgetNeedsStandardAmount = asgBudgetNeedsStandardAmount;
	}
	public double getAsgPostNeedsStandardIncomeAmount() {
		return asgPostNeedsStandardIncomeAmount;
	}
	public void setAsgPostNeedsStandardIncomeAmount(double asgPostNeedsStandardIncomeAmount) {
		this.asgPostNeedsStandardIncomeAmount = asgPostNeedsStandardIncomeAmount;
	}
	/**
	 * Returns amountPerSponsoredAlien, declared near the end. It is not computed here from a total
	 * and countAliensSponsoredInAssistanceUnit, so it stays 0.0 until set.
	 */
	public double getAmountPerSponsoredAlien() {
		return amountPerSponsoredAlien;
	}
	public void setAmountPerSponsoredAlien(double amountPerSponsoredAlien) {
		this.amountPerSponsoredAlien = amountPerSponsoredAlien;
	}
	public double getAsgDeemedIncomeAmount() {
		return asgDeemedIncomeAmount;
	}
	public void setAsgDeemedIncomeAmount(double asgDeemedIncomeAmount) {
		this.asgDeemedIncomeAmount = asgDeemedIncomeAmount;
	}
	public double getPostEmploymentIncomeAmount() {
		return postEmploymentIncomeAmount;
	}
	public void setPostEmploymentIncomeAmount(double postEmploymentIncomeAmount) {
		this.postEmploymentIncomeAmount = postEmploymentIncomeAmount;
	}
	public void setPostEmploymentGrossIncomeAmount(double postEmploymentGrossIncomeAmount) {
		this.postEmploymentGrossIncomeAmount = postEmploymentGrossIncomeAmount;
	}
	public double getPostEmploymentGrossIncomeAmount() {
		return postEmploymentGrossIncomeAmount;
	}
	public void setCountAliensSponsoredInAssistanceUnit(long countAliensSponsoredInAssistanceUnit) {
		this.countAliensSponsoredInAssistanceUnit = countAliensSponsoredInAssistanceUnit;
	}
	public long getCountAliensSponsoredInAssistanceUnit() {
		return countAliensSponsoredInAssistanceUnit;
	}
	public void setNetSelfEmpIncomeAmount(double netSelfEmpIncomeAmount) {
		this.netSelfEmpIncomeAmount = netSelfEmpIncomeAmount;
	}
	public double getNetSelfEmpIncomeAmount() {
		return netSelfEmpIncomeAmount;
	}
	public double getEarnedIncomeDeductionAmount() {
		return earnedIncomeDeductionAmount;
	}
	public void setEarnedIncomeDeductionAmount(double earnedIncomeDeductionAmount) {
		this.earnedIncomeDeductionAmount = earnedIncomeDeductionAmount;
	}
	public double getAlimonyPaymentAmount() {
		return alimonyPaymentAmount;
	}
	public void setAlimonyPaymentAmount(double alimonyPaymentAmount) {
		this.alimonyPaymentAmount = alimonyPaymentAmount;
	}
	public double getChildSupportPaymentAmount() {
		return childSupportPaymentAmount;
	}
	public void setChildSupportPaymentAmount(double childSupportPaymentAmount) {
		this.childSupportPaymentAmount = childSupportPaymentAmount;
	}
	public double getWorkRelatedStandradExpenseAmount() {
		return workRelatedStandradExpenseAmount;
	}
	public void setWorkRelatedStandradExpenseAmount(double workRelatedStandradExpenseAmount) {
		this.workRelatedStandradExpenseAmount = workRelatedStandradExpenseAmount;
	}
	public double getMaxGrantAmount() {
		return maxGrantAmount;
	}
	public void setMaxGrantAmount(double maxGrantAmount) {
		this.maxGrantAmount = maxGrantAmount;
	}
	public void setPostEmploymentTestResult(EnumResult postEmploymentTestResult) {
		this.postEmploymentTestResult = postEmploymentTestResult;
	}
	public EnumResult getPostEmploymentTestResult() {
		return postEmploymentTestResult;
	}
	public void setCertifiedChildSupportAmount(double certifiedChildSupportAmount) {
		this.certifiedChildSupportAmount = certifiedChildSupportAmount;
	}
	public double getCertifiedChildSupportAmount() {
		return certifiedChildSupportAmount;
	}
	public void setTotalChildSupportTestCountableIncomeAmount(double totalChildSupportTestCountableIncomeAmount) {
		this.totalChildSupportTestCountableIncomeAmount = totalChildSupportTestCountableIncomeAmount;
	}
	public double getTotalChildSupportTestCountableIncomeAmount() {
		return totalChildSupportTestCountableIncomeAmount;
	}
	public void setChildSupportIncomeTestRequired(boolean childSupportIncomeTestRequired) {
		this.childSupportIncomeTestRequired = childSupportIncomeTestRequired;
	}
	public boolean isChildSupportIncomeTestRequired() {
		return childSupportIncomeTestRequired;
	}
	public void setChildSupportTestFailCount(long childSupportTestFailCount) {
		this.childSupportTestFailCount = childSupportTestFailCount;
	}
	public long getChildSupportTestFailCount() {
		return childSupportTestFailCount;
	}
	public void setChildSupportIncomeTestResult(EnumResult childSupportIncomeTestResult) {
		this.childSupportIncomeTestResult = childSupportIncomeTestResult;
	}
	public EnumResult getChildSupportIncomeTestResult() {
		return childSupportIncomeTestResult;
	}
	public void setReccomendedMonthlyGrantAmount(double reccomendedMonthlyGrantAmount) {
		this.reccomendedMonthlyGrantAmount = reccomendedMonthlyGrantAmount;
	}
	public double getReccomendedMonthlyGrantAmount() {
		return reccomendedMonthlyGrantAmount;
	}
	/**
	 * The parameter spelling differs from the field name, and the this-qualified assignment stores
	 * into postMinimumReccomendedGrantAmount.
	 */
	public void setPostMinimumReccomendedGrantAmount(double postMinimumReccomendedGrandAmount) {
		this.postMinimumReccomendedGrantAmount = postMinimumReccomendedGrandAmount;
	}
	public double getPostMinimumReccomendedGrantAmount() {
		return postMinimumReccomendedGrantAmount;
	}
	public void setPostProratedGrantAmount(double postProratedGrantAmount) {
		this.postProratedGrantAmount = postProratedGrantAmount;
	}
	public double getPostProratedGrantAmount() {
		return postProratedGrantAmount;
	}
	public void setFinalGrantAmount(double finalGrantAmount) {
		this.finalGrantAmount = finalGrantAmount;
	}
	public double getFinalGrantAmount() {
		return finalGrantAmount;
	}
	public void setPerCapitaTANFGrantAmount(double perCapitaTANFGrantAmount) {
		this.perCapitaTANFGrantAmount = perCapitaTANFGrantAmount;
	}
	public double getPerCapitaTANFGrantAmount() {
		return perCapitaTANFGrantAmount;
	}
	public void setGrantLeftOverAmount(double grantLeftOverAmount) {
		this.grantLeftOverAmount = grantLeftOverAmount;
	}
	public double getGrantLeftOverAmount() {
		return grantLeftOverAmount;
	}
	public void setPerCapitaRecoupmentAmount(double perCapitaRecoupmentAmount) {
		this.perCapitaRecoupmentAmount = perCapitaRecoupmentAmount;
	}
	public double getPerCapitaRecoupmentAmount() {
		return perCapitaRecoupmentAmount;
	}
	public void setRecoupmentLeftOverAmount(double recoupmentLeftOverAmount) {
		this.recoupmentLeftOverAmount = recoupmentLeftOverAmount;
	}
	public double getRecoupmentLeftOverAmount() {
		return recoupmentLeftOverAmount;
	}
	public void setBenefitStandardTestResult(EnumResult benefitStandardTestResult) {
		this.benefitStandardTestResult = benefitStandardTestResult;
	}
	public EnumResult getBenefitStandardTestResult() {
		return benefitStandardTestResult;
	}
	public void setPaymentStandardTestResult(EnumResult paymentStandardTestResult) {
		this.paymentStandardTestResult = paymentStandardTestResult;
	}
	public EnumResult getPaymentStandardTestResult() {
		return paymentStandardTestResult;
	}
	public void setUnmetNeedsAmount(double unmetNeedsAmount) {
		this.unmetNeedsAmount = unmetNeedsAmount;
	}
	public double getUnmetNeedsAmount() {
		return unmetNeedsAmount;
	}
	/**
	 * Takes a long, unlike the double NMI needs deduction standards. A caller holding a double
	 * must cast, which truncates toward zero: 12.9 becomes 12 and -12.9 becomes -12.
	 */
	public void setDigIndividualsNeedsDeduction(long digIndividualsNeedsDeduction) {
		this.digIndividualsNeedsDeduction = digIndividualsNeedsDeduction;
	}
	public long getDigIndividualsNeedsDeduction() {
		return digIndividualsNeedsDeduction;
	}
	public void setAsgIndividualsNeedsDeduction(long asgIndividualsNeedsDeduction) {
		this.asgIndividualsNeedsDeduction = asgIndividualsNeedsDeduction;
	}
	public long getAsgIndividualsNeedsDeduction() {
		return asgIndividualsNeedsDeduction;
	}
	public double getDigEarnedIncomeAmount() {
		return digEarnedIncomeAmount;
	}
	public void setDigEarnedIncomeAmount(double digEarnedIncomeAmount) {
		this.digEarnedIncomeAmount = digEarnedIncomeAmount;
	}
	public double getDigPostPaymentsIncomeAmount() {
		return digPostPaymentsIncomeAmount;
	}
	public void setDigPostPaymentsIncomeAmount(double digPostPaymentsIncomeAmount) {
		this.digPostPaymentsIncomeAmount = digPostPaymentsIncomeAmount;
	}
	public double getDigPostAlimonyIncomeAmount() {
		return digPostAlimonyIncomeAmount;
	}
	public void setDigPostAlimonyIncomeAmount(double digPostAlimonyIncomeAmount) {
		this.digPostAlimonyIncomeAmount = digPostAlimonyIncomeAmount;
	}
	public double getDigPostChildSupportIncomeAmount() {
		return digPostChildSupportIncomeAmount;
	}
	public void setDigPostChildSupportIncomeAmount(double digPostChildSupportIncomeAmount) {
		this.digPostChildSupportIncomeAmount = digPostChildSupportIncomeAmount;
	}
	public double getDigBudgetNeedsStandardAmount() {
		return digBudgetNeedsStandardAmount;
	}
	public void setDigBudgetNeedsStandardAmount(double digBudgetNeedsStandardAmount) {
		this.digBudgetNeedsStandardAmount = digBudgetNeedsStandardAmount;
	}
	public double getDigDeemedIncomeAmount() {
		return digDeemedIncomeAmount;
	}
	public void setDigDeemedIncomeAmount(double digDeemedIncomeAmount) {
		this.digDeemedIncomeAmount = digDeemedIncomeAmount;
	}
	public void setRemainingFarmLossAmount(double remainingFarmLossAmount) {
		this.remainingFarmLossAmount = remainingFarmLossAmount;
	}
	public double getRemainingFarmLossAmount() {
		return remainingFarmLossAmount;
	}
	public void setDigSelfEmploymentIncomeAmount(double digSelfEmploymentIncomeAmount) {
		this.digSelfEmploymentIncomeAmount = digSelfEmploymentIncomeAmount;
	}
	public double getDigSelfEmploymentIncomeAmount() {
		return digSelfEmploymentIncomeAmount;
	}
	public void setDigAlimonyPaymentAmount(double digAlimonyPaymentAmount) {
		this.digAlimonyPaymentAmount = digAlimonyPaymentAmount;
	}
	public double getDigAlimonyPaymentAmount() {
		return digAlimonyPaymentAmount;
	}
	public void setAsgSelfEmploymentIncomeAmount(double asgSelfEmploymentIncomeAmount) {
		this.asgSelfEmploymentIncomeAmount = asgSelfEmploymentIncomeAmount;
	}
	public double getAsgSelfEmploymentIncomeAmount() {
		return asgSelfEmploymentIncomeAmount;
	}
	public double getDigWorkExpenseDisregardStandard() {
		return digWorkExpenseDisregardStandard;
	}
	public void setDigWorkExpenseDisregardStandard(double digWorkExpenseDisregardStandard) {
		this.digWorkExpenseDisregardStandard = digWorkExpenseDisregardStandard;
	}
	public double getDigTotalEarnedIncomeAmount() {
		return digTotalEarnedIncomeAmount;
	}
	public void setDigTotalEarnedIncomeAmount(double digTotalEarnedIncomeAmount) {
		this.digTotalEarnedIncomeAmount = digTotalEarnedIncomeAmount;
	}
	public double getDigTotalCountableIncome() {
		return digTotalCountableIncome;
	}
	public void setDigTotalCountableIncome(double digTotalCountableIncome) {
		this.digTotalCountableIncome = digTotalCountableIncome;
	}
	public double getDigNMINeedsDeductionStandard() {
		return digNMINeedsDeductionStandard;
	}
	public void setDigNMINeedsDeductionStandard(double digNMINeedsDeductionStandard) {
		this.digNMINeedsDeductionStandard = digNMINeedsDeductionStandard;
	}
	public void setAsgWorkExpenseDisregardStandard(double asgWorkExpenseDisregardStandard) {
		this.asgWorkExpenseDisregardStandard = asgWorkExpenseDisregardStandard;
	}
	public double getAsgWorkExpenseDisregardStandard() {
		return asgWorkExpenseDisregardStandard;
	}
	public double getAsgTotalEarnedIncomeAmount() {
		return asgTotalEarnedIncomeAmount;
	}
	public void setAsgTotalEarnedIncomeAmount(double asgTotalEarnedIncomeAmount) {
		this.asgTotalEarnedIncomeAmount = asgTotalEarnedIncomeAmount;
	}
	public double getAsgTotalCountableIncomeAmount() {
		return asgTotalCountableIncomeAmount;
	}
	public void setAsgTotalCountableIncomeAmount(double asgTotalCountableIncomeAmount) {
		this.asgTotalCountableIncomeAmount = asgTotalCountableIncomeAmount;
	}
	public double getAsgPostChildSupportIncomeAmount() {
		return asgPostChildSupportIncomeAmount;
	}
	public void setAsgPostChildSupportIncomeAmount(double asgPostChildSupportIncomeAmount) {
		this.asgPostChildSupportIncomeAmount = asgPostChildSupportIncomeAmount;
	}
	public double getAsgNMINeedsDeductionStandard() {
		return asgNMINeedsDeductionStandard;
	}
	public void setAsgNMINeedsDeductionStandard(double asgNMINeedsDeductionStandard) {
		this.asgNMINeedsDeductionStandard = asgNMINeedsDeductionStandard;
	}
	public void setEarnedIncomeAmount(double earnedIncomeAmount) {
		this.earnedIncomeAmount = earnedIncomeAmount;
	}
	public double getEarnedIncomeAmount() {
		return earnedIncomeAmount;
	}
	public void setSelfEmploymentIncomeAmount(double selfEmploymentIncomeAmount) {
		this.selfEmploymentIncomeAmount = selfEmploymentIncomeAmount;
	}
	public double getSelfEmploymentIncomeAmount() {
		return selfEmploymentIncomeAmount;
	}
	public double getTotalEarnedIncome() {
		return totalEarnedIncome;
	}
	public void setTotalEarnedIncome(double totalEarnedIncome) {
		this.totalEarnedIncome = totalEarnedIncome;
	}
	public double getWorkExpenseDisregardStandard() {
		return workExpenseDisregardStandard;
	}
	public void setWorkExpenseDisregardStandard(double workExpenseDisregardStandard) {
		this.workExpenseDisregardStandard = workExpenseDisregardStandard;
	}
	public double getEarnedIncomePostWorkExpenseDisregard() {
		return earnedIncomePostWorkExpenseDisregard;
	}
	public void setEarnedIncomePostWorkExpenseDisregard(double earnedIncomePostWorkExpenseDisregard) {
		this.earnedIncomePostWorkExpenseDisregard = earnedIncomePostWorkExpenseDisregard;
	}
	public double getWorkExpenseDisregardPercent() {
		return workExpenseDisregardPercent;
	}
	public void setWorkExpenseDisregardPercent(double workExpenseDisregardPercent) {
		this.workExpenseDisregardPercent = workExpenseDisregardPercent;
	}
	public double getTotalWorkExpenseDisregardPercentAmount() {
		return totalWorkExpenseDisregardPercentAmount;
	}
	/**
	 * The parameter names here and in the next two setters differ from their fields, but each
	 * this-qualified assignment stores into the field named after this.
	 */
	public void setTotalWorkExpenseDisregardPercentAmount(double totalWorkExpenseDiregardPercentAmount) {
		this.totalWorkExpenseDisregardPercentAmount = totalWorkExpenseDiregardPercentAmount;
	}
	public double getNetEarnedIncomeAmount() {
		return netEarnedIncomeAmount;
	}
	public void setNetEarnedIncomeAmount(double netEarnedIncome) {
		this.netEarnedIncomeAmount = netEarnedIncome;
	}
	public double getPostDependentCareEarnedIncomeAmount() {
		return postDependentCareEarnedIncomeAmount;
	}
	public void setPostDependentCareEarnedIncomeAmount(double postdependentCareEarnedIncomeAmount) {
		this.postDependentCareEarnedIncomeAmount = postdependentCareEarnedIncomeAmount;
	}
	public void setTotalDependentCareDeductionAmount(double totalDependentCareDeductionAmount) {
		this.totalDependentCareDeductionAmount = totalDependentCareDeductionAmount;
	}
	public double getTotalDependentCareDeductionAmount() {
		return totalDependentCareDeductionAmount;
	}
	public void setGrossUnearnedIncomeAmount(double grossUnearnedIncomeAmount) {
		this.grossUnearnedIncomeAmount = grossUnearnedIncomeAmount;
	}
	public double getGrossUnearnedIncomeAmount() {
		return grossUnearnedIncomeAmount;
	}
	public void setNetCountableIncomeAmount(double netCountableIncomeAmount) {
		this.netCountableIncomeAmount = netCountableIncomeAmount;
	}
	public double getNetCountableIncomeAmount() {
		return netCountableIncomeAmount;
	}
	public void setProratedDays(long proratedDays) {
		this.proratedDays = proratedDays;
	}
	public long getProratedDays() {
		return proratedDays;
	}
	public double getAsgPaymentDependentsOutsideHomeAmount() {
		return asgPaymentDependentsOutsideHomeAmount;
	}
	public void setAsgPaymentDependentsOutsideHomeAmount(double asgPaymentDependentsOutsideHomeAmount) {
		this.asgPaymentDependentsOutsideHomeAmount = asgPaymentDependentsOutsideHomeAmount;
	}
	public double getDigPaymentDependentsOutsideHomeAmount() {
		return digPaymentDependentsOutsideHomeAmount;
	}
	public void setDigPaymentDependentsOutsideHomeAmount(double digPaymentDependentsOutsideHomeAmount) {
		this.digPaymentDependentsOutsideHomeAmount = digPaymentDependentsOutsideHomeAmount;
	}
	public boolean isNetCountableIncomeLessEqualToBenefitStd() {
		return netCountableIncomeLessEqualToBenefitStd;
	}
	public void setNetCountableIncomeLessEqualToBenefitStd(boolean netCountableIncomeLessEqualToBenefitStd) {
		this.netCountableIncomeLessEqualToBenefitStd = netCountableIncomeLessEqualToBenefitStd;
	}
	public boolean isNetCountableIncomeLessEqualToPaymentStd() {
		return netCountableIncomeLessEqualToPaymentStd;
	}
	public void setNetCountableIncomeLessEqualToPaymentStd(boolean netCountableIncomeLessEqualToPaymentStd) {
		this.netCountableIncomeLessEqualToPaymentStd = netCountableIncomeLessEqualToPaymentStd;
	}
	public boolean isGrossCountableIncomeLessEqualToGMIStd() {
		return grossCountableIncomeLessEqualToGMIStd;
	}
	public void setGrossCountableIncomeLessEqualToGMIStd(boolean grossCountableIncomeLessEqualToGMIStd) {
		this.grossCountableIncomeLessEqualToGMIStd = grossCountableIncomeLessEqualToGMIStd;
	}
	/**
	 * Returns the flag only; nothing here checks whether the dig amounts have actually been filled
	 * in.
	 */
	public boolean isDigBucketsBuild() {
		return digBucketsBuild;
	}
	public void setDigBucketsBuild(boolean digBucketsBuild) {
		this.digBucketsBuild = digBucketsBuild;
	}
	/**
	 * This flag and childSupportTestTwoMonthResult are declared further down. Both default to
	 * false and are not derived from the child support amounts or from childSupportTestFailCount.
	 */
	public boolean isChildSupportIncomeLessThanNetBenefitAmount() {
		return childSupportIncomeLessThanNetBenefitAmount;
	}
	public void setChildSupportIncomeLessThanNetBenefitAmount(boolean childSupportIncomeLessThanNetBenefitAmount) {
		this.childSupportIncomeLessThanNetBenefitAmount = childSupportIncomeLessThanNetBenefitAmount;
	}
	public boolean isChildSupportTestTwoMonthResult() {
		return childSupportTestTwoMonthResult;
	}
	public void setChildSupportTestTwoMonthResult(boolean childSupportTestTwoMonthResult) {
		this.childSupportTestTwoMonthResult = childSupportTestTwoMonthResult;
	}
	/**
	 * Returns the stored String reference as is, which can be null.
	 */
	public String getMagiFPLlimit() {
		return magiFPLlimit;
	}
	public void setMagiFPLlimit(String magiFPLlimit) {
		this.magiFPLlimit = magiFPLlimit;
	}

	/**
	 * Stored as long, so fractional deductions cannot be held. It is separate from
	 * digNMINeedsDeductionStandard and asgNMINeedsDeductionStandard, which are doubles.
	 */
	private long digIndividualsNeedsDeduction;
	private long asgIndividualsNeedsDeduction;
	private double amountPerSponsoredAlien;
	private boolean asgBucketsBuild;
	private boolean childSupportIncomeLessThanNetBenefitAmount;
	private boolean childSupportTestTwoMonthResult;
	/**
	 * These fields are public yet also have accessors, so direct access and the getter and setter
	 * reach the same storage. A write through either path is seen by the other.
	 */
	public double totalSpecialItemOfNeed;
	/**
	 * Starts at EnumResult.NA like the five result fields above. Because it is public, code can
	 * assign null directly without going through setNetIncomeTestResult.
	 */
	public EnumResult netIncomeTestResult = EnumResult.NA;
	public double calculatedMonthlyAllotmentAmount;
	public double applicationDateProratedAmount;
	/**
	 * An int count that is separate from the other child counts. Nothing here checks that it stays
	 * within noOfChildInCG or countOfChildrenInAssistanceUnit.
	 */
	public int numberOfBenefitCapChildren;
	public double sanctionWorkRequirementDeduction;

	public double getSanctionWorkRequirementDeduction() {
		return sanctionWorkRequirementDeduction;
	}
	public void setSanctionWorkRequirementDeduction(double sanctionWorkRequirementDeduction) {
		this.sanctionWorkRequirementDeduction = sanctionWorkRequirementDeduction;
	}
	public int getNumberOfBenefitCapChildren() {
		return numberOfBenefitCapChildren;
	}
	public void setNumberOfBenefitCapChildren(int numberOfBenefitCapChildren) {
		this.numberOfBenefitCapChildren = numberOfBenefitCapChildren;
	}
	public double getApplicationDateProratedAmount() {
		return applicationDateProratedAmount;
	}
	public void setApplicationDateProratedAmount(double applicationDateProratedAmount) {
		this.applicationDateProratedAmount = applicationDateProratedAmount;
	}
	public EnumResult getNetIncomeTestResult() {
		return netIncomeTestResult;
	}
	public void setNetIncomeTestResult(EnumResult netIncomeTestResult) {
		this.netIncomeTestResult = netIncomeTestResult;
	}
	/**
	 * Despite the is prefix, this returns the double totalSpecialItemOfNeed, so callers must use
	 * this exact method name to read it through an accessor.
	 */
	public double isTotalSpecialItemOfNeed() {
		return totalSpecialItemOfNeed;
	}
	public void setTotalSpecialItemOfNeed(double totalSpecialItemOfNeed) {
		this.totalSpecialItemOfNeed = totalSpecialItemOfNeed;
	}
	public double getCalculatedMonthlyAllotmentAmount() {
		return calculatedMonthlyAllotmentAmount;
	}
	public void setCalculatedMonthlyAllotmentAmount(double calculatedMonthlyAllotmentAmount) {
		this.calculatedMonthlyAllotmentAmount = calculatedMonthlyAllotmentAmount;
	}
	/**
	 * These Pap counts are int and independent of the other adult and child counts, and each is
	 * changed only by its own setter.
	 */
	private int numberOfAdultPapIndividuals;
	private int numberOfChildPapIndividuals;
	public int getNumberOfAdultPapIndividuals() {
		return numberOfAdultPapIndividuals;
	}
	public void setNumberOfAdultPapIndividuals(int numberOfAdultPapIndividuals) {
		this.numberOfAdultPapIndividuals = numberOfAdultPapIndividuals;
	}
	public int getNumberOfChildPapIndividuals() {
		return numberOfChildPapIndividuals;
	}
	public void setNumberOfChildPapIndividuals(int numberOfChildPapIndividuals) {
		this.numberOfChildPapIndividuals = numberOfChildPapIndividuals;
	}
	/**
	 * The sanction counts are stored as given. sanctionWorkRequirementDeduction is not worked out
	 * from them here.
	 */
	private int numberOfAdultSanctionIndividuals;
	private int numberOfChildSanctionIndividuals;
	public int getNumberOfAdultSanctionIndividuals() {
		return numberOfAdultSanctionIndividuals;
	}
	public void setNumberOfAdultSanctionIndividuals(int numberOfAdultSanctionIndividuals) {
		this.numberOfAdultSanctionIndividuals = numberOfAdultSanctionIndividuals;
	}
	public int getNumberOfChildSanctionIndividuals() {
		return numberOfChildSanctionIndividuals;
	}
	public void setNumberOfChildSanctionIndividuals(int numberOfChildSanctionIndividuals) {
		this.numberOfChildSanctionIndividuals = numberOfChildSanctionIndividuals;
	}
	

}

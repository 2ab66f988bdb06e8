package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.Iterator;

/**
 * Per-person working state for a filing unit. It holds flags, amounts, codes and lists, and every
 * accessor here is a plain read or write with no validation, rounding or cross-field update.
 * Because it is Serializable, default serialization writes every non-static, non-transient field
 * below. Any object held in them, such as the Person, the PersonPraDetail and the list elements,
 * must itself be serializable or writing fails with NotSerializableException.
 *
 * Per-person state for one member of a filing unit: the wrapped Person, inclusion and status
 * codes, resource and income figures, and many eligibility switches. It is Serializable with no
 * serialVersionUID, so the id is computed from the class shape and changes whenever fields are
 * added or removed. Every non-transient field type must itself be serializable for writing to
 * succeed.
 *
 * Serializable value object carrying one person's eligibility flags, codes, resource amounts and
 * income amounts. Apart from setDisqualifyPerson, every setter stores its argument as given, with
 * no validation or derived updates.
 *
 * Per-person record within a filing unit. It holds the person's participation status, eligibility
 * markers, employment-services and WoRC details, and the income, expense and child support amounts
 * that eligibility steps compute. Amounts are stored as given, with no rounding, sign or range
 * checks, so callers own their scale. Because the class is Serializable, the Person and penalty
 * objects it references must be serializable too, or writing an instance fails at runtime.
 *
 * Per-person working values for one filing unit. No setter validates, so nulls, negative amounts
 * and out-of-range codes are stored exactly as given. With no serialVersionUID declared, Java
 * computes the serialized form's identifier from the class structure. Adding, removing or retyping
 * a member therefore makes previously serialized instances unreadable.
 *
 * Per-person eligibility state inside a filing unit, plus builders that append penalty and
 * pending-reason records for this person. Because the class is Serializable, every field type held
 * here has to be serializable too.
 *
 * Per-person data object within a filing unit, carrying income amounts, eligibility flags,
 * missing-info entries and penalty updates. As a Serializable type, every field's type also has to
 * be serializable for an instance to be written out.
 *
 * Per-person working state used during filing unit eligibility runs. Several methods change the
 * person's allowable activity list and hours in place, so their call order affects the results.
 * Because the class is Serializable, serialization fails unless Person and the other object fields
 * can also be serialized.
 */
public class FilingUnitPerson implements Serializable {

	/**
	 * Public boolean switches like these start false and can be changed either directly on the
	 * field or through an is/set pair where one exists; both routes hit the same storage.
	 * var6000_143 and var6000_193 have no accessors in this class, so they are reachable only
	 * through the field itself.
	 */
	public boolean var6000_115;
    public boolean var6000_143;
	public boolean var6000_145;
    public boolean var6000_193;
    /**
     * These amounts are floats, with about seven significant digits. Mixing them with the double
     * amounts widens them, but it does not bring back precision already lost.
     *
	 * Float amounts keep about seven significant digits, fewer than the double amounts elsewhere
	 * in this class. Moving a value between the two types can change it slightly.
     */
    private float legallyObligatedAmt;

	/**
	 * Stores the float as passed, with no rounding or sign check; a negative obligation is kept as
	 * is and read back unchanged by the getter below.
	 */
	public void setLegallyObligatedAmt(float legallyObligatedAmt) {
		this.legallyObligatedAmt = legallyObligatedAmt;
	}

	public float getLegallyObligatedAmt() {
		return legallyObligatedAmt;
	}
    /**
     * Like the other float amounts here, starts at 0.0f and keeps no record of whether it was ever
     * set, so an unset value and a real zero read the same.
     */
    private float expenseAmt;

	public void setExpenseAmt(float expenseAmt) {
		this.expenseAmt = expenseAmt;
	}

	public float getExpenseAmt() {
		return expenseAmt;
	}
    /**
     * Another float amount that starts at 0.0f; callers mixing it with the double totals elsewhere
     * in the class widen it at the point of use.
     */
    private float utilExpAmt;

	public void setUtilExpAmt(float utilExpAmt) {
		this.utilExpAmt = utilExpAmt;
	}

	public float getUtilExpAmt() {
		return utilExpAmt;
	}
    /**
     * Float total that starts at 0.0f and is written only through its setter; nothing in this
     * class sums into it.
     */
    private float totOthrDCRcvdAmt;

	public void setTotOthrDCRcvdAmt(float totOthrDCRcvdAmt) {
		this.totOthrDCRcvdAmt = totOthrDCRcvdAmt;
	}

	public float getTotOthrDCRcvdAmt() {
		return totOthrDCRcvdAmt;
	}

	/**
	 * Reads exemptIncSw, which is declared much further down; Java lets methods refer to fields
	 * declared later in the class body, so the placement has no effect on behaviour.
	 */
	public boolean isExemptIncSw() {
		return exemptIncSw;
	}

	public void setExemptIncSw(boolean exemptIncSw) {
		this.exemptIncSw = exemptIncSw;
	}
    /**
     * Float amount kept on its own; setting it does not touch totalMedicalExpenseAmount or
     * medExpAmt, which are separate double fields.
     */
    private float recurringMedExp;

	public void setRecurringMedExp(float recurringMedExp) {

		this.recurringMedExp = recurringMedExp;
	}

	public float getRecurringMedExp() {
		
		return recurringMedExp;
	}

	/**
	 * The parameter is named avgEarnInc but the value lands in avgSEIncAmt, a double declared near
	 * the end of the class; the getter below returns that same field.
	 */
	public void setAvgSEIncAmt(double avgEarnInc) {
		this.avgSEIncAmt = avgEarnInc;
	}

	public double getAvgSEIncAmt() {
		return avgSEIncAmt;
	}
    /**
     * Eligibility switch that starts false and is changed only through its setter; no method in
     * this class derives it from other fields.
     */
    private boolean eligibleForTANFInfoAndReferralServices;

	public boolean isEligibleForTANFInfoAndReferralServices() {
		return eligibleForTANFInfoAndReferralServices;
	}

	public void setEligibleForTANFInfoAndReferralServices(boolean eligibleForTANFInfoAndReferralServices) {
		this.eligibleForTANFInfoAndReferralServices = eligibleForTANFInfoAndReferralServices;
	}
    /**
     * Holds a precomputed test result; nothing here runs the income test, so the flag stays false
     * until a caller stores the outcome.
     */
    private boolean netIncomeTest100PercentFPL;

	public boolean isNetIncomeTest100PercentFPL() {
		return netIncomeTest100PercentFPL;
	}

	public void setNetIncomeTest100PercentFPL(boolean netIncomeTest100PercentFPL) {
		this.netIncomeTest100PercentFPL = netIncomeTest100PercentFPL;
	}

	/**
	 * Starts at the enum's NULL constant rather than Java null, so equals checks against a
	 * constant work before the first set. etRegEndDt below has no initializer and starts null.
	 */
	private EnumTypes.EnumJobsGoodCause jobsGoodExmpCause = EnumTypes.EnumJobsGoodCause.NULL;
	private Date etRegEndDt;
	/**
	 * Public switches declared here have is/set pairs further down, so they can be written either
	 * way with the same effect.
	 */
	public boolean var6000_177;
	public boolean var6000_180;
	public boolean var6000_811;

	/**
	 * Returns the stored Date reference itself, so a caller that mutates the returned Date changes
	 * this person's value as well.
	 */
	public Date getEtRegEndDt() {
		return etRegEndDt;
	}
	public void setEtRegEndDt(Date etRegEndDt) {
		this.etRegEndDt = etRegEndDt;
	}

	/**
	 * Returns NULL, not Java null, until a setter stores something else; passing null to the
	 * setter below removes that guarantee.
	 */
	public EnumTypes.EnumJobsGoodCause getJobsGoodExmpCause() {
		return jobsGoodExmpCause;
	}

	public void setJobsGoodExmpCause(EnumTypes.EnumJobsGoodCause jobsGoodExmpCause) {
		this.jobsGoodExmpCause = jobsGoodExmpCause;
	}
    /**
     * Public field with its own accessor pair; both the field and the pair read and write the same
     * boolean.
     */
    public boolean var6000_112;

	public boolean isVar6000_112() {
		return var6000_112;
	}
	
	public void setVar6000_112(boolean var6000_112) {
		this.var6000_112 = var6000_112;
	}
    /**
     * Its setter sits further down, after the budget and date fields, and takes a parameter named
     * c132; both write this same field.
     */
    public boolean var6000_132;

	public boolean isVar6000_132() {
		return var6000_132;
	}
    /**
     * These switches have is/set pairs lower in the class whose parameters use short names such as
     * c137; those setters assign the same fields.
     */
    public boolean var6000_137;
    public boolean var6000_157;
    public boolean var6000_172;
    public boolean var6000_176;
    public boolean var6000_176_1;

	/**
	 * var6000_176_1 is a separate field from var6000_176; setting one leaves the other unchanged.
	 */
	public boolean isVar6000_176_1() {
		return var6000_176_1;
	}

	public void setVar6000_176_1(boolean var6000_176_1) {
		this.var6000_176_1 = var6000_176_1;
	}
    public boolean var6000_190;
    public boolean var6000_240;

	/**
	 * Plain accessor pair for a public field; the setter does nothing beyond the assignment.
	 */
	public boolean isVar6000_240() {
		return var6000_240;
	}

	public void setVar6000_240(boolean var6000_240) {
		
		this.var6000_240 = var6000_240;
	}

	/**
	 * Created eagerly, so each instance starts with its own empty budget object, not null.
	 *
	 * Created eagerly, so the getter returns null only after null has been passed to the setter.
	 */
	private FilingUnitDeemedBudget filingUnitDeemedBudget = new  FilingUnitDeemedBudget();

	/*
	 * Eligibility end dt
	 */
	private Date eligibilityEndDt;

	/**
	 * Assigns through the parameter c132 without this., which works because the parameter name
	 * differs from the field name.
	 */
	public void setVar6000_132(boolean c132) {
		var6000_132 = c132;
	}

	public boolean isVar6000_137() {
		return var6000_137;
	}

	/**
	 * Writes var6000_137 directly; the pattern repeats for the c157, c172, c176, c190, c177 and
	 * c180 setters that follow.
	 */
	public void setVar6000_137(boolean c137) {
		var6000_137 = c137;
	}

	public boolean isVar6000_157() {
		return var6000_157;
	}

	public void setVar6000_157(boolean c157) {
		var6000_157 = c157;
	}

	public boolean isVar6000_172() {
		return var6000_172;
	}

	public void setVar6000_172(boolean c172) {
		var6000_172 = c172;
	}

	public boolean isVar6000_176() {
		return var6000_176;
	}

	public void setVar6000_176(boolean c176) {
		var6000_176 = c176;
	}

	public boolean isVar6000_190() {
		return var6000_190;
	}

	public void setVar6000_190(boolean c190) {
		var6000_190 = c190;
	}

	public boolean isVar6000_177() {
		return var6000_177;
	}

	public void setVar6000_177(boolean c177) {
		var6000_177 = c177;
	}

	public boolean isVar6000_180() {
		return var6000_180;
	}

	public void setVar6000_180(boolean c180) {
		var6000_180 = c180;
	}

	/**
	 * Returns whatever Date was last stored, or null if none was; there is no default date for
	 * this field, unlike negativeActionDt.
	 */
	public Date getEligibilityEndDt() {
		return eligibilityEndDt;
	}

	public void setEligibilityEndDt(Date eligibilityEndDt) {
		this.eligibilityEndDt = eligibilityEndDt;
	}

	/**
	 * Reads standardExpense, declared later among the flag fields; it starts at 0.0 and changes
	 * only through the setter below.
	 */
	public double getStandardExpense() {
		return standardExpense;
	}

	public void setStandardExpense(double standardExpense) {
		this.standardExpense = standardExpense;
	}

	/**
	 * Reads a total that is stored as given; nothing in this class adds the individual expense
	 * amounts into it.
	 */
	public double getTotalAdditionalExpenseAmount() {
		return totalAdditionalExpenseAmount;
	}

	public void setTotalAdditionalExpenseAmount(double totalAdditionalExpenseAmount) {
		this.totalAdditionalExpenseAmount = totalAdditionalExpenseAmount;
	}

	
	/**
	 * Returns the budget object held here, which is the eagerly created instance unless the setter
	 * below replaced it.
	 */
	public FilingUnitDeemedBudget getFilingUnitDeemedBudget() {
		return filingUnitDeemedBudget;
	}

	public void setFilingUnitDeemedBudget(FilingUnitDeemedBudget filingUnitDeemedBudget) {
		this.filingUnitDeemedBudget = filingUnitDeemedBudget;
	}

	public boolean isVar6000_811() {
		return var6000_811;
	}

	public void setVar6000_811(boolean var6000_811) {
		this.var6000_811 = var6000_811;
	}

	/**
	 * Reads a switch declared near the end of the class; it starts false and is changed only
	 * through the setter below.
	 */
	public boolean isStepMinorParentBudgetingApplicable() {
		return stepMinorParentBudgetingApplicable;
	}
	public void setStepMinorParentBudgetingApplicable( boolean stepMinorParentBudgetingApplicable ) {
		this.stepMinorParentBudgetingApplicable = stepMinorParentBudgetingApplicable;
	}

	/**
	 * A long field that starts at 0; the setter takes any long, including zero or negative sizes,
	 * without a check.
	 */
	public long getBudgetUnitSize() {
		return budgetUnitSize;
	}
	public void setBudgetUnitSize( long budgetUnitSize ) {
		this.budgetUnitSize = budgetUnitSize;
	}
	public char getTprSw() {
		return tprSw;
	}
	public void setTprSw( char tprSw ) {
		this.tprSw = tprSw;
	}
	/**
	 * A String that starts null, unlike vclTypeCode which starts as an empty string; callers
	 * calling methods on it must allow for null.
	 */
	public String getStepParent6MonthIncomeDisregard() {
		return stepParent6MonthIncomeDisregard;
	}
	public void setStepParent6MonthIncomeDisregard( String stepParent6MonthIncomeDisregard ) {
		this.stepParent6MonthIncomeDisregard = stepParent6MonthIncomeDisregard;
	}

	/**
	 * Accessors for the var5030 switches follow the same plain pattern; var5030_415 is declared
	 * with these fields but has no accessor pair, so it is reached only through the public field.
	 */
	public boolean isVar5030_070() {
		return var5030_070;
	}

	public void setVar5030_070(boolean var5030_070) {
		this.var5030_070 = var5030_070;
	}

	public boolean isVar5030_075() {
		return var5030_075;
	}

	public void setVar5030_075(boolean var5030_075) {
		this.var5030_075 = var5030_075;
	}

	public boolean isVar5030_080() {
		return var5030_080;
	}

	public void setVar5030_080(boolean var5030_080) {
		this.var5030_080 = var5030_080;
	}

	public boolean isVar5030_085() {
		return var5030_085;
	}

	public void setVar5030_085(boolean var5030_085) {
		this.var5030_085 = var5030_085;
	}

	public boolean isVar5030_090() {
		return var5030_090;
	}

	public void setVar5030_090(boolean var5030_090) {
		this.var5030_090 = var5030_090;
	}

	public boolean isVar5030_410() {
		return var5030_410;
	}

	public void setVar5030_410(boolean var5030_410) {
		this.var5030_410 = var5030_410;
	}

	public boolean isVar5030_411() {
		return var5030_411;
	}

	public void setVar5030_411(boolean var5030_411) {
		this.var5030_411 = var5030_411;
	}

	public boolean isVar5030_416() {
		return var5030_416;
	}

	public void setVar5030_416(boolean var5030_416) {
		this.var5030_416 = var5030_416;
	}

	public boolean isVar5030_417() {
		return var5030_417;
	}

	public void setVar5030_417(boolean var5030_417) {
		this.var5030_417 = var5030_417;
	}

	public boolean isVar5030_440() {
		return var5030_440;
	}

	public void setVar5030_440(boolean var5030_440) {
		this.var5030_440 = var5030_440;
	}

	public boolean isVar5030_451A() {
		return var5030_451A;
	}

	public void setVar5030_451A(boolean var5030_451A) {
		this.var5030_451A = var5030_451A;
	}

	/**
	 * Starts false, as do requiredForJobsProgram and jobsNotApplicable; the three are independent,
	 * so setting one does not clear the others.
	 */
	private boolean exemptFromJobsProgram= false;
	public boolean isExemptFromJobsProgram() {
		return exemptFromJobsProgram;
	}
	public void setExemptFromJobsProgram(boolean exemptFromJobsProgram) {
		this.exemptFromJobsProgram = exemptFromJobsProgram;
	}

		private boolean requiredForJobsProgram = false;
	public boolean isRequiredForJobsProgram() {
		return requiredForJobsProgram;
	}
	public void setRequiredForJobsProgram(boolean requiredForJobsProgram) {
		this.requiredForJobsProgram = requiredForJobsProgram;
	}

	/**
	 * Its accessor pair appears further down, after the living arrangement field, and does a plain
	 * read and write of this field.
	 */
	private boolean jobsNotApplicable = false;
	/**
	 * Public switch with no accessor pair in this class, so it is read and written only through
	 * the field.
	 */
	public boolean var2000_730;

		/**
		 * Public field with an accessor pair; firstEligibleChild and eligibleChild below are
		 * separate flags and neither setter touches the other.
		 */
		public boolean firstEligibleChild = false; 
		public boolean isFirstEligibleChild() {
			return firstEligibleChild;
		}
		public void setFirstEligibleChild(boolean firstEligibleChild) {
			this.firstEligibleChild = firstEligibleChild;
		}

		public boolean eligibleChild=false;
		
		public boolean isEligibleChild() {
			return eligibleChild;
		}
		public void setEligibleChild(boolean eligibleChild) {
			this.eligibleChild = eligibleChild;
		}

		/**
		 * Reads temporaryAbsence, declared further down without an initializer, so it starts
		 * false.
		 */
		public boolean isTemporaryAbsence() {
			return temporaryAbsence;
		}
		public void setTemporaryAbsence(boolean temporaryAbsence) {
			this.temporaryAbsence = temporaryAbsence;
		}	
		/**
		 * Private switch behind the isCareTeker and setCareTeker pair below; the spelling is part
		 * of the accessor names, so renaming the field alone leaves those names as they are.
		 */
		private boolean careTeker=false;
		/**
		 * These public CCAP switches have no accessor pairs in this class and are read and written
		 * only through the fields.
		 */
		public boolean var3000_020_CCAP ; 
	    public boolean var3000_050_CCAP ;
	    public boolean var3000_040_CCAP ;
	    public boolean var3000_060_CCAP ;
		
		public boolean isCareTeker() {
			return careTeker;
		}
		public void setCareTeker(boolean careTeker) {
			this.careTeker = careTeker;
		}
		/**
		 * Running total built by calcTotalAllowableHours, which adds onto the current value rather
		 * than replacing it, so a second call adds the same countable hours again unless a caller
		 * first stores a new value through the setter.
		 */
		private double totalAllowableActivity = 0;
		/**
		 * Filled by manipulateHoursForChildCareNeeds and read by eligibleChidHours as its starting
		 * ceiling, so that method must run first for this member.
		 */
		private double totalChildCareNeedHours = 0 ;
		/**
		 * Written directly by eligibleChidHours at its end; it holds the smaller of this member's
		 * need hours and the lowest rounded total among qualifying ET members.
		 */
		private double requiredChildCareNeedHours = 0 ;
		/**
		 * Starts at NA; computeLevOfCareAccToPrevLOC overwrites it only when given a non-null
		 * name.
		 */
		private  EnumTypes.EnumCCLevelOfCare levelOfCare = EnumTypes.EnumCCLevelOfCare.NA; 
		/**
		 * Has no initializer, so it is null until setBudgetingMethod is called.
		 */
		private EnumTypes.EnumBudgetingMethod budgetingMethod;
		public double getTotalAllowableActivity() {
			return totalAllowableActivity;
		}
		public void setTotalAllowableActivity(double totalAllowableActivity) {
			this.totalAllowableActivity = totalAllowableActivity;
		}
		public double getTotalChildCareNeedHours() {
			return totalChildCareNeedHours;
		}
		public void setTotalChildCareNeedHours(double totalChildCareNeedHours) {
			this.totalChildCareNeedHours = totalChildCareNeedHours;
		}
		public double getRequiredChildCareNeedHours() {
			return requiredChildCareNeedHours;
		}
		public void setRequiredChildCareNeedHours(double requiredChildCareNeedHours) {
			this.requiredChildCareNeedHours = requiredChildCareNeedHours;
		}
		public EnumTypes.EnumCCLevelOfCare getLevelOfCare() {
			return levelOfCare;
		}
		public void setLevelOfCare(EnumTypes.EnumCCLevelOfCare levelOfCare) {
			this.levelOfCare = levelOfCare;
		}
		/**
		 * Adds the access percentage to education, training and employment hours,
		 * and the sleep hours to night employment.
		 * @param rv
		 */
		public void manipulateHours( ReferenceValue rv ) 
		{
			// Guards against a null or empty activity list from the Person, so a person with no
			// activities leaves manipulateHours without a change; the Person itself must still be
			// set or the first call throws.
			if(this.getPerson().getAllowableAct()!= null && !this.getPerson().getAllowableAct().isEmpty())
			{
				for (AllowableActivities alAct: this.getPerson().getAllowableAct()) 
				{
					// ED, TR and EM activities each get a percentage added to their countable
					// hours. For example, 20 hours with a lookup value of 10 become 20 + 20 × 0.10
					// = 22; the result is written back onto the activity, so calling
					// manipulateHours again applies the percentage to the already raised figure.
					if(EnumTypes.EnumAllowableActivities.ED.equals(alAct.getAllowableActivityCd()) ||
							EnumTypes.EnumAllowableActivities.TR.equals(alAct.getAllowableActivityCd()) ||
							EnumTypes.EnumAllowableActivities.EM.equals(alAct.getAllowableActivityCd()))
					{
						double tempHours = alAct.getCountableHours();
						// Dividing by 100.0 keeps the quotient fractional whatever numeric type
						// the lookup returns, so a value of 15 adds 15 percent rather than being
						// cut to zero.
						tempHours = tempHours + (tempHours*(rv.lookupReferenceData("EDCCAPCONSTANTS", "VALUE", "ACCESSEMPHOURS")/ 100.0));
						alAct.setCountableHours(tempHours);
					}
					// Runs after the percentage step for the same activity, so a night EM activity
					// first gets the percentage and then a flat amount: 20 hours, a lookup of 10
					// and a sleep value of 8 give 22 and then 30.
					if(alAct.isNight() && EnumTypes.EnumAllowableActivities.EM.equals(alAct.getAllowableActivityCd()))
					{
						double childHours = alAct.getCountableHours();
						// Adds the looked-up value as a flat number of hours, not as a percentage.
						childHours = childHours + rv.lookupReferenceData("EDCCAPCONSTANTS", "VALUE", "SLEEPHOURS");
						alAct.setCountableHours(childHours);
					}
				}
			}
		}
		/**
		 * @param rv
		 */
		public void manipulateHoursForChildCareNeeds( ReferenceValue rv)
		{
			// Starts from the Person's own need hours, so the result depends on that value being
			// in place before this call.
			double tempHours = this.getPerson().getChildCareNeedHours(); 
			// Only a non-null student status adds the looked-up amount; with a null status the
			// Person's hours are stored as they are, without the rounding call.
			if(this.getPerson().getCurrentStudentStatus() != null)
			{
				// The sum is passed through Utilities.roundUpToNextDollar before storage; the
				// lookup value is added first, so rounding applies to the combined figure.
				tempHours = Utilities.roundUpToNextDollar(tempHours + rv.lookupReferenceData("EDCCAPCONSTANTS", "VALUE", "SCHOOLAGECHILD"));
			}
			// Replaces any earlier totalChildCareNeedHours rather than adding to it, so repeated
			// calls give the same result for the same Person data.
			this.setTotalChildCareNeedHours(tempHours);
		}
		public void excludePLOrASFromAllowAct()
		{
			// Skips a person with no activity list; the Person must be set, since getPerson() is
			// dereferenced before the null check on the list.
			if(this.getPerson().getAllowableAct()!= null && !this.getPerson().getAllowableAct().isEmpty())
			{
				ArrayList<AllowableActivities> allowableList = this.getPerson().getAllowableAct();
				// Removal goes through the iterator because removing from an ArrayList during a
				// for-each loop throws ConcurrentModificationException on the next step; the same
				// pattern is used by the two exclude methods below.
				Iterator<AllowableActivities> iterator = allowableList.iterator();
				while(iterator.hasNext())
				{
					AllowableActivities tempAll = iterator.next();
					// Both PL and AS entries are removed in one pass; other codes, including NA,
					// stay in the list.
					if(EnumTypes.EnumAllowableActivities.PL.equals(tempAll.getAllowableActivityCd()) || EnumTypes.EnumAllowableActivities.AS.equals(tempAll.getAllowableActivityCd()))
					{
						// Removes from the list returned by getAllowableAct, so the removals are
						// visible to any later call that reads that list, such as
						// calcTotalAllowableHours.
						iterator.remove();
					}
				}
			}
		}
		public void excludeEDFromAllowAct()
		{
			if(this.getPerson().getAllowableAct()!= null && !this.getPerson().getAllowableAct().isEmpty())
			{
				ArrayList<AllowableActivities> allowableList = this.getPerson().getAllowableAct();
				Iterator<AllowableActivities> iterator = allowableList.iterator();
				while(iterator.hasNext())
				{
					AllowableActivities tempAll = iterator.next();
					// Drops ED entries only; if manipulateHours ran first, their raised hours are
					// discarded with them.
					if(EnumTypes.EnumAllowableActivities.ED.equals(tempAll.getAllowableActivityCd()) )
					{
						iterator.remove();
					}
				}
			}
		}
		public void excludeEXFromAllowAct()
		{
			if(this.getPerson().getAllowableAct()!= null && !this.getPerson().getAllowableAct().isEmpty())
			{
				ArrayList<AllowableActivities> allowableList = this.getPerson().getAllowableAct();
				Iterator<AllowableActivities> iterator = allowableList.iterator();
				while(iterator.hasNext())
				{
					AllowableActivities tempAll = iterator.next();
					// Drops EX entries whatever their state approval, so calcTotalAllowableHours
					// will not count them even when approved.
					if(EnumTypes.EnumAllowableActivities.EX.equals(tempAll.getAllowableActivityCd()) )
					{
						iterator.remove();
					}
				}
			}
		}
		public void calcTotalAllowableHours()
		{
			// Does nothing for a missing or empty activity list, leaving totalAllowableActivity at
			// whatever it held.
			if(this.getPerson().getAllowableAct()!= null && !this.getPerson().getAllowableAct().isEmpty())
			{
				for (AllowableActivities alAct: this.getPerson().getAllowableAct()) 
				{
					// An activity counts when its code is not NA, it is not marked as a loss of
					// activity, and it is either not EX or EX with state approval. For example, ED
					// 10 hours, unapproved EX 5 hours and EM 20 hours add 30 and leave the EX
					// entry untouched.
					if(!EnumTypes.EnumAllowableActivities.NA.equals(alAct.getAllowableActivityCd()) && !alAct.isLossOfActivity() 
							&& (!(EnumTypes.EnumAllowableActivities.EX.equals(alAct.getAllowableActivityCd())) || alAct.isStateApprovedSw()))
					{
						// Marks counted activities for use but never clears the flag on skipped
						// ones, so a flag set by an earlier pass survives; eligibleChidHours is
						// the method that clears it.
						alAct.setUseThisAcitivity(true);
						// Reads and writes through the accessors, so the sum accumulates onto the
						// stored total.
						this.setTotalAllowableActivity(this.getTotalAllowableActivity() + alAct.getCountableHours());
					}
				}
			}
		}

		/**
		 * Starts at the enum's NULL constant so comparisons against real codes are null-safe until
		 * a setter stores null.
		 */
		private EnumTypes.EnumTanfTimeClockExpReasonCD tanfTimeClkExpRsnCd = EnumTypes.EnumTanfTimeClockExpReasonCD.NULL;

		public EnumTypes.EnumTanfTimeClockExpReasonCD getTanfTimeClkExpRsnCd() {
			return tanfTimeClkExpRsnCd;
		}
		public void setTanfTimeClkExpRsnCd(EnumTypes.EnumTanfTimeClockExpReasonCD tanfTimeClkExpRsnCd) {
			this.tanfTimeClkExpRsnCd = tanfTimeClkExpRsnCd;
		}
		/**
		 * Limits the required child care hours to the smallest allowable activity hours
		 * of the participating members.
		 * @param fu
		 */
		public void eligibleChidHours(FilingUnit fu)
		{
			// Uses this member's need hours as the starting ceiling, so
			// manipulateHoursForChildCareNeeds should run before this for the value to be current.
			double reqNeedHours = this.getTotalChildCareNeedHours(); 
			// Visits every member of the unit, which can include this person; a null or empty
			// member list leaves the ceiling at the need hours.
			if(fu.getFilingUnitPersonList() != null && !fu.getFilingUnitPersonList().isEmpty())
			{
				for(FilingUnitPerson fup :  fu.getFilingUnitPersonList())
				{
					// Only members with part status ET take part; others are neither capped
					// against nor changed.
					if(EnumTypes.EnumPartStatusCode.ET.equals(fup.getPartStatusCode()))
					{
						// Compares against the rounded total, so calcTotalAllowableHours must
						// already have run for each ET member.
						double hours = Utilities.roundUpToNextDollar(fup.getTotalAllowableActivity());
						// Because && binds tighter than ||, each of the three tests needs rounded
						// hours of zero: activities all NA, complete loss of activity, or no
						// activities other than EX. A member matching any of them is left out of
						// the cap.
						if(hours == 0 && fup.getPerson().allowablActivityNAForPerson() ||
								 (hours == 0 && fup.getPerson().isCompleteLossOfActivity()) ||
								 (hours == 0 && !fup.getPerson().allowablActivitiesWithoutEXForPerson()))
    					{
							// Reads the member's activity list without a null check, so a member
							// reaching this branch needs a non-null list.
							for (AllowableActivities alAct: fup.getPerson().getAllowableAct()) 
							{
								// Clears the use flag on every activity of the skipped member,
								// undoing what calcTotalAllowableHours set.
								alAct.setUseThisAcitivity(false);
							}
    						continue;
    					}
						else if(reqNeedHours > hours)
	    					reqNeedHours = hours;
					}
				}
			}
			// Assigned directly rather than through the setter; with no ET members it equals the
			// starting need hours.
			this.requiredChildCareNeedHours = reqNeedHours;
		}
		public boolean individualIsMarried()
	    {      
	        // Reads the relationship list of the wrapped Person, so person must be set; the stored
	        // married field is not consulted, so this and isMarried can disagree.
	        if(null != person.getRelationshipList())
	        {
	           for (Relationship relationship : person.getRelationshipList()) 
	           {
	              // Returns at the first SPS relationship; calling equals on the relationship's
	              // type means a relationship with a null type throws.
	              if(relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS))
	              {            
	                  return true;        
	              }
	           }
	         }
	      return false;
	    }
		
		/**
		 * @return disabledChild
		 */
		public boolean isDisabledChild()
		{
			return disabledChild;
		}
		
		
		/** Setter Method for disabledChild  
		 * @param disabledChild
		 */
		public void setDisabledChild (boolean disabledChild) {
			this.disabledChild = disabledChild;

		}

		/**
		 * @param prevLevOfCare
		 */
		public void computeLevOfCareAccToPrevLOC(String prevLevOfCare) {
			// A null name leaves levelOfCare unchanged. valueOf needs the exact constant name, so
			// any other string throws IllegalArgumentException and the level stays as it was.
			if (prevLevOfCare != null) {
				this.setLevelOfCare(EnumTypes.EnumCCLevelOfCare.valueOf(prevLevOfCare));

			}
		}
	/**
	 * @return childCareNeed
	 */
		public boolean isChildCareNeed()
		{
			return childCareNeed;
		}
		
		
		/** Setter Method for childCareNeed  
		 * @param childCareNeed
		 */
		public void setChildCareNeed(boolean childCareNeed) {
			this.childCareNeed = childCareNeed;

		}
		
		
		
		/**
		 * @return disqualForIPVForCCAP
		 */
		public boolean isDisqualForIPVForCCAP()
		{
			return disqualForIPVForCCAP;
		}
		
		
		/** Setter Method for disqualForIPVForCCAP  
		 * @param disqualForIPVForCCAP
		 */
		public void setDisqualForIPVForCCAP(boolean disqualForIPVForCCAP) {
			this.disqualForIPVForCCAP = disqualForIPVForCCAP;

		}

		
		
		
		/**
		 * method for clearing personNoticeReasonList
		 * 
		 */
		public void removePersonNoticeReason()
		{
			// Clears only a non-null list; afterwards the same list object remains in place and
			// stays empty until new reasons are added.
			if (null!=personNoticeReasonList && !(personNoticeReasonList.isEmpty()))
				personNoticeReasonList.clear();
		}
	
		/**
		 * Starts at NA and is separate from levelOfCare; setting one does not change the other.
		 */
		public EnumTypes.EnumCCLevelOfCare getNewlyCalculatedLevelOfCare()
		{
		 return newlyCalculatedLevelOfCare;
		}
		public void setNewlyCalculatedLevelOfCare( EnumTypes.EnumCCLevelOfCare newlyCalculatedLevelOfCare )
		{
		 this.newlyCalculatedLevelOfCare = newlyCalculatedLevelOfCare;
		}
		/**
		 * FilingUnitPerson level flag
		 */
		private boolean sanctionWorkDedCal = false;
		/**
		 * Plain read of a flag that starts false and is changed only through the setter below.
		 */
		public boolean isSanctionWorkDedCal()
		{
			return sanctionWorkDedCal;
		}
		public void setSanctionWorkDedCal(boolean sanctionWorkDedCal) {

			this.sanctionWorkDedCal = sanctionWorkDedCal ;
		}

	/**
	 * An int that starts at 0; nothing in this class increments it, so callers keep the count
	 * through the setter.
	 */
	public int getExemptionReasonCounter()
	{
		return exemptionReasonCounter;
	}
	
	public void setExemptionReasonCounter(int exemptionReasonCounter)    {
	    this.exemptionReasonCounter = exemptionReasonCounter;
	}
	
	/**
	 * Starts at the enum's NULL constant and is changed only by the setter below.
	 */
	private EnumTypes.EnumLivingArrangement fupInvalidLivingArrangement = EnumTypes.EnumLivingArrangement.NULL;
	public EnumTypes.EnumLivingArrangement getFupInvalidLivingArrangement() {
	    return fupInvalidLivingArrangement;
	}
	public void setFupInvalidLivingArrangement(EnumTypes.EnumLivingArrangement fupInvalidLivingArrangement) {
	    this.fupInvalidLivingArrangement = fupInvalidLivingArrangement;
	}
	public boolean isJobsNotApplicable() {
		return jobsNotApplicable;
	}
	public void setJobsNotApplicable(boolean jobsNotApplicable) {
		this.jobsNotApplicable = jobsNotApplicable;
	}
	public void setWorkRegistrationStatusCode(FilingUnit fu, Case cs)
	{
		// These empty strings are placeholders; the two lookups below replace the first two before
		// they are read.
		String oldStatusCode = new String();
		String newStatusCode = new String();
            String statusDetermined = new String();
            
            // The current-run value is fetched first and wins below whenever it is non-null and
            // non-empty; the authorized-record value is used only as a fallback.
            oldStatusCode = cs.lookUpStatusByIndvId(this.getPerson().getPersonID(), "PreviousEDMCurrentRun", "ET_REG_IND"); 
            newStatusCode = cs.lookUpStatusByIndvId(this.getPerson().getPersonID(), "PreviousOngoingAuthorizedRecord", "ET_REG_IND");
           
            // For example, a current-run value of "D" and an authorized value of "M" pick "D"; an
            // empty current-run value with "M" picks "M".
            if(oldStatusCode != null && !oldStatusCode.isEmpty())
            {
                  statusDetermined = oldStatusCode;
            }
            else if(newStatusCode != null && !newStatusCode.isEmpty())
            {
                  statusDetermined = newStatusCode;
            }
             
            // When neither lookup yields text, the participation status code keeps its previous
            // value, which is NULL on a new instance.
            if(statusDetermined != null && !statusDetermined.isEmpty())
            {
                 // valueOf needs the string to equal a constant name exactly, so an unexpected
                 // stored value throws IllegalArgumentException and leaves the field unchanged.
                 this.employmentServicesParticipationStatusCode = EnumTypes.EnumEmploymentServicesParticipationStatusCode.valueOf(statusDetermined); 
            }
   }
	
	public boolean checkWorkRegistrationStatus(FilingUnit fu, Case cs)
	{
		// Both values are fetched before either is tested, so the Case is queried twice on every
		// call.
		String lookupValuePrev = cs.lookUpStatusByIndvId(this.getPerson().getPersonID(), "PreviousEDMCurrentRun", "ET_REG_IND");
		String lookupValueAuth = cs.lookUpStatusByIndvId(this.getPerson().getPersonID(), "PreviousOngoingAuthorizedRecord", "ET_REG_IND");
        
        // Unlike setWorkRegistrationStatusCode, a non-M current-run value does not stop the check:
        // a current-run "D" with an authorized "M" returns true here.
        if(lookupValuePrev != null && !lookupValuePrev.isEmpty() && "M".equals(lookupValuePrev))
       {
            return true;
       }
        else if(lookupValueAuth != null && !lookupValueAuth.isEmpty() && "M".equals(lookupValueAuth) )
       {
		return true;
       }
		// Returns false when neither stored value is exactly "M", including when both are missing.
		return false;
	}

	/**
	 * The spelling Exepmtion is part of the accessor names, so callers must use it as written.
	 */
	public boolean isSnapWorkExepmtionReasonVerified() {
		return snapWorkExepmtionReasonVerified;
	}
	public void setSnapWorkExepmtionReasonVerified(
			boolean snapWorkExepmtionReasonVerified) {
		this.snapWorkExepmtionReasonVerified = snapWorkExepmtionReasonVerified;
	}
	public boolean checkWorkExepmtionCaseMode(Case cs, FilingUnit fu) 
	{
		// An IN or PR activity type returns true without touching the Case; the work registration
		// lookups run only for other activity types.
		if(EnumTypes.EnumCaseMode.IN.equals(fu.getActivityType()))  
		{
			return true;  			  			
		}
		else if(EnumTypes.EnumCaseMode.PR.equals(fu.getActivityType()))
		{
			return true; 
		}
		else if(checkWorkRegistrationStatus(fu, cs))
		{
			return true;
		}
		else
		{
			return false;
		}
		
	}
	public boolean checkIfExemptionPresentInPreviousRun(Case cs)
	{
		// Consults only the authorized record, not the current-run value used by the two methods
		// above.
		String lookupValuePrev = cs.lookUpStatusByIndvId(this.getPerson().getPersonID(), "PreviousOngoingAuthorizedRecord", "ET_REG_IND");
        if(lookupValuePrev != null && !lookupValuePrev.isEmpty())
       {
            // Only an exact, case-sensitive "D" returns true; any other non-empty value returns
            // false.
            return "D".equals(lookupValuePrev);
       }
		return false;
	}
	/**
	 * Returns null until a budgeting method is set, since the field has no initializer.
	 */
	public EnumTypes.EnumBudgetingMethod getBudgetingMethod() {
		return budgetingMethod;
	}

	public void setBudgetingMethod(EnumTypes.EnumBudgetingMethod budgetingMethod) {
		this.budgetingMethod = budgetingMethod;
	}
	
	
		/**
		 * Starts false and is changed only through the setter below.
		 */
		private boolean indvMarkedPend = false;
		public boolean isIndvMarkedPend() {
			return indvMarkedPend;
		}

		public void setIndvMarkedPend(boolean indvMarkedPend) {
			this.indvMarkedPend = indvMarkedPend;
		}
    /**
     * Public field with an accessor pair; var6000_107 and var6000_125_1, whose accessors follow,
     * are declared further down with the other var6000 fields.
     */
    public boolean var6000_234;

	public boolean isVar6000_234() {
		return var6000_234;
	}

	public void setVar6000_234(boolean var6000_234) {
		this.var6000_234 = var6000_234;
	}

	public boolean isVar6000_107() {
		return var6000_107;
	}

	public void setVar6000_107(boolean var6000_107) {
		this.var6000_107 = var6000_107;
	}

	public boolean isVar6000_125_1() {
		return var6000_125_1;
	}

	public void setVar6000_125_1(boolean var6000_125_1) {
		this.var6000_125_1 = var6000_125_1;
	}
    /**
     * Public switches with accessor pairs; the field and its pair share storage.
     */
    public boolean var6000_232;

	public boolean isVar6000_232() {
		return var6000_232;
	}

	public void setVar6000_232(boolean var6000_232) {
		this.var6000_232 = var6000_232;
	}
    public boolean var6000_178;
	
	public boolean isVar6000_178() {
		return var6000_178;
	}

	public void setVar6000_178(boolean var6000_178) {
		this.var6000_178 = var6000_178;
	}
    public boolean var6000_179;

	public boolean isVar6000_179() {
		return var6000_179;
	}

	public void setVar6000_179(boolean var6000_179) {
		this.var6000_179 = var6000_179;
	}

    public boolean spouseOfDeemer() {

        // Needs person to be set; a null relationship list returns false.
        if (person.getRelationshipList() != null) {
            for (Relationship relationship : person.getRelationshipList()) {
                // True at the first SPS relationship whose related Person is a deemer; a
                // relationship with a null type or related Person throws.
                if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS) && relationship.getPerson().isDeemer()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean childOfDeemer() {
        if (person.getRelationshipList() != null) {
            for (Relationship relationship : person.getRelationshipList()) {
                // Same scan as spouseOfDeemer but for CH relationships.
                if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH) && relationship.getPerson().isDeemer()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean taxDependentOfDeemer() {
        if (person.getRelationshipList() != null) {
            for (Relationship relationship : person.getRelationshipList()) {
                // Ignores the relationship type and tests only the tax dependent mark, so any
                // related deemer claimed as a tax dependent returns true.
                if (relationship.isTaxDependent() && relationship.getPerson().isDeemer()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean RelationTransfer(EnumTypes.EnumRelationshipType R) {
        if (person.getRelationshipList() != null) {
            for (Relationship relationship : person.getRelationshipList()) {
                // Only relationships of the requested type are checked against transfers; others
                // are skipped without reading the transfer list.
                if (relationship.getRelationshipType().equals(R)) {
                    // The Person's transfer list is read without a null check once a matching
                    // relationship is found, so a Person with such a relationship needs a non-null
                    // transfer list.
                    for (Transfer transfer : person.getTransferList()) {
                        // True when a transfer names the related person's ID. For example, a
                        // relationship of type R to person 12 and a transfer with transfer person
                        // ID 12 return true.
                        if (relationship.getPerson().getPersonID() == transfer.getTransferPersonID()) {

                            return true;
                        }
                    }

                }

            }

        }
        return false;

    }

    public boolean homeWasTransferred(EnumTypes.EnumRelationshipType R) {
        // Requires this person's living arrangement to be HO before scanning; calling equals on
        // the code means a null code throws.
        if (person.getLaTypeCd().equals(EnumTypes.EnumLivingArrangement.HO) && person.getRelationshipList() != null) {
            for (Relationship relationship : person.getRelationshipList()) {
                if (relationship.getRelationshipType().equals(R)) {
                    for (Transfer transfer : person.getTransferList()) {
                        if (relationship.getPerson().getPersonID() == transfer.getTransferPersonID()) {
                            // The related person must also have an HO living arrangement, so a
                            // matching transfer to someone outside a home returns false.
                            if (relationship.getPerson().getLaTypeCd().equals(EnumTypes.EnumLivingArrangement.HO)) {
                                // Prints a line to standard output on each match before returning.
                                System.out.println("is entering home");

                                return true;
                            }
                        }
                    }

                }

            }

        }
        return false;

    }

    /**
     * Returns the wrapped Person reference, not a copy, so changes made through it change the data
     * this object reads.
     */
    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public boolean isPrimaryPerson() {
        return primaryPerson;
    }

    public void setPrimaryPerson(boolean primaryPerson) {
        this.primaryPerson = primaryPerson;
    }

    public EnumTypes.EnumEligibilityGroupIndicator getEligibilityGroupIndicator() {
        return eligibilityGroupIndicator;
    }

    public void setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator eligibilityGroupIndicator) {
        this.eligibilityGroupIndicator = eligibilityGroupIndicator;
    }

    /**
     * Returns the stored list itself; adding through it bypasses the duplicate check in
     * addToPersonNoticeReason.
     */
    public ArrayList<EnumNoticeReason> getPersonNoticeReasonList() {
        return personNoticeReasonList;
    }

    public void setPersonNoticeReasonList(ArrayList<EnumNoticeReason> personNoticeReasonList) {
        this.personNoticeReasonList = personNoticeReasonList;
    }

    /**
     * Plain read of a switch that starts false.
     */
    public boolean isJointCustodyChildSw() {
        return jointCustodyChildSw;
    }

    public void setJointCustodyChildSw(boolean jointCustodyChildSw) {
        this.jointCustodyChildSw = jointCustodyChildSw;
    }

    /**
     * considerIncome starts false, while the separate considerIncomeAsset starts true; the two are
     * not linked.
     */
    public boolean isConsiderIncome() {
        return considerIncome;
    }

    public void setConsiderIncome(boolean considerIncome) {
        this.considerIncome = considerIncome;
    }

    public boolean isConsiderNeeds() {
        return considerNeeds;
    }

    public void setConsiderNeeds(boolean considerNeeds) {
        this.considerNeeds = considerNeeds;
    }

    /**
     * Starts at the NULL constant; the exclude and disqualify methods overwrite it with X and D
     * codes.
     */
    public EnumTypes.EnumPartStatusCode getPartStatusCode() {
        return partStatusCode;
    }

    public void setPartStatusCode(EnumTypes.EnumPartStatusCode partStatusCode) {
        this.partStatusCode = partStatusCode;
    }

    public EnumTypes.EnumMigrantReasonTypeCode getPersonMigrantSeasonalTypeCd() {
        return personMigrantSeasonalTypeCd;
    }

    public void setPersonMigrantSeasonalTypeCd(EnumTypes.EnumMigrantReasonTypeCode personMigrantSeasonalTypeCd) {
        this.personMigrantSeasonalTypeCd = personMigrantSeasonalTypeCd;
    }

    /**
     * Starts false and is set false again by both excludeIndividual overloads.
     */
    public boolean isConsiderResource() {
        return considerResource;
    }

    public void setConsiderResource(boolean considerResource) {
        this.considerResource = considerResource;
    }

    /**
     * Starts at the enum's NULL constant; the larger constructor replaces it with whatever it is
     * passed, including null.
     */
    public EnumTypes.EnumInclusionReason getInclusionReason() {
        return inclusionReason;
    }

    public void setInclusionReason(EnumTypes.EnumInclusionReason inclusionReason) {
        this.inclusionReason = inclusionReason;
    }

    public Date getPotentialEligEndDt() {
        return potentialEligEndDt;
    }

    public void setPotentialEligEndDt(Date potentialEligEndDt) {
        this.potentialEligEndDt = potentialEligEndDt;
    }

    /**
     * Starts false and is changed only through the setter below.
     */
    public boolean isInActivePersonInCase() {
        return inActivePersonInCase;
    }

    public void setInActivePersonInCase(boolean inActivePersonInCase) {
        this.inActivePersonInCase = inActivePersonInCase;
    }

    public void addToPersonNoticeReason(EnumNoticeReason noticeReason) {
        // Adds the reason only when it is not already present, keeping insertion order. For
        // example, [A] plus A stays [A] and [A] plus B becomes [A, B]. A null list, possible only
        // after the setter stores null, throws here.
        if(personNoticeReasonList.isEmpty()) {
            personNoticeReasonList.add(noticeReason);
        } else if(!personNoticeReasonList.contains(noticeReason)){
            personNoticeReasonList.add(noticeReason);
        }
    }

    /**
     * This String is separate from the boolean otherBenefitIndicator; the two do not track each
     * other.
     */
    public String getOtherBenefitInd() {
        return otherBenefitInd;
    }

    public void setOtherBenefitInd(String otherBenefitInd) {
        this.otherBenefitInd = otherBenefitInd;
    }

    public void clearNoticeReason(boolean flag) {
        // Clears the list only when flag is true; false leaves it untouched.
        if (flag && null != personNoticeReasonList) {
            personNoticeReasonList.clear();
        }
    }


    /**
     * Sets only the Person; every other field keeps its initializer, so enum codes start at NULL
     * constants and the penalty list starts null.
     */
    public FilingUnitPerson(Person person) {
        this.person = person;
    }
	/**
	 * These constants hold the same strings that the work registration methods pass as literals,
	 * so changing a constant alone does not change those lookups.
	 */
	private static final String PREV_EDM_CUR_RUN = "PreviousEDMCurrentRun";
	private static final String PREV_AUTH_RUN = "PreviousOngoingAuthorizedRecord";
	private static final String ET_REG_IND = "ET_REG_IND";
	/**
	 * A fixed serialVersionUID means the serialized form's identifier stays the same when fields
	 * are added or removed, so old streams still pass the version check.
	 */
	private static final long serialVersionUID = -6355204757597204338L;
	/**
	 * Public switches with no accessor pairs in this class; they are read and written through the
	 * fields.
	 */
	public boolean var1070_620;
	public boolean var5040_590;
	public boolean var5060_120;
	public boolean var5060_121;
	public boolean var5040_598;
	public boolean var5060_237;
	public boolean var7500_010;
	public boolean var7500_005;
	public boolean var7500_015;
	public boolean var7500_020;
	public boolean var7500_030;
	public boolean var7500_025;
	public boolean var2000_030_1;
	public boolean var7500_035;
	public boolean var7500_040;
	public boolean var6040_115;
	/**
	 * Set only through setMarried; individualIsMarried works it out from relationships instead and
	 * does not read or update this field.
	 */
	private boolean married;

	public void setMarried(boolean married) {
		this.married = married;
	}

	public boolean isMarried() {
		return married;
	}
	/**
	 * Starts false and is changed only through setChildCareNeed.
	 */
	private boolean childCareNeed = false;
	/**
	 * Enum fields with an initializer start at their NULL constant, not at Java null. Code
	 * comparing them with == against a constant therefore cannot hit a NullPointerException until
	 * a setter stores null.
	 *
	 * Defaults to the enum's NULL constant rather than Java null. Callers can compare without a
	 * null check until a setter passes null.
	 */
	private EnumTypes.EnumIndvIdentifier indvIdentifier = EnumTypes.EnumIndvIdentifier.NULL;

	/**
	 * Accepts null, after which getIndvIdentifier returns null rather than the NULL constant.
	 */
	public void setIndvIdentifier(EnumTypes.EnumIndvIdentifier indvIdentifier) {
		this.indvIdentifier = indvIdentifier;
	}

	public EnumTypes.EnumIndvIdentifier getIndvIdentifier() {
		return indvIdentifier;
	}
	/**
	 * Double amounts here start at 0.0 and are stored exactly as given.
	 */
	private double grsUnIncAmt;
	public void setGrsUnIncAmt(double grsUnIncAmt) {
		this.grsUnIncAmt = grsUnIncAmt;
	}
	public double getGrsUnIncAmt() {
		return grsUnIncAmt;
	}
	private double prrtCSDsrgAmt;
	public void setPrrtCSDsrgAmt(double prrtCSDsrgAmt) {
		this.prrtCSDsrgAmt = prrtCSDsrgAmt;
	}
	public double getPrrtCSDsrgAmt() {
		return prrtCSDsrgAmt;
	}
	private double childSupDsrgAmt;
	public void setChildSupDsrgAmt(double childSupDsrgAmt) {
		this.childSupDsrgAmt = childSupDsrgAmt;
	}
	public double getChildSupDsrgAmt() {
		return childSupDsrgAmt;
	}
	/**
	 * This block of amounts and switches starts at zero or false; each one changes only through
	 * its own setter, with no field derived from another.
	 */
	private double postCSPaidIncAmt;
	private double postDCIncAmt;
	private double csPayAmt;
	private double grdshipConsStdAmt;
	private double netSEIncEligForEIDAmt;
	/**
	 * An int count that starts at 0 and accepts negative values without a check.
	 */
	private int noOfDependents;
	/**
	 * disQualified is independent of disqualifyPerson and disqualifiedAlien; none of their setters
	 * updates the others.
	 */
	private boolean disQualified;
	private double farmLossAmt;
	private double fmaDepCareExpAmt;
	private double rsdiIncAmt;
	private double vaCompPensionIncAmt;
	private double remFarmLossAmt;
	private double taxDepAmt;
	private double alimonyAmt;
	private double extraNeedsDedAmt;
	private double cntblAlimonyPayAmt;
	private double cntblChldSupPayAmt;
	private double cntblDepPayOutOfHomeAmt;
	private double cntblExtraNeedsDedAmt;
	private double postPaymentIncAmt;
	private double postAlimonyPayAmt;
	private double postCSPayAmt;
	private double prrtIncAmt;
	/**
	 * Starts at 0.0, so a caller dividing by it before it is set gets Infinity or NaN in double
	 * arithmetic rather than an exception.
	 */
	private double prorateDivisor;
	private boolean medGrpSW;
	private boolean chipReferralSw;
	private boolean recvFIPIn4Months;
	private boolean recvLIFIn4Months;
	private double ernIncDsrgAmt;
	private boolean receivingRemedialServices;
	private double budAlimonyPayAmt;
	private double budChldSupPayAmt;
	private double budDepPayOutOfhomeAmt;
	private double budNeedsCntblIncAmt;
	/**
	 * Starts as an empty list, never null, so callers can add to it without a null check.
	 *
 * List containing MissingInfoDetails class object for MissingInfoDetails
	 */
	private ArrayList<MissingInfoDetails> missingInfoDetailsList = new ArrayList<>();
	/**
	 * Returns the stored list itself, so callers can add or remove entries directly.
	 */
	public ArrayList<MissingInfoDetails> getMissingInfoDetailsList() {
		return missingInfoDetailsList;
	}
	public void setMissingInfoDetailsList(
			ArrayList<MissingInfoDetails> missingInfoDetailsList) {
		this.missingInfoDetailsList = missingInfoDetailsList;
	}
	 public void createMissingInfoDetails(long indvId, long caseNum, int elementId, String pageId, EnumTypes.EnumTypeOfAssistance typeOfAssistance){

			// Builds one entry from the five arguments; no duplicate check is made, so calling
			// twice with the same values adds two entries.
			MissingInfoDetails missingInfoDetails = new MissingInfoDetails(indvId,caseNum,elementId,pageId,typeOfAssistance);
				// The local variable shares the field's name and refers to the list returned by
				// the getter; a null list at this point throws on the add below.
				ArrayList<MissingInfoDetails> missingInfoDetailsList = getMissingInfoDetailsList();
				missingInfoDetailsList.add(missingInfoDetails);
				// Stores back the same list that was just added to, so the field refers to it
				// either way.
				setMissingInfoDetailsList(missingInfoDetailsList);

	 }
	/**
	 * Public switches; each has an is/set pair elsewhere in the class that reads and writes the
	 * same field.
	 */
	public boolean var6000_105;
	public boolean var6000_107;
	public boolean var6000_110;
	public boolean var6000_120;
	public boolean var6000_120_1;
	public boolean var6000_125;
	public boolean var6000_125_1;
	public boolean var6000_130;
	public boolean var6000_135;
	public boolean var6000_140;
	public boolean var6000_150;
	public boolean var6000_155;
	public boolean var6000_160;
	public boolean var6000_170;
	public boolean var6000_175;
	public boolean var6000_281;
	/**
	 * Backs getStandardExpense and setStandardExpense near the top of the class.
	 */
	private double standardExpense;
	public boolean var3000_005;
	public boolean var3000_701;
	public boolean var5010_010;
	public boolean var5030_010;
	public boolean var3000_020;
	public boolean var3000_040;
	public boolean var3000_045;
	public boolean var3000_050;
	public boolean var3000_055;
	public boolean var3000_060;
	public boolean var3000_065;
	/**
	 * These are the fields behind the var5030 accessors earlier in the class; var5030_415 has no
	 * accessor pair.
	 */
	public boolean var5030_070;
	public boolean var5030_075;
	public boolean var5030_080;
	public boolean var5030_085;
	public boolean var5030_090;
	public boolean var5030_410;
	public boolean var5030_411;
	public boolean var5030_415;
	public boolean var5030_416;
	public boolean var5030_417;
	public boolean var5030_440;
	public boolean var5030_451A;
	/**
	 * Public CCAP switches with no accessor pairs in this class.
	 */
	public boolean var1070_040_CCAP;
	public boolean var1070_060_CCAP;
	public boolean var1070_080_CCAP;
	public boolean var1070_105_CCAP;
	public boolean var1070_110_CCAP;
	public boolean var1070_111_CCAP;
	public boolean var1070_150_CCAP;
	public boolean var2000_739_CCAP;
	public boolean var2000_740_CCAP;
	public boolean var2000_741_CCAP;
	public boolean var2000_742_CCAP;
	public boolean var2000_743_CCAP;
	public boolean var2000_744_CCAP;
	public boolean var2000_400_CCAP;
	public boolean var2000_499_CCAP;
	public boolean var2000_500_CCAP;
	public boolean var2000_420_CCAP;
	public boolean var2000_730_CCAP;
	public boolean var2000_757_CCAP;
	/**
	 * Fields behind accessors defined earlier; disabledChild and disqualForIPVForCCAP start false
	 * explicitly and temporaryAbsence by default.
	 */
	private boolean temporaryAbsence;
	private boolean disabledChild = false;
	private boolean disqualForIPVForCCAP = false;
	/**
	 * Starts at NA; separate from levelOfCare.
	 */
	private EnumTypes.EnumCCLevelOfCare newlyCalculatedLevelOfCare = EnumTypes.EnumCCLevelOfCare.NA;
	private int exemptionReasonCounter;
	private boolean snapWorkExepmtionReasonVerified = false;
	/**
	 * Starts true, unlike considerIncome, so income assets count until a caller clears it.
	 */
	private boolean considerIncomeAsset = true;
	/**
	 * Private switches reached only through their accessor pairs.
	 */
	private boolean var1050_600;
	private boolean var1030_009;
	private boolean var1050_605;
	private boolean var1050_660;
	private boolean var1050_440;
	private boolean var1050_620;
	private boolean var1050_365;
	
	public void setVar1050_605(boolean var1050_605) {
		this.var1050_605 = var1050_605;
	}

	public boolean isVar1050_605() {
		return var1050_605;
	}

	public void setVar1050_660(boolean var1050_660) {
		this.var1050_660 = var1050_660;
	}

	public boolean isVar1050_660() {
		return var1050_660;
	}
	
	public void setVar1050_440(boolean var1050_440) {
		this.var1050_440 = var1050_440;
	}

	public boolean isVar1050_440() {
		return var1050_440;
	}

	
	public void setVar1050_620(boolean var1050_620) {
		this.var1050_620 = var1050_620;
	}

	public boolean isVar1050_620() {
		return var1050_620;
	}
	/**
	 * Null until set; no default date is supplied.
	 */
	private Date continuousQMBDt;
    
    public void setContinuousQMBDt(Date continuousQMBDt) {
		this.continuousQMBDt = continuousQMBDt;
	}

	public Date getContinuousQMBDt() {
		return continuousQMBDt;
	}
	private boolean var1050_377;

	public void setVar1050_377(boolean var1050_377) {
		this.var1050_377 = var1050_377;
	}

	public boolean isVar1050_377() {
		return var1050_377;
	}
	/**
	 * Null until set; Serializable writing needs this object's class to be serializable once it is
	 * set.
	 */
	private PersonPraDetail personPraDetail;
	private boolean ssiRecipientSw;
	/**
	 * Age in months is held as a double and stored as given, with no rounding.
	 */
	private double ageinmonths;
	private boolean receivingSSI;
	private boolean appliedForMa;
	private String groupInd;
	private boolean indvMeetsLHReqSw;
	private boolean indvMeetsCommServSw;
	private boolean improperTransferFoundSw;
	/**
	 * Read by childUnder18Years as the ID to match; it is an int set by setIndivIdNum and is not
	 * taken from the Person.
	 */
	private int IndivIdNum;
	/**
	 * Float factor stored as given, with about seven significant digits.
	 */
	private float lifeEstateFactor;
	private boolean disabledSw;
	/**
	 * Read by childUnder18Years, which dereferences it with no null check, so it must be set
	 * before that method is called.
	 *
     * Every relationship and transfer method reads this without a null check, so it must be set
     * before those methods are called. setPerson may replace it later.
	 *
	 * Must be set before endNewPenalty is called, which reads its penalty list.
	 */
	private Person person;

	/**
	 * Starts true, so this returns true on a new instance.
	 */
	public boolean isConsiderIncomeAsset() {
		return considerIncomeAsset;
	}

	public void setConsiderIncomeAsset(boolean considerIncomeAsset) {
		this.considerIncomeAsset = considerIncomeAsset;
	}

	public boolean isVar3000_005() {
		return var3000_005;
	}

	public void setVar3000_005(boolean var3000_005) {
		this.var3000_005 = var3000_005;
	}

	public boolean isVar3000_701() {
		return var3000_701;
	}

	public void setVar3000_701(boolean var3000_701) {
		this.var3000_701 = var3000_701;
	}

	public boolean isVar5010_010() {
		return var5010_010;
	}

	public void setVar5010_010(boolean var5010_010) {
		this.var5010_010 = var5010_010;
	}

	public boolean isVar5030_010() {
		return var5030_010;
	}

	public void setVar5030_010(boolean var5030_010) {
		this.var5030_010 = var5030_010;
	}

	public boolean isVar3000_020() {
		return var3000_020;
	}

	public void setVar3000_020(boolean var3000_020) {
		this.var3000_020 = var3000_020;
	}

	public boolean isVar3000_040() {
		return var3000_040;
	}

	public void setVar3000_040(boolean var3000_040) {
		this.var3000_040 = var3000_040;
	}

	public boolean isVar3000_045() {
		return var3000_045;
	}

	public void setVar3000_045(boolean var3000_045) {
		this.var3000_045 = var3000_045;
	}

	public boolean isVar3000_050() {
		return var3000_050;
	}

	public void setVar3000_050(boolean var3000_050) {
		this.var3000_050 = var3000_050;
	}

	public boolean isVar3000_055() {
		return var3000_055;
	}

	public void setVar3000_055(boolean var3000_055) {
		this.var3000_055 = var3000_055;
	}

	public boolean isVar3000_060() {
		return var3000_060;
	}

	public void setVar3000_060(boolean var3000_060) {
		this.var3000_060 = var3000_060;
	}

	public boolean isVar3000_065() {
		return var3000_065;
	}

	public void setVar3000_065(boolean var3000_065) {
		this.var3000_065 = var3000_065;
	}

	public boolean isVar6000_105() {
		return var6000_105;
	}

	public void setVar6000_105(boolean var6000_105) {
		this.var6000_105 = var6000_105;
	}

	public boolean isVar6000_110() {
		return var6000_110;
	}

	public void setVar6000_110(boolean var6000_110) {
		this.var6000_110 = var6000_110;
	}

	public boolean isVar6000_120() {
		return var6000_120;
	}

	public void setVar6000_120(boolean var6000_120) {
		this.var6000_120 = var6000_120;
	}

	public boolean isVar6000_125() {
		return var6000_125;
	}

	public void setVar6000_125(boolean var6000_125) {
		this.var6000_125 = var6000_125;
	}

	public boolean isVar6000_130() {
		return var6000_130;
	}

	public void setVar6000_130(boolean var6000_130) {
		this.var6000_130 = var6000_130;
	}

	public boolean isVar6000_135() {
		return var6000_135;
	}

	public void setVar6000_135(boolean var6000_135) {
		this.var6000_135 = var6000_135;
	}

	public boolean isVar6000_140() {
		return var6000_140;
	}

	public void setVar6000_140(boolean var6000_140) {
		this.var6000_140 = var6000_140;
	}

	public boolean isVar6000_150() {
		return var6000_150;
	}

	public void setVar6000_150(boolean var6000_150) {
		this.var6000_150 = var6000_150;
	}

	public boolean isVar6000_155() {
		return var6000_155;
	}

	public void setVar6000_155(boolean var6000_155) {
		this.var6000_155 = var6000_155;
	}

	public boolean isVar6000_160() {
		return var6000_160;
	}

	public void setVar6000_160(boolean var6000_160) {
		this.var6000_160 = var6000_160;
	}

	public boolean isVar6000_170() {
		return var6000_170;
	}

	public void setVar6000_170(boolean var6000_170) {
		this.var6000_170 = var6000_170;
	}

	public boolean isVar6000_175() {
		return var6000_175;
	}

	public void setVar6000_175(boolean var6000_175) {
		this.var6000_175 = var6000_175;
	}

	/**
	 * Accessors for var6000_115 and var6000_145, two of the first fields declared in the class.
	 */
	public boolean isVar6000_115() {
		return var6000_115;
	}

	public void setVar6000_115(boolean var6000_115) {
		this.var6000_115 = var6000_115;
	}

	public boolean isVar6000_145() {
		return var6000_145;
	}

	public void setVar6000_145(boolean var6000_145) {
		this.var6000_145 = var6000_145;
	}

	/**
	 * Plain accessor; the amounts that follow share the same store-as-given pattern.
	 */
	public  boolean isReceivingRemedialServices() {
		return receivingRemedialServices;
	}

	public  void setReceivingRemedialServices(boolean receivingRemedialServices) {
		this.receivingRemedialServices = receivingRemedialServices;
	}

	public  double getBudAlimonyPayAmt() {
		return budAlimonyPayAmt;
	}

	public  void setBudAlimonyPayAmt(double budAlimonyPayAmt) {
		this.budAlimonyPayAmt = budAlimonyPayAmt;
	}

	public  double getBudChldSupPayAmt() {
		return budChldSupPayAmt;
	}

	public  void setBudChldSupPayAmt(double budChldSupPayAmt) {
		this.budChldSupPayAmt = budChldSupPayAmt;
	}

	public  double getBudDepPayOutOfhomeAmt() {
		return budDepPayOutOfhomeAmt;
	}

	public  void setBudDepPayOutOfhomeAmt(double budDepPayOutOfhomeAmt) {
		this.budDepPayOutOfhomeAmt = budDepPayOutOfhomeAmt;
	}

	public  double getBudNeedsCntblIncAmt() {
		return budNeedsCntblIncAmt;
	}

	public  void setBudNeedsCntblIncAmt(double budNeedsCntblIncAmt) {
		this.budNeedsCntblIncAmt = budNeedsCntblIncAmt;
	}

	public  boolean isRecvFIPIn4Months() {
		return recvFIPIn4Months;
	}

	public  void setRecvFIPIn4Months(boolean recvFIPIn4Months) {
		this.recvFIPIn4Months = recvFIPIn4Months;
	}

	public  boolean isRecvLIFIn4Months() {
		return recvLIFIn4Months;
	}

	public  void setRecvLIFIn4Months(boolean recvLIFIn4Months) {
		this.recvLIFIn4Months = recvLIFIn4Months;
	}

	public  double getErnIncDsrgAmt() {
		return ernIncDsrgAmt;
	}

	public  void setErnIncDsrgAmt(double ernIncDsrgAmt) {
		this.ernIncDsrgAmt = ernIncDsrgAmt;
	}

	public void setMedGrpSW(boolean medGrpSW) {
		this.medGrpSW = medGrpSW;
	}

	public boolean isMedGrpSW() {
		return medGrpSW;
	}

	public double getPrrtIncAmt() {
		return prrtIncAmt;
	}

	public void setPrrtIncAmt(double prrtIncAmt) {
		this.prrtIncAmt = prrtIncAmt;
	}

	/**
	 * Returns 0.0 until set.
	 */
	public double getProrateDivisor() {
		return prorateDivisor;
	}

	public void setProrateDivisor(double prorateDivisor) {
		this.prorateDivisor = prorateDivisor;
	}

	public double getPostPaymentIncAmt() {
		return postPaymentIncAmt;
	}

	public void setPostPaymentIncAmt(double postPaymentIncAmt) {
		this.postPaymentIncAmt = postPaymentIncAmt;
	}

	public double getPostAlimonyPayAmt() {
		return postAlimonyPayAmt;
	}

	public void setPostAlimonyPayAmt(double postAlimonyPayAmt) {
		this.postAlimonyPayAmt = postAlimonyPayAmt;
	}

	public double getPostCSPayAmt() {
		return postCSPayAmt;
	}

	public void setPostCSPayAmt(double postCSPayAmt) {
		this.postCSPayAmt = postCSPayAmt;
	}

	public double getRemFarmLossAmt() {
		return remFarmLossAmt;
	}

	public void setRemFarmLossAmt(double remFarmLossAmt) {
		this.remFarmLossAmt = remFarmLossAmt;
	}

	public double getTaxDepAmt() {
		return taxDepAmt;
	}

	public void setTaxDepAmt(double taxDepAmt) {
		this.taxDepAmt = taxDepAmt;
	}

	public double getAlimonyAmt() {
		return alimonyAmt;
	}

	public void setAlimonyAmt(double alimonyAmt) {
		this.alimonyAmt = alimonyAmt;
	}

	public double getExtraNeedsDedAmt() {
		return extraNeedsDedAmt;
	}

	public void setExtraNeedsDedAmt(double extraNeedsDedAmt) {
		this.extraNeedsDedAmt = extraNeedsDedAmt;
	}

	public double getCntblAlimonyPayAmt() {
		return cntblAlimonyPayAmt;
	}

	public void setCntblAlimonyPayAmt(double cntblAlimonyPayAmt) {
		this.cntblAlimonyPayAmt = cntblAlimonyPayAmt;
	}

	public double getCntblChldSupPayAmt() {
		return cntblChldSupPayAmt;
	}

	public void setCntblChldSupPayAmt(double cntblChldSupPayAmt) {
		this.cntblChldSupPayAmt = cntblChldSupPayAmt;
	}

	public double getCntblDepPayOutOfHomeAmt() {
		return cntblDepPayOutOfHomeAmt;
	}

	public void setCntblDepPayOutOfHomeAmt(double cntblDepPayOutOfHomeAmt) {
		this.cntblDepPayOutOfHomeAmt = cntblDepPayOutOfHomeAmt;
	}

	public double getCntblExtraNeedsDedAmt() {
		return cntblExtraNeedsDedAmt;
	}

	public void setCntblExtraNeedsDedAmt(double cntblExtraNeedsDedAmt) {
		this.cntblExtraNeedsDedAmt = cntblExtraNeedsDedAmt;
	}

	public double getRsdiIncAmt() {
		return rsdiIncAmt;
	}

	public void setRsdiIncAmt(double rsdiIncAmt) {
		this.rsdiIncAmt = rsdiIncAmt;
	}

	public double getVaCompPensionIncAmt() {
		return vaCompPensionIncAmt;
	}

	public void setVaCompPensionIncAmt(double vaCompPensionIncAmt) {
		this.vaCompPensionIncAmt = vaCompPensionIncAmt;
	}

	public double getFarmLossAmt() {
		return farmLossAmt;
	}

	public void setFarmLossAmt(double farmLossAmt) {
		this.farmLossAmt = farmLossAmt;
	}

	public double getFmaDepCareExpAmt() {
		return fmaDepCareExpAmt;
	}

	public void setFmaDepCareExpAmt(double fmaDepCareExpAmt) {
		this.fmaDepCareExpAmt = fmaDepCareExpAmt;
	}

	/**
	 * Reads disQualified only; disqualifyPerson has its own accessor pair.
	 */
	public boolean isDisQualified() {
		return disQualified;
	}

	public void setDisQualified(boolean disQualified) {
		this.disQualified = disQualified;
	}

	// True when this person's relationship list refers to this filing unit member
	// and the given person is not an adult.
	public boolean childUnder18Years(Person person) {

		// Scans the wrapped Person's relationships while testing the argument's age; the argument
		// shadows the field, so this.person is written out.
		if (this.person.getRelationshipList() != null) {
			for (Relationship objRel : this.person.getRelationshipList()) {
				// Matches relationships pointing at this object's IndivIdNum, not the Person's ID.
				// For example, IndivIdNum 7, a relationship with person ID 7 and a non-adult
				// argument return true; an adult argument returns false.
				if (objRel.getRelationShipPersonID() == this.getIndivIdNum()
						&& !person.isAdult()) {
					return true;
				}
			}

		}
		return false;
	}

	public int getNoOfDependents() {
		return noOfDependents;
	}

	public void setNoOfDependents(int noOfDependents) {
		this.noOfDependents = noOfDependents;
	}

	public double getNetSEIncEligForEIDAmt() {
		return netSEIncEligForEIDAmt;
	}

	public void setNetSEIncEligForEIDAmt(double netSEIncEligForEIDAmt) {
		this.netSEIncEligForEIDAmt = netSEIncEligForEIDAmt;
	}

	public double getPostCSPaidIncAmt() {
		return postCSPaidIncAmt;
	}

	public void setPostCSPaidIncAmt(double postCSPaidIncAmt) {
		this.postCSPaidIncAmt = postCSPaidIncAmt;
	}

	public double getPostDCIncAmt() {
		return postDCIncAmt;
	}

	public void setPostDCIncAmt(double postDCIncAmt) {
		this.postDCIncAmt = postDCIncAmt;
	}

	public double getCsPayAmt() {
		return csPayAmt;
	}

	public void setCsPayAmt(double csPayAmt) {
		this.csPayAmt = csPayAmt;
	}

	public double getGrdshipConsStdAmt() {
		return grdshipConsStdAmt;
	}

	public void setGrdshipConsStdAmt(double grdshipConsStdAmt) {
		this.grdshipConsStdAmt = grdshipConsStdAmt;
	}

	public void setChipReferralSw(boolean chipReferralSw) {
		this.chipReferralSw = chipReferralSw;
	}

	public boolean isChipReferralSw() {
		return chipReferralSw;
	}

	/**
	 * Starts false; the larger constructor assigns it from its first argument.
	 */
	private boolean primaryPerson = false;
    /**
     * Enum fields default to their NULL constant, not Java null, so equals checks on them are
     * null-safe until a setter stores a real null.
     *
   * Starts at NULL. Both exclusion methods set it to X, and disqualification leaves it unchanged.
     */
	private EnumTypes.EnumEligibilityGroupIndicator eligibilityGroupIndicator = EnumTypes.EnumEligibilityGroupIndicator.NULL;
	/**
	 * Starts empty; containsPersonNoticeReason and addToPersonNoticeReason dereference it without
	 * a null check.
	 */
	private ArrayList<EnumNoticeReason> personNoticeReasonList = new ArrayList<>();

	public boolean containsPersonNoticeReason(EnumNoticeReason noticeReason)
    {
        // Uses the list's equals-based contains; a null list, possible after the setter stores
        // null, throws.
        if (this.personNoticeReasonList.contains(noticeReason))
        {
            return true;
        }
        return false;
    }
	/**
	 * These fields back accessors earlier in the class; partStatusCode and the other enum fields
	 * start at their NULL constants.
	 */
	private boolean jointCustodyChildSw;
	private boolean considerIncome = false;
	private boolean considerNeeds = false;
	private EnumTypes.EnumPartStatusCode partStatusCode = EnumTypes.EnumPartStatusCode.NULL;
	private EnumTypes.EnumMigrantReasonTypeCode personMigrantSeasonalTypeCd = EnumTypes.EnumMigrantReasonTypeCode.NULL;
	private boolean considerResource = false;
	/**
	 * Starts false and is changed only through its setter.
	 */
	private boolean potentialNotCountableResource = false;

	public boolean isPotentialNotCountableResource() {
		return potentialNotCountableResource;
	}

	public void setPotentialNotCountableResource(boolean potentialNotCountableResource) {
		this.potentialNotCountableResource = potentialNotCountableResource;
	}

	private EnumTypes.EnumInclusionReason inclusionReason = EnumTypes.EnumInclusionReason.NULL;
	/**
	 * Null until set, like the other Date fields without an initializer.
	 */
	private Date potentialEligEndDt;
	private boolean inActivePersonInCase = false;
	/**
	 * String counterpart to the boolean otherBenefitIndicator; the larger constructor sets this
	 * one only.
	 */
	private String otherBenefitInd;
    /**
     * Resource amounts start at 0.0 and are stored independently of totalCountableResourceAmount.
     */
    private double personalPropertyAmount;
    private double realPropertyResourceAmount;
    private double trustResourceAmount;
    private double vehicleResourceAmount;
    private double otherResourceAmount;

	public double getTotalCountableResourceAmount() {
		return totalCountableResourceAmount;
	}

	public void setTotalCountableResourceAmount(double totalCountableResourceAmount) {
		this.totalCountableResourceAmount = totalCountableResourceAmount;
	}

	public double getMineralrightsrscamt() {
		return mineralrightsrscamt;
	}

	public void setMineralrightsrscamt(double mineralrightsrscamt) {
		this.mineralrightsrscamt = mineralrightsrscamt;
	}

	public double getBurialResourceAmount() {
		return burialResourceAmount;
	}

	public void setBurialResourceAmount(double burialResourceAmount) {
		this.burialResourceAmount = burialResourceAmount;
	}

	public double getLifeInsuranceResourceAmount() {
		return lifeInsuranceResourceAmount;
	}

	public void setLifeInsuranceResourceAmount(double lifeInsuranceResourceAmount) {
		this.lifeInsuranceResourceAmount = lifeInsuranceResourceAmount;
	}

	public double getLiquidResourceAmount() {
		return liquidResourceAmount;
	}

	public void setLiquidResourceAmount(double liquidResourceAmount) {
		this.liquidResourceAmount = liquidResourceAmount;
	}

	public double getLivestockResourceAmount() {
		return livestockResourceAmount;
	}

	public void setLivestockResourceAmount(double livestockResourceAmount) {
		this.livestockResourceAmount = livestockResourceAmount;
	}

	public double getRealPropertyResourceAmount() {
		return realPropertyResourceAmount;
	}

	public void setRealPropertyResourceAmount(double realPropertyResourceAmount) {
		this.realPropertyResourceAmount = realPropertyResourceAmount;
	}

	public double getTrustResourceAmount() {
		return trustResourceAmount;
	}

	public void setTrustResourceAmount(double trustResourceAmount) {
		this.trustResourceAmount = trustResourceAmount;
	}

	public double getVehicleResourceAmount() {
		return vehicleResourceAmount;
	}

	public void setVehicleResourceAmount(double vehicleResourceAmount) {
		this.vehicleResourceAmount = vehicleResourceAmount;
	}

	public double getOtherResourceAmount() {
		return otherResourceAmount;
	}

	public void setOtherResourceAmount(double otherResourceAmount) {
		this.otherResourceAmount = otherResourceAmount;
	}
    /**
     * Set by the larger constructor or its own setter; starts false otherwise.
     */
    private boolean completedEmployabilityPlan;
    private boolean homeCommunityServiceSw;
    /**
     * deemedSw and the deemed amounts are stored apart from the non-deemed resource amounts;
     * setting one family leaves the other unchanged.
     */
    private boolean deemedSw;
    private double deemedTotalCountableResourceAmount;
    private double deemedMineralrightsrscamt;
    private double deemedBurialResourceAmount;
    private double deemedLifeInsuranceResourceAmount;
    private double deemedLiquidResourceAmount;
    private double deemedLivestockResourceAmount;
    private double deemedRealPropertyResourceAmount;
    private double deemedTrustResourceAmount;
    private double deemedVehicleResourceAmount;
    private double deemedOtherResourceAmount;
    /**
     * Starts false and is changed only through its accessor pair.
     */
    private boolean individualInFacility;
    private boolean minorParentSw;
    private boolean var1030_030;
    private boolean var1030_035;
    private boolean var1030_011;
    private boolean var1030_12A;
    private boolean var1030_085;

    public boolean isIndividualInFacility() {
        return individualInFacility;
    }

    public void setIndividualInFacility(boolean individualInFacility) {
        this.individualInFacility = individualInFacility;
    }

    /**
     * Starts at NS, not at a NULL constant, so it reads as NS on a new instance.
     */
    private EnumTypes.EnumIncomeTypeCode incomeTypeCode = EnumTypes.EnumIncomeTypeCode.NS;
    private double totalUnearnedIncomeAmount;
    private double totalEarnedIncomeAmount;
    private double totalSelfEmpIncomeAmount;
    private double totalFarmLossAmount;
    private double averageSelfEmpExpenseAmount;
    private double boarderMealAllowanceAmount;
    private double selfEmpIncomeEligibleForEIDAmount;
    private double selfEmpIncomeIneligibleForEIDAmount;
    private double earnedIncomeEligibleForEIDAmount;
    private double earnedIncomeIneligibleForEIDAmount;
    /**
     * Fields with a capital first letter are assigned without this. in their setters, since the
     * parameter names differ.
     */
    private boolean TANFPaymentIntendedForEDM;
    private double TANFRecoupmentAmount;
    private double TANFGrantAmount;
    private EnumTypes.EnumBVErrorType TANFRecoupmentReason = EnumTypes.EnumBVErrorType.NULL;
    private boolean rsdiBeneficiary;
    private double groupCertChildSupport;
    /**
     * Held as a long, unlike its double neighbours, so a fractional amount must be converted by
     * the caller before it can be stored.
     */
    private long totalChildSupportIncomeAmount;
    private double totalMedicalExpenseAmount;
    private double totalChildSupportPaymentAmount;
    private double totalDependentCareExpenseAmount;
    private double totalDependentCareExpenseOutsideHomeAmount;
    private double totalAlimonyAmount;
    private double totalhousingExpenseAmount;
    private double totalDependentCareRecievedAmount;
    private double totalAdditionalExpenseAmount;
    private double totalChildCareExpAmnt;
    private boolean agedDisabled;
    private double combinedEarnedIncomeEligibleForEIDAmount;
    private double combinedEarnedIncomeIneligibleForEIDAmount;
    private double grossEarnedIncomeAmount;
    private double countableChildSupportIncomeAmount;
    private double totalEarnedIncomeAmountPriorToStrike;
    private double totalUnearnedIncomeAmountPriorToStrike;
    private double perCapitaChildSupportAmount;
    private double proratedChildSupportExpenseAmount;
    private boolean incomeInApplicationMonth;
    private boolean incomeStoppedBeforeApplication;
    private boolean newIncomeStartedInApplicationMonth;
    private boolean expectedToReceiveMoreThan25;
    private double perCapitaIncomeAmount;
    private double monthlyProratedIncomeAmount;
    private double countableTANFGrantAmount;
    private boolean finPreStrikeProcess;
    /**
     * Also a long, so it holds whole units only.
     */
    private long individualsNeedsExpense;
    private double deemerWorkRelatedExpenseAmount;
    private double netSelfEmpIncomeAmount;
    private double postFarmLossNetIncomeAmount;
    private double remainingFarmLossAmount;
    private boolean countedInDeemedHouseholdSize;
    private double postWorkExpensesEarnedIncomeAmount;
    private double workRelatedDisregardAmount;
    private double totalWorkRelatedExpenseStandardAmount;
    private double standardEIDAmount;
    private double postCashStandardEIDEarnedIncomeAmount;
    private double postDependentCareEarnedIncomeAmount;
    private double allowedDependentCareExpenseAmount;
    private double totalIncomeAmount;
    private double netIncomeAmount;
    /**
     * Starts false and is changed only through setFIARequired.
     */
    private boolean fIARequired;

  /**
   * Income totals in this run of accessors are stored as given; none is recomputed from the
   * others.
   */
  public double getTotalUnearnedIncomeAmount() {
    return totalUnearnedIncomeAmount;
  }

  public void setTotalUnearnedIncomeAmount(double totalUnearnedIncomeAmount) {
    this.totalUnearnedIncomeAmount = totalUnearnedIncomeAmount;
  }

  public double getTotalEarnedIncomeAmount() {
    return totalEarnedIncomeAmount;
  }

  public void setTotalEarnedIncomeAmount(double totalEarnedIncomeAmount) {
    this.totalEarnedIncomeAmount = totalEarnedIncomeAmount;
  }

  public double getTotalSelfEmpIncomeAmount() {
    return totalSelfEmpIncomeAmount;
  }

  public void setTotalSelfEmpIncomeAmount(double totalSelfEmpIncomeAmount) {
    this.totalSelfEmpIncomeAmount = totalSelfEmpIncomeAmount;
  }

  public double getTotalFarmLossAmount() {
    return totalFarmLossAmount;
  }

  public void setTotalFarmLossAmount(double totalFarmLossAmount) {
    this.totalFarmLossAmount = totalFarmLossAmount;
  }

  public double getAverageSelfEmpExpenseAmount() {
    return averageSelfEmpExpenseAmount;
  }

  public void setAverageSelfEmpExpenseAmount(double averageSelfEmpExpenseAmount) {
    this.averageSelfEmpExpenseAmount = averageSelfEmpExpenseAmount;
  }

  public double getBoarderMealAllowanceAmount() {
    return boarderMealAllowanceAmount;
  }

  public void setBoarderMealAllowanceAmount(double boarderMealAllowanceAmount) {
    this.boarderMealAllowanceAmount = boarderMealAllowanceAmount;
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

  public boolean isMeetotherbenefitsw() {
    return meetotherbenefitsw;
  }

  public void setMeetotherbenefitsw(boolean meetotherbenefitsw) {
    this.meetotherbenefitsw = meetotherbenefitsw;
  }





  public boolean isAgedDisabled() {
    return agedDisabled;
  }

  public void setAgedDisabled(boolean agedDisabled) {
    this.agedDisabled = agedDisabled;
  }

  public double getCombinedEarnedIncomeEligibleForEIDAmount() {
    return combinedEarnedIncomeEligibleForEIDAmount;
  }

  public void setCombinedEarnedIncomeEligibleForEIDAmount(double combinedEarnedIncomeEligibleForEIDAmount) {
    this.combinedEarnedIncomeEligibleForEIDAmount = combinedEarnedIncomeEligibleForEIDAmount;
  }

  public double getCombinedEarnedIncomeIneligibleForEIDAmount() {
    return combinedEarnedIncomeIneligibleForEIDAmount;
  }

  public void setCombinedEarnedIncomeIneligibleForEIDAmount(double combinedEarnedIncomeIneligibleForEIDAmount) {
    this.combinedEarnedIncomeIneligibleForEIDAmount = combinedEarnedIncomeIneligibleForEIDAmount;
  }

  /**
   * Takes and returns long, matching the field's type.
   */
  public long getTotalChildSupportIncomeAmount() {
    return totalChildSupportIncomeAmount;
  }

  public void setTotalChildSupportIncomeAmount(long totalChildSupportIncomeAmount) {
    this.totalChildSupportIncomeAmount = totalChildSupportIncomeAmount;
  }

  public void setCountableChildSupportIncomeAmount(double countableChildSupportIncomeAmount) {
    this.countableChildSupportIncomeAmount = countableChildSupportIncomeAmount;
  }

  public double getCountableChildSupportIncomeAmount() {
    return countableChildSupportIncomeAmount;
  }







  /**
   * Pre-strike totals are separate fields from the current totals; setting one family does not
   * change the other.
   */
  public void setTotalEarnedIncomeAmountPriorToStrike(double totalEarnedIncomeAmountPriorToStrike) {
    this.totalEarnedIncomeAmountPriorToStrike = totalEarnedIncomeAmountPriorToStrike;
  }

  public double getTotalEarnedIncomeAmountPriorToStrike() {
    return totalEarnedIncomeAmountPriorToStrike;
  }

  public void setTotalUnearnedIncomeAmountPriorToStrike(double totalUnearnedIncomeAmountPriorToStrike) {
    this.totalUnearnedIncomeAmountPriorToStrike = totalUnearnedIncomeAmountPriorToStrike;
  }

  public double getTotalUnearnedIncomeAmountPriorToStrike() {
    return totalUnearnedIncomeAmountPriorToStrike;
  }

  public FilingUnitPerson(boolean primaryPerson, EnumTypes.EnumEligibilityGroupIndicator eligibilityGroupIndicator,
                          EnumTypes.EnumPartStatusCode partStatusCode, EnumTypes.EnumInclusionReason inclusionReason, String otherBenefitInd,
                          Date verificationDueDate, Date validSourceReceiveDate, boolean goodCause, boolean eligibleForDuplicateBenefit, String vclTypeCode, boolean vclTypeVC108,
                          EnumTypes.EnumYesNo householdCategoricallyEligible, EnumTypes.EnumEmploymentServicesParticipationStatusCode employmentServicesParticipationStatusCode,
                          EnumTypes.EnumEmploymentServicesDeferralReason employmentServicesDeferralReason, EnumTypes.EnumSSNRequestStatusCode requestStatusCode,
                          EnumTypes.EnumTimeTypeLimit timeTypeLimit, boolean isSanctionedforTANFEmpandTrng, boolean completedEmployabilityPlan, ArrayList<FilingUnit_PersonPenalty> filingUnit_PersonPenaltyList, Person person, EnumTypes.EnumSNAPDeferralReason deferralReasonForSNAP) {
    // Every listed argument is stored as given, so a null enum argument replaces the NULL constant
    // default; fields not listed keep their initializers.
    this.primaryPerson = primaryPerson;
    this.eligibilityGroupIndicator = eligibilityGroupIndicator;
    this.partStatusCode = partStatusCode;
    this.inclusionReason = inclusionReason;
    this.otherBenefitInd = otherBenefitInd;
    this.verificationDueDate = verificationDueDate;
    this.validSourceReceiveDate = validSourceReceiveDate;
    this.goodCause = goodCause;
    this.eligibleForDuplicateBenefit = eligibleForDuplicateBenefit;
    this.vclTypeCode = vclTypeCode;
    this.vclTypeVC108 = vclTypeVC108;
    this.employmentServicesParticipationStatusCode = employmentServicesParticipationStatusCode;
    this.employmentServicesDeferralReason = employmentServicesDeferralReason;
    this.SSNRequestStatusCode = requestStatusCode;
    this.timeTypeLimit = timeTypeLimit;
    this.isSanctionedforTANFEmpandTrng = isSanctionedforTANFEmpandTrng;
    this.completedEmployabilityPlan = completedEmployabilityPlan;
    // Assigns the caller's list reference, so later additions by the penalty builders appear in
    // the caller's list too; passing null makes most builders add nothing.
    this.FilingUnit_PersonPenaltyList = filingUnit_PersonPenaltyList;
    // The Person here is the same argument reference the caller passed in.
    this.person = person;
    this.deferralReasonForSNAP = deferralReasonForSNAP;

  }

  /**
   * Plain accessors; the TANF fields that follow are stored as given.
   */
  public boolean isRsdiBeneficiary() {
    return rsdiBeneficiary;
  }

  public void setRsdiBeneficiary(boolean rsdiBeneficiary) {
    this.rsdiBeneficiary = rsdiBeneficiary;
  }

  public double getGroupCertChildSupport() {
    return groupCertChildSupport;
  }

  public void setGroupCertChildSupport(double groupCertChildSupport) {
    this.groupCertChildSupport = groupCertChildSupport;
  }

  public boolean isTANFPaymentIntendedForEDM() {
    return TANFPaymentIntendedForEDM;
  }

  public void setTANFPaymentIntendedForEDM(boolean paymentIntendedForEDM) {
    TANFPaymentIntendedForEDM = paymentIntendedForEDM;
  }

  public double getTANFRecoupmentAmount() {
    return TANFRecoupmentAmount;
  }

  public void setTANFRecoupmentAmount(double recoupmentAmount) {
    TANFRecoupmentAmount = recoupmentAmount;
  }

  public EnumTypes.EnumBVErrorType getTANFRecoupmentReason() {
    return TANFRecoupmentReason;
  }

  public void setTANFRecoupmentReason(EnumTypes.EnumBVErrorType recoupmentReason) {
    TANFRecoupmentReason = recoupmentReason;
  }

  public double getTANFGrantAmount() {
    return TANFGrantAmount;
  }

  public void setTANFGrantAmount(double grantAmount) {
    TANFGrantAmount = grantAmount;
  }











  public void setPerCapitaChildSupportAmount(double perCapitaChildSupportAmount) {
    this.perCapitaChildSupportAmount = perCapitaChildSupportAmount;
  }

  public double getPerCapitaChildSupportAmount() {
    return perCapitaChildSupportAmount;
  }

  public void setProratedChildSupportExpenseAmount(double proratedChildSupportExpenseAmount) {
    this.proratedChildSupportExpenseAmount = proratedChildSupportExpenseAmount;
  }

  public double getProratedChildSupportExpenseAmount() {
    return proratedChildSupportExpenseAmount;
  }

  public void setIncomeInApplicationMonth(boolean incomeInApplicationMonth) {
    this.incomeInApplicationMonth = incomeInApplicationMonth;
  }

  public boolean isIncomeInApplicationMonth() {
    return incomeInApplicationMonth;
  }

  public void setIncomeStoppedBeforeApplication(boolean incomeStoppedBeforeApplication) {
    this.incomeStoppedBeforeApplication = incomeStoppedBeforeApplication;
  }

  public boolean isIncomeStoppedBeforeApplication() {
    return incomeStoppedBeforeApplication;
  }

  public void setNewIncomeStartedInApplicationMonth(boolean newIncomeStartedInApplicationMonth) {
    this.newIncomeStartedInApplicationMonth = newIncomeStartedInApplicationMonth;
  }

  public boolean isNewIncomeStartedInApplicationMonth() {
    return newIncomeStartedInApplicationMonth;
  }

  public void setExpectedToReceiveMoreThan25(boolean expectedToReceiveMoreThan25) {
    this.expectedToReceiveMoreThan25 = expectedToReceiveMoreThan25;
  }

  public boolean isExpectedToReceiveMoreThan25() {
    return expectedToReceiveMoreThan25;
  }

  /**
   * Reads fIARequired, which starts false.
   */
  public boolean isFIARequired() {
    return fIARequired;
  }

  public void setFIARequired(boolean required) {
    fIARequired = required;
  }

  public void setPerCapitaIncomeAmount(double perCapitaIncomeAmount) {
    this.perCapitaIncomeAmount = perCapitaIncomeAmount;
  }

  public double getPerCapitaIncomeAmount() {
    return perCapitaIncomeAmount;
  }

  public void setMonthlyProratedIncomeAmount(double monthlyProratedIncomeAmount) {
    this.monthlyProratedIncomeAmount = monthlyProratedIncomeAmount;
  }

  public double getMonthlyProratedIncomeAmount() {
    return monthlyProratedIncomeAmount;
  }

  public void setCountableTANFGrantAmount(double countableTANFGrantAmount) {
    this.countableTANFGrantAmount = countableTANFGrantAmount;
  }

  public double getCountableTANFGrantAmount() {
    return countableTANFGrantAmount;
  }

  /**
   * Sets the pre-strike flag only; nothing in this class reads it to change a calculation.
   */
  public void setFinPreStrikeProcess(boolean finPreStrikeProcess) {
    this.finPreStrikeProcess = finPreStrikeProcess;
  }
  public void excludeIndividual() {
    Person person = this.getPerson();
    // Adults get XA and others XC, with no check of the program or unit type.
    if (person.isAdult())
      setPartStatusCode(EnumTypes.EnumPartStatusCode.XA);
    else
      setPartStatusCode(EnumTypes.EnumPartStatusCode.XC);
    // Marks the person excluded, sets the result code to FL and turns off income and resource
    // consideration; considerNeeds is left as it was.
    setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.X);
    setPersonEligibilityResultCode(EnumTypes.EnumEligibilityResultCode.FL);
    setConsiderIncome(false);
    setConsiderResource(false);
  }
  public void excludeIndividual(FilingUnit fu) {
    Person person = this.getPerson();

    // Child care (CDCS) units keep the person's part status unchanged
    if (!EnumTypes.EnumTypeOfAssistance.CDCS.equals(fu.getTypeOfAssistance())) {
      if (person.isAdult()) {
        // Calling equals on the program means a unit with a null program throws here; for example
        // an adult in a TF unit gets XT and in any other program XA.
        if (fu.getProgram().equals(EnumTypes.EnumProgram.TF))
          setPartStatusCode(EnumTypes.EnumPartStatusCode.XT);
        else
          setPartStatusCode(EnumTypes.EnumPartStatusCode.XA);
      } else {
        setPartStatusCode(EnumTypes.EnumPartStatusCode.XC);
      }
    }
    setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.X);
    setPersonEligibilityResultCode(EnumTypes.EnumEligibilityResultCode.FL);
    setConsiderIncome(false);
    setConsiderResource(false);
  }
  public void edisqualifyIndividual() {
    Person person = this.getPerson();
    // Sets only the part status to DA or DC; the eligibility indicator, result code and
    // consideration switches are left unchanged.
    if (person.isAdult())
      setPartStatusCode(EnumTypes.EnumPartStatusCode.DA);
    else
      setPartStatusCode(EnumTypes.EnumPartStatusCode.DC);
  }
  public boolean isFinPreStrikeProcess() {
    return finPreStrikeProcess;
  }

  public double getTotalMedicalExpenseAmount() {
    return totalMedicalExpenseAmount;
  }

  public void setTotalMedicalExpenseAmount(double totalMedicalExpenseAmount) {
    this.totalMedicalExpenseAmount = totalMedicalExpenseAmount;
  }

  public double getTotalChildSupportPaymentAmount() {
    return totalChildSupportPaymentAmount;
  }

  public void setTotalChildSupportPaymentAmount(double totalChildSupportPaymentAmount) {
    this.totalChildSupportPaymentAmount = totalChildSupportPaymentAmount;
  }

  public double getTotalDependentCareExpenseAmount() {
    return totalDependentCareExpenseAmount;
  }

  public void setTotalDependentCareExpenseAmount(double totalDependentCareExpenseAmount) {
    this.totalDependentCareExpenseAmount = totalDependentCareExpenseAmount;
  }

  public double getTotalAlimonyAmount() {
    return totalAlimonyAmount;
  }

  public void setTotalAlimonyAmount(double totalAlimonyAmount) {
    this.totalAlimonyAmount = totalAlimonyAmount;
  }

  public double getTotalhousingExpenseAmount() {
    return totalhousingExpenseAmount;
  }

  public void setTotalhousingExpenseAmount(double totalhousingExpenseAmount) {
    this.totalhousingExpenseAmount = totalhousingExpenseAmount;
  }

  /**
   * Starts true, so this returns true until the setter clears it.
   */
  public boolean isIndvVclCheckReq() {
    return indvVclCheckReq;
  }

  public void setIndvVclCheckReq(boolean indvVclCheckReq) {
    this.indvVclCheckReq = indvVclCheckReq;
  }

  public boolean isFortyQuartersVerifSuccessful() {
    return fortyQuartersVerifSuccessful;
  }

  public void setFortyQuartersVerifSuccessful(boolean fortyQuartersVerifSuccessful) {
    this.fortyQuartersVerifSuccessful = fortyQuartersVerifSuccessful;
  }

  public boolean isVerificationsReceivedTimely() {
    return verificationsReceivedTimely;
  }

  public void setVerificationsReceivedTimely(boolean verificationsReceivedTimely) {
    this.verificationsReceivedTimely = verificationsReceivedTimely;
  }

  public double getTotalDependentCareRecievedAmount() {
    return totalDependentCareRecievedAmount;
  }

  public void setTotalDependentCareRecievedAmount(double totalDependentCareRecievedAmount) {
    this.totalDependentCareRecievedAmount = totalDependentCareRecievedAmount;
  }

  /**
   * WoRC accessors read fields declared just below them; the status and referral codes start at
   * their NULL constants.
   */
  public EnumTypes.EnumWoRCEnrolledStatus getWorcStatus() {
    return worcStatus;
  }

  public void setWorcStatus(EnumTypes.EnumWoRCEnrolledStatus worcStatus) {
    this.worcStatus = worcStatus;
  }

  public EnumTypes.EnumWoRCReferredToCd getReferredToCd() {
    return referredToCd;
  }

  public void setReferredToCd(EnumTypes.EnumWoRCReferredToCd referredToCd) {
    this.referredToCd = referredToCd;
  }

  public Date getWorcStartDate() {
    return worcStartDate;
  }

  public void setWorcStartDate(Date worcStartDate) {
    this.worcStartDate = worcStartDate;
  }

  public Date getEnrollmentStartDate() {
    return enrollmentStartDate;
  }

  public void setEnrollmentStartDate(Date enrollmentStartDate) {
    this.enrollmentStartDate = enrollmentStartDate;
  }

  public Date getEnrollmentSubmittedDate() {
    return enrollmentSubmittedDate;
  }

  public void setEnrollmentSubmittedDate(Date enrollmentSubmittedDate) {
    this.enrollmentSubmittedDate = enrollmentSubmittedDate;
  }

  public Date getReferredDate() {
    return referredDate;
  }

  public void setReferredDate(Date referredDate) {
    this.referredDate = referredDate;
  }

    /**
     * Stored on its own; the dependent care totals are separate fields.
     */
    public double getTotalChildCareExpAmnt() {
        return totalChildCareExpAmnt;
    }

    public void setTotalChildCareExpAmnt(double totalChildCareExpAmnt) {
        this.totalChildCareExpAmnt = totalChildCareExpAmnt;
    }

    /**
     * These WoRC fields back the accessors above; the four dates start null.
     */
    private EnumTypes.EnumWoRCEnrolledStatus worcStatus = EnumTypes.EnumWoRCEnrolledStatus.NULL;
    private EnumTypes.EnumWoRCReferredToCd referredToCd = EnumTypes.EnumWoRCReferredToCd.NULL;
    private Date worcStartDate;
    private Date enrollmentStartDate;
    private Date enrollmentSubmittedDate;
    private Date referredDate;

  /**
   * Reads a field declared on the next line, which starts false.
   */
  public boolean isGoodCauseWoRC() {
    return goodCauseWoRC;
  }
    private boolean goodCauseWoRC = false;
    private Date applicationDateWoRCEP;
    private EnumTypes.EnumWoRCActivityComponent activityComponent = EnumTypes.EnumWoRCActivityComponent.NULL;
    private Date effectiveBeginDate;
    private Date dueDateWoRC;
    private Date penaltyEstablishedDate;
    /**
     * A long hour count that starts at 0 and accepts any value.
     */
    private long normalParticipationHours;
    /**
     * No initializer, so it is null until set.
     */
    private EnumTypes.EnumHouseholdTypeCode householdTypeCode;
    private boolean goodCauseTANFET = false;
    private Date completedICMMeeting;
    private boolean inEmergencySw;
    private boolean needsExpensesw = false;
    private boolean TMAPPremiumPaymentSW = false;
    private boolean FTWPremiumPaymentSW = false;
    /**
     * Dates like this start at 12/31/9999, parsed by DateUtilities when the object is built,
     * rather than null. Comparisons against them need no null check. The same applies to
     * pradeterminationdt, form3503SentDt and claimExtensionDt.
     *
	 * Initialised to the date built from 12/31/9999, so the getter returns a non-null value until
	 * a setter call replaces it. The setter accepts null, after which that guarantee is gone.
     */
    private Date negativeActionDt = DateUtilities.inititalizeDate("12/31/9999");
    /**
     * Starts null, unlike the enum fields with NULL constants.
     */
    private EnumTypes.EnumEligibilityResultCode nfeligrsltcd;
    /**
     * Starts at PE rather than a NULL constant, so a new instance already reports that status.
     */
    private EnumTypes.EnumProgramStatus prastatus = EnumTypes.EnumProgramStatus.PE;
    private boolean sprpotentialsw;
    private Date pradeterminationdt = DateUtilities.inititalizeDate("12/31/9999");
    /**
     * createPersonPendingDetails_2000_820 copies whatever this holds at call time into the new
     * record, so it must be set first for the record to carry a code.
     */
    private String pendingreasoncd = new String();
    /**
     * A long case number that starts at 0; its setter is near the end of the class and the
     * pending-reason builder copies it.
     */
    private long casenum;
    /**
     * Starts empty; the pending-reason builder and the disability check do nothing useful only
     * when a caller replaces it with null.
     */
    private ArrayList<FilingUnitPersonLtcPendReason> filingUnitPersonLtcPendReasons = new ArrayList<FilingUnitPersonLtcPendReason>();
    private long indvAge = 0;
    private boolean MeetsAge = false;
    private boolean meetdisabilityreqsw = false;
    private boolean meetpriormedicaidsw = false;
    private boolean sendCOTrigger = false;
    private boolean childsupport = false;
    private boolean form3503Sent = false;
    private Date form3503SentDt = DateUtilities.inititalizeDate("12/31/9999");
    private boolean claimExtensionExists = false;
    private Date claimExtensionDt = DateUtilities.inititalizeDate("12/31/9999");
    /**
     * Null until set; setDisqualifyPerson reads it, so set it first when the SNAP disqualification
     * should apply.
     */
    private EnumTypes.EnumProgram progcd;
    private boolean FullMedicaid = false;
    private boolean PrevTP40Eligible = false;
    private boolean receiveMAdayofDeliverySw = false;
    private boolean ssirecipient = false;
    private boolean maLifRecipient = false;
    private boolean maSnsRecipient = false;
    private boolean maTmaRecipient = false;
    private boolean maSdcRecipient = false;
    private boolean ma503Recipient = false;
    private boolean maDacRecipient = false;
    private boolean maAdRecipient = false;

	/**
	 * ssirecipient, SSIRecepient, ssiRecipientSw and receivingSSI are four separate fields;
	 * setting one leaves the others unchanged.
	 */
	public void setSsirecipient(boolean ssirecipient) {
		this.ssirecipient = ssirecipient;
	}

	public boolean isSsirecipient() {
		return ssirecipient;
	}

	public void setMaLifRecipient(boolean maLifRecipient) {
		this.maLifRecipient = maLifRecipient;
	}

	public boolean isMaLifRecipient() {
		return maLifRecipient;
	}

	public void setMaSnsRecipient(boolean maSnsRecipient) {
		this.maSnsRecipient = maSnsRecipient;
	}

	public boolean isMaSnsRecipient() {
		return maSnsRecipient;
	}

	public void setMaTmaRecipient(boolean maTmaRecipient) {
		this.maTmaRecipient = maTmaRecipient;
	}

	public boolean isMaTmaRecipient() {
		return maTmaRecipient;
	}

	public void setMaSdcRecipient(boolean maSdcRecipient) {
		this.maSdcRecipient = maSdcRecipient;
	}

	public boolean isMaSdcRecipient() {
		return maSdcRecipient;
	}

	public void setMa503Recipient(boolean ma503Recipient) {
		this.ma503Recipient = ma503Recipient;
	}

	public boolean isMa503Recipient() {
		return ma503Recipient;
	}

	public void setMaDacRecipient(boolean maDacRecipient) {
		this.maDacRecipient = maDacRecipient;
	}

	public boolean isMaDacRecipient() {
		return maDacRecipient;
	}

	public void setMaAdRecipient(boolean maAdRecipient) {
		this.maAdRecipient = maAdRecipient;
	}

	public boolean isMaAdRecipient() {
		return maAdRecipient;
	}
    /**
     * Starts false and is changed only through its accessor pair.
     */
    private boolean fortyQuartersVerifSuccessful = false;
    public boolean verificationsReceivedTimely;
    /**
     * Starts true, unlike most switches here, so it is only off when a caller clears it.
     * indvAdverseActionAllowedSw starts true the same way.
     *
   * Starts true, so the individual VCL check counts as required until a caller clears it.
     */
    private boolean indvVclCheckReq = true;
    private boolean indvChipReferralResetSw;
    private boolean enrolledTrainingSw;
    private boolean indEmployedSw;
    private boolean disabledDeferralSw;
    private boolean substanceAbuseSw;
    private boolean childDeferralSw;
    private boolean unEmployedCompSw;
    /**
     * Starts at the NULL constant; nothing here copies the current indicator into it, so callers
     * keep the old value themselves.
     */
    private EnumTypes.EnumEligibilityGroupIndicator oldEligibilityGroupIndicator = EnumTypes.EnumEligibilityGroupIndicator.NULL;
    private EnumTypes.EnumEmploymentServicesParticipationStatusCode oldEmploymentServicesParticipationStatusCode = EnumTypes.EnumEmploymentServicesParticipationStatusCode.NULL;
    /**
     * Null until set, separate from eligibilityEndDt and potentialEligBeginDt.
     */
    private Date eligibilityBeginDt;
    /**
     * Public switches with no accessor pairs in this class.
     */
    public boolean var6000_200;
    public boolean var6000_390;
    public boolean var6000_715;
    public boolean var6010_400;
    public boolean var6000_720;
    public boolean var4000_044_MA;
    public boolean var1030_021_MA;
    public boolean var1030_025_MA;
    public boolean var1050_400;
    public boolean var1050_405;
    public boolean var1050_410;
    public boolean var1050_420;
    public boolean var1030_020_MA;
    public boolean var1030_320_MA;
    public boolean var1030_475_MA;
    public boolean var1030_805_MA;
    public boolean var1030_810_MA;
    public boolean var1030_997_MA;
    public boolean var1030_085_MA;
    public boolean var1030_090_MA;
    public boolean varCF8;
    /**
     * No initializer, so it is null; it is separate from partStatusCode, which the exclude methods
     * change.
     */
    private EnumTypes.EnumPartStatusCode edbcPartStatusCd;
    private boolean targetSw;

	/**
	 * Setter for the WoRC good cause flag read above.
	 */
	public void setGoodCauseWoRC(boolean goodCauseWoRC) {
		this.goodCauseWoRC = goodCauseWoRC;
	}

	public Date getApplicationDateWoRCEP() {
		return applicationDateWoRCEP;
	}

	public void setApplicationDateWoRCEP(Date applicationDateWoRCEP) {
		this.applicationDateWoRCEP = applicationDateWoRCEP;
	}

	public EnumTypes.EnumWoRCActivityComponent getActivityComponent() {
		return activityComponent;
	}

	public void setActivityComponent(EnumTypes.EnumWoRCActivityComponent activityComponent) {
		this.activityComponent = activityComponent;
	}

	public boolean isIndvChipReferralResetSw() {
		return indvChipReferralResetSw;
	}

	public void setIndvChipReferralResetSw(boolean indvChipReferralResetSw) {
		this.indvChipReferralResetSw = indvChipReferralResetSw;
	}

	public Date getEligibilityBeginDt() {
		return eligibilityBeginDt;
	}

	public void setEligibilityBeginDt(Date eligibilityBeginDt) {
		this.eligibilityBeginDt = eligibilityBeginDt;
	}

	public Date getEffectiveBeginDate() {
		return effectiveBeginDate;
	}

	public void setEffectiveBeginDate(Date effectiveBeginDate) {
		this.effectiveBeginDate = effectiveBeginDate;
	}

	public Date getDueDateWoRC() {
		return dueDateWoRC;
	}

	public void setDueDateWoRC(Date dueDateWoRC) {
		this.dueDateWoRC = dueDateWoRC;
	}

	public Date getPenaltyEstablishedDate() {
		return penaltyEstablishedDate;
	}

	public void setPenaltyEstablishedDate(Date penaltyEstablishedDate) {
		this.penaltyEstablishedDate = penaltyEstablishedDate;
	}

	/**
	 * Returns the long count as stored.
	 */
	public long getNormalParticipationHours() {
		return normalParticipationHours;
	}

	public void setNormalParticipationHours(long normalParticipationHours) {
		this.normalParticipationHours = normalParticipationHours;
	}

	public EnumTypes.EnumHouseholdTypeCode getHouseholdTypeCode() {
		return householdTypeCode;
	}

	public void setHouseholdTypeCode(EnumTypes.EnumHouseholdTypeCode householdTypeCode) {
		this.householdTypeCode = householdTypeCode;
	}

	public boolean isGoodCauseTANFET() {
		return goodCauseTANFET;
	}

	public void setGoodCauseTANFET(boolean goodCauseTANFET) {
		this.goodCauseTANFET = goodCauseTANFET;
	}

	public Date getCompletedICMMeeting() {
		return completedICMMeeting;
	}

	public void setCompletedICMMeeting(Date completedICMMeeting) {
		this.completedICMMeeting = completedICMMeeting;
	}

	/**
	 * Net and post-deduction amounts in this run are stored as given; no method here subtracts one
	 * from another.
	 */
	public void setNetSelfEmpIncomeAmount(double netSelfEmpIncomeAmount) {
		this.netSelfEmpIncomeAmount = netSelfEmpIncomeAmount;
	}

	public double getNetSelfEmpIncomeAmount() {
		return netSelfEmpIncomeAmount;
	}

	public void setPostFarmLossNetIncomeAmount(double postFarmLossNetIncomeAmount) {
		this.postFarmLossNetIncomeAmount = postFarmLossNetIncomeAmount;
	}

	public double getPostFarmLossNetIncomeAmount() {
		return postFarmLossNetIncomeAmount;
	}

	public void setRemainingFarmLossAmount(double remainingFarmLossAmount) {
		this.remainingFarmLossAmount = remainingFarmLossAmount;
	}

	public double getRemainingFarmLossAmount() {
		return remainingFarmLossAmount;
	}

	public void setPostWorkExpensesEarnedIncomeAmount(
			double postWorkExpensesEarnedIncomeAmount) {
		this.postWorkExpensesEarnedIncomeAmount = postWorkExpensesEarnedIncomeAmount;
	}

	public double getPostWorkExpensesEarnedIncomeAmount() {
		return postWorkExpensesEarnedIncomeAmount;
	}

	public void setWorkRelatedDisregardAmount(double workRelatedDisregardAmount) {
		this.workRelatedDisregardAmount = workRelatedDisregardAmount;
	}

	public double getWorkRelatedDisregardAmount() {
		return workRelatedDisregardAmount;
	}

	public void setTotalWorkRelatedExpenseStandardAmount(
			double totalWorkRelatedExpenseStandardAmount) {
		this.totalWorkRelatedExpenseStandardAmount = totalWorkRelatedExpenseStandardAmount;
	}

	public double getTotalWorkRelatedExpenseStandardAmount() {
		return totalWorkRelatedExpenseStandardAmount;
	}

	public void setStandardEIDAmount(double standardEIDAmount) {
		this.standardEIDAmount = standardEIDAmount;
	}

	public double getStandardEIDAmount() {
		return standardEIDAmount;
	}

	public void setPostCashStandardEIDEarnedIncomeAmount(
			double postCashStandardEIDEarnedIncomeAmount) {
		this.postCashStandardEIDEarnedIncomeAmount = postCashStandardEIDEarnedIncomeAmount;
	}

	public double getPostCashStandardEIDEarnedIncomeAmount() {
		return postCashStandardEIDEarnedIncomeAmount;
	}

	public void setPostDependentCareEarnedIncomeAmount(
			double postDependentCareEarnedIncome) {
		this.postDependentCareEarnedIncomeAmount = postDependentCareEarnedIncome;
	}

	public double getPostDependentCareEarnedIncomeAmount() {
		return postDependentCareEarnedIncomeAmount;
	}

	public void setAllowedDependentCareExpenseAmount(
			double allowedDependentCareExpenseAmount) {
		this.allowedDependentCareExpenseAmount = allowedDependentCareExpenseAmount;
	}

	public double getAllowedDependentCareExpenseAmount() {
		return allowedDependentCareExpenseAmount;
	}

	public void setTotalIncomeAmount(double totalIncomeAmount) {
		this.totalIncomeAmount = totalIncomeAmount;
	}

	public double getTotalIncomeAmount() {
		return totalIncomeAmount;
	}

	public void setNetIncomeAmount(double netIncomeAmount) {
		this.netIncomeAmount = netIncomeAmount;
	}

	public double getNetIncomeAmount() {
		return netIncomeAmount;
	}

	public boolean isCountedInDeemedHouseholdSize() {
		return countedInDeemedHouseholdSize;
	}

	public void setCountedInDeemedHouseholdSize(
			boolean countedInDeemedHouseholdSize) {
		this.countedInDeemedHouseholdSize = countedInDeemedHouseholdSize;
	}

	/**
	 * Setter takes a long, matching the field.
	 */
	public void setIndividualsNeedsExpense(long individualsNeedsExpense) {
		this.individualsNeedsExpense = individualsNeedsExpense;
	}

	public long getIndividualsNeedsExpense() {
		return individualsNeedsExpense;
	}

	public void setDeemerWorkRelatedExpenseAmount(
			double deemerWorkRelatedExpenseAmount) {
		this.deemerWorkRelatedExpenseAmount = deemerWorkRelatedExpenseAmount;
	}

	public double getDeemerWorkRelatedExpenseAmount() {
		return deemerWorkRelatedExpenseAmount;
	}

	public boolean isEnrolledTrainingSw() {
		return enrolledTrainingSw;
	}

	public void setEnrolledTrainingSw(boolean enrolledTrainingSw) {
		this.enrolledTrainingSw = enrolledTrainingSw;
	}

	public boolean isIndEmployedSw() {
		return indEmployedSw;
	}

	public void setIndEmployedSw(boolean indEmployedSw) {
		this.indEmployedSw = indEmployedSw;
	}

	public boolean isDisabledDeferralSw() {
		return disabledDeferralSw;
	}

	public void setDisabledDeferralSw(boolean disabledDeferralSw) {
		this.disabledDeferralSw = disabledDeferralSw;
	}

	public boolean isSubstanceAbuseSw() {
		return substanceAbuseSw;
	}

	public void setSubstanceAbuseSw(boolean substanceAbuseSw) {
		this.substanceAbuseSw = substanceAbuseSw;
	}

	public boolean isChildDeferralSw() {
		return childDeferralSw;
	}

	public void setChildDeferralSw(boolean childDeferralSw) {
		this.childDeferralSw = childDeferralSw;
	}

	public boolean isUnEmployedCompSw() {
		return unEmployedCompSw;
	}

	public void setUnEmployedCompSw(boolean unEmployedCompSw) {
		this.unEmployedCompSw = unEmployedCompSw;
	}

	public double getGrossEarnedIncomeAmount() {
		return grossEarnedIncomeAmount;
	}

	public void setGrossEarnedIncomeAmount(double grossEarnedIncomeAmount) {
		this.grossEarnedIncomeAmount = grossEarnedIncomeAmount;
	}

	public EnumTypes.EnumIncomeTypeCode getIncomeTypeCode() {
		return incomeTypeCode;
	}

	public void setIncomeTypeCode(EnumTypes.EnumIncomeTypeCode incomeTypeCode) {
		this.incomeTypeCode = incomeTypeCode;
	}

	/**
	 * Returns the separately stored older value, which starts at NULL.
	 */
	public EnumTypes.EnumEligibilityGroupIndicator getOldEligibilityGroupIndicator() {
		return oldEligibilityGroupIndicator;
	}

	public void setOldEligibilityGroupIndicator(
			EnumTypes.EnumEligibilityGroupIndicator oldEligibilityGroupIndicator) {
		this.oldEligibilityGroupIndicator = oldEligibilityGroupIndicator;
	}

	public EnumTypes.EnumEmploymentServicesParticipationStatusCode getOldEmploymentServicesParticipationStatusCode() {
		return oldEmploymentServicesParticipationStatusCode;
	}

	public void setOldEmploymentServicesParticipationStatusCode(
			EnumTypes.EnumEmploymentServicesParticipationStatusCode oldEmploymentServicesParticipationStatusCode) {
		this.oldEmploymentServicesParticipationStatusCode = oldEmploymentServicesParticipationStatusCode;
	}

	public boolean isDeemedSw() {
		return deemedSw;
	}

	public void setDeemedSw(boolean deemedSw) {
		this.deemedSw = deemedSw;
	}

	/**
	 * Deemed resource accessors read and write only the deemed fields.
	 */
	public double getDeemedTotalCountableResourceAmount() {
		return deemedTotalCountableResourceAmount;
	}

	public void setDeemedTotalCountableResourceAmount(
			double deemedTotalCountableResourceAmount) {
		this.deemedTotalCountableResourceAmount = deemedTotalCountableResourceAmount;
	}

	public double getDeemedMineralrightsrscamt() {
		return deemedMineralrightsrscamt;
	}

	public void setDeemedMineralrightsrscamt(double deemedMineralrightsrscamt) {
		this.deemedMineralrightsrscamt = deemedMineralrightsrscamt;
	}

	public double getDeemedBurialResourceAmount() {
		return deemedBurialResourceAmount;
	}

	public void setDeemedBurialResourceAmount(double deemedBurialResourceAmount) {
		this.deemedBurialResourceAmount = deemedBurialResourceAmount;
	}

	public double getDeemedLifeInsuranceResourceAmount() {
		return deemedLifeInsuranceResourceAmount;
	}

	public void setDeemedLifeInsuranceResourceAmount(
			double deemedLifeInsuranceResourceAmount) {
		this.deemedLifeInsuranceResourceAmount = deemedLifeInsuranceResourceAmount;
	}

	public double getDeemedLiquidResourceAmount() {
		return deemedLiquidResourceAmount;
	}

	public void setDeemedLiquidResourceAmount(double deemedLiquidResourceAmount) {
		this.deemedLiquidResourceAmount = deemedLiquidResourceAmount;
	}

	public double getDeemedLivestockResourceAmount() {
		return deemedLivestockResourceAmount;
	}

	public void setDeemedLivestockResourceAmount(
			double deemedLivestockResourceAmount) {
		this.deemedLivestockResourceAmount = deemedLivestockResourceAmount;
	}

	public double getDeemedRealPropertyResourceAmount() {
		return deemedRealPropertyResourceAmount;
	}

	public void setDeemedRealPropertyResourceAmount(
			double deemedRealPropertyResourceAmount) {
		this.deemedRealPropertyResourceAmount = deemedRealPropertyResourceAmount;
	}

	public double getDeemedTrustResourceAmount() {
		return deemedTrustResourceAmount;
	}

	public void setDeemedTrustResourceAmount(double deemedTrustResourceAmount) {
		this.deemedTrustResourceAmount = deemedTrustResourceAmount;
	}

	public double getDeemedVehicleResourceAmount() {
		return deemedVehicleResourceAmount;
	}

	public void setDeemedVehicleResourceAmount(double deemedVehicleResourceAmount) {
		this.deemedVehicleResourceAmount = deemedVehicleResourceAmount;
	}

	public double getDeemedOtherResourceAmount() {
		return deemedOtherResourceAmount;
	}

	public void setDeemedOtherResourceAmount(double deemedOtherResourceAmount) {
		this.deemedOtherResourceAmount = deemedOtherResourceAmount;
	}

	public EnumTypes.EnumAbawdExemptReason getAbawdExemptReason() {
		return abawdExemptReason;
	}

	public void setAbawdExemptReason(EnumTypes.EnumAbawdExemptReason abawdExemptReason) {
		this.abawdExemptReason = abawdExemptReason;
	}

	public double getTotalDependentCareExpenseOutsideHomeAmount() {
		return totalDependentCareExpenseOutsideHomeAmount;
	}

	public void setTotalDependentCareExpenseOutsideHomeAmount(
			double totalDependentCareExpenseOutsideHomeAmount) {
		this.totalDependentCareExpenseOutsideHomeAmount = totalDependentCareExpenseOutsideHomeAmount;
	}

	public boolean isTeenParentSw() {
		return teenParentSw;
	}

	public void setTeenParentSw(boolean teenParentSw) {
		this.teenParentSw = teenParentSw;
	}

	/**
	 * Reads lumpsumResourceAmount, the last field in the class, which starts at 0.0.
	 */
	public double getLumpsumResourceAmount() {
		return lumpsumResourceAmount;
	}

	public void setLumpsumResourceAmount(double lumpsumResourceAmount) {
		this.lumpsumResourceAmount = lumpsumResourceAmount;
	}

	public double getPersonalPropertyAmount() {
		return personalPropertyAmount;
	}

	public void setPersonalPropertyAmount(double personalPropertyAmount) {
		this.personalPropertyAmount = personalPropertyAmount;
	}

	public void setInEmergencySw(boolean inEmergencySw) {
		this.inEmergencySw = inEmergencySw;
	}

	public boolean isInEmergencySw() {
		return inEmergencySw;
	}

	public void setNeedsExpensesw(boolean needsExpensesw) {
		this.needsExpensesw = needsExpensesw;
	}

	public boolean isNeedsExpensesw() {
		return needsExpensesw;
	}

	public void setTMAPPremiumPaymentSW(boolean tMAPPremiumPaymentSW) {
		TMAPPremiumPaymentSW = tMAPPremiumPaymentSW;
	}

	public boolean isTMAPPremiumPaymentSW() {
		return TMAPPremiumPaymentSW;
	}

	public void setFTWPremiumPaymentSW(boolean fTWPremiumPaymentSW) {
		FTWPremiumPaymentSW = fTWPremiumPaymentSW;
	}

	public boolean isFTWPremiumPaymentSW() {
		return FTWPremiumPaymentSW;
	}

	/**
	 * Accepts null, replacing the far-future default.
	 */
	public void setNegativeActionDt(Date negativeActionDt) {
		this.negativeActionDt = negativeActionDt;
	}

	public Date getNegativeActionDt() {
		return negativeActionDt;
	}

	/**
	 * Returns 0 until setCasenum is called.
	 */
	public long getCasenum() {
		return casenum;
	}

	public void setIndvPACEsw(boolean indvPACEsw) {
		this.indvPACEsw = indvPACEsw;
	}

	public boolean isIndvPACEsw() {
		return indvPACEsw;
	}

	public void setIndvHCBSSw(boolean indvHCBSSw) {
		this.indvHCBSSw = indvHCBSSw;
	}

	public boolean isIndvHCBSSw() {
		return indvHCBSSw;
	}

	public void setIndvLHSw(boolean indvLHSw) {
		this.indvLHSw = indvLHSw;
	}

	public boolean isIndvLHSw() {
		return indvLHSw;
	}

	public void setPersonPraDetail(PersonPraDetail personPraDetail) {
		this.personPraDetail = personPraDetail;
	}

	public PersonPraDetail getPersonPraDetail() {
		return personPraDetail;
	}

	public void setSsiRecipientSw(boolean ssiRecipientSw) {
		this.ssiRecipientSw = ssiRecipientSw;
	}

	public boolean isSsiRecipientSw() {
		return ssiRecipientSw;
	}

	public double getAgeinmonths() {
		return ageinmonths;
	}

	public void setAgeinmonths(double ageinmonths) {
		this.ageinmonths = ageinmonths;
	}

	public boolean isReceivingSSI() {
		return receivingSSI;
	}

	public void setReceivingSSI(boolean receivingSSI) {
		this.receivingSSI = receivingSSI;
	}

	public boolean isAppliedForMa() {
		return appliedForMa;
	}

	public void setAppliedForMa(boolean appliedForMa) {
		this.appliedForMa = appliedForMa;
	}

	public String getGroupInd() {
		return groupInd;
	}

	public void setGroupInd(String groupInd) {
		this.groupInd = groupInd;
	}

	/**
	 * Float factor accessor; widening to double later keeps its float precision.
	 */
	public void setLifeEstateFactor(float lifeEstateFactor) {
		this.lifeEstateFactor = lifeEstateFactor;
	}

	public float getLifeEstateFactor() {
		return lifeEstateFactor;
	}

	/**
	 * Sets the int that childUnder18Years compares against relationship IDs.
	 */
	public void setIndivIdNum(int indivIdNum) {
		IndivIdNum = indivIdNum;
	}

	public int getIndivIdNum() {
		return IndivIdNum;
	}

	public void setHomeCommunityServiceSw(boolean homeCommunityServiceSw) {
		this.homeCommunityServiceSw = homeCommunityServiceSw;
	}

	public boolean isHomeCommunityServiceSw() {
		return homeCommunityServiceSw;
	}

	public void setDisabledSw(boolean disabledSw) {
		this.disabledSw = disabledSw;
	}

	public boolean isDisabledSw() {
		return disabledSw;
	}

	public EnumTypes.EnumPartStatusCode getEdbcPartStatusCd() {
		return edbcPartStatusCd;
	}

	public void setEdbcPartStatusCd(EnumTypes.EnumPartStatusCode edbcPartStatusCd) {
		this.edbcPartStatusCd = edbcPartStatusCd;
	}

	public boolean isTargetSw() {
		return targetSw;
	}

	public void setTargetSw(boolean targetSw) {
		this.targetSw = targetSw;
	}

	/**
	 * Accepts null; the field has no default constant.
	 */
	public void setNfeligrsltcd(EnumTypes.EnumEligibilityResultCode nfeligrsltcd) {
		this.nfeligrsltcd = nfeligrsltcd;
	}

	public EnumTypes.EnumEligibilityResultCode getNfeligrsltcd() {
		return nfeligrsltcd;
	}
    /**
     * considerNeedsDed is separate from considerNeeds; neither setter changes the other.
     */
    private boolean considerNeedsDed;
    private boolean var1030_475;
    private boolean varCF9;
    private boolean var1030_497;
    private boolean indvAdverseActionAllowedSw = true;
    /**
     * Public switches with no accessor pairs in this class.
     */
    public boolean var1030_051;
    public boolean var1030_061;
    public boolean var1030_070;
    public boolean var1030_081;
    public boolean var1030_091;
    public boolean var1030_101;
    public boolean var1030_111;
    public boolean var1030_121;
    public boolean var1030_131;
    public boolean var1030_141;
    public boolean var1030_148;
    public boolean var1030_149;
    public boolean var1050_008;
    public boolean var1030_214;
    public boolean var1040_212;
    public boolean var1030_700;
    public boolean var1030_701;
    public boolean var1030_702;
    public boolean var1050_540;
    public boolean var1030_715;
    public boolean var1050_370;

	/**
	 * Accessors for var1050_370 and var1050_365, the latter declared with the private var1050
	 * fields earlier.
	 */
	public void setVar1050_370(boolean var1050_370) {
		this.var1050_370 = var1050_370;
	}

	public boolean isVar1050_370() {
		return var1050_370;
	}
	public void setVar1050_365(boolean var1050_365) {
		this.var1050_365 = var1050_365;
	}

	public boolean isVar1050_365() {
		return var1050_365;
	}
    /**
     * Public switches with no accessor pairs in this class.
     */
    public boolean var1030_190;
    public boolean var1030_017;
    public boolean var1030_018;
    public boolean var1030_355;
    public boolean var1030_495;
    public boolean var1030_496;
    public boolean var1050_910;
    public boolean var1050_009;
    public boolean var1050_804;
    public boolean var1050_801;
    public boolean var1030_013;
    public boolean var1030_020;
    public boolean var1030_022;
    public boolean var1030_036;
    public boolean var1030_040;
    public boolean var1030_049;
    public boolean var1030_050;
    public boolean var1030_052;
    public boolean var1030_053;
    public boolean var1030_055;
    public boolean var1030_062;
    public boolean var1030_800;
    /**
     * A single notice reason, separate from the personNoticeReasonList that
     * addToPersonNoticeReason fills.
     */
    private EnumNoticeReason noticeReason;
    /**
     * An int read by two getters and written by two setters, setEligRefEdgNum1 and
     * setEligRefEdgNum.
     */
    private int eligRefEdgNum;
	
	/**
	 * Returns the int widened to float, exact up to 16,777,216; above that the float can round, so
	 * 16,777,217 reads back as 16,777,216. getEligRefEdgNum returns the exact int.
	 */
	public float isEligRefEdgNum() {
		return eligRefEdgNum;
	}

	/**
	 * Writes the same field as setEligRefEdgNum.
	 */
	public void setEligRefEdgNum1(int eligRefEdgNum) {
		this.eligRefEdgNum = eligRefEdgNum;
	}
    public boolean var1050_360_MA;
    public boolean var1050_808_MA;
    public boolean var1050_800_MA;
    public boolean var1050_803_MA;
    public boolean var1050_350_MA;
    public boolean var1050_340_MA;
    public boolean var1050_920;
    public boolean var1030_180;
    public boolean var1050_806;
    public boolean var1030_216;
    public boolean var1030_990;
    public boolean var1030_152;
    public boolean var1030_171;
    public boolean var1030_151;
    public boolean var1030_212;
    public boolean var1030_011A;
    /**
     * Null until set.
     */
    private Date potentialEligBeginDt;
	
	
	
	public void setSprpotentialsw(boolean sprpotentialsw) {
		this.sprpotentialsw = sprpotentialsw;
	}
	public boolean isSprpotentialsw() {
		return sprpotentialsw;
	}
	
	
	/**
	 * Accepts null, replacing the far-future default.
	 */
	public void setPradeterminationdt(Date pradeterminationdt) {
		this.pradeterminationdt = pradeterminationdt;
	}
	public Date getPradeterminationdt() {
		return pradeterminationdt;
	}
	
	
	public void setPendingreasoncd(String pendingreasoncd) {
		this.pendingreasoncd = pendingreasoncd;
	}
	public String getPendingreasoncd() {
		return pendingreasoncd;
	}
	
	
	/**
	 * Stores the given list reference; a null list makes the pending-reason builder return without
	 * adding and the disability check return false.
	 */
	public void setFilingUnitPersonLtcPendReasons(
				ArrayList<FilingUnitPersonLtcPendReason> filingUnitPersonLtcPendReasons) {
		this.filingUnitPersonLtcPendReasons = filingUnitPersonLtcPendReasons;
	}
	public ArrayList<FilingUnitPersonLtcPendReason> getFilingUnitPersonLtcPendReasons() {
		return filingUnitPersonLtcPendReasons;
	}
	
	
	/**
	 * A long age stored as given, separate from ageinmonths.
	 */
	public void setIndvAge(long indvAge) {
		this.indvAge = indvAge;
	}
	public long getIndvAge() {
		return indvAge;
	}
	/**
	 * Writes MeetsAge, whose capitalized name is part of the field only; the accessors use
	 * meetsAge style names.
	 */
	public void setMeetsAge(boolean meetsAge) {
		MeetsAge = meetsAge;
	}
	public boolean isMeetsAge() {
		return MeetsAge;
	}
	public void setMeetdisabilityreqsw(boolean meetdisabilityreqsw) {
		this.meetdisabilityreqsw = meetdisabilityreqsw;
	}
	public boolean isMeetdisabilityreqsw() {
		return meetdisabilityreqsw;
	}
	public void setMeetpriormedicaidsw(boolean meetpriormedicaidsw) {
		this.meetpriormedicaidsw = meetpriormedicaidsw;
	}
	public boolean isMeetpriormedicaidsw() {
		return meetpriormedicaidsw;
	}
	/**
	 * Flags in this run start false and change only through their setters.
	 */
	public void setSendCOTrigger(boolean sendCOTrigger) {
		this.sendCOTrigger = sendCOTrigger;
	}
	public boolean isSendCOTrigger() {
		return sendCOTrigger;
	}
	public void setChildsupport(boolean childsupport) {
		this.childsupport = childsupport;
	}
	public boolean isChildsupport() {
		return childsupport;
	}
	public void setForm3503Sent(boolean form3503Sent) {
		this.form3503Sent = form3503Sent;
	}
	public boolean isForm3503Sent() {
		return form3503Sent;
	}
	/**
	 * Accepts null, replacing the far-future default.
	 */
	public void setForm3503SentDt(Date form3503SentDt) {
		this.form3503SentDt = form3503SentDt;
	}
	public Date getForm3503SentDt() {
		return form3503SentDt;
	}
	public void setClaimExtensionExists(boolean claimExtensionExists) {
		this.claimExtensionExists = claimExtensionExists;
	}
	public boolean isClaimExtensionExists() {
		return claimExtensionExists;
	}
	public void setClaimExtensionDt(Date claimExtensionDt) {
		this.claimExtensionDt = claimExtensionDt;
	}
	public Date getClaimExtensionDt() {
		return claimExtensionDt;
	}
	public void setProgcd(EnumTypes.EnumProgram progcd) {
		this.progcd = progcd;
	}
	public EnumTypes.EnumProgram getProgcd() {
		return progcd;
	}
	/**
	 * Flags in this run start false and are stored as given.
	 */
	public void setFullMedicaid(boolean fullMedicaid) {
		FullMedicaid = fullMedicaid;
	}
	public boolean isFullMedicaid() {
		return FullMedicaid;
	}
	public void setPrevTP40Eligible(boolean prevTP40Eligible) {
		PrevTP40Eligible = prevTP40Eligible;
	}
	public boolean isPrevTP40Eligible() {
		return PrevTP40Eligible;
	}
	
	public void setReceiveMAdayofDeliverySw(boolean receiveMAdayofDeliverySw) {
		this.receiveMAdayofDeliverySw = receiveMAdayofDeliverySw;
	}
	public boolean isReceiveMAdayofDeliverySw() {
		return receiveMAdayofDeliverySw;
	}
	
	public boolean hasChildWithGoodCauseReason(EnumTypes.EnumNCPGoodCause goodcauseReason){
		// A null relationship list returns false; person itself must be set.
		if(person.getRelationshipList()!=null){
		for(Relationship relationship : person.getRelationshipList()) {
			// Only relationships of type PA are checked.
			if(relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA)){
				// Calls equals on the related person's reason, so a related person with a null
				// reason throws; the first match returns true.
				if(relationship.getPerson().getTpgoodcausereason().equals(goodcauseReason)){
					return true;
				}
			}
		}
		}
		return false;
	}
	
	public boolean hasChildWhoCooperatedThirdPartyResourceReq(){
		if(person.getRelationshipList()!=null){
		for(Relationship relationship : person.getRelationshipList()) {
			// Also limited to PA relationships, testing the related person's cooperation switch.
			if(relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA)){
				if(relationship.getPerson().isTprcoopsw()){
					return true;
				}
			}
		}
		}
		return false;
	}
	
	public boolean filingUnitPersonltcPendingReasonDisabilityExists(){
		// A null or empty list returns false.
		if(filingUnitPersonLtcPendReasons!=null){
			if(!filingUnitPersonLtcPendReasons.isEmpty()){
				for(FilingUnitPersonLtcPendReason pendingReason:filingUnitPersonLtcPendReasons){
					// Compares each entry's code with the literal ignoring case; an entry with a
					// null code throws.
					if(pendingReason.getPendreasoncd().equalsIgnoreCase("1002")){
						return true;
					}
				}
			}
		}
		return false;
	}
	
	public void createNewPenalty(long personID,Date paymentBeginDate,EnumTypes.EnumProgram programCode,long filingunitTraceID,Date highDate){
		// Create new penalty

		if(this!=null){
			// Unlike the other penalty builders, this one creates the list when it is null, so it
			// is the only builder that adds to a person whose list was never set.
			if (FilingUnit_PersonPenaltyList==null){
				FilingUnit_PersonPenaltyList = new ArrayList <FilingUnit_PersonPenalty>();
			}
			FilingUnit_PersonPenalty thepenalty = new FilingUnit_PersonPenalty();
			//set person id
			thepenalty.setPersonID(this.person.getPersonID());
			thepenalty.setProgramCode (programCode);
			thepenalty.setPendIsIndicator("D");
			thepenalty.setPenaltyType("IRU");
			thepenalty.setPendIsTypeCode("IR");
			thepenalty.setTraceID (filingunitTraceID);
			// Begins at the payment begin date and ends at the given high date; no minimum-period
			// end date is set.
			thepenalty.setBeginDate(paymentBeginDate);
			//End date of the pending is the high date passed in

			thepenalty.setEndDate(highDate);
			// No duplicate check, so repeated calls add repeated penalties.
			FilingUnit_PersonPenaltyList.add(thepenalty);
		}
	}
	
	public void createNewPenalty_2000_420(Date paymentBeginDate,EnumTypes.EnumProgram programCode,long filingunitTraceID,Date highDate,Date paymentEndDate){
		// Create new penalty
		if(this!=null){
			// Returns without adding when the list is null; the caller's request is dropped rather
			// than raising an error.
			if (FilingUnit_PersonPenaltyList==null){
				return;
			}
			FilingUnit_PersonPenalty thepenalty = new FilingUnit_PersonPenalty();
			//set person id
			thepenalty.setPersonID(this.person.getPersonID());
			thepenalty.setProgramCode (programCode);
			thepenalty.setPendIsIndicator("D");
			thepenalty.setPenaltyType("CHS");
			thepenalty.setPendIsTypeCode("OAG");
			thepenalty.setTraceID (filingunitTraceID);
			thepenalty.setFilingunitPersonPenaltyNonCoopSrcCode("ON");
			// The begin date comes from the Person's existing penalty, not from the
			// paymentBeginDate argument.
			thepenalty.setBeginDate(this.person.getExistingPenBeginDate());
			
			//An existing penalty end date is kept unless it is the high date, then the payment end date is used
			if (!Objects.equals(this.person.getExistingPenEndDate(), highDate)){
				thepenalty.setPenMinPeriodEndDate(this.person.getExistingPenEndDate());
			}else{
				thepenalty.setPenMinPeriodEndDate(paymentEndDate);
			}
			// Marks the record as tied to an existing individual penalty; no EndDate is set on it.
			thepenalty.setIndvPenaltyExists(true);
			FilingUnit_PersonPenaltyList.add(thepenalty);
		}
	}
	
	public void createNewPenalty_2000_410(Date paymentBeginDate,EnumTypes.EnumProgram programCode,long filingunitTraceID,Date highDate,Date paymentEndDate){
		// Create new penalty
		if(this!=null){
			// Returns without adding when the list is null.
			if (FilingUnit_PersonPenaltyList==null){
				return;
			}
			FilingUnit_PersonPenalty thepenalty = new FilingUnit_PersonPenalty();
			//set person id
			thepenalty.setPersonID(this.person.getPersonID());
			thepenalty.setProgramCode (programCode);
			thepenalty.setPendIsIndicator("D");
			thepenalty.setPenaltyType("CHS");
			thepenalty.setPendIsTypeCode("OAG");
			thepenalty.setTraceID (filingunitTraceID);
			thepenalty.setFilingunitPersonPenaltyNonCoopSrcCode("ON");
			thepenalty.setBeginDate(paymentBeginDate);
			
			// This one-month value is replaced by either branch of the comparison below, so the
			// stored minimum-period end comes from that comparison.
			thepenalty.setPenMinPeriodEndDate(DateUtilities.addMonthsToDate(paymentBeginDate, 1));
			
			// For example, an existing end date other than highDate is kept; an existing end date
			// equal to highDate yields paymentEndDate.
			if (!Objects.equals(this.person.getExistingPenEndDate(), highDate)){
				thepenalty.setPenMinPeriodEndDate(this.person.getExistingPenEndDate());
			}else{
				//Existing end date is the high date - payment end date passed in is used
				thepenalty.setPenMinPeriodEndDate(paymentEndDate);
			}
			thepenalty.setIndvPenaltyExists(true);
			FilingUnit_PersonPenaltyList.add(thepenalty);
		}
	}
	
	public void createNewPenalty_2000_415(Date paymentBeginDate,EnumTypes.EnumProgram programCode,long filingunitTraceID,Date highDate,Date paymentEndDate){
		// Create new penalty
		if(this!=null){
			// Returns without adding when the list is null.
			if (FilingUnit_PersonPenaltyList==null){
				return;
			}
			FilingUnit_PersonPenalty thepenalty = new FilingUnit_PersonPenalty();
			//set person id
			thepenalty.setPersonID(this.person.getPersonID());
			thepenalty.setProgramCode (programCode);
			thepenalty.setPendIsIndicator("D");
			thepenalty.setPenaltyType("TPR");
			thepenalty.setPendIsTypeCode("TPNC");
			thepenalty.setTraceID (filingunitTraceID);
			// Begins at the payment begin date and ends at the high date, with no minimum-period
			// end date.
			thepenalty.setBeginDate(paymentBeginDate);
			//End date of the pending is the high date passed in

			thepenalty.setEndDate(highDate);
			FilingUnit_PersonPenaltyList.add(thepenalty);
		}
	}
	
	/**
	 * Adds a pending reason for this person with the current pending reason code.
	 *
	 * @param filingUnitTraceId trace id of the filing unit
	 */
	public void createPersonPendingDetails_2000_820(long filingUnitTraceId) {
		if (this != null) {
			// Returns without adding when the list is null.
			if (filingUnitPersonLtcPendReasons == null) {
				return;
			}
			FilingUnitPersonLtcPendReason pendDtls = new FilingUnitPersonLtcPendReason();
			// Reads getPerson(), so person must be set; the case number comes from casenum, which
			// is 0 unless setCasenum was called.
			pendDtls.setIndvid(getPerson().getPersonID());
			pendDtls.setCasenum(casenum);
			pendDtls.setEdgtraceid(filingUnitTraceId);
			pendDtls.setPendreasoncd(pendingreasoncd);
			// Each new record is marked "N" for its void switch.
			pendDtls.setVoidsw("N");

			// No duplicate check, so calling twice adds two records.
			filingUnitPersonLtcPendReasons.add(pendDtls);
		}
	}
	
	public void createNewPenaltyOBType(Date paymentBeginDate,
			EnumTypes.EnumProgram programCode, long filingunitTraceID, Date highDate) {

		if(this!=null){
			// Returns without adding when the list is null.
			if (FilingUnit_PersonPenaltyList==null){
				return;
			}
			FilingUnit_PersonPenalty thepenalty = new FilingUnit_PersonPenalty();
			//set person id
			thepenalty.setPersonID(this.person.getPersonID());
			thepenalty.setProgramCode (programCode);
			thepenalty.setPendIsIndicator("D");
			thepenalty.setPenaltyType("OB");
			thepenalty.setPendIsTypeCode("IPDB");
			thepenalty.setTraceID (filingunitTraceID);
			// Begins at the payment begin date and ends at the high date.
			thepenalty.setBeginDate(paymentBeginDate);
			//End date of the pending is the high date passed in

			thepenalty.setEndDate(highDate);
			FilingUnit_PersonPenaltyList.add(thepenalty);
		}
	}
	public void createNewPenaltyPASUPenaltyType(Date paymentBeginDate,EnumTypes.EnumProgram programCode,long filingunitTraceID,Date highDate,Date paymentEndDate){
		// Create new penalty
		if(this!=null){
			// Returns without adding when the list is null.
			if (FilingUnit_PersonPenaltyList==null){
				return;
			}
			FilingUnit_PersonPenalty thepenalty = new FilingUnit_PersonPenalty();
			//set person id
			thepenalty.setPersonID(this.person.getPersonID());
			thepenalty.setProgramCode (programCode);
			thepenalty.setPendIsIndicator("D");
			thepenalty.setPenaltyType("PASU");
			thepenalty.setPendIsTypeCode("PS");
			thepenalty.setTraceID (filingunitTraceID);
			thepenalty.setBeginDate(paymentBeginDate);
			//End date of the pending is the high date passed in

			thepenalty.setEndDate(highDate);
			FilingUnit_PersonPenaltyList.add(thepenalty);
		}
	}
	public void createNewPenaltySPSUPenaltyType(Date paymentBeginDate,EnumTypes.EnumProgram programCode,long filingunitTraceID,Date highDate,Date paymentEndDate){
		// Create new penalty
		if(this!=null){
			// Returns without adding when the list is null.
			if (FilingUnit_PersonPenaltyList==null){
				return;
			}

			FilingUnit_PersonPenalty thepenalty = new FilingUnit_PersonPenalty();
			//set person id
			thepenalty.setPersonID(this.person.getPersonID());
			thepenalty.setProgramCode (programCode);
			thepenalty.setPendIsIndicator("D");
			thepenalty.setPenaltyType("SPSU");
			thepenalty.setPendIsTypeCode("SS");
			thepenalty.setTraceID (filingunitTraceID);
			thepenalty.setBeginDate(paymentBeginDate);
			//End date of the pending is the high date passed in

			thepenalty.setEndDate(highDate);
			FilingUnit_PersonPenaltyList.add(thepenalty);
		}
	}
	
	public void createNewPenaltyTypeCOP(Date paymentBeginDate, EnumTypes.EnumProgram programCode, long filingunitTraceID, Date reviewCompletionDate, Date highDate) {
		if(this!=null){
			// Returns without adding when the list is null.
			if (FilingUnit_PersonPenaltyList==null){
				return;
			}

			FilingUnit_PersonPenalty thepenalty = new FilingUnit_PersonPenalty();
			//set person id
			thepenalty.setPersonID(this.person.getPersonID());
			thepenalty.setProgramCode (programCode);
			thepenalty.setPendIsIndicator("D");
			thepenalty.setPenaltyType("COP");
			thepenalty.setPendIsTypeCode("QC");
			thepenalty.setTraceID (filingunitTraceID);
			// The begin date is the payment begin date, which is independent of the completion
			// date used for the end.
			thepenalty.setBeginDate(paymentBeginDate);
			//End date is 95 days after the review completion date
			Date dateForYearEndDate =DateUtilities.addDaysToDate(reviewCompletionDate, 95);
			thepenalty.setEndDate(dateForYearEndDate);
			FilingUnit_PersonPenaltyList.add(thepenalty);
		}
	}
	
	public void createNewNonCoopRsnNN(Date paymentBeginDate,Date paymentenddt,EnumTypes.EnumProgram programCode,long filingunitTraceID,ChildSprtNonCooperation childSupportNonCoop, Date highDate){
		// Create new penalty
		if(this!=null){
			// Returns without adding when the list is null.
			if (FilingUnit_PersonPenaltyList==null){
				return;
			}
			FilingUnit_PersonPenalty thepenalty = new FilingUnit_PersonPenalty();
			//set person id
			thepenalty.setPersonID(this.person.getPersonID());
			thepenalty.setProgramCode (programCode);
			thepenalty.setPendIsIndicator("D");
			thepenalty.setPenaltyType("CHS");
			thepenalty.setPendIsTypeCode("OAG");
			thepenalty.setTraceID (filingunitTraceID);
			thepenalty.setFilingunitPersonPenaltyNonCoopSrcCode("NN");
			// Begins at the Person's existing penalty begin date rather than the payment begin
			// date argument.
			thepenalty.setBeginDate(this.getPerson().getExistingPenBeginDate());
			
			//An existing penalty end date is kept unless it is the high date, then the payment end date is used
			if (!this.getPerson().getExistingPenEndDate().equals(highDate)){
				thepenalty.setPenMinPeriodEndDate(this.getPerson().getExistingPenEndDate());
			}else{
				thepenalty.setPenMinPeriodEndDate(paymentenddt);
			}
			thepenalty.setIndvPenaltyExists(true);
			// The non-cooperation sequence number is copied into both sequence fields, and
			// childSupportNonCoop must be non-null.
			thepenalty.setFilingunitPersonPenaltyNonCoopSeqNum(
					childSupportNonCoop.getNoncoopseqnum());
			thepenalty.setFilingunitPersonPenaltySeqNum(childSupportNonCoop.getNoncoopseqnum());
			thepenalty.setFilingunitPersonNonCoopBeginDate(childSupportNonCoop.getNoncoopbegindt());
			FilingUnit_PersonPenaltyList.add(thepenalty);

		}
	}
	
	public void createNewPenaltyChildSuppNonCoop(Date paymentBeginDate,Date paymentenddt,EnumTypes.EnumProgram programCode,long filingunitTraceID,ChildSprtNonCooperation childSupportNonCoop, Date highDate){
		// Create new penalty
		if(this!=null){
			// Returns without adding when the list is null.
			if (FilingUnit_PersonPenaltyList==null){
				return;
			}
			FilingUnit_PersonPenalty thepenalty = new FilingUnit_PersonPenalty();
			//set person id
			thepenalty.setPersonID(this.person.getPersonID());
			thepenalty.setProgramCode (programCode);
			thepenalty.setPendIsIndicator("D");
			thepenalty.setPenaltyType("CHS");
			thepenalty.setPendIsTypeCode("OAG");
			thepenalty.setTraceID (filingunitTraceID);
			thepenalty.setFilingunitPersonPenaltyNonCoopSrcCode("NN");
			// Begins at the payment begin date rather than the Person's existing penalty date.
			thepenalty.setBeginDate(paymentBeginDate);

			//Minimum period ends one month after the begin date
			thepenalty.setPenMinPeriodEndDate(DateUtilities.addMonthsToDate(paymentBeginDate, 1));

			// Copies the same sequence number into both sequence fields and the non-cooperation
			// begin date; no IndvPenaltyExists mark is set, unlike createNewNonCoopRsnNN.
			thepenalty.setFilingunitPersonPenaltyNonCoopSeqNum(
					childSupportNonCoop.getNoncoopseqnum());
			thepenalty.setFilingunitPersonPenaltySeqNum(childSupportNonCoop.getNoncoopseqnum());
			thepenalty.setFilingunitPersonNonCoopBeginDate(childSupportNonCoop.getNoncoopbegindt());
			FilingUnit_PersonPenaltyList.add(thepenalty);

		}
	}

	/**
	 * Replaces the PE default with the given status, including null.
	 */
	public void setPrastatus(EnumTypes.EnumProgramStatus prastatus) {
		this.prastatus = prastatus;
	}
	public EnumTypes.EnumProgramStatus getPrastatus() {
		return prastatus;
	}
	public void setImproperTransferFoundSw(boolean improperTransferFoundSw) {
		this.improperTransferFoundSw = improperTransferFoundSw;
	}
	public boolean isImproperTransferFoundSw() {
		return improperTransferFoundSw;
	}
	
	public boolean isIndvMeetsLHReqSw() {
		return indvMeetsLHReqSw;
	}
	public void setIndvMeetsLHReqSw(boolean indvMeetsLHReqSw) {
		this.indvMeetsLHReqSw = indvMeetsLHReqSw;
	}
	public boolean isIndvMeetsCommServSw() {
		return indvMeetsCommServSw;
	}
	public void setIndvMeetsCommServSw(boolean indvMeetsCommServSw) {
		this.indvMeetsCommServSw = indvMeetsCommServSw;
	}
	public void setVar1030_475(boolean var1030_475) {
		this.var1030_475 = var1030_475;
	}
	public boolean isVar1030_475() {
		return var1030_475;
	}
	public void setVarCF9(boolean varCF9) {
		this.varCF9 = varCF9;
	}
	public boolean isVarCF9() {
		return varCF9;
	}
	public void setVar1030_497(boolean var1030_497) {
		this.var1030_497 = var1030_497;
	}
	public boolean isVar1030_497() {
		return var1030_497;
	}
	/**
	 * indvAdverseActionAllowedSw starts true, so the getter returns true until this setter clears
	 * it.
	 */
	public void setIndvAdverseActionAllowedSw(boolean indvAdverseActionAllowedSw) {
		this.indvAdverseActionAllowedSw = indvAdverseActionAllowedSw;
	}
	public boolean isIndvAdverseActionAllowedSw() {
		return indvAdverseActionAllowedSw;
	}
	public void setMinorParentSw(boolean minorParentSw) {
		this.minorParentSw = minorParentSw;
	}
	public boolean isMinorParentSw() {
		return minorParentSw;
	}
	public void setVar1030_030(boolean var1030_030) {
		this.var1030_030 = var1030_030;
	}
	public boolean isVar1030_030() {
		return var1030_030;
	}
	public void setVar1030_035(boolean var1030_035) {
		this.var1030_035 = var1030_035;
	}
	public boolean isVar1030_035() {
		return var1030_035;
	}
	/**
	 * Sets the single notice reason field; the notice reason list is not touched.
	 */
	public void setNoticeReason(EnumNoticeReason noticeReason) {
		this.noticeReason = noticeReason;
	}
	public EnumNoticeReason getNoticeReason() {
		return noticeReason;
	}
	/**
	 * Returns the int unchanged, unlike isEligRefEdgNum, which widens it to float.
	 */
	public int getEligRefEdgNum() {
		return eligRefEdgNum;
	}
	public void setEligRefEdgNum(int eligRefEdgNum) {
		this.eligRefEdgNum = eligRefEdgNum;
	}
	public Date getPotentialEligBeginDt() {
		return potentialEligBeginDt;
	}
	public void setPotentialEligBeginDt(Date potentialEligBeginDt) {
		this.potentialEligBeginDt = potentialEligBeginDt;
	}
	public boolean isConsiderNeedsDed() {
		return considerNeedsDed;
	}
	public void setConsiderNeedsDed(boolean considerNeedsDed) {
		this.considerNeedsDed = considerNeedsDed;
	}
	public void setVar1030_011(boolean var1030_011) {
		this.var1030_011 = var1030_011;
	}
	public boolean isVar1030_011() {
		return var1030_011;
	}
	public void setVar1030_12A(boolean var1030_12A) {
		this.var1030_12A = var1030_12A;
	}
	public boolean isVar1030_12A() {
		return var1030_12A;
	}
	public void setVar1030_085(boolean var1030_085) {
		this.var1030_085 = var1030_085;
	}
	public boolean isVar1030_085() {
		return var1030_085;
	}
	public void setVar1050_600(boolean var1050_600) {
		this.var1050_600 = var1050_600;
	}
	public boolean isVar1050_600() {
		return var1050_600;
	}
	public void setVar1030_009(boolean var1030_009) {
		this.var1030_009 = var1030_009;
	}
	public boolean isVar1030_009() {
		return var1030_009;
	}
    /**
     * Private switches in this run are reached only through their accessor pairs, while
     * var1030_194 and var1030_195 are public as well.
     */
    private boolean var1030_193;

	public void setVar1030_193(boolean var1030_193) {
		this.var1030_193 = var1030_193;
	}

	public boolean isVar1030_193() {
		return var1030_193;
	}
    public boolean var1030_194;

	public void setVar1030_194(boolean var1030_194) {
		this.var1030_194 = var1030_194;
	}

	public boolean isVar1030_194() {
		return var1030_194;
	}
    public boolean var1030_195;

	public void setVar1030_195(boolean var1030_195) {
		this.var1030_195 = var1030_195;
	}

	public boolean isVar1030_195() {
		return var1030_195;
	}
    /**
     * Public switch with no accessor pair in this class.
     */
    public boolean var1030_213;
    private boolean optionalSw;

    public void setOptionalSw(boolean optionalSw) {
        this.optionalSw = optionalSw;
    }

    public boolean isOptionalSw() {
        return optionalSw;
    }
    private boolean var1030_472;

	public void setVar1030_472(boolean var1030_472) {
		this.var1030_472 = var1030_472;
	}

	public boolean isVar1030_472() {
		return var1030_472;
	}
    private boolean var1030_365;

	public void setVar1030_365(boolean var1030_365) {
		this.var1030_365 = var1030_365;
	}

	public boolean isVar1030_365() {
		return var1030_365;
	}
    /**
     * Starts false and is changed only through its accessor pair.
     */
    private boolean midMonthSw;
	
	public boolean isMidMonthSw() {
        return midMonthSw;
    }

    public void setMidMonthSw(boolean midMonthSw) {
        this.midMonthSw = midMonthSw;
    }
    private boolean var1030_471;

	public void setVar1030_471(boolean var1030_471) {
		this.var1030_471 = var1030_471;
	}

	public boolean isVar1030_471() {
		return var1030_471;
	}
    /**
     * Backs isExemptIncSw and setExemptIncSw near the top of the class.
     */
    private boolean exemptIncSw;
    private boolean SSIRecepient;

	public boolean isSSIRecepient() {
		return SSIRecepient;
	}

	public void setSSIRecepient(boolean recepient) {

		this.SSIRecepient = recepient;
	}

	/**
	 * TANF supplement accessors read fields declared after them; each starts at false or 0.0.
	 */
	public boolean isTanfSupplementRsnReinstatement() {

		return tanfSupplementRsnReinstatement;
	}

	public void setTanfSupplementRsnReinstatement(
			boolean tanfSupplementRsnReinstatement) {
		this.tanfSupplementRsnReinstatement = tanfSupplementRsnReinstatement;
	}

	public boolean isTanfClaimRsnNonIPV() {
		return tanfClaimRsnNonIPV;
	}

	public void setTanfClaimRsnNonIPV(boolean tanfClaimRsnNonIPV) {
		this.tanfClaimRsnNonIPV = tanfClaimRsnNonIPV;
	}

	public double getTanfSupplementAmt() {

		return this.tanfSupplementAmt;
	}

	public void setTanfSupplementAmt(double tanfSupplementAmt) {

		this.tanfSupplementAmt = tanfSupplementAmt;
	}

	public void setTanfInitialPayAmt(double tanfInitialPayAmt) {

		this.tanfInitialPayAmt = tanfInitialPayAmt;
	}

	public double getTanfInitialPayAmt() {
		return this.tanfInitialPayAmt;
	}

	/**
	 * Plain setter; colaExcluSw is separate from the amount fields colaExcAmt and
	 * pensionColaExcAmt.
	 */
	public void setColaExcluSw(boolean colaExcluSw) {

		this.colaExcluSw = colaExcluSw;
	}

	public boolean isColaExcluSw() {
		return this.colaExcluSw;
	}

	public void setPensionColaExcAmt(double pensionColaExcAmt) {

		this.pensionColaExcAmt = pensionColaExcAmt;
	}

	public double getPensionColaExcAmt() {
		return this.pensionColaExcAmt;
	}

	public void setNetSSI_SSPAmt(double netSSI_SSPAmt) {

		this.netSSI_SSPAmt = netSSI_SSPAmt;
	}

	public double getNetSSI_SSPAmt() {

		return this.netSSI_SSPAmt;
	}

	public void setStateSSIIncAmt(double stateSSIIncAmt) {

		this.stateSSIIncAmt = stateSSIIncAmt;
	}

	public double getStateSSIIncAmt() {

		return this.stateSSIIncAmt;
	}

	public void setTotSpousalSupAmt(double totSpousalSupAmt) {

		this.totSpousalSupAmt = totSpousalSupAmt;
	}

	public double getTotSpousalSupAmt() {

		return this.totSpousalSupAmt;
	}

	public void setRscProdIncAmt(double rscProdIncAmt) {

		this.rscProdIncAmt = rscProdIncAmt;
	}

	public double getRscProdIncAmt() {

		return this.rscProdIncAmt;
	}

	/**
	 * YYYYMM
	 * @param colaMultiplierYYYYMM
	 */
	public void setColaMultiplierYYYYMM(String colaMultiplierYYYYMM) {

		// The six-character pattern is not checked, so any string, including null, is stored
		// unchanged.
		this.colaMultiplierYYYYMM = colaMultiplierYYYYMM;
	}

	/**
	 * YYYYMM
	 */
	public String getColaMultiplierYYYYMM() {
		return this.colaMultiplierYYYYMM;
	}
	
	/**
	 * YYYYMM
	 */
	public String getAppSsiDenialDtYYYYMM() {
		// Returns the stored string, null until set; its format is not checked either.
		return appSsiDenialDtYYYYMM;
	}
	
	public void setAppSsiDenialDtYYYYMM(String appSsiDenialDtYYYYMM) {
		this.appSsiDenialDtYYYYMM = appSsiDenialDtYYYYMM;
	}
    /**
     * Fields behind the TANF, COLA and SSI accessors above; amounts start at 0.0 and strings at
     * null.
     */
    private double tanfSupplementAmt;
    private boolean tanfSupplementRsnReinstatement;
    private boolean tanfClaimRsnNonIPV;
    private double tanfInitialPayAmt;
    private boolean colaExcluSw;
    private double pensionColaExcAmt;
    private double netSSI_SSPAmt;
    private double stateSSIIncAmt;
    private double totSpousalSupAmt;
    /**
     * Written by setAvgSEIncAmt near the top of the class.
     */
    private double avgSEIncAmt;
    private double rscProdIncAmt;
    private String colaMultiplierYYYYMM;
    private String appSsiDenialDtYYYYMM;
    private double remainderAmt;
    private double consideredIncAmt;
    private double certChldSuppAmt;
    private double totCertChldSupAmt;
    private double chldSuppPartPayAmt;
    private double totChldSupPartPayAmt;
    private boolean vetNewImpPen;
    private double remainingGrossAmt;
    private double otherErnIncAmt;

	/**
	 * Plain setter for an amount that starts at 0.0.
	 */
	public void setOtherErnIncAmt(double otherErnIncAmt) {

		this.otherErnIncAmt = otherErnIncAmt;
	}

	public double getOtherErnIncAmt() {

		return otherErnIncAmt;
	}

	/**
	 * Un-Allocated Income (remainingGrossAmt)
	 * 
	 * @param remainingGrossAmt
	 */
	public void setRemainingGrossAmt(double remainingGrossAmt) {

		this.remainingGrossAmt = remainingGrossAmt;
	}

	/**
	 * Un-Allocated Income (remainingGrossAmt)
	 */
	public double getRemainingGrossAmt() {

		return remainingGrossAmt;
	}

	/**
	 * Flag stored as given, starting false.
	 */
	public void setVetNewImpPen(boolean vetNewImpPen) {
		this.vetNewImpPen = vetNewImpPen;
	}

	public boolean isVetNewImpPen() {
		return vetNewImpPen;
	}

	/**
	 * Child support partial payment amounts are stored separately; the total is not summed from
	 * the individual amount.
	 */
	public void setTotChldSupPartPayAmt(double totChldSupPartPayAmt) {
		this.totChldSupPartPayAmt = totChldSupPartPayAmt;
	}

	public double getTotChldSupPartPayAmt() {
		return totChldSupPartPayAmt;
	}

	public void setChldSuppPartPayAmt(double chldSuppPartPayAmt) {
		this.chldSuppPartPayAmt = chldSuppPartPayAmt;
	}

	public double getChldSuppPartPayAmt() {
		return chldSuppPartPayAmt;
	}

	public void setTotCertChldSupAmt(double totCertChldSupAmt) {
		this.totCertChldSupAmt = totCertChldSupAmt;
	}

	public double getTotCertChldSupAmt() {
		return totCertChldSupAmt;
	}

	public void setCertChldSuppAmt(double certChldSuppAmt) {
		this.certChldSuppAmt = certChldSuppAmt;
	}

	public double getCertChldSuppAmt() {
		return certChldSuppAmt;
	}

	/**
	 * Considered and remainder amounts are stored as given, with no link between them.
	 */
	public void setConsideredIncAmt(double consideredIncAmt) {
		this.consideredIncAmt = consideredIncAmt;
	}

	public double getConsideredIncAmt() {
		return consideredIncAmt;
	}

	public void setRemainderAmt(double remainderAmt) {
		this.remainderAmt = remainderAmt;
	}

	public double getRemainderAmt() {
		return remainderAmt;
	}
    private boolean stepMinorParentBudgetingApplicable;
    private long budgetUnitSize;
    private char tprSw;
    private String stepParent6MonthIncomeDisregard;
    /**
     * Starts false and is changed only through its accessor pair.
     */
    private boolean ncpTrioEstablished = false;

	public boolean isNcpTrioEstablished() {
		return ncpTrioEstablished;
	}

	public void setNcpTrioEstablished(boolean ncpTrioEstablished) {
		this.ncpTrioEstablished = ncpTrioEstablished;
	}
    /**
     * LTC and income amount fields for the accessors below; all start at false or 0.0.
     */
    private boolean spouseAtHome;
    private boolean recvTanf;
    private boolean ltcHospitalSw;
    private boolean paceApproved;
    private boolean hcbsApproved;
    private double MedPartbPremAmt;
    private double gaurdianFeeAmt;
    private double wreStdDedAmt;
    private double adjErnIncAmt;
    private double medExpAmt;
    private double copayAmt;
    private double vASpNeedsAmt;
    private double colaExcAmt;
    private double otherUnIncAmt;
    private double postEligTrustIncAmt;
    private double rSDIIncPptAmt;
    private double rcaGrantAmt;
    private double unEmploymentIncAmt;
    private double sSIIncAmt;
    private double rRRetirementAmt;
    private double workersCompIncAmt;
    private double vADicIncAmt;
    private double vAPensionIncAmt;
    private double vACompIncAmt;
    private double otherVAIncAmt;
    private double supMaintIncAmt;
    private double pnaAllowAmt;
    private double pnaDedAmt;
    private double healthInsPremAmt;
    /**
     * child is separate from eligibleChild, firstEligibleChild and disabledChild; none of their
     * setters changes the others.
     */
    private boolean child;
    private double spsDivOptAmt;
    /**
     * Public switches with no accessor pairs in this class.
     */
    public boolean var5050_335;
    public boolean var5050_360;
    public boolean var5050_310;
    public boolean var5050_320;
    public boolean var5050_710;
    public boolean var5050_720;
    public boolean var5050_713;
    public boolean var5050_510;
    public boolean var5050_420;
    public boolean var5050_500;
    public boolean var5050_722;
    public boolean var5050_723;
    public boolean var5050_691;
    public boolean var5050_692;
    public boolean var5050_740;
    public boolean var5050_695;
    /**
     * Deduction and remainder amounts stored as given; none is derived from another.
     */
    private double csDedAmt;
    private double unCSDedAmt;
    private double ernCsDedAmt;
    private double potErnIncAmt;
    private double commColaExcAmt;
    private double rsdiIncreaseExemptAmt;

	public void setRsdiIncreaseExemptAmt(double rsdiIncreaseExemptAmt) {

		this.rsdiIncreaseExemptAmt = rsdiIncreaseExemptAmt;
	}

	public double getRsdiIncreaseExemptAmt() {

		return this.rsdiIncreaseExemptAmt;
	}
    private double nonSsiRelChAllStdAmt;
    private double remErnIncAmt;
    private double studentErnDsrgAmt;
    private double cntblIncAmt;
    private double allowAmt;
    private double totIneligChldAllocAmt;
    private double allocAmt;
    private double remedialServiceAmt;
    /**
     * Public switches with no accessor pairs in this class.
     */
    public boolean var5060_384;
    public boolean var5060_130;
    private double BudNeedsNetErnIncAmt;
    private double actualRemFarmLossAmt;

	/**
	 * Sets only the child flag; the Person's adult status, which the exclude methods read, is
	 * separate.
	 */
	public void setChild(boolean child) {
		this.child = child;
	}

	public boolean isChild() {
		return child;
	}

	public void setHealthInsPremAmt(double healthInsPremAmt) {
		this.healthInsPremAmt = healthInsPremAmt;
	}

	public double getHealthInsPremAmt() {
		return healthInsPremAmt;
	}

	public double getPnaAllowAmt() {
		return pnaAllowAmt;
	}

	public void setPnaAllowAmt(double pnaAllowAmt) {
		this.pnaAllowAmt = pnaAllowAmt;
	}

	public double getPnaDedAmt() {
		return pnaDedAmt;
	}

	public void setPnaDedAmt(double pnaDedAmt) {
		this.pnaDedAmt = pnaDedAmt;
	}

	public void setWorkersCompIncAmt(double workersCompIncAmt) {
		this.workersCompIncAmt = workersCompIncAmt;
	}

	public double getWorkersCompIncAmt() {
		return workersCompIncAmt;
	}

	public double getOtherUnIncAmt() {
		return otherUnIncAmt;
	}

	public void setOtherUnIncAmt(double otherUnIncAmt) {
		this.otherUnIncAmt = otherUnIncAmt;
	}

	public double getPostEligTrustIncAmt() {
		return postEligTrustIncAmt;
	}

	public void setPostEligTrustIncAmt(double postEligTrustIncAmt) {
		this.postEligTrustIncAmt = postEligTrustIncAmt;
	}

	/**
	 * Field names beginning with a lowercase letter then capitals, such as rSDIIncPptAmt, are
	 * assigned without this. because the parameters have different names.
	 */
	public double getRSDIIncPptAmt() {
		return rSDIIncPptAmt;
	}

	public void setRSDIIncPptAmt(double incPptAmt) {
		rSDIIncPptAmt = incPptAmt;
	}

	public double getRcaGrantAmt() {
		return rcaGrantAmt;
	}

	public void setRcaGrantAmt(double rcaGrantAmt) {
		this.rcaGrantAmt = rcaGrantAmt;
	}

	public double getUnEmploymentIncAmt() {
		return unEmploymentIncAmt;
	}

	public void setUnEmploymentIncAmt(double unEmploymentIncAmt) {
		this.unEmploymentIncAmt = unEmploymentIncAmt;
	}

	public double getSSIIncAmt() {
		return sSIIncAmt;
	}

	public void setSSIIncAmt(double incAmt) {
		sSIIncAmt = incAmt;
	}

	public double getRRRetirementAmt() {
		return rRRetirementAmt;
	}

	public void setRRRetirementAmt(double retirementAmt) {
		rRRetirementAmt = retirementAmt;
	}

	public double getVADicIncAmt() {
		return vADicIncAmt;
	}

	public void setVADicIncAmt(double dicIncAmt) {
		vADicIncAmt = dicIncAmt;
	}

	public double getVAPensionIncAmt() {
		return vAPensionIncAmt;
	}

	public void setVAPensionIncAmt(double pensionIncAmt) {
		vAPensionIncAmt = pensionIncAmt;
	}

	public double getVACompIncAmt() {
		return vACompIncAmt;
	}

	public void setVACompIncAmt(double compIncAmt) {
		vACompIncAmt = compIncAmt;
	}

	public double getOtherVAIncAmt() {
		return otherVAIncAmt;
	}

	public void setOtherVAIncAmt(double otherVAIncAmt) {
		this.otherVAIncAmt = otherVAIncAmt;
	}

	public double getSupMaintIncAmt() {
		return supMaintIncAmt;
	}

	public void setSupMaintIncAmt(double supMaintIncAmt) {
		this.supMaintIncAmt = supMaintIncAmt;
	}

	public double getSpsDivOptAmt() {
		return spsDivOptAmt;
	}

	public void setSpsDivOptAmt(double spsDivOptAmt) {
		this.spsDivOptAmt = spsDivOptAmt;
	}

	public double getVASpNeedsAmt() {
		return vASpNeedsAmt;
	}

	public void setVASpNeedsAmt(double spNeedsAmt) {
		vASpNeedsAmt = spNeedsAmt;
	}

	public double getColaExcAmt() {
		return colaExcAmt;
	}

	public void setColaExcAmt(double colaExcAmt) {
		this.colaExcAmt = colaExcAmt;
	}

	public double getWreStdDedAmt() {
		return wreStdDedAmt;
	}

	public void setWreStdDedAmt(double wreStdDedAmt) {
		this.wreStdDedAmt = wreStdDedAmt;
	}

	public double getAdjErnIncAmt() {
		return adjErnIncAmt;
	}

	public void setAdjErnIncAmt(double adjErnIncAmt) {
		this.adjErnIncAmt = adjErnIncAmt;
	}

	public double getMedExpAmt() {
		return medExpAmt;
	}

	public void setMedExpAmt(double medExpAmt) {
		this.medExpAmt = medExpAmt;
	}

	public double getCopayAmt() {
		return copayAmt;
	}

	public void setCopayAmt(double copayAmt) {
		this.copayAmt = copayAmt;
	}

	public void setGaurdianFeeAmt(double gaurdianFeeAmt) {
		this.gaurdianFeeAmt = gaurdianFeeAmt;
	}

	public double getGaurdianFeeAmt() {
		return gaurdianFeeAmt;
	}

	/**
	 * Assigns MedPartbPremAmt, whose capital first letter differs from the parameter name.
	 */
	public void setMedPartbPremAmt(double medPartbPremAmt) {
		MedPartbPremAmt = medPartbPremAmt;
	}

	public double getMedPartbPremAmt() {
		return MedPartbPremAmt;
	}

	public boolean isSpouseAtHome() {
		return spouseAtHome;
	}

	public void setSpouseAtHome(boolean spouseAtHome) {
		this.spouseAtHome = spouseAtHome;
	}

	public boolean isRecvTanf() {
		return recvTanf;
	}

	public void setRecvTanf(boolean recvTanf) {
		this.recvTanf = recvTanf;
	}

	public boolean isLtcHospitalSw() {
		return ltcHospitalSw;
	}

	public void setLtcHospitalSw(boolean ltcHospitalSw) {
		this.ltcHospitalSw = ltcHospitalSw;
	}

	public boolean isPaceApproved() {
		return paceApproved;
	}

	public void setPaceApproved(boolean paceApproved) {
		this.paceApproved = paceApproved;
	}

	public boolean isHcbsApproved() {
		return hcbsApproved;
	}

	public void setHcbsApproved(boolean hcbsApproved) {
		this.hcbsApproved = hcbsApproved;
	}

	public void setRemedialServiceAmt(double remedialServiceAmt) {
		this.remedialServiceAmt = remedialServiceAmt;
	}

	public double getRemedialServiceAmt() {
		return remedialServiceAmt;
	}

	public void setAllocAmt(double allocAmt) {
		this.allocAmt = allocAmt;
	}

	public double getAllocAmt() {
		return allocAmt;
	}

	public double getRemErnIncAmt() {
		return remErnIncAmt;
	}

	public void setRemErnIncAmt(double remErnIncAmt) {
		this.remErnIncAmt = remErnIncAmt;
	}

	public double getStudentErnDsrgAmt() {
		return studentErnDsrgAmt;
	}

	public void setStudentErnDsrgAmt(double studentErnDsrgAmt) {
		this.studentErnDsrgAmt = studentErnDsrgAmt;
	}

	public double getCntblIncAmt() {
		return cntblIncAmt;
	}

	public void setCntblIncAmt(double cntblIncAmt) {
		this.cntblIncAmt = cntblIncAmt;
	}

	public double getAllowAmt() {
		return allowAmt;
	}

	public void setAllowAmt(double allowAmt) {
		this.allowAmt = allowAmt;
	}

	public double getTotIneligChldAllocAmt() {
		return totIneligChldAllocAmt;
	}

	public void setTotIneligChldAllocAmt(double totIneligChldAllocAmt) {
		this.totIneligChldAllocAmt = totIneligChldAllocAmt;
	}

	/**
	 * Sets the case number that createPersonPendingDetails_2000_820 copies into new records.
	 */
	public void setCasenum(long casenum) {
		this.casenum = casenum;
	}

	public double getCommColaExcAmt() {
		return commColaExcAmt;
	}

	public void setCommColaExcAmt(double commColaExcAmt) {
		this.commColaExcAmt = commColaExcAmt;
	}

	public double getNonSsiRelChAllStdAmt() {
		return nonSsiRelChAllStdAmt;
	}

	public void setNonSsiRelChAllStdAmt(double nonSsiRelChAllStdAmt) {
		this.nonSsiRelChAllStdAmt = nonSsiRelChAllStdAmt;
	}

	public double getCsDedAmt() {
		return csDedAmt;
	}

	public void setCsDedAmt(double csDedAmt) {
		this.csDedAmt = csDedAmt;
	}

	public double getUnCSDedAmt() {
		return unCSDedAmt;
	}

	public void setUnCSDedAmt(double unCSDedAmt) {
		this.unCSDedAmt = unCSDedAmt;
	}

	public double getErnCsDedAmt() {
		return ernCsDedAmt;
	}

	public void setErnCsDedAmt(double ernCsDedAmt) {
		this.ernCsDedAmt = ernCsDedAmt;
	}

	public double getPotErnIncAmt() {
		return potErnIncAmt;
	}

	public void setPotErnIncAmt(double potErnIncAmt) {
		this.potErnIncAmt = potErnIncAmt;
	}

	public void setActualRemFarmLossAmt(double actualRemFarmLossAmt) {
		this.actualRemFarmLossAmt = actualRemFarmLossAmt;
	}

	public double getActualRemFarmLossAmt() {
		return actualRemFarmLossAmt;
	}

	public void setBudNeedsNetErnIncAmt(double budNeedsNetErnIncAmt) {
		BudNeedsNetErnIncAmt = budNeedsNetErnIncAmt;
	}

	public double getBudNeedsNetErnIncAmt() {
		return BudNeedsNetErnIncAmt;
	}
	
	/**
	 * Reads a flag declared near the end of the class, which starts false.
	 */
	public boolean isAlienSponsorTaxDependent() {
		return alienSponsorTaxDependent;
	}

	public void setAlienSponsorTaxDependent(boolean alienSponsorTaxDependent) {
		this.alienSponsorTaxDependent = alienSponsorTaxDependent;
	}

	/**
	 * @return the completedEmployabilityPlan
	 */
	public boolean isCompletedEmployabilityPlan() {
		return completedEmployabilityPlan;
	}

	/**
	 * @param completedEmployabilityPlan the completedEmployabilityPlan to set
	 */
	public void setCompletedEmployabilityPlan(boolean completedEmployabilityPlan) {
		this.completedEmployabilityPlan = completedEmployabilityPlan;
	}
    /**
     * Public switches with no accessor pairs in this class, except preAuthIndvEligibleSw, which
     * also has one.
     */
    public boolean var6000_920;
    public boolean var6000_146;
    public boolean var6000_034;
    public boolean var6000_085;
    public boolean var6000_087;
    public boolean var6000_189;
    public boolean preAuthIndvEligibleSw;

	public boolean isPreAuthIndvEligibleSw() {
		return preAuthIndvEligibleSw;
	}

	public void setPreAuthIndvEligibleSw(boolean preAuthIndvEligibleSw) {
		this.preAuthIndvEligibleSw = preAuthIndvEligibleSw;
	}
	/**
	 * Null until set, and also assignable through the larger constructor.
	 */
	private Date verificationDueDate;

	/**
	 * Leaves person null, so any method that reads person throws until setPerson is called; the
	 * other fields keep their initializers.
	 */
	public FilingUnitPerson() {}

	public void setVerificationDueDate(Date verificationDueDate) {
		this.verificationDueDate = verificationDueDate;
	}

	public Date getVerificationDueDate() {
		return verificationDueDate;
	}
	/**
	 * Null until set; the larger constructor also assigns it.
	 */
	private Date validSourceReceiveDate;
	/**
	 * These flags start false and are independent; the larger constructor sets goodCause and
	 * eligibleForDuplicateBenefit from its arguments.
	 */
	private boolean disqualifyPerson = false;
	private boolean disqualifiedAlien = false;
	private boolean failedTANFCitizen = false;
	private boolean striker = false;
	private boolean goodCause = false;
	private boolean eligibleForDuplicateBenefit = false;
	private boolean otherBenefitIndicator = false;
	private boolean personCooperating = false;
	/**
	 * Defaults to true, unlike the neighbouring flags, so a new person counts as registered until
	 * cleared.
	 *
	 * Unlike the other flags, this defaults to true, so a newly built person counts as a
	 * registrant until a caller explicitly sets false.
	 */
	private boolean personABAWDEmploymentServicesRegistrant = true;
	/**
	 * Starts false and is changed only through its accessor pair.
	 */
	private boolean abawdMeetWorkRequirement = false;
	/**
	 * Starts as an empty string, not null, so string methods can be called on it before it is set.
	 *
	 * Starts as an empty string rather than null, but the setter accepts any value, including
	 * null. That default therefore only holds until the first set.
	 */
	private String vclTypeCode = "";
	/**
	 * Starts false; the larger constructor assigns it from its argument.
	 */
	private boolean vclTypeVC108 = false;
	/**
	 * Has no initializer and starts null, unlike the other lists in this class. Check for null
	 * before iterating.
	 *
	 * Null until a list is set. The getter returns the stored list itself, so adding or removing
	 * entries through it changes this person's penalties directly, and callers must allow for
	 * null.
	 *
	 * May be null, and updateSanctionLevelCode then does nothing.
	 */
	private ArrayList<FilingUnit_PersonPenalty> FilingUnit_PersonPenaltyList;
	
	/*
	 * Raises the sanction level of matching penalties by one step, capped at level 3.
	 */
	public void updateSanctionLevelCode(String pendIsTypeCode) {
		// Penalties are matched by an exact, case-sensitive equals on their type code, unlike the
		// case-insensitive match in endNewPenalty; a penalty with a null type code throws.
		if (null != FilingUnit_PersonPenaltyList)
        for (FilingUnit_PersonPenalty FilingUnit_PersonPenalty : FilingUnit_PersonPenaltyList) {
            if (FilingUnit_PersonPenalty.getPendIsTypeCode().equals(pendIsTypeCode)) {
                // Comparing from the constant side means a penalty with a null level is left
                // unchanged without an error; levels other than _1, _2 and _3 are left unchanged
                // too.
                if (EnumTypes.EnumIPVLevel._1.equals(FilingUnit_PersonPenalty.getSanctionLevelCode())) {
                    FilingUnit_PersonPenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel._2);
                }
                else if (EnumTypes.EnumIPVLevel._2.equals(FilingUnit_PersonPenalty.getSanctionLevelCode())) {
                    FilingUnit_PersonPenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel._3);
                }
                else if (EnumTypes.EnumIPVLevel._3.equals(FilingUnit_PersonPenalty.getSanctionLevelCode())) {
                    FilingUnit_PersonPenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel._3);
                }
            }
        }
    }
	public void endNewPenalty(String pendIsTypeCode, Date endDt) {
		
		// Works on the Person's own penalty list, not on FilingUnit_PersonPenaltyList, and reads
		// it without a null check, so the Person needs a non-null list.
		for (PersonPenalty personPenalty : person.getPersonPenaltyList()) {
			
			// Penalties with a null type code are skipped; the match ignores case.
			if (personPenalty.getPendIsTypeCode()!=null && personPenalty.getPendIsTypeCode().equalsIgnoreCase(pendIsTypeCode)) {
				// Any code containing TF takes the sequence path, so a remainder after the first
				// two characters that is not a valid long makes Long.parseLong throw
				// NumberFormatException.
				if(pendIsTypeCode.contains("TF"))
				{
					// the characters after the two-letter code give the non-cooperation sequence number
					String seq=pendIsTypeCode.substring(2);
					// For example, "TF3" gives the remainder "3" and the sequence number 3, so
					// only the penalty with non-cooperation sequence number 3 is ended.
					Long seq1=Long.parseLong(seq);
					if(personPenalty.getNonCooperationSeqNumber()==seq1.longValue())
					{
						// Ends the sanction on the last day of endDt's month and marks the record
						// with "U"; the other branch does the same without the sequence test.
						personPenalty.setSanctionEndDate(DateUtilities.getLastDayOfMonth(endDt));
						personPenalty.setDiIndicator("U");
					}
				}
				else
				{
					personPenalty.setSanctionEndDate(DateUtilities.getLastDayOfMonth(endDt));
					personPenalty.setDiIndicator("U");
				}
			}
			
		}
	}
	/**
	 * No initializer, so it is null until set; both excludeIndividual overloads store FL.
	 */
	private EnumTypes.EnumEligibilityResultCode personEligibilityResultCode;
	/**
	 * These enum fields start at their NULL constant instead of Java null, so the getters return a
	 * non-null value unless a caller passes null to a setter. personEligibilityResultCode and
	 * timeTypeLimit have no initializer and do start as null.
	 *
	 * Starts at the NULL constant rather than null, and setWorkRegistrationStatusCode leaves it
	 * there when no stored code is found.
	 */
	private EnumTypes.EnumEmploymentServicesParticipationStatusCode employmentServicesParticipationStatusCode = EnumTypes.EnumEmploymentServicesParticipationStatusCode.NULL;
	/**
	 * These enum fields start at their NULL constants, but the larger constructor stores whatever
	 * it is passed, including null.
	 */
	private EnumTypes.EnumEmploymentServicesDeferralReason employmentServicesDeferralReason = EnumTypes.EnumEmploymentServicesDeferralReason.NULL;
	private EnumTypes.EnumSSNRequestStatusCode SSNRequestStatusCode = EnumTypes.EnumSSNRequestStatusCode.NULL;
	private EnumTypes.EnumSNAPDeferralReason deferralReasonForSNAP = EnumTypes.EnumSNAPDeferralReason.NULL;
	/**
	 * Starts false and is changed only through its accessor pair.
	 */
	private boolean meetotherbenefitsw = false;
	private EnumTypes.EnumAbawdExemptReason abawdExemptReason = EnumTypes.EnumAbawdExemptReason.NULL;
	private boolean teenParentSw = false;
	/**
	 * LTC, HCBS and PACE switches start false and are independent of paceApproved and
	 * hcbsApproved.
	 */
	private boolean indvLHSw;
	private boolean indvHCBSSw;
	private boolean indvPACEsw;
	/**
	 * disqualifiedAlienSw is separate from disqualifiedAlien; neither setter updates the other.
	 */
	private boolean disqualifiedAlienSw;
	/**
	 * Set true by setDisqualifyPerson for an FS program, and otherwise only through its own
	 * setter.
	 */
	private boolean disqualifyPersonForSNAP;
	/**
	 * Starts as Java null, like personEligibilityResultCode.
	 *
   * Unlike the other enum fields this has no NULL default, so it is null until the constructor
   * assigns it.
	 */
	private EnumTypes.EnumTimeTypeLimit timeTypeLimit;
		
	public boolean isDisqualifyPerson() {
		return disqualifyPerson;
	}

	public void setDisqualifyPerson(boolean disqualifyPerson) {
		
		// Stores the flag first, so isDisqualifyPerson reflects the argument before the SNAP check
		// runs.
		this.disqualifyPerson = disqualifyPerson;
		// The SNAP flag is raised only when progcd is FS and the argument is true; passing false
		// never clears it, so it stays true after a later false.
		if (null != progcd && progcd.equals(EnumTypes.EnumProgram.FS) && true == disqualifyPerson) {
			this.disqualifyPersonForSNAP = true;
		}
		// The group indicator becomes E whatever the argument, so setDisqualifyPerson(false) also
		// sets E.
		setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.E);
	}

	public boolean isDisqualifiedAlien() {
		return disqualifiedAlien;
	}

	public void setDisqualifiedAlien(boolean disqualifiedAlien) {
		this.disqualifiedAlien = disqualifiedAlien;
	}

	public boolean isFailedTANFCitizen() {
		return failedTANFCitizen;
	}

	public void setFailedTANFCitizen(boolean failedTANFCitizen) {
		this.failedTANFCitizen = failedTANFCitizen;
	}

	public boolean isStriker() {
		return striker;
	}

	public void setStriker(boolean striker) {
		this.striker = striker;
	}

	public boolean isGoodCause() {
		return goodCause;
	}

	public void setGoodCause(boolean goodCause) {
		this.goodCause = goodCause;
	}

	public boolean isEligibleForDuplicateBenefit() {
		return eligibleForDuplicateBenefit;
	}

	public void setEligibleForDuplicateBenefit(
			boolean eligibleForDuplicateBenefit) {
		this.eligibleForDuplicateBenefit = eligibleForDuplicateBenefit;
	}

	public boolean isOtherBenefitIndicator() {
		return otherBenefitIndicator;
	}

	public void setOtherBenefitIndicator(boolean otherBenefitIndicator) {
		this.otherBenefitIndicator = otherBenefitIndicator;
	}

	public boolean isPersonCooperating() {
		return personCooperating;
	}

	public void setPersonCooperating(boolean personCooperating) {
		this.personCooperating = personCooperating;
	}

	public boolean isPersonABAWDEmploymentServicesRegistrant() {
		return personABAWDEmploymentServicesRegistrant;
	}

	public void setPersonABAWDEmploymentServicesRegistrant(
			boolean personABAWDEmploymentServicesRegistrant) {
		this.personABAWDEmploymentServicesRegistrant = personABAWDEmploymentServicesRegistrant;
	}

	public boolean isAbawdMeetWorkRequirement() {
		return abawdMeetWorkRequirement;
	}

	public void setAbawdMeetWorkRequirement(boolean abawdMeetWorkRequirement) {
		this.abawdMeetWorkRequirement = abawdMeetWorkRequirement;
	}

	/**
	 * Returns an empty string on a new instance.
	 */
	public String getVclTypeCode() {
		return vclTypeCode;
	}

	public void setVclTypeCode(String vclTypeCode) {
		this.vclTypeCode = vclTypeCode;
	}

	public boolean isVclTypeVC108() {
		return vclTypeVC108;
	}

	public void setVclTypeVC108(boolean vclTypeVC108) {
		this.vclTypeVC108 = vclTypeVC108;
	}
	
	/**
	 * Returns the stored penalty list reference, which can be null.
	 */
	public ArrayList<FilingUnit_PersonPenalty> getFilingUnit_PersonPenaltyList() {
		return FilingUnit_PersonPenaltyList;
	}

	public void setFilingUnit_PersonPenaltyList(
			ArrayList<FilingUnit_PersonPenalty> filingUnit_PersonPenaltyList) {
		FilingUnit_PersonPenaltyList = filingUnit_PersonPenaltyList;
	}

	/**
	 * Returns null on a new instance, since the field has no initializer.
	 */
	public EnumTypes.EnumEligibilityResultCode getPersonEligibilityResultCode() {
		return personEligibilityResultCode;
	}

	public void setPersonEligibilityResultCode(
			EnumTypes.EnumEligibilityResultCode personEligibilityResultCode) {
		this.personEligibilityResultCode = personEligibilityResultCode;
	}

	/**
	 * Returns NULL unless setWorkRegistrationStatusCode, the larger constructor or the setter
	 * below stored another value.
	 */
	public EnumTypes.EnumEmploymentServicesParticipationStatusCode getEmploymentServicesParticipationStatusCode() {
		return employmentServicesParticipationStatusCode;
	}

	public void setEmploymentServicesParticipationStatusCode(
			EnumTypes.EnumEmploymentServicesParticipationStatusCode employmentServicesParticipationStatusCode) {
		this.employmentServicesParticipationStatusCode = employmentServicesParticipationStatusCode;
	}

	public EnumTypes.EnumEmploymentServicesDeferralReason getEmploymentServicesDeferralReason() {
		return employmentServicesDeferralReason;
	}

	public void setEmploymentServicesDeferralReason(
			EnumTypes.EnumEmploymentServicesDeferralReason employmentServicesDeferralReason) {
		this.employmentServicesDeferralReason = employmentServicesDeferralReason;
	}

	public EnumTypes.EnumSSNRequestStatusCode getSSNRequestStatusCode() {
		return SSNRequestStatusCode;
	}

	public void setSSNRequestStatusCode(
			EnumTypes.EnumSSNRequestStatusCode requestStatusCode) {
		SSNRequestStatusCode = requestStatusCode;
	}

	public EnumTypes.EnumSNAPDeferralReason getDeferralReasonForSNAP() {
		return deferralReasonForSNAP;
	}

	public void setDeferralReasonForSNAP(EnumTypes.EnumSNAPDeferralReason deferralReasonForSNAP) {
		this.deferralReasonForSNAP = deferralReasonForSNAP;
	}

	public Date getValidSourceReceiveDate() {
		return validSourceReceiveDate;
	}

	public void setValidSourceReceiveDate(Date validSourceReceiveDate) {
		this.validSourceReceiveDate = validSourceReceiveDate;
	}

	/**
	 * Returns null on a new instance unless the larger constructor assigned it.
	 */
	public EnumTypes.EnumTimeTypeLimit getTimeTypeLimit() {
		return timeTypeLimit;
	}

	public void setTimeTypeLimit(EnumTypes.EnumTimeTypeLimit timeTypeLimit) {
		this.timeTypeLimit = timeTypeLimit;
	}
	/**
	 * The field name starts with "is", so its JavaBeans property name is
	 * sanctionedforTANFEmpandTrng, matching the accessor pair below.
	 */
	private boolean isSanctionedforTANFEmpandTrng;

	public boolean isSanctionedforTANFEmpandTrng() {
		return isSanctionedforTANFEmpandTrng;
	}

	public void setSanctionedforTANFEmpandTrng(
			boolean isSanctionedforTANFEmpandTrng) {
		this.isSanctionedforTANFEmpandTrng = isSanctionedforTANFEmpandTrng;
	}

	/**
	 * Reads the flag that setDisqualifyPerson can raise; this setter can also lower it.
	 */
	public boolean isDisqualifyPersonForSNAP() {
		return disqualifyPersonForSNAP;
	}

	public void setDisqualifyPersonForSNAP(boolean disqualifyPersonForSNAP) {
		this.disqualifyPersonForSNAP = disqualifyPersonForSNAP;
	}

	public boolean isDisqualifiedAlienSw() {
		return disqualifiedAlienSw;
	}

	public void setDisqualifiedAlienSw(boolean disqualifiedAlienSw) {
		this.disqualifiedAlienSw = disqualifiedAlienSw;
	}

	/**
	 * Starts false and is changed only through its accessor pair.
	 */
	private boolean alienSponsorTaxDependent = false;
	/**
	 * The total is stored independently of the individual resource amounts below. Nothing here
	 * recomputes it when one of them changes.
	 *
	 * The total is stored on its own and is never derived from the component amounts below. For
	 * example, setting a vehicle amount of 500 on a person whose total is 0 leaves the total at 0
	 * until setTotalCountableResourceAmount is called.
	 */
	private double totalCountableResourceAmount;
	/**
	 * Component resource amounts start at 0.0 and are stored apart from the total and from their
	 * deemed counterparts.
	 */
	private double mineralrightsrscamt;
	private double burialResourceAmount;
	private double lifeInsuranceResourceAmount;
	private double liquidResourceAmount;
	private double livestockResourceAmount;
	private double lumpsumResourceAmount;

}

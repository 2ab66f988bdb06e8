/*
 * Holds one income record for a person as a serializable, mutable bean: amounts, category and type
 * codes, dates, verification switches, veteran and dependent allocation figures, and a list of
 * pay/expense entries. Nearly every member is a plain getter/setter pair or a public boolean flag
 * that other code reads and writes directly. Only two methods derive values from other fields.
 * setIncomeExcludedAmt works from incomeAmount, countableIncomeAmount and exemptIncome, so those
 * must be set before calling it. assignIncomeIdentifier works from incomeCategory, so the category
 * must be set first, and any identifier stored earlier is overwritten.
 */
package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumAverageCalculationMethod;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumBusinessType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumForm1040Amt;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumForm1040Line;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFrequencyType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumIncomeCategory;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumIncomeDocType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumIncomeExpenseType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumIncomeGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumIncomeSubType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumIncomeType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumMaxAnnualPaymentRate;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNativeAmericanPublicLaw;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNativeAmericanSource;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRiskLevel;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRulesIncomeCategory;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumVCLCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * The class declares no constructor, so the implicit no-argument one leaves every field at its
 * initializer or Java default. Nothing here is synchronized, so concurrent writers to one instance
 * need outside coordination.
 */
public class Income implements Serializable {

	/**
	 * A fixed id lets streams written before a compatible field change still be read. Changing
	 * this value makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -6929191584476645796L;
	/**
	 * The explicit false matches the Java default for boolean, so removing these initializers
	 * would not change behaviour.
	 */
	private boolean taxable = false;
	private boolean excludedIndianProperty = false;
	private boolean endDateIncome = false;
	/**
	 * When true, setIncomeExcludedAmt treats the whole incomeAmount as excluded and forces
	 * countableIncomeAmount to zero.
	 */
	private boolean exemptIncome = false;
	private Date finalIncomePayDate;
	/**
	 * Input to setIncomeExcludedAmt. In the non-exempt case it must be above zero, or that method
	 * leaves incomeExcludedAmount unchanged.
	 */
	private double incomeAmount;
	private double expenseAmount;
	/**
	 * setIncomeExcludedAmt overwrites this with 0.0 for exempt income, so a countable value set
	 * earlier is lost once that method runs on an exempt record.
	 */
	private double countableIncomeAmount;
	
	private double medicaidCountableIncomeAmount;
    private double avgMonthlyIncAmount;
	/**
	 * Enum fields start at their NULL constant rather than Java null, so getters return a non-null
	 * value unless a setter was handed null. assignIncomeIdentifier compares this field against
	 * fixed constants.
	 */
	private EnumIncomeCategory incomeCategory = EnumIncomeCategory.NULL;
	private EnumIncomeGroup incomeGroup = EnumIncomeGroup.NULL;
	private EnumIncomeType incomeType = EnumIncomeType.NULL;
	private EnumIncomeSubType incomeSubType = EnumIncomeSubType.NULL;
	/**
	 * assignIncomeIdentifier writes this from incomeCategory and replaces whatever
	 * setIncomeIdentifier stored before, so calling order decides which value survives.
	 */
	private EnumRulesIncomeCategory incomeIdentifier = EnumRulesIncomeCategory.NULL;
	private EnumIncomeDocType incomeDocType = EnumIncomeDocType.NULL;
	
	private boolean payPassedToChildren = false;
	/**
	 * Either set directly or derived by setIncomeExcludedAmt. When neither branch of that method
	 * applies, the field keeps its previous value, which is 0.0 on a new instance.
	 */
	private double incomeExcludedAmount;
	private long incomePersonID;
	private long incomeSeqNum;
	private long resSeqNum;
	private String incomeDescText;
	/**
	 * Unlike most enum fields here, this one defaults to N instead of a NULL constant, so an
	 * untouched record reads as N.
	 */
	private EnumYesNo nonCash = EnumYesNo.N;
	private EnumNativeAmericanPublicLaw nativeAmericanPublicLaw = EnumNativeAmericanPublicLaw.NULL;
	private EnumNativeAmericanSource nativeAmericanSource = EnumNativeAmericanSource.NULL;
	/**
	 * This field has no access modifier, so any class in the same package can read or replace it
	 * without going through the getter and setter.
	 */
	Resource incomeResource;
	private EnumIncomeExpenseType incomeExpenseType = EnumIncomeExpenseType.NULL;
	private double totalAllowableExpenseAmount;
	private double totalIncomeReceivedPriorToEdm;
	private double totalIncomeReceivedInTheCalendarYear;
	private EnumBusinessType selfEmpBusinessType = EnumBusinessType.NULL;
	private long hrsWeekPersonActivelyParticipates;
	private double incomeReceivedAsGiftsInCalendarYearOfEdm;
	
	private EnumMaxAnnualPaymentRate maxAnnualPaymentRate = EnumMaxAnnualPaymentRate.NULL;
	
	private boolean foodShelterPaidOutsideHousehold = false;
	private boolean foodShelterPaidLivingInHousehold = false;
	
	private double houseboundAllowanceAmount;
	private double vaAidAndAttendanceAmount;
	private double veteranAllocationToDependentPercentage;
	private double amountPassedToDependent;
	private double netVeteranPaymentAmount;
	private double monthlyObligationAmount;
	/**
	 * Defaults to N like nonCash, not to a NULL constant.
	 */
	private EnumYesNo paymentOnBehalfOfDependentOutsideHome = EnumYesNo.N;
	/**
	 * These two fields start with a capital letter while their accessors use lowercase noOf..., so
	 * the setters can assign them without a this. prefix.
	 */
	private long NoOfChildrenOutsideHousehold;
	private long NoOfChildrenInHousehold;
	private double veteranAllocationToDependentAmount;
	private double childSupportReduction;
	private double countableChildSupportIncome;
    private double allowanceAmount;
    private double dependentPercentage;
	private double conversionFactor;
	private Date dateOfIncome; 
	/**
	 * Starts as an empty list, so getIncomePayExpenseList returns null only if
	 * setIncomePayExpenseList was given null.
	 */
	private ArrayList<IncomePayExpense> incomePayExpenseList = new ArrayList<IncomePayExpense>();
	private double tempIncomeAmount;
	private double tempExpenseAmount;
	
	private double abdIncomeAmount;
	private double abdExpenseAmount;
	
	private double authorizedIncomeAmount;
	private double unAuthorizedIncomeAmount;
	private EnumAverageCalculationMethod averageCalculationMethod = EnumAverageCalculationMethod.NULL;
	
	/**
	 * These public flags have no accessors. Other code sets and tests them directly, and each
	 * starts false.
	 */
	public boolean var3000_020;
	public boolean var3000_070;
	public boolean var3000_150;
	public boolean var3000_150_1;
	public boolean var3000_150_2;
	public boolean var3000_200;
	public boolean var3000_250;
	public boolean var3000_251;
	public boolean var3000_300;
	public boolean var3000_350;
	public boolean var3000_400;
	public boolean var3000_401;
	public boolean var3000_450;
	public boolean var3000_451;
	public boolean var3000_470;
	public boolean var3000_160;
	public boolean var3000_170;
	public boolean var3000_410;
	public boolean var3000_210;
	public boolean var3000_220;
	public boolean var3000_036;
	public boolean var3000_035;
	public boolean var3100_021;
	public boolean var3100_022;
	public boolean var3100_023;
	public boolean var3100_024;
	public boolean var3100_210;
	/**
	 * Date fields store the caller's Date object itself. Because Date is mutable, changing it
	 * after a set also changes the value held here.
	 */
	private Date incomeEffBeginDt;
	private Date incomeVerfReceivedDt;
	public boolean var7000_210;
	public boolean var7000_220;
	public boolean var7000_230;
	public boolean var7000_231;
	public boolean var7000_232;
	public boolean var7000_240;
	public boolean var7000_221;
	public boolean var7000_222;
	public boolean var7000_440;	
	
	private String incomeVrfCd;
	private String incomeDetailRef;
	
	private boolean terminatedIncomeExistsSw;
	private Date terminationDt;
	private Date effectiveEndDt;
	private EnumRiskLevel riskLevelSw = EnumRiskLevel.NULL;
	private boolean verifiedSw;
	private boolean copyValidVerificationSourceSw;
	private String validVerificationSource;
	/**
	 * This is the only enum field without an initializer, so it stays Java null until setVclCode
	 * is called. Callers must not assume it matches the NULL-constant default used elsewhere.
	 */
	private EnumVCLCode vclCode;
	private boolean timelySw;
	private Date incomeReportDt;
	private Date incomeDiscoveryDt;
	private boolean unverified;
	private boolean unverifiedUnearnedIncome;
	
	/**
	 * Defaults to the NULL constant, so code that branches on frequency sees a non-null value even
	 * when none was supplied.
	 */
	private EnumFrequencyType frequency = EnumFrequencyType.NULL;
	
	/**
	 * Like the other public flags, these are written and read directly and start false.
	 */
	public boolean var3000_072;
	public boolean var3000_074;
	public boolean var3000_070aca;
	private EnumForm1040Line lineType = EnumForm1040Line.NULL;
	private EnumForm1040Amt amtType = EnumForm1040Amt.NULL;
	
	/**
	 * Set explicitly to false, the same as the boolean default.
	 */
	private boolean excludedForChild=false;
	
	public boolean isExcludedForChild() {
		return excludedForChild;
	}

	public void setExcludedForChild(boolean excludedForChild) {
		this.excludedForChild = excludedForChild;
	}

	public String getIncomeDetailRef() {
		return incomeDetailRef;
	}

	public EnumForm1040Line getLineType() {
		return lineType;
	}

	public void setLineType(EnumForm1040Line lineType) {
		this.lineType = lineType;
	}

	public EnumForm1040Amt getAmtType() {
		return amtType;
	}

	public void setAmtType(EnumForm1040Amt amtType) {
		this.amtType = amtType;
	}

	public void setIncomeDetailRef(String incomeDetailRef) {
		this.incomeDetailRef = incomeDetailRef;
	}

	public String getIncomeVrfCd() {
		return incomeVrfCd;
	}

	public void setIncomeVrfCd(String incomeVrfCd) {
		this.incomeVrfCd = incomeVrfCd;
	}

	/**
	 * @return the terminatedIncomeExistsSw
	 */
	public boolean isTerminatedIncomeExistsSw() {
		return terminatedIncomeExistsSw;
	}

	/**
	 * @param terminatedIncomeExistsSw the terminatedIncomeExistsSw to set
	 */
	public void setTerminatedIncomeExistsSw(boolean terminatedIncomeExistsSw) {
		this.terminatedIncomeExistsSw = terminatedIncomeExistsSw;
	}

	/**
	 * @return the terminationDt
	 */
	public Date getTerminationDt() {
		return terminationDt;
	}

	/**
	 * @param terminationDt the terminationDt to set
	 */
	public void setTerminationDt(Date terminationDt) {
		this.terminationDt = terminationDt;
	}
	/**
	 * @return the noOfChildrenOutsideHousehold
	 */
	public long getNoOfChildrenOutsideHousehold() {
		return NoOfChildrenOutsideHousehold;
	}
	/**
	 * @param noOfChildrenOutsideHousehold the noOfChildrenOutsideHousehold to set
	 */
	public void setNoOfChildrenOutsideHousehold(long noOfChildrenOutsideHousehold) {
		// The parameter differs from the field only in case, so a plain assignment reaches the
		// field with no shadowing.
		NoOfChildrenOutsideHousehold = noOfChildrenOutsideHousehold;
	}
	/**
	 * @return the noOfChildrenInHousehold
	 */
	public long getNoOfChildrenInHousehold() {
		return NoOfChildrenInHousehold;
	}
	/**
	 * @param noOfChildrenInHousehold the noOfChildrenInHousehold to set
	 */
	public void setNoOfChildrenInHousehold(long noOfChildrenInHousehold) {
		NoOfChildrenInHousehold = noOfChildrenInHousehold;
	}
	public double getMonthlyObligationAmount() {
		return monthlyObligationAmount;
	}
	public void setMonthlyObligationAmount(double monthlyObligationAmount) {
		this.monthlyObligationAmount = monthlyObligationAmount;
	}
	/**
	 * @return the amountPassedToDependent
	 */
	public double getAmountPassedToDependent() {
		return amountPassedToDependent;
	}
	/**
	 * @param amountPassedToDependent the amountPassedToDependent to set
	 */
	public void setAmountPassedToDependent(double amountPassedToDependent) {
		this.amountPassedToDependent = amountPassedToDependent;
	}
	/**
	 * @return the netVeteranPaymentAmount
	 */
	public double getNetVeteranPaymentAmount() {
		return netVeteranPaymentAmount;
	}
	/**
	 * @param netVeteranPaymentAmount the netVeteranPaymentAmount to set
	 */
	public void setNetVeteranPaymentAmount(double netVeteranPaymentAmount) {
		this.netVeteranPaymentAmount = netVeteranPaymentAmount;
	}
	/**
	 * Returns the NULL constant until setMaxAnnualPaymentRate stores another value. A null passed
	 * to that setter would be returned as is.
	 */
	public EnumMaxAnnualPaymentRate getMaxAnnualPaymentRate() {
		return maxAnnualPaymentRate;
	}

	public double getMedicaidCountableIncomeAmount() {
		return medicaidCountableIncomeAmount;
	}
	/**
	 * @param medicaidCountableIncomeAmount the medicaidCountableIncomeAmount to set
	 */
	public void setMedicaidCountableIncomeAmount(double medicaidCountableIncomeAmount) {
		this.medicaidCountableIncomeAmount = medicaidCountableIncomeAmount;
	}
	
	public void setMaxAnnualPaymentRate(EnumMaxAnnualPaymentRate maxAnnualPaymentRate) {
		this.maxAnnualPaymentRate = maxAnnualPaymentRate;
	}

	public boolean isFoodShelterPaidOutsideHousehold() {
		return foodShelterPaidOutsideHousehold;
	}

	public void setFoodShelterPaidOutsideHousehold(boolean foodShelterPaidOutsideHousehold) {
		this.foodShelterPaidOutsideHousehold = foodShelterPaidOutsideHousehold;
	}

	public boolean isFoodShelterPaidLivingInHousehold() {
		return foodShelterPaidLivingInHousehold;
	}

	public void setFoodShelterPaidLivingInHousehold(boolean foodShelterPaidLivingInHousehold) {
		this.foodShelterPaidLivingInHousehold = foodShelterPaidLivingInHousehold;
	}

	public double getIncomeReceivedAsGiftsInCalendarYearOfEdm() {
		return incomeReceivedAsGiftsInCalendarYearOfEdm;
	}
	public void setIncomeReceivedAsGiftsInCalendarYearOfEdm(double incomeReceivedAsGiftsInCalendarYearOfEdm) {
		this.incomeReceivedAsGiftsInCalendarYearOfEdm = incomeReceivedAsGiftsInCalendarYearOfEdm;
	}
	/**
	 * @return the nonCash
	 */
	public EnumYesNo getNonCash() {
		return nonCash;
	}
	/**
	 * @param nonCash the nonCash to set
	 */
	public void setNonCash(EnumYesNo nonCash) {
		this.nonCash = nonCash;
	}
	public double getTotalIncomeReceivedPriorToEdm() {
		return totalIncomeReceivedPriorToEdm;
	}
	public void setTotalIncomeReceivedPriorToEdm(double totalIncomeReceivedPriorToEdm) {
		this.totalIncomeReceivedPriorToEdm = totalIncomeReceivedPriorToEdm;
	}
	public double getTotalIncomeReceivedInTheCalendarYear() {
		return totalIncomeReceivedInTheCalendarYear;
	}
	public void setTotalIncomeReceivedInTheCalendarYear(double totalIncomeReceivedInTheCalendarYear) {
		this.totalIncomeReceivedInTheCalendarYear = totalIncomeReceivedInTheCalendarYear;
	}
	public EnumBusinessType getSelfEmpBusinessType() {
		return selfEmpBusinessType;
	}
	public void setSelfEmpBusinessType(EnumBusinessType selfEmpBusinessType) {
		this.selfEmpBusinessType = selfEmpBusinessType;
	}
	public long getHrsWeekPersonActivelyParticipates() {
		return hrsWeekPersonActivelyParticipates;
	}
	public void setHrsWeekPersonActivelyParticipates(long hrsWeekPersonActivelyParticipates) {
		this.hrsWeekPersonActivelyParticipates = hrsWeekPersonActivelyParticipates;
	}
	public EnumIncomeExpenseType getIncomeExpenseType() {
		return incomeExpenseType;
	}
	/**
	 * @param incomeExpenseType the incomeExpenseType to set
	 */
	public void setIncomeExpenseType(EnumIncomeExpenseType incomeExpenseType) {
		this.incomeExpenseType = incomeExpenseType;
	}
	public double getTotalAllowableExpenseAmount() {
		return totalAllowableExpenseAmount;
	}
	/**
	 * @param totalAllowableExpenseAmount the totalAllowableExpenseAmount to set
	 */
	public void setTotalAllowableExpenseAmount(double totalAllowableExpenseAmount) {
		this.totalAllowableExpenseAmount = totalAllowableExpenseAmount;
	}
	public Resource getIncomeResource() {
		// Returns the stored Resource reference. When present, that object is serialized along
		// with this one, so it must be serializable for serialization to succeed.
		return incomeResource;
	}
	public void setIncomeResource(Resource incomeResource) {
		this.incomeResource = incomeResource;
	}
	/**
	 * @return the nativeAmericanPublicLaw
	 */
	public EnumNativeAmericanPublicLaw getNativeAmericanPublicLaw() {
		return nativeAmericanPublicLaw;
	}
	/**
	 * @param nativeAmericanPublicLaw the nativeAmericanPublicLaw to set
	 */
	public void setNativeAmericanPublicLaw(EnumNativeAmericanPublicLaw nativeAmericanPublicLaw) {
		this.nativeAmericanPublicLaw = nativeAmericanPublicLaw;
	}
	/**
	 * @return the nativeAmericanSource
	 */
	public EnumNativeAmericanSource getNativeAmericanSource() {
		return nativeAmericanSource;
	}
	/**
	 * @param nativeAmericanSource the nativeAmericanSource to set
	 */
	public void setNativeAmericanSource(EnumNativeAmericanSource nativeAmericanSource) {
		this.nativeAmericanSource = nativeAmericanSource;
	}
	public long getIncomeSeqNum() {
		return incomeSeqNum;
	}
	public void setIncomeSeqNum(long incomeSeqNum) {
		this.incomeSeqNum = incomeSeqNum;
	}

	public String getIncomeDescText() {
		return incomeDescText;
	}

	public void setIncomeDescText(String incomeDescText) {
		this.incomeDescText = incomeDescText;
	}

	public long getIncomePersonID() {
		return incomePersonID;
	}

	public void setIncomePersonID(long incomePersonID) {
		this.incomePersonID = incomePersonID;
	}

	public boolean isEndDateIncome() {
		return endDateIncome;
	}

	public void setEndDateIncome(boolean endDateIncome) {
		this.endDateIncome = endDateIncome;
	}

	public Date getFinalIncomePayDate() {
		return finalIncomePayDate;
	}

	/**
	 * Keeps the caller's Date reference rather than a copy.
	 */
	public void setFinalIncomePayDate(Date finalIncomePayDate) {
		this.finalIncomePayDate = finalIncomePayDate;
	}

	public double getIncomeAmount() {
		return incomeAmount;
	}

	public void setIncomeAmount(double incomeAmount) {
		this.incomeAmount = incomeAmount;
	}

	public double getExpenseAmount() {
		return expenseAmount;
	}

	public void setExpenseAmount(double expenseAmount) {
		this.expenseAmount = expenseAmount;
	}

	public EnumIncomeCategory getIncomeCategory() {
		return incomeCategory;
	}

	public void setIncomeCategory(EnumIncomeCategory incomeCategory) {
		this.incomeCategory = incomeCategory;
	}

	public EnumIncomeGroup getIncomeGroup() {
		return incomeGroup;
	}

	public void setIncomeGroup(EnumIncomeGroup incomeGroup) {
		this.incomeGroup = incomeGroup;
	}

	public boolean isExemptIncome() {
		return exemptIncome;
	}

	public void setExemptIncome(boolean exemptIncome) {
		this.exemptIncome = exemptIncome;
	}

	public double getCountableIncomeAmount() {
		return countableIncomeAmount;
	}

	public void setCountableIncomeAmount(double countableIncomeAmount) {
		this.countableIncomeAmount = countableIncomeAmount;
	}

	public EnumIncomeType getIncomeType() {
		return incomeType;
	}	
	public void setIncomeType(EnumIncomeType incomeType) {
		this.incomeType = incomeType;
	}

	public EnumIncomeSubType getIncomeSubType() {
		return incomeSubType;
	}

	public void setIncomeSubType(EnumIncomeSubType incomeSubType) {
		this.incomeSubType = incomeSubType;
	}

	public EnumRulesIncomeCategory getIncomeIdentifier() {
		return incomeIdentifier;
	}

	public void setIncomeIdentifier(EnumRulesIncomeCategory incomeIdentifier) {
		this.incomeIdentifier = incomeIdentifier;
	}

	public boolean isPayPassedToChildren() {
		return payPassedToChildren;
	}

	public void setPayPassedToChildren(boolean payPassedToChildren) {
		this.payPassedToChildren = payPassedToChildren;
	}

	
	public double getHouseboundAllowanceAmount() {
		return houseboundAllowanceAmount;
	}
	public void setHouseboundAllowanceAmount(double houseboundAllowanceAmount) {
		this.houseboundAllowanceAmount = houseboundAllowanceAmount;
	}
	public double getVaAidAndAttendanceAmount() {
		return vaAidAndAttendanceAmount;
	}
	public void setVaAidAndAttendanceAmount(double vaAidAndAttendanceAmount) {
		this.vaAidAndAttendanceAmount = vaAidAndAttendanceAmount;
	}
	public double getVeteranAllocationToDependentPercentage() {
		return veteranAllocationToDependentPercentage;
	}
	public void setVeteranAllocationToDependentPercentage(double veteranAllocationToDependentPercentage) {
		this.veteranAllocationToDependentPercentage = veteranAllocationToDependentPercentage;
	}
	public double getVeteranAllocationToDependentAmount() {
		return veteranAllocationToDependentAmount;
	}
	public void setVeteranAllocationToDependentAmount(double veteranAllocationToDependentAmount) {
		this.veteranAllocationToDependentAmount = veteranAllocationToDependentAmount;
	}	
	public EnumYesNo getPaymentOnBehalfOfDependentOutsideHome() {
		return paymentOnBehalfOfDependentOutsideHome;
	}
	public void setPaymentOnBehalfOfDependentOutsideHome(EnumYesNo paymentOnBehalfOfDependentOutsideHome) {
		this.paymentOnBehalfOfDependentOutsideHome = paymentOnBehalfOfDependentOutsideHome;
	}
	public double getIncomeExcludedAmount() {
		return incomeExcludedAmount;
	}

	public void setIncomeExcludedAmount(double incomeExcludedAmount) {
		this.incomeExcludedAmount = incomeExcludedAmount;
	}

	// Exempt income is fully excluded; otherwise the excluded part is what is not countable
	public void setIncomeExcludedAmt(){
		// The exempt check comes first, so an exempt record is fully excluded even when
		// countableIncomeAmount already holds a value. For example, incomeAmount 500 gives
		// incomeExcludedAmount 500 and countableIncomeAmount 0. In the other branch, incomeAmount
		// 500 with countableIncomeAmount 300 gives 200. With incomeAmount 0 or a negative
		// countable amount, nothing is written.
		if(exemptIncome){
			// The whole amount becomes excluded, so a later read of incomeExcludedAmount equals
			// incomeAmount for exempt income.
			this.incomeExcludedAmount = incomeAmount;
			// Forcing countable to zero keeps excluded plus countable equal to incomeAmount. It
			// also discards any countable figure computed earlier.
			this.countableIncomeAmount = 0.0;			
		}
		else if(incomeAmount>0 && countableIncomeAmount>=0)
			this.incomeExcludedAmount = incomeAmount-countableIncomeAmount;
	}

	public void setChildSupportReduction(double childSupportReduction) {
		this.childSupportReduction = childSupportReduction;
	}

	public double getChildSupportReduction() {
		return childSupportReduction;
	}

	public void setCountableChildSupportIncome(double countableChildSupportIncome) {
		this.countableChildSupportIncome = countableChildSupportIncome;
	}

	public double getCountableChildSupportIncome() {
		return countableChildSupportIncome;
	}
	public void setResSeqNum(long resSeqNum) {
		this.resSeqNum = resSeqNum;
	}
	public long getResSeqNum() {
		return resSeqNum;
	}
	public void setAllowanceAmount(double allowanceAmount) {
		this.allowanceAmount = allowanceAmount;
	}
	public double getAllowanceAmount() {
		return allowanceAmount;
	}
	public void setDependentPercentage(double dependentPercentage) {
		this.dependentPercentage = dependentPercentage;
	}
	public double getDependentPercentage() {
		return dependentPercentage;
	}

	public EnumIncomeDocType getIncomeDocType() {
		return incomeDocType;
	}

	public void setIncomeDocType(EnumIncomeDocType incomeDocType) {
		this.incomeDocType = incomeDocType;
	}
	
	public EnumFrequencyType getFrequency() {
		return frequency;
	}

	public void setFrequency(EnumFrequencyType frequency) {
		this.frequency = frequency;
	}
	public double getConversionFactor() {
		return conversionFactor;
	}

	public void setConversionFactor(double conversionFactor) {
		this.conversionFactor = conversionFactor;
	}

	public Date getDateOfIncome() {
		return dateOfIncome;
	}

	public void setDateOfIncome(Date dateOfIncome) {
		this.dateOfIncome = dateOfIncome;
	}
	
	public double getAbdIncomeAmount() {
		return abdIncomeAmount;
	}

	public void setAbdIncomeAmount(double abdIncomeAmount) {
		this.abdIncomeAmount = abdIncomeAmount;
	}

	public double getAbdExpenseAmount() {
		return abdExpenseAmount;
	}

	public void setAbdExpenseAmount(double abdExpenseAmount) {
		this.abdExpenseAmount = abdExpenseAmount;
	}
	
	public double getAvgMonthlyIncAmount() {
		return avgMonthlyIncAmount;
	}

	public void setAvgMonthlyIncAmount(double avgMonthlyIncAmount) {
		this.avgMonthlyIncAmount = avgMonthlyIncAmount;
	}
	
	public double getAuthorizedIncomeAmount() {
		return authorizedIncomeAmount;
	}

	public void setAuthorizedIncomeAmount(double authorizedIncomeAmount) {
		this.authorizedIncomeAmount = authorizedIncomeAmount;
	}
	
	public double getUnAuthorizedIncomeAmount() {
		return unAuthorizedIncomeAmount;
	}

	public void setUnAuthorizedIncomeAmount(double unAuthorizedIncomeAmount) {
		this.unAuthorizedIncomeAmount = unAuthorizedIncomeAmount;
	}
	
	public double getTempIncomeAmount() {
		return tempIncomeAmount;
	}

	public void setTempIncomeAmount(double tempIncomeAmount) {
		this.tempIncomeAmount = tempIncomeAmount;
	}

	public double getTempExpenseAmount() {
		return tempExpenseAmount;
	}

	public void setTempExpenseAmount(double tempExpenseAmount) {
		this.tempExpenseAmount = tempExpenseAmount;
	}
	
	/**
	 * @return the incomeEffBeginDt
	 */
	public Date getIncomeEffBeginDt() {
		return incomeEffBeginDt;
	}

	/**
	 * @param incomeEffBeginDt the incomeEffBeginDt to set
	 */
	public void setIncomeEffBeginDt(Date incomeEffBeginDt) {
		// Stores the given Date reference. Later changes to that object by the caller show up
		// here.
		this.incomeEffBeginDt = incomeEffBeginDt;
	}	
	
	/**
	 * @return the incomeVerfReceivedDt
	 */
	public Date getIncomeVerfReceivedDt() {
		return incomeVerfReceivedDt;
	}

	/**
	 * @param incomeVerfReceivedDt the incomeVerfReceivedDt to set
	 */
	public void setIncomeVerfReceivedDt(Date incomeVerfReceivedDt) {
		this.incomeVerfReceivedDt = incomeVerfReceivedDt;
	}
	
	public void setIncomePayExpenseList(ArrayList<IncomePayExpense> incomePayExpenseList) {
		// Keeps the caller's list object rather than a copy, so later additions or removals by
		// either side are seen by both.
		this.incomePayExpenseList = incomePayExpenseList;
	}

	public ArrayList<IncomePayExpense> getIncomePayExpenseList() {
		// Returns the live list. Adding or removing entries through it changes this income's
		// entries directly. Every IncomePayExpense in the list is serialized with this object.
		return incomePayExpenseList;
	}
	
	/**
	 * @return the effectiveEndDt
	 */
	public Date getEffectiveEndDt() {
		return effectiveEndDt;
	}

	/**
	 * @param effectiveEndDt the effectiveEndDt to set
	 */
	public void setEffectiveEndDt(Date effectiveEndDt) {
		this.effectiveEndDt = effectiveEndDt;
	}

	/**
	 * @return the riskLevelSw
	 */
	public EnumRiskLevel getRiskLevelSw() {
		return riskLevelSw;
	}

	/**
	 * @param riskLevelSw the riskLevelSw to set
	 */
	public void setRiskLevelSw(EnumRiskLevel riskLevelSw) {
		this.riskLevelSw = riskLevelSw;
	}

	/**
	 * @return the verifiedSw
	 */
	public boolean isVerifiedSw() {
		// A plain switch with no tie to unverified or unverifiedUnearnedIncome. Setting one leaves
		// the others unchanged.
		return verifiedSw;
	}

	/**
	 * @param verifiedSw the verifiedSw to set
	 */
	public void setVerifiedSw(boolean verifiedSw) {
		this.verifiedSw = verifiedSw;
	}

	/**
	 * @return the vclCode
	 */
	public EnumVCLCode getVclCode() {
		// May return null, since vclCode has no default.
		return vclCode;
	}

	/**
	 * @param vclCode the vclCode to set
	 */
	public void setVclCode(EnumVCLCode vclCode) {
		this.vclCode = vclCode;
	}

	/**
	 * @return the copyValidVerificationSourceSw
	 */
	public boolean isCopyValidVerificationSourceSw() {
		return copyValidVerificationSourceSw;
	}

	/**
	 * @param copyValidVerificationSourceSw the copyValidVerificationSourceSw to set
	 */
	public void setCopyValidVerificationSourceSw(boolean copyValidVerificationSourceSw) {
		this.copyValidVerificationSourceSw = copyValidVerificationSourceSw;
	}

	/**
	 * @return the validVerificationSource
	 */
	public String getValidVerificationSource() {
		return validVerificationSource;
	}

	/**
	 * @param validVerificationSource the validVerificationSource to set
	 */
	public void setValidVerificationSource(String validVerificationSource) {
		this.validVerificationSource = validVerificationSource;
	}

	/**
	 * @return the timelySw
	 */
	public boolean isTimelySw() {
		return timelySw;
	}

	/**
	 * @param timelySw the timelySw to set
	 */
	public void setTimelySw(boolean timelySw) {
		this.timelySw = timelySw;
	}

	/**
	 * @return the incomeReportDt
	 */
	public Date getIncomeReportDt() {
		return incomeReportDt;
	}

	/**
	 * @param incomeReportDt the incomeReportDt to set
	 */
	public void setIncomeReportDt(Date incomeReportDt) {
		this.incomeReportDt = incomeReportDt;
	}

	/**
	 * @return the incomeDiscoveryDt
	 */
	public Date getIncomeDiscoveryDt() {
		return incomeDiscoveryDt;
	}

	/**
	 * @param incomeDiscoveryDt the incomeDiscoveryDt to set
	 */
	public void setIncomeDiscoveryDt(Date incomeDiscoveryDt) {
		this.incomeDiscoveryDt = incomeDiscoveryDt;
	}

	public void setAverageCalculationMethod(
			EnumAverageCalculationMethod averageCalculationMethod) {
		// Stores the value as given. The field starts at the NULL constant, but passing null here
		// makes the getter return null.
		this.averageCalculationMethod = averageCalculationMethod;
	}

	public EnumAverageCalculationMethod getAverageCalculationMethod() {
		return averageCalculationMethod;
	}

	// Maps the income category to the category used by the rules
	public void assignIncomeIdentifier(){
		// Calling equals on the constant keeps a null category from throwing, because equals(null)
		// returns false and control falls through to NULL. UN maps to UI, EA to EI, SE to SEI, and
		// every other category, including NULL, maps to NULL. Running it twice gives the same
		// result.
		if(EnumIncomeCategory.UN.equals(this.getIncomeCategory()))
			this.setIncomeIdentifier(EnumRulesIncomeCategory.UI);
		else if(EnumIncomeCategory.EA.equals(this.getIncomeCategory()))
			this.setIncomeIdentifier(EnumRulesIncomeCategory.EI);
		else if(EnumIncomeCategory.SE.equals(this.getIncomeCategory()))
			this.setIncomeIdentifier(EnumRulesIncomeCategory.SEI);
		else
			this.setIncomeIdentifier(EnumRulesIncomeCategory.NULL);
	}

	public boolean isUnverified() {
		return unverified;
	}
	public void setUnverified(boolean unverified) {
		// Stored as given. No other method in this class reads it.
		this.unverified = unverified;
	}
	
	public boolean isUnverifiedUnearnedIncome() {
		return unverifiedUnearnedIncome;
	}
	public void setUnverifiedUnearnedIncome(boolean unverifiedUnearnedIncome) {
		this.unverifiedUnearnedIncome = unverifiedUnearnedIncome;
	}

	public boolean isTaxable() {
		return taxable;
	}

	public void setTaxable(boolean taxable) {
		// Only stored here. No method in this class reads taxable when deriving amounts.
		this.taxable = taxable;
	}

	public boolean isExcludedIndianProperty() {
		return excludedIndianProperty;
	}

	public void setExcludedIndianProperty(boolean excludedIndianProperty) {
		this.excludedIndianProperty = excludedIndianProperty;
	}

}

package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Mutable holder for one filing unit's eligibility results, totals and members. It has no logic of
 * its own: every value is only what a caller last set. Serializing an instance also serializes
 * both lists, so every FilingUnitPerson in the list must itself be serializable or writing fails
 * with NotSerializableException.
 */
public class FilingUnit implements Serializable {

    /**
     * Enum fields start at their NULL constant, not Java null, so a fresh unit can be compared
     * with == or switched on safely. The setters do not reject a null argument, and storing one
     * brings back the null case for later readers.
     */
    private EnumTypes.EnumProgram program = EnumTypes.EnumProgram.NULL;

    private EnumTypes.EnumFilingUnitEligibilityStatus filingUnitEligibilityStatus = EnumTypes.EnumFilingUnitEligibilityStatus.NULL;

    private EnumTypes.EnumEligibilityStatus eligibilityStatusCode = EnumTypes.EnumEligibilityStatus.NULL;

    private EnumTypes.EnumEligibilityResultCode eligibilityResultCode = EnumTypes.EnumEligibilityResultCode.NULL;

    private EnumTypes.EnumCurrentEligibilityInd currentEligInd = EnumTypes.EnumCurrentEligibilityInd.NULL;

    private EnumTypes.EnumEDBCActionCode edbcActionCode = EnumTypes.EnumEDBCActionCode.NULL;

    private EnumTypes.EnumBenefitStatusCode benefitStatusCode = EnumTypes.EnumBenefitStatusCode.NULL;

    private EnumTypes.EnumResult missingInformationTestResult = EnumTypes.EnumResult.NULL;

    private EnumTypes.EnumResult verifivationTestResult = EnumTypes.EnumResult.NULL;

    private EnumTypes.EnumResult financialTestResult = EnumTypes.EnumResult.NULL;

    private EnumTypes.EnumResult nonFinancialTestResult = EnumTypes.EnumResult.NULL;

    private EnumTypes.EnumResult resourceTestResult = EnumTypes.EnumResult.NULL;

    private EnumTypes.EnumResult prevMonthVerificationResultStatus = EnumTypes.EnumResult.NULL;

    private EnumTypes.EnumResult complianceTestResult = EnumTypes.EnumResult.NULL;

    /**
     * Primitive flags default to false and numbers default to 0. A value that was never set
     * therefore reads the same as a real false or zero, so a zero here is not proof that a value
     * was set.
     */
    private boolean eligActionCodeHistorical;

    private boolean filingUnitProcessed;


    private EnumTypes.EnumEligibilityStatus ongoingAuthEligStatusSameTOAandApp = EnumTypes.EnumEligibilityStatus.NULL;

    private EnumTypes.EnumEligibilityStatus prevMonthEligStatusSameTOAandApp = EnumTypes.EnumEligibilityStatus.NULL;

    /**
     * Defaults to 0, and nothing here orders units by it or checks it against other units.
     */
    private int rank;
    
    /**
     * Holds 0.0 until one of the two setResourceLimit overloads is called.
     */
    private double resourceLimit;

    /**
     * 0 until set, and no check here keeps two units from sharing an ID.
     */
    private long filingunitTraceID;


    /**
     * Person identifier held as a primitive long. It reads 0 until the setter is called and is not
     * checked against the person list.
     */
    private long primaryPerson;  
    private boolean testForConditionalAssistance;

    private double conditionalCountableResourceAmount;

    private double totalCountableResourceAmount;
    private double totalCountableResourceAmountPDR;
    private double totalCountableResourceAmountSDR;
    private double totalNonLiquidResourceAmount;

    private double deemedTotalResources;

    private double totalCountableVehicleResources;


    private double totalCountableVehicleResourcesPDR;
    private double totalCountableVehicleResourcesSDR;
   
    private double totalGrossUnearnedIncome;

    private double totalGrossChildSuppOrAlimonyExp;

    private int familyDeemedHhSize;
    
    private int ParentDeemedHhSize;
    
    private int SponsoredDependents;

    private double totalCountableChildSupportIncome;

    private double totalUnearnedIncome;

    private double totalGrossChildSupportIncome;

    private double totalEarnedIncome;
    
    private double totalSelfEmploymentIncome;
   
    private double totalGrossEarnedIncome;
   
    private double totalGrossMonthlyIncome;

    

    private double totalVAAidAndAttendance;


    private double DACIncreaseAmt;

    public void setTotalGrossUnearnedIncome(double totalGrossUnearnedIncome) {
		this.totalGrossUnearnedIncome = totalGrossUnearnedIncome;
	}
	
	public double getTotalGrossChildSuppOrAlimonyExp() {
		return totalGrossChildSuppOrAlimonyExp;
	}

	public void setTotalGrossChildSuppOrAlimonyExp(double totalGrossChildSuppOrAlimonyExp) {
		this.totalGrossChildSuppOrAlimonyExp = totalGrossChildSuppOrAlimonyExp;
	}

	public int getFamilyDeemedHhSize() {
		return familyDeemedHhSize;
	}

	public void setFamilyDeemedHhSize(int familyDeemedHhSize) {
		this.familyDeemedHhSize = familyDeemedHhSize;
	}

	public int getParentDeemedHhSize() {
		return ParentDeemedHhSize;
	}

	/**
	 * The parameter name differs from the field only in the case of its first letter, so the plain
	 * assignment reaches the field. If the parameter is renamed to match the field exactly, it
	 * would shadow the field and this line would then assign the parameter to itself.
	 */
	public void setParentDeemedHhSize(int parentDeemedHhSize) {
		ParentDeemedHhSize = parentDeemedHhSize;
	}

	public int getSponsoredDependents() {
		return SponsoredDependents;
	}

	/**
	 * Same case-only difference between parameter and field as setParentDeemedHhSize. Keep the
	 * names distinct or add this.
	 */
	public void setSponsoredDependents(int sponsoredDependents) {
		SponsoredDependents = sponsoredDependents;
	}

	public double getTotalCountableChildSupportIncome() {
		return totalCountableChildSupportIncome;
	}

	public void setTotalCountableChildSupportIncome(double totalCountableChildSupportIncome) {
		this.totalCountableChildSupportIncome = totalCountableChildSupportIncome;
	}

	public double getTotalUnearnedIncome() {
		return totalUnearnedIncome;
	}

	public void setTotalUnearnedIncome(double totalUnearnedIncome) {
		this.totalUnearnedIncome = totalUnearnedIncome;
	}

	public double getTotalGrossChildSupportIncome() {
		return totalGrossChildSupportIncome;
	}

	public void setTotalGrossChildSupportIncome(double totalGrossChildSupportIncome) {
		this.totalGrossChildSupportIncome = totalGrossChildSupportIncome;
	}

	public double getTotalEarnedIncome() {
		return totalEarnedIncome;
	}

	public void setTotalEarnedIncome(double totalEarnedIncome) {
		this.totalEarnedIncome = totalEarnedIncome;
	}

	public double getTotalSelfEmploymentIncome() {
		return totalSelfEmploymentIncome;
	}

	public void setTotalSelfEmploymentIncome(double totalSelfEmploymentIncome) {
		this.totalSelfEmploymentIncome = totalSelfEmploymentIncome;
	}

	public double getTotalGrossEarnedIncome() {
		return totalGrossEarnedIncome;
	}

	public void setTotalGrossEarnedIncome(double totalGrossEarnedIncome) {
		this.totalGrossEarnedIncome = totalGrossEarnedIncome;
	}

	public double getTotalGrossMonthlyIncome() {
		return totalGrossMonthlyIncome;
	}

	public void setTotalGrossMonthlyIncome(double totalGrossMonthlyIncome) {
		this.totalGrossMonthlyIncome = totalGrossMonthlyIncome;
	}

	

	public double getTotalVAAidAndAttendance() {
		return totalVAAidAndAttendance;
	}

	public void setTotalVAAidAndAttendance(double totalVAAidAndAttendance) {
		this.totalVAAidAndAttendance = totalVAAidAndAttendance;
	}

	public double getDACIncreaseAmt() {
		return DACIncreaseAmt;
	}

	/**
	 * The parameter name does not match the field, so the assignment targets the field without
	 * this.
	 */
	public void setDACIncreaseAmt(double increaseAmt) {
		DACIncreaseAmt = increaseAmt;
	}

	/**
	 * Primitive overload. Java picks it for plain double arguments, and it is chosen before the
	 * Double version whenever no boxing is needed.
	 */
	public void setResourceLimit(double resourceLimit) {
		this.resourceLimit = resourceLimit;
	}

	public double getDeemedTotalResources() {
		return deemedTotalResources;
	}

	public void setDeemedTotalResources(double deemedTotalResources) {
		this.deemedTotalResources = deemedTotalResources;
	}

    private long peSeqNum;

    public long getPeSeqNum() {
		return peSeqNum;
	}

	public void setPeSeqNum(long peSeqNum) {
		this.peSeqNum = peSeqNum;
	}

	private double deemedResources;

	public double getDeemedResources() {
		return deemedResources;
	}

	public void setDeemedResources(double deemedResources) {
		this.deemedResources = deemedResources;
	}


	private double totalParentDeemedResources;
	private double totalSponsorDeemedResources;

	public double getTotalParentDeemedResources() {
		return totalParentDeemedResources;
	}

	public void setTotalParentDeemedResources(double totalParentDeemedResources) {
		this.totalParentDeemedResources = totalParentDeemedResources;
	}

	public double getTotalSponsorDeemedResources() {
		return totalSponsorDeemedResources;
	}

	public void setTotalSponsorDeemedResources(double totalSponsorDeemedResources) {
		this.totalSponsorDeemedResources = totalSponsorDeemedResources;
	}

	private int realPropertyCounter;
    private int nonRealPropertyCounter;

    public int getRealPropertyCounter() {
		return realPropertyCounter;
	}

	public void setRealPropertyCounter(int realPropertyCounter) {
		this.realPropertyCounter = realPropertyCounter;
	}

	public int getNonRealPropertyCounter() {
		return nonRealPropertyCounter;
	}

	public void setNonRealPropertyCounter(int nonRealPropertyCounter) {
		this.nonRealPropertyCounter = nonRealPropertyCounter;
	}

	/**
	 * Each instance starts with its own empty list, so the getter returns an empty list rather
	 * than null until the setter replaces it.
	 */
	private ArrayList<FilingUnitPerson> filingUnitPersonList = new ArrayList<FilingUnitPerson>();  

    /**
     * Returns the live list, not a copy. Adding or removing persons through it changes this unit
     * directly, and any caller holding the list sees later changes.
     */
    public ArrayList<FilingUnitPerson> getFilingUnitPersonList() {
        return filingUnitPersonList;
    }
    
    
    /**
     * None of the totals is computed from its parts here. Setting a liquid, non-liquid, vehicle or
     * PDR/SDR amount leaves this total unchanged, so whoever updates a part must also reset any
     * total that depends on it.
     */
    public double getTotalCountableResourceAmount() {
        return totalCountableResourceAmount;
    }

    public void setTotalCountableResourceAmount(double totalCountableResourceAmount) {
        this.totalCountableResourceAmount = totalCountableResourceAmount;
    }

    public double getTotalCountableResourceAmountPDR() {
		return totalCountableResourceAmountPDR;
	}

	public void setTotalCountableResourceAmountPDR(double totalCountableResourceAmountPDR) {
		this.totalCountableResourceAmountPDR = totalCountableResourceAmountPDR;
	}

	public double getTotalCountableResourceAmountSDR() {
		return totalCountableResourceAmountSDR;
	}

	public void setTotalCountableResourceAmountSDR(double totalCountableResourceAmountSDR) {
		this.totalCountableResourceAmountSDR = totalCountableResourceAmountSDR;
	}

	public double getTotalCountableLiquidResourcesPDR() {
		return totalCountableLiquidResourcesPDR;
	}

	public void setTotalCountableLiquidResourcesPDR(double totalCountableLiquidResourcesPDR) {
		this.totalCountableLiquidResourcesPDR = totalCountableLiquidResourcesPDR;
	}

	public double getTotalCountableLiquidResourcesSDR() {
		return totalCountableLiquidResourcesSDR;
	}

	public void setTotalCountableLiquidResourcesSDR(double totalCountableLiquidResourcesSDR) {
		this.totalCountableLiquidResourcesSDR = totalCountableLiquidResourcesSDR;
	}

	public double getTotalCountableNonLiquidResourcesPDR() {
		return totalCountableNonLiquidResourcesPDR;
	}

	public void setTotalCountableNonLiquidResourcesPDR(double totalCountableNonLiquidResourcesPDR) {
		this.totalCountableNonLiquidResourcesPDR = totalCountableNonLiquidResourcesPDR;
	}

	public double getTotalCountableNonLiquidResourcesSDR() {
		return totalCountableNonLiquidResourcesSDR;
	}

	public void setTotalCountableNonLiquidResourcesSDR(double totalCountableNonLiquidResourcesSDR) {
		this.totalCountableNonLiquidResourcesSDR = totalCountableNonLiquidResourcesSDR;
	}

	/**
	 * These fields are declared after the accessors that use them. Java initializes fields in
	 * declaration order before any method can run, so their position does not affect the values
	 * the accessors see.
	 */
	private double totalCountableLiquidResources; 
    /**
     * The PDR and SDR variants are separate fields with no link to the plain liquid and non-liquid
     * totals. Each one has to be set on its own.
     */
    private double totalCountableLiquidResourcesPDR; 
    private double totalCountableLiquidResourcesSDR;
    private double totalCountableNonLiquidResources;
   
    private double totalCountableNonLiquidResourcesPDR;
    private double totalCountableNonLiquidResourcesSDR;
    
    /**
     * Stores the given list by reference, so the caller and this unit share it afterwards. Passing
     * null makes the getter return null, and callers that iterate it without a check will then
     * throw.
     */
    public void setFilingUnitPersonList(ArrayList<FilingUnitPerson> filingUnitPersonList) {
        this.filingUnitPersonList = filingUnitPersonList;
    }

    public EnumTypes.EnumProgram getProgram() {
        return program;
    }

    public void setProgram(EnumTypes.EnumProgram program) {
        this.program = program;
    }

   
	private EnumTypes.EnumTypeOfAssistance typeOfAssistance = EnumTypes.EnumTypeOfAssistance.NULL;

    public EnumTypes.EnumTypeOfAssistance getTypeOfAssistance() {
		return typeOfAssistance;
	}

	public void setTypeOfAssistance(EnumTypes.EnumTypeOfAssistance typeOfAssistance) {
		this.typeOfAssistance = typeOfAssistance;
	}

	private EnumTypes.EnumProgramGroup programGroup = EnumTypes.EnumProgramGroup.NULL;

    public EnumTypes.EnumProgramGroup getProgramGroup() {
        return programGroup;
    }

    public void setProgramGroup(EnumTypes.EnumProgramGroup programGroup) {
        this.programGroup = programGroup;
    }

    private EnumTypes.EnumProgramSubGroup programSubGroup = EnumTypes.EnumProgramSubGroup.NULL;

    public EnumTypes.EnumProgramSubGroup getProgramSubGroup() {
        return programSubGroup;
    }

    public void setProgramSubGroup(EnumTypes.EnumProgramSubGroup programSubGroup) {
        this.programSubGroup = programSubGroup;
    }

    /**
     * Default kept until a caller sets another value, so units built without the setter all report
     * this same source. The setter accepts null, and after that the getter returns null.
     */
    private String applicationSource = "CHM";

    public String getApplicationSource() {
        return applicationSource;
    }

    public void setApplicationSource(String applicationSource) {
        this.applicationSource = applicationSource;
    }

    /**
     * Both unit sizes are long, unlike the int deemed household sizes and counters, so copying a
     * size into one of those needs an explicit cast. No check ties either size to the length of
     * filingUnitPersonList.
     */
    private long assistanceUnitSize;

  
    public long getAssistanceUnitSize() {
        return assistanceUnitSize;
    }

    public void setAssistanceUnitSize(long assistanceUnitSize) {
        this.assistanceUnitSize = assistanceUnitSize;
    }

    public boolean isFilingUnitProcessed() {
        return filingUnitProcessed;
    }

    public void setFilingUnitProcessed(boolean filingUnitProcessed) {
        this.filingUnitProcessed = filingUnitProcessed;
    }

    public boolean isDeleteFilingUnit() {
        return deleteFilingUnit;
    }

    public void setDeleteFilingUnit(boolean deleteFilingUnit) {
        this.deleteFilingUnit = deleteFilingUnit;
    }

    /**
     * Explicit false matches the default for boolean and only documents the starting state. It
     * applies at construction even though the accessors above appear earlier in the file.
     */
    private boolean deleteFilingUnit = false;
   
    public long getPrimaryPerson() {
        return primaryPerson;
    }

    public void setPrimaryPerson(long primaryPerson) {
        this.primaryPerson = primaryPerson;
    }

    private long filingunitSize;

    public long getFilingunitSize() {
        return filingunitSize;
    }

    public void setFilingunitSize(long filingunitSize) {
        this.filingunitSize = filingunitSize;
    }

    public EnumTypes.EnumResult getFinancialTestResult() {
        return financialTestResult;
    }

    public void setFinancialTestResult(EnumTypes.EnumResult financialTestResult) {
        this.financialTestResult = financialTestResult;
    }

    public EnumTypes.EnumResult getResourceTestResult() {
        return resourceTestResult;
    }

    public void setResourceTestResult(EnumTypes.EnumResult resourceTestResult) {
        this.resourceTestResult = resourceTestResult;
    }

    public EnumTypes.EnumResult getNonFinancialTestResult() {
        return nonFinancialTestResult;
    }

    public void setNonFinancialTestResult(EnumTypes.EnumResult nonFinancialTestResult) {
        this.nonFinancialTestResult = nonFinancialTestResult;
    }

    private ArrayList<EnumTypes.EnumNoticeReason> filingUnitNoticeReasonList = new ArrayList<EnumTypes.EnumNoticeReason>();

    /**
     * Live list as well. Notice reasons added through it belong to this unit, and duplicates are
     * kept because ArrayList does not reject them.
     */
    public ArrayList<EnumTypes.EnumNoticeReason> getFilingUnitNoticeReasonList() {
        return filingUnitNoticeReasonList;
    }

    /**
     * Same sharing and null behaviour as setFilingUnitPersonList.
     */
    public void setFilingUnitNoticeReasonList(ArrayList<EnumTypes.EnumNoticeReason> filingUnitNoticeReasonList) {
        this.filingUnitNoticeReasonList = filingUnitNoticeReasonList;
    }

    public void setEligibilityResultCode(EnumTypes.EnumEligibilityResultCode eligibilityResultCode) {
        this.eligibilityResultCode = eligibilityResultCode;
    }

    public EnumTypes.EnumEligibilityResultCode getEligibilityResultCode() {
        return eligibilityResultCode;
    }


    public EnumTypes.EnumResult getVerifivationTestResult() {
        return verifivationTestResult;
    }

    public void setVerifivationTestResult(EnumTypes.EnumResult verifivationTestResult) {
        this.verifivationTestResult = verifivationTestResult;
    }

    public EnumTypes.EnumResult getPrevMonthVerificationResultStatus() {
        return prevMonthVerificationResultStatus;
    }

    public void setPrevMonthVerificationResultStatus(EnumTypes.EnumResult prevMonthVerificationResultStatus) {
        this.prevMonthVerificationResultStatus = prevMonthVerificationResultStatus;
    }

    public EnumTypes.EnumResult getComplianceTestResult() {
        return complianceTestResult;
    }

    public void setComplianceTestResult(EnumTypes.EnumResult complianceTestResult) {
        this.complianceTestResult = complianceTestResult;
    }

    public long getFilingunitTraceID() {
        return filingunitTraceID;
    }

    public void setFilingunitTraceID(long filingunitTraceID) {
        this.filingunitTraceID = filingunitTraceID;
    }

    public void setOngoingAuthEligStatusSameTOAandApp(EnumTypes.EnumEligibilityStatus ongoingAuthEligStatusSameTOAandApp) {
        this.ongoingAuthEligStatusSameTOAandApp = ongoingAuthEligStatusSameTOAandApp;
    }

    public EnumTypes.EnumEligibilityStatus getOngoingAuthEligStatusSameTOAandApp() {
        return ongoingAuthEligStatusSameTOAandApp;
    }

    public void setMissingInformationTestResult(EnumTypes.EnumResult missingInformationTestResult) {
        this.missingInformationTestResult = missingInformationTestResult;
    }

    public EnumTypes.EnumResult getMissingInformationTestResult() {
        return missingInformationTestResult;
    }

    public void setEligibilityStatusCode(EnumTypes.EnumEligibilityStatus eligibilityStatusCode) {
        this.eligibilityStatusCode = eligibilityStatusCode;
    }

    public EnumTypes.EnumEligibilityStatus getEligibilityStatusCode() {
        return eligibilityStatusCode;
    }

    public void setPrevMonthEligStatusSameTOAandApp(EnumTypes.EnumEligibilityStatus prevMonthEligStatusSameTOAandApp) {
        this.prevMonthEligStatusSameTOAandApp = prevMonthEligStatusSameTOAandApp;
    }

    public EnumTypes.EnumEligibilityStatus getPrevMonthEligStatusSameTOAandApp() {
        return prevMonthEligStatusSameTOAandApp;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return rank;
    }

    public double getTotalNonLiquidResourceAmount() {
        return totalNonLiquidResourceAmount;
    }

    public void setTotalNonLiquidResourceAmount(double totalNonLiquidResourceAmount) {
        this.totalNonLiquidResourceAmount = totalNonLiquidResourceAmount;
    }

    public void setFilingUnitEligibilityStatus(EnumTypes.EnumFilingUnitEligibilityStatus filingUnitEligibilityStatus) {
        this.filingUnitEligibilityStatus = filingUnitEligibilityStatus;
    }

    public EnumTypes.EnumFilingUnitEligibilityStatus getFilingUnitEligibilityStatus() {
        return filingUnitEligibilityStatus;
    }

    public double getTotalCountableVehicleResources() {
        return totalCountableVehicleResources;
    }

    public void setTotalCountableVehicleResources(double totalCountableVehicleResources) {
        this.totalCountableVehicleResources = totalCountableVehicleResources;
    }

    public double getTotalCountableVehicleResourcesPDR() {
		return totalCountableVehicleResourcesPDR;
	}

	public void setTotalCountableVehicleResourcesPDR(double totalCountableVehicleResourcesPDR) {
		this.totalCountableVehicleResourcesPDR = totalCountableVehicleResourcesPDR;
	}

	public double getTotalCountableVehicleResourcesSDR() {
		return totalCountableVehicleResourcesSDR;
	}

	public void setTotalCountableVehicleResourcesSDR(double totalCountableVehicleResourcesSDR) {
		this.totalCountableVehicleResourcesSDR = totalCountableVehicleResourcesSDR;
	}

	public double getTotalCountableLiquidResources() {
        return totalCountableLiquidResources;
    }

    public void setTotalCountableLiquidResources(double totalCountableLiquidResources) {
        this.totalCountableLiquidResources = totalCountableLiquidResources;
    }

    public double getTotalLiquidResourceAmount() {
        return totalLiquidResourceAmount;
    }

    public void setTotalLiquidResourceAmount(double totalLiquidResourceAmount) {
        this.totalLiquidResourceAmount = totalLiquidResourceAmount;
    }

    /**
     * Declared after its accessors. This is legal Java because field order does not limit method
     * access. The value stays 0.0 until set.
     */
    private double totalLiquidResourceAmount;

    public double getTotalCountableNonLiquidResources() {
        return totalCountableNonLiquidResources;
    }

    public void setTotalCountableNonLiquidResources(double totalCountableNonLiquidResources) {
        this.totalCountableNonLiquidResources = totalCountableNonLiquidResources;
    }


    private double totalNonConditionalResAmt;

    private double totalConditionalResAmt;

    public double getTotalNonConditionalResAmt() {
        return totalNonConditionalResAmt;
    }

    public void setTotalNonConditionalResAmt(double totalNonConditionalResAmt) {
        this.totalNonConditionalResAmt = totalNonConditionalResAmt;
    }

    public double getTotalConditionalResAmt() {
        return totalConditionalResAmt;
    }

    public void setTotalConditionalResAmt(double totalConditionalResAmt) {
        this.totalConditionalResAmt = totalConditionalResAmt;
    }
    
    /**
     * Returns a boxed Double made from the primitive field, so this getter never returns null. An
     * unset limit comes back as 0.0, which cannot be told apart from a real limit of zero.
     */
    public Double getResourceLimit() {
        return resourceLimit;
    }

    public double getConditionalCountableResourceAmount() {
        return conditionalCountableResourceAmount;
    }

    public void setConditionalCountableResourceAmount(double conditionalCountableResourceAmount) {
        this.conditionalCountableResourceAmount = conditionalCountableResourceAmount;
    }

    /**
     * Overload of the primitive setter above. A Double argument selects this one, and passing null
     * throws NullPointerException when it is unboxed into the primitive field. A double or numeric
     * literal argument selects the primitive overload instead.
     */
    public void setResourceLimit(Double resourceLimit) {
        this.resourceLimit = resourceLimit;
    }

    public void setTestForConditionalAssistance(boolean testForConditionalAssistance) {
        this.testForConditionalAssistance = testForConditionalAssistance;
    }

    public boolean isTestForConditionalAssistance() {
        return testForConditionalAssistance;
    }

    public EnumTypes.EnumBenefitStatusCode getBenefitStatusCode() {
        return benefitStatusCode;
    }

    public void setBenefitStatusCode(EnumTypes.EnumBenefitStatusCode benefitStatusCode) {
        this.benefitStatusCode = benefitStatusCode;
    }

    public EnumTypes.EnumEDBCActionCode getEdbcActionCode() {
        return edbcActionCode;
    }

    public void setEdbcActionCode(EnumTypes.EnumEDBCActionCode edbcActionCode) {
        this.edbcActionCode = edbcActionCode;
    }

    public EnumTypes.EnumCurrentEligibilityInd getCurrentEligInd() {
        return currentEligInd;
    }

    public void setCurrentEligInd(EnumTypes.EnumCurrentEligibilityInd currentEligInd) {
        this.currentEligInd = currentEligInd;
    }

	public boolean isEligActionCodeHistorical() {
		return eligActionCodeHistorical;
	}

	public void setEligActionCodeHistorical(boolean eligActionCodeHistorical) {
		this.eligActionCodeHistorical = eligActionCodeHistorical;
	}
}

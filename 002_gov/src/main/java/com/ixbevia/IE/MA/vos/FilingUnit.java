package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumBenefitStatusCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumBudgetOverride;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCaseMode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCategoryOfEligibility;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCurrentEligibilityInd;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEDBCActionCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityResultCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFilingUnitEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFilingUnitType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFplRange;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNoticeReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPriorMedicaidCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgram;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramSubGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResult;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTempCOE;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import com.ixbevia.IE.MA.codeValues.EnumTypes;
import java.util.Collections;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityGroupIndicator;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumInclusionReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRace;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRulesIncomeCategory;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Set;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumLivingArrangement;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumSpousalDetermination;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Comparator;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceCharacteristic;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceType;
import java.util.Arrays;

/**
 * Per-filing-unit state carried through an eligibility run. Most enum fields start at their NULL
 * constant instead of Java null, so they can be compared without a null check; the exceptions are
 * noted where they occur. Every non-transient field is part of the serialized form, so renaming or
 * retyping one changes what older serialized copies deserialize into.
 *
 * Holds the per-unit figures that the eligibility calculation reads and writes: income, deeming,
 * disregards and expenses, plus status flags and benefit dates. It is Serializable, so renaming or
 * retyping a field changes the serialized form. Setters store the given Date and list references
 * directly. The same objects are handed back by the getters, so changes made by a caller show up
 * here.
 *
 * Mutable holder for one filing unit's eligibility results, totals and members. It has no logic of
 * its own: every value is only what a caller last set. Serializing an instance also serializes
 * both lists, so every FilingUnitPerson in the list must itself be serializable or writing fails
 * with NotSerializableException.
 *
 * @description This is VO class for FilingUnit.
 *
 * Serializable value object for one filing unit. It holds the unit's members, notice reasons and
 * computed budget amounts. It also provides helpers that rank this unit against the other units of
 * a case that share its primary person.
 *
 * Holds the members of one filing unit plus values derived for it. The cal* and set* methods store
 * their results in fields rather than returning them, so they must run before those fields are
 * read.
 *
 * Filing unit for one program and type of assistance. It holds its members, the unit-level
 * verification list, and the applicant and couple cost-share and income figures.
 *
 * Holds one filing unit's persons and verification list. Program and type of assistance start as
 * the NULL enum constants rather than null, so typeOfAssistance.equals(...) does not throw. The
 * methods below match a verification to an item by individual id, VCL code and detail ref.
 *
 * Eligibility working data for one filing unit: its members, pending verifications, penalties and
 * budget parameters. Enum fields start at their NULL constant rather than Java null.
 *
 * Holds one filing unit's eligibility and cost-of-care results. Several methods take a Case and
 * compare sibling filing units that share this unit's primary person.
 *
 * A filing unit holds its persons, its benefit period, and the person IDs in its target asset,
 * target budget and deemed budget units.
 */
public class FilingUnit implements Serializable {
	/**
	 * Fixed on purpose: changing this value makes instances serialized under the old value fail to
	 * deserialize with InvalidClassException. Adding or removing fields under the same value still
	 * deserializes, with missing fields left at their Java defaults.
	 */
	private static final long serialVersionUID = -646520813303529120L;
	
    // Filing Unit Related Information
	/**
	 * Both lists start empty, never null, so callers can iterate or add without a null check.
	 *
	 * Each instance starts with its own empty list, so the getter returns an empty list rather
	 * than null until the setter replaces it.
	 *
	 * Starts empty, so on a new unit every loop here runs zero times and the boolean checks return
	 * false.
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
	private ArrayList<BudgetUnit> budgetUnitList = new ArrayList<BudgetUnit>();
	
	private boolean wwdEnrolledFlag = false;
	/**
	 * Every field is a primitive, an enum or a Date, so the whole unit serializes; a field of a
	 * type that does not serialize would make writing it fail. The type starts as
	 * EnumFilingUnitType.NULL rather than a null reference, so an untouched unit can still be
	 * compared without a null check. The setter does not guard against null, so that default holds
	 * only until someone passes null.
	 */
	private EnumFilingUnitType filingUnitType = EnumFilingUnitType.NULL;
	private double fplLimitas100Amt = 0.0;
	
	private double adjustGrossIncFPLLimit = 0.0;


	/**
	 * Package-private with no accessor here, so only code in this package can read or set it. It
	 * starts false.
	 */
	boolean dummyFilingUnitCreatedForCEPeriod=false;
	/**
	 * The backing field is declared further down. Java allows a method body to refer to a field
	 * declared later in the class.
	 */
	public boolean isSetCurrentMonthAsOngoing() {
		return setCurrentMonthAsOngoing;
	}

	public void setSetCurrentMonthAsOngoing(boolean setCurrentMonthAsOngoing) {
		this.setCurrentMonthAsOngoing = setCurrentMonthAsOngoing;
	}

	private boolean setCurrentMonthAsOngoing = false;
	private boolean markedFinal = false;
	/**
	 * Enum fields start at their NULL constant rather than Java null, so calls such as
	 * getCurrentEligInd().equals(...) work on units that were never set.
	 *
	 * CategoryOfEligibility
	 */
	private EnumCategoryOfEligibility categoryEligibility = EnumCategoryOfEligibility.NULL;
    /**
     * Enum fields start at their NULL constant, not Java null, so a fresh unit can be compared
     * with == or switched on safely. The setters do not reject a null argument, and storing one
     * brings back the null case for later readers.
     */
	private EnumProgram program = EnumProgram.NULL;

	private boolean doNotProcessFU = false;

	public boolean isDoNotProcessFU() {
		return doNotProcessFU;
	}

	public void setDoNotProcessFU(boolean doNotProcessFU) {
		this.doNotProcessFU = doNotProcessFU;
	}

    /**
     * Enum fields start at their NULL constant rather than null, so equals calls on them do not
     * throw.
     *
	 * Type of assistance
     */
	private EnumTypeOfAssistance typeOfAssistance = EnumTypeOfAssistance.NULL;

    public EnumTypes.EnumTypeOfAssistance getTypeOfAssistance() {
		return typeOfAssistance;
	}

	public void setTypeOfAssistance(EnumTypes.EnumTypeOfAssistance typeOfAssistance) {
		this.typeOfAssistance = typeOfAssistance;
	}
	private EnumProgramGroup programGroup = EnumProgramGroup.NULL;

    public EnumTypes.EnumProgramGroup getProgramGroup() {
        return programGroup;
    }

    public void setProgramGroup(EnumTypes.EnumProgramGroup programGroup) {
        this.programGroup = programGroup;
    }
	private EnumProgramSubGroup programSubGroup = EnumProgramSubGroup.NULL;

    public EnumTypes.EnumProgramSubGroup getProgramSubGroup() {
        return programSubGroup;
    }

    public void setProgramSubGroup(EnumTypes.EnumProgramSubGroup programSubGroup) {
        this.programSubGroup = programSubGroup;
    }
	private EnumTypeOfAssistance prevTypeOfAssistance = EnumTypeOfAssistance.NULL;
	private EnumProgramGroup prevProgramGroup = EnumProgramGroup.NULL;
	private EnumProgramSubGroup prevProgramSubGroup = EnumProgramSubGroup.NULL;
	/**
	 * Starts with a non-null literal default, unlike commSpouseInAssetUnit below. Code that reads
	 * it without assigning it first gets this value, not null.
	 *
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
	 * Starts null, so readers must handle null until it is assigned.
	 */
	private String commSpouseInAssetUnit = null;
	
	/**
	 * These sizes have no initializer and start at 0. A size of 0 means "not yet computed" as much
	 * as "empty unit".
	 *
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
	private boolean  filingUnitProcessed = false;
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
	private boolean delayIndSw = false;

	private boolean emergencyAlienEligible = false;

    /**
     * Person identifier held as a primitive long. It reads 0 until the setter is called and is not
     * checked against the person list.
     */
	private long primaryPerson;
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
	/*
	 * Asset Unit Size
	 */
	private long assetUnitSize;
	private EnumResult financialTestResult = EnumResult.NULL;
	/**
	 * Starts empty rather than null.
	 */
	private ArrayList<Verification> filingUnitVerificationList = new ArrayList<>();
	/**
	 * True when a verification matches this item's person, code and detail ref (through
	 * isVclDetailRefEqual), this unit's type of assistance and the target person. incomePayExpense
	 * must be non-null.
	 */
	public boolean isIncomePayExpensePendingForTOA(IncomePayExpense incomePayExpense) {
		boolean retPendingforSameTOA = false;
		long targetPersonId = 0;
		// Get the Target person in the Filing Unit
		for (FilingUnitPerson filingUnitPerson : filingUnitPersonList) {
			if (null != filingUnitPerson  && filingUnitPerson.isTargetPerson()) {
				targetPersonId = filingUnitPerson.getPerson()
						.getPersonID();
				System.out.println("Target Person is "+ targetPersonId); //NOPMD
			}
		}
		if( filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {		
			for (Verification varification : filingUnitVerificationList) {
				// Null entries are skipped here. The create and update methods dereference every
				// entry.
				if( varification != null  //NOPMD
						&& varification.getVclIndvId() == incomePayExpense.getIncomePayExpenseIndvId()
						&& varification.getVclCode().equals(incomePayExpense.getVclCode())
						&& isVclDetailRefEqual(varification.getVclDetailRef(),incomePayExpense.getIncomePayExpenseDetailRef())
						&& typeOfAssistance.equals(varification.getVclTypeOfAssistance()) 
						&& varification.getTargetPersonId() == targetPersonId){
					retPendingforSameTOA = true;
					break;
				}
			}
		}		
		return retPendingforSameTOA;
	}
	
	/**
	 * Compares two detail refs ignoring case. Earned/unearned income refs of six parts
	 * are compared without their last part.
	 */
	public boolean isVclDetailRefEqual(String str1,String str2){
		boolean flag=false;
		if(str1!= null && str2!= null){
			// split drops trailing empty strings, so "a;EA;b;c;d;" gives five parts and falls back
			// to the whole-string compare.
			String[] str1Array  =  str1.split(";");
			String[] str2Array  =  str2.split(";");
			boolean earnUnearnIncFlag = false;
			earnUnearnIncFlag = ( str1.contains(";EA;") && str2.contains(";EA;") )
								|| ( str1.contains(";UN;") && str2.contains(";UN;"))  	;
			if(  earnUnearnIncFlag && (str1Array.length == str2Array.length) &&  (str1Array.length == 6)){
				// Keeps everything up to and including the last ';', which drops the sixth part.
				String s1 = "" + str1.substring(0, str1.lastIndexOf(";")+1);
				String s2 =  str2.substring(0, str2.lastIndexOf(";")+1);
				flag = s1.equalsIgnoreCase(s2);
			}
			else{
				flag = str1.equalsIgnoreCase(str2);
			}
		}
		return flag;		
	}
	
	/*
	 * 
	 * Resource method starts here
	 */
	public void createPendingVerificationListForResource(Resource resource, String dbAction) { 
		Verification edgVCL = new Verification();
		edgVCL.setVclProgramCd(this.program);
		edgVCL.setVclTypeOfAssistance(this.typeOfAssistance);
		edgVCL.setVclIndvId(resource.getResourcePersonID());
		edgVCL.setVclCode(resource.getVclCode());
		// Only the first match is used because of the break.
		if( filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {
			for (Verification verf : filingUnitVerificationList) {
				if ( verf.getVclIndvId() == resource.getResourcePersonID()
						&& verf.getVclCode().equals(resource.getVclCode())
						&& verf.getVclDetailRef().equalsIgnoreCase(resource.getResourceDetailRef()) ) {
					// The flag is set on the existing matching verification, not on the new one.
					verf.var6000_761 = true;					
					edgVCL.setVclDueDt(verf.getVclDueDt());
					edgVCL.setVclRequestDt(verf.getVclRequestDt());
					break;
				}
			}
		}
		edgVCL.setVclDetailRef(resource.getResourceDetailRef());
		edgVCL.setDcRecBegDt(resource.getResourceEffBeginDt());
		edgVCL.setEffectiveBeginDt(resource.getResourceEffBeginDt());
		if(resource.getEffectiveEndDt()!= null && EnumTypes.EnumYesNo.N.equals(DateUtilities.compareDatesEqualTo(DateUtilities.nullifyTime(resource.getEffectiveEndDt()), DateUtilities.nullifyTime(getHighDate())))){
			edgVCL.setDcRecEndDt(resource.getEffectiveEndDt());
		}
		// Every new entry gets delete indicator 'P' and data source "DT".
		edgVCL.setDeleteBySupervisorInd('P');
		edgVCL.setDbAction(dbAction);
		edgVCL.setVclDataType("RES");
		edgVCL.setVclDataSource("DT");
		edgVCL.setDisplayItemCd(resource.getResourceType().toString());
		filingUnitVerificationList.add(edgVCL);		
	}
	/**
	 * Updates pending verification object for a resource.
	 */
	public void updatePendingVerificationObjForResource(Resource resource, String dbAction) { 
		if( filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {
			for (Verification verf : filingUnitVerificationList) {
				if ( verf.getVclIndvId() == resource.getResourcePersonID()
						&& verf.getVclCode().equals(resource.getVclCode())
						&& verf.getVclDetailRef().equalsIgnoreCase(resource.getResourceDetailRef()) ) {
					// For resources the delete indicator is set whether or not the resource is
					// verified. The income and expense updates set it only when unverified.
					verf.setDeleteBySupervisorInd('P');
					// Unverified resources take the given db action and data source
					if( !resource.isVerifiedSw() ) {
						verf.setDbAction(dbAction);
						verf.setVclDataSource("DT");
					}
					verf.setVclDataType("RES");
					if (verf.getVclTypeOfAssistance().equals(typeOfAssistance)) {
						verf.var6000_761 = true;
						if(resource.getEffectiveEndDt()!= null && resource.getEffectiveEndDt() != getHighDate()){
							verf.setDcRecEndDt(resource.getEffectiveEndDt());						
						}
						verf.setDcRecBegDt(resource.getResourceEffBeginDt());
						verf.setDcRecEndDt(resource.getEffectiveEndDt());
					}
					
					
				}
			}
		}
	}
	/**
	 * Copies the resource's reporting and verification details onto the matching verifications.
	 */
	
	public void initializeTempVariblesForResource(Resource resource) {
		
		// A null resource does nothing. Null entries are skipped, and every match is updated.
		if(resource != null){
			for (Verification verification : filingUnitVerificationList) {
				if( verification != null
					&& verification.getVclIndvId() == resource.getResourcePersonID()	
					&& verification.getVclCode().equals(resource.getVclCode())
					&& verification.getVclDetailRef().equalsIgnoreCase(resource.getResourceDetailRef())){						
							verification.setChangeReportedTimelySw(resource.isTimelySw());
							verification.setReportDt(resource.getResourceReportDt());
							verification.setDiscoveryDt(resource.getResourceDiscoveryDt());
							verification.setVerfReceivedDt(resource.getResourceVerfReceivedDt());
							verification.setVerifiedSw(resource.isVerifiedSw());
				}
			}
		}
		
	}
	/**
	 * Sets the 7000/480 flag on every verification matching the resource.
	 */
	public void initialize7000_480ForAllPendingItemsForVerificationForResource(Resource resource) {
		if(resource != null){
			for (Verification verification : filingUnitVerificationList) {
				if( verification != null
					&& verification.getVclIndvId() == resource.getResourcePersonID()	
					&& verification.getVclCode().equals(resource.getVclCode())
					&& verification.getVclDetailRef().equalsIgnoreCase(resource.getResourceDetailRef())){
							verification.var7000_480 = true;	
				}
			}
		}
	}
	/**
	 * Copies the resource's valid verification source onto the matching verifications.
	 * @param resource
	 */
	public void createValidVerificationPrintListForResource(Resource resource) {
		// Does nothing when the source is null or empty. Otherwise it overwrites the source on
		// every match. Entries must be non-null.
		if((resource != null) && resource.getValidVerificationSource() != null && resource.getValidVerificationSource().length() > 0){
			if( filingUnitVerificationList != null){					
				for (Verification verification : filingUnitVerificationList) {
					if ( verification.getVclIndvId() == resource.getResourcePersonID()
							&& verification.getVclCode().equals(resource.getVclCode())
							&& verification.getVclDetailRef().equalsIgnoreCase(resource.getResourceDetailRef()) ) {
						verification.setValidVerificationSource(resource.getValidVerificationSource());
					}
				}
			}	
		}
	}
	/**
	 * Checks whether is resource pending for toa.
	 */
	public boolean isResourcePendingForTOA(Resource resource) {
		// Detail refs are compared with plain case-insensitive equality, not isVclDetailRefEqual.
		// Unlike the income-pay-expense check, the target person is not considered.
		boolean retPendingforSameTOA = false;
		if( filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {
			for (Verification varification : filingUnitVerificationList) {
				if( varification != null  //NOPMD
						&& varification.getVclIndvId() == resource.getResourcePersonID()
						&& varification.getVclCode().equals(resource.getVclCode())
						&& varification.getVclDetailRef().equalsIgnoreCase(resource.getResourceDetailRef()) 
						&& typeOfAssistance.equals(varification.getVclTypeOfAssistance()) ){
					retPendingforSameTOA = true;
					break;
				}
			}
			
		}		
		return retPendingforSameTOA;
	}
	/*
	 * 
	 * Income method starts here
	 */
	public void createPendingVerificationListForIncome(Income income, String dbAction) { 
		Verification edgVCL = new Verification();
		edgVCL.setVclProgramCd(this.program);
		edgVCL.setVclTypeOfAssistance(this.typeOfAssistance);
		edgVCL.setVclIndvId(income.getIncomePersonID());
		edgVCL.setVclCode(income.getVclCode());
		if( filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {
			for (Verification verf : filingUnitVerificationList) {
				if ( verf.getVclIndvId() == income.getIncomePersonID()
						&& verf.getVclCode().equals(income.getVclCode())
						&& verf.getVclDetailRef().equalsIgnoreCase(income.getIncomeDetailRef()) ) {
					edgVCL.var7000_421 = true;
					edgVCL.setVclDueDt(verf.getVclDueDt());
					edgVCL.setVclRequestDt(verf.getVclRequestDt());
					break;
				}
			}
		}
		edgVCL.setVclDetailRef(income.getIncomeDetailRef());
		edgVCL.setDcRecBegDt(income.getIncomeEffBeginDt());
		edgVCL.setEffectiveBeginDt(income.getIncomeEffBeginDt());
		if(income.getEffectiveEndDt()!= null && EnumTypes.EnumYesNo.N.equals(DateUtilities.compareDatesEqualTo(DateUtilities.nullifyTime(income.getEffectiveEndDt()), DateUtilities.nullifyTime(getHighDate())))){
			edgVCL.setDcRecEndDt(income.getEffectiveEndDt());
		}
		edgVCL.setDeleteBySupervisorInd('P');
		edgVCL.setDbAction(dbAction);
		edgVCL.setVclDataType("FIN");
		edgVCL.setVclDataSource("DT");
		edgVCL.setDisplayItemCd(income.getIncomeType().toString());
		filingUnitVerificationList.add(edgVCL);		
	}
	/**
	 * Updates pending verification object for an income.
	 */
	public void updatePendingVerificationObjForIncome(Income income, String dbAction) { 
		if( filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {
			for (Verification verf : filingUnitVerificationList) {
				if ( verf.getVclIndvId() == income.getIncomePersonID()
						&& verf.getVclCode().equals(income.getVclCode())
						&& verf.getVclDetailRef().equalsIgnoreCase(income.getIncomeDetailRef()) ) {
					// Unverified incomes take the given db action and data source
					if( !income.isVerifiedSw() ) {
						verf.setDbAction(dbAction);
						verf.setVclDataSource("DT");
						verf.setDeleteBySupervisorInd('P');
					}
					verf.setVclDataType("FIN");
					if (verf.getVclTypeOfAssistance().equals(typeOfAssistance)) {
						verf.var7000_441 = true;
						if(income.getEffectiveEndDt()!= null && income.getEffectiveEndDt() != getHighDate()){
							verf.setDcRecEndDt(income.getEffectiveEndDt());						
						}
						verf.setDcRecBegDt(income.getIncomeEffBeginDt());
						verf.setDcRecEndDt(income.getEffectiveEndDt());
					}
				}
			}
		}
	}
	/**
	 * Copies the income's reporting and verification details onto the matching verifications.
	 */
	
	public void initializeTempVariblesForIncome(Income income) {
		
		// A null income does nothing. Null entries are skipped, and every match is updated.
		if(income != null){
			for (Verification verification : filingUnitVerificationList) {
				if( verification != null
					&& verification.getVclIndvId() == income.getIncomePersonID()	
					&& verification.getVclCode().equals(income.getVclCode())
					&& verification.getVclDetailRef().equalsIgnoreCase(income.getIncomeDetailRef())){						
							verification.setChangeReportedTimelySw(income.isTimelySw());
							verification.setReportDt(income.getIncomeReportDt());
							verification.setDiscoveryDt(income.getIncomeDiscoveryDt());
							verification.setVerfReceivedDt(income.getIncomeVerfReceivedDt());
							verification.setVerifiedSw(income.isVerifiedSw());
				}
			}
		}
		
	}
	/**
	 * Sets the 7000/480 flag on every verification matching the income.
	 */
	public void initialize7000_480ForAllPendingItemsForVerificationForIncome(Income income) {
		if(income != null){
			for (Verification verification : filingUnitVerificationList) {
				if( verification != null
					&& verification.getVclIndvId() == income.getIncomePersonID()	
					&& verification.getVclCode().equals(income.getVclCode())
					&& verification.getVclDetailRef().equalsIgnoreCase(income.getIncomeDetailRef())){							
							verification.var7000_480 = true;								
				}
			}
		}
	}
	
	/**
	 * Creates the valid verification print list for an income.
	 */
	public void createValidVerificationPrintListForIncome(Income income) {
		// Does nothing when the source is null or empty. Otherwise it overwrites the source on
		// every match.
		if((income != null) && income.getValidVerificationSource() != null && income.getValidVerificationSource().length() > 0){
			if( filingUnitVerificationList != null){					
				for (Verification verification : filingUnitVerificationList) {
					if ( verification.getVclIndvId() == income.getIncomePersonID()
							&& verification.getVclCode().equals(income.getVclCode())
							&& verification.getVclDetailRef().equalsIgnoreCase(income.getIncomeDetailRef()) ) {
						verification.setValidVerificationSource(income.getValidVerificationSource());
					}
				}
			}	
		}
	}
	/**
	 * True on the first match with this unit's type of assistance. Detail refs use plain
	 * case-insensitive equality, and the target person is ignored.
	 */
	public boolean isIncomePendingForTOA(Income income) {
		boolean retPendingforSameTOA = false;
		if( filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {
			for (Verification varification : filingUnitVerificationList) {
				if( varification != null  //NOPMD
						&& varification.getVclIndvId() == income.getIncomePersonID()
						&& varification.getVclCode().equals(income.getVclCode())
						&& varification.getVclDetailRef().equalsIgnoreCase(income.getIncomeDetailRef()) 
						&& typeOfAssistance.equals(varification.getVclTypeOfAssistance()) ){
					retPendingforSameTOA = true;
					break;
				}
			}
		}
		return retPendingforSameTOA;
	}
	/*
	 * 
	 * Expense method starts here
	 */
	public void createPendingVerificationListForExpense(Expense expense, String dbAction) { 
		Verification edgVCL = new Verification();
		edgVCL.setVclProgramCd(this.program);
		edgVCL.setVclTypeOfAssistance(this.typeOfAssistance); 
		edgVCL.setVclIndvId(expense.getExpensePersonID());
		edgVCL.setVclCode(expense.getVclCode());
		if( filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {
			for (Verification verf : filingUnitVerificationList) {
				if ( verf.getVclIndvId() == expense.getExpensePersonID()
						&& verf.getVclCode().equals(expense.getVclCode())
						&& verf.getVclDetailRef().equalsIgnoreCase(expense.getExpenseDetailRef()) ) {
					edgVCL.var6000_451 = true;					
					edgVCL.setVclDueDt(verf.getVclDueDt());
					edgVCL.setVclRequestDt(verf.getVclRequestDt());
					break;
				}
			}
		}
		edgVCL.setVclDetailRef(expense.getExpenseDetailRef());
		edgVCL.setDcRecBegDt(expense.getExpenseEffBeginDt());
		edgVCL.setEffectiveBeginDt(expense.getExpenseEffBeginDt());
		if(expense.getEffectiveEndDt()!= null && EnumTypes.EnumYesNo.N.equals(DateUtilities.compareDatesEqualTo(DateUtilities.nullifyTime(expense.getEffectiveEndDt()), DateUtilities.nullifyTime(getHighDate())))){
			edgVCL.setDcRecEndDt(expense.getEffectiveEndDt());
		}
		edgVCL.setDeleteBySupervisorInd('P');
		edgVCL.setDbAction(dbAction);
		edgVCL.setVclDataType("FIN");
		edgVCL.setVclDataSource("DT");
		edgVCL.setDisplayItemCd(expense.getExpenseType().toString());
		filingUnitVerificationList.add(edgVCL);		
	}
	/**
	 * Updates pending verification object for an expense.
	 */
	public void updatePendingVerificationObjForExpense(Expense expense, String dbAction) { 
		if( filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {
			for (Verification verf : filingUnitVerificationList) {
				if ( verf.getVclIndvId() == expense.getExpensePersonID()
						&& verf.getVclCode().equals(expense.getVclCode())
						&& verf.getVclDetailRef().equalsIgnoreCase(expense.getExpenseDetailRef()) ) {
					// Unverified expenses take the given db action and data source
					if( !expense.isVerifiedSw() ) {
						verf.setDbAction(dbAction);
						verf.setVclDataSource("DT");
						verf.setDeleteBySupervisorInd('P');
					}
					verf.setVclDataType("FIN");
					if (verf.getVclTypeOfAssistance().equals(typeOfAssistance)) {
						verf.var6000_451 = true;
						if(expense.getEffectiveEndDt()!= null && expense.getEffectiveEndDt() != getHighDate()){
							verf.setDcRecEndDt(expense.getEffectiveEndDt());						
						}
						verf.setDcRecBegDt(expense.getExpenseEffBeginDt());
						verf.setDcRecEndDt(expense.getEffectiveEndDt());
					}
				}
			}
		}
	}
	/**
	 * Copies the expense's reporting and verification details onto the matching verifications.
	 */
	
	public void initializeTempVariblesForExpense(Expense expense) {
		
		// A null expense does nothing. Null entries are skipped, and every match is updated.
		if(expense != null){
			for (Verification verification : filingUnitVerificationList) {
				if( verification != null
					&& verification.getVclIndvId() == expense.getExpensePersonID()	
					&& verification.getVclCode().equals(expense.getVclCode())
					&& verification.getVclDetailRef().equalsIgnoreCase(expense.getExpenseDetailRef())){						
							verification.setChangeReportedTimelySw(expense.isTimelySw());
							verification.setReportDt(expense.getExpenseReportDt());
							verification.setDiscoveryDt(expense.getExpenseDiscoveryDt());
							verification.setVerfReceivedDt(expense.getExpenseVerfReceivedDt());
							verification.setVerifiedSw(expense.isVerifiedSw());
				}
			}
		}
		
	}
	/**
	 * Sets the 7000/480 flag on every verification matching the expense.
	 */
	public void initialize7000_480ForAllPendingItemsForVerificationForExpense(Expense expense) {
		if(expense != null){
			for (Verification verification : filingUnitVerificationList) {
				if( verification != null
					&& verification.getVclIndvId() == expense.getExpensePersonID()	
					&& verification.getVclCode().equals(expense.getVclCode())
					&& verification.getVclDetailRef().equalsIgnoreCase(expense.getExpenseDetailRef())){
							verification.var7000_480 = true;
								
									
				}
			}
		}
	}
	

	/**
	 * Creates the valid verification print list for an expense.
	 */
	public void createValidVerificationPrintListForExpense(Expense expense) {
		// Does nothing when the source is null or empty. Otherwise it overwrites the source on
		// every match.
		if((expense != null) && expense.getValidVerificationSource() != null && expense.getValidVerificationSource().length() > 0){
			if( filingUnitVerificationList != null){					
				for (Verification verification : filingUnitVerificationList) {
					if ( verification.getVclIndvId() == expense.getExpensePersonID()
							&& verification.getVclCode().equals(expense.getVclCode())
							&& verification.getVclDetailRef().equalsIgnoreCase(expense.getExpenseDetailRef()) ) {
						verification.setValidVerificationSource(expense.getValidVerificationSource());
					}
				}
			}	
		}
	}
	
	/**
	 * Checks missing info is present in the list of filing unit persons.
	 *
	 * @return true if missing info details present.
	 */
	public boolean checkMissingInfoIsPresent() {
		ArrayList<FilingUnitPerson> fupList = getFilingUnitPersonList();
		boolean missingInfoPresent = false;
		for(FilingUnitPerson fup:fupList){
			if(null!=fup.getMissingInfoDetailsList() && fup.getMissingInfoDetailsList().size()>0)
			{
				missingInfoPresent = true;
				break;
			}
		}
		return missingInfoPresent;
	}
	
	/**
	 * True on the first match with this unit's type of assistance. Detail refs use plain
	 * case-insensitive equality, and the target person is ignored.
	 */
	public boolean isExpensePendingForTOA(Expense expense) {
		boolean retPendingforSameTOA = false;
		if( filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {
			for (Verification varification : filingUnitVerificationList) {
				if( varification != null  //NOPMD
						&& varification.getVclIndvId() == expense.getExpensePersonID()
						&& varification.getVclCode().equals(expense.getVclCode())
						&& varification.getVclDetailRef().equalsIgnoreCase(expense.getExpenseDetailRef()) 
						&& typeOfAssistance.equals(varification.getVclTypeOfAssistance()) ){
					retPendingforSameTOA = true;
					break;
				}
			}
		}
		return retPendingforSameTOA;
	}
	/*
	 * 
	 * Case Profile method starts here
	 */
	
	public void createPendingVerificationListForCaseProfile(CaseProfileVCL caseProfile, String dbAction) { 
		Verification edgVCL = new Verification();
		edgVCL.setVclProgramCd(this.program);
		edgVCL.setVclTypeOfAssistance(this.typeOfAssistance);
		edgVCL.setVclIndvId(caseProfile.getCaseProfileIndvId());
		edgVCL.setVclCode(caseProfile.getVclCode());
		if( filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {
			for (Verification verification : filingUnitVerificationList) {
				if ( verification.getVclIndvId() == caseProfile.getCaseProfileIndvId()
						&& verification.getVclCode().equals(caseProfile.getVclCode())
						&& verification.getVclDetailRef().equalsIgnoreCase(caseProfile.getCaseProfileDetailRef()) ) {
					verification.var7000_855 = true;					
					edgVCL.setVclDueDt(verification.getVclDueDt());
					edgVCL.setVclRequestDt(verification.getVclRequestDt());
					break;
				}
			}
		}
		edgVCL.setVclDetailRef(caseProfile.getCaseProfileDetailRef());
		edgVCL.setDcRecBegDt(caseProfile.getCaseProfileBegindt());
		edgVCL.setEffectiveBeginDt(caseProfile.getCaseProfileBegindt());
		edgVCL.setDeleteBySupervisorInd('P');
		edgVCL.setDbAction(dbAction);
		edgVCL.setVclDataType("CP");
		edgVCL.setVclDataSource("DT");
		filingUnitVerificationList.add(edgVCL);		
	}

	/**
	 * Does nothing when the source is null or empty. Otherwise it overwrites the source on every
	 * match. Entries must be non-null.
	 */
	public void createValidVerificationPrintListForCaseProfile(CaseProfileVCL caseProfile) {
		if((caseProfile != null) && caseProfile.getValidVerificationSource() != null && caseProfile.getValidVerificationSource().length() > 0){
			if( filingUnitVerificationList != null){					
				for (Verification verification : filingUnitVerificationList) {
					if ( verification.getVclIndvId() == caseProfile.getCaseProfileIndvId()
							&& verification.getVclCode().equals(caseProfile.getVclCode())
							&& verification.getVclDetailRef().equalsIgnoreCase(caseProfile.getCaseProfileDetailRef()) ) {
						verification.setValidVerificationSource(caseProfile.getValidVerificationSource());
					}
				}
			}	
		}
	}
	private EnumResult resourceTestResult = EnumResult.NULL;
	private EnumResult nonFinancialTestResult = EnumResult.NULL;
private EnumResult nonFinancialQualifyingWorkActivityTestResult = EnumResult.NULL;
private EnumResult verifivationTestResult = EnumResult.NULL;

	/**
	 * Only for MA78, MA84 and MA86 units with status TN. The category of eligibility from the
	 * current run is preferred, falling back to the last authorized record.
	 */
	public void populateAppropriateCOE() {
		String coe = null;
		String currCgStatusCd = null;
		if (null != typeOfAssistance
				&& (typeOfAssistance.equals(EnumTypeOfAssistance.MA78) || typeOfAssistance.equals(EnumTypeOfAssistance.MA84) || typeOfAssistance
						.equals(EnumTypeOfAssistance.MA86))) {
			Person person = getTargetFilingUnitPerson().getPerson();

			if (getEligibilityStatusCode().equals(EnumEligibilityStatus.TN)) {
				coe = person
						.lookUpStatusByTOA(typeOfAssistance,
								"PreviousEDMCurrentRun", "COE");
				if (null != coe) {
					currCgStatusCd = person.lookUpStatusByTOA(typeOfAssistance,
							"PreviousEDMCurrentRun", "CG_STATUS_CD");
					if (!coe.equalsIgnoreCase(categoryEligibility.toString())
							&& currCgStatusCd.equalsIgnoreCase("AP")) {
						// valueOf needs the exact constant name even though the comparison above
						// ignores case. Any other string throws IllegalArgumentException.
						setCategoryEligibility(EnumTypes.EnumCategoryOfEligibility.valueOf(coe));
					} else if (!coe.equalsIgnoreCase(categoryEligibility.toString())
							&& currCgStatusCd.equalsIgnoreCase("TN")) {
						setCategoryEligibility(EnumTypes.EnumCategoryOfEligibility.valueOf(coe));
					}
				} else {
					coe = person.lookUpStatusByTOA(typeOfAssistance,
							"PreviousOngoingAuthorizedRecord", "COE");
					if (null != coe) {
						// The fallback still reads the group status from the current run, not from
						// the authorized record.
						currCgStatusCd = person.lookUpStatusByTOA(typeOfAssistance,
								"PreviousEDMCurrentRun", "CG_STATUS_CD");
						if (!coe.equalsIgnoreCase(categoryEligibility.toString())
								&& currCgStatusCd.equalsIgnoreCase("AP")) {
							setCategoryEligibility(EnumTypes.EnumCategoryOfEligibility.valueOf(coe));
						} else if (!coe.equalsIgnoreCase(categoryEligibility.toString())
								&& currCgStatusCd.equalsIgnoreCase("TN")) {
							setCategoryEligibility(EnumTypes.EnumCategoryOfEligibility.valueOf(coe));
						}
					}
				}
			}
		}
	}

	

	/**
	 * True when another member of the unit records a PA relationship pointing at this person. The
	 * person's own entry is skipped.
	 */
	public boolean parentsBudgetUnit(Person person, BudgetUnit bu) {
		for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
			if (bup.getPersonID() != person.getPersonID()) {
				for (Relationship rel : bup.getPerson().getRelationshipList()) {
					if (rel.getRelationshipType().equals(EnumRelationshipType.PA)
							&& rel.getRelationShipPersonID() == person.getPersonID()) {
						return true;
					}
				}
			}
		}
		return false;
	}
private EnumResult missingInformationTestResult = EnumResult.NULL;
private EnumResult prevMonthVerificationResultStatus = EnumResult.NULL;
	private EnumResult complianceTestResult = EnumResult.NULL;
    /**
     * 0 until set, and no check here keeps two units from sharing an ID.
     */
private long filingunitTraceID;
/**
 * Starts empty rather than null; duplicates are not rejected by ArrayList.
 */
private ArrayList<EnumNoticeReason> filingUnitNoticeReasonList = new ArrayList<>();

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
private EnumEligibilityResultCode eligibilityResultCode = EnumEligibilityResultCode.NULL;
	private EnumEligibilityStatus ongoingAuthEligStatusSameTOAandApp = EnumEligibilityStatus.NULL;
	private EnumEligibilityStatus eligibilityStatusCode = EnumEligibilityStatus.NULL;
	private EnumEligibilityStatus prevMonthEligStatusSameTOAandApp = EnumEligibilityStatus.NULL;
	/**
	 * No initializer, so rank starts at 0 until assigned.
	 *
     * Defaults to 0, and nothing here orders units by it or checks it against other units.
	 */
	private int rank;
	private EnumFilingUnitEligibilityStatus filingUnitEligibilityStatus = EnumFilingUnitEligibilityStatus.NULL;
	/**
	 * Starts at 0, the same value an unset long would have.
	 */
	private long refEdgNum = 0;

private EnumPriorMedicaidCode priorMedicaidCode = EnumPriorMedicaidCode.NULL;
private long priorMASeqNum = 0;
private EnumCaseMode filingUnitBehaviour = EnumCaseMode.NULL;
	private EnumYesNo fimaSw = EnumYesNo.NULL;
	private EnumYesNo csimaSw = EnumYesNo.NULL;
	private EnumYesNo deemedIncIdentifier = EnumYesNo.NULL;
	/**
	 * Starts null; no date is set until assigned.
	 */
	private java.util.Date estimatedeligenddt;
      
      

		public Date getEstimatedeligenddt() {
			return estimatedeligenddt;
		}

		public void setEstimatedeligenddt(Date estimatedeligenddt) {
			this.estimatedeligenddt = estimatedeligenddt;
		}

		private double fivePerDisregard = 0;
        private double fivePerDisregardRemaining = 0;
        private double netIncome = 0;
        private double excessIncome = 0;

	/**
	 * ACA units are left untouched. Only PA and SB relationships and those marked as acting
	 * caretaker relative count.
	 */
	public void allOtherFilingUnitsToFail(Person person) {
		if (!getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.ACA)) {
			FilingUnitPerson fup = getTargetFilingUnitPerson();
			if (fup.getPerson().getRelationshipList() != null && !fup.getPerson().getRelationshipList().isEmpty()) {
				// When the person is not the target, a qualifying relationship from the target to
				// the person fails the whole unit with ED0700. When the person is the target,
				// every other member related to them that way is excluded instead.
				if (person.getPersonID() != fup.getPersonID()) {
					for (Relationship rel : fup.getPerson().getRelationshipList()) {
						// The caretaker flag must be non-null on every relationship reached here,
						// because equals is called on it.
						if (EnumTypes.EnumRelationshipType.PA.equals(rel.getRelationshipType())
								|| EnumTypes.EnumRelationshipType.SB.equals(rel.getRelationshipType())
								|| rel.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y)) {
							if (rel.getRelationShipPersonID() == person.getPersonID()) {
								setNonFinancialTestResult(EnumTypes.EnumResult.FL);
								addToGroupNoticeReason(EnumTypes.EnumNoticeReason.ED0700);
								getTargetFilingUnitPerson().addToNoticeReason(EnumTypes.EnumNoticeReason.ED0700);
							}
						}
					}
				} else {
					if (person.getPersonID() == fup.getPersonID()) {
						for (FilingUnitPerson fuPerson : getFilingUnitPersonList()) {
							if (fuPerson.getPersonID() != person.getPersonID()
									&& fuPerson.getPerson().getRelationshipList() != null
									&& !fuPerson.getPerson().getRelationshipList().isEmpty()) {
								for (Relationship rel : fuPerson.getPerson().getRelationshipList()) {
									if (EnumTypes.EnumRelationshipType.PA.equals(rel.getRelationshipType())
											|| EnumTypes.EnumRelationshipType.SB.equals(rel.getRelationshipType())
											|| rel.getActingSpecifiedCareTakerRelative().equals(EnumTypes.EnumYesNo.Y)) {
										if (rel.getRelationShipPersonID() == person.getPersonID()) {
											fuPerson.setPartStatusCode(EnumTypes.EnumPartStatusCode.XA);
											fuPerson.setDisregardResources(true);
											fuPerson.setDisregardBudgeting(true);
											if (targetAssetUnit.contains(fuPerson.getPerson().getPersonID())) {
												assetUnitSize -= 1;
											}

											for (BudgetUnit bu : getBudgetUnitList()) {
												for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
													if (bup.getPersonID() == fuPerson.getPersonID()) {
														bup.setFinTestDisregard(true);
														// The size shrinks together with the disregard flag
														// so that calcExcessIncome's counter still reaches
														// the last counted member.
														bu.setBudgetUnitSize(bu.getBudgetUnitSize() - 1);

													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	public void calcExcessIncome() {
		if (budgetUnitList.size() > 1) {
			// Units are processed in ascending budget unit type order.
			Collections.sort(budgetUnitList, new Comparator<BudgetUnit>() {

				public int compare(BudgetUnit b1, BudgetUnit b2) {
					if (b1.getBudgetUnitType() > b2.getBudgetUnitType())
						return 1;
					else
						return -1;

				}
			});
		}
		if (getBudgetUnitList() != null && !getBudgetUnitList().isEmpty()) {
			for (BudgetUnit bu : getBudgetUnitList()) {
				// Excess and remaining limit restart from zero and the full limit on every call.
				bu.setExcessIncome(0.00);
				bu.setRemainingIncomeLimit(bu.getIncomeLimit());
				// Disregarded members never advance the counter, so it relies on the budget unit
				// size having been reduced once for each disregarded member.
				int counter = 1;

				for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {

					if (!bup.isFinTestDisregard()) {
						// Worked example with limit 1000, size 3 and incomes 300, 400, 500. The
						// first two take their own income, leaving 700 and then 300. The third
						// gets the last 300 and has 200 excess.
						if (bu.getRemainingIncomeLimit() >= bup.getAdjustedNetIncome() && counter < bu.getBudgetUnitSize()) {
							bup.setRemainingIncomeLimit(bup.getAdjustedNetIncome());
							counter++;
							bu.setRemainingIncomeLimit(bu.getRemainingIncomeLimit() - (bup.getRemainingIncomeLimit()));
							bup.setExcessIncome(Utilities.greaterOf(0.00, (bup.getAdjustedNetIncome() - bup.getRemainingIncomeLimit())));
							bup.setUnmetNeedsIncome(Utilities.greaterOf(0.00, (bup.getRemainingIncomeLimit() - bup.getAdjustedNetIncome())));
						} else if (bu.getRemainingIncomeLimit() >= bup.getAdjustedNetIncome() && counter == bu.getBudgetUnitSize()) {
							bup.setRemainingIncomeLimit(bu.getRemainingIncomeLimit());
							bu.setRemainingIncomeLimit(0.00);
							bup.setExcessIncome(Utilities.greaterOf(0.00, (bup.getAdjustedNetIncome() - bup.getRemainingIncomeLimit())));
							bup.setUnmetNeedsIncome(Utilities.greaterOf(0.00, (bup.getRemainingIncomeLimit() - bup.getAdjustedNetIncome())));
						} else if (bu.getRemainingIncomeLimit() < bup.getAdjustedNetIncome()) {
							bup.setRemainingIncomeLimit(bu.getRemainingIncomeLimit());
							bu.setRemainingIncomeLimit(0.00);
							counter++;
							bup.setExcessIncome(Utilities.greaterOf(0.00, (bup.getAdjustedNetIncome() - bup.getRemainingIncomeLimit())));
							bup.setUnmetNeedsIncome(Utilities.greaterOf(0.00, (bup.getRemainingIncomeLimit() - bup.getAdjustedNetIncome())));
						}

						bu.setExcessIncome(bu.getExcessIncome() + bup.getExcessIncome());
						bu.setUnmetNeedincome(bu.getUnmetNeedincome() + bup.getUnmetNeedsIncome());
					}
					// This sits outside the disregard check, so a disregarded target still copies
					// whatever excess and unmet values its record holds. If the target is in
					// several units, the unit processed last wins.
					if (bup.getPersonID() == getTargetFilingUnitPerson().getPersonID()) {
						setExcessIncome(bup.getExcessIncome());
						setUnmetNeedIncome(bup.getUnmetNeedsIncome());
					}
				}
			}
			// Set to PS whenever at least one budget unit exists, whatever amounts were found.
			setFinancialTestResult(EnumTypes.EnumResult.PS);
		}
	}

	/**
	 * Same exclusion as in allOtherFilingUnitsToFail, plus the person-level flag. ACA units are
	 * skipped.
	 */
	public void markAsExcludedAndDisregardAssetsAndIncome(FilingUnitPerson fup) {
		if (!getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.ACA)) {
			fup.setDisregardResources(true);
			fup.setDisregardBudgeting(true);
			if (targetAssetUnit.contains(fup.getPerson().getPersonID()))
				assetUnitSize -= 1;
			for (BudgetUnit bu : getBudgetUnitList()) {
				for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
					if (bup.getPersonID() == fup.getPersonID()) {
						bup.setFinTestDisregard(true);
						bu.setBudgetUnitSize(bu.getBudgetUnitSize() - 1);

					}
				}
			}
			fup.getPerson().setDisregardedForAssetsAndIncome(true);
		}
	}

 /**
  * Returns 1 when the share fell and the unit did not grow, 2 when it rose, 3 when it fell and the
  * unit grew, and 0 when it is unchanged. Example: previous 200, current 150, size 4 against a
  * previous 3 gives 3.
  */
 public int comparePreviousAndCurrentClientShare() {
		Double prevCs = Double.valueOf(0.0);

		Double clientShareAmount = excessIncome;
		
		// A missing or empty previous value counts as 0. A non-numeric value makes parseDouble or
		// parseInt throw NumberFormatException.
		if((getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord","POT_GROSS_BENEFIT_AMT") != null ) && (! getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord","POT_GROSS_BENEFIT_AMT").equals("")))
		    prevCs = Double.parseDouble(getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord","POT_GROSS_BENEFIT_AMT"));
		
    	int prevEdgSize = 0;
    	
    	if((getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord","EdgSize") != null ) && (! getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord","EdgSize").equals("")))
		    prevEdgSize = Integer.parseInt(getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord","EdgSize"));
		
		// ACA units compare their own client share instead of the excess income.
		if (getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.ACA)) {
			clientShareAmount = acaClientShareAmt;
		}
		
        // True only when the current size is strictly larger than the previous one.
        Boolean greaterThan1 = (filingunitSize > prevEdgSize) ? true : false;
        
        if(clientShareAmount < prevCs && !greaterThan1){
        	return 1;
        }else if (clientShareAmount > prevCs){
        	return 2;
        }else if (clientShareAmount < prevCs && greaterThan1){
        	return 3;
        } 
		return 0;
	}

	/**
	 * Returns true only when the premium paid is strictly above the previous spend-down amount.
	 * When no previous amount exists, any positive payment is true.
	 */
	public boolean comparePremium() {
		Double prevPrem = 0.0;
		
	    if(getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord","SPEND_DOWN_AMT") != null && ! getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord","SPEND_DOWN_AMT").equals(""))
		prevPrem = Double.parseDouble(getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord","SPEND_DOWN_AMT"));
	
	
		if (prevPrem < actualPremiumAmountPaid) {
			return true;
		}
		
		return false;
	}

	/**
	 * Applies to non-target units with positive excess that meet all three checks. Each member's
	 * share is capped by the amount still remaining. With one member and 400 excess, 300 is
	 * disregarded and 100 excess is left.
	 */
	public void calculateSeventyFiveDisregard(Case cs) {
		for (BudgetUnit bu : budgetUnitList) {
			if (!bu.isTargetBudgetUnit() && bu.getExcessIncome() > 0.00
					&& targetInSFOrHCBSFullMonth()
					&& isFinanciallyResponsibleForTarget(bu, cs)
					&& allDeemedIndvNotReqAssOrDenied(bu, cs)) {
				seventyFivePctDisregardRemaining = (0.75 * bu.getExcessIncome())
						;
				bu.setSeventyFivePctDisregard((bu.getExcessIncome() * 0.75));
				for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
					bup.setSeventyFivePctDisregard(Utilities.lesserOf(((
							bu.getSeventyFivePctDisregard()
							 * bup.getExcessIncome())
							/ (bu.getExcessIncome() )),
							getSeventyFivePctDisregardRemaining()));
					bup.setExcessIncome((bup.getExcessIncome() - (bup
							.getSeventyFivePctDisregard())));
					bu.setExcessIncome(bu.getExcessIncome()
							- bup.getSeventyFivePctDisregard());
					seventyFivePctDisregardRemaining = (seventyFivePctDisregardRemaining - bup
							.getSeventyFivePctDisregard());
				}
			}
		}

	}

	/**
	 * Acts only when per is the target, and removes only the first ED0045.
	 */
	public void deleteNoticeReason(Person per) {
		Iterator<EnumTypes.EnumNoticeReason> itr = filingUnitNoticeReasonList.iterator();
		if (getTargetFilingUnitPerson().getPersonID() == per.getPersonID()) {
			while (itr.hasNext()) {
				EnumTypes.EnumNoticeReason reasons = itr.next();
				if (reasons.equals(EnumTypes.EnumNoticeReason.ED0045)) {
					itr.remove();
					break;
				}
			}
		}
	}

	public void setPartStatusCode(Date edm) {
		// 216 months = 18 years
		if (getTargetPersonAgeInMonths(edm) < 216L) {
			getTargetFilingUnitPerson().setPartStatusCode(EnumTypes.EnumPartStatusCode.EC);
		} else {
			getTargetFilingUnitPerson().setPartStatusCode(EnumTypes.EnumPartStatusCode.EA);
		}
	}
	
	/**
	 * Ascending by excess income. Ties are ordered by the sum of member person IDs.
	 */
	public void sortBudgetUnitsByExcIncPriorDeeming(){
		
		if (budgetUnitList != null && !budgetUnitList.isEmpty() && budgetUnitList.size() > 1){
			Collections.sort(budgetUnitList, new Comparator<BudgetUnit>() {

				public int compare(BudgetUnit b1, BudgetUnit b2) {
					if (b1.getExcessIncome() != b2.getExcessIncome())
						return Double.compare(b1.getExcessIncome(), b2.getExcessIncome());
					else{
						long bu1=0;
						long bu2=0;
						for(BudgetUnitPerson bup: b1.getBudgetUnitPersonList()){
							bu1 = bu1 + (bup.getPersonID());
						}
						for(BudgetUnitPerson bup: b2.getBudgetUnitPersonList()){
							bu2 = bu2 + (bup.getPersonID());
						}
						if (bu1 > bu2)
							return 1;
						else
							return -1;
					}
				}
			});	
		}
		
	}
	/**
	 * True if any unit in the case with this primary person has status PE or AP. These status
	 * values come from the MA EnumTypes imported here. A null or empty list gives
	 * false.
	 */
	public boolean anyApprovedSegment(Case caseArg, long personID){
		boolean flag = false;
		if(caseArg.getFilingUnitList()!=null && !caseArg.getFilingUnitList().isEmpty()){
			for(FilingUnit fu: caseArg.getFilingUnitList()){
				if(fu.getPrimaryPerson()==personID){
					System.out.println("Delete Denied Segments-->"+fu.getEligibilityStatusCode());
					if(fu.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.PE) || fu.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.AP)){
						flag = true;
						return flag;
					}
				}
				
			}
		}
		return flag;
		
	}
	
	/**
	 * Rebuilds every budget unit and member as new objects so no amount computed in an earlier
	 * pass survives. Only the fields copied below are carried over.
	 */
	public void resetVariablesAfterCommonChild() {
		ArrayList<BudgetUnit> newBudgetUnitList = new ArrayList<BudgetUnit>();
		for (BudgetUnit bu : getBudgetUnitList()) {
			BudgetUnit bUnit = new BudgetUnit();
			bUnit.setTargetBudgetUnit(bu.isTargetBudgetUnit());
			bUnit.setBudgetUnitType(bu.getBudgetUnitType());
			bUnit.setBudgetUnitSize(bu.getBudgetUnitSize());
			bUnit.setFilingUnitPersonList(bu.getFilingUnitPersonList());
			for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
				BudgetUnitPerson buPerson = new BudgetUnitPerson();
				buPerson.setPerson(bup.getPerson());
				buPerson.setPersonID(bup.getPersonID());
				buPerson.setMedNeedy(bup.isMedNeedy());
				buPerson.setIndividualIsAbd(bup.isIndividualIsAbd());
				buPerson.setTargetPerson(bup.isTargetPerson());
				buPerson.setConsiderIncome(bup.isConsiderIncome());
				buPerson.setBudgetUnitType(bup.getBudgetUnitType());
				buPerson.setParticipationCode(bup.getParticipationCode());
				buPerson.setFinTestDisregard(bup.isFinTestDisregard());
				bUnit.getBudgetUnitPersonList().add(buPerson);
			}
			newBudgetUnitList.add(bUnit);
		}
		setBudgetUnitList(newBudgetUnitList);
		setFinancialTestResult(EnumTypes.EnumResult.NULL);
		setTotalIncomeForHousehold(0.0);
		setStandardDeductionRemaining(0.0);
		setSsiSubsidy(0.0);
		setMinFplRange(0.0);
		setExcessIncome(0.0);
		setUnmetNeedIncome(0.0);
		setActualPremiumAmount(0.0);
		setActualPremiumAmountPaid(0.0);
		setSeventyFivePctDisregardRemaining(0.0);
		setMaximumMOEIncomeLimit(0.0);
		// remove(Object) drops only the first ED0765.
		if(getFilingUnitNoticeReasonList().contains(EnumTypes.EnumNoticeReason.ED0765))
			getFilingUnitNoticeReasonList().remove(EnumTypes.EnumNoticeReason.ED0765);

	}
	
	/**
	 * Unlike the no-argument version, this keeps income totals when the case is med needy TOA and
	 * leaves the financial test result unchanged.
	 */
	public void resetVariablesAfterCommonChild(Case cs) {
		ArrayList<BudgetUnit> newBudgetUnitList = new ArrayList<BudgetUnit>();
		for (BudgetUnit bu : getBudgetUnitList()) {
			BudgetUnit bUnit = new BudgetUnit();
			bUnit.setTargetBudgetUnit(bu.isTargetBudgetUnit());
			bUnit.setBudgetUnitType(bu.getBudgetUnitType());
			bUnit.setBudgetUnitSize(bu.getBudgetUnitSize());
			bUnit.setFilingUnitPersonList(bu.getFilingUnitPersonList());
			for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
				BudgetUnitPerson buPerson = new BudgetUnitPerson();
				buPerson.setPerson(bup.getPerson());
				buPerson.setPersonID(bup.getPersonID());
				buPerson.setMedNeedy(bup.isMedNeedy());
				buPerson.setIndividualIsAbd(bup.isIndividualIsAbd());
				buPerson.setTargetPerson(bup.isTargetPerson());
				buPerson.setConsiderIncome(bup.isConsiderIncome());
				buPerson.setBudgetUnitType(bup.getBudgetUnitType());
				buPerson.setParticipationCode(bup.getParticipationCode());
				buPerson.setFinTestDisregard(bup.isFinTestDisregard());
				if(cs.isMedNeedyTOA()){
					buPerson.setTotalUnearnedIncome(bup.getTotalUnearnedIncome());
					buPerson.setTotalEarnedIncome(bup.getTotalEarnedIncome());
					buPerson.setTotalSelfEmploymentIncome(bup.getTotalSelfEmploymentIncome());
					buPerson.setTotalGrossEarnedIncome(bup.getTotalGrossEarnedIncome());
					buPerson.setTotalGrossIncome(bup.getTotalGrossIncome());
					bUnit.setTotalGrossIncome(bu.getTotalGrossIncome());
				}
				bUnit.getBudgetUnitPersonList().add(buPerson);
			}
			newBudgetUnitList.add(bUnit);
		}
		setBudgetUnitList(newBudgetUnitList);
		setTotalIncomeForHousehold(0.0);
		setStandardDeductionRemaining(0.0);
		setSsiSubsidy(0.0);
		setMinFplRange(0.0);
		setExcessIncome(0.0);
		setUnmetNeedIncome(0.0);
		setActualPremiumAmount(0.0);
		setActualPremiumAmountPaid(0.0);
		setSeventyFivePctDisregardRemaining(0.0);
		setMaximumMOEIncomeLimit(0.0);
		if(getFilingUnitNoticeReasonList().contains(EnumTypes.EnumNoticeReason.ED0765))
			getFilingUnitNoticeReasonList().remove(EnumTypes.EnumNoticeReason.ED0765);

	}

	/**
	 * Matches by person ID. If several members share the ID, the last one found is removed.
	 */
	public void removeBupFromBu(BudgetUnitPerson bup, BudgetUnit bu) {
		BudgetUnitPerson personToBeRemoved = new BudgetUnitPerson();
		for (BudgetUnitPerson buPerson : bu.getBudgetUnitPersonList()) {
			if (buPerson.getPersonID() == bup.getPersonID()) {
				personToBeRemoved = buPerson;
			}
		}
		bu.getBudgetUnitPersonList().remove(personToBeRemoved);
		bu.setBudgetUnitSize(bu.getBudgetUnitSize()-1);
	}
	
	private EnumTypes.EnumMACoverageGroup maCoverageGroup = EnumTypes.EnumMACoverageGroup.NULL;

	public EnumTypes.EnumMACoverageGroup getMaCoverageGroup() {
		return maCoverageGroup;
	}

	public void setMaCoverageGroup(
			EnumTypes.EnumMACoverageGroup maCoverageGroup) {
		this.maCoverageGroup = maCoverageGroup;
	}

	private EnumTypes.EnumMACOVGRP macovgrp = EnumTypes.EnumMACOVGRP.NULL;

	/**
	 * True when some target person has a redetermination due date and the month comparison with
	 * the case EDM date returns Y. Members without a due date are skipped.
	 */
	public boolean reviewDueDateofTarget(Case caseObj) {
		if(filingUnitPersonList.size()>0)
		{
			for(FilingUnitPerson fup:filingUnitPersonList)
			{	
				if (fup.isTargetPerson())
				{
					if(null!=fup.getPerson().getRedeterminationDueDate())
					{
						if (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsGreaterThan(caseObj.getEdmDate(), fup.getPerson().getRedeterminationDueDate())))
							return true;
						
					}
					
				}
			}
		}	
		return false;
	}
	
	public boolean targetDueDateReviewed;

	public EnumTypes.EnumMACOVGRP getMacovgrp() {
		return macovgrp;
	}

	public void setMacovgrp(EnumTypes.EnumMACOVGRP macovgrp) {
		this.macovgrp = macovgrp;
	}
        private double remainingMedNeedyIncomeLimit = 0;
        private double unmetNeedIncome = 0;
        private double medicallyNeedyIncomeLimit = 0;
       
        public boolean var5000_030_R2;
        public boolean var5000_050_R2;
        public boolean var5000_100_R2;
        public boolean var5000_150_R2;
        public boolean var5000_160_R2;
        public boolean var5000_170_R2;
        public boolean var5000_180_R2;
        public boolean var5000_190_R2;
        public boolean var5000_195_R2;
        public boolean var5000_210_R2;
        public boolean var5000_400_R2;
        public boolean var5000_310_R2;
        public boolean var5000_600_R2;
        public boolean var5000_610_R2;
        public boolean var5000_120_R2;
        public boolean var5000_620_R2;
        public boolean var5000_130_R2;
        public boolean var5000_220_R2;
        public boolean var5000_225_R2;
        public boolean var5000_227_R2;
        public boolean var5000_230_R2;
        public boolean var5000_240_R2; 
        public boolean var5000_300_R2;
        public boolean var5000_020_R2;
      
       
        public long getAssetUnitSize() {
		return assetUnitSize;
	}

	public void setAssetUnitSize(long assetUnitSize) {
		this.assetUnitSize = assetUnitSize;
	}

	/**
	 * Returns the same value as getAssetUnitSize.
	 */
	public long getTargetAssetUnitSize() {
		System.out.println("asset unit size"+assetUnitSize);
		return assetUnitSize;
	}

	public String getCommSpouseInAssetUnit() {
		return commSpouseInAssetUnit;
	}

	public void setCommSpouseInAssetUnit(String commSpouseInAssetUnit) {
		this.commSpouseInAssetUnit = commSpouseInAssetUnit;
	}

	/**
         * @return the standardDeductionRemaining
         */
        public double getStandardDeductionRemaining() {
            return standardDeductionRemaining;
        }

        /**
         * @param standardDeductionRemaining the standardDeductionRemaining to set
         */
        public void setStandardDeductionRemaining(double standardDeductionRemaining) {
            this.standardDeductionRemaining = standardDeductionRemaining;
        }

        /**
         * @return the totalIncomeForHousehold
         */
        public double getTotalIncomeForHousehold() {
            return totalIncomeForHousehold;
        }

        /**
         * @param totalIncomeForHouseold the totalIncomeForHousehold to set
         */
        public void setTotalIncomeForHousehold(double totalIncomeForHouseold) {
            this.totalIncomeForHousehold = totalIncomeForHouseold;
        }

        /**
         * @return the seventyFivePctDisregardRemaining
         */
        public double getSeventyFivePctDisregardRemaining() {
            return seventyFivePctDisregardRemaining;
        }

        /**
         * @param seventyFivePctDisregardRemaining the seventyFivePctDisregardRemaining
         *                                         to set
         */
        public void setSeventyFivePctDisregardRemaining(double seventyFivePctDisregardRemaining) {
            this.seventyFivePctDisregardRemaining = seventyFivePctDisregardRemaining;
        }

        /**
         * @return the fivePerDisregard
         */
        public double getFivePerDisregard() {
            return fivePerDisregard;
        }

        /**
         * @param fivePerDisregard the fivePerDisregard to set
         */
        public void setFivePerDisregard(double fivePerDisregard) {
            this.fivePerDisregard = fivePerDisregard;
        }

        /**
         * @return the fivePerDisregardRemaining
         */
		public double getFivePerDisregardRemaining() {
            return fivePerDisregardRemaining;
        }

        /**
         * @param fivePerDisreardRemaining the fivePerDisregardRemaining to set
         */
        public void setFivePerDisregardRemaining(double fivePerDisreardRemaining) {
            this.fivePerDisregardRemaining = fivePerDisreardRemaining;
        }

        /**
         * @return the netIncome
         */
        public double getNetIncome() {
            return netIncome;
        }

        /**
         * @param netIncome the netIncome to set
         */
        public void setNetIncome(double netIncome) {
            this.netIncome = netIncome;
        }

        /**
         * @return the excessIncome
         */
        public double getExcessIncome() {
            return excessIncome;
        }

        /**
         * @param excessIncome the excessIncome to set
         */
        public void setExcessIncome(double excessIncome) {
            this.excessIncome = excessIncome;
        }

        /**
         * @return the remainingMedNeedyIncomeLimit
         */
        public double getRemainingMedNeedyIncomeLimit() {
            return remainingMedNeedyIncomeLimit;
        }

        /**
         * @param remainingMedNeedyIncomeLimit the remainingMedNeedyIncomeLimit to set
         */
        public void setRemainingMedNeedyIncomeLimit(double remainingMedNeedyIncomeLimit) {
            this.remainingMedNeedyIncomeLimit = remainingMedNeedyIncomeLimit;
        }

        /**
         * @return the unmetNeedIncome
         */
        public double getUnmetNeedIncome() {
            return unmetNeedIncome;
        }

        /**
         * @param unmetNeedIncome the unmetNeedIncome to set
         */
        public void setUnmetNeedIncome(double unmetNeedIncome) {
            this.unmetNeedIncome = unmetNeedIncome;
        }

        /**
         * @return the medicallyNeedyIncomeLimit
         */
        public double getMedicallyNeedyIncomeLimit() {
            return medicallyNeedyIncomeLimit;
        }

        /**
         * @param medicallyNeedyIncomeLimit the medicallyNeedyIncomeLimit to set
         */
        public void setMedicallyNeedyIncomeLimit(double medicallyNeedyIncomeLimit) {
            this.medicallyNeedyIncomeLimit = medicallyNeedyIncomeLimit;
        }

        /**
         * @return the budgetUnitList
         */
        public ArrayList<BudgetUnit> getBudgetUnitList() {
            return budgetUnitList;
        }

        /**
         * @param budgetUnitList the budgetUnitList to set
         */
        public void setBudgetUnitList(ArrayList<BudgetUnit> budgetUnitList) {
            this.budgetUnitList = budgetUnitList;
        }
        
    /**
     * Function to determine if the given person is a target person of this Filing Unit.
     *
     * @param per
     * @return
     */
    public boolean getTargetBudgetUnitPerson(Person per) {
        if (getFilingUnitPersonList() != null) {
            for (FilingUnitPerson fup : getFilingUnitPersonList()) {
                if (fup.isTargetPerson() && fup.getPersonID() == per.getPersonID()) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * To return true if a spouse or child relationship to the BudgetUnitPerson is present in a budget unit
     * that does not contain the BudgetUnitPerson being tested for Financial Responsibility.
     *
     * @param bugdetUnitPerson
     * @param cs
     * @return
     */
    public boolean financiallyResponsibleForOutsideBudgetUnit(BudgetUnitPerson bugdetUnitPerson, Case cs) {
        if (!getBudgetUnitList().isEmpty() || getBudgetUnitList().size() > 0) {
            for (BudgetUnit bu : getBudgetUnitList()) {
            	
            	if (!bu.getBudgetUnitPersonList().contains(bugdetUnitPerson)) {
                    for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
                    	Person person = bup.getPerson();
	                    if (person.getRelationshipList() != null && !person.getRelationshipList().isEmpty()) {
	                        for (Relationship rel : person.getRelationshipList()) {
	                            // If relationship type == spouse
	                            if (rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) {
	                                // And if the relationship person is the budget unit person
	                                if (rel.getPerson().getPersonID() == bugdetUnitPerson.getPersonID()) {
	                                    // If person is suitable for financial dependency
	                                    if (person.personSuitableForFinancialDependency()) {
	                                        return true;
	                                    }
	                                }
	                            } else if (rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH)) {
	                                // If person is a deemable child
	                                if (person.personIsADeemableChild(cs)) {
	                                    // And if relationship person ID matches the budget unit person ID
	                                    if (rel.getPerson().getPersonID() == bugdetUnitPerson.getPersonID()) {
	                                        if (person.personSuitableForFinancialDependency()) {
	                                            return true;
	                                        }
	                                    }
	                                }
	                            }
	                        }
	                    }
                    }
            	}
            }
        }
        return false;

    }
    
    /*
     * Returns false if any person in the budget unit is requesting assistance other than MSP only.
     */

    public boolean allDeemedIndvNotReqAssOrDenied(BudgetUnit bu, Case cs) {

        for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
            if (bup.getPerson().getRequestingAssistance().equals(EnumTypes.EnumYesNo.Y) && !bup.getPerson().isRequestingMSPOnly()) {
                return false;
            }

        }
        return true;
    }
    
    /*
     * Checks whether any budget unit other than the target budget unit has excess income greater than 0.
     */

    public boolean deemedBudgetExcessIncExists() {

        if (!budgetUnitList.isEmpty() && budgetUnitList.size() > 0) {
            for (BudgetUnit bu : getBudgetUnitList()) {
                if (!bu.isTargetBudgetUnit() && bu.getExcessIncome() > 0) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * The function determines if the target FU person has a single living arrangement, and it is HS or SF.
     * 
     * @return
     */
    public boolean targetInSFOrHCBSFullMonth() {
    	for (FilingUnitPerson fup : this.getFilingUnitPersonList()) {
    		// Check if the filing unit person is target person
    		if (fup.isTargetPerson()) {
    			// If target person has only one living arrangement, of type HS or SF
    			if (fup.getPerson().getLivingArrngments().size() == 1) {
    				if (fup.getPerson().getLivingArrngments().get(0).getLivingArrangement().equals(EnumTypes.EnumLivingArrangement.HS) 
    						|| fup.getPerson().getLivingArrngments().get(0).getLivingArrangement().equals(EnumTypes.EnumLivingArrangement.SF)) {
    					return true;
    				}
    			}
    		}
    	}
    	return false;
    }
    
    /**
     * Checks whether a person in the budget unit has a spouse relationship to the target person,
     * or a parent relationship to the target person where the related person is a deemable child
     * suitable for financial dependency.
     *   
     * Used for Financial Responsibility tests
     * @param bu
     * @param cs
     * @return
     */
    public boolean isFinanciallyResponsibleForTarget(BudgetUnit bu, Case cs) {
        Person target = new Person(); // Target person of the current filing Unit
        // get THe target person of the filing unit
        for (FilingUnitPerson fup : filingUnitPersonList) {
            if (fup.isTargetPerson()) {
                target = fup.getPerson();
            }
        }
        // Go through all the persons in the current budget unit
        for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
            if (bup.getPerson().getRelationshipList() != null && !bup.getPerson().getRelationshipList().isEmpty()) {
                for (Relationship rel : bup.getPerson().getRelationshipList()) {
                    // If the relationship is of type spouse or parent
                    if (rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) {
                        // For a spouse, check if the relationship person ID is matching the target person ID
                        if (rel.getRelationShipPersonID() == target.getPersonID()) {
                            return true;
                        }
                    } else if (rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA)) {
                        if (rel.getPerson().personIsADeemableChild(cs)) {
                            if (rel.getPerson().personSuitableForFinancialDependency()) {
                                // Check if the Relation ship ID matches target person ID
                                if (rel.getRelationShipPersonID() == target.getPersonID()) {
                                    return true;
                                }
                            }
                        }
                    }

                }
            }
        }
        return false;
    }
    
    /**
     * To return true if a spouse or child relationship to the BudgetUnitPerson is present in a budget unit
     * that contains the BudgetUnitPerson being tested for Financial Responsibility.
     *
     * @param bugdetUnitPerson
     * @param cs
     * @return
     */
    public boolean financiallyResponsibleForInsideBudgetUnit(BudgetUnitPerson bugdetUnitPerson, Case cs) {
        if (!getBudgetUnitList().isEmpty() || getBudgetUnitList().size() > 0) {
            for (BudgetUnit bu : getBudgetUnitList()) {
            	if (bu.getBudgetUnitPersonList().contains(bugdetUnitPerson)) {
                    for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
                    	Person person = bup.getPerson();
	                    if (person.getRelationshipList() != null && !person.getRelationshipList().isEmpty()) {
	                        for (Relationship rel : person.getRelationshipList()) {
	                            // If relationship type == spouse
	                            if (rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS)) {
	                                // And if the relationship person is the budget unit person
	                                if (rel.getPerson().getPersonID() == bugdetUnitPerson.getPersonID()) {
	                                    // If person is suitable for financial dependency
	                                    if (person.personSuitableForFinancialDependency()) {
	                                        return true;
	                                    }
	                                }
	                            } else if (rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH)) {
	                                // If person is a deemable child
	                                if (person.personIsADeemableChild(cs)) {
	                                    // And if relationship person ID matches the budget unit person ID
	                                    if (rel.getPerson().getPersonID() == bugdetUnitPerson.getPersonID()) {
	                                        if (person.personSuitableForFinancialDependency()) {
	                                            return true;
	                                        }
	                                    }
	                                }
	                            }
	                        }
	                    }
                    }
            	}
            }
        }
        return false;

    }
    /**
     * This function determines if the person is institutionalized and is in one of the budget units.
     * @param per
     * @return
     */
    public boolean indvInstitutionalizedInBU(Person per) {
        // If the individual's living arrangement type is 'Institutionalized'
        if (EnumTypes.EnumTypeOfLivingArrangement.INST.equals(per.getIndividualLaType())) {
            if (!budgetUnitList.isEmpty() || budgetUnitList.size() > 0) {
                for (BudgetUnit bu : budgetUnitList) {
                    for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
                        if (bup.getPersonID() == per.getPersonID()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * Checks whether a budget unit person with spousal type SPS is a target person of this Filing Unit.
     * 
     * @return <b>True</b> if such a person is found else<b> False</b>
     */
    public boolean targetIndividualIsSpousal() {
        if (!getBudgetUnitList().isEmpty() || getBudgetUnitList().size() > 0) {
            for (BudgetUnit bu : getBudgetUnitList()) {
                if (!bu.getBudgetUnitPersonList().isEmpty() || bu.getBudgetUnitPersonList().size() > 0) {
                    for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
                        Person person = bup.getPerson();
                        if (EnumTypes.EnumSpousalDetermination.SPS.equals(person.getSpousalType())) {
                            if (getTargetBudgetUnitPerson(person)) {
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
     * This functon converts all the persons in the target list and the deemed Map into BudgetUnit Objects.
     */
    public void transferBudgetMapsToBudgetUnit() {
        // First, convert all the persons in the targetIS budget List into BudgetObject people
        if (targetBudgetUnit != null && !targetBudgetUnit.isEmpty()) {
            BudgetUnit bU = new BudgetUnit();
            bU.setTargetBudgetUnit(true);// Because it belongs to Target IS list
            bU.setBudgetUnitType(1);// Target IS is always 1
            ArrayList<BudgetUnitPerson> bupList = new ArrayList<BudgetUnitPerson>();
            // Members are taken in filingUnitPersonList order, not ID list order. An ID with no
            // matching filing unit person is skipped, so a unit can end up with no members and
            // still be added.
            for (FilingUnitPerson fup : getFilingUnitPersonList()) {
                if (targetBudgetUnit.contains(fup.getPersonID())) {
                    BudgetUnitPerson bup = new BudgetUnitPerson();
                    bup.setPersonID(fup.getPersonID());
                    bup.setPerson(fup.getPerson());
                    bU.getBudgetUnitPersonList().add(bup);
                    // Mark the target person of the filing unit in the budget unit
                    if (fup.isTargetPerson()) {
                        bup.setTargetPerson(true);
                    }

                    bup.setIndividualIsAbd(fup.getIndividualIsAbd());
                    bupList.add(bup);
                }
            }
            budgetUnitList.add(bU);
        }
        // Second, convert all the persons in the deemedBudget Map into BudgetObject people
        if (deemedBudgetMap != null && !deemedBudgetMap.isEmpty()) {
            for (Map.Entry<Integer, ArrayList<Long>> entrySet : deemedBudgetMap.entrySet()) {
                ArrayList<Long> deemedUnit = entrySet.getValue();
                BudgetUnit bU = new BudgetUnit();
                bU.setTargetBudgetUnit(false);// Because its not the Target IS list
                // Set the Key value as the bugetUnitType.
                bU.setBudgetUnitType(entrySet.getKey());
                ArrayList<BudgetUnitPerson> bupList = new ArrayList<BudgetUnitPerson>();
                for (FilingUnitPerson fup : getFilingUnitPersonList()) {
                    if (deemedUnit.contains(fup.getPersonID())) {
                        BudgetUnitPerson bup = new BudgetUnitPerson();
                        bup.setPersonID(fup.getPersonID());
                        bup.setPerson(fup.getPerson());
                        bU.getBudgetUnitPersonList().add(bup);
                        bup.setIndividualIsAbd(fup.getIndividualIsAbd());
                        bupList.add(bup);
                    }
                }
                budgetUnitList.add(bU);
            }
        }

    }
	 /**
	  * Public boolean fields with no accessors are read and written directly. Each starts false
	  * and becomes true only by assignment. Their names are also their serialized field names, so
	  * renaming one drops its value from previously serialized copies.
	  */
	 public boolean var1030_615;
	 public boolean var1030_620;
	 public boolean var1030_625;
	 public boolean var4000_510;
	 public boolean var4000_520;
	 public boolean var4000_530;
	 public boolean var4000_540;

	 public boolean var4000_540_1;
	 public boolean var4000_710;
	 public boolean var4000_010;
	 public boolean var4000_050;
	 public boolean var4000_650;
	 public boolean var4000_700;
	 public boolean var4000_750;
	 public boolean var4000_760;
	 public boolean var4000_770;
	 public boolean var4000_780;
	 public boolean var4000_790;
	 public boolean var4000_800;
	 public boolean var4000_810;
	 public boolean var4000_070;
	 public boolean var4000_060;

	 public boolean var9000_535;
	 public boolean var9000_540;

	 public boolean var5000_820;
	 public boolean var5000_840;
	 public boolean var5000_860;
	 public boolean var5000_880;
	 public boolean var5000_890;
	 public boolean var5000_900;
	 public boolean var5000_920;
	 public boolean var5000_940;

	 public boolean var3000_100;
	 public boolean var3000_900;
	 
	 public boolean var5000_001;

	 public boolean var5400_010;
	 
	 public boolean var3000_030;
	 public boolean var3000_500;

	public boolean var3000_060;

	public boolean var5000_010;
	public boolean var5000_020;
	public boolean var5000_030;
	public boolean var5000_040;

	public boolean var5000_130;
	public boolean var5000_340;
	public boolean var5000_360;

	public boolean var5000_360_2;

	public boolean var5000_380;
	public boolean var5000_400;
	public boolean var5000_420;
	public boolean var5000_440;
	public boolean var5000_460;
	public boolean var5000_480;
	public boolean var5000_500;
	public boolean var5000_520;
	public boolean var5000_540;
	public boolean var5000_560;


	public boolean var5000_580;
	public boolean var5100_190;
	public boolean var5000_680;

	public boolean var5100_120;
	public boolean var5100_130;
	public boolean var5100_160;
	public boolean var5100_180;
	public boolean var5100_200;
	public boolean var5100_220;
	public boolean var5100_240;
	public boolean var5100_300;
	public boolean var5100_320;
	public boolean var5100_340;
	public boolean var5100_360;
	public boolean var5100_400;
	public boolean var5100_420;
	public boolean var5100_440;
	public boolean var5100_460;
	public boolean var5100_500;
	public boolean var5100_740;
	public boolean var5100_620;
	public boolean var5100_520;


	public boolean var5000_160;
	public boolean var5000_190;
	public boolean var5000_220;
	public boolean var5000_250;
	public boolean var5000_310;
	public boolean var5000_310_deduction;



	public boolean var5000_600;
	public boolean var5000_280;

	public boolean var5000_660;
	public boolean var5000_700;

	public boolean var5000_050;
	public boolean var5100_100;
	public boolean var5100_140;

	public boolean var5000_100;
	public boolean var5000_620_1;
	public boolean var5000_620_2;
	public boolean var5000_620_3;
	public boolean var5000_060;
	public boolean var5000_640_1;
	public boolean var5000_640_2;

	public boolean var5000_710;
	public boolean var5000_720;
	public boolean var5000_740;
	public boolean var5000_760;
	public boolean var5000_780;
    public boolean var5100_600;
    public boolean var5100_700;
    public boolean var5100_720;

    public boolean var5000_800;
    
    public boolean var2500_001;
    public boolean var2500_010;
    public boolean var2500_100;
    public boolean var2500_150;
    public boolean var2500_200;
    
    public boolean var1030_520_3;
    public boolean var1030_525_3;
    public boolean var1030_525_7;
    public boolean var1030_530_7;
    public boolean var1030_525_4;
    public boolean var1030_530_3;
    public boolean var1030_530_4;
    
    public boolean var1030_535_3;
    public boolean var1030_545_3;
	/*
	 * Benefit status code
	 */
	private EnumBenefitStatusCode benefitStatusCode = EnumBenefitStatusCode.NULL ;

	private EnumEDBCActionCode edbcActionCode = EnumEDBCActionCode.NULL;

	private EnumCurrentEligibilityInd currentEligInd = EnumCurrentEligibilityInd.NULL;

    /**
     * Primitive flags default to false and numbers default to 0. A value that was never set
     * therefore reads the same as a real false or zero, so a zero here is not proof that a value
     * was set.
     */
	private boolean eligActionCodeHistorical = false;
	
	/**
	 * Resource, income and deemed-amount doubles without an initializer start at 0.0. That is the
	 * same as the explicit 0.0 used further down, so an uncomputed amount reads as zero.
	 *
	 * Numeric fields default to 0.0, so an amount that was never computed cannot be told apart
	 * from a computed zero.
	 */
	private double aBDResourceStandard;

	private double fMAResourceStandard;

	private double medSavingsResourceStandard;

	private double mWDResourceStandard;

	private double totalCountableResourceAmount;

private double totalCountableResourceAmountPDR;
private double totalCountableResourceAmountSDR;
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

private double totalCountableVehicleResources;
private double totalCountableVehicleResourcesPDR;
private double totalCountableVehicleResourcesSDR;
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
private double totalNonLiquidResourceAmount;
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
	private double deemedTotalResources;


private double csrmaAmount;

    /**
     * Holds 0.0 until one of the two setResourceLimit overloads is called.
     */
private double resourceLimit;

private double combinedAssetLimit;
	private boolean testForConditionalAssistance = false;
private double conditionalCountableResourceAmount;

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
private double countableResourceAmount;
	/**
	 * Defaults to 0 until set.
	 */
private int dmProrationSize;
private boolean adverseActionSw;
/**
 * Starts as Java null, not EnumCaseMode.NULL as filingUnitBehaviour does, so a null check is
 * needed before use.
 *
	 * Unlike the enum fields above, this has no default and is null until set.
 */
private EnumCaseMode activityType;

	/**
	 * Both dates start null, and closureSW starts false until set.
	 */
	private Date closureMonth;
	/**
	 * The closure switch and closure month are independent, and setting one never sets or clears
	 * the other.
	 */
	private boolean closureSW;
	private Date paymentEndDt;
	/**
	 * Both FPL ranges start at NULL. The matching fee and income amounts start at 0.0.
	 */
	private EnumFplRange fplRangeforApplicant = EnumFplRange.NULL;
	private EnumFplRange fplRangeforCouple = EnumFplRange.NULL;
	private double costShareFeeForApplicant;
	private double costShareFeeforCouple;
	private double countableIncForApplicant;
	private double countableIncForCouple;
	private double pickleIncomeStandard;
	
	
	private boolean anyVehicleExcludedForFU;
	
	private boolean anyHomeVehicleExcludedForFU;
	
	private double totalGrossMedicalExp;
	private double earnedIncomeDisregard;
	private double determinationOfNeedRes;
	private double totalGrossChildSuppFamDeemedExp;
	private double totalGrossAlimonyFamDeemedExp;
	private double totalGrossDepCareOutsideFamDeemedExpense;
	private double totalFamDeemedIncDet;
	private double totalGrossUnearnedSponsorDeemedInc;
	private double sponsorHalfSPAAllocation;
	private double allocationForSponsorDep;
	private double sponsorRemDeemedUnearnedInc;
	private double sponsorRemDeemedAllocationForSponsorDep;
	private double sponsorRemGenIncDisregard;
	private double sponsorRemDeemedEarnedInc;
	private double totalSponsorDeemedNetEarnedInc;
	private double sponsorRemDeemedEarnedIncAfterDisregard;
	private double totalDeemedIncFromAlienSponsor;
    private double sponsorTotalDeemedCountEarnedInc;
	private double totalCostOfCareForMonth ;
	/**
	 * A household size held as an int. It stays 0 until set.
	 */
	private int sponsorDeemedHhSize;
	private double totalParentDeemedNetEarnedIncome;
	private double parentRemDeemedEarnedInc;
	private double parentRemDeemedEarnedIncAfterDisregard;
	private double totalDeemedIncParentAfterAllowance;
	
	private double parentTotalDeemedCountUnearnedInc;
	private double parentTotalDeemedCountEarnedInc;
	private double totalDeemedIncomeFromParents ;
	
	private double spouseRemDeemedUnearnedInc;
	private double spouseRemDeemedEarnedInc;
	/**
	 * Unlike the other EnumResult fields, this one has no initializer and starts as Java null
	 * rather than EnumResult.NULL. Callers that switch on it or call methods on it must handle
	 * null until it is assigned.
	 *
	 * Unlike the other enum fields, this one has no NULL-constant default. It is Java null until
	 * setSpouseDeemingTest is called, so callers must check for null before calling methods on it.
	 */
	private EnumResult spouseDeemingTest ;
	private double totalDeemedUnearnedIncFromSpouse;
	private double totalDeemedEarnedIncFromSpouse;
	private double totalNetEarnedIncComp;
	private double totalNetEarnedIncome;
	private double totalRemEarnedIncome;
	private double generalIncomeDisregard;
	private double totalNetUnearnedIncome;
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
/**
 * These EnumResult outcomes start at NULL, so a test that has not run stays distinct from one that
 * ran and failed.
 *
	 * All EnumResult outcomes start as EnumResult.NULL, so a test that has not run reads as NULL
	 * rather than as a null reference.
 */
private EnumResult grossMonthlyIncomeEligDettest = EnumResult.NULL;
private EnumResult earnedIncDisregardComputation = EnumResult.NULL;

private EnumResult totalNetEarnedIncComputation = EnumResult.NULL;

private EnumResult countableIncComputation = EnumResult.NULL;

private double totalCountableIncome;
private EnumResult MonthlyIncEligTest = EnumResult.NULL;

private double totalRemainingEarnedIncome;
private double totalGrossChildSpprtExp;

private double totalGrossAlimonyExp;
	/**
	 * Each expense total is stored on its own, and setting the child support or alimony total does
	 * not update this combined figure.
	 */
private double totalGrossChildSpprtAlimonyExp;
private double totalGrossDependentExp;
private double totalGrossBlindDisabExp;
private double totalIncomeMaintAllowance;
private double CommSpouseIncMaintAllowance;
private double categoricallyOrMedNeedyCompResult;
private EnumResult categoricallyNeedyDetTest = EnumResult.NULL;
private EnumResult medNeedyDetTest = EnumResult.NULL;
private EnumResult nonMedNeedyDetTest = EnumResult.NULL;

    /**
     * The limit comes from the higher-standard table for the target person's age band, looked up
     * by filing unit size.
     */
    public double getMaxGrossIncomeForACAHMKPlus(ReferenceValue ref, Date edm)
    {
        double minGrossincomeLimit=0.0d;

        // Only the first target person is considered: up to 72 months (6 years) or up to 228 months (19 years)
        for (FilingUnitPerson fup : filingUnitPersonList)
        {
            if(!fup.isTargetPerson())continue;
            Person person= fup.getPerson();

            // The bounds are inclusive. A person of exactly 72 months uses the under-6 table, and
            // one of exactly 228 months still uses the 6-to-19 table.
            if(person.getAgeInMonths(edm)<=72)
            {
                minGrossincomeLimit = ref.lookupReferenceDataForLongCD("MAACAHMKPLUSUNDER6", "HIGHERSTDAMT", this.getFilingunitSize());
            }
            else if (person.getAgeInMonths(edm)>72 && person.getAgeInMonths(edm)<=228)
            {
                minGrossincomeLimit = ref.lookupReferenceDataForLongCD("MAACAHMKPLUS6TO19", "HIGHERSTDAMT", this.getFilingunitSize());
            }
            // The loop stops at the first target person even when that person is over 228 months,
            // so the result stays 0.0. A later target person is never tried, and a unit with no
            // target person also returns 0.0.
            break;
        }

        return minGrossincomeLimit;
    }

    /**
     * The current code always returns false, whatever the couple fields hold.
     */
    public boolean isCostShareForCouple()
    {
        return false;
    }

    public void setFplRangeforApplicant(EnumTypes.EnumFplRange fplRangeforApplicant) {
        this.fplRangeforApplicant = fplRangeforApplicant;
    }

    public EnumTypes.EnumFplRange getFplRangeforApplicant() {
        return fplRangeforApplicant;
    }

    public void setFplRangeforCouple(EnumTypes.EnumFplRange fplRangeforCouple) {
        this.fplRangeforCouple = fplRangeforCouple;
    }

    public EnumTypes.EnumFplRange getFplRangeforCouple() {
        return fplRangeforCouple;
    }

    public void setCountableIncForApplicant(double countableIncForApplicant) {
        this.countableIncForApplicant = countableIncForApplicant;
    }

    public double getCountableIncForApplicant() {
        return countableIncForApplicant;
    }

    public void setCountableIncForCouple(double countableIncForCouple) {
        this.countableIncForCouple = countableIncForCouple;
    }

    public double getCountableIncForCouple() {
        return countableIncForCouple;
    }

    public void setCostShareFeeforCouple(double costShareFeeforCouple) {
        this.costShareFeeforCouple = costShareFeeforCouple;
    }

    public double getCostShareFeeforCouple() {
        return costShareFeeforCouple;
    }

    public void setCostShareFeeForApplicant(double costShareFeeForApplicant) {
        this.costShareFeeForApplicant = costShareFeeForApplicant;
    }

    public double getCostShareFeeForApplicant() {
        return costShareFeeForApplicant;
    }

    public EnumTypes.EnumResult getNonMedNeedyDetTest() {
        return nonMedNeedyDetTest;
    }

    public void setNonMedNeedyDetTest(EnumTypes.EnumResult nonMedNeedyDetTest) {
        this.nonMedNeedyDetTest = nonMedNeedyDetTest;
    }

    /**
     * Any range other than the three listed, including NULL, uses the MW250 fee.
     */
    public void calcCostShareForApplicant(ReferenceValue ref) {
        if(EnumTypes.EnumFplRange.FPL_Upto_100.equals(fplRangeforApplicant))
            costShareFeeForApplicant = ref.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "MW100");
        else if(EnumTypes.EnumFplRange.FPL_100_150.equals(fplRangeforApplicant))
            costShareFeeForApplicant = ref.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "MW150");
        else if(EnumTypes.EnumFplRange.FPL_150_200.equals(fplRangeforApplicant))
            costShareFeeForApplicant = ref.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "MW200");
        else costShareFeeForApplicant = ref.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "MW250");
    }

    /**
     * Same mapping as for the applicant. An unset or higher couple range falls through to MW250.
     */
    public void calcCostShareForCouple(ReferenceValue ref) {
        if(EnumTypes.EnumFplRange.FPL_Upto_100.equals(fplRangeforCouple))
            costShareFeeforCouple = ref.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "MW100");
        else if(EnumTypes.EnumFplRange.FPL_100_150.equals(fplRangeforCouple))
            costShareFeeforCouple = ref.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "MW150");
        else if(EnumTypes.EnumFplRange.FPL_150_200.equals(fplRangeforCouple))
            costShareFeeforCouple = ref.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "MW200");
        else costShareFeeforCouple = ref.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "MW250");
    }

    /**
     * Returns false when any person in the unit holds another VH resource with the same
     * characteristic and a strictly higher total amount. Ties keep true, and a non-VH resource
     * always passes the first check. Despite the name, this method also changes resources.
     */
    public boolean isVehicleMaxEquityValue(Resource res) {
        boolean retValue = true;
        if (getFilingUnitPersonList() != null && !getFilingUnitPersonList().isEmpty()) {
            for (FilingUnitPerson fup : getFilingUnitPersonList()) {
                Person person = fup.getPerson();
                for (Resource vhResource : person.getResourceList()) {
                    if (EnumTypes.EnumResourceCategory.VH.equals(vhResource.getResourceCategory()) && EnumTypes.EnumResourceCategory.VH.equals(res.getResourceCategory()) && (vhResource.getResourceSeqNum() != res.getResourceSeqNum()) && (vhResource.getResourceCharacteristic().equals(res.getResourceCharacteristic()))) {
                        if (vhResource.getTotalAmt() > res.getTotalAmt())
                            retValue = false;
                    }
                }
            }
        }
        // Updating jointly owned vehicles with identifier VH
        if (retValue && res.isJointlyOwnedResource()) {
            for (FilingUnitPerson fup : getFilingUnitPersonList()) {
                Person person = fup.getPerson();

                if ((res.getJointOwners() != null) && (!res.getJointOwners().isEmpty())) {
                    for (JointOwner joPerson : res.getJointOwners()) {
                        if (person.getPersonID() == joPerson.getPersonID()) {
                            for (Resource joResource: person.getResourceList()) {
                                if (joResource.getResourceSeqNum() == res.getResourceSeqNum()) {
                                    joResource.setExemptResource(true);
                                    joResource.setResourceIdentifier(EnumTypes.EnumResourceIdentifier.VH);
                                }
                            }
                        }
                    }
                }
            }
        }

        return retValue;
    }


    public static Date getHighDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        sdf.setLenient(false);
        Timestamp tsDate = null;
        try {
            tsDate = new Timestamp(sdf.parse("12/31/9999").getTime());
        } catch (Exception e) {
            EDBCLogger.debug(e.toString());
        }
        // The year-9999 value is the open-ended end date. Callers compare an end date to it with
        // the time stripped, and they leave the record end date unset when the two are equal.
        return (new Date(tsDate.getTime()));
    }

    public void initializeVerificationListToNull() {
        // After this, the create, copy and initialize methods cannot add to or walk the list until
        // a new list is set.
        setFilingUnitVerificationList(null);
    }

    /**
     * Appends references to each person's Verification objects without checking for duplicates.
     * Calling this twice lists each item twice, and the list must not have been set to null by
     * initializeVerificationListToNull.
     */
    public void copyAllVerificationsToFiingUnit() {
        if (filingUnitPersonList != null && !filingUnitPersonList.isEmpty()) {
            for (FilingUnitPerson fup : filingUnitPersonList) {
                Person person = fup.getPerson();

                if (person.getVerificationList() != null && !person.getVerificationList().isEmpty()) {
                    for (Verification verf : person.getVerificationList()) {
                        // Entries here share the same Verification objects as each person's list.
                        // A later change through the unit also shows on the person.
                        filingUnitVerificationList.add(verf);
                    }
                }
            }
        }
    }

    /**
     * Builds a new inserted verification ("I", source "DT", supervisor indicator 'P') and appends
     * it without checking for an existing match.
     */
    public void createVerificationForOutOfSpanRecords(long indvId, EnumTypes.EnumVCLCode vclCode, String detailRef, Date effBegDt, Date effEndDt, String dataType)
    {
        Verification edgVCL = new Verification();
        edgVCL.setVclProgramCd(program);
        edgVCL.setVclTypeOfAssistance(typeOfAssistance);
        edgVCL.setVclIndvId(indvId);
        edgVCL.setVclCode(vclCode);
        edgVCL.setVclDetailRef(detailRef);
        edgVCL.setDcRecBegDt(effBegDt);
        edgVCL.setEffectiveBeginDt(effBegDt);

        // A null end date or the high date leaves DcRecEndDt unset. Only a real closing date is
        // copied onto the new verification.
        if (effEndDt != null && EnumTypes.EnumYesNo.N.equals(DateUtilities.compareDatesEqualTo(DateUtilities.nullifyTime(effEndDt), DateUtilities.nullifyTime(getHighDate())))) {
            edgVCL.setDcRecEndDt(effEndDt);
        }

        // Pending entries carry supervisor indicator 'P' and source "DT", the same as the other
        // create methods.
        edgVCL.setDeleteBySupervisorInd('P');
        edgVCL.setDbAction("I");
        edgVCL.setVclDataType(dataType);
        edgVCL.setVclDataSource("DT");

        filingUnitVerificationList.add(edgVCL);
    }

    public void createPendingVerificationListForNonFin(NonFinData nonFin, String dbAction)
    {
        Verification edgVCL = new Verification();
        edgVCL.setVclProgramCd(program);
        edgVCL.setVclTypeOfAssistance(typeOfAssistance);
        edgVCL.setVclIndvId(nonFin.getNonFinIndvId());
        edgVCL.setVclCode(nonFin.getVclCode());

        if (filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {
            for (Verification verf : filingUnitVerificationList) {
                if (verf.getVclIndvId() == nonFin.getNonFinIndvId() && verf.getVclCode().equals(nonFin.getVclCode()) && verf.getVclDetailRef().equalsIgnoreCase(nonFin.getNonFinDetailRef())) {
                    // The first matching existing entry is flagged and its due and request dates
                    // carry over to the new entry. The new entry is appended only after the loop,
                    // so it never matches itself, and both entries then remain in the list.
                    verf.var7000_411 = true;
                    edgVCL.setVclDueDt(verf.getVclDueDt());
                    edgVCL.setVclRequestDt(verf.getVclRequestDt());
                    break;
                }
            }
        }

        edgVCL.setVclDetailRef(nonFin.getNonFinDetailRef());
        edgVCL.setDcRecBegDt(nonFin.getEffectiveBeginDt());
        edgVCL.setEffectiveBeginDt(nonFin.getEffectiveBeginDt());

        if (nonFin.getEffectiveEndDt() != null && EnumTypes.EnumYesNo.N.equals(DateUtilities.compareDatesEqualTo(DateUtilities.nullifyTime(nonFin.getEffectiveEndDt()), DateUtilities.nullifyTime(getHighDate())))) {
            edgVCL.setDcRecEndDt(nonFin.getEffectiveEndDt());
        }

        edgVCL.setDeleteBySupervisorInd('P');
        edgVCL.setDbAction(dbAction);
        edgVCL.setVclDataType("NF");
        edgVCL.setVclDataSource("DT");

        filingUnitVerificationList.add(edgVCL);
    }

    public void updatePendingVerificationObjForNonFinData(NonFinData nonFin, String dbAction) {
        if (filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {
            for (Verification verf : filingUnitVerificationList) {
                if (verf.getVclIndvId() == nonFin.getNonFinIndvId() && verf.getVclCode().equals(nonFin.getVclCode()) && verf.getVclDetailRef().equalsIgnoreCase((nonFin.getNonFinDetailRef()))) {
                    // Every match is updated, not just the first. Action, source and supervisor
                    // indicator change only while the item is still unverified, but the data type
                    // is always set to NF.
                    if (!nonFin.isVerifiedSw()){
                        verf.setDbAction(dbAction);
                        verf.setVclDataSource("DT");
                        verf.setDeleteBySupervisorInd('P');
                    }
                    verf.setVclDataType("NF");
                    // Flags and dates change only for entries with the same type of assistance as
                    // this unit. Entries of other types get just the data type.
                    if (verf.getVclTypeOfAssistance().equals(typeOfAssistance)) {
                        verf.var7000_411 = true;

                        if (nonFin.getEffectiveEndDt() != null && EnumTypes.EnumYesNo.N.equals(DateUtilities.compareDatesEqualTo(DateUtilities.nullifyTime(nonFin.getEffectiveEndDt()), DateUtilities.nullifyTime(getHighDate())))) {
                            verf.setDcRecEndDt(nonFin.getEffectiveEndDt());
                        }

                        // V995 entries keep their existing record begin date. Every other code
                        // takes the begin date from the non-financial data.
                        if (!verf.getVclCode().equals(EnumTypes.EnumVCLCode.V995)) {
                            verf.setDcRecBegDt(nonFin.getEffectiveBeginDt());
                        }

                        // For same-TOA matches, this runs after the conditional end-date step
                        // above, for every such match.
                        verf.setDcRecEndDt(nonFin.getEffectiveEndDt());
                    }
                }
            }
        }
    }

    public void initializeTempVariblesForNonFin(NonFinData nonFin) {
        if (nonFin != null) {
            // Copies the reporting details onto every matching entry, skipping null entries. The
            // list itself must be non-null, because there is no guard here.
            for (Verification verification : filingUnitVerificationList) {
                if (verification != null && verification.getVclIndvId() == nonFin.getNonFinIndvId()
                        && verification.getVclCode().equals(nonFin.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(nonFin.getNonFinDetailRef())) {
                    verification.setChangeReportedTimelySw(nonFin.isTimelySw());
                    verification.setReportDt(nonFin.getNonFinReportDt());
                    verification.setDiscoveryDt(nonFin.getNonFinDiscoveryDt());
                    verification.setVerfReceivedDt(nonFin.getNonFinVerfReceivedDt());
                    verification.setVerifiedSw(nonFin.isVerifiedSw());
                }
            }
        }
    }

    public void initialize7000_480ForAllPendingItemsForVerificationForNonFin(NonFinData nonFin) {
        if (nonFin != null) {
            // Flags every matching entry, not just the first.
            for (Verification verification : filingUnitVerificationList) {
                if (verification != null && verification.getVclIndvId() == nonFin.getNonFinIndvId()
                        && verification.getVclCode().equals(nonFin.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(nonFin.getNonFinDetailRef())) {
                    verification.var7000_480 = true;
                }
            }
        }
    }

    public void createValidVerificationPrintListForNonFin(NonFinData nonFin)
    {
        // Does nothing unless the source is a non-empty string, so an empty source never
        // overwrites an existing one.
        if (nonFin != null && nonFin.getValidVerificationSource() != null && nonFin.getValidVerificationSource().length() > 0 && filingUnitVerificationList != null)
        {
            for (Verification verification : filingUnitVerificationList)
            {
                if (verification.getVclIndvId() == nonFin.getNonFinIndvId() && verification.getVclCode().equals(nonFin.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(nonFin.getNonFinDetailRef()))
                {
                    verification.setValidVerificationSource(nonFin.getValidVerificationSource());
                }

            }
        }
    }

    /**
     * Matches on individual, VCL code, detail reference (case-insensitive) and also this unit's
     * type of assistance. A match under another type of assistance returns false.
     */
    public boolean isNonFinPendingForTOA(NonFinData nonFin)
    {
        boolean retPendingforSameTOA = false;
        if (filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty())
        {
            for (Verification verification : filingUnitVerificationList) {
                if (verification != null && verification.getVclIndvId() == nonFin.getNonFinIndvId()
                        && verification.getVclCode().equals(nonFin.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(nonFin.getNonFinDetailRef()) && typeOfAssistance.equals(verification.getVclTypeOfAssistance()))
                {
                    retPendingforSameTOA = true;
                    break;
                }
            }
        }

        return retPendingforSameTOA;
    }

    public void createPendingVerificationListForIncomePayExpense(IncomePayExpense incomePayExpense, String dbAction) {
        Verification edgVCL = new Verification();
        edgVCL.setVclProgramCd(program);
        edgVCL.setVclTypeOfAssistance(typeOfAssistance);
        edgVCL.setVclIndvId(incomePayExpense.getIncomePayExpenseIndvId());
        edgVCL.setVclCode(incomePayExpense.getVclCode());

        if (filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {
            for (Verification verf : filingUnitVerificationList) {
                if (verf.getVclIndvId() == incomePayExpense.getIncomePayExpenseIndvId() && verf.getVclCode().equals(incomePayExpense.getVclCode()) && isVclDetailRefEqual(verf.getVclDetailRef(), incomePayExpense.getIncomePayExpenseDetailRef())) {
                    // Unlike the non-financial version, the flag goes on the new entry, not the
                    // existing one. Matching here goes through isVclDetailRefEqual rather than a
                    // case-insensitive compare.
                    edgVCL.var7000_421 = true;
                    edgVCL.setVclDueDt(verf.getVclDueDt());
                    edgVCL.setVclRequestDt(verf.getVclRequestDt());
                    break;
                }
            }
        }
        edgVCL.setVclDetailRef(incomePayExpense.getIncomePayExpenseDetailRef());
        edgVCL.setDcRecBegDt(incomePayExpense.getIncomeEffBeginDt());
        edgVCL.setEffectiveBeginDt(incomePayExpense.getIncomeEffBeginDt());
        if (incomePayExpense.getEffectiveEndDt() != null && EnumTypes.EnumYesNo.N.equals(DateUtilities.compareDatesEqualTo(DateUtilities.nullifyTime(incomePayExpense.getEffectiveEndDt()), DateUtilities.nullifyTime(getHighDate())))) {
            edgVCL.setDcRecEndDt(incomePayExpense.getEffectiveEndDt());
        }
        edgVCL.setDeleteBySupervisorInd('P');
        edgVCL.setDbAction(dbAction);
        edgVCL.setVclDataType("FIN");
        edgVCL.setVclDataSource("DT");
        // The income type code must be non-null, because its string form becomes the display item.
        edgVCL.setDisplayItemCd(incomePayExpense.getIncomeTypeCd().toString());
        filingUnitVerificationList.add(edgVCL);
    }


    public void updatePendingVerificationObjForIncomePayExpense(IncomePayExpense incPayExp, String incType) {
        if (filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {
            for (Verification verf : filingUnitVerificationList) {
                if (verf.getVclIndvId() == incPayExp.getIncomePayExpenseIndvId() && verf.getVclCode().equals(incPayExp.getVclCode()) && isVclDetailRefEqual((verf.getVclDetailRef()), incPayExp.getIncomePayExpenseDetailRef())) {
                    // Unverified matches are always marked "U", whatever action the caller is in.
                    if (!incPayExp.isVerifiedSw()){
                        verf.setDbAction("U");
                        verf.setVclDataSource("DT");
                        verf.setDeleteBySupervisorInd('P');
                    }
                    verf.setVclDataType("FIN");
                    if (verf.getVclTypeOfAssistance().equals(typeOfAssistance)) {
                        if (incPayExp.getEffectiveEndDt() != null && EnumTypes.EnumYesNo.N.equals(DateUtilities.compareDatesEqualTo(DateUtilities.nullifyTime(incPayExp.getEffectiveEndDt()), DateUtilities.nullifyTime(getHighDate())))) {
                            verf.setDcRecEndDt(incPayExp.getEffectiveEndDt());
                        }
                        // An incType outside these four values sets no flag, but the dates below
                        // are still updated.
                        if ("Earned".equalsIgnoreCase(incType)) {
                            verf.var7000_421 = true;
                        }
                        if ("Unearned".equalsIgnoreCase(incType)) {
                            verf.var7000_424 = true;
                        }
                        if ("SelfEmployment".equalsIgnoreCase(incType)) {
                            verf.var7000_431 = true;
                        }
                        if ("SP".equalsIgnoreCase(incType)) {
                            verf.var7000_511 = true;
                        }
                        verf.setDcRecBegDt(incPayExp.getIncomeEffBeginDt());
                        verf.setDcRecEndDt(incPayExp.getEffectiveEndDt());
                    }

                }
            }
        }
    }

    public void initializeTempVariblesForIncomePayExpense(IncomePayExpense incomePayExpense) {
        if (incomePayExpense != null) {
            for (Verification verification : filingUnitVerificationList) {
                if (verification != null && verification.getVclIndvId() == incomePayExpense.getIncomePayExpenseIndvId()
                        && verification.getVclCode().equals(incomePayExpense.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(incomePayExpense.getIncomePayExpenseDetailRef())) {
                    verification.setChangeReportedTimelySw(incomePayExpense.isTimelySw());
                    verification.setReportDt(incomePayExpense.getIncomePayExpenseReportDt());
                    verification.setDiscoveryDt(incomePayExpense.getIncomePayExpenseDiscoveryDt());
                    verification.setVerfReceivedDt(incomePayExpense.getIncomeVerfReceivedDt());
                    verification.setVerifiedSw(incomePayExpense.isVerifiedSw());
                }
            }
        }
    }

    public void initialize7000_480ForAllPendingItemsForVerificationForIncomePayExpense(IncomePayExpense incomePayExpense) {
        if (incomePayExpense != null) {
            for (Verification verification : filingUnitVerificationList) {
                if (verification != null && verification.getVclIndvId() == incomePayExpense.getIncomePayExpenseIndvId()
                        && verification.getVclCode().equals(incomePayExpense.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(incomePayExpense.getIncomePayExpenseDetailRef())) {
                    verification.var7000_480 = true;
                }
            }
        }
    }

    public void initialize7000_511ForAllPendingItemsForVerificationForIncomePayExpense(IncomePayExpense incomePayExpense) {
        if (incomePayExpense != null) {
            // Sets the flag on every entry matching individual, code and detail reference,
            // regardless of type of assistance.
            for (Verification verification : filingUnitVerificationList) {
                if (verification != null && verification.getVclIndvId() == incomePayExpense.getIncomePayExpenseIndvId()
                        && verification.getVclCode().equals(incomePayExpense.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(incomePayExpense.getIncomePayExpenseDetailRef())) {
                    verification.var7000_511 = true;
                }
            }
        }
    }

    public void createValidVerificationPrintListForIncomePayExpense(IncomePayExpense incomePayExpense) {
        if (incomePayExpense != null && incomePayExpense.getValidVerificationSource() != null && incomePayExpense.getValidVerificationSource().length() > 0 && filingUnitVerificationList != null) {
            for (Verification verification : filingUnitVerificationList) {
                if (verification.getVclIndvId() == incomePayExpense.getIncomePayExpenseIndvId() && verification.getVclCode().equals(incomePayExpense.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(incomePayExpense.getIncomePayExpenseDetailRef())) {
                    verification.setValidVerificationSource(incomePayExpense.getValidVerificationSource());
                }
            }
        }
    }
	/**
	 * The incurment, adjusted incurment and final incurment are three separate values. Nothing
	 * here derives one from another, so each must be set on its own.
	 */
private double incurment;
private double colaDisregard;
private double adjustedIncurment;
private double finalIncurment;
	
private double vaAidAndAttendance;

private double netCountableIncome;
private EnumResult incomeEligDetResult = EnumResult.NULL;

private double pickleCompResult;
private EnumResult pickleDetResult = EnumResult.NULL;
private double disabledAdultCalcResult;
private EnumResult disabledAdultChildDetResult = EnumResult.NULL;
	// Deemed Income data
private double netFamDeemedIncDet;
private double totalGrossChildSpprtFamilyDeemedInc;
private double totalGrossChildSpprtSponsorDeemedInc;
private double totalGrossChildSpprtParentDeemedInc;
private double totalGrossChildSpprtSpouseDeemedIn;
private double totalUnearnedFamDeemedInc;
private double totalUnearnedSponsorDeemedInc;
private double totalUnearnedParentDeemedInc;
private double totalUnearnedSpouseDeemedInc;
private double totalGrossUnearnedFamDeemedInc;
private double totalGrossUnearnedParentDeemedInc;
private double totalGrossUnearnedSpouseDeemedInc;
private double totalEarnedFamDeemedInc;
private double totalEarnedSponsorDeemedInc;
private double totalEarnedParentDeemedInc;
private double totalEarnedSpouseDeemedInc;
private double totalSelfEmpFamDeemedInc;
private double totalSelfEmpSponsorDeemedInc;
private double totalSelfEmpParentDeemedInc;
private double totalSelfEmpSpouseDeemedInc;
private double totalGrossEarnedFamDeemedInc;
private double totalGrossEarnedSponsorDeemedInc;
private double totalGrossEarnedParentDeemedInc;
private double totalGrossEarnedSpouseDeemedInc;
private double totalFamDeemedNetEarnedInc;
private double totalFamDeemedGrossMnthInc;
	/**
	 * The value is stored exactly as given, and no disregard is applied in this class.
	 */
private double sponsorRemDeemedEarnedIncAfter50PCTDisregard;

	/**
	 * Because the name after "set" starts with two capitals, the JavaBeans property name stays
	 * "ABDResourceStandard", not the field name "aBDResourceStandard". The same applies to the FMA
	 * and MWD standards below.
	 */
	public void setABDResourceStandard(double aBDResourceStandard) {
		this.aBDResourceStandard = aBDResourceStandard;
	}
	public double getABDResourceStandard() {
		return aBDResourceStandard;
	}
	public void setFMAResourceStandard(double fMAResourceStandard) {
		this.fMAResourceStandard = fMAResourceStandard;
	}
	public double getFMAResourceStandard() {
		return fMAResourceStandard;
	}
	public void setMedSavingsResourceStandard(double medSavingsResourceStandard) {
		this.medSavingsResourceStandard = medSavingsResourceStandard;
	}
	public double getMedSavingsResourceStandard() {
		return medSavingsResourceStandard;
	}
	public void setMWDResourceStandard(double mWDResourceStandard) {
		this.mWDResourceStandard = mWDResourceStandard;
	}
	public double getMWDResourceStandard() {
		return mWDResourceStandard;
	}

	public double getCsrmaAmount() {
		return csrmaAmount;
	}
	public void setCsrmaAmount(double csrmaAmount) {
		this.csrmaAmount = csrmaAmount;
	}

	public void setCountableResourceAmount(double countableResourceAmount) {
		this.countableResourceAmount = countableResourceAmount;
	}
	public double getCountableResourceAmount() {
		return countableResourceAmount;
	}
	public int getDmProrationSize() {
		return dmProrationSize;
	}
	public void setDmProrationSize(int dmProrationSize) {
		this.dmProrationSize = dmProrationSize;
	}
	public boolean isAdverseActionSw() {
		return adverseActionSw;
	}
	public void setAdverseActionSw(boolean adverseActionSw) {
		this.adverseActionSw = adverseActionSw;
	}
	public EnumCaseMode getActivityType() {
		return activityType;
	}
	public void setActivityType(EnumCaseMode activityType) {
		this.activityType = activityType;
	}
	/**
	 * This returns the stored instance itself, so mutating the result changes the unit.
	 */
	public Date getClosureMonth() {
		return closureMonth;
	}
	/**
	 * The given Date is kept by reference, so a caller that later mutates its Date also changes
	 * this unit's closure month.
	 */
	public void setClosureMonth(Date closureMonth) {
		this.closureMonth = closureMonth;
	}
	public boolean isClosureSW() {
		return closureSW;
	}
	public void setClosureSW(boolean closureSW) {
		this.closureSW = closureSW;
	}

	public Date getPaymentEndDt() {
		return paymentEndDt;
	}
	/**
	 * Stored by reference like closureMonth, so later mutation of the argument shows up here.
	 */
	public void setPaymentEndDt(Date paymentEndDt) {
		this.paymentEndDt = paymentEndDt;
	}


	public void setGrossMonthlyIncomeEligDettest(EnumResult grossMonthlyIncomeEligDettest) {
		this.grossMonthlyIncomeEligDettest = grossMonthlyIncomeEligDettest;
	}
	public EnumResult getGrossMonthlyIncomeEligDettest() {
		return grossMonthlyIncomeEligDettest;
	}
	public void setEarnedIncDisregardComputation(
			EnumResult earnedIncDisregardComputation) {
		this.earnedIncDisregardComputation = earnedIncDisregardComputation;
	}
	public EnumResult getEarnedIncDisregardComputation() {
		return earnedIncDisregardComputation;
	}
	public void setTotalNetEarnedIncComputation(
			EnumResult totalNetEarnedIncComputation) {
		this.totalNetEarnedIncComputation = totalNetEarnedIncComputation;
	}
	public EnumResult getTotalNetEarnedIncComputation() {
		return totalNetEarnedIncComputation;
	}
	public void setCountableIncComputation(EnumResult countableIncComputation) {
		this.countableIncComputation = countableIncComputation;
	}
	public EnumResult getCountableIncComputation() {
		return countableIncComputation;
	}
	public void setTotalCountableIncome(double totalCountableIncome) {
		this.totalCountableIncome = totalCountableIncome;
	}
	public double getTotalCountableIncome() {
		return totalCountableIncome;
	}
	public void setMonthlyIncEligTest(EnumResult monthlyIncEligTest) {
		// The field is capitalised and the parameter is not, so this plain assignment reaches the
		// field. If the parameter were renamed to match the field exactly, the line would assign
		// the parameter to itself and leave the field unchanged unless prefixed with this.
		MonthlyIncEligTest = monthlyIncEligTest;
	}
	public EnumFilingUnitType getFilingUnitType() {
		return filingUnitType;
	}
	public void setFilingUnitType(EnumFilingUnitType filingUnitType) {
		this.filingUnitType = filingUnitType;
	}
	/**
	 * Under the JavaBeans naming rule this accessor pair exposes the property
	 * "monthlyIncEligTest", while the field is "MonthlyIncEligTest". Field-based and
	 * property-based mapping will therefore see different names.
	 */
	public EnumResult getMonthlyIncEligTest() {
		return MonthlyIncEligTest;
	}
	public void setTotalRemainingEarnedIncome(double totalRemainingEarnedIncome) {
		this.totalRemainingEarnedIncome = totalRemainingEarnedIncome;
	}
	public double getTotalRemainingEarnedIncome() {
		return totalRemainingEarnedIncome;
	}
	public void setTotalGrossChildSpprtExp(double totalGrossChildSpprtExp) {
		this.totalGrossChildSpprtExp = totalGrossChildSpprtExp;
	}
	public double getTotalGrossChildSpprtExp() {
		return totalGrossChildSpprtExp;
	}
	public void setTotalGrossAlimonyExp(double totalGrossAlimonyExp) {
		this.totalGrossAlimonyExp = totalGrossAlimonyExp;
	}
	public double getTotalGrossAlimonyExp() {
		return totalGrossAlimonyExp;
	}
	public void setTotalGrossDependentExp(double totalGrossDependentExp) {
		this.totalGrossDependentExp = totalGrossDependentExp;
	}
	public double getTotalGrossDependentExp() {
		return totalGrossDependentExp;
	}
	public void setTotalGrossChildSpprtAlimonyExp(
			double totalGrossChildSpprtAlimonyExp) {
		this.totalGrossChildSpprtAlimonyExp = totalGrossChildSpprtAlimonyExp;
	}
	public double getTotalGrossChildSpprtAlimonyExp() {
		return totalGrossChildSpprtAlimonyExp;
	}
	public void setTotalGrossBlindDisabExp(double totalGrossBlindDisabExp) {
		this.totalGrossBlindDisabExp = totalGrossBlindDisabExp;
	}
	public double getTotalGrossBlindDisabExp() {
		return totalGrossBlindDisabExp;
	}
	public void setTotalIncomeMaintAllowance(double totalIncomeMaintAllowance) {
		this.totalIncomeMaintAllowance = totalIncomeMaintAllowance;
	}
	public double getTotalIncomeMaintAllowance() {
		return totalIncomeMaintAllowance;
	}
	public void setCommSpouseIncMaintAllowance(double commSpouseIncMaintAllowance) {
		// The parameter's case differs from the capitalised field, which is what makes this
		// assignment reach the field. Renaming it to the field's exact spelling would silently
		// turn the line into a self-assignment.
		CommSpouseIncMaintAllowance = commSpouseIncMaintAllowance;
	}
	public double getCommSpouseIncMaintAllowance() {
		return CommSpouseIncMaintAllowance;
	}
	public void setCategoricallyOrMedNeedyCompResult(
			double categoricallyOrMedNeedyCompResult) {
		this.categoricallyOrMedNeedyCompResult = categoricallyOrMedNeedyCompResult;
	}
	public double getCategoricallyOrMedNeedyCompResult() {
		return categoricallyOrMedNeedyCompResult;
	}
	public void setCategoricallyNeedyDetTest(EnumResult categoricallyNeedyDetTest) {
		this.categoricallyNeedyDetTest = categoricallyNeedyDetTest;
	}
	public EnumResult getCategoricallyNeedyDetTest() {
		return categoricallyNeedyDetTest;
	}
	public void setMedNeedyDetTest(EnumResult medNeedyDetTest) {
		this.medNeedyDetTest = medNeedyDetTest;
	}
	public EnumResult getMedNeedyDetTest() {
		return medNeedyDetTest;
	}
	public void setIncurment(double incurment) {
		this.incurment = incurment;
	}
	public double getIncurment() {
		return incurment;
	}
	public void setAdjustedIncurment(double adjustedIncurment) {
		this.adjustedIncurment = adjustedIncurment;
	}
	public double getAdjustedIncurment() {
		return adjustedIncurment;
	}
	public void setFinalIncurment(double finalIncurment) {
		this.finalIncurment = finalIncurment;
	}
	public double getFinalIncurment() {
		return finalIncurment;
	}
	public void setVaAidAndAttendance(double vaAidAndAttendance) {
		this.vaAidAndAttendance = vaAidAndAttendance;
	}
	public double getVaAidAndAttendance() {
		return vaAidAndAttendance;
	}
	public void setNetCountableIncome(double netCountableIncome) {
		this.netCountableIncome = netCountableIncome;
	}
	public double getNetCountableIncome() {
		return netCountableIncome;
	}
	public EnumResult getIncomeEligDetResult() {
		return incomeEligDetResult;
	}
	public void setIncomeEligDetResult(EnumResult incomeEligDetResult) {
		this.incomeEligDetResult = incomeEligDetResult;
	}
	public void setPickleCompResult(double pickleCompResult) {
		this.pickleCompResult = pickleCompResult;
	}
	public double getPickleCompResult() {
		return pickleCompResult;
	}
	public void setPickleDetResult(EnumResult pickleDetResult) {
		this.pickleDetResult = pickleDetResult;
	}
	public EnumResult getPickleDetResult() {
		return pickleDetResult;
	}
	public void setDisabledAdultCalcResult(double disabledAdultCalcResult) {
		this.disabledAdultCalcResult = disabledAdultCalcResult;
	}
	public double getDisabledAdultCalcResult() {
		return disabledAdultCalcResult;
	}
	public EnumResult getDisabledAdultChildDetResult() {
		return disabledAdultChildDetResult;
	}
	public void setDisabledAdultChildDetResult(
			EnumResult disabledAdultChildDetResult) {
		this.disabledAdultChildDetResult = disabledAdultChildDetResult;
	}

	public void setNetFamDeemedIncDet(double netFamDeemedIncDet) {
		this.netFamDeemedIncDet = netFamDeemedIncDet;
	}
	public double getNetFamDeemedIncDet() {
		return netFamDeemedIncDet;
	}
	public void setTotalGrossChildSpprtFamilyDeemedInc(
			double totalGrossChildSpprtFamilyDeemedInc) {
		this.totalGrossChildSpprtFamilyDeemedInc = totalGrossChildSpprtFamilyDeemedInc;
	}
	public double getTotalGrossChildSpprtFamilyDeemedInc() {
		return totalGrossChildSpprtFamilyDeemedInc;
	}
	public void setTotalGrossChildSpprtSponsorDeemedInc(
			double totalGrossChildSpprtSponsorDeemedInc) {
		this.totalGrossChildSpprtSponsorDeemedInc = totalGrossChildSpprtSponsorDeemedInc;
	}
	public double getTotalGrossChildSpprtSponsorDeemedInc() {
		return totalGrossChildSpprtSponsorDeemedInc;
	}
	public void setTotalGrossChildSpprtParentDeemedInc(
			double totalGrossChildSpprtParentDeemedInc) {
		this.totalGrossChildSpprtParentDeemedInc = totalGrossChildSpprtParentDeemedInc;
	}
	public double getTotalGrossChildSpprtParentDeemedInc() {
		return totalGrossChildSpprtParentDeemedInc;
	}
	/**
	 * The property name follows the field's spelling, "...DeemedIn". A rename has to change the
	 * field, setter and getter together to keep the pair matched.
	 */
	public void setTotalGrossChildSpprtSpouseDeemedIn(
			double totalGrossChildSpprtSpouseDeemedIn) {
		this.totalGrossChildSpprtSpouseDeemedIn = totalGrossChildSpprtSpouseDeemedIn;
	}
	public double getTotalGrossChildSpprtSpouseDeemedIn() {
		return totalGrossChildSpprtSpouseDeemedIn;
	}
	public void setTotalUnearnedFamDeemedInc(double totalUnearnedFamDeemedInc) {
		this.totalUnearnedFamDeemedInc = totalUnearnedFamDeemedInc;
	}
	public double getTotalUnearnedFamDeemedInc() {
		return totalUnearnedFamDeemedInc;
	}
	public void setTotalUnearnedSponsorDeemedInc(
			double totalUnearnedSponsorDeemedInc) {
		this.totalUnearnedSponsorDeemedInc = totalUnearnedSponsorDeemedInc;
	}
	public double getTotalUnearnedSponsorDeemedInc() {
		return totalUnearnedSponsorDeemedInc;
	}
	public void setTotalUnearnedParentDeemedInc(
			double totalUnearnedParentDeemedInc) {
		this.totalUnearnedParentDeemedInc = totalUnearnedParentDeemedInc;
	}
	public double getTotalUnearnedParentDeemedInc() {
		return totalUnearnedParentDeemedInc;
	}
	public void setTotalUnearnedSpouseDeemedInc(
			double totalUnearnedSpouseDeemedInc) {
		this.totalUnearnedSpouseDeemedInc = totalUnearnedSpouseDeemedInc;
	}
	public boolean isDelayIndSw() {
		return delayIndSw;
	}
	public void setDelayIndSw(boolean delayIndSw) {
		this.delayIndSw = delayIndSw;
	}
	public double getTotalUnearnedSpouseDeemedInc() {
		return totalUnearnedSpouseDeemedInc;
	}
	public void setTotalGrossUnearnedFamDeemedInc(
			double totalGrossUnearnedFamDeemedInc) {
		this.totalGrossUnearnedFamDeemedInc = totalGrossUnearnedFamDeemedInc;
	}
	public double getTotalGrossUnearnedFamDeemedInc() {

		return totalGrossUnearnedFamDeemedInc;
	}
	public void setTotalGrossUnearnedParentDeemedInc(
			double totalGrossUnearnedParentDeemedInc) {
		this.totalGrossUnearnedParentDeemedInc = totalGrossUnearnedParentDeemedInc;
	}
	public double getTotalGrossUnearnedParentDeemedInc() {
		return totalGrossUnearnedParentDeemedInc;
	}
	public void setTotalGrossUnearnedSpouseDeemedInc(
			double totalGrossUnearnedSpouseDeemedInc) {
		this.totalGrossUnearnedSpouseDeemedInc = totalGrossUnearnedSpouseDeemedInc;
	}
	public double getTotalGrossUnearnedSpouseDeemedInc() {
		return totalGrossUnearnedSpouseDeemedInc;
	}
	public void setTotalEarnedFamDeemedInc(double totalEarnedFamDeemedInc) {
		this.totalEarnedFamDeemedInc = totalEarnedFamDeemedInc;
	}
	public double getTotalEarnedFamDeemedInc() {
		return totalEarnedFamDeemedInc;
	}
	public void setTotalEarnedSponsorDeemedInc(double totalEarnedSponsorDeemedInc) {
		this.totalEarnedSponsorDeemedInc = totalEarnedSponsorDeemedInc;
	}
	public double getTotalEarnedSponsorDeemedInc() {
		return totalEarnedSponsorDeemedInc;
	}
	public void setTotalEarnedParentDeemedInc(double totalEarnedParentDeemedInc) {
		this.totalEarnedParentDeemedInc = totalEarnedParentDeemedInc;
	}
	public double getTotalEarnedParentDeemedInc() {
		return totalEarnedParentDeemedInc;
	}
	public void setTotalEarnedSpouseDeemedInc(double totalEarnedSpouseDeemedInc) {
		this.totalEarnedSpouseDeemedInc = totalEarnedSpouseDeemedInc;
	}
	public double getTotalEarnedSpouseDeemedInc() {
		return totalEarnedSpouseDeemedInc;
	}
	public void setTotalSelfEmpFamDeemedInc(double totalSelfEmpFamDeemedInc) {
		this.totalSelfEmpFamDeemedInc = totalSelfEmpFamDeemedInc;
	}
	public double getTotalSelfEmpFamDeemedInc() {
		return totalSelfEmpFamDeemedInc;
	}
	public void setTotalSelfEmpSponsorDeemedInc(
			double totalSelfEmpSponsorDeemedInc) {
		this.totalSelfEmpSponsorDeemedInc = totalSelfEmpSponsorDeemedInc;
	}
	public double getTotalSelfEmpSponsorDeemedInc() {
		return totalSelfEmpSponsorDeemedInc;
	}
	public void setTotalSelfEmpParentDeemedInc(
			double totalSelfEmpParentDemedInc) {
		this.totalSelfEmpParentDeemedInc = totalSelfEmpParentDemedInc;
	}
	public double getTotalSelfEmpParentDeemedInc() {
		return totalSelfEmpParentDeemedInc;
	}
	public void setTotalSelfEmpSpouseDeemedInc(
			double totalSelfEmpSpouseDeemedInc) {
		this.totalSelfEmpSpouseDeemedInc = totalSelfEmpSpouseDeemedInc;
	}
	public double getTotalSelfEmpSpouseDeemedInc() {
		return totalSelfEmpSpouseDeemedInc;
	}
	public void setTotalGrossEarnedFamDeemedInc(
			double totalGrossEarnedFamDeemedInc) {
		this.totalGrossEarnedFamDeemedInc = totalGrossEarnedFamDeemedInc;
	}
	public double getTotalGrossEarnedFamDeemedInc() {
		return totalGrossEarnedFamDeemedInc;
	}
	public void setTotalGrossEarnedSponsorDeemedInc(
			double totalGrossEarnedSponsorDeemedInc) {
		this.totalGrossEarnedSponsorDeemedInc = totalGrossEarnedSponsorDeemedInc;
	}
	public double getTotalGrossEarnedSponsorDeemedInc() {
		return totalGrossEarnedSponsorDeemedInc;
	}
	public void setTotalGrossEarnedParentDeemedInc(
			double totalGrossEarnedParentDemedInc) {
		this.totalGrossEarnedParentDeemedInc = totalGrossEarnedParentDemedInc;
	}
	public double getTotalGrossEarnedParentDeemedInc() {
		return totalGrossEarnedParentDeemedInc;
	}
	public void setTotalGrossEarnedSpouseDeemedInc(
			double totalGrossEarnedSpouseDeemedInc) {
		this.totalGrossEarnedSpouseDeemedInc = totalGrossEarnedSpouseDeemedInc;
	}
	public double getTotalGrossEarnedSpouseDeemedInc() {
		return totalGrossEarnedSpouseDeemedInc;
	}
	public void setTotalFamDeemedNetEarnedInc(double totalFamDeemedNetEarnedInc) {
		this.totalFamDeemedNetEarnedInc = totalFamDeemedNetEarnedInc;
	}
	public double getTotalFamDeemedNetEarnedInc() {
		return totalFamDeemedNetEarnedInc;
	}
	public void setTotalFamDeemedGrossMnthInc(double totalFamDeemedGrossMnthInc) {
		this.totalFamDeemedGrossMnthInc = totalFamDeemedGrossMnthInc;
	}
	public double getTotalFamDeemedGrossMnthInc() {
		return totalFamDeemedGrossMnthInc;
	}
	public void setSponsorRemDeemedEarnedIncAfter50PCTDisregard(
			double sponsorRemDeemedEarnedIncAfter50PCTDisregard) {
		this.sponsorRemDeemedEarnedIncAfter50PCTDisregard = sponsorRemDeemedEarnedIncAfter50PCTDisregard;
	}
	public double getSponsorRemDeemedEarnedIncAfter50PCTDisregard() {
		return sponsorRemDeemedEarnedIncAfter50PCTDisregard;
	}
private double sponsorTotalDeemedCountUnearnedInc;
private int NoOfDisabledChildren;
private double spaDifference;
private double spouseRemIneligChildAllocation;

    public void setSponsorTotalDeemedCountUnearnedInc(double sponsorTotalDeemedCountUnearnedInc) {
        this.sponsorTotalDeemedCountUnearnedInc = sponsorTotalDeemedCountUnearnedInc;
    }

    public double getSponsorTotalDeemedCountUnearnedInc() {
        return this.sponsorTotalDeemedCountUnearnedInc;
    }

    public void setNoOfDisabledChildren(int disabledChildCount) {
        this.NoOfDisabledChildren = disabledChildCount;
    }

    public int getNoOfDisabledChildren() {
        return this.NoOfDisabledChildren;
    }


    public void setSpaDifference(double spaDifference) {
        this.spaDifference = spaDifference;
    }

    public double getSpaDifference() {
        return this.spaDifference;
    }
private double totalSpouseIneligChildAllocation;

    public void setTotalSpouseIneligChildAllocation(double amount) {
        totalSpouseIneligChildAllocation = amount;
    }

    public double getTotalSpouseIneligChildAllocation() {
        return totalSpouseIneligChildAllocation;
    }
private double parentRemDeemedUnearnedInc;

    public void setParentRemDeemedUnearnedInc(double amount) {
        parentRemDeemedUnearnedInc = amount;
    }

    public double getParentRemDeemedUnearnedInc() {
        return parentRemDeemedUnearnedInc;
    }
private double totalParentIneligChildAllocation;

    public void setTotalParentIneligChildAllocation(double amount) {
        totalParentIneligChildAllocation = amount;
    }

    public double getTotalParentIneligChildAllocation() {
        return totalParentIneligChildAllocation;
    }
private double parentRemIneligChildAllocation;

    public void setParentRemIneligChildAllocation(double amount) {
        parentRemIneligChildAllocation = amount;
    }

    public double getParentRemIneligChildAllocation() {
        return parentRemIneligChildAllocation;
    }
private double parentRemGenIncDisregard;

    public void setParentRemGenIncDisregard(double amount) {
        parentRemGenIncDisregard = amount;
    }

    public double getParentRemGenIncDisregard() {
        return parentRemGenIncDisregard;
    }
    public long getRefEdgNum() {
        return refEdgNum;
    }

    public void setRefEdgNum(long refEdgNum) {
        this.refEdgNum = refEdgNum;
    }
private double netCostOfCareForMonth;

    public void setNetCostOfCareForMonth(double amount) {
        this.netCostOfCareForMonth = amount;
    }

    public double getNetCostOfCareForMonth() {
        return netCostOfCareForMonth;
    }
private double parentRemDeemedEarnedIncAfter50PCTDisregard;
    /**
     * Same NULL-constant default as costShareComp.
     */
private EnumResult determiantionOfNeed = EnumResult.NULL;

    public void setDetermiantionOfNeed(EnumTypes.EnumResult determination) {
        this.determiantionOfNeed = determination;
    }

    public EnumTypes.EnumResult getDetermiantionOfNeed() {
        return determiantionOfNeed;
    }


    public void setDeterminationOfNeedRes(double determinationOfNeedRes) {
        this.determinationOfNeedRes = determinationOfNeedRes;
    }

    public double getDeterminationOfNeedRes() {
        return determinationOfNeedRes;
    }
private double incurmentAfterDisregard;

    public void setIncurmentAfterDisregard(double disregard) {
        this.incurmentAfterDisregard = disregard;
    }

    public double getIncurmentAfterDisregard() {
        return incurmentAfterDisregard;
    }
private double reverseGeneralIncomeDisregard;

    public void setReverseGeneralIncomeDisregard(double disregard) {
        this.reverseGeneralIncomeDisregard = disregard;
    }

    public double getReverseGeneralIncomeDisregard() {
        return reverseGeneralIncomeDisregard;
    }
private double PersonalNeedAllowance;

    public void setPersonalNeedAllowance(double disregard) {
        this.PersonalNeedAllowance = disregard;
    }

    public double getPersonalNeedAllowance() {
        return PersonalNeedAllowance;
    }
private double maximumGrossIncomeLimit;

    public double getMaximumGrossIncomeLimit() {
        return maximumGrossIncomeLimit;
    }

    public void setMaximumGrossIncomeLimit(double maximumGrossIncomeLimit) {
        this.maximumGrossIncomeLimit = maximumGrossIncomeLimit;
    }
private double totalFamilyIncMaintAllowance;

    public void setTotalFamilyIncMaintAllowance(double disregard) {
        this.totalFamilyIncMaintAllowance = disregard;
    }

    public double getTotalFamilyIncMaintAllowance() {
        return totalFamilyIncMaintAllowance;
    }
private double parentGenIncDisregard;
private double totalDeemedIncSpouseAfterAllowance;
    /**
     * Starts at the NULL constant rather than a Java null, so equals comparisons on the getter
     * return a value instead of throwing.
     */
private EnumResult costShareComp = EnumResult.NULL;

    public void setCostShareComp(EnumTypes.EnumResult costShareComp) {
        this.costShareComp = costShareComp;
    }

    public EnumTypes.EnumResult getCostShareComp() {
        return costShareComp;
    }
private double totalGrossExpense;

/**
 * Defaults to N rather than NULL, so an untouched filing unit reads as an explicit "no override".
 *
	 * Unlike the other switches, this one defaults to N rather than NULL.
 */
private EnumBudgetOverride budgetOverrideSw = EnumBudgetOverride.N;
 private double allocationForSponsors;

	private double minimumMOEIncomeLimit = 0.0;
	private double maximumMOEIncomeLimit = 0.0;
	private double medicallyFrailIncomeLimit = 0.0;
	
	private double maxMedicallyNeedyGrossIncomeLimit = 0.0;
	
	private double womenwayExpansionIncomeLimit = 0.0;

	private boolean moeTestEligible = false;

	private double copayAmt = 0.0;
	private double totalACAMedicallyNeedyMonthlyIncome = 0.0;
	private double acaClientShareAmt = 0.0;

	/**
	 * The backing field is declared further down with an explicit 0.0.
	 */
	public double getLongTermCarePartInsBen() {
		return longTermCarePartInsBen;
	}

	public void setLongTermCarePartInsBen(double longTermCarePartInsBen) {
		this.longTermCarePartInsBen = longTermCarePartInsBen;
	}

	private double maxFplRange = 0.0;
	private double minFplRange = 0.0;
	/**
	 * These MAGI totals and limits start at 0. A unit never processed for them reports zero rather
	 * than a missing value.
	 */
	private double totalMAGIExpense = 0.0;

	private double totalMAGIIncome = 0.0;
	private double adjustedGrossIncAmt = 0.0;
	private double minimumGrossIncomeLimit = 0.0;

	
	/**
	 * This method is used to check if the spouse of the target is institutionalized
	 * for at least the whole month in a NH or MH.
	 * 
	 * @param edm
	 * @return boolean
	 */
	public boolean edmBetweenNHSpanOfApplicantSpouseForMonths(Date edm) {
		// Looks only at non-target members whose relationship to the target is SPS and who have at
		// least one stay. It returns true as soon as one of them covers the whole month.
		for (FilingUnitPerson fup : getFilingUnitPersonList()) {
			Person person = fup.getPerson();
			if (!fup.isTargetPerson()
					&& person.getRelationShipToTarget(this).equals(EnumTypes.EnumRelationshipType.SPS)
					&& person.getInstitutionList() != null && !person.getInstitutionList().isEmpty()) {
				long dayCount = calculateInstitutionDays(edm, person.getInstitutionList());
				if (dayCount >= DateUtilities.daysInMonth(edm)) {
					return true;
				}
			}
		}
		return false;
	}
	
	
	/**
	 * This method is used to check if the target's spouse is institutionalized, or the
	 * target with a spouse in the FU is institutionalized for more than 30 days in a NH or MH.
	 * 
	 * @param edm
	 * @return boolean
	 */
	public boolean indIsInstitutionalizedSpouse(Date edm) {
		// The spouse check runs first, so the target's own stays are examined only when it fails.
		if (edmBetweenNHSpanOfApplicantSpouse(edm)) {
			return true;
		}
		for (FilingUnitPerson fup : getFilingUnitPersonList()) {
			if (fup.isTargetPerson()) {
			Person person = fup.getPerson();
			if (person.isSpousePresentInFilingUnit(this) && person.getInstitutionList() != null
					&& !person.getInstitutionList().isEmpty()) {
				long dayCount = calculateInstitutionDays(edm, person.getInstitutionList());
				// The test is strictly more than 30 days, so a stay of exactly 30 days in the
				// month does not qualify.
				if (dayCount > 30) {
					return true;
				}
			}
		}
		}
		return false;
	}
	
	/**
	 * This method is used to check if a Spouse is institutionalized for
	 * at least the whole month in a NH or MH with in the same FU.
	 * 
	 * @param edm
	 * @return boolean
	 */
	public boolean indIsInstitutionalizedSpouseForAMonth(Date edm) {
		if (edmBetweenNHSpanOfApplicantSpouseForMonths(edm)) {
			return true;
		}
		for (FilingUnitPerson fup : getFilingUnitPersonList()) {
			if (fup.isTargetPerson()) {
			Person person = fup.getPerson();
			if (person.isSpousePresentInFilingUnit(this) && person.getInstitutionList() != null
					&& !person.getInstitutionList().isEmpty()) {
				long dayCount = calculateInstitutionDays(edm, person.getInstitutionList());
				// The threshold follows the month of edm, so February needs 28 or 29 days and
				// other months 30 or 31.
				if (dayCount >= DateUtilities.daysInMonth(edm)) {
					return true;
				}
			}
		}
		}
		return false;
	}

	/**
	 * Calculates the INSTITUTION Days within the month of the passed in date
	 * 
	 * @param edm
	 * @param institutionList
	 * @return totalInstDays
	 */
	private long calculateInstitutionDays(Date edm, ArrayList<Institution> institutionList) {
		// Counts the days in the month of edm covered by the given stays, counting both end dates.
		// A stay that starts on or before the first with no discharge returns at once. The result
		// then depends only on that stay, and later stays are not added.
		Date firstEdmDate = DateUtilities.getFirstDayOfMonth(edm);
		Date lastEdmDate = DateUtilities.getLastDayOfMonth(edm);
		long totalInstDays = 0;
		for (Institution inst : institutionList) {
			Date lowestStartDt = null;
			Date latestEndDate = null;
			// an open stay that started by the first of the month covers the whole month
			if (DateUtilities.compareDatesLessThanEqualTo(inst.getEntryDt(), firstEdmDate)
					.equals(EnumTypes.EnumYesNo.Y)
					&& inst.getDischargeDt() == null) {
				// 31 is at least the length of any month, so this value passes both the "> 30"
				// test and the ">= daysInMonth" test used by the callers.
				totalInstDays = 31;
				return totalInstDays;
			} else if (DateUtilities.compareDatesLessThanEqualTo(inst.getEntryDt(), firstEdmDate)
					.equals(EnumTypes.EnumYesNo.Y)
					&& DateUtilities.compareDatesGreaterThan(inst.getDischargeDt(), lastEdmDate)
							.equals(EnumTypes.EnumYesNo.Y)) {
				lowestStartDt = firstEdmDate;
				latestEndDate = lastEdmDate;
			} else if (DateUtilities.compareDatesLessThanEqualTo(inst.getEntryDt(), firstEdmDate)
					.equals(EnumTypes.EnumYesNo.Y)
					&& DateUtilities.compareDatesLessThanEqualTo(inst.getDischargeDt(), lastEdmDate)
							.equals(EnumTypes.EnumYesNo.Y)) {
				lowestStartDt = firstEdmDate;
				latestEndDate = inst.getDischargeDt();
			} else if (DateUtilities.compareDatesGreaterThanEqualTo(inst.getEntryDt(), firstEdmDate)
					.equals(EnumTypes.EnumYesNo.Y) && (inst.getDischargeDt() == null || DateUtilities
							.compareDatesGreaterThanEqualTo(inst.getDischargeDt(), lastEdmDate)
							.equals(EnumTypes.EnumYesNo.Y))) {
				lowestStartDt = inst.getEntryDt();
				latestEndDate = lastEdmDate;
			} else if (DateUtilities.compareDatesGreaterThanEqualTo(inst.getEntryDt(), firstEdmDate)
					.equals(EnumTypes.EnumYesNo.Y)
					&& DateUtilities.compareDatesLessThanEqualTo(inst.getDischargeDt(), lastEdmDate)
							.equals(EnumTypes.EnumYesNo.Y)) {
				lowestStartDt = inst.getEntryDt();
				latestEndDate = inst.getDischargeDt();
			}
			// The test is strictly greater, so a stay whose entry and discharge fall on the same
			// day adds nothing. Otherwise the +1 counts both end dates.
			if (DateUtilities.compareDatesGreaterThan(latestEndDate, lowestStartDt).equals(EnumTypes.EnumYesNo.Y)) {
				totalInstDays = totalInstDays + DateUtilities.daysBetween(lowestStartDt, latestEndDate) + 1;
			}
		}
		return totalInstDays;
	}
	
	
	/**
	 * For members with status OA, OC, XA or XC, sets to zero each LQ resource that is jointly
	 * owned with at least one included owner. The change is made in place, and the old amount is
	 * not kept.
	 */
	public void resetRscAmtForDeemedOrExcIndv(){
		if (getFilingUnitPersonList() != null && !getFilingUnitPersonList().isEmpty()) {
			for (FilingUnitPerson fup : getFilingUnitPersonList()) {
				if(EnumTypes.EnumPartStatusCode.OA.equals(fup.getPartStatusCode())
						|| EnumTypes.EnumPartStatusCode.OC.equals(fup.getPartStatusCode())
						|| EnumTypes.EnumPartStatusCode.XA.equals(fup.getPartStatusCode())
						|| EnumTypes.EnumPartStatusCode.XC.equals(fup.getPartStatusCode()) ){
			if(fup.getPerson().getResourceList() != null && !fup.getPerson().getResourceList().isEmpty()) {
				for(Resource res : fup.getPerson().getResourceList()) {
					if(res.getResourceCategory().equals(EnumTypes.EnumResourceCategory.LQ) && res.isJointlyOwnedResource() && res.noOfIncludedIndvs(this, res.getJointOwners()) > 0) {
						res.setResourceAmt(0);
					}
				}
			}}
			}
		}
	}
	
	/**
	 * Each qualifying dependent receives the full incomeAmtPerChild, so any split among children
	 * must already be in that value. Only members whose income is considered are touched.
	 */
	public void setIncomeForChildSupportDependents(Income income, double incomeAmtPerChild){
		ArrayList<Income> incomeListForChildPerson = new ArrayList<Income>();
		for(FilingUnitPerson fup: getFilingUnitPersonList()){
			Person person = fup.getPerson();			
			if(person.isChildSupoortDependent() && fup.isConsiderIncome()){
				for(Income dependentsIncome : person.getIncomeList()){
					// Incomes are matched by sequence number, so every dependent's income with the
					// same sequence number is overwritten and tagged CSI.
					if(dependentsIncome.getIncomeSeqNum() == income.getIncomeSeqNum()){
						dependentsIncome.setIncomeAmount(incomeAmtPerChild);
						dependentsIncome.setCountableIncomeAmount(incomeAmtPerChild);
						dependentsIncome.setIncomeIdentifier(EnumRulesIncomeCategory.CSI);
					}					
				}
			}
		}
		
	}
	
	/**
	 * True when some DSP member lists fu as PA or STP and fu has eligibility group indicator X.
	 * The first such match ends the search.
	 */
	public boolean isIneligibleChildOfDeemedSpouse(FilingUnitPerson fu) {
		FilingUnitPerson fuPerson = null;
		Person incPerson = null;
		if(filingUnitPersonList != null) {
			for(FilingUnitPerson fup : filingUnitPersonList) {
				if(EnumInclusionReason.DSP.equals(fup.getInclusionReason())) {
					fuPerson = fu;
					if(fuPerson.getPerson() != null && EnumEligibilityGroupIndicator.X.equals(fuPerson.getEligibilityGroupIndicator())) {
						incPerson = fup.getPerson();
						if(incPerson.getRelationshipList() != null) {
							for(Relationship rel : incPerson.getRelationshipList()) {
								if((rel.getRelationshipType().equals(EnumRelationshipType.PA) || rel.getRelationshipType().equals(EnumRelationshipType.STP)) && rel.getRelationShipPersonID() == fuPerson.getPersonID()) {
									return true;
								}
							}
						}
					}
				}
			}
		}
		return false;
			
	}
	
	/**
	 * Like the deemed-spouse check, but for DPR members and with no eligibility group indicator
	 * condition.
	 */
	public boolean isChildorStepChildOfDeemedParent(FilingUnitPerson fu) {
		FilingUnitPerson fuPerson = null;
		Person incPerson = null;
		if (filingUnitPersonList != null) {
			for (FilingUnitPerson fup : filingUnitPersonList) {
				if (EnumInclusionReason.DPR.equals(fup.getInclusionReason())) {
					fuPerson = fu;
					if (fup.getPerson() != null ) {
						incPerson = fup.getPerson();
						if (incPerson.getRelationshipList() != null) {
							for (Relationship rel : incPerson.getRelationshipList()) {
								if ((EnumRelationshipType.PA.equals(rel.getRelationshipType()) || EnumRelationshipType.STP.equals(rel.getRelationshipType()))
										&& rel.getRelationShipPersonID() == fuPerson.getPersonID()) {
									return true;
								}
							}
						}
					}
				}
			}
		}
		return false;
		
	}
	/**
	 * Unlike the child support version, this does not check isConsiderIncome and leaves the income
	 * identifier unchanged.
	 */
	public void setIncomeForVADependents(Income income, double veteranAllocationToDependentAmount){
		for(FilingUnitPerson fup: getFilingUnitPersonList()){
			Person person = fup.getPerson();			
			if(person.isVaDependent()){
				for(Income dependentsIncome : person.getIncomeList()){
					if(dependentsIncome.getIncomeSeqNum() == income.getIncomeSeqNum()){
						dependentsIncome.setIncomeAmount(veteranAllocationToDependentAmount);
						dependentsIncome.setCountableIncomeAmount(veteranAllocationToDependentAmount);
					}					
				}
			}
		}
		
	}
	/**
	 * Returns the first target member in list order, or null when there is none or the list is
	 * null.
	 */
	public FilingUnitPerson getTargetFilingUnitPerson() {
		FilingUnitPerson tarFuPerson = null;
		if (getFilingUnitPersonList() != null) {
			for (FilingUnitPerson fup : getFilingUnitPersonList()) {

				if (fup.isTargetPerson()) {
					tarFuPerson = fup;
					break;
				}
			}
		}

		return tarFuPerson;
	}
	/**
	 * Counts members other than filingUnitPerson who are under 252 months (21 years) and whose
	 * relationships name filingUnitPerson as CH or STC. Each matching relationship adds one. The
	 * count replaces the previous value.
	 */
	public void setNoOfSponsoredDependants(FilingUnitPerson filingUnitPerson, Date edm){
		int noOfSponsoredDependants = 0;
		for(FilingUnitPerson fup: filingUnitPersonList){
			Person person = fup.getPerson();
			if(filingUnitPerson.getPersonID() != fup.getPersonID() && person.getAgeInMonths(edm) < 21*12 && null != person.getRelationshipList()){
				for(Relationship rel : person.getRelationshipList()){
					if(rel.getRelationShipPersonID() == filingUnitPerson.getPersonID() && (EnumRelationshipType.CH.equals(rel.getRelationshipType()) || EnumRelationshipType.STC.equals(rel.getRelationshipType())))
						noOfSponsoredDependants++;
				}
			}
									
		}		
		SponsoredDependents = noOfSponsoredDependants;	
	}
	
	public void updateNoOfDisabledMinorChildren(FilingUnitPerson filingUnitPerson){
		int noOfDisabledMinorChildren = 0;
		for(FilingUnitPerson fup : filingUnitPersonList){
			if(filingUnitPerson.getPersonID() != fup.getPersonID() && !fup.isAdult() && !EnumInclusionReason.ECDP.equals(fup.getInclusionReason())
					&& EnumInclusionReason.FDECDP.equals(fup.getInclusionReason())){
			}			
		}
		NoOfDisabledChildren = noOfDisabledMinorChildren;		
	}
	
	/**
	 * True when any member has eligibility group indicator C.
	 */
	public boolean assistanceUnitExist(){
		if (this != null) {
			if (getFilingUnitPersonList() != null) {
				for (FilingUnitPerson fuPerson : getFilingUnitPersonList()) {
					if (EnumEligibilityGroupIndicator.C.equals(fuPerson.getEligibilityGroupIndicator())) {
						return true;
					}
				}
			}
		}
		return false;
	}
	/**
	 * True when any non-adult member has race AI.
	 */
	public boolean isAmericanNativeChild() {
		boolean flag = false;
		if (getFilingUnitPersonList() != null) {
			for (FilingUnitPerson fup : getFilingUnitPersonList()) {
				if (!fup.isAdult()) {
					if (EnumRace.AI.equals(fup.getPerson().getRace())) {
						flag = true;
						break;
					}
				}
			}
		}
		return flag;
	}
	
	/**
	 * True only when the target exists, is not an adult and has race AI.
	 */
	public boolean isTargetAmericanNative() {

		if (this != null) {
			if (getTargetFilingUnitPerson() != null) {
				FilingUnitPerson filingUnitPerson = getTargetFilingUnitPerson();
				if (!filingUnitPerson.isAdult()) {
					if (EnumRace.AI.equals(filingUnitPerson.getPerson().getRace())) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public void setEarnedIncomeDisregard(double earnedIncomeDisregard) {
		this.earnedIncomeDisregard = earnedIncomeDisregard;
	}

	public double getEarnedIncomeDisregard() {
		return earnedIncomeDisregard;
	}
	
	
	/**
	 * Program group ABD is tested before the assistance types, so ABD always takes the AEID value.
	 * Types not listed leave the earlier disregard unchanged. The method always returns true.
	 */
	public boolean determineEarnedIncomeDisregard(ReferenceValue ref) {
		if (EnumProgramGroup.ABD.equals(getProgramGroup())
				|| EnumTypeOfAssistance.FM35.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.OT40.equals(getTypeOfAssistance())) {
			earnedIncomeDisregard = ref.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "AEID");


		} else if (EnumTypeOfAssistance.OT20.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.FM30.equals(getTypeOfAssistance())) {
			earnedIncomeDisregard = ref.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "FEID");

		} else if (EnumTypeOfAssistance.FM45.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.FM50.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.FM55.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.FM40.equals(getTypeOfAssistance())) {
			earnedIncomeDisregard = ref.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "MNEID");	
			
		}

		return true;
	}
	
	/**
	 * Picks the lower limit by assistance type and filing unit size. Any type not listed stores
	 * 0.0 and replaces the earlier value.
	 */
	public  void calMinProgramGrossIncLimit(ReferenceValue ref, Date edm) {
		double minGrossIncomeLimit = 0.0;
		if (EnumTypeOfAssistance.MA20.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MA71.equals(getTypeOfAssistance())) {
			minGrossIncomeLimit = ref.lookupReferenceDataForLongCD("MAACAPWLIMITS", "LOWERSTDAMT",
					getFilingunitSize());

		} else if (EnumTypeOfAssistance.MA50.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MA75.equals(getTypeOfAssistance())) {
			
				minGrossIncomeLimit = ref.lookupReferenceDataForLongCD("MAACAPCLIMITS", "LOWERSTDAMT",
						getFilingunitSize());

		} else if (EnumTypeOfAssistance.MA72.equals(getTypeOfAssistance())) {
			minGrossIncomeLimit = ref.lookupReferenceDataForLongCD("MAACAHMKLIMITS", "LOWERSTDAMT",
						getFilingunitSize());	

			
		}else if (EnumTypeOfAssistance.MA73.equals(getTypeOfAssistance())) {
			// MA73 depends on the target's age, not just on unit size.
			minGrossIncomeLimit = getMinGrossIncomeForACAHMKPlus(ref, edm);
		}else if (EnumTypeOfAssistance.MA74.equals(getTypeOfAssistance())) {
			minGrossIncomeLimit = ref.lookupReferenceDataForLongCD("MAACAHMKPLUSEXP6TO19", "LOWERSTDAMT",
					getFilingunitSize());	

		}else if (EnumTypeOfAssistance.MA76.equals(getTypeOfAssistance())) {
			
			minGrossIncomeLimit = ref.lookupReferenceDataForLongCD("MAACABCCPLIMITS", "LOWERSTDAMT",
					getFilingunitSize());	

		} else if (EnumTypeOfAssistance.MH01.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MH02.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MH03.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MH04.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MH05.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MH06.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MH07.equals(getTypeOfAssistance())) {
			minGrossIncomeLimit = ref.lookupReferenceDataForLongCD("MAHIFALIMITS", "LOWERSTDAMT",
					getFilingunitSize());

		} else if (EnumTypeOfAssistance.FM10.equals(getTypeOfAssistance())) {
			// FM10 always reads the size-1 entry, whatever the unit size.
			minGrossIncomeLimit = ref.lookupReferenceDataForLongCD("MACIU21LIMITS", "LOWERSTDAMT", 1);

		}
		this.minimumGrossIncomeLimit = minGrossIncomeLimit;
	}
	
	/**
	 * Uses only the first target. An age up to 72 months (6 years) reads the under-6 table, and 73
	 * to 228 months (19 years) reads the 6-to-19 table. Older targets, or no target, give 0.0. For
	 * example, a target exactly 72 months old uses UNDER6.
	 */
	public double getMinGrossIncomeForACAHMKPlus(ReferenceValue ref, Date edm) {
		double minGrossincomeLimit = 0.0;
		for (FilingUnitPerson fup : filingUnitPersonList) {
			if (fup.isTargetPerson()) {
				Person person = fup.getPerson();
				if (person.getAgeInMonths(edm) <= 72) {
					minGrossincomeLimit = ref.lookupReferenceDataForLongCD("MAACAHMKPLUSUNDER6", "LOWERSTDAMT",
							getFilingunitSize());
				} else if (person.getAgeInMonths(edm) > 72 && person.getAgeInMonths(edm) <= 228) {
					minGrossincomeLimit = ref.lookupReferenceDataForLongCD("MAACAHMKPLUS6TO19",
							"LOWERSTDAMT", getFilingunitSize());
				}
				break;
			}
		}
		return minGrossincomeLimit;
	}
	
	
	
	/**
	 * Size 1 reads entry 1. Size 2 or more reads entry 2 only when the target has a spouse, and
	 * otherwise gives 0.0.
	 */
	public double getCategoricallyNeedyStandard(ReferenceValue ref, int householdSize){
		double categoricallyNeedy = 0.0;
		if (getFilingunitSize() == 1) {
			categoricallyNeedy = ref.lookupReferenceDataForLongCD("MACNISLIMITS", "HIGHERSTDAMT", 1);
		} 
		if (getFilingunitSize() >= 2 && targetHasASpouse()) {
			categoricallyNeedy = ref.lookupReferenceDataForLongCD("MACNISLIMITS", "HIGHERSTDAMT", 2);
		}
		return categoricallyNeedy;
	}
	
	/**
	 * Same type-to-table mapping as calMinProgramGrossIncLimit, but reads the higher amount.
	 * Unlisted types store 0.0.
	 */
	public void calMaxProgramGrossIncLimit(ReferenceValue ref, Date edm) {
		double maxGrossIncomeLimit = 0.0;
		if (EnumTypeOfAssistance.MA20.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MA71.equals(getTypeOfAssistance())) {
			maxGrossIncomeLimit = ref.lookupReferenceDataForLongCD("MAACAPWLIMITS", "HIGHERSTDAMT",
					getFilingunitSize());

		} else if (EnumTypeOfAssistance.MA50.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MA75.equals(getTypeOfAssistance())) {
			maxGrossIncomeLimit = ref.lookupReferenceDataForLongCD("MAACAPCLIMITS", "HIGHERSTDAMT",
					getFilingunitSize());

		} else if (EnumTypeOfAssistance.MA72.equals(getTypeOfAssistance())) {
			maxGrossIncomeLimit = ref.lookupReferenceDataForLongCD("MAACAHMKLIMITS", "HIGHERSTDAMT",
					getFilingunitSize());
		}else if (EnumTypeOfAssistance.MA73.equals(getTypeOfAssistance())) {
			maxGrossIncomeLimit = getMaxGrossIncomeForACAHMKPlus(ref, edm);
		}else if (EnumTypeOfAssistance.MA74.equals(getTypeOfAssistance())) {
			maxGrossIncomeLimit = ref.lookupReferenceDataForLongCD("MAACAHMKPLUSEXP6TO19", "HIGHERSTDAMT",
					getFilingunitSize());
		}
		else if (EnumTypeOfAssistance.MA76.equals(getTypeOfAssistance())) {
			
			maxGrossIncomeLimit = ref.lookupReferenceDataForLongCD("MAACABCCPLIMITS", "HIGHERSTDAMT",
					getFilingunitSize());	

		} else if (EnumTypeOfAssistance.MH01.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MH02.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MH03.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MH04.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MH05.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MH06.equals(getTypeOfAssistance())
				|| EnumTypeOfAssistance.MH07.equals(getTypeOfAssistance())) {
			maxGrossIncomeLimit = ref.lookupReferenceDataForLongCD("MAHIFALIMITS", "HIGHERSTDAMT",
					getFilingunitSize());

		} else if (EnumTypeOfAssistance.FM10.equals(getTypeOfAssistance())) {
			maxGrossIncomeLimit = ref.lookupReferenceDataForLongCD("MACIU21LIMITS", "HIGHERSTDAMT", 1);

		}
		this.maximumGrossIncomeLimit = maxGrossIncomeLimit;
	}

	/**
	 * The only boolean in this class whose default is true; a freshly built filing unit has the
	 * copay indicator on until cleared.
	 *
	 * Starts true, so a unit carries the copay indicator unless it is explicitly turned off.
	 */
	private boolean copayIndSw = true;
	private double totalGrossIncome;
	private double incomeDisregardAmount;

    public double getIncomeDisregardAmount() {
        return incomeDisregardAmount;
    }

    public void setIncomeDisregardAmount(double incomeDisregardAmount) {
        this.incomeDisregardAmount = incomeDisregardAmount;
    }

    public void setSpouseRemIneligChildAllocation(double amount) {
        spouseRemIneligChildAllocation = amount;
    }

    public double getSpouseRemIneligChildAllocation() {
        return spouseRemIneligChildAllocation;
    }
	private double fplAmountForApplicant;
	private double fplAmountForCouple;
	private double totalEarnedSelfIncome;

    public double getTotalEarnedSelfIncome() {
        return totalEarnedSelfIncome;
    }

    public void setTotalEarnedSelfIncome(double totalEarnedSelfIncome) {
        this.totalEarnedSelfIncome = totalEarnedSelfIncome;
    }

	private double longTermCarePartInsBen = 0.0;

	public boolean var3100_001;
	public boolean var3100_010;
	public boolean var3100_011;
	public boolean var3100_014;
	public boolean var3100_015;
	public boolean var3100_016;
	public boolean var3100_017;
	public boolean var3100_020;
	public boolean var3100_030;
	public boolean var3100_040;
	public boolean var3100_041;
	public boolean var3100_043;
	public boolean var3100_050;
	public boolean var3100_055;
	public boolean var3100_105;
	public boolean var3100_100;
	public boolean var3100_110;
	public boolean var3100_115;
	public boolean var3100_120;
	public boolean var3100_125;
	public boolean var3100_130;
	public boolean var3100_140;
	public boolean var3100_150;
	public boolean var3100_160;
	public boolean var3100_170;
	public boolean var3100_110_1;
	public boolean var1030_540;
	/**
	 * Starts at NULL until a temporary category is assigned.
	 */
	private EnumTempCOE tempCOE = EnumTempCOE.NULL;

	public EnumTempCOE getTempCOE() {
		return tempCOE;
	}

	public void setTempCOE(EnumTempCOE tempCOE) {
		this.tempCOE = tempCOE;
	}

	/**
	 * Resolves a person counted in more than one budget unit that also holds one of their parents.
	 * The person is removed from just one of those units, so with three or more units they stay in
	 * all the others.
	 */
	public void compareExcessIncomeOfBudgetUnits(Person person) {
		List<BudgetUnit> budgetUnitList = new ArrayList<BudgetUnit>();
		for (BudgetUnit budgetUnit : getBudgetUnitList()) {
			for (BudgetUnitPerson buPerson : budgetUnit.getBudgetUnitPersonList()) {
				if (person.getPersonID() == buPerson.getPersonID() && parentsBudgetUnit(person, budgetUnit)) {
					budgetUnitList.add(budgetUnit);
					// Break so a unit is added once even if the person appears in it twice.
					break;
				}
			}
		}

		if (budgetUnitList.size() > 1) {
			Collections.sort(budgetUnitList, new Comparator<BudgetUnit>() {
				public int compare(BudgetUnit b1, BudgetUnit b2) {
					// Sorts by excess income, highest first, so index 0 is the unit with the most
					// excess income.
					return Double.compare(b2.getExcessIncome(), b1.getExcessIncome());
				}
			});

			BudgetUnitPerson personToBeRemoved = new BudgetUnitPerson();

			for (BudgetUnitPerson bup : budgetUnitList.get(0).getBudgetUnitPersonList()) {
				if (bup.getPersonID() == person.getPersonID()) {
					personToBeRemoved = bup;
				}
			}

			// On an exact tie of the top two, the unit whose member IDs add up to more loses the
			// person. For example, IDs 10+20=30 against 5+40=45 removes the person from the second
			// unit. Equal sums also remove from the second unit.
			if (budgetUnitList.get(0).getExcessIncome() == budgetUnitList.get(1).getExcessIncome()) {
				long bu0 = 0;
				long bu1 = 0;
				for (BudgetUnitPerson bup : budgetUnitList.get(0).getBudgetUnitPersonList()) {
					bu0 += bup.getPersonID();
				}
				for (BudgetUnitPerson bup : budgetUnitList.get(1).getBudgetUnitPersonList()) {
					bu1 += bup.getPersonID();
				}
				if (bu0 > bu1) {
					removeBupFromBu(personToBeRemoved, budgetUnitList.get(0));
				} else {
					removeBupFromBu(personToBeRemoved, budgetUnitList.get(1));
				}
			} else {
				removeBupFromBu(personToBeRemoved, budgetUnitList.get(0));
			}
		}
	}

	/**
	 * False when the authorized record has no MSP request date. Otherwise true only when that date
	 * equals the current MSP request start date.
	 */
	public boolean mspRequestDtisSameAsEarlier() {
		FilingUnitPerson fup = getTargetFilingUnitPerson();
		Person personObj = fup.getPerson();
		Date inAuthdate = null;
		String dateInString = personObj.lookUpStatusByTOA(getTypeOfAssistance(),
				"PreviousOngoingAuthorizedRecord", "MSP_REQ_DATE");
		if (dateInString == null || dateInString.trim().isEmpty()) {
			return false;
		} else
			inAuthdate = DateUtilities.inititalizeDate(dateInString);

		if (EnumYesNo.Y.equals(DateUtilities.compareDatesEqualTo(inAuthdate, personObj.getMspReqStrtDt())))
			return true;
		else
			return false;
	}

	/**
	 * Skips the copy when an entry already targets primaryPerson with the same target, type of
	 * assistance and detail ref.
	 */
	public void createNewVerifFromChildsVerif(Verification childsVerif) {

		if (filingUnitVerificationList != null) {
			for (Verification existingVerif : filingUnitVerificationList) {
				if (childsVerif.getTargetPersonId() == existingVerif.getTargetPersonId()
						&& existingVerif.getTargetPersonId() == primaryPerson
						&& childsVerif.getVclTypeOfAssistance().equals(existingVerif.getVclTypeOfAssistance())
						&& childsVerif.getVclDetailRef().equals(existingVerif.getVclDetailRef())) {
					System.out.println("Returning as childsVerif already exists");
					return;
				}
			}
		}

		Verification edgVCL = new Verification();

		// The copy takes this unit's program and type of assistance, not the child's.
		edgVCL.setVclProgramCd(program);
		edgVCL.setVclTypeOfAssistance(typeOfAssistance);
		edgVCL.setVclIndvId(childsVerif.getVclIndvId());
		edgVCL.setTargetPersonId(childsVerif.getTargetPersonId());
		edgVCL.setVclCode(childsVerif.getVclCode());
		edgVCL.setVclDetailRef(childsVerif.getVclDetailRef());
		edgVCL.setDcRecBegDt(childsVerif.getDcRecBegDt());
		edgVCL.setEffectiveBeginDt(childsVerif.getEffectiveBeginDt());
		// An end date equal to the high date, ignoring time, is left unset, so the copy stays
		// open-ended.
		if (childsVerif.getEffectiveEndDt() != null
				&& EnumYesNo.N.equals(DateUtilities.compareDatesEqualTo(
						DateUtilities.nullifyTime(childsVerif.getEffectiveEndDt()),
						DateUtilities.nullifyTime(getHighDate())))) {
			edgVCL.setDcRecEndDt(childsVerif.getEffectiveEndDt());
		}
		// 'P', "I" and source "DT" mark a new row. copyDetails uses "DT" to recognise rows already
		// copied.
		edgVCL.setDeleteBySupervisorInd('P');
		edgVCL.setDbAction("I");
		edgVCL.setVclDataType(childsVerif.getVclDataType());
		edgVCL.setVclDueDt(childsVerif.getVclDueDt());
		edgVCL.setVclDataSource("DT");
		edgVCL.setValidVerificationSource(childsVerif.getValidVerificationSource());

		if (filingUnitVerificationList == null) {
			System.out.println("TOA : " + getTypeOfAssistance());
			System.out.println("TARGET INDV ID : " + getTargetFilingUnitPerson().getPersonID());
			filingUnitVerificationList = new ArrayList<Verification>();
		}

		filingUnitVerificationList.add(edgVCL);

	}

	public void copyPendingVerif(Case caseObj, Date edm) {
		FilingUnitPerson fup = this.getTargetFilingUnitPerson();
		ArrayList<Relationship> arrayRel = fup.getPerson().getRelationshipList();
		Relationship tempRel = null;
		if (arrayRel != null) {
			for (Relationship rel : arrayRel) {
				tempRel = rel;
				// Parents, step-parents and acting caretaker relatives count only while aged 216
				// months (18 years) or under and not deceased.
				if (tempRel != null
						&& (tempRel.getRelationshipType().equals(EnumRelationshipType.PA)
								|| tempRel.getRelationshipType().equals(EnumRelationshipType.STP) || tempRel
								.getActingSpecifiedCareTakerRelative().equals(EnumYesNo.Y))
						&& tempRel.getPerson().getAgeInMonths(edm) <= 216 && !tempRel.getPerson().isDeceased()) {
					copyDetails(tempRel.getPerson(), caseObj);
				}
			}
		}
	}

	/**
	 * Copies verifications from this person's pending filing units into this unit. Only filing
	 * units with status PE and current eligibility indicator P, where the person is primary, are
	 * read. Only their verifications for the listed child types of assistance are copied.
	 */
	public void copyDetails(Person person, Case caseObj) {
		System.out.println("in CopyDetails method");
		ArrayList<FilingUnit> filingUnitList = caseObj.getFilingUnitList();
		String childTOAs[] = { "MA78", "MA83", "MA70", "MA10", "MA77", "MA81", "MA82" };
		List<String> childTOAList = Arrays.asList(childTOAs);
		if (filingUnitList != null) {
			for (FilingUnit filingUnit : filingUnitList) {
				if (filingUnit.getPrimaryPerson() == person.getPersonID()
						&& filingUnit.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.PE)
						&& filingUnit.getCurrentEligInd().equals(EnumTypes.EnumCurrentEligibilityInd.P)
						&& null != filingUnit.getFilingUnitVerificationList()) {
					for (Verification verif : filingUnit.getFilingUnitVerificationList()) {
						if (childTOAList.contains(verif.getVclTypeOfAssistance().toString())) {
							if (null != verif.getDbAction()) {
								if ((!verif.getDbAction().equals("U")
										|| verif.getDeleteBySupervisorInd() != 'D')
										&& !verif.getDbAction().equals("d")) {
									// When this unit has no verifications yet, every qualifying
									// child verification is copied without any matching.
									if (null != this.getFilingUnitVerificationList()
											&& !this.getFilingUnitVerificationList().isEmpty()) {
										if (null != this.getFilingUnitVerificationList()
												&& null != verif.getDbAction()) {
											System.out.println("Childs verif : ");
											// Case Update for child
											if (verif.getDbAction().equals("U")) {
												boolean verifFound = false;
												for (Verification parentverif : this
														.getFilingUnitVerificationList()) {

													if (parentverif.getVclDetailRef().equals(
															verif.getVclDetailRef())
															&& parentverif.getTargetPersonId() == primaryPerson && parentverif
																.getVclTypeOfAssistance().equals(
																		this.getTypeOfAssistance())) {
														verifFound = true;

														System.out.println("detail ref in verif: "
																+ verif.getEdgNum());

														if (!verif.getDbAction().equals("U")
																|| verif.getDeleteBySupervisorInd() != 'D'
																|| !verif.getDbAction().equals("d")) {
															System.out.println("inside not D "
																	+ verif.getEdgNum() + "TOA:"
																	+ verif.getVclTypeOfAssistance());

															if (!parentverif.getVclDataSource().equals(
																	"DT")) {
																System.out.println("updating in existing list..");
																parentverif.setDbAction("U");
																parentverif.setVclDataSource("DT");
															}
															// Every copy or match leaves the verification test
															// result pending.
															verifivationTestResult = EnumResult.PE;

														}

													}

												}
												if (!verifFound) {
													System.out.println(" fu list of parent+ "
															+ this.getFilingUnitVerificationList());
													// An unmatched update is copied only when it targets
													// the child unit's own primary person.
													if (verif.getTargetPersonId() == filingUnit.getPrimaryPerson()) {

														System.out.println("target Person :parent "
																+ primaryPerson + "edg_num :" + verif);
														createNewVerifFromChildsVerif(verif);
														System.out.println("inserting in new list");

														verifivationTestResult = EnumResult.PE;
														// insert
													}

												}

												// Case insert for child
											} else if (verif.getDbAction().equals("I")) {
												boolean foundInList = false;
												for (Verification parentverif : this
														.getFilingUnitVerificationList()) {

													if (parentverif.getVclDetailRef().equals(
															verif.getVclDetailRef())) {
														foundInList = true;
													}
												}
												if (!foundInList) {
													System.out
															.println("target Person :parent not found in INList" + primaryPerson + "edg_num :" + verif);
													createNewVerifFromChildsVerif(verif);
													System.out.println("inserting in new list");
													verifivationTestResult = EnumResult.PE;
												}
											}
										}
									} else {
										System.out.println("target Person :parent " + primaryPerson + "edg_num :"
												);
										createNewVerifFromChildsVerif(verif);
											System.out.println("inserting verif with I db Action : "
												+ verif.getHistorySeqNo() + "details_ref "
												+ verif.getVclDetailRef());
										verifivationTestResult = EnumResult.PE;
									}
								}
							}
						}
					}
				}
			}

		}

	}

	/**
	 * True if any verification has a code other than V995. An empty or null list gives false.
	 */
	public boolean verfPendDueToOtherThanFES() {
		boolean flag = false;
		ArrayList<Verification> verfList = this.filingUnitVerificationList;
		if (verfList != null && verfList.size() > 0) {
			for (Verification verf : verfList) {
				if (!verf.getVclCode().equals(EnumTypes.EnumVCLCode.V995)) {
					flag = true;
				}
			}
		}
		return flag;
	}

	public boolean isMarkedFinal() {
		return markedFinal;
	}

	public void setMarkedFinal(boolean markedFinal) {
		this.markedFinal = markedFinal;
	}

	public boolean var9000_782;

	public boolean isVar9000_782() {
		return var9000_782;
	}

	public void setVar9000_782(boolean var9000_782) {
		this.var9000_782 = var9000_782;
	}

	/**
	 * Applies only to an approved unit whose target has more than one denied span and no eligible
	 * span.
	 */
	public void convertStatusOfInEligibleSpan() {
		System.out.println("Eligibility Status Code 1  " + this.getEligibilityStatusCode());
		System.out.println("this.getTargetFilingUnitPerson().getDeniedSpanList().size()   "
				+ this.getTargetFilingUnitPerson().getDeniedSpanList().size());
		System.out.println("this.getTargetFilingUnitPerson().getSpanList().size()   "
				+ this.getTargetFilingUnitPerson().getSpanList().size());
		if (EnumTypes.EnumEligibilityStatus.AP.equals(this.getEligibilityStatusCode())
				&& this.getTargetFilingUnitPerson().getDeniedSpanList().size() > 1
				&& this.getTargetFilingUnitPerson().getSpanList().size() == 0) {
			for (Span deniedSpan : this.getTargetFilingUnitPerson().getDeniedSpanList()) {
				System.out
						.println("DateUtilities.compareInMonthsEqualTo(deniedSpan.getSpanStartDate(), this.getBenefitBegDate())  "
								+ DateUtilities.compareInMonthsEqualTo(deniedSpan.getSpanStartDate(),
										this.getBenefitBegDate()).toString());

				if (deniedSpan.getSpanDenialReason() != null) {
					System.out.println("deniedSpan.getSpanDenialReason()  "
							+ deniedSpan.getSpanDenialReason().toString());
					this.addToGroupNoticeReason(deniedSpan.getSpanDenialReason());
				}

				this.setNonFinancialTestResult(EnumResult.FL);
				
				// The codes chosen here do not depend on the span, so every pass sets the same
				// result. A lookup returning null counts as not "AP", not "SP" and not "".
				if (!"AP".equals(
						this.getTargetFilingUnitPerson()
								.getPerson()
								.lookUpStatusByTOA(this.getTypeOfAssistance(),
										"PreviousEDMCurrentRun", "CG_STATUS_CD"))
						&& (!"SP".equals(
						this.getTargetFilingUnitPerson()
								.getPerson()
								.lookUpStatusByTOA(this.getTypeOfAssistance(),
												"PreviousEDMCurrentRun", "CG_STATUS_CD"))
								|| "55".equals(
										this.getTargetFilingUnitPerson()
												.getPerson()
												.lookUpStatusByTOA(this.getTypeOfAssistance(),
														"PreviousEDMCurrentRun", "EDBC_ACTION_CD")))) {
							if ("".equals(this.getTargetFilingUnitPerson().getPerson()
															.lookUpStatusByTOA(this.getTypeOfAssistance(),
																			"PreviousEDMCurrentRun", "CG_STATUS_CD"))
											&& !"".equals(this.getTargetFilingUnitPerson()
														.getPerson()
														.lookUpStatusByTOA(this.getTypeOfAssistance(),
															"PreviousOngoingAuthorizedRecord", "CG_STATUS_CD"))
								|| "55".equals(this.getTargetFilingUnitPerson()
										.getPerson()
										.lookUpStatusByTOA(this.getTypeOfAssistance(),
												"PreviousEDMCurrentRun", "EDBC_ACTION_CD"))) {
									// An empty current-run status with an authorized record
									// present, or action code "55", gives no issuance change
									// instead of a plain denial.
									this.setEdbcActionCode(EnumEDBCActionCode.NO_ISSUANCE_CHANGE);
									this.setEligibilityStatusCode(EnumEligibilityStatus.DN);
						} else {
							this.setEdbcActionCode(EnumEDBCActionCode.DENIED);
								this.setEligibilityStatusCode(EnumEligibilityStatus.DN);
						}
				} else {
					this.setEdbcActionCode(EnumEDBCActionCode.CLOSED);
						this.setEligibilityStatusCode(EnumEligibilityStatus.TN);
				}
			}
		}

	}
	
	/**
	 * The flag ends up reflecting only the last filing unit in list order for the same target
	 * person, because each match overwrites it.
	 */
	public void keepOneEmergencyDeniedSegment(Case cs){
		boolean count=false;
		for(FilingUnit fUnit : cs.getFilingUnitList()){
			if(fUnit.getTargetFilingUnitPerson().getPersonID()==this.getTargetFilingUnitPerson().getPersonID()){
				if(EnumProgramSubGroup.ESRV.equals(fUnit.getProgramSubGroup()) &&
						EnumEligibilityStatus.DN.equals(fUnit.getEligibilityStatusCode())){
					count=true;
				}
				else{
					count=false;
				}
			}
		}
		if(count){
			boolean onlyOneTBDeleted=false;
			// Keeps the first filing unit for the target person in list order and flags every
			// later one for deletion, which can include this one.
			for(FilingUnit fUnitTBDeleted : cs.getFilingUnitList()){
				if(fUnitTBDeleted.getTargetFilingUnitPerson().getPersonID()==this.getTargetFilingUnitPerson().getPersonID()){
					if(!onlyOneTBDeleted){
						onlyOneTBDeleted=true;
					}else{
						fUnitTBDeleted.setDeleteFilingUnit(true);
						fUnitTBDeleted.setDeleteFU(true);
					}
				
				}
			}
		}
	}

	private boolean markForVerificationDeletion = false;
	public EnumEDBCActionCode verificationStatusFES;

	public boolean isMarkForVerificationDeletion() {
		return markForVerificationDeletion;
	}

	public void setMarkForVerificationDeletion(boolean markForVerificationDeletion) {
		this.markForVerificationDeletion = markForVerificationDeletion;
	}

	/**
	 * NA is never overwritten through this setter once set.
	 */
	public void setResourceTestResultForCEP(EnumResult result) {
		if (this.resourceTestResult != EnumResult.NA)
			this.resourceTestResult = result;
	}

	public EnumEDBCActionCode getVerificationStatusFES() {
		return verificationStatusFES;
	}

	public void setVerificationStatusFES(EnumEDBCActionCode verificationStatusFES) {
		this.verificationStatusFES = verificationStatusFES;
	}
	
	/**
	 * True only when resVar is the single highest-valued qualifying car or motorcycle in the asset
	 * unit, and it is neither exempt nor countable for FMA.
	 */
	public boolean highestVehicleValueForAssetUnit(Resource resVar) {
		Resource maxEquityResSeqNum = new Resource();
		
		for(FilingUnitPerson person : this.getFilingUnitPersonList()){
			if(this.checkIfPersonSpecificIsIncludedInAssetUnit(person)){
				for(Resource res : person.getPerson().getResourceList()){
					if(res.getResourceType().equals(EnumResourceType.CAR) && 
							(res.getResourceCharacteristic().equals(EnumResourceCharacteristic.P) || res.getResourceCharacteristic().equals(EnumResourceCharacteristic.H)
									|| res.getResourceCharacteristic().equals(EnumResourceCharacteristic.TOD)|| res.getResourceCharacteristic().equals(EnumResourceCharacteristic.CTW) 
									|| res.getResourceCharacteristic().equals(EnumResourceCharacteristic.EDE)|| res.getResourceCharacteristic().equals(EnumResourceCharacteristic.CPS)) ||
									(res.getResourceType().equals(EnumResourceType.MC) && 
											(res.getResourceCharacteristic().equals(EnumResourceCharacteristic.P) || res.getResourceCharacteristic().equals(EnumResourceCharacteristic.CTW)
													|| res.getResourceCharacteristic().equals(EnumResourceCharacteristic.EDE)))){
						// A strict comparison, so on equal amounts the first resource found is
						// kept.
						if (Double.compare(res.getResourceAmt(), maxEquityResSeqNum.getResourceAmt()) > 0)
									{
							maxEquityResSeqNum = res;
						}
					}
				}
			}
		}
		// A sequence number of 0 on the result is taken as no qualifying vehicle found.
		if(maxEquityResSeqNum.getResourceSeqNum() == 0)
			return false;
		else if(resVar.isExemptResource() == false && resVar.isCountableForFMA() == false && resVar.getResourceSeqNum() == maxEquityResSeqNum.getResourceSeqNum())
			return true;
		else
			return false;
	}
	/**
	 * Public and also exposed through accessors. Direct writes and setDummyFilingUnit reach the
	 * same field.
	 */
	public boolean dummyFilingUnit=false;
	public boolean isDummyFilingUnit() {
		return dummyFilingUnit;
	}

	public void setDummyFilingUnit(boolean dummyFilingUnit) {
		this.dummyFilingUnit = dummyFilingUnit;
	}

	/**
	 * Starts false. The client-share indicator next to it starts at NULL, not N.
	 */
	private boolean cepFlag = false;
	private EnumYesNo clientShareDecreased = EnumYesNo.NULL;
	public boolean isCepFlag() {
		return cepFlag;
	}

	public void setCepFlag(boolean cepFlag) {
		this.cepFlag = cepFlag;
	}

	/**
	 * Returns EnumYesNo, not boolean, despite the "is" prefix. The field starts at NULL, so "never
	 * set" stays distinct from N.
	 */
	public EnumYesNo isClientShareDecreased() {
		return clientShareDecreased;
	}

	public void setClientShareDecreased(EnumYesNo clientShareDecreased) {
		this.clientShareDecreased = clientShareDecreased;
	}


	private double veteranBenefitsImprovedPension;

	public double getVeteranBenefitsImprovedPension() {
		return veteranBenefitsImprovedPension;
	}

	public void setVeteranBenefitsImprovedPension(double veteranBenefitsImprovedPension) {
		this.veteranBenefitsImprovedPension = veteranBenefitsImprovedPension;
	}

	/**
	 * Starts at NULL, so an unset value is distinct from N.
	 */
	private EnumYesNo micapFapSw = EnumYesNo.NULL;
	/**
	 * The premium amount and the amount paid both start at 0 and are set independently. Nothing
	 * here keeps the amount paid at or below the premium.
	 */
	private double actualPremiumAmount = 0;

	public double getActualPremiumAmount() {
		return actualPremiumAmount;
	}

	public void setActualPremiumAmount(double actualPremiumAmount) {
		this.actualPremiumAmount = actualPremiumAmount;
	}

	private double actualPremiumAmountPaid = 0;
	public double getActualPremiumAmountPaid() {
		return actualPremiumAmountPaid;
	}

	public void setActualPremiumAmountPaid(double actualPremiumAmountPaid) {
		this.actualPremiumAmountPaid = actualPremiumAmountPaid;
	}
	/**
	 * Only a getter is declared in this class, and the field starts false.
	 */
	private boolean suspendBenefitsForMonth;
	
	public void setSuspendBenefitsForMonth(boolean suspendBenefitsForMonth) {
		this.suspendBenefitsForMonth = suspendBenefitsForMonth;
	}

	/**
	 * Public and also exposed through accessors, so a direct write and the setter change the same
	 * value.
	 */
	public double almonyIncome=0;
	public double getAlmonyIncome() {
		return almonyIncome;
	}

	public void setAlmonyIncome(double almonyIncome) {
		this.almonyIncome = almonyIncome;
	}

	/**
	 * The three income failure flags start true. A reader sees failure until something explicitly
	 * clears each flag with its setter. The flags are also public fields, so direct writes skip
	 * the setters.
	 */
	public boolean earnedIncomeFailure=true;
	public boolean isEarnedIncomeFailure() {
		return earnedIncomeFailure;
	}

	public void setEarnedIncomeFailure(boolean earnedIncomeFailure) {
		this.earnedIncomeFailure = earnedIncomeFailure;
	}
	public boolean alimonyIncomeFailure=true;
	public boolean isAlimonyIncomeFailure() {
		return alimonyIncomeFailure;
	}

	public void setAlimonyIncomeFailure(boolean alimonyIncomeFailure) {
		this.alimonyIncomeFailure = alimonyIncomeFailure;
	}
	public boolean unearnedIncomeFailure=true;
	public boolean isUnearnedIncomeFailure() {
		return unearnedIncomeFailure;
	}

	public void setUnearnedIncomeFailure(boolean unearnedIncomeFailure) {
		this.unearnedIncomeFailure = unearnedIncomeFailure;
	}


	/**
	 * Starts false and is changed only through its setter.
	 */
	private boolean processedByRules = false;
	public boolean isProcessedByRules() {
		return processedByRules;
	}

	public void setProcessedByRules(boolean processedByRules) {
		this.processedByRules = processedByRules;
	}
	private boolean adultExpansionMEC=false;
	public boolean isAdultExpansionMEC() {
		return adultExpansionMEC;
	}

	public void setAdultExpansionMEC(boolean adultExpansionMEC) {
		this.adultExpansionMEC = adultExpansionMEC;
	}
	/**
	 * Starts false and is changed only through its setter. Nothing in this class reacts to it.
	 */
	private boolean deleteFU =false;
	public boolean isDeleteFU() {
		return deleteFU;
	}

	public void setDeleteFU(boolean deleteFU) {
		this.deleteFU = deleteFU;
	}
	/**
	 * Benefit dates start null. minimumDate and maximumDate take no null checks for two dates, so
	 * both must be set before they are passed there.
	 */
	private Date benefitBegDate;
	private Date benefitEndDate;

	/****************************Notice reasons section****************/
	
	/*
	 * For a denied filing unit the benefit period is the EDM month; target persons get notice
	 * reasons by their living arrangement when they are in home in the EDM month.
	 */
	public void resetBenefitDates(Date edm){
		if(null != benefitStatusCode && benefitStatusCode.equals(EnumBenefitStatusCode.DN)){
			benefitBegDate = DateUtilities.getFirstDayOfMonth(edm);
			benefitEndDate = DateUtilities.getLastDayOfMonth(edm);
		}
		
		for(FilingUnitPerson fup : filingUnitPersonList){
			if(fup.isTargetPerson()){
				ArrayList<LivingArrangement> livingArgments = fup.getPerson().getLivingArrngments();
				if((null != livingArgments)){
					// Every arrangement on record is checked, not only the one in force in the EDM
					// month, so one person can collect several notice reasons.
					for(LivingArrangement la :  livingArgments){
						if(la.getLivingArrangement().equals(EnumLivingArrangement.AI)){
							if(fup.getPerson().isInHome(edm)){
								addToGroupNoticeReason(EnumNoticeReason.ED0060);
								fup.addToNoticeReason(EnumNoticeReason.ED0060);
							}
						}
						else if(la.getLivingArrangement().equals(EnumLivingArrangement.SH) ||
								la.getLivingArrangement().equals(EnumLivingArrangement.JH) ||
								la.getLivingArrangement().equals(EnumLivingArrangement.JC)){
							if(fup.getPerson().isInHome(edm)){
								addToGroupNoticeReason(EnumNoticeReason.ED0065);
								fup.addToNoticeReason(EnumNoticeReason.ED0065);
							}
						}
						else if(la.getLivingArrangement().equals(EnumLivingArrangement.SF)){
							if(fup.getPerson().isInHome(edm)){
								addToGroupNoticeReason(EnumNoticeReason.ED0168);
								fup.addToNoticeReason(EnumNoticeReason.ED0168);
							}
						}
						else if(la.getLivingArrangement().equals(EnumLivingArrangement.LT)){
							if(fup.getPerson().isInHome(edm)){
								addToGroupNoticeReason(EnumNoticeReason.ED0161);
								fup.addToNoticeReason(EnumNoticeReason.ED0161);
							}
						}
						else if(la.getLivingArrangement().equals(EnumLivingArrangement.IM)){
							if(fup.getPerson().isInHome(edm)){
								addToGroupNoticeReason(EnumNoticeReason.ED0166);
								fup.addToNoticeReason(EnumNoticeReason.ED0166);
							}
						}
						else if(la.getLivingArrangement().equals(EnumLivingArrangement.JC)){
							if(fup.getPerson().isInHome(edm)){
								addToGroupNoticeReason(EnumNoticeReason.ED0167);
								fup.addToNoticeReason(EnumNoticeReason.ED0167);
							}
						}
						else if(la.getLivingArrangement().equals(EnumLivingArrangement.JH)){
							if(fup.getPerson().isInHome(edm)){
								addToGroupNoticeReason(EnumNoticeReason.ED0169);
								fup.addToNoticeReason(EnumNoticeReason.ED0169);
							}
						}
						else if(la.getLivingArrangement().equals(EnumLivingArrangement.HH)){
							if(fup.getPerson().isInHome(edm)){
								addToGroupNoticeReason(EnumNoticeReason.ED0164);
								fup.addToNoticeReason(EnumNoticeReason.ED0164);
							}
						}
						else if(la.getLivingArrangement().equals(EnumLivingArrangement.HS)){
							if(fup.getPerson().isInHome(edm)){
								addToGroupNoticeReason(EnumNoticeReason.ED0165);
								fup.addToNoticeReason(EnumNoticeReason.ED0165);
							}
						}
					}
				}
			}
		}
	}
	
	
	/*
	 * Asset Unit
	 */
	private ArrayList<Long> targetAssetUnit = new ArrayList<Long>(); 
	/**
	 * Copies expense and income totals from each filing unit person to every budget unit person
	 * with the same ID, across all budget units.
	 */
	public void transferFiingUnitPersonToBudgetUnit(){
		for(BudgetUnit bu : this.getBudgetUnitList()){
			for(BudgetUnitPerson bup: bu.getBudgetUnitPersonList()){
				for(FilingUnitPerson fup : filingUnitPersonList){
					if(bup.getPersonID() == fup.getPersonID()){
						bup.setMandatoryTaxes(fup.getMandatoryTaxes());
						bup.setChildSafetySeats(fup.getChildSafetySeats());
						bup.setMandatoryRetirement(fup.getMandatoryRetirement());
						bup.setFicaUnionDuesWithheld(fup.getFicaUnionDuesWithheld());
						bup.setUnionDuesSelfPaid(fup.getUnionDuesSelfPaid());
						bup.setGuardianshipFees(fup.getGuardianshipFees());
						bup.setTotalMedicarePremiums(fup.getTotalMedicarePremiums());
						bup.setTotalMedicalExpenses(fup.getTotalMedicalExpenses());
						bup.setTotalHealthInsurancePremiums(fup.getTotalHealthInsurancePremiums());
						bup.setTotalAdultDependentCareExpense(fup.getTotalAdultDependentCareExpense());
						bup.setTotalChildCareExpense(fup.getTotalChildCareExpense());
						bup.setTotalProjectedYearlyUnearnedIncomeAmount(fup.getTotalProjectedYearlyUnearnedIncomeAmount());
						bup.setTotalChildren(fup.getTotalChildren());
						bup.setMonthlyChildSupportAmount(fup.getMonthlyChildSupportAmount());
						bup.setChildSupportIncomeAmountPerChild(fup.getChildSupportIncomeAmountPerChild());
						bup.setTotalHealthInsurancePremiums(fup.getTotalHealthInsurancePremiums());
						bup.setTotalSSIIncome(fup.getTotalSSIIncome());
						bup.setTotalChildSpousalSupportExpense(fup.getTotalChildSpousalSupportExpense());
						bup.setTotalServiceAnimalExpenses(fup.getTotalServiceAnimalExpenses());
						bup.setVeteranBenefitsImprovedPension(fup.getVeteranBenefitsImprovedPension());
						bup.setFicaSocialSecurityAndMedicareAmount(fup.getFicaSocialSecurityAndMedicareAmount());
					}
				}
			}
		}
	}
	/**
	 * The list is built with target persons first and then reversed. The final order is therefore
	 * the non-target persons in reverse order, followed by the target persons in reverse order.
	 * Only target budget units are reordered.
	 */
	public void runTargetFirst(){
		for( BudgetUnit bu:getBudgetUnitList()){
			if(bu.isTargetBudgetUnit()){
				ArrayList<BudgetUnitPerson> sortBup = new ArrayList<BudgetUnitPerson>();
				for(BudgetUnitPerson bup: bu.getBudgetUnitPersonList()){
					if(bup.isTargetPerson())
					sortBup.add(bup);
				}
				for(BudgetUnitPerson bup: bu.getBudgetUnitPersonList()){
					if(!bup.isTargetPerson())
					sortBup.add(bup);
				}
				bu.setBudgetUnitPersonList(sortBup);
				Collections.reverse(bu.getBudgetUnitPersonList());
		}
		}
	}
	
	private double						ssiSubsidy			= 0;
	public double getSsiSubsidy() {
		return ssiSubsidy;
	}
	public void setSsiSubsidy(double ssiSubsidy) {
		this.ssiSubsidy = ssiSubsidy;
	}
	
	/**
	 * Deems a parent or spouse from another budget unit who has positive unmet needs and is not
	 * fin-test disregarded. The match is recorded as personID to budget unit type, and that
	 * person's FinanResSw flag is set. A person who is SSI or both disabled is never deemed.
	 */
	public boolean financiallyResponsibleForOutsideBudgetUnitHavingUnmetNeeds(BudgetUnitPerson bugdetUnitPerson,Case cs){
        
        int count = 0;
        
        if( ((!getBudgetUnitList().isEmpty()) || (getBudgetUnitList().size()>0)) && !bugdetUnitPerson.getPerson().isPersonSSIOrBothDisable()){
      	  for(BudgetUnit bu : getBudgetUnitList()){
      		 
      		  if(!bu.indvInBudgetUnit(bugdetUnitPerson)){
      			for(BudgetUnitPerson bup :bu.getBudgetUnitPersonList()){
      				Person person = bup.getPerson();
      				if(!person.isPersonSSIOrBothDisable()){
      					if(bup.getUnmetNeedsIncome()>0 && !bup.isFinTestDisregard()){
      						if(person.personParentOrSpouse(bugdetUnitPerson.getPersonID(), cs)){
      							bugdetUnitPerson.getDeemedIndvmap().put(bup.getPersonID(), bu.getBudgetUnitType());
      							bup.setFinanResSw(true);
      							count++;
      						}	
      					}
      				}
      			}      			  
      		 }
      	  }
        }
        // The sort and rebuild run whenever the map holds two or more entries, including entries
        // left from earlier calls. The entries are re-put in ascending unmet-needs order. A deemed
        // person found in several budget units is added once per unit, and the last put wins.
        List<BudgetUnitPerson> sortedListByUnmet = new ArrayList<BudgetUnitPerson>();
        
        if(bugdetUnitPerson.getDeemedIndvmap()!=null && bugdetUnitPerson.getDeemedIndvmap().size()>1){
        	for(BudgetUnit bu : getBudgetUnitList()){
          		 for(BudgetUnitPerson bup :bu.getBudgetUnitPersonList()){
          			if(bugdetUnitPerson.getDeemedIndvmap().containsKey(bup.getPerson().getPersonID())){
          				sortedListByUnmet.add(bup);
          			}
          		 }
          	}
        	Collections.sort(sortedListByUnmet, new Comparator<BudgetUnitPerson>() {
				@Override
				public int compare(BudgetUnitPerson b1, BudgetUnitPerson b2) {
					return Double.compare(b1.getUnmetNeedsIncome(), b2.getUnmetNeedsIncome());
				}
			});
        	bugdetUnitPerson.getDeemedIndvmap().clear();
        	for(BudgetUnitPerson bup : sortedListByUnmet){
        		bugdetUnitPerson.getDeemedIndvmap().put(bup.getPerson().getPersonID(), bup.getBudgetUnitType());
        	}
        }
                      
        // True only when this call deemed at least one new individual. Entries already in the map
        // do not count.
        if(count > 0){
      	  return true;
        }
        else{
      	  return false;
        }
          
      }
	public double incLimitBasedOnSizeAndTOA(BudgetUnitPerson budgetUnitPerson, int budgetType, Case theCase){
		System.out.println("Inside calculate income limit based on size and toa");
		System.out.println("this is what we're working with bup is " + budgetUnitPerson.getPersonID() + "budget type is " + budgetType);
		double incomeLimit = 0;
		int fuSize = 0;
		// The size counts only the deemed individuals whose budget unit type equals budgetType.
		// With no matches, fuSize is 0.
		for (Map.Entry <Long, Integer> entry: budgetUnitPerson.getDeemedIndvmap().entrySet()){
			if(budgetType == entry.getValue()){
				fuSize++;
			}
		}
		System.out.println("fusize " + fuSize);
		// The cast truncates the range, so a minFplRange of 133.5 gives the key "MFPL133".
		String fplLimitValue = ("MFPL"+(int)minFplRange); // mfpl limit value to be passed into calcFplAmount
		System.out.println("min fpl range " +minFplRange);      
		
		incomeLimit = calcFPLAmount(theCase.getRefValue(),fplLimitValue,fuSize);
		System.out.println("this is the income limit "+ incomeLimit );
		return incomeLimit;
	}
	public boolean personIsInMoreThan1BudgetUnit(Person person){
		int count = 0;
		if(getBudgetUnitList()!= null && !getBudgetUnitList().isEmpty()){
			for(BudgetUnit budgetUnit: this.getBudgetUnitList()){
				// The break counts each budget unit at most once. A person in units 1 and 3 gives
				// a count of 2, which returns true.
				for(BudgetUnitPerson buPerson: budgetUnit.getBudgetUnitPersonList()){
					if(person.getPersonID()==buPerson.getPersonID()){
						count++;
						break;
					}
				}
			}
			if(count>1){
				return true;
			}
		}
		return false;
	}
	/**
	 * Sorts the given list in place, newest begin date first, and returns the same list.
	 */
	public ArrayList<LivingArrangement> sortLivArr(ArrayList<LivingArrangement> arrLiv){		
		 Collections.sort(arrLiv, new Comparator<LivingArrangement>() {
 			@Override
 			public int compare(LivingArrangement o1, LivingArrangement o2) {
 			 return o2.getBeginDt().compareTo(o1.getBeginDt());
 			}
 		});		
		return arrLiv;
		
	}	
	public boolean toBeAddedInUnit(Person pers, Case cs){
		
		if(EnumTypes.EnumTypeOfLivingArrangement.INST.equals(pers.getIndividualLaType()) || EnumTypes.EnumTypeOfLivingArrangement.HCBS.equals(pers.getIndividualLaType()) 
				|| EnumTypes.EnumTypeOfLivingArrangement.STHP.equals(pers.getIndividualLaType()) ) {		
			return false;
		}
		
		// Both living arrangement lists must be non-empty, because get(0) on an empty list throws.
		// Sorting here reorders the persons' own lists. Index 0 is the most recent arrangement
		// after the sort.
		ArrayList<LivingArrangement> sortedTargetLivingArr = sortLivArr(this.getTargetFilingUnitPerson().getPerson().getLivingArrngments());
		ArrayList<LivingArrangement> sortedLivingArr = sortLivArr(pers.getLivingArrngments());
		if(sortedLivingArr.get(0).getLivingArrangement() == sortedTargetLivingArr.get(0).getLivingArrangement() )
			return true;
		else
			return false;
	}
	/**
	 * Applies only to non-target persons with status XA or XC.
	 */
	public void excludeFromAU (FilingUnitPerson fup){
		if(fup.isTargetPerson()==false && (EnumTypes.EnumPartStatusCode.XA.equals(fup.getPartStatusCode())|| EnumTypes.EnumPartStatusCode.XC.equals(fup.getPartStatusCode()))) {
			if(targetAssetUnit.contains(fup.getPersonID())) {
				targetAssetUnit.remove(fup.getPersonID());
			}
		}
	}
	public void excludeFromBU(FilingUnitPerson fup) {		
		if(fup.isTargetPerson()==false && (EnumTypes.EnumPartStatusCode.XA.equals(fup.getPartStatusCode())|| EnumTypes.EnumPartStatusCode.XC.equals(fup.getPartStatusCode()))) {
			for(BudgetUnit bu : this.budgetUnitList) {
				if(bu.getBudgetUnitPersonList().removeIf(bup -> bup.getPersonID() == fup.getPersonID())) {
					bu.setBudgetUnitSize(bu.getBudgetUnitPersonList().size());
				}
			}
		}
	}
	
	public void creatingBudgetUnit(FilingUnitPerson fup, boolean target, Case obj){
			
		if (this.getBudgetUnitList() != null) {

			BudgetUnit bU = new BudgetUnit();
			bU.setTargetBudgetUnit(target);
			// A target unit is always type 1. Other units take one more than the highest existing
			// type, which also reorders the list.
			if (target == true) {
				bU.setBudgetUnitType(1);
			} else {
				int buTypeNumber = highestBudgetUnitType() + 1;
				bU.setBudgetUnitType(buTypeNumber);
			}
			BudgetUnitPerson bup = new BudgetUnitPerson();
			bup.setPersonID(fup.getPersonID());
			bup.setPerson(fup.getPerson());
			if (fup.isTargetPerson() == true)
				bup.setTargetPerson(true);

			// The ABD mark must be computed before getIndividualIsAbd is read below.
			fup.markIndividualAsAbd(fup.getPerson(), obj);
			if (fup.getIndividualIsAbd() == true)
				bup.setIndividualIsAbd(true);
			bU.getBudgetUnitPersonList().add(bup);
			bU.setBudgetUnitSize(bU.getBudgetUnitPersonList().size());
			if (!this.getBudgetUnitList().contains(bU)) {
				this.getBudgetUnitList().add(bU);
			}
		}
	}
		
	
	
	/**
	 * Sorts the budget unit list itself in place, descending by type, so every caller that asks
	 * for the next type also reorders getBudgetUnitList(). An empty list gives 0, so the first
	 * non-target unit gets type 1.
	 */
	public int highestBudgetUnitType() {
		if (!this.getBudgetUnitList().isEmpty()) {
			ArrayList<BudgetUnit> buList = this.getBudgetUnitList();
			Collections.sort(buList, new Comparator<BudgetUnit>() {

				@Override
				public int compare(BudgetUnit o1, BudgetUnit o2) {
					return o2.getBudgetUnitType() - o1.getBudgetUnitType();
				}

			});
			return buList.get(0).getBudgetUnitType();
		}
		else{
			return 0;
		}
		
	}
	
	/**
	 * Non-target persons in one of these arrangements each get a new single-person budget unit.
	 * The target never does, and a null arrangement type adds nothing.
	 */
	public void createBudgetUnitForOtherTOA(EnumTypes.EnumTypeOfLivingArrangement livType,FilingUnitPerson fup, Case obj){
		if(null != fup.getPerson().getIndividualLaType())
		{
			if(EnumTypes.EnumTypeOfLivingArrangement.INST.equals(fup.getPerson().getIndividualLaType()) || EnumTypes.EnumTypeOfLivingArrangement.HCBS.equals(fup.getPerson().getIndividualLaType()) 
					|| EnumTypes.EnumTypeOfLivingArrangement.STHP.equals(fup.getPerson().getIndividualLaType())  || EnumTypes.EnumTypeOfLivingArrangement.SF.equals(fup.getPerson().getIndividualLaType()) 
					|| EnumTypes.EnumTypeOfLivingArrangement.IP.equals(fup.getPerson().getIndividualLaType()) || EnumTypes.EnumTypeOfLivingArrangement.PI.equals(fup.getPerson().getIndividualLaType())
					|| EnumTypes.EnumTypeOfLivingArrangement.AWAS.equals(fup.getPerson().getIndividualLaType()) || EnumTypes.EnumTypeOfLivingArrangement.AWFH.equals(fup.getPerson().getIndividualLaType()))
			{
				if(fup.isTargetPerson()==true)					
					return;			
				
					creatingBudgetUnit(fup,false,obj);	
			}	

		}

	}
	
	/**
	 * The person is added to every target budget unit. Nothing happens when the list is empty or
	 * null.
	 */
	public void addFupToBudgetUnit(FilingUnitPerson fup, Case obj){		
		
		if(null != this.getBudgetUnitList() && !this.getBudgetUnitList().isEmpty())
		{
			for (BudgetUnit bu : this.getBudgetUnitList()){
				if (bu.isTargetBudgetUnit() == true){
					BudgetUnitPerson bup = new BudgetUnitPerson();
					bup.setPersonID(fup.getPersonID());
					bup.setPerson(fup.getPerson());
					fup.markIndividualAsAbd(fup.getPerson(), obj);
					System.out.println("Checking ABD->"+fup.getIndividualIsAbd());
					if(fup.getIndividualIsAbd() == true){
						bup.setIndividualIsAbd(true);
					}
					
					bu.getBudgetUnitPersonList().add(bup);
					bu.setBudgetUnitSize(bu.getBudgetUnitPersonList().size());
				}
			}
		}
		
		
	}

	/**
	 * Reads the ABD flag already on fup without recomputing it. Nothing is added when the budget
	 * unit list is empty.
	 */
	public void addAllInHomePersonsInBU(FilingUnitPerson fup) {
		
		if(EnumTypes.EnumTypeOfLivingArrangement.IH.equals(fup.getPerson().getIndividualLaType())) {
			if(fup.isTargetPerson()==false) {
				boolean isAdded = false;
				BudgetUnit bu = new BudgetUnit();
				BudgetUnitPerson bup = new BudgetUnitPerson();				 
				bup.setPersonID(fup.getPersonID());
				bup.setPerson(fup.getPerson());
				bup.setIndividualIsAbd(fup.getIndividualIsAbd());
				
				ArrayList<BudgetUnitPerson> bupList = new ArrayList<BudgetUnitPerson>();
				bupList.add(bup);
				
				if(null != this.getBudgetUnitList() && !this.getBudgetUnitList().isEmpty())
				{
					for (BudgetUnit bu1 : this.getBudgetUnitList()){
						// The person is added to every unit flagged for in-home individuals, not
						// just the first one.
						if(true==bu1.isBUForInHomeIndiv()) {
							bu1.getBudgetUnitPersonList().add(bup);
							bu1.setBudgetUnitSize(bu1.getBudgetUnitPersonList().size());
							isAdded = true;
						}
					}
					// With no in-home unit yet, a new one is appended with the next type number.
					if(false==isAdded) {
						bu.setBudgetUnitPersonList(bupList);
						bu.setBudgetUnitType(highestBudgetUnitType()+1);
						bu.setBudgetUnitSize(bu.getBudgetUnitPersonList().size());
						bu.setBUForInHomeIndiv(true);
						
						budgetUnitList.add(bu);
					}
				}				
			}
		}
	}
	
	/**
	 * True for an INST or HCBS subgroup whose target person has spousal type SPS.
	 */
	public boolean coverageGroupIsSpousalInstitutionalised(){
		boolean targetisSpousal = false;
		if(EnumTypes.EnumProgramSubGroup.INST.equals(getProgramSubGroup()) || EnumTypes.EnumProgramSubGroup.HCBS.equals(getProgramSubGroup())){
			for(FilingUnitPerson fup:getFilingUnitPersonList()){
				if(fup.isTargetPerson() && EnumTypes.EnumSpousalDetermination.SPS.equals(fup.getPerson().getSpousalType())){
					targetisSpousal = true;
				}
			}
			if(targetisSpousal){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Amounts accumulate and are never reset here. If the target starts at 0 with one community
	 * spouse at allowance 100 and increase 20, calc=true gives the target 120 and the unit 120. A
	 * second call gives the target 240 and the unit 120+240=360.
	 */
	public void evaluateTheValueInCSRMAAmount(boolean calc,FilingUnitPerson targetPerson){
		for(FilingUnitPerson fup : getFilingUnitPersonList()){
			if(EnumTypes.EnumSpousalDetermination.COMSPS.equals(fup.getPerson().getSpousalType()) && targetPerson.getPerson().spouseToTarget(fup.getPerson())
					&& !fup.isDisregardResources()){
				if(calc){
					targetPerson.getPerson().setCsrmaAmount(targetPerson.getPerson().getCsrmaAmount() + fup.getPerson().getCommSpouseAssetMaintAllowance() + fup.getPerson().getAssetLimitIncrease());
				}
				else{
					targetPerson.getPerson().setCsrmaAmount(targetPerson.getPerson().getCsrmaAmount() + fup.getPerson().getCommSpouseAssetMaintAllowance());
				}
			}
		}
		this.setCsrmaAmount(getCsrmaAmount() + targetPerson.getPerson().getCsrmaAmount());
		
	}
	public boolean checkIfPersonSpecificIsIncludedInAssetUnit(FilingUnitPerson fup) {
		if(targetAssetUnit!= null && !targetAssetUnit.isEmpty()) {
				for(Long arr: targetAssetUnit) {
					if(arr == fup.getPerson().getPersonID()) {
						return true;
					}
				}
			}
		return false;
	}
	
	/**
	 * Counts asset-unit members who are the primary person of a WD10 filing unit. A member who is
	 * primary in two such units counts twice. The result is never below 1.0: no matches give 1.0,
	 * and two give 2.0.
	 */
	public double totalIndvWithWWD(Case caseObj){
		List<Long> indvsWithWWD = new ArrayList<Long>();
		if(targetAssetUnit!= null && !targetAssetUnit.isEmpty()) {
			for(Long arr: targetAssetUnit) {
				if(null != caseObj.getFilingUnitList())
				{
					for(FilingUnit filingUnit : caseObj.getFilingUnitList()){
						if(null != filingUnit && EnumTypes.EnumTypeOfAssistance.WD10.equals(filingUnit.getTypeOfAssistance())){
							if(filingUnit.getPrimaryPerson() == arr){
								indvsWithWWD.add(arr);
							}
						}
					}
				}
			}
		}
		return (Utilities.greaterOf (1.0, indvsWithWWD.size()));
	}
	
	public boolean targetPersonIsABD(){
		FilingUnitPerson tarFuPerson = null;
		if(getFilingUnitPersonList() != null){
			for(FilingUnitPerson fup: getFilingUnitPersonList()){
				if(fup.isTargetPerson() && fup.getIndividualIsAbd()){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Returns false as soon as a parent or step-parent relationship points to a filing unit person
	 * whose status is neither XA nor XC. Returns true when there are no relationships or no such
	 * parent.
	 */
	public boolean ifNotParent(FilingUnitPerson fup)
	{
      ArrayList<Relationship> arrayRel = fup.getPerson().getRelationshipList();
      Relationship tempRel = null;
       if(arrayRel!=null){
           for(Relationship rel:arrayRel)
           {
               tempRel = rel;
                rel.getPerson();
                if(tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.PA) || tempRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.STP)){
                     for(FilingUnitPerson fup1:this.getFilingUnitPersonList()){
                           if(fup1.getPersonID() == tempRel.getRelationShipPersonID()){
                                if((!EnumTypes.EnumPartStatusCode.XA.equals(fup1.getPartStatusCode()) && !EnumTypes.EnumPartStatusCode.XC.equals(fup1.getPartStatusCode())))
                                	return false;
                            }
                       }            
                }    
           }
       }
       return true;
   }
	
	public boolean containsTarget(long indvId){
		if(!filingUnitPersonList.isEmpty()){
			for(FilingUnitPerson filingUnitPerson: filingUnitPersonList){
				if(filingUnitPerson.getPersonID()== indvId){
					return true;
				}
			}	
		}
		return false;
	}
	
	/**
	 * Null returns false. Otherwise this is a plain substring check for "nf;".
	 */
	public boolean isNonFinUnverified(String value){
		boolean flag = false;
		if(null != value){
			flag = value.contains("nf;");
		}
		return flag;
	}
	
	/**
	 * Unlike coverageGroupIsSpousalInstitutionalised, this checks only the INST subgroup.
	 */
	public boolean spousalInstitutionalized(){
		if(this.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.INST)){

			for(FilingUnitPerson filingUnitPerson : this.getFilingUnitPersonList()){

				if(filingUnitPerson.isTargetPerson() && filingUnitPerson.getPerson().getSpousalType().equals(EnumTypes.EnumSpousalDetermination.SPS)){
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Only counters and flags change here. The person stays in targetAssetUnit and in each budget
	 * unit's person list, so a repeat call lowers assetUnitSize and the budget unit sizes again.
	 * ACA units are left untouched.
	 */
	public void removeFromFuAssetBudgetUnits(Person person) {
		
		if(this.getTargetFilingUnitPerson().getPersonID() != person.getPersonID()  && !this.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.ACA))
		{
			for(FilingUnitPerson fup:this.getFilingUnitPersonList())
			{
				if(fup.getPersonID()==person.getPersonID())
				{
					fup.setPartStatusCode(EnumTypes.EnumPartStatusCode.XA);
					fup.setDisregardResources(true);
					fup.setDisregardBudgeting(true);
					if(targetAssetUnit.contains(fup.getPerson().getPersonID())) {
						assetUnitSize--;
					}
					for(BudgetUnit bu: this.getBudgetUnitList())
					{
						for(BudgetUnitPerson bup: bu.getBudgetUnitPersonList())
						{
							if(bup.getPersonID()==person.getPersonID())
							{
								bup.setFinTestDisregard(true);
								bu.setBudgetUnitSize(bu.getBudgetUnitSize()-1);
							}
						}
					}
				}
			}
		}
		else if(this.getTargetFilingUnitPerson().getPersonID() == person.getPersonID() && !this.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.ACA)){
			for(FilingUnitPerson fup:this.getFilingUnitPersonList())
			{
				if(fup.getPersonID()==person.getPersonID())
				{
					fup.setPartStatusCode(EnumTypes.EnumPartStatusCode.XA);
					fup.addToNoticeReason(EnumTypes.EnumNoticeReason.ED0701);
					fup.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.X);
				}
			}
			this.setNonFinancialTestResult(EnumTypes.EnumResult.FL);
			this.addToGroupNoticeReason(EnumTypes.EnumNoticeReason.ED0701);
		}
	}
	
	/*
	 * Budget Unit
	 *
	 * Person IDs that transferBudgetMapsToBudgetUnit places in the single target budget unit, of
	 * type 1.
	 */
	private ArrayList<Long> targetBudgetUnit = new ArrayList<Long>();
	
	/*
	 * Budget of Deemed
	 */
	private ArrayList<Long> deemedBudgetUnit = new ArrayList<Long>();
	
	/*
	 * Deemed Budget Map Key-Filing Unit Sequence Number, 
	 * Value - Person Ids of Members
	 *
	 * Values are person IDs of one deemed unit. Each key becomes that unit's budget unit type in
	 * transferBudgetMapsToBudgetUnit.
	 */
	Map<Integer, ArrayList<Long>> deemedBudgetMap = new HashMap<Integer, ArrayList<Long>>();

	public boolean var4000_050_R2;
	public boolean var4000_100;
	public boolean var4000_110_R2;
	public boolean var4000_120_R2;
	public boolean var4000_130_R2;
	public boolean var4000_200_R2;
	public boolean var4000_250;
	public boolean var4000_300;
	public boolean var4000_500_R2;

	/**
	 * True only when the person has an IH living arrangement in effect at edm and their ID is
	 * found in some deemed unit list. personNotInDU becomes true when the ID is found. An empty
	 * deemedBudgetMap gives false.
	 */
	public boolean checkIfInDeemedUnitAndInHome(Person per,Date edm){
		
		boolean personNotInDU=false;
		boolean inHome=false;
		System.out.println("deemd unit initial");
		
		for(LivingArrangement livArrangement:per.getLivingArrngments()) {
			// Per DateUtilities, an arrangement counts when edm is, by month, on or after its
			// begin date. Its end date must also be null or, by month, on or after edm.
			if((DateUtilities.compareInMonthsGreaterThanEqualTo(edm, livArrangement.getBeginDt()).equals(EnumTypes.EnumYesNo.Y))
					&&(null==livArrangement.getEndDt() || DateUtilities.compareInMonthsGreaterThanEqualTo(livArrangement.getEndDt(), edm).equals(EnumTypes.EnumYesNo.Y))
					&&(livArrangement.getLivingArrangement().equals(EnumTypes.EnumLivingArrangement.IH))){
				inHome=true;
			}
		}
		if(inHome) {
			if (!deemedBudgetMap.isEmpty() && deemedBudgetMap != null){
				for (Map.Entry<Integer, ArrayList<Long>> entrySet : deemedBudgetMap.entrySet()) {
					
					ArrayList<Long> deemedUnit=entrySet.getValue();
					System.out.println("deemd unit"+!deemedUnit.contains(per.getPersonID()));
					if(deemedUnit.contains(per.getPersonID())) {
						personNotInDU=true;
						break;
					}
			}
				if(personNotInDU && inHome) return true;
				else return false;	
			}
			else return false;
		}else return false;
	}
	
	
/**
 * Same test as checkIfInDeemedUnitAndInHome, but any IH arrangement counts, whatever its dates.
 */
public boolean checkIfPersonInDeemedUnitAndInHome(Person per){
		
		boolean personNotInDU=false;
		boolean inHome=false;
		System.out.println("deemd unit initial");
		System.out.println(per.getLivingArrngments().toString());
		

			for(LivingArrangement livArrangement:per.getLivingArrngments()) {
			if(livArrangement.getLivingArrangement().equals(EnumTypes.EnumLivingArrangement.IH)) {
				inHome=true;
			}
		}
		if(inHome) {
			if (!deemedBudgetMap.isEmpty() && deemedBudgetMap != null){
				for (Map.Entry<Integer, ArrayList<Long>> entrySet : deemedBudgetMap.entrySet()) {
					
					ArrayList<Long> deemedUnit=entrySet.getValue();
					System.out.println("deemd unit"+!deemedUnit.contains(per.getPersonID()));
					if(deemedUnit.contains(per.getPersonID())) {
						personNotInDU=true;
						break;
					}
			}
				if(personNotInDU && inHome) return true;
				else return false;	
			}
			else return false;
        }else return false;
	}
	public boolean isVar4000_050_R2() {
		return var4000_050_R2;
	}
	public void setVar4000_050_R2(boolean var4000_050_R2) {
		this.var4000_050_R2 = var4000_050_R2;
	}
	public boolean isVar4000_100() {
		return var4000_100;
	}
	public void setVar4000_100(boolean var4000_100) {
		this.var4000_100 = var4000_100;
	}
	public boolean isVar4000_110_R2() {
		return var4000_110_R2;
	}
	public void setVar4000_110_R2(boolean var4000_110_R2) {
		this.var4000_110_R2 = var4000_110_R2;
	}
	public boolean isVar4000_120_R2() {
		return var4000_120_R2;
	}
	public void setVar4000_120_R2(boolean var4000_120_R2) {
		this.var4000_120_R2 = var4000_120_R2;
	}
	public boolean isVar4000_130_R2() {
		return var4000_130_R2;
	}
	public void setVar4000_130_R2(boolean var4000_130_R2) {
		this.var4000_130_R2 = var4000_130_R2;
	}
	public boolean isVar4000_200_R2() {
		return var4000_200_R2;
	}
	public void setVar4000_200_R2(boolean var4000_200_R2) {
		this.var4000_200_R2 = var4000_200_R2;
	}
	public boolean isVar4000_250() {
		return var4000_250;
	}
	public void setVar4000_250(boolean var4000_250) {
		this.var4000_250 = var4000_250;
	}
	public boolean isVar4000_300() {
		return var4000_300;
	}
	public void setVar4000_300(boolean var4000_300) {
		this.var4000_300 = var4000_300;
	}
	public boolean isVar4000_500_R2() {
		return var4000_500_R2;
	}
	public void setVar4000_500_R2(boolean var4000_500_R2) {
		this.var4000_500_R2 = var4000_500_R2;
	}
/**
 * True when this unit's type of assistance equals that of the highest-ranked MSP unit sharing its
 * primary person. The highest-ranked unit is the first one in the case's list order that is
 * neither DENIED nor CLOSED. If no such unit exists, the result is false.
 */
public boolean isHighestRankInHierarchyMSP(Case caseArg){
		
		FilingUnit highestFU=null;
		if (caseArg.getFilingUnitList() != null && !caseArg.getFilingUnitList().isEmpty()){
			
			ArrayList<FilingUnit> tempSubFilingUnitList = new ArrayList<FilingUnit>();
			for (FilingUnit fu : caseArg.getFilingUnitList()) {
				
				// == compares primary persons by reference, so only the same Person object
				// matches, not an equal copy.
				if (fu.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP) && this.getPrimaryPerson()==fu.getPrimaryPerson()) {
					tempSubFilingUnitList.add(fu);
					
				}
			}
			// The first MSP filing unit that is neither denied nor closed ranks highest
			if(tempSubFilingUnitList != null && !tempSubFilingUnitList.isEmpty()){
				for (FilingUnit fu : tempSubFilingUnitList) {
					
					if(!fu.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.DENIED) && !fu.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.CLOSED)) {
						highestFU=fu;
						break;
				}
				}
			}
			if(highestFU != null && this.getTypeOfAssistance().equals(highestFU.getTypeOfAssistance())) {
				return true;
			}			
		}
		return false;
	}


    /**
     * Checks whether the person is in one of the budget units and is not disregarded for the financial test.
     *
     * @param person person to look for
     * @return true if the person is found
     */
    public boolean isIndividualInBudgetingUnit(Person person) {
        if (budgetUnitList != null && budgetUnitList.size() > 0) {
            for (BudgetUnit bu : budgetUnitList) {
                for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
                    if (bup.getPersonID() == person.getPersonID() && !bup.isFinTestDisregard()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


	/**
	 * Sets the type of assistance of this filing unit to OT40.
	 */
	
		 public void assignTOAAsMedicaid() {
			 setTypeOfAssistance(EnumTypes.EnumTypeOfAssistance.OT40);
		 }
	
		 /**
		  * Marks filing units for deletion once a second unit with the same target person has been
		  * seen. Only later units whose target is that same person are flagged. Example: units
		  * A(p), B(q), C(p), D(q) with filUnitPerson p leave A, B and D, and flag C. Flags are
		  * only ever set to true here.
		  */
		 public void deleteRestFIlingUnits(Case cs,FilingUnitPerson filUnitPerson) {
			 
			 int count =0;
			 
			 ArrayList<FilingUnit> filingUnitList = cs.getFilingUnitList();
			 if (null != filingUnitList && !filingUnitList.isEmpty()){
				
				 for(FilingUnit file : filingUnitList){
					 if(filUnitPerson.getPersonID() == file.getTargetFilingUnitPerson().getPersonID()){
						 count++ ;
						 if(count>1){
							 file.setDeleteFilingUnit(true);
						 }
					 }
				 }
			 }
		 }
		 
		 
		/**
		 * True when one arrangement covers the whole EDM month: it begins strictly before the
		 * first day and is open-ended or ends strictly after the last day. Example: for an EDM in
		 * March, a begin date of 28 Feb qualifies but 1 Mar does not.
		 */
		public boolean singleLivingArrangementSpan(Person pers,Case caseobj){
			ArrayList<LivingArrangement> livingArr = pers.getLivingArrngments();
			for(LivingArrangement liv : livingArr){
				if((EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesLessThan(liv.getBeginDt(), DateUtilities.getFirstDayOfMonth(caseobj.getEdmDate())))) && ((liv.getEndDt() == null) || (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThan(liv.getEndDt(), DateUtilities.getLastDayOfMonth(caseobj.getEdmDate())))))){
					return true;
				}
			}
			return false;
		 }
		 
		/**
		 * Checks whether the person has a child relationship to the head of household of the Case.
		 * 
		 * @param cs
		 * @param person
		 * @return
		 */
		public boolean isParentOfTargetPrimaryIndividual(Case cs, Person person) {
			if (person.getRelationshipList() != null && person.getRelationshipList().size() > 0) {
				for (Relationship relation : person.getRelationshipList()) {
					// If the relationship type is child and relationship ID = head of household
					if (relation.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH)) {
						if (relation.getRelationShipPersonID() == cs.getHeadOfHousehold()) {
							return true;
						}
					}
				}
			}
			return false;
		}
        
        
        
        /**
         * @return the combinedAssetLimit
         */
        public double getCombinedAssetLimit() {
            return combinedAssetLimit;
        }

        /**
         * @param combinedAssetLimit the combinedAssetLimit to set
         */
        public void setCombinedAssetLimit(double combinedAssetLimit) {
            this.combinedAssetLimit = combinedAssetLimit;
        }

        private double standardDeductionRemaining = 0;
        private double totalIncomeForHousehold;
        private double seventyFivePctDisregardRemaining;

	/**
	 * Returns the live map, so callers' changes alter this filing unit's deemed units.
	 */
	public Map<Integer, ArrayList<Long>> getDeemedBudgetMap() {
		return deemedBudgetMap;
	}
	
	public void populateBenefitBeginDate(Date edm)
	{
		Person person=getTargetFilingUnitPerson().getPerson();
		
		Date maxDate=null;
		Date begDate=null;
		if(person.getDOB()!=null && (EnumYesNo.Y.equals((DateUtilities.compareInMonthsEqualTo(person.getDOB(), edm)))))
		{
			maxDate=person.getDOB();
			
		}
		//Person moving in state within the EDM month
		if(person.getMoveDate()!=null && person.isPersonMovingInState(DateUtilities.getFirstDayOfMonth(edm), DateUtilities.getLastDayOfMonth(edm)))
		{
			// Any comparison result other than N replaces maxDate, so an equal date also wins.
			// maxDate ends as the latest qualifying date among birth, move-in, the day after
			// other-state benefits end, and emergency service start.
			if(!EnumYesNo.N.equals((DateUtilities.compareDatesGreaterThan(person.getMoveDate(), maxDate)))){
				maxDate=person.getMoveDate();
			}
		}
		if(person.getOtherStateBenefitsEndDate()!=null && (EnumYesNo.Y.equals((DateUtilities.compareInMonthsEqualTo(person.getOtherStateBenefitsEndDate(), edm)))))
		{
			begDate=DateUtilities.addDaysToDate(person.getOtherStateBenefitsEndDate(), 1);
			// Example: other-state benefits end on Jan 31 with an EDM in January; the next day,
			// Feb 1, falls outside the EDM month, so the EDM date itself is used.
			if(EnumYesNo.N.equals((DateUtilities.compareInMonthsEqualTo(begDate,edm))))
			{
				begDate=edm;
			}
			if(!EnumYesNo.N.equals((DateUtilities.compareDatesGreaterThan(begDate, maxDate)))){
				maxDate=begDate;
			}
		}
		
		if(EnumYesNo.Y.equals(person.getEmergencyAlienApplied())
				&& !EnumYesNo.N.equals(DateUtilities.compareDatesGreaterThan(person.getEmergency_service_start_dt(), maxDate)))
		{
			maxDate = person.getEmergency_service_start_dt();
		}
		
		// The begin date is set only when the chosen date lies in the EDM month; otherwise it
		// keeps its earlier value.
		if(null!=maxDate && (EnumYesNo.Y.equals((DateUtilities.compareInMonthsEqualTo(maxDate, edm))))){
			setBenefitBegDate(maxDate);
		}
	}


	
	/**
	 * True when any filing unit in the case, this one included, has this person as primary person,
	 * is not deleted and has action code ELIGIBLE, NO_CHANGE or NO_ISSUANCE_CHANGE.
	 */
	public boolean isAnyApprovedFUExistsForPerson(Case caseObj , Person person)	{
		if(null != caseObj.getFilingUnitList() && !caseObj.getFilingUnitList().isEmpty())
		{	
			List<FilingUnit> tempSubFilingUnitList = new ArrayList<FilingUnit>();
			
			for (FilingUnit fu : caseObj.getFilingUnitList()) {
				if(person.getPersonID() == fu.getPrimaryPerson()
						&& !fu.isDeleteFilingUnit()){				
					if(fu.getEdbcActionCode().equals(EnumEDBCActionCode.ELIGIBLE) || 
							fu.getEdbcActionCode().equals(EnumEDBCActionCode.NO_CHANGE)||
							fu.getEdbcActionCode().equals(EnumEDBCActionCode.NO_ISSUANCE_CHANGE)){
						tempSubFilingUnitList.add(fu);
					}
				}
			}
			
			if(null != tempSubFilingUnitList && !tempSubFilingUnitList.isEmpty())
			{
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * True when any non-deleted filing unit in the case with this person as primary person was
	 * created for a CE period.
	 */
	public boolean isAnyDummyFUExistsForPerson(Case caseObj , Person person)	{
		if(null != caseObj.getFilingUnitList() && !caseObj.getFilingUnitList().isEmpty())
		{	
			List<FilingUnit> tempSubFilingUnitList = new ArrayList<FilingUnit>();
			
			for (FilingUnit fu : caseObj.getFilingUnitList()) {
				if(person.getPersonID() == fu.getPrimaryPerson()
						&& !fu.isDeleteFilingUnit()){				
					if(fu.isDummyFilingUnitCreatedForCEPeriod()){
						tempSubFilingUnitList.add(fu);
					}
				}
			}
			
			if(null != tempSubFilingUnitList && !tempSubFilingUnitList.isEmpty())
			{
				return true;
			}
		}
		return false;
	}
	
	public boolean isDummyFilingUnitCreatedForCEPeriod() {
		return dummyFilingUnitCreatedForCEPeriod;
	}


	public void setDummyFilingUnitCreatedForCEPeriod(
			boolean dummyFilingUnitCreatedForCEPeriod) {
		this.dummyFilingUnitCreatedForCEPeriod = dummyFilingUnitCreatedForCEPeriod;
	}
	
	public void populateCOEForFU(Person person)
	{
		String coe = null;
		// The current run's previous-EDM record is read first, and the previous ongoing authorized
		// record is used only when that is null or blank.
		coe = person.lookUpStatusByTOA(typeOfAssistance, "PreviousEDMCurrentRun", "COE");
		if(coe == null || "".equals(coe.trim())){
			coe=person.lookUpStatusByTOA(typeOfAssistance,"PreviousOngoingAuthorizedRecord","COE");
		}
		
		if(coe != null &&  !"".equals(coe.trim())){
			// Enum valueOf throws IllegalArgumentException if the looked-up code is not a constant
			// name. When both lookups are blank, categoryEligibility keeps its value.
			categoryEligibility=EnumCategoryOfEligibility.valueOf(coe);
		}
		
	}
	
	public void populateBenefitBegDateOfESFilingUnit(Date esStartDate,Date edm)
	{
		
		// The ES start date becomes the begin date only when it falls in the EDM month.
		if(EnumYesNo.Y.equals((DateUtilities.compareInMonthsEqualTo(esStartDate, edm)))){
			setBenefitBegDate(esStartDate);
		}
		
	}
	

	public void populateBenefitEndDateOfESFilingUnit(Date esEndDate,Date edm)
	{
		// The ES end date becomes the end date only when it falls in the EDM month.
		if(EnumYesNo.Y.equals((DateUtilities.compareInMonthsEqualTo(esEndDate, edm)))){
			setBenefitEndDate(esEndDate);
		}
		
	}

	public boolean targetAssetUnitExist(){
		if(!targetAssetUnit.isEmpty())
			return true;
		
		return false;
	}
	
	/**
	 * Adds without a duplicate check.
	 */
	public void createTargetBudgetUnit(Person per){
			targetBudgetUnit.add(per.getPersonID());
	}
	
	/**
	 * Adds without a duplicate check; addIndvToTargetAssetUnit is the checked variant.
	 */
	public void createTargetAssetUnit(Person per){
		targetAssetUnit.add(per.getPersonID());
		// assetUnitSize counts additions made through this method and addIndvToTargetAssetUnit;
		// replacing the list with setTargetAssetUnit does not change it.
		assetUnitSize+=1;
	}
	
	/**
	 * Adds the person once. A new member also has the matching filing unit person marked to have
	 * resources considered.
	 */
	public void addIndvToTargetAssetUnit(Person per){
		boolean check=false;
		if(targetAssetUnit!=null && !targetAssetUnit.isEmpty()){
			for(Long arr : targetAssetUnit){
					if(arr==per.getPersonID()){
						return;
					}else{
						check = true;
					}
			}
		}else{
			check = true;
		}
		if(check){
			targetAssetUnit.add(per.getPersonID());
			assetUnitSize+=1;
			if(!getFilingUnitPersonList().isEmpty()){
				for (FilingUnitPerson fup : getFilingUnitPersonList()){
					if(fup.getPersonID()==per.getPersonID()){
						fup.setConsiderResource(true);
					}
				}
			}
		}
	}
	
	/**
	 * Adds the person to the target budget unit only if their ID is not already there.
	 */
	public void addIndvToTargetBudgetUnit(Person per){
		boolean check=false;
		if(targetBudgetUnit!=null && !targetBudgetUnit.isEmpty()){
			for(Long arr : targetBudgetUnit){
				if(arr==per.getPersonID()){	
					check=true;
				}
			}
			if(check){
				return;
			}else{
				targetBudgetUnit.add(per.getPersonID());
			}
		}else{
			targetBudgetUnit.add(per.getPersonID());
		}
	}
	
	/**
	 * Places the person in the first deemed unit found with a member living in home during the EDM
	 * month. Otherwise a new single-person unit is created.
	 */
	public void createDeemedBudgetUnit(Person per, Date edm){
		
		System.out.println("Person .."+per.getPersonID());
		System.out.println("Budget Unit before ..."+deemedBudgetMap);
		
		if(!deemedBudgetMap.isEmpty() && null != deemedBudgetMap){
			
			boolean inHomeFlag = false;
			boolean inDeemedHomeFlag = false;
			for(LivingArrangement livArrangement : per.getLivingArrngments()){
				if(DateUtilities.compareInMonthsGreaterThanEqualTo(edm, livArrangement.getBeginDt()).equals(EnumYesNo.Y) && (null == livArrangement.getEndDt() || DateUtilities.compareInMonthsGreaterThanEqualTo(livArrangement.getEndDt(), edm).equals(EnumYesNo.Y))){
					if(livArrangement.getLivingArrangement().equals(EnumLivingArrangement.IH)){
						inHomeFlag = true;
						break;
					}
				}
			}
			
			System.out.println("In Home ..."+inHomeFlag);
			Map<Integer,ArrayList<Long>> tempMap = new HashMap<Integer,ArrayList<Long>>();

			if(inHomeFlag){
				if (!deemedBudgetMap.isEmpty() && deemedBudgetMap != null) {
					// Pending changes are collected in tempMap and merged after the loop, so
					// deemedBudgetMap gains no new key while its entries are being iterated.
					deemedUnits:
					for(Entry<Integer, ArrayList<Long>> entrySet : deemedBudgetMap.entrySet()){
						ArrayList<Long> deemedUnit = entrySet.getValue();
						
						if(!getFilingUnitPersonList().isEmpty()){
							for (FilingUnitPerson fup : getFilingUnitPersonList()) {
								if(deemedUnit.contains(fup.getPersonID())){
									// The labelled break ends the whole search at the first match,
									// so the person joins only one deemed unit.
									for(LivingArrangement livArrangement : fup.getPerson().getLivingArrngments()){
										if(DateUtilities.compareInMonthsGreaterThanEqualTo(edm, livArrangement.getBeginDt()).equals(EnumYesNo.Y) && (null == livArrangement.getEndDt() || DateUtilities.compareInMonthsGreaterThanEqualTo(livArrangement.getEndDt(), edm).equals(EnumYesNo.Y))){
											if(livArrangement.getLivingArrangement().equals(EnumLivingArrangement.IH)){
												inDeemedHomeFlag = true;
												deemedUnit.add(per.getPersonID());
												tempMap.put(entrySet.getKey(), deemedUnit);
												System.out.println("in Deemed Home Flag ..."+inDeemedHomeFlag);
												System.out.println("Budget Unit tempMap ..."+tempMap);
												break deemedUnits;
											}
										}
									}
								}
							}
						}
					}
				}
			}
				
			if(!inHomeFlag || !inDeemedHomeFlag){
				ArrayList<Long> deemedBUnit = new ArrayList<Long>();
				deemedBUnit.add(per.getPersonID());
				tempMap.put(highestDeemedBudgetKey()+1, deemedBUnit);
			}
			System.out.println("Budget Unit tempMap ..."+tempMap);
			//updating existing budget map
			deemedBudgetMap.putAll(tempMap);
		}
		else {
			//default key 2 for deemed 
			ArrayList<Long> newDeemedBudgetUnit = new ArrayList<Long>();
			newDeemedBudgetUnit.add(per.getPersonID());
			// The first deemed unit always gets key 2.
			deemedBudgetMap.put(2, newDeemedBudgetUnit);
			System.out.println("Budget Unit ..."+deemedBudgetMap);
		}		
		
		System.out.println("Budget Unit final ..."+deemedBudgetMap);
	}

	/**
	 * Same placement as the dated overload, but an IH arrangement qualifies in any month.
	 */
	public void createDeemedBudgetUnit(Person per){
		
		System.out.println("Person .."+per.getPersonID());
		System.out.println("Budget Unit before ..."+deemedBudgetMap);
		
		if(!deemedBudgetMap.isEmpty() && null != deemedBudgetMap){
			
			boolean inHomeFlag = false;
			boolean inDeemedHomeFlag = false;
			
			for(LivingArrangement livArrangement : per.getLivingArrngments()){
					if(livArrangement.getLivingArrangement().equals(EnumLivingArrangement.IH)){
						inHomeFlag = true;
						break;
					}
			}
			
			System.out.println("In Home ..."+inHomeFlag);
			Map<Integer,ArrayList<Long>> tempMap = new HashMap<Integer,ArrayList<Long>>();

			if(inHomeFlag){
				if (!deemedBudgetMap.isEmpty() && deemedBudgetMap != null) {
					//the person joins only the first deemed unit with an in-home member
					deemedUnits:
					for(Entry<Integer, ArrayList<Long>> entrySet : deemedBudgetMap.entrySet()){
						ArrayList<Long> deemedUnit = entrySet.getValue();
						
						if(!getFilingUnitPersonList().isEmpty()){
							for (FilingUnitPerson fup : getFilingUnitPersonList()) {
								if(deemedUnit.contains(fup.getPersonID())){
									for(LivingArrangement livArrangement : fup.getPerson().getLivingArrngments()){
											if(livArrangement.getLivingArrangement().equals(EnumLivingArrangement.IH)){
												inDeemedHomeFlag = true;
												deemedUnit.add(per.getPersonID());
												tempMap.put(entrySet.getKey(), deemedUnit);
												System.out.println("in Deemed Home Flag ..."+inDeemedHomeFlag);
												System.out.println("Budget Unit tempMap ..."+tempMap);
												break deemedUnits;
											}
									}
								}
							}
						}
					}
				}
			}
				
			if(!inHomeFlag || !inDeemedHomeFlag){
				ArrayList<Long> deemedBUnit = new ArrayList<Long>();
				deemedBUnit.add(per.getPersonID());
				// The new key is the highest existing key plus one, e.g. 3 when the units hold
				// keys 1 and 2.
				tempMap.put(highestDeemedBudgetKey()+1, deemedBUnit);
			}
			System.out.println("Budget Unit tempMap ..."+tempMap);
			//updating existing budget map
			deemedBudgetMap.putAll(tempMap);
		}
		else {
			//default key 2 for deemed 
			ArrayList<Long> newDeemedBudgetUnit = new ArrayList<Long>();
			newDeemedBudgetUnit.add(per.getPersonID());
			deemedBudgetMap.put(2, newDeemedBudgetUnit);
			System.out.println("Budget Unit ..."+deemedBudgetMap);
		}		
		System.out.println("Budget Unit final ..."+deemedBudgetMap);
	}

	private int highestDeemedBudgetKey() {
		int highestKey = 0;
		for (Integer key : deemedBudgetMap.keySet()) {
			if (key > highestKey) {
				highestKey = key;
			}
		}
		return highestKey;
	}

	/**
	 * Adds a person who lives in home during the EDM month to each deemed unit.
	 */
	public void addIndvToDeemedBudgetUnit(Person per, Date edm){
		System.out.println("Add indv to deemed budget..id"+ per.getPersonID());
		System.out.println("TOA : "+getTypeOfAssistance());
		
		if(!deemedBudgetMap.isEmpty() && deemedBudgetMap!=null){
			
			for(Entry<Integer, ArrayList<Long>> entrySet : deemedBudgetMap.entrySet()){
				ArrayList<Long> deemedUnit = entrySet.getValue();
				
				// The person is added to every deemed unit that lacks them, once for each IH
				// arrangement covering the EDM month. Re-putting an existing key leaves the map's
				// structure unchanged, so iterating over it is not disturbed.
				if(per.getLivingArrngments() != null && !per.getLivingArrngments().isEmpty() && !deemedUnit.contains(per.getPersonID())){
					for(LivingArrangement livArrangement : per.getLivingArrngments()){
						if(DateUtilities.compareInMonthsGreaterThanEqualTo(edm, livArrangement.getBeginDt()).equals(EnumYesNo.Y) && (null == livArrangement.getEndDt() || DateUtilities.compareInMonthsGreaterThanEqualTo(livArrangement.getEndDt(), edm).equals(EnumYesNo.Y))){
							if(livArrangement.getLivingArrangement().equals(EnumLivingArrangement.IH)){
								System.out.println("In home demed budget unit");
								System.out.println("living arr.."+livArrangement.getLivingArrangement());
								deemedUnit.add(per.getPersonID());
							}
						}
					}
					deemedBudgetMap.put(entrySet.getKey(), deemedUnit);
				}
			}
		}
		
	}

	public ArrayList<Long> getTargetAssetUnit() {
		return targetAssetUnit;
	}

	public void setTargetAssetUnit(ArrayList<Long> targetAssetUnit) {
		this.targetAssetUnit = targetAssetUnit;
	}

	public ArrayList<Long> getTargetBudgetUnit() {
		return targetBudgetUnit;
	}

	public void setTargetBudgetUnit(ArrayList<Long> targetBudgetUnit) {
		this.targetBudgetUnit = targetBudgetUnit;
	}

	public ArrayList<Long> getDeemedBudgetUnit() {
		return deemedBudgetUnit;
	}

	public void setDeemedBudgetUnit(ArrayList<Long> deemedBudgetUnit) {
		this.deemedBudgetUnit = deemedBudgetUnit;
	}
	
	
	
	public EnumYesNo checkIfThisPersonIsIncludedInAssetUnit(){
		// Returns NULL only for an empty person list. The loop moves past a person only when that
		// person is a community spouse whose resources are considered and who is absent from a
		// non-empty asset unit; any other person settles the result.
		for (FilingUnitPerson fup : getFilingUnitPersonList() ){
			if(EnumSpousalDetermination.COMSPS.equals(fup.getPerson().getSpousalType())){
			
			if(fup.isConsiderResource() && !fup.isDisregardResources()){
				if(targetAssetUnit!=null && !targetAssetUnit.isEmpty()){
					for(Long arr : targetAssetUnit){
						if(arr==fup.getPerson().getPersonID()){
							if(fup.getPerson().getCommSpouseAssetMaintAllowance() > 0){
								return EnumYesNo.Y;
							}else{
								return EnumYesNo.N;
							}
						}
					}
					continue;
				}else{
					return EnumYesNo.N;
					}
				}
			return EnumYesNo.N;
			}
			return EnumYesNo.N;
		}
		return EnumYesNo.NULL;
	}
	
	/**
	 * True when the person's ID is in any deemed unit; an empty map gives false.
	 */
	public boolean checkIfThisPersonIsIncludedInDeemedUnit(Person per){
		if(!deemedBudgetMap.isEmpty() && deemedBudgetMap!=null){
			for(Entry<Integer, ArrayList<Long>> entrySet : deemedBudgetMap.entrySet()){
				ArrayList<Long> deemedUnit = entrySet.getValue();
				if(deemedUnit.contains(per.getPersonID())){
					return true;
				}
			}
		}else{
			return false;
		}
		return false;
	}
	private boolean adequateActionSw;
	public Date getBenefitBegDate() {
		return benefitBegDate;
	}

	public void setBenefitBegDate(Date benefitBegDate) {
		this.benefitBegDate = benefitBegDate;
	}

	public Date getBenefitEndDate() {
		return benefitEndDate;
	}

	public void setBenefitEndDate(Date benefitEndDate) {
		this.benefitEndDate = benefitEndDate;
	}

	public boolean isAdequateActionSw() {
		return adequateActionSw;
	}

	public void setAdequateActionSw(boolean adequateActionSw) {
		this.adequateActionSw = adequateActionSw;
	}


	/**
	 * Returns the earliest of four dates by sorting a new list, so the arguments are not
	 * reordered. All four must be non-null, because sorting compares every element and a null
	 * raises a NullPointerException. For equal earliest values the instance returned is whichever
	 * the stable sort keeps first, which is the earlier argument.
	 */
	public Date minimumDate(Date date1, Date date2, Date date3, Date date4) {
		ArrayList<Date> begDatesList = new ArrayList<Date>();
		begDatesList.add(date1);
		begDatesList.add(date2);
		begDatesList.add(date3);
		begDatesList.add(date4);
		Collections.sort(begDatesList);
		return begDatesList.get(0);
	}

	/**
	 * Returns the earliest of three dates. date1 and date2 may be null and are then skipped, but
	 * date3 is the fallback and must be non-null whenever it gets compared. With date1 on day 5,
	 * date2 on day 1 and date3 on day 10, the first test fails (5 is not before 1), the else
	 * branch finds 1 before 10, and date2 is returned.
	 */
	public Date minimumDate(Date date1, Date date2, Date date3) {
		Date temp_date = null;
		// date1 wins this test only when it is strictly earlier than date2. If they are equal, the
		// else branch decides between date2 and date3.
		if (null != date1 && date2 != null
				&& (date1.compareTo(date2) < 0)) {
			// If date1 and date3 are equal, date3 is returned.
			if (date1.compareTo(date3) < 0) {
				temp_date = date1;
			} else {
				temp_date = date3;
			}
		} else {
			// A null date2 makes the result date3, whatever date1 holds. If date2 and date3 are
			// equal, date3 is returned.
			if (null != date2 && ((date2.compareTo(date3) < 0))) {
				temp_date = date2;
			} else {
				temp_date = date3;
			}
		}
		return temp_date;
	}

	/**
	 * Both dates must be non-null. Equal values return date2, because the test is a strict <.
	 */
	public Date minimumDate(Date date1, Date date2) {
		if ((date1.compareTo(date2) < 0))
			return date1;
		else
			return date2;
	}

	/**
	 * Both dates must be non-null. Equal values return date2, because the test is <=. Since
	 * minimumDate also returns date2 on a tie, both helpers hand back the same mutable Date
	 * instance when the values match.
	 */
	public Date maximumDate(Date date1, Date date2) {
		if ((date1.compareTo(date2) <= 0))
			return date2;
		else
			return date1;
	}
	/**
	 * Enum fields start as their NULL constants rather than Java null. Comparisons such as equals
	 * on these fields therefore work before any setter has run.
	 */
	private EnumTypes.EnumVerificationStatusCd verificationStatusCd = EnumTypes.EnumVerificationStatusCd.NULL;
	/**
	 * Public flags with no accessors. They are read and written directly and default to false.
	 */
	public boolean var7000_100;
	public boolean var7000_200;
	public boolean var7000_250;
	public boolean var7000_300_1;
	public boolean var7000_495;
	public boolean var7000_800;
	public boolean var7000_810;
	public boolean var7000_820;
	public boolean var7000_830;
	public boolean var7000_500;
	public boolean var7000_195;
	public boolean var6000_300;

	private EnumTypes.EnumYesNo elHistSw = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumEDBCActionCode elActionCd = EnumTypes.EnumEDBCActionCode.NULL;
	private EnumTypes.EnumCurrentEligibilityInd elIndictor = EnumTypes.EnumCurrentEligibilityInd.NULL;
	private Date redeterminateFormSentDate;
	private boolean financeRetestRequired = false;

    /**
     * Reset all variables of calculateLiability function to 0 for month
     */
    public void resetCostOfCareVariables() {
        // colaDisregard, copayAmt and the notice reason list are not reset here and keep their
        // earlier values.
        this.netCostOfCareForMonth = 0.00;
        this.determinationOfNeedRes = 0.00;
        this.determiantionOfNeed = EnumTypes.EnumResult.NULL;
        this.financialTestResult = EnumTypes.EnumResult.NULL;
        this.incurment = 0.00;
        this.incurmentAfterDisregard = 0.00;
        this.finalIncurment = 0.00;

        // The lists are rebuilt with the same objects in the same order, so the entries reset
        // below are the ones later code reads.
        ArrayList<FilingUnitPerson> modifiedFUPList = new ArrayList<FilingUnitPerson>();

        for (FilingUnitPerson fup : this.filingUnitPersonList) {
            fup.setTotalCostOfCareForMonth(0.00);
            fup.setTotalMedicarePartACoverage(0.00);
            fup.setTotalMedicarePartACoinsurance(0.00);
            fup.setTotalLongTermCareInsForMonth(0.00);
            fup.setTotalThirdPartyLiabOthInsForMnth(0.00);
            fup.setTotalNetUnearnedInForLiability(0.00);
            fup.setTotalNetEarnedIncForLiability(0.00);
            fup.setTotalNetIncomeForLiability(0.00);
            fup.setSubtotalNetIncForLiabilityAfterAllowance(0.00);
            fup.setTotalMedExpForLiab(0.00);
            fup.setSubtotalNetIncForLiabilityAfterExp(0.00);
            fup.setMedExpCarryOverFromPrevMnth(0.00);
            fup.setPatientObligationToInst(0.00);


            // Every entry must have a person; a null person throws at the retest check below.
            Person person = fup.getPerson();
            //if finance retest required then set Asset transfer switch to true
            if(financeRetestRequired)
            {
                person.setAssetTransferSw(true);
            }
            if (person.getInstitutionList() != null) {

                ArrayList<Institution> modifiedList = new ArrayList<Institution>();

                for (Institution institution : person.getInstitutionList()) {

                    institution.setNoOfDaysInFacility(0L);
                    institution.setTotalCostOfCareForMonthforFacility(0.00);

                    institution.setTotalMedicarePartACoverage(0.00);
                    institution.setTotalMedicarePartACoinsuranceDailyRate(0.00);
                    institution.setTotalMedicarePartAConinsurance(0.00);

                    modifiedList.add(institution);
                }

                //then set Institution List
                person.setInstitutionList(modifiedList);
            }

            if (person.getThirdPartyLTC() != null) {
                ArrayList<ThirdPartyLongTermCare> modifiedList = new ArrayList<ThirdPartyLongTermCare>();

                for (ThirdPartyLongTermCare th : person.getThirdPartyLTC()) {
                    th.setNoOfDaysForLongTermCareInsurance(0D);
                    th.setNoOfDaysForThirdPartyLiabilityOtherInsuranc(0D);
                    th.setTotalLongTermCareInsurance(0.00);
                    th.setTotalThirdPartyLiabilityOtherInsurance(0.00);
                    // Clearing the instance ID and provider name detaches each long-term care
                    // record from its earlier institution before recalculation.
                    th.setLongTermCareInstId(0.0);
                    th.setLongTermProviderName("");

                    modifiedList.add(th);
                }

                //then set Third Party LTC List
                person.setThirdPartyLTC(modifiedList);
            }

            if (person.getThirdPartyNH() != null) {
                ArrayList<ThirdPartyNursingHomeCoverage> modifiedList = new ArrayList<ThirdPartyNursingHomeCoverage>();

                for (ThirdPartyNursingHomeCoverage th : person.getThirdPartyNH()) {
                    th.setNoOfDaysForMedicarePartA100PCTCov(0.0);
                    th.setNoOfDaysForMedicarePartACoinsurance(0.0);
                    modifiedList.add(th);
                }

                //then set Third Party NH List
                person.setThirdPartyNH(modifiedList);
            }

            if (person.getExpenseList() != null) {
                ArrayList<Expense> modifiedList = new ArrayList<Expense>();

                for (Expense exp : person.getExpenseList()) {
                    exp.setUnusedAmount(0.00);
                    modifiedList.add(exp);
                }

                //then set Expense List
                person.setExpenseList(modifiedList);
            }

            fup.setPerson(person);

            modifiedFUPList.add(fup);
        }

        this.filingUnitPersonList = modifiedFUPList;
    }

    /**
     * complianceTestResultFUP: Verify if compliance test result is failed or not for at least one of the filing unit persons
     *
     * @return boolean
     */
    public boolean complianceTestResultFUP() {
        if (this.filingUnitPersonList != null) {
            for (FilingUnitPerson person : this.filingUnitPersonList) {
                // FL.equals tolerates a person whose compliance result is null.
                if (EnumTypes.EnumResult.FL.equals(person.getComplianceTestResultOfFUP())) {
                    return true;
                }
            }
        }
        return false;
    }

    public void removeComplianceRsn() {
        ArrayList<EnumTypes.EnumNoticeReason> noticeReasonList = new ArrayList<EnumTypes.EnumNoticeReason>();

        if ((this.filingUnitNoticeReasonList != null) && (!this.filingUnitNoticeReasonList.isEmpty())) {
            this.filingUnitNoticeReasonList.removeAll(noticeReasonList);
        }
    }

    /**
     * This method is called to remove the existing notice reason from Group Notice
     * Reason List.
     *
     * @param reason
     */
    public void removeGroupNoticeReason(EnumTypes.EnumNoticeReason reason) {
        // indexOf finds the first match, so only one occurrence is removed and duplicates stay in
        // the list.
        if ((null != this.filingUnitNoticeReasonList) && (this.filingUnitNoticeReasonList.contains(reason))) {
            int index = this.filingUnitNoticeReasonList.indexOf(reason);
            this.filingUnitNoticeReasonList.remove(index);
        }
    }

    public void removeComplianceNoticeReason() {
        ArrayList<EnumTypes.EnumNoticeReason> noticeReasonList = new ArrayList<EnumTypes.EnumNoticeReason>();

        if (this.filingUnitPersonList != null) {
            for (FilingUnitPerson person : this.filingUnitPersonList) {
                if (null != person.getPersonNoticeReasonList() && !person.getPersonNoticeReasonList().isEmpty()) {

                    person.getPersonNoticeReasonList().removeAll(noticeReasonList);
                }
            }
        }
    }

    public boolean checkTargetIndvIsFfmApplicant() {
        boolean flag = false;

        if ((this != null) && (this.getTargetFilingUnitPerson() != null)
                && (this.getTargetFilingUnitPerson().getPerson() != null)) {

            if (this.getTargetFilingUnitPerson().getPerson().isFfmApplicant() == true) {
                flag = true;
            }
        }
        return flag;
    }

    public boolean isAnyFUPrimarilyEligClosureForIndv(Case caseArg, long personID) {
        boolean flag = false;

        if ((caseArg.getFilingUnitList() != null) && (!caseArg.getFilingUnitList().isEmpty())) {
            ArrayList<FilingUnit> tempSubFilingUnitList = new ArrayList<FilingUnit>();
            for (FilingUnit fu : caseArg.getFilingUnitList()) {
                // Filing Unit which has given person as primary person and not deleted,
                // doest not has program sub group as MSP should ne added to the TEMP list
                if ((personID == fu.getPrimaryPerson()) && (fu.isDeleteFilingUnit() == false)
                        && !(fu.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP))) {
                    tempSubFilingUnitList.add(fu);
                }
            }
            // Will be true only when at least once filing unit is found
            // Code has all FUs that has given person as primary person and program sub
            // group value is not EnumProgramSubGroup.MSP
            if (tempSubFilingUnitList != null && !tempSubFilingUnitList.isEmpty()) {
                for (FilingUnit fu : tempSubFilingUnitList) {
                    // primary eligibility FU that has already been closed
                    if ((fu.getFilingUnitEligibilityStatus() != null) && fu.getFilingUnitEligibilityStatus()
                            .equals(EnumTypes.EnumFilingUnitEligibilityStatus.PR)) {

                        if (EnumTypes.EnumEligibilityStatus.TN.equals(fu.getEligibilityStatusCode())) {
                            flag = true;
                            break;
                        }

                    }
                }
            }
        }
        return flag;
    }

    public boolean haveSpouseEligbleChild(Case varCase, long spouseID, Date edm, String toa) {
        List<FilingUnit> fuList = varCase.getFilingUnitList();
        if (null != fuList) {
            for (FilingUnit tempFU : fuList) {
                if (tempFU.getPrimaryPerson() == spouseID) {
                    List<FilingUnitPerson> fup = tempFU.getFilingUnitPersonList();
                    if (null != fup) {
                        for (FilingUnitPerson tempFUP : fup) {
                            {
                                // Transitional Extend Child Logic
                                // Checks the below 18 years condition for the spouse's filing unit persons
                                if (tempFUP.getPerson() != null
                                        && (tempFUP.getPerson().isDeceased() == false)
                                        && (tempFUP.getPerson().getAgeInMonths(edm) <= 216)
                                        && (!EnumTypes.EnumPartStatusCode.XA.equals(tempFUP.getPartStatusCode()))
                                        && (!EnumTypes.EnumPartStatusCode.XC.equals(tempFUP.getPartStatusCode()))
                                        && (!EnumTypes.EnumPartStatusCode.DA.equals(tempFUP.getPartStatusCode()))
                                        && (!EnumTypes.EnumPartStatusCode.DC.equals(tempFUP.getPartStatusCode()))
                                        && (toa != null && toa.equalsIgnoreCase("none"))) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public boolean isChildPresentInHH(Date edm, String toa, Case varCase) {
        boolean flag = false;
        long targetPerson = this.getPrimaryPerson();
        long spouseID = 0;
        boolean hasSpouseHavingChild = false;

        if (this != null) {
            if (this.filingUnitPersonList != null && !this.filingUnitPersonList.isEmpty()) {
                for (FilingUnitPerson fUP : this.filingUnitPersonList) {
                    // Check whether the target person's spouse has an eligible child
                    if (null != fUP.getPerson() && (targetPerson == fUP.getPerson().getPersonID())) {
                        List<Relationship> rel = fUP.getPerson().getRelationshipList();
                        if (null != rel) {
                            for (Relationship tempRel : rel) {
                                if (EnumTypes.EnumRelationshipType.SPS.equals(tempRel.getRelationshipType())) {
                                    // When several SPS relationships exist, each one overwrites
                                    // spouseID. Only the last spouse with a positive ID decides
                                    // hasSpouseHavingChild.
                                    spouseID = tempRel.getRelationShipPersonID();
                                    if (spouseID > 0L){
                                        hasSpouseHavingChild = haveSpouseEligbleChild(varCase, spouseID, edm, toa);
                                    }
                                }
                            }
                        }
                    }
                    // Transitional Extend Child Logic
                    if ((fUP.getPerson() != null)
                            && (fUP.getPerson().isDeceased() == false)
                            && (fUP.getPerson().getAgeInMonths(edm) <= 216)
                            && fUP.getPerson().isTransExtendChild()
                            && (!EnumTypes.EnumPartStatusCode.XA.equals(fUP.getPartStatusCode()))
                            && (!EnumTypes.EnumPartStatusCode.XC.equals(fUP.getPartStatusCode()))
                            && (!EnumTypes.EnumPartStatusCode.DA.equals(fUP.getPartStatusCode()))
                            && (!EnumTypes.EnumPartStatusCode.DC.equals(fUP.getPartStatusCode()))
                            && (toa != null && toa.equalsIgnoreCase("none"))) {
                        flag = true;
                        break;

                    } else if(hasSpouseHavingChild){
                        flag = true;
                        break;
                    }
                }

            }
        }
        return flag;
    }

    public boolean healthCoveragePresent() {
        Person per1;
        if (filingUnitPersonList != null && filingUnitPersonList.size() > 0) {
            for (FilingUnitPerson fup : filingUnitPersonList) {
                per1 = fup.getPerson();
                // Every entry must have a person, since isMedHcChk is called without a null check.
                if (per1.isMedHcChk() == true) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isIndvEligForOtherMA(Case caseArg) {

        if ((caseArg.getFilingUnitList() != null) && (!caseArg.getFilingUnitList().isEmpty())) {
            ArrayList<FilingUnit> tempFilingUnitList = new ArrayList<FilingUnit>();

            for (FilingUnit fu : caseArg.getFilingUnitList()) {
                // Filing Unit which has given person as primary person :
                // program sub group is not equal to MSP, status is not DN or TN and FU is not deleted
                if ((this.getPrimaryPerson() == fu.getPrimaryPerson())
                        && !(fu.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP))
                        && !(fu.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.DN))
                        && !(fu.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.TN))
                        && !(fu.isDeleteFilingUnit())) {
                    tempFilingUnitList.add(fu);
                }
            }
            if (tempFilingUnitList.size() > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }

    }

    /**
     * @param caseArg
     */
    public void updateEligStsUsingAdverseAction(Case caseArg) {
        if ((caseArg.getFilingUnitList() != null) && (!caseArg.getFilingUnitList().isEmpty())) {

            for (FilingUnit fu : caseArg.getFilingUnitList()) {

                // Every filing unit in the case that shares this primary person and type of
                // assistance, and failed the non-financial test, is updated, including this one
                // when it is in the list. The non-financial result must be non-null.
                if ((this.getPrimaryPerson() == fu.getPrimaryPerson())
                        && (this.getTypeOfAssistance().equals(fu.getTypeOfAssistance()))
                        && (fu.getNonFinancialTestResult().equals(EnumTypes.EnumResult.FL))
                ) {

                    fu.setEligibilityResultCode(EnumTypes.EnumEligibilityResultCode.FL);

                    // Either the activity type or the filing unit behaviour being IN is enough to
                    // select the previous-EDM lookup. Both getters must return non-null values.
                    if (fu.getActivityType().equals(EnumTypes.EnumCaseMode.IN) || fu.getFilingUnitBehaviour().equals(EnumTypes.EnumCaseMode.IN)) {
                        for (FilingUnitPerson fup : fu.getFilingUnitPersonList()) {

                            if (fup.getPersonID() == this.getPrimaryPerson()) {

                                Person person = fup.getPerson();
                                String cgStatusPrevEdm = person.lookUpStatusByTOA(fu.getTypeOfAssistance(),
                                        "PreviousEDMCurrentRun", "CG_STATUS_CD");

                                // A previous-EDM status of AP, PE or TN closes the filing unit
                                // (TN). Any other value denies it (DN). The lookup must return a
                                // non-null string, since equals is called on it.
                                if (cgStatusPrevEdm.equals("AP") || (cgStatusPrevEdm.equals("PE")) || (cgStatusPrevEdm.equals("TN"))) {
                                    fu.setEligibilityStatusCode(EnumTypes.EnumEligibilityStatus.TN);
                                } else {
                                    fu.setEligibilityStatusCode(EnumTypes.EnumEligibilityStatus.DN);
                                }
                            }
                        }
                    } else {

                        if (fu.isAdverseActionSw() == true) {

                            for (FilingUnitPerson fup : fu.getFilingUnitPersonList()) {

                                if (fup.getPersonID() == this.getPrimaryPerson()) {

                                    Person person = fup.getPerson();
                                    String cgStatusOngngAuth = person.lookUpStatusByTOA(fu.getTypeOfAssistance(),
                                            "PreviousOngoingAuthorizedRecord", "CG_STATUS_CD");

                                    // An ongoing authorized status of AP or TN closes the filing
                                    // unit without consulting the previous EDM.
                                    if (cgStatusOngngAuth.equals("AP")) {
                                        fu.setEligibilityStatusCode(EnumTypes.EnumEligibilityStatus.TN);

                                    } else if (cgStatusOngngAuth.equals("TN")) {
                                        fu.setEligibilityStatusCode(EnumTypes.EnumEligibilityStatus.TN);

                                    } else if (cgStatusOngngAuth.equals("DN")) {
                                        // When the ongoing authorized record is DN, the
                                        // previous-EDM status decides between TN and DN, using the
                                        // same rule as the IN branch.
                                        String cgStatusPrevEdm = person.lookUpStatusByTOA(fu.getTypeOfAssistance(),
                                                "PreviousEDMCurrentRun", "CG_STATUS_CD");

                                        if (cgStatusPrevEdm.equals("AP") || (cgStatusPrevEdm.equals("PE")) || (cgStatusPrevEdm.equals("TN"))) {
                                            fu.setEligibilityStatusCode(EnumTypes.EnumEligibilityStatus.TN);
                                        } else {
                                            fu.setEligibilityStatusCode(EnumTypes.EnumEligibilityStatus.DN);
                                        }

                                    } else if (!(cgStatusOngngAuth.equals("AP") && cgStatusOngngAuth.equals("TN") && cgStatusOngngAuth.equals("DN"))) {

                                        String cgStatusPrevEdm = person.lookUpStatusByTOA(fu.getTypeOfAssistance(),
                                                "PreviousEDMCurrentRun", "CG_STATUS_CD");

                                        if (cgStatusPrevEdm.equals("AP") || (cgStatusPrevEdm.equals("PE")) || (cgStatusPrevEdm.equals("TN"))) {
                                            fu.setEligibilityStatusCode(EnumTypes.EnumEligibilityStatus.TN);
                                        } else {
                                            fu.setEligibilityStatusCode(EnumTypes.EnumEligibilityStatus.DN);
                                        }
                                    }

                                }
                            }
                        }
                    }
                    // Benefit status and EDBC action come from whatever eligibility status the
                    // filing unit holds at this point. That may be the status it had on entry when
                    // neither branch above assigned one. TN and DN both deny benefits, and TN maps
                    // to CLOSED while DN maps to DENIED.
                    if ((fu.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.TN))
                            || (fu.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.DN))) {
                        fu.setBenefitStatusCode(EnumTypes.EnumBenefitStatusCode.DN);
                    }
                    if (fu.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.TN)) {

                        fu.setEdbcActionCode(EnumTypes.EnumEDBCActionCode.CLOSED);
                    } else if (fu.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.DN)) {
                        fu.setEdbcActionCode(EnumTypes.EnumEDBCActionCode.DENIED);
                    }
                }

            }
        }
    }


    public boolean onlyFilingUnitCreated(Case caseArg) {
        if ((caseArg.getFilingUnitList() != null) && (!caseArg.getFilingUnitList().isEmpty())) {
            List<FilingUnit> tempSubFilingUnitList = new ArrayList<FilingUnit>();

            for (FilingUnit fu : caseArg.getFilingUnitList()) {

                // This counts every filing unit in the case with the same primary person,
                // regardless of type of assistance or deletion. This filing unit is counted too
                // when it is in the case list, so true means it is the only one.
                if (this.getPrimaryPerson() == fu.getPrimaryPerson()) {
                    tempSubFilingUnitList.add(fu);
                }
            }
            if ((tempSubFilingUnitList != null) && (!tempSubFilingUnitList.isEmpty())) {
                if (tempSubFilingUnitList.size() == 1) {
                    return true;
                }

            }
        }
        return false;
    }

    public void markPersonAsExcludedInFU(Case caseArg) {
        if ((caseArg.getFilingUnitList() != null) && (!caseArg.getFilingUnitList().isEmpty())) {

            for (FilingUnit fu : caseArg.getFilingUnitList()) {

                if ((this.getPrimaryPerson() == fu.getPrimaryPerson())
                        && (this.getTypeOfAssistance().equals(fu.getTypeOfAssistance()))) {
                    for (FilingUnitPerson fup : fu.getFilingUnitPersonList()) {
                        if (!(this.getPrimaryPerson() == fup.getPerson().getPersonID())) {

                            // Over 216 months gets XA and 216 or fewer gets XC. Every non-primary
                            // member gets notice reason ED0390 either way. Deleted filing units
                            // are not skipped.
                            if (fup.getPerson().getAgeInMonths(caseArg.getEdmDate()) > 216) {
                                fup.setPartStatusCode(EnumTypes.EnumPartStatusCode.XA);
                                fup.addToNoticeReason(EnumTypes.EnumNoticeReason.ED0390);
                            } else {
                                fup.setPartStatusCode(EnumTypes.EnumPartStatusCode.XC);
                                fup.addToNoticeReason(EnumTypes.EnumNoticeReason.ED0390);
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Sums the SS income of the target person.
     *
     * @return
     */
    public double colaIncomeCalculation() {
        double newIncome = 0.0;
        if (filingUnitPersonList != null && filingUnitPersonList.size() > 0) {
            for (FilingUnitPerson fup : filingUnitPersonList) {
                // SS income is summed over every target entry. Each target person's income list
                // must be non-null.
                if (fup.isTargetPerson()) {
                    Person person = fup.getPerson();
                    for (Income dependentsIncome : person.getIncomeList()) {
                        if (EnumTypes.EnumIncomeType.SS.equals(dependentsIncome.getIncomeType())) {
                            newIncome += dependentsIncome.getIncomeAmount();
                        }
                    }
                }
            }
        }
        return newIncome;
    }


    public double colaDisregardCalculation(ReferenceValue ref) {
        double colaPercentage = 0.0;
        colaPercentage = ref.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "COLAP");
        // The parentheses multiply before dividing, so the result is colaPercentage × SS income /
        // 1000. For example, 32 and 1500.00 give 32 × 1500 / 1000 = 48.00. The value is also
        // stored in the colaDisregard field.
        colaDisregard = (colaPercentage * (colaIncomeCalculation()) / 1000);
        return colaDisregard;
    }

    // Method returns COLA decision switch
    public boolean evaluateColaDecSw() {
        // Only the first target person's switch is returned. An empty list or one with no target
        // returns false.
        for (FilingUnitPerson filingUnitPerson : getFilingUnitPersonList()) {
            if (filingUnitPerson.isTargetPerson()) {
                Person person = filingUnitPerson.getPerson();
                return person.getColaDecSw();
            }
        }

        return false;
    }

    /**
     * @return
     * getPrimaryPersonFromFU:this is to get the primary person details from the filing Unit
     */
    public Person getPrimaryPersonFromFU() {
        // Throws NullPointerException when no target filing unit person exists.
        FilingUnitPerson fup = getTargetFilingUnitPerson();
        return fup.getPerson();
    }

    /**
     * @param edm
     * @return true when the target person's family transitional or extended span covers the month of edm
     */
    public boolean isOngoingFamilySpanExistsForTarget(Date edm)
    {
        if (this != null) {

            FilingUnitPerson filingUnitPerson = this.getTargetFilingUnitPerson();
            if (filingUnitPerson != null) {

                Person person = filingUnitPerson.getPerson();
                // The span counts when it overlaps any day of the edm month: it begins on or
                // before the month's last day and ends on or after its first day. A span ending on
                // the 3rd of the edm month still returns true.
                if (person != null && person.getFamilyTransOrExtSpanBeginDt() != null &&
                        person.getFamilyTransOrExtSpanEndDt() != null && edm != null &&
                        EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesLessThanEqualTo(person.getFamilyTransOrExtSpanBeginDt(), DateUtilities.getLastDayOfMonth(edm))
                        && EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesGreaterThanEqualTo(person.getFamilyTransOrExtSpanEndDt(), DateUtilities.getFirstDayOfMonth(edm))) {

                    return true;
                }
            }
        }
        return false;
    }

    /**
     * method to check for a continuous span of eligibility of the target person.
     *
     * @return true/false
     */
    public boolean isOngoingSpanExists(Date edm) {

        if (this != null) {

            FilingUnitPerson filingUnitPerson = this.getTargetFilingUnitPerson();
            if (filingUnitPerson != null) {

                Person person = filingUnitPerson.getPerson();
                if (person != null && person.isOnGoingInSameCase()) {
                    return person.isInContinuousSpanOfEligibility(edm);
                }

            }
        }

        return false;

    }

    public boolean isOngoingSpanExistsForCEP(Date edm) {

        if (this != null) {

            FilingUnitPerson filingUnitPerson = this.getTargetFilingUnitPerson();
            if (filingUnitPerson != null) {

                Person person = filingUnitPerson.getPerson();
                // Beyond the same-case check, the filing unit's type of assistance must equal the
                // person's ongoing authorized TOA. typeOfAssistance defaults to the NULL constant,
                // never null, so equals can be called.
                if (person != null && person.isOnGoingInSameCase() && this.typeOfAssistance.equals(person.getOngoingAuthorizedTOA())) {

                    return person.isInContinuousSpanOfEligibility(edm);
                }

            }
        }

        return false;
    }

    // Compares the previously authorized co pay amount with the current co pay amount
    public EnumTypes.EnumYesNo priorAuthCoPayIsLessThanCurrCoPay() {
        EnumTypes.EnumYesNo isPriorCoPayLess = EnumTypes.EnumYesNo.N;
        double prevAuthCoPayAmount;
        String prevAuthCoPayAmt;
        // Requires a target filing unit person with a person; there is no null check here.
        FilingUnitPerson fup = getTargetFilingUnitPerson();
        Person personObj = fup.getPerson();
        // An empty stored amount is read as 0. Any other non-numeric text makes parseDouble throw
        // NumberFormatException.
        prevAuthCoPayAmt = personObj.lookUpStatusByTOA(this.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "COPAY_AMOUNT");
        if ((prevAuthCoPayAmt.equals("")) || (prevAuthCoPayAmt.isEmpty())) {
            prevAuthCoPayAmt = "0";
        }
        prevAuthCoPayAmount = Double.parseDouble(prevAuthCoPayAmt);
        // The comparison is strict, so an equal prior amount yields N.
        if (prevAuthCoPayAmount < this.copayAmt) {
            isPriorCoPayLess = EnumTypes.EnumYesNo.Y;
        }
        return isPriorCoPayLess;
    }
	/**
	 * A count of days held as a long, defaulting to 0. The full-month flag below is set separately
	 * and is not derived from this count.
	 */
	private long assetTransferPenaltyDays;
	private boolean assetTransferPenaltyForFullMonth = false;
	/**
	 * Starts as an empty list, so it is never null on a new instance.
	 */
	private ArrayList<Penalty> penaltyList = new ArrayList<Penalty>();
	public boolean var9000_850;
	public boolean var9000_780;
	public boolean var3000_001;
	private boolean genericMASwForFU = false;
	private double usedAmount=0;
	
	public void updatePendingVerificationObjForCaseProfile(CaseProfileVCL caseProfile, String dbAction)
	{
		// A null or empty verification list makes this a no-op.
		if(null != this.filingUnitVerificationList && !this.filingUnitVerificationList.isEmpty())
		{
			for (Verification verification : this.filingUnitVerificationList)
			{
				// A verification matches a case profile only when the individual ID, VCL code and
				// detail reference all agree. The detail reference is compared ignoring case.
				if(verification.getVclIndvId() == caseProfile.getCaseProfileIndvId() && verification.getVclCode().equals(caseProfile.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(caseProfile.getCaseProfileDetailRef()))
				{
					// Only an unverified profile resets the DB action, data source and
					// supervisor-delete indicator. The data type below is set for every match.
					if(!caseProfile.isVerifiedSw())
					{
						verification.setDbAction(dbAction);
						verification.setVclDataSource("DT");
						verification.setDeleteBySupervisorInd('P');
					}
					verification.setVclDataType("CP");		// Case Profile
					// The flag is raised only for verifications raised under this unit's own type
					// of assistance.
					if(verification.getVclTypeOfAssistance().equals(this.typeOfAssistance))
					{
						verification.var7000_855 = true;
					}
				}
			}
		}
	
	}
	
	public void initializeTempVariblesForCaseProfile(CaseProfileVCL caseProfile)
	{
		
		// A null case profile leaves every verification unchanged. Null entries in the list are
		// skipped.
		if (null != caseProfile) 
		{
			
			for (Verification verification : this.filingUnitVerificationList) 
			{
				if (null != verification) 
				{
					if(verification.getVclIndvId() == caseProfile.getCaseProfileIndvId() && verification.getVclCode().equals(caseProfile.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(caseProfile.getCaseProfileDetailRef()) )
					{
						verification.setVerfReceivedDt(caseProfile.getDcCaseProfileVerfReceivedDt());
						verification.setVerifiedSw(caseProfile.isVerifiedSw());
					}
				}
					
			}
		}
	}
	
	/**
	 * Sets the flag on every matching verification. Nothing in this class clears it again.
	 */
	public void initialize7000_480ForAllPendingItemsForVerificationForCaseProfile( CaseProfileVCL caseProfile)
	{
		if(null != caseProfile)
		{
			for (Verification verification : this.filingUnitVerificationList)
			{
				
				if(null != verification && verification.getVclIndvId() == caseProfile.getCaseProfileIndvId() && verification.getVclCode().equals(caseProfile.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(caseProfile.getCaseProfileDetailRef()))
				{
					verification.var7000_480 = true;	
				}
			}
		}
	}
	
	/**
	 * Returns true on the first matching verification whose type of assistance equals this unit's.
	 * A null or empty list gives false.
	 */
	public boolean isCaseProfilePendingForTOA(CaseProfileVCL caseProfile)
	{
		boolean retPendingforSameTOA = false;
		if(null != this.filingUnitVerificationList && !this.filingUnitVerificationList.isEmpty())
		{
			for (Verification verification : this.filingUnitVerificationList)
			{
				
				if(null != verification && verification.getVclIndvId() == caseProfile.getCaseProfileIndvId() && verification.getVclCode().equals(caseProfile.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(caseProfile.getCaseProfileDetailRef()))
				{
					if(this.typeOfAssistance.equals(verification.getVclTypeOfAssistance())){
						retPendingforSameTOA =true;
						break;
					}
				}
			}
		}
		return retPendingforSameTOA;
	}

	public EnumTypes.EnumPriorMedicaidCode getPriorMedicaidCode() {
		return priorMedicaidCode;
	}

	public void setPriorMedicaidCode(EnumTypes.EnumPriorMedicaidCode priorMedicaidCode) {
		this.priorMedicaidCode = priorMedicaidCode;
	}

	public long getPriorMASeqNum() {
		return priorMASeqNum;
	}

	public void setPriorMASeqNum(long priorMASeqNum) {
		this.priorMASeqNum = priorMASeqNum;
	}

	public EnumTypes.EnumBudgetOverride getBudgetOverrideSw() {
		return budgetOverrideSw;
	}

	public void setBudgetOverrideSw(EnumTypes.EnumBudgetOverride budgetOverrideSw) {
		this.budgetOverrideSw = budgetOverrideSw;
	}

	public EnumTypes.EnumCaseMode getFilingUnitBehaviour() {
		return filingUnitBehaviour;
	}

	public void setFilingUnitBehaviour(EnumTypes.EnumCaseMode filingUnitBehaviour) {
		this.filingUnitBehaviour = filingUnitBehaviour;
	}

	public void setPickleIncomeStandard(double pickleIncomeStandard) {
		this.pickleIncomeStandard = pickleIncomeStandard;
	}

	public double getPickleIncomeStandard() {
		return this.pickleIncomeStandard;
	}

	public boolean isAnyVehicleExcludedForFU() {
		return anyVehicleExcludedForFU;
	}

	public void setAnyVehicleExcludedForFU(boolean anyVehicleExcludedForFU) {
		this.anyVehicleExcludedForFU = anyVehicleExcludedForFU;
	}
	
	public void setAnyHomeVehicleExcludedForFU(boolean anyHomeVehicleExcludedForFU) {
		this.anyHomeVehicleExcludedForFU = anyHomeVehicleExcludedForFU;
	}
	
	public boolean isAnyHomeVehicleExcludedForFU() {
		return anyHomeVehicleExcludedForFU;
	}

	public EnumTypes.EnumYesNo getFimaSw() {
		return fimaSw;
	}

	public void setFimaSw(EnumTypes.EnumYesNo fimaSw) {
		this.fimaSw = fimaSw;
	}

	public EnumTypes.EnumYesNo getCsimaSw() {
		return csimaSw;
	}

	public void setCsimaSw(EnumTypes.EnumYesNo csimaSw) {
		this.csimaSw = csimaSw;
	}

	public EnumTypes.EnumYesNo getDeemedIncIdentifier() {
		return deemedIncIdentifier;
	}

	public void setDeemedIncIdentifier(EnumTypes.EnumYesNo deemedIncIdentifier) {
		this.deemedIncIdentifier = deemedIncIdentifier;
	}

	public void calcGeneralIncomeDisregard(ReferenceValue refValue) {
		// Both the general and the parent disregard are read from the same GID parameter, so they
		// always hold the same value after this call.
		this.generalIncomeDisregard = refValue.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "GID");
		this.parentGenIncDisregard = refValue.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "GID");
	}

	public void calcPersonalNeedAllowance(ReferenceValue refValue) {
		this.PersonalNeedAllowance = refValue.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "PNA");
	}

	public EnumTypes.EnumVerificationStatusCd getVerificationStatusCd() {
		return verificationStatusCd;
	}

	public void setVerificationStatusCd(EnumTypes.EnumVerificationStatusCd verificationStatusCd) {
		this.verificationStatusCd = verificationStatusCd;
	}

	public double getFplAmountForApplicant() {
		return this.fplAmountForApplicant;
	}

	public void setFplAmountForApplicant(double fplAmountForApplicant) {
		this.fplAmountForApplicant = fplAmountForApplicant;
	}

	public double getFplAmountForCouple() {
		return this.fplAmountForCouple;
	}

	public void setFplAmountForCouple(double fplAmountForCouple) {
		this.fplAmountForCouple = fplAmountForCouple;
	}

	/**
	 * @return the filingUnitVerificationList
	 */
	public ArrayList<Verification> getFilingUnitVerificationList() {
		return this.filingUnitVerificationList;
	}

	/**
	 * @param filingUnitVerificationList
	 *            the filingUnitVerificationList to set
	 */
	public void setFilingUnitVerificationList(ArrayList<Verification> filingUnitVerificationList) {
		this.filingUnitVerificationList = filingUnitVerificationList;
	}

	public java.util.Date getRedeterminateFormSentDate() {
		return redeterminateFormSentDate;
	}

	public void setRedeterminateFormSentDate(java.util.Date redeterminateFormSentDate) {
		this.redeterminateFormSentDate = redeterminateFormSentDate;
	}

	/**
	 * Compares the previous authorized record's DISP_ELIG_BEG_DT to the run date. compareTo needs
	 * the full timestamps to be equal, not just the calendar day. A null parse result gives false.
	 */
	public boolean isDispositionDtSameAsRunDt(Date runDate) {

		boolean isEqual = false;

		Date dispElgBegDt = null;

		FilingUnitPerson fup = this.getTargetFilingUnitPerson();
		Person personObj = fup.getPerson();
		String dispositionDate = personObj.lookUpStatusByTOA(this.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "DISP_ELIG_BEG_DT");

		new DateUtilities();

		dispElgBegDt = DateUtilities.getTimeStampFromString(dispositionDate);

		if (null != dispElgBegDt) {
			if (dispElgBegDt.compareTo(runDate) == 0) {
				isEqual = true;
			}
		}
		return isEqual;
	}

	/**
	 * A missing or empty prior SPEND_DOWN_AMT gives false. A non-numeric value makes
	 * Double.valueOf throw NumberFormatException. The test is strict: prior 100.0 against current
	 * 150.0 is true, and 150.0 against 150.0 is false.
	 */
	public boolean isPriorAuthIncurmentLessThanCurrent() {
		boolean isIncurmentLess = false;
		double priorIncurment;
		FilingUnitPerson fup = this.getTargetFilingUnitPerson();
		Person personObj = fup.getPerson();
		if ((personObj.lookUpStatusByTOA(this.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "SPEND_DOWN_AMT") != null) && !personObj.lookUpStatusByTOA(this.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "SPEND_DOWN_AMT").isEmpty()) {
			priorIncurment = Double.valueOf(personObj.lookUpStatusByTOA(this.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "SPEND_DOWN_AMT"));
			if (priorIncurment < this.getFinalIncurment()) {
				isIncurmentLess = true;
			} else {
				isIncurmentLess = false;
			}
		}
		return isIncurmentLess;
	}

	/**
	 * The stored COE is compared to the enum's toString text. A missing stored value makes equals
	 * false, so it counts as different.
	 */
	public boolean isPriorAuthCOEDiffFromCurrent() {
		boolean isCOEDiff = false;
		String maCOEcd;

		FilingUnitPerson fup = this.getTargetFilingUnitPerson();
		Person personObj = fup.getPerson();

		String thisFuCOE = this.getCategoryEligibility().toString();
		maCOEcd = personObj.lookUpStatusByTOA(this.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "COE");

		System.out.println("The type of assistance is : " + this.getTypeOfAssistance());
		System.out.println("The COE of FU is : " + this.getCategoryEligibility());

		System.out.println("The value of maCOEcd is : " + maCOEcd);

		System.out.println("The value of '!thisFuCOE.equals(maCOEcd)' is : " + !thisFuCOE.equals(maCOEcd));

		if (!thisFuCOE.equals(maCOEcd)) {
			isCOEDiff = true;
		} else {
			isCOEDiff = false;
		}

		System.out.println("The value of isCOEDiff is : " + isCOEDiff);

		return isCOEDiff;

	}

	public boolean isPriorCoverageLevelDiffFromCurrent() {
		boolean isCoverageDiff = false;
		String maCoverageCd;

		FilingUnitPerson fup = this.getTargetFilingUnitPerson();
		Person personObj = fup.getPerson();

		maCoverageCd = personObj.lookUpStatusByTOA(this.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "MA_COVERAGE_CD");

		// As with COE, a missing MA_COVERAGE_CD reports a difference.
		if (!fup.getCoverageLevelType().toString().equals(maCoverageCd)) {
			isCoverageDiff = true;
		} else {
			isCoverageDiff = false;
		}

		return isCoverageDiff;

	}

	public boolean isPriorAddCoverageLevelDiffFromCurrent() {
		boolean isAddCoverageDiff = false;
		String maAddCoverageCd;

		FilingUnitPerson fup = this.getTargetFilingUnitPerson();
		Person personObj = fup.getPerson();

		maAddCoverageCd = personObj.lookUpStatusByTOA(this.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "LEVEL_OF_CARE_CD");

		// A missing LEVEL_OF_CARE_CD likewise reports a difference.
		if (!fup.getAdditionalCoverageLevelType().toString().equals(maAddCoverageCd)) {
			isAddCoverageDiff = true;
		} else {
			isAddCoverageDiff = false;
		}

		return isAddCoverageDiff;
	}

	/**
	 * @param emergencyAlienEligible the emergencyAlienEligible to set
	 */
	public void setEmergencyAlienEligible(boolean emergencyAlienEligible) {
		this.emergencyAlienEligible = emergencyAlienEligible;
	}

	/**
	 * @return the emergencyAlienEligible
	 */
	public boolean isEmergencyAlienEligible() {
		return emergencyAlienEligible;
	}

	public void setPrevTypeOfAssistance(EnumTypes.EnumTypeOfAssistance prevTypeOfAssistance){
		this.prevTypeOfAssistance = prevTypeOfAssistance;
	}
	
	public EnumTypes.EnumTypeOfAssistance getPrevTypeOfAssistance(){
		return this.prevTypeOfAssistance;
	}
	
	public void setPrevProgramGroup(EnumTypes.EnumProgramGroup prevProgramGroup){
		this.prevProgramGroup = prevProgramGroup;
	}
	
	public EnumTypes.EnumProgramGroup getPrevProgramGroup(){
		return this.prevProgramGroup;
	}

	public void setPrevProgramSubGroup(EnumTypes.EnumProgramSubGroup prevProgramSubGroup){
		this.prevProgramSubGroup = prevProgramSubGroup;
	}
	public EnumTypes.EnumProgramSubGroup getPrevProgramSubGroup(){
		return this.prevProgramSubGroup;
	}
	public void setPenaltyList(ArrayList<Penalty> penaltyList) {
		this.penaltyList = penaltyList;
	}
	
	public ArrayList<Penalty> getPenaltyList() {
		return this.penaltyList;
	}
	
	public EnumTypes.EnumYesNo getElHistSw() {
		return this.elHistSw;
	}

	public void setElHistSw(EnumTypes.EnumYesNo elHistSw) {
		this.elHistSw = elHistSw;
	}

	public EnumTypes.EnumEDBCActionCode getElActionCd() {
		return this.elActionCd;
	}

	public void setElActionCd(EnumTypes.EnumEDBCActionCode elActionCd) {
		this.elActionCd = elActionCd;
	}

	
	public EnumTypes.EnumCurrentEligibilityInd getElIndictor() {
		return this.elIndictor;
	}

	public void setElIndictor(EnumTypes.EnumCurrentEligibilityInd elIndictor) {
		this.elIndictor = elIndictor;
	}
	private boolean deleteMedNeedyWithIncurment=false;
	/**
	 * Read directly on other instances by checkOvrridFUForEmergencySvc, not only through this
	 * object.
	 */
	private boolean overrideFUSW=false;
	
	/**
	 * Every filing unit in the case is scanned, this one included, and units are linked by target
	 * person ID. A unit with a different type of assistance is marked for delete unless it is
	 * already both closing and marked for delete. A unit with the same type is marked only when it
	 * is MA88, closing and carries ED0130. That can include this unit itself.
	 */
	public void markAllOtherFUForDelete(Case cas){
		System.out.println("ND-1600 in markAllOtherFUForDelete ");
			
		FilingUnitPerson thisFilingUnitTargetPerson = this.getTargetFilingUnitPerson();
		FilingUnitPerson otherFilingUnitTargetPerson = null; 
		
		if(null != cas.getFilingUnitList()){		
			 if(!cas.getFilingUnitList().isEmpty()){
			for(FilingUnit fu : cas.getFilingUnitList()){
					System.out.println("ND-16000 in 1st loop");
					otherFilingUnitTargetPerson = fu.getTargetFilingUnitPerson();
					if((thisFilingUnitTargetPerson.getPersonID()) == (otherFilingUnitTargetPerson.getPersonID())){
						System.out.println("ND-16000###########################Notice Reason is ");
						for (int i=0;i<fu.getFilingUnitNoticeReasonList().size();i++){
							System.out.println("in loop for emergency services ND-16000"+fu.getFilingUnitNoticeReasonList().get(i));
						}
					// The field starts at the NULL constant, so this check passes unless a caller
					// stored a Java null.
					if(this.typeOfAssistance != null){
					if(!(this.typeOfAssistance.equals(fu.getTypeOfAssistance()))){
						if((fu.isClosureSW() && fu.isDeleteFilingUnit())){
							continue;
						}else{								
						fu.setDeleteFilingUnit(true);
						}							
					}else if((EnumTypes.EnumTypeOfAssistance.MA88.equals(fu.getTypeOfAssistance())) && fu.isClosureSW()
											&& (fu.getFilingUnitNoticeReasonList().contains(EnumTypes.EnumNoticeReason.ED0130))){
						fu.setDeleteFilingUnit(true);
						System.out.println("ND-16000###########################");						
					}
					}
				}
				}
			}
		}	
	}
	
	
	/**
	 * True when any unit for the same target person, this one included, has overrideFUSW set and
	 * is MA88. The scan stops at the first such unit.
	 */
	public boolean checkOvrridFUForEmergencySvc(Case cas){
		FilingUnitPerson thisFUTargetPerson = this.getTargetFilingUnitPerson();
		boolean emergencyOveridden= false;
		if(null != cas.getFilingUnitList()){
			 if(!cas.getFilingUnitList().isEmpty()){
				 for(FilingUnit fu : cas.getFilingUnitList()){
					 if(fu.getTargetFilingUnitPerson().getPersonID() == thisFUTargetPerson.getPersonID()){
						 if(fu.overrideFUSW){
							 if(EnumTypes.EnumTypeOfAssistance.MA88.equals(fu.getTypeOfAssistance())){
								 emergencyOveridden= true;
								 break;
							 }
						 }
					 }
				 }
			 }
		}
		return emergencyOveridden;
	}
	

	
	public void setUsedAmount(double usedAmount){
		this.usedAmount = usedAmount;
	}
	
	public double getUsedAmount(){
		return this.usedAmount;
	}
	
	
	/**
	 * Any emancipation status other than null or the NULL constant counts as emancipated.
	 */
	public boolean hasEmanciptaed(){
		FilingUnitPerson fup = this.getTargetFilingUnitPerson();
		Person trgtPerson=fup.getPerson();
		
		if(trgtPerson.getEmancipationStatusType() != null && !EnumTypes.EnumEmancipationStatusType.NULL.equals(trgtPerson.getEmancipationStatusType()))
		{
			return true;
		}
		
		
		return false;
		
	}

	/**
	 * Once the status is IN this method never replaces it. Use setVerificationStatusCd to
	 * overwrite unconditionally.
	 */
	public void setVerificationSts(EnumTypes.EnumVerificationStatusCd vrfStsCd) {
		if(!EnumTypes.EnumVerificationStatusCd.IN.equals(this.getVerificationStatusCd()))
		{
		   this.setVerificationStatusCd(vrfStsCd);
		}
		
	}

	/**
	 * The target person always stays. Every other member is excluded and given notice reason
	 * ED0390.
	 */
	public void excludeAllIndvsFrmFilingUnit() {
		
		if(filingUnitPersonList != null && filingUnitPersonList.size()>0){
			for(FilingUnitPerson fup:filingUnitPersonList){
				if(!fup.isTargetPerson()){
					fup.excludeIndividual();
					fup.addToNoticeReason(EnumTypes.EnumNoticeReason.ED0390);
				}
			}
		}
	}

	/**
	 * Copies amount, obligation and child counts into the given income from any member's income
	 * with the same sequence number. The member must not be a child-support dependent and must not
	 * have income considered. If several match, the last one copied wins.
	 */
	public void copyCSIData(Income inc) {
		
		if(filingUnitPersonList != null && filingUnitPersonList.size()>0){
			for(FilingUnitPerson fup:filingUnitPersonList){
				Person motherPer=fup.getPerson();
				if(!motherPer.isChildSupoortDependent() && !fup.isConsiderIncome()){
						if(motherPer.getIncomeList() != null && motherPer.getIncomeList().size()>0){
							for(Income inc1:motherPer.getIncomeList()) {
								if(inc1.getIncomeSeqNum() == inc.getIncomeSeqNum()) {
									inc.setIncomeAmount(inc1.getIncomeAmount());
									inc.setMonthlyObligationAmount(inc1.getMonthlyObligationAmount());
									inc.setNoOfChildrenInHousehold(inc1.getNoOfChildrenInHousehold());
									inc.setNoOfChildrenOutsideHousehold(inc1.getNoOfChildrenOutsideHousehold());
								}
							}
						}	
					 
				}
			}
		}
		
	}

	/**
	 * Members whose person ID equals the income's owner are skipped. True on the first other
	 * member holding an income with the same sequence number who is neither income-considered nor
	 * a child-support dependent.
	 */
	public boolean checkMotherCSIExcluded(Income varIncome) {
		if(filingUnitPersonList != null && filingUnitPersonList.size()>0){
			for(FilingUnitPerson fup:filingUnitPersonList){
				if(varIncome.getIncomePersonID() != fup.getPersonID() ){
						Person per = fup.getPerson();
						for(Income inc1:per.getIncomeList()) {
							if(inc1.getIncomeSeqNum() == varIncome.getIncomeSeqNum() && !fup.isConsiderIncome() && !per.isChildSupoortDependent()) {
								return true;
							}
						}
				}
				
			}
		}
		
		return false;
		
	}
	
	/**
	 * Appends every penalty for the given individual across all transfers. Nothing is checked
	 * against entries already in the list, so a repeated call adds the same penalties again.
	 */
	public void addPenaltyDetailsToList(ArrayList<AssetTransfer> assetTransferList,long indvId) {
		
		for(AssetTransfer asset : assetTransferList){
			if((null != asset.getPenaltyList())){
				for(Penalty  penalty: asset.getPenaltyList()){
					if(penalty.getIndvId() == indvId)
					{
						this.penaltyList.add(penalty);
					}

				}
			}
		}	
	}
	private boolean filingUnitClosure=false;
    /**
     * Same NULL-constant default; assigning null through the setter would remove this guarantee.
     */
	private EnumTypes.EnumProgGrpIdentificationCd progGrpIdentificationCd = EnumTypes.EnumProgGrpIdentificationCd.NULL;

    public EnumTypes.EnumProgGrpIdentificationCd getProgGrpIdentificationCd() {
        return progGrpIdentificationCd;
    }

    public void setProgGrpIdentificationCd(EnumTypes.EnumProgGrpIdentificationCd progGrpIdentificationCd) {
        this.progGrpIdentificationCd = progGrpIdentificationCd;
    }

    public boolean isAnyFUPrimarilyEligForIndv(Case caseArg, long groupID) {
        boolean anyPrimaryFU = false;
        if (caseArg.getFilingUnitList() != null && !caseArg.getFilingUnitList().isEmpty()) {
            List<FilingUnit> tempSubFilingUnitList = new ArrayList<FilingUnit>();
            for (FilingUnit fu : caseArg.getFilingUnitList()) {
                // Deleted units, units in TN or DN status, and MSP units are excluded before
                // looking for one whose filing unit status is PR.
                if (groupID == fu.getPrimaryPerson() && !fu.isDeleteFilingUnit() && !EnumTypes.EnumEligibilityStatus.TN.equals(fu.getEligibilityStatusCode())
                        && !EnumTypes.EnumEligibilityStatus.DN.equals(fu.getEligibilityStatusCode()) && !fu.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP)) {
                    tempSubFilingUnitList.add(fu);
                }
            }
            if (tempSubFilingUnitList != null && !tempSubFilingUnitList.isEmpty()) {
                for (FilingUnit fu : tempSubFilingUnitList) {
                    if (fu.getFilingUnitEligibilityStatus() != null && fu.getFilingUnitEligibilityStatus().equals(EnumTypes.EnumFilingUnitEligibilityStatus.PR)) {
                        anyPrimaryFU = true;
                        return anyPrimaryFU;
                    }
                }
            }
        }
        return anyPrimaryFU;
    }

    public int noOfEligibleChildrenInFilingUnit() {
        int noOfEligibleChildren = 0;
        if (this != null && filingUnitPersonList != null && !filingUnitPersonList.isEmpty()) {
            for (FilingUnitPerson fUP : filingUnitPersonList) {
                // Members with no Person are skipped; only part status EC counts as an eligible
                // child.
                if (fUP.getPerson() != null && fUP.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.EC)) {
                    noOfEligibleChildren++;
                }
            }
        }
        // Side effect: every call also resets the proration size to this count, including 0 when
        // the list is empty.
        setDmProrationSize(noOfEligibleChildren);
        return noOfEligibleChildren;
    }

    public long getTargetPersonAgeInMonths(Date date) {
        Calendar today = Calendar.getInstance();
        Calendar birthDate = Calendar.getInstance();
        Person targetPerson = null;
        for (FilingUnitPerson fup : filingUnitPersonList) {
            if (fup.isTargetPerson()) {
                targetPerson = fup.getPerson();
                break;
            }
        }
        today.setTime(date);
        if (null != targetPerson && null != targetPerson.getDOB()) {
            birthDate.setTime(targetPerson.getDOB());
        }

        // Counts whole calendar months and ignores the day of the month. For example, a birth in
        // month 5 of year Y and a date in month 3 of year Y+4 give 4*12 + (3-5) = 46. Calendar
        // months are zero-based, but only their difference is used. With no target person or no
        // DOB, birthDate keeps the current time, so the result is the month gap between now and
        // date.
        return (today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)) * 12 + (today.get(Calendar.MONTH) - birthDate.get(Calendar.MONTH));

    }


    public EnumTypes.EnumTypeOfAssistance isLowestRankInHierarchy(Case caseArg) {
        EnumTypes.EnumTypeOfAssistance lowestTOA = EnumTypes.EnumTypeOfAssistance.NULL;
        if (caseArg.getFilingUnitList() != null && !caseArg.getFilingUnitList().isEmpty()) {
            List<FilingUnit> tempSubFilingUnitList = new ArrayList<FilingUnit>();
            for (FilingUnit fu : caseArg.getFilingUnitList()) {
                if (this.getPrimaryPerson() == fu.getPrimaryPerson() && !fu.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP)
                        && EnumTypes.EnumCaseMode.IN.equals(fu.getActivityType()) && !fu.isDeleteFilingUnit()) {
                    tempSubFilingUnitList.add(fu);
                }
            }
            if (tempSubFilingUnitList != null && !tempSubFilingUnitList.isEmpty()) {
                // The last matching entry is taken as the lowest rank, on the same highest-first
                // ordering. The result is the NULL constant when no filing unit matches.
                lowestTOA = tempSubFilingUnitList.get(tempSubFilingUnitList.size() - 1).getTypeOfAssistance();
            }
        }
        return lowestTOA;
    }
    public FilingUnit isHighestRankInHierarchy(Case caseArg) {

        FilingUnit highestFU = null;

        if (caseArg.getFilingUnitList() != null && !caseArg.getFilingUnitList().isEmpty()) {
            List<FilingUnit> tempSubFilingUnitList = new ArrayList<FilingUnit>();

            for (FilingUnit fu : caseArg.getFilingUnitList()) {
                if (!fu.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP) && this.getPrimaryPerson() == fu.getPrimaryPerson()) {
                    tempSubFilingUnitList.add(fu);
                }
            }

            if (tempSubFilingUnitList != null && !tempSubFilingUnitList.isEmpty()) {
                // The first matching entry is taken as the highest rank. This relies on the case's
                // filing unit list being in rank order, highest first.
                highestFU = tempSubFilingUnitList.get(0);
            }

            // This loop walks the full case list, not the filtered one. So every filing unit with
            // the same primary person and type of assistance as the highest one is marked primary,
            // undeleted and processed, even MSP or deleted units.
            for (FilingUnit fu : caseArg.getFilingUnitList()) {
                if (null != highestFU && fu.getPrimaryPerson() == highestFU.getPrimaryPerson()
                        && ((fu.getTypeOfAssistance()).equals(highestFU.getTypeOfAssistance()))) {
                    fu.setDeleteFilingUnit(false);
                    fu.setFilingUnitEligibilityStatus(EnumTypes.EnumFilingUnitEligibilityStatus.PR);
                    fu.setCurrentEligInd(EnumTypes.EnumCurrentEligibilityInd.P);
                    fu.setFilingUnitProcessed(true);
                }

            }
        }
        return highestFU;

    }

    public boolean isOnlyNonDeletedFU(Case caseArg) {
        if (caseArg.getFilingUnitList() != null && !caseArg.getFilingUnitList().isEmpty()) {
            List<FilingUnit> tempSubFilingUnitList = new ArrayList<FilingUnit>();
            for (FilingUnit fu : caseArg.getFilingUnitList()) {
                if (this.getPrimaryPerson() == fu.getPrimaryPerson() && !fu.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP) && !fu.isDeleteFilingUnit()) {
                    tempSubFilingUnitList.add(fu);
                }
            }
            // True only when exactly one non-deleted, non-MSP unit shares this unit's primary
            // person; zero or several give false.
            if (tempSubFilingUnitList != null && !tempSubFilingUnitList.isEmpty() && tempSubFilingUnitList.size() == 1) {
                return true;
            }
        }
        return false;
    }

    public boolean isHigherApprovedSegment(Case caseArg, long groupID) {
        boolean higherApprovedSegment = false;
        if (caseArg.getFilingUnitList() != null && !caseArg.getFilingUnitList().isEmpty()) {
            List<FilingUnit> tempSubFilingUnitList = new ArrayList<FilingUnit>();
            for (FilingUnit fu : caseArg.getFilingUnitList()) {
                // No deletion, status or MSP filter here, so every unit of the group, including
                // the last one, is counted when choosing which position is skipped.
                if (groupID == fu.getPrimaryPerson()) {
                    tempSubFilingUnitList.add(fu);
                }
            }
            if (tempSubFilingUnitList != null && !tempSubFilingUnitList.isEmpty()) {
                // The last (lowest-ranked) filing unit is not checked
                for (int i = 0; i < tempSubFilingUnitList.size() - 1; i++) {
                    // Only non-deleted units with status AP, PE or TN above the last position make
                    // a segment count as higher approved.
                    if (tempSubFilingUnitList.get(i) != null && !tempSubFilingUnitList.get(i).isDeleteFilingUnit() && tempSubFilingUnitList.get(i).getEligibilityStatusCode() != null
                            && (tempSubFilingUnitList.get(i).getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.AP)
                                    || (tempSubFilingUnitList.get(i).getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.PE))
                            || (tempSubFilingUnitList.get(i).getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.TN)))) {
                        higherApprovedSegment = true;
                        break;
                    }
                }
            }

        }
        return higherApprovedSegment;
    }
    public void addToGroupNoticeReason(EnumTypes.EnumNoticeReason obj) {
        // Keeps the list free of duplicates; a reason already present is not added again.
        if (filingUnitNoticeReasonList.isEmpty()) {
            filingUnitNoticeReasonList.add(obj);
        } else if (!filingUnitNoticeReasonList.contains(obj)) {
            filingUnitNoticeReasonList.add(obj);
        }
    }

    public void removeGroupNoticeReason() {
        if (null != filingUnitNoticeReasonList && !filingUnitNoticeReasonList.isEmpty()) {
            filingUnitNoticeReasonList.clear();
        }
    }

    public void removeGroupNoticeReasonTransExtnd() {
        if (null != filingUnitNoticeReasonList && !filingUnitNoticeReasonList.isEmpty()) {
            // The iterator's remove is used because removing from the list inside a for-each loop
            // would throw ConcurrentModificationException.
            Iterator iter = filingUnitNoticeReasonList.iterator();
            while (iter.hasNext()) {
                // Only ED0145 entries are removed; all other notice reasons stay.
                if (EnumTypes.EnumNoticeReason.ED0145.equals(iter.next())) {
                    iter.remove();
                }
            }
        }
    }

    public boolean isTargetsSpouseIncludedOrDeemed() {
        for (FilingUnitPerson fup : getFilingUnitPersonList()) {
            if (!fup.isTargetPerson()) {
                Person person = fup.getPerson();
                // A non-target member counts only if related to the target as SPS and having a
                // part status of OA, OC, IA or IC.
                if (person.getRelationShipToTarget(this).equals(EnumTypes.EnumRelationshipType.SPS) && (fup.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.OA)
                        || fup.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.OC) || fup.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.IA) || fup.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.IC))) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean compareInstEntryDt(Date edm) {
        for (FilingUnitPerson fup : getFilingUnitPersonList()) {
            if (fup.isTargetPerson()) {
                Person person = fup.getPerson();
                if (person.getInstitutionList() != null && !person.getInstitutionList().isEmpty()) {
                    for (Institution instStay : person.getInstitutionList()) {
                        if (DateUtilities.compareDatesEqualTo(instStay.getEntryDt(), edm) == EnumTypes.EnumYesNo.Y) {
                            return true;
                        }
                    }
                }
                // Only the first target person is examined; any later target person in the list is
                // ignored.
                break;
            }
        }
        return false;
    }

    public boolean compareInstDischargeDt(Date edm) {
        for (FilingUnitPerson fup : getFilingUnitPersonList()) {
            if (fup.isTargetPerson()) {
                Person person = fup.getPerson();
                if (person.getInstitutionList() != null && !person.getInstitutionList().isEmpty()) {
                    for (Institution instStay : person.getInstitutionList()) {
                        if (DateUtilities.compareDatesEqualTo(instStay.getDischargeDt(), edm) == EnumTypes.EnumYesNo.Y) {
                            return true;
                        }
                    }
                }
                // As with the entry date check, only the first target person's stays are compared,
                // and a match must fall on the same date as edm.
                break;
            }
        }

        return false;
    }

    public boolean targetHasASpouse() {
        for (FilingUnitPerson fup : getFilingUnitPersonList()) {
            if (fup.isTargetPerson()) {
                Person person = fup.getPerson();
                // Looks at the target's own relationship list, so a spouse counts here even when
                // that spouse is not a member of this filing unit.
                if (person.getRelationshipList() != null && person.getRelationshipList().size() > 0) {
                    for (Relationship relationship : fup.getPerson().getRelationshipList()) {
                        if (EnumTypes.EnumRelationshipType.SPS.equals(relationship.getRelationshipType())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public boolean isSpouseInNursingHomeOrWaiver() {
        ArrayList<Waiver> waivers2 = null;
        ArrayList<Institution> institutionList2 = null;
        for (FilingUnitPerson fup : getFilingUnitPersonList()) {
            if (fup.isTargetPerson()) {
                Person person = fup.getPerson();
                if (person.getRelationshipList() != null && person.getRelationshipList().size() > 0) {
                    for (Relationship relationship : fup.getPerson().getRelationshipList()) {
                        if (EnumTypes.EnumRelationshipType.SPS.equals(relationship.getRelationshipType())) {
                            waivers2 = relationship.getPerson().getWaivers();
                            institutionList2 = relationship.getPerson().getInstitutionList();
                            // Any waiver or institution record on the spouse is enough; the dates
                            // of those records are not checked.
                            if (((waivers2 != null && !waivers2.isEmpty()) || (institutionList2 != null && !institutionList2.isEmpty()))) {
                                return true;
                            }
                        }
                    }
                }
            }

        }
        return false;

    }

    public boolean edmBetweenWaiverSpanOfApplicantSpouse(Date edm) {
        for (FilingUnitPerson fup : getFilingUnitPersonList()) {
            Person person = fup.getPerson();
            if (!fup.isTargetPerson() && person.getRelationShipToTarget(this).equals(EnumTypes.EnumRelationshipType.SPS)) {
                if (person.getWaivers() != null && !person.getWaivers().isEmpty()) {
                    Date firstEdmDate = DateUtilities.getFirstDayOfMonth(edm);
                    Date lastEdmDate = DateUtilities.getLastDayOfMonth(edm);
                    // Sum the spouse's waiver days that fall within the month of edm
                    long totalWaiverDays = 0;
                    for (Waiver waiver : person.getWaivers()) {
                        Date lowestStartDt = null, latestEndDate = null;
                        // A waiver that starts on or before the first day of the month and has no
                        // discharge date decides the result at once, whatever the other waivers
                        // hold.
                        if ((DateUtilities.compareDatesLessThanEqualTo(waiver.getEntryDt(), firstEdmDate).equals(EnumTypes.EnumYesNo.Y))
                                && (waiver.getDischargeDt() == null)) {
                            return true;
                        }
                        // Branch order matters: the first two branches handle waivers that began
                        // on or before the month start, and the last two handle waivers that began
                        // inside or after it.
                        if (DateUtilities.compareDatesLessThanEqualTo(waiver.getEntryDt(), firstEdmDate).equals(EnumTypes.EnumYesNo.Y)
                                && DateUtilities.compareDatesGreaterThan(waiver.getDischargeDt(), lastEdmDate).equals(EnumTypes.EnumYesNo.Y)) {
                            lowestStartDt = firstEdmDate;
                            latestEndDate = lastEdmDate;
                        } else if (DateUtilities.compareDatesLessThanEqualTo(waiver.getEntryDt(), firstEdmDate).equals(EnumTypes.EnumYesNo.Y)
                                && DateUtilities.compareDatesLessThanEqualTo(waiver.getDischargeDt(), lastEdmDate).equals(EnumTypes.EnumYesNo.Y)) {
                            lowestStartDt = firstEdmDate;
                            latestEndDate = waiver.getDischargeDt();
                        } else if (DateUtilities.compareDatesGreaterThanEqualTo(waiver.getEntryDt(), firstEdmDate).equals(EnumTypes.EnumYesNo.Y)
                                && (waiver.getDischargeDt() == null || DateUtilities.compareDatesGreaterThanEqualTo(waiver.getDischargeDt(), lastEdmDate).equals(EnumTypes.EnumYesNo.Y))) {
                            lowestStartDt = waiver.getEntryDt();
                            latestEndDate = lastEdmDate;
                        } else if ((DateUtilities.compareDatesGreaterThanEqualTo(waiver.getEntryDt(), firstEdmDate).equals(EnumTypes.EnumYesNo.Y))
                                && DateUtilities.compareDatesLessThanEqualTo(waiver.getDischargeDt(), lastEdmDate).equals(EnumTypes.EnumYesNo.Y)) {
                            lowestStartDt = waiver.getEntryDt();
                            latestEndDate = waiver.getDischargeDt();
                        }

                        // Spans outside the month produce an end that is not after the start, so
                        // they add nothing. An entry and discharge on the same day also add
                        // nothing. Days are inclusive: entry on the 10th and discharge on the 20th
                        // add 20-10+1 = 11.
                        if ((DateUtilities.compareDatesGreaterThan(latestEndDate, lowestStartDt).equals(EnumTypes.EnumYesNo.Y))) {
                            totalWaiverDays = (totalWaiverDays + DateUtilities.daysBetween(lowestStartDt, latestEndDate) + 1);
                        }
                    }
                    // The threshold is more than 30 days summed over all of this spouse's waivers.
                    // A 31-day month fully covered gives 31 and passes; a 30-day month fully
                    // covered gives 30 and does not.
                    if (totalWaiverDays > 30) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean edmBetweenNHSpanOfApplicantSpouse(Date edm) {
        for (FilingUnitPerson fup : getFilingUnitPersonList()) {
            Person person = fup.getPerson();
            if (!fup.isTargetPerson() && person.getRelationShipToTarget(this).equals(EnumTypes.EnumRelationshipType.SPS)) {
                if (person.getInstitutionList() != null && !person.getInstitutionList().isEmpty()) {
                    long instDays = calculateInstitutionDays(edm, person.getInstitutionList());
                    // Uses the same more-than-30-days threshold as the waiver check, applied to
                    // the institution days of the month of edm.
                    if (instDays > 30) {
                        return true;
                    }
                }
            }
        }
        return false;
    }	private boolean emergencyServiceEligible = false;

	// Reads the previously authorized amounts and computes the current ones; the result is always NULL.
 	public EnumTypes.EnumYesNo priorAuthIsLessThanCurrIncurment() {
		EnumTypes.EnumYesNo isPriorIncurmentLess = EnumTypes.EnumYesNo.NULL;
		FilingUnitPerson fup = getTargetFilingUnitPerson();
		Person personObj = fup.getPerson();
		String maAuthIncurmentAmt = null;
		String maAuthCostShareApplicantAmt = null;
		String maAuthCostShareCoupleAmt = null;
		
		maAuthIncurmentAmt= personObj.lookUpStatusByTOA(getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord","SPEND_DOWN_AMT");
		// An empty lookup becomes "0" so the parseDouble calls below see a number.
		if (maAuthIncurmentAmt.equals("")|| maAuthIncurmentAmt.isEmpty()){
			maAuthIncurmentAmt="0";
		}
	
		maAuthCostShareApplicantAmt= personObj.lookUpStatusByTOA(getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord","COST_SHARE_FEE_APPLICANT");
		if (maAuthCostShareApplicantAmt.equals("")|| maAuthCostShareApplicantAmt.isEmpty()){
			maAuthCostShareApplicantAmt="0";
		}
		maAuthCostShareCoupleAmt= personObj.lookUpStatusByTOA(getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord","COST_SHARE_FEE_COUPLE");
		if (maAuthCostShareCoupleAmt.equals("")|| maAuthCostShareCoupleAmt.isEmpty()){
			maAuthCostShareCoupleAmt="0";
		}

		// The current incurment is chosen like this: if both values are positive and equal, that
		// value is used. If only one of them is positive, that one is used. Both zero, or two
		// positive values that differ, leave it at 0.
		double currentIncurment = 0;
		if (getFinalIncurment() > 0 && getIncurment() > 0 && getFinalIncurment() == getIncurment()) {
			currentIncurment = getFinalIncurment();
		} else if (getFinalIncurment() == 0  && getIncurment() > 0) {
			currentIncurment = getIncurment();
		} else if (getFinalIncurment() > 0  && getIncurment() == 0) {
				currentIncurment = getFinalIncurment();
		}
		//Getting the total Cost Share Amount for current Run 
		double currentCostShareAmt  =  getCostShareFeeForApplicant()+ getCostShareFeeforCouple();
		//Getting the total cost share amount for previous run 
		double prevAuthCostShareAmt  = Double.parseDouble(maAuthCostShareApplicantAmt)+ Double.parseDouble(maAuthCostShareCoupleAmt);
		return isPriorIncurmentLess;
	}

	public boolean isDeleteMedNeedyWithIncurment() {
		return deleteMedNeedyWithIncurment;
	}

	public void setDeleteMedNeedyWithIncurment(boolean deleteMedNeedyWithIncurment) {
		this.deleteMedNeedyWithIncurment = deleteMedNeedyWithIncurment;
	}

	public void setOverrideFUSW(boolean overrideFUSW) {
		this.overrideFUSW = overrideFUSW;
	}
	
	public boolean isOverrideFUSW() {
		return overrideFUSW;
	}

	public EnumTypes.EnumResult getNonFinancialQualifyingWorkActivityTestResult() {
		return nonFinancialQualifyingWorkActivityTestResult;
	}

	public void setNonFinancialQualifyingWorkActivityTestResult(
			EnumTypes.EnumResult nonFinancialQualifyingWorkActivityTestResult) {
		this.nonFinancialQualifyingWorkActivityTestResult = nonFinancialQualifyingWorkActivityTestResult;
	}

	/**
	 * Returns false when the target unit person, its person or the income list is null. The loop
	 * stops at the first match.
	 */
	public boolean hasSSISTIncome() {
		boolean flag = false;
		if (this != null && getTargetFilingUnitPerson() != null && 
				getTargetFilingUnitPerson().getPerson() != null && getTargetFilingUnitPerson().getPerson().getIncomeList() != null) {
		for(Income income : getTargetFilingUnitPerson().getPerson().getIncomeList()) {
			// Any non-ended SSI (SI) or State Supplement (ST) income counts
			if(income.getIncomeType() != EnumTypes.EnumIncomeType.NULL && !income.isEndDateIncome() && 
					(income.getIncomeType().equals(EnumTypes.EnumIncomeType.ST) || income.getIncomeType().equals(EnumTypes.EnumIncomeType.SI)))
			{
					flag = true;
					break;
			}
			
		}
		}
		return flag;
	}

	/*
	 * Sets the Copay Amount from the Previous Authorized Month.
	 * If the Previous Authorized Copay is not available,
	 * the Copay Amount of the previous EDM current run is used instead.
	 * Native Americans get a Copay Amount of 0.
	 */
    public void determineCopayAmountFromOPrevAuthRun(FilingUnitPerson filingUnitPerson ) {
    	boolean isNativeAmerican = false;
    	String copayAmount = null;
    	
    	// AI as the primary race or anywhere in the secondary races counts, and either one forces
    	// a copay of 0.
    	if ((null != filingUnitPerson.getPerson().getRace()
				&& filingUnitPerson.getPerson().getRace().equals(EnumTypes.EnumRace.AI))
				|| (null != filingUnitPerson.getPerson().getSecondaryRaceArr()
						&& filingUnitPerson.getPerson().getSecondaryRaceArr().contains(EnumTypes.EnumRace.AI))) {
					isNativeAmerican = true;
				}
    	
    	// The copay comes from the previous authorized record first, then from the previous EDM
    	// current run. If both lookups are empty, copayAmt keeps whatever value it already had.
    	// Any non-numeric text makes parseDouble throw NumberFormatException.
    	if(!isNativeAmerican) {
    	    Person personObj = filingUnitPerson.getPerson();
            
            System.out.println("For Type Of Assistance################## "+getTypeOfAssistance());
          
            System.out.println("before setting Copay Amount from Previous Authorized Month");
            copayAmount= personObj.lookUpStatusByTOA(getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord","COPAY_AMOUNT");
            System.out.println("After setting Copay Amount from Previous Authorized Month "+copayAmount+" Copay Amount of Filing Unit is "+copayAmt);
           if(copayAmount.equals("")) {
            	System.out.println("Previous Authorized COpay is Null");
                System.out.println("For Type Of Assistance################## "+getTypeOfAssistance());
              
                System.out.println("before setting Copay Amount from Previous Current Edm Run Month");
                copayAmount= personObj.lookUpStatusByTOA(getTypeOfAssistance(), "PreviousEDMCurrentRun","COPAY_AMOUNT");
                System.out.println("before setting Copay Amount from Previous Current Edm Run Month "+copayAmount+" Copay Amount of Filing Unit is "+copayAmt);
            	
            }
           if(!copayAmount.equals("")) {
        	   setCopayAmt(Double.parseDouble(copayAmount));
           }
            System.out.println("The Final Copay Amount Set After Execution is "+copayAmount);
    	}
    	else {
    		setCopayAmt(0);
    	}
    	
    }
	public boolean isFilingUnitClosure() {
		return filingUnitClosure;
	}

	public void setFilingUnitClosure(boolean filingUnitClosure) {
		this.filingUnitClosure = filingUnitClosure;
	}
	
	
	public boolean isEmergencyServiceEligible() {
		return emergencyServiceEligible;
	}

	public void setEmergencyServiceEligible(boolean emergencyServiceEligible) {
		this.emergencyServiceEligible = emergencyServiceEligible;
	}

	public double getMinimumMOEIncomeLimit() {
		return minimumMOEIncomeLimit;
	}

	public void setMinimumMOEIncomeLimit(double minimumMOEIncomeLimit) {
		this.minimumMOEIncomeLimit = minimumMOEIncomeLimit;
	}

	public double getMaximumMOEIncomeLimit() {
		return maximumMOEIncomeLimit;
	}

	public void setMaximumMOEIncomeLimit(double maximumMOEIncomeLimit) {
		this.maximumMOEIncomeLimit = maximumMOEIncomeLimit;
	}

	public double getMedicallyFrailIncomeLimit() {
		return medicallyFrailIncomeLimit;
	}

	public void setMedicallyFrailIncomeLimit(double medicallyFrailIncomeLimit) {
		this.medicallyFrailIncomeLimit = medicallyFrailIncomeLimit;
	}

	public double getWomenwayExpansionIncomeLimit() {
		return womenwayExpansionIncomeLimit;
	}

	public void setWomenwayExpansionIncomeLimit(double womenwayExpansionIncomeLimit) {
		this.womenwayExpansionIncomeLimit = womenwayExpansionIncomeLimit;
	}

	public boolean isMoeTestEligible() {
		return moeTestEligible;
	}

	public void setMoeTestEligible(boolean moeTestEligible) {
		this.moeTestEligible = moeTestEligible;
	}

	public double getFplLimitas100Amt()
	{
		return fplLimitas100Amt;
	}
	public void setFplLimitas100Amt(double newLimit)
	{
		this.fplLimitas100Amt = newLimit;
	}
	public double getAdjustGrossIncFPLLimit()
	{
		return adjustGrossIncFPLLimit;
	}
	public void setAdjustGrossIncFPLLimit(double newLimit)
	{
		this.adjustGrossIncFPLLimit = newLimit;
	}

	public double getMaxMedicallyNeedyGrossIncomeLimit() {
		return maxMedicallyNeedyGrossIncomeLimit;
	}

	public void setMaxMedicallyNeedyGrossIncomeLimit(double maxMedicallyNeedyGrossIncomeLimit) {
		this.maxMedicallyNeedyGrossIncomeLimit = maxMedicallyNeedyGrossIncomeLimit;
	}

	public double getCopayAmt() {
		return copayAmt;
	}

	public void setCopayAmt(double copayAmt) {
		this.copayAmt = copayAmt;
	}

	
	public double getTotalACAMedicallyNeedyMonthlyIncome() {
		return totalACAMedicallyNeedyMonthlyIncome;
	}

	public void setTotalACAMedicallyNeedyMonthlyIncome(double totalACAMedicallyNeedyMonthlyIncome) {
		this.totalACAMedicallyNeedyMonthlyIncome = totalACAMedicallyNeedyMonthlyIncome;
	}

	public double getAcaClientShareAmt() {
		return acaClientShareAmt;
	}

	public void setAcaClientShareAmt(double acaClientShareAmt) {
		this.acaClientShareAmt = acaClientShareAmt;
	}

	public double getMaxFplRange() {
		return maxFplRange;
	}

	public void setMaxFplRange(double maxFplRange) {
		this.maxFplRange = maxFplRange;
	}

	public double getMinFplRange() {
		return minFplRange;
	}

	public void setMinFplRange(double minFplRange) {
		this.minFplRange = minFplRange;
	}

	public EnumTypes.EnumCategoryOfEligibility getCategoryEligibility() {
		return categoryEligibility;
	}

	public void setCategoryEligibility(EnumTypes.EnumCategoryOfEligibility categoryEligibility) {
		this.categoryEligibility = categoryEligibility;
	}

	/**
	 * Sizes up to 10 read the single code "FPL" + size. Larger sizes take FPL10 plus one FPLM10P
	 * step per extra member. For example, size 4 reads FPL4, and size 13 gives FPL10 + 3 ×
	 * FPLM10P. A size of zero or below builds a code such as "FPL0" with no special handling.
	 */
	public double calcFPLAmount(ReferenceValue rv, String fplLimit, long fuSize) {
		double amount = 0;
		long size = 0;
		
		String code = "NA";
		if (fuSize <= 10) {
			code = "FPL" + fuSize;
			amount = rv.lookupReferenceData("EDFPLLIMITS", fplLimit,code);
		} else {
			code = "FPL10";
			amount = rv.lookupReferenceData("EDFPLLIMITS", fplLimit,code);
			size = fuSize - 10;
			code = "FPLM10P";
			amount = amount + (size * rv.lookupReferenceData("EDFPLLIMITS", fplLimit, code));
		}
		return amount;
	}
	
	/**
	 * Returns false only when the primary person has an override with status AP and overrideFUSW
	 * is set. It returns true at once when the primary person has no override details, and also
	 * when the primary person is not in this unit.
	 */
	public boolean setOverrideVerificationStatus() {
		for(FilingUnitPerson filingUnitPerson : filingUnitPersonList)
		{
			Person person = filingUnitPerson.getPerson();
			if(getPrimaryPerson() == person.getPersonID())
			{
				if(null == person.getOverrideDetails() || person.getOverrideDetails().isEmpty()) {
					return true;
				}
				for(OverrideDetails overrideDetails : person.getOverrideDetails()) {
					if(overrideDetails.getOverrideEligStatus().equals(EnumTypes.EnumEligibilityStatus.AP) && overrideFUSW){
						return false;
					}
				}
				
			}
		}
		return true;
	}
	
	/**
	 * This unit itself counts when it is in the case list, is not deleted and has one of the four
	 * action codes.
	 */
	public boolean isAnyApprovedPendFUExists(Case caseObj) {
		if(caseObj.getFilingUnitList() != null && 
				!caseObj.getFilingUnitList().isEmpty()) {
			// Get subfilingUnitList of the current filingUnit
			List<FilingUnit> tempSubFilingUnitList = new ArrayList<FilingUnit>();
			for(FilingUnit fu : caseObj.getFilingUnitList())
			{	
				if(getPrimaryPerson() == fu.getPrimaryPerson() && 
						!fu.isDeleteFilingUnit() && (fu.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.ELIGIBLE) 
								|| fu.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.PENDING)
								|| fu.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.NO_CHANGE)
								|| fu.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE)))
				{
					tempSubFilingUnitList.add(fu);
				}
				
			}
		
			if(tempSubFilingUnitList != null 
					&& !tempSubFilingUnitList.isEmpty()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * True when the notice reasons of active units (not deleted, current eligibility P) and of the
	 * other units with the same primary person differ as sets. Order and duplicates are ignored,
	 * and two empty sets count as equal.
	 */
	public boolean isNoticeReasonDifferent(Case caseObj) {
		if(caseObj.getFilingUnitList() != null && 
				!caseObj.getFilingUnitList().isEmpty()) {
			// Get subfilingUnitList of the current filingUnit
			Set<EnumTypes.EnumNoticeReason> nonDeletednoticeReasonSet = new HashSet<EnumTypes.EnumNoticeReason>();
			Set<EnumTypes.EnumNoticeReason> deletednoticeReasonSet = new HashSet<EnumTypes.EnumNoticeReason>();
	
			for(FilingUnit fu : caseObj.getFilingUnitList())
			{	
				if(getPrimaryPerson() == fu.getPrimaryPerson() && null != fu.getFilingUnitNoticeReasonList())
				{
					if(!fu.isDeleteFilingUnit() && fu.getCurrentEligInd().equals(EnumTypes.EnumCurrentEligibilityInd.P))
						nonDeletednoticeReasonSet.addAll(fu.getFilingUnitNoticeReasonList());
					else
						deletednoticeReasonSet.addAll(fu.getFilingUnitNoticeReasonList());
				}
				
			}
		
			// check if both list contains same elements
			if(!deletednoticeReasonSet.containsAll(nonDeletednoticeReasonSet) ||
					!nonDeletednoticeReasonSet.containsAll(deletednoticeReasonSet)) {
				
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Collects notice reasons from the case's filing units that share this unit's primary person
	 * and whose type of assistance maps to "ACA" in EDTOA/TOATYPE. Units that are active (not
	 * deleted and current eligibility P) form one set, and all others form a second set. Reasons
	 * found only in the second set are then added to this unit through addToGroupNoticeReason, not
	 * to the active unit being checked. The second loop can therefore offer the same reason once
	 * per active ACA unit.
	 */
	public void addNoticeReasonsToDifferentCvgGrps(Case caseObj) {
		if(caseObj.getFilingUnitList() != null && 
				!caseObj.getFilingUnitList().isEmpty()) {
			// Get subfilingUnitList of the current filingUnit
			Set<EnumTypes.EnumNoticeReason> nonDeletednoticeReasonSet = new HashSet<EnumTypes.EnumNoticeReason>();
			Set<EnumTypes.EnumNoticeReason> deletednoticeReasonSet = new HashSet<EnumTypes.EnumNoticeReason>();
	
			for(FilingUnit fu : caseObj.getFilingUnitList())
			{	
				if(getPrimaryPerson() == fu.getPrimaryPerson() &&
						"ACA".equals(caseObj.getRefValue().lookUpReferenceDataAsString(
								"EDTOA", "TOATYPE", fu.getTypeOfAssistance().toString()))
					&& null != fu.getFilingUnitNoticeReasonList())
				{
					if(!fu.isDeleteFilingUnit() && fu.getCurrentEligInd().equals(EnumTypes.EnumCurrentEligibilityInd.P))
						nonDeletednoticeReasonSet.addAll(fu.getFilingUnitNoticeReasonList());
					else
						deletednoticeReasonSet.addAll(fu.getFilingUnitNoticeReasonList());
				}
				
			}
		
			for(FilingUnit fu : caseObj.getFilingUnitList())
			{	
				if(getPrimaryPerson() == fu.getPrimaryPerson() && 
						"ACA".equals(caseObj.getRefValue().lookUpReferenceDataAsString(
								"EDTOA", "TOATYPE", fu.getTypeOfAssistance().toString()))
					&& null != fu.getFilingUnitNoticeReasonList() && !fu.isDeleteFilingUnit() && fu.getCurrentEligInd().equals(EnumTypes.EnumCurrentEligibilityInd.P))
				{
					// Skips ED0145 for an MA78 or MA77 unit that does not already carry it, and
					// skips ED0045 for an MA88 unit. Any other reason is added only when the
					// active unit's own list lacks it.
					for(EnumTypes.EnumNoticeReason noticeReason : deletednoticeReasonSet)
					{	if ((fu.typeOfAssistance.toString().equals("MA78")|| fu.typeOfAssistance.toString().equals("MA77"))&&(!fu.getFilingUnitNoticeReasonList().contains(EnumTypes.EnumNoticeReason.ED0145)) 
								&&EnumTypes.EnumNoticeReason.ED0145.equals(noticeReason))
						{
							// do not add
						}else if(EnumTypes.EnumTypeOfAssistance.MA88.equals(fu.getTypeOfAssistance()) && EnumTypes.EnumNoticeReason.ED0045.equals(noticeReason))
						{
							// do not add
						}
						else if(!fu.getFilingUnitNoticeReasonList().contains(noticeReason))
							addToGroupNoticeReason(noticeReason);
					}
				}
				
			}
		
		
		}
	
	}
	
	/**
	 * The new indicator takes effect only while the current one is P. Any other value, including
	 * the initial NULL, is left unchanged.
	 */
	public void setCurrEligIndForCannotChange(EnumTypes.EnumCurrentEligibilityInd currentEligInd) {
		if(EnumTypes.EnumCurrentEligibilityInd.P.equals(this.currentEligInd))
		{
			this.currentEligInd = currentEligInd;
		}
		
	}
	
	/**
	 * Returns Y only in PR mode with an EDM date, and only when the target person's
	 * redetermination due date falls before that date. A missing due date gives N.
	 */
	public EnumTypes.EnumYesNo determineCompleteActionAndDueDateLessThanEdm(Case caseObj) {
		if(caseObj.getActivityType().equals(EnumTypes.EnumCaseMode.PR) && null != caseObj.getEdmDate())
		{
			FilingUnitPerson fup = getTargetFilingUnitPerson();
			Person targetPerson = fup.getPerson();
			if(null != targetPerson.getRedeterminationDueDate() && DateUtilities.compareDatesLessThan(
					targetPerson.getRedeterminationDueDate(), caseObj.getEdmDate()).equals(EnumTypes.EnumYesNo.Y))
				return EnumTypes.EnumYesNo.Y;
		}
		return EnumTypes.EnumYesNo.N;
	}
	
	/**
	 * Matches on the given person's ID, not on this unit's primary person. Deleted units and units
	 * in the MSP sub group are excluded. A match also needs eligibility status PR and either
	 * status AP or one of the four action codes. The method returns false otherwise.
	 */
	public boolean isAnyFUPrimarilyEligApprovedForIndv(Case caseArg, Person person) {
		boolean flag = false;
		// Only FUs outside the MSP program Sub Group are included in this check
		if(caseArg.getFilingUnitList() != null && 
				!caseArg.getFilingUnitList().isEmpty()) {
			// Get subfilingUnitList of the current filingUnit
			ArrayList<FilingUnit> tempSubFilingUnitList = new ArrayList<FilingUnit>();
			for(FilingUnit fu : caseArg.getFilingUnitList())
			{	
				if(person.getPersonID() == fu.getPrimaryPerson() && 
						!fu.isDeleteFilingUnit()
						&& !fu.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP))
				{
					tempSubFilingUnitList.add(fu);
				}
			}
		
			/*Checking if any FUs Primarily Eligible / Approved for the individual*/
			if(tempSubFilingUnitList != null 
					&& !tempSubFilingUnitList.isEmpty()) {
				for(FilingUnit fu : tempSubFilingUnitList) {
					if(fu.getFilingUnitEligibilityStatus()!= null &&
							EnumTypes.EnumFilingUnitEligibilityStatus.PR.equals(fu.getFilingUnitEligibilityStatus()) && 
									(EnumTypes.EnumEligibilityStatus.AP.equals(fu.getEligibilityStatusCode())
											|| fu.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.ELIGIBLE) 
											|| fu.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.PENDING)
											|| fu.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.NO_CHANGE)
											|| fu.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE)))
					{
						return true;
					}	
				}
			}
		}
		return flag;
	}
	
	public boolean isWwdEnrolledFlag() {
		return wwdEnrolledFlag;
	}

	public void setWwdEnrolledFlag(boolean wwdEnrolledFlag) {
		this.wwdEnrolledFlag = wwdEnrolledFlag;
	}
	public boolean isGenericMASwForFU() {
		return genericMASwForFU;
	}

	public void setGenericMASwForFU(boolean genericMASwForFU) {
		this.genericMASwForFU = genericMASwForFU;
	}

	public boolean isFinanceRetestRequired() {
		return financeRetestRequired;
	}

	public void setFinanceRetestRequired(boolean financeRetestRequired) {
		this.financeRetestRequired = financeRetestRequired;
	}

	public long getAssetTransferPenaltyDays() {
		return assetTransferPenaltyDays;
	}

	public void setAssetTransferPenaltyDays(long assetTransferPenaltyDays) {
		this.assetTransferPenaltyDays = assetTransferPenaltyDays;
	}

	public boolean isAssetTransferPenaltyForFullMonth() {
		return assetTransferPenaltyForFullMonth;
	}

	public void setAssetTransferPenaltyForFullMonth(
			boolean assetTransferPenaltyForFullMonth) {
		this.assetTransferPenaltyForFullMonth = assetTransferPenaltyForFullMonth;
	}

	public double getAllocationForSponsors() {
		return allocationForSponsors;
	}

	public void setAllocationForSponsors(double allocationForSponsors) {
		this.allocationForSponsors = allocationForSponsors;
	}

	public double getTotalMAGIIncome() {
		return totalMAGIIncome;
	}

	public void setTotalMAGIIncome(double totalMAGIIncome) {
		this.totalMAGIIncome = totalMAGIIncome;
	}

	public double getColaDisregard() {
		return colaDisregard;
	}

	public void setColaDisregard(double colaDisregard) {
		this.colaDisregard = colaDisregard;
	}

	public double getTotalGrossIncome() {
		return totalGrossIncome;
	}

	public void setTotalGrossIncome(double totalGrossIncome) {
		this.totalGrossIncome = totalGrossIncome;
	}

	public boolean isCopayIndSw() {
		return copayIndSw;
	}

	public void setCopayIndSw(boolean copayIndSw) {
		this.copayIndSw = copayIndSw;
	}

	public double getMinimumGrossIncomeLimit() {
		return minimumGrossIncomeLimit;
	}

	public void setMinimumGrossIncomeLimit(double minimumGrossIncomeLimit) {
		this.minimumGrossIncomeLimit = minimumGrossIncomeLimit;
	}

	public double getAdjustedGrossIncAmt() {
		return adjustedGrossIncAmt;
	}

	public void setAdjustedGrossIncAmt(double adjustedGrossIncAmt) {
		this.adjustedGrossIncAmt = adjustedGrossIncAmt;
	}

	public double getTotalMAGIExpense() {
		return totalMAGIExpense;
	}

	public void setTotalMAGIExpense(double totalMAGIExpense) {
		this.totalMAGIExpense = totalMAGIExpense;
	}

	public double getTotalGrossMedicalExp() {
		return totalGrossMedicalExp;
	}

	public void setTotalGrossMedicalExp(double totalGrossMedicalExp) {
		this.totalGrossMedicalExp = totalGrossMedicalExp;
	}

	public double getTotalDeemedIncSpouseAfterAllowance() {
		return totalDeemedIncSpouseAfterAllowance;
	}

	public void setTotalDeemedIncSpouseAfterAllowance(
			double totalDeemedIncSpouseAfterAllowance) {
		this.totalDeemedIncSpouseAfterAllowance = totalDeemedIncSpouseAfterAllowance;
	}

	public double getTotalGrossChildSuppFamDeemedExp() {
		return totalGrossChildSuppFamDeemedExp;
	}

	public void setTotalGrossChildSuppFamDeemedExp(
			double totalGrossChildSuppFamDeemedExp) {
		this.totalGrossChildSuppFamDeemedExp = totalGrossChildSuppFamDeemedExp;
	}

	public double getParentGenIncDisregard() {
		return parentGenIncDisregard;
	}

	public void setParentGenIncDisregard(double parentGenIncDisregard) {
		this.parentGenIncDisregard = parentGenIncDisregard;
	}

	public double getTotalGrossAlimonyFamDeemedExp() {
		return totalGrossAlimonyFamDeemedExp;
	}

	public void setTotalGrossAlimonyFamDeemedExp(double totalGrossAlimonyFamDeemedExp) {
		this.totalGrossAlimonyFamDeemedExp = totalGrossAlimonyFamDeemedExp;
	}

	public double getTotalGrossDepCareOutsideFamDeemedExpense() {
		return totalGrossDepCareOutsideFamDeemedExpense;
	}

	public void setTotalGrossDepCareOutsideFamDeemedExpense(
			double totalGrossDepCareOutsideFamDeemedExpense) {
		this.totalGrossDepCareOutsideFamDeemedExpense = totalGrossDepCareOutsideFamDeemedExpense;
	}

	public double getTotalGrossExpense() {
		return totalGrossExpense;
	}

	public void setTotalGrossExpense(double totalGrossExpense) {
		this.totalGrossExpense = totalGrossExpense;
	}

	public double getTotalFamDeemedIncDet() {
		return totalFamDeemedIncDet;
	}

	public void setTotalFamDeemedIncDet(double totalFamDeemedIncDet) {
		this.totalFamDeemedIncDet = totalFamDeemedIncDet;
	}

	public double getTotalGrossUnearnedSponsorDeemedInc() {
		return totalGrossUnearnedSponsorDeemedInc;
	}

	public void setTotalGrossUnearnedSponsorDeemedInc(
			double totalUnearnedSponsorDeemedInc) {
		this.totalGrossUnearnedSponsorDeemedInc = totalUnearnedSponsorDeemedInc;
	}

	public double getSponsorHalfSPAAllocation() {
		return sponsorHalfSPAAllocation;
	}

	public void setSponsorHalfSPAAllocation(double sponsorHalfSPAAllocation) {
		this.sponsorHalfSPAAllocation = sponsorHalfSPAAllocation;
	}

	public double getAllocationForSponsorDep() {
		return allocationForSponsorDep;
	}

	public void setAllocationForSponsorDep(double allocationForSponsorDep) {
		this.allocationForSponsorDep = allocationForSponsorDep;
	}

	public double getParentRemDeemedEarnedIncAfter50PCTDisregard() {
		return parentRemDeemedEarnedIncAfter50PCTDisregard;
	}

	public void setParentRemDeemedEarnedIncAfter50PCTDisregard(
			double parentRemDeemedEarnedIncAfter50PCTDisregard) {
		this.parentRemDeemedEarnedIncAfter50PCTDisregard = parentRemDeemedEarnedIncAfter50PCTDisregard;
	}

	public double getSponsorRemDeemedUnearnedInc() {
		return sponsorRemDeemedUnearnedInc;
	}

	public void setSponsorRemDeemedUnearnedInc(
			double sponsorRemDeemedUnearnedInc) {
		this.sponsorRemDeemedUnearnedInc = sponsorRemDeemedUnearnedInc;
	}

	public double getSponsorRemDeemedAllocationForSponsorDep() {
		return sponsorRemDeemedAllocationForSponsorDep;
	}

	public void setSponsorRemDeemedAllocationForSponsorDep(
			double sponsorRemDeemedAllocationForSponsorDep) {
		this.sponsorRemDeemedAllocationForSponsorDep = sponsorRemDeemedAllocationForSponsorDep;
	}

	public double getSponsorRemGenIncDisregard() {
		return sponsorRemGenIncDisregard;
	}

	public void setSponsorRemGenIncDisregard(double sponsorRemGenIncDisregard) {
		this.sponsorRemGenIncDisregard = sponsorRemGenIncDisregard;
	}

	public double getSponsorRemDeemedEarnedInc() {
		return sponsorRemDeemedEarnedInc;
	}

	public void setSponsorRemDeemedEarnedInc(double sponsorRemDeemedEarnedInc) {
		this.sponsorRemDeemedEarnedInc = sponsorRemDeemedEarnedInc;
	}

	public double getTotalSponsorDeemedNetEarnedInc() {
		return totalSponsorDeemedNetEarnedInc;
	}

	public void setTotalSponsorDeemedNetEarnedInc(
			double totalSponsorDeemedNetEarnedInc) {
		this.totalSponsorDeemedNetEarnedInc = totalSponsorDeemedNetEarnedInc;
	}

	public double getSponsorRemDeemedEarnedIncAfterDisregard() {
		return sponsorRemDeemedEarnedIncAfterDisregard;
	}

	public void setSponsorRemDeemedEarnedIncAfterDisregard(
			double sponsorRemDeemedEarnedIncAfterDisregard) {
		this.sponsorRemDeemedEarnedIncAfterDisregard = sponsorRemDeemedEarnedIncAfterDisregard;
	}

	public double getTotalDeemedIncFromAlienSponsor() {
		return totalDeemedIncFromAlienSponsor;
	}

	public void setTotalDeemedIncFromAlienSponsor(
			double totalDeemedIncFromAlienSponsor) {
		this.totalDeemedIncFromAlienSponsor = totalDeemedIncFromAlienSponsor;
	}

	public double getSponsorTotalDeemedCountEarnedInc() {
		return sponsorTotalDeemedCountEarnedInc;
	}

	public void setSponsorTotalDeemedCountEarnedInc(
			double sponsorTotalDeemedCountEarnedInc) {
		this.sponsorTotalDeemedCountEarnedInc = sponsorTotalDeemedCountEarnedInc;
	}

	public int getSponsorDeemedHhSize() {
		return sponsorDeemedHhSize;
	}

	public void setSponsorDeemedHhSize(int sponsorDeemedHhSize) {
		this.sponsorDeemedHhSize = sponsorDeemedHhSize;
	}

	public double getTotalParentDeemedNetEarnedIncome() {
		return totalParentDeemedNetEarnedIncome;
	}

	public void setTotalParentDeemedNetEarnedIncome(
			double totalParentDeemedNetEarnedIncome) {
		this.totalParentDeemedNetEarnedIncome = totalParentDeemedNetEarnedIncome;
	}

	public double getParentRemDeemedEarnedInc() {
		return parentRemDeemedEarnedInc;
	}

	public void setParentRemDeemedEarnedInc(double parentRemDeemedEarnedInc) {
		this.parentRemDeemedEarnedInc = parentRemDeemedEarnedInc;
	}

	public double getParentRemDeemedEarnedIncAfterDisregard() {
		return parentRemDeemedEarnedIncAfterDisregard;
	}

	public void setParentRemDeemedEarnedIncAfterDisregard(
			double parentRemDeemedEarnedIncAfterDisregard) {
		this.parentRemDeemedEarnedIncAfterDisregard = parentRemDeemedEarnedIncAfterDisregard;
	}

	public double getTotalDeemedIncParentAfterAllowance() {
		return totalDeemedIncParentAfterAllowance;
	}

	public void setTotalDeemedIncParentAfterAllowance(
			double totalDeemedIncParentAfterAllowance) {
		this.totalDeemedIncParentAfterAllowance = totalDeemedIncParentAfterAllowance;
	}

	public double getParentTotalDeemedCountUnearnedInc() {
		return parentTotalDeemedCountUnearnedInc;
	}

	public void setParentTotalDeemedCountUnearnedInc(
			double parentTotalDeemedCountUnearnedInc) {
		this.parentTotalDeemedCountUnearnedInc = parentTotalDeemedCountUnearnedInc;
	}

	public double getParentTotalDeemedCountEarnedInc() {
		return parentTotalDeemedCountEarnedInc;
	}

	public void setParentTotalDeemedCountEarnedInc(
			double parentTotalDeemedCountEarnedInc) {
		this.parentTotalDeemedCountEarnedInc = parentTotalDeemedCountEarnedInc;
	}

	public double getTotalDeemedIncomeFromParents() {
		return totalDeemedIncomeFromParents;
	}

	public void setTotalDeemedIncomeFromParents(
			double totalDeemedIncomeFromParents) {
		this.totalDeemedIncomeFromParents = totalDeemedIncomeFromParents;
	}

	public double getSpouseRemDeemedUnearnedInc() {
		return spouseRemDeemedUnearnedInc;
	}

	public void setSpouseRemDeemedUnearnedInc(double spouseRemDeemedUnearnedInc) {
		this.spouseRemDeemedUnearnedInc = spouseRemDeemedUnearnedInc;
	}

	public double getSpouseRemDeemedEarnedInc() {
		return spouseRemDeemedEarnedInc;
	}

	public void setSpouseRemDeemedEarnedInc(double spouseRemDeemedEarnedInc) {
		this.spouseRemDeemedEarnedInc = spouseRemDeemedEarnedInc;
	}

	public EnumTypes.EnumResult getSpouseDeemingTest() {
		return spouseDeemingTest;
	}

	public void setSpouseDeemingTest(EnumTypes.EnumResult spouseDeemingTest) {
		this.spouseDeemingTest = spouseDeemingTest;
	}

	public double getTotalDeemedUnearnedIncFromSpouse() {
		return totalDeemedUnearnedIncFromSpouse;
	}

	public void setTotalDeemedUnearnedIncFromSpouse(
			double totalDeemedUnearnedIncFromSpouse) {
		this.totalDeemedUnearnedIncFromSpouse = totalDeemedUnearnedIncFromSpouse;
	}

	public double getTotalDeemedEarnedIncFromSpouse() {
		return totalDeemedEarnedIncFromSpouse;
	}

	public void setTotalDeemedEarnedIncFromSpouse(
			double totalDeemedEarnedIncFromSpouse) {
		this.totalDeemedEarnedIncFromSpouse = totalDeemedEarnedIncFromSpouse;
	}

	public double getTotalNetEarnedIncComp() {
		return totalNetEarnedIncComp;
	}

	public void setTotalNetEarnedIncComp(double totalNetEarnedIncComp) {
		this.totalNetEarnedIncComp = totalNetEarnedIncComp;
	}

	public double getTotalNetEarnedIncome() {
		return totalNetEarnedIncome;
	}

	public void setTotalNetEarnedIncome(double totalNetEarnedIncome) {
		this.totalNetEarnedIncome = totalNetEarnedIncome;
	}

	public double getTotalRemEarnedIncome() {
		return totalRemEarnedIncome;
	}

	public void setTotalRemEarnedIncome(double totalRemEarnedIncome) {
		this.totalRemEarnedIncome = totalRemEarnedIncome;
	}

	public double getGeneralIncomeDisregard() {
		return generalIncomeDisregard;
	}

	public void setGeneralIncomeDisregard(double generalIncomeDisregard) {
		this.generalIncomeDisregard = generalIncomeDisregard;
	}

	public double getTotalNetUnearnedIncome() {
		return totalNetUnearnedIncome;
	}

	public double getTotalGrossUnearnedIncome() {
		return totalGrossUnearnedIncome;
	}

	public EnumYesNo getMicapFapSw() {
		return micapFapSw;
	}

	public void setMicapFapSw(EnumYesNo micapFapSw) {
		this.micapFapSw = micapFapSw;
	}

	public boolean isSuspendBenefitsForMonth() {
		return suspendBenefitsForMonth;
	}

}

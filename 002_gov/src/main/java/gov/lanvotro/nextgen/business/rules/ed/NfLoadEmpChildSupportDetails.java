/*
 * Builds a rules-engine Person for one individual from monthly data-collection cargo held by the
 * two data handlers. It covers education, employment and budgets, ABAWD work status and time
 * limits, self-employment income, non-cooperation, child support and disqualification penalties.
 * The constructor only stores references; popEmpChildSupportDetails then runs initialize first, so
 * the program code, application date and type of assistance are set before any populate step reads
 * them. Each step finds the individual's rows under a Long key of the id and writes onto the
 * shared Person, so a later step or row can overwrite a field set earlier. Most steps rewrap
 * exceptions raised inside their try block as a major EDBCException naming the step.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.ChildSupportGoodCause;
import com.ixbevia.IE.vos.NonCooperation;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvAbawdTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppGoodCauseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAbawdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * NfLoadEmpChildSupportDetails loads the EMPLOYMENT/EDUCATION/SELF/INCOME/CHILDSUPPORT details
 */

public class NfLoadEmpChildSupportDetails {

	// ********** Class Variables **********
	NFDataHandler nfDataHandler = null;
	/**
	 * Source of the monthly DC maps, the EligDetail array and the processing month used by the
	 * populate steps.
	 */
	EgDataHandler egDataHandler = null;
	/**
	 * The Person being filled; it is the same instance that popEmpChildSupportDetails returns, so
	 * callers see every change on their own object.
	 */
	Person individual = null;
	Case caseEntity = null;
	long lIndvId;
	EdEligibilityCargo aEdEligCargo = null;
	/**
	 * Set to the first EligDetail of egDataHandler by the penalty and non-cooperation steps,
	 * outside their try blocks, so getEligDetail must return at least one element or those steps
	 * fail with an unwrapped exception.
	 */
	EligDetail aEligDetail = null;
	/**
	 * Penalty rows for this individual, loaded by initialize only for program TF or assistance
	 * TP08/TP55; otherwise it stays null, which populateEdDcIndvDisqPenalty treats as nothing to
	 * scan.
	 */
	EdDcIndvDisqPenaltiesCargo [] arrEdDcIndvDisqPenCargo = null;
	String sProgramCd = null;
	Timestamp pgmApplDate = null;
	String sTypeOfAssistance = null;
	/**
	 * Previous month's ABAWD time-limit values keyed by field name; when non-null they are used
	 * instead of the current time-limit records at the end of popEmpChildSupportDetails.
	 */
	Map prevAlIndvAbawdTimeLimits = null;
	

	/**
	 * Constructor.
	 */
	public NfLoadEmpChildSupportDetails(NFDataHandler nfDataHandler, EgDataHandler egDataHandler,
			Person individual, long lIndvId, EdEligibilityCargo aEdEligCargo, Case caseEntity) {
		// Only references are kept; the Person and Case passed in are the objects later changed,
		// and the Case is touched only when child-support good-cause rows are found.
		this.nfDataHandler = nfDataHandler;
		this.egDataHandler = egDataHandler;
		this.individual = individual;
		this.lIndvId = lIndvId;
		this.aEdEligCargo = aEdEligCargo;
		this.caseEntity = caseEntity;
	}

	/**
	 * Populate the individual objects
	 * @throws EDBCException 
	 * @throws RulesException 
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 * 
	 */
	public Person popEmpChildSupportDetails()throws EDBCException, RulesException, FrameworkException, ApplicationException {
		// Must run first: every later step reads sProgramCd, and the penalty array it loads is
		// what populateEdDcIndvDisqPenalty scans.
		initialize();
		/*
		 * fetch the previous month details from AL_INDV_ABAWD_TIME_LIMITS
		 */
		prevAlIndvAbawdTimeLimits = (HashMap) egDataHandler.getPrevAlIndvAbawdTimeLimitsCargo(lIndvId);
		 // Education is loaded before employment, and employment before self-employment, so when
		 // rows overlap the field values written last are the ones the Person keeps.
		 populateDcEducation();
		 this.populateDcEmployment();
		 populateDcIndvAbawd();
		 this.populateDcSelfEmpIncome();
		 // Runs before populateDcChildSupport, so the QC child-support entries are appended after
		 // these non-cooperation entries in the Person's list.
		 this.populateDcIndvNonCooperation();
		 this.populateDcChildSupport();
		 this.populateDCIndvEmpServExemption();
		 this.populateDcFastFssp();
		 populateDCWorkforceOrientation();
		 this.populateEdDcIndvDisqPenalty();
		 checkChoChsDisqualifyExtendedSw();
		 checkChochsdisqualifygt12();
		 // A non-null previous-month map, even an empty one, selects this path; the ABAWD month
		 // dates then come only from its keys and the current time-limit records are never read.
		 if(prevAlIndvAbawdTimeLimits != null){
			 populatePrevMonthAbawdTimeLimit();
		 	}
	 	else{
		 populateAlIndvAbawdTimeLimits();
	 	}
		 // Returns the same Person instance passed to the constructor, now filled in.
		 return individual;
	}
	
	/**
	 * Reads the program code and type of assistance straight off the eligibility cargo; the
	 * program code must be non-null, and the type of assistance must be non-null unless the
	 * program is TF, because equalsIgnoreCase is called on them directly.
	 */
	private void initialize() throws EDBCException, RulesException {
		this.sProgramCd = aEdEligCargo.getProgramCd();
		this.pgmApplDate = aEdEligCargo.getProgReqAppDt();
		this.sTypeOfAssistance = aEdEligCargo.getTypeOfAssistanceCd();
		// disqualification penalties are only loaded for TF, TP08 and TP55
		if(this.sProgramCd.equalsIgnoreCase("TF") || this.sTypeOfAssistance.equalsIgnoreCase("TP08") || this.sTypeOfAssistance.equalsIgnoreCase("TP55")){
			// The monthly map is keyed by a Long of the individual id; a missing key leaves the
			// array null.
			this.arrEdDcIndvDisqPenCargo = (EdDcIndvDisqPenaltiesCargo[]) NFUtil.detEdDcIndvDisqPenaltiesInfoMonthlyHM(egDataHandler, nfDataHandler, sProgramCd).get(new Long(lIndvId));
		}
	}
	
	private void checkChoChsDisqualifyExtendedSw() throws EDBCException, RulesException{
		// Time-limit freeze-out data is examined only for the TF program; every other program
		// returns at once.
		if(!sProgramCd.equalsIgnoreCase("TF"))
			return;
		//Check if individual has been disqualified from TANF for first or second time
		AlIndvTanfTlSummaryCargo[] alIndvTanfTlSummary = (AlIndvTanfTlSummaryCargo[]) NFUtil.detAlIndvTanfTlSummaryInfoMonthlyHM(egDataHandler, nfDataHandler).get(new Long(lIndvId));	
		if(alIndvTanfTlSummary != null){
			int iAlLength = alIndvTanfTlSummary.length;
			for (int i= 0; i < iAlLength; i++){
				// Summary rows are matched separately by time-limit type TF and TP, and only when
				// a freeze-out begin date is present; a null type code skips the row before any
				// comparison is made.
				if(alIndvTanfTlSummary[i].getTimeLimitTypeCd()!=null &&  alIndvTanfTlSummary[i].getTimeLimitTypeCd().equalsIgnoreCase("TF") && (alIndvTanfTlSummary[i].getTanfFreezeOutBeginDt() != null)){
					Timestamp tsAlDisqBeginDt = alIndvTanfTlSummary[i].getTanfFreezeOutBeginDt();
				}
				if(alIndvTanfTlSummary[i].getTimeLimitTypeCd()!=null &&  alIndvTanfTlSummary[i].getTimeLimitTypeCd().equalsIgnoreCase("TP") && (alIndvTanfTlSummary[i].getTanfFreezeOutBeginDt() != null)){
					Timestamp tsAlDisqBeginDt = alIndvTanfTlSummary[i].getTanfFreezeOutBeginDt();
				}
			}
		}
		
	}
	
	private void checkChochsdisqualifygt12() throws EDBCException, RulesException{
		// Like the method above, this is limited to the TF program.
		if(!sProgramCd.equalsIgnoreCase("TF"))
		   return;
		//Determine whether to include disqualification months < 12
		int penaltyMonths = 0;
		Timestamp tsMaxDt = DateComparisons.getTimestamp("01/01/1900");
		Timestamp tsMinDt = DateComparisons.getTimestamp("01/01/1900");

		// Reads the penalty rows kept for time-limit purposes from the non-financial data, not the
		// monthly map loaded by initialize.
		EdDcIndvDisqPenaltiesCargo[] arrEdIndvDisqForTl = nfDataHandler.getIndivNonFinInfo().getEdDcIndvDisqPenaltiesCargoForTL();
		if(arrEdIndvDisqForTl!=null) {
			int iEdPenalLength = arrEdIndvDisqForTl.length;
			for(int j =0; j < iEdPenalLength; j++){
				// Only OAG and CHO penalties are counted; getPenDisTypeCd must be non-null on
				// every row, because equalsIgnoreCase is called on it directly.
				if(arrEdIndvDisqForTl[j].getPenDisTypeCd().equalsIgnoreCase("OAG")
						|| arrEdIndvDisqForTl[j].getPenDisTypeCd().equalsIgnoreCase("CHO")){
					// tsMaxDt holds the latest end reached so far; if it is on or after this
					// penalty's begin date, the periods overlap and counting starts from that end
					// instead. For example, after a January–March penalty, a February–May one
					// counts only from March to May, so overlapping months are not added twice.
					if(DateComparisons.dateGTEQDateInTimestamp(tsMaxDt, arrEdIndvDisqForTl[j].getPenDisBeginDt())){
						tsMinDt = tsMaxDt;
					}else {
						tsMinDt = arrEdIndvDisqForTl[j].getPenDisBeginDt();
					}

					// A penalty with an end date moves tsMaxDt forward only when that end is later
					// than the current value, so tsMaxDt never goes backwards; an open-ended
					// penalty is counted up to the payment begin date.
					if (arrEdIndvDisqForTl[j].getPenDisEndDt() != null)	{
						if (!DateComparisons.dateGTEQDateInTimestamp(tsMaxDt, arrEdIndvDisqForTl[j].getPenDisEndDt()))
							tsMaxDt = arrEdIndvDisqForTl[j].getPenDisEndDt();
					} else {
						tsMaxDt = aEdEligCargo.getPaymentBegDt();
					}

					// Months are added per penalty row in array order, so the result depends on
					// rows being ordered by begin date for the overlap check to hold.
					penaltyMonths += DateComparisons.getMonthsBetween(tsMinDt,tsMaxDt);
				}

			}
		}

	}
	
	/**
	 * This method is used to populate the Dc Eligibility member disqualification information .
	 * @throws EDBCException
	 */
	private void populateEdDcIndvDisqPenalty() throws EDBCException {
		// Uses the same program and assistance-type test as initialize, so this step runs exactly
		// when the penalty array could have been loaded.
		if(this.sProgramCd.equalsIgnoreCase("TF") || this.sTypeOfAssistance.equalsIgnoreCase("TP08") || this.sTypeOfAssistance.equalsIgnoreCase("TP55")){

			int iNoOfTwcOffense = 0;
			int iSanctionLevel = 0;
			aEligDetail = egDataHandler.getEligDetail()[0];
			(aEligDetail.getEdEligibilityCargo())[0].getPaymentBegDt();
			
			
			try {
				if(arrEdDcIndvDisqPenCargo != null){
					int iArrayLength = arrEdDcIndvDisqPenCargo.length;
					for(int i=0; i<iArrayLength; i++){
						// Only penalties with a type code that end on or after the payment begin
						// date are considered, that is, penalties still running in the benefit
						// month.
						if((arrEdDcIndvDisqPenCargo[i].getPenDisEndDt()!= null) &&
								DateComparisons.dateGTEQDateInTimestamp(arrEdDcIndvDisqPenCargo[i].getPenDisEndDt(), aEdEligCargo.getPaymentBegDt()) &&
								arrEdDcIndvDisqPenCargo[i].getPenDisTypeCd()!=null){
								// Keeps the highest CHO level as the sanction level and the
								// highest TWC level as the offense count; for example, CHO rows at
								// levels 1 and 2 give a sanction level of 2.
								if((arrEdDcIndvDisqPenCargo[i].getPenDisTypeCd()).equalsIgnoreCase("CHO") &&
										arrEdDcIndvDisqPenCargo[i].getPenDisLevelNum() > iSanctionLevel)
									iSanctionLevel = arrEdDcIndvDisqPenCargo[i].getPenDisLevelNum();
								if((arrEdDcIndvDisqPenCargo[i].getPenDisTypeCd()).equalsIgnoreCase("TWC") &&
										arrEdDcIndvDisqPenCargo[i].getPenDisLevelNum() > iNoOfTwcOffense)
									iNoOfTwcOffense = arrEdDcIndvDisqPenCargo[i].getPenDisLevelNum();
						}	//if
					}	//for
				}	//if
			} catch (Exception e) {
				throw new EDBCException(EDBCException.MAJOR, "NfLoadEmpChildSupportDetails", 
						"populate EDDcIndvDisqPenalties", e);
			}
		}
	}
	
	

	/**
	 * This method is used to Fetch all the indivi/household information from AL_INDV_ABAWD_TIME_LIMITS.
	 * @throws EDBCException
	 */
	private void populateAlIndvAbawdTimeLimits() throws EDBCException, RulesException {
		
		// The lookup happens before the try block, so a failure here propagates without the
		// EDBCException wrapping.
		AlIndvAbawdTimeLimitsCargo[] alIndvAbawdTimeLimitsList = (AlIndvAbawdTimeLimitsCargo[]) NFUtil.detAlIndvAbawdTimeLimitsInfoMonthlyHM(egDataHandler, nfDataHandler).get(new Long(lIndvId));
		// No rows or an empty array leaves every ABAWD month date unchanged.
		if (alIndvAbawdTimeLimitsList == null || alIndvAbawdTimeLimitsList.length == 0) {
			return;
		}
		try{
			for(int i =0;i<alIndvAbawdTimeLimitsList.length;i++){
				AlIndvAbawdTimeLimitsCargo alIndvAbawdTimeLimits = alIndvAbawdTimeLimitsList[i];
	
				// Array position decides the slot: the first three rows fill months 1, 2 and 3 in
				// that order, and any further rows are ignored. A null override month date throws
				// NullPointerException, which is rewrapped below.
				if(i == 0){
					individual.setAbawdMonth1Date(new Date(alIndvAbawdTimeLimits.getAbawdOverrideMonthDt().getTime()));
				}
				if(i == 1){
					individual.setAbawdMonth2Date(new Date(alIndvAbawdTimeLimits.getAbawdOverrideMonthDt().getTime()));
				}
				if(i == 2){
					individual.setAbawdMonth3Date(new Date(alIndvAbawdTimeLimits.getAbawdOverrideMonthDt().getTime()));
				}
			} 
			// The three-year end date is parsed from a fixed string constant, independent of the
			// rows read above.
			individual.setAbawd3YearEndDate(DateFormatter.getDateFromString("11/30/2012"));
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "NfLoadEmpChildSupportDetails", 
					"populateAlIndvAbawdTimeLimits", e);
		}
	}

	/**
	 * This method is used to populate the Dc ABAWD members information.
	 * @throws EDBCException
	 */
	@SuppressWarnings("deprecation")
	private void populateDcIndvAbawd() throws EDBCException, RulesException {

		// A single cargo per individual is expected in this monthly map, unlike the array-valued
		// maps used for employment.
		DcIndvAbawdCargo dcIndvAbawd =
			(DcIndvAbawdCargo)egDataHandler.getEdDcUtil().getDcIndvAbawdInfoMonthlyHM().get(
				new Long(lIndvId));

		// With no ABAWD row for the individual, no ABAWD answer on the Person is changed.
		if(dcIndvAbawd == null){
			return;
		}
		try {
			// A zero switch means no answer was captured, so the Person field is left untouched;
			// otherwise the char becomes a one-letter string looked up as an EnumYesNo constant,
			// and a value with no matching constant throws IllegalArgumentException, which is
			// rewrapped below.
			if(dcIndvAbawd.getIndvParticipatingSw() != 0){
				individual.setParticipatingInActivities20HrsWeek(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcIndvAbawd.getIndvParticipatingSw())));
			}
			if(dcIndvAbawd.getRegainedMeetingEligSw() != 0){
				// Boolean fields go through EdConvertUtil.setCodeToBoolean instead of an EnumYesNo
				// lookup.
				individual.setWorked20HoursPerWeekForRegainElig(EdConvertUtil.setCodeToBoolean(dcIndvAbawd.getRegainedMeetingEligSw()));
			}

			if(dcIndvAbawd.getRegainedEligSw() != 0){
				individual.setWorked80HoursForRegainElig(EdConvertUtil.setCodeToBoolean(dcIndvAbawd.getRegainedEligSw()));
			}
			if(dcIndvAbawd.getRegainedWorkEligSw() != 0){
				individual.setWorked80HrsCombinationOfWorkForRegainElig(EdConvertUtil.setCodeToBoolean(dcIndvAbawd.getRegainedWorkEligSw()));
			}
			if(dcIndvAbawd.getIndvCombinedWorkSw() != 0){
				individual.setCombinedmonthlyHrsAveragedPerWeek(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcIndvAbawd.getIndvCombinedWorkSw())));
			}
			// The same RegainedEligSw value drives both the worked-80-hours field and this
			// volunteer-80-hours field.
			if(dcIndvAbawd.getRegainedEligSw() != 0){
				individual.setVolunteer80HrsForRegainElig(EdConvertUtil.setCodeToBoolean(dcIndvAbawd.getRegainedEligSw()));
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "NfLoadEmpChildSupportDetails", 
					"populatedcIndvAbawd", e);
		}
	}
	
	private void populateDcEducation() throws EDBCException {
		DcEducationCargo dcEducationCargo = (DcEducationCargo) egDataHandler.getEdDcUtil().getDcEducationInfoMonthlyHM().get(new Long(lIndvId));
		// With no education row, the education fields on the Person are not set at all, not even
		// to their NULL constants.
		if(dcEducationCargo != null ){
			
			try{
				if(dcEducationCargo.getEnrollmentStsCd() != null){
					// Codes are upper-cased and trimmed before the enum lookup, and a null code
					// maps to the NULL constant, so the field is always set whenever a row exists.
					individual.setEnrolmentStatus(EnumTypes.EnumEnrolmentStatus.valueOf(dcEducationCargo.getEnrollmentStsCd().toUpperCase().trim()));
				}else{
					individual.setEnrolmentStatus(EnumTypes.EnumEnrolmentStatus.NULL);
				}
				if(dcEducationCargo.getInstSchoolTypeCd() != null){
					individual.setTypeOfEducationalInstitution(EnumTypes.EnumTypeOfEducationalInstitution.valueOf(dcEducationCargo.getInstSchoolTypeCd().toUpperCase().trim()));
				}else{
					individual.setTypeOfEducationalInstitution(EnumTypes.EnumTypeOfEducationalInstitution.NULL);
				}
			
				//TANF Satisfactory Progress Check
				if(dcEducationCargo.getSatisfactoryProgressSw() != 0 && dcEducationCargo.getSatisfactoryProgressSw() == 'Y')
				{
					individual.setSatisfactoryProgressSw(true);
				}
				if(dcEducationCargo.getSatisfactoryProgressVrfCd() != null){
					// Any non-null verification code sets the flag to true, whatever its value.
					individual.setSatisfactoryProgressVrfCd(true);
				}
				if((dcEducationCargo.getTrngPrgTypeCd() != null)&& (!dcEducationCargo.getTrngPrgTypeCd().isEmpty())){
					// Unlike the other codes, the training program code is neither trimmed nor
					// upper-cased, so it must match the constant name exactly.
					individual.setPlacedThroughProgram(EnumTypes.EnumPlacedThroughProgram.valueOf(dcEducationCargo.getTrngPrgTypeCd()));
				}else{
					individual.setPlacedThroughProgram(EnumTypes.EnumPlacedThroughProgram.NULL);
				}
				if(dcEducationCargo.getEnrolledInTrngPrgSw()!= 0){
					individual.setParticipatesInOnJobTraining(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcEducationCargo.getEnrolledInTrngPrgSw())));
				}
				if(dcEducationCargo.getEnrolledInWorkStudySw()!= 0){
					individual.setEnrolledInWorkStudy(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcEducationCargo.getEnrolledInWorkStudySw())));
				}
				//Table: DC_EDUCATION Field: EDUCATION_LEVEL_CD
				if(dcEducationCargo.getEducationLevelCd()!= null && !dcEducationCargo.getEducationLevelCd().trim().isEmpty()){
					String eduLevelCd=dcEducationCargo.getEducationLevelCd().trim();
					// Numeric levels are prefixed with G to form the constant name, so "12"
					// becomes "G12"; non-numeric codes are looked up as they are.
					if(StringUtils.isNumeric(eduLevelCd)) {
						eduLevelCd="G"+eduLevelCd;
					}
					
					individual.setEducationLevelCode(EnumTypes.EnumHighestLevelEdu.valueOf(eduLevelCd));
				}
				
			}
			catch(Exception e){
				throw new EDBCException(EDBCException.MAJOR, "NfLoadEmpChildSupportDetails", 
						"populateDcEducation", e);
			}	
		}
	}
	
	private void populateDcSelfEmpIncome() throws EDBCException {
		DcSelfEmpIncomeCargo[] arrDcSelfEmpIncome =
			(DcSelfEmpIncomeCargo[])egDataHandler.getEdDcUtil().getDcSelfEmpIncomeInfoMonthlyHM().get(
				new Long(lIndvId));
		
		// Each row is checked on its own, and the flags below are only ever set to true, so a
		// single matching row is enough.
		if(arrDcSelfEmpIncome != null){
			int iSelfEmpLnth = arrDcSelfEmpIncome.length;
			try{
				for (int i = 0; i < iSelfEmpLnth; i++) {
					
					
					// Only a minimum-wage switch of 'Y' sets the flag.
					if (arrDcSelfEmpIncome[i].getMinimumWageReqSw() != 0
							&& arrDcSelfEmpIncome[i].getMinimumWageReqSw() == 'Y') {
						individual.setEarningminimumWageSw(true);
					}
					// A closed row, one with a final pay date, marks the person self-employed when
					// the payment begin date is on or before that final pay date, but no income is
					// taken from the budget.
					if(arrDcSelfEmpIncome[i].getEffBeginDt()!=null&&arrDcSelfEmpIncome[i].getFinalPayDt()!=null&&
							DateComparisons.dateLTEQDateInTimestamp(aEdEligCargo.getPaymentBegDt(), arrDcSelfEmpIncome[i].getFinalPayDt())){
						individual.setSelfEmployed(true);

					}
					// An open row that began on or before the payment begin date takes its income
					// from the budget and also marks the person self-employed.
					if(arrDcSelfEmpIncome[i].getEffBeginDt()!=null&&arrDcSelfEmpIncome[i].getFinalPayDt()==null&&
							DateComparisons.dateLTEQDateInTimestamp(arrDcSelfEmpIncome[i].getEffBeginDt(), aEdEligCargo.getPaymentBegDt())){
						calculateSelfAverageIncome(arrDcSelfEmpIncome[i]);
						individual.setSelfEmployed(true);
					}
				}
			}
			catch (Exception e) {
				throw new EDBCException(EDBCException.MAJOR, "NfLoadEmpChildSupportDetails", 
						"populateDcSelfEmpIncome", e);
				
			}
		}
	}
	
	

	private void populateDcEmployment() throws EDBCException {
		// The payment begin date is the reference for deciding whether an open job counts in this
		// month.
		Timestamp tsPaymentbegdt = aEdEligCargo.getPaymentBegDt();
		DcEmploymentCargo[] arrdcEmploymentCargo =(DcEmploymentCargo[])egDataHandler.getEdDcUtil().getDcEmploymentInfoMonthlyHM().
		                                  get(new Long(lIndvId));
		DcEmploymentCargo dcEmploymentCargo = null;
		if(arrdcEmploymentCargo != null){
			
			try{
			    int iArrayLength = arrdcEmploymentCargo.length;
				for(int i = 0; i < iArrayLength; i++ ){
					dcEmploymentCargo = arrdcEmploymentCargo[i];
			              // Terminated jobs fill the quit and termination fields; each terminated
			              // row overwrites those set by the one before it, so the last terminated
			              // row in the array wins.
			              if(dcEmploymentCargo.getTerminationDt() != null){
			            	                           
			            	  if(dcEmploymentCargo.getVolQuitReasonCd() != null){
			            		  individual.setVolQuitReasonCode(EnumTypes.EnumVolQuitReasonCode.valueOf(dcEmploymentCargo.getVolQuitReasonCd().toUpperCase().trim()));
			            	  }else{
			            		  individual.setVolQuitReasonCode(EnumTypes.EnumVolQuitReasonCode.NULL);
			            	  }
			                  // Any value other than 'Y', including an unset switch, records no
			                  // good cause.
			                  if(dcEmploymentCargo.getGoodCauseQuitSw() ==  'Y'){         
			            	      individual.setGoodcauseforvolquit(EnumTypes.EnumYesNo.Y);
			                  }else{
			            	      individual.setGoodcauseforvolquit(EnumTypes.EnumYesNo.N);
			                  }
			                  if(dcEmploymentCargo.getTerminationDt()!= null){
			            	      individual.setEmploymentTerminationDate(dcEmploymentCargo.getTerminationDt());
			                  }
			                  if(dcEmploymentCargo.getTerminationReasonCd() != null ){
			            	      individual.setTerminationReason(EnumTypes.EnumTerminationReason.valueOf(dcEmploymentCargo.getTerminationReasonCd().toUpperCase().trim()));
			                  }else{
			                	  individual.setTerminationReason(EnumTypes.EnumTerminationReason.NULL);
			                  }
			                  // The income and hours for a terminated job come from its budget
			                  // rows through calculateAverageIncome.
			                  if(dcEmploymentCargo.getEffBeginDt() != null && dcEmploymentCargo.getTerminationDt()!= null){
			            	      calculateAverageIncome(dcEmploymentCargo);
			                  }   
			                  // The strike-related answers follow the same rule as elsewhere: zero
			                  // leaves the field alone, and any other char must name an EnumYesNo
			                  // constant.
			                  if(dcEmploymentCargo.getIndvLockedWkspaceSw()!= 0){
			            	      individual.setLockedOutByEmployer(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcEmploymentCargo.getIndvLockedWkspaceSw())));
			                  }
			                  if(dcEmploymentCargo.getIndvNotPartBargainSw() != 0){
			            	      individual.setNotPartofBargainUnit(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcEmploymentCargo.getIndvNotPartBargainSw())));			            
			                  }
			                  if(dcEmploymentCargo.getNonStrikerReprisalSw() != 0){
			            	      individual.setNonStrikerFearsReprisals(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcEmploymentCargo.getNonStrikerReprisalSw())));
			                  }
			                  if(dcEmploymentCargo.getExemptFromEmpSw() != 0){
			            	      individual.setExemptFromEmpActPriorStrike(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcEmploymentCargo.getExemptFromEmpSw())));
			                  }
			                  if(dcEmploymentCargo.getNotOnStrikeLastDaySw() != 0){
			            	      individual.setNotInStrikeLastDayMonth(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcEmploymentCargo.getNotOnStrikeLastDaySw())));
			                  }			          
			              }else{
			            	  // Any job without a termination date marks the person employed, even
			            	  // when it starts after the payment begin date.
			            	  individual.setIsemployed(true);
			              }
			              // An open job that started on or before the payment begin date also has
			              // its budget income and hours loaded.
			              if(dcEmploymentCargo.getEffBeginDt() != null && dcEmploymentCargo.getTerminationDt() == null && DateComparisons.dateLTEQDateInTimestamp(dcEmploymentCargo.getEffBeginDt(),tsPaymentbegdt)){
			            	                  
			                  individual.setIsemployed(true);
			                  calculateAverageIncome(dcEmploymentCargo);
			              }
			              // The on-strike answer is read from every row, terminated or not, so the
			              // last non-zero value wins.
			              if(dcEmploymentCargo.getOnStrikeSw() != 0 ){
			            	  individual.setPersonOnStrike(EnumTypes.EnumYesNo.valueOf(String.valueOf(dcEmploymentCargo.getOnStrikeSw())));
			              }
			        }
			}                       
			catch(Exception e){
				throw new EDBCException(EDBCException.MAJOR, "NfLoadEmpChildSupportDetails", 
						"populateDcEmployment", e);
			}
		}
	}
	
	

	private double calculateAverageIncome(DcEmploymentCargo dcEmploymentCargo)throws EDBCException {
		double dBudgetAmt = 0;
		double weeklyHours = 0;
		
		Timestamp budgetEDMToBeProcessed = null;
		DcEmploymentBudgetCargo[] arrdcEmploymentBudgetCargo  = null;
		DcEmploymentBudgetCargo[] dcEmploymentBudgetCargo = null;
		int dcEmpBdgtLength = 0;
		// The monthly budget map is the primary source, keyed by individual id.
		arrdcEmploymentBudgetCargo = (DcEmploymentBudgetCargo[]) NFUtil.getDcEmploymentBudgetInfoMonthlyHM(egDataHandler, nfDataHandler).get(new Long(lIndvId));
				// fall back to the EMPLOYMENT_BUDGET list from the non-financial data
				if (arrdcEmploymentBudgetCargo == null || 
						 arrdcEmploymentBudgetCargo.length == 0) {
					dcEmploymentBudgetCargo = nfDataHandler.getIndivNonFinInfo().getDcEmploymentBudgetCargo();
					 budgetEDMToBeProcessed = DateComparisons.subMonths(egDataHandler.getEDMToBeProcessed(), 1);
					}
		if(arrdcEmploymentBudgetCargo != null){
			int iDcEmpBdgtLength = arrdcEmploymentBudgetCargo.length;
			try{
					for(int i = 0;i<iDcEmpBdgtLength;i++){
						// Primary path: budget rows are matched to the job by employment sequence
						// number, and later matches overwrite earlier ones.
						if(dcEmploymentCargo.getEmpSeqNum() == (arrdcEmploymentBudgetCargo[i].getEmpSeqNum()))
						{
							if(arrdcEmploymentBudgetCargo[i].getSnapBudgetAmt() != 0.0){
								// The SNAP budget amount is truncated to a whole number when
								// stored, so 412.99 becomes 412.
								individual.setAverageincome((long)arrdcEmploymentBudgetCargo[i].getSnapBudgetAmt());
							}
							if(arrdcEmploymentBudgetCargo[i].getAvgWeeklyHrs() != 0){
		                        weeklyHours = arrdcEmploymentBudgetCargo[i].getAvgWeeklyHrs();
	                            // Weekly hours are rounded to the nearest whole number, so 19.6
	                            // becomes 20, and the same value is stored as both self-employed
	                            // and employed hours.
	                            weeklyHours =  Math.round(weeklyHours);
	                            individual.setHoursSelfEmployed((int)weeklyHours);
	
	                            individual.setHoursEmployed((long)weeklyHours);
							}
						}
					}
				} catch(Exception e){
					throw new EDBCException(EDBCException.MAJOR, "NfLoadEmpChildSupportDetails", 
					"calculateAverageIncome", e);
				}
	   	  }
		// Fallback path: employed hours are the sum of average weekly hours across all of this
		// individual's budget rows, not only this job's, then truncated; for example, 10.5 + 20.7
		// = 31.2 gives 31.
		double numHrs = 0;
		if (dcEmploymentBudgetCargo != null) {
			for(int i=0;i<dcEmploymentBudgetCargo.length;i++){
				if (dcEmploymentBudgetCargo[i].getIndvId() ==lIndvId){
				numHrs += dcEmploymentBudgetCargo[i].getAvgWeeklyHrs();
			}
			}
		individual.setHoursEmployed((long)numHrs);
		}
		if (dcEmploymentBudgetCargo != null) {
					for(int i=0;i<dcEmploymentBudgetCargo.length;i++){
							if (dcEmploymentBudgetCargo[i].getIndvId() ==lIndvId){
							// In the fallback, income comes from the budget row whose begin month
							// matches the month of the job's final pay date; both dates are
							// compared on their first day, so any days within the same month
							// match.
							if(dcEmploymentCargo.getFinalPayDt() != null && 
									DateComparisons.dateEqualsDateInTimestamp(
									DateComparisons.getFirstDayOfDate(dcEmploymentBudgetCargo[i].getBudgetBeginDt()), 
									DateComparisons.getFirstDayOfDate(dcEmploymentCargo.getFinalPayDt()))){
								if(dcEmploymentBudgetCargo[i].getSnapBudgetAmt() != 0.0){
									individual.setAverageincome((long)dcEmploymentBudgetCargo[i].getSnapBudgetAmt());
								}
							}
						}
				}
		}
		
		if(dcEmploymentBudgetCargo != null){
			dcEmpBdgtLength = dcEmploymentBudgetCargo.length;
			
				try {
					for(int i = 0;i<dcEmpBdgtLength;i++){
							// Voluntary-quit handling applies to budget rows for this job whose
							// begin date equals the prior processing month; budgetEDMToBeProcessed
							// is set only on the fallback path, which is the only path where this
							// loop runs.
							if( dcEmploymentCargo.getEmpSeqNum() == (dcEmploymentBudgetCargo[i].getEmpSeqNum())&&
								 dcEmploymentCargo.getTerminationReasonCd()!= null && dcEmploymentCargo.getTerminationReasonCd().equalsIgnoreCase("VQ") && 
								 DateComparisons.dateEqualsDateInTimestamp(dcEmploymentBudgetCargo[i].getBudgetBeginDt(), budgetEDMToBeProcessed))
						{
								// The quit reason is kept only when good cause is 'Y'; unlike
								// populateDcEmployment, it is looked up without upper-casing or
								// trimming.
								if((dcEmploymentCargo.getGoodCauseQuitSw())=='Y' && dcEmploymentCargo.getVolQuitReasonCd() != null){
				            		  individual.setVolQuitReasonCode(EnumTypes.EnumVolQuitReasonCode.valueOf(dcEmploymentCargo.getVolQuitReasonCd()));
				            	  }else{
				            		  individual.setVolQuitReasonCode(EnumTypes.EnumVolQuitReasonCode.NULL);
				            	  }
								 if(dcEmploymentCargo.getGoodCauseQuitSw() ==  'Y'){         
				            	      individual.setGoodcauseforvolquit(EnumTypes.EnumYesNo.Y);
				                  }else{
				            	      individual.setGoodcauseforvolquit(EnumTypes.EnumYesNo.N);
				                  }
								 if(dcEmploymentBudgetCargo[i].getAvgWeeklyHrs()!= 0){
									weeklyHours = dcEmploymentBudgetCargo[i].getAvgWeeklyHrs();
				                    weeklyHours =  Math.round(weeklyHours);
				                    // Only the self-employed hours are updated here; the employed
				                    // hours keep the summed value set above.
				                    individual.setHoursSelfEmployed((int)weeklyHours);
								}
								}
			        }
				} catch(Exception e){
					throw new EDBCException(EDBCException.MAJOR, "NfLoadEmpChildSupportDetails", 
					"calculateAverageIncome", e);
				}
		}
		return dBudgetAmt;
	}

	
	private double calculateSelfAverageIncome(
			DcSelfEmpIncomeCargo dcSelfEmploymentCargo) throws EDBCException {
		double dBudgetAmt = 0;
		DcSelfEmpIncomeBudgetCargo[] arrdcSelfEmploymentBudgetCargo = (DcSelfEmpIncomeBudgetCargo[])NFUtil.getDcSelfEmpIncomeBudgetInfoMonthlyHM(egDataHandler, nfDataHandler).get(new Long(lIndvId));
		if (arrdcSelfEmploymentBudgetCargo != null) {
			int iDcEmpBdgtLength = arrdcSelfEmploymentBudgetCargo.length;
			try {
				for (int i = 0; i < iDcEmpBdgtLength; i++) {
					// Budget rows are matched by self-employment sequence number; each non-zero
					// SNAP amount is stored as a float, so the last match wins.
					if (dcSelfEmploymentCargo.getSelfEmpSeqNum() == (arrdcSelfEmploymentBudgetCargo[i].getSelfEmpSeqNum())){
							if(arrdcSelfEmploymentBudgetCargo[i].getSnapBudgetAmt()!= 0.0){
								individual.setSelfEmploymentIncomeAmount((float)arrdcSelfEmploymentBudgetCargo[i].getSnapBudgetAmt());
							}
							}
						}
					}
			 catch (Exception e) {
				throw new EDBCException(EDBCException.MAJOR, "NfLoadEmpChildSupportDetails",
						"calculateSelfAverageIncome", e);
			}
		}

		return dBudgetAmt;
	}

	
	private void populateDCIndvEmpServExemption() throws EDBCException, RulesException {
	}

	
	private void populateDCWorkforceOrientation() throws EDBCException, RulesException {
	}

	
	private void populateDcFastFssp() throws EDBCException, RulesException {
	}

	/**
	 * This method is used to populate the Dc Eligibility member non-cooperation information .
	 * @throws EDBCException
	 */
	private void populateDcIndvNonCooperation() throws EDBCException {

		// Reads the ET/OAG non-cooperation map, keyed by individual id.
		DcIndvNonCooperationCargo[] arrDcIndvNonCooperationCargo =
			(DcIndvNonCooperationCargo[])egDataHandler.getEdDcUtil().getETOAGDcIndvNonCooperationInfoMonthlyHM().get(
				new Long(lIndvId));

		aEligDetail = egDataHandler.getEligDetail()[0];

		String sNonCoopTypeCd = null;
		NonCooperation noncoop = null;
		try {
			if((arrDcIndvNonCooperationCargo != null)){ 
			int iArrayLength = arrDcIndvNonCooperationCargo.length;
			ArrayList<NonCooperation> rlistNonCoop = new ArrayList<NonCooperation>();
				for (int i = 0; i < iArrayLength; i++) {
					// One NonCooperation entry is built per row, each tagged with this
					// individual's id.
					noncoop = new NonCooperation();
						noncoop.setPersonID(lIndvId);	
						if (arrDcIndvNonCooperationCargo[i].getNonCoopTypeCd()!=null) {
							sNonCoopTypeCd = arrDcIndvNonCooperationCargo[i].getNonCoopTypeCd();
							// The type code is trimmed and upper-cased before the enum lookup; an
							// unknown code throws and is rewrapped below.
							noncoop.setNonCooperationTypeCode(EnumTypes.EnumNonCoopTypeCode.valueOf(sNonCoopTypeCd.trim().toUpperCase()));
						}	
						if (arrDcIndvNonCooperationCargo[i].getCompliedWithReqsSw() != 0) {
							noncoop.setCompliedWithRequirement(EnumTypes.EnumYesNo.valueOf(String.valueOf(
								arrDcIndvNonCooperationCargo[i].getCompliedWithReqsSw())));
						}
						if (arrDcIndvNonCooperationCargo[i].getComplyDt() != null) {
							noncoop.setComplyDate(arrDcIndvNonCooperationCargo[i].getComplyDt());
						}
						if (arrDcIndvNonCooperationCargo[i].getNonCoopBeginDt() != null) {
							noncoop.setNonCooperationBeginDate(arrDcIndvNonCooperationCargo[i].getNonCoopBeginDt());
						}
						// When no good-cause switch is recorded, the person is treated as able to
						// cooperate.
						if (arrDcIndvNonCooperationCargo[i].getGoodCauseSw() != 0) {
							noncoop.setAbleToCooperate(EdConvertUtil.setCodeToBoolean(arrDcIndvNonCooperationCargo[i].getGoodCauseSw()));
						} else {
						noncoop.setAbleToCooperate(true);
						}
						if (arrDcIndvNonCooperationCargo[i].getUnsuitableReasonCd() != null) {
							// The unsuitable-job reason is looked up exactly as stored, with no
							// trimming or case change.
							noncoop.setNonCooperationUnsuitableJobReason(
								EnumTypes.EnumUnsuitableJobReason.valueOf(arrDcIndvNonCooperationCargo[i].getUnsuitableReasonCd())
								);
						}	
						if (arrDcIndvNonCooperationCargo[i].getNonCoopSeqNum()!= 0){
							noncoop.setNonCooperationSeqNumber(arrDcIndvNonCooperationCargo[i].getNonCoopSeqNum());
						}	
					    // The comparison is case-sensitive: only an exact "ET" type with a
					    // good-cause reason sets the TANF ET good-cause flag.
					    if ("ET".equals (arrDcIndvNonCooperationCargo[i].getNonCoopTypeCd()) && arrDcIndvNonCooperationCargo[i].getGoodCauseReasonCd()!=null ) {
		                	noncoop.setGoodCauseTANFET(true);
		                }
						rlistNonCoop.add(noncoop);
				}
			if(rlistNonCoop != null && rlistNonCoop.size() > 0){
				
				// New entries are appended to an existing non-empty list; a null or empty list is
				// replaced by the new one.
				if(this.individual.getNonCooperationList() != null && !this.individual.getNonCooperationList().isEmpty()){
					for(NonCooperation indvNcp : rlistNonCoop){
						this.individual.getNonCooperationList().add(indvNcp);
					}
				}else{
					this.individual.setNonCooperationList(rlistNonCoop);
					
				}
				
			}
			}//if
		} catch (Exception e) {
			
			throw new EDBCException(EDBCException.MAJOR, "NfLoadEmpChildSupportDetails", 
					"populateDcIndvNonCooperation", e);
		}
	}
	
	private void populatePrevMonthAbawdTimeLimit() throws EDBCException, RulesException{
			try{
				 // Fields whose keys are absent or null keep their current values; dates must be
				 // stored as Date and the month count as Long, otherwise the casts throw
				 // ClassCastException, which is rewrapped below.
				 if(prevAlIndvAbawdTimeLimits != null){
					 if(prevAlIndvAbawdTimeLimits.get("Abawd2NdSegBeginDt") != null){
						 individual.setAbawdSNAP2ndStartDate((Date)prevAlIndvAbawdTimeLimits.get("Abawd2NdSegBeginDt"));
					 }
					 if(prevAlIndvAbawdTimeLimits.get("Abawd2NdSegEndDt") != null){
						 individual.setAbawdSNAP2ndEndDate((Date)prevAlIndvAbawdTimeLimits.get("Abawd2NdSegEndDt"));
					 }
					
					 if(prevAlIndvAbawdTimeLimits.get("Abawd3YearEndDt") != null)
						 individual.setAbawd3YearEndDate((Date)prevAlIndvAbawdTimeLimits.get("Abawd3YearEndDt"));
					 
					
					 if(prevAlIndvAbawdTimeLimits.get("Abawd3YearBeginDt") != null)
						 individual.setAbawd3YearBeginDate((Date)prevAlIndvAbawdTimeLimits.get("Abawd3YearBeginDt"));
					 
					
					 if(prevAlIndvAbawdTimeLimits.get("AbawdMonth3Dt") != null)
						 individual.setAbawdMonth3Date((Date)prevAlIndvAbawdTimeLimits.get("AbawdMonth3Dt"));
					 
					
					 if(prevAlIndvAbawdTimeLimits.get("AbawdMonth2Dt") != null)
						 individual.setAbawdMonth2Date((Date)prevAlIndvAbawdTimeLimits.get("AbawdMonth2Dt"));
					 
					
					 if(prevAlIndvAbawdTimeLimits.get("AbawdMonth1Dt") != null)
						 individual.setAbawdMonth1Date((Date)prevAlIndvAbawdTimeLimits.get("AbawdMonth1Dt"));
					 
					// The number of months used comes only from this previous-month map; the
					// current-records path does not set it.
					if(prevAlIndvAbawdTimeLimits.get("TotalMonthsUsed") != null)
						 individual.setAbawdNumOfMonthsUsed((Long)prevAlIndvAbawdTimeLimits.get("TotalMonthsUsed"));
				 }	 
					 
			} catch(Exception e) {
				throw new EDBCException(EDBCException.MAJOR, "NfLoadEmpChildSupportDetails", 
						"prevAlIndvAbawdTimeLimits", e);
			}
	
	}
	/**
	 * This method is used to populate the Dc Eligibility member child support non-cooperation information .
	 * @throws EDBCException
	 */
	private void populateDcChildSupport()throws EDBCException, FrameworkException, ApplicationException {
		
		boolean nonCoopExists = false;
		NonCooperation csnoncoop = new NonCooperation();
		ChildSupportGoodCause csgoodcause = new ChildSupportGoodCause();
		// Child-support rows come from the non-financial data, not a per-individual map, so they
		// are filtered below by custodial parent id.
		DcChildSuppNonCoopCargo[] arrDcChildSuppNonCoopCargo = (nfDataHandler.getIndivNonFinInfo().getDcChildSuppNonCoopCargo());
		DcChildSuppGoodCauseCargo[] arrDcChildSuppGoodCauseCargo = (nfDataHandler.getIndivNonFinInfo().getDcChildSuppGoodCauseCargo());
		egDataHandler.getEdDcUtil().getDcIndvHhStatusInfoMonthlyHM();
		DcIndvHhStatusCargo[] arrDcIndvHhStatusCargo = null;
		EdIndvEligibilityCargo[] edIndvEligCargo = null;
		
		EdDcIndvDisqPenaltiesCargo[] edDcIndvDisqPenaltiesCargo = (EdDcIndvDisqPenaltiesCargo[])NFUtil.detEdDcIndvDisqPenaltiesInfoMonthlyHM(egDataHandler, nfDataHandler, aEdEligCargo.getProgramCd()).get(new Long(lIndvId));
		
		nfDataHandler.getIndivNonFinInfo().getCvEdMciEdgIndividualCargo();
		try{
		// A null or empty non-coop array skips everything, including good-cause rows and any
		// change to the Case.
		if(arrDcChildSuppNonCoopCargo != null && arrDcChildSuppNonCoopCargo.length > 0){
			int iArrayLength = arrDcChildSuppNonCoopCargo.length;
			ArrayList<NonCooperation> rlistNonCoop = new ArrayList<NonCooperation>();
			ArrayList<ChildSupportGoodCause> rlistGoodCause = new ArrayList<ChildSupportGoodCause>();
			
			for(int i = 0 ; i < iArrayLength; i++){
				// Only rows where this individual is the custodial parent are used.
				if(arrDcChildSuppNonCoopCargo[i].getCustodialParentIndvId() == lIndvId){
					nonCoopExists = true;
					csnoncoop = new NonCooperation();
					// Every child-support entry is typed QC, whatever the row's own codes.
					csnoncoop.setNonCooperationTypeCode(EnumTypes.EnumNonCoopTypeCode.QC);
					// Complied is Y only when the cooperation status is CO and the CSED status is
					// either null or CO; CO with any other CSED status gives N, and any other
					// cooperation status gives N.
					if("CO".equalsIgnoreCase(arrDcChildSuppNonCoopCargo[i].getCoopStatusCd())){
						// not complied when the CSED status is present and is not cooperating
						if(arrDcChildSuppNonCoopCargo[i].getCsedCoopStatusCd() != null && 
								!"CO".equalsIgnoreCase(arrDcChildSuppNonCoopCargo[i].getCsedCoopStatusCd())){
							csnoncoop.setCompliedWithRequirement(EnumTypes.EnumYesNo.N);
						}else{
							csnoncoop.setCompliedWithRequirement(EnumTypes.EnumYesNo.Y);
						}
					}else{
						csnoncoop.setCompliedWithRequirement(EnumTypes.EnumYesNo.N);
					}
					if(arrDcChildSuppNonCoopCargo[i].getCustodialParentIndvId() != 0){
						csnoncoop.setPersonID(arrDcChildSuppNonCoopCargo[i].getCustodialParentIndvId());
				     }
					if (arrDcChildSuppNonCoopCargo[i].getNonCoopSeqNum()!= 0){
					csnoncoop.setNonCooperationSeqNumber(arrDcChildSuppNonCoopCargo[i].getNonCoopSeqNum());
					}
					if (arrDcChildSuppNonCoopCargo[i].getEffBeginDt() != null) {
						csnoncoop.setNonCooperationBeginDate(arrDcChildSuppNonCoopCargo[i].getEffBeginDt());
					}
					if (arrDcChildSuppNonCoopCargo[i].getGoodCauseReasonCd() != null) {
						// The good-cause reason code is looked up exactly as stored.
						csnoncoop.setNonCooperationGoodCauseReason(EnumTypes.EnumNCPGoodCause.valueOf(arrDcChildSuppNonCoopCargo[i].getGoodCauseReasonCd()));
					}	
							rlistNonCoop.add(csnoncoop);
								
				} //if ends
				}//for ends	
			
					// Good-cause rows are gathered only when at least one non-cooperation row
					// matched this individual.
					if(arrDcChildSuppGoodCauseCargo != null && nonCoopExists){
					int goodCauseArrayLength = arrDcChildSuppGoodCauseCargo.length;
					for(int i = 0; i < goodCauseArrayLength; i++){
						
						
						// A good-cause row is added when this individual is the custodial parent;
						// zero ids and null dates or codes leave the corresponding fields unset.
						if(arrDcChildSuppGoodCauseCargo[i].getCustodialParentIndvId() == lIndvId){
							csgoodcause = new ChildSupportGoodCause();
							if(arrDcChildSuppGoodCauseCargo[i].getChildIndvId() != 0)
								csgoodcause.setChildindvid(arrDcChildSuppGoodCauseCargo[i].getChildIndvId());
							if(arrDcChildSuppGoodCauseCargo[i].getAbsentParentSeqNum() != 0)
								csgoodcause.setAbsparentseqnum(arrDcChildSuppGoodCauseCargo[i].getAbsentParentSeqNum());
							if(arrDcChildSuppGoodCauseCargo[i].getGoodCauseSeqNum() != 0)
								csgoodcause.setGoodcauseseqnum(arrDcChildSuppGoodCauseCargo[i].getGoodCauseSeqNum());
							if(arrDcChildSuppGoodCauseCargo[i].getGoodCauseBeginDt() != null)
								csgoodcause.setGoodcausebegindt(arrDcChildSuppGoodCauseCargo[i].getGoodCauseBeginDt());
							if(arrDcChildSuppGoodCauseCargo[i].getGoodCauseEndDt() != null)
								csgoodcause.setGoodcauseenddt(arrDcChildSuppGoodCauseCargo[i].getGoodCauseEndDt());
							if(arrDcChildSuppGoodCauseCargo[i].getGoodCauseStatusCd() != null)
								csgoodcause.setGoodcausestatuscd(arrDcChildSuppGoodCauseCargo[i].getGoodCauseStatusCd());
							if(arrDcChildSuppGoodCauseCargo[i].getGoodCauseReasonCd() != null)
								csgoodcause.setGoodcausersncd(arrDcChildSuppGoodCauseCargo[i].getGoodCauseReasonCd());
							if(arrDcChildSuppGoodCauseCargo[i].getGoodCauseStatusCd() != null)
								csgoodcause.setGoodcausestatuscd(arrDcChildSuppGoodCauseCargo[i].getGoodCauseStatusCd());
							if(arrDcChildSuppGoodCauseCargo[i].getGoodCauseClaimDt() != null)
								csgoodcause.setGoodcauseclaimdt(arrDcChildSuppGoodCauseCargo[i].getGoodCauseClaimDt());
									rlistGoodCause.add(csgoodcause);
					}//if ends
					}//for ends
					}//if ends

				if(rlistNonCoop != null && rlistNonCoop.size() > 0){
					
					// Appended after any entries added by populateDcIndvNonCooperation; a null or
					// empty list is replaced.
					if(this.individual.getNonCooperationList() != null && !this.individual.getNonCooperationList().isEmpty()){
						for(NonCooperation ncp : rlistNonCoop){
							this.individual.getNonCooperationList().add(ncp);
						}	
					}else{
						this.individual.setNonCooperationList(rlistNonCoop);
						
					}
					
				}
				
				// Any matching good-cause row sets the Person's good-cause switch and replaces the
				// Case's good-cause list, so caseEntity must be non-null whenever such rows exist.
				if(rlistGoodCause != null && rlistGoodCause.size() > 0){
					individual.setGoodCauseToNotCoopsw(true);
					caseEntity.setChildsupportgoodcauses(rlistGoodCause);
					
				}
	
		}//if ends
		}catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "NfLoadEmpChildSupportDetails", 
					"populateDcChildSupport", e);
		}
	}	
}//class

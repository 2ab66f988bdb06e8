/*
 * Narrows and regroups case data records for an MA eligibility run, keyed to an eligibility
 * determination month (EDM). Most helpers either pick one individual's rows out of a case-wide
 * cargo array, or group a whole array into a map from an individual identifier to that person's
 * rows in input order. Others pick the single record that applies to the EDM: the latest resource
 * characteristic, the income budget for a sequence number, the expense or client share for the EDM
 * month, or the newest row per resource sequence number. Validators raise
 * GenericValidationException with parallel lists of error codes and pipe-delimited place strings.
 * The class has no fields; isIndvExcluded reads a closure date from static state in EgDateModule,
 * and the unavailability filters change a switch on the cargo objects they keep.
 */
package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.Person;
import com.ixbevia.IE.MA.vos.Relationship;
import com.ixbevia.IE.MA.vos.Utilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.eg.EgDateModule;
import gov.lanvotro.nextgen.common.cargo.custom.BiMaRefundCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumPymtDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpenseDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBlindWrkExpenseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCancerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCsimAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDacPickleInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependentRltnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityAppInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFosterCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthcareCovCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIndEnrlmtCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMaProgEligStsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAnnuitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMaNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMagiExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMagiIncomeDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOthrsrcActvtyPriodCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPreAdmScreeningsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcQualifyingWrkActCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResrcCharacteristicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleExpCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdChangeReportingDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VAdditionalProgInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VHifaWaiversCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInstitutionStaysCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VItrhAnswersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VWaiversCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregFetusesCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Stateless: there are no fields, so static and instance methods can be mixed and a fresh instance
 * per call behaves the same as a shared one; each method works only on its arguments and static
 * helpers.
 */
public class MAEgDataFilter {
	/**
	 * <p>This method filters a list of individuals to make sure that individuals with a different status
	 * other than deceased and ineligible are processed.</p>
	 * 
	 * @param caseIndvCargo DcIndvCargo[]
	 * @param edm java.sql.Timestamp
	 * @param eligArr EligDetail[]
	 * @return the filtered list of individuals
	 * @throws EDBCException 
	 */

	public static ArrayList<DcIndvCargo> processIndividualDeceasedCheck(DcIndvCargo[] caseIndvCargo, java.sql.Timestamp edm, EligDetail[] eligArr) throws EDBCException{
		// Splits individuals into those to process and deceased ones held aside. A person is held
		// aside only when the EDM is after the death date plus one month and addToDeceasedList
		// reports them excluded in the MA eligibility records. Example: a death on day 15 of month
		// M gives a cutoff of day 15 of M+1, so an EDM at the start of M+1 keeps the person, while
		// an EDM at the start of M+2 triggers the exclusion check. caseIndvCargo must be non-null.
		EDBCLogger.debug("Entering processIndividualDeceasedCheck");

		ArrayList<DcIndvCargo> alIndvIdList = new ArrayList<DcIndvCargo>();
		ArrayList<DcIndvCargo> alDeceasedIndvs = new ArrayList<DcIndvCargo>();
		
		int countOfDeceasedIndvs = 0;
		
		java.sql.Timestamp tsDeceasedDt = null;
		java.sql.Timestamp tsDecDtPlus1 = null;

		// Input order is kept in both lists, so the result follows caseIndvCargo order.
		for (int i = 0; i < caseIndvCargo.length; i++) {

			tsDeceasedDt = caseIndvCargo[i].getDeathDt();

			if (tsDeceasedDt == null) {

				alIndvIdList.add(caseIndvCargo[i]);
			} else {

				// Grace window of one month past the death date, built with
				// DateComparisons.addMonths.
				tsDecDtPlus1 = DateComparisons.addMonths(tsDeceasedDt, 1);

				if (DateComparisons.dateGTDateInTimestamp(edm,tsDecDtPlus1)) {

					// A deceased individual.

					//Check previous month. Individual may have been eligible for MA after 
					//death, so add if so

					if(addToDeceasedList(
							caseIndvCargo[i].getIndvId(), edm, eligArr)) {
						
						//Store the deceased individual in a array list.
						countOfDeceasedIndvs++;
						// countOfDeceasedIndvs always equals alDeceasedIndvs.size(); the fallback
						// loop below uses it as its bound.
						alDeceasedIndvs.add(caseIndvCargo[i]);
						
					}else{
						alIndvIdList.add(caseIndvCargo[i]);
					}
					
				}else{
					//add to list
					alIndvIdList.add(caseIndvCargo[i]);
				}
			}
		}
		
		//Add deceased individuals only if
		//number of deceased individuals are greater than zero and
		//no other individual is left to process.
		
		if(alIndvIdList.size() == 0){
			if(countOfDeceasedIndvs > 0){
				DcIndvCargo cargo = null;
				
				for(int j=0; j < countOfDeceasedIndvs; j++){
					
					cargo = alDeceasedIndvs.get(j);
					alIndvIdList.add(cargo);
				}
			}
		}

		EDBCLogger.debug("Exiting processIndividualDeceasedCheck");

		return alIndvIdList;
	} 
	
	/*******************************************************************************************
	 * Checks whether the individual is excluded within the MA eligibility records
	 * of the eligibility details.
	 ******************************************************************************************/
	 private static boolean addToDeceasedList(long indvId, java.sql.Timestamp aEDM, EligDetail[] eligArr) throws EDBCException {
		    	
		// Returns isIndvExcluded's verdict for authorization records, with authRecords passed as
		// true. A null eligArr gives false. Only the element at index 1 is read, so a non-null
		// eligArr needs at least two elements; that element's EdEligibilityCargo and
		// EdIndvEligibilityCargo arrays are passed on together.
		EDBCLogger.debug( "Entering addToDeceasedList");

		    	EligDetail[] eligDetails = eligArr;
		    	boolean indvExcluded = false;

		    	//No need to check for indv existence if no eligibility details
			
		   if(eligDetails==null) return indvExcluded;

		   // When the second element carries no eligibility cargo array, the individual counts as
		   // not excluded and false is returned.
		   if (eligDetails[1].getEdEligibilityCargo()!=null) {
						    			
		   	indvExcluded = isIndvExcluded( eligDetails[1].getEdEligibilityCargo(),
		   		eligDetails[1].getEdIndvEligibilityCargo(),
		   		indvId, aEDM, true);    
						    			
		   	// Early return skips the exit log line only; the value returned is the same as at the
		   	// end.
		   	if(indvExcluded) return true;		    			
		   }
		   EDBCLogger.debug( "Exiting addToDeceasedList");
			return indvExcluded;
	}
					    
	 /****************************************************************************************
					    * Checks for an individual's existance and exclusion within MA eligibility records.  
					    * <p>For each MA eligibility record (when not checking authorization records, only those
					    *  whose payment begin date is not before the closure date), the individual's records of the
					    *  same eligibility group are examined. The individual is excluded when the group indicator
					    *  is "X"; a non-excluded record ends the search. An excluded authorization record whose
					    *  payment begin date equals the EDM is not treated as excluded.</p>
					    *  
					    * @param edCargos ~ edEligibilityCargo
					    * @param edIndvCargos ~ edIndvEligibilityCargo
					    * @param indvId ~ individual id
					    * @param aEDM ~  current EDM
					    * @param authRecords ~ whether a record is an authorization record (vs. an existing record)
					    * @return whether a record is included within the list and also excluded
					    ****************************************************************************************/
    private static boolean isIndvExcluded(EdEligibilityCargo[] edCargos, EdIndvEligibilityCargo[] edIndvCargos,
							long indvId, java.sql.Timestamp aEDM, boolean authRecords) throws EDBCException {
		    	
	        // The closure date comes from static state in EgDateModule, not from the arguments,
	        // and it matters only when authRecords is false. Both arrays must be non-null, because
	        // their lengths are read.
	        EDBCLogger.debug( "Entering isIndvExcluded");

		    	int edLen = 0;
		    	int edIndvLen = 0;
		    	java.sql.Timestamp closureDate = EgDateModule.getClosureDt();
		    	EdEligibilityCargo edEligCargo = null;
		    	EdIndvEligibilityCargo edIndvEligCargo = null;
		    	boolean indvExcluded = false;
		    	boolean notExcldEdg = false;
		    	
			
		    	edLen = edCargos.length;
		    	edIndvLen = edIndvCargos.length;
		    	
		    	// Outer scan over the eligibility records. edEligCargo is assigned before the
		    	// filters below, so after the loop it holds the last record visited, even when
		    	// that record was skipped.
		    	for (int i = 0; i < edLen; i++) {		    		
					edEligCargo = edCargos[i];
					
					// Only MA records count, matched case-insensitively. A null program code would
					// throw here.
					if(!(edEligCargo.getProgramCd().equalsIgnoreCase("MA"))) {
						continue;
					}	
					
					// For existing (non-authorization) records, those whose payment begins before
					// the closure date are ignored.
					if(!authRecords && edEligCargo.getPaymentBegDt().before(closureDate)) {
						continue;
					}
					
					// Individual rows are tied to the current group by EDG trace id and to the
					// person by indvId.
					for (int j = 0; j < edIndvLen; j++) {					
						edIndvEligCargo = edIndvCargos[j];
						
						if(edIndvEligCargo.getEdgTraceId() == edEligCargo.getEdgTraceId() &&
						   edIndvEligCargo.getIndvId() == indvId ) {
							// A group indicator other than 'X' means the person is in this group:
							// the verdict becomes not excluded and both loops stop. An 'X' sets
							// the verdict to excluded but the scan goes on, and that flag carries
							// across later records until a non-'X' row appears. Example: an 'X'
							// row in group A and no row in group B gives true; an 'X' in A and a
							// plain row in B gives false.
							if(edIndvEligCargo.getGroupInd() != 'X') {
								indvExcluded = false;
								notExcldEdg = true;
								break;
							} else {
								indvExcluded = true;
							}
						}
					} 	
					if(notExcldEdg) {
						break;
					}
					
		    	}
		    			
		    	// Authorization exception: an excluded verdict is reversed when the EDM equals the
		    	// payment begin date. An excluded verdict means the loops ran to the end, so
		    	// edEligCargo here is the last element of edCargos, not necessarily the record
		    	// that carried the 'X'.
		    	if( authRecords && indvExcluded ) {
		    		if(DateComparisons.dateEqualsDateInTimestamp(aEDM,edEligCargo.getPaymentBegDt())) {
		    			return false;
		    		}
		    	}		    	
				EDBCLogger.debug( "Exiting isIndvExcluded");

				return indvExcluded;	    	
		    }	
	
	/**
	 * <p>This method is used to determine the age of an individual in months</p>
	 * @param pDcIndvCargo
	 * @param edm
	 * @return Age
	 * @throws GenericValidationException
	 */
	public int detIndvAge(DcIndvCargo pDcIndvCargo, java.sql.Timestamp edm) throws GenericValidationException
	{
		// Age in months between the EDM and the birth date, as computed by
		// DateComparisons.getMonthsBetween, with the EDM passed first. A missing birth date raises
		// error 3006 instead of returning a value.
		EDBCLogger.debug("Entering detIndvAge");
		ArrayList alError = null;
		ArrayList alPlaces = null;
		StringBuilder sb = null;
		int iAge = 0;
		java.sql.Timestamp dobDt = pDcIndvCargo.getDobDt();

		if (dobDt == null)
		{
				alError = new ArrayList();
				alPlaces = new ArrayList();

				// The place string is pipe-delimited: a field label, the individual id, then the
				// EDM as a string. The error and place lists are parallel, with one entry each.
				sb = new StringBuilder("|Date Of Birth");
				sb.append("|" + pDcIndvCargo.getIndvId());
				sb.append("|" + DateComparisons.getStringDate(edm));

				//Error 3006
				alError.add("3006");
				alPlaces.add(sb.toString());
				throw new GenericValidationException(alError, alPlaces);
		}

		iAge = DateComparisons.getMonthsBetween(edm, dobDt);
		EDBCLogger.debug("Exiting detIndvAge");
		return iAge;
	}


	/**
	 * <p>This method is used to determine if a pregnancy record is still valid for the EDM</p>
	 *
	 * @param dcPregnanciesCargo
	 * @param edm java.sql.Timestamp
	 * @param dcPregFetusesCargo DcPregFetusesCargo[]
	 * @return a boolean value based on validity
	 * @throws EDBCException
	 */
	public boolean isPregnancyRecordValid(DcPregnanciesCargo dcPregnanciesCargo,
			java.sql.Timestamp edm, DcPregFetusesCargo[] dcPregFetusesCargo) throws EDBCException {

		// A pregnancy stays valid while its end date is on or after the first day of the month two
		// months before the EDM. Example: for an EDM in month M the baseline is day one of M-2, so
		// an end date anywhere in M-2 or later keeps the record valid. The fetus array must be
		// non-null, because the filter loop dereferences it.
		EDBCLogger.debug("Entering isPregnancyRecordValid");

		java.sql.Timestamp baselineDate = null;
		java.sql.Timestamp pregnancyEndDate = null;

		//Filter DcPregFetuses based on PregSeqNum of DcPregnancies
		DcPregFetusesCargo[] idcPregFetuses = dcPregFetusesCargo;
		DcPregFetusesCollection pregFetusColl = new DcPregFetusesCollection();

		// Only fetus rows with this pregnancy's sequence number take part.
		for (DcPregFetusesCargo pregFetus : idcPregFetuses) {
			if (pregFetus.getPregSeqNum() == dcPregnanciesCargo.getPregSeqNum()) {
				pregFetusColl.add(pregFetus);
			}
		}

		try {

			baselineDate = DateComparisons.getFirstDayOfDate(
					DateComparisons.subMonths(edm, 2));

			// The parameter is reassigned to the filtered rows; the caller's array reference is
			// not changed.
			dcPregFetusesCargo = pregFetusColl.getResults();

			if(dcPregFetusesCargo != null) {
				// No fetus rows for this pregnancy: the due date is used as the end date.
				if(dcPregFetusesCargo.length <= 0) {
					pregnancyEndDate = dcPregnanciesCargo.getDueDt();
				}else {
					java.sql.Timestamp maxDate = null;
					// The first row seeds the maximum with its termination date, or with its
					// delivery date when it has no termination date. If the first row has neither,
					// maxDate stays null, the scan is skipped and the end date is null.
					if(dcPregFetusesCargo[0].getTerminationDt() != null) {
						maxDate = dcPregFetusesCargo[0].getTerminationDt();
					} else if(dcPregFetusesCargo[0].getDeliveryDt() != null) {
						maxDate = dcPregFetusesCargo[0].getDeliveryDt();
					}

					if(maxDate != null) {
						// Finds the latest end date across the rows, each row using its
						// termination date ahead of its delivery date. Example: rows ending on day
						// 10 and day 20 of one month give day 20. The >= test lets a tie move to
						// the later row, which carries the same date.
						for (DcPregFetusesCargo pregFetusCargo : dcPregFetusesCargo) {
							if(pregFetusCargo.getTerminationDt() != null) {
								if(DateComparisons.dateGTEQDateInTimestamp(pregFetusCargo.getTerminationDt(),maxDate)) {
									maxDate = pregFetusCargo.getTerminationDt();
								}
							}else if(pregFetusCargo.getDeliveryDt() != null) {
								if(DateComparisons.dateGTEQDateInTimestamp(pregFetusCargo.getDeliveryDt(),maxDate)) {
									maxDate = pregFetusCargo.getDeliveryDt();
								}
							}
						}
					}

					pregnancyEndDate = maxDate;
				}
			}else{
				pregnancyEndDate = dcPregnanciesCargo.getDueDt();
			}

			// On-or-after comparison, so an end date exactly on the baseline day still counts as
			// valid.
			if (DateComparisons.dateGTEQDateInTimestamp(pregnancyEndDate, baselineDate)) {
				EDBCLogger.debug("Exiting isPregnancyRecordValid : Returning True");
				return true;
			} else {
				EDBCLogger.debug("Exiting isPregnancyRecordValid : Returning False");
				return false;
			}
		} catch (EDBCException e) {
			// Logged and rethrown unchanged, so callers see the original EDBCException.
			EDBCLogger.debug("Exception occured in MAEgDataFilter#isPregnancyRecordValid with message " +
					e.getMessage());
			throw e;
		}
	}


	/**
	 * <p>This method is used to determine if a dcHeadOfHouseholdCargo is null orinvalid
	 * @param dcHOHCargos DcHeadOfHouseholdCargo[]
	 * @param edm java.sql.Timestamp
	 * @throws GenericValidationException when there is no or more than one Head of Household
	 */
	public static void validateDcHOHInfo(DcHeadOfHouseholdCargo[] dcHOHCargos, java.sql.Timestamp edm)
	throws GenericValidationException  {

		// Passes only when exactly one head-of-household record is present. Zero records and more
		// than one both raise error 3005, told apart only by the place text.
		EDBCLogger.debug("Entering validateDcHOHInfo");

		ArrayList alError = null;
		ArrayList alPlaces = null;

		if (dcHOHCargos == null || dcHOHCargos.length == 0) {

			//Add the error to the array.
			alError = new ArrayList();
			alPlaces = new ArrayList();

			// Place text for the none-found case, followed by the EDM.
			StringBuffer sb = new StringBuffer("|individual as Head of Household");
			sb.append("|" + DateComparisons.getStringDate(edm));

			//Error 3005
			alError.add("3005");
			alPlaces.add(sb.toString());
			EDBCLogger
			.debug("Exiting validateDcHOHInfo : DcHeadOfHouseholdCargo is null or lenght is 0");
			throw new GenericValidationException (alError, alPlaces);
		}

		// Reached only with at least one record; two or more trigger the second 3005 variant.
		if (dcHOHCargos != null
				&& dcHOHCargos.length > 1) {

			//Add the error to the array.
			alError = new ArrayList();
			alPlaces = new ArrayList();

			StringBuffer sb = new StringBuffer(
			"|or more Head of Household");
			sb.append("|" + DateComparisons.getStringDate(edm));

			//Error 3005
			alError.add("3005");
			alPlaces.add(sb.toString());
			EDBCLogger
			.debug("Exiting validateDcHOHInfo : DcHeadOfHouseholdCargo is not null or length is gt 0"); 
			throw new GenericValidationException(alError, alPlaces);
		 }
	}

	/**
	 * <p>This method is used to validate the the DcRelationship entity for the desired EDM .</p>
	 * @param iSizeOfHH - The size of the Household for the case related to above EDM
	 * @param aEDM -- the EDM that has to used to validate the DcRelationship entity .
	 * @param relationshipList - the relationships of the household
	 * @throws GenericValidationException - when there are fewer relationships than needed
	 */
	public void validateDcRelationshipForEdm(int iSizeOfHH,
			java.sql.Timestamp aEDM, List<Relationship> relationshipList) throws GenericValidationException {
		// Expects one relationship for each ordered pair of household members, which is n times
		// (n-1). Example: a household of 3 needs 3*2 = 6 relationships, so a list of 5 raises
		// error 3005. A household of 1 needs none.
		int iRightSize = 0;

		EDBCLogger.debug("Entering MAEgDataFilter#validateDcRelationshipForEdm ");

		if (iSizeOfHH == 1) {
			iRightSize = 0;
		} else {
			iRightSize = ((iSizeOfHH - 1) * (iSizeOfHH));
		}

		// Only a shortfall is an error; extra relationships pass. relationshipList must be
		// non-null.
		if(relationshipList.size() < iRightSize) {

			ArrayList alError = new ArrayList();
			ArrayList alPlaces = new ArrayList();

			StringBuffer sb = new StringBuffer("|Sufficient Relationship");
			sb.append("|" + DateComparisons.getStringDate(aEDM));

			// Error #3005
			alError.add("3005");
			alPlaces.add(sb.toString());
			EDBCLogger
			.debug("Exiting MAEgDataFilter#validateDcRelationshipForEdm  with Error");

			throw new GenericValidationException(alError, alPlaces);
		}
	}

	
	/**
	* <b>getAdjustedEDMDateById</b>
	* <p>Always returns null.</p>
	*
	* @param indvId Long
	*
	* @return java.sql.Timestamp
	*/
	   public static java.sql.Timestamp getAdjustedEDMDateById(Long indvId) { 	   
		   return null;
	   }
	
	   
	   /**
	    * <p>This method is used to determine if a DcPregFetusesCargo is valid.
	    *  The validity is based on the pregnancy effective begin date and the
	    *  end date of the fetus, which is either the termination dt or the
	    *  delivery dt: both have to fall before the EDM month.</p>
	    *
	    * @param aEDM java.sql.Timestamp
	    * @param aEffBegDt java.sql.Timestamp
	    * @param aEffEndDt java.sql.Timestamp
	    * @return boolean
	    * @throws EDBCException
	    */
	   private boolean isPregFetusesRecordValid(java.sql.Timestamp aEDM,java.sql.Timestamp aEffBegDt, java.sql.Timestamp aEffEndDt) throws EDBCException{

	       // Compares months only, by reducing every date to the first day of its month. Returns
	       // true only when the begin date is present and in a month before the EDM month, and the
	       // end date is present and in a month before the EDM month. Example: with an EDM in
	       // month M and a begin in M-3, a delivery in M-1 gives true, a delivery in M gives
	       // false, and no end date gives false.
	       EDBCLogger.debug( "Entering isPregFetusesRecordValid ");

	       boolean bRetVal = true;

	       // A missing begin date, or a begin date in the EDM month or later, rejects the record
	       // before the end date is looked at.
	       if (   ( aEffBegDt == null ) ||
	    		   DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getFirstDayOfDate(aEffBegDt), DateComparisons.getFirstDayOfDate(aEDM))){
	           bRetVal =  false;
	       }
	       else if (   ( aEffEndDt != null ) &&
	    		   !DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getFirstDayOfDate(aEffEndDt), DateComparisons.getFirstDayOfDate(aEDM))){
	           bRetVal =  true;
	       }
	       else{
	           bRetVal = false;
	       }

	       EDBCLogger.debug( "Exiting isPregFetusesRecordValid ");

	       return bRetVal;
	   }
	   
	   /**
	    * <b>detDcPregFetusesInfo</b>
	    * <p>Filters the Pregnancy Fetuses cargo array for the records that
	    *  are valid</p>
	    *
	    * @param pregFetusesCargoArr DcPregFetusesCargo[]
	    * @return DcPregFetusesCargo[]
	    * @throws EDBCException
	    */
	   public DcPregFetusesCargo[] detDcPregFetusesInfo(java.sql.Timestamp aEDM,DcPregnanciesCargo dcPregnanciesCargo,
	            DcPregFetusesCargo[] pregFetusesCargoArr) throws EDBCException {

	       // Keeps the fetus rows that isPregFetusesRecordValid accepts. Every row is checked
	       // against the pregnancy's effective begin date and its own end date: the termination
	       // date, or else the delivery date. A null array gives an empty array, never null.
	       // dcPregnanciesCargo must be non-null whenever rows exist.
	       EDBCLogger.debug( "Entering detDcPregFetusesInfo ");

	       java.sql.Timestamp endDate = null;
	       ArrayList tempPregFetusesCargoList = null;

	       tempPregFetusesCargoList = new ArrayList();

	       if(pregFetusesCargoArr!=null) {

	           for (DcPregFetusesCargo dcPregFetusesCargo : pregFetusesCargoArr) {

	               if(dcPregFetusesCargo.getTerminationDt() != null) {
	                   endDate = dcPregFetusesCargo.getTerminationDt();
	               } else {
	                   endDate = dcPregFetusesCargo.getDeliveryDt();
	               }

	               if(isPregFetusesRecordValid(aEDM,dcPregnanciesCargo.getEffBeginDt(),   endDate)) {

	                   tempPregFetusesCargoList.add(dcPregFetusesCargo);
	               }
	           }
	       }

	       EDBCLogger.debug( "Exiting detDcPregFetusesInfo ");

	       // Input order is kept in the returned array.
	       return (DcPregFetusesCargo[]) tempPregFetusesCargoList.toArray(new DcPregFetusesCargo[0]);
	   }
	   
	   
	 /**
	  * <b>filterResCharacteristicCargos</b>
	  * <p>This method filters the Resource Characteristics data based on EDM.
	  *  It also filters for the latest record for each Characteristic</p>
	  *
	  * @param dcResrcCharacteristicsCargoArr DcResrcCharacteristicsCargo[]
	  * @return List of DcResrcCharacteristicsCargo
	  * @throws EDBCException
	  */
	 public List<DcResrcCharacteristicsCargo> filterResCharacteristicCargos(DcResrcCharacteristicsCargo[] dcResrcCharacteristicsCargoArr,
	            java.sql.Timestamp edm) throws EDBCException {

	        //Filter all records whose effective start month is the EDM
	        //Filter all open ended records whose effective start dt is less than the EDM

	        List<DcResrcCharacteristicsCargo> filteredDcResrcCharacteristicsCargo = new ArrayList<DcResrcCharacteristicsCargo>();
	        // Works in two steps: keep the records that apply to the EDM, then keep the latest
	        // record per characteristic code. A record applies when the first day of its start
	        // month equals edm, which matches only when edm is that exact first day. It also
	        // applies when it has no end date and started before edm. The input array must be
	        // non-null.
	        List<DcResrcCharacteristicsCargo> dcResrcCharacteristicsCargoList = new  ArrayList<DcResrcCharacteristicsCargo>();

	        // Distinct characteristic codes of the kept records, in order of first appearance;
	        // this order becomes the order of the result.
	        ArrayList<String> characTypes = new ArrayList<String>();

	        for(DcResrcCharacteristicsCargo dcResrcCharacteristicsCargo : dcResrcCharacteristicsCargoArr) {
	            if(   DateComparisons.dateEqualsDateInTimestamp(edm, DateComparisons.getFirstDayOfDate(dcResrcCharacteristicsCargo.getCharStartDt()))
	                || (DateComparisons.dateGTDateInTimestamp(edm, dcResrcCharacteristicsCargo.getCharStartDt())
	                && dcResrcCharacteristicsCargo.getCharEndDt() == null)) {

	                dcResrcCharacteristicsCargoList.add(dcResrcCharacteristicsCargo);

	                if(!characTypes.contains(dcResrcCharacteristicsCargo.getCharacteristicCd())) {
	                    characTypes.add(dcResrcCharacteristicsCargo.getCharacteristicCd());
	                }
	            }
	        }

	        // Gives one entry per distinct code.
	        filteredDcResrcCharacteristicsCargo = filterCargosByCharacteristic(dcResrcCharacteristicsCargoList,characTypes);

	        return filteredDcResrcCharacteristicsCargo;
	    }
	 
	 /**
	  * For each code, picks the record with the strictly latest start date among records carrying
	  * that code, so on a tie the earlier record in the list wins. Records with a null code match
	  * every code. Example: for code C with start dates in months 2, 5 and 5, the first month-5
	  * record is chosen. Every code in characTypesList came from a kept record, so each iteration
	  * finds at least one match.
	  */
	 private  List<DcResrcCharacteristicsCargo> filterCargosByCharacteristic(List<DcResrcCharacteristicsCargo> dcResCharCargos,
	            ArrayList<String> characTypesList) throws EDBCException {

	        DcResrcCharacteristicsCargo dcResCharCargo      = null;

	        DcResrcCharacteristicsCargo tempResCharCargo    = null;

	        ArrayList<DcResrcCharacteristicsCargo> returnedCargos = new ArrayList<DcResrcCharacteristicsCargo>();

	        for(String charcType : characTypesList) {

	            tempResCharCargo = null;
	            
	            for(int j=0; j<dcResCharCargos.size(); j++) {

	                dcResCharCargo = dcResCharCargos.get(j);

	                if(dcResCharCargo.getCharacteristicCd() == null || dcResCharCargo.getCharacteristicCd().equals(charcType)){

	                    if(tempResCharCargo != null){

	                        if(DateComparisons.dateGTDateInTimestamp(dcResCharCargo.getCharStartDt(),tempResCharCargo.getCharStartDt())){

	                            tempResCharCargo = dcResCharCargo;
	                        }
	                    }else {

	                        tempResCharCargo = dcResCharCargo;
	                    }
	                }
	            }

	            returnedCargos.add(tempResCharCargo);
	        }
	        return returnedCargos;
	    }
	 
	 /**
	     * <b>getDcUnearnedIncomeBudgetCargo</b>
	     *
	     *<p> Returns the DcUnearnedIncomeBudgetCargo matching the income sequence number.
	     * If there is none but a payment expense after the EDM month exists for it,
	     * a blank budget cargo is returned.
	     * Otherwise error 4019 is raised for non-batch runs and for MA triggered batch runs
	     * of non-converted cases; in all other cases a blank budget cargo is returned.
	     * </p>
	     *
	     * @param dcUnearnedIncomeBudgetCargoLstForIndv
	     * @param sequenceNum
	     * @param dcUnearnedPayExpensesCargoLstForIndv
	     * @param edm
	     * @param personNameLst
	     * @param caseObject
	     * @throws GenericValidationException
	     * @throws EDBCException
	     */

	    public DcUnearnedIncomeBudgetCargo getDcUnearnedIncomeBudgetCargo(List<DcUnearnedIncomeBudgetCargo> dcUnearnedIncomeBudgetCargoLstForIndv,
	            long sequenceNum,
	            List<DcUnearnedPayExpensesCargo> dcUnearnedPayExpensesCargoLstForIndv,
	            java.sql.Timestamp edm, List<String> personNameLst, Case caseObject) throws EDBCException, GenericValidationException {

	        // Resolution order: first the budget row with this unearned sequence number. Next, a
	        // blank budget if a payment expense for that number falls in a month after the EDM
	        // month. Otherwise, error 4019 or a blank budget, depending on how the case is being
	        // run. caseObject must be non-null, and personNameLst is read only on the fall-through
	        // path.
	        EDBCLogger.debug("MAEgDataFilter#getDcUnearnedIncomeBudgetCargo STARTING for income sequence no : "+sequenceNum);
	        MAEgDataReader  maEgDataReader=new  MAEgDataReader();
	        boolean isMABudgetForUnearnedNull=false;

	        //Returns DcUnearnedIncomeBudgetCargo, if exists, else flag flows back to user
	        if (dcUnearnedIncomeBudgetCargoLstForIndv!=null && dcUnearnedIncomeBudgetCargoLstForIndv.size() > 0) {

	           for (DcUnearnedIncomeBudgetCargo dcUnearnedIncomeBudgetCargo : dcUnearnedIncomeBudgetCargoLstForIndv) {
	        	   
	        	   isMABudgetForUnearnedNull=maEgDataReader.isMABudgetForUnearnedBudgtNull(dcUnearnedIncomeBudgetCargo);
	        	   
	        	// The first row with a matching sequence number wins; later duplicates are never
	        	// returned.
	        	if (sequenceNum == dcUnearnedIncomeBudgetCargo.getUnearnedSeqNum()) {

	        	EDBCLogger.debug("Budget data exists for the Income Sequence no :"+sequenceNum);

	                    return dcUnearnedIncomeBudgetCargo;

	                }

	            }
	        }

	           /*
	            * If Budget Cargo does not exists, then we will check for the
	            * Payment Expenses Cargo
	            */
	        if (dcUnearnedPayExpensesCargoLstForIndv!=null && dcUnearnedPayExpensesCargoLstForIndv.size() > 0){
	               for(DcUnearnedPayExpensesCargo expensesCargo : dcUnearnedPayExpensesCargoLstForIndv){
	                   // Months are compared by their first days, so a payment expense in the EDM
	                   // month itself does not count, while one in the following month does.
	                   if (expensesCargo.getUnearnedSeqNum() == sequenceNum &&
	                           DateComparisons.dateGTDateInTimestamp(
	                                   DateComparisons.getFirstDayOfDate(
	                                           expensesCargo.getPaymentExpenseDt()),
	                                                           DateComparisons.getFirstDayOfDate(edm))) {
	                       // Returns a new, empty budget cargo rather than null, so callers always
	                       // get an object back.
	                       return new DcUnearnedIncomeBudgetCargo();                                   
	                   }
	               }
	        }

	        //No budget nor expense cargo records exist for given income seq no
	        String personName = getPersonNameForError(personNameLst);
	        
	        String sBudTable = "unearned";
	        ArrayList<String> alError = new ArrayList<String>();
	        ArrayList<String> alPlaces = new ArrayList<String>();
	        
	        StringBuffer errorText = new StringBuffer();
	        // The place text reads |unearned|<name>; when personNameLst is null the name part is
	        // the text null.
	        errorText.append("|" + sBudTable);
	        errorText.append("|" + personName);
	        
	        // 4019 is raised when the run mode is set and either the run is not batch, or it is a
	        // batch run triggered by MA on a case that is not converted. A null run mode, a batch
	        // run with any other or no trigger, or a converted case gets a blank budget instead.
	        if(null != caseObject.getRunMode() && (!EnumTypes.EnumRunMode.BATCH.equals(caseObject.getRunMode())||
					(EnumTypes.EnumRunMode.BATCH.equals(caseObject.getRunMode()) && null != caseObject.getTriggerCode() && EnumTypes.EnumTriggerCode.MA.equals(caseObject.getTriggerCode()) && !caseObject.isConvertedCase()))
				){
	        	
	        	//Error 4019 : no budget found for the income
	        	alError.add("4019");
	            alPlaces.add(errorText.toString());
	            EDBCLogger.debug("MAEgDataFilter#getDcUnearnedIncomeBudgetCargo End for income sequence no : " + sequenceNum + " throwing expception");
	            throw new GenericValidationException(alError,alPlaces);
	        }else
	            return new DcUnearnedIncomeBudgetCargo();   
	    }


	/**
	 * <p>This helper method is used to extract the PersonName out of List object </p>
	 * @param personNameLst List<String>
	 * @return PersonName
	 */
	public String getPersonNameForError(List<String> personNameLst){
		// Builds last name, comma, first name, by taking element 1 and then element 0. Example:
		// ["F", "L"] gives "L,F". A list with fewer than two entries throws
		// IndexOutOfBoundsException. A null list returns null and skips the END log line.
		EDBCLogger.debug("MAEgDataFilter#getPersonNameForError STARTING ");
		StringBuilder personName=new StringBuilder();

		if(personNameLst!=null){
			//First Index of the List is always First Name and Second Index of the List is always Last Name
			personName.append(personNameLst.get(1));
			personName.append(",");
			personName.append(personNameLst.get(0));
			return personName.toString();
		}

		EDBCLogger.debug("MAEgDataFilter#getPersonNameForError END");

		return null;

	}
	
	   /**
	 * <p>This method will be used to caclulate monthly amounts based on the various frequency codes needed</p>
	 * @param amt double
	 * @param frequency String
	 * @return Monthly amount
	 */
	public double calculateExpenseAmtByFreq(double amt, String frequency){

	        // Converts an amount at a given frequency code to a monthly figure. WK multiplies by
	        // 4.3, BI by 2.15 and TM by 2, and those products are not scaled. QU, SA and AN divide
	        // by 3, 6 and 12, and the result is scaled to two decimals by
	        // Utilities.scaleToTwoDecimals. Any other code leaves the amount as is. Example: 100
	        // under WK gives 430; 120 under AN gives 10. frequency must be non-null, and matching
	        // is case-sensitive.
	        if (frequency.equals("WK")) {
	            amt = amt * 4.3;
	        } else if (frequency.equals("BI")) {
	            amt = amt * 2.15;
	        } else if (frequency.equals("TM")) {
	            amt = amt * 2;
	        } else if (frequency.equals("QU")) {
	            amt = Utilities.scaleToTwoDecimals(amt/3);
	        } else if (frequency.equals("SA")) {
	            amt = Utilities.scaleToTwoDecimals(amt/6);
	        } else if (frequency.equals("AN")) {
	            amt = Utilities.scaleToTwoDecimals(amt/12);
	        } else {
	            amt = amt * 1;
	        }

	        return amt;

	    }
	
	   
	/**
	 * <p>This is a helper method to convert a month code string delimited by "|" to a list
	 * </p>
	 * @param monthsIncomeCoverCd
	 * @return a list of month codes
	 */
	public ArrayList<String> converMonthsIncomeCoverCode(String monthsIncomeCoverCd){
	    	
	    	 // Splits on '|' with StringTokenizer, which drops empty tokens: "01||03|" gives
	    	 // ["01", "03"] and an empty string gives an empty list. Tokens are not trimmed.
	    	 StringTokenizer st = new StringTokenizer(monthsIncomeCoverCd,"|");
	    	 
	    	 ArrayList<String> returnList = new ArrayList<String>(st.countTokens());
	    	
	    	 while (st.hasMoreTokens()) {
	    		 
	    		returnList.add(st.nextToken());
	    	 }
	    	 
	    	 return returnList ;
	
	    }		
	 
	/**
	 * <p>Create the filter for filtering the DC data for the
	 * Person and the Cargo and creating the Cargo list as the specific
	 * EmploymentSeqNo is only processed in the Income Budgeting funtionality.
	 * method filter the data used in the Filtering for eg:Filter cargo by person
	 *</p>
	 * @param dcEmploymentCargoLstForIndv
	 * @param edm
	 * @return list of DcEmploymentCargo
	 * @throws EDBCException
	 */
	public List<DcEmploymentCargo> filterEarnedIncomeDetails(List<DcEmploymentCargo> dcEmploymentCargoLstForIndv,java.sql.Timestamp edm) throws EDBCException {
	    
		// Keeps employment records still active in the EDM month, and collapses consecutive
		// records with the same employment sequence number into the last one. A null list returns
		// null. Only adjacent duplicates collapse, so sequence numbers 1, 2, 1 in that order give
		// three entries.
		EDBCLogger.debug("MAEgDataFilter#filterEarnedIncomeDetails STARTING for Edm :"+edm);
		
		if(dcEmploymentCargoLstForIndv == null){
			return null;
		}
		   
		List<DcEmploymentCargo> dcEmploymentCargoLst= new ArrayList<DcEmploymentCargo>();
	    long seqNum=0;
	    java.sql.Timestamp tsHighDt=null;
	    java.sql.Timestamp tsLowDt=null;
	    java.sql.Timestamp tsDtToBeUsed=null;
	    java.sql.Timestamp tsTerminationDt=null;
	    
	    for (DcEmploymentCargo cargo:dcEmploymentCargoLstForIndv){
	    	
	    	 // A missing final pay date is treated as open-ended by using a far-future date. A
	    	 // final pay date earlier than the floor date is replaced by the floor.
	    	 tsHighDt = DateComparisons.getDate("12/31/9999");
	         tsLowDt = DateComparisons.getDate("01/01/1900");
	         tsDtToBeUsed = null;

	         tsTerminationDt = cargo.getFinalPayDt();

	         if (tsTerminationDt == null) {
	             tsTerminationDt = tsHighDt;
	         }

	         if (DateComparisons.dateGTDateInTimestamp(tsLowDt,tsTerminationDt)) {
	             tsDtToBeUsed = tsLowDt;
	         } else {
	             tsDtToBeUsed = tsTerminationDt;
	         }

	         if (tsDtToBeUsed != null) {
	             // Records whose final pay date falls before the first day of the EDM month are
	             // dropped. Example: a final pay in month M-1 with an EDM in M drops the record,
	             // while a final pay anywhere in month M keeps it.
	             if (DateComparisons.dateGTDateInTimestamp(DateComparisons.getFirstDayOfDate(edm),
	                     tsDtToBeUsed)) {
	                 continue;
	             }

	             // A record with the same sequence number as the last kept record replaces it, so
	             // the later record in the list wins.
	             if (cargo.getEmpSeqNum() == seqNum) {
	            	 dcEmploymentCargoLst.set(dcEmploymentCargoLst.size()-1, cargo);
	            	 seqNum = cargo.getEmpSeqNum();
	             } else {
	            	 dcEmploymentCargoLst.add(cargo);
	            	 seqNum = cargo.getEmpSeqNum();
	             }
	         } else {
	             if (cargo.getEmpSeqNum() == seqNum) {
	                 dcEmploymentCargoLst.set(dcEmploymentCargoLst.size()-1, cargo);
	            	 seqNum = cargo.getEmpSeqNum();
	             } else {
	            	 dcEmploymentCargoLst.add(cargo);
	            	 seqNum = cargo.getEmpSeqNum();
	             }
	         } 	    	
	    }
	    EDBCLogger.debug("MAEgDataFilter#filterEarnedIncomeDetails END for income"+edm);
	    
	    return dcEmploymentCargoLst;
	}
	
	
	public DcEmploymentBudgetCargo getDcEmpBudCargo(List<DcEmploymentBudgetCargo> dcEmploymentBudgetCargoLstForIndv, long empSeqNum, java.sql.Timestamp edm, List<DcEmpPaymentExpensesCargo> dcEmpPaymentExpensesCargoLstForIndv, List<String> personNameLst, Case caseObject) throws EDBCException, GenericValidationException{
		
		// Same resolution order as getDcUnearnedIncomeBudgetCargo, matched on employment sequence
		// number. It looks for a qualifying budget row first, then returns a blank budget when a
		// payment expense for that number falls in a month after the EDM month. Otherwise it
		// raises error 4019 or returns a blank budget, based on run mode, trigger and the
		// converted flag.
		EDBCLogger.debug("MAEgDataFilter#getDcEmpBudCargo STARTING for Edm :"+edm);
		
		MAEgDataReader  maEgDataReader=new  MAEgDataReader();
		boolean isMABudgetForEmpNull=false;
		
		if(dcEmploymentBudgetCargoLstForIndv != null){
			for(DcEmploymentBudgetCargo dcEmploymentBudgetCargo : dcEmploymentBudgetCargoLstForIndv){
								
				isMABudgetForEmpNull=maEgDataReader.isMABudgetForEmpBudgtNull(dcEmploymentBudgetCargo);
				
				// Among rows with this number, a row is accepted when its ACA amount is zero or
				// less, or when both its ACA and ABD amounts are above zero. Example: ACA 200 with
				// ABD 0 is passed over and the search continues; ACA 200 with ABD 150 is returned;
				// ACA 0 is returned whatever ABD holds.
				if(dcEmploymentBudgetCargo.getEmpSeqNum() == empSeqNum){
	                
	                if (dcEmploymentBudgetCargo.getAcaBudgetAmt() > 0) {
	                    if(dcEmploymentBudgetCargo.getAbdBudgetAmt() > 0){
	                    	return dcEmploymentBudgetCargo;
	                    }else{
	                    	continue;
	                    }
	                } else {
	                	return dcEmploymentBudgetCargo;
	                }
				}	           
			}
		}
		
		if(dcEmpPaymentExpensesCargoLstForIndv !=null){
			for(DcEmpPaymentExpensesCargo dcEmpPaymentExpensesCargo : dcEmpPaymentExpensesCargoLstForIndv){
				// Payment expense months are compared by their first days, so only a month later
				// than the EDM's qualifies.
				if(dcEmpPaymentExpensesCargo.getEmpSeqNum() == empSeqNum &&
						DateComparisons.dateGTDateInTimestamp(
							DateComparisons.getFirstDayOfDate(dcEmpPaymentExpensesCargo.getPaymentExpenseDt()),
							DateComparisons.getFirstDayOfDate(edm))){
					return new DcEmploymentBudgetCargo();					
				}
			}					
		}
		
		// caseObject must be non-null; this test matches the one in the unearned lookup.
		if(null != caseObject.getRunMode() && (!EnumTypes.EnumRunMode.BATCH.equals(caseObject.getRunMode())||
				(EnumTypes.EnumRunMode.BATCH.equals(caseObject.getRunMode()) && null != caseObject.getTriggerCode() && EnumTypes.EnumTriggerCode.MA.equals(caseObject.getTriggerCode()) && !caseObject.isConvertedCase()))
			){
			
			  // The place text reads |employment|<name>, with the name built as last,first.
			  String name = getPersonNameForError(personNameLst);
			  
			  //Error 4019 : budget not entered
			  String sBudTable = "employment";
			  ArrayList<String> alError = new ArrayList<String>();
			  ArrayList<String> alPlaces = new ArrayList<String>();
				
			  StringBuffer sb = new StringBuffer();
			  sb.append("|"+sBudTable);
			  sb.append("|"+name);
	            
			  alError.add("4019");
			  alPlaces.add(sb.toString());
	            
			  EDBCLogger.debug("MAEgDataFilter#getDcEmpBudCargo END for Edm :" + edm +" thowing exception");
	            
			  throw new GenericValidationException(alError,alPlaces);
		}else{
			return new DcEmploymentBudgetCargo();
		}    
	}
	
	
	/**
	 * Selects one individual's employment rows from the case-wide array, in input order. A null
	 * array returns null, not an empty list, so callers must check.
	 */
	public List<DcEmploymentCargo> filterEmploymentIncomeDetailsForIndv(DcEmploymentCargo[] dcEmploymentCargoArrAll,long indvId){

		List<DcEmploymentCargo> dcEmploymentCargos = null;
		
		if(dcEmploymentCargoArrAll !=null){
			dcEmploymentCargos = new ArrayList<DcEmploymentCargo>();
			
			for (DcEmploymentCargo cargo:dcEmploymentCargoArrAll){
	            if (cargo.getIndvId() == indvId){
	            	dcEmploymentCargos.add(cargo);
	            }
	        }
		}

		return            dcEmploymentCargos;
	}
	
	
	/**
	 * Same per-individual selection for employment budget rows; returns null for a null array.
	 */
	public List<DcEmploymentBudgetCargo> filterEmploymentBudgetDetailsForIndv(DcEmploymentBudgetCargo[] dcEmpBudCargoArrAll,long personID){
		List<DcEmploymentBudgetCargo> dcEmploymentCargos = null;
		
		if(dcEmpBudCargoArrAll != null){
			dcEmploymentCargos=new ArrayList<DcEmploymentBudgetCargo>();
			
			for (DcEmploymentBudgetCargo cargo:dcEmpBudCargoArrAll){
	               if (cargo.getIndvId() == personID){
	            	   dcEmploymentCargos.add(cargo);
	            }
	        }
			
		
		}
		return dcEmploymentCargos;
	}
	
	
	/**
	 * Same per-individual selection for dependent-care expense calculation rows; returns null for
	 * a null array.
	 */
	public List<DcDependCareExpCalcCargo> filterDependCareExpCalcDetailsForIndv(DcDependCareExpCalcCargo[] dcDependCareExpCalcCargoArrAll,long personID){
		List<DcDependCareExpCalcCargo> dcDependCareExpCalcCargos = null;
		
		if(dcDependCareExpCalcCargoArrAll != null){
			dcDependCareExpCalcCargos = new ArrayList<DcDependCareExpCalcCargo>();   
	      
			for (DcDependCareExpCalcCargo cargo:dcDependCareExpCalcCargoArrAll){
	               if (cargo.getIndvId() == personID){
	            	   dcDependCareExpCalcCargos.add(cargo);
	               }
	         }
	        
		}
		return dcDependCareExpCalcCargos;
	}
	
	
	/**
	 * Same per-individual selection for medical expense calculation rows; returns null for a null
	 * array.
	 */
	public List<DcMedicalExpCalcCargo> filterMedicalExpCalcDetailsForIndv(DcMedicalExpCalcCargo[] dcMedicalExpCalcCargoArrAll,long personID){
		List<DcMedicalExpCalcCargo> dcMedicalExpCalcCargos = null;
		
		if(dcMedicalExpCalcCargoArrAll != null){
			dcMedicalExpCalcCargos = new ArrayList<DcMedicalExpCalcCargo>();
			
			for (DcMedicalExpCalcCargo cargo:dcMedicalExpCalcCargoArrAll){
	               if (cargo.getIndvId() == personID){
	            	   dcMedicalExpCalcCargos.add(cargo);
	               }
	         }
		}
		return dcMedicalExpCalcCargos;
	}
	
	
	/**
	 * Same per-individual selection for support expense calculation rows; returns null for a null
	 * array.
	 */
	public List<DcSupportExpCalcCargo> filterSupportExpCalcDetailsForIndv(DcSupportExpCalcCargo[] dcSupportExpCalcCargoArrAll,long personID){
		List<DcSupportExpCalcCargo> dcSupportExpCalcCargos = null;
		
		if(dcSupportExpCalcCargoArrAll != null){
			dcSupportExpCalcCargos = new ArrayList<DcSupportExpCalcCargo>();
			
			for (DcSupportExpCalcCargo cargo:dcSupportExpCalcCargoArrAll){
	               if (cargo.getIndvId() == personID){
	            	   dcSupportExpCalcCargos.add(cargo);
	               }
	          }
		}
		return dcSupportExpCalcCargos;
	}
	
	
	/**
	 * Same per-individual selection for additional expense calculation rows; returns null for a
	 * null array.
	 */
	public List<DcAdditionalExpCalcCargo> filterAdditionalExpCalcDetailsForIndv(DcAdditionalExpCalcCargo[] dcAdditionalExpCalcCargoArrAll,long personID){
		List<DcAdditionalExpCalcCargo> dcAdditionalExpCalcCargos = null;
		
		if(dcAdditionalExpCalcCargoArrAll != null){
			dcAdditionalExpCalcCargos = new ArrayList<DcAdditionalExpCalcCargo>();
			
			for (DcAdditionalExpCalcCargo cargo:dcAdditionalExpCalcCargoArrAll){
	               if (cargo.getIndvId() == personID){
	            	   dcAdditionalExpCalcCargos.add(cargo);
	               }
	          }
		}
		return dcAdditionalExpCalcCargos;
	}
	
	
	/**
	 * Same per-individual selection for self-employment budget rows; returns null for a null
	 * array.
	 */
	public List<DcSelfEmpIncomeBudgetCargo> filterSelfEmpBudgetDetailsForIndv(DcSelfEmpIncomeBudgetCargo[] dcSelfEmpBudCargoArrAll,long personID){
		List<DcSelfEmpIncomeBudgetCargo> dcSelfEmpCargos= null;
		
		if(dcSelfEmpBudCargoArrAll != null){
			dcSelfEmpCargos = new ArrayList<DcSelfEmpIncomeBudgetCargo>();
			
			for (DcSelfEmpIncomeBudgetCargo cargo:dcSelfEmpBudCargoArrAll){
	               if (cargo.getIndvId() == personID){
	            	   dcSelfEmpCargos.add(cargo);
	               }
	        }
		}
		return dcSelfEmpCargos;
	}	
	
	/**
	 * Same per-individual selection for employment payment expense rows; returns null for a null
	 * array.
	 */
	public List<DcEmpPaymentExpensesCargo> filterEmploymentPayExpenseDataForIndv(DcEmpPaymentExpensesCargo[] dcEmpPayExpAll, long personID){

		List<DcEmpPaymentExpensesCargo> dcExpenseCargos = null;
		
		if(dcEmpPayExpAll != null){
			dcExpenseCargos = new ArrayList<DcEmpPaymentExpensesCargo>();

			for (DcEmpPaymentExpensesCargo cargo:dcEmpPayExpAll){
	            if (cargo.getIndvId() == personID){
	            	dcExpenseCargos.add(cargo);
	            }
	       }
	    }

		return dcExpenseCargos;
	}	
	
	/**
	 * Same per-individual selection for unearned income rows, whatever the parameter name says;
	 * returns null for a null array.
	 */
	public List<DcUnearnedIncomeCargo> fetchUnEarnedIncomeDetailsForIndv(DcUnearnedIncomeCargo[] dcEmploymentCargoArrAll,long personID){

		List<DcUnearnedIncomeCargo> dcUnearnedCargos = null;
		
		if(dcEmploymentCargoArrAll != null){
			dcUnearnedCargos = new ArrayList<DcUnearnedIncomeCargo>();

			for (DcUnearnedIncomeCargo cargo:dcEmploymentCargoArrAll){
	            if (cargo.getIndvId() == personID){
	            	dcUnearnedCargos.add(cargo);
	            }
	       }
	    }

		return dcUnearnedCargos;
	}
	
	/**
	 * Per-individual selection of MAGI expense rows. Unlike most filters here, a null array gives
	 * an empty list.
	 */
	public ArrayList<DcMagiExpensesCargo> filterMagiExpensesForIndv(DcMagiExpensesCargo[] dcMAgiExpensesCargos, long indvId){
		ArrayList<DcMagiExpensesCargo> dcMagiExpensesList=new ArrayList<DcMagiExpensesCargo>();
		
		if (dcMAgiExpensesCargos!=null){
			for (DcMagiExpensesCargo magiExpensesCargo: dcMAgiExpensesCargos){
				if (magiExpensesCargo.getIndvId()==indvId){
					dcMagiExpensesList.add(magiExpensesCargo);
				}
			} 
		}
     
		return dcMagiExpensesList;
	}		
	
	/**
	 * Per-individual selection of additional expense detail rows; a null array gives an empty
	 * list.
	 */
	public ArrayList<DcAdditionalExpenseDtlsCargo> filterAdditionalExpenseDtlsForIndv(DcAdditionalExpenseDtlsCargo[] dcAdditionalExpenseDtlsCargos, long indvId){
		ArrayList<DcAdditionalExpenseDtlsCargo> dcAdditionalExpenseDtlsList=new ArrayList<DcAdditionalExpenseDtlsCargo>();
		
		if (dcAdditionalExpenseDtlsCargos!=null){
			for (DcAdditionalExpenseDtlsCargo additionalExpenseDtlsCargo: dcAdditionalExpenseDtlsCargos){
				if (additionalExpenseDtlsCargo.getIndvId()==indvId){
					dcAdditionalExpenseDtlsList.add(additionalExpenseDtlsCargo);
				}
			}
		}
     
		return dcAdditionalExpenseDtlsList;
	}
		
	/**
	 * Per-individual selection of unearned budget rows; returns null for a null array. Its output
	 * feeds getDcUnearnedIncomeBudgetCargo, which accepts null.
	 */
	public List<DcUnearnedIncomeBudgetCargo> filterUnearnedBudgetDetailsForIndv(DcUnearnedIncomeBudgetCargo[] dcUnearnedIncomeBudgetCargoAll,long personID){
		List<DcUnearnedIncomeBudgetCargo> dcUnearnedBudCargos =null;
		
		if(dcUnearnedIncomeBudgetCargoAll != null){
			dcUnearnedBudCargos = new ArrayList<DcUnearnedIncomeBudgetCargo>();
	       
			for (DcUnearnedIncomeBudgetCargo cargo:dcUnearnedIncomeBudgetCargoAll){
	               if (cargo.getIndvId() == personID){
	            	   dcUnearnedBudCargos.add(cargo);
	               }
			}
		}
		return dcUnearnedBudCargos;
	}
	
	
	/**
	 * Per-individual selection of unearned payment expense rows; returns null for a null array.
	 */
	public List<DcUnearnedPayExpensesCargo> filterUnearnedPayExpenseDetailsForIndv(DcUnearnedPayExpensesCargo[] dcUnearnedPayExpensesCargoAll,long personID){
		List<DcUnearnedPayExpensesCargo> dcUnearnedPayExpensesCargo = null;
		
		if(dcUnearnedPayExpensesCargoAll != null){
			dcUnearnedPayExpensesCargo = new ArrayList<DcUnearnedPayExpensesCargo>();
	       
			for (DcUnearnedPayExpensesCargo cargo:dcUnearnedPayExpensesCargoAll){
	               if (cargo.getIndvId() == personID){
	            	   dcUnearnedPayExpensesCargo.add(cargo);
	               }
	        }
		}
		return dcUnearnedPayExpensesCargo;
	}
	
	
	/**
	 * Per-individual selection of MAGI income detail rows; returns null for a null array.
	 */
	public List<DcMagiIncomeDetailsCargo> filterMAGIIncomeDetailsForIndv(DcMagiIncomeDetailsCargo[] arrMagiIncomeDetCargoAll,long personID){
		List<DcMagiIncomeDetailsCargo> dcMagiIncomeDetailsCargoLst =null;
		
		if(arrMagiIncomeDetCargoAll != null){
			dcMagiIncomeDetailsCargoLst = new ArrayList<DcMagiIncomeDetailsCargo>();   
	      
			for (DcMagiIncomeDetailsCargo cargo:arrMagiIncomeDetCargoAll){
	               if (cargo.getIndvId() == personID){
	            	   dcMagiIncomeDetailsCargoLst.add(cargo);
	               }
	       }
		}
		return dcMagiIncomeDetailsCargoLst;
	}
	
	/**
	 * Per-individual selection of dependent-care deductions. The array must be non-null, since the
	 * loop dereferences it without a check.
	 */
	public ArrayList<DcDependCareDeductionsCargo> filterDcDependentCareDedForIndv(DcDependCareDeductionsCargo[] dcDependentCareDedCargos, long indvId) {
        ArrayList<DcDependCareDeductionsCargo> dependentCareDedList =  new ArrayList<DcDependCareDeductionsCargo>();

        for (DcDependCareDeductionsCargo dependentCareDed : dcDependentCareDedCargos) {
            if (dependentCareDed.getIndvId()==indvId) {
                dependentCareDedList.add(dependentCareDed);
            }
        }

        return dependentCareDedList;
    }

	/**
	 * Per-individual selection of medical deductions; the array must be non-null.
	 */
	public ArrayList<DcMedicalDeductionsCargo> filterDcMedicalDepCareDedIndv(DcMedicalDeductionsCargo[] dcMedicalDedCargos, long indivId) {
        ArrayList<DcMedicalDeductionsCargo> medicalDedList =  new ArrayList<DcMedicalDeductionsCargo>();

        for (DcMedicalDeductionsCargo medicalDedCargo : dcMedicalDedCargos) {
            if (medicalDedCargo.getIndvId()==indivId) {
                medicalDedList.add(medicalDedCargo);
            }
        }
        return medicalDedList;
    }

	/**
	 * Per-individual selection of shelter deductions; the array must be non-null.
	 */
	public ArrayList<DcShelterDeductionsCargo> filterDcShelterDedForIndv(DcShelterDeductionsCargo[] dcShelterDedCargos, long indvId) {
        ArrayList<DcShelterDeductionsCargo> shelterDedList =  new ArrayList<DcShelterDeductionsCargo>();
        for (DcShelterDeductionsCargo shelterDedCargo : dcShelterDedCargos) {
            if (shelterDedCargo.getIndvId()==indvId) {
                shelterDedList.add(shelterDedCargo);
            }
        }
        return shelterDedList;
    }

	/**
	 * Per-individual selection of support deductions; the array must be non-null.
	 */
	public ArrayList<DcSupportDeductionsCargo> filterDcSupportDedCargosForIndv(DcSupportDeductionsCargo[] dcSupportDedCargos, long indvId) {
        ArrayList<DcSupportDeductionsCargo> dcSupportDedList =  new ArrayList<DcSupportDeductionsCargo>();

        for (DcSupportDeductionsCargo supportDed : dcSupportDedCargos) {
            if (supportDed.getIndvId()==indvId) {
                dcSupportDedList.add(supportDed);
            }
        }

        return dcSupportDedList;
    }

	
	/**
	 * Per-individual selection of support deduction payments; a null array gives an empty list.
	 */
	public ArrayList<DcSupportDedPaymentsCargo> filterDcSupportDedPaymentForIndv(DcSupportDedPaymentsCargo[] dcSuppDedPayments, long indvId){
		
		ArrayList<DcSupportDedPaymentsCargo> dcSupportDedPay = new ArrayList<DcSupportDedPaymentsCargo>();
		
		if(dcSuppDedPayments != null){
			for( DcSupportDedPaymentsCargo paymentsCargo : dcSuppDedPayments) {
				if(paymentsCargo.getIndvId() == indvId) {
					dcSupportDedPay.add(paymentsCargo);      
				}
			}
		}
		return dcSupportDedPay;
	}
	
	/**
	 * Per-individual selection of utility deductions; a null array gives an empty list.
	 */
	public ArrayList<DcUtilityDeductionsCargo> filterUtilityDedForIndv(DcUtilityDeductionsCargo[] dcUtilityCargos, long indvId) {
        ArrayList<DcUtilityDeductionsCargo> utilityDedList =  new ArrayList<DcUtilityDeductionsCargo>();
        
        if (dcUtilityCargos!=null) {
            for (DcUtilityDeductionsCargo utilityCargo : dcUtilityCargos) {
                if (utilityCargo.getIndvId()==indvId) {
                    utilityDedList.add(utilityCargo);
                }
            }
        }
        return utilityDedList;
    }
	

    /**
     * Per-individual selection of disability rows; the array must be non-null.
     */
    public ArrayList<DcDisabilityCargo> filterDisabilityTypeForIndv(DcDisabilityCargo[] disabilityCargos, long indvId){
        ArrayList<DcDisabilityCargo> disabilityCargoList =new ArrayList<DcDisabilityCargo>();

        for(DcDisabilityCargo disabilityObj : disabilityCargos){
        	if(disabilityObj.getIndvId() == indvId){
        		disabilityCargoList.add(disabilityObj);
        	}
        }

        return disabilityCargoList;
    }


    /**
     * Keeps this individual's MAGI rows whose expense type has INCOMESW equal to "N",
     * case-insensitively, in the MAGIINCEXPTYPE reference table. The lookup runs before the indvId
     * test, so every row costs one lookup, including rows of other individuals. The array must be
     * non-null.
     */
    public ArrayList<DcMagiIncomeDetailsCargo> filterMagiExpenseDetailCargo(DcMagiIncomeDetailsCargo[] dcMagiIncomeDetCargos, long indvId) throws Exception{
        ArrayList<DcMagiIncomeDetailsCargo> magiExpenseDetailList =new ArrayList<DcMagiIncomeDetailsCargo>();

        for(DcMagiIncomeDetailsCargo magiExpCargo : dcMagiIncomeDetCargos){
        	String expSw = ReferenceTableManager.getValueByColumn(true,"MAGIINCEXPTYPE",  magiExpCargo.getIncomeExpTypeCd(), "INCOMESW");
        	if("N".equalsIgnoreCase(expSw) && indvId == magiExpCargo.getIndvId()){
        		magiExpenseDetailList.add(magiExpCargo);
        	}
        }
        return magiExpenseDetailList;
    }
    
    
    /**
     * Per-individual selection of self-employment income rows; returns null for a null array.
     */
    public List<DcSelfEmpIncomeCargo> filterSelfEmpIncomeDetailsForIndv(DcSelfEmpIncomeCargo[] arrSEIncCargoAll,long personID){
    	
    	List<DcSelfEmpIncomeCargo> dcSelfEmpIncomeCargoLst =null;
    	
    	if(arrSEIncCargoAll != null){
    		dcSelfEmpIncomeCargoLst = new ArrayList<DcSelfEmpIncomeCargo>();
           
    		for (DcSelfEmpIncomeCargo cargo:arrSEIncCargoAll){
               if (cargo.getIndvId() == personID){
            	   dcSelfEmpIncomeCargoLst.add(cargo);
               }
    		}
    	}
    	return dcSelfEmpIncomeCargoLst;
    }
    
    
    /**
     * Per-individual selection of self-employment budget rows; returns null for a null array.
     */
    public List<DcSelfEmpIncomeBudgetCargo> filterSelfEmpIncomeBudgetForIndv(DcSelfEmpIncomeBudgetCargo[] dcSelfEmpIncBudgetCargosAll,long personID){
    	List<DcSelfEmpIncomeBudgetCargo> dcSelfEmpIncomeBudgetCargoLst =null;
    	
    	if(dcSelfEmpIncBudgetCargosAll != null){
    		dcSelfEmpIncomeBudgetCargoLst = new ArrayList<DcSelfEmpIncomeBudgetCargo>();
    		
    		for(DcSelfEmpIncomeBudgetCargo cargo : dcSelfEmpIncBudgetCargosAll){
                if(cargo.getIndvId() == personID){
                	dcSelfEmpIncomeBudgetCargoLst.add(cargo);
                }
    		}
    	}
    	return dcSelfEmpIncomeBudgetCargoLst;
    }

    
    /**
     * Keeps budget rows whose individual and self-employment sequence number both match some joint
     * ownership row. A budget row that matches several ownership rows is added once per match.
     * dcJointCargo must be non-null whenever the budget array is.
     */
    public List<DcSelfEmpIncomeBudgetCargo> filterJointOwnerSelfEmpIncomeBudgetForIndv(DcSelfEmpIncomeBudgetCargo[] dcSelfEmpIncBudgetCargosAll
    		,List<DcIncomeJointOwnershipCargo> dcJointCargo,long personID){
    	
    	List<DcSelfEmpIncomeBudgetCargo> dcSelfEmpIncomeBudgetCargoLst =null;
    	
    	if(dcSelfEmpIncBudgetCargosAll != null){
    		dcSelfEmpIncomeBudgetCargoLst = new ArrayList<DcSelfEmpIncomeBudgetCargo>();		
    		
    		for(DcSelfEmpIncomeBudgetCargo cargo : dcSelfEmpIncBudgetCargosAll){
				
				for(DcIncomeJointOwnershipCargo jointOwnerCargo : dcJointCargo){
				
					if(cargo.getIndvId() == jointOwnerCargo.getIndvId() && cargo.getSelfEmpSeqNum() == jointOwnerCargo.getSelfEmpSeqNum())
						dcSelfEmpIncomeBudgetCargoLst.add(cargo);
				}
            }
    	}
    	return dcSelfEmpIncomeBudgetCargoLst;
    }

  
    /**
     * Per-individual selection of self-employment payment expense rows; returns null for a null
     * array.
     */
    public List<DcSelfEmpPayExpensesCargo> filterSelfEmpPayExpensesForIndv(DcSelfEmpPayExpensesCargo[] dcSelfEmpExpCargoAll,long personID){
    	List<DcSelfEmpPayExpensesCargo> dcSelfEmpPayExpensesCargoLst = null;
    	
    	if(dcSelfEmpExpCargoAll != null){
    		dcSelfEmpPayExpensesCargoLst =new ArrayList<DcSelfEmpPayExpensesCargo>();
    		
    		for(DcSelfEmpPayExpensesCargo cargo : dcSelfEmpExpCargoAll){
                if(cargo.getIndvId() == personID){
                	dcSelfEmpPayExpensesCargoLst.add(cargo);
                }
    		}
    	}
    	return dcSelfEmpPayExpensesCargoLst;
    }
    
    /**
     * Per-individual selection of enrollment rows, matched through getIndivId; returns null for a
     * null array.
     */
    public List<DcIndvIndEnrlmtCargo> filterPresumtiveIncDetailsForIndv(DcIndvIndEnrlmtCargo[] dcIndvEnrlCargosAll, long indvId){
		List<DcIndvIndEnrlmtCargo> dcIndvIndEnrlmtCargo = null;
		
		if(dcIndvEnrlCargosAll != null){
			dcIndvIndEnrlmtCargo = new ArrayList<DcIndvIndEnrlmtCargo>();  
	       
			for (DcIndvIndEnrlmtCargo cargo:dcIndvEnrlCargosAll){
	               if (cargo.getIndivId() == indvId){
	            	   dcIndvIndEnrlmtCargo.add(cargo);
	               }
	     }
		}
		return dcIndvIndEnrlmtCargo;
	}
    
    /**
     * Groups alien rows by individual id, keeping input order within each list. Returns null, not
     * an empty map, for a null or empty array.
     */
    public Map<Long, List<DcIndividualAlienCargo>> filterDcIndividualAlienCargosIndivBasis(
			DcIndividualAlienCargo[] dcIndividualAlienCargos) {
		EDBCLogger
				.debug("Inside MAEgDataFilter#filterDcIndividualAlienCargosIndivBasis");

		Map<Long, List<DcIndividualAlienCargo>> dcIndividualAlienCargosMap = null;

		if (dcIndividualAlienCargos != null && dcIndividualAlienCargos.length > 0) {

			dcIndividualAlienCargosMap = new HashMap<Long, List<DcIndividualAlienCargo>>();
			for (DcIndividualAlienCargo cargo : dcIndividualAlienCargos) {
				// The first row for an id creates its list. Later rows append to the stored list,
				// and the put stores that same list again.
				if (!(dcIndividualAlienCargosMap.containsKey(cargo.getIndvId()))) {
					List<DcIndividualAlienCargo> dcIndividualAlienCargosLst = new ArrayList<DcIndividualAlienCargo>();
					dcIndividualAlienCargosLst.add(cargo);
					dcIndividualAlienCargosMap.put(cargo.getIndvId(),
							dcIndividualAlienCargosLst);
				} else {
					List<DcIndividualAlienCargo> dcIndividualAlienCargosLst = dcIndividualAlienCargosMap
							.get(cargo.getIndvId());
					dcIndividualAlienCargosLst.add(cargo);
					dcIndividualAlienCargosMap.put(cargo.getIndvId(),
							dcIndividualAlienCargosLst);
				}
			}

		}

		return dcIndividualAlienCargosMap;

	}
    
    /**
     * Groups alien sponsor rows by individual id; null for a null or empty array.
     */
    public Map<Long, List<DcIndvAlienSponsorCargo>> filterDcIndvAlienSponsorCargosIndivBasis(
			DcIndvAlienSponsorCargo[] dcIndvAlienSponsorCargos) {
		EDBCLogger
				.debug("Inside MAEgDataFilter#filterDcIndvAlienSponsorCargosIndivBasis");

		Map<Long, List<DcIndvAlienSponsorCargo>> dcIndvAlienSponsorCargosMap = null;

		if (dcIndvAlienSponsorCargos != null && dcIndvAlienSponsorCargos.length > 0) {

			dcIndvAlienSponsorCargosMap = new HashMap<Long, List<DcIndvAlienSponsorCargo>>();
			for (DcIndvAlienSponsorCargo cargo : dcIndvAlienSponsorCargos) {
				if (!(dcIndvAlienSponsorCargosMap.containsKey(cargo.getIndvId()))) {
					List<DcIndvAlienSponsorCargo> dcIndvAlienSponsorCargosLst = new ArrayList<DcIndvAlienSponsorCargo>();
					dcIndvAlienSponsorCargosLst.add(cargo);
					dcIndvAlienSponsorCargosMap.put(cargo.getIndvId(),
							dcIndvAlienSponsorCargosLst);
				} else {
					List<DcIndvAlienSponsorCargo> dcIndvAlienSponsorCargosLst = dcIndvAlienSponsorCargosMap
							.get(cargo.getIndvId());
					dcIndvAlienSponsorCargosLst.add(cargo);
					dcIndvAlienSponsorCargosMap.put(cargo.getIndvId(),
							dcIndvAlienSponsorCargosLst);
				}
			}

		}

		return dcIndvAlienSponsorCargosMap;

	}

    /**
     * Groups living arrangement rows by individual id; edm does not affect the grouping. Returns
     * null for a null or empty array.
     */
    public Map<Long, List<DcIndvLivingArngmntsCargo>> filterDcIndvLivingArngmntsCargosIndivBasis(
			DcIndvLivingArngmntsCargo[] dcIndvLivingArngmntsCargos, Timestamp edm) {
		EDBCLogger
				.debug("Inside MAEgDataFilter#filterDcIndvLivingArngmntsCargosIndivBasis");

		Map<Long, List<DcIndvLivingArngmntsCargo>> dcIndvLivingArngmntsCargosMap = null;

		if (dcIndvLivingArngmntsCargos != null
				&& dcIndvLivingArngmntsCargos.length > 0) {

			dcIndvLivingArngmntsCargosMap = new HashMap<Long, List<DcIndvLivingArngmntsCargo>>();
			for (DcIndvLivingArngmntsCargo cargo : dcIndvLivingArngmntsCargos) {
				if (!(dcIndvLivingArngmntsCargosMap.containsKey(cargo
						.getIndvId()))) {
					List<DcIndvLivingArngmntsCargo> dcIndvLivingArngmntsCargosLst = new ArrayList<DcIndvLivingArngmntsCargo>();
					dcIndvLivingArngmntsCargosLst.add(cargo);
					dcIndvLivingArngmntsCargosMap.put(cargo.getIndvId(),
							dcIndvLivingArngmntsCargosLst);
				} else {
					List<DcIndvLivingArngmntsCargo> dcIndvLivingArngmntsCargosLst = dcIndvLivingArngmntsCargosMap
							.get(cargo.getIndvId());
					dcIndvLivingArngmntsCargosLst.add(cargo);
					dcIndvLivingArngmntsCargosMap.put(cargo.getIndvId(),
							dcIndvLivingArngmntsCargosLst);
				}
			}

		}

		return dcIndvLivingArngmntsCargosMap;

	}

    
    /**
     * Groups relationship rows by their individual id; null for a null or empty array.
     */
    public Map<Long, List<DcRelationshipsCargo>> filterRelationShipCargosIndivBasis(
			DcRelationshipsCargo[] dcRelationshipCargos) {
		EDBCLogger
				.debug("Inside MAEgDataFilter#filterDcIndvLivingArngmntsCargosIndivBasis");

		Map<Long, List<DcRelationshipsCargo>> dcIndvRelationshipCargosMap = null;

		if (dcRelationshipCargos != null
				&& dcRelationshipCargos.length > 0) {

			dcIndvRelationshipCargosMap = new HashMap<Long, List<DcRelationshipsCargo>>();
			for (DcRelationshipsCargo cargo : dcRelationshipCargos) {
				if (!(dcIndvRelationshipCargosMap.containsKey(cargo
						.getIndvId()))) {
					List<DcRelationshipsCargo> dcIndvRelationshipCargosLst = new ArrayList<DcRelationshipsCargo>();
					dcIndvRelationshipCargosLst.add(cargo);
					dcIndvRelationshipCargosMap.put(cargo.getIndvId(),
							dcIndvRelationshipCargosLst);
				} else {
					List<DcRelationshipsCargo> dcIndvRelationshipCargosLst = dcIndvRelationshipCargosMap
							.get(cargo.getIndvId());
					dcIndvRelationshipCargosLst.add(cargo);
					dcIndvRelationshipCargosMap.put(cargo.getIndvId(),
							dcIndvRelationshipCargosLst);
				}
			}

		}

		return dcIndvRelationshipCargosMap;

	}
    
 
	/**
	 * Groups change reporting rows by individual id; null for a null or empty array.
	 */
	public Map<Long, List<EdChangeReportingDtlsCargo>> filterEdChangeReportingDtlsCargosIndivBasis(
			EdChangeReportingDtlsCargo[] edChangeReportingDtlsCargos) {
		EDBCLogger
				.debug("Inside MAEgDataFilter#filterDcIndvLivingArngmntsCargosIndivBasis");

		Map<Long, List<EdChangeReportingDtlsCargo>> edChangeReportingDtlsCargosMap = null;

		if (edChangeReportingDtlsCargos != null
				&& edChangeReportingDtlsCargos.length > 0) {

			edChangeReportingDtlsCargosMap = new HashMap<Long, List<EdChangeReportingDtlsCargo>>();
			for (EdChangeReportingDtlsCargo cargo : edChangeReportingDtlsCargos) {
				if (!(edChangeReportingDtlsCargosMap.containsKey(cargo
						.getIndvId()))) {
					List<EdChangeReportingDtlsCargo> edChangeReportingDtlsCargosLst = new ArrayList<EdChangeReportingDtlsCargo>();
					edChangeReportingDtlsCargosLst.add(cargo);
					edChangeReportingDtlsCargosMap.put(cargo.getIndvId(),
							edChangeReportingDtlsCargosLst);
				} else {
					List<EdChangeReportingDtlsCargo> edChangeReportingDtlsCargosLst = edChangeReportingDtlsCargosMap
							.get(cargo.getIndvId());
					edChangeReportingDtlsCargosLst.add(cargo);
					edChangeReportingDtlsCargosMap.put(cargo.getIndvId(),
							edChangeReportingDtlsCargosLst);
				}
			}

		}

		return edChangeReportingDtlsCargosMap;

	}
    
    
	/**
	 * Groups education rows by individual id; null for a null or empty array.
	 */
	public Map<Long, List<DcEducationCargo>> filterDcEducationCargosMapIndivBasis(
			DcEducationCargo[] dcEducationCargos) {
		EDBCLogger.debug("Inside MAEgDataFilter#filterDcEducationCargosMapIndivBasis");

		Map<Long, List<DcEducationCargo>> dcEducationCargosMap = null;

		if (dcEducationCargos != null
				&& dcEducationCargos.length > 0) {

			dcEducationCargosMap = new HashMap<Long, List<DcEducationCargo>>();
			for (DcEducationCargo cargo : dcEducationCargos) {
				if (!(dcEducationCargosMap.containsKey(cargo
						.getIndvId()))) {
					List<DcEducationCargo> dcEducationCargoLst = new ArrayList<DcEducationCargo>();
					dcEducationCargoLst.add(cargo);
					dcEducationCargosMap.put(cargo.getIndvId(),
							dcEducationCargoLst);
				} else {
					List<DcEducationCargo> dcEducationCargoLst = dcEducationCargosMap
							.get(cargo.getIndvId());
					dcEducationCargoLst.add(cargo);
					dcEducationCargosMap.put(cargo.getIndvId(),
							dcEducationCargoLst);
				}
			}

		}

		return dcEducationCargosMap;

	}
    
	
	
	/**
	 * Groups case program individual rows by individual id; null for a null or empty array.
	 */
	public Map<Long, List<DcCaseProgramIndvCargo>> filterDcCaseProgramIndvCargosIndivBasis(
			DcCaseProgramIndvCargo[] dcCasePrgIndvCargos) {
		EDBCLogger.debug("Inside MAEgDataFilter#filterDcCaseProgramIndvCargosIndivBasis");

		Map<Long, List<DcCaseProgramIndvCargo>> dcCaseProgramIndvCargosMap = null;

		if (dcCasePrgIndvCargos != null
				&& dcCasePrgIndvCargos.length > 0) {

			dcCaseProgramIndvCargosMap = new HashMap<Long, List<DcCaseProgramIndvCargo>>();
			for (DcCaseProgramIndvCargo cargo : dcCasePrgIndvCargos) {
				if (!(dcCaseProgramIndvCargosMap.containsKey(cargo
						.getIndvId()))) {
					List<DcCaseProgramIndvCargo> dcCaseProgramIndvCargoLst = new ArrayList<DcCaseProgramIndvCargo>();
					dcCaseProgramIndvCargoLst.add(cargo);
					dcCaseProgramIndvCargosMap.put(cargo.getIndvId(),
							dcCaseProgramIndvCargoLst);
				} else {
					List<DcCaseProgramIndvCargo> dcCaseProgramIndvCargoLst = dcCaseProgramIndvCargosMap
							.get(cargo.getIndvId());
					dcCaseProgramIndvCargoLst.add(cargo);
					dcCaseProgramIndvCargosMap.put(cargo.getIndvId(),
							dcCaseProgramIndvCargoLst);
				}
			}

		}

		return dcCaseProgramIndvCargosMap;

	}
    
	 /**
	  * Groups household status rows by individual id; null for a null or empty array.
	  */
	 public Map<Long, List<DcIndvHhStatusCargo>> filterdcIndvHhStatusCargosIndivBasis(
				DcIndvHhStatusCargo[] dcIndvHhStatusCargos) {
			EDBCLogger.debug("Inside MAEgDataFilter#filterdcIndvHhStatusCargosIndivBasis");

			Map<Long, List<DcIndvHhStatusCargo>> dcIndvHhStatusCargosMap = null;

			if (dcIndvHhStatusCargos != null
					&& dcIndvHhStatusCargos.length > 0) {

				dcIndvHhStatusCargosMap = new HashMap<Long, List<DcIndvHhStatusCargo>>();
				for (DcIndvHhStatusCargo cargo : dcIndvHhStatusCargos) {
					if (!(dcIndvHhStatusCargosMap.containsKey(cargo
							.getIndvId()))) {
						List<DcIndvHhStatusCargo> dcIndvHhStatusCargoLst = new ArrayList<DcIndvHhStatusCargo>();
						dcIndvHhStatusCargoLst.add(cargo);
						dcIndvHhStatusCargosMap.put(cargo.getIndvId(),
								dcIndvHhStatusCargoLst);
					} else {
						List<DcIndvHhStatusCargo> dcIndvHhStatusCargoLst = dcIndvHhStatusCargosMap
								.get(cargo.getIndvId());
						dcIndvHhStatusCargoLst.add(cargo);
						dcIndvHhStatusCargosMap.put(cargo.getIndvId(),
								dcIndvHhStatusCargoLst);
					}
				}

			}

			return dcIndvHhStatusCargosMap;

		}
    
	 
	 /**
	  * Groups eligibility rows by getIndivId. Contrast filterEdgTraceIdsForIndvs, which keys by
	  * target person and returns an empty map instead of null.
	  */
	 public Map<Long, List<EdEligibilityCargo>> filterEdEligibilityCargosIndivBasis(
				EdEligibilityCargo[] edEligibilityCargos) {
			EDBCLogger.debug("Inside MAEgDataFilter#filterEdEligibilityCargosIndivBasis");

			Map<Long, List<EdEligibilityCargo>> edEligibilityMap = null;

			if (edEligibilityCargos != null
					&& edEligibilityCargos.length > 0) {

				edEligibilityMap = new HashMap<Long, List<EdEligibilityCargo>>();
				for (EdEligibilityCargo cargo : edEligibilityCargos) {
					if (!(edEligibilityMap.containsKey(cargo
							.getIndivId()))) {
						List<EdEligibilityCargo> edEligibilityCargoLst = new ArrayList<EdEligibilityCargo>();
						edEligibilityCargoLst.add(cargo);
						edEligibilityMap.put(cargo.getIndivId(),
								edEligibilityCargoLst);
					} else {
						List<EdEligibilityCargo> edEligibilityCargoLst = edEligibilityMap
								.get(cargo.getIndivId());
						edEligibilityCargoLst.add(cargo);
						edEligibilityMap.put(cargo.getIndivId(),
								edEligibilityCargoLst);
					}
				}

			}

			return edEligibilityMap;

		}
	 
    
    /**
     * Groups newborn rows by individual id; null for a null or empty array.
     */
    public Map<Long, List<DcNewBornCargo>> processDcNewBornCargoToMap(
            DcNewBornCargo[] newBornCargos) {

        EDBCLogger.debug("Inside MAEgDataFilter#processDcNewBornCargoToMap");

        Map<Long, List<DcNewBornCargo>> dcNewBornCargosMap = null;

        if(newBornCargos != null && newBornCargos.length > 0) {

            dcNewBornCargosMap = new HashMap<Long, List<DcNewBornCargo>>();

            for(DcNewBornCargo dcNewBorn : newBornCargos) {

                if(dcNewBornCargosMap.containsKey(dcNewBorn.getIndvId())) {

                    List<DcNewBornCargo> newBornList = dcNewBornCargosMap.get(dcNewBorn.getIndvId());
                    newBornList.add(dcNewBorn);
                    dcNewBornCargosMap.put(dcNewBorn.getIndvId(), newBornList);
                }else {

                    List<DcNewBornCargo> newBornList = new ArrayList<DcNewBornCargo>();
                    newBornList.add(dcNewBorn);
                    dcNewBornCargosMap.put(dcNewBorn.getIndvId(), newBornList);
                }
            }
        }
        return dcNewBornCargosMap;
    }
    
    
    /**
     * Groups verification checklist rows by individual id; null for a null or empty array.
     */
    public Map<Long, List<EdVerificationChecklistCargo>> processEdVerifCheckCargoToMap(EdVerificationChecklistCargo[] edVerifCargos) {
        
    	if(edVerifCargos != null && edVerifCargos.length > 0) {
        	
    		Map<Long, List<EdVerificationChecklistCargo>> edVeriChecklistMap = new HashMap<Long, List<EdVerificationChecklistCargo>>();
        
    		for(EdVerificationChecklistCargo edVerif : edVerifCargos) {
                
                if(edVeriChecklistMap.containsKey(edVerif.getIndvId())) {
                    
                	List<EdVerificationChecklistCargo> edVerifList = edVeriChecklistMap.get(edVerif.getIndvId());
                    edVerifList.add(edVerif);
                    edVeriChecklistMap.put(edVerif.getIndvId(), edVerifList);
                    
                }else {
                    
                	List<EdVerificationChecklistCargo> edVerifList = new ArrayList<EdVerificationChecklistCargo>();
                    edVerifList.add(edVerif);
                    edVeriChecklistMap.put(edVerif.getIndvId(), edVerifList);
                }
            }
    		return edVeriChecklistMap;
        }
        return null;
    }

    
    /**
     * Per-individual selection of transferred resource rows; returns null for a null array.
     */
    public List<DcTransferedResourcesCargo> filterDcTransferedResourcesCargoArr(DcTransferedResourcesCargo[] dcTransferedResourcesCargoArr,long personID){
    	List<DcTransferedResourcesCargo> dcTransferedResourcesCargoTemp = null;

    	if(dcTransferedResourcesCargoArr != null){
    		
    		dcTransferedResourcesCargoTemp = new ArrayList<DcTransferedResourcesCargo>();
    		
    		for (DcTransferedResourcesCargo dcTransferedResourcesCargo : dcTransferedResourcesCargoArr){
                if (dcTransferedResourcesCargo.getIndvId() == personID){
                	dcTransferedResourcesCargoTemp.add(dcTransferedResourcesCargo);
                }
            }	
    	}
    	return dcTransferedResourcesCargoTemp;
	}	
    
    
    /**
     * Per-individual selection of self-employment schedule expense rows; returns null for a null
     * array.
     */
    public List<DcSelfEmpScheduleExpCargo> filterSelfEmpScheduleExpForIndv(DcSelfEmpScheduleExpCargo[] dcSelfEmpScheduleExpCargosAll,long indvId){
    	List<DcSelfEmpScheduleExpCargo> dcSelfEmpScheduleExpCargoLst = null;
    	
    	if(dcSelfEmpScheduleExpCargosAll != null){
			
    		dcSelfEmpScheduleExpCargoLst = new ArrayList<DcSelfEmpScheduleExpCargo>(); 
    		
			for (DcSelfEmpScheduleExpCargo cargo:dcSelfEmpScheduleExpCargosAll){
	            if (cargo.getIndvId() == indvId){
	            	dcSelfEmpScheduleExpCargoLst.add(cargo);
	            }
	       }
		}
    	return dcSelfEmpScheduleExpCargoLst;
    }
    
    
    /**
     * Selects one individual's liquid resources and collapses them to one row per sequence number.
     * Returns null for a null array.
     */
    public List<DcLiquidResourcesCargo> filterLiquidResourceForIndv(DcLiquidResourcesCargo[] dcLiquidResourcesCargoArr,long indvId){
		
		List<DcLiquidResourcesCargo> dcLiquidResourcesLstForIndv =null;
		
		// build the DcLiquidResources list for an indv
		
		if(dcLiquidResourcesCargoArr != null){
            dcLiquidResourcesLstForIndv = new ArrayList<DcLiquidResourcesCargo>();
            
    		for (DcLiquidResourcesCargo cargo:dcLiquidResourcesCargoArr){
               if (cargo.getIndvId() == indvId){
            	   dcLiquidResourcesLstForIndv.add(cargo);
            	   // filterForUnavailability runs after every matching add, so the list is
            	   // collapsed to one row per sequence number each time and reordered by HashMap
            	   // key order. A row dropped in an earlier pass does not come back.
            	   dcLiquidResourcesLstForIndv = filterForUnavailability(dcLiquidResourcesLstForIndv);
               }
    		}
		}
		return dcLiquidResourcesLstForIndv ;
	} 
    
    
    /**
     * Selects one individual's vehicles, collapsed per sequence number the same way as liquid
     * resources; returns null for a null array.
     */
    public List<DcVehiclesCargo> filterDcVehiclesForIndv(DcVehiclesCargo[] dcVehiclesCargoArrAll,long indvId){
		
    	List<DcVehiclesCargo> dcVehiclesLstForIndv = null;
		
		/*build the DcVehicles list for an indv	*/	
	
		if(dcVehiclesCargoArrAll != null){
			dcVehiclesLstForIndv = new ArrayList<DcVehiclesCargo>(); 
			
			for (DcVehiclesCargo cargo:dcVehiclesCargoArrAll){
	               if (cargo.getIndvId() == indvId){
	            	   dcVehiclesLstForIndv.add(cargo);
	            	   // Re-collapses after each add, using filterForVehUnavailability.
	            	   dcVehiclesLstForIndv = filterForVehUnavailability(dcVehiclesLstForIndv);
	               }
	         }
		}
		return dcVehiclesLstForIndv;
	}
    
    
    /**
     * Selects one individual's real property rows, despite the method name; returns null for a
     * null array. These rows are not collapsed.
     */
    public List<DcRealPropertyCargo> filterDcVehiclesForIndvForIndv(DcRealPropertyCargo[] dcRealPropertyCargosAll,long indvId){
		
    	List<DcRealPropertyCargo> dcRealPropertyLstForIndv =null;

		/* build the DcRealProperty list for an indv	*/

		if(dcRealPropertyCargosAll != null){

			dcRealPropertyLstForIndv = new ArrayList<DcRealPropertyCargo>();       
		
			for (DcRealPropertyCargo cargo:dcRealPropertyCargosAll){
	               if (cargo.getIndvId() == indvId){
	            	   dcRealPropertyLstForIndv.add(cargo);
	               }
	      }
		}
		return dcRealPropertyLstForIndv;
	}
    
    
    /**
     * Per-individual selection of trust rows; returns null for a null array.
     */
    public List<DcTrustCargo> filterDcTrustForIndv(DcTrustCargo[] dcTrustCargoArrAll,long indvId){

    	List<DcTrustCargo> dcTrustLstForIndv =null;
    	
		/* build the DcTrust list for an indv*/
	    
		if(dcTrustCargoArrAll != null){
			dcTrustLstForIndv  = new ArrayList<DcTrustCargo>(); 
			
			for (DcTrustCargo cargo: dcTrustCargoArrAll){
	               if (cargo.getIndvId() == indvId){
	            	   dcTrustLstForIndv.add(cargo);
	               }
	      }
		}
		return dcTrustLstForIndv;
	}	
    
    
    /**
     * Per-individual selection of burial resource rows; returns null for a null array.
     */
    public List<DcBurialResourcesCargo> filterBurialResourceForIndv(DcBurialResourcesCargo[] dcBurialResourcesCargoArrAll,long indvId){
		
		List<DcBurialResourcesCargo> dcBurialResourcesLstForIndv = null;
		
		/* build the DcBurialResources list for an indv*/
		
		if(dcBurialResourcesCargoArrAll != null){
             dcBurialResourcesLstForIndv  = new ArrayList<DcBurialResourcesCargo>();
             
    		for (DcBurialResourcesCargo cargo:dcBurialResourcesCargoArrAll){
               if (cargo.getIndvId() == indvId){
            	   dcBurialResourcesLstForIndv.add(cargo);
               }
    		}
		}
		return dcBurialResourcesLstForIndv;
	}
    
    
    /**
     * Per-individual selection of life insurance rows; returns null for a null array.
     */
    public List<DcLifeInsuranceCargo> filterDcLifeInsuranceForIndv(DcLifeInsuranceCargo[] dcLifeInsuranceCargoArrAll,long indvId){

    	List<DcLifeInsuranceCargo> dcLifeInsuranceLstForIndv = null;
		
		/* build the DcLifeInsurance list for an indv*/	    
	    
		if(dcLifeInsuranceCargoArrAll != null){
			
			dcLifeInsuranceLstForIndv  = new ArrayList<DcLifeInsuranceCargo>(); 
			
			for (DcLifeInsuranceCargo cargo:dcLifeInsuranceCargoArrAll){
	               if (cargo.getIndvId() == indvId){
	            	   dcLifeInsuranceLstForIndv.add(cargo);
	               }
	        }
	    }
		return dcLifeInsuranceLstForIndv;
	}
    
    
    /**
     * Per-individual selection of livestock rows; returns null for a null array.
     */
    public List<DcLivestockCargo> filterDcLiveStockForIndv(DcLivestockCargo[] dcLivestockCargoArrAll,long indvId){
    	
    	 List<DcLivestockCargo> dcLivestockLstForIndv = null;
		  /* build the DcLivestock list for an indv*/    
		    
	    if(dcLivestockCargoArrAll != null){
	    	
	    	dcLivestockLstForIndv = new ArrayList<DcLivestockCargo>(); 
	    	
	    	for (DcLivestockCargo cargo:dcLivestockCargoArrAll){
               if (cargo.getIndvId() == indvId){
            	   dcLivestockLstForIndv.add(cargo);
               }
	        }
		}
		return dcLivestockLstForIndv;
	}    
    
    
    /**
     * Per-individual selection of mineral rights rows; returns null for a null array.
     */
    public List<DcMineralRightsCargo> filterDcMinerResourcesForIndv(DcMineralRightsCargo[] dcMinerResourcesCargoArrAll,long indvId){
		
    	List<DcMineralRightsCargo> dcMineralRightsForIndv= null;
    	
		/* build the DcMineralRights list for an indv*/	    
	    
		if(dcMinerResourcesCargoArrAll != null){
			dcMineralRightsForIndv = new ArrayList<DcMineralRightsCargo>();     
	       
			for (DcMineralRightsCargo cargo:dcMinerResourcesCargoArrAll){
	               if (cargo.getIndvId() == indvId){
	            	   dcMineralRightsForIndv.add(cargo);
	               }
			}
		}
		return dcMineralRightsForIndv;
	}
	
	
	/**
	 * Selects one individual's unusual property rows, collapsed per sequence number; returns null
	 * for a null array.
	 */
	public List<DcUnusualPropertyValueCargo> filterUnusualPropertyForIndv(DcUnusualPropertyValueCargo[] dcUnuPropertyValueCargoArrAll,long indvId){
		
		List<DcUnusualPropertyValueCargo> dcUnusualPropertyForIndv = null;
		
		/* build the DcUnusualProperty list for an indv	*/	   
	   
		if(dcUnuPropertyValueCargoArrAll != null){
			dcUnusualPropertyForIndv = new ArrayList<DcUnusualPropertyValueCargo>();  
	       
			for (DcUnusualPropertyValueCargo cargo:dcUnuPropertyValueCargoArrAll){
	               if (cargo.getIndvId() == indvId){
	            	   dcUnusualPropertyForIndv.add(cargo);  
	            	   // Re-collapses after each add, using filterForOthUnavailability, so
	            	   // ordering follows HashMap keys.
	            	   dcUnusualPropertyForIndv = filterForOthUnavailability(dcUnusualPropertyForIndv);    		  
	               }
	        }
		}
		return dcUnusualPropertyForIndv;
	}
	
	
	/**
	 * Selects joint ownership rows whose owner id matches; returns null for a null array.
	 */
	public List<DcJointOwnershipCargo> filterDcJointOwnershipForIndv(DcJointOwnershipCargo[] dcJointOwnershipCargoArrAll,long indvId){
		
		List<DcJointOwnershipCargo> dcJointOwnershipForIndv = null;
		/* build the DcJointOwnership list for an indv	*/  	    
	  
		if(dcJointOwnershipCargoArrAll != null){
			dcJointOwnershipForIndv = new ArrayList<DcJointOwnershipCargo>(); 
			
			for (DcJointOwnershipCargo cargo:dcJointOwnershipCargoArrAll){
	               // Matched on the owner id, a boxed value, which must be non-null for longValue.
	               if (cargo.getOwnerIndvId().longValue() == indvId){
	            	   dcJointOwnershipForIndv.add(cargo); 
	               }
	        }
		}
		return dcJointOwnershipForIndv;
	}
	
	
	/**
	 * Per-individual selection of activity period rows; returns null for a null array.
	 */
	public List<DcOthrsrcActvtyPriodCargo> filterDcOthrActPeriodForIndv(DcOthrsrcActvtyPriodCargo[] dcOthrActPeriodCargo,long indvId){
		List<DcOthrsrcActvtyPriodCargo> dcOthrsrcActvtyPriodCargoLst = null;
		
		if(dcOthrActPeriodCargo != null){
			dcOthrsrcActvtyPriodCargoLst = new ArrayList<DcOthrsrcActvtyPriodCargo>();
			
			for (DcOthrsrcActvtyPriodCargo cargo:dcOthrActPeriodCargo){
	               if (cargo.getIndvId() == indvId){
	            	   dcOthrsrcActvtyPriodCargoLst.add(cargo); 
	               }
	      }
		}
		return dcOthrsrcActvtyPriodCargoLst;
	}
	
	
	/**
	 * Per-individual selection of annuity rows; returns null for a null array.
	 */
	public List<DcLiquidResAnnuitiesCargo> filterDcLiquidResAnnuitiesForIndv(DcLiquidResAnnuitiesCargo[] dcLiquidResAnnuitiesCargoArr,long indvId){

		List<DcLiquidResAnnuitiesCargo>  dcLiquidResAnnuitiesCargoLst = null;
		
		/* build the DcLiquidResourcesAnnuities list for an indv*/    

		if (dcLiquidResAnnuitiesCargoArr != null) {
              dcLiquidResAnnuitiesCargoLst = new ArrayList<DcLiquidResAnnuitiesCargo>();    
          
			for (DcLiquidResAnnuitiesCargo cargo : dcLiquidResAnnuitiesCargoArr) {
				if (cargo.getIndvId() == indvId) {
					dcLiquidResAnnuitiesCargoLst.add(cargo);
				}
			}
		}
		return dcLiquidResAnnuitiesCargoLst;
	}
    
    
    /**
     * Groups employment budget rows by individual id; null for a null or empty array.
     */
    public Map<Long, List<DcEmploymentBudgetCargo>> processDcEmploymentBudgetCargoToMap(
            DcEmploymentBudgetCargo[] dcEmploymentBudgetCargoArr) {

        if (dcEmploymentBudgetCargoArr != null && dcEmploymentBudgetCargoArr.length > 0) {

            Map<Long, List<DcEmploymentBudgetCargo>> dcEmploymentBudgetMap = new HashMap<Long, List<DcEmploymentBudgetCargo>>();

            for (DcEmploymentBudgetCargo budgetCargo : dcEmploymentBudgetCargoArr) {

                if (dcEmploymentBudgetMap.containsKey(budgetCargo.getIndvId())) {

                    List<DcEmploymentBudgetCargo>  dcEmploymentBudgetCargoLst =
                        dcEmploymentBudgetMap.get(budgetCargo.getIndvId());
                    dcEmploymentBudgetCargoLst.add(budgetCargo);
                    dcEmploymentBudgetMap.put(budgetCargo.getIndvId(), dcEmploymentBudgetCargoLst);
                } else {

                    List<DcEmploymentBudgetCargo>  dcEmploymentBudgetCargoLst = new ArrayList<DcEmploymentBudgetCargo>();
                    dcEmploymentBudgetCargoLst.add(budgetCargo);
                    dcEmploymentBudgetMap.put(budgetCargo.getIndvId(), dcEmploymentBudgetCargoLst);
                }
            }
            return dcEmploymentBudgetMap;
        }
        return null;
    }

    
    /**
     * Groups self-employment budget rows by individual id; null for a null or empty array.
     */
    public Map<Long, List<DcSelfEmpIncomeBudgetCargo>> processDcSelfEmpIncomeBudgetCargoToMap(
            DcSelfEmpIncomeBudgetCargo[] dcSelfEmpIncomeBudgetCargoArr) {

        if (dcSelfEmpIncomeBudgetCargoArr != null && dcSelfEmpIncomeBudgetCargoArr.length > 0) {

            Map<Long, List<DcSelfEmpIncomeBudgetCargo>> dcSelfEmploymentBudgetMap = new HashMap<Long, List<DcSelfEmpIncomeBudgetCargo>>();

            for (DcSelfEmpIncomeBudgetCargo budgetCargo : dcSelfEmpIncomeBudgetCargoArr) {

                if (dcSelfEmploymentBudgetMap.containsKey(budgetCargo.getIndvId())) {

                    List<DcSelfEmpIncomeBudgetCargo>  dcSelfEmpIncomeBudgetCargoLst =
                        dcSelfEmploymentBudgetMap.get(budgetCargo.getIndvId());
                    dcSelfEmpIncomeBudgetCargoLst.add(budgetCargo);
                    dcSelfEmploymentBudgetMap.put(budgetCargo.getIndvId(), dcSelfEmpIncomeBudgetCargoLst);
                } else {

                    List<DcSelfEmpIncomeBudgetCargo>  dcSelfEmpIncomeBudgetCargoLst = new ArrayList<DcSelfEmpIncomeBudgetCargo>();
                    dcSelfEmpIncomeBudgetCargoLst.add(budgetCargo);
                    dcSelfEmploymentBudgetMap.put(budgetCargo.getIndvId(), dcSelfEmpIncomeBudgetCargoLst);
                }
            }
            return dcSelfEmploymentBudgetMap;
        }
        return null;
    }
    
    
    /**
     * Groups unearned budget rows by individual id; null for a null or empty array.
     */
    public Map<Long, List<DcUnearnedIncomeBudgetCargo>> processDcUnearnedIncomeBudgetCargoToMap(
            DcUnearnedIncomeBudgetCargo[] dcUnearnedIncomeBudgetCargoArr) {

        if (dcUnearnedIncomeBudgetCargoArr != null && dcUnearnedIncomeBudgetCargoArr.length > 0) {

            Map<Long, List<DcUnearnedIncomeBudgetCargo>> dcUnearnedIncomeBudgetMap = new HashMap<Long, List<DcUnearnedIncomeBudgetCargo>>();

            for (DcUnearnedIncomeBudgetCargo budgetCargo : dcUnearnedIncomeBudgetCargoArr) {

                if (dcUnearnedIncomeBudgetMap.containsKey(budgetCargo.getIndvId())) {

                    List<DcUnearnedIncomeBudgetCargo>  dcUnearnedIncomeBudgetCargoLst =
                        dcUnearnedIncomeBudgetMap.get(budgetCargo.getIndvId());
                    dcUnearnedIncomeBudgetCargoLst.add(budgetCargo);
                    dcUnearnedIncomeBudgetMap.put(budgetCargo.getIndvId(), dcUnearnedIncomeBudgetCargoLst);
                } else {

                    List<DcUnearnedIncomeBudgetCargo>  dcUnearnedIncomeBudgetCargoLst = new ArrayList<DcUnearnedIncomeBudgetCargo>();
                    dcUnearnedIncomeBudgetCargoLst.add(budgetCargo);
                    dcUnearnedIncomeBudgetMap.put(budgetCargo.getIndvId(), dcUnearnedIncomeBudgetCargoLst);
                }
            }
            return dcUnearnedIncomeBudgetMap;
        }
        return null;
    }
    
    
    /**
     * Groups CV MCI EDG individual rows by individual id; null for a null or empty array.
     */
    public Map<Long, List<CvEdMciEdgIndividualCargo>> filterCvEdMciEdgIndividualCargoIndivBasis(
            CvEdMciEdgIndividualCargo[] cvEdMciEdgCargos) {

        EDBCLogger.debug("Inside MAEgDataFilter#filterCvEdMciEdgIndividualCargoIndivBasis");

        Map<Long, List<CvEdMciEdgIndividualCargo>> cvEdMciEdgCargosMap = null;

        if(cvEdMciEdgCargos != null && cvEdMciEdgCargos.length > 0) {

            cvEdMciEdgCargosMap = new HashMap<Long, List<CvEdMciEdgIndividualCargo>>();
            for(CvEdMciEdgIndividualCargo cargo : cvEdMciEdgCargos) {
                if(!(cvEdMciEdgCargosMap.containsKey(cargo.getIndvId()))) {
                    List<CvEdMciEdgIndividualCargo> cvEdMciEdgIndividualCargoLst = new ArrayList<CvEdMciEdgIndividualCargo>();
                    cvEdMciEdgIndividualCargoLst.add(cargo);
                    cvEdMciEdgCargosMap.put(cargo.getIndvId(), cvEdMciEdgIndividualCargoLst);
                } else {
                    List<CvEdMciEdgIndividualCargo> cvEdMciEdgIndividualCargoLst = cvEdMciEdgCargosMap.get(cargo.getIndvId());
                    cvEdMciEdgIndividualCargoLst.add(cargo);
                    cvEdMciEdgCargosMap.put(cargo.getIndvId(), cvEdMciEdgIndividualCargoLst);
                }
            }
        }
        return cvEdMciEdgCargosMap;
    }
    
    
    /**
     * Groups MA program eligibility status rows by individual id; null for a null or empty array.
     */
    public Map<Long, List<DcIndvMaProgEligStsCargo>> filterDcIndvMaProgEligStsCargosMapIndivBasis(
            DcIndvMaProgEligStsCargo[] dcIndvMaProgEligStsCargos) {

        EDBCLogger.debug("Inside MAEgDataFilter#filterDcIndvMaProgEligStsCargosMapIndivBasis");

        Map<Long, List<DcIndvMaProgEligStsCargo>> dcIndvMaProgEligStsCargosMap = null;

        if(dcIndvMaProgEligStsCargos != null && dcIndvMaProgEligStsCargos.length > 0) {

            dcIndvMaProgEligStsCargosMap = new HashMap<Long, List<DcIndvMaProgEligStsCargo>>();
            
            for(DcIndvMaProgEligStsCargo cargo : dcIndvMaProgEligStsCargos) {
                if(!(dcIndvMaProgEligStsCargosMap.containsKey(cargo.getIndvId()))) {
                    List<DcIndvMaProgEligStsCargo> dcIndvMaProgEligStsCargoLst = new ArrayList<DcIndvMaProgEligStsCargo>();
                    dcIndvMaProgEligStsCargoLst.add(cargo);
                    dcIndvMaProgEligStsCargosMap.put(cargo.getIndvId(), dcIndvMaProgEligStsCargoLst);
                } else {
                    List<DcIndvMaProgEligStsCargo> dcIndvMaProgEligStsCargoLst = dcIndvMaProgEligStsCargosMap.get(cargo.getIndvId());
                    dcIndvMaProgEligStsCargoLst.add(cargo);
                    dcIndvMaProgEligStsCargosMap.put(cargo.getIndvId(), dcIndvMaProgEligStsCargoLst);
                } 
            }
        }
        return dcIndvMaProgEligStsCargosMap;
    }
    
    
    /**
     * Groups Medicare claim rows by individual id; null for a null or empty array.
     */
    public Map<Long, List<DcMedicareClaimCargo>> filterDcMedicareClaimCargoIndivBasis(
            DcMedicareClaimCargo[] dcMedicareClaimCargos) {

        EDBCLogger.debug("Inside MAEgDataFilter#filterCvEdMciEdgIndividualCargoIndivBasis");

        Map<Long, List<DcMedicareClaimCargo>> dcMedicareClaimCargoMap = null;

        if(dcMedicareClaimCargos != null && dcMedicareClaimCargos.length > 0) {

            dcMedicareClaimCargoMap = new HashMap<Long, List<DcMedicareClaimCargo>>();
            for(DcMedicareClaimCargo cargo : dcMedicareClaimCargos) {
                if(!(dcMedicareClaimCargoMap.containsKey(cargo.getIndvId()))) {
                    List<DcMedicareClaimCargo> dcMedicareClaimIndividualCargoLst = new ArrayList<DcMedicareClaimCargo>();
                    dcMedicareClaimIndividualCargoLst.add(cargo);
                    dcMedicareClaimCargoMap.put(cargo.getIndvId(), dcMedicareClaimIndividualCargoLst);
                } else {
                    List<DcMedicareClaimCargo> dcMedicareClaimIndividualCargoLst = dcMedicareClaimCargoMap.get(cargo.getIndvId());
                    dcMedicareClaimIndividualCargoLst.add(cargo);
                    dcMedicareClaimCargoMap.put(cargo.getIndvId(), dcMedicareClaimIndividualCargoLst);
                }

            }
        }
        return dcMedicareClaimCargoMap;
    }
    
    
    /**
     * Groups disability rows by individual id; null for a null or empty array.
     * processDisabilityCargosToMap builds the same map.
     */
    public Map<Long, List<DcDisabilityCargo>> filterDcDisabilityCargoIndivBasis(
            DcDisabilityCargo[] dcDisabilityCargos) {

        EDBCLogger.debug("Inside MAEgDataFilter#filterDcDisabilityCargoIndivBasis");

        Map<Long, List<DcDisabilityCargo>> dcDisabilityCargoMap = null;

        if(dcDisabilityCargos != null && dcDisabilityCargos.length > 0) {

            dcDisabilityCargoMap = new HashMap<Long, List<DcDisabilityCargo>>();
            for(DcDisabilityCargo cargo : dcDisabilityCargos) {
                if(!(dcDisabilityCargoMap.containsKey(cargo.getIndvId()))) {
                    List<DcDisabilityCargo> dcDisabilityIndividualCargoLst = new ArrayList<DcDisabilityCargo>();
                    dcDisabilityIndividualCargoLst.add(cargo);
                    dcDisabilityCargoMap.put(cargo.getIndvId(), dcDisabilityIndividualCargoLst);
                } else {
                    List<DcDisabilityCargo> dcDisabilityIndividualCargoLst = dcDisabilityCargoMap.get(cargo.getIndvId());
                    dcDisabilityIndividualCargoLst.add(cargo);
                    dcDisabilityCargoMap.put(cargo.getIndvId(), dcDisabilityIndividualCargoLst);
                }
            }
        }
        return dcDisabilityCargoMap;
    }
    
    
    /**
     * Groups non-cooperation rows by individual id; null for a null or empty array.
     */
    public Map<Long, List<DcIndvNonCooperationCargo>> filterDcIndvNonCooperationCargoIndivBasis(
            DcIndvNonCooperationCargo[] dcIndvNonCooperationCargos) {

        EDBCLogger.debug("Inside MAEgDataFilter#filterDcDisabilitIndvNonCooperationCargoIndivBasis");

        Map<Long, List<DcIndvNonCooperationCargo>> dcIndvNonCooperationCargoMap = null;

        if(dcIndvNonCooperationCargos != null && dcIndvNonCooperationCargos.length > 0) {

            dcIndvNonCooperationCargoMap = new HashMap<Long, List<DcIndvNonCooperationCargo>>();
            for(DcIndvNonCooperationCargo cargo : dcIndvNonCooperationCargos) {
                if(!(dcIndvNonCooperationCargoMap.containsKey(cargo.getIndvId()))) {
                    List<DcIndvNonCooperationCargo> dcIndvNonCooperationIndividualCargoLst = new ArrayList<DcIndvNonCooperationCargo>();
                    dcIndvNonCooperationIndividualCargoLst.add(cargo);
                    dcIndvNonCooperationCargoMap.put(cargo.getIndvId(), dcIndvNonCooperationIndividualCargoLst);
                } else {
                    List<DcIndvNonCooperationCargo> dcIndvNonCooperationIndividualCargoLst = dcIndvNonCooperationCargoMap.get(cargo.getIndvId());
                    dcIndvNonCooperationIndividualCargoLst.add(cargo);
                    dcIndvNonCooperationCargoMap.put(cargo.getIndvId(), dcIndvNonCooperationIndividualCargoLst);
                }
            }
        }
        return dcIndvNonCooperationCargoMap;
    }
    
    
    
    /**
     * Groups MA service rows by individual id; null for a null or empty array.
     */
    public Map<Long, List<DcServicesMaCargo>> filterDcServicesMACargoIndivBasis(
			DcServicesMaCargo[] dcServicesMaCargos) {
		EDBCLogger
				.debug("Inside MAEgDataFilter#filterDcServicesMACargoIndivBasis");

		Map<Long, List<DcServicesMaCargo>> dcServicesMACargoMap = null;

		if (dcServicesMaCargos != null && dcServicesMaCargos.length > 0) {

			dcServicesMACargoMap = new HashMap<Long, List<DcServicesMaCargo>>();
			for (DcServicesMaCargo cargo : dcServicesMaCargos) {
				if (!(dcServicesMACargoMap.containsKey(cargo.getIndvId()))) {
					List<DcServicesMaCargo> dcServicesMACargoLst = new ArrayList<DcServicesMaCargo>();
					dcServicesMACargoLst.add(cargo);
					dcServicesMACargoMap.put(cargo.getIndvId(),
							dcServicesMACargoLst);
				} else {
					List<DcServicesMaCargo> dcServicesMACargoLst = dcServicesMACargoMap
							.get(cargo.getIndvId());
					dcServicesMACargoLst.add(cargo);
					dcServicesMACargoMap.put(cargo.getIndvId(),
							dcServicesMACargoLst);
				}
			}

		}

		return dcServicesMACargoMap;

	}
    
    /**
     * Groups healthcare coverage rows by individual id; null for a null or empty array.
     */
    public Map<Long, List<DcHealthcareCovCargo>> filterDcHealthCareCargoIndivBasis(
			DcHealthcareCovCargo[] dcHealthCareCovCargos) {
		EDBCLogger
				.debug("Inside MAEgDataFilter#filterDcServicesMACargoIndivBasis");

		Map<Long, List<DcHealthcareCovCargo>> dcHealthCovCargosMap = null;

		if (dcHealthCareCovCargos != null && dcHealthCareCovCargos.length > 0) {

			dcHealthCovCargosMap = new HashMap<Long, List<DcHealthcareCovCargo>>();
			for (DcHealthcareCovCargo cargo : dcHealthCareCovCargos) {
				if (!(dcHealthCovCargosMap.containsKey(cargo.getIndvId()))) {
					List<DcHealthcareCovCargo> dcHealthCareCargoLst = new ArrayList<DcHealthcareCovCargo>();
					dcHealthCareCargoLst.add(cargo);
					dcHealthCovCargosMap.put(cargo.getIndvId(),
							dcHealthCareCargoLst);
				} else {
					List<DcHealthcareCovCargo> dcHealthCareCargoLst = dcHealthCovCargosMap
							.get(cargo.getIndvId());
					dcHealthCareCargoLst.add(cargo);
					dcHealthCovCargosMap.put(cargo.getIndvId(),
							dcHealthCareCargoLst);
				}
			}

		}

		return dcHealthCovCargosMap;

	}
    
    /**
     * Groups MA refund rows by individual id; null for a null or empty array.
     */
    public Map<Long, List<BiMaRefundCargo>> filterBIMARefund(
			BiMaRefundCargo[] biMaRefundCargos) {
		EDBCLogger
				.debug("Inside MAEgDataFilter#filterDcServicesMACargoIndivBasis");

		Map<Long, List<BiMaRefundCargo>> biMaRefundCargosMap = null;

		if (biMaRefundCargos != null && biMaRefundCargos.length > 0) {

			biMaRefundCargosMap = new HashMap<Long, List<BiMaRefundCargo>>();
			for (BiMaRefundCargo cargo : biMaRefundCargos) {
				if (!(biMaRefundCargosMap.containsKey(cargo.getIndvId()))) {
					List<BiMaRefundCargo> biMaRefundCargoLst = new ArrayList<BiMaRefundCargo>();
					biMaRefundCargoLst.add(cargo);
					biMaRefundCargosMap.put(cargo.getIndvId(),
							biMaRefundCargoLst);
				} else {
					List<BiMaRefundCargo> biMaRefundCargoLst = biMaRefundCargosMap
							.get(cargo.getIndvId());
					biMaRefundCargoLst.add(cargo);
					biMaRefundCargosMap.put(cargo.getIndvId(),
							biMaRefundCargoLst);
				}
			}

		}

		return biMaRefundCargosMap;

	}
    
    

    /**
     * Groups third-party resource rows by individual id; null for a null or empty array.
     */
    public Map<Long, List<Dc3RdPartyResCargo>> filterdc3RdPartyResCargoIndivBasis(
            Dc3RdPartyResCargo[] dc3RdPartyResCargos) {

        EDBCLogger.debug("Inside MAEgDataFilter#filterDcDisabilityCargoIndivBasis");

        Map<Long, List<Dc3RdPartyResCargo>> dc3RdPartyResCargoMap = null;

        if(dc3RdPartyResCargos != null && dc3RdPartyResCargos.length > 0) {

            dc3RdPartyResCargoMap = new HashMap<Long, List<Dc3RdPartyResCargo>>();
            for(Dc3RdPartyResCargo cargo : dc3RdPartyResCargos) {
                if(!(dc3RdPartyResCargoMap.containsKey(cargo.getIndvId()))) {
                    List<Dc3RdPartyResCargo> dc3RdPartyResIndividualCargoLst = new ArrayList<Dc3RdPartyResCargo>();
                    dc3RdPartyResIndividualCargoLst.add(cargo);
                    dc3RdPartyResCargoMap.put(cargo.getIndvId(), dc3RdPartyResIndividualCargoLst);
                } else {
                    List<Dc3RdPartyResCargo> dc3RdPartyResIndividualCargoLst = dc3RdPartyResCargoMap.get(cargo.getIndvId());
                    dc3RdPartyResIndividualCargoLst.add(cargo);
                    dc3RdPartyResCargoMap.put(cargo.getIndvId(), dc3RdPartyResIndividualCargoLst);
                }
            }
        }
        return dc3RdPartyResCargoMap;
    }
    
    
    /**
     * Groups other program rows by individual id; null for a null or empty array.
     */
    public Map<Long, List<DcOtherProgramsCargo>> filterDcOtherProgramCargoIndvBasis(
            DcOtherProgramsCargo[] dcOtherProgramsCargo) {

        EDBCLogger.debug("Inside MAEgDataFilter#filterDcOtherProgramCargoIndvBasis");

        Map<Long, List<DcOtherProgramsCargo>> dcOtherProgramCargoMap = null;

        if(dcOtherProgramsCargo != null && dcOtherProgramsCargo.length > 0) {

            dcOtherProgramCargoMap = new HashMap<Long, List<DcOtherProgramsCargo>>();
            for(DcOtherProgramsCargo cargo : dcOtherProgramsCargo) {
                if(!(dcOtherProgramCargoMap.containsKey(cargo.getIndvId()))) {
                    List<DcOtherProgramsCargo> dcOtherProgramsIndividualCargoLst = new ArrayList<DcOtherProgramsCargo>();
                    dcOtherProgramsIndividualCargoLst.add(cargo);
                    dcOtherProgramCargoMap.put(cargo.getIndvId(), dcOtherProgramsIndividualCargoLst);
                } else {
                    List<DcOtherProgramsCargo> dcOtherProgramsIndividualCargoLst = dcOtherProgramCargoMap.get(cargo.getIndvId());
                    dcOtherProgramsIndividualCargoLst.add(cargo);
                    dcOtherProgramCargoMap.put(cargo.getIndvId(), dcOtherProgramsIndividualCargoLst);
                }
            }
        }
        return dcOtherProgramCargoMap;

    }

    
    /**
     * Groups child support non-cooperation rows by the custodial parent's id, not the child's.
     * Returns null for a null or empty array.
     */
    public Map<Long, List<DcChildSuppNonCoopCargo>> filterDcChildSuppNonCoopCargoIndvBasis(
            DcChildSuppNonCoopCargo[] dcChildSuppNonCoopCargo) {

        EDBCLogger.debug("Inside MAEgDataFilter#filterDcChildSuppNonCoopCargoIndvBasis");

        Map<Long, List<DcChildSuppNonCoopCargo>> dcChildSuppNonCoopCargoMap = null;

        if(dcChildSuppNonCoopCargo != null && dcChildSuppNonCoopCargo.length > 0) {

            dcChildSuppNonCoopCargoMap = new HashMap<Long, List<DcChildSuppNonCoopCargo>>();
            for(DcChildSuppNonCoopCargo cargo : dcChildSuppNonCoopCargo) {
                if(!(dcChildSuppNonCoopCargoMap.containsKey(cargo.getCustodialParentIndvId()))) {
                    List<DcChildSuppNonCoopCargo> dcChildSuppNonCoopIndividualCargoLst = new ArrayList<DcChildSuppNonCoopCargo>();
                    dcChildSuppNonCoopIndividualCargoLst.add(cargo);
                    dcChildSuppNonCoopCargoMap.put(cargo.getCustodialParentIndvId(), dcChildSuppNonCoopIndividualCargoLst);
                } else {
                    List<DcChildSuppNonCoopCargo> dcChildSuppNonCoopIndividualCargoLst = dcChildSuppNonCoopCargoMap.get(cargo.getCustodialParentIndvId());
                    dcChildSuppNonCoopIndividualCargoLst.add(cargo);
                    dcChildSuppNonCoopCargoMap.put(cargo.getCustodialParentIndvId(), dcChildSuppNonCoopIndividualCargoLst);
                }
            }
        }
        return dcChildSuppNonCoopCargoMap;
    }
    
    
    /**
     * Groups third-party eligible client rows by the eligible client's id. Returns null for a null
     * or empty array.
     */
    public Map<Long, List<Dc3RdPrEligibleClientsCargo>> filterDc3RdPrEligibleClientsCargoIndvBasis(Dc3RdPrEligibleClientsCargo[] dc3RdPrEligibleClientsCargo) {

        EDBCLogger.debug("Inside MAEgDataFilter#filterDc3RdPrEligibleClientsCargoIndvBasis");

        Map<Long, List<Dc3RdPrEligibleClientsCargo>> dc3RdPrEligibleClientsCargoMap = null;

        if(dc3RdPrEligibleClientsCargo != null && dc3RdPrEligibleClientsCargo.length > 0) {

             dc3RdPrEligibleClientsCargoMap = new HashMap<Long, List<Dc3RdPrEligibleClientsCargo>>();
            for(Dc3RdPrEligibleClientsCargo cargo : dc3RdPrEligibleClientsCargo) {
                if(!(dc3RdPrEligibleClientsCargoMap.containsKey(cargo.getEligibleClientIndvId()))) {
                    List<Dc3RdPrEligibleClientsCargo> dc3RdPrEligibleClientsIndividualCargoLst = new ArrayList<Dc3RdPrEligibleClientsCargo>();
                    dc3RdPrEligibleClientsIndividualCargoLst.add(cargo);
                    dc3RdPrEligibleClientsCargoMap.put(cargo.getEligibleClientIndvId(), dc3RdPrEligibleClientsIndividualCargoLst);
                } else {
                    List<Dc3RdPrEligibleClientsCargo> dc3RdPrEligibleClientsIndividualCargoLst = dc3RdPrEligibleClientsCargoMap.get(cargo.getEligibleClientIndvId());
                    dc3RdPrEligibleClientsIndividualCargoLst.add(cargo);
                    dc3RdPrEligibleClientsCargoMap.put(cargo.getEligibleClientIndvId(), dc3RdPrEligibleClientsIndividualCargoLst);
                }
            }
        }
        return dc3RdPrEligibleClientsCargoMap;

    }
    
    
    /**
     * Returns the id from the first head-of-household record, in collection order, whose end date
     * is missing or on or after the last day of the EDM month. Returns 0 when the collection is
     * null, empty or has no such record; edm is otherwise unused.
     */
    public long getHohForEDM(DcHeadOfHouseholdCollection dcHeadOfHouseholdColl, Timestamp edm) throws Exception {
    	
    	long hohIndvId = 0;
    	
        if(dcHeadOfHouseholdColl != null && !dcHeadOfHouseholdColl.isEmpty()) {
        	
        	for(DcHeadOfHouseholdCargo headOfHouseholdCargo :dcHeadOfHouseholdColl.getResults() ) {
        		if((headOfHouseholdCargo.getHohEndDt() == null) ||
        				(headOfHouseholdCargo.getHohEndDt() != null && DateComparisons.dateGTEQDateInTimestamp
        						(headOfHouseholdCargo.getHohEndDt(), DateComparisons.getLastDayOfDate(edm)))) {
        			hohIndvId = headOfHouseholdCargo.getIndvId();
        			break;
        		}
        	}
        }
        return hohIndvId;
    }
    
    /**
     * Groups eligibility rows by target person id. Unlike the other grouping methods, a null or
     * empty array gives an empty map, never null.
     */
    public Map<Long, List<EdEligibilityCargo>> filterEdgTraceIdsForIndvs(EdEligibilityCargo[] edEligibilityCargos) {

        Map<Long, List<EdEligibilityCargo>> edEligibilityCargoMap = new HashMap<Long, List<EdEligibilityCargo>> ();

        if(edEligibilityCargos != null && edEligibilityCargos.length > 0) {
            
            List<EdEligibilityCargo> edEligibilityCargoLst = null;
            
            for(EdEligibilityCargo edEligibilityCargo : edEligibilityCargos) {
            	if(edEligibilityCargoMap.containsKey(edEligibilityCargo.getTargetPersonId())) {
            		edEligibilityCargoLst = edEligibilityCargoMap.get(edEligibilityCargo.getTargetPersonId());
            	}else {
            		edEligibilityCargoLst = new ArrayList<EdEligibilityCargo>();
            	}
            	edEligibilityCargoLst.add(edEligibilityCargo);
            	
            	edEligibilityCargoMap.put(edEligibilityCargo.getTargetPersonId(), edEligibilityCargoLst);
            }
        }
        return edEligibilityCargoMap;
    }
    
    
    /**
     * Groups notice reason rows by individual id; a null or empty array gives an empty map.
     */
    public Map<Long, List<EdIndvNoticeReasonsCargo>> filterNoticeReasonsForIndv(EdIndvNoticeReasonsCargo[] edNoticeReasonsCargos) {

        Map<Long, List<EdIndvNoticeReasonsCargo>> edNoticeReasonCargoMap = new HashMap<Long, List<EdIndvNoticeReasonsCargo>>();

        if(edNoticeReasonsCargos != null && edNoticeReasonsCargos.length > 0) {
            
            List<EdIndvNoticeReasonsCargo> edNoticeReasonsLst = null;
            
            for(EdIndvNoticeReasonsCargo edIndvReasonsCargo : edNoticeReasonsCargos) {
            	if(edNoticeReasonCargoMap.containsKey(edIndvReasonsCargo.getIndvId())) {
            		edNoticeReasonsLst = edNoticeReasonCargoMap.get(edIndvReasonsCargo.getIndvId());
            	}else {
            		edNoticeReasonsLst = new ArrayList<EdIndvNoticeReasonsCargo>();
            	}
            	edNoticeReasonsLst.add(edIndvReasonsCargo);
            	
            	edNoticeReasonCargoMap.put(edIndvReasonsCargo.getIndvId(), edNoticeReasonsLst);
            }
        }
        return edNoticeReasonCargoMap;
    }
    
  
    /**
     * Turns each row's EDG trace id into a string, in list order, keeping duplicates. A null or
     * empty list gives an empty list.
     */
    public List<String> filterTraceIdListForIndv(List<EdEligibilityCargo> edEligibilityCargos) {

        List<String> traceIdList = new ArrayList<String>();

        if(edEligibilityCargos != null && !edEligibilityCargos.isEmpty()) {
            
            for(EdEligibilityCargo edEligibilityCargo : edEligibilityCargos) {
            	
            	traceIdList.add(String.valueOf(edEligibilityCargo.getEdgTraceId()));
            }
        }
        return traceIdList;
    }
    
    
    /**
     * Selects allowance rows whose community spouse id matches indvId; returns null for a null
     * array.
     */
    public List<DcCsimAllowanceCargo> filterPresumtivIncDetailsForIndv(DcCsimAllowanceCargo[] dcCsimAllowanceAll, long indvId){
		List<DcCsimAllowanceCargo> dcCsimAllowanceCargo = null;
		
		if(dcCsimAllowanceAll != null){
			dcCsimAllowanceCargo = new ArrayList<DcCsimAllowanceCargo>(); 
	       
			for (DcCsimAllowanceCargo cargo:dcCsimAllowanceAll){
	               if (cargo.getIndvIdCommSpouse() == indvId){
	            	   dcCsimAllowanceCargo.add(cargo);
	               }
	     }
		}
		return dcCsimAllowanceCargo;
	}
    
    
    /**
     * Per-individual selection of dependent relationship rows; returns null for a null array.
     */
    public List<DcDependentRltnCargo> filterDcDependentRltnDetailsForIndv(DcDependentRltnCargo[] dependentRltnCargoAll, long indvId){
		
		List<DcDependentRltnCargo> dependentRltnCargoLstForIndv =null;
		
		/* build the DcDependentRltn list for an indv*/	
		
		if(dependentRltnCargoAll != null){
            dependentRltnCargoLstForIndv = new ArrayList<DcDependentRltnCargo>();
            
     		for (DcDependentRltnCargo cargo:dependentRltnCargoAll){
                if (cargo.getIndvId() == indvId){
                	dependentRltnCargoLstForIndv.add(cargo);
                }
			}
		}
		return dependentRltnCargoLstForIndv ;
	}	

    
    public static void setFamilySpanDatesForAnIndividual(CvEdMciEdgIndividualCargo[] mciEdgIndvRecord, Person person){
		 
		// Copies span dates from this person's CV MCI rows onto the Person in two passes. The
		// first pass takes the first row that has a type of assistance and both family span dates.
		// The second pass takes the first MA55 or MA56 row with both dates for the transitional or
		// extended span. A null or empty array leaves the Person unchanged.
		EDBCLogger.debug("Entering setFamilySpanDatesForAnIndividual");
			
            //If the CV MCI Indv has some contents
			if(mciEdgIndvRecord!= null && mciEdgIndvRecord.length > 0) {
				//Find the first record of the person with family span dates
				for( int i=0; i<mciEdgIndvRecord.length; i++){			
					
					// Rows without a type of assistance, or belonging to another person, are
					// skipped.
					if((mciEdgIndvRecord[i].getTypeOfAssistanceCd() != null) &&  (
							mciEdgIndvRecord[i].getIndvId()
																== person.getPersonID()) ){
						
						// Rows missing either family span date are skipped, so a later complete
						// row can still supply the spans.
						if((mciEdgIndvRecord[i].getFamilySpanBeginDt() == null) ||
								(mciEdgIndvRecord[i].getFamilySpanEndDt() == null)) {
							EDBCLogger.debug("SN:Family Span Begin and End Date is Null");
							continue;
						}					

						EDBCLogger.debug("SN: CVEDMCI has record for TOA >>" + mciEdgIndvRecord[i].getTypeOfAssistanceCd() );
					
						person.setFamilySpanBeginDt(DateComparisons.getDate(mciEdgIndvRecord[i].getFamilySpanBeginDt()));
						person.setFamilySpanEndDt(DateComparisons.getDate(mciEdgIndvRecord[i].getFamilySpanEndDt()));
						person.setEligSpanBegDt(DateComparisons.getDate(mciEdgIndvRecord[i].getEligEffBeginDt()));
						person.setEligSpanEndDt(DateComparisons.getDate(mciEdgIndvRecord[i].getEligEffEndDt()));
						// The code must be an exact enum constant name; Enum.valueOf throws
						// IllegalArgumentException otherwise, and that escapes this method.
						person.setOngoingAuthorizedTOA(EnumTypes.EnumTypeOfAssistance.valueOf(mciEdgIndvRecord[i].getTypeOfAssistanceCd()));
						EDBCLogger.debug("SN: Family Span Begin Date >>" + person.getFamilySpanBeginDt());
						EDBCLogger.debug("SN: Family Span End Date >>" + person.getFamilySpanEndDt());
						EDBCLogger.debug("SN : Ongoing Auth TOA : " + person.getOngoingAuthorizedTOA());
						break;
					}
				}
				//Now setting the span separately for the 55,56 transitional 
				for( int i=0; i<mciEdgIndvRecord.length; i++){
					// MA55 and MA56 are matched case-insensitively here, unlike the valueOf above.
					// Only the transitional or extended span fields are set by this pass.
					if((mciEdgIndvRecord[i].getTypeOfAssistanceCd() != null) &&  (
							mciEdgIndvRecord[i].getIndvId() == person.getPersonID()) &&
							((mciEdgIndvRecord[i].getFamilySpanBeginDt() != null))  &&
							((mciEdgIndvRecord[i].getFamilySpanEndDt() != null) ) &&
							( "MA55".equalsIgnoreCase(mciEdgIndvRecord[i].getTypeOfAssistanceCd()) ||
							"MA56".equalsIgnoreCase(mciEdgIndvRecord[i].getTypeOfAssistanceCd()) )){
						
						EDBCLogger.debug("SN: CVEDMCI has record for TOA >>" + mciEdgIndvRecord[i].getTypeOfAssistanceCd() );
						person.setFamilyTransOrExtSpanBeginDt(DateComparisons.getDate(mciEdgIndvRecord[i].getFamilySpanBeginDt()));
						person.setFamilyTransOrExtSpanEndDt(DateComparisons.getDate(mciEdgIndvRecord[i].getFamilySpanEndDt()));
						EDBCLogger.debug("SN: Family Extended/Trans Begin Date >>" + person.getFamilyTransOrExtSpanBeginDt());
						EDBCLogger.debug("SN: Family Extended/Trans End Date >>" + person.getFamilyTransOrExtSpanEndDt());						
						break;
					}
				}
			}
         EDBCLogger.debug("Exiting setFamilySpanDatesForAnIndividual");
	}
    
    /**
     * Groups cancer rows by individual id; null for a null or empty array.
     */
    public Map<Long, List<DcCancerCargo>> filtervCancerCargosIndivBais(DcCancerCargo[] dcCancerCargos){
	  EDBCLogger.debug("Inside MAEgDataFilter#filtervCancerCargosIndivBais");
	  Map<Long,List<DcCancerCargo>> dcCancerCargosMap = null;
	  if(dcCancerCargos!= null && dcCancerCargos.length > 0){
		  dcCancerCargosMap= new HashMap<Long,List<DcCancerCargo>>();
		  for(DcCancerCargo cargo : dcCancerCargos){
			  if(!(dcCancerCargosMap.containsKey(cargo.getIndvId()))){
				 List<DcCancerCargo> vCancerCargoLst = new ArrayList<DcCancerCargo>();
				 vCancerCargoLst.add(cargo);
				 dcCancerCargosMap.put(cargo.getIndvId(),vCancerCargoLst);
			  }else{
				 List<DcCancerCargo> vCancerCargoLst = dcCancerCargosMap.get(cargo.getIndvId());
				 vCancerCargoLst.add(cargo);
				 dcCancerCargosMap.put(cargo.getIndvId(),vCancerCargoLst);
			  }
	  				}
			        }
	    return dcCancerCargosMap;
	    				}
    
    /**
     * Groups pre-admission screening rows by individual id; null for a null or empty array.
     */
    public Map<Long, List<DcPreAdmScreeningsCargo>> processPreAdmScrCargosToMap(DcPreAdmScreeningsCargo[] dcPreAdmissionScreeningsCargos){
        EDBCLogger.debug("Inside MAEgDataFilter#processPreAdmScrCargosToMap");

        Map<Long, List<DcPreAdmScreeningsCargo>> dcPreAdmScrsMap = null;

        if(dcPreAdmissionScreeningsCargos != null && dcPreAdmissionScreeningsCargos.length > 0) {
            dcPreAdmScrsMap = new HashMap<Long, List<DcPreAdmScreeningsCargo>>();

            for(DcPreAdmScreeningsCargo dcPreAdmScrCargo : dcPreAdmissionScreeningsCargos) {

                if(dcPreAdmScrsMap.containsKey(dcPreAdmScrCargo.getIndvId())) {

                    List<DcPreAdmScreeningsCargo> dcPreAdmList = dcPreAdmScrsMap.get(dcPreAdmScrCargo.getIndvId());
                    dcPreAdmList.add(dcPreAdmScrCargo);
                    dcPreAdmScrsMap.put(dcPreAdmScrCargo.getIndvId(), dcPreAdmList);
                }else {

                    List<DcPreAdmScreeningsCargo> dcPreAdmList = new ArrayList<DcPreAdmScreeningsCargo>();
                    dcPreAdmList.add(dcPreAdmScrCargo);
                    dcPreAdmScrsMap.put(dcPreAdmScrCargo.getIndvId(), dcPreAdmList);
                }
            }
        }
        return dcPreAdmScrsMap;
    }
    
    /**
     * Groups foster care rows by individual id; null for a null or empty array.
     */
    public Map<Long, List<DcFosterCareCargo>> processFosterCareCargoToMap(DcFosterCareCargo[] dcFosterCareCargos){
        EDBCLogger.debug("Inside MAEgDataFilter#processFcServicesCargoToMap");

        Map<Long, List<DcFosterCareCargo>> dcFosterCareCargosMap = null;

        if(dcFosterCareCargos != null && dcFosterCareCargos.length > 0) {
            dcFosterCareCargosMap = new HashMap<Long, List<DcFosterCareCargo>>();

            for(DcFosterCareCargo dcFoster : dcFosterCareCargos) {

                if(dcFosterCareCargosMap.containsKey(dcFoster.getIndvId())) {

                    List<DcFosterCareCargo> vFcServicesList = dcFosterCareCargosMap.get(dcFoster.getIndvId());
                    vFcServicesList.add(dcFoster);
                    dcFosterCareCargosMap.put(dcFoster.getIndvId(), vFcServicesList);
                }else {

                	List<DcFosterCareCargo> dcFosterCareList = new ArrayList<DcFosterCareCargo>();
                	dcFosterCareList.add(dcFoster);
                	dcFosterCareCargosMap.put(dcFoster.getIndvId(), dcFosterCareList);
                }
            }
        }
        return dcFosterCareCargosMap;
    }
    
    /**
     * Groups DAC pickle info rows by individual id; null for a null or empty array.
     */
    public Map<Long, List<DcDacPickleInfoCargo>> filterDcDacPickleInfoCargosIndivBais(DcDacPickleInfoCargo[] dcDacPickleInfoCargos){
    EDBCLogger.debug("Inside MAEgDataFilter#filterDcDacPickleInfoCargosIndivBais");
  Map<Long,List<DcDacPickleInfoCargo>> dcDacPickleInfoCargosMap = null;
  if(dcDacPickleInfoCargos!= null && dcDacPickleInfoCargos.length > 0){
      dcDacPickleInfoCargosMap= new HashMap<Long,List<DcDacPickleInfoCargo>>();
      for(DcDacPickleInfoCargo cargo : dcDacPickleInfoCargos){
          if(!(dcDacPickleInfoCargosMap.containsKey(cargo.getIndvId()))){
             List<DcDacPickleInfoCargo> dcDacPickleInfoCargoLst = new ArrayList<DcDacPickleInfoCargo>();
             dcDacPickleInfoCargoLst.add(cargo);
             dcDacPickleInfoCargosMap.put(cargo.getIndvId(),dcDacPickleInfoCargoLst);
          }else{
             List<DcDacPickleInfoCargo> dcDacPickleInfoCargoLst = dcDacPickleInfoCargosMap.get(cargo.getIndvId());
             dcDacPickleInfoCargoLst.add(cargo);
             dcDacPickleInfoCargosMap.put(cargo.getIndvId(),dcDacPickleInfoCargoLst);
          }
                    }
            }
        return dcDacPickleInfoCargosMap;
            }
    
    /**
     * Groups waiver rows by getPrsnIdSeq rather than an individual id; null for a null or empty
     * array.
     */
    public Map<Long, List<VWaiversCargo>> processVWaiversCargosToMap(VWaiversCargo[] vWaiversCargos){
        EDBCLogger.debug("Inside MAEgDataFilter#processVWaiversCargosToMap");

        Map<Long, List<VWaiversCargo>> vWaiversCargoMap = null;
        if(vWaiversCargos != null && vWaiversCargos.length > 0) {
            vWaiversCargoMap = new HashMap<Long, List<VWaiversCargo>> ();

            for(VWaiversCargo vWaiver : vWaiversCargos) {

                if(vWaiversCargoMap.containsKey(vWaiver.getPrsnIdSeq())){

                    List<VWaiversCargo> vWaiverList = vWaiversCargoMap.get(vWaiver.getPrsnIdSeq());
                    vWaiverList.add(vWaiver);
                    vWaiversCargoMap.put(vWaiver.getPrsnIdSeq(),vWaiverList);
                }else {

                    List<VWaiversCargo> vWaiverList = new ArrayList<VWaiversCargo>();
                    vWaiverList.add(vWaiver);
                    vWaiversCargoMap.put(vWaiver.getPrsnIdSeq(), vWaiverList);
                }
            }
        }
        return vWaiversCargoMap;
    }
    
    /**
     * Groups HIFA waiver rows by getPrsnIdSeq; null for a null or empty array.
     */
    public Map<Long, List<VHifaWaiversCargo>> filterVHifaWaiversCargosIndivBasis(
            VHifaWaiversCargo[] vHifaWaiversCargos) {

        EDBCLogger.debug("Inside MAEgDataFilter#filterVHifaWaiversCargosIndivBasis");

        Map<Long, List<VHifaWaiversCargo>> vHifaWaiversCargosMap = null;

        if(vHifaWaiversCargos != null && vHifaWaiversCargos.length > 0) {

            vHifaWaiversCargosMap = new HashMap<Long, List<VHifaWaiversCargo>>();
            for(VHifaWaiversCargo cargo : vHifaWaiversCargos) {
                if(!(vHifaWaiversCargosMap.containsKey(cargo.getPrsnIdSeq()))) {
                    List<VHifaWaiversCargo> vHifaWaiversCargosLst = new ArrayList<VHifaWaiversCargo>();
                    vHifaWaiversCargosLst.add(cargo);
                    vHifaWaiversCargosMap.put(cargo.getPrsnIdSeq(), vHifaWaiversCargosLst);
                } else {
                    List<VHifaWaiversCargo> vHifaWaiversCargosLst = vHifaWaiversCargosMap.get(cargo.getPrsnIdSeq());
                    vHifaWaiversCargosLst.add(cargo);
                    vHifaWaiversCargosMap.put(cargo.getPrsnIdSeq(), vHifaWaiversCargosLst);
                }
            }
        }
        return vHifaWaiversCargosMap;
    }
    
    /**
     * Groups additional program info rows by getPrsnIdSeq; null for a null or empty array.
     */
    public Map<Long, List<VAdditionalProgInfoCargo>> filtervAdditionalProgInfoCargosIndivBasis(
            VAdditionalProgInfoCargo[] vAdditionalProgInfoCargos) {

        EDBCLogger.debug("Inside MAEgDataFilter#filtervAdditionalProgInfoCargosIndivBasis");

        Map<Long, List<VAdditionalProgInfoCargo>> vAdditionalProgInfoCargosMap = null;

        if(vAdditionalProgInfoCargos != null && vAdditionalProgInfoCargos.length > 0) {

            vAdditionalProgInfoCargosMap = new HashMap<Long, List<VAdditionalProgInfoCargo>>();
            for(VAdditionalProgInfoCargo cargo : vAdditionalProgInfoCargos) {
                if(!(vAdditionalProgInfoCargosMap.containsKey(cargo.getPrsnIdSeq()))) {
                    List<VAdditionalProgInfoCargo> VAdditionalProgInfoLst = new ArrayList<VAdditionalProgInfoCargo>();
                    VAdditionalProgInfoLst.add(cargo);
                    vAdditionalProgInfoCargosMap.put(cargo.getPrsnIdSeq(), VAdditionalProgInfoLst);
                } else {
                    List<VAdditionalProgInfoCargo> VAdditionalProgInfoLst = vAdditionalProgInfoCargosMap.get(cargo.getPrsnIdSeq());
                    VAdditionalProgInfoLst.add(cargo);
                    vAdditionalProgInfoCargosMap.put(cargo.getPrsnIdSeq(), VAdditionalProgInfoLst);
                }
            }
        }
        return vAdditionalProgInfoCargosMap;
    }
    
    /**
     * Groups qualifying work activity rows by individual id; null for a null or empty array.
     */
    public Map<Long, List<DcQualifyingWrkActCargo>> filterdcQualifyingWorkActivitiesCargosIndivBasis(
            DcQualifyingWrkActCargo[] dcQualifyingWorkActivitiesCargos) {

        EDBCLogger.debug("Inside MAEgDataFilter#filterdcQualifyingWorkActivitiesCargosIndivBasis");

        Map<Long, List<DcQualifyingWrkActCargo>> dcQualifyingWorkActivitiesCargosMap = null;
        List<DcQualifyingWrkActCargo> dcQualifyingWorkActivitiesCargoLst = null;
        List<DcQualifyingWrkActCargo> dcQualifyingWorkActivitiesCargoList = null;
        if(dcQualifyingWorkActivitiesCargos != null && dcQualifyingWorkActivitiesCargos.length > 0) {

            dcQualifyingWorkActivitiesCargosMap = new HashMap<Long, List<DcQualifyingWrkActCargo>>();
            for(DcQualifyingWrkActCargo cargo : dcQualifyingWorkActivitiesCargos) {
                if(!(dcQualifyingWorkActivitiesCargosMap.containsKey(cargo.getIndvId()))) {
                    dcQualifyingWorkActivitiesCargoLst = new ArrayList<DcQualifyingWrkActCargo>();
                    dcQualifyingWorkActivitiesCargoLst.add(cargo);
                    dcQualifyingWorkActivitiesCargosMap.put(cargo.getIndvId(), dcQualifyingWorkActivitiesCargoLst);
                } else {
                	dcQualifyingWorkActivitiesCargoList = dcQualifyingWorkActivitiesCargosMap.get(cargo.getIndvId());
                	dcQualifyingWorkActivitiesCargoList.add(cargo);
                	dcQualifyingWorkActivitiesCargosMap.put(cargo.getIndvId(), dcQualifyingWorkActivitiesCargoList);
                }
            }
        }
        return dcQualifyingWorkActivitiesCargosMap;
    }
    
    
    /**
     * Groups institution stay rows by getPrsnIdSeq; null for a null or empty array.
     */
    public Map<Long, List<VInstitutionStaysCargo>> filterVInstitutionStaysCargosIndivBasis(
    		VInstitutionStaysCargo[] vInstitutionStaysCargos) {
		EDBCLogger
				.debug("Inside MAEgDataFilter#filterVInstitutionStaysCargosIndivBasis");

		Map<Long, List<VInstitutionStaysCargo>> vInstitutionStaysCargosByIdMap = null;

		if (vInstitutionStaysCargos != null
				&& vInstitutionStaysCargos.length > 0) {

			vInstitutionStaysCargosByIdMap = new HashMap<Long, List<VInstitutionStaysCargo>>();
			for (VInstitutionStaysCargo cargo : vInstitutionStaysCargos) {
				if (!(vInstitutionStaysCargosByIdMap.containsKey(cargo
						.getPrsnIdSeq()))) {
					List<VInstitutionStaysCargo> vInstitutionStaysCargosLst = new ArrayList<VInstitutionStaysCargo>();
					vInstitutionStaysCargosLst.add(cargo);
					vInstitutionStaysCargosByIdMap.put(cargo.getPrsnIdSeq(),
							vInstitutionStaysCargosLst);
				} else {
					List<VInstitutionStaysCargo> vInstitutionStaysCargosLst = vInstitutionStaysCargosByIdMap
							.get(cargo.getPrsnIdSeq());
					vInstitutionStaysCargosLst.add(cargo);
					vInstitutionStaysCargosByIdMap.put(cargo.getPrsnIdSeq(),
							vInstitutionStaysCargosLst);
				}
			}

		}

		return vInstitutionStaysCargosByIdMap;

	}
    
    
    /**
     * Returns the first non-null row whose id sequence equals idSeq and whose application
     * sequence, converted with Long.valueOf, equals appSeq. Returns null when there is no match or
     * the array is null or empty.
     */
    public VItrhAnswersCargo filterVItrAnswCargosByIdAndAppSeq(VItrhAnswersCargo[] vItrAnsArr, long appSeq, long idSeq) {
        if (vItrAnsArr != null && vItrAnsArr.length > 0) {

            for (VItrhAnswersCargo vItrCargo : vItrAnsArr) {
                if (vItrCargo != null && idSeq == vItrCargo.getInssIdSeq()
                        && appSeq == Long.valueOf(vItrCargo.getInssApplSeq()).longValue()) {
                	return vItrCargo;
                }
            }

        }
        return null;
    }
      
       
    /**
     * Per-individual selection of MA non-cooperation rows; returns null for a null array.
     */
    public List<DcMaNonCoopCargo> filterDcMaNonCoopCargoArr(DcMaNonCoopCargo[] dcMaNonCoopCargoArr,long personID){
        List<DcMaNonCoopCargo> dcMaNonCoopCargoTemp = null;

        if(dcMaNonCoopCargoArr != null){
            dcMaNonCoopCargoTemp = new ArrayList<DcMaNonCoopCargo>();
                
            for (DcMaNonCoopCargo cargo : dcMaNonCoopCargoArr){
                if (cargo.getIndvId() == personID){
                	dcMaNonCoopCargoTemp.add(cargo);
                }
            }
        }
        return dcMaNonCoopCargoTemp;
    }
    
    
    /**
     * Per-individual selection of medical deduction rows, the same as
     * filterDcMedicalDepCareDedIndv; the array must be non-null.
     */
    public ArrayList<DcMedicalDeductionsCargo> filterExpensePayDetailForIndv(DcMedicalDeductionsCargo[] dcMedicalDeductionsCargos,long indvId){
        ArrayList<DcMedicalDeductionsCargo> expensePaymentDetailList=new ArrayList<DcMedicalDeductionsCargo>();
        
        for(DcMedicalDeductionsCargo cargo: dcMedicalDeductionsCargos){
            if(cargo.getIndvId()==indvId){
                expensePaymentDetailList.add(cargo);
            }
        }
                
        return expensePaymentDetailList;
    }
    
    /**
     * Per-individual selection of work expense rows; the array must be non-null.
     */
    public ArrayList<DcBlindWrkExpenseCargo> filterDisabledWorkExpForIndv(DcBlindWrkExpenseCargo[] dcBlindWrkExpenseCargos,long indvId){
        ArrayList<DcBlindWrkExpenseCargo> dcBlindWrkExpenseList=new ArrayList<DcBlindWrkExpenseCargo>();

        for(DcBlindWrkExpenseCargo cargo: dcBlindWrkExpenseCargos){
            if(cargo.getIndvId()==indvId){
                dcBlindWrkExpenseList.add(cargo);
            }
        }

        return dcBlindWrkExpenseList;
    }
    
    
    /**
     * Groups disability rows by individual id, the same as filterDcDisabilityCargoIndivBasis; null
     * for a null or empty array.
     */
    public   Map<Long, List<DcDisabilityCargo>>  processDisabilityCargosToMap(DcDisabilityCargo[] dcDisabilityCargos){
        EDBCLogger.debug("Inside MAEgDataFilter#processDisabilityCargosToMap");

        Map<Long, List<DcDisabilityCargo>> dcDisabilityCargosMap = null;
        if(dcDisabilityCargos != null && dcDisabilityCargos.length > 0) {

        	dcDisabilityCargosMap = new HashMap<Long, List<DcDisabilityCargo>>();

            for(DcDisabilityCargo cargo : dcDisabilityCargos) {

                if(dcDisabilityCargosMap.containsKey(cargo.getIndvId())) {

                    List<DcDisabilityCargo> dcDisabilityList = dcDisabilityCargosMap.get(cargo.getIndvId());
                    dcDisabilityList.add(cargo);
                    dcDisabilityCargosMap.put(cargo.getIndvId(), dcDisabilityList);
                }else {

                	List<DcDisabilityCargo> dcDisabilityList = new ArrayList<DcDisabilityCargo>();
                    dcDisabilityList.add(cargo);
                    dcDisabilityCargosMap.put(cargo.getIndvId(), dcDisabilityList);
                }
            }
        }
        return dcDisabilityCargosMap;
    }
    
       
    /**
     * Returns the first row with this sequence number whose begin month equals the EDM month, as
     * judged by DateUtilities.compareInMonthsEqualTo. Returns null when there is none; the list
     * must be non-null.
     */
    public DcDependCareExpCalcCargo getDcDependCareDeducCargo( List<DcDependCareExpCalcCargo> dcDependCareExpCalcCargoLstForIndv,
		      	long sequenceNum,
		      	java.sql.Timestamp edm,
		      	ArrayList<Person> personList,
		      	long caseNum){
	    for(DcDependCareExpCalcCargo expenseForIndv:dcDependCareExpCalcCargoLstForIndv){
	    	if(expenseForIndv.getSequenceNum()==sequenceNum && EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsEqualTo(edm, expenseForIndv.getExpBeginDt())){
		      	  return expenseForIndv;
		        }
	        }
		
	    return null;
    }
     
    /**
     * Same month-matched lookup for medical expense rows; returns null when no row begins in the
     * EDM month.
     */
    public DcMedicalExpCalcCargo getMedicalExpCalcCargo( List<DcMedicalExpCalcCargo> dcMedicalExpCalcCargoLstForIndv,
		       	long sequenceNum,
		       	java.sql.Timestamp edm,
		       	ArrayList<Person> personList,
		       	Long caseNum){
    	
	 for(DcMedicalExpCalcCargo expenseForIndv:dcMedicalExpCalcCargoLstForIndv){
		if(expenseForIndv.getSequenceNum()==sequenceNum && EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsEqualTo(edm, expenseForIndv.getExpBeginDt())){
				  return expenseForIndv;
				}
			}
	 return null;
}
    
    
    /**
     * Same month-matched lookup for support expense rows; returns null when none match.
     */
    public DcSupportExpCalcCargo getDcSupportExpCalcCargo( List<DcSupportExpCalcCargo> dcSupportExpCalcCargoLstForIndv,
		    	   			long sequenceNum,
		    	   			java.sql.Timestamp edm,
		    	   			ArrayList<Person> personList,
		    	   			long caseNum){
    	
    	 for(DcSupportExpCalcCargo expenseForIndv:dcSupportExpCalcCargoLstForIndv){
    		if(expenseForIndv.getSequenceNum()==sequenceNum && EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsEqualTo(edm, expenseForIndv.getExpBeginDt())){
    				  return expenseForIndv;
    				}
    			}
    	 return null;
    }
    
    

    /**
     * Same month-matched lookup for additional expense rows; returns null when none match.
     */
    public DcAdditionalExpCalcCargo getDcAdditionalExpenseDtlsCargo(List<DcAdditionalExpCalcCargo> dcAdditionalExpCalcCargoLstForIndv,
											long sequenceNumber,
											Timestamp edm,
											ArrayList<Person> personList,
											long caseNum){
	    for(DcAdditionalExpCalcCargo expenseForIndv:dcAdditionalExpCalcCargoLstForIndv){
	    	if(expenseForIndv.getSequenceNum()==sequenceNumber && EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsEqualTo(edm, expenseForIndv.getExpBeginDt())){
    			  return expenseForIndv;
    			}
    		}
		return null;
	}
    
    
    /**
     * Returns the monthly amount of the row with the latest begin month, with the first row as the
     * seed. Example: rows beginning in months 1, 3 and 3 with amounts 50, 70 and 80 give 70,
     * because the test is strictly later, so a tie keeps the earlier row. A null or empty list
     * gives 0.
     */
    public double getSupportExpCalcOngoingAmount(List<DcSupportExpCalcCargo> dcSupportExpCargoListForSeqNo){
		double amount = 0;
		if(dcSupportExpCargoListForSeqNo!=null && dcSupportExpCargoListForSeqNo.size() > 0){
			amount = dcSupportExpCargoListForSeqNo.get(0).getMonthlyAmt();
			java.sql.Timestamp tempDate = dcSupportExpCargoListForSeqNo.get(0).getExpBeginDt();
			for(DcSupportExpCalcCargo expenseForIndv : dcSupportExpCargoListForSeqNo){
				if(EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsGreaterThan(expenseForIndv.getExpBeginDt(), tempDate)){
					tempDate = expenseForIndv.getExpBeginDt();
					amount = expenseForIndv.getMonthlyAmt();
				}
			}
		}
		return amount;
	}
	
	
    /**
     * Keeps support expense rows with this sequence number, in list order; the list must be
     * non-null.
     */
    public List<DcSupportExpCalcCargo> filterSupportExpCargoOnSeqNum(List<DcSupportExpCalcCargo> dcSupportExpCalcCargoLstForIndv,long sequenceNum){
		List<DcSupportExpCalcCargo> expList = new ArrayList<DcSupportExpCalcCargo>();
		for(DcSupportExpCalcCargo expenseForSeqNo:dcSupportExpCalcCargoLstForIndv){
			if(expenseForSeqNo.getSequenceNum()==sequenceNum){
				expList.add(expenseForSeqNo);
			}
		}
		return expList;
	}
	
    /**
     * Keeps dependent-care expense rows with this sequence number; the list must be non-null.
     */
    public List<DcDependCareExpCalcCargo> filterDependCareExpCargoOnSeqNum(List<DcDependCareExpCalcCargo> dcDependCareExpCalcCargoLstForIndv,long sequenceNum){
		List<DcDependCareExpCalcCargo> expList = new ArrayList<DcDependCareExpCalcCargo>();
		for(DcDependCareExpCalcCargo expenseForSeqNo:dcDependCareExpCalcCargoLstForIndv){
			if(expenseForSeqNo.getSequenceNum()==sequenceNum){
				expList.add(expenseForSeqNo);
			}
		}
		return expList;
	}
    
    
    /**
     * Latest-begin-month amount for dependent-care rows, with ties kept by the earlier row; 0 for
     * a null or empty list.
     */
    public double getDependCareExpCalcOngoingAmount(List<DcDependCareExpCalcCargo> dcDependCareExpCargoListForSeqNo){
		double amount = 0;
		if(dcDependCareExpCargoListForSeqNo!=null && dcDependCareExpCargoListForSeqNo.size() > 0){
			amount = dcDependCareExpCargoListForSeqNo.get(0).getMonthlyAmt();
			java.sql.Timestamp tempDate = dcDependCareExpCargoListForSeqNo.get(0).getExpBeginDt();
			for(DcDependCareExpCalcCargo expenseForIndv : dcDependCareExpCargoListForSeqNo){
				if(EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsGreaterThan(expenseForIndv.getExpBeginDt(), tempDate)){
					tempDate = expenseForIndv.getExpBeginDt();
					amount = expenseForIndv.getMonthlyAmt();
				}
			}
		}
		return amount;
	}
    
    
    /**
     * Latest-begin-month amount for medical rows, with ties kept by the earlier row; 0 for a null
     * or empty list.
     */
    public double getMedicalExpCalcOngoingAmount(List<DcMedicalExpCalcCargo> dcMedicalExpCargoListForSeqNo){
		double amount = 0;
		if(dcMedicalExpCargoListForSeqNo!=null && dcMedicalExpCargoListForSeqNo.size() > 0){
			amount = dcMedicalExpCargoListForSeqNo.get(0).getMonthlyAmt();
			java.sql.Timestamp tempDate = dcMedicalExpCargoListForSeqNo.get(0).getExpBeginDt();
			for(DcMedicalExpCalcCargo expenseForIndv : dcMedicalExpCargoListForSeqNo){
				if(EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsGreaterThan(expenseForIndv.getExpBeginDt(), tempDate)){
					tempDate = expenseForIndv.getExpBeginDt();
					amount = expenseForIndv.getMonthlyAmt();
				}
			}
		}
		return amount;
	}
    
    /**
     * Keeps medical expense rows with this sequence number; the list must be non-null.
     */
    public List<DcMedicalExpCalcCargo> filterMedicalExpCargoOnSeqNum(List<DcMedicalExpCalcCargo> dcMedicalExpCalcCargoLstForIndv,long sequenceNum){
		List<DcMedicalExpCalcCargo> expList = new ArrayList<DcMedicalExpCalcCargo>();
		for(DcMedicalExpCalcCargo expenseForSeqNo:dcMedicalExpCalcCargoLstForIndv){
			if(expenseForSeqNo.getSequenceNum()==sequenceNum){
				expList.add(expenseForSeqNo);
			}
		}
		return expList;
	}
    
    /**
     * Latest-begin-month amount for additional expense rows. This variant also returns 0 when the
     * first element is null.
     */
    public double getAdditionalExpCalcOngoingAmount(List<DcAdditionalExpCalcCargo> dcAdditionalExpCargoListForSeqNo){
		double amount = 0;
		if(dcAdditionalExpCargoListForSeqNo!=null && !dcAdditionalExpCargoListForSeqNo.isEmpty() && dcAdditionalExpCargoListForSeqNo.get(0)!=null){
			amount = dcAdditionalExpCargoListForSeqNo.get(0).getMonthlyAmt();
			java.sql.Timestamp tempDate = dcAdditionalExpCargoListForSeqNo.get(0).getExpBeginDt();
			for(DcAdditionalExpCalcCargo expenseForIndv : dcAdditionalExpCargoListForSeqNo){
				if(EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsGreaterThan(expenseForIndv.getExpBeginDt(), tempDate)){
					tempDate = expenseForIndv.getExpBeginDt();
					amount = expenseForIndv.getMonthlyAmt();
				}
			}
		}
		return amount;
	}
	
    /**
     * Keeps additional expense rows with this sequence number; the list must be non-null.
     */
    public List<DcAdditionalExpCalcCargo> filterAdditionalExpCargoOnSeqNum(List<DcAdditionalExpCalcCargo> dcAdditionalExpCalcCargoLstForIndv,long sequenceNum){
		List<DcAdditionalExpCalcCargo> expList = new ArrayList<DcAdditionalExpCalcCargo>();
		for(DcAdditionalExpCalcCargo expenseForSeqNo:dcAdditionalExpCalcCargoLstForIndv){
			if(expenseForSeqNo.getSequenceNum()==sequenceNum){
				expList.add(expenseForSeqNo);
			}
		}
		return expList;
	}
    
    
    /**
     * Returns the first client share row whose start month equals the EDM month and whose override
     * closure switch is not 'Y'. Returns null when none qualifies. The array must be non-null.
     */
    public EdMaClientShareCargo getEdMaClientShareCargo(EdMaClientShareCargo[] edMaClientShareCargoArrForCase,Timestamp edm){
		EDBCMAPERFORMANCELogger.debug("Entering MAEligibilityFilter#loadClientShareData for Case No  : " + edm);
		for(EdMaClientShareCargo edMaClientShareCargo : edMaClientShareCargoArrForCase){
				if (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(edMaClientShareCargo.getCsStartDt(),edm)) && edMaClientShareCargo.getOvrdClientShareClosureSw() !='Y') {
					EDBCLogger.debug("returning data");
					EDBCLogger.debug("Entering MAEligibilityFilter#loadClientShareData for Case No  : " + edm);
					return edMaClientShareCargo;
				}
		}
		EDBCMAPERFORMANCELogger.debug("Entering MAEligibilityFilter#loadClientShareData for Case No  : " + edm);
		return null;
	}

    
	/**
	 * Keeps premium payments whose benefit month is i months before the EDM month: i = 0 means the
	 * EDM month itself, and i = 1 the month before. The list must be non-null.
	 */
	public List<BvMaPremiumPymtDtlsCargo> filterPremiumPaymentOnDate(List<BvMaPremiumPymtDtlsCargo> premium, Timestamp edm ,int i) {
		List<BvMaPremiumPymtDtlsCargo> premiumList = new ArrayList<BvMaPremiumPymtDtlsCargo>();
		for (BvMaPremiumPymtDtlsCargo prem : premium) {
			if(DateUtilities.compareInMonthsEqualTo(DateComparisons.getDate(prem.getBenefitMonth()),
					DateUtilities.addMonthsToDate(DateComparisons.getDate(edm), -1*i)).equals(EnumTypes.EnumYesNo.Y))
			premiumList.add(prem);
		}
		return premiumList;
	}
	
	/**
	 * Keeps eligibility rows whose payment begin month is i months before the EDM month, with
	 * program MA, the given target person, a current eligibility indicator of 'A', and a type of
	 * assistance of exactly CW10 or WD10. A null array gives an empty list; each target person id
	 * must be non-null for longValue.
	 */
	public List<EdEligibilityCargo> filterEligibilityOnDate(long personID,EdEligibilityCargo[] edEligs, Timestamp edm, int i) {
		List<EdEligibilityCargo> eligList = new ArrayList<EdEligibilityCargo>();
		Date currDate = DateUtilities.addMonthsToDate(DateComparisons.getDate(edm), -i);
		if(edEligs!=null){
		for (EdEligibilityCargo edElig : edEligs) {
			Date edEligDate = DateComparisons.getDate(edElig.getPaymentBegDt()); 
						
			EDBCLogger.debug("ONE111"+edEligDate);
			EDBCLogger.debug("TWO222"+currDate);
			EDBCLogger.debug("THREE33"+edElig.getProgramCd());
			EDBCLogger.debug("FOUR"+edElig.getTargetPersonId());			
			EDBCLogger.debug("SIX6"+edElig.getTypeOfAssistanceCd());
			if(DateUtilities.compareInMonthsEqualTo(edEligDate, currDate).equals(EnumTypes.EnumYesNo.Y)
					&& "MA".equals(edElig.getProgramCd())
					&& personID==edElig.getTargetPersonId().longValue()
					&& 'A'==edElig.getCurrentEligInd()
					&& ("CW10".equals(edElig.getTypeOfAssistanceCd()) || "WD10".equals(edElig.getTypeOfAssistanceCd())))
				eligList.add(edElig);
		}
		}
		return eligList;
	}
	
	/**
	 * Keeps this individual's premium rows whose enrollment fee paid switch is 'Y'; a null or
	 * empty array gives an empty list.
	 */
	public List<BvMaPremiumDtlsCargo> filterPremiumByPerson(BvMaPremiumDtlsCargo[] premium,long indvId ,double caseNum) {
		List<BvMaPremiumDtlsCargo> premiumList = new ArrayList<BvMaPremiumDtlsCargo>();
		
		    if(premium!=null && premium.length>0){
			for (BvMaPremiumDtlsCargo prem : premium) {
					if(prem.getIndvId()==indvId 
					 && 'Y' == prem.getEnrolFeePaidSw())
						premiumList.add(prem);
			}
		    }
		
		
		return premiumList;
	}
	
	/**
	 * Groups disability application info rows by individual id; null for a null or empty array.
	 */
	public Map<Long, List<DcDisabilityAppInfoCargo>> processDisabilityAppInfoCargosToMap(DcDisabilityAppInfoCargo[] dcDisabilityAppInfoCargos){
        EDBCLogger.debug("Inside MAEgDataFilter#processDisabilityCargosToMap");

        Map<Long, List<DcDisabilityAppInfoCargo>> dcDisabilityAppInfoCargosMap = null;
        
        if(dcDisabilityAppInfoCargos != null && dcDisabilityAppInfoCargos.length > 0) {

        	dcDisabilityAppInfoCargosMap = new HashMap<Long, List<DcDisabilityAppInfoCargo>>();

            for(DcDisabilityAppInfoCargo cargo : dcDisabilityAppInfoCargos) {

                if(dcDisabilityAppInfoCargosMap.containsKey(cargo.getIndvId())) {
                    
                	List<DcDisabilityAppInfoCargo> dcDisabilityAppInfoList = dcDisabilityAppInfoCargosMap.get(cargo.getIndvId());
                	dcDisabilityAppInfoList.add(cargo);
                	dcDisabilityAppInfoCargosMap.put(cargo.getIndvId(), dcDisabilityAppInfoList);
                }else {

                	List<DcDisabilityAppInfoCargo> dcDisabilityAppInfoList = new ArrayList<DcDisabilityAppInfoCargo>();
                	dcDisabilityAppInfoList.add(cargo);
                	dcDisabilityAppInfoCargosMap.put(cargo.getIndvId(), dcDisabilityAppInfoList);
                }
            }
        }
        return dcDisabilityAppInfoCargosMap;
    }
		
	/**
	 * Groups case individual rows by individual id; null for a null or empty array.
	 */
	public Map<Long, List<DcCaseIndividualCargo>> processCaseIndividualToMap(DcCaseIndividualCargo[] dcCaseIndividualCargos){
        EDBCLogger.debug("Inside MAEgDataFilter#processDisabilityCargosToMap");

        Map<Long, List<DcCaseIndividualCargo>> dcCaseIndividualCargosMap = null;
        
        if(dcCaseIndividualCargos != null && dcCaseIndividualCargos.length > 0) {

        	dcCaseIndividualCargosMap = new HashMap<Long, List<DcCaseIndividualCargo>>();

            for(DcCaseIndividualCargo cargo : dcCaseIndividualCargos) {

                if(dcCaseIndividualCargosMap.containsKey(cargo.getIndvId())) {
                    
                	List<DcCaseIndividualCargo> dcCaseIndividualList = dcCaseIndividualCargosMap.get(cargo.getIndvId());
                	dcCaseIndividualList.add(cargo);
                	dcCaseIndividualCargosMap.put(cargo.getIndvId(), dcCaseIndividualList);
                }else {
                	List<DcCaseIndividualCargo> dcCaseIndividualList = new ArrayList<DcCaseIndividualCargo>();
                	dcCaseIndividualList.add(cargo);
                	dcCaseIndividualCargosMap.put(cargo.getIndvId(), dcCaseIndividualList);
                }
            }
        }
        return dcCaseIndividualCargosMap;
    }
	/**
	 * Collapses unusual property rows to one per sequence number. Groups with more than one row
	 * are sorted by effective begin date, newest first, and only the newest is kept; if any older
	 * row's unavailable switch is unset ('\0') or 'N', the newest row's switch is cleared to '\0'.
	 * Example: a newest row with 'Y' and an older row with 'N' leaves the newest row with '\0'.
	 * Output order follows HashMap key iteration, not input order.
	 */
	public List<DcUnusualPropertyValueCargo> filterForOthUnavailability(List<DcUnusualPropertyValueCargo> dcOthCargo){
			
		Map<Long, List<DcUnusualPropertyValueCargo>> filterMap = new HashMap<Long, List<DcUnusualPropertyValueCargo>>();
		for(DcUnusualPropertyValueCargo cargo : dcOthCargo){
					
		if(filterMap.containsKey(cargo.getSequenceNum())){
		filterMap.get(cargo.getSequenceNum()).add(cargo);	
		}else{
		List<DcUnusualPropertyValueCargo> newList = new ArrayList<DcUnusualPropertyValueCargo>();
		newList.add(cargo);
		filterMap.put(cargo.getSequenceNum(), newList);
				}
			}
			
			for(Long i : filterMap.keySet()){
				if(filterMap.get(i).size() > 1 ){
					 Collections.sort(filterMap.get(i), new Comparator<DcUnusualPropertyValueCargo>()
					    {
					    	// This Comparator will be used to find the Maximum dated record
					      public int compare( DcUnusualPropertyValueCargo c1, 
					    		  					  				  DcUnusualPropertyValueCargo c2 )
					      {
					    	  	// Descending order by effective begin date; those dates must be
					    	  	// non-null in any group of two or more rows.
					    	  	return c2.getEffBeginDt().compareTo( c1.getEffBeginDt() );
					      }
				   });
				   boolean flag = false;
				   // The sublist starts at index 1, so only rows older than the newest are
				   // inspected.
				   List<DcUnusualPropertyValueCargo> subList = filterMap.get(i).subList(1, filterMap.get(i).size());
				   for(DcUnusualPropertyValueCargo sub :  subList){
					   if(sub.getAssetUnavailableSw() == '\0' || sub.getAssetUnavailableSw() == 'N'){
						   flag = true;
					   }
					}
				   if(flag)
					   filterMap.get(i).get(0).setAssetUnavailableSw('\0');
				    List<DcUnusualPropertyValueCargo> finalList = new ArrayList<DcUnusualPropertyValueCargo>();
				    finalList.add(filterMap.get(i).get(0));
				    filterMap.put(i, finalList);
			}
		}
			List<DcUnusualPropertyValueCargo> finalResourceList = new ArrayList<DcUnusualPropertyValueCargo>();
			for(Long i : filterMap.keySet()){
				finalResourceList.addAll(filterMap.get(i));
			}
			
	return finalResourceList;
}

 /**
  * Same collapse for vehicles, driven by the inaccessible switch: the newest row per sequence
  * number is kept, and its switch is cleared when any older row has '\0' or 'N'.
  */
 public List<DcVehiclesCargo> filterForVehUnavailability(List<DcVehiclesCargo> dcVehCargo){
		        
      	Map<Long, List<DcVehiclesCargo>> filterMap = new HashMap<Long, List<DcVehiclesCargo>>();
        for(DcVehiclesCargo cargo : dcVehCargo){
        	        
        if(filterMap.containsKey(cargo.getSequenceNum())){
		filterMap.get(cargo.getSequenceNum()).add(cargo);	
		}else{
		List<DcVehiclesCargo> newList = new ArrayList<DcVehiclesCargo>();
		newList.add(cargo);
		filterMap.put(cargo.getSequenceNum(), newList);
		}
		}
		
		for(Long i : filterMap.keySet()){
			if(filterMap.get(i).size() > 1 ){
				 Collections.sort(filterMap.get(i), new Comparator<DcVehiclesCargo>()
				    {
				    	// This Comparator will be used to find the Maximum dated record
				      public int compare( DcVehiclesCargo c1, 
				    		  					  				  DcVehiclesCargo c2 )
				      {
				    	  	return c2.getEffBeginDt().compareTo( c1.getEffBeginDt() );
				      }
			   });
			   boolean flag = false;
			   // Only rows after the newest are checked for an unset or 'N' switch.
			   List<DcVehiclesCargo> subList = filterMap.get(i).subList(1, filterMap.get(i).size());
			   for(DcVehiclesCargo sub :  subList){
				   if(sub.getInacessableSw() == '\0' || sub.getInacessableSw() == 'N'){
					   flag = true;
				   }
				}
			   if(flag)
				   filterMap.get(i).get(0).setInacessableSw('\0');
			    List<DcVehiclesCargo> finalList = new ArrayList<DcVehiclesCargo>();
			    finalList.add(filterMap.get(i).get(0));
			    filterMap.put(i, finalList);
		}
	}
		List<DcVehiclesCargo> finalResourceList = new ArrayList<DcVehiclesCargo>();
		for(Long i : filterMap.keySet()){
			finalResourceList.addAll(filterMap.get(i));
		}
		
return finalResourceList;
}
	 
			
  /**
   * Same collapse for liquid resources, driven by the asset unavailable switch; output order
   * follows HashMap key iteration.
   */
  public List<DcLiquidResourcesCargo> filterForUnavailability(List<DcLiquidResourcesCargo> dcLiqCargo){
			        
      	Map<Long, List<DcLiquidResourcesCargo>> filterMap = new HashMap<Long, List<DcLiquidResourcesCargo>>();
        for(DcLiquidResourcesCargo cargo : dcLiqCargo){
        	        
        if(filterMap.containsKey(cargo.getSequenceNum())){
	    filterMap.get(cargo.getSequenceNum()).add(cargo);	
		}else{
		List<DcLiquidResourcesCargo> newList = new ArrayList<DcLiquidResourcesCargo>();
		newList.add(cargo);
		filterMap.put(cargo.getSequenceNum(), newList);
		}
		}
		
		for(Long i : filterMap.keySet()){
			if(filterMap.get(i).size() > 1 ){
				 Collections.sort(filterMap.get(i), new Comparator<DcLiquidResourcesCargo>()
				    {
				    	// This Comparator will be used to find the Maximum dated record
				      public int compare( DcLiquidResourcesCargo c1, 
				    		  					  				  DcLiquidResourcesCargo c2 )
				      {
				    	  	return c2.getEffBeginDt().compareTo( c1.getEffBeginDt() );
				      }
			   });
			   boolean flag = false;
			   // Only rows after the newest are checked for an unset or 'N' switch.
			   List<DcLiquidResourcesCargo> subList = filterMap.get(i).subList(1, filterMap.get(i).size());
			   for(DcLiquidResourcesCargo sub :  subList){
				   if(sub.getAssetUnavailableSw() == '\0' || sub.getAssetUnavailableSw() == 'N'){
					   flag = true;
				   }
				}
			   if(flag)
				   filterMap.get(i).get(0).setAssetUnavailableSw('\0');
			    List<DcLiquidResourcesCargo> finalList = new ArrayList<DcLiquidResourcesCargo>();
			    finalList.add(filterMap.get(i).get(0));
			    filterMap.put(i, finalList);
		}
	}
		List<DcLiquidResourcesCargo> finalResourceList = new ArrayList<DcLiquidResourcesCargo>();
		for(Long i : filterMap.keySet()){
			finalResourceList.addAll(filterMap.get(i));
		}
		return finalResourceList;
}
		 

	/**
	 * Keeps this individual's premium payment rows whose applied amount is above zero. A null or
	 * empty array gives an empty list.
	 */
	public List<BvMaPremiumPymtDtlsCargo> filterPremiumPaymentByPerson(BvMaPremiumPymtDtlsCargo[] premium,long indvId,double caseNum) {
		List<BvMaPremiumPymtDtlsCargo> premiumList = new ArrayList<BvMaPremiumPymtDtlsCargo>();
		
		    if(premium!=null && premium.length>0){
			for (BvMaPremiumPymtDtlsCargo prem : premium) {
 				if(prem.getIndvId()==indvId && prem.getAmountApplied()>0.00)
					premiumList.add(prem);
			}
		    }

		return premiumList;
	}
}

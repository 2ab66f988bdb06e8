package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumDisabilityDeterminedByType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumDisabilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumDisabilityType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumMedicarePartTypeCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumMedicareStatusType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumVCLCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.Disability;
import com.ixbevia.IE.MA.vos.Medicare;
import com.ixbevia.IE.MA.vos.MedicarePart;
import com.ixbevia.IE.MA.vos.NonFinData;
import com.ixbevia.IE.MA.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityAppInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Loads Medicare, disability, third-party resource and working-hour data onto a Person for one
 * eligibility month (edm). The cargo maps are keyed by person id; each load method does nothing
 * for its part while its map is still null.
 */
public class MAEgDataBO {
	MAEgDataReader maEgDataReader;
	
	
	
	Map<Long, List<DcCaseIndividualCargo>> dcCaseIndividualCargoMap = null;
	Map<Long, List<DcDisabilityAppInfoCargo>> dcDisabilityAppInfoCargosMap = null;
	
	/** Object to hold DcDisabilityCargo for persons id  for IndvId*/
	Map<Long, List<DcDisabilityCargo>> dcDisabilityCargoFrIndvMap = null;
	/** Object to hold Dc3RdPartyResCargo for IndvId*/
	Map<Long, List<Dc3RdPartyResCargo>> dc3RdPartyResCargoFrIndvMap = null;
	
	/**
	 * Populates person with medicare details. 
	 * @param person
	 * @param edm
	 * @throws Exception 
	 */
	public void loadMediCareData(Person person, Timestamp edm) throws Exception {
		EDBCLogger.debug("MAEgDataBO#loadMediCareData START for Indv Id : "+person.getPersonID());
		EDBCLogger.debug("MAEgDataBO#Entering loadMediCareData for EDM:"+edm);
		
			ArrayList<Medicare> medlist = new ArrayList<Medicare>();
			DcMedicareClaimCargo dcMedicareCargo = null;
			DcMedicareClaimCollection dcMedicareCollection = null;
			ArrayList<NonFinData> nonFinDataList = person.getNonFinDataList();
			
			try{
				
				long startTime = System.currentTimeMillis();
				
				dcMedicareCargo = new DcMedicareClaimCargo();
				dcMedicareCollection = new DcMedicareClaimCollection();
				dcMedicareCargo.setIndvId((int)person.getPersonID());
				dcMedicareCargo.setEffBeginDt(edm);
				
				// The query window runs from edm through the last day given by
				// getLastDayOfDate(edm).
				dcMedicareCargo.setEffEndDt(DateComparisons.getLastDayOfDate(edm));
				dcMedicareCollection.add(dcMedicareCargo);
				
				DcMedicareClaimCargo[] dcMedicareCargoArray = 
					(DcMedicareClaimCargo[]) dcMedicareCollection.select("findByPrsnIdAndBnftMonth");
				
				long endTime = System.currentTimeMillis();
				
				long totalTime = endTime - startTime;
				
				// The select time is added to a shared reader-time total in MAEligibilityManager.
				MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
				
				Medicare medicare = null;
				ArrayList<MedicarePart> medicarePartLst = null;
				
				// With no claim rows the person is left untouched and no Medicare switch is set.
				if(dcMedicareCargoArray != null && dcMedicareCargoArray.length>0){
					medicare = new Medicare();
					medicarePartLst = new ArrayList<MedicarePart>();
					for(DcMedicareClaimCargo cargo: dcMedicareCargoArray){
						
						// The Medicare header fields are overwritten on every row, so the last row
						// wins. The enrollment flag is only ever set to true, never back to false.
						medicare.setMedInfoProvided(true);
						
						if('Y'==cargo.getEnrollSw()){
							medicare.setEntitledToEnRoll(true);
						}
						
						medicare.setStartDate(DateComparisons.getDate(cargo.getEffBeginDt()));
						medicare.setEndDate(DateComparisons.getDate(cargo.getEffEndDt()));
						if(cargo.getMedicareClaimNum()!=null){
							medicare.setMedicareNumber(cargo.getMedicareClaimNum());
						}
						medicare.setPersonID(person.getPersonID());
						
						MedicarePart medpart = new MedicarePart();
						medpart.setStartDate(DateComparisons.getDate(cargo.getMedicareBeginDt()));
						medpart.setEndDate(DateComparisons.getDate(cargo.getMedicareEndDt()));
						// A part type of 0 means none. Otherwise the number's string form must
						// match an enum constant name, or valueOf throws.
						if( cargo.getMedicareType() !=0 ){
							medpart.setPartType(EnumMedicarePartTypeCode.valueOf(String.valueOf(cargo.getMedicareType())));
						}
						if( cargo.getMedStsType() !=null ){
							medpart.setStatusType(EnumMedicareStatusType.valueOf(cargo.getMedStsType())); 
						}
						
						// Only an EE status marks the person as receiving Medicare; other statuses
						// leave the flag unchanged.
						if(EnumMedicareStatusType.EE.equals(medpart.getStatusType())){
							person.setIsReceivingMedicare(EnumYesNo.Y);
						}
						medicarePartLst.add(medpart);
						
						NonFinData nonFinData = new NonFinData();
						
						nonFinData.setNonFinVrfCd(cargo.getVrfCd());
						
						if(null != cargo && null != cargo.getVerfReceivedDt())
						nonFinData.setNonFinVerfReceivedDt(new java.util.Date(cargo.getVerfReceivedDt().getTime()));
						
						nonFinData.setNonFinDataType("mednum");
						nonFinData.setVclCode(EnumVCLCode.V311);
						
						String nonFinDetRef = null;
						nonFinDetRef = createNFDetailRef("mednum".toUpperCase(), person.getPersonID()).toLowerCase(Locale.getDefault()).trim();
						nonFinData.setNonFinDetailRef(nonFinDetRef);
						
						nonFinDataList.add(nonFinData);
					}
					
					medicare.setMedicareParts(medicarePartLst);
					
					if(medicarePartLst!=null && medicarePartLst.size()>0){
						person.setMedicareDtlsExists(EnumYesNo.Y);
					}else{
						person.setMedicareDtlsExists(EnumYesNo.N);
					}
					
					medlist.add(medicare);
					
					person.setMedicares(medlist);
					EDBCLogger.debug("For Person id : "+person.getPersonID()+" medlist = "+medlist);
					
					person.getNonFinDataList().addAll(nonFinDataList);
					
					if(medlist != null && medlist.size()>0){
						EDBCLogger.debug("Setting medicare switch for person id "+person.getPersonID());
						person.setMedQSw(true);
					}
					EDBCLogger.debug("MAEgDataBO#Exiting loadMediCareData");
					return;
				}
			}catch(Exception e){
				// The exception is rethrown with its message, and the original is kept as the
				// cause.
				throw new Exception(e.getMessage(), e);
			}
		
	}
	
	
	
	/**
	 * Copies the disability rows for this person into Disability objects, sets person-level flags,
	 * and appends disability verification entries to the person's non-financial list.
	 */
	public void loadDisabilityDetails(Person person, Timestamp edm) {
		EDBCLogger.debug("MAEgDataBO#loadMediCareData START for Indv Id : "+person.getPersonID());
		List<DcDisabilityCargo> dcDisabilityCargo;
		boolean disStatusCode = false;
		if (dcDisabilityCargoFrIndvMap != null) {
			Disability disability;
			ArrayList<Disability> disabilityList = null;
			ArrayList<NonFinData> nonFinList = new ArrayList<NonFinData>();
			dcDisabilityCargo = dcDisabilityCargoFrIndvMap.get(person.getPersonID());

			// for PE statuscode logic
			if (dcDisabilityAppInfoCargosMap != null) {
				List<DcDisabilityAppInfoCargo> dcDisabilityAppInfoCargo = dcDisabilityAppInfoCargosMap.get(person
						.getPersonID());
				if (dcDisabilityAppInfoCargo != null && dcDisabilityAppInfoCargo.size() > 0) {
					for (DcDisabilityAppInfoCargo appInfo : dcDisabilityAppInfoCargo) {
						// The PE flag is set when any application has status PE and edm falls in
						// or after the application month.
						if (appInfo.getDisStatus() != null
								&& DateUtilities.compareInMonthsGreaterThanEqualTo(edm, appInfo.getAppDate()).equals(
										EnumYesNo.Y) && (appInfo.getDisStatus().equalsIgnoreCase("PE"))) {
							disStatusCode = true;

						}
					}
				}
			}
			// for PE statuscode logic

			if (dcDisabilityCargo != null && dcDisabilityCargo.size() > 0) {
				disabilityList = person.getDisablityList();
				if (null == disabilityList) {
					disabilityList = new ArrayList<Disability>();
				}
				for (DcDisabilityCargo disabilityCargo : dcDisabilityCargo) {

					// Person-level fields are overwritten per row, so the last disability row
					// decides them; valueOf throws on an unknown code.
					person.setDisabilityType((EnumDisabilityType.valueOf(disabilityCargo.getTypeCd())));

					if (disabilityCargo.getSsiSw() == 'Y') {
						person.setSsiDisabled(true);
					}
					else {
					person.setSsiDisabled(false);
					}

					if (disabilityCargo.getDisBlindnessSw() == 'Y') {
						person.setIsPersonBlind(EnumYesNo.Y);
					}
					else {
					person.setIsPersonBlind(EnumYesNo.N);
					}

					//Rules for populating nonfindata record for disability verification
					populateNFVerfDisabilityDetail(nonFinList,disabilityCargo,person.getPersonID());
					disability = new Disability();

					// Incapacity dates are copied only when an SRT status is present.
					if(null !=disabilityCargo.getSrtStatusCd()){
						disability.setDisabilityStatusBySRT(EnumDisabilityStatus.valueOf(disabilityCargo.getSrtStatusCd()));
						
						if(null != disabilityCargo.getDisIncapStartDt()){
                        	disability.setDisIncapStartDt(DateComparisons.getDate(disabilityCargo.getDisIncapStartDt()));
                        	}
                        disability.setDisIncapEndDt(DateComparisons.getDate(disabilityCargo.getDisIncapEndDt()));
                        EDBCLogger.debug("#alexmorganstartdt:" + disability.getDisIncapStartDt()
                                + "#alexmorganenddt:" + disability.getDisIncapEndDt());

					}

					if (disabilityCargo.getOnsetDt() != null) {
						disability.setOnsetDate(DateComparisons.getDate(disabilityCargo.getOnsetDt()));
					}

					disability.setDisabilityEndDate(DateComparisons.getDate(disabilityCargo.getEffEndDt()));

					if (disabilityCargo.getSsaApplnDt() != null) {
						disability.setSsaApplicationDate(DateComparisons.getDate(disabilityCargo.getSsaApplnDt()));
					}

					if (String.valueOf(disabilityCargo.getEarHistSw()) != null) {
						if ("Y".equalsIgnoreCase(String.valueOf(disabilityCargo.getEarHistSw()))) {
							disability.setEarningsHistInd(EnumYesNo.Y);
						} else { disability.setEarningsHistInd(EnumYesNo.N); }
					}

					if (disabilityCargo.getReviewDt() != null) {
						disability.setDisabilityReviewMonth(DateComparisons.getDate(disabilityCargo.getReviewDt()));
					}

					if (disabilityCargo.getDisApprovlCd() != null) {
						disability.setDisabilityDeterminedByType(EnumDisabilityDeterminedByType.valueOf(disabilityCargo.getDisApprovlCd()));
					}

					// The status date becomes the later of the begin date and the disability start
					// date, compared by month. With no start date, the begin date is used.
					if (disabilityCargo.getDisStartDt() == null) {
						disability.setStatusDate(DateComparisons.getDate(disabilityCargo.getEffBeginDt()));
					} else if (DateUtilities.compareInMonthsGreaterThan(disabilityCargo.getEffBeginDt(),
							disabilityCargo.getDisStartDt()).equals(EnumYesNo.Y)) {
						disability.setStatusDate(DateComparisons.getDate(disabilityCargo.getEffBeginDt()));
					} else if (!DateUtilities.compareInMonthsGreaterThan(disabilityCargo.getEffBeginDt(),
							disabilityCargo.getDisStartDt()).equals(EnumYesNo.Y)) {
						disability.setStatusDate(DateComparisons.getDate(disabilityCargo.getDisStartDt()));
					}

					// Treat-as-child and disability chooser check
					if (dcCaseIndividualCargoMap != null) {
						List<DcCaseIndividualCargo> dcCaseIndividualCargo = dcCaseIndividualCargoMap.get(person
								.getPersonID());
						if (dcCaseIndividualCargo != null && dcCaseIndividualCargo.size() > 0) {
							for (DcCaseIndividualCargo caseIndv : dcCaseIndividualCargo) {
								// These clauses reduce to: the switch is set and is not 'N'. Only
								// 'Y' then marks the person as treated as a child; any other set
								// value leaves the earlier setting in place.
								if (caseIndv.getTreatAsChildSw() != 0
										&& !(caseIndv.getTreatAsChildSw() == 0)
										&& !(caseIndv.getTreatAsChildSw() != 0 && caseIndv.getTreatAsChildSw() == 'N')) {
									if (caseIndv.getTreatAsChildSw() == 'Y') {
										person.setTreatedAsChild(EnumYesNo.Y);
									}
								} else {
									person.setTreatedAsChild(EnumYesNo.N);
								}

								// Choosing to be disabled needs three things: a status month on or
								// before edm, no end date or an end month on or after edm, and a
								// treat-as-child switch that is unset or 'N'. Each case-individual
								// row overwrites the result, so the last row decides.
								if (disability.getStatusDate() != null
										&& DateUtilities.compareInMonthsGreaterThanEqualTo(edm,
												disability.getStatusDate()).equals(EnumYesNo.Y)
										&& (null == disabilityCargo.getEffEndDt() || (DateUtilities
												.compareInMonthsGreaterThanEqualTo(disabilityCargo.getEffEndDt(), edm))
												.equals(EnumYesNo.Y))
										&& (caseIndv.getTreatAsChildSw() == 0
												|| !(caseIndv.getTreatAsChildSw() != 0) || caseIndv.getTreatAsChildSw() == 'N')) {

									person.setPersonChoosingToBeDisabled(EnumYesNo.Y);
								} else {
									person.setPersonChoosingToBeDisabled(EnumYesNo.N);
								}
							}
						}
					}
					
					// PE from an earlier application applies only when no agency determined the
					// disability. A non-null determination status below replaces it.
					if (disStatusCode
							&& EnumDisabilityDeterminedByType.NONE.equals(disability.getDisabilityDeterminedByType())) {
						disability.setDisabilityStatus(EnumDisabilityStatus.valueOf("PE"));
					}
					
					if( disabilityCargo.getDetStatusCd() != null ){
						disability.setDisabilityStatus(EnumDisabilityStatus.valueOf(disabilityCargo.getDetStatusCd()));
					}
					if (null != disabilityCargo && null != disabilityCargo.getPermTempCd()) {
						person.setSRTApproval(EnumYesNo.Y);

					}

					// A '\0' switch means unset, and the medically-frail value is then left at its
					// default.
					if ('\0' != disabilityCargo.getIsIndvMedicallyFrailSw()) {
						if (disabilityCargo.getIsIndvMedicallyFrailSw() == 'Y') {
							disability.setMedicallyFrail(true);
						} else {
							disability.setMedicallyFrail(false);
						}
					}
					
					if (null != disabilityCargo.getSanfordTraditionalCare()) {
						if (disabilityCargo.getSanfordTraditionalCare().equals("Y")) {
							person.setInManagedCare(true);
						} else {
							person.setInManagedCare(false);
						}
					}
					
					// At most one SSA-determined and one MEDS-determined disability is kept,
					// counting entries already on the person. Other types are always appended.
					if (disabilityList == null || disabilityList.isEmpty()) {
						disabilityList.add(disability);
					} else if (EnumDisabilityDeterminedByType.SSA.equals(disability.getDisabilityDeterminedByType())) {
						boolean SSAflag = false;
						for (Disability disab : disabilityList) {
							if (EnumDisabilityDeterminedByType.SSA.equals(disab.getDisabilityDeterminedByType())) {
								SSAflag = true;
							}
						}
						if (!SSAflag) {
							disabilityList.add(disability);
						}
					} else if (EnumDisabilityDeterminedByType.MEDS.equals(disability.getDisabilityDeterminedByType())) {
						boolean MEDSFlag = false;
						for (Disability disab : disabilityList) {
							if (EnumDisabilityDeterminedByType.MEDS.equals(disab.getDisabilityDeterminedByType())) {
								MEDSFlag = true;
							}
						}
						if (!MEDSFlag) {
							disabilityList.add(disability);
						}
					} else {
						disabilityList.add(disability);
					}
				}
				person.setDisablityList(disabilityList);
				if (person.getNonFinDataList() != null) {
					person.getNonFinDataList().addAll(nonFinList);
				} else {
					person.setNonFinDataList(nonFinList);
				}
			}
		}
	
		
		
	}

	/**
	 * Flags a health-coverage check when third-party resource rows exist, then runs the insurance
	 * and Medicare-request checks on every call.
	 */
	public void loadMedHealthCheck(Person person,Timestamp edm) {
		EDBCLogger.debug("MAEgDataBO#loadMedHealthCheck START for Indv Id : "+person.getPersonID());
		if (dc3RdPartyResCargoFrIndvMap != null) {
			List<Dc3RdPartyResCargo> dc3RdPartyResCargo = dc3RdPartyResCargoFrIndvMap.get(person.getPersonID());
				if (dc3RdPartyResCargo != null && dc3RdPartyResCargo.size() > 0) {
				person.setMedHcChk(true);
			}
		}
		
		//For checking HealthInsurance Details and Medicare
			
		checkIfHealthInsuranceExists(person, edm);
		checkIfRequestedForMedicare(person, edm);
		
	}
	
	public DcEmploymentBudgetCargo[] fetchDcEmploymentBugetforWorkingHours(String allIndvIds, Timestamp beforeEdm,Timestamp afterEdm){
		return maEgDataReader.fetchDcEmploymentBugetforWorkingHours(allIndvIds,beforeEdm,afterEdm);
	}
	
	public DcSelfEmpIncomeBudgetCargo[] fetchDcSelfEmpBugetforWorkingHours(String allIndvIds, Timestamp beforeEdm,Timestamp afterEdm, DcSelfEmpIncomeCargo []arrSEIncCargoAll){
		return maEgDataReader.fetchDcSelfEmpBugetforWorkingHours(allIndvIds, beforeEdm, afterEdm);
		
	}
	
	public DcSelfEmpIncomeCargo[] getSelfEmploymentByIndvId(long personId){
		return maEgDataReader.getSelfEmploymentByIndvId(personId);
	}
	
	public DcIncomeJointOwnershipCargo[] getJointEmploymentByIndvId(long personId){
		return maEgDataReader.getJointEmploymentByIndvId(personId);
	}

	/**
	 * Adds monthly working hours from employment budgets into the person's three-month hours
	 * array, in place.
	 */
	public void loadWklyWorkingHrsforPerson(List<DcEmploymentBudgetCargo> dcEmpBudCargoForWorkingHoursForIndv,
			Person person, Timestamp edm) {

		if (dcEmpBudCargoForWorkingHoursForIndv != null) {
			double[] avgWeeklyHours = person.getHrsWorkedPerWeekForMonths();

			for (DcEmploymentBudgetCargo cargo : dcEmpBudCargoForWorkingHoursForIndv) {
				if (dcEmpBudCargoForWorkingHoursForIndv.size() == 1
						&& dcEmpBudCargoForWorkingHoursForIndv.get(0).getBudgetEndDt() == null) {
					avgWeeklyHours[0] += dcEmpBudCargoForWorkingHoursForIndv.get(0).getMonthlyWorkingHrs();
					// A single budget with no end date carries its hours into the next two slots
					// as well. Starting from zeros with 40 hours, the slots become 40, 40, 40.
					avgWeeklyHours[1] += avgWeeklyHours[0];
					avgWeeklyHours[2] += avgWeeklyHours[0];
				} else {
					// Slot 0 is the month before edm, slot 1 is the edm month and slot 2 is the
					// month after. An open-ended budget also adds its running total to the later
					// slots.
					if (cargo.getBudgetBeginDt().getMonth() == DateUtilities.addMonthsToDate(edm, -1).getMonth()) {
						avgWeeklyHours[0] += cargo.getMonthlyWorkingHrs();
						if(cargo.getBudgetEndDt() == null){
							avgWeeklyHours[1] += avgWeeklyHours[0];
							avgWeeklyHours[2] += avgWeeklyHours[0];
						}
						
					} else if (cargo.getBudgetBeginDt().getMonth() == edm.getMonth()) {
						avgWeeklyHours[1] += cargo.getMonthlyWorkingHrs();
						if(cargo.getBudgetEndDt() == null){
							avgWeeklyHours[2] += avgWeeklyHours[1];
						}
						
					} else if (cargo.getBudgetBeginDt().getMonth() == DateUtilities.addMonthsToDate(edm, 1).getMonth()) {
						avgWeeklyHours[2] += cargo.getMonthlyWorkingHrs();
					}
				}
			}
			person.setHrsWorkedPerWeekForMonths(avgWeeklyHours);
		}
	
		
	}
	
	public void loadWklyWorkingHrsforPersoninSelfEmp(Person person, Timestamp edm) {
		
		double[] avgWeeklyHours = person.getHrsWorkedPerWeekForMonths();
		DcSelfEmpIncomeCargo[] selfEmpIncomeHrsAllCargos = getSelfEmploymentByIndvId(person.getPersonID());
		
		if(selfEmpIncomeHrsAllCargos != null){
			for(DcSelfEmpIncomeCargo cargoInc : selfEmpIncomeHrsAllCargos){
				
				// Weekly hours are turned into monthly hours at 4.3 weeks per month, so 10 hours a
				// week gives 43.0.
				double hrsInMonth = cargoInc.getHoursWeek()*4.3;
				Date lastDayEdm = DateUtilities.getLastDayOfMonth(edm);
				
				// A record counts toward a slot when it is in effect on the last day of that
				// month. A null end date means the record is still ongoing.
				if(cargoInc.getEffBeginDt().getTime() <= DateUtilities.addMonthsToDate(lastDayEdm, -1).getTime()
						&& (null == cargoInc.getEffEndDt() || (DateUtilities.addMonthsToDate(lastDayEdm, -1).getTime() <= cargoInc.getEffEndDt().getTime()))){
					avgWeeklyHours[0] += hrsInMonth;
				}
				if(cargoInc.getEffBeginDt().getTime() <= lastDayEdm.getTime()
						&& (null == cargoInc.getEffEndDt() || (lastDayEdm.getTime() <= cargoInc.getEffEndDt().getTime()))){
					avgWeeklyHours[1] += hrsInMonth;
				}
				if(cargoInc.getEffBeginDt().getTime() <= DateUtilities.addMonthsToDate(lastDayEdm, 1).getTime()
						&& (null == cargoInc.getEffEndDt() || (DateUtilities.addMonthsToDate(lastDayEdm, 1).getTime() <= cargoInc.getEffEndDt().getTime()))){
					avgWeeklyHours[2] += hrsInMonth;
				}
			}
		}
		
			person.setHrsWorkedPerWeekForMonths(avgWeeklyHours);
	}
}

package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.ReferenceValue;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdCommonUtil;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiMaRefundCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCancerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDacPickleInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityAppInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFosterCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthCoveragesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthcareCovCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMaProgEligStsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPreAdmScreeningsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcQualifyingWrkActCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdChangeReportingDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VAdditionalProgInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VHifaWaiversCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInstitutionRatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInstitutionStaysCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VItrhAnswersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VWaiversCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This Class is the controller for preparing all the data required for running
 * MA eligibility rules.
 */
public class MAEgDataBO {
    MAEgDataReader maEgDataReader;
    MAEgDataFilter maEgDataFilter;
    Map<Long, List<CvEdMciEdgIndividualCargo>> cvEdMciEdgIndividualCargosFrBenefitMap = null;
    Map<Long, List<DcIndvMaProgEligStsCargo>> dcIndvMaProgEligStsCargosMap = null;
    Map<Long, List<DcEducationCargo>> dcEducationCargosMap = null;
    Map<Long, List<DcIndvHhStatusCargo>> dcIndvHhStatusCargosMap = null;
    Map<Long, List<DcCaseProgramIndvCargo>> dcCaseProgramIndvCargosMap = null;
    Map<Long, List<DcCaseIndividualCargo>> dcCaseIndividualCargoMap = null;
    Map<Long, List<DcNewBornCargo>> dcNewBornCargosMap = null;
    Map<Long, List<DcIndividualAlienCargo>> dcIndividualAlienCargosMap = null;
    Map<Long, List<DcIndvAlienSponsorCargo>> dcIndvAlienSponsorCargosMap = null;
    Map<Long, List<DcIndvLivingArngmntsCargo>> dcIndvLivingArngmntsCargosMap = null;
    Map<Long, List<DcRelationshipsCargo>> dcIndvRelationshipCargosMap = null;
    Map<Long, List<EdChangeReportingDtlsCargo>> edChangeReportingDtlsCargosMap = null;
    Map<Long, List<CvEdMciEdgIndividualCargo>> cvEdMciEdgIndivCargosFrFamilySpanMap = null;
    Map<Long, List<CvEdMciEdgIndividualCargo>> cvEdMciEdgIndivCargosFrOngoingAthzdTOAMap = null;
    Map<Long, List<DcCancerCargo>> dcCancerCargosMap = null;
    Map<Long, List<CvEdMciEdgIndividualCargo>> CvEdMciEdgIndividualCargosFrLoadACAMap = null;
    Map<Long, List<CvEdMciEdgIndividualCargo>> cvEdMciEdgIndividualCargosForPrevCaseMap = null;
    Map<Long, List<DcIndvNonCooperationCargo>> dcIndvNonCooperationCargoFrIndvMap = null;
    Map<Long, List<DcServicesMaCargo>> dcServicesMaCargoFrIndvMap = null;
    Map<Long, List<DcHealthcareCovCargo>> dcHealthCareCargoFrIndvMap = null;
    Map<Long, List<BiMaRefundCargo>> dcBiMaRefundCargoForIndvMap = null;
    EdCaseRecertDatesCargo[] edCaseRecertDatesCargos = null;
    Map<Long, List<EdVerificationChecklistCargo>> edVerifCheckListMap = null;
    Map<Long, List<DcIndvMaProgEligStsCargo>> dcIndvMaProgEligStsCargosFr3MnthsMap = null;
    Map<Long, List<DcEmploymentBudgetCargo>> earnedIncomeRecordsForFT = null;
    Map<Long, List<DcSelfEmpIncomeBudgetCargo>> selfEmpIncomeRecordsForFT = null;
    Map<Long, List<DcUnearnedIncomeBudgetCargo>> alimonyIncomeRecordsForFT = null;
    Map<Long, List<DcIndvMaProgEligStsCargo>> dcIndvMaProgEligStsCargosFr3MnthsSSIMap = null;
    ArrayList<EdIndvIncDtlsCargo> edAllIndvIncDtlsCargoList = new ArrayList<>();
    ArrayList<EdIndvMaBudgetCargo> edAllIndvMaBudgetCargoList = new ArrayList<>();
    Map<Long, List<DcPreAdmScreeningsCargo>> dcPreAdmScrsMap = null;
    DcHealthCoveragesCargo[] healthCoverageCargos = null;
    Map<Long, List<DcFosterCareCargo>> dcFosterCareCargosMap = null;
    Map<Long, List<VAdditionalProgInfoCargo>> vAdditionalProgInfoCargosMap = null;
    Map<Long, List<VHifaWaiversCargo>> vHifaWaiversCargosMap = null;
    Map<Long, List<DcDacPickleInfoCargo>> dcDacPickleInfoCargosMap = null;
    Map<Long, List<VWaiversCargo>> vWaiversCargosMap = null;
    Map<Long, List<VWaiversCargo>> vWaiversCargosForIndvMap = null;
    Map<Long, List<DcQualifyingWrkActCargo>> dcQualifyingWorkActivitiesCargosMap = null;
    Map<Long, List<VInstitutionStaysCargo>> vInstitutionStaysCargosByIdMap = null;
    Map<Long, List<VInstitutionStaysCargo>> vInstitutionStaysCargosMap = null;
    VInstitutionRatesCargo[] vInstitutionRatesCargoArr = null;
    VItrhAnswersCargo[] vItrAnswCargoArr = null;
    Map<Long, List<DcDisabilityCargo>> dcDisabilityCargosMap = null;
    Map<Long, List<DcDisabilityAppInfoCargo>> dcDisabilityAppInfoCargosMap = null;
    Map<Long, List<CvEdMciEdgIndividualCargo>> cvEdMciEdgIndForMedicareCargosFrIndvMap = null;
    Map<Long, List<DcMedicareClaimCargo>> dcMedicareClaimCargoFrIndvMap = null;
    Map<Long, List<DcDisabilityCargo>> dcDisabilityCargoFrIndvMap = null;
    Map<Long, List<Dc3RdPartyResCargo>> dc3RdPartyResCargoFrIndvMap = null;
    Map<Long, List<DcDemographicsCargo>> dcDemographicsCargoFrIndvMap = null;
    Map<Long, List<DcOtherProgramsCargo>> dcOtherProgramCargoFrIndvMap = null;
    Map<Long, List<Dc3RdPrEligibleClientsCargo>> dc3RdPrEligibleClientsCargoFrIndvMap = null;
    Map<Long, List<DcChildSuppNonCoopCargo>> dcChildSuppNonCoopCargoFrIndvMap = null;
    private boolean isRunForRetro = false;
    DcHeadOfHouseholdCollection dcHeadOfHouseholdColl = null;
    DcCaseProfileCargo dcCaseProfileCargo = null;
    /**
     * Constructor
     */
    public MAEgDataBO() {
        // Each instance creates its own reader and filter, so nothing is shared between instances
        // through these fields.
        maEgDataReader = new MAEgDataReader();
        maEgDataFilter = new MAEgDataFilter();
    }
    
    /**
     * This method prepares the case bo object which later gets used by rules.
     * 
     * @param caseObj
     * @throws EDBCException
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public void loadCaseData(Case caseObj, MAEgDateModule mAEgDateModule, Timestamp edm)
            throws EDBCException, ApplicationException, FrameworkException {
        EDBCLogger.debug("MAEgDataBO#Entering loadCaseData for Case No : "
                + caseObj.getCaseNumber());
        // Only the first case record returned is used. With no records, the case fields below are
        // skipped, but the application lookup still runs.
        DcCasesCargo[] dcCasesCargos = maEgDataReader.getDcCasesCargoMA(
                caseObj.getCaseNumber());
        
        if (dcCasesCargos != null && dcCasesCargos.length > 0) {
        	
            DcCasesCargo dcCasesCargo = dcCasesCargos[0];
          //populate Case Mode
            if (dcCasesCargo.getCaseModeCd() != null) {
            	// valueOf throws IllegalArgumentException when the stored code is not the name of
            	// an EnumCaseMode constant.
            	caseObj.setCaseMode(EnumTypes.EnumCaseMode.valueOf(dcCasesCargo
            			.getCaseModeCd()));
            }
            if (dcCasesCargo.getCaseModeCd() != null) {
                // The activity type is taken from the same case mode code as the case mode.
                caseObj.setActivityType(EnumTypes.EnumCaseMode.valueOf(dcCasesCargo
                        .getCaseModeCd()));
            }
            //populate fraud case
            if (dcCasesCargo.getHccFraudSw() == 'Y') {
                // The fraud flag is only ever set to true here and is never reset to false.
                caseObj.setPersonFraud(true);
            }
            //populate case mode
            if (dcCasesCargo.getCaseModeCd() != null) {
                caseObj.setActivityType(EnumTypes.EnumCaseMode.valueOf(dcCasesCargo
                        .getCaseModeCd()));
            }
            // This depends on the case mode set above, so it must stay after that step. Add-person
            // mode is set only when the user action is MA and the case mode is PR.
            if (dcCasesCargo.getUserActionCd() != null
                    && "MA".equals(dcCasesCargo.getUserActionCd())
                    && EnumTypes.EnumCaseMode.PR.equals(caseObj.getCaseMode())) {
                caseObj.setAddPersonMode(true);
            }
            // The next working day is computed only when the case has a run date. Without one, it
            // is left unset.
            if (null != caseObj.getRunDate()) {
                Timestamp runDateTime = new Timestamp(caseObj.getRunDate()
                        .getTime());
                Timestamp nextBusinessDayTime = runDateTime;

                // The loop always moves at least one day past the run date, even when the run date
                // is itself a working day, and then keeps stepping over non-working days. For a
                // Friday run with Saturday and Sunday non-working, the result is the following
                // Monday.
                do {
                    nextBusinessDayTime = DateComparisons.addDays(
                            nextBusinessDayTime, 1);
                } while (DateComparisons
                        .isNonWorkingDay(nextBusinessDayTime));
                caseObj.setNextWorkingDayOfRunDt(nextBusinessDayTime);

            }

            DcCaseProgramCargo[] dcCaseProgramCargos = maEgDataReader
                    .getDcCaseProgramCargoMAByApplicationDate(caseObj.getCaseNumber());
          
            DcCaseProgramCargo edmDcCasePrgm = null;
            
            boolean reEstablishedCase = false;
            
          //Grab the P0 record for the EDM
            for (DcCaseProgramCargo dcCasePrgmCargo : dcCaseProgramCargos) {
                // Only MA rows are matched, and the first row that qualifies wins, so the order
                // returned by the reader decides which record becomes the EDM record when several
                // qualify.
                if (dcCasePrgmCargo.getProgCd().equals("MA")) {
                    if ("P0".equalsIgnoreCase(dcCasePrgmCargo
                                    .getPriorMedicaidCd())) {
                    	// The request date is cut back to the first of its month, so any EDM in
                    	// the request month counts. A request on the 15th of a month still
                    	// qualifies for an EDM on the 1st of that month.
                    	Timestamp requestDate = DateComparisons
    							.getFirstDayOfDate(dcCasePrgmCargo.getRequestDt());
                    	if( edm.after(requestDate) || edm.equals(requestDate)){
                    		edmDcCasePrgm = dcCasePrgmCargo;                    		                    		
                    	    break;
                    	}
                    }                    	
                    
                 // Grab the P1,P2 or P3 record for the EDM
                    else if ("P1".equalsIgnoreCase(dcCasePrgmCargo.getPriorMedicaidCd())
                            || "P2".equalsIgnoreCase(dcCasePrgmCargo.getPriorMedicaidCd())
                            || "P3".equalsIgnoreCase(dcCasePrgmCargo.getPriorMedicaidCd()))
                    {
                    	// Both dates are compared as yyyyMMdd strings, so the time of day is
                    	// ignored and only the same calendar day matches.
                    	String sDate1 = DateComparisons.getStringYYYYMMDD(edm);
                        String sDate2 = DateComparisons.getStringYYYYMMDD(dcCasePrgmCargo.getProgStatusDt());
                        if(sDate1.equals(sDate2)){
                        	edmDcCasePrgm = dcCasePrgmCargo;
                        	break;
                        }
                    }
                }
            }
            // The first P0 record decides whether the case is a converted case
            for (DcCaseProgramCargo dcCasePrgmCargo : dcCaseProgramCargos) {
                // This check looks at the first P0 row of any program, not just MA, and does not
                // depend on which row matched the EDM above.
                if ("P0".equalsIgnoreCase(dcCasePrgmCargo.getPriorMedicaidCd())) {
                    if (dcCasePrgmCargo.getCvModeSw() == 'Y')
                        reEstablishedCase = true;
                    break;
                }
            }
            
            // When no row matches the EDM, none of the program fields, the disposition date or the
            // addresses are loaded, and the case keeps whatever values it already had.
            if (edmDcCasePrgm != null) {
                DcCaseProgramCargo dcCaseProgramCargo = edmDcCasePrgm;
                if (dcCaseProgramCargo.getPriorMedicaidCd() != null) {
                    caseObj.setPriorMdCd(EnumTypes.EnumPriorMedicaidCode.valueOf(dcCaseProgramCargo.getPriorMedicaidCd()));
                }
                caseObj.setPriorMaSeqNum(dcCaseProgramCargo.getPriorMaSeqNum());
                // The converted flag is copied onto the case only when an EDM record was found.
                caseObj.setConvertedCase(reEstablishedCase);
                if (dcCasesCargo.getCaseStatusCd() != null) {
                    // The case status comes from the case record, but it is set only inside this
                    // EDM branch.
                    caseObj.setCaseStsCd(EnumTypes.EnumProgramStatus.valueOf(dcCasesCargo
                            .getCaseStatusCd()));
                }
                if (dcCaseProgramCargo.getProgStatusCd() != null) {
                    caseObj.setProgramStsCd(EnumTypes.EnumProgramStatus
                            .valueOf(dcCaseProgramCargo.getProgStatusCd()));
                }
                if (dcCaseProgramCargo.getApplicationDt() != null) {
                    
                    caseObj.setApplicationDate(new Date((dcCaseProgramCargo
                            .getApplicationDt().getTime())));
                }

                if (dcCaseProgramCargo.getProgStatusDt() != null) {
                    caseObj.setProgStsDt(new Date((dcCaseProgramCargo
                            .getProgStatusDt().getTime())));
                }

                if (dcCaseProgramCargo.getProgRescindCd() != null) {
                    caseObj.setProgRescInd(dcCaseProgramCargo.getProgRescindCd());
                }
                if (dcCaseProgramCargo.getProgRescindDt() != null) {
                    caseObj.setProgRescindDt(new Date(
                            (dcCaseProgramCargo.getProgRescindDt().getTime())));
                    System.out
                            .println("caseObj.setProgRescindDt   "
                                    + caseObj.getProgRescindDt());
                    System.out
                            .println("dcCaseProgramCargo.getProgRescindDt().getTime()   "
                                    + (new Date(dcCaseProgramCargo
                                            .getProgRescindDt().getTime())));
                }

                if (dcCaseProgramCargo.getRequestDt() != null) {
                    caseObj.setRequestDt(DateComparisons.getDate(dcCaseProgramCargo
                            .getRequestDt()));
                }

                if (null != dcCaseProgramCargo.getConversionDt()) {
                    caseObj.setConvertedDate(dcCaseProgramCargo.getConversionDt());
                }
                // Adverse action is allowed for every case that has an EDM program record. The
                // withdrawal flag below is only ever set to true, never cleared.
                caseObj.setAdverseActionAllowed(true);
                if (dcCaseProgramCargo.getWithdrawSw() == 'Y') {
                    caseObj.setPrgrmWithdrawal(true);
                }

                if (null != dcCaseProgramCargo.getWithdrawDt()) {
                    caseObj.setWithdrawDate(dcCaseProgramCargo.getWithdrawDt());
                }			        
				// The lookup uses the application date set above, so it must run after the program
				// dates are copied onto the case.
				Timestamp dispositionEligBegDate = maEgDataReader
						.getDispositionEligBegDateCargo(caseObj.getCaseNumber(),
								new Timestamp(caseObj.getApplicationDate().getTime()));

				if( null !=dispositionEligBegDate)
					caseObj.setDisposition_elig_beg_dt(new Date((dispositionEligBegDate.getTime())));	   
					
				// Addresses are loaded only for a case that has an EDM program record.
				loadCaseAddressesData(caseObj,edm);
				
            }
        }
        
        long tStart3 = System.currentTimeMillis();
        
        // This lookup runs whether or not a case record was found.
        ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
		arApplicationForAidCargo.setCaseNum(caseObj.getCaseNumber());
		ArApplicationForAidCollection col = new ArApplicationForAidCollection();
		col.setCargo(arApplicationForAidCargo);
		ArApplicationForAidCargo[] applicationForAidCargos = (ArApplicationForAidCargo[]) col
				.select("findByCaseNum");
		// More than one application means the case was re-applied
		if( applicationForAidCargos != null && applicationForAidCargos.length > 1){
			// Two or more applications on the case mark it as re-applied. This only sets the flag
			// to true and never clears it.
			caseObj.setReAppliedCase(true);
		}
				
		// Only the time spent on the application lookup is added to the shared reader total. The
		// earlier reads in this method are not counted.
		long tStart4 = System.currentTimeMillis();
		long tTimeSpent = tStart4 - tStart3;
		MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + tTimeSpent;
            
            EDBCLogger.debug("MAEgDataBO#Exiting loadCaseData for Case No : "
                    + caseObj.getCaseNumber());
    }
    
	/**
	 * Loads the reference tables and derived dates the rules read. The case must have a run date,
	 * because it is read here without a null check.
	 */
	public void loadMAReferenceValuesForILOG(Case caseObject, Timestamp processingDate, MAEgDateModule mAEgDateModule)
			throws Exception {
		EDBCLogger.debug("Entering MAEgDataBO#loadMAReferenceValuesForILOG for EDM:" + processingDate);
		ReferenceValue referenceValue = new ReferenceValue();

		// The adverse action cut-off comes straight from the date module and is not recalculated
		// here.
		referenceValue.setCutOffDateForAdverseAction(mAEgDateModule.getAdverseActionDate());
		Map<String, Map<String, Map<String, String>>> referenceData = new HashMap<String, Map<String, Map<String, String>>>();

		EdCommonUtil edCommonUtil = new EdCommonUtil();

		// Load MAPROGCASCADE Reference Table
		referenceData = edCommonUtil.rulesRefTable("MAPROGCASCADE", referenceData, processingDate);
		//Load EDTOA Range Table based on the run date.
		referenceData = edCommonUtil.rulesRefTable("EDTOA", referenceData, new Timestamp(caseObject.getRunDate().getTime()));
		// Load EDCOE Reference Table
		referenceData = edCommonUtil.rulesRefTable("EDCOE", referenceData, processingDate);
		//Load IMPLEMENTATION Reference Table
		referenceData = edCommonUtil.rulesRefTableData("IMPLEMENTATION", referenceData, processingDate);		
		//Load EDADEQUATENOTICEDATE Reference Table
		Timestamp caseEdm = new Timestamp(caseObject.getRunDate().getTime());
		// The EDTOA and EDADEQUATENOTICEDATE tables are keyed by the run date. The other tables
		// use the processing date, so moving a table between the two dates changes which rows are
		// picked.
		referenceData = edCommonUtil.rulesRefTableData("EDADEQUATENOTICEDATE", referenceData, caseEdm);
		//Load ED5DAYACTIONDATE Reference Table
		referenceData = edCommonUtil.rulesRefTable("ED5DAYACTIONDATE", referenceData, processingDate);
		//Load FESLOCCD Reference Table
		referenceData = edCommonUtil.rulesRefTable("FESLOCCD", referenceData, processingDate);
		// Each load above receives and returns the same accumulated map, so the map must be
		// attached only after all tables are added.
		referenceValue.setReferenceData(referenceData);
		// Adequate notice date is based on the run date
		referenceValue.setAdequateNoticeDate(DateComparisons.getDate(mAEgDateModule.retAdequateNoticeDateMA(caseEdm)));
		// The five-day action date is based on the processing date, while the adequate notice date
		// above is based on the run date.
		referenceValue.setAction5DayDate(DateComparisons.getDate(mAEgDateModule.ret5DayActionDate(processingDate)));
		caseObject.setRefValue(referenceValue);

		EDBCLogger.debug("Exiting MAEgDataBO#loadMAReferenceValuesForILOG");
	}
}

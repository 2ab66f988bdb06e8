package gov.lanvotro.nextgen.business.rules.ma;

import gov.lanvotro.nextgen.common.cargo.custom.BiMaRefundCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCancerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDacPickleInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityAppInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFosterCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthcareCovCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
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
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdChangeReportingDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VAdditionalProgInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VHifaWaiversCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInstitutionRatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInstitutionStaysCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VItrhAnswersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VWaiversCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.List;
import java.util.Map;

/**
 * Holds MA eligibility data for one case and one EDM, with most data grouped per individual by
 * key. maEgDataReader and maEgDataFilter must be set before loading. Each load overwrites the
 * fields in place, and maps behind a profile switch can stay null.
 */
public class MAEgDataBO {
    MAEgDataReader  maEgDataReader;
    MAEgDataFilter  maEgDataFilter;
    Map<Long, List<DcIndvMaProgEligStsCargo>> dcIndvMaProgEligStsCargosMap = null;
    Map<Long, List<DcEducationCargo>> dcEducationCargosMap = null;
    Map<Long, List<DcIndvHhStatusCargo>> dcIndvHhStatusCargosMap = null;
    Map<Long, List<DcCaseIndividualCargo>> dcCaseIndividualCargoMap = null;
    Map<Long, List<DcNewBornCargo>> dcNewBornCargosMap = null;
    Map<Long, List<DcIndividualAlienCargo>> dcIndividualAlienCargosMap = null;
    Map<Long, List<DcIndvLivingArngmntsCargo>> dcIndvLivingArngmntsCargosMap = null;
    Map<Long, List<DcRelationshipsCargo>> dcIndvRelationshipCargosMap = null;
    Map<Long, List<EdChangeReportingDtlsCargo>> edChangeReportingDtlsCargosMap = null;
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
    Map<Long, List<DcIndvMaProgEligStsCargo>> dcIndvMaProgEligStsCargosFr3MnthsSSIMap = null;
    Map<Long, List<DcPreAdmScreeningsCargo>> dcPreAdmScrsMap = null;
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
    Map<Long, List<DcOtherProgramsCargo>> dcOtherProgramCargoFrIndvMap = null;
    Map<Long, List<Dc3RdPrEligibleClientsCargo>> dc3RdPrEligibleClientsCargoFrIndvMap = null;
    Map<Long, List<DcChildSuppNonCoopCargo>> dcChildSuppNonCoopCargoFrIndvMap = null;
    DcCaseProfileCargo dcCaseProfileCargo = null;

    /**
     * Load FU and NF data: reads the case and individual data for the EDM and
     * stores it, filtered per individual, in the fields of this object.
     */
    public void loadFUAndNFData(String allIndvList,Timestamp edm, long caseNum, Timestamp tsMinRunDt, String pgmCodes, boolean isPeExists)throws EDBCException, ParseException, FrameworkException, Exception {
        EDBCLogger.debug("STARTING MAEgDataBO#loadFUAndNFData for EDM: "+edm+ " and Case:"+caseNum );
        // The last day of the EDM month is the upper bound for the range reads below. Living
        // arrangements, relationships and work activities take both it and edm.
        Timestamp lastDtOfEdm = gov.lanvotro.nextgen.business.rules.ed.DateComparisons.getLastDayOfDate(edm);

        // The case profile is read first because its switches decide whether the newborn,
        // Medicare, other-program and third-party data are loaded further down.
        dcCaseProfileCargo = getDcCaseProfileCargo(caseNum);

        // Recert dates stay a plain array because they are read by case number alone, not split
        // per individual.
        edCaseRecertDatesCargos = maEgDataReader.getEdCaseRecertDates(caseNum);

        DcIndvMaProgEligStsCargo[]  dcIndvMaProgEligStsCargoArr =   maEgDataReader.getDcIndvMaPEStsCargoByIndvId(edm,allIndvList);
        dcIndvMaProgEligStsCargosMap=maEgDataFilter.filterDcIndvMaProgEligStsCargosMapIndivBasis(dcIndvMaProgEligStsCargoArr);

        DcIndvHhStatusCargo[] dcIndvHhStatusCargo = maEgDataReader.getDcIndvHhStatusCargos(caseNum, allIndvList,edm);
        dcIndvHhStatusCargosMap=maEgDataFilter.filterdcIndvHhStatusCargosIndivBasis(dcIndvHhStatusCargo);

        DcEducationCargo[] dcEducationCargos = maEgDataReader.getEducationInfoForMA(edm, allIndvList);
        dcEducationCargosMap=maEgDataFilter.filterDcEducationCargosMapIndivBasis(dcEducationCargos);

        DcIndvMaProgEligStsCargo[] dcIndvMaProgEligStsRecords = maEgDataReader.getDcIndvMaProgEligStsCargo(allIndvList,
                caseNum,edm,pgmCodes);
        dcIndvMaProgEligStsCargosFr3MnthsMap=maEgDataFilter.filterDcIndvMaProgEligStsCargosMapIndivBasis(dcIndvMaProgEligStsRecords);
        dcIndvMaProgEligStsCargosMap=maEgDataFilter.filterDcIndvMaProgEligStsCargosMapIndivBasis(dcIndvMaProgEligStsCargoArr);

        DcCancerCargo[] dcCancerCargoArr=maEgDataReader.loadCancerData(allIndvList,edm);
        dcCancerCargosMap=maEgDataFilter.filtervCancerCargosIndivBais(dcCancerCargoArr);

        DcIndividualAlienCargo[] dcIndividualAlienCargos = maEgDataReader.getDcIndividualAlienInfoForMA(edm, allIndvList);
        dcIndividualAlienCargosMap=maEgDataFilter.filterDcIndividualAlienCargosIndivBasis(dcIndividualAlienCargos);

        DcIndvLivingArngmntsCargo[] dcIndvLivingCargos= maEgDataReader.getDcIndvLivingArngmntsCargo(allIndvList, lastDtOfEdm, edm);
        dcIndvLivingArngmntsCargosMap=maEgDataFilter.filterDcIndvLivingArngmntsCargosIndivBasis(dcIndvLivingCargos,edm);

        // Change reporting rows are read for the whole case and only then grouped by individual.
        EdChangeReportingDtlsCargo[] edChangeReportingDtlsCargo = maEgDataReader.getEdChangeReportingDtlsCargo(caseNum);
        edChangeReportingDtlsCargosMap=maEgDataFilter.filterEdChangeReportingDtlsCargosIndivBasis(edChangeReportingDtlsCargo);

        DcRelationshipsCargo[] dcRelationshipCargos = maEgDataReader.getDcRelationshipsCargoNew(allIndvList,lastDtOfEdm,edm);
        dcIndvRelationshipCargosMap=maEgDataFilter.filterRelationShipCargosIndivBasis(dcRelationshipCargos);

        CvEdMciEdgIndividualCargo[] cvEdMciEdgIndvRecords=maEgDataReader.populatePrevAuthorizedRecordsOfIndvForMA(allIndvList, edm, caseNum);
        cvEdMciEdgIndivCargosFrOngoingAthzdTOAMap = maEgDataFilter.filterCvEdMciEdgIndividualCargoIndivBasis(cvEdMciEdgIndvRecords);

        CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargos=maEgDataReader.getACABenefitsIndvReceivedInOtherCaseForEDM(edm, allIndvList, caseNum);
        CvEdMciEdgIndividualCargosFrLoadACAMap=maEgDataFilter.filterCvEdMciEdgIndividualCargoIndivBasis(cvEdMciEdgIndividualCargos);

        //build dcDacPickleInfoCargosMap
        DcDacPickleInfoCargo[] dcDacPickleInfoCargo = null;
        // A failure in the DAC/Pickle read is only logged at debug level and does not stop the
        // load. The null array is then handed to the filter, so the filter must accept null.
        try{
        	dcDacPickleInfoCargo = maEgDataReader.loadDacPickleData(allIndvList,edm);
        }catch(Exception e1){
        	EDBCLogger.debug("loadDacPickleData" + e1.getMessage());
        }
        dcDacPickleInfoCargosMap=maEgDataFilter.filterDcDacPickleInfoCargosIndivBais(dcDacPickleInfoCargo);

        VWaiversCargo[] waiversCargo = maEgDataReader.getVWaiversMA(edm, allIndvList);
        vWaiversCargosMap=maEgDataFilter.processVWaiversCargosToMap(waiversCargo);
        
        //Load all waivers (not restricted by EDM)
        VWaiversCargo[] VWaiversCargosForIndv  = maEgDataReader.getAllWaiversDataForIndv(allIndvList);
        vWaiversCargosForIndvMap =maEgDataFilter.processVWaiversCargosToMap(VWaiversCargosForIndv);
        
        EDBCLogger.debug("vWaiversCargosMap :"+vWaiversCargosMap);
        EDBCLogger.debug("vWaiversCargosForIndvMap :"+vWaiversCargosForIndvMap);
        
        VHifaWaiversCargo[] vHiWaCargos = maEgDataReader.getHIFADetailsForMA(allIndvList, edm);
        vHifaWaiversCargosMap =	maEgDataFilter.filterVHifaWaiversCargosIndivBasis(vHiWaCargos);

        VAdditionalProgInfoCargo[] vAdditionalProgInfoCargos = maEgDataReader.getVAdditionalProgInfoForIndvMA(edm, allIndvList);
        vAdditionalProgInfoCargosMap =maEgDataFilter.filtervAdditionalProgInfoCargosIndivBasis(vAdditionalProgInfoCargos);

        DcQualifyingWrkActCargo[] dcQualifyingWrkActCargos=	maEgDataReader.loadQualifyingWorkActivitiesForIndvs(allIndvList,edm, lastDtOfEdm);
        dcQualifyingWorkActivitiesCargosMap=maEgDataFilter.filterdcQualifyingWorkActivitiesCargosIndivBasis(dcQualifyingWrkActCargos);

        DcDisabilityCargo[]  dcDisabilityCargos = maEgDataReader.getDcDisabilityMA(edm, allIndvList);
        dcDisabilityCargosMap = maEgDataFilter.processDisabilityCargosToMap(dcDisabilityCargos);

        DcDisabilityAppInfoCargo[]  dcDisabilityAppInfoCargos = maEgDataReader.getDcDisabilityAppInfoMA(lastDtOfEdm, allIndvList);
        dcDisabilityAppInfoCargosMap = maEgDataFilter.processDisabilityAppInfoCargosToMap(dcDisabilityAppInfoCargos);

        // Case individuals are read by case number as of the last day of the EDM rather than by
        // the individual list.
        DcCaseIndividualCargo[] dcCaseIndividualCargos = maEgDataReader.getDcCaseIndividualMA(lastDtOfEdm,caseNum);
        dcCaseIndividualCargoMap = maEgDataFilter.processCaseIndividualToMap(dcCaseIndividualCargos);

        VInstitutionStaysCargo[]  vInstitutionStaysCargos = null;
        // Institution stay failures are swallowed the same way. A null here also skips the rates
        // and answers block below.
        try{
        	vInstitutionStaysCargos = maEgDataReader.loadInstitutionData(allIndvList,edm, lastDtOfEdm);
        }catch(Exception e){
        	EDBCLogger.debug("loadInstitutionData VInstitutionStaysCargo "+ e.getMessage());
        }

        vInstitutionStaysCargosMap = maEgDataFilter.filterVInstitutionStaysCargosIndivBasis(vInstitutionStaysCargos);
        
        VInstitutionStaysCargo[] vInstitutionStaysCargosByID = null;
        // This read is keyed by individual only, with no EDM bound. It is kept apart from the
        // EDM-bound stays so both views stay available.
        try{
        	vInstitutionStaysCargosByID = maEgDataReader.loadInstitutionDataForPerson(allIndvList); //institution stays by ID, not restricted by EDM
        }catch(Exception e){
        	EDBCLogger.debug(" To log loadInstitutionDataForPerson "+ e.getMessage());
        }  
        vInstitutionStaysCargosByIdMap = maEgDataFilter.filterVInstitutionStaysCargosIndivBasis(vInstitutionStaysCargosByID);

        // Rates and answers are built only from the EDM-bound stays, never from the by-ID stays.
        // When no EDM-bound stays are found, vItrAnswCargoArr and vInstitutionRatesCargoArr keep
        // whatever value they had before this call.
        if(vInstitutionStaysCargos != null && vInstitutionStaysCargos.length>0){
            StringBuffer providerNum = new StringBuffer();
            vItrAnswCargoArr = new VItrhAnswersCargo[vInstitutionStaysCargos.length];
            int i=0;
            for(VInstitutionStaysCargo cargo:vInstitutionStaysCargos){
                // This loop-local array shadows the field of the same name, so the field has to be
                // written through this.
                VItrhAnswersCargo[] vItrAnswCargoArr = null;
                // The first provider number goes in without a comma. For example, stays with
                // providers 101, 202 and 101 give "101,202,101"; duplicates are not removed.
                if(providerNum.length()==0){
                    providerNum.append(cargo.getProvNumber());
                }else{
                    providerNum.append(","+cargo.getProvNumber());	
                }
                // The per-stay lookup takes both sequence keys as strings. A null application
                // sequence makes toString() throw here, because this loop has no catch.
                vItrAnswCargoArr  =  maEgDataReader.getItrhAnswersCargo(cargo.getInssApplSeq().toString(), String.valueOf(cargo.getInssIdSeq()));
                // Null answers are skipped and i counts only stored entries. If fewer answers come
                // back than there are stays, the trailing slots of the field stay null.
                for(VItrhAnswersCargo vItrAnswCargo:vItrAnswCargoArr){
                	if(vItrAnswCargo!=null){
                		this.vItrAnswCargoArr[i]= vItrAnswCargo;
                		i++;
                	}
                }

            }
            String providerNums =providerNum.toString();
            vInstitutionRatesCargoArr = maEgDataReader.getVInstitutionRatesCargo(providerNums,edm); 
        }
        // The newborn map is loaded only when a case profile exists and its newborn switch is not
        // 'N'. Otherwise the field keeps its earlier value, null on a fresh object, so readers of
        // the map must allow for null.
        if(null != dcCaseProfileCargo &&  'N' != dcCaseProfileCargo.getNewbornSw()){
        	DcNewBornCargo[] dcNewBornCargoArr = maEgDataReader.getDcNewBornCargo(caseNum, edm);
        	dcNewBornCargosMap = maEgDataFilter.processDcNewBornCargoToMap(dcNewBornCargoArr);
        }

        EdVerificationChecklistCargo[] edVerificationCheckList=maEgDataReader.getEdVCLCargo(caseNum);
        edVerifCheckListMap=maEgDataFilter.processEdVerifCheckCargoToMap(edVerificationCheckList);
        // The SSI list is passed in the same quoted, comma-separated form as pgmCodes. This makes
        // the SSI three-month map independent of the programs the caller asked for.
        String ssiProgCodes ="'SA','SD','MA01','MA02'";
        DcIndvMaProgEligStsCargo[] dcIndvMaProgEligStsRecordsForSSI = maEgDataReader.getDcIndvMaProgEligStsCargo(allIndvList,
                caseNum,edm,ssiProgCodes);
        dcIndvMaProgEligStsCargosFr3MnthsSSIMap=maEgDataFilter.filterDcIndvMaProgEligStsCargosMapIndivBasis(dcIndvMaProgEligStsRecordsForSSI);

        DcPreAdmScreeningsCargo[] dcPreAdmissionScreeningsCargos = maEgDataReader.getDcPreAdmissionScreeningsMA(edm, allIndvList);

        // Unlike the other maps, this one is assigned only when screenings are returned. An empty
        // or null result leaves the previous map in place.
        if(dcPreAdmissionScreeningsCargos != null && dcPreAdmissionScreeningsCargos.length>0){
            dcPreAdmScrsMap =  maEgDataFilter.processPreAdmScrCargosToMap(dcPreAdmissionScreeningsCargos);
        }

        DcFosterCareCargo[] dcFosterCareCargo = maEgDataReader.getDcFosterCareForMA(edm, allIndvList);
        dcFosterCareCargosMap=maEgDataFilter.processFosterCareCargoToMap(dcFosterCareCargo);

        // Medicaid receipt is read by individual list only, with no EDM or case filter.
        CvEdMciEdgIndividualCargo[] cvEdMciEdgIndForMedicareCargos = maEgDataReader.getIsReceivingMedicaid(allIndvList);
        cvEdMciEdgIndForMedicareCargosFrIndvMap = maEgDataFilter.filterCvEdMciEdgIndividualCargoIndivBasis(cvEdMciEdgIndForMedicareCargos);

        // The Medicare claim map is gated on the household Part A/B switch the same way, and is
        // left unset when the switch is 'N' or there is no profile.
        if(null != dcCaseProfileCargo && 'N' != dcCaseProfileCargo.getHouseholdPartaBSw()){
        	DcMedicareClaimCargo[] dcMedicareClaimCargos = maEgDataReader.getMedicareListforIndv(allIndvList, edm);
            dcMedicareClaimCargoFrIndvMap = maEgDataFilter.filterDcMedicareClaimCargoIndivBasis(dcMedicareClaimCargos);
        }

        // This reuses the same disability rows read for dcDisabilityCargosMap but groups them with
        // a different filter, so the two maps always come from one read.
        dcDisabilityCargoFrIndvMap = maEgDataFilter.filterDcDisabilityCargoIndivBasis(dcDisabilityCargos);

        DcIndvNonCooperationCargo[] dcIndvNonCooperationCargos = maEgDataReader.getComplianceData(allIndvList, edm);
        dcIndvNonCooperationCargoFrIndvMap = maEgDataFilter.filterDcIndvNonCooperationCargoIndivBasis(dcIndvNonCooperationCargos);

        // The other-program map is only set when the profile's other-program switch is not 'N'.
        if(null != dcCaseProfileCargo && 'N' !=dcCaseProfileCargo.getOtherProgramSw()){
        	DcOtherProgramsCargo[] dcOtherProgramsCargo = maEgDataReader.getOtherProgram(allIndvList);
            dcOtherProgramCargoFrIndvMap = maEgDataFilter.filterDcOtherProgramCargoIndvBasis(dcOtherProgramsCargo);
        }

        // Both third-party maps are gated together on the medical insurance switch. They are
        // always either both reloaded or both left as they were.
        if(null != dcCaseProfileCargo && 'N' != dcCaseProfileCargo.getMedicalInsuranceSw()){
	        Dc3RdPartyResCargo[] dc3rdPartyCargo = maEgDataReader.getMedHealthCheck(allIndvList, edm);
	        dc3RdPartyResCargoFrIndvMap = maEgDataFilter.filterdc3RdPartyResCargoIndivBasis(dc3rdPartyCargo);
	
	        // Eligible third-party clients are read without an EDM, unlike the health check rows
	        // above.
	        Dc3RdPrEligibleClientsCargo[] dc3rdPrEligClientscargo = maEgDataReader.get3rdPrEligClients(allIndvList);
	        dc3RdPrEligibleClientsCargoFrIndvMap = maEgDataFilter.filterDc3RdPrEligibleClientsCargoIndvBasis(dc3rdPrEligClientscargo); 
        }
        DcChildSuppNonCoopCargo[] dcChildSuppNonCoopCargo = maEgDataReader.getChildSuppNonCoop(allIndvList);
        dcChildSuppNonCoopCargoFrIndvMap = maEgDataFilter.filterDcChildSuppNonCoopCargoIndvBasis(dcChildSuppNonCoopCargo);

        DcServicesMaCargo[] dcServiCargos = maEgDataReader.getCancerData(allIndvList, edm, caseNum);
        dcServicesMaCargoFrIndvMap = maEgDataFilter.filterDcServicesMACargoIndivBasis(dcServiCargos);
        
        DcHealthcareCovCargo[] dcHealthCareCargos = maEgDataReader.getHealthCareData(allIndvList,edm, caseNum);
        dcHealthCareCargoFrIndvMap = maEgDataFilter.filterDcHealthCareCargoIndivBasis(dcHealthCareCargos);
        
        BiMaRefundCargo[] biMaRefundCargos = maEgDataReader.getBiMaRefundData(allIndvList,edm, caseNum);
        dcBiMaRefundCargoForIndvMap = maEgDataFilter.filterBIMARefund(biMaRefundCargos);
        
        // This is the previous-EDM counterpart of the ACA benefits read above, kept in its own map
        // so both months can be compared.
        CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargosForPrevCase = maEgDataReader.getACABenefitsIndvReceivedInOtherCaseForPrevEDM(edm, allIndvList, caseNum);
        cvEdMciEdgIndividualCargosForPrevCaseMap=maEgDataFilter.filterCvEdMciEdgIndividualCargoIndivBasis(cvEdMciEdgIndividualCargosForPrevCase);
		EDBCLogger.debug("STARTING MAEgDataBO#loadFUAndNFData for EDM: "+edm+ " and Case:"+caseNum );
    }
}

package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.EdCommonUtil;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCancerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityAppInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFosterCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMaProgEligStsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMagiIncomeDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPreAdmScreeningsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds per-individual cargo maps keyed by a Long id, plus the reader used by the fetch and load
 * methods. Every map starts as null, and reset() returns each one to null.
 */
public class MAEgDataBO {

    /**
     * This field is never assigned here, so it must be set before calling
     * loadHeadOfHouseholdDetails or any fetch method, or those calls throw NullPointerException.
     */
    MAEgDataReader maEgDataReader;

    Map<Long, List<DcIndvMaProgEligStsCargo>> dcIndvMaProgEligStsCargosMap = null;

    Map<Long, List<DcEducationCargo>> dcEducationCargosMap = null;

    Map<Long, List<DcIndvHhStatusCargo>> dcIndvHhStatusCargosMap = null;

    Map<Long, List<DcCaseProgramIndvCargo>> dcCaseProgramIndvCargosMap = null;

    Map<Long, List<DcNewBornCargo>> dcNewBornCargosMap = null;

    Map<Long, List<DcIndividualAlienCargo>> dcIndividualAlienCargosMap = null;

    Map<Long, List<DcIndvAlienSponsorCargo>> dcIndvAlienSponsorCargosMap = null;

    Map<Long, List<DcIndvLivingArngmntsCargo>> dcIndvLivingArngmntsCargosMap = null;

    Map<Long, List<DcRelationshipsCargo>> dcIndvRelationshipCargosMap = null;

    Map<Long, List<CvEdMciEdgIndividualCargo>> cvEdMciEdgIndivCargosFrFamilySpanMap = null;

    Map<Long, List<CvEdMciEdgIndividualCargo>> cvEdMciEdgIndivCargosFrOngoingAthzdTOAMap = null;

    Map<Long, List<DcCancerCargo>> dcCancerCargosMap = null;
    
    Map<Long, List<EdVerificationChecklistCargo>> edVerifCheckListMap = null;

    Map<Long, List<DcIndvMaProgEligStsCargo>> dcIndvMaProgEligStsCargosFr3MnthsMap = null;

    Map<Long, List<DcEmploymentBudgetCargo>> earnedIncomeRecordsForFT = null;

    Map<Long, List<DcSelfEmpIncomeBudgetCargo>> selfEmpIncomeRecordsForFT = null;

    Map<Long, List<DcUnearnedIncomeBudgetCargo>> alimonyIncomeRecordsForFT = null;
    
    Map<Long, List<DcIndvMaProgEligStsCargo>> dcIndvMaProgEligStsCargosFr3MnthsSSIMap = null;

    Map<Long, List<DcPreAdmScreeningsCargo>> dcPreAdmScrsMap = null;
    
    Map<Long, List<DcFosterCareCargo>> dcFosterCareCargosMap = null;

    Map<Long, List<DcDisabilityCargo>> dcDisabilityCargosMap = null;

    Map<Long, List<DcDisabilityAppInfoCargo>> dcDisabilityAppInfoCargosMap = null;

    /**
     * Clears and releases the cached cargo maps.
     */
    public void reset() {
        // Each map is cleared before its reference is dropped. clear() empties the map object
        // itself, so any other holder of the same map also sees it empty afterwards.
        if (this.dcIndvHhStatusCargosMap != null) {
            dcIndvHhStatusCargosMap.clear();
        }
        this.dcIndvHhStatusCargosMap = null;
        if (this.dcEducationCargosMap != null) {
            dcEducationCargosMap.clear();
        }
        this.dcEducationCargosMap = null;
        if (this.dcIndividualAlienCargosMap != null) {
            dcIndividualAlienCargosMap.clear();
        }
        this.dcIndividualAlienCargosMap = null;
        if (this.dcIndvAlienSponsorCargosMap != null) {
            dcIndvAlienSponsorCargosMap.clear();
        }
        this.dcIndvAlienSponsorCargosMap = null;
        if (this.cvEdMciEdgIndivCargosFrFamilySpanMap != null) {
            cvEdMciEdgIndivCargosFrFamilySpanMap.clear();
        }
        this.cvEdMciEdgIndivCargosFrFamilySpanMap = null;

        // This map is cleared here but set to null only after the three-month map below, so both
        // end up null.
        if (this.dcIndvMaProgEligStsCargosMap != null) {
            dcIndvMaProgEligStsCargosMap.clear();
        }

        if (this.dcIndvMaProgEligStsCargosFr3MnthsMap != null) {
            dcIndvMaProgEligStsCargosFr3MnthsMap.clear();
        }
        this.dcIndvMaProgEligStsCargosFr3MnthsMap = null;
        this.dcIndvMaProgEligStsCargosMap = null;

        if (this.dcIndvLivingArngmntsCargosMap != null) {
            dcIndvLivingArngmntsCargosMap.clear();
        }
        this.dcIndvLivingArngmntsCargosMap = null;
        this.dcIndvRelationshipCargosMap = null;
        if (this.dcIndvRelationshipCargosMap != null) {
            dcIndvRelationshipCargosMap.clear();
        }
        this.dcIndvRelationshipCargosMap = null;
        if (this.cvEdMciEdgIndivCargosFrOngoingAthzdTOAMap != null) {
            cvEdMciEdgIndivCargosFrOngoingAthzdTOAMap.clear();
        }
        this.cvEdMciEdgIndivCargosFrOngoingAthzdTOAMap = null;

        if (this.dcCaseProgramIndvCargosMap != null) {
            dcCaseProgramIndvCargosMap.clear();
        }
        this.dcCaseProgramIndvCargosMap = null;

        if (this.dcNewBornCargosMap != null) {
            dcNewBornCargosMap.clear();
        }
        this.dcNewBornCargosMap = null;
        
        // From here on, the field is set to null only inside the null check. A field that is
        // already null therefore stays null, and the end state matches the other maps.
        if (this.edVerifCheckListMap != null) {
            edVerifCheckListMap.clear();
            edVerifCheckListMap = null;
        }
        if (earnedIncomeRecordsForFT != null) {
            earnedIncomeRecordsForFT.clear();
            earnedIncomeRecordsForFT = null;
        }
        if (selfEmpIncomeRecordsForFT != null) {
            selfEmpIncomeRecordsForFT.clear();
            selfEmpIncomeRecordsForFT = null;
        }
        if (alimonyIncomeRecordsForFT != null) {
            alimonyIncomeRecordsForFT.clear();
            alimonyIncomeRecordsForFT = null;
        }
        if (this.dcIndvMaProgEligStsCargosFr3MnthsSSIMap != null) {
            dcIndvMaProgEligStsCargosFr3MnthsSSIMap.clear();
            dcIndvMaProgEligStsCargosFr3MnthsSSIMap = null;
        }
        if (this.dcCancerCargosMap != null) {
            dcCancerCargosMap.clear();
        }
        this.dcCancerCargosMap = null;
        if (this.dcPreAdmScrsMap != null){
            dcPreAdmScrsMap.clear();
        }
        this.dcPreAdmScrsMap = null;
        if (this.dcFosterCareCargosMap != null){
            dcFosterCareCargosMap.clear();
        }
        this.dcFosterCareCargosMap = null;

        if (this.dcDisabilityCargosMap != null){
            dcDisabilityCargosMap.clear();
        }
        this.dcDisabilityCargosMap = null;

        if (this.dcDisabilityAppInfoCargosMap != null){
            dcDisabilityAppInfoCargosMap.clear();
        }
        this.dcDisabilityAppInfoCargosMap = null;
    }
    /**
     * @param caseNum
     * @param edm
     * @return the validated head of household records
     * @throws GenericValidationException 
     */
    public DcHeadOfHouseholdCargo[] loadHeadOfHouseholdDetails(long caseNum, Timestamp edm) throws GenericValidationException {
        EDBCLogger.debug("MAEgDataBO#Entering loadHEadOfHouseholdDetails for EDM:" + edm);
        // The reader takes the date before the case number, which is the reverse of this method's
        // parameter order.
        DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargoArr = this.maEgDataReader.getDcHeadOfHouseholdCargo(edm, caseNum);
        // If the records fail validation, this throws GenericValidationException and nothing is
        // returned. Otherwise the same array that was read is returned.
        MAEgDataFilter.validateDcHOHInfo(dcHeadOfHouseholdCargoArr, edm);
        EDBCLogger.debug("MAEgDataBO#Exiting loadHEadOfHouseholdDetails");
        return dcHeadOfHouseholdCargoArr;
    }

    /**
     * @param caseNum
     * @param personLst
     * @return first and last name per person id, or null when the case has no individuals
     */
    public Map<Long, List<String>> getPersonNameMapForCase(long caseNum, ArrayList<Person> personLst) {
        // This uses a new local reader rather than the field, so it works even when maEgDataReader
        // has not been set.
        MAEgDataReader maEgDataReader = new MAEgDataReader();
        DcIndvCargo[] dcIndvCargoArr = maEgDataReader.getDcIndvCargo(caseNum);
        Map<Long, List<String>> personNameMap = null;
        // When the case has no individual rows, the method returns null rather than an empty map,
        // so callers must check for null.
        if (dcIndvCargoArr != null && dcIndvCargoArr.length > 0) {
            personNameMap = new HashMap<Long, List<String>>();
            for (DcIndvCargo dcIndvCargo : dcIndvCargoArr) {
                // Only individuals that match an entry in personLst get a map entry. The break
                // stops at the first matching person. If two rows share an id, the later row
                // overwrites the earlier entry.
                for (Person person : personLst) {
                    if (person.getPersonID() == dcIndvCargo.getIndvId()) {
                        // The list always holds the first name at index 0 and the last name at
                        // index 1.
                        List<String> personNameLst = new ArrayList<String>();
                        personNameLst.add(dcIndvCargo.getFirstName());
                        personNameLst.add(dcIndvCargo.getLastName());
                        personNameMap.put(person.getPersonID(), personNameLst);
                        break;
                    }
                }
            }
        }
        return personNameMap;
    }

    /**
     * 
     * @param caseNum
     * @param edm
     * @param allIndvIds
     * @return the MAGI income detail records
     */
    public DcMagiIncomeDetailsCargo[] fetchDcMagiIncomeDetails(long caseNum, Timestamp edm, String allIndvIds) {
        return this.maEgDataReader.getDcMagiIncomeDetailsCargoRecordsMA(caseNum, edm, allIndvIds);
    }

    /**
     * @param caseObj
     * @param edm
     */
    public void loadReferenceDataForIncome(Case caseObj, Timestamp edm) {
        // caseObj is used here, outside the try block, so a null case throws before any table is
        // loaded.
        EDBCMAPERFORMANCELogger.debug("Entering MAEdDataBO#loadReferenceDataForIncome for Case No :" + caseObj.getCaseNumber() + " and EDM : " + edm);
        Map<String, Map<String, Map<String, String>>> refData = null;
        EdCommonUtil edCommonUtil = null;
        try {
            // Each rulesRefTable call receives the map returned by the previous call. All tables
            // are selected for the same edm.
            refData = caseObj.getRefValue().getReferenceData();
            edCommonUtil = new EdCommonUtil();
            refData = edCommonUtil.rulesRefTable("EDFINPARMS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAEDFINPARMS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MACMHLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MACMISLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MACNISLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAGMISLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAMISLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAMNILLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAMWDISLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MANMISLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAPISLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAQMBLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MASLMBLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAQILIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MASPAHLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MASPAIDLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MASPAITLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAACABCCPLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAACAPWLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAACAPCLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAACAHMKLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAACAHMKPLUSUNDER6", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAACAHMKPLUS6TO19", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAACAHMKPLUSEXP6TO19", refData, edm);
            refData = edCommonUtil.rulesRefTable("ACATHRESHOLDS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAPRAMTS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MAHIFALIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("MACIU21LIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("ACAHMKFINLIMITS", refData, edm);
            refData = edCommonUtil.rulesRefTable("EDFPLLIMITS", refData, edm);

            // This line runs only if every table loads without error. After any exception, the
            // case's reference data is not replaced by this method.
            caseObj.getRefValue().setReferenceData(refData);
        } catch (Exception e) {
            // Failures are only logged and the method still returns normally, so callers cannot
            // tell whether the load succeeded.
            EDBCLogger.debug("Exception occured while loading Reference data for income " + e.getMessage());
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
        }
        EDBCMAPERFORMANCELogger.debug("Exiting MAEdDataBO#loadReferenceDataForIncome for Case No :" + caseObj.getCaseNumber() + " and EDM : " + edm);
    }

    /**
     * @param allIndvIds
     * @param edm
     * @return the self-employment income records
     */
    public DcSelfEmpIncomeCargo[] fetchDcSelfEmpIncomeDetails(String allIndvIds, Timestamp edm) {
        return this.maEgDataReader.getDcSelfEmpIncomeCargo(edm, allIndvIds);
    }
    /**
     * @param dcSelfEmpIncomeCargoArr
     * @return the self-employment sequence numbers joined by commas
     */
    public String getSelfEmploymentIncomeSeqNum(DcSelfEmpIncomeCargo[] dcSelfEmpIncomeCargoArr) {
        EDBCLogger.debug("STARTING MAEgDataBO#getSelfEmploymentIncomeSeqNum");
        // count tracks how many elements have been written. A comma is added only while count is
        // below the array length, so the result has no trailing comma. For example, sequence
        // numbers 3, 7 and 9 give "3,7,9".
        int count = 0;
        StringBuffer allSeqNum = new StringBuffer();
        // An empty array yields an empty string, and a null array throws NullPointerException.
        for (DcSelfEmpIncomeCargo cargo : dcSelfEmpIncomeCargoArr) {
            allSeqNum.append(cargo.getSelfEmpSeqNum());
            count++;
            if (dcSelfEmpIncomeCargoArr.length != count) {
                allSeqNum.append(",");
            }
        }
        EDBCLogger.debug("EXITING MAEgDataBO#getSelfEmploymentIncomeSeqNum");
        return allSeqNum.toString();
    }
    /**
     * @param allIndvIds
     * @param edm
     * @param allSelfSeqNum
     * @return the self-employment income budget records
     */
    public DcSelfEmpIncomeBudgetCargo[] fetchDcSelfEmpIncomeBudgetDetails(String allIndvIds, Timestamp edm, String allSelfSeqNum) {
        return this.maEgDataReader.getDcSelfEmpIncomeBudgetCargo(edm, allIndvIds, allSelfSeqNum);
    }

}

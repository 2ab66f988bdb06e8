package gov.lanvotro.nextgen.business.rules.eligibility.ea;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcStandardAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the financial data maps filtered for one EDM month, plus the cancelled authorization
 * lookup for a case.
 */
public class EgDataBO {
    private String programCode = null;

    private Map hmDcUnearnedIncomeEOM = null;
    private Map hmDcSsiEOM = null;
    private Map hmDcServicePlanDetailEOM = null;
    private Map hmDcSelfEmpIncomeEOM = null;
    private Map hmDcMedicalDedPaymentsHM = null;
    private Map hmDcFacilityEOM = null;
    private Map hmDcEmploymentEOM = null;
    private Map vclhmDcEmploymentEOM = null;
    private Map hmDcUnearnedIncmBudget = null;
    private Map hmDcSEIncmBudget = null;
    private Map hmDcUnearnedPayExp = null;
    private Map hmVclDcEmpPaymentExpensesInfoMonthly = null;
    private Map hmVclTerminatedDcEmpPaymentExpensesInfoMonthly = null;
    private Map hmVclTerminatedDcEmploymentBudgetInfoMonthly = null;
    private Map hmDcSelfEmpPayExpensesInfoMonthly = null;
    private Map hmDcSelfEmpIncomeBudgetInfoMonthly = null;
    private Map hmDcSupportDeductionsInfoMonthly = null;
    private Map hmDcSupportDedPaymentInfoMonthly = null;

    private Map hmDcEmpIncmBudget = null;
    private Map hmDcFacilityLOC = null;
    DcStandardAllowanceCargo dcStdAllowance;
    private EgValidator validator;
    private EgDataFilter dataFilter;

    public void populateFinMap(EgDataHandler dataHandler, Timestamp edm) throws EDBCException {

        // This local filter shadows the dataFilter field, and the field is not assigned here.
        EgDataFilter dataFilter = new EgDataFilter(dataHandler, edm, programCode, validator);
        this.hmDcUnearnedIncomeEOM = dataFilter.filterUnearnedIncomeInfoMonthlyHMEOM();
        this.hmDcUnearnedIncmBudget = dataFilter.filterDcUnearnedIncomeBudgetInfoMonthlyHM();
        this.hmDcSsiEOM = dataFilter.filterSsiInfoMonthlyHMEOM();
        this.hmDcServicePlanDetailEOM = dataFilter.filterServicePlanDetailInfoMonthlyHMEOM();
        this.hmDcSelfEmpIncomeEOM = dataFilter.filterSelfEmpIncomeInfoMonthlyHMEOM();
        this.hmDcSEIncmBudget = dataFilter.filterDcSEIncomeBudgetInfoMonthlyHM();
        this.hmDcMedicalDedPaymentsHM = dataFilter.filterMedicalDedPaymentsInfoMonthlyHM();
        this.hmDcFacilityEOM = dataFilter.filterFacilityInfoMonthlyHMEOM();
        this.hmDcFacilityLOC = dataFilter.filterFacilityInfoMonthlyHMLOC();
        this.hmDcEmploymentEOM = dataFilter.filterEmploymentInfoMonthlyHMEOM();
        this.hmDcEmpIncmBudget = dataFilter.filterDcEmpIncomeBudgetInfoMonthlyHM();
        this.vclhmDcEmploymentEOM = dataFilter.filterVCLDcEmploymentInfoMonthlyHMEOM();
        this.dcStdAllowance = dataFilter.getDcStandardAllowanceInfoMonthlyHM();
        // The calls that receive this see only the fields assigned above them. Moving a line
        // changes which maps are already filled when a filter runs.
        this.hmDcUnearnedPayExp = dataFilter.getDcUnearnedPayExpensesInfoMonthlyHM(this);
        this.hmVclDcEmpPaymentExpensesInfoMonthly = dataFilter.filterHmVclDcEmpPaymentExpensesInfoMonthly(this);
        this.hmVclTerminatedDcEmpPaymentExpensesInfoMonthly = dataFilter
                .filterHmVclTerminatedDcEmpPaymentExpensesInfoMonthly(this);
        this.hmVclTerminatedDcEmploymentBudgetInfoMonthly = dataFilter
                .filterHmVclTerminatedDcEmploymentBudgetInfoMonthly(this);
        this.hmDcSelfEmpIncomeBudgetInfoMonthly = dataFilter.filterHmDcSelfEmpIncomeBudgetInfoMonthly();
        this.hmDcSelfEmpPayExpensesInfoMonthly = dataFilter.filterHmDcSelfEmpPayExpensesInfoMonthly(this);
        this.hmDcSupportDeductionsInfoMonthly = dataFilter.filterDcSupportDeductionsInfoMonthlyHM(this);
        hmDcSupportDedPaymentInfoMonthly = dataFilter
                        .filterDcSupportDedPaymentsInfoMonthlyHM(this);
        
        // Joint ownership is keyed by owner individual id, then by self-employment sequence
        // number. Only records in effect on the last day of the EDM month are included.
        // getJointOwner returns null when none match, so this field can become null even though it
        // starts as an empty map.
        indvSeqJoMap = getJointOwner(dataHandler, DateUtilities.getLastDayOfMonth(this.getEdm()));
        seqSeIncMap = getSelfEmpInc(this.getHmDcSelfEmpIncomeEOM());
        // This builds the same joint ownership map as of the last day of the retro month.
        retroIndvSeqJoMap = getJointOwner(dataHandler, DateUtilities.getLastDayOfMonth(this.getRetroMonthEdm()));
        allEarnedIncomeMap = dataFilter.createMapWithAllIncome(dataHandler.getEgDataEntity().getIndvNonFinInfo()
                .getDcEmploymentCargo());
        allUnearnedIncomeMap = dataFilter.createMapWithAllIncome(dataHandler.getEgDataEntity().getIndvNonFinInfo()
                .getDcUnearnedIncomeCargo());
        // This map is flattened by self-employment sequence number across all individuals.
        allSeIncMap = getSelfEmpInc(dataFilter.createMapWithAllIncome(dataHandler.getEgDataEntity().getIndvNonFinInfo()
                .getDcSelfEmpIncomeCargo()));
        allSeIncmBudget = dataFilter.createMapWithAllIncome(dataHandler.getEgDataEntity().getIndvNonFinInfo()
                .getDcSelfEmpIncomeBudgetCargo());
        allJoMap = dataFilter.createMapWithAllIncome(dataHandler.getEgDataEntity().getIndvFinInfo()
                .getDcIncomeJointOwnershipCargo());

       
    }

    /**
     * These initializers run at construction. The maps stay empty until populateFinMap runs, and
     * after that any of them may be null.
     */
    private Map<Long, DcEmploymentCargo[]> allEarnedIncomeMap = new HashMap<Long, DcEmploymentCargo[]>();
    private Map<Long, DcUnearnedIncomeCargo[]> allUnearnedIncomeMap = new HashMap<Long, DcUnearnedIncomeCargo[]>();
    private Map<Long, DcSelfEmpIncomeCargo> allSeIncMap = new HashMap<Long, DcSelfEmpIncomeCargo>();
    private Map<Long, DcIncomeJointOwnershipCargo[]> allJoMap = new HashMap<Long, DcIncomeJointOwnershipCargo[]>();
    private Map<Long, DcSelfEmpIncomeBudgetCargo[]> allSeIncmBudget = new HashMap<Long, DcSelfEmpIncomeBudgetCargo[]>();
    private Map<Long, Map<Long, DcIncomeJointOwnershipCargo>> indvSeqJoMap = new HashMap<Long, Map<Long, DcIncomeJointOwnershipCargo>>();
    private Map<Long, DcSelfEmpIncomeCargo> seqSeIncMap = new HashMap<Long, DcSelfEmpIncomeCargo>();
    private Map<Long, Map<Long, DcIncomeJointOwnershipCargo>> retroIndvSeqJoMap = new HashMap<Long, Map<Long, DcIncomeJointOwnershipCargo>>();

    
    
    /**
     * @return the retroIndvSeqJoMap
     */
    public Map<Long, Map<Long, DcIncomeJointOwnershipCargo>> getRetroIndvSeqJoMap() {
        return retroIndvSeqJoMap;
    }

    /**
     * @param retroIndvSeqJoMap the retroIndvSeqJoMap to set
     */
    public void setRetroIndvSeqJoMap(Map<Long, Map<Long, DcIncomeJointOwnershipCargo>> retroIndvSeqJoMap) {
        this.retroIndvSeqJoMap = retroIndvSeqJoMap;
    }

    /**
     * @return the indvSeqJoMap
     */
    public Map<Long, Map<Long, DcIncomeJointOwnershipCargo>> getIndvSeqJoMap() {
        return indvSeqJoMap;
    }

    
    /**
     * @param indvSeqJoMap the indvSeqJoMap to set
     */
    public void setIndvSeqJoMap(Map<Long, Map<Long, DcIncomeJointOwnershipCargo>> indvSeqJoMap) {
        this.indvSeqJoMap = indvSeqJoMap;
    }

    /**
     * @return the seqSeIncMap
     */
    public Map<Long, DcSelfEmpIncomeCargo> getSeqSeIncMap() {
        return seqSeIncMap;
    }

    /**
     * @param seqSeIncMap the seqSeIncMap to set
     */
    public void setSeqSeIncMap(Map<Long, DcSelfEmpIncomeCargo> seqSeIncMap) {
        this.seqSeIncMap = seqSeIncMap;
    }

    /**
     * @return the allEarnedIncomeMap
     */
    public Map<Long, DcEmploymentCargo[]> getAllEarnedIncomeMap() {
        return allEarnedIncomeMap;
    }

    /**
     * @param allEarnedIncomeMap the allEarnedIncomeMap to set
     */
    public void setAllEarnedIncomeMap(Map<Long, DcEmploymentCargo[]> allEarnedIncomeMap) {
        this.allEarnedIncomeMap = allEarnedIncomeMap;
    }

    /**
     * @return the allUnearnedIncomeMap
     */
    public Map<Long, DcUnearnedIncomeCargo[]> getAllUnearnedIncomeMap() {
        return allUnearnedIncomeMap;
    }

    /**
     * @param allUnearnedIncomeMap the allUnearnedIncomeMap to set
     */
    public void setAllUnearnedIncomeMap(Map<Long, DcUnearnedIncomeCargo[]> allUnearnedIncomeMap) {
        this.allUnearnedIncomeMap = allUnearnedIncomeMap;
    }

    /**
     * @return the allSeIncMap
     */
    public Map<Long, DcSelfEmpIncomeCargo> getAllSeIncMap() {
        return allSeIncMap;
    }

    /**
     * @param allSeIncMap the allSeIncMap to set
     */
    public void setAllSeIncMap(Map<Long, DcSelfEmpIncomeCargo> allSeIncMap) {
        this.allSeIncMap = allSeIncMap;
    }

    /**
     * @return the allJoMap
     */
    public Map<Long, DcIncomeJointOwnershipCargo[]> getAllJoMap() {
        return allJoMap;
    }

    /**
     * @param allJoMap the allJoMap to set
     */
    public void setAllJoMap(Map<Long, DcIncomeJointOwnershipCargo[]> allJoMap) {
        this.allJoMap = allJoMap;
    }

    /**
     * @return the allSeIncmBudget
     */
    public Map<Long, DcSelfEmpIncomeBudgetCargo[]> getAllSeIncmBudget() {
        return allSeIncmBudget;
    }

    /**
     * @param allSeIncmBudget the allSeIncmBudget to set
     */
    public void setAllSeIncmBudget(Map<Long, DcSelfEmpIncomeBudgetCargo[]> allSeIncmBudget) {
        this.allSeIncmBudget = allSeIncmBudget;
    }

    private Map<Long, Map<Long, DcIncomeJointOwnershipCargo>> getJointOwner(EgDataHandler dataHandler,
            Date lastDayOfEDMDate) throws EDBCException {
        // The Date is converted to a Timestamp because the filter compares Timestamps.
        Timestamp lastDayOfEDM = new Timestamp(lastDayOfEDMDate.getTime());

        DcIncomeJointOwnershipCargo[] jointOwenershipCargoArr = filterJointOwnrData(dataHandler, lastDayOfEDM);
        if (jointOwenershipCargoArr != null && jointOwenershipCargoArr.length != 0) {
            Map<Long, Map<Long, DcIncomeJointOwnershipCargo>> map = new HashMap<>();
            for (DcIncomeJointOwnershipCargo joCargo : jointOwenershipCargoArr) {
                if (joCargo != null)
                    addToMap(map, joCargo.getOwnerIndvId(), joCargo.getSelfEmpSeqNum(), joCargo);
            }
            return map;
        }
        return null;
    }

    private void addToMap(Map<Long, Map<Long, DcIncomeJointOwnershipCargo>> map, long indvId, long seqNum,
            DcIncomeJointOwnershipCargo joCargo) {
        if (map == null) {
            map = new HashMap<>();
        }
        Map<Long, DcIncomeJointOwnershipCargo> seqNumMap = new HashMap<Long, DcIncomeJointOwnershipCargo>();
        // The inner map is stored only for an owner seen for the first time. Later records for the
        // same owner are added to the existing inner map.
        if (!map.containsKey(indvId)) {
            map.put(indvId, seqNumMap);
        }
        // A repeated owner and sequence number pair overwrites the earlier record, so the last one
        // in the array wins.
        map.get(indvId).put(seqNum, joCargo);
    }

    /**
     * Every value must be a DcSelfEmpIncomeCargo array, or the cast throws. The result is keyed by
     * sequence number alone, ignoring the outer key. If two entries share a sequence number, the
     * one iterated last wins, and HashMap iteration order is not defined. Returns null for null or
     * empty input.
     */
    private Map<Long, DcSelfEmpIncomeCargo> getSelfEmpInc(Map seIncHm) {
        if (seIncHm != null && !seIncHm.isEmpty()) {
            Map<Long, DcSelfEmpIncomeCargo> seqIncMap = new HashMap<Long, DcSelfEmpIncomeCargo>();
            Collection seIncArrList = seIncHm.values();

            for (Object seIncArrObj : seIncArrList) {
                if (seIncArrObj != null) {
                    DcSelfEmpIncomeCargo[] seIncArr = (DcSelfEmpIncomeCargo[]) (DcSelfEmpIncomeCargo[]) seIncArrObj;
                    if (seIncArr != null && seIncArr.length > 0)
                        for (DcSelfEmpIncomeCargo seInc : seIncArr) {
                            if (seInc != null)
                                seqIncMap.put(seInc.getSelfEmpSeqNum(), seInc);
                        }
                }
            }
            return seqIncMap;
        }
        return null;
    }

    /**
     * Keeps the joint ownership records that are in effect on the last day of
     * the EDM month.
     */
    private DcIncomeJointOwnershipCargo[] filterJointOwnrData(EgDataHandler dataHandler, Timestamp lastDayOfEDM)
            throws EDBCException {
        DcIncomeJointOwnershipCargo[] cargos = dataHandler.getEgDataEntity().getIndvFinInfo()
                .getDcIncomeJointOwnershipCargo();
        ArrayList<DcIncomeJointOwnershipCargo> tempLst = new ArrayList<DcIncomeJointOwnershipCargo>();

        if (cargos != null) {
            for (DcIncomeJointOwnershipCargo cargo : cargos) {
                // Both ends of the range are inclusive, and a null end date means the record is
                // open-ended. For example, a record that begins on the 1st and ends on the 15th is
                // dropped when the last day is the 30th. A record that ends on the 30th is kept.
                if (DateComparisons.dateGTEQDateInTimestamp(lastDayOfEDM, cargo.getEffBeginDt())
                        && (null == cargo.getEffEndDt() || DateComparisons.dateGTEQDateInTimestamp(cargo.getEffEndDt(),
                                lastDayOfEDM))) {
                    tempLst.add(cargo);
                }
            }
        }

        // This returns an empty array, not null, when nothing matches. getJointOwner turns that
        // empty result into null.
        return tempLst.toArray(new DcIncomeJointOwnershipCargo[tempLst.size()]);
    }

    

    public void loadCancelledAuthRecordsMap(String programCd, Timestamp edm, Case caseObj, Map<String, Object> answer,
            EgDataHandler dataHandler) throws EDBCException {
        // Read the cancelled auth records
        long caseNum = (long) caseObj.getCaseNumber();
        EdEligibilityCargo edEligCargo = null;
        EdIndvEligibilityCargo[] edIndvCargoArr = null;
        try {
            // A DataException or EDBCException here is printed and swallowed. In that case
            // edEligCargo stays null and caseObj is left unchanged.
            EdEligibilityCargo[] cancelledAuthEligCargo = dataHandler.getDataReader().getCancelledAuthEdEligibilityCargo(
                    new Timestamp(caseObj.getRunDate().getTime()));
            EligDetail fetchedCargoEligDetail = new EligDetail();
            fetchedCargoEligDetail.setEdEligibilityCargo(cancelledAuthEligCargo);
            // Filter the cancelled auth eligibility details by programCd for
            // the current EDM month
            EgDataFilter dataFilter = new EgDataFilter(dataHandler, edm, programCode, validator);
            // Filtering uses the programCd argument, while the filter itself is built with the
            // programCode field.
            EligDetail filteredEligDetail = dataFilter.detEligDetailCancelledAuth(fetchedCargoEligDetail, edm,
                    programCd);

            if (null != filteredEligDetail) {
                EdEligibilityCargo[] edEligCargoArr = filteredEligDetail.getEdEligibilityCargo();
                edIndvCargoArr = filteredEligDetail.getEdIndvEligibilityCargo();

                if (null != edEligCargoArr && edEligCargoArr.length > 0) {
                    // Only the first filtered eligibility record is used.
                    edEligCargo = edEligCargoArr[0];
                }
            }
        } catch (DataException e) {
            e.printStackTrace();
        } catch (EDBCException e) {
            e.printStackTrace();
        }

        // All amounts are stored as strings produced by String.valueOf.
        Map statusMap = new HashMap();
        if (null != edEligCargo) {
            statusMap.put("NET_BENEFIT_AMT", String.valueOf(edEligCargo.getNetBenefitAmt()));
            BvDiscrepancyCargo[] discrepancyCargoArr = dataHandler.getDataReader().getAuthBVDiscrepncyCargo(edm,
                    edEligCargo.getEdgNum());
            if (null != discrepancyCargoArr && discrepancyCargoArr.length > 0) {
                // Only the last discrepancy's overpayment is subtracted. For example, a benefit of
                // 500 with a last overpay of 120 is stored as "380".
                BvDiscrepancyCargo discrepancyCargo = discrepancyCargoArr[discrepancyCargoArr.length - 1];
                statusMap.put("BENEFIT_AMT",
                        String.valueOf(edEligCargo.getBenefitAmt() - discrepancyCargo.getOverpayAmt()));
            } else {
                statusMap.put("BENEFIT_AMT", String.valueOf(edEligCargo.getBenefitAmt()));
            }
            Map prevCancelledIndvEDMStatusMap = new HashMap();
            // Only program "CD" gets a copay amount and per-individual statuses. Other programs
            // still receive an empty individual status map.
            if ("CD".equals(edEligCargo.getProgramCd())) {
                statusMap.put("COPAY_AMOUNT", String.valueOf(edEligCargo.getCopayAmt()));

                if (null != edIndvCargoArr) {
                    for (EdIndvEligibilityCargo edIndvCargo : edIndvCargoArr) {
                        // A fresh counters cargo is passed for each individual.
                        populateMapWithIndvIdAsKeyForSameDay(prevCancelledIndvEDMStatusMap, edIndvCargo,
                                new EdIndvCountersCargo(), "PreviousOngoingAuthorizedRecord");
                    }
                }
            }
            // Both maps are set only when a cancelled authorization record was found for this EDM
            // month and program.
            caseObj.setCancelledAuthMap(statusMap);
            caseObj.setPrevCancelledIndvEDMStatusMap(prevCancelledIndvEDMStatusMap);
        }
    }

}

package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.codeValues.EnumTypes.EnumBudgetingMethod;
import com.ixbevia.IE.vos.DateUtilities;
import gov.lanvotro.nextgen.business.rules.eg.EgUtil;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EgFinEntityLoader {

    private EgDataBO dataBO;
    private long lIndvId;
    private EgDataHandler dataHandler;

    /**
     * Both the EDM and the begin date are moved to the first of their month, so a record that
     * begins mid-month counts for that whole month. The end date is passed unchanged.
     */
    public boolean isValidFinRecord(Timestamp edm, Timestamp effBegDt, Timestamp effEndDt) throws EDBCException {
        Timestamp correctedEdm = new Timestamp(DateUtilities.getFirstDayOfMonth(new Date(edm.getTime())).getTime());
        Timestamp correctedEffBegDt = new Timestamp(DateUtilities.getFirstDayOfMonth(new Date(effBegDt.getTime())).getTime());
        return EgUtil.isRecordValid(correctedEdm, correctedEffBegDt, effEndDt);
    }

    public Map<Long, DcEmploymentCargo[]> getFilteredDcEmpCargoMap() throws EDBCException {
        Map<Long, DcEmploymentCargo[]> allIncomeMap = dataBO.getAllEarnedIncomeMap();
        Map<Long, DcEmploymentCargo[]> filteredIncomeMap = new HashMap<Long, DcEmploymentCargo[]>();
        List<DcEmploymentCargo> filteredCargoList = new ArrayList<DcEmploymentCargo>();
        Map<Long, DcEmploymentCargo> filteredCargoMap = new HashMap<Long, DcEmploymentCargo>();
        if (null != allIncomeMap && null != allIncomeMap.get(lIndvId)) {
            for(DcEmploymentCargo cargo : allIncomeMap.get(lIndvId)){
                // A record is kept only if it is valid for the retro month EDM against both its
                // end date and its final pay date.
                if(isValidFinRecord(dataBO.getRetroMonthEdm(), cargo.getEffBeginDt(), cargo.getEffEndDt()) &&
                        isValidFinRecord(dataBO.getRetroMonthEdm(), cargo.getEffBeginDt(), cargo.getFinalPayDt())) {
                    fetchOnlyLatestEmpCargo(filteredCargoMap, cargo);
                }
            }
            for (Map.Entry<Long, DcEmploymentCargo> cargoEntry : filteredCargoMap.entrySet()) {
                filteredCargoList.add(cargoEntry.getValue());
            }
            // With no entry for the individual or no surviving cargo, the caller gets an empty
            // map, never null.
            if(!filteredCargoList.isEmpty()) {
                filteredIncomeMap = new HashMap<Long, DcEmploymentCargo[]>();
                filteredIncomeMap.put(lIndvId, filteredCargoList.toArray(new DcEmploymentCargo[filteredCargoList.size()]));
            }
        }
        return filteredIncomeMap;
    }

    // Keeps one cargo per employment sequence number in the map.
    private void fetchOnlyLatestEmpCargo(Map<Long, DcEmploymentCargo> filteredCargoMap, DcEmploymentCargo cargo) {
        DcEmploymentCargo cargoInMap = filteredCargoMap.get(cargo.getEmpSeqNum());
        boolean replaceCargoInMap = false;
        // The first cargo seen per sequence number is kept. A later one replaces it only if it has
        // no end date or ends after the kept cargo begins, so the result depends on input order.
        if (null == cargoInMap) {
           replaceCargoInMap = true;
        } else if(null == cargo.getEffEndDt() || cargo.getEffEndDt().after(cargoInMap.getEffBeginDt())) {
           replaceCargoInMap = true;
        }
        if(replaceCargoInMap) {
           filteredCargoMap.put(cargo.getEmpSeqNum(), cargo);
        }
    }

    public Map<Long, DcUnearnedIncomeCargo[]> getFilteredDcUnearnedCargoMap() throws EDBCException{
        Map<Long, DcUnearnedIncomeCargo[]> allIncomeMap =dataBO.getAllUnearnedIncomeMap();
        Map<Long, DcUnearnedIncomeCargo[]> filteredIncomeMap = null;
        List<DcUnearnedIncomeCargo> filteredCargoList = new ArrayList<DcUnearnedIncomeCargo>();
        Map<Long, DcUnearnedIncomeCargo> filteredCargoMap = new HashMap<Long, DcUnearnedIncomeCargo>();
        if (null != allIncomeMap && null != allIncomeMap.get(lIndvId)) {
            for(DcUnearnedIncomeCargo cargo : allIncomeMap.get(lIndvId)){
                if(isValidFinRecord(dataBO.getRetroMonthEdm(), cargo.getEffBeginDt(), cargo.getEffEndDt()) &&
                        isValidFinRecord(dataBO.getRetroMonthEdm(), cargo.getEffBeginDt(), cargo.getFinalPayDt())) {
                    fetchOnlyLatestUnearnedCargo(filteredCargoMap, cargo);
                }
            }
            for (Map.Entry<Long, DcUnearnedIncomeCargo> cargoEntry : filteredCargoMap.entrySet()) {
                filteredCargoList.add(cargoEntry.getValue());
            }
            // Unlike the earned income method, this returns null when the individual has no entry
            // or no cargo survives.
            if(!filteredCargoList.isEmpty()) {
                filteredIncomeMap = new HashMap<Long, DcUnearnedIncomeCargo[]>();
                filteredIncomeMap.put(lIndvId, filteredCargoList.toArray(new DcUnearnedIncomeCargo[filteredCargoList.size()]));
            }
        }
        return filteredIncomeMap;
    }

    // Keeps one cargo per unearned income sequence number in the map.
    private void fetchOnlyLatestUnearnedCargo(Map<Long, DcUnearnedIncomeCargo> filteredCargoMap, DcUnearnedIncomeCargo cargo) {
        DcUnearnedIncomeCargo cargoInMap = filteredCargoMap.get(cargo.getUnearnedSeqNum());
        boolean replaceCargoInMap = false;
        // Same replacement rule as for employment cargo.
        if (null == cargoInMap) {
            replaceCargoInMap = true;
        } else if(null == cargo.getEffEndDt() || cargo.getEffEndDt().after(cargoInMap.getEffBeginDt())) {
            replaceCargoInMap = true;
        }
        if(replaceCargoInMap) {
            filteredCargoMap.put(cargo.getUnearnedSeqNum(), cargo);
        }
    }

    public boolean isRetrospectiveBudgetingApplicable() {
        // Only program code "TF" with RETR budgeting for this individual at the current EDM counts
        // as retrospective.
        return dataBO.getProgramCode().equals("TF") &&
                EnumBudgetingMethod.RETR == dataHandler.getBudgetingMethodForIndv(dataBO.getEdm(),lIndvId);
    }

    public boolean isEdmProspective(Timestamp edm) {
        edm = new Timestamp(DateUtilities.getFirstDayOfMonth(edm).getTime());
        EnumBudgetingMethod currRunBudgetingMethod = dataHandler.getBudgetingMethodForIndv(edm, lIndvId);
        EnumBudgetingMethod authBudgetingMethod = dataHandler.getAuthBudgetingMethodForIndv(edm, lIndvId);
        // The current run's method wins, and the authorized method is used only when the run has
        // none. If both are null, the month is not prospective.
        EnumBudgetingMethod budgetingMethodForEdm = null == currRunBudgetingMethod ? authBudgetingMethod : currRunBudgetingMethod;
        return EnumBudgetingMethod.PROS == budgetingMethodForEdm;
    }

    /**
     * Determine if income end dated on the given date should be considered for the edm.
     * 1. If retrospective budgeting applies, the retro month EDM is the reference and income
     *    end dated in a prospective month is not considered.
     * 2. If the reference EDM is more months after the end date than the month comparison allows,
     *    the income is not considered.
     */
    public boolean considerEndDatedIncomeForEdm(Timestamp endDate){
        Timestamp refDate = dataBO.getEdm();
        // Income with no end date is always considered.
        if (endDate != null) {
            if(isRetrospectiveBudgetingApplicable()) {
                refDate = dataBO.getRetroMonthEdm();
                if(isEdmProspective(endDate)) {
                    return false;
                }
            }
            // Here refDate is the retro month EDM when retrospective budgeting applies, otherwise
            // the current EDM.
            if(EnumTypes.EnumYesNo.Y == DateUtilities.compareInMonthsGreaterThan(refDate, endDate)){
                return false;
            }
        }
        return true;
    }

    /**
     * The extra paycheck is skipped when retrospective budgeting applies and the retro month EDM is prospective.
     */
    public boolean considerExtraPaycheck() {
        return !isRetrospectiveBudgetingApplicable() || !isEdmProspective(dataBO.getRetroMonthEdm());
    }
}

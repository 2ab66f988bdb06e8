package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcImmunizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcEmpPlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcIcmInfoCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class EdDcUtil {
    Map hmDcImmunizationsMaxEDM = null;
    Map hmDcCaseIndividualSpra = null;
    private IndivNonFinInfo indvNonFinInfo = null;

    /**
     * Keys each individual id found in the records to the cargo array returned by
     * getWcIcmInfoCargo(). A null or empty array gives an empty map.
     */
    public Map detWcIcmInfoCargoHM(EgDataHandler edh) throws EDBCException {
        int iLength = 0;
        WcIcmInfoCargo[] arrWcIcmInfoCargos = indvNonFinInfo.getWcIcmInfoCargo();
        // HashMap to store WcIcmInfoCargo arrays by individual id
        HashMap hmWcIcmInfoCargo = null;
        hmWcIcmInfoCargo = new HashMap();
        if (arrWcIcmInfoCargos != null) {
            iLength = arrWcIcmInfoCargos.length;
        } else {
            iLength = 0;
        }
        if (iLength > 0) {
            for (int i = 0; i < iLength; i++) {
                hmWcIcmInfoCargo.put(new Long(arrWcIcmInfoCargos[i].getIndvId()), arrWcIcmInfoCargos);
            }
        }
        return hmWcIcmInfoCargo;
    }

    /**
     * Keys each individual id found in the records to the cargo array returned by
     * getWcEmpPlanCargo(). A null or empty array gives an empty map.
     */
    public Map detWcEmpPlanCargo(EgDataHandler edh) throws EDBCException {
        int iLength = 0;
        WcEmpPlanCargo[] arrWcEmpPlanCargos = indvNonFinInfo.getWcEmpPlanCargo();
        // HashMap to store WcEmpPlanCargo arrays by individual id
        HashMap hmWcEmpPlanCargo = null;
        hmWcEmpPlanCargo = new HashMap();
        if (arrWcEmpPlanCargos != null) {
            iLength = arrWcEmpPlanCargos.length;
        } else {
            iLength = 0;
        }
        if (iLength > 0) {
            for (int i = 0; i < iLength; i++) {
                hmWcEmpPlanCargo.put(new Long(arrWcEmpPlanCargos[i].getIndvId()), arrWcEmpPlanCargos);
            }
        }
        return hmWcEmpPlanCargo;
    }

    // Immunizations Information
    public Map detDcImmunizationsInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcImmunizationsCargo[] arrDcImmunizations = indvNonFinInfo.getDcImmunizationsCargo();
        // HashMap to store DcImmunizations objects
        HashMap hmDcImmunizationsCargo = null;
        hmDcImmunizationsMaxEDM = new HashMap();
        hmDcImmunizationsCargo = new HashMap();
        if (arrDcImmunizations != null) {
            iLength = arrDcImmunizations.length;
        } else {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = arrDcImmunizations[i].getEffBeginDt();
            tsEffEndDt = arrDcImmunizations[i].getEffEndDt();
            if (isValidRecordIndvDateBased(arrDcImmunizations[i].getIndvId(), tsEffBegDt, tsEffEndDt, edh)) {
                // A null end date marks an open-ended record. Only those individuals get an entry
                // in hmDcImmunizationsMaxEDM.
                if (tsEffEndDt == null) {
                    hmDcImmunizationsMaxEDM.put(new Long(arrDcImmunizations[i].getIndvId()), arrDcImmunizations);
                }
                // The first qualifying record per individual wins, so input order decides which
                // record is kept.
                if (!hmDcImmunizationsCargo.containsKey(new Long(arrDcImmunizations[i].getIndvId()))) {
                    // In VCL change mode a record counts only if its report date is on or after
                    // the auth date. A record reported earlier does not claim the key, so a later,
                    // qualifying record for the same individual can still be stored.
                    if (edh.getVCLChangeRecord()) {
                        if (arrDcImmunizations[i].getReportDt().after(edh.getAuthDt())
                                || arrDcImmunizations[i].getReportDt().equals(edh.getAuthDt()))
                            hmDcImmunizationsCargo.put(new Long(arrDcImmunizations[i].getIndvId()), arrDcImmunizations[i]);
                    } else
                        hmDcImmunizationsCargo.put(new Long(arrDcImmunizations[i].getIndvId()), arrDcImmunizations[i]);
                }
            }
        }
        return hmDcImmunizationsCargo;
    }

    // Case Program Information
    public DcCaseProgramCargo[] getDcCaseProgramCargoForRules(EgDataHandler edh) throws EDBCException {
        ArrayList arrayList = new ArrayList();
        DcCaseProgramCargo[] arrDcCaseProgram = indvNonFinInfo.getDcCaseProgramCargo();
        int iLength = 0;
        iLength = arrDcCaseProgram.length;
        try {
            for (int i = 0; i < iLength; i++) {
                // Prior Medicaid codes P1, P2 and P3 also require the program status date to fall
                // in the same month and year as the EDM being processed, and the prior MA sequence
                // number must match.
                if (arrDcCaseProgram[i].getPriorMedicaidCd().equals("P1")
                        || arrDcCaseProgram[i].getPriorMedicaidCd().equals("P2")
                        || arrDcCaseProgram[i].getPriorMedicaidCd().equals("P3")) {
                    if (DateComparisons.getStringMMYYYY(arrDcCaseProgram[i].getProgStatusDt()).equals(
                            DateComparisons.getStringMMYYYY(edh.getEDMToBeProcessed()))
                            && (arrDcCaseProgram[i].getPriorMedicaidCd().equals(
                                    edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPriorMedicalCd()) && (arrDcCaseProgram[i].getPriorMaSeqNum() == edh
                                    .getEligDetailUnAuthCurrEDM()
                                    .getEdEligibilityCargo()[0].getPriorMaSeqNum()))) {
                        arrayList.add(arrDcCaseProgram[i]);
                    }
                } else if (arrDcCaseProgram[i].getPriorMedicaidCd().equals(
                        edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPriorMedicalCd())
                        && (arrDcCaseProgram[i].getProgCd().equals(
                                edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd()) || arrDcCaseProgram[i]
                                .getProgCd().equals("MA")
                                && (edh.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getProgramCd()
                                        .equals("ME") || edh.getEligDetailUnAuthCurrEDM()
                                        .getEdEligibilityCargo()[0].getProgramCd().equals("MC")))) {
                    arrayList.add(arrDcCaseProgram[i]);
                }
            }
        } catch (Exception e) {
            throw new EDBCException(2, "EdDcUtil", "getCaseProgramCargoForRules", e);
        }
        return (DcCaseProgramCargo[]) ((DcCaseProgramCargo[]) arrayList.toArray(new DcCaseProgramCargo[arrayList.size()]));
    }

    // Case Individual Information
    public Map detDcCaseIndividualInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcCaseIndividualCargo[] arrDcCaseIndividualCargo = indvNonFinInfo.getDcCaseIndividualCargo();
        // HashMap to store DcCaseIndividualCargo objects
        HashMap hmDcCaseIndividualCargo = null;
        hmDcCaseIndividualSpra = new HashMap();
        hmDcCaseIndividualCargo = new HashMap();
        if (arrDcCaseIndividualCargo != null) {
            iLength = arrDcCaseIndividualCargo.length;
        } else {
            iLength = 0;
        }

        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = arrDcCaseIndividualCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcCaseIndividualCargo[i].getEffEndDt();
            if (isValidRecordMidEffectiveBeginDt(arrDcCaseIndividualCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt, edh)) {
                // The first in-range record with ActiveInCaseSw 'N' ends the whole scan. Records
                // after it are left out of both maps.
                if (arrDcCaseIndividualCargo[i].getActiveInCaseSw() == 'N')
                    return hmDcCaseIndividualCargo;
                // A later in-range record for the same individual replaces the earlier one, so the
                // last one wins here.
                hmDcCaseIndividualCargo.put(new Long(arrDcCaseIndividualCargo[i].getIndvId()), arrDcCaseIndividualCargo[i]);
                hmDcCaseIndividualSpra.put(new Long(arrDcCaseIndividualCargo[i].getIndvId()), arrDcCaseIndividualCargo[i]);
            } else if (edh.getSpraMode()) {
                hmDcCaseIndividualSpra.put(new Long(arrDcCaseIndividualCargo[i].getIndvId()), arrDcCaseIndividualCargo[i]);
            }
        }
        return hmDcCaseIndividualCargo;
    }

    // Case Information
    public Map detDcCasesInfoMonthlyHM(EgDataHandler edh) {
        int iLength = 0;
        DcCasesCargo[] arrDcCasesCargo = indvNonFinInfo.getDcCasesCargo();
        // HashMap to store DcCasesCargo objects
        HashMap hmDcCasesCargo = null;
        hmDcCasesCargo = new HashMap();

        if (arrDcCasesCargo != null) {
            iLength = arrDcCasesCargo.length;
        } else {
            iLength = 0;
        }

        for (int i = 0; i < iLength; i++) {
            if (!hmDcCasesCargo.containsKey(new Long(arrDcCasesCargo[i].getCaseNum()))) {
                hmDcCasesCargo.put(new Long(arrDcCasesCargo[i].getCaseNum()), arrDcCasesCargo[i]);
            }
        }
        return hmDcCasesCargo;
    }

    // Case Addresses Information
    public Map detDcCaseAddressesInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        HashMap hmDcCaseAddressesCargo = null;
        DcCaseAddressesCargo[] arrDcCaseAddresses = indvNonFinInfo.getDcCaseAddressesCargo();
        hmDcCaseAddressesCargo = new HashMap();
        if (arrDcCaseAddresses != null) {
            iLength = arrDcCaseAddresses.length;
        } else {
            iLength = 0;
        }

        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = arrDcCaseAddresses[i].getEffBeginDt();
            tsEffEndDt = arrDcCaseAddresses[i].getEffEndDt();
            if (!hmDcCaseAddressesCargo.containsKey(new Long(arrDcCaseAddresses[i].getCaseNum()))) {
                if (edh.getVCLChangeRecord()) {
                    if ((arrDcCaseAddresses[i].getReportDt().after(edh.getAuthDt()) || arrDcCaseAddresses[i].getReportDt().equals(
                            edh.getAuthDt()))
                            && (arrDcCaseAddresses[i].getAddrTypeCd().equals("PA"))
                            && (isValidRecordBOM(tsEffBegDt, tsEffEndDt, edh)))
                        hmDcCaseAddressesCargo.put(new Long(arrDcCaseAddresses[i].getCaseNum()), arrDcCaseAddresses[i]);
                } else if ((arrDcCaseAddresses[i].getAddrTypeCd().equals("PA"))
                        && (isValidRecordBOM(tsEffBegDt, tsEffEndDt, edh)))
                    hmDcCaseAddressesCargo.put(new Long(arrDcCaseAddresses[i].getCaseNum()), arrDcCaseAddresses[i]);
            }
        }
        return hmDcCaseAddressesCargo;
    }

    // Case Program Individual Information
    public Map detDcCaseProgramIndvInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
        int iLength = 0;
        ArrayList alTemp = new ArrayList();
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcCaseProgramIndvCargo[] arrCaseProgramIndv = indvNonFinInfo.getDcCaseProgramIndvCargo();
        String sProgCd = null;
        long lIndvId = 0;
        Object[] arrFromCargo = null;
        HashMap hmResult = null;
        if (arrCaseProgramIndv != null) {
            iLength = arrCaseProgramIndv.length;
        } else {
            iLength = 0;
        }
        try {
            hmResult = new HashMap();
            for (int i = 0; i < iLength; i++) {
                tsEffBegDt = arrCaseProgramIndv[i].getEffBeginDt();
                tsEffEndDt = arrCaseProgramIndv[i].getEffEndDt();
                if (isValidRecordIndvDateBased(arrCaseProgramIndv[i].getIndvId(), tsEffBegDt, tsEffEndDt, edh)) {
                    // The program tracker is reset when the individual changes, so the same
                    // program code under a different individual is not treated as a duplicate.
                    if (arrCaseProgramIndv[i].getIndvId() != lIndvId) {
                        lIndvId = arrCaseProgramIndv[i].getIndvId();
                        sProgCd = null;
                    }
                    // Only back-to-back records with the same program for the same individual
                    // collapse, and the later one replaces the earlier one. This relies on the
                    // input being grouped by individual and then by program. For example, A, A, B
                    // keeps the second A and B, while A, B, A keeps all three.
                    if (arrCaseProgramIndv[i].getProgCd().equals(sProgCd)) {
                        //duplicate program
                        alTemp.set((alTemp.size() - 1), arrCaseProgramIndv[i]);
                        sProgCd = arrCaseProgramIndv[i].getProgCd();
                    } else {
                        alTemp.add(arrCaseProgramIndv[i]);
                        sProgCd = arrCaseProgramIndv[i].getProgCd();
                    }
                }
            }
            // convert Array List to Array
            arrFromCargo = (DcCaseProgramIndvCargo[]) alTemp.toArray(new DcCaseProgramIndvCargo[alTemp.size()]);
            iLength = arrFromCargo.length;

            ArrayList arrayList = null;
            for (int i = 0; i < iLength; i++) {
                if (!hmResult.containsKey(new Long(((DcCaseProgramIndvCargo) arrFromCargo[i]).getIndvId()))) {
                    arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[i]);
                    hmResult.put(new Long(((DcCaseProgramIndvCargo) arrFromCargo[i]).getIndvId()), arrayList);
                } else {
                    arrayList = null;
                    arrayList = (ArrayList) hmResult.get(new Long(((DcCaseProgramIndvCargo) arrFromCargo[i]).getIndvId()));
                    arrayList.add(arrFromCargo[i]);
                    hmResult.put(new Long(((DcCaseProgramIndvCargo) arrFromCargo[i]).getIndvId()), arrayList);
                }
            }

            // Each list is swapped for an array of the same key. Replacing a value for a key that
            // already exists is not a structural change, so iterating the key set at the same time
            // does not throw.
            Set se = hmResult.keySet();
            Iterator it = se.iterator();
            Long lTempIndvId = null;
            while (it.hasNext()) {
                lTempIndvId = (Long) it.next();
                arrayList = null;
                arrayList = (ArrayList) hmResult.get(lTempIndvId);
                hmResult.put(lTempIndvId, (DcCaseProgramIndvCargo[]) arrayList.toArray(new DcCaseProgramIndvCargo[arrayList.size()]));
            }
            return hmResult;
        } catch (Exception e) {
            throw new EDBCException(2, "EdDcUtil", "detDcCaseProgramIndvInfoMonthlyHM", e);
        }
    }

    // Case Program Individual Information (SPRA)
    public Map detDcCaseProgramIndvSpraInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
        int iLength = 0;
        ArrayList alTemp = new ArrayList();
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcCaseProgramIndvCargo[] arrCaseProgramIndv = indvNonFinInfo.getDcCaseProgramIndvCargo();
        String sProgCd = null;
        long lIndvId = 0;
        Object[] arrFromCargo = null;
        HashMap hmResult = null;
        if (arrCaseProgramIndv != null) {
            iLength = arrCaseProgramIndv.length;
        } else {
            iLength = 0;
        }
        try {
            hmResult = new HashMap();
            for (int i = 0; i < iLength; i++) {
                tsEffBegDt = arrCaseProgramIndv[i].getEffBeginDt();
                tsEffEndDt = arrCaseProgramIndv[i].getEffEndDt();
                if (isValidRecordBOMSpra(arrCaseProgramIndv[i].getIndvId(), tsEffBegDt, tsEffEndDt, edh)) {
                    if (arrCaseProgramIndv[i].getIndvId() != lIndvId) {
                        lIndvId = arrCaseProgramIndv[i].getIndvId();
                        sProgCd = null;
                    }
                    if (arrCaseProgramIndv[i].getProgCd().equals(sProgCd)) {
                        //duplicate program
                        alTemp.set((alTemp.size() - 1), arrCaseProgramIndv[i]);
                        sProgCd = arrCaseProgramIndv[i].getProgCd();
                    } else {
                        alTemp.add(arrCaseProgramIndv[i]);
                        sProgCd = arrCaseProgramIndv[i].getProgCd();
                    }
                }
            }
            // convert Array List to Array
            arrFromCargo = (DcCaseProgramIndvCargo[]) alTemp.toArray(new DcCaseProgramIndvCargo[alTemp.size()]);
            iLength = arrFromCargo.length;

            ArrayList arrayList = null;
            for (int i = 0; i < iLength; i++) {
                if (!hmResult.containsKey(new Long(((DcCaseProgramIndvCargo) arrFromCargo[i]).getIndvId()))) {
                    arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[i]);
                    hmResult.put(new Long(((DcCaseProgramIndvCargo) arrFromCargo[i]).getIndvId()), arrayList);
                } else {
                    arrayList = null;
                    arrayList = (ArrayList) hmResult.get(new Long(((DcCaseProgramIndvCargo) arrFromCargo[i]).getIndvId()));
                    arrayList.add(arrFromCargo[i]);
                    hmResult.put(new Long(((DcCaseProgramIndvCargo) arrFromCargo[i]).getIndvId()), arrayList);
                }
            }

            // Replacing values for existing keys while iterating leaves the key set unchanged.
            Set se = hmResult.keySet();
            Iterator it = se.iterator();
            Long lTempIndvId = null;
            while (it.hasNext()) {
                lTempIndvId = (Long) it.next();
                arrayList = null;
                arrayList = (ArrayList) hmResult.get(lTempIndvId);
                hmResult.put(lTempIndvId, (DcCaseProgramIndvCargo[]) arrayList.toArray(new DcCaseProgramIndvCargo[arrayList.size()]));
            }
            return hmResult;
        } catch (Exception e) {
            throw new EDBCException(2, "EdDcUtil", "detDcCaseProgramIndvSpraInfoMonthlyHM", e);
        }
    }

    // 3rd Party Resource Information
    public Map detDc3rdPartyResInfoMonthlyHM(EgDataHandler edh) throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Dc3RdPartyResCargo[] arrDc3RdPartyResCargo = indvNonFinInfo.getDc3RdPartyResCargo();
        long lSeqNum = 0;
        long lIndvId = 0;
        ArrayList alTemp = null;
        Object[] arrFromCargo = null;
        HashMap hmResult = null;
        hmResult = new HashMap();
        alTemp = new ArrayList();
        if (arrDc3RdPartyResCargo != null) {
            iLength = arrDc3RdPartyResCargo.length;
        } else {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++) {

            tsEffBegDt = arrDc3RdPartyResCargo[i].getEffBeginDt();
            tsEffEndDt = arrDc3RdPartyResCargo[i].getEffEndDt();

            if (isValidRecordForOthers(tsEffBegDt, tsEffEndDt, edh)) {
                // The sequence tracker is reset when the individual changes, so only consecutive
                // records of one individual are compared.
                if (arrDc3RdPartyResCargo[i].getIndvId().longValue() != lIndvId) {
                    lIndvId = arrDc3RdPartyResCargo[i].getIndvId().longValue();
                    lSeqNum = 0;
                }
                if (arrDc3RdPartyResCargo[i].getSequenceNum() == lSeqNum) {
                    alTemp.set((alTemp.size() - 1), arrDc3RdPartyResCargo[i]);
                    lSeqNum = arrDc3RdPartyResCargo[i].getSequenceNum();
                } else {
                    alTemp.add(arrDc3RdPartyResCargo[i]);
                    lSeqNum = arrDc3RdPartyResCargo[i].getSequenceNum();
                }
            }
        }
        // convert Array List to Array
        arrFromCargo = (Dc3RdPartyResCargo[]) alTemp.toArray(new Dc3RdPartyResCargo[alTemp.size()]);
        iLength = arrFromCargo.length;

        ArrayList arrayList = null;

        for (int i = 0; i < iLength; i++) {
            if (!hmResult.containsKey(new Long(((Dc3RdPartyResCargo) arrFromCargo[i]).getIndvId().longValue()))) {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((Dc3RdPartyResCargo) arrFromCargo[i]).getIndvId().longValue()), arrayList);
            } else {
                arrayList = null;
                arrayList = (ArrayList) hmResult.get(new Long(((Dc3RdPartyResCargo) arrFromCargo[i]).getIndvId().longValue()));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((Dc3RdPartyResCargo) arrFromCargo[i]).getIndvId().longValue()), arrayList);
            }
        }

        // Replacing values for existing keys while iterating leaves the key set unchanged.
        Set se = hmResult.keySet();
        Iterator it = se.iterator();
        Long lTempIndvId = null;
        while (it.hasNext()) {
            lTempIndvId = (Long) it.next();
            arrayList = null;
            arrayList = (ArrayList) hmResult.get(lTempIndvId);
            hmResult.put(lTempIndvId, (Dc3RdPartyResCargo[]) arrayList.toArray(new Dc3RdPartyResCargo[arrayList.size()]));
        }
        return hmResult;
    }

}

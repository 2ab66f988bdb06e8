package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcImmunizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcEmpPlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcIcmInfoCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Filtering routines that build keyed maps and arrays from the individual,
 * living arrangement, benefit, pregnancy, request history, referral, activity,
 * immunization and case program data.
 */
public class EgDataFilter {
    private EgValidator validator = null;
    private Timestamp aEDM = null;
    private EgDataHandler dataHandler;
    private String aPgmCd;

    /**
     * Create the monthly individual information in a hashmap
     */
    public HashMap filterIndvInfoMonthlyHM() throws EDBCException {
        int iLength = 0;
        HashMap hmDcIndvCargo = null;
        DcIndvCargo[] arrDcIndvCargo =
            dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcIndvCargo();
        hmDcIndvCargo = new HashMap();
        if (arrDcIndvCargo != null) {
            iLength = arrDcIndvCargo.length;
        } else {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++) {
            if (!hmDcIndvCargo.containsKey(new Long(arrDcIndvCargo[i]
                .getIndvId())))
                hmDcIndvCargo.put(new Long(arrDcIndvCargo[i].getIndvId()),
                    arrDcIndvCargo[i]);
        }
        return hmDcIndvCargo;
    }

    /**
     * Create the monthly individual living arrangements information in a hashmap
     */
    public HashMap filterIndvLivingArngmntsInfoMonthlyHM()
        throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcIndvLivingArngmntsCargo[] arrDcIndvLivingArngmentsCargo =
            dataHandler.getEgDataEntity().getIndvNonFinInfo()
            .getDcIndvLivingArngmntsCargo();
        HashMap hmDcIndvLivingArngmntsCargo = null;
        hmDcIndvLivingArngmntsCargo = new HashMap();
        HashMap hmDcIndvLivingArngmntsSpra = new HashMap();
        if (arrDcIndvLivingArngmentsCargo != null) {
            iLength = arrDcIndvLivingArngmentsCargo.length;
        } else {
            iLength = 0;
        }

        for (int i = 0; i < iLength; i++) {
            if ("CD".equalsIgnoreCase(aPgmCd)) {
                arrDcIndvLivingArngmentsCargo[i].setLaTypeOtCd("HO");
            }
            tsEffBegDt = arrDcIndvLivingArngmentsCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcIndvLivingArngmentsCargo[i].getEffEndDt();

            if (validator.isRecordValid(aEDM,
                    tsEffBegDt,
                    tsEffEndDt,
                    2,
                    aPgmCd)) {
                if (!hmDcIndvLivingArngmntsCargo
                        .containsKey(new Long(arrDcIndvLivingArngmentsCargo[i]
                                .getIndvId()))) {
                    hmDcIndvLivingArngmntsCargo
                            .put(new Long(arrDcIndvLivingArngmentsCargo[i].getIndvId()),
                                    arrDcIndvLivingArngmentsCargo[i]);
                    if (!hmDcIndvLivingArngmntsSpra
                            .containsKey(new Long(arrDcIndvLivingArngmentsCargo[i].getIndvId()))) {
                        hmDcIndvLivingArngmntsSpra
                                .put(new Long(arrDcIndvLivingArngmentsCargo[i].getIndvId()),
                                        arrDcIndvLivingArngmentsCargo[i]);
                    }
                }
            }
        }
        return hmDcIndvLivingArngmntsCargo;
    }

    public HashMap filterIndvLivingArngmntsInfoMonthlyHMEOMLOC(
            DcIndvLivingArngmntsCargo[] arrDcIndvLivingArngmentsCargo,
            long indvId) throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        HashMap hmDcIndvLivingArngmntsCargo = new HashMap();
        
        if (arrDcIndvLivingArngmentsCargo != null) {
            iLength = arrDcIndvLivingArngmentsCargo.length;
        } else {
            iLength = 0;
        }
        
        String laTypeCd = null;
        boolean isEffEndDtSet = false;
        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = arrDcIndvLivingArngmentsCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcIndvLivingArngmentsCargo[i].getEffEndDt();
            
            if (arrDcIndvLivingArngmentsCargo[i].getIndvId() == indvId) {
                if(validator.isValidRecordEOM(tsEffBegDt,
                        tsEffEndDt,
                        this.dataHandler)){
                    
                    if(!isEffEndDtSet){
                        Timestamp laEffEndDt = getLaEffEndDt(arrDcIndvLivingArngmentsCargo[i]);
                        hmDcIndvLivingArngmntsCargo.put("LA_EFF_END_DT", laEffEndDt);
                        hmDcIndvLivingArngmntsCargo.put("LA_EFF_BEGIN_DT", arrDcIndvLivingArngmentsCargo[i]);
                        laTypeCd = arrDcIndvLivingArngmentsCargo[i].getLaTypeOtCd();
                        isEffEndDtSet = true;
                    }
                    else{                       
                        if(laTypeCd != null && laTypeCd.equalsIgnoreCase(arrDcIndvLivingArngmentsCargo[i].getLaTypeOtCd())){
                            Timestamp laEffBeginDt = null;
                            
                            if(hmDcIndvLivingArngmntsCargo.containsKey("LA_EFF_BEGIN_DT")){
                                laEffBeginDt = ((DcIndvLivingArngmntsCargo)hmDcIndvLivingArngmntsCargo.get("LA_EFF_BEGIN_DT")).getEffBeginDt();   
                            }
                            
                            if(arrDcIndvLivingArngmentsCargo[i].getEffEndDt() != null && DateComparisons.dateEqualsDateInTimestamp(DateComparisons.addDays(arrDcIndvLivingArngmentsCargo[i].getEffEndDt(),1), laEffBeginDt)){
                                hmDcIndvLivingArngmntsCargo.put("LA_EFF_BEGIN_DT", arrDcIndvLivingArngmentsCargo[i]);
                            }
                        }
                    }
                }
            }
        }
        return hmDcIndvLivingArngmntsCargo;
    }

    private Timestamp getLaEffEndDt(DcIndvLivingArngmntsCargo dcIndvLivingArngmntsCargo) throws EDBCException{
        Timestamp tsEffEndDt = null;
        Timestamp tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(aEDM);
        if(dcIndvLivingArngmntsCargo.getEffEndDt() != null){
            if(DateComparisons.dateLTEQDateInTimestamp(dcIndvLivingArngmntsCargo.getEffBeginDt(), tsEDMToBeProcessedLastDay)){
                if(DateComparisons.dateGTEQDateInTimestamp(dcIndvLivingArngmntsCargo.getEffEndDt(), DateComparisons.getFirstDayOfDate(aEDM))){
                    tsEffEndDt = dcIndvLivingArngmntsCargo.getEffEndDt();
                }
            }
        }
        return tsEffEndDt;
    }
    
    /**
     * Create the monthly other state benefits information in a hashmap
     */
    public HashMap filterOtherStateBenefitsInfoMonthlyHM()
        throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Timestamp tsTerminationDt = null;
        DcOtherStateBenefitsCargo[] arrDcOtherStateBenefits =
            dataHandler.getEgDataEntity().getIndvNonFinInfo()
            .getDcOtherStateBenefitsCargo();
        HashMap hmDcOtherStateBenefitsCargo = null;
        hmDcOtherStateBenefitsCargo = new HashMap();

        if (arrDcOtherStateBenefits != null) {
            iLength = arrDcOtherStateBenefits.length;
        } else {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++) {
            if ((aPgmCd.equalsIgnoreCase("FS") && (
                        arrDcOtherStateBenefits[i].getProgramCd()
                        .equalsIgnoreCase("TF") ||
                        arrDcOtherStateBenefits[i].getProgramCd()
                        .equalsIgnoreCase("FS") ||
                        arrDcOtherStateBenefits[i].getProgramCd()
                        .equalsIgnoreCase("RAPC") ||
                        arrDcOtherStateBenefits[i].getProgramCd()
                        .equalsIgnoreCase("MO")))
                        || (aPgmCd.equalsIgnoreCase("TF") &&
                        (arrDcOtherStateBenefits[i].getProgramCd()
                        .equalsIgnoreCase("TF") ||
                        arrDcOtherStateBenefits[i].getProgramCd()
                        .equalsIgnoreCase("RAPC")))
                        || aPgmCd.equalsIgnoreCase("RSS") &&
                        arrDcOtherStateBenefits[i].getProgramCd()
                        .equalsIgnoreCase("RSS")) {
                if (null != arrDcOtherStateBenefits[i].getBenefitBeginDt()) {
                    tsEffBegDt =
                            DateComparisons.getFirstDayOfDate(arrDcOtherStateBenefits[i]
                            .getBenefitBeginDt());
                }
                tsEffEndDt = arrDcOtherStateBenefits[i].getBenefitEndDt();

                tsTerminationDt = arrDcOtherStateBenefits[i].getTerminationDt();

                if ((null != tsEffEndDt) && (null != tsTerminationDt)) {
                    if (DateComparisons.dateLTDateInTimestamp(tsTerminationDt,
                            tsEffEndDt))
                        tsEffEndDt = tsTerminationDt;
                } else {
                    if (null != tsEffEndDt)
                        tsEffEndDt =
                                DateComparisons.getLastDayOfDate(tsEffEndDt);

                    if (null != tsTerminationDt)
                        tsEffEndDt =
                                DateComparisons.getLastDayOfDate(tsTerminationDt);
                }

                if (validator.isValidRecordIndvDateBased(arrDcOtherStateBenefits[i]
                        .getIndvId(),
                        tsEffBegDt,
                        tsEffEndDt,
                        dataHandler)) {
                    if (!hmDcOtherStateBenefitsCargo
                            .containsKey(new Long(arrDcOtherStateBenefits[i]
                                    .getIndvId()))) {
                        hmDcOtherStateBenefitsCargo
                                .put(new Long(arrDcOtherStateBenefits[i]
                                        .getIndvId()),
                                        arrDcOtherStateBenefits[i]);
                    }
                }
            }
        }
        return hmDcOtherStateBenefitsCargo;
    }

    /**
     * Create the monthly pregnancy information in a hashmap
     */
    public HashMap filterPregnanciesInfoMonthlyHM() throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        boolean pReordExists = false;
        DcPregnanciesCargo[] arrDcPregnancies =
            dataHandler.getEgDataEntity().getIndvNonFinInfo()
            .getDcPregnanciesCargo();
        HashMap hmDcPregnanciesCargo = null;
        hmDcPregnanciesCargo = new HashMap();

        if (arrDcPregnancies != null) {
            iLength = arrDcPregnancies.length;
        } else {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = arrDcPregnancies[i].getEffBeginDt();
            tsEffEndDt = arrDcPregnancies[i].getEffEndDt();

            if (validator.isValidRecordForPregIndvDateBased(arrDcPregnancies[i]
                    .getIndvId(),
                    tsEffBegDt,
                    tsEffEndDt,
                    dataHandler)) {
                if (!hmDcPregnanciesCargo
                        .containsKey(new Long(arrDcPregnancies[i].getIndvId()))) {
                    if (('\u0000' != arrDcPregnancies[i].getHistNavInd()) &&
                            (('S' == arrDcPregnancies[i].getHistNavInd()) ||
                            ('P' == arrDcPregnancies[i]
                            .getHistNavInd()))) {
                        pReordExists = true;
                        hmDcPregnanciesCargo
                                .put(new Long(arrDcPregnancies[i].getIndvId()),
                                        arrDcPregnancies[i]);
                    }
                }
            }
        }

        // No pregnancy record with 'S' or 'P' in hist nav ind
        if (!pReordExists) {
            for (int i = 0; i < iLength; i++) {
                tsEffBegDt = arrDcPregnancies[i].getEffBeginDt();
                tsEffEndDt = arrDcPregnancies[i].getEffEndDt();

                if (validator.isValidRecordForPregIndvDateBased(arrDcPregnancies[i]
                        .getIndvId(),
                        tsEffBegDt,
                        tsEffEndDt,
                        dataHandler)) {
                    if (!hmDcPregnanciesCargo
                            .containsKey(new Long(arrDcPregnancies[i]
                                    .getIndvId()))) {
                        pReordExists = true;
                        hmDcPregnanciesCargo
                                .put(new Long(arrDcPregnancies[i].getIndvId()),
                                        arrDcPregnancies[i]);
                    }
                }
            }
        }
        return hmDcPregnanciesCargo;
    }

    /**
     * Creates the monthly coRequestHistory information in a hashMap
     */
    public HashMap filterCoRequestHistory() throws EDBCException {
        int iLength = 0;
        CoRequestHistoryCargo[] arrCoRequestHistoryCargo =
            dataHandler.getEgDataEntity().getIndvNonFinInfo()
            .getCoRequestHistoryCargo();
        HashMap hmCoRequestHistoryCargo = null;
        hmCoRequestHistoryCargo = new HashMap();

        iLength = arrCoRequestHistoryCargo.length;
        ArrayList arrayList = null;
        for (int i = 0; i < iLength; i++) {
            if (!hmCoRequestHistoryCargo
                    .containsKey(new Long(arrCoRequestHistoryCargo[i]
                            .getCaseNum().longValue()))) {
                arrayList = new ArrayList();
                arrayList.add(arrCoRequestHistoryCargo[i]);
                hmCoRequestHistoryCargo.put(new Long(arrCoRequestHistoryCargo[i]
                    .getCaseNum()
                    .longValue()), arrayList);
            } else {
                arrayList =
                        (ArrayList) hmCoRequestHistoryCargo.get(new Long(arrCoRequestHistoryCargo[i]
                        .getCaseNum()
                        .longValue()));
                arrayList.add(arrCoRequestHistoryCargo[i]);
                hmCoRequestHistoryCargo.put(new Long(arrCoRequestHistoryCargo[i]
                    .getCaseNum()
                    .longValue()), arrayList);
            }
        }
        Set se = hmCoRequestHistoryCargo.keySet();
        Iterator it = se.iterator();
        Long lTempIndvId = null;
        while (it.hasNext()) {
            lTempIndvId = (Long) it.next();
            arrayList = null;

            arrayList = (ArrayList) hmCoRequestHistoryCargo.get(lTempIndvId);
            hmCoRequestHistoryCargo
                    .put(lTempIndvId, (CoRequestHistoryCargo[]) arrayList
                    .toArray(new CoRequestHistoryCargo[arrayList.size()]));

        }
        return hmCoRequestHistoryCargo;
    }

    /**
     * Creates the monthly WorcReferral information in a hashMap
     */
    public HashMap filterWorcReferral() throws EDBCException {
        int iLength = 0;
        DcWorcReferralCargo[] arrDcWorcReferralCargo =
            dataHandler.getEgDataEntity().getIndvNonFinInfo()
            .getDcWorcReferralCargo();
        HashMap hmDcWorcReferralCargo = null;
        hmDcWorcReferralCargo = new HashMap();

        if (arrDcWorcReferralCargo != null) {
            iLength = arrDcWorcReferralCargo.length;
        } else {
            iLength = 0;
        }
        ArrayList arrayList = null;

        ArrayList alTemp = new ArrayList();
        Object[] arrFromCargo = null;

        for (int i = 0; i < iLength; i++) {
            alTemp.add(arrDcWorcReferralCargo[i]);
        }

        arrFromCargo = (DcWorcReferralCargo[]) alTemp
                .toArray(new DcWorcReferralCargo[alTemp.size()]);

        iLength = arrFromCargo.length;

        for (int i = 0; i < iLength; i++) {
            if (!hmDcWorcReferralCargo
                    .containsKey(new Long(arrDcWorcReferralCargo[i]
                            .getIndvId()))) {
                arrayList = new ArrayList();
                arrayList.add(arrDcWorcReferralCargo[i]);
                hmDcWorcReferralCargo.put(new Long(arrDcWorcReferralCargo[i]
                    .getIndvId()), arrayList);
            } else {
                arrayList = null;
                arrayList =
                        (ArrayList) hmDcWorcReferralCargo.get(new Long(arrDcWorcReferralCargo[i]
                        .getIndvId()));
                arrayList.add(arrDcWorcReferralCargo[i]);
                hmDcWorcReferralCargo.put(new Long(arrDcWorcReferralCargo[i]
                    .getIndvId()), arrayList);
            }
        }
        Set se = hmDcWorcReferralCargo.keySet();
        Iterator it = se.iterator();
        Long lTempIndvId = null;
        while (it.hasNext()) {
            lTempIndvId = (Long) it.next();
            arrayList = null;

            arrayList = (ArrayList) hmDcWorcReferralCargo.get(lTempIndvId);
            hmDcWorcReferralCargo
                    .put(lTempIndvId, (DcWorcReferralCargo[]) arrayList
                    .toArray(new DcWorcReferralCargo[arrayList.size()]));

        }
        return hmDcWorcReferralCargo;
    }

    /**
     * Creates the monthly wcActivityAssignment information in a hashMap
     */
    public HashMap filterWcActivityAssignmentCargo() throws EDBCException {
        int iLength = 0;
        WcActivityAssignmentCargo[] arrWcActivityAssignmentCargo =
            dataHandler.getEgDataEntity().getIndvNonFinInfo()
            .getWcActivityAssignmentCargo();
        HashMap hmWcActivityAssignmentCargo = null;
        hmWcActivityAssignmentCargo = new HashMap();

        if (arrWcActivityAssignmentCargo != null) {
            iLength = arrWcActivityAssignmentCargo.length;
        } else {
            iLength = 0;
        }
        if (iLength > 0) {
            for (int i = 0; i < iLength; i++) {
                hmWcActivityAssignmentCargo
                        .put(new Long(arrWcActivityAssignmentCargo[i]
                                .getIndvId()),
                                arrWcActivityAssignmentCargo);
            }
        }
        return hmWcActivityAssignmentCargo;
    }

    public HashMap filterWcIcmInfoCargoHM() throws EDBCException {
        int iLength = 0;
        WcIcmInfoCargo[] arrWcIcmInfoCargos =
            dataHandler.getEgDataEntity().getIndvNonFinInfo()
            .getWcIcmInfoCargo();
        HashMap hmWcIcmInfoCargo = null;
        hmWcIcmInfoCargo = new HashMap();

        if (arrWcIcmInfoCargos != null) {
            iLength = arrWcIcmInfoCargos.length;
        } else {
            iLength = 0;
        }
        if (iLength > 0) {
            for (int i = 0; i < iLength; i++) {
                hmWcIcmInfoCargo.put(new Long(arrWcIcmInfoCargos[i]
                    .getIndvId()), arrWcIcmInfoCargos);
            }
        }
        return hmWcIcmInfoCargo;
    }

    public HashMap filterWcEmpPlanCargo() throws EDBCException {
        int iLength = 0;
        WcEmpPlanCargo[] arrWcEmpPlanCargos =
            dataHandler.getEgDataEntity().getIndvNonFinInfo()
            .getWcEmpPlanCargo();
        HashMap hmWcEmpPlanCargo = null;
        hmWcEmpPlanCargo = new HashMap();

        if (arrWcEmpPlanCargos != null) {
            iLength = arrWcEmpPlanCargos.length;
        } else {
            iLength = 0;
        }
        if (iLength > 0) {
            for (int i = 0; i < iLength; i++) {
                hmWcEmpPlanCargo.put(new Long(arrWcEmpPlanCargos[i]
                    .getIndvId()), arrWcEmpPlanCargos);
            }
        }
        return hmWcEmpPlanCargo;
    }

    /**
     * Create the monthly immunization information in a hashmap
     */
    public HashMap filterImmunizationsInfoMonthlyHM() throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcImmunizationsCargo[] arrDcImmunizations =
            dataHandler.getEgDataEntity().getIndvNonFinInfo()
            .getDcImmunizationsCargo();
        HashMap hmDcImmunizationsCargo = null;
        HashMap hmDcImmunizationsMaxEDM = new HashMap();
        hmDcImmunizationsCargo = new HashMap();
        if (arrDcImmunizations != null) {
            iLength = arrDcImmunizations.length;
        } else {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = arrDcImmunizations[i].getEffBeginDt();
            tsEffEndDt = arrDcImmunizations[i].getEffEndDt();
            if (validator.isValidRecordIndvDateBased(arrDcImmunizations[i]
                    .getIndvId(),
                    tsEffBegDt,
                    tsEffEndDt,
                    dataHandler)) {
                if (tsEffEndDt == null)
                    hmDcImmunizationsMaxEDM
                            .put(new Long(arrDcImmunizations[i].getIndvId()),
                                    arrDcImmunizations);
                if (!hmDcImmunizationsCargo
                        .containsKey(new Long(arrDcImmunizations[i]
                                .getIndvId())))
                    hmDcImmunizationsCargo
                            .put(new Long(arrDcImmunizations[i].getIndvId()),
                                    arrDcImmunizations[i]);
            }
        }
        return hmDcImmunizationsCargo;
    }

    /*
    * Method returns DcCaseProgramCargo[] to all the eligibility rules
    * @param none
    * @return DcCaseProgramCargo[]
    * @throws EDBCException
    */
    public DcCaseProgramCargo[] getDcCaseProgramCargoForRules()
        throws EDBCException {
        ArrayList arrayList = new ArrayList();
        DcCaseProgramCargo[] arrDcCaseProgram =
            dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcCaseProgramCargo();
        int iLength = 0;

        iLength = arrDcCaseProgram.length;
        try {
            for (int i = 0; i < iLength; i++) {

                // The condition has no effect; a failure while evaluating it is wrapped below
                if (!arrDcCaseProgram[i].getPriorMedicaidCd()
                        .equals("P1") &&
                        !arrDcCaseProgram[i].getPriorMedicaidCd()
                        .equals("P2") &&
                        !arrDcCaseProgram[i].getPriorMedicaidCd()
                        .equals("P3") ||
                        DateComparisons.getStringMMYYYY(arrDcCaseProgram[i]
                        .getProgStatusDt())
                        .equals(DateComparisons.getStringMMYYYY(aEDM))) {
                }
            }
        } catch (Exception e) {
            throw new EDBCException(2,
                "EdDcUtil",
                "getCaseProgramCargoForRules",
                e);
        }

        return (DcCaseProgramCargo[]) arrayList
                .toArray(new DcCaseProgramCargo[arrayList.size()]);
    }

}

package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import gov.lanvotro.nextgen.business.rules.ma.MAEgDataReader;
import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DIManager {

    private Map<Long, Integer> alertMap = new HashMap<Long, Integer>();
    private AuthorizationCase aCase;
    private long caseNum = 0;

    private void insertFFMTriggerForMagi(Long key) throws Exception {
        EDBCLogger.debug("DIManager#" + " " + "insertFFMTriggerForMagi START");
        List<FilingUnitMonth> filingUnitMonthList = aCase.getAuthorizedEDMList();
        Set<Long> personIdSet = new HashSet<Long>();
        MAEgDataReader maEgDataReader = new MAEgDataReader();
        if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
            EDBCLogger.debug("DIManager#" + " " + "insertFFMTriggerForMagi : Inside the IF block");
            ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
            arApplicationForAidCargo.setCaseNum(caseNum);
            ArApplicationForAidCollection arApplicationForAidColl = new ArApplicationForAidCollection(); 
            arApplicationForAidColl.setCargo(arApplicationForAidCargo); 
            ArApplicationForAidCargo[] arApplicationForAidCargoList = (ArApplicationForAidCargo[]) (ArApplicationForAidCargo[]) arApplicationForAidColl.select("findByCaseNum");
            if (arApplicationForAidCargoList != null && arApplicationForAidCargoList.length > 0) {
                for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
                    boolean doesContain = personIdSet.contains(key);
                    if (!doesContain && key.longValue() == filingUnitMonth.getTargetPersonId()){
                        AlEmployeeAlertCollection alEmployeeAlertCollection = null;
                        if (filingUnitMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)) {
                            personIdSet.add(key);
                            alEmployeeAlertCollection = maEgDataReader.getExistingAlertsbyAppnum(arApplicationForAidCargoList[0].getAppNum(),
                                    68L, key);
                            if (alEmployeeAlertCollection == null || alEmployeeAlertCollection.isEmpty()) {
                                generateAlertForMagi(filingUnitMonth.getCaseNum(), arApplicationForAidCargoList[0].getAppNum(), key, "68");
                            }
                        }
                        else if (filingUnitMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.DN)) {
                            personIdSet.add(key);
                            alEmployeeAlertCollection = maEgDataReader.getExistingAlertsbyAppnum(arApplicationForAidCargoList[0].getAppNum(),
                                    69L, key);
                            if (alEmployeeAlertCollection == null || alEmployeeAlertCollection.isEmpty()) {
                                generateAlertForMagi(filingUnitMonth.getCaseNum(), arApplicationForAidCargoList[0].getAppNum(), key, "69");
                            }
                        }
                    }
                }
            }
        }
        EDBCLogger.debug("DIManager#" + " " + "insertFFMTriggerForMagi END");
    }

    /**
     * This method will pick up the EDM and check for the cginds and checks 
     * if any one of them are DND and generate the corresbonding alert 
     * 
     * 
     * @throws Exception
     */
    private void insertAlertForDeny() throws Exception {
        EDBCLogger.debug("DIManager#" + " " + "insertAlertForDeny START");

        List<FilingUnitMonth> filingUnitMonthList = aCase.getAuthorizedEDMList();
        Set<Long> personIdSet = new HashSet<Long>();
        MAEgDataReader maEgDataReader = new MAEgDataReader();

        Map<String, ArrayList<FilingUnitMonth>> mapPersonPerFUM = null;
        if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
            mapPersonPerFUM = new HashMap<String, ArrayList<FilingUnitMonth>>();
            EDBCLogger.debug("DIManager#" + " " + "filingUnitMonthList START");
            for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
                Long key = filingUnitMonth.getTargetPersonId();
                boolean doesContain = personIdSet.contains(key);
                if (!doesContain) {
                    AlEmployeeAlertCollection alEmployeeAlertCollection = null;
                    if (filingUnitMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.DN)) {
                        personIdSet.add(key);
                        EDBCLogger.debug("DIManager#" + " " + "alEmployeeAlertCollection START");
                        alEmployeeAlertCollection = maEgDataReader.getExistingAlertsbyCasenumIndvId(caseNum, 58L, key);
                        EDBCLogger.debug("DIManager#" + " " + "alEmployeeAlertCollection END");
                        if (alEmployeeAlertCollection == null || alEmployeeAlertCollection.isEmpty()) {
                            generateAlert(filingUnitMonth.getCaseNum(), filingUnitMonth.getTargetPersonId(), "58");
                        }
                    }
                }
                if (mapPersonPerFUM.containsKey(String.valueOf(filingUnitMonth.getTargetPersonId()))) {
                    ArrayList<FilingUnitMonth> arrGetArray = (ArrayList<FilingUnitMonth>) mapPersonPerFUM.get(String.valueOf(filingUnitMonth.getTargetPersonId()));
                    arrGetArray.add(filingUnitMonth);
                    mapPersonPerFUM.put(String.valueOf(filingUnitMonth.getTargetPersonId()), arrGetArray);
                } else {
                    ArrayList<FilingUnitMonth> newFUMArray = new ArrayList<FilingUnitMonth>();
                    newFUMArray.add(filingUnitMonth);
                    mapPersonPerFUM.put(String.valueOf(filingUnitMonth.getTargetPersonId()), newFUMArray);
                }
                EDBCLogger.debug("DIManager#" + " " + "filingUnitMonthList END");
             }

            Iterator<Map.Entry<String, ArrayList<FilingUnitMonth>>> entries = mapPersonPerFUM.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<String, ArrayList<FilingUnitMonth>> entry = entries.next();
                ArrayList<FilingUnitMonth> filingList = entry.getValue();
                int count = 0;
                if (filingList != null && filingList.size() > 0) {
                    EDBCLogger.debug("DIManager#" + " " + "filingUnitMonthList START for etry ");
                    for (FilingUnitMonth filingMonth : filingList) {
                        Long key = filingMonth.getTargetPersonId();
                        Integer getAlert = 0;
                        if (null != alertMap && !alertMap.isEmpty())
                        getAlert = (Integer) alertMap.get(key);
                        boolean doesContain = personIdSet.contains(key);
                        if (!doesContain && null == filingMonth.getPaymentEndDt() &&
                            filingMonth.getCurrentEligibilityInd().equals(EnumTypes.EnumCurrentEligibilityInd.A) &&
                            filingMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.TN)) {
                            AlEmployeeAlertCollection alEmployeeAlertCollection = null;
                            personIdSet.add(key);
                            EDBCLogger.debug("DIManager#" + " " + "AlEmployeeAlertCollection START for etry ");
                            alEmployeeAlertCollection = maEgDataReader.getExistingAlertsbyCasenumIndvId(caseNum, 58L, key);
                            if (alEmployeeAlertCollection == null || alEmployeeAlertCollection.isEmpty()) {
                                generateAlert(filingMonth.getCaseNum(), filingMonth.getTargetPersonId(), "58");
                            }
                            EDBCLogger.debug("DIManager#" + " " + "AlEmployeeAlertCollection END for etry ");
                        }
                    }
                }
                EDBCLogger.debug("DIManager#" + " " + "filingUnitMonthList END for etry ");
            }
        }
        EDBCLogger.debug("DIManager#" + " " + "insertAlertForDeny END");
    }

    /**
     * This method Generate Alerts when needed
     *
     *
     */
    public void generateAlertForMagi(long caseNum, String appNum, long indvId,
                                     String alertId) throws Exception {
        EDBCLogger.debug("DIManager#" + " " + "generateAlert START");
        AlIAlerts alertObject = AlAlertManager.getInstance();
        HashMap hshParams = new HashMap();
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp today = date.getTimestamp();
        hshParams.put("CASE_NUM", caseNum);
        hshParams.put("APP_NUM", appNum);
        hshParams.put("ALERT_ID", Long.valueOf(alertId));
        hshParams.put("CREATE_USER", "BATCH");
        hshParams.put("CURRENT_DATE", today);
        hshParams.put("INDV_ID", indvId);
        alertObject.generateAlert(hshParams);
        EDBCLogger.debug("DIManager#" + " " + "generateAlert END");
    }

    /**
     * This method Generate Alerts when needed
     *
     *
     */
    public void generateAlert(long caseNum, long indvId,
                              String alertId) throws Exception {
        EDBCLogger.debug("DIManager#" + " " + "generateAlert START");
        AlIAlerts alertObject = AlAlertManager.getInstance();
        long caseOwnerId = getCaseOwner(caseNum);
        HashMap hshParams = new HashMap();
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp today = date.getTimestamp();
        ArrayList<String> additionalParams = new ArrayList<String>();
        additionalParams.add(String.valueOf(indvId));
        hshParams.put("CASE_NUM", caseNum);
        hshParams.put("ALERT_ID", Long.valueOf(alertId));
        hshParams.put("CREATE_USER", "BATCH");
        hshParams.put("EMP_ID", caseOwnerId);
        hshParams.put("CURRENT_DATE", today);
        hshParams.put("INDV_ID", indvId);
        hshParams.put("ADDITIONAL_ALERT_PARA", additionalParams);
        if (caseOwnerId != 0) {
            alertObject.generateAlert(hshParams);
        }

        EDBCLogger.debug("DIManager#" + " " + "generateAlert END");
    }

    /**
     * This method helps to get the currentcaseowner
     *
     *
     */
    private long getCaseOwner(long casenum) throws Exception {
        EDBCLogger.debug("DIManager#" + " " + "getCaseOwner START");
        long empId = 0;
        MoEmployeeCasesCollection moemployeeCollection = new MoEmployeeCasesCollection();
        MoEmployeeCasesCargo moEmployeeCasesCargo = new MoEmployeeCasesCargo();
        moEmployeeCasesCargo.setCaseNum(casenum);
        moemployeeCollection.setCargo(moEmployeeCasesCargo);
        MoEmployeeCasesCargo[] moEmployeeCasesCargos = (MoEmployeeCasesCargo[]) (MoEmployeeCasesCargo[]) moemployeeCollection.select("findByCaseNumber");
        if (moEmployeeCasesCargos != null &&
            moEmployeeCasesCargos.length > 0) {
            empId = moEmployeeCasesCargos[0].getEmpId();
        }
        EDBCLogger.debug("DIManager#" + " " + "getCaseOwner END");
        return empId;
    }
}

package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSupportDedPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSupportDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSupportExpCalcCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Business Object for Datacapture module
 */


public class    DcSupportDeductionBO extends AbstractBO implements
        Serializable {

    private String user = null;
    private DcSupportDeductionsCargo supportDednsCargo = null;
    private DcSupportDeductionsCollection supportDednsCollection = null;
    private DcSupportDeductionsCollection supportDednsResultsColl = null;
    private VDcCaseIndvDetailsCollection caseIndvCollection = null;
    private Boolean edit = null;
    private Boolean delete = null;
    private StringBuffer places = new StringBuffer();
    private Timestamp tempDt;
    private String tempIncludeSw, tempFrequencyCd;
    private double tempAmountPaid;
    boolean childFlag = false;
    boolean updateFlag = false;
    private final String LAST_PAYMENT_DATE = "LAST_PAYMENT_DATE";
    private final String WORKSHEET_EDITABLE = "WORKSHEET_EDITABLE";
    private final String CSCD_BEFORE = "CSCD_BEFORE";
    private final SimpleDateFormat formatter = new SimpleDateFormat(
            "MM/dd/yyyy");

    protected ILog logger = FwServiceFactory.getInstance()
            .create(ILog.class);

    private String PAYMENTS_CARGO = "DCDSM_DYNA_CARGO";

    /**
     * Constructor
     *
     * @param aSupportDednsCargo DcSupportDeductionsCargo
     * @param aUser              String
     * @throws java.lang.Exception Exception
     */
    public DcSupportDeductionBO(DcSupportDeductionsCargo aSupportDednsCargo, String aUser)
            throws Exception {
        supportDednsCargo = aSupportDednsCargo;
        user = aUser;
        supportDednsCollection = new DcSupportDeductionsCollection();
        supportDednsResultsColl = new DcSupportDeductionsCollection();
    }

    /**
     * Constructor
     *
     * @throws java.lang.Exception Exception
     */
    public DcSupportDeductionBO()
            throws Exception {
        supportDednsCargo = new DcSupportDeductionsCargo();
        supportDednsCollection = new DcSupportDeductionsCollection();
        supportDednsResultsColl = new DcSupportDeductionsCollection();
    }

    /**
     * Used to see if edit or delete mode and if so get the collection of indivduals
     * on this case - should be initialized after constructor call
     *
     * @param edit           Boolean
     * @param delete         Boolean
     * @param individualList VDcCaseIndvDetailsCollection
     * @throws java.lang.Exception Exception
     */
    public void initialize(Boolean edit, Boolean delete,
                           VDcCaseIndvDetailsCollection individualList)
            throws Exception {
        this.edit = edit;
        this.delete = delete;
        caseIndvCollection = individualList;
    }

    /**
     * Validates and adds or updates a record to the database
     *
     * @throws java.lang.Exception Exception
     */
    public void addUpdateRecord(Map request, User userInfo, DcSupportDedPaymentsCollection[] paymentsCollArr)
            throws Exception {
        String comments = (String) request.get("comments");
        String parentPageId = (String) request.get("PARENT_PAGE_ID");
        Long caseNum = (Long) request.get("CASE_NUMBER");
        String caseMode = (String) request.get("CASE_MODE");

        try {

            processDetails();
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp updateDate = date.getTimestamp();
            VDcCaseIndvDetailsCollection indvDetailsColl = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
            VDcCaseIndvDetailsCargo indvDetailsCargo = DcCaseIndvBO.getIndvCargo(supportDednsCargo.getIndvId(), indvDetailsColl);

            supportDednsCargo.setUpdateDt(updateDate);
            supportDednsCargo.setUpdateUserId(user);
            supportDednsCargo.setTimelySw(DcCommonBO.getTimelySwitch(caseMode, supportDednsCargo.getReportDt(), supportDednsCargo.getDiscoveryDt()));

            DcSupportDeductionsCargo oldDcSupportDeductionsCargo = new DcSupportDeductionsCargo();
            DcSupportDeductionsCollection coll = new DcSupportDeductionsCollection();
            DcCommonBO commonBo = new DcCommonBO();

            supportDednsCollection.setCargo(supportDednsCargo);

            if (edit != null && edit) {
                if (supportDednsCargo.getVoidSw() == 'N') {
                    processPaymentsAtEoLUW(request, userInfo, supportDednsCargo, paymentsCollArr, indvDetailsCargo);
                    boolean parentFlag = commonBo.compareRecords(supportDednsCargo, oldDcSupportDeductionsCargo, coll, true);

                    if (parentFlag) {
                        request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", supportDednsCargo);
                        DcCommonBO.updateCaseDataChange(request, supportDednsCargo.getEffBeginDt(), supportDednsCargo.getEffEndDt(),
                                supportDednsCargo.getReportDt(), user);
                    }

                    supportDednsCollection.update(supportDednsCollection);
                    if (parentFlag || childFlag) {
                        DcCommonBO.sendAlert(caseNum, userInfo, (String) request.get("CASE_MODE"), parentPageId);
                        request.put("LUW_DATA_CHANGED_SW", "Y");
                    } else {
                        request.put("LUW_DATA_CHANGED_SW", "N");
                    }
                }
            } else {
                request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", supportDednsCargo);
                DcCommonBO.updateCaseDataChange(request, supportDednsCargo.getEffBeginDt(), supportDednsCargo.getEffEndDt(), supportDednsCargo.getReportDt(), user);

                DcSupportDedPaymentsCollection deleteColl = paymentsCollArr[0];
                DcSupportDedPaymentsCollection updateColl = paymentsCollArr[1];
                DcSupportDedPaymentsCollection insertColl = paymentsCollArr[2];
                DcSupportDedPaymentsCollection loadColl = paymentsCollArr[3];
                validationOnEffdates(supportDednsCargo, updateColl, insertColl, loadColl);


                supportDednsCollection.update(supportDednsCollection);
                processPaymentsAtEoLUW(request, userInfo, supportDednsCargo, paymentsCollArr, indvDetailsCargo);

                DcCommonBO.sendAlert(caseNum, userInfo, (String) request.get("CASE_MODE"), parentPageId);
                DcProfileUpdateBO.updateProfileForAdd(supportDednsCargo.getIndvId(), caseNum, parentPageId);
                request.put("LUW_DATA_CHANGED_SW", "Y");
            }

            if (null != paymentsCollArr) {
                paymentsCollArr = fetchExpenseAvgRecords(paymentsCollArr);//Filter records based on  AverageExpense
                double firstMonthlyAmt = processPaymentsCalculations(userInfo, supportDednsCargo, paymentsCollArr, indvDetailsCargo);
                supportDednsCargo.setMonthlyAmt(firstMonthlyAmt);
                updateMonthlyAmount(supportDednsCargo);
            }

            supportDednsCargo = supportDednsCollection.getCargo();
        } catch (Exception e) {
            Debug.println("Exception in method in DcSupportDeductionBOaddUpdateRecord" + e);
            throw e;
        }
    }

    private double processPaymentsCalculations(User userInfo, DcSupportDeductionsCargo supportDednsCargo, DcSupportDedPaymentsCollection[] paymentsCollArr, VDcCaseIndvDetailsCargo indvDetailsCargo) throws Exception {
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp updateDate = date.getTimestamp();
        boolean firstAmtFound = false;
        double firstAmt = 0.0, lastMonthAmt = 0.0;
        DcSupportDedPaymentsCargo[] dedPaymentsCargo = null;
        for (int i = 0; paymentsCollArr != null && i < paymentsCollArr.length; i++) {
            if (paymentsCollArr[i].getResults() != null && paymentsCollArr[i].getResults().length > 0) {
                dedPaymentsCargo = paymentsCollArr[i].getResults();
            }
        }
        if (dedPaymentsCargo != null) {
            List<Date> dates = new ArrayList<Date>();
            Calendar beginCalendar = Calendar.getInstance();
            Calendar finishCalendar = Calendar.getInstance();
            beginCalendar.setTimeInMillis(supportDednsCargo.getFirstPymntDt().getTime());
            finishCalendar.setTimeInMillis(supportDednsCargo.getWorksheetEndDt().getTime());

            while (beginCalendar.before(finishCalendar)) {
                dates.add(beginCalendar.getTime());
                beginCalendar.add(Calendar.MONTH, 1);
            }

            Map<Date, Double> map = new HashMap<Date, Double>();
            Map<Date, Double> mapDefault = new HashMap<Date, Double>();
            for (int i = 0; i < dates.size(); i++) {
                double monthlyAmt = 0;
                Date d = dates.get(i);
                boolean amountPresent = false;
                for (DcSupportDedPaymentsCargo cargo : dedPaymentsCargo) {
                    if (cargo.getPaymentDt().getMonth() == d.getMonth() && cargo.getPaymentDt().getYear() == d.getYear()) {
                        amountPresent = true;
                        monthlyAmt = monthlyAmt + cargo.getPaymentAmt();
                    }

                }
                if (amountPresent && "QU".equalsIgnoreCase(supportDednsCargo.getPayFreqCd())) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(d);
                    monthlyAmt = monthlyAmt / 3;
                    map.put(d, monthlyAmt);
                    for (int k = 0; k < 2; k++) {
                        cal.add(Calendar.MONTH, 1);
                        map.put(cal.getTime(), monthlyAmt);
                    }
                } else if (amountPresent && "AN".equalsIgnoreCase(supportDednsCargo.getPayFreqCd())) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(d);
                    monthlyAmt = monthlyAmt / 12;
                    map.put(d, monthlyAmt);
                    for (int k = 0; k < 11; k++) {
                        cal.add(Calendar.MONTH, 1);
                        map.put(cal.getTime(), monthlyAmt);
                    }
                } else if (amountPresent && "SA".equalsIgnoreCase(supportDednsCargo.getPayFreqCd())) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(d);
                    monthlyAmt = monthlyAmt / 6;
                    map.put(d, monthlyAmt);
                    for (int k = 0; k < 5; k++) {
                        cal.add(Calendar.MONTH, 1);
                        map.put(cal.getTime(), monthlyAmt);
                    }
                } else if (!map.containsKey(d) && amountPresent) {
                    map.put(d, monthlyAmt);
                    lastMonthAmt = monthlyAmt;
                    for (Map.Entry<Date, Double> e : mapDefault.entrySet()) {
                        if (!map.containsKey(e.getKey()))
                            map.put(e.getKey(), e.getValue());
                    }
                } else {
                    if (!map.containsKey(d) && !amountPresent) {
                        monthlyAmt = lastMonthAmt;
                        mapDefault.put(d, monthlyAmt);
                    }
                    boolean isLastRecordNull = false;
                    if (dedPaymentsCargo[0] != null) {
                        isLastRecordNull = getLastSupportDedPayments(dedPaymentsCargo[0]);
                    }
                    if ("QU".equalsIgnoreCase(supportDednsCargo.getPayFreqCd())) {
                        for (Map.Entry<Date, Double> e : mapDefault.entrySet()) {
                            if (!map.containsKey(e.getKey()) && !isLastRecordNull)
                                map.put(e.getKey(), e.getValue());
                        }
                    }
                }
                if (!firstAmtFound && amountPresent) {
                    firstAmtFound = true;
                    firstAmt = monthlyAmt;
                }

            }
            DcSupportExpCalcCollection supportExpenseCalcColl = getExpenseCalculations(supportDednsCargo);
            DcSupportDedPaymentsCargo[] cargoArr = dedPaymentsCargo.clone();
            // sort payments by date, latest first
            for (int i = 0; i < cargoArr.length; i++)
            {
                for (int j = 0; j < i; j++) {
                    if (cargoArr[i].getPaymentDt().after(cargoArr[j].getPaymentDt())) {
                        DcSupportDedPaymentsCargo tempObj = (DcSupportDedPaymentsCargo) cargoArr[i].clone();
                        cargoArr[i] = (DcSupportDedPaymentsCargo) cargoArr[j].clone();
                        cargoArr[j] = (DcSupportDedPaymentsCargo) tempObj.clone();
                    }
                }
            }


            if (null != supportExpenseCalcColl && supportExpenseCalcColl.getResultsSize() > 0) {
                DcSupportExpCalcCollection updateColl = new DcSupportExpCalcCollection();
                DcSupportExpCalcCollection insertColl = new DcSupportExpCalcCollection();
                DcSupportExpCalcCollection deleteColl = new DcSupportExpCalcCollection();


                for (int j = 0; j < supportExpenseCalcColl.size(); j++) {
                    DcSupportExpCalcCargo cargo = (DcSupportExpCalcCargo) supportExpenseCalcColl.get(j);
                    Date d = new Date(cargo.getExpBeginDt().getTime());
                    if (map.containsKey(d)) {
                        cargo.setMonthlyAmt(map.get(d));
                        updateColl.add(cargo);
                        map.remove(d);
                    } else {
                        Date effBegDt = new Date(supportDednsCargo.getEffBeginDt().getTime());
                        if (d.after(effBegDt) || d.compareTo(effBegDt) == 0 || (d.getMonth() == effBegDt.getMonth() && d.getYear() == effBegDt.getYear()))
                            deleteColl.add(cargo);
                    }

                }
                DcSupportExpCalcCollection tempUpdateColl = updateColl;

                for (int j = updateColl.size() - 1; j >= 0; j--) {
                    if (updateColl.getResults(j).getExpBeginDt().after(cargoArr[0].getPaymentDt()) && "MO".equals(supportDednsCargo.getPayFreqCd())) {
                        deleteColl.add(updateColl.getResults(j));
                        tempUpdateColl.remove(j);
                    }
                }
                updateColl = tempUpdateColl;


                for (Map.Entry<Date, Double> e : map.entrySet()) {
                    DcSupportExpCalcCargo cargo = new DcSupportExpCalcCargo();
                    cargo.setExpBeginDt(new Timestamp(e.getKey().getTime()));
                    cargo.setMonthlyAmt(e.getValue());
                    cargo.setIndvId(supportDednsCargo.getIndvId());
                    cargo.setSequenceNum(supportDednsCargo.getSequenceNum());
                    insertColl.add(cargo);

                }
                if (!updateColl.isEmpty()) {
                    updateColl.update(updateColl);
                }
                if (!deleteColl.isEmpty()) {
                    deleteColl.delete(deleteColl);
                }
                if (!insertColl.isEmpty())
                    insertColl.insert();
            } else
                // If there are no existing SupportDedCalculations (history)
            {
                supportExpenseCalcColl = new DcSupportExpCalcCollection();
                Set<Date> keySet = map.keySet();
                Iterator it = keySet.iterator();
                while (it.hasNext()) {
                    DcSupportExpCalcCargo supportExpenseCalcCargo = new DcSupportExpCalcCargo();
                    Date expenseDt = (Date) it.next();
                    Timestamp expenseTs = new Timestamp(expenseDt.getTime());
                    supportExpenseCalcCargo.setExpBeginDt(expenseTs);
                    if (null != map.get(expenseDt)) {
                        supportExpenseCalcCargo.setMonthlyAmt(map.get(expenseDt));
                    } else {
                        supportExpenseCalcCargo.setMonthlyAmt(0.00);
                    }
                    supportExpenseCalcCargo.setIndvId(supportDednsCargo.getIndvId());
                    supportExpenseCalcCargo.setSequenceNum(supportDednsCargo.getSequenceNum());
                    supportExpenseCalcColl.add(supportExpenseCalcCargo);
                }
                supportExpenseCalcColl.insert(supportExpenseCalcColl);

            }
        }
        if (dedPaymentsCargo == null ||(dedPaymentsCargo != null && dedPaymentsCargo.length==0)) {
            DcSupportExpCalcCollection supportExpCalcColl = new DcSupportExpCalcCollection();
            supportExpCalcColl = getExpenseCalculations(supportDednsCargo);
            supportExpCalcColl.delete(supportExpCalcColl);
        }
        return firstAmt;
    }

    public void deletePaymentsCalculations(DcSupportDeductionsCargo supportDednsCargo) throws Exception {
        DcSupportExpCalcCollection supportExpenseCalcColl = new DcSupportExpCalcCollection();
        supportExpenseCalcColl = getExpenseCalculations(supportDednsCargo);
        supportExpenseCalcColl.delete(supportExpenseCalcColl);
    }


    public DcSupportExpCalcCollection getExpenseCalculations(DcSupportDeductionsCargo supportDednsCargo) throws Exception {
        DcSupportExpCalcCollection expCalcColl = new DcSupportExpCalcCollection();
        DcSupportExpCalcCargo cargo = new DcSupportExpCalcCargo();
        cargo.setIndvId(supportDednsCargo.getIndvId());
        cargo.setSequenceNum(supportDednsCargo.getSequenceNum());
        expCalcColl.setCargo(cargo);


        DcSupportExpCalcCargo[] cargos;
        try {
            cargos = (DcSupportExpCalcCargo[]) expCalcColl.select("findByIndvIdIncSeqNum");
            expCalcColl.setResults(cargos);
        } catch (Exception e) {

            log(7,"***** Exception occurred in while getting the history data *****"+e);
            throw e;
        }
        return expCalcColl;
    }

    public void updateMonthlyAmount(DcSupportDeductionsCargo supportDednsCargo) throws Exception {
        DcSupportDeductionsCollection supportDedColl = new DcSupportDeductionsCollection();
        DcSupportDeductionsCargo cargo = new DcSupportDeductionsCargo();
        cargo.setIndvId(supportDednsCargo.getIndvId());
        cargo.setSequenceNum(supportDednsCargo.getSequenceNum());
        cargo.setHistorySeq(supportDednsCargo.getHistorySeq());
        cargo.setMonthlyAmt(supportDednsCargo.getMonthlyAmt());
        supportDedColl.setCargo(cargo);
        try {
            supportDedColl.select("updateMonthlyAmount");
        } catch (Exception e) {

            log(7,"***** Exception occurred in updateMonthlyAmount *****"+e);
            throw e;
        }
    }

    public void setAverageandDynaData(DcSupportDedPaymentsCargo[] payCargos, Map request) {
        double totalAmount = 0.00;
        int rowshavingamount = 0;
        int rowshavingExclude = 0;
        for (int i = 0; i < payCargos.length; i++) {
            DcSupportDedPaymentsCargo payCargo = payCargos[i];
            if ((payCargo.getActualAnticipatedCd() != null && payCargo.getExcludeFrmAvgRsnCd() == null) ||
                    (payCargo.getExcludeFrmAvgRsnCd() != null && payCargo.getExcludeFrmAvgRsnCd().trim().equals(""))) {

                totalAmount = totalAmount + payCargo.getPaymentAmt().doubleValue();
                rowshavingamount++;
            } else if ((payCargo.getExcludeFrmAvgRsnCd() != null && !payCargo.getExcludeFrmAvgRsnCd().trim().equals(""))) {
                rowshavingExclude++;
            }
        }
        request.put("TOTAL_AMOUNT", new Double(totalAmount));
        request.put("ROWS_HAVING_AMOUNT", rowshavingamount);
        request.put("ROWS_HAVING_EXCLUDE", rowshavingExclude);
    }

    public void deleteRecord(String indvId, String historySeq, String supportPaymentsSeqNum,
                             String parentPageId, Long caseNum, Map request, User userInfo)
            throws Exception {

        DcSupportDeductionsCargo[] supportDednsResults = null;
        user = userInfo.getUserId();
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp updateDate = date.getTimestamp();
        VDcCaseIndvDetailsCollection indvDetailsColl = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
        VDcCaseIndvDetailsCargo indvCargo = DcCaseIndvBO.getIndvCargo(Long.parseLong(indvId), indvDetailsColl);
        try {
            supportDednsResults = findRecord(indvId, historySeq, supportPaymentsSeqNum);
            supportDednsResults[0].setUpdateUserId(user);
            supportDednsResults[0].setUpdateDt(updateDate);
            supportDednsCollection.setCargo(supportDednsResults[0]);
            supportDednsCollection.delete(supportDednsCollection);

            DcProfileUpdateBO.updateProfileForDelete(caseIndvCollection,
                    supportDednsResults[0].getIndvId(),
                    caseNum, parentPageId);

            DcCommonBO.sendAlert(caseNum, userInfo, (String) request.get("CASE_MODE"), parentPageId);

            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", supportDednsResults[0]);
            DcCommonBO.updateCaseDataChange(request, supportDednsResults[0].getEffBeginDt(),
                    supportDednsResults[0].getEffEndDt(), supportDednsResults[0].getReportDt(), user);

            request.put("LUW_DATA_CHANGED_SW", "Y");
        } catch (Exception e) {
            Debug.println("Exception in method in DcSupportDeductionBO deleteRecord" + e);
            throw e;

        }
    }

    /**
     * Retrieve the details of the selected record.
     *
     * @param indvId               String
     * @param historySeq           String
     * @param supportPaymentsSeqNum String
     * @throws java.lang.Exception Exception
     */
    public Map preProcessDetails(String indvId, String historySeq, String supportPaymentsSeqNum, Map map)
            throws Exception {
        DcSupportDeductionsCargo[] supportDednsResults = null;
        Map request = (Map) map.get("requestScope");

        try {
            supportDednsResults = findRecord(indvId, historySeq, supportPaymentsSeqNum);

            DcSupportDedPaymentsCollection paymentsColl = new DcSupportDedPaymentsCollection();
            DcSupportDedPaymentsCargo paymentsCargo = new DcSupportDedPaymentsCargo();

            if (historySeq != null) {
                paymentsCargo.setIndvId(supportDednsResults[0].getIndvId());
            }
            if (supportPaymentsSeqNum != null) {
                paymentsCargo.setSequenceNum(Long.parseLong(supportPaymentsSeqNum));
            }


            paymentsColl.setCargo(paymentsCargo);
            Object[] params = {supportDednsResults[0].getWorksheetStartDt(), supportDednsResults[0].getWorksheetEndDt(),
                    supportDednsResults[0].getIndvId(), supportDednsResults[0].getSequenceNum()};
            DcSupportDedPaymentsCargo[] paymentsCargos = null;
            if (supportDednsResults[0].getWorksheetStartDt() != null) {
                paymentsCargos = (DcSupportDedPaymentsCargo[]) paymentsColl.select("findByIndvIdIncSeqNum", params);
            } else {
                paymentsCargos = (DcSupportDedPaymentsCargo[]) paymentsColl.select("findByIndvIdIncSeqNum");
            }

            boolean bDatabase = false;
            if (paymentsCargos != null && paymentsCargos.length > 0) {
                bDatabase = true;
                validateCSCDDate(paymentsCargos, supportDednsResults[0], request, bDatabase, false);
            } else {
                getWorksheetStartandEndDateforPaymentByFrequency(supportDednsResults[0]);
                validateCSCDDate(paymentsCargos, supportDednsResults[0], request, bDatabase, false);
            }


            List paymentsArrayD = prepareDynaLoadObject(paymentsCargos);
            HashMap returnObject = new HashMap();
            returnObject.put("PayCargos", paymentsCargos);
            returnObject.put("DCDSE_CARGO", supportDednsResults[0]);
            returnObject.put(PAYMENTS_CARGO, paymentsArrayD);

            return returnObject;
        } catch (Exception e) {
            Debug.println("Exception in method in DcSupportDeductionBO preProcessDetails" + e);
            throw e;
        }
    }

    public Map preProcessDetailsVoid(String indvId, String historySeq, String supportPaymentsSeqNum, Map map)
            throws Exception {
        DcSupportDeductionsCargo[] supportDednsResults = null;
        Map request = (Map) map.get("requestScope");

        try {
            supportDednsResults = findRecordVoid(indvId, historySeq, supportPaymentsSeqNum);

            DcSupportDedPaymentsCollection paymentsColl = new DcSupportDedPaymentsCollection();
            DcSupportDedPaymentsCargo paymentsCargo = new DcSupportDedPaymentsCargo();

            if (historySeq != null) {
                paymentsCargo.setIndvId(supportDednsResults[0].getIndvId());
            }
            if (supportPaymentsSeqNum != null) {
                paymentsCargo.setSequenceNum(Long.parseLong(supportPaymentsSeqNum));
            }


            paymentsColl.setCargo(paymentsCargo);
            Object[] params = {supportDednsResults[0].getWorksheetStartDt(), supportDednsResults[0].getWorksheetEndDt(),
                    supportDednsResults[0].getIndvId(), supportDednsResults[0].getSequenceNum()};
            DcSupportDedPaymentsCargo[] paymentsCargos = null;
            if (supportDednsResults[0].getWorksheetStartDt() != null) {
                paymentsCargos = (DcSupportDedPaymentsCargo[]) paymentsColl.select("findByIndvIdIncSeqNumVoid", params);
            } else {
                paymentsCargos = (DcSupportDedPaymentsCargo[]) paymentsColl.select("findByIndvIdIncSeqNumVoid");
            }

            boolean bDatabase = false;
            if (paymentsCargos != null && paymentsCargos.length > 0) {
                bDatabase = true;
                validateCSCDDate(paymentsCargos, supportDednsResults[0], request, bDatabase, false);
            } else {
                getWorksheetStartandEndDateforPaymentByFrequency(supportDednsResults[0]);
                validateCSCDDate(paymentsCargos, supportDednsResults[0], request, bDatabase, false);
            }


            List paymentsArrayD = prepareDynaLoadObject(paymentsCargos);
            HashMap returnObject = new HashMap();
            returnObject.put("PayCargos", paymentsCargos);
            returnObject.put("DCDSE_CARGO", supportDednsResults[0]);
            returnObject.put(PAYMENTS_CARGO, paymentsArrayD);

            return returnObject;
        } catch (Exception e) {
            Debug.println("Exception in method in DcSupportDeductionBO preProcessDetails" + e);
            throw e;
        }
    }

    public List prepareDynaLoadObject(DcSupportDedPaymentsCargo[] paymentsCargos) throws Exception {
        ArrayList paymentsArrayD = new ArrayList();

        try {
            if (paymentsCargos != null && paymentsCargos.length > 0) {
                String paymentDt = "";
                String monthpaymentDt = "";
                String datepaymentDt = "";
                String yearpaymentDt = "";

                for (int i = 0; i < paymentsCargos.length; i++) {
                    StringBuffer sbfLoad = new StringBuffer();
                    if (paymentsCargos[i].getPaymentDt() != null) {
                        paymentDt = formatter.format(paymentsCargos[i].getPaymentDt());
                        monthpaymentDt = paymentDt.substring(0, 2);
                        datepaymentDt = paymentDt.substring(3, 5);
                        yearpaymentDt = paymentDt.substring(6, 10);
                    }

                    sbfLoad.append("TABACT=L|");
                    sbfLoad.append("cin=" + paymentsCargos[i].getIndvId() + "|");
                    sbfLoad.append("SELECTED_INDV_ID=" + paymentsCargos[i].getIndvId() + "|");

                    if (paymentsCargos[i].getActualAnticipatedCd() != null && paymentsCargos[i].getPaymentAmt() != null) {
                        sbfLoad.append("wsAmount=" + setCurrencyDecimal(paymentsCargos[i].getPaymentAmt().doubleValue()) + "|");
                    } else {
                        sbfLoad.append("wsAmount=|");
                    }

                    sbfLoad.append("monthwsDate=" + monthpaymentDt + "|");
                    sbfLoad.append("datewsDate=" + datepaymentDt + "|");
                    sbfLoad.append("yearwsDate=" + yearpaymentDt + "|");
                    sbfLoad.append("wsDate=" + paymentDt + "|");
                    sbfLoad.append("incomeDate=" + yearpaymentDt + "-" + monthpaymentDt + "-" + datepaymentDt + "|");
                    sbfLoad.append("actualAnticipated=" + paymentsCargos[i].getActualAnticipatedCd() + "|");
                    sbfLoad.append("actAnti=" + paymentsCargos[i].getActualAnticipatedCd() + "|");
                    sbfLoad.append("reasonToExcAvg=" + paymentsCargos[i].getExcludeFrmAvgRsnCd() + "|");
                    sbfLoad.append("comments=" + setComments(paymentsCargos[i].getCommentsTxt()) + "|");
                    sbfLoad.append("commentsText=" + setComments(paymentsCargos[i].getCommentsTxt()) + "|");
                    sbfLoad.append("verification=" + paymentsCargos[i].getSupportDedPayVrfCd() + "|");
                    sbfLoad.append("timelySw=" + paymentsCargos[i].getTimelySw() + "|");
                    if (paymentsCargos[i].getDiscoveryDt() != null) {
                        sbfLoad.append("discoveryDt=" + paymentsCargos[i].getDiscoveryDt() + "|");
                    }
                    sbfLoad.append("createDt=" + paymentsCargos[i].getCreateDt() + "|");
                    sbfLoad.append("createUserId=" + paymentsCargos[i].getCreateUserId() + "|");
                    sbfLoad.append("archiveDt=" + paymentsCargos[i].getArchiveDt() + "|");
                    sbfLoad.append("updateUserId=" + paymentsCargos[i].getUpdateUserId() + "|");
                    sbfLoad.append("updateDt=" + paymentsCargos[i].getUpdateDt() + "|");
                    sbfLoad.append("UNIQUE_TRANS_ID=" + paymentsCargos[i].getUniqueTransId() + "|");
                    sbfLoad.append("PAY_EXP_SEQ_NUM=" + paymentsCargos[i].getPaymentSeqNum() + "|");
                    sbfLoad.append("HISTORY_SEQ_NUM=" + paymentsCargos[i].getHistorySeq() + "|");
                    sbfLoad.append("SUPP_SEQ_NUM=" + paymentsCargos[i].getSequenceNum() + "|");

                    paymentsArrayD.add(sbfLoad.toString());
                }
            }
        } catch (Exception e) {
            Debug.println("Exception in DcSupportDeductionBO.prepareDynaLoadObject() " + e.getMessage());
        }
        return paymentsArrayD;
    }

    private String setComments(String commentsTxt) {

        if (commentsTxt == null) {
            return "";
        }

        if (commentsTxt != null && commentsTxt.length() > 40) {
            commentsTxt = commentsTxt.substring(0, 40);
        }
        return commentsTxt;
    }

    public boolean checkDate(String dateToCheck) {
        return dateToCheck.matches("[0-9][0-9][0-9][0-9]-[0-9][0-9]-[0-9][0-9]");
    }

    public String setCurrencyDecimal(double amt)
            throws Exception {
        try {
            String amtCurr = "0.00";
            if (amt != 0.0 || amt != 0.0) {
                amtCurr = new DecimalFormat("##0.00").format(amt);
            }
            return amtCurr;
        } catch (Exception e) {
            if (logger.isLoggable(this, 7)) {
                log(7,"Exception occured in setCurrencyDecimal ---- DCRESOURCESBO" + e.getMessage());
            }
            throw e;
        }
    }


    /**
     * Retrieve the payments of the given Support Deduction record.
     *
     * @param supportDednsCargo DcSupportDeductionsCargo
     * @throws java.lang.Exception Exception
     */
    public Map preProcessDetails(DcSupportDeductionsCargo supportDednsCargo) throws Exception {
        try {

            DcSupportDedPaymentsCollection paymentsColl = new DcSupportDedPaymentsCollection();
            DcSupportDedPaymentsCargo paymentsCargo = new DcSupportDedPaymentsCargo();
            paymentsCargo.setIndvId(supportDednsCargo.getIndvId());
            paymentsCargo.setSequenceNum(supportDednsCargo.getSequenceNum());

            paymentsColl.setCargo(paymentsCargo);
            Object[] params = {supportDednsCargo.getWorksheetStartDt(), supportDednsCargo.getWorksheetEndDt(),
                    supportDednsCargo.getIndvId(), supportDednsCargo.getSequenceNum()};
            DcSupportDedPaymentsCargo[] paymentsCargos = null;
            if (supportDednsCargo.getWorksheetStartDt() != null) {
                paymentsCargos = (DcSupportDedPaymentsCargo[]) paymentsColl.select("findByIndvIdIncSeqNum", params);
            } else {
                paymentsCargos = (DcSupportDedPaymentsCargo[]) paymentsColl.select("findByIndvIdIncSeqNum");
            }

            List paymentsArrayD = prepareDynaLoadObject(paymentsCargos);
            HashMap returnObject = new HashMap();
            returnObject.put("PayCargos", paymentsCargos);
            returnObject.put("DCDSE_CARGO", supportDednsCargo);
            returnObject.put("DCDSM_DYNA_CARGO", paymentsArrayD);
            return returnObject;
        } catch (Exception e) {
            Debug.println("Exception in method in DcSupportDeductionBO preProcessDetails overloaded" + e);
            throw e;
        }
    }

    /**
     * Retrieve the details of the selected record from the Detail collection
     *
     * @param indvId               String
     * @param historySeq           String
     * @param supportPaymentsSeqNum String
     * @return DcSupportDeductionsCargo[]
     * @throws java.lang.Exception Exception
     */
    public DcSupportDeductionsCargo[] findRecord(String indvId, String historySeq, String supportPaymentsSeqNum)
            throws Exception {
        DcSupportDeductionsCargo[] supportDednsResults = null;

        try {
            if (historySeq == null || historySeq.equals("")) {
                return null;
            }
            supportDednsCargo.setHistorySeq(Long.parseLong(historySeq));
            supportDednsCargo.setSequenceNum(Long.parseLong(supportPaymentsSeqNum));
            supportDednsCargo.setIndvId(Long.parseLong(indvId));
            supportDednsCollection.setCargo(supportDednsCargo);
            supportDednsResults = (DcSupportDeductionsCargo[]) supportDednsCollection.select("findByPrimaryKey");
            return supportDednsResults;
        } catch (Exception e) {
            Debug.println("Exception in method in DcSupportDeductionBO findRecord" + e);
            throw e;
        }
    }

    public DcSupportDeductionsCargo[] findRecordVoid(String indvId, String historySeq, String supportPaymentsSeqNum)
            throws Exception {
        DcSupportDeductionsCargo[] supportDednsResults = null;

        try {
            if (historySeq == null || historySeq.equals("")) {
                return null;
            }
            supportDednsCargo.setHistorySeq(Long.parseLong(historySeq));
            supportDednsCargo.setSequenceNum(Long.parseLong(supportPaymentsSeqNum));
            supportDednsCargo.setIndvId(Long.parseLong(indvId));
            supportDednsCollection.setCargo(supportDednsCargo);
            supportDednsResults = (DcSupportDeductionsCargo[]) supportDednsCollection.select("findByPrimaryKey");
            if (supportDednsResults == null || supportDednsResults.length < 1) {
                supportDednsResults =
                        (DcSupportDeductionsCargo[]) supportDednsCollection.select("findByPrimaryKeyVoid");
            }
            return supportDednsResults;
        } catch (Exception e) {
            Debug.println("Exception in method in DcSupportDeductionBO findRecord" + e);
            throw e;
        }
    }

    /**
     * Retrieve all the Support Deduction records of the individuals in the case.
     *
     * @return DcSupportDeductionsCollection
     * @throws java.lang.Exception Exception
     */
    public DcSupportDeductionsCollection preProcessSummary() throws Exception {

        DcSupportDeductionsCargo[] supportDednsResults = null;
        VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
        long[] individualsInCase = null;
        String[] individualNamesInCase = null;
        Object[] methodArgs = null;
        try {
            int size = caseIndvCollection.size();
            individualsInCase = new long[size];
            individualNamesInCase = new String[size];
            for (int i = 0; i < size; i++) {
                individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId();
                individualNamesInCase[i] = caseIndvCollection.getResults(i).getFirstName() + " "
                        + caseIndvCollection.getResults(i).getLastName();
            }
            methodArgs = new Object[1];
            methodArgs[0] = individualsInCase;
            supportDednsResults = (DcSupportDeductionsCargo[]) supportDednsCollection.select("findIndividualsInCase", methodArgs);
            if (supportDednsResults != null) {

                caseIndvCargoArray = new VDcCaseIndvDetailsCargo[supportDednsResults.length];
                for (int i = 0; i < supportDednsResults.length; i++) {
                    for (int j = 0; j < size; j++) {
                        if (supportDednsResults[i].getIndvId() == caseIndvCollection.getResults(j).getT1IndvId()) {
                            caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
                            break;
                        }
                    }
                }
            }
            if (supportDednsResults == null || supportDednsResults.length == 0) {
                return null;
            } else {
                caseIndvCollection.setResults(caseIndvCargoArray);
                supportDednsResultsColl.setResults(supportDednsResults);
                return supportDednsResultsColl;
            }
        } catch (Exception e) {
            Debug.println("Exception in method in DcSupportDeductionBO preProcessSummary" + e);
            throw e;
        }

    }

    /**
     * Deletes the selected Support Deduction record when in delete mode.
     *
     * @param indvId        String
     * @param historySeq    String
     * @param supportSeqNum String
     * @throws java.lang.Exception Exception
     */
    public void processSummary(String indvId, String historySeq, String supportSeqNum, String parentPageId, Long caseNum, Map request, User userInfo)
            throws Exception {
        try {
            if (delete != null && delete) {
                deleteRecord(indvId, historySeq, supportSeqNum, parentPageId, caseNum, request, userInfo);
            }
        } catch (Exception e) {
            Debug.println("Exception in method in DcSupportDeductionBO  processSummary" + e);
            throw e;
        }
    }

    /**
     * Validates the details of an Support Deduction record, throwing an exception if
     * mandatory information is missing (i.e. information not filled in).
     *
     * @throws java.lang.Exception Exception
     */
    public void processDetails() throws Exception {
        long[] longFields = new long[1];
        String[] longStrings = new String[1];
        Object[] objectFields = new Object[2];
        String[] objectStrings = new String[2];

        objectFields[0] = supportDednsCargo.getSupportTypeCd();
        objectStrings[0] = "Support Expense Type";

        longFields[0] = supportDednsCargo.getIndvId();
        longStrings[0] = "Name";

        objectFields[1] = supportDednsCargo.getEffBeginDt();
        objectStrings[1] = "Effective Begin Date";

        checkIfFilled(longFields, longStrings);
        checkIfFilled(objectFields, objectStrings);

        if (places.length() > 0) {
            ArrayList errorList = new ArrayList();
            ArrayList placeHolders = new ArrayList();
            placeHolders.add(places.toString());
            errorList.add("20500");
            throw new GenericValidationException(errorList, placeHolders);
        }
    }

    /**
     * Retrieves the Support Deduction history of the individuals in the case.
     *
     * @param fromDt Timestamp
     * @param toDt   Timestamp
     * @throws java.lang.Exception Exception
     */
    public DcSupportDeductionsCollection getHistoryData(Timestamp fromDt, Timestamp toDt, java.lang.Boolean voidsw, Long caseNum) throws Exception {
        try {

            int size = caseIndvCollection.size();
            long[] indivArray = new long[size];
            for (int i = 0; i < size; i++) {
                indivArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
            }
            VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
            ArrayList temp = new ArrayList();
            temp.add(indivArray);
            temp.add(fromDt);
            temp.add(toDt);
            temp.add(voidsw);
            Object[] methodArgs = new Object[1];
            methodArgs[0] = temp;
            DcSupportDeductionsCollection collection = new DcSupportDeductionsCollection();
            DcSupportDeductionsCargo[] cargoArray = (DcSupportDeductionsCargo[]) collection.select("findByHistory", methodArgs);
            caseIndvCargoArray = new VDcCaseIndvDetailsCargo[cargoArray.length];
            for (int i = 0; i < cargoArray.length; i++) {
                for (int j = 0; j < size; j++) {
                    if (cargoArray[i].getIndvId() == caseIndvCollection.getResults(j).getT1IndvId()) {
                        caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
                        break;
                    }
                }
            }
            caseIndvCollection.setResults(caseIndvCargoArray);
            DcSupportDeductionsCollection coll = new DcSupportDeductionsCollection();
            coll.setResults(cargoArray);
            return coll;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Retrieves the previous Support Deduction record for the given Individual in case, if it exists
     *
     * @param indivID String
     * @param seqNum  String
     * @param effBegDt String
     * @return DcSupportDeductionsCargo[]
     * @throws java.lang.Exception Exception
     */
    public DcSupportDeductionsCargo[] getPreviousRecord(String indivID, String seqNum, String effBegDt, Timestamp fromDate, Timestamp toDate,
                                                        Boolean voidSw)
            throws Exception {
        Timestamp effBeg = Timestamp.valueOf(effBegDt);
        supportDednsCollection.clear();

        DcSupportDeductionsCargo[] supportDednsArray = null;

        try {
            ArrayList effDates = new ArrayList();
            effDates.add(new Long(indivID));
            effDates.add(new Long(seqNum));
            effDates.add(effBeg);
            effDates.add(voidSw);
            if (fromDate == null) {
                Object[] methodArgs = new Object[1];
                methodArgs[0] = effDates;
                supportDednsArray =
                        (DcSupportDeductionsCargo[]) supportDednsCollection.select("findByPreviousRecord", methodArgs);
            } else {
                effDates.add(fromDate);
                if (toDate != null) {
                    effDates.add(toDate);
                }
                Object[] methodArgs = new Object[1];
                methodArgs[0] = effDates;
                supportDednsArray =
                        (DcSupportDeductionsCargo[]) supportDednsCollection.select("findByPreviousDate", methodArgs);
            }
            if (supportDednsArray == null || supportDednsArray.length < 1) {
                ArrayList errorList = new ArrayList();
                ArrayList tempPlaces = new ArrayList();
                errorList.add("20503");
                throw new GenericValidationException(errorList, tempPlaces);
            }
        } catch (Exception e) {
            Debug.println("Exception in method in DcSupportDeductionBO getPreviousRecord" + e);
            throw e;
        }

        return supportDednsArray;

    }

    /**
     * Retrieves the next Support Deduction record for the given Individual in case, if it exists
     *
     * @param indivID String
     * @param seqNum  String
     * @param effBegDt String
     * @return DcSupportDeductionsCargo[]
     * @throws java.lang.Exception Exception
     */
    public DcSupportDeductionsCargo[] getNextRecord(String indivID, String seqNum, String effBegDt, Timestamp fromDate, Timestamp toDate,
                                                    Boolean voidSw)
            throws Exception {
        Debug.println("beginning of method in DcSupportDeductionBO getNextRecord(");
        Timestamp effBeg = Timestamp.valueOf(effBegDt);
        supportDednsCollection.clear();
        DcSupportDeductionsCargo[] supportDednsArray = null;

        try {
            ArrayList effDates = new ArrayList();
            effDates.add(new Long(indivID));
            effDates.add(new Long(seqNum));
            effDates.add(effBeg);
            effDates.add(voidSw);
            if (toDate == null) {
                Object[] methodArgs = new Object[1];
                methodArgs[0] = effDates;
                supportDednsArray =
                        (DcSupportDeductionsCargo[]) supportDednsCollection.select("findByNextRecord", methodArgs);
            } else {
                effDates.add(fromDate);
                if (toDate != null) {
                    effDates.add(toDate);
                }
                Object[] methodArgs = new Object[1];
                methodArgs[0] = effDates;
                supportDednsArray =
                        (DcSupportDeductionsCargo[]) supportDednsCollection.select("findByNextDate", methodArgs);
            }
            if (supportDednsArray == null || supportDednsArray.length < 1) {
                ArrayList errorList = new ArrayList();
                ArrayList tempPlaces = new ArrayList();
                errorList.add("20504");
                throw new GenericValidationException(errorList, tempPlaces);
            }
        } catch (Exception e) {
            Debug.println("Exception in method in DcSupportDeductionBO getNextRecord(" + e);
            throw e;
        }
        return supportDednsArray;
    }

    public void accumulatePaymentsData(List payArray, DcSupportDedPaymentsCollection coll, DcSupportDeductionsCargo DcSupportCargo) {
        int collSize = 0;
        try {
            if (coll != null && DcSupportCargo != null) {
                collSize = coll.size();
                for (int i = 0; i < collSize; i++) {
                    if (coll.getResults(i) != null &&
                            DcSupportCargo.getEffBeginDt().compareTo(coll.getResults(i).getPaymentDt()) <= 0) {
                        payArray.add(coll.getResults(i));
                    }
                }
            }
        } catch (Exception e) {
            Debug.println("Exception in DcSupportDeductionBO.accumulatePaymentsData() " + e.getMessage());
        }
    }

    public boolean processPaymentsAtEoLUW(Map request, User userInfo, DcSupportDeductionsCargo tempCargo,
                                          DcSupportDedPaymentsCollection[] paymentsCollArr, VDcCaseIndvDetailsCargo indvDetailsCargo) throws Exception {

        boolean dataChange = false;
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp updateDate = date.getTimestamp();
        Debug.println("beginning of method in DcSupportDeductionBO insertPaymentsAtEoLUW");
        DcSupportDedPaymentsCollection deleteColl = null;
        DcSupportDedPaymentsCollection insertColl = null;
        DcSupportDedPaymentsCollection updateColl = null;
        DcSupportDedPaymentsCollection loadColl = null;
        List<DcSupportDedPaymentsCargo> paymentList = new ArrayList<DcSupportDedPaymentsCargo>();
        DcSupportDedPaymentsCargo[] paymentArray = null;
        boolean del = true, upd = true;
        String caseMode = (String) request.get("CASE_MODE");
        int size = 0;
        try {

            if (paymentsCollArr != null) {
                deleteColl = paymentsCollArr[0];
                updateColl = paymentsCollArr[1];
                insertColl = paymentsCollArr[2];
                loadColl = paymentsCollArr[3];
                validationOnEffdates(tempCargo, updateColl, insertColl, loadColl);
            }
            if (deleteColl != null) {
                size = deleteColl.size();
                for (int i = 0; i < size; i++) {
                    if (null != deleteColl.getResults(i).getPaymentDt()) {
                        deleteColl.getResults(i).setVoidSw('Y');
                        deleteColl.getResults(i).setIndvId(tempCargo.getIndvId());
                        deleteColl.getResults(i).setSequenceNum(tempCargo.getSequenceNum());
                        if (deleteColl.getResults(i).getHistorySeq() <= 0) {
                            del = false;
                            break;
                        }
                        paymentList.add(deleteColl.getResults(i));
                    }
                }

                if (paymentList.size() > 0 && del) {
                    request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", tempCargo);
                    DcCommonBO.updateCaseDataChange(request, tempCargo.getEffBeginDt(), tempCargo.getEffEndDt(), tempCargo.getReportDt(), user);

                    paymentArray = new DcSupportDedPaymentsCargo[paymentList.size()];
                    deleteColl.setResults(paymentList.toArray(paymentArray));
                    deleteColl.delete(deleteColl);
                    paymentsCollArr[0] = deleteColl;
                }
            }

            size = 0;
            if (updateColl != null) {
                paymentList = new ArrayList<DcSupportDedPaymentsCargo>();

                size = updateColl.size();
                for (int i = 0; i < size; i++) {
                    if (null != updateColl.getResults(i).getPaymentDt()) {
                        updateColl.getResults(i).setVoidSw('N');
                        updateColl.getResults(i).setUpdateUserId(userInfo.getUserId());
                        updateColl.getResults(i).setUpdateDt(updateDate);
                        updateColl.getResults(i).setReportDt(tempCargo.getReportDt());
                        updateColl.getResults(i).setDiscoveryDt(tempCargo.getDiscoveryDt());
                        updateColl.getResults(i).setTimelySw(DcCommonBO.getTimelySwitch(caseMode,
                                tempCargo.getReportDt(), tempCargo.getDiscoveryDt()));
                        updateColl.getResults(i).setIndvId(tempCargo.getIndvId());
                        updateColl.getResults(i).setSequenceNum(tempCargo.getSequenceNum());

                        if (updateColl.getResults(i).getHistorySeq() <= 0) {
                            if (insertColl != null && insertColl.size() == 0) {
                                insertColl = updateColl;
                            }
                            upd = false;
                            break;
                        }
                        paymentList.add(updateColl.getResults(i));
                    }
                }
                if (paymentList.size() > 0 && upd) {
                    dataChange = true;
                    request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", tempCargo);
                    DcCommonBO.updateCaseDataChange(request, tempCargo.getEffBeginDt(), tempCargo.getEffEndDt(), tempCargo.getReportDt(), user);

                    paymentArray = new DcSupportDedPaymentsCargo[paymentList.size()];
                    updateColl.setResults(paymentList.toArray(paymentArray));
                    updateColl.update(updateColl);
                    paymentsCollArr[1] = updateColl;
                }
            }

            size = 0;
            if (insertColl != null) {
                size = insertColl.size();
                paymentList = new ArrayList<DcSupportDedPaymentsCargo>();

                for (int i = 0; i < size; i++) {
                    if (null != insertColl.getResults(i).getPaymentDt()) {
                        insertColl.getResults(i).setVoidSw('N');
                        insertColl.getResults(i).setCreateUserId(userInfo.getUserId());
                        insertColl.getResults(i).setCreateDt(updateDate);
                        insertColl.getResults(i).setReportDt(tempCargo.getReportDt());
                        insertColl.getResults(i).setDiscoveryDt(tempCargo.getDiscoveryDt());
                        insertColl.getResults(i).setTimelySw(DcCommonBO.getTimelySwitch(caseMode,
                                tempCargo.getReportDt(), tempCargo.getDiscoveryDt()));
                        insertColl.getResults(i).setIndvId(tempCargo.getIndvId());
                        insertColl.getResults(i).setSequenceNum(tempCargo.getSequenceNum());
                        paymentList.add(insertColl.getResults(i));
                    }
                }

                if (paymentList.size() > 0) {
                    request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", tempCargo);
                    DcCommonBO.updateCaseDataChange(request, tempCargo.getEffBeginDt(), tempCargo.getEffEndDt(), tempCargo.getReportDt(), user);
                    dataChange = true;
                    paymentArray = new DcSupportDedPaymentsCargo[paymentList.size()];
                    insertColl.setResults(paymentList.toArray(paymentArray));
                    insertColl.insert(insertColl);
                    paymentsCollArr[2] = insertColl;
                }
            }

            size = 0;
            if (loadColl != null) {
                size = loadColl.size();
                paymentList = new ArrayList<DcSupportDedPaymentsCargo>();

                for (int i = 0; i < size; i++) {
                    if (null != loadColl.getResults(i).getPaymentDt()) {
                        loadColl.getResults(i).setVoidSw('N');
                        loadColl.getResults(i).setCreateUserId(userInfo.getUserId());
                        loadColl.getResults(i).setCreateDt(updateDate);
                        loadColl.getResults(i).setReportDt(tempCargo.getReportDt());
                        loadColl.getResults(i).setDiscoveryDt(tempCargo.getDiscoveryDt());
                        loadColl.getResults(i).setTimelySw(DcCommonBO.getTimelySwitch(caseMode,
                                tempCargo.getReportDt(), tempCargo.getDiscoveryDt()));
                        loadColl.getResults(i).setIndvId(tempCargo.getIndvId());
                        loadColl.getResults(i).setSequenceNum(tempCargo.getSequenceNum());
                    }
                }

                // drop loaded payments that are already inserted or updated
                int len = insertColl.size() > updateColl.size() ? insertColl.size() : updateColl.size();
                for (int j = 0; j < len; j++) {
                    for (int i = 0; i < loadColl.size(); i++) {
                        if (loadColl != null && loadColl.getResults(i) != null && loadColl.getResults(i).getPaymentDt() != null) {
                            if (j < insertColl.size() && insertColl != null && insertColl.getResults(j) != null &&
                                    insertColl.getResults(j).getPaymentDt() != null &&
                                    loadColl.getResults(i).getPaymentDt().getTime() == insertColl.getResults(j).getPaymentDt().getTime()) {
                                loadColl.remove(i);
                                break;
                            } else if (j < updateColl.size() && updateColl != null && updateColl.getResults(j) != null &&
                                    updateColl.getResults(j).getPaymentDt() != null &&
                                    loadColl.getResults(i).getPaymentDt().getTime() == updateColl.getResults(j).getPaymentDt().getTime()) {
                                loadColl.remove(i);
                                break;
                            }
                        }
                    }

                }


                paymentList.addAll(loadColl);

                if (paymentList.size() > 0) {

                    paymentArray = new DcSupportDedPaymentsCargo[paymentList.size()];
                    if (loadColl != null && loadColl.size() > 0 && ((insertColl == null) || (insertColl != null && insertColl.size() == 0)) &&
                            !doesDedPaymentsDataExist(tempCargo.getIndvId(), tempCargo.getSequenceNum())) {
                        insertColl = loadColl;
                        insertColl.setResults(paymentList.toArray(paymentArray));
                        insertColl.insert(insertColl);
                    }
                    loadColl.setResults(paymentList.toArray(paymentArray));
                    paymentsCollArr[3] = loadColl;
                }
            }
        } catch (Exception e) {
            Debug.println("Exception in method in DcSupportDeductionBO processPaymentsAtEoLUW" + e);
            throw e;
        }

        return dataChange;
    }

    /**
     * Keeps the individual of the current Support Deduction record in the passed collection
     * and returns the other individuals of the case.
     *
     * @param caseIndvColl VDcCaseIndvDetailsCollection
     * @return VDcCaseIndvDetailsCollection
     * @throws java.lang.Exception Exception
     */
    public VDcCaseIndvDetailsCollection setSecondIndvList(VDcCaseIndvDetailsCollection caseIndvColl)
            throws Exception {
        VDcCaseIndvDetailsCargo caseIndvCargo = new VDcCaseIndvDetailsCargo();
        VDcCaseIndvDetailsCollection secondIndvList = new VDcCaseIndvDetailsCollection();
        int size = caseIndvColl.size();
        VDcCaseIndvDetailsCargo[] caseIndvCargos = new VDcCaseIndvDetailsCargo[size];
        try {

            if (size > 1) {
                int ct = 0;
                if (supportDednsCargo != null) {
                    long indvId = supportDednsCargo.getIndvId();
                    int j = caseIndvColl.size();
                    for (int i = 0; i < j; i++) {
                        if (caseIndvColl.getResults(i).getT1IndvId() ==
                                indvId) {
                            caseIndvCargo = caseIndvColl.getResults(i);
                        } else {
                            caseIndvCargos[ct++] = caseIndvColl.getResults(i);
                        }
                    }
                }
                caseIndvColl.clear();
                caseIndvColl.setCargo(caseIndvCargo);
                secondIndvList.setResults(java.util.Arrays.copyOf(caseIndvCargos, ct));
            }
            return secondIndvList;
        } catch (Exception e) {
            Debug.println("Exception in method in DcSupportDeductionBO setSecondIndvList" + e);
            throw e;
        }
    }


    //Utility Methods

    /**
     * Validates if all of the passed char values are filled.  Usually used to see if values retrieved from the screen
     * were filled in.
     *
     * @param charFields   char[]
     * @param charStrings String[]
     * @throws java.lang.Exception Exception
     */
    public void checkIfFilled(char[] charFields, String[] charStrings)
            throws Exception {
        for (int i = 0; i < charFields.length; i++) {
            if (charFields[i] == '\u0000') {
                places.append("," + charStrings[i]);
            }
        }
    }


    /**
     * Validates if all of the passed long values are filled.  Usually used to see if values retrieved from the screen
     * were filled in.
     *
     * @param longFields   long[]
     * @param longStrings String[]
     * @throws java.lang.Exception Exception
     */
    public void checkIfFilled(long[] longFields, String[] longStrings)
            throws Exception {
        for (int i = 0; i < longFields.length; i++) {
            if (longFields[i] == 0) {
                places.append("," + longStrings[i]);
            }
        }
    }


    /**
     * Validates if all of the passed double values are filled.  Usually used to see if values retrieved from the screen
     * were filled in.
     *
     * @param doubleFields   double[]
     * @param doubleStrings String[]
     * @throws java.lang.Exception Exception
     */
    public void checkIfFilled(double[] doubleFields, String[] doubleStrings)
            throws Exception {
        for (int i = 0; i < doubleFields.length; i++) {
            if (doubleFields[i] == 0.0) {
                places.append("," + doubleStrings[i]);
            }
        }
    }

    /**
     * Validates if all of the passed Object values are filled.  Usually used to see if values retrieved from the screen
     * were filled in.
     *
     * @param objectFields   Object[]
     * @param objectStrings String[]
     * @throws java.lang.Exception Exception
     */
    public void checkIfFilled(Object[] objectFields, String[] objectStrings)
            throws Exception {
        for (int i = 0; i < objectFields.length; i++) {
            if (objectFields[i] == null) {
                places.append("," + objectStrings[i]);
            }
        }
    }

    /**
     * get the currently used DcSupportDeductionsCargo
     *
     * @return DcSupportDeductionsCargo
     * @throws java.lang.Exception Exception
     */
    public DcSupportDeductionsCargo getSupportDednsCargo()
            throws Exception {
        return supportDednsCargo;
    }


    /**
     * get the list of Individuals on this case
     *
     * @return VDcCaseIndvDetailsCollection
     */
    public VDcCaseIndvDetailsCollection getIndividualList()
            throws Exception {
        return caseIndvCollection;
    }


    /**
     * get Edit field - if set to edit - need a cargo from the database
     *
     * @return Boolean
     */
    public Boolean getEdit()
            throws Exception {
        return edit;
    }


    /**
     * get delete field - if set to delete - do a delete of the identified record
     *
     * @return Boolean
     */
    public Boolean getDelete()
            throws Exception {
        return delete;
    }


    /**
     * Cleans up and nullifies this Business Object
     */
    public void cleanUp() {
        user = null;
        supportDednsCargo = null;
        supportDednsCollection = null;
        supportDednsResultsColl = null;
        caseIndvCollection = null;
        edit = null;
        delete = null;
        places = null;
    }

    public double calculateAverageIncome(List paymentsList) throws Exception {
        try {
            int paymentsNo = 0;
            if (paymentsList == null || paymentsList.size() <= 0) {
                return 0.00;
            } else {
                int size = paymentsList.size();
                double averagePayment = 0.00;
                double totalPayment = 0.00;
                Timestamp[] datePaidArray = new Timestamp[size];
                String[] includeSwArray = new String[size];
                String[] paymentFrequencyArray = new String[size];
                double[] amountPaidArray = new double[size];
                for (int i = 0; i < size; i++) {
                    datePaidArray[i] = ((DcSupportDedPaymentsCargo) paymentsList.get(i)).getPaymentDt();
                    amountPaidArray[i] = ((DcSupportDedPaymentsCargo) paymentsList.get(i)).getPaymentAmt();
                }
                for (int i = 0; i < size; i++) {
                    for (int j = i + 1; j < size; j++) {
                        if (datePaidArray[i].after(datePaidArray[j])) {
                            tempDt = datePaidArray[j];
                            datePaidArray[j] = datePaidArray[i];
                            datePaidArray[i] = tempDt;

                            tempIncludeSw = includeSwArray[j];
                            includeSwArray[j] = includeSwArray[i];
                            includeSwArray[i] = tempIncludeSw;

                            tempFrequencyCd = paymentFrequencyArray[j];
                            paymentFrequencyArray[j] = paymentFrequencyArray[i];
                            paymentFrequencyArray[i] = tempFrequencyCd;

                            tempAmountPaid = amountPaidArray[j];
                            amountPaidArray[j] = amountPaidArray[i];
                            amountPaidArray[i] = tempAmountPaid;
                        }
                    }
                }
                Debug.println("Sorted date array ");
                for (int i = 0; i < size; i++) {
                    Debug.println(datePaidArray[i].toString());
                }
                for (int i = size - 1; i >= 0; i--) {
                    if (includeSwArray[i].equalsIgnoreCase("Y")) {
                        if (paymentFrequencyArray[i].equalsIgnoreCase("WE")) {
                            paymentsNo++;
                            totalPayment = totalPayment + (amountPaidArray[i] * 4.3);
                        } else if (paymentFrequencyArray[i].equalsIgnoreCase("BW")) {
                            paymentsNo++;
                            totalPayment = totalPayment + (amountPaidArray[i] * 2.15);
                        } else if (paymentFrequencyArray[i].equalsIgnoreCase("SM")) {
                            paymentsNo++;
                            totalPayment = totalPayment + (amountPaidArray[i] * 2.00);
                        } else if (paymentFrequencyArray[i].equalsIgnoreCase("MO")) {
                            paymentsNo++;
                            totalPayment = totalPayment + amountPaidArray[i];
                        } else if (paymentFrequencyArray[i].equalsIgnoreCase("SA")) {
                            paymentsNo++;
                            totalPayment = totalPayment + (amountPaidArray[i] / 6);
                        } else if (paymentFrequencyArray[i].equalsIgnoreCase("AN")) {
                            paymentsNo++;
                            totalPayment = totalPayment + (amountPaidArray[i] / 12);
                        } else if (paymentFrequencyArray[i].equalsIgnoreCase("OT")) {
                            paymentsNo++;
                            totalPayment = totalPayment + amountPaidArray[i];
                        } else if (paymentFrequencyArray[i].equalsIgnoreCase("II")) {
                            paymentsNo++;
                            totalPayment = totalPayment + amountPaidArray[i];
                        }
                    }
                }
                if (paymentsNo != 0) {
                    averagePayment = totalPayment / paymentsNo;
                }
                return averagePayment;
            }
        } catch (Exception e) {
            Debug.println("Exception in DcSupportDeductionBO.calculateAverageIncome() " + e.getMessage());
            return 0.00;
        }
    }

    /**
     * Retrieves the Support Deduction records of the given individuals.
     *
     * @param caseIndvColl VDcCaseIndvDetailsCollection
     * @return DcSupportDeductionsCargo[]
     */
    public DcSupportDeductionsCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl)
            throws Exception {
        DcSupportDeductionsCargo[] cargoArr = null;
        DcSupportDeductionsCollection coll = null;
        long[] indvIdList = null;
        Object[] methodArgs = null;

        try {
            try {
                if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
                    indvIdList = new long[caseIndvColl.getResultsSize()];
                    for (int v = 0; v < indvIdList.length; v++) {
                        indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
                    }//end for

                    if (indvIdList != null && indvIdList.length > 0) {
                        methodArgs = new Object[1];
                        methodArgs[0] = indvIdList;

                        coll = new DcSupportDeductionsCollection();
                        cargoArr =
                                (DcSupportDeductionsCargo[]) coll.select("findIndividualsInCase", methodArgs);
                        coll.clear();
                    }//end if

                }//end if
                return cargoArr;
            } catch (Exception ex) {
                Debug.println("Exception in method in DcSupportDeductionBO getLoopCountWithIndvList" + ex);
                throw ex;
            }
        } finally {
            coll = null;
            indvIdList = null;
            methodArgs = null;
        }
    }

    public boolean parentDataUpdated(DcSupportDeductionsCargo newCargo) throws Exception {
        boolean parentFlag = false, beginDtFlag = false, endDtFlag = false;
        DcCommonBO commonBO = new DcCommonBO();
        DcSupportDeductionsCollection collection = new DcSupportDeductionsCollection();

        try {
            DcSupportDeductionsCargo cargo = (DcSupportDeductionsCargo) newCargo.clone();
            collection.setCargo(newCargo);
            DcSupportDeductionsCargo[] cargoArray = (DcSupportDeductionsCargo[]) collection.select("findByPrimaryKey");
            parentFlag = cargo.dataChanged(cargoArray[0]);
            beginDtFlag = commonBO.beginDateChanged(cargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
            endDtFlag = commonBO.endDateChanged(cargo.getEffEndDt(), cargoArray[0].getEffEndDt());
            if (beginDtFlag || endDtFlag) {
                parentFlag = true;
            }
            return parentFlag;

        } catch (Exception ex) {
            Debug.println("Exception in method in DcSupportDeductionBO getLoopCountWithIndvList" + ex);
            throw ex;
        }
    }


    public boolean childDataUpdated(DcSupportDedPaymentsCargo newCargo) throws Exception {
        boolean newChildFlag = false;
        DcSupportDedPaymentsCollection collection = new DcSupportDedPaymentsCollection();

        try {
            DcSupportDedPaymentsCargo cargo = (DcSupportDedPaymentsCargo) newCargo.clone();
            collection.setCargo(newCargo);
            DcSupportDedPaymentsCargo[] cargoArray = (DcSupportDedPaymentsCargo[]) collection.select("findByPrimaryKey");
            newChildFlag = cargo.dataChanged(cargoArray[0]);

            return newChildFlag;

        } catch (Exception ex) {
            Debug.println("Exception in method in DcSupportDeductionBO getLoopCountWithIndvList" + ex);
            throw ex;
        }
    }

    public List loadVrfFilterValues(Map request) throws Exception {
        ArrayList vrfListDisplay = new ArrayList();
        ArrayList vrfListValue = new ArrayList();
        ArrayList returnList = new ArrayList();

        Map VRFData = null;
        RefTableData rtd = null;
        String name = null;

        try {
            VRFData = FwReferenceTableManager.getReferenceTableRow(true, "SUPPORTDEDUCTIONVRF");
            Iterator keys = VRFData.keySet().iterator();
            while (keys.hasNext()) {
                name = (String) keys.next();
                rtd = new RefTableData();
                rtd = (RefTableData) VRFData.get(name);
                Debug.println("Code :" + rtd.getRefrTableCode());
                Debug.println("Desc :" + rtd.getRefrTableDesc());
                Map filtervalue = rtd.refrTableAddiData;
                Iterator filterColumns = filtervalue.entrySet().iterator();
                while (filterColumns.hasNext()) {
                    Map.Entry me = (Map.Entry) filterColumns.next();
                    if ((String) me.getValue() != null && "Y".equalsIgnoreCase((String) me.getValue())) {
                        vrfListDisplay.add(rtd.getRefrTableCode());
                        vrfListValue.add((String) me.getKey());
                    }
                }
            }
            returnList.add(0, vrfListDisplay);
            returnList.add(1, vrfListValue);
            return returnList;
        } catch (Exception e) {
            Debug.println("Exception occurred in DcServiceLevelBO - loadLevelNumRT ", e);
            throw e;
        }
    }

    public double getAvgMonthlyIncome(DcSupportDedPaymentsCollection[] paymentsCollArr, DcSupportDeductionsCargo DcSupportCargo) throws Exception {
        ArrayList payArrayList = new ArrayList();
        double totalAmt = 0.0;
        try {
            if (paymentsCollArr != null && DcSupportCargo != null) {
                for (int i = 0; i < paymentsCollArr.length; i++) {
                    accumulatePaymentsData(payArrayList, paymentsCollArr[i], DcSupportCargo);
                }
                totalAmt = calculateAvgMonthlyIncome(payArrayList);
            }
        } catch (Exception e) {
            Debug.println("Exception in DcSupportDeductionBO.getAverageIncome() " + e.getMessage());
        }
        return totalAmt;
    }

    public void getEarnedIncomeDetailsForViewWorksheet(String indvId, String historySeq, String supportPaymentsSeqNum, Map aMap)
            throws Exception {

        Map request = (Map) aMap.get("requestScope");
        DcSupportDeductionsCargo[] supportDednsResults = null;

        try {
            supportDednsResults = findRecordVoid(indvId, historySeq, supportPaymentsSeqNum);

            DcSupportDedPaymentsCollection paymentsColl = new DcSupportDedPaymentsCollection();
            DcSupportDedPaymentsCargo paymentsCargo = new DcSupportDedPaymentsCargo();
            DcSupportDedPaymentsCollection payColl = new DcSupportDedPaymentsCollection();

            if (historySeq != null) {
                paymentsCargo.setIndvId(supportDednsResults[0].getIndvId());
            }
            if (supportPaymentsSeqNum != null) {
                paymentsCargo.setSequenceNum(Long.parseLong(supportPaymentsSeqNum));
            }
            paymentsColl.setCargo(paymentsCargo);
            DcSupportDedPaymentsCargo[] paymentsCargos = (DcSupportDedPaymentsCargo[]) paymentsColl.select("findByIndvIdIncSeqNum");

            if (paymentsCargos == null || paymentsCargos.length < 1) {
                paymentsCargos = (DcSupportDedPaymentsCargo[]) paymentsColl.select("findByIndvIdIncSeqNumVoid");
            }

            if (paymentsCargos != null && paymentsCargos.length > 0) {
                payColl.setResults(paymentsCargos);
            }
            request.put("Results_item1", payColl);
            request.put("Results_item", supportDednsResults[0]);
        } catch (Exception e) {
            Debug.println("Exception in method in DcSupportDeductionBO preProcessDetails" + e);
            throw e;
        }
    }

    public double calculateAvgMonthlyIncome(List paymentsList) throws Exception {
        try {
            int paymentsNo = 0;
            if (paymentsList == null || paymentsList.size() <= 0) {
                return 0.00;
            } else {
                int size = paymentsList.size();
                double averagePayment = 0.00;
                double totalPayment = 0.00;
                String[] includeSwArray = new String[size];
                String[] paymentFrequencyArray = new String[size];
                double[] amountPaidArray = new double[size];
                int[] noOfMonths = new int[size];
                String[] paymentsVrfCds = new String[size];

                Map validVerifications = FwReferenceTableManager
                        .getValuesForColumnFilter(true, "SUPPORTDEDUCTIONVRF", "ALLPGMVRFSW", "Y");

                for (int i = 0; i < size; i++) {
                    amountPaidArray[i] = ((DcSupportDedPaymentsCargo) paymentsList.get(i)).getPaymentAmt();
                    paymentsVrfCds[i] = ((DcSupportDedPaymentsCargo) paymentsList.get(i)).getSupportDedPayVrfCd();
                }

                ArrayList validVrfCodes = new ArrayList();
                if (paymentsVrfCds != null && validVerifications != null) {
                    Object[] vrfsArray = validVerifications.values().toArray();
                    if (vrfsArray != null) {
                        int len = vrfsArray.length;
                        for (int i = 0; i < len; i++) {
                            validVrfCodes.add(((RefTableData) vrfsArray[i]).getRefrTableCode());
                        }
                    }


                    for (int i = size - 1; i >= 0; i--) {

                        if (validVrfCodes.contains(paymentsVrfCds[i])) {
                            if (includeSwArray[i].equalsIgnoreCase("Y")) {

                                if (paymentFrequencyArray[i].equalsIgnoreCase("WE")) {
                                    paymentsNo++;
                                    totalPayment = totalPayment + (amountPaidArray[i] * 4.3);
                                } else if (paymentFrequencyArray[i].equalsIgnoreCase("BW")) {
                                    paymentsNo++;
                                    totalPayment = totalPayment + (amountPaidArray[i] * 2.15);
                                } else if (paymentFrequencyArray[i].equalsIgnoreCase("SM")) {
                                    paymentsNo++;
                                    totalPayment = totalPayment + (amountPaidArray[i] * 2.00);
                                } else if (paymentFrequencyArray[i].equalsIgnoreCase("MO")) {
                                    paymentsNo++;
                                    totalPayment = totalPayment + amountPaidArray[i];
                                } else if (paymentFrequencyArray[i].equalsIgnoreCase("SP")) {
                                    totalPayment = totalPayment + (amountPaidArray[i] / noOfMonths[i]);
                                }
                            }
                        }
                    }
                }
                if (paymentsNo != 0) {
                    averagePayment = totalPayment / paymentsNo;
                } else if (paymentsNo == 0) {
                    averagePayment = totalPayment;
                }
                return averagePayment;
            }
        } catch (Exception e) {
            Debug.println("Exception in DcSupportDeductionBO.calculateAverageIncome() " + e.getMessage());
            return 0.00;
        }
    }

    /**
     * Checks existence of collection.
     *
     * @throws java.lang.Exception throwable exception
     */
    public void checkExpenseRecord(Map storedObj, String action)
            throws GenericValidationException, Exception {
        ArrayList errorList = new ArrayList();
        ArrayList places = new ArrayList();

        if (action.equalsIgnoreCase("Previous") || action.equalsIgnoreCase("AddWithArrow")) {
            if (storedObj != null) {
                if (!storedObj.containsKey("Record_Visited") && !storedObj.containsKey("IS_EDIT")) {
                    errorList.add("21898");
                    throw new GenericValidationException(errorList, places);
                }
            }
        }
    }

    public DcSupportDedPaymentsCargo[] getSuppDedExpenses(Map request, DcSupportDeductionsCargo lrCargo) throws
            FrameworkException, ApplicationException, Exception {


        DcSupportDedPaymentsCollection paymentsColl = new DcSupportDedPaymentsCollection();
        DcSupportDedPaymentsCargo paymentsCargo = new DcSupportDedPaymentsCargo();
        paymentsCargo.setIndvId(lrCargo.getIndvId());
        paymentsCargo.setPaymentDt(new Timestamp(getFirstDayOfMonth(lrCargo.getEffBeginDt()).getTime()));
        paymentsCargo.setSequenceNum(lrCargo.getSequenceNum());

        paymentsColl.setCargo(paymentsCargo);

        DcSupportDedPaymentsCargo[] paymentsCargos = (DcSupportDedPaymentsCargo[]) paymentsColl.select("findByIndvIdIncSeqNum");

        boolean bDatabase = false;
        if (paymentsCargos != null && paymentsCargos.length > 0) {
            bDatabase = true;
            validateCSCDDate(paymentsCargos, lrCargo, request, bDatabase, true);
        } else {
            getWorksheetStartandEndDateforPaymentByFrequency(lrCargo);
            validateCSCDDate(paymentsCargos, lrCargo, request, bDatabase, false);
        }


        HashMap returnObject = new HashMap();
        List paymentsArrayD = prepareDynaLoadObject(paymentsCargos);
        if (request.get("STORED_OBJECT") != null) {
            returnObject = (HashMap) request.get("STORED_OBJECT");
        }
        returnObject.put("PayCargos", paymentsCargos);
        returnObject.put("DCDSE_CARGO", lrCargo);
        returnObject.put(PAYMENTS_CARGO, paymentsArrayD);
        request.put("STORED_OBJECT", returnObject);
        return paymentsCargos;
    }

    public void getWorksheetStartandEndDateforPaymentByFrequency(DcSupportDeductionsCargo dcIncomeCargo) {

        GregorianCalendar worksheetStart = new GregorianCalendar();
        worksheetStart.setTimeInMillis(toDate(dcIncomeCargo.getEffBeginDt()).getTime());
        worksheetStart.set(Calendar.AM_PM, 0);
        worksheetStart.set(Calendar.HOUR, 0);
        worksheetStart.set(Calendar.MINUTE, 0);
        worksheetStart.set(Calendar.SECOND, 0);
        worksheetStart.set(Calendar.MILLISECOND, 0);

        GregorianCalendar newEndDate = new GregorianCalendar();
        newEndDate.setTimeInMillis(toDate(FwCalendar.getInstance().getDate().getTimestamp()).getTime());
        newEndDate.add(Calendar.MONTH, 2);
        newEndDate.set(Calendar.DATE, 1);
        newEndDate.add(Calendar.DATE, -1);
        newEndDate.set(Calendar.AM_PM, 0);
        newEndDate.set(Calendar.HOUR, 0);
        newEndDate.set(Calendar.MINUTE, 0);
        newEndDate.set(Calendar.SECOND, 0);
        newEndDate.set(Calendar.MILLISECOND, 0);

        if (dcIncomeCargo.getPayFreqCd().equals("TM") || dcIncomeCargo.getPayFreqCd().equals("BI") || dcIncomeCargo.getPayFreqCd().equals("MO")
                || dcIncomeCargo.getPayFreqCd().equals("DA") || dcIncomeCargo.getPayFreqCd().equals("WK")) {
            worksheetStart.add(Calendar.MONTH, -2);
            worksheetStart.set(Calendar.DATE, 1);
        } else if (dcIncomeCargo.getPayFreqCd().equals("AN") || dcIncomeCargo.getPayFreqCd().equals("QU") || dcIncomeCargo.getPayFreqCd().equals("SA")) {
            worksheetStart.add(Calendar.YEAR, -1);
            worksheetStart.set(Calendar.DATE, 1);
        }

        dcIncomeCargo.setWorksheetStartDt(new Timestamp(worksheetStart.getTimeInMillis()));
        dcIncomeCargo.setWorksheetEndDt(new Timestamp(newEndDate.getTimeInMillis()));

    }

    private Date getFirstDayOfMonth(Date inDate) {
        if (inDate == null) {
            return null;
        } else {
            GregorianCalendar cal = new GregorianCalendar();
            cal.setTime(inDate);
            cal.set(Calendar.DAY_OF_MONTH,
                    cal.getActualMinimum(Calendar.DAY_OF_MONTH));
            return nullifyTime(cal.getTime());
        }// end else
    }// end getFirstDayOfMonth

    /**
     * Remove the time part of a java.util.Date
     */
    private Date nullifyTime(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public void validateCSCDDate(DcSupportDedPaymentsCargo[] payCargos, DcSupportDeductionsCargo dcSupportDeductionsCargo,
                                 Map request, boolean bDatabase, boolean validateCSCDCall) {
        if (dcSupportDeductionsCargo != null) {
            Timestamp worksheetStartDate = dcSupportDeductionsCargo.getWorksheetStartDt();
            Timestamp worksheetEndDt = dcSupportDeductionsCargo.getWorksheetEndDt();
            Timestamp cscdDate = dcSupportDeductionsCargo.getEffBeginDt();
            if (cscdDate.after(worksheetEndDt)) {
                if (validateCSCDCall) {
                    GregorianCalendar newStartDate = new GregorianCalendar();
                    newStartDate.setTimeInMillis(toDate(cscdDate).getTime());
                    newStartDate.set(Calendar.DATE, 1);
                    dcSupportDeductionsCargo.setWorksheetStartDt(new Timestamp(newStartDate.getTimeInMillis()));
                    GregorianCalendar newEndDate = new GregorianCalendar();
                    newEndDate.setTimeInMillis(toDate(cscdDate).getTime());
                    newEndDate.add(Calendar.MONTH, 2);
                    newEndDate.set(Calendar.DATE, 1);
                    newEndDate.add(Calendar.DATE, -1);
                    newEndDate.set(Calendar.AM_PM, 0);
                    newEndDate.set(Calendar.HOUR, 0);
                    newEndDate.set(Calendar.MINUTE, 0);
                    newEndDate.set(Calendar.SECOND, 0);
                    newEndDate.set(Calendar.MILLISECOND, 0);
                    dcSupportDeductionsCargo.setWorksheetEndDt(new Timestamp(newEndDate.getTimeInMillis()));
                    dcSupportDeductionsCargo.setFirstPymntDt(cscdDate);
                    if (dcSupportDeductionsCargo.getPayFreqCd() != null && dcSupportDeductionsCargo.getPayFreqCd().equalsIgnoreCase("TM"))
                        setSecondPaymentDate(dcSupportDeductionsCargo);

                    request.put(LAST_PAYMENT_DATE, cscdDate);
                    request.put(WORKSHEET_EDITABLE, true);
                    request.put(CSCD_BEFORE, false);
                } else if (payCargos.length > 0) {
                    DcSupportDedPaymentsCargo payCargo = payCargos[payCargos.length - 1];
                    Timestamp lastPaymentDate = payCargo.getPaymentDt();
                    request.put(WORKSHEET_EDITABLE, false);
                    request.put(CSCD_BEFORE, false);
                    request.put(LAST_PAYMENT_DATE, lastPaymentDate);
                } else {
                    request.put(WORKSHEET_EDITABLE, true);
                    request.put(CSCD_BEFORE, false);
                    request.put(LAST_PAYMENT_DATE, cscdDate);
                }
            } else if (((cscdDate.before(worksheetEndDt)) ||
                    (cscdDate.equals(worksheetEndDt))) &&
                    ((cscdDate.after(worksheetStartDate)) ||
                            (cscdDate.equals(worksheetStartDate)))) {
                if (validateCSCDCall) {
                    GregorianCalendar newEndDate = new GregorianCalendar();
                    newEndDate.setTimeInMillis(toDate(FwCalendar.getInstance().getDate().getTimestamp()).getTime());
                    newEndDate.add(Calendar.MONTH, 2);
                    newEndDate.set(Calendar.DATE, 1);
                    newEndDate.add(Calendar.DATE, -1);
                    newEndDate.set(Calendar.AM_PM, 0);
                    newEndDate.set(Calendar.HOUR, 0);
                    newEndDate.set(Calendar.MINUTE, 0);
                    newEndDate.set(Calendar.SECOND, 0);
                    newEndDate.set(Calendar.MILLISECOND, 0);

                    Timestamp endDate = new Timestamp(newEndDate.getTimeInMillis());

                    dcSupportDeductionsCargo.setWorksheetStartDt(new Timestamp(getFirstDayOfMonth(cscdDate).getTime()));//Starting with first day of effective date month

                    if (toDate(endDate).after(toDate(worksheetEndDt))) {
                        //Add'l 2' months to Current Date
                        dcSupportDeductionsCargo.setWorksheetEndDt(new Timestamp(newEndDate.getTimeInMillis()));

                        if (payCargos.length > 0) {
                            DcSupportDedPaymentsCargo payCargo = payCargos[payCargos.length - 1];
                            Timestamp lastPaymentDate = payCargo.getPaymentDt();
                            dcSupportDeductionsCargo.setFirstPymntDt(payCargos[0].getPaymentDt());
                            if (dcSupportDeductionsCargo.getPayFreqCd() != null && dcSupportDeductionsCargo.getPayFreqCd().equalsIgnoreCase("TM"))
                                setSecondPaymentDate(dcSupportDeductionsCargo);
                            request.put(WORKSHEET_EDITABLE, false);
                            request.put(CSCD_BEFORE, false);
                            request.put(LAST_PAYMENT_DATE, lastPaymentDate);
                        } else {
                            request.put(WORKSHEET_EDITABLE, true);
                            request.put(CSCD_BEFORE, false);
                            request.put(LAST_PAYMENT_DATE, cscdDate);
                        }
                    } else if (payCargos.length > 0) {
                        DcSupportDedPaymentsCargo payCargo = payCargos[payCargos.length - 1];
                        dcSupportDeductionsCargo.setFirstPymntDt(payCargos[0].getPaymentDt());
                        if (dcSupportDeductionsCargo.getPayFreqCd() != null && dcSupportDeductionsCargo.getPayFreqCd().equalsIgnoreCase("TM"))
                            setSecondPaymentDate(dcSupportDeductionsCargo);
                        Timestamp lastPaymentDate = payCargo.getPaymentDt();
                        request.put(WORKSHEET_EDITABLE, false);
                        request.put(CSCD_BEFORE, false);
                        request.put(LAST_PAYMENT_DATE, lastPaymentDate);
                    } else {
                        request.put(WORKSHEET_EDITABLE, true);
                        request.put(CSCD_BEFORE, false);
                        request.put(LAST_PAYMENT_DATE, cscdDate);
                    }
                } else if (payCargos.length > 0) {
                    DcSupportDedPaymentsCargo payCargo = payCargos[payCargos.length - 1];
                    Timestamp lastPaymentDate = payCargo.getPaymentDt();
                    request.put(WORKSHEET_EDITABLE, false);
                    request.put(CSCD_BEFORE, false);
                    request.put(LAST_PAYMENT_DATE, lastPaymentDate);
                } else {
                    request.put(WORKSHEET_EDITABLE, true);
                    request.put(CSCD_BEFORE, false);
                    request.put(LAST_PAYMENT_DATE, cscdDate);
                }
            } else if (cscdDate.before(worksheetStartDate)) {
                if (validateCSCDCall) {
                    if (payCargos.length > 0) {
                        Timestamp tempFirstPayDate = calculateTempFirstDate(dcSupportDeductionsCargo);
                        Timestamp tempfrequencyDate = getDateforPaymentByFrequency(dcSupportDeductionsCargo, dcSupportDeductionsCargo.getFirstPymntDt());
                        if (tempFirstPayDate.before(tempfrequencyDate)) {
                            dcSupportDeductionsCargo.setFirstPymntDt(tempFirstPayDate);
                            if (dcSupportDeductionsCargo.getPayFreqCd() != null && dcSupportDeductionsCargo.getPayFreqCd().equalsIgnoreCase("TM"))
                                setSecondPaymentDate(dcSupportDeductionsCargo);
                        }
                        GregorianCalendar newEndDate = new GregorianCalendar();
                        newEndDate.setTimeInMillis(toDate(FwCalendar.getInstance().getDate().getTimestamp()).getTime());
                        newEndDate.add(Calendar.MONTH, 2);
                        newEndDate.set(Calendar.DATE, 1);
                        newEndDate.add(Calendar.DATE, -1);
                        dcSupportDeductionsCargo.setWorksheetEndDt(new Timestamp(newEndDate.getTimeInMillis()));
                        DcSupportDedPaymentsCargo payCargo = payCargos[0];
                        Timestamp lastPaymentDate = payCargo.getPaymentDt();
                        request.put(WORKSHEET_EDITABLE, false);
                        if (bDatabase)
                            request.put(CSCD_BEFORE, true);
                        else
                            request.put(CSCD_BEFORE, false);
                        request.put(LAST_PAYMENT_DATE, lastPaymentDate);
                    } else {
                        request.put(WORKSHEET_EDITABLE, true);
                        request.put(CSCD_BEFORE, true);
                        request.put(LAST_PAYMENT_DATE, cscdDate);
                    }
                } else if (payCargos.length > 0) {
                    DcSupportDedPaymentsCargo payCargo = payCargos[payCargos.length - 1];
                    Timestamp lastPaymentDate = payCargo.getPaymentDt();
                    request.put(WORKSHEET_EDITABLE, false);
                    request.put(CSCD_BEFORE, false);
                    request.put(LAST_PAYMENT_DATE, lastPaymentDate);
                } else {
                    request.put(WORKSHEET_EDITABLE, true);
                    request.put(CSCD_BEFORE, false);
                    request.put(LAST_PAYMENT_DATE, cscdDate);
                }
            }
        }
    }

    private Timestamp getDateforPaymentByFrequency(DcSupportDeductionsCargo dcSupportDeductionsCargo, Timestamp firstPaymentDt) {
        GregorianCalendar tempFirstPayDate = new GregorianCalendar();
        tempFirstPayDate.setTimeInMillis(toDate(dcSupportDeductionsCargo.getFirstPymntDt()).getTime());

        if (dcSupportDeductionsCargo.getPayFreqCd().equals("TM")) {
            tempFirstPayDate.add(Calendar.MONTH, -1);
        } else if (dcSupportDeductionsCargo.getPayFreqCd().equals("BI")) {
            tempFirstPayDate.add(Calendar.DATE, -14);
        } else if (dcSupportDeductionsCargo.getPayFreqCd().equals("MO")) {
            tempFirstPayDate.add(Calendar.MONTH, -1);
        } else if (dcSupportDeductionsCargo.getPayFreqCd().equals("AN")) {
            tempFirstPayDate.add(Calendar.YEAR, -1);
        } else if (dcSupportDeductionsCargo.getPayFreqCd().equals("QU")) {
            tempFirstPayDate.add(Calendar.MONTH, -3);
        } else if (dcSupportDeductionsCargo.getPayFreqCd().equals("SA")) {
            tempFirstPayDate.add(Calendar.MONTH, -6);
        } else if (dcSupportDeductionsCargo.getPayFreqCd().equals("DA")) {
            tempFirstPayDate.add(Calendar.DATE, -1);
        } else if (dcSupportDeductionsCargo.getPayFreqCd().equals("WK")) {
            tempFirstPayDate.add(Calendar.DATE, -7);
        }

        return new Timestamp(tempFirstPayDate.getTimeInMillis());
    }

    private Timestamp calculateTempFirstDate(DcSupportDeductionsCargo dcSupportDeductionsCargo) {
        GregorianCalendar newStartDate = new GregorianCalendar();
        newStartDate.setTimeInMillis(toDate(dcSupportDeductionsCargo.getEffBeginDt()).getTime());
        newStartDate.set(Calendar.DATE, 1);
        Timestamp startDate = new Timestamp(newStartDate.getTimeInMillis());
        dcSupportDeductionsCargo.setWorksheetStartDt(startDate);
        GregorianCalendar tempFirstPayDate = new GregorianCalendar();
        tempFirstPayDate.setTimeInMillis(toDate(dcSupportDeductionsCargo.getFirstPymntDt()).getTime());
        if (dcSupportDeductionsCargo.getPayFreqCd().equals("WK") || dcSupportDeductionsCargo.getPayFreqCd().equals("BI")) {
            long numberofDays = getNumberofDays(tempFirstPayDate, newStartDate, dcSupportDeductionsCargo.getPayFreqCd());
            int numberDays = new Long(numberofDays).intValue();
            tempFirstPayDate.add(Calendar.DATE, -numberDays);
            tempFirstPayDate.set(Calendar.AM_PM, 0);
            tempFirstPayDate.set(Calendar.HOUR, 0);
            tempFirstPayDate.set(Calendar.MINUTE, 0);
            tempFirstPayDate.set(Calendar.SECOND, 0);
            tempFirstPayDate.set(Calendar.MILLISECOND, 0);
        } else {
            tempFirstPayDate.set(Calendar.MONTH, newStartDate.get(Calendar.MONTH));
            tempFirstPayDate.set(Calendar.YEAR, newStartDate.get(Calendar.YEAR));
            tempFirstPayDate.set(Calendar.AM_PM, 0);
            tempFirstPayDate.set(Calendar.HOUR, 0);
            tempFirstPayDate.set(Calendar.MINUTE, 0);
            tempFirstPayDate.set(Calendar.SECOND, 0);
            tempFirstPayDate.set(Calendar.MILLISECOND, 0);
            if (tempFirstPayDate.before(newStartDate)) {
                tempFirstPayDate.add(Calendar.MONTH, 1);
            }
        }
        return new Timestamp(tempFirstPayDate.getTimeInMillis());
    }

    private long getNumberofDays(GregorianCalendar tempFirstPayDate, GregorianCalendar newStartDate, String string) {
        long tempFirstPayDatelong = tempFirstPayDate.getTimeInMillis();
        long startDatelong = newStartDate.getTimeInMillis();
        long difference = tempFirstPayDatelong - startDatelong;
        long numberofDays = difference / (1000 * 60 * 60 * 24);

        if (string.equals("WK")) {
            long reminder = numberofDays % 7;
            numberofDays = numberofDays - reminder;
        } else {
            long reminder = numberofDays % 14;
            numberofDays = numberofDays - reminder;
        }

        return numberofDays;
    }


    public static java.util.Date toDate(Timestamp timestamp) {
        long milliseconds = timestamp.getTime();
        return new java.util.Date(milliseconds);
    }

    private void setSecondPaymentDate(DcSupportDeductionsCargo dcIncomeCargo) {
        GregorianCalendar newSecondPayDate = new GregorianCalendar();
        GregorianCalendar newFirstPayDate = new GregorianCalendar();
        newSecondPayDate.setTimeInMillis(toDate(dcIncomeCargo.getSecondPymntDt()).getTime());
        newFirstPayDate.setTimeInMillis(toDate(dcIncomeCargo.getFirstPymntDt()).getTime());
        newSecondPayDate.set(Calendar.MONTH, newFirstPayDate.get(Calendar.MONTH));
        newSecondPayDate.set(Calendar.YEAR, newFirstPayDate.get(Calendar.YEAR));
        dcIncomeCargo.setSecondPymntDt(new Timestamp(newSecondPayDate.getTimeInMillis()));
    }


    private void checkDateIntegrity(DcSupportDeductionsCargo cargo, DcSupportDedPaymentsCargo payExpenseCargo)
            throws GenericValidationException, GenericRunTimeException, Exception {
        boolean paymentExpenseDtFlag = true;
        if (logger.isLoggable(this, 7)) {
            log(7,"DcResourcesBO-checkIfEndDtFinalPayment()-Date Received " + payExpenseCargo.getPaymentDt() +
                    "--EFF.BEG.DT." + cargo.getEffBeginDt() + "--EFF.END DT." + cargo.getFinalDt());
        }

        if (null != payExpenseCargo.getPaymentDt() && null != cargo.getFinalDt()) {
            if (payExpenseCargo.getPaymentDt().after(cargo.getFinalDt())) {
                if (null != payExpenseCargo.getPaymentAmt() && payExpenseCargo.getPaymentAmt().doubleValue() != 0.0)
                    paymentExpenseDtFlag = false;
            }
        }
        if (!paymentExpenseDtFlag) {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
            String[] params = new String[1];
            params[0] = sdf.format(cargo.getFinalDt());
            throw getValidationException("21759", params);
        }
    }

    /**
     * To validate payment dates against the effective begin and end dates
     */
    public void validationOnEffdates(DcSupportDeductionsCargo parentCargo, DcSupportDedPaymentsCollection tempDCRVACollLoaded,
                                     DcSupportDedPaymentsCollection tempDCRVACollInsert, DcSupportDedPaymentsCollection tempDCRVACollUpdate)
            throws GenericValidationException,
            GenericRunTimeException, Exception {
        DcSupportDedPaymentsCargo[] DCPayLoadCargos = null;
        DcSupportDedPaymentsCargo[] DCPayInsertCargos = null;
        DcSupportDedPaymentsCargo[] DCPayUpdateCargos = null;
        try {
            DCPayLoadCargos = tempDCRVACollLoaded.getResults();
            int len = DCPayLoadCargos.length;
            for (int i = 0; i < len; i++) {
                if (len > 0) {
                    checkDateIntegrity(parentCargo, DCPayLoadCargos[i]);
                }
            }//end for loop

            DCPayInsertCargos = tempDCRVACollInsert.getResults();
            int insertLen = DCPayInsertCargos.length;
            for (int i = 0; i < insertLen; i++) {
                if (insertLen > 0) {
                    checkDateIntegrity(parentCargo, DCPayInsertCargos[i]);
                }
            }//end for loop

            DCPayUpdateCargos = tempDCRVACollUpdate.getResults();
            int updateLen = DCPayUpdateCargos.length;
            for (int i = 0; i < updateLen; i++) {
                if (updateLen > 0) {
                    checkDateIntegrity(parentCargo, DCPayUpdateCargos[i]);
                }
            }//end for loop
        } catch (GenericValidationException ex) {
            throw ex;
        } catch (Exception e) {
            throw e;
        }
    }

    private GenericValidationException getValidationException(String errorCode, String[] placeHolder)
            throws Exception {
        GenericValidationException returnEx = null;
        ArrayList errorList = new ArrayList();
        ArrayList placeHolders = new ArrayList();
        StringBuffer sb = new StringBuffer();
        errorList.add(errorCode);
        if (placeHolder != null) {
            int size = placeHolder.length;
            for (int i = 0; i < size; i++) {
                if (i > 0) {
                    sb.append("|");
                }
                sb.append(placeHolder[i]);
            }//end for
            placeHolders.add(sb.toString());
        }//end if

        returnEx = new GenericValidationException(errorList, placeHolders);
        return returnEx;

    }

    /**
     * Removes the payment records without an expense amount from each collection.
     */
    public DcSupportDedPaymentsCollection[] fetchExpenseAvgRecords(DcSupportDedPaymentsCollection[] coll)
            throws GenericValidationException, Exception {
        for (int i = 0; i < coll.length; i++) {
            for (Iterator<DcSupportDedPaymentsCargo> iterator = coll[i].iterator(); iterator.hasNext(); ) {
                DcSupportDedPaymentsCargo cargo = iterator.next();
                if (null == cargo.getPaymentAmt()) {
                    iterator.remove();
                }

            }
        }

        return coll;
    }

    private boolean getLastSupportDedPayments(DcSupportDedPaymentsCargo supportDedPaymentsCargo) throws ApplicationException, FrameworkException {

        boolean isLastRecordNull = false;
        DcSupportDedPaymentsCollection dedPaymentsColl = new DcSupportDedPaymentsCollection();
        DcSupportDedPaymentsCargo dedPaymentsCargo = new DcSupportDedPaymentsCargo();
        dedPaymentsCargo.setIndvId(supportDedPaymentsCargo.getIndvId());
        dedPaymentsCargo.setSequenceNum(supportDedPaymentsCargo.getSequenceNum());
        dedPaymentsColl.setCargo(dedPaymentsCargo);

        DcSupportDedPaymentsCargo[] dedPaymentsArr = (DcSupportDedPaymentsCargo[]) dedPaymentsColl.select("findByIndvIdIncSeqNumOrder");

        if (null != dedPaymentsArr && dedPaymentsArr.length > 0 && null != dedPaymentsArr[0] && dedPaymentsArr[0].getPaymentAmt() == null) {
            isLastRecordNull = true;
        }
        return isLastRecordNull;
    }

    private boolean doesDedPaymentsDataExist(long indvId, long seqNum) throws ApplicationException, FrameworkException {

        boolean doesRecordExist = false;
        DcSupportDedPaymentsCollection dedPaymentsColl = new DcSupportDedPaymentsCollection();
        DcSupportDedPaymentsCargo dedPaymentsCargo = new DcSupportDedPaymentsCargo();
        dedPaymentsCargo.setIndvId(indvId);
        dedPaymentsCargo.setSequenceNum(seqNum);
        dedPaymentsColl.setCargo(dedPaymentsCargo);

        DcSupportDedPaymentsCargo[] dedPaymentsArr = (DcSupportDedPaymentsCargo[]) dedPaymentsColl.select("findByIndvIdIncSeqNumOrder");

        if (null != dedPaymentsArr && dedPaymentsArr.length > 0) {
            doesRecordExist = true;
        }
        return doesRecordExist;
    }
}

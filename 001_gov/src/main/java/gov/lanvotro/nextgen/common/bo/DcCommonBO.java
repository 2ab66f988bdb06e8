package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseDataChangeCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class DcCommonBO extends AbstractBO
{
    private static ILog logger = (ILog)FwServiceFactory.getInstance().create(ILog.class);
    /**
     * Static and shared by every instance, so it is emptied or overwritten only by the methods
     * that use it.
     */
    private static StringBuffer places = new StringBuffer();
    private static final String CASE_NUM = "CASE_NUM";
    private static final String CASE_MODE = "CASE_MODE";
    private static final String APP_NUM = "APP_NUM";
    private static final String CALLING_PG_ID = "CALLING_PG_ID";
    private static final String CREATE_USER = "CREATE_USER";
    private static final String ALERT_ID = "ALERT_ID";
    private static final String CURRENT_DATE = "CURRENT_DATE";
    private static final String CREATE_DT = "CREATE_DT";
    private static final String JOB_TITLE_CD = "JOB_TITLE_CD";
    private static final String ROLE_NAME = "ROLE_NAME";
    private static final String IF_EMP_EXISTS = "IF_EMP_EXISTS";
    private static final String OLD_INDV_ID_LIST = "oldIndvIdList";
    private static final String OLD_INDV_ID_DISP = "oldIndvIdDisp";
    private static final String OLD_INDV_ID_VALUES = "oldIndvIdValues";
    private static final String FINDBYTICAPGLOBCAPSID = "findByTiCapGlobCapsId";
    private static final String SOFT_SERVICES = "SS";
    public boolean maClosed = false;
    public static final String FINDBYCASENUMANDSERVICESTATUS = "findByCaseNumAndServiceStatus";
    public static final String FINDBYCASENUMSERVICESTATUSANDSEQNUM = "findByCaseNumServiceStatusAndSeqNum";
    public static final String FINDBYCASEPROGRAMCD = "findByCaseProgramCd";
    public static final String FINDBYCASENUMFOREACAPSTRIGGER = "findByCaseNumforEaCapsTrigger";
    private static final String EMP_ID = "EMP_ID";
    private static final String SEPERATOR = "~~~";
    private static final String DATE_FORMAT = "MM/dd/yyyy";
    /**
     * Static, yet assigned by the instance constructor, so each DcCommonBO built with a connection
     * replaces the one every other instance and static method sees.
     */
    private static Connection conn = null;
    public boolean hasDataChanged = false;

    public DcCommonBO(Connection aConn)
    {
        conn = aConn;
    }

    public DcCommonBO()
    {
    }

    public static char getTimelySwitch(String caseMode, Timestamp reportDate, Timestamp discoveryDate) throws GenericRunTimeException
    {
        // Mode IN is always timely, and neither date is examined.
        if("IN".equals(caseMode))
            return 'Y';
        return getTimelySwitch(reportDate, discoveryDate);
    }

    public static char getTimelySwitch(Timestamp reportDate, Timestamp discoveryDate) throws GenericRunTimeException
    {
        long difference = 0L;
        long discoveryTime = 0L;
        long reportTime = 0L;
        try
        {
            // A missing date counts as not timely and returns before the ordering check, so it
            // never throws.
            if(reportDate == null || discoveryDate == null)
                return 'N';
            // ten days in milliseconds
            difference = 864000000L;
            discoveryTime = discoveryDate.getTime();
            reportTime = reportDate.getTime();
            // A discovery after the report is rejected here, but the catch below rewraps it in a
            // new GenericRunTimeException with the same message.
            if(discoveryTime > reportTime)
                throw new GenericRunTimeException("Discovery Date cannot be greater than Report Date ");
            if(isLoggingAvailable())
            {
                logger.log("DEFAULT", 7, (new StringBuilder()).append("Time Calculated: Discovery Time >> ").append(discoveryTime).append(" Report Time >> ").append(reportTime).append(" Difference of 10 Days >> ").append(difference).toString());
                logger.log("DEFAULT", 7, (new StringBuilder()).append("Old Difference >> ").append(new Long(discoveryTime - reportTime).longValue()).toString());
                logger.log("DEFAULT", 7, (new StringBuilder()).append("New Discovery Time >> ").append(new Long(discoveryTime + difference).longValue()).toString());
            }
            // Timely means the report came no more than ten days after discovery, and exactly ten
            // days still counts. Example: discovery at day 0 and report at day 10 gives 'Y'; one
            // millisecond later gives 'N'.
            if(discoveryTime + difference >= reportTime)
                return 'Y';
            else
                return 'N';
        }
        catch(Exception e)
        {
            logger.log("DEFAULT", 7, (new StringBuilder()).append("Exception occured in getTimelySwitch").append(e.getMessage()).toString());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Cuts the value to at most two decimals without rounding, by cutting its Double.toString
     * text. Example: 12.349 gives 12.34 and -3.456 gives -3.45, so values move toward zero. 12.5
     * has only one digit after the point and is returned unchanged.
     */
    public static double truncate(double amount)
    {
        if(isLoggingAvailable())
            logger.log("DEFAULT", 7, (new StringBuilder()).append("Amount Received : ").append(amount).toString());
        String amountStr = (new Double(amount)).toString();
        int decimalPos = amountStr.indexOf('.');
        String finalAmount = amountStr;
        if(decimalPos != -1 && decimalPos + 3 <= amountStr.length())
            finalAmount = (new StringBuilder()).append(amountStr.substring(0, decimalPos)).append(".").append(amountStr.substring(decimalPos + 1, decimalPos + 3)).toString();
        if(isLoggingAvailable())
            logger.log("DEFAULT", 7, (new StringBuilder()).append("Final Amount : ").append(finalAmount).toString());
        return Double.parseDouble(finalAmount);
    }

    public static void sendBOPTrigger(long caseNum, long edgNum, long indvId, String triggerCd)
        throws Exception
    {
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp today = date.getTimestamp();
        try
        {
            BiPayeeInfoBO payeeBO = new BiPayeeInfoBO();
            payeeBO.getPayeeInfoForBOP(edgNum, caseNum, indvId, triggerCd, today);
        }
        catch(Exception e)
        {
            logger.log("DEFAULT", 7, (new StringBuilder()).append("Exception occured in sendBOPTrigger").append(e.getMessage()).toString());
            throw e;
        }
    }

    public static void sendAlert(long caseNum, User userInfo, String caseMode, String pageId)
        throws Exception
    {
        boolean caseWorker = false;
        boolean alertSw = true;
        Long alertId = null;
        String alertIds = "";
        String alertType = "";
        Map refMap = null;
        RefTableData refTable = null;
        try
        {
            // Modes IN, CV, SA and OG send no alert. The one exception is mode IN on page DCDBX,
            // which goes on.
            if((caseMode.equals("IN") || caseMode.equals("CV") || caseMode.equals("SA") || caseMode.equals("OG")) && (!caseMode.equals("IN") || !pageId.equals("DCDBX")))
                return;
            // A page with no DCALERTS entry sends no alert, and no error is raised.
            RefTableData DcAlertsRefTable = FwReferenceTableManager.getValuesForCode(true, "DCALERTS", pageId);
            if(DcAlertsRefTable != null)
            {
                String userId = userInfo.getUserId();
                logger.log("DEFAULT", 7, (new StringBuilder()).append("=============userId===============").append(userId).toString());
                MoEmployeesCargo moEmpCargo = new MoEmployeesCargo();
                MoEmployeesCollection moEmpColl = new MoEmployeesCollection();
                String jobTitleCd = "";
                moEmpCargo.setUserId(userId);
                moEmpColl.setCargo(moEmpCargo);
                EmployeeBO empBO = new EmployeeBO();
                Object empObjet = empBO.retrieveEmployeesByCriteria(moEmpColl);
                MoEmployeesCargo empArray[] = (MoEmployeesCargo[])(MoEmployeesCargo[])empObjet;
                int i = 0;
                // If any of the user's employee rows has a job title whose ALERTTYPE is G, the
                // generic alert list is used. jobTitleCd ends up holding the last row's code.
                for(int empArrayLength = empArray.length; i < empArrayLength; i++)
                {
                    jobTitleCd = empArray[i].getJobTitleCd();
                    if(isLoggingAvailable())
                    {
                        logger.log("DEFAULT", 7, (new StringBuilder()).append("=============getJobTitleCd===============").append(empArray[i].getJobTitleCd()).toString());
                        logger.log("DEFAULT", 7, (new StringBuilder()).append("=============getEmpId()===============").append(empArray[i].getEmpId()).toString());
                    }
                    refTable = FwReferenceTableManager.getValuesForCode(true, "JOBTITLE", empArray[i].getJobTitleCd());
                    // Every job title must be in JOBTITLE. One missing code aborts the whole
                    // alert.
                    if(refTable == null)
                    {
                        if(isLoggingAvailable())
                            logger.log("DEFAULT", 7, "JobTitleCode not found in JOBTITLE ReferenceTable. .. throwing Exception");
                        throw new GenericRunTimeException("Generate Alert Failed ,because JobTitleCode not found in JOBTITLE ReferenceTable.");
                    }
                    refMap = refTable.getRefrTableAddiData();
                    alertType = (String)refMap.get("ALERTTYPE");
                    if(isLoggingAvailable())
                        logger.log("DEFAULT", 7, (new StringBuilder()).append("=============alertType===============").append(alertType).toString());
                    if(alertType != null && alertType.equalsIgnoreCase("G"))
                    {
                        if(isLoggingAvailable())
                            logger.log("DEFAULT", 7, "=============Generic Alert Switch YES===============");
                        caseWorker = true;
                    }
                }

                refMap = DcAlertsRefTable.getRefrTableAddiData();
                if(!caseWorker)
                {
                    alertIds = (String)refMap.get("SPECIFICALERT");
                    if(isLoggingAvailable())
                        logger.log("DEFAULT", 7, (new StringBuilder()).append("=============Specific Alert will be generated with Alert Id===============").append(alertIds).toString());
                } else
                {
                    alertIds = (String)refMap.get("GENERICALERT");
                    // A generic alert in mode PR picks its ids but skips building the parameters.
                    if(caseMode.equals("PR"))
                        alertSw = false;
                    if(isLoggingAvailable())
                        logger.log("DEFAULT", 7, (new StringBuilder()).append("=============Generic Alert will be generated with Alert Id===============").append(alertIds).toString());
                }
                long emp = 0L;
                MoEmployeeCasesCargo cargo = new MoEmployeeCasesCargo();
                MoEmployeeCasesCollection col = new MoEmployeeCasesCollection();
                cargo.setCaseNum(caseNum);
                col.setCargo(cargo);
                MoEmployeeCasesCargo cargos[] = (MoEmployeeCasesCargo[])(MoEmployeeCasesCargo[])col.select("findByCaseNumber");
                int empReturned = cargos.length;
                // Only the first employee assigned to the case is used. With none, emp stays 0 and
                // EMP_ID is left out.
                if(empReturned > 0)
                    emp = cargos[0].getEmpId();
                if(alertSw)
                {
                    HashMap hshParams = new HashMap();
                    hshParams.put("CASE_MODE", caseMode);
                    hshParams.put("CALLING_PG_ID", pageId);
                    hshParams.put("CREATE_USER", userId);
                    hshParams.put("IF_EMP_EXISTS", "YES");
                    if(emp != 0L)
                        hshParams.put("EMP_ID", new Long(emp));
                    setCaseOrAppNum(hshParams, caseNum);
                    if(isLoggingAvailable())
                        logger.log("DEFAULT", 7, (new StringBuilder()).append("============= AlertIds to be generated are===============").append(alertIds).toString());
                    // The alert ids are pipe-separated, and each token must parse as a Long or a
                    // NumberFormatException is rethrown. A single id takes the else branch. An
                    // empty string adds no ALERT_ID.
                    if(alertIds.indexOf('|') > -1)
                    {
                        for(StringTokenizer st = new StringTokenizer(alertIds, "|"); st.hasMoreTokens();)
                        {
                            alertId = new Long(st.nextToken());
                            hshParams.put("ALERT_ID", alertId);
                            // CURRENT_DATE and CREATE_DT are rewritten on each token, so they hold
                            // the time of the last id handled.
                            hshParams.put("CURRENT_DATE", getCurrentDate());
                            hshParams.put("CREATE_DT", getCurrentDate());
                            if(isLoggingAvailable())
                            {
                                logger.log("DEFAULT", 7, (new StringBuilder()).append("Roles out side if----").append(userInfo.getAppRoles().toString()).toString());
                                logger.log("DEFAULT", 7, (new StringBuilder()).append("============= JOB_TITLE_CD ===============").append(jobTitleCd).toString());
                                logger.log("DEFAULT", 7, (new StringBuilder()).append("============= ROLES ===============").append(userInfo.getAppRoles().toString()).toString());
                                logger.log("DEFAULT", 7, (new StringBuilder()).append("=============Alert Id to be generated ===============").append(alertId.toString()).toString());
                            }
                            // hshParams is reused across tokens, so once 553 has set JOB_TITLE_CD
                            // and ROLE_NAME, they stay for every later id in the list.
                            if(alertId.toString().equals("553"))
                            {
                                if(isLoggingAvailable())
                                    logger.log("DEFAULT", 7, "Roles inside if 553 ----");
                                hshParams.put("JOB_TITLE_CD", "14");
                                hshParams.put("ROLE_NAME", "Disability Determination Worker");
                                if(isLoggingAvailable())
                                    logger.log("DEFAULT", 7, (new StringBuilder()).append("============= hshParams ===============").append(hshParams.toString()).toString());
                            }
                            if(alertId.toString().equals("440") || alertId.toString().equals("441") || alertId.toString().equals("444") || alertId.toString().equals("316") || alertId.toString().equals("234") || alertId.toString().equals("354"))
                            {
                                hshParams.put("IF_EMP_EXISTS", "YES");
                                if(isLoggingAvailable())
                                    logger.log("DEFAULT", 7, (new StringBuilder()).append("@@@ hshParams in side of if for Alerts 440,441,444, 316,234@@").append(hshParams.toString()).toString());
                            }
                        }

                    } else
                    if(alertIds.length() > 0)
                    {
                        alertId = new Long(alertIds);
                        hshParams.put("ALERT_ID", alertId);
                        hshParams.put("CURRENT_DATE", getCurrentDate());
                    }
                }
            }
        }
        catch(Exception e)
        {
            if(isLoggingAvailable())
                logger.log("DEFAULT", 7, (new StringBuilder()).append("============= Exception occured in sendAlert===============").append(e.getMessage()).toString());
            throw e;
        }
    }

    /**
     * The digit count decides which key carries the number. Nine digits go into CASE_NUM with
     * APP_NUM "0". Eight digits give CASE_NUM 0 and APP_NUM "T" plus the digits, e.g. 12345678
     * becomes "T12345678". Any other length sets neither key.
     */
    private static void setCaseOrAppNum(Map hshParams, long caseNum)
    {
        if(String.valueOf(caseNum).length() == 9)
        {
            hshParams.put("CASE_NUM", new Long(caseNum));
            hshParams.put("APP_NUM", "0");
        } else
        if(String.valueOf(caseNum).length() == 8)
        {
            hshParams.put("CASE_NUM", new Long(0L));
            hshParams.put("APP_NUM", (new StringBuilder()).append("T").append(caseNum).toString());
        }
    }

    public static void updateCaseDataChange(Map request, Timestamp fromDate, Timestamp toDate, Timestamp reportDate, String userId)
        throws GenericRunTimeException, Exception
    {
        long caseNumber = 0L;
        String pageId = null;
        // CASE_NUMBER must be a Long. Zero or a negative value is rejected.
        caseNumber = ((Long)request.get("CASE_NUMBER")).longValue();
        if(caseNumber <= 0L)
            throw new GenericRunTimeException("Case Number is invalid");
        pageId = (String)request.get("PAGE_ID");
        if(pageId == null || pageId.equals(""))
        {
            if(logger.isLoggable("DEFAULT", 7))
                logger.log("DEFAULT", 7, "PAGE ID null .. throwing Exception");
            throw new GenericRunTimeException("Page ID is null in request");
        }
        boolean deleteFlag = false;
        // DELETE_FLAG is optional and defaults to false. When present it must be a Boolean.
        if(request.get("DELETE_FLAG") != null)
            deleteFlag = ((Boolean)request.get("DELETE_FLAG")).booleanValue();
        if(logger.isLoggable("DEFAULT", 7))
            logger.log("DEFAULT", 7, (new StringBuilder()).append("Delete Flag: ").append(deleteFlag).toString());
        Debug.println("Print the Statement from updateCaseDataChange()");
        Debug.println((new StringBuilder()).append("In DcCommonBO before calling @@@@@@@ updateDcCaseDataChange @@@@@@@ ").append(caseNumber).toString());
        updateDcCaseDataChange(caseNumber, userId, pageId, fromDate, toDate, reportDate);
        Debug.println((new StringBuilder()).append("In DcCommonBO after calling @@@@@@@ updateDcCaseDataChange @@@@@@@ ").append(caseNumber).toString());
        IQEdgSearchSummaryBO edgSearchSummaryBO = new IQEdgSearchSummaryBO();
        edgSearchSummaryBO.getEmployeeDetailsByUserId(userId, getCurrentDate());
        boolean indvInfo = true;
        // A page listed in the CASEDATACHANGE "C" description or in its PAGEIDS data is case
        // level, and the individual lookup is skipped. Both checks are substring matches, so a
        // page id that is contained in a longer listed id also matches.
        RefTableData refData = FwReferenceTableManager.getValuesForCode(true, "CASEDATACHANGE", "C");
        String desc = refData.getRefrTableDesc();
        int index = desc.indexOf(pageId);
        Debug.println((new StringBuilder()).append("In DcCommonBO :: updateCaseDataChange :: index :: ").append(index).toString());
        if(index == -1)
        {
            Map hMap = refData.getRefrTableAddiData();
            String pageIds = (String)hMap.get("PAGEIDS");
            if(pageIds.contains(pageId))
                indvInfo = false;
        } else
        {
            indvInfo = false;
        }
        long indvId = 0L;
        if(!indvInfo)
            return;
        Class objectClass = null;
        Method objectMethod = null;
        Object individualId = null;
        // Without the update cargo there is no individual to look at, and the method returns.
        Object dcCaseDataChangeCargo = request.get("UPDATE_DC_CASE_DATA_CHANGE_CARGO");
        if(dcCaseDataChangeCargo != null)
            try
            {
                objectClass = dcCaseDataChangeCargo.getClass();
                // getDeclaredMethod finds only methods declared on the cargo's own class. Any
                // reflective failure is logged and leaves indvId at 0.
                objectMethod = objectClass.getDeclaredMethod("getIndvId", null);
                individualId = objectMethod.invoke(dcCaseDataChangeCargo, null);
                if(individualId != null)
                    indvId = ((Long)individualId).longValue();
            }
            catch(Exception e)
            {
                Debug.println((new StringBuilder()).append("In DcCommonBO  :: updateCaseDataChange :: There's no field 'IndvId' in the cargo, ").append(objectClass).toString());
            }
        else
            return;
        // indvId 0 means no individual was found, and the change is treated as case level.
        if(indvId > 0L)
        {
            Debug.println("In DcCommonBO  :: updateCaseDataChange :: individual information changed");
            VDcCaseIndividualsCargo caseIndvCargos[] = getAllActiveCasesForIndividual(indvId, caseNumber);
            if(caseIndvCargos != null && caseIndvCargos.length > 0)
            {
                MoEmployeeCasesCargo moCase = new MoEmployeeCasesCargo();
                moCase.setCaseNum(caseNumber);
                MoEmployeeCasesCollection moCaseCol = new MoEmployeeCasesCollection();
                moCaseCol.setCargo(moCase);
                Object object = moCaseCol.select("findByCaseNumber");
                MoEmployeeCasesCargo moCaseArr[] = (MoEmployeeCasesCargo[])(MoEmployeeCasesCargo[])object;
                if(moCaseArr != null && moCaseArr.length > 0)
                {
                    int countCase = 0;
                    VDcCaseIndividualsCargo caseIndvNewCargos[] = new VDcCaseIndividualsCargo[caseIndvCargos.length];
                    for(int j = 0; j < caseIndvCargos.length; j++)
                    {
                        moCaseCol.clear();
                        // The first employee-case row is reused as the search cargo. Its case
                        // number is swapped for each other active case, which changes that row in
                        // place.
                        moCaseArr[0].setCaseNum(caseIndvCargos[j].getT1CaseNum());
                        moCaseCol.setCargo(moCaseArr[0]);
                        object = moCaseCol.select("findByEmpIdNotCaseNum");
                        MoEmployeeCasesCargo moEmpCaseArr[] = (MoEmployeeCasesCargo[])(MoEmployeeCasesCargo[])object;
                        if(moEmpCaseArr != null && moEmpCaseArr.length > 0)
                        {
                            // Only matches are packed to the front, so slots from countCase onward
                            // stay null.
                            caseIndvNewCargos[countCase] = new VDcCaseIndividualsCargo();
                            caseIndvNewCargos[countCase].setT1CaseNum(caseIndvCargos[j].getT1CaseNum());
                            countCase++;
                        }
                    }

                }
            }
        } else
            Debug.println("In DcCommonBO  :: updateCaseDataChange :: Its a caselevel LUW ");
    }

    /**
     * Keeps one DC_CASE_DATA_CHANGE row per case and page. It inserts the row if absent, widens
     * its change range if present, and refuses duplicates.
     */
    public static void updateCaseDataChange(Map request, Timestamp fromDate, Timestamp toDate, Timestamp reportDate, String userId, String dataChgTriggerCd)
        throws GenericRunTimeException, Exception
    {
        long caseNumber = 0L;
        String pageId = null;
        // The switch is set before validation, so the request carries it even when the method then
        // throws.
        request.put("LUW_DATA_CHANGED_SW", "Y");
        Connection connection = null;
        caseNumber = ((Long)request.get("CASE_NUMBER")).longValue();
        if(caseNumber <= 0L)
        {
            if(logger.isLoggable("DEFAULT", 7))
                logger.log("DEFAULT", 7, "Case Number null .. throwing Exception");
            throw new GenericRunTimeException("Case Number is invalid");
        }
        pageId = (String)request.get("PAGE_ID");
        if(pageId == null || pageId.equals(""))
        {
            if(logger.isLoggable("DEFAULT", 7))
                logger.log("DEFAULT", 7, "PAGE ID null .. throwing Exception");
            throw new GenericRunTimeException("Page ID is null in request");
        }
        DcCaseDataChangeCargo cargo = new DcCaseDataChangeCargo();
        DcCaseDataChangeCollection coll = null;
        if(connection != null)
            coll = new DcCaseDataChangeCollection(connection);
        else
            coll = new DcCaseDataChangeCollection();
        DcCaseDataChangeCargo cargos[] = null;
        cargo.setCaseNum(caseNumber);
        String pageIdTemp = pageId.trim();
        cargo.setCaseNum(caseNumber);
        cargo.setPageId(pageIdTemp);
        coll.clear();
        coll.setCargo(cargo);
        Object obj = coll.select("findByCaseNumber");
        cargos = (DcCaseDataChangeCargo[])(DcCaseDataChangeCargo[])obj;
        // With no row, a new one is opened. ChangeFromDt is set to now and ChangeToDt is left
        // empty.
        if(cargos.length == 0)
        {
            cargo.setChangeFromDt(getCurrentDate());
            cargo.setChangeToDt(null);
            cargo.setCaseNum(caseNumber);
            cargo.setCreateDt(getCurrentDate());
            cargo.setCreateUserId(userId);
            cargo.setUpdateDt(null);
            cargo.setUpdateDt(null);
            cargo.setCsDataChgFromDt(fromDate);
            cargo.setCsDataChgToDt(toDate);
            cargo.setPageId(pageId);
            cargo.setCsDataChgTriggerCd(dataChgTriggerCd);
            cargo.setReportDt(reportDate);
            coll.clear();
            coll.setCargo(cargo);
            boolean result = coll.insert();
            if(!result)
                throw new GenericRunTimeException((new StringBuilder()).append("Insert into DC_CASE_DATA_CHANGE failed for PAGE_ID ").append(pageId).append(" Case Number ").append(caseNumber).toString());
        } else
        if(cargos.length == 1)
        {
            cargo = cargos[0];
            cargo.setChangeFromDt(getCurrentDate());
            cargo.setUpdateDt(getCurrentDate());
            cargo.setUpdateUserId(userId);
            cargo.setReportDt(reportDate);
            // fromDate and the stored from date must both be non-null here. The earlier one is
            // kept.
            if(cargo.getCsDataChgFromDt().getTime() > fromDate.getTime())
                cargo.setCsDataChgFromDt(fromDate);
            // A null toDate means open-ended and replaces the stored end. A stored null end stays
            // null. Otherwise the later end is kept. Example: stored days 5–20 with new days 10–25
            // becomes days 5–25.
            if(toDate == null || cargo.getCsDataChgToDt() != null && toDate != null && cargo.getCsDataChgToDt().getTime() < toDate.getTime())
                cargo.setCsDataChgToDt(toDate);
            coll.clear();
            coll.setCargo(cargo);
            boolean result = coll.update();
            if(!result)
                throw new GenericRunTimeException((new StringBuilder()).append("Update into DC_CASE_DATA_CHANGE failed for PAGE_ID ").append(pageId).append(" Case Number ").append(caseNumber).toString());
        } else
        {
            // Two or more rows for one case and page break the one-row rule, so nothing is
            // updated.
            throw new GenericRunTimeException("More then one Valid row in the table for this case and Page Id found");
        }
    }

}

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
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMergeSeparateIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSasTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInContractCntyServcdCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMergeSeparateIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VInContractCntyServcdCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildSupportReferralCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.INTriggerException;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderEdgAsgnmntsCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.common.util.FormatDocument;
import java.text.SimpleDateFormat;
import javax.ejb.EJBException;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType2Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IType0Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IType2Cargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.util.AbstractCargoImpl;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcAsgnmntsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderCdcAsgnmntsCollection;
import java.util.Date;
import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndividualsCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import java.util.regex.Pattern;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderAddressesCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIntervieweeCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdaBillingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderSdaAsgnmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProvidersCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSdaBillingCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderSdaAsgnmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProvidersCollection;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMaBenefitMonthsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMaBenefitMonthsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeAppsCollection;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.common.cargo.custom.DcAltIdentifierCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InRcvCapsEmergencyRefCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitsOfficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAltIdentifierCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmergencyAssistCollection;
import gov.lanvotro.nextgen.common.collection.custom.InRcvCapsEmergencyRefCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoUnitsOfficesCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEducationCollection;
import gov.lanvotro.nextgen.common.util.OfficeConstants;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusRecCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpBusRecCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSnapEtServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import java.util.Calendar;
import java.util.GregorianCalendar;
import org.apache.commons.lang.StringUtils;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcClockDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcTransactionsCollection;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArExpScreenRespCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArExpScreenRespCollection;
import gov.lanvotro.nextgen.framework.util.FwDateComparisons;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import java.lang.reflect.InvocationTargetException;
import java.text.ParseException;
import gov.lanvotro.nextgen.common.cargo.custom.DCCaseStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDriverQueueCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.framework.business.entities.FwPageActionsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwPageCargo;
import gov.lanvotro.nextgen.framework.collection.custom.FwPageCollection;

/**
 * Shared helpers for name lookup, date comparison, provider search and trigger creation. The
 * static methods use the single class-level logger.
 *
 * Static helpers that each build one InTriggerTableCargo and pass it to sendInTrigger. Nearly all
 * of them send nothing when the case mode is null or "SA". sendMergeSeperateTrigger is the one
 * exception.
 *
 * Static and instance helpers for comparing case data, merging and separating
 * individuals, and triggering correspondence.
 *
 * Common data collection business operations: income, employment, program and
 * provider-assignment processing for cases.
 *
 * Shared lookups for case individuals, account-number checks for cash vendors, and case alerts.
 * The account checks return a flag or the failing provider id and throw NumberFormatException on
 * stray non-digits.
 *
 * Shared case-level lookups for household status, SDA billing, programs, providers, offices and
 * case individuals. Most methods rethrow after logging, but a few return a default instead.
 *
 * Case lookups shared by callers. The maClosed flag lives on the instance, so each object reports
 * the flag from its own most recent benefit-month lookup.
 *
 * Common case business logic: TANF and program lookups, CSED interface
 * triggers, security checks, education loop counting and budgeting
 * calculations by income type.
 *
 * Business object for case and application lookups, income budgeting for the individuals of a
 * case, month date helpers and closing review tasks.
 *
 * Shared case helpers: income averaging for unearned income, individual filters, the page status
 * text and program lookups for documents.
 */
public class DcCommonBO extends AbstractBO
{

    /**
     * One logger shared by all instances and by the static method.
     */
    // Logger
    /**
     * The logger is static so the static security checks below can log, while instance methods
     * mostly use the inherited log.
     */
    /**
     * One logger is shared by all instances and by the static methods.
     */
    ///////////////////////////////////////////////////////
    /////////////////////Member Variables//////////////////////
    ///////////////////////////////////////////////////////
    private static ILog logger = FwServiceFactory.getInstance().create(ILog.class);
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

    // set when the case's MA program is neither approved nor pending; reset once reported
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
                MoEmployeesCargo empArray[] = (MoEmployeesCargo[])empObjet;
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
                MoEmployeeCasesCargo cargos[] = (MoEmployeeCasesCargo[])col.select("findByCaseNumber");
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
                MoEmployeeCasesCargo moCaseArr[] = (MoEmployeeCasesCargo[])object;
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
                        MoEmployeeCasesCargo moEmpCaseArr[] = (MoEmployeeCasesCargo[])object;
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
        cargos = (DcCaseDataChangeCargo[])obj;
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
	/**
	 * This method reads the current datetime details and  
	 * returns them as a Timestamp.
	 * @return
	 */
	private static Timestamp getCurrentDate() {
		// Returns the current moment as the framework calendar reports it. Trigger create and
		// trigger dates both come from here.
		FwCalendar calendar = FwCalendar.getInstance();
	    FwDate date = calendar.getDate();
	    Timestamp currDate = date.getTimestamp();
	    return currDate;
	  }
	/**
	   The purpose of this method is to return the name of the individual given their identifier. If the individual
	   is found, the individual's first name, middle name and last name are concatenated into one string. If no
	   individual is found an empty string is returned.
	   @param indvId
	   @return
	   @throws Exception
	 */
	public String getIndividualName(long indvId) throws Exception{
		
		StringBuffer sb = new StringBuffer();
		// The leading space and any missing first name are removed by the trim below. For example,
		// first name "A", no middle name and last name "C" give "A C". When no row is found, this
		// returns "".
		sb.append(" ");
		DcIndvCargo [] indvCargoArr = null;
		DcIndvCollection indvCollection = new DcIndvCollection();
		DcIndvCargo indvCargo = new DcIndvCargo();
		try{
			indvCargo.setIndvId(indvId);
			indvCollection.setCargo(indvCargo);
			indvCargoArr = (DcIndvCargo []) indvCollection.select("findByIndvId");
							
			if (indvCargoArr != null && indvCargoArr.length > 0) {
				sb.append(indvCargoArr[0].getFirstName()!=null? indvCargoArr[0].getFirstName():"");
				// Middle and last names get a separating space only when they are present, so null
				// parts leave no extra blanks.
				sb.append(indvCargoArr[0].getMidName()!=null? " " + indvCargoArr[0].getMidName():"");
				sb.append(indvCargoArr[0].getLastName()!= null? " " + indvCargoArr[0].getLastName():"");
				if(isLoggingAvailable()){logger.log ("DEFAULT", 7, "DcCommonBO-getIndividualName()-Indviduals Name : " +sb+ ":: indvId :"+indvId);}
			}
		   return sb.toString().trim();		
		}catch(Exception ex){
							
			if(isLoggingAvailable()){logger.log ("DEFAULT", 7, "DcCommonBO-getIndividualName()-ERROR while retreiving Indviduals Name for INDV_ID  :" +indvId);}
			// Any failure, including a failed select, is rethrown as GenericRunTimeException
			// carrying only the message text.
			throw (new GenericRunTimeException("ERROR while retreiving Indviduals Name for INDV_ID :"+ indvId+"\n"+ex.getMessage()));
		}
	}
	/**
	   The purpose of this method is to return the individuals EDG cargo given the EDG number provided as a parameter to the method.
	   If no EDG cargo is found, a cargo with the EDG number set to zero (0) is returned.
	   @param edgnum
	   @return
	   @throws Exception
	 */
	public VEdEligibilityIndvCargo getEdGDetailsByEDGNum(long edgnum) throws Exception{		
		VEdEligibilityIndvCargo cargo =null;
		VEdEligibilityIndvCargo[] cargoArr = null; 
		VEdEligibilityIndvCollection coll = null;
		try{
			cargo = new VEdEligibilityIndvCargo();
			cargo.setEdgNum(edgnum);
			coll = new VEdEligibilityIndvCollection();
			cargoArr = (VEdEligibilityIndvCargo[]) coll.select("findByRequestedEdgNumber");
			if(cargoArr!=null && cargoArr.length >0 ){
				if(isLoggingAvailable()){logger.log ("DEFAULT", 7, "DcCommonBO-getEdGDetailsByEDGNum()-cargoArr.length : " +cargoArr.length);}
				// Only the first matching row is returned, even when several match.
				return cargoArr[0];				
			}else{
				// An EDG number of 0 on the returned cargo is how callers tell that nothing was
				// found. This method does not return null in that case.
				cargo.setEdgNum(0L);
				return cargo;
			}
		}catch(Exception ex){
			log (7, "DcCommonBO-getEdGDetailsByEDGNum()-ex : " +ex.getMessage());
			throw(new GenericRunTimeException("Exception occurred while retrieving EDG details for the EDG # "+ edgnum+"\n"+ex.getMessage()));
		}
	}
	 /**
     * The purpose of this method is to return first day of the date.
     * @param tsTimestamp
     * @return
     */
    public static Timestamp getFirstDayOfDate(Timestamp tsTimestamp) {
        String curDate = tsTimestamp.toString();
        // Replaces the two month digits of the "yyyy-mm-dd hh:mm:ss.f" text with 01 and keeps the
        // day and time. For example, 2024-05-17 10:30:00.0 becomes 2024-01-17 10:30:00.0. A null
        // argument throws a NullPointerException.
        String newDate = curDate.substring(0, 5) + "01"
                + curDate.substring(7);
        return Timestamp.valueOf(newDate);
    }    
  
    /**
     * This method will compare if the begin date is changed.
     * @param newDate
     * @param oldDate
     * @return boolean
    */
    public boolean beginDateChanged(Timestamp newDate, Timestamp oldDate){
        
        // If both values are null, then it is Ok
        if (newDate == null && oldDate == null)
            return false;
        
        // If the newDate is not null then set all the elements in hours,
        // minutes, seconds and nanos to zero
        if (newDate != null)
        {
            // The caller's Timestamp objects are changed in place. After this call both arguments
            // keep midnight as their time, so only the calendar day is compared.
            newDate.setHours(0);
            newDate.setMinutes(0);
            newDate.setSeconds(0);
            newDate.setNanos(0);
        }
        
        // If the oldDate is not null then set all the elements in hours, 
        // minutes, seconds and nanos to zero
        if (oldDate != null)
        {
            // Zeroing both sides first means two values on the same day but at different times
            // count as unchanged.
            oldDate.setHours(0);
            oldDate.setMinutes(0);
            oldDate.setSeconds(0);
            oldDate.setNanos(0);
        }
        
        // If one of the values is null and the second one is not null,
        // then the field is changed
        if ((newDate == null && oldDate != null) || (newDate != null && oldDate == null))
            return true;
        
        // At this point both newDate and oldDate has non null values
        // If both values are equal, then the value is not changed
        if (newDate != null && !newDate.equals(oldDate))
            return true;
        
        return false;
    }
    /**
     * This method will compare if the end date is changed.
     * @param newDate
     * @param oldDate
     * @return boolean
    */
    public boolean endDateChanged(Timestamp newDate, Timestamp oldDate){
                
        // Set all the elements in hours, minutes, seconds and nanos to zero
        if (newDate != null)
        {
            // As in beginDateChanged, the arguments are truncated to midnight in place, and the
            // caller sees that change.
            newDate.setHours(0);
            newDate.setMinutes(0);
            newDate.setSeconds(0);
            newDate.setNanos(0);
        }
        
        // If the oldDate is not null then
        // set all the elements in hours, minutes, seconds and nanos to zero
        if (oldDate != null)
        {
            oldDate.setHours(0);
            oldDate.setMinutes(0);
            oldDate.setSeconds(0);
            oldDate.setNanos(0);
        }
        
        // If one of the dates is null and the other one is not, then
        // the date is sure to be changed        
        if ((oldDate == null && newDate != null) || (oldDate != null && newDate == null))
            return true;
        
        // At this point both oldDate and newDate are assured to have values
        if ((oldDate != null && newDate != null) && !newDate.equals(oldDate))
            return true;
        
        // When both dates are null, neither branch above fires and this returns false, the same
        // result beginDateChanged gives from its early check.
        return false;   
      }
    /**
     * The purpose of this method is returning a validation exception holding the error code
     * and the placeholders joined with "|".
   	 * @param errorCode
     * @param placeHolder
     * @return
     * @throws Exception
     */
    public static GenericValidationException getValidationException(String errorCode,List placeHolder) throws Exception {
    	GenericValidationException returnEx = null;
    	ArrayList errorList = new ArrayList();
    	ArrayList placeHolders = new ArrayList();
    	StringBuffer sb = new StringBuffer();
    	errorList.add(errorCode);       
    	// When the list is null or empty, placeHolders stays empty and only the error code is
    	// passed on.
    	if(placeHolder!=null && placeHolder.size() > 0){
    		int size = placeHolder.size();
		    
	        // All placeholders are joined into one string, stored as a single entry in
	        // placeHolders. For example, ["A", "B", "C"] becomes "A|B|C". A null element is
	        // appended as the text "null".
	        for (int i = 0; i < size; i++) {
			    if (i > 0) sb.append("|");
		        sb.append(placeHolder.get(i));				
	        }
    		
	        placeHolders.add(sb.toString());
    		
		}
    	
    	returnEx  = new GenericValidationException(errorList, placeHolders);
    	
    	return returnEx;
    }
    
    /**
     * Returns the contents of a new StringWriter for the given exception,
     * or null when no exception is given.
     * It can be called as....
     * 		DcCommonBO dc = new DcCommonBO();
     * 		dc.dumpStackTrace(exception);
     * @param ex
     * @return
     */
    public String dumpStackTrace (Exception ex){      
    	StringWriter sw = null;
    	try{
            if (ex != null) {
                sw = new StringWriter();
                return sw.getBuffer().toString();
                
            }           
            
        }
        finally {
            try {
                if (sw != null) {
                    sw.close();
                }
                
            } catch (IOException e) {
                log(7, "Exception in DcCommonBO.dumpStackTrace() ", e);                
            }
            
        }
        return null;
    }
    
    /**
     * Method to return provider agency details based on given criteria
     * @param map
     * @return array of VInContractCntyServcdCargo
     * @throws Exception
     */
    public VInContractCntyServcdCargo [] searchProvider(Map map) throws Exception{
    	VInContractCntyServcdCargo vInContractCntyServcdCargo = new VInContractCntyServcdCargo();
    	VInContractCntyServcdCollection collection = new VInContractCntyServcdCollection();
    	VInContractCntyServcdCargo [] cargoArray = null;
    	String providerselection = null;
    	String effBegDt = null;
    	Timestamp effBeg = null; 	
    	
    	
    	// Each map key is optional. A missing key leaves that criterion unset on the search cargo.
    	Object county = map.get("county");    	
    	if(county != null){
    		vInContractCntyServcdCargo.setNecnyCounty((String)county);    	
    	}
    	
    	Object servicecode = map.get("servicecode"); 
    	if(servicecode != null){
    		vInContractCntyServcdCargo.setNesrvServiceCd((String)servicecode);    	
    	}
    	
    	Object serviceBeginDate = map.get("ServiceBeginDate"); 
        if(serviceBeginDate != null){
        	// The map value must be a "yyyy-mm-dd" String. Any other text makes Timestamp.valueOf
        	// throw IllegalArgumentException, and a non-String value throws ClassCastException.
        	// Both happen before the try block, so they are not logged here.
        	effBegDt = (String) serviceBeginDate + " 00:00:00.0";
        effBeg = Timestamp.valueOf(effBegDt);
        // The one begin date is used for both the service and the county begin criteria.
        vInContractCntyServcdCargo.setNesrvBegDt(effBeg);
        vInContractCntyServcdCargo.setNecnyBegDt(effBeg);
        }
        
        Object serviceEndDate = map.get("ServiceEndDate");
        if(serviceEndDate != null){
        	effBegDt = (String) serviceEndDate + " 00:00:00.0";
            effBeg = Timestamp.valueOf(effBegDt);
            // The end date is likewise applied to both the service and the county end criteria.
            vInContractCntyServcdCargo.setNesrvEndDt(effBeg);
            vInContractCntyServcdCargo.setNecnyEndDt(effBeg);
        }
        
        Object serviceGroup = map.get("serviceGroup");
        if(serviceGroup != null){
        	vInContractCntyServcdCargo.setNeagnServiceGroupCd((String)serviceGroup);
        }
    	
    	
    	collection.setCargo(vInContractCntyServcdCargo);
    	try{
        	cargoArray = (VInContractCntyServcdCargo []) collection.select("findBySearchCriteria");
	        if (cargoArray != null && cargoArray.length > 0) {
	        	log (7, "provider found");
	        }
	        else{
	        	log (7, "provider not found");
	        }
	        
	        Object providerSelection = map.get("providerselection");
	        if(providerSelection != null){
	        	providerselection = (String)providerSelection;
	        }
	        // Shuffling is done only when the selection is "RO" and more than one provider
	        // matched. Otherwise the query order is returned as is.
	        if(cargoArray.length > 1 && providerselection != null && providerselection.equals("RO"))
	        	cargoArray = randomProviderSearch (cargoArray);
	        
	        
    	}
    	catch(Exception e){
    		log(7, "Exception occured in searchProvider " + e.getMessage());
    				throw  e;		
    	}
    	
    	
    	return cargoArray;
    }
    /**
     * This method returns the providers in random order
     * @param cargoArray
     * @return
     * @throws Exception
     */
    private VInContractCntyServcdCargo [] randomProviderSearch (VInContractCntyServcdCargo [] cargoArray) throws Exception{
    	
    	VInContractCntyServcdCargo [] returnCargoArray = null;
    	try{
    		// The results are copied into a new list, so the shuffle never reorders the caller's
    		// array.
    		ArrayList providerList = new ArrayList(Arrays.asList(cargoArray));
    		Collections.shuffle(providerList);
    		
    		returnCargoArray = new VInContractCntyServcdCargo [providerList.size()];
    		Iterator iterator = providerList.iterator();
    		int i = 0;
    		while(iterator.hasNext()){
    			returnCargoArray[i] = (VInContractCntyServcdCargo) iterator.next();
    			i++;
    		}
    		
    		
    		return  returnCargoArray;	
    	}
    	catch(Exception e){
    		log(7, "Exception occured in randomProviderSearch " + e.getMessage());
    		// This rethrows with the message only, and the original exception type and stack are
    		// not kept.
    		throw  new Exception(e.getMessage());		
    	}
    	
    	
    }
    
    /**
     * method to send INSSSAS Trigger
     * @param aMap
     * @throws Exception
     */
    public static void sendINASASTrigger(Map aMap) throws Exception{
    	try{
    		INSASTriggerBO iNSASTriggerBO = new INSASTriggerBO();
    		InSasTriggerCargo inSasTriggerCargo = new InSasTriggerCargo();
    		inSasTriggerCargo.setTriggerSourceCd((String)aMap.get("TriggerSourceCd"));
    		inSasTriggerCargo.setCaseNum((Long)aMap.get("CaseNum"));
    		inSasTriggerCargo.setIndvId((Long)aMap.get("IndvId"));
    		inSasTriggerCargo.setDiDcTransId((Long)aMap.get("DI_DC_TRANS_ID"));
    		inSasTriggerCargo.setCreateUserId((String)aMap.get("userId"));
    		// Status is fixed to "SS" and the sequence and transaction ids start at 0. Only the
    		// five map values vary between calls.
    		inSasTriggerCargo.setStatus("SS");
    		inSasTriggerCargo.setTriggerSeqNum(0L);
    		inSasTriggerCargo.setSasTrxnId(0L);
    		inSasTriggerCargo.setUniqueTransId(0L);
    		// The create and trigger dates come from two separate clock reads, so they may differ
    		// slightly.
    		inSasTriggerCargo.setCreateDt(getCurrentDate());
    		inSasTriggerCargo.setTriggerDt(getCurrentDate());
    		
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "before invoking SASTrigger from sendINASASTrigger in DcCommonBO");
    		iNSASTriggerBO.createTrigger(inSasTriggerCargo);
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "after successfully invoking SASTrigger from sendINASASTrigger in DcCommonBO");
    		
    	}
    	catch(Exception e){
    		if (isLoggingAvailable()) logger.log("DEFAULT", 7, "Exception occured in sendINASASTrigger " + e.getMessage());
    				throw  e;		
    	}
    	
    	
    }
    
    /**
     * method to check for the program for the given caseNumber
     * @param aMap
     * @return DcCaseProgramIndvCargo[]
     * @throws Exception
     */
    public static DcCaseProgramIndvCargo[] checkStageClient(Map aMap) throws Exception{
    	
    	DcCaseProgramIndvCargo[] dcCaseProgramIndvCargoArray = null;
    	try{
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Entering in checkStageClient in DcCommonBO");
    	
    		DcCaseProgramIndvCargo dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
    		
    		dcCaseProgramIndvCargo.setCaseNum((Long)aMap.get("CaseNum"));
    		// Only rows with program code "CC" for the case are selected. The result may be null
    		// or empty, and callers must check both.
    		dcCaseProgramIndvCargo.setProgCd("CC"); 		
    		DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
    		dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);
    		
    		dcCaseProgramIndvCargoArray = (DcCaseProgramIndvCargo []) dcCaseProgramIndvCollection.select ("findByCaseProgramCd");
    		
    		if (dcCaseProgramIndvCargoArray != null && dcCaseProgramIndvCargoArray.length > 0) {
    			if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Stage3 client found");
    		}
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Exiting from checkStageClient in DcCommonBO");
    		return 	dcCaseProgramIndvCargoArray;
    	}
    	catch(Exception e){
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Exiting from checkStageClient in DcCommonBO");
    		throw  e;		
    	}
 
    	    	
    }
    
    /**
     * Method to get list of old individual Ids for the individuals of the given collection
     * @param caseIndvCollection	The case individual details
     * @return list of "indvId|oldIndvId" entries for the individuals in the collection
     */
    public static List setOldIndvId(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception{
    	ArrayList oldIndvArr = new ArrayList();	
    	long indvId = 0, oldIndvId = 0;
    	DcMergeSeparateIndvCargo mergeSepIndvCargo = new DcMergeSeparateIndvCargo();
    	DcMergeSeparateIndvCollection mergeSepIndvCollection = new DcMergeSeparateIndvCollection();
    	DcMergeSeparateIndvCargo [] mergeSepIndvResults = null; 
    	int mergeSepIndvResultsLength = 0;
    	try{
	    	//Loop through the results and get the individualId
	        if (caseIndvCollection != null && caseIndvCollection.getResultsSize() > 0) {
	        	int size = caseIndvCollection.getResultsSize();
	        	for (int i = 0; i < size; i++){
	        		indvId = caseIndvCollection.getResults(i).getT1IndvId();
	        		// One cargo and collection are reused for every individual. The id is reset
	        		// and the cargo re-attached before each select, so every query uses the
	        		// current individual.
	        		mergeSepIndvCargo.setIndvId(indvId);
	        		mergeSepIndvCollection.setCargo(mergeSepIndvCargo);
	        		mergeSepIndvResults = (DcMergeSeparateIndvCargo[]) mergeSepIndvCollection.select("findByIndvId");
            	
	        		if (mergeSepIndvResults.length > 0) {	
	        			mergeSepIndvResultsLength = mergeSepIndvResults.length;
	        			
	        			// Loop through the merge/separate results and add "indvId|oldIndvId" to oldIndvArr.
	        			for (int j = 0; j < mergeSepIndvResultsLength; j++) {
	        				oldIndvId = mergeSepIndvResults[j].getOldIndvId();	        				
	        				// An individual with several merge/separate rows adds one entry per
	        				// row. For example, indvId 101 with old ids 55 and 60 adds "101|55"
	        				// and "101|60".
	        				oldIndvArr.add(indvId+"|"+oldIndvId);
	        			}
	        		}
	        	}
	        }
    	}
    	catch(Exception e){
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Exiting from setOldIndvId in DcCommonBO");
    		throw  e;		
    	}
    	
		return oldIndvArr;
    }
    
    /**
     * method to check for the program for given Individual 
     * @param aMap
     * @return
     * @throws Exception
     */
    public static DcCaseProgramIndvCargo[] checkStageClientIndvId (Map aMap) throws Exception{
    	DcCaseProgramIndvCargo[] dcCaseProgramIndvCargoArray = null;
    	try{
    		if (isLoggingAvailable()) logger.log("DEFAULT", 7, "Entering in checkStageClientIndvId in DcCommonBO");
    	
    		DcCaseProgramIndvCargo dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
    		dcCaseProgramIndvCargo.setIndvId((Long)aMap.get("IndvId"));
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "IndvId in checkStageClientIndvId in DcCommonBO" + dcCaseProgramIndvCargo.getIndvId());
    		// This is the same "CC" program filter as checkStageClient, but keyed on the
    		// individual id instead of the case number.
    		dcCaseProgramIndvCargo.setProgCd("CC"); 		
    		DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
    		dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);
    		
    		dcCaseProgramIndvCargoArray = (DcCaseProgramIndvCargo []) dcCaseProgramIndvCollection.select("findByJustIndvProgramCd");
    		
    		if (dcCaseProgramIndvCargoArray != null && dcCaseProgramIndvCargoArray.length > 0) {
    			if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Stage3 client found");
    		}
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Exiting from checkStageClientIndvId in DcCommonBO");
    		return 	dcCaseProgramIndvCargoArray;    		    		    	
    	}
    	catch(Exception e){
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Exception occured in checkStageClientIndvId in DcCommonBO" + e.getMessage());
    		throw  e;		
    	}
    }
    /**
     * method takes the case number and individual id from the map and looks up
     * the primary payee records for both of them
     * @param aMap
     * @return
     * @throws Exception
     */
    public static DcPrimaryPayeeCargo [] getDcPrimaryPayeeHistorySeq (Map aMap) throws Exception{
    	DcPrimaryPayeeCargo[] dcPrimaryPayeeCargoArray = null;
    	try{
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Entering in getDcPrimaryPayeeHistorySeq in DcCommonBO");
    		Object[] methodArgs = null;
    		methodArgs = new Object[2];
    		// The query takes positional arguments, so the case number must stay first and the
    		// individual id second.
    		methodArgs[0] = (Long)aMap.get("CaseNum");
    		methodArgs[1] = (Long)aMap.get("IndvId");
    		DcPrimaryPayeeCollection dcPrimaryPayeeCollection = new DcPrimaryPayeeCollection();
        
    		dcPrimaryPayeeCargoArray = (DcPrimaryPayeeCargo [])dcPrimaryPayeeCollection.select("findByCaseNumIndvidualId",methodArgs);
        
    		if (dcPrimaryPayeeCargoArray != null && dcPrimaryPayeeCargoArray.length > 0) {
    			if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "dcPrimaryPayee history sequence nuber found");
    		}
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Exiting from getDcPrimaryPayeeHistorySeq in DcCommonBO");
    		return 	dcPrimaryPayeeCargoArray;
    	}
        catch(Exception e){
        	if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Exception occured in getDcPrimaryPayeeHistorySeq in DcCommonBO" + e.getMessage());
        	throw  e;		
    	} 
   }    
    
    /**
     * Sends a trigger for the individual's case unless the case mode is "SA"
     * @param indvId
     * @param pageId
     * @param triggerCd
     * @throws Exception
     */
    public  static void sendTrigger(long indvId, String pageId, String triggerCd) throws Exception{
    	try{
    		// The case mode is looked up by individual id here, with 0L filling the case-number
    		// slot. The other trigger methods pass 0L for the individual and give the case number
    		// instead.
    		String caseMode = getCaseMode(indvId, 0L);
    		// A null mode or the mode "SA" sends nothing, and no exception is raised.
    		if(caseMode!=null && !caseMode.equals("SA")){
		    	InTriggerTableCargo inTrig = initialize(getCaseNumber(indvId), triggerCd, indvId, pageId);
		    	Map programMap = getIndvPrograms(indvId);
		    	// populatePrograms returns the cargo to send, so its result is assigned back
		    	// before sendInTrigger.
		    	inTrig = populatePrograms(inTrig, programMap);
		    	sendInTrigger(inTrig);
    		}
    	}
    	catch(Exception e){
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Exception occured in sendTrigger in DcCommonBO" + e.getMessage());
    		throw  e;		
    	}
    }
    
    /**
     * Sends a trigger for the individual on the given case unless the case mode is "SA"
     * @param indvId
     * @param pageId
     * @param triggerCd
     * @param caseNum
     */
    public  static void sendTrigger(long indvId, String pageId, String triggerCd, Long caseNum) throws Exception{
    	try{
    		String caseMode = getCaseMode(0L, caseNum);
    		if(caseMode!=null && !caseMode.equals("SA")){
    			InTriggerTableCargo inTrig = initialize(caseNum, triggerCd, indvId, pageId);
    			Map programMap = getIndvPrograms(indvId);
    			inTrig = populatePrograms(inTrig, programMap);
    			sendInTrigger(inTrig);
    		}
    	}
    	catch(Exception e){
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Exception occured in sendTrigger in DcCommonBO" + e.getMessage());
    		throw  e;		
    	}
    }
    
    /**
     * Sends an SNI10 trigger for the individual on the given case unless the case mode is "SA"
     * @param indvId
     * @param caseNum
     * @param pageId
     * @param triggerCd
     */
    public  static void sendSNI10Trigger(long indvId,long caseNum, String pageId, String triggerCd) throws Exception{
    	try{
    		String caseMode = getCaseMode(0L, caseNum);
    		if(caseMode!=null && !caseMode.equals("SA")){
    			InTriggerTableCargo inTrig = initialize(caseNum, triggerCd, indvId, pageId);
    			Map programMap = getIndvPrograms(indvId);
    			inTrig = populatePrograms(inTrig, programMap);
    			sendInTrigger(inTrig);
    		}
    	}
    	catch(Exception e){
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Exception occured in sendSNI10Trigger in DcCommonBO" + e.getMessage());
    		throw  e;		
    	}
    }
    
    /**
     * Sends a trigger at case level unless the case mode is null or "SA". The individual id is 0L,
     * and programs are read for the case rather than for one individual.
     */
    public  static void sendCaseTrigger(long caseNum, String pageId, String triggerCd) throws Exception{
    	try{
    		String caseMode = getCaseMode(0L, caseNum);
    		if(caseMode!=null && !caseMode.equals("SA")){
    			InTriggerTableCargo inTrig = initialize(caseNum, triggerCd, 0L, pageId);
    			Map programMap = getCasePrograms(caseNum);
    			inTrig = populatePrograms(inTrig, programMap);
    			sendInTrigger(inTrig);
    		}
    	}
    	catch(Exception e){
    		if (isLoggingAvailable()) logger.log ("DEFAULT", 7, "Exception occured in sendCaseTrigger in DcCommonBO" + e.getMessage());
    		throw  e;		
    	}
    }
  
  
  ///////////////////////////////////////////////////////
  /////////////////////Trigger Methods///////////////////
  ///////////////////////////////////////////////////////
  
  /**
   * Method : sendCaseAddressTrigger(long caseNum, String pageId, String triggerCd, String countyCd)
   * 
   * Sends a case trigger carrying the case programs and the county code.
   * 
   * @return void
   * @throws Exception
   */
  public static void sendCaseAddressTrigger(long caseNum, String pageId, String triggerCd, String countyCd) throws Exception {
    try {
      // The mode is looked up by case number here, with an individual id of 0. A null mode or "SA"
      // skips the trigger without raising an error.
      String caseMode = getCaseMode(0, caseNum);
      if (caseMode != null && !caseMode.equals("SA")) {
        InTriggerTableCargo inTrig = initialize(caseNum, triggerCd, 0, pageId);
        Map programMap = getCasePrograms(caseNum);
        inTrig = populatePrograms(inTrig, programMap);
        inTrig.setCountyCd(countyCd);
        sendInTrigger(inTrig);
      }      
    } catch (Exception e) {
      if (isLoggingAvailable())
        logger.log("DEFAULT", 7, "Exception occured in sendCaseAddressTrigger in DcCommonBO" + e.getMessage());        
        // The exception is logged only when logging is available, and it is always rethrown to the
        // caller.
        throw e;
    }
  }
  
  /**
   * Method : sendTrigger(long caseNum, String pageId, boolean update, long apSeqNum)
   * 
   * Sends the absent parent trigger APC20 (update) or APC10 (add) for the given
   * absent parent sequence number.
   * 
   * @return void
   * @throws Exception
   */
  public static void sendTrigger(long caseNum, String pageId, boolean update, long apSeqNum) throws Exception {

    String triggerCd = "";
    //Set triggerCd depending on update flag
    if (update) {
      triggerCd = "APC20";      
    } else {
      triggerCd = "APC10";      
    }
    // sendApTrigger checks the case mode again before sending, so the mode is read twice on this
    // path.
    String caseMode = getCaseMode(0, caseNum);
  logger.log("DEFAULT", 7, "***** Inside sendTrigger APC20/APC10 >>>*****");
  logger.log("DEFAULT", 7, "***** sendTrigger() Case Number >>>*****" + caseNum);
  logger.log("DEFAULT", 7, "***** sendTrigger() Page ID >>>*****" + pageId);
  logger.log("DEFAULT", 7, "***** sendTrigger() Edit Mode >>>*****" + update);
  logger.log("DEFAULT", 7, "***** sendTrigger() AP Seq Num >>>*****" + apSeqNum);
  logger.log("DEFAULT", 7, "***** sendTrigger()  Trigger Code >>>*****" + triggerCd);
    if (caseMode != null && !caseMode.equals("SA")){
      logger.log("DEFAULT", 7, "***** Before entering () sendApTrigger() *****");
      sendApTrigger(caseNum, pageId, apSeqNum, triggerCd);
      logger.log("DEFAULT", 7, "***** After sendApTrigger() in DcCommonBO*****");
    }
  }
  
  /**
   * Method : sendAbsentParentTriggerOtherLUWs(String pageId, boolean update, long apSeqNum)
   * 
   * For each child link of the absent parent, finds the cases holding the child or the
   * custodial parent and sends the absent parent trigger for each of those cases.
   * 
   * @return void
   * @throws Exception
   */
  public static void sendAbsentParentTriggerOtherLUWs(String pageId, boolean update, long apSeqNum) throws Exception {

    // APC20 marks an update and APC10 marks an add, the same codes that sendTrigger uses.
    String triggerCd = "";
    //Set triggerCd depending on update flag
    if (update) {
      triggerCd = "APC20";      
    } else {
      triggerCd = "APC10";      
    }
    
    Object[] methodArgs = null;
    DcCaseIndividualCollection dcCaseIndividualColl = null;
    DcCaseIndividualCargo[] dcCaseIndividualCargoArray = null;
    ArrayList list = new ArrayList();    
    DcAbsentParentBO absentParentBO = new DcAbsentParentBO();
    DcChildrenLinkCollection childrenLinkColl = null;
    // An apSeqNum of 0 sends nothing. A null child link collection also sends nothing.
    if (apSeqNum != 0) {
      childrenLinkColl = absentParentBO.getChildLinkRecords(apSeqNum);
      if (childrenLinkColl != null) {
        int size = childrenLinkColl.size();
        int length = 0;        
        for (int i = 0; i < size; i++) {
          // Both the child and the custodial parent go into the id list. A case that holds either
          // of them receives the trigger.
          list.add(new Long(childrenLinkColl.getResults(i).getChildIndvId()));
          list.add(new Long(childrenLinkColl.getResults(i).getCustodialParentIndvId()));
          methodArgs = new Object[] { list };
          dcCaseIndividualColl = new DcCaseIndividualCollection();
          // Looks up the case individual rows for the ids in the list. Each case number returned
          // gets its own mode check and trigger.
          dcCaseIndividualCargoArray = (DcCaseIndividualCargo[])dcCaseIndividualColl.select("findByIndvRefIndvExistsInCase", methodArgs);
          dcCaseIndividualColl.clear();
          if (dcCaseIndividualCargoArray != null) {
            dcCaseIndividualColl.setResults(dcCaseIndividualCargoArray);
            length = dcCaseIndividualCargoArray.length;
            for (int j = 0; j < length; j++) {
              if (dcCaseIndividualColl != null) {
                String caseMode = getCaseMode(0, dcCaseIndividualCargoArray[j].getCaseNum());
                logger.log("DEFAULT", 7, "***** Inside sendTrigger APC20/APC10 >>>*****");
                logger.log("DEFAULT", 7, "***** sendTrigger() Case Number >>>*****" + dcCaseIndividualCargoArray[j].getCaseNum());
                logger.log("DEFAULT", 7, "***** sendTrigger() Page ID >>>*****" + pageId);
                logger.log("DEFAULT", 7, "***** sendTrigger() Edit Mode >>>*****" + update);
                logger.log("DEFAULT", 7, "***** sendTrigger() AP Seq Num >>>*****" + apSeqNum);
                logger.log("DEFAULT", 7, "***** sendTrigger()  Trigger Code >>>*****" + triggerCd);
                if (caseMode != null && !caseMode.equals("SA")) {
                  logger.log("DEFAULT", 7, "***** Before entering () sendApTrigger() *****");
                  // Passes the current child link, so the referral record sent inside belongs to
                  // link i.
                  sendAbsentParentTrigger(dcCaseIndividualCargoArray[j].getCaseNum(), pageId, apSeqNum, triggerCd, childrenLinkColl.getResults(i), false, "");
                  logger.log("DEFAULT", 7, "***** After sendApTrigger() in DcCommonBO*****");
                }
              }
            }           
          }
        }
      }
    }
  }
  
  
  /**
   * Method : sendApTrigger(long caseNum, String pageId, long apSeqNum, String triggerCode)
   * 
   * Sends an absent parent trigger for the case, keyed by the absent parent sequence number.
   * For CCC10 the page id is also set as the application number.
   * 
   * @return void
   * @throws Exception
   */
  public static void sendApTrigger(long caseNum, String pageId, long apSeqNum, String triggerCode) throws Exception
  {
    logger.log("DEFAULT", 7, "***** Entering sendApTrigger() *****");
    // Individual id 0 is passed because this trigger is case level. The absent parent is
    // identified only through keySeqNum.
    InTriggerTableCargo inTrig = initialize(caseNum, triggerCode, 0, pageId);
    //Need to get the programs of the case
    Map programMap = getCasePrograms(caseNum);
  if (programMap != null){
    logger.log("DEFAULT", 7, "***** sendApTrigger()>>> programMap *****" + programMap.toString());
  } else{
    logger.log("DEFAULT", 7, "***** sendApTrigger()>>> programMap is NULL*****");
  }
    inTrig = populatePrograms(inTrig, programMap);
    //setting the key field
    if (inTrig != null) {
      inTrig.setKeySeqNum(apSeqNum);
    }
  if (inTrig != null){
    logger.log("DEFAULT", 7, "***** sendApTrigger()>>> inTrig Cargo *****" + inTrig.toString());
  } else{
    logger.log("DEFAULT", 7, "***** sendApTrigger()>>> inTrig Cargo is NULL*****");
  }
    // triggerCode must not be null, because equalsIgnoreCase is called on it. For CCC10 the page
    // id also becomes the application number.
    if (triggerCode.equalsIgnoreCase("CCC10")) {
      inTrig.setAppNum(pageId);
    }
    // Only INTriggerException is caught and logged here, and other exceptions pass through
    // unlogged. The cargo and the program lookup are already built before the mode check, so they
    // run even for an "SA" case.
    try {
      //initialize the caseMode...
      String caseMode = getCaseMode(0, caseNum);
      if (caseMode != null && !caseMode.equals("SA")) {
  logger.log("DEFAULT", 7, "***** Before calling sendInTrigger()>>> *****");
        sendInTrigger(inTrig);
  logger.log("DEFAULT", 7, "***** After calling sendInTrigger() in DcCommonBO>>> *****");
      } 
    } catch (INTriggerException e) {
      if (isLoggingAvailable())
        logger.log("DEFAULT", 7, "Exception occured in sendApTrigger in DcCommonBO" + e.getMessage());
      throw e;
    }
  }
  
 
  /**
   * Method : sendAbsentParentTrigger(long caseNum, String pageId, long apSeqNum, String triggerCode, DcChildrenLinkCargo childrenLinkCargo, boolean runTrigger, String user)
   * 
   * Sends the child support referral record for the child link, then sends an absent parent
   * trigger for the case keyed by the referral sequence number.
   * For CCC10 the page id is also set as the application number.
   * 
   * @return void
   * @throws Exception
   */
  public static void sendAbsentParentTrigger(long caseNum, String pageId, long apSeqNum, String triggerCode, DcChildrenLinkCargo childrenLinkCargo, boolean runTrigger, String user) throws Exception
  {
    logger.log("DEFAULT", 7, "***** Entering sendApTrigger() *****");
try {
  String caseMode = getCaseMode(0, caseNum);
  if (caseMode != null && !caseMode.equals("SA")) {
    DcAbsentParentBO absentParentBO = new DcAbsentParentBO();
    //send the child support referral record
    InChildSupportReferralCargo childSuppRefCargo = absentParentBO.sendInChildSuppRefTrigger(childrenLinkCargo);
    
    
    InTriggerTableCargo inTrig = initialize(caseNum, triggerCode, 0, pageId);
    //Need to get the programs of the case
    Map programMap = getCasePrograms(caseNum);
    if (programMap != null){
      logger.log("DEFAULT", 7, "***** sendApTrigger()>>> programMap *****" + programMap.toString());
    } else{
      logger.log("DEFAULT", 7, "***** sendApTrigger()>>> programMap is NULL*****");
    }
    inTrig = populatePrograms(inTrig, programMap);
    //setting the key field
    if (inTrig != null) {
      // The key is the referral sequence number, not apSeqNum.
      inTrig.setKeySeqNum(childSuppRefCargo.getReferralSeqNum());      
    }
    if (inTrig != null){
      logger.log("DEFAULT", 7, "***** sendApTrigger()>>> inTrig Cargo *****" + inTrig.toString());
    } else{
      logger.log("DEFAULT", 7, "***** sendApTrigger()>>> inTrig Cargo is NULL*****");
    }
    if (triggerCode.equalsIgnoreCase("CCC10")) {
      inTrig.setAppNum(pageId);
    }

      logger.log("DEFAULT", 7, "***** Before calling sendInTrigger()>>> *****");
        sendInTrigger(inTrig);
      logger.log("DEFAULT", 7, "***** After calling sendInTrigger() in DcCommonBO>>> *****");
  } 
}catch (INTriggerException e) {
  if (isLoggingAvailable())
    logger.log("DEFAULT", 7, "Exception occured in sendApTrigger in DcCommonBO" + e.getMessage());
    throw e;
}

  }
  /**
   * Method : sendEmpTrigger(long caseNum, String pageId, String triggerCd)
   * 
   * Sends a case trigger unless the case is in SA mode.
   * 
   * @return void
   * @throws Exception
   */
  public static void sendEmpTrigger(long caseNum, String pageId, String triggerCd) throws Exception {
    String caseMode = getCaseMode(0, caseNum);
    if (caseMode != null && !caseMode.equals("SA")) {
      sendCaseTrigger(caseNum, pageId, triggerCd);
    }    
  }
  
  /**
   * Method : sendTPRClientTrigger(long seqNum, long indvId, String pageId, String triggerCd)
   * 
   * Sets the seq number in Trigger Table
   * 
   * 
   * @return void
   * @throws Exception
   */
  public static void sendTPRClientTrigger(long seqNum, long indvId, String pageId, String triggerCd) throws Exception {
    try {
      // The mode is looked up by individual id, with case number 0. The trigger's case number also
      // comes from the individual through getCaseNumber.
      String caseMode = getCaseMode(indvId, 0);
      if (caseMode != null && !caseMode.equals("SA")) {
        InTriggerTableCargo inTrig = initialize(getCaseNumber(indvId), triggerCd, indvId, pageId);
        Map programMap = getIndvPrograms(indvId);
        inTrig = populatePrograms(inTrig, programMap);
        inTrig.setKeySeqNum(seqNum); 
        sendInTrigger(inTrig);
      }      
    } catch (Exception e) {
      if (isLoggingAvailable())
        logger.log("DEFAULT", 7, "Exception occured in sendTPRClientTrigger in DcCommonBO" + e.getMessage());        
        throw e;
    }
  }
  
  /**
   * Method : sendTPRPolicyTrigger(long caseNum, long seqNum, long indvId, String pageId, String triggerCd)
   * 
   * Sets the both case number and seq number in Trigger Table
   * 
   * 
   * @return void
   * @throws Exception
   */
  public static void sendTPRPolicyTrigger(long caseNum, long seqNum, long indvId, String pageId, String triggerCd) throws Exception {
    try {
      String caseMode = getCaseMode(0, caseNum);
      if (caseMode != null && !caseMode.equals("SA")) {
        // The cargo is built by hand instead of through initialize. Only the trigger code,
        // individual, case, process flag 'N', create user and key are set, and no program switches
        // are set.
        InTriggerTableCargo inTrig = new InTriggerTableCargo();
        inTrig.setTriggerCd(triggerCd);
        inTrig.setIndvId(indvId);
        inTrig.setCaseNum(caseNum);        
        inTrig.setProcessFlag('N');        
        inTrig.setCreateUserId(pageId);
        //setting the key field
        inTrig.setKeySeqNum(seqNum);
        sendInTrigger(inTrig);
      }      
    } catch (Exception e) {
      if (isLoggingAvailable())
        logger.log("DEFAULT", 7, "Exception occured in sendTPRPolicyTrigger in DcCommonBO" + e.getMessage());        
        throw e;
    }
  }
  
  /**
   * Method : sendPayeeTrigger(long caseNum, String payeeTpCd, long edgNum, long indvId, String pageId, String triggerCd)
   * 
   * Edg number is set.
   * 1) Payee type code is set
   * 2) The switch of the program of the eligibility record is set to 'Y'
   * 
   * ATE20 is sent only when the program is FS or TF.
   * 
   * @return void
   * @throws Exception
   */
  public static void sendPayeeTrigger(long caseNum, String payeeTpCd, long edgNum, long indvId, String pageId, String triggerCd) throws Exception {
    try {
      String caseMode = getCaseMode(0, caseNum);
      if (caseMode != null && !caseMode.equals("SA")) {
        InTriggerTableCargo inTrig = initialize(caseNum, triggerCd, indvId, pageId);
        inTrig.setPayeeTypeCd(payeeTpCd);
        inTrig.setEdgNum(edgNum);
        
        String progCd = "";
        EdEligibilityCollection edEligColl = null;
        // Uses the shared connection when one is set, the same way getCasePrograms does.
        if (conn != null) {
          edEligColl = new EdEligibilityCollection(conn);
        }
        else {
          edEligColl = new EdEligibilityCollection();
        }

        EdEligibilityCargo eligCargo = new EdEligibilityCargo();
        eligCargo.setEdgNum(edgNum);

        edEligColl.setCargo(eligCargo);
        // Only one eligibility row is requested, and only the first row's program code is used.
        edEligColl.setSelectSize(1);

        EdEligibilityCargo[] eligResultCargos = (EdEligibilityCargo[]) edEligColl.select("findByedgNo");
        // If no eligibility row exists for edgNum, progCd stays empty and no program switch is
        // set. In that case an ATE20 trigger is not sent.
        if (eligResultCargos != null && eligResultCargos.length > 0) {          
          progCd = eligResultCargos[0].getProgramCd();
        }
       
        // Codes are compared without regard to case, and at most one switch is set. Some codes map
        // to longer switch names: CD sets ProgCdc, RE sets ProgRep, and SE sets ProgSer.
        if ("FS".equalsIgnoreCase(progCd)) {
          inTrig.setProgFsSw('Y');
        }
        if ("TF".equalsIgnoreCase(progCd)) {
          inTrig.setProgTfSw('Y');
        }
        if ("MA".equalsIgnoreCase(progCd)) {
          inTrig.setProgMaSw('Y');
        }
        if ("ME".equalsIgnoreCase(progCd)) {
          inTrig.setProgMeSw('Y');
        }
        if ("MC".equalsIgnoreCase(progCd)) {
          inTrig.setProgMcSw('Y');
        }
        if ("CC".equalsIgnoreCase(progCd)) {
          inTrig.setProgCcSw('Y');
        }
        if ("CD".equalsIgnoreCase(progCd)) {
          inTrig.setProgCdcSw('Y');
        }
        if ("RE".equalsIgnoreCase(progCd)) {
          inTrig.setProgRepSw('Y');
        }
        if ("SE".equalsIgnoreCase(progCd)) {
          inTrig.setProgSerSw('Y');
        }
        if ("PS".equalsIgnoreCase(progCd)) {
          inTrig.setProgPsSw('Y');
        }
        if ("SS".equalsIgnoreCase(progCd)) {
          inTrig.setProgSsSw('Y');
        }
        if ("MO".equalsIgnoreCase(progCd)) {
          inTrig.setProgMoSw('Y');
        }
        if ("IO".equalsIgnoreCase(progCd)) {
          inTrig.setProgIoSw('Y');
        }
        if ("DS".equalsIgnoreCase(progCd)) {
          inTrig.setProgDsSw('Y');
        }
        
        //ATE20 is only sent for FS/TF...
        if ("ATE20".equalsIgnoreCase(triggerCd)) {
          if (inTrig.getProgFsSw() == 'Y' || inTrig.getProgTfSw() == 'Y') {
            sendInTrigger(inTrig);
          }
        } else {
          sendInTrigger(inTrig);
        }
      }      
    } catch (Exception e) {
      if (isLoggingAvailable())
        logger.log("DEFAULT", 7, "Exception occured in sendPayeeTrigger in DcCommonBO" + e.getMessage());        
        throw e;
    }
  }
  
  /**
   * Method : sendRelTrigger(long caseNum, long indvId, long refIndvId, String pageId, String triggerCd)
   * 
   * Sends a relationship trigger for the individual with the individual's programs and
   * the related individual's id.
   * 
   * @return void
   * @throws Exception
   */
  public static void sendRelTrigger(long caseNum, long indvId, long refIndvId, String pageId, String triggerCd) throws Exception {
    try {
      if (isLoggingAvailable()){
        logger.log("DEFAULT", 7, "***** Inside sendRelTrigger()>>> *****");
        logger.log("DEFAULT", 7, "***** Inside sendRelTrigger()>>> caseNum >> *****" + caseNum);
        logger.log("DEFAULT", 7, "***** Inside sendRelTrigger()>>> indvId >> *****" + indvId);
        logger.log("DEFAULT", 7, "***** Inside sendRelTrigger()>>> refIndvId >> *****" + refIndvId);
        logger.log("DEFAULT", 7, "***** Inside sendRelTrigger()>>> pageId >> *****" + pageId);
        logger.log("DEFAULT", 7, "***** Inside sendRelTrigger()>>> triggerCd >> *****" + triggerCd);
      }
      // The mode is checked for caseNum, but the trigger's case number comes from
      // getCaseNumber(indvId). These two can name different cases.
      String caseMode = getCaseMode(0, caseNum);
      if (caseMode != null && !caseMode.equals("SA")) {
        InTriggerTableCargo inTrig = initialize(getCaseNumber(indvId), triggerCd, indvId, pageId);
        Map programMap = getIndvPrograms(indvId);
        // The programs come from the individual, not from caseNum.
        inTrig = populatePrograms(inTrig, programMap);
        if (isLoggingAvailable())
        {
          if (programMap != null){
            logger.log("DEFAULT", 7, "***** Inside sendRelTrigger()>>> programMap >> *****" + programMap.toString());
          } else {
            logger.log("DEFAULT", 7, "***** Inside sendRelTrigger()>>> programMap is NULL *****");
          }
          if (inTrig != null){
            logger.log("DEFAULT", 7, "***** Inside sendRelTrigger()>>> inTrig >> *****" + inTrig.toString());
          } else{
            logger.log("DEFAULT", 7, "***** Inside sendRelTrigger()>>> inTrig is NULL *****");
          }
        }
        // refIndvId is set only when populatePrograms returned a cargo.
        if (inTrig != null)
        {
          inTrig.setRefIndvId(refIndvId);          
        }
        sendInTrigger(inTrig);
      }      
    } catch (Exception e) {
      if (isLoggingAvailable())
        logger.log("DEFAULT", 7, "Exception occured in sendRelTrigger in DcCommonBO" + e.getMessage());        
        throw e;
    }
  }
  
  
  
  /**
   * Method : sendRetMedIdTrigger(long caseNum, long edgNum, String triggerCd, String pageId)
   * 
   * Sends a case trigger with the case programs and the edg number.
   * 
   * @return void
   * @throws Exception
   */
  public static void sendRetMedIdTrigger(long caseNum, long edgNum, String triggerCd, String pageId) throws Exception {
    try {
      String caseMode = getCaseMode(0, caseNum);
      if (caseMode != null && !caseMode.equals("SA")) {
        InTriggerTableCargo inTrig = initialize(caseNum, triggerCd, 0, pageId);
        Map programMap = getCasePrograms(caseNum);
        inTrig = populatePrograms(inTrig, programMap);
        inTrig.setEdgNum(edgNum);
        sendInTrigger(inTrig);
      }      
    } catch (Exception e) {
      if (isLoggingAvailable())
        logger.log("DEFAULT", 7, "Exception occured in sendRetMedIdTrigger in DcCommonBO" + e.getMessage());        
        throw e;
    }
  }
  
  /**
   * Method : sendMergeSeperateTrigger(long indvId, long refIndvId, String pageId, char mergeSepInd, String triggerCd)
   * 
   * Sends a merge/separate trigger for the individual with the merge/separate indicator and
   * the related individual's id. The case mode is not checked.
   * 
   * @return void
   * @throws Exception
   */
  public static void sendMergeSeperateTrigger(long indvId, long refIndvId, String pageId, char mergeSepInd, String triggerCd) throws Exception {
    try {
        // No case mode check is made here. The trigger is sent whatever the mode is.
        InTriggerTableCargo inTrig = initialize(getCaseNumber(indvId), triggerCd, indvId, pageId);
        Map programMap = getIndvPrograms(indvId);
        inTrig = populatePrograms(inTrig, programMap);
        inTrig.setMergeSeparateInd(mergeSepInd);
        inTrig.setRefIndvId(refIndvId);
        sendInTrigger(inTrig);
    } catch (Exception e) {
      if (isLoggingAvailable())
        logger.log("DEFAULT", 7, "Exception occured in sendMergeSeperateTrigger in DcCommonBO" + e.getMessage());        
        throw e;
    }
  }
  
  
  /**
   * Method : sendTriggerMDI10(long indvId, String pageId, String triggerCd, long claimId)
   * 
   * Sends a trigger for the individual keyed by the claim id.
   * 
   * @return void
   * @throws Exception
   */
  public static void sendTriggerMDI10(long indvId, String pageId, String triggerCd, long claimId) throws Exception {
    try {
      String caseMode = getCaseMode(indvId, 0);
      if (caseMode != null && !caseMode.equals("SA")) {
        InTriggerTableCargo inTrig = initialize(getCaseNumber(indvId), triggerCd, indvId, pageId);
        Map programMap = getIndvPrograms(indvId);
        inTrig = populatePrograms(inTrig, programMap);        
        // The claim id is carried in the key sequence number field.
        inTrig.setKeySeqNum(claimId);
        sendInTrigger(inTrig);
      }      
    } catch (Exception e) {
      if (isLoggingAvailable())
        logger.log("DEFAULT", 7, "Exception occured in sendTriggerMDI10 in DcCommonBO" + e.getMessage());        
        throw e;
    }
  }
  
  /**
   * Method : sendMCTrigger(long indvId, String pageId, String triggerCd, char mcProgCd, Timestamp mcBeginDt)
   * 
   * Sends a managed care trigger for the individual with the referral indicator and begin date.
   * 
   * @return void
   * @throws Exception
   */
  public static void sendMCTrigger(long indvId, String pageId, String triggerCd, char mcProgCd, Timestamp mcBeginDt) throws Exception {
    try {
      String caseMode = getCaseMode(indvId, 0);
      if (caseMode != null && !caseMode.equals("SA")) {
        InTriggerTableCargo inTrig = initialize(getCaseNumber(indvId), triggerCd, indvId, pageId);
        Map programMap = getIndvPrograms(indvId);
        inTrig = populatePrograms(inTrig, programMap);
        // The managed care program code goes into the referral indicator, and the begin date goes
        // into the payment begin date.
        inTrig.setReferralInd(mcProgCd);
        inTrig.setPaymentBegDt(mcBeginDt);
        sendInTrigger(inTrig);
      }      
    } catch (Exception e) {
      if (isLoggingAvailable())
        logger.log("DEFAULT", 7, "Exception occured in sendMCTrigger in DcCommonBO" + e.getMessage());        
        throw e;
    }
  }
  
  /**
   * Method : getCasePrograms(long caseNum)
   * 
   * Returns the program codes of a case as the keys of a map
   * 
   * 
   * @return Map
   * @throws Exception
   */
  public static Map getCasePrograms(long caseNum) throws Exception {
    // If the case has no programs, an empty map is returned, never null.
    HashMap returnMap = new HashMap();
    DcCaseProgramCollection caseColl = null;
    if (conn != null) {
      caseColl = new DcCaseProgramCollection(conn);
    }
    else {
      caseColl = new DcCaseProgramCollection();
    }

    DcCaseProgramCargo caseCargo = new DcCaseProgramCargo();
    caseCargo.setCaseNum(caseNum);

    caseColl.setCargo(caseCargo);
  try
  {      
    DcCaseProgramCargo[] cargoArray = (DcCaseProgramCargo[])caseColl.select("findByCaseNumber");
    if (isLoggingAvailable()) {
      // A null result from select throws here. That exception is logged and rethrown like any
      // other failure.
      logger.log("DEFAULT", 7, "Size of program array = " + cargoArray.length);
    }
    if (cargoArray.length > 0) {  
      int cargoArrayLength = cargoArray.length;
      for (int i=0; i < cargoArrayLength; i++) {
        // Only the keys matter, and every value is a single space. Duplicate program codes end up
        // as one key. For example, rows FS, MA and FS give the keys FS and MA.
        returnMap.put(cargoArray[i].getProgCd(), " ");
      }
    }
  } catch (Exception e) {
    if (isLoggingAvailable())
      logger.log("DEFAULT", 7, "Exception occured in getCasePrograms in DcCommonBO" + e.getMessage());        
      throw e;
  }
    return returnMap;
  }

	
	/**
	 * Map keys are the program codes of every case program row for the individual. Any finder
	 * error is logged and rethrown.
	 */
	public static Map getIndvPrograms(long indvId) throws Exception
	{
		
		 HashMap returnMap = new HashMap();

		DcCaseProgramIndvCollection indvColl = new DcCaseProgramIndvCollection();
		DcCaseProgramIndvCargo indvCargo = new DcCaseProgramIndvCargo();
		indvCargo.setIndvId(indvId);
		indvColl.setCargo(indvCargo);
		
		try
		{
		
			DcCaseProgramIndvCargo[] cargoArray = (DcCaseProgramIndvCargo[])
			indvColl.select("findByIndvId");
			
			if(cargoArray.length > 	0)
			{
				for (int i = 0, cargoArrayLength = cargoArray.length; i <  cargoArrayLength; i++)
				{
					// Only the keys matter, and the value is a placeholder. A program found on
					// several rows is kept once.
					returnMap.put(cargoArray[i].getProgCd(), " ");
				}
			}
			
			return returnMap;
		}
		catch(Exception e)
		{
			if (isLoggingAvailable())
		    logger.log("DEFAULT", 7,"Exception occured in getIndvPrograms in DcCommonBO"+e.getMessage());
			throw e;
		}

		
	}
	
	public static InTriggerTableCargo populatePrograms(InTriggerTableCargo triggerCargo, Map programMap)
	{
		 // Switches are only ever set to 'Y'; codes absent from the map leave whatever the cargo
		 // already holds. Code CD maps to the Cdc switch and RE to the Rep switch.
		 if(programMap.containsKey("FS"))
			 triggerCargo.setProgFsSw('Y');
		 if(programMap.containsKey("TF"))
			 triggerCargo.setProgTfSw('Y');
		 if(programMap.containsKey("MA"))
			 triggerCargo.setProgMaSw('Y');
		 if(programMap.containsKey("ME"))
			 triggerCargo.setProgMeSw('Y');
		 if(programMap.containsKey("MC"))
			 triggerCargo.setProgMcSw('Y');
		 if(programMap.containsKey("CC"))
			 triggerCargo.setProgCcSw('Y');
		 if(programMap.containsKey("CD"))
			 triggerCargo.setProgCdcSw('Y');
		 if(programMap.containsKey("RE"))
			 triggerCargo.setProgRepSw('Y');

		return triggerCargo;
			
        
	}
	
	public static InTriggerTableCargo initialize(long caseNum, String triggerCd, long indvId, String pageId)
	{
		InTriggerTableCargo triggerCargo = new InTriggerTableCargo();

		triggerCargo.setCaseNum(caseNum);
		triggerCargo.setTriggerCd(triggerCd);
		triggerCargo.setIndvId(indvId);
		// The page id is stored as the create user id.
		triggerCargo.setCreateUserId(pageId);
	        
		return triggerCargo;	
	}
	
	public static void sendInTrigger(InTriggerTableCargo triggerCargo) throws Exception
	{
		INTriggerBO trigBO;
		if (conn != null) {
                    trigBO = new INTriggerBO(conn);
                } else {
                    trigBO = new INTriggerBO();
                }
			
		logger.log("DEFAULT", 7,"***** Inside sendInTrigger()>>> *****");
		
		// Only INTriggerException is logged here; other exceptions propagate unlogged.
		try
		{
			logger.log("DEFAULT", 7,"***** Before createTrigger()>>> *****");
			logger.log("DEFAULT", 7,"***** Input to createTrigger()>>> *****"+triggerCargo.toString());
			trigBO.createTrigger(triggerCargo);
			logger.log("DEFAULT", 7,"***** After createTrigger() in DcCommonBO*****") ;
	    }
	    catch(INTriggerException e)
	    {
		    if (isLoggingAvailable())
		    logger.log("DEFAULT", 7,"Exception occured in sendInTrigger in DcCommonBO"+e.getMessage());
		    throw e;
	    }		
		

	}

	public static long getCaseNumber(long indvId) throws Exception
	{
		DcCaseIndividualCargo caseCargo = new DcCaseIndividualCargo();
		DcCaseIndividualCollection caseColl = new DcCaseIndividualCollection();
		caseCargo.setIndvId(indvId);
		caseColl.setCargo(caseCargo);

		try{

			DcCaseIndividualCargo[] cargoArray = (DcCaseIndividualCargo[])
			caseColl.select("findByIndvId");

			if(cargoArray.length > 	0)
			{
				// An individual on several cases gets the first row the finder returns. 0 means no
				// case was found.
				return cargoArray[0].getCaseNum();
			}
			else
			{
				return 0;
			}
		}
		catch(Exception e)
		{
			if (isLoggingAvailable())
		        logger.log("DEFAULT", 7,"Exception occured in getCaseNumber in DcCommonBO"+e.getMessage());
			throw e;
		}
	}
	
	/**
	 * Returns the case mode of the case the individual belongs to. When indvId
	 * is 0 or no case is found for it, the given caseNumber is used instead.
	 * Returns null if no case mode can be found or an error occurs.
	 * @param indvId
	 * @param caseNumber
	 * @return
	 */
	public static String getCaseMode(long indvId,long caseNumber)
	{
            
		String caseMode = null;
		
		try
		{
			//Get case Number by indvId and, if found,
			//assign it to caseNumber.
			if(indvId != 0){
				
				DcCaseIndividualCargo caseCargo = new DcCaseIndividualCargo();
		
				DcCaseIndividualCollection caseColl;
				if(conn!=null)
				{
					caseColl = new DcCaseIndividualCollection(conn);
				}
				else
				{
					caseColl = new DcCaseIndividualCollection();			
				}
				
			
				
				caseCargo.setIndvId(indvId);
				caseColl.setCargo(caseCargo);
		
				DcCaseIndividualCargo[] cargoArray = (DcCaseIndividualCargo[])
					caseColl.select("findByIndvId");
					
			
					
				if(cargoArray != null && cargoArray.length > 	0)
				{
						
					 caseNumber = 	cargoArray[0].getCaseNum();
				}
			
			} 
			
			if(caseNumber != 0)
			{
				DcCasesCargo dcCasesCargo=new DcCasesCargo();
				
				DcCasesCollection dcCasesCollection;
				
				if(conn!=null)
					dcCasesCollection=new DcCasesCollection(conn);
				else
					dcCasesCollection=new DcCasesCollection();
				
					dcCasesCargo.setCaseNum(caseNumber);
					dcCasesCollection.setCargo(dcCasesCargo);
					
					DcCasesCargo dcCasesCargoArray[] =  (DcCasesCargo[]) 
									dcCasesCollection.select("findByCaseNum");
					
					
				if(dcCasesCargoArray != null && dcCasesCargoArray.length > 0)
					{
						caseMode=dcCasesCargoArray[0].getCaseModeCd();
						if(isLoggingAvailable())
							logger.log("DEFAULT", 7,"Mode in getCaseMode() method: "+caseMode);
						 
					}
			}
		}
		catch(Exception e)
		{
			// Errors are logged and swallowed, so callers see null, the same as for a missing
			// case.
			if(isLoggingAvailable())
			logger.log("DEFAULT", 7,"Exception occured in getCaseMode() method");
			
		}		
		    return caseMode;
	}
		
	/**
	 * Ends every active provider assignment of the case with termination reason "02" and sends
	 * correspondence 4327 for each.
	 */
	public void endDateVendors(long caseNum,
							   String user, 
							   Timestamp edDate) throws Exception
	{
		
		PmProviderEdgAsgnmntsCargo pmProviderEdgAssnmentCargo=new PmProviderEdgAsgnmntsCargo();
		PmProviderEdgAsgnmntsCollection pmProviderEdgAssnmentColl = null;

		if (conn != null) 
		   pmProviderEdgAssnmentColl = new PmProviderEdgAsgnmntsCollection(conn);
		else
			pmProviderEdgAssnmentColl = new PmProviderEdgAsgnmntsCollection();


		Debug.println("Before calling finder findByActiveCaseNumber");
					
		pmProviderEdgAssnmentCargo.setCaseNum(caseNum);
		pmProviderEdgAssnmentColl.setCargo(pmProviderEdgAssnmentCargo);

		PmProviderEdgAsgnmntsCargo[] retCargoArr = (PmProviderEdgAsgnmntsCargo[])
								pmProviderEdgAssnmentColl.select("findByActiveCaseNumber");

		Debug.println("after calling finder findByActiveCaseNumber" );
		int size=0;
		
		if(retCargoArr != null){
			size=retCargoArr.length;
			
		}
		if(size > 0 )
		{
			DcAddressBO dcAddressBo=null;
			Timestamp currenDate=ALSOPUtil.getSystemDateTime();
			Timestamp lastDayOfMonth=null;
			Timestamp assignBeginDate=null;
			// With an end date given, assignments end the day before it; otherwise they end on the
			// last day of the current month.
			if(edDate != null)
			{
				 lastDayOfMonth=ALSOPUtil.addDays(edDate,-1);
			}
			else	
				lastDayOfMonth=ALSOPUtil.getLastDayOfMonth(currenDate);
			if(currenDate != null)
				Debug.println("after calling ALSOPUtil currenDate"+currenDate.toString());
			if(lastDayOfMonth != null)
				Debug.println("after calling ALSOPUtil lastDayOfMonth"+lastDayOfMonth.toString());
				
			if(conn!= null)
				dcAddressBo=new DcAddressBO(conn);
			else	
				dcAddressBo=new DcAddressBO();
				double arrearAgeAmount = 0 ;
			// Each assignment is updated before its correspondence is generated. An exception from
			// either stops the loop, so later assignments are left unprocessed and earlier ones
			// stay updated.
			for(int i=0;i<size;i++)
			{
				if(retCargoArr[i] != null)
					Debug.println("After calling finder findByActiveCaseNumber"+retCargoArr[i].toString());
				pmProviderEdgAssnmentCargo=retCargoArr[i];
				assignBeginDate=pmProviderEdgAssnmentCargo.getAssignBegDt();
				arrearAgeAmount = retCargoArr[i].getJudgementArrearageAmt();
				// An assignment starting on or after the computed end date is ended on its own
				// begin date, so the end date never precedes the begin date.
				if(assignBeginDate.before(lastDayOfMonth)){
				
					pmProviderEdgAssnmentCargo.setAssignEndDt(lastDayOfMonth);
				}
				else
				{
					pmProviderEdgAssnmentCargo.setAssignEndDt(pmProviderEdgAssnmentCargo.getAssignBegDt());
				}	
				pmProviderEdgAssnmentCargo.setTerminationReasonCd("02");
				// update() below writes whichever cargo is set here, so this must precede both
				// update calls.
				pmProviderEdgAssnmentColl.setCargo(pmProviderEdgAssnmentCargo);
				/**
				 * Trigger 4327 ONLY if the judgement arrearage amount is below 6.
				 */
				if(arrearAgeAmount < 6.00 ){
					
					if(pmProviderEdgAssnmentCargo != null )
						Debug.println("Before "+" calling Update "+" pmProviderEdgAssnmentColl"+pmProviderEdgAssnmentCargo.toString());
				
					pmProviderEdgAssnmentColl.update(pmProviderEdgAssnmentColl);

					Debug.println("Before calling generateCorrespondence4327" + " #######");
					dcAddressBo.generateCorrespondence4327(caseNum,user,pmProviderEdgAssnmentCargo);
					Debug.println("After ******** calling generateCorrespondence4327**********" + " ");
					
			 		Debug.println("Vendor Records end-dated & trigger 4327 sent");
			 		
				}
				else{
					/**
					 * Update it 
					 */
					pmProviderEdgAssnmentColl.update(pmProviderEdgAssnmentColl);
					/**
					 * Trigger both 4327-HH and 4327-EE
					 */
					generate4327HHEEtrigger(caseNum, pmProviderEdgAssnmentCargo, user);
					
				}
			}
	 	}
	 	else
	 	{
	 	 	Debug.println("No Vendors found to endate.");
	 	}
	}
	/**
	 * Sends the HH correspondence, then the EE one, for the same assignment.
	 */
	public void generate4327HHEEtrigger(long caseNum,
										PmProviderEdgAsgnmntsCargo pmCargo , 
										String user) throws Exception
	{
	
		Long caseNumber=new Long(caseNum);

		boolean corrTrigger4327HHStatus;
		// trigger4327 throws instead of returning false on failure, so a failed HH trigger
		// propagates and the EE trigger below is not sent.
		corrTrigger4327HHStatus=trigger4327(caseNumber,user,pmCargo,"HH");
		
		/**Trigger for HH */
		if(!corrTrigger4327HHStatus)
		{
			Debug.println("Exception in Correspondence Trigger for 4327 - HH");
			Debug.println("Trigger failed for 4327 -HH");
		}
		else
		{
			Debug.println("Correspondence Trigger generated for 4327-HH");
			Debug.println("CO trigger generated for 4327-HH");
		}	
	
		/**Trigger For EE Case */
		boolean corrTrigger4327EEStatus;
		corrTrigger4327EEStatus=trigger4327(caseNumber,user,pmCargo,"EE");		
		
		if(!corrTrigger4327EEStatus)
		{
		
			Debug.println("Exception in Correspondence Trigger for 4327 - EE");
			Debug.println("Trigger failed for 4327 -EE");
		}
		else
		{
			Debug.println("Correspondence Trigger generated for 4327-EE");
			Debug.println("CO trigger generated for 4327-EE");
		}
	
	}
	
	/**
	 * Builds and initiates correspondence for one assignment, with triggerMode choosing the doc
	 * id. With a null pmpCargo, no case number, amount or assignment details are set.
	 */
	public boolean trigger4327(Long caseNum,String user,PmProviderEdgAsgnmntsCargo pmpCargo, String triggerMode) throws EJBException,Exception
	{
		
		COCorrespondence coCorresp  = new COCorrespondence();
		ICoOnline cd = (ICoOnline)CoServiceFactory.getInstance().create(ICoOnline.class);
	   	ICoBatch coDriver = (ICoBatch)CoServiceFactory.getInstance().create (ICoBatch.class);
	    boolean coTriggerStatus=false;

		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		FwDate genDate = calendar.getDate();
		date.set(date.getYear(), date.getMonth() + 1, 1);
		Timestamp today=date.getTimestamp();
		
		SimpleDateFormat sdf1 = new SimpleDateFormat("MM/yyyy");
	    /**
		 * if the assignment end date is before the computed first-of-month date, use that date for the end-date
		 */
		if(pmpCargo != null && pmpCargo.getAssignEndDt()!= null)	
		{
			// Raises the caller's assignment end date in place. When generate4327HHEEtrigger calls
			// this for HH and then EE, the EE call sees the already raised value. The row update
			// in endDateVendors has already been issued by then.
			if(pmpCargo.getAssignEndDt().before(today))
				pmpCargo.setAssignEndDt(today);
		}
		/**
		* Fetch the benefit amount from the
		* eligibility table for the current Edg.
		*/
 	    double amt = 0.00;
		Debug.println("Entering the EdEligibilityCargo");
		EdEligibilityCargo edgcargo=new EdEligibilityCargo();
		Debug.println("After entering the EdEligibilityCargo"+edgcargo);
		EdEligibilityCollection edgcoll=null;
		
		if(conn!=null)
			edgcoll = new EdEligibilityCollection(conn);
		else
			edgcoll = new EdEligibilityCollection();
	
			FwCalendar fwCalendars = FwCalendar.getInstance();
			FwDate dates = fwCalendars.getDate();
			Timestamp sysDate1 = dates.getTimestamp();
			// Day is set to 1 before the month is advanced, so a day such as 31 cannot overflow
			// past next month, and setMonth(12) rolls over into January of the following year. The
			// result, the first of next month, is the payment begin date used to look up the
			// benefit amount.
			sysDate1.setDate(1);
			int nextMonth  = sysDate1.getMonth() + 1;
			sysDate1.setMonth(nextMonth);
			Debug.println("Value of CaseNum::"+caseNum);
			edgcargo.setCaseNum(caseNum);
			if(pmpCargo != null)
			{
				Debug.println("Value of edgNum1::"+pmpCargo.getEdgNum());
				edgcargo.setEdgNum(pmpCargo.getEdgNum());
			}
			
			Debug.println("Value of sysDate1::"+sysDate1);
			edgcargo.setPaymentBegDt(sysDate1);
			edgcoll.setCargo(edgcargo);
			Debug.println("Before entering finder");
			EdEligibilityCargo edCaseResults[] = (EdEligibilityCargo[]) 
											edgcoll.select("findByCaseNumberForBenefitAmt");
			Debug.println("After entering finder");
			Debug.println("Value of edCaseResults::"+edCaseResults);
			if (edCaseResults != null && edCaseResults.length > 0)
			{
				
				Debug.println("Before amt::"+amt);
				amt = edCaseResults[0].getBenefitAmt();
				Debug.println("After amt::"+amt);
			}
	
	    if(pmpCargo != null)
	    {
	 	String miscParam = "";
	  	Long cnum=caseNum;
	    String caseNumber=String.valueOf(cnum);
		coCorresp.setCaseAppNumber(caseNumber);
		coCorresp.setCaseAppFlag('C');
	
 	 	if(pmpCargo.getAccountNum() != null)
 	 	{
 	 		// Misc parameters are pipe-separated: the end month as MM/yyyy, the formatted amount,
 	 		// then the account number. A single space stands in when the account number is null.
 	 		miscParam = sdf1.format(pmpCargo.getAssignEndDt())+"|"+
		 	formatAmount(calculateJudgementArrAmountFor4327HH(amt))+"|"+
			pmpCargo.getAccountNum();
 	 	}
 	 	else
 	 	{
 	 		miscParam = sdf1.format(pmpCargo.getAssignEndDt())+"|"+
		 	formatAmount(calculateJudgementArrAmountFor4327HH(amt))+"|"+
			" ";
 	 	}
		coCorresp.setMiscParameters(miscParam);
	 	// Any mode other than EE or HH leaves the doc id unset.
	 	if(triggerMode.equals("EE"))
		{
			coCorresp.setDocId("FXX308");
		}
		else if(triggerMode.equals("HH"))
		{
			coCorresp.setDocId("FXX359");
		}		
		pmpCargo.setTerminationReasonCd("02");
		coCorresp.setEdgeNumber(pmpCargo.getEdgNum());
	    coCorresp.setReasonCdList(String.valueOf(pmpCargo.getProviderServiceSeqNum()));
		coCorresp.setProviderId(pmpCargo.getProviderId());
	    }
	    coCorresp.setLangCd("EN");
	    DcHeadOfHouseholdCargo hohCargo=getIndvId(caseNum);
		coCorresp.setIndvId(hohCargo.getIndvId());
	    coCorresp.setGenerateDate(genDate);
		coCorresp.setPrintMode('B');
		coCorresp.setRequestUserId(user);
	    int ret;
	   	// With the shared connection the batch driver runs on it; otherwise the online
	   	// correspondence service is used.
	   	if (conn != null) 
		{
			Debug.println("******conn*********" + conn.toString());    
			ret = coDriver.initiateCorrespondence(coCorresp, conn);
		}
		else
		{
			ret = cd.initiateCorrespondence(coCorresp);
			Debug.println("******cd.initiateCorrespondence(coCorresp)*********"+ ret);
		}
		// Zero means initiated. Any other code throws GenericValidationException("313"), so this
		// method never returns false.
		if(ret == 0)
		{
			Debug.println("CorrespondenceObject 4327 Initiated");
			coTriggerStatus=true;
			return coTriggerStatus;
		}
		else{
			Debug.println("in throw Validation Exception");
			ArrayList errorList = new  ArrayList();
			errorList.add("313");			
			Debug.println("Co trigger failed");
			throw new GenericValidationException("313");
	    }
		}
	/**
	 * Formats as "$ " plus the amount cut to two decimals, not rounded: 12.345 gives "$ 12.34". It
	 * reads the amount's plain decimal text, so 1.0E7 gives "$ 10000000.00".
	 */
	public  static String formatAmount(double amount)
	{
		return FormatDocument.formatAmount(amount);
	}
	
	public String getName(long indvId) throws Exception{
		
		log(7, "Start of method getName DcCommonBo");
		log(7, "Indv Id = "+ indvId);
		String name = "";
		DcIndvCargo indvCargo = new DcIndvCargo();
		DcIndvCollection coll = new DcIndvCollection();
		indvCargo.setIndvId(indvId);
		coll.setCargo(indvCargo);
		// Only the first matching row is used; no row gives an empty name.
		DcIndvCargo [] cargos = (DcIndvCargo[])coll.select("findByValidIndvIdForMESE");
		if ( cargos!= null && cargos.length > 0 )
		{
			indvCargo = cargos[0];
			
				String lastName = indvCargo.getLastName();
		    	String firstName =  indvCargo.getFirstName();
			    String midName =  indvCargo.getMidName();
			    String suffix = indvCargo.getSufxName();
				String suffixVal = "";

			if(firstName != null){
				name = name + firstName.trim();
			}else{
				name = name + "";
			}
	        
			// Separator spaces are added even when a name part is null, so missing parts leave
			// double spaces.
			name = name +" ";
			if(midName != null && midName.length() > 1){
				name = name + midName.trim();
			}else if(midName != null){
				name = name + midName.trim();
			}else{
	           	name = name + "";
			}
	        
			name = name +" ";
			if(lastName != null){
				name = name + lastName.trim();
			}else{
				name = name + "";
			}	
			name = name +" ";
			if(suffix != null){
				 
				// The suffix code is replaced by its Description from the NAMESUFFIX reference
				// table. The code itself is never added, and a null description adds nothing.
				suffixVal =	FwReferenceTableManager.getValueByColumn(true,
		                "NAMESUFFIX", String.valueOf(suffix.trim()),"Description");
				
				if(suffixVal != null){
				 name = name + suffixVal.trim();
				}	
 
			}else{
				name = name + "";
			} 
			name = name + " ";
			// Age and gender code are joined with no space, so "34" and "F" give "34F". A missing
			// date of birth leaves only the gender code.
			name = name + getAge(indvCargo);
			name = name + indvCargo.getGenderCd();
		}
		return name;

	}

	public String getAge(DcIndvCargo indvCargo){

		int age = 0;
		String month = null;
		String day = null;
		String year = null;               
		
		FwCalendar calendar = FwCalendar.getInstance();
	    FwDate date = calendar.getDate();
	    Timestamp today = date.getTimestamp();

	    String dob = getDob(indvCargo);
		// dob arrives from getDob as MM/dd/yyyy. Timestamp.toString() starts with yyyy-mm-dd,
		// hence the substrings 0-4, 5-7 and 8-10 of today.
		if(dob != null){
			StringTokenizer stkr = new StringTokenizer(dob , "/");
			if(stkr.countTokens()==3){
				month = stkr.nextToken();
				day = stkr.nextToken();
				year = stkr.nextToken();
			}
			//Subtract one year from the year difference, then add it back if the birthday has been reached this year.
			age =   Integer.parseInt(today.toString().substring(0,4))
			     -  Integer.parseInt(year)
			     -  1 ;
			// Example: born in month 5, day 20, with a year difference of 30. Today in month 5,
			// day 20 gives 29 + 1 = 30. On day 19 the birthday is not reached and the age stays
			// 29.
			if(Integer.parseInt(today.toString().substring(5,7)) > Integer.parseInt(month))
				age ++;
			else if(Integer.parseInt(today.toString().substring(5,7)) == Integer.parseInt(month) &&
					Integer.parseInt(today.toString().substring(8,10)) >= Integer.parseInt(day))
			    age ++;

			return(Integer.valueOf(age).toString());
		}
		else
			return("");
	}
	
	public String getDob(DcIndvCargo indvCargo){
		
		String dob = null;
		String dobMonth = null;
		String dobDay = null;
		String dobYear = null;
		if(indvCargo.getDobDt() != null){
			dob = indvCargo.getDobDt().toString();
			if ( dob != null )
		    {
			    // Expects the value's text to begin yyyy-mm-dd and reorders it to MM/dd/yyyy, the
			    // form getAge splits on "/".
			    dobMonth = dob.substring ( 5 , 7 ) ;
		        dobDay   = dob.substring ( 8 , 10 ) ;
		        dobYear  = dob.substring ( 0 , 4 ) ;
		        dob = dobMonth + "/" + dobDay + "/" + dobYear ;
		    }
			
			return dob;
		}
		else
			return null;
	}

	/**
	 * A repPayType of '\f' skips every check and the result is true. 'Y' requires frequencyCd to
	 * equal frequency; 'N' requires it only when regularPayType is "RG". Any other value conforms.
	 * frequencyCd must be non-null whenever a check applies.
	 */
	public static boolean doesFrequencyConforms(String frequencyCd, char repPayType, String regularPayType,
			String frequency) throws GenericRunTimeException, GenericValidationException {
		boolean doesFrequencyConforms = true;
		String methodName = "DcCommonBO-doesFrequencyConforms()-";
		if (isLoggingAvailable()) {
			logger.log("DEFAULT", 7, methodName + "frequencyCd : " + frequencyCd);
			logger.log("DEFAULT", 7, methodName + "repPayType : " + repPayType);
			logger.log("DEFAULT", 7, methodName + "regularPayType : " + regularPayType);
			logger.log("DEFAULT", 7, methodName + "frequency : " + frequency);
		}
		if (repPayType != '\f') {
			if (repPayType == 'Y') {
				if (!frequencyCd.equals(frequency)) {
					doesFrequencyConforms = false;
					return doesFrequencyConforms;
				}
			} else if (repPayType == 'N' && regularPayType != null && regularPayType.equals("RG")
					&& !frequencyCd.equals(frequency)) {
				doesFrequencyConforms = false;
				return doesFrequencyConforms;
			}
		}
		if (isLoggingAvailable()) {
			logger.log("DEFAULT", 7, methodName + "doesFrequencyConforms : " + doesFrequencyConforms);
		}
		return doesFrequencyConforms;
	}

	/**
	 * Returns a collection holding the given individuals plus one copy of each
	 * individual for every old individual id it was merged from.
	 */
	public static VDcCaseIndvDetailsCollection addOldIndividuals(VDcCaseIndvDetailsCollection caseIndvCollection)
			throws Exception {
		// One lookup cargo is reused for every individual; only its indvId changes between
		// queries.
		DcMergeSeparateIndvCargo mergeSepIndvCargo = new DcMergeSeparateIndvCargo();
		DcMergeSeparateIndvCollection mergeSepIndvCollection = new DcMergeSeparateIndvCollection();
		DcMergeSeparateIndvCargo[] mergeSepIndvResults = null;
		VDcCaseIndvDetailsCollection newColl = new VDcCaseIndvDetailsCollection();
		VDcCaseIndvDetailsCargo cargo = null;
		int mergeSepIndvResultsLength = 0;
		try {
			if (caseIndvCollection != null && caseIndvCollection.getResultsSize() > 0) {
				newColl.addAll(caseIndvCollection);
				int size = caseIndvCollection.getResultsSize();
				for (int i = 0; i < size; i++) {
					// Cloned so that rewriting the id below leaves the caller's cargo untouched.
					cargo = (VDcCaseIndvDetailsCargo) caseIndvCollection.getResults(i).clone();
					mergeSepIndvCargo.setIndvId(cargo.getT1IndvId());
					mergeSepIndvCollection.setCargo(mergeSepIndvCargo);
					mergeSepIndvResults = (DcMergeSeparateIndvCargo[]) mergeSepIndvCollection.select("findByIndvId");
					if (mergeSepIndvResults.length > 0) {
						mergeSepIndvResultsLength = mergeSepIndvResults.length;
						for (int j = 0; j < mergeSepIndvResultsLength; j++) {
							cargo.setT1IndvId(mergeSepIndvResults[j].getOldIndvId());
							// The cargo is cloned again because the next pass overwrites its id.
							// For example, two individuals, the first merged from two old ids,
							// give 2 + 2 = 4 entries.
							newColl.add(cargo.clone());
						}
					}
				}
			}
			return newColl;
		} catch (Exception e) {
			if (isLoggingAvailable()) {
				logger.log("DEFAULT", 7, "Exception occured in addOldIndividuals() method");
			}
			throw e;
		}
	}

	/**
	 * Puts the old individual ids of the individuals in "Individual_List" into
	 * the request.
	 */
	public static void setOldIndvId(Map request) throws Exception {
		VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
		ArrayList oldIndvArr = new ArrayList();
		ArrayList oldIndvIdDisp = new ArrayList();
		ArrayList oldIndvIdValues = new ArrayList();
		long indvId = 0L;
		long oldIndvId = 0L;
		DcMergeSeparateIndvCargo mergeSepIndvCargo = new DcMergeSeparateIndvCargo();
		DcMergeSeparateIndvCollection mergeSepIndvCollection = new DcMergeSeparateIndvCollection();
		DcMergeSeparateIndvCargo[] mergeSepIndvResults = null;
		int mergeSepIndvResultsLength = 0;
		try {
			if (caseIndvCollection != null && caseIndvCollection.getResultsSize() > 0) {
				int size = caseIndvCollection.getResultsSize();
				for (int i = 0; i < size; i++) {
					indvId = caseIndvCollection.getResults(i).getT1IndvId();
					mergeSepIndvCargo.setIndvId(indvId);
					mergeSepIndvCollection.setCargo(mergeSepIndvCargo);
					mergeSepIndvResults = (DcMergeSeparateIndvCargo[]) mergeSepIndvCollection.select("findByIndvId");
					if (mergeSepIndvResults.length > 0) {
						mergeSepIndvResultsLength = mergeSepIndvResults.length;
						for (int j = 0; j < mergeSepIndvResultsLength; j++) {
							oldIndvId = mergeSepIndvResults[j].getOldIndvId();
							oldIndvIdDisp.add(String.valueOf(oldIndvId));
							oldIndvIdValues.add(String.valueOf(oldIndvId));
							// Each merge record adds two entries to oldIndvIdList:
							// "indvId|oldIndvId|" and then the merge date or "". For example, 100
							// merged from 55 gives "100|55|" followed by the date.
							oldIndvArr.add(indvId + "|" + oldIndvId + "|");
							if (mergeSepIndvResults[j].getMergeSeparateDt() != null) {
								// Keeps the first 10 characters of the date text, so that text
								// must be at least 10 characters long.
								oldIndvArr.add(mergeSepIndvResults[j].getMergeSeparateDt().toString().substring(0, 10));
							} else {
								oldIndvArr.add("");
							}
						}
					}
				}
			}
		} catch (Exception e) {
			if (isLoggingAvailable()) {
				logger.log("DEFAULT", 7, "Exception occured in setOldIndvId() method");
			}
			throw e;
		}
		// The three lists reach the request only when every lookup succeeded. With no individuals
		// they are empty.
		request.put("oldIndvIdList", oldIndvArr);
		request.put("oldIndvIdDisp", oldIndvIdDisp);
		request.put("oldIndvIdValues", oldIndvIdValues);
	}

	private static boolean isLoggingAvailable() {
		if (logger != null && logger.isLoggable("DEFAULT", 7)) {
			return true;
		}
		return false;
	}

	public void updateEndDateAndDataChangedRecords(AbstractCollection coll)
			throws GenericValidationException, Exception {

		// The end-date pass runs first. It stamps uniqueTransId and historySeq onto the incoming
		// cargos before the whole collection is written.
		updateEndDateChangedRecords(coll);
		coll.update(coll);
	}

	public AbstractCollection updateEndDateChangedRecords(AbstractCollection coll) throws GenericValidationException,
			Exception {

		List updatedCargoList = null;
		List insertedCargoList = null;
		try {
			Map cargoMap = null;

			boolean endDateChangeFlag = false;

			// Cargos with a blank rowid count as new inserts. The others are keyed by rowid, and
			// the two lists share the same map under fixed keys.
			cargoMap = putCargosInMap(coll);
			updatedCargoList = ((List) cargoMap.get("OLD_CARGOS_LIST"));
			// With no existing rows the collection is returned unchanged, so any new cargos in it
			// are not regrouped.
			if (updatedCargoList.size() > 0) {
				insertedCargoList = ((List) cargoMap.get("NEW_CARGOS_LIST"));
				endDateChangeFlag = getEndDateChangedRecords(cargoMap, updatedCargoList, coll);
				if (endDateChangeFlag) {
					updateAndgetModifiedRecords(coll, cargoMap);
				}
				// getEndDateChangedRecords and updateAndgetModifiedRecords both clear coll. It is
				// refilled here with the existing cargos and then the new ones.
				coll.addAll(updatedCargoList);
				// add the new cargos to the collection
				if (insertedCargoList.size() > 0) {
					coll.addAll(insertedCargoList);
				}

			}
		} catch (Exception e) {
			this.log(7, "Exception occured in updateEndDateChangedRecords in DcCommonBO" + e.getMessage());
			throw e;
		}

		return coll;

	}

	/**
	 * True only when the end date differs (null against non-null counts as a difference) and the
	 * begin dates are equal. oldCargo's begin date must be non-null on that path.
	 */
	private boolean isEndDateChanged(AbstractType2Cargo oldCargo, AbstractType2Cargo newCargo) throws Exception {
		try {
			if (oldCargo.getEffEndDt() == null && newCargo.getEffEndDt() == null) {
				return false;
			} else if ((oldCargo.getEffEndDt() == null && newCargo.getEffEndDt() != null)
					|| (oldCargo.getEffEndDt() != null && newCargo.getEffEndDt() == null)
					|| !oldCargo.getEffEndDt().equals(newCargo.getEffEndDt())) {
				if (oldCargo.getEffBeginDt().equals(newCargo.getEffBeginDt())) {
					return true;

				} else {
					return false;
				}
			}

			else {
				return false;
			}

		} catch (Exception e) {
			this.log(7, "Exception occured in isEndDateChanged in DcCommonBO" + e.getMessage());

			throw e;
		}
	}

	private Map putCargosInMap(AbstractCollection coll) {
		Object[] cargos = coll.toArray();
		AbstractType2Cargo cargo = null;
		int length = cargos.length;
		Map cargosMap = new HashMap();
		List newCargosList = new ArrayList();
		List oldCargosList = new ArrayList();
		// Walking backwards leaves both lists in reverse collection order.
		for (int i = length - 1; i >= 0; i--) {
			cargo = (AbstractType2Cargo) cargos[i];
			if (cargo.getRowid() == null || cargo.getRowid().trim().length() <= 0) {
				newCargosList.add(cargo);
			} else {
				cargosMap.put(cargo.getRowid(), cargo);
				oldCargosList.add(cargo);
			}

		}
		cargosMap.put("OLD_CARGOS_LIST", oldCargosList);
		cargosMap.put("NEW_CARGOS_LIST", newCargosList);

		return cargosMap;

	}

	private void updateAndgetModifiedRecords(AbstractCollection coll, Map cargoMap)
			throws GenericValidationException, Exception {
		// coll holds only the old rows whose end date changed. They are written first, then reread
		// by rowid.
		coll.update(coll);
		Object[] methodArgs = new Object[1];
		List newList = new ArrayList();
		newList.addAll(coll);
		methodArgs[0] = newList;
		int length = 0;
		AbstractType2Cargo[] oldCargosArray = (AbstractType2Cargo[]) coll.select("findByRowId", methodArgs);
		coll.clear();

		length = oldCargosArray.length;

		// Copies the stored transaction id and history sequence onto the matching incoming cargo,
		// so the later full update carries the values just written.
		for (int i = length - 1; i >= 0; i--) {

			((AbstractType2Cargo) cargoMap.get(oldCargosArray[i].getRowid()))
					.setUniqueTransId(oldCargosArray[i].getUniqueTransId());
			((AbstractType2Cargo) cargoMap.get(oldCargosArray[i].getRowid()))
					.setHistorySeq(oldCargosArray[i].getHistorySeq());

		}
	}

	private boolean getEndDateChangedRecords(Map cargoMap, List updatedCargoList, AbstractCollection coll)
			throws GenericValidationException, Exception {
		AbstractType2Cargo oldCargo = null;
		AbstractType2Cargo newCargo = null;
		AbstractType2Cargo[] oldCargosArray = null;
		int size = updatedCargoList.size();
		boolean endDateChangedFlag = false;
		Object[] methodArgs = null;

		Debug.println("SIZE=" + updatedCargoList.size() + "Length=" + size);

		if (size > 0) // prepare the update Records
		{
			methodArgs = new Object[1];
			methodArgs[0] = updatedCargoList;

			// Rows are looked up by rowid, and each stored row is paired with its incoming cargo
			// through the map, not by position. The select must return at least as many rows as
			// were requested.
			oldCargosArray = (AbstractType2Cargo[]) coll.select("findByRowId", methodArgs);

			// From here coll holds only the stored rows whose end date changed, updated with the
			// incoming end date and audit fields.
			coll.clear();

			for (int i = size - 1; i >= 0; i--) {
				oldCargo = oldCargosArray[i];
				newCargo = (AbstractType2Cargo) cargoMap.get(oldCargo.getRowid());

				if (endDateChangedFlag = isEndDateChanged(oldCargo, newCargo)) {
					oldCargo.setEffEndDt(newCargo.getEffEndDt());
					oldCargo.setUpdateDt(newCargo.getUpdateDt());
					oldCargo.setUpdateUserId(newCargo.getUpdateUserId());
					coll.add(oldCargo);

				}

			}
		}
		return endDateChangedFlag;
	}

	/**
	 * Names of unfilled fields are added to the static places buffer, which is shared across calls
	 * and threads and is not cleared in this class. The name array must be at least as long as the
	 * value array.
	 */
	public static void checkIfFilled(char[] charFields, String[] charStrings) throws Exception {
		int charLen = charFields.length;
		for (int i = 0; i < charLen; i++) {
			if (charFields[i] == '\0') {
				places.append("," + charStrings[i]);
			}
		}

	}

	public static void checkIfFilled(long[] longFields, String[] longStrings) throws Exception {
		int longLen = longFields.length;
		for (int i = 0; i < longLen; i++) {

			if (longFields[i] == 0) {
				places.append("," + longStrings[i]);
			}
		}

	}

	public static void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception {

		int objectLen = objectFields.length;
		for (int i = 0; i < objectLen; i++) {
			if (objectFields[i] == null) {
				places.append("," + objectStrings[i]);
			}
		}
	}

	/**
	 * Unlike the char, long and Object overloads, this one and the double overload add names
	 * without a leading comma.
	 */
	public static void checkIfFilled(String[] stringFields, String[] chkStrings) throws Exception {

		int stringFieldsLen = stringFields.length;
		for (int i = 0; i < stringFieldsLen; i++) {
			if (stringFields[i] == null) {
				places.append(chkStrings[i]);
			}
		}

	}

	public static void checkIfFilled(double[] doubleFields, String[] doubleStrings) throws Exception {

		int doubleFieldsLen = doubleFields.length;
		for (int i = 0; i < doubleFieldsLen; i++) {
			if (doubleFields[i] == 0.0) {
				places.append(doubleStrings[i]);
			}
		}

	}

	/**
	 * Initiates correspondence for the head of household of the case in the
	 * request.
	 * 
	 * @param request
	 *            map holding the case number under "CASE_NUMBER"
	 * @param user
	 *            user id of the user requesting the correspondence
	 * @param inputParameters
	 *            optional correspondence parameters
	 * @return flag indicating, if the correspondence has been triggered properly
	 * @throws EJBException
	 * @throws Exception
	 */
	public boolean triggerCorrespondence(Map request, String user, Map inputParameters) throws EJBException, Exception {
		COCorrespondence coCorresp = new COCorrespondence();
		ICoOnline cd = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
		boolean coTriggerStatus = false;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		try {

			// CASE_NUMBER must be present, or the unboxing below fails.
			Long cnum = (Long) request.get("CASE_NUMBER");
			String casenum = String.valueOf(cnum);
			// If no head of household is found, the empty cargo's indvId is used.
			DcHeadOfHouseholdCargo hohCargo = getIndvId(cnum.longValue());

			coCorresp.setCaseAppNumber(casenum);

			coCorresp.setLangCd("EN");
			coCorresp.setIndvId(hohCargo.getIndvId());

			if (inputParameters != null) {
				if (inputParameters.get("DOCID") != null) {
					coCorresp.setDocId((String) inputParameters.get("DOCID"));
				}

				if (inputParameters.get("PROGCD") != null) {
					coCorresp.setAssistanceProgramCode((String) inputParameters.get("PROGCD"));
				}

				if (inputParameters.get("MISC") != null) {
					coCorresp.setMiscParameters((String) inputParameters.get("MISC"));
				}

				if (inputParameters.get("EDGNUM") != null) {
					coCorresp.setEdgeNumber((Long) inputParameters.get("EDGNUM"));
				}

				if (inputParameters.get("CASEAPPFLAG") != null) {
					// Only the first character is used, so an empty string throws.
					coCorresp.setCaseAppFlag(((String) inputParameters.get("CASEAPPFLAG")).charAt(0));
				}

			}
			coCorresp.setGenerateDate(date);
			coCorresp.setPrintMode('B');
			coCorresp.setRequestUserId(user);
			Debug.println("Before initiateCorrespondence   for DcAddressSessionEJBBean");
			int ret = cd.initiateCorrespondence(coCorresp);
			// Any non-zero result raises validation error "313". The method therefore returns true
			// or throws.
			if (ret != 0) {
				ArrayList errorList = new ArrayList();
				errorList.add("313");
				Debug.println("Co trigger failed");
				throw new GenericValidationException("313");
			} else {
				Debug.println("CorrespondenceObject   Initiated");

				coTriggerStatus = true;
			}

			Debug.println("***** End process of triggerCorrespondence () from DcAddressSessionEJBBean *****");
		} catch (Exception te) {
			Debug.println("***** Exception occurred in triggerCorrespondence () from DcAddressSessionEJBBean *****", te);
			throw te;
		}

		return coTriggerStatus;
	}

	private DcHeadOfHouseholdCargo getIndvId(long caseNum) throws Exception {
		DcHeadOfHouseholdCargo hohCargo = new DcHeadOfHouseholdCargo();
		DcHeadOfHouseholdCollection hohCol;
		if (conn != null) {
			hohCol = new DcHeadOfHouseholdCollection(conn);
		} else {
			hohCol = new DcHeadOfHouseholdCollection();
		}

		hohCargo.setCaseNum(caseNum);

		hohCol.setCargo(hohCargo);

		// If the query returns several rows, only the first is used.
		DcHeadOfHouseholdCargo hohCargoArr[] = (DcHeadOfHouseholdCargo[]) hohCol.select("findByHOHIndvId");
		if (hohCargoArr != null && hohCargoArr.length > 0) {
			hohCargo = hohCargoArr[0];
		}

		return hohCargo;
	}

	/**
	 * compareRecords() will query with the primary key of input cargo and will
	 * retrieve the record from database and compares data of all fields, if
	 * data is changed returns true else returns false. if the DateCheck is set
	 * to true, the data changes due to the change in begin/or end dates is also
	 * taken into account to determine the true/false values.
	 */
	public boolean compareRecords(ICaseDataChangeCargo newCargo, ICaseDataChangeCargo oldCargo,
			AbstractCollectionImpl coll, boolean DateCheck) throws Exception {
		ICaseDataChangeCargo[] oldCargoArray = null;
		try {
			// The query runs on a clone, so setting the collection's cargo leaves newCargo
			// untouched.
			AbstractCargoImpl cloneCargo = (AbstractCargoImpl) ((AbstractCargoImpl) newCargo).clone();
			coll.setAbstractCargo(cloneCargo);
			IDataPrimaryKey key = cloneCargo.getKey();
			Object[] objArg = new Object[1];
			objArg[0] = key;
			oldCargoArray = (ICaseDataChangeCargo[]) coll.select("findByPrimaryKey", objArg);
			// The oldCargo argument is replaced by the stored row. An empty result throws here.
			oldCargo = oldCargoArray[0];
			if (newCargo.isCaseDataChanged(oldCargo)) {
				hasDataChanged = true;
			} else {
				hasDataChanged = false;
				// Dates are compared only when no other field differs.
				if (DateCheck) {
					return compareDates(newCargo, oldCargo);
				}
				return false;
			}
		} catch (Exception te) {
			Debug.println("***** Exception occurred in compareRecords() from DCCommonBo *****", te);
			throw te;
		} finally {
			oldCargoArray = null;
		}
		return hasDataChanged;
	}

	/**
	 * compareDates() will compares two cargo's dates and returns true if dates
	 * are changed. also it will consider the Cargo is not Type2Cargo as the
	 * date is changed returns true.
	 */
	public boolean compareDates(ICaseDataChangeCargo newCargo, ICaseDataChangeCargo oldCargo) {
		// A cargo that is not Type2 has no effective dates, so it always counts as changed.
		IType0Cargo ho = (IType0Cargo) newCargo;
		boolean retval = false;
		if (ho instanceof IType2Cargo) {
			IType2Cargo hoNew = (IType2Cargo) ho;
			IType2Cargo hoOld = (IType2Cargo) oldCargo;
			if (beginDateChanged(hoNew.getEffBeginDt(), hoOld.getEffBeginDt())) {
				retval = true;
			}
			if (endDateChanged(hoNew.getEffEndDt(), hoOld.getEffEndDt())) {
				retval = true;
			}
		} else {
			retval = true;
		}
		return retval;
	}

	/**
	 * evaluateTabs() evaluate the string, with the values seperated by comma
	 * and if the value is N/empty string, it will retain the particular record
	 * in the string otherwise it will be eliminated.
	 */
	public String evaluateTabs(String inStr) {
		StringBuffer newString = new StringBuffer();
		String retVal = "";

		// Null or empty input gives null. Input with no matching group gives "".
		if (inStr == null || inStr.length() == 0) {
			return null;
		}
		StringTokenizer st = new StringTokenizer(inStr, "|");
		while (st.hasMoreTokens()) {
			String key = st.nextToken();
			// StringTokenizer skips empty tokens. A blank token such as " " counts as "N", but
			// "A," has no second token at all. For example, "X, |Y,Z" becomes "X, ".
			StringTokenizer newSt = new StringTokenizer(key, ",");
			while (newSt.hasMoreTokens()) {
				String newKey = newSt.nextToken();
				if (newKey == null || newKey.trim().equals("")) {
					newKey = "N";
				}
				if (newKey.equalsIgnoreCase("N")) {
					// A group is appended once for each "N" value it contains, so "N,N" is
					// appended twice.
					newString.append(key);
					if (st.hasMoreTokens()) {
						newString.append("|");
					}
				}
			}
		}

		if (newString.toString().endsWith("|")) {
			retVal = newString.substring(0, (newString.length() - 1)).toString();
		} else {
			retVal = newString.toString();
		}

		if (retVal.length() > 0) {
			String nullChar = new String("\0");
			Debug.println("***retVal-->" + retVal);
			// Null characters left in the result are turned into "N".
			retVal = retVal.replaceAll(nullChar, "N");
			Debug.println("***retVal*****" + retVal);
		}
		return retVal;
	}

	/**
	 * Get the value for a code from the reference table
	 */
	public static String getValueForCode(String tableName, String code) {
		// A missing row, a null description or any failure all give "".
		try {
			String value = "";

			RefTableData data = FwReferenceTableManager.getValuesForCode(true, tableName, code);
			if (data == null) {
				return value;
			} else {
				value = data.getRefrTableDesc();
			}
			if (value != null) {
				return value;
			} else {
				return "";
			}
		} catch (Exception e) {
			return "";
		}
	}


    /**
     * Stores the effective begin date of each individual on the case in the
     * request scope of the given map, under "IndvEffctDats".
     * @param aMap
     * @param caseNum
     * @throws Exception
     */
	public static void storingIncomeRelatedDataInSession(Map aMap, long caseNum)	throws Exception {
		// aMap must hold the request map under "requestScope", because it is used without a null
		// check.
		Map request= (Map)aMap.get("requestScope");
		EdCaseRecertDatesCargo edCaseCargo = new EdCaseRecertDatesCargo();
		EdCaseRecertDatesCollection edCaseColl = new EdCaseRecertDatesCollection();
		try{
			if("PR".equalsIgnoreCase((String)request.get("dbCaseAction"))){
				edCaseCargo.setCaseNum(caseNum); 
				edCaseColl.setCargo(edCaseCargo); 
				EdCaseRecertDatesCargo[] edCaseResults = (EdCaseRecertDatesCargo[])edCaseColl.select("findByCaseNumReviewPendingCd"); 		
				SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yyyy");
			}
			DcCaseIndividualCargo dcCaseIndCargo = new DcCaseIndividualCargo();
			DcCaseIndividualCollection dcCaseIndColl = new DcCaseIndividualCollection();
			dcCaseIndCargo.setCaseNum(caseNum);
			dcCaseIndColl.setCargo(dcCaseIndCargo);
			DcCaseIndividualCargo[] dcIndvCaseResults = (DcCaseIndividualCargo[])dcCaseIndColl.select("findByCaseNumIndvIds");
			Map indvEffctDats = new HashMap();
			if(dcIndvCaseResults != null && dcIndvCaseResults.length > 0) {
				for(int i=0; i<dcIndvCaseResults.length; i++) {
					// Rows with individual id 0 are skipped. When an id repeats, the later row's
					// effective begin date replaces the earlier one.
					if(dcIndvCaseResults[i].getIndvId()!=0 ) {
					// Keys are boxed Long, so readers of IndvEffctDats must look up with a Long,
					// not an int or a String.
					indvEffctDats.put(new Long(dcIndvCaseResults[i].getIndvId()), dcIndvCaseResults[i].getEffBeginDt());
					}
				}
			}
			// The map is stored even when empty, replacing any earlier value under this key.
			request.put("IndvEffctDats", indvEffctDats);


		} catch (Exception e) {
			throw e;
		}		
	}
		/**
		 * Removes the record with the given history sequence from the
		 * redetermination map.
		 * 
		 * @param histSeqNum
		 * @param redetMap
		 * @return Map
		 */
		public Map removeProcessRecord(long histSeqNum, Map redetMap) {	
			// redetMap must not be null. An empty map is returned as it is.
			if(redetMap.size()> 0) {
				// The key is the String form of the sequence, matching how
				// employmentRedeterminationValidation fills the map, so a Long key would not
				// match. The same map is changed in place and returned.
				redetMap.remove(String.valueOf(histSeqNum));
			}
			return redetMap;
		}
		/**
		 * this method will take care of whether the lostEmploymentSw is 'Y' then we 
		 * will not process the UIB for that row. has to be turned on for all other 
		 * records if theres more than one.
		 * @param Coll AbstractCollection will be Redetermination or Interim
		 * @param arequest Map
		 * @return Map
		 */
		public Map employmentRedeterminationValidation(AbstractCollection Coll, Map arequest) {
			HashMap redetMap = new HashMap();
			String packetDate = "";
			AbstractType2Cargo cargo = null;
			int cargoCount = 0;
			cargoCount = Coll.size();
			Date packReceivedDate = null;
			DcEmploymentCargo dcEmpCargo = null ;
			DcRoomBoardIncomeCargo dcRoomBoardCargo = null;

			try {
		        if(arequest.get("PacketDate") !=null) {
		        	packetDate = (String)arequest.get("PacketDate");
		        	packReceivedDate=  new SimpleDateFormat("MM/dd/yyyy").parse(packetDate);
		        	// Moves the cutoff back 30 days. Date rolls a day below 1 into the previous
		        	// month, so a packet on the 10th lands on the 10th of a prior 30-day month.
		        	packReceivedDate.setDate(packReceivedDate.getDate()-30);
		        }
				
				// Without a PacketDate no row is examined and an empty map is returned.
				if(packReceivedDate==null) { 
					return redetMap; 
				}
				
				for(int i=0; i<cargoCount; i++) {
					cargo = (AbstractType2Cargo)Coll.get(i);
					if((cargo.getHistNavInd() != 'F')||(cargo.getHistNavInd() != 'M')) {
						if(cargo instanceof gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo) {
					      	dcEmpCargo = (DcEmploymentCargo)cargo;						
							
					      	// if the lostEmploymentSw is not 'Y'- the we will process the UIB 
					      	// for this row
							if(dcEmpCargo.getLostEmploymentSw() != 'Y') {
						      	// when all employment records are not lost then all must be
						      	// looped through and turned on and go thru UIB process
								redetMap.put(String.valueOf(dcEmpCargo.getHistorySeq()), String.valueOf(dcEmpCargo.getIndvId()));
							}
						} else if(cargo instanceof gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo) {
							dcRoomBoardCargo = (DcRoomBoardIncomeCargo)cargo;
							// Room and board rows count only when they are open-ended and their
							// period ended before the 30-day cutoff. A null period end date here
							// throws, and the catch below handles it.
							if(dcRoomBoardCargo.getEffEndDt() == null && dcRoomBoardCargo.getPeriodEndDt().before(packReceivedDate)) {
								// if the room and board record has no end date
								// and the period end date is before the calculated packet date 
								// then this record is passed to the UIB process
								redetMap.put(String.valueOf(dcRoomBoardCargo.getHistorySeq()),
										String.valueOf(dcRoomBoardCargo.getIndvId()));
							}
						}
					}
				}
				
				
			} catch ( Exception ex ) {
                // Any failure is logged and not rethrown, so the caller gets whatever entries were
                // added before it.
                logger.log("DEFAULT", 7, "Exception in DcCommonBO.employmentRedeterminationValidation():  "+ex);
			}
			return redetMap;
		}

	/**
	 * Returns the ids of the individuals on the case whose MA form code is not
	 * HK, MA, PF, FA or RA.
	 * @param caseNum
	 * @param caseMode
	 * @return List
	 */	
	public List getIndvListForEducationQ(Long caseNum, String caseMode) throws Exception {
		if (isLoggingAvailable()){ 
			logger.log("DEFAULT", 7, "In  DcCommonBO : indvListForEducationQ ");
		}
	    	ArrayList filteredIndvList = new ArrayList();
		DcCaseProgramIndvCargo[] caseProgIndvResults = null;
		DcCaseProgramIndvCollection caseProgIndvColl = new DcCaseProgramIndvCollection();
		Object[] params;
		try{
			params = new Object[1];
			params[0]= caseNum;
			// Both modes run the same finder, so caseMode only changes what is logged.
			if("PR".equalsIgnoreCase(caseMode)){
				if (isLoggingAvailable()){ 
					logger.log("DEFAULT", 7,"If the case Action is Redetermination  DcCommonBO :indvListForEducationQ ");
				}				
				caseProgIndvResults = (DcCaseProgramIndvCargo[]) caseProgIndvColl.select("findByCaseNumAidReqSw",params);
			} else { 
				if (isLoggingAvailable()){   
					logger.log("DEFAULT", 7,"If the case Action is other than redetermination DcCommonBO:indvListForEducationQ ");
				} 
				caseProgIndvResults = (DcCaseProgramIndvCargo[]) caseProgIndvColl.select("findByCaseNumAidReqSw",params);
			}
			
			if(caseProgIndvResults!=null){
				 int len = caseProgIndvResults.length;
				for(int i=0;i < len;i++){
					if (isLoggingAvailable()){ 
						logger.log("DEFAULT", 7,"DcCommonBO:indvListForEducationQ,caseProgIndvResults--maFormType="+caseProgIndvResults[i].getMaFormCd());
					}	
					// A null form code matches none of the five codes, so that individual is kept.
					if (!"HK".equalsIgnoreCase(caseProgIndvResults[i].getMaFormCd())
							&& !"MA".equalsIgnoreCase(caseProgIndvResults[i].getMaFormCd())
							&& !"PF".equalsIgnoreCase(caseProgIndvResults[i].getMaFormCd())
							&& !"FA".equalsIgnoreCase(caseProgIndvResults[i].getMaFormCd())
							&& !"RA".equalsIgnoreCase(caseProgIndvResults[i].getMaFormCd())
							){
						filteredIndvList.add(new Long(caseProgIndvResults[i].getIndvId()));
					}
				}
				
			}
		}catch(Exception e){
			if (isLoggingAvailable()){ 
				logger.log("DEFAULT", 7,"Exception in DcCommonBO:indvListForEducationQ");
			}	
			throw e;
		}
		caseProgIndvResults = null;
		caseProgIndvColl = null;
		params = null;
		caseMode = null;
		return filteredIndvList;
	}
    /**
     * This method will return an Id of the Assigned Employee 
     * @param caseNum
     * @return long
     */
    public long getAssignedEmployee(Long caseNum) throws Exception {
   	 	try{
   	 		MoEmployeeCasesCargo empCasesCargo = new MoEmployeeCasesCargo();
   	 		empCasesCargo.setCaseNum(caseNum);
   	 		MoEmployeeCasesCollection empCasesColl = new MoEmployeeCasesCollection();
   	 		empCasesColl.setCargo(empCasesCargo);
			MoEmployeeCasesCargo[] cargoArray = (MoEmployeeCasesCargo[])empCasesColl.select("findByCaseNumber");
			long assignedEmpId=0;
			if(cargoArray != null && cargoArray.length > 0 ){
				// When several rows match, only the first row's employee is returned; 0 means none
				// was found.
				assignedEmpId = cargoArray[0].getEmpId();
			}
			Debug.println("The assigned Employee from getAssignedEmployee of DcCommonBO is " + assignedEmpId);	
			return assignedEmpId;

		}catch(Exception e){
			if (isLoggingAvailable()){  	
				logger.log("DEFAULT", 7,"Exception in DcCommonBO:getAssignedEmployee");
			}
			throw e;
			
		}
    }
    

	/**
	 * This method will end pm provider for current datetime if eddate is null
	 * else edate will be assigned.
	 * @param caseNum
	 * @param user
	 * @param edDate may be NULL
	 * @param timeBlock
	 * @param childIndvId
	 * @throws
	 *             Exception
	 */

	public void endDatePmProvider(long caseNum, String user, Timestamp edDate, long timeBlock, long childIndvId) throws Exception {
		PmProviderCdcAsgnmntsCargo pmProviderCdcAssgnmentCargo = new PmProviderCdcAsgnmntsCargo();
		PmProviderCdcAsgnmntsCollection pmProviderCdcAssgnmentColl = null;

		// When the shared connection is set, the collection works on it; otherwise the collection
		// uses its own default.
		if (conn != null)	
			pmProviderCdcAssgnmentColl = new PmProviderCdcAsgnmntsCollection(
					conn);
		else
			pmProviderCdcAssgnmentColl = new PmProviderCdcAsgnmntsCollection();
		Debug.println("Before calling finder findByCaseNumIndvIdNeedBlk");
		pmProviderCdcAssgnmentCargo.setCaseNum(caseNum);
		pmProviderCdcAssgnmentCargo.setChildIndvId(childIndvId);
		pmProviderCdcAssgnmentCargo.setNeedBlock(timeBlock);
		pmProviderCdcAssgnmentColl.setCargo(pmProviderCdcAssgnmentCargo);
		PmProviderCdcAsgnmntsCargo[] retCargoArr = (PmProviderCdcAsgnmntsCargo[]) pmProviderCdcAssgnmentColl
				.select("findByCaseNumIndvIdNeedBlk");
		Debug.println("after calling finder findByCaseNumIndvIdNeedBlk");
		int size = 0;
		if (retCargoArr != null)
			size = retCargoArr.length;
		if (size > 0) {
			Timestamp currenDate = ALSOPUtil
					.getSystemDateTime();
			Timestamp lastDayOfMonth = null;
			Timestamp assignBeginDate = null;
			// With an end date given, the assignment ends the day before it; otherwise it ends on
			// the last day of the current month.
			if (edDate != null)
				lastDayOfMonth = ALSOPUtil
						.addDays(edDate, -1);
			else
				lastDayOfMonth = ALSOPUtil.getLastDayOfMonth(currenDate);
			if (currenDate != null)
				Debug.println("after calling ALSOPUtil currenDate "
						+ currenDate.toString());
			if (lastDayOfMonth != null) {
				Debug.println("after calling ALSOPUtil lastDayOfMonth"
						+ lastDayOfMonth.toString());
				log(7, "after calling ALSOPUtil lastDayOfMonth--eddate"
						+ lastDayOfMonth.toString());
			}
			for (int i = 0; i < size; i++) {
				if (retCargoArr[i] != null) {
					Debug
							.println("After calling finder findByCaseNumIndvIdNeedBlk"
									+ retCargoArr[i].toString());
					log(7,
							"After calling finder findByCaseNumIndvIdNeedBlk"
									+ retCargoArr[i].toString());
				}
				pmProviderCdcAssgnmentCargo = retCargoArr[i];
				assignBeginDate = pmProviderCdcAssgnmentCargo
						.getAssignBegDt();
				// check if assign_beg_dt > end date if true then endate = assign_beg_date
				if (assignBeginDate.before(lastDayOfMonth)
						|| assignBeginDate.equals(lastDayOfMonth))
					pmProviderCdcAssgnmentCargo.setAssignEndDt(lastDayOfMonth);
				else
					pmProviderCdcAssgnmentCargo
							.setAssignEndDt(pmProviderCdcAssgnmentCargo
									.getAssignBegDt());
				log(7,
						"In endDatePmProvider,after setting end date pmProviderCdcAssgnmentCargo"
								+ pmProviderCdcAssgnmentCargo.toString());
				pmProviderCdcAssgnmentColl
						.setCargo(pmProviderCdcAssgnmentCargo);
			}
		} else {
			Debug.println("No Vendors found to endate.");
		}
	}
	public static void updateDcCaseDataChange(long caseNumber, String userId, String pageId,
    		Timestamp      fromDate, Timestamp                toDate, Timestamp reportDate) throws Exception {
    	DcCaseDataChangeCargo cargo = new DcCaseDataChangeCargo();
    	DcCaseDataChangeCollection coll = new DcCaseDataChangeCollection();
    	DcCaseDataChangeCargo[] cargos = null;
        Debug.println("In DcCommonBO :: updateDcCaseDataChange :: ");       				
    	cargo.setCaseNum(caseNumber);
    	cargo.setPageId(pageId);
    	coll.clear();
    	coll.setCargo(cargo);
    	// The finder matches on case number and page id. Zero rows lead to an insert, one row to
    	// an update, and more than one row throws.
    	cargos = (DcCaseDataChangeCargo[]) coll.select("findByCaseNumber");
    	if (cargos.length == 0) {
            Debug.println("In DcCommonBO :: updateDcCaseDataChange :: cargos.length == 0 :: insert new record");       				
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
			// pageId must not be null on this path. ALORD rows get trigger BI and all other pages
			// get DC.
			if(pageId.equalsIgnoreCase("ALORD")){
				cargo.setCsDataChgTriggerCd("BI");
			} else {
				cargo.setCsDataChgTriggerCd("DC");
			}
			cargo.setReportDt(reportDate);
    		coll.clear();
    		coll.setCargo(cargo);
    		boolean result = coll.insert();
    		if(!result) {
                Debug.println("In DcCommonBO :: updateDcCaseDataChange :: Insert into DC_CASE_DATA_CHANGE failed for PAGE_ID " +pageId+ " Case Number "+ caseNumber);       				
    			throw new GenericRunTimeException ("Insert into DC_CASE_DATA_CHANGE failed for PAGE_ID " +pageId+ " Case Number "+ caseNumber);
    		}
    	} else if (cargos.length == 1) {
            Debug.println("In DcCommonBO :: updateDcCaseDataChange :: cargos.length == 1 ");
            cargo = cargos[0];
        	// Every update restamps the change-from date and resets the service validation switch
        	// to 'N'.
        	cargo.setChangeFromDt(getCurrentDate());
            cargo.setUpdateDt(getCurrentDate());
            cargo.setUpdateUserId(userId);
            cargo.setReportDt(reportDate);
            cargo.setServiceValidationCompleteSw('N');
            //If cargo fromDate is NOT NULL and fromDate is NOT NULL 
            //keep the earlier of the two.
            if (cargo.getCsDataChgFromDt() != null && fromDate != null) {
	            // Keeps the earlier of the stored and incoming from dates, and on a tie rewrites
	            // the same value. Stored 9th with incoming 5th gives 5th.
	            if(cargo.getCsDataChgFromDt().compareTo(fromDate) >= 0) {
	          		cargo.setCsDataChgFromDt(fromDate);
	            }
            } else if (pageId != null && (pageId.equals("DCPAI") || pageId.equals("DCPAR"))) {
            		cargo.setCsDataChgFromDt(fromDate);
            }
            //A NULL toDate clears the cargo toDate; otherwise toDate replaces a cargo toDate
            //that is NOT NULL and not later than it
            if (toDate == null || (cargo.getCsDataChgToDt() != null && toDate != null && cargo.getCsDataChgToDt().compareTo(toDate) <= 0)) {
            	cargo.setCsDataChgToDt(toDate);
            }
            coll.clear();
            coll.setCargo(cargo);
    		boolean result = coll.update();
    		if(!result) {
                Debug.println("In DcCommonBO :: updateDcCaseDataChange :: Update into DC_CASE_DATA_CHANGE failed for PAGE_ID " +pageId+ " Case Number "+ caseNumber);       				
    			throw new GenericRunTimeException ("Update into DC_CASE_DATA_CHANGE failed for PAGE_ID " +pageId+ " Case Number "+ caseNumber);
    		}
    	} else {
            Debug.println("In DcCommonBO :: updateDcCaseDataChange ::More then one Valid row in the table for this case and Page Id found");       				
			throw new GenericRunTimeException ("More then one Valid row in the table for this case and Page Id found");
    	}
    }

    /**
     * Returns the active case records of the individual for the given case.
     * 
     * @return
     * @throws Exception
     */
    public static DcCaseIndividualCargo[] getAllActiveCases(long indvId,long caseNum) throws Exception {
        Debug.println("In DcCommonBO :: getAllActiveCases");
   	 	DcCaseIndividualCargo indvCaseCargo = new DcCaseIndividualCargo();
   	 	DcCaseIndividualCollection indvCaseColl = new DcCaseIndividualCollection();
      	indvCaseCargo.setCaseNum(caseNum);
      	indvCaseCargo.setIndvId(indvId);
      	indvCaseColl.clear();
   	 	indvCaseColl.setCargo(indvCaseCargo);
        DcCaseIndividualCargo[] results;
        try {
        	results = (DcCaseIndividualCargo[]) indvCaseColl.select("findByAllActiveCases");
        } catch (Exception e) {
            // The exception is logged and rethrown unchanged.
            Debug.println(" Exception in DcCommonBO :: getAllActiveCases :: findByAllActiveCases " + e);       				
        	throw e;
        }
		Debug.println("Exit DcCommonBO :: getAllActiveCases");
		return results;
    }
    
	public void endDateCdcProvider(long providerId, Timestamp endDt) throws Exception {
		 PmProviderCdcAsgnmntsCargo pmProviderCdcCargo = new PmProviderCdcAsgnmntsCargo();
		 PmProviderCdcAsgnmntsCollection pmProviderColl = new PmProviderCdcAsgnmntsCollection();
		 pmProviderCdcCargo.setProviderId(providerId);
		 pmProviderColl.clear();
		 pmProviderColl.setCargo(pmProviderCdcCargo);
		 try{
			 PmProviderCdcAsgnmntsCargo[] retCargoArr = (PmProviderCdcAsgnmntsCargo [])pmProviderColl.select("findByProviderIdAssignEndDt");
			 int size = retCargoArr.length;
			 if(size != 0){
				 for(int i=0;i< size;i++){
					pmProviderColl.setCargo(pmProviderCdcCargo);
					pmProviderCdcCargo.setAssignEndDt(endDt);
				}
			}
			
		 } catch (Exception e){
			throw e;
		}
		User user = new User();                
	}
    /**
	 * Calculates 10% of the grant amount when it is over 60.00.
	 * This is for Memo - 4327HH
	 * @param grantAmt
	 * @return
	 */
   private double calculateJudgementArrAmountFor4327HH(double grantAmt) throws Exception{
    	double tenPercentGrantAmt = 0.0;
    	// The grant must be strictly over 60: 60.00 gives 0.0 and 80.00 gives 8.0.
    	if(grantAmt > 60.00) {
    		tenPercentGrantAmt = grantAmt / 10.0;  
    	}
    	return tenPercentGrantAmt;
    }    
    /**
     * This method will return the program codes of a particular individual on the case.
     * @param indvId	long -- Id of individual
     * @param caseNum	long -- Case Number
     * @return String[]
     */
	public String[] getDcProgramInfo(long indvId, long caseNum) throws Exception {
		// Returns an empty array, never null, when no current rows exist. Otherwise it holds one
		// code per row in finder order, repeats included.
		String[] programCds = new String[0];
		DcCaseProgramIndvCargo caseIndvCargo = new DcCaseProgramIndvCargo();
		DcCaseProgramIndvCollection caseIndvColl = new DcCaseProgramIndvCollection();
		caseIndvCargo.setIndvId(indvId);
		caseIndvCargo.setCaseNum(caseNum);
		Object[] parms = new Object[1];
		// The finder receives the cargo itself as its single parameter, carrying both the case
		// number and the individual id.
		parms[0] = caseIndvCargo;
		DcCaseProgramIndvCargo[] caseIndvArr = (DcCaseProgramIndvCargo[])caseIndvColl.select("findByCaseIndvCurrRec",parms);
		if (caseIndvArr != null && caseIndvArr.length > 0) {
			int size = caseIndvArr.length;
			programCds = new String[size];
			for (int i=0;i<caseIndvArr.length;i++) {
				caseIndvCargo = caseIndvArr[i];
				programCds[i] = caseIndvCargo.getProgCd();
			}
		}
		
		return programCds;
	}
	// Sets the trigger's program switch for each of the given program codes
	public void checkProgram(InTriggerTableCargo trigCargo, String[] programCds) throws Exception {
		// programCds and each of its elements must not be null. Codes match case-insensitively,
		// unknown codes are ignored, and switches are only ever set to 'Y', never cleared.
		int size = programCds.length;
		if(size > 0) {
			String programCd = null;
			for(int i=0;i<size;i++) {
				programCd = programCds[i];
				if(programCd.equalsIgnoreCase("FS")) {
					trigCargo.setProgFsSw('Y');
				}else if(programCd.equalsIgnoreCase("MA")) {
					trigCargo.setProgMaSw('Y');
				}else if(programCd.equalsIgnoreCase("TF")) {
					trigCargo.setProgTfSw('Y');
				}else if(programCd.equalsIgnoreCase("CD")) {
					trigCargo.setProgCdcSw('Y');
				}else if(programCd.equalsIgnoreCase("SE")) {
					trigCargo.setProgSerSw('Y');
				}else if(programCd.equalsIgnoreCase("RE")) {
					trigCargo.setProgRepSw('Y');
				}else if(programCd.equalsIgnoreCase("TF")) {
					trigCargo.setProgTfSw('Y');
				}else if(programCd.equalsIgnoreCase("ME")) {
					trigCargo.setProgMeSw('Y');
				}else if(programCd.equalsIgnoreCase("MC")){
					trigCargo.setProgMcSw('Y');
				}else if(programCd.equalsIgnoreCase("CC")) {
					trigCargo.setProgCcSw('Y');
				}
			}
		}
	}

    /**
     * Returns null, not an empty list, when the case has no eligible individuals or the query
     * returns null. Otherwise it returns "LastName FirstName" strings.
     */
    public List getEligibleChildIndvsForAbsentParents(long caseNumber)
    throws Exception {
        try {
            // This is a comma-separated id list and is passed straight to the query as its second
            // argument.
            StringBuffer indvIdList = getEligibleChildIndvs(caseNumber);
            Object[] methodArgs = null;
            DcIndvCollection dcIndvColl = null;
            DcIndvCargo[] dcIndvCargoArray = null;
            List indvNames = null;
            int cargoLen = 0;

            if( indvIdList != null && indvIdList.length() > 0) {
                methodArgs = new Object[2];
                methodArgs[0] = new Long(caseNumber);
                methodArgs[1] = indvIdList;
                dcIndvColl = new DcIndvCollection();
                dcIndvCargoArray = (DcIndvCargo[])dcIndvColl.select
                            ("findByIndvsRelTypeCd",methodArgs);

                if( dcIndvCargoArray != null ) {
                    cargoLen = dcIndvCargoArray.length;
                    indvNames = new ArrayList();

                    for(int i=0;i<cargoLen;i++) {
                        // Only rows whose getSsn() value is below 2 are named. All other rows are
                        // dropped without notice.
                        if( dcIndvCargoArray[i].getSsn() < 2 ) {
                                indvNames.add(dcIndvCargoArray[i].getLastName()+
                                              " "+dcIndvCargoArray[i].getFirstName());
                        }
                    }
                }
            }

            return indvNames;
        }
        catch( Exception e ) {
            log(7, "Exception in DcCommonBO -> getEligibleChildIndvsForAbsentParents");
            throw e;
        }
    }


    /**
     * Builds a comma-separated list of the individual ids on the case, for example ids 101 and 102
     * give "101,102". It never returns null; with no rows the buffer is empty, and callers test
     * its length.
     */
    public StringBuffer getEligibleChildIndvs(long caseNumber)
    throws Exception {
        try {
            VEdEligibilityIndvCollection vEdEligIndvColl = null;

            if( conn == null )
                vEdEligIndvColl = new VEdEligibilityIndvCollection();
            else
                vEdEligIndvColl = new VEdEligibilityIndvCollection(conn);

            VEdEligibilityIndvCargo vEdEligIndvCargo = new VEdEligibilityIndvCargo();
            vEdEligIndvCargo.setT1CaseNum(caseNumber);
            vEdEligIndvColl.setCargo(vEdEligIndvCargo);
            VEdEligibilityIndvCargo[] vEdArray = (VEdEligibilityIndvCargo[])
                                                 vEdEligIndvColl.select(
                                                 "findByCaseNumPartStatusCdActiveIndvIds");
            int cargoLen = 0;
            if( vEdArray != null )
                cargoLen = vEdArray.length;

            StringBuffer indvIdList = new StringBuffer();
            if( vEdArray != null && cargoLen > 0 ) {
                for(int i=0;i<cargoLen;i++) {
                    // A comma goes before every id except the first, so there is no leading or
                    // trailing comma.
                    if( i > 0)
                        indvIdList.append(",");

                    indvIdList.append(vEdArray[i].getIndvId());
                }
            }

            return indvIdList;
        }
        catch( Exception e ) {
            log(7, "Exception in DcCommonBO -> getEligibleChildIndvs");
            throw e;
        }
    }

    /**
     * Same comma-separated format as getEligibleChildIndvs. A null or empty collection gives an
     * empty buffer.
     */
    public StringBuffer getAllIndvs(VDcCaseIndvDetailsCollection caseIndvColl)
    throws Exception {
        try {
            StringBuffer indvIdList = new StringBuffer();
            if( caseIndvColl != null ) {
                int size = caseIndvColl.size();
                for(int i=0;i<size;i++) {
                   if( i > 0 )
                       indvIdList.append(",");

                   indvIdList.append(caseIndvColl.getResults(i).getT1IndvId());
                }
            }
            return indvIdList;
        }
        catch( Exception e ) {
            log(7, "Exception in DcCommonBO -> getAllIndvs");
          throw e;
       }
    }

    /******************************************************************************
    * Methods to validate Account Number
    *******************************************************************************/

    /**
    * checking account no for cash vendor
    *
    * 
    * @param pmProviderEdgAsgnmntsColl contains Provider Id, Account Num, Branch Cd..
    * @return List Returns Vendor Id which are violating check digit rule. 
    * @throws java.lang.Exception
    */    
    public List chkAccountNoForCashVendor(PmProviderEdgAsgnmntsCollection pmProviderEdgAsgnmntsColl)
        throws Exception
    {
        // A null collection throws here, before the try block, so nothing is logged. An empty
        // collection gives an empty list.
        int size = pmProviderEdgAsgnmntsColl.size();
        List provIds = new ArrayList();

        try {
            for(int i=0; i<size; i++) {
                String provId = String.valueOf(pmProviderEdgAsgnmntsColl.getResults(i).getProviderId());

                // Pad zeros if less than 7 digits
                int provIdLen = provId.length();
                // Left-pads to 7 characters so the id can equal the 7-character provider ids
                // tested in chkAccountNumber. For example, 900022 becomes "0900022". Longer ids
                // are left as they are.
                for(;provIdLen < 7; provIdLen++)
                    provId = "0"+provId;

                String accNum = pmProviderEdgAsgnmntsColl.getResults(i).getAccountNum();
                String tmpProvId = chkAccountNumber(provId,accNum);
                // An empty result means the number passed or the provider has no rule. A provider
                // id is added once for each failing row, so ids can repeat.
                if( tmpProvId != null && !tmpProvId.equals("") ) 
                    provIds.add(tmpProvId);
            }

            return provIds;
        }
        catch(Exception e) {
            Debug.println("***** Exception occurred in chkAccountNoForCashVendor() from DcCommonBO*****" + e);
            throw e;
        }
    }

    /**
    * checking account number.
    *
    * 
    * @param String provider id contained in collection.
    * @param String account number contained in collection.
    * @return String provider id if the account number violates check digit rule. Otherwise, empty string.
    * @throws java.lang.Exception
    */    
    public String chkAccountNumber(String provNum, String accNum)
        throws Exception
    {
        // The empty string means "no violation". The provider id is returned when the number
        // fails.
        String msgCode = "";

        // Check if accNO is null
        if(accNum == null)
            return msgCode;

        // All zeros check
        int accLen = accNum.trim().length();
        if(accLen > 0 ) {
            // This is matched against the untrimmed value. It is reached only when the trimmed
            // value is non-empty, so a run of zeros fails for every provider before any provider
            // rule runs.
            boolean isAllZeros = Pattern.matches("0*",accNum);
            if( isAllZeros ) {
                msgCode = provNum;
                return msgCode;
            }
        }

        // Always true here, so the leading-digit exception in checkDigitConsumersEnergy is always
        // applied.
        boolean validateSw = true;
        accNum = accNum.trim();

        try {
            // Providers not listed in this chain are never checked and always return the empty
            // string.
            if( provNum.equals("0900022")) { // Alpena Power
                if(!checkDigitAlpenaPower(accNum))
                    msgCode = provNum;
            }  else if( provNum.equals("0901035") ||
                        provNum.equals("1600803")) { // Semco Energy
                        if(!checkDigitSemcoEnergy(accNum))
                            msgCode = provNum;
            }  else if( provNum.equals("0900213")) { // Consumers Energy
                        // 12 is the position, counted from 1, of the check digit in the 12-digit
                        // number.
                        if(!checkDigitConsumersEnergy(accNum,12,validateSw))
                           msgCode = provNum;
            }  else if( provNum.equals("0900257") ||
                        provNum.equals("0900720")   ) { // DTE Energy
                        // 12 is the position of the check digit. The provider id is passed along
                        // as well.
                        if(!checkDigitDTEEnergy(accNum,provNum,12))
                           msgCode = provNum;
            }  else if( provNum.equals("1111171")) { // Michigan Gas Utilities
                        // Position 9 is the digit after the hyphen in the 9-character form.
                        if(!checkDigitMichiganGas(accNum,9))
                           msgCode = provNum;
            }  else if( provNum.equals("0900550")) { // Indiana Michigan Power
                        // Position 11 is the last of the 11 digits.
                        if(!checkDigitIndianaMichiganPower(accNum,11))
                           msgCode = provNum;
            }  else if(provNum.equals("0901207")) { // WEEnergies(Wisconsin Electic Power and East Michigan Gas)
                       // Position 10 is the last of the 10 digits.
                       if(!checkDigitWEEnergies(accNum,10))
                          msgCode = provNum;
            }  

            return msgCode;
                                                   
        } catch(Exception e) {
              Debug.println("***** Exception occurred in chkAccountNumber() from DcCommonBO*****" + e);
              throw e;
        }
    }

    /**
    * Check if account number meets check digit rule of "Alpena Power".
    *
    * 
    * @param String account number.
    * @return boolean Returns true if accNum meets check digit rule. Otherwise, returns false.
    * @throws java.lang.Exception
    */    
    public boolean checkDigitAlpenaPower(String accNum)
        throws Exception
    {
        // Checks that are required to validate account number based on provider
        boolean result = false;
        try { 
             /**************************************** Checking Applies to All Providers ***********************************************/
             // All zeros check
             boolean isAllZeros = Pattern.matches("0*",accNum);
    
            /**********************************************************************************************************************
            *                                                Checking for Alpena
            ***********************************************************************************************************************/

            // Checking for All Blanks and length
            boolean isAllBlanks = false;
            boolean isNumber = false;
            // The length is taken after trimming, but the digit and zero patterns test the
            // untrimmed value. Surrounding spaces therefore make isNumber false, and the number
            // fails.
            int accLen = accNum.trim().length();
            if(accLen == 0) {
                isAllBlanks = true; 
            }
            // Checking for only digits
            if(!isAllBlanks)
                isNumber = Pattern.matches("\\d*",accNum);

                // Passes only when the value is exactly 11 digits and not all zeros. There is no
                // arithmetic check digit here.
                if(accLen == 11 && !isAllZeros && !isAllBlanks && isNumber)
                    result = true;
                else
                    result = false;
            

            return result;
        } catch(Exception e) {
              Debug.println("***** Exception occurred in checkDigitAlpenaPower() from DcCommonBO*****" + e);
              throw e;
        }
    }

    /**
    * Check if account number meets check digit rule of "Semco Energy".
    *
    * 
    * @param String account number.
    * @return boolean Returns true if accNum meets check digit rule. Otherwise, returns false.
    * @throws java.lang.Exception
    */
    public boolean checkDigitSemcoEnergy(String accNum)
        throws Exception
    {
        // Checks that are required to validate account number based on provider
        boolean result = true;
        try { 
            /**********************************************************************************************************************
            *                                                Checking for Semco Energy
            ***********************************************************************************************************************/

            // Checking for All Blanks and length
            boolean isAllBlanks = false;
            boolean isNumber = false;
            int accLen = accNum.trim().length();
            if(accLen == 0)
                isAllBlanks = true; 

            // Checking for only digits
            if(!isAllBlanks)
                isNumber = Pattern.matches("\\d*",accNum);

            // A 15-character value must be three digits, one letter, then digits. No other length
            // rule applies to it.
            if( accLen == 15 ) {
                boolean isMatch = Pattern.matches("\\d{3}[a-zA-Z]\\d*",accNum);
                if(!isMatch)
                    result = false;
            }

            else if( isNumber ) {
                // An all-digit value of any other length must be 8 to 12 digits long. Blank or
                // non-digit values fail.
                if( accLen < 8 || accLen > 12 )
                    result = false;
            }
            else // Not a number
                 result = false;

            return result;
        } catch(Exception e) {
                Debug.println("***** Exception occurred in checkDigitSemcoEnergy() from DcCommonBO*****" + e);
                throw e;
        }
    }

    /**
    * Check if account number meets check digit rule of "Consumers Energy".
    *
    * 
    * @param String account number.
    * @param int position of check digit
    * @param boolean switch to apply the exception rule on the leading digits.
    * @return boolean Returns true if accNum meets check digit rule. Otherwise, returns false.
    * @throws java.lang.Exception
    */    
    public boolean checkDigitConsumersEnergy( String accNum,
                                              int position,
                                              boolean validateSw)
        throws Exception
    {
        // Checks that are required to validate account number based on provider
        boolean result = false;
        try { 
            /**********************************************************************************************************************
            *                                                Checking for Consumers Energy
            ***********************************************************************************************************************/

            // Checking for All Blanks and length
            boolean isAllBlanks = false;
            boolean isNumber = false;
            int accLen = accNum.trim().length();
            if(accLen == 0)
                isAllBlanks = true; 

            // Checking for only digits
            if(!isAllBlanks)
                isNumber = Pattern.matches("\\d*",accNum);

            boolean isMatch = false;
            // Only 12-digit values can pass. Every other length returns false.
            if( accLen == 12 && isNumber) {
                // When validateSw is set, a number whose first two digit pairs are in these lists
                // is accepted without a check-digit test.
                if( validateSw )
                    isMatch = Pattern.matches
                              ("(04|05|06|08|09|15|16|19)(01|02|03|04|05|08|09|10|11|12|15|16|17|18|19|22|23|24|25|26|28)\\w*",accNum);

                // Check for exception rule
                if(isMatch)
                    result = true;
                else { // Apply Check digit rule
                      int evenVal = 0;
                      int oddVal = 0;
                      int total = 0;
                      int value = 0;
                      int tmpVal = 0;

                      // The array is indexed from 0, while i counts positions from 1, hence the
                      // i-1 below.
                      int[] digitValues = copyStringToIntArray(accNum);

                      // Positions 1, 3, ..., 11 are doubled and reduced to their digit sum.
                      // Positions 2, 4, ..., 10 are added as they are. For "123456789015" the odd
                      // positions give 2+6+1+5+9+2=25 and the even positions 2+4+6+8+0=20, so the
                      // total is 45.
                      for(int i=1; i<accLen; i++) {
                          if( i%2 == 0 )
                               evenVal = evenVal + digitValues[i-1];
                          else {
                                   // Check sum of all the digits
                                   int tmpNum = digitValues[i-1]*2;
                                   tmpNum = sumOfDigits(tmpNum);
                                   oddVal = oddVal + tmpNum;
                               }
                      }

                      total = evenVal + oddVal;
                      tmpVal = total; // Storing it for later use
                      value = total % 10;
                      // The check digit is the distance up to the next multiple of ten, or 0 when
                      // the total is already one. For a total of 45 this gives (4+1)*10-45=5, so
                      // "123456789015" passes and "123456789012" fails.
                      if( value != 0 ) {
                          if(tmpVal > 0)
                             tmpVal = tmpVal/10;

                         value = (tmpVal+1)*10-total;
                      }
                      // The position is counted from 1, so it must lie in 1..12 or the array index
                      // throws.
                      if(value == digitValues[position-1])
                         result = true;
                   }
          }

          return result;
        } catch(Exception e) {
                Debug.println("***** Exception occurred in checkDigitConsumersEnergy() from DcCommonBO*****" + e);
                throw e;
        }
    }

    /**
    * Check if account number meets check digit rule of "Michigan Gas".
    *
    * 
    * @param String account number.
    * @param int position of check digit
    * @return boolean Returns true if accNum meets check digit rule. Otherwise, returns false.
    * @throws java.lang.Exception
    */    
    public boolean checkDigitMichiganGas(String accNum, int position)
        throws Exception
    {
        // Checks that are required to validate account number based on provider
        boolean result = false;
        try { 
            /**********************************************************************************************************************
            *                                                Checking for Michigan Gas
            ***********************************************************************************************************************/

            // Checking for length
            int accLen = accNum.trim().length();

            // Only the 9-character form of seven digits, a hyphen and digits can pass.
            if(accLen == 9) {
                boolean isMatch = Pattern.matches("\\d{7}[-]\\d*",accNum);
    
                if(isMatch) {
                    int evenVal = 0;
                    int oddVal = 0;
                    int total = 0;
                    // Only the first 7 digits are weighted, because the loop stops at i<8. The
                    // hyphen slot takes no part in the sum.
                    accLen = 8;

                    //** Replace the hyphen at the 8th position with 0 **//
                    accNum = accNum.replace(accNum.charAt(7),'0');
                    int[] digitValues = copyStringToIntArray(accNum);

                    // Positions 1, 3, 5, 7 are doubled and, when above 9, reduced to their digit
                    // sum. Positions 2, 4, 6 are added as they are.
                    for(int i=1; i<accLen; i++) {
                        if(i%2 == 0)
                           evenVal = evenVal + digitValues[i-1];
                        else {
                              int tmp = digitValues[i-1] * 2;
                              if(tmp > 9)
                                 tmp = sumOfDigits(tmp);

                              oddVal = oddVal + tmp;
                          }
                    }
                    total = evenVal + oddVal;
                    int reminder = 0;
                    reminder = total % 10;
                    // The check digit is (10 - total % 10) % 10. For "1234567-4" the odd positions
                    // give 2+6+1+5=14 and the even positions 2+4+6=12, so the total is 26 and the
                    // check digit is 4, which passes.
                    if(reminder > 0)
                        reminder = 10 - reminder;

                    if(reminder == digitValues[position-1])
                        result = true;
                }
            }

            return result;
        } catch(Exception e) {
                Debug.println("***** Exception occurred in checkDigitMichiganGas() from DcCommonBO*****" + e);
                throw e;
        }
    }

    /**
    * Check if account number meets check digit rule of "DTE Energy".
    *
    * 
    * @param String account number.
    * @param String provider id contained in collection.
    * @param int position of check digit
    * @return boolean Returns true if accNum meets check digit rule. Otherwise, returns false.
    * @throws java.lang.Exception
    */    
    public boolean checkDigitDTEEnergy(String accNum, String provider, int position)
        throws Exception
    {
        // Checks that are required to validate account number based on provider
        boolean result = false;
        try { 
            /**************************************** Checking Applies to All Providers ********************************************************/

            // Checking for All Blanks and length
            int accLen = accNum.trim().length();
            // All zeros check
            boolean isAllZeros = Pattern.matches("0*",accNum);

            /**********************************************************************************************************************
            *                                                Checking for DTE Energy
            ***********************************************************************************************************************/

            // Checking for All Blanks and length
            boolean isAllBlanks = false;
            boolean isNumber = false;
            if(accLen == 0)
                isAllBlanks = true; 

            // Checking for only digits
            if(!isAllBlanks)
                isNumber = Pattern.matches("\\d*",accNum);

            boolean isMatch = false;
            // Requires exactly 12 digits that are not all zeros before any arithmetic is done.
            if(accLen == 12 && !isAllZeros && !isAllBlanks && isNumber) {
                     isMatch = true;
             }

            if(isMatch) {
                int evenVal = 0;
                int oddVal = 0;
                int total = 0;
                int tmpVal = 0;

                String oddDigitNumber = "";

                int[] digitValues = copyStringToIntArray(accNum);

                // The six digits at positions 1, 3, ..., 11 are joined into one number rather than
                // summed. At most 999999 doubled still fits in an int.
                for(int i=1; i<accLen; i++) {
                    if( i%2 == 0 )
                       evenVal = evenVal + digitValues[i-1];
                    else 
                       oddDigitNumber = oddDigitNumber + digitValues[i-1];
                }

                oddVal = Integer.parseInt(oddDigitNumber);
                oddVal = oddVal * 2;
                // This doubles the joined number, not each digit. For "123456789012",
                // 135791*2=271582, whose digits sum to 25. The even positions give 2+4+6+8+0=20,
                // so the total is 45.
                oddVal = sumOfDigits(oddVal);
                total = evenVal + oddVal;
                // The absolute difference from 100. For a total of 45 this is 55.
                tmpVal = 100 - total;
                if( tmpVal < 0 )
                     tmpVal = tmpVal * -1;

                int[] digitVals = copyStringToIntArray(String.valueOf(tmpVal));
                int len = digitVals.length;
                // With two or more digits the second digit is compared, here 5, so "123456789012"
                // fails its final 2. A one-digit difference is compared whole.
                if(len >  1) {
                    if(digitVals[1] == digitValues[position-1])
                      result = true;
                } else if(len == 1) {
                        if(digitVals[0] == digitValues[position-1])
                           result = true;
                    }

            }
            return result;
        } catch(Exception e) {
                throw e;
        }
    }

    /**
    * Check if account number meets check digit rule of "Michigan Indiana Power".
    *
    * 
    * @param String account number.
    * @param int position of check digit
    * @return boolean Returns true if accNum meets check digit rule. Otherwise, returns false.
    * @throws java.lang.Exception
    */    
    public boolean checkDigitIndianaMichiganPower(String accNum, int position)
        throws Exception
    {
        // Checks that are required to validate account number based on provider
        boolean result = false;
        try { 
            /**********************************************************************************************************************
            *                                                Checking for Indiana Michigan Power
            ***********************************************************************************************************************/

            // Checking for All Blanks and length 
            int accLen = accNum.trim().length();
            boolean isAllBlanks = false;
            boolean isNumber = false;
            if(accLen == 0)
                isAllBlanks = true; 

            // Checking for only digits
            if(!isAllBlanks)
                isNumber = Pattern.matches("\\d*",accNum);

            boolean isMatch = false;
            // Requires exactly 11 digits beginning with "04".
            if(accLen == 11 && isNumber) {
                isMatch = Pattern.matches("(04)\\d*",accNum);
            }

            if(isMatch) {
                int evenVal = 0;
                int oddVal = 0;
                int total = 0;
                int tmpVal = 0;

                String evenDigitNumber = "";

                int[] digitValues = copyStringToIntArray(accNum);

                // The even positions 2, 4, 6, 8, 10 are joined into one number. The odd positions
                // 1 through 9 are summed.
                for(int i=1; i<accLen; i++) {
                    if(i % 2 == 0)
                       evenDigitNumber = evenDigitNumber + digitValues[i-1];
                    else
                       oddVal = oddVal + digitValues[i-1];
                }

                evenVal = Integer.parseInt(evenDigitNumber);
                evenVal = evenVal * 2;
                // For "04123456789", 42468*2=84936 sums to 30. The odd positions give
                // 0+1+3+5+7=16, so the total is 46.
                evenVal = sumOfDigits(evenVal);
                total = evenVal + oddVal;
                String tmpStr = String.valueOf(total);
                int len = tmpStr.length();
                // Padding to three characters makes index 2 the units digit of the total. For 46
                // this gives "046" and the digit 6.
                for(;len < 3; len++)
                    tmpStr = "0"+tmpStr;

                tmpVal = Integer.parseInt(Character.toString(tmpStr.charAt(2)));
                // The check digit is (10 - units) % 10. For 46 this is 4, so "04123456789" fails
                // against its final 9.
                if( tmpVal != 0 )
                    tmpVal = 10 - tmpVal;

                if(tmpVal == digitValues[position-1])
                    result = true;

            }
            return result;

        } catch(Exception e) {
                Debug.println("***** Exception occurred in checkDigitIndianaMichiganPower() from DcCommonBO*****" + e);
                throw e;
        }
    }

    /**
    * Check if account number meets check digit rule of "WE Energies".
    *
    * 
    * @param String account number.
    * @param int position of check digit
    * @return boolean Returns true if accNum meets check digit rule. Otherwise, returns false.
    * @throws java.lang.Exception
    */    
    public boolean checkDigitWEEnergies(String accNum, int position)
        throws Exception
    {
        // Checks that are required to validate account number based on provider
        boolean result = false;
        try { 
            /**********************************************************************************************************************
            *                                                Checking for WEEnergies(Wisconsin Electic Power and East Michigan Gas)
            ***********************************************************************************************************************/
    
            // Checking for All Blanks and length
            int accLen = accNum.trim().length();
            boolean isAllBlanks = false;
            boolean isNumber = false;
            if(accLen == 0)
                isAllBlanks = true; 

            // Checking for only digits
            if(!isAllBlanks)
                isNumber = Pattern.matches("\\d*",accNum);

            // Only 10-digit values can pass. Blank, non-digit or other-length values return false.
            if(accLen == 10 && isNumber) {

                int tmpVal = 0;
                int[] digitValues = copyStringToIntArray(accNum);

                // Digits 1 to 9 are weighted by their position. For "1111111115" the weighted sum
                // is 1+2+...+9=45.
                for(int i=1; i<accLen; i++)
                    tmpVal = tmpVal + digitValues[i-1]*i;

                String tmpStr = String.valueOf(tmpVal);
                // The sum's characters are compared with the check character. A one-digit sum
                // never passes. For 45 the second character '5' equals the final '5', so the
                // example passes.
                if(tmpStr.length() > 2 && tmpStr.charAt(2) == accNum.charAt(position-1))
                    result = true;
                else if(tmpStr.length() > 1 && tmpStr.charAt(1) == accNum.charAt(position-1))
                    result = true;
            }
            return result;

        } catch(Exception e) {
                Debug.println("***** Exception occurred in checkDigitWEEnergies() from DcCommonBO*****" + e);
                throw e;
        }
    }

    /**
    * returns sum of digits of a given number
    * @param  int Number 
    * @return int Total of all digits for the given number 
    * @throws java.lang.Exception  
    */
    public int sumOfDigits(int number)
        throws Exception
    {
        int sum = 0;

        try {
            // Zero and negative numbers are returned unchanged, because the loop only runs while
            // the number is above 9. For example, 14 gives 5 and 271582 gives 25.
            while(number > 9) {
                sum += number % 10;
                number = number/10;
            }
        } catch(Exception e) {
                Debug.println("***** Exception occurred in sumOfDigits() from DcCommonBO*****" + e);
                throw e;
        }

        sum += number;
        return sum;
    }

    /**
    * returns integer array filled with corresponding digits for a given string value of number.
    * @param  String stringNum
    * @return int[] integer array filled with corresponding digits for a given string value of number. 
    * @throws java.lang.Exception  
    */
    public int[] copyStringToIntArray(String accNum)
        throws Exception
    {    
        int[] digitValues = null;
        try {
            // The array size comes from the trimmed length, but characters are read from the
            // untrimmed string. Any non-digit in that range throws NumberFormatException, which is
            // logged and rethrown.
            int accLen = accNum.trim().length();
            digitValues = new int[accLen];
            for(int i=0; i<accLen; i++)
                 digitValues[i] = Integer.parseInt(Character.toString(accNum.charAt(i)));
        } catch(Exception e) {
              Debug.println("***** Exception occurred in copyStringToIntArray() from DcCommonBO*****" + e);
              throw e;
        }
        
        return digitValues;
    }

    /***********************************************************************************************
     * Utility methods to send alerts
     ***********************************************************************************************/

    /**
     * Sends an alert to the worker assigned to the case, unless the case
     * status is "TN" or "DN".
     * 
     * @param caseNumber  Case Number for which the alert is sent
     * @param loggedInEmpId Employee Id of the logged-in user
     * @param userId User Id associated with the current session
     * @param pageId Page Id from where the alert is triggered 
     * @throws java.lang.Exception
     */
    public void sendCaseAlert(  long caseNumber, 
                                long loggedInEmpId, 
                                String userId,
                                String pageId) 
    throws Exception
    {
        long caseWorker = 0;
        try
        {        
            EmployeeBO employeeBO = new EmployeeBO(conn);
            DcCasesCargo caseCargo = employeeBO.fetchDcCaseCargo( caseNumber);
            // Cases with status "TN" or "DN" get no alert. A null case cargo throws
            // NullPointerException here.
            if((!"TN".equals(caseCargo.getCaseStatusCd())) &&
               (!"DN".equals(caseCargo.getCaseStatusCd())))
            {
                // Trigger the alert to the worker to which the case is assigned
                caseWorker = getAssignedEmployee (new Long(caseNumber));
                // A worker id of zero or less means the case has no assigned worker, so only a log
                // line is written.
                if (caseWorker > 0)
                {
                    // A null user id becomes a single space. The same value is passed as the
                    // additional alert text.
                    if (userId == null)
                        userId = " ";
                    triggerAlert (caseWorker, 
                                  loggedInEmpId, 
                                  new Long(1068L), 
                                  caseNumber, 
                                  userId, 
                                  pageId, 
                                  userId);
                }
                else
                {
                    Debug.println ("caseWorker is  0 from sendCaseAlert of DcCommonBO");
                }
            }
            
        }
        catch( Exception e )
        {
            Debug.print("Exception in SendAlert(caseNumber) from DCCOmmonBo");
            throw e;
        }
    }
    
    /**
     * Triggers the alert for the case worker, unless the case worker is the
     * logged-in employee or the same alert is already outstanding.
     * 
     * @param caseWorker Employee Id
     * @param loggedInEmpId Employee Id of the logged-in user
     * @param alertId Alert id to be triggered
     * @param caseNumber Case number
     * @param userId  User id 
     * @param pageId Page id
     * @param additionalText Additional alert text
     * @throws java.lang.Exception
     */
    private void triggerAlert (long caseWorker, 
                               long loggedInEmpId, 
                               Long alertId, 
                               long caseNumber, 
                               String userId, 
                               String pageId,
                               String additionalText) 
    throws Exception
    {  
        try
        {
            HashMap hshParams = null;
    
            // No alert is raised when the assigned worker is the logged-in employee.
            if (caseWorker != loggedInEmpId)
            {
                boolean alertExists = false;
                AlEmployeeAlertCollection  alertColl = new AlEmployeeAlertCollection();
                AlEmployeeAlertCargo[]  empAlertCargo = null;
                // These are the case number, worker and alert id as strings. Any matching
                // outstanding alert suppresses a new one, so repeated calls do not stack
                // duplicates.
                String[] params = new String[3];
                params[0] = String.valueOf(caseNumber);
                params[1] = String.valueOf(caseWorker);
                params[2] = String.valueOf(alertId);
                Object[] methodArgs =  new Object[1];
                methodArgs[0] = params;
                empAlertCargo = ((AlEmployeeAlertCargo[]) alertColl.select("findByOutstandingAlertsForRecoupmentSpecialist", 
                                      methodArgs));
                if( empAlertCargo != null && empAlertCargo.length > 0 )
                {
                    alertExists = true;
                }

                if (!alertExists)
                {
                    hshParams = new HashMap();
                    AlIAlerts alertObject = AlAlertManager.getInstance();
                    hshParams.put("CASE_NUM",new Long(caseNumber));
                    hshParams.put("APP_NUM","");
                    hshParams.put("EMP_ID",new Long(caseWorker));
                    hshParams.put("ALERT_ID", alertId);
                    hshParams.put("CALLING_PG_ID", pageId);
                    hshParams.put("CREATE_USER", userId);
                    // The creation date comes from getCurrentDate at the moment the alert is
                    // built.
                    hshParams.put("CREATE_DT", getCurrentDate());
                    hshParams.put("ADDITIONAL_ALERT_TEXT", additionalText);
    
                    try
                    {
                        alertObject.generateAlert(hshParams);
                    } 
                    catch (Exception e) 
                    {
                        throw e;
                    }
                }
                
            }
        } 
        catch (Exception e) 
        {
            Debug.println("Exception in triggerAlert of DcCommonBO.java");
            throw e;
        }
    }
    
	/***********************************************************************************************
	 * Gets all the active/pending cases for the individual
	 ***********************************************************************************************/
	public static VDcCaseIndividualsCargo[] getAllActiveCasesForIndividual(long indvId, long caseNumber) throws Exception
	{
		Debug.println("In DcCommonBO :: getAllActiveCases");
		VDcCaseIndividualsCargo indvCaseCargo = new VDcCaseIndividualsCargo();
		VDcCaseIndividualsCollection indvCaseColl = new VDcCaseIndividualsCollection();
		VDcCaseIndividualsCargo[] results; 
		indvCaseCargo.setT2IndvId(indvId);
		indvCaseCargo.setT1CaseNum(caseNumber);
		// The collection is cleared before the filter cargo is set, so only this individual and
		// case number are used as query criteria.
		indvCaseColl.clear();
		indvCaseColl.setCargo(indvCaseCargo);

		try
		{
			// Exceptions from the select are logged with the query name and rethrown to the
			// caller.
			results = ( VDcCaseIndividualsCargo[])indvCaseColl.select("findAllActiveCasesForIndv");

		}
		catch(Exception e)
		{
			Debug.println(" Exception in DcCommonBO :: getAllActiveCases :: findByAllActiveCases " + e);
			throw e;
		}
		Debug.println("Exit DcCommonBO :: getAllActiveCases :: VDcCaseIndividualsCargo");

		return results;
	}

  /**
   * Uses only the first head-of-household row for the case. It returns "" when no row is found.
   */
  public String getHeadOfHouseHold(long caseNumber)
    throws Exception
  {
    String headOfHouseHold = "";
    VDcCaseIndvDetailsCargo[] vDcCaseResultsCargo = null;
    try {
      VDcCaseIndvDetailsCollection dcCaseIndvCollection = new VDcCaseIndvDetailsCollection();
      VDcCaseIndvDetailsCargo dcCaseIndvCargo = new VDcCaseIndvDetailsCargo();
      dcCaseIndvCargo.setCaseNum(caseNumber);
      dcCaseIndvCargo.setHeadOfHouseholdSw('Y');
      dcCaseIndvCollection.setCargo(dcCaseIndvCargo);
      vDcCaseResultsCargo = (VDcCaseIndvDetailsCargo[])dcCaseIndvCollection.select("findByHeadOfHousehold");
      if ((vDcCaseResultsCargo != null) && (vDcCaseResultsCargo.length > 0)) {
        if (vDcCaseResultsCargo[0].getFirstName() != null) {
          headOfHouseHold = vDcCaseResultsCargo[0].getFirstName();
        }
        // First and last name are separated by two spaces, e.g. "Ann" and "Lee" give "Ann  Lee". A
        // null first name is left out, but the last name is always appended; a null last name
        // appends the text "null".
        headOfHouseHold = headOfHouseHold + "  " + vDcCaseResultsCargo[0].getLastName();
      }
      return headOfHouseHold; } catch (Exception e) {
      Debug.println(" Exception in DcCommonBO :: getHeadOfHouseHold  " + e);
      throw e;
    }
  }

  /**
   * Resolves the application's head of household to an individual in two lookups: first the
   * application row, then the individual record by its id. It returns "" if either lookup finds
   * nothing.
   */
  public String getHeadOfHouseHold(String appNumber)
    throws Exception
  {
    String headOfHouseHold = "";
    try {
      ArAppIndvCargo arAppIndvCargo = new ArAppIndvCargo();
      ArAppIndvCollection arAppIndvCollection = new ArAppIndvCollection();
      arAppIndvCargo.setAppNum(appNumber);
      arAppIndvCollection.setCargo(arAppIndvCargo);
      log(7, "inside getHeadOfHouseHold of AppNumber ");
      ArAppIndvCargo[] arAppIndvCargoArr = (ArAppIndvCargo[])arAppIndvCollection.select("findByAppHOH");
      log(7, "inside getHeadOfHouseHold of AppNumber ");
      if ((arAppIndvCargoArr != null) && (arAppIndvCargoArr.length > 0)) {
        DcIndvCollection indvColl = new DcIndvCollection();
        DcIndvCargo indvCargo = new DcIndvCargo();
        indvCargo.setIndvId(arAppIndvCargoArr[0].getIndvId());
        indvColl.setCargo(indvCargo);
        DcIndvCargo[] cargoArray = (DcIndvCargo[])indvColl.select("findByIndvId");
        if ((cargoArray != null) && (cargoArray.length > 0)) {
          if (cargoArray[0].getFirstName() != null) {
            headOfHouseHold = cargoArray[0].getFirstName();
          }
          if (cargoArray[0].getMidName() != null) {
            // The middle name is included only when non-null, separated by single spaces, e.g.
            // "Ann B Lee".
            headOfHouseHold = headOfHouseHold + " " + cargoArray[0].getMidName();
          }
          headOfHouseHold = headOfHouseHold + " " + cargoArray[0].getLastName();
        }
      }
      return headOfHouseHold; } catch (Exception e) {
      Debug.println(" Exception in DcCommonBO :: getHeadOfHouseHold  " + e);
      throw e;
    }
  }

  /**
   * Returns the collection even when nothing matched; results are set on it only when the select
   * returns rows.
   */
  public DcAbsentParentsCollection getAbsentParentsOtherLuws(Long caseNum)
    throws Exception
  {
    DcAbsentParentsCollection apCollection = null;
    DcAbsentParentsCargo apCargo = null;
    DcAbsentParentsCargo[] apCargoArray = null;
    try {
      Debug.println("********** Begin process of getAbsentParentsOtherLuws() from DcCommonBO ***********");

      DcAbsentParentsCollection apCollection1 = new DcAbsentParentsCollection();

      DcAbsentParentsCargo apCargo1 = new DcAbsentParentsCargo();
      apCargo1.setCaseNum(caseNum);
      apCollection1.setCargo(apCargo1);
      DcAbsentParentsCargo[] apCargoArray1 = (DcAbsentParentsCargo[])apCollection1.select("findByCaseNumberStatus");
      if ((apCargoArray1 != null) && (apCargoArray1.length > 0)) {
        apCollection1.setResults(apCargoArray1);
      }
      Debug.println("********** Print the  apCollectionSize from process of getAbsentParents() ***********" + apCollection1.size());

      Debug.println("********** End process of getAbsentParentsOtherLuws() from DcCommonBO ***********");
      return apCollection1; } catch (Exception te) { Debug.println("***** Exception occurred in getAbsentParentsOtherLuws() from DcCommonBO *****", te); throw te;
    } finally {
      DcAbsentParentsCollection apCollection1 = null;
      DcAbsentParentsCargo apCargo1 = null;
      DcAbsentParentsCargo[] apCargoArray1 = null;
      Long caseNum1 = null;
    }
  }

  /**
   * Builds one display address per cargo, as a StringBuffer at the same index. Null fields are
   * skipped, and the others are trimmed and followed by a space. A null array throws
   * NullPointerException.
   */
  public List createAddressRecord(PmProviderAddressesCargo[] addrArray)
    throws Exception
  {
    ArrayList addressesList = new ArrayList();
    for (int i = 0; i < addrArray.length; i++) {
      StringBuffer addressList = new StringBuffer();

      // The supplemental line, when present, sits on its own line above the street.
      addressList.append(addrArray[i].getAddrSuppLine() == null ? "" : new StringBuilder().append(addrArray[i].getAddrSuppLine().trim()).append("\n").toString());
      addressList.append(addrArray[i].getAddrStNum() == null ? "" : new StringBuilder().append(addrArray[i].getAddrStNum().trim()).append(" ").toString());
      addressList.append(addrArray[i].getAddrStNumFrac() == null ? "" : new StringBuilder().append(addrArray[i].getAddrStNumFrac().trim()).append(" ").toString());

      String stDirCd = "";
      if (addrArray[i].getAddrStDirCd() != null) {
        stDirCd = addrArray[i].getAddrStDirCd();
        stDirCd = stDirCd.trim();
      }

      // A blank or missing direction code skips the reference-table lookup. The trailing space is
      // appended either way.
      String stDirDesc = "";
      if ((stDirCd != null) && (!"".equals(stDirCd))) {
        stDirDesc = FwReferenceTableManager.getValueByColumn(true, "STREETDIRECTION", stDirCd, "DESCRIPTION");
      }
      addressList.append(stDirDesc + " ");
      addressList.append(addrArray[i].getAddrStNm() == null ? "" : new StringBuilder().append(addrArray[i].getAddrStNm().trim()).append(" ").toString());
      addressList.append(addrArray[i].getAddrStTypeCd() == null ? "" : new StringBuilder().append(addrArray[i].getAddrStTypeCd().trim()).append(" ").toString());
      addressList.append(addrArray[i].getAddrDwellingTypeCd() == null ? "" : new StringBuilder().append(addrArray[i].getAddrDwellingTypeCd().trim()).append(" ").toString());
      addressList.append(addrArray[i].getAddrAptNum() == null ? "" : new StringBuilder().append(addrArray[i].getAddrAptNum().trim()).append(" ").toString());

      addressList.append(addrArray[i].getAddrLine() == null ? "" : new StringBuilder().append(addrArray[i].getAddrLine().trim()).append(" ").toString());
      // The city starts a new line, so city, state, ZIP and county form the last line.
      addressList.append(addrArray[i].getAddrCity() == null ? "" : new StringBuilder().append("\n").append(addrArray[i].getAddrCity().trim()).append(" ").toString());
      addressList.append(addrArray[i].getAddrStateCd() == null ? "" : new StringBuilder().append(addrArray[i].getAddrStateCd().trim()).append(" ").toString());
      addressList.append(addrArray[i].getAddrZip5() == null ? "" : new StringBuilder().append(addrArray[i].getAddrZip5().trim()).append(" ").toString());
      // ZIP+4 is joined with a hyphen after the ZIP5 field's trailing space. For example, "12345"
      // and "6789" give "12345 -6789 ".
      addressList.append(addrArray[i].getAddrZip4() == null ? "" : new StringBuilder().append("-").append(addrArray[i].getAddrZip4().trim()).append(" ").toString());
      addressList.append(addrArray[i].getAddrCountyCd() == null ? "" : new StringBuilder().append(addrArray[i].getAddrCountyCd().trim()).append(" ").toString());
      addressesList.add(i, addressList);
    }

    return addressesList;
  }

  /**
   * Each of these checks asks SecurityFunctionsBO whether the user is authorized for one fixed
   * business function id. Exceptions from the check propagate to the caller.
   */
  public boolean isDCHTPLDataCollectionUser(User userInfo)
    throws Exception
  {
    log(7, "DcCommonBO -beginning of method isDCHSSILocalOfficeUser");
    Debug.println("Begin of isDCHSSILocalOfficeUser");
    SecurityFunctionsBO securityBO = (SecurityFunctionsBO)SecurityFunctionsBO.getInstance();
    long busFunId = 3510L;
    boolean isAuthUser = false;
    isAuthUser = securityBO.isUserAuthorized(busFunId, userInfo);
    log(7, "DcCommonBO -end  of method isDCHSSILocalOfficeUser");
    return isAuthUser;
  }

  public boolean isDCHBuyInUser(User userInfo)
    throws Exception
  {
    log(7, "DcCommonBO -beginning of method isDCHSSILocalOfficeUser");
    Debug.println("Begin of isDCHSSILocalOfficeUser");
    SecurityFunctionsBO securityBO = (SecurityFunctionsBO)SecurityFunctionsBO.getInstance();
    long busFunId = 5110L;
    boolean isAuthUser = false;
    isAuthUser = securityBO.isUserAuthorized(busFunId, userInfo);
    log(7, "DcCommonBO -end  of method isDCHSSILocalOfficeUser");
    return isAuthUser;
  }

  public boolean isDCHBuyInSupervisorUser(User userInfo)
    throws Exception
  {
    log(7, "DcCommonBO -beginning of method isDCHSSILocalOfficeUser");
    Debug.println("Begin of isDCHSSILocalOfficeUser");
    SecurityFunctionsBO securityBO = (SecurityFunctionsBO)SecurityFunctionsBO.getInstance();
    long busFunId = 2957L;
    boolean isAuthUser = false;
    isAuthUser = securityBO.isUserAuthorized(busFunId, userInfo);
    log(7, "DcCommonBO -end  of method isDCHSSILocalOfficeUser");
    return isAuthUser;
  }

  public boolean isDCHSSIExceptionUser(User userInfo)
    throws Exception
  {
    log(7, "DcCommonBO -beginning of method isDCHSSIExceptionUser");
    Debug.println("Begin of isDCHSSIExceptionUser");
    SecurityFunctionsBO securityBO = (SecurityFunctionsBO)SecurityFunctionsBO.getInstance();
    long busFunId = 3560L;
    boolean isAuthUser = false;
    isAuthUser = securityBO.isUserAuthorized(busFunId, userInfo);
    log(7, "DcCommonBO -end  of method isDCHSSIExceptionUser");
    return isAuthUser;
  }

  public boolean isSSICentralOfficeUser(User userInfo)
    throws Exception
  {
    log(7, "DcCommonBO -beginning of method isSSICentralOfficeUser");
    Debug.println("Begin of isSSICentralOfficeUser");
    SecurityFunctionsBO securityBO = (SecurityFunctionsBO)SecurityFunctionsBO.getInstance();
    long busFunId = 3457L;
    boolean isAuthUser = false;
    isAuthUser = securityBO.isUserAuthorized(busFunId, userInfo);
    log(7, "DcCommonBO -end  of method isSSICentralOfficeUser");
    return isAuthUser;
  }

  public boolean isDSSILocalOfficeUser(User userInfo)
    throws Exception
  {
    log(7, "DcCommonBO -beginning of method isDSSILocalOfficeUser");
    Debug.println("Begin of isDSSILocalOfficeUser");
    SecurityFunctionsBO securityBO = (SecurityFunctionsBO)SecurityFunctionsBO.getInstance();
    long busFunId = 3107L;
    boolean isAuthUser = false;
    isAuthUser = securityBO.isUserAuthorized(busFunId, userInfo);
    log(7, "DcCommonBO -end  of method isDSSILocalOfficeUser");
    return isAuthUser;
  }

  // Returns 2 for central/local office users, 1 for exception users,
  // 0 for buy-in, buy-in supervisor or TPL data collection users, otherwise -1.
  public int getDCHSSIUserMode(User userInfo)
    throws Exception
  {
    int userMode = -1;
    Debug.println("Begin getDCHSSIUserMode,DcCommonBO");
    DcCommonBO dcCommonBO = new DcCommonBO();
    boolean isSSICentralOffUser = false;
    boolean isSSILocalOffUser = false;
    boolean isDCHSSIExceptionUser = false;
    boolean isBuyInSupervisorUser = false;
    boolean isBuyInUser = false;
    boolean isDCHTPLDataCollectionUser = false;
    // All six authorization checks always run, even when an earlier one already decides the mode.
    isSSICentralOffUser = dcCommonBO.isSSICentralOfficeUser(userInfo);
    isSSILocalOffUser = dcCommonBO.isDSSILocalOfficeUser(userInfo);
    isDCHSSIExceptionUser = dcCommonBO.isDCHSSIExceptionUser(userInfo);
    isBuyInUser = dcCommonBO.isDCHBuyInUser(userInfo);
    isBuyInSupervisorUser = dcCommonBO.isDCHBuyInSupervisorUser(userInfo);
    isDCHTPLDataCollectionUser = dcCommonBO.isDCHTPLDataCollectionUser(userInfo);
    Debug.println("Before assigning user mode in getDCHSSIUserMode,DcCommonBO");
    if (isSSICentralOffUser) {
      Debug.println("Central Office User");
      userMode = 2;
    }

    // The checks run from highest mode to lowest, and each is guarded by the mode reached so far,
    // so a higher mode is never lowered. For example, a user who is both an exception user and a
    // buy-in user gets 1.
    if ((userMode < 2) && (isSSILocalOffUser)) {
      Debug.println("Local Office User");
      userMode = 2;
    }

    if ((userMode < 2) && (isDCHSSIExceptionUser)) {
      Debug.println("Exception User");
      userMode = 1;
    }

    // When this line is reached the mode can only be 2, 1 or -1, so "< 1" lets buy-in apply only
    // to users with no higher role.
    if ((userMode < 1) && (isBuyInUser)) {
      Debug.println("Buy In User");
      userMode = 0;
    }

    if ((userMode < 0) && (isBuyInSupervisorUser)) {
      Debug.println("Buy In Supervisor User");
      userMode = 0;
    }

    if ((userMode < 0) && (isDCHTPLDataCollectionUser)) {
      Debug.println("DCHTPL Data Collection User");
      userMode = 0;
    }

    return userMode;
  }

  /**
   * Loads the stored row whose primary key matches newCargo. The oldCargo argument is never read;
   * it is overwritten with the first row found. An empty result throws
   * ArrayIndexOutOfBoundsException, and a null result throws NullPointerException; both are logged
   * and rethrown.
   */
  public AbstractCargoImpl oldRecord(AbstractCargoImpl newCargo, AbstractCargoImpl oldCargo, AbstractCollectionImpl coll)
    throws Exception
  {
    AbstractCargoImpl[] oldCargoArray = null;
    try
    {
      // The clone, not newCargo, becomes the collection's search cargo, so newCargo itself is not
      // handed to the collection.
      AbstractCargoImpl cloneCargo = (AbstractCargoImpl)newCargo.clone();
      coll.setAbstractCargo(cloneCargo);
      IDataPrimaryKey key = cloneCargo.getKey();
      Object[] objArg = new Object[1];
      objArg[0] = key;
      oldCargoArray = (AbstractCargoImpl[])coll.select("findByPrimaryKey", objArg);
      oldCargo = oldCargoArray[0];
      return oldCargo; } catch (Exception te) {
      Debug.println("***** Exception occurred in compareRecords() from DCCommonBo *****", te); throw te;
    } finally {
      oldCargoArray = null;
    }
  }

  public boolean isDCHRegistryUser(User userInfo) throws Exception {
    log(7, "IqBirthRegistryBo -beginning of method isDCHRegistryUser");
    Debug.println("Begin of isDCHRegistryUser");
    SecurityFunctionsBO securityBO = (SecurityFunctionsBO)SecurityFunctionsBO.getInstance();
    long roleId = 4560L;
    boolean isAuthUser = false;
    isAuthUser = securityBO.isUserAuthorized(roleId, userInfo);
    log(7, "IqBirthRegistryBo -end  of method isDCHRegistryUser");
    return isAuthUser;
  }

  /**
   * Static, so it can be called without an instance; it uses the shared static logger rather than
   * the instance log method.
   */
  public static boolean isRSSWorker(User userInfo) throws Exception
  {
    logger.log("DEFAULT", 7, "DcCommonBo -beginning of method isRSSWorker");
    long busFnId = 5760L;
    boolean isRssUser = false;
    SecurityFunctionsBO securityBO = null;
    try {
      securityBO = (SecurityFunctionsBO)SecurityFunctionsBO.getInstance();
      isRssUser = securityBO.isUserAuthorized(busFnId, userInfo);
    }
    catch (Exception e) {
      logger.log("DEFAULT", 4, "Exception occured in DCCommonBO.isRSSWorker method : " + e.getMessage());
      throw e;
    }
    logger.log("DEFAULT", 7, "DcCommonBo -End of method isRSSWorker: " + isRssUser);
    return isRssUser;
  }

  public boolean isFSSPWorker(User userInfo) throws Exception
  {
    logger.log("DEFAULT", 7, "DcCommonBo -beginning of method isFSSPWorker");
    long busFnId = 6110L;
    boolean isRssUser = false;
    SecurityFunctionsBO securityBO = null;
    try {
      securityBO = (SecurityFunctionsBO)SecurityFunctionsBO.getInstance();
      isRssUser = securityBO.isUserAuthorized(busFnId, userInfo);
    }
    catch (Exception e) {
      logger.log("DEFAULT", 4, "Exception occured in DCCommonBO.isFSSPWorker method : " + e.getMessage());
      throw e;
    }
    logger.log("DEFAULT", 7, "DcCommonBo -End of method isRSSWorker: " + isRssUser);
    return isRssUser;
  }

  /**
   * Case-sensitive exact match against four codes. Null or any other value returns false.
   */
  public static boolean isValidRSSCaseAction(String caseAction)
  {
    boolean retVal = false;
    if (("PI".equals(caseAction)) || ("AP".equals(caseAction)) || ("PC".equals(caseAction)) || ("PE".equals(caseAction))) {
      retVal = true;
    }
    return retVal;
  }

  public boolean updateInitiateInterviewRecs(DcCasesCargo dcCasesCargo) throws Exception {
    boolean retVal = false;
    Debug.println("Begin of updateInitiateInterviewRecs -- In DcCommonBO");
    DcIntervieweeCargo dcIntervieweeCargo = new DcIntervieweeCargo();
    DcIntervieweeCollection dcIntervieweeColl = new DcIntervieweeCollection();
    DcIntervieweeCargo[] cargoArray = null;
    try {
      dcIntervieweeCargo.setCaseNum(dcCasesCargo.getCaseNum());
      dcIntervieweeColl.setCargo(dcIntervieweeCargo);
      cargoArray = (DcIntervieweeCargo[])dcIntervieweeColl.select("findBycaseNum");
      Debug.println("After calling the finder findBycaseNum-- updateInitiateInterviewRecs -- In DcCommonBO");
      // The collection is emptied so that the update below writes only the rows added in the loop.
      dcIntervieweeColl.clear();
      if (cargoArray != null) {
        int len = cargoArray.length;
        for (int i = 0; i < len; i++) {
          // Only interviewee rows with individual id 0 are collected. The method returns true only
          // when at least one such row exists, and update runs only in that case. A null result
          // leaves the method returning false.
          if (cargoArray[i].getIndvId() == 0L) {
            retVal = true;
            dcIntervieweeColl.add(cargoArray[i]);
          }
        }
        Debug.println("Begin updating  dcIntervieweeColl --updateInitiateInterviewRecs -- In DcCommonBO");
        if (retVal) {
          dcIntervieweeColl.update(dcIntervieweeColl);
          Debug.println("After updating  dcIntervieweeColl --updateInitiateInterviewRecs -- In DcCommonBO");
        }
      }
    } catch (Exception ex) {
      Debug.println("***** Exception occurred in updateInitiateInterviewRecs() from DCCommonBo *****", ex);
      throw ex;
    } finally {
      Debug.println("Finally block reached --  dcIntervieweeColl --updateInitiateInterviewRecs -- In DcCommonBO");
      dcIntervieweeCargo = null;
      dcIntervieweeColl = null;
      cargoArray = null;
    }
    return retVal;
  }

    public boolean chkOldIndvsHHStatus(DcIndvHhStatusCargo dcIndvHhStatusCargo, Map request) throws Exception {
        boolean retVal = false;
        try {
            // An unset switch (char 0) is treated as 'N', which skips all processing.
            char inHouseholdSw = 'N';
            if (dcIndvHhStatusCargo.getInHouseholdSw() != 0) {
                inHouseholdSw = dcIndvHhStatusCargo.getInHouseholdSw();
            }
            Timestamp searchMonth = dcIndvHhStatusCargo.getEffBeginDt();
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp today = date.getTimestamp();
            // Truncating to midnight makes a begin date of today count as not past. Only earlier
            // dates reach the add-back logic.
            today.setHours(0);
            today.setMinutes(0);
            today.setSeconds(0);
            today.setNanos(0);
            // Only a past-dated begin date with the in-household switch 'Y' is processed. Every
            // other input returns false without querying.
            if (searchMonth != null && searchMonth.compareTo(today) < 0 && inHouseholdSw == 'Y') {
                DcIndvHhStatusCollection hhstatusCollection = new DcIndvHhStatusCollection();
                DcIndvHhStatusCargo statusCargos = new DcIndvHhStatusCargo();
                statusCargos.setIndvId(dcIndvHhStatusCargo.getIndvId());
                hhstatusCollection.setCargo(statusCargos);
                DcIndvHhStatusCargo[] hhstatusCargos = (DcIndvHhStatusCargo[]) hhstatusCollection.select("findByIndvId");
                // Nothing to add back when the latest status record already starts on the same date
                if (hhstatusCargos != null && hhstatusCargos.length >= 1 && (hhstatusCargos == null || hhstatusCargos.length <= 0 || hhstatusCargos[0].getEffBeginDt() == null || hhstatusCargos[0].getEffBeginDt().compareTo(dcIndvHhStatusCargo.getEffBeginDt()) == 0)) {
                    return retVal;
                }
                Long caseNum = (Long) request.get("CASE_NUMBER");
                DcCaseIndividualCollection caseIndvCollection = new DcCaseIndividualCollection();
                Object[] parms = new Object[3];
                parms[0] = searchMonth;
                parms[1] = searchMonth;
                parms[2] = caseNum;
                DcCaseIndividualCargo[] caseIndvs = (DcCaseIndividualCargo[]) caseIndvCollection.select("findByCaseNum", parms);
                int size = caseIndvs.length;
                long[] indvIds = new long[size];
                for (int i = 0; i < size; i++) {
                    // The subject's own slot is left at 0 rather than removed, so the array always
                    // keeps one entry per case individual.
                    if (dcIndvHhStatusCargo.getIndvId() != caseIndvs[i].getIndvId()) {
                        indvIds[i] = caseIndvs[i].getIndvId();
                    }
                }
                DcIndvHhStatusCollection hhsCollection = new DcIndvHhStatusCollection();
                DcIndvHhStatusCargo[] hhsCargos = null;
                int hhsCargosLen = 0;
                ArrayList<String> addBackIndvIdList = new ArrayList<String>();
                if (indvIds != null && indvIds.length > 0) {
                    parms = new Object[2];
                    parms[0] = indvIds;
                    parms[1] = caseNum;
                    hhsCollection.clear();
                    hhsCargos = null;
                    hhsCargos = (DcIndvHhStatusCargo[]) hhsCollection.select("findByIndvCaseNum", parms);
                    if (hhsCargos != null) {
                        hhsCargosLen = hhsCargos.length;
                        String indvId = "";
                        for (int i = 0; i < hhsCargosLen; i++) {
                            // Collects individuals on the case whose status switch is 'N' as
                            // add-back candidates, stored as strings to match the list used below.
                            if (hhsCargos[i].getInHouseholdSw() == 'N') {
                                indvId = String.valueOf(hhsCargos[i].getIndvId());
                                addBackIndvIdList.add(indvId);
                            }
                        }
                    }
                    if (addBackIndvIdList != null && addBackIndvIdList.size() > 0) {
                        DcRelationshipsCollection relColl = new DcRelationshipsCollection();
                        parms = new Object[3];
                        parms[0] = searchMonth;
                        parms[1] = searchMonth;
                        parms[2] = caseNum;
                        DcRelationshipsCargo[] relationCargos = (DcRelationshipsCargo[]) relColl.select("findByCaseIndv", parms);
                        if (relationCargos != null) {
                            int relCargosLen = relationCargos.length;
                            for (int i = 0; i < relCargosLen; i++) {
                                // Candidates with a relationship row from the subject individual
                                // in the search month are dropped. Only the rest are added back.
                                if (relationCargos[i].getIndvId() == dcIndvHhStatusCargo.getIndvId()) {
                                    if (addBackIndvIdList.contains(String.valueOf(relationCargos[i].getRefIndvId()))) {
                                        addBackIndvIdList.remove(String.valueOf(relationCargos[i].getRefIndvId()));
                                    }
                                }
                            }
                        }
                        // Returns true only when the add-back update actually ran for at least one
                        // individual.
                        if (addBackIndvIdList != null && addBackIndvIdList.size() > 0) {
                            DcAddBackHouseholdMembersBO householdBO = new DcAddBackHouseholdMembersBO();
                            User userInfo = new User();
                            String user = userInfo.getUserId();
                            householdBO.updateRecords(addBackIndvIdList, caseNum, user, request, false);
                            retVal = true;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Debug.println("***** Exception occurred in updateInitiateInterviewRecs() from DCCommonBo *****", ex);
            throw ex;
        }
        return retVal;
    }

    public boolean chkSdaBillingPeriod(PmProviderSdaAsgnmntsCollection collection) throws GenericValidationException, Exception {
        // On the first violation the method throws rather than returning. Callers see either true
        // or a GenericValidationException.
        boolean retVal = true;
        try {
            int collSize = 0;
            // A null collection counts as empty, so the result is true.
            if (collection != null) {
                collSize = collection.size();
            }
            for (int i = 0; i < collSize; i++) {
                PmProviderSdaAsgnmntsCargo cargo = collection.getResults(i);
                Timestamp authBegDt = cargo.getAssignBegDt();
                Timestamp authEndDt = cargo.getAssignEndDt();
                // Issues one billing query per assignment.
                InSdaBillingCargo[] inSdaBillingCargoArray = getInSdaBillingPayRecords(cargo);
                if (inSdaBillingCargoArray != null) {
                    int inSdaCargoArrayLen = inSdaBillingCargoArray.length;
                    for (int j = 0; j < inSdaCargoArrayLen; j++) {
                        Timestamp payBegDt = inSdaBillingCargoArray[j].getPayBeginDt();
                        Timestamp payEndDt = inSdaBillingCargoArray[j].getPayEndDt();
                        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
                        ArrayList errorCodes = new ArrayList();
                        ArrayList placeValues = new ArrayList();
                        if (payBegDt != null && authBegDt != null) {
                            // A pay period that starts before the assignment begins fails with
                            // code 21831. The pay begin date, formatted MM/dd/yyyy, fills the
                            // message placeholder.
                            if (payBegDt.compareTo(authBegDt) < 0) {
                                retVal = false;
                                errorCodes.add("21831");
                                placeValues.add(sdf.format(payBegDt));
                                throw new GenericValidationException(errorCodes, placeValues);
                            }
                        }
                        if (payBegDt != null && authEndDt != null && payEndDt != null) {
                            if (authEndDt.compareTo(payEndDt) < 0) {
                                // Rejects a pay period that starts on or before the assignment end
                                // but runs past it. For example, an assignment ending on the 15th
                                // with pay from the 10th to the 20th fails, while pay starting on
                                // the 16th passes because it lies wholly after the assignment.
                                if (authEndDt.compareTo(payBegDt) >= 0) {
                                    retVal = false;
                                    errorCodes.add("21831");
                                    placeValues.add(sdf.format(payBegDt));
                                    throw new GenericValidationException(errorCodes, placeValues);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Debug.println("***** Exception occurred in chkSdaBillingPeriod() from DCCommonBo *****", ex);
            throw ex;
        }
        return retVal;
    }

    public InSdaBillingCargo[] getInSdaBillingPayRecords(PmProviderSdaAsgnmntsCargo cargo) throws Exception {
        InSdaBillingCargo[] inSdaBillingCargoResults = null;
        try {
            // Billing rows are matched on case, individual, assignment sequence number and
            // provider from the assignment.
            InSdaBillingCargo inSdaBillingCargo = new InSdaBillingCargo();
            inSdaBillingCargo.setCaseNum(cargo.getCaseNum());
            inSdaBillingCargo.setIndvId(cargo.getIndvId());
            inSdaBillingCargo.setSdaAssignSeqNum(cargo.getSdaAssignSeqNum());
            inSdaBillingCargo.setProviderId(cargo.getProviderId());
            InSdaBillingCollection collection = new InSdaBillingCollection();
            collection.setCargo(inSdaBillingCargo);
            inSdaBillingCargoResults = (InSdaBillingCargo[]) collection.select("findByCaseNumIndvIdSdaAssignSeqNum");
        } catch (Exception ex) {
            Debug.println("***** Exception occurred in getInSdaBillingPayRecords() from DCCommonBo *****", ex);
            throw ex;
        }
        return inSdaBillingCargoResults;
    }

    public void isProgIOExists(Map request) throws Exception {
        Debug.println("Begin of method isProgIOExists() from DCCommonBo *****");
        boolean isIOExists = false;
        boolean isOtherProgsExists = false;
        DcCaseProgramCargo cargo = null;
        DcCaseProgramCollection dcCaseProgColl = null;
        DcCaseProgramCargo[] dcCaseProgramCargoArray = null;
        try {
            Debug.println("beginning of method --isProgIOExists--DcCommonBO");
            cargo = new DcCaseProgramCargo();
            // Unboxing a missing CASE_NUMBER throws NullPointerException.
            long caseNum = (Long) request.get("CASE_NUMBER");
            cargo.setCaseNum(caseNum);
            dcCaseProgColl = new DcCaseProgramCollection();
            dcCaseProgColl.setCargo(cargo);
            Debug.println("before calling findByCaseNumber--DcCommonBO");
            dcCaseProgramCargoArray = (DcCaseProgramCargo[]) dcCaseProgColl.select("findByCaseNumber");
            if (dcCaseProgramCargoArray != null) {
                Debug.println("after calling findByCaseNumber--DcCommonBO");
                int cargoLen = dcCaseProgramCargoArray.length;
                // The loop stops at the first IO program. isOtherProgsExists is therefore true
                // only when a non-IO program comes before the first IO row in the returned order.
                for (int i = 0; i < cargoLen; i++) {
                    if (dcCaseProgramCargoArray[i].getProgCd().equals("IO")) {
                        Debug.println("IO found--DcCommonBO");
                        isIOExists = true;
                        break;
                    } else {
                        Debug.println("IO not yet found--DcCommonBO");
                        isOtherProgsExists = true;
                    }
                }
            }
            // Both flags are stored as the strings "true" or "false", not as Boolean objects.
            request.put("isIOExists", String.valueOf(isIOExists));
            request.put("isOtherProgsExists", String.valueOf(isOtherProgsExists));
            Debug.println("End of method isProgIOExists() from DCCommonBo *****");
        } catch (Exception ex) {
            Debug.println("***** Exception occurred in isProgIOExists() from DCCommonBo *****", ex);
            throw ex;
        } finally {
            Debug.println("*****Finally in isProgIOExists() from DCCommonBo *****");
            cargo = null;
            dcCaseProgColl = null;
            dcCaseProgramCargoArray = null;
        }
    }

    /**
     * Sends one trigger per non-SA case of the individual. A case is skipped when initialize
     * returns null or the individual has no programs.
     */
    public static void sendDemographicsTrigger(long indvId, String pageId, String triggerCd) throws Exception {
        DcCommonBO dcCommonBO = null;
        List caseNumberList = null;
        try {
            Debug.println("Before calling NonIAACasesForIndvId for the indvId" + indvId + "--sendDemographicsTrigger -- DcCommonBO");
            if (conn != null) {
                dcCommonBO = new DcCommonBO(conn);
            } else {
                dcCommonBO = new DcCommonBO();
            }
            caseNumberList = dcCommonBO.getNonIAACasesForIndvId(indvId);
            Debug.println("After calling NonIAACasesForIndvId--sendDemographicsTrigger -- DcCommonBO");
            int casesLen = 0;
            if (caseNumberList != null) {
                casesLen = caseNumberList.size();
            }
            if (casesLen > 0) {
                Debug.println("Non IAA cases found for the given indvId--sendDemographicsTrigger -- DcCommonBO");
                for (int i = 0; i < casesLen; i++) {
                    // Case numbers come back as strings from getNonIAACasesForIndvId, so they are
                    // parsed back here.
                    long caseNum = Long.valueOf((String) caseNumberList.get(i)).longValue();
                    InTriggerTableCargo inTrig = initialize(caseNum, triggerCd, indvId, pageId);
                    // The program map is looked up again for each case, even though indvId does
                    // not change.
                    Map programMap = getIndvPrograms(indvId);
                    if (inTrig != null && programMap != null) {
                        if (programMap.size() > 0) {
                            inTrig = populatePrograms(inTrig, programMap);
                            Debug.println("Before calling sendInTrigger for the caseNum" + caseNum + "--sendDemographicsTrigger -- DcCommonBO");
                            sendInTrigger(inTrig);
                        }
                    }
                }
            }
        } catch (Exception e) {
            if (isLoggingAvailable()) {
                logger.log("DEFAULT", 7, "Exception occured in sendDemographicsTrigger in DcCommonBO" + e.getMessage());
            }
            throw e;
        } finally {
            dcCommonBO = null;
            caseNumberList = null;
        }
    }

    /**
     * Returns null when indvId is 0, when no case rows are found, or when an exception occurs.
     * Exceptions are logged only if logging is available and are not rethrown.
     */
    public List getNonIAACasesForIndvId(long indvId) throws Exception {
        ArrayList caseNumberList = null;
        DcCaseIndividualCargo caseIndvCargo = null;
        DcCaseIndividualCollection caseIndvColl = null;
        DcCaseIndividualCargo[] cargoArray = null;
        DcCasesCollection dcCasesColl = null;
        DcCasesCargo[] dcCasesCargoArray = null;
        try {
            if (indvId != 0) {
                caseIndvCargo = new DcCaseIndividualCargo();
                if (conn != null) {
                    caseIndvColl = new DcCaseIndividualCollection(conn);
                } else {
                    caseIndvColl = new DcCaseIndividualCollection();
                }
                caseIndvCargo.setIndvId(indvId);
                caseIndvColl.setCargo(caseIndvCargo);
                Debug.println("Before calling findByIndvId--getNonIAACasesForIndvId -- DcCommonBO");
                cargoArray = (DcCaseIndividualCargo[]) caseIndvColl.select("findByIndvId");
                if (cargoArray != null) {
                    Debug.println("After calling findByIndvId--getNonIAACasesForIndvId -- DcCommonBO");
                    int cargoLen = cargoArray.length;
                    long[] caseNumList = new long[cargoLen];
                    Object[] parms = null;
                    for (int i = 0; i < cargoLen; i++) {
                        caseNumList[i] = cargoArray[i].getCaseNum();
                    }
                    // The length check skips the case lookup when the individual is on no cases.
                    if (caseNumList != null && caseNumList.length > 0) {
                        Debug.println("After creating array for case Numbers--getNonIAACasesForIndvId -- DcCommonBO");
                        parms = new Object[2];
                        parms[0] = caseNumList;
                        parms[1] = "";
                        if (conn != null) {
                            dcCasesColl = new DcCasesCollection(conn);
                        } else {
                            dcCasesColl = new DcCasesCollection();
                        }
                        Debug.println("Before calling findByCaseNumsAndMode--getNonIAACasesForIndvId -- DcCommonBO");
                        dcCasesCargoArray = (DcCasesCargo[]) dcCasesColl.select("findByCaseNumsAndMode", parms);
                        if (dcCasesCargoArray != null) {
                            Debug.println("After calling findByCaseNumsAndMode--getNonIAACasesForIndvId -- DcCommonBO");
                            caseNumberList = new ArrayList();
                            int casesCargoLen = dcCasesCargoArray.length;
                            long tmpCaseNum = 0;
                            String tmpCaseModeCd = "";
                            for (int j = 0; j < casesCargoLen; j++) {
                                tmpCaseNum = dcCasesCargoArray[j].getCaseNum();
                                tmpCaseModeCd = dcCasesCargoArray[j].getCaseModeCd();
                                // Cases with a null mode or mode "SA" are excluded.
                                if (tmpCaseModeCd != null && !tmpCaseModeCd.equals("SA")) {
                                    // Stored as strings, for example 1234 becomes "1234".
                                    caseNumberList.add("" + tmpCaseNum);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            if (isLoggingAvailable()) {
                logger.log("DEFAULT", 7, "Exception occured in getNonIAACasesForIndvId() method -- DcCommonBO");
            }
        }
        return caseNumberList;
    }

    /**
     * Returns a list with at most one name, taken from the first matching provider row. The list
     * is empty when the provider is not found.
     */
    public List getProviderDetails(long providerId) throws Exception {
        ArrayList providerDetailsArray = new ArrayList();
        try {
            Debug.println(" In DcCommonBO :: getProviderDetails ::  ");
            String providerName = "";
            PmProvidersCargo pmCargo = new PmProvidersCargo();
            PmProvidersCollection pmProvidersColl = new PmProvidersCollection();
            pmCargo.setProviderId(providerId);
            pmProvidersColl.setCargo(pmCargo);
            PmProvidersCargo[] pmResults = (PmProvidersCargo[]) pmProvidersColl.select("findByProviderId");
            Debug.println(" In DcCommonBO :: getProviderDetails :: After finder call -findByProviderId ");
            if (pmResults != null && pmResults.length > 0) {
                Debug.println(" In DcCommonBO :: getProviderDetails :: Found records for this provider");
                boolean providerOrgFound = false;
                if (pmResults[0].getOrgName() != null) {
                    Debug.println(" In DcCommonBO :: getProviderDetails :: Found OrgName ");
                    providerName = pmResults[0].getOrgName();
                    // An empty org name falls back to "last first" individual name order.
                    if (!providerName.equals("")) {
                        providerOrgFound = true;
                    }
                }
                if (!providerOrgFound) {
                    Debug.println(" In DcCommonBO :: getProviderDetails :: No OrgName ");
                    providerName = pmResults[0].getIndvLastName() + " " + pmResults[0].getIndvFirstName();
                }
                providerDetailsArray.add(providerName);
            }
        } catch (Exception ex) {
            Debug.println(" Exception in DcCommonBO :: getProviderDetails ::  " + ex);
            throw ex;
        }
        return providerDetailsArray;
    }

    /**
     * Returns true if any of the user's offices has type "CO". It returns false on any exception,
     * which is logged but not rethrown.
     */
    public boolean isCentralOfficeUser(User userInfo) throws Exception {
        boolean isCentralUser = false;
        try {
            Map officesMap = userInfo.getOffices();
            StringBuffer officeNums = new StringBuffer();
            String key;
            int i = 0;
            if (officesMap != null) {
                // Builds a comma-separated key list, for example keys "12" and "34" give "12,34".
                // With no offices the buffer stays empty.
                for (Iterator k = officesMap.keySet().iterator(); k.hasNext();) {
                    key = (String) k.next();
                    if (i > 0) {
                        officeNums.append(",");
                    }
                    officeNums.append(key);
                    i++;
                }
            }
            MoOfficesCollection moOfficesCol = new MoOfficesCollection();
            String officeTypeCd = "";
            Object[] methodArgs = new Object[1];
            // The StringBuffer itself is passed to the finder, not its String value.
            methodArgs[0] = officeNums;
            MoOfficesCargo[] resultsCargo = (MoOfficesCargo[]) moOfficesCol.select("findByOfficeIn", methodArgs);
            if (resultsCargo != null) {
                for (int j = 0; j < resultsCargo.length; j++) {
                    officeTypeCd = resultsCargo[j].getOfficeTypeCd();
                    if ("CO".equals(officeTypeCd)) {
                        isCentralUser = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            if (isLoggingAvailable()) {
                logger.log("DEFAULT", 7, "Exception occured in getNonIAACasesForIndvId() method -- DcCommonBO");
            }
        }
        return isCentralUser;
    }

    /**
     * Stores in ACTIVE_INDV_HM the ids from Individual_List that also appear in the case's
     * individual rows, kept in Individual_List order. The list is always stored, possibly empty.
     */
    public void preProcessIndvCheckIncomeSummary(Map request) throws Exception {
        ArrayList validIndvList = new ArrayList();
        DcCaseIndividualCargo[] caseIndvCargos = null;
        int len = 0;
        ArrayList activeIndvHM = new ArrayList();
        DcCaseIndividualCargo indvCargo = new DcCaseIndividualCargo();
        DcCaseIndividualCollection coll = new DcCaseIndividualCollection();
        VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
        Long caseNumber = (Long) request.get("CASE_NUMBER");
        // A missing CASE_NUMBER throws NullPointerException here, before anything is stored in the
        // request.
        indvCargo.setCaseNum(caseNumber.longValue());
        coll.setCargo(indvCargo);
        caseIndvCargos = (DcCaseIndividualCargo[]) coll.select("findByCaseNumForIndvIds");
        if (caseIndvCargos != null) {
            len = caseIndvCargos.length;
            for (int i = 0; i < len; i++) {
                validIndvList.add(String.valueOf(caseIndvCargos[i].getIndvId()));
            }
        }
        int size = caseIndvColl != null ? caseIndvColl.size() : 0;
        if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
            for (int i = 0; i < size; i++) {
                // Ids are compared as strings on both sides, so the list built above must keep
                // String.valueOf form.
                if (validIndvList.contains(String.valueOf(caseIndvColl.getResults(i).getT1IndvId()))) {
                    activeIndvHM.add(String.valueOf(caseIndvColl.getResults(i).getT1IndvId()));
                }
            }
        }
        // The logged size is the case individual count, not the number of matches.
        log(7, "preProcessIndvCheckIncomeSummary Income Summary  method  - size of resultset - DcCaseIndividualCargo" + validIndvList.size());
        request.put("ACTIVE_INDV_HM", activeIndvHM);
    }

	/* 
	 * method getCaseDetailsAlert returns the details of a case
	 * it takes caseNumber as a parameter
	 */

	public String getCaseDetailsAlert(String caseNumber) throws Exception {

		String caseDetails = "";
		String hohName = "";
		String officeName = "";
		String empName = "";
		long empId = 0;

		long officeNum = 0;
		Timestamp appReceivedDate = null;

		try {
			Debug.println(" In DcCommonBO :: getCaseDetails ::  ");

			// Application numbers start with T in either case and are uppercased before every
			// lookup. Anything else must pass checkIfNumber to be treated as a case number.
			if (caseNumber != null && (caseNumber.startsWith("T") || caseNumber.startsWith("t"))) {
				String appNumber = caseNumber.toUpperCase();
				hohName = getHeadOfHouseHold(appNumber);
				empId = getAssignedEmployeeForApp(appNumber);
				ArApplicationForAidCollection arApplicationForAidColl = new ArApplicationForAidCollection();
				ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
				arApplicationForAidCargo.setAppNum(appNumber);
				arApplicationForAidColl.setCargo(arApplicationForAidCargo);
				ArApplicationForAidCargo[] arApplicationForAidsArr = (ArApplicationForAidCargo[]) arApplicationForAidColl
						.select("findByAppNum");
				if (arApplicationForAidsArr != null && arApplicationForAidsArr.length > 0) {
					officeNum = arApplicationForAidsArr[0].getOfficeNum();
					appReceivedDate = arApplicationForAidsArr[0].getAppRecvdDt();

				}
			} else if (checkIfNumber(caseNumber)) {
				DcHeadOfHouseholdCargo hohCargo = getIndvId(new Long(caseNumber).longValue());
				hohName = getIndividualName(hohCargo.getIndvId());
				empId = getAssignedEmployee(new Long(caseNumber));
				DcCasesCollection dcCasesColl = new DcCasesCollection();
				DcCasesCargo dcCasesCargo = new DcCasesCargo();
				dcCasesCargo.setCaseNum(new Long(caseNumber));
				dcCasesColl.setCargo(dcCasesCargo);
				DcCasesCargo[] dcCasessArr = (DcCasesCargo[]) dcCasesColl.select("findByCaseNum");
				if (dcCasessArr != null && dcCasessArr.length > 0) {
					officeNum = dcCasessArr[0].getOfficeNum();
					appReceivedDate = dcCasessArr[0].getAppRecvdDt();
				}
			}
			if (officeNum != 0) {
				MoOfficesCollection moOfficesColl = new MoOfficesCollection();
				MoOfficesCargo moOfficesCargo = new MoOfficesCargo();
				moOfficesCargo.setOfficeNum(officeNum);
				moOfficesColl.setCargo(moOfficesCargo);
				MoOfficesCargo[] resultsCargo = (MoOfficesCargo[]) moOfficesColl.select("findByOfficeNumber");
				if (resultsCargo != null && resultsCargo.length > 0) {
					officeName = (resultsCargo[0].getOfficeName() != null) ? resultsCargo[0].getOfficeName() : "";
				}
			}
			if (empId != 0) {
				MoEmployeesCargo empCargo = getEmployeeByEmpId(empId);
				if (empCargo != null && empCargo.getEmpId() != 0) {
					// This method formats the worker as "Last, First", while getCaseDetails uses
					// "First Last".
					empName = ((empCargo.getLastName() != null) ? empCargo.getLastName() + ", " : "")
							+ ((empCargo.getFirstName() != null) ? empCargo.getFirstName() : "");
				}
			}
			// A string is built only if at least one value was found; otherwise the empty string
			// is returned. The fields in order are head of household, worker as "Last, First",
			// office name, received date as MM/dd/yyyy, and employee id, which is 0 when none is
			// assigned.
			if (!"".equals(hohName) || !"".equals(empName) || !"".equals(officeName) || appReceivedDate != null
					|| empId > 0) {

				StringBuffer details = new StringBuffer(100);
				details.append(hohName);
				details.append("~~~");
				details.append(empName);
				details.append("~~~");
				details.append(officeName);
				details.append("~~~");
				if (appReceivedDate != null) {
					details.append(FWUtils.getDate(appReceivedDate, "MM/dd/yyyy"));
				} else {
					details.append("");
				}
				details.append("~~~");
				details.append(String.valueOf(empId));
				caseDetails = details.toString();

			}

		}

		catch (Exception ex) {
			// Every failure is swallowed here, so callers cannot tell an error from an unknown
			// case: both yield an empty string.
			Debug.println(" Exception in DcCommonBO :: getCaseDetails ::  " + ex);
		}
		return caseDetails;
	}


	/* MethodName getCaseDetails() takes a case number or an application number (starting with "T")
	 * and returns the head of household, assigned worker, office, received date, latest MA
	 * benefit month and fictitious switch as one "~~~" separated string.
	 */
	public String getCaseDetails(String caseNumber) throws Exception {

		String caseDetails = "";
		String hohName = "";
		String officeName = "";
		String empName = "";
		long empId = 0;
		long officeNum = 0;
		Timestamp appReceivedDate = null;
		String benefitMonth = "";
		char fictitiousSw = 'N';
		boolean fictitiousValFetched = false;
		try {
			Debug.println(" In DcCommonBO :: getCaseDetails ::  ");
			if (caseNumber != null && (caseNumber.startsWith("T") || caseNumber.startsWith("t"))) {
				String appNumber = caseNumber.toUpperCase();
				hohName = getHeadOfHouseHold(appNumber);
				empId = getAssignedEmployeeForApp(appNumber);
				ArApplicationForAidCollection arApplicationForAidColl = new ArApplicationForAidCollection();
				ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
				arApplicationForAidCargo.setAppNum(appNumber);
				arApplicationForAidColl.setCargo(arApplicationForAidCargo);
				ArApplicationForAidCargo[] arApplicationForAidsArr = (ArApplicationForAidCargo[]) arApplicationForAidColl
						.select("findByAppNum");
				if (arApplicationForAidsArr != null && arApplicationForAidsArr.length > 0) {
					officeNum = arApplicationForAidsArr[0].getOfficeNum();
					appReceivedDate = arApplicationForAidsArr[0].getAppRecvdDt();
					// Any value other than 'Y' or 'N' is ignored. That leaves the default 'N' and
					// the fetched flag false, so the later lookup tries again.
					if (arApplicationForAidsArr[0].getFictitiousSw() == 'Y'
							|| arApplicationForAidsArr[0].getFictitiousSw() == 'N') {
						fictitiousSw = arApplicationForAidsArr[0].getFictitiousSw();
						fictitiousValFetched = true;
					}
				}
			} else if (checkIfNumber(caseNumber)) {
				DcHeadOfHouseholdCargo hohCargo = getIndvId(new Long(caseNumber).longValue());
				hohName = getIndividualName(hohCargo.getIndvId());
				empId = getAssignedEmployee(new Long(caseNumber));
				DcCasesCollection dcCasesColl = new DcCasesCollection();
				DcCasesCargo dcCasesCargo = new DcCasesCargo();
				dcCasesCargo.setCaseNum(new Long(caseNumber));
				dcCasesColl.setCargo(dcCasesCargo);
				DcCasesCargo[] dcCasessArr = (DcCasesCargo[]) dcCasesColl.select("findByCaseNum");
				if (dcCasessArr != null && dcCasessArr.length > 0) {
					officeNum = dcCasessArr[0].getOfficeNum();
					appReceivedDate = dcCasessArr[0].getAppRecvdDt();
				}
				// The benefit month is looked up only when the case row supplied a received date.
				if (appReceivedDate != null) {
					benefitMonth = getLastestBenefitMonthforCase(caseNumber);
				}

				// Fills only the values the case row left blank, taking them from the application
				// row for the same case. The fictitious switch is taken from that row whenever it
				// holds 'Y' or 'N'.
				if (officeNum == 0L || appReceivedDate == null) {
					ArApplicationForAidCollection arApplicationForAidColl = new ArApplicationForAidCollection();
					ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
					arApplicationForAidCargo.setCaseNum(new Long(caseNumber));
					arApplicationForAidColl.setCargo(arApplicationForAidCargo);
					ArApplicationForAidCargo[] arApplicationForAidsArr = (ArApplicationForAidCargo[]) arApplicationForAidColl
							.select("findByCaseNum");
					if (arApplicationForAidsArr != null && arApplicationForAidsArr.length > 0) {
						if (0L == officeNum) {
							officeNum = arApplicationForAidsArr[0].getOfficeNum();
						}
						if (null == appReceivedDate) {
							appReceivedDate = arApplicationForAidsArr[0].getAppRecvdDt();
						}
						if (arApplicationForAidsArr[0].getFictitiousSw() == 'Y'
								|| arApplicationForAidsArr[0].getFictitiousSw() == 'N') {
							fictitiousSw = arApplicationForAidsArr[0].getFictitiousSw();
							fictitiousValFetched = true;
						}
					}
				}

			}
			if (officeNum != 0) {
				MoOfficesCollection moOfficesColl = new MoOfficesCollection();
				MoOfficesCargo moOfficesCargo = new MoOfficesCargo();
				moOfficesCargo.setOfficeNum(officeNum);
				moOfficesColl.setCargo(moOfficesCargo);
				MoOfficesCargo[] resultsCargo = (MoOfficesCargo[]) moOfficesColl.select("findByOfficeNumber");
				if (resultsCargo != null && resultsCargo.length > 0) {
					officeName = (resultsCargo[0].getOfficeName() != null) ? resultsCargo[0].getOfficeName() : "";
				}
			}
			if (empId != 0) {
				MoEmployeesCargo empCargo = getEmployeeByEmpId(empId);

				if (empCargo != null && empCargo.getEmpId() != 0) {
					empName = ((empCargo.getFirstName() != null) ? empCargo.getFirstName() + " " : "")
							+ ((empCargo.getLastName() != null) ? empCargo.getLastName() : "");
				}
			}

			// Runs when neither earlier lookup produced a 'Y' or 'N' switch. For a case number
			// this queries by case even when the office and date fallback was skipped. A string
			// that is neither T-prefixed nor numeric makes new Long throw here. The catch below
			// then returns an empty string, which is also what the build step would give, since
			// nothing was found.
			if (!fictitiousValFetched && caseNumber != null) {
				ArApplicationForAidCollection arApplicationForAidColl = new ArApplicationForAidCollection();
				ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
				if (caseNumber.startsWith("T") || caseNumber.startsWith("t")) {
					String appNumber = caseNumber.toUpperCase();
					arApplicationForAidCargo.setAppNum(appNumber);
					arApplicationForAidColl.setCargo(arApplicationForAidCargo);
					ArApplicationForAidCargo[] arApplicationForAidsArr = (ArApplicationForAidCargo[]) arApplicationForAidColl
							.select("findByAppNum");
					if (arApplicationForAidsArr != null && arApplicationForAidsArr.length > 0
							&& (arApplicationForAidsArr[0].getFictitiousSw() == 'Y'
									|| arApplicationForAidsArr[0].getFictitiousSw() == 'N')) {

						fictitiousSw = arApplicationForAidsArr[0].getFictitiousSw();
						fictitiousValFetched = true;
					}
				} else {
					arApplicationForAidCargo.setCaseNum(new Long(caseNumber));
					arApplicationForAidColl.setCargo(arApplicationForAidCargo);
					ArApplicationForAidCargo[] arApplicationForAidsArr = (ArApplicationForAidCargo[]) arApplicationForAidColl
							.select("findByCaseNum");
					if (arApplicationForAidsArr != null && arApplicationForAidsArr.length > 0
							&& (arApplicationForAidsArr[0].getFictitiousSw() == 'Y'
									|| arApplicationForAidsArr[0].getFictitiousSw() == 'N')) {
						fictitiousSw = arApplicationForAidsArr[0].getFictitiousSw();
						fictitiousValFetched = true;
					}
				}
			}

			if (!"".equals(hohName) || !"".equals(empName) || !"".equals(officeName) || appReceivedDate != null
					|| empId > 0) {

				StringBuffer details = new StringBuffer(150);
				details.append(hohName);
				details.append("~~~");
				details.append(empName);
				details.append("~~~");
				details.append(officeName);
				details.append("~~~");
				if (appReceivedDate != null) {
					details.append(FWUtils.getDate(appReceivedDate, "MM/dd/yyyy"));
				} else {
					details.append("");
				}
				details.append("~~~");
				// The benefit month is "MM/yyyy", so index 0 is the month and index 1 the year.
				// With a month, the tail is MM~~~yyyy~~~MM/yyyy~~~true or false~~~fictitiousSw~~~.
				// Without one, it is a single empty field followed by fictitiousSw~~~, so callers
				// must handle both field counts.
				if (!(benefitMonth == null) && !"".equals(benefitMonth)) {
					String[] benefitMonths = benefitMonth.split("/");
					details.append(benefitMonths[0]);
					details.append("~~~");
					details.append(benefitMonths[1]);
					details.append("~~~");
					details.append(benefitMonth);
					details.append("~~~");
					// The flag was set as a side effect of getLastestBenefitMonthforCase on this
					// instance. It is cleared right after being written, so the next report on the
					// same object starts from false. It is only written and cleared when a benefit
					// month was found.
					details.append(maClosed);
					maClosed = false;
					details.append("~~~");
				} else {
					details.append("");
					details.append("~~~");
				}

				details.append(fictitiousSw);
				details.append("~~~");
				caseDetails = details.toString();

			}
		}

		catch (Exception ex) {
			Debug.println(" Exception in DcCommonBO :: getCaseDetails ::  " + ex);
		}
		return caseDetails;
	}
	
	
	// Returns the first benefit month of the case as "MM/yyyy" and flags a closed MA program.
	private String getLastestBenefitMonthforCase(String caseNumber) {
		
		String latestBenefitMonth = "";
		DcCaseProgramCollection coll = new DcCaseProgramCollection();		
		DcCaseProgramCargo cargo = new DcCaseProgramCargo();
		DcCaseProgramCargo[] cargoArr = null;
		// Parsed outside the try, so a non-numeric caseNumber throws to the caller instead of
		// being logged.
		long caseNum = new Long(caseNumber).longValue();
		Object[] param = new Object[]{caseNum};
		
		try {
			cargoArr = (DcCaseProgramCargo[]) coll.select("findByCaseNum",param);
			if(cargoArr != null && cargoArr.length > 0) {
				for (int i = 0; i < cargoArr.length; i++) {
					cargo = new DcCaseProgramCargo();
					cargo =  cargoArr[i];
					// Only the first MA program row is examined. maClosed turns true when that
					// row's status is set and is neither AP nor PE, and a null status leaves the
					// flag unchanged.
					if(cargo.getProgCd() != null && cargo.getProgCd().equalsIgnoreCase("MA")){
						if(cargo.getProgStatusCd() != null && !"AP".equalsIgnoreCase(cargo.getProgStatusCd()) 
								&& !"PE".equalsIgnoreCase(cargo.getProgStatusCd())){
							maClosed = true;
						}
						break;
					}
				}
			}
			
			DcMaBenefitMonthsCollection bnftMnthsColl = new DcMaBenefitMonthsCollection();
			DcMaBenefitMonthsCargo bnftMnthsCargo = new DcMaBenefitMonthsCargo();
			DcMaBenefitMonthsCargo[] bnftMnthsCargoArr = null;
			
			bnftMnthsCargo.setCaseNum(caseNum);
			bnftMnthsColl.setCargo(bnftMnthsCargo);
			// The first row returned is taken as the benefit month, and an empty result leaves the
			// return value empty.
			bnftMnthsCargoArr = (DcMaBenefitMonthsCargo[]) bnftMnthsColl.select("findByCaseNumOrderByBenefitMonth");
			if(bnftMnthsCargoArr != null && bnftMnthsCargoArr.length > 0){
				// Date.getMonth() is zero-based and getYear() counts from 1900, so month index 8
				// becomes "09" and index 11 becomes "12". The result always has the form
				// "MM/yyyy".
				int benMonth = bnftMnthsCargoArr[0].getBenefitMonth().getMonth()+1;
				int benYear = bnftMnthsCargoArr[0].getBenefitMonth().getYear()+1900;
				String benMonthStr = "";
				if(benMonth <= 9){
					benMonthStr = "0"+ benMonth;
				}
				else{
					benMonthStr = ""+ benMonth;
				}
				
				latestBenefitMonth = benMonthStr + "/" + benYear;
			}
			
		} catch (Exception ex) {
			// Errors are logged and an empty string is returned, but maClosed may already have
			// been set above.
			logger.log("DEFAULT", 7,
					"Exception in DcCommonBO.getLastestBenefitMonthforCase(String caseNumber):  "+ex);
		}
		return latestBenefitMonth;
	}

	public MoEmployeesCargo getEmployeeByEmpId(long empId) throws Exception {
		try {	
			MoEmployeesCargo empCargo=new MoEmployeesCargo(); 
			
			empCargo.setEmpId(empId);
			
			MoEmployeesCollection empColl = new MoEmployeesCollection();
			
	
			empColl.setCargo(empCargo);
	
			MoEmployeesCargo[] cargoArray = (MoEmployeesCargo[]) empColl.select(
					"findByEmpId");
			long assignedEmpId = 0;
			if (cargoArray != null && cargoArray.length > 0) {
				// When no row matches, the search cargo itself is returned, carrying only the
				// requested empId, so callers still see a nonzero id.
				empCargo= cargoArray[0];
				 
			}
			Debug.println("The assigned Employee from getAssignedEmployee of DcCommonBO is "+assignedEmpId);
	
			return empCargo;
	
		} catch (Exception e) {
			
			if(isLoggingAvailable()){
				logger.log("DEFAULT", 7,
						"Exception in DcCommonBO:getAssignedEmployee");
			}
			
			throw e;
		}
	}

	public long getAssignedEmployeeForApp(String appNum) throws Exception {

		try {
			
			MoEmployeeAppsCollection empAppsColl = new MoEmployeeAppsCollection();
			MoEmployeeAppsCargo empAppsCargo = new MoEmployeeAppsCargo();
			empAppsCargo.setAppNum(appNum);
			empAppsColl.setCargo(empAppsCargo);

			MoEmployeeAppsCargo[] cargoArray = (MoEmployeeAppsCargo[]) empAppsColl.select(
					"findByAppNum");
			long assignedEmpId = 0;
			if (cargoArray != null && cargoArray.length > 0) {
				// The first matching assignment wins, and 0 means no employee is assigned.
				assignedEmpId = cargoArray[0].getEmpId();
			}
			Debug.println("The assigned Employee from getAssignedEmployee of DcCommonBO is "+assignedEmpId);

		return assignedEmpId;

	} catch (Exception e) {
		
		if(isLoggingAvailable()){
			logger.log("DEFAULT", 7, "Exception in DcCommonBO:getAssignedEmployee");
		}
		
		throw e;
	}

}

	/**
	 * Checks if the case number passed is a valid number.
	 */

	public boolean checkIfNumber(String in) {
		try {
			// Only strings that fit an int count as numbers. A leading sign is accepted, while
			// null and digit strings beyond the int range return false.
			Integer.parseInt(in);
		} catch (NumberFormatException ex) {
			return false;
		}

		return true;
	}

	/**
	 * This method returns the Head Of Household individual id. The method needs the case
	 * number as the argument and returns 0 when none is found.
	 * 
	 * @param caseNumber
	 * @return headOfHouseHold
	 */

	public Long getHeadOfHouseHoldId(long caseNumber) throws Exception {

		Long headOfHouseHold = new Long(0L);
		VDcCaseIndvDetailsCargo[] vDcCaseResultsCargo = null;

		try {

			VDcCaseIndvDetailsCollection dcCaseIndvCollection = new VDcCaseIndvDetailsCollection();
			VDcCaseIndvDetailsCargo dcCaseIndvCargo = new VDcCaseIndvDetailsCargo();
			dcCaseIndvCargo.setCaseNum(caseNumber);
			dcCaseIndvCargo.setHeadOfHouseholdSw('Y');
			dcCaseIndvCollection.setCargo(dcCaseIndvCargo);
			vDcCaseResultsCargo = (VDcCaseIndvDetailsCargo[]) dcCaseIndvCollection
					.select("findByHeadOfHousehold");
			if (vDcCaseResultsCargo != null && vDcCaseResultsCargo.length > 0) {
				// The first head-of-household row wins, and 0 is returned when none match.
				headOfHouseHold = vDcCaseResultsCargo[0].getT1IndvId();
			}
			return headOfHouseHold;
		} catch (Exception e) {
			Debug.println(" Exception in DcCommonBO :: getHeadOfHouseHold  "
					+ e);
			throw e;
		}
	}


	
	
	public String isMASupervisor(User usrInfo) throws EJBException, Exception, FrameworkException
	{
		
		User userInfo = usrInfo;
		List list= userInfo.getAppRoles();
		Iterator iter=list.iterator();
		HashMap map=null;
		String isMASupervisor="N";
		try
		{
		 while(iter.hasNext())
		{
			map=(HashMap)iter.next();
			// Matches any role map whose values include exactly "Medicaid Supervisor", whatever
			// the key. The result is the string "Y" or "N".
			if(map.containsValue("Medicaid Supervisor"))
			{
				isMASupervisor="Y";
				break;
			}
		}
		}
		catch(Exception e)
		{
			Debug.println(" Exception in DcCommonBO :: isMASupervisor  "
					+ e);
			throw e;
			
		}
		
		
		return isMASupervisor;
	}
    /**
     * Returns "Y" when the user's employee id is a supervisor of some unit and the office lookup
     * is non-empty, otherwise "N". Any failure is logged and rethrown.
     */
    public String isSupervisor(User usrInfo) throws EJBException, Exception, FrameworkException {
        User userInfo = usrInfo;
        String isSuperVisor = "";
        VMoUnitsOfficesCargo[] moUnitsOfficesCargos = null;
        VMoUnitsOfficesCargo[] moUnitsOfficesCargosSup = null;

        try {
            VMoUnitsOfficesCargo unitsOfficesCargo = new VMoUnitsOfficesCargo();
            VMoUnitsOfficesCollection unitsOfficesCollection = new VMoUnitsOfficesCollection();
            unitsOfficesCargo.setOfficeNum(userInfo.getLoggedInOffice());
            unitsOfficesCollection.setCargo(unitsOfficesCargo);

            moUnitsOfficesCargos = (VMoUnitsOfficesCargo[]) unitsOfficesCollection.select("findByOfficeNum");

            // The supervisor lookup runs only when the logged-in office has at least one unit row.
            // Otherwise moUnitsOfficesCargosSup stays null and the result is "N".
            if (moUnitsOfficesCargos.length > 0) {
                VMoUnitsOfficesCargo unitsOfficesCargoSup = new VMoUnitsOfficesCargo();
                VMoUnitsOfficesCollection unitsOfficesCollectionSup = new VMoUnitsOfficesCollection();
                unitsOfficesCargoSup.setSupEmpId(userInfo.getEmpId());

                unitsOfficesCollectionSup.setCargo(unitsOfficesCargoSup);

                moUnitsOfficesCargosSup = (VMoUnitsOfficesCargo[]) unitsOfficesCollectionSup.select(
                        "findBySupEmpId");
            }

            if ((moUnitsOfficesCargosSup != null) && (moUnitsOfficesCargosSup.length > 0)) {
                isSuperVisor = "Y";
            } else {
                isSuperVisor = "N";
            }
        } catch (Exception e) {
            Debug.println(" Exception in DcCommonBO :: isSupervisor  " + e);
            throw e;
        }

        return isSuperVisor;
    }

    //--------------------------------------------------------------------------------
    //build an alert for a recoupment specialist for any changes to the Resource, Income,
    //Expense or Case Savers.
    //--------------------------------------------------------------------------------
    public void sendIndvResIncExpDataChangeAlert(VDcCaseIndividualsCargo[] indvCargoArray,
            long loggedInEmpId, String userId, String pageId, long indvId, long alertID,
            List additionalParam) throws Exception
    {
        long[] caseNumbersArray; // array of caseNumbers for the individuals to be saved.
        long caseNumber = 0;
        long caseWorker = 0;
        List paramList = new ArrayList();
        String indvName = null;

        try {
            caseNumbersArray = null;

            if (indvCargoArray != null) {
                int length = indvCargoArray.length;

                //create and fill caseNumbersArray with caseNumbers of the individuals to be saved.
                caseNumbersArray = new long[length];

                // A null element leaves 0 in its slot of caseNumbersArray. indvName and caseNumber
                // end up holding the values of the last non-null individual.
                for (int i = 0; i < length; i++) {
                    if (indvCargoArray[i] != null) {
                        caseNumbersArray[i] = indvCargoArray[i].getT1CaseNum();
                        indvName = indvCargoArray[i].getFirstName() + " " +
                            indvCargoArray[i].getLastName();
                        caseNumber = indvCargoArray[i].getT1CaseNum();
                    }
                }
            }

            //if caseNumbersArray contains casenumbers to be saved, send an alert
            if ((caseNumbersArray != null) && (caseNumbersArray.length > 0)) {
                MoEmployeeCasesCollection empColl = new MoEmployeeCasesCollection();

                //retrieve the case number and employee id associated with the individuals
                //being saved.
                MoEmployeeCasesCargo[] empCaseCargoArray = (MoEmployeeCasesCargo[]) empColl.select(
                        "findByCaseNumbers", new Object[] { caseNumbersArray });
                int caseArrayLength = empCaseCargoArray.length;

                // A caller-supplied list replaces the default name and case pair. The same list
                // object goes to every alert generated below.
                if (additionalParam == null) {
                    //Insert indvName and caseNumber in the AdditionalParam list.
                    paramList.add(indvName);
                    paramList.add(new Long(caseNumber));
                } else {
                    paramList = additionalParam;
                }

                // caseNumber is reassigned from each search row, so after the first pass the
                // default parameter list no longer matches it.
                for (int i = 0; i < caseArrayLength; i++) {
                    //retrieve the case number and case worker id from the search results.
                    caseNumber = empCaseCargoArray[i].getCaseNum();
                    caseWorker = empCaseCargoArray[i].getEmpId();

                    //call method to trigger the alert.
                    generateAlert(caseWorker, 0L, alertID, caseNumber, userId,
                        pageId, paramList);
                } //end for
            } //end if

            /*------------------------------------------------------------------
               if available, send an alert to the recoupment specialist associated
               with the case number of the individuals being saved.
             ------------------------------------------------------------------*/
        } catch (Exception e) {
            Debug.print(
                "Exception in sendIndvResIncExpDataChangeAlert(caseNumber) from DCCOmmonBo");
            throw e;
        }
    } //end sendIndvResIncExpDataChangeAlert

    //--------------------------------------------------------------------------------
    //call the method to retrieve the case details for the individual
    //--------------------------------------------------------------------------------
    public static VDcCaseIndividualsCargo[] getCaseDetailsForIndividual(long indvId, long caseNumber)
        throws Exception {
        //method execution starts here
        gov.lanvotro.nextgen.framework.util.Debug.println("In DcCommonBO :: getCaseDetailsForIndividual");
        // Both the individual id and the case number are set on the search cargo, and the named
        // query decides how they combine.
        VDcCaseIndividualsCargo indvCaseCargo = new VDcCaseIndividualsCargo();
        VDcCaseIndividualsCollection indvCaseColl = new VDcCaseIndividualsCollection();
        indvCaseCargo.setT2IndvId(indvId);
        indvCaseCargo.setT1CaseNum(caseNumber);
        // The collection is cleared before its search cargo is set.
        indvCaseColl.clear();
        indvCaseColl.setCargo(indvCaseCargo);

        VDcCaseIndividualsCargo[] results;

        try {
            results = (VDcCaseIndividualsCargo[]) indvCaseColl.select(
                    "findByIndvIdAndOrCaseNum");
        } catch (Exception e) {
            gov.lanvotro.nextgen.framework.util.Debug.println(
                " Exception in DcCommonBO :: getCaseDetailsForIndividual :: findAllActiveCasesForIndv " +
                e);
            throw e;
        }

        gov.lanvotro.nextgen.framework.util.Debug.println(
            "Exit DcCommonBO :: getCaseDetailsForIndividual :: VDcCaseIndividualsCargo");

        return results;
    } //end getCaseDetailsForIndividual

    //--------------------------------------------------------------------------------
    //call the method to generate the alert to the recoupment specialist
    //--------------------------------------------------------------------------------
    private void generateAlert(long caseWorker, long loggedInEmpId, Long alertId, long caseNumber,
        String userId, String pageId, List additionalParam) throws Exception
    {
        //variable declaration starts here
        HashMap hshParams; //HashMap of parameters
        AlIAlerts alertObject; //interface object required for generating the alert
        boolean alertExists = false;

        //variable declaration ends here

        //method execution starts here
        try {
            //if the logged in user and the recoupment specialist are not the same,
            //proceed with alert generation
            if (caseWorker != loggedInEmpId) {
                //search for an outstanding alert of the same kind for this case and worker
                AlEmployeeAlertCollection alertColl = new AlEmployeeAlertCollection();
                // An alert is created only when no outstanding alert exists for this case, worker
                // and alert id. This keeps repeated saves from stacking duplicates.
                String[] params = new String[3];
                params[0] = String.valueOf(caseNumber);
                params[1] = String.valueOf(caseWorker);
                params[2] = String.valueOf(alertId);

                AlEmployeeAlertCargo[] empAlertCargo = (AlEmployeeAlertCargo[]) alertColl.select(
                        "findByOutstandingAlertsForRecoupmentSpecialist", new Object[] { params });

                if ((empAlertCargo != null) && (empAlertCargo.length > 0)) {
                    alertExists = true;
                }

                if (!alertExists) {
                    //create an object of HashMap, which would be used to pass in
                    //parameters required for the alert.
                    hshParams = new HashMap();

                    //create an object of the interface for generating the alert
                    alertObject = AlAlertManager.getInstance();

                    //store the required parameters in the hash map
                    hshParams.put("CASE_NUM", new Long(caseNumber));
                    hshParams.put("APP_NUM", "");
                    hshParams.put("EMP_ID", new Long(caseWorker));
                    hshParams.put("ALERT_ID", alertId);
                    hshParams.put("CALLING_PG_ID", pageId);
                    hshParams.put("CREATE_USER", userId);
                    hshParams.put("CREATE_DT", getCurrentDate());
                    hshParams.put("ADDITIONAL_ALERT_PARA", additionalParam);

                    //call the method to generate the alert.
                    try {
                        alertObject.generateAlert(hshParams);
                    } catch (Exception e) {
                        throw e;
                    }
                }
            }
        } catch (Exception e) {
            Debug.println("Exception in triggerAlert of DcCommonBO.java");
            throw e;
        }
    } /* end generateAlert */
    
    /**
     * Returns true when at least one emergency referral row carries this global CAPS id. Query
     * failures surface as RecoveryException with the cause message appended.
     */
    public boolean isValidEmId(long emId) throws RecoveryException
    {

        InRcvCapsEmergencyRefCargo paramCargo =
            new InRcvCapsEmergencyRefCargo();
        InRcvCapsEmergencyRefCollection coll =
            new InRcvCapsEmergencyRefCollection();
        InRcvCapsEmergencyRefCargo[] resultCargos = null;
        paramCargo.setTicapGlobCapsId(emId);

        coll.setCargo(paramCargo);
        try
        {
            resultCargos = (InRcvCapsEmergencyRefCargo[]) coll
                    .select("findByTiCapGlobCapsId");
        } catch (Exception re)
        {
            throw new RecoveryException(
                    "Error while getting InRcvCapsEmergencyRef records"
                            + re.getMessage());
        }
        if (resultCargos.length > 0)
            return true;
        else
            return false;
    }
  
    public boolean isSpclCircumExists(long childIndvId, long caseNum)
	throws RecoveryException
	 {
		 boolean retFlag = false;
	
		 DcAbsentParentsCargo paramCargo = new DcAbsentParentsCargo();
		 DcAbsentParentsCollection coll = new DcAbsentParentsCollection();
		 DcAbsentParentsCargo[] resultCargos = null;
		 paramCargo.setCaseNum(caseNum);
		 // The child's id is set as the absent-parent individual id for this query.
		 paramCargo.setAbsentParentIndvId(childIndvId);
		 coll.setCargo(paramCargo);
		 try
		 {
			 resultCargos = (DcAbsentParentsCargo[]) coll
					 .select("findStatusCdByChildAndCaseNum");
		 } catch (Exception e)
		 {
			 throw new RecoveryException(
					 "***** Exception occurred while retrieving DcAbsentParents record *****"
							 + e.getMessage());
		 }

		 if(resultCargos!=null && resultCargos.length>0)
		 {
			 for(int i=0;i<resultCargos.length;i++)
				 {
					 // The first record with a non-null, non-empty status code decides the result.
					 // A whitespace-only code still counts as present.
					 if
					 (resultCargos[i].getStatusCd()!= null && !"".equalsIgnoreCase(resultCargos[i].getStatusCd()))
						{
						 retFlag = true;
						 return   retFlag;
						}
				 }
		 }

		 return retFlag;
	 }
    
    public DcEmergencyAssistCargo[] getRecordsForEaCapsTrigger(long caseNumber, String[] serviceStatusCd, String[] serviceReqSeqNum)
    	throws RecoveryException
		{
	    	DcEmergencyAssistCargo[] eaResults = null;

	    	DcEmergencyAssistCargo eaCargo = new DcEmergencyAssistCargo();
	    	DcEmergencyAssistCollection eaColl = new DcEmergencyAssistCollection();
	    	String serviceStatusString = "";
	    	String serviceReqSeqNumString = "";
	    	Timestamp	reqDate = null;	    	
	    	// Joins the status codes with commas, for example {"A","B","C"} becomes "A,B,C". The
	    	// array must not be null, and an empty array leaves the string empty.
	    	for(int i =0; i<serviceStatusCd.length; i++)
	  		{
		  		if(i == 0)
		  			serviceStatusString = serviceStatusCd[i];
		  		else
		  			serviceStatusString = serviceStatusString + "," + serviceStatusCd[i];
		  	}  	
	    	if(serviceReqSeqNum != null)
		  		{
		  		for(int i =0; i<serviceReqSeqNum.length; i++)
			  		{
				  		if(i == 0)
				  			serviceReqSeqNumString = serviceReqSeqNum[i];
				  		else
				  			serviceReqSeqNumString =  serviceReqSeqNumString + "," + serviceReqSeqNum[i];
				  	}
		  		}
	    	
	    	/** Get Request Date from DcCaseProgram- AP record*/
	    	DcCaseProgramCargo cpCargo = new DcCaseProgramCargo();
	    	DcCaseProgramCollection cpColl = new DcCaseProgramCollection();
	    	DcCaseProgramCargo[] cpResults = null;
	    	cpCargo.setCaseNum(caseNumber);
	    	cpCargo.setProgCd("EA");
	    	cpCargo.setProgStatusCd("AP");
	    	cpCargo.setVoidSw('N');
	    	cpColl.setCargo(cpCargo);
	    	try
			{
	    		cpResults =  (DcCaseProgramCargo[]) cpColl.select("findByCaseProgramCd");
			}catch(Exception e)
			{
				throw new RecoveryException("***** Exception occurred while retrieving DcCaseProgram record *****"+e.getMessage());
			}
	    	// Only the first EA row with status AP and void switch 'N' supplies the request date.
	    	// With no such row reqDate stays null, and the emergency assistance query still runs
	    	// with it.
	    	if(cpResults != null && cpResults.length > 0)
	    	{
	    		reqDate = cpResults[0].getApplicationDt();
	    	}
	    	/** Call the Query Based on the Service status and the Request Date */
	  	 if(serviceReqSeqNum == null)
	  	 { 
	    	eaCargo.setCaseNum(caseNumber);
	    		eaCargo.setReqDate(reqDate);
	    	eaCargo.setServiceTypeCd("SS");
	    	eaCargo.setServiceStatusCd(serviceStatusString);
	    	eaColl.setCargo(eaCargo);
	    	
	    	try
			{
	    		eaResults =  (DcEmergencyAssistCargo[]) eaColl.select("findByCaseNumAndServiceStatus");
			}catch(Exception e)
			{
				throw new RecoveryException("***** Exception occurred while retrieving DcEmergencyAssist record *****"+e.getMessage());
			}
	  	 } 
	  	 else
	  		 {
	  		 eaCargo.setCaseNum(caseNumber);
	  		 eaCargo.setReqDate(reqDate);
			 eaCargo.setServiceTypeCd("SS");
			 eaCargo.setServiceStatusCd(serviceStatusString);			 
			 // The sequence numbers travel to the query in the SsDisplayMessage field as one
			 // comma-joined string. This is the only difference from the query in the other
			 // branch.
			 eaCargo.setSsDisplayMessage(serviceReqSeqNumString);
			 eaColl.setCargo(eaCargo);
			
			 	try
				{
			 		eaResults =  (DcEmergencyAssistCargo[]) eaColl.select("findByCaseNumServiceStatusAndSeqNum");
				}catch(Exception e)
				{
					throw new RecoveryException("***** Exception occurred while retrieving DcEmergencyAssist record *****"+e.getMessage());
				}
	  		 }
	  	
    	return eaResults;
    	
    }
	
    public long  getEdgNumber(long caseNumber , String progCd)
    	throws RecoveryException
    	{
    
    	EdEligibilityCargo edCargo = new EdEligibilityCargo();
    	EdEligibilityCollection edColl = new EdEligibilityCollection();
    	EdEligibilityCargo[] edResults = null;
    	edCargo.setCaseNum(caseNumber);
    	edCargo.setProgramCd(progCd);
    	edColl.setCargo(edCargo);
    	
    	try
		{
    		edResults =  (EdEligibilityCargo[]) edColl.select("findByCaseNumforEaCapsTrigger");
		}catch(Exception e)
		{
			throw new RecoveryException("***** Exception occurred while retrieving EdEligibility record *****"+e.getMessage());
		}
    	
    	// Only the first eligibility row is used. 0 is returned when there is none.
    	if(edResults != null && edResults.length > 0)
    		return edResults[0].getEdgNum();
    	
    	return 0;
    }
    
    public void insertCapsTrigger(String userId, String interfaceCd, long caseNumber, long edgOrSeqNumber, long indvId, long capsReferralId)
    	throws GenericRunTimeException
    {
    	try
    	{
    		INTriggerBO inTriggerBO = new INTriggerBO();
    		InTriggerTableCargo inCargo = new InTriggerTableCargo();
    		inCargo.setTriggerCd(interfaceCd);
    		inCargo.setInterfaceNameCd("CAPS");
    		inCargo.setCaseNum(caseNumber);
    		// For EAAL and EAIND the edgOrSeqNumber argument is stored as the referral individual
    		// id; for every other trigger code it is stored as the EDG number. The match ignores
    		// case, and a null interfaceCd throws NullPointerException here.
    		if(interfaceCd.equalsIgnoreCase("EAAL") || interfaceCd.equalsIgnoreCase("EAIND"))
    			inCargo.setRefIndvId(edgOrSeqNumber);
    		else
    			inCargo.setEdgNum(edgOrSeqNumber);
    		inCargo.setIndvId(indvId);
    		inCargo.setKeySeqNum(capsReferralId);
    		inCargo.setProcessFlag('N');
    		inCargo.setCreateUserId(userId);
    		inTriggerBO.createTrigger(inCargo);
    	}catch(INTriggerException e){
    		// The checked trigger exception is wrapped in the unchecked GenericRunTimeException,
    		// so callers need not declare it.
    		throw new GenericRunTimeException(e);
    	}
    }
    
    public void insertSDESTrigger(String userId, long caseNumber, long indvId, DcIndvIpvSanctionsCargo dcIndvIpvSanctionsCargo)
    	throws GenericRunTimeException
    {
    	try
    	{
    		INTriggerBO inTriggerBO = new INTriggerBO();
    		InTriggerTableCargo cargo = new InTriggerTableCargo();
    		cargo.setTriggerCd("DRSKY");
    		cargo.setCaseNum(caseNumber);
    		cargo.setIndvId(indvId);
    		// Only FS and TF set a program switch. Any other program code leaves both switches
    		// unset, and a null cargo throws NullPointerException.
    		if("FS".equals(dcIndvIpvSanctionsCargo.getProgramCd()))
    			cargo.setProgFsSw('Y');
    		if("TF".equals(dcIndvIpvSanctionsCargo.getProgramCd()))
    			cargo.setProgTfSw('Y');
    		cargo.setProcessFlag('N');
    		cargo.setInterfaceNameCd("SVES");
    		// The begin date is the current framework calendar time, not a date from the sanction
    		// record.
    		cargo.setBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
    		inTriggerBO.createTrigger(cargo);
    	}catch(INTriggerException e){
    		throw new GenericRunTimeException(e);
    	}
    }
    
    public boolean isCaseKnownToSearchs(long caseNumber) throws RecoveryException
    {
    	DcAbsentParentsCargo paramCargo = new DcAbsentParentsCargo();
   	 	DcAbsentParentsCollection coll = new DcAbsentParentsCollection();
   	 	DcAbsentParentsCargo[] results = null;
   	 	paramCargo.setCaseNum(caseNumber);
   	 	coll.setCargo(paramCargo);
   	 	try
		{
   	 		results =  (DcAbsentParentsCargo[]) coll.select("findByCaseNumSearchsId");
		}catch(Exception e)
		{
			throw new RecoveryException("***** Exception occurred while retrieving EdEligibility record *****"+e.getMessage());
		}
   	 	// Any absent-parent row returned by this query for the case counts as known.
   	 	if(results != null && results.length > 0)
   	 		return true;
    	 return false;
    }

    /**
     * Queues an unprocessed SCRTO trigger for the CSED interface on the given case.
     */
    public void triggerCSEDRevertToOpenTrigger(long caseNumber, String user) throws Exception
	{
		try {
			INTriggerBO inTriggerBO = new INTriggerBO();
			InTriggerTableCargo inCargo = new InTriggerTableCargo();
			inCargo.setTriggerCd("SCRTO");
			inCargo.setCaseNum(caseNumber);
			inCargo.setProcessFlag('N');
			inCargo.setInterfaceNameCd("CSED");
			inCargo.setCreateUserId(user);
			inTriggerBO.createTrigger(inCargo);
		} catch(INTriggerException inte){
			throw new GenericRunTimeException(inte);
		}
	}
    
    /**
     * Stores the CAPS id of an eligible emergency referral for the individual
     * in DcAltIdentifier, updating an existing record or creating a new one.
	 * @throws Exception
     */
    public void insertAltIndentifier(long indvId, String user) throws Exception
    {
    	DcIndvCargo indvParam = new DcIndvCargo();
		DcIndvCollection indvColl = new DcIndvCollection();
		DcIndvCargo[] indvResults = null;
		InRcvCapsEmergencyRefCargo inParam = new InRcvCapsEmergencyRefCargo();
		InRcvCapsEmergencyRefCollection inColl = new InRcvCapsEmergencyRefCollection();
		InRcvCapsEmergencyRefCargo[] inResults = null;
		indvParam.setIndvId(indvId);
		indvColl.setCargo(indvParam);
		try
		{
			indvResults = (DcIndvCargo[]) indvColl.select("findByIndividualId");
		}catch(Exception e)
		{
			throw new RecoveryException("***** Exception occurred while retrieving DcIndv record *****"+e.getMessage());
		}
		// When the individual is not found, inResults stays null and nothing is written.
		if(indvResults != null && indvResults.length > 0)
		{
			// The referral is matched on last name, SSN and birth date taken from the first
			// individual row only.
			inParam.setTc200LstNm(indvResults[0].getLastName());
			inParam.setTc200Ssn(indvResults[0].getSsn());
			inParam.setTc200BrthDt(indvResults[0].getDobDt());
			
			inColl.setCargo(inParam);
			try
			{
				inResults = (InRcvCapsEmergencyRefCargo[]) inColl
						.select("findForElgibleAltIndv");
			} catch (Exception e)
			{
				throw new RecoveryException(
						"***** Exception occurred while retrieving InRcvCapsEmergencyRef record *****"
								+ e.getMessage());
			}
		}
		if(inResults != null && inResults.length > 0)
		{
			DcAltIdentifierCargo altCargo = new DcAltIdentifierCargo();
			DcAltIdentifierCollection altColl = new DcAltIdentifierCollection();
			/** Check if the DcAltIdentifier Already contains corresponding record, if yes, then update the record*/
			DcAltIdentifierCargo paramCargo = new DcAltIdentifierCargo();
			DcAltIdentifierCollection coll = new DcAltIdentifierCollection();
			DcAltIdentifierCargo[] results = null;
			paramCargo.setIndvId(indvId);
			coll.setCargo(paramCargo);
			// This select is not wrapped, so its exception reaches the caller unchanged rather
			// than as a RecoveryException.
			results =  (DcAltIdentifierCargo[]) coll.select("findByIndvId");
				
			// An existing alternate identifier keeps its create user and date and has only its
			// CAPS id replaced. A new row takes the CAPS id of the first eligible referral.
			if(results != null && results.length > 0)
			{
				results[0].setCapsId(inResults[0].getTicapCapsId());								
				altColl.setCargo(results[0]);
			}else{
				altCargo.setIndvId(indvId);				
				altCargo.setCapsId(inResults[0].getTicapCapsId());	
				altCargo.setCreateUserId(user);
				altCargo.setCreateDt(getCurrentDate());
				altColl.setCargo(altCargo);
			}
			try
			{
				// The same update call persists both the modified existing row and the new row.
				altColl.update(altColl);
			}catch(Exception e)
			{
				throw e;
			}
		}   	
    }

  /**
   * Check if a TANF Program Exists for a case
   *
   * @param caseNum
   * @return boolean -value to indicate if TANF is requested
   * @exception Exception any exception in processing will be passed
   */
  public boolean isTANFRequested(long caseNum) throws Exception {
    DcCaseProgramCollection progCollection = new DcCaseProgramCollection();
    DcCaseProgramCargo parmCargo = new DcCaseProgramCargo();
    DcCaseProgramCargo[] progArray = null;

    try {
      parmCargo.setCaseNum(caseNum);
      // TF is the program code checked here, and which rows count is decided by the
      // findByCasePgmCurrRec query.
      parmCargo.setProgCd("TF");
      progCollection.setCargo(parmCargo);

      progArray =
      (DcCaseProgramCargo[]) progCollection.select("findByCasePgmCurrRec");
      //get the returned data
      if (progArray != null && progArray.length > 0) {
        return true;
      } else {
        return false;
      }
    } catch (Exception te) {
      // The exception is logged at level 7 and rethrown unchanged.
      this.log(7,
               "***** Exception occurred in fetchAbsentParentCargoByPrimaryKey() from DcAbsentParentBO *****");
      throw te;
    }
  }


  /**
   * Trigger CSED for a new participant added on the case
   *
   * @param caseNumber
   * @param childIndvId
   * @param custIndvId
   * @param user
   * @param progCd
   * @throws Exception
   */
  public void triggerCSEDNewParticipant(long caseNumber, long childIndvId,
                                        long custIndvId, String user,
                                        String progCd) throws Exception {
    // The EDG number is looked up before the link and alternate ID queries, so a failure here
    // propagates before either query runs.
    long edgNumber = getEdgNumber(caseNumber, progCd);

    DcChildrenLinkCargo childLinkCargo = new DcChildrenLinkCargo();
    DcChildrenLinkCollection childLinkColl =
      new DcChildrenLinkCollection();
    DcChildrenLinkCargo[] childLinkResults = null;

    childLinkCargo.setChildIndvId(childIndvId);
    childLinkCargo.setCustodialParentIndvId(custIndvId);
    childLinkColl.setCargo(childLinkCargo);

    try {
      childLinkResults =
          (DcChildrenLinkCargo[]) childLinkColl.select("findByAbsSeqNumAndCustParent");
    } catch (Exception e) {
      throw new RecoveryException("***** Exception occurred while retrieving DcChildrenLink record *****" +
                                  e.getMessage());
    }

    DcAltIdentifierCargo altIdCargo = new DcAltIdentifierCargo();
    DcAltIdentifierCollection altIdColl = new DcAltIdentifierCollection();
    DcAltIdentifierCargo[] altIdResults = null;

    altIdCargo.setIndvId(custIndvId);
    altIdColl.setCargo(altIdCargo);

    try {
      altIdResults =
          (DcAltIdentifierCargo[]) altIdColl.select("findByIndvIdWithSearchsId");
    } catch (Exception e) {
      throw new RecoveryException("***** Exception occurred while retrieving DcAltIdentifier record *****" +
                                  e.getMessage());
    }

    if (childLinkResults != null && childLinkResults.length > 0) {
      for (int i = 0; i < childLinkResults.length; i++) {
        // A trigger is written only when the custodial parent has an alternate ID with a searchs
        // ID and the EDG number is nonzero. Neither check depends on the loop index, so a missing
        // alternate ID or an EDG number of 0 means no trigger for any child link.
        if (altIdResults != null && altIdResults.length > 0 &&
            edgNumber != 0) {
          try {
            INTriggerBO inTriggerBO = new INTriggerBO();

            InTriggerTableCargo inCargo = new InTriggerTableCargo();

            inCargo.setTriggerCd("SCNPT");
            inCargo.setCaseNum(caseNumber);
            inCargo.setEdgNum(edgNumber);
            inCargo.setIndvId(custIndvId);
            // Only the first alternate ID row is used as the reference; any further rows are
            // ignored.
            inCargo.setRefIndvId(altIdResults[0].getSearchsId());
            // One trigger is written per matching child link row, told apart by the absent parent
            // sequence number. Two links give two SCNPT triggers with the same case, EDG number
            // and individual.
            inCargo.setKeySeqNum(childLinkResults[i].getAbsentParentSeqNum());
            inCargo.setProcessFlag('N');
            inCargo.setInterfaceNameCd("CSED");
            inCargo.setCreateUserId(user);
            inTriggerBO.createTrigger(inCargo);

          } catch (INTriggerException inte) {
            // Wrapping turns the checked trigger failure into an unchecked one and stops the loop.
            // Triggers already created for earlier links in this call are not removed here.
            throw new GenericRunTimeException(inte);
          }
        }
      }
    }
  }

  /**
   * Check if a TANF program exists for a case and fetch its corresponding information
   *
   * @param caseNum
   * @return DcCaseProgramCargo
   * @exception Exception any exception in processing will be passed
   */
  public DcCaseProgramCargo fetchProgramInfo(long caseNum) throws Exception {
    DcCaseProgramCollection progCollection = new DcCaseProgramCollection();
    DcCaseProgramCargo parmCargo = new DcCaseProgramCargo();
    DcCaseProgramCargo[] progArray = null;

    try {
      parmCargo.setCaseNum(caseNum);
      parmCargo.setProgCd("TF");
      progCollection.setCargo(parmCargo);

      progArray =
      (DcCaseProgramCargo[]) progCollection.select("findByCasePgmCurrRec");
      //get the returned data
      if (progArray != null && progArray.length > 0) {
        // Only the first TF program row is returned, and null when the case has none.
        return progArray[0];
      } else {
        return null;
      }
    } catch (Exception te) {
      this.log(7,
               "***** Exception occurred in fetchProgramInfo() from DcCommonBO *****");
      throw te;
    }
  }

  /**
   * Trigger CSED for an Update participant
   *
   * @param caseNumber
   * @param piIndvId
   * @param indvId
   * @param user
   * @throws Exception
   */
  public void triggerCSEDUpdateParticipant(long caseNumber, long piIndvId,
                                           long indvId,
                                           String user) throws Exception {
    DcChildrenLinkCargo childLinkCargo = new DcChildrenLinkCargo();
    DcChildrenLinkCollection childLinkColl =
      new DcChildrenLinkCollection();
    DcChildrenLinkCargo[] childLinkResults = null;

    childLinkCargo.setChildIndvId(indvId);
    childLinkCargo.setCustodialParentIndvId(piIndvId);
    childLinkColl.setCargo(childLinkCargo);

    try {
      childLinkResults =
          (DcChildrenLinkCargo[]) childLinkColl.select("findByChildSearchsIdNotNull");
    } catch (Exception e) {
      throw new RecoveryException("***** Exception occurred while retrieving DcChildrenLink record *****" +
                                  e.getMessage());
    }

    DcAltIdentifierCargo altIdCargo = new DcAltIdentifierCargo();
    DcAltIdentifierCollection altIdColl = new DcAltIdentifierCollection();
    DcAltIdentifierCargo[] altIdResults = null;

    altIdCargo.setIndvId(indvId);
    altIdColl.setCargo(altIdCargo);

    try {
      altIdResults =
          (DcAltIdentifierCargo[]) altIdColl.select("findByIndvIdWithSearchsId");
    } catch (Exception e) {
      throw new RecoveryException("***** Exception occurred while retrieving DcAltIdentifier record *****" +
                                  e.getMessage());
    }

    DcAltIdentifierCargo piAltIdCargo = new DcAltIdentifierCargo();
    DcAltIdentifierCollection piAltIdColl =
      new DcAltIdentifierCollection();
    DcAltIdentifierCargo[] piAltIdResults = null;

    piAltIdCargo.setIndvId(piIndvId);
    piAltIdColl.setCargo(piAltIdCargo);

    try {
      piAltIdResults =
          (DcAltIdentifierCargo[]) piAltIdColl.select("findByIndvIdWithSearchsId");
    } catch (Exception e) {
      throw new RecoveryException("***** Exception occurred while retrieving DcAltIdentifier record *****" +
                                  e.getMessage());
    }

    // Both the individual and the PI must have an alternate ID with a searchs ID, yet neither
    // searchs ID nor an EDG number is put on the SCPTU trigger. These lookups only decide whether
    // triggers are written at all.
    if (altIdResults != null && altIdResults.length > 0 &&
        piAltIdResults != null && piAltIdResults.length > 0 &&
        childLinkResults != null && childLinkResults.length > 0) {
      for (int i = 0; i < childLinkResults.length; i++) {
        try {
          INTriggerBO inTriggerBO = new INTriggerBO();

          InTriggerTableCargo inCargo = new InTriggerTableCargo();

          inCargo.setTriggerCd("SCPTU");
          inCargo.setCaseNum(caseNumber);
          inCargo.setIndvId(indvId);
          inCargo.setKeySeqNum(childLinkResults[i].getAbsentParentSeqNum());
          inCargo.setProcessFlag('N');
          inCargo.setInterfaceNameCd("CSED");
          inCargo.setCreateUserId(user);
          inTriggerBO.createTrigger(inCargo);

        } catch (INTriggerException inte) {
          throw new GenericRunTimeException(inte);
        }
      }
    }
  }

  /**
   * Trigger CSED for Tribal Enrollment
   *
   * @param caseNumber
   * @param childIndvId
   * @param user
   * @throws Exception
   */
  public void triggerCSEDTribalEnrollment(long caseNumber, long childIndvId,
                                          String user) throws Exception {

    DcChildrenLinkCargo childLinkCargo = new DcChildrenLinkCargo();
    DcChildrenLinkCollection childLinkColl =
      new DcChildrenLinkCollection();
    DcChildrenLinkCargo[] childLinkResults = null;

    childLinkCargo.setChildIndvId(childIndvId);
    childLinkColl.setCargo(childLinkCargo);

    try {
      // Links are matched on the child alone, so every absent parent linked to this child gets an
      // NCU06 trigger whatever the custodial parent.
      childLinkResults =
          (DcChildrenLinkCargo[]) childLinkColl.select("findByChild");
    } catch (Exception e) {
      throw new RecoveryException("***** Exception occurred while retrieving DcChildrenLink record *****" +
                                  e.getMessage());
    }

    DcAltIdentifierCargo altIdCargo = new DcAltIdentifierCargo();
    DcAltIdentifierCollection altIdColl = new DcAltIdentifierCollection();
    DcAltIdentifierCargo[] altIdResults = null;

    altIdCargo.setIndvId(childIndvId);
    altIdColl.setCargo(altIdCargo);

    try {
      altIdResults =
          (DcAltIdentifierCargo[]) altIdColl.select("findByIndvIdWithSearchsId");
    } catch (Exception e) {
      throw new RecoveryException("***** Exception occurred while retrieving DcAltIdentifier record *****" +
                                  e.getMessage());
    }

    if (altIdResults != null && altIdResults.length > 0 &&
        childLinkResults != null && childLinkResults.length > 0) {
      for (int i = 0; i < childLinkResults.length; i++) {
        try {
          INTriggerBO inTriggerBO = new INTriggerBO();

          InTriggerTableCargo inCargo = new InTriggerTableCargo();

          inCargo.setTriggerCd("NCU06");
          inCargo.setCaseNum(caseNumber);
          inCargo.setIndvId(childIndvId);
          inCargo.setRefIndvId(altIdResults[0].getSearchsId());
          inCargo.setKeySeqNum(childLinkResults[i].getAbsentParentSeqNum());
          inCargo.setProcessFlag('N');
          inCargo.setInterfaceNameCd("CSED");
          inCargo.setCreateUserId(user);
          inTriggerBO.createTrigger(inCargo);

        } catch (INTriggerException inte) {
          throw new GenericRunTimeException(inte);
        }
      }
    }

  }

  /**
   * Get the individuals on the case selected for the EBT demo trigger
   *
   * @param caseNumber
   * @return CvEdMciEdgIndividualCargo[]
   * @throws RecoveryException
   */
  public CvEdMciEdgIndividualCargo[] getEbtDemoEligIndvs(long caseNumber) throws RecoveryException {

    CvEdMciEdgIndividualCargo param = new CvEdMciEdgIndividualCargo();
    CvEdMciEdgIndividualCargo[] results = null;
    CvEdMciEdgIndividualCollection coll =
      new CvEdMciEdgIndividualCollection();

    param.setCaseNum(caseNumber);
    coll.setCargo(param);
    try {
      // The result is returned as the query gives it, with no empty check, unlike the other
      // lookups in this class.
      results =
          (CvEdMciEdgIndividualCargo[]) coll.select("findByEBTDemoTrigger");
      return results;
    } catch (Exception e) {
      throw new RecoveryException("***** Exception occurred while retrieving CvEdMciEdgIndividual record *****" +
                                  e.getMessage());
    }

  }

  /**
   * Get the individual alternate IDs
   *
   * @param indvIds
   * @return DcAltIdentifierCargo[]
   * @throws Exception
   */
  public DcAltIdentifierCargo[] getDcAltIdentifiersForIndvIds(String indvIds) throws Exception {
    DcAltIdentifierCargo[] results = null;
    DcAltIdentifierCollection coll = new DcAltIdentifierCollection();
    // A null indvIds throws NullPointerException here. An empty string skips the query and returns
    // null.
    if (!indvIds.equalsIgnoreCase("")) {
      Object[] params = new Object[1];
      // The whole ID string goes to the query as one parameter, so its format is whatever
      // findAllIndvIdWithSearchsId expects.
      params[0] = indvIds;
      try {
        results =
            (DcAltIdentifierCargo[]) coll.select("findAllIndvIdWithSearchsId",
                                                 params);
      } catch (Exception te) {
        this.log(7,
                 "***** Exception occurred in while fetching DcAltIdentifier records from DcCommonBo *****");
        throw te;
      }
      if (results != null && results.length > 0) {
        return results;
      }
    }
    // No rows gives null, not an empty array, so callers must check for null.
    return null;
  }

  /**
   * Get children links for case
   *
   * @param caseNum
   * @return DcChildrenLinkCargo[]
   * @throws Exception
   */
  public DcChildrenLinkCargo[] getChildrenLinksForCase(long caseNum) throws Exception {

    DcChildrenLinkCargo[] results = null;
    DcChildrenLinkCollection coll =
      new DcChildrenLinkCollection();
    Object[] params = new Object[1];
    params[0] = new Long(caseNum);
    try {
      results = (DcChildrenLinkCargo[]) coll.select("findByCaseNum", params);
    } catch (Exception te) {
      this.log(7,
               "***** Exception occurred in while fetching DcChildrenLink records from DcCommonBo *****");
      throw te;
    }
    if (results != null && results.length > 0) {
      return results;
    }
    // As with the alternate IDs, a case with no links gives null rather than an empty array.
    return null;
  }

  /**
   * validate security for an user.
   *
   * @param busFuncID
   * @param userInfo
   * @return boolean
   * @throws Exception
   */
  public static boolean isBusFuncIDPresent(long busFuncID,
                                                  User userInfo) throws 
    Exception {
    logger.log("DEFAULT", 7,
               "DcCommonBo -beginning of method isBusFuncIDPresent");
    boolean busFuncIDExist = false;
    SecurityFunctionsBO securityBO = null;
    try {
      securityBO =
          (SecurityFunctionsBO) SecurityFunctionsBO.getInstance();
      // Exceptions from getting the security BO or from the check are logged at level 4 and
      // rethrown, so a failure never comes back as false.
      busFuncIDExist = securityBO.isUserAuthorized(busFuncID, userInfo);

    } catch (Exception e) {
      logger.log("DEFAULT", 4,
                 "Exception occured in DCCommonBO.isBusFuncIDPresent method : " +
                 e.getMessage());
      throw e;
    }
    logger.log("DEFAULT", 7,
               "DcCommonBo -End of method isBusFuncIDPresent: " +
               busFuncIDExist);
    return busFuncIDExist;
  }

  /**
   * Validate the read/write security of an user for a business function.
   *
   * @param busFuncID
   * @param userInfo
   * @return boolean
   * @throws Exception
   */
  public static boolean isRWBusFuncIDPresent(long busFuncID,
                                             User userInfo) throws 
    Exception {
    logger.log("DEFAULT", 7,
               "DcCommonBo -beginning of method isBusFuncIDPresent");
    boolean busFuncIDExist = false;
    SecurityFunctionsBO securityBO = null;
    try {
      securityBO =
          (SecurityFunctionsBO) SecurityFunctionsBO.getInstance();
      // This is the same flow as isBusFuncIDPresent, but it asks for read/write authorization.
      busFuncIDExist = securityBO.isUserRWAuthorized(busFuncID, userInfo);
    } catch (Exception e) {
      logger.log("DEFAULT", 4,
                 "Exception occured in DCCommonBO.isBusFuncIDPresent method : " +
                 e.getMessage());
      throw e;
    }
    logger.log("DEFAULT", 7,
               "DcCommonBo -End of method isBusFuncIDPresent: " +
               busFuncIDExist);
    return busFuncIDExist;
  }

  /**
   * Validate the read/write security of an User, including EW access
   *
   * @param busFuncID
   * @param userInfo
   * @return boolean
   * @throws Exception
   */
  public static boolean isRWBusFuncIDPresentWithEW(long busFuncID,
                                                            User userInfo) throws 
    Exception {
    logger.log("DEFAULT", 7,
               "DcCommonBo -beginning of method isBusFuncIDPresent");
    boolean busFuncIDExist = false;
    SecurityFunctionsBO securityBO = null;
    try {
      securityBO =
          (SecurityFunctionsBO) SecurityFunctionsBO.getInstance();
      busFuncIDExist =
          securityBO.isUserRWAuthorizedWithEW(busFuncID, userInfo);
    } catch (Exception e) {
      logger.log("DEFAULT", 4,
                 "Exception occured in DCCommonBO.isBusFuncIDPresent method : " +
                 e.getMessage());
      throw e;
    }
    logger.log("DEFAULT", 7,
               "DcCommonBo -End of method isBusFuncIDPresent: " +
               busFuncIDExist);
    return busFuncIDExist;
  }

  /**
   * Validate the security of an User with Read/Write Access for the
   * business functions in OfficeConstants.RW_BUS_FN_ID
   *
   * @param userInfo
   * @return authorization flag per business function
   * @throws Exception
   */
  public static boolean[] isRWBusFunctionIDPresent(User userInfo) throws Exception {
    boolean[] readwriteArray = new boolean[2];

    logger.log("DEFAULT", 7,
               "DcCommonBo -beginning of method isRWBusFunctionIDPresent");
    SecurityFunctionsBO securityBO =
      (SecurityFunctionsBO) SecurityFunctionsBO.getInstance();
    long[] busFnIds = OfficeConstants.RW_BUS_FN_ID;
    try {
      // The two-element array above is replaced by whatever the security BO returns, so its length
      // comes from that call, not from here.
      readwriteArray = securityBO.isUserAuthorised(busFnIds, userInfo);
    } catch (Exception e) {
      logger.log("DEFAULT", 4,
                 "Exception occured in DCCommonBO.isRWBusFunctionIDPresent method : " +
                 e.getMessage());

      throw e;
    }
    logger.log("DEFAULT", 7,
               "DcCommonBo -End of method isRWBusFunctionIDPresent: " +
               readwriteArray);

    return readwriteArray;
  }


  /**
   * Get the evaluation loop count
   *
   * @param request containing list of available individuals in case
   * @return loop count for education zero loop
   * @exception Exception any exception in processing will be passed
   */
  public int evaluateEducationLoop(Map request) throws Exception {
    log(7, "In DcCommonBO -> evaluateEducationLoop");
    DcEducationCargo[] cargos = null;
    int loopCount = 0;
    try {
      // The request must hold a Long under CASE_NUMBER. Another type throws ClassCastException,
      // which is logged and rethrown.
      Long caseNum = (Long) request.get("CASE_NUMBER");
      DcCaseProgramCollection dcCaseProgColl =
        new DcCaseProgramCollection();
      DcCaseProgramCargo dcCaseProgCargo = new DcCaseProgramCargo();
      dcCaseProgCargo.setCaseNum(caseNum);
      dcCaseProgColl.setCargo(dcCaseProgCargo);
      DcCaseProgramCargo[] dcCaseProgArray =
        (DcCaseProgramCargo[]) dcCaseProgColl.select("findByRssOrEaProgramEndDate");

      // Without a case program from findByRssOrEaProgramEndDate the count stays 0. It also stays 0
      // when Individual_List is missing or empty.
      if (dcCaseProgArray != null && dcCaseProgArray.length != 0) {

        log(7,
            "dcCaseProgArray.length : " + dcCaseProgArray.length);
        VDcCaseIndvDetailsCollection caseIndvColl =
          (VDcCaseIndvDetailsCollection) request.get("Individual_List");

        DcEducationCollection eduColl = new DcEducationCollection();

        log(7,
            "Before adding indvids into the array  DcCommonBO -> evaluateEducationLoop");

        if (caseIndvColl != null && caseIndvColl.size() > 0) {
          int size = caseIndvColl.size();
          //add all the individual ids to an long array
          long[] individualsInCase = new long[size];
          for (int i = 0; i < size; i++) {
            individualsInCase[i] =
                caseIndvColl.getResults(i).getT1IndvId();
          }
          log(7,
              "Before checking whether data is already there or not in education, DcCommonBO -> evaluateEducationLoop");
          if (individualsInCase != null && size > 0) {
            //retrieve all the education information for all the individuals in the case
            Object[] methodArgs = new Object[1];
            methodArgs[0] = individualsInCase;
            cargos =
                (DcEducationCargo[]) eduColl.select("findByIndividualsInCase",
                                                    methodArgs);
            log(7,
                "Size of Individual list retrieved from driver ---- EDUCATION" +
                size);
            if (cargos != null) {
              // The loop count below is individuals in the case minus education rows found, so 5
              // individuals and 3 rows give 2. It is not clamped, so more rows than individuals
              // gives a negative count.
              eduColl.setResults(cargos);
              log(7,
                  "Individuals already entered in case ---- EDUCATION" +
                  eduColl.size());
              //get the difference between the number of individuals and education records and set that as loop count
              loopCount = size - eduColl.size();
            } else {
              log(7,
                  "Individuals already entered in case ---- EDUCATION" +
                  0);
              // No education rows at all means every individual in the list is counted.
              loopCount = size;
            }
          }
        }
      }
    } catch (Exception e) {
      log(7, "Exception in DcCommonBO -> evaluateEducationLoop");
      throw e;
    }
    return loopCount;
  }

  /**
   * Run the budgeting for the given income type for all active individuals
   * of the case. Errors are logged and not passed on.
   *
   * @param caseNumber
   * @param incomeType UN (unearned), IN (earned) or SE (self employment)
   * @throws Exception
   */
  public void calculateBudgetingRecordsForIncomeTypes(long caseNumber,
                                                      String incomeType) throws Exception {
    log(7, "inside calculateBudgetingRecordsForAllIncomeTypes !!!!!");
    DcCaseIndividualCollection dcCaseIndvColl =
      new DcCaseIndividualCollection();
    DcCaseIndividualCollection dcCaseFinalIndvColl =
      new DcCaseIndividualCollection();
    DcCaseIndividualCargo[] dcCaseIndvResults = null;
    DcCaseIndividualCargo dcCaseIndvParams = new DcCaseIndividualCargo();
    try {
      dcCaseIndvParams.setCaseNum(caseNumber);
      dcCaseIndvColl.setCargo(dcCaseIndvParams);
      try {
        dcCaseIndvResults =
            (DcCaseIndividualCargo[]) dcCaseIndvColl.select("findByActiveIndvForCase");
        if (dcCaseIndvResults != null && dcCaseIndvResults.length > 0) {
          dcCaseFinalIndvColl.setResults(dcCaseIndvResults);
        }
      } catch (Exception ex) {
        logger.log("exception", 4, ex);
        throw ex;
      }
      if (dcCaseFinalIndvColl != null && dcCaseFinalIndvColl.size() > 0) {
        int size = dcCaseFinalIndvColl.size();
        long[] individualsInCase = new long[size];
        for (int i = 0; i < size; i++) {
          individualsInCase[i] =
              dcCaseFinalIndvColl.getResults(i).getIndvId();
        }
        if (individualsInCase != null && individualsInCase.length > 0) {
          // Income type is compared ignoring case. A value other than UN, IN or SE runs no
          // budgeting, and a null value throws a NullPointerException that the outer catch
          // swallows. This is only reached when the case has active individuals.
          if (incomeType.equalsIgnoreCase("UN")) {
            budgetingForUnearnedIncome(individualsInCase, caseNumber);
          }
          if (incomeType.equalsIgnoreCase("IN")) {
            budgetingForEarnedIncome(individualsInCase, caseNumber);
          }
          if (incomeType.equalsIgnoreCase("SE")) {
            budgetingForSEIIncome(individualsInCase, caseNumber);
          }
        } else {
          log(1,
              "Exception in calculateBudgetingRecordsForAllIncomeTypes individualsInCase is null");
        }
      }
    } catch (Exception ex) {
      // This catch logs and swallows everything, including the lookup failure the inner catch
      // already logged and rethrew. Callers never see a budgeting or lookup error, and that lookup
      // error is logged twice.
      logger.log("exception", 4, ex);
    }
  }
	/**
	 * Averages the unearned income records of the given individuals,
	 * according to the category of each unearned income type.
	 */
	private void budgetingForUnearnedIncome(long[] individualsInCase,
			long caseNum) throws Exception {
		DcResourcesBO resourcesBo = new DcResourcesBO();
		DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
		DcUnearnedIncomeCargo dcUnearnedIncome = null;

		Object[] methodArgs = new Object[1];
		methodArgs[0] = individualsInCase;
		try {
			DcUnearnedIncomeCargo[] cargos = (DcUnearnedIncomeCargo[]) incomeColl.select(
					"findByIndividualsInCase", methodArgs);
			if (cargos != null && cargos.length > 0) {
				for (int i = 0; i < cargos.length; i++) {
					dcUnearnedIncome = cargos[i];

					if (dcUnearnedIncome.getUnearnedIncomeTypeCd() != null
							&& dcUnearnedIncome.getUnearnedIncomeTypeCd()
									.trim().length() > 0) {
						String unearnedTypeCategory = null;
						unearnedTypeCategory = ReferenceTableManager
								.getValueByColumn(true, "UNEARNEDINCOMETYPE",
										dcUnearnedIncome.getUnearnedIncomeTypeCd(),
										"CATEGORY");

						if (unearnedTypeCategory != null
								&& unearnedTypeCategory.length() > 0) {
							// The category is compared without regard to case, but the "CSLS" type
							// code below is compared exactly. Categories other than T1, T2 and CS
							// are skipped without a log entry.
							if ("T1".equalsIgnoreCase(unearnedTypeCategory)) {
								resourcesBo.processIncomeAverageForType1(
										caseNum, dcUnearnedIncome);
							} else if ("T2"
									.equalsIgnoreCase(unearnedTypeCategory)) {
								resourcesBo.processIncomeAverageForType2(
										caseNum, dcUnearnedIncome);
							} else if ("CS"
									.equalsIgnoreCase(unearnedTypeCategory)) {
								// Within category CS, only the CSLS type has its own averaging.
								// Every other CS type is averaged the same way as T2.
								if ("CSLS".equals(dcUnearnedIncome
										.getUnearnedIncomeTypeCd())) {

									resourcesBo.processIncomeAverageForCSLS(
											caseNum, dcUnearnedIncome);

								} else {

									resourcesBo.processIncomeAverageForType2(
											caseNum, dcUnearnedIncome);

								}

							}

						} else {
							// Missing categories and type codes are only logged. The loop goes on
							// with the next record instead of failing the whole case.
							log(1,
									"Exception budgetingForUnearnedIncome unearnedTypeCategory is null");
						}

					} else {
						log(2,
								"Exception budgetingForUnearnedIncome getUnearnedIncomeTypeCd is null");
					}

				}

			}

		} catch (Exception e) {
			// The failure is logged and rethrown, so records already averaged before the failing
			// one are not rolled back here.
			logger.log("exception", 4, e);
			throw e;
		}
	}

	private void budgetingForEarnedIncome(long[] individualsInCase, long caseNum)
			throws Exception {
		DcEmploymentCollection dcEarnedIncColl = new DcEmploymentCollection();
		DcEmploymentCargo dcEarnedIncome = null;
		Object[] methodArgs = new Object[1];
		methodArgs[0] = individualsInCase;
		try {
			DcEmploymentCargo[] cargos = (DcEmploymentCargo[]) dcEarnedIncColl.select(
					"findIndividualsInCase", methodArgs);
			if (cargos != null && cargos.length > 0) {
				for (int i = 0; i < cargos.length; i++) {
					dcEarnedIncome = cargos[i];
				}
			}

		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw e;
		}

	}

	/**
	 * Budgets the self employment income records of the given individuals.
	 */
	private void budgetingForSEIIncome(long[] individualsInCase, long caseNum)
			throws Exception {
		DcSelfEmpIncomeCollection dcSEIColl = new DcSelfEmpIncomeCollection();
		DcSelfEmpIncomeCargo dcSEIncome = null;
		Object[] methodArgs = new Object[1];
		methodArgs[0] = individualsInCase;
		DcSelfEmpIncomeCargo[] cargos = null;
		try {
			cargos = (DcSelfEmpIncomeCargo[]) dcSEIColl.select("findByIndividualsInCase", methodArgs);
			if (cargos != null && cargos.length > 0) {
				for (int i = 0; i < cargos.length; i++) {
					dcSEIncome = cargos[i];

					// Only the BR and NB documentation codes are budgeted here
					if ("BR".equals(dcSEIncome.getIncomeDocumentationCd())
							|| "NB".equals(dcSEIncome
									.getIncomeDocumentationCd())) {
						calculateBudgetForSEIBusinessIncome(individualsInCase,
								caseNum, dcSEIncome);
					} else if ("SC".equals(dcSEIncome
							.getIncomeDocumentationCd())
							|| "SF".equals(dcSEIncome
									.getIncomeDocumentationCd())) {

					}
				}
			}

		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw e;
		}

	}

	/**
	 * Averages the business records of the given self employment income and
	 * saves the resulting budget records.
	 */
	private void calculateBudgetForSEIBusinessIncome(long[] individualsInCase,
			long caseNum, DcSelfEmpIncomeCargo dcSEIncome) throws Exception {
		DcSelfEmpCommonBO selfEmpBo = new DcSelfEmpCommonBO();
		DcSelfEmpPayExpensesCollection dcSelfEmpPayExpColl = new DcSelfEmpPayExpensesCollection();
		DcSelfEmpPayExpensesCargo[] dcSelfEmpPayExpResults = null;

		DcSelfEmpPayExpensesCargo dcSelfEmpPayExpParam = new DcSelfEmpPayExpensesCargo();
		DcSelfEmpIncomeBudgetCargo budgetInfoManualFailure = new DcSelfEmpIncomeBudgetCargo();

		dcSelfEmpPayExpParam.setIndvId(dcSEIncome.getIndvId());
		dcSelfEmpPayExpParam.setSelfEmpSeqNum(dcSEIncome.getSelfEmpSeqNum());
		try {
			dcSelfEmpPayExpColl.setCargo(dcSelfEmpPayExpParam);
			// The pay expense records are fetched once and handed to the averaging of every
			// business record of this self employment income.
			dcSelfEmpPayExpResults = (DcSelfEmpPayExpensesCargo[]) dcSelfEmpPayExpColl
					.select("findByIndvIdSeqNum");

			DcSelfEmpBusRecCollection dcSelfEmpBusRecColl = new DcSelfEmpBusRecCollection();
			DcSelfEmpBusRecCargo[] dcSelfEmpBusRecCargoArray = null;
			DcSelfEmpIncomeBudgetCollection budgetCollectionBFinal = new DcSelfEmpIncomeBudgetCollection();

			DcSelfEmpPayExpensesCollection dcSelfEmpPayExpBColl = null;
			DcSelfEmpPayExpensesCargo[] dcSelfEmpPayExpArray = null;
			DcSelfEmpPayExpensesCargo dcSelfEmpPayExpCargo = new DcSelfEmpPayExpensesCargo();
			dcSelfEmpPayExpBColl = new DcSelfEmpPayExpensesCollection();
			dcSelfEmpPayExpCargo.setIndvId(dcSEIncome.getIndvId());
			dcSelfEmpPayExpCargo.setSelfEmpSeqNum(dcSEIncome
					.getSelfEmpSeqNum());
			dcSelfEmpPayExpColl.setCargo(dcSelfEmpPayExpCargo);

			Object[] methodArgs = new Object[2];
			methodArgs[0] = dcSEIncome.getIndvId();
			methodArgs[1] = dcSEIncome.getSelfEmpSeqNum();

			dcSelfEmpBusRecCargoArray = (DcSelfEmpBusRecCargo[]) dcSelfEmpBusRecColl.select(
					"findByIndvIdAndSeqNum", methodArgs);
			dcSelfEmpPayExpArray = (DcSelfEmpPayExpensesCargo[]) dcSelfEmpPayExpBColl
					.select("findByUITYPELIST");
			for (int count = 0; count < dcSelfEmpBusRecCargoArray.length; count++) {
				DcSelfEmpBusRecCargo dcSelfEmpBusRecCargoRecord = dcSelfEmpBusRecCargoArray[count];
				DcSelfEmpIncomeBudgetCollection budgetCollection = selfEmpBo
						.processIncomeAveragingForBusinessRecords(caseNum,
								dcSEIncome, dcSelfEmpBusRecCargoRecord,
								dcSelfEmpPayExpResults);

				if (budgetCollection != null) {
					// Budget rows from each business record are merged into one collection, which
					// is written once after the loop.
					budgetCollectionBFinal = selfEmpBo
							.transferValuesToFinalColl(
									budgetCollectionBFinal,
									budgetCollection);
				}

			}
			if (budgetCollectionBFinal != null) {
				for (int i = 0; i < budgetCollectionBFinal.size(); i++) {
					// The creator id is set only where it is still null, so rows that already
					// carry a creator keep it.
					if (((DcSelfEmpIncomeBudgetCargo) budgetCollectionBFinal
							.get(i)).getCreateUserId() == null) {
						((DcSelfEmpIncomeBudgetCargo) budgetCollectionBFinal
								.get(i)).setCreateUserId("ININCMAVG");
					}
				}
				// One update call writes all merged budget rows of this self employment income.
				budgetCollectionBFinal.update();
			}

		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw e;
		}

	}

	/**
	 * Builds "date~~~head of household name~~~head of household id~~~worker
	 * name" for an application number (starting with T) or a case number.
	 * Returns an empty string when nothing is found or an error occurs.
	 */
	public String fetchCaseAndWorkerInfo(String caseNumber) throws Exception {
		String caseDetails = "";
		String hohName = "";
		String officeName = "";
		String empName = "";
		long empId = 0L;
		long hohId = 0L;
		try {
			Debug.println(" In DcCommonBO :: fetchCaseAndWorkerInfo ::  ");
			// Only a leading "T" or "t" marks an application number. It is upper-cased before both
			// lookups, so a key starting with "t" reaches them as "T...".
			if (caseNumber != null
					&& (caseNumber.startsWith("T") || caseNumber.startsWith("t"))) {
				String appNumber = caseNumber.toUpperCase();
				DcIndvCargo hohDetails = getPI(appNumber);
				hohId = hohDetails.getIndvId();
				hohName = hohDetails.getName();
				empId = getAssignedEmployeeForApp(appNumber);
			} else if (checkIfNumber(caseNumber)) {
				VDcCaseIndvDetailsCargo hohDetails = getPI(new Long(caseNumber)
						.longValue());
				hohId = hohDetails.getT1IndvId();
				hohName = hohDetails.getName();
				empId = getAssignedEmployee(new Long(caseNumber));
			}
			// An empId of 0 means no assigned worker was found, and the employee lookup is
			// skipped.
			if (empId != 0L) {
				MoEmployeesCargo empCargo = getEmployeeByEmpId(empId);
				// An empty name is built from the parts that are present. For first "Ann", middle
				// "Marie" and last "Lee" it gives "Ann M Lee". A blank middle name is dropped,
				// giving "Ann Lee". With no first name it gives "M Lee".
				if (empCargo != null && empCargo.getEmpId() != 0L) {
					// First name, middle initial and last name
					empName = (empCargo.getFirstName() != null ? empCargo
							.getFirstName().trim() + " " : "")
							+ (empCargo.getMidName() != null
									&& empCargo.getMidName().trim().length() > 0 ? empCargo
									.getMidName().trim().substring(0, 1)
									+ " " : "")
							+ (empCargo.getLastName() != null ? empCargo
									.getLastName().trim() : "");
				}
			}
			// && binds tighter than ||, so a line is built when a head of household with an id and
			// name was found, or when a worker with an id and name was found. One of them alone is
			// enough. For example, with no assigned worker the result still ends in "~~~" followed
			// by an empty worker name.
			if (hohId > 0L && StringUtils.isNotEmpty(hohName)
					|| StringUtils.isNotEmpty(empName) && empId > 0L) {
				StringBuffer details = new StringBuffer(150);
				java.sql.Date date = new java.sql.Date(getCurrentDate()
						.getTime());
				// The pattern has no explicit Locale, so the month abbreviation follows the JVM
				// default locale. Callers splitting on "~~~" should not depend on its spelling.
				SimpleDateFormat dateFormatter = new SimpleDateFormat(
						"dd-MMM-yyyy");
				details.append(dateFormatter.format(date));
				details.append("~~~");
				details.append(hohName);
				details.append("~~~");
				details.append(hohId);
				details.append("~~~");
				details.append(empName);
				caseDetails = details.toString();
			}
		} catch (Exception ex) {
			Debug.println(" Exception in DcCommonBO :: getCaseDetails ::  "
					+ ex);
		}
		return caseDetails;
	}

	/**
	 * Returns the head of household individual of the given application, or
	 * null if none is found.
	 */
	public DcIndvCargo getPI(String appNumber) throws Exception {
		try {
			ArAppIndvCargo arAppIndvCargo = new ArAppIndvCargo();
			ArAppIndvCollection arAppIndvCollection = new ArAppIndvCollection();
			arAppIndvCargo.setAppNum(appNumber);
			arAppIndvCollection.setCargo(arAppIndvCargo);
			ArAppIndvCargo[] arAppIndvCargoArr = (ArAppIndvCargo[]) arAppIndvCollection
					.select("findByAppHOH");
			// If more than one head of household row is returned, only the first is used. A
			// missing application row or a missing individual both give null.
			if (arAppIndvCargoArr == null || arAppIndvCargoArr.length <= 0) {
				return null;
			}
			DcIndvCollection indvColl = new DcIndvCollection();
			DcIndvCargo indvCargo = new DcIndvCargo();
			indvCargo.setIndvId(arAppIndvCargoArr[0].getIndvId());
			indvColl.setCargo(indvCargo);
			DcIndvCargo[] cargoArray = (DcIndvCargo[]) indvColl
					.select("findByIndvId");
			if (cargoArray == null || cargoArray.length <= 0) {
				return null;
			}
			return cargoArray[0];
		} catch (Exception e) {
			Debug.println(" Exception in DcCommonBO :: getPI  " + e);
			throw e;
		}
	}

	/**
	 * Returns the head of household of the given case, or null if none is
	 * found.
	 */
	public VDcCaseIndvDetailsCargo getPI(long caseNumber) throws Exception {
		VDcCaseIndvDetailsCargo[] vDcCaseResultsCargo = null;
		try {
			VDcCaseIndvDetailsCollection dcCaseIndvCollection = new VDcCaseIndvDetailsCollection();
			VDcCaseIndvDetailsCargo dcCaseIndvCargo = new VDcCaseIndvDetailsCargo();
			dcCaseIndvCargo.setCaseNum(caseNumber);
			dcCaseIndvCargo.setHeadOfHouseholdSw('Y');
			dcCaseIndvCollection.setCargo(dcCaseIndvCargo);
			vDcCaseResultsCargo = (VDcCaseIndvDetailsCargo[]) dcCaseIndvCollection
					.select("findByHeadOfHousehold");
			// If several rows match, only the first head of household is returned.
			if (vDcCaseResultsCargo == null || vDcCaseResultsCargo.length <= 0) {
				return null;
			}
			return vDcCaseResultsCargo[0];
		} catch (Exception e) {
			Debug.println(" Exception in DcCommonBO :: getPI  " + e);
			throw e;
		}
	}

	/**
	 * Returns the head of household of the given case without filtering on
	 * the active in case switch, or null if none is found.
	 */
	public VDcCaseIndvDetailsCargo getPIWithoutActiveInCaseSw(long caseNumber)
			throws Exception {
		VDcCaseIndvDetailsCargo[] vDcCaseResultsCargo = null;
		try {
			VDcCaseIndvDetailsCollection dcCaseIndvCollection = new VDcCaseIndvDetailsCollection();
			VDcCaseIndvDetailsCargo dcCaseIndvCargo = new VDcCaseIndvDetailsCargo();
			dcCaseIndvCargo.setCaseNum(caseNumber);
			dcCaseIndvCargo.setHeadOfHouseholdSw('Y');
			dcCaseIndvCollection.setCargo(dcCaseIndvCargo);
			// This query differs from getPI(long) only by not filtering on the active in case
			// switch. Use it when an inactive head of household must still be found.
			vDcCaseResultsCargo = (VDcCaseIndvDetailsCargo[]) dcCaseIndvCollection
					.select("findByHeadOfHouseholdWithoutActiveInCaseSw");
			if (vDcCaseResultsCargo == null || vDcCaseResultsCargo.length <= 0) {
				return null;
			}
			return vDcCaseResultsCargo[0];
		} catch (Exception e) {
			Debug.println(" Exception in DcCommonBO :: getPI  " + e);
			throw e;
		}
	}

	/**
	 * This method filter the individuals from the given CaseIndividual
	 * collection as per the specified minimum and maximum age.
	 * 
	 * @param caseIndvColl
	 *            , fromAge, toAge
	 * @return VDcCaseIndvDetailsCollection
	 * 
	 * 
	 */

	public VDcCaseIndvDetailsCollection filterIndividualsByAge(
			VDcCaseIndvDetailsCollection caseIndvColl, int fromAge, int toAge) {
		VDcCaseIndvDetailsCollection resultColl = new VDcCaseIndvDetailsCollection();
		if (null != caseIndvColl) {
			for (int i = 0; i < caseIndvColl.size(); i++) {
				VDcCaseIndvDetailsCargo cargo = new VDcCaseIndvDetailsCargo();
				cargo = (VDcCaseIndvDetailsCargo) caseIndvColl.get(i);
				// Both bounds are inclusive: fromAge 18 and toAge 59 keep individuals aged 18 and
				// 59. Null entries are skipped. A null input collection yields an empty
				// collection, not null.
				if (cargo != null
						&& Integer.valueOf(cargo.getAge()).intValue() >= fromAge
						&& Integer.valueOf(cargo.getAge()).intValue() <= toAge) {
					resultColl.add(cargo);
				}
			}
		}
		return resultColl;
	}

	/**
	 * This method retrieves the SNAP E&amp;T service records for the
	 * individuals specified in the CaseIndividual collection
	 * </p>
	 * 
	 * @param caseIndvCollection
	 * @return DcSnapEtServicesCargo[]
	 * @throws Exception
	 * 
	 */

	public DcSnapEtServicesCargo[] getSnapETIndividuals(
			VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
		DcSnapEtServicesCargo[] cargoArray = null;
		Long[] caseIndvArray = null;
		Object[] methodArgs = null;
		int size = 0;
		try {
			Debug
					.println("***** Begin process of getSnapETIndividuals() from DcCommonBO *****");
			// A null collection throws here. An empty one runs no query and returns null rather
			// than an empty array.
			size = caseIndvCollection.size();
			caseIndvArray = new Long[size];
			for (int i = 0; i < size; i++) {
				// The ids are boxed into a Long array because the query arguments are passed as an
				// Object array.
				caseIndvArray[i] = new Long((caseIndvCollection
						.getResults(i)).getT1IndvId());
			}
			methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;
			if ((caseIndvArray != null) && caseIndvArray.length > 0) {
				DcSnapEtServicesCollection dcSnapEtServicesCollection = new DcSnapEtServicesCollection();
				cargoArray = (DcSnapEtServicesCargo[]) dcSnapEtServicesCollection
						.select("findByIndividualsInCase", methodArgs);
				// The collection is cleared after the select. The returned array holds the rows.
				dcSnapEtServicesCollection.clear();
			}
			return cargoArray;
		} catch (Exception te) {
			Debug
					.println(
							"***** Exception occurred in getSnapETIndividuals() from DcCommonBO *****",
							te);
			throw te;
		}
	}

	public static Date getLastDayOfMonth(Date inDate) {
		if (inDate == null) {
			return null;
		}
		// GetLastDayOfMOnth
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(inDate);
		// The actual maximum follows the month and year, so for a leap-year February it gives the
		// 29th. The time is then set to midnight.
		cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
		return nullifyTime(cal.getTime());
	}

	public static Date getFirstDayOfMonth(Date inDate) {
		if (inDate == null) {
			return null;
		}
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(inDate);
		// The actual minimum of DATE is always 1 in a GregorianCalendar. The time is then set to
		// midnight.
		cal.set(Calendar.DATE, cal.getActualMinimum(Calendar.DATE));
		return nullifyTime(cal.getTime());
	}

	/**
	 * This takes a non-null date, since Calendar.setTime does not accept null. The two month
	 * helpers check for null before calling it. Midnight is computed in the default time zone.
	 */
	public static Date nullifyTime(Date a) {
		Calendar c = Calendar.getInstance();
		c.setTime(a);
		// HOUR_OF_DAY is used rather than HOUR so that afternoon times also go to 00:00 instead of
		// 12:00.
		c.set(Calendar.HOUR_OF_DAY, 0); // anything 0 - 23
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}

	public void closeInitiateReviewTasks(long caseNum, long empId)
			throws Exception {
		Debug.println("DcCommonBO : closeInitiateReviewTasks : Start of method");
		Debug.println("DcCommonBO : closeInitiateReviewTasks : Case# "
				+ caseNum);
		Debug.println("DcCommonBO : closeInitiateReviewTasks : Emp ID " + empId);
		// One parameter map is shared by all four close calls. Each call replaces only the task
		// id, so case number and completed-by stay the same for every task. The map keeps the last
		// task id afterwards.
		TmITasks taskMgr = TmTaskManager.getInstance();
		Map<String, Object> taskParams = new HashMap<>();
		taskParams.put("CaseAppNumber", new Long(caseNum));
		taskParams.put("CompletedBy", new Long(empId));

		// Close Indiate Passive Review Task i.e. Task#55
		Debug.println("Closing Initiate Passive Review Task");
		// Tasks are closed in the order 55, 37, 123, 63. Each closeTasks call runs on its own, so
		// a failure leaves the earlier tasks already closed.
		closeTaskForTaskID(taskMgr, taskParams, "55");

		// Close Indiate Online Review Task i.e. Task#37
		Debug.println("Closing Initiate Online Review Task");
		closeTaskForTaskID(taskMgr, taskParams, "37");

		// Closing Review Registered Not Initiated Review Task ie. Task#123
		Debug.println("Closing Review Registered Not Initiated Task");
		closeTaskForTaskID(taskMgr, taskParams, "123");

		// Closing FFM Initiate Review Task ie. Task#63
		Debug.println("Closing Initiate FFM Review Task");
		closeTaskForTaskID(taskMgr, taskParams, "63");
		Debug.println("DcCommonBO : closeInitiateReviewTasks : End of method");
	}

	public void closeTaskForTaskID(TmITasks taskMgr,
			Map<String, Object> taskParams, String taskId) throws Exception {
		Debug.println("DcCommonBO : closeTaskForTaskID : Start of method");
		taskParams.put("TaskId", "55");
		taskParams.put("TaskId", taskId);
		taskMgr.closeTasks(taskParams);
		Debug
				.println("DcCommonBO : closeTaskForTaskID : Closed Task for Task ID: 55 and Case Num: "
						+ taskParams.get("CaseAppNumber"));
		Debug.println("DcCommonBO : closeTaskForTaskID : End of method");
	}

	/**
	 * Method to identify other open cases where the person is active in
	 * any program and call method to create task 213 for those cases.
	 * @param indvDetailsCargo
	 * @throws Exception
	 */
	public static void createTaskForIncomeExpenseChangeOtherCase(VDcCaseIndvDetailsCargo indvDetailsCargo) throws Exception {
		Debug.println("DcCommonBO : createTaskForIncomeExpenseChangeOtherCase : Start of method");
		DcCaseIndividualCollection dcCaseIndvColl = new DcCaseIndividualCollection();
		Object[] params = {indvDetailsCargo.getT1IndvId(), indvDetailsCargo.getCaseNum()};
		DcCaseIndividualCargo[] dcCaseIndvCargoArr = (DcCaseIndividualCargo[])dcCaseIndvColl.select("findOtherOpenCasesWithActiveIndv", params);
		if(null!=dcCaseIndvCargoArr && dcCaseIndvCargoArr.length>0) {
			long[] caseNumList = new long[dcCaseIndvCargoArr.length];
			int i = 0;
			for(DcCaseIndividualCargo dcCaseIndvCargo : dcCaseIndvCargoArr) {
				caseNumList[i++] = dcCaseIndvCargo.getCaseNum();
			}
			// Tasks are created only when another open case exists, so an individual active in no
			// other case gets none.
			createTask213ForCases(indvDetailsCargo, caseNumList);
		}
		Debug.println("DcCommonBO : createTaskForIncomeExpenseChangeOtherCase : End of method");
	}

	/**
	 * Method to call TM to create task 213 for the list of cases.
	 * @param indvDetailsCargo
	 * @param caseNumList
	 * @throws Exception
	 */
	public static void createTask213ForCases(VDcCaseIndvDetailsCargo indvDetailsCargo, long[] caseNumList) throws Exception {
		Debug.println("DcCommonBO : createTask213ForCases : Start of method");
		long indvId = indvDetailsCargo.getT1IndvId();
		TmITasks taskMgr = TmTaskManager.getInstance();
		Map<String, Object> taskParams = new HashMap<String, Object>();
		taskParams.put("TaskId", "213");
		taskParams.put("IndvId", new Long(indvId));
		List<String> placeHolderVal = new ArrayList<String>();
		placeHolderVal.add(indvDetailsCargo.getName());
		placeHolderVal.add(String.valueOf(indvId));
		placeHolderVal.add(String.valueOf(indvDetailsCargo.getCaseNum()));
		taskParams.put("PlaceHolders", placeHolderVal);
        // The same map is reused for every case, and only CaseAppNumber changes. The placeholders
        // keep naming the case where the change was made, not the case that receives the task.
        for(long caseNum : caseNumList) {
        	taskParams.put("CaseAppNumber", new Long(caseNum));
        	taskMgr.createTasks(taskParams);
        	Debug.println("DcCommonBO : createTask213ForCases : Created Task# 213 for Indv ID: "+indvId
        			      +" and Case# "+caseNum);
        }
		Debug.println("DcCommonBO : createTask213ForCases : End of method");
	}

	/**
	 * Method to create task based on change to income or expense rec and with
	 * TODAYS date as the created date or updated date.
	 * @param coll
	 * @param indvDetailsCargo
	 * @throws Exception
	 */
	public static void createIncomeExpenseTaskForCollection(AbstractCollectionImpl coll, VDcCaseIndvDetailsCargo indvDetailsCargo) throws Exception {
		Debug.println("DcCommonBO : createIncomeExpenseTaskForCollection : Start of method");
		Timestamp today = getCurrentDate();
		boolean createTask = false;
		// The loop does not stop at the first match, so every record is examined.
		for(int i=0; i<coll.size();i++) {
			Timestamp createDt = ((AbstractCargoImpl)coll.get(i)).getCreateDt();
			Timestamp updateDt = ((AbstractCargoImpl)coll.get(i)).getUpdateDt();
			// A set update date decides on its own, so a record created today but last updated on
			// an earlier day does not count. The date check ignores time of day.
			if(null!=updateDt && DateComparisons.dateEqualsDateInTimestamp(updateDt, today)) {
				createTask = true;
			} else if(null==updateDt && null!=createDt && DateComparisons.dateEqualsDateInTimestamp(createDt, today)) {
				createTask = true;
			}
		}
		// However many records changed today, the other-case tasks are created only once per call.
		// An empty collection creates none.
		if(createTask) {
			createTaskForIncomeExpenseChangeOtherCase(indvDetailsCargo);
		}
		Debug.println("DcCommonBO : createIncomeExpenseTaskForCollection : End of method");
	}

	/**
	 * Method to find all Relations of an individual.
	 *
	 * @param indvId
	 * @param relationship
	 * @return DcRelationshipsCargo[]
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public DcRelationshipsCargo[] findRelationsForIndv(long indvId,String relationship) throws FrameworkException,ApplicationException
	{
		DcRelationshipsCollection relColl = new DcRelationshipsCollection();
		DcRelationshipsCargo relCargo = new DcRelationshipsCargo();
		relCargo.setIndvId(indvId);
		relCargo.setRelationshipTypeCd(relationship);
		relColl.setCargo(relCargo);

		DcRelationshipsCargo[] results =
			(DcRelationshipsCargo[])relColl.select("findByIndvIDRelationShipType");
		return results;
	}

	/**
	 * Method to fetch the individual resource details for the case, individual and resource sequence.
	 * @param caseNum
	 * @param indvId
	 * @param seqNum
	 * @return the matching records, or null if the lookup failed
	 */
	public EdIndvRscDtlsCargo[] checkIfBenefitAuthIsDone(long caseNum, long indvId, long seqNum){
		EdIndvRscDtlsCargo[] results = null;
		EdIndvRscDtlsCargo edIndvRscDtlsCargo = new EdIndvRscDtlsCargo();
		EdIndvRscDtlsCollection edIndvRscDtlsCollection = new EdIndvRscDtlsCollection();
		edIndvRscDtlsCargo.setCaseNum(caseNum);
		edIndvRscDtlsCargo.setIndvId(indvId);
		edIndvRscDtlsCargo.setRscSeqNum(seqNum);
		edIndvRscDtlsCollection.add(edIndvRscDtlsCargo);

		try {
			results = (EdIndvRscDtlsCargo[])edIndvRscDtlsCollection.select("findByCaseNumIndvIdRscSeqNum");
		} catch (ApplicationException | FrameworkException e) {
			Debug.println("***** Exception occurred in checkIfBenefitAuthIsDone() from DcCommonBO *****",e);
		}

		// Null is returned both when the lookup throws and when the select gives null, so callers
		// must check for null before using the result.
		return results;
	}

	/**
	 * Method to check if the SNAP case is expedited and is to be closed for a late review
	 *
	 * @param caseNum
	 * @return true if SNAP case was expedited and case shall be closed for a late review
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws EDBCException
	 */
	public boolean isExpeditedSNAPForLateReview(long caseNum)
	throws FrameworkException, ApplicationException, EDBCException {
		Debug.println("DcCommonBO : isExpeditedSNAPForLateReview : Start of method");
		boolean result = false;
		EdCaseRecertDatesCollection edColl = new EdCaseRecertDatesCollection();
		EdCaseRecertDatesCargo edCargo = new EdCaseRecertDatesCargo();
		edCargo.setCaseNum(caseNum);
		edCargo.setProgramCd("FS");
		edColl.setCargo(edCargo);
		EdCaseRecertDatesCargo[] edCargoArr = (EdCaseRecertDatesCargo[])edColl.select("findReviewInitiatedForCaseProg");
		if(null!=edCargoArr && edCargoArr.length>0) {
			// Only the first review record is used when several come back.
			edCargo = edCargoArr[0];
			DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();
			DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();
			caseProgCargo.setCaseNum(caseNum);
			caseProgCargo.setProgCd("FS");
			caseProgColl.setCargo(caseProgCargo);
			// The current FS program record is fetched before the date check and handed on as
			// returned, even if it is empty or null.
			DcCaseProgramCargo[] caseProgCargoArr = (DcCaseProgramCargo[])caseProgColl.select("findByCasePgmCurrRec");
			if(checkDatesCriteriaForSNAPLateReview(edCargo.getRecertReviewDueDt(), edCargo.getReviewPacketReceivedDt())){
				if(DcDriverBO.getInstance().isClosedDueToNoReview(caseProgCargoArr)){
					result = true;
				}
			}
		}
		Debug.println("DcCommonBO : isExpeditedSNAPForLateReview : End of method : Result - "+result);
		return result;
	}

	/**
	 * Method to delete the corresponding ClockDetails and Transaction for the row deleted in TANF Other State Active Benefits tab
	 * @param cargo
	 * @throws Exception
	 */
	public void deleteTanfTimeClockRecord(DcOtherStateBenefitsCargo cargo) throws Exception{
		//Fetch ClockDetails and Transaction using the person ID and begin and end date
		//Update the ClockDetails OutStateCount and delete Transaction only if exists
		Debug.println("Beginning of the method -deleteTanfTimeClockRecord in DcCommonBO");
		Debug.println("DeleteCargo=" + cargo);
		TcClockDetailsCollection tcClockFetch = new TcClockDetailsCollection();
		TcClockDetailsCargo tcClockCargo = new TcClockDetailsCargo();
		TcTransactionsCargo tcTransCargo = new TcTransactionsCargo();
		long outOfStateCount=0;
		long federalCount=0;
		//to check if Other State Count and Federal Count exist
		boolean tanfRecord=false;

		tcClockCargo.setIndvId(cargo.getIndvId());
		tcClockFetch.setCargo(tcClockCargo);

		TcClockDetailsCargo[] tcClockCargoArray =
	           (TcClockDetailsCargo[]) tcClockFetch.select("findByPersonId");
		// Only the first clock row for the individual is read and updated.
		if(null!=tcClockCargoArray && tcClockCargoArray.length>0){
			tanfRecord=true;
			outOfStateCount=tcClockCargoArray[0].getOutStateCount();
			federalCount=tcClockCargoArray[0].getFederralClockCntr();
		}

		// The range end is computed the same way as in the insert, so the months deleted here are
		// the months the insert created for this row.
		Timestamp endDate=getHighestDateBetweenEndDateAndTerminationDate(cargo);

		boolean checkBenefitMonth=false;
		TcTransactionsCollection tcTransFetch= new TcTransactionsCollection();

		ArrayList<Object> effdates=new ArrayList<Object>();

		effdates.add(cargo.getIndvId());
		effdates.add(cargo.getBenefitBeginDt());
		effdates.add(endDate);

		// The list is wrapped in a one-element array so the query gets it as a single argument, in
		// the order individual, begin and end.
		Object[] methodArgs={effdates};

		TcTransactionsCargo[] tcTransCargoArray =
	           (TcTransactionsCargo[]) tcTransFetch.select("findByPersonIdAndBenefitMnthRange", methodArgs);
		if(null!=tcTransCargoArray && tcTransCargoArray.length>0){
			checkBenefitMonth=true;
		}

		// Both a clock row and matching months are required, so with no clock row the transactions
		// are left in place as well.
		if(checkBenefitMonth && tanfRecord){
			//Do Delete
			TcTransactionsCollection tcTransDelete= new TcTransactionsCollection();

			for(int i=0;i<tcTransCargoArray.length;i++){
				tcTransDelete.add(tcTransCargoArray[i]);
			}

			if(null!=tcTransDelete && tcTransDelete.size()>0){
				tcTransDelete.delete();
			}

			//Do Update
			if(tcClockCargoArray!=null && tcClockCargoArray.length>0){
				TcClockDetailsCollection tcClockUpdate=new TcClockDetailsCollection();
				TcClockDetailsCargo tcClockUpdateCargo=tcClockCargoArray[0];
				// Each deleted transaction month takes one from both counters, floored at zero.
				// For example, counts of 5 and 2 with 3 months deleted become 2 and 0.
				outOfStateCount=outOfStateCount-(long)tcTransCargoArray.length;
				if(outOfStateCount<0)
					outOfStateCount=0;
				federalCount=federalCount-(long)tcTransCargoArray.length;
				if(federalCount<0)
					federalCount=0;
				tcClockUpdateCargo.setOutStateCount(outOfStateCount);
				tcClockUpdateCargo.setFederralClockCntr(federalCount);
				tcClockUpdate.add(tcClockUpdateCargo);
				tcClockUpdate.update(tcClockUpdate);
				Debug.println("Updated TcClockDetailsCargo=" + tcClockUpdateCargo);
			}
		}

		Debug.println("End of the method -deleteTanfTimeClockRecord in DcCommonBO");
	}

	/**
	 * Method to throw GenericValidationException if the benefit months are already present in the TcTransaction
	 * @param indvId
	 * @param beginDt
	 * @param endDt
	 * @param request
	 * @return boolean
	 * @throws GenericValidationException if the benefit months are already present in the TcTransaction
	 * @throws Exception
	 */
	public boolean checkIfBenefitMonthsAlreadyPresent(long indvId,Timestamp beginDt,Timestamp endDt, Map request)
	throws GenericValidationException, Exception{

		Debug.println("Beginning of the method -checkIfBenefitMonthsAlreadyPresent in DcCommonBO");
		TcTransactionsCollection tcTransFetch= new TcTransactionsCollection();

		ArrayList<Object> effdates=new ArrayList<Object>();

		effdates.add(indvId);
		effdates.add(beginDt);
		effdates.add(endDt);

		Object[] methodArgs={effdates};
		Debug.println("checkIfBenefitMonthsAlreadyPresent for IndvId=" + indvId + " EffBeginDt=" + beginDt + " EffEndDt=" + endDt);

		TcTransactionsCargo[] tcTransCargoArray =
	           (TcTransactionsCargo[]) tcTransFetch.select("findByPersonIdAndBenefitMnthRange", methodArgs);
		if(null!=tcTransCargoArray && tcTransCargoArray.length>0){
			List placeHolders = new ArrayList();
			List messageCode = new ArrayList();
			String places = "";
			Calendar cal = Calendar.getInstance();

			Map<Integer,String> months = new HashMap<Integer,String>();
			months.put(1, "January");
			months.put(2, "February");
			months.put(3, "March");
			months.put(4, "April");
			months.put(5, "May");
			months.put(6, "June");
			months.put(7, "July");
			months.put(8, "August");
			months.put(9, "September");
			months.put(10, "October");
			months.put(11, "November");
			months.put(12, "December");

			for (TcTransactionsCargo cargo : tcTransCargoArray) {
				cal.setTimeInMillis(cargo.getBenefitMnth().getTime());
				// Calendar months are zero-based, so 1 is added to match the map keys. March and
				// April of one year give "March/yyyy,April/yyyy," before the trailing comma is
				// cut.
				places += months.get(cal.get(Calendar.MONTH)+1)+"/"+cal.get(Calendar.YEAR)+",";
			}

			if(places.endsWith(",")) {
				places = places.substring(0, places.length()-1);
			}

			// The single placeholder is the joined month list, so the message names every month
			// that is already recorded.
			placeHolders.add(places.toString());
			messageCode.add("51110");
			Debug.println("GenericValidationException thrown in the method -checkIfBenefitMonthsAlreadyPresent in DcCommonBO");
			throw new GenericValidationException(messageCode, placeHolders);
		}

		Debug.println("End of the method -checkIfBenefitMonthsAlreadyPresent in DcCommonBO");
		return false;
	}

	/**
	 * Method to insert a corresponding ClockDetails and Transaction record for the row added in TANF Other State Active Benefits tab
	 * @param cargo
	 * @param outOfStateCount
	 * @param federalCount
	 * @param tcClockCargoArray
	 * @param request
	 * @throws GenericValidationException if the benefit months are already present in the TcTransaction
	 * @throws Exception
	 */
	public void insertTanfTimeClockRecord(DcOtherStateBenefitsCargo cargo, long outOfStateCount, long federalCount,TcClockDetailsCargo[] tcClockCargoArray, Map request)
	throws GenericValidationException, Exception{
		//Check for existing Transaction records using the person ID and begin and end date
		//Update the ClockDetails OutStateCount only if the benefit months are not already present
		//Create new Transaction records for all the months between begin date and end date (including begin and end month)
		Debug.println("Beginning of the method -insertTanfTimeClockRecord in DcCommonBO");
		Timestamp endDate=getHighestDateBetweenEndDateAndTerminationDate(cargo);
		// This check either throws or returns false, never true, so any overlapping month aborts
		// the insert before anything is written, and the branch below always runs when reached.
		boolean checkBenefitMonth=checkIfBenefitMonthsAlreadyPresent(cargo.getIndvId(),cargo.getBenefitBeginDt(),endDate, request);
		Debug.println("InsertCargo=" + cargo);

		long caseNum = 0;
		// A missing case number leaves 0 on the inserted rows. A value that is present must be a
		// Long, or the cast throws.
		if(request.get("CASE_NUMBER") != null) {
			caseNum = (Long)request.get("CASE_NUMBER");
		}

		if(!checkBenefitMonth){
			Calendar beginCalendar = Calendar.getInstance();
			Calendar finishCalendar = Calendar.getInstance();
			beginCalendar.setTimeInMillis(cargo.getBenefitBeginDt().getTime());
			finishCalendar.setTimeInMillis(endDate.getTime());

			//Do Insert
			TcTransactionsCollection tcTransInsert = new TcTransactionsCollection();
			TcTransactionsCargo tcTransInsertCargo = null;
			Timestamp newMonth = null;
			// Moving to day 1 makes each inserted row fall on the first of its month and makes the
			// loop include the end month. For example, a 15 January begin and a 10 March end
			// insert January, February and March, and both counters rise by 3.
			beginCalendar.set(Calendar.DATE, 1);
			while(beginCalendar.before(finishCalendar) || beginCalendar.equals(finishCalendar)){
				tcTransInsertCargo = new TcTransactionsCargo();
				newMonth = new Timestamp(beginCalendar.getTimeInMillis());
				tcTransInsertCargo.setBenefitMnth(newMonth);
				tcTransInsertCargo.setIndvId(cargo.getIndvId());
				tcTransInsertCargo.setCaseNum(caseNum);
				tcTransInsertCargo.setStateCd(cargo.getStateCd());
				tcTransInsertCargo.setVrfSw('Y');
				tcTransInsertCargo.setCountMnthInFederralSw('Y');
				tcTransInsertCargo.setCountableMnthSw('Y');
				tcTransInsert.add(tcTransInsertCargo);
				outOfStateCount++;
				federalCount++;
				beginCalendar.add(Calendar.MONTH, 1);
			}

			if(null!=tcTransInsert && tcTransInsert.size()>0){
				tcTransInsert.update(tcTransInsert);
			}
			if(outOfStateCount>=0 && federalCount>=0){
				//Do Update
				if(tcClockCargoArray!=null && tcClockCargoArray.length>0){
					TcClockDetailsCollection tcClockUpdate=new TcClockDetailsCollection();
					TcClockDetailsCargo tcClockUpdateCargo=tcClockCargoArray[0];
					tcClockUpdateCargo.setOutStateCount(outOfStateCount);
					tcClockUpdateCargo.setFederralClockCntr(federalCount);
					tcClockUpdate.add(tcClockUpdateCargo);
					tcClockUpdate.update(tcClockUpdate);
					Debug.println("Updated TcClockDetailsCargo=" + tcClockUpdateCargo);
				}
			}
		}

		Debug.println("End of the method -insertTanfTimeClockRecord in DcCommonBO");
	}

	/**
	 * Method to update the corresponding ClockDetails and Transaction record for the row updated in TANF Other State Active Benefits tab
	 * @param cargo
	 * @param oldCargo
	 * @param request
	 * @throws Exception
	 */
	public void updateTanfTimeClockRecord(DcOtherStateBenefitsCargo cargo, DcOtherStateBenefitsCargo oldCargo, Map request)
	throws GenericValidationException, Exception{

		Debug.println("Beginning of the method -updateTanfTimeClockRecord in DcCommonBO");

		TcClockDetailsCollection tcClockFetch = new TcClockDetailsCollection();
		TcClockDetailsCargo tcClockCargo = new TcClockDetailsCargo();
		TcTransactionsCargo tcTransCargo = new TcTransactionsCargo();

		Debug.println("TanfTimeClockRecord=" + cargo);

		long outOfStateCount=0;
		long federalCount=0;

		boolean tanfRecord=false;

		tcClockCargo.setIndvId(cargo.getIndvId());
		tcClockFetch.setCargo(tcClockCargo);

		TcClockDetailsCargo[] tcClockCargoArray =
	           (TcClockDetailsCargo[]) tcClockFetch.select("findByPersonId");
		if(null!=tcClockCargoArray && tcClockCargoArray.length>0){
			tanfRecord=true;
			outOfStateCount=tcClockCargoArray[0].getOutStateCount();
			federalCount=tcClockCargoArray[0].getFederralClockCntr();
		}

		// An individual with no clock row gets an unsaved row starting at zero, so the insert path
		// has a row to store the new counters in.
		if(!tanfRecord){
			tcClockCargo.setOutStateCount(0L);
			tcClockCargo.setFederralClockCntr(0L);
			tcClockCargoArray = new TcClockDetailsCargo[1];
			tcClockCargoArray[0] = tcClockCargo;
		}

		Timestamp oldEndDate=null;
		if(oldCargo!=null){
			oldEndDate=getHighestDateBetweenEndDateAndTerminationDate(oldCargo);
		}
		Timestamp endDate=getHighestDateBetweenEndDateAndTerminationDate(cargo);

		// When either end of the range changed, the old months are deleted before the new ones are
		// inserted, because the insert first checks for overlapping months and would throw on
		// months still held by the old row.
		if(oldCargo!=null && oldEndDate!=null && endDate!=null
				&& (!endDate.equals(oldEndDate) || !cargo.getBenefitBeginDt().equals(oldCargo.getBenefitBeginDt()))){
			//Delete & Insert
			deleteTanfTimeClockRecord(oldCargo);
			// Counters are read again here because the delete just lowered them; the values read
			// before the delete would count the removed months twice.
			tcClockCargoArray = (TcClockDetailsCargo[]) tcClockFetch.select("findByPersonId");
			if(null!=tcClockCargoArray && tcClockCargoArray.length>0){
				outOfStateCount=tcClockCargoArray[0].getOutStateCount();
				federalCount=tcClockCargoArray[0].getFederralClockCntr();
			} else {
				outOfStateCount=0;
				federalCount=0;
			}
			insertTanfTimeClockRecord(cargo, outOfStateCount, federalCount,tcClockCargoArray, request);
		} else if (oldCargo==null || (oldCargo!=null && oldEndDate==null && endDate!=null)){
			//Insert
			insertTanfTimeClockRecord(cargo, outOfStateCount, federalCount,tcClockCargoArray, request);
		} else {
			//Update
			//Update the state code in all the transaction records for the range of benefit months
			TcTransactionsCollection tcTransFetch= new TcTransactionsCollection();
			TcTransactionsCollection tcTransUpdate= new TcTransactionsCollection();

			ArrayList<Object> effdates=new ArrayList<Object>();

			effdates.add(cargo.getIndvId());
			effdates.add(cargo.getBenefitBeginDt());
			effdates.add(endDate);

			Object[] methodArgs={effdates};

			TcTransactionsCargo[] tcTransCargoArray =
		           (TcTransactionsCargo[]) tcTransFetch.select("findByPersonIdAndBenefitMnthRange", methodArgs);
			if(null!=tcTransCargoArray && tcTransCargoArray.length>0){
				for(TcTransactionsCargo tcCargo : tcTransCargoArray) {
					tcCargo.setStateCd(cargo.getStateCd());
					tcTransUpdate.add(tcCargo);
				}
				tcTransUpdate.update(tcTransUpdate);
			}
		}

		Debug.println("End of the method -updateTanfTimeClockRecord in DcCommonBO");
	}

	/**
	 * Deletes the clock details record of the individual when the sum of its
	 * state, federal and out of state counters is zero or less.
	 */
	@SuppressWarnings("unchecked")
	public void deleteTcClockDetailRecord(DcOtherStateBenefitsCargo cargo) throws Exception {
		Debug.println(
				"Beginning of the method -deleteTcClockDetailRecord in DcCommonBO");
		TcClockDetailsCollection tcClockFetch = new TcClockDetailsCollection();
		TcClockDetailsCargo tcClockCargo = new TcClockDetailsCargo();
		Debug.println("TanfTimeClockRecord=" + cargo);
		tcClockCargo.setIndvId(cargo.getIndvId());
		tcClockFetch.setCargo(tcClockCargo);
		TcClockDetailsCargo tcClockCargoArray[] = (TcClockDetailsCargo[]) tcClockFetch
				.select("findByPersonId");

		if (tcClockCargoArray != null && tcClockCargoArray.length > 0) {
			TcClockDetailsCollection tcClockDelete = new TcClockDetailsCollection();
			TcClockDetailsCargo tcClockDelCargo = tcClockCargoArray[0];
			// Only the first record returned for the individual is considered. It is deleted only
			// when the state, federal and out-of-state counters add up to zero or less, e.g. 0 + 0
			// + 0 = 0 deletes it, while 0 + 1 + 0 = 1 keeps it.
			long delValue = tcClockDelCargo.getStateClockCntr()
					+ tcClockDelCargo.getFederralClockCntr() + tcClockDelCargo.getOutStateCount();
			if (delValue <= 0) {
				Debug.println("delete TcClockDetailCargo=" + tcClockDelCargo);
				tcClockDelete.add(tcClockDelCargo);
				tcClockDelete.delete();
			}
		}

		Debug.println(
				"End of the method -deleteTcClockDetailRecord in DcCommonBO");

	}
	

	public java.sql.Timestamp getHighestDateBetweenEndDateAndTerminationDate(DcOtherStateBenefitsCargo cargo) {
		Debug.println(
				"Start of the method -getHighestDateBetweenEndDateAndTerminationDate in DcCommonBO");
		Debug.println("DcOtherStateBenefitsCargo="+cargo);
		Timestamp endDate = null;
		// When both dates are present and equal, the termination date is returned. When both are
		// null, the result is null.
		if (cargo.getBenefitEndDt() != null && cargo.getTerminationDt() != null) {
			endDate = (cargo.getBenefitEndDt().getTime() > cargo.getTerminationDt()
					.getTime()) ? cargo.getBenefitEndDt() : cargo.getTerminationDt();
		} else if (cargo.getBenefitEndDt() == null && cargo.getTerminationDt() != null) {
			endDate = cargo.getTerminationDt();
		} else if (cargo.getBenefitEndDt() != null && cargo.getTerminationDt() == null) {
			endDate = cargo.getBenefitEndDt();
		}
		Debug.println("highest End Date="+endDate);
		Debug.println(
				"End of the method -getHighestDateBetweenEndDateAndTerminationDate in DcCommonBO");
		return endDate;
	}
	
	/**
	 * This method checks whether dates criteria for trigerring SNAP Late Review is satisfied or not
	 * Criteria is:
	 * Date Packet Received is on or after the current Renewal Due Date and not later than one month after it
	 * 
	 * @param reviewDueDt - current Renewal Due Date
	 * @param packetRcvdDt - Date Packet Received
	 * @return boolean - true if the criteria is satisfied
	 * @throws EDBCException 
	 */
	public boolean checkDatesCriteriaForSNAPLateReview(Timestamp reviewDueDt, Timestamp packetRcvdDt) throws EDBCException {
		Debug.println("DcCommonBO : checkDatesCriteriaForSNAPLateReview : Start of method");
		boolean result = false;
		if (null != reviewDueDt && null != packetRcvdDt) {
			// Per the method's contract, the window runs from the due date through one month after
			// it. For example, a due date on the 15th of March accepts packets received from March
			// 15 through April 15.
			boolean isReviewDueDtBeforePacketRcvdDt = FwDateComparisons.dateGTEQDateInTimestamp(packetRcvdDt, reviewDueDt);
			boolean isPacketRcvdDtWithin1MOfReviewDueDt = FwDateComparisons.dateGTEQDateInTimestamp(FwDateComparisons.addMonths(reviewDueDt, 1), packetRcvdDt);
			result = isReviewDueDtBeforePacketRcvdDt && isPacketRcvdDtWithin1MOfReviewDueDt;
		}
		Debug.println("DcCommonBO : checkDatesCriteriaForSNAPLateReview : End of method : Result - "+ result);
		return result;
	}
	
	/**
	 * This method deletes program data of the application depending on its received date.
	 * Program Code			Action
	 *    CD				- If received more than six months prior to go live date, delete all data
	 *    TF				- If received more than six months prior to go live date, delete all data
	 *    MA				- No Action
	 *    FS				- If received more than six months prior to go live date, delete all data
	 *    LI				- If received prior to Liheap Implementations date, delete all data
	 * Errors are logged and not rethrown.
	 * 
	 * @param request 
	 * @param appNum
	 * @param appRcvdDt
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 * @throws Exception 
	 */
	public void deleteProgForAppRcvdDt(Map request, String appNum, Timestamp appRcvdDt) throws ApplicationException, FrameworkException, Exception {
		Debug.println("DcCommonBO : deleteProgForAppRcvdDt : Start of method");
		try {
			// Both cutoff flags are computed before any deletion. If a configured date fails to
			// parse, its ParseException is caught below and nothing at all is deleted.
			boolean priorToGoLiveDt = isAppRcvdDtPriorToGoLiveDt(request, appRcvdDt);
			boolean priorToLiheapImplDt = isAppRcvdDtPriorToLiheapImplDt(request, appRcvdDt);
			
			// Expedited SNAP responses are deleted first, then the individual program rows, then
			// the application program rows. Each helper logs and swallows its own errors, so a
			// failure in one step does not stop the later steps.
			deleteExpSNAPData(appNum, priorToGoLiveDt);
			
			deleteAppProgIndvData(appNum, priorToGoLiveDt ,priorToLiheapImplDt);

			deleteAppProgData(appNum, priorToGoLiveDt ,priorToLiheapImplDt); 

		} catch (ApplicationException ae) {
			Debug.println("***** Exception occurred in deleteProgForAppRcvdDt() from DcCommonBO *****", ae);
		} catch (FrameworkException fe) {
			Debug.println("***** Exception occurred in deleteProgForAppRcvdDt() from DcCommonBO *****", fe);
		} catch (Exception e) {
			Debug.println("***** Exception occurred in deleteProgForAppRcvdDt() from DcCommonBO *****", e);
		}
		Debug.println("DcCommonBO : deleteProgForAppRcvdDt : End of method");
	}

	/**
	 * To validate if the application was received more than six months prior to the Go Live date.
	 * 
	 * @param request
	 * @param appRcvdDt
	 * @return
	 * @throws Exception
	 */
	public boolean isAppRcvdDtPriorToGoLiveDt(Map request, Timestamp appRcvdDt) throws Exception {
		Debug.println("DcCommonBO : isAppRcvdDtPriorToGoLiveDt : Start of method");
		boolean result = false;
		try {
			if (null != request.get("GO_LIVE_DATE") && null != appRcvdDt) {
				// The date must be in MM/dd/yyyy form and is read at midnight in the local time
				// zone.
				Timestamp goLiveDt = new Timestamp((new SimpleDateFormat("MM/dd/yyyy"))
						.parse((String) request.get("GO_LIVE_DATE")).getTime());
				if (null != goLiveDt) {
					// The comparison is strict. An application received exactly six months before
					// go-live is not counted as prior. For example, a go-live on the 1st of July
					// gives a cutoff of the 1st of January, and only dates before that cutoff
					// return true.
					Timestamp minusSixMonth = DateComparisons.addMonths(goLiveDt, -6);
					if (minusSixMonth.after(appRcvdDt)) {
						result = true;
					}
				}
			}
		} catch (ParseException pe) {
			Debug.println("Parsing Exception for GO LIVE DATE " + (String)request.get("GO_LIVE_DATE")+ " from Application properties in DcCommonBO.isAppRcvdDtPriorToGoLiveDt() method. ");
            throw pe;
		}
		Debug.println("DcCommonBO : isAppRcvdDtPriorToGoLiveDt : End of method");
		return result;
	}

	/**
	 * To validate if the application received prior to the LIHEAP Implementation date.
	 * 
	 * @param request
	 * @param appRcvdDt
	 * @return
	 * @throws Exception
	 */
	public boolean isAppRcvdDtPriorToLiheapImplDt(Map request, Timestamp appRcvdDt) throws Exception {
		Debug.println("DcCommonBO : isAppRcvdDtPriorToLiheapImplDt : Start of method");
		boolean result = false;
		try {
			if (null != request.get("LIHEAP_IMPLEMENTATION_DT") && null != appRcvdDt) {
				Timestamp liheapImplDt = new Timestamp((new SimpleDateFormat("MM/dd/yyyy"))
						.parse((String) request.get("LIHEAP_IMPLEMENTATION_DT")).getTime());
				// The comparison is strict, so an application received on the implementation
				// instant itself is not prior.
				if (null != liheapImplDt && liheapImplDt.after(appRcvdDt)){
					result = true;
				}
			}
		} catch (ParseException pe) {
			Debug.println("Parsing Exception for LIHEAP IMPLEMENTATION DATE " + (String)request.get("LIHEAP_IMPLEMENTATION_DT")+ " from Application properties in DcCommonBO.isAppRcvdDtPriorToLiheapImplDt() method. ");
            throw pe;
		}
		Debug.println("DcCommonBO : isAppRcvdDtPriorToLiheapImplDt : End of method");
		return result;
	}

	/**
	 * To delete Expedited Screen response data for SNAP program for the given application.
	 * 
	 * @param appNum
	 * @param priorToGoLiveDt
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 * @throws Exception 
	 */
	private void deleteExpSNAPData(String appNum, boolean priorToGoLiveDt) throws ApplicationException, FrameworkException, Exception {
		Debug.println("DcCommonBO : deleteExpSNAPData : Start of method");
		try {
			if(priorToGoLiveDt) {
				ArExpScreenRespCollection expSnapColl = new ArExpScreenRespCollection();
				
				Object[] params = { appNum };
				ArExpScreenRespCargo[] expSnapCargoArr = (ArExpScreenRespCargo[]) expSnapColl.select("findByAppNum",params);

				if (null != expSnapCargoArr && expSnapCargoArr.length > 0) {
					expSnapColl.clear();
					expSnapColl.setResults(expSnapCargoArr);
					expSnapColl.delete();	
				}
			}
		} catch (ApplicationException ae) {
			Debug.println("***** Exception occurred in deleteExpSNAPData() from DcCommonBO *****", ae);
		} catch (FrameworkException fe) {
			Debug.println("***** Exception occurred in deleteExpSNAPData() from DcCommonBO *****", fe);
		} catch (Exception e) {
			Debug.println("***** Exception occurred in deleteExpSNAPData() from DcCommonBO *****", e);
		}
		Debug.println("DcCommonBO : deleteExpSNAPData : End of method");
	}

	/**
	 * To delete Individual wise program data for the TF, FS and CD programs and/or the LI program in the given application.
	 * 
	 * @param appNum
	 * @param priorToGoLiveDt
	 * @param priorToLiheapImplDt
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 * @throws Exception 
	 */
	private void deleteAppProgIndvData(String appNum, boolean priorToGoLiveDt ,boolean priorToLiheapImplDt) throws ApplicationException, FrameworkException, Exception {
		Debug.println("DcCommonBO : deleteAppProgIndvData : Start of method");
		try {
			if (priorToGoLiveDt || priorToLiheapImplDt) {
				ArAppProgramIndvCollection appProgIndvColl = new ArAppProgramIndvCollection();
				
				// The second parameter is a single string of quoted, comma-separated program codes
				// passed to findByAppNumProgList. MA is never included, so MA data is never
				// deleted. deleteAppProgData builds the same list, and the two must stay in step.
				Object[] params = { appNum, null };
				if (priorToGoLiveDt && priorToLiheapImplDt) {
					params[1] = "'TF','FS','CD','LI'";
				} else if (priorToGoLiveDt) {
					params[1] = "'TF','FS','CD'";
				} else {
					params[1] = "'LI'";
				}
				
				ArAppProgramIndvCargo[] appProgIndvCargoArr = (ArAppProgramIndvCargo[]) appProgIndvColl.select("findByAppNumProgList",params);

				if (null != appProgIndvCargoArr && appProgIndvCargoArr.length > 0) {
					appProgIndvColl.clear();
					appProgIndvColl.setResults(appProgIndvCargoArr);
					appProgIndvColl.delete();	
				}
			}
		} catch (ApplicationException ae) {
			Debug.println("***** Exception occurred in deleteAppProgIndvData() from DcCommonBO *****", ae);
		} catch (FrameworkException fe) {
			Debug.println("***** Exception occurred in deleteAppProgIndvData() from DcCommonBO *****", fe);
		} catch (Exception e) {
			Debug.println("***** Exception occurred in deleteAppProgIndvData() from DcCommonBO *****", e);
		}
		Debug.println("DcCommonBO : deleteAppProgIndvData : End of method");
	}
	
	/**
	 * To delete program data for the TF, FS and CD programs and/or the LI program for the given application.
	 * 
	 * @param appNum
	 * @param priorToGoLiveDt
	 * @param priorToLiheapImplDt
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 * @throws Exception 
	 */
	private void deleteAppProgData(String appNum, boolean priorToGoLiveDt ,boolean priorToLiheapImplDt) throws ApplicationException, FrameworkException, Exception {
		Debug.println("DcCommonBO : deleteAppProgData : Start of method");
		try {
			if (priorToGoLiveDt || priorToLiheapImplDt) {
				ArAppProgramCollection appProgColl = new ArAppProgramCollection();
				
				Object[] params = { appNum, null };
				if (priorToGoLiveDt && priorToLiheapImplDt) {
					params[1] = "'TF','FS','CD','LI'";
				} else if (priorToGoLiveDt) {
					params[1] = "'TF','FS','CD'";
				} else {
					params[1] = "'LI'";
				}
				
				ArAppProgramCargo[] appProgCargoArr = (ArAppProgramCargo[]) appProgColl.select("findByAppNumProgList",params);

				if (null != appProgCargoArr && appProgCargoArr.length > 0) {
					appProgColl.clear();
					appProgColl.setResults(appProgCargoArr);
					appProgColl.delete();	
				}
			}
		} catch (ApplicationException ae) {
			Debug.println("***** Exception occurred in deleteAppProgData() from DcCommonBO *****", ae);
		} catch (FrameworkException fe) {
			Debug.println("***** Exception occurred in deleteAppProgData() from DcCommonBO *****", fe);
		} catch (Exception e) {
			Debug.println("***** Exception occurred in deleteAppProgData() from DcCommonBO *****", e);
		}
		Debug.println("DcCommonBO : deleteAppProgData : End of method");
	}
	
	/**
	 * To obtain a sorted collection of Defaulted Start Change Dates.
	 * @param request
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List<Timestamp> getDefaultedStartChangeDate(@SuppressWarnings("rawtypes") Map request) {
		Timestamp appRcvDate = (Timestamp)request.get("APPLICATION_RECEIVED_DATE");
		String currPageId = (String) request.get("REQUESTED_PAGE_ID");
		GregorianCalendar gregorianCalendarThreeMonth = null;
		GregorianCalendar gregorianCalendaroneMonth = null;
		Timestamp threeMonthPriorTs = null;
		Timestamp oneMonthPriorTs = null;
		int threeMonthPrior = 0;
		int oneMonthPrior = 0;
		int firstDay = 1;
		if(appRcvDate != null){
		gregorianCalendarThreeMonth = new GregorianCalendar();
		gregorianCalendarThreeMonth.setTime(appRcvDate);
		gregorianCalendaroneMonth = new GregorianCalendar();
		gregorianCalendaroneMonth.setTime(appRcvDate);
		// Setting the day to the 1st before changing the month keeps a late day from rolling over.
		// Without it, the 31st moved back three months to a 30-day month would land in the
		// following month. A negative month value rolls back into the previous year, so a date
		// received in February (month 1) gives 1 - 3 = -2, which is November 1 of the prior year.
		// The time of day comes from the received date.
		threeMonthPrior = gregorianCalendarThreeMonth.get(GregorianCalendar.MONTH) - 3;
		oneMonthPrior = gregorianCalendaroneMonth.get(GregorianCalendar.MONTH) - 1;
		gregorianCalendarThreeMonth.set(GregorianCalendar.DATE, firstDay);
		gregorianCalendarThreeMonth.set(GregorianCalendar.MONTH,threeMonthPrior);
		threeMonthPriorTs = new Timestamp(gregorianCalendarThreeMonth.getTimeInMillis());
		gregorianCalendaroneMonth.set(GregorianCalendar.DATE, firstDay);
		gregorianCalendaroneMonth.set(GregorianCalendar.MONTH, oneMonthPrior);
		oneMonthPriorTs = new Timestamp(gregorianCalendaroneMonth.getTimeInMillis());
		}
		List<String> progs = (List<String>)request.get("ProgramListCustom");
		String liheapYear = (String)request.get("LiheapYearCustom");
		List<Timestamp> timeList = new ArrayList<Timestamp>();
		GregorianCalendar gregorianCalendar = null;
		// If program list contains "CD" then add the first day of the month before the Application Received Date
		if (progs != null && progs.contains("CD") && oneMonthPriorTs != null) {
			timeList.add(oneMonthPriorTs);
		}
		// if program list contains FS/TF then add the Application Received Date
		if (progs != null && (progs.contains("FS") || progs.contains("TF"))) {
			timeList.add(appRcvDate);
		}
		// If program list contains "MA" then add the first day of the third month before the Application Received Date
		if (progs != null && (progs.contains("MA") && threeMonthPriorTs != null)) {
			timeList.add(threeMonthPriorTs);
		}
		// if program list contains LI then add Liheap Year's October 1st as the Default Change Date.
		if (progs != null && (progs.contains("LI")) && liheapYear!=null && liheapYear.length()==4) {
			// The calendar starts from the current moment, so only the day, month and year are
			// replaced and the time of day is the time of this call. The 4-character length check
			// does not ensure the year is numeric, and a non-numeric value makes Integer.valueOf
			// throw NumberFormatException.
			gregorianCalendar = new GregorianCalendar();
			gregorianCalendar.set(GregorianCalendar.DATE, firstDay);
			gregorianCalendar.set(GregorianCalendar.MONTH, GregorianCalendar.OCTOBER);
			gregorianCalendar.set(GregorianCalendar.YEAR,Integer.valueOf(liheapYear));
			timeList.add(new Timestamp(gregorianCalendar.getTimeInMillis()));
		}
		// The list is sorted ascending, so the earliest default change date comes first. Dates
		// shared by several programs stay in the list as duplicates.
		Collections.sort(timeList);
		return timeList;
	}
	/**
	 * This method validates, on the Next action, that all the mandatory fields
	 * configured for the page have been entered.
	 * @param cargoArr
	 * @param request
	 * @throws Exception
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void validateMandatoryFields(Object[] cargoArr,Map request) throws Exception{
		String action = null;
		if(request.get("ACTION") != null){
			action = (String)request.get("ACTION");
		}
		String pageId = (String)request.get("PAGE_ID");
		
		if("Next".equalsIgnoreCase(action)){
			String mandatoryFields = FwPropertyLoader.getPropertyOf("MandatoryPageElementList",pageId);
			// Each ';'-separated entry has the form key:fully.qualified.CargoClass:Field1,Field2.
			// The key becomes the placeholder of the error message. Every page that reaches here
			// with a Next action needs an entry in MandatoryPageElementList.
			String[] mainArr = mandatoryFields.split(";");
			for (int k = 0; k < mainArr.length; k++) {
				String[] subMainArr = mainArr[k].split(":");
				String cargoName = subMainArr[1];
				String fields = subMainArr[2];
				String [] fieldsArr = fields.split(",");
				Object value = null;
				Method executeMethod = null;
				if(cargoArr != null &&  cargoArr.length>0){
					for (int i = 0; i < cargoArr.length; i++) {
						Class cargoClass = Class.forName(cargoName);
						for (int j = 0; j < fieldsArr.length; j++) {
							// Field names are appended to "get" as written, so they must match the
							// getter's capitalization. A getter that cannot be found leaves the
							// value null, which is then reported as a missing field.
							String methodName = "get" + fieldsArr[j];
							executeMethod = null;
							value = null;
							try {
								executeMethod = cargoClass.getMethod(methodName);
							} catch (NoSuchMethodException | SecurityException e) {
								Debug.println("Exception while retrieving method "+methodName);
							}
							try {
								if(null != executeMethod){
									value = executeMethod.invoke(cargoArr[i]);
								}
								// A null value, or a Character equal to '\0', counts as not
								// entered. The first missing field raises DC20565 and stops the
								// checks, because GenericValidationException is not one of the
								// exceptions caught below.
								if(null == value || (null != value && value instanceof Character && Character.valueOf('\0').equals(value))){
									ArrayList validationList = new ArrayList();
									ArrayList placeList = new ArrayList();
									placeList.add(subMainArr[0]);
									validationList.add("DC20565");
									throw new GenericValidationException(validationList, placeList);
								}
							} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
								Debug.println("Exception while invoking method "+methodName);
							}
						}
					}		
				}
			}
		}
	}
	
	/** 
	 * This method fetches all the SelfEmpIncome Information for individuals in the case and calls up Income Averaging Flow
	 * for each of them 
	 * @param aMap
	 * @throws Exception
	 */
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void callIncomeAveragingforSelfEmpIncome(Map aMap) throws Exception {
		Debug.println("DcCommonBO : callIncomeAveragingforSelfEmpIncome : Start of method");
		try {
			
			Map request = (Map) aMap.get("requestScope") ;
			DcSelfEmpIncomeCollection incomeColl = new DcSelfEmpIncomeCollection();	
			VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection) request
					.get("Individual_List");
			DcSelfEmpCommonBO selfEmpBO = new DcSelfEmpCommonBO();
			// A missing individual list gives an empty id array, and the income query still runs
			// with it.
			int size = null != caseIndvColl ? caseIndvColl.size():0;
			long[] individualsInCase = new long[size];
			for (int i = 0; i < size; i++) {
				individualsInCase[i] = caseIndvColl.getResults(i).getT1IndvId();
			}
			Long caseNumber = (Long) request.get("CASE_NUMBER");
			// CASE_NUMBER must be present. A null value becomes the text "null" and fails to parse
			// with NumberFormatException.
			long caseNum = Long.parseLong(String.valueOf(caseNumber)); 
			DcSelfEmpIncomeCargo[] dcSelfEmpIncomeResults = (DcSelfEmpIncomeCargo[]) incomeColl.select("findByIndividualsInCase", new Object[] { individualsInCase });
					if((dcSelfEmpIncomeResults != null) && (dcSelfEmpIncomeResults.length > 0)){
						for(int i=0;i<dcSelfEmpIncomeResults.length;i++){
							// BR and NB both use business-record averaging. Any other or null
							// documentation code is skipped without averaging.
							if (("BR").equals(dcSelfEmpIncomeResults[i].getIncomeDocumentationCd())  ||  ("NB").equals(dcSelfEmpIncomeResults[i].getIncomeDocumentationCd())){
								selfEmpBO.callIncomeAveragingForBusRec(dcSelfEmpIncomeResults[i],caseNum);
								}else if(("FM").equals(dcSelfEmpIncomeResults[i].getIncomeDocumentationCd())){
									selfEmpBO.callIncomeAveragingForFormACA(dcSelfEmpIncomeResults[i],caseNum);
									}else if(("SEWN").equals(dcSelfEmpIncomeResults[i].getIncomeDocumentationCd())){
										selfEmpBO.callIncomeAveragingForNonACA(dcSelfEmpIncomeResults[i],caseNum);
										}else if(("SEW").equals(dcSelfEmpIncomeResults[i].getIncomeDocumentationCd())){
											selfEmpBO.callIncomeAveragingForWorksheet(dcSelfEmpIncomeResults[i],caseNum);
										}
						}
						
					}
		}catch (Exception e) {
			Debug.println(e, "Exception in callIncomeAveragingforSelfEmpIncome method of DcCommonBO");
			throw e;
		}

	
		Debug.println("DcCommonBO : callIncomeAveragingforSelfEmpIncome : End of method");
	}

	/**
	 * Calling the Income Averaging for UnEarned Income
	 * @param aMap
	 * @throws Exception
	 */
	public void callIncomeAveragingforUnEarnedIncome(Map aMap) throws Exception {
		Debug.println("DcCommonBO : callIncomeAveragingforUnEarnedIncome : Start of method");
		
		
		Map request;
		try{
		
			request = (Map) aMap
			.get("requestScope");
			VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection) request
			.get("Individual_List");
			
			DcResourcesBO resourcesBo = new DcResourcesBO();
			// A missing individual list yields an empty id array, so the income query runs with no
			// ids.
			int size = null != caseIndvColl ? caseIndvColl.size() : 0 ;
			
			long[] individualsInCase = new long[size];
			for (int i = 0; i < size ; i++) {
				individualsInCase[i] = caseIndvColl.getResults(i).getT1IndvId();
			}
			Object[] methodArgs = new Object[1];
			methodArgs[0] = individualsInCase;
			
			//load the unearned income records of all individuals in the case
			DcUnearnedIncomeCollection unearnedIncomeColl = new DcUnearnedIncomeCollection();
			DcUnearnedIncomeCargo[] unearnedIncomeResults = (DcUnearnedIncomeCargo[])unearnedIncomeColl.
				select("findByIndividualsInCase", methodArgs);
			
			Long caseNumber = (Long) request.get("CASE_NUMBER");
			// CASE_NUMBER must be in the request scope; unboxing a null Long throws
			// NullPointerException.
			long caseNum = caseNumber; 
			// With no unearned income the case programs are never read and nothing is written.
			if (unearnedIncomeResults!=null && unearnedIncomeResults.length>0) {
					  
				DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		
				DcCaseProgramCollection casePrgColl = caseProgramBO.getSummaryData(caseNum);
		
				DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
				boolean isTANF=false;
				boolean isSNAP=false;
				boolean isMA=false;
				boolean isLIHEAP=false;
				boolean isCCAP=false;
				
				// The flags are case-wide: one program row with a code is enough to set its flag,
				// whichever individual it belongs to.
				for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
					if("TF".equals(dcCaseProgramCargo.getProgCd()))
						isTANF = true;
					if("FS".equals(dcCaseProgramCargo.getProgCd()))
						isSNAP = true;
					if("MA".equals(dcCaseProgramCargo.getProgCd()))
						isMA = true;
					if("CD".equals(dcCaseProgramCargo.getProgCd()))
						isCCAP = true;
					if("LI".equals(dcCaseProgramCargo.getProgCd()))
						isLIHEAP = true;
				}
		
				for (int i=0; i<unearnedIncomeResults.length; i++) {
					// The CATEGORY decides the path: T1 is averaged per record, T2 and CS are
					// averaged across all records sharing the individual and sequence number, and
					// a null or other category is skipped.
					String IncomeType = FwReferenceTableManager.getValueByColumn(true, "UNEARNEDINCOMETYPE",unearnedIncomeResults[i].getUnearnedIncomeTypeCd(), "CATEGORY");
					if(null !=IncomeType && "T1".equals(IncomeType)) {
						resourcesBo.processIncomeAverageForType1(caseNum,unearnedIncomeResults[i]);
					}
					else if(null !=IncomeType && ("T2".equals(IncomeType) || "CS".equals(IncomeType))) {
						DcUnearnedIncomeCollection unearnedCollection = new DcUnearnedIncomeCollection();
						unearnedCollection.setCargo(unearnedIncomeResults[i]);
						DcUnearnedIncomeCargo unearnedCargos[] = (DcUnearnedIncomeCargo[])unearnedCollection.select("findByIndvIdUnearnedSeqNum");
						//budgetCollectionDB used to hold the internal data modified from the DB
						DcUnearnedIncomeBudgetCollection budgetCollectionDB = new DcUnearnedIncomeBudgetCollection();
						//budgetCollectionFinal used to hold the data for updation in the DB
						DcUnearnedIncomeBudgetCollection budgetCollectionFinal = new DcUnearnedIncomeBudgetCollection();
						
						// latest effective begin date of the unearned income records (searched only for CCAP)
						Date maxDate = unearnedCargos[0].getEffBeginDt();
				
						// maxDate starts from unearnedCargos[0], so the sequence lookup must
						// return at least one row. Only for CCAP is it moved to the latest
						// effective begin date and the stored budget rows preloaded.
						if(isCCAP) {
							
							for (int count=0; count<unearnedCargos.length; count++) {
								if(DateComparisons.dateGTDateInTimestamp(DateComparisons.getTimestamp(unearnedCargos[count].getEffBeginDt()), DateComparisons.getTimestamp(maxDate))) {
									maxDate = unearnedCargos[count].getEffBeginDt();
								}							
							}
					
							DcUnearnedIncomeBudgetCargo dcUnearnedIncBudgetCargo = new DcUnearnedIncomeBudgetCargo();
							dcUnearnedIncBudgetCargo.setIndvId(unearnedCargos[0].getIndvId());
							dcUnearnedIncBudgetCargo.setUnearnedSeqNum(unearnedCargos[0].getUnearnedSeqNum());
					
							DcUnearnedIncomeBudgetCollection dcUnearnedIncBudgetCollection = new DcUnearnedIncomeBudgetCollection();
							dcUnearnedIncBudgetCollection.setCargo(dcUnearnedIncBudgetCargo);
							DcUnearnedIncomeBudgetCargo unearnedIncBudgetCargos[] = (DcUnearnedIncomeBudgetCargo[])dcUnearnedIncBudgetCollection.select("findByIndvIdUnearnedSeq");
							//updating the budgetCollectionDB with the values available in the db---CCAP
							for (int j =0; j<unearnedIncBudgetCargos.length; j++) {
								budgetCollectionDB.add(unearnedIncBudgetCargos[j]);
							}
						}
						
						for (int records=0; records<unearnedCargos.length; records++) {
							DcUnearnedPayExpensesCollection payCollection = new DcUnearnedPayExpensesCollection();
							DcUnearnedPayExpensesCargo payExpenseCargo = new DcUnearnedPayExpensesCargo();
							payExpenseCargo.setUnearnedSeqNum(unearnedCargos[records].getUnearnedSeqNum());
							payExpenseCargo.setIndvId(unearnedCargos[records].getIndvId());
							payCollection.setCargo(payExpenseCargo);
							
							if(null != unearnedCargos[records].getEffEndDt()) {
								// With an end date, pay expenses are loaded only inside the
								// worksheet window, and only when both worksheet dates are set and
								// the record is not a lump sum paid at frequency NR. Otherwise
								// payCollection holds just the key cargo and no results.
								if (('Y' != unearnedCargos[records].getLumpSumSw() || unearnedCargos[records].getPaymentFrequencyCd() == null || !"NR".equalsIgnoreCase(unearnedCargos[records].getPaymentFrequencyCd())) 
										&& unearnedCargos[records].getWrksheetStartDt() != null && unearnedCargos[records].getWrksheetEndDt() != null){
									Object params[] = { unearnedCargos[records].getWrksheetStartDt(),unearnedCargos[records].getWrksheetEndDt(),unearnedCargos[records].getIndvId(), unearnedCargos[records].getUnearnedSeqNum()};
									DcUnearnedPayExpensesCargo[] payExpenseCargos = (DcUnearnedPayExpensesCargo[])payCollection.select("findByIndvIdSeqNum",params);
									payCollection.setResults(payExpenseCargos);
								}
							}
							else {
								//default a missing worksheet start date to the current date
								if(null == unearnedCargos[records].getWrksheetStartDt()){
									
									// This sets the start date on the cargo itself, so
									// processIncomeAverage below also sees the defaulted date.
									unearnedCargos[records].setWrksheetStartDt(new Timestamp(new Date(FwCalendar.getInstance().getDate().getTimestamp().getTime()).getTime()));
									
								}
								Object params[] = { unearnedCargos[records].getWrksheetStartDt(),unearnedCargos[records].getIndvId(), unearnedCargos[records].getUnearnedSeqNum() };
								DcUnearnedPayExpensesCargo[] payExpenseCargos = (DcUnearnedPayExpensesCargo[])payCollection.select("findByIndvIdSeqNum",params);
								payCollection.setResults(payExpenseCargos);
							}
							//the internal collection is returned and merged into the DB and final collections
							DcUnearnedIncomeBudgetCollection budgetCollectionInt = resourcesBo.processIncomeAverage(caseNum, unearnedCargos[records], payCollection,budgetCollectionDB,maxDate,isCCAP,isLIHEAP,isMA,isSNAP,isTANF);
							
							// Order matters: budgetCollectionDB is refreshed after every record so
							// the next record's averaging sees the rows this one produced, while
							// budgetCollectionFinal only gathers what must be written.
							budgetCollectionDB = resourcesBo.transferIntValuesToBudgetCollectionDB(budgetCollectionDB, budgetCollectionInt);
				
							budgetCollectionFinal = resourcesBo.transferIntValuesToFinalColl(budgetCollectionFinal, budgetCollectionInt);
							
						}
				
						//update the budget collection to DB
						if(null != budgetCollectionFinal && !budgetCollectionFinal.isEmpty()){
							// Nothing is written when no record produced final budget rows.
							budgetCollectionFinal.update();
						}
					}
				
			}
			
			}

		}catch(Exception e){
				
			Debug.println(e,"Exception in callIncomeAveragingforUnEarnedIncome method of DcCommonBO");
			// Logged and rethrown unchanged so the caller still sees the failure.
			throw e;
		}
		Debug.println("DcCommonBO : callIncomeAveragingforUnEarnedIncome : End of method");

	}
	
	
	public boolean areAllLivingArrngRecords(Map request) throws Exception {
		DcIndvLivingArngmntsCollection laColl = new DcIndvLivingArngmntsCollection();
		DcCaseIndividualCollection indvColl = new DcCaseIndividualCollection();
		Long caseNum = (Long) request.get("CASE_NUMBER");
		boolean allRecords = false;
		DcCaseIndividualCargo indvCargo = new DcCaseIndividualCargo();
		indvCargo.setCaseNum(caseNum);
		indvColl.setCargo(indvCargo);
		DcCaseIndividualCargo indvResults[] = (DcCaseIndividualCargo[]) indvColl.select("findByCaseIndvs");
		int size = indvResults != null ? indvResults.length : 0 ;
		long individualsInCase[] = new long[size];
    	for (int i = 0; i < size ; i++) {
        	individualsInCase[i] = indvResults[i].getIndvId();
    	}
    	
    	Object[] methodArgsForLA = new Object[1];
		methodArgsForLA[0] = individualsInCase;
    	
        DcIndvLivingArngmntsCargo[] laResults = (DcIndvLivingArngmntsCargo[]) laColl.select("findIndividualsInCase", methodArgsForLA);
		// Only counts are compared, not which individual each living arrangement belongs to. An
		// empty case or no arrangements gives false.
		if(indvResults!=null && indvResults.length >0 && laResults != null && laResults.length > 0) {
			if(indvResults.length == laResults.length) 
				allRecords = true;
			
		}
				
		return allRecords;
	}
	
	
	/**
	 * method to filter the collection.Takes the collection of individuals and keeps the heads of
	 * household aged 16 to 59 and the other individuals aged 18 to 59.
	 * @param caseIndvColl
	 * @return VDcCaseIndvDetailsCollection
	 * @throws Exception
	 */
	public VDcCaseIndvDetailsCollection filterIndividualsByHOHStatusAndAge(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {
		
		VDcCaseIndvDetailsCollection resultColl = new VDcCaseIndvDetailsCollection();
		int piStartAge = 16;
		int nonPiStartAge = 18;
		// endAge is exclusive, so heads of household qualify at 16 to 59 and others at 18 to 59.
		int endAge = 60;
		if(caseIndvColl != null){
			for(int i=0; i<caseIndvColl.size(); i++){
				VDcCaseIndvDetailsCargo cargo = new VDcCaseIndvDetailsCargo();
				cargo = (VDcCaseIndvDetailsCargo)caseIndvColl.get(i);
				
				if((cargo != null && 'Y'  == cargo.getHeadOfHouseholdSw()) && ((Integer.valueOf(cargo.getAge()).intValue() >= piStartAge) && (Integer.valueOf(cargo.getAge()).intValue() < endAge))) {
					resultColl.add(cargo);	
				}
				// The two checks are exclusive on the head of household switch, so each individual
				// is added at most once.
				if((cargo != null && 'Y' != cargo.getHeadOfHouseholdSw()) && ((Integer.valueOf(cargo.getAge()).intValue() >= nonPiStartAge) && (Integer.valueOf(cargo.getAge()).intValue() < endAge))) {
					resultColl.add(cargo);	
				}
			}
		}

		return resultColl;
	}
	
	
	public VDcCaseIndvDetailsCollection filterIndividualsByAgeandProg(VDcCaseIndvDetailsCollection caseIndvColl,int fromAge, int toAge, String prog) throws Exception{
		VDcCaseIndvDetailsCollection resultColl = new VDcCaseIndvDetailsCollection();
		if(caseIndvColl != null){
			for(int i=0; i<caseIndvColl.size(); i++){
				VDcCaseIndvDetailsCargo cargo = new VDcCaseIndvDetailsCargo();
				cargo = (VDcCaseIndvDetailsCargo)caseIndvColl.get(i);				
				// Both bounds are inclusive here, unlike the filter above. Each individual in
				// range costs one program query.
				if((cargo != null) && ((Integer.valueOf(cargo.getAge()).intValue() >= fromAge) && (Integer.valueOf(cargo.getAge()).intValue() <= toAge))) {
					//keep the individual only if the program was requested
					if( isProgramRequested(cargo,prog)){
						resultColl.add(cargo);	
					}
				}
			}
		}
		return resultColl;
	}
	/**
	 * method to check if Indv has requested the benefit program or not
	 * @param cargo
	 * @param prog
	 * @return boolean
	 * @throws Exception
	 */

	public boolean isProgramRequested(VDcCaseIndvDetailsCargo cargo, String prog) throws Exception{
		try{
			
			DcCaseProgramIndvCollection resultColl = new DcCaseProgramIndvCollection();
	    	DcCaseProgramIndvCargo dcCaseProgramIndvcargo = new DcCaseProgramIndvCargo();
	    	DcCaseProgramIndvCargo[] cargoArray = null;
	    	dcCaseProgramIndvcargo.setIndvId(cargo.getT1IndvId());
	    	dcCaseProgramIndvcargo.setCaseNum(cargo.getCaseNum());
	    	resultColl.setCargo(dcCaseProgramIndvcargo);
	    	
	    	cargoArray = (DcCaseProgramIndvCargo[])resultColl.select("findByCaseIndividuals");
	    	// Clearing the collection does not affect cargoArray, which already holds the selected
	    	// rows.
	    	resultColl.clear();
	    	
	    	for (DcCaseProgramIndvCargo progCargo : cargoArray){
	    		// prog must not be null. The code is compared without regard to case.
	    		if(progCargo.getProgCd() != null && (prog.equalsIgnoreCase(progCargo.getProgCd()))){
	    			return true;
	    		}	    		
	    	}
	    	return false;			
		}catch(Exception te){
			Debug.println("***** Exception occurred in isSnapRequested() from DcCommonBO *****", te);
			throw te;
		}
		
		
	}
	
	
	/**
	 * @param caseNumber
	 * @return String - the page title and the visited status of each queued and visited page, joined with "---" and "----"*****/
	public String getVisitedAndQueuedPageList(Long caseNumber) throws ApplicationException, FrameworkException {
		DcDriverQueueCollection driverQueueColl = new DcDriverQueueCollection();
		DcDriverQueueCargo driverQueueCargo = new DcDriverQueueCargo();
		List<DCCaseStatusCargo> cargoList = new ArrayList<DCCaseStatusCargo>();
		FwPageActionsCollection pageActionsColl = new FwPageActionsCollection(); 
		FwPageCollection pageColl = new FwPageCollection();
		Map<String, String> pageTitle = new HashMap<String, String>();
		String[] queuedPageIDs, visitedPageIDs;
		String outputText = "";
		// A null or zero case number returns an empty string without any query.
		if (null != caseNumber && 0 !=  caseNumber) {
			driverQueueCargo.setCaseNum(caseNumber);
			driverQueueColl.setCargo(driverQueueCargo);
			DcDriverQueueCargo[] cargos = null;
			cargos = (DcDriverQueueCargo[]) driverQueueColl
					.select("findByCaseNum");
			// A driver queue row must exist for the case; an empty result fails here.
			driverQueueCargo  = cargos[0];
			FwPageCargo[] pageCargos = (FwPageCargo[]) pageColl.select("findByAll");
			for(int i = 0; i<pageCargos.length; i++){
				pageTitle.put(pageCargos[i].getPageId(), pageCargos[i].getPageLongTitle());
			}
			String queuedPageList = driverQueueCargo.getQueuedPageList();
			String visitedPageList = driverQueueCargo.getVisitedPageList();
			
			if (null != queuedPageList) {
				// The bar is escaped because split takes a regular expression.
				queuedPageIDs = queuedPageList.split("\\|");
				for(int i = 0; i< queuedPageIDs.length; i++){
					DCCaseStatusCargo caseStatusCargo = new DCCaseStatusCargo();
					caseStatusCargo.setPageID(queuedPageIDs[i]);
					caseStatusCargo.setPageTitle(pageTitle.get(queuedPageIDs[i]));
					caseStatusCargo.setVisited("No");
					cargoList.add(caseStatusCargo);
				}
				
			}
			if (visitedPageList != null) {
				visitedPageIDs = visitedPageList.split("\\|");
				
				for(int i = 0; i< visitedPageIDs.length; i++){
					DCCaseStatusCargo caseStatusCargo = new DCCaseStatusCargo();
					caseStatusCargo.setPageID(visitedPageIDs[i]);
					caseStatusCargo.setPageTitle(pageTitle.get(visitedPageIDs[i]));
					caseStatusCargo.setVisited("Yes");
					cargoList.add(caseStatusCargo);
					
				}
			}
			for(int i = 0; i< cargoList.size(); i++){
				 // Every entry ends with "----". Queued pages get "No" and come first, then
				 // visited pages get "Yes"; a page in both lists appears twice. Example: queued
				 // "A|B" and visited "C" with titles TA, TB, TC give
				 // "TA---No----TB---No----TC---Yes----". An id missing from the page table prints
				 // as "null".
				 outputText = outputText+cargoList.get(i).getPageTitle()+"---"+cargoList.get(i).getVisited()+"----";
			}
		}
		return outputText;
	}
	
	/**
	 * method to return only those programs for which the doc ID has been selected
	 * @param selProgs
	 * @param docId
	 * @return String 
	 * @throws Exception */
	
	
	public String getProgramForDocID(String selProgs, String docId) throws Exception{
		String docIdProgs= "";
		if (null !=docId) {
			// The NOTICES table is tried first and FORMS only when that lookup returns an empty
			// string.
			docIdProgs = FwReferenceTableManager.getValueByColumn(true, "NOTICES",docId, "Program");
			if ("".equals(docIdProgs)){
				docIdProgs = FwReferenceTableManager.getValueByColumn(true, "FORMS",docId, "Program");
			}
		}
		
		String[] docIdProgsArr= null;
		List<String> docIdProgsList = null;
		if (docIdProgs !=null) {
			docIdProgsArr = docIdProgs.split(",");
			docIdProgsList = Arrays.asList(docIdProgsArr);
		}
		String progs= "";
		List<String> progList = new ArrayList<String>();
		if (selProgs != null) {
			String[] selProgsArr = selProgs.split(",");
			if (selProgsArr!= null && docIdProgsList !=null && !docIdProgsList.isEmpty()) {
				for (String selString: selProgsArr) {
					for (String docString: docIdProgsList) {
						// Matching is case-insensitive, but entries are not trimmed, so " SNAP"
						// with a space does not match. MA, FS and TF are returned as codes while
						// LI and CD come back as LIHEAP and CCAP. Example: selProgs "MA,LI" with
						// document programs "Medicaid,LIHEAP" gives "MA,LIHEAP".
						if(("MA").equalsIgnoreCase(selString) && ("Medicaid").equalsIgnoreCase(docString))
							progList.add("MA");
						if(("FS").equalsIgnoreCase(selString) && ("SNAP").equalsIgnoreCase(docString))
							progList.add("FS");
						if(("LI").equalsIgnoreCase(selString) && ("LIHEAP").equalsIgnoreCase(docString))
							progList.add("LIHEAP");
						if(("TF").equalsIgnoreCase(selString) && ("TANF").equalsIgnoreCase(docString))
							progList.add("TF");
						if(("CD").equalsIgnoreCase(selString) && ("CCAP").equalsIgnoreCase(docString))
							progList.add("CCAP");
					}
				}
				// Results keep the order of selProgs and are joined with commas, without a
				// trailing comma; an empty string means no program matched.
				if (!progList.isEmpty()) {
					if (progList.size()==1) {
						progs = progs + progList.get(0);
					}
					else {
						progs = progs + progList.get(0);
						for (int i=1; i<progList.size(); i++) {
							progs = progs+","+progList.get(i);
						}
					}
					
				}	
			}
		}
		return progs;
	}
	
	/**
	 * Checks whether the user has other roles for the given business functions
	 * 
	 * @param busFuncID 
	 * @param userInfo 
	 * @return boolean
	 * @throws Exception
	 */
	public static boolean isOtherRolesPresent(final long busFuncID[], User userInfo) throws Exception {
		
		
		logger.log("DEFAULT", 7,"DcCommonBo -beginning of method isOtherRolesPresent");
		boolean otherRolesPresent = false;								
	    SecurityFunctionsBO securityBO = null;
	    try
		{
			// Static so it can be called without a DcCommonBO; the check is delegated to the
			// security BO, and failures are logged and rethrown.
			securityBO = (SecurityFunctionsBO) SecurityFunctionsBO.getInstance();
			otherRolesPresent = securityBO.otherRolesPresentForUser(busFuncID,userInfo);
			
		}
		catch (Exception e)
		{
			logger.log("DEFAULT", 4, "Exception occured in DCCommonBO.isOtherRolesPresent method : " +e.getMessage());
			throw e;
		}
		
		logger.log("DEFAULT", 7, "DcCommonBo -End of method isOtherRolesPresent" + ": " + otherRolesPresent);
		return otherRolesPresent;		
	}

}

package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EDDataReader;
import gov.lanvotro.nextgen.business.rules.ed.EdUtil;
import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.ed.IEdUtil;
import gov.lanvotro.nextgen.business.rules.ed.IndivNonFinInfo;
import gov.lanvotro.nextgen.business.rules.ed.IndivOPSServicesInfo;
import gov.lanvotro.nextgen.business.rules.ed.NFDataHandler;
import gov.lanvotro.nextgen.business.rules.ed.NonFinDataReader;
import gov.lanvotro.nextgen.business.rules.ed.OPSServicesDataHandler;
import gov.lanvotro.nextgen.business.rules.ed.OPSServicesManager;
import gov.lanvotro.nextgen.business.rules.eg.EgDataReader;
import gov.lanvotro.nextgen.business.rules.eg.EgValidator;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceItemDtlsCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Service validation for a case in provider payment mode: pre-checks the case, voids its service
 * details, rebuilds them from the authorised EDGs through the OPS process, and compares newly
 * generated eligibility results against the authorised ones.
 */
public class SvUtil implements ISvUtil {


    /**
     * Constructor.
     */
    private SvUtil() {
    }


    /**
     * Factory Method.
     *
     * @return ISvUtil
     */
    public static ISvUtil getInstance() {
        // Each call returns a new instance, and the constructor is private, so this factory is the
        // only way to get one. No state is shared between callers.
        return new SvUtil();
    }


    /**
     * Used to check whether the freshly generated EDM is same as the current auth EDM
     * programmatically.
     *
     * @param prevAuthEligResults EligDetail
     * @param edbcProcEligResults EligDetail
     *
     * @throws ApplicationException
     * @throws FrameworkException
     */
    @Override
    public void compareEligibilityResults(EligDetail prevAuthEligResults, EligDetail edbcProcEligResults)
            throws ApplicationException, FrameworkException {
        // An empty generated result set leaves this true, so no error is raised.
        boolean validResults = true;
        EdEligibilityCargo[] authEdCargo = null;
        EdEligibilityCargo[] edbcProcEdCargo = null;
        int procLen = 0;
        authEdCargo = prevAuthEligResults.getEdEligibilityCargo();
        edbcProcEdCargo = edbcProcEligResults.getEdEligibilityCargo();
        procLen = edbcProcEdCargo.length;

        try {

            for (int i = 0; i < procLen; i++) {
                // Each generated record is checked against the whole authorised array. The first
                // invalid record ends the loop, and the error that follows does not say which
                // record failed.
                validResults = isResultValid(edbcProcEdCargo[i], authEdCargo);
                //if validResults is false then no need to check further
                if (!validResults) {
                    break;
                }
            }

        } catch (EDBCException e) {
            // The EDBC error profile is kept when the exception is rewrapped, so callers see the
            // original error details.
            throw new FrameworkException(e.getErrorProfile());
        }


        if (!validResults) {
            //error
            ArrayList alError = new ArrayList();
            ArrayList alPlaces = new ArrayList();
            // 4007 means the generated eligibility differs from the authorised eligibility. No
            // places are attached.
            alError.add("4007");

            throw new GenericValidationException(alError, alPlaces);
        }
    }


    /**
     * Builds a comma-separated list of the distinct EDG numbers, in the order they are first seen.
     * For EDGs 5, 7, 5 the result is "5,7". An empty array gives "".
     */
    private String createEdgList(EligDetail prevAuthEligResults) {

        int iLength = 0;
        long lEdgNum = 0L;
        StringBuffer sb = new StringBuffer();
        EdEligibilityCargo[] edEligibilityCargos = null;
        ArrayList alTemp = new ArrayList();
        edEligibilityCargos = prevAuthEligResults.getEdEligibilityCargo();
        iLength = edEligibilityCargos.length;

        for (int i = 0; i < iLength; i++) {
            lEdgNum = edEligibilityCargos[i].getEdgNum();

            // Long.equals compares by value, so the same EDG number appearing again is skipped.
            if (!alTemp.contains(new Long(lEdgNum))) {
                alTemp.add(new Long(lEdgNum));
            }
        }


        if (alTemp.size() > 0) {
            iLength = alTemp.size();

            for (int i = 0; i < (iLength - 1); i++) {
                sb.append(((Long) alTemp.get(i)).longValue());
                sb.append(",");
            }

            // The last number is appended without a comma, so the list never ends in a separator.
            sb.append(((Long) alTemp.get(iLength - 1)).longValue());
        }

        return sb.toString();
    }


    /**
     * Also stores the case individuals on the reader's EgDataHandler as a side effect. Returns
     * null only when no individual array is returned; an empty array yields "". For ids 101 and
     * 102 the result is "101,102".
     */
    private String createIndvList(EDDataReader edRead) {
        StringBuffer sbIndvList = new StringBuffer();
        int len = 0;
        DcCaseIndividualCargo[] caseIndvCargo = null;
        caseIndvCargo = edRead.getCaseIndividualCargo();
        edRead.getEgDataHandler().setDcCaseIndividualCargo(caseIndvCargo);

        if ((caseIndvCargo != null) && (caseIndvCargo.length >= 0)) {
            len = caseIndvCargo.length;

            for (int i = 0; i < len; i++) {
                sbIndvList.append(caseIndvCargo[i].getIndvId());

                if (i < (len - 1)) {
                    sbIndvList.append(",");
                }
            }

            return sbIndvList.toString();
        }

        return null;
    }


    private Timestamp[] detMinMaxMths(DcCaseDataChangeCargo[] dcCaseDataChangeCargo) throws EDBCException {
        //The min dt is the data change from date of the first case data change record,
        //or the first day of next month when there are no data changes.
        //The max dt is always 12/31/2999.
        Timestamp[] minmaxMths = new Timestamp[2];
        // The min comes from element 0, so callers rely on the data change array being ordered
        // with the earliest change first.
        Timestamp currMonth = null;

        if (dcCaseDataChangeCargo != null && dcCaseDataChangeCargo.length > 0) {
            //if not null
            minmaxMths[0] = dcCaseDataChangeCargo[0].getCsDataChgFromDt();
            // The max is the same fixed far-future date in both branches, so in effect no upper
            // bound is applied.
            minmaxMths[1] = DateComparisons.getTimestamp("12/31/2999");
        } else {
            //get the first day of the next month from the current date.
            currMonth = DateComparisons.getLocalesTimestamp();
            // With no data changes, processing starts at the first day of the month after the
            // current date.
            minmaxMths[0] = DateComparisons.getFirstDayOfNextMonth(currMonth);
            minmaxMths[1] = DateComparisons.getTimestamp("12/31/2999");
        }

        return minmaxMths;
    }


    /**
     * Runs the OPS process over the authorised EDM records and then saves the collected service
     * details. Results are kept in eligDetailOutput so that later records can find the previous
     * month's result.
     */
    private void doOPSProcess(String sUserId, EligDetail prevAuthEligResults, EgDataHandler egdh, NFDataHandler nfdh,
            OPSServicesDataHandler opdh)
            throws RulesException, EDBCException, GenericValidationException {
        int iLen = 0;
        EdEligibilityCargo edCargo = null;
        EligDetail[] eligDetailOutput = null;
        EdIndvServiceDtlsCargo edServiceDtlsCargo[] = null;
        OPSServicesManager opsManager = new OPSServicesManager();
        EligDetail eligDetailPrevMth = null;
        //Just populate the number of EDGs as present in the EDM.
        //Use this to detect if a record is present in the array at the specific index
        int edLen = prevAuthEligResults.getEdEligibilityCargo().length;

        if (edLen > 0) {
            // The output array has one slot per authorised record, so count can never run past the
            // number of records.
            iLen = edLen;
            eligDetailOutput = new EligDetail[iLen];
        }

        boolean processedEdCargo = false;
        int count = 0;
        String programCd = null;

        for (int i = 0; i < iLen; i++) {
            edCargo = prevAuthEligResults.getEdEligibilityCargo()[i];
            programCd = edCargo.getProgramCd();

            //set the EDM currently being processed
            egdh.setEDMToBeProcessed(edCargo.getPaymentBegDt());

            // Only approved CC, MA and ME records reach the OPS process. The programCd must not be
            // null, because equals is called on it.
            if ((programCd.equals("CC") || (programCd.equals("MA"))
                    || (programCd.equals("ME"))) && edCargo.getCgStatusCd().equalsIgnoreCase(
                    "AP")) {
                if (!processedEdCargo && (null == eligDetailOutput[count])) {
                    eligDetailOutput[count] =
                            opsManager.doProcess(edCargo, prevAuthEligResults, null, null, opdh, nfdh, egdh);
                    processedEdCargo = true;

                    //go for the next one.
                    count++;
                }
                //i.e. the outer loop is processing next records. Or the existing condition is not satisfied.
                else {
                    eligDetailPrevMth = null;

                    //We have to get the record for last month if it exists
                    //in the eligDetailOutput obtained at this index
                    if ((null == eligDetailOutput[count]) && (null != eligDetailOutput[count - 1])) {
                        // The previous-month lookup uses the first cargo of the output at count -
                        // 1, and both slots have already been checked for null.
                        eligDetailPrevMth =
                                validRecordForPrevMth(eligDetailOutput,
                                        eligDetailOutput[count - 1].getEdEligibilityCargo()[0]);

                        //pass this to the routine
                        eligDetailOutput[count] =
                                opsManager.doProcess(edCargo, prevAuthEligResults, eligDetailPrevMth, eligDetailOutput,
                                        opdh, nfdh, egdh);
                        count++;
                    }
                }
            }
        }

        //Save the ED_INDV_SERVICE_DTLS into the database.
        if ((egdh.getAlEdIndvServiceDtls() != null) && (egdh.getAlEdIndvServiceDtls().size() > 0)) {
            // The write step is skipped entirely when the OPS process collected no service
            // details.
            edServiceDtlsCargo =
                    (EdIndvServiceDtlsCargo[]) egdh.getAlEdIndvServiceDtls().toArray(
                            new EdIndvServiceDtlsCargo[0]);
            //Set the current date as run date
            setRunDate(edServiceDtlsCargo);

            IServiceDetailWriter sdw = ServiceDetailWriter.getInstance(sUserId);
            EdIndvServiceItemDtlsCargo[] itemsCargo =
                    (EdIndvServiceItemDtlsCargo[]) egdh.getAlEdIndvServiceItemDtls()
                            .toArray(new EdIndvServiceItemDtlsCargo[egdh.getAlEdIndvServiceItemDtls().size()]);
            // New service details are written together with the cloned existing details, the item
            // details and the ISP summaries, all taken from the same handler.
            sdw.writeServiceDetailsCargos(edServiceDtlsCargo, egdh.getEligDetailClonedEdIndvServiceDtlsCargos()
                    .getEdIndvServiceDtlsCargo(), itemsCargo, egdh.getEligDetailClonedEdIndvIspSummaryCargos()
                    .getEdIndvIspSummaryCargo());
        }
    }


    /** This method will contain all the pre-processing which needs to be done in the P/P Mode.
     * It will decide on the type of processing that needs to be done.
     * @param answer Map containing the parameters for OPS
     * @param edr EgDataReader
     *
     * @return Returns the process type to run.
     *
     * @throws GenericValidationException
     */
    @Override
    public char doPreProcess(Map answer, EgDataReader edr) throws GenericValidationException {
        // CASE_NUM must be present in the map as a Long. A missing value or a value of another
        // type fails here.
        long caseNum = ((Long) answer.get("CASE_NUM")).longValue();
        char detProcessToRun = ' ';
        DcCaseDataChangeCargo[] dcCaseDataChangeCargo =
                (DcCaseDataChangeCargo[]) answer.get("dcCaseDataChange");
        DcCaseProgramCargo[] dcCasePgmCargo = (DcCaseProgramCargo[]) answer.get("dcCaseProgram");
        DcCasesCargo[] dcCasesCargo = null;

        try {
            // The case is read first, so a case that cannot be read fails with 4009 before any
            // other check.
            dcCasesCargo = edr.getDcCasesCargo(caseNum);
        } catch (EDBCException ex) {
            //can't read Case Info
            ArrayList alError = new ArrayList();
            ArrayList alPlaces = new ArrayList();
            alError.add("4009");

            throw new GenericValidationException(alError, alPlaces);
        }

        //the case must be in provider payment mode
        if (!isProviderPaymentMode(answer)) {
            ArrayList alError = new ArrayList();
            ArrayList alPlaces = new ArrayList();
            // 4013 means the case is not in provider payment mode.
            alError.add("4013");

            throw new GenericValidationException(alError, alPlaces);
        }

        //Retrieve the programs and data changes of the case
        dcCasePgmCargo = edr.getDcCaseProgramCargo(caseNum);
        answer.put("dcCaseProgram", dcCasePgmCargo);
        dcCaseDataChangeCargo = edr.getDcCaseDataChangeCargo(caseNum);
        answer.put("dcCaseDataChange", dcCaseDataChangeCargo);
        detProcessToRun = detProcessToRun(dcCaseDataChangeCargo);

        //No data changes
        if (detProcessToRun == 'N') {
            ArrayList alError = new ArrayList();
            ArrayList alPlaces = new ArrayList();
            // 4005 means the case has no data changes. Processing goes ahead only when
            // detProcessToRun returns 'F'.
            alError.add("4005");

            throw new GenericValidationException(alError, alPlaces);
        }

        return detProcessToRun;
    }


    private boolean isProviderPaymentMode(Map request) {
        boolean bProviderPaymentMode = false;
        String caseMode = (String) request.get("caseModeCd");

        // A missing caseModeCd counts as not being in provider payment mode.
        if (caseMode == null) {
            return bProviderPaymentMode;
        }

        //case mode PM
        if (caseMode.equals("PM")) {
            // The comparison is case-sensitive, so only "PM" qualifies.
            bProviderPaymentMode = true;
        }

        return bProviderPaymentMode;
    }


    private boolean isResultValid(EdEligibilityCargo edCargo, EdEligibilityCargo[] edCargos)
            throws EDBCException {
        boolean bResultValid = true;
        String pgmCd = edCargo.getProgramCd();

        // Programs other than TF, FS, MA, ME, MC and CC are not compared and always count as
        // valid.
        if (pgmCd.equals("TF")) {
            bResultValid = validateTANFResults(edCargo, edCargos);
        } else if (pgmCd.equals("FS")) {
            bResultValid = validateFSResults(edCargo, edCargos);
        } else if (pgmCd.equals("MA")) {
            bResultValid = validateFMAResults(edCargo, edCargos);
        } else if (pgmCd.equals("ME") || pgmCd.equals("MC")) {
            bResultValid = validateMEMCResults(edCargo, edCargos);
        } else if (pgmCd.equals("CC")) {
            bResultValid = validateCCResults(edCargo, edCargos);
        }

        return bResultValid;
    }


    //This method finds out the right record in the array obtained from the prev process
    private boolean isRightRecord(EdEligibilityCargo edCargo1, EdEligibilityCargo edCargo2)
            throws EDBCException {
        boolean rightRecord = false;

        // Two records match when they share the program, the EDG number and the type of
        // assistance, and the first record's payment begin date falls within the second record's
        // payment period. For example, a begin date of 03/01 matches a period running from 01/01
        // to 06/30.
        if (edCargo1.getProgramCd().equals(edCargo2.getProgramCd()) &&
                (edCargo1.getEdgNum() == edCargo2.getEdgNum()) &&
                edCargo1.getTypeOfAssistanceCd().equals(edCargo2.getTypeOfAssistanceCd()) &&
                DateComparisons.dateGTEQDateInTimestamp(edCargo1.getPaymentBegDt(), edCargo2.getPaymentBegDt())) {
            // A null payment end date is treated as open-ended, so any begin date on or after the
            // period start matches.
            if (edCargo2.getPaymentEndDt() == null) {
                rightRecord = true;
            } else if (DateComparisons.dateLTEQDateInTimestamp(edCargo1.getPaymentBegDt(), edCargo2.getPaymentEndDt())) {
                rightRecord = true;
            }
        }

        return rightRecord;
    }


    //Get the authorised eligibility details together with their service details and ISP summaries
    private EligDetail readAuthorisedEdgsInfo(long caseNum, Timestamp[] sqlMinMaxMths, EDDataReader edRead,
            EgDataReader edr)
            throws EDBCException {
        // The reader's case and date range are set before the authorised details are read, so
        // those reads are limited to the min/max months.
        edr.setDataReaderAttr(caseNum, sqlMinMaxMths, null);

        EligDetail prevAuthEligResults = edr.getAuthEligibilityDetails();
        String edgList = createEdgList(prevAuthEligResults);
        // The EDG list must be on the handler before the service details and ISP summaries are
        // read for those EDGs.
        edRead.getEgDataHandler().setEdgList(edgList);
        edRead.readServicesEligDetails(prevAuthEligResults);
        edRead.readEdIndvIspSummary(prevAuthEligResults);

        return prevAuthEligResults;
    }


    private IndivNonFinInfo readIndividualNFInfo(long caseNum, Timestamp[] sqlMinMaxMths, String indvList) {
        NonFinDataReader nfdr = new NonFinDataReader();
        IndivNonFinInfo indivNonFinInfo = new IndivNonFinInfo();
        // Non-financial data is read for the same date window and the same individual list as the
        // eligibility data.
        nfdr.setNFDataReader(sqlMinMaxMths[0], sqlMinMaxMths[1], null, caseNum, null, indvList);

        indivNonFinInfo.setDcIndvCargo(nfdr.getIndvCargo());
        indivNonFinInfo.setDcIndvLivingArngmntsCargo(nfdr.getIndvLivingArngmntsCargo());
        indivNonFinInfo.setCvEdMciEdgIndividualCargo(nfdr.getCvEdMciEdgIndividualCargo());

        return indivNonFinInfo;
    }


    /**
     * Builds a copy of the answer map with the Run Date and the Disposition action set.
     *
     * @param answer Map
     * @param edbcProcEligResults EligDetail
     *
     * @throws ApplicationException
     * @throws FrameworkException
     */
    @Override
    public void runDI(Map answer, EligDetail edbcProcEligResults) throws ApplicationException, FrameworkException {
        EdEligibilityCargo[] authEDMs = null;
        EdIndvServiceDtlsCargo[] edIndvServices = null;
        // The method works on a copy, so the caller's map never receives RUNDATE or DIACTION.
        HashMap hmAnswer = new HashMap(answer);
        authEDMs = edbcProcEligResults.getEdEligibilityCargo();
        // The run date comes from the first generated record, so an empty result array fails here.
        hmAnswer.put("RUNDATE", authEDMs[0].getEdbcRunDt());
        hmAnswer.put("DIACTION", "AUTODISPOSE");
    }


    /**
     * Sets the module switch "moduleSwitch" to EDBC and runs EDBC.
     */
    @Override
    public void runEDBC(Map answer, IEdUtil edUtil) throws ApplicationException, FrameworkException, SQLException {
        // The switch is written into the caller's map, so it is still set after the call.
        // runServiceValidation reads the same key when voiding service details.
        answer.put("moduleSwitch", "EDBC");
        edUtil.performEDBCNRFV(answer);
    }


    /**
     * Sets the module switch "moduleSwitch" to EDG and runs EDBC.
     */
    @Override
    public void runEDG(Map answer, IEdUtil edUtil) throws ApplicationException, FrameworkException, SQLException {
        answer.put("moduleSwitch", "EDG");
        edUtil.performEDBCNRFV(answer);
    }


    /**
     * ************************************************************************************************************
     * Method : detMaxEdm
     * Given lists of program statuses for specific/all progs in a case and the auth EDMs for a case
     * the max EDM for the OPS process is returned
     * ************************************************************************************************************
     */
    Timestamp detMaxEdm(DcCaseProgramCargo[] arrdcCaseProgram, EligDetail allAuthEligDetail) {
        // Returns the later of two dates. The first is one month before the status date of any CC
        // or MA program that is terminated (TN) with an open end date. The second is the latest
        // eligibility begin date among the authorised records. For example, a status date of 05/15
        // gives 04/15; with an authorised begin of 03/01, the result is 04/15.
        Timestamp tsMaxEdm = null;

        try {
            int iLen = 0;

            // A null program array means there are no program-status candidates. The scan then
            // uses only the authorised records.
            if (arrdcCaseProgram != null) {
                iLen = arrdcCaseProgram.length;
            }

            DcCaseProgramCargo dcCaseProgramCargo = null;
            Timestamp tsProgStatusDtMinus1Mon = null;

            for (int i = 0; i < iLen; i++) {
                dcCaseProgramCargo = arrdcCaseProgram[i];

                if ((dcCaseProgramCargo.getProgCd().equals("CC") ||
                        dcCaseProgramCargo.getProgCd().equals("MA")) &&
                        dcCaseProgramCargo.getProgStatusCd().equals("TN") &&
                        (dcCaseProgramCargo.getEffEndDt() == null)) {
                    tsProgStatusDtMinus1Mon = null;

                    if (dcCaseProgramCargo.getProgStatusDt() != null) {
                        tsProgStatusDtMinus1Mon =
                                DateComparisons.subMonths(dcCaseProgramCargo.getProgStatusDt(), 1);

                        if ((tsMaxEdm == null) ||
                                DateComparisons.dateLTDateInTimestamp(tsMaxEdm, tsProgStatusDtMinus1Mon)) {
                            tsMaxEdm = tsProgStatusDtMinus1Mon;
                        }
                    }
                }
            }

            //loop through all the auth Eligibility cargos and find the one with max EDM
            EdEligibilityCargo[] arrEdEligibilityCargo = null;
            iLen = 0;

            if (allAuthEligDetail.getEdEligibilityCargo() != null) {
                arrEdEligibilityCargo = allAuthEligDetail.getEdEligibilityCargo();
                iLen = arrEdEligibilityCargo.length;
            }

            Timestamp tsAuthRecBasedMaxEdm = null;

            for (int i = 0; i < iLen; i++) {
                tsAuthRecBasedMaxEdm = null;

                // Null entries and null begin dates are skipped and cannot lower the result.
                if (null != arrEdEligibilityCargo[i]) {
                    tsAuthRecBasedMaxEdm = arrEdEligibilityCargo[i].getEligibilityBegDt();

                    if (tsAuthRecBasedMaxEdm != null) {
                        if ((tsMaxEdm == null) || tsMaxEdm.before(tsAuthRecBasedMaxEdm)) {
                            tsMaxEdm = tsAuthRecBasedMaxEdm;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a null allAuthEligDetail, yields null. The caller treats null
            // as having no status-based maximum.
            tsMaxEdm = null;
        }

        return tsMaxEdm;
    }


    /**
     * *********************************************************************************************
     * Method : runServiceValidation
     * 1.	Determine the min/max EDM from the case data changes and the EDBC min/max
     * 2.	Void the existing service details of the case
     * 3.	Read the authorised EDGs, non financial and OPS service details for the resulting
     *    min/max and run the OPS process
     * *********************************************************************************************
     */
    @Override
    public void runServiceValidation(Map answer, EgDataReader edr)
            throws FrameworkException, GenericValidationException {
        Timestamp[] sqlMinMaxMths = null;
        String indvList = null;
        EligDetail prevAuthEligResults = null;
        IndivOPSServicesInfo opsServiceInfo = null;
        IndivNonFinInfo indivNonFinInfo = null;
        EgDataHandler edh = new EgDataHandler();
        NFDataHandler nfDataHandler = new NFDataHandler();
        OPSServicesDataHandler opsDataHandler = new OPSServicesDataHandler();

        Timestamp tsMaxEdmProgStatusBased = null;
        boolean bRunOnlySV = false;

        long caseNum = ((Long) answer.get("CASE_NUM")).longValue();

        DcCaseDataChangeCargo[] dcCaseDataChangeCargo =
                (DcCaseDataChangeCargo[]) answer.get("dcCaseDataChange");
        DcCaseProgramCargo[] dcCaseProgram = (DcCaseProgramCargo[]) answer.get("dcCaseProgram");
        String sUserId = (String) answer.get("USER_ID");

        try {
            sqlMinMaxMths = detMinMaxMths(dcCaseDataChangeCargo);

            //get the reset min/max dates
            Timestamp[] resetMimMax = resetMinMaxForAuthFullEligibility(answer, sqlMinMaxMths);

            if (resetMimMax == null) {
                if (((String) answer.get("RUN_ONLY_SV")) == null) {
                    return;
                } else {
                    bRunOnlySV = true;
                }
            } else {
                sqlMinMaxMths = resetMimMax;
            }

            //STEP 1 : Void all the service details of the case
            IServiceDetailWriter iServiceDetailWriter = ServiceDetailWriter.getInstance(sUserId, null);
            // All service details of the case are voided before anything is read or rebuilt.
            // moduleSwitch must be present in the map, because toString is called on it.
            iServiceDetailWriter.voidAllServiceDtlsCargos(caseNum, answer.get("moduleSwitch").toString());

            EDDataReader edRead = new EDDataReader();
            edRead.setEDDataReader(caseNum, null, null);
            edRead.setMinEDM(sqlMinMaxMths[0]);
            edRead.setMaxEDM(sqlMinMaxMths[1]);
            edRead.setEgDataHandler(edh);
            edh.setModuleSw("ops");

            //Indv list
            indvList = createIndvList(edRead);

            // A case with no individual array cannot be processed. Note that an empty array gives
            // "" and passes this check.
            if (indvList == null) {
                //Error, throw exception
                throw new EDBCException(EDBCException.MAJOR, "runServiceValidation", "SvManager",
                        "Error in creating individual list - no valid individual");
            }

            edh.setIndvList(indvList);

            //EDGs
            prevAuthEligResults = readAuthorisedEdgsInfo(caseNum, sqlMinMaxMths, edRead, edr);

            IEdUtil edUtil = EdUtil.getInstance();
            // detMaxEDM takes an array of results, so the single authorised result is wrapped in
            // one.
            EligDetail[] arrEligDetail = new EligDetail[1];
            arrEligDetail[0] = prevAuthEligResults;
            // The max EDM is replaced with the maximum derived from the authorised results that
            // were just read, whatever value the earlier steps produced.
            sqlMinMaxMths[1] = edUtil.detMaxEDM(arrEligDetail);

            if (bRunOnlySV) {
                tsMaxEdmProgStatusBased = detMaxEdm(dcCaseProgram, prevAuthEligResults);

                if (tsMaxEdmProgStatusBased != null) {
                    // When running only service validation, a program-status-based max that is
                    // later than the current max extends the window.
                    if ((sqlMinMaxMths[1] == null)
                            || DateComparisons.dateLTDateInTimestamp(sqlMinMaxMths[1], tsMaxEdmProgStatusBased)) {
                        sqlMinMaxMths[1] = tsMaxEdmProgStatusBased;
                    }
                }

                //If Max edm is less then starting EDM throw exception
                if (DateComparisons.dateLTDateInTimestamp(sqlMinMaxMths[1], sqlMinMaxMths[0])) {
                    // 3001 is raised when the max EDM ends up before the min EDM.
                    EgValidator.throwException("3001");
                }
            }

            // The reader's window is set again because the max may have changed since it was first
            // set.
            edRead.setMinEDM(sqlMinMaxMths[0]);
            edRead.setMaxEDM(sqlMinMaxMths[1]);
            edh.setDcCaseProgramCargo(dcCaseProgram);
            edh.setDcCaseProfileCargo(edRead.getDcCaseProfileCargo());
            indivNonFinInfo = readIndividualNFInfo(caseNum, sqlMinMaxMths, indvList);
            indivNonFinInfo.setDcCasesCargo(edr.getDcCasesCargo(caseNum));
            // The service plan detail window must be set before the OPS service details are read
            // for the same range.
            edh.detMinMaxForDcServicePlanDetail(sqlMinMaxMths[0], sqlMinMaxMths[1]);

            opsDataHandler.setIndivOPSServicesInfo(opsDataHandler.getOPSServicesDetail(caseNum, sqlMinMaxMths[1],
                    sqlMinMaxMths[0], null, edh));

            opsServiceInfo = opsDataHandler.getIndivOPSServicesInfo();

            //DataHandlers
            nfDataHandler.setIndivNonFinInfo(indivNonFinInfo);
            opsDataHandler.setIndivOPSServicesInfo(opsServiceInfo);
            // The authorised results are available on the handler only while the OPS process runs.
            // If doOPSProcess throws, they are not cleared.
            edh.setEligDetailAllAuth(prevAuthEligResults);
            doOPSProcess(sUserId, prevAuthEligResults, edh, nfDataHandler, opsDataHandler);
            edh.setEligDetailAllAuth(null);
        } catch (RulesException re) {
            // Rules and EDBC failures reach the caller as FrameworkException. Validation errors
            // such as 3001 pass through unchanged.
            throw new FrameworkException(re.getMessage());
        } catch (EDBCException e) {
            throw new FrameworkException(e.getErrorProfile());
        }
    }


    private void setRunDate(EdIndvServiceDtlsCargo[] edServiceDtls) throws EDBCException {
        Timestamp ts = DateComparisons.getLocalesDate();
        // The current date is turned into its date string and read back, so the run date holds
        // only what that string form carries.
        Timestamp runDate = DateComparisons.getDate(DateComparisons.getStringDate(ts));

        int len = edServiceDtls.length;

        for (int i = 0; i < len; i++) {
            // Only pending records ('P') get the new run date; all other records keep the run date
            // they already have.
            if (edServiceDtls[i].getCurrentEligInd() == 'P') {
                edServiceDtls[i].setRunDt(runDate);
            }
        }
    }


    /**
     * This method is called when CC Results Compared.
     *
     * @param edCargo EdEligibilityCargo
     * @param edCargos EdEligibilityCargo[]
     *
     * @return boolean.
     */
    private boolean validateCCResults(EdEligibilityCargo edCargo, EdEligibilityCargo[] edCargos)
            throws EDBCException {
        // Same rules as the other program validators, comparing status and case group size. The
        // first matching authorised record decides the result.
        boolean bResultValid = true;
        boolean bFound = false;
        int len = edCargos.length;

        for (int i = 0; i < len; i++) {
            if (isRightRecord(edCargo, edCargos[i])) {
                bFound = true;

                if (edCargo.getCgStatusCd().equals(edCargos[i].getCgStatusCd())) {
                    if (edCargo.getCgSize() == edCargos[i].getCgSize()) {
                        //valid
                        bResultValid = true;

                        return bResultValid;
                    } else {
                        bResultValid = false;

                        return bResultValid;
                    }
                } else {
                    bResultValid = false;

                    return bResultValid;
                }
            } else {
                //if the current eligibility indicator is P
                if (edCargo.getCurrentEligInd() == 'P') {
                    // A current pending denial or termination with no matching authorised record
                    // still counts as found. With an empty authorised array, bFound stays false
                    // and the result is invalid.
                    if (edCargo.getCgStatusCd().equals("DN") ||
                            edCargo.getCgStatusCd().equals("TN")) {
                        bFound = true;
                    }
                }
            }
        }

        if (!bFound) {
            bResultValid = false;
        }

        return bResultValid;
    }


    /**
     * This method is called when fs Results Compared.
     *
     * @param edCargo EdEligibilityCargo
     * @param edCargos EdEligibilityCargo[]
     *
     * @return boolean.
     */
    private boolean validateFSResults(EdEligibilityCargo edCargo, EdEligibilityCargo[] edCargos)
            throws EDBCException {
        // In addition to status and case group size, both the benefit amount and the net benefit
        // amount must equal those of the first matching authorised record.
        boolean bResultValid = true;
        boolean bFound = false;
        int len = edCargos.length;

        for (int i = 0; i < len; i++) {
            if (isRightRecord(edCargo, edCargos[i])) {
                bFound = true;

                if (edCargo.getCgStatusCd().equals(edCargos[i].getCgStatusCd())) {
                    if ((edCargo.getBenefitAmt() == edCargos[i].getBenefitAmt()) &&
                            (edCargo.getNetBenefitAmt() == edCargos[i].getNetBenefitAmt())) {
                        if (edCargo.getCgSize() == edCargos[i].getCgSize()) {
                            //valid
                            return bResultValid;
                        } else {
                            bResultValid = false;

                            return bResultValid;
                        }
                    } else {
                        bResultValid = false;

                        return bResultValid;
                    }
                } else {
                    bResultValid = false;

                    return bResultValid;
                }
            } else {
                //if the current eligibility indicator is P
                if (edCargo.getCurrentEligInd() == 'P') {
                    if (edCargo.getCgStatusCd().equals("DN") ||
                            edCargo.getCgStatusCd().equals("TN")) {
                        bFound = true;
                    }
                }
            }
        }

        if (!bFound) {
            bResultValid = false;
        }

        return bResultValid;
    }


    /**
     * This method is called when fma Results Compared.
     *
     * @param edCargo EdEligibilityCargo
     * @param edCargos EdEligibilityCargo[]
     *
     * @return boolean.
     */
    private boolean validateFMAResults(EdEligibilityCargo edCargo, EdEligibilityCargo[] edCargos)
            throws EDBCException {
        // Same rules as CC: status and case group size must match the first matching authorised
        // record.
        boolean bResultValid = true;
        boolean bFound = false;
        int len = edCargos.length;

        for (int i = 0; i < len; i++) {
            if (isRightRecord(edCargo, edCargos[i])) {
                bFound = true;

                if (edCargo.getCgStatusCd().equals(edCargos[i].getCgStatusCd())) {
                    if (edCargo.getCgSize() == edCargos[i].getCgSize()) {
                        //valid
                        bResultValid = true;

                        return bResultValid;
                    } else {
                        bResultValid = false;

                        return bResultValid;
                    }
                } else {
                    bResultValid = false;

                    return bResultValid;
                }
            } else {
                //if the current eligibility indicator is P
                if (edCargo.getCurrentEligInd() == 'P') {
                    if (edCargo.getCgStatusCd().equals("DN") ||
                            edCargo.getCgStatusCd().equals("TN")) {
                        bFound = true;
                    }
                }
            }
        }

        if (!bFound) {
            bResultValid = false;
        }

        return bResultValid;
    }


    /**
     * This method is called when memc Results Compared.
     *
     * @param edCargo EdEligibilityCargo
     * @param edCargos EdEligibilityCargo[]
     *
     * @return boolean.
     */
    private boolean validateMEMCResults(EdEligibilityCargo edCargo, EdEligibilityCargo[] edCargos)
            throws EDBCException {
        // In addition to status and case group size, the copay amount must equal that of the first
        // matching authorised record.
        boolean bResultValid = true;
        boolean bFound = false;
        int len = edCargos.length;

        for (int i = 0; i < len; i++) {
            if (isRightRecord(edCargo, edCargos[i])) {
                bFound = true;

                if (edCargo.getCgStatusCd().equals(edCargos[i].getCgStatusCd())) {
                    if (edCargo.getCopayAmt() == edCargos[i].getCopayAmt()) {
                        if (edCargo.getCgSize() == edCargos[i].getCgSize()) {
                            //valid
                            bResultValid = true;

                            return bResultValid;
                        } else {
                            bResultValid = false;

                            return bResultValid;
                        }
                    } else {
                        bResultValid = false;

                        return bResultValid;
                    }
                } else {
                    bResultValid = false;

                    return bResultValid;
                }
            } else {
                //if the current eligibility indicator is P
                if (edCargo.getCurrentEligInd() == 'P') {
                    if (edCargo.getCgStatusCd().equals("DN") ||
                            edCargo.getCgStatusCd().equals("TN")) {
                        bFound = true;
                    }
                }
            }
        }

        if (!bFound) {
            bResultValid = false;
        }

        return bResultValid;
    }


    /**
     * This method is called when TANF Results Compared.
     *
     * @param edCargo EdEligibilityCargo
     * @param edCargos EdEligibilityCargo[]
     *
     * @return boolean.
     */
    private boolean validateTANFResults(EdEligibilityCargo edCargo, EdEligibilityCargo[] edCargos)
            throws EDBCException {
        // Same rules as FS: status, benefit amount, net benefit amount and case group size must
        // all match.
        boolean bResultValid = true;
        boolean bFound = false;
        int len = edCargos.length;

        for (int i = 0; i < len; i++) {
            if (isRightRecord(edCargo, edCargos[i])) {
                bFound = true;

                if (edCargo.getCgStatusCd().equals(edCargos[i].getCgStatusCd())) {
                    if ((edCargo.getBenefitAmt() == edCargos[i].getBenefitAmt()) &&
                            (edCargo.getNetBenefitAmt() == edCargos[i].getNetBenefitAmt())) {
                        if (edCargo.getCgSize() == edCargos[i].getCgSize()) {
                            //valid
                            return bResultValid;
                        } else {
                            bResultValid = false;

                            return bResultValid;
                        }
                    } else {
                        bResultValid = false;

                        return bResultValid;
                    }
                } else {
                    bResultValid = false;

                    return bResultValid;
                }
            } else {
                //if the current eligibility indicator is P
                if (edCargo.getCurrentEligInd() == 'P') {
                    if (edCargo.getCgStatusCd().equals("DN") ||
                            edCargo.getCgStatusCd().equals("TN")) {
                        bFound = true;
                    }
                }
            }
        }

        if (!bFound) {
            bResultValid = false;
        }

        return bResultValid;
    }


    /**
     * *********************************************************************************************
     * Method : validRecordForPrevMth
     * Finds the processed EligDetail of the same EDG whose payment period covers the month before
     * the payment begin date of the given cargo
     * *********************************************************************************************
     */
    private EligDetail validRecordForPrevMth(EligDetail[] eligDetailOutput, EdEligibilityCargo edEligibilityCargo)
            throws EDBCException {
        EligDetail eligDetailPrevMth = null;
        // A candidate's payment end date must fall on or after one month before this begin date.
        // For a begin date of 04/01 the threshold is 03/01, so a record covering 02/01 to 03/31
        // qualifies.
        Timestamp tsPayBegDtLastMth = DateComparisons.subMonths(edEligibilityCargo.getPaymentBegDt(), 1);
        int iLength = 0;
        iLength = eligDetailOutput.length;

        // Null slots are skipped, and the first qualifying output wins. Null is returned when none
        // qualifies.
        for (int k = 0; k < iLength; k++) {
            if (eligDetailOutput[k] != null) {
                if ((eligDetailOutput[k].getEdEligibilityCargo()[0].getEdgNum() == edEligibilityCargo.getEdgNum()) &&
                        eligDetailOutput[k].getEdEligibilityCargo()[0].getPaymentBegDt()
                            .before(edEligibilityCargo.getPaymentBegDt()) &&
                        (eligDetailOutput[k].getEdEligibilityCargo()[0].getPaymentEndDt() != null) &&
                        DateComparisons.dateGTEQDateInTimestamp(eligDetailOutput[k].getEdEligibilityCargo()[0]
                            .getPaymentEndDt(), tsPayBegDtLastMth)) {
                    eligDetailPrevMth = eligDetailOutput[k];

                    break;
                }
            }
        }

        return eligDetailPrevMth;
    }


    /**
     * Method details : Determines the process type from the case data changes. If there are no
     * data changes for the case, no processing is done (N). If there is at least one data change,
     * whether from the service plan pages DCSPD, DCSPT, DCSPA or from any other page, full
     * processing is done (F).
     */
    private char detProcessToRun(DcCaseDataChangeCargo[] dcCaseDataChangeCargo) {
        char processToRun = 'N'; //by default

        // Records from the service plan pages and records from any other page both lead to 'F'.
        // The page split therefore never changes the result.
        String[] svPageIds = { "DCSPD", "DCSPT", "DCSPA" };
        Map hmTemp = new HashMap();
        int iLength = 0;
        iLength = svPageIds.length;

        for (int i = 0; i < iLength; i++) {
            hmTemp.put(svPageIds[i], svPageIds[i]);
        }

        int cdcLen = 0;
        String pageId = null;

        //If there are no data changes the processToRun remains as N
        if ((dcCaseDataChangeCargo == null) || (dcCaseDataChangeCargo.length == 0)) {
            processToRun = 'N';
        } else {
            cdcLen = dcCaseDataChangeCargo.length;

            boolean bFoundAtleastOne = false;
            boolean bFoundOtherPageId = false;

            //Go through the entire list of Case Data Change records
            for (int i = 0; i < cdcLen; i++) {
                pageId = dcCaseDataChangeCargo[i].getPageId();

                // A null page ID is not a key in the map, so it counts as another page.
                if (hmTemp.containsKey(pageId)) {
                    bFoundAtleastOne = true;
                } else {
                    bFoundOtherPageId = true;
                }
            }

            if (bFoundAtleastOne || bFoundOtherPageId) {
                processToRun = 'F';
            }

            return processToRun;
        }

        return processToRun;
    }


    /** This method returns new min and max EDM when the current min EDM is earlier than the
     * EDBC min date; the min is kept and the max is taken from the EDBC max date.
     * Otherwise null is returned.
     *
     * @param answer Map
     * @param sqlMinMaxMths Timestamp[]
     *
     * @return Timestamp[].
     */
    public Timestamp[] resetMinMaxForAuthFullEligibility(Map answer, Timestamp[] sqlMinMaxMths) {
        Timestamp[] arrTimestamp = null;

        // Returns a new array and leaves the input array unchanged. EDBC_MIN must be a Timestamp,
        // and the current min must be non-null.
        if ((answer.get("EDBC_MIN") != null) && sqlMinMaxMths[0].before((Timestamp) answer.get("EDBC_MIN"))) {
            arrTimestamp = new Timestamp[2];
            arrTimestamp[0] = sqlMinMaxMths[0];

            if (answer.get("EDBC_MAX") != null) {
                // If EDBC_MAX is absent, the max in the returned array stays null.
                arrTimestamp[1] = (Timestamp) answer.get("EDBC_MAX");
            }
        }

        return arrTimestamp;
    }
}

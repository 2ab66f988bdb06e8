/*
 * Builds the yearly 1099 output for CCAP providers across several batch steps. For each taxpayer
 * ID, processCCAPProviders gathers the linked providers and nets their prior-year issuance against
 * recoveries into one B record. It then stores a fiscal row and, at 600 or more, calls the
 * CoDAOServices NDCCAP65 trigger method, or its draft variant on a dry run. writeFile wraps the
 * collected B records with T, A, C and F records, and generateErrorFile adds per-state K records
 * and writes the fixed-width file through BeanIO. The generateDetailReport methods fill two
 * summary reports, which are rendered from a Velocity template into a PDF and then stamped with
 * page numbers. Results pass between these calls through three static report holders, so each
 * reader must run after the method that fills it, and most step methods log failures through
 * logException rather than rethrow them.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.priritra.common.batch.BeanIOItemWriter;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Phrase;
import com.lowagie.text.html.simpleparser.HTMLWorker;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;
import com.lowagie.text.pdf.PdfWriter;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.BiCcdmiDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.In1099FiscalSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiCcdmiDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimRecoveryCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.In1099FiscalSendCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmAddressCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapProvidersCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchConfiguration;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchConfigurationImpl;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.batchlet.NGBatchFileCombinerBatchlet;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.beanio.record.In1099ErrorReport;
import gov.lanvotro.nextgen.in.batch.beanio.record.In1099SendPDFReport;
import gov.lanvotro.nextgen.in.batch.beanio.record.In1099SendReport;
import gov.lanvotro.nextgen.in.batch.beanio.record.In1099SendReportData;
import gov.lanvotro.nextgen.in.batch.bo.INSend1099BO;
import gov.lanvotro.nextgen.in.batch.vo.InSendARec;
import gov.lanvotro.nextgen.in.batch.vo.InSendBRec;
import gov.lanvotro.nextgen.in.batch.vo.InSendCRec;
import gov.lanvotro.nextgen.in.batch.vo.InSendFRec;
import gov.lanvotro.nextgen.in.batch.vo.InSendTRec;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader;

/**
 * <pre>
 * This Implementation file has functionalities to generate 1099 files at 
 * provider level
 * </pre>
 */

@Named
public class INSend1099BOImpl implements INSend1099BO {

    /**
     * Constant for APOSTROPHE_ASCII.
     */
    private static final String APOSTROPHE_ASCII="&#39;";

    /**
     * NGBatchConfiguration INSTANCE.
     */
    private static final NGBatchConfiguration CONFIGURATION = NGBatchConfigurationImpl.INSTANCE;

    /**
     * Variable for DOCID.
     */
    private static final String DOCID = "NDCCAP65";

    /**
     * Variable for fiscal1099SendReport.
     */
    private static String fiscal1099SendReport = "fiscal1099SendReport.vm";

    /**
     * Instance of In1099ErrorReport.
     */
    static In1099ErrorReport in1099ErrorReport = new In1099ErrorReport();
    /**
     * in1099ErrorReport, this field and in1099SendReport are static, so every instance of the
     * class shares them. writeFile and the two generateDetailReport methods fill them.
     * generateErrorFile, the two generatePDFReport methods and updateFileCountDetails read them
     * later, and the values stay until the next fill.
     */
    static In1099SendPDFReport  in1099SendPDFReport = new In1099SendPDFReport();

    /**
     * Instance of In1099SendReport.
     */
    static In1099SendReport  in1099SendReport = new In1099SendReport();

    /**
     * Field for PROGRAM.
     */
    private static final String PROGRAM = "CCAP";

    /**
     * Instance of INUtility.
     */
    INUtility inUtility = new INUtility();

    /**
     * <pre>
     * This method returns the year of the given as of date.
     * </pre>
     *
     * @param asOfDate as Of Date
     * @return year of the as of date
     */
    static public int getAsOfDateYear(Timestamp asOfDate){
        // The year is found by formatting the timestamp as yyyy-MM-dd in the default time zone and
        // parsing the first four characters; a formatted value YYYY-MM-DD yields the int YYYY. The
        // 0 here is only a starting value, since a formatted date is never empty.
        int year = 0;
        GregorianCalendar cal = (GregorianCalendar) GregorianCalendar
                .getInstance();
        cal.setTime(asOfDate);
        Date yearFirstDate = cal.getTime();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String yearFirstDateStr = df.format(yearFirstDate);
        String yearStr = null;
        if( yearFirstDateStr!=null && !"".equalsIgnoreCase(yearFirstDateStr)){
            // substring(0, 4) relies on the yyyy pattern giving exactly four digits, which holds
            // for years 1000 through 9999.
            yearStr = yearFirstDateStr.substring(0, 4);
            if(yearStr!=null && !"".equalsIgnoreCase(yearStr)){
                year= Integer.valueOf(yearStr);
            }
        }

        return year;
    }

    /**
     * <pre>
     * This method marks all the drafts in the co_his table with docid NDCCAP65 as deleted.
     * </pre>
     * @param asOfDate
     * @param jobName
     * @param jobContext
     * @param stepContext
     * @throws GenericBatchException
     * @return void
     */
    @Override
    public void deleteAllDrafs(Timestamp asOfDate,String jobName,JobContext jobContext,StepContext stepContext) throws GenericBatchException {
        // The filter cargo carries only the doc id DOCID, and the named query findByDocId returns
        // the matching request-history rows.
        CoRequestHistoryCollection coRequestHistoryCollection = new CoRequestHistoryCollection();
        CoRequestHistoryCargo coRequestHistoryCargo = new CoRequestHistoryCargo();
        coRequestHistoryCargo.setDocId(DOCID);
        Object[] parms = {coRequestHistoryCargo};
        CoRequestHistoryCargo[] coHisCargoArray= null;
        try {
            coHisCargoArray = (CoRequestHistoryCargo[]) coRequestHistoryCollection.select("findByDocId", parms);
            CoRequestHistoryCollection icoll= new CoRequestHistoryCollection();
            if(coHisCargoArray!=null && coHisCargoArray.length>0){
                // Each fetched cargo is changed in place. Its attachments are cleared, a note is
                // set in miscParms, the pending trigger switch becomes 'C' and the job name
                // becomes the update user. It is then collected so that all rows are saved
                // together.
                for (CoRequestHistoryCargo coRegCargo : coHisCargoArray) {
                    CoRequestHistoryCargo icargo=new CoRequestHistoryCargo();
                    icargo = coRegCargo;
                    icargo.setAttachments(null);
                    icargo.setMiscParms("deleted by IN-S1099-ALY JOB");
                    icargo.setPendingTrigSw('C');
                    icargo.setUpdateUserId(jobName);
                    icoll.add(icargo);
                }
                // update runs once for all collected rows, and only when the select returned at
                // least one row, so an empty result leads to no further database call.
                icoll.update();
            }
        } catch (FrameworkException | ApplicationException e) {
            // Framework and application errors are written to the logger and recorded under code
            // IN-S1099-ALY-7 without being rethrown, so the job goes on; logException itself can
            // still throw GenericBatchException.
            FwLogger4J.getInstance().log("exception", 4, e);
            logException(INUtility.getExceptionCode("IN-S1099-ALY-7"), INUtility.getExceptionDescription("IN-S1099-ALY-7"), e.getLocalizedMessage(),
                    jobName, asOfDate, jobContext, stepContext);

        }
    }

    /**
     * <pre>
     * This method deletes all the data from the IN_1099_FISCAL_SEND  table with taxYear.
     * </pre>
     *
     * @param taxYear
     * @param jobId
     * @param asOfDate
     * @param jobContext
     * @param stepContext
     * @return void
     * @throws GenericBatchException
     */
    @Override
    public void deleteFiscalSendDataForTaxYr(int taxYear,String jobId,Timestamp asOfDate,JobContext jobContext,StepContext stepContext ) throws GenericBatchException{
        // The year is bound as text, the same form that insertFiscalDataFortheEIN uses when it
        // stores BPayYear through String.valueOf(priorYear).
        String taxYearVal=String.valueOf(taxYear);
        In1099FiscalSendCollection in1099FiscalSendCollection = new In1099FiscalSendCollection();
        Object[] taxYearStr={taxYearVal};
        try {
            // The named query deleteByBPayYear runs through select and its result is not read. Any
            // exception, not only framework ones, is caught and logged under the same code
            // IN-S1099-ALY-7 that deleteAllDrafs uses.
            in1099FiscalSendCollection.select("deleteByBPayYear",taxYearStr);

        } catch (Exception e) {
            FwLogger4J.getInstance().log("exception", 4, e);
            logException(INUtility.getExceptionCode("IN-S1099-ALY-7"), INUtility.getExceptionDescription("IN-S1099-ALY-7"), e.getLocalizedMessage(),
                    jobId, asOfDate, jobContext, stepContext);
        }
    }

    /**
     * <pre>
     * This method logs the exception to the exception table based on the exception code.
     * </pre>
     *
     * @param busExceptioncode
     * @param error
     * @param errorDescrption
     * @param jobId
     * @param asOfDate
     * @param jobContext
     * @param stepContext
     * @throws GenericBatchException
     * @return void
     */
    @Override
    public void logException(String busExceptioncode, String error, String errorDescrption,String jobId,
            Timestamp asOfDate,JobContext jobContext, StepContext stepContext)
                    throws GenericBatchException {
        // One exception row is written through NGExceptionHandler. The job and step execution ids
        // come from the two contexts, so neither may be null. The simple class name is the source,
        // jobId fills two argument positions, and the fixed "BODY", 0 and false are forwarded
        // unchanged.
        NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, jobContext.getExecutionId(),
                stepContext.getStepExecutionId(), this.getClass().getSimpleName(), busExceptioncode, error, errorDescrption,
                jobId, "BODY", 0, false);

    }
    /**
     * <pre>
     * This method populates the detail data of the IN 1099 Summary report.
     * </pre>
     *
     * @param jobName
     * @param payYear
     * @param brec
     * @param asOfDate
     * @return void.
     */
    public void generateDetailReport(String jobName,int payYear,List<InSendBRec> brec,Timestamp asOfDate) {
        // Replaces the rows of the static in1099SendReport and overwrites the header fields.
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        // The calendar round-trip only turns the Timestamp into a Date, which is then formatted as
        // MM/dd/yyyy in the default time zone.
        GregorianCalendar cal = (GregorianCalendar) GregorianCalendar
                .getInstance();
        cal.setTime(asOfDate);
        Date asOfDateValue = cal.getTime();
        // The report is labelled with the year before payYear, the same priorYear that writeFile
        // puts into the T, A and B records.
        int priorYear=payYear-1;
        In1099SendReportData  reportData = null;
        List<In1099SendReportData> listDetailReport = new ArrayList<>();
        double totalPaymentAmount=0.00d;
        // There is one report row per B record, in list order. An empty list clears the rows and
        // sets zero records and a total of "0.00", because getRoundedAmountValue returns "0.00"
        // for 0.
        for(int i=0;i<brec.size();i++){
            reportData = new In1099SendReportData();
            reportData.setTaxpayerID(inUtility.checkForNull(brec.get(i).getbTaxPayerIdNo()));
            reportData.setEinId(brec.get(i).getbTypeOfTin());
            String providerName="";
            // The name falls back to an empty string when the B record has none, and checkForNull
            // is still applied to whichever value is chosen.
            if(!FwUtil.isNothing(brec.get(i).getbFirstPayeeName())){
                providerName=brec.get(i).getbFirstPayeeName();
            }
            reportData.setProviderName(inUtility.checkForNull(providerName));
            listDetailReport.add(reportData);
            // A row without an amount gets no payment amount but still counts in totalRecords.
            // Each row amount is rounded on its own, while the total adds the raw parsed values
            // and rounds once. Rows 100.5 and 200 show "100.50" and "200.00", with a total of
            // "300.50". A non-numeric amount throws NumberFormatException out of this method,
            // which has no catch.
            if(!FwUtil.isNothing(brec.get(i).getbTotalPaymentAmount())){
                reportData.setPaymentAmount(getRoundedAmountValue(Double.parseDouble(brec.get(i).getbTotalPaymentAmount())));
                totalPaymentAmount+=Double.parseDouble(brec.get(i).getbTotalPaymentAmount());
            }

        }
        // Clearing before addAll makes each call replace the shared static rows rather than append
        // to them.
        in1099SendReport.getSendReportData().clear();
        in1099SendReport.getSendReportData().addAll(listDetailReport);
        in1099SendReport.setDateChanged(String.valueOf(priorYear));
        in1099SendReport.setDateTime(dateFormat.format(asOfDateValue));
        in1099SendReport.setTotalRecords(brec.size());
        in1099SendReport.setTotalAmount(getRoundedAmountValue(totalPaymentAmount));
    }
    /**
     * <pre>
     * This method populates the detail data of the IN 1099 Summary report for all providers.
     * </pre>
     *
     * @param jobName
     * @param payYear
     * @param brec
     * @param asOfDate
     * @return void.
     */
    public void generateDetailReportForAllProviders(String jobName,int payYear,List<InSendBRec> brec,Timestamp asOfDate) {
        // Same as generateDetailReport, but for the static in1099SendPDFReport.
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        // The steps match generateDetailReport, but the rows and totals go to in1099SendPDFReport.
        // generatePDFReportForAllProviders renders that report, and updateFileCountDetails counts
        // its rows for the second file path.
        GregorianCalendar calender = (GregorianCalendar) GregorianCalendar
                .getInstance();
        calender.setTime(asOfDate);
        Date asOfDateValue = calender.getTime();
        int priorYear=payYear-1;
        In1099SendReportData  reportDataForAllProviders = null;
        List<In1099SendReportData> listOfDetailReport = new ArrayList<>();
        double totalPaymentAmnt=0.00d;
        for(int i=0;i<brec.size();i++){
            reportDataForAllProviders = new In1099SendReportData();
            reportDataForAllProviders.setTaxpayerID(inUtility.checkForNull(brec.get(i).getbTaxPayerIdNo()));
            reportDataForAllProviders.setEinId(brec.get(i).getbTypeOfTin());
            String providerName="";
            if(!FwUtil.isNothing(brec.get(i).getbFirstPayeeName())){
                providerName=brec.get(i).getbFirstPayeeName();
            }
            reportDataForAllProviders.setProviderName(inUtility.checkForNull(providerName));
            listOfDetailReport.add(reportDataForAllProviders);
            if(!FwUtil.isNothing(brec.get(i).getbTotalPaymentAmount())){
                reportDataForAllProviders.setPaymentAmount(getRoundedAmountValue(Double.parseDouble(brec.get(i).getbTotalPaymentAmount())));
                totalPaymentAmnt+=Double.parseDouble(brec.get(i).getbTotalPaymentAmount());
            }

        }
        // Clearing first keeps rows from an earlier call out of this report.
        in1099SendPDFReport.getSendReportData().clear();
        in1099SendPDFReport.getSendReportData().addAll(listOfDetailReport);
        in1099SendPDFReport.setDateChanged(String.valueOf(priorYear));
        in1099SendPDFReport.setDateTime(dateFormat.format(asOfDateValue));
        in1099SendPDFReport.setTotalRecords(brec.size());
        in1099SendPDFReport.setTotalAmount(getRoundedAmountValue(totalPaymentAmnt));
    }
    /**
     * <pre>
     * This method generates the  1099 Error File.
     * </pre>
     * @param filePath
     * @param jobContext
     *            JobContext
     * @param stepContext
     *            StepContext
     * @param asOfDate
     * @throws GenericBatchException
     */
    @Override
    public void generateErrorFile(String filePath,JobContext jobContext,StepContext stepContext,Timestamp asOfDate) throws GenericBatchException{
        try{
            // The writer uses stream S1099SendFile from the IN-S1099-YLY mapping file in UTF-8,
            // and the trailing true flag is passed through as given. The writer is opened further
            // down, and only when the record list starts with a T record.
            BeanIOItemWriter writer = new BeanIOItemWriter(filePath, "S1099SendFile", "beanio-mapping/IN-S1099-YLY-MAPPING.xml", "UTF-8", true);
            List<Object> outPutRecListToSendToErrFile = new ArrayList<>();
            // Everything below reads the static in1099ErrorReport that writeFile fills, so
            // writeFile must have run first in the same class loader.
            int noOfBRecs=in1099ErrorReport.getbRecToSendToErrorFile().size();
            // The payee count is the number of B records. It is formatted at width 8 and written
            // into both the T record and the C record.
            String noOfProcessedBrecs=inUtility.formatNumber(noOfBRecs,8);

            InSendTRec inSendTRec=in1099ErrorReport.gettRecords();
            if( inSendTRec != null ){
                inSendTRec.settNumPayees(noOfProcessedBrecs);
            }

            InSendCRec inSendCRec=in1099ErrorReport.getInSendCRec();
            if(inSendCRec != null ){
                inSendCRec.setcNumPayees(noOfProcessedBrecs);
            }

            List<InSendBRec>listOfBrecs=in1099ErrorReport.getbRecToSendToErrorFile();
            Double sumOfAllTotalAmount=0.0d;
            // Blank amounts are skipped. For example, B amounts "000000061234" and "000000050000"
            // sum to 111234.0, which becomes C control total 7 formatted at width 18.
            for(InSendBRec inSendBRec:listOfBrecs ){
                String totalPayAmountStr=inSendBRec.getbTotalPaymentAmount();
                if(totalPayAmountStr!=null && !"".equalsIgnoreCase(totalPayAmountStr)){
                    // B amounts here are the cent strings built by writeFile. longValue below drops
                    // any fraction of the sum.
                    sumOfAllTotalAmount += Double.valueOf(totalPayAmountStr);
                }

            }
            String sumOfAllb7AmountStr=inUtility.formatNumber(sumOfAllTotalAmount.longValue(), 18);
            if(inSendCRec != null ){
                inSendCRec.setcCntrlTot7(sumOfAllb7AmountStr);
            }
            // The same B list is used again, and no amount filter is applied to it here.
            List<InSendBRec>allBRecordsHavingAmountMoreThan600=in1099ErrorReport.getbRecToSendToErrorFile();

            InSendCRec inSendKRec=new InSendCRec();
            List<InSendCRec> listOfKRecords=new ArrayList<>();

            List<String> allPayeeStateCodeList=new ArrayList<>();
            // State codes go into a HashSet to drop duplicates, so the K records follow the set's
            // iteration order, not the order of the B records. Blank codes are left out, so a B
            // record without a state code is not covered by any K record.
            Set<String> distinctPayeeStateCode =new HashSet<>();

            for(int i=0;i<allBRecordsHavingAmountMoreThan600.size();i++){
                if(!FwUtil.isNothing(allBRecordsHavingAmountMoreThan600.get(i).getbStateCode())){
                    allPayeeStateCodeList.add(allBRecordsHavingAmountMoreThan600.get(i).getbStateCode());
                }
            }
            distinctPayeeStateCode.addAll(allPayeeStateCodeList);
            // One K record is built per distinct state code. Its payee count and control total 7
            // come from the B records with that code, and every other control total is zero at
            // width 18. Two B records with the same code and amounts 61234 and 50000 give a count
            // of "2" and a total of 111234.
            for(String distinctStateCode:distinctPayeeStateCode){
                inSendKRec=new InSendCRec();
                inSendKRec.setcRecType("K");
                // Both helper calls rescan the whole B list for every state, so this loop's cost
                // grows with the number of states times the number of B records.
                inSendKRec.setcNumPayees(getNoOfBRecsForDistinctStateCd(distinctStateCode,allBRecordsHavingAmountMoreThan600));
                inSendKRec.setcCntrlTot1(inUtility.formatNumber(0,18));
                inSendKRec.setcCntrlTot2(inUtility.formatNumber(0,18));
                inSendKRec.setcCntrlTot3(inUtility.formatNumber(0,18));
                inSendKRec.setcCntrlTot4(inUtility.formatNumber(0,18));
                inSendKRec.setcCntrlTot5(inUtility.formatNumber(0,18));
                inSendKRec.setcCntrlTot6(inUtility.formatNumber(0,18));

                Double amntFrDistinctStateCd=getSumAll7AmntForDistinctStateCd(distinctStateCode,allBRecordsHavingAmountMoreThan600);
                // The %.0f string serves only as a non-empty test, which a formatted number always
                // passes. The stored value is the truncated long at width 18, so a sum of 111234.7
                // is written as 111234, not 111235.
                String kCntrlTot7=String.format("%.0f", amntFrDistinctStateCd);
                if(!FwUtil.isNothing(kCntrlTot7)){
                    kCntrlTot7=inUtility.formatNumber(amntFrDistinctStateCd.longValue(), 18);
                }
                inSendKRec.setcCntrlTot7(kCntrlTot7);
                inSendKRec.setcCntrlTot8(inUtility.formatNumber(0,18));
                inSendKRec.setcCntrlTot9(inUtility.formatNumber(0,18));
                inSendKRec.setcCntrlTotA(inUtility.formatNumber(0,18));
                inSendKRec.setcCntrlTotB(inUtility.formatNumber(0,18));
                inSendKRec.setcCntrlTotC(inUtility.formatNumber(0,18));

                inSendKRec.setcStateCode(distinctStateCode);
                listOfKRecords.add(inSendKRec);
            }
            // K records are appended to the shared list. Only writeFile clears that list, so a
            // second generateErrorFile call without a new writeFile appends a second set of K
            // records.
            in1099ErrorReport.getkRecToSendToErrorFile().addAll(listOfKRecords);

            // The output order is T, A, all B records, C, all K records, then F.
            outPutRecListToSendToErrFile.add(inSendTRec);
            outPutRecListToSendToErrFile.add(in1099ErrorReport.getInSendARec());
            outPutRecListToSendToErrFile.addAll(in1099ErrorReport.getbRecToSendToErrorFile());
            outPutRecListToSendToErrFile.add(inSendCRec);
            outPutRecListToSendToErrFile.addAll(in1099ErrorReport.getkRecToSendToErrorFile());
            outPutRecListToSendToErrFile.add(in1099ErrorReport.getInSendFRec());
            // The write depends on the first element, the T record, having been set by writeFile;
            // if it is null, nothing is opened or written.
            if (outPutRecListToSendToErrFile != null && outPutRecListToSendToErrFile.get(0)!=null) {
                writer.open(null);
                writer.writeItems(outPutRecListToSendToErrFile);
                writer.close();
            }
            // The file status count is the full record count from T through F. It is updated even
            // when the write above was skipped.
            NGBatchFileCombinerBatchlet batchlet = new NGBatchFileCombinerBatchlet();
            if (outPutRecListToSendToErrFile != null) {
                batchlet.updateFileStatus(outPutRecListToSendToErrFile.size(),
                        jobContext, filePath);
            }

        } catch (Exception e) {
            // Any failure, including writer and number-parse errors, is logged under
            // IN-S1099-ALY-2, with the job name read from the job context.
            FwLogger4J.getInstance().log("exception", 4, e);
            logException(INUtility.getExceptionCode("IN-S1099-ALY-2"), INUtility.getExceptionDescription("IN-S1099-ALY-2"), e.getLocalizedMessage(),
                    jobContext.getJobName(), asOfDate, jobContext, stepContext);
        }

    }
    /**
     * <pre>
     * This method generates the PDF report for the IN 1099 Summary.
     * </pre>
     * @param jobName
     * @param filePath
     * @param jobContext
     *            JobContext
     * @param stepContext
     *            StepContext
     * @param asOfDate
     * @param nGBatchJobSummaryVo
     * @throws GenericBatchException
     */
    @Override
    public void generatePDFReport(String jobName,String filePath,JobContext jobContext,StepContext stepContext,Timestamp asOfDate,
            NGBatchJobSummaryVo nGBatchJobSummaryVo) throws GenericBatchException{


        // The rows come from generateDetailReport. Velocity writes markup into the byte buffer,
        // and printPdf turns it into a PDF at filePath plus "Dummy"; manipulatePdf later reads
        // that same "Dummy" path and writes the numbered copy.
        if(in1099SendReport!=null){
            // try-with-resources closes the file stream only after printPdf returns, so the
            // intermediate PDF is complete on disk before manipulatePdf opens it.
            try (FileOutputStream fos = new FileOutputStream(filePath + "Dummy"); ByteArrayOutputStream outputStream = new ByteArrayOutputStream()){

                velocitySummaryTemplate(in1099SendReport, outputStream, jobName);

                printPdf(fos, outputStream);

            } catch (Exception e) {
                // A failure adds one to the summary's exception count and is logged under
                // IN-S1099-ALY-6, and the method does not rethrow.
                nGBatchJobSummaryVo.updateCountMap("Number of records resulting in Exception");
                FwLogger4J.getInstance().log("exception", 4, e);
                logException(INUtility.getExceptionCode("IN-S1099-ALY-6"), INUtility.getExceptionDescription("IN-S1099-ALY-6"), e.getLocalizedMessage(),
                        jobName, asOfDate, jobContext, stepContext);
            }
        }
    }
    /**
     * <pre>
     * This method generates the PDF report for the IN 1099 Summary for all providers.
     * </pre>
     * @param jobName
     * @param filePath
     * @param jobContext
     *            JobContext
     * @param stepContext
     *            StepContext
     * @param asOfDate
     * @param nGBatchJobSummaryVo
     * @throws GenericBatchException
     */
    @Override
    public void generatePDFReportForAllProviders(String jobName,String filePath,JobContext jobContext,StepContext stepContext,Timestamp asOfDate,
            NGBatchJobSummaryVo nGBatchJobSummaryVo) throws GenericBatchException{


        // The flow matches generatePDFReport but renders in1099SendPDFReport, filled by
        // generateDetailReportForAllProviders, to this call's own filePath plus "Dummy". Failures
        // use code IN-S1099-ALY-5, the same code updateFileCountDetails uses.
        if(in1099SendPDFReport!=null){
            try (FileOutputStream fos = new FileOutputStream(filePath + "Dummy"); ByteArrayOutputStream outputStream = new ByteArrayOutputStream()){

                velocitySummaryTemplateForAllProviders(in1099SendPDFReport, outputStream, jobName);

                printPdf(fos, outputStream);

            } catch (Exception e) {
                nGBatchJobSummaryVo.updateCountMap("Number of records resulting in Exception");
                FwLogger4J.getInstance().log("exception", 4, e);
                logException(INUtility.getExceptionCode("IN-S1099-ALY-5"), INUtility.getExceptionDescription("IN-S1099-ALY-5"), e.getLocalizedMessage(),
                        jobName, asOfDate, jobContext, stepContext);
            }
        }
    }
    /**
     * <pre>
     * This method returns 1099 state codes.
     * </pre>
     * @return 1099 StateCode
     */
    public String get1099StateCodeCD(String stateCD){
        // The two-letter to two-digit table is rebuilt on every call and then looked up with
        // stateCD. Only these 31 codes map. Any other code, including null or a lower-case one
        // such as "in", returns null.
        String statCodeValue="";
        Map<String, String> mapOfStateCDCodes = new HashMap<String,String >();
        mapOfStateCDCodes.put("AL","01");
        mapOfStateCDCodes.put("AZ","04");
        mapOfStateCDCodes.put("AR","05");
        mapOfStateCDCodes.put("CA","06");
        mapOfStateCDCodes.put("CO","07");
        mapOfStateCDCodes.put("CT","08");
        mapOfStateCDCodes.put("DE","10");
        mapOfStateCDCodes.put("GA","13");
        mapOfStateCDCodes.put("HI","15");
        mapOfStateCDCodes.put("ID","16");
        mapOfStateCDCodes.put("IN","18");
        mapOfStateCDCodes.put("KS","20");
        mapOfStateCDCodes.put("LA","22");
        mapOfStateCDCodes.put("ME","23");
        mapOfStateCDCodes.put("MD","24");
        mapOfStateCDCodes.put("MA","25");
        mapOfStateCDCodes.put("MI","26");
        mapOfStateCDCodes.put("MN","27");
        mapOfStateCDCodes.put("MS","28");
        mapOfStateCDCodes.put("MO","29");
        mapOfStateCDCodes.put("MT","30");
        mapOfStateCDCodes.put("NE","31");
        mapOfStateCDCodes.put("NJ","34");
        mapOfStateCDCodes.put("NM","35");
        mapOfStateCDCodes.put("NC","37");
        mapOfStateCDCodes.put("ND","38");
        mapOfStateCDCodes.put("OH","39");
        mapOfStateCDCodes.put("SC","45");
        mapOfStateCDCodes.put("VT","50");
        mapOfStateCDCodes.put("VA","51");
        mapOfStateCDCodes.put("WI","55");

        // processCCAPProviders stores the result as the B record state code, and generateErrorFile
        // groups its K records by that code.
        statCodeValue=mapOfStateCDCodes.get(stateCD);

        return statCodeValue;
    }

    /**
     * <pre>
     * This method selects and returns array of PmCcapProvidersCargo objects for provider Ids
     * from PmCcapProvidersCollection.
     * </pre>
     *
     * @param startAfterValue input parameter of CCAP Provider Id from which collection processing would begin.
     * @param asOfDate input current system date
     * @param queryFromId lower limit value
     * @param queryToId Upper limit value
     * @return {}PmCcapProvidersCargo
     * @throws FrameworkException
     * @throws ApplicationException
     */
    @Override
    public PmCcapProvidersCargo[] getCCAPProviders (long startAfterValue, Timestamp asOfDate, long queryFromId, long queryToId) throws FrameworkException, ApplicationException {
        // Parameters are bound in this order for the named query fetchProvidersByFiscalYear:
        // asOfDate, the id to start after, then the lower and upper id limits. The array is
        // returned as the collection gives it.
        PmCcapProvidersCollection pmCcapProvidersCollection = new PmCcapProvidersCollection();
        Object[] parms = { asOfDate,startAfterValue,queryFromId,queryToId};
        return (PmCcapProvidersCargo[]) pmCcapProvidersCollection.select("fetchProvidersByFiscalYear", parms);
    }
    /**
     * <pre>
     * This method selects and returns list of provider Ids
     * from PmCcapProvidersCollection.
     * </pre>
     * @param asOfDate input current system date.
     * @return list of CCAP Provider Ids.
     * @throws FrameworkException Framework Exception
     * @throws ApplicationException Application Exception
     */
    @Override
    public List<Long> getCCAPProviders (Timestamp asOfDate)
            throws FrameworkException, ApplicationException {
        // Query order and any duplicates are kept, and each int provider id is widened to long.
        PmCcapProvidersCollection pmCcapProvidersCollection = new PmCcapProvidersCollection();
        Object[] parms = { asOfDate};
        List<Long> providerIds = new ArrayList<>();
        PmCcapProvidersCargo[] pmCcapCargoArray= (PmCcapProvidersCargo[]) pmCcapProvidersCollection.select("findProvidersByFiscalYear", parms);
        for (PmCcapProvidersCargo cargo : pmCcapCargoArray) {
            providerIds.add((long) cargo.getProviderId());
        }
        return providerIds;

    }

    /**
     * <pre>
     * This method  returns no of brecords  with a distinct state code
     * </pre>
     * @param stateCD state code
     * @param pmCcapProvFrmProcessorList B records of IN 1099 processors
     *
     * @return number of B records for the state code, or null if there are none
     */
    public String getNoOfBRecsForDistinctStateCd(String stateCD,List<InSendBRec> pmCcapProvFrmProcessorList){
        // B records are counted per state code in one pass, then stateCD is looked up. Codes [X,
        // X, Y] give X→2 and Y→1, so stateCD X returns "2". A code with no records returns null.
        String  noOfBRecsForDistinctStateCd = null;
        Map<String, Integer> mapOfStateNoOfBRecs = new HashMap<String,Integer >();
        for(InSendBRec bRec:pmCcapProvFrmProcessorList){
            Integer countOfBrecs=1;
            // A count is added to only when the code is non-blank and already present in the map;
            // otherwise the entry is set to 1.
            if( !FwUtil.isNothing(bRec.getbStateCode()) && mapOfStateNoOfBRecs.containsKey(bRec.getbStateCode()) ){
                countOfBrecs= mapOfStateNoOfBRecs.get(bRec.getbStateCode())+countOfBrecs;
            }
            mapOfStateNoOfBRecs.put(bRec.getbStateCode(), countOfBrecs);
        }
        if(mapOfStateNoOfBRecs.get(stateCD)!=null ){
            noOfBRecsForDistinctStateCd=String.valueOf(mapOfStateNoOfBRecs.get(stateCD));
        }
        return noOfBRecsForDistinctStateCd;
    }

    /**
     * <pre>
     * This method  returns the whole part of the amount left padded with zeros.
     * </pre>
     * @param amountStr
     * @param length for byte
     *
     * @return padded amount, or empty string if the amount is empty
     */
    public String getNumPaddedWIthZeros(String amountStr,int length){
        // The string is parsed as a double, longValue drops the fraction, and the result is
        // formatted at the given width. "61234.5" with width 12 becomes the long 61234 before
        // formatting. Blank input returns "". Unparsable input is logged and also returns "", so
        // callers get an empty field instead of an exception.
        String framedStr="";
        Double amountValue=0.0;
        try{
            if(!FwUtil.isNothing(amountStr)){
                amountValue = Double.valueOf(amountStr);
                framedStr=inUtility.formatNumber(amountValue.longValue(),length);
            }
        } catch(Exception e){
            FwLogger4J.getInstance().log("exception", 4, e);
        }


        return framedStr;
    }

    /**
     * <pre>
     *  This method returns the rounded off amount value.
     * </pre>
     * @return String amount
     */
    public String getRoundedAmountValue(double amountInDouble){
        // Zero and negative amounts return the fixed "0.00". Positive amounts use the pattern
        // #.00, which always shows two decimals but requires no integer digit: 1234.5 gives
        // "1234.50" and 0.5 gives ".50". DecimalFormat rounds half-even by default and uses the
        // default locale's decimal separator.
        String calculatedValue="0.00";
        DecimalFormat df = new DecimalFormat("#.00");
        if(amountInDouble>0.0){
            calculatedValue = df.format(amountInDouble);
        }
        return calculatedValue;
    }

    /**
     * <pre>
     * This method  returns sum of b7 amounts for a distinct state code
     * </pre>
     * @param stateCD state code
     * @param pmCcapProvFrmProcessorList B records of IN 1099 processors
     *
     * @return sum of the amounts for the state code
     */
    public Double getSumAll7AmntForDistinctStateCd(String stateCD,List<InSendBRec> pmCcapProvFrmProcessorList){
        // Amounts are summed per state code across the whole list, and the entry for stateCD is
        // returned. A code with no records gives null, not 0, and blank amounts count as 0. Two
        // records with code X and amounts 61234 and 50000 give 111234.0.
        Double  summationOfDistinctStateCdB7Amt = 0d;
        Map<String, Double> mapOfStateB7Amount = new HashMap<String,Double >();
        for(InSendBRec bRec:pmCcapProvFrmProcessorList){
            Double bPayAmt7doubleFormat=0d;
            if(!FwUtil.isNothing(bRec.getbTotalPaymentAmount())){
                bPayAmt7doubleFormat= Double.valueOf(bRec.getbTotalPaymentAmount());
            }

            if( !FwUtil.isNothing(bRec.getbStateCode()) && mapOfStateB7Amount.containsKey(bRec.getbStateCode()) ){
                bPayAmt7doubleFormat= mapOfStateB7Amount.get(bRec.getbStateCode())+bPayAmt7doubleFormat;
            }
            mapOfStateB7Amount.put(bRec.getbStateCode(), bPayAmt7doubleFormat);
        }

        summationOfDistinctStateCdB7Amt=mapOfStateB7Amount.get(stateCD);
        return summationOfDistinctStateCdB7Amt;
    }

    /**
     * <pre>
     * This method initialized the velocity template for the In 1099 file Summary.
     * </pre>
     * @param velocityPartialLogFileName
     * @return template of the 1099 send report
     */
    private Template initvelocitySummaryTemplate(String velocityPartialLogFileName){
        // initialize velocity engine with the classpath resource loader
        VelocityEngine ve = new VelocityEngine();
        // A new engine is built and initialised on every call and set to load templates from the
        // classpath, so fiscal1099SendReport.vm must be on the classpath.
        ve.setProperty(VelocityEngine.RESOURCE_LOADER, "classpath");
        ve.setProperty("classpath.resource.loader.class", ClasspathResourceLoader.class.getName());

        // Getting Date values.
        Calendar cal = Calendar.getInstance();
        // The date in the log file name comes from FwCalendar's current date, not from the job's
        // asOfDate.
        cal.setTime(FwCalendar.getInstance().getDate().getTimestamp());
        // Constructing File Name using Config
        String velocityLogFileName = new StringBuilder(
                CONFIGURATION.get(NGBatchConfiguration.Key.LOG_SOURCE_LOCATION)
                .toString()).append(velocityPartialLogFileName).append("_")
                .append(new SimpleDateFormat(CONFIGURATION
                        .get(NGBatchConfiguration.Key.LOG_DATE_FORMAT).toString())
                        .format(cal.getTime()).toUpperCase())
                        .append("_velocity")
                        .append(CONFIGURATION.get(NGBatchConfiguration.Key.LOG_EXTENSION)
                                .toString()).toString();
        // log destination (custom)
        ve.setProperty("runtime.log", velocityLogFileName);
        // init runs after all properties, including runtime.log, are set, because the engine reads
        // its settings when it initialises. The log file name is LOG_SOURCE_LOCATION, then the
        // given name, "_", the date in LOG_DATE_FORMAT upper-cased, "_velocity" and LOG_EXTENSION.
        ve.init();

        // Both summary methods load this one template, which receives either report type under the
        // context key summaryReport.
        return ve.getTemplate(fiscal1099SendReport);
    }
    /**
     * <pre>
     * This method inserts the data for the EIN No.
     * </pre>
     * @param pmCcapProvDatSendToWriter
     * @param priorYear
     * @param jobId
     * @throws ApplicationException
     * @throws FrameworkException
     * @return void
     */
    private void insertFiscalDataFortheEIN(InSendBRec pmCcapProvDatSendToWriter, int priorYear,String jobId) throws ApplicationException, FrameworkException {
        // One B record from processCCAPProviders is copied into a new fiscal-send row for
        // priorYear and inserted at once, one insert per call. Payee names are cut to 40
        // characters and the zip to 5, and the other text fields are copied as they are.
        In1099FiscalSendCollection in1099FiscalCollToBeInserted = new In1099FiscalSendCollection();
        In1099FiscalSendCargo fiscalSendCargoToBeInserted = new In1099FiscalSendCargo();
        fiscalSendCargoToBeInserted.setUser(jobId);
        fiscalSendCargoToBeInserted.setCreateUserId(jobId);
        if(pmCcapProvDatSendToWriter.getbFirstPayeeName()!=null&&pmCcapProvDatSendToWriter.getbFirstPayeeName().length()>40){
            fiscalSendCargoToBeInserted.setBFirstPayeeName(pmCcapProvDatSendToWriter.getbFirstPayeeName().substring(0, 40));
        }else{
            fiscalSendCargoToBeInserted.setBFirstPayeeName(pmCcapProvDatSendToWriter.getbFirstPayeeName());
        }

        fiscalSendCargoToBeInserted.setBForeignCntryInd(pmCcapProvDatSendToWriter.getbForeignCntryInd());
        // processCCAPProviders sets these amount fields to "0", so Long.parseLong succeeds; any
        // non-integer text throws NumberFormatException to the caller.
        if(!FwUtil.isNothing(pmCcapProvDatSendToWriter.getbPayAmt1())){
            fiscalSendCargoToBeInserted.setBPayAmt1(Long.parseLong(pmCcapProvDatSendToWriter.getbPayAmt1().trim()));
        }
        if(!FwUtil.isNothing(pmCcapProvDatSendToWriter.getbPayAmt2())){
            fiscalSendCargoToBeInserted.setBPayAmt2(Long.parseLong(pmCcapProvDatSendToWriter.getbPayAmt2().trim()));
        }
        if(!FwUtil.isNothing(pmCcapProvDatSendToWriter.getbPayAmt3())){
            fiscalSendCargoToBeInserted.setBPayAmt3(Long.parseLong(pmCcapProvDatSendToWriter.getbPayAmt3().trim()));
        }
        if(!FwUtil.isNothing(pmCcapProvDatSendToWriter.getbPayAmt4())){
            fiscalSendCargoToBeInserted.setBPayAmt4(Long.parseLong(pmCcapProvDatSendToWriter.getbPayAmt4().trim()));
        }
        if(!FwUtil.isNothing(pmCcapProvDatSendToWriter.getbPayAmt5())){
            fiscalSendCargoToBeInserted.setBPayAmt5(Long.parseLong(pmCcapProvDatSendToWriter.getbPayAmt5().trim()));
        }
        if(!FwUtil.isNothing(pmCcapProvDatSendToWriter.getbPayAmt6())){
            fiscalSendCargoToBeInserted.setBPayAmt6(Long.parseLong(pmCcapProvDatSendToWriter.getbPayAmt6().trim()));
        }
        // Amount 7 holds String.valueOf of a double such as "612.34", which Long.parseLong would
        // reject. It is parsed as a double and truncated instead, so 612.34 is stored as 612.
        if(!FwUtil.isNothing(pmCcapProvDatSendToWriter.getbPayAmt7())){
            Double bPayAmount7=Double.valueOf(pmCcapProvDatSendToWriter.getbPayAmt7());
            long calcBPayAmount7LongVal=new Double(bPayAmount7).longValue();
            fiscalSendCargoToBeInserted.setBPayAmt7(calcBPayAmount7LongVal);
        }
        // The total keeps its fraction as a double, so the same record stores a total of 612.34
        // next to an amount 7 of 612.
        if(!FwUtil.isNothing(pmCcapProvDatSendToWriter.getbTotalPaymentAmount())){
            Double bTotalPayAmt=Double.valueOf(pmCcapProvDatSendToWriter.getbTotalPaymentAmount());
            fiscalSendCargoToBeInserted.setBTotalPayment(bTotalPayAmt);
        }
        if(!FwUtil.isNothing(pmCcapProvDatSendToWriter.getbPayAmt8())){
            fiscalSendCargoToBeInserted.setBPayAmt8(Long.parseLong(pmCcapProvDatSendToWriter.getbPayAmt8().trim()));
        }
        if(!FwUtil.isNothing(pmCcapProvDatSendToWriter.getbPayAmt9())){
            fiscalSendCargoToBeInserted.setBPayAmt9(Long.parseLong(pmCcapProvDatSendToWriter.getbPayAmt9().trim()));
        }
        if(!FwUtil.isNothing(pmCcapProvDatSendToWriter.getbPayAmtA())){
            fiscalSendCargoToBeInserted.setBPayAmtA(Long.parseLong(pmCcapProvDatSendToWriter.getbPayAmtA().trim()));
        }
        if(!FwUtil.isNothing(pmCcapProvDatSendToWriter.getbPayAmtB())){
            fiscalSendCargoToBeInserted.setBPayAmtB(Long.parseLong(pmCcapProvDatSendToWriter.getbPayAmtB().trim()));
        }
        if(!FwUtil.isNothing(pmCcapProvDatSendToWriter.getbPayAmtC())){
            fiscalSendCargoToBeInserted.setBPayAmtC(Long.parseLong(pmCcapProvDatSendToWriter.getbPayAmtC().trim()));
        }
        fiscalSendCargoToBeInserted.setBPayeeCity(pmCcapProvDatSendToWriter.getbPayeeCity());
        fiscalSendCargoToBeInserted.setBPayeeMailingAddr(pmCcapProvDatSendToWriter.getbPayeeMailingAddr());
        fiscalSendCargoToBeInserted.setBPayeeState(pmCcapProvDatSendToWriter.getbPayeeState());
        if(pmCcapProvDatSendToWriter.getbPayeeZip()!=null&&pmCcapProvDatSendToWriter.getbPayeeZip().length()>5){
            fiscalSendCargoToBeInserted.setBPayeeZip(pmCcapProvDatSendToWriter.getbPayeeZip().substring(0, 5));
        }else{
            fiscalSendCargoToBeInserted.setBPayeeZip(pmCcapProvDatSendToWriter.getbPayeeZip());
        }

        fiscalSendCargoToBeInserted.setBPayeeZipExt(pmCcapProvDatSendToWriter.getbPayeeZipExt());
        fiscalSendCargoToBeInserted.setBPayersAcctNo(pmCcapProvDatSendToWriter.getbPayersAcctNo());
        // The row is stored under priorYear, the year the output records are labelled with, not
        // under payYear.
        fiscalSendCargoToBeInserted.setBPayYear(String.valueOf(priorYear));
        fiscalSendCargoToBeInserted.setBRecordType(pmCcapProvDatSendToWriter.getbRecordType());
        if(pmCcapProvDatSendToWriter.getbSecondPayeeName()!=null&&pmCcapProvDatSendToWriter.getbSecondPayeeName().length()>40){
            fiscalSendCargoToBeInserted.setBSecondPayeeName(pmCcapProvDatSendToWriter.getbSecondPayeeName().substring(0, 40));
        }else {
            fiscalSendCargoToBeInserted.setBSecondPayeeName(pmCcapProvDatSendToWriter.getbSecondPayeeName());
        }
        fiscalSendCargoToBeInserted.setBSpecDataEntries(pmCcapProvDatSendToWriter.getbSpecDataEntries());
        fiscalSendCargoToBeInserted.setBStateCode(pmCcapProvDatSendToWriter.getbStateCode());
        fiscalSendCargoToBeInserted.setBTaxpayerIdNo(pmCcapProvDatSendToWriter.getbTaxPayerIdNo());
        fiscalSendCargoToBeInserted.setBTypeOfTin(pmCcapProvDatSendToWriter.getbTypeOfTin());
        // Clearing before setCargo leaves exactly this one cargo to insert.
        in1099FiscalCollToBeInserted.clear();
        in1099FiscalCollToBeInserted.setCargo(fiscalSendCargoToBeInserted);
        in1099FiscalCollToBeInserted.insert();
    }

    /**
     * <pre>
     *      This method  writes to the PDF
     * </pre>
     *
     * @param fos
     * @param  outputStream
     * @throws IOException
     * @throws DocumentException
     */
    private void printPdf(FileOutputStream fos, ByteArrayOutputStream outputStream) throws IOException,
    DocumentException {
        // HTML TO PDF
        ByteArrayInputStream bais = new ByteArrayInputStream(outputStream.toByteArray());
        // The markup is read back line by line and concatenated with no separator, so line breaks
        // from the template do not reach the parser. The velocity methods' writer and this reader
        // both use the platform default charset, so the bytes decode the same way they were
        // encoded.
        InputStreamReader isr = new InputStreamReader(bais);
        String str;
        String content = "";
        BufferedReader in = new BufferedReader(isr);
        while ((str = in.readLine()) != null) {
            content = content + str;
        }
        in.close();
        // A default Document is opened on the caller's stream, HTMLWorker adds the parsed elements
        // to it, and document.close completes the PDF. The caller closes fos.
        Document document = new Document();
        PdfWriter writer = PdfWriter.getInstance(document, fos);
        document.open();
        HTMLWorker htmlworker = new HTMLWorker(document);
        htmlworker.parse(new StringReader(content));
        document.close();
        writer.flush();
    }
    /**
     * <pre>
     *      This method stamps page numbers on the generated PDF and writes it to the destination file.
     * </pre>
     */
    @Override
    public void manipulatePdf(String sourceFile, String destinationFile, JobContext jobContext,StepContext stepContext,Timestamp asOfDate) throws GenericBatchException {
        try {
            // This reads the intermediate file written by generatePDFReport or
            // generatePDFReportForAllProviders, which is sourceFile plus "Dummy", so that step
            // must have run with the same path.
            PdfReader reader = new PdfReader(sourceFile+"Dummy");

            // n is read once before stamping, so every footer shows the same total.
            int n = reader.getNumberOfPages();

            PdfStamper stamper = new PdfStamper(reader, new FileOutputStream(
                    destinationFile));

            // page number footer
            Phrase footer;
            PdfContentByte pagecontent;

            // i is incremented at the top of the loop, so it runs from 1 to n, matching the
            // library's 1-based page numbers. A 3-page file gets "page 1 of 3" through "page 3 of
            // 3".
            for (int i = 0; i < n; ) {

                ++i;
                pagecontent = stamper.getOverContent(i);

                footer = new Phrase(String.format("page %s of %s", i,n));

                // The footer is drawn on the over-content layer, above the existing page content.
                // It is right-aligned so that its right end sits at x 559 and y 806, with no
                // rotation.
                ColumnText
                .showTextAligned(pagecontent, Element.ALIGN_RIGHT, footer,
                        559, 806, 0);
            }

            // Closing the stamper writes the numbered PDF to destinationFile, and it is closed
            // before the reader it draws from.
            stamper.close();
            reader.close();
        } catch (Exception e) {
            // Any failure, such as a missing "Dummy" file, is logged under IN-S1099-ALY-4 and not
            // rethrown.
            FwLogger4J.getInstance().log("exception", 4, e);
            logException(INUtility.getExceptionCode("IN-S1099-ALY-4"), INUtility.getExceptionDescription("IN-S1099-ALY-4"), e.getLocalizedMessage(),
                    jobContext.getJobName(), asOfDate, jobContext, stepContext);
        }
    }

    /**
     * A row count is recorded for each output file: filePath1 gets the number of rows in
     * in1099SendReport and filePath2 the rows in in1099SendPDFReport, so both generateDetailReport
     * methods must run first. A failure adds one to the summary's exception count and is logged
     * under IN-S1099-ALY-5.
     */
    @Override
    public void updateFileCountDetails(JobContext jobContext,String filePath1,String filePath2,NGBatchJobSummaryVo nGBatchJobSummaryVo,StepContext stepContext,Timestamp asOfDate) throws GenericBatchException {
        NGBatchFileCombinerBatchlet batchlet = new NGBatchFileCombinerBatchlet();
        try {
            if(in1099SendReport != null ){
                batchlet.updateFileStatus(in1099SendReport.getSendReportData().size(),
                        jobContext, filePath1);
            }
            if(in1099SendPDFReport != null ){
                batchlet.updateFileStatus(in1099SendPDFReport.getSendReportData().size(),
                        jobContext, filePath2);
            }
        } catch (Exception e) {
            nGBatchJobSummaryVo.updateCountMap("Number of records resulting in Exception");
            logException(INUtility.getExceptionCode("IN-S1099-ALY-5"), INUtility.getExceptionDescription("IN-S1099-ALY-5"), e.getLocalizedMessage(),
                    jobContext.getJobName(), asOfDate, jobContext, stepContext);
            FwLogger4J.getInstance().log("exception", 4, e);
        }
    }


    /**
     * <pre>
     * This method computes the 1099 B record for all CCAP providers of a tin num.
     * If the computed amount is 600 or more then an NDCCAP65 trigger is generated.
     * </pre>
     *
     * @param pmCcapProvidersCargo input parameter CCAP Providers Cargo having distinct provider Ids and TIN nums.
     * @param asOfDate current system date
     * @param dryRun
     * @param nGBatchJobSummaryVo
     * @param jobName
     * @param jobContext
     * @param stepContext
     * @return {}InSendBRec B record having processed CCAP Providers.
     * @throws GenericBatchException generic batch Exception
     */
    @Override
    public InSendBRec processCCAPProviders(PmCcapProvidersCargo pmCcapProvidersCargo, Timestamp asOfDate,
            String dryRun, NGBatchJobSummaryVo nGBatchJobSummaryVo, String jobName, JobContext jobContext, StepContext stepContext)
                    throws GenericBatchException {
        // The B record is created before the try, so a failure returns whatever fields were filled
        // up to that point rather than null.
        InSendBRec pmCcapProvDatSendToWriter = new InSendBRec();
        try{

            // payYear is the year of asOfDate, and the fiscal row below is stored under payYear -
            // 1.
            int payYear=getAsOfDateYear(asOfDate);

            Integer tinNum = pmCcapProvidersCargo.getTinNum();

            PmCcapProvidersCollection ccapProvidersCollection=new PmCcapProvidersCollection();
            Object[] paramsToFetchProviders= new Object[]{ asOfDate,tinNum};
            // Every provider row linked to the TIN on asOfDate is fetched. The first row seen for
            // each provider id is kept, in query order.
            PmCcapProvidersCargo[] allProvIdsForTinNum= (PmCcapProvidersCargo[]) ccapProvidersCollection.select("fetchAllProvidersForTinNum", paramsToFetchProviders);
            List<PmCcapProvidersCargo> distinctProvIdsForTinNum = new ArrayList<>();
            if(allProvIdsForTinNum!=null && allProvIdsForTinNum.length>0){
                Set<Integer> uniqueProvIds=new HashSet<>();
                for(PmCcapProvidersCargo singleCargo: allProvIdsForTinNum){
                    if(!uniqueProvIds.contains(singleCargo.getProviderId())){
                        uniqueProvIds.add(singleCargo.getProviderId());
                        distinctProvIdsForTinNum.add(singleCargo);
                    }
                }

            }
            //Get the Primary location provider record for a specific provider for a tin and populate identification fields
            List<PmCcapProvidersCargo> distinctLatestProvIdsForTinNum=getLatestProvidersForTinNumber(asOfDate, tinNum, distinctProvIdsForTinNum);
            // getLatestProvidersForTinNumber has already dropped providers whose current TIN is a
            // different number. The first remaining provider with primary location 'Y' supplies
            // the name and the provider id used later for the address and the trigger.
            int primaryProviderId=0;
            for(PmCcapProvidersCargo primaryProviderCargo:distinctLatestProvIdsForTinNum){

                if('Y' == primaryProviderCargo.getPrimaryLoc()){

                    primaryProviderId=primaryProviderCargo.getProviderId();
                    setNameDetailsForPrimaryProvider(pmCcapProvDatSendToWriter, primaryProviderCargo);
                    break;
                }
            }

            //No primary provider found in the first search, so query the primary provider for the tin num again
            if(primaryProviderId==0){
                // This fallback runs when no kept provider is primary. It queries
                // findPrimaryProviderForTin with flag "Y" and uses only the first row. If that
                // also finds nothing, primaryProviderId stays 0, the name fields stay unset, and
                // the address lookup runs with id 0.
                PmCcapProvidersCollection providersCollection=new PmCcapProvidersCollection();
                Object[] paramsToGetPrimaryProvNextYr= new Object[]{asOfDate,tinNum,"Y"};
                PmCcapProvidersCargo[] primaryProviderCargos=(PmCcapProvidersCargo[])providersCollection.select("findPrimaryProviderForTin", paramsToGetPrimaryProvNextYr);

                if(primaryProviderCargos!=null && primaryProviderCargos.length>0 && primaryProviderCargos[0]!=null){
                    primaryProviderId=primaryProviderCargos[0].getProviderId();
                    setNameDetailsForPrimaryProvider(pmCcapProvDatSendToWriter, primaryProviderCargos[0]);
                }
            }

            //Get the address details of the Primary provider to populate the Address fields of the 1099 file
            PmAddressCargo [] pmAddressArray = null;
            PmAddressCollection pmAddressCollection = new PmAddressCollection();
            // The id is widened to long for findByVendorProvider. Only the first address row is
            // used; when none is found, the address, city, state, zip and state code fields stay
            // unset.
            Object[] providerIdParam={(long) primaryProviderId};
            pmAddressArray   = (PmAddressCargo[]) pmAddressCollection.select("findByVendorProvider",providerIdParam);
            if( pmAddressArray!=null && pmAddressArray.length>0 ){
                pmCcapProvDatSendToWriter.setbForeignCntryInd(" ");
                pmCcapProvDatSendToWriter.setbPayeeMailingAddr(new StringBuilder(inUtility.checkForNull(pmAddressArray[0].getAddrLine1()))
                        .append(" ").append(inUtility.checkForNull(pmAddressArray[0].getAddrLine2())).append(" ")
                        .append(inUtility.checkForNull(pmAddressArray[0].getAddrLine3())).toString());
                pmCcapProvDatSendToWriter.setbPayeeCity(inUtility.checkForNull(pmAddressArray[0].getAddrCity()));
                pmCcapProvDatSendToWriter.setbPayeeState(inUtility.checkForNull(pmAddressArray[0].getAddrStateCd()));
                pmCcapProvDatSendToWriter.setbPayeeZip((inUtility.checkForNull(pmAddressArray[0].getAddrZip5())));
                pmCcapProvDatSendToWriter.setbPayeeZipExt(inUtility.checkForNull(pmAddressArray[0].getAddrZip4()));
                // The state code is the two-digit value from get1099StateCodeCD. A state outside
                // that table gives null before checkForNull is applied.
                pmCcapProvDatSendToWriter.setbStateCode(inUtility.checkForNull(get1099StateCodeCD(pmAddressArray[0].getAddrStateCd())));

            }

            // These date strings bound the payment queries below, and the INUtility helpers derive
            // them from asOfDate.
            String asOfDateStr = INUtility.getDateFromTimeStamp(asOfDate);
            String yearFirstDate = INUtility.getPrevYrFistDay(asOfDateStr);
            String yearLastDate = INUtility.getPrevYrLastDay(asOfDateStr);

            // The amounts cover every kept provider of the TIN, not only the primary one.
            List<Integer> distinctProvidersList= new ArrayList<>();
            for(PmCcapProvidersCargo providerCargo:distinctLatestProvIdsForTinNum){
                distinctProvidersList.add(providerCargo.getProviderId());
            }

            BiWarrantPaymentDetailCargo[] biWarrantPaymentDetailarray = null;
            BiCcdmiDetailCargo[] biCCdmimDetailArray = null;
            BvClaimRecoveryCargo[] bvClaimRecoveryCargos=null;
            double totalIssuanceAmount=0.00d;
            double calculatedIssuanceAmount=0.00d;
            double totalRepaymentAmount=0.00d;
            double totalRepaymentAdjustmentAmnt=0.00d;
            //for all ccap providers for a given tin num compute the issuance amount for filling BPayAmt7 in the B record
            for(Integer singleProviderId:distinctProvidersList ){
                // Each payment query takes the provider id as text plus the two date bounds. Only
                // the first row's issuance amount is added, for both the warrant and the CCDMI
                // queries.
                Object[] paramsToFetchPayment = { String.valueOf(singleProviderId), yearFirstDate, yearLastDate };

                BiWarrantPaymentDetailCollection biWarrantPaymentDetailCollection = new BiWarrantPaymentDetailCollection();
                biWarrantPaymentDetailarray = (BiWarrantPaymentDetailCargo[]) biWarrantPaymentDetailCollection.select(
                        "getTotalIssuanceAmntFor1099Providers", paramsToFetchPayment);
                if (biWarrantPaymentDetailarray!=null && biWarrantPaymentDetailarray.length> 0) {
                    totalIssuanceAmount=totalIssuanceAmount+biWarrantPaymentDetailarray[0].getIssuanceAmt();


                }
                BiCcdmiDetailCollection biCcdmiDetailCollection = new BiCcdmiDetailCollection();
                biCCdmimDetailArray  = (BiCcdmiDetailCargo[])biCcdmiDetailCollection.select("getTotalIssuanceAmntFor1099Providers", paramsToFetchPayment);
                if (biCCdmimDetailArray != null && biCCdmimDetailArray.length> 0) {
                    totalIssuanceAmount=totalIssuanceAmount+biCCdmimDetailArray[0].getIssuanceAmt();
                }

                // Recovery rows are fetched by asOfDate and provider id. Method "RA" adds to the
                // adjustment total and "RP" to the repayment total, ignoring case; any other
                // method is ignored.
                Object[] provIdToFetchClaims= new Object[]{asOfDate, String.valueOf(singleProviderId)};
                BvClaimRecoveryCollection bvClaimRecoveryCollection= new BvClaimRecoveryCollection();
                bvClaimRecoveryCargos=(BvClaimRecoveryCargo[])bvClaimRecoveryCollection.select("findRepaymentDetailsFor1099", provIdToFetchClaims);
                if(bvClaimRecoveryCargos!=null && bvClaimRecoveryCargos.length>0){
                    for(BvClaimRecoveryCargo bvClaimRecoveryCargo:bvClaimRecoveryCargos){
                        if("RA".equalsIgnoreCase(bvClaimRecoveryCargo.getRecoveryMethod())){
                            totalRepaymentAdjustmentAmnt=totalRepaymentAdjustmentAmnt+bvClaimRecoveryCargo.getTransactionAmt();
                        }
                        if("RP".equalsIgnoreCase(bvClaimRecoveryCargo.getRecoveryMethod())){
                            totalRepaymentAmount=totalRepaymentAmount+bvClaimRecoveryCargo.getTransactionAmt();
                        }

                    }

                }

            }
            // The net amount is issuance plus RA adjustments minus RP repayments. Issuance of 500
            // and 200 gives 700; with RA 50 and RP 100 the result is 700 + 50 - 100 = 650, which
            // reaches the 600 threshold below.
            calculatedIssuanceAmount=totalIssuanceAmount+totalRepaymentAdjustmentAmnt-totalRepaymentAmount;

            //Fill the remaining Amount filelds of B record
            pmCcapProvDatSendToWriter.setbPayAmt7(String.valueOf(calculatedIssuanceAmount));
            pmCcapProvDatSendToWriter.setbTotalPaymentAmount(String.valueOf(calculatedIssuanceAmount));
            pmCcapProvDatSendToWriter.setbRecordType("B");
            // bPayYear is payYear here; writeFile replaces it with priorYear on the output B
            // record.
            pmCcapProvDatSendToWriter.setbPayYear(new StringBuilder(String.valueOf(payYear)).toString());
            if(pmCcapProvidersCargo.getTinNum()!=null){
                pmCcapProvDatSendToWriter.setbTaxPayerIdNo(String.valueOf(pmCcapProvidersCargo.getTinNum()));
            }
            // TIN type "IN" in any case maps to "2"; every other value, including null, maps to
            // "1".
            if("IN".equalsIgnoreCase(pmCcapProvidersCargo.getTinType())){
                pmCcapProvDatSendToWriter.setbTypeOfTin("2");
            }else{
                pmCcapProvDatSendToWriter.setbTypeOfTin("1");
            }

            // The other amounts are set to "0" so that insertFiscalDataFortheEIN can parse them as
            // longs.
            pmCcapProvDatSendToWriter.setbPayersAcctNo(null);
            pmCcapProvDatSendToWriter.setbPayAmt1("0");
            pmCcapProvDatSendToWriter.setbPayAmt2("0");
            pmCcapProvDatSendToWriter.setbPayAmt3("0");
            pmCcapProvDatSendToWriter.setbPayAmt4("0");
            pmCcapProvDatSendToWriter.setbPayAmt5("0");
            pmCcapProvDatSendToWriter.setbPayAmt6("0");
            pmCcapProvDatSendToWriter.setbPayAmt8("0");
            pmCcapProvDatSendToWriter.setbPayAmt9("0");
            pmCcapProvDatSendToWriter.setbPayAmtA("0");
            pmCcapProvDatSendToWriter.setbPayAmtB("0");
            pmCcapProvDatSendToWriter.setbPayAmtC("0");
            // A fiscal row is inserted for every TIN that gets this far, whatever its amount. The
            // insert comes before the trigger step, so an insert failure skips the trigger and
            // goes to the catch.
            int priorYear=payYear-1;
            //Insert record fiscal table to do a  prior year comparison
            insertFiscalDataFortheEIN(pmCcapProvDatSendToWriter, priorYear, jobName);

            //Generate the NDCCAP65 trigger (or draft on dry run) when the amount is 600 or more
            if(calculatedIssuanceAmount>=600.00){
                // At 600.00 or more, a dryRun of "true" in any case generates only a draft and
                // returns at once. Otherwise the NDCCAP65 trigger is generated for
                // primaryProviderId, which is 0 when no primary was found.
                CoDAOServices coDAOServices=new CoDAOServices();
                if("true".equalsIgnoreCase(dryRun)){
                    coDAOServices.generateNDCCAP65TriggerDraft(primaryProviderId, PROGRAM,jobName,asOfDate);
                    return pmCcapProvDatSendToWriter;
                }
                coDAOServices.generateNDCCAP65Trigger(primaryProviderId, PROGRAM,jobName,asOfDate);

            }

        } catch(Exception e){
            // Any failure adds one to the summary's exception count and is logged under
            // IN-S1099-ALY-1, with the provider id appended to the message. The partly filled
            // record is still returned below.
            nGBatchJobSummaryVo.updateCountMap("Number of records resulting in Exception");
            logException(INUtility.getExceptionCode("IN-S1099-ALY-1"),INUtility.getExceptionDescription("IN-S1099-ALY-1") ,e.getLocalizedMessage()+" "+(pmCcapProvidersCargo!=null ? pmCcapProvidersCargo.getProviderId() :null),
                    jobName, asOfDate, jobContext, stepContext);
            FwLogger4J.getInstance().log("exception", 4, e);
        }
        return pmCcapProvDatSendToWriter;

    }
    /**
     * <pre>
     *      This method  populates B record fields with primary provider Name
     * </pre>
     *
     * @param pmCcapProvDatSendToWriter
     * @param  primaryProviderCargo
     */
    private void setNameDetailsForPrimaryProvider(InSendBRec pmCcapProvDatSendToWriter, PmCcapProvidersCargo primaryProviderCargo) {
        // The name control is the first four characters of the last name and is set only when the
        // last name has at least four characters, so for "Lee" it stays unset.
        if (!FwUtil.isNothing(primaryProviderCargo.getLastName()) && primaryProviderCargo.getLastName().length()>3) {
            pmCcapProvDatSendToWriter.setbNameCntrl(primaryProviderCargo.getLastName().substring(0, 4));
        }
        // A business name takes precedence; otherwise the first and last names are joined with a
        // space. With no business name, first "Ann" and last "Lee" give "Ann Lee". If none of the
        // three is set, the payee name stays unset.
        if(!FwUtil.isNothing(primaryProviderCargo.getBusinessName())){

            pmCcapProvDatSendToWriter.setbFirstPayeeName(primaryProviderCargo.getBusinessName());


        }else if(!FwUtil.isNothing(primaryProviderCargo.getLastName())||!FwUtil.isNothing(primaryProviderCargo.getFirstName())){
            pmCcapProvDatSendToWriter.setbFirstPayeeName(new StringBuilder(inUtility.checkForNull(primaryProviderCargo.getFirstName())).append(" ").append(inUtility.checkForNull(primaryProviderCargo.getLastName())).toString());

        }
    }

    /**
     * <pre>
     *      This method  selects  provider Ids whose latest tin num matches the given tin num.
     * </pre>
     *
     * @param asOfDate
     * @param tinNum
     * @param distinctProvIdsForTinNum
     * @return {}PmCcapProvidersCargo
     * @throws FrameworkException
     * @throws ApplicationException
     */
    private List<PmCcapProvidersCargo> getLatestProvidersForTinNumber(Timestamp asOfDate, Integer tinNum, List<PmCcapProvidersCargo> distinctProvIdsForTinNum)
            throws FrameworkException, ApplicationException {
        // One findDistinctTinNumsByProvider query runs per provider. A provider is kept only when
        // the first returned TIN equals tinNum as text, and a provider with no rows is dropped.
        // Input order is kept.
        PmCcapProvidersCollection ccapProviders=new PmCcapProvidersCollection();
        List<PmCcapProvidersCargo> distinctLatestProvIdsForTinNum= new ArrayList<>();
        for(PmCcapProvidersCargo distinctProvIdCargo:distinctProvIdsForTinNum){
            Object[] paramsToFetchAssociatedTin=new Object[]{asOfDate,distinctProvIdCargo.getProviderId()};
            PmCcapProvidersCargo[] distinctTinForProvider=(PmCcapProvidersCargo[])ccapProviders.select("findDistinctTinNumsByProvider", paramsToFetchAssociatedTin);
            if(distinctTinForProvider!=null && distinctTinForProvider.length>0 && distinctTinForProvider[0]!=null){

                String tinNumFromDB = String.valueOf(distinctTinForProvider[0].getTinNum());
                if(tinNumFromDB.equalsIgnoreCase(String.valueOf(tinNum))){
                    distinctLatestProvIdsForTinNum.add(distinctProvIdCargo);
                }
            }
        }
        return distinctLatestProvIdsForTinNum;
    }

    /**
     * <pre>
     *      This method   writes generates the text for the pdf email
     * </pre>
     *
     * @param summaryReport report data put into the Velocity Context
     * @param outputStream ByteArrayOutputStream the merged template is written to
     * @param jobName used for the velocity log file name
     * @throws IOException IO Exception
     */
    private void velocitySummaryTemplate(In1099SendReport summaryReport, ByteArrayOutputStream outputStream,String jobName) throws IOException {
        // initvelocitySummaryTemplate builds a new engine and template on every call, and jobName
        // is used only for the velocity log file name.
        FwDate dateUtil = new FwDate();
        Template template = initvelocitySummaryTemplate(jobName);
        // The template receives the report as summaryReport and the render time as currentTime.
        VelocityContext velocityContext = new VelocityContext();
        velocityContext.put("summaryReport", summaryReport);
        velocityContext.put("currentTime", dateUtil.getFormattedDetailDateTime());
        // Closing the writer also closes outputStream, but closing a ByteArrayOutputStream has no
        // effect, so printPdf can still read the bytes afterwards. The writer uses the platform
        // default charset.
        try (OutputStreamWriter osw = new OutputStreamWriter(outputStream)){

            template.merge(velocityContext, osw);
            osw.flush();
        }

    }
    /**
     * <pre>
     *      This method   writes generates the text for the pdf email
     * </pre>
     *
     * @param summaryReport report data put into the Velocity Context
     * @param outputStream ByteArrayOutputStream the merged template is written to
     * @param jobName used for the velocity log file name
     * @throws IOException IO Exception
     */
    private void velocitySummaryTemplateForAllProviders(In1099SendPDFReport summaryReport, ByteArrayOutputStream outputStream,String jobName) throws IOException {
        // This matches velocitySummaryTemplate but takes In1099SendPDFReport. The same template
        // file renders it, so this report must expose what the template reads from summaryReport.
        FwDate dateUtil = new FwDate();
        Template template = initvelocitySummaryTemplate(jobName);
        VelocityContext velocityContext = new VelocityContext();
        velocityContext.put("summaryReport", summaryReport);
        velocityContext.put("currentTime", dateUtil.getFormattedDetailDateTime());
        try (OutputStreamWriter osw = new OutputStreamWriter(outputStream)){

            template.merge(velocityContext, osw);
            osw.flush();
        }
    }
    /**
     * <pre>
     * This method builds the records of the 1099 File.
     * </pre>
     * @param ccapDataHavingAmountMoreThan600
     * @param payYear
     * @param jobName
     * @param asOfDate
     * @param jobContext
     * @param stepContext
     * @param nGBatchJobSummaryVo
     * @throws GenericBatchException
     */
    public void writeFile(List<InSendBRec>ccapDataHavingAmountMoreThan600,int payYear,String jobName,Timestamp asOfDate,
            JobContext jobContext,StepContext stepContext,NGBatchJobSummaryVo nGBatchJobSummaryVo) throws GenericBatchException{
        try {
            // Every header, trailer and B record is labelled with priorYear, the year before
            // payYear.
            int priorYear=payYear-1;
            String priorYearStr=String.valueOf(priorYear);
            // The T record holds fixed transmitter values, and generateErrorFile sets its payee
            // count later.
            InSendTRec tRecord = new InSendTRec();
            tRecord.settRecordType("T");
            tRecord.settPriorYear("");
            tRecord.settPayYear(priorYearStr);
            tRecord.settPayorFedEin("000000000");
            tRecord.settTransCtlCode("XXXXX");
            tRecord.settTransName("EXAMPLE STATE AGENCY");
            tRecord.settCompName("EXAMPLE STATE AGENCY");
            tRecord.settCompAddr("100 EXAMPLE ST");
            tRecord.settCompCity("ANYTOWN");
            tRecord.settCompState("XX");
            tRecord.settCompZip("000000000");
            tRecord.settContName("PAT EXAMPLE");
            tRecord.settContPhone("5555550100");
            tRecord.settMagTapeInd("  ");
            tRecord.settElecFileInd("");
            tRecord.settVendorInd("I");

            // The A record carries the payer identity and the fixed type and amount indicators,
            // copied as given.
            InSendARec aRecord = new InSendARec();
            aRecord.setaRecordType("A");
            aRecord.setaPayYear(priorYearStr);
            aRecord.setaPayerFedEin("000000000");

            aRecord.setaPayerNameCntrl("EXAM");
            aRecord.setAfiller("1");
            aRecord.setaTypeReturn("A");
            aRecord.setaAmtInd("67");
            aRecord.setaForeignIntNd(" ");
            aRecord.setaPayerName("EXAMPLE STATE AGENCY");
            aRecord.setaXferAgentInd("0");
            aRecord.setaPayerAddress("100 EXAMPLE ST");
            aRecord.setaPayerCiy("ANYTOWN");
            aRecord.setaPayerState("XX");
            aRecord.setaPayerZip("000000000");
            aRecord.setaPayerPhone("5555550100");
            // The C record's control totals are all zero at width 18 except total 7, which
            // generateErrorFile fills along with the payee count.
            InSendCRec cRecord = new InSendCRec();
            cRecord.setcRecType("C");
            cRecord.setcCntrlTot1(inUtility.formatNumber(0,18));
            cRecord.setcCntrlTot2(inUtility.formatNumber(0,18));
            cRecord.setcCntrlTot3(inUtility.formatNumber(0,18));
            cRecord.setcCntrlTot4(inUtility.formatNumber(0,18));
            cRecord.setcCntrlTot5(inUtility.formatNumber(0,18));
            cRecord.setcCntrlTot6(inUtility.formatNumber(0,18));
            cRecord.setcCntrlTot8(inUtility.formatNumber(0,18));

            cRecord.setcCntrlTot9(inUtility.formatNumber(0,18));
            cRecord.setcCntrlTotA(inUtility.formatNumber(0,18));
            cRecord.setcCntrlTotB(inUtility.formatNumber(0,18));
            cRecord.setcCntrlTotC(inUtility.formatNumber(0,18));


            cRecord.setcStateCode("");

            // The F record reports one payer, matching the single A record written to the file.
            InSendFRec inSendFRec = new InSendFRec();
            inSendFRec.setfRecType("F");
            inSendFRec.setfNumOfPayers(inUtility.formatNumber(1,8));
            inSendFRec.setFiller1(inUtility.formatNumber(0,21));

            InSendBRec inSendBRec=null;
            List<InSendBRec> listOfBRecords=new ArrayList<>();
            // Every input record becomes one B record, and no amount filter is applied here.
            for(int i=0;i<ccapDataHavingAmountMoreThan600.size();i++){
                inSendBRec = new InSendBRec();
                inSendBRec.setbRecordType("B");
                inSendBRec.setbPayYear(priorYearStr);
                inSendBRec.setbNameCntrl(ccapDataHavingAmountMoreThan600.get(i).getbNameCntrl());
                inSendBRec.setbTypeOfTin(ccapDataHavingAmountMoreThan600.get(i).getbTypeOfTin());
                inSendBRec.setbTaxPayerIdNo(ccapDataHavingAmountMoreThan600.get(i).getbTaxPayerIdNo());

                // The payer account number is set to the taxpayer id.
                inSendBRec.setbPayersAcctNo(ccapDataHavingAmountMoreThan600.get(i).getbTaxPayerIdNo());
                inSendBRec.setbPayAmt1(inUtility.formatNumber(0,12));
                inSendBRec.setbPayAmt2(inUtility.formatNumber(0,12));
                inSendBRec.setbPayAmt3(inUtility.formatNumber(0,12));
                inSendBRec.setbPayAmt4(inUtility.formatNumber(0,12));
                inSendBRec.setbPayAmt5(inUtility.formatNumber(0,12));
                inSendBRec.setbPayAmt6(inUtility.formatNumber(0,12));
                // The total is turned into whole cents: "650.0" times 100 is 65000.0, and
                // getNumPaddedWIthZeros drops any fraction and formats it at width 12. The same
                // string goes into amount 7 and the total. A record without a total leaves both
                // unset, and generateErrorFile skips such blanks in its sums.
                Double calcBTotalPaymentAmount=0.0d;
                if(!FwUtil.isNothing(ccapDataHavingAmountMoreThan600.get(i).getbTotalPaymentAmount())){
                    Double bTotalAmount = Double.valueOf(ccapDataHavingAmountMoreThan600.get(i).getbTotalPaymentAmount());
                    calcBTotalPaymentAmount=bTotalAmount*100.00;
                    inSendBRec.setbTotalPaymentAmount((getNumPaddedWIthZeros(String.valueOf(calcBTotalPaymentAmount),12)));
                    inSendBRec.setbPayAmt7((getNumPaddedWIthZeros(String.valueOf(calcBTotalPaymentAmount),12)));
                }
                inSendBRec.setbPayAmt8(inUtility.formatNumber(0,12));
                inSendBRec.setbPayAmt9(inUtility.formatNumber(0,12));
                inSendBRec.setbPayAmtA(inUtility.formatNumber(0,12));
                inSendBRec.setbPayAmtB(inUtility.formatNumber(0,12));
                inSendBRec.setbPayAmtC(inUtility.formatNumber(0,12));
                inSendBRec.setbForeignCntryInd(" ");
                String providerName=ccapDataHavingAmountMoreThan600.get(i).getbFirstPayeeName();
                // A null or empty name becomes an empty string.
                String providerNameStr="";
                if(providerName!=null && !"".equalsIgnoreCase(providerName)){
                    // Every "&#39;" entity is turned back into an apostrophe. replaceAll treats
                    // the pattern as a regex, and this one has no special characters.
                    providerNameStr=providerName.replaceAll(APOSTROPHE_ASCII, "'");
                }
                inSendBRec.setbFirstPayeeName(providerNameStr);
                inSendBRec.setbSecondPayeeName(inUtility.checkForNull(ccapDataHavingAmountMoreThan600.get(i).getbSecondPayeeName()));
                inSendBRec.setbPayeeMailingAddr(inUtility.checkForNull(ccapDataHavingAmountMoreThan600.get(i).getbPayeeMailingAddr()));
                inSendBRec.setbPayeeCity(inUtility.checkForNull(ccapDataHavingAmountMoreThan600.get(i).getbPayeeCity()));
                inSendBRec.setbPayeeState(inUtility.checkForNull(ccapDataHavingAmountMoreThan600.get(i).getbPayeeState()));
                inSendBRec.setbPayeeZip(inUtility.checkForNull(ccapDataHavingAmountMoreThan600.get(i).getbPayeeZip()));
                inSendBRec.setbPayeeZipExt(inUtility.checkForNull(ccapDataHavingAmountMoreThan600.get(i).getbPayeeZipExt()));
                inSendBRec.setbStateCode(inUtility.checkForNull(ccapDataHavingAmountMoreThan600.get(i).getbStateCode()));

                listOfBRecords.add(inSendBRec);
            }

            // The results go into the static in1099ErrorReport for generateErrorFile, and the T,
            // A, C and F records are replaced on each call.
            in1099ErrorReport.settRecords(tRecord);
            in1099ErrorReport.setInSendARec(aRecord);
            // Replaces the B records and drops K records left from an earlier run.
            in1099ErrorReport.getbRecToSendToErrorFile().clear();
            in1099ErrorReport.getkRecToSendToErrorFile().clear();
            in1099ErrorReport.getbRecToSendToErrorFile().addAll(listOfBRecords);
            in1099ErrorReport.setInSendCRec(cRecord);
            in1099ErrorReport.setInSendFRec(inSendFRec);
        } catch(Exception e){
            // A failure adds one to the summary's exception count and is logged under
            // IN-S1099-ALY-2, the code generateErrorFile also uses. The static report is updated
            // only after the loop, so an exception while building records leaves it as it was.
            nGBatchJobSummaryVo.updateCountMap("Number of records resulting in Exception");
            FwLogger4J.getInstance().log("exception", 4, e);
            logException(INUtility.getExceptionCode("IN-S1099-ALY-2"), INUtility.getExceptionDescription("IN-S1099-ALY-2"), e.getLocalizedMessage(),
                    jobName, asOfDate, jobContext, stepContext);
        }

    }

    /**
     * <pre>
     * This method writes the CCAP Fiscal Records to the IN 1099 Fiscal Send Table.
     * </pre>
     *
     * @param bRecordsFromLegacyFile
     * @param jobId
     * @param asOfDate
     * @param jobContext
     * @param stepContext
     * @param nGBatchJobSummaryVo
     * @throws GenericBatchException
     */
    @Override
    public void writeFiscalRecords(List<InSendBRec> bRecordsFromLegacyFile, String jobId, Timestamp asOfDate,
            JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo nGBatchJobSummaryVo)
                    throws GenericBatchException {

        // All rows are added to one collection and inserted with a single insert at the end. A
        // parse error on any record therefore skips that insert, and none of this call's rows are
        // written.
        In1099FiscalSendCollection in1099FiscalSendCollection = new In1099FiscalSendCollection();
        try {

            for(InSendBRec fiscalRecTobePersisted:bRecordsFromLegacyFile){
                In1099FiscalSendCargo in1099FiscalSendCargo =new In1099FiscalSendCargo();
                in1099FiscalSendCargo.setUser(jobId);
                in1099FiscalSendCargo.setCreateUserId(jobId);
                // Name and zip go through formatString with widths 40 and 5, and the other text
                // fields are copied unchanged.
                in1099FiscalSendCargo.setBFirstPayeeName(inUtility.formatString(fiscalRecTobePersisted.getbFirstPayeeName(),40));
                in1099FiscalSendCargo.setBForeignCntryInd(fiscalRecTobePersisted.getbForeignCntryInd());
                in1099FiscalSendCargo.setBNameCntrl(fiscalRecTobePersisted.getbNameCntrl());
                // Amounts other than 7 are trimmed and parsed as whole numbers; a null or empty
                // value leaves the field unset.
                if(fiscalRecTobePersisted.getbPayAmt1()!=null&&!fiscalRecTobePersisted.getbPayAmt1().isEmpty()){
                    in1099FiscalSendCargo.setBPayAmt1(Long.parseLong(fiscalRecTobePersisted.getbPayAmt1().trim()));
                }
                if(fiscalRecTobePersisted.getbPayAmt2()!=null&&!fiscalRecTobePersisted.getbPayAmt2().isEmpty()){
                    in1099FiscalSendCargo.setBPayAmt2(Long.parseLong(fiscalRecTobePersisted.getbPayAmt2().trim()));
                }
                if(fiscalRecTobePersisted.getbPayAmt3()!=null&&!fiscalRecTobePersisted.getbPayAmt3().isEmpty()){
                    in1099FiscalSendCargo.setBPayAmt3(Long.parseLong(fiscalRecTobePersisted.getbPayAmt3().trim()));
                }
                if(fiscalRecTobePersisted.getbPayAmt4()!=null&&!fiscalRecTobePersisted.getbPayAmt4().isEmpty()){
                    in1099FiscalSendCargo.setBPayAmt4(Long.parseLong(fiscalRecTobePersisted.getbPayAmt4().trim()));
                }
                if(fiscalRecTobePersisted.getbPayAmt5()!=null&&!fiscalRecTobePersisted.getbPayAmt5().isEmpty()){
                    in1099FiscalSendCargo.setBPayAmt5(Long.parseLong(fiscalRecTobePersisted.getbPayAmt5().trim()));
                }
                if(fiscalRecTobePersisted.getbPayAmt6()!=null&&!fiscalRecTobePersisted.getbPayAmt6().isEmpty()){
                    in1099FiscalSendCargo.setBPayAmt6(Long.parseLong(fiscalRecTobePersisted.getbPayAmt6().trim()));
                }
                if(fiscalRecTobePersisted.getbPayAmt7()!=null&&!fiscalRecTobePersisted.getbPayAmt7().isEmpty()){
                    // Amount 7 has all whitespace removed, not just at the ends, before it is
                    // parsed.
                    in1099FiscalSendCargo.setBPayAmt7(Long.parseLong(fiscalRecTobePersisted.getbPayAmt7().replaceAll("\\s","")));
                }
                if(fiscalRecTobePersisted.getbPayAmt8()!=null&&!fiscalRecTobePersisted.getbPayAmt8().isEmpty()){
                    in1099FiscalSendCargo.setBPayAmt8(Long.parseLong(fiscalRecTobePersisted.getbPayAmt8().trim()));
                }
                if(fiscalRecTobePersisted.getbPayAmt9()!=null&&!fiscalRecTobePersisted.getbPayAmt9().isEmpty()){
                    in1099FiscalSendCargo.setBPayAmt9(Long.parseLong(fiscalRecTobePersisted.getbPayAmt9().trim()));
                }
                if(fiscalRecTobePersisted.getbPayAmtA()!=null&&!fiscalRecTobePersisted.getbPayAmtA().isEmpty()){
                    in1099FiscalSendCargo.setBPayAmtA(Long.parseLong(fiscalRecTobePersisted.getbPayAmtA().trim()));
                }
                if(fiscalRecTobePersisted.getbPayAmtB()!=null&&!fiscalRecTobePersisted.getbPayAmtB().isEmpty()){
                    in1099FiscalSendCargo.setBPayAmtB(Long.parseLong(fiscalRecTobePersisted.getbPayAmtB().trim()));
                }
                if(fiscalRecTobePersisted.getbPayAmtC()!=null&&!fiscalRecTobePersisted.getbPayAmtC().isEmpty()){
                    in1099FiscalSendCargo.setBPayAmtC(Long.parseLong(fiscalRecTobePersisted.getbPayAmtC().trim()));
                }
                in1099FiscalSendCargo.setBPayeeCity(fiscalRecTobePersisted.getbPayeeCity());
                in1099FiscalSendCargo.setBPayeeMailingAddr(fiscalRecTobePersisted.getbPayeeMailingAddr());
                in1099FiscalSendCargo.setBPayeeState(fiscalRecTobePersisted.getbPayeeState());
                in1099FiscalSendCargo.setBPayeeZip(inUtility.formatString(fiscalRecTobePersisted.getbPayeeZip(),5));
                in1099FiscalSendCargo.setBPayeeZipExt(fiscalRecTobePersisted.getbPayeeZipExt());
                in1099FiscalSendCargo.setBPayersAcctNo(fiscalRecTobePersisted.getbPayersAcctNo());
                // The pay year comes from the input record rather than from a computed priorYear.
                in1099FiscalSendCargo.setBPayYear(fiscalRecTobePersisted.getbPayYear());
                in1099FiscalSendCargo.setBRecordType(fiscalRecTobePersisted.getbRecordType());
                in1099FiscalSendCargo.setBSecondPayeeName(fiscalRecTobePersisted.getbSecondPayeeName());
                in1099FiscalSendCargo.setBSpecDataEntries(fiscalRecTobePersisted.getbSpecDataEntries());
                in1099FiscalSendCargo.setBStateCode(fiscalRecTobePersisted.getbStateCode());
                in1099FiscalSendCargo.setBTaxpayerIdNo(fiscalRecTobePersisted.getbTaxPayerIdNo());
                in1099FiscalSendCargo.setBTypeOfTin(fiscalRecTobePersisted.getbTypeOfTin());
                // Amount 7 is read as cents: "000000065000" gives a BPayAmt7 of 65000 and a total
                // payment of 650.0.
                if(fiscalRecTobePersisted.getbPayAmt7()!=null&&!fiscalRecTobePersisted.getbPayAmt7().isEmpty()){
                    Double bPayAmount7=Double.valueOf(fiscalRecTobePersisted.getbPayAmt7());
                    Double calcBPayAmount7=bPayAmount7/100.00;
                    in1099FiscalSendCargo.setBTotalPayment(calcBPayAmount7);
                }
                in1099FiscalSendCollection.add(in1099FiscalSendCargo);
            }
            in1099FiscalSendCollection.insert();
        } catch(Exception e){
            nGBatchJobSummaryVo.updateCountMap("Number of records resulting in Exception");
            FwLogger4J.getInstance().log("exception", 4, e);
            logException(INUtility.getExceptionCode("IN-S1099-ALY-3"), INUtility.getExceptionDescription("IN-S1099-ALY-3"), e.getLocalizedMessage(),
                    jobContext.getJobName(), asOfDate, jobContext, stepContext);
        }

    }

    /**
     * <pre>
     * This method selects and returns list of tin nums from PmCcapProvidersCollection.
     * </pre>
     * @param asOfDate input current system date
     * @return list of positive CCAP Provider Tin Nums.
     * @throws FrameworkException
     * @throws ApplicationException
     */

    @Override
    public List<Long> getCCAPTinNums(Timestamp asOfDate) throws FrameworkException, ApplicationException {
        // Only TINs that are present and above zero are returned. They keep query order and any
        // duplicates the query returns, and each is widened from Integer to long.
        PmCcapProvidersCollection pmCcapProvidersCollection = new PmCcapProvidersCollection();
        Object[] parms = { asOfDate};
        List<Long> tinNums = new ArrayList<>();
        PmCcapProvidersCargo[] pmCcapCargoArray= (PmCcapProvidersCargo[]) pmCcapProvidersCollection.select("findTinNumsByFiscalYear", parms);
        for (PmCcapProvidersCargo cargo : pmCcapCargoArray) {
            if(cargo.getTinNum()!=null && cargo.getTinNum()>0){
                tinNums.add((long) cargo.getTinNum());
            }
        }
        return tinNums;
    }

}

/*
 * Processes one parsed benefit response file held in InRcvReportContent. validateBenifitDetails
 * checks the header and trailer, walks the detail records, and updates the matching benefit-send
 * and BiFsDetail rows. It also raises counters in the job summary's count map and writes the
 * header, the non-matching details and the trailer to a fixed-format legacy file through BeanIO.
 * Along the way it calls generateFile and generateErrorFile, and each of these rebuilds a report
 * from the whole content: it fills a report bean, merges it into a Velocity template to an HTML
 * file beside the target, reads that HTML back, renders it to an A3 PDF with iText and records a
 * line count on the file status. The counting helpers each scan the detail list on their own to
 * feed the summary report, and logException stores per-record failures as exception rows.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.priritra.common.batch.BeanIOItemWriter;
import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.html.simpleparser.HTMLWorker;
import com.lowagie.text.pdf.PdfWriter;

import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEbtBenefitSendCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.InEbtBenefitSendCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchFileManagerBOImpl;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchConfiguration;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchConfigurationImpl;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.batchlet.NGBatchFileCombinerBatchlet;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.beanio.record.InEBTDlyBenefitErrorReport;
import gov.lanvotro.nextgen.in.batch.beanio.record.InEBTDlyBenefitErrorReportData;
import gov.lanvotro.nextgen.in.batch.beanio.record.InEBTDlyBenefitReport;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.InRcvEBTDlyBenifitResponseDetailsInput;
import gov.lanvotro.nextgen.in.batch.vo.InRcvEBTDlyBenifitResponseHeaderInput;
import gov.lanvotro.nextgen.in.batch.vo.InRcvEBTDlyBenifitResponseTrailorInput;
import gov.lanvotro.nextgen.in.batch.vo.InRcvReportContent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Processes the daily EBT benefit response file and produces the benefit
 * summary and error reports.
 */
public class INRcvEBTDlyBenifitResponseBOImpl implements INRcvEBTDlyBenifitResponseBO {

    /**
     * Classpath name of the Velocity template that initVelocityErrorTemplate loads for the error
     * report; the engine's classpath resource loader resolves it.
     */
    private static String benefitErrorvelocityTemplateName = "EBTBenifitErrorReport.vm";

    /**
     * Classpath name of the summary report template, loaded by initVelocityTemplate.
     */
    private static String benefitSummaryvelocityTemplateName = "EBTBenifitReport.vm";

    /**
     * Empty string used both as the starting value for exception codes and as the comparison
     * target for a blank soft edit error.
     */
    public static final String BLANK = "";

    private static final Logger LOGGER = LoggerFactory.getLogger(INRcvEBTDlyBenifitResponseBOImpl.class);

    /**
     * Batch configuration read by both Velocity init methods for the log folder, the log date
     * pattern and the log file extension.
     */
    private final NGBatchConfiguration configuration = NGBatchConfigurationImpl.INSTANCE;


    /**
     * Sums the benefit amounts of "DT" records whose reservedForState contains "D" anywhere and
     * whose response code is "0000"; a null response code fails the equals test and is skipped.
     * substring(0) returns the whole string, so a value such as "RD" counts here and also in
     * checkRegularIssuanceAmount.
     */
    private long checkDailyIssuanceAmount(InRcvReportContent inRcvReportContent) {
        long sum = 0;
        for (int i = 0; i < inRcvReportContent.getDetailsRecordsList().size(); i++) {
            if ("DT".equals(inRcvReportContent.getDetailsRecordsList().get(i).getRecordType())
                    && inRcvReportContent.getDetailsRecordsList().get(i).getReservedForState().substring(0)
                            .contains("D")
                    && "0000".equals(inRcvReportContent.getDetailsRecordsList().get(i).getResponseCode())) {
                sum += Long.valueOf(inRcvReportContent.getDetailsRecordsList().get(i).getBenefitAmount());

            }
        }
        // Amounts are summed and returned in cents. For example, "12345" and "00050" sum to
        // 12395, shown later as "$123.95". A
        // non-numeric amount throws NumberFormatException, and a null reservedForState throws
        // before it.
        return sum;
    }

    /**
     * Splits cents into whole dollars and a two-digit remainder, e.g. 5 gives "$0.05" and 100000
     * gives "$1000.00"; no thousands separators are added.
     */
    private static String formatCents(long cents) {
        return String.format("$%d.%02d", cents / 100, cents % 100);
    }

    /**
     * Counts exactly the records that checkDailyIssuanceAmount sums, so the summary's daily count
     * and amount describe the same set; the two filters must be changed together.
     */
    private long checkDailyIssuanceCount(InRcvReportContent inRcvReportContent) {
        long count = 0;
        for (int i = 0; i < inRcvReportContent.getDetailsRecordsList().size(); i++) {
            if ("DT".equals(inRcvReportContent.getDetailsRecordsList().get(i).getRecordType())
                    && inRcvReportContent.getDetailsRecordsList().get(i).getReservedForState().substring(0)
                            .contains("D")
                    && "0000".equals(inRcvReportContent.getDetailsRecordsList().get(i).getResponseCode())) {
                count++;
            }
        }
        return count;
    }


    /**
     * Regular-issuance counterpart of the daily sum: same "DT" and "0000" tests, but
     * reservedForState must contain "R". A record whose reservedForState holds both letters adds
     * to both the daily and the regular totals.
     */
    private long checkRegularIssuanceAmount(InRcvReportContent inRcvReportContent) {
        long sum = 0;
        for (int i = 0; i < inRcvReportContent.getDetailsRecordsList().size(); i++) {
            if ("DT".equals(inRcvReportContent.getDetailsRecordsList().get(i).getRecordType())
                    && inRcvReportContent.getDetailsRecordsList().get(i).getReservedForState().substring(0)
                            .contains("R")
                    && "0000".equals(inRcvReportContent.getDetailsRecordsList().get(i).getResponseCode())) {
                sum += Long.valueOf(inRcvReportContent.getDetailsRecordsList().get(i).getBenefitAmount());
            }
        }
        return sum;
    }

    /**
     * Counts exactly the records that checkRegularIssuanceAmount sums.
     */
    private long checkRegularIssuanceCount(InRcvReportContent inRcvReportContent) {
        long count = 0;
        for (int i = 0; i < inRcvReportContent.getDetailsRecordsList().size(); i++) {
            if ("DT".equals(inRcvReportContent.getDetailsRecordsList().get(i).getRecordType())
                    && inRcvReportContent.getDetailsRecordsList().get(i).getReservedForState().substring(0)
                            .contains("R")
                    && "0000".equals(inRcvReportContent.getDetailsRecordsList().get(i).getResponseCode())) {
                count++;
            }
        }
        return count;
    }

    /**
     * Total over all "DT" records with response code "0000", whatever reservedForState holds, so
     * it can differ from daily plus regular. E.g. reservedForState values "D", "R" and "S" with
     * amounts 100, 200 and 300 give daily 100, regular 200 and total 600.
     */
    private long checkTotalIssuanceAmount(InRcvReportContent inRcvReportContent) {
        long sum = 0;
        for (int i = 0; i < inRcvReportContent.getDetailsRecordsList().size(); i++) {
            if ("DT".equals(inRcvReportContent.getDetailsRecordsList().get(i).getRecordType())
                    && "0000".equals(inRcvReportContent.getDetailsRecordsList().get(i).getResponseCode())) {
                sum += Long.valueOf(inRcvReportContent.getDetailsRecordsList().get(i).getBenefitAmount());
            }
        }
        return sum;
    }

    /**
     * Counts exactly the records that checkTotalIssuanceAmount sums.
     */
    private long checkTotalIssuanceCount(InRcvReportContent inRcvReportContent) {
        long count = 0;
        for (int i = 0; i < inRcvReportContent.getDetailsRecordsList().size(); i++) {
            if ("DT".equals(inRcvReportContent.getDetailsRecordsList().get(i).getRecordType())
                    && "0000".equals(inRcvReportContent.getDetailsRecordsList().get(i).getResponseCode())) {
                count++;
            }
        }
        return count;
    }


    /**
     * Counts "DT" records whose response code is anything but "0000", null included; within the
     * "DT" records this is the complement of checkTotalIssuanceCount.
     */
    private long coutHardBenefitErrors(InRcvReportContent inRcvReportContent) {
        long count = 0;
        for (int i = 0; i < inRcvReportContent.getDetailsRecordsList().size(); i++) {
            if ("DT".equals(inRcvReportContent.getDetailsRecordsList().get(i).getRecordType())
                    && !"0000".equals(inRcvReportContent.getDetailsRecordsList().get(i).getResponseCode())) {
                count++;
            }
        }
        return count;
    }

    /**
     * Builds the error report from every detail record, renders it through Velocity to HTML and
     * then to a PDF written at filePath, and records the HTML line count on the file status.
     */
    @Override
    public void generateErrorFile(String tempFile, String filePath, String jobName, InRcvReportContent inRcvReportContent, JobContext jobContext, StepContext stepContext) throws Exception {
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        String exCd= BLANK;
        String exDesc= BLANK;
        Date date = new Date();
        FwDate fwd = new FwDate();
        // Replaces the system time with FwDate's time in milliseconds, so the "as of" stamp
        // follows the framework clock.
        date.setTime(fwd.getTimeInMillis());

        InEBTDlyBenefitErrorReport errorReport = new InEBTDlyBenefitErrorReport();
        List<InEBTDlyBenefitErrorReportData> errorData = new ArrayList<>();
        // The as-of date is set before the loop, so the report carries it even when no row is
        // added.
        errorReport.setAsOfDate(dateFormat.format(date));
        for (int i = 0; i < inRcvReportContent.getDetailsRecordsList().size(); i++) {
            // The row list is set only inside the loop. With no detail records the
            // report has no rows.
            // A record becomes an error row when its response code is present and not "0000", or
            // when it carries a non-empty soft edit error. When both apply, the response code wins
            // below.
            if ((null != inRcvReportContent.getDetailsRecordsList().get(i).getResponseCode()
                    && !"0000".equals(inRcvReportContent.getDetailsRecordsList().get(i).getResponseCode())) ||
                    (null != inRcvReportContent.getDetailsRecordsList().get(i).getSoftEditError() && !BLANK.equals(inRcvReportContent.getDetailsRecordsList().get(i).getSoftEditError()))) {
                // One row per qualifying record: the case number comes from the state unique
                // number and the benefit month from the benefit period date.
                InEBTDlyBenefitErrorReportData errorReportdata = new InEBTDlyBenefitErrorReportData();
                errorReportdata.setCaseNumber(inRcvReportContent.getDetailsRecordsList().get(i).getStateUniqueNumber());
                errorReportdata.setBenefitMonth(inRcvReportContent.getDetailsRecordsList().get(i).getBenifitPeriodDate());
                String atpNum=BLANK;
                // The ATP number is shown only when it has at least two characters. Unlike the
                // database lookups in validateBenifitDetails, it is shown whole, without its first
                // two characters removed.
                if(inRcvReportContent.getDetailsRecordsList().get(i).getAtpNumber()!=null&&inRcvReportContent.getDetailsRecordsList().get(i).getAtpNumber().length()>=2){
                    atpNum=inRcvReportContent.getDetailsRecordsList().get(i).getAtpNumber();
                }
                errorReportdata.setDocumentId(atpNum);
                // Any response code other than "0000", null included, takes this branch, so a soft
                // edit error is reported only for records whose response code is "0000".
                if (!"0000".equals(inRcvReportContent.getDetailsRecordsList().get(i).getResponseCode())) {
                    errorReportdata.setErrorCode(inRcvReportContent.getDetailsRecordsList().get(i).getResponseCode());
                    try {
                        // Looks up the code's DESCRIPTION in reference table "INEBTERRORBENCODE".
                        // A null result leaves the description unset, and a lookup failure is
                        // logged as an exception row while the row is still added.
                        String errorDesc = FwReferenceTableManager.getValueByColumn(true, "INEBTERRORBENCODE", inRcvReportContent.getDetailsRecordsList().get(i).getResponseCode() + BLANK, "DESCRIPTION");
                        if (errorDesc != null) {
                            errorReportdata.setErrorDescription(errorDesc);
                        }
                    }catch (Exception e) {
                        exCd = INUtility.getExceptionCode("IN-REBTB-DLY-1");
                        exDesc = INUtility.getExceptionDescription("IN-REBTB-DLY-1");
                		logException(exCd, exDesc, "Information could not be added to the database for this individual",jobContext, stepContext,jobName);
                        LOGGER.warn(e.getMessage());
                    }
                } else if (null != inRcvReportContent.getDetailsRecordsList().get(i).getSoftEditError() && !(FwUtil.isNothing(inRcvReportContent.getDetailsRecordsList().get(i).getSoftEditError()))) {
                    // On this path the soft edit error itself is shown as the error code and is
                    // looked up in the same reference table.
                    errorReportdata.setErrorCode(inRcvReportContent.getDetailsRecordsList().get(i).getSoftEditError());
                    try {
                        String errorDesc = FwReferenceTableManager.getValueByColumn(true, "INEBTERRORBENCODE", inRcvReportContent.getDetailsRecordsList().get(i).getSoftEditError() + BLANK, "DESCRIPTION");
                        if (errorDesc != null) {
                            errorReportdata.setErrorDescription(errorDesc);
                        }
                    }catch (Exception e) {
                        exCd = INUtility.getExceptionCode("IN-REBTB-DLY-1");
                        exDesc = INUtility.getExceptionDescription("IN-REBTB-DLY-1");
                        logException(exCd, exDesc, "Information could not be added to the database for this individual",jobContext, stepContext,jobName);
                        LOGGER.warn(e.getMessage());
                    }
                }
                errorData.add(errorReportdata);
                errorReport.setAsOfDate(dateFormat.format(date));
                // The same list object is set on every match, so rows added later remain visible
                // in the report.
                errorReport.setBenefitErrorReportDatas(errorData);
            }
        }
        // The HTML goes in the parent folder of filePath under a fixed base name, so each call
        // overwrites the HTML of the previous one.
        String fileNameTemp = new File(filePath).getParent() + File.separator + "benefitErrorReport";
        velocityErrorTemplate(errorReport, fileNameTemp, jobName);
        String content = BLANK;
          // Reads the HTML that velocityErrorTemplate just wrote to "benefitErrorReport.html" in
          // the folder of the report. This name must match the one passed at the call above plus
          // ".html".
          BufferedReader in = new BufferedReader(
                  new FileReader(fileNameTemp + ".html"));
          String str;
          // i counts the HTML lines read, not report rows; it becomes the record count passed to
          // updateFileStatus below.
          int i = 0;
          while ((str = in.readLine()) != null) {
              // Lines are joined with no separator, so text split across two lines runs together.
              content = content + str;
              i++;
          }
          in.close();


          //step 1: creation of a document-object
          Document document = new Document(PageSize.A3);
          //step 2:
          //we create a writer that listens to the document
          //and directs a PDF-stream to a file
          PdfWriter.getInstance(document, new FileOutputStream(filePath));
          //step 3: we open the document
          document.open();
          //step 4: we parse the html into the document
          HTMLWorker htmlworker = new HTMLWorker(document);
          // HTMLWorker turns the HTML into iText elements added to the A3 document; close then
          // finishes the PDF.
          htmlworker.parse(new StringReader(content));

          //step 5: we close the document
          document.close();
          //updating the latest record count
          NGBatchFileCombinerBatchlet batchlet = new NGBatchFileCombinerBatchlet();
          // Records the HTML line count i as the latest record count for filePath.
          batchlet.updateFileStatus(i, jobContext, filePath);
    }

    @Override
    public void generateFile(String tempFile, String filePath, String jobName, InRcvReportContent inRcvReportContent, JobContext jobContext) throws Exception {
         DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
         DateFormat formatDate = new SimpleDateFormat("yyyyMMdd");
         DateFormat formatTime = new SimpleDateFormat("HHmmss");
         INUtility inUtility = new INUtility();
         DecimalFormat toTheFormat = new DecimalFormat("#.00");

         Date date = new Date();
         FwDate fwd = new FwDate();
         date.setTime(fwd.getTimeInMillis());

         double sum = 0.0;
         BiFsDetailCollection biFsDetailCollection = new BiFsDetailCollection();
         BiFsDetailCargo biFsDetailCargo = new BiFsDetailCargo();
         // Runs the named query "countAndAmountofBenefitRecordsResent" with an empty cargo; the
         // number of rows becomes the resent count, and their issuance amounts are summed as a
         // double.
         BiFsDetailCargo[] dataArray = (BiFsDetailCargo[]) biFsDetailCollection.select("countAndAmountofBenefitRecordsResent", new Object[]{biFsDetailCargo});
         for (BiFsDetailCargo element : dataArray) {
             sum += element.getIssuanceAmt();
         }

         InEBTDlyBenefitReport valueObj = new InEBTDlyBenefitReport();
         // Joins the header date and the first six characters of the header time with a space; a
         // time shorter than six characters makes substring throw.
         valueObj.setHeaderDateTime(inRcvReportContent.getHeaderInput().getBenifitDate() + " " + inRcvReportContent.getHeaderInput().getBenifitTime().substring(0, 6));
         valueObj.setCountOfBenifitRecordsResent(dataArray.length);
         // DecimalFormat "#.00" prints zero as ".00", so zero gets its own text; otherwise a sum
         // of 12.5 becomes "$12.50".
         if (sum == 0.0) {
             valueObj.setAmountOfBenifitRecordsResent("$0.00");
         } else {
             valueObj.setAmountOfBenifitRecordsResent("$" + toTheFormat.format(sum));
         }
         valueObj.setAsOfDate(dateFormat.format(date));
         // total daily count
         valueObj.setDailyIssuanceCount(checkDailyIssuanceCount(inRcvReportContent));
         // total daily amount
         valueObj.setDailyIssuanceAmount(formatCents(checkDailyIssuanceAmount(inRcvReportContent)));
         // total Regular count check
         valueObj.setRegularIssuanceCount(checkRegularIssuanceCount(inRcvReportContent));
         valueObj.setRegularIssuanceAmount(formatCents(checkRegularIssuanceAmount(inRcvReportContent)));
         valueObj.setTotalIssuanceCount(checkTotalIssuanceCount(inRcvReportContent));
         valueObj.setTotalIssuanceAmount(formatCents(checkTotalIssuanceAmount(inRcvReportContent)));
         // Hard errors are counted here from the file content itself, not from the count map kept
         // by validateBenifitDetails.
         valueObj.setHardBenifitErrorReceived(coutHardBenefitErrors(inRcvReportContent));
         // The base name "benefitSummary" is what velocityTemplate appends ".html" to, and that
         // file is read back below; both uses must agree.
         String fileNameTemp = new File(filePath).getParent() + File.separator + "benefitSummary";
         velocityTemplate(valueObj, fileNameTemp, jobName);
         String content = BLANK;
           BufferedReader in = new BufferedReader(
                   new FileReader(fileNameTemp + ".html"));
           String str;
           int i = 0;
           // As in generateErrorFile, i is the HTML line count, not a record count, and lines are
           // joined without separators.
           while ((str = in.readLine()) != null) {
               content = content + str;
               i++;
           }
           in.close();


           //step 1: creation of a document-object
           Document document = new Document(PageSize.A3);
           //step 2:
           //we create a writer that listens to the document
           //and directs a PDF-stream to a file
           PdfWriter.getInstance(document, new FileOutputStream(filePath));
           //step 3: we open the document
           document.open();
           //step 4: we parse the html into the document
           HTMLWorker htmlworker = new HTMLWorker(document);
           htmlworker.parse(new StringReader(content));

           //step 5: we close the document
           document.close();
           //updating the latest record count
           NGBatchFileCombinerBatchlet batchlet = new NGBatchFileCombinerBatchlet();
           // Stores that line count as the latest record count for filePath.
           batchlet.updateFileStatus(i, jobContext, filePath);
    }

    /**
     * Builds a new Velocity engine on each call, loading templates from the classpath. It logs to
     * a file named from configuration: log folder + velocityPartialLogFileName + "_" + the current
     * framework time in the configured date pattern, upper-cased, + "_velocity" + the log
     * extension.
     */
    private Template initVelocityErrorTemplate(String velocityPartialLogFileName) {
        VelocityEngine ve = new VelocityEngine();
        ve.setProperty("resource.loader", "classpath");
        ve.setProperty("classpath.resource.loader.class", ClasspathResourceLoader.class.getName());

        Calendar cal = Calendar.getInstance();
        // The time in the log name comes from FwCalendar rather than the system clock.
        cal.setTime(FwCalendar.getInstance().getDate().getTimestamp());
        String velocityLogFileName = configuration.get(NGBatchConfiguration.Key.LOG_SOURCE_LOCATION).toString()
                + velocityPartialLogFileName + "_"
                + new SimpleDateFormat(configuration.get(NGBatchConfiguration.Key.LOG_DATE_FORMAT).toString()).
                format(cal.getTime()).toUpperCase() + "_velocity" + configuration.get(NGBatchConfiguration.Key.LOG_EXTENSION).toString();

        ve.setProperty("runtime.log", velocityLogFileName);
        // init must follow the property settings so that the classpath loader and the log file
        // name are in effect.
        ve.init();

        // Loads the error template through the classpath loader; getTemplate throws if the
        // template cannot be found.
        Template template = ve.getTemplate(benefitErrorvelocityTemplateName);
        return template;
    }

    /**
     * Same as initVelocityErrorTemplate except for the template loaded; for a given jobName both
     * use the same log name pattern.
     */
    private Template initVelocityTemplate(String velocityPartialLogFileName) {
        VelocityEngine ve = new VelocityEngine();
        ve.setProperty("resource.loader", "classpath");
        ve.setProperty("classpath.resource.loader.class", ClasspathResourceLoader.class.getName());

        Calendar cal = Calendar.getInstance();
        cal.setTime(FwCalendar.getInstance().getDate().getTimestamp());
        String velocityLogFileName = configuration.get(NGBatchConfiguration.Key.LOG_SOURCE_LOCATION).toString()
                + velocityPartialLogFileName + "_"
                + new SimpleDateFormat(configuration.get(NGBatchConfiguration.Key.LOG_DATE_FORMAT).toString()).format(cal.getTime()).toUpperCase() + "_velocity" + configuration.get(NGBatchConfiguration.Key.LOG_EXTENSION).toString();

        ve.setProperty("runtime.log", velocityLogFileName);
        ve.init();

        // Loads the summary template named by benefitSummaryvelocityTemplateName.
        Template template = ve.getTemplate(benefitSummaryvelocityTemplateName);
        return template;
    }

    /**
     * Writes one exception row tagged with this class name, the job name, the job and step
     * execution ids, the framework timestamp and section "BODY". A GenericBatchException from the
     * insert is only logged, so it does not reach the caller.
     */
    private void logException(String busExceptioncode, String error, String errorDescrption, JobContext jobContext, StepContext stepContext, String jobName) {
        try {
            NGExceptionHandler.insertExceptionRecord(jobName, FwCalendar.getInstance().getDate().getTimestamp(),
                    jobContext.getExecutionId(), stepContext.getStepExecutionId(),
                    "INRcvEBTDlyBenifitResponseBOImpl", busExceptioncode, error, errorDescrption, jobName, "BODY", 0, false);
        } catch (
                GenericBatchException e1) {
            LOGGER.warn("INRcvEBTDlyBenifitResponseBOImpl - NGExceptionHandler() error", e1);
        }
    }

    /**
     * Processes the parsed file in one pass. Nothing happens unless the header is "HD" with
     * response code "0000", and the detail loop, the legacy file and the report generation run
     * only when the trailer is also "TR" with "0000".
     */
    public boolean validateBenifitDetails(InRcvReportContent inRcvReportContent,
            String jobName,
            String tempFolder,
            String filePath,
            String fileName,
            NGBatchJobSummaryVo nGBatchJobSummaryVo,
            JobContext jobContext,
            StepContext stepContext,
            Timestamp asOfDate,
            String legacyFilePath,
            String logicalSplitFileName,
            String parallelRunId) throws Exception {

        // The two report paths come from job parameters: REPORT_FILE for the summary PDF and
        // REPORT_FILE_1 for the error PDF.
        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
                jobContext.getProperties(),
                stepContext.getProperties());
        String detailPath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE);
        String errorPath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE_1);
        // totalDetailsRecord and totalBenefitAmount accumulate over the non-matching details that
        // go to the legacy file.
        Integer totalDetailsRecord = 0;
        Long totalBenefitAmount = 0l;
        // Items for the legacy BeanIO file, in order: the header, each non-matching detail, then
        // the trailer.
        List<Object> errorFileOutput = new ArrayList<Object>();
        InRcvEBTDlyBenifitResponseHeaderInput headerOutput = new InRcvEBTDlyBenifitResponseHeaderInput();
        InRcvEBTDlyBenifitResponseTrailorInput trailorOutput = new InRcvEBTDlyBenifitResponseTrailorInput();
        String exCd= BLANK;
		String exDesc= BLANK;
        // Counters live in the job summary's map and are incremented only when their key already
        // exists; a missing key is never created, so that count is not tracked.
        Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();
        if ("HD".equals(inRcvReportContent.getHeaderInput().getRecordType())
                && "0000".equals(inRcvReportContent.getHeaderInput().getResponseCode())) {
            // The received-records counter gains 2 here and 1 for each detail that passes
            // validateInputRecords; e.g. 3 details of which 2 pass raise it by 4.
            if(countMap.containsKey("Total number of records received from EFUNDS")){
                countMap.put("Total number of records received from EFUNDS", countMap.get("Total number of records received from EFUNDS") + 2);
            }
            headerOutput.setRecordType(inRcvReportContent.getHeaderInput().getRecordType());
            headerOutput.setTrasactionType(inRcvReportContent.getHeaderInput().getTrasactionType());
            headerOutput.setBenifitDate(inRcvReportContent.getHeaderInput().getBenifitDate());
            headerOutput.setBenifitTime(inRcvReportContent.getHeaderInput().getBenifitTime());
            headerOutput.setControlNumber(inRcvReportContent.getHeaderInput().getControlNumber());
            headerOutput.setStateId(inRcvReportContent.getHeaderInput().getStateId());
            headerOutput.setProfileNumber(inRcvReportContent.getHeaderInput().getProfileNumber());
            headerOutput.setReserverforState(inRcvReportContent.getHeaderInput().getReserverforState());
            headerOutput.setReserverforContractor(inRcvReportContent.getHeaderInput().getReserverforContractor());
            headerOutput.setResponseCode(inRcvReportContent.getHeaderInput().getResponseCode());
            // The header from the input content is the first legacy item.
            errorFileOutput.add(inRcvReportContent.getHeaderInput());

            // step2. check the Trailor data
            if (("TR".equals(inRcvReportContent.getTrailorInput().getRecordType()))
                    && "0000".equals(inRcvReportContent.getTrailorInput().getResponseCode())) {

                // Reached only when the trailer is "TR" with "0000"; otherwise no detail is
                // processed, no report is built and no legacy file is written.
                for (int i = 0; i < inRcvReportContent.getDetailsRecordsList().size(); i++) {

                    // There is no else branch for this test: a detail that fails
                    // validateInputRecords is logged there and then skipped, neither updated in
                    // the database nor written to the legacy file.
                    if (validateInputRecords(inRcvReportContent.getDetailsRecordsList().get(i),jobContext,stepContext,jobName)) {
                        if(countMap.containsKey("Total number of records received from EFUNDS")){
                            countMap.put("Total number of records received from EFUNDS", countMap.get("Total number of records received from EFUNDS") + 1);
                        }
                        // A matching record is a "DT" whose reservedForState has "S" as its second
                        // character, e.g. "DS" or "RS"; "D" alone fails the length test and is
                        // treated as non-matching. A null reservedForState throws here, outside
                        // any try, and ends the method.
                        if ("DT".equals(inRcvReportContent.getDetailsRecordsList().get(i).getRecordType())
                                && inRcvReportContent.getDetailsRecordsList().get(i).getReservedForState().length() > 1
                                && inRcvReportContent.getDetailsRecordsList().get(i).getReservedForState().substring(1, 2)
                                        .contains("S")) {
                            if(countMap.containsKey("Total number of matching records processed"))
                            {
                                countMap.put("Total number of matching records processed", countMap.get("Total number of matching records processed") + 1);
                            }


                            // Matching records split three ways: "0000" with a soft edit error,
                            // "0000" without one, and any other response code, which takes the
                            // outer else below.
                            if ("DT".equals(inRcvReportContent.getDetailsRecordsList().get(i).getRecordType())
                                    && "0000"
                                            .equals(inRcvReportContent.getDetailsRecordsList().get(i).getResponseCode())) {
                                if ("DT".equals(inRcvReportContent.getDetailsRecordsList().get(i).getRecordType())
                                        && (!inRcvReportContent.getDetailsRecordsList().get(i).getSoftEditError().equals(BLANK))) {
                                    if(countMap.containsKey("Total number of soft edit errors:")){
                                        countMap.put("Total number of soft edit errors:", countMap.get("Total number of soft edit errors:") + 1);
                                    }
                                    // Soft edit path: the soft edit error is copied onto the
                                    // benefit-send row found by ATP number, and the linked
                                    // BiFsDetail row gets process switch 'P'.
                                    InEbtBenefitSendCargo inEbtBenefitSendCargoNew = new InEbtBenefitSendCargo();
                                    String atpNumber = null;
                                    // The lookup key drops the first two characters of the ATP
                                    // number, e.g. "AB1234" becomes "1234"; when the ATP number is
                                    // null or shorter than two characters, the key stays null.
                                    if(inRcvReportContent.getDetailsRecordsList().get(i).getAtpNumber()!=null&&inRcvReportContent.getDetailsRecordsList().get(i).getAtpNumber().length()>=2){
                                        atpNumber = inRcvReportContent.getDetailsRecordsList().get(i).getAtpNumber().substring(2);
                                    }
                                    inEbtBenefitSendCargoNew.setAtp(atpNumber);

                                    InEbtBenefitSendCollection inEbtBenefitSendCollectionNew = new InEbtBenefitSendCollection();
                                    Object[] params = new Object[1];
                                    Long biSeqNum = 0L;
                                    params[0] = inEbtBenefitSendCargoNew;
                                    // Only the first row returned by "findByAtp" is used.
                                    InEbtBenefitSendCargo[] ipmCargoArray =  (InEbtBenefitSendCargo[])inEbtBenefitSendCollectionNew.select("findByAtp", params);
                                    // When no row matches, biSeqNum stays 0 and the BiFsDetail
                                    // lookup below runs with request sequence 0.
                                    if(ipmCargoArray.length > 0){
                                        biSeqNum = ipmCargoArray[0].getBiSeqNum();
                                        InEbtBenefitSendCollection inEbtBenefitSendCollectionNew1 =  new InEbtBenefitSendCollection();
                                        inEbtBenefitSendCargoNew = ipmCargoArray[0];
                                        inEbtBenefitSendCargoNew.setSoftEditError(inRcvReportContent.getDetailsRecordsList().get(i).getSoftEditError());
                                        inEbtBenefitSendCollectionNew1.add(inEbtBenefitSendCargoNew);
                                        // add then update writes the changed row; clear empties
                                        // the collection afterwards.
                                        inEbtBenefitSendCollectionNew1.update();
                                        inEbtBenefitSendCollectionNew1.clear();
                                       }

                                    BiFsDetailCargo biFsDetailCargoNew = new BiFsDetailCargo();
                                    BiFsDetailCargo biFsDetailCargoNew1 = new BiFsDetailCargo();
                                    biFsDetailCargoNew.setReqSeq(biSeqNum);
                                    BiFsDetailCollection biFsDetailCollection = new BiFsDetailCollection();
                                    BiFsDetailCollection biFsDetailCollectionnew = new BiFsDetailCollection();
                                    Object[] params2 = new Object[1];
                                    params2[0] = biFsDetailCargoNew;
                                    // "findByreqSeqNumOnly" reaches the BiFsDetail row through the
                                    // send row's biSeqNum; again only the first match is changed.
                                    BiFsDetailCargo[] bifsCargoArray =  (BiFsDetailCargo[])biFsDetailCollection.select("findByreqSeqNumOnly", params2);

                                    if(bifsCargoArray.length > 0){
                                        biFsDetailCargoNew1 = bifsCargoArray[0];
                                        biFsDetailCargoNew1.setProcessSw('P');
                                        Collection<BiFsDetailCargo> newColl = new ArrayList<>();
                                        newColl.add(biFsDetailCargoNew1);
                                        biFsDetailCollectionnew.update(newColl);
                                        biFsDetailCollectionnew.clear();
                                    }
                                    // Both reports are rebuilt from the whole file content and
                                    // their PDFs are overwritten each time a record reaches here,
                                    // so the final PDFs reflect the entire file rather than this
                                    // record.
                                    generateFile(tempFolder, detailPath, jobName, inRcvReportContent, jobContext);
                                    generateErrorFile(tempFolder, errorPath, jobName, inRcvReportContent, jobContext, stepContext);
                                } else {
                                    // Matching "0000" record with no soft edit error: its response
                                    // code is stored on the send row, and the BiFsDetail row is
                                    // set to 'P'. Any failure is logged and the loop continues.
                                    try {
                                        InEbtBenefitSendCargo inEbtBenefitSendCargoNew = new InEbtBenefitSendCargo();
                                        // Unlike the soft edit path there is no length check here;
                                        // an ATP number with fewer than two characters makes
                                        // substring throw, and the catch below logs it.
                                        String atpNumber = inRcvReportContent.getDetailsRecordsList().get(i).getAtpNumber().substring(2);
                                        inEbtBenefitSendCargoNew.setAtp(atpNumber);
                                        InEbtBenefitSendCollection inEbtBenefitSendCollectionNew = new InEbtBenefitSendCollection();
                                        Object[] params = new Object[1];
                                        Long biSeqNum = 0L;
                                        params[0] = inEbtBenefitSendCargoNew;
                                        InEbtBenefitSendCargo[] ipmCargoArray =  (InEbtBenefitSendCargo[])inEbtBenefitSendCollectionNew.select("findByAtp", params);
                                        if(ipmCargoArray.length > 0){
                                            biSeqNum = ipmCargoArray[0].getBiSeqNum();
                                            InEbtBenefitSendCollection inEbtBenefitSendCollectionNew1 =  new InEbtBenefitSendCollection();
                                            inEbtBenefitSendCargoNew = ipmCargoArray[0];
                                            inEbtBenefitSendCargoNew.setResponseCode(inRcvReportContent.getDetailsRecordsList().get(i).getResponseCode());
                                            inEbtBenefitSendCollectionNew1.add(inEbtBenefitSendCargoNew);
                                            inEbtBenefitSendCollectionNew1.update();
                                            inEbtBenefitSendCollectionNew1.clear();
                                         }
                                        BiFsDetailCargo biFsDetailCargoNew = new BiFsDetailCargo();
                                        BiFsDetailCargo biFsDetailCargoNew1 = new BiFsDetailCargo();
                                        biFsDetailCargoNew.setReqSeq(biSeqNum);
                                        BiFsDetailCollection biFsDetailCollection = new BiFsDetailCollection();
                                        BiFsDetailCollection biFsDetailCollectionnew = new BiFsDetailCollection();
                                        Object[] params2 = new Object[1];
                                        params2[0] = biFsDetailCargoNew;
                                        BiFsDetailCargo[] bifsCargoArray =  (BiFsDetailCargo[])biFsDetailCollection.select("findByreqSeqNumOnly", params2);

                                        if(bifsCargoArray.length > 0){
                                            biFsDetailCargoNew1 = bifsCargoArray[0];
                                            biFsDetailCargoNew1.setProcessSw('P');
                                            Collection<BiFsDetailCargo> newColl = new ArrayList<>();
                                            newColl.add(biFsDetailCargoNew1);
                                            biFsDetailCollectionnew.update(newColl);
                                            biFsDetailCollectionnew.clear();
                                        }
                                      // Report rebuilding sits inside the try, so a failure while
                                      // rendering either PDF is logged with the database message
                                      // and processing goes on.
                                      generateFile(tempFolder, detailPath, jobName, inRcvReportContent, jobContext);
                                      generateErrorFile(tempFolder, errorPath, jobName, inRcvReportContent, jobContext, stepContext);
                                } catch (Exception e) {
                            		exCd = INUtility.getExceptionCode("IN-REBTB-DLY-1");
                                    exDesc = INUtility.getExceptionDescription("IN-REBTB-DLY-1");
                                    logException(exCd, exDesc, "Information could not be inserted into the database",jobContext,stepContext,jobName);
                                }
                            }
                        } else {
                            // Matching record with a response code other than "0000": it is
                            // counted as a hard error, its code is stored on the send row, and the
                            // BiFsDetail row gets process switch 'X' instead of 'P'.
                            try {
                            	// The exception code is fetched first so that the catch below has
                            	// it to log.
                            	exCd = INUtility.getExceptionCode("IN-REBTB-DLY-1");
                                exDesc = INUtility.getExceptionDescription("IN-REBTB-DLY-1");
                                if(countMap.containsKey("Total number of hard errors:")){
                                    countMap.put("Total number of hard errors:", countMap.get("Total number of hard errors:") + 1);
                                }
                                Long biSeqNum = 0L;
                                InEbtBenefitSendCargo inEbtBenefitSendCargoNew = new InEbtBenefitSendCargo();
                                String atpNumber = inRcvReportContent.getDetailsRecordsList().get(i).getAtpNumber().substring(2);
                                String responseCode = inRcvReportContent.getDetailsRecordsList().get(i).getResponseCode();
                                inEbtBenefitSendCargoNew.setAtp(atpNumber);

                                InEbtBenefitSendCollection inEbtBenefitSendCollectionNew = new InEbtBenefitSendCollection();
                                Object[] params = new Object[1];
                                params[0] = inEbtBenefitSendCargoNew;
                                InEbtBenefitSendCargo[] ipmCargoArray =  (InEbtBenefitSendCargo[])inEbtBenefitSendCollectionNew.select("findByAtp", params);
                                if(ipmCargoArray.length > 0){
                                    biSeqNum = ipmCargoArray[0].getBiSeqNum();
                                    InEbtBenefitSendCollection inEbtBenefitSendCollectionNew1 =  new InEbtBenefitSendCollection();
                                    inEbtBenefitSendCargoNew = ipmCargoArray[0];
                                    inEbtBenefitSendCargoNew.setResponseCode(responseCode);
                                    inEbtBenefitSendCollectionNew1.add(inEbtBenefitSendCargoNew);
                                    inEbtBenefitSendCollectionNew1.update();
                                    inEbtBenefitSendCollectionNew1.clear();
                                   }

                                BiFsDetailCargo biFsDetailCargoNew = new BiFsDetailCargo();
                                BiFsDetailCargo biFsDetailCargoNew1 = new BiFsDetailCargo();
                                biFsDetailCargoNew.setReqSeq(biSeqNum);
                                BiFsDetailCollection biFsDetailCollection = new BiFsDetailCollection();
                                BiFsDetailCollection biFsDetailCollectionnew = new BiFsDetailCollection();
                                Object[] params2 = new Object[1];
                                params2[0] = biFsDetailCargoNew;
                                BiFsDetailCargo[] bifsCargoArray =  (BiFsDetailCargo[])biFsDetailCollection.select("findByreqSeqNumOnly", params2);

                                if(bifsCargoArray.length > 0){
                                    biFsDetailCargoNew1 = bifsCargoArray[0];
                                    // Setting 'X' here instead of 'P' is the only difference in
                                    // how the BiFsDetail row is marked compared with the "0000"
                                    // paths.
                                    biFsDetailCargoNew1.setProcessSw('X');
                                    Collection<BiFsDetailCargo> newColl = new ArrayList<>();
                                    newColl.add(biFsDetailCargoNew1);
                                    biFsDetailCollectionnew.update(newColl);
                                    biFsDetailCollectionnew.clear();
                                }

                                generateFile(tempFolder, detailPath, jobName, inRcvReportContent, jobContext);
                                generateErrorFile(tempFolder, errorPath, jobName, inRcvReportContent, jobContext, stepContext);
                            } catch (Exception e) {
                                logException(exCd, exDesc, "Information could not be inserted into the database",jobContext,stepContext,jobName);
                            }

                        }

                    } else {
                        // Non-matching records (not "DT", or reservedForState without "S" as its
                        // second character) are collected for the legacy file. The record is added
                        // before its amount is parsed, so a non-numeric amount is logged but the
                        // record is still written.
                        try {
                        	exCd = INUtility.getExceptionCode("IN-REBTB-DLY-1");
                            exDesc = INUtility.getExceptionDescription("IN-REBTB-DLY-1");
                            totalDetailsRecord = totalDetailsRecord + 1;
                            errorFileOutput.add(inRcvReportContent.getDetailsRecordsList().get(i));
                            totalBenefitAmount = totalBenefitAmount + Long.valueOf(inRcvReportContent.getDetailsRecordsList().get(i).getBenefitAmount());
                        } catch (Exception e) {
                            logException(exCd, exDesc, "Information could not be inserted into the database",jobContext,stepContext,jobName);
                        }
                }
            }
                    // Still inside the detail loop: the trailer copy and the summary rebuild run
                    // once for each detail record, after that record's branch.
                    trailorOutput.setRecordType(inRcvReportContent.getTrailorInput().getRecordType());
                    trailorOutput.setTransactionType(inRcvReportContent.getTrailorInput().getTransactionType());
                    trailorOutput.setTrailorBenifitDate(inRcvReportContent.getTrailorInput().getTrailorBenifitDate());
                    trailorOutput.setTrailorBenifitTime(inRcvReportContent.getTrailorInput().getTrailorBenifitTime());
                    trailorOutput.setControlNumber(inRcvReportContent.getTrailorInput().getControlNumber());
                    trailorOutput.setTotalDetailsRecords(inRcvReportContent.getTrailorInput().getTotalDetailsRecords());
                    trailorOutput.setReservedForState(inRcvReportContent.getTrailorInput().getReservedForState());
                    trailorOutput.setReservedForContractor(inRcvReportContent.getTrailorInput().getReservedForContractor());
                    trailorOutput.setResponseCode(inRcvReportContent.getTrailorInput().getResponseCode());
                    // With many details the summary PDF is rewritten once per record, and only the
                    // last write remains.
                    generateFile(tempFolder, detailPath, jobName, inRcvReportContent, jobContext);
                }

                    // The trailer closes the legacy list, which now holds the header, the
                    // non-matching details and the trailer, in that order.
                    errorFileOutput.add(inRcvReportContent.getTrailorInput());
                    //write the o/p in legcay format
                    if (errorFileOutput.size() >= 2) {

                        // The writer targets legacyFilePath with the "EBTDLYActFile" stream
                        // defined in the mapping file, encoded in UTF-8.
                        final BeanIOItemWriter writer = new BeanIOItemWriter(legacyFilePath, "EBTDLYActFile",
                                "beanio-mapping/IN-REBTB-DLY-MAPPING.xml", "UTF-8", true);
                        // A failed open is logged and rethrown.
                        try {
                            writer.open(null);
                        } catch (Exception e) {
                            LOGGER.warn("INRcvEBTDlyBenifitResponseBOImpl - NGExceptionHandler() error", e);
                            throw e;
                        }

                        try {
                            // Writes all items at once; the file control record and the record
                            // count follow only after a successful write.
                            writer.writeItems(errorFileOutput);

                            NGBatchFileManagerBOImpl fileManagerBO = new NGBatchFileManagerBOImpl();
                            INUtility inUtility = new INUtility();
                            // Inserts the file control row for this logical split and parallel
                            // run, dated with asOfDate formatted as "yyyy-MM-dd".
                            fileManagerBO.insertFileControlRecord(jobName, logicalSplitFileName,
                                    inUtility.formatTimeStamp(asOfDate, "yyyy-MM-dd"), parallelRunId);

                            //updating the latest record count
                            NGBatchFileCombinerBatchlet ngBatchCombinerBatchlet = new NGBatchFileCombinerBatchlet();
                            // The recorded count includes the header and trailer, e.g. 3
                            // non-matching details give 5.
                            ngBatchCombinerBatchlet.updateFileStatus(errorFileOutput.size(), jobContext, legacyFilePath);

                            writer.close();
                        } catch (Exception e) {
                            // Any failure from the write, the control record, the status update or
                            // the close is logged and rethrown to the caller.
                            LOGGER.warn("INRcvEBTDlyBenifitResponseBOImpl - NGExceptionHandler() error", e);
                            throw e;
                        }
                    }
                    // With no detail records the loop never called either report method, so both
                    // PDFs are produced here: the summary with zero counts and the error report
                    // with no rows.
                    if(null!=inRcvReportContent && null!=inRcvReportContent.getDetailsRecordsList() && inRcvReportContent.getDetailsRecordsList().size() == 0) {
                        generateFile(tempFolder, detailPath, jobName, inRcvReportContent, jobContext);
                        generateErrorFile(tempFolder, errorPath, jobName, inRcvReportContent, jobContext, stepContext);
                    }
            }
            return false;
        }
        return false;
    }

    /**
     * Logs an exception row and returns false only when FwUtil.isNothing reports the ATP number.
     * Nothing else about the record is checked, so an ATP number shorter than two characters
     * passes here and can fail later at substring(2).
     */
    private boolean validateInputRecords(InRcvEBTDlyBenifitResponseDetailsInput detailsInput, JobContext jobContext, StepContext stepContext, String jobName) throws Exception{
        String exCd = INUtility.getExceptionCode("IN-REBTB-DLY-1");
        String exDesc = INUtility.getExceptionDescription("IN-REBTB-DLY-1");
        if (FwUtil.isNothing(detailsInput.getAtpNumber())) {
            logException(exCd, exDesc, "Information could not be inserted into the database",jobContext,stepContext,jobName);
            return false;
            }
        return true;
    }

    /**
     * Renders the error report into filePath + ".html"; the template sees the report as
     * "errorReport" and the framework's formatted time as "currentTime".
     */
    private void velocityErrorTemplate(InEBTDlyBenefitErrorReport errorReport, String filePath, String jobName) throws IOException {
        FwDate dateUtil = new FwDate();
        Template template = initVelocityErrorTemplate(jobName);
        VelocityContext velocityContext = new VelocityContext();
        velocityContext.put("errorReport", errorReport);
        velocityContext.put("currentTime", dateUtil.getFormattedDetailDateTime());
        // The HTML is written where generateErrorFile reads it back. jobName only affects the
        // Velocity log name.
        FileWriter stringWriter = new FileWriter(filePath + ".html");
        // FileWriter writes in the platform default charset, and the FileReader in
        // generateErrorFile reads it back in the same charset.
        template.merge(velocityContext, stringWriter);
        stringWriter.flush();
        // Closing here ensures the HTML is complete on disk before generateErrorFile opens it for
        // reading.
        stringWriter.close();
    }

    /**
     * Summary counterpart of velocityErrorTemplate: the template sees the report as
     * "inEBTDlyBenefitReport" and the framework's formatted time as "currentTime".
     */
    private void velocityTemplate(InEBTDlyBenefitReport inEBTDlyBenefitReport, String filePath, String jobName) throws IOException {
        FwDate dateUtil = new FwDate();
        Template template = initVelocityTemplate(jobName);
        VelocityContext velocityContext = new VelocityContext();
        velocityContext.put("inEBTDlyBenefitReport", inEBTDlyBenefitReport);
        velocityContext.put("currentTime", dateUtil.getFormattedDetailDateTime());
        // The file that generateFile reads back as "benefitSummary.html".
        FileWriter stringWriter = new FileWriter(filePath + ".html");
        template.merge(velocityContext, stringWriter);
        stringWriter.flush();
        // Closing here ensures the HTML is complete on disk before generateFile opens it for
        // reading.
        stringWriter.close();
    }

}

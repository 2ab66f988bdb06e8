/*
 * Turns one fixed-length response file into database updates, a pass-through file and two PDF
 * reports. readFile parses the file with BeanIO into a header, a trailer and a list of response
 * records, and returns them in a content object. validateDemographicRecordDetails takes that
 * object and stores its control number. When the header is HD and the trailer is TR, both with
 * response code 0000, it sends each DT record either to queued updates of send rows and BI FS
 * detail rows or to a pass-through list. It then saves the updates, writes the pass-through file,
 * and calls generateFile and generateErrorFile. Each of those fills a Velocity template into HTML,
 * reads it back and converts it to PDF with iText.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import com.priritra.common.batch.BeanIOItemReader;
import com.priritra.common.batch.BeanIOItemWriter;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.html.simpleparser.HTMLWorker;
import com.lowagie.text.pdf.PdfWriter;

import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEbtControlNumberCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEbtDemoSendCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.InEbtControlNumberCollection;
import gov.lanvotro.nextgen.common.collection.custom.InEbtDemoSendCollection;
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
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDlyEBTDemographicResponseBeanIOHeaderRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDlyEBTDemographicResponseBeanIORecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDlyEBTDemographicResponseBeanIOTrailerRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDlyEBTDemographicResponseErrorReport;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDlyEBTDemographicResponseErrorReportData;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvDlyEBTDemographicResponseReport;
import gov.lanvotro.nextgen.in.batch.bo.INRcvDlyEBTDemographicResponseBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.InRcvDlyDemographicResponseReportContent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * CDI bean that keeps the work of one validation run in the three list fields below. The update
 * and file-write steps at the end of validateDemographicRecordDetails act on whatever those lists
 * hold at that moment.
 */
@Named
public class INRcvDlyEBTDemographicResponseBOImpl implements
        INRcvDlyEBTDemographicResponseBO {

    /**
     * attributes for the Bo class to run the template.
     */
    private static final char SPACES_INDICATOR = 'S';
    /**
     * Zero-based index of the character compared with SPACES_INDICATOR. A reservedForState value
     * needs at least 16 characters before that character can match.
     */
    private static final int SPACES_INDICATOR_POSITION = 15;
    public static final String BLANK = "";
    /**
     * Both template names are loaded through the classpath resource loader that
     * initVelocityErrorTemplate and initVelocityTemplate configure, so the .vm files must be on
     * the classpath root.
     */
    private static String demographicErrorvelocityTemplateName =
            "EBTDemographicErrorControlReport.vm";
    private static String demographicSummaryvelocityTemplateName =
            "EBTDemographicControlReport.vm";
    private static final Logger LOGGER = LoggerFactory
            .getLogger(INRcvDlyEBTDemographicResponseBOImpl.class);

    /**
     * Counts the BI FS detail rows with process switch 'B' that belong to the
     * detail records of the response.
     * 
     * @param inRcvDlyDemographicResponseReportContent
     */

    private static long countOfDemographicRecordsResent(
            final InRcvDlyDemographicResponseReportContent inRcvDlyDemographicResponseReportContent)
            throws ApplicationException, FrameworkException {
        // Stays 0 when there are no DT records, when the query returns null or when it returns no
        // rows. In each of those cases the summary report shows zero resent records.
        long numberOfDemographicRecordsResent = 0;

        // Collects the trimmed reservedForState of each DT record in file order. Duplicates are
        // kept, and a null reservedForState on a DT record would fail at trim.
        final List<String> reservedForState = new ArrayList<>();
        int i = 0;
        while (i < inRcvDlyDemographicResponseReportContent
                .getResponseRecordsList().size()) {
            if ("DT".equals(inRcvDlyDemographicResponseReportContent
                    .getResponseRecordsList().get(i).getRecordType())) {
                reservedForState
                        .add(inRcvDlyDemographicResponseReportContent
                                .getResponseRecordsList()
                                .get(i)
                                .getReservedForState()
                                .trim());
            }
            i++;
        }
        // Skips the query entirely when no DT record was found, so an empty identifier list is
        // never handed to the collection.
        if (!reservedForState.isEmpty()) {
            final BiFsDetailCollection biFsDetailCollection =
                    new BiFsDetailCollection();
            // The query gets an empty BiFsDetailCargo and the identifier list as its two
            // parameters. Its name is used as a string key, so it must match a query defined for
            // BiFsDetailCollection.
            Object[] params = new Object[2];

            params[0] = new BiFsDetailCargo();
            params[1] = reservedForState;
            final BiFsDetailCargo[] biFsDetailCargos =
                    (BiFsDetailCargo[]) biFsDetailCollection.select(
                            "findByProcessSwB", params);
            // The result counts returned rows, not distinct identifiers. If one identifier matches
            // two rows, both are counted.
            if (biFsDetailCargos != null && biFsDetailCargos.length > 0) {
                numberOfDemographicRecordsResent = biFsDetailCargos.length;
            }

        }
        return numberOfDemographicRecordsResent;
    }

    /**
     * Writes one exception row through NGExceptionHandler. The row carries this class name, the
     * caller's exception code, error and description, the job and step execution ids, and the
     * fixed "BODY" tag. jobId is passed both as the job identifier and again in a later argument
     * position. The call can throw GenericBatchException, so a failure while logging still escapes
     * the catch blocks that call it.
     */
    private void logException(String busExceptioncode, String error,
            String errorDescrption, final JobContext jobContext,
            final StepContext stepContext, final String jobId,
            final java.sql.Timestamp asOfDate) throws GenericBatchException {
        NGExceptionHandler.insertExceptionRecord(jobId, asOfDate,
                jobContext.getExecutionId(), stepContext.getStepExecutionId(),
                "INRcvDlyEBTDemographicResponseBOImpl", busExceptioncode,
                error, errorDescrption, jobId, "BODY", 0, false);
    }

    /**
     * Batch configuration instance used to perform any necessary actions.
     */
    private final NGBatchConfiguration configuration =
            NGBatchConfigurationImpl.INSTANCE;

    /**
     * Queue of BI FS detail rows whose process switch was changed to 'B' or 'R' in the routing
     * loop. They are written in one update call near the end of validateDemographicRecordDetails.
     */
    List<BiFsDetailCargo> inBiFsDetailCargoList = new ArrayList<>();

    /**
     * Queue of send rows whose response code or soft-edit fields were changed in the routing loop.
     * They are written in one update call just before the BI FS update.
     */
    List<InEbtDemoSendCargo> inEbtDemoSendCargoList = new ArrayList<>();

    /**
     * Records for the pass-through file, in write order: the rebuilt header first, then each DT
     * record whose reservedForState lacks the 'S' at index 15, then the rebuilt trailer.
     */
    List<Object> legacyFileOutput = new ArrayList<>();

    /**
     * Returns true unless it finds a BI FS detail row for the identifier whose process switch
     * differs from 'X'. The send row found by reservedForState supplies the request sequence
     * number, and that number then selects the BI FS row.
     */
    boolean checkProcessSwitchInBIFS(final String ebtDemoUniqueIdentifier)
            throws FrameworkException, ApplicationException {
        boolean processSwitchInBIFS = true;
        long biSeqNum = 0;
        final InEbtDemoSendCargo inEbtDemoSendCargo =
                new InEbtDemoSendCargo();
        final InEbtDemoSendCollection inEbtDemoSendCollection =
                new InEbtDemoSendCollection();
        inEbtDemoSendCargo.setReservedForState(ebtDemoUniqueIdentifier);
        Object[] params = new Object[1];

        params[0] = inEbtDemoSendCargo;
        final InEbtDemoSendCargo[] inEbtDemoSendCargos =
                (InEbtDemoSendCargo[]) inEbtDemoSendCollection.select(
                        "findByReservedForState", params);
        if (inEbtDemoSendCargos != null && inEbtDemoSendCargos.length > 0) {
            // Only the first matching send row is used. If several rows share the identifier, the
            // rest are ignored.
            biSeqNum = inEbtDemoSendCargos[0].getBiSeqNum();
        }
        // With no send row found, biSeqNum stays 0, so the BI FS lookup runs with request sequence
        // 0.
        final BiFsDetailCargo biFsDetailCargo = new BiFsDetailCargo();
        biFsDetailCargo.setReqSeq(biSeqNum);
        // Reuses the one-slot params array for the second query. This is safe because the first
        // select has already returned.
        params[0] = biFsDetailCargo;
        final BiFsDetailCollection biFsDetailCollection =
                new BiFsDetailCollection();
        final BiFsDetailCargo[] biFsDetailCargoArray =
                (BiFsDetailCargo[]) biFsDetailCollection.select(
                        "findByreqSeqNumOnly", params);
        if (biFsDetailCargoArray != null && biFsDetailCargoArray.length > 0) {
            // Only the first BI FS row is checked. An 'X' switch, or no row at all, keeps the
            // result true. Any other switch value, for example 'B' or 'R', makes it false, which
            // tells the caller to mark the row 'B'.
            if (biFsDetailCargoArray[0].getProcessSw() != 'X') {
                processSwitchInBIFS = false;
            }
        }
        return processSwitchInBIFS;
    }

    /**
     * Builds the error report from every response record that carries a non-0000 response code or
     * a non-blank soft-edit error. It renders the report to HTML, converts it to a PDF at filePath
     * and reports the HTML line count as the file status. tempFile is not read.
     */
    @Override
    public void generateErrorFile(final String tempFile, final String filePath,
            final String jobName,
            final InRcvDlyDemographicResponseReportContent inRcvDlyDemographicResponseReportContent,
            final JobContext jobContext, final StepContext stepContext,
            final java.sql.Timestamp asOfDate) throws IOException,
            DocumentException, GenericBatchException {
        // One Date is captured before the loop, so every error row and the report header show the
        // same timestamp.
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        final Date date = new Date();
        String exCd = null;
        String exDesc = null;

        InRcvDlyEBTDemographicResponseErrorReport errorReport =
                new InRcvDlyEBTDemographicResponseErrorReport();

        List<InRcvDlyEBTDemographicResponseErrorReportData> errorData =
                new ArrayList<InRcvDlyEBTDemographicResponseErrorReportData>();

        // Loops over all response records, not only DT ones. Any record type that meets the error
        // test gets a row.
        for (int i = 0; i < inRcvDlyDemographicResponseReportContent
                .getResponseRecordsList().size(); i++) {
            String responseCode =
                    inRcvDlyDemographicResponseReportContent
                            .getResponseRecordsList().get(i)
                            .getResponseCode();
            String softEditError =
                    inRcvDlyDemographicResponseReportContent
                            .getResponseRecordsList().get(i)
                            .getSoftEditError();
            
            // A record is reported when its response code is non-null and not 0000, or when its
            // soft-edit error is non-blank. A record with code 0000 and no soft-edit error is
            // skipped.
            if ((responseCode != null && !"0000".equals(responseCode))
                    || (softEditError != null && !FwUtil.isNothing(softEditError))) {

            InRcvDlyEBTDemographicResponseErrorReportData errorReportdata =
                    new InRcvDlyEBTDemographicResponseErrorReportData();

            String caseNumber =
                    inRcvDlyDemographicResponseReportContent
                            .getResponseRecordsList().get(i)
                            .getCaseNumber();
            // Parsing removes leading zeros: "000123" parses to 123 and is stored as "123". An
            // all-zero case number leaves the field unset. A non-numeric one throws
            // NumberFormatException, which leaves the method because this line is outside any try.
            if (caseNumber != null && Long.parseLong(caseNumber) > 0) {
                errorReportdata.setCaseNumber(String.valueOf(Long.parseLong(
                        caseNumber
                        )));
            }

            String reservedForState =
                    inRcvDlyDemographicResponseReportContent
                            .getResponseRecordsList().get(i)
                            .getReservedForState();

            // Used when the trimmed value does not end in 'S' and is at least 8 characters long.
            // Characters 1 to 7 become the document id. If the value has 14 or more characters,
            // characters 8 to 13 become the benefit month. Character 0 is skipped in both cases.
            if (reservedForState != null
                    && !reservedForState.trim().isEmpty()
                    && reservedForState.trim().charAt(
                            reservedForState.trim().length() - 1) != 'S'
                    && reservedForState.length() >= 8) {

                if (reservedForState.length() >= 14) {
                    errorReportdata.setBenefitMonth(reservedForState
                            .substring(8, 14));
                }
                errorReportdata.setDocumentId(reservedForState
                        .substring(1, 8));

            } else if (reservedForState != null
                    && reservedForState.length() >= 9) {

                // Reached when the first test fails: a value ending in 'S', a blank value, or one
                // shorter than 8. Values of at least 9 characters take characters 1 to 8 as the
                // document id, and characters 9 to 14 as the benefit month when 15 or more are
                // present. A value shorter than 9 sets neither field.
                if (reservedForState.length() >= 15) {
                    errorReportdata.setBenefitMonth(reservedForState
                            .substring(9, 15));
                }
                errorReportdata.setDocumentId(reservedForState
                        .substring(1, 9));
            }

            // The response code is checked first. When a record has both a non-0000 code and a
            // soft-edit error, the code becomes the error code and the soft-edit value is not
            // reported.
            if (!"0000".equals(responseCode)) {
                errorReportdata.setErrorCode(responseCode);
                try {
                    // The exception code and description are fetched before the reference lookup.
                    // If that lookup throws, the catch block can log with them. If this fetch is
                    // the step that fails, exCd and exDesc keep their earlier values, which are
                    // null for the first record.
                    exCd = INUtility.getExceptionCode("IN-REBTD-DLY-1");
                    exDesc =
                            INUtility.getExceptionDescription("IN-REBTD-DLY-1");

                    // Looks up the description in the EBTERRORDEMOCODE reference table, keyed by
                    // the response code. A null result leaves the row without a description, and
                    // the row is still added.
                    String errorDesc =
                            FwReferenceTableManager.getValueByColumn(true,
                                    "EBTERRORDEMOCODE", responseCode + "",
                                    "DESCRIPTION");

                    if (errorDesc != null) {
                        errorReportdata.setErrorDescription(errorDesc);
                    }
                    
                } catch (Exception e) {
                    // A lookup failure is logged as an exception row and a warning. It does not
                    // stop the loop, and the error row is still added below without a description.
                    logException(
                            exCd,
                            exDesc,
                            "Information could not be added to the database for this individual",
                            jobContext, stepContext, jobName, asOfDate);
                    LOGGER.warn(e.getMessage());
                }
            } else if (softEditError != null
                    && !FwUtil.isNothing(softEditError)) {
                // Soft-edit branch, reached only when the response code is 0000. It mirrors the
                // response-code branch but keys the reference lookup on the soft-edit value.
                errorReportdata.setErrorCode(softEditError);
                try {
                    exCd = INUtility.getExceptionCode("IN-REBTD-DLY-1");
                    exDesc =
                            INUtility.getExceptionDescription("IN-REBTD-DLY-1");

                    String errorDesc =
                            FwReferenceTableManager.getValueByColumn(true,
                                    "EBTERRORDEMOCODE", softEditError + "",
                                    "DESCRIPTION");

                    if (errorDesc != null) {
                        errorReportdata.setErrorDescription(errorDesc);
                    }

                } catch (Exception e) {
                    logException(
                            exCd,
                            exDesc,
                            "Information could not be added to the database for this individual",
                            jobContext, stepContext, jobName, asOfDate);
                    LOGGER.warn(e.getMessage());
                }
            }

            // Each row is added even when its branch set no error code. Setting the report's date
            // and data list inside the loop means a file with no errors leaves both at the report
            // object's defaults.
            errorReportdata.setAsOfDate(dateFormat.format(date));
            errorData.add(errorReportdata);
            errorReport.setAsOfDate(dateFormat.format(date));
            errorReport.setDemographicErrorReportData(errorData);
        }
        }

        // The HTML is written and read back under this name plus ".html", in the folder of the
        // report.
        final String fileNameTemp = new File(filePath).getParent() + File.separator + "demographicErrorReport";
        // Writes fileNameTemp + ".html" next to filePath. The lines below read that exact file
        // back, so the names must stay in step. If filePath has no parent folder, getParent
        // returns null and the path starts with "null".
        velocityErrorTemplate(errorReport, fileNameTemp, jobName);

        String content = BLANK;

        // Reads the HTML back and joins the lines with no separator, so line breaks are dropped
        // before parsing. i counts the lines read and later becomes the status count for the PDF.
        final BufferedReader in =
                new BufferedReader(new FileReader((fileNameTemp + ".html")));
        String str;
        int i = 0;
        while ((str = in.readLine()) != null) {
            content += str;
            i++;
        }
        in.close();

        // Opening the stream truncates any existing file at filePath. PdfWriter is bound to the
        // stream before document.open, which iText needs before content can be added.
        try (final FileOutputStream fos = new FileOutputStream(filePath)) {
            final Document document = new Document();
            PdfWriter.getInstance(document, fos);
            document.open();
            final HTMLWorker htmlworker = new HTMLWorker(document);
            htmlworker.parse(new StringReader(content));
            // document.close finishes the PDF inside the try block, before try-with-resources
            // closes the stream. Closing the stream first would leave an incomplete PDF.
            document.close();

            final NGBatchFileCombinerBatchlet batchlet =
                    new NGBatchFileCombinerBatchlet();
            // The status count passed here is the number of HTML lines read, not the number of
            // error rows.
            batchlet.updateFileStatus(i, jobContext, filePath);

        } catch (final Exception e) {
            // Any failure from the PDF build or the status update is logged and rethrown as
            // IOException, so the caller sees one exception type.
            FwLogger4J.getInstance().log("exception", 4, e);
            throw new IOException(e);
        }
    }

    /**
     * This function will generate the control number report
     * 
     * @param inRcvDlyDemographicResponseReportContent
     * @param tempFile
     * @param filePath
     * @param jobName
     * @throws Exception
     */
    @Override
    public void generateFile(final String tempFile, final String filePath,
            final String jobName,
            final InRcvDlyDemographicResponseReportContent inRcvDlyDemographicResponseReportContent)
            throws Exception {
        // Builds the summary report from the header, the trailer and two counts. It renders the
        // report through Velocity into HTML next to filePath and converts it to a PDF at filePath.
        // tempFile is not used.
        final InRcvDlyEBTDemographicResponseReport valueObj =
                new InRcvDlyEBTDemographicResponseReport();
        final DateFormat dateFormat =
                new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        final INUtility inutility = new INUtility();
        final Date date = new Date();

        // A header control number of "00000042" parses to 42, which is passed to formatNumber with
        // 8. Zero leaves the field unset. A non-numeric value throws and ends the method.
        if (inRcvDlyDemographicResponseReportContent.getHeaderRec()
                .getControlNumber() != null
                && Long.parseLong(inRcvDlyDemographicResponseReportContent
                        .getHeaderRec().getControlNumber()) > 0) {
            valueObj.setDemographicControlNumber(inutility.formatNumber(
                    Long.parseLong(inRcvDlyDemographicResponseReportContent
                            .getHeaderRec().getControlNumber()), 8));
        }

        // Set only when both header date and time are present. The stored value is date + " " +
        // time exactly as read from the file.
        if (inRcvDlyDemographicResponseReportContent.getHeaderRec().getDate() != null
                && inRcvDlyDemographicResponseReportContent.getHeaderRec()
                        .getTime() != null) {
            valueObj.setHeaderDateTime(inRcvDlyDemographicResponseReportContent
                    .getHeaderRec().getDate()
                    + " "
                    + inRcvDlyDemographicResponseReportContent.getHeaderRec()
                            .getTime());
        }

        // This query runs after validateDemographicRecordDetails has sent its 'B' switch updates.
        // That makes the rows marked in this run part of the resent count.
        valueObj.setCountOfDemographicRecordsResent(countOfDemographicRecordsResent(inRcvDlyDemographicResponseReportContent));

        // Takes the trailer's record-count field from the incoming file, so it reports what the
        // sender declared, not the number of records actually read.
        if (inRcvDlyDemographicResponseReportContent.getTrailerRec()
                .getTotalRecordDetails() != null
                && Long.parseLong(inRcvDlyDemographicResponseReportContent
                        .getTrailerRec().getTotalRecordDetails()) > 0) {
            valueObj.setTotalRecordsSent(Long
                    .parseLong(inRcvDlyDemographicResponseReportContent
                            .getTrailerRec().getTotalRecordDetails()));
        }

        // Counts DT records whose response code is not 0000. Soft-edit-only records are not
        // included.
        valueObj.setHardDemographicErrorsReceived(hardDemographicErrorsReceived(inRcvDlyDemographicResponseReportContent));
        valueObj.setAsOfDate(dateFormat.format(date));

        // The summary uses its own base name, demographicSummary, in the same folder as filePath,
        // so it does not overwrite the error report's HTML.
        final String fileNameTemp = new File(filePath).getParent() + File.separator + "demographicSummary";
        velocityTemplate(valueObj, fileNameTemp, jobName);
        String content = BLANK;

        // Same read-back as in generateErrorFile: lines are concatenated without separators, but
        // no line count is kept here.
        final BufferedReader in =
                new BufferedReader(new FileReader((fileNameTemp + ".html")));
        String str;
        while ((str = in.readLine()) != null) {
            content += str;
        }
        in.close();

        // This block has no catch, so PDF failures propagate to the caller's try block.
        try (final FileOutputStream fos = new FileOutputStream(filePath)) {
            final Document document = new Document();
            PdfWriter.getInstance(document, fos);
            document.open();
            final HTMLWorker htmlworker = new HTMLWorker(document);
            htmlworker.parse(new StringReader(content));
            // The document is closed inside the block so the PDF is finished before the output
            // stream closes.
            document.close();

        }

    }

    /**
     * Counts DT records whose response code is anything other than 0000, including a null code.
     * For example, codes 0000, 1234 and null on three DT records give a count of 2.
     */
    private long hardDemographicErrorsReceived(
            final InRcvDlyDemographicResponseReportContent inRcvDlyDemographicResponseReportContent) {
        long count = 0;
        for (int i = 0; i < inRcvDlyDemographicResponseReportContent
                .getResponseRecordsList().size(); i++) {
            if ("DT".equals(inRcvDlyDemographicResponseReportContent
                    .getResponseRecordsList().get(i).getRecordType())) {
                if (!"0000".equals(inRcvDlyDemographicResponseReportContent
                        .getResponseRecordsList().get(i).getResponseCode())) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Builds a fresh Velocity engine on each call. It loads templates from the classpath and logs
     * to a per-job file. The job name passed in only shapes the log file name.
     */
    private Template initVelocityErrorTemplate(
            final String velocityPartialLogFileName) {
        final Calendar cal = Calendar.getInstance();
        // The date in the log file name comes from FwCalendar's current date, not from the system
        // clock.
        cal.setTime(FwCalendar.getInstance().getDate().getTimestamp());

        final VelocityEngine ve = new VelocityEngine();
        // Sets the classpath loader as the only resource loader, so the template name must resolve
        // on the classpath.
        ve.setProperty("resource.loader", "classpath");
        ve.setProperty("classpath.resource.loader.class",
                ClasspathResourceLoader.class.getName());

        // The log path is the configured location, then the job name, then "_", then the
        // FwCalendar date formatted with the configured pattern and upper-cased, then "_velocity"
        // and the configured extension. For example, location L, job J and extension E give L + J
        // + "_" + DATE + "_velocity" + E.
        final String velocityLogFileName =
                configuration.get(
                        NGBatchConfiguration.Key.LOG_SOURCE_LOCATION).toString()
                        + velocityPartialLogFileName
                        + "_"
                        + new SimpleDateFormat(configuration.get(
                                NGBatchConfiguration.Key.LOG_DATE_FORMAT)
                                .toString()).format(cal.getTime())
                                .toUpperCase()
                        + "_velocity"
                        + configuration.get(
                                NGBatchConfiguration.Key.LOG_EXTENSION)
                                .toString();
        ve.setProperty("runtime.log", velocityLogFileName);
        // init runs after every property is set, so the loader and log path take effect before
        // getTemplate resolves the file.
        ve.init();

        return ve.getTemplate(demographicErrorvelocityTemplateName);
    }

    /**
     * Same engine setup and log naming as initVelocityErrorTemplate. It differs only in returning
     * the summary template.
     */
    private Template initVelocityTemplate(
            final String velocityPartialLogFileName) {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(FwCalendar.getInstance().getDate().getTimestamp());

        final VelocityEngine ve = new VelocityEngine();
        ve.setProperty("resource.loader", "classpath");
        ve.setProperty("classpath.resource.loader.class",
                ClasspathResourceLoader.class.getName());

        final String velocityLogFileName =
                configuration.get(
                        NGBatchConfiguration.Key.LOG_SOURCE_LOCATION).toString()
                        + velocityPartialLogFileName
                        + "_"
                        + new SimpleDateFormat(configuration.get(
                                NGBatchConfiguration.Key.LOG_DATE_FORMAT)
                                .toString()).format(cal.getTime())
                                .toUpperCase()
                        + "_velocity"
                        + configuration.get(
                                NGBatchConfiguration.Key.LOG_EXTENSION)
                                .toString();
        ve.setProperty("runtime.log", velocityLogFileName);
        ve.init();

        // The template is parsed at this point, so a missing or malformed summary template fails
        // here and not during the merge.
        return ve.getTemplate(demographicSummaryvelocityTemplateName);
    }

    /*
     * (non-Javadoc)
     * 
     * @see gov.lanvotro.nextgen.in.batch.bo.INRcvDlyEBTDemographicResponseBO#
     * readFile(java.lang.String, javax.batch.runtime.context.JobContext,
     * javax.batch.runtime.context.StepContext, java.lang.String,
     * java.sql.Timestamp)
     */
    @Override
    public InRcvDlyDemographicResponseReportContent readFile(
            final String filePath, final JobContext jobContext,
            final StepContext stepContext, final String jobId,
            final java.sql.Timestamp asOfDate) throws GenericBatchException {
        // Reads every item from the fixed-length file and sorts each one into the response list,
        // the header or the trailer. A read failure is logged rather than thrown, so the caller
        // gets whatever was read before it.
        final InRcvDlyDemographicResponseReportContent inRcvDlyDemographicResponseReportContent = new InRcvDlyDemographicResponseReportContent();
        final List<Object> records = new ArrayList<Object>();

        Object record = null;
        BeanIOItemReader reader = null;
        // The stream name and mapping file also appear in the pass-through writer. Reading and
        // writing therefore share one fixed-length layout.
        reader = new BeanIOItemReader(filePath,
                "iNRcvDlyEbtFixedLengthStream",
                "beanio-mapping/IN-REBTD-DLY-MAPPING.xml");

        String exCd = BLANK;
        String exDesc = BLANK;
        try {
            // These lookups sit inside the try block. A failure here is logged with the BLANK
            // defaults and the file is not read.
            exCd = INUtility.getExceptionCode("IN-REBTD-DLY-1");
            exDesc = INUtility.getExceptionDescription("IN-REBTD-DLY-1");
            reader.open(null);
            // Reads until readItem returns null. Every item is buffered in memory before any
            // sorting.
            while ((record = reader.readItem()) != null) {
                records.add(record);
            }
        } catch (final Exception e) {
            // Reading stops at the first exception and the records read so far are kept. The
            // method goes on to build and return partial content.
            logException(
                    exCd,
                    exDesc,
                    "Information could not be added to the database for this individual",
                    jobContext, stepContext, jobId, asOfDate);
            LOGGER.error(e.getMessage());
        } finally {
            try {
                // Close errors are only warned about, so they never hide the earlier read result.
                reader.close();
            } catch (final Exception closeException) {
                LOGGER.warn(closeException.getMessage());
            }
        }

        InRcvDlyEBTDemographicResponseBeanIOHeaderRecord headerOutputRecord =
                null;
        InRcvDlyEBTDemographicResponseBeanIOTrailerRecord trailerOutputRecord =
                null;
        InRcvDlyEBTDemographicResponseBeanIORecord responseRecord = null;

        // Read each record from file and if it is of Header record type ,
        // cast object to header record type and set Header record details
        // to in-memory bean structure.
        // If it is of Trailer record type , cast object to trailer record
        // type and set Trailer record details to in-memory bean structure.
        for (final Object obj : records) {
            // The three instanceof tests are separate. An item of another type is ignored. If the
            // file has several headers or trailers, the last one read is the one kept.
            if (obj instanceof InRcvDlyEBTDemographicResponseBeanIORecord) {
                responseRecord =
                        (InRcvDlyEBTDemographicResponseBeanIORecord) obj;
                inRcvDlyDemographicResponseReportContent
                        .getResponseRecordsList().add(responseRecord);
            }

            if (obj instanceof InRcvDlyEBTDemographicResponseBeanIOHeaderRecord) {
                headerOutputRecord =
                        (InRcvDlyEBTDemographicResponseBeanIOHeaderRecord) obj;
                inRcvDlyDemographicResponseReportContent
                        .setHeaderRec(headerOutputRecord);
            }
            if (obj instanceof InRcvDlyEBTDemographicResponseBeanIOTrailerRecord) {
                trailerOutputRecord =
                        (InRcvDlyEBTDemographicResponseBeanIOTrailerRecord) obj;
                inRcvDlyDemographicResponseReportContent
                        .setTrailerRec(trailerOutputRecord);
            }
        }

        return inRcvDlyDemographicResponseReportContent;
    }

    /**
     * Runs the main processing once readFile has produced the content. It returns true only when
     * every database update, the file write and both reports finish. Several failure paths return
     * false after logging, but a NumberFormatException or a framework exception before the final
     * try block propagates instead.
     */
    @Override
    public boolean validateDemographicRecordDetails(
            final InRcvDlyDemographicResponseReportContent inRcvDlyDemographicResponseReportContent,
            final String jobId, final String tempFolder,
            final String filePath, final String legacyFilePath,
            final NGBatchJobSummaryVo nGBatchJobSummaryVo,
            final JobContext jobContext, final StepContext stepContext,
            final String splitFileName, final String parallelRunId,
            final java.sql.Timestamp asOfDate) throws ApplicationException,
            FrameworkException, IOException {

        final InRcvDlyEBTDemographicResponseBeanIOHeaderRecord inRcvDlyEBTDemographicResponseBeanIOHeaderRecord =
                new InRcvDlyEBTDemographicResponseBeanIOHeaderRecord();
        final InRcvDlyEBTDemographicResponseBeanIOTrailerRecord inRcvDlyEBTDemographicResponseBeanIOTrailerRecord =
                new InRcvDlyEBTDemographicResponseBeanIOTrailerRecord();

        // Shared counter map from the job summary. Each counter below is only incremented when its
        // exact key, including any trailing colon, is already present.
        final Map<String, Long> countMap =
                nGBatchJobSummaryVo.getCountDetailMap();

        // The two report paths come from the REPORT_FILE and REPORT_FILE_1 job parameters. The
        // summary PDF goes to the first and the error PDF to the second.
        NGBatchPropertyContext propertyContext =
                NGBatchJobUtil.retrievePropertyContext(
                        jobContext.getProperties(),
                        stepContext.getProperties());

        final String detailPath =
                (String) propertyContext
                        .getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE);
        final String errorPath =
                (String) propertyContext
                        .getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE_1);

        final NGBatchFileCombinerBatchlet batchlet =
                new NGBatchFileCombinerBatchlet();

        String controlNumberVal = BLANK;
        long controlNumber = 0;
        boolean validateDemographicDetails = false;
        // A null content object makes the method return false with no database writes.
        if (inRcvDlyDemographicResponseReportContent != null) {
            if (inRcvDlyDemographicResponseReportContent.getTrailerRec()
                    .getControlNumber() != null) {
                // The trimmed trailer control number is kept as text for the rebuilt header and
                // trailer. The parsed value goes to the control-number table, and a value that
                // parses to 0 or less stores 0.
                controlNumberVal =
                        inRcvDlyDemographicResponseReportContent
                                .getTrailerRec().getControlNumber().trim();
                if (Long.parseLong(controlNumberVal) > 0) {
                    controlNumber = Long.parseLong(controlNumberVal);
                }
            }

            final InEbtControlNumberCollection inControlNumberCollection =
                    new InEbtControlNumberCollection();

            final InEbtControlNumberCargo inEbtControlNumberCargo =
                    new InEbtControlNumberCargo();
            inEbtControlNumberCargo.setCreateUserId(jobId);
            inEbtControlNumberCargo.setControlNumber(controlNumber);
            inControlNumberCollection.add(inEbtControlNumberCargo);
            // The control-number row is inserted before the header and trailer are checked, so a
            // rejected file still records its control number.
            inControlNumberCollection.insert();

            // Processing continues only when the header type is HD, the trailer type is TR, and
            // both carry response code 0000. Otherwise the method skips to return false.
            if (inRcvDlyDemographicResponseReportContent.getHeaderRec()
                    .getRecordType() != null
                    && inRcvDlyDemographicResponseReportContent.getHeaderRec()
                            .getResponseCode() != null
                    && inRcvDlyDemographicResponseReportContent.getTrailerRec()
                            .getRecordType() != null
                    && inRcvDlyDemographicResponseReportContent.getTrailerRec()
                            .getResponseCode() != null
                    && "HD".equals(inRcvDlyDemographicResponseReportContent
                            .getHeaderRec().getRecordType())
                    && "0000".equals(inRcvDlyDemographicResponseReportContent
                            .getHeaderRec().getResponseCode())
                    && "TR".equals(inRcvDlyDemographicResponseReportContent
                            .getTrailerRec().getRecordType())
                    && "0000".equals(inRcvDlyDemographicResponseReportContent
                            .getTrailerRec().getResponseCode())) {

                // Builds a fresh header for the pass-through file. It uses the trimmed trailer
                // control number in place of the header's own value and copies each other field
                // only when it is non-null.
                inRcvDlyEBTDemographicResponseBeanIOHeaderRecord
                        .setControlNumber(controlNumberVal);

                if (inRcvDlyDemographicResponseReportContent.getHeaderRec()
                        .getDate() != null) {
                    inRcvDlyEBTDemographicResponseBeanIOHeaderRecord
                            .setDate(inRcvDlyDemographicResponseReportContent
                                    .getHeaderRec().getDate());
                }
                if (inRcvDlyDemographicResponseReportContent.getHeaderRec()
                        .getFiller() != null) {
                    inRcvDlyEBTDemographicResponseBeanIOHeaderRecord
                            .setFiller(inRcvDlyDemographicResponseReportContent
                                    .getHeaderRec().getFiller());
                }
                if (inRcvDlyDemographicResponseReportContent.getHeaderRec()
                        .getRecordType() != null) {
                    inRcvDlyEBTDemographicResponseBeanIOHeaderRecord
                            .setRecordType(inRcvDlyDemographicResponseReportContent
                                    .getHeaderRec().getRecordType());
                }
                if (inRcvDlyDemographicResponseReportContent.getHeaderRec()
                        .getReservedForContractor() != null) {
                    inRcvDlyEBTDemographicResponseBeanIOHeaderRecord
                            .setReservedForContractor(inRcvDlyDemographicResponseReportContent
                                    .getHeaderRec()
                                    .getReservedForContractor());
                }
                if (inRcvDlyDemographicResponseReportContent.getHeaderRec()
                        .getReservedForState() != null) {
                    inRcvDlyEBTDemographicResponseBeanIOHeaderRecord
                            .setReservedForState(inRcvDlyDemographicResponseReportContent
                                    .getHeaderRec().getReservedForState());
                }
                // Copied without a null check because the acceptance test above has already
                // required a non-null 0000 code.
                inRcvDlyEBTDemographicResponseBeanIOHeaderRecord
                        .setResponseCode(inRcvDlyDemographicResponseReportContent
                                .getHeaderRec().getResponseCode());
                if (inRcvDlyDemographicResponseReportContent.getHeaderRec()
                        .getStateID() != null) {
                    inRcvDlyEBTDemographicResponseBeanIOHeaderRecord
                            .setStateID(inRcvDlyDemographicResponseReportContent
                                    .getHeaderRec().getStateID());
                }
                if (inRcvDlyDemographicResponseReportContent.getHeaderRec()
                        .getTime() != null) {
                    inRcvDlyEBTDemographicResponseBeanIOHeaderRecord
                            .setTime(inRcvDlyDemographicResponseReportContent
                                    .getHeaderRec().getTime());
                }
                if (inRcvDlyDemographicResponseReportContent.getHeaderRec()
                        .getTransactionType() != null) {
                    inRcvDlyEBTDemographicResponseBeanIOHeaderRecord
                            .setTransactionType(inRcvDlyDemographicResponseReportContent
                                    .getHeaderRec().getTransactionType());
                }
                // The header is the first entry added here. The trailer count computed later
                // assumes it is the only non-detail entry before the trailer.
                legacyFileOutput
                        .add(inRcvDlyEBTDemographicResponseBeanIOHeaderRecord);

                // Only DT records are handled. Records of any other type are neither processed nor
                // written to the pass-through file.
                for (int i = 0; i < inRcvDlyDemographicResponseReportContent
                        .getResponseRecordsList().size(); i++) {
                    if (inRcvDlyDemographicResponseReportContent
                            .getResponseRecordsList().get(i).getRecordType() != null
                            && "DT".equals(inRcvDlyDemographicResponseReportContent
                                    .getResponseRecordsList().get(i)
                                    .getRecordType())) {
                        // Every DT record increments the records-received counter, whichever route
                        // it takes below.
                        if (countMap
                                .containsKey("Total number of records received from EFUNDS")) {
                            countMap.put(
                                    "Total number of records received from EFUNDS",
                                    countMap.get("Total number of records received from EFUNDS") + 1);
                        }
                        // Routing test: a reservedForState of 16 or more characters with 'S' at
                        // index 15 is processed against the database. Every other DT record is
                        // copied unchanged to the pass-through file.
                        if (inRcvDlyDemographicResponseReportContent
                                .getResponseRecordsList().get(i).getReservedForState() != null
                                && inRcvDlyDemographicResponseReportContent
                                        .getResponseRecordsList().get(i)
                                        .getReservedForState().length() > SPACES_INDICATOR_POSITION
                                && inRcvDlyDemographicResponseReportContent
                                        .getResponseRecordsList().get(i)
                                        .getReservedForState().charAt(SPACES_INDICATOR_POSITION) == SPACES_INDICATOR) {
                            if (countMap
                                    .containsKey("Total number of matching records processed")) {
                                countMap.put(
                                        "Total number of matching records processed",
                                        countMap.get("Total number of matching records processed") + 1);
                            }
                            
                            // Response code 0000 sends the record to the soft-edit and
                            // process-switch handling. Any other code, null included, sends it to
                            // the hard-error branch.
                            if (inRcvDlyDemographicResponseReportContent
                                    .getResponseRecordsList().get(i)
                                    .getResponseCode() != null
                                    && "0000".equals(inRcvDlyDemographicResponseReportContent
                                            .getResponseRecordsList().get(i)
                                            .getResponseCode())) {
                                // One params array serves every select in this branch, and each
                                // select overwrites slot 0 before it runs.
                                final Object[] params = new Object[1];

                                // A non-blank soft-edit error counts toward the soft-edit counter
                                // and updates the matching send row. Records without one skip
                                // straight to the process-switch check.
                                if (inRcvDlyDemographicResponseReportContent
                                        .getResponseRecordsList().get(i)
                                        .getSoftEditError() != null
                                        && !FwUtil.isNothing(inRcvDlyDemographicResponseReportContent
                                                .getResponseRecordsList().get(i)
                                                .getSoftEditError())) {
                                   
                                    if (countMap
                                            .containsKey("Total number of soft edit errors:")) {
                                        countMap.put(
                                                "Total number of soft edit errors:",
                                                countMap.get("Total number of soft edit errors:") + 1);
                                    }
                                    // The send row is looked up by the untrimmed reservedForState.
                                    // countOfDemographicRecordsResent trims the value before its
                                    // query.
                                    final InEbtDemoSendCargo inEbtDemoSendCargo =
                                            new InEbtDemoSendCargo();

                                    if (inRcvDlyDemographicResponseReportContent
                                            .getResponseRecordsList().get(i)
                                            .getReservedForState() != null) {
                                        inEbtDemoSendCargo
                                                .setReservedForState(inRcvDlyDemographicResponseReportContent
                                                        .getResponseRecordsList()
                                                        .get(i)
                                                        .getReservedForState());
                                    }
                                    params[0] = inEbtDemoSendCargo;
                                    final InEbtDemoSendCollection inEbtDemoSendCollection =
                                            new InEbtDemoSendCollection();
                                    final InEbtDemoSendCargo[] inEbtDemoSendCargos =
                                            (InEbtDemoSendCargo[]) inEbtDemoSendCollection
                                                    .select("findByReservedForState",
                                                            params);

                                    if (inEbtDemoSendCargos != null
                                            && inEbtDemoSendCargos.length > 0
                                            && inRcvDlyDemographicResponseReportContent
                                                    .getResponseRecordsList()
                                                    .get(i).getResponseCode() != null) {
                                        // Sets both the soft-edit field and the response-code
                                        // field of the first matching send row to the record's
                                        // soft-edit value. The row is queued for the batch update.
                                        // If no row matches, nothing is queued.
                                        inEbtDemoSendCargos[0]
                                                .setSoftEditError(inRcvDlyDemographicResponseReportContent
                                                        .getResponseRecordsList()
                                                        .get(i)
                                                        .getSoftEditError());
                                        inEbtDemoSendCargos[0]
                                                .setResponseCode(inRcvDlyDemographicResponseReportContent
                                                        .getResponseRecordsList()
                                                        .get(i)
                                                        .getSoftEditError());
                                        inEbtDemoSendCargoList
                                                .add(inEbtDemoSendCargos[0]);
                                    }
                                }
                                // A false result means a BI FS row exists for this identifier with
                                // a switch other than 'X'. Only then does the code below fetch
                                // that row again and mark it.
                                if (!checkProcessSwitchInBIFS(inRcvDlyDemographicResponseReportContent
                                        .getResponseRecordsList().get(i)
                                        .getReservedForState())) {
                                    // Repeats the two lookups done inside
                                    // checkProcessSwitchInBIFS: send row by identifier, then BI FS
                                    // row by the send row's sequence number, with 0 when no send
                                    // row exists.
                                    long biSeqNum = 0;
                                    final InEbtDemoSendCargo inEbtDemoSendCargoSoftError =
                                            new InEbtDemoSendCargo();
                                    final InEbtDemoSendCollection inEbtDemoSendCollectionSoftError =
                                            new InEbtDemoSendCollection();
                                    inEbtDemoSendCargoSoftError
                                            .setReservedForState(inRcvDlyDemographicResponseReportContent
                                                    .getResponseRecordsList()
                                                    .get(i)
                                                    .getReservedForState());
                                    params[0] = inEbtDemoSendCargoSoftError;

                                    final InEbtDemoSendCargo[] inEbtDemoSendCargoArray =
                                            (InEbtDemoSendCargo[]) inEbtDemoSendCollectionSoftError
                                                    .select("findByReservedForState",
                                                            params);
                                    if (inEbtDemoSendCargoArray != null
                                            && inEbtDemoSendCargoArray.length > 0) {
                                        biSeqNum =
                                                inEbtDemoSendCargoArray[0]
                                                        .getBiSeqNum();
                                    }

                                    final BiFsDetailCargo biFsDetailCargo =
                                            new BiFsDetailCargo();
                                    biFsDetailCargo.setReqSeq(biSeqNum);
                                    params[0] = biFsDetailCargo;
                                    final BiFsDetailCollection biFsDetailCollection =
                                            new BiFsDetailCollection();
                                    final BiFsDetailCargo[] biFsDetailCargoArray =
                                            (BiFsDetailCargo[]) biFsDetailCollection
                                                    .select("findByreqSeqNumOnly",
                                                            params);

                                    if (biFsDetailCargoArray != null
                                            && biFsDetailCargoArray.length > 0) {
                                        // The first BI FS row is switched to 'B' and queued.
                                        // countOfDemographicRecordsResent counts those 'B' rows
                                        // when the summary is built.
                                        biFsDetailCargoArray[0]
                                                .setProcessSw('B');
                                        inBiFsDetailCargoList
                                                .add(biFsDetailCargoArray[0]);
                                    }
                                }
                            } else {
                                // Hard-error branch: the record counts as a hard error and its
                                // send row gets the response code.
                                if (countMap
                                        .containsKey("Total number of hard errors:")) {
                                    countMap.put(
                                            "Total number of hard errors:",
                                            countMap.get("Total number of hard errors:") + 1);
                                }

                                final InEbtDemoSendCargo inEbtDemoSendCargoHardError =
                                        new InEbtDemoSendCargo();
                                inEbtDemoSendCargoHardError
                                        .setReservedForState(inRcvDlyDemographicResponseReportContent
                                                .getResponseRecordsList()
                                                .get(i).getReservedForState());
                                final Object[] params = new Object[1];
                                params[0] = inEbtDemoSendCargoHardError;
                                final InEbtDemoSendCollection inEbtDemoSendCollectionHardError =
                                        new InEbtDemoSendCollection();
                                final InEbtDemoSendCargo[] inEbtDemoSendCargosHardError =
                                        (InEbtDemoSendCargo[]) inEbtDemoSendCollectionHardError
                                                .select("findByReservedForState",
                                                        params);
                                if (inEbtDemoSendCargosHardError != null
                                        && inEbtDemoSendCargosHardError.length > 0) {
                                    // Stores the non-0000 response code on the first matching send
                                    // row and queues it. If no row matches, the code is not stored
                                    // anywhere.
                                    inEbtDemoSendCargosHardError[0]
                                            .setResponseCode(inRcvDlyDemographicResponseReportContent
                                                    .getResponseRecordsList()
                                                    .get(i).getResponseCode());
                                    inEbtDemoSendCargoList
                                            .add(inEbtDemoSendCargosHardError[0]);
                                }
                                // Finds the BI FS row for this record through the send row's
                                // sequence number, using 0 when no send row exists, as the
                                // soft-edit branch does.
                                long biSeqNum = 0;
                                final InEbtDemoSendCargo inEbtDemoSendCargoBifs =
                                        new InEbtDemoSendCargo();
                                final InEbtDemoSendCollection inEbtDemoSendCollectionBifs =
                                        new InEbtDemoSendCollection();
                                inEbtDemoSendCargoBifs
                                        .setReservedForState(inRcvDlyDemographicResponseReportContent
                                                .getResponseRecordsList()
                                                .get(i).getReservedForState());
                                params[0] = inEbtDemoSendCargoBifs;

                                final InEbtDemoSendCargo[] inEbtDemoSendCargoArray =
                                        (InEbtDemoSendCargo[]) inEbtDemoSendCollectionBifs
                                                .select("findByReservedForState",
                                                        params);
                                if (inEbtDemoSendCargoArray != null
                                        && inEbtDemoSendCargoArray.length > 0) {
                                    biSeqNum =
                                            inEbtDemoSendCargoArray[0]
                                                    .getBiSeqNum();
                                }

                                final BiFsDetailCargo biFsDetailCargo =
                                        new BiFsDetailCargo();
                                biFsDetailCargo.setReqSeq(biSeqNum);
                                params[0] = biFsDetailCargo;
                                final BiFsDetailCollection biFsDetailCollection =
                                        new BiFsDetailCollection();
                                final BiFsDetailCargo[] biFsDetailCargoArray =
                                        (BiFsDetailCargo[]) biFsDetailCollection
                                                .select("findByreqSeqNumOnly",
                                                        params);

                                if (biFsDetailCargoArray != null
                                        && biFsDetailCargoArray.length > 0) {
                                    // A hard error switches the first BI FS row to 'R' and queues
                                    // it. Unlike the 0000 branch, no 'X' check happens first.
                                    biFsDetailCargoArray[0].setProcessSw('R');
                                    inBiFsDetailCargoList
                                            .add(biFsDetailCargoArray[0]);
                                }
                            }
                        } else {
                            // DT records without the 'S' at index 15 are copied unchanged into the
                            // pass-through output. They are not counted as processed and cause no
                            // database update.
                            legacyFileOutput
                                    .add(
                                            inRcvDlyDemographicResponseReportContent
                                                    .getResponseRecordsList()
                                                    .get(
                                                            i));
                        }
                    }
                }
                // Builds a fresh trailer the same way as the header: each field is copied when
                // non-null.
                if (inRcvDlyDemographicResponseReportContent.getTrailerRec()
                        .getRecordType() != null) {
                    inRcvDlyEBTDemographicResponseBeanIOTrailerRecord
                            .setRecordType(inRcvDlyDemographicResponseReportContent
                                    .getTrailerRec().getRecordType());
                }
                if (inRcvDlyDemographicResponseReportContent.getTrailerRec()
                        .getTransactionType() != null) {
                    inRcvDlyEBTDemographicResponseBeanIOTrailerRecord
                            .setTransactionType(inRcvDlyDemographicResponseReportContent
                                    .getTrailerRec().getTransactionType());
                }
                if (inRcvDlyDemographicResponseReportContent.getTrailerRec()
                        .getDate() != null) {
                    inRcvDlyEBTDemographicResponseBeanIOTrailerRecord
                            .setDate(inRcvDlyDemographicResponseReportContent
                                    .getTrailerRec().getDate());
                }
                if (inRcvDlyDemographicResponseReportContent.getTrailerRec()
                        .getTime() != null) {
                    inRcvDlyEBTDemographicResponseBeanIOTrailerRecord
                            .setTime(inRcvDlyDemographicResponseReportContent
                                    .getTrailerRec().getTime());
                }
                // Uses the same trimmed control number as the rebuilt header, so both ends of the
                // pass-through file agree.
                inRcvDlyEBTDemographicResponseBeanIOTrailerRecord
                        .setControlNumber(controlNumberVal);
                final INUtility util = new INUtility();
                try {
                    if (null != legacyFileOutput) {
                        // The list holds the header plus the copied DT records, and the trailer is
                        // not added yet. So its size minus one is the detail count: a header and
                        // three copied records give 4 - 1 = 3, which is passed to formatNumber
                        // with 6. A formatting failure only logs and leaves the count unset.
                        inRcvDlyEBTDemographicResponseBeanIOTrailerRecord
                                .setTotalRecordDetails(util
                                        .formatNumber(
                                                (legacyFileOutput.size() - 1),
                                                6));
                    }
                } catch (final Exception e2) {
                    FwLogger4J.getInstance().log("exception", 4, e2);
                }
                if (inRcvDlyDemographicResponseReportContent.getTrailerRec()
                        .getReservedForState() != null) {
                    inRcvDlyEBTDemographicResponseBeanIOTrailerRecord
                            .setReservedForState(inRcvDlyDemographicResponseReportContent
                                    .getTrailerRec().getReservedForState());
                }
                // Filler is copied without a null check, unlike the other trailer fields.
                inRcvDlyEBTDemographicResponseBeanIOTrailerRecord
                        .setFiller(inRcvDlyDemographicResponseReportContent
                                .getTrailerRec().getFiller());

                if (inRcvDlyDemographicResponseReportContent.getTrailerRec()
                        .getReservedForContractor() != null) {
                    inRcvDlyEBTDemographicResponseBeanIOTrailerRecord
                            .setReservedForContractor(inRcvDlyDemographicResponseReportContent
                                    .getTrailerRec()
                                    .getReservedForContractor());
                }

                if (inRcvDlyDemographicResponseReportContent.getTrailerRec()
                        .getResponseCode() != null) {
                    inRcvDlyEBTDemographicResponseBeanIOTrailerRecord
                            .setResponseCode(inRcvDlyDemographicResponseReportContent
                                    .getTrailerRec().getResponseCode());
                }
                // The trailer goes last, so the written file runs header, copied details, trailer.
                legacyFileOutput
                        .add(inRcvDlyEBTDemographicResponseBeanIOTrailerRecord);
                String exCd = BLANK;
                String exDesc = BLANK;
                try {
                    // Fetched inside the try block so the catch can log with them. If this fetch
                    // itself fails, the BLANK defaults are logged.
                    exCd = INUtility.getExceptionCode("IN-REBTD-DLY-1");
                    exDesc =
                            INUtility.getExceptionDescription("IN-REBTD-DLY-1");

                    // Both queued batches are saved before any file is written. An update failure
                    // jumps to the catch, and no pass-through file or report is produced.
                    if (!inEbtDemoSendCargoList.isEmpty()) {
                        final InEbtDemoSendCollection inEbtDemoSendCollection =
                                new InEbtDemoSendCollection();
                        inEbtDemoSendCollection.update(inEbtDemoSendCargoList);
                    }
                    if (!inBiFsDetailCargoList.isEmpty()) {
                        final BiFsDetailCollection biFsDetailCollection =
                                new BiFsDetailCollection();
                        biFsDetailCollection.update(inBiFsDetailCargoList);
                    }

                    // Writes the pass-through file with the same BeanIO stream and mapping that
                    // readFile uses, in UTF-8.
                    final BeanIOItemWriter writer =
                            new BeanIOItemWriter(
                                    legacyFilePath,
                                    "iNRcvDlyEbtFixedLengthStream",
                                    "beanio-mapping/IN-REBTD-DLY-MAPPING.xml",
                                    "UTF-8", true);
                    writer.open(null);
                    try {
                        // The header and trailer appended above give the list at least two entries
                        // by the time it reaches this check.
                        if (legacyFileOutput.size() >= 2) {
                            writer.writeItems(legacyFileOutput);
                        }
                    } finally {
                        // The writer is closed in finally so the file handle is released even when
                        // writeItems fails. The failure then reaches the outer catch.
                        writer.close();
                    }

                    final NGBatchFileManagerBOImpl fileManagerBO =
                            new NGBatchFileManagerBOImpl();
                    final INUtility inUtility = new INUtility();
                    // Records the split file in the file-control table. The as-of timestamp is
                    // formatted as yyyy-MM-dd.
                    fileManagerBO.insertFileControlRecord(jobId,
                            splitFileName, inUtility.formatTimeStamp(asOfDate,
                                    "yyyy-MM-dd"), parallelRunId);
                    final NGBatchFileCombinerBatchlet ngBatchCombinerBatchlet =
                            new NGBatchFileCombinerBatchlet();
                    // The status count for the pass-through file is the full list size, header and
                    // trailer included. A header, three details and a trailer give 5.
                    ngBatchCombinerBatchlet.updateFileStatus(
                            legacyFileOutput.size(), jobContext,
                            legacyFilePath);

                    // The summary report runs first and the error report second. A failure in
                    // either skips the rest and leaves the method returning false.
                    generateFile(tempFolder, detailPath, jobId,
                            inRcvDlyDemographicResponseReportContent);
                    batchlet.updateFileStatus(
                            inRcvDlyDemographicResponseReportContent
                                    .getResponseRecordsList().size(),
                            jobContext, detailPath);
                    generateErrorFile(
                            tempFolder,
                            errorPath,
                            jobId,
                            inRcvDlyDemographicResponseReportContent,
                            jobContext, stepContext, asOfDate);
                    // Reached only after the updates, the file write, the control record, both
                    // status updates and both reports succeed.
                    validateDemographicDetails = true;
                } catch (final Exception e1) {
                    // Any failure in the final block is logged as one exception row plus a warning
                    // with the stack trace. It is not rethrown, so the caller only sees false.
                    logException(
                            exCd,
                            exDesc,
                            "Information could not be added to the database for this individual",
                            jobContext, stepContext, jobId, asOfDate);
                    LOGGER.warn("INRcvDlyEBTDemographicResponseBOImpl - NGExceptionHandler() error", e1);
                }
            }

        }
        // False when the content was null, the header or trailer check failed, or the final block
        // threw.
        return validateDemographicDetails;

    }

    /**
     * This method is used for generating demographic error report while
     * processing incoming file
     * 
     * @param inRcvDlyEBTDemographicResponseErrorReport
     * @param filePath
     * @param jobName
     * @throws IOException
     */
    private void velocityErrorTemplate(
            final InRcvDlyEBTDemographicResponseErrorReport inRcvDlyEBTDemographicResponseErrorReport,
            final String filePath, final String jobName) throws IOException {
        // Merges the error report and the current detailed time into the error template. The
        // output is written to filePath + ".html", which generateErrorFile then reads back.
        final FwDate dateUtil = new FwDate();
        final Template template = initVelocityErrorTemplate(jobName);

        final VelocityContext velocityContext = new VelocityContext();
        velocityContext.put("inRcvDlyEBTDemographicResponseErrorReport",
                inRcvDlyEBTDemographicResponseErrorReport);
        velocityContext.put(
                "currentTime",
                dateUtil.getFormattedDetailDateTime());

        // FileWriter replaces any earlier HTML at this path. try-with-resources closes it after
        // the flush, so the file is complete before the caller reads it.
        try (FileWriter stringWriter = new FileWriter(filePath + ".html")) {
            template.merge(velocityContext, stringWriter);
            stringWriter.flush();
        }
    }

    /**
     * This method is used for generating demographic summary report while
     * processing incoming file
     * 
     * @param inRcvDlyEBTDemographicResponseReport
     * @param filePath
     * @param jobName
     * @throws IOException
     */
    private void velocityTemplate(
            final InRcvDlyEBTDemographicResponseReport inRcvDlyEBTDemographicResponseReport,
            final String filePath, final String jobName) throws IOException {
        // Same merge as velocityErrorTemplate, but with the summary template and the summary
        // report object under its own context key.
        final FwDate dateUtil = new FwDate();
        final Template template = initVelocityTemplate(jobName);

        final VelocityContext velocityContext = new VelocityContext();
        velocityContext.put("inRcvDlyEBTDemographicResponseReport",
                inRcvDlyEBTDemographicResponseReport);
        velocityContext.put(
                "currentTime",
                dateUtil.getFormattedDetailDateTime());

        try (FileWriter stringWriter = new FileWriter(filePath + ".html")) {
            template.merge(velocityContext, stringWriter);
            stringWriter.flush();
        }
    }

}

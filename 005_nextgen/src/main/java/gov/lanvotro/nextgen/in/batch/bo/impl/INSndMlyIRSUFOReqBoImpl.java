/*
 * Builds monthly request data from individual records and produces the final output file. The
 * distinct-id query and the paged id-range query supply individuals, and processRecord turns each
 * one into two things. One is a fixed-width record, built by writeOutput, that includes a spouse
 * SSN lookup. The other is an InUfoRequestFtiCargo row. write inserts a chunk of those rows in one
 * collection call. generateFile then merges the existing output file with the legacy file and
 * rewrites it with a trailer holding the line count. No instance state is kept between calls, so
 * each method builds its own collections.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUfoRequestFtiCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InUfoRequestFtiCollection;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.beanio.record.INSndMlyIRSUFOReqRecord;
import gov.lanvotro.nextgen.in.batch.bo.INSndMlyIRSUFOReqBO;
import gov.lanvotro.nextgen.in.batch.vo.INSndMlyIRSUFOReqOutput;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
public class INSndMlyIRSUFOReqBoImpl implements INSndMlyIRSUFOReqBO {

    private static final Logger LOGGER = LoggerFactory.getLogger(INSndMlyIRSUFOReqBoImpl.class);

    /**
     * This method fetches a page of individuals within the given id range.
     * @param queryFromId
     * @param queryToId
     * @param startAfterValue
     * @param pageSize
     * @return List<DcIndvCargo>
     */
    @Override
    public List<DcIndvCargo> findListByIndvId( long queryFromId, long queryToId, long startAfterValue, int pageSize ) throws Exception {
        // The guard keeps the Object[] for the debug call from being built when debug logging is
        // off.
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Inside reader method to fetch list of cargo object: findListByIndvId, params: queryFromId, queryToId, startAfterValue,pageSize:", new Object[] { queryFromId, queryToId, startAfterValue, pageSize });
        }

        DcIndvCollection dcIndvCollection = new DcIndvCollection();
        DcIndvCargo[] cargoList = null;
        String methodName = "";

        try {
            // Values go to the named select in this order (from id, to id, start-after value, page
            // size), so reordering them changes what each bound value means.
            Object[] params = new Object[] {queryFromId, queryToId, startAfterValue, pageSize };
            methodName = "findListByIndvId";
            cargoList = (DcIndvCargo[]) dcIndvCollection.select(methodName, params);
            List<DcIndvCargo> dcCargoList = new ArrayList<DcIndvCargo>();

            // The array is copied into a mutable list; a null array would throw inside this loop,
            // and the catch below converts that too.
            for (DcIndvCargo cargo : cargoList) {

                dcCargoList.add(cargo);
            }
            return dcCargoList;
        }
        catch (Exception ex) {

            // Any failure, including one from the select, becomes an unchecked
            // NGBatchRuntimeException, and only the original message is carried over.
            throw new NGBatchRuntimeException("Error retriving list of cargo object:" + ex.getMessage());
        }

    }

    /**
     * This method fetches the list of distinct individual ids.
     * @return List<Long>
     */

    @Override
    public List<Long> findListByDistinctIndvId() throws Exception {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Inside Partitioner method to fetch list of Unique Indv id");
        }

        DcIndvCollection dcIndvCollection = new DcIndvCollection();
        DcIndvCargo[] dcIndvCargos = null;
        String methodName = "";

        methodName = "findListByDistinctIndvId";
        // There is no try block here, so select failures reach the caller unchanged.
        dcIndvCargos = (DcIndvCargo[]) dcIndvCollection.select(methodName);

        List<Long> itemsList = new ArrayList<Long>();

        // Ids keep the select's order, and duplicates are not removed here.
        for (DcIndvCargo cargoObj : dcIndvCargos) {

            itemsList.add(cargoObj.getIndvId());
        }
        return itemsList;
    }

    /**
     * This method builds the UFO request record and cargo for an individual.
     * @param inputRec
     * @param jobID
     * @param summaryVo
     * @param jobContext
     * @param stepContext
     * @return
     * @throws GenericBatchException
     */
    @Override
    public INSndMlyIRSUFOReqOutput processRecord( Object inputRec, String jobID, NGBatchJobSummaryVo summaryVo, JobContext jobContext, StepContext stepContext ) throws GenericBatchException {

        // The output is created before the try, so a failed record still returns this object with
        // no cargo or record set, never null.
        INSndMlyIRSUFOReqOutput outputObj = new INSndMlyIRSUFOReqOutput();


        try {

            DcIndvCargo cargoObj = new DcIndvCargo();
            // Any input that is not a DcIndvCargo throws ClassCastException, which the catch
            // records as a technical error.
            cargoObj = (DcIndvCargo) inputRec;

            // writeOutput must run first because the cargo's ssn2 is taken from the record's
            // second SSN.
            INSndMlyIRSUFOReqRecord recordObj = writeOutput(cargoObj);
            InUfoRequestFtiCargo inUfoRequestFtiCargo =insertInUfoRequestFti(cargoObj);
            inUfoRequestFtiCargo.setCreateUserId(jobID);
           // Only a non-empty second SSN is parsed; a non-numeric value throws
           // NumberFormatException and the record is counted as a technical error.
           if (!FwUtil.isNothing(recordObj.getSecondSSN()) ) {
               inUfoRequestFtiCargo.setSsn2(Long.parseLong(recordObj.getSecondSSN()));
           }
            outputObj.setCargoObj(inUfoRequestFtiCargo);
            outputObj.setRecord(recordObj);
            outputObj.setCreateUserID(jobID);
            // Both counters rise once per successful record, although the database insert happens
            // later in write.
            summaryVo.updateCountMap("Total number of UFO records processed");
            summaryVo.updateCountMap("Total number of UFO records written to file/db");

        }
        catch (Exception e) {

            // The error is counted and stored with the job, execution and step ids, and it is not
            // rethrown, so processing goes on with the next record.
            summaryVo.updateCountMap("Total number of technical errors");
            // Batch Logging
            NGExceptionHandler.insertExceptionRecord(
                    jobID,
                    new Timestamp(new Date().getTime()),
                    jobContext.getExecutionId(),
                    stepContext.getStepExecutionId(),
                    "INSndMlyIRSUFOReqBoImpl",
                    INUtility.getExceptionCode("IN-SDUFO-MLY-1"),
                    INUtility.getExceptionDescription("IN-SDUFO-MLY-1"),
                    INUtility.getExceptionDescription("IN-SDUFO-MLY-1") + " " + e.getMessage(),
                    jobID,
                    "BODY",
                    0,
                    false);
        }

        return outputObj;
    }

    /**
     * Copies only last name, SSN and individual id; processRecord sets ssn2 and the create user id
     * afterwards.
     */
    private InUfoRequestFtiCargo insertInUfoRequestFti(DcIndvCargo recorDcIndvCargo) throws Exception {

        InUfoRequestFtiCargo inUfoRequestFtiCargo = new InUfoRequestFtiCargo();
        inUfoRequestFtiCargo.setLastName(recorDcIndvCargo.getLastName());
        inUfoRequestFtiCargo.setSsn(recorDcIndvCargo.getSsn());
        inUfoRequestFtiCargo.setIndivId(recorDcIndvCargo.getIndvId());

        return inUfoRequestFtiCargo;
    }

    /**
     * This method will insert the UFO request cargos in InUfoRequestFti Collection.
     * @param inSndMlyIRSUFOReqCargoList
     */
    @Override
    public void write(List<Object> inSndMlyIRSUFOReqCargoList) throws GenericRunTimeException, Exception {
        // An empty chunk skips the collection and the insert entirely.
        if (!inSndMlyIRSUFOReqCargoList.isEmpty()) {
            InUfoRequestFtiCollection inUfoRequestFtiCollection = new InUfoRequestFtiCollection();
            inUfoRequestFtiCollection.insert(inSndMlyIRSUFOReqCargoList);
        }
    }

    /**
     * This method will prepare details of INSndMlyIRSUFOReqRecord.
     * @param dcIndvCargo
     * @return
     * @throws Exception
     */
    private INSndMlyIRSUFOReqRecord writeOutput( DcIndvCargo dcIndvCargo ) throws Exception {

        // Each field's width is the second argument of its format or pad call, and the literal
        // values are the same on every record.
        INSndMlyIRSUFOReqRecord record = new INSndMlyIRSUFOReqRecord();
        INUtility inutil = new INUtility();

        Object[] params = new Object[1];
        params[0] = dcIndvCargo.getIndvId();
        DcIndvCollection dcIndvCollection = new DcIndvCollection();

        record.setAgncyCd(inutil.formatNumber(650,3));
        record.setFiller1(inutil.addSpaceFiller(1));
        record.setTaxYrCd(inutil.formatString("F01", 3));
        record.setFiller2(inutil.addSpaceFiller(10));
        record.setNewRecCd(inutil.formatString("N", 1));
        record.setRecTypCd(inutil.formatString("E", 1));
        record.setFiller3(inutil.formatNumber(99,2));
        record.setFiller4(inutil.formatNumber(0,1));
        record.setFiller5(inutil.formatNumber(0,1));
        record.setSsn(inutil.formatNumber(dcIndvCargo.getSsn(),9));
        record.setFiller6(inutil.addSpaceFiller(1));
        // The spouse is looked up by individual id; only the first returned row is used, and with
        // no row the second SSN is formatted from 0.
        DcIndvCargo[] dcIndvCargos = (DcIndvCargo[]) dcIndvCollection.select( "findSpouseSSN", params );
        if ( dcIndvCargos.length > 0 )  {
            record.setSecondSSN(inutil.formatNumber(dcIndvCargos[0].getSsn(),9));
        }
        else {
            record.setSecondSSN(inutil.formatNumber(0,9));
        }


        // padRight("126", 7) yields "126" followed by four spaces.
        record.setWelfareCd(padRight("126",7));
 

        // The last name passes through patternCheckApostrophe before formatString fits it to 4
        // characters.
        record.setNameControl1(inutil.formatString(FwSecurityUtil.patternCheckApostrophe(dcIndvCargo.getLastName()), 4));

        record.setNameControl2(inutil.addSpaceFiller(4));
        // The literal prefix is followed by the individual id formatted to 10 characters.
        record.setAgencyReqInfo("IEDS" + inutil.formatNumber(dcIndvCargo.getIndvId(),10));
        // padLeft("S", 11) yields ten spaces then "S"; padRight("ND", 3) on the next line yields
        // "ND ".
        record.setFiller7(padLeft("S",11));
        record.setFiller8(padRight("ND",3));
        record.setFiller9(inutil.addSpaceFiller(4));
        record.setReqOutput(inutil.addSpaceFiller(1));
        record.setFiller10(inutil.addSpaceFiller(37));

        return record;
    }

    /**
     * This method will pads the string on Right side with required length.
     * @param s
     * @param n
     * @return
     */
    public static String padRight( String s, int n ) {

        // With n = 3, the format string is "%1$-3s", which left-justifies; strings longer than n
        // are not cut, and a null s prints as "null".
        return String.format("%1$-" + n + "s", s);
    }

    /**
     * This method will pads the string on Left side with required length.
     * @param s
     * @param n
     * @return
     */
    public static String padLeft( String s, int n ) {

        // With n = 11, the format string is "%1$11s", which right-justifies by adding spaces on
        // the left; longer strings are not cut.
        return String.format("%1$" + n + "s", s);
    }

    /**
     * This method will combine the lines of the output file and the legacy file
     * into the output file and append a trailer with the line count.
     * @param legacyPath
     * @param outputFilePath
     * @throws IOException
     */
    @Override
    public void generateFile( String legacyPath, String outputFilePath ) throws IOException {

        // Lines from the existing output file come first and lines from the legacy file follow,
        // all held in memory before the file is rewritten.
        ArrayList<String> list = new ArrayList<String>();
        File f = new File(outputFilePath);

        try {
            String s = null;
            BufferedReader br1;
            BufferedReader br2;

            // A missing output file is allowed; the result then holds only the legacy lines.
            if (f.exists() && !f.isDirectory()) {
                br1 = new BufferedReader(new FileReader(outputFilePath));

                while ((s = br1.readLine()) != null) {
                    list.add(s);
                }
                br1.close();
            }
            File inputFile = new File(legacyPath);
            // A missing legacy file adds nothing, so the trailer counts only the output file's
            // lines.
            if (inputFile.exists()) {
                br2 = new BufferedReader(new FileReader(legacyPath));
                while ((s = br2.readLine()) != null) {
                    list.add(s);
                }

                br2.close();
            }

            File f1 = new File(outputFilePath);
            if (f1.exists() && !f1.isDirectory()) {
                // The delete runs only after both reads succeed.
                f1.delete();
            }

        }
        catch (IOException e) {
            // A read failure is logged and rethrown, so the file is not rewritten from a partial
            // list.
            LOGGER.warn("Exception in generateFile() of INSndMlyIRSUFOReqBoImpl",e);
            throw e;
        }


        // Write the combined lines to the file
        BufferedWriter writer = null;
        // Writing happens outside the try, so write errors reach the caller without being logged
        // here.
        writer = new BufferedWriter(new FileWriter(outputFilePath));

        String listWord;
        for (int i = 0; i < list.size(); i++) {
            listWord = list.get(i);
            writer.write(listWord);
            // Every line ends with "\n" whatever the platform's separator.
            writer.write("\n");
        }

        // The do-while counts at least one digit, so a count of 0 has width 1; for 1234 the count
        // becomes 123, 12, 1, 0, giving 4 digits.
        int trailerNumOfDigits = 0;
        int trailerCount = list.size();

        do {
            trailerNumOfDigits++;
            trailerCount /= 10;
        } while (trailerCount != 0);

        int spaceBeforeTrailerCount = 7;

        // Keeps the count right-aligned in a 17-character field. Example: 1234 lines gives 4
        // digits, so 7 + 6 = 13 spaces are written, then "1234". With no lines the loop above
        // counts 1 digit, so 16 spaces come before "0".
        spaceBeforeTrailerCount += (10 - trailerNumOfDigits);
        for (int i = 1; i <= spaceBeforeTrailerCount; i++) {
            writer.write(" ");
        }

        writer.write(Integer.toString(list.size()));
        // An int has at most 10 digits, so the count field is always 17 characters and the trailer
        // line is 134 characters before its newline.
        for (int i = 1; i <= 117; i++) {
            writer.write(" ");
        }
        writer.write("\n");
        writer.close();
    }
}

package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.QcCaseReadingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QcCaseReadingValidationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QcUniverseSeedCargo;
import gov.lanvotro.nextgen.common.collection.custom.QcCaseReadingCollection;
import gov.lanvotro.nextgen.common.collection.custom.QcCaseReadingValidationCollection;
import gov.lanvotro.nextgen.common.collection.custom.QcUniverseSeedCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The Class QcLtcValidationBo. Selects the validation sample from the
 * sampled QC case readings.
 */
public class QcLtcValidationBo extends QcLtcValidationUtill
{

    /** The begin date. */
    private Timestamp beginDate;

    /** The end date. */
    private Timestamp endDate;

    /** The tbc. */
    private GenericBatchController tbc;

    /** The process begin date. */
    private String processBeginDate;

    /** The process end date. */
    private String processEndDate;

    /** The processed records. */
    private static int processedRecords = 0;

    /** The error records. */
    private static int errorRecords = 0;

    /** The read records. */
    private static int readRecords = 0;

    /** The conn. */
    private Connection conn;

    /** The program code. */
    private String programCd;

    /** The defined size of the sample. */
    private int sampleSize;

    /** As-of date used as the create date of the validation records */
    private Timestamp asOfDate;

    /**
     * Initializes the job parameters and runs the extract.
     * 
     * @param aTbc
     *            Generic Batch Controller
     * 
     * @param aParamValues
     *            the job parameters: begin date, end date and sample size
     * 
     * @throws Exception
     *             exception
     */
    public void doInitialize(GenericBatchController aTbc, List aParamValues) throws Exception
    {
        try
        {
            tbc = aTbc;
            jobId = tbc.getJobId();
            // The controller's as-of date becomes the create date of every validation record.
            asOfDate = ALSOPUtil.getTSfromString(aTbc.getAsOfDate());

            conn = aTbc.getConnection();
            // Parameter info
            beginDate = ALSOPUtil.getTSfromString((String) aParamValues.get(0));
            // Job parameters are positional: 0 is the begin date, 1 the end date, 2 the sample
            // size. A non-numeric size fails in parseInt and is wrapped below.
            endDate = ALSOPUtil.getTSfromString((String) aParamValues.get(1));
            sampleSize = Integer.parseInt((String) aParamValues.get(2));
            doExtract();
        } catch (Exception e)
        {
            throw new GenericBatchException(e.getMessage(), e);
        }
    }

    /**
     * Do extract.
     * 
     * This will get the data from the generated seed 
     * and insert the data into QC_Case_Reading_Validation Collection  
     */
    @Override
    public void doExtract() throws Exception
    {

        QcCaseReadingCargo readingCargo;
        QcCaseReadingCollection readingColl;
        QcCaseReadingCargo[] readingCargos;
        String seqNums = null;
        int cargoLength = 0;
        Object[] readingObj = new Object[4];
        // Getting the Program Code
        if (jobId.substring(3, 4).equals("M"))
        {
            // To fetch Certification details for Medical case
            programCd = "MEMC";
        } else
        {
            // For Closed SNAP & also for yet to be opened cases
            programCd = "CC";
        }

        // This returns the quoted, comma separated sequence numbers of the active seeds, or an
        // empty string when none match. In that case nothing is read and readRecords keeps its
        // earlier value.
        seqNums = getUniverseInfo(conn);
        if (seqNums != null && !" ".equals(seqNums) && seqNums.length() != 0)
        {
            readingCargo = new QcCaseReadingCargo();
            readingColl = new QcCaseReadingCollection(conn);
            readingObj[0] = readingCargo;
            readingObj[1] = beginDate;
            readingObj[2] = endDate;
            readingObj[3] = seqNums;

            try
            {
                // Parameter order for findBySampleInd: criteria cargo, begin date, end date,
                // sequence number list.
                readingCargos = (QcCaseReadingCargo[]) readingColl.select("findBySampleInd", readingObj);
                cargoLength = readingCargos.length;

                if (readingCargos != null && cargoLength > 0)
                {
                    // Generating random numbers from the seed
                    readingCargos = (generateRandomNumber(getSeedNumber(cargoLength), readingCargos));

                    // Sorting the Array 
                    Arrays.sort(readingCargos, this);
                    // The readings reach validateData in random-number order. It keeps the leading
                    // ones.
                    validateData(readingCargos);

                }
                // Counts every sampled reading read, including those left out of the validation
                // sample.
                readRecords = cargoLength;
            } catch (Exception e)
            {
                throw new GenericBatchException(e.getMessage(), e);
            }
        }

    }

    /**
     * Validate data. Here we check the total number of cases Extracted . If the
     * specified size of the sample is less than the extracted rows then we
     * would take only specified number of records as defined by the user.
     * 
     * @param aReadingCargo
     *            the a reading cargo
     * 
     * @throws Exception
     *             exception
     */
    private void validateData(QcCaseReadingCargo[] aReadingCargo) throws Exception
    {
        int cargoLength = aReadingCargo.length;
        ArrayList cargoArray = new ArrayList();
        long seqNum = 0;
        try
        {
            QcUniverseSeedCargo seedCargo = new QcUniverseSeedCargo();
            QcUniverseSeedCollection seedColl = new QcUniverseSeedCollection(conn);
           
            // A seed record for this run supplies the sequence number stamped on every validation
            // row.
            seedCargo = setSeedCargoValues(tbc, seedCargo, seedColl, beginDate, endDate);
            seqNum = seedCargo.getSeqNum();
            QcCaseReadingValidationCargo validationCargo = null;
            QcCaseReadingValidationCollection validationColl = new QcCaseReadingValidationCollection(conn);
            // Removing the Data before inserting any new data
            validationColl.removeAll(validationColl);

            // The sample cannot exceed the readings available. For example, size 50 with 30
            // readings gives 30. The field itself is lowered, so a later call on this instance
            // starts from the smaller size.
            if (cargoLength < sampleSize)
                sampleSize = cargoLength;

            // Takes the first sampleSize readings of the sorted order. With 30 readings and a size
            // of 10, readings 0 to 9 are kept.
            for (int i = 0; i < sampleSize; i++)
            {
                validationCargo = new QcCaseReadingValidationCargo();
                validationCargo.setSeqNum(seqNum);
                validationCargo.setUniverseNum(aReadingCargo[i].getUniverseNum());
                validationCargo.setCreateDt(asOfDate);
                validationCargo.setCreateUserId(jobId);
                validationColl.add(validationCargo);
                cargoArray.add(validationCargo);
            }

            QcCaseReadingValidationCargo[] validationCargos = new QcCaseReadingValidationCargo[cargoArray.size()];
            // Set to the number of readings, not the number of validation rows inserted.
            processedRecords = cargoLength;
            cargoArray.toArray(validationCargos);
            // The built rows are set as the collection's results before insert() writes them.
            // Nothing is committed unless the insert succeeds.
            validationColl.setResults(validationCargos);
            validationColl.insert();
            // If no Exception is Raised then Commit are changes in Database
            conn.commit();
        } catch (Exception e)
        {
            throw new GenericBatchException(e.getMessage(), e);
        }
    }

    /**
     * Gets the universe info. This method will get information of the
     *             generated seed in order to get the data from QC_Case_Reading
     * @param aConn
     *            the a conn
     * 
     * @return the universe info
     *  
     */
    private String getUniverseInfo(Connection aConn) throws Exception
    {
        String pgCode = null;
        // Quoted, comma separated sequence numbers of the seeds
        StringBuffer seqNumbers = new StringBuffer();
        int length = 0;
        String univType = null;
        // programCd is "MEMC" for medical jobs and "CC" otherwise, so one of these branches always
        // runs.
        if (programCd.startsWith("M"))
        {
            // For Medical Cases
            pgCode = "'ME','MC'";
            univType = "MECR";
        } else if (programCd.startsWith("C"))
        {
            // For SNAP Closed Cases
            pgCode = "'CC'";
            univType = "CCCR";
        }
        Object[] seedObj = new Object[4];
        QcUniverseSeedCargo[] univCargos = new QcUniverseSeedCargo[]
        { new QcUniverseSeedCargo() };
        QcUniverseSeedCollection univColl = new QcUniverseSeedCollection(aConn);
        seedObj[0] = beginDate;
        seedObj[1] = endDate;
        seedObj[2] = pgCode;
        seedObj[3] = univType;
        try
        {
            // Parameter order for findByActiveInd: begin date, end date, program list, universe
            // type.
            univCargos = (QcUniverseSeedCargo[]) univColl.select("findByActiveInd", seedObj);
            length = univCargos.length;
            if (length > 0)
            {
                for (int i = 0; i < length; i++)
                {
                    // The first number has no leading comma. Sequence numbers 12 and 15 give
                    // "'12','15'".
                    if (i == 0)
                    {
                        seqNumbers.append("'");
                        seqNumbers.append(univCargos[i].getSeqNum());
                        seqNumbers.append("'");
                    } else
                    {
                        seqNumbers.append(",");
                        seqNumbers.append("'");
                        seqNumbers.append(univCargos[i].getSeqNum());
                        seqNumbers.append("'");
                    }
                }
            }

        } catch (Exception e)
        {
            throw new GenericBatchException(e.getMessage(), e);
        }

        return seqNumbers.toString();
    }

    /**
     * Reads the process dates and the sample size from the reference table.
     * 
     * @param aProgramCd
     *            the program cd
     * 
     * @throws Exception
     *             the exception
     */
    public void getReferenceTableValues(String aProgramCd) throws Exception
    {

        String name1 = null;

        // Every matching reference row is read in turn. When several rows match, the values of the
        // last one iterated remain.
        Map refData = FwReferenceTableManager.getValuesForColumnFilter(true, "QCVALIDATIONCR", "PROGRAMCD", aProgramCd);
        Iterator keys = refData.keySet().iterator();
        RefTableData rtd = new RefTableData();
        while (keys.hasNext())
        {
            name1 = (String) keys.next();
            rtd = (RefTableData) refData.get(name1);
            processBeginDate = (String) rtd.getRefrTableAddiData().get("STARTMONTH");
            processEndDate = (String) rtd.getRefrTableAddiData().get("ENDMONTH");
            // Without a SAMPLESIZE entry the sample size keeps its current value.
            if ((String) rtd.getRefrTableAddiData().get("SAMPLESIZE") != null)
                sampleSize = Integer.parseInt((String) rtd.getRefrTableAddiData().get("SAMPLESIZE"));
        }

        beginDate = getDatefromString(processBeginDate);
        // The end date is moved to the last day of the configured end month. The begin date is
        // parsed as given.
        endDate = ALSOPUtil.getLastDayOfMonth(getDatefromString(processEndDate));
    }

    /**
     * Gets the processed records. This method will give the count of the total
     * number of records processed in the job
     * 
     * @return the processed records
     */
    public int getProcessedRecords()
    {
        return processedRecords;
    }

    /**
     * Gets the read records.  This method will give the count of the total number of records read
     * 
     * @return the read records
     */
    public int getReadRecords()
    {
        return readRecords;
    }

    /**
     * Gets the error records.This method will give the count of the total number of records not processed in the job
     * 
     * @return the error records
     */
    public int getErrorRecords()
    {
        return errorRecords;
    }

}

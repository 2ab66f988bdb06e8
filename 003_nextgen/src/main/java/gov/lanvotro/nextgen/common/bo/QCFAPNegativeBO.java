/*
 * Builds the negative sample universe for a month. It pages through eligibility cases from one
 * finder, creates or reuses a single universe row of sample type 2, and inserts one case row per
 * case that has a service office, carrying the office, a two-character county code and the benefit
 * amount. Callers set the sample month and year, then call getEdEligibilityCargo to load the first
 * page, then extractQCFAPCases to walk every page. The instance fields carry the current page, the
 * universe id and the counters between those calls. The batch controller supplies savepoints,
 * rollback and exception records, so extraction needs the constructor that takes it.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseEdgCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaUniverseCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaUniverseEdgCollection;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class QCFAPNegativeBO extends QcLtcUtill
{

    /**
     * Shared by every collection this class creates; abnormalExit closes it.
     */
    private Connection conn = null;
    /**
     * Current page of eligibility cases. getEdEligibilityCargo fills it, and extractQCFAPCases
     * advances it with the collection's next call.
     */
    private EdEligibilityCargo[] edEligCargo = null;
    private EdEligibilityCollection edColl = null;
    private QaUniverseCollection qacol = null;
    private QaUniverseCargo[] qaUnivCol = null;
    private QaUniverseEdgCollection qaUnivEdgCol = null;
    private QaUniverseEdgCargo[] qaUnivEdgCargo = null;
    /**
     * Id of the universe row that every case row points to. It is set from an existing row in
     * loadQAUniverse or from the inserted row in populateQAUniverse.
     */
    private long universeId = 0;
    private String sampleMonth = null;
    private String sampleYear = null;
    /**
     * Counts cases with a nonzero office that reached the insert step. negativeRecordsInserted
     * counts only rows actually inserted, so cases already present make it lower than this count.
     */
    private int negativeRecordsRead = 0;
    private int negativeRecordsInserted = 0;
    private int negativeExceptCount = 0;
    private String asOfDate = null;
    /**
     * Sample type code used for the universe lookup and stamped on each case row.
     */
    private static final String NEGATIVE_UNIV = "2";
    private GenericBatchController batchController = null;

    public QCFAPNegativeBO()
    {
    }

    public QCFAPNegativeBO(Connection aCon)
    {
        conn = aCon;

    }

    /**
     * The only constructor that sets batchController, which extractQCFAPCases and writeException
     * call without a null check.
     */
    public QCFAPNegativeBO(Connection aCon, GenericBatchController batchController)
    {
        conn = aCon;
        this.batchController = batchController;
    }

    public int getNegativeRecordsRead()
    {
        return negativeRecordsRead;
    }

    public int getNegativeRecordsInserted()
    {
        return negativeRecordsInserted;
    }

    public int getNegativeExceptCount()
    {
        return negativeExceptCount;
    }

    /**
     * getEdEligibilityCargo overwrites this field with its own asOfDate argument.
     */
    public void setAsOfDate(String asOfDt)
    {
        asOfDate = asOfDt;
    }

    /**
     * Loads the first page of negative-universe cases into edEligCargo and returns nothing. The
     * instance values are sent one lower: instance 1 of 4 sends 3 and 0. Any currentInstanceId
     * above zero forces the parallel flag to true whatever the caller passed.
     */
    public void getEdEligibilityCargo(String asOfDate, int numberOfInstances, int currentInstanceId, boolean isParallel) throws ApplicationException, FrameworkException
    {

        Debug.println("Inside getEdEligibilityCargo Method for Job ID : " + jobId);

        edColl = new EdEligibilityCollection(conn);
        try
        {
            super.getMnthYr(getSampleMonth(), getSampleYear());
            super.getPrvMnthYr(getSampleMonth(), getSampleYear());
            Object[] params = new Object[5];
            this.asOfDate = asOfDate;
            params[0] = asOfDate;
            params[1] = asOfDate;
            params[2] = numberOfInstances - 1;
            params[3] = currentInstanceId - 1;
            if (currentInstanceId > 0)
            {
                isParallel = true;
            }

            params[4] = new Boolean(isParallel);
            edEligCargo = (EdEligibilityCargo[]) edColl.select("findQCUnivFAPNegCases", params);

            Debug.println("End of getEdEligibilityCargo Method for Job ID : " + jobId);
        }
        catch (Exception e)
        {
            Debug.println("Exception in QCFAPNegativeBO : getEDEligibilityCargo " + e.getMessage());
            // Any failure is logged and rethrown as GenericRunTimeException carrying only the
            // message text.
            throw new GenericRunTimeException("QCFAPNegativeBO : getEDEligibilityCargo  : " + e.getMessage());
        }

    }

    /**
     * Inserts one universe row and then processes the result in pages. Each case runs under its
     * own savepoint, so a failing case is rolled back, written as a warning record, and the loop
     * continues. Exceptions outside the per-case block are printed and rethrown.
     */
    public void extractQCFAPCases() throws Exception
    {

        edColl = new EdEligibilityCollection(conn);
        // getEdEligibilityCargo must have run first. This length also decides whether the loop
        // below is entered at all.
        int length = edEligCargo.length;
        int i = 0;
        String cntyCd = null;

        Debug.println("Start of extrctQCFAPCases Method for Job ID : " + jobId);
        try
        {

            // loadQAUniverse returns false when a universe row already exists for the month and
            // type, in which case its id is reused and no new row is inserted.
            if (loadQAUniverse(new QaUniverseCargo()))
            {
                populateQAUniverse();

            }
            qaUnivEdgCol = new QaUniverseEdgCollection(conn);
            int k = 1;

            // The length tested here comes from the page before the one just fetched. So an empty
            // page costs one more next call before the loop ends, and a null page ends it at once.
            while (edEligCargo != null && length > 0)
            {
                length = edEligCargo.length;
                for (i = 0; i < length; i++)
                {
                    try
                    {
                        // The savepoint is taken under the same name for every case, so a rollback
                        // undoes only the work of the current case.
                        batchController.savepoint(conn, "QC_SAVE_POINT");
                        QaUniverseEdgCargo qaUnivEdgCargo = new QaUniverseEdgCargo();
                        qaUnivEdgCargo.setUniverseId(universeId);
                        qaUnivEdgCargo.setCaseNum(edEligCargo[i].getCaseNum());
                        qaUnivEdgCargo.setEdgNum(edEligCargo[i].getEdgNum());
                        k++;
                        // "0" means the case row was missing or has office 0. Such cases are
                        // skipped without a record and are not counted as read.
                        if (!getServiceOfficeNumByCase(edEligCargo[i].getCaseNum()).equals("0"))
                        {
                            qaUnivEdgCargo.setOfficeNum(Long.parseLong(getServiceOfficeNumByCase(edEligCargo[i].getCaseNum())));
                            MoOfficeAddressesCargo moOffAddr = getServiceCountyCodeByCase(edEligCargo[i].getCaseNum());
                            cntyCd = moOffAddr.getAddrCountyCd();
                            // County codes longer than two characters keep only their first two,
                            // so 1234 becomes 12. Shorter codes pass unchanged.
                            if (cntyCd.length() > 2)
                            {
                                cntyCd = cntyCd.substring(0, 2);
                            }
                            qaUnivEdgCargo.setCountyCd(cntyCd);

                            qaUnivEdgCargo.setSampleTypeCd(NEGATIVE_UNIV);
                            qaUnivEdgCargo.setBenefitAmt(edEligCargo[i].getBenefitAmt());
                            // Counted before the insert, so a case whose insert fails is still
                            // counted as read.
                            negativeRecordsRead++;
                            populateQAUniverseEdg(qaUnivEdgCargo);

                        }
                        Debug.println("Number of Negative Records Read : " + negativeRecordsRead);
                    }
                    catch (Exception ee)
                    {
                        logStackTrace(ee);
                        // Discards this case's partial work before the warning is written. If
                        // writing the warning fails, writeException ends the process.
                        batchController.rollback(conn, "QC_SAVE_POINT");
                        Debug.println("Exception in QcFAPNegativeBO-extractQCFAPCases " + ee.getMessage());
                        writeException("Error in QcFAPNegativeBO-extractQCFAPCases", ee.getMessage());
                    }
                }
                // Fetches the next page of the same finder; null ends the loop.
                edEligCargo = (EdEligibilityCargo[]) edColl.next("findQCUnivFAPNegCases");

            }
            // Releases the collection's paging state after the last page.
            edColl.clear();
            Debug.println("End of extractQCFAPCases Method for Job ID : " + jobId);
        }
        catch (Exception e)
        {
            Debug.println("Exception in QcFAPNegativeBO-extractQCFAPCases " + e.getMessage());
            throw e;
        }
    }

    /**
     * Looks for a universe row by the trimmed sample month and type 2. When none exists, the cargo
     * gets a sample date from getTimeStampFromStr(asOfDate) and type 2 and is staged on qacol;
     * nothing is written here, so populateQAUniverse must follow to insert it.
     */
    public boolean loadQAUniverse(QaUniverseCargo qauc) throws Exception
    {

        qacol = new QaUniverseCollection(conn);
        try
        {
            Object[] parms = new Object[2];
            parms[0] = getSampleMonth().trim();
            parms[1] = NEGATIVE_UNIV;
            qaUnivCol = (QaUniverseCargo[]) qacol.select("findByMMYYYYAndType", parms);
            if (qaUnivCol != null && qaUnivCol.length > 0)
            {
                universeId = qaUnivCol[0].getUniverseId();
                return false;
            }
            // asOfDate must be in MM-dd-yyyy form, or parsing throws and is rethrown below.
            qauc.setSampleYearMonthDt(getTimeStampFromStr(asOfDate));
            qauc.setSampleTypeCd("2");
            qacol.setCargo(qauc);

            return true;
        }
        catch (Exception e)
        {
            Debug.println("Exception in QCFAPNegativeBO:load QA Universe" + e.getMessage());
            throw new Exception("Error in QCFAPNegativeBO:load QA Universe" + e.getMessage());
        }
    }

    /**
     * Inserts the cargo staged by loadQAUniverse and reads the generated id back into universeId.
     * It depends on qacol and its cargo from a loadQAUniverse call that returned true. Returns 1
     * whenever it does not throw.
     */
    public int populateQAUniverse() throws GenericRunTimeException
    {

        try
        {
            qacol.insert();
            universeId = qacol.getCargo().getUniverseId();
            return 1;
        }
        catch (Exception e)
        {
            Debug.println("Exception in QCFAPNegativeBO : Populate QA Universe" + e.getMessage());
            throw new GenericRunTimeException("Error in QCFAPNegativeBO : Populate QA Universe  :  " + e.getMessage());
        }

    }


    /**
     * Inserts the case row only when a findByKey select on the same cargo returns an empty array.
     * A case already in the universe is skipped and not counted, and a null result also skips the
     * insert. Returns 2 whenever it does not throw.
     */
    public int populateQAUniverseEdg(QaUniverseEdgCargo quec) throws GenericRunTimeException
    {

        try
        {
            qaUnivEdgCol.setCargo(quec);
            qaUnivEdgCargo = (QaUniverseEdgCargo[]) qaUnivEdgCol.select("findByKey");
            if (qaUnivEdgCargo != null && qaUnivEdgCargo.length <= 0)
            {
                qaUnivEdgCol.setCargo(quec);
                qaUnivEdgCol.insert();
                negativeRecordsInserted++;
            }
            return 2;
        }
        catch (Exception e)
        {
            Debug.println("Exception in QCFAPNegativeBO: Populate QA Universe Edg" + e.getMessage());
            throw new GenericRunTimeException("Error in QCFAPNegativeBO: Populate QA Universe Edg  : " + e.getMessage());
        }

    }


    /**
     * Returns the office number of the first DC_CASES row for the case as a string, or "0" when no
     * row exists. The caller compares against "0" and parses the string back to a long.
     */
    public String getServiceOfficeNumByCase(long caseNum) throws GenericRunTimeException
    {
        DcCasesCargo[] cargos;
        long offNum = 0;
        DcCasesCollection dcCol = new DcCasesCollection(conn);
        DcCasesCargo dcCargo = new DcCasesCargo();
        dcCargo.setCaseNum(caseNum);
        dcCol.setCargo(dcCargo);
        try
        {
            cargos = (DcCasesCargo[]) dcCol.select("findByCaseNum");
            if (cargos != null && cargos.length > 0)
            {
                offNum = cargos[0].getOfficeNum();
            }
        }
        catch (Exception e)
        {
            Debug.println("Exception in QCFAPNegativeBO: getServiceOfficeNumByCase" + e.getMessage());
            throw new GenericRunTimeException("Error in QCFAPNegativeBO: getServiceOfficeNumByCase  : " + e.getMessage());
        }

        return String.valueOf(offNum);

    }

    /**
     * Finds the case's office as getServiceOfficeNumByCase does, then returns the first office
     * address row of type PA for it. Office 0 is still searched when the case row is missing. The
     * two-character trim applies only to a local value; the returned cargo keeps the full county
     * code, so the caller trims again. If no address row exists, reading the first element fails
     * and surfaces as GenericRunTimeException.
     */
    protected MoOfficeAddressesCargo getServiceCountyCodeByCase(long caseNum) throws GenericRunTimeException
    {
        DcCasesCargo[] cargos;
        MoOfficeAddressesCargo[] offACargos;
        String cntyCd = null;
        DcCasesCollection dcCol = new DcCasesCollection(conn);
        MoOfficeAddressesCollection moOffAddCol = new MoOfficeAddressesCollection(conn);
        DcCasesCargo dcCargo = new DcCasesCargo();
        dcCargo.setCaseNum(caseNum);
        dcCol.setCargo(dcCargo);
        try
        {
            long offNum = 0;
            cargos = (DcCasesCargo[]) dcCol.select("findByCaseNum");
            if (cargos != null && cargos.length > 0)
            {
                offNum = cargos[0].getOfficeNum();
            }
            MoOfficeAddressesCargo moOACargo = new MoOfficeAddressesCargo();
            moOACargo.setOfficeNum(offNum);
            moOACargo.setAddressTypeCd("PA");
            moOffAddCol.setCargo(moOACargo);
            offACargos = (MoOfficeAddressesCargo[]) moOffAddCol.select("findByOfficeAddressType");
            if (offACargos != null && offACargos.length > 0)
            {
                cntyCd = offACargos[0].getAddrCountyCd();
                if (cntyCd.length() > 2)
                {
                    cntyCd = cntyCd.substring(0, 2);
                }
            }
            return offACargos[0];
        }
        catch (Exception e)
        {
            Debug.println("Exception in QCFAPNegativeBO:   :getServiceCountyCodeByCase" + e.getMessage());
            throw new GenericRunTimeException("Error in QCFAPNegativeBO:   :getServiceCountyCodeByCase " + e.getMessage());
        }

    }

    public String getSampleMonth()
    {
        return sampleMonth;
    }

    public void setSampleMonth(String sampleMonth)
    {
        this.sampleMonth = sampleMonth;
    }

    public String getSampleYear()
    {
        return sampleYear;
    }

    public void setSampleYear(String sampleYear)
    {
        this.sampleYear = sampleYear;
    }

    /**
     * Left empty; extraction runs through extractQCFAPCases instead.
     */
    @Override
    public void doExtract() throws Exception
    {
    }

    /**
     * Writes a Warn record of kind BODY through the batch controller. A failure while writing ends
     * the whole process through abnormalExit.
     */
    private void writeException(String aSummary, String aMsg)
    {
        try
        {

            batchController.writeExceptionRecord("Warn", aSummary, aMsg, "BODY", false);
        }
        catch (Exception excep)
        {
            abnormalExit(excep);
        }
    }

    /**
     * Stops the batch with status AB, closes the connection and ends the JVM with status -1.
     * Errors from stop or close are only logged, and the exit still happens.
     */
    public void abnormalExit(Exception ex)
    {
        try
        {

            batchController.stop("AB");
            conn.close();

        }
        catch (Exception ex1)
        {
            Debug.print("In abnormalExit method of QCFAPNegativeBO class");
        }
        System.exit(-1);
    }

    /**
     * Parses an MM-dd-yyyy string, moves it back one month, sets the day to the first and applies
     * the current hour, minute and second. For example, any date in January gives the first of
     * December of the year before. A string in another format throws ParseException to the caller.
     */
    @Override
    public Timestamp getTimeStampFromStr(String yearMonth) throws Exception
    {

        Calendar cal = Calendar.getInstance();
        Date today = new Date();

        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");

        Date parsedDate = dateFormat.parse(yearMonth);

        cal.setTime(parsedDate);
        cal.add(Calendar.MONTH, -1);
        cal.set(Calendar.DATE, 1);
        cal.set(Calendar.HOUR_OF_DAY, today.getHours());
        cal.set(Calendar.MINUTE, today.getMinutes());
        cal.set(Calendar.SECOND, today.getSeconds());
        cal.set(Calendar.MILLISECOND, today.getSeconds());

        Date dt = cal.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss.SSS");
        sdf.format(dt);

        return new Timestamp(dt.getTime());

    }

}

package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * This class turns off the aid request of the individuals of authorized case programs
 * carrying a P0 prior medicaid code.
 * 
 */
public class DITurnOffAid {

    /**
     * These arrays are loaded once per turnOffRequest call and shared by all the helper methods.
     * Because the instance holds per-call state, one instance must not serve two calls at the same
     * time.
     */
    private EdEligibilityCargo[] authEdElig = null;
    private EdEligibilityCargo[] pendEdElig = null;
    private EdIndvEligibilityCargo[] authEdIndvElig = null;
    private EdIndvEligibilityCargo[] pendEdIndvElig = null;
    private DcCaseProgramCargo[] allCasePgmCargo = null;
    private DcCaseProgramIndvCargo[] allCasePgmIndvCargo = null;
    private CvEdMciEdgIndividualCargo[] mciCargo = null;

    private long lCaseNum = 0l;
    private long lEdgTransId = 0l;

    private Connection conn = null;

    private Connection getConnection() {
        return conn;
    }

    private void setConnection(Connection con) {
        conn = con;
    }

    /**
     * This method is the entry point for DITurnOffAid Class
     * @param cargo
     * @throws EDBCException,FrameworkException,ApplicationException
     * @see EdEligibilityCargo
     */
    public void turnOffRequest (EdEligibilityCargo cargo, Connection conn, Timestamp[] minMaxDate, String caseIndvList)
            throws EDBCException, FrameworkException, ApplicationException {
        // The case number and transaction id must be set before the reads, since every read method
        // filters on these fields.
        lCaseNum = cargo.getCaseNum();
        lEdgTransId = cargo.getEdgTransactionId();
        indvList = caseIndvList;
        minMaxDates = minMaxDate;
        setConnection(conn);
        // Both eligibility arrays must be loaded before turnOffProcess. isPgmAuthorized,
        // getEdEligFor and pendingEDMExistForThis loop over them without a null check.
        authEdElig = readAuthEdEligibility();
        pendEdElig = readPendEdEligibility();

        authEdIndvElig = readAuthEdIndvEligibility();
        pendEdIndvElig = readPendEdIndvEligibility();

        allCasePgmCargo = readDcCaseProgram();

        allCasePgmIndvCargo = readDcCaseProgramIndv();
        mciCargo = readMciCargo(lCaseNum);
        // defaultDate must be set before turnOffProcess. It serves as the sentinel that
        // updateDcCaseProgramIndv compares with equals, and as the floor when searching for the
        // latest end date.
        defaultDate = DateComparisons.getTimestamp("01/01/1000");

        turnOffProcess();
    }

    /**
     * Default date used when an aid request is turned off completely.
     */
    private Timestamp defaultDate = null;

    /**
     * Individual list of the case passed to the entry point.
     */
    private String indvList = null;

    /**
     * Date span passed to the entry point.
     */
    private Timestamp[] minMaxDates = null;

    /**
    * This method reads the Authorized Ed Eligibility of the case under process
    * @throws EDBCException,FrameworkException,ApplicationException
    * @return <code>EdEligibilityCargo</code> array
    * @see EdEligibilityCargo
    */

    private EdEligibilityCargo[] readAuthEdEligibility () throws EDBCException, FrameworkException, ApplicationException {

        EdEligibilityCargo edElig = new EdEligibilityCargo();
        edElig.setCaseNum(lCaseNum);
        // 'A' selects the authorized records of this transaction. The pending read uses the same
        // query with 'P'.
        edElig.setCurrentEligInd('A');
        edElig.setEdgTransactionId(lEdgTransId);
        EdEligibilityCollection edEligCol = new EdEligibilityCollection(getConnection());
        edEligCol.setCargo(edElig);

        EdEligibilityCargo[] edEligRecords = (EdEligibilityCargo[]) edEligCol.select("findByEdgTransId");
        return edEligRecords;
    }

    /**
    * This method reads the Pending Ed Eligibility of the case under process
    * @throws EDBCException,FrameworkException,ApplicationException
    * @return <code>EdEligibilityCargo</code> array
    * @see EdEligibilityCargo
    */
    private EdEligibilityCargo[] readPendEdEligibility () throws EDBCException, FrameworkException, ApplicationException {

        EdEligibilityCargo edElig = new EdEligibilityCargo();
        edElig.setCaseNum(lCaseNum);
        edElig.setEdgTransactionId(lEdgTransId);
        edElig.setCurrentEligInd('P');

        EdEligibilityCollection edEligCol = new EdEligibilityCollection(getConnection());
        edEligCol.setCargo(edElig);

        EdEligibilityCargo[] edEligRecords = (EdEligibilityCargo[]) edEligCol.select("findByEdgTransId");
        return edEligRecords;

    }

    /**
    * This method reads the Authorized Ed Individual Eligibility.
    * @throws EDBCException,FrameworkException,ApplicationException
    * @return <code>EdIndvEligibilityCargo</code> array
    * @see EdIndvEligibilityCargo
    */
    private EdIndvEligibilityCargo[] readAuthEdIndvEligibility ()
            throws EDBCException, FrameworkException, ApplicationException {

        EdIndvEligibilityCargo edIndv = new EdIndvEligibilityCargo();
        // These objects will be used as argument to the
        // intermediate Collection Class for reading Eligibility Records.
        Object[] objList = new Object[3];
        // The argument order is case number, transaction id, then eligibility indicator. The
        // pending read passes 'P' in the last slot.
        objList[0] = new Long(lCaseNum);
        objList[1] = new Long(lEdgTransId);
        objList[2] = new Character('A');
        EdIndvEligibilityCollection edIndvCol = new EdIndvEligibilityCollection(getConnection());
        edIndvCol.setCargo(edIndv);

        EdIndvEligibilityCargo[] edIndvRecords = (EdIndvEligibilityCargo[]) edIndvCol.select(
                "findByEdgTransId", objList);
        return edIndvRecords;

    }

    /**
    * This method reads the Pending Ed Individual Eligibility.
    * @throws EDBCException,FrameworkException,ApplicationException
    * @return <code>EdIndvEligibilityCargo</code> array
    * @see EdIndvEligibilityCargo
    */
    private EdIndvEligibilityCargo[] readPendEdIndvEligibility ()
            throws EDBCException, FrameworkException, ApplicationException {

        EdIndvEligibilityCargo edIndv = new EdIndvEligibilityCargo();
        // These objects will be used as argument to the
        // intermediate Collection Class for reading Eligibility Records.
        Object[] objList = new Object[3];
        objList[0] = new Long(lCaseNum);
        objList[1] = new Long(lEdgTransId);
        objList[2] = new Character('P');
        EdIndvEligibilityCollection edIndvCol = new EdIndvEligibilityCollection(getConnection());
        edIndvCol.setCargo(edIndv);

        EdIndvEligibilityCargo[] edIndvRecords = (EdIndvEligibilityCargo[]) edIndvCol.select(
                "findByEdgTransId", objList);
        return edIndvRecords;

    }

    /**
    * This method reads the DC Case Program data for the case.
    * @throws EDBCException,FrameworkException,ApplicationException
    * @return <code>DcCaseProgramCargo</code> array
    * @see DcCaseProgramCargo
    */
    private DcCaseProgramCargo[] readDcCaseProgram () throws EDBCException, FrameworkException, ApplicationException {

        DcCaseProgramCollection dcCol = new DcCaseProgramCollection(getConnection());
        // Array of Objects object being passed
        // as arguments to the intermediate
        // Collection Class.
        Object[] objLst = new Object[1];
        objLst[0] = new Long(lCaseNum);

        DcCaseProgramCargo[] dcCaseRecords = (DcCaseProgramCargo[]) dcCol.select("findByCaseNum", objLst);
        return dcCaseRecords;
    }

    /**
    * This method reads the DC Case Program individual data for the case.
    * @throws EDBCException,FrameworkException,ApplicationException
    * @return <code>DcCaseProgramIndvCargo</code> array
    * @see DcCaseProgramIndvCargo
    */

    private DcCaseProgramIndvCargo[] readDcCaseProgramIndv ()
            throws EDBCException, FrameworkException, ApplicationException {

        DcCaseProgramIndvCollection dcIndvCol = new DcCaseProgramIndvCollection(getConnection());
        Object[] objLst = new Object[1];
        objLst[0] = new Long(lCaseNum);

        DcCaseProgramIndvCargo[] dcIndvRecords = (DcCaseProgramIndvCargo[]) dcIndvCol.select(
                "findByCaseNum", objLst);
        return dcIndvRecords;
    }

    /**
    * This method reads the MCI data for the case under process
    * @throws EDBCException,FrameworkException,ApplicationException
    * @return <code>CvEdMciEdgIndividualCargo</code> array
    * @see CvEdMciEdgIndividualCargo
    */
    private CvEdMciEdgIndividualCargo[] readMciCargo (long caseNum)
            throws ApplicationException, FrameworkException, EDBCException {

        Object[] list = new Object[1];
        CvEdMciEdgIndividualCollection tempCol = new CvEdMciEdgIndividualCollection(conn);
        CvEdMciEdgIndividualCargo[] mciEdgIndvRecords = null;
        list[0] = new Long(caseNum);
        //this method sets the maximum size of the records contained in object
        tempCol.setSelectSize(2000);
        // These records cover the whole case. getMciEdgsFor later narrows them by program,
        // individual and case number.
        mciEdgIndvRecords = (CvEdMciEdgIndividualCargo[]) tempCol.select("findByIndvEligEffBeginDt", list);

        return mciEdgIndvRecords;

    }

    /**
    * This method determines the action for every authorized case program carrying a P0 prior medicaid code.
    * @throws EDBCException, ApplicationException, FrameworkException
    */

    private void turnOffProcess () throws EDBCException, FrameworkException, ApplicationException {
        //turn off each program carrying a P0 as it's prior medicaid code
        int casePgmLength = allCasePgmCargo.length;

        for (int i = 0; i < casePgmLength; i++) {
            // A program is processed only when it has a matching authorized eligibility record and
            // its prior medicaid code is P0, compared without regard to case.
            if (isPgmAuthorized(allCasePgmCargo[i])
                    && allCasePgmCargo[i].getPriorMedicaidCd().equalsIgnoreCase("P0")) {
                //determine what the program's needs are
                determineProgramAction(allCasePgmCargo[i]);
            }
        }

    }

    /**
     * This method returns a <code>boolean</code>, if the program of given record is Authorized.
     * 
     * @param cargo
     * @return boolean
     */
    private boolean isPgmAuthorized (DcCaseProgramCargo cargo) throws EDBCException {
        for (int i = 0; i < authEdElig.length; i++) {
            if (authEdElig[i].getCurrentEligInd() == 'A') {
                // Records match on program code, prior medicaid code and prior MA sequence number.
                // The method returns on the first match, so the order of authEdElig does not
                // change the result.
                if (authEdElig[i].getProgramCd().equalsIgnoreCase(cargo.getProgCd())
                        && authEdElig[i].getPriorMedicalCd().equalsIgnoreCase(cargo.getPriorMedicaidCd())
                        && authEdElig[i].getPriorMaSeqNum() == cargo.getPriorMaSeqNum()) { //possible match

                    return true; //program is authorized
                } else {
                    // A case program MA is also considered authorized by an authorized ME record
                    // with the same prior code and sequence number.
                    if (cargo.getProgCd().equalsIgnoreCase("MA")
                            && authEdElig[i].getProgramCd().equalsIgnoreCase("ME")) {
                        if (authEdElig[i].getPriorMedicalCd().equalsIgnoreCase(cargo.getPriorMedicaidCd())
                                && authEdElig[i].getPriorMaSeqNum() == cargo.getPriorMaSeqNum()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * This method turns off all the given Program based on Program Status.
     * 
     * @param caseProgram
     * @throws EDBCException
     */
    private void determineProgramAction (DcCaseProgramCargo caseProgram)
            throws EDBCException {
        //this function is used for determining what to do for each program
        Timestamp tsDenialDate = null;

        // Retrieving all the DcCaseProgramIndv Cargo obj of give case Program.
        ArrayList list = getCaseProgramIndv(caseProgram);
        // getCaseProgramIndv never returns null. A program with no individuals therefore gives an
        // empty array and skips every section below.
        DcCaseProgramIndvCargo[] pgmIndvCargo = (DcCaseProgramIndvCargo[]) list.toArray(new DcCaseProgramIndvCargo[list.size()]);

        if (pgmIndvCargo != null && pgmIndvCargo.length > 0) {
            // Checking if CaseProgram is 'DN' ___Section '1'___
            int indvLength = pgmIndvCargo.length;
            // DN turns off every individual unconditionally, using the default date. TN and AP
            // instead compute a date per individual and skip anyone whose date comes back null.
            // Each status check is a separate if, and a program status code can match only one of
            // them.
            if (caseProgram.getProgStatusCd().equalsIgnoreCase("DN")) {
                //Denial Date is being set to the default date.
                tsDenialDate = defaultDate;
                //Loop thorugh each of the DcCaseProgramIndv Cargo obj of case Program.
                // Denial date must be set to defaultDate for all the individuals of case program.
                for (int j = 0; j < indvLength; j++) {
                    updateDcCaseProgramIndv(tsDenialDate, pgmIndvCargo[j]); //program turned off completely
                }
            }

            // Checking if CaseProgram is 'TN' ___Section '2'___
            if (caseProgram.getProgStatusCd().equalsIgnoreCase("TN")) {
                //loop thru each of the DcCaseProgramIndv Cargo obj of case pgm
                for (int j = 0; j < indvLength; j++) {
                    //For the Case Program Calculate the latest eligEnd date among
                    //the matching mci edgs and return the same.
                    tsDenialDate = determineEligEndDate(caseProgram, pgmIndvCargo[j]);
                    //If Denial date is not null then set the Aid Request Sw to 'N'
                    if (tsDenialDate != null) {
                        //If denial date is equal to default date then Aid Request Sw is
                        //set to N else the eff begin date is also moved past the denial date
                        updateDcCaseProgramIndv(tsDenialDate, pgmIndvCargo[j]);
                    } //end of if
                } //end of for 'j'
            } //Ends 'Section 2'

            // Checking if CaseProgram is 'AP' __Section '3'__
            if (caseProgram.getProgStatusCd().equalsIgnoreCase("AP")) {
                //loop thru each of the DcCaseProgramIndv Cargo obj of case pgm
                for (int j = 0; j < indvLength; j++) {
                    //For the Case Program Calculate the latest eligEnd date among
                    //the matching mci edgs and return the same.
                    tsDenialDate = determineEligEndDate(caseProgram, pgmIndvCargo[j]);
                    //If Denial date is not null then set the Aid Request Sw to 'N'
                    if (tsDenialDate != null) {
                        //If denial date is equal to default date then Aid Request Sw is
                        //set to N else the eff begin date is also moved past the denial date
                        updateDcCaseProgramIndv(tsDenialDate, pgmIndvCargo[j]);
                    } //end of if
                } //end of for 'j'
            } // Ends Section '3'

            if (caseProgram.getProgStatusCd().equalsIgnoreCase("PE")) {

            }
        } //pgmIndvCargo!=null
    }

    /**
     * This method returns a <code>Timestamp</code>, containing the latest eligEndDate among the matching MCI EDG records.
     * 
     * @param caseProgram
     * @param pgmIndv
     * @return Timestamp
     */
    private Timestamp determineEligEndDate (DcCaseProgramCargo caseProgram, DcCaseProgramIndvCargo pgmIndv)
            throws EDBCException {

        // If denial date is equal to default date then Aid Request Sw is
        // set to N
        Timestamp denialDate = null;
        // If Aid Request is 'N' then ----->--<Section1>--<---------- (General)
        // + No further processing need to be done and return null therefore
        // + there will be no updation.
        if (pgmIndv.getAidRequestSw() != 'N')
        {

        } else {
            // An individual whose aid request is already N is left untouched, because null means
            // no update.
            return denialDate;
        }

        // Check if this program has some Pending Ed Eligibility records. ----->--<Section2>--<-----------
        // If yes then return null.
        if (pendingEDMExistForThis(caseProgram))
        {
            // Any pending eligibility for the program blocks the update, including a pending ME
            // record for an MA program.
            return denialDate;
        }

        // Reading all the Ed Eligibility Cargo Obj of this Program
        ArrayList list = getEdEligFor(caseProgram);
        EdEligibilityCargo[] pgmEdElig = (EdEligibilityCargo[]) list.toArray(new EdEligibilityCargo[list.size()]);

        // Retrieving all Indiviaul Eligibility Cargo Obj of passed
        // program as well as passed program individual.
        ArrayList indvList = getEdIndvEligFor(pgmEdElig, pgmIndv);
        // Only authorized records of P0 eligibilities that belong to this individual are kept.
        // They are joined to the eligibility by trace id.
        EdIndvEligibilityCargo[] pgmEdIndv = (EdIndvEligibilityCargo[]) indvList.toArray(new EdIndvEligibilityCargo[indvList.size()]);

        // ------------------------------------
        // Retrieving all the MciEdgCargo
        // objecs based on PgmCd and IndvId
        ArrayList mciList = getMciEdgsFor(caseProgram.getProgCd(), pgmIndv.getIndvId());
        // This local array shadows the mciCargo field. In the rest of this method it holds only
        // the records for this program, individual and case. For any status other than TN, the two
        // checks below return null (no update) when the individual has a disqualifying
        // participation status or an other benefit indicator.
        CvEdMciEdgIndividualCargo[] mciCargo = (CvEdMciEdgIndividualCargo[]) mciList.toArray(new CvEdMciEdgIndividualCargo[mciList.size()]);

        // IF THE PROGRAM IS NOT 'TN'
        // + check if the individual has disqualifying status. ( DA,DC,DP)
        // + if yes then (return null) because the date can not be found.
        if (!(caseProgram.getProgStatusCd().equalsIgnoreCase("TN")))
        {
            // program status code is not TN

            if (indvIsDisQualified(pgmEdIndv))
            {
                // Disqualified
                // return null {No Update;}
                return null;
            } else {
                // Not Disqualified
            }
        }

        // IF THE PROGRAM IS NOT 'TN'
        // + check if the individual has other benefits
        // + if yes then (return null) because the date can not be found.
        if ((!(caseProgram.getProgStatusCd().equalsIgnoreCase("TN"))))
        {
            // program status code is not TN
            if (indvIsRecvOtherBenefits(pgmEdElig, pgmEdIndv))
            {
                // return null{No Update;}
                return null;
            } else {
                // No other benefits
            }
        }

        // Array of MCI Cargo Objects
        // Calculate the latest end date from the matching mci records
        if (mciCargo != null && mciCargo.length > 0) {
            // The search starts from defaultDate, so any real end date is later than it. For
            // example, end dates of 03/31 and 06/30 of one year give 06/30, and the caller then
            // moves the begin date to 07/01. An open (null) end date on any record ends the loop
            // with null, which means no update. Without any MCI records, defaultDate is returned
            // and the aid request is simply turned off.
            denialDate = defaultDate;
            ////--<Section3>--<--------------
            int mciLength = mciCargo.length;
            for (int i = 0; i < mciLength; i++) {
                // See if any of the end dates is null
                if (mciCargo[i].getEligEffEndDt() == null) {
                    // an open end date means there will be no updation
                    denialDate = null;
                    break;
                } else {
                    // take the latest end date and return the same
                    if (mciCargo[i].getEligEffEndDt().after(denialDate)) { // mciCargo[i].getEligEffEndDt() is > than denialDate

                        denialDate = mciCargo[i].getEligEffEndDt();
                    } else {
                        // mciCargo[i].getEligEffEndDt() is <= denialDate

                    }
                }
            }
            //In case where denial date is null it means that it should return null now
            // + else no null check is required.
        } // not having mci records
        else {
            //Return denial date as defaultDate
            return defaultDate;

        }
        // This is reached only when MCI records exist. It returns null if any record is
        // open-ended, and otherwise the latest end date, or defaultDate if none is later.
        return denialDate;

    }

    /**
     * This method updates DcCaseprogramIndv Cargo obj with given denial date if different defaultdate.
     * 
     * @param denialDate
     * @param cargo
     * @throws EDBCException
     */
    private void updateDcCaseProgramIndv (Timestamp denialDate, DcCaseProgramIndvCargo cargo) throws EDBCException
    {
        // denial date is the latest end date or default date according to
        // + the criteria taken care by the method
        try {
            // denialDate must not be null. Callers pass either defaultDate or a date already
            // checked for null. Matching defaultDate means the aid request is turned off without
            // touching the begin date.
            if (denialDate.equals(defaultDate)) {
                DcCaseProgramIndvCollection dcCol = new DcCaseProgramIndvCollection(getConnection());

                //This is already N, so no updation required therefore just return.
                if (cargo.getAidRequestSw() != 'N') {

                } else {
                    return;
                }

                // The aid request switch and process id DI are written together in one update.
                // Rows already at N returned above and are not rewritten.
                cargo.setAidRequestSw('N');
                cargo.setProcessId("DI");
                dcCol.setCargo(cargo);
                dcCol.update(dcCol);

            } else {
                //Update with the new Date - but Increment the date by a day
                DcCaseProgramIndvCollection dcCol = new DcCaseProgramIndvCollection(getConnection());

                //Increment Denial Date by a day
                Timestamp ts = DateComparisons.addDays(denialDate, 1);

                //If it's already N then no updation is required
                if (cargo.getAidRequestSw() != 'N') {

                    // The new begin date is the day after the denial date. It is applied only when
                    // it is not earlier than the existing begin date, so the begin date never
                    // moves backward. For example, a denial on 06/30 with an existing begin of
                    // 05/01 gives 07/01. An existing begin of 08/01 stays as is, but the aid
                    // request is still set to N.
                    Timestamp existingDate = cargo.getEffBeginDt();

                    //Update the eff begin date only when the incremented denial date
                    // + is on or after the existing eff begin date.
                    if (DateComparisons.dateGTEQDateInTimestamp(ts, existingDate))
                    {
                        cargo.setEffBeginDt(ts);
                    }
                    cargo.setAidRequestSw('N');
                    cargo.setProcessId("DI");
                    dcCol.setCargo(cargo);
                    dcCol.update(dcCol);
                } else {
                    //Already N, so don't change the value.
                }
            }

        } catch (Exception e) {
            // Any failure in the date arithmetic or the update reaches the caller as an
            // EDBCException that wraps the cause.
            throw new EDBCException(
                    EDBCException.MAJOR, "Error updating DcCasePgmIndvCargo",
                    "Error updating DcCasePgmIndvCargo", e);
        }
    }

    /**
     * This method returns an <code>ArrayList</code>, filtered DcCaseProgramIndv Cargo records of all the records based
     * on given DcCaseProgram Obj.
     * 
     * @param caseProgram
     * @return ArryaList
     */
    private ArrayList getCaseProgramIndv (DcCaseProgramCargo caseProgram) {
        int iLength = allCasePgmIndvCargo.length;
        ArrayList pgmIndvList = new ArrayList(iLength);
        for (int i = 0; i < iLength; i++) {
            // Individuals match on program code, prior medicaid code and prior MA sequence number.
            // There is no MA-to-ME crossover here.
            if (caseProgram.getProgCd().equalsIgnoreCase(allCasePgmIndvCargo[i].getProgCd())
                    && caseProgram.getPriorMedicaidCd().equalsIgnoreCase(allCasePgmIndvCargo[i].getPriorMedicaidCd())
                    && caseProgram.getPriorMaSeqNum() == allCasePgmIndvCargo[i].getPriorMaSeqNum()) //match based on pgmcd, primed code, and prima seq num
            {
                pgmIndvList.add(allCasePgmIndvCargo[i]);
            }
        }

        return pgmIndvList;
    }

    /**
     * This method returns a <code>boolean</code> that true if record is found for passed program which is pending.
     * 
     * @param caseProgram
     * @return boolean
     */
    private boolean pendingEDMExistForThis (DcCaseProgramCargo caseProgram) {
        boolean pgmIsPending = false;
        int iLength = pendEdElig.length;
        for (int i = 0; i < iLength; i++) {
            // This check mirrors isPgmAuthorized against the pending records, including the
            // MA-to-ME crossover, and stops at the first hit.
            if (caseProgram.getProgCd().equalsIgnoreCase(pendEdElig[i].getProgramCd())
                    && caseProgram.getPriorMedicaidCd().equalsIgnoreCase(pendEdElig[i].getPriorMedicalCd())
                    && caseProgram.getPriorMaSeqNum() == pendEdElig[i].getPriorMaSeqNum()) {
                pgmIsPending = true;
                break;
            } else {
                //ME AND MA CHECK
                if (caseProgram.getProgCd().equalsIgnoreCase("MA")
                        && pendEdElig[i].getProgramCd().equalsIgnoreCase("ME")) {
                    if (caseProgram.getPriorMedicaidCd().equalsIgnoreCase(pendEdElig[i].getPriorMedicalCd())
                            && caseProgram.getPriorMaSeqNum() == pendEdElig[i].getPriorMaSeqNum()) {
                        pgmIsPending = true;
                        break;
                    }
                }
            }
        }
        return pgmIsPending;
    }

    /**
     * 
     * This method returns an <code>ArrayList</code>, filtered EdElig Cargo records of all the records based on given
     * DcCaseProgram Obj.
     */
    private ArrayList getEdEligFor (DcCaseProgramCargo caseProgram) {
        int iLength = authEdElig.length;
        ArrayList edEligList = new ArrayList(iLength);
        for (int i = 0; i < iLength; i++) {
            // The two checks cannot both add the same record. The first requires equal program
            // codes, and the second requires MA against ME.
            if (caseProgram.getProgCd().equalsIgnoreCase(authEdElig[i].getProgramCd())
                    && caseProgram.getPriorMedicaidCd().equalsIgnoreCase(authEdElig[i].getPriorMedicalCd())
                    && caseProgram.getPriorMaSeqNum() == authEdElig[i].getPriorMaSeqNum()) {
                edEligList.add(authEdElig[i]);
            }

            //ME AND MA CHECK
            if (caseProgram.getProgCd().equalsIgnoreCase("MA")
                    && authEdElig[i].getProgramCd().equalsIgnoreCase("ME")) {
                if (caseProgram.getPriorMedicaidCd().equalsIgnoreCase(authEdElig[i].getPriorMedicalCd())
                        && caseProgram.getPriorMaSeqNum() == authEdElig[i].getPriorMaSeqNum())
                    edEligList.add(authEdElig[i]);
            }

        }

        return edEligList;
    }

    /**
     * This method returns ArrayList, of all authorized individual eligibility records of the passed P0 EDMs whose
     * indv id is same as the Indv id of the passed pgmIndv obj, or null if no EDMs are passed.
     * 
     */
    private ArrayList getEdIndvEligFor (EdEligibilityCargo[] filtEDMs, DcCaseProgramIndvCargo pgmIndv) {
        if (filtEDMs != null && filtEDMs.length > 0) {
            int iLength = filtEDMs.length;
            int jLength = authEdIndvElig.length;
            ArrayList edIndvList = new ArrayList(jLength);
            for (int i = 0; i < iLength; i++) {
                for (int j = 0; j < jLength; j++) {
                    // Only eligibilities whose prior code is P0 contribute individual records.
                    if (filtEDMs[i].getPriorMedicalCd().equalsIgnoreCase("P0")
                            && filtEDMs[i].getEdgTraceId() == authEdIndvElig[j].getEdgTraceId()
                            && pgmIndv.getIndvId() == authEdIndvElig[j].getIndvId()) {

                        edIndvList.add(authEdIndvElig[j]);
                    }
                }
            }
            return edIndvList;
        }

        return null;
    }

    /**
     * 
     * This method returns an ArrayList containing the filtered MciEdgCargo records/objects Matching the pgmCd and
     * IndvId.
     * 
     */
    private ArrayList getMciEdgsFor (String pgmCd, long indvId) {
        int mciLength = mciCargo.length;
        ArrayList mciList = new ArrayList();
        for (int i = 0; i < mciLength; i++) {
            // Adding all the objects with matching PgmCd and IndivId
            if ((mciCargo[i].getProgramCd().equals(pgmCd))
                    || (pgmCd.equals("MA") && mciCargo[i].getProgramCd().equals("ME"))) {
                if (mciCargo[i].getIndvId() == indvId) {
                    // The records must belong to the case under process, in addition to matching
                    // the program and individual.
                    if (lCaseNum == mciCargo[i].getCaseNum()) {

                        mciList.add(mciCargo[i]);
                    }
                }

            }
        }

        return mciList;
    }

    /**
     * This method returns a <code>boolean</code>, based on Status code of passed EdIndvCargo Obj array.
     */
    private boolean indvIsDisQualified (EdIndvEligibilityCargo[] edIndv) {
        boolean retVal = false;
        if (edIndv != null && edIndv.length > 0) {
            for (int i = 0; i < edIndv.length; i++) {
                // Returns true on the first DA, DC or DP participation status, compared without
                // regard to case. A null or empty array gives false.
                if (edIndv[i].getPartStatusCd().equalsIgnoreCase("DA")
                        || edIndv[i].getPartStatusCd().equalsIgnoreCase("DC")
                        || edIndv[i].getPartStatusCd().equalsIgnoreCase("DP")) {
                    retVal = true;
                    break;
                }
            }
        }

        return retVal;
    }

    /**
     * This method returns a <code>boolean</code>, based on the other benefit indicator of the passed edIndv array.
     */
    private boolean indvIsRecvOtherBenefits (EdEligibilityCargo[] edElig, EdIndvEligibilityCargo[] edIndv) {
        boolean retVal = false;
        int kLen = 0;
        if (edIndv != null && edIndv.length > 0) {
            if (edElig != null && edElig.length > 0)
                kLen = edElig.length;
            else
                kLen = 0;

            for (int i = 0; i < edIndv.length; i++) {
                // The result rests only on each individual record's other benefit indicator. Any
                // of A, F, L, S or M gives true, and a null or empty array gives false.
                if (edIndv[i].getOtherBenefitInd() == 'A' || edIndv[i].getOtherBenefitInd() == 'F'
                        || edIndv[i].getOtherBenefitInd() == 'L' || edIndv[i].getOtherBenefitInd() == 'S'
                        || edIndv[i].getOtherBenefitInd() == 'M') {
                    retVal = true;
                    break;
                }
            }
        }
        return retVal;
    }
}

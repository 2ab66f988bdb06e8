package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmpPaymentExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * The IncomeDataReader
 * This class performs the data read functions for income records.
 */

public class IncomeDataReader extends AbstractBO {
    /**
     * Every reader here builds a search cargo or parameter array and runs one named query. A null
     * conn is accepted, and the collection is then built with its default constructor. Exceptions
     * are rethrown unchanged, except in getDcCaseProgramCargo.
     */
    protected ILog logger = FwServiceFactory.getInstance().create(ILog.class);


    public IncomeDataReader () {

    }


    /**
     * @param caseNumber
     * @param conn
     * @return
     * @throws Exception
     */
    public DcCasesCargo getCaseInfo (long caseNumber, Connection conn) throws Exception {

        DcCasesCargo casesCargo = new DcCasesCargo();
        DcCasesCollection collection = new DcCasesCollection (conn);
        DcCasesCargo [] casesCargoArr = null;

        try {
            casesCargo.setCaseNum (caseNumber);
            collection.setCargo (casesCargo);
            casesCargoArr = (DcCasesCargo [])collection.select ("findByCaseNum");

            // The search cargo is reset so that a miss returns null instead of a cargo holding
            // only the case number. When several rows match, only the first is returned.
            casesCargo = null;

            if (casesCargoArr != null && casesCargoArr.length > 0) {
                casesCargo = casesCargoArr [0];
                log (7, "casesCargo : " + casesCargo);
            }

            return casesCargo;
        } catch (Exception ex) {
            log (7, "casesCargo : " + ex.getMessage ());
            throw ex;
        }

    }

    /**
     * Gets the prior medicaid requests for the case/program.
     * @param caseNumber
     * @param conn
     * @return
     * @throws Exception
     */    
    public DcCaseProgramCollection getCaseRetroInfo (long caseNumber, Connection conn) throws Exception {

        DcCaseProgramCargo cargo = new DcCaseProgramCargo ();
        DcCaseProgramCollection caseProgramColl =
            new DcCaseProgramCollection (conn);
        DcCaseProgramCargo [] cargoArr = null;

        try {
            cargo.setCaseNum (caseNumber);
            caseProgramColl.setCargo (cargo);
            cargoArr =
                    (DcCaseProgramCargo [])caseProgramColl.select ("findByCaseProgramCdForPriorMABudget");

            // The collection that ran the query is reloaded with the rows found, then filtered in
            // place, so the caller gets one object with repeated begin months removed. If select
            // returns null, setResults is skipped.
            caseProgramColl.clear ();

            if (cargoArr != null)
                caseProgramColl.setResults (cargoArr);
            
            //Filter the collection to remove any duplicate requests.
            filterUniquePriorMARequestsForSameMonth(caseProgramColl);
            

            // The filter's return value is not needed here because it edits this collection
            // itself.
            return caseProgramColl;
        } catch (Exception ex) {
            log (7, ex.getMessage ());
            throw ex;
        }

    }

    /**
     * Removes any duplicate requests for the same month.
     * @param caseProgramColl
     * @return
     * @throws Exception
     */
    public DcCaseProgramCollection filterUniquePriorMARequestsForSameMonth(DcCaseProgramCollection caseProgramColl) throws Exception
    {
        // Removes every request whose effective begin month has already been
        // seen; the first request for each month is retained.
        int size = 0;
        ArrayList priorMARequestDts = null;
        Timestamp programRequestDt = null;
        
        // A null collection is returned as null. Otherwise the collection is edited in place, and
        // the same object is returned.
        if (caseProgramColl != null)
        {
            size = caseProgramColl.size();
            priorMARequestDts = new ArrayList();
            for (int v = 0; v < size; v++)
            {
                programRequestDt = caseProgramColl.getResults(v).getEffBeginDt();
                // Requests are compared by the year and month of their begin date, so requests
                // dated on different days of one month count as the same. Every result must have
                // a non-null begin date, because a null one throws here.
                String requestMonth = DateComparisons.getStringYYYYMM(programRequestDt);
                if (priorMARequestDts.contains(requestMonth))
                {
                    caseProgramColl.remove(v);
                    // The bound is re-read after each removal so the loop never indexes past the
                    // shrunken collection. For example, with begin dates A, A, B, index 1 is
                    // removed and size drops from 3 to 2. v then steps back so index 1, now B, is
                    // read next.
                    size = caseProgramColl.size();
                    // the next element has shifted into position v
                    v--;
                }
                else
                {
                    // Storing the month text keeps the seen list from sharing the cargo's own
                    // Timestamp object, so a later change to that cargo's date cannot alter what
                    // was recorded as seen.
                    priorMARequestDts.add (requestMonth);
                }       
            } 
        }
        return caseProgramColl;
    }

    
    /**
     * checkBudgetExists
     * Reads the budget records already run for the given indv/seqnum
     * @param indvId
     * @param empSeqNum
     * @param conn
     * @return the existing budget records, if any
     * @throws Exception
     */
    public DcEmploymentBudgetCargo[] checkBudgetExists (long indvId, long empSeqNum, Connection conn) throws Exception {
        DcEmploymentBudgetCargo searchCargo = new DcEmploymentBudgetCargo ();
        DcEmploymentBudgetCollection searchColl = null;
        DcEmploymentBudgetCargo[] payBudgetCargoArr = null;

        try {
            if (conn != null)
                searchColl = new DcEmploymentBudgetCollection (conn);
            else
                searchColl = new DcEmploymentBudgetCollection ();

            searchCargo.setIndvId (indvId);
            searchCargo.setEmpSeqNum (empSeqNum);

            searchColl.setCargo (searchCargo);

            // Unlike the other budget checks, this returns the rows themselves. A null or empty
            // result means no budget has been run.
            payBudgetCargoArr =
                    (DcEmploymentBudgetCargo[])searchColl.select ("findByIndvIdEmpSeq");

            return payBudgetCargoArr;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * checkUIBudgetExists
     * Check if budget has already been run for the given indv/seqnum
     * @param indvId
     * @param empSeqNum
     * @param conn
     * @return true if this is a new income with no budget, false if a budget exists
     * @throws Exception
     */
    public boolean checkUIBudgetExists (long indvId, long empSeqNum, Connection conn) throws Exception {
        DcUnearnedIncomeBudgetCargo searchCargo = new DcUnearnedIncomeBudgetCargo ();
        DcUnearnedIncomeBudgetCollection searchColl = null;
        DcUnearnedIncomeBudgetCargo[] payBudgetCargoArr = null;
        boolean newIncome = true;

        try {
            if (conn != null)
                searchColl = new DcUnearnedIncomeBudgetCollection (conn);
            else
                searchColl = new DcUnearnedIncomeBudgetCollection ();

            searchCargo.setIndvId (indvId);
            // empSeqNum is matched as the unearned seq num.
            searchCargo.setUnearnedSeqNum (empSeqNum);

            searchColl.setCargo (searchCargo);

            payBudgetCargoArr =
                    (DcUnearnedIncomeBudgetCargo[])searchColl.select ("findByIncomeBudget");

            // A null result counts the same as an empty one.
            if (payBudgetCargoArr != null && payBudgetCargoArr.length > 0)
                newIncome = false;

            return newIncome;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * getOrderedPayments
     * @param empCargo the existing employment record, a record is returned for each payment history
     * @param conn
     * @return
     * @throws Exception
     */
    public DcEmpPaymentExpensesCargo[] getOrderedPayments (DcEmploymentCargo empCargo, Connection conn) throws Exception {
        DcEmpPaymentExpensesCargo searchCargo = new DcEmpPaymentExpensesCargo ();
        DcEmpPaymentExpensesCollection searchColl = null;
        DcEmpPaymentExpensesCargo[] payCargoArr = null;

        try {
            if (conn != null)
                searchColl = new DcEmpPaymentExpensesCollection (conn);
            else
                searchColl = new DcEmpPaymentExpensesCollection ();

            // empCargo must be non-null. Only the individual id and employment seq num are copied
            // into a fresh search cargo, so no other field set on empCargo narrows the query. Row
            // order comes from the query.
            searchCargo.setIndvId (empCargo.getIndvId ());
            searchCargo.setEmpSeqNum (empCargo.getEmpSeqNum ());

            searchColl.setCargo (searchCargo);

            payCargoArr =
                    (DcEmpPaymentExpensesCargo[])searchColl.select ("findByIndvIdSeqNumForIB");

            return payCargoArr;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * getOrderedPayments
     * @param empCargo the existing unearned income record, a record is returned for each payment history
     * @param conn
     * @return
     * @throws Exception
     */
    public DcUnearnedPayExpensesCargo[] getOrderedPayments (DcUnearnedIncomeCargo empCargo, Connection conn) throws Exception {
        DcUnearnedPayExpensesCargo searchCargo = new DcUnearnedPayExpensesCargo ();
        DcUnearnedPayExpensesCollection searchColl = null;
        DcUnearnedPayExpensesCargo[] payCargoArr = null;

        try {
            if (conn != null)
                searchColl = new DcUnearnedPayExpensesCollection (conn);
            else
                searchColl = new DcUnearnedPayExpensesCollection ();

            // As with the employment overload, only the individual id and unearned seq num reach
            // the query, and empCargo must be non-null.
            searchCargo.setIndvId (empCargo.getIndvId ());
            searchCargo.setUnearnedSeqNum (empCargo.getUnearnedSeqNum ());

            searchColl.setCargo (searchCargo);

            payCargoArr =
                    (DcUnearnedPayExpensesCargo[])searchColl.select ("findByIndvIdSeqNumForIB");

            return payCargoArr;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * getParentEmpCargo
     * @param searchCargo the existing employment record
     * @param conn
     * @return the first employment cargo record found, or null
     * @throws Exception
     */
    public DcEmploymentCargo getParentEmpCargo (DcEmploymentCargo searchCargo, Connection conn) throws Exception {
        DcEmploymentCollection searchColl = null;
        DcEmploymentCargo[] parentCargoArr = null;
        DcEmploymentCargo returnCargo = null;

        try {
            if (conn != null)
                searchColl = new DcEmploymentCollection (conn);
            else
                searchColl = new DcEmploymentCollection ();

            // The caller's searchCargo is used as the criteria itself, so whatever fields it
            // carries are what the query sees. Only the first row is returned, and which row comes
            // first depends on the query's ordering.
            searchColl.setCargo (searchCargo);

            parentCargoArr =
                    (DcEmploymentCargo[])searchColl.select ("findByIndvIdSeqNum");
            if (parentCargoArr != null && parentCargoArr.length > 0)
                returnCargo = parentCargoArr[0];

            return returnCargo;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * getParentEmpCargo
     * @param searchCargo the existing unearned income record
     * @param conn
     * @return the first unearned income cargo record found, or null
     * @throws Exception
     */
    public DcUnearnedIncomeCargo getParentEmpCargo (DcUnearnedIncomeCargo searchCargo, Connection conn) throws Exception {
        DcUnearnedIncomeCollection searchColl = null;
        DcUnearnedIncomeCargo[] parentCargoArr = null;
        DcUnearnedIncomeCargo returnCargo = null;

        try {
            if (conn != null)
                searchColl = new DcUnearnedIncomeCollection (conn);
            else
                searchColl = new DcUnearnedIncomeCollection ();

            // Unlike getUnearnedCurrentParentCargo, this runs findByFirstRecord. Only the first
            // row is kept.
            searchColl.setCargo (searchCargo);

            parentCargoArr =
                    (DcUnearnedIncomeCargo[])searchColl.select ("findByFirstRecord");
            if (parentCargoArr != null && parentCargoArr.length > 0)
                returnCargo = parentCargoArr[0];

            return returnCargo;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * getParentSelfEmpCargo
     * @param searchCargo the existing self employment record
     * @param conn
     * @return the first self employment cargo record found, or null
     * @throws Exception
     */
    public DcSelfEmpIncomeCargo getParentSelfEmpCargo (DcSelfEmpIncomeCargo searchCargo, Connection conn) throws Exception {
        DcSelfEmpIncomeCollection searchColl = null;
        DcSelfEmpIncomeCargo[] parentCargoArr = null;
        DcSelfEmpIncomeCargo returnCargo = null;

        try {
            if (conn != null)
                searchColl = new DcSelfEmpIncomeCollection (conn);
            else
                searchColl = new DcSelfEmpIncomeCollection ();

            searchColl.setCargo (searchCargo);

            parentCargoArr =
                    (DcSelfEmpIncomeCargo[])searchColl.select ("findByFirstRecord");
            if (parentCargoArr != null && parentCargoArr.length > 0)
                returnCargo = parentCargoArr[0];

            return returnCargo;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * getOrderedSelfEmpPayments
     * @param empCargo the existing self employment record, a record is returned for each payment history
     * @param conn
     * @return
     * @throws Exception
     */
    public DcSelfEmpPayExpensesCargo[] getOrderedSelfEmpPayments (DcSelfEmpIncomeCargo empCargo, Connection conn) throws Exception {
        DcSelfEmpPayExpensesCargo searchCargo = new DcSelfEmpPayExpensesCargo ();
        DcSelfEmpPayExpensesCollection searchColl = null;
        DcSelfEmpPayExpensesCargo[] payCargoArr = null;

        try {
            if (conn != null)
                searchColl = new DcSelfEmpPayExpensesCollection (conn);
            else
                searchColl = new DcSelfEmpPayExpensesCollection ();

            // Only the individual id and self employment seq num reach the query, and empCargo
            // must be non-null.
            searchCargo.setIndvId (empCargo.getIndvId ());
            searchCargo.setSelfEmpSeqNum (empCargo.getSelfEmpSeqNum ());

            searchColl.setCargo (searchCargo);

            payCargoArr =
                    (DcSelfEmpPayExpensesCargo[])searchColl.select ("findByIndvIdSeqNumForIB");

            return payCargoArr;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * checkSEBudgetExists
     * Check if budget has already been run for the given indv/seqnum
     * @param indvId
     * @param empSeqNum
     * @param conn
     * @return true if this is a new income with no budget, false if a budget exists
     * @throws Exception
     */
    public boolean checkSEBudgetExists (long indvId, long empSeqNum, Connection conn) throws Exception {
        DcSelfEmpIncomeBudgetCargo searchCargo = new DcSelfEmpIncomeBudgetCargo ();
        DcSelfEmpIncomeBudgetCollection searchColl = null;
        DcSelfEmpIncomeBudgetCargo[] payBudgetCargoArr = null;
        boolean newIncome = true;

        try {
            if (conn != null)
                searchColl = new DcSelfEmpIncomeBudgetCollection (conn);
            else
                searchColl = new DcSelfEmpIncomeBudgetCollection ();

            searchCargo.setIndvId (indvId);
            // empSeqNum is matched as the self employment seq num.
            searchCargo.setSelfEmpSeqNum (empSeqNum);

            searchColl.setCargo (searchCargo);

            payBudgetCargoArr =
                    (DcSelfEmpIncomeBudgetCargo[])searchColl.select ("findByBudgetForSdx");

            if (payBudgetCargoArr != null && payBudgetCargoArr.length > 0)
                newIncome = false;

            return newIncome;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * getParentRoomBoardCargo
     * @param searchCargo the existing room and board record
     * @param conn
     * @return the first room and board cargo record found, or null
     * @throws Exception
     */
    public DcRoomBoardIncomeCargo getParentRoomBoardCargo (DcRoomBoardIncomeCargo searchCargo, Connection conn) throws Exception {
        DcRoomBoardIncomeCollection searchColl = null;
        DcRoomBoardIncomeCargo[] parentCargoArr = null;
        DcRoomBoardIncomeCargo returnCargo = null;

        try {
            if (conn != null)
                searchColl = new DcRoomBoardIncomeCollection (conn);
            else
                searchColl = new DcRoomBoardIncomeCollection ();

            searchColl.setCargo (searchCargo);

            parentCargoArr =
                    (DcRoomBoardIncomeCargo[])searchColl.select ("findByFirstRecord");
            if (parentCargoArr != null && parentCargoArr.length > 0)
                returnCargo = parentCargoArr[0];

            return returnCargo;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * getOrderedRoomBoardPayments
     * @param empCargo the existing room and board record, a record is returned for each payment history
     * @param conn
     * @return
     * @throws Exception
     */
    public DcRoomBoardPayExpensesCargo[] getOrderedRoomBoardPayments (DcRoomBoardIncomeCargo empCargo, Connection conn) throws Exception {
        DcRoomBoardPayExpensesCargo searchCargo = new DcRoomBoardPayExpensesCargo ();
        DcRoomBoardPayExpensesCollection searchColl = null;
        DcRoomBoardPayExpensesCargo[] payCargoArr = null;

        try {
            if (conn != null)
                searchColl = new DcRoomBoardPayExpensesCollection (conn);
            else
                searchColl = new DcRoomBoardPayExpensesCollection ();

            // Only the individual id and room and board seq num reach the query, and empCargo must
            // be non-null.
            searchCargo.setIndvId (empCargo.getIndvId ());
            searchCargo.setRoomBoardSeqNum (empCargo.getRoomBoardSeqNum ());

            searchColl.setCargo (searchCargo);

            payCargoArr =
                    (DcRoomBoardPayExpensesCargo[])searchColl.select ("findByIndvIdSeqNumForIB");

            return payCargoArr;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * checkRBBudgetExists
     * Check if budget has already been run for the given indv/seqnum
     * @param indvId
     * @param empSeqNum
     * @param conn
     * @return true if this is a new income with no budget, false if a budget exists
     * @throws Exception
     */
    public boolean checkRBBudgetExists (long indvId, long empSeqNum, Connection conn) throws Exception {
        DcRoomBoardIncBudgetCargo searchCargo = new DcRoomBoardIncBudgetCargo ();
        DcRoomBoardIncBudgetCollection searchColl = null;
        DcRoomBoardIncBudgetCargo[] payBudgetCargoArr = null;
        boolean newIncome = true;

        try {
            if (conn != null)
                searchColl = new DcRoomBoardIncBudgetCollection (conn);
            else
                searchColl = new DcRoomBoardIncBudgetCollection ();

            searchCargo.setIndvId (indvId);
            // empSeqNum is matched as the room and board seq num.
            searchCargo.setRoomBoardSeqNum (empSeqNum);

            searchColl.setCargo (searchCargo);

            payBudgetCargoArr =
                    (DcRoomBoardIncBudgetCargo[])searchColl.select ("findByIndvIdRoomBoardSeq");

            if (payBudgetCargoArr != null && payBudgetCargoArr.length > 0)
                newIncome = false;

            return newIncome;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * getEmploymentData returns employment data
     * for given case.
     * @param caseNum
     * @return
     * @throws Exception
     */
    public DcEmploymentCargo[] getEmploymentData(long caseNum)
        throws Exception {
        DcEmploymentCargo[] returnCargos = null;
        DcEmploymentCollection coll = new DcEmploymentCollection();

        try
        {
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp currentDate = date.getTimestamp();
            // The parameters are positional. The current date fills the first two placeholders and
            // the case number the third, so reordering them breaks the query binding. These data
            // methods take no connection and always use the collection's default constructor.
            Object[] empParams = {currentDate, currentDate,
                new Long(caseNum)};

            returnCargos = (DcEmploymentCargo[])
                coll.select("findByCaseIndv", empParams);

            // A null or empty result is returned as is.
            return returnCargos;
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * getSelfEmploymentData returns self employment data
     * for given case.
     * @param caseNum
     * @return
     * @throws Exception
     */
    public DcSelfEmpIncomeCargo[] getSelfEmploymentData(long caseNum)
        throws Exception {
        DcSelfEmpIncomeCargo[] returnCargos = null;
        DcSelfEmpIncomeCollection coll = new DcSelfEmpIncomeCollection();

        try
        {
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp currentDate = date.getTimestamp();
            // The parameter order is the same as in getEmploymentData: date, date, case number.
            Object[] empParams = {currentDate, currentDate,
                new Long(caseNum)};

            returnCargos = (DcSelfEmpIncomeCargo[])
                coll.select("findByCaseIndv", empParams);

            return returnCargos;
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * getUnearnedData returns unearned income data
     * for given case.
     * @param caseNum
     * @return
     * @throws Exception
     */
    public DcUnearnedIncomeCargo[] getUnearnedData(long caseNum)
        throws Exception {
        DcUnearnedIncomeCargo[] returnCargos = null;
        DcUnearnedIncomeCollection coll = new DcUnearnedIncomeCollection();

        try
        {
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp currentDate = date.getTimestamp();
            // The parameter order is the same as in getEmploymentData: date, date, case number.
            Object[] empParams = {currentDate, currentDate,
                new Long(caseNum)};

            returnCargos = (DcUnearnedIncomeCargo[])
                coll.select("findByCaseIndv", empParams);

            return returnCargos;
        }
        catch(Exception e)
        {
            throw e;
        }
    }
    /**
     * getRoomBoardData returns room and board data
     * for given case.
     * @param caseNum
     * @return
     * @throws Exception
     */
    public DcRoomBoardIncomeCargo[] getRoomBoardData(long caseNum)
        throws Exception {
        DcRoomBoardIncomeCargo[] returnCargos = null;
        DcRoomBoardIncomeCollection coll = new DcRoomBoardIncomeCollection();

        try
        {
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp currentDate = date.getTimestamp();
            // The parameter order is the same as in getEmploymentData: date, date, case number.
            Object[] empParams = {currentDate, currentDate,
                new Long(caseNum)};

            returnCargos = (DcRoomBoardIncomeCargo[])
                coll.select("findByCaseIndv", empParams);

            return returnCargos;
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * @param caseNumber
     * @param conn
     * @return
     * @throws Exception
     */
    public DcCaseProgramCollection getCaseSERInfo (long caseNumber, Connection conn) throws Exception {

        DcCaseProgramCargo cargo = new DcCaseProgramCargo ();
        DcCaseProgramCollection caseProgramColl = null;

        // The collection is built before the try, so a failure in building it propagates without
        // the level 7 log below.
        if (conn != null)
            caseProgramColl = new DcCaseProgramCollection (conn);
        else
            caseProgramColl = new DcCaseProgramCollection ();

        DcCaseProgramCargo [] cargoArr = null;

        try {
            cargo.setCaseNum (caseNumber);
            // The program code and prior Medicaid code are fixed search values for
            // findByCaseNumProgCdP0. getCaseCDCInfo runs the same query with a different program
            // code.
            cargo.setProgCd ("SE");
            cargo.setPriorMedicaidCd ("P0");
            caseProgramColl.setCargo (cargo);
            cargoArr =
                    (DcCaseProgramCargo [])caseProgramColl.select ("findByCaseNumProgCdP0");

            caseProgramColl.clear ();

            if (cargoArr != null)
                caseProgramColl.setResults (cargoArr);

            return caseProgramColl;
        } catch (Exception ex) {
            log (7, ex.getMessage ());
            throw ex;
        }

    }

    /**
     * getUnearnedCurrentParentCargo - returns the first unearned cargo record
     * @param searchCargo
     * @param conn
     * @return
     * @throws Exception
     */
    public DcUnearnedIncomeCargo getUnearnedCurrentParentCargo (DcUnearnedIncomeCargo searchCargo, Connection conn) throws Exception {
        DcUnearnedIncomeCollection searchColl = null;
        DcUnearnedIncomeCargo[] parentCargoArr = null;
        DcUnearnedIncomeCargo returnCargo = null;

        try {
            if (conn != null)
                searchColl = new DcUnearnedIncomeCollection (conn);
            else
                searchColl = new DcUnearnedIncomeCollection ();

            searchColl.setCargo (searchCargo);

            parentCargoArr =
                    (DcUnearnedIncomeCargo[])searchColl.select ("findByIndvIdSeqNum");
            if (parentCargoArr != null && parentCargoArr.length > 0)
                returnCargo = parentCargoArr[0];

            return returnCargo;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * getRoomAndBoardCurrentCargo - returns the first room and board cargo record
     * @param searchCargo
     * @param conn
     * @return
     * @throws Exception
     */
    public DcRoomBoardIncomeCargo getRoomAndBoardCurrentCargo (DcRoomBoardIncomeCargo searchCargo, Connection conn) throws Exception {
        DcRoomBoardIncomeCollection searchColl = null;
        DcRoomBoardIncomeCargo[] parentCargoArr = null;
        DcRoomBoardIncomeCargo returnCargo = null;

        try {
            if (conn != null)
                searchColl = new DcRoomBoardIncomeCollection (conn);
            else
                searchColl = new DcRoomBoardIncomeCollection ();

            searchColl.setCargo (searchCargo);

            parentCargoArr =
                    (DcRoomBoardIncomeCargo[])searchColl.select ("findByIndvIdSeqNum");
            if (parentCargoArr != null && parentCargoArr.length > 0)
                returnCargo = parentCargoArr[0];

            return returnCargo;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * getSelfEmpCurrentCargo - returns the first self employment cargo record
     * @param searchCargo
     * @param conn
     * @return
     * @throws Exception
     */
    public DcSelfEmpIncomeCargo getSelfEmpCurrentCargo (DcSelfEmpIncomeCargo searchCargo, Connection conn) throws Exception {
        DcSelfEmpIncomeCollection searchColl = null;
        DcSelfEmpIncomeCargo[] parentCargoArr = null;
        DcSelfEmpIncomeCargo returnCargo = null;

        try {
            if (conn != null)
                searchColl = new DcSelfEmpIncomeCollection (conn);
            else
                searchColl = new DcSelfEmpIncomeCollection ();

            searchColl.setCargo (searchCargo);

            parentCargoArr =
                    (DcSelfEmpIncomeCargo[])searchColl.select ("findByIndvIdSeqNum");
            if (parentCargoArr != null && parentCargoArr.length > 0)
                returnCargo = parentCargoArr[0];

            return returnCargo;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * returns DcCaseProgramCargo array for all request types
     * @param caseNum
     * @param conn
     * @return
     * @throws GenericValidationException
     */
    public DcCaseProgramCargo[] getDcCaseProgramCargo(long caseNum, Connection conn)
    throws GenericValidationException
    {
        // The case number is passed positionally rather than through a cargo, and the connection
        // only chooses the constructor.
        Object[] objLst = { new Long(caseNum) };
        DcCaseProgramCollection coll = null;
        DcCaseProgramCargo[] cargos = null;

        try {
            if (conn != null)
                coll = new DcCaseProgramCollection(conn);
            else
                coll = new DcCaseProgramCollection();

            cargos = (DcCaseProgramCargo[]) coll
                    .select("findByAllCaseRequests", objLst);

        } catch (Exception e)
        {
            // Any failure, including one from building the collection, becomes a DataException
            // with code 3. Only the original message is passed on.
            throw new DataException(
                    DataException.MAJOR,
                    "IncomeDataReader",
                    "getDcCaseProgramCargo : Error reading DcCaseProgramCargo",
                    e.getMessage());
        }
        // A null or empty array is returned unchanged.
        return cargos;
    }

    /**
     * getEarliestPendingRequest - returns the pending requests for the given case in ascending order
     * @param caseNumber
     * @param conn
     * @return
     * @throws Exception
     */
    public DcCaseProgramCollection getEarliestPendingRequest (long caseNumber, Connection conn) throws Exception {

        DcCaseProgramCargo cargo = new DcCaseProgramCargo ();
        DcCaseProgramCollection caseProgramColl = null;
        DcCaseProgramCargo [] cargoArr = null;

        try {
            if (conn != null)
                caseProgramColl = new DcCaseProgramCollection (conn);
            else
                caseProgramColl = new DcCaseProgramCollection ();

            cargo.setCaseNum (caseNumber);
            // No program code is set, so pending requests of every program are returned. The
            // ascending order comes entirely from the query, because this method does not sort.
            cargo.setPriorMedicaidCd ("P0");
            caseProgramColl.setCargo (cargo);
            cargoArr =
                    (DcCaseProgramCargo [])caseProgramColl.select ("findByPendingProgramAscOrder");

            caseProgramColl.clear ();

            if (cargoArr != null)
                caseProgramColl.setResults (cargoArr);

            return caseProgramColl;
        } catch (Exception ex) {
            log (7, ex.getMessage ());
            throw ex;
        }

    }

    /**
     * getCaseCDCInfo - returns CDC program
     * @param caseNumber
     * @param conn
     * @return
     * @throws Exception
     */
    public DcCaseProgramCollection getCaseCDCInfo (long caseNumber, Connection conn) throws Exception {

        DcCaseProgramCargo cargo = new DcCaseProgramCargo ();
        DcCaseProgramCollection caseProgramColl = null;
        DcCaseProgramCargo [] cargoArr = null;

        try {
            if (conn != null)
                caseProgramColl = new DcCaseProgramCollection (conn);
            else
                caseProgramColl = new DcCaseProgramCollection ();

            cargo.setCaseNum (caseNumber);
            // The same query as getCaseSERInfo, differing only in the program code.
            cargo.setProgCd ("CD");
            cargo.setPriorMedicaidCd ("P0");
            caseProgramColl.setCargo (cargo);
            cargoArr =
                    (DcCaseProgramCargo [])caseProgramColl.select ("findByCaseNumProgCdP0");

            caseProgramColl.clear ();

            if (cargoArr != null)
                caseProgramColl.setResults (cargoArr);

            return caseProgramColl;
        } catch (Exception ex) {
            log (7, ex.getMessage ());
            throw ex;
        }

    }

    /**
     * getSelfEmpCargos - returns all the self employment cargo records
     * @param searchCargo
     * @param conn
     * @return
     * @throws Exception
     */
    public DcSelfEmpIncomeCargo[] getSelfEmpCargos (DcSelfEmpIncomeCargo searchCargo, Connection conn) throws Exception {
        DcSelfEmpIncomeCollection searchColl = null;
        DcSelfEmpIncomeCargo[] parentCargoArr = null;

        try {
            if (conn != null)
                searchColl = new DcSelfEmpIncomeCollection (conn);
            else
                searchColl = new DcSelfEmpIncomeCollection ();

            searchColl.setCargo (searchCargo);

            parentCargoArr =
                    (DcSelfEmpIncomeCargo[])searchColl.select ("findByIndvIdSeqNumRecords");

            // All rows the query finds are returned, with no seq num filtering in memory, unlike
            // the unearned, employment and room and board variants.
            return parentCargoArr;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * getIndvVCLInfo
     * Check if the pending verification checklist for the given indv and seqnum is still within its due date
     * @param indvId
     * @param paySeqNum
     * @param currDate
     * @param caseNum
     * @param conn
     * @return true if no matching pending checklist exists or its due date is after currDate, otherwise false
     * @throws Exception
     */
    public boolean getIndvVCLInfo (long indvId, long paySeqNum, Timestamp currDate, long caseNum, Connection conn) throws Exception {
        EdVerificationChecklistCargo searchCargo = new EdVerificationChecklistCargo ();
        EdVerificationChecklistCollection searchColl = null;
        EdVerificationChecklistCargo[] verificationCargoArr = null;
        boolean withinDueDt = false;
        boolean vclFound = false;

        try {
            if (conn != null)
                searchColl = new EdVerificationChecklistCollection (conn);
            else
                searchColl = new EdVerificationChecklistCollection ();

            searchCargo.setIndvId (indvId);
            searchCargo.setCaseNum (caseNum);

            searchColl.setCargo (searchCargo);

            // Only the individual and case number are search criteria. paySeqNum is not part of
            // the query and is matched in memory below against each row's detail reference.
            verificationCargoArr =
                    (EdVerificationChecklistCargo[])searchColl.select ("findByIndvPending");


            if (verificationCargoArr != null && verificationCargoArr.length > 0) {
                for (int i = 0; i < verificationCargoArr.length; i++) {
                    // A checklist matches when the decimal text of paySeqNum appears anywhere in
                    // its detail reference, not only as a whole value. For example, paySeqNum 5
                    // also matches a reference containing "15" or "52". A null detail reference
                    // throws NullPointerException here.
                    if (verificationCargoArr[i].getVclDetailRef ().indexOf (String.valueOf (paySeqNum)) != -1) {
                        vclFound = true;
                        // The first matching checklist decides the result. A due date strictly
                        // after currDate gives true, and one strictly before gives false. A due
                        // date equal to currDate decides nothing and the scan moves on. If every
                        // matching checklist is due exactly at currDate, the loop ends with
                        // withinDueDt still false and the method returns false.
                        if (verificationCargoArr[i].getVclDueDt ().after (currDate)) {
                            withinDueDt = true;
                            break;
                        }
                        else if (verificationCargoArr[i].getVclDueDt ().before (currDate)) {
                            withinDueDt = false;
                            break;
                        }
                    }
                }
            }
            else if (verificationCargoArr == null || (verificationCargoArr != null && verificationCargoArr.length == 0))
                withinDueDt = true; //no pending checklist, treat as within due date
            // Pending checklists exist but none references paySeqNum. This is treated the same as
            // having no pending checklist at all, so the result is true.
            if (verificationCargoArr != null && verificationCargoArr.length > 0 && !vclFound)
                withinDueDt = true;
            return withinDueDt;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * getUnearnedIncomeCargos - returns all the unearned cargo records
     * @param searchCargo
     * @param conn
     * @return
     * @throws Exception
     */
    public DcUnearnedIncomeCargo[] getUnearnedIncomeCargos (DcUnearnedIncomeCargo searchCargo, Connection conn) throws Exception {
        DcUnearnedIncomeCollection searchColl = null;
        DcUnearnedIncomeCargo[] parentCargoArr = null;
        // The filter key is read from searchCargo. The query finds rows by individual, and only
        // rows with this same unearned seq num are kept, in query order.
        long seqNum = searchCargo.getUnearnedSeqNum ();
        ArrayList uilist = new ArrayList ();

        try {
            if (conn != null)
                searchColl = new DcUnearnedIncomeCollection (conn);
            else
                searchColl = new DcUnearnedIncomeCollection ();

            searchColl.setCargo (searchCargo);

            parentCargoArr =
                    (DcUnearnedIncomeCargo[])searchColl.select ("findByIndvIdEarliestBegDt");

            if (parentCargoArr != null && parentCargoArr.length > 0) {
                for (int i = 0; i < parentCargoArr.length; i++) {
                    if (parentCargoArr[i].getUnearnedSeqNum () == seqNum)
                        uilist.add (parentCargoArr[i]);
                }
                // After filtering, no match gives a zero-length array, while a null from the query
                // stays null. Callers must handle both.
                parentCargoArr = (DcUnearnedIncomeCargo[])uilist.toArray (new DcUnearnedIncomeCargo[uilist.size ()]);
            }
            return parentCargoArr;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * getEmploymentCargos - returns all the employment cargo records
     * @param searchCargo
     * @param conn
     * @return
     * @throws Exception
     */
    public DcEmploymentCargo[] getEmploymentCargos (DcEmploymentCargo searchCargo, Connection conn) throws Exception {
        DcEmploymentCollection searchColl = null;
        DcEmploymentCargo[] parentCargoArr = null;
        // The query matches on individual id only, so rows for every employment seq num come back
        // and are narrowed here to the one in searchCargo.
        long seqNum = searchCargo.getEmpSeqNum ();
        ArrayList uilist = new ArrayList ();

        try {
            if (conn != null)
                searchColl = new DcEmploymentCollection (conn);
            else
                searchColl = new DcEmploymentCollection ();

            searchColl.setCargo (searchCargo);

            parentCargoArr =
                    (DcEmploymentCargo[])searchColl.select ("findByOnlyIndvId");

            if (parentCargoArr != null && parentCargoArr.length > 0) {
                for (int i = 0; i < parentCargoArr.length; i++) {
                    if (parentCargoArr[i].getEmpSeqNum () == seqNum)
                        uilist.add (parentCargoArr[i]);
                }
                // No match gives a zero-length array, and a null query result stays null.
                parentCargoArr = (DcEmploymentCargo[])uilist.toArray (new DcEmploymentCargo[uilist.size ()]);
            }
            return parentCargoArr;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * getRoomBoardCargos - returns all the room and board cargo records
     * @param searchCargo
     * @param conn
     * @return
     * @throws Exception
     */
    public DcRoomBoardIncomeCargo[] getRoomBoardCargos (DcRoomBoardIncomeCargo searchCargo, Connection conn) throws Exception {
        DcRoomBoardIncomeCollection searchColl = null;
        DcRoomBoardIncomeCargo[] parentCargoArr = null;
        // Rows come back for the individual, and only those with this room and board seq num are
        // kept, in query order.
        long seqNum = searchCargo.getRoomBoardSeqNum ();
        ArrayList uilist = new ArrayList ();

        try {
            if (conn != null)
                searchColl = new DcRoomBoardIncomeCollection (conn);
            else
                searchColl = new DcRoomBoardIncomeCollection ();

            searchColl.setCargo (searchCargo);

            parentCargoArr =
                    (DcRoomBoardIncomeCargo[])searchColl.select ("findByIndvIdEarliestBegDt");

            if (parentCargoArr != null && parentCargoArr.length > 0) {
                for (int i = 0; i < parentCargoArr.length; i++) {
                    if (parentCargoArr[i].getRoomBoardSeqNum () == seqNum)
                        uilist.add (parentCargoArr[i]);
                }
                // No match gives a zero-length array, and a null query result stays null.
                parentCargoArr = (DcRoomBoardIncomeCargo[])uilist.toArray (new DcRoomBoardIncomeCargo[uilist.size ()]);
            }
            return parentCargoArr;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * @param indvId
     * @param caseNum
     * @param conn
     * @return
     * @throws Exception
     */
    public boolean indvInOtherCases (long indvId, long caseNum, Connection conn) throws Exception {

        DcCaseIndividualCargo searchCargo = new DcCaseIndividualCargo ();
        DcCaseIndividualCollection searchColl = null;
        DcCaseIndividualCargo [] caseIndvCargoArr = null;
        boolean inOtherCases = false;

        try {
            if (conn != null)
                searchColl = new DcCaseIndividualCollection (conn);
            else
                searchColl = new DcCaseIndividualCollection ();

            searchCargo.setIndvId (indvId);

            searchCargo.setCaseNum (caseNum);

            searchColl.setCargo (searchCargo);

            caseIndvCargoArr =
                    (DcCaseIndividualCargo[])searchColl.select ("findByAllActiveCases");

            // Any row at all gives true. Which cases count, including whether caseNum itself is
            // left out, is decided by findByAllActiveCases.
            if (caseIndvCargoArr != null && caseIndvCargoArr.length > 0)
                inOtherCases = true;

            return inOtherCases;

        } catch (Exception ex) {
            throw ex;
        }

    }

}

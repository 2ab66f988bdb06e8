package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIspSummaryCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Iterator;

/**
 * Writes ISP summary rows for one case. updateCargoList and insertCargoList are never cleared, so
 * rows scheduled by one call are still in the list for a later call on the same instance.
 */
public class ISPDetailWriter extends DetailsWriter implements IISPDetailWriter {
    /**
     * Active rows read from the database for the case's date window. Stays null until the
     * one-array writeDetailsCargos reads them.
     */
    private EdIndvIspSummaryCargo[] dbIspSummaryCargo = null;

    private ISPDetailWriter(String sUserId) {
        super();
        this.sUserId = sUserId;
    }

    public static IISPDetailWriter getInstance(String sUserId) {
        return new ISPDetailWriter(sUserId);
    }

    private ISPDetailWriter(String sUserId, Connection dbConn) {
        super(dbConn);
        this.sUserId = sUserId;
        this.conn = dbConn;
    }

    /**
     * With a connection supplied, setConnection keeps it and closeConnection leaves it open.
     */
    public static IISPDetailWriter getInstance(String sUserId, Connection conn) {
        return new ISPDetailWriter(sUserId, conn);
    }

/*
 * This method determines the appropriate DB action to take for a specific record
 * within the given cargo array.  The record, and any database record it cancels,
 * is scheduled in the update arrayList.
 */
    private void detDBAction(EdIndvIspSummaryCargo newIspCargo) {
        EdIndvIspSummaryCargo matchingDBCargo = null;

        // Rows that are not active are scheduled as they are, with no database lookup.
        if (newIspCargo.getCurrentEligInd() != 'A') {
            updateCargoList.add(newIspCargo);
            return;
        }

        if (dbIspSummaryCargo == null) {
            updateCargoList.add(newIspCargo);
            return;
        }

        matchingDBCargo = getMatchingLogicalKeyCargo(newIspCargo);

        if (matchingDBCargo == null) {
            updateCargoList.add(newIspCargo);
            return;
        }

        // getMatchingLogicalKeyCargo returns only active rows, so this test holds whenever a match
        // is found.
        if (matchingDBCargo.getCurrentEligInd() == 'A') {

            // Invalidate the matchingDBCargo and add current to the updateList
            cancelIspSummaryCargo(matchingDBCargo);
            updateCargoList.add(newIspCargo);
        }
    }

    /**
     * Returns {earliest begin date, latest end date} over all rows. A row with no end date counts
     * as getLastDayOfDate of its begin date. Example: rows Jan 10 to Feb 28 and Mar 5 to Apr 30
     * give {Jan 10, Apr 30}. Needs at least one row.
     */
    private Timestamp[] getDatesForSQL(EdIndvIspSummaryCargo[] newDetailsCargo) throws EDBCException {
        Timestamp[] sqlMinMaxDt = new Timestamp[2];
        Timestamp tempMinDate = null;
        Timestamp tempMaxDate = null;
        EdIndvIspSummaryCargo ispCargo = null;
        int len = 0;

        // Row 0 seeds both bounds. The caller has already rejected empty arrays.
        tempMinDate = newDetailsCargo[0].getIspBeginDt();

        if (newDetailsCargo[0].getIspEndDt() == null) {
            tempMaxDate = DateComparisons.getLastDayOfDate(tempMinDate);
        } else {
            tempMaxDate = newDetailsCargo[0].getIspEndDt();
        }

        len = newDetailsCargo.length;
        Timestamp tempDate = null;
        for (int i = 1; i < len; i++) {
            ispCargo = newDetailsCargo[i];

            if (DateComparisons.dateLTDateInTimestamp(ispCargo.getIspBeginDt(), tempMinDate)) {
                tempMinDate = ispCargo.getIspBeginDt();
            }

            if (ispCargo.getIspEndDt() != null) {
                if (DateComparisons.dateGTDateInTimestamp(ispCargo.getIspEndDt(), tempMaxDate)) {
                    tempMaxDate = ispCargo.getIspEndDt();
                }
            } else {
                tempDate = DateComparisons.getLastDayOfDate(ispCargo.getIspBeginDt());
                if (DateComparisons.dateGTDateInTimestamp(tempDate, tempMaxDate)) {
                    tempMaxDate = tempDate;
                }
            }
        }

        sqlMinMaxDt[0] = tempMinDate;
        sqlMinMaxDt[1] = tempMaxDate;
        return sqlMinMaxDt;
    }

    /**
     * A match needs the same case number, individual id and ISP id, and an active database row.
     * The first match in array order wins.
     */
    private EdIndvIspSummaryCargo getMatchingLogicalKeyCargo(EdIndvIspSummaryCargo newIspCargo) {
        EdIndvIspSummaryCargo dbCargo = null;
        int len = dbIspSummaryCargo.length;
        for (int i = 0; i < len; i++) {
            dbCargo = dbIspSummaryCargo[i];
            if (dbCargo.getCaseNum() == newIspCargo.getCaseNum() && dbCargo.getIndvId() == newIspCargo.getIndvId() &&
                dbCargo.getIspId() == newIspCargo.getIspId() && dbCargo.getCurrentEligInd() == 'A') {
                return dbCargo;
            }
        }

        return null;
    }

/*
 * The inserted cargos exist inside the list - insertCargoList.  This
 * method iterates through this list and, in turn, causes the new records to be
 * inserted into the table at this point in time.
 *
 * @exception EDBCException
 */
    private void insertCargos() throws EDBCException {
        // Each pending row gets the create user and date and is inserted alone. A failure stops
        // the loop after the earlier rows have already been sent.
        Iterator it = null;
        EdIndvIspSummaryCargo cargo = null;
        
        EdIndvIspSummaryCollection coll = new EdIndvIspSummaryCollection(conn);
        if (sUserId == null || sUserId.equals(""))
            sUserId = "ED";

        it = insertCargoList.iterator();
        while (it.hasNext()) {
            cargo = (EdIndvIspSummaryCargo)it.next();
            cargo.setCreateUserId(sUserId);
            cargo.setCreateDt(DateComparisons.getLocalesDate());
            coll.setCargo(cargo);
            try{
              coll.insert(coll);
            }
            catch(ApplicationException ae){
              throw new EDBCException(EDBCException.MAJOR, "ISPDetailWriter", "insertCargos", ae.getMessage());   
            }
        }
    }


/*
 * Select all existing records from the EdIndvIspSummary table that are in the
 * date range specified in the sqlMinMaxDt arguments
 */
    private EdIndvIspSummaryCargo[] readIspSummaryInfo(long caseNum, Timestamp[] sqlMinMaxDt) throws EDBCException {
        // The max date is passed before the min date. Keep this order in line with the parameters
        // of findByIndvInCase.
        Object[] objLst = new Object[3];
        objLst[0] = new Long(caseNum);
        objLst[1] = sqlMinMaxDt[1];
        objLst[2] = sqlMinMaxDt[0];
        EdIndvIspSummaryCollection ispColl = null;
        EdIndvIspSummaryCargo[] cargos = null;
        try{
          ispColl = new EdIndvIspSummaryCollection(conn);
          cargos = (EdIndvIspSummaryCargo[])ispColl.select("findByIndvInCase", objLst);
        }
        catch(Exception e){
          throw new EDBCException( EDBCException.MAJOR, "ISPDetailWriter","readIspSummaryInfo : Error reading EdIndvISPSummary", e.getMessage());   
        }
        
        return cargos;
    }

/*
 * The updated cargos exist inside the list - updateCargoList.  This
 * method iterates through this list and, in turn, causes the changes within
 * those cargos to be updated to the table at this point in time.
 *
 * @exception EDBCException
 */
    private void updateCargos() throws EDBCException {
        
        Iterator it = null;
        EdIndvIspSummaryCargo cargo = null;

      
        // Each scheduled row gets the update user and the current date, then is updated on its
        // own. Cancelled database rows and new rows go through the same path.
        EdIndvIspSummaryCollection coll = new EdIndvIspSummaryCollection(conn);

        it = updateCargoList.iterator();
        setUserId();
        while (it.hasNext()) {
            cargo = (EdIndvIspSummaryCargo)it.next();
            cargo.setUpdateUserId(sUserId);
            cargo.setUpdateDt(DateComparisons.getLocalesDate());
            coll.setCargo(cargo);
            try{
              coll.update(coll);
            }
            catch(ApplicationException ae){
                throw new EDBCException(EDBCException.MAJOR, "ISPDetailWriter", "updateCargos", ae.getMessage());   
            }
        }
    }

    /**
     * Marks the database row 'C' and schedules it for update. A null row is ignored.
     */
    private void cancelIspSummaryCargo(EdIndvIspSummaryCargo cancelCargo) {
        if (cancelCargo != null) {
            cancelCargo.setCurrentEligInd('C');
            updateCargoList.add(cancelCargo);
        }
    }

/*
 * Writes the cargos in newIspCargo to the database as updates. When an
 * active ('A') cargo matches an active record in the database, that record's
 * current_elig_ind field is changed to 'C' - Previous Period eligibility.
 */
    @Override
    public void writeDetailsCargos(EdIndvIspSummaryCargo[] newIspCargoParam) throws EDBCException {
        EdIndvIspSummaryCargo[] newIspCargo =FWUtils.arrayCopy(newIspCargoParam);
        int len = 0;
        if (cargosNull(newIspCargo)){
            return;
        }
        
        // The connection is taken only after the empty check, so an empty call opens nothing.
        setConnection();
        try {
        
        // The read uses only this case number, so rows of other cases in the array find no
        // database match.
        caseNum = newIspCargo[0].getCaseNum();

        // The read must come before detDBAction, which compares against dbIspSummaryCargo.
        sqlMinMaxDt = getDatesForSQL(newIspCargo);
        dbIspSummaryCargo = readIspSummaryInfo(caseNum, sqlMinMaxDt);
        len = newIspCargo.length;
/*
 * Determine the DB actions to be taken on the new cargo: every cargo is scheduled
 * for update, and a matching active db cargo is set to 'Previous Period' status
 * as a result of this incoming new information.
 */
        for (int i = 0; i < len; i++) {
            detDBAction(newIspCargo[i]);
        }

/*
 * Write all of the scheduled updates into the tables.
 */
        updateCargos();
        } finally {
            closeConnection();
        }
    }

/*
 * Inserts the pending ('P') cargos of newIspCargo into the database.
 */
    @Override
    public void writeDetailsCargos(EdIndvIspSummaryCargo[] newIspCargoParam, EdIndvIspSummaryCargo[] oldIspCargo) throws EDBCException {
        EdIndvIspSummaryCargo[] newIspCargo =FWUtils.arrayCopy(newIspCargoParam);
        int len = 0;

        if (cargosNull(newIspCargo)){
            return;
        }
        
        setConnection();
        try {
        // Only rows marked 'P' reach insertCargoList. Other rows are ignored.
        caseNum = newIspCargo[0].getCaseNum();
        len = newIspCargo.length;
        
        // Only pending cargos are inserted.
        for (int i = 0; i < len; i++) {
            if (newIspCargo[i].getCurrentEligInd() == 'P') {
                insertCargoList.add(newIspCargo[i]);
            }
        }

        insertCargos();
        } finally {
            closeConnection();
        }
    }

    @Override
    public void voidAllIspSummaryCargos(long caseNo, String sModuleSw) throws EDBCException {
        EdIndvIspSummaryCargo[] srvISPCargos = null;
        // Fails with a NullPointerException when sModuleSw is null, because of toUpperCase below.
        setConnection();
        try {
            
        Object[] objLst = new Object[2];
        objLst[0] = new Long(caseNo);
        objLst[1] = sModuleSw.toUpperCase();
        EdIndvIspSummaryCollection coll = null;
        // The service detail writer shares this connection and user id. Service details are voided
        // before the summary rows are selected.
        IServiceDetailWriter iServiceDetailWriter = ServiceDetailWriter.getInstance(sUserId, conn);
        
        iServiceDetailWriter.voidAllServiceDtlsCargos(caseNo, sModuleSw);
        try{
          coll = new EdIndvIspSummaryCollection(conn);
          srvISPCargos = (EdIndvIspSummaryCargo[])coll.select("findByRecToVoidForAProcessID", objLst);
          
          // voidISPSummary takes its own connection from ConnectionManager, not conn.
          voidISPSummary(srvISPCargos);
        }
        catch(ApplicationException ex){
          throw new EDBCException( EDBCException.MAJOR, "ISPDetailsWriter","voidAllIspSummaryCargos - Error updating record to database",ex.getMessage());   
        }
        catch(FrameworkException ex){
          throw new EDBCException( EDBCException.MAJOR, "ISPDetailsWriter","voidAllIspSummaryCargos - Error updating record to database",ex.getMessage());   
        }
        } finally {
            closeConnection();
        }
    }
}

package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.business.rules.sv.DetailsWriter;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPaymentDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLtcPaymentDtlsCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Timestamp;
import java.util.Iterator;

/**
 * This class is used to insert new records or void and update existing ltc payment details records for an indiv.
 *
 */
public class LtcPaymentDtlsWriter extends DetailsWriter implements ILtcPaymentDtlsWriter {

    /**
     * stores LTC Payment details records of the current indiv after reading from the database. The private variable is
     * used in the private methods.
     */
    private EdIndvLtcPaymentDtlsCargo[] dbLtcPayDtlsCargo = null;

    /**
     * @param userName
     */
    private LtcPaymentDtlsWriter(String userName) {
        // The constructor is private, so callers obtain writers only through getInstance.
        super.sUserId = userName;
    }

    /**
     * This factory method can be invoked to obtain an instance of ILtcPaymentDtlsWriter
     *
     * @param userName
     * @return
     */
    public static ILtcPaymentDtlsWriter getInstance(String userName) {
        // Each call builds a new writer, so dbLtcPayDtlsCargo read for one write is never seen by
        // another writer.
        return new LtcPaymentDtlsWriter(userName);
    }

    /**
     * This method will add newLtcPayDtlsCargo to the insertCargoList if dbLtcPayDtlsCargo is null or if there doesnt
     * exist a matching record in dbLtcPayDtlsCargo.
     * <p>
     * This method will take care of voiding and adding the inactive record to the list related to voiding, if the db
     * indv record is Pre-Active and active record is existing in the new indiv collection.
     *
     * @param newLtcPayDtlsCargo
     * @throws EDBCException
     */
    private void detDBAction(EdIndvLtcPaymentDtlsCargo newLtcPayDtlsCargo) throws EDBCException {
        EdIndvLtcPaymentDtlsCargo matchingDBCargo = null;

        // When no stored records were read, every incoming record becomes an insert.
        if (dbLtcPayDtlsCargo == null) {
            insertCargoList.add(newLtcPayDtlsCargo);
            return;
        } else {
            matchingDBCargo = getMatchingCargo(newLtcPayDtlsCargo);
            // A record whose payment sequence number matches nothing stored is treated as new.
            if (matchingDBCargo == null) {
                insertCargoList.add(newLtcPayDtlsCargo);
            } else {
                // Only a stored 'P' record becoming 'A' causes writes. Any other matching pair is
                // left untouched. The voided record is queued before the new one, so updates run
                // in that order.
                if ((matchingDBCargo.getCurrentEligInd() == 'P')
                        && (newLtcPayDtlsCargo.getCurrentEligInd() == 'A')) {
                    voidLtcPaymentDtlsCargo(newLtcPayDtlsCargo);
                    updateCargoList.add(newLtcPayDtlsCargo);
                }
            }
        }
    }

    /**
     * @param newDtlsCargo: Array of EdIndvLtcPaymentDtlsCargo which determines the min and max date for selection of
     * db cargo
     * @return
     * @throws EDBCException
     */
    private Timestamp[] getDatesForSQL(EdIndvLtcPaymentDtlsCargo[] newDtlsCargo)
            throws EDBCException {

        // Index 0 holds the earliest begin date and index 1 holds the latest end date. For
        // example, records Jan 10–Feb 28 and Feb 1–Mar 31 give Jan 10 and Mar 31.
        Timestamp[] sqlMinMaxDt = new Timestamp[2];

        Timestamp tempMinDate = null;
        Timestamp tempMaxDate = null;
        EdIndvLtcPaymentDtlsCargo ispCargo = null;

        //Initialize the temp min and max dates
        int len = 0;
        // Element 0 seeds both bounds, so the array must hold at least one record.
        tempMinDate = newDtlsCargo[0].getBeginDt();
        // A record with no end date is treated as ending at getLastDayOfDate of its begin date.
        if(newDtlsCargo[0].getEndDt() == null)
          tempMaxDate = DateComparisons.getLastDayOfDate(tempMinDate);
        else
          tempMaxDate = newDtlsCargo[0].getEndDt();
        len = newDtlsCargo.length;

        Timestamp tempDate = null;

        // The loop starts at 1 because element 0 already seeded the bounds.
        for (int i = 1; i < len; i++) {
            ispCargo = newDtlsCargo[i];

            if (DateComparisons.dateLTDateInTimestamp(ispCargo.getBeginDt(), tempMinDate)) {
                tempMinDate = ispCargo.getBeginDt();
            }

            if (ispCargo.getEndDt() != null) {
            	if (DateComparisons.dateGTDateInTimestamp(ispCargo.getEndDt(), tempMaxDate)) 
                    tempMaxDate = ispCargo.getEndDt();
            } else {
		tempDate = null;
                tempDate = DateComparisons.getLastDayOfDate(ispCargo.getBeginDt());
                if (DateComparisons.dateGTDateInTimestamp(tempDate, tempMaxDate))
                    tempMaxDate = tempDate;
            }
        }

        sqlMinMaxDt[0] = tempMinDate;
        sqlMinMaxDt[1] = tempMaxDate;

        return sqlMinMaxDt;
    }

    /**
     * This method will return the matching cargo of newLtcPayDtlsCargo from dbLtcPayDtlsCargo array.
     *
     * @param newLtcPayDtlsCargo
     * @return
     */
    private EdIndvLtcPaymentDtlsCargo getMatchingCargo(EdIndvLtcPaymentDtlsCargo newLtcPayDtlsCargo) {
      EdIndvLtcPaymentDtlsCargo dbCargo = null;

      int len = dbLtcPayDtlsCargo.length;

      // Sequence number 0 never matches a stored record, so such records are always inserted.
      if (newLtcPayDtlsCargo.getPymtSeqNum() == 0)
      {
        return dbCargo; // dbCargo = null initially therefore it has not been assigned any other value!
      }
        
      // The first stored record with the same sequence number wins.
      for (int i = 0; i < len; i++) {
        dbCargo = dbLtcPayDtlsCargo[i];
        if (dbCargo.getPymtSeqNum() == newLtcPayDtlsCargo.getPymtSeqNum())
          return dbCargo;
      }

        return null;
    }

    /**
     * This method returns the active record of dbLtcPayDtlsCargo that has the same logical key as newLtcPayDtlsCargo.
     * @param newLtcPayDtlsCargo: EdIndvLtcPaymentDtlsCargo
     * @return EdIndvLtcPaymentDtlsCargo, or null if there is no such record
     * @throws EDBCException
     */
    
    private EdIndvLtcPaymentDtlsCargo getMatchingLogicalKeyCargo(EdIndvLtcPaymentDtlsCargo newLtcPayDtlsCargo)
            throws EDBCException {
        EdIndvLtcPaymentDtlsCargo dbCargo = null;
        
        int len = dbLtcPayDtlsCargo.length;
        for (int i = 0; i < len; i++) {
            dbCargo = dbLtcPayDtlsCargo[i];
            // The logical key is case, EDG, individual, type (compared ignoring case) and begin
            // date. Only active ('A') stored records qualify.
            if ((dbCargo.getCaseNum() == newLtcPayDtlsCargo.getCaseNum())
                    && (dbCargo.getEdgNum() == newLtcPayDtlsCargo.getEdgNum())
                    && (dbCargo.getIndvId() == newLtcPayDtlsCargo.getIndvId())
                    && (dbCargo.getCurrentEligInd() == 'A')
                    && (dbCargo.getType()
                                .equalsIgnoreCase(newLtcPayDtlsCargo.getType()))
                    && (DateComparisons.dateEqualsDateInTimestamp(dbCargo.getBeginDt(), newLtcPayDtlsCargo.getBeginDt()))) {
                    return dbCargo;
                }
        }

		return null;
    }

    /**
     * This Method add all the records in insertCargoList to EdIndvLtcPaymentDtlsCollection and calls insert method of
     * the collection.
     * @throws EDBCException
     */
    private void insertCargos() throws EDBCException {
        Iterator it = null;
        EdIndvLtcPaymentDtlsCargo cargo = null;
        EdIndvLtcPaymentDtlsCollection coll = new EdIndvLtcPaymentDtlsCollection(conn);

        // A null or empty user id falls back to "ED" for create audit fields.
        if (sUserId == null || sUserId.equals(""))
            sUserId = "ED";

        it = insertCargoList.iterator();
        while (it.hasNext()) {
            cargo = (EdIndvLtcPaymentDtlsCargo) it.next();
            cargo.setCreateUserId(sUserId);
            cargo.setCreateDt(DateComparisons.getLocalesDate());
            // Every newly inserted row starts at history sequence 0.
            cargo.setHistorySeq(0L);

            // One collection is reused for every insert, with its cargo swapped on each pass.
            coll.setCargo(cargo);
            try {
                coll.insert(coll);
            } catch (ApplicationException ae) {
                // The first failing insert stops the loop, so later cargos are not attempted.
                throw new EDBCException(EDBCException.MAJOR, "LtcPaymentDtlsWrier",
                    "insertCargos", ae.getMessage());
            }
        }
    }

    /**
     * This method reads the records for the specified caseNum between the specified dates.
     * @param caseNum - Indv case Number
     * @return Array of EdIndvLtcPaymentDtlsCargo
     * @throws DataException
     */
    private EdIndvLtcPaymentDtlsCargo[] readLtcPaymentDtls(long caseNum, Timestamp[] sqlMinMaxDt)
            throws DataException {
        // The maximum date is passed before the minimum, which is the reverse of sqlMinMaxDt. This
        // is the order findByIndvInCase receives.
        Object[] objLst = new Object[3];
        objLst[0] = new Long(caseNum);
        objLst[1] = sqlMinMaxDt[1];
        objLst[2] = sqlMinMaxDt[0];

        EdIndvLtcPaymentDtlsCollection ispColl = null;
        EdIndvLtcPaymentDtlsCargo[] cargos = null;

        try {
            ispColl = new EdIndvLtcPaymentDtlsCollection(conn);
            cargos = (EdIndvLtcPaymentDtlsCargo[]) ispColl.select("findByIndvInCase",
                    objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "LtcPaymentDtlsWrier",
                "readLtcPaymentDtls : Error reading EdIndvLtcPaymentDtls", e.getMessage());
        }
        return cargos;
    }

    /**
     * This Method add all the records in updateCargoList to EdIndvLtcPaymentDtlsCollection and calls update method of
     * the collection.
     * @throws EDBCException
     */
    private void updateCargos() throws EDBCException {
        Iterator it = null;
        EdIndvLtcPaymentDtlsCargo cargo = null;
        EdIndvLtcPaymentDtlsCollection coll = new EdIndvLtcPaymentDtlsCollection(conn);

        it = updateCargoList.iterator();
        setUserId();

        while (it.hasNext()) {
            cargo = (EdIndvLtcPaymentDtlsCargo) it.next();
            cargo.setUpdateUserId(sUserId);
            coll.setCargo(cargo);
            try {
                coll.update(coll);
            } catch (ApplicationException ae) {
                // The first failing update stops the loop.
                throw new EDBCException(EDBCException.MAJOR, "LtcPaymentDtlsWrier",
                    "updateCargos", ae.getMessage());
            }
        }
    }

    /**
     * This method will get the Matching Logical Key Cargo for newDtlsCargo and updates the void_sw to Y.
     * @param newDtlsCargo
     * @throws EDBCException
     */
    private void voidLtcPaymentDtlsCargo(EdIndvLtcPaymentDtlsCargo newDtlsCargo)
            throws EDBCException {
        EdIndvLtcPaymentDtlsCargo voidCargo = null;
        voidCargo = getMatchingLogicalKeyCargo(newDtlsCargo);
        // If no active record shares the logical key, nothing is voided, but detDBAction still
        // queues the new record for update.
        if (voidCargo != null) {
            // The void flag is set only on the in-memory stored record and is persisted later by
            // updateCargos.
            voidCargo.setVoidSw('Y');
            updateCargoList.add(voidCargo);
        }
    }

    /**
     * This method writes EdIndvLtcPaymentDtlsCargo array into the database.
     */
    @Override
    public void writeDetailsCargos(EdIndvLtcPaymentDtlsCargo[] newLtcPayDtlsCargoParam)
            throws EDBCException {
        // work on a copy of the incoming array
        EdIndvLtcPaymentDtlsCargo[] newLtcPayDtlsCargo = FWUtils.arrayCopy(newLtcPayDtlsCargoParam);

        int len = 0;

        // Null input returns before any connection is opened.
        if (cargosNull(newLtcPayDtlsCargo))
            return;

        setConnection();
        try {

        // The case number comes from the first record only, so stored records are read for that
        // case alone.
        caseNum = newLtcPayDtlsCargo[0].getCaseNum();
        sqlMinMaxDt = getDatesForSQL(newLtcPayDtlsCargo);

        dbLtcPayDtlsCargo = readLtcPaymentDtls(caseNum, sqlMinMaxDt);

        len = newLtcPayDtlsCargo.length;

        for (int i = 0; i < len; i++)
            detDBAction(newLtcPayDtlsCargo[i]);

        // Updates, including voids, are written before any inserts.
        updateCargos();
        insertCargos();
        } finally {
            closeConnection();
        }
    }

    /**
     * This method writes EdIndvLtcPaymentDtlsCargo array into the database.
     */
    @Override
    public void writeDetailsCargos(EdIndvLtcPaymentDtlsCargo[] newLtcPayDtlsCargoParam, EdIndvLtcPaymentDtlsCargo[] oldLtcPayDtlsCargo)
            throws EDBCException {
        // The old records are not used: this is the one-argument writeDetailsCargos.
        writeDetailsCargos(newLtcPayDtlsCargoParam);
    }

}

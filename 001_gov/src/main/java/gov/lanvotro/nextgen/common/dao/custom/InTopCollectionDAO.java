/*
 * Reads IN_TOP_COLLECTION rows as InTopCollectionCargo arrays. There are three kinds of lookup: a
 * MAX over the trailer sequence number, full scans for rows whose PROCESS_SW is 'N' or 'X', and
 * bound-parameter queries by sequence-number range or by collection cycle. The simple lookups pass
 * SQL and a bind list to the inherited getCargoArray. The range and cycle lookups instead run an
 * SQLCommand from getSqlCommandForUpdate and copy each returned row map into a new cargo. Each
 * "New" variant repeats its counterpart with STATUS_CD = 'A' added to the filter.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InTopCollectionCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTopCollectionGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * DAO for TOP Collection Information.
 *
 */
public class InTopCollectionDAO extends InTopCollectionGenDAO
{
    /**
     * This method is used to retrieve the max value of Trailer sequence number.
     * @param maxRows
     * @param inTopCollectionCargo
     * @return  InTopCollectionCargo
     * @throws CheckedApplicationException
     */

    public InTopCollectionCargo[]  findMaxOfTrailerSeqNum(final int maxRows, final InTopCollectionCargo inTopCollectionCargo)
        throws CheckedApplicationException {
        // An aggregate MAX with no GROUP BY yields one row, holding NULL when the table has no
        // rows.
        final String query = "select max(TRAILER_SEQUENCE_NUMBER) AS TRAILERSEQUENCENUMBER from IN_TOP_COLLECTION";
        // The query has no placeholders, so the bind list stays empty.
        final List<Object> params = new ArrayList<Object>();
        return (getCargoArray(query,params,InTopCollectionCargo.class));
    }

    /**
     * This method is used to retrieve the TOP Collection Records where process switch is "N" or "X".
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws CheckedApplicationException
     */
    public InTopCollectionCargo[] findUnProcessedTOPCollectionRecords(final int maxRows,
                                                                      final InTopCollectionCargo cargo)
        throws CheckedApplicationException
    {
        // The filter is literal, so no bind values are needed, and rows come back in ascending
        // SEQUENCE_NUM order.
        final StringBuilder query = new StringBuilder( "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SSN AS SSN, PAYMENT_AMT AS PAYMENTAMT, PAYER_LAST_NAME AS PAYERLASTNAME, PAYER_FIRST_NAME AS PAYERFIRSTNAME, COLLECTION_REFERRAL_ID AS COLLECTIONREFERRALID, PAYMENT_STAT AS PAYMENTSTAT, ADDR_LINE1 AS ADDRLINE1, ADDR_LINE2 AS ADDRLINE2, COUNTRY_CD AS COUNTRYCD, COLLECTION_CYCLE AS COLLECTIONCYCLE, COLLECTION_DT AS COLLECTIONDT, CHECK_NUM AS CHECKNUM, PAYMENT_TYPE AS PAYMENTTYPE, AGENCY_NM_CTRL AS AGENCYNMCTRL, COLLECTION_FEE_AMT AS COLLECTIONFEEAMT, ADDR_ZIP_CD AS ADDRZIPCD, INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, LEGACY_SW AS LEGACYSW, ARCHIVE_DT AS ARCHIVEDT, TRAILER_SEQUENCE_NUMBER AS TRAILERSEQUENCENUMBER, STATUS_CD AS STATUSCD, PROCESS_SW AS PROCESSSW, TYPE_IND AS TYPEIND, CASE_NUM AS CASENUM, ROWID from IN_TOP_COLLECTION" ).append(" WHERE PROCESS_SW IN ('N','X') ORDER BY SEQUENCE_NUM");
        return (getCargoArray(query.toString(),new ArrayList<Object>(),InTopCollectionCargo.class));
    }

    /**
     * This method is used to retrieve the TOP Collection records where process switch is "N" or "X"
     * and STATUS_CD is "A".
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws CheckedApplicationException
     */
    public InTopCollectionCargo[] findUnProcessedTOPCollectionRecordsNew(final int maxRows,
                                                                         final InTopCollectionCargo cargo)
        throws CheckedApplicationException
    {
        // Differs from the previous query only in STATUS_CD = 'A': a row with PROCESS_SW 'N' and
        // any other status is returned there but left out here.
        final StringBuilder query = new StringBuilder( "select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SSN AS SSN, PAYMENT_AMT AS PAYMENTAMT, PAYER_LAST_NAME AS PAYERLASTNAME, PAYER_FIRST_NAME AS PAYERFIRSTNAME, COLLECTION_REFERRAL_ID AS COLLECTIONREFERRALID, PAYMENT_STAT AS PAYMENTSTAT, ADDR_LINE1 AS ADDRLINE1, ADDR_LINE2 AS ADDRLINE2, COUNTRY_CD AS COUNTRYCD, COLLECTION_CYCLE AS COLLECTIONCYCLE, COLLECTION_DT AS COLLECTIONDT, CHECK_NUM AS CHECKNUM, PAYMENT_TYPE AS PAYMENTTYPE, AGENCY_NM_CTRL AS AGENCYNMCTRL, COLLECTION_FEE_AMT AS COLLECTIONFEEAMT, ADDR_ZIP_CD AS ADDRZIPCD, INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, LEGACY_SW AS LEGACYSW, ARCHIVE_DT AS ARCHIVEDT, TRAILER_SEQUENCE_NUMBER AS TRAILERSEQUENCENUMBER, STATUS_CD AS STATUSCD, PROCESS_SW AS PROCESSSW, TYPE_IND AS TYPEIND, CASE_NUM AS CASENUM, ROWID from IN_TOP_COLLECTION" ).append(" WHERE PROCESS_SW IN ('N','X') AND STATUS_CD = 'A' ORDER BY SEQUENCE_NUM");
        return (getCargoArray(query.toString(),new ArrayList<Object>(),InTopCollectionCargo.class));
    }

    /**
     * This method builds the unprocessed records query for a sequence number range and runs it.
     * @param maxRows
     * @param queryFromId
     * @param queryToId
     * @param startAfterValue
     * @param pageSize
     * @return InTopCollectionCargo
     * @throws GenericRunTimeException
     */
    public InTopCollectionCargo[] findUnprocessedRecords(final int maxRows,
                                                         final long queryFromId,
                                                         final long queryToId,
                                                         final long startAfterValue,
                                                         final int pageSize)throws GenericRunTimeException
    {
        // Holds one cargo per returned row until the list is turned into the result array.
        final List<InTopCollectionCargo> resultList = new ArrayList<InTopCollectionCargo>();
        String sql = null;
        InTopCollectionCargo[] colrows = null;
        try {
            final StringBuffer MY_SQL = new StringBuffer("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SSN AS SSN, PAYMENT_AMT AS PAYMENTAMT, PAYER_LAST_NAME AS PAYERLASTNAME, PAYER_FIRST_NAME AS PAYERFIRSTNAME, COLLECTION_REFERRAL_ID AS COLLECTIONREFERRALID, PAYMENT_STAT AS PAYMENTSTAT, ADDR_LINE1 AS ADDRLINE1, ADDR_LINE2 AS ADDRLINE2, COUNTRY_CD AS COUNTRYCD, COLLECTION_CYCLE AS COLLECTIONCYCLE, COLLECTION_DT AS COLLECTIONDT, CHECK_NUM AS CHECKNUM, PAYMENT_TYPE AS PAYMENTTYPE, AGENCY_NM_CTRL AS AGENCYNMCTRL, COLLECTION_FEE_AMT AS COLLECTIONFEEAMT, ADDR_ZIP_CD AS ADDRZIPCD, INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, LEGACY_SW AS LEGACYSW, ARCHIVE_DT AS ARCHIVEDT, TRAILER_SEQUENCE_NUMBER AS TRAILERSEQUENCENUMBER, STATUS_CD AS STATUSCD, PROCESS_SW AS PROCESSSW, TYPE_IND AS TYPEIND, CASE_NUM AS CASENUM, ROWID from IN_TOP_COLLECTION");

            // Rows whose PROCESS_SW is anything other than 'N' or 'X' are never returned.
            MY_SQL.append(" WHERE PROCESS_SW IN ('N','X')");
            final List<Object> params = new ArrayList<Object>();

            // A zero upper bound switches from a range to an exact match: from 100 and to 200 give
            // BETWEEN 100 AND 200, while from 100 and to 0 give SEQUENCE_NUM = 100.
            if (queryToId != 0) {
                MY_SQL.append(" AND SEQUENCE_NUM BETWEEN ? AND ? ");
                params.add(queryFromId);
                params.add(queryToId);
            }
            else {
                MY_SQL.append(" AND SEQUENCE_NUM = ?");
                params.add(queryFromId);
            }
            // This keeps only rows after startAfterValue: range 100 to 200 with startAfterValue
            // 150 selects 151 through 200, and in the exact-match form a startAfterValue at or
            // above queryFromId selects nothing.
            MY_SQL.append(" AND SEQUENCE_NUM > ?");
            // The bind list now reads from, then to if present, then startAfterValue, which
            // matches the order of the placeholders in the text.
            params.add(startAfterValue);

            // With ascending order the last row carries the highest SEQUENCE_NUM, so passing it
            // back as startAfterValue continues after that row.
            MY_SQL.append(" ORDER BY SEQUENCE_NUM");

            sql = MY_SQL.toString();
            // execute the statement
            final SQLCommand command = getSqlCommandForUpdate(MY_SQL.toString(),params,pageSize);
            // The command is built from the SQL, the binds and pageSize together; executing it
            // yields one map per row.
            final Collection<Map<String,Object>> results = command.execute();

            // One populator, set up with CargoPropertyMapper, is shared by every row; only the
            // target cargo changes on each pass.
            final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (final Map<String,Object> result : results) {
                final InTopCollectionCargo newCargo = new InTopCollectionCargo();
                // Copies this row's values into the new cargo, using the mapping of the shared
                // populator.
                final ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            // Because the array is sized to the list, toArray fills and returns that same array;
            // with no rows the result is an empty array, not null.
            colrows = new InTopCollectionCargo[resultList.size()];
            return resultList.toArray(colrows);
        }
        catch (Exception e) {
            // Failures in building the SQL, running it or copying rows are all rethrown unchecked,
            // with the original exception kept as the cause.
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }


    /*
     * This method builds the unprocessed records query for a sequence number range,
     * limited to STATUS_CD 'A', and runs it.
     * @param maxRows
     * @param queryFromId
     * @param queryToId
     * @param startAfterValue
     * @param pageSize
     * @return InTopCollectionCargo
     * @throws GenericRunTimeException
     */

    public InTopCollectionCargo[] findUnprocessedRecordsNew(final int maxRows,
                                                            final long queryFromId,
                                                            final long queryToId,
                                                            final long startAfterValue,
                                                            final int pageSize) throws GenericRunTimeException
    {
        final List<InTopCollectionCargo> resultList = new ArrayList<InTopCollectionCargo>();
        String sql = null;
        InTopCollectionCargo[] colrows = null;
        try {
            final StringBuffer MY_SQL = new StringBuffer("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SSN AS SSN, PAYMENT_AMT AS PAYMENTAMT, PAYER_LAST_NAME AS PAYERLASTNAME, PAYER_FIRST_NAME AS PAYERFIRSTNAME, COLLECTION_REFERRAL_ID AS COLLECTIONREFERRALID, PAYMENT_STAT AS PAYMENTSTAT, ADDR_LINE1 AS ADDRLINE1, ADDR_LINE2 AS ADDRLINE2, COUNTRY_CD AS COUNTRYCD, COLLECTION_CYCLE AS COLLECTIONCYCLE, COLLECTION_DT AS COLLECTIONDT, CHECK_NUM AS CHECKNUM, PAYMENT_TYPE AS PAYMENTTYPE, AGENCY_NM_CTRL AS AGENCYNMCTRL, COLLECTION_FEE_AMT AS COLLECTIONFEEAMT, ADDR_ZIP_CD AS ADDRZIPCD, INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, LEGACY_SW AS LEGACYSW, ARCHIVE_DT AS ARCHIVEDT, TRAILER_SEQUENCE_NUMBER AS TRAILERSEQUENCENUMBER, STATUS_CD AS STATUSCD, PROCESS_SW AS PROCESSSW, TYPE_IND AS TYPEIND, CASE_NUM AS CASENUM, ROWID from IN_TOP_COLLECTION") ;

            // This STATUS_CD = 'A' condition is the only difference from findUnprocessedRecords;
            // the range, start-after and ordering steps below behave the same way.
            MY_SQL.append(" WHERE PROCESS_SW IN ('N','X') AND STATUS_CD= 'A' ");
            final List<Object> params = new ArrayList<Object>();

            // A zero queryToId again means an exact match on queryFromId instead of a BETWEEN
            // range.
            if (queryToId != 0) {
                MY_SQL.append(" AND SEQUENCE_NUM BETWEEN ? AND ? ");
                params.add(queryFromId);
                params.add(queryToId);
            }
            else {
                MY_SQL.append(" AND SEQUENCE_NUM = ?");
                params.add(queryFromId);
            }
            // Rows at or below startAfterValue are excluded, so range 100 to 200 with 150 yields
            // 151 through 200.
            MY_SQL.append(" AND SEQUENCE_NUM > ?");
            params.add(startAfterValue);

            MY_SQL.append(" ORDER BY SEQUENCE_NUM");

            sql = MY_SQL.toString();
            // execute the statement
            final SQLCommand command = getSqlCommandForUpdate(MY_SQL.toString(),params,pageSize);
            // pageSize is passed on with the SQL and binds, as in the method above.
            final Collection<Map<String,Object>> results = command.execute();

            final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (final Map<String,Object> result : results) {
                final InTopCollectionCargo newCargo = new InTopCollectionCargo();
                final ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            // An empty result gives a zero-length array.
            colrows = new InTopCollectionCargo[resultList.size()];
            return resultList.toArray(colrows);
        }
        catch (Exception e) {
            // Wraps any failure unchecked and keeps the cause.
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
    /**
     * This method is used to retrieve the InTopCollection by Collection cycle.
     * @param maxRows
     * @param collectionCycle
     * @return
     * @throws GenericRunTimeException
     */
    public InTopCollectionCargo[]  findByCollectionCycle(final int maxRows, final long collectionCycle)
        throws GenericRunTimeException
    {
        final List<InTopCollectionCargo> resultList = new ArrayList<InTopCollectionCargo>();
        String sql = null;
        InTopCollectionCargo[] colrows = null;
        try {
            final StringBuffer MY_SQL = new StringBuffer("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SSN AS SSN, PAYMENT_AMT AS PAYMENTAMT, PAYER_LAST_NAME AS PAYERLASTNAME, PAYER_FIRST_NAME AS PAYERFIRSTNAME, COLLECTION_REFERRAL_ID AS COLLECTIONREFERRALID, PAYMENT_STAT AS PAYMENTSTAT, ADDR_LINE1 AS ADDRLINE1, ADDR_LINE2 AS ADDRLINE2, COUNTRY_CD AS COUNTRYCD, COLLECTION_CYCLE AS COLLECTIONCYCLE, COLLECTION_DT AS COLLECTIONDT, CHECK_NUM AS CHECKNUM, PAYMENT_TYPE AS PAYMENTTYPE, AGENCY_NM_CTRL AS AGENCYNMCTRL, COLLECTION_FEE_AMT AS COLLECTIONFEEAMT, ADDR_ZIP_CD AS ADDRZIPCD, INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, LEGACY_SW AS LEGACYSW, ARCHIVE_DT AS ARCHIVEDT, TRAILER_SEQUENCE_NUMBER AS TRAILERSEQUENCENUMBER, STATUS_CD AS STATUSCD, PROCESS_SW AS PROCESSSW, TYPE_IND AS TYPEIND, CASE_NUM AS CASENUM, ROWID from IN_TOP_COLLECTION");
            MY_SQL.append(" WHERE ");
            final List<Object> params = new ArrayList<Object>();

            // The cycle is the only filter and is bound as a parameter rather than written into
            // the text.
            MY_SQL.append(" COLLECTION_CYCLE = ? ");
            params.add(collectionCycle);

            sql = MY_SQL.toString();
            // execute the statement
            final SQLCommand command = getSqlCommandForUpdate(MY_SQL.toString(),params);
            // This overload takes no page size, and the query has no ORDER BY, so the order of the
            // rows is whatever the database returns.
            final Collection<Map<String,Object>> results = command.execute();

            final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

            // The same copying as in the range lookups: one shared mapper-backed populator and a
            // new cargo for each row map.
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (final Map<String,Object> result : results) {
                final InTopCollectionCargo newCargo = new InTopCollectionCargo();
                final ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            colrows = new InTopCollectionCargo[resultList.size()];
            // A cycle with no rows gives an empty array.
            return resultList.toArray(colrows);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

}

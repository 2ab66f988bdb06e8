/*
 * Builds read queries against the income transfer table on top of a generated DAO. Nine finders
 * build a SQL fragment and put it under the READY_WHERE_CLAUSE map key. Most pass it to the
 * inherited getAll through getReturnCargo, which turns the collection into a typed array. The date
 * finders take a positional List (individual id, effective begin timestamp, a Boolean flag, and
 * sometimes from and to dates). When the flag is true they run the same map against the audit DAO
 * from HistoryPersisterHelper and append those rows after the live ones. Two finders build a full
 * select with ? placeholders and hand the values list to getCargoArray.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeTransferCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIncomeTransferGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written finders to the generated DAO; apart from findByPrimaryKeyVoid, which reads
 * only the audit DAO, each reads the live table through the inherited getAll or getCargoArray.
 */
public class DcIncomeTransferDAO extends DcIncomeTransferGenDAO 
{
    /**
     * Private method shared by all find methods, which is called just before the
     * respective find method returns its result.
     * 
     * @param map
     * @return DcIncomeTransferCargo[]
     * @throws CheckedApplicationException
     */
    private DcIncomeTransferCargo[] getReturnCargo( Map map ) throws CheckedApplicationException
    {

        // Shared tail of the plain where-clause finders: the map already holds the finished
        // clause, so this only fetches and converts.
        Collection coll = getAll( map );

        // Sizing the array to the collection lets toArray fill it in place, so there is exactly
        // one element per fetched row; an empty result gives a zero-length array, not null.
        DcIncomeTransferCargo[] colrows = new DcIncomeTransferCargo[coll.size()];
        coll.toArray( colrows );
        return colrows;
    }

    /**
     * @description Get Income Transfer details
     * @param maxRows
     * @param indvId
     * @param caseNum
     * @return DcIncomeTransferCargo[]
     * @throws GenericRunTimeException
     */
    public DcIncomeTransferCargo[] findByNVIndividualsInCase( int maxRows, long[] indvId, long caseNum )
            throws GenericRunTimeException
    {
        Debug.println( "findByIndividualsInCase maxRows= " + maxRows );
        Map map = new HashMap();

        try
        {
            // Ids are written as bare numeric literals, e.g. {101, 205} gives INDV_ID IN
            // (101,205); the i + 1 test drops the comma after the last id. Callers need at least
            // one id, since an empty array yields INDV_ID IN ().
            StringBuffer clause = new StringBuffer( "INDV_ID IN (" );
            for ( int i = 0; i < indvId.length; i++ )
            {
                clause.append( indvId[i] );
                if ( i + 1 != indvId.length )
                    clause.append( "," );
            }
            // Only rows whose HIST_NAV_IND is S or P pass, and the ORDER BY travels inside the
            // same fragment as the filter.
            clause.append( ") AND HIST_NAV_IND IN ('S','P')  ORDER BY INDV_ID" );
            map.put( "READY_WHERE_CLAUSE", clause.toString() );

            return getReturnCargo( map );

        }
        catch ( Exception e )
        {
            // Any failure while building or fetching, including a null indvId array, comes back as
            // GenericRunTimeException with the original as its cause.
            throw new GenericRunTimeException( e.getMessage(), e );
        }

    }

    /**
     * @description Get Income Transfer details
     * @param maxRows
     * @param indvId
     * @return DcIncomeTransferCargo[]
     * @throws GenericRunTimeException
     */
    public DcIncomeTransferCargo[] findByIndividualsInCase( int maxRows, Long[] indvId ) throws GenericRunTimeException
    {
        StringBuffer sb = new StringBuffer();
        sb.append( "DcIncomeTransferCargo-findByIndividualsInCase : " );
        try
        {
            Map map = new HashMap();

            StringBuffer clause = new StringBuffer( " INDV_ID IN (" );
            int length = indvId.length;
            for ( int i = 0; i < length; i++ )
            {
                // Each Long is unboxed with longValue, so a null element throws
                // NullPointerException inside the try and is rewrapped by the catch below.
                clause.append( ( indvId[i] ).longValue() );
                if ( i + 1 != length )
                    clause.append( "," );
            }
            // Same S/P filter as findByNVIndividualsInCase, with the sort written out as
            // ascending.
            clause.append( ") AND HIST_NAV_IND IN ('S','P') " );
            clause.append( " ORDER BY INDV_ID ASC" );

            map.put( "READY_WHERE_CLAUSE", clause.toString() );
            return getReturnCargo( map );

        }
        catch ( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }

    }

    /**
     * @description Get Income Transfer details
     * @param maxRows
     * @param indvId
     * @return DcIncomeTransferCargo[]
     * @throws GenericRunTimeException
     */
    public DcIncomeTransferCargo[] findIndividualsInCase( int maxRows, long[] indvId ) throws GenericRunTimeException
    {
        Debug.println( "findAll maxRows= " + maxRows );
        Map map = new HashMap();

        try
        {
            StringBuffer clause = new StringBuffer( " INDV_ID IN (" );
            for ( int i = 0; i < indvId.length; i++ )
            {
                clause.append( indvId[i] );
                if ( i + 1 != indvId.length )
                    clause.append( "," );
            }
            clause.append( ")" );
            // The column is qualified with the table name here; otherwise the clause has the same
            // shape as the other individual-list finders.
            clause.append( " AND DC_INCOME_TRANSFER.HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID " );
            map.put( "READY_WHERE_CLAUSE", clause.toString() );

            return getReturnCargo( map );

        }
        catch ( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }

    }

    /**
     * @description Get the audit entries of the income transfer whose indvId
     *          and historySeq match the cargo record, marked as voided
     * @param maxRows
     * @param cargo
     * @return DcIncomeTransferCargo[]
     * @throws GenericRunTimeException
     */
    public DcIncomeTransferCargo[] findByPrimaryKeyVoid( int maxRows, DcIncomeTransferCargo cargo )
            throws GenericRunTimeException
    {
        Debug.println( "findByIndvId maxRows= " + maxRows + " cargo=" + cargo );
        try
        {
            Map map = new HashMap();

            try
            {
                StringBuffer clause = new StringBuffer();
                // Both keys are quoted as string literals, e.g. indvId 7 and historySeq 3 give
                // INDV_ID= '7' AND HISTORY_SEQ = '3'; a null cargo throws here and is wrapped.
                clause.append( " INDV_ID= '" + cargo.getIndvId() + "' AND HISTORY_SEQ = '" + cargo.getHistorySeq()
                        + "'" );

                String whereClause = clause.toString();
                map.put( "READY_WHERE_CLAUSE", whereClause );

                //Void only from audit table
                DataAccessObject auditDAO = HistoryPersisterHelper
                        .getAuditDAOForType( ( new DcIncomeTransferCargo() ).getTYPE() );
                // The live table is never queried, so every returned row comes from the audit DAO.
                Collection coll1 = auditDAO.getAll( map );
                // voidSw is set to 'Y' only on the in-memory cargo objects before they are copied
                // into the array; nothing is saved here.
                for ( Iterator it = coll1.iterator(); it.hasNext(); )
                {
                    ( ( DcIncomeTransferCargo ) ( DomainObject ) it.next() ).setVoidSw( 'Y' );
                }

                DcIncomeTransferCargo[] colrows = new DcIncomeTransferCargo[coll1.size()];
                coll1.toArray( colrows );
                return colrows;

            }
            catch ( Exception e )
            {
                throw new GenericRunTimeException( e.getMessage(), e );
            }

        }
        catch ( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }

    }

    /**
     * @description Get the Income Transfer details corresponding to indvId,
     *          effBeginDate and voidSw where effBeginDate less than the
     *          passed effBeginDate.
     * @param maxRows,args
     * @return DcIncomeTransferCargo[]
     * @throws GenericRunTimeException
     */
    public DcIncomeTransferCargo[] findByPreviousRecord( int maxRows, List args ) throws GenericRunTimeException
    {
        Debug.println( "findByIndvId maxRows= " + maxRows );
        // args is positional: 0 is a Long individual id, 1 the Timestamp effective begin date, 2 a
        // Boolean asking for audit rows too. These casts run before the try, so a wrong type or
        // short list escapes as ClassCastException or IndexOutOfBoundsException, not
        // GenericRunTimeException.
        long indvId = ( ( Long ) args.get( 0 ) ).longValue();
        Timestamp effBeginDate = ( Timestamp ) args.get( 1 );
        boolean voidSw = ( ( Boolean ) args.get( 2 ) ).booleanValue();
        Map map = new HashMap();

        try
        {
            // Strictly earlier begin dates only; sorting by EFF_BEGIN_DT then UPDATE_DT puts rows
            // with the same begin date in update order.
            String whereClause = "( (INDV_ID = " + indvId + ") AND(EFF_BEGIN_DT <"
                    + DateFormatter.getDateForWhereClauseAnsi( effBeginDate ) + " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";
            map.put( "READY_WHERE_CLAUSE", whereClause );
            // With the flag false only live rows come back, through the same path as the simple
            // finders.
            if ( !voidSw )
            {
                return getReturnCargo( map );
            }
            else
            {
                // Live rows are fetched first and audit rows appended after them, so each part is
                // sorted on its own but the combined array is not sorted as a whole.
                Collection coll = getAll( map );
                DataAccessObject auditDAO = HistoryPersisterHelper
                        .getAuditDAOForType( ( new DcIncomeTransferCargo() ).getTYPE() );
                // The same map is reused, so the audit query is filtered and ordered by the
                // identical clause.
                Collection coll1 = auditDAO.getAll( map );
                for ( Iterator it1 = coll1.iterator(); it1.hasNext(); )
                {
                    coll.add( ( DcIncomeTransferCargo ) it1.next() );
                }

                DcIncomeTransferCargo[] colrows = new DcIncomeTransferCargo[coll.size()];
                coll.toArray( colrows );
                return colrows;
            }

        }
        catch ( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }

    }

    /**
     * @description Get the Income Transfer details corresponding to indvId,
     *          effBeginDate and voidSw where effBeginDate is less than the
     *          passed effBeginDate and not before the passed fromDate.
     * @param maxRows,args
     * @return DcIncomeTransferCargo[]
     * @throws GenericRunTimeException
     */
    public DcIncomeTransferCargo[] findByPreviousDate( int maxRows, List args ) throws GenericRunTimeException
    {
        Debug.println( "findByPreviousDate maxRows= " + maxRows );
        // The list order differs from the declaration order here: index 2 is still the Boolean
        // flag and index 3 the from date.
        long indvId = ( ( Long ) args.get( 0 ) ).longValue();
        boolean voidSw = ( ( Boolean ) args.get( 2 ) ).booleanValue();
        Timestamp effBeginDate = ( Timestamp ) args.get( 1 );
        Timestamp fromDate = ( Timestamp ) args.get( 3 );
        Map map = new HashMap();

        try
        {
            // Half-open range: a begin date equal to fromDate is kept, one equal to effBeginDate
            // is not. Unlike findByPreviousRecord, the sort is by EFF_BEGIN_DT alone.
            String whereClause = "( (INDV_ID =" + indvId + ")  AND (EFF_BEGIN_DT <"
                    + DateFormatter.getDateForWhereClauseAnsi( effBeginDate ) + ") AND (EFF_BEGIN_DT >="
                    + DateFormatter.getDateForWhereClauseAnsi( fromDate ) + ")) ORDER BY EFF_BEGIN_DT  ";

            map.put( "READY_WHERE_CLAUSE", whereClause );
            if ( !voidSw )
            {
                return getReturnCargo( map );
            }
            else
            {
                // Same live-then-audit merge as findByPreviousRecord, under the range clause
                // above.
                Collection coll = getAll( map );
                DataAccessObject auditDAO = HistoryPersisterHelper
                        .getAuditDAOForType( ( new DcIncomeTransferCargo() ).getTYPE() );
                Collection coll1 = auditDAO.getAll( map );
                for ( Iterator it1 = coll1.iterator(); it1.hasNext(); )
                {
                    coll.add( ( DcIncomeTransferCargo ) it1.next() );
                }

                DcIncomeTransferCargo[] colrows = new DcIncomeTransferCargo[coll.size()];
                coll.toArray( colrows );
                return colrows;
            }

        }
        catch ( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }

    }

    /**
     * @description Get the Income Transfer details corresponding to indvId and
     *          voidSw where effBeginDate is greater than the passed
     *          effBeginDate.
     * @param maxRows,args
     * @return DcIncomeTransferCargo[]
     * @throws GenericRunTimeException
     */
    public DcIncomeTransferCargo[] findByNextRecord( int maxRows, List args ) throws GenericRunTimeException
    {
        Debug.println( "findByNextRecord maxRows= " + maxRows );
        // Same positional arguments as findByPreviousRecord: id, begin timestamp, then the Boolean
        // audit flag.
        long indvId = ( ( Long ) args.get( 0 ) ).longValue();
        //The type of effBeginDate is Timestamp
        Timestamp effBeginDate = ( Timestamp ) args.get( 1 );
        boolean voidSw = ( ( Boolean ) args.get( 2 ) ).booleanValue();
        Map map = new HashMap();

        try
        {
            // Mirror of findByPreviousRecord: strictly later begin dates, ordered by begin date
            // then update date.
            String whereClause = "( (INDV_ID =" + indvId + ") AND(EFF_BEGIN_DT >"
                    + DateFormatter.getDateForWhereClauseAnsi( effBeginDate ) + ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
            map.put( "READY_WHERE_CLAUSE", whereClause );

            if ( !voidSw )
            {
                return getReturnCargo( map );
            }
            else
            {
                // With the flag set, audit rows matching the same clause follow the live rows in
                // the result.
                Collection coll = getAll( map );
                DataAccessObject auditDAO = HistoryPersisterHelper
                        .getAuditDAOForType( ( new DcIncomeTransferCargo() ).getTYPE() );
                Collection coll1 = auditDAO.getAll( map );
                for ( Iterator it1 = coll1.iterator(); it1.hasNext(); )
                {
                    coll.add( ( DcIncomeTransferCargo ) it1.next() );
                }

                DcIncomeTransferCargo[] colrows = new DcIncomeTransferCargo[coll.size()];
                coll.toArray( colrows );
                return colrows;
            }

        }
        catch ( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }

    }

    /**
     * @description Get the Income Transfer records corresponding to indvId
     *          where effBeginDate > effBeginDate and effBeginDate <= toDate
     *          (or the current date when no toDate is passed) and endDate >=
     *          fromDate or is null.
     * @param maxRows,args
     * @return DcIncomeTransferCargo[]
     * @throws GenericRunTimeException
     */
    public DcIncomeTransferCargo[] findByNextDate( int maxRows, List args ) throws GenericRunTimeException
    {
        // Index 0 is the id, 1 the begin timestamp, 2 the Boolean audit flag, 3 the from date;
        // unlike the other List finders these casts sit outside the try with no debug line first.
        long indvId = ( ( Long ) args.get( 0 ) ).longValue();
        boolean voidSw = ( ( Boolean ) args.get( 2 ) ).booleanValue();

        Timestamp effBeginDate = ( Timestamp ) args.get( 1 );
        //The type of fromDate is Timestamp
        Timestamp fromDate = ( Timestamp ) args.get( 3 );
        Timestamp toDate = null;
        // A fifth element supplies the upper bound; a four-element list, or a null fifth element,
        // leaves toDate null.
        if ( args.size() == 5 )
        {
            toDate = ( java.sql.Timestamp ) args.get( 4 );
        }
        // The current date is read on every call but used only when toDate is null.
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();

        Map map = new HashMap();

        try
        {
            StringBuffer clause = new StringBuffer();
            // Keeps records that begin after effBeginDate and no later than toDate, and that are
            // still open at fromDate: an end date on or after fromDate, or no end date at all.
            if ( toDate != null )
            {
                clause.append( " (INDV_ID =" + indvId + ") AND(EFF_BEGIN_DT <="
                        + DateFormatter.getDateForWhereClauseAnsi( toDate ) + " AND EFF_BEGIN_DT > "
                        + DateFormatter.getDateForWhereClauseAnsi( effBeginDate ) + ")" );
                clause.append( " AND(EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi( fromDate )
                        + " OR EFF_END_DT IS NULL)" );
                clause.append( " ORDER BY EFF_BEGIN_DT,UPDATE_DT  " );

            }

            // Exactly one of the two branches runs, so the buffer receives one clause; this one
            // differs only in using today's date as the upper bound.
            if ( toDate == null )
            {
                clause.append( " (INDV_ID =" + indvId + ") AND(EFF_BEGIN_DT <="
                        + DateFormatter.getDateForWhereClauseAnsi( currDate ) + " AND EFF_BEGIN_DT >"
                        + DateFormatter.getDateForWhereClauseAnsi( effBeginDate ) + " )" );
                clause.append( " AND(EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi( fromDate )
                        + " OR EFF_END_DT IS NULL)" );
                clause.append( " ORDER BY EFF_BEGIN_DT,UPDATE_DT  " );
            }

            String whereClause = clause.toString();
            map.put( "READY_WHERE_CLAUSE", whereClause );

            if ( !voidSw )
            {
                return getReturnCargo( map );
            }
            else
            {
                // Audit rows matching the same window are appended after the live rows when the
                // flag is set.
                Collection coll = getAll( map );
                DataAccessObject auditDAO = HistoryPersisterHelper
                        .getAuditDAOForType( ( new DcIncomeTransferCargo() ).getTYPE() );
                Collection coll1 = auditDAO.getAll( map );
                for ( Iterator it1 = coll1.iterator(); it1.hasNext(); )
                {
                    coll.add( ( DcIncomeTransferCargo ) it1.next() );
                }

                DcIncomeTransferCargo[] colrows = new DcIncomeTransferCargo[coll.size()];
                coll.toArray( colrows );
                return colrows;

            }
        }
        catch ( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }

    }

    /**
     * @description Get the Income Transfer records corresponding to indvId
     *          and sequenceNum where history_nav_ind is 'S' or 'P'.
     * @param maxRows,args
     * @return DcIncomeTransferCargo[]
     * @throws GenericRunTimeException
     */
    public DcIncomeTransferCargo[] findRecordExists( int maxRows, List args ) throws GenericRunTimeException
    {
        Debug.println( "findAll maxRows= " + maxRows );
        // Index 0 is the individual id, 1 the sequence number, both as Long; an empty array means
        // no S/P record exists for the pair.
        long indvId = ( ( Long ) args.get( 0 ) ).longValue();
        long sequenceNum = ( ( Long ) args.get( 1 ) ).longValue();
        Map map = new HashMap();
        try
        {
            StringBuffer clause = new StringBuffer();
            clause.append( " INDV_ID = " + indvId + "  AND SEQUENCE_NUM = " + sequenceNum
                    + " AND HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID " );
            map.put( "READY_WHERE_CLAUSE", clause.toString() );
            return getReturnCargo( map );

        }
        catch ( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }

    }

    /**
     * @description Get the Income Transfer records based on the particular
     *          criteria
     * @param maxRows
     * @param tsEndDate,tsBegDate,
     *            indvList
     * @return DcIncomeTransferCargo[]
     * @throws GenericRunTimeException
     */
    public DcIncomeTransferCargo[] findByCaseIndvList( int maxRows, Timestamp tsEndDate, Timestamp tsBegDate,
            String indvList ) throws GenericRunTimeException
    {
        Map map = new HashMap();

        StringBuffer clause = new StringBuffer();
        try
        {
            // indvList is comma-separated and each piece becomes one ? placeholder bound to the
            // untrimmed string, e.g. "4,9" gives IN (?,?) with params "4" and "9"; an empty string
            // still yields one placeholder bound to "".
            String[] strArray = indvList.split( "," );
            ArrayList<Object> params = new ArrayList<Object>();
            // Explicit column list with aliases and ROWID, read from the live table only; no audit
            // rows are added by this finder.
            StringBuffer sqlString = new StringBuffer( "select  " + "CREATE_USER_ID AS CREATEUSERID, "
                    + "CREATE_DT AS CREATEDT, " + "UNIQUE_TRANS_ID AS UNIQUETRANSID, " + "HISTORY_SEQ AS HISTORYSEQ, "
                    + "UPDATE_USER_ID AS UPDATEUSERID, " + "UPDATE_DT AS UPDATEDT, " + "EFF_BEGIN_DT AS EFFBEGINDT, "
                    + "EFF_END_DT AS EFFENDDT, " + "HIST_NAV_IND AS HISTNAVIND, " + "INDV_ID AS INDVID, "
                    + "REPORT_DT AS REPORTDT, " + "VRF_DT AS VERFRECEIVEDDT, " + "CLIENT_AWARE_DT AS DISCOVERYDT, "
                    + "INCOME_TYPE_CD AS INCOMETYPECD, " + "DESCRIPTION AS DESCRIPTION, "
                    + "TRANSFER_DT AS TRANSFERDT, " + "LUMP_SUM_SW AS LUMPSUMSW, " + "LUMP_SUM_AMT AS LUMPSUMAMT, "
                    + "MONTHLY_AMT AS MONTHLYAMT, " + "VRF_CD AS VRFCD, " + "OVERPAYMENT_SW AS OVERPAYMENTSW, "
                    + "HARDSHIP_SW AS HARDSHIPSW, " + "INCOME_TRANS_SW AS INCOMETRANSSW, "
                    + "INCOME_RETURN_SW AS INCOMERETURNSW, " + "INCOME_RETURN_DT AS INCOMERETURNDT, "
                    + "ARCHIVE_DT AS ARCHIVEDT, " + "SEQUENCE_NUM AS SEQUENCENUM, "
                    + "ELIG_MA_SW AS ELIGMASW, " + "INCOME_SUBTYPE_CD AS INCOMESUBTYPECD, " + "ROWID "
                    + "from DC_INCOME_TRANSFER " + "WHERE INDV_ID IN (" );
            for ( int i = 0; i < strArray.length; i++ )
            {
                sqlString.append( "?" );
                params.add( strArray[i] );
                if ( i + 1 != strArray.length )
                    sqlString.append( "," );
            }

            // Keeps transfers made on or before tsEndDate whose income was returned on or after
            // tsBegDate or not returned at all, newest transfer first.
            sqlString.append( ") AND TRANSFER_DT <= CAST( ? AS DATE) "
                    + "AND (INCOME_RETURN_DT >= CAST( ? AS DATE) " + "OR INCOME_RETURN_DT IS NULL) "
                    + "AND HIST_NAV_IND IN ('S','P') ORDER BY TRANSFER_DT desc " );

            // Placeholders bind in order, so the dates go after the ids: the first cast
            // placeholder takes tsEndDate, the second tsBegDate.
            params.add( DateFormatter.getDateForWhereNoCast( tsEndDate ) );
            params.add( DateFormatter.getDateForWhereNoCast( tsBegDate ) );
            DcIncomeTransferCargo[] cargoArray = getCargoArray( sqlString.toString(),
                    params, DcIncomeTransferCargo.class );
            return cargoArray;
        }
        catch ( Exception e )
        {

            throw new GenericRunTimeException( e.getMessage(), e );
        }
    }

    /**
     * @description Get the Income Transfer records of the listed individuals
     *          with one of the listed sequence numbers
     * @param maxRows
     * @param indvIdList
     * @param nonCoSeqList
     * @return DcIncomeTransferCargo[]
     * @throws GenericRunTimeException
     */
    public DcIncomeTransferCargo[] findTransferedMAIncome( int maxRows, String indvIdList, String nonCoSeqList )
            throws GenericRunTimeException
    {
        try
        {
            // Both lists are split on commas and each piece trimmed, so "1, 2" binds "1" and "2";
            // a null list throws here and is wrapped.
            String[] seqArray = nonCoSeqList.split( "," );
            String[] indvArray = indvIdList.split( "," );
            ArrayList<Object> params = new ArrayList<Object>();
            StringBuffer sqlString = new StringBuffer( "select  " + "CREATE_USER_ID AS CREATEUSERID, "
                    + "CREATE_DT AS CREATEDT, " + "UNIQUE_TRANS_ID AS UNIQUETRANSID, " + "HISTORY_SEQ AS HISTORYSEQ, "
                    + "UPDATE_USER_ID AS UPDATEUSERID, " + "UPDATE_DT AS UPDATEDT, " + "EFF_BEGIN_DT AS EFFBEGINDT, "
                    + "EFF_END_DT AS EFFENDDT, " + "HIST_NAV_IND AS HISTNAVIND, " + "INDV_ID AS INDVID, "
                    + "REPORT_DT AS REPORTDT, " + "VRF_DT AS VERFRECEIVEDDT, " + "CLIENT_AWARE_DT AS DISCOVERYDT, "
                    + "INCOME_TYPE_CD AS INCOMETYPECD, " + "DESCRIPTION AS DESCRIPTION, "
                    + "TRANSFER_DT AS TRANSFERDT, " + "LUMP_SUM_SW AS LUMPSUMSW, " + "LUMP_SUM_AMT AS LUMPSUMAMT, "
                    + "MONTHLY_AMT AS MONTHLYAMT, " + "VRF_CD AS VRFCD, " + "OVERPAYMENT_SW AS OVERPAYMENTSW, "
                    + "HARDSHIP_SW AS HARDSHIPSW, " + "INCOME_TRANS_SW AS INCOMETRANSSW, "
                    + "INCOME_RETURN_SW AS INCOMERETURNSW, " + "INCOME_RETURN_DT AS INCOMERETURNDT, "
                    + "ARCHIVE_DT AS ARCHIVEDT, " + "SEQUENCE_NUM AS SEQUENCENUM, "
                    + "ELIG_MA_SW AS ELIGMASW, " + "INCOME_SUBTYPE_CD AS INCOMESUBTYPECD, " + "ROWID "
                    + "from DC_INCOME_TRANSFER " + "WHERE SEQUENCE_NUM IN (" );
            // Sequence placeholders appear first in the statement, so their values must enter
            // params before the individual ids.
            for ( int i = 0; i < seqArray.length; i++ )
            {
                sqlString.append( "?" );
                params.add( seqArray[i].trim() );
                if ( i + 1 != seqArray.length )
                    sqlString.append( "," );
            }
            // The S/P filter sits between the two IN lists; both lists must match for a row to be
            // returned.
            sqlString.append( ")  AND HIST_NAV_IND IN ('S','P') " );
            sqlString.append( "AND INDV_ID IN (" );
            for ( int i = 0; i < indvArray.length; i++ )
            {
                sqlString.append( "?" );
                params.add( indvArray[i].trim() );
                if ( i + 1 != indvArray.length )
                    sqlString.append( "," );
            }
            sqlString.append( ") ORDER BY INDV_ID " );

            DcIncomeTransferCargo[] cargoArray = getCargoArray( sqlString.toString(),
                    params, DcIncomeTransferCargo.class );
            return cargoArray;

        }
        catch ( Exception ex )
        {
            throw new GenericRunTimeException( ex.getMessage(), ex );
        }

    }
}

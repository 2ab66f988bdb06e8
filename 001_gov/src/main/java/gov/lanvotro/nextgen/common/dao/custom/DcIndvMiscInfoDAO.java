/*
 * Reads rows of the DC_INDV_MISC_INFO table into DcIndvMiscInfoCargo arrays through a set of
 * finder methods layered on the generated DAO. Nearly every finder builds a raw SQL where-clause
 * string and stores it under the READY_WHERE_CLAUSE key of a map. That map goes to the inherited
 * getAll, either through getReturnCargo or directly. findByCaseIndv is the one exception: it runs
 * its own parameterised join. Finders that take a List read positional arguments: an id or id
 * array first, then dates, plus a Boolean at a fixed index that, when true, also runs the same
 * clause through the audit DAO from HistoryPersisterHelper and appends those rows. Date bounds are
 * rendered by DateFormatter, several upper bounds are clamped to today's date from FwCalendar, and
 * CheckedApplicationException is rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMiscInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvMiscInfoGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written finders on top of DcIndvMiscInfoGenDAO. The class keeps no mutable state of
 * its own: each finder builds its clause and map in local variables, and the fields below are
 * fixed string fragments.
 */
public class DcIndvMiscInfoDAO extends DcIndvMiscInfoGenDAO {


    /**
     * Appended after the method name in each finder's debug line, so the log shows the requested
     * maxRows beside the finder that received it.
     */
    private final String strLiteralMaxrows = " maxRows= ";
    /**
     * Opens an IN list. The list builders append comma-separated ids after it and close it with
     * ')'; for example, ids 101 and 205 give ' INDV_ID IN (101,205)'.
     */
    private final String strLiteralIndvidin = " INDV_ID IN (";
    /**
     * Ordering used by the case-level finders, so that all rows of one individual come out next to
     * each other.
     */
    private final String strLiteralOrderbyIndvid = " ORDER BY INDV_ID";
    /**
     * Prefix of the debug line written just before a CheckedApplicationException is wrapped and
     * rethrown; most List-based finders below log with this same text whatever their own name is.
     */
    private final String strLiteralexceptioninfindByNextRecord = "Exception in findByNextRecord in VehiclesDAO";
    /**
     * Together with strLiteralAndeffbeginDt and strLiteralandTypecdEID this builds a clause whose
     * parentheses balance only when all three are joined in that order. For id 7 and formatted
     * date d the result is ' ( (INDV_ID = 7) AND (EFF_BEGIN_DT > d)) AND (TYPE_CD = 'EID') ORDER
     * BY EFF_BEGIN_DT '.
     */
    private final String strLiteralIndvid1 = " ( (INDV_ID = ";
    private final String strLiteralAndeffbeginDt = ") AND (EFF_BEGIN_DT > ";
    /**
     * Closes the two parentheses opened by the id fragment, limits the rows to type code EID and
     * sorts them by begin date; the next-record and previous-record EID finders both end with it.
     */
    private final String strLiteralandTypecdEID = ")) AND (TYPE_CD = 'EID') ORDER BY EFF_BEGIN_DT ";
    /**
     * Strict less-than counterpart of strLiteralAndeffbeginDt, used by the previous-record and
     * previous-date EID finders so the reference record itself is excluded.
     */
    private final String strLiteralandeffBegindt = ") AND (EFF_BEGIN_DT < ";
    private final String strLiteralAndeffBeginDt1 = " AND EFF_BEGIN_DT <= ";
    /**
     * Sorts by individual, then begin date, then update date, so rows sharing a begin date appear
     * in the order they were updated; several finders inline this same text.
     */
    private final String strLiteralOrderbyIndvidEff = " ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC";
    private final String strLiteralIndvid = " (INDV_ID = ";
    /**
     * Closes a parenthesised end-date test with an IS NULL alternative, so a row that has no end
     * date still passes the test.
     */
    private final String strLiteraloreffenddtisnull = " OR EFF_END_DT IS NULL)";



    /* This method gets all the records and translates the result set in Cargo Array.
    */
    private DcIndvMiscInfoCargo[] getReturnCargo(Map map) throws CheckedApplicationException
    {
        // The caller must have filled READY_WHERE_CLAUSE in the map, since getAll reads the clause
        // from that key.
        Collection coll = getAll (map);

        // The array is sized exactly to the collection, so toArray fills it in place and returns
        // this same array; an empty result gives a zero-length array.
        DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];

        // If getAll returns any element that is not a DcIndvMiscInfoCargo, toArray throws
        // ArrayStoreException.
        coll.toArray(colrows);
        return colrows;
    }

      /**
      * The method findByStanMedicalIndividualsInCase
      */
      public DcIndvMiscInfoCargo[] findByStanMedicalIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {
        // Returns the STMD rows flagged S or P for all the given individuals, ordered by INDV_ID.
        // The loop writes a comma only between ids, so {101, 205, 307} becomes ' INDV_ID IN
        // (101,205,307)'. An empty array leaves the parentheses empty. A null array throws
        // NullPointerException, which escapes because only CheckedApplicationException is caught.
        Debug.println("findByStanMedicalIndividualsInCase" + this.strLiteralMaxrows + maxRows);
        try {
            StringBuffer clause = new StringBuffer(strLiteralIndvidin);
            for (int i = 0; i < indvId.length; ++i) {
                clause.append(indvId[i]);
                // Comparing i + 1 with the length skips the comma after the last id, so the list
                // never ends with a trailing comma.
                if (i + 1 != indvId.length) {
                    clause.append(",");
                }
            }
            clause.append(")");
            // The type code STMD is the only part that differs from the EID, LOE and HCO
            // case-level finders that follow.
            clause.append(" AND DC_INDV_MISC_INFO.HIST_NAV_IND IN ('S','P') AND TYPE_CD = 'STMD'");
            clause.append(strLiteralOrderbyIndvid);
            Map<String, Object> map = new HashMap<String, Object>();
            // This is the only entry in the map; getReturnCargo passes the map on to getAll
            // unchanged.
            map.put("READY_WHERE_CLAUSE",clause.toString());
            return this.getReturnCargo(map);
        } catch (CheckedApplicationException cae) {
            // Wraps the checked exception so callers need no throws clause; the original exception
            // is kept as the cause.
            throw new GenericRunTimeException(cae.getMessage(), cae);
        }
    }

    public DcIndvMiscInfoCargo[] findByNinetyPercentIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {
        // Same IN-list query with type code EID. Ids {12, 34} yield ' INDV_ID IN (12,34) AND
        // DC_INDV_MISC_INFO.HIST_NAV_IND IN ('S','P') AND TYPE_CD = 'EID' ORDER BY INDV_ID'.
        Debug.println("findByNinetyPercentIndividualsInCase" + this.strLiteralMaxrows + maxRows);
        try {
            StringBuffer clause = new StringBuffer(strLiteralIndvidin);
            for (int i = 0; i < indvId.length; ++i) {
                clause.append(indvId[i]);
                if (i + 1 != indvId.length) {
                    clause.append(",");
                }
            }
            clause.append(")");
            clause.append(" AND DC_INDV_MISC_INFO.HIST_NAV_IND IN ('S','P') AND TYPE_CD = 'EID'");
            clause.append(strLiteralOrderbyIndvid);
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE",clause.toString());
            return this.getReturnCargo(map);
        } catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        }
    }

    /**
     * The method findByTMAIndividualsInCase
     */
     public DcIndvMiscInfoCargo[] findByTMAIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {
       // Same IN-list query as the finders above, this time with type code LOE; only rows flagged
       // S or P are returned, grouped by INDV_ID.
       Debug.println("findByTMAIndividualsInCase" + this.strLiteralMaxrows + maxRows);
       try {
           StringBuffer clause = new StringBuffer(strLiteralIndvidin);
           for (int i = 0; i < indvId.length; ++i) {
               clause.append(indvId[i]);
               if (i + 1 != indvId.length) {
                   clause.append(",");
               }
           }
           clause.append(")");
           clause.append(" AND DC_INDV_MISC_INFO.HIST_NAV_IND IN ('S','P') AND TYPE_CD = 'LOE'");
           clause.append(strLiteralOrderbyIndvid);
           Map<String, Object> map = new HashMap<String, Object>();
           map.put("READY_WHERE_CLAUSE",clause.toString());
           return this.getReturnCargo(map);
       } catch (CheckedApplicationException cae) {
           throw new GenericRunTimeException(cae.getMessage(), cae);
       }
   }

   public DcIndvMiscInfoCargo[] findByHCOIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {
       // Same IN-list query with type code HCO; the null and empty-array behaviour matches
       // findByStanMedicalIndividualsInCase.
       Debug.println("findByHCOIndividualsInCase" + this.strLiteralMaxrows + maxRows);
       try {
           StringBuffer clause = new StringBuffer(strLiteralIndvidin);
           for (int i = 0; i < indvId.length; ++i) {
               clause.append(indvId[i]);
               if (i + 1 != indvId.length) {
                   clause.append(",");
               }
           }
           clause.append(")");
           clause.append(" AND DC_INDV_MISC_INFO.HIST_NAV_IND IN ('S','P') AND TYPE_CD = 'HCO'");
           clause.append(strLiteralOrderbyIndvid);
           Map<String, Object> map = new HashMap<String, Object>();
           map.put("READY_WHERE_CLAUSE",clause.toString());
           return this.getReturnCargo(map);
       } catch (CheckedApplicationException cae) {
           throw new GenericRunTimeException(cae.getMessage(), cae);
       }
   }

    /**
     * The method findByCaseIndv
     */
    public DcIndvMiscInfoCargo[] findByCaseIndv(int maxRows, java.sql.Timestamp tsBegDate, java.sql.Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException {
        // Unlike the other finders, this runs its own statement with bind parameters. It joins
        // DC_CASE_INDIVIDUAL to find the case's individuals, then keeps misc-info rows whose
        // effective span covers the whole window. A row starting on day 1 with no end date matches
        // a window from day 5 to day 9; a row ending on day 8 does not, because its end falls
        // before day 9.
        try{
        // The placeholders are, in order, case number, begin date and end date, so the params list
        // must be built in that order. HIST_NAV_IND is tested only on the case-individual side,
        // and the misc-info rows have no such filter. The rows also carry A.ROWID.
        String SQL = "Select A.*, A.ROWID " +
                     "from DC_INDV_MISC_INFO A, DC_CASE_INDIVIDUAL B " +
                     "Where B.CASE_NUM = ? " +
                     "AND A.INDV_ID = B.INDV_ID " +
                     " AND A.EFF_BEGIN_DT  <=  CAST( ? AS DATE) " +
                     "AND (A.EFF_END_DT >=  CAST( ? AS DATE) " +
                     "OR      A.EFF_END_DT is Null ) " +
                     " AND B.HIST_NAV_IND IN ('S','P') ";
            
        List<DcIndvMiscInfoCargo> resultList = new ArrayList<DcIndvMiscInfoCargo>();
        List<Object> params = new ArrayList<Object>();
        params.add(lCaseNum);
        // The SQL text already wraps each placeholder in CAST(? AS DATE), so both dates are
        // formatted with the no-cast variant of DateFormatter.
        params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
        params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
        
        // The command comes from the inherited getSqlCommandForUpdate. Its execute result is
        // treated as a list of column-name-to-value maps, one map per row.
        SQLCommand command = getSqlCommandForUpdate(SQL, params);
        // If execute returns a non-ArrayList result, this cast throws ClassCastException; the
        // broad catch below wraps it like any other failure.
        List<Map<String, Object>> results = (ArrayList) command.execute();
        
        // Populate each result row into a cargo object
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        // CargoPropertyMapper maps result column names onto cargo properties; one populator with
        // this mapper is reused for every row.
        cargoPopulator.setMapper(new CargoPropertyMapper());
        // Each row map fills a fresh cargo, so no two rows share an object. The list keeps the
        // order the statement returns, and the statement has no ORDER BY.
        for(Map<String, Object> obj : results){
            DcIndvMiscInfoCargo theObject = new DcIndvMiscInfoCargo();
            ObjectPopulator populator = new ObjectPopulator(obj,theObject,cargoPopulator);
            populator.execute();
            resultList.add(theObject);
        }

        DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;
        }  catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * The method findIndividualsInCase
     */
    public DcIndvMiscInfoCargo[] findIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {
        // Returns every S or P row for the listed individuals, of any type code, ordered by
        // INDV_ID. The debug label reads findAll rather than this method's name, which matters
        // when searching logs.
        Debug.println("findAll" + this.strLiteralMaxrows + maxRows);
        try {
            StringBuffer clause = new StringBuffer(strLiteralIndvidin);
            for (int i = 0; i < indvId.length; ++i) {
                clause.append(indvId[i]);
                if (i + 1 != indvId.length) {
                    clause.append(",");
                }
            }
            clause.append(")");
            clause.append(" AND DC_INDV_MISC_INFO.HIST_NAV_IND IN ('S','P') ");
            // The clause is logged before the ORDER BY is appended, so the logged text has no
            // ordering part.
            Debug.println(clause.toString());
            clause.append(strLiteralOrderbyIndvid);
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE",clause.toString());
            return this.getReturnCargo(map);
        } catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        }
    }

   

    public DcIndvMiscInfoCargo[] findByHistoryForNinetyPerCent(int maxRows, List args) throws GenericRunTimeException {
        // args holds, in order: a long[] of ids, a begin-date lower bound, an upper bound, and the
        // Boolean that also pulls audit rows. These casts run before the try block, so a wrong
        // type or a short list throws ClassCastException or IndexOutOfBoundsException without
        // being wrapped.
        Debug.println("findByHistoryForNinetyPerCent" + this.strLiteralMaxrows + maxRows);
        long[] indvId = (long[]) args.get(0);
        Timestamp effBeginFromDate = (Timestamp) args.get(1);
        Timestamp effBeginToDate = (Timestamp) args.get(2);
        // Kept boxed here and unboxed at the if further down, inside the try, so a null flag
        // becomes a NullPointerException that the broad catch wraps.
        Boolean voidSw = (Boolean) args.get(3);

            try {
                StringBuffer clause = new StringBuffer(strLiteralIndvidin);
                for(int i = 0;i<indvId.length;i++) {
                    clause.append(indvId[i]);
                    if(i+1 !=indvId.length)
                        clause.append(",");
                }
                clause.append(")");
                // Restrict to the requested effective begin date range
                if(effBeginToDate!=null){
                    // When an upper bound is given, BETWEEN keeps both ends inclusive: bounds of
                    // day 1 and day 31 keep rows that begin on either of those days.
                    clause.append(" AND DC_INDV_MISC_INFO.EFF_BEGIN_DT BETWEEN "+  DateFormatter.getDateForWhereClause(effBeginFromDate)+ " AND " +  DateFormatter.getDateForWhereClause(effBeginToDate));
                } else if(effBeginFromDate != null){
                    // With only the first date, that date becomes an upper bound: the clause keeps
                    // rows that began on or before it. With neither date there is no date test,
                    // and every EID row of the individuals comes back.
                    clause.append(" AND DC_INDV_MISC_INFO.EFF_BEGIN_DT <= "+ DateFormatter.getDateForWhereClause(effBeginFromDate));
                }
                // Limits the rows to type code EID and sorts them by individual and begin date.
                // The fragment starts without a leading space and is joined straight onto the
                // previous text.
                clause.append("AND (TYPE_CD = 'EID') ORDER BY INDV_ID, EFF_BEGIN_DT ASC");
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE",clause.toString());
                // When the flag is false, only rows from this table are returned, through
                // getReturnCargo.
                if(!voidSw){
                    return this.getReturnCargo(map);
                }
                else {
                     // Audit mode runs the same clause twice: first on this table through getAll,
                     // then on the audit DAO.
                     Collection coll = getAll(map);
                     // A throwaway cargo is created only to read its TYPE, which selects the audit
                     // DAO registered for this record kind.
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     // The audit query reuses the same map, so both tables are searched with an
                     // identical where-clause, including its ORDER BY.
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                     // Audit rows are added after all current rows. Each group keeps its own
                     // ordering, but the combined array is not sorted again. An element that is
                     // not a cargo fails the cast with ClassCastException, which the catch below
                     // wraps.
                     for(DomainObject dObj: coll1){
                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);
                     return colrows;
                }
            } catch (CheckedApplicationException cae) {
                // The failure is logged at this point with the shared prefix, and the exception is
                // then wrapped with its message and cause.
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {

                // Runtime failures such as bad casts or an unboxed null flag are wrapped too, so
                // callers see only GenericRunTimeException from inside the try.
                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

    /**
     * The method findByNextRecordForNinetyPerCent
     */
    public DcIndvMiscInfoCargo[] findByNextRecordForNinetyPerCent(int maxRows, List args) throws GenericRunTimeException {
        // Finds the EID rows of one individual that begin strictly after the given date, earliest
        // first. args holds a Long id, a Timestamp and a Boolean. The flag is unboxed into a
        // primitive here, before the try, so a null flag throws NullPointerException unwrapped.
        Debug.println("findByNextRecordForNinetyPerCent" + this.strLiteralMaxrows + maxRows);
        long indvId = (Long) args.get(0);
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
        boolean voidSw = (Boolean) args.get(2);
        String clause = null;

            try {
                // For id 7 this yields ' ( (INDV_ID = 7) AND (EFF_BEGIN_DT > d)) AND (TYPE_CD =
                // 'EID') ORDER BY EFF_BEGIN_DT '. The strict '>' excludes the record that begins
                // exactly on the reference date.
                clause = strLiteralIndvid1 + indvId+ strLiteralAndeffbeginDt+ DateFormatter.getDateForWhereClause(effBeginDate)+ strLiteralandTypecdEID;
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE",clause);
                if(!voidSw){
                    return this.getReturnCargo(map);
                }
                else {
                     // Audit mode: the same clause is run on both tables, and the audit rows
                     // follow the current rows without being sorted again.
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                     for(DomainObject dObj: coll1){
                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);
                     return colrows;
                }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {

                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

    /**
     * The method findByPreviousRecordForNinetyPerCent
     */
    public DcIndvMiscInfoCargo[] findByPreviousRecordForNinetyPerCent(int maxRows, List args) throws GenericRunTimeException {
        // Mirror of the next-record finder: EID rows of one individual that begin strictly before
        // the given date. They are sorted ascending, so the nearest earlier record is the last
        // element, not the first.
        Debug.println("findByPreviousRecordForNinetyPerCent" + this.strLiteralMaxrows + maxRows);
        long indvId = (Long) args.get(0);
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
        boolean voidSw = (Boolean) args.get(2);
        String clause = null;

            try {
                // The opening ' ( (INDV_ID = ' is written inline but is the same text as
                // strLiteralIndvid1; strLiteralandTypecdEID then closes both parentheses.
                clause = " ( (INDV_ID = " + indvId+ strLiteralandeffBegindt+ DateFormatter.getDateForWhereClause(effBeginDate)+ strLiteralandTypecdEID;
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE",clause);
                if(!voidSw){
                    return this.getReturnCargo(map);
                }
                else {
                     // Current rows come first and audit rows are appended after them, so the last
                     // element may come from either table.
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                     for(DomainObject dObj: coll1){

                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);
                     return colrows;
                }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

    /**
     * The method findByPreviousDateForNinetyPerCent
     */
    public DcIndvMiscInfoCargo[] findByPreviousDateForNinetyPerCent(int maxRows, List args) throws GenericRunTimeException {
        // Returns EID rows that begin in the half-open window [fromDate, effBeginDate), where
        // fromDate is read from index 3. With fromDate on day 3 and effBeginDate on day 10, rows
        // beginning on days 3 to 9 match and day 10 does not.
        Debug.println("findByPreviousDateForNinetyPerCent" + this.strLiteralMaxrows + maxRows);
        long indvId = (Long) args.get(0);
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
        boolean voidSw = (Boolean) args.get(2);
        java.sql.Timestamp fromDate = (java.sql.Timestamp) args.get(3);
        String clause = null;

            try {
                // The clause has three parenthesised tests: the id, a strict upper bound and an
                // inclusive lower bound. Two parentheses are open after the last date, and
                // strLiteralandTypecdEID closes both.
                clause = " ( (INDV_ID = " + indvId+ strLiteralandeffBegindt+ DateFormatter.getDateForWhereClause(effBeginDate)+ ") AND (EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClause(fromDate)+ strLiteralandTypecdEID;
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE",clause);
                if(!voidSw){
                    return this.getReturnCargo(map);
                }
                else {
                     // Audit mode merges the audit rows after the current rows for the same
                     // window.
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                     for(DomainObject dObj: coll1){

                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);
                     return colrows;
                }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

    /**
     * The method findByNextDateForNinetyPerCent
     */
    public DcIndvMiscInfoCargo[] findByNextDateForNinetyPerCent(int maxRows, List args) throws GenericRunTimeException {
        // Returns EID rows that begin in (effBeginDate, toDate], with toDate read from index 3.
        // Begin date day 10 and toDate day 20 keep rows beginning on days 11 to 20.
        Debug.println("findByNextDateForNinetyPerCent" + this.strLiteralMaxrows + maxRows);
        long indvId = (Long) args.get(0);
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
        boolean voidSw = (Boolean) args.get(2);
        java.sql.Timestamp toDate = (java.sql.Timestamp) args.get(3);
        String clause = null;

            try {
                // The row that begins exactly on effBeginDate is excluded here, as it is in the
                // previous-date finder, so neither direction returns the reference record itself.
                clause = " ( (INDV_ID = " + indvId+ strLiteralAndeffbeginDt+ DateFormatter.getDateForWhereClause(effBeginDate)+ ") AND (EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(toDate)+ strLiteralandTypecdEID;
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE",clause);
                if(!voidSw){
                    return this.getReturnCargo(map);
                }
                else {
                     // Audit mode merges the audit rows after the current rows, as in the other
                     // EID finders.
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                     for(DomainObject dObj: coll1){
                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);
                     return colrows;
                }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {

                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

    /**
     * The method findByHistoryForStandardMedicalAllowance
     */
    public DcIndvMiscInfoCargo[] findByHistoryForStandardMedicalAllowance(int maxRows, List args) throws GenericRunTimeException {
        // Takes the same arguments and applies the same date rules as
        // findByHistoryForNinetyPerCent, but adds no TYPE_CD filter and no ORDER BY, so rows of
        // every type code come back.
        Debug.println("findByHistoryForStandardMedicalAllowance" + this.strLiteralMaxrows + maxRows);
        long[] indvId = (long[]) args.get(0);
        Timestamp effBeginFromDate = (Timestamp) args.get(1);
        Timestamp effBeginToDate = (Timestamp) args.get(2);
        Boolean voidSw = (Boolean) args.get(3);

            try {
                StringBuffer clause = new StringBuffer(strLiteralIndvidin);
                for(int i = 0;i<indvId.length;i++) {
                    clause.append(indvId[i]);
                    if(i+1 !=indvId.length)
                        clause.append(",");
                }
                clause.append(")");
                // Restrict to the requested effective begin date range
                if(effBeginToDate!=null){
                    // With both dates the window is inclusive at each end; if only the upper date
                    // is set, the lower one still goes to the formatter.
                    clause.append(" AND DC_INDV_MISC_INFO.EFF_BEGIN_DT BETWEEN "+  DateFormatter.getDateForWhereClause(effBeginFromDate)+ " AND " +  DateFormatter.getDateForWhereClause(effBeginToDate));
                } else if(effBeginFromDate != null){
                    // As in the EID history finder, a lone first date acts as an upper bound on
                    // the begin date.
                    clause.append(" AND DC_INDV_MISC_INFO.EFF_BEGIN_DT <= "+ DateFormatter.getDateForWhereClause(effBeginFromDate));
                }
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE",clause.toString());
                if(!voidSw){
                    return this.getReturnCargo(map);
                }
                else {
                     // Audit mode: current rows first, then audit rows for the same clause.
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                     for(DomainObject dObj: coll1){
                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);
                     return colrows;
                }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {

                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

    /**
     * The method findByNextRecordForStandardMedicalAllowance
     */
    public DcIndvMiscInfoCargo[] findByNextRecordForStandardMedicalAllowance(int maxRows, List args) throws GenericRunTimeException {
        // STMD version of the next-record finder: rows that begin strictly after the given date,
        // earliest first. It reuses the EID id and date fragments and closes the parentheses with
        // its own STMD suffix.
        Debug.println("findByNextRecordForStandardMedicalAllowance" + this.strLiteralMaxrows + maxRows);
        long indvId = (Long) args.get(0);
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
        boolean voidSw = (Boolean) args.get(2);
        String clause = null;

            try {
                // For id 7 the clause is ' ( (INDV_ID = 7) AND (EFF_BEGIN_DT > d)) AND (TYPE_CD =
                // 'STMD') ORDER BY EFF_BEGIN_DT '.
                clause = strLiteralIndvid1 + indvId+ strLiteralAndeffbeginDt+ DateFormatter.getDateForWhereClause(effBeginDate)+ ")) AND (TYPE_CD = 'STMD') ORDER BY EFF_BEGIN_DT ";
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE",clause);
                if(!voidSw){
                    return this.getReturnCargo(map);
                }
                else {
                     // Audit rows are appended after the current rows, so the earliest later
                     // record is not guaranteed to be at index 0 when the flag is set.
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                    for(DomainObject dObj: coll1){
                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);
                     return colrows;
                }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {

                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

    /**
     * The method findByPreviousRecordForStandardMedicalAllowance
     */
    public DcIndvMiscInfoCargo[] findByPreviousRecordForStandardMedicalAllowance(int maxRows, List args) throws GenericRunTimeException {
        // Returns STMD rows that begin strictly before the given date, sorted ascending, so the
        // nearest earlier record is the last element.
        Debug.println("findByPreviousRecordForStandardMedicalAllowance" + this.strLiteralMaxrows + maxRows);
        long indvId = (Long) args.get(0);
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
        boolean voidSw = (Boolean) args.get(2);
        String clause = null;

            try {
                clause = " ( (INDV_ID = " + indvId+ ") AND (EFF_BEGIN_DT < "+DateFormatter.getDateForWhereClause(effBeginDate)+")) AND (TYPE_CD = 'STMD') ORDER BY EFF_BEGIN_DT ";
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE",clause);
                if(!voidSw){
                    return this.getReturnCargo(map);
                }
                else {
                     // Audit mode merges audit rows after current rows; callers that take the last
                     // element as the previous record must allow for this.
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                    for(DomainObject dObj: coll1){
                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);
                     return colrows;
                }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

    /**
     * The method findByPreviousDateForStandardMedicalAllowance
     */
    public DcIndvMiscInfoCargo[] findByPreviousDateForStandardMedicalAllowance(int maxRows, List args) throws GenericRunTimeException {
        // Returns STMD rows that begin in [fromDate, effBeginDate), with fromDate at index 3. For
        // example, fromDate day 1 and effBeginDate day 8 give rows beginning on days 1 to 7.
        Debug.println("findByPreviousDateForStandardMedicalAllowance" + this.strLiteralMaxrows + maxRows);
        long indvId = (Long) args.get(0);
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
        boolean voidSw = (Boolean) args.get(2);
        java.sql.Timestamp fromDate = (java.sql.Timestamp) args.get(3);
        String clause = null;

            try {
                clause = " ( (INDV_ID = " + indvId+ ") AND (EFF_BEGIN_DT < "+DateFormatter.getDateForWhereClause(effBeginDate)+") AND (EFF_BEGIN_DT >= "+DateFormatter.getDateForWhereClause(fromDate)+")) AND (TYPE_CD = 'STMD') ORDER BY EFF_BEGIN_DT ";
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE",clause);
                if(!voidSw){
                    return this.getReturnCargo(map);
                }
                else {
                     // Audit mode merges audit rows after current rows.
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                    for(DomainObject dObj: coll1){
                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);
                     return colrows;
                }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {

                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

    /**
     * The method findByNextDateForStandardMedicalAllowance
     */
    public DcIndvMiscInfoCargo[] findByNextDateForStandardMedicalAllowance(int maxRows, List args) throws GenericRunTimeException {
        // Returns STMD rows that begin in (effBeginDate, toDate], with toDate at index 3. There is
        // no fallback to the current date here, unlike findByNextDateSTMD, which uses today when
        // no toDate is given.
        Debug.println("findByNextDateForStandardMedicalAllowance" + this.strLiteralMaxrows + maxRows);
        long indvId = (Long) args.get(0);
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
        boolean voidSw = (Boolean) args.get(2);
        java.sql.Timestamp toDate = (java.sql.Timestamp) args.get(3);
        String clause = null;

            try {
                clause = " ( (INDV_ID = " + indvId+ ") AND (EFF_BEGIN_DT > "+DateFormatter.getDateForWhereClause(effBeginDate)+") AND (EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClause(toDate)+")) AND (TYPE_CD = 'STMD') ORDER BY EFF_BEGIN_DT ";
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE",clause);
                if(!voidSw){
                    return this.getReturnCargo(map);
                }
                else {
                     // Audit mode merges audit rows after current rows for the same window.
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                    for(DomainObject dObj: coll1){
                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);
                     return colrows;
                }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {

                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

     /**
     * The method findByHealthCareHistory
     */
    public DcIndvMiscInfoCargo[] findByHealthCareHistory(int maxRows, List args) throws GenericRunTimeException {
        // Reads the same four positional arguments as the other history finders, but returns rows
        // of any type code whose effective span overlaps a window that ends no later than today.
        // The debug label reads findByHistory.
        Debug.println("findByHistory" + this.strLiteralMaxrows + maxRows);
        long[] indvId = (long[]) args.get(0);
        Timestamp effBeginFromDate = (Timestamp) args.get(1);
        Timestamp effBeginToDate = (Timestamp) args.get(2);
        Boolean voidSw = (Boolean) args.get(3);
        // Today's date comes from FwCalendar before the try and caps the upper end of the window.
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date=calendar.getDate();
        Timestamp currDate = date.getTimestamp();

            try {
                StringBuffer clause = new StringBuffer();
                clause.append(" INDV_ID IN (");

                for (int i = 0; i < indvId.length; i++) {
                    clause.append(indvId[i]);
                    if (i + 1 != indvId.length) {
                        clause.append(",");
                    }
                }
                clause.append(")");

                // Use the earlier of the current date and the requested end date
                Timestamp temp = currDate;
                if ((effBeginToDate != null)) {
                    // Worked case: with today on day 15 and effBeginToDate on day 20, compareTo is
                    // negative and temp stays today; with effBeginToDate on day 10, temp becomes
                    // day 10; with no end date, temp stays today.
                    if (currDate.compareTo(effBeginToDate) < 0) {
                        temp = currDate;
                    } else {
                        temp = effBeginToDate;
                    }
                }

                // With a start date the test is an overlap: a row qualifies if it began by temp
                // and either ends after effBeginFromDate or has no end. A row from day 1 to day 6
                // overlaps a window starting on day 5, but a row ending on day 5 does not, because
                // '>' is strict.
                if (effBeginFromDate != null) {
                    clause.append(" AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(temp) + " AND ( EFF_END_DT > " + DateFormatter.getDateForWhereClause(effBeginFromDate) + " OR  EFF_END_DT IS NULL) ");
                } else {
                    // Without a start date only the upper bound applies, so every row that began
                    // by temp is returned, however long ago it ended.
                    clause.append(" AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(temp) + "  ");
                }


               // Rows with the same begin date are ordered by update date, so the most recently
               // updated version comes last within each date.
               clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
               Debug.println(clause.toString());
               Map<String, Object> map = new HashMap<String, Object>();

               map.put("READY_WHERE_CLAUSE",clause.toString());
               if(!voidSw){
                   return this.getReturnCargo(map);
               }
               else {
                    // Audit mode: the audit rows for the same overlap test follow the current
                    // rows.
                    Collection coll = getAll(map);
                    DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                    Collection<DomainObject> coll1 = auditDAO.getAll(map);
                    for(DomainObject dObj: coll1){
                        coll.add((DcIndvMiscInfoCargo) dObj);
                    }
                    DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                    coll.toArray(colrows);
                    return colrows;
               }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {

                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }
    /**
     * The method findByHealthCareNextRecordForFirstSce
     */
    public DcIndvMiscInfoCargo[] findByHealthCareNextRecordForFirstSce(int maxRows, List args) throws GenericRunTimeException {
        // Returns rows of one individual that begin strictly between effBeginDate and today, with
        // no type code filter; rows sharing a begin date are ordered by update date. The debug
        // label leaves out the HealthCare part of the name.
        Debug.println("findByNextRecordForFirstSce" + this.strLiteralMaxrows + maxRows);
        long indvId = (Long) args.get(0);
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
        boolean voidSw = (Boolean) args.get(2);
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date=calendar.getDate();
        Timestamp currDate = date.getTimestamp();

        StringBuffer clause = new StringBuffer();
            try {

               // Both bounds are strict, so a row beginning today or exactly on effBeginDate is
               // excluded.
               clause.append(" (INDV_ID = " + indvId + ") AND (EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClause(currDate) + " AND EFF_BEGIN_DT > " +  DateFormatter.getDateForWhereClause(effBeginDate) + ")");
               clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
               
               
               Map<String, Object> map = new HashMap<String, Object>();
               map.put("READY_WHERE_CLAUSE",clause.toString());
                if(!voidSw){

                    return this.getReturnCargo(map);

                }
                else {
                     // Audit mode appends the audit rows after the current rows.
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                     for(DomainObject dObj: coll1){
                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);

                     return colrows;
                }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {

                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

    /**
     * The method findByHealthCarePreviousRecordForFirstSce
     */
    public DcIndvMiscInfoCargo[] findByHealthCarePreviousRecordForFirstSce(int maxRows, List args) throws GenericRunTimeException {
        // Returns rows of one individual, of any type code, that begin before the earlier of today
        // and effBeginDate, sorted by begin date and then update date.
        Debug.println("findByPreviousRecordForFirstSce" + this.strLiteralMaxrows + maxRows);
        long indvId = (Long) args.get(0);
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
        boolean voidSw = (Boolean) args.get(2);

        StringBuffer selectStat = new StringBuffer();
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date=calendar.getDate();
        Timestamp currDate = date.getTimestamp();
        Timestamp temp = currDate;
        // Clamp: with effBeginDate on day 20 and today on day 15, temp is today, so rows dated
        // after today are left out; with effBeginDate on day 10, temp is day 10. A null
        // effBeginDate throws NullPointerException here, outside the try.
        if(currDate.compareTo(effBeginDate)<0)
                    temp = currDate;
        else
                    temp = effBeginDate;

            try {


               // The strict '<' excludes a row that begins exactly on temp.
               selectStat.append(" ( (INDV_ID = " + indvId + ") AND (EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClause(temp) + ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
               
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE",selectStat.toString());


                if(!voidSw){
                    return this.getReturnCargo(map);
                }
                else {

                     // Audit mode appends the audit rows after the current rows.
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                    for(DomainObject dObj: coll1){
                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);

                     return colrows;
                }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {

                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

    /**
     * The method findByHealthCarePreviousRecordForSeconSec
     */
    public DcIndvMiscInfoCargo[] findByHealthCarePreviousRecordForSeconSec(int maxRows, List args) throws GenericRunTimeException {
        // args holds an id, effBeginDate, a Boolean, fromDate, and an optional toDate read only
        // when the list has exactly five entries. The method returns rows of any type code that
        // began before the smallest of today, effBeginDate and toDate and are still in effect on
        // or after fromDate.
        Debug.println("findByPreviousRecordForSeconSec" + this.strLiteralMaxrows + maxRows);
        long indvId = (Long) args.get(0);
        boolean voidSw = (Boolean) args.get(2);

            Timestamp effBeginDate = (Timestamp) args.get(1);
            Timestamp fromDate = (Timestamp) args.get(3);
            Timestamp toDate = null;
            if (args.size() == 5) {
                toDate = (Timestamp) args.get(4);
            }
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp currDate = date.getTimestamp();

            StringBuffer clause = new StringBuffer();
            Timestamp temp = currDate;
            // First clamp: temp becomes the earlier of today and effBeginDate. This comparison
            // runs before the try, so a null effBeginDate escapes unwrapped.
            if (currDate.compareTo(effBeginDate) < 0) {
                temp = currDate;
            } else {
                temp = effBeginDate;
            }
            Timestamp lesserTemp = temp;
        try {
            // Second clamp, against toDate: with today on day 15, effBeginDate on day 12 and
            // toDate on day 9, temp is day 12 and lesserTemp ends up as day 9. Without toDate,
            // lesserTemp stays equal to temp.
            if (toDate != null) {
                if (temp.compareTo(toDate) < 0) {
                    lesserTemp = temp;
                } else {
                    lesserTemp = toDate;
                }
            }

                clause.append(" (INDV_ID = " + indvId + ")");
                clause.append(" AND(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClause(lesserTemp) + ") ");
                // A null end date counts as still in effect, and '>=' keeps a row that ends
                // exactly on fromDate.
                clause.append(" AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClause(fromDate) + " OR EFF_END_DT IS NULL)");
                clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
                Debug.println("clause == " + clause.toString());
                Map<String, Object> map = new HashMap<String, Object>();
                
                map.put("READY_WHERE_CLAUSE",clause.toString());

                if (!voidSw) {
                    return this.getReturnCargo(map);
                } else {

                    // Audit mode appends the audit rows after the current rows.
                    Collection coll = getAll(map);
                    DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                    Collection<DomainObject> coll1 = auditDAO.getAll(map);
                    for (DomainObject dObj : coll1) {
                        coll.add((DcIndvMiscInfoCargo) dObj);
                    }
                    DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                    coll.toArray(colrows);

                    return colrows;
                }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {

                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

    /**
     * The method findByHealthCareNextRecordForSeconSec
     */
    public DcIndvMiscInfoCargo[] findByHealthCareNextRecordForSeconSec(int maxRows, List args) throws GenericRunTimeException {
       // Counterpart of the previous-record finder: rows of any type code that begin after
       // effBeginDate and no later than the earlier of today and toDate, and are still in effect
       // on or after fromDate.
       Debug.println("findByNextRecordForSeconSec" + this.strLiteralMaxrows + maxRows);
        long indvId = (Long) args.get(0);
        boolean voidSw = (Boolean) args.get(2);
        Timestamp effBeginDate = (Timestamp) args.get(1);
        Timestamp fromDate = (Timestamp) args.get(3);
        Timestamp toDate = null;
        if (args.size() == 5) {
            toDate = (Timestamp) args.get(4);
        }
            StringBuffer clause = new StringBuffer();
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date=calendar.getDate();
            Timestamp currDate = date.getTimestamp();
            Timestamp temp = currDate;
            // Without a toDate the upper bound is today. A toDate of day 30 with today on day 15
            // also gives today; a toDate of day 12 gives day 12.
            if (toDate != null) {
                if (currDate.compareTo(toDate) < 0) {
                    temp = currDate;
                } else {
                    temp = toDate;
                }
            }

            try {
                // The begin bound is strict and the upper bound inclusive, so a row beginning
                // exactly on temp is included.
                clause.append(" (INDV_ID = " + indvId + ") AND(EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(temp) + " AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClause(effBeginDate) + " )");
                clause.append(" AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClause(fromDate) + " OR EFF_END_DT IS NULL)");
                clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
               Debug.println("clause = " + clause.toString());
               Map<String, Object> map = new HashMap<String, Object>();
               map.put("READY_WHERE_CLAUSE",clause.toString());
               if(!voidSw){
                   return this.getReturnCargo(map);
               }
               else {

                    // Audit mode appends the audit rows after the current rows.
                    Collection coll = getAll(map);
                    DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                    Collection<DomainObject> coll1 = auditDAO.getAll(map);
                    for(DomainObject dObj: coll1){
                        coll.add((DcIndvMiscInfoCargo) dObj);
                    }
                    DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                    coll.toArray(colrows);

                    return colrows;
               }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {

                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

    /**
     * The method findByLOEHistory
     */
    public DcIndvMiscInfoCargo[] findByLOEHistory(int maxRows, List args) throws GenericRunTimeException {
        // Builds the same clause as findByHistory: ids from a long[], an optional inclusive
        // begin-date range, the audit flag at index 3, and no TYPE_CD filter. The debug label
        // reads findByHistory.
        Debug.println("findByHistory" + this.strLiteralMaxrows + maxRows);
        long[] indvId = (long[]) args.get(0);
        Timestamp effBeginFromDate = (Timestamp) args.get(1);
        Timestamp effBeginToDate = (Timestamp) args.get(2);
        Boolean voidSw = (Boolean) args.get(3);


        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        // Today's date is read here and used only when a start date is given without an end date.
        Timestamp currDate = date.getTimestamp();

        try {
            StringBuffer clause = new StringBuffer();
            clause.append(" INDV_ID IN (");

            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if (i + 1 != indvId.length) {
                    clause.append(",");
                }
            }
            clause.append(")");

            // With an upper bound both ends are inclusive. This branch formats effBeginFromDate as
            // well, and the next if is skipped because it needs effBeginToDate to be null.
            if (effBeginToDate != null) {
                clause.append(" AND (EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClause(effBeginFromDate) + " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(effBeginToDate) + " )");

            }

            // With only a start date the range runs from that date to today, so rows dated after
            // today are left out. With neither date no date test is added, and every row of the
            // individuals is returned.
            if ((effBeginFromDate != null) && (effBeginToDate == null)) {
                clause.append(" AND ( EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClause(effBeginFromDate) + " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(currDate) + " ) ");
            }


            clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");

            Map<String, Object> map = new HashMap<String, Object>();

            map.put("READY_WHERE_CLAUSE",clause.toString());

            if(!voidSw){
                return this.getReturnCargo(map);
            }
            else {

                // Audit mode appends the audit rows after the current rows.
                Collection coll = getAll(map);
                DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                Collection<DomainObject> coll1 = auditDAO.getAll(map);
                for (DomainObject dObj : coll1) {
                    coll.add((DcIndvMiscInfoCargo) dObj);
                }
                DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                coll.toArray(colrows);

                return colrows;
            }
        } catch (CheckedApplicationException cae) {
            Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
            throw new GenericRunTimeException(cae.getMessage(), cae);
        } catch (Exception e) {

            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The method findByLOENextRecordForFirstSce
     */
    public DcIndvMiscInfoCargo[] findByLOENextRecordForFirstSce(int maxRows, List args) throws GenericRunTimeException {

        // Returns rows of one individual, of any type code, that begin strictly after
        // effBeginDate, with no upper bound. The date is formatted with getDateForWhereClauseAnsi
        // rather than getDateForWhereClause.
        Debug.println("findByNextRecordForFirstSce" + this.strLiteralMaxrows + maxRows);
        long indvId = (Long) args.get(0);
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
        boolean voidSw = (Boolean) args.get(2);

        FwCalendar.getInstance();


        StringBuffer clause =new StringBuffer();
            try {
                 // For id 7 the clause is ' (INDV_ID = 7) AND EFF_BEGIN_DT > d', followed by
                 // ordering on begin date and update date.
                 clause.append(" (INDV_ID = "+indvId+") AND EFF_BEGIN_DT > "+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate));
                 clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");

                Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE",clause.toString());

                if(!voidSw){
                    return this.getReturnCargo(map);
                }
                else {
                     // Audit mode appends the audit rows after the current rows.
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                    for(DomainObject dObj: coll1){
                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);

                     return colrows;
                }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {

                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

    /**
     * The method findByLOEPreviousRecordForFirstSce
     */
    public DcIndvMiscInfoCargo[] findByLOEPreviousRecordForFirstSce(int maxRows, List args) throws GenericRunTimeException {
        // Returns rows of one individual, of any type code, that begin strictly before
        // effBeginDate, earliest first, with update date breaking ties.
        Debug.println("findByPreviousRecordForFirstSce" + this.strLiteralMaxrows + maxRows);
        long indvId = (Long) args.get(0);
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
        boolean voidSw = (Boolean) args.get(2);
        StringBuffer selectStat = new StringBuffer();
            try {

                selectStat.append(" ( (INDV_ID = " + indvId + ") AND(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClause(effBeginDate) + " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

                Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE",selectStat);

                if(!voidSw){
                    return this.getReturnCargo(map);
                }
                else {
                     // Audit mode appends the audit rows after the current rows.
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                    for(DomainObject dObj: coll1){
                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);

                     return colrows;
                }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {

                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

    /**
     * The method findByLOEPreviousRecordForSeconSec
     */
    public DcIndvMiscInfoCargo[] findByLOEPreviousRecordForSeconSec(int maxRows, List args) throws GenericRunTimeException {
        // Returns rows of one individual, of any type code, that begin in [fromDate,
        // effBeginDate). Both bounds are formatted with the Ansi variant, and the rows are ordered
        // only by begin date.
        Debug.println("findByPreviousRecordForSeconSec" + this.strLiteralMaxrows + maxRows);
        long indvId = (Long) args.get(0);
        boolean voidSw = (Boolean) args.get(2);

        
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
        Timestamp fromDate = (Timestamp) args.get(3);
        Timestamp toDate = null;
        if (args.size() == 5) {
            toDate = (Timestamp) args.get(4);
        }
        StringBuffer clause = new StringBuffer();
            try {

               // For effBeginDate on day 10 and fromDate on day 4, rows beginning on days 4 to 9
               // match.
               clause.append("   ( (INDV_ID = " + indvId + ") AND (EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ") AND (EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) + ")) ORDER BY EFF_BEGIN_DT ");
                Debug.println("clause == " + clause.toString());
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE",clause);
            if(!voidSw){
                return this.getReturnCargo(map);
            }
            else {
                 // Audit mode appends the audit rows after the current rows.
                 Collection coll = getAll(map);
                 DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                 Collection<DomainObject> coll1 = auditDAO.getAll(map);
                for(DomainObject dObj: coll1){
                     coll.add((DcIndvMiscInfoCargo) dObj);
                 }
                 DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                 coll.toArray(colrows);

                 return colrows;
            }
        } catch (CheckedApplicationException cae) {
            Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
            throw new GenericRunTimeException(cae.getMessage(), cae);
        } catch (Exception e) {

            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The method findByLOENextRecordForSeconSec
     */
    public DcIndvMiscInfoCargo[] findByLOENextRecordForSeconSec(int maxRows, List args) throws GenericRunTimeException {

        // Applies the same window as findByHealthCareNextRecordForSeconSec: begin date in
        // (effBeginDate, min(today, toDate)] and still in effect on or after fromDate. The
        // begin-date bounds use the Ansi formatter and the end-date bound uses the plain one.
        Debug.println("findByNextRecordForSeconSec" + this.strLiteralMaxrows + maxRows);
        long indvId = (Long) args.get(0);
        boolean voidSw = (Boolean) args.get(2);
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
        Timestamp fromDate = (Timestamp) args.get(3);
        Timestamp toDate = null;
        if (args.size() == 5) {
            toDate = (Timestamp) args.get(4);
        }
        StringBuffer clause = new StringBuffer();
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp currDate = date.getTimestamp();
            Timestamp temp = currDate;
            // Clamp: with no toDate the upper bound is today; otherwise it is the earlier of today
            // and toDate.
            if (toDate != null) {
                if (currDate.compareTo(toDate) < 0) {
                    temp = currDate;
                } else {
                    temp = toDate;
                }
            }
            try {
                clause.append("  (INDV_ID = " + indvId + " ) AND(EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(temp) + " AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )");
                clause.append(" AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClause(fromDate) + " OR EFF_END_DT IS NULL)");
                clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
                Debug.println("clause = " + clause.toString());

                Map<String, Object> map = new HashMap<String, Object>();
                
                map.put("READY_WHERE_CLAUSE",clause.toString());
                if(!voidSw){
                    return this.getReturnCargo(map);
                }
                else {
                     // Audit mode appends the audit rows after the current rows.
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                    for(DomainObject dObj: coll1){
                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);
                     return colrows;
                }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

    /**
     * The method findByIndividualsInCase
     */
    public DcIndvMiscInfoCargo[] findByIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {
        // Case-level finder for type code DCPIP. Here the HIST_NAV_IND column is not prefixed with
        // the table name, unlike its siblings. The debug label reads findAll.
        Debug.println("findAll" + this.strLiteralMaxrows + maxRows);
        try {
            StringBuffer clause = new StringBuffer(strLiteralIndvidin);
            for (int i = 0; i < indvId.length; ++i) {
                clause.append(indvId[i]);
                if (i + 1 != indvId.length) {
                    clause.append(",");
                }
            }
            clause.append(")");
            clause.append(" AND HIST_NAV_IND IN ('S','P')  AND TYPE_CD = 'DCPIP' ");
            clause.append(strLiteralOrderbyIndvid);

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE",clause.toString());
            return   this.getReturnCargo(map);

        } catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        }
    }

    /**
     * The method findBySTMDNextRecordForFirstSce
     */
    public DcIndvMiscInfoCargo[] findBySTMDNextRecordForFirstSce(int maxRows, List args) throws GenericRunTimeException {
        // Returns STMD rows that begin strictly after effBeginDate. The ORDER BY starts with
        // INDV_ID, which is the same for every row here, so the effective order is begin date and
        // then update date.
        Debug.println("findBySTMDNextRecordForFirstSce" + this.strLiteralMaxrows + maxRows);
        long indvId = (Long) args.get(0);
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
        boolean voidSw = (Boolean) args.get(2);
        String clause = null;

            try {
                clause = " ( (INDV_ID = " + indvId+ ") AND (EFF_BEGIN_DT > "+DateFormatter.getDateForWhereClause(effBeginDate)+")) AND (TYPE_CD = 'STMD') ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC ";
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE",clause);
                if(!voidSw){
                    return this.getReturnCargo(map);
                }
                else {
                     // Audit mode appends the audit rows after the current rows.
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                    for(DomainObject dObj: coll1){
                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);

                     return colrows;
                }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }
     /**
     *The method findByIndvIdTypeCd
     */
    public DcIndvMiscInfoCargo[] findByIndvIdTypeCd(int maxRows, DcIndvMiscInfoCargo cargo) throws GenericRunTimeException {

        // Returns the open-ended rows (no end date) of one individual for the cargo's type code.
        // String.valueOf turns a null type code into the text null, so the query looks for TYPE_CD
        // ='null' instead of failing. A null cargo throws NullPointerException, which is not
        // caught.
        try {
        // Quotes in the type code are doubled so it stays a literal
        String clause = " INDV_ID = " + cargo.getIndvId() +" AND TYPE_CD ='"+String.valueOf(cargo.getTypeCd()).replace("'", "''")+"'" +"  AND EFF_END_DT IS NULL";

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("READY_WHERE_CLAUSE",clause);
        return this.getReturnCargo(map);
        } catch (CheckedApplicationException cae) {
           throw new GenericRunTimeException(cae.getMessage(), cae);
        }
    }
    /**
     *The method findByIndvId
     */
    public DcIndvMiscInfoCargo[] findByIndvId(int maxRows, DcIndvMiscInfoCargo cargo) throws GenericRunTimeException {
        // Reads only getIndvId from the cargo and always filters HCO rows that have no end date,
        // whatever type code the cargo holds.
        Debug.println("findByIndvId" + this.strLiteralMaxrows + maxRows);
        try {
            String clause = " INDV_ID = " + cargo.getIndvId() +"  AND TYPE_CD = 'HCO'"+"  AND EFF_END_DT IS NULL";

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE",clause);
           return this.getReturnCargo(map);
        } catch (CheckedApplicationException cae) {
           throw new GenericRunTimeException(cae.getMessage(), cae);
        }
    }
    /**
     * The method findBySTMDPreviousRecordForSeconSec
     */
    public DcIndvMiscInfoCargo[] findBySTMDPreviousRecordForSeconSec(int maxRows, List args) throws GenericRunTimeException {
        // Returns STMD rows that begin in [fromDate, effBeginDate), with fromDate at index 3. The
        // ORDER BY leads with INDV_ID, which is the same for every row here.
        Debug.println("findBySTMDPreviousRecordForSeconSec" + this.strLiteralMaxrows + maxRows);
        long indvId = (Long) args.get(0);
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
        boolean voidSw = (Boolean) args.get(2);
        java.sql.Timestamp fromDate = (java.sql.Timestamp) args.get(3);
        String clause = null;
            try {

                clause = "( (INDV_ID = " + indvId+ ") AND (EFF_BEGIN_DT < "+DateFormatter.getDateForWhereClause(effBeginDate)+") AND (EFF_BEGIN_DT >= "+DateFormatter.getDateForWhereClause(fromDate)+")) AND (TYPE_CD = 'STMD') ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC ";
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE",clause);
                if(!voidSw){
                    return this.getReturnCargo(map);
                }
                else {

                     // Audit mode appends the audit rows after the current rows.
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                    for(DomainObject dObj: coll1){
                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);

                     return colrows;
                }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {

                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }
    /**
     * The method findBySTMDNextRecordForSeconSec
     */
    public DcIndvMiscInfoCargo[] findBySTMDNextRecordForSeconSec(int maxRows, List args) throws GenericRunTimeException {
        // Returns STMD rows that begin in (effBeginDate, toDate], with toDate taken from index 3
        // and no fallback to the current date.
        Debug.println("findBySTMDNextRecordForSeconSec" + this.strLiteralMaxrows + maxRows);
        long indvId = (Long) args.get(0);
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
        boolean voidSw = (Boolean) args.get(2);
        java.sql.Timestamp toDate = (java.sql.Timestamp) args.get(3);
        String clause = null;
            try {

                clause = " ( (INDV_ID = " + indvId+ ") AND (EFF_BEGIN_DT > "+DateFormatter.getDateForWhereClause(effBeginDate)+") AND (EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClause(toDate)+")) AND (TYPE_CD = 'STMD') ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC ";
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE",clause);
                if(!voidSw){
                    return this.getReturnCargo(map);
                }
                else {
                     // Audit mode appends the audit rows after the current rows.
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                    for(DomainObject dObj: coll1){
                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);

                     return colrows;
                }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {

                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

    /**
       *The method findByHCOIndvIdTypeCD
       */
   public DcIndvMiscInfoCargo[] findByHCOIndvIdTypeCD(int maxRows, DcIndvMiscInfoCargo cargo) throws GenericRunTimeException {
       // Filters by the cargo's own type code, not a fixed one, together with HIST_NAV_IND S or P.
       // The whole test sits in one pair of parentheses and has no ORDER BY. The debug line prints
       // the cargo through its toString.
       Debug.println("findByIndvId" + this.strLiteralMaxrows + maxRows + " cargo=" + cargo);

        try {

           // Quotes in the type code are doubled so it stays a literal
           String clause = " ( INDV_ID = " + cargo.getIndvId() +" AND TYPE_CD = '"+String.valueOf(cargo.getTypeCd()).replace("'", "''")+"' AND HIST_NAV_IND IN('S','P')  )";

           Map<String, Object> map = new HashMap<String, Object>();
           map.put("READY_WHERE_CLAUSE",clause);
           return this.getReturnCargo(map);
        } catch (CheckedApplicationException cae) {
           throw new GenericRunTimeException(cae.getMessage(), cae);
        }
   }
   /**
    * The method findBySTMDHistory
    */
   public DcIndvMiscInfoCargo[] findBySTMDHistory(int maxRows, List args) throws GenericRunTimeException {
       // STMD history for several individuals. Unlike the other history finders, each date here is
       // an independent inclusive bound.
       Debug.println("findBySTMDHistory" + this.strLiteralMaxrows + maxRows);
       long[] indvId = (long[]) args.get(0);
       Timestamp effBeginFromDate = (Timestamp) args.get(1);
       Timestamp effBeginToDate = (Timestamp) args.get(2);
       Boolean voidSw = (Boolean) args.get(3);

           try {
               StringBuffer clause = new StringBuffer(strLiteralIndvidin);
               for(int i = 0;i<indvId.length;i++) {
                   clause.append(indvId[i]);
                   if(i+1 !=indvId.length)
                       clause.append(",");
               }
               clause.append(")");

               // Both dates give [from, to]; for example, from day 1 and to day 31 keep rows
               // beginning on days 1 to 31. Only a from date keeps rows on or after it, only a to
               // date keeps rows on or before it, and neither adds no date test.
               if(effBeginToDate!=null && effBeginFromDate!=null){
                    clause.append(" AND EFF_BEGIN_DT >= "+  DateFormatter.getDateForWhereClause(effBeginFromDate)+ " AND EFF_BEGIN_DT <= " +  DateFormatter.getDateForWhereClause(effBeginToDate)+ "");
               } else if(effBeginFromDate != null){
                   clause.append(" AND EFF_BEGIN_DT >= "+ DateFormatter.getDateForWhereClause(effBeginFromDate));
               } else if(effBeginToDate != null){
                   clause.append(" AND EFF_BEGIN_DT <= "+ DateFormatter.getDateForWhereClause(effBeginToDate));
               }

               clause.append(" AND (TYPE_CD = 'STMD') ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
               Map<String, Object> map = new HashMap<String, Object>();
               map.put("READY_WHERE_CLAUSE",clause.toString());
               if(!voidSw){
                   return this.getReturnCargo(map);
               }
               else {
                    // Audit mode appends the audit rows after the current rows.
                    Collection coll = getAll(map);
                    DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                    Collection<DomainObject> coll1 = auditDAO.getAll(map);
                    for(DomainObject dObj: coll1){
                        coll.add((DcIndvMiscInfoCargo) dObj);
                    }
                    DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                    coll.toArray(colrows);
                    return colrows;
               }
           } catch (CheckedApplicationException cae) {
               Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
               throw new GenericRunTimeException(cae.getMessage(), cae);
           } catch (Exception e) {

               throw new GenericRunTimeException(e.getMessage(), e);
           }
   }
   /**
    * The method findBySTMDPreviousRecordForFirstSce
    */
   public DcIndvMiscInfoCargo[] findBySTMDPreviousRecordForFirstSce(int maxRows, List args) throws GenericRunTimeException {
       // Returns STMD rows that begin strictly before effBeginDate, with no lower bound, sorted
       // ascending so the nearest earlier record is last.
       Debug.println("findBySTMDPreviousRecordForFirstSce" + this.strLiteralMaxrows + maxRows);
       long indvId = (Long) args.get(0);
       java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
       boolean voidSw = (Boolean) args.get(2);

           try {
               String clause = " ( (INDV_ID = " + indvId+ ") AND (EFF_BEGIN_DT < "+DateFormatter.getDateForWhereClause(effBeginDate)+")) AND (TYPE_CD = 'STMD') ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC ";

               Map<String, Object> map = new HashMap<String, Object>();
               map.put("READY_WHERE_CLAUSE",clause);
               if(!voidSw){
                   return this.getReturnCargo(map);
               }
               else {
                    // Audit mode appends the audit rows after the current rows.
                    Collection coll = getAll(map);
                    DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                    Collection<DomainObject> coll1 = auditDAO.getAll(map);
                    for(DomainObject dObj: coll1){
                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);
                     return colrows;
               }
           } catch (CheckedApplicationException cae) {
               Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
               throw new GenericRunTimeException(cae.getMessage(), cae);
           } catch (Exception e) {

               throw new GenericRunTimeException(e.getMessage(), e);
           }
   }
    /**
     * The method findByHCOIndvIdForIQ
     */
    public DcIndvMiscInfoCargo[] findByHCOIndvIdForIQ(final int maxRows, final DcIndvMiscInfoCargo cargo) throws GenericRunTimeException {
        // Returns the S or P rows of type HCO for the cargo's individual. The descending sort is
        // on INDV_ID, which is the same for every matching row.
        Debug.println("findByHCOIndvIdForIQ" + this.strLiteralMaxrows + maxRows + " cargo=" + cargo);
        try {
            String WHERE_SQL = " INDV_ID = " + cargo.getIndvId() +
                            " AND HIST_NAV_IND IN ('S','P') AND TYPE_CD = 'HCO'  ORDER BY INDV_ID DESC";
            // Only WHERE_SQL goes into the map. The select text printed here, with the clause
            // joined straight after the table name, is for the log only and does not change the
            // query.
            Debug.println("Prepare Statement===select  INDV_ID AS INDVID, TYPE_CD AS TYPECD, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, LOSS_OF_EARNINGS_REASON_CD AS LOSSOFEARNINGSREASONCD, FMA_EID_BEGIN_DT AS FMAEIDBEGINDT, TANF_EID_BEGIN_DT AS TANFEIDBEGINDT, FMA_EID_END_DT AS FMAEIDENDDT, TANF_EID_END_DT AS TANFEIDENDDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, ARCHIVE_DT AS ARCHIVEDT, rowid from DC_INDV_MISC_INFO" + WHERE_SQL);
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE",WHERE_SQL);

            return this.getReturnCargo(map);
        } catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        }
    }


    /**
     * The method findByHistory
     */
    public DcIndvMiscInfoCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException {
        // Builds the same clause as findByLOEHistory: ids from a long[], an inclusive begin-date
        // range, and no type code filter.
        Debug.println("findByHistory" + this.strLiteralMaxrows + maxRows);
        long[] indvId = (long[]) args.get(0);
        Timestamp effBeginFromDate = (Timestamp) args.get(1);
        Timestamp effBeginToDate = (Timestamp) args.get(2);
        Boolean voidSw = (Boolean) args.get(3);

        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();



        try {
            StringBuffer clause = new StringBuffer();
            clause.append(" INDV_ID IN (");

            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if (i + 1 != indvId.length) {
                    clause.append(",");
                }
            }
            clause.append(")");

            if (effBeginToDate != null) {
                clause.append(" AND (EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClause(effBeginFromDate) + " AND EFF_BEGIN_DT <= " +DateFormatter.getDateForWhereClause(effBeginToDate) + " )");

            }

            // Only a start date, for example day 5 with today on day 15: the clause keeps rows
            // beginning on days 5 to 15. With no dates at all, every row of the listed individuals
            // is returned.
            if ((effBeginFromDate != null) && (effBeginToDate == null)) {
                clause.append(" AND ( EFF_BEGIN_DT >= " +DateFormatter.getDateForWhereClause(effBeginFromDate) + " AND EFF_BEGIN_DT <= " +  DateFormatter.getDateForWhereClause(currDate) + " ) ");

            }

            clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");

            Map<String, Object> map = new HashMap<String, Object>();

            map.put("READY_WHERE_CLAUSE",clause.toString());

            if(!voidSw){
                return this.getReturnCargo(map);
            }
            else {
                 // Audit mode appends the audit rows after the current rows.
                 Collection coll = getAll(map);
                 DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                 Collection<DomainObject> coll1 = auditDAO.getAll(map);
                for(DomainObject dObj: coll1){
                     coll.add((DcIndvMiscInfoCargo) dObj);
                 }
                 DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                 coll.toArray(colrows);

                 return colrows;
            }
        } catch (CheckedApplicationException cae) {
            Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
            throw new GenericRunTimeException(cae.getMessage(), cae);
        } catch (Exception e) {

            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * The method findByHistoryForHealthCare
     */
    public DcIndvMiscInfoCargo[] findByHistoryForHealthCare(int maxRows, List args) throws GenericRunTimeException {
        // Same clause as findByHistoryForStandardMedicalAllowance: no type code filter and no
        // ORDER BY, and a lone first date acts as an upper bound.
        Debug.println("findByHistoryForHealthCare" + this.strLiteralMaxrows + maxRows);
        long[] indvId = (long[]) args.get(0);
        Timestamp effBeginFromDate = (Timestamp) args.get(1);
        Timestamp effBeginToDate = (Timestamp) args.get(2);
        Boolean voidSw = (Boolean) args.get(3);
            try {
                StringBuffer clause = new StringBuffer(strLiteralIndvidin);
                for(int i = 0;i<indvId.length;i++) {
                    clause.append(indvId[i]);
                    if(i+1 !=indvId.length)
                        clause.append(",");
                }
                clause.append(")");
                // Restrict to the requested effective begin date range
                if(effBeginToDate!=null){
                    clause.append(" AND DC_INDV_MISC_INFO.EFF_BEGIN_DT BETWEEN "+  DateFormatter.getDateForWhereClause(effBeginFromDate)+ " AND " +  DateFormatter.getDateForWhereClause(effBeginToDate));
                } else if(effBeginFromDate != null){
                    clause.append(" AND DC_INDV_MISC_INFO.EFF_BEGIN_DT <= "+ DateFormatter.getDateForWhereClause(effBeginFromDate));
                }
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE",clause.toString());
                if(!voidSw){
                    return this.getReturnCargo(map);
                }
                else {
                     // Audit mode appends the audit rows after the current rows.
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                    for(DomainObject dObj: coll1){
                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);
                     return colrows;
                }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {

                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }
    public DcIndvMiscInfoCargo[] findByNextDate(int maxRows, List args) throws GenericRunTimeException {

        // Returns rows of any type code that begin in (effBeginDate, toDate] and are still in
        // effect on or after fromDate.
        Debug.println("findByNextDate" + this.strLiteralMaxrows + maxRows);
        // The id is parsed from its text, so a Long, an Integer or a numeric String all work,
        // unlike the finders that cast it to Long. A non-numeric value throws
        // NumberFormatException before the try.
        long indvId = Long.parseLong(args.get(0).toString());
        boolean voidSw = (Boolean) args.get(2);

        Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
        Timestamp fromDate = (Timestamp) args.get(3);
        Timestamp toDate = null;
        if (args.size() == 5) {
            toDate = (Timestamp) args.get(4);
        }

        StringBuffer clause = new StringBuffer();

        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();

            try {
                // toDate defaults to today when the fifth argument is missing. A toDate later than
                // today is used as given, unlike the SeconSec finders, which clamp it to today.
                if (toDate == null) {
                    toDate = currDate;
                }

                clause.append("  (INDV_ID = " + indvId + ") AND(EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(toDate) + " AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClause(effBeginDate) + " )");
                clause.append(" AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClause(fromDate) + " OR EFF_END_DT IS NULL)");
                clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
                Debug.println("clause = " + clause.toString());
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE",clause.toString());
                if(!voidSw){
                    return this.getReturnCargo(map);
                }
                else {

                     // Audit mode appends the audit rows after the current rows.
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                    for(DomainObject dObj: coll1){
                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);

                     return colrows;
                }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {

                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

    public DcIndvMiscInfoCargo[] findByNextDateForHealthCare(int maxRows, List args) throws GenericRunTimeException {
        // Returns HCO rows that begin in (effBeginDate, toDate], with toDate at index 3, ordered
        // by begin date.
        Debug.println("findByNextDateForHealthCare" + this.strLiteralMaxrows + maxRows);
        long indvId = (Long) args.get(0);
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
        boolean voidSw = (Boolean) args.get(2);
        java.sql.Timestamp toDate = (java.sql.Timestamp) args.get(3);
        String clause = null;

            try {
                clause = " ( (INDV_ID = " + indvId+ ") AND (EFF_BEGIN_DT > "+DateFormatter.getDateForWhereClause(effBeginDate)+") AND (EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClause(toDate)+")) AND (TYPE_CD = 'HCO') ORDER BY EFF_BEGIN_DT ";
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE",clause);

                if(!voidSw){
                    return this.getReturnCargo(map);
                }
                else {

                     // Audit mode appends the audit rows after the current rows.
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                    for(DomainObject dObj: coll1){
                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                      DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                      coll.toArray(colrows);

                      return colrows;
                }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {

                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }
    /**
     * The method findByNextDateSTMD
     */
    public DcIndvMiscInfoCargo[] findByNextDateSTMD(int maxRows, List args) throws GenericRunTimeException {

            // Returns STMD rows that begin after effBeginDate, up to toDate inclusive. toDate
            // comes from index 4 when the list has exactly five entries, otherwise it is today.
            // The debug label reads findByNextDate.
            Debug.println("findByNextDate" + this.strLiteralMaxrows + maxRows);
            long indvId = (Long) args.get(0);
            java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
            boolean voidSw = (Boolean) args.get(2);
            java.sql.Timestamp toDate = null;
            if (args.size() == 5) {
                toDate = (Timestamp) args.get(4);
            }
            String clause = null;
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp currDate = date.getTimestamp();

                try {
                    if (toDate == null) {
                        toDate = currDate;
                    }

                    // Here TYPE_CD sits inside the outer parentheses, ahead of the date tests.
                    // Because every test is joined with AND, the rows match the same as with the
                    // trailing form the other STMD finders use.
                    clause = "  ( (INDV_ID = " + indvId + ") AND TYPE_CD = 'STMD' AND (EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClause(effBeginDate) + ") AND ( EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(toDate) + ")) ORDER BY EFF_BEGIN_DT ";

                    Debug.println("DcIndvMiscInfoCargo:findByNextDate.." + clause + "..date.." + toDate) ;

                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("READY_WHERE_CLAUSE",clause);

                    if(!voidSw){
                    return this.getReturnCargo(map);
                }
                else {

                     // Audit mode appends the audit rows after the current rows.
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                    for(DomainObject dObj: coll1){
                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);

                     return colrows;
                }
                } catch (CheckedApplicationException cae) {
                    Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                    throw new GenericRunTimeException(cae.getMessage(), cae);
                } catch (Exception e) {

                    throw new GenericRunTimeException(e.getMessage(), e);
                }



    }

    /**
     * The method findByNextRecord for STMD
     */
    public DcIndvMiscInfoCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {
        // Returns STMD rows that begin strictly after effBeginDate, with no upper bound. The id is
        // parsed from its text, as in findByNextDate.
        Debug.println("findByNextRecord" + this.strLiteralMaxrows + maxRows);
        long indvId = Long.parseLong(args.get(0).toString());
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
        boolean voidSw = (Boolean) args.get(2);

        FwCalendar.getInstance();
        
        StringBuffer selectStat = new StringBuffer();
            try {

                selectStat.append(" (INDV_ID = " + indvId + ") AND TYPE_CD = 'STMD' AND (EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClause(effBeginDate) + ")");
                selectStat.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");


                Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE",selectStat.toString());
                if(!voidSw){
                    return this.getReturnCargo(map);
                }
                else {
                     // Audit mode appends the audit rows after the current rows.
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                    for(DomainObject dObj: coll1){
                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);

                     return colrows;
                }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {

                throw new GenericRunTimeException(e.getMessage(), e);
            }
   }

    /**
     * The method findByNextRecord for Health Care
     */
    public DcIndvMiscInfoCargo[] findByNextRecordForHealthCare(int maxRows, List args) throws GenericRunTimeException {
        // Returns HCO rows that begin strictly after effBeginDate, earliest first, with no upper
        // bound.
        Debug.println("findByNextRecordForHealthCare" + this.strLiteralMaxrows + maxRows);
        long indvId = (Long) args.get(0);
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
        boolean voidSw = (Boolean) args.get(2);
        String clause = null;
            try {

                clause = " ( (INDV_ID = " + indvId+ ") AND (EFF_BEGIN_DT > "+DateFormatter.getDateForWhereClause(effBeginDate)+")) AND (TYPE_CD = 'HCO') ORDER BY EFF_BEGIN_DT ";
               Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE",clause);
                if(!voidSw){
                    return this.getReturnCargo(map);
                }
                else {
                     // Audit mode appends the audit rows after the current rows.
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                    for(DomainObject dObj: coll1){
                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);
                     return colrows;
                }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {

                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }
    /**
     * The method findByPreviousDate
     */
    public DcIndvMiscInfoCargo[] findByPreviousDate(int maxRows, List args) throws GenericRunTimeException {
        // Returns rows of any type code that began strictly before effBeginDate and are still in
        // effect on or after fromDate. The id is parsed from its text.
        Debug.println("findByPreviousDate" + this.strLiteralMaxrows + maxRows);
        long indvId = Long.parseLong(args.get(0).toString());
        boolean voidSw = (Boolean) args.get(2);
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
        java.sql.Timestamp fromDate = (java.sql.Timestamp) args.get(3);
        java.sql.Timestamp toDate = null;
        if (args.size() == 5) {
            toDate = (Timestamp) args.get(4);
        }
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();
        StringBuffer clause = new StringBuffer();
        Timestamp lesserTemp = currDate;
        if (toDate != null) {
            lesserTemp = toDate;
        }

            try {
                // For id 7 the clause opens with '  (INDV_ID = 7)', followed by the two date tests
                // and ordering on begin date and update date.
                clause.append("  (INDV_ID = " + indvId + ")");
                clause.append(" AND(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClause(effBeginDate) + ") ");
                clause.append(" AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClause(fromDate) + " OR EFF_END_DT IS NULL)");
                clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
                Map<String, Object> map = new HashMap<String, Object>();

                map.put("READY_WHERE_CLAUSE",clause.toString());

                if(!voidSw){
                    return this.getReturnCargo(map);
                }
                else {
                     // Audit mode appends the audit rows after the current rows.
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                    for(DomainObject dObj: coll1){
                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);

                     return colrows;
                }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {

                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

    /**
     * The method findByPreviousDate for Health Care
     */
    public DcIndvMiscInfoCargo[] findByPreviousDateForHealthCare(int maxRows, List args) throws GenericRunTimeException {
        // Returns HCO rows that begin in [fromDate, effBeginDate), with fromDate at index 3,
        // ordered by begin date.
        Debug.println("findByPreviousDateForHealthCare" + this.strLiteralMaxrows + maxRows);
        long indvId = (Long) args.get(0);
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
        boolean voidSw = (Boolean) args.get(2);
        java.sql.Timestamp fromDate = (java.sql.Timestamp) args.get(3);
        String clause = null;
            try {

                clause = " ( (INDV_ID = " + indvId+ ") AND (EFF_BEGIN_DT < "+DateFormatter.getDateForWhereClause(effBeginDate)+") AND (EFF_BEGIN_DT >= "+DateFormatter.getDateForWhereClause(fromDate)+")) AND (TYPE_CD = 'HCO') ORDER BY EFF_BEGIN_DT ";
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE",clause);

                if(!voidSw){
                    return this.getReturnCargo(map);
                }
                else {
                     // Audit mode appends the audit rows after the current rows.
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                    for(DomainObject dObj: coll1){
                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);

                     return colrows;
                }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {

                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

    /**
     * The method findByPreviousDate for STMD
     */
    public DcIndvMiscInfoCargo[] findByPreviousDateSTMD(int maxRows, List args) throws GenericRunTimeException {
        // Returns STMD rows that begin in [fromDate, effBeginDate), with fromDate at index 3. The
        // debug label reads findByPreviousDate.
        Debug.println("findByPreviousDate" + this.strLiteralMaxrows + maxRows);
        long indvId = (Long) args.get(0);
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
        boolean voidSw = (Boolean) args.get(2);
        java.sql.Timestamp fromDate = (java.sql.Timestamp) args.get(3);
        String clause = null;
            try {

                clause = "  ( (INDV_ID = " + indvId+ ") AND TYPE_CD = 'STMD' AND (EFF_BEGIN_DT < "+DateFormatter.getDateForWhereClause(effBeginDate)+") AND (EFF_BEGIN_DT >= "+DateFormatter.getDateForWhereClause(fromDate)+")) ORDER BY EFF_BEGIN_DT ";

                Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE",clause);

                if(!voidSw){
                    return this.getReturnCargo(map);
                }
                else {
                     // Audit mode appends the audit rows after the current rows.
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                    for(DomainObject dObj: coll1){
                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);

                     return colrows;
                }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {

                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }

    /**
     * The method findByPreviousRecord for STMD
     */
    public DcIndvMiscInfoCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {
        // Returns STMD rows of one individual that begin strictly before effBeginDate, ordered by
        // begin date and then update date. The id is parsed from its text, and the debug label
        // reads findByIndvId.
        Debug.println("findByIndvId" + this.strLiteralMaxrows + maxRows);
        long indvId = Long.parseLong(args.get(0).toString());
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
        boolean voidSw = (Boolean) args.get(2);
        StringBuffer clause = new StringBuffer();

        FwCalendar calendar = FwCalendar.getInstance();
        calendar.getDate();

            try {

                clause.append(" ( (INDV_ID = " + indvId + ") AND TYPE_CD = 'STMD' AND(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClause(effBeginDate) + " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE",clause.toString());

                if(!voidSw){
                    return this.getReturnCargo(map);
                }
                else {

                     // Audit mode appends the audit rows after the current rows.
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                    for(DomainObject dObj: coll1){
                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);
                     return colrows;
                }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {

                throw new GenericRunTimeException(e.getMessage(), e);
            }

    }
    /**
     * The method findByPreviousRecord for Health Care
     */
    public DcIndvMiscInfoCargo[] findByPreviousRecordForHealthCare(int maxRows, List args) throws GenericRunTimeException {
        // Returns HCO rows that begin strictly before effBeginDate, sorted ascending, so the
        // nearest earlier record is last when the audit flag is false.
        Debug.println("findByPreviousRecordForHealthCare" + this.strLiteralMaxrows + maxRows);
        long indvId = (Long) args.get(0);
        java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
        boolean voidSw = (Boolean) args.get(2);

        String clause = null;
            try {

                clause = " ( (INDV_ID = " + indvId+ ") AND (EFF_BEGIN_DT < "+DateFormatter.getDateForWhereClause(effBeginDate)+")) AND (TYPE_CD = 'HCO') ORDER BY EFF_BEGIN_DT ";
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE",clause);

                if(!voidSw){
                    return this.getReturnCargo(map);
                }
                else {

                     // Audit mode appends the audit rows after the current rows, so the last
                     // element may then be an audit row.
                     Collection coll = getAll(map);
                     DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcIndvMiscInfoCargo().getTYPE()));
                     Collection<DomainObject> coll1 = auditDAO.getAll(map);
                    for(DomainObject dObj: coll1){
                         coll.add((DcIndvMiscInfoCargo) dObj);
                     }
                     DcIndvMiscInfoCargo[] colrows = new DcIndvMiscInfoCargo[coll.size()];
                     coll.toArray(colrows);

                     return colrows;
                }
            } catch (CheckedApplicationException cae) {
                Debug.println(this.strLiteralexceptioninfindByNextRecord + cae);
                throw new GenericRunTimeException(cae.getMessage(), cae);
            } catch (Exception e) {

                throw new GenericRunTimeException(e.getMessage(), e);
            }

    }
}

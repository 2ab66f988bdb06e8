/*
 * Reads rows of the DC_SELF_EMP_PSHIP_INC table and returns them as DcSelfEmpPshipIncCargo arrays,
 * adding hand-written finders to the generated DAO it extends. Most finders build a WHERE
 * condition as text, put it in a map under the READY_WHERE_CLAUSE key, and pass that map to
 * getAll. That getAll is either this DAO's own or the one on the audit DAO that
 * HistoryPersisterHelper returns for the cargo's type. The four navigation finders take a cargo,
 * two optional timestamps and a Boolean from a positional list, and when the Boolean is true they
 * append the audit rows to the current rows. The last two finders instead pass a full select with
 * ? placeholders and a parameter list to getCargoArray. Every public finder rethrows any exception
 * raised inside its try block as a GenericRunTimeException that keeps the message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPshipIncCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSelfEmpPshipIncGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.util.Iterator;
import java.util.List;

/**
 * DAO Class for DC_SELF_EMP_PSHIP_INC Table.
 */
public class DcSelfEmpPshipIncDAO extends DcSelfEmpPshipIncGenDAO {
    /**
     * Shared SQL fragments for the navigation finders. Each starts with a space so it can be
     * appended straight after a value.
     */
    private static final String strLiteralMaxrows = " maxRows= ";
    private static final String strLiteralAnd = " AND ";
    private static final String strLiteralAndeffbegindt = " AND EFF_BEGIN_DT >=";
    private static final String strLiteralAndSelfempSeqnum = " AND SELF_EMP_SEQ_NUM = ";
    /**
     * Sorts oldest first. Previous and next lookups therefore both list rows in ascending
     * begin-date order, not nearest first.
     */
    private static final String strLiteralOrderbyEffBeginDt = " ORDER BY EFF_BEGIN_DT ASC";

    /**
     * Runs this DAO's own getAll with the given map and copies the resulting collection into a
     * typed array of the same size. An empty result gives a zero-length array.
     */
    private DcSelfEmpPshipIncCargo[] getReturnCargo(java.util.Map map) throws CheckedApplicationException {
        java.util.Collection coll = this.getAll(map);
        DcSelfEmpPshipIncCargo[] colrows = new DcSelfEmpPshipIncCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
    
    /**
     * Gets current rows for one individual and self-employment sequence number that are still in
     * effect on or after the cargo's end date. Rows with no end date count as open-ended and are
     * always included.
     */
    public DcSelfEmpPshipIncCargo[] findByIndvIdSeqNum(int maxRows, DcSelfEmpPshipIncCargo obj)throws GenericRunTimeException {
        Debug.println("findByIndvIdSeqNum maxRows= " + maxRows);
        try {
            java.util.Map map = new java.util.HashMap();
            // The OR is wrapped in parentheses so that it binds only to the end-date test and not
            // to the individual or sequence filters. The ORDER BY is appended here because the
            // whole string is passed on as a ready-made clause.
            String whereClause=new StringBuilder().append("SELF_EMP_SEQ_NUM = ").append(obj.getSelfEmpSeqNum()).append(" AND ").append("INDV_ID = ").
                          append(obj.getIndvId()).append(" AND (").append("EFF_END_DT >= ").
                          append(DateFormatter.getDateForWhereClause(obj.getEffEndDt())).append(" OR ").
                          append(" EFF_END_DT is Null ) ORDER BY EFF_BEGIN_DT ").toString();
            // getAll reads the condition from the map under this key, so the text must be a
            // complete condition, including its ORDER BY.
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException coe) {
            throw new GenericRunTimeException(coe.getMessage(), coe);   
        }
        catch (Exception oe) {
            throw new GenericRunTimeException(oe.getMessage(), oe);
        }
    }
    
    
    /**
     * Uses the same condition as findByIndvIdSeqNum, but queries only the audit DAO, so it returns
     * history rows and none of the current ones.
     */
    public DcSelfEmpPshipIncCargo[] findByIndvIdSeqNumVoid(int maxRows, DcSelfEmpPshipIncCargo obj) throws GenericRunTimeException{
        Debug.println("findByIndvIdSeqNumVoid maxRows= " + maxRows);
        try {
            java.util.Map map = new java.util.HashMap();
            String whereClause=new StringBuilder().append("SELF_EMP_SEQ_NUM = ").append(obj.getSelfEmpSeqNum()).append(" AND ").append("INDV_ID = ").
                          append(obj.getIndvId()).append(" AND (").append("EFF_END_DT >= ").
                          append(DateFormatter.getDateForWhereClause(obj.getEffEndDt())).append(" OR ").
                          append(" EFF_END_DT is Null ) ORDER BY EFF_BEGIN_DT ").toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            // A throwaway cargo is created only to read its type, which selects the audit DAO for
            // this table.
            DataAccessObject persister = HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpPshipIncCargo().getTYPE());
            java.util.Collection coll = persister.getAll(map);
            DcSelfEmpPshipIncCargo[] colrows = new DcSelfEmpPshipIncCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException coe) {
            throw new GenericRunTimeException(coe.getMessage(), coe);   
        }
        catch (Exception oe) {
            throw new GenericRunTimeException(oe.getMessage(), oe);
        }
    }
    
    
    
      /**
       * Finds rows for the same individual and sequence number whose begin date is earlier than
       * the cargo's. args must hold, in order: the cargo, a from timestamp, a to timestamp (either
       * may be null), and a Boolean.
       */
      public DcSelfEmpPshipIncCargo[] findByPreviousRecord(int maxRows,List args) throws GenericRunTimeException{
        Debug.println("findByPreviousRecord maxRows= " + maxRows);
        // These casts and list reads run before the try block. A wrong type or a short list
        // therefore surfaces as a raw ClassCastException or IndexOutOfBoundsException rather than
        // being wrapped.
        DcSelfEmpPshipIncCargo obj=( DcSelfEmpPshipIncCargo )args.get(0);
        java.sql.Timestamp  effBeginFromDate=(java.sql.Timestamp) args.get(1);
        java.sql.Timestamp effBeginToDate=(java.sql.Timestamp)args.get(2);
        // The Boolean is unboxed further down inside the try block, so a null here ends up wrapped
        // in GenericRunTimeException.
        Boolean voidSw=(Boolean)args.get(3);
        try {
             StringBuffer clause=new StringBuffer();
             // A non-null to date takes priority and produces an inclusive BETWEEN from-to range.
             // A from date alone gives an open-ended lower bound, and with neither date no extra
             // filter is added.
             if (effBeginToDate!=null){
                 clause.append(" AND EFF_BEGIN_DT BETWEEN  " +DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+ strLiteralAnd+DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "");
             } else if (effBeginFromDate!=null) {
                clause.append(strLiteralAndeffbegindt +DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+"");
             }
             // For example, with individual 5, sequence 7 and only a from date, this builds
             // "INDV_ID = 5 AND SELF_EMP_SEQ_NUM = 7 AND EFF_BEGIN_DT < begin AND EFF_BEGIN_DT
             // >=from ORDER BY EFF_BEGIN_DT ASC", with the dates in ANSI form.
             String whereClause=new StringBuilder().append("INDV_ID = ").append(obj.getIndvId()).
                                                    append(strLiteralAndSelfempSeqnum).append(obj.getSelfEmpSeqNum()).
                                                    append(strLiteralAnd).append("EFF_BEGIN_DT").append(" < ").append(DateFormatter.getDateForWhereClauseAnsi(obj.getEffBeginDt())).
                                                    append(" ").append(clause.toString()).append(strLiteralOrderbyEffBeginDt).toString();
            java.util.Map map = new java.util.HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            // False returns current rows only. True also runs the same map against the audit DAO.
            if (!voidSw){
                return getReturnCargo(map);
            }else{
                // merge current rows with the audit (history) rows
                java.util.Collection coll = this.getAll(map);
                // The audit query reuses the same map and condition, so both sources are filtered
                // identically.
                DataAccessObject persister = HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpPshipIncCargo().getTYPE());
                java.util.Collection coll1 = persister.getAll(map);
                // Audit rows are added after the current rows and nothing re-sorts them
                // afterwards. The result is therefore the current rows in begin-date order
                // followed by the audit rows in their own begin-date order.
                Iterator iterator = coll1.iterator();
                while (iterator.hasNext()) {
                    DomainObject dObj=(DomainObject)iterator.next();
                    coll.add((DcSelfEmpPshipIncCargo)dObj);
                }
                // The array is sized after the merge, so its length equals the current row count
                // plus the audit row count.
                DcSelfEmpPshipIncCargo[] colrows = new DcSelfEmpPshipIncCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        }catch (Exception oe) {
            throw new GenericRunTimeException(oe.getMessage(), oe);
        }
    }
    
    
     /**
      * The mirror of findByPreviousRecord: it takes the same argument layout but keeps rows whose
      * begin date is later than the cargo's.
      */
     public DcSelfEmpPshipIncCargo[] findByNextRecord(int maxRows,List args) throws GenericRunTimeException{
        Debug.println("findByNextRecord maxRows= " + maxRows);
        DcSelfEmpPshipIncCargo obj=( DcSelfEmpPshipIncCargo )args.get(0);
        java.sql.Timestamp  effBeginFromDate=(java.sql.Timestamp) args.get(1);
        java.sql.Timestamp effBeginToDate=(java.sql.Timestamp)args.get(2);
        Boolean voidSw=(Boolean)args.get(3);
       try {
             StringBuffer clause=new StringBuffer();
             // The date window works the same way as in the previous-record finder: a to date
             // gives BETWEEN, a from date alone gives >=, and with neither there is no extra
             // filter.
             if (effBeginToDate!=null){
                 clause.append(" AND EFF_BEGIN_DT BETWEEN  " +DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+ strLiteralAnd+DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "");
             } else if (effBeginFromDate!=null) {
                clause.append(strLiteralAndeffbegindt +DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+"");
             }
             // The comparison is strictly greater, so the cargo's own row, which has the same
             // begin date, is excluded.
             String whereClause=new StringBuilder().append("INDV_ID = ").append(obj.getIndvId()).
                                                    append(strLiteralAndSelfempSeqnum).append(obj.getSelfEmpSeqNum()).
                                                    append(strLiteralAnd).append("EFF_BEGIN_DT").append(" > ").append(DateFormatter.getDateForWhereClauseAnsi(obj.getEffBeginDt())).
                                                    append(" ").append(clause.toString()).append(strLiteralOrderbyEffBeginDt).toString();
             java.util.Map map = new java.util.HashMap();
             map.put("READY_WHERE_CLAUSE",whereClause);
            // True appends the audit rows after the current ones, unsorted, as in
            // findByPreviousRecord.
            if (!voidSw){
                return getReturnCargo(map);
            }else{
                java.util.Collection coll = this.getAll(map);
                DataAccessObject persister = HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpPshipIncCargo().getTYPE());
                java.util.Collection coll1 = persister.getAll(map);
                Iterator iterator = coll1.iterator();
                while (iterator.hasNext()) {
                    DomainObject dObj=(DomainObject)iterator.next();
                    coll.add((DcSelfEmpPshipIncCargo)dObj);
                }
                DcSelfEmpPshipIncCargo[] colrows = new DcSelfEmpPshipIncCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        }catch (Exception oe) {
            throw new GenericRunTimeException(oe.getMessage(), oe);
        }
    }

    /**
     * Navigates by HISTORY_SEQ instead of begin date. It finds rows for the individual and
     * sequence number whose history sequence is lower than the cargo's, sorted by HISTORY_SEQ
     * ascending.
     */
    public DcSelfEmpPshipIncCargo[] findByPreviousVoidRecord(int maxRows,List args) throws GenericRunTimeException{
        Debug.println("findByPreviousVoidRecord maxRows= " + maxRows);
        DcSelfEmpPshipIncCargo obj=( DcSelfEmpPshipIncCargo )args.get(0);
        java.sql.Timestamp  effBeginFromDate=(java.sql.Timestamp) args.get(1);
        java.sql.Timestamp effBeginToDate=(java.sql.Timestamp)args.get(2);
        Boolean voidSw=(Boolean)args.get(3);
        try {
            StringBuffer clause=new StringBuffer();
            // The begin-date window is still applied on top of the history-sequence comparison,
            // using the same BETWEEN or >= choice as the other finders.
            if (effBeginToDate!=null){
                clause.append(" AND EFF_BEGIN_DT BETWEEN  " +DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+ strLiteralAnd+DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "");
            } else if (effBeginFromDate!=null) {
                clause.append(strLiteralAndeffbegindt +DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+"");
             }
            // For example, a cargo with history sequence 12 selects HISTORY_SEQ below 12, so rows
            // 3, 8 and 11 come back in that order.
            String whereClause=new StringBuilder().append("INDV_ID =  ").append(obj.getIndvId()).
                         append(strLiteralAndSelfempSeqnum).append(obj.getSelfEmpSeqNum()).append("  AND ").
                         append("HISTORY_SEQ").append(" < ").append(obj.getHistorySeq()).
                         append(" ").append(clause.toString()).append(" ORDER BY ").
                         append("HISTORY_SEQ").append(" ASC").toString();
            java.util.Map map = new java.util.HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            // True merges in audit rows that match the same HISTORY_SEQ condition. They are
            // appended after the current rows and not re-sorted.
            if (!voidSw){
                return getReturnCargo(map);
            }else{
                java.util.Collection coll = this.getAll(map);
                DataAccessObject persister = HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpPshipIncCargo().getTYPE());
                java.util.Collection coll1 = persister.getAll(map);
                Iterator iterator = coll1.iterator();
                while (iterator.hasNext()) {
                    DomainObject dObj=(DomainObject) iterator.next();
                    coll.add((DcSelfEmpPshipIncCargo)dObj);
                }
                DcSelfEmpPshipIncCargo[] colrows = new DcSelfEmpPshipIncCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        }catch (Exception oe) {
            throw new GenericRunTimeException(oe.getMessage(), oe);
        }
    }
    
    
     /**
      * Counterpart of findByPreviousVoidRecord that keeps rows with a HISTORY_SEQ above the
      * cargo's, in ascending history order.
      */
     public DcSelfEmpPshipIncCargo[] findByNextVoidRecord(int maxRows,List args) throws GenericRunTimeException{
        Debug.println("findByNextVoidRecord maxRows= " + maxRows);
        DcSelfEmpPshipIncCargo obj=( DcSelfEmpPshipIncCargo )args.get(0);
        java.sql.Timestamp  effBeginFromDate=(java.sql.Timestamp) args.get(1);
        java.sql.Timestamp effBeginToDate=(java.sql.Timestamp)args.get(2);
        Boolean voidSw=(Boolean)args.get(3);
        try {
            StringBuffer clause=new StringBuffer();
            if (effBeginToDate!=null){
                clause.append(" AND EFF_BEGIN_DT BETWEEN  " +DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+ strLiteralAnd+DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "");
            } else if (effBeginFromDate!=null) {
                clause.append(strLiteralAndeffbegindt +DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+"");
             }
             // Strictly greater, so the cargo's own history sequence is excluded from the result.
             String whereClause=new StringBuilder().append(" INDV_ID =  ").
                            append(obj.getIndvId()).append(strLiteralAndSelfempSeqnum).append(obj.getSelfEmpSeqNum()).
                            append("  AND ").append("HISTORY_SEQ").
                            append(" > ").append(obj.getHistorySeq()).append(" ").
                            append(clause.toString()).append(" ORDER BY ").append("HISTORY_SEQ").
                            append(" ASC").toString();
            java.util.Map map = new java.util.HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            // The audit merge works as in the other navigation finders, so current rows come first
            // and audit rows are appended.
            if (!voidSw){
                return getReturnCargo(map);
            }else{
                java.util.Collection coll = this.getAll(map);
                DataAccessObject persister = HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpPshipIncCargo().getTYPE());
                java.util.Collection coll1 = persister.getAll(map);
                Iterator iterator = coll1.iterator();
                while (iterator.hasNext()) {
                    DomainObject dObj=(DomainObject) iterator.next();
                    coll.add((DcSelfEmpPshipIncCargo)dObj);
                }
                DcSelfEmpPshipIncCargo[] colrows = new DcSelfEmpPshipIncCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
          }catch (Exception oe) {
            throw new GenericRunTimeException(oe.getMessage(), oe);
        }
    }
    /**
     * Finds partnership income records for the given self-employment sequence numbers
     * whose effective begin date lies between tsBegDate and tsEndDate.
     */
    public DcSelfEmpPshipIncCargo [] findIncomeForBendexBeerBySelfEmpSeqNum(int maxRows, java.sql.Timestamp tsBegDate,
                                                                            java.sql.Timestamp tsEndDate, List<Long> selfEmpSeqNum) throws GenericRunTimeException {
            // Unlike the finders above, this one binds the sequence numbers as parameters and does
            // not go through the READY_WHERE_CLAUSE map.
            java.util.Map map = new java.util.HashMap();
            java.util.List params = new java.util.ArrayList();
         try {
            StringBuffer sqlQuery = new StringBuffer();
            // Each column is given an upper-case alias without underscores, and ROWID is selected
            // last. getCargoArray receives these names together with the cargo class.
            sqlQuery.append("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, INDV_ID AS INDVID, PSHIP_INC_SEQ_NUM AS PSHIPINCSEQNUM, SELF_EMP_SEQ_NUM AS SELFEMPSEQNUM, DISCOVERY_DT AS DISCOVERYDT, REPORT_DT AS REPORTDT, NET_RNT_INCLOSS AS NETRNTINCLOSS, OTHER_NET_INCLOSS AS OTHERNETINCLOSS, INT_INCOME AS INTINCOME, ORD_DIVIDENDS AS ORDDIVIDENDS, QUA_DIVIDENDS AS QUADIVIDENDS, TOT_PSHIP_INCLOSS AS TOTPSHIPINCLOSS, MONTHS_OF_OPERATION_UK AS MONTHSOFOPERATIONUK, TOT_MON_PSHIP_INCLOSS_UK AS TOTMONPSHIPINCLOSSUK, APPLICANTS_SHARE_K AS APPLICANTSSHAREK, ORD_BUS_INCLOSS AS ORDBUSINCLOSS, GUARANTEED_PAYMNT AS GUARANTEEDPAYMNT, DEPRECIATION_EK AS DEPRECIATIONEK, CLIENTS_SHARE_DEPR_EK AS CLIENTSSHAREDEPREK, DEPLETION_EK AS DEPLETIONEK, CLIENTS_SHARE_DEPL_EK AS CLIENTSSHAREDEPLEK, GROSS_SALE_PRICE_PARTI AS GROSSSALEPRICEPARTI, COST_BASIS_PARTI AS COSTBASISPARTI, GROSS_SALE_PRICE_PARTII AS GROSSSALEPRICEPARTII, COST_BASIS_PARTII AS COSTBASISPARTII, GROSS_SALE_PRICE_PARTIII AS GROSSSALEPRICEPARTIII, COST_BASIS_PARTIII AS COSTBASISPARTIII, TOTAL_COLUMN_D AS TOTALCOLUMND, TOTAL_COLUMN_E AS TOTALCOLUMNE, TOT_INCLOSS_SALE_PROPERTY AS TOTINCLOSSSALEPROPERTY, TOT_PSHIP_INCLOSS_EK AS TOTPSHIPINCLOSSEK, MONTHS_OF_OPERATION_EK AS MONTHSOFOPERATIONEK, TOT_MON_PSHIP_INCLOSS_EK AS TOTMONPSHIPINCLOSSEK, TOTAL_ESTATES_INCOME AS TOTALESTATESINCOME, MONTHS_OF_OPERATION_EST AS MONTHSOFOPERATIONEST, TOT_MONTHLY_ESTATES_INC AS TOTMONTHLYESTATESINC, ARCHIVE_DT AS ARCHIVEDT, ROWID from DC_SELF_EMP_PSHIP_INC WHERE");
            
            // The IN list gets one ? per sequence number, and params is filled in the same order
            // so that each value binds to its own placeholder.
            sqlQuery.append(" SELF_EMP_SEQ_NUM IN(");
            // A single value gives "IN(?" with one parameter, which is the same result the loop
            // below would produce for one element.
            if (selfEmpSeqNum.size() == 1) {
                sqlQuery.append("?");
                params.add(selfEmpSeqNum.get(0));
            } else {
                // The last element gets a bare ? and every earlier one gets "?,". For the values
                // 4, 9 and 15 this produces "?,?,?" with params [4, 9, 15]. An empty list adds no
                // placeholder at all.
                for (int j = 0; j < selfEmpSeqNum.size(); j++) {
                    if (j == (selfEmpSeqNum.size() - 1)) {
                        params.add(selfEmpSeqNum.get(j));
                        sqlQuery.append("?");
                    } else {
                        params.add(selfEmpSeqNum.get(j));
                        sqlQuery.append("?,");
                    }
                }
            }
            // Both date bounds are inclusive and are written into the text using
            // getDateForWhereClause, not the ANSI form used by the navigation finders. They are
            // not bound as parameters.
            sqlQuery.append(" ) AND EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClause(tsBegDate));
            sqlQuery.append(" AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClause(tsEndDate));
            
            // The query string, the ordered parameters and the cargo class go to the inherited
            // getCargoArray, which returns the matching rows as an array.
            DcSelfEmpPshipIncCargo[] retCargoArray = getCargoArray(sqlQuery.toString(), params, DcSelfEmpPshipIncCargo.class);
                return retCargoArray;
        }  catch (CheckedApplicationException coe) {
                throw new GenericRunTimeException(coe.getMessage(), coe);
        } 
        catch (Exception ex) {
                throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }
    /**
     * Returns every row for one self-employment sequence number, with no date filter, ordered by
     * begin date.
     */
    public DcSelfEmpPshipIncCargo[] findPIncomeBySelfEmpSeqNum (int maxRows, long selfEmpSeqNum) throws GenericRunTimeException {
        java.util.List params = new java.util.ArrayList();
      try {
            StringBuffer sqlQuery = new StringBuffer();
            sqlQuery.append("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, INDV_ID AS INDVID, PSHIP_INC_SEQ_NUM AS PSHIPINCSEQNUM, SELF_EMP_SEQ_NUM AS SELFEMPSEQNUM, DISCOVERY_DT AS DISCOVERYDT, REPORT_DT AS REPORTDT, NET_RNT_INCLOSS AS NETRNTINCLOSS, OTHER_NET_INCLOSS AS OTHERNETINCLOSS, INT_INCOME AS INTINCOME, ORD_DIVIDENDS AS ORDDIVIDENDS, QUA_DIVIDENDS AS QUADIVIDENDS, TOT_PSHIP_INCLOSS AS TOTPSHIPINCLOSS, MONTHS_OF_OPERATION_UK AS MONTHSOFOPERATIONUK, TOT_MON_PSHIP_INCLOSS_UK AS TOTMONPSHIPINCLOSSUK, APPLICANTS_SHARE_K AS APPLICANTSSHAREK, ORD_BUS_INCLOSS AS ORDBUSINCLOSS, GUARANTEED_PAYMNT AS GUARANTEEDPAYMNT, DEPRECIATION_EK AS DEPRECIATIONEK, CLIENTS_SHARE_DEPR_EK AS CLIENTSSHAREDEPREK, DEPLETION_EK AS DEPLETIONEK, CLIENTS_SHARE_DEPL_EK AS CLIENTSSHAREDEPLEK, GROSS_SALE_PRICE_PARTI AS GROSSSALEPRICEPARTI, COST_BASIS_PARTI AS COSTBASISPARTI, GROSS_SALE_PRICE_PARTII AS GROSSSALEPRICEPARTII, COST_BASIS_PARTII AS COSTBASISPARTII, GROSS_SALE_PRICE_PARTIII AS GROSSSALEPRICEPARTIII, COST_BASIS_PARTIII AS COSTBASISPARTIII, TOTAL_COLUMN_D AS TOTALCOLUMND, TOTAL_COLUMN_E AS TOTALCOLUMNE, TOT_INCLOSS_SALE_PROPERTY AS TOTINCLOSSSALEPROPERTY, TOT_PSHIP_INCLOSS_EK AS TOTPSHIPINCLOSSEK, MONTHS_OF_OPERATION_EK AS MONTHSOFOPERATIONEK, TOT_MON_PSHIP_INCLOSS_EK AS TOTMONPSHIPINCLOSSEK, TOTAL_ESTATES_INCOME AS TOTALESTATESINCOME, MONTHS_OF_OPERATION_EST AS MONTHSOFOPERATIONEST, TOT_MONTHLY_ESTATES_INC AS TOTMONTHLYESTATESINC, ARCHIVE_DT AS ARCHIVEDT, ROWID from DC_SELF_EMP_PSHIP_INC WHERE SELF_EMP_SEQ_NUM = ? ORDER BY EFF_BEGIN_DT");
            // The long is autoboxed to a Long and bound to the single ? placeholder.
            params.add(selfEmpSeqNum);

            // Uses the same getCargoArray path and the same column aliases as
            // findIncomeForBendexBeerBySelfEmpSeqNum.
            DcSelfEmpPshipIncCargo[] retCargoArray = getCargoArray(sqlQuery.toString(), params, DcSelfEmpPshipIncCargo.class);
                return retCargoArray;
        }  catch (CheckedApplicationException coe) {
                throw new GenericRunTimeException(coe.getMessage(), coe);
        } 
        catch (Exception ex) {
                throw new GenericRunTimeException(ex.getMessage(), ex);
        }   
    }
    
}

/*
 * Data access for DC_VEHICLES rows, layered on the generated DAO it extends, with an asset summary
 * query that also reads other resource tables. Most finders build WHERE-clause text, put it in a
 * map under READY_WHERE_CLAUSE or under a column name, and pass it to the inherited getAll, then
 * copy the returned collection into a DcVehiclesCargo array. The remaining finders write full SQL
 * with positional parameters, run it through getSqlCommandForUpdate, getSqlCommand, getCargoArray
 * or a new SQLCommand, and fill fresh cargos from each row map with DefaultPropertyPopulator and
 * CargoPropertyMapper. The history finders read a positional argument list; when its void switch
 * is set, they also append rows from the audit DAO that HistoryPersisterHelper returns for the
 * cargo type. Only the static logger is shared state, and maxRows limits results only in
 * findForYesHistoricalRecs and getVehicleDetailsForCase.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcVehiclesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.SqlUtil;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written finders to the generated DcVehiclesGenDAO; getAll, getSqlCommandForUpdate,
 * getSqlCommand and getCargoArray are not declared here and come from that superclass chain.
 */
public class DcVehiclesDAO extends DcVehiclesGenDAO {

    /**
     * Static, so all instances share one logger; it stays null until getLogger first runs.
     */
    private static ILog logger;

    /**
     * Builds the ILog through FwServiceFactory on the first call and returns the cached instance
     * on later calls; log always goes through here rather than reading the field directly.
     */
    private static ILog getLogger() {
	if (logger == null) {
	    logger = 
                (FwServiceFactory.getInstance()).create(ILog.class);
        }
	return logger;
    }

    /**
     * Checks isLoggable before logging so a disabled level costs only the check; every catch block
     * in this class that logs passes level 4 with the exception message.
     */
    protected static void log(int level, String message) {
        if (getLogger().isLoggable(DcVehiclesDAO.class, level)) {
            getLogger().log(DcVehiclesDAO.class, level, message);
	}
    }

    /**
     * Runs getAll(Map) and copies the result to an array of Cargo.
     * Many finds in this class end this way.
     *
     * @param map
     * @return Cargo[]
     * @throws CheckedApplicationException
     */
    private DcVehiclesCargo[] getReturnCargo(Map map)
        throws CheckedApplicationException {

        // Any CheckedApplicationException from getAll propagates to the caller, which here always
        // wraps it in a GenericRunTimeException.
        Collection<DcVehiclesCargo> coll = getAll(map);
        // The array is sized to the collection, so toArray fills this same array in place and no
        // second array is allocated.
        DcVehiclesCargo[] colrows = new DcVehiclesCargo [coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Turns a comma-separated id list into one placeholder group and appends each id to params, in
     * order, as a String. For example "('12','34')" loses its outer parentheses, splits into '12'
     * and '34', has the quotes stripped, adds "12" and "34" to params and returns "(?,?)". Input
     * that is blank still splits into one element, so it yields "(?)" and one parameter.
     */
    private static String toInClause(StringBuffer indvList, List<Object> params) {
        String list = indvList.toString().trim();
        // The parentheses are removed only as a pair, so input such as "12,34" without them passes
        // through unchanged.
        if (list.startsWith("(") && list.endsWith(")")) {
            list = list.substring(1, list.length() - 1);
        }
        StringBuilder placeholders = new StringBuilder("(");
        String[] ids = list.split(",");
        for (int i = 0; i < ids.length; i++) {
            String id = ids[i].trim();
            // The length check keeps a lone quote character from being treated as both the opening
            // and the closing quote; only a token wrapped in quotes at both ends is unwrapped.
            if (id.length() > 1 && id.startsWith("'") && id.endsWith("'")) {
                id = id.substring(1, id.length() - 1);
            }
            placeholders.append(i == 0 ? "?" : ",?");
            // Every call appends to the caller's params list, so calling it several times for one
            // statement adds the ids once per call, which keeps the parameters in step with the
            // placeholders.
            params.add(id);
        }
        return placeholders.append(")").toString();
    }


    /**
     * Finds the vehicle records of the case's individuals whose effective
     * period covers the given begin and end dates.
     *
     */
    public DcVehiclesCargo[] findByCaseIndv(int maxRows,Timestamp tsBegDate,Timestamp tsEndDate, long lCaseNum) throws
    GenericRunTimeException {
        // Only the case number is bound as a parameter; the two dates are written into the SQL as
        // literals from DateFormatter. A vehicle row qualifies when it starts on or before
        // tsBegDate and ends on or after tsEndDate or has no end, so it must cover the whole
        // window: for a window of the 1st to the 31st, a row beginning on the 15th is excluded.
        List<Object> params = new ArrayList<Object>();
        List<DcVehiclesCargo> resultList = new ArrayList<DcVehiclesCargo>();

        try {
            StringBuffer sqlQuery = new StringBuffer();
            // A.rowid is selected along with all vehicle columns, so each row map carries it for
            // the populator.
            sqlQuery.append("Select A.*, A.rowid from DC_VEHICLES A, DC_CASE_INDIVIDUAL B ");

            sqlQuery.append(" Where B.CASE_NUM = ? ");
            sqlQuery.append("AND A.INDV_ID = B.INDV_ID  ");
            sqlQuery.append("AND A.EFF_BEGIN_DT  <=   " +DateFormatter.getDateForWhereClauseAnsi(tsBegDate));
            sqlQuery.append("AND (A.EFF_END_DT >=  " +DateFormatter.getDateForWhereClauseAnsi(tsEndDate) + " OR ");
            sqlQuery.append("     A.EFF_END_DT is Null ) ");
            sqlQuery.append(" ");
            // This filter applies to the DC_CASE_INDIVIDUAL rows only; the vehicle rows are not
            // filtered on HIST_NAV_IND.
            sqlQuery.append(" AND B.HIST_NAV_IND IN ('S','P') ");
            params.add(lCaseNum);

            // The single bound value matches the one placeholder at B.CASE_NUM.
            SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(), params);
            Collection<Map<String, Object>> results = command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Each result map becomes a new cargo; CargoPropertyMapper decides which map keys land
            // in which cargo properties, and the list keeps the database row order.
            for(Map<String, Object> result : results) {
                DcVehiclesCargo newCargo = new DcVehiclesCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            DcVehiclesCargo[] colrows = new DcVehiclesCargo [resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }catch(Exception e) {
            // Any failure, from building the SQL through populating a cargo, is logged and
            // rethrown with the original exception as the cause.
            log (4, e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Passes a single column-name key in the map to getAll rather than a READY_WHERE_CLAUSE text,
     * and returns whatever getAll yields for it as an array.
     */
    public DcVehiclesCargo[] findByCaseNumber(int maxRows,
            DcVehiclesCargo cargo) throws GenericRunTimeException {
        StringBuffer sb = new StringBuffer();
        // The prefix is only for the debug line; it plays no part in the query.
        sb.append("DcVehiclesDAO-findByCaseNumber :");
        Debug.println(sb +
            "findByCaseNumber"
             + " maxRows= " + maxRows + " cargo=" + cargo);

        try {
            Map map = new HashMap();
            map.put("CASE_NUM", cargo.getIndvId());
            Collection<DcVehiclesCargo> coll = getAll(map);
            DcVehiclesCargo[] colrows = new DcVehiclesCargo [coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            log (4, e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Ids are turned into the IN list by SqlUtil.convertArrayToInClauseString, whose text follows
     * "INDV_ID IN" directly; the clause also restricts HIST_NAV_IND to S or P and ends with ORDER
     * BY INDV_ID, so the ordering travels inside the where-clause text.
     */
    public DcVehiclesCargo[] findIndividualsInCase(int maxRows, long[] indvId) throws
            GenericRunTimeException {
                StringBuffer sb = new StringBuffer();
                sb.append("DcVehiclesDAO-findByIndividualsInCase : ");

                Debug.println(sb.toString());
                Debug.println(sb + " maxRows= " + maxRows);
                try {
                        StringBuffer clause = new StringBuffer(" INDV_ID IN ");
                        clause.append(SqlUtil.convertArrayToInClauseString(indvId));
                        clause.append(" AND HIST_NAV_IND IN ('S','P') ");
                        // The ORDER BY must stay last in the clause, since anything appended after
                        // it would follow the ordering in the final statement.
                        clause.append(" ORDER BY INDV_ID ");
                        String whereClause = clause.toString();

                        Map map = new HashMap();
                        map.put("READY_WHERE_CLAUSE", whereClause);
                       Collection<DcVehiclesCargo> coll = getAll(map);
                        DcVehiclesCargo[] colrows = new DcVehiclesCargo [coll.size()];
                        coll.toArray(colrows);
                return colrows;
                } catch (Exception ex) {
                       Debug.println(sb + " exception - " + ex.toString());
                        log (4, ex.getMessage());
                        // Unlike most methods here, only the message is passed on, so the original
                        // exception is not attached as the cause.
                        throw new GenericRunTimeException(ex.getMessage());
                }
        }
       /**
        * Matches one record version by its three key columns (individual, sequence and history
        * sequence) and keeps only rows whose HIST_NAV_IND is S or P; the numeric values are
        * concatenated into the clause unquoted.
        */
       public DcVehiclesCargo[] findBySeqNumber(int maxRows,
             DcVehiclesCargo cargo) throws GenericRunTimeException {
         try {
             String whereClause = " INDV_ID = "
                     + cargo.getIndvId() +
                     " AND SEQUENCE_NUM = "
                     + cargo.getSequenceNum() +
                     " AND HISTORY_SEQ = " +
                     cargo.getHistorySeq() +
                     " AND HIST_NAV_IND IN ('S','P') ";
             Map map = new HashMap();
             map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<DcVehiclesCargo> coll = getAll(map);
             DcVehiclesCargo[] colrows = new DcVehiclesCargo [coll.size()];
             coll.toArray(colrows);
             return colrows;
         } catch (Exception e) {
        	 Debug.println("Exception in VehiclesDAO" + e);
             log (4, e.getMessage());
             throw new GenericRunTimeException(e.getMessage(), e);
         }
     }
       /**
        * Filters on the sequence number alone, not on the individual, so rows of any individual
        * that share the sequence number and have HIST_NAV_IND S or P are returned.
        */
       public DcVehiclesCargo[] findBySeqNumberforResource(int maxRows,
               DcVehiclesCargo cargo) throws GenericRunTimeException {
            try {
                String whereClause = "SEQUENCE_NUM = "
                        + cargo.getSequenceNum() + " AND HIST_NAV_IND IN ('S','P') ";
                Map map = new HashMap();
                map.put("READY_WHERE_CLAUSE", whereClause);
               Collection<DcVehiclesCargo> coll = getAll(map);
                DcVehiclesCargo[] colrows = new DcVehiclesCargo [coll.size()];
                coll.toArray(colrows);
                return colrows;
            } catch (Exception e) {
                Debug.println("Exception in VehiclesDAO" + e);
                log (4, e.getMessage());
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }

       /**
        * Finds the individual's records that have no archive date yet.
        *
        * @param maxRows
        * @param cargo
        * @return
        * @throws GenericRunTimeException
        */
       public DcVehiclesCargo[] findByArchivalData(int maxRows, DcVehiclesCargo cargo)
           throws GenericRunTimeException {
         // No HIST_NAV_IND filter is applied here, so every history state of the individual's
         // unarchived rows comes back.
         try {
             Map map = new HashMap();
			String whereClause = " INDV_ID = " + cargo.getIndvId()
					+ " AND ARCHIVE_DT IS NULL";
             map.put("READY_WHERE_CLAUSE", whereClause);
             Collection<DcVehiclesCargo> coll = getAll(map);
             DcVehiclesCargo[] colrows = new DcVehiclesCargo [coll.size()];
             coll.toArray(colrows);
             return colrows;
         } catch (Exception e) {
             Debug.println("Exception in VehiclesDAO" + e);
             log (4, e.getMessage());
             throw new GenericRunTimeException(e.getMessage(), e);
         }
      }

    /**
     * Reads four positional arguments: index 0 a long array of individual ids, 1 and 2 the from
     * and to bounds on EFF_BEGIN_DT, and 3 the void switch. The casts run before the try block, so
     * a missing or wrongly typed argument escapes as the raw runtime exception instead of
     * GenericRunTimeException.
     */
    public DcVehiclesCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException {
        Debug.println("findByHistoryRecordsInCase maxRows= " + maxRows);
        long[] indvId = (long[]) args.get(0);
        Timestamp effBeginFromDate = (Timestamp)args.get(1);
        Timestamp effBeginToDate = (Timestamp)args.get(2);
        String whereClause = null;
        Collection<DcVehiclesCargo> coll = null;
        Boolean voidSw = (Boolean) args.get(3);
        // The current date is read up front because it serves as the upper bound when only a from
        // date is given.
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();
        try {
            StringBuffer clause = new StringBuffer();
            clause.append(" INDV_ID IN (");
            // Ids are joined with commas and no trailing comma, so {5, 7} becomes "INDV_ID IN
            // (5,7)"; an empty array leaves "IN ()", so callers pass at least one id.
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if (i + 1 != indvId.length) {
                    clause.append(",");
                }
            }
            clause.append(")");
            // Three date cases: a to date present gives from through to; only a from date gives
            // from through today; neither leaves the begin date unfiltered. For example, from the
            // 1st with no to date matches rows that began between the 1st and today inclusive.
            if (effBeginToDate != null)
                clause.append(" AND (EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND EFF_BEGIN_DT <= " +  DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + " )");
            if (effBeginFromDate != null && effBeginToDate == null)
                clause.append(" AND (EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND EFF_BEGIN_DT <= " +  DateFormatter.getDateForWhereClauseAnsi(currDate) + " ) ");

            whereClause = clause.toString();
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            // The void switch is a Boolean here, so a null value fails on unboxing inside the try
            // and surfaces as GenericRunTimeException.
            if (!voidSw) {
                coll = getAll(map);
                DcVehiclesCargo[] colrows = new DcVehiclesCargo [coll.size()];
                coll.toArray(colrows);
                return colrows;
            } else {

                // Live rows are read first, so in the combined result every live row precedes
                // every audit row.
                coll = getAll(map);

                // The audit DAO is looked up by the cargo type string and queried with the same
                // map, so the same where clause runs against the audit store.
                DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new
                                                                             DcVehiclesCargo().getTYPE());
                Collection<DomainObject> coll1 = auditDAO.getAll(map);

                for (DomainObject dObj : coll1) {
                    ((DcVehiclesCargo)(Object)dObj).setVoidSw('Y');
                    coll.add(((DcVehiclesCargo)(Object)dObj));
                }

                DcVehiclesCargo[] colrows = new DcVehiclesCargo [coll.size()];
                coll.toArray(colrows);
                return colrows;
            }

           }catch(Exception e) {
                Debug.println("Exception in findByHistory in VehiclesDAO" + e.getMessage());
                log (4, e.getMessage());
                throw new GenericRunTimeException(e.getMessage(), e);
            }

     }
      /**
       * Arguments: 0 individual id (Long), 1 sequence number (Long), 2 the current row's begin
       * date, 3 the void switch. It returns rows of the same individual and sequence that begin
       * strictly after that date, earliest first and then by update date, so the first element is
       * the immediate successor.
       */
      public DcVehiclesCargo[] findByNextRecord(int maxRows,List args) throws GenericRunTimeException {
           Debug.println("findByIndvId maxRows= " + maxRows);
           long indvId = ((Long)args.get(0)).longValue();
           long seqNum =((Long)args.get(1)).longValue();
           Timestamp  effBeginDate = (Timestamp) args.get(2);
           boolean voidSw = ((Boolean) args.get(3)).booleanValue();
           String whereClause = null;
           Collection<DcVehiclesCargo> coll = null;
           StringBuffer clause = new StringBuffer();
           try {
               // Uses a strict greater-than, so a row that begins on the same date as the
               // reference row is not returned as its successor.
               clause.append(" (INDV_ID = " + indvId + ")  "+"AND (SEQUENCE_NUM = " + seqNum + " ) AND EFF_BEGIN_DT > " +  DateFormatter.getDateForWhereClauseAnsi(effBeginDate)+" ");
               clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ") ;
               whereClause = clause.toString();
               Map map = new HashMap();
               map.put("READY_WHERE_CLAUSE", whereClause);
               if (!voidSw) {
                   coll = getAll(map);
                   DcVehiclesCargo[] colrows = new DcVehiclesCargo [coll.size()];
                   coll.toArray(colrows);
                   return colrows;
               }else {
                   // In this branch the audit rows are appended without setting their void switch,
                   // unlike findByHistory.
                   coll = getAll(map);
                   DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcVehiclesCargo().getTYPE());
                   Collection<DomainObject> coll1 = auditDAO.getAll(map);
                   for (DomainObject dObj : coll1) {
                       coll.add(((DcVehiclesCargo)(Object)dObj));
                   }
                   DcVehiclesCargo[] colrows = new DcVehiclesCargo [coll.size()];
                   coll.toArray(colrows);
                   return colrows;
               }
           }catch(Exception e) {
               Debug.println("Exception in findByNextRecord in VehiclesDAO" + e);
               log (4, e.getMessage());
               throw new GenericRunTimeException(e.getMessage(), e);
           }
       }

        /**
         * Mirrors findByNextRecord in reverse: same four arguments, rows strictly before a cutoff,
         * newest begin date first and then newest update, so the first element is the immediate
         * predecessor.
         */
        public DcVehiclesCargo[] findByPreviousRecord(int maxRows,List args) throws GenericRunTimeException {
           Debug.println("findByIndvId maxRows= " + maxRows);
           long indvId = ((Long)args.get(0)).longValue();
           long seqNum =((Long)args.get(1)).longValue();
           Timestamp  effBeginDate = (Timestamp) args.get(2);
           boolean voidSw = ((Boolean) args.get(3)).booleanValue();
           StringBuffer clause = new StringBuffer();
           String whereClause = null;
           Collection<DcVehiclesCargo> coll = null;
           FwCalendar calendar = FwCalendar.getInstance();
           FwDate date = calendar.getDate();
           Timestamp currDate = date.getTimestamp();
           try {
               // The cutoff is the earlier of today and the given begin date. For a begin date
               // next month the cutoff becomes today, so only rows that began before today
               // qualify; for a begin date last week, that date is used.
               Timestamp temp = currDate.compareTo(effBeginDate) < 0 ? currDate : effBeginDate;
               clause.append(" (INDV_ID = " + indvId + ")  "+"AND (SEQUENCE_NUM = " + seqNum + " ) AND EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(temp)+" ");
               clause.append("  ORDER BY EFF_BEGIN_DT DESC,UPDATE_DT DESC");
               whereClause = clause.toString();
               Map map = new HashMap();
               map.put("READY_WHERE_CLAUSE", whereClause);
               if (!voidSw) {
                   coll = getAll(map);
                   DcVehiclesCargo[] colrows = new DcVehiclesCargo [coll.size()];
                   coll.toArray(colrows);
                   return colrows;
               }else {
                   coll = getAll(map);
                   DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcVehiclesCargo().getTYPE());
                   Collection<DomainObject> coll1 = auditDAO.getAll(map);
                   for (DomainObject dObj : coll1) {
                       coll.add(((DcVehiclesCargo)(Object)dObj));
                   }
                   DcVehiclesCargo[] colrows = new DcVehiclesCargo [coll.size()];
                   coll.toArray(colrows);
                   return colrows;
               }
           }catch(Exception e) {
               Debug.println("Exception in findByPreviousRecord in VehiclesDAO" + e);
               log (4, e.getMessage());
               throw new GenericRunTimeException(e.getMessage(), e);
           }
       }

      /**
       * Adds a fifth argument, a from date, as a lower bound: returns rows of the individual and
       * sequence with from <= EFF_BEGIN_DT < effBeginDate, newest first. For a begin date of the
       * 20th and a from date of the 1st, rows beginning on the 1st through the 19th qualify.
       */
      public DcVehiclesCargo[] findByPreviousDate(int maxRows,List args) throws GenericRunTimeException {
           Debug.println("findByIndvId maxRows= " + maxRows);
           long indvId = ((Long)args.get(0)).longValue();
           long seqNum =((Long)args.get(1)).longValue();
           Timestamp  effBeginDate = (Timestamp) args.get(2);
           boolean voidSw = ((Boolean) args.get(3)).booleanValue();
           Timestamp fromDate =(Timestamp)args.get(4);
           String whereClause = null;
           Collection<DcVehiclesCargo> coll = null;
           StringBuffer clause = new StringBuffer();
           try {
               // Unlike the record finders, the ordering here is by begin date only, with no
               // UPDATE_DT tie-breaker.
               clause.append((" INDV_ID = " + indvId + " AND SEQUENCE_NUM = "+seqNum+" "+"AND EFF_BEGIN_DT < "+DateFormatter.getDateForWhereClauseAnsi(effBeginDate)+" AND EFF_BEGIN_DT >= "+DateFormatter.getDateForWhereClauseAnsi(fromDate)+" ORDER BY EFF_BEGIN_DT DESC"));
               whereClause = clause.toString();
               Map map = new HashMap();
               map.put("READY_WHERE_CLAUSE", whereClause);
               if (!voidSw) {
                   coll = getAll(map);

                   DcVehiclesCargo[] colrows = new DcVehiclesCargo [coll.size()];
                   coll.toArray(colrows);
                   return colrows;
               }else {
                   coll = getAll(map);
                   DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcVehiclesCargo().getTYPE());
                   Collection<DomainObject> coll1 = auditDAO.getAll(map);
                   for (DomainObject dObj : coll1) {
                       coll.add(((DcVehiclesCargo)(Object)dObj));
                   }
                   DcVehiclesCargo[] colrows = new DcVehiclesCargo [coll.size()];
                   coll.toArray(colrows);
                   return colrows;
               }
           }catch(Exception e) {
               Debug.println("Exception in findByPrevDate in VehiclesDAO" + e);
               log (4, e.getMessage());
               throw new GenericRunTimeException(e.getMessage(), e);
           }
       }

        /**
         * Takes the same five arguments as findByPreviousDate plus an optional sixth upper bound,
         * and returns later rows that begin inside the window and are still open or end on or
         * after the from date, earliest first.
         */
        public DcVehiclesCargo[] findByNextDate(int maxRows,List args) throws GenericRunTimeException {
           Debug.println("findByIndvId maxRows= " + maxRows);
           long indvId = ((Long)args.get(0)).longValue();
           long seqNum =((Long)args.get(1)).longValue();
           Timestamp  effBeginDate = (Timestamp) args.get(2);
           boolean voidSw = ((Boolean) args.get(3)).booleanValue();
           Timestamp fromDate =(Timestamp)args.get(4);
           Timestamp toDate = null;
           // The sixth argument is read only when the list has exactly six entries; any other size
           // leaves toDate null.
           if(args.size()==6)
              toDate =(Timestamp)args.get(5);
           StringBuffer clause = new StringBuffer();
           String whereClause = null;
           Collection<DcVehiclesCargo> coll = null;
           FwCalendar calendar = FwCalendar.getInstance();
           FwDate date = calendar.getDate();
           Timestamp currDate = date.getTimestamp();
           // The upper bound defaults to today and is replaced by toDate when one is supplied. For
           // example, with a begin date of the 5th and no toDate, rows beginning after the 5th up
           // to today qualify.
           Timestamp temp = currDate;
           if(toDate!=null)
              temp = toDate;
           try {
               clause.append(" (INDV_ID = " + indvId + ") " + "AND (SEQUENCE_NUM = " +seqNum+" )  "+"AND"+"(EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(temp) +" AND EFF_BEGIN_DT > "+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate) +" )");
               // Rows that ended before the from date are dropped even if their begin date falls
               // inside the window.
               clause.append(" AND"+"(EFF_END_DT >= "+DateFormatter.getDateForWhereClauseAnsi(fromDate)+" OR EFF_END_DT IS NULL)");
               clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

               whereClause = clause.toString();
               Map map = new HashMap();
               map.put("READY_WHERE_CLAUSE", whereClause);
               if (!voidSw) {
                   coll = getAll(map);
                   DcVehiclesCargo[] colrows = new DcVehiclesCargo [coll.size()];
                   coll.toArray(colrows);
                   return colrows;
               }else {
                   coll = getAll(map);
                   DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcVehiclesCargo().getTYPE());
                   Collection<DomainObject> coll1 = auditDAO.getAll(map);
                   for (DomainObject dObj : coll1) {
                       coll.add(((DcVehiclesCargo)(Object)dObj));
                   }
                   DcVehiclesCargo[] colrows = new DcVehiclesCargo [coll.size()];
                   coll.toArray(colrows);
                   return colrows;
               }
           }catch(Exception e) {
               Debug.println("Exception in findByPreviousDate in VehiclesDAO" + e);
               log (4, e.getMessage());
               throw new GenericRunTimeException(e.getMessage(), e);
           }
       }

    /**
     * Passes the individual id under an INDV_ID key in the map to getAll, with no HIST_NAV_IND or
     * date filter added.
     */
    public DcVehiclesCargo[] findByIndvId(int maxRows,
            DcVehiclesCargo cargo) throws GenericRunTimeException  {
        Debug.println(" findByIndvId "+" maxRows= " + maxRows
                + " cargo=" + cargo);

        try {
            Map map = new HashMap();
            map.put("INDV_ID", cargo.getIndvId());
             Collection<DcVehiclesCargo> coll = getAll(map);
            DcVehiclesCargo[] colrows = new DcVehiclesCargo [coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            Debug.println("Exception in VehiclesDAO" + e);
            log (4, e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
             }
     }

	/**
             * Finds fair market value, model year and make of the individual's
             * vehicles effective on the cargo's begin date.
             *
             * @param maxRows
             * @param cargo
             * @return
             * @throws GenericRunTimeException
             */
           public DcVehiclesCargo[] findAutomobileResourceDetailsByIndvId(int maxRows, DcVehiclesCargo cargo) throws GenericRunTimeException {
               // Only three columns are selected, so the other properties of each returned cargo
               // stay at their defaults after population.
               List<Object> params = new ArrayList<Object>();
               List<DcVehiclesCargo> resultList = new ArrayList<DcVehiclesCargo>();

               try {
           StringBuffer sqlStmt = new StringBuffer();
           sqlStmt.append("SELECT FAIR_MARKET_VALUE_AMT, MODEL_YEAR, MAKE\n");
           sqlStmt.append("FROM   DC_VEHICLES\n");
           sqlStmt.append("WHERE  INDV_ID = ? AND\n");
           // Both the begin and end columns are cast to text of up to 12 characters and back to
           // DATE before comparison; the end column gets the same treatment, and a null end date
           // also matches.
           sqlStmt.append("cast(cast(EFF_BEGIN_DT AS VARCHAR(12)) AS DATE) <= CAST(? as date) AND\n");
                   sqlStmt.append("(cast(cast(EFF_END_DT AS VARCHAR(12)) AS DATE) >= CAST(? as date) OR EFF_END_DT IS NULL) AND\n");
           sqlStmt.append("HIST_NAV_IND IN ('S', 'P') ");

               // Keeps the first ten characters of the begin date's string form, and DateFormatter
               // converts that text for binding; a string shorter than ten characters throws here
               // and is wrapped below.
               String sqlDate1 = cargo.getEffBeginDt().toString().substring(0,10);
               String sqlDate = DateFormatter.stringHyphenToDateAnsi(sqlDate1);

               // The same date value is bound twice, once for the begin bound and once for the end
               // bound, in the order the placeholders appear.
               params.add(cargo.getIndvId());
               params.add(sqlDate);
               params.add(sqlDate);

               SQLCommand command = getSqlCommandForUpdate(sqlStmt.toString(), params);
               Collection<Map<String, Object>> results = command.execute();

               DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                       cargoPopulator.setMapper(new CargoPropertyMapper());

               for(Map<String, Object> result : results) {
                   DcVehiclesCargo newCargo = new DcVehiclesCargo();
                   ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                   populator.execute();
                   resultList.add(newCargo);
               }

               DcVehiclesCargo[] colrows = new DcVehiclesCargo [resultList.size()];
               resultList.toArray(colrows);
               return colrows;
               }catch(Exception e) {
                       log (4, e.getMessage());
                       throw new GenericRunTimeException(e.getMessage(), e);
               }
           }


    /**
     * Finds first record for individual and seq num
     *
     * @param maxRows
     * @param cargo
     * @return DcVehiclesCargo[]
     * @throws GenericRunTimeException
     */
    public DcVehiclesCargo[] findByFirstRecord(int maxRows,
                                         DcVehiclesCargo cargo) throws
        GenericRunTimeException {
        Debug.println("findByFirstRecord" + " maxRows= " + maxRows);
        try {
            String whereClause = " INDV_ID = " + cargo.getIndvId()
                                 + " AND SEQUENCE_NUM = " +
                                 cargo.getSequenceNum() +
                                 " AND HIST_NAV_IND IN ('S','F')";
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
           Collection<DcVehiclesCargo> coll = getAll(map);
            DcVehiclesCargo[] colrows = new DcVehiclesCargo [coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            log (4, e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


      /**
       * Builds one UNION ALL query over seven resource tables, each joined to its type table and
       * limited to rows with open EFF_END_DT and empty FINAL_DT. Every branch returns INDV_ID, a
       * fixed TYPE_CD label and a text summary in the make column, so results populate
       * DcVehiclesCargo even though most rows are not vehicles. The branches use the same ids, so
       * seven calls to toInClause fill params seven times: two ids give fourteen parameters.
       */
      public DcVehiclesCargo[] findbyAssets(int maxRows,
              StringBuffer indvList) throws GenericRunTimeException {
          List<Object> params = new ArrayList<Object>();
          List<DcVehiclesCargo> resultList = new ArrayList<DcVehiclesCargo>();
 
          try {
 
              StringBuffer sqlQuery = new StringBuffer();
 
              // Burial branch: the face-value total is the sum of FAIR_MARKET_VALUE_AMT per
              // individual, type and description, joined into the text.
              sqlQuery.append("SELECT  A.INDV_ID , 'Burial' AS TYPE_CD ," +
                              "b.description || ' - Face Value : '||sum( A.FAIR_MARKET_VALUE_AMT) AS make" +
                              " FROM DC_BURIAL_RESOURCES A,Rt_Burialtype_Mv B " +
                              " WHERE  A.INDV_ID in " + toInClause(indvList, params) +
                              " AND a.type_cd = b.code " +
                              " and b.eff_end_dt is null ");
                              sqlQuery.append(" AND a.EFF_END_DT IS NULL AND a.FINAL_DT IS NULL");
                              sqlQuery.append(" GROUP BY INDV_ID,a.type_cd ,b.description ");
                     
              // Life insurance branch: face and cash values are summed separately per individual,
              // policy type and description.
              sqlQuery.append(" UNION ALL" +
                              " SELECT A.INDV_ID,'Life Insurance' as TYPE_CD ,"+
                              " B.DESCRIPTION ||'-Face Value :'||sum(a.POLICY_FACE_AMT)||'- Cash Value : '||sum(a.POLICY_CASH_AMT) AS make"+   
                              " FROM"+
                              " DC_LIFE_INSURANCE A,Rt_Lumpsumtype_Mv b"+
                              " WHERE"+ 
                              " A.INDV_ID in "+  toInClause(indvList, params) +" AND"+
                              " A.POLICY_TYPE_CD=B.CODE "+ 
                              " AND "+
                              " b.EFF_END_DT IS NULL and ");
                              sqlQuery.append(" a.EFF_END_DT IS NULL AND a.FINAL_DT IS NULL");
                              sqlQuery.append(" GROUP BY INDV_ID,POLICY_TYPE_CD,B.DESCRIPTION ");
                     
              // Liquid resources branch: sums VALUE_AMT per individual and type; the TYPE_CD label
              // carries a trailing space.
              sqlQuery.append(" UNION ALL "+
                              " SELECT A.INDV_ID,'Liquid ' as TYPE_CD,"+
                              " B.DESCRIPTION ||'-Amount : '|| sum(a.VALUE_AMT) as make "+
                              " FROM DC_LIQUID_RESOURCES A , Rt_Liquidresourcetype_Mv b "+
                              " WHERE"+
                              " INDV_ID  IN "+toInClause(indvList, params)+" AND"+
                              " a.type_cd=b.code  "+ 
                              " and b.EFF_END_DT IS NULL ");
                              sqlQuery.append("AND a.EFF_END_DT IS NULL AND a.FINAL_DT IS NULL");
                              sqlQuery.append(" GROUP BY INDV_ID,a.type_cd,b.description ");

              // Lump-sum branch: sums LUMP_SUM_AMT per individual and type; this label also
              // carries a trailing space.
              sqlQuery.append(" union all"+ 
                              " SELECT INDV_ID, 'LumpSum ' as TYPE_CD,"+
                              " b.description ||'-Amount : '|| sum(a.LUMP_SUM_AMT) as make "+
                              " FROM Dc_Lump_Sum_Resources   a,rt_lumpsumtype_mv b "+
                              " WHERE"+
                              " INDV_ID IN "+toInClause(indvList, params) +
                              " AND a.EFF_END_DT IS NULL AND a.FINAL_DT IS NULL" + 
                              " AND b.EFF_END_DT IS NULL "+
                              " and a.type_cd = b.code ");
                              sqlQuery.append(" GROUP BY INDV_ID,a.type_cd ,b.description ");
                     
             // Trust branch: grouping also by ESTABLISHED_DT yields one summary row per
             // establishment date, with that date in the text.
             sqlQuery.append(" UNION ALL"+ 
                             " SELECT INDV_ID,'Trust' as type_cd,"+
                             " B.DESCRIPTION ||'-Amount : '|| sum(a.TRUST_AMT) || '-Date Established : '|| a.ESTABLISHED_DT as make "+ 
                             " FROM DC_TRUST A , RT_TRusttype_MV B "+
                             " WHERE"+
                             " INDV_ID in "+ toInClause(indvList, params)+" AND"+
                             " a.TRUST_type_cd=b.code and ");
                             sqlQuery.append(" a.EFF_END_DT IS NULL AND a.FINAL_DT IS NULL and ");
                             sqlQuery.append(" b.EFF_END_DT IS NULL ");
                             sqlQuery.append(" GROUP BY INDV_ID,b.description,A.TRUST_TYPE_CD,a.ESTABLISHED_DT ");
             
             // Vehicle branch: grouping by make yields one row per make, with market and equity
             // values summed within it.
             sqlQuery.append(" UNION ALL"+ 
                             " SELECT INDV_ID,'Vehicle' as type_cd,"+
                             " B.DESCRIPTION ||'-Make: '|| a.Make    || '-FMV :'|| SUM(a.FAIR_MARKET_VALUE_AMT) || '-Equity Amount :'|| sum(a.EQUITY_VALUE_AMT)  as make "+ 
                             " FROM   Dc_Vehicles A , RT_vehicletype_MV B "+
                             " WHERE"+
                             " INDV_ID in "+ toInClause(indvList, params)+" "+
                             " AND "+
                             " a.type_cd=b.code and ");
                             sqlQuery.append(" a.EFF_END_DT IS NULL AND a.FINAL_DT IS NULL and ");
                             sqlQuery.append(" b.EFF_END_DT IS NULL ");
                             sqlQuery.append(" GROUP BY INDV_ID,a.type_cd,b.description,a.Make ");
             
             // Real property branch: grouping also by EQUITY_VALUE_AMT and intended use splits
             // rows whose equity values differ, so each sum covers only rows sharing that equity
             // value.
             sqlQuery.append(" union all"+ 
                             " SELECT INDV_ID,'Real Property' as type_cd,"+
                             " B.DESCRIPTION ||'-use : '|| a.INTENDED_USE_CD || '-Face value :'|| SUM(a.FAIR_MARKET_VALUE_AMT) || '-Equity Amount :'|| sum(a.EQUITY_VALUE_AMT)  as make "+ 
                             " FROM  Dc_Real_Property  A , rt_1245propertytype_mv b "+
                             " WHERE"+
                             " INDV_ID in " + toInClause(indvList, params) +" AND"+
                             " a.real_property_type_cd=b.code and "); 
                             sqlQuery.append("  a.EFF_END_DT IS NULL AND a.FINAL_DT IS NULL and ");
                             sqlQuery.append(" b.EFF_END_DT IS NULL ");
                             // The ORDER BY at the end orders the combined result of all seven
                             // branches by individual.
                             sqlQuery.append(" GROUP BY INDV_ID,a.real_property_type_cd,b.description,a.EQUITY_VALUE_AMT,a.INTENDED_USE_CD "+
                     
                     " order BY INDV_ID "); 


              // The parameter order matches the placeholder order because each toInClause call
              // runs while its own branch text is being built.
              SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(), params);
              Collection<Map<String, Object>> results = command.execute();
 
              DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
              cargoPopulator.setMapper(new CargoPropertyMapper());
 
              for(Map<String, Object> result : results) {
                  DcVehiclesCargo newCargo = new DcVehiclesCargo();
                  ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                  populator.execute();
                  resultList.add(newCargo);
              }
 
              DcVehiclesCargo[] colrows = new DcVehiclesCargo [resultList.size()];
              resultList.toArray(colrows);
              return colrows;
          } catch (Exception e) {
              log(4, e.getMessage());
              throw new GenericRunTimeException(e.getMessage(), e);
          }
      }

   /**
    * Returns one cargo whose individual id is set to 1 when none of the given individuals has a
    * current S or P row with empty FINAL_DT and at least one of them has such a row with FINAL_DT
    * set; otherwise it returns an empty array. The ids are concatenated as a comma list used in
    * both subqueries.
    */
   public DcVehiclesCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId
                                                     ) throws GenericRunTimeException {
           Debug.println("findAll maxRows= " + maxRows);
           try {
	       StringBuffer indvIdsStr = new StringBuffer();
	       for (int i = 0; i < indvId.length; i++) {
	       indvIdsStr.append(indvId[i]);
	       if(i+1!=indvId.length){
	       indvIdsStr.append(",");
               }
	       }    
	       StringBuffer clause = new StringBuffer();
               // DAOSqlHelper.getANSIDual supplies the text between SELECT 1 and WHERE, so the
               // query yields at most one row and only when both conditions hold.
               clause.append(" SELECT 1 "+DAOSqlHelper.getANSIDual()+
                             " WHERE NOT EXISTS (SELECT 1 FROM DC_VEHICLES WHERE INDV_ID IN (");
               clause.append(indvIdsStr);
	       clause.append(")");
  	       clause.append(" AND HIST_NAV_IND IN ('S','P') AND FINAL_DT IS NULL ) AND " +
                             "EXISTS (SELECT 1 FROM DC_VEHICLES WHERE INDV_ID IN (");
               clause.append(indvIdsStr);
               clause.append(") AND HIST_NAV_IND IN ('S','P') AND FINAL_DT IS NOT NULL) ");
	       SQLCommand command = getSqlCommand(clause.toString());
  	       // The execute result is cast to ArrayList, so this relies on SQLCommand returning that
  	       // concrete type.
  	       ArrayList<Map<String, Object>> result = (ArrayList<Map<String, Object>>) command.execute();
               List<DcVehiclesCargo> v = new ArrayList<DcVehiclesCargo>();
               int listSize = result.size();
               int cnt = 0;
               // The post-increment counter caps the rows at maxRows: with maxRows 0 nothing is
               // added, and with one result row and maxRows 5 exactly one cargo is added.
               for (int i = 0; i < listSize && cnt++ < maxRows; i++) {    
                   DcVehiclesCargo row = new DcVehiclesCargo();
                   // The cargo carries no data from the query; the id of 1 serves as a marker that
                   // the condition matched.
                   row.setIndvId(1L);
                   v.add(row);
               }
               DcVehiclesCargo[] colrows = new DcVehiclesCargo[ v.size() ];
               v.toArray( colrows );
               return colrows;
           } catch(Exception e) {
           	Debug.println(e);
               log (4, e.getMessage());
               throw new GenericRunTimeException(e.getMessage(), e);
           }
   }

    /**
     * Overload taking ids as comma-separated text; each piece is bound as its own string
     * parameter, and the columns are aliased to the cargo property names with underscores removed
     * for getCargoArray. A row qualifies when it starts on or before tsBegDate and is open or ends
     * on or after tsEndDate.
     */
    public DcVehiclesCargo[] findByCaseIndv(int maxRows,Timestamp tsBegDate,Timestamp tsEndDate, String sIndvList) throws
            GenericRunTimeException {
        try {
            // Pieces are not trimmed, so "101, 102" binds "101" and " 102" as given.
            String[] strArray = sIndvList.split(",");

            ArrayList<Object> params = new ArrayList<Object>();
            StringBuffer sqlString = new StringBuffer("select " +
                    " INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, HISTORY_SEQ AS HISTORYSEQ, " +
                    " CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, " +
                    " UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, " +
                    " EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REPORT_DT AS REPORTDT, " +
                    " DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, TYPE_CD AS TYPECD, MODEL_YEAR AS MODELYEAR, " +
                    " FAIR_MARKET_VALUE_AMT AS FAIRMARKETVALUEAMT, EQUITY_VALUE_AMT AS EQUITYVALUEAMT, OWED_AMT AS OWEDAMT, JOINTLY_OWNED_SW AS JOINTLYOWNEDSW, " +
                    " ACCESSIBLE_SW AS ACCESSIBLESW, ARCHIVE_DT AS ARCHIVEDT, MAKE AS MAKE, MODEL AS MODEL, " +
                    " TRANSFERRED_SW AS TRANSFERREDSW, INCOME_PRODUCING_SW AS INCOMEPRODUCINGSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, " +
                    " TYPE_VRF_CD AS TYPEVRFCD, VEH_CHR_CD AS VEHCHRCD, WHO_LIVES_IN_HOME_CD AS WHOLIVESINHOMECD, " +
                    " END_RSN_TXT AS ENDRSNTXT, INACCESS_REVIEW_DT AS INACCESSREVIEWDT, REASON_NOT_ACCESSIBLE AS REASONNOTACCESSIBLE, " +
                    " COND_ASSIST_AGREEMENT_SW AS CONDASSISTAGREEMENTSW, COND_ASSIST_REVIEW_DT AS CONDASSISTREVIEWDT, " +
                    " COMMENTS_TXT AS COMMENTSTXT, FINAL_DT AS FINALDT, TITLE_NUM AS TITLENUM, LICENSE_TAG AS LICENSETAG, " +
                    " OTH_INFO_SOURCE_TXT AS OTHINFOSOURCETXT, LEINS_CD AS LEINSCD, LEIN_ID AS LEINID, " +
                    " VEHICLE_ID_NUM AS VEHICLEIDNUM, GOOD_FAITH_SW AS GOODFAITHSW, VEHICLE_LICENSED_SW AS VEHICLELICENSEDSW, " +
                    " RESERVATION_FOR_VEHICLE_SW AS RESERVATIONFORVEHICLESW, INACESSABLE_SW AS INACESSABLESW, VEHICLE_INHERITED_SW AS VEHICLEINHERITEDSW, " +
                    " INHERITED_DT AS INHERITEDDT, INHERITANCE_RCVD_DT AS INHERITANCERCVDDT, VEHICLE_PRODUCE_RETURN_SW AS VEHICLEPRODUCERETURNSW, " +
                    " ASSET_SALEABLE_SW AS ASSETSALEABLESW, ROWID from DC_VEHICLES WHERE INDV_ID IN (");

            // Placeholders and parameters are added in the same loop, so for "101,102" the SQL
            // gets "IN (?,?)" and params gets "101" then "102", followed later by the two dates.
            for (int i =0; i<strArray.length; i++) {
                sqlString.append("?");
                params.add(strArray[i]);
                if (i+1 != strArray.length) {
                    sqlString.append(",");
                }
            }

            // Rows come back per individual and sequence, newest begin date first within each.
            sqlString.append(") AND EFF_BEGIN_DT <= CAST( ? AS DATE) AND (EFF_END_DT IS NULL or EFF_END_DT >= CAST( ? AS DATE)) ORDER BY INDV_ID, SEQUENCE_NUM, EFF_BEGIN_DT DESC ");

            // The begin date binds to the EFF_BEGIN_DT bound and the end date to the EFF_END_DT
            // bound, matching the placeholder order.
            params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
            params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
	
            DcVehiclesCargo[] cargoArray = getCargoArray(sqlString.toString(), params, DcVehiclesCargo.class);
			
            return cargoArray;
        } catch(Exception e) {
            log (4, e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Returns every row of the individual and sequence number, with no HIST_NAV_IND or date
     * filter.
     */
    public DcVehiclesCargo[] findByIndvIdSeqNum(int maxRows, long indvId, long seqNum) throws GenericRunTimeException  {
		try {
			StringBuffer clause = new StringBuffer();
            clause.append(" INDV_ID = ");
            clause.append(indvId);
            clause.append(" AND SEQUENCE_NUM = "+seqNum);
            String whereClause = clause.toString();
            
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            
            Collection<DcVehiclesCargo> coll = getAll(map);
	        DcVehiclesCargo[] colrows = new DcVehiclesCargo [coll.size()];
	        coll.toArray(colrows);
	        return colrows;
	    } catch(Exception e) {
	            log (4, e.getMessage());
	            throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}
	
    /**
     * Retriews the previous record based on data query passed through cargo
     *
     * @param maxRows
     * @param cargo
     * @return Cargo[]
     * @throws GenericRunTimeException
     */
    public DcVehiclesCargo[] findPreviousRecord(int maxRows, DcVehiclesCargo cargo
        ) throws GenericRunTimeException {
        // Keys the lookup on SEQUENCE_NUM alone and asks for ascending begin dates through
        // ORDER_BY_CLAUSE; the individual id in the cargo is not used.
        Debug.println("findPreviousRecord" +
            "maxRows=" + maxRows +"cargo" +"=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("SEQUENCE_NUM", cargo.getSequenceNum());
            map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT ASC ");
            return getReturnCargo(map);

        } catch (Exception e) {
            log (4, e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }




    /**
     * Retriews the next record based on data query passed through cargo
     *
     * @param maxRows
     * @param cargo
     * @return Cargo[]
     * @throws GenericRunTimeException
     */
    public DcVehiclesCargo[] findNextRecord(int maxRows, DcVehiclesCargo cargo
        ) throws GenericRunTimeException {
        // Same lookup as findPreviousRecord on SEQUENCE_NUM alone, but with ORDER_BY_CLAUSE asking
        // for descending begin dates.
        Debug.println("findNextRecord" +
            "maxRows=" + maxRows +"cargo" +"=" + cargo);
        Map<String, Object> map = new HashMap<String,Object>();
        try {

            map.put("SEQUENCE_NUM", cargo.getSequenceNum());
            map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT DESC ");
        return getReturnCargo(map);
        } catch (Exception e) {
            log (4, e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds voided history records by the primary key given by the cargo param
     * and marks them as voided.
     *
     * @param maxRows
     * @param cargo
     * @return Cargo[]
     * @throws GenericRunTimeException
     */
    public DcVehiclesCargo[] findByPrimaryKeyVoid(int maxRows,
                                            DcVehiclesCargo cargo
        ) throws GenericRunTimeException {
        Long.valueOf(cargo.getIndvId()).longValue();
        Long.valueOf(cargo.getHistorySeq()).longValue();
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer clause = new StringBuffer();
            // The three key values are written as quoted literals, and only the audit DAO is
            // queried, so live rows are never returned here.
            clause.append(" SEQUENCE_NUM= '" + cargo.getSequenceNum() + "' AND INDV_ID= '" +
                          cargo.getIndvId() + "' AND HISTORY_SEQ = '"+cargo.getHistorySeq() +"'");
            String whereClause = clause.toString();
            map.put("READY_WHERE_CLAUSE", whereClause);                        
            // Each audit row is marked with void switch Y in place before the collection is copied
            // into the array.
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcVehiclesCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);                
            for (DomainObject dObj : coll1) {
                ((DcVehiclesCargo)(Object)dObj).setVoidSw('Y');
            }
            DcVehiclesCargo[] colrows = new DcVehiclesCargo [coll1.size()];
            coll1.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            log (4, e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Finds rows in effect at any point in a period: edm is derived from lstDayofEDM by
     * DateComparisons.getFirstDayOfDate, and a row qualifies when it begins on or before
     * lstDayofEDM and is open or ends on or after edm. Ids arrive as comma-separated text, bound
     * one parameter per piece.
     */
    public DcVehiclesCargo[] findByCaseIndvForMA(int maxRows,String indivIds, Timestamp lstDayofEDM)
    		throws GenericRunTimeException {
            try {

            new StringBuffer();
            
     		Timestamp edm = DateComparisons.getFirstDayOfDate(lstDayofEDM);
            
            String[] strArray = indivIds.split(",");
            ArrayList<Object> params = new ArrayList<Object>();
            StringBuffer sqlString = new StringBuffer("select " +
                    " INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, HISTORY_SEQ AS HISTORYSEQ, " +
                    " CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, " +
                    " UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, " +
                    " EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REPORT_DT AS REPORTDT, " +
                    " DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, TYPE_CD AS TYPECD, MODEL_YEAR AS MODELYEAR, " +
                    " FAIR_MARKET_VALUE_AMT AS FAIRMARKETVALUEAMT, EQUITY_VALUE_AMT AS EQUITYVALUEAMT, OWED_AMT AS OWEDAMT, JOINTLY_OWNED_SW AS JOINTLYOWNEDSW, " +
                    " ACCESSIBLE_SW AS ACCESSIBLESW, ARCHIVE_DT AS ARCHIVEDT, MAKE AS MAKE, MODEL AS MODEL, " +
                    " TRANSFERRED_SW AS TRANSFERREDSW, INCOME_PRODUCING_SW AS INCOMEPRODUCINGSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, " +
                    " TYPE_VRF_CD AS TYPEVRFCD, VEH_CHR_CD AS VEHCHRCD, WHO_LIVES_IN_HOME_CD AS WHOLIVESINHOMECD, " +
                    " END_RSN_TXT AS ENDRSNTXT, INACCESS_REVIEW_DT AS INACCESSREVIEWDT, REASON_NOT_ACCESSIBLE AS REASONNOTACCESSIBLE, " +
                    " COND_ASSIST_AGREEMENT_SW AS CONDASSISTAGREEMENTSW, COND_ASSIST_REVIEW_DT AS CONDASSISTREVIEWDT, " +
                    " COMMENTS_TXT AS COMMENTSTXT, FINAL_DT AS FINALDT, TITLE_NUM AS TITLENUM, LICENSE_TAG AS LICENSETAG, " +
                    " OTH_INFO_SOURCE_TXT AS OTHINFOSOURCETXT, LEINS_CD AS LEINSCD, LEIN_ID AS LEINID, " +
                    " VEHICLE_ID_NUM AS VEHICLEIDNUM, GOOD_FAITH_SW AS GOODFAITHSW, VEHICLE_LICENSED_SW AS VEHICLELICENSEDSW, " +
                    " RESERVATION_FOR_VEHICLE_SW AS RESERVATIONFORVEHICLESW, INACESSABLE_SW AS INACESSABLESW, VEHICLE_INHERITED_SW AS VEHICLEINHERITEDSW, " +
                    " INHERITED_DT AS INHERITEDDT, INHERITANCE_RCVD_DT AS INHERITANCERCVDDT, VEHICLE_PRODUCE_RETURN_SW AS VEHICLEPRODUCERETURNSW, " +
                    " ASSET_SALEABLE_SW AS ASSETSALEABLESW, ROWID from DC_VEHICLES WHERE INDV_ID IN (");

            // Builds one placeholder per id, with commas between, alongside the matching
            // parameters.
            for (int i =0; i<strArray.length; i++) {
                sqlString.append("?");
                params.add(strArray[i]);
                if (i+1 != strArray.length) {
                    sqlString.append(",");
                }
            }

            sqlString.append(") AND EFF_BEGIN_DT <= CAST( ? AS DATE) AND (EFF_END_DT IS NULL or EFF_END_DT >= CAST( ? AS DATE)) ORDER BY INDV_ID, SEQUENCE_NUM, EFF_BEGIN_DT DESC ");

            // Parameter order matters: the later date bounds EFF_BEGIN_DT and the derived first
            // date bounds EFF_END_DT, matching the placeholders.
            params.add(DateFormatter.getDateForWhereNoCast(lstDayofEDM));
            params.add(DateFormatter.getDateForWhereNoCast(edm));
	
            DcVehiclesCargo[] cargoArray = getCargoArray(sqlString.toString(), params, DcVehiclesCargo.class);
			
            return cargoArray;
        } catch(Exception e) {
            log (4, e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }    
    
    
    /**
     * Matches on individual and sequence number only, with no HIST_NAV_IND or date filter, and
     * copies the getAll result through getReturnCargo.
     */
    public DcVehiclesCargo[] findByIndvIdAndSeqNumForMA(
            int maxRows, DcVehiclesCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
        	StringBuffer whereClause = new StringBuffer();
            whereClause.append(" INDV_ID = " + cargo.getIndvId());
            whereClause.append(" AND SEQUENCE_NUM = " + cargo.getSequenceNum());
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            log (4, e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Returns the individual's rows that are open or whose end date, truncated to a day, is within
     * 90 days before now; a row that ended 30 days ago qualifies, one that ended 91 days ago does
     * not, and a future end date gives a negative difference and also qualifies.
     */
    public DcVehiclesCargo[] findByIndvIDForVehicleTypeCd(int maxRows, DcVehiclesCargo cargo) 
 	 throws GenericRunTimeException  {
    	try{
	    	StringBuilder clause = new StringBuilder();
	    	clause.append("SELECT * FROM DC_VEHICLES WHERE ");
	    	clause.append("(EFF_END_DT IS NULL OR  SYSDATE - TRUNC(EFF_END_DT) <= 90)");
	    	clause.append("   AND INDV_ID = ").append(cargo.getIndvId());
	    	// A new SQLCommand is built directly on an ApplicationConnectionFactory instead of
	    	// through the inherited command helpers; the catch below wraps failures without
	    	// logging them.
	    	SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
	    	Collection<Map<String, Object>> results = command.execute();

    	    List<DcVehiclesCargo> resultList = new ArrayList<DcVehiclesCargo>();

    	    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
    	    cargoPopulator.setMapper(new CargoPropertyMapper());

    	    for(Map<String, Object> result : results) {
    	    	DcVehiclesCargo newCargo = new DcVehiclesCargo();
    	    	ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
    	    	populator.execute();
    	    	resultList.add(newCargo);
    	    }
    	    DcVehiclesCargo[] colrows = new DcVehiclesCargo [resultList.size()];
    	    resultList.toArray(colrows);
    	    return colrows;

    	}catch(Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    
    /**
     * Returns the individual's rows in effect on the given date text: begun on or before it and
     * either open or ending strictly after it, so a row ending on that very date is excluded.
     */
    public DcVehiclesCargo[] findByIndvIDForNotice(int maxRows, long indvIds, String date) 
 	 throws GenericRunTimeException  {
    	try{
    	    StringBuilder clause = new StringBuilder();
    	    // Doubles single quotes so the date cannot leave the SQL literal
    	    String safeDate = date == null ? null : date.replace("'", "''");
    	    clause.append("SELECT * FROM DC_VEHICLES WHERE ");
    	    // The date text is cast to DATE by the database, so its format has to be one the
    	    // database accepts for that cast.
    	    clause.append(" EFF_BEGIN_DT <= CAST('" + safeDate + "' AS DATE) AND (EFF_END_DT IS NULL OR EFF_END_DT > CAST('" + safeDate + "' AS DATE))");
    	    clause.append("   AND INDV_ID = ").append(indvIds);
    	    SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
    	    Collection<Map<String, Object>> results = command.execute();

    	    List<DcVehiclesCargo> resultList = new ArrayList<DcVehiclesCargo>();

    	    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
    	    cargoPopulator.setMapper(new CargoPropertyMapper());

    	    for(Map<String, Object> result : results) {
    	    	DcVehiclesCargo newCargo = new DcVehiclesCargo();
    	    	ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
    	    	populator.execute();
    	    	resultList.add(newCargo);
    	    }
    	    DcVehiclesCargo[] colrows = new DcVehiclesCargo [resultList.size()];
    	    resultList.toArray(colrows);
    	    return colrows;

    	}catch(Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

	/**
	 * The individual's vehicles in effect on the reference date, as findByIndvIDForNotice (values: individual id, reference
	 * date text).
	 */
	public DcVehiclesCargo[] getDcVehicles(int maxRows, Long indvId, String refDate) throws GenericRunTimeException {
		// Unboxes the id before delegating, so a null indvId throws NullPointerException here
		// before any query runs.
		return findByIndvIDForNotice(maxRows, indvId.longValue(), refDate);
	}

	/**
	 * Vehicles of the case's individuals in effect today: joined to DC_CASE_INDIVIDUAL B on INDV_ID, B.CASE_NUM = ?,
	 * B.HIST_NAV_IND IN ('S', 'P'), A.EFF_BEGIN_DT <= SYSDATE and A.EFF_END_DT empty or not before today, by INDV_ID and
	 * SEQUENCE_NUM (values: case number).
	 */
	public DcVehiclesCargo[] getVehicleDetailsForCase(int maxRows, Long caseNum) throws GenericRunTimeException {
		try {
			List<Object> params = new ArrayList<Object>();
			params.add(caseNum);
			// DISTINCT collapses vehicle rows that the join returns more than once when an
			// individual matches several case-individual rows; maxRows is passed to getCargoArray,
			// and only CheckedApplicationException is caught and wrapped.
			return getCargoArray("SELECT DISTINCT A.* FROM DC_VEHICLES A, DC_CASE_INDIVIDUAL B WHERE B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID"
					+ " AND B.HIST_NAV_IND IN ('S', 'P') AND A.EFF_BEGIN_DT <= SYSDATE AND (A.EFF_END_DT IS NULL OR A.EFF_END_DT >= TRUNC(SYSDATE))"
					+ " ORDER BY A.INDV_ID, A.SEQUENCE_NUM", params, DcVehiclesCargo.class, maxRows);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

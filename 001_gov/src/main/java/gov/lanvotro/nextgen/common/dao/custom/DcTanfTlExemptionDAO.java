/*
 * Reads time-limit exemption rows for individuals, adding finders by case, individual and date
 * window on top of the generated DAO it extends. Most finders build a SQL condition string, store
 * it under the READY_WHERE_CLAUSE key of a map, and pass the map to getReturnCargo, which calls
 * the inherited getAll and copies the result into an array. findByIndividual instead passes a
 * column-to-value map, and findByCaseIndv runs its own parameterized join through SQLCommand. The
 * history finders read a positional argument list and, when its void switch is true, run the same
 * map against the audit DAO for this cargo type and append those rows after the main ones. Every
 * finder wraps any exception in GenericRunTimeException with the cause kept.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcTanfTlExemptionCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcTanfTlExemptionGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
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
 * Holds no fields of its own, so every call builds its own map and clause and shares nothing with
 * other calls.
 */
public class DcTanfTlExemptionDAO extends DcTanfTlExemptionGenDAO {

    /* Fetches the exemption rows of all individuals in the case (navigation indicator S or P)
    * that are effective within the given begin and end dates. */

	public DcTanfTlExemptionCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate,Timestamp tsEndDate, long lCaseNum) throws  GenericRunTimeException {
        
        try {
 		// Joins exemption rows to case individuals on INDV_ID and keeps an exemption that began on
 		// or before tsBegDate and ends on or after tsEndDate or has no end date; the S/P history
 		// filter applies to the case individual row B, not to the exemption row A.
 		String sqlString = "Select A.*, A.ROWID as ROWID " +
 		                   "from DC_TANF_TL_EXEMPTION A, DC_CASE_INDIVIDUAL B "                         +                                      		    
                	       "Where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID  AND A.EFF_BEGIN_DT  <=  ? "+
                	       "AND (A.EFF_END_DT >=  ? OR " +
                	       "     A.EFF_END_DT is Null ) "+
                	       " AND B.HIST_NAV_IND IN ('S','P') "  ;
                	       
 			 											
 			// The values bind to the placeholders in order: case number, then tsBegDate against
 			// EFF_BEGIN_DT, then tsEndDate against EFF_END_DT; changing this order changes which
 			// rows match.
 			List<Object> parms = new ArrayList<Object>();
 			parms.add(Long.valueOf(lCaseNum)); 
 			parms.add(tsBegDate);
 			parms.add(tsEndDate);
 			
 			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);

            // Each element is one row as a map keyed by column name, including the explicitly
            // selected ROWID.
            Collection<Map<String, Object>> results = command.execute();
            List<DcTanfTlExemptionCargo> resultList = new ArrayList<DcTanfTlExemptionCargo>();

            // One populator with CargoPropertyMapper is reused for every row; it maps the column
            // names in each result map onto the cargo's properties.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            DcTanfTlExemptionCargo newCargo;
                    
            for (Map<String, Object> result : results) {
                // A new cargo per row keeps the array entries independent; reusing one would leave
                // every slot pointing at the last row.
                newCargo = new DcTanfTlExemptionCargo() ;
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();                
                resultList.add(newCargo);
            }
                        
            // With no matching rows the result is a zero-length array rather than null.
            DcTanfTlExemptionCargo colrows[] = new DcTanfTlExemptionCargo[resultList.size()];
            resultList.toArray(colrows);
            
            return colrows;
            
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } 
    }//findByCaseIndv()

    /**
     * Matches the exemption rows of every listed individual whose HIST_NAV_IND is S or P, sorted
     * by INDV_ID; a caller holding a long[] reaches this overload, a Long[] reaches the one
     * further down.
     */
    public DcTanfTlExemptionCargo[] findIndividualsInCase(int maxRows, 
                                                          long[] indvId) throws GenericRunTimeException {
        
        Debug.println("findAll maxRows= " + maxRows);
        try {
            StringBuffer clause = new StringBuffer();
            clause.append(" INDV_ID IN (");
            // Builds a comma-separated id list; for {101, 205} the clause becomes " INDV_ID IN
            // (101,205)", and an empty array yields " INDV_ID IN ()".
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                // The comma is added only between ids, so the list never ends with a separator.
                if (i + 1 != indvId.length) {
                    clause.append(",");
                }
            }
            clause.append(")");
            clause.append(" AND DC_TANF_TL_EXEMPTION.HIST_NAV_IND IN ('S','P')");
            clause.append(" ORDER BY INDV_ID");
            Debug.println(clause.toString());
            Map<String, Object> map = new HashMap<String, Object>();
            // The StringBuffer itself, not its string, is stored under the key, unlike the other
            // finders, which store a String.
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (Exception e) {
            Debug.println("Exception in findIndividualsInCase ::" + 
                          e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Only the cargo's individual id is read; the result is that individual's rows with no end
     * date, which are the ones still open.
     */
    public DcTanfTlExemptionCargo[] findByIndvId(int maxRows, 
                                                 DcTanfTlExemptionCargo cargo) throws GenericRunTimeException {
        
        Debug.println("findAll maxRows= " + maxRows);
        try {
            String clause = " ( INDV_ID = " +
                            cargo.getIndvId() + "  AND EFF_END_DT IS NULL)";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (Exception e) {
            Debug.println("Exception in findByIndvId ::" + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Returns the individual's rows still in effect on or after aToday: an end date on or after
     * it, or no end date.
     */
    public DcTanfTlExemptionCargo[] findByIndvId(int maxRows, long aIndvId, Timestamp aToday) throws GenericRunTimeException {
        Map paramMap = new HashMap();
        try {
            // The date is written into the SQL text as formatted by
            // DateFormatter.getDateForWhereClause rather than bound as a parameter.
            String whereClause = " ( INDV_ID = " + aIndvId + " AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClause(aToday) + " OR EFF_END_DT IS NULL))";
            paramMap.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(paramMap);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Expects args as: index 0 a long[] of individual ids, 1 the begin-date lower bound, 2 the
     * begin-date upper bound, 3 a Boolean void switch; a different type at any index fails the
     * cast before the try block, so that exception is not wrapped.
     */
    public DcTanfTlExemptionCargo[] findByHistory(int maxRows, 
                                                  List args) throws GenericRunTimeException {
        
        long[] indvId = (long[])args.get(0);
        Timestamp effBeginFromDate = (Timestamp)args.get(1);      
        Timestamp effBeginToDate = (Timestamp)args.get(2); 
        Boolean voidSw = (Boolean)args.get(3);
        // Today's timestamp serves as the upper bound when only a from date is given.
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();
        Map<String, Object> map = new HashMap<String, Object>();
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
            // The date cases: both dates set keeps EFF_BEGIN_DT from the from date to the to date
            // inclusive; from set and to null uses from date to today; from null and to null adds
            // no date filter. This branch also formats effBeginFromDate, so it assumes a from date
            // whenever a to date is given.
            if (effBeginToDate != null) {
                clause.append(" AND (EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClause(effBeginFromDate) + " AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClause(effBeginToDate) + " )");
            }
            if (effBeginFromDate != null && effBeginToDate == null) {
               clause.append(" AND ( EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClause(effBeginFromDate) + 
                           " AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClause(currDate) + ") ");
            }
            // Sorting by individual, then begin date, then update date lists each individual's
            // history in time order, with later updates after earlier ones on the same begin date.
            clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
            map.put("READY_WHERE_CLAUSE", clause.toString());
            // With the switch false only main table rows are returned; a null switch fails on
            // unboxing and is wrapped below.
            if (!voidSw) {
                return getReturnCargo(map);
            }
            // With the switch true, main rows come first and the audit rows, found with the same
            // clause, are appended after them; the combined array is not re-sorted, so the
            // ordering holds within each part only.
            Collection<DcTanfTlExemptionCargo> coll = getAll(map);
            DataAccessObject<DomainObject> auditDAO = 
                HistoryPersisterHelper.getAuditDAOForType(new DcTanfTlExemptionCargo().getTYPE());

            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            // Each audit object is cast to the exemption cargo, so the audit DAO for this type
            // must return that class or a ClassCastException is wrapped and thrown.
            for (DomainObject dObj : coll1) {
                coll.add((DcTanfTlExemptionCargo)dObj);
            }
            DcTanfTlExemptionCargo[] colrows = 
                new DcTanfTlExemptionCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Expects args as: index 0 a Long individual id, 1 a begin-date timestamp, 2 a Boolean void
     * switch; rows beginning strictly after that date come back in ascending order, so without
     * audit rows the first element is the next record.
     */
    public DcTanfTlExemptionCargo[] findByNextRecordForFirstSce(int maxRows, 
                                                                List args) throws GenericRunTimeException {
        Debug.println("findByNextRecordForFirstSce maxRows= " + maxRows);
        long indvId = (Long)args.get(0);     
        Timestamp effBeginDate = (Timestamp)args.get(1);      
        boolean voidSw = (Boolean)args.get(2);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer clause = new StringBuffer();

            // The strict greater-than leaves out the record beginning exactly on effBeginDate.
            clause.append(" (INDV_ID =" + indvId + ")  AND (EFF_BEGIN_DT >" +
                          DateFormatter.getDateForWhereClause(effBeginDate) + ")");

            clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
            map.put("READY_WHERE_CLAUSE", clause.toString());
            if (!voidSw) {
                return getReturnCargo(map);
            }
            Collection<DcTanfTlExemptionCargo> coll = getAll(map);
            DataAccessObject<DomainObject> auditDAO = 
                HistoryPersisterHelper.getAuditDAOForType(new DcTanfTlExemptionCargo().getTYPE());

            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                coll.add((DcTanfTlExemptionCargo)dObj);
            }
            DcTanfTlExemptionCargo[] colrows = 
                new DcTanfTlExemptionCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Same argument layout as findByNextRecordForFirstSce, but keeps rows beginning strictly
     * before the date; since the order is ascending, the nearest earlier record is the last
     * main-table row.
     */
    public DcTanfTlExemptionCargo[] findByPreviousRecordForFirstSce(int maxRows, 
                                                                    List args) throws GenericRunTimeException {
        Debug.println("findByPreviousRecordForFirstSce maxRows= " + maxRows);
        long indvId = (Long)args.get(0);     
        Timestamp effBeginDate = (Timestamp)args.get(1);      
        boolean voidSw = (Boolean)args.get(2);
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // The ORDER BY is part of the stored clause string, so whatever consumes
            // READY_WHERE_CLAUSE receives the sort along with the condition.
            String whereClause = " ( (INDV_ID =" + indvId + ") AND(EFF_BEGIN_DT < " +
                                 DateFormatter.getDateForWhereClause(effBeginDate) + ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";

            map.put("READY_WHERE_CLAUSE", whereClause);
            if (!voidSw) {
                return getReturnCargo(map);
            }
            Collection<DcTanfTlExemptionCargo> coll = getAll(map);
            DataAccessObject<DomainObject> auditDAO = 
                HistoryPersisterHelper.getAuditDAOForType(new DcTanfTlExemptionCargo().getTYPE());

            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                coll.add((DcTanfTlExemptionCargo)dObj);
            }
            DcTanfTlExemptionCargo[] colrows = 
                new DcTanfTlExemptionCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Expects args as: index 0 a Long individual id, 1 the begin-date bound, 2 a Boolean void
     * switch, 3 a from date; the fields are read out of index order, so callers must follow these
     * positions, not the read order.
     */
    public DcTanfTlExemptionCargo[] findByPreviousRecordForSeconSec(int maxRows, 
                                                                    List args) throws GenericRunTimeException {
        Debug.println("findByPreviousRecordForSeconSec maxRows= " + maxRows);
        long indvId = (Long)args.get(0);
        boolean voidSw = (Boolean)args.get(2);
        Timestamp effBeginDate = (Timestamp)args.get(1);
        Timestamp fromDate = (Timestamp)args.get(3);
        StringBuffer clause = new StringBuffer();
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            clause.append("  (INDV_ID = " + indvId + ") AND(EFF_BEGIN_DT <" +
                          DateFormatter.getDateForWhereClause(effBeginDate) + ")  ");

            // Beyond beginning before effBeginDate, a row must still be in effect on or after
            // fromDate, either by a later end date or by having none.
            clause.append(" AND (EFF_END_DT >=" + DateFormatter.getDateForWhereClause(fromDate) + " OR EFF_END_DT IS NULL)");
            clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
            String whereClause = clause.toString();

            map.put("READY_WHERE_CLAUSE", whereClause);
            if (!voidSw) {
                return getReturnCargo(map);
            }
            Collection<DcTanfTlExemptionCargo> coll = getAll(map);
            DataAccessObject<DomainObject> auditDAO = 
                HistoryPersisterHelper.getAuditDAOForType(new DcTanfTlExemptionCargo().getTYPE());

            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                coll.add((DcTanfTlExemptionCargo)dObj);
            }
            DcTanfTlExemptionCargo[] colrows = 
                new DcTanfTlExemptionCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Same layout as findByPreviousRecordForSeconSec plus an optional to date at index 4, read
     * only when the list has exactly five elements; any other size leaves it null.
     */
    public DcTanfTlExemptionCargo[] findByNextRecordForSeconSec(int maxRows, 
                                                                List args) throws GenericRunTimeException {
        Debug.println("findByNextRecordForSeconSec maxRows= " + maxRows);
        long indvId = (Long)args.get(0);
        boolean voidSw = (Boolean)args.get(2);
        Timestamp effBeginDate = (Timestamp)args.get(1);
        Timestamp fromDate = (Timestamp)args.get(3);
        Timestamp toDate = null;
        if (args.size() == 5) {
            toDate = (Timestamp)args.get(4);
        }
        StringBuffer clause = new StringBuffer();
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        // Today's timestamp replaces the to date as the upper bound when none is given.
        Timestamp currDate = date.getTimestamp();
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // The window is after effBeginDate and up to the to date inclusive; for example, with
            // the to date one month after effBeginDate, a row beginning on effBeginDate is
            // excluded and one beginning on the to date is included.
            if (toDate != null) {
                clause.append("  (INDV_ID =" + indvId + ") AND(EFF_BEGIN_DT <=" +
                              DateFormatter.getDateForWhereClause(toDate) +
                              " AND EFF_BEGIN_DT >" +
                              DateFormatter.getDateForWhereClause(effBeginDate) +
                              " )  ");

                clause.append(" AND (EFF_END_DT >=" + DateFormatter.getDateForWhereClause(fromDate) + " OR EFF_END_DT IS NULL)");
                clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
            }

            // Exactly one of the two branches runs, since both test the same toDate; this one
            // differs only in using today as the upper bound.
            if (toDate == null) {
                clause.append(" (INDV_ID =" + indvId + ") AND(EFF_BEGIN_DT <=" +
                              DateFormatter.getDateForWhereClause(currDate) +
                              "  AND EFF_BEGIN_DT >" +
                              DateFormatter.getDateForWhereClause(effBeginDate) +
                              " )  ");

                // Both branches add the same rule that the row is in effect on or after fromDate
                // or has no end date.
                clause.append(" AND (EFF_END_DT >=" + DateFormatter.getDateForWhereClause(fromDate) + " OR EFF_END_DT IS NULL)");
                clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
            }

            String whereClause = clause.toString();

            map.put("READY_WHERE_CLAUSE", whereClause);
            if (!voidSw) {
                return getReturnCargo(map);
            }
            Collection<DcTanfTlExemptionCargo> coll = getAll(map);
            DataAccessObject<DomainObject> auditDAO = 
                HistoryPersisterHelper.getAuditDAOForType(new DcTanfTlExemptionCargo().getTYPE());

            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                coll.add((DcTanfTlExemptionCargo)dObj);
            }
            DcTanfTlExemptionCargo[] colrows = 
                new DcTanfTlExemptionCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Only the cargo's case number is read; the result is that case's rows with no end date.
     */
    public DcTanfTlExemptionCargo[] findByCaseNum(int maxRows, 
                                                  DcTanfTlExemptionCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            String whereClause = " ( CASE_NUM =" + cargo.getCaseNum() + 
                                 " AND EFF_END_DT IS NULL)";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Same filter as the long[] overload, but also orders each individual's rows by begin date and
     * update date.
     */
    public DcTanfTlExemptionCargo[] findIndividualsInCase(int maxRows, 
                                                          Long[] indvId) throws GenericRunTimeException {

        StringBuffer sb = new StringBuffer();
        try {
            Map<String, Object> map = new HashMap<String, Object>();

            StringBuffer clause = new StringBuffer();
            clause.append(" INDV_ID IN (");
            for (int i = 0; i < indvId.length; i++) {
                // Each element is unboxed, so a null entry throws NullPointerException, which is
                // wrapped below.
                clause.append(indvId[i].longValue());
                if (i + 1 != indvId.length) {
                    clause.append(",");
                }
            }
            clause.append(") AND DC_TANF_TL_EXEMPTION.HIST_NAV_IND IN ('S','P')  ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC ");
            // Logs a full SELECT text built around the clause for tracing; only the clause itself
            // goes into the map.
            Debug.println(sb + " clause : " + "select  CASE_NUM AS CASENUM, HISTORY_SEQ AS HISTORYSEQ, INDV_ID AS INDVID, INDV_REQUESTS_TL_EXEMPTION_SW AS INDVREQUESTSTLEXEMPTIONSW, INDV_ATT_WORK_OR_REFRESHER_SW AS INDVATTWORKORREFRESHERSW, DOCTORS_STATEMENT_DT AS DOCTORSSTATEMENTDT, CARED_FOR_INDV_SSI_APP_PEND_SW AS CAREDFORINDVSSIAPPPENDSW, INDV_INCLUDED_IN_COMM_CARE_SW AS INDVINCLUDEDINCOMMCARESW, EXEMPTION_REASON_CD AS EXEMPTIONREASONCD, PERSONAL_DISABILITY_180_SW AS PERSONALDISABILITY180SW, CARE_DISABLED_FAM_SW AS CAREDISABLEDFAMSW, VICTIM_DOMESTIC_VIOLENCE_SW AS VICTIMDOMESTICVIOLENCESW, LACK_SUFF_EMPL_SW AS LACKSUFFEMPLSW, EXEMPTION_REASON_VRF_CD AS EXEMPTIONREASONVRFCD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, ARCHIVE_DT AS ARCHIVEDT, rowid from DC_TANF_TL_EXEMPTION" + clause.toString() + " ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");                       
            map.put("READY_WHERE_CLAUSE", clause.toString());      
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
   /**
    * Passes INDV_ID as a plain column key instead of a ready-made clause, so every row for the
    * individual comes back with no date or HIST_NAV_IND filter, matched as the inherited getAll
    * handles column keys.
    */
   public DcTanfTlExemptionCargo[] findByIndividual( int 
maxRows,DcTanfTlExemptionCargo cargo ) 
throws GenericRunTimeException {   
  Debug.println("findAll maxRows= "+maxRows);   
  try {     
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("INDV_ID", cargo.getIndvId());
      return getReturnCargo(map );    
   }     
    catch( Exception e ) {      
    throw new GenericRunTimeException( e.getMessage(), e );    
   }    
    }  
   /**
    * Returns rows for one case and individual still in effect on or after aEndDt: an end date on
    * or after it, or no end date.
    */
   public DcTanfTlExemptionCargo[] 
  findByCaseNumIndvId(int maxRows, long aCaseNum, long aIndvId, Timestamp aEndDt) 
  throws GenericRunTimeException { 
  Debug.println("In findByCaseNumIndvId(), Case Number = "+aCaseNum); 
 Debug.println("In findByCaseNumIndvId(), Indv Id = "+aIndvId); 
Map<String, Object> map = new HashMap<String, Object>();
          try { String 
          whereClause=" CASE_NUM = "+aCaseNum+ 
          " AND INDV_ID = " + aIndvId+"  AND (EFF_END_DT >= " + 
                                   DateFormatter.getDateForWhereClause(aEndDt) + 
                                   " OR EFF_END_DT IS NULL)"; 
             map.put("READY_WHERE_CLAUSE", whereClause); 
              return 
                  getReturnCargo(map); 
              } 
          catch( Exception e ) 
          { throw new 
          GenericRunTimeException( e.getMessage(), e ); 
              } 

      }  	    
     
    /**
     * Shared tail of most finders: runs the inherited getAll with the given map and copies the
     * collection into an array sized exactly to it, zero-length when nothing matches; its checked
     * exception is wrapped by each caller.
     */
    private DcTanfTlExemptionCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
    

        Collection<DcTanfTlExemptionCargo> coll = this.getAll(map);

        
    	
        DcTanfTlExemptionCargo[] colrows = new DcTanfTlExemptionCargo[coll.size()];
        coll.toArray(colrows);


        return colrows;
    }

}

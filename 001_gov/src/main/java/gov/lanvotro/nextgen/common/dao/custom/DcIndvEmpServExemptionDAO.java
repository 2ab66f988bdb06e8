/*
 * Reads individual employment-service exemption records from DC_INDV_EMP_SERV_EXEMPTION for a
 * range of date, case and history lookups. Most finders build a SQL condition string, put it in a
 * map under READY_WHERE_CLAUSE and hand it to the inherited getAll, then copy the returned
 * collection into a typed array. A few instead run their own statement through SQLCommand and turn
 * each result map into a new cargo with ObjectPopulator and CargoPropertyMapper. The history
 * finders, when their void switch is set, send the same map to the audit DAO for this cargo type
 * and append those rows after the base rows. Failures reach the caller as GenericRunTimeException
 * with the original cause attached.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvEmpServExemptionCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvEmpServExemptionGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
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
 * Adds hand-written finders to the generated DAO; each call builds its condition from its
 * arguments, and the class holds no state of its own between calls.
 */
public class DcIndvEmpServExemptionDAO extends DcIndvEmpServExemptionGenDAO {

 /**
  * Returns the records of every individual on case lCaseNum whose effective period covers the
  * whole span: it must begin by tsBegDate and end on or after tsEndDate, or stay open. For
  * example, with Jan 1 and Jan 31, a record from Dec 1 that is still open qualifies, but one
  * beginning Jan 5 does not.
  */
 public DcIndvEmpServExemptionCargo[] findByCaseIndv(int maxRows,Timestamp tsBegDate,Timestamp tsEndDate,long lCaseNum) throws GenericRunTimeException {
        List<Object> params = new ArrayList<Object>();
        List<DcIndvEmpServExemptionCargo> resultList = new ArrayList<DcIndvEmpServExemptionCargo>();
        try{
            StringBuffer sqlQuery = new StringBuffer();
            // The join to DC_CASE_INDIVIDUAL links the case number to its individuals, and its
            // HIST_NAV_IND filter applies to the case-individual row, not the exemption row.
            sqlQuery.append("Select A.*, A.rowid from DC_INDV_EMP_SERV_EXEMPTION A, DC_CASE_INDIVIDUAL B ");
            sqlQuery.append("Where B.CASE_NUM = ? ");
            sqlQuery.append("AND A.INDV_ID = B.INDV_ID  ");
            sqlQuery.append("AND A.EFF_BEGIN_DT  <=  " +  DateFormatter.getDateForWhereClause(tsBegDate)); 
            sqlQuery.append(" AND (A.EFF_END_DT >=  " +  DateFormatter.getDateForWhereClause(tsEndDate) + " OR "); 
            sqlQuery.append("     A.EFF_END_DT is Null ) ");                     
            sqlQuery.append("AND B.HIST_NAV_IND IN ('S','P') ");
            // The case number is the only bound parameter, matching the single placeholder; the
            // two dates are written into the SQL text as literals by DateFormatter.
            params.add(Long.valueOf(lCaseNum));
           
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), params);
            Collection<Map<String, Object>> results = (Collection<Map<String, Object>>)command.execute();
            // One property populator with the cargo mapper is reused for every row, while each row
            // gets a fresh cargo so no values leak between rows.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result:results) {
                DcIndvEmpServExemptionCargo newCargo = new DcIndvEmpServExemptionCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
           
             // The array is sized exactly to the list so toArray fills it in place; no matching
             // rows yields an empty array, not null.
             DcIndvEmpServExemptionCargo colrows[] = new DcIndvEmpServExemptionCargo[resultList.size()];
             resultList.toArray(colrows);
             return colrows;
        }catch(Exception e){
            // Any failure, whether SQL, mapping or a null argument, is rethrown as
            // GenericRunTimeException keeping the original exception as the cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Returns the individual's records that overlap the period rather than cover it: a record
     * qualifies if it begins by endDate and ends on or after beginDate or is open. For Mar 1 to
     * Mar 31, a record from Feb 10 to Mar 5 matches, while one starting Apr 1 does not.
     */
    public DcIndvEmpServExemptionCargo[] findByIndvId(
            int maxRows, 
            long indvId,
            Timestamp beginDate,
            Timestamp endDate
        ) throws GenericRunTimeException 
    {
        String whereClause = null;
        try{
        
        /* eff_begin_dt <= endDate  &&  (eff_end_dt >= beginDate ||  eff_end_dt = null) */
        whereClause = "( INDV_ID = "+ indvId 
                       +" AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(endDate)
                       +" AND (EFF_END_DT IS NULL OR EFF_END_DT >= " + DateFormatter.getDateForWhereClause(beginDate)+")  )";
                       
        // getAll takes the condition from the READY_WHERE_CLAUSE key of this map; the same pattern
        // is used by the finders below.
        Map map = new HashMap();
        map.put("READY_WHERE_CLAUSE", whereClause);
        Collection coll = getAll(map);
        DcIndvEmpServExemptionCargo colrows[] = new DcIndvEmpServExemptionCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
        }catch(Exception e){
        Debug.println("Exception in findByIndvId ::"+e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
    }
    
    /**
     * Returns every open record of the individual, whatever its HIST_NAV_IND; only getIndvId is
     * read from the cargo.
     */
    public DcIndvEmpServExemptionCargo[] findByIndvId(
            int maxRows, 
            DcIndvEmpServExemptionCargo cargo
        ) throws GenericRunTimeException 
    {
        
        Debug.println("findByIndvId maxRows= "+ maxRows+ " cargo="+cargo);
        try{
            Map map = new HashMap();
            // Built inside the try, so a null cargo surfaces as GenericRunTimeException rather
            // than a bare NullPointerException.
            String whereClause = " INDV_ID = "+ cargo.getIndvId() + " AND EFF_END_DT IS NULL";
            map.put("READY_WHERE_CLAUSE", whereClause);
            
            Collection coll = getAll(map);
        
            DcIndvEmpServExemptionCargo colrows[] = new DcIndvEmpServExemptionCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
            
        }catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Finds the records of the individual that ended before the given date,
     * ordered by creation date.
     */
    public DcIndvEmpServExemptionCargo[] findByIndvIdEffDate(int maxRows, long indvId, Timestamp beginDate) throws GenericRunTimeException
    {
        String whereClause = null;
        try{
        
        // EFF_END_DT must be strictly earlier than beginDate, so open records, whose end date is
        // null, never satisfy the comparison; the ORDER BY travels inside the condition text given
        // to getAll.
        whereClause = " (INDV_ID = "+ indvId + " AND EFF_END_DT < " + DateFormatter.getDateForWhereClause(beginDate) 
                    + "  ) ORDER BY CREATE_DT ";
                       
        Map map = new HashMap();
        map.put("READY_WHERE_CLAUSE", whereClause);
        Collection coll = getAll(map);
        DcIndvEmpServExemptionCargo colrows[] = new DcIndvEmpServExemptionCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
        
        }catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
       
    }
    
    
    /**
     * Returns the S and P records of all listed individuals, sorted by individual, then begin
     * date, then update date.
     */
    public DcIndvEmpServExemptionCargo[] findByIndividualsInCase(
           int maxRows,
           Long[] indvId
    ) throws GenericRunTimeException {
        
        try
        {
            // Builds a comma-separated list with no trailing comma: ids 101 and 102 give " INDV_ID
            // IN (101,102)". A null element throws inside the try and is wrapped.
            StringBuffer clause = new StringBuffer(" INDV_ID IN (");
            String whereClause = null;
            for(int i = 0; i<indvId.length; i++){
                clause.append(indvId[i].longValue());
        
                if(i+1 != indvId.length){
                    clause.append(",");
                }
            }
            // HIST_NAV_IND is qualified with the table name here, unlike the other finders.
            clause.append(") AND DC_INDV_EMP_SERV_EXEMPTION.HIST_NAV_IND IN ('S','P')");
            whereClause = clause.toString() + " ORDER BY INDV_ID, EFF_BEGIN_DT,UPDATE_DT ASC";
            
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection coll = getAll(map);
            DcIndvEmpServExemptionCargo colrows[] = new DcIndvEmpServExemptionCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
          
        }catch(Exception e){
           Debug.println("Exception in findByIndividualsInCase ::"+e.getMessage());
                      throw new GenericRunTimeException(e.getMessage(), e);
                     
        }
    }
    
    /**
     * Returns the individual's records whose end date falls between aBeginDate and aEndDate
     * inclusive; because the first comparison fails on a null EFF_END_DT, open records are not
     * returned. For a Jan 1 to Jun 30 window, a record ending Mar 15 matches and an open one does
     * not.
     */
    public DcIndvEmpServExemptionCargo[] findByIndvIDDetails(
            int maxRows, 
            long aIndvID,
            Timestamp aBeginDate,
            Timestamp aEndDate
        ) throws GenericRunTimeException 
    {
        String whereClause = null;
        
        try{
        whereClause = "(INDV_ID = "+ aIndvID +" AND EFF_END_DT <= "+DateFormatter.getDateForWhereClause(aEndDate) + " AND (EFF_END_DT IS NULL OR EFF_END_DT >="+DateFormatter.getDateForWhereClause(aBeginDate)+"))";
        Map map = new HashMap();
        map.put("READY_WHERE_CLAUSE", whereClause);
        Collection coll = getAll(map);
        DcIndvEmpServExemptionCargo colrows[] = new DcIndvEmpServExemptionCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
        }catch(Exception e){
           Debug.println("Exception in findByIndvIDDetails ::"+e.getMessage());
                      throw new GenericRunTimeException(e.getMessage(), e);
        }
        
    }
    
    /**
     * Returns the individual's open records limited to HIST_NAV_IND S or P.
     */
    public DcIndvEmpServExemptionCargo[] findByIndvIdForIQ(
            int maxRows, 
            DcIndvEmpServExemptionCargo cargo
        ) throws GenericRunTimeException 
    {
        
        // The clause is built before the try, so a null cargo throws NullPointerException directly
        // instead of GenericRunTimeException.
        String whereClause = " INDV_ID = "+ cargo.getIndvId() + " AND EFF_END_DT IS NULL "+
                " AND HIST_NAV_IND IN ('S', 'P')";
        
        try{
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection coll = getAll(map);
            DcIndvEmpServExemptionCargo colrows[] = new DcIndvEmpServExemptionCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
            
        }catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Returns the individual's records still in effect on aToday whose choices exemption was
     * requested ('Y') and whose choices exemption end date lies in the same calendar month as
     * aToday.
     */
    public DcIndvEmpServExemptionCargo[] findByIndvId(
            int maxRows, 
            long aIndvID,
            Timestamp aToday
        ) throws GenericRunTimeException 
    {
        String whereClause = null;
        
        try{
            // TRUNC to 'MM' reduces both dates to the first of their month, so with aToday on Jun
            // 15 an exemption ending Jun 30 matches while one ending Jul 1 does not.
            whereClause = "( INDV_ID = "+ aIndvID 
                    +" AND (EFF_END_DT IS NULL OR EFF_END_DT >= "+DateFormatter.getDateForWhereClause(aToday) + ")" 
                    +" AND (CHOICES_EXEMPT_REQ_SW = 'Y' AND TRUNC(CHOICES_EXEMPTION_END_DT,'MM') = TRUNC(" + DateFormatter.getDateForWhereClause(aToday) 
                    +",'MM') ))";
            
       Map map = new HashMap();
       map.put("READY_WHERE_CLAUSE", whereClause);
       Collection coll = getAll(map);
       DcIndvEmpServExemptionCargo colrows[] = new DcIndvEmpServExemptionCargo[coll.size()];
       coll.toArray(colrows);
       return colrows;
       
    }catch(Exception e){
         Debug.println("Exception in findByIndvId ::"+e.getMessage());
         throw new GenericRunTimeException(e.getMessage(), e);
    }
  
}
/**
 * $method     : findByHistory
 * $desc      :  Finds the records of the given individuals effective in the requested period;
 *               when voidSw is set, audit records are included as well
 * $returns   :  DcIndvEmpServExemptionCargo[]
 * $throws    :  GenericRunTimeException
 */
public DcIndvEmpServExemptionCargo[] findByHistory( int maxRows, List args
        ) throws GenericRunTimeException
        {
    // The args list is positional: index 0 is a long[] of individual ids, 1 and 2 the from and to
    // Timestamps, 3 a Boolean void switch; wrong types or sizes throw ClassCastException or
    // IndexOutOfBoundsException before the try.
    Debug.println("findByHistory maxRows= "+ maxRows);
    long indvId[] = (long[])args.get(0);
    Timestamp effBeginFromDate = (Timestamp)args.get(1);
    Timestamp effBeginToDate = (Timestamp)args.get(2);
    Boolean voidSw = (Boolean)args.get(3);
    // The current date from FwCalendar caps the begin-date bound in both branches below.
    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    Timestamp currDate = date.getTimestamp();
    String whereClause = null;
    
    Collection coll = null;
       try{
           StringBuffer clause = new StringBuffer();
           clause.append(" INDV_ID IN (");
           // Builds the IN list with commas only between ids, so ids 7 and 9 yield " INDV_ID IN
           // (7,9)".
           for(int i = 0; i<indvId.length; i++){
               clause.append(indvId[i]);
       
               if(i+1 != indvId.length){
                   clause.append(",");
               }
           }
           clause.append(")");
           // With a from date, records qualify if they begin by the earlier of today and the to
           // date and end after the from date or are open; a null to date here throws inside
           // compareTo and is wrapped.
           if(effBeginFromDate != null){
               // For example, today Apr 10 with to date May 31 gives Apr 10, while a to date of
               // Mar 31 gives Mar 31.
               Timestamp temp = (currDate.compareTo(effBeginToDate)<0)?currDate:effBeginToDate ;
               clause.append(" AND EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClause(temp)
               + " AND ( EFF_END_DT > "+DateFormatter.getDateForWhereClause(effBeginFromDate)+" OR  EFF_END_DT IS NULL) ");
           }else{
               // Without a from date, only the begin-date cap of today applies, and the end date
               // is not checked.
               clause.append(" AND EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClause(currDate) +"  ");
                   
           }
           
         clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
         whereClause = clause.toString();
         
          
         Map map = new HashMap();
         map.put("READY_WHERE_CLAUSE", whereClause);

         Debug.println(clause.toString());
         // Unboxing voidSw happens inside the try, so a null switch becomes
         // GenericRunTimeException.
         if(!voidSw.booleanValue()){
             coll = getAll(map);
             DcIndvEmpServExemptionCargo colrows[] = new DcIndvEmpServExemptionCargo[coll.size()];
             coll.toArray(colrows);
             return colrows;
         }else{
     
             // Base-table rows come first, then the audit DAO for this cargo type runs the same
             // condition map and its rows are appended, so the array is sorted only within each of
             // the two parts.
             coll = getAll(map);
             DataAccessObject<DomainObject> auditDAO  = HistoryPersisterHelper.getAuditDAOForType(new DcIndvEmpServExemptionCargo().getTYPE());
             Collection<DomainObject> coll1 = auditDAO.getAll(map);
     
             for(DomainObject dObj : coll1)
              {
                 // The cast assumes the audit DAO returns this cargo type; any other type raises
                 // ClassCastException, which is wrapped below.
                 coll.add((DcIndvEmpServExemptionCargo)dObj);
              }      
 
          DcIndvEmpServExemptionCargo colrows[] = new DcIndvEmpServExemptionCargo[coll.size()];
          coll.toArray(colrows);
          return colrows;
         }
       }
           catch(Exception e){
               Debug.println("********* Exception in findByHistory in EmploymentServicesExemption DAO ***********"+e);
               throw new GenericRunTimeException(e.getMessage(), e);
           }
        }
    /**
     * method     : findByNextRecordForFirstSce
     * desc      : Finds the records of the individual that begin after the given date
     * returns   : DcIndvEmpServExemptionCargo[]
     * throws    : GenericRunTimeException
     */
public DcIndvEmpServExemptionCargo[] findByNextRecordForFirstSce( int maxRows, List args) throws GenericRunTimeException
                {
 
// args holds the individual id as Long at 0, the begin date at 1 and the void switch as Boolean at
// 2; they are unpacked before the try, so bad arguments are not wrapped.
Debug.println("findByNextRecordForFirstSce maxRows= "+ maxRows);
       
 long indvId = ((Long)args.get(0)).longValue();
 Timestamp effBeginDate = (Timestamp)args.get(1);
 boolean voidSw = ((Boolean)args.get(2)).booleanValue();
 StringBuffer clause = new StringBuffer();
 Collection coll = null;
 String whereClause = null;
 
 try{
     // EFF_BEGIN_DT must be strictly later than effBeginDate, so a record beginning on that exact
     // date is left out; end dates are not checked.
     clause.append(" INDV_ID = "+indvId+" AND EFF_BEGIN_DT > "+DateFormatter.getDateForWhereClause(effBeginDate) + " ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
     whereClause = clause.toString();
     Map map = new HashMap();
     map.put("READY_WHERE_CLAUSE", whereClause);
     /*  if voidSw is false, read only the base table,
      * else read both the base and the audit tables
      */
     if(!voidSw){
         coll = getAll(map);
         DcIndvEmpServExemptionCargo colrows[] = new DcIndvEmpServExemptionCargo[coll.size()];
         coll.toArray(colrows);
         return colrows;
     } else{
     
     // Same merge as findByHistory: base rows first, then audit rows fetched with the identical
     // map.
     coll = getAll(map);
     DataAccessObject<DomainObject> auditDAO  = HistoryPersisterHelper.getAuditDAOForType(new DcIndvEmpServExemptionCargo().getTYPE());
     Collection<DomainObject> coll1 = auditDAO.getAll(map);
     
 //Building a general collection
 
 for(DomainObject dObj : coll1){
     
     coll.add((DcIndvEmpServExemptionCargo) dObj);
 }
 
 DcIndvEmpServExemptionCargo colrows[] = new DcIndvEmpServExemptionCargo[coll.size()];
 coll.toArray(colrows);
 return colrows;
 }
 }
     catch(Exception e){
         Debug.println("**** Exception in findByNextRecordForFirstSce in EmploymentServicesExemption DAO ***** "+e);
         throw new GenericRunTimeException(e.getMessage(), e);
     }
 
}
/**
 * $method     :  findByPreviousRecordForFirstSce
 * $desc      :  Finds the records of the individual that begin before the earlier of
 *               the given date and the current date
 * $returns   :  DcIndvEmpServExemptionCargo[]
 * $throws    :  GenericRunTimeException
 */
public DcIndvEmpServExemptionCargo[] findByPreviousRecordForFirstSce( int maxRows, List args) throws GenericRunTimeException
 {
 Debug.println("findByPreviousRecordForFirstSce maxRows= "+ maxRows);
 // Arguments are read the same way as in findByNextRecordForFirstSce, before the try.
 long indvId = ((Long)args.get(0)).longValue();
 Timestamp effBeginDate = (Timestamp)args.get(1);
 boolean voidSw = ((Boolean)args.get(2)).booleanValue();
StringBuffer clause = new StringBuffer();
FwCalendar calendar = FwCalendar.getInstance();
 FwDate date = calendar.getDate();
 Collection coll = null;
 String whereClause = null;

Timestamp currDate = date.getTimestamp();
 
 try{
     // The bound is the earlier of today and effBeginDate: today Apr 10 with May 1 gives Apr 10,
     // with Mar 1 gives Mar 1; records must begin strictly before it.
     Timestamp temp = (currDate.compareTo(effBeginDate)<0)?currDate:effBeginDate ;
     clause.append(" INDV_ID = "+indvId+" AND EFF_BEGIN_DT < "+DateFormatter.getDateForWhereClause(temp) +
             " ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
     whereClause = clause.toString();
     
     Map map = new HashMap();
     map.put("READY_WHERE_CLAUSE", whereClause);
   
     if(!voidSw) {
         coll = getAll(map);
         DcIndvEmpServExemptionCargo colrows[] = new DcIndvEmpServExemptionCargo[coll.size()];
         coll.toArray(colrows);
         return colrows;
         }else
         {
     // With the void switch set, audit rows matching the same condition are appended after the
     // base rows.
     coll = getAll(map);
     DataAccessObject<DomainObject> auditDAO  = HistoryPersisterHelper.getAuditDAOForType(new DcIndvEmpServExemptionCargo().getTYPE());
     Collection<DomainObject> coll1 = auditDAO.getAll(map);
     
 //Building a general collection
 
for(DomainObject dObj : coll1){
     coll.add((DcIndvEmpServExemptionCargo) dObj);
 }
 
DcIndvEmpServExemptionCargo colrows[] = new DcIndvEmpServExemptionCargo[coll.size()];
 coll.toArray(colrows);
  return colrows;
  }
     
 }
   catch(Exception e){
       Debug.println("****** Exception in findByPreviousRecordForFirstSce in EmploymentServicesExemption DAO ******"+e);
       throw new GenericRunTimeException(e.getMessage(), e);
 }
 }
            
 
/**
 * $method     : findByPreviousRecordForSeconSec
 * $desc      : Finds the records of the individual that begin before the earliest of the given
 *              date, the current date and the optional to date, and are open on the from date
 * $returns   : DcIndvEmpServExemptionCargo[]
 * $throws    :  GenericRunTimeException
 */
public DcIndvEmpServExemptionCargo[] findByPreviousRecordForSeconSec( int maxRows, List args) throws GenericRunTimeException
 {
 Debug.println("findByPreviousRecordForSeconSec maxRows= "+ maxRows);
 // Positions differ from the field order: 1 is the begin date, 2 the void switch, 3 the from date,
 // and 4 an optional to date read only when the list has exactly five entries.
 long indvId = ((Long)args.get(0)).longValue(); 
 boolean voidSw = ((Boolean)args.get(2)).booleanValue();
 Timestamp effBeginDate = (Timestamp)args.get(1);
 Timestamp fromDate = (Timestamp)args.get(3);
 Timestamp toDate = null;
 if((args.size()==5)){
     toDate = (Timestamp)args.get(4);
 }
 FwCalendar calendar = FwCalendar.getInstance();
 FwDate date = calendar.getDate();
 Timestamp currDate = date.getTimestamp();
 StringBuffer clause = new StringBuffer();
 Collection coll = null;
String whereClause = null;
    /* Say if the beginDate is after current date, then we are selecting all
* the records before current date.
* If begin date is before current date , then we are selecting all the records 
* before begin date.
* If toDate is given and earlier, the records before toDate are selected.
*/
 Timestamp temp = (currDate.compareTo(effBeginDate)<0)?currDate:effBeginDate ;
 Timestamp lesserTemp = temp;
 
 try{
     
     if(toDate != null){
         // A to date lowers the bound further: today Apr 10, begin May 1 and to date Apr 1 give
         // Apr 1.
         lesserTemp = (temp.compareTo(toDate)<0)?temp:toDate ;
     }
     
     // Records must begin strictly before the bound and still be in effect on fromDate, either
     // ending on or after it or being open.
     clause.append( " (INDV_ID = "+indvId+") AND(EFF_BEGIN_DT < "+DateFormatter.getDateForWhereClause(lesserTemp) + ")  ");
     clause.append( " AND (EFF_END_DT >= "+DateFormatter.getDateForWhereClause(fromDate) + " OR EFF_END_DT IS NULL)");
     clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
     whereClause = clause.toString();
       
  Map map = new HashMap();
   map.put("READY_WHERE_CLAUSE", whereClause);
   if(!voidSw) {
       coll = getAll(map);
       DcIndvEmpServExemptionCargo colrows[] = new DcIndvEmpServExemptionCargo[coll.size()];
        coll.toArray(colrows);
         return colrows;
         }else
         {
     
     // Audit rows for the same condition are fetched and appended after the base rows.
     coll = getAll(map);
     DataAccessObject<DomainObject> auditDAO  = HistoryPersisterHelper.getAuditDAOForType(new DcIndvEmpServExemptionCargo().getTYPE());
     Collection<DomainObject> coll1 = auditDAO.getAll(map);
     
/** Building a general collection */
for(DomainObject dObj : coll1){
     coll.add((DcIndvEmpServExemptionCargo) dObj);
 }
   
DcIndvEmpServExemptionCargo colrows[] = new DcIndvEmpServExemptionCargo[coll.size()];
 /** coll should be converted to a DcIndvEmpServExemptionCargo[] and return. */
 coll.toArray(colrows);
 return colrows;
 }
   
 }
   catch(Exception e){
       Debug.println("******* Exception in findByPreviousRecordForSeconSec in EmploymentServicesExemption DAO ******"+e);
       throw new GenericRunTimeException(e.getMessage(), e);
 }
            
 
 }
/**
 * $method     : findByNextRecordForSeconSec
 * $desc      :  Finds the records of the individual that begin after the given date and not later
 *               than the earlier of the current date and the optional to date, and are open on the from date
 * $returns   :  DcIndvEmpServExemptionCargo[]
 * $throws    :  GenericRunTimeException
 */
public DcIndvEmpServExemptionCargo[] findByNextRecordForSeconSec( int maxRows, List args) throws GenericRunTimeException
 {
 Debug.println("findByNextRecordForSeconSec maxRows= "+ maxRows);
 // Arguments follow the same positions as findByPreviousRecordForSeconSec, with an optional to
 // date at index 4.
 long indvId = ((Long)args.get(0)).longValue(); 
 boolean voidSw = ((Boolean)args.get(2)).booleanValue();
 Timestamp effBeginDate = (Timestamp)args.get(1);
 Timestamp fromDate = (Timestamp)args.get(3);
 Timestamp toDate = null;
 if((args.size()==5)){
     toDate = (Timestamp)args.get(4);
 }
 
 StringBuffer clause = new StringBuffer();
 Collection coll = null;
 String whereClause = null;

 FwCalendar calendar = FwCalendar.getInstance();
 FwDate date = calendar.getDate();
 Timestamp currDate = date.getTimestamp();

 // Without a to date the upper bound stays at today; with one, the earlier of the two is used.
 Timestamp temp = currDate;
 
 try{
     
     if(toDate != null){
          temp = (currDate.compareTo(toDate)<0)?currDate:toDate ;
     }
                     
     // The begin date must be after effBeginDate and no later than the bound: begin Mar 1, today
     // Apr 10 and to date Apr 1 select records beginning Mar 2 through Apr 1.
     clause.append( " (INDV_ID = "+indvId+") AND(EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClause(temp) + " AND EFF_BEGIN_DT > "+ DateFormatter.getDateForWhereClause(effBeginDate) +" )  ");
     // Records must also be in effect on fromDate, so ones that ended before it are excluded even
     // if their begin date fits.
     clause.append( " AND (EFF_END_DT >= "+DateFormatter.getDateForWhereClause(fromDate) + " OR EFF_END_DT IS NULL)");
     clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
     whereClause = clause.toString();
   
  Map map = new HashMap();
   map.put("READY_WHERE_CLAUSE", whereClause);
   if(!voidSw){
       coll = getAll(map);
       DcIndvEmpServExemptionCargo colrows[] = new DcIndvEmpServExemptionCargo[coll.size()];
       coll.toArray(colrows);
       return colrows;
   }
   else
   {
     
     // Audit rows matching the same condition follow the base rows in the returned array.
     coll = getAll(map);
     DataAccessObject<DomainObject> auditDAO  = HistoryPersisterHelper.getAuditDAOForType(new DcIndvEmpServExemptionCargo().getTYPE());
     Collection<DomainObject> coll1 = auditDAO.getAll(map);
     
/** Building a general collection */
for(DomainObject dObj : coll1){
     coll.add((DcIndvEmpServExemptionCargo) dObj);
 }

DcIndvEmpServExemptionCargo colrows[] = new DcIndvEmpServExemptionCargo[coll.size()];
 //coll should be converted to a DcIndvEmpServExemptionCargo[] and return.
 coll.toArray(colrows);
 return colrows;
  }
 }
   catch(Exception e){
       Debug.println("****** Exception in findByNextRecordForSeconSec in EmploymentServicesExemption DAO ******"+e);
       throw new GenericRunTimeException(e.getMessage(), e);
 }
 
 }
/**
 * Purpose :  Return the current (S/P) EmpServExemption records of the individual
 * @param   : int maxRows
 * @param   : DcIndvEmpServExemptionCargo cargo
 * @return  : DcIndvEmpServExemptionCargo[]
 */
public DcIndvEmpServExemptionCargo[] findByIndividual(int maxRows, DcIndvEmpServExemptionCargo cargo)throws GenericRunTimeException
{
    Debug.println("findByIndividual maxRows= "+ maxRows+ " cargo="+cargo);
    String whereClause = null;
    try{
        // No date filter is applied, so ended and open S or P records of the individual are all
        // returned.
        whereClause = " INDV_ID = "+ cargo.getIndvId() + " AND HIST_NAV_IND IN('S','P')";
        Map map = new HashMap();
        map.put("READY_WHERE_CLAUSE", whereClause);
        Collection coll = getAll(map);
        DcIndvEmpServExemptionCargo colrows[] = new DcIndvEmpServExemptionCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }catch(Exception e){
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}

/**
 * Returns the choices exemption request date of each of the individual's records overlapping
 * beginDate to endDate.
 */
public DcIndvEmpServExemptionCargo[] findByIndvIdINExt(
    int maxRows, long indvId, Timestamp beginDate, Timestamp endDate
   ) throws GenericRunTimeException  {
   List<Object> params = new ArrayList<Object>();
   List<DcIndvEmpServExemptionCargo> resultList = new ArrayList<DcIndvEmpServExemptionCargo>();
   
   try {
       
       StringBuffer sqlQuery = new StringBuffer();
       // Only CHOICES_EXEMPT_REQ_DT is selected, so each returned cargo carries just that value
       // from the row, and callers should not rely on its other fields.
       sqlQuery.append("SELECT CHOICES_EXEMPT_REQ_DT FROM DC_INDV_EMP_SERV_EXEMPTION "); 
       sqlQuery.append(" WHERE INDV_ID = ? ");
       sqlQuery.append("AND EFF_BEGIN_DT <= ? ");
       sqlQuery.append("AND (EFF_END_DT IS NULL OR EFF_END_DT >= ?)");
           
       // Parameters are added in placeholder order: the individual id, then endDate for the
       // begin-date test, then beginDate for the end-date test; swapping them would change the
       // overlap rule.
       params.add(Long.valueOf(indvId));
       params.add(endDate);
       params.add(beginDate);
       
       
       SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sqlQuery.toString(),params);
       
       Collection<Map<String, Object>> results = (Collection<Map<String, Object>>)command.execute();
       
       DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
       cargoPopulator.setMapper(new CargoPropertyMapper());
       
       for (Map<String, Object> result:results) {
           DcIndvEmpServExemptionCargo newCargo = new DcIndvEmpServExemptionCargo();
           ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
           populator.execute();
           
           resultList.add(newCargo);
       }
    
   DcIndvEmpServExemptionCargo colrows[] = new DcIndvEmpServExemptionCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;
   
   
   } catch (Exception e) {
       throw new GenericRunTimeException(e.getMessage(), e);
   }
 
   }

/**
 * Description : returns the employment training exemption request switch of the
 * open records of the given individuals.
 * @param : indvList - comma-separated individual ids, each bound as its own parameter.
 * @return : DcIndvEmpServExemptionCargo[]
 */
public DcIndvEmpServExemptionCargo[] findByIndvIds(int maxRows, StringBuffer indvList) throws GenericRunTimeException {
            
List<Object> params = new ArrayList<Object>();                
List<DcIndvEmpServExemptionCargo> resultList = new ArrayList<DcIndvEmpServExemptionCargo>();
            
            try
                {
                  StringBuffer clause = new StringBuffer();
                  // idList is given the params list, which is then passed to SQLCommand, so
                  // whatever values it adds there are what the statement binds.
                  clause.append("SELECT EMP_TRAINING_EXEMP_REQUEST_SW ,INDV_ID FROM Dc_Indv_Emp_Serv_Exemption WHERE indv_id in (" + idList(indvList.toString(), params) + ") ");
                // Only open records are read, sorted by individual id, and each cargo receives
                // just the request switch and the individual id.
                clause.append("AND EFF_END_DT IS NULL ORDER BY INDV_ID"); 
                
                SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString(), params);
                
                Collection<Map<String, Object>> results = (Collection<Map<String, Object>>)command.execute();
                
                DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());
            
                                for (Map<String, Object> result:results) {
                DcIndvEmpServExemptionCargo newCargo = new DcIndvEmpServExemptionCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
                }
                
                DcIndvEmpServExemptionCargo colrows[] = new DcIndvEmpServExemptionCargo[resultList.size()];
                resultList.toArray(colrows);   
                return colrows;
            } catch(Exception e){ 
        Debug.println("Exception in findByIndvIds ::" + e.getMessage()); 
                throw new GenericRunTimeException(e.getMessage(), e); 
            }
        } 

/**
 * Description : returns one row when none of the given individuals has an open record
 * but at least one of them has an ended record.
 * @param : indvId - individual ids
 * @return : DcIndvEmpServExemptionCargo[]
 */
public DcIndvEmpServExemptionCargo[] findForYesHistoricalRecs(
            int maxRows, long indvId[]
        ) throws GenericRunTimeException {
            // The ids are joined with commas in the same way as the other IN lists.
            Debug.println("findAll maxRows= " + maxRows);
                    try {
                        
                        StringBuffer indvIdsStr = new StringBuffer();
                        
                        for(int i =0;i<indvId.length;i++)
                        {
                            indvIdsStr.append(indvId[i]);
                            if((i+1)!=indvId.length)
                            {
                                indvIdsStr.append(",");
                            }
                        }
                        
                        StringBuffer clause=new StringBuffer();
                        
                        // The statement selects a constant row from the dual form DAOSqlHelper
                        // supplies, gated by two subqueries over the listed individuals, so it
                        // yields one row or none.
                        clause.append(" SELECT 1 "+DAOSqlHelper.getANSIDual()+" WHERE");
                        // The row appears only if no listed individual has an open S or P record
                        // and at least one has an ended S or P record; for ids 5 and 6, where 5
                        // has no records and 6 has only a record ended in March, one row returns.
                        clause.append(" NOT EXISTS (SELECT 1 FROM DC_INDV_EMP_SERV_EXEMPTION WHERE INDV_ID IN ("+indvIdsStr+")");
                        clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ) AND");
                        clause.append(" EXISTS (SELECT 1 FROM DC_INDV_EMP_SERV_EXEMPTION WHERE INDV_ID IN (");
                        clause.append(indvIdsStr);
                        clause.append(") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");
                        
                          SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
                                ArrayList<Map<String, Object>> result =  (ArrayList<Map<String, Object>>)command.execute();
                                List<DcIndvEmpServExemptionCargo> v = new ArrayList<DcIndvEmpServExemptionCargo>();
                                int listSize = result.size();
                                int cnt = 0;
                                // cnt++ compares before incrementing, so at most maxRows rows are
                                // kept: maxRows 0 yields none and 1 yields the single row.
                                for (int i=0; i< listSize && cnt++ < maxRows; i++) {
                                    DcIndvEmpServExemptionCargo row = new DcIndvEmpServExemptionCargo();
                                    // The individual id is set to 1 only as a marker that the
                                    // condition held; callers test the array's length, not the
                                    // ids.
                                    row.setIndvId(1L);
                                    v.add(row);
                                }
                                
                                DcIndvEmpServExemptionCargo colrows[] = new DcIndvEmpServExemptionCargo[v.size()];
                                     v.toArray(colrows);
                                    
                                     return colrows;            
                    } catch(Exception e) {
                        Debug.println(e);
                        throw new GenericRunTimeException(e.getMessage(), e);
                    }
                }
}

/*
 * Reads ABAWD rows from DC_INDV_ABAWD for one or more individuals, a case, an ABAWD sequence
 * number, a benefit month or a history date window. Most finders build a WHERE clause text, pass
 * it to the inherited getAll under the READY_WHERE_CLAUSE key and copy the returned collection
 * into a cargo array. The date-window finders cap their upper bound at today's date from
 * FwCalendar, and when asked they append rows from the audit DAO that HistoryPersisterHelper
 * supplies for the cargo type. findByCaseIndv runs its own SQLCommand join against
 * DC_CASE_INDIVIDUAL instead. Exceptions thrown inside each finder's try block are rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAbawdCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvAbawdGenDAO;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 *A Custom DAO for the table DC_INDV_ABAWD.
 */
public class DcIndvAbawdDAO extends DcIndvAbawdGenDAO
{
	/**
	 * A new ABAWD span (the SNAP time clock's) gets its ABAWD_SEQ_NUM on insert, which
	 * AL_INDV_ABAWD_TIME_LIMITS then carries.
	 */
	public DcIndvAbawdDAO()
	{
		sequence("ABAWD_SEQ_NUM", "DC_INDV_ABAWD_1SQ");
	}


    /**
     * To get all the current INDIVIDUAL_ABAWD records for all individuals in case
     *
     * @param maxRows
     * @param indvId
     * @return indvAbawdEntities
     * @throws GenericRunTimeException
     *             -- wrapper for all Exceptions or Exceptions with no
     *             messageKey.
     */
    public DcIndvAbawdCargo[] findByIndividualsInCase(int maxRows,long[] indvId) throws GenericRunTimeException
    {
        Debug.println("findByIndividualsInCase maxRows= " + maxRows);  
        java.util.Collection coll = null;
        try
        {
            // Builds the IN list inline from the numeric ids. For {101, 202, 303} the final clause
            // is " INDV_ID IN (101,202,303) AND HIST_NAV_IND IN ('S','P')  ORDER BY INDV_ID". A
            // null array fails at indvId.length inside the try and comes back wrapped in
            // GenericRunTimeException.
            StringBuffer clause = new StringBuffer(" INDV_ID IN (");   
            String whereClause = null;
            for(int i=0;i<indvId.length;i++)
            {
                clause.append(indvId[i]);   
                // The comma is written only between ids, so the last id closes the list cleanly.
                // An empty array leaves the parentheses empty.
                if(((i+1) != indvId.length))
                {
                clause.append(",");      
                }       
            }
            clause.append(")");
            // Only rows whose HIST_NAV_IND is 'S' or 'P' are kept, so other history states are
            // excluded from the result.
            clause.append(" AND HIST_NAV_IND IN ('S','P')  ");
            Debug.println(clause.toString());                 
            whereClause = clause.toString() + " ORDER BY INDV_ID"; 
            Map map = new HashMap();
            // getAll receives the whole condition, including the ORDER BY, as one prebuilt string,
            // so the text must be a valid clause body without a leading WHERE.
            map.put("READY_WHERE_CLAUSE", whereClause);
            coll = getAll(map);
            // Sizing the array from the collection lets toArray fill it in place. The rows keep
            // the order that getAll returned.
            DcIndvAbawdCargo[] colrows = new DcIndvAbawdCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch(Exception e)
        {
            Debug.println("Exception in findByIndividualsInCase ::"+
                e.getMessage());
            throw new GenericRunTimeException(e.getMessage(),e);
        }


    }
    
    /**
     * Finds the current rows for an individual based on an indv id
     * and an ABAWD sequence number.
     * 
     * 
     * @param maxRows
     * @param indvId
     * @param seqNo
     * @return indvAbawdEntities
     * @throws GenericRunTimeException
     *             -- wrapper for all Exceptions or Exceptions with no
     *             messageKey.
     */
    public DcIndvAbawdCargo[] findByIndividualsInCaseWithSameSeq(int maxRows,long indvId,long seqNo) throws GenericRunTimeException
    {
        Debug.println("findByIndividualsInCase maxRows= " + maxRows);  
        java.util.Collection coll = null;
        try
        {
      
            String whereClause = null;
            // Same filter as findByIndividualsInCase, for a single id, narrowed to one ABAWD span
            // by its sequence number. For indvId 55 and seqNo 3 the clause reads " INDV_ID IN ( 55
            // ) AND HIST_NAV_IND IN ('S','P') AND ABAWD_SEQ_NUM= 3 ORDER BY INDV_ID".
            StringBuffer clause = new StringBuffer(" INDV_ID IN ( "+indvId+" )");

            clause.append(" AND HIST_NAV_IND IN ('S','P') AND ABAWD_SEQ_NUM= " +seqNo) ;
            Debug.println(clause.toString());
                 
            whereClause = clause.toString() + " ORDER BY INDV_ID"; 

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            coll = getAll(map);
            DcIndvAbawdCargo[] colrows = new DcIndvAbawdCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch(Exception e)
        {
            Debug.println("Exception in findByIndividualsInCase ::"+
                e.getMessage());
            throw new GenericRunTimeException(e.getMessage(),e);
        }

    }
    
    /**
     * Returns every row for the cargo's individual and history sequence: first the rows getAll
     * finds by column match, then the rows of the audit DAO for the same keys, each of those
     * flagged with a void switch of 'Y'. A null cargo fails inside the try and is wrapped.
     */
    public DcIndvAbawdCargo[] findByIndvIdHistSeq(int maxRows, 
                                                        DcIndvAbawdCargo indivAbawdCargo)
        throws GenericRunTimeException
    {
        Debug.println("findByIndividualId maxRows= " + maxRows + " cargo=" +
            indivAbawdCargo);
        try
        {
            // Here the map carries column values rather than a prebuilt clause, so getAll and the
            // audit DAO receive the same two keys, INDV_ID and HISTORY_SEQ.
            Map map = new HashMap();
            map.put("INDV_ID", indivAbawdCargo.getIndvId());
            map.put("HISTORY_SEQ", indivAbawdCargo.getHistorySeq());
            java.util.Collection coll = getAll(map);
            // A fresh cargo is created only to read its TYPE, which selects the audit DAO that
            // matches this table.
            DataAccessObject auditDAO = 
                HistoryPersisterHelper.getAuditDAOForType(new DcIndvAbawdCargo().getTYPE());
            java.util.Collection coll1  = auditDAO.getAll(map);
           
            // Audit rows are appended after all live rows, so callers can tell them apart only by
            // the 'Y' void switch set below, not by position.
            Iterator itr =  coll1.iterator();
            DomainObject dObj;
            while(itr.hasNext())
            {
                dObj = (DomainObject)itr.next();
                ((DcIndvAbawdCargo)(Object)dObj).setVoidSw('Y');
                // Adding to coll relies on the collection returned by getAll accepting additions.
                coll.add(dObj);   
            }
           
            DcIndvAbawdCargo[] colrows = 
                new DcIndvAbawdCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch(Exception e)
        {
            Debug.println("Exception in findByIndvIdHistSeq ::" + 
                e.getMessage());
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
    
    
    /**
     * To retrieve all the abawds corresponding to the individuals of a case
     * @param maxRows
     * @param tsBegDate
     * @param tsEndDate
     * @param lCaseNum
     * @return
     * @throws GenericRunTimeException
     */
    public DcIndvAbawdCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException
    {
        try
        {                
            List<Object> params = new ArrayList<Object>();
            List<DcIndvAbawdCargo> resultList = new ArrayList<DcIndvAbawdCargo>();
            
            StringBuffer sqlQuery = new StringBuffer();
            // Selecting A.rowid with A.* adds the row id to each result map, so the populator
            // below can copy it into the cargo along with the table columns.
            sqlQuery.append("Select A.*, A.rowid from DC_INDV_ABAWD A, DC_CASE_INDIVIDUAL B");
            
            // Keeps the ABAWD rows of the case's individuals whose span covers the whole interval:
            // they begin on or before tsBegDate and end on or after tsEndDate, or have no end
            // date. The HIST_NAV_IND filter applies to the case-individual rows B, not to the
            // ABAWD rows A.
            sqlQuery.append(" Where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID " +
                " AND A.EFF_BEGIN_DT  <=  "+gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClause(tsBegDate) + 
                 " AND (A.EFF_END_DT >=  "+gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClause(tsEndDate) + " OR A.EFF_END_DT is Null )" +
                " AND B.HIST_NAV_IND IN ('S','P')");            
            // The case number is the only bound parameter and fills the single "?" placeholder.
            // Both dates are written into the SQL text as formatted literals.
            params.add(lCaseNum);
            
                       
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlQuery.toString(), params);
                       
            // Each element of the result is one row, returned as a map from column name to value.
            Collection<Map<String, Object>> results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();            
            // CargoPropertyMapper maps the result-map keys onto cargo properties. One populator
            // configuration is shared by every row.
            cargoPopulator.setMapper(new CargoPropertyMapper());
            
            Iterator<Map<String, Object>> iter = results.iterator();
            
            while (iter.hasNext()) 
            {
                Map result = iter.next();
                DcIndvAbawdCargo newCargo = new DcIndvAbawdCargo();
                // A new cargo and ObjectPopulator are built per row, so no state carries over
                // between rows.
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcIndvAbawdCargo[] colrows =  new DcIndvAbawdCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;         
        
        }
        catch(Exception e) 
        {         
           // Unlike the other finders, this one writes no debug line before wrapping the failure.
           throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
    
    /**
     * Find a rows for an individual id that are effective between the
     * given interval. This method should return records for the 
     * given individual id
     * 
     * 
     * @param maxRows
     * @param args list containing indvId array, effBeginFromDate, effBeginToDate, voidSw
     * @return Array of Abawd cargo which have overlay  dates within the given 
     * range
     * @throws GenericRunTimeException
     *             -- wrapper for all Exceptions or Exceptions with no
     *             messageKey.
     */
    public DcIndvAbawdCargo[] findByHistory(int maxRows,List args)
                        throws GenericRunTimeException
    { 
        Debug.println("findByHistory maxRows= " + maxRows);   
        // The list must be ordered as indvId array, from date, to date and void flag. The casts
        // run before the try, so a wrong type or a short list throws unwrapped.
        long[] indvId = (long[])args.get(0);
        Timestamp effBeginFromDate = (Timestamp)args.get(1);
        Timestamp effBeginToDate = (Timestamp)args.get(2);
        Boolean voidSw = (Boolean)args.get(3);        
        // The current date caps the window, so rows that begin in the future are never returned.
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        java.util.Collection coll = null;
        java.sql.Timestamp currDate = date.getTimestamp();

        try
        {
            StringBuffer clause = new StringBuffer();    
            clause.append(" INDV_ID IN (");   
            String whereClause = null;
            for(int i=0;i<indvId.length;i++)
            {
                clause.append(indvId[i]);   
                if(((i+1) != indvId.length))
                {
                clause.append(",");      
                }       
            }
            clause.append(")");

        
        // Three cases are handled. With both dates, overlapping rows are selected. With only the
        // from date, no date condition is added and every listed individual's row is returned.
        // Without a from date, rows begun up to today are returned and the to date is ignored.
        if(effBeginFromDate != null)
        {
            if(effBeginToDate != null)
            {
                
                // Uses the earlier of today and the to date as the upper bound. If the to date
                // lies three months ahead, today is used; if it lies last month, it is kept.
                java.sql.Timestamp temp = ((currDate.compareTo(effBeginToDate ))<0 ? (currDate) : effBeginToDate);
                // Selects rows that overlap the window. A row beginning before the from date and
                // ending after it is kept. A row whose end date equals the from date is dropped,
                // because the end test is strict.
                clause.append(" AND EFF_BEGIN_DT <= " +  gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClause(temp) + " AND ( EFF_END_DT > " +  gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClause(effBeginFromDate)
                         + " OR  EFF_END_DT IS NULL) ");  
            }
        }
        else
        {
                 clause.append(" AND EFF_BEGIN_DT <= "+ gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClause(currDate) +"  ");

        }
        // The ORDER BY becomes part of the clause passed to getAll, so live rows arrive sorted by
        // individual, begin date and update date.
        clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC"); 
        whereClause  = clause.toString();
        
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause); 
           
           
            // Comparing the Boolean to false unboxes it, so a null flag throws inside the try and
            // is wrapped. Only a true flag pulls in audit rows.
            if(voidSw == false)
            {
                Debug.println(clause.toString());
                coll = getAll(map);
                DcIndvAbawdCargo[] colrows = new DcIndvAbawdCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
            else
            {
                Debug.println(clause.toString());
                coll = getAll(map);
                DataAccessObject auditDAO =
                    HistoryPersisterHelper.getAuditDAOForType(new DcIndvAbawdCargo().getTYPE());
                // The audit DAO is queried with the same prebuilt clause, so it receives the same
                // conditions and ordering as the live query.
                java.util.Collection coll1  = auditDAO.getAll(map);
                Iterator itr =  coll1.iterator();
                DomainObject dObj;
                while(itr.hasNext())
                {
                    dObj = (DomainObject)itr.next();
                    ((DcIndvAbawdCargo)(Object)dObj).setVoidSw('Y');                    
                    // Audit rows are added after the sorted live rows, so the combined array is
                    // ordered only within each of the two groups.
                    coll.add(dObj);
                }           
                DcIndvAbawdCargo[] colrows = new DcIndvAbawdCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        }
        catch(Exception e)
        {
            Debug.println("********* Exception in findByHistory in DcIndvAbawd DAO ***********"+e);
            throw new GenericRunTimeException(e.getMessage(),e);            
        }                

    }

    /**
     * Find the next row for an individual id that are effective after the
     * given begin date. 
     * 
     * 
     * @param maxRows
     * @param args list containing indvId, effBeginDate, voidSw
     * @return Array of Abawd cargo which are  corresponding to he next
     *  effective  records for an individual for which overlay has not been  performed
     * @throws GenericRunTimeException
     *             -- wrapper for all Exceptions or Exceptions with no
     *             messageKey.
     */
    public DcIndvAbawdCargo[] findByNextRecordForFirstSce(int maxRows,List args)
                        throws GenericRunTimeException
    { 
        Debug.println("findByNextRecordForFirstSce maxRows= " + maxRows);           
        // The list must hold indvId as a Long, the begin date and the void flag. Unboxing the flag
        // here, outside the try, means a null flag throws unwrapped.
        long indvId = (Long)args.get(0);
        Timestamp effBeginDate = (Timestamp)args.get(1);
         boolean voidSw = (Boolean)args.get(2);               
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        date.getTimestamp();
        StringBuffer clause = new StringBuffer();
        String whereClause = null;
        java.util.Collection coll = null;       
        try
            {
        
                // Returns the rows that begin strictly after the given date, earliest first, ties
                // broken by update date. A row beginning on the date itself is excluded. With a
                // null date the formatter's output goes straight into the clause.
                clause.append(" (( INDV_ID = " + indvId + ") AND" +
                          " EFF_BEGIN_DT > "+gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClause(effBeginDate)+") ORDER BY EFF_BEGIN_DT,UPDATE_DT ");  
      
            whereClause  = clause.toString();
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause); 
            
            if(voidSw == false)
            {
                coll = getAll(map);
                DcIndvAbawdCargo[] colrows = new DcIndvAbawdCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
            else
            {
                coll = getAll(map);
                DataAccessObject auditDAO =
                    HistoryPersisterHelper.getAuditDAOForType(new DcIndvAbawdCargo().getTYPE());
                // With the flag set, the audit rows matching the same clause follow the live rows.
                // This method leaves their void switch unchanged.
                java.util.Collection coll1  = auditDAO.getAll(map);

                Iterator itr =  coll1.iterator();
                DomainObject dObj;
                while(itr.hasNext())
                {
                    dObj = (DomainObject)itr.next();
                    coll.add(dObj);  
                }                       
                DcIndvAbawdCargo[] colrows = new DcIndvAbawdCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        }
        
        catch(Exception e)
        {
            Debug.println("**** Exception in findByNextRecordForFirstSce in DcIndvAbawd DAO ***** " + e);
            throw new GenericRunTimeException(e.getMessage(),e);            
        }        
    }
    
    /**
     * Find the previous row for an individual id
     * for which the new records effective date is between the effective dates of two
     * records
     * 
     * @param maxRows
     * @param args list containing indvId, effBeginDate, voidSw
     * @return Array of Abawd cargo which are  corresponding to the next -1
     *  effective record for an individual for which overlay will be performed
     * @throws GenericRunTimeException
     *             -- wrapper for all Exceptions or Exceptions with no
     *             messageKey.
     */
    public DcIndvAbawdCargo[] findByPreviousRecordForFirstSce(int maxRows,List args)
                        throws GenericRunTimeException
    {
        Debug.println("findByPreviousRecordForFirstSce maxRows= " + maxRows);  
        long indvId = (Long)args.get(0);
        Timestamp effBeginDate = (Timestamp)args.get(1);
         boolean voidSw = (Boolean)args.get(2);        
        StringBuffer clause = new StringBuffer();
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        String whereClause = null;
        java.util.Collection coll = null;
        java.sql.Timestamp currDate = date.getTimestamp();
        try
        {
        // The bound is the earlier of today and the given begin date. It is computed inside the
        // try, so a null begin date is wrapped as well.
        java.sql.Timestamp temp = ((currDate.compareTo(effBeginDate))<0 ? (currDate) : effBeginDate);       

            // Returns rows that began strictly before the bound, latest first, so element 0 is the
            // nearest earlier row. For a begin date in the future the bound falls back to today.
            clause.append(" ( (INDV_ID = "+indvId+") AND(EFF_BEGIN_DT < "+gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClause(temp) + ")) ORDER BY EFF_BEGIN_DT DESC,UPDATE_DT DESC ");

        
        whereClause  = clause.toString();
        Map map = new HashMap();
        map.put("READY_WHERE_CLAUSE", whereClause); 
        if(voidSw == false)
        {
            coll = getAll(map);
            DcIndvAbawdCargo[] colrows = new DcIndvAbawdCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        else
        {
            coll = getAll(map);
            DataAccessObject auditDAO =
                HistoryPersisterHelper.getAuditDAOForType(new DcIndvAbawdCargo().getTYPE());
            // The audit rows come from the same clause and are appended after the live rows in
            // their own order.
            java.util.Collection coll1  = auditDAO.getAll(map);
         
            Iterator itr =  coll1.iterator();
            DomainObject dObj;
            while(itr.hasNext())
            {
                dObj = (DomainObject)itr.next();
                coll.add(dObj);  
            }
            
            DcIndvAbawdCargo[] colrows = new DcIndvAbawdCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }                 
        }     
        catch(Exception e)
        {
            Debug.println("****** Exception in findByPreviousRecordForFirstSce in DcIndvAbawd DAO ******"+e);
            throw new GenericRunTimeException(e.getMessage(),e);            
        }  
    }
    
    /**
     *  Find a the previous overlay row for an individual id
     * for which the new records effective date is between the effective dates of two
     * records begin month and end date has passed as parameter
     * 
     * @param maxRows
     * @param args list containing indvId, effBeginDate, voidSw, fromDate and optionally toDate
     * @return Array of Abawd cargo which are  corresponding to the previous records of
     * current records effective  records for an individual for which overlay will be performed
     * @throws GenericRunTimeException
     *             -- wrapper for all Exceptions or Exceptions with no
     *             messageKey.
     */
    public DcIndvAbawdCargo[] findByPreviousRecordForSeconSec(int maxRows,List args)
                        throws GenericRunTimeException
    { 
        Debug.println("findByPreviousRecordForSeconSec maxRows= " + maxRows); 
        long indvId = (Long)args.get(0);
        // The list layout is indvId, begin date, void flag, from date and optionally to date.
        // Unlike the other two-date finders, the flag sits before the begin date in the list.
        boolean voidSw = (Boolean)args.get(2);
        Timestamp effBeginDate = (Timestamp)args.get(1);
        Timestamp fromDate = (Timestamp)args.get(3);
        Timestamp toDate = null;
        // toDate is read only when the list has exactly five elements. A four- or six-element list
        // leaves it null.
        if(args.size() == 5)
        {
            toDate = (Timestamp)args.get(4);
        }        
        FwCalendar calendar = FwCalendar.getInstance();  
        FwDate date = calendar.getDate();
        java.sql.Timestamp currDate = date.getTimestamp(); 
        StringBuffer clause = new StringBuffer();        
        String whereClause = null;
        java.util.Collection coll = null;
       
        // The upper bound is the earliest of today, the begin date and any to date. It is computed
        // before the try, so a null begin date throws unwrapped.
        java.sql.Timestamp temp = ((currDate.compareTo(effBeginDate))<0 ? (currDate) : effBeginDate);
      
        if(toDate != null)
        {           
            // The to date can only lower the bound further. For example, a begin date of today and
            // a to date of last month leave the bound at last month.
            temp = ((temp.compareTo(toDate))<0 ? (temp) : toDate);           
        }
        try
            {   
            // Rows must begin strictly before the bound. The end condition on the next line then
            // limits them to rows still running on or after the from date.
            clause.append(" ( INDV_ID = "+indvId+") AND(EFF_BEGIN_DT < "+gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClause(temp) + ")  ");
            
            // The from date is turned into text with String.valueOf and formatted through the ANSI
            // variant, unlike the other dates in this class, which are passed as Timestamps.
            clause.append(" AND (EFF_END_DT >= "+gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(String.valueOf(fromDate)
                            ) + " OR EFF_END_DT IS NULL)");
            // Newest begin date first, so the first element is the closest earlier row still open
            // at the from date.
            clause.append(" ORDER BY EFF_BEGIN_DT DESC,UPDATE_DT DESC ");
            
            whereClause  = clause.toString();     
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
           
            if(voidSw == false)
            {
                coll = getAll(map);
                DcIndvAbawdCargo[] colrows = new DcIndvAbawdCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
            else
            {
                coll = getAll(map);
                DataAccessObject auditDAO =
                    HistoryPersisterHelper.getAuditDAOForType(new DcIndvAbawdCargo().getTYPE());
                java.util.Collection coll1  = auditDAO.getAll(map);
                Iterator itr =  coll1.iterator();
                DomainObject dObj;
                while(itr.hasNext())
                {
                    dObj = (DomainObject)itr.next();
                    coll.add(dObj);                  
                }  
                
                DcIndvAbawdCargo[] colrows = new DcIndvAbawdCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
            }     
        catch(Exception e)
        {
            Debug.println("******* Exception in findByPreviousRecordForSeconSec in DcIndvAbawd DAO ******"+e);
            throw new GenericRunTimeException(e.getMessage(),e);            
        }       
    }
    
    /**
     * Find the next row for an individual id for which
     * the new records effective date is between the effective dates of two
     * records begin month and end date has passed as parameter
     * 
     * @param maxRows
     * @param args list containing indvId, effBeginDate, voidSw, fromDate and optionally toDate
     * @return Array of Abawd cargo which are  corresponding to the next records of
     *previous effective date of some record for an individual for which overlay will be performed
     * @throws GenericRunTimeException
     *             -- wrapper for all Exceptions or Exceptions with no
     *             messageKey.
     */
    public DcIndvAbawdCargo[] findByNextRecordForSeconSec(int maxRows,List args)
                        throws GenericRunTimeException
    {

       
        Debug.println("findByNextRecordForSeconSec maxRows= " + maxRows); 
        long indvId = (Long)args.get(0);
        boolean voidSw = (Boolean)args.get(2);
        Timestamp effBeginDate = (Timestamp)args.get(1);
        Timestamp fromDate = (Timestamp)args.get(3);
        Timestamp toDate = null;
        if(args.size() == 5)        
        {
            toDate = (Timestamp)args.get(4);
        }        
        StringBuffer clause = new StringBuffer();
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        java.sql.Timestamp currDate = date.getTimestamp();
        java.util.Collection coll = null;
       
        // With no to date, today alone is the upper bound on begin dates.
        java.sql.Timestamp temp = currDate;
        try
            {
            if(toDate!= null)
            {
               // The earlier of today and the to date becomes the bound. The begin date passed in
               // sets only the lower limit.
               temp = ((currDate.compareTo(toDate))<0 ? (currDate) : toDate);              
            }
            // The window is half open: begin dates after effBeginDate and on or before the bound.
            // A row beginning exactly on effBeginDate falls to findByPreviousRecordForSeconSec
            // instead.
            clause.append(" ( INDV_ID = "+indvId+") AND(EFF_BEGIN_DT <= "+gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClause(temp) + " AND EFF_BEGIN_DT > " +gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClause(effBeginDate)+" )  ");
            
            // Also keeps only rows ending on or after the from date, or open-ended. Here the from
            // date is formatted as a Timestamp, not through the ANSI string path.
            clause.append(" AND (EFF_END_DT >= "+gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClause(fromDate) + " OR EFF_END_DT IS NULL)");
            // Ascending order puts the earliest following row first, which mirrors the descending
            // order of the previous-record finders.
            clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
             
            Debug.println("clause = " + clause.toString());
            String whereClause = clause.toString();  
          
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause); 
            if(voidSw == false)           
            {
                coll = getAll(map);
                DcIndvAbawdCargo[] colrows = new DcIndvAbawdCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
            else
            {
                coll = getAll(map);
                DataAccessObject auditDAO =
                    HistoryPersisterHelper.getAuditDAOForType(new DcIndvAbawdCargo().getTYPE());
                java.util.Collection coll1  = auditDAO.getAll(map);
                Iterator itr =  coll1.iterator();    
                DomainObject dObj;
                while(itr.hasNext())
                {
                    dObj = (DomainObject)itr.next();
                    coll.add(dObj);
                }           
                
                DcIndvAbawdCargo[] colrows = new DcIndvAbawdCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        }
        catch(Exception e)
        {
            Debug.println("****** Exception in findByNextRecordForSeconSec in DcIndvAbawd DAO ******"+e);
            throw new GenericRunTimeException(e.getMessage(),e);            
        }
    }
    
    /**
     * Returns every live row for the cargo's individual, followed by that individual's audit rows
     * marked with a 'Y' void switch, with no history or date filter.
     */
    public DcIndvAbawdCargo[] findByIndvId(int maxRows, 
                                                        DcIndvAbawdCargo indivAbawdCargo)
        throws GenericRunTimeException
    {
        Debug.println("findByIndividualId maxRows= " + maxRows + " cargo=" +
            indivAbawdCargo);
        try
        {
            Map map = new HashMap();
            map.put("INDV_ID", indivAbawdCargo.getIndvId());

            java.util.Collection coll = getAll(map);
            DataAccessObject auditDAO = 
                HistoryPersisterHelper.getAuditDAOForType(new DcIndvAbawdCargo().getTYPE());
            // The audit DAO receives the same INDV_ID key as the live query, so both sets cover
            // the same individual.
            java.util.Collection coll1  = auditDAO.getAll(map);
      
            Iterator itr =  coll1.iterator();
            DomainObject dObj;
            while(itr.hasNext())
            {
                dObj = (DomainObject)itr.next();
                ((DcIndvAbawdCargo)(Object)dObj).setVoidSw('Y');
                coll.add(dObj);  
            }             
            DcIndvAbawdCargo[] colrows = 
                new DcIndvAbawdCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch(Exception e)
        {
            Debug.println("Exception in findByIndvId ::" + 
                e.getMessage());
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
    
    
    /**
     * To get the information on the Individual for a Particular seqnum
     * 
     * @param maxRows
     * @param dcIndvAbawdCargo
     * @return DcIndvAbawdCargo[]
     * @throws GenericRunTimeException
     */
     public DcIndvAbawdCargo[] findByIndvIdAbawdSeqNum(int maxRows, DcIndvAbawdCargo dcIndvAbawdCargo) throws GenericRunTimeException
     {   
         java.util.Collection<DcIndvAbawdCargo> coll = null;
         DcIndvAbawdCargo[] colrows = null;
         String whereClause = null;
          
         try
         {
             // No HIST_NAV_IND filter is applied, so every stored row of that ABAWD span is
             // returned, whatever its history state. A null cargo fails inside the try and is
             // wrapped.
             whereClause = " INDV_ID=" + dcIndvAbawdCargo.getIndvId() + " AND ABAWD_SEQ_NUM=" + dcIndvAbawdCargo.getAbawdSeqNum();                    
                 
             Map<String, Object> map = new HashMap<String, Object>();

             map.put("READY_WHERE_CLAUSE", whereClause);

             coll = getAll(map);
             
             colrows = new DcIndvAbawdCargo[coll.size()];
             coll.toArray(colrows);
             return colrows;
         }
         catch (Exception e) 
         {
             throw new GenericRunTimeException(e.getMessage(), e);
         }

     }
     
     /**
      * To retrieve all the abawds corresponding to the individuals for current span
      * @param benMonth
      * @param maxRows
      * @param indvId
      * @return
      * @throws GenericRunTimeException
      */
     public DcIndvAbawdCargo[] findByIndividualsForCurrentSpan(int maxRows,long[] indvId,Timestamp benMonth) throws GenericRunTimeException
     {
         Debug.println("findByIndividualsInCase maxRows= " + maxRows);
         java.util.Collection coll = null;
         try
         {
             StringBuffer clause = new StringBuffer(" INDV_ID IN (");   
             String whereClause = null;
             for(int i=0;i<indvId.length;i++)
             {
                 clause.append(indvId[i]);   
                 if(((i+1) != indvId.length))
                 {
                 clause.append(",");      
                 }       
             }
             clause.append(")");
             // Keeps spans whose start and end dates enclose the benefit month. SQL BETWEEN
             // includes both ends, and a row with a null start or end date never matches.
             clause.append(" AND " + gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClause(benMonth) +" BETWEEN INDV_ABAWD_START_DT AND INDV_ABAWD_END_DT");
             clause.append(" AND HIST_NAV_IND IN ('S','P')");
             Debug.println(clause.toString());                 
             // Results are ordered by individual only. Several matching spans for one person come
             // back in whatever order the database returns them.
             whereClause = clause.toString() + " ORDER BY INDV_ID"; 
             Map map = new HashMap();
             map.put("READY_WHERE_CLAUSE", whereClause);
             coll = getAll(map);
             DcIndvAbawdCargo[] colrows = new DcIndvAbawdCargo[coll.size()];
             coll.toArray(colrows);
             return colrows;
         }
         catch(Exception e)
         {
             Debug.println("Exception in findByIndividualsInCase ::"+
                 e.getMessage());
             throw new GenericRunTimeException(e.getMessage(),e);
         }
     }
    
     /**
      * To retrieve the abawds of the given individuals that are due for closure
      * based on the total months used and the regained eligibility switch
      * @param maxRows
      * @param indvId
      * @return
      * @throws GenericRunTimeException
      */
     public DcIndvAbawdCargo[] findSNAPABAWDIndvDueForClosure(int maxRows,String indvId) throws GenericRunTimeException
     {
    	
         try
         {
           
             StringBuilder clause = new StringBuilder();   
             String whereClause = null;
              
             // Selects spans at exactly 3 months used without regained eligibility ('N' or null),
             // or at exactly 6 months used with regained eligibility ('Y' or null). A null switch
             // matches both limits; 3 months with 'Y' or 6 with 'N' is not selected.
             clause.append(" ((TOTAL_MONTHS_USED= 3 AND (REGAINED_ELIG_SW IS NULL OR REGAINED_ELIG_SW = 'N')) OR (TOTAL_MONTHS_USED= 6 AND (REGAINED_ELIG_SW IS NULL OR REGAINED_ELIG_SW = 'Y')))");
             clause.append(" AND HIST_NAV_IND IN ('S','P')");
             clause.append(" AND INDV_ID IN (");
             // The caller's comma-separated string is rebuilt from parsed numbers before it enters
             // the clause. A token that is not a number raises NumberFormatException, which the
             // catch below wraps.
             clause.append(toIndvIdList(indvId));   
             clause.append(")");
           
             Debug.println(clause.toString());                 
             whereClause = clause.toString(); 
             Map map = new HashMap();
             map.put("READY_WHERE_CLAUSE", whereClause);
             Collection<DcIndvAbawdCargo> coll = getAll(map);
             DcIndvAbawdCargo[] colrows = new DcIndvAbawdCargo[coll.size()];
             coll.toArray(colrows);
             return colrows;
         }
         catch(Exception e)
         {
             Debug.println("Exception in findByIndividualsInCase ::"+
                 e.getMessage());
             throw new GenericRunTimeException(e.getMessage(),e);
         }
     }

     /**
      * Rebuilds a comma separated list of individual ids from their numeric values.
      */
     private static String toIndvIdList(String indvIds)
     {
         StringBuilder ids = new StringBuilder();
         // Splits on commas and trims each token. For " 12, 034 " the result is "12,34", because
         // parsing drops the spaces and the leading zero.
         for (String token : indvIds.split(","))
         {
             // A comma is added only once something has been written, so the list never starts or
             // ends with one.
             if (ids.length() > 0)
             {
                 ids.append(",");
             }
             // Long.parseLong accepts an optional sign, so "+7" becomes "7". A blank token between
             // two commas fails parsing and stops the whole rebuild.
             ids.append(Long.parseLong(token.trim()));
         }
         return ids.toString();
     }
    
    
}

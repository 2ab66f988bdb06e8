/*
 * Reads burial resource rows for individuals and returns them as arrays of DcBurialResourcesCargo.
 * Most finders build a SQL condition string, put it in a fresh map under READY_WHERE_CLAUSE or as
 * column-value entries, and pass that map to the inherited getAll. A few finders instead run SQL
 * through SQLCommand and copy each result map into a new cargo with ObjectPopulator and
 * CargoPropertyMapper. Finders that take an args List read positional values from it, and when
 * their void switch is set they also run the same map against the audit DAO from
 * HistoryPersisterHelper and append those rows after the live ones. Each call builds its own map
 * and shares no state with other calls, and exceptions raised inside the try blocks come out as
 * GenericRunTimeException with the cause kept.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcBurialResourcesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcBurialResourcesDAO extends DcBurialResourcesGenDAO {
	/**
	 * Turns a comma-separated id string into a numeric IN list. It trims each token, strips one
	 * pair of surrounding single quotes, parses the rest as a long and joins the values with
	 * commas. For example, "'12', 34" splits into "'12'" and " 34", which become 12 and 34, giving
	 * "12,34". A token that is not a number, including an empty string, makes Long.parseLong throw
	 * NumberFormatException.
	 */
	private static String toIndvIdList(String indvIds)
    {
        StringBuilder list = new StringBuilder();
        for (String token : indvIds.split(",")) {
            String value = token.trim();
            // The length check stops a lone "'" from reaching substring(1, 0), which would throw.
            // That token then fails in parseLong instead.
            if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
                value = value.substring(1, value.length() - 1).trim();
            }
            // Puts a comma only before the second and later values, so the list has no leading or
            // trailing comma.
            if (list.length() > 0) {
                list.append(",");
            }
            list.append(Long.parseLong(value));
        }
        return list.toString();
    }

	/**
	 * Shared tail of most finders: it runs getAll with the prepared map and copies the result into
	 * an array of exactly the collection's size, so no matching rows gives a zero-length array.
	 */
	private DcBurialResourcesCargo[] getReturnCargo(Map map) throws CheckedApplicationException
    {
        Collection<DcBurialResourcesCargo> coll = getAll(map);
        DcBurialResourcesCargo[] colrows = new DcBurialResourcesCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
/**
 * Finds the current records having the sequence number of the given cargo.
 * 
 * @param maxRows
 * @param cargo
 * @return
 * @throws GenericRunTimeException
 */
    public DcBurialResourcesCargo[] findBySeqNumberforResource(int maxRows, DcBurialResourcesCargo cargo)
            throws GenericRunTimeException {
    	// Matches every individual's rows that carry this sequence number, not just one
    	// individual's.
    	try{
    		StringBuffer whereClause = new StringBuffer();
    		
    		whereClause.append( "SEQUENCE_NUM = "+cargo.getSequenceNum() );
    		// The HIST_NAV_IND 'S'/'P' filter is the same one used by findByIndividualsInCase and
    		// findForYesHistoricalRecs.
    		whereClause.append( " AND HIST_NAV_IND IN ('S','P') ");
    		Map map = new HashMap();
    		// Under READY_WHERE_CLAUSE, getAll receives a finished condition string rather than
    		// column-value pairs.
    		map.put("READY_WHERE_CLAUSE", whereClause.toString() );
    		Collection coll = getAll(map);
    		DcBurialResourcesCargo colrows[] = new DcBurialResourcesCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
    		
    	}catch (Exception e) {
            // Any exception, checked or unchecked, is rethrown as GenericRunTimeException with the
            // original message and cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
            
    }
    
   /**
    * Finds the records of every individual linked to the case in DC_CASE_INDIVIDUAL. A row
    * qualifies when its period began on or before tsBegDate and either ends on or after tsEndDate
    * or has no end date. Unlike the where-clause finders, it binds its values as parameters and
    * runs the join itself.
    */
   public DcBurialResourcesCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException 
   {
		SQLCommand command = null;
		Collection<Map<String,Object>> results = null;
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		ObjectPopulator populator = null;

		try {
		// A.rowid is selected along with A.*, so each result map also carries the row address for
		// the populator to map.
		String sqlString = 
			"Select A.*, A.rowid"
			+ " from DC_BURIAL_RESOURCES A, DC_CASE_INDIVIDUAL B"
			+ " Where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID "
			+ " AND A.EFF_BEGIN_DT  <=  ? AND "
			+ "(A.EFF_END_DT >=  ? OR "
			+ "     A.EFF_END_DT is Null ) ";

		// The list order must follow the three ? placeholders: case number, then the begin-date
		// bound, then the end-date bound.
		List<Object> params = new ArrayList<Object>();
        params.add(Long.valueOf(lCaseNum));
		params.add(tsBegDate);
		params.add(tsEndDate);

			command = new SQLCommand(new ApplicationConnectionFactory(),sqlString,params);
			results = command.execute();

			List<DcBurialResourcesCargo> resultList = new ArrayList<DcBurialResourcesCargo>();
			// The mapper is set once, before the loop, and every ObjectPopulator created below
			// reuses this same DefaultPropertyPopulator.
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String,Object> result : results) {
				DcBurialResourcesCargo newCargo = new DcBurialResourcesCargo();
				// A new cargo per result row, filled from that row's column map, so no two
				// returned elements share an object.
				populator = new ObjectPopulator(result, newCargo, cargoPopulator );
				populator.execute();

				resultList.add(newCargo);
			}
			// The array is sized from the populated list, so an empty result yields a zero-length
			// array.
			DcBurialResourcesCargo colrows[] = new DcBurialResourcesCargo[resultList.size()]; 
			resultList.toArray(colrows);
			return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) { 
			throw new GenericRunTimeException(e.getMessage(), e); 
		}    
    
   }

   /**
    * Builds "INDV_ID IN (...)" from the array. For {5L, 7L} the condition starts "INDV_ID IN
    * (5,7)". Every element must be non-null, because longValue is called on each one.
    */
   public DcBurialResourcesCargo[] findByIndividualsInCase(int maxRows, Long[] indvId) throws GenericRunTimeException {
       Map<String, Object> map = new HashMap<String, Object>();      
       try{
    	   StringBuffer clause = new StringBuffer();
    	   clause.append("INDV_ID IN (");
    	   
    	   for(int i = 0; i < indvId.length; i++) {
    		   clause.append(indvId[i].longValue());
    		   // Appends the separator after every element except the last.
    		   if((i + 1) != indvId.length){
    			   clause.append(",");
    		   }
    	   }
    	   clause.append(")");
    	   // The ORDER BY travels inside the condition string, which sorts rows by individual,
    	   // then effective begin date, then update date.
    	   clause.append(" AND DC_BURIAL_RESOURCES.HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC ");
    	   map.put("READY_WHERE_CLAUSE", clause.toString() );
    	   return getReturnCargo(map);
       } catch (CheckedApplicationException ce) {
    	   throw new GenericRunTimeException(ce.getMessage(), ce);
       } 
   }
   
   public DcBurialResourcesCargo[] findByArchivalData(int maxRows, DcBurialResourcesCargo cargo) throws GenericRunTimeException {
       // Logs maxRows and the cargo's string form before querying.
       Debug.println(" findByArchivalData  maxRows= "+maxRows+" cargo="+cargo);
       Map<String, Object> map = new HashMap<String, Object>();
       try{
    	   // Keeps only the individual's rows whose ARCHIVE_DT is empty, whatever their
    	   // HIST_NAV_IND.
    	   String whereClause = "INDV_ID="+cargo.getIndvId()+" AND ARCHIVE_DT IS NULL";
           map.put("READY_WHERE_CLAUSE", whereClause);
    	   return getReturnCargo(map);
       } catch (CheckedApplicationException ce) {
    	   throw new GenericRunTimeException(ce.getMessage(), ce);
       }
   }
   
/**
    * Method which finds by individual id
    *
    * @param maxRows as int
    * @param cargo
    *
    * @return DcBurialResourcesCargo[]
    *
    * @throws GenericRunTimeException
    */
   public DcBurialResourcesCargo[] findByIndvId(int maxRows, DcBurialResourcesCargo cargo) throws GenericRunTimeException {
       Debug.println(" findByIndvId  maxRows= "+maxRows+" cargo="+cargo);
       Map<String, Object> map = new HashMap<String, Object>();
       try{    	   
    	   // Keyed by column name instead of READY_WHERE_CLAUSE, so getAll matches the INDV_ID
    	   // column against this value.
    	   map.put("INDV_ID", cargo.getIndvId() );
    	   return getReturnCargo(map);
       } catch (CheckedApplicationException e) {
    	   throw new GenericRunTimeException(e.getMessage(), e);
       }
   }
   
   /**
    * findByHistory.
    * @param maxRows int
    * @param args List
    * @return DcBurialResourcesCargo[]
    * @throws GenericRunTimeException
    */
   public DcBurialResourcesCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException {
	   Map<String, Object> map = new HashMap<String, Object>();
	   // Positional args: 0 is a long[] of ids, 1 the begin-from date, 2 the begin-to date, 3 the
	   // Boolean void switch. These casts run outside the try, so a wrong type or a short list
	   // throws ClassCastException or IndexOutOfBoundsException unwrapped.
	   long indvId[] = ((long[])args.get(0));
       Timestamp effBeginFromDate = (Timestamp) args.get(1);
       Timestamp effBeginToDate = (Timestamp) args.get(2);
       Boolean voidSw = (Boolean) args.get(3);
       // Today's timestamp from FwCalendar. It becomes the upper bound when only a from date is
       // supplied.
       FwCalendar calendar = FwCalendar.getInstance();
       FwDate date = calendar.getDate();
       Timestamp currDate = date.getTimestamp();
       try{
    	   StringBuffer clause = new StringBuffer();
    	   clause.append(" ");
    	   clause.append(" INDV_ID IN (");
    	   for (int i=0; i < indvId.length;i++){
	           clause.append(indvId[i]);
	           if((i+1) != indvId.length){
		           clause.append(",");
	           }
           }
    	   clause.append(")");
	       // With a to date, EFF_BEGIN_DT must fall between from and to, both ends inclusive.
	       if(effBeginToDate!=null)
		   {	
		   	 clause.append(" AND (EFF_BEGIN_DT >="+DateFormatter.getDateForWhereClause(effBeginFromDate)+" AND EFF_BEGIN_DT <="+DateFormatter.getDateForWhereClause(effBeginToDate) +" )");
		   }
		   // With only a from date, the upper bound is today. With neither date, the individuals'
		   // rows are not filtered by date at all.
		   if(effBeginFromDate!=null && effBeginToDate==null)
			{
				 clause.append(" AND ( EFF_BEGIN_DT >="+DateFormatter.getDateForWhereClause(effBeginFromDate)+" AND EFF_BEGIN_DT <="+DateFormatter.getDateForWhereClause(currDate)+" )" );	
		    }
	       map.put("READY_WHERE_CLAUSE", clause.toString() );
    	   // Auto-unboxing happens here, inside the try, so a null switch surfaces as a wrapped
    	   // GenericRunTimeException.
    	   if(!voidSw) {
    		   return getReturnCargo(map);
    	   }
    	   else {
    		   // Void mode returns live rows first, then audit rows matched by the same condition,
    		   // with each audit row's void switch set to 'Y'.
    		   Collection<DcBurialResourcesCargo> coll = getAll(map);
    		   // The audit DAO is looked up by the type string of a throwaway cargo instance.
    		   DataAccessObject <DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType (new DcBurialResourcesCargo().getTYPE());
    		   Collection<DomainObject> coll1 = auditDAO.getAll(map);
    		   
    		   for(DomainObject dObj : coll1 )
		       {
		       	((DcBurialResourcesCargo)dObj).setVoidSw('Y');
		       	coll.add((DcBurialResourcesCargo)dObj);
		     	}
    		   DcBurialResourcesCargo colrows[] = new DcBurialResourcesCargo[coll.size()];
	    	   coll.toArray(colrows);
	    	   return colrows;
    	   }
       } catch (CheckedApplicationException ce) {
    	   throw new GenericRunTimeException(ce.getMessage(), ce);
       } catch (Exception e) {
    	   throw new GenericRunTimeException(e.getMessage(), e);
       } 
   }
   
   /**
    * findByNextRecordForFirstSce.
    * @param maxRows int
    * @param args List
    * @return DcBurialResourcesCargo[]
    * @throws GenericRunTimeException
    */
   public DcBurialResourcesCargo[] findByNextRecordForFirstSce(int maxRows, List args) throws GenericRunTimeException {
	   // Positional args: 0 is a Long id, 1 the effective begin date, 2 the Boolean void switch.
	   // The unboxing casts run before the try, so a null or wrong type escapes unwrapped.
	   long indvId = (Long) args.get(0);
       Timestamp effBeginDate =  (Timestamp)args.get(1);
       boolean voidSw = (Boolean)args.get(2);
       FwCalendar calendar =FwCalendar.getInstance();
       FwDate date = calendar.getDate();
       Timestamp currDate = date.getTimestamp();
       Map<String, Object> map = new HashMap<String, Object>();
       try {
    	   // Both bounds are exclusive. With a begin date of day 10 and today as day 30, rows
    	   // beginning on days 11 through 29 match, earliest first, with ties broken by update
    	   // date.
    	   String whereClause = "(INDV_ID =" +indvId+ ")  AND (EFF_BEGIN_DT <"+DateFormatter.getDateForWhereClause(currDate)+" AND EFF_BEGIN_DT >"+DateFormatter.getDateForWhereClause(effBeginDate)+") ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
    	   map.put("READY_WHERE_CLAUSE", whereClause );
           if(!voidSw) {
    		   return getReturnCargo(map);
    	   }
    	   else {  
   		    	
    		   // Audit rows are appended here without setting their void switch, unlike
    		   // findByHistory.
    		   Collection<DcBurialResourcesCargo> coll = getAll(map);
    		   DataAccessObject <DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType (new DcBurialResourcesCargo().getTYPE());
    		   Collection<DomainObject> coll1 = auditDAO.getAll(map);
    		   for(DomainObject dObj : coll1 ) {
    			   coll.add((DcBurialResourcesCargo)dObj);
    		   }   
    		   DcBurialResourcesCargo colrows[] = new DcBurialResourcesCargo[coll.size()];
    		   coll.toArray(colrows);
    		   return colrows;
    	   } 		
        } catch (CheckedApplicationException ce) {
        	throw new GenericRunTimeException(ce.getMessage(), ce);
        } catch (Exception e) {
        	throw new GenericRunTimeException(e.getMessage(), e);
        } 
   	
   }
   
   /**
    * findByPreviousRecordForFirstSce.
    * @param maxRows int
    * @param args List
    * @return DcBurialResourcesCargo[]
    * @throws GenericRunTimeException  
    */
   public DcBurialResourcesCargo[] findByPreviousRecordForFirstSce(int maxRows, List args) throws GenericRunTimeException {
       Map<String, Object> map = new HashMap<String, Object>();
       long indvId = (Long) args.get(0);
       Timestamp effBeginDate =  (Timestamp)args.get(1);
       boolean voidSw = (Boolean)args.get(2);
       FwCalendar calendar =FwCalendar.getInstance();
       FwDate date = calendar.getDate();
       Timestamp currDate = date.getTimestamp();
       // Takes the earlier of today and the given begin date. A begin date in the future is capped
       // at today, so only rows that began before both dates qualify.
       Timestamp temp = (currDate.compareTo(effBeginDate)< 0) ? currDate: effBeginDate;
       try{
           // The bound is strict, so a row beginning exactly on the cutoff is left out.
           String whereClause = "( (INDV_ID =" + indvId+") AND(EFF_BEGIN_DT <"+DateFormatter.getDateForWhereClause(temp)+" ))" +" "+"ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";
           
    	   map.put("READY_WHERE_CLAUSE", whereClause);
           if(!voidSw) {
    		   return getReturnCargo(map);
    	   }
    	   else {  
		    	   Collection<DcBurialResourcesCargo> coll = getAll(map);
		    	   DataAccessObject <DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType (new DcBurialResourcesCargo().getTYPE());
		    	   Collection<DomainObject> coll1 = auditDAO.getAll(map);
		    	   for(DomainObject dObj : coll1 )
		    	   {
		    		   coll.add((DcBurialResourcesCargo)dObj);
		    	   }
		    	   DcBurialResourcesCargo colrows[] = new DcBurialResourcesCargo[coll.size()];
		    	   coll.toArray(colrows);
		    	   return colrows;	 
    	   } 
    		
        } catch (Exception e) {
       	 throw new GenericRunTimeException(e.getMessage(), e);
        } 
    }
   
   /**
    * findByPreviousRecordForSeconSec.
    * @param maxRows int
    * @param args List
    * @return DcBurialResourcesCargo[]
    * @throws GenericRunTimeException  
    */ 
   public DcBurialResourcesCargo[] findByPreviousRecordForSeconSec(int maxRows, List args) throws GenericRunTimeException {
	   Map<String, Object> map = new HashMap<String, Object>();
       // Positional args: 0 is the id, 1 the begin date, 2 the void switch, 3 the from date. Index
       // 4, the to date, is read only when the list has exactly five elements.
       long indvId = (Long) args.get(0);
       boolean voidSw = (Boolean)args.get(2);
       Timestamp effBeginDate =  (Timestamp)args.get(1);
       Timestamp fromDate =  (Timestamp)args.get(3);
       Timestamp toDate = null;
       if(args.size()==5){
    	   toDate = (Timestamp)args.get(4);
       }
       FwCalendar calendar =FwCalendar.getInstance();
       FwDate date = calendar.getDate();
       Timestamp currDate = date.getTimestamp();
       StringBuffer clause = new StringBuffer();
       // The cutoff is the earliest of today, the begin date and the optional to date. With today
       // as day 30, a begin date of day 40 and a to date of day 20, temp is day 30 and lesserTemp
       // is day 20.
       Timestamp temp = (currDate.compareTo(effBeginDate)< 0) ? currDate: effBeginDate;
       Timestamp lesserTemp = temp;
       if(toDate!=null){
    	   lesserTemp = (temp.compareTo(toDate)< 0) ? temp : toDate;
       }
       
       try{
           
           clause.append("(INDV_ID =" + indvId+") AND(EFF_BEGIN_DT <"+DateFormatter.getDateForWhereClause(lesserTemp)+")  ");
           // Also requires the row to still be in effect on the from date, meaning it ended on or
           // after fromDate or has no end date.
           clause.append(" AND (EFF_END_DT >="+DateFormatter.getDateForWhereClause(fromDate)+" OR EFF_END_DT IS NULL)");
           clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
           String whereClause = clause.toString();
    	   map.put("READY_WHERE_CLAUSE", whereClause);
           if(!voidSw) {
    		   return getReturnCargo(map);
    	   }
    	   else {  
		    	   Collection<DcBurialResourcesCargo> coll = getAll(map);
		    	   DataAccessObject <DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType (new DcBurialResourcesCargo().getTYPE());
		    	   Collection<DomainObject> coll1 = auditDAO.getAll(map);
		    	   for(DomainObject dObj : coll1 )
		    	   {
		    		   coll.add((DcBurialResourcesCargo)dObj);
		    	   }
		    	   DcBurialResourcesCargo colrows[] = new DcBurialResourcesCargo[coll.size()];
		    	   coll.toArray(colrows);
		    	   return colrows;	 
    	   } 
    		
        } catch (CheckedApplicationException ce) {
        	throw new GenericRunTimeException(ce.getMessage(), ce);
        } catch (Exception e) {
        	throw new GenericRunTimeException(e.getMessage(), e);
        } 
       
   }
   
   /**
    * findByNextRecordForSeconSec.
    * @param maxRows int
    * @param args List
    * @return DcBurialResourcesCargo[]
    * @throws GenericRunTimeException
    */ 
   public DcBurialResourcesCargo[] findByNextRecordForSeconSec(int maxRows, List args) throws GenericRunTimeException {
	   Map<String, Object> map = new HashMap<String, Object>();
       long indvId = (Long) args.get(0);
       boolean voidSw = (Boolean)args.get(2);
       Timestamp effBeginDate =  (Timestamp)args.get(1);
       Timestamp fromDate =  (Timestamp)args.get(3);
       Timestamp toDate = null;
       if(args.size()==5){
    	   toDate = (Timestamp)args.get(4);
       }
       StringBuffer clause = new StringBuffer();
	   FwCalendar calendar =FwCalendar.getInstance();
       FwDate date = calendar.getDate();
       Timestamp currDate = date.getTimestamp();
       // The upper bound is today, lowered to the to date when one is given and it is earlier.
       // With today as day 30 and a to date of day 25, the bound is day 25.
       Timestamp temp = currDate;
       if(toDate!=null){
          temp = (currDate.compareTo(toDate)< 0) ? currDate: toDate; 
       }
       try {
    	   // The upper bound is inclusive and the lower bound exclusive, so with the begin date at
    	   // day 10 and temp at day 25, rows beginning on days 11 through 25 match.
    	   clause.append("  (INDV_ID =" + indvId+") AND(EFF_BEGIN_DT <="+DateFormatter.getDateForWhereClause(temp)+" AND EFF_BEGIN_DT >"+DateFormatter.getDateForWhereClause(effBeginDate)+" )");
           // Rows must also still be in effect on the from date, the same overlap test used by
           // findByPreviousRecordForSeconSec.
           clause.append(" AND(EFF_END_DT >="+DateFormatter.getDateForWhereClause(fromDate)+" OR EFF_END_DT IS NULL)");
           clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
           String whereClause = clause.toString();
    	   map.put("READY_WHERE_CLAUSE", whereClause);
           if(!voidSw) {
    		   return getReturnCargo(map);
    	   }
    	   else {  
		    	   Collection<DcBurialResourcesCargo> coll = getAll(map);
		    	   DataAccessObject <DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType (new DcBurialResourcesCargo().getTYPE());
		    	   Collection<DomainObject> coll1 = auditDAO.getAll(map);
		    	   for(DomainObject dObj : coll1 )
		    	   {
		    		   coll.add((DcBurialResourcesCargo)dObj);
		    	   }   
		    	   DcBurialResourcesCargo colrows[] = new DcBurialResourcesCargo[coll.size()];
		    	   coll.toArray(colrows);
		    	   return colrows;	 
    	   } 
    		
       } catch (CheckedApplicationException ce) {
        	throw new GenericRunTimeException(ce.getMessage(), ce);
       } catch (Exception e) {
        	throw new GenericRunTimeException(e.getMessage(), e);
       } 
    } 
   /**
    * findByPreviousRecord.
    * @param maxRows int
    * @param args
    * @return DcBurialResourcesCargo[]
    * @throws GenericRunTimeException
    */
   public DcBurialResourcesCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {
       Map<String, Object> map = new HashMap<String, Object>();
       // Positional args: 0 is the id, 1 the sequence number, 2 the begin date, 3 the void switch.
       // All are unboxed outside the try.
       long indvId = (Long) args.get(0);
       long seqNum = (Long) args.get(1);
       Timestamp effBeginDate =  (Timestamp)args.get(2);
       boolean voidSw = (Boolean)args.get(3);
       FwCalendar calendar =FwCalendar.getInstance();
       FwDate date = calendar.getDate();
       Timestamp currDate = date.getTimestamp();
       // Uses the same earlier-of-today-and-begin-date cutoff as findByPreviousRecordForFirstSce,
       // narrowed by SEQUENCE_NUM below.
       Timestamp temp = (currDate.compareTo(effBeginDate)< 0) ? currDate: effBeginDate;
       try {
    	   String whereClause = "( (INDV_ID =" + indvId+ ")  AND (SEQUENCE_NUM =" + seqNum + " )  AND(EFF_BEGIN_DT <"+DateFormatter.getDateForWhereClause(temp)+")) ORDER BY EFF_BEGIN_DT,UPDATE_DT";
    	   map.put("READY_WHERE_CLAUSE", whereClause );
    	  if(!voidSw) {
    		   return getReturnCargo(map);
    	   }
    	   else {  
    		   Collection<DcBurialResourcesCargo> coll = getAll(map);
    		   DataAccessObject <DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType (new DcBurialResourcesCargo().getTYPE());
    		   Collection<DomainObject> coll1 = auditDAO.getAll(map);
    		   for(DomainObject dObj : coll1 )
    		   {
    			   coll.add((DcBurialResourcesCargo)dObj);
    		   }        
    		   DcBurialResourcesCargo colrows[] = new DcBurialResourcesCargo[coll.size()];
    		   coll.toArray(colrows);
    		   return colrows;	 
    	   } 
    	   
       } catch (CheckedApplicationException ce) {
        	throw new GenericRunTimeException(ce.getMessage(), ce);
       } catch (Exception e) {
        	throw new GenericRunTimeException(e.getMessage(), e);
       } 
   }
   
   /**
    * findByPreviousDate.
    * @param maxRows int
    * @param args
    * @return DcBurialResourcesCargo[]
    * @throws GenericRunTimeException
    */
   public DcBurialResourcesCargo[] findByPreviousDate(int maxRows, List args) throws GenericRunTimeException {
       Map<String, Object> map = new HashMap<String, Object>();
       long indvId = (Long) args.get(0);
       long seqNum = (Long) args.get(1);
       Timestamp effBeginDate =  (Timestamp)args.get(2);
       boolean voidSw = (Boolean)args.get(3);
       // Index 4, the from date, is read without a size check, so this finder needs a list of at
       // least five elements.
       Timestamp fromDate =  (Timestamp)args.get(4);
       try {
    	   	// Matches the half-open window from fromDate, inclusive, up to effBeginDate,
    	   	// exclusive, for one sequence. It sorts by begin date only, with no update-date
    	   	// tie-break.
    	   	String whereClause = "INDV_ID ="+indvId+" AND SEQUENCE_NUM ="+seqNum+" AND EFF_BEGIN_DT <"+DateFormatter.getDateForWhereClause(effBeginDate)+" AND EFF_BEGIN_DT >="+DateFormatter.getDateForWhereClause(fromDate) + " ORDER BY EFF_BEGIN_DT ";
    	   	
           map.put("READY_WHERE_CLAUSE", whereClause );
    	   if(!voidSw) {
		    	return getReturnCargo(map);
		       	}
		       else {  
		    	   Collection<DcBurialResourcesCargo> coll = getAll(map);
		    	   DataAccessObject <DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType (new DcBurialResourcesCargo().getTYPE());
		    	   Collection<DomainObject> coll1 = auditDAO.getAll(map);
		    	   for(DomainObject dObj : coll1 )
		    	   {
		    		   coll.add((DcBurialResourcesCargo)dObj);
		    	   }
		    	   DcBurialResourcesCargo colrows[] = new DcBurialResourcesCargo[coll.size()];
		    	   coll.toArray(colrows);
		    	   return colrows; 
		    }
       } catch (CheckedApplicationException ce) {
    	   throw new GenericRunTimeException(ce.getMessage(), ce);
       } catch (Exception e) {
    	   throw new GenericRunTimeException(e.getMessage(), e);
       } 
   }
   
   /**
    * findByNextRecord.
    * @param maxRows int
    * @param args
    * @return DcBurialResourcesCargo[]
    * @throws GenericRunTimeException
    */
   public DcBurialResourcesCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {
       // The log text names findByIndvId, although the call is findByNextRecord.
       Debug.println("findByIndvId maxRows= " + maxRows);
       Map<String, Object> map = new HashMap<String, Object>();
       long indvId = (Long) args.get(0);
       long seqNum = (Long) args.get(1);
       Timestamp effBeginDate =  (Timestamp)args.get(2);
       boolean voidSw = (Boolean)args.get(3);
       try {
           // Only a strict lower bound applies, so every later row of this sequence matches,
           // however far in the future it begins.
           String whereClause = "( (INDV_ID ="+indvId+")  AND (SEQUENCE_NUM =" + seqNum + " )  AND EFF_BEGIN_DT >"+DateFormatter.getDateForWhereClause(effBeginDate)+" ) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
    	   map.put("READY_WHERE_CLAUSE", whereClause );
    	   if(!voidSw) {
    		   return getReturnCargo(map);
    	   }
    	   else {  
    		   Collection<DcBurialResourcesCargo> coll = getAll(map);
    		   DataAccessObject <DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType (new DcBurialResourcesCargo().getTYPE());
    		   Collection<DomainObject> coll1 = auditDAO.getAll(map);
    		   for(DomainObject dObj : coll1 )
    		   {
    			   coll.add((DcBurialResourcesCargo)dObj);
    		   }        
		    	   DcBurialResourcesCargo colrows[] = new DcBurialResourcesCargo[coll.size()];
		    	   coll.toArray(colrows);
		    	   return colrows;	
    	   } 
       } catch (CheckedApplicationException ce) {
    	   throw new GenericRunTimeException(ce.getMessage(), ce);
       } catch (Exception e) {
    	   throw new GenericRunTimeException(e.getMessage(), e);
       } 
   }
   
   /**
    * findByNextDate.
    * @param maxRows int
    * @param args
    * @return DcBurialResourcesCargo[]
    * @throws GenericRunTimeException
    */
   public DcBurialResourcesCargo[] findByNextDate(int maxRows, List args) throws GenericRunTimeException {
       Debug.println("findByIndvId maxRows= " + maxRows);
       long indvId = (Long) args.get(0);
       long seqNum = (Long) args.get(1);
       Timestamp effBeginDate =  (Timestamp)args.get(2);
       boolean voidSw = (Boolean)args.get(3);
       // The to date is read from index 5, and only when the list has exactly six elements. Index
       // 4 is not read by this finder.
       Timestamp toDate = null;
       if(args.size()==6){
    	   toDate = (Timestamp)args.get(5);
       }
       StringBuffer clause = new StringBuffer();
       FwCalendar calendar =FwCalendar.getInstance();
       FwDate date = calendar.getDate();
       Timestamp currDate = date.getTimestamp();
       // The bound is the to date when given, otherwise today. Unlike findByNextRecordForSeconSec,
       // it does not take the earlier of the two.
       Timestamp temp = currDate;
       Map<String, Object> map = new HashMap<String, Object>();
       if(toDate!=null){
    	   temp = toDate;
       }
       try{
    	   // The lower bound is formatted with getDateForWhereClauseAnsi, while the upper bounds
    	   // use getDateForWhereClause.
    	   clause.append("(INDV_ID =" + indvId + ") AND (SEQUENCE_NUM =" + seqNum + " )  AND(EFF_BEGIN_DT <="+DateFormatter.getDateForWhereClause(temp)+" AND EFF_BEGIN_DT > "+DateFormatter.getDateForWhereClauseAnsi(effBeginDate)+" )");
           // The row must still be in effect at the same bound temp, meaning it ended on or after
           // temp or has no end date.
           clause.append(" AND(EFF_END_DT >="+DateFormatter.getDateForWhereClause(temp)+" "+" OR EFF_END_DT IS NULL)");
           clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
           String whereClause = clause.toString();
    	   map.put("READY_WHERE_CLAUSE", whereClause);
           if(!voidSw) {
    		   return getReturnCargo(map);
    	   }
    	   else {  
		    	   Collection<DcBurialResourcesCargo> coll = getAll(map);
		    	   DataAccessObject <DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType (new DcBurialResourcesCargo().getTYPE());
		    	   Collection<DomainObject> coll1 = auditDAO.getAll(map);
		    	   for(DomainObject dObj : coll1 )
		    	   {
		    		   coll.add((DcBurialResourcesCargo)dObj);
		    	   }        
		    	   DcBurialResourcesCargo colrows[] = new DcBurialResourcesCargo[coll.size()];
		    	   coll.toArray(colrows);
		    	   return colrows;	 
    	   } 
       }catch (CheckedApplicationException ce) {
    	   throw new GenericRunTimeException(ce.getMessage(), ce);
       }catch (Exception e) {
    	   throw new GenericRunTimeException(e.getMessage(), e);
       } 
   
   }
   
   /**
    * findForYesHistoricalRecs.
    * @param maxRows int
    * @param indvId
    * @return DcBurialResourcesCargo[], or null when the query returns no rows
    * @throws GenericRunTimeException
    */
   public DcBurialResourcesCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId) throws GenericRunTimeException {
       Debug.println("findAll maxRows= " + maxRows);
       // Stays null when the query returns no rows, so callers receive null here rather than the
       // zero-length array the other finders return.
       DcBurialResourcesCargo[] colrows = null;
       
       try{
    	   // The id list is built once and reused in both subqueries below.
    	   StringBuffer indvIdsStr = new StringBuffer();
    	   for (int i=0; i < indvId.length; i++){
	           indvIdsStr.append(indvId[i]);
	           if((i+1) != indvId.length){
	        	   indvIdsStr.append(",");
	           }
	       }
    	   
    	   StringBuffer clause = new StringBuffer();
    	   // Selects from the dual source supplied by DAOSqlHelper. A row comes back only when
    	   // none of the ids has an 'S'/'P' row with a null FINAL_DT and at least one has an
    	   // 'S'/'P' row with FINAL_DT set.
    	   clause.append(" SELECT 1 "+DAOSqlHelper.getANSIDual()+" WHERE NOT EXISTS (SELECT 1 FROM DC_BURIAL_RESOURCES WHERE INDV_ID IN (");
    	   clause.append(indvIdsStr);
           clause.append(")");
           clause.append(" AND HIST_NAV_IND IN ('S','P') AND FINAL_DT IS NULL ) "+"AND EXISTS (SELECT 1 FROM DC_BURIAL_RESOURCES WHERE INDV_ID IN (");
           clause.append(indvIdsStr);
           clause.append(") AND HIST_NAV_IND IN ('S','P') AND FINAL_DT IS NOT NULL) ");
           
           ArrayList<DcBurialResourcesCargo> v = new ArrayList<DcBurialResourcesCargo>();
           
           // Runs without bound parameters. The ids are numeric because they come from a long[].
           SQLCommand command =new SQLCommand(new ApplicationConnectionFactory(),clause.toString());
           ArrayList<Map<String,Object>> results =  (ArrayList)command.execute();
           if (!results.isEmpty()) {
	       	  for (Map<String,Object> result : results) {
	              // Reads the selected constant under the column name "1" as a BigDecimal and
	              // stores it as the cargo's indvId, so a returned cargo holds that constant
	              // rather than one of the input ids.
	              BigDecimal rs = (BigDecimal)result.get("1");
	              DcBurialResourcesCargo row = new DcBurialResourcesCargo();
	              row.setIndvId(rs.longValue());
	              v.add(row);
	          }
	       	  colrows = new DcBurialResourcesCargo[v.size()];
	       	  v.toArray(colrows);
		   }
       }catch (CheckedApplicationException ce) {
    	   throw new GenericRunTimeException(ce.getMessage(), ce);
       }
       return colrows;

   }
   
   /**
    * Overload that takes the ids as a string, quoted or not, and normalizes it through
    * toIndvIdList. Rows must have begun on or before tsBegDate and have an end date that is empty
    * or on or after tsEndDate.
    */
   public DcBurialResourcesCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate,String sIndvList) throws GenericRunTimeException 
   {
	   Map<String, Object> map = new HashMap<String, Object>();
		try {
		
			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" INDV_ID IN ( ");
			whereClause.append(toIndvIdList(sIndvList));
			// The sort runs by individual, then sequence, then latest begin date first, because
			// DESC applies only to EFF_BEGIN_DT.
			whereClause.append(" )   AND EFF_BEGIN_DT <="+DateFormatter.getDateForWhereClause(tsBegDate)+"  AND (EFF_END_DT IS NULL or EFF_END_DT >="+ DateFormatter.getDateForWhereClause(tsEndDate) + ") "
				+ " ORDER BY INDV_ID, SEQUENCE_NUM, EFF_BEGIN_DT DESC ");
			
			map.put("READY_WHERE_CLAUSE", whereClause.toString() );
			
			return getReturnCargo(map);
			
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) { 
			// This also covers the NumberFormatException that toIndvIdList throws for a
			// non-numeric id.
			throw new GenericRunTimeException(e.getMessage(), e); 
		}    
    
   }
   
   /**
	 * The findByPrimaryKey method finds the records matching the supplied primary key. Returns them
	 * as DcBurialResourcesCargo objects.
	 * 
	 * @param dcBurialResourcesCargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcBurialResourcesCargo[] findByPrimaryKey(DcBurialResourcesCargo dcBurialResourcesCargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			
			// The three column entries together identify one version of a record, and getAll
			// matches all of them.
			map.put("INDV_ID",dcBurialResourcesCargo.getIndvId());
			map.put("SEQUENCE_NUM",dcBurialResourcesCargo.getSequenceNum());
			map.put("HISTORY_SEQ",dcBurialResourcesCargo.getHistorySeq());
			
			return getReturnCargo(map);
			
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}


   /**
    * findByPrimaryKeyVoid.
    * @param maxRows
    * @param cargo
    * @return DcBurialResourcesCargo[]
    * @throws GenericRunTimeException
    */
   public DcBurialResourcesCargo[] findByPrimaryKeyVoid(int maxRows, DcBurialResourcesCargo cargo) throws GenericRunTimeException {
       Long.valueOf(cargo.getIndvId()).longValue();
       Long.valueOf(cargo.getHistorySeq()).longValue();
       Map<String, Object> map = new HashMap<String, Object>();
       try{
    	   StringBuffer clause = new StringBuffer();
    	   // Each value is written as a quoted literal. The query is sent only to the audit DAO
    	   // below, not the live table.
    	   clause.append(" SEQUENCE_NUM= '"+cargo.getSequenceNum()+"' AND INDV_ID= '"+cargo.getIndvId()+"' AND HISTORY_SEQ = '"+cargo.getHistorySeq()+"'");
    	   String whereClause = clause.toString();
    	   map.put("READY_WHERE_CLAUSE", whereClause );
    	   DataAccessObject <DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType (new DcBurialResourcesCargo().getTYPE());
    	   Collection <DomainObject> coll1 =  auditDAO.getAll(map);
    	   // Every audit row found is flagged void with 'Y' before being returned.
    	   for(DomainObject dObj : coll1 )
    	   {
    		   ((DcBurialResourcesCargo)dObj).setVoidSw('Y');
    	   }
    	   DcBurialResourcesCargo colrows[] = new DcBurialResourcesCargo[coll1.size()];
    	   coll1.toArray(colrows);
    	   return colrows;	
       } catch (Exception e) {
    	   throw new GenericRunTimeException(e.getMessage(), e);
       }
   }
   
   /**
    * Looks in the live table first and returns those rows if there are any. Only when the live
    * table has nothing does it fall back to the audit table.
    */
   public DcBurialResourcesCargo[] findByIndvSeqHistNum(int maxRows, DcBurialResourcesCargo cargo) throws GenericRunTimeException {
      Map<String, Object> map = new HashMap<String, Object>(); 
      try{
    	  StringBuffer whereClause = new StringBuffer();
    	  whereClause.append("  INDV_ID  = ");
    	  whereClause.append(cargo.getIndvId());
    	  whereClause.append("  AND SEQUENCE_NUM = ");
    	  whereClause.append(cargo.getSequenceNum());
    	  whereClause.append("  AND HISTORY_SEQ = ");
    	  whereClause.append(cargo.getHistorySeq());
    	  map.put("READY_WHERE_CLAUSE", whereClause.toString() );
   	   
    	  DcBurialResourcesCargo[] finalCargo = getReturnCargo(map);
    	  // The null check covers both a null array and an empty one before the fallback runs.
    	  if(finalCargo!=null && finalCargo.length>=1){
    		  return finalCargo;
    	  }
    	  
    	  Collection<DcBurialResourcesCargo> coll = getAll(map);
    	  DataAccessObject <DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType (new DcBurialResourcesCargo().getTYPE());
    	  Collection<DomainObject> coll1 = auditDAO.getAll(map);
    	  for(DomainObject dObj : coll1 ) {
    		  ((DcBurialResourcesCargo)dObj).setVoidSw('Y');
	       	  coll.add((DcBurialResourcesCargo)dObj);
    	  }
    	  
    	  // The returned array is built from the audit collection alone.
    	  DcBurialResourcesCargo colrows[] = new DcBurialResourcesCargo[coll1.size()];
    	  coll1.toArray(colrows);
    	  return colrows;
   	   } catch (Exception e) { 
  			throw new GenericRunTimeException(e.getMessage(), e); 
   		}
   } 
   
  /**
   * Uses one date, edm, as both bounds, so it returns rows in effect on that date. That means rows
   * that began on or before edm and are still open, or ended on or after it.
   */
  public DcBurialResourcesCargo[] findByCaseIndvMA(int maxRows, String indivIds, Timestamp edm) throws GenericRunTimeException
   {
	   Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" INDV_ID IN ( ");
			// toIndvIdList accepts the same quoted or unquoted comma list as the string overload
			// of findByCaseIndv.
			whereClause.append(toIndvIdList(indivIds)+ ")");
			whereClause
						.append(" AND EFF_BEGIN_DT <= "+ DateFormatter.getDateForWhereClause(edm) + "  AND (EFF_END_DT IS NULL or EFF_END_DT >= "+ DateFormatter.getDateForWhereClause(edm) + ") "
								+ " ORDER BY INDV_ID, SEQUENCE_NUM, EFF_BEGIN_DT DESC ");
			
			map.put("READY_WHERE_CLAUSE", whereClause.toString() );
			return getReturnCargo(map);
			
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) { 
			throw new GenericRunTimeException(e.getMessage(), e); 
		}    
   }  
  

	/**
	 * Finds the individual's records that are open or ended no more than 90 days ago.
	 */
	public DcBurialResourcesCargo[] findByIndvIdforBurialRes(int maxRows, DcBurialResourcesCargo cargo) throws GenericRunTimeException {
		try {
			StringBuilder clause = new StringBuilder();
			clause.append("SELECT * FROM DC_BURIAL_RESOURCES WHERE ");
			// SYSDATE minus TRUNC of the end date is the number of days, fractions included, from
			// midnight of the end day until now. An end date 89 days back gives about 89.5 at
			// midday and passes. An end date 90 days back exceeds 90 any time after midnight and
			// fails.
			clause.append("(EFF_END_DT IS NULL OR  SYSDATE - TRUNC(EFF_END_DT) <= 90)");
			clause.append("AND INDV_ID = ").append(cargo.getIndvId());			
			// Runs the full SELECT directly rather than through getAll, so no HIST_NAV_IND filter
			// applies and rows of every history state are returned.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
			
			Collection<Map<String, Object>> results = command.execute();

			List<DcBurialResourcesCargo> resultList = new ArrayList<DcBurialResourcesCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcBurialResourcesCargo newCargo = new DcBurialResourcesCargo();
				// Each result map fills a new cargo through the shared CargoPropertyMapper, as in
				// the case-number findByCaseIndv.
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcBurialResourcesCargo[] colrows = new DcBurialResourcesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			// Every failure, including one from building or running the command, is wrapped in
			// GenericRunTimeException.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

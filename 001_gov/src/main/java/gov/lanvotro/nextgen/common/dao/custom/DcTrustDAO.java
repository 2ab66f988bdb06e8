/*
 * Reads trust records from the DC_TRUST table and, for some finders, from its audit table,
 * returning them as DcTrustCargo arrays. Most finders build only a SQL where-clause fragment,
 * sometimes ending in ORDER BY, and store it under the "READY_WHERE_CLAUSE" key. The inherited
 * getAll then runs it, and getReturnCargo turns the collection into an array. Finders taking a
 * void switch also run the same map through the audit DAO from HistoryPersisterHelper and append
 * those rows after the live ones. Three finders run full SQL through SQLCommand and fill each
 * cargo from a column map with ObjectPopulator. Failures caught inside each try block are rethrown
 * as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcTrustGenDAO;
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
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hand-written finders layered on the generated DAO; the List-based finders read their inputs by
 * position, so callers must fill the list in the order each method casts it.
 */
public class DcTrustDAO extends DcTrustGenDAO {

	
	/**
	 * Shared tail for most finders: the map must already hold the READY_WHERE_CLAUSE entry. The
	 * array is sized to the collection, so toArray fills it in place, and an empty match gives a
	 * zero-length array.
	 */
	private DcTrustCargo[] getReturnCargo(Map map) throws CheckedApplicationException
	{
		Collection<DcTrustCargo> coll = getAll(map);
		DcTrustCargo[] colrows = new DcTrustCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
	}

	/**
	 * Normalises a comma-separated id list by trimming and parsing each item as a long and joining
	 * the results again. For example, " 12, 7 ,3" becomes "12,7,3". An empty item, as in "12,,3",
	 * an empty string or any non-numeric item throws NumberFormatException, which the callers wrap
	 * in GenericRunTimeException.
	 */
	private static String toIdList(String ids)
	{
		StringBuilder sb = new StringBuilder();
		for (String id : ids.split(",")) {
			// The comma goes before every item except the first, so a single id produces no
			// separator.
			if (sb.length() > 0) {
				sb.append(",");
			}
			// Appending the parsed long, not the raw text, means only numbers reach the clause;
			// "007" is written as 7.
			sb.append(Long.parseLong(id.trim()));
		}
		return sb.toString();
	}

   public DcTrustCargo[] findBySeqNumberforResource(int maxRows, DcTrustCargo dcTrust) throws GenericRunTimeException {
      try {
         // Matches on sequence number alone, across all individuals, kept to rows whose
         // HIST_NAV_IND is S or P.
         String whereClause = "SEQUENCE_NUM = " + dcTrust.getSequenceNum()+" AND HIST_NAV_IND IN ('S','P') ";
         Map map = new HashMap();
         map.put("READY_WHERE_CLAUSE", whereClause);
        //trust gerenrated cargo
         Collection<DcTrustCargo> coll = getAll(map);
 		
         DcTrustCargo[] colrows = new DcTrustCargo[coll.size()];
         coll.toArray(colrows);
         return colrows;                     
   
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
 
   } 

    /**
     * Finds trust rows of every individual linked to the case in DC_CASE_INDIVIDUAL. A row matches
     * when it began on or before tsBegDate and is open-ended or ends on or after tsEndDate. For
     * example, with a window from day 1 to day 31, a row from day -10 to day 40 matches, while a
     * row starting on day 5 does not.
     */
    public DcTrustCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate,long  lCaseNum) throws GenericRunTimeException {
         try {
             StringBuffer sb = new StringBuffer("Select A.*, A.ROWID ");
             sb.append(   "  from DC_TRUST A, DC_CASE_INDIVIDUAL B  ");
             // The case number is the only bound parameter; the two dates are written into the
             // text by DateFormatter, whose ParseException is caught below.
             sb.append(   " Where B.CASE_NUM = ?  ");
             sb.append(   "AND A.INDV_ID = B.INDV_ID  ");
             sb.append(   "AND A.EFF_BEGIN_DT  <=  "  + DateFormatter.getDateForWhereClauseAnsi  (tsBegDate));
             sb.append(   " AND (A.EFF_END_DT >=  "  + DateFormatter.getDateForWhereClauseAnsi  (tsEndDate) + " OR  ");
             sb.append(   "     A.EFF_END_DT is Null ) ");
             sb.append(   " ");
             // This history filter applies to the link rows in B, not to the DC_TRUST rows in A.
             sb.append(   "AND B.HIST_NAV_IND IN ('S','P') ");
             
		     List<Object> parms = new ArrayList<Object>();
		     parms.add(Long.valueOf(lCaseNum));
		     
		     // The parameter list order must match the placeholders, here the single CASE_NUM
		     // marker.
		     SQLCommand command = getSqlCommandForUpdate(sb.toString(), parms);
			 Collection<Map<String,Object>> results = command.execute();
			 
			 List<DcTrustCargo> resultList = new ArrayList<DcTrustCargo>();
			 
			 // One populator with a CargoPropertyMapper is reused for every row, and each row map
			 // is copied into a fresh cargo, so the result keeps the order in which the command
			 // returned the rows.
			 DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		     cargoPopulator.setMapper(new CargoPropertyMapper());
			 
			 for(Map<String,Object> result : results) {
				 DcTrustCargo newCargo = new DcTrustCargo();
				 ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				 populator.execute();
				 resultList.add(newCargo);
			 }
			 
 
            DcTrustCargo[] colrows = new DcTrustCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;                     
       } catch (CheckedApplicationException e) {
           throw new GenericRunTimeException(e.getMessage(), e);
        } catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);		
		}
   } 
   /**
    * Returns S or P history rows for the given individuals, sorted by INDV_ID. Each array element
    * is unboxed, so a null element throws NullPointerException, which is not one of the wrapped
    * exceptions. An empty array writes the text "INDV_ID IN ()".
    */
   public DcTrustCargo[] findByIndividualsInCase(int maxRows, Long indvId[])throws GenericRunTimeException {

           Debug.println("findByIndividualsInCase maxRows= " + maxRows);
           Map<String, Object> map = new HashMap<String, Object>();
           
           try
           {
               StringBuffer clause = new StringBuffer(" INDV_ID IN (");
               int length =  indvId.length;
                   // A comma follows every id except the last, so {5, 9} gives "5,9".
                   for (int i = 0; i <length; i++) {
                       clause.append( indvId[i].longValue());
                       if((i+1)!=length){
                    	   clause.append(",");
                       }
                   }
                   clause.append(")");
               clause.append(" AND DC_TRUST.HIST_NAV_IND IN ('S','P')"); 
               // The ORDER BY travels inside the where-clause text, so it must stay the last thing
               // appended.
               clause.append(" ORDER BY INDV_ID");
                   
        	   	  map.put("READY_WHERE_CLAUSE",clause.toString());
        	 	  return getReturnCargo(map);
               
           } catch (CheckedApplicationException e) {
   			throw new GenericRunTimeException(e.getMessage(), e);
           }      
   }


	/**
	 * Returns every row for the cargo's individual that has no ARCHIVE_DT, with no
	 * history-indicator filter.
	 */
	public DcTrustCargo[] findByArchivalData(int maxRows, DcTrustCargo dcTrustCargo) throws GenericRunTimeException	
	{
		Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + dcTrustCargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			String whereClause = " INDV_ID= " + dcTrustCargo.getIndvId() + 
								 " AND ARCHIVE_DT IS NULL" ; 

				    map.put("READY_WHERE_CLAUSE", whereClause);
				    return getReturnCargo(map);
		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

   
   /**
    * Expects args as: 0 a long[] of individual ids, 1 the from Timestamp, 2 the to Timestamp, 3 a
    * Boolean void switch. These casts run before the try, so a wrong type surfaces as an unwrapped
    * ClassCastException.
    */
   public DcTrustCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException 
   {
	   long[] indvId = (long[])args.get(0);    
	   java.sql.Timestamp effBeginFromDate = (java.sql.Timestamp)  args.get(1);  
	   java.sql.Timestamp effBeginToDate = (java.sql.Timestamp)  args.get(2);  
	   Boolean voidSw = (Boolean)  args.get(3);    
	   
	   // Today's date serves as the upper bound when only a from date is supplied.
	   FwCalendar calendar = FwCalendar.getInstance();
	   FwDate date = calendar.getDate();
	   java.sql.Timestamp currDate = date.getTimestamp();
	   
	   
	   Map<String, Object> map = new HashMap<String, Object>();
	   try
	   {
		   StringBuffer clause = new StringBuffer(); 
		   
	   	   clause.append(" ");   		  
 
		   clause.append(" INDV_ID IN (");
			    for (int i = 0; i < indvId.length; i++) {
					   clause.append(indvId[i]);
					   if((i+1)!=indvId.length){
					    clause.append(",");
					   }
			    }
			clause.append(")");

		
			// Both dates given: begin dates between them, inclusive. Only from given: from that
			// date to today. Neither given: no date filter. Because a set to date writes both
			// bounds, a from date is needed with it. For example, from the first of a month and no
			// to date gives rows that began from then up to today.
			if(effBeginToDate !=null)
			{
				clause.append(" AND (EFF_BEGIN_DT >=" +  DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + 
				" AND EFF_BEGIN_DT <=" +  DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + " )");   
			}
			
			if(effBeginFromDate !=null && effBeginToDate ==null) 
			{
				clause.append(" AND ( EFF_BEGIN_DT >=" +  DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + 
				" AND EFF_BEGIN_DT <=" +  DateFormatter.getDateForWhereClauseAnsi(currDate) + " ) ");			
			}
					   
   		   map.put("READY_WHERE_CLAUSE",clause.toString());
   		   
	      // With the switch off, only live rows return. With it on, audit rows matching the same
	      // clause are added after the live rows.
	      if(!voidSw.booleanValue())
	      {	
	    	  return getReturnCargo(map);
	      }
		 //trust gerenrated cargo
		  Collection<DcTrustCargo> coll = getAll(map);	 
		  
	      // get the domain object for the audit table data
	      DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcTrustCargo().getTYPE());
	      Collection<DomainObject> coll1 = auditDAO.getAll(map);
	      for (DomainObject dObj : coll1) {
	    	  ((DcTrustCargo)(Object)dObj).setVoidSw('Y');
	    	  // Appending to the collection from getAll requires that collection to accept
	    	  // additions.
	    	  coll.add(((DcTrustCargo)(Object)dObj));
	      }
	      
	      //convert the collection to an array
	      DcTrustCargo[] colrows = new DcTrustCargo[coll.size()];
	      coll.toArray(colrows);   	      
		  return colrows;

	   } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	   }
   }
   /**
    * Expects args as: 0 Long individual id, 1 Long sequence number, 2 Timestamp begin date, 3
    * Boolean void switch. Unboxing happens before the try, so a null item throws an unwrapped
    * NullPointerException.
    */
   public DcTrustCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {
      Debug.println("findByIndvId maxRows= " + maxRows);
      long indvId = ((Long) args.get(0)).longValue();
      long seqNum = ((Long) args.get(1)).longValue();
      java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(2);
      boolean voidSw =  ((Boolean) args.get(3)).booleanValue();

      Map<String, Object> map = new HashMap<String, Object>();
      try{ 

 	     StringBuffer clause = new StringBuffer();
           // Strictly later begin dates only, ordered by begin then update date, so the record
           // that starts on the given date is excluded.
           clause.append(" (INDV_ID =" + indvId + ")  AND (SEQUENCE_NUM =" + seqNum + " )  AND EFF_BEGIN_DT >" + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) 
        		   + " ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
              
      	   map.put("READY_WHERE_CLAUSE",clause.toString());
      	   
      	  // Unlike findByHistory, audit rows here are appended without setting the void switch.
      	  if(!voidSw)
      	  {
      		  return getReturnCargo(map);
      	  }
      	
      	 //trust gerenrated cargo
         Collection<DcTrustCargo> coll = getAll(map);	 
         
         // get the domain object for the audit table data
         DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcTrustCargo().getTYPE());
         Collection<DomainObject> coll1 = auditDAO.getAll(map);
         for (DomainObject dObj : coll1) {
       	  coll.add(((DcTrustCargo)(Object)dObj));
         }
         DcTrustCargo[] colrows = new DcTrustCargo[coll.size()];
         coll.toArray(colrows);   	      
 	     return colrows;
        } catch (Exception e) {
    	   throw new GenericRunTimeException(e.getMessage(), e);
      }
   }
   /**
    * Mirrors findByNextRecord, but keeps rows that began strictly before the given date. Each part
    * of the merged array is ordered by its own query, live rows first.
    */
   public DcTrustCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {
       Debug.println("findByIndvId maxRows= " + maxRows);
       long indivId = ((Long) args.get(0)).longValue();
       long seqNum = ((Long) args.get(1)).longValue();
       java.sql.Timestamp effBegDt = (java.sql.Timestamp) args.get(2);   
       boolean voidSw = ((Boolean) args.get(3)).booleanValue();
       Map<String, Object> map = new HashMap<String, Object>();
       try
       {
    	   // The strict "<" leaves out the record that begins exactly on effBegDt.
    	   String clause = " ( (INDV_ID =" + indivId + ") AND (SEQUENCE_NUM = " + seqNum + ") AND (EFF_BEGIN_DT <" + DateFormatter.getDateForWhereClauseAnsi(effBegDt) + ")) " 
    	          		+ "ORDER BY EFF_BEGIN_DT,UPDATE_DT";
    	   
    	   map.put("READY_WHERE_CLAUSE", clause);
    	   
    	   if(!voidSw)
    	   {
    		   return getReturnCargo(map);
    	   }
    	   
           Collection<DcTrustCargo> coll = getAll(map);	 

           // get the domain object for the audit table data
           DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcTrustCargo().getTYPE());
           Collection<DomainObject> coll1 = auditDAO.getAll(map);
           for (DomainObject dObj : coll1) {
         	  coll.add(((DcTrustCargo)(Object)dObj));
           }
           
           DcTrustCargo[] colrows = new DcTrustCargo[coll.size()];
           coll.toArray(colrows);   	      
   	       return colrows;
   	        
    } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
 }
   /**
    * Adds a fifth arg, a from Timestamp, giving a half-open window: from date inclusive, given
    * begin date exclusive. For example, a from date on day 1 and a begin date on day 90 keep rows
    * beginning on days 1 through 89.
    */
   public DcTrustCargo[] findByPreviousDate(int maxRows, List args) throws GenericRunTimeException {
       Debug.println("findByIndvId maxRows= " + maxRows);
       long indvId = ((Long) args.get(0)).longValue();
       long seqNum = ((Long) args.get(1)).longValue();
       java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(2);   
       boolean voidSw = ((Boolean) args.get(3)).booleanValue(); 
       java.sql.Timestamp fromDate = (java.sql.Timestamp) args.get(4);   
       Map<String, Object> map = new HashMap<String, Object>();
       try
       {       
    	   
    	  //SQL-CLAUSE
	      String clause = " INDV_ID =" + indvId + " AND SEQUENCE_NUM =" + seqNum + " AND EFF_BEGIN_DT <" + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " AND EFF_BEGIN_DT >=" +  
	      				  DateFormatter.getDateForWhereClauseAnsi(fromDate) + " ORDER BY EFF_BEGIN_DT ";
	      
 
           map.put("READY_WHERE_CLAUSE", clause);
           
           if(!voidSw)
           {
        	   return getReturnCargo(map);
           }
           
           
           Collection<DcTrustCargo> coll = getAll(map);	 

           // get the domain object for the audit table data
           DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcTrustCargo().getTYPE());
           Collection<DomainObject> coll1 = auditDAO.getAll(map);
           for (DomainObject dObj : coll1) {
         	  coll.add(((DcTrustCargo)(Object)dObj));
           }
           DcTrustCargo[] colrows = new DcTrustCargo[coll.size()];
           coll.toArray(colrows);   	      
   	       return colrows;
       } catch (Exception e) {
       	throw new GenericRunTimeException(e.getMessage(), e);
       }
   }

   /**
    * Args 0 to 4 are as in findByPreviousDate, and an optional sixth Timestamp caps the range. A
    * row matches when it begins after effBeginDate and no later than the cap, and is still open on
    * fromDate, meaning it has no end date or ends on or after it.
    */
   public DcTrustCargo[] findByNextDate(int maxRows, List args) throws GenericRunTimeException {
       Debug.println("findByIndvId maxRows= " + maxRows);
       long indvId = ((Long) args.get(0)).longValue();
       long seqNum = ((Long) args.get(1)).longValue();
       java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(2);
       boolean voidSw =  ((Boolean) args.get(3)).booleanValue();
       java.sql.Timestamp fromDate = (java.sql.Timestamp) args.get(4);
       java.sql.Timestamp toDate = null;
       // Only a list of exactly six items supplies the cap; a five-item list falls back to today's
       // date.
       if(args.size() == 6)
       {
          toDate = (java.sql.Timestamp) args.get(5);
       }
       
       FwCalendar calendar = FwCalendar.getInstance();
	   FwDate date = calendar.getDate();
	   java.sql.Timestamp currDate = date.getTimestamp();
	   
	   // temp holds the upper begin-date bound, today unless a cap was given.
	   java.sql.Timestamp temp = currDate;
	   
	   if(toDate != null)
		   temp = toDate;
	   
       Map<String, Object> map = new HashMap<String, Object>();

       try
       {       
     	  StringBuffer clause = new StringBuffer(); 
     	  clause.append(" (INDV_ID = " + indvId + ") AND (SEQUENCE_NUM =" + seqNum + " ) " + 
    			 " AND(EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(temp) + " AND EFF_BEGIN_DT >" + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ")");
		 // This end-date test keeps rows that overlap fromDate even when they began before it.
		 clause.append(" AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)"); 
		 clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
		 
		 map.put("READY_WHERE_CLAUSE", clause.toString());

		 if(!voidSw)
         {
			return getReturnCargo(map);
         }

         
         Collection<DcTrustCargo> coll = getAll(map);
         
         DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcTrustCargo().getTYPE());
         Collection<DomainObject> coll1 = auditDAO.getAll(map);
         for (DomainObject dObj : coll1) {
         	coll.add(((DcTrustCargo)(Object)dObj));
         }
         
         DcTrustCargo[] colrows = new DcTrustCargo[coll.size()];
         coll.toArray(colrows);   	      
 	     return colrows;
       } catch (Exception e) {
       	throw new GenericRunTimeException(e.getMessage(), e);
       }
   }

	   /**
	    * Returns the individual's rows with trust type QI in force on the cargo's begin date. The
	    * begin date is at or before that date, and the end date is missing or at or after it.
	    */
	   public DcTrustCargo[] findByIndvQIT(int maxRows, DcTrustCargo dcTrust) throws GenericRunTimeException
	   {
	      Map<String, Object> map = new HashMap<String, Object>();                                      
	      try
		  {
	    	  StringBuffer whereClause = new StringBuffer(" INDV_ID = " + dcTrust.getIndvId() + " ");
	    	  whereClause.append("  and trust_type_cd = 'QI' ");
	    	  whereClause.append("  and eff_begin_dt <= " + DateFormatter.getDateForWhereClauseAnsi(dcTrust.getEffBeginDt()) + " ");
	    	  whereClause.append(" and (eff_end_dt is null or eff_end_dt >= " + DateFormatter.getDateForWhereClauseAnsi(dcTrust.getEffBeginDt()) + " )");
	    	  map.put("READY_WHERE_CLAUSE",whereClause.toString());
	    	  return getReturnCargo(map);
		  }
	      catch(Exception e){
	    	  throw new GenericRunTimeException(e.getMessage(),e);
	      }
	   }
	   /**
	    * Returns all rows for the individual, with no date or history filter; a null begin date on
	    * the cargo throws NullPointerException.
	    */
	   public DcTrustCargo[] findByIndvId(int maxRows, DcTrustCargo dcTrust) throws GenericRunTimeException,ParseException	
	   {
		   try
		   {
			   Map<String, Object> map = new HashMap<String, Object>();
			   dcTrust.getEffBeginDt().toString().substring(0,10); 			   	
			   map.put("READY_WHERE_CLAUSE", " INDV_ID = " + dcTrust.getIndvId());
				return getReturnCargo(map);   
		   }
		   catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	   		
	   };
	   
	   /**
	    * Returns the individual's S or P rows in force on the cargo's begin date, compared by day.
	    */
	   public DcTrustCargo[] findTrustResourceDetailsByIndvId(int maxRows, DcTrustCargo dcTrust) throws GenericRunTimeException,ParseException
	   {
		   try
		   {
			   Map<String, Object> map = new HashMap<String, Object>();
			   StringBuffer sqlStmt = new StringBuffer();
			   // Timestamp.toString starts with yyyy-mm-dd, so the first ten characters give the
			   // date without the time.
			   String sqlDate = dcTrust.getEffBeginDt().toString().substring(0,10); 			   	
			   // Rewritten as dd-MMM-yyyy for the date literal; a text that does not parse raises
			   // ParseException, which is declared, not wrapped.
			   String currMnth = DateFormatter.convSrcToDestinationDtFormat(sqlDate,"yyyy-MM-dd","dd-MMM-yyyy");
			   sqlStmt.append(" INDV_ID = "+dcTrust.getIndvId()+ " AND\n");
			   // Casting the column to ten characters and back to a date strips its time part, so
			   // a row that begins later on the same day still counts as on or before.
			   sqlStmt.append(" cast(cast(EFF_BEGIN_DT as varchar(10)) as date) <= cast('"+currMnth+"' as date) AND\n");
			   sqlStmt.append("(cast(cast(EFF_END_DT as varchar(10)) as date) >= cast('"+currMnth+"' as date) OR EFF_END_DT IS NULL) AND\n");			   
			   sqlStmt.append(" HIST_NAV_IND IN ('S', 'P')");	
			   map.put("READY_WHERE_CLAUSE",sqlStmt.toString());	
			   return getReturnCargo(map);   
		   }
		   catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	   		
	   };
	   /**
	    * Same day-level window as findTrustResourceDetailsByIndvId, further limited to trust type
	    * PT.
	    */
	   public DcTrustCargo[] findPatientTrustResourceDetailsByIndvId(int maxRows, DcTrustCargo dcTrust) throws GenericRunTimeException,ParseException
	   {
		   try
		   {
			   Map<String, Object> map = new HashMap<String, Object>();
			   StringBuffer sqlStmt = new StringBuffer();
			   String sqlDate = dcTrust.getEffBeginDt().toString().substring(0,10); 			   	
			   String currMnth = DateFormatter.convSrcToDestinationDtFormat(sqlDate,"yyyy-MM-dd","dd-MMM-yyyy");
			   
			   sqlStmt.append(" INDV_ID = "+dcTrust.getIndvId()+ " AND\n");
			   
			   sqlStmt.append("cast(cast(EFF_BEGIN_DT as varchar(10)) as date) <= cast('"+currMnth+"' as date) AND\n");
			   sqlStmt.append("(cast(cast(EFF_END_DT as varchar(10)) as date) >= cast('"+currMnth+"' as date) OR EFF_END_DT IS NULL) AND\n");

			   sqlStmt.append("TRUST_TYPE_CD = 'PT' AND\n");
			   sqlStmt.append("HIST_NAV_IND IN ('S', 'P') ");
			   
			   map.put("READY_WHERE_CLAUSE",sqlStmt.toString());	
			   
				return getReturnCargo(map);   
		   }
		   catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	   		
	   };      
	   
	   /**
	    * Runs a yes or no query over the listed individuals. A row comes back when none of them
	    * has an S or P row with a null FINAL_DT and at least one has an S or P row with FINAL_DT
	    * set. Only the array's length carries meaning.
	    */
	   public DcTrustCargo[] findForYesHistoricalRecs(int maxRows, long indvId[]) throws GenericRunTimeException {
		      Debug.println("findAll maxRows= " + maxRows);                                                       
		      List<DcTrustCargo> v = new ArrayList<DcTrustCargo>();
		    try
		    {
		    	  
		  	  StringBuffer indvIdsStr = new StringBuffer();
		  	  // Builds the id list once and inserts it into both subqueries, so they test the same
		  	  // individuals.
		  	  for (int i = 0; i < indvId.length; i++) {
		  		  indvIdsStr.append(indvId[i]);
		  		  if ((i+1) != indvId.length)
		  			  indvIdsStr.append(",");
		  	  }
		  	  
			  StringBuffer clause = new StringBuffer();
			 clause.append(" SELECT 1 "+DAOSqlHelper.getANSIDual());
			 clause.append(" WHERE NOT EXISTS (SELECT 1 FROM DC_TRUST WHERE INDV_ID IN (");
			 clause.append(indvIdsStr) ;
			 clause.append(")") ;
			 clause.append(" AND HIST_NAV_IND IN ('S','P') AND") ;
			 clause.append(" FINAL_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_TRUST WHERE INDV_ID IN (") ;
			 clause.append(indvIdsStr) ;
			 clause.append(") AND HIST_NAV_IND IN ('S','P') AND") ;
			 clause.append(" FINAL_DT IS NOT NULL) ") ;
			 
			  SQLCommand command = getSqlCommand(clause.toString());
			  // The cast assumes execute returns an ArrayList; any other collection type raises
			  // ClassCastException, which is wrapped below.
			  ArrayList<Map<String,Object>> result = (ArrayList<Map<String,Object>>)command.execute();	
			  int listSize = result.size();
			  int cnt=0;
			  for (int i=0; i<listSize; i++){
				  // Caps the output at maxRows by checking before each add; maxRows of 0 always
				  // returns an empty array.
				  if(cnt++ >= maxRows) break;
				  DcTrustCargo row = new DcTrustCargo();
				  // The value 1 is a placeholder, not a real individual id.
				  row.setIndvId(1L);
				  v.add(row);
			  }	  
			  DcTrustCargo[] colrows = new DcTrustCargo[v.size()];
			  v.toArray(colrows);
			  return colrows;
		     	  
		    }
		    catch (Exception e)
		    {
		    	Debug.println(e);
		    	throw new GenericRunTimeException(e.getMessage(), e);
		    }
   
	   }
	   
	   
	    /**
	     * Returns rows for the listed individuals in force across the whole window. Results are
	     * sorted by individual and sequence with the latest begin date first, so each sequence's
	     * newest version leads.
	     */
	    public DcTrustCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate,String  sIndvList) throws GenericRunTimeException {
			      Map<String, Object> map = new HashMap<String, Object>();
			      DcTrustCargo[] trust;
			      
				  try
				  {
	   			    StringBuffer whereClause = new StringBuffer();
	   		        whereClause.append("  INDV_ID IN ( ");
	   		        whereClause.append(toIdList(sIndvList));
					whereClause.append(" )" + "   AND EFF_BEGIN_DT <= " +	DateFormatter.getDateForWhereClauseAnsi(tsBegDate)    +
										      "  AND (EFF_END_DT IS NULL or EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(tsEndDate) + ") " +
							                  "ORDER BY INDV_ID, SEQUENCE_NUM, EFF_BEGIN_DT DESC " );
   			      map.put("READY_WHERE_CLAUSE",whereClause.toString());
   			      trust = getReturnCargo(map);
				 
				  }
				  catch (Exception e)
				  {
			   		throw new GenericRunTimeException(e.getMessage(), e);
				  }
			   // trust is always assigned when control reaches here, because the catch block
			   // always throws.
			   return trust;
			   	
		}

	    /**
	     * Looks up one version by sequence, individual and history sequence, reading only the
	     * audit table, and flags every hit with void switch 'Y'. The values are written inside
	     * quotes in the clause.
	     */
	    public DcTrustCargo[] findByPrimaryKeyVoid(int maxRows, DcTrustCargo in)throws GenericRunTimeException {

                Long.valueOf(in.getIndvId()).longValue(); 	
                Long.valueOf(in.getHistorySeq()).longValue();  
				Long.valueOf(in.getSequenceNum()).longValue(); 
				Map<String, Object> map = new HashMap<String, Object>();
				try{

					StringBuffer clause = new StringBuffer();
					clause.append(" SEQUENCE_NUM = '" + in.getSequenceNum() + "' AND INDV_ID= '"+ in.getIndvId() +"' AND HISTORY_SEQ = '"
							+ in.getHistorySeq() +"'");
					String whereClause =clause.toString();
					map.put("READY_WHERE_CLAUSE",whereClause);
				

					//get the domain object for the audit table data
					DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcTrustCargo().getTYPE());
					Collection<DomainObject> coll1 = auditDAO.getAll(map);
					for(DomainObject dObj : coll1){
						((DcTrustCargo) (Object) dObj).setVoidSw('Y');
					}
					DcTrustCargo[] colrows = new DcTrustCargo[coll1.size()];
					coll1.toArray(colrows);
					return colrows;
				}catch(Exception e){
					throw new GenericRunTimeException(e.getMessage(), e);
				}
	   }

	   /**
	    * Like the String-list findByCaseIndv, but one date, edm, serves as both bounds, so rows
	    * must be in force on that day. It formats that date with getDateForWhereClause, not the
	    * Ansi variant.
	    */
	   public DcTrustCargo[] findByCaseIndvForMA(int maxRows, String  indivIds,Timestamp edm)
							   throws GenericRunTimeException { 
	      Map<String, Object> map = new HashMap<String, Object>();                                                       
		  try 
		  {	  
		
	   	    StringBuffer whereClause = new StringBuffer();
	        whereClause.append("  INDV_ID IN ( ");
	        whereClause.append(toIdList(indivIds));
	        whereClause.append(" )" + "   AND EFF_BEGIN_DT <= " +	DateFormatter.getDateForWhereClause(edm)    + "" +
							      "  AND (EFF_END_DT IS NULL or EFF_END_DT >= " + DateFormatter.getDateForWhereClause(edm) + ") " +
				                  "ORDER BY INDV_ID, SEQUENCE_NUM, EFF_BEGIN_DT DESC " );
	   	    map.put("READY_WHERE_CLAUSE",whereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	   
   	   /**
   	    * Tries the live table first and returns any match at once. If there is none, the result is
   	    * the matching audit rows, each flagged with void switch 'Y'.
   	    */
   	   public DcTrustCargo[] findByIndvSeqHistNum(int maxRows, DcTrustCargo dcTrustCargo)throws GenericRunTimeException { 
      
	      Map<String, Object> map = new HashMap<String, Object>();                                                       
		  try {    
	   	StringBuffer whereClause = new StringBuffer();
	        whereClause.append("  INDV_ID  = ");
	        whereClause.append(dcTrustCargo.getIndvId());
	        whereClause.append("  AND SEQUENCE_NUM = ");
	        whereClause.append(dcTrustCargo.getSequenceNum());
	        whereClause.append("  AND HISTORY_SEQ = ");
	        whereClause.append(dcTrustCargo.getHistorySeq());
	   	map.put("READY_WHERE_CLAUSE",whereClause.toString());
	   	DcTrustCargo[] finalCargo = getReturnCargo(map);
        // A non-empty live result wins, so audit versions are never mixed with a live match.
        if (finalCargo != null && finalCargo.length >=1)
             return finalCargo;
        
      //trust gerenrated cargo
        Collection<DcTrustCargo> coll = getAll(map);
      
	//Setting Void Sw to Y.
      // get the domain object for the audit table data
      DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcTrustCargo().getTYPE());
      Collection<DomainObject> coll1 = auditDAO.getAll(map);
      
      for (DomainObject dObj : coll1) {
    	  ((DcTrustCargo)(Object)dObj).setVoidSw('Y');
     	  coll.add(((DcTrustCargo)(Object)dObj));
      }
      
      // The array is built from the audit collection, so its length is the number of audit
      // matches.
      DcTrustCargo[] colrows = new DcTrustCargo[coll1.size()];
      coll1.toArray(colrows);   	      
	  return colrows;
	   	   	
        } catch (Exception e) {
	    	throw new GenericRunTimeException(e.getMessage(), e);
        }
   }
   
   /**
    * Returns the individual's rows that cover the cargo's whole range: begun by its begin date,
    * and open-ended or ending no earlier than its end date. For example, a range of days 10 to 20
    * matches a row running from day 1 to day 30, but not one ending on day 15.
    */
   public DcTrustCargo[] findByIndvIdEffBegEndDt(int maxRows,
			DcTrustCargo dcTrustCargo) throws GenericRunTimeException {
		
		try {
			Map<String, Object> map = new HashMap<String, Object>();

			String whereClause = "( (INDV_ID = " + dcTrustCargo.getIndvId()
					+ ") AND (EFF_BEGIN_DT<="
					+ DateFormatter.getDateForWhereClause(dcTrustCargo
							.getEffBeginDt()) + ") AND (EFF_END_DT IS NULL OR "	+ "EFF_END_DT >="
					+ DateFormatter.getDateForWhereClause(dcTrustCargo
							.getEffEndDt()) + ")) ";

			map.put("READY_WHERE_CLAUSE", whereClause.toString());

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
   
   /**
    * This method is used to check the trust details of an individual.
    * This will find the entire details available for the individual, if the case has ended
    * not more than 30 days before current date
    */
   public DcTrustCargo[] findByIndvIdforTrust(int maxRows, DcTrustCargo dcTrustCargo) throws GenericRunTimeException {
		
		try {
			StringBuilder clause = new StringBuilder();
			// Full SQL rather than a where fragment, so it runs through its own SQLCommand and
			// does not apply a history-indicator filter.
			clause.append("SELECT * FROM DC_TRUST WHERE ");
			clause.append("(EFF_END_DT IS NULL OR ");
			//Date in Oracle is stored as date + time, so the end date is truncated before subtracting it from SYSDATE.
			clause.append(" SYSDATE - TRUNC(EFF_END_DT) <= 30)");
			clause.append("AND INDV_ID = ").append(dcTrustCargo.getIndvId());

			// Builds the command on a new ApplicationConnectionFactory instead of the inherited
			// command helpers.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
			Collection<Map<String,Object>> results = command.execute();
			 
			 List<DcTrustCargo> resultList = new ArrayList<DcTrustCargo>();
			 
			 DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		     cargoPopulator.setMapper(new CargoPropertyMapper());
			 
			 // Rows are copied into cargo the same way as in findByCaseIndv, one new cargo for
			 // each result map.
			 for(Map<String,Object> result : results) {
				 DcTrustCargo newCargo = new DcTrustCargo();
				 ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				 populator.execute();
				 resultList.add(newCargo);
			 }

			 DcTrustCargo[] colrows = new DcTrustCargo[resultList.size()];
			 resultList.toArray(colrows);
			 return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
   

}

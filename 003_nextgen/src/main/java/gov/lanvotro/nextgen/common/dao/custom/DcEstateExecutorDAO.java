/*
 * Reads estate executor rows, filtered by individual id, effective begin date and end date, and
 * returns them as DcEstateExecutorCargo arrays. Each finder builds a WHERE clause (the traced
 * SELECT shows the table is DC_ESTATE_EXECUTOR), puts it in a map under READY_WHERE_CLAUSE and
 * calls the inherited getAll. It then copies the resulting collection into an array. Most finders
 * take positional arguments in a List, and when their void flag is set they append rows from the
 * audit DAO for this cargo type, queried with the same map. The last four finders instead build a
 * condition with ? placeholders plus a matching parameter list and hand both to
 * findWhereWithVoided.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcEstateExecutorCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcEstateExecutorGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.priritra.common.objects.framework.CheckedApplicationException;
import java.util.ArrayList;

public class DcEstateExecutorDAO extends DcEstateExecutorGenDAO{

		/**
		 * Only findByIndividualsInCase logs through this field, at level 4. The other finders
		 * print their failures through Debug.
		 */
		private ILog logger =FwServiceFactory.getInstance().create(ILog.class);
	
	 public DcEstateExecutorCargo[] findByIndividualsInCase(int maxRows,long[] indvId) throws GenericRunTimeException  {		
		 Debug.println("findAll maxRows= " + maxRows);
	  try
	  {		 
		  StringBuffer clause = new StringBuffer();
		  clause.append(" INDV_ID IN (");
		  // Each id is appended, with a comma only between ids and not after the last. For
		  // example, {101, 205} gives " INDV_ID IN (101,205)".
		  for (int i = 0; i < indvId.length; i++) {
		   clause.append(indvId[i]);
		   if ((i + 1) != indvId.length) {
		    clause.append(",");
		   }

		  }
		  clause.append(")");

		  // Only history rows whose HIST_NAV_IND is S or P are kept.
		  clause.append(" AND HIST_NAV_IND IN ('S','P')  ");
		
		
		// This trace prints a full SELECT for reading only. The query that runs is built by getAll
		// from the map below, and this printed text lacks the ORDER BY added afterwards.
		Debug.println("select  INDV_ID AS INDVID," +
		" ESTATE_EXECUTOR_SEQ_NUM AS ESTATEEXECUTORSEQNUM," +
		" HISTORY_SEQ AS HISTORYSEQ," +
		" RES_ADDR_ST_NUM AS RESADDRSTNUM," +
		" RES_ADDR_ST_NUM_FRAC AS RESADDRSTNUMFRAC," +
		" RES_ADDR_ST_DIR_CD AS RESADDRSTDIRCD," +
		" RES_ADDR_ST_NM AS RESADDRSTNM," +
		" RES_ADDR_ST_TYPE_CD AS RESADDRSTTYPECD," +
		" RES_ADDR_DWELLING_TYPE_CD AS RESADDRDWELLINGTYPECD," +
		" RES_ADDR_APT_NUM AS RESADDRAPTNUM," +
		" RES_ADDR_LINE AS RESADDRLINE," +
		" RES_ADDR_COUNTY_CD AS RESADDRCOUNTYCD," +
		" RES_ADDR_CITY AS RESADDRCITY," +
		" RES_ADDR_STATE_CD AS RESADDRSTATECD," +
		" RES_ADDR_ZIP5 AS RESADDRZIP5," +
		" RES_ADDR_ZIP4 AS RESADDRZIP4," +
		" MAIL_ADDR_ST_NUM AS MAILADDRSTNUM," +
		" MAIL_ADDR_ST_NUM_FRAC AS MAILADDRSTNUMFRAC," +
		" MAIL_ADDR_ST_DIR_CD AS MAILADDRSTDIRCD," +
		" MAIL_ADDR_ST_NM AS MAILADDRSTNM," +
		" MAIL_ADDR_ST_TYPE_CD AS MAILADDRSTTYPECD," +
		" MAIL_ADDR_DWELLING_TYPE_CD AS MAILADDRDWELLINGTYPECD," +
		" MAIL_ADDR_APT_NUM AS MAILADDRAPTNUM," +
		" MAIL_ADDR_LINE AS MAILADDRLINE," +
		" MAIL_ADDR_COUNTY_CD AS MAILADDRCOUNTYCD," +
		" MAIL_ADDR_CITY AS MAILADDRCITY," +
		" MAIL_ADDR_STATE_CD AS MAILADDRSTATECD," +
		" MAIL_ADDR_ZIP5 AS MAILADDRZIP5," +
		" MAIL_ADDR_ZIP4 AS MAILADDRZIP4," +
		" EXECUTOR_EXIST AS EXECUTOREXIST," +
		" PH_NUM AS PHNUM," +
		" CREATE_USER_ID AS CREATEUSERID," +
		" UPDATE_USER_ID AS UPDATEUSERID," +
		" CREATE_DT AS CREATEDT," +
		" UPDATE_DT AS UPDATEDT," +
		" UNIQUE_TRANS_ID AS UNIQUETRANSID," +
		" HIST_NAV_IND AS HISTNAVIND, ARCHIVE_DT AS ARCHIVEDT," +
		" EXECUTOR_PREFIX_NAME AS EXECUTORPREFIXNAME," +
		" EXECUTOR_FIRST_NAME AS EXECUTORFIRSTNAME," +
		" EXECUTOR_MID_NAME AS EXECUTORMIDNAME," +
		" EXECUTOR_LAST_NAME AS EXECUTORLASTNAME," +
		" EXECUTOR_SUFX_NAME AS EXECUTORSUFXNAME," +
		" EFF_BEGIN_DT AS EFFBEGINDT," +
		" EFF_END_DT AS EFFENDDT," +
		" rowid from DC_ESTATE_EXECUTOR "+clause.toString());

		   String whereClause = clause.toString();
		   // The sort is added to the clause after the trace is printed, so the executed clause is
		   // ordered by INDV_ID.
		   whereClause += " ORDER BY INDV_ID";
		   Map map = new HashMap();
		   // getAll reads the finished WHERE text from this key, so the clause must already hold
		   // every condition and the ORDER BY.
		   map.put("READY_WHERE_CLAUSE", whereClause);
		   
		   Collection<DcEstateExecutorCargo> coll = getAll(map);
			// toArray fills the presized array in the collection's iteration order, so the array
			// keeps the order the query returned.
			DcEstateExecutorCargo[] colrows = new DcEstateExecutorCargo[coll.size()];		 
			coll.toArray(colrows);		   
	      return colrows;
	  }
	  catch(Exception e){
		  // Any failure, including one from getAll, is logged and rethrown as the unchecked
		  // GenericRunTimeException, with the original kept as its cause.
		  logger.log(this, 4, "Exception while executing findByIndividualsInCase() method : ",e);
		  throw new GenericRunTimeException(e.getMessage(),e); 
		  }	
	 }

	 
	 /**
	     * Finds the records of the given individuals within an effective begin date range,
	     * including voided records from the audit table when the void indicator is set.
	     * @param List arganments
	     */
	 
	 public DcEstateExecutorCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException
	 {
		 // The casts run before the try block, so a short list or a wrong element type fails with
		 // an unwrapped runtime exception. Expected elements are: 0 long[] ids, 1 from date, 2 to
		 // date, 3 Boolean void switch.
		 long[] indvId = (long[])args.get(0); 
		 Timestamp effBeginFromDate = (Timestamp)args.get(1);
		 Timestamp effBeginToDate = (Timestamp)args.get(2);
		 Boolean voidSw = (Boolean)args.get(3);
		 //Start  the current timestamp query
		 FwCalendar calendar = FwCalendar.getInstance();

		 FwDate date  = calendar.getDate();
		 // The current timestamp becomes the upper bound when only a from date is given.
		 Timestamp currDate = date.getTimestamp();
		 DcEstateExecutorCargo[] colrows = null;
		 Collection<DcEstateExecutorCargo> coll = null;
		//End the current timestamp query
	   			   
	   try {
		   StringBuffer clause = new StringBuffer();
		  clause.append(" INDV_ID IN (");
		  for (int i = 0; i < indvId.length; i++) {
		   clause.append(indvId[i]);
		   if ((i + 1) != indvId.length) {
		    clause.append(",");
		   }
		  }
		  clause.append(")");
		  // A to date makes the range from..to inclusive on EFF_BEGIN_DT, or bounds it above only
		  // when no from date is given. With neither date set, no date filter is added.
		  if (effBeginToDate != null) {
		   clause.append(" AND ("
		     + (effBeginFromDate != null ? "EFF_BEGIN_DT >= "
		     + DateFormatter.getDateForWhereClause(effBeginFromDate)
		     + " AND " : "") + "EFF_BEGIN_DT <= "
		     + DateFormatter.getDateForWhereClause(effBeginToDate) + " )");
		  }
		  // This is the from-only case. For example, a from date F with no to date gives " AND (
		  // EFF_BEGIN_DT >= F AND EFF_BEGIN_DT <= now ) ", so future-dated rows are left out.
		  if (effBeginFromDate != null && effBeginToDate == null) {
		   clause.append(" AND ( EFF_BEGIN_DT >= "
		     + DateFormatter.getDateForWhereClause(effBeginFromDate)
		     + " AND EFF_BEGIN_DT <= "
		     + DateFormatter.getDateForWhereClause(currDate) + " ) ");
		  }
		  // ORDER BY sorts each query on its own. In the void branch the audit rows are appended
		  // after the main rows, so the combined array is not sorted as a whole.
		  clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
		  
		  String whereClause = clause.toString();

		   Map map = new HashMap();
		   
		   map.put("READY_WHERE_CLAUSE", whereClause);	
		   
		   
		   // A null voidSw fails when it is unboxed here; because this is inside the try, the
		   // error is wrapped like any other.
		   if(!voidSw){	
			   coll = getAll(map);
		   		
			colrows = new DcEstateExecutorCargo[coll.size()];		 
			coll.toArray(colrows);		   
			return colrows;  
		   }
		   else{
		   	// Main-table rows come first and the audit rows are added after them. This relies on
		   	// the collection from getAll accepting add.
		   	coll = getAll(map);
		    	
		   // The audit DAO is looked up by the cargo's type and reuses the same map, so it runs
		   // the identical WHERE clause and ordering. Each object it returns is cast to
		   // DcEstateExecutorCargo.
		   DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcEstateExecutorCargo().getTYPE());
		   Collection <DomainObject> coll1 = auditDAO.getAll(map);
		   for(DomainObject dObj : coll1){
		   coll.add((DcEstateExecutorCargo)dObj);
		   }	   
		   colrows = new DcEstateExecutorCargo[coll.size()];
		   coll.toArray(colrows);
		
			}
	    return colrows;		 
		 
				    	
	   }
	   catch(Exception e){
		   // The failure is printed through Debug, not the logger, and then rethrown wrapped.
		   Debug.println("********* Exception in findByHistory in DcLevelOfCareDAO ***********"+e);
		   throw new GenericRunTimeException(e.getMessage(),e); 
		   }
		
	 }
	 /**
	  * @param maxRows
	  * @param args
	  * @return records of the individual with a later effective begin date
	  * @throws GenericRunTimeException
	  */
	 public DcEstateExecutorCargo[] findByNextRecordForFirstSce(int maxRows, List args) throws GenericRunTimeException {
	    Debug.println("findByNextRecordForFirstSce maxRows= " + maxRows);
	    // The arguments are unboxed before the try block, so a null or wrongly typed entry escapes
	    // unwrapped.
	    long indvId=(Long)args.get(0);
		  Timestamp effBeginDate=(Timestamp)args.get(1);
		  boolean isVoided=(Boolean)args.get(2);  
		  DcEstateExecutorCargo[] colrows = null;
		  Collection<DcEstateExecutorCargo> coll = null;
		  StringBuffer clause = new StringBuffer();
	   try {
		  // The strict > leaves out a row whose EFF_BEGIN_DT equals the given date, so only
		  // strictly later records match.
		  clause.append(" (INDV_ID = "+indvId+")  AND (EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClause(effBeginDate) + ")");
			  // Ascending order puts the nearest later record first, with UPDATE_DT breaking ties
			  // on the same begin date.
			  clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
			   String whereClause = clause.toString();
			   Map map = new HashMap();
			   map.put("READY_WHERE_CLAUSE", whereClause);
		   // The void merge follows the same steps as in findByHistory: main rows, then audit rows
		   // matched by the same clause.
		   if(!isVoided){	
			   coll = getAll(map);
		   		
			colrows = new DcEstateExecutorCargo[coll.size()];		 
			coll.toArray(colrows);		   
			return colrows;  
		   }
		   else{
			   coll = getAll(map);
				   DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcEstateExecutorCargo().getTYPE());
				   Collection <DomainObject> coll1 = auditDAO.getAll(map);
				   for(DomainObject dObj : coll1){
					   coll.add((DcEstateExecutorCargo)dObj);
				   }	   
					colrows = new DcEstateExecutorCargo[coll.size()];
					coll.toArray(colrows);
		   }
			    return colrows;
	   }catch(Exception e) {
		   Debug.println("**** Exception in findByNextRecordForFirstSce in DcLevelOfCareDAO ***** "+e);
		   throw new GenericRunTimeException(e.getMessage(),e);
	   }	  

	  }

	  /**
	   * @param maxRows
	   * @param args
	   * @return records of the individual with an earlier effective begin date
	   * @throws GenericRunTimeException
	   */
	  public DcEstateExecutorCargo[] findByPreviousRecordForFirstSce(int maxRows, List args) throws GenericRunTimeException {
	    Debug.println("findByPreviousRecordForFirstSce maxRows= " + maxRows);
	    long indvId=(Long)args.get(0);
		  Timestamp effBeginDate=(Timestamp)args.get(1);
		  boolean isVoided=(Boolean)args.get(2);  
		  DcEstateExecutorCargo[] colrows = null;
		  StringBuffer clause = new StringBuffer();
		  Collection<DcEstateExecutorCargo> coll = null;
	   try {
		  // The strict < together with the ascending order puts the nearest earlier record last in
		  // the main-table part of the result.
		  clause.append(" INDV_ID = "+indvId+" AND EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClause(effBeginDate) + " ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			   String whereClause = clause.toString();
			   Map map = new HashMap();
			   map.put("READY_WHERE_CLAUSE", whereClause);
		   if(!isVoided){	
			   coll = getAll(map);
		   		
			colrows = new DcEstateExecutorCargo[coll.size()];		 
			coll.toArray(colrows);		   
			return colrows;  
		   }
		   else{
		   	coll = getAll(map);
		    	
		   DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcEstateExecutorCargo().getTYPE());
		   Collection <DomainObject> coll1 = auditDAO.getAll(map);
		   for(DomainObject dObj : coll1){
		   coll.add((DcEstateExecutorCargo)dObj);
		   }	   
		   colrows = new DcEstateExecutorCargo[coll.size()];
			coll.toArray(colrows);
			}
			    return colrows;
	   }catch(Exception e) {
		   Debug.println("****** Exception in findByPreviousRecordForFirstSce in DcLevelOfCareDAO ******"+e);
		   throw new GenericRunTimeException(e.getMessage(),e);
	   }	  

	  }
	  
	  /**
	     * @param java.util.List args
	     * arg[0] = individual id (long)
	     * arg[1] = effective begin date (Timestamp)
	     * arg[2] = include void indicator (boolean)
	     * arg[3] = from date; records must end on/after it or be open-ended
	     * arg[4] = to date, optional
	     *    
	    * @return records with an earlier effective begin date that are still in effect on the from date
	   */
	    public DcEstateExecutorCargo[] findByPreviousRecordForSeconSec(int maxRows, List args) throws GenericRunTimeException {
	        Debug.println("findByPreviousRecordForSeconSec maxRows= " + maxRows);
	        long indvId=(Long)args.get(0);
	        // Index 2 is read before index 1 here. The list positions are the same as in the other
	        // finders: 0 id, 1 begin date, 2 void flag.
	        boolean isVoided=(Boolean)args.get(2);
	        Timestamp effBeginDate=(Timestamp)args.get(1);
	        Timestamp fromDate=(Timestamp)args.get(3);
	        Timestamp toDate=null;
	        Collection<DcEstateExecutorCargo> coll = null;
	       if(args.size()==5){
	       toDate=(Timestamp)args.get(4);
	        }
	   
	       FwCalendar calendar = FwCalendar.getInstance();
	       FwDate date  = calendar.getDate();
	       date.getTimestamp();
	        DcEstateExecutorCargo[] colrows = null;
	    
	      
	      StringBuffer clause = new StringBuffer();
	      try {
	    	  // The three conditions together select rows that began before effBeginDate and were
	    	  // still in effect on fromDate.
	    	  clause.append(" (INDV_ID = "+indvId+") ");
		         clause.append(" AND(EFF_BEGIN_DT < "+DateFormatter.getDateForWhereClause(effBeginDate)+") ");
		         // EFF_END_DT IS NULL is needed because a comparison with NULL is never true in
		         // SQL. Without it, open-ended rows would drop out.
		         clause.append(" AND(EFF_END_DT >= "+DateFormatter.getDateForWhereClause(fromDate)+" OR EFF_END_DT IS NULL)");
		         clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
	
	                  String whereClause = clause.toString();

	                  Map map = new HashMap();
	                  
	                  map.put("READY_WHERE_CLAUSE", whereClause);	
	
	                  // Without the void flag, only main-table rows are returned.
	                  if(!isVoided){
	                    coll = getAll(map);	
	                   colrows = new DcEstateExecutorCargo[coll.size()];
	                    coll.toArray(colrows);
	                    return colrows;
	                  }else{
	                  coll = getAll(map);  
	                 
	                 // The audit rows are matched by the same clause and appended after the main
	                 // rows.
	                 DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcEstateExecutorCargo().getTYPE());
	                 Collection <DomainObject> coll1 = auditDAO.getAll(map);
	                 for(DomainObject dObj : coll1){
	                 coll.add((DcEstateExecutorCargo)dObj);
	                 }
	                 
	                 colrows = new DcEstateExecutorCargo[coll.size()];
	                 coll.toArray(colrows);
	                 
	                  }
	                 return colrows;	
	            }catch(Exception e) {
	            // The failure is printed and then rethrown as GenericRunTimeException, with the
	            // original kept as its cause.
	            Debug.println("Exception in findByPrevDate in Other State BenefitsDAO"+e);
	            throw new GenericRunTimeException(e.getMessage(),e);
	            } 
	       }
	    
	    /**
	     * @param java.util.List args
	     * arg[0] = individual id (long)
	     * arg[1] = effective begin date (Timestamp)
	     * arg[2] = include void indicator (boolean)
	     * arg[3] = from date; records must end on/after it or be open-ended
	     * arg[4] = to date, optional; upper bound of the effective begin date, today's date if absent
	     * @return records with a later effective begin date up to the to date that are still in effect on the from date
	    */
	    public DcEstateExecutorCargo[] findByNextRecordForSeconSec(int maxRows, List args) throws GenericRunTimeException {
	        Debug.println("findByNextRecordForSeconSec maxRows= " + maxRows);
	          long indvId=(Long)args.get(0);
	          boolean isVoided=(Boolean)args.get(2);
	          Timestamp effBeginDate=(Timestamp)args.get(1);
	          Timestamp fromDate=(Timestamp)args.get(3);
	          Timestamp toDate=null;
	          // A to date is read only when the list has exactly five entries. A four-entry list
	          // falls back to the current timestamp as the upper bound.
	          if(args.size()==5){
	                        toDate=(Timestamp)args.get(4);
	          }
	          StringBuffer clause = new StringBuffer();
	          FwCalendar calendar = FwCalendar.getInstance();
	          FwDate date  = calendar.getDate();
	          Timestamp currDate = date.getTimestamp();
	          DcEstateExecutorCargo[] colrows = null;
	          Collection<DcEstateExecutorCargo> coll = null;
	          
	          try {
	          // The two branches differ only in the upper bound. With a to date T the begin date
	          // must lie in (effBeginDate, T]; without one it must lie in (effBeginDate, now].
	          if(toDate!=null){
	                        clause.append(" (INDV_ID = "+indvId+")AND(EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClause(toDate)+" AND EFF_BEGIN_DT > "+DateFormatter.getDateForWhereClause(effBeginDate)+" )");
	                        // Open-ended rows are kept through IS NULL, for the same reason as in
	                        // findByPreviousRecordForSeconSec.
	                        clause.append(" AND(EFF_END_DT >= "+DateFormatter.getDateForWhereClause(fromDate)+" OR EFF_END_DT IS NULL)");
	                        clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
	           }
	          if(toDate==null){
	                        clause.append(" (INDV_ID = "+indvId+")AND(EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClause(currDate)+" AND EFF_BEGIN_DT > "+DateFormatter.getDateForWhereClause(effBeginDate)+" )");
	                        clause.append(" AND(EFF_END_DT >= "+DateFormatter.getDateForWhereClause(fromDate)+" OR EFF_END_DT IS NULL)");
	                        clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
	           }
	
	          String whereClause = clause.toString();

	          Map map = new HashMap();
	          
	          map.put("READY_WHERE_CLAUSE", whereClause);	
	
	          // Without the void flag, only main-table rows are returned.
	          if(!isVoided){
	          coll = getAll(map);	
	           colrows = new DcEstateExecutorCargo[coll.size()];
	           coll.toArray(colrows);
	           return colrows;
	                 
	          }else{
	                 // The main rows come first, then the audit rows found by the same map.
	                 coll = getAll(map);  
	                   
	                  DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcEstateExecutorCargo().getTYPE());
	                  Collection <DomainObject> coll1 = auditDAO.getAll(map);
	                  for(DomainObject dObj : coll1){
	                  coll.add((DcEstateExecutorCargo)dObj);
	                  }
	                  
	                  colrows = new DcEstateExecutorCargo[coll.size()];
	                  coll.toArray(colrows);
	                  return colrows;
	          }
	       }catch(Exception e) {
	        // The failure is printed and rethrown wrapped.
	        Debug.println("****** Exception in findByNextRecordForSeconSec in DcLevelOfCareDAO ******"+e);
	        throw new GenericRunTimeException(e.getMessage(),e);
	       }
	      
	 }

	/**
	 * Rows where INDV_ID = args[0], EFF_BEGIN_DT > args[1], ordered by EFF_BEGIN_DT, UPDATE_DT (the nearest later
	 * record first); with args[2] (Boolean) true the voided rows of the history table follow.
	 */
	public DcEstateExecutorCargo[] findByNextRecord(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			// Each ? is bound from params in order, so values must be added in the same order as
			// their placeholders appear.
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND EFF_BEGIN_DT > ?");
			List<Object> params = new ArrayList<Object>();
			// The id is boxed to a Long so it fits in the Object[] passed along with the
			// condition.
			params.add(Long.valueOf(argLong(args, 0)));
			params.add(argTimestamp(args, 1));
			// The ORDER BY travels inside the condition text after all placeholders. No more
			// filters may follow it.
			condition.append(" ORDER BY EFF_BEGIN_DT, UPDATE_DT");
			// The void flag, the condition and the bound values go to findWhereWithVoided, which
			// runs the query and builds the result array.
			return findWhereWithVoided(argFlag(args, 2), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = args[0], EFF_BEGIN_DT < args[1], ordered by EFF_BEGIN_DT, UPDATE_DT (the nearest
	 * earlier record last); with args[2] (Boolean) true the voided rows of the history table follow.
	 */
	public DcEstateExecutorCargo[] findByPreviousRecord(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND EFF_BEGIN_DT < ?");
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(argLong(args, 0)));
			params.add(argTimestamp(args, 1));
			condition.append(" ORDER BY EFF_BEGIN_DT, UPDATE_DT");
			return findWhereWithVoided(argFlag(args, 2), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = args[0], EFF_BEGIN_DT > args[1], EFF_BEGIN_DT <= args[4] (today when not given), still
	 * in effect on args[3] when given (EFF_END_DT >= it or open), ordered by EFF_BEGIN_DT, UPDATE_DT (the nearest
	 * later record first); with args[2] (Boolean) true the voided rows of the history table follow.
	 */
	public DcEstateExecutorCargo[] findByNextDate(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND EFF_BEGIN_DT > ?");
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(argLong(args, 0)));
			params.add(argTimestamp(args, 1));
			// Each optional bound adds its placeholder and its value together. For example, with
			// both dates given the params are [id, begin, toDate, fromDate], matching four ?
			// marks; with neither, they are [id, begin].
			Timestamp toDate = argTimestamp(args, 4);
			if (toDate != null)
			{
				condition.append(" AND EFF_BEGIN_DT <= ?");
				params.add(toDate);
			}
			else
			{
				// SYSDATE is written into the SQL text, so the database's clock sets the bound. No
				// parameter is added, which keeps the positions aligned.
				condition.append(" AND EFF_BEGIN_DT <= SYSDATE");
			}
			Timestamp fromDate = argTimestamp(args, 3);
			if (fromDate != null)
			{
				// IS NULL keeps open-ended rows, since a comparison with NULL is never true.
				condition.append(" AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL)");
				params.add(fromDate);
			}
			condition.append(" ORDER BY EFF_BEGIN_DT, UPDATE_DT");
			return findWhereWithVoided(argFlag(args, 2), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			// The checked exception is rethrown unchecked, with its cause kept.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where INDV_ID = args[0], EFF_BEGIN_DT < args[1], still in effect on args[3] when given (EFF_END_DT >=
	 * it or open), ordered by EFF_BEGIN_DT, UPDATE_DT (the nearest earlier record last); with args[2] (Boolean)
	 * true the voided rows of the history table follow.
	 */
	public DcEstateExecutorCargo[] findByPreviousDate(int maxRows, List<?> args) throws GenericRunTimeException
	{
		try
		{
			StringBuilder condition = new StringBuilder("INDV_ID = ? AND EFF_BEGIN_DT < ?");
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(argLong(args, 0)));
			params.add(argTimestamp(args, 1));
			// There is no upper bound on the begin date here. Only the strict < against args[1]
			// limits it from above.
			Timestamp fromDate = argTimestamp(args, 3);
			if (fromDate != null)
			{
				condition.append(" AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL)");
				params.add(fromDate);
			}
			condition.append(" ORDER BY EFF_BEGIN_DT, UPDATE_DT");
			return findWhereWithVoided(argFlag(args, 2), condition.toString(), params.toArray());
		}
		catch (CheckedApplicationException e)
		{
			// The checked exception is rethrown unchecked, with its cause kept.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}

/*
 * Reads DC_NEW_BORN rows, alone or joined to case individuals, on top of the generated DAO it
 * extends. Most finders build a literal WHERE text, sometimes ending in ORDER BY, store it under
 * READY_WHERE_CLAUSE and pass the map to the inherited getAll. They then either cap the result at
 * maxRows through getReturnCargo or copy the whole collection into an array. Finders that take a
 * List read their inputs from fixed positions, and when their void switch is true they run the
 * same map against an audit DAO held in auditDAO and append those rows after the live ones. Any
 * exception is rethrown as GenericRunTimeException with its message and cause kept.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcNewBornGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DcNewBornDAO extends DcNewBornGenDAO
{
	/**
	 * Audit DAO for this cargo type, null until setAuditDAO first runs; the void branches fill it
	 * lazily and then reuse it on later calls on the same instance.
	 */
	DataAccessObject<DomainObject> auditDAO;
	/**
	 * Created once per instance in the constructor; setAuditDAO uses it to record a failed lookup.
	 */
	private DcLogger logger = null;
	
	public DcNewBornDAO(){
		logger = new DcLogger();
	}	

    /**
     * Joins DC_NEW_BORN to DC_CASE_INDIVIDUAL on INDV_ID so that only individuals of case lCaseNum
     * are returned, restricted to case rows whose HIST_NAV_IND is S or P.
     */
    public DcNewBornCargo[] findByCaseIndv(int maxRows, java.sql.Timestamp tsBegDate,java.sql.Timestamp tsEndDate, long lCaseNum)
    					throws GenericRunTimeException		
    {
    	try{
            // A row matches when it begins on or before tsBegDate, or between tsBegDate and
            // tsEndDate, and when it is still open or ends on or after tsEndDate; rowid is
            // selected along with the columns.
            String sql = 
                "Select A.*, A.rowid from DC_NEW_BORN A, DC_CASE_INDIVIDUAL B " +
                "Where B.CASE_NUM = ? " +
                "AND A.INDV_ID = B.INDV_ID  " +
                "AND (A.EFF_BEGIN_DT <= CAST( ? AS DATE) " +
                "OR A.EFF_BEGIN_DT BETWEEN CAST( ? AS DATE) "+
                " AND CAST( ? AS DATE)  ) " +
                "AND (A.EFF_END_DT >= CAST( ? AS DATE) OR "+
                "     A.EFF_END_DT is Null ) " +
                "AND B.HIST_NAV_IND IN ('S','P') " ;

    	    // The five values are bound to the five placeholders in order: case number, begin date
    	    // twice (the <= and BETWEEN start), then end date twice (the BETWEEN end and the
    	    // EFF_END_DT bound), so the add order must follow the placeholder order in the SQL.
    	    ArrayList<Object> params = new ArrayList<Object>();
    	    params.add(lCaseNum);
    	    params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
    	    params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
    	    params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
    	    params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
    	    
    	    // getCargoArray is inherited; it runs the SQL with these bound values and builds
    	    // DcNewBornCargo objects from the rows.
    	    return getCargoArray(sql, params, DcNewBornCargo.class);
            }
            catch(Exception e){
             throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcNewBornCargo[] findByIndividualsInCase(int maxRows,  long[] indvId)
    						throws GenericRunTimeException
    {
    	Debug.println("findByIndividualsInCase maxRows= " + maxRows);
        try{
            // Ids are written straight into the clause as a comma list; for {10, 20, 30} the loop
            // yields " INDV_ID IN (10,20,30)", with a comma after every id but the last.
            StringBuffer clause = new StringBuffer();
            clause.append(" INDV_ID IN (");
            for(int i=0; i < indvId.length; i++){
        		clause.append(indvId[i]);
        		if((i+1) !=indvId.length)
        	   		clause.append(",");
        		}
        	// The column is qualified with the table name here, and ORDER BY INDV_ID groups each
        	// individual's rows together.
        	clause.append(") AND DC_NEW_BORN.HIST_NAV_IND IN ('S','P')  ORDER BY INDV_ID");
        	Map<String,Object> map = new HashMap<String,Object>();
        	map.put("READY_WHERE_CLAUSE", clause.toString());
        	return getReturnCargo(map,maxRows);
        }
        catch(Exception e){
             throw new GenericRunTimeException(e.getMessage(), e);
        }
    }   
    
 public DcNewBornCargo[] findByEffDateRange(int maxRows,  DcNewBornCargo newBornCargo)
  					throws GenericRunTimeException
  {   
     String clause = null;
     try{
     	
     	// Both comparisons use the cargo's effective begin date, so the rows found are that
     	// individual's periods that contain the date: begun on or before it, and either ended on
     	// or after it or still open.
     	clause = " INDV_ID = " + newBornCargo.getIndvId()+
     	"  AND (EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(newBornCargo.getEffBeginDt()) 
     	+" AND "+"(EFF_END_DT >= "+ DateFormatter.getDateForWhereClause(newBornCargo.getEffBeginDt())+
     	" OR EFF_END_DT IS NULL))";
		Map<String,Object> map = new HashMap<String,Object>();
         map.put("READY_WHERE_CLAUSE", clause.toString());
         // The full collection from getAll is copied into an array sized to its count, so this
         // finder returns all matches rather than a maxRows-length array.
         Collection<DcNewBornCargo> coll = getAll(map);
                 DcNewBornCargo[] colrows = new DcNewBornCargo[coll.size()];
                 coll.toArray(colrows);
                 return colrows;
       }
        catch(Exception e){
         throw new GenericRunTimeException(e.getMessage(), e);
    }
}
 
 public DcNewBornCargo[] findByArchivalData(int maxRows,  DcNewBornCargo cargo)
					throws GenericRunTimeException
{
	Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" +cargo);
   try{
   	
   	// Selects only the rows of the individual whose ARCHIVE_DT is not set.
   	String	clause = "  INDV_ID= "+cargo.getIndvId()+" AND ARCHIVE_DT IS NULL";
	
	Map<String,Object> map = new HashMap<String,Object>();
    map.put("READY_WHERE_CLAUSE", clause);
    return getReturnCargo(map, maxRows);
     }
      catch(Exception e){
       throw new GenericRunTimeException(e.getMessage(), e);
  }
}

public DcNewBornCargo[] findByHistory(int maxRows, List args)throws GenericRunTimeException {
	Debug.println("findByHistory maxRows= " + maxRows);
	List<DcNewBornCargo> v = new ArrayList<DcNewBornCargo>();
	// args must hold, in order, a long[] of individual ids, the effective-begin lower bound, the
	// upper bound, and a Boolean void switch; a wrong type at any position fails with
	// ClassCastException before the try block.
	long indvId[] = (long[]) args.get(0);
	java.sql.Timestamp effBeginFromDate = (java.sql.Timestamp)args.get(1);
	java.sql.Timestamp effBeginToDate = (java.sql.Timestamp)args.get(2);
	Boolean voidSw = (Boolean)args.get(3);
	// Today's date from FwCalendar is the upper bound used when only a start date is given.
	FwCalendar calendar = FwCalendar.getInstance();
	FwDate date = calendar.getDate();
	java.sql.Timestamp currDate = date.getTimestamp();	
	
		
    try  {
    	// The upper bound is the given end date when there is one; when only the start is given it
    	// becomes the current date, so a start of 2020-01-01 with no end searches from that day
    	// through today. When both are null, arg2 stays null.
    	java.sql.Timestamp arg1 = effBeginFromDate;
    	java.sql.Timestamp arg2 = null;
    	if(effBeginToDate != null)
    		arg2 = effBeginToDate;
    	if(effBeginFromDate != null && effBeginToDate == null)
    		arg2 = currDate;
    	
        StringBuffer clause = new StringBuffer();
		clause.append(" INDV_ID IN (");
		for(int i=0; i < indvId.length; i++){
			clause.append(indvId[i]);
		if((i+1) !=indvId.length)
		   clause.append(",");
		}
		clause.append(")"); 
		clause.append(" AND ( EFF_BEGIN_DT >= " );
		clause.append(DateFormatter.getDateForWhereClause(arg1));                                                               
		clause.append(" AND EFF_BEGIN_DT <= ") ;                                                               
		clause.append(DateFormatter.getDateForWhereClause(arg2));                                                               
		clause.append(" ) ");
		// Sorting by individual, then effective begin, then update date orders each individual's
		// records chronologically for history display.
		clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");        	
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("READY_WHERE_CLAUSE", clause);
		// With the switch false only live rows are returned, capped through getReturnCargo to a
		// maxRows-length array.
		if(voidSw == false)
		   return getReturnCargo(map, maxRows);
		else {
			if(auditDAO == null)
					setAuditDAO();
			 // Live rows come first; the audit query reuses the same clause, so the audit table is
			 // filtered the same way, and the two ordered sets are only concatenated, not merged.
			 v.addAll(getAll(map));
			 Iterator<DomainObject> it = auditDAO.getAll(map).iterator();
			 while (it.hasNext()) {
				 DcNewBornCargo cargoObj = (DcNewBornCargo) it.next();
				 // Rows from the audit table are flagged with voidSw 'Y' so callers can tell them
				 // apart from live rows in the combined array.
				 cargoObj.setVoidSw('Y');                                                    
				 v.add(cargoObj);
				}
			  	DcNewBornCargo[] colrows = new DcNewBornCargo[v.size()];
			  	v.toArray(colrows);
			 	return colrows;									
		}
      }
    catch(Exception e){
          Debug.println("Exception in findByHistory in DcNewBornDAO" + e);
    	 throw new GenericRunTimeException(e.getMessage(), e);
      }
}

	public DcNewBornCargo[] findByNextRecord(int maxRows , List args)  throws GenericRunTimeException
	{
	Debug.println("findByIndvId maxRows= " + maxRows);
		// args holds an individual id as Long, a reference effective-begin date, and a Boolean
		// void switch, in that order.
		long indvId = ((Long)args.get(0)).longValue();
		java.sql.Timestamp effBeginDate = (java.sql.Timestamp)args.get(1);
		boolean voidSw = ((Boolean)args.get(2)).booleanValue();

		List<DcNewBornCargo> v = new ArrayList<DcNewBornCargo>();
		StringBuffer clause = new StringBuffer();
		try{
			clause = new StringBuffer();
			clause.append("  (INDV_ID = ") ;
			clause.append(indvId) ;
			// The strict > excludes the reference record itself and finds only the periods
			// starting after it, sorted earliest first.
			clause.append(") AND (EFF_BEGIN_DT > ") ;
			clause.append(DateFormatter.getDateForWhereClause(effBeginDate)) ;
			clause.append(")");
			clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT " );
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			// Without the void switch every later row is returned, sized to the match count and
			// not cut at maxRows.
			if(voidSw == false){
				Collection<DcNewBornCargo> coll = getAll(map);
				DcNewBornCargo[] colrows = new DcNewBornCargo[coll.size()];
			  	coll.toArray(colrows);
			 	return colrows;
				}
			else {
				if(auditDAO == null)
				 setAuditDAO();
				v.addAll(getAll(map));
				Iterator<DomainObject> it = auditDAO.getAll(map).iterator();
				while (it.hasNext()) {
					 DcNewBornCargo cargoObj = (DcNewBornCargo) it.next();
					 // Audit rows are appended as fetched; unlike findByHistory their void flag is
					 // not set here.
					 v.add(cargoObj);
				}
				DcNewBornCargo[] colrows = new DcNewBornCargo[v.size()];
				v.toArray(colrows);
				return colrows;									
			}
	    }
		catch(Exception e){
				Debug.println("Exception in findByNextRecord in DcNewBornDAO" + e);
				throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}//End of findByNextRecord
		  	
	public DcNewBornCargo[] findByPreviousRecord(int maxRows , List args)
	    									throws GenericRunTimeException
	{
		Debug.println("findByIndvId maxRows= " + maxRows);

		// Same argument layout as findByNextRecord: Long individual id, reference date, Boolean
		// void switch.
		long indvId = ((Long)args.get(0)).longValue();
		java.sql.Timestamp effBeginDate = (java.sql.Timestamp)args.get(1);
		boolean voidSw = ((Boolean)args.get(2)).booleanValue();

		List<DcNewBornCargo> v = new ArrayList<DcNewBornCargo>();
		StringBuffer clause = new StringBuffer();
		try{
		 	clause = new StringBuffer();
		    clause.append("  ((INDV_ID = ") ;
		    clause.append(indvId) ;
		    // Strict < finds only the periods starting before the reference date; rows are ordered
		    // oldest first, so the nearest previous record is last.
		    clause.append(") AND (EFF_BEGIN_DT < ") ;
		    clause.append(DateFormatter.getDateForWhereClause(effBeginDate)) ;
		    clause.append("))");
		    clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
		    Map<String,Object> map = new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			if(voidSw == false){
		    	Collection<DcNewBornCargo> coll = getAll(map);
		    	DcNewBornCargo[] colrows = new DcNewBornCargo[coll.size()];
		      	coll.toArray(colrows);
		     	return colrows;			
		    }
		  	else {
		  		if(auditDAO == null)
					setAuditDAO();
				v.addAll(getAll(map));
				Iterator<DomainObject> it = auditDAO.getAll(map).iterator();
				while (it.hasNext()) {
					 DcNewBornCargo cargoObj = (DcNewBornCargo) it.next();
					 v.add(cargoObj);
				}
				DcNewBornCargo[] colrows = new DcNewBornCargo[v.size()];
				v.toArray(colrows);
				return colrows;									

		    }
		   }
		   catch(Exception e){
		   	  Debug.println("Exception in findByPreviousRecord in DcNewBornDAO" + e);
		      throw new GenericRunTimeException(e.getMessage(), e);
		   }
	}//End of findByPreviousRecord	

	/**
	 * @param maxRows
	 * @param args
	 * @throws GenericRunTimeException
	 */
	public DcNewBornCargo[] findByPreviousDate(int maxRows , List args) throws GenericRunTimeException {

		Debug.println("findByPreviousDate maxRows= " + maxRows);

		// args adds a fourth element, the earliest start date to include, after the id, reference
		// date and void switch.
		long indvId = ((Long)args.get(0)).longValue();
		java.sql.Timestamp effBeginDate = (java.sql.Timestamp)args.get(1);
		boolean voidSw = ((Boolean)args.get(2)).booleanValue();
		java.sql.Timestamp fromDate = (java.sql.Timestamp)args.get(3);

		List<DcNewBornCargo> v = new ArrayList<DcNewBornCargo>();
		String clause = null;
		try{
			  // Selects begin dates in the half-open range [fromDate, effBeginDate): from
			  // 2021-01-01 with a reference of 2021-06-01, a row starting 2021-01-01 matches and
			  // one starting 2021-06-01 does not.
			  clause = "( (INDV_ID = " +indvId+") AND (EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClause(effBeginDate) +") " +
			  "AND (EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClause(fromDate) + ")) ORDER BY EFF_BEGIN_DT " ;
			  Map<String,Object> map = new HashMap<String,Object>();
			  map.put("READY_WHERE_CLAUSE", clause);
			  // The live-only branch is capped at maxRows through getReturnCargo, while the void
			  // branch returns every live and audit match.
			  if(voidSw == false)
					 return getReturnCargo(map,maxRows);
			  	else{
			  		if(auditDAO == null)
						setAuditDAO();
					v.addAll(getAll(map));
					Iterator<DomainObject> it = auditDAO.getAll(map).iterator();
					while (it.hasNext()) {
						 DcNewBornCargo cargoObj = (DcNewBornCargo) it.next();
						 v.add(cargoObj);
					}
					DcNewBornCargo[] colrows = new DcNewBornCargo[v.size()];
					v.toArray(colrows);
					return colrows;									
			  	}
			}
			catch(Exception e)
			{
				Debug.println("Exception in findByPreviousDate ::" + e.getMessage() );
			  throw new GenericRunTimeException(e.getMessage(), e);
			}

    } // End of findByPreviousDate


	/**
	 * @param maxRows
	 * @param args
	 * @throws GenericRunTimeException
	 */
	public DcNewBornCargo[] findByNextDate(int maxRows , List args) throws GenericRunTimeException {
		Debug.println("findByNextDate maxRows= " + maxRows);
		long indvId = ((Long)args.get(0)).longValue();
		java.sql.Timestamp effBeginDate = (java.sql.Timestamp)args.get(1);
		boolean voidSw = ((Boolean)args.get(2)).booleanValue();
		// Fourth element is the latest start date to include; when it is null, today's date is
		// used instead.
		java.sql.Timestamp toDate = (java.sql.Timestamp)args.get(3);

		List<DcNewBornCargo> v = new ArrayList<DcNewBornCargo>();
		String clause = null;
		
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		java.sql.Timestamp currDate = date.getTimestamp();
		
		java.sql.Timestamp arg = null;
		if(toDate != null)
			arg = toDate;
		else
			arg = currDate;
		try{
		
			// Selects begin dates in the range (effBeginDate, arg]: strictly after the reference
			// record and up to and including the end date.
			clause = " ( (INDV_ID = " +indvId+") AND (EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClause(effBeginDate) +") " +
					"AND ( EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(arg) +")) ORDER BY EFF_BEGIN_DT " ;
			Map<String,Object> map = new HashMap<String,Object>();
	        map.put("READY_WHERE_CLAUSE", clause);      
	        if(voidSw == false){
	        	return getReturnCargo(map,maxRows);
	        }else{
	        	if(auditDAO == null)
					setAuditDAO();
				v.addAll(getAll(map));
				Iterator<DomainObject> it = auditDAO.getAll(map).iterator();
				while (it.hasNext()) {
					 DcNewBornCargo cargoObj = (DcNewBornCargo) it.next();
					 v.add(cargoObj);
				}
				DcNewBornCargo[] colrows = new DcNewBornCargo[v.size()];
				v.toArray(colrows);
				return colrows;    	
	        }
		}catch(Exception e){
			Debug.println("Exception in findByNextDate ::" + e.getMessage() );
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    } // End of findByNextDate


	   public DcNewBornCargo[]  findByIndvId(int maxRows, DcNewBornCargo cargo)
		   	throws GenericRunTimeException
		   {
		   Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" +cargo);
		   
			try{
				
				// Returns the individual's rows whose HIST_NAV_IND is S or P, capped at maxRows.
				String clause = " ( INDV_ID = " +cargo.getIndvId()+ " AND HIST_NAV_IND IN('S','P')  )";
				Map<String,Object> map = new HashMap<String,Object>();
				map.put("READY_WHERE_CLAUSE", clause);
				return getReturnCargo(map,maxRows);
		    }
		catch(Exception e){
		 throw new GenericRunTimeException(e.getMessage(), e);
	   }
	}

	/**
	 * Builds the same IN list and S/P filter as findByIndividualsInCase, but adds no ORDER BY, so
	 * row order is left to the database.
	 */
	public DcNewBornCargo[] findForYesHistoricalRecs (int maxRows, long[] indvId)
		throws GenericRunTimeException {
		Debug.println("findAll maxRows= " + maxRows);
		try{
			StringBuffer indvIdsStr = new StringBuffer();
			//formatting to indvid1,indvid2 etc..
			for(int i=0; i < indvId.length; i++){
				indvIdsStr.append(indvId[i]);
				if((i+1) !=indvId.length)
				   indvIdsStr.append(",");
				}

			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID IN (") ;clause.append(indvIdsStr); clause.append(")");
			
			clause.append(" AND HIST_NAV_IND IN ('S','P') ");

			Map<String,Object> map = new HashMap<String,Object>();
				map.put("READY_WHERE_CLAUSE", clause);
				return getReturnCargo(map,maxRows);
			}
			catch(Exception e){
				Debug.println(e);
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}

    /**
     * Copies at most maxRows rows from getAll into an array whose length is always exactly
     * maxRows; when fewer rows match, the trailing slots stay null, so callers must stop at the
     * first null.
     */
    private DcNewBornCargo[] getReturnCargo(Map<String,Object> map, int maxRows)throws CheckedApplicationException
    {
		Iterator<DcNewBornCargo> coll = getAll(map).iterator();
		DcNewBornCargo[] colrows = new DcNewBornCargo[maxRows];
		int cnt = 0;
		while (coll.hasNext() && cnt < maxRows) 
		{
			DcNewBornCargo cargo = coll.next();
			colrows[cnt++] = cargo; 
		}
		return colrows;
	}    
    
	/**
	 * Turns raw row maps into cargo objects, stopping once maxRows rows are taken; unlike
	 * getReturnCargo the array is sized to the rows actually converted, so it holds no null slots.
	 */
	protected DcNewBornCargo[] populate(List<Map<String, Object>> results, int maxRows)
		throws CheckedApplicationException
	{
		List<DcNewBornCargo> resultList = new ArrayList<DcNewBornCargo>();
		// One populator with a CargoPropertyMapper is shared by all rows; each ObjectPopulator
		// copies one row map's values onto a fresh cargo.
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		int cnt = 0;
		for(Map<String, Object> result : results)
		{
			if(cnt>= maxRows)
				break;
			else cnt++;
			DcNewBornCargo newCargo = new DcNewBornCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}
		return resultList.toArray(new DcNewBornCargo[resultList.size()]);
	}

	/**
	 * Looks up the audit DAO for the DcNewBornCargo type through HistoryPersisterHelper; a failed
	 * lookup is logged and auditDAO stays null.
	 */
	protected void setAuditDAO(){
				try{
					// On a null result the void branches' later auditDAO.getAll call throws, and
					// their catch blocks rethrow that as GenericRunTimeException.
					auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcNewBornCargo().getTYPE());
				}catch(GenericRunTimeException e){
					logger.log(7, "GenericRunTimeException in setAuditDAO() : " , e);
					Debug.println("audit dao not found! the queries fired on thies dao may not work properly!");
				}				
	}  

	/**
	 * Reads only the audit table, matching one individual and history sequence, and returns every
	 * match sized to the count.
	 */
	public DcNewBornCargo[] findByPrimaryKeyVoid(int maxRows, DcNewBornCargo newBornCargo)
			throws GenericRunTimeException {
		
		Map<String, Object> map = new HashMap<String, Object>();
		
		try {
			StringBuffer clause = new StringBuffer();
			// Both values are wrapped in single quotes here, unlike the bare numbers the other
			// finders write.
			clause.append(" INDV_ID= '" + newBornCargo.getIndvId() + "' AND HISTORY_SEQ = '" +newBornCargo.getHistorySeq()+"'");

			String whereClause = clause.toString();
			
			//Initialise the map and set the clause to fetch records from audit table
			map.put("READY_WHERE_CLAUSE", whereClause);
			//get the audit cargo DAO for the corresponding Audit cargo
			
			DataAccessObject <DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcNewBornCargo().getTYPE());			
			          
			// This local auditDAO hides the field, so the lookup runs on each call and the cached
			// field is neither used nor updated.
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
	        
			DcNewBornCargo[] colrows = new DcNewBornCargo[coll1.size()];
			coll1.toArray(colrows);
			return colrows;
		} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}		

}

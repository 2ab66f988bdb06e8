/*
 * Reads rows of the DC_LIHEAP table and returns them as DcLiheapCargo arrays, one cargo per row.
 * Most finders build WHERE text, store it in a map under READY_WHERE_CLAUSE and pass the map to
 * the inherited getAll through getReturnCargo; a few put a case number in the same map to fill a ?
 * in that text. Others send full SQL with a positional parameter list to getCargoArray, call
 * findWhere, or run a SQLCommand directly. The previous and next record finders take positional
 * argument lists and, when their void switch is set, run the same clause against the audit table
 * from HistoryPersisterHelper and append those rows. The class declares no fields, so calls share
 * no state and can come in any order.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcLiheapGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IEntitiesValueObject;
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
 * Inherits its readers (getAll, getCargoArray, findWhere) from the generated DAO. Most finders
 * wrap any failure inside their try in a GenericRunTimeException that keeps the original message
 * and cause.
 */
public class DcLiheapDAO extends DcLiheapGenDAO{
	
	/**
	 * Shared tail of most finders. It runs getAll with the prepared map and copies the collection
	 * into a DcLiheapCargo array of exactly its size, so toArray fills the given array and an
	 * empty result gives a zero-length array, not null.
	 */
	private DcLiheapCargo[] getReturnCargo(Map map)throws CheckedApplicationException{
		Collection coll = getAll(map);
		DcLiheapCargo[] colrows = new DcLiheapCargo[coll.size()];
		colrows = (DcLiheapCargo[]) coll.toArray(colrows);
		return colrows;
	}	
	
	// Doubles single quotes so the value stays inside its SQL string literal.
	private static String escapeSqlLiteral(String value) {
		// Null passes through unchanged, and callers concatenate it as is; for example A'B becomes
		// A''B.
		return value == null ? null : value.replace("'", "''");
	}
	
	// Turns a comma separated list of codes into a list of quoted SQL string literals.
	private static String toSqlLiteralList(String values) {
		// A null list becomes the bare SQL word NULL, so a condition like primary_heat_cd in
		// (NULL) is never true and matches no rows.
		if (values == null) {
			return "NULL";
		}
		StringBuilder list = new StringBuilder();
		for (String item : values.split(",")) {
			String code = item.trim();
			// Codes the caller already quoted are unwrapped first, so they are not quoted twice;
			// the length check keeps a lone quote character from being cut to nothing.
			if (code.length() >= 2 && code.startsWith("'") && code.endsWith("'")) {
				code = code.substring(1, code.length() - 1);
			}
			if (list.length() > 0) {
				list.append(",");
			}
			// Trace for the input GAS, 'OIL': the split gives GAS and 'OIL' (after trim), the
			// second loses its outer quotes, and the result is 'GAS','OIL'. An empty input string
			// still yields one empty code, which gives ''.
			list.append('\'').append(escapeSqlLiteral(code)).append('\'');
		}
		return list.toString();
	}
	
	/**
	 * Returns the S and P history rows for the given individuals, sorted by INDV_ID. The ids are
	 * numbers, so they go into the IN list unquoted.
	 */
	public DcLiheapCargo[] findIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {
		Debug.println("findAll maxRows= " + maxRows);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			
			StringBuffer clause = new StringBuffer (" INDV_ID IN (");

			// Adds a comma after every id except the last; ids 5 and 7 give INDV_ID IN (5,7).
			for(int i=0;i<indvId.length;i++){					
				clause.append(indvId[i]);
				if(i+1!=indvId.length)
				clause.append(",");
			}
			clause.append(")");	
			// The HIST_NAV_IND IN ('S','P') filter recurs in most finders here and limits results
			// to those two history markers.
			clause.append(" AND DC_LIHEAP.HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID ");
			
			map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);
			
		} catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Looks up one history entry by individual and history sequence, but in the audit table rather
	 * than the main table. Each row it returns is marked with void switch 'Y' before the array is
	 * built, so callers get it flagged as voided.
	 */
	public DcLiheapCargo[] findByPrimaryKeyVoid(int maxRows, DcLiheapCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
		
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			try {
				StringBuffer clause = new StringBuffer();
				
				// Both key values are wrapped in quotes, so the database compares them as text
				// literals.
				clause.append(" INDV_ID= '"+cargo.getIndvId() + "' AND HISTORY_SEQ = '"+cargo.getHistorySeq()+"'");
				
				String whereClause = clause.toString();
				
				map.put("READY_WHERE_CLAUSE",whereClause);
				// A throwaway cargo supplies its type, which HistoryPersisterHelper uses to pick
				// the audit DAO for this table.
				DataAccessObject<DomainObject> auditDAO =
		            HistoryPersisterHelper.getAuditDAOForType((new DcLiheapCargo()).getTYPE());
		        Collection<DomainObject> coll1 = auditDAO.getAll(map);
		        // Sets the switch on the returned objects only; nothing is written back.
		        for( DomainObject dObj : coll1)
		        {
		        	((DcLiheapCargo) dObj).setVoidSw('Y');
		        }
		        
		        DcLiheapCargo[] colrows = new DcLiheapCargo[coll1.size()];
				colrows = coll1.toArray(colrows);
				return colrows;
								
			} catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
			}
        } catch (Exception e) {
        	throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Works like findIndividualsInCase but adds a case number condition. Its clause starts without
	 * a leading space.
	 */
	public DcLiheapCargo[] findByNVIndividualsInCase(int maxRows, long[] indvId,long caseNum) throws GenericRunTimeException {
		Debug.println("findByIndividualsInCase maxRows= " + maxRows);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer clause = new StringBuffer ("INDV_ID IN (");
			
			for(int i=0;i<indvId.length;i++){
				
				clause.append(indvId[i]);
				if(i+1!=indvId.length)
				clause.append(",");
			}
			
			// The case number is put inside quotes as a text literal; sorting by INDV_ID groups
			// each person's rows together.
			clause.append(") AND HIST_NAV_IND IN ('S','P') AND CASE_NUM = '"+caseNum+"' ORDER BY INDV_ID");
			
			map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);
			
		} catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * args is positional: index 0 is the individual id as a Long, 1 is the effective begin
	 * Timestamp, 2 is the void switch as a Boolean. These casts run before the try, so a wrong
	 * type or a short list raises ClassCastException or IndexOutOfBoundsException unwrapped.
	 */
	public DcLiheapCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows);
		long indvId = ((Long) args.get(0)).longValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
        boolean voidSw = ((Boolean) args.get(2)).booleanValue();
        Collection coll = null;
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Selects rows that begin strictly before the given date, oldest first, with UPDATE_DT
			// breaking ties between rows that begin on the same date. DateFormatter supplies the
			// date in the form this WHERE text needs.
			String whereClause = "( (INDV_ID = "+indvId+") AND(EFF_BEGIN_DT <"+DateFormatter.getDateForWhereClauseAnsi(effBeginDate)+" )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";
			
			map.put("READY_WHERE_CLAUSE",whereClause);
		        
		    // Without the switch only the main table is read. With it, the main rows come first
		    // and audit rows follow, so the combined array is not sorted as a whole.
		    if (!voidSw) {
		    	return getReturnCargo(map);		        		            
		    }else {
		    	
				coll = getAll(map);
				// add the voided records from the audit table
				DataAccessObject<DomainObject> auditDAO =
		            HistoryPersisterHelper.getAuditDAOForType((new DcLiheapCargo()).getTYPE());
		        // The audit read reuses the same map, and so the same clause, on the audit table.
		        Collection<DomainObject> coll1 = auditDAO.getAll(map);
		        for( DomainObject dObj : coll1)
		        {
		        	coll.add(((DcLiheapCargo) dObj));
		        }
		        DcLiheapCargo[] colrows = new DcLiheapCargo[coll.size()];
				colrows = (DcLiheapCargo[]) coll.toArray(colrows);
				return colrows;
		     }
		      
			   
		     } catch (Exception e) { throw new GenericRunTimeException(
		     e.getMessage(), e); }
    }
	
	/**
	 * Same argument layout as findByPreviousRecord plus index 3, a lower bound Timestamp. Unlike
	 * findByPreviousRecord it orders only by EFF_BEGIN_DT.
	 */
	public DcLiheapCargo[] findByPreviousDate(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByPreviousDate maxRows= " + maxRows);
		long indvId = ((Long) args.get(0)).longValue();
        boolean voidSw = ((Boolean) args.get(2)).booleanValue();
        Timestamp effBeginDate = (Timestamp) args.get(1);
        Timestamp fromDate = (Timestamp) args.get(3);
        Collection coll = null;
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The window is half-open: a row beginning exactly on fromDate is included, while one
			// beginning on effBeginDate is not. With fromDate at day 1 and effBeginDate at day 10,
			// begin dates from day 1 through day 9 match.
			String whereClause = "( (INDV_ID ="+indvId+")  AND (EFF_BEGIN_DT <"+DateFormatter.getDateForWhereClauseAnsi(effBeginDate)+") AND (EFF_BEGIN_DT >="+DateFormatter.getDateForWhereClauseAnsi(fromDate)+")) ORDER BY EFF_BEGIN_DT  ";
			map.put("READY_WHERE_CLAUSE",whereClause);
		    if (!voidSw) {  
		    	return getReturnCargo(map); 
		    	
		     }else {
		    	 coll = getAll(map);
					// add the voided records from the audit table
					DataAccessObject<DomainObject> auditDAO =
			            HistoryPersisterHelper.getAuditDAOForType((new DcLiheapCargo()).getTYPE());
			        Collection<DomainObject> coll1 = auditDAO.getAll(map);
			        for( DomainObject dObj : coll1)
			        {
			        	coll.add(((DcLiheapCargo) dObj));
			        }
			        DcLiheapCargo[] colrows = new DcLiheapCargo[coll.size()];
					colrows = (DcLiheapCargo[]) coll.toArray(colrows);
					return colrows;
		     }
		      
			   
		     } catch (Exception e) { throw new GenericRunTimeException(
		     e.getMessage(), e); }
    }

/**
 * Mirror of findByPreviousRecord: same three positional arguments, but it selects rows that begin
 * strictly after the given date, earliest first.
 */
public DcLiheapCargo[] findByNextRecord(int maxRows, List args)throws GenericRunTimeException {
	Debug.println("findByNextRecord maxRows= "+ maxRows);
	
	long indvId = ((Long) args.get(0)).longValue();
	Timestamp effBeginDate = (Timestamp) args.get(1);
	boolean voidSw = ((Boolean) args.get(2)).booleanValue();
	Collection coll = null;
	Map<String, Object> map = new HashMap<String, Object>();
	
	try {
		
		// The comparison is strict, so the row whose begin date equals effBeginDate is not
		// returned.
		String whereClause = "( (INDV_ID =" + indvId + ") AND(EFF_BEGIN_DT >"+DateFormatter.getDateForWhereClauseAnsi(effBeginDate) +")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
		
		map.put("READY_WHERE_CLAUSE",whereClause);
		if (!voidSw) {
		   
			return getReturnCargo(map); 
			
		}else {
			
			coll = getAll(map);
			// add the voided records from the audit table
			DataAccessObject<DomainObject> auditDAO =
	            HistoryPersisterHelper.getAuditDAOForType((new DcLiheapCargo()).getTYPE());
	        Collection<DomainObject> coll1 = auditDAO.getAll(map);
	        for( DomainObject dObj : coll1)
	        {
	        	coll.add(((DcLiheapCargo) dObj));
	        }
	        DcLiheapCargo[] colrows = new DcLiheapCargo[coll.size()];
			colrows = (DcLiheapCargo[]) coll.toArray(colrows);
			return colrows;
		}
	} catch (Exception e) {
		
		throw new GenericRunTimeException(e.getMessage(), e);
	}
    
}
	
/**
 * Arguments 0 to 3 are laid out as in findByPreviousDate; an optional fifth element gives an upper
 * bound. Rows must begin after effBeginDate and on or before that bound, and must either stay open
 * or end on or after fromDate.
 */
public DcLiheapCargo[] findByNextDate(int maxRows, List args) throws GenericRunTimeException {
	
		long indvId = ((Long) args.get(0)).longValue();
        boolean voidSw = ((Boolean) args.get(2)).booleanValue();
        Timestamp effBeginDate = (Timestamp) args.get(1);
        Timestamp fromDate =  (Timestamp) args.get(3);
        Timestamp toDate = null;
        
        // toDate is read only when the list has exactly five elements; with four or six it stays
        // null and today's date is used instead.
        if(args.size() == 5){
        	toDate = (Timestamp) args.get(4);
        }
        
        Collection coll = null;		   
        Map<String, Object> map = new HashMap<String, Object>();
		   
		   // Today's date is fetched on every call, even when toDate will replace it.
		   FwCalendar calendar = FwCalendar.getInstance();		
		   FwDate date= calendar.getDate();
		   Timestamp currDate=date.getTimestamp();
		   
				try {
						  
						  StringBuffer clause = new StringBuffer();		
						 
						  // The two branches cover exclusive cases, so exactly one of them writes
						  // the clause; they differ only in the upper bound on EFF_BEGIN_DT.
						  if(toDate !=null){
							  clause.append(" (INDV_ID =" +indvId+") AND(EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(toDate)+" AND EFF_BEGIN_DT > " +DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ")");
						      clause.append(" AND(EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)"); 
						      clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
						  }
						  
						  
						  if (toDate == null){
							  clause.append(" (INDV_ID =" +indvId+") AND(EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(currDate)+ " AND EFF_BEGIN_DT >"+DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )");
						      clause.append(" AND(EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
						      clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
						  }
		   
					String whereClause = clause.toString();	 
					map.put("READY_WHERE_CLAUSE",whereClause);
					 
					 // The void branch adds audit rows after the main rows, in the same way as the
					 // other navigation finders.
					 if (!voidSw) {
						 
						 return getReturnCargo(map); 
					     
					    }else {
					    	
					    	coll = getAll(map);
							// add the voided records from the audit table
							DataAccessObject<DomainObject> auditDAO =
					            HistoryPersisterHelper.getAuditDAOForType((new DcLiheapCargo()).getTYPE());
					        Collection<DomainObject> coll1 = auditDAO.getAll(map);
					        for( DomainObject dObj : coll1)
					        {
					        	coll.add(((DcLiheapCargo) dObj));
					        }
					        DcLiheapCargo[] colrows = new DcLiheapCargo[coll.size()];
							colrows = (DcLiheapCargo[]) coll.toArray(colrows);
							return colrows;
					     }		     
			   } catch (Exception e) {
                   throw new GenericRunTimeException(e.getMessage(), e);
			   }		
	}

	/**
	 * This method is used to select the records of a case, newest registration first.
	 * @param maxRows - set the maximum rows you want to return
	 * @param cargo - cargo holding the case number
	 * @return - the matching records
	 */
	public IEntitiesValueObject[] findByCaseNumOrderbyAppNum(int maxRows, DcLiheapCargo cargo)throws GenericRunTimeException {
	    // Holds the array that toArray fills in place; the returned collection array is not needed
	    // because cargos already has the exact size.
	    DcLiheapCargo[] cargos = null; 
		try {      
	        StringBuffer clause = new StringBuffer();
	        // The ? in this text is filled from the CASE_NUM entry put in the same map. DESC puts
	        // the latest DATE_TIME_REGISTERED first.
	        clause.append(" ( CASE_NUM = ?  ) ORDER BY DATE_TIME_REGISTERED DESC");
	        String whereClause = clause.toString();
	        Map map = new HashMap();
	        map.put("READY_WHERE_CLAUSE",whereClause);
	        map.put("CASE_NUM",cargo.getCaseNum()); 
	        Collection coll = getAll(map);
			cargos = new DcLiheapCargo[coll.size()];
			coll.toArray(cargos); 	        
			// The result is returned through its interface type, IEntitiesValueObject[].
			return (IEntitiesValueObject[]) cargos;
	    }catch (Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	/**
	    * This method is used to find out whether heating season records exist for this case
	    * @param maxRows - set the maximum rows you want to return
	    * @param args - individual id, case number and heating season
	    */
	   public DcLiheapCargo[] findRecordExists(int maxRows, List args) throws GenericRunTimeException {

		Debug.println("findAll maxRows= " + maxRows);
		// args is positional: 0 is a Long individual id, 1 a Long case number, 2 any object whose
		// toString gives the heating season. These reads run before the try, so bad input fails
		// with an unwrapped runtime exception.
		long indvId = ((Long) args.get(0)).longValue();
		long caseNum = ((Long) args.get(1)).longValue();
		String hSeason = args.get(2).toString();
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer clause = new StringBuffer();
			// Only the case number, season and history marker limit the rows; the season is
			// escaped before quoting. An empty result means no matching records exist for that
			// case and season.
			clause.append(" CASE_NUM = "+caseNum+" AND HEATING_SEASON = '"+escapeSqlLiteral(hSeason)+"' AND HIST_NAV_IND IN ('S','P') ");
			
			map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map); 
			
		} catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
		     
	/**
	    * This method is used to select records using CaseNumber
	    * @param lCaseNum - the case number
	    * @return - An array of DcLiheapCargo objects that match.
	    */
	   public DcLiheapCargo[] findByCaseNum(int maxRows, long lCaseNum) throws GenericRunTimeException {
		  Map<String, Object> map = new HashMap<String, Object>();		   
		   try {   
			   // Returns only open rows, those with no EFF_END_DT, and fills the ? from the
			   // CASE_NUM map entry.
			   String whereClause = "CASE_NUM = ?  AND EFF_END_DT is Null ";
			   map.put("READY_WHERE_CLAUSE",whereClause);
		        map.put("CASE_NUM", lCaseNum);	   
			   return getReturnCargo(map); 
			   
		   } catch (Exception e) {
               throw new GenericRunTimeException(e.getMessage(), e);
		   }
	   }
	   /**
	    * This method is used to select records using CaseNumber
	    * @param cargo - the cargo holding the case number.
	    * @return - An array of DcLiheapCargo objects that match.
	    */
	   public DcLiheapCargo[]  findByCaseNum(int maxRows, DcLiheapCargo cargo) throws GenericRunTimeException {

		   Map<String, Object> map = new HashMap<String, Object>();				   
		   try {   
			   // Same query as the long overload, but it reads the case number from the cargo, so
			   // a null cargo fails inside the try and is wrapped.
			   String whereClause = "CASE_NUM = ?  AND EFF_END_DT is Null ";
			   map.put("READY_WHERE_CLAUSE",whereClause);
		        map.put("CASE_NUM",cargo.getCaseNum()); 
			    return  getReturnCargo(map); 
			 
		   } catch (Exception e) {
               throw new GenericRunTimeException(e.getMessage(), e);
		   }
	   }
	   
	   
		/**
		 * date is plain text that the database converts with CAST(... AS DATE), so its format must
		 * be one the database accepts. No case or history condition applies; every row in effect
		 * on that date is returned.
		 */
		public DcLiheapCargo[] findLIForCoMassMail(int maxRows, String date) throws GenericRunTimeException {
			Map<String, Object> map = new HashMap<String, Object>();
			
			try {
				String safeDate = escapeSqlLiteral(date);
				// A row is in effect when it begins on or before the date and either has no end or
				// ends on or after it. With the date at day 15, a row running from day 1 to day 20
				// matches, but one ending on day 14 does not.
				String whereClause = " eff_begin_dt<= CAST('"+safeDate+"' AS DATE) and (eff_end_dt is null or eff_end_dt>= CAST('"+safeDate+"' AS DATE))";
				
				map.put("READY_WHERE_CLAUSE",whereClause);
				
				return getReturnCargo(map);
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
	   
	   /**
	    * Unlike findByCaseNumber1 this overload has no history marker filter, and the case number
	    * is inlined rather than bound.
	    */
	   public DcLiheapCargo[] findByCaseNum(int maxRows, Timestamp tsBegDate,Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException {
		   String whereClause = null;
			try {
	 		    // tsBegDate bounds the start and tsEndDate bounds the end, so a row must cover the
	 		    // whole span: begin on or before tsBegDate and stay open or end on or after
	 		    // tsEndDate. When both are the same day, this yields the rows in effect on that
	 		    // day.
	 		    whereClause = " CASE_NUM = " + lCaseNum + " AND EFF_BEGIN_DT  <=  "
	 			+ DateFormatter.getDateForWhereClauseAnsi(tsBegDate) + " "                 
	 			+ "AND (EFF_END_DT >=  " + DateFormatter.getDateForWhereClauseAnsi(tsEndDate) + " OR "     
	 			+ "     EFF_END_DT is Null ) "  + " ";
	 		    
				Map map = new HashMap();
				map.put("READY_WHERE_CLAUSE",whereClause);
				
				Collection coll = getAll(map);
				DcLiheapCargo[] colrows = new DcLiheapCargo[coll.size()];
				colrows = (DcLiheapCargo[]) coll.toArray(colrows);
				return colrows;
			} catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
	   
	   public DcLiheapCargo[] findPrimaryFuelCo(int maxRows, String heatingSeason, String primaryfuels)throws GenericRunTimeException{
		   Map<String, Object> map = new HashMap<String, Object>();
		   try{
			   // The Eff_End_Dt condition keeps open rows and rows whose end is not before their
			   // begin. primaryfuels is a comma separated code list turned into quoted literals;
			   // for example GAS,OIL gives primary_heat_cd in ('GAS','OIL').
			   String whereClause= " Hist_Nav_Ind In ('S','P') And (Eff_End_Dt Is Null Or (Eff_End_Dt>=Eff_Begin_Dt)) and Heating_Season='"+escapeSqlLiteral(heatingSeason)+"' and primary_heat_cd in ("+toSqlLiteralList(primaryfuels)+")";
				  map.put("READY_WHERE_CLAUSE",whereClause);
				  
				 return getReturnCargo(map); 
		   } catch (Exception e) {
               throw new GenericRunTimeException(e.getMessage(), e);
			}	   
		   
	   }
	   
	   public DcLiheapCargo[] findSecondaryFuelCo(int maxRows, String heatingSeason, String secondaryfuels)throws GenericRunTimeException{
		   Map<String, Object> map = new HashMap<String, Object>();
		   try{
			   // Same filters as findPrimaryFuelCo, but it also needs Secondary_Heat_Sw='Y' and
			   // matches the code list against secondary_heat.
			   String whereClause= " Hist_Nav_Ind In ('S','P') And (Eff_End_Dt Is Null Or (Eff_End_Dt>=Eff_Begin_Dt)) and Heating_Season='"+escapeSqlLiteral(heatingSeason)+"' and Secondary_Heat_Sw='Y'"+" and secondary_heat in ("+toSqlLiteralList(secondaryfuels)+")";
				  map.put("READY_WHERE_CLAUSE",whereClause);
				  
				 return getReturnCargo(map); 
		   } catch (Exception e) {
               throw new GenericRunTimeException(e.getMessage(), e);
			}	   
		   
	   }
	   
	   public DcLiheapCargo[] findByCaseNumNCH001(int maxRows, long caseNum)throws GenericRunTimeException{
		   
		   try{
			   // Skips the generated DAO and runs raw SQL over all columns. It applies the same
			   // history and end-date filter as the fuel finders, for one case.
			   String sql ="Select * from DC_LIHEAP Where CASE_NUM="+caseNum+" AND HIST_NAV_IND In ('S','P') AND (Eff_End_Dt Is Null Or (Eff_End_Dt>=Eff_Begin_Dt)) ";
			   List<DcLiheapCargo> resultList = new ArrayList<DcLiheapCargo>();
			   
			   SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString());
		        // execute returns one map per row, column name to value, which the loop below
		        // turns into cargo.
		        List<Map<String, Object>> results = (ArrayList) command.execute();

		        // CargoPropertyMapper maps column names to cargo property names; one populator is
		        // shared by every row.
		        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		        cargoPopulator.setMapper(new CargoPropertyMapper());
		        for (Map<String, Object> obj : results) {
		            DcLiheapCargo theObject = new DcLiheapCargo();
		            // Each row gets a fresh cargo filled from its column map; the cargo then goes
		            // into the result list in row order.
		            ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
		            populator.execute();
		            resultList.add(theObject);
		        }

		        DcLiheapCargo[] colrows = new DcLiheapCargo[resultList.size()];
		        colrows = resultList.toArray(colrows);
		        return colrows;
		    } catch (Exception e) {
		        throw new GenericRunTimeException(e.getMessage(), e);
		    }
	   }
	   
	   public DcLiheapCargo[] findByCaseNumber1(int maxRows, Timestamp tsBegDate,Timestamp tsEndDate, long lCaseNum)throws GenericRunTimeException  {
			
			final List<Object> params = new ArrayList<Object>();
			final StringBuffer sqlString = new StringBuffer();			
			DcLiheapCargo[] cargo;			
			try {   
					// Each column is aliased to the cargo property name, in upper case without
					// underscores, which is the form getCargoArray matches on. ROWID is selected
					// unaliased.
					sqlString.append("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HEATING_SEASON AS HEATINGSEASON, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, PI_LIVED_IN_HOUSE_SW AS PILIVEDINHOUSESW, MOVE_IN_DT AS MOVEINDT, TYP_HOME_CD AS TYPHOMECD, HOME_SPLIT_SW AS HOMESPLITSW, NO_BEDROOM_MAIN_FLOOR AS NOBEDROOMMAINFLOOR, NO_BEDROOM_UPSTAIR AS NOBEDROOMUPSTAIR, NO_BEDROOM_BASEMENT AS NOBEDROOMBASEMENT, OWN_RENT_HM_CD AS OWNRENTHMCD, RNT_INCLUDE_HEATING_SW AS RNTINCLUDEHEATINGSW, RNT_INCLUDE_HEATING_VRF AS RNTINCLUDEHEATINGVRF, RNT_FREE_HME_SW AS RNTFREEHMESW, RCV_RENTAL_ASST_SW AS RCVRENTALASSTSW, AMT_RENT AS AMTRENT, LANDLORD_NAME AS LANDLORDNAME, LANDLORD_TEL_NUM AS LANDLORDTELNUM, PRIMARY_HEAT_CD AS PRIMARYHEATCD, SOURCE_PROVIDE_POWER_SW AS SOURCEPROVIDEPOWERSW, SOURCE_POWER_EXPLAIN AS SOURCEPOWEREXPLAIN, OTHER AS OTHER, SECONDARY_HEAT_SW AS SECONDARYHEATSW, SECONDARY_HEAT AS SECONDARYHEAT, SOURCE_PROVIDE_FUEL_SW AS SOURCEPROVIDEFUELSW, SOURCE_PROVIDE_FUEL_EXPL AS SOURCEPROVIDEFUELEXPL, SOURCE_PROVIDE_FUEL_OTH AS SOURCEPROVIDEFUELOTH, ELECTRICITY_RATE AS ELECTRICITYRATE, ESTIMATED_COST_HEATING AS ESTIMATEDCOSTHEATING, CHANGE_EST_COST_HEATING_SW AS CHANGEESTCOSTHEATINGSW, NEW_ESTIMATED_COST_HEATING AS NEWESTIMATEDCOSTHEATING, FURNACE_CLEANED_SW AS FURNACECLEANEDSW, FURNACE_VENDOR AS FURNACEVENDOR, CHIMNEY_CLEANED_SW AS CHIMNEYCLEANEDSW, CHIMNEY_VENDOR AS CHIMNEYVENDOR, PAID_FOR_FUEL_SW AS PAIDFORFUELSW, PAID_FOR_FUEL_MNTHS AS PAIDFORFUELMNTHS, SHUT_OFF_NOTICE_SW AS SHUTOFFNOTICESW, TYP_OF_FUEL_DISC_RCV_CD AS TYPOFFUELDISCRCVCD, FUEL_SRC_TURNED_OFF_SW AS FUELSRCTURNEDOFFSW, SHUT_OFF_DT AS SHUTOFFDT, REQ_FUEL_IMM_SW AS REQFUELIMMSW, NEARLY_OUTOF_FUEL_SW AS NEARLYOUTOFFUELSW, COMPLETEY_OUTOF_FUEL_SW AS COMPLETEYOUTOFFUELSW, DELIVERABLE_FUEL_TYP_CD AS DELIVERABLEFUELTYPCD, DELIVERABLE_FUEL_TYP_OTHER AS DELIVERABLEFUELTYPOTHER, EMERG_ASSTN_SW AS EMERGASSTNSW, LIFE_THREATNING_SW AS LIFETHREATNINGSW, INDV_ID AS INDVID, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, CASE_NUM AS CASENUM, LND_TELEPHONE AS LNDTELEPHONE, INELIG_TRIB_LI AS INELIGTRIBLI, ROWID from DC_LIHEAP WHERE HIST_NAV_IND IN ('S','P') AND CASE_NUM = ? " );

					// Parameters must be added in the same order as the ? marks in the SQL: case
					// number, then begin date, then end date.
					params.add(lCaseNum);
					
					sqlString.append(" AND EFF_BEGIN_DT  <=  CAST(? AS DATE) ");
					// The dates are passed as strings from getDateForWhereNoCast, and the SQL
					// wraps each ? in CAST(? AS DATE).
					params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
		 			sqlString.append("AND (EFF_END_DT >= CAST(? AS DATE) ");
		 			params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
		 			sqlString.append(" OR " +  
		 			"     EFF_END_DT is Null ) ");
		 			
			 		// The coverage rule is the same as in the findByCaseNum date overload, but the
			 		// values are bound and only S and P rows are kept.
			 		cargo = getCargoArray(sqlString.toString(), params, DcLiheapCargo.class); 
		 			return cargo;
					
			 } catch (Exception e) {
	               throw new GenericRunTimeException(e.getMessage(), e);
			 }		
		   
	   }	
	   public DcLiheapCargo[] findByCaseNumberArray(int maxRows,Long caseNumbers[])throws GenericRunTimeException{
		   DcLiheapCargo[] retCargoArray;
		   Map<String, Object> map = new HashMap<String, Object>();
		   StringBuffer sqlQuery = new StringBuffer();
		   List params = new ArrayList();
		   try{
			   sqlQuery.append("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HEATING_SEASON AS HEATINGSEASON, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, PI_LIVED_IN_HOUSE_SW AS PILIVEDINHOUSESW, MOVE_IN_DT AS MOVEINDT, TYP_HOME_CD AS TYPHOMECD, HOME_SPLIT_SW AS HOMESPLITSW, NO_BEDROOM_MAIN_FLOOR AS NOBEDROOMMAINFLOOR, NO_BEDROOM_UPSTAIR AS NOBEDROOMUPSTAIR, NO_BEDROOM_BASEMENT AS NOBEDROOMBASEMENT, OWN_RENT_HM_CD AS OWNRENTHMCD, RNT_INCLUDE_HEATING_SW AS RNTINCLUDEHEATINGSW, RNT_INCLUDE_HEATING_VRF AS RNTINCLUDEHEATINGVRF, RNT_FREE_HME_SW AS RNTFREEHMESW, RCV_RENTAL_ASST_SW AS RCVRENTALASSTSW, AMT_RENT AS AMTRENT, LANDLORD_NAME AS LANDLORDNAME, LANDLORD_TEL_NUM AS LANDLORDTELNUM, PRIMARY_HEAT_CD AS PRIMARYHEATCD, SOURCE_PROVIDE_POWER_SW AS SOURCEPROVIDEPOWERSW, SOURCE_POWER_EXPLAIN AS SOURCEPOWEREXPLAIN, OTHER AS OTHER, SECONDARY_HEAT_SW AS SECONDARYHEATSW, SECONDARY_HEAT AS SECONDARYHEAT, SOURCE_PROVIDE_FUEL_SW AS SOURCEPROVIDEFUELSW, SOURCE_PROVIDE_FUEL_EXPL AS SOURCEPROVIDEFUELEXPL, SOURCE_PROVIDE_FUEL_OTH AS SOURCEPROVIDEFUELOTH, ELECTRICITY_RATE AS ELECTRICITYRATE, ESTIMATED_COST_HEATING AS ESTIMATEDCOSTHEATING, CHANGE_EST_COST_HEATING_SW AS CHANGEESTCOSTHEATINGSW, NEW_ESTIMATED_COST_HEATING AS NEWESTIMATEDCOSTHEATING, FURNACE_CLEANED_SW AS FURNACECLEANEDSW, FURNACE_VENDOR AS FURNACEVENDOR, CHIMNEY_CLEANED_SW AS CHIMNEYCLEANEDSW, CHIMNEY_VENDOR AS CHIMNEYVENDOR, PAID_FOR_FUEL_SW AS PAIDFORFUELSW, PAID_FOR_FUEL_MNTHS AS PAIDFORFUELMNTHS, SHUT_OFF_NOTICE_SW AS SHUTOFFNOTICESW, TYP_OF_FUEL_DISC_RCV_CD AS TYPOFFUELDISCRCVCD, FUEL_SRC_TURNED_OFF_SW AS FUELSRCTURNEDOFFSW, SHUT_OFF_DT AS SHUTOFFDT, REQ_FUEL_IMM_SW AS REQFUELIMMSW, NEARLY_OUTOF_FUEL_SW AS NEARLYOUTOFFUELSW, COMPLETEY_OUTOF_FUEL_SW AS COMPLETEYOUTOFFUELSW, DELIVERABLE_FUEL_TYP_CD AS DELIVERABLEFUELTYPCD, DELIVERABLE_FUEL_TYP_OTHER AS DELIVERABLEFUELTYPOTHER, EMERG_ASSTN_SW AS EMERGASSTNSW, LIFE_THREATNING_SW AS LIFETHREATNINGSW, INDV_ID AS INDVID, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, CASE_NUM AS CASENUM, LND_TELEPHONE AS LNDTELEPHONE, INELIG_TRIB_LI AS INELIGTRIBLI, ROWID from DC_LIHEAP WHERE CASE_NUM IN(");
			   // Writes one ? per case number, with commas between them; three numbers give
			   // IN(?,?,?).
			   for(int j=0;j<caseNumbers.length;j++){
				   sqlQuery.append("?");
				   
				   if(j!=caseNumbers.length-1){
				   sqlQuery.append(",");
				   }
			   }
			   sqlQuery.append(" ) AND HIST_NAV_IND IN ('S', 'P') ");
			   
			   // Binds the numbers in array order so each fills the matching ?.
			   for(int j=0;j<caseNumbers.length;j++){
				   params.add(caseNumbers[j]);
			   }
		     retCargoArray = getCargoArray(sqlQuery.toString(), params, DcLiheapCargo.class);
		      return retCargoArray;
			   
		   }catch (Exception e){
               throw new GenericRunTimeException(e.getMessage(), e);
		    }
		   
		   
	   }
	   
	   /**
	    * This method will find the records of a case for a heating season
	    * @param maxRows - set the maximum rows you want to return
	    * @return - the matching records
	    */
	   
	   public DcLiheapCargo[] findCaseFuelCo(int maxRows, String heatingSeason, long caseNum)throws GenericRunTimeException{
		Map<String, Object> map = new HashMap<String, Object>();
		
		try{
			// The case number is inlined as a number and the season is escaped and quoted; there
			// is no date condition, so ended rows are returned too.
			String whereClause= " case_num="+caseNum+" and Hist_Nav_Ind In ('S','P') and heating_season='"+escapeSqlLiteral(heatingSeason)+"'";
			
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		}catch (Exception e) {
		   throw new GenericRunTimeException(e.getMessage(), e);
		}
	
	   }
	   

	/**
	 * The case's current LIHEAP rows, as findByCaseNumNCH001 reads them: CASE_NUM = ?, HIST_NAV_IND IN ('S', 'P') and
	 * EFF_END_DT empty or not before EFF_BEGIN_DT, latest EFF_BEGIN_DT first (values: case number).
	 */
	public DcLiheapCargo[] getLiheapSourceDetails(int maxRows, Long caseNum) throws GenericRunTimeException {
		try {
			// Only CheckedApplicationException is caught and wrapped; a runtime failure from
			// findWhere passes through unchanged. The single value fills the one ?.
			return findWhere("CASE_NUM = ? AND HIST_NAV_IND IN ('S', 'P') AND (EFF_END_DT IS NULL OR EFF_END_DT >= EFF_BEGIN_DT)"
					+ " ORDER BY EFF_BEGIN_DT DESC", caseNum);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The case's current LIHEAP rows, latest heating season first (the caller reads HEATING_SEASON of the first row); the
	 * cargo has no non-residential fuel column, so no such condition (values: case number).
	 */
	public DcLiheapCargo[] getNonResidentialFuelSw(int maxRows, Long caseNum) throws GenericRunTimeException {
		try {
			// Sorting by season first means the first element holds the latest HEATING_SEASON;
			// within a season the latest EFF_BEGIN_DT comes first. An empty array means the case
			// has no matching row.
			return findWhere("CASE_NUM = ? AND HIST_NAV_IND IN ('S', 'P') AND (EFF_END_DT IS NULL OR EFF_END_DT >= EFF_BEGIN_DT)"
					+ " ORDER BY HEATING_SEASON DESC, EFF_BEGIN_DT DESC", caseNum);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

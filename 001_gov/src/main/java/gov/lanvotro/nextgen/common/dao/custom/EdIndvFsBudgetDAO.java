/*
 * Reads individual budget rows from ED_INDV_FS_BUDGET and returns them as arrays of
 * EdIndvFsBudgetCargo. Most finders put filter values into a map and hand it to getReturnCargo,
 * which calls the inherited getAll. Column names serve as the map keys, or a prebuilt condition
 * string goes under READY_WHERE_CLAUSE. Other finders join ED_ELIGIBILITY in hand-built SQL run
 * through SQLCommand, then fill one new cargo from each returned row map. All finders wrap any
 * failure in GenericRunTimeException, so callers see one unchecked exception type whatever went
 * wrong underneath.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvFsBudgetGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.priritra.common.objects.framework.CheckedApplicationException;

/** 
 * EdIndvFsBudgetDAO CUSTOM Class.  This class simply provides one place for adding custom functionality to the 
 * generated EdIndvFsBudgetGenDAO class. 
 */
public class EdIndvFsBudgetDAO extends EdIndvFsBudgetGenDAO {
  /**
   * Method getReturnCargo.
   * @param 	map Map
   * @return 	EdIndvFsBudgetCargo[]
   * @throws 	Exception
   */
  private EdIndvFsBudgetCargo[] getReturnCargo(Map map) throws Exception{

    // Every map-based finder funnels through here, so the keys placed in the map alone decide
    // which rows getAll returns.
    Collection coll = this.getAll(map);
    //Return Array of cargo
    EdIndvFsBudgetCargo colrows[] = new EdIndvFsBudgetCargo[coll.size()];
    // The array is presized to the collection, so toArray fills it in place; an empty result gives
    // a zero-length array rather than null.
    coll.toArray(colrows);
    return colrows;
  }
  
  /**
   * Method findByIndvId
   * @param	maxRows int
   * @param	cargo EdIndvFsBudgetCargo
   * @return 	EdIndvFsBudgetCargo[] 
   * @throws 	GenericRunTimeException
   */
  public EdIndvFsBudgetCargo[] findByIndvId(int maxRows, EdIndvFsBudgetCargo cargo) throws GenericRunTimeException {
    // String concatenation renders a null cargo as the text null, so this log line cannot fail. A
    // null cargo fails at the first getter inside the try instead.
    Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
    
    try {
      Map map = new HashMap();
      // Case, trace id and individual together narrow the result to one individual's rows in one
      // eligibility run.
      map.put("CASE_NUM",cargo.getCaseNum());
      map.put("EDG_TRACE_ID",cargo.getEdgTraceId());
      map.put("INDV_ID",cargo.getIndvId());
      // Only rows whose PRE_STRIKE_IND is 'A' match. The same filter appears in several finders
      // below, but not in findByArchivalData, findByIndvIdEdgTrace or findByCaseEdgTrace.
      map.put("PRE_STRIKE_IND","A");
      return getReturnCargo(map);

    }catch (Exception e) {

      // Checked and unchecked failures alike, including a null cargo, leave this method as
      // GenericRunTimeException with the cause kept.
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }
  
  /**
   * 
   * @param	maxRows int
   * @param	cargo EdIndvFsBudgetCargo
   * @return 	EdIndvFsBudgetCargo[] 
   * @throws 	GenericRunTimeException
   */
  public EdIndvFsBudgetCargo[] findByIndividualId(int maxRows, EdIndvFsBudgetCargo cargo) throws GenericRunTimeException {
    Debug.println("findByIndividualId maxRows= " + maxRows + " cargo=" + cargo);
    
    try {
      Map map = new HashMap();
      // No case or trace id key is set, so matching rows from every case and trace of the
      // individual come back.
      map.put("INDV_ID",cargo.getIndvId());
      map.put("PRE_STRIKE_IND","A");
      return getReturnCargo(map);

    }catch (Exception e) {

      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }  
  
  /**
   * Method findByIndvIdEdgTraceId
   * @param	maxRows int
   * @param	cargo EdIndvFsBudgetCargo
   * @return 	EdIndvFsBudgetCargo[]
   * @throws 	GenericRunTimeException
   */
  public EdIndvFsBudgetCargo[] findByIndvIdEdgTraceId(int maxRows, EdIndvFsBudgetCargo cargo) throws GenericRunTimeException {
    Debug.println("findByIndvIdEdgTraceId maxRows= " + maxRows + " cargo=" + cargo);
    
    try {
      Map map = new HashMap();
      // This is findByIndvId without the case number, so rows from any case sharing this trace id
      // and individual can match.
      map.put("EDG_TRACE_ID",cargo.getEdgTraceId());
      map.put("INDV_ID",cargo.getIndvId());
      map.put("PRE_STRIKE_IND","A");
      return getReturnCargo(map);

    }catch (Exception e) {

      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }
  
  /**
   * Method findByArchivalData
   * @param	maxRows int
   * @param	cargo EdIndvFsBudgetCargo
   * @return 	EdIndvFsBudgetCargo[] 
   * @throws 	GenericRunTimeException
   */
  public EdIndvFsBudgetCargo[] findByArchivalData(int maxRows, EdIndvFsBudgetCargo cargo) throws GenericRunTimeException {
    Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);
    
    try {
      Map map = new HashMap();
      // Matching is on case and archive date only, with no PRE_STRIKE_IND condition, so rows with
      // any indicator value are returned.
      map.put("CASE_NUM",cargo.getCaseNum());
      map.put("ARCHIVE_DT",cargo.getArchiveDt());
      return getReturnCargo(map);

    }catch (Exception e) {

      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }
  
  /**
   * findByAuth
   * @param 	maxRows int
   * @param 	lCaseNum long
   * @param		tsMaxEDM Timestamp
   * @param		tsMinEDM Timestamp
   * @return 	EdIndvFsBudgetCargo[] 
   * @throws 	GenericRunTimeException
   */
  public EdIndvFsBudgetCargo[] findByAuth(int maxRows, long lCaseNum, Timestamp tsMaxEDM,  Timestamp tsMinEDM) throws GenericRunTimeException {
    try {
      // The SQL selects budget rows whose eligibility record overlaps the window. That holds when
      // payment begins on or before tsMaxEDM and ends on or after tsMinEDM or has no end. For
      // example, with a window from the 1st to the 31st, a payment from the 15th with a null end
      // matches, while one ending on the 31st of the previous month does not.
      StringBuilder sql =
      (new StringBuilder())
        .append("Select A.*, A.ROWID from ED_INDV_FS_BUDGET A, ")
        .append("       ED_ELIGIBILITY B ")
        .append("Where B.CASE_NUM = ")
        .append(lCaseNum)
        .append(" ")
        .append("AND A.CASE_NUM = B.CASE_NUM ")
        .append("AND A.EDG_TRACE_ID = B.EDG_TRACE_ID ")
        .append("AND B.DELETE_SW = 'N' ")
        .append("AND B.CURRENT_ELIG_IND = 'A' ")
        .append(" AND B.PAYMENT_BEG_DT  <=  ")
        .append(DateFormatter.getDateForWhereClause(tsMaxEDM))
        .append(" AND (B.PAYMENT_END_DT  >=  ")
        .append(DateFormatter.getDateForWhereClause(tsMinEDM))
        .append(" OR B.PAYMENT_END_DT  is Null ) ");         
        
        // The select list adds A.ROWID to the A.* columns, so each row map carries it along with
        // the budget columns.
        List resultList = new ArrayList();
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sql.toString());
        // The cast assumes execute returns an ArrayList of row maps. Any other list type raises
        // ClassCastException, which the catch below wraps.
        List results = (ArrayList)command.execute();
        // One populator and mapper pair is built per call and reused for every row, not rebuilt
        // inside the loop.
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());

        Iterator it = results.iterator();
        while(it.hasNext()){
          Map obj = (Map) it.next();
          // A fresh cargo per row keeps entries independent; reusing one object would make every
          // array slot point at the last row's values.
          EdIndvFsBudgetCargo theObject = new EdIndvFsBudgetCargo();
          ObjectPopulator populator = new ObjectPopulator(obj,theObject, cargoPopulator);
          populator.execute();
          resultList.add(theObject);
        }
           
      // Rows keep the order in which SQLCommand returned them, since the query has no ORDER BY.
      EdIndvFsBudgetCargo results1[] = new EdIndvFsBudgetCargo[resultList.size()];
      resultList.toArray(results1);
      return results1;
    } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(),e);
    }    
  }
  
  /**
   * findByPreStrikeAuth
   * @param 	maxRows int
   * @param 	lCaseNum long
   * @param		tsPreStrikeDt Timestamp
   * @return 	EdIndvFsBudgetCargo[] 
   * @throws 	GenericRunTimeException
   */
  public EdIndvFsBudgetCargo[] findByPreStrikeAuth(int maxRows, long lCaseNum, Timestamp tsPreStrikeDt) throws GenericRunTimeException {
    try {
      // Both date bounds come from the one tsPreStrikeDt value, so the condition reduces to a
      // payment period that contains that date. For example, a period from the 1st to the 30th
      // matches a date of the 10th. An open period with a null end matches any date on or after
      // its start.
      StringBuilder sql =
      (new StringBuilder())
        .append("Select A.*, A.ROWID from ED_INDV_FS_BUDGET A, ")
        .append("       ED_ELIGIBILITY B ")
        .append("Where B.CASE_NUM = ")
        .append(lCaseNum)
        .append(" AND A.CASE_NUM = B.CASE_NUM ")
        .append("AND A.EDG_TRACE_ID = B.EDG_TRACE_ID ")
        .append("AND B.DELETE_SW = 'N' ")
        .append("AND B.CURRENT_ELIG_IND = 'A' ")
        .append(" AND B.PAYMENT_BEG_DT  <=  ")
        .append(DateFormatter.getDateForWhereClause(tsPreStrikeDt))
        .append(" AND (B.PAYMENT_END_DT  >=  ")
        .append(DateFormatter.getDateForWhereClause(tsPreStrikeDt))
        .append(" OR B.PAYMENT_END_DT  is Null ) ");         
        
        List resultList = new ArrayList();
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sql.toString());
        // The rest of the method repeats findByAuth: each row map fills a new cargo, which goes
        // into the returned array in query order.
        List results = (ArrayList)command.execute();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());

        Iterator it = results.iterator();
        while(it.hasNext()){
          Map obj = (Map) it.next();
          EdIndvFsBudgetCargo theObject = new EdIndvFsBudgetCargo();
          ObjectPopulator populator = new ObjectPopulator(obj,theObject, cargoPopulator);
          populator.execute();
          resultList.add(theObject);
        }
           
      EdIndvFsBudgetCargo results1[] = new EdIndvFsBudgetCargo[resultList.size()];
      resultList.toArray(results1);
      return results1;
    } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(),e);
    }    
  }    
  
  /**
   * 
   * @param 	maxRows int
   * @param 	lCaseNum long
   * @param 	lEdgTraceId long
   * @return 	EdIndvFsBudgetCargo[] 
   * @throws 	GenericRunTimeException
   */
  public EdIndvFsBudgetCargo[] findByBeforeSpendDownMetDt(int maxRows, long lCaseNum,  long lEdgTraceId) throws GenericRunTimeException {
    try {
      Map map = new HashMap();
      // The primitive arguments are boxed to Long before going into the map, whereas the
      // cargo-based finders store the getter values directly.
      map.put("CASE_NUM",Long.valueOf(lCaseNum));
      map.put("EDG_TRACE_ID",Long.valueOf(lEdgTraceId));
      return getReturnCargo(map);
        
    } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(),e);
    }    
  }   
  
  /**
   * 
   * @param 	maxRows int 
   * @param 	lIndvId long
   * @param 	lMgmtMonth Timestamp
   * @return 	EdIndvFsBudgetCargo[]
   * @throws 	GenericRunTimeException
   */
  public EdIndvFsBudgetCargo[] findByHeadOfHouseHoldMgmtMonth(int maxRows, long lIndvId, Timestamp lMgmtMonth) throws GenericRunTimeException {
    try {
      // Unlike the two auth finders, this query filters on A.INDV_ID rather than a case. It also
      // accepts CURRENT_ELIG_IND of either 'A' or 'P' on a payment period containing lMgmtMonth,
      // so one individual's rows can come from several cases.
      StringBuilder sql = 
      (new StringBuilder())
        .append("Select A.*, A.ROWID from ED_INDV_FS_BUDGET A, ")
        .append("       ED_ELIGIBILITY B ")
        .append("Where A.INDV_ID = ")
        .append(lIndvId)
        .append(" AND A.CASE_NUM = B.CASE_NUM ")
        .append("AND A.EDG_TRACE_ID = B.EDG_TRACE_ID ")
        .append("AND B.DELETE_SW = 'N' ")
        .append("AND (B.CURRENT_ELIG_IND = 'A' OR B.CURRENT_ELIG_IND = 'P' ) ")
        .append("AND B.PAYMENT_BEG_DT  <=  ")
        .append(DateFormatter.getDateForWhereClause(lMgmtMonth))
        .append("AND (B.PAYMENT_END_DT  >=  ")
        .append(DateFormatter.getDateForWhereClause(lMgmtMonth))
        .append(" OR B.PAYMENT_END_DT  is Null ) ");         
       
        // Row handling from here matches findByAuth: one populated cargo per returned row map, in
        // returned order.
        List resultList = new ArrayList();
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sql.toString());
        List results = (ArrayList)command.execute();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());
    
        Iterator it = results.iterator();
        while(it.hasNext()){
          Map obj = (Map) it.next();
          EdIndvFsBudgetCargo theObject = new EdIndvFsBudgetCargo();
          ObjectPopulator populator = new ObjectPopulator(obj,theObject, cargoPopulator);
          populator.execute();
          resultList.add(theObject);
        }
           
      EdIndvFsBudgetCargo results1[] = new EdIndvFsBudgetCargo[resultList.size()];
      resultList.toArray(results1);
      return results1;
    } catch (Exception e) {
          throw new GenericRunTimeException(e.getMessage(),e);
    }    
  }
  
  /** 
   * Finds the active budget rows of an individual that have non-zero gross earned or unearned income.
   * @param maxRows
   * @param cargo
   * @return EdIndvFsBudgetCargo[]
   * @throws GenericRunTimeException
   */
  public EdIndvFsBudgetCargo[] findByCoIndvId(int maxRows, EdIndvFsBudgetCargo cargo) throws Exception {
    try {
      // The text is a bare condition with no WHERE keyword. It goes in the map under
      // READY_WHERE_CLAUSE in place of column keys, and the cargo's values are concatenated
      // straight into it.
      StringBuilder sql = new StringBuilder();

      sql.append(" CASE_NUM = ");
      sql.append(cargo.getCaseNum());
      sql.append(" AND EDG_TRACE_ID = ");
      sql.append(cargo.getEdgTraceId());
      sql.append(" AND INDV_ID = ");
      sql.append(cargo.getIndvId());
      sql.append(" and PRE_STRIKE_IND = 'A'");
      // A row stays only if at least one of GRS_ERN_INC_AMT and GRS_UN_INC_AMT is non-zero. For
      // example, earned 0 with unearned 150 is kept, while 0 and 0 is dropped.
      sql.append(" AND ((GRS_ERN_INC_AMT != 0) OR (GRS_UN_INC_AMT != 0) )");
      
      Map map = new HashMap();
      map.put("READY_WHERE_CLAUSE",sql.toString());
      return getReturnCargo(map);
    	}
    	catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(),e);
    }
  }

  /**
  * 
  * @param 	maxRows int 
  * @param 	lCaseNum long
  * @param 	tsEDBCRunDt Timestamp
  * @return 	EdIndvFsBudgetCargo[]
  * @throws 	GenericRunTimeException
  */
 public EdIndvFsBudgetCargo[] findByProcTanfAndUnProcFS(int maxRows, long lCaseNum, Timestamp tsEDBCRunDt) throws GenericRunTimeException {
   try {
     // Two program and indicator pairs are accepted: PROGRAM_CD 'TF' with CURRENT_ELIG_IND 'P', or
     // 'FS' with 'T' or 'P'. Either way EDBC_RUN_DT must equal tsEDBCRunDt exactly, and the outer
     // parentheses keep the OR from escaping the other AND conditions.
     StringBuilder sql = 
     (new StringBuilder())
       .append("Select A.*, A.ROWID from ED_INDV_FS_BUDGET A, ")
       .append("ED_ELIGIBILITY B ")
       .append("Where B.CASE_NUM = ")
       .append(lCaseNum)
       .append(" AND A.CASE_NUM = B.CASE_NUM ")
       .append("AND A.EDG_TRACE_ID = B.EDG_TRACE_ID ")
       .append("AND B.DELETE_SW = 'N' ")
       .append("AND ((B.PROGRAM_CD = 'TF' AND B.CURRENT_ELIG_IND = 'P') ")
       .append("OR (B.PROGRAM_CD = 'FS' AND B.CURRENT_ELIG_IND IN ('T', 'P'))) ")
       .append("AND B.EDBC_RUN_DT = ")
       .append(DateFormatter.getDateForWhereClause(tsEDBCRunDt));
      
       // Rows are converted exactly as in findByAuth, one new cargo per row map.
       List resultList = new ArrayList();
       SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sql.toString());
       List results = (ArrayList)command.execute();
       DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
       cargoPopulator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());
   
      Iterator it = results.iterator();
      while(it.hasNext()){
    	  Map obj = (Map) it.next();
   	  EdIndvFsBudgetCargo theObject = new EdIndvFsBudgetCargo();
   	  ObjectPopulator populator = new ObjectPopulator(obj,theObject, cargoPopulator);
   	   populator.execute();
   	    resultList.add(theObject);
      }
          
     EdIndvFsBudgetCargo results1[] = new EdIndvFsBudgetCargo[resultList.size()];
     resultList.toArray(results1);
     return results1;
   } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(),e);
   }    
 }  
 
 
 /**
  * Method findByIndvIdEdgTrace
  * @param	maxRows int
  * @param	cargo EdIndvFsBudgetCargo
  * @return 	EdIndvFsBudgetCargo[] 
  * @throws 	GenericRunTimeException
  */
 public EdIndvFsBudgetCargo[] findByIndvIdEdgTrace(int maxRows, EdIndvFsBudgetCargo cargo) 
 		throws GenericRunTimeException {
   Debug.println("findByIndvIdEdgTrace maxRows= " + maxRows + " cargo=" + cargo);
   
   try {
     Map map = new HashMap();
     map.put("CASE_NUM", cargo.getCaseNum());
     map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
     map.put("INDV_ID", cargo.getIndvId());
     // Same three keys as findByIndvId but without the PRE_STRIKE_IND key, so rows with any
     // indicator value are returned.
     return getReturnCargo(map);
   } 
   catch (Exception e) {
     throw new GenericRunTimeException(e.getMessage(),e);
   }
 }

 
 /**
  * Method findByCaseEdgTrace
  * @param	maxRows int
  * @param	cargo EdIndvFsBudgetCargo
  * @return 	EdIndvFsBudgetCargo[] 
  * @throws 	GenericRunTimeException
  */
public EdIndvFsBudgetCargo[] findByCaseEdgTrace(int maxRows, EdIndvFsBudgetCargo cargo) 
		throws GenericRunTimeException {
	
	try {
		Map map = new HashMap();
		// With no individual key, this returns every individual's rows for the case and trace id.
		map.put("CASE_NUM", cargo.getCaseNum());
		map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
		return getReturnCargo(map);
	} 
	catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(),e);
	}
}
/**
 * Finds budget rows by pre-strike indicator, individual, case and trace id.
 * @param maxRows
 * @param cargo
 * @return
 * @throws GenericRunTimeException
 */
public EdIndvFsBudgetCargo[] findByEdIndvFsBudgetExtract(int maxRows, EdIndvFsBudgetCargo cargo) 
		throws GenericRunTimeException {
	try {
		// When getPreStrikeInd() is zero the ternary yields null, which concatenation writes as
		// the text null between the quotes. Any other value is written as itself, for example
		// PRE_STRIKE_IND = 'A'.
		String clause = " (( PRE_STRIKE_IND = '"+(cargo.getPreStrikeInd()==0?null:cargo.getPreStrikeInd())+
				"' AND  INDV_ID = "+cargo.getIndvId()+" AND  CASE_NUM = "+cargo.getCaseNum()+" AND  EDG_TRACE_ID = "+cargo.getEdgTraceId()+"))";
		Map map = new HashMap();
		// The clause is passed as ready condition text, so the map carries no separate column
		// keys.
		map.put("READY_WHERE_CLAUSE", clause);
		return getReturnCargo(map);
	} 
	catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(),e);
	}
}

	/**
	 * Finds budget rows of a case for several trace ids.
	 * alParams holds the case number (Long) at index 0 and the trace ids (long[]) at index 1.
	 */
	public EdIndvFsBudgetCargo[] findByEdgTraceIds(int maxRows, List alParams) throws GenericRunTimeException {
		Debug.println("findByEdgTraceIds maxRows= " + maxRows);
		
		StringBuffer sqlString = new StringBuffer();
		int i=0; 
		int ilen=0;
		long edgTraceIds[] = null;
		Long caseNum = null;
		
		try {
			// The list must hold a Long at index 0 and a long[] at index 1. A different type or a
			// short list throws an exception that the catch turns into GenericRunTimeException.
			caseNum = (Long) alParams.get(0);
			edgTraceIds = (long[]) alParams.get(1);
			ilen = edgTraceIds.length;
			sqlString.append(" CASE_NUM = ");
			sqlString.append(caseNum);
			sqlString.append(" AND EDG_TRACE_ID IN(");	
			// A comma follows every id except the last. For example, case 12 with ids {5, 7}
			// builds CASE_NUM = 12 AND EDG_TRACE_ID IN(5,7).
			for (i =0; i < ilen; i++){	
				if(i !=  ilen-1)  {
					sqlString.append(edgTraceIds[i] + ",");
				} else {
					sqlString.append(edgTraceIds[i]);
				}	
			}
			sqlString.append(")");
		
      		Map map = new HashMap();
     		map.put("READY_WHERE_CLAUSE",sqlString.toString());
      		return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	/**
	 * Finds the active budget rows of a case for the given trace id string, ordered by trace id.
	 * @param maxRows
	 * @param caseNum
	 * @param edgTraceId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdIndvFsBudgetCargo[] findByTfCaseEdgTraceIdString(int maxRows, long caseNum, String edgTraceId) throws GenericRunTimeException {

		StringBuilder sqlString = new StringBuilder();

		try {
			sqlString.append(" CASE_NUM = ");
			sqlString.append(caseNum);
			// The trace id string is rebuilt as quoted literals, so both 101,102 and '101','102'
			// become '101','102' in the IN list.
			sqlString.append(" AND EDG_TRACE_ID IN (").append(toQuotedList(edgTraceId)).append(")");
			// Only rows with PRE_STRIKE_IND 'A' are kept, and they come back ordered by trace id.
			sqlString.append(" AND PRE_STRIKE_IND = 'A' ");
			// The ORDER BY goes inside the condition text itself, so it lands at the end of
			// whatever statement the inherited lookup builds from it.
			sqlString.append(" ORDER BY EDG_TRACE_ID");
			
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", sqlString.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Builds a list of quoted literals from the trace ids in the given string.
	 */
	private static String toQuotedList(String values) {
		StringBuilder list = new StringBuilder();
		if (values != null) {
			// Splitting on both apostrophes and commas strips any quotes already present. For
			// example, '101','102' yields the tokens "", "101", "", "", "102".
			for (String token : values.split("[',]")) {
				String value = token.trim();
				// Empty tokens left by adjacent separators or spaces are skipped, so no empty
				// literal is emitted for them.
				if (value.length() > 0) {
					if (list.length() > 0) {
						list.append(",");
					}
					// A comma is written only before the second and later values, so the list
					// never starts or ends with one.
					list.append('\'').append(value).append('\'');
				}
			}
		}
		// With a null string or no usable tokens the result is '' instead of an empty string, so
		// the IN list always has one literal.
		return list.length() > 0 ? list.toString() : "''";
	}

	/**
	 * Actual budgets (PRE_STRIKE_IND 'A') of the case for the comma-separated trace ids, by trace id (values: caseNum,
	 * edgTraceIds); as findByTfCaseEdgTraceIdString.
	 */
	public EdIndvFsBudgetCargo[] getEdIndvFSBudget(int maxRows, long caseNum, String edgTraceIds) throws GenericRunTimeException {
		// This delegates directly with the same arguments, so results and exceptions are those of
		// findByTfCaseEdgTraceIdString.
		return findByTfCaseEdgTraceIdString(maxRows, caseNum, edgTraceIds);
	}

	/**
	 * Actual budget (PRE_STRIKE_IND 'A') of the individual: CASE_NUM = ? AND EDG_TRACE_ID = ? AND INDV_ID = ?
	 * (values: caseNum, edgTraceId, indvId).
	 */
	public EdIndvFsBudgetCargo[] getEdIndvFSBudget(int maxRows, long caseNum, long edgTraceId, long indvId) throws GenericRunTimeException {
		try {
			// The three values fill the ? placeholders in order: caseNum, then edgTraceId, then
			// indvId. The PRE_STRIKE_IND value is written into the text rather than bound.
			return findWhere("CASE_NUM = ? AND EDG_TRACE_ID = ? AND INDV_ID = ? AND PRE_STRIKE_IND = 'A'", caseNum, edgTraceId, indvId);
		} catch (CheckedApplicationException e) {
			// findWhere reports failures as a checked CheckedApplicationException, which is
			// rewrapped so this overload throws the same unchecked type as the other finders.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

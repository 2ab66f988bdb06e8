/*
 * Reads and deletes WC_EMP_PLAN rows for an individual and returns them as WcEmpPlanCargo arrays,
 * adding custom finders to the generated base DAO. Queries reach the database in one of three
 * ways. Some hand a ready WHERE text to the inherited getAll under the READY_WHERE_CLAUSE key.
 * Others run a full SELECT through getSqlCommand and map each row into a new cargo, and the rest
 * bind positional parameters through getCargoArray. Each finder sizes its result array from the
 * rows found, and the methods rethrow the exceptions they catch as GenericRunTimeException with
 * the cause attached.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.WcEmpPlanCargo;
import gov.lanvotro.nextgen.common.dao.generated.WcEmpPlanGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields of its own, so the methods share no state and can be called in any order.
 */
public class WcEmpPlanDAO extends WcEmpPlanGenDAO
{
  /**
   * Get the multiple rows by query.
   * @param startDate
   * @param endDate
   * @int maxRows
   * @long indvId
   * @throws GenericRunTimeException
   * @return WcEmpPlanCargo[]
   */
  public  WcEmpPlanCargo[]  findByIndvId(int maxRows,Timestamp startDate,Timestamp endDate,long indvId)
                        throws GenericRunTimeException
  {
    Collection coll;
    Map map = new HashMap();

    try
    {
      // Both dates go through the same ANSI formatter, and BETWEEN includes both ends. The ORDER
      // BY is carried inside the clause text, so it has to stay at the end of this string.
      String whereClause = "INDV_ID =" + indvId +
                           " AND ENROLLMENT_MONTH between " +
                           gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(startDate) + 
                           " AND " + gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(endDate) +
                           " ORDER BY ENROLLMENT_MONTH";
      // The inherited getAll reads this key as the filter for its own SELECT over the table.
      map.put("READY_WHERE_CLAUSE",whereClause);

      coll = getAll(map);
      // The array is sized from the collection, so no matching rows gives a zero-length array
      // rather than null.
      WcEmpPlanCargo[] colrows = new WcEmpPlanCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    }
    catch (Exception e)
    {
      // Message and original exception are both kept, so the root cause stays in the chain.
      throw new GenericRunTimeException(e.getMessage(),e);
    }

  }
  /***
   * Returns distinct Employment Plan Month for an individual.
   * @param indvId
   * @param maxRows
   * @return
   * @throws GenericRunTimeException
   */
  public  WcEmpPlanCargo[]  findByTempIndvId(int maxRows,Timestamp startDate,long indvId)
                        throws GenericRunTimeException
{
  try
    {
     StringBuffer SQL = new StringBuffer();
    // DISTINCT covers only these two columns, so each cargo gets only the enrollment month and
    // submitted date. A month appears twice if it has two different submitted dates.
    SQL.append("select DISTINCT ENROLLMENT_MONTH, date_enrollment_submitted_dt from wc_emp_plan ");

    // TRUNC drops the time of day, so a row stamped late on the start date still matches. Only a
    // lower bound is applied, so every later month is returned.
    String whereClause = " where INDV_ID =" + indvId +" AND" +
    	" TRUNC(ENROLLMENT_MONTH) >= " + gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(startDate)   
    	+" ORDER BY ENROLLMENT_MONTH";
      SQL.append(whereClause);
     List<WcEmpPlanCargo> resultList = new ArrayList<WcEmpPlanCargo>();

  SQLCommand command = getSqlCommand(SQL.toString());
	// The cast to ArrayList requires execute to hand back a list of column-name-to-value maps, one
	// per row.
	List<Map<String, Object>> results = (ArrayList)command.execute();
	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	// The mapper turns result column names into cargo property names so the populator can set the
	// matching setters.
	cargoPopulator.setMapper(new CargoPropertyMapper());
    // A fresh cargo is built per row, keeping the SQL order in the result.
    for (final Map<String, Object> obj : results){
     WcEmpPlanCargo theObject = new WcEmpPlanCargo();
     ObjectPopulator populator = new ObjectPopulator(obj,theObject, cargoPopulator );
     populator.execute();
     resultList.add(theObject);
    }
   
      WcEmpPlanCargo[] colrows = new WcEmpPlanCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;
    }
  catch (Exception e)
    {
      Debug.println("Exception on WcEmpPlanDAO.findByTempIndvId", e);
      throw new GenericRunTimeException(e.getMessage(),e);
    }

  }
  /***
   * Returns distinct Employment Plan Month for an individual and referral sequence number.
   * @param indvId
   * @param maxRows
   * @return
   * @throws GenericRunTimeException
   */
  public  WcEmpPlanCargo[]  findByTempIndvIdWorcRefSeqNum(int maxRows,Timestamp startDate,long indvId,  long worcRefSeqNum)
                        throws GenericRunTimeException
{
  try
    {
     StringBuffer SQL = new StringBuffer();
    SQL.append("select DISTINCT ENROLLMENT_MONTH, date_enrollment_submitted_dt from wc_emp_plan ");

    // Same query as findByTempIndvId with one more filter on the referral sequence number, so only
    // months under that referral are returned.
    String whereClause = " where INDV_ID =" + indvId +" AND" + " WORC_REFERRAL_SEQ_NUM = "+  worcRefSeqNum  +
    	 " AND"+  " TRUNC(ENROLLMENT_MONTH) >= " + gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(startDate)   
    	+" ORDER BY ENROLLMENT_MONTH";
      SQL.append(whereClause);
     List<WcEmpPlanCargo> resultList = new ArrayList<WcEmpPlanCargo>();

  SQLCommand command = getSqlCommand(SQL.toString());
	// Each element is one row keyed by column name, mapped below exactly as in findByTempIndvId.
	List<Map<String, Object>> results = (ArrayList)command.execute();
	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	cargoPopulator.setMapper(new CargoPropertyMapper());
    for (final Map<String, Object> obj : results){
     WcEmpPlanCargo theObject = new WcEmpPlanCargo();
     ObjectPopulator populator = new ObjectPopulator(obj,theObject, cargoPopulator );
     populator.execute();
     resultList.add(theObject);
    }
   
      WcEmpPlanCargo[] colrows = new WcEmpPlanCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;
    }
  catch (Exception e)
    {
      Debug.println("Exception on WcEmpPlanDAO.findByTempIndvIdWorcRefSeqNum", e);
      throw new GenericRunTimeException(e.getMessage(),e);
    }

  }
  /**
   * Get the multiple rows by query.
   * @param date
   * @int maxRows
   * @long indvId
   * @throws GenericRunTimeException
   * @return WcEmpPlanCargo[]
   */
  public  WcEmpPlanCargo[]  findByIndvIdMonth(int maxRows,long indvId,Timestamp date)
                        throws GenericRunTimeException
  {
    Collection coll;
    Map map = new HashMap();

    try
    {
      // The CASE pads single-digit months, building "MM-YYYY": March gives '0' then 3, so
      // "03-2024", and December gives '' then 12, so "12-2024". No quotes are added around the
      // right-hand value, so getMonthYearAsString must return that format already quoted. The id
      // is written as a quoted literal.
      String whereClause = "INDV_ID = '" + indvId +
                           "' AND (case when extract(month from ENROLLMENT_MONTH) < 10 then '0' else '' end|| extract(month from ENROLLMENT_MONTH)||'-'||extract(year from ENROLLMENT_MONTH))  = " 
                           + gov.lanvotro.nextgen.common.util.WcUtil.getMonthYearAsString(date);
                           map.put("READY_WHERE_CLAUSE",whereClause);

      coll = getAll(map);
      WcEmpPlanCargo[] colrows = new WcEmpPlanCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    }
    catch (Exception e)
    {
      // The failure is logged before being rethrown, unlike in findByIndvIdMonthWorcRefSeqNum.
      Debug.println("Exception on WcEmpPlanDAO.findByIndvIdMonth", e);
      throw new GenericRunTimeException(e.getMessage(),e);
    }

  }
  /**
   * Get the multiple rows by query.
   * @param date
   * @int maxRows
   * @long indvId
   * @throws GenericRunTimeException
   * @return WcEmpPlanCargo[]
   */
  public  WcEmpPlanCargo[]  findByIndvIdMonthWorcRefSeqNum(int maxRows,long indvId,Timestamp date, long worcRefSeqNum)
                        throws GenericRunTimeException
  {
    Collection coll;
 
    Map map = new HashMap();

    try
    {
      // Adds the referral sequence number, also quoted, to the month match used in
      // findByIndvIdMonth.
      String whereClause = "INDV_ID = '" + indvId +
      "' AND WORC_REFERRAL_SEQ_NUM = '" + worcRefSeqNum +
      "' AND (case when extract(month from ENROLLMENT_MONTH) < 10 then '0' else '' end|| extract(month from ENROLLMENT_MONTH)||'-'||extract(year from ENROLLMENT_MONTH))  = " 
                           + gov.lanvotro.nextgen.common.util.WcUtil.getMonthYearAsString(date);
                          
                           map.put("READY_WHERE_CLAUSE",whereClause);

      coll = getAll(map);
      WcEmpPlanCargo[] colrows = new WcEmpPlanCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }

  }
  /**
   * Get the multiple rows by query.
   * @String  indvId
   * @int maxRows
   * @throws GenericRunTimeException
   * @return WcEmpPlanCargo[]
   */
 public WcEmpPlanCargo[] findByIndvIds(int maxRows, String indvId)
    throws GenericRunTimeException 
  {
    try
    {
      // Single quotes are stripped so a list like 'A','B' is read the same as A,B.
      if(indvId.contains("\'")){
        indvId = indvId.replace("\'", "");
      }
      // A string with no commas gives one element. An empty string gives one empty element and so
      // one bound parameter.
      String[] strArray = indvId.split(",");
      List params = new ArrayList();
      StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, ENROLLMENT_MONTH AS ENROLLMENTMONTH, GOOD_CAUSE_SW AS GOODCAUSESW, GOOD_CAUSE_REASON AS GOODCAUSEREASON, GOOD_CAUSE_VRF AS GOODCAUSEVRF, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, DATE_ENROLLMENT_SUBMITTED_DT AS DATEENROLLMENTSUBMITTEDDT, HOUSEHOLD_TYPE_CD AS HOUSEHOLDTYPECD, TOTAL_HRS AS TOTALHRS, HISTORY_SEQ AS HISTORYSEQ, GOOD_CAUSE_VRF_DT AS GOODCAUSEVRFDT, PLAN_CREATED_BY AS PLANCREATEDBY, NON_PARENT_TEEN_SW AS NONPARENTTEENSW, PAP AS PAP, POP AS POP, PROG_PREVPLAN AS PROGPREVPLAN, ST_GOALS_OBJ AS STGOALSOBJ, LT_GOALS_OBJ AS LTGOALSOBJ, ACCOMODATIONS AS ACCOMODATIONS, SUPPORT_SERVICES AS SUPPORTSERVICES, STEPS_SELF_SUFFICIENCY AS STEPSSELFSUFFICIENCY, POP_START_DT AS POPSTARTDT, POP_END_DT AS POPENDDT, POP_COMPLETED AS POPCOMPLETED, COMMENTS AS COMMENTS, WORC_REFERRAL_SEQ_NUM AS WORCREFERRALSEQNUM, ROWID from WC_EMP_PLAN WHERE INDV_ID  IN (");
      // One placeholder per id with a comma after all but the last, so three ids give "?,?,?".
      for (int i=0;i< strArray.length ; i++){
        sqlString.append("?");
        // Values are trimmed, so "101, 102" binds "101" and "102".
        params.add(strArray[i].trim());
        if(i+1 != strArray.length){
          sqlString.append(",");
        }
      }
      sqlString.append(")");
      // getCargoArray binds params in list order. Each column is aliased to its name without
      // underscores, which lines it up with the cargo properties, while ROWID keeps its own name.
      WcEmpPlanCargo[] colrows = getCargoArray(sqlString.toString(), params, WcEmpPlanCargo.class);
      return colrows;
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }
 
  /**
   * Get the multiple rows by query, ordered by enrollment month.
   * @String  indvId
   * @int maxRows
   * @throws GenericRunTimeException
   * @return WcEmpPlanCargo[]
   */
 public WcEmpPlanCargo[] findByIndvIdsOredrBy(int maxRows, String indvId)
    throws GenericRunTimeException 
  {

		try {
			if(indvId.contains("\'")){
				indvId = indvId.replace("\'", "");
			}
			
			// Splitting and placeholder building match findByIndvIds.
			String[] strArray = indvId.split(",");
    	    List params = new ArrayList();
    	    StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, ENROLLMENT_MONTH AS ENROLLMENTMONTH, GOOD_CAUSE_SW AS GOODCAUSESW, GOOD_CAUSE_REASON AS GOODCAUSEREASON, GOOD_CAUSE_VRF AS GOODCAUSEVRF, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, DATE_ENROLLMENT_SUBMITTED_DT AS DATEENROLLMENTSUBMITTEDDT, HOUSEHOLD_TYPE_CD AS HOUSEHOLDTYPECD, TOTAL_HRS AS TOTALHRS, HISTORY_SEQ AS HISTORYSEQ, GOOD_CAUSE_VRF_DT AS GOODCAUSEVRFDT, PLAN_CREATED_BY AS PLANCREATEDBY, NON_PARENT_TEEN_SW AS NONPARENTTEENSW, PAP AS PAP, POP AS POP, PROG_PREVPLAN AS PROGPREVPLAN, ST_GOALS_OBJ AS STGOALSOBJ, LT_GOALS_OBJ AS LTGOALSOBJ, ACCOMODATIONS AS ACCOMODATIONS, SUPPORT_SERVICES AS SUPPORTSERVICES, STEPS_SELF_SUFFICIENCY AS STEPSSELFSUFFICIENCY, POP_START_DT AS POPSTARTDT, POP_END_DT AS POPENDDT, POP_COMPLETED AS POPCOMPLETED, COMMENTS AS COMMENTS, WORC_REFERRAL_SEQ_NUM AS WORCREFERRALSEQNUM, ROWID from WC_EMP_PLAN WHERE INDV_ID  IN ("); 
    	    for (int i=0;i< strArray.length ; i++){
    	    	
    	        sqlString.append("?");
    	        // Unlike findByIndvIds, each value is bound exactly as split, with no trim.
    	        params.add(strArray[i]);
    	        if(i+1 != strArray.length){
    	            sqlString.append(",");
    	        }
    	        
    	    }
    	    // The ORDER BY follows the closing parenthesis of the IN list and sorts oldest month
    	    // first.
    	    sqlString.append(") ORDER BY ENROLLMENT_MONTH");
    	    WcEmpPlanCargo[] cargo = getCargoArray(sqlString.toString(), params, WcEmpPlanCargo.class);
	       return cargo;
		} catch (Exception e) {
			   throw new GenericRunTimeException(e.getMessage(),e);
		} 
  }
  /**
  * Get the multiple rows by query, latest enrollment month first.
  * @long indvId
  * @int maxRows
  * @throws GenericRunTimeException
  * @return WcEmpPlanCargo[]
  */
  public  WcEmpPlanCargo[]  findByIndvId(int maxRows,long indvId)
                        throws GenericRunTimeException
{
  Collection coll;
  Map map = new HashMap();

  try
  {
                         // DESC puts the latest enrollment month at index 0, and getTANFGoodCause
                         // returns this ordering unchanged.
                         String whereClause = "INDV_ID = '" + indvId + "' ORDER BY ENROLLMENT_MONTH DESC" ;
                         map.put("READY_WHERE_CLAUSE",whereClause);
                         coll = getAll(map);
                         WcEmpPlanCargo[] colrows = new WcEmpPlanCargo[coll.size()];
                         coll.toArray(colrows);
                         return colrows;
  }
  catch (Exception e)
  {
                         throw new GenericRunTimeException(e.getMessage(),e);
  }

}
  
 

  /**
   * Get the individuals whose good cause verification date plus 10 days equals the given date.
   * @Timestamp asOfDate
   * @int maxRows
   * @throws GenericRunTimeException
   * @return WcEmpPlanCargo[]
   */
  public  WcEmpPlanCargo[]  findByGoodCauseVrfDt(int maxRows,  Timestamp  asOfDate)
                        throws GenericRunTimeException
  {

  	try
    {
  		// Selects only INDV_ID where verification is 'CS' and the verification date plus ten days,
  		// cut to a date, equals asOfDate. A plan verified on the 5th at 14:00 gives the 15th at
  		// 14:00, truncated to the 15th, so it matches when asOfDate is the 15th.
  		String localSQL="select indv_id from WC_EMP_PLAN where good_cause_vrf = 'CS' and " +gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(asOfDate)+" = TRUNC(CAST((good_cause_vrf_dt + INTERVAL '10' DAY) as date))";

      // The date is already written into the SQL text, so no values are bound.
      List<Object> parms = new ArrayList<Object>();

    
    SQLCommand command = this.getSqlCommandForUpdate(localSQL.toString(), parms);
    Collection<Map<String, Object>> results = command.execute();
      List<WcEmpPlanCargo> resultList = new ArrayList<WcEmpPlanCargo>();
    
    // An individual with several matching rows is returned once per row, since the SELECT has no
    // DISTINCT.
    for(Map<String,Object> result:results)
    {
    	WcEmpPlanCargo newCargo = new WcEmpPlanCargo();
    	// The numeric column arrives as BigDecimal. A null or other type throws here, and the
    	// catch below wraps that failure. Only indvId is set on each cargo.
    	newCargo.setIndvId( ((BigDecimal) result.get("INDV_ID")).longValue());
      resultList.add(newCargo);
    }

       WcEmpPlanCargo[] colrows = new WcEmpPlanCargo[resultList.size()];
       resultList.toArray(colrows);
       return colrows;
    }
  	
  	catch (Exception e)
    {
    	throw new GenericRunTimeException(e.getMessage(),e);
    }
  }
  
  /**
   * Delete the Employment Plan of an individual for a referral sequence number
   * when the individual is disenrolled.
   * @int maxRows
   * @throws GenericRunTimeException
   */
  public void deleteEmpPlanForDisenrollment(int maxRows, long indvId , long worcReferralSeqNum)
		  throws GenericRunTimeException {
	  
	   	 // The referral sequence number is written into the text, while indvId goes through the
	   	 // single placeholder. The 1=1 lets each condition start with "and".
	   	 String sqlString = "DELETE FROM WC_EMP_PLAN " +
			    " WHERE 1=1 " +
			    " and INDV_ID = ?" +
			    " and WORC_REFERRAL_SEQ_NUM="  + worcReferralSeqNum;
	   	 List<Object> params = new ArrayList<Object>();
	   	 // Autoboxed to Long and bound to the one "?" above.
	   	 params.add( indvId);
	   	try { 
	   		// The DELETE runs through getCargoArray, and the returned array is discarded.
	   		getCargoArray(sqlString.toString(), params, WcEmpPlanCargo.class); 
	   	}
	   	catch (CheckedApplicationException e) {
			Debug.println("Exception occurred while deleting wc_emp_plan: " + "deleteEmpPlanForDisenrollment: ", e);
			throw new GenericRunTimeException(e.getMessage(),e);
		}
  }
 

  /**
   * The individual's employment plans, latest enrollment month first, as findByIndvId (values: individual id).
   */
  public WcEmpPlanCargo[] getTANFGoodCause(int maxRows, Long indvId) throws GenericRunTimeException
  {
    // Unboxing a null indvId throws NullPointerException here, before any query and outside any
    // wrapping. Otherwise the result is findByIndvId's list, latest month first.
    return findByIndvId(maxRows, indvId.longValue());
  }
}

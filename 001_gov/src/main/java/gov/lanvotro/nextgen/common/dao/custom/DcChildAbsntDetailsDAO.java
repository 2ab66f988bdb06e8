/*
 * Reads rows of DC_CHILD_ABSNT_DETAILS, alone or joined with the absent parent tables, and returns
 * them as cargo arrays, building on the generated DAO it extends. Most finders put a ready WHERE
 * clause under the READY_WHERE_CLAUSE key of a map, with any bind values keyed by column name, and
 * pass the map through getReturnCargo to the inherited getAll. The others run a whole SQL string
 * through an SQLCommand and fill one new cargo per result row with ObjectPopulator and a
 * CargoPropertyMapper. Most finders keep to current rows, meaning HIST_NAV_IND in ('S','P') with
 * an empty EFF_END_DT. The history finders instead take an argument list of a from timestamp, a to
 * timestamp, a void switch and a key, filter by that date window, and when the switch is true
 * append audit rows marked void. Comma separated id strings pass through toIdList before they
 * enter an IN list, and failures caught in the finders are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.NcpSummaryCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcChildAbsntDetailsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This DCChildAbsntDetailsDAO is where any custom or
 * application specific methods should go for the DCChildAbsntDetails
 *
 */
public class DcChildAbsntDetailsDAO extends DcChildAbsntDetailsGenDAO {

	/**
	 * Turns a comma separated id string into numeric text for an IN list. Each token is trimmed,
	 * one pair of surrounding single quotes is removed, and the rest must parse as a long, so the
	 * input made of a quoted 12, a bare 34 and a quoted 5 gives 12,34,5. A token that is not a
	 * number, such as the empty one in 1,,2, throws NumberFormatException, which is rethrown as
	 * GenericRunTimeException. A trailing comma adds nothing, because String.split drops trailing
	 * empty strings.
	 */
	private static String toIdList(String ids) throws GenericRunTimeException
	{
		if (ids == null)
		{
			// A null input is not parsed: String.valueOf returns the text null and no exception is
			// raised.
			return String.valueOf(ids);
		}
		try
		{
			StringBuilder sb = new StringBuilder();
			for (String token : ids.split(","))
			{
				String id = token.trim();
				// The length check keeps a lone quote from being read as both its opening and
				// closing quote. Without it, substring(1, 0) would throw
				// StringIndexOutOfBoundsException, which the NumberFormatException catch below
				// does not translate; with it, the token falls through and fails to parse.
				if (id.length() > 1 && id.startsWith("'") && id.endsWith("'"))
				{
					// Spaces inside the quotes are trimmed as well, so a quoted 7 with spaces
					// around it becomes 7.
					id = id.substring(1, id.length() - 1).trim();
				}
				if (sb.length() > 0)
				{
					sb.append(",");
				}
				// Long.parseLong both checks the token and rewrites it, so a leading plus sign or
				// leading zeros are dropped; 007 is written as 7.
				sb.append(Long.parseLong(id));
			}
			return sb.toString();
		}
		catch (NumberFormatException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Runs the inherited getAll with the prepared map and copies the collection, in its own order,
	 * into an array of exactly its size. An empty result gives a zero-length array, not null.
	 */
	private DcChildAbsntDetailsCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException 
	{

		Collection<DcChildAbsntDetailsCargo> coll = getAll(map);

		DcChildAbsntDetailsCargo[] colrows = new DcChildAbsntDetailsCargo[coll
				.size()];

		coll.toArray(colrows);

		return colrows;

	}
		
	/**
	 * To find all records of DC Child Absent Details having absentParentSeqNum
	 */
	public DcChildAbsntDetailsCargo[] findByParentSeqNum(int maxRows,
			long absentParentSeqNum) throws GenericRunTimeException {
		
		// Returns the current rows for one absent parent sequence, newest CREATE_DT first. The
		// question mark in the clause is paired with the map entry stored under the same column
		// name.
		Debug.println("findByParentSeqNum maxRows= " + maxRows + " absentParentSeqNum=" + absentParentSeqNum);
		Map<String, Object> map = new HashMap<String, Object>();

		try 
		{

			// HIST_NAV_IND in ('S','P') together with an empty EFF_END_DT is the current-row
			// filter repeated by most finders below; without it, ended rows would come back too.
			String whereClause = " ABSENT_PARENT_SEQ_NUM = ?" + " AND HIST_NAV_IND in ('S', 'P') AND EFF_END_DT IS NULL" + " ORDER BY CREATE_DT DESC";
			map.put("READY_WHERE_CLAUSE", whereClause);
			map.put("ABSENT_PARENT_SEQ_NUM", absentParentSeqNum);

			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e) 
		{
			Debug.println("Exception in findByParentSeqNum ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		} 

	}

	/**
	 * This method is to fetch the records of DC Child Absent Details with child indiv id
	 */
	public DcChildAbsntDetailsCargo[] findByChildWithAbsentParent(int maxRows, long caseNum, long childIndvId)throws GenericRunTimeException {

		// Returns the current rows for one child in one case whose ABSENT_PARENT_NO is 1 or 2, so
		// rows with any other number, such as 0, are left out. No ORDER BY is set, so the rows
		// come back in whatever order the database returns them.
		Debug.println("findByParentSeqNum maxRows= " + maxRows + "caseNum = " + caseNum + "childIndvId=" + childIndvId);
		Map<String, Object> map = new HashMap<String, Object>();

		try 
		{
			String whereClause = " CASE_NUM = ? AND CHILD_INDV_ID = ? AND ABSENT_PARENT_NO IN (1,2)" + " AND HIST_NAV_IND in ('S', 'P') AND EFF_END_DT IS NULL" ;

			map.put("READY_WHERE_CLAUSE", whereClause);
			map.put("CASE_NUM", caseNum);
			map.put("CHILD_INDV_ID", childIndvId);

			return getReturnCargo(map);
		} 
		catch (CheckedApplicationException e) 
		{
			Debug.println("Exception in findByChildIndvId ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}
	

	/**
	 * This method will display all information of the DC Child Absent Details tied to the CP Individual ID
	 */
	public DcChildAbsntDetailsCargo[] findByCPWithAbsentParent(int maxRows, long caseNum,long cpIndvId) throws GenericRunTimeException {
		
		// Works like findByChildWithAbsentParent but matches on CUSTODIAL_PARENT_INDV_ID, so it
		// gathers the absent parent 1 and 2 rows of every child of that custodial parent in the
		// case.
		Debug.println("findByParentSeqNum maxRows= " + maxRows + "caseNum = " + caseNum+" CUSTODIAL_PARENT_INDV_ID="+cpIndvId);
		Map<String, Object> map = new HashMap<String, Object>();

		try 
		{
			String whereClause = " CASE_NUM = ? AND CUSTODIAL_PARENT_INDV_ID = ? AND ABSENT_PARENT_NO IN (1,2)" + " AND HIST_NAV_IND in ('S', 'P') AND EFF_END_DT IS NULL";
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			map.put("CASE_NUM", caseNum);
			map.put("CUSTODIAL_PARENT_INDV_ID", cpIndvId);

			return getReturnCargo(map);
		} 
		catch (CheckedApplicationException e) 
		{
			Debug.println("Exception in findByCPWithAbsentParent ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}

	/**
	 * This method is to determine if child has 2 absent parents in DC Child Absent Details page.
	 */
	public DcChildAbsntDetailsCargo[] findIfChildHasBothAbsentParentsEntered(int maxRows, long caseNum, long indvID) throws GenericRunTimeException 
	{

		// Returns one cargo per distinct non-zero ABSENT_PARENT_NO among the child's current rows
		// in the case, with only that field filled. Rows numbered 1, 1 and 2 give two cargos, so
		// the array length is the count of different absent parent numbers entered.
		DcChildAbsntDetailsCargo[] colrows = null;

		try 
		{
			// The case and child ids are long parameters written into the SQL text as numbers, so
			// the command runs without bind values.
			String sqlString = " SELECT DISTINCT(ABSENT_PARENT_NO) AS ABSENT_PARENT_NO "
					+ " FROM DC_CHILD_ABSNT_DETAILS "
					+ " WHERE ABSENT_PARENT_NO <> 0 AND CASE_NUM = "
					+ caseNum + " AND CHILD_INDV_ID = " + indvID
					+ " AND HIST_NAV_IND in ('S', 'P') AND EFF_END_DT IS NULL";

			SQLCommand command = this.getSqlCommand(sqlString);
			Collection<Map<String, Object>> results = command.execute();

			List<DcChildAbsntDetailsCargo> resultList = new ArrayList<DcChildAbsntDetailsCargo>();

			// One populator with the cargo property mapper is reused for every row; it copies each
			// result column onto the cargo property that the mapper pairs with it.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) 
			{
				// A new cargo is made for each row; reusing one object would leave every array
				// slot pointing at the last row's values.
				DcChildAbsntDetailsCargo newCargo = new DcChildAbsntDetailsCargo();

				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);

				populator.execute();

				resultList.add(newCargo);
			}

			// The list is copied to an array of exactly its size, so a query with no rows gives a
			// zero-length array.
			colrows = new DcChildAbsntDetailsCargo[resultList.size()];

			resultList.toArray(colrows);

			return colrows;

		}
		catch (Exception e) 
		{
			// Any failure is rethrown unchecked with the original exception as its cause,
			// including a failure while building the command.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
     * Finds the children in the given indv id list whose absent parent info was not provided
     * @throws GenericRunTimeException
     */
    public DcChildAbsntDetailsCargo[] findChildAbsntByIndvID(int maxRows, String indvID) throws GenericRunTimeException
    {

        // Selects CHILD_INDV_ID for rows of the listed children whose ABSENT_PRNT_INFO_PRVD_SW is
        // 'N'. There is no DISTINCT and no HIST_NAV_IND or EFF_END_DT condition, so a child
        // appears once per matching row, ended rows included, and each cargo has only its child id
        // filled.
        DcChildAbsntDetailsCargo[] colrows = null;

        try
        {
            // toIdList turns quoted ids such as '3','4' into 3,4 before they go inside the
            // parentheses. A malformed id raises GenericRunTimeException, which the catch below
            // wraps a second time.
            String sqlString = "Select child_indv_id from dc_child_absnt_Details where child_indv_id in ( " + toIdList(indvID)
                    + ") and absent_prnt_info_prvd_sw  = 'N' ";

            SQLCommand command = this.getSqlCommand(sqlString);
            Collection<Map<String, Object>> results = command.execute();

            List<DcChildAbsntDetailsCargo> resultList = new ArrayList<DcChildAbsntDetailsCargo>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results)
            {
                DcChildAbsntDetailsCargo newCargo = new DcChildAbsntDetailsCargo();

                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);

                populator.execute();

                resultList.add(newCargo);
            }

            colrows = new DcChildAbsntDetailsCargo[resultList.size()];

            resultList.toArray(colrows);

            return colrows;

        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
	/**
	 * Find child indiv id and get the common absent parent seq num for the given child
	 */
    		
	public Long[] findCommonAbsentParentSeqNum(int maxRows, String indvIds,
			long totalCount, long seqNum) throws GenericRunTimeException {

		// Returns the distinct ABSENT_PARENT_SEQ_NUM values in the current rows of any listed
		// child. Because the WHERE clause also pins that column to seqNum, the array is either
		// empty or holds seqNum once. For children 3,4 and seqNum 9, it is [9] when either child
		// has a current row on 9.
		Long[] colrows = null;

		try 
		{
			String sqlString = new StringBuilder()
									.append(" SELECT DISTINCT ABSENT_PARENT_SEQ_NUM ")
									.append(" FROM DC_CHILD_ABSNT_DETAILS ")
									.append(" WHERE CHILD_INDV_ID in (").append(toIdList(indvIds)).append(")")
									.append(" AND ABSENT_PARENT_SEQ_NUM = ").append(seqNum)
									.append(" AND HIST_NAV_IND in ('S', 'P') AND EFF_END_DT IS NULL")
									.append(" order by ABSENT_PARENT_SEQ_NUM desc")
								.toString();

			SQLCommand command = this.getSqlCommand(sqlString);
			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			int count = 0;
			
			// The array is sized from the result count before the loop, and count fills it in
			// result order.
			colrows = new Long[results.size()];
			
			for (Map<String, Object> result : results)
			{
				DcChildAbsntDetailsCargo newCargo = new DcChildAbsntDetailsCargo();

				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);

				populator.execute();

				// Only the sequence number is kept from each populated cargo.
				colrows[count] = newCargo.getAbsentParentSeqNum() ;
				
				count++;
			}
			
			  return  colrows;	
		} 
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * History form of findCommonAbsentParentSeqNum. args holds, in order, the from timestamp, the
	 * to timestamp, a Boolean, the comma separated child ids and the Long sequence number. The
	 * current-row filter is replaced by an optional date window.
	 */
	public Long[] findHistoryCommonAbsentParentSeqNum(int maxRows, List args) throws GenericRunTimeException {
		
		Long[] colrows = null;
		
		try 
		{
			// The casts sit inside the try, so a short list, a value of the wrong type, or a null
			// id string or sequence number all end as GenericRunTimeException.
			Timestamp effBeginFromDate = (Timestamp) args.get(0); 
			Timestamp effBeginToDate = (Timestamp) args.get(1); 
			Boolean voidSw = (Boolean) args.get(2); 
			String indvIds = ((String) args.get(3)).toString();
			Long seqNum = ((Long) args.get(4)).longValue();
			
			FwCalendar calendar = FwCalendar.getInstance();
			
			Map<String, Object> map = new HashMap<String, Object>();
			
			StringBuffer sqlString = new StringBuffer();
			sqlString.append(" SELECT DISTINCT ABSENT_PARENT_SEQ_NUM ");
			sqlString.append(" FROM DC_CHILD_ABSNT_DETAILS ");
			sqlString.append(" WHERE CHILD_INDV_ID in (" + toIdList(indvIds) + ")");
			sqlString.append(" AND ABSENT_PARENT_SEQ_NUM = " + seqNum);
			
			// With a from date, a row must end after it or not have ended; with a to date, it must
			// have begun on or before it. Together these keep rows whose effective span overlaps
			// the window; with neither date, every row of those children and that sequence counts,
			// ended or not. Each date is added as SQL text by DateFormatter.
			if(effBeginFromDate != null){ 
				// The parentheses keep the IS NULL branch inside the window test; without them,
				// every open row would pass no matter what the other conditions say.
				sqlString.append(" AND ( EFF_END_DT >"); 
				sqlString.append(DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)); 
				sqlString.append(" OR  EFF_END_DT IS NULL) "); 
			}
			if(effBeginToDate != null){ 
				sqlString.append(" AND EFF_BEGIN_DT <="); 
				sqlString.append(DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)); 
			}
			
			sqlString.append(" order by ABSENT_PARENT_SEQ_NUM desc");
			
			String sql = sqlString.toString();
			
			SQLCommand command = this.getSqlCommand(sql);
			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			int count = 0;
			
			colrows = new Long[results.size()];
			
			for (Map<String, Object> result : results)
			{
				DcChildAbsntDetailsCargo newCargo = new DcChildAbsntDetailsCargo();

				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);

				populator.execute();

				colrows[count] = newCargo.getAbsentParentSeqNum() ;
				
				count++;
			}
			
			  return  colrows;	
		} 
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
		
	/**
	 * Get all the child who have given exemption reasons for absent parent.
	 */
	public DcChildAbsntDetailsCargo[] findChildWithExemptionReasons(int maxRows,long caseNum) throws GenericRunTimeException 
	{
		// Returns a case's current rows where neither exemption reason equals the literal 'NON'. A
		// row with two empty reasons is returned, while a row with 'NON' in either slot is not.
		Debug.println("findChildWithExemptionReasons maxRows= " + maxRows + "caseNum = " + caseNum);
		Map<String,Object> map = new HashMap<String,Object>();

		try 
		{
			// The IS NULL tests are needed because comparing a null with != is not true in SQL;
			// without them, rows with an empty reason would be dropped.
			String whereClause="CASE_NUM = ? AND (EXEMPTION_RSN_1 IS NULL OR EXEMPTION_RSN_1 != 'NON') AND (EXEMPTION_RSN_2 is null or EXEMPTION_RSN_2 != 'NON') AND HIST_NAV_IND in ('S', 'P') AND EFF_END_DT IS NULL";
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			map.put("CASE_NUM", caseNum);
			
			return getReturnCargo(map);
		} 
		catch (CheckedApplicationException e) 
		{
			Debug.println("Exception in findChildWithExemptionReasons ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * History form of findChildWithExemptionReasons. args holds the from and to timestamps, the
	 * void Boolean and the Long case number. The date window replaces the current-row filter, and
	 * rows come oldest EFF_BEGIN_DT first, with ties broken by UPDATE_DT.
	 */
	public DcChildAbsntDetailsCargo[] findHistoryChildWithExemptionReasons(int maxRows,List args) throws GenericRunTimeException{
		
		// These casts run before the try, so a short list or a value of the wrong type escapes as
		// a plain runtime exception rather than GenericRunTimeException.
		Timestamp effBeginFromDate = (Timestamp) args.get(0); 
        Timestamp effBeginToDate = (Timestamp) args.get(1); 
        Boolean voidSw = (Boolean) args.get(2); 
		
        long lCaseNumber = ((Long)args.get(3)).longValue();		
		FwCalendar calendar = FwCalendar.getInstance(); 
		
		Map<String,Object> map = new HashMap<String,Object>();
		
		Debug.println("findChildWithExemptionReasons maxRows= " + maxRows + "caseNum = " + lCaseNumber);

		try 
		{ 
			StringBuffer clause = new StringBuffer(); 
            // The case number is written into the clause as a long, so the map carries no bind
            // values for this clause.
            clause.append("CASE_NUM =" + lCaseNumber); 
            
            clause.append(" AND (EXEMPTION_RSN_1 IS NULL OR EXEMPTION_RSN_1 != 'NON') AND (EXEMPTION_RSN_2 is null or EXEMPTION_RSN_2 != 'NON')"); 
            
           	if (effBeginFromDate != null) 
           	{ 
           		clause.append(" AND ( EFF_END_DT >"); 
           		clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)); 
           		clause.append(" OR  EFF_END_DT IS NULL) "); 
           	} 
           	
           	if (effBeginToDate != null) 
           	{ 
           		clause.append(" AND EFF_BEGIN_DT <="); 
           		clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)); 
           		
           	} 
           	
           	// The ORDER BY must stay last in the clause text, after every appended condition.
           	clause.append(" ORDER BY   EFF_BEGIN_DT ,UPDATE_DT ASC"); 
          
            String whereClause =clause.toString(); 
           
            
           map.put("READY_WHERE_CLAUSE", whereClause);
           
           // A false switch returns only the rows that getAll finds. A null switch fails when it
           // is unboxed and is rethrown as GenericRunTimeException.
           if (!voidSw)
           {
        	   return getReturnCargo(map);
           }
           else
           {
       	      // current rows plus the audit (history) rows, the latter flagged as void
       	      Collection<DcChildAbsntDetailsCargo> coll = getAll(map);  
       	   
       	      // The audit DAO is looked up by the cargo's type and queried with the same map, so
       	      // the same clause and date window select its rows.
       	      DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcChildAbsntDetailsCargo().getTYPE()); 
       	      
       	      Collection<DomainObject> coll1 = auditDAO.getAll(map); 

       	      // Audit rows are appended after the live rows, so each part keeps its own ORDER BY
       	      // but the combined array is not sorted as a whole.
       	      for (DomainObject dObj : coll1) 
       	      {  
       	    	  
       	    	((DcChildAbsntDetailsCargo)dObj).setVoidSw('Y'); 
       	        coll.add((DcChildAbsntDetailsCargo)dObj);  
       	      } 
       	    
       	      DcChildAbsntDetailsCargo[] colrows = new DcChildAbsntDetailsCargo[coll.size()];  
       	      coll.toArray(colrows);  

       	      return colrows; 
           }	
		}

		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	

	/**
	 * To get the DC Child Absent Details where sequence number is given as input to this method
	 */
			public DcChildAbsntDetailsCargo[] findBySeqNum(int maxRows, long seqNum) throws GenericRunTimeException 
			{
				
				// Returns the current rows with the given SEQ_NUM; the question mark is paired
				// with the map entry under SEQ_NUM.
				Debug.println("findByParentSeqNum maxRows= " + maxRows + " seqNum=" + seqNum);
				Map<String, Object> map = new HashMap<String, Object>();

				try 
				{

					String whereClause = " SEQ_NUM = ?"	+ " AND HIST_NAV_IND in ('S', 'P') AND EFF_END_DT IS NULL" ;
					map.put("READY_WHERE_CLAUSE", whereClause);
					map.put("SEQ_NUM", seqNum);

					return getReturnCargo(map);

				} 
				catch (CheckedApplicationException e) 
				{

					Debug.println("Exception in findBySeqNum ::" + e.getMessage());
					throw new GenericRunTimeException(e.getMessage(), e);
				} 
			}
			
			/**
			 * To get all history records of DC Child Absent Details where sequence number is given as input to this method
			 */
			public DcChildAbsntDetailsCargo[] findHistoryRecordsBySeqNum(int maxRows,List args) throws GenericRunTimeException{
				
				// args holds the from and to timestamps, the void Boolean and the Long sequence
				// number, read before the try so bad entries escape unwrapped. The steps that
				// follow match findHistoryChildWithExemptionReasons, with SEQ_NUM as the key.
				Timestamp effBeginFromDate = (Timestamp) args.get(0); 
		        Timestamp effBeginToDate = (Timestamp) args.get(1); 
		        Boolean voidSw = (Boolean) args.get(2); 
		        
		        long lseqNum =((Long)args.get(3)).longValue();
				
				FwCalendar calendar = FwCalendar.getInstance(); 
					
				Map<String,Object> map = new HashMap<String,Object>();
					
                Debug.println("findHistoryRecordsBySeqNum maxRows= " + maxRows + " seqNum=" + lseqNum);
				try 
				{ 
					StringBuffer clause = new StringBuffer();   
		            // Only the date window narrows the rows here; no HIST_NAV_IND condition is
		            // added, so any row with this sequence number inside the window is returned.
		            clause.append("SEQ_NUM =" + lseqNum); 
		            
		           	if (effBeginFromDate != null) 
		           	{ 
		           		clause.append(" AND ( EFF_END_DT >"); 
		           		clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)); 
		           		clause.append(" OR  EFF_END_DT IS NULL) "); 
		           	} 
		           	if (effBeginToDate != null) 
		           	{ 
		           		clause.append(" AND EFF_BEGIN_DT <="); 
		           		clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)); 
		           		
		           	} 
		           	clause.append(" ORDER BY   EFF_BEGIN_DT ,UPDATE_DT ASC"); 
		          
		            String whereClause =clause.toString(); 
		           
		            
		           map.put("READY_WHERE_CLAUSE", whereClause);  
		           // A null switch fails when it is unboxed inside the try and is rethrown as
		           // GenericRunTimeException.
		           if (!voidSw) 
		           {    
		        	   return getReturnCargo(map); 
		           } 
		          
		           else 
		           { 
		       	      // current rows plus the audit (history) rows, the latter flagged as void
		       	      Collection<DcChildAbsntDetailsCargo> coll = getAll(map);  
		       	   
		       	      // The same clause runs against the audit DAO, and its rows are set to void
		       	      // 'Y' before being appended after the live ones.
		       	      DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcChildAbsntDetailsCargo().getTYPE());  
		       	
		       	      Collection<DomainObject> coll1 = auditDAO.getAll(map); 
		       	
		       	      for (DomainObject dObj : coll1) 
		       	      {
		       	       ((DcChildAbsntDetailsCargo)dObj).setVoidSw('Y'); 
		       	       coll.add((DcChildAbsntDetailsCargo)dObj); 
		       	      } 
		       	
		       	      DcChildAbsntDetailsCargo[] colrows = new DcChildAbsntDetailsCargo[coll.size()]; 
		       	      coll.toArray(colrows); 
		       	
		       	      return colrows; 
		           } 
				} 
				catch (Exception e) 
				{ 
					throw new GenericRunTimeException(e.getMessage(), e);
				}
			}
	
	/**
	 * To get the Child details along with the absent parent details for the case
	 */
	public NcpSummaryCustomCargo[] absentParentAddressSummary(int maxRows, long caseNum) throws GenericRunTimeException {

		// Joins the address, absent parent and child detail tables on ABSENT_PARENT_SEQ_NUM for
		// one case and maps each row onto the summary cargo. DISTINCT applies to the whole
		// selected row and no address column is selected, so several addresses of one parent
		// collapse into one row per child, custodial parent and referral.
		Debug.println("absentParentAddressSummary maxRows= " + maxRows + " caseNum=" + caseNum);
		StringBuilder sb = new StringBuilder();
		NcpSummaryCustomCargo[] colrows = null;

		try 
		{

			// The full name is built in SQL from the first, middle and last names joined with
			// single spaces, and is returned under the FIRST_NAME alias.
			sb.append("select distinct((pa.first_name|| ' ' || pa.mid_name || ' ' || pa.last_name)) AS FIRST_NAME, pa.dob_dt AS DOB,");
			sb.append(" pa.GENDER_CD AS GENDER, "); 
			sb.append(" ch.CUSTODIAL_PARENT_INDV_ID as CUSTINDVID, ch.CHILD_INDV_ID as CHILDID, ");
			sb.append(" ch.PATERNITY_ESTD_CD as PATESTSW, ch.COURT_SUPPORT_SW AS COURTORDEREDSW, ");
			sb.append(" pa.absent_parent_seq_num AS SEQNUM , CH.REFERRAL_NUM as REFERRAL_NUM ");
			sb.append(" from dc_absent_parent_addresses ad, dc_absent_parents pa, dc_child_absnt_details ch");
			sb.append(" where pa.absent_parent_seq_num = ad.absent_parent_seq_num");  
			// Only the child detail rows must be current; the parent and address tables are joined
			// without such a filter.
			sb.append(" and ad.absent_parent_seq_num = ch.absent_parent_seq_num AND ch.HIST_NAV_IND in ('S', 'P') AND ch.EFF_END_DT IS NULL");
			sb.append(" and pa.case_num = " + caseNum);

			List<Object> parms = new ArrayList<Object>();

			DAOSqlHelper dsh = new DAOSqlHelper();

			// The statement runs through the helper's update-style command with an empty parameter
			// list, since every value is already in the text.
			SQLCommand command = dsh.getSqlCommandForUpdate(getDataSource(), sb.toString(), parms);

			Collection<Map<String, Object>> results = command.execute();
			List<NcpSummaryCustomCargo> resultList = new ArrayList<NcpSummaryCustomCargo>();

			// Each column is copied only when it is not null, so a missing value leaves that cargo
			// field at its default.
			for (Map<String, Object> rs : results) 
			{
				NcpSummaryCustomCargo row = new NcpSummaryCustomCargo();

				if (null != rs.get("FIRST_NAME")) 
				{
					row.setNcpName((String) rs.get("FIRST_NAME"));
				}

				// The setters are filled as follows: gender into setRelNcpToChild, date of birth
				// into setSentSearchs, the custodial parent and child ids as decimal text into
				// setCpName and setChildName, and the court support switch into setCoopStatus.
				if (null != rs.get("GENDER")) 
				{
					row.setRelNcpToChild(String.valueOf(rs.get("GENDER")));
				}

				if (null != rs.get("DOB")) 
				{
					row.setSentSearchs((Timestamp) rs.get("DOB"));
				}

				if (null != rs.get("CUSTINDVID")) 
				{
					// The id columns are cast to BigDecimal, so a result column of another type
					// fails the cast, and the failure ends as GenericRunTimeException.
					row.setCpName(String.valueOf((BigDecimal) rs.get("CUSTINDVID")));
				}

				if (null != rs.get("CHILDID")) 
				{
					row.setChildName(String.valueOf((BigDecimal) rs.get("CHILDID")));
				}

				if (null != rs.get("PATESTSW")) 
				{
					row.setPaternityEst(((String) rs.get("PATESTSW")));
				}

				if (null != rs.get("COURTORDEREDSW")) 
				{
					row.setCoopStatus(String.valueOf(rs.get("COURTORDEREDSW")));
				}

				if (null != rs.get("SEQNUM")) 
				{
					// Sequence and referral numbers are narrowed with BigDecimal.longValue, which
					// drops any fraction and keeps only the low 64 bits of larger values.
					row.setSeqNum(((BigDecimal) rs.get("SEQNUM")).longValue());
				}

				if (null != rs.get("REFERRAL_NUM")) 
				{
					row.setReferralNum(((BigDecimal) rs.get("REFERRAL_NUM")).longValue());
				}

				resultList.add(row);
			}

			colrows = new NcpSummaryCustomCargo[resultList.size()];

			resultList.toArray(colrows);

			return colrows;

		} 
		catch (Exception e) 
		{
			Debug.println("Exception in absentParentAddressSummary ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * History form of absentParentAddressSummary. args gives the from and to timestamps, the void
	 * Boolean and the Long case number, read before the try. The current-row filter on the child
	 * rows gives way to the optional date window on ch, and each row is mapped the same way.
	 */
	public NcpSummaryCustomCargo[] absentParentHistoryRecordsAddressSummary(int maxRows, List args) throws GenericRunTimeException {
		
		Timestamp effBeginFromDate = (Timestamp) args.get(0); 
        Timestamp effBeginToDate = (Timestamp) args.get(1); 
        Boolean voidSw = (Boolean) args.get(2); 
		
        long lCaseNumber = ((Long)args.get(3)).longValue();		
		FwCalendar calendar = FwCalendar.getInstance(); 

        Debug.println("absentParentAddressSummary maxRows= " + maxRows + " caseNum=" + lCaseNumber);
		StringBuilder sb = new StringBuilder();
		NcpSummaryCustomCargo[] colrows = null;

		try 
		{
			sb.append("select distinct((pa.first_name|| ' ' || pa.mid_name || ' ' || pa.last_name)) AS FIRST_NAME, pa.dob_dt AS DOB,"); 
			sb.append(" pa.GENDER_CD AS GENDER, "); 
			sb.append(" ch.CUSTODIAL_PARENT_INDV_ID as CUSTINDVID, ch.CHILD_INDV_ID as CHILDID, ");
			sb.append(" ch.PATERNITY_ESTD_CD as PATESTSW, ch.COURT_SUPPORT_SW AS COURTORDEREDSW, ");
			sb.append(" pa.absent_parent_seq_num AS SEQNUM , CH.REFERRAL_NUM as REFERRAL_NUM");
			sb.append(" from dc_absent_parent_addresses ad, dc_absent_parents pa, dc_child_absnt_details ch");
			sb.append(" where pa.absent_parent_seq_num = ad.absent_parent_seq_num");  
			sb.append(" and ad.absent_parent_seq_num = ch.absent_parent_seq_num");

			// The date conditions sit between the join conditions and the case condition; each one
			// starts with AND, so either can be left out.
			if(effBeginFromDate != null){ 
				sb.append(" AND ( ch.EFF_END_DT >"); 
				sb.append(DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)); 
				sb.append(" OR  EFF_END_DT IS NULL) "); 
			}
			if(effBeginToDate != null){ 
				sb.append(" AND ch.EFF_BEGIN_DT <="); 
				sb.append(DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)); 
			}
			
			sb.append(" and pa.case_num = " + lCaseNumber);

			List<Object> parms = new ArrayList<Object>();

			DAOSqlHelper dsh = new DAOSqlHelper();

			SQLCommand command = dsh.getSqlCommandForUpdate(getDataSource(), sb.toString(), parms);

			Collection<Map<String, Object>> results = command.execute();
			List<NcpSummaryCustomCargo> resultList = new ArrayList<NcpSummaryCustomCargo>();

			for (Map<String, Object> rs : results) 
			{
				NcpSummaryCustomCargo row = new NcpSummaryCustomCargo();
				if (null != rs.get("FIRST_NAME")) 
				{
					row.setNcpName((String) rs.get("FIRST_NAME"));
				}
				if (null != rs.get("GENDER")) 
				{
					row.setRelNcpToChild(String.valueOf(rs.get("GENDER")));
				}
				if (null != rs.get("DOB")) 
				{
					row.setSentSearchs((Timestamp) rs.get("DOB"));
				}
				if (null != rs.get("CUSTINDVID")) 
				{
					row.setCpName(String.valueOf((BigDecimal) rs.get("CUSTINDVID")));
				}
				if (null != rs.get("CHILDID")) 
				{
					row.setChildName(String.valueOf((BigDecimal) rs.get("CHILDID")));
				}
				if (null != rs.get("PATESTSW")) 
				{
					row.setPaternityEst(((String) rs.get("PATESTSW")));
				}
				if (null != rs.get("COURTORDEREDSW")) 
				{
					row.setCoopStatus(String.valueOf(rs.get("COURTORDEREDSW")));
				}
				if (null != rs.get("SEQNUM")) 
				{
					row.setSeqNum(((BigDecimal) rs.get("SEQNUM")).longValue());
				}
				if (null != rs.get("REFERRAL_NUM")) 
				{
					row.setReferralNum(((BigDecimal) rs.get("REFERRAL_NUM")).longValue());
				}
				
				resultList.add(row);
			}

			colrows = new NcpSummaryCustomCargo[resultList.size()];

			resultList.toArray(colrows);

			return colrows;

		} 
		catch (Exception e) 
		{
			Debug.println("Exception in absentParentAddressSummary ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	
	
	/** 
	  * Find DC_CHILD_ABSENT_DETAILS BY CASE_NUM 
	  * 
	  * @param maxRows the maximum number to return 
	  * @param caseNum ID of the case of interest 
	  * @return Array of rows 
	  * @throws GenericRunTimeException 
	  */ 
			public DcChildAbsntDetailsCargo[] findByCaseNum(int maxRows, long caseNum) throws GenericRunTimeException 
		     { 
		
		       // Returns the current rows of the case, newest CREATE_DT first, and for equal
		       // create times the highest SEQ_NUM first.
		       Debug.println("findByCaseNum maxRows= " + maxRows+ "caseNum = " + caseNum); 
		
		       Map<String,Object> map = new HashMap<String,Object>(); 
		
		       try 
		       { 
		
		          String whereClause=" CASE_NUM = ?" 
		            + " AND HIST_NAV_IND in ('S', 'P') AND EFF_END_DT IS NULL"
		            +" ORDER BY CREATE_DT DESC, SEQ_NUM DESC ";			        
		
		            map.put("READY_WHERE_CLAUSE", whereClause); 
		
		            map.put("CASE_NUM", caseNum); 
		            return getReturnCargo(map); 
		
		       } 
		
		       catch (CheckedApplicationException e) 
		       { 
		
		            Debug.println("Exception in findByCaseNum ::" + e.getMessage()); 
		
		            throw new GenericRunTimeException(e.getMessage(), e); 
		       } 
		
		    }

	/**
	 * Get DC Child Absent Details using Referral num
	 */
			public DcChildAbsntDetailsCargo[] findByReferralNum(int maxRows, DcChildAbsntDetailsCargo tempCargo) throws GenericRunTimeException {
				
				// Only tempCargo's referral number is used, and no current-row filter is added, so
				// ended and history rows with that number come back too, in no set order.
				Map<String, Object> map = new HashMap<String, Object>();

				try 
				{

					String whereClause = " REFERRAL_NUM = ?";
					map.put("READY_WHERE_CLAUSE", whereClause);
					map.put("REFERRAL_NUM", tempCargo.getReferralNum());

					return getReturnCargo(map);

				} catch (CheckedApplicationException e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				} 

			}

		/**
		 * Get DC Child Absent Details using Child indv id
		 */
			
			public DcChildAbsntDetailsCargo[] findByChildIndvId(int maxRows,	DcChildAbsntDetailsCargo tempCargo) throws GenericRunTimeException {

				// The child and case ids come from tempCargo and are written into the clause
				// inside single quotes; the matches are current rows, highest SEQ_NUM first.
				Map<String, Object> map = new HashMap<String, Object>();

				try 
				{
					String whereClause = " CHILD_INDV_ID = '" + tempCargo.getChildIndvId() + "'" + " AND CASE_NUM = '" + tempCargo.getCaseNum() + "'"  + " AND HIST_NAV_IND in ('S', 'P') AND EFF_END_DT IS NULL ORDER BY SEQ_NUM DESC";
					map.put("READY_WHERE_CLAUSE", whereClause);

					return getReturnCargo(map);

				} catch (CheckedApplicationException e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				} 

			}
			
		/**
		 * Get DC Child Absent Details using Child indv id list
		 */
			
			public DcChildAbsntDetailsCargo[] findByChildIndvsIdWithINClause(int maxRows,	String  indvIds) throws GenericRunTimeException {

				// Returns the current rows of any child in the comma separated list, highest
				// SEQ_NUM first. toIdList rewrites '5','6' as 5,6 and turns a bad id into
				// GenericRunTimeException before any query runs; that exception passes straight
				// out, because the catch here takes only CheckedApplicationException.
				Map<String, Object> map = new HashMap<String, Object>();

				try 
				{
					String whereClause = " CHILD_INDV_ID in (" + toIdList(indvIds) + ")"  + " AND HIST_NAV_IND in ('S', 'P') AND EFF_END_DT IS NULL ORDER BY SEQ_NUM DESC";
					map.put("READY_WHERE_CLAUSE", whereClause);

					return getReturnCargo(map);

				} catch (CheckedApplicationException e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				} 

			}
		
		/**
		 * Returns a case's current rows whose custodial parent is not listed in
		 * Dc_Child_Supp_Non_Coop for the same absent parent sequence. The subquery is correlated
		 * through the alias co, so each outer row is checked against its own
		 * ABSENT_PARENT_SEQ_NUM.
		 */
		public DcChildAbsntDetailsCargo[] findPendingChildCooperation(int maxRows, long caseNum) throws GenericRunTimeException {
				
				DcChildAbsntDetailsCargo[] colrows = null;
				
				try 
				{
					
					// select * returns every column, so the populator fills each cargo property
					// that the mapper knows.
					String sqlString = "select * from DC_CHILD_ABSNT_DETAILS co where case_num = ? and custodial_parent_indv_id is not null AND HIST_NAV_IND in ('S', 'P') AND EFF_END_DT IS NULL"
							+" and custodial_parent_indv_id not in(select custodial_parent_indv_id from Dc_Child_Supp_Non_Coop where co.absent_parent_seq_num = absent_parent_seq_num )";
					
					// Unlike the getAll finders, the case number is bound by position: the single
					// list entry fills the single question mark.
					ArrayList<Object> params = new ArrayList<Object>();
							
					params.add(caseNum);
	
					SQLCommand command =  this.getSqlCommandForUpdate(sqlString, params);
					
					Collection<Map<String, Object>> results = command.execute();
					
					List<DcChildAbsntDetailsCargo> resultList = new ArrayList<DcChildAbsntDetailsCargo>();
										
					DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					cargoPopulator.setMapper(new CargoPropertyMapper());
					
					for (Map<String, Object> result : results)
					{
						DcChildAbsntDetailsCargo newCargo = new DcChildAbsntDetailsCargo();
					
						ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					
						populator.execute();
					
						resultList.add(newCargo);
					}
					
					colrows = new DcChildAbsntDetailsCargo[resultList.size()];
					
					resultList.toArray(colrows);
					
					return colrows;
			    
				} 
				catch (Exception e) 
				{
					throw new GenericRunTimeException(e.getMessage(), e);
				} 
				
			}

			
			/**
		     * Get the DCChildAbsentDetails based on the case
		     * @param maxRows
		     * @param tempCargo DcChildAbsntDetailsCargo containing the needed attributes
		     * @return array of DCChildAbsentDetailsCargo
		     * @throws GenericRunTimeException
		     */

						public DcChildAbsntDetailsCargo[] findChildWithAbsentParentByCaseNum(int maxRows, DcChildAbsntDetailsCargo tempCargo) throws GenericRunTimeException {


							// Every row of the case is returned, ended and history rows included,
							// since only CASE_NUM is tested; its value comes from tempCargo and is
							// bound through the map.
							Map<String, Object> map = new HashMap<String, Object>();

							try 
							{
								String whereClause = " CASE_NUM=?";

								map.put("READY_WHERE_CLAUSE", whereClause);
								map.put("CASE_NUM", tempCargo.getCaseNum());

								return getReturnCargo(map);

							} catch (CheckedApplicationException e) {
								throw new GenericRunTimeException(e.getMessage(), e);
							} 

						}

						/**
	     * Get the DCChildAbsentDetails based on the case which were created on the cargo's create date by the INRCHSRDLY user
	     * @param maxRows
	     * @param tempCargo DcChildAbsntDetailsCargo containing the needed attributes
	     * @return array of DCChildAbsentDetailsCargo
	     * @throws GenericRunTimeException
	     */

				public DcChildAbsntDetailsCargo[] findChildWithAbsentParentByCaseNumAuto(int maxRows, DcChildAbsntDetailsCargo tempCargo) 
						throws GenericRunTimeException {

					// Finds current rows of tempCargo's case created on the same calendar day as
					// tempCargo's CREATE_DT by the CREATE_USER_ID named in the clause. TRUNC cuts
					// both sides down to the day, so any time of that day matches.
					Map<String, Object> map = new HashMap<String, Object>();
					String createDt= "";

					try 
					{

						try 
						{
							createDt = DateFormatter.getDateForWhereClauseAnsi(tempCargo.getCreateDt());
						}
						catch (ParseException e1) 
						{
							// a create date that can't be formatted cannot build the query
							throw new GenericRunTimeException(e1.getMessage(), e1);
						} 

						// When two rows share a CREATE_DT, the ORDER BY falls back to
						// UNIQUE_TRANS_ID, highest first.
						String whereClause = " CASE_NUM = " + tempCargo.getCaseNum() + " AND TRUNC(CREATE_DT) = TRUNC(" + createDt +
								")" + " AND CREATE_USER_ID = 'INRCHSRDLY' "+ " AND HIST_NAV_IND in ('S', 'P') AND EFF_END_DT IS NULL" +
						" ORDER BY CREATE_DT DESC, UNIQUE_TRANS_ID DESC ";	
						
						map.put("READY_WHERE_CLAUSE", whereClause);

						return getReturnCargo(map);

					} catch (CheckedApplicationException e) {
						throw new GenericRunTimeException(e.getMessage(), e);
					} 

				}

				/**
				 * Returns current rows of the case that either have REFERRAL_NUM 0 or were created
				 * today, newest first. A row with a non-zero referral made on an earlier day is
				 * left out.
				 */
				public DcChildAbsntDetailsCargo[] findChildWithAbsentParentByCaseNumNotReferred(int maxRows, DcChildAbsntDetailsCargo tempCargo) 
										throws GenericRunTimeException {

									Map<String, Object> map = new HashMap<String, Object>();
									FwCalendar calendar = FwCalendar.getInstance();
									FwDate dt = calendar.getDate();
									// Today is taken from FwCalendar, not the database clock, and
									// written as day, month and four-digit year text, which the
									// SQL turns back into a date for the day comparison.
									final Timestamp today =dt.getTimestamp();
									final String sysdate = new SimpleDateFormat("dd-MM-yyyy").format(today);

									try 
									{
										// The OR is wrapped in parentheses so that the case and
										// current-row conditions apply to both branches; without
										// them, today's rows from any case would match.
										String whereClause = " CASE_NUM=? AND "
												+ "((REFERRAL_NUM = 0) OR (to_Date(CREATE_DT,'DD-MM-YY') = to_Date('"+sysdate+"','DD-MM-YY'))) " +
														
												"  AND HIST_NAV_IND in ('S', 'P') AND EFF_END_DT IS NULL" +
								" ORDER BY CREATE_DT DESC, UNIQUE_TRANS_ID DESC ";

										map.put("READY_WHERE_CLAUSE", whereClause);
										
										map.put("CASE_NUM", tempCargo.getCaseNum());

										return getReturnCargo(map);

									} catch (CheckedApplicationException e) {
										throw new GenericRunTimeException(e.getMessage(), e);
									} 

								}

			/**
			 * The case, referral and child values come from the cargo's getters and are written
			 * into the clause, so nothing is bound through the map. Only current rows match,
			 * newest first, with UNIQUE_TRANS_ID breaking ties.
			 */
			public DcChildAbsntDetailsCargo[] findByCaseNumAndReferralNumber(int maxRows, DcChildAbsntDetailsCargo dcChildAbsentDetails) 
			  throws GenericRunTimeException 
				  { 
					Map<String, Object> map = new HashMap<String, Object>(); 

					try { 
						
						String whereClause = " CASE_NUM = " + dcChildAbsentDetails.getCaseNum() + 
									 " AND REFERRAL_NUM = " + dcChildAbsentDetails.getReferralNum() +
									 " AND CHILD_INDV_ID = " + dcChildAbsentDetails.getChildIndvId()+ " AND HIST_NAV_IND in ('S', 'P') AND EFF_END_DT IS NULL" +
									 " ORDER BY CREATE_DT DESC, UNIQUE_TRANS_ID DESC ";
						
						map.put("READY_WHERE_CLAUSE", whereClause); 
						return getReturnCargo(map); 
					 } catch (CheckedApplicationException e) { 
						 throw new GenericRunTimeException(e.getMessage(), e); 
					 } 
				  } 

						/**
						 * To find by case number, referral number and CP indv id
						 */
			public DcChildAbsntDetailsCargo[] findByCaseNumReferralNumAndCustodialParentIndv(int maxRows, DcChildAbsntDetailsCargo dcChildAbsentDetails) 
				throws GenericRunTimeException 
				  { 
					  // Works like findByCaseNumAndReferralNumber but matches the custodial parent
					  // in place of the child, so every child of that custodial parent under the
					  // referral is returned.
					  Map<String,Object> map = new HashMap<String,Object>(); 

					  try 
					  { 
						  String whereClause = " CASE_NUM = " + dcChildAbsentDetails.getCaseNum() + 
								  	  " AND REFERRAL_NUM = " + dcChildAbsentDetails.getReferralNum() + 
									  " AND CUSTODIAL_PARENT_INDV_ID = " + dcChildAbsentDetails.getCustodialParentIndvId()+ 
									  " AND HIST_NAV_IND in ('S', 'P') AND EFF_END_DT IS NULL" +
									  " ORDER BY CREATE_DT DESC, UNIQUE_TRANS_ID DESC ";
					
						  map.put("READY_WHERE_CLAUSE", whereClause); 
					
						  return getReturnCargo(map); 
					  } 
					  catch (CheckedApplicationException e) 
					  { 
						  Debug.println("Exception occuring in CaseNumReferralNumAndCustodialParentIndv method", e);
						  throw new GenericRunTimeException(e.getMessage(), e); 
					  } 
				 } 
			
			
			
			/**
			 * To find the distinct child rows of DC Child absent details for the absent parent seq num
			 */
			public DcChildAbsntDetailsCargo[] findByParentSeqNumUniqueChild(int maxRows,long absentParentSeqNum) throws GenericRunTimeException {
				
				// Runs a SELECT DISTINCT over six columns for the current rows of one absent
				// parent sequence, so rows that differ only in other columns collapse into one.
				// Each cargo has only CHILD_INDV_ID, ABSENT_PARENT_SEQ_NUM, both exemption
				// reasons, ABSENT_PARENT_NO and REFERRAL_NUM filled.
				DcChildAbsntDetailsCargo[] colrows=null;
				Debug.println("findByParentSeqNum maxRows= " + maxRows+" absentParentSeqNum="+absentParentSeqNum);
				Map<String,Object> map = new HashMap<String,Object>();

				StringBuffer clause = new StringBuffer();
				
				List<DcChildAbsntDetailsCargo> resultList = new ArrayList<DcChildAbsntDetailsCargo>();
				try 
				{	
					clause.append("select distinct CHILD_INDV_ID,ABSENT_PARENT_SEQ_NUM,EXEMPTION_RSN_1,EXEMPTION_RSN_2,ABSENT_PARENT_NO, REFERRAL_NUM from DC_CHILD_ABSNT_DETAILS ");
					clause.append(" Where ABSENT_PARENT_SEQ_NUM = "
							+ absentParentSeqNum + " AND HIST_NAV_IND in ('S', 'P') AND EFF_END_DT IS NULL");

					SQLCommand command = this.getSqlCommand(clause.toString());

					// The cast assumes execute returns an ArrayList; a ClassCastException would
					// not be translated by the CheckedApplicationException catch below.
					List<Map<String, Object>> results = (ArrayList) command
							.execute();

					DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					cargoPopulator.setMapper(new CargoPropertyMapper());

					for (Map<String, Object> obj : results) 
					{
						DcChildAbsntDetailsCargo theObject = new DcChildAbsntDetailsCargo();

						ObjectPopulator populator = new ObjectPopulator(obj, theObject,
								cargoPopulator);
						populator.execute();

						resultList.add(theObject);
					}
					colrows = new DcChildAbsntDetailsCargo[resultList.size()];

					resultList.toArray(colrows);

					
					return colrows;

				} catch (CheckedApplicationException e) {

					Debug.println("Exception in findByParentSeqNum ::"
							+ e.getMessage());
					throw new GenericRunTimeException(e.getMessage(), e);
				}
			}
			
			/**
			 * History search on ABSENT_PARENT_SEQ_NUM that returns full rows through getAll, not a
			 * DISTINCT set of columns. args holds the from and to timestamps, the void Boolean and
			 * the Long sequence number, read before the try.
			 */
			public DcChildAbsntDetailsCargo[] findHistoryRecordsByParentSeqNumUniqueChild(int maxRows,List args) throws GenericRunTimeException {
				
				Timestamp effBeginFromDate = (Timestamp) args.get(0); 
		        Timestamp effBeginToDate = (Timestamp) args.get(1); 
		        Boolean voidSw = (Boolean) args.get(2); 
		        
		        long absentParentSeqNum =((Long)args.get(3)).longValue();
				
				FwCalendar calendar = FwCalendar.getInstance(); 
					        
				Debug.println("findByParentSeqNum maxRows= " + maxRows+" absentParentSeqNum="+absentParentSeqNum);
				Map<String,Object> map = new HashMap<String,Object>();
				
				try 
				{	
					StringBuffer clause = new StringBuffer(); 
		            clause.append("ABSENT_PARENT_SEQ_NUM =" + absentParentSeqNum); 
		            
		           	if (effBeginFromDate != null) 
		           	{ 
		           		clause.append(" AND ( EFF_END_DT >"); 
		           		clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)); 
		           		clause.append(" OR  EFF_END_DT IS NULL) "); 
		           	} 
		           	if (effBeginToDate != null) 
		           	{ 
		           		clause.append(" AND EFF_BEGIN_DT <="); 
		           		clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)); 
		           		
		           	} 
		           	clause.append(" ORDER BY   EFF_BEGIN_DT ,UPDATE_DT ASC"); 
		          
		            String whereClause =clause.toString(); 
		           
		            
		           map.put("READY_WHERE_CLAUSE", whereClause);  
		           // A null switch fails when it is unboxed and becomes GenericRunTimeException
		           // through the catch below.
		           if (!voidSw) 
		           {    
		         	    return getReturnCargo(map); 
		           } 
		          
		           else 
		           { 
		       	      // current rows plus the audit (history) rows, the latter flagged as void
		       	      Collection<DcChildAbsntDetailsCargo> coll = getAll(map);  
		       	   
		       	      DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcChildAbsntDetailsCargo().getTYPE());  
		       	
		       	      Collection<DomainObject> coll1 = auditDAO.getAll(map); 
		       	
		       	      for (DomainObject dObj : coll1) 
		       	      {
		       	       ((DcChildAbsntDetailsCargo)dObj).setVoidSw('Y'); 
		       	       coll.add((DcChildAbsntDetailsCargo)dObj); 
		       	      } 
		       	
		       	      DcChildAbsntDetailsCargo[] colrows = new DcChildAbsntDetailsCargo[coll.size()]; 
		       	      coll.toArray(colrows); 
		       	
		       	      return colrows; 
		           } 
				} 
				catch (Exception e) 
				{ 
					throw new GenericRunTimeException(e.getMessage(), e);
				}
			}
			
			/**
			 * To get the maximum absent parent sequence number
			 */
			public DcChildAbsntDetailsCargo[] findMaxAbsentParentSeqNum(int maxRows,DcChildAbsntDetailsCargo cargo) throws GenericRunTimeException {
				
				// MAX without GROUP BY always yields exactly one row, taken over the whole table
				// with ended rows included. The array therefore holds one cargo carrying the
				// largest ABSENT_PARENT_SEQ_NUM, and the column is null when the table has no
				// non-null sequence number.
				StringBuffer clause = new StringBuffer();
				
				List<DcChildAbsntDetailsCargo> resultList = new ArrayList<DcChildAbsntDetailsCargo>();
				try 
				{	
					clause.append("SELECT MAX(ABSENT_PARENT_SEQ_NUM) as ABSENT_PARENT_SEQ_NUM FROM DC_CHILD_ABSNT_DETAILS ");

					SQLCommand command = this.getSqlCommand(clause.toString());

					List<Map<String, Object>> results = (ArrayList) command.execute();

					DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					cargoPopulator.setMapper(new CargoPropertyMapper());

					for (Map<String, Object> obj : results) 
					{
						DcChildAbsntDetailsCargo theObject = new DcChildAbsntDetailsCargo();

						ObjectPopulator populator = new ObjectPopulator(obj, theObject,
								cargoPopulator);
						populator.execute();

						resultList.add(theObject);
					}
					DcChildAbsntDetailsCargo[] colrows = new DcChildAbsntDetailsCargo[resultList.size()];

					resultList.toArray(colrows);

					
					return colrows;

				} catch (CheckedApplicationException e) {

					Debug.println("Exception in findByParentSeqNum ::"
							+ e.getMessage());
					throw new GenericRunTimeException(e.getMessage(), e);
				}
			}
			
				/**
				 * Returns the current rows matching both the child id and the SEQ_NUM from
				 * tempCargo, written into the clause as numbers, highest SEQ_NUM first.
				 */
				public DcChildAbsntDetailsCargo[] findByChildIndvIdSeqNum(int maxRows,	DcChildAbsntDetailsCargo tempCargo) throws GenericRunTimeException {

				Map<String, Object> map = new HashMap<String, Object>();

				try 
				{
					String whereClause = " CHILD_INDV_ID = " + tempCargo.getChildIndvId()  + " AND SEQ_NUM = " + tempCargo.getSeqNum() + " AND HIST_NAV_IND in ('S', 'P') AND EFF_END_DT IS NULL ORDER BY SEQ_NUM DESC";
					map.put("READY_WHERE_CLAUSE", whereClause);

					return getReturnCargo(map);

				} catch (CheckedApplicationException e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				} 

				}


				/**
				 * To get the distinct absent parent number, child, exemption reasons and info provided switch for the case
				 */
				public DcChildAbsntDetailsCargo[] getRecordsForCaseNum(int maxRows, long caseNum) throws GenericRunTimeException {

					// DISTINCT applies to the whole five-column row, not only to ABSENT_PARENT_NO,
					// so each distinct mix of parent number, child, both exemption reasons and
					// info switch gives one cargo. Rows must have an empty EFF_END_DT, with no
					// HIST_NAV_IND condition, and the case number is written inside quotes.
					Debug.println("findByCaseNum maxRows= " + maxRows + "caseNum = " + caseNum);
					DcChildAbsntDetailsCargo[] colrows = null;

					try 
					{
							
						String clause = "SELECT DISTINCT(ABSENT_PARENT_NO),"
							   +"CHILD_INDV_ID," 
							   +"EXEMPTION_RSN_1,"
							   +"EXEMPTION_RSN_2,"
							   +"ABSENT_PRNT_INFO_PRVD_SW "
							   +"FROM DC_CHILD_ABSNT_DETAILS "
							   +"WHERE CASE_NUM='"+caseNum+"' AND EFF_END_DT IS NULL";

					    List<DcChildAbsntDetailsCargo> resultList = new ArrayList<DcChildAbsntDetailsCargo>();
						SQLCommand command = this.getSqlCommand(clause.toString());

						List<Map<String, Object>> results = (ArrayList) command.execute();

						DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
						cargoPopulator.setMapper(new CargoPropertyMapper());

						for (Map<String, Object> obj : results) 
						{
							DcChildAbsntDetailsCargo theObject = new DcChildAbsntDetailsCargo();
							ObjectPopulator populator = new ObjectPopulator(obj, theObject,
										cargoPopulator);
							populator.execute();

							resultList.add(theObject);
						}
						colrows = new DcChildAbsntDetailsCargo[resultList.size()];

						resultList.toArray(colrows);

						return colrows;

					}
					catch (CheckedApplicationException e) 
					{
						Debug.println("Exception in findByCaseNum ::" + e.getMessage());
						throw new GenericRunTimeException(e.getMessage(), e);
					} 
				}
				/**
				 * Find child indiv id array and get the common absent parent seq num for the given list of child
				 */
			    		
				public DcChildAbsntDetailsCargo[] findCommonAbsentParentSeqNumForChilds(int maxRows, String[] indvIds,
						long totalCount) throws GenericRunTimeException {

					// Builds one SELECT per child and joins them with INTERSECT, so only the
					// absent parent sequence numbers found in the current rows of every child
					// survive. For totalCount 2 and ids 3 and 4, the text is the query for 3,
					// INTERSECT, the query for 4, then one ORDER BY. A totalCount of zero or less
					// builds no SQL and returns null rather than an empty array.
					DcChildAbsntDetailsCargo[] colrows = null;

					try 
					{
						StringBuilder sqlStringB = new  StringBuilder();
						
						if(totalCount > 0)
						{	
							// The loop reads indvIds by index up to totalCount, so a totalCount
							// larger than the array length throws, and the catch rethrows it as
							// GenericRunTimeException.
							for(int i=0;i<totalCount;i++)
							{
								if(i!=0)
								{
									sqlStringB.append(" INTERSECT ");								
									 
								}								
								sqlStringB.append(" SELECT distinct(ABSENT_PARENT_SEQ_NUM)  FROM dc_child_absnt_details where child_indv_id = " + toIdList(indvIds[i]) + " AND HIST_NAV_IND in ('S', 'P') AND EFF_END_DT IS NULL") ;
								
							}
							// The ORDER BY is added once, after the last SELECT, because it sorts
							// the whole INTERSECT result.
							sqlStringB.append(" order by ABSENT_PARENT_SEQ_NUM desc");
						}
						
						String sqlString =sqlStringB.toString();
						List<DcChildAbsntDetailsCargo> resultList =new ArrayList<DcChildAbsntDetailsCargo>();
					   
						// The string is empty only when totalCount was not positive, and colrows
						// then stays null.
						if(null!=sqlString  && !sqlString.isEmpty()){
						
							SQLCommand command = this.getSqlCommand(sqlString);
							Collection<Map<String, Object>> results = command.execute();

							
							
							DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
							cargoPopulator.setMapper(new CargoPropertyMapper());

							for (Map<String, Object> obj : results) {
								DcChildAbsntDetailsCargo theObject = new DcChildAbsntDetailsCargo();

								ObjectPopulator populator = new ObjectPopulator(obj, theObject,
										cargoPopulator);
								populator.execute();

								resultList.add(theObject);
							}
							colrows = new DcChildAbsntDetailsCargo[resultList
									.size()];

							resultList.toArray(colrows);
						}						
						
						return colrows;
					} 
					catch (Exception e) 
					{
						throw new GenericRunTimeException(e.getMessage(), e);
					}
				}

				
				/**
				 * To get all the child details with the provided absentParentSeqNumberList
				 * @param maxRows 
				 * @param apsnList absent parent sequence numbers 
				 * @return array of DCChildAbsentDetailsCargo
				 * @throws GenericRunTimeException
				 * @throws ParseException 
				 */
			    public DcChildAbsntDetailsCargo[] findByAbsentParentSeqNumList(int maxRows, List<Long> apsnList) throws GenericRunTimeException, ParseException
			    {
			    	// Returns rows for any listed sequence number whose HIST_NAV_IND is S or P and
			    	// that are still in effect now, meaning EFF_END_DT is later than the present
			    	// time or empty. For [7, 9] the clause starts with ABSENT_PARENT_SEQ_NUM IN
			    	// (7,9). A null or empty list skips the query and gives a zero-length array,
			    	// since IN () would not be valid SQL.
			    	Map<String, Object> map = new HashMap<String, Object>();
					DcChildAbsntDetailsCargo[] result = null;

					try
					{
						if (null != apsnList && !apsnList.isEmpty())
						{
							StringBuilder whereClause = new StringBuilder();
							whereClause.append(" ABSENT_PARENT_SEQ_NUM IN (");
							for (int i = 0; i < apsnList.size(); i++)
							{
								if (i != 0)
								{
									whereClause.append(",");
								}
								// Each entry is appended through its text form, so a null entry is
								// written as null, which matches no row in an IN list.
								whereClause.append(apsnList.get(i));
							}
							whereClause.append(")");
							whereClause.append(" AND HIST_NAV_IND IN ('S','P')");
							whereClause.append(" AND ( EFF_END_DT >");
							// The cut-off is the FwCalendar time. A ParseException from formatting
							// it is not caught here; it leaves through the method's throws clause.
							whereClause.append(DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance().getDate().getTimestamp())); 
							whereClause.append(" OR  EFF_END_DT IS NULL ) ");
							
							map.put("READY_WHERE_CLAUSE", whereClause);

							result = getReturnCargo(map);

						}
						else
						{
							result = new DcChildAbsntDetailsCargo[0];
						}
						return result;
					}
					catch (CheckedApplicationException e)
					{

						throw new GenericRunTimeException(e.getMessage(), e);
					}
			    }
				
							
							/**
							 * To get the DC Child Absent Details where sequence number and case number are given as input to this method
							 */

						public DcChildAbsntDetailsCargo[] findBySeqNumCaseNum(int maxRows, long seqNum,long caseNum) throws GenericRunTimeException 
						{
							
							// Returns the current rows that match both the case and the sequence
							// number, each bound through the map under its column name.
							Debug.println("findByParentSeqNum maxRows= " + maxRows + " seqNum=" + seqNum);
							Map<String, Object> map = new HashMap<String, Object>();

							try 
							{

								String whereClause = " CASE_NUM= ?" +" AND SEQ_NUM = ?"	+ " AND HIST_NAV_IND in ('S', 'P') AND EFF_END_DT IS NULL" ;
								map.put("READY_WHERE_CLAUSE", whereClause);
								map.put("SEQ_NUM", seqNum);
								map.put("CASE_NUM", caseNum);
								return getReturnCargo(map);

							} 
							catch (CheckedApplicationException e) 
							{

								Debug.println("Exception in findBySeqNum ::" + e.getMessage());
								throw new GenericRunTimeException(e.getMessage(), e);
							} 
						}
											
						/**
					     * Get the DCChildAbsentDetails based on the case, referral number,child and Custodial parent
					     * @param maxRows
					     * @param dcChildAbsentDetails DcChildAbsntDetailsCargo containing the needed attributes
					     * @return array of DCChildAbsentDetailsCargo
					     * @throws GenericRunTimeException
					     */

											public DcChildAbsntDetailsCargo[] findByCaseNumRefNumChildCP(int maxRows, DcChildAbsntDetailsCargo dcChildAbsentDetails) 
											  throws GenericRunTimeException 
												  { 
												// The narrowest of the referral finders: case,
												// referral, child and custodial parent must all
												// equal the cargo's values, which are written into
												// the clause. Only current rows match, newest first.
												Map<String, Object> map = new HashMap<String, Object>(); 

												try { 
													
													String whereClause = " CASE_NUM = " + dcChildAbsentDetails.getCaseNum() + 
																 " AND REFERRAL_NUM = " + dcChildAbsentDetails.getReferralNum() +
																 " AND CHILD_INDV_ID = " + dcChildAbsentDetails.getChildIndvId()+
																 " AND CUSTODIAL_PARENT_INDV_ID =" +dcChildAbsentDetails.getCustodialParentIndvId()+
																 " AND HIST_NAV_IND in ('S', 'P') AND EFF_END_DT IS NULL ORDER BY CREATE_DT DESC, UNIQUE_TRANS_ID DESC " ;
													
													
													map.put("READY_WHERE_CLAUSE", whereClause); 
												
													return getReturnCargo(map); 
												 } catch (CheckedApplicationException e) { 
													 throw new GenericRunTimeException(e.getMessage(), e); 
												 } 
											  } 
						/**
						 * To find DC Child Absent Details by case, CP, absent parent seq num and child where ABSENT_PARENT_NO is 1 or 2
						 */

						public DcChildAbsntDetailsCargo[] findByCPWithAbsParentSeqNum(int maxRows, DcChildAbsntDetailsCargo dcChildAbsntDetails) 
						  throws GenericRunTimeException 
							  { 
									// Returns the current rows for one case, custodial parent,
									// absent parent sequence and child whose ABSENT_PARENT_NO is 1
									// or 2, newest CREATE_DT first. Every value comes from a cargo
									// getter and is appended as text.
									Map<String, Object> map = new HashMap<String, Object>(); 

									try { 
										
										String whereClause = new StringBuilder()
																.append(" CASE_NUM = ").append(dcChildAbsntDetails.getCaseNum()) 
																.append(" AND CUSTODIAL_PARENT_INDV_ID = ").append(dcChildAbsntDetails.getCustodialParentIndvId())
																.append(" AND ABSENT_PARENT_NO IN (1,2) AND HIST_NAV_IND in ('S', 'P') " )
																.append(" AND ABSENT_PARENT_SEQ_NUM = ").append(dcChildAbsntDetails.getAbsentParentSeqNum())
																.append(" AND CHILD_INDV_ID = ").append(dcChildAbsntDetails.getChildIndvId())
																.append(" AND EFF_END_DT IS NULL ORDER BY CREATE_DT DESC").toString();
										
										map.put("READY_WHERE_CLAUSE", whereClause); 
									
										return getReturnCargo(map); 
									 } catch (CheckedApplicationException e) { 
										 Debug.println("Exception in findByCPWithAbsentParent ::" + e.getMessage());
										 throw new GenericRunTimeException(e.getMessage(), e); 
									 } 
								 } 

						
						/**
						 * To find DC Child Absent Details by case, CP and absent parent seq num where ABSENT_PARENT_NO is 1 or 2
						 */
												
						public DcChildAbsntDetailsCargo[] findByCPSeqNumReferalNum(int maxRows, DcChildAbsntDetailsCargo dcChildAbsntDetails) 
						  throws GenericRunTimeException 
							  { 
									// Works like findByCPWithAbsParentSeqNum without the child
									// condition, so every child of that custodial parent and
									// absent parent in the case is returned. The clause has no
									// REFERRAL_NUM condition.
									Map<String, Object> map = new HashMap<String, Object>(); 

									try { 
										
										String whereClause = new StringBuilder()
																.append(" CASE_NUM = ").append(dcChildAbsntDetails.getCaseNum()) 
																.append(" AND CUSTODIAL_PARENT_INDV_ID = ").append(dcChildAbsntDetails.getCustodialParentIndvId())
																.append(" AND ABSENT_PARENT_NO IN (1,2) AND HIST_NAV_IND in ('S', 'P') " )
																.append(" AND ABSENT_PARENT_SEQ_NUM = ").append(dcChildAbsntDetails.getAbsentParentSeqNum())
																.append("  AND EFF_END_DT IS NULL ORDER BY CREATE_DT DESC").toString();
										
										map.put("READY_WHERE_CLAUSE", whereClause); 
									
										return getReturnCargo(map); 
									 } catch (CheckedApplicationException e) { 
										 Debug.println("Exception in findByCPWithAbsentParent ::" + e.getMessage());
										 throw new GenericRunTimeException(e.getMessage(), e); 
									 } 
								 } 
						
}

/*
 * Reads rows of TC_CLOCK_DETAILS as TcClockDetailsCargo arrays, looked up by individual, by lists
 * of individuals or by case. Simple lookups hand a column-value map or a prebuilt WHERE clause to
 * the inherited getAll through getReturnCargo. The counter queries build full SQL, run it through
 * SQLCommand and fill each cargo from a row map with ObjectPopulator. The case lookups bind the
 * case number as a ? parameter through getCargoArray. Every public method wraps
 * CheckedApplicationException in GenericRunTimeException, so callers see only the runtime type.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.TcClockDetailsGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TcClockDetailsDAO extends TcClockDetailsGenDAO {

   	/**
   	 * Shared tail of the map-based finders: the collection from getAll is copied into an array
   	 * sized to match, so no matches give an empty array, not null.
   	 */
   	private TcClockDetailsCargo[] getReturnCargo(Map map)
   		throws CheckedApplicationException {

   		Collection<TcClockDetailsCargo> coll = (Collection)getAll(map);
   		
   		TcClockDetailsCargo colrows[] = new TcClockDetailsCargo[coll.size()];

   		coll.toArray(colrows);       
   		
   		return (colrows);
   	}

	/**
	 * Rebuilds a comma-separated id string by parsing each element with Long.parseLong after
	 * trimming, so " 12, 7" becomes "12,7". Only digits and commas reach the SQL text. A null
	 * input returns null. An element that is not a long makes the whole call fail with
	 * GenericRunTimeException.
	 */
	private static String toIdList(String ids) throws GenericRunTimeException {
		if (ids == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		try {
			for (String id : ids.split(",")) {
				if (sb.length() > 0) {
					sb.append(",");
				}
				sb.append(Long.parseLong(id.trim()));
			}
		} catch (NumberFormatException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return sb.toString();
	}

	/**
	 * Map keys are column names matched to the cargo's values; here only INDV_ID.
	 */
	public TcClockDetailsCargo[] findByPersonId(int maxRows, TcClockDetailsCargo cargo)
	throws GenericRunTimeException{

	    java.util.Map<String,Object> map = new HashMap<String,Object>();

	    try {
		map.put("INDV_ID", cargo.getIndvId());

		return (getReturnCargo( map ));
	    
	    }	catch (CheckedApplicationException e) {
		    throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}    
	
	/**
	 * Both keys go into the same map, so a row must match the individual and the sequence number
	 * together.
	 */
	public TcClockDetailsCargo[] findByPersonIdAndTcClockSeqNum(int maxRows, TcClockDetailsCargo cargo)
	throws GenericRunTimeException{
	
	    Map<String,Object> map = new HashMap<String,Object>();

	    try {
		map.put("INDV_ID", cargo.getIndvId());
		map.put("TC_CLOCK_SEQ_NUM", cargo.getTcClockSeqNum());

		return (getReturnCargo( map ));
	    
	    }	catch (CheckedApplicationException e) {
		    throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}
	
	/**
	 * Builds "INDV_ID IN (...)" from the array and passes it as READY_WHERE_CLAUSE rather than as
	 * column keys.
	 */
	public TcClockDetailsCargo[] findByPersonIds(int maxRows, long[] indvIds)
	throws GenericRunTimeException{

	    try {
	    	// An empty array returns at once, since "IN ()" is not valid SQL.
	    	if (indvIds.length == 0) {
	    		return new TcClockDetailsCargo[0];
	    	}
	    	StringBuffer queryStrBuf = new StringBuffer();
	    	StringBuffer indivIds = new StringBuffer();
	    	indivIds.append("(");
			// The comma goes after every element but the last, so {101, 202} gives "(101,202)".
			for (int i = 0; i < indvIds.length; i++) {
				
				indivIds.append(indvIds[i]);
				if( i != indvIds.length - 1)
					indivIds.append(",");
			}
			indivIds.append(")");
	    	queryStrBuf.append(" INDV_ID");
			queryStrBuf.append(" IN ");
			queryStrBuf.append(indivIds.toString());
	    	
	    	String query = queryStrBuf.toString();

	    	java.util.Map<String,Object> map = new HashMap<String,Object>();
	    	map.put("READY_WHERE_CLAUSE", query);
	    	
	    	java.util.Collection<TcClockDetailsCargo> coll = (java.util.Collection)getAll(map);
		      
			TcClockDetailsCargo[] colrows = new TcClockDetailsCargo[coll.size()];		    
			
			coll.toArray(colrows);
	    
	    return (colrows);
	    
	    } catch (CheckedApplicationException e) {
		    throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}
	
	/**
	 * Same IN filter as findByPersonIds, but the ids come as one comma-separated string and are
	 * checked by toIdList.
	 */
	public TcClockDetailsCargo[] findByPersonIdList(int maxRows, String indvIdList)
	throws GenericRunTimeException{

		java.util.Map<String,Object> map = new HashMap<String,Object>();

	    try {
	      
	      StringBuffer WHERE_SQL = new StringBuffer();
	      WHERE_SQL.append(" INDV_ID IN (");
	      WHERE_SQL.append(toIdList(indvIdList));
	      WHERE_SQL.append(")");

	      map.put("READY_WHERE_CLAUSE", WHERE_SQL.toString());

	      return (getReturnCargo( map ));
	      
	    }	catch (CheckedApplicationException e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	  }	

	/**
	 * Runs its own SELECT instead of getAll so one column can be replaced by a computed value.
	 */
	public TcClockDetailsCargo[] findBenefitMonthForIndvs(int maxRows, String indvIds) throws GenericRunTimeException {

		try {
			// GREATEST puts the larger of the two counters under the STATE_CLOCK_CNTR name. For
			// example, state 12 and federal 30 gives 30 there, while FEDERRALCLOCKCNTR still
			// carries the raw 30.
			String query = "select INDV_ID AS INDVID, TC_CLOCK_SEQ_NUM AS TCCLOCKSEQNUM,"
					+ "GREATEST( STATE_CLOCK_CNTR , FEDERRAL_CLOCK_CNTR) as STATE_CLOCK_CNTR,"
					+ " FEDERRAL_CLOCK_CNTR AS FEDERRALCLOCKCNTR, CREATE_USER_ID AS CREATEUSERID,"
					+ " CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID,"
					+ " ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, rowid from TC_CLOCK_DETAILS"
					+ " where indv_id in ( "+toIdList(indvIds)+")";

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),query);


			java.util.Collection<Map<String, Object>> results = command.execute();
			List<TcClockDetailsCargo> resultList = new ArrayList<TcClockDetailsCargo>();
			// One populator with CargoPropertyMapper is built once and reused for every row,
			// turning column names into cargo properties.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {

				TcClockDetailsCargo newCargo = new TcClockDetailsCargo();
				// Each row map fills a new cargo, so rows never share an object.
				ObjectPopulator populator = new ObjectPopulator(result, newCargo,cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			TcClockDetailsCargo colrows[] = new TcClockDetailsCargo[resultList.size()];

			// toArray fills the presized array and returns it, so colrows holds every row in
			// result order.
			colrows = resultList.toArray(colrows);

			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Returns one cargo per individual, holding only indv_id and a merged maximum counter.
	 */
	public TcClockDetailsCargo[] findByPersonIdsMaxMonthCounters(int maxRows, long[] indvIds)
	throws GenericRunTimeException{

	    try {
	    	if (indvIds.length == 0) {
	    		return new TcClockDetailsCargo[0];
	    	}
	    	StringBuffer queryStrBuf = new StringBuffer();
	    	//build the hard code query
	    	queryStrBuf.append("select distinct indv_id, (case when (max(state_clock_cntr) " +
	    			"> max(federral_clock_cntr))then max(state_clock_cntr) " +
	    			"else max(federral_clock_cntr) end   )federral_clock_cntr from tc_clock_details a where ");
	    	
	    	StringBuffer indivIds = new StringBuffer();
	    	indivIds.append("(");
			for (int i = 0; i < indvIds.length; i++) {
				
				indivIds.append(indvIds[i]);
				if( i != indvIds.length - 1)
					indivIds.append(",");
			}
			indivIds.append(")");
			queryStrBuf.append(" INDV_ID");
			queryStrBuf.append(" IN ");
			queryStrBuf.append(indivIds.toString());
			// The GROUP BY is what lets max() work per indv_id. It comes straight after the
			// closing parenthesis of the IN list.
			queryStrBuf.append("group by indv_id");
			  
	    	String query = queryStrBuf.toString();

	    	List<TcClockDetailsCargo> resultList = new ArrayList<TcClockDetailsCargo>();
	    	SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),query);


	    	java.util.Collection<Map<String, Object>> results = command.execute();
	    	
	    	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {

				TcClockDetailsCargo newCargo = new TcClockDetailsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo,cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			TcClockDetailsCargo colrows[] = new TcClockDetailsCargo[resultList.size()];

				resultList.toArray(colrows);
	    
	    return (colrows);
	    
	    } catch (CheckedApplicationException e) {
		    throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	/**
	 * Selects every clock row of each individual linked to the case in DC_CASE_INDIVIDUAL, in no
	 * set order. It differs from findByIndvForTanfTimeClk only by that missing ORDER BY.
	 */
	public TcClockDetailsCargo[] findByPersonIdForTanfTimeClk(int maxRows, long caseNum)
	throws GenericRunTimeException{

	    try {
		//parameter list to hold the parameters for execute query method
		List params = new ArrayList();

		StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, TC_CLOCK_SEQ_NUM AS TCCLOCKSEQNUM," +
				" STATE_CLOCK_CNTR AS STATECLOCKCNTR, FEDERRAL_CLOCK_CNTR AS FEDERRALCLOCKCNTR," +
				" CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID," +
				" ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, VISION_MNTH AS VISIONMNTH, TECS_MNTH AS TECSMNTH," +
				" IN_STATE_COUNT AS INSTATECOUNT, OUT_STATE_COUNT AS OUTSTATECOUNT, SPACES_MNTH AS SPACESMNTH, ROWID from TC_CLOCK_DETAILS");
		sqlString.append(" WHERE INDV_ID");
		sqlString.append(" IN ") ;
		// The single ? is bound from params, which holds only the case number.
		sqlString.append("( SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = ? ) ") ;
		params.add(Long.valueOf(caseNum));

		TcClockDetailsCargo[] cargo = getCargoArray( sqlString.toString(), params,TcClockDetailsCargo.class );

		return cargo;  
	    }	catch (CheckedApplicationException e) {
		    throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	/**
	 * Same rows as findByPersonIdForTanfTimeClk, sorted so the latest CREATE_DT comes first.
	 */
	public TcClockDetailsCargo[] findByIndvForTanfTimeClk(int maxRows, long caseNum)
	throws GenericRunTimeException{

	    try {
		//parameter list to hold the parameters for execute query method
		List params = new ArrayList();

		StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, TC_CLOCK_SEQ_NUM AS TCCLOCKSEQNUM," +
				" STATE_CLOCK_CNTR AS STATECLOCKCNTR, FEDERRAL_CLOCK_CNTR AS FEDERRALCLOCKCNTR," +
				" CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID," +
				" ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, VISION_MNTH AS VISIONMNTH, TECS_MNTH AS TECSMNTH," +
				" IN_STATE_COUNT AS INSTATECOUNT, OUT_STATE_COUNT AS OUTSTATECOUNT, SPACES_MNTH AS SPACESMNTH, ROWID from TC_CLOCK_DETAILS");
		sqlString.append(" WHERE INDV_ID");
		sqlString.append(" IN ") ;
		sqlString.append("( SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = ? ) ORDER BY  CREATE_DT desc") ;
		params.add(Long.valueOf(caseNum));

		TcClockDetailsCargo[] cargo = getCargoArray( sqlString.toString(), params,TcClockDetailsCargo.class );

		return cargo;  
	    }	catch (CheckedApplicationException e) {
		    throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}
	

	/**
	 * The rows of findByIndvForTanfTimeClk (the same rule: clock rows of the case's individuals, the newest first;
	 * values: case number).
	 */
	public TcClockDetailsCargo[] getCaseClockMonths(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		// Unboxing caseNum means a null argument throws NullPointerException before any query
		// runs.
		return findByIndvForTanfTimeClk(maxRows, caseNum.longValue());
	}

	/**
	 * The rows of getCaseClockMonths (the same rule).
	 */
	public TcClockDetailsCargo[] getTcclockDetails(int maxRows, Long caseNum) throws GenericRunTimeException
	{
		return getCaseClockMonths(maxRows, caseNum);
	}
}

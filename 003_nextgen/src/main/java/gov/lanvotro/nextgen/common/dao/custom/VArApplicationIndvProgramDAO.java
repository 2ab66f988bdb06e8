/*
 * Looks up application, individual and program rows for search screens and pending-application
 * checks, and returns them as arrays of VArApplicationIndvProgramCargo. Some methods pass a where
 * clause or a column-keyed map to the inherited getAll through getReturnCargo. Others build full
 * SQL, run it through a DAOSqlHelper command against getDataSource(), and copy each result map
 * into a new cargo. Values either go in as positional parameters or are written into the SQL text
 * after escapeSqlLiteral doubles their quotes, and parseInList turns a comma separated program
 * list into bind values. Caught exceptions are rethrown as GenericRunTimeException with the
 * original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VArApplicationIndvProgramCargo;
import gov.lanvotro.nextgen.common.dao.generated.VArApplicationIndvProgramGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VArApplicationIndvProgramDAO extends VArApplicationIndvProgramGenDAO {
	
	/**
	 * Delegates to the inherited getAll with the criteria map and copies the returned collection
	 * into an array of the same size; an empty collection yields a zero-length array.
	 */
	private VArApplicationIndvProgramCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
		Collection<VArApplicationIndvProgramCargo> coll = getAll(map);
		VArApplicationIndvProgramCargo[] colrows = new VArApplicationIndvProgramCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	// Doubles single quotes so the value can be placed inside a quoted SQL literal.
	private static String escapeSqlLiteral(String value) {
		// A value such as O'Brien becomes O''Brien, which SQL reads back as a single quote; null
		// is returned unchanged.
		return value == null ? null : value.replace("'", "''");
	}
	
	// Splits a comma separated list of (optionally quoted) codes into its values.
	private static List<String> parseInList(String values) {
		List<String> items = new ArrayList<String>();
		if (values == null) {
			return items;
		}
		// Example: the input 'TF', 'MA',,BB yields TF, MA and BB, and the empty part between the
		// two commas is dropped by the length check below. Splitting happens before quotes are
		// removed, so a comma inside a quoted code still separates two items.
		for (String part : values.split(",")) {
			String item = part.trim();
			// A part is unquoted only if it has at least two characters and starts and ends with a
			// quote; inner doubled quotes are turned back into single ones, which reverses
			// escapeSqlLiteral.
			if (item.length() >= 2 && item.startsWith("'") && item.endsWith("'")) {
				item = item.substring(1, item.length() - 1).replace("''", "'");
			}
			if (item.length() > 0) {
				items.add(item);
			}
		}
		return items;
	}
	
	/**
	 * Searches head-of-household rows with a fixed parameterized clause in which any criterion can
	 * be switched off, ordered by application number. Each row map is copied into a fresh cargo
	 * through ObjectPopulator and CargoPropertyMapper.
	 */
	public VArApplicationIndvProgramCargo[] findByAppSearchCriteria(int rowLimit, VArApplicationIndvProgramCargo indvCargo)
	throws GenericRunTimeException {
		try {	
			
			String whereClauseApp = "";
			String selectSql = null;
			VArApplicationIndvProgramCargo[] arAppIndvCargoArray = null;
			
			// Begin and end dates are rendered as MM/dd/yyyy text to match the TO_DATE masks in
			// the clause; a null date stays null, which disables that bound.
			String beginDateStr = null;
			if (indvCargo.getT2CreateDt() != null)
				beginDateStr = (new SimpleDateFormat ("MM/dd/yyyy")).format(indvCargo.getT2CreateDt());

			String endDateStr = null;
			if (indvCargo.getT2ArchiveDt() != null)
				endDateStr = (new SimpleDateFormat ("MM/dd/yyyy")).format(indvCargo.getT2ArchiveDt());

				
			// Each optional criterion is written as a column test OR ? IS NULL, or OR ? = 0 for
			// the numeric SSN and case number. The positional values below must follow the
			// placeholder order exactly, with the first of a pair feeding the comparison and the
			// second the off switch. APP_RECVD_DT is converted to text and back to drop its time
			// of day, so both date bounds are inclusive by calendar day.
			whereClauseApp = 
			" (HEAD_OF_HOUSEHOLD_SW = 'Y') " +
			" AND  (upper(FIRST_NAME) like upper(?) OR ? IS  NULL ) " +
			" AND  (upper(LAST_NAME) like upper(?) OR ? IS  NULL )" +
			" AND  (upper(MID_NAME) like upper(?) OR ? IS  NULL)  " +			
			" " + " AND  (SUFX_NAME= ? OR ? IS  NULL)" +
			" AND  (SSN= ? OR ? = 0 ) " +
			" AND  (T1_APP_NUM= ? OR ? IS  NULL )" +
			"AND  (head_of_household_sw= ? OR ? IS NULL)" +
			" " + "AND  (PROGRAM_CD= ? OR ? IS  NULL)" +
			" AND   (CASE_NUM= ? OR ? = 0)" + 
		"AND ((to_date(to_char(APP_RECVD_DT,'mm/dd/yyyy'),'mm/dd/yyyy') >= TO_DATE(?,'mm/dd/yyyy') or ? is   null ) "+
		" and (to_date(to_char(APP_RECVD_DT,'mm/dd/yyyy'),'mm/dd/yyyy') <= TO_DATE(?,'mm/dd/yyyy') or ? is   null))";
		
			selectSql = whereClauseApp + " ORDER BY T1_APP_NUM";
		
			List<Object> parms = new ArrayList<Object>();
			// Names are prefix matches: a first name of Ann is sent as Ann%, and with both sides
			// upper-cased it matches ANNA or Anne. The raw value follows it for the null test.
			parms.add( (indvCargo.getFirstName() == null) ? null: indvCargo.getFirstName()+"%" );
			parms.add( indvCargo.getFirstName() ); 
			parms.add( (indvCargo.getLastName() == null) ? null: indvCargo.getLastName()+"%" );
			parms.add( indvCargo.getLastName() );
			parms.add( (indvCargo.getMidName() == null) ? null: indvCargo.getMidName()+"%" );
			parms.add( indvCargo.getMidName() ); 
			parms.add( indvCargo.getSufxName() ); 
			parms.add( indvCargo.getSsn() );
			parms.add( indvCargo.getSsn() );
			parms.add( indvCargo.getT1AppNum() );
			parms.add( indvCargo.getT1AppNum() );			
			// A zero switch value is sent as null so the head_of_household_sw test is skipped; any
			// other value is converted to a String.
			parms.add( (indvCargo.getHeadOfHouseholdSw() == 0) ? null: indvCargo.getHeadOfHouseholdSw()+"" );
			parms.add( (indvCargo.getHeadOfHouseholdSw()== 0) ? null: indvCargo.getHeadOfHouseholdSw()+"" );
		    parms.add( indvCargo.getProgramCd() );    		
		    parms.add( indvCargo.getProgramCd() );
			parms.add( indvCargo.getCaseNum() );
			parms.add( indvCargo.getCaseNum() );
		    parms.add( beginDateStr );
		    parms.add( beginDateStr );
		    parms.add( endDateStr );
		    parms.add( endDateStr );

		    // The clause text and the positional list are passed together to DAOSqlHelper, and
		    // executing the returned command gives one column-to-value map per row.
		    SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), selectSql, parms );

			Collection<Map<String, Object>> results = command.execute();

			List<VArApplicationIndvProgramCargo> resultList = new ArrayList<VArApplicationIndvProgramCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );

			// A new cargo is created for each row, while the single DefaultPropertyPopulator and
			// its mapper are reused for all rows.
			for( final Map<String, Object> result : results) {
				VArApplicationIndvProgramCargo newCargo =  new VArApplicationIndvProgramCargo();
				ObjectPopulator populator = new ObjectPopulator( result, newCargo, cargoPopulator );
				populator.execute();
				resultList.add( newCargo );
			}
			arAppIndvCargoArray = new VArApplicationIndvProgramCargo[resultList.size()];
			resultList.toArray(arAppIndvCargoArray);
			return arAppIndvCargoArray;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Builds a search like findByAppSearchCriteria but writes only the supplied criteria into the
	 * clause as literals, then passes the text to getAll under the READY_WHERE_CLAUSE key. It does
	 * not force the head-of-household switch, and it also orders by T2_INDV_ID.
	 */
	public VArApplicationIndvProgramCargo[] findByAppIndvSearchCriteria(int rowLimit, VArApplicationIndvProgramCargo indvCargo)
			throws GenericRunTimeException {
				StringBuffer whereClauseAppProg = new StringBuffer();
				String selectSqlApp = null;
				String selectSql = null;

				String beginDateStr = null;
				if (indvCargo.getT2CreateDt() != null)
					beginDateStr = (new SimpleDateFormat ("MM/dd/yyyy")).format(indvCargo.getT2CreateDt());

				String endDateStr = null;
				if (indvCargo.getT2ArchiveDt() != null)
					endDateStr = (new SimpleDateFormat ("MM/dd/yyyy")).format(indvCargo.getT2ArchiveDt());

				// Each condition is prefixed with AND only when the buffer already holds one, so
				// the clause never begins with AND. With no criteria at all, the final text is
				// just the ORDER BY part.
				if (indvCargo.getFirstName() != null) {
					if (whereClauseAppProg.length() > 0) {
					   whereClauseAppProg.append(" AND upper(FIRST_NAME) like upper('"+ escapeSqlLiteral(indvCargo.getFirstName())+"%') "); 
					} else {
						whereClauseAppProg.append(" upper(FIRST_NAME) like upper('"+ escapeSqlLiteral(indvCargo.getFirstName())+"%') ");
					}
				}
				if (indvCargo.getLastName() != null) {
					if (whereClauseAppProg.length() > 0) {
						whereClauseAppProg.append(" AND upper(LAST_NAME) like upper('"+ escapeSqlLiteral(indvCargo.getLastName())+"%') ");
						}
						else
						{
							whereClauseAppProg.append(" upper(LAST_NAME) like upper('"+ escapeSqlLiteral(indvCargo.getLastName())+"%') ");
						}
				}
				
				if (indvCargo.getMidName() != null) {
					if (whereClauseAppProg.length() > 0) {
						whereClauseAppProg.append(" AND upper(MID_NAME) like upper('"+ escapeSqlLiteral(indvCargo.getMidName())+"%') ");
						}
						else
						{
							whereClauseAppProg.append(" upper(MID_NAME) like upper('"+ escapeSqlLiteral(indvCargo.getMidName())+"%') ");
						}
				}

				if (indvCargo.getSufxName() != null) {
					if (whereClauseAppProg.length() > 0) {
						whereClauseAppProg.append(" AND SUFX_NAME ='"+ escapeSqlLiteral(indvCargo.getSufxName())+"' ");
						}
						else
						{
						    whereClauseAppProg.append(" SUFX_NAME ='"+ escapeSqlLiteral(indvCargo.getSufxName())+"' ");
						}
				}
				// An SSN of zero means no SSN filter; a nonzero number is written as a quoted
				// string, so 42 becomes SSN = '42'.
				if (indvCargo.getSsn() != 0) {
					if (whereClauseAppProg.length() > 0) {
						whereClauseAppProg.append(" AND SSN = '"+ indvCargo.getSsn()+"' ");
						}
						else
						{							
							whereClauseAppProg.append(" SSN = '"+ indvCargo.getSsn()+"' ");
						}
				}
				if (indvCargo.getT1AppNum() != null) {
					if (whereClauseAppProg.length() > 0) {
					   whereClauseAppProg.append(" AND T1_APP_NUM = '"+ escapeSqlLiteral(indvCargo.getT1AppNum())+"' ");
					} else {
					   whereClauseAppProg.append(" T1_APP_NUM = '"+ escapeSqlLiteral(indvCargo.getT1AppNum())+"' ");
					}
				}
				
				if (indvCargo.getHeadOfHouseholdSw() != 0) {
					if (whereClauseAppProg.length() > 0) {
						whereClauseAppProg.append(" AND head_of_household_sw = '"+ indvCargo.getHeadOfHouseholdSw()+"' ");
						}
						else
						{
							whereClauseAppProg.append(" head_of_household_sw = '"+ indvCargo.getHeadOfHouseholdSw()+"' ");
						}
				}

				if (indvCargo.getProgramCd() != null) {

					if (whereClauseAppProg.length() > 0) {
						whereClauseAppProg.append(" AND (PROGRAM_CD = '" + escapeSqlLiteral(indvCargo.getProgramCd())  + "' OR '" + escapeSqlLiteral(indvCargo.getProgramCd())  + "' IS NULL) ");
					} else {
						whereClauseAppProg.append(" (PROGRAM_CD = '" + escapeSqlLiteral(indvCargo.getProgramCd()) + "' OR '" + escapeSqlLiteral(indvCargo.getProgramCd())  + "' IS NULL) ");
					}
	        	
				}
				
				
				// The case number is numeric, so it is appended without quotes; zero means no case
				// filter.
				if (indvCargo.getCaseNum() != 0) {
					if (whereClauseAppProg.length() > 0) {
					  whereClauseAppProg.append(" AND CASE_NUM = " + indvCargo.getCaseNum()+" ");
					} else {
					  whereClauseAppProg.append(" CASE_NUM = " + indvCargo.getCaseNum()+" ");
					}
				}
				
				// The bounds use the same day truncation of APP_RECVD_DT as the parameterized
				// search, with the formatted date inlined in quotes and read with the MM/dd/yyyy
				// mask.
				if (beginDateStr != null ) {
					if (whereClauseAppProg.length() > 0) {
					  whereClauseAppProg.append(" AND (to_date(to_char(APP_RECVD_DT,'mm/dd/yyyy'),'mm/dd/yyyy') >= to_date('" + beginDateStr + "','MM/dd/yyyy')) ");
					} else {
					  whereClauseAppProg.append(" (to_date(to_char(APP_RECVD_DT,'mm/dd/yyyy'),'mm/dd/yyyy') >= to_date('" + beginDateStr + "','MM/dd/yyyy')) ");
					}
				}
				
				if (endDateStr != null ) {
					if (whereClauseAppProg.length() > 0) {
					  whereClauseAppProg.append(" AND (to_date(to_char(APP_RECVD_DT,'mm/dd/yyyy'),'mm/dd/yyyy') <= to_date('" + endDateStr + "','MM/dd/yyyy')) ");
					} else {
					  whereClauseAppProg.append(" (to_date(to_char(APP_RECVD_DT,'mm/dd/yyyy'),'mm/dd/yyyy') <= to_date('" + endDateStr + "','MM/dd/yyyy')) ");
					}
				}
			
				selectSqlApp = whereClauseAppProg.toString();
				// Rows are sorted by application number and then by individual ID, so the rows of
				// one application come out together.
				selectSql = selectSqlApp + " ORDER BY T1_APP_NUM, T2_INDV_ID ASC";
			
				try {
					Map<String, Object> map = new HashMap<String, Object>();
					// The ready-made clause text goes to getAll under this key rather than as
					// column values, and getReturnCargo turns the result into an array.
					map.put("READY_WHERE_CLAUSE",selectSql);
					return getReturnCargo(map);
				} catch (Exception e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				}
			}

	/**
	 * Fetches rows matching an application number and program code by passing them to getAll as a
	 * column-keyed map; maxRows appears only in the debug message.
	 */
	public VArApplicationIndvProgramCargo[] findByAppProgram(int maxRows, VArApplicationIndvProgramCargo indvCargo)
		throws GenericRunTimeException {
			Debug.println("findByAppProgram maxRows= " + maxRows + " cargo=" + indvCargo);
			Map<String, Object> map = new HashMap<String, Object>();
			try {
				map.put("T1_APP_NUM", indvCargo.getT1AppNum());
				map.put("PROGRAM_CD", indvCargo.getProgramCd());
				return getReturnCargo(map);
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	}
	
	/**
	 * Lists individual, program and application triples for pending applications. A row qualifies
	 * when its program is in the fixed code list and requests aid, its application has no case
	 * number, an application status of AP or AC and a program status of PE, and its individual has
	 * INACTIVE_IND of N and a birth date on or before dobCompareDt. DISTINCT removes duplicate
	 * triples produced by the three-table join.
	 */
	public VArApplicationIndvProgramCargo[] findByPendingAppforIRS(Timestamp dobCompareDt) throws GenericRunTimeException {
		String customSQL = null;
		try {
			
		    // The date is spliced into the text from DateFormatter.getDateForWhereClause, so that
		    // helper's output must form a complete SQL date expression.
		    customSQL = new StringBuilder().append( "SELECT DISTINCT aapi.INDV_ID as INDV_ID, aapi.PROGRAM_CD as PROGRAM_CD, aafa.APP_NUM as APP_NUM FROM AR_APPLICATION_FOR_AID aafa, " )
		    		.append( "AR_APP_PROGRAM_INDV aapi, AR_APP_PROGRAM aap " )
		    		.append( "WHERE " )
		    		.append( "     aapi.PROGRAM_CD IN ('TF','MA','ME', 'MC', 'RE', 'SE') " )
		    		.append( "AND aapi.PROGRAM_CD = aap.PROGRAM_CD " )
		    		.append( "AND aapi.AID_REQUEST_SW = 'Y' " )
		    		.append( "AND aafa.CASE_NUM IS NULL " )
		    		.append( "AND aafa.APPLICATION_STATUS_CD IN ('AP','AC') " )
		    		.append( "AND aap.PROG_STATUS_CD = 'PE' " )
		    		.append( "AND aap.APP_NUM = aafa.APP_NUM " )
		    		.append( "AND aapi.APP_NUM = aap.APP_NUM " )
		    		.append( "AND aapi.INDV_ID IN ( SELECT di.Indv_Id FROM DC_INDV di WHERE di.DOB_DT <= " )
		    		.append( DateFormatter.getDateForWhereClause(dobCompareDt) )
		    		.append( " AND   di.INACTIVE_IND = 'N' " )
		    		.append( ") " )
		    		.append( "ORDER BY aafa.APP_NUM,aapi.INDV_ID,aapi.PROGRAM_CD" ).toString();


			// No values are bound here; the whole query text goes to getSqlCommand.
			SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), customSQL);
		    
			
			// The cast requires execute to return an ArrayList; any other collection type raises
			// ClassCastException, which the catch below wraps.
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			List<VArApplicationIndvProgramCargo> resultList = new ArrayList<VArApplicationIndvProgramCargo>();

			for( Map<String, Object> result : results) {
			    VArApplicationIndvProgramCargo row = new VArApplicationIndvProgramCargo();
			    	// INDV_ID arrives as a BigDecimal and is converted through its decimal text,
			    	// so a value with a fractional part makes parseLong throw
			    	// NumberFormatException, which is wrapped like other failures.
			    	long indv_id = Long.parseLong(((BigDecimal) result.get("INDV_ID")).toString());
			    	
			    	// An ID above 9999999999, the largest ten-digit number, is replaced by the
			    	// fixed value 1200000; any ID of ten digits or fewer is kept as it is.
			    	if( indv_id > 9999999999l){
			    	    row.setT2IndvId( 1200000 );
			    	}
			    	else{
			    	    row.setT2IndvId(indv_id  );
			    	}
			      row.setProgramCd( (String) result.get("PROGRAM_CD"));
			      row.setT1AppNum((String) result.get("APP_NUM"));
			      resultList.add(row);
			}
			VArApplicationIndvProgramCargo[] colrows = new VArApplicationIndvProgramCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
}
	
	/**
	 * Returns the distinct pairs of program status and application status for one application
	 * number and program code. Only programs that request aid and applications without a case
	 * number are included, and both inputs are written as quoted literals after escapeSqlLiteral.
	 */
	public VArApplicationIndvProgramCargo[] findByAppPending(int maxRows, VArApplicationIndvProgramCargo indvCargo)
	 throws GenericRunTimeException {
			String customSQL = null;
		try {
		    
	   customSQL = new StringBuilder().append( "SELECT DISTINCT aap.PROG_STATUS_CD as PROG_STATUS_CD, aafa.APPLICATION_STATUS_CD as APPLICATION_STATUS_CD FROM AR_APPLICATION_FOR_AID aafa, " )
	   		.append( "AR_APP_PROGRAM_INDV aapi, AR_APP_PROGRAM aap WHERE  aapi.APP_NUM =  '" )
		   	.append( escapeSqlLiteral(indvCargo.getT1AppNum()) ).append( "'" )	   			
	   		.append( "AND aapi.PROGRAM_CD = '" )
		   	.append( escapeSqlLiteral(indvCargo.getProgramCd()) ).append("'")
	   		.append( " AND aapi.PROGRAM_CD = aap.PROGRAM_CD ")
	   		.append( " AND aapi.AID_REQUEST_SW = 'Y' ")
	   		.append( " AND aafa.CASE_NUM IS NULL ")
	   		.append( " AND aap.APP_NUM = aafa.APP_NUM ")
	   		.append( " AND aapi.APP_NUM = aap.APP_NUM ").toString();
			
			SQLCommand command = new DAOSqlHelper().getSqlCommand(getDataSource(), customSQL);

			
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			List<VArApplicationIndvProgramCargo> resultList = new ArrayList<VArApplicationIndvProgramCargo>();

			// Only the two status columns are copied, so every other cargo field keeps its
			// default.
			for( Map<String, Object> result : results) {
			    VArApplicationIndvProgramCargo row = new VArApplicationIndvProgramCargo();
			    row.setProgStatusCd((String) result.get("PROG_STATUS_CD"));
			    row.setApplicationStatusCd((String) result.get("APPLICATION_STATUS_CD"));
			      resultList.add(row);
			}
			VArApplicationIndvProgramCargo[] colrows = new VArApplicationIndvProgramCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
}
	
	/**
	 * Performs the same status lookup as findByAppPending but accepts several program codes in one
	 * comma separated string and binds them as parameters. The application number is still written
	 * into the text.
	 */
	public VArApplicationIndvProgramCargo[] findByAppPendingProgram(int maxRows, VArApplicationIndvProgramCargo indvCargo)
		 throws GenericRunTimeException {
				String customSQL = null;
		try {
	   List<Object> parms = new ArrayList<Object>();
	   StringBuilder placeholders = new StringBuilder();
	   // Example: 'MA','ME' produces the placeholders ?,? and the bind values MA and ME, in that
	   // order.
	   for (String programCd : parseInList(indvCargo.getProgramCd())) {
	   	if (placeholders.length() > 0) {
	   		placeholders.append(",");
	   	}
	   	placeholders.append("?");
	   	parms.add(programCd);
	   }
	   // With no codes, a single null placeholder keeps IN (?) valid SQL. A comparison with null
	   // is never true in SQL, so the query then returns no rows.
	   if (parms.isEmpty()) {
	   	placeholders.append("?");
	   	parms.add(null);
	   }
	   customSQL = new StringBuilder().append( "SELECT DISTINCT aap.PROG_STATUS_CD as PROG_STATUS_CD, aafa.APPLICATION_STATUS_CD as APPLICATION_STATUS_CD FROM AR_APPLICATION_FOR_AID aafa, " )
	   		.append( "AR_APP_PROGRAM_INDV aapi, AR_APP_PROGRAM aap WHERE  aapi.APP_NUM = '" )
		   	.append( escapeSqlLiteral(indvCargo.getT1AppNum()) ).append( "'" )
	   		.append( " AND aapi.PROGRAM_CD IN (" )
		   	.append( placeholders ).append( ") ")		   		
	   		.append( "AND aapi.PROGRAM_CD = aap.PROGRAM_CD ")
	   		.append( "AND aapi.AID_REQUEST_SW = 'Y' ")
	   		.append( "AND aafa.CASE_NUM IS NULL ")
	   		.append( "AND aap.APP_NUM = aafa.APP_NUM ")
	   		.append( "AND aapi.APP_NUM = aap.APP_NUM ").toString();
			
			// The bind list goes to getSqlCommandForUpdate, since the plain getSqlCommand used
			// elsewhere is called without one.
			SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), customSQL, parms);

			
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			List<VArApplicationIndvProgramCargo> resultList = new ArrayList<VArApplicationIndvProgramCargo>();

			for( Map<String, Object> result : results) {
			    VArApplicationIndvProgramCargo row = new VArApplicationIndvProgramCargo();
			    row.setProgStatusCd((String) result.get("PROG_STATUS_CD"));
			    row.setApplicationStatusCd((String) result.get("APPLICATION_STATUS_CD"));
			      resultList.add(row);
			}
			VArApplicationIndvProgramCargo[] colrows = new VArApplicationIndvProgramCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

}
}

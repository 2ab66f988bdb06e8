package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvGenDAO;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Date;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class DcIndvDAO	 extends DcIndvGenDAO 
{
	


	/**
	 * Lists each individual on the given case who has a disability record and an MA or TF program
	 * row, with one output row per individual and their program codes joined into the prefix_name
	 * column.
	 */
	public DcIndvCargo[] findByIndividualAndProgramByCaseDate( int maxRows, long caseAppnum, Timestamp asOfDateTS ) throws GenericRunTimeException 
	{
		StringBuilder sbSql = new StringBuilder();
		CoDebugger.debugMessage( "79875 assembler DcIndvDAO 6935");


	    SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");


	    Timestamp recievedAsOfDateTS = (Timestamp) asOfDateTS.clone();
	    Date asDate = new java.sql.Date(asOfDateTS.getTime());
	    sdf.format(asDate);

	    // Moves the given timestamp to the last day of its month plus one day.
	    Calendar cal = Calendar.getInstance();
	    cal.setTime(asOfDateTS);
	    cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
	    cal.add(Calendar.DAY_OF_WEEK, 1);
	    asOfDateTS.setTime(cal.getTime().getTime());
	    asOfDateTS = new Timestamp(cal.getTime().getTime());
	    asDate = new java.sql.Date(asOfDateTS.getTime());
	    sdf.format(asDate);

	    
		sbSql.append("SELECT VW.INDV_ID," 
						+ "VW.FIRST_NAME,"
						+ "VW.LAST_NAME,"
						+ "VW.MID_NAME, ");
		// Every row in a group has the same INDV_ID, so this ORDER BY leaves the order of the
		// codes in the list to the database.
		sbSql.append(" LISTAGG(VW.PROG_CD, ',')WITHIN GROUP(ORDER BY VW.INDV_ID DESC) "  );                                    
		sbSql.append(" AS prefix_name "                 );
		// DISTINCT matters because the join to DC_DISABILITY repeats a program row once per
		// disability row; without it a code would appear several times in the aggregated list.
		sbSql.append(" FROM (SELECT DISTINCT DI.INDV_ID INDV_ID, "                          );
		sbSql.append(" DI.FIRST_NAME FIRST_NAME,"
					+"DI.LAST_NAME  LAST_NAME,"
					+"DI.MID_NAME MID_NAME, "
				    +" DCPI.PROG_CD PROG_CD "   );
		sbSql.append(" FROM DC_INDV DI INNER JOIN DC_CASE_PROGRAM_INDV DCPI "                 );
		sbSql.append(" ON DI.INDV_ID = DCPI.INDV_ID "                                      );
		sbSql.append(" INNER JOIN DC_DISABILITY DD ON DI.INDV_ID = DD.INDV_ID "     );
		sbSql.append(" WHERE DCPI.PROG_CD IN ('MA','TF') ");
		sbSql.append(" AND DCPI.CASE_NUM IN ( " ); 
		// The case number is a long, so only digits and possibly a minus sign reach the SQL text.
		sbSql.append(caseAppnum);
		sbSql.append("))vw ");




		// Grouping on the name columns as well as the id is required because they are selected
		// without aggregation.
		sbSql.append(" GROUP BY VW.INDV_ID,VW.FIRST_NAME,VW.LAST_NAME,VW.MID_NAME " );

		SQLCommand command;
		try {
	    	command = getSqlCommand( sbSql.toString() );	    		    	
			Collection<Map<String, Object>> results = command.execute();

			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			
			// Each result map is copied onto a new cargo by column name. An empty result gives a
			// zero-length array, never null.
			for(Map<String, Object> result : results)
			{
				DcIndvCargo newCargo = new DcIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

 
	    } catch (CheckedApplicationException e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
        
	}	


	/**
	 * Will return the active individuals in the given id range, after the given id,
	 * whose SSN is present and not yet verified.
	 */
	public DcIndvCargo[] findDcIndvCargoSVESSendQuarterly( int maxRows, int limit , long startAfterValue, long queryFromId, long queryToId ) throws GenericRunTimeException 
	{
		List<DcIndvCargo> colrows = new ArrayList<DcIndvCargo>();
		StringBuffer whereClause = new StringBuffer();
		try 
		{
			whereClause.append(" Select A.*,A.rowid "); 
			whereClause.append(" from ");
			whereClause.append(" DC_INDV A ");
			whereClause.append(" Where ");
			whereClause.append(" A.INDV_ID BETWEEN ");
			whereClause.append(" ? AND ? ");
			// Keyset paging: the caller passes the last id of the previous page as
			// startAfterValue, which works only because rows are ordered by INDV_ID.
			whereClause.append(" AND INDV_ID > ?  ");
			whereClause.append(" AND SSN_VRF_CD <> 'SV' AND INACTIVE_IND = 'N' AND SSN !=0 AND SSN IS NOT NULL ");
			whereClause.append(" ORDER BY INDV_ID  ");
			// The order of these parameters must match the placeholders: range start, range end,
			// then the id to start after.
			List<Object> parms = new ArrayList<Object>();
            parms.add(queryFromId);
            parms.add(queryToId);
            parms.add(startAfterValue);
			
            // The limit passed here is the only bound on the page size in this query.
            SQLCommand command = getSqlCommandForUpdate( whereClause.toString(), parms, limit );
	    	Collection<Map<String, Object>> results = command.execute();
	    	
            List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			
			for(Map<String, Object> result : results)
			{
				DcIndvCargo newCargo = new DcIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			DcIndvCargo[] colrows1 = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows1);

	      return colrows1;
	    } 
	    catch ( CheckedApplicationException e ) 
	    {
	      throw new GenericRunTimeException( e.getMessage(), e );
	    }
	}
  
	public DcIndvCargo[] findByIndvIdHealthySteps( int maxRows, Long[] indvIdList ) throws GenericRunTimeException 
	{
		java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
		try 
	      {

	          int length = indvIdList.length;
	          StringBuffer clause = new StringBuffer(" INDV_ID IN(");
	          // Each id is written into the IN list as text. A null element is written as the word
	          // null, which matches no row.
	          for (int i=0; i<length; i++) {
	            clause.append(indvIdList[i]);
	            if ((i + 1) != length) {
	              clause.append(",");
	            }
	          }
	          // Age is truncated to whole years, so anyone up to and including 18 years old
	          // qualifies.
	          clause.append(") AND TRUNC(months_between(SYSDATE,DOB_DT)/12) < 19");
	          
	          map.put( "READY_WHERE_CLAUSE", clause.toString());
	          return getReturnCargo( map );
	        
	      } 
	      catch (CheckedApplicationException e) 
	      {
	        throw new GenericRunTimeException( e.getMessage(), e );
	      }
	}
	
	/**
	 * Will return a list of Indvids that are still eligible to be processed by recurring fetching.
	 * @param rowNum not used
	 * @param cargo not used
	 * @return DcIndvCargo[] collection of dcIndvCargo records .
	 * @throws GenericRunTimeException
	 */
	public DcIndvCargo[] findIndvIDsEligible(int rowNum, DcIndvCargo cargo) throws GenericRunTimeException 
	 {
			
	    	StringBuffer sbSql = new StringBuffer();
	    	sbSql.append("SELECT DISTINCT DI.INDV_ID FROM DC_INDV DI,ED_INDV_ELIGIBILITY ED, DC_CASE_PROGRAM DCP,");
	    	sbSql.append(" DC_CASE_PROGRAM_INDV DCPI where DI.INDV_ID = DCPI.INDV_ID AND DI.INDV_ID = ED.INDV_ID AND");
	    	sbSql.append(" ED.CONSIDER_INCOME_SW = 'Y'  AND DCP.CASE_NUM = DCPI.CASE_NUM AND DCP.PROG_STATUS_CD = 'PE'");
	    	// Age here is fractional and not truncated, so an individual qualifies from the day
	    	// they turn 16.
	    	sbSql.append(" AND months_between(TRUNC(sysdate),TRUNC(DI.DOB_DT))/12 >= 16 ");
	    	sbSql.append(" order by DI.INDV_ID ");

	        SQLCommand command;
			try {
		    	command = getSqlCommand( sbSql.toString() );	    		    	
				Collection<Map<String, Object>> results = command.execute();

				List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
				
				for(Map<String, Object> result : results)
				{
					DcIndvCargo newCargo = new DcIndvCargo();
					// The id column is read as BigDecimal. Any other numeric type in the result
					// would throw a ClassCastException here.
					newCargo.setIndvId( ((java.math.BigDecimal) result.get("INDV_ID")).longValue() );
					resultList.add(newCargo);
				}
				
				DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;

	 
		    } catch (CheckedApplicationException e) {
		      throw new GenericRunTimeException(e.getMessage(), e);
		    }
	        
	  }  
	/**
	 * Will return a page of Indv Cargo Eligible for work to be processed by recurring fetching.
	 * @param maxRows not used
	 * @param limit number of rows to fetch from database
	 * @param startAfterValue only individuals with a greater id are returned
	 * @param queryFromId lower bound of the id range
	 * @param queryToId upper bound of the id range
	 * @return DcIndvCargo[] collection of dcIndvCargo records .
	 * @throws GenericRunTimeException
	 */

	public DcIndvCargo[] findIndvIDCargosEligible( int maxRows, int limit , long startAfterValue, long queryFromId, long queryToId ) throws GenericRunTimeException 
	{
		StringBuffer sbSql = new StringBuffer();
    	sbSql.append("SELECT DI.* FROM DC_INDV DI,ED_INDV_ELIGIBILITY ED, DC_CASE_PROGRAM DCP,");
    	sbSql.append(" DC_CASE_PROGRAM_INDV DCPI where DI.INDV_ID = DCPI.INDV_ID AND DI.INDV_ID = ED.INDV_ID AND");
    	sbSql.append(" ED.CONSIDER_INCOME_SW = 'Y'  AND DCP.CASE_NUM = DCPI.CASE_NUM AND DCP.PROG_STATUS_CD = 'PE'");
    	sbSql.append(" AND months_between(TRUNC(sysdate),TRUNC(DI.DOB_DT))/12 >= 16 ");

    	sbSql.append(" AND DI.INDV_ID BETWEEN ? and ?"); 
    	sbSql.append(" AND DI.INDV_ID > ? ");
    	// The limit is bound here as the rownum value and is also passed to the command below.
    	sbSql.append(" AND rownum <= ?"); //limit clause emulator
    	sbSql.append(" ORDER BY DI.INDV_ID");
    	
    	// The order of these parameters must match the placeholders: range start, range end, the
    	// id to start after, then the row limit.
    	List<Object> parms = new ArrayList<Object>();
        parms.add(queryFromId);
        parms.add(queryToId);
        parms.add(startAfterValue);
        parms.add(limit);    	

    	SQLCommand command;
		try {
		    	    	
	    	command = getSqlCommandForUpdate( sbSql.toString(), parms, limit );
			Collection<Map<String, Object>> results = command.execute();

			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			
			for(Map<String, Object> result : results)
			{
				DcIndvCargo newCargo = new DcIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			DcIndvCargo[] finalColrows = new DcIndvCargo[resultList.size()];
			resultList.toArray(finalColrows);
			return finalColrows;


	    } catch (CheckedApplicationException e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }

	}
	
	public DcIndvCargo[] findByNameSSNIndvIdDobFileCleared( int maxRows, DcIndvCargo dcIndvCargo ) throws GenericRunTimeException
	{
		java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
	    try 
	    {
	        // Starting with 1=1 lets every optional filter below begin with AND, whichever ones
	        // are present.
	        StringBuilder whereClause = new StringBuilder( " 1=1 " );
	        
	        if ( (dcIndvCargo.getFirstName() != null) && (!"".equals(dcIndvCargo.getFirstName())))
	        {
	        	whereClause.append(" AND ")
	            .append( "FIRST_NAME" )
	            .append(" LIKE '%").append( dcIndvCargo.getFirstName().replace("'", "''") ).append("%' ");
	        }

	        if ((dcIndvCargo.getLastName() != null) && (!"".equals(dcIndvCargo.getLastName())))
	        {
	        	whereClause.append(" AND ")
	            .append( "LAST_NAME" )
	            .append(" LIKE '%").append( dcIndvCargo.getLastName().replace("'", "''") ).append("%' ");
	        }

	        // A zero or negative SSN or id means that filter is not applied. If every filter is
	        // blank, all file-cleared rows are returned.
	        if ( dcIndvCargo.getSsn() > 0 )
	        {
	        	whereClause.append(" AND ")
	            .append( "SSN" )
	            .append(" =").append( dcIndvCargo.getSsn() ).append(" ");
	        }

	        if ( dcIndvCargo.getDobDt() != null )
	        {
	        	whereClause.append(" AND ")
	            .append( "DOB_DT" )
	            .append("=").append( DateFormatter.getDateForWhereClauseAnsi(dcIndvCargo.getDobDt()) ).append(" ");
	        }

	        if ( dcIndvCargo.getIndvId() > 0 )
	        {
	        	whereClause.append(" AND ")
	            .append( "INDV_ID" )
	            .append("=").append( dcIndvCargo.getIndvId() ).append(" ");
	        }

	        whereClause.append(" AND FILE_CLEARANCE_SW = 'Y'");    	
	        map.put( "READY_WHERE_CLAUSE", whereClause.toString() );            
	        return getReturnCargo( map );
	    }     
	    catch ( CheckedApplicationException e )
	    {
	      throw new GenericRunTimeException( e.getMessage(), e );
	    }     
	    catch ( Exception e )
	    {
	      throw new GenericRunTimeException( e.getMessage(), e );
	    }
	  }
	
	public  DcIndvCargo []findIndvforDPISend( int maxRows, long startAfterValue, long queryFromId, long queryToId, Timestamp asOfDate ) throws GenericRunTimeException, ParseException
	{
		StringBuffer sbSql = new StringBuffer();
		
		// Selects individuals active in a household on an FS or TF case who are aged 3 to 21
		// inclusive in fractional years. Individuals already listed in IN_DPI_LUNCH_SEND are left
		// out.
		sbSql.append( "SELECT * FROM DC_INDV WHERE " )
		.append( "INDV_ID in (select distinct b.INDV_ID from ed_eligibility a join DC_CASE_INDIVIDUAL b on a.CASE_NUM=b.CASE_NUM join DC_INDV c on b.INDV_ID=c.INDV_ID join DC_INDV_HH_STATUS d on c.INDV_ID = d.INDV_ID join dc_case_program e on b.case_num = e.case_num where c.INDV_ID not in (select DHS_MEMBER_ID from IN_DPI_LUNCH_SEND) ")
		.append( "and a.CURRENT_ELIG_IND='A' and a.PROGRAM_CD in ('FS','TF') and b.ACTIVE_IN_CASE_SW='Y'and d.IN_HOUSEHOLD_SW = 'Y'and months_between(TRUNC(" )
		
		.append( DateFormatter.getDateForWhereClauseAnsi( asOfDate ) )
		.append( "),TRUNC(c.DOB_DT))/12 between 3 and 21" )
		.append( " and e.prog_status_cd = 'AP' and (e.eff_end_dt >= TRUNC(")
		.append( DateFormatter.getDateForWhereClauseAnsi( asOfDate ) )
		.append( ") or e.eff_end_dt is null))").append("and INDV_ID > ? AND INDV_ID BETWEEN ? and ? order by INDV_ID" );
		
		// These parameters follow a different order from the other paged queries: the id to start
		// after comes first, then the range start and end.
		List<Object> params = new ArrayList<Object>();
		params.add( startAfterValue );
		params.add( queryFromId );
		params.add( queryToId );
		try {
			
			DcIndvCargo[] colrows = (DcIndvCargo[]) getCargoArray(sbSql.toString(), params, DcIndvCargo.class);
			return colrows;
	    } catch (CheckedApplicationException e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	          	
	}

	/**
	 * Will return a list of Indvids for DPI send.
	 * @param maxRows not used
	 * @param asOfDate date the ages and program end dates are checked against
	 * @return DcIndvCargo[] collection of dcIndvCargo records .
	 * @throws GenericRunTimeException
	 * @throws ParseException 
	 */
	
	
	public DcIndvCargo[] findAllIndvsforDPISend( int maxRows, Timestamp asOfDate) throws GenericRunTimeException, ParseException 
	  {
		
		
	    	// The same criteria as findIndvforDPISend, applied to the whole table without paging,
	    	// and returning ids only.
	    	StringBuffer sbSql = new StringBuffer();
	    	sbSql.append( "SELECT INDV_ID FROM DC_INDV WHERE INDV_ID in (select distinct b.INDV_ID from ed_eligibility a join DC_CASE_INDIVIDUAL b on a.CASE_NUM=b.CASE_NUM join DC_INDV c on b.INDV_ID=c.INDV_ID join DC_INDV_HH_STATUS d on c.INDV_ID = d.INDV_ID join dc_case_program e on b.case_num = e.case_num where c.INDV_ID not in (select DHS_MEMBER_ID from IN_DPI_LUNCH_SEND) ")
	    	.append( "AND a.CURRENT_ELIG_IND='A' and a.PROGRAM_CD in ('FS','TF') and b.ACTIVE_IN_CASE_SW='Y'and d.IN_HOUSEHOLD_SW = 'Y' ")
	    	.append( "AND months_between(TRUNC(" )
	    	.append( DateFormatter.getDateForWhereClauseAnsi( asOfDate ) )
	    	.append( "),TRUNC(c.DOB_DT))/12 between 3 and 21" )
	    	.append("and e.prog_status_cd = 'AP' and (e.eff_end_dt >= TRUNC(")
	    	.append( DateFormatter.getDateForWhereClauseAnsi( asOfDate ) )
	    	.append( ") or e.eff_end_dt is null)) order by INDV_ID" ); 
	    	
	        SQLCommand command;
			try {
		    	command = getSqlCommand( sbSql.toString() );	    		    	
				Collection<Map<String, Object>> results = command.execute();

				List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
				
				for(Map<String, Object> result : results)
				{
					DcIndvCargo newCargo = new DcIndvCargo();
					newCargo.setIndvId( ((java.math.BigDecimal) result.get("INDV_ID")).longValue() );
					resultList.add(newCargo);
				}
				
				DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;

	 
		    } catch (CheckedApplicationException e) {
		      throw new GenericRunTimeException(e.getMessage(), e);
		    }
	        
	  }  
	
	/**
	 * Will return a list of Indvids that are still eligible to be processed by recurring fetching.
	 * @param rowNum not used
	 * @param cargo not used
	 * @param asOfDate date the case end dates and ages are checked against
	 * @return DcIndvCargo[] collection of dcIndvCargo records .
	 * @throws GenericRunTimeException
	 */
	public DcIndvCargo[] findIndvIDsUIB( int rowNum, DcIndvCargo cargo, Timestamp asOfDate) throws GenericRunTimeException 
	  {
	    	// MMM is formatted in the JVM default locale, and the text is compared with date
	    	// columns by implicit conversion. The database session's date format and language must
	    	// therefore accept this form, for example 05-JAN-...
	    	SimpleDateFormat formatter1 = new SimpleDateFormat("dd-MMM-yyyy");
	    	String dateCompare = formatter1.format(asOfDate.getTime()).toString();
	    	
	    	StringBuffer sbSql = new StringBuffer();
	    	sbSql.append("SELECT DISTINCT DI.INDV_ID FROM DC_INDV DI, ED_INDV_ELIGIBILITY ED, DC_CASES DCP, DC_CASE_INDIVIDUAL DCPI ");
	    	sbSql.append(" WHERE DI.INDV_ID = DCPI.INDV_ID AND DCP.CASE_NUM = DCPI.CASE_NUM AND DI.INDV_ID = DCPI.INDV_ID");
	    	// The (+) outer join keeps individuals with no eligibility row. Their ED columns are
	    	// null, so they pass the OR only through a PE case status.
	    	sbSql.append(" AND DI.INDV_ID = ED.INDV_ID (+) AND (ED.PART_STATUS_CD IN ('EA','OA','OC','AD','CD','IC','IA','ET','EC')");
	    	// An AP case qualifies only through an eligibility row with one of the listed
	    	// participation codes or with CONSIDER_INCOME_SW = 'Y'. A PE case qualifies regardless
	    	// of eligibility.
	    	sbSql.append(" OR (DCP.CASE_STATUS_CD = 'AP' AND ED.CONSIDER_INCOME_SW = 'Y') OR (DCP.CASE_STATUS_CD = 'PE'))");
	    	sbSql.append(" AND DCP.CASE_STATUS_CD in ('PE','AP')"); 
	    	// The membership must end strictly after the as-of day. Membership that ends on that
	    	// day is excluded.
	    	sbSql.append(" AND DCPI.ACTIVE_IN_CASE_SW = 'Y' AND (DCPI.EFF_END_DT IS NULL OR DCPI.EFF_END_DT > ('" +dateCompare+"'))");
	    	sbSql.append(" AND months_between('"+dateCompare+"',TRUNC(DOB_DT))/12 >= 16 ");
	    	sbSql.append(" AND DI.FIRST_NAME IS NOT NULL AND DI.LAST_NAME IS NOT NULL AND DI.SSN > 0");
	    	sbSql.append(" AND DI.FILE_CLEARANCE_SW = 'Y' AND DI.DELETE_SW = 'N' ORDER BY DI.INDV_ID");
	    	
	        SQLCommand command;
			try {
		    	command = getSqlCommand( sbSql.toString() );	    		    	
				Collection<Map<String, Object>> results = command.execute();

				List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
				
				for(Map<String, Object> result : results)
				{
					DcIndvCargo newCargo = new DcIndvCargo();
					newCargo.setIndvId( ((java.math.BigDecimal) result.get("INDV_ID")).longValue() );
					resultList.add(newCargo);
				}
				
				DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;

	 
		    } catch (CheckedApplicationException e) {
		      throw new GenericRunTimeException(e.getMessage(), e);
		    }
	        
	  }  
	  
	public DcIndvCargo[] findIndvIDsUIBCargo( int maxRows, int limit , long startAfterValue, long queryFromId, long queryToId, Timestamp asOfDate ) throws GenericRunTimeException 
	{
		StringBuffer sbSql = new StringBuffer();
    	
    	SimpleDateFormat formatter1 = new SimpleDateFormat("dd-MMM-yyyy");
    	String dateCompare = formatter1.format(asOfDate.getTime()).toString();
    	
    	
    	// DISTINCT collapses the duplicates that arise when an individual has several cases or
    	// eligibility rows.
    	sbSql.append("SELECT DISTINCT DI.* FROM DC_INDV DI, ED_INDV_ELIGIBILITY ED, DC_CASES DCP, DC_CASE_INDIVIDUAL DCPI ");
    	sbSql.append(" WHERE DI.INDV_ID = DCPI.INDV_ID AND DCP.CASE_NUM = DCPI.CASE_NUM AND DI.INDV_ID = DCPI.INDV_ID");
    	sbSql.append(" AND DI.INDV_ID = ED.INDV_ID (+) AND (ED.PART_STATUS_CD IN ('EA','OA','OC','AD','CD','IC','IA','ET','EC')");
    	sbSql.append(" OR (DCP.CASE_STATUS_CD = 'AP' AND ED.CONSIDER_INCOME_SW = 'Y') OR (DCP.CASE_STATUS_CD = 'PE'))");
    	sbSql.append(" AND DCP.CASE_STATUS_CD in ('PE','AP')  AND DCPI.ACTIVE_IN_CASE_SW = 'Y' AND (DCPI.EFF_END_DT IS NULL OR DCPI.EFF_END_DT > ('" +dateCompare+"'))");
    	sbSql.append(" AND months_between('"+dateCompare+"',TRUNC(DOB_DT))/12 >= 16 ");
    	sbSql.append(" AND DI.FIRST_NAME IS NOT NULL AND DI.LAST_NAME IS NOT NULL AND DI.SSN > 0");
    	sbSql.append(" AND DI.FILE_CLEARANCE_SW = 'Y' AND DI.DELETE_SW = 'N'");
    	

    	sbSql.append(" AND DI.INDV_ID > ? ");
    	sbSql.append(" AND DI.INDV_ID BETWEEN ? and ? order by DI.INDV_ID");
		
    	// The order of these parameters must match the placeholders: the id to start after, then
    	// the range start and end.
    	List<Object> parms = new ArrayList<Object>();
    	parms.add( startAfterValue );
    	parms.add( queryFromId );
    	parms.add( queryToId );
    	try {
	    	
			SQLCommand command = getSqlCommandForUpdate( sbSql.toString(), parms, limit );
			Collection<Map<String, Object>> results = command.execute();

			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			
			for(Map<String, Object> result : results)
			{
				DcIndvCargo newCargo = new DcIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			DcIndvCargo[] finalColrows = new DcIndvCargo[resultList.size()];
			resultList.toArray(finalColrows);
			return finalColrows;
			


	    } catch (CheckedApplicationException e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }

	}
}

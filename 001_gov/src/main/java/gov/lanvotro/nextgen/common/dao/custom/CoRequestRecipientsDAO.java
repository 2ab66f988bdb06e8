/*
 * Reads and updates rows of the CO_REQUEST_RECIPIENTS table, where each row is identified by a
 * CO_REQ_SEQ and a CO_RPT_SEQ, and returns them as CoRequestRecipientsCargo arrays. The finders
 * use one of two routes. Most pass a criteria map to the inherited getAll, either as column-name
 * keys or as a prebuilt READY_WHERE_CLAUSE string, with an optional ORDER_BY_CLAUSE. The rest run
 * their own SQL through getSqlCommand or getSqlCommandForUpdate and copy each result map into a
 * fresh cargo with ObjectPopulator and CargoPropertyMapper. Comma-separated sequence strings go
 * through seqInList, and every finder wraps any exception in GenericRunTimeException, so callers
 * deal with a single unchecked type.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.persistence.SQLBatchUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.dao.generated.CoRequestRecipientsGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Adds custom finders, a sequence fetch and a batch update on top of the generated DAO; it keeps
 * no fields of its own beyond the inherited data source, so the methods do not depend on each
 * other or on call order.
 */
public class CoRequestRecipientsDAO extends CoRequestRecipientsGenDAO 
{   
	/**
	 * Returns every recipient of one request in ascending CO_RPT_SEQ order, or a single recipient
	 * when the cargo carries a positive report sequence; an empty table match yields a zero-length
	 * array, not null.
	 */
	public CoRequestRecipientsCargo[] findByAllRecipients(int maxRows,  CoRequestRecipientsCargo cargo) throws GenericRunTimeException
	{
		CoRequestRecipientsCargo[] colrows = null;
	
		try
		{
            Map map = new HashMap();
            map.put("CO_REQ_SEQ", cargo.getCoReqSeq());
            // A report sequence of 0 or less is treated as "not set", so only the request filter
            // applies; e.g. coRptSeq 0 returns all rows for the request, while 3 narrows it to
            // report 3.
            if(cargo.getCoRptSeq() > 0)
            	map.put("CO_RPT_SEQ", cargo.getCoRptSeq());
            // The text under ORDER_BY_CLAUSE starts with a space, so it can follow the WHERE text
            // that getAll builds without running the two together.
            map.put("ORDER_BY_CLAUSE", " ORDER BY CO_RPT_SEQ ASC");
            Collection coll = getAll(map);
            colrows = new CoRequestRecipientsCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
		}
        catch ( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
	}
	
	/**
	 * Returns one cargo per distinct request sequence from the given list that has at least one
	 * recipient whose LOCATION_PATH ends in ".pdf". Only coReqSeq is set on each result.
	 */
	public CoRequestRecipientsCargo[] findByAllRecipientsBatch(int maxRows,  List<VCoRequestCargo> cargo) throws GenericRunTimeException
	{
		CoRequestRecipientsCargo[] colrows = null;
		StringBuffer sbSql = new StringBuffer();
    
		sbSql.append( " SELECT DISTINCT CO_REQ_SEQ FROM CO_REQUEST_RECIPIENTS ");
		sbSql.append(" WHERE CO_REQ_SEQ IN ( ");    
		// Writes each sequence as a quoted literal and puts a comma after every one but the last;
		// e.g. sequences 5 and 7 give "IN ( '5', '7' )".
		for(int i=0;i<cargo.size();i++)
		{
			sbSql.append("'");
			// Long.valueOf(...).toString() renders the long sequence as plain decimal digits, so
			// only digits (and a possible minus sign) reach the SQL text.
			sbSql.append(Long.valueOf(cargo.get(i).getT2CoReqSeq()).toString());
			
			if(i==cargo.size()-1)
				sbSql.append("'");
			else
				sbSql.append("', ");
		}
		// For an empty list the SQL becomes "IN ( NULL )", which is still valid syntax but matches
		// no row, so the result is an empty array rather than a syntax error.
		if(cargo.isEmpty())
			sbSql.append("NULL");
		sbSql.append(" ) ");
		// The LIKE pattern is case-sensitive on most databases, so a path ending in ".PDF" does
		// not match.
		sbSql.append(" AND LOCATION_PATH LIKE '%.pdf' ");
		
		try
		{
			SQLCommand command = getSqlCommand( sbSql.toString() );
            Collection results = command.execute(  );
            List resultList = new ArrayList();
            CoRequestRecipientsCargo theObject;
            Iterator i = results.iterator();
            while ( i.hasNext() )
            {
                Map result = (Map) i.next();
                theObject = new CoRequestRecipientsCargo();
                // The raw result map is read directly, and the column value is cast to BigDecimal;
                // a driver that returned another numeric type would fail here with a
                // ClassCastException, which the catch below wraps.
                theObject.setCoReqSeq(((BigDecimal)result.get("CO_REQ_SEQ")).longValue());
                resultList.add(theObject);
            }
            colrows = new CoRequestRecipientsCargo[ resultList.size() ];
            resultList.toArray(colrows); 
		}
        catch ( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
		return colrows;
	}
	
	/**
	 * Returns all recipient rows for the request sequences carried by the given correspondence
	 * objects, with no PDF or print filter.
	 */
	public CoRequestRecipientsCargo[] findByAllRecipientsFromSeq(int maxRows,  List<COCorrespondence> cargo) throws GenericRunTimeException
	{
		CoRequestRecipientsCargo[] colrows = null;
	
		try
		{
			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" CO_REQ_SEQ IN ( ");
			// Builds the same quoted, comma-separated IN list as findByAllRecipientsBatch; e.g.
			// three items with sequences 1, 2, 3 give "CO_REQ_SEQ IN ( '1', '2', '3' ) ".
			for(int i=0;i<cargo.size();i++){
				whereClause.append("'");
				whereClause.append(Long.valueOf(cargo.get(i).getCoReqSeq()).toString());
				
				if(i==cargo.size()-1)
					whereClause.append("'");
				else
					whereClause.append("', ");
			}
			// An empty list becomes "IN ( NULL )", so no rows come back.
			if(cargo.isEmpty())
				whereClause.append("NULL");
			whereClause.append( " ) ");
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            Collection coll = getAll(map);
            colrows = new CoRequestRecipientsCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
		}
        catch ( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
	}
	
	/**
	 * Returns the recipients of one request that have no LOCATION_PATH yet.
	 */
	public CoRequestRecipientsCargo[] findByAllRecipientsForBatch(int maxRows,  CoRequestRecipientsCargo cargo) throws GenericRunTimeException
	{
		CoRequestRecipientsCargo[] colrows = null;
	
		try
		{
			// The request sequence is a long, so it is concatenated unquoted; e.g. 42 gives
			// "CO_REQ_SEQ = 42 AND location_path is null".
			String whereClause = " CO_REQ_SEQ = "+cargo.getCoReqSeq() +" AND location_path is null";
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection coll = getAll(map);
            colrows = new CoRequestRecipientsCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
		}
        catch ( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
	}
	
	/**
	 * Returns at most one cargo, holding the request sequence, when any recipient of the request
	 * has PRINT_SW 'Y'; an empty array means none have. Callers can test the array length for
	 * presence.
	 */
	public CoRequestRecipientsCargo[] findByIfCoReqSeqPartlyGenerated(int maxRows,  CoRequestRecipientsCargo cargo) throws GenericRunTimeException
	{
		List<Object> params = new ArrayList<Object>();
		StringBuffer clause = null;
		List<CoRequestRecipientsCargo> resultList = new ArrayList<CoRequestRecipientsCargo>();
		CoRequestRecipientsCargo theObject;
		CoRequestRecipientsCargo[] colrows = null;
		
		try
		{
			// Build the SQL	
			clause = new StringBuffer();
			// DISTINCT collapses the recipients of the one request into a single row, so the
			// result length is only ever 0 or 1.
			clause.append(" SELECT DISTINCT(CO_REQ_SEQ) AS CO_REQ_SEQ FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = ? AND PRINT_SW = 'Y'");
			// Populate the array of parameters
			params.add(Long.valueOf(cargo.getCoReqSeq()));

			// Execute the SQL
			SQLCommand command = getSqlCommandForUpdate( clause.toString(), params);                
            Collection results = command.execute();
            // The populator copies each result column into the cargo property that
            // CargoPropertyMapper pairs it with, so only CO_REQ_SEQ is set and all other
            // properties keep a new cargo's defaults.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Now populate the result list
            Iterator iterator = results.iterator();
            ObjectPopulator populator;
            while ( iterator.hasNext() )
            {
                Map result = (Map) iterator.next();
                theObject = new CoRequestRecipientsCargo();
                // A fresh populator is built per row because it is constructed with that row's map
                // and its target cargo.
                populator = new ObjectPopulator(result,theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            // Convert the list to an array
            colrows = new CoRequestRecipientsCargo[ resultList.size() ];
            resultList.toArray(colrows);
		}
        catch ( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
        return colrows;
	}
	
	/**
	 * Mirror of findByIfCoReqSeqPartlyGenerated with PRINT_SW 'N': a non-empty result, at most one
	 * element long, means at least one recipient of the request is still pending.
	 */
	public CoRequestRecipientsCargo[] findAnyRecipientPending(int maxRows,  CoRequestRecipientsCargo cargo) throws GenericRunTimeException
	{
		List<Object> params = new ArrayList<Object>();
		StringBuffer clause = null;
		List<CoRequestRecipientsCargo> resultList = new ArrayList<CoRequestRecipientsCargo>();
		CoRequestRecipientsCargo theObject;
		CoRequestRecipientsCargo[] colrows = null;
		
		try
		{
			// Build the SQL	
			clause = new StringBuffer();
			// The single placeholder is bound from the params list, which holds only the request
			// sequence as a Long.
			clause.append(" SELECT DISTINCT(CO_REQ_SEQ) AS CO_REQ_SEQ FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = ? AND PRINT_SW = 'N'");
			// Populate the array of parameters
			params.add(Long.valueOf(cargo.getCoReqSeq()));

			// Execute the SQL
			SQLCommand command = getSqlCommandForUpdate( clause.toString(), params);                
            Collection results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Now populate the result list
            Iterator iterator = results.iterator();
            ObjectPopulator populator;
            while ( iterator.hasNext() )
            {
                Map result = (Map) iterator.next();
                theObject = new CoRequestRecipientsCargo();
                populator = new ObjectPopulator(result,theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            // Convert the list to an array
            colrows = new CoRequestRecipientsCargo[ resultList.size() ];
            resultList.toArray(colrows);
		}
        catch ( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
        return colrows;
	}
	
	/**
	 * Returns the full pending (PRINT_SW 'N') recipient rows of one request in ascending
	 * CO_RPT_SEQ order.
	 */
	public CoRequestRecipientsCargo[] findPendingRecipientsWithData(int maxRows,  CoRequestRecipientsCargo cargo) throws GenericRunTimeException
	{
		CoRequestRecipientsCargo[] colrows = null;
	
		try
		{
            Map map = new HashMap();
            map.put("CO_REQ_SEQ", cargo.getCoReqSeq());
            // The print switch is passed as the string "N", matching how the other finders compare
            // PRINT_SW against a quoted literal.
            map.put("PRINT_SW", "N");
            map.put("ORDER_BY_CLAUSE", " ORDER BY CO_RPT_SEQ ASC");
            Collection coll = getAll(map);
            colrows = new CoRequestRecipientsCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
		}
        catch ( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
	}
	
	/**
	 * Returns one cargo per distinct pending report sequence of the request, lowest first, with
	 * only coRptSeq populated.
	 */
	public CoRequestRecipientsCargo[] findAnyPendingRecipients(int maxRows,  CoRequestRecipientsCargo cargo) throws GenericRunTimeException
	{
		List<Object> params = new ArrayList<Object>();
		StringBuffer clause = null;
		List<CoRequestRecipientsCargo> resultList = new ArrayList<CoRequestRecipientsCargo>();
		CoRequestRecipientsCargo theObject;
		CoRequestRecipientsCargo[] colrows = null;
		
		try
		{
			// Build the SQL	
			clause = new StringBuffer();
			// ORDER BY sits inside this SQL, so the array order follows ascending CO_RPT_SEQ; e.g.
			// pending reports 9, 2, 2 come back as two cargos, 2 then 9.
			clause.append(" SELECT DISTINCT(CO_RPT_SEQ) AS CO_RPT_SEQ FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ = ? AND PRINT_SW = 'N' ORDER BY CO_RPT_SEQ ASC");
			// Populate the array of parameters
			params.add(Long.valueOf(cargo.getCoReqSeq()));

			// Execute the SQL
			SQLCommand command = getSqlCommandForUpdate( clause.toString(), params);                
            Collection results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Now populate the result list
            Iterator iterator = results.iterator();
            ObjectPopulator populator;
            while ( iterator.hasNext() )
            {
                Map result = (Map) iterator.next();
                theObject = new CoRequestRecipientsCargo();
                populator = new ObjectPopulator(result,theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            // Convert the list to an array
            colrows = new CoRequestRecipientsCargo[ resultList.size() ];
            resultList.toArray(colrows);
		}
        catch ( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
        return colrows;
	}
	
	/**
	 * Fetches only the RPT_PRINT_STRING column for one request/report pair, so each returned cargo
	 * carries that value and nothing else.
	 */
	public CoRequestRecipientsCargo[] findByReadFromBlob(int maxRows,  CoRequestRecipientsCargo cargo) throws GenericRunTimeException
	{
		List<Object> params = new ArrayList<Object>();
		StringBuffer clause = null;
		List<CoRequestRecipientsCargo> resultList = new ArrayList<CoRequestRecipientsCargo>();
		CoRequestRecipientsCargo theObject;
		CoRequestRecipientsCargo[] colrows = null;
		
		try
		{
			// Build the SQL	
			clause = new StringBuffer();
			// Placeholder order is report sequence first, then request sequence, which is why the
			// params are added in that order below.
			clause.append(" SELECT RPT_PRINT_STRING FROM CO_REQUEST_RECIPIENTS  WHERE CO_RPT_SEQ = ? AND CO_REQ_SEQ = ?");
			// Populate the array of parameters
			params.add(Long.valueOf(cargo.getCoRptSeq()));
			// Swapping these two adds would bind each value to the wrong column and silently
			// return the wrong row or none.
			params.add(Long.valueOf(cargo.getCoReqSeq()));

			// Execute the SQL
			SQLCommand command = getSqlCommandForUpdate( clause.toString(), params);                
            Collection results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Now populate the result list
            Iterator iterator = results.iterator();
            ObjectPopulator populator;
            while ( iterator.hasNext() )
            {
                Map result = (Map) iterator.next();
                theObject = new CoRequestRecipientsCargo();
                populator = new ObjectPopulator(result,theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            // Convert the list to an array
            colrows = new CoRequestRecipientsCargo[ resultList.size() ];
            resultList.toArray(colrows);
		}
        catch ( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
        return colrows;
	}
	
	/**
	 * Takes a comma-separated string of request sequences and returns one cargo per sequence that
	 * has any recipient with PRINT_SW 'Y'.
	 */
	public CoRequestRecipientsCargo[] findPartlyGeneratedTfsReqSeqs(int maxRows, String coReqSeqString) throws GenericRunTimeException
	{
		List<Object> params = new ArrayList<Object>();
		StringBuffer clause = null;
		List<CoRequestRecipientsCargo> resultList = new ArrayList<CoRequestRecipientsCargo>();
		CoRequestRecipientsCargo theObject;
		CoRequestRecipientsCargo[] colrows = null;
		
		try
		{
			// Build the SQL	
			clause = new StringBuffer();
			// seqInList runs while this string is being built, before the command is created, so
			// params already holds one Long per "?" by the time they are bound; e.g. "4,8" yields
			// "in (?, ?)" with params [4, 8].
			clause.append(" SELECT DISTINCT(CO_REQ_SEQ) AS CO_REQ_SEQ FROM CO_REQUEST_RECIPIENTS WHERE CO_REQ_SEQ in ("+seqInList(coReqSeqString, params)+") AND PRINT_SW = 'Y'");

			// Execute the SQL
			SQLCommand command = getSqlCommandForUpdate( clause.toString(), params);                
            Collection results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Now populate the result list
            Iterator iterator = results.iterator();
            ObjectPopulator populator;
            while ( iterator.hasNext() )
            {
                Map result = (Map) iterator.next();
                theObject = new CoRequestRecipientsCargo();
                populator = new ObjectPopulator(result,theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            // Convert the list to an array
            colrows = new CoRequestRecipientsCargo[ resultList.size() ];
            resultList.toArray(colrows);
		}
        catch ( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
        return colrows;
	}
	
	
	/**
	 * Returns printed (PRINT_SW 'Y') recipients of the listed requests whose RECIPIENT_DATA
	 * matches the given pattern.
	 */
	public CoRequestRecipientsCargo[] findByRecipientsDataPrintSW(int maxRows,  String reciptData, String coReqSeqStr) throws GenericRunTimeException
	{
		String whereClause = null;
		CoRequestRecipientsCargo[] colrows = null;
	
		// seqInList is called with null params, so the parsed sequences are written into the SQL
		// as digits. Since RECIPIENT_DATA is compared with LIKE, any "%" or "_" in reciptData acts
		// as a wildcard. A null reciptData turns into the text "null" through String.valueOf.
		try
		{
			// Quotes in the recipient data are doubled so they stay inside the literal
			whereClause = " CO_REQ_SEQ IN ("+seqInList(coReqSeqStr, null) +") AND RECIPIENT_DATA LIKE '" + String.valueOf(reciptData).replace("'", "''") + "' AND PRINT_SW = 'Y'";
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection coll = getAll(map);
            colrows = new CoRequestRecipientsCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
		}
        catch ( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
	}
	
	/**
	 * Returns the pending recipients of one request that have the cargo's recipient type.
	 */
	public CoRequestRecipientsCargo[] findByRecipientTypePrintSW(int maxRows,  CoRequestRecipientsCargo cargo) throws GenericRunTimeException
	{
		String whereClause = null;
		CoRequestRecipientsCargo[] colrows = null;
	
		try
		{
			// String.valueOf turns a null type into the text "null" instead of throwing, so the
			// query then matches only a stored type of that literal value.
			whereClause = " CO_REQ_SEQ = "+cargo.getCoReqSeq() +" AND RECIPIENT_TYPE = '" + String.valueOf(cargo.getRecipientType()).replace("'", "''")+"' AND PRINT_SW = 'N'";
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection coll = getAll(map);
            colrows = new CoRequestRecipientsCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
		}
        catch ( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
	}
	
	/**
	 * Looks up one request/report pair through column-name keys in the criteria map.
	 */
	public CoRequestRecipientsCargo[] findByReqSeqRptSeq(int maxRows,  CoRequestRecipientsCargo cargo) throws GenericRunTimeException
	{
	    CoRequestRecipientsCargo[] colrows = null;
	
	    try
	    {
	        Map map = new HashMap();
	        map.put("CO_REQ_SEQ", cargo.getCoReqSeq());
	        // Unlike findByAllRecipients, the report sequence is always added, so a cargo with
	        // coRptSeq 0 filters on CO_RPT_SEQ = 0 rather than returning the whole request.
	        map.put("CO_RPT_SEQ", cargo.getCoRptSeq());
	        Collection coll = getAll(map);
	        colrows = new CoRequestRecipientsCargo[coll.size()];
	        coll.toArray(colrows);
	
	        return colrows;
	    }
	    catch ( Exception e )
	    {
	        throw new GenericRunTimeException( e.getMessage(), e );
	    }
	}
	
	/**
	 * Returns all recipients of one request ordered by report sequence, with no print or path
	 * filter.
	 */
	public CoRequestRecipientsCargo[] findByReqSeqForBatch(int maxRows,  CoRequestRecipientsCargo cargo) throws GenericRunTimeException
	{
	    CoRequestRecipientsCargo[] colrows = null;
	
	    try
	    {
	        Map map = new HashMap();
	        map.put("CO_REQ_SEQ", cargo.getCoReqSeq());
            map.put("ORDER_BY_CLAUSE", " ORDER BY CO_RPT_SEQ ASC");
	        Collection coll = getAll(map);
	        colrows = new CoRequestRecipientsCargo[coll.size()];
	        coll.toArray(colrows);
	
	        return colrows;
	    }
	    catch ( Exception e )
	    {
	        throw new GenericRunTimeException( e.getMessage(), e );
	    }
	}
	
	/**
	 * Finds recipients whose LOCATION_PATH equals the cargo's path, passed as a map key rather
	 * than a LIKE pattern.
	 */
	public CoRequestRecipientsCargo[] findReqSeqByLocationPath(int maxRows,  CoRequestRecipientsCargo cargo) throws GenericRunTimeException
	{
	    CoRequestRecipientsCargo[] colrows = null;
	
	    try
	    {
	        Map map = new HashMap();
	        map.put("LOCATION_PATH", cargo.getLocationPath());
	        Collection coll = getAll(map);
	        colrows = new CoRequestRecipientsCargo[coll.size()];
	        coll.toArray(colrows);
	
	        return colrows;
	    }
	    catch ( Exception e )
	    {
	        throw new GenericRunTimeException( e.getMessage(), e );
	    }
	}
	
	/**
	 * Same pair lookup as findByReqSeqRptSeq, but built as a ready WHERE string instead of
	 * separate keys.
	 */
	public CoRequestRecipientsCargo[] findPDFpath(int maxRows,  CoRequestRecipientsCargo cargo) throws GenericRunTimeException
	{
    String whereClause = null;
		CoRequestRecipientsCargo[] colrows = null;
	
		try
		{
			// Both sequences are longs and are concatenated unquoted; e.g. request 10, report 3
			// gives "CO_REQ_SEQ = 10 AND CO_RPT_SEQ = 3".
			whereClause = " CO_REQ_SEQ = "+cargo.getCoReqSeq() +" AND CO_RPT_SEQ = " + cargo.getCoRptSeq();
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection coll = getAll(map);
            colrows = new CoRequestRecipientsCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
		}
        catch ( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
	}
	
	/**
	 * Returns all pending recipients across the requests in a comma-separated sequence string.
	 */
	public CoRequestRecipientsCargo[] findByReqSeqPrintSW(int maxRows,  String coReqSequencesStr) throws GenericRunTimeException
	{
		String whereClause = null;
		CoRequestRecipientsCargo[] colrows = null;
	
		try
		{
			// Each token is parsed with Long.valueOf inside seqInList, so a non-numeric token
			// raises NumberFormatException, which is wrapped below; a null or blank string gives
			// "IN (NULL)" and an empty result.
			whereClause = " CO_REQ_SEQ IN ("+seqInList(coReqSequencesStr, null) +") AND PRINT_SW = 'N'";
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection coll = getAll(map);
            colrows = new CoRequestRecipientsCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
		}
        catch ( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
	}
	
	/**
	 * Writes LOCATION_PATH and PRINT_SW for every given recipient in one JDBC batch keyed by
	 * request and report sequence. It returns true once the batch call completes, and any failure
	 * comes out as a GenericRunTimeException.
	 */
	public boolean batchUpdateRecipients(int maxRows, CoRequestRecipientsCargo[] requestRecipients) throws Exception{

		try
		{
			//Update location path and print switch of each recipient in one batch
	        String updateSql = 
	        	"UPDATE CO_REQUEST_RECIPIENTS SET LOCATION_PATH = ?, PRINT_SW = ? WHERE CO_REQ_SEQ = ? AND CO_RPT_SEQ = ?";
		        
	        // One inner list per recipient, in array order, each holding the four bind values for
	        // the UPDATE.
	        List<List<?>> paramsList = new ArrayList<List<?>>();
		        
	        for ( int i = 0; i < requestRecipients.length; i++ )
	        {
	        	CoRequestRecipientsCargo vo = requestRecipients[i];
	        	
	        	// Values are passed in placeholder order: path, print switch, request sequence,
	        	// report sequence. The print switch is turned into a String by concatenation with
	        	// "". An empty input array leaves paramsList empty.
	        	addParams(paramsList, vo.getLocationPath(), vo.getPrintSw()+"", vo.getCoReqSeq(), vo.getCoRptSeq());
	        }
            
            // A new SQLBatchUpdate is created per call and pointed at this DAO's data source, so
            // the batch uses that source's connections.
            SQLBatchUpdate sbu = new SQLBatchUpdate();
            sbu.setDataSource(this.getDataSource());
            sbu.getBatchUpdateResults(updateSql, paramsList);			
            return true;
		}
		catch(Exception ge)
		{
            throw new GenericRunTimeException( ge);
		}
		
	}
	
    /**
     * Copies the varargs into a new list, in the order given, and appends it as one batch row; the
     * order must match the placeholders of the statement it is used with.
     */
    private void addParams(List<List<?>> paramsList, Object ... valuesList) {
        List<Object> params = new ArrayList<Object>();
        for (Object aValue: valuesList)
            params.add(aValue);

        paramsList.add(params);
    }

    /**
     * Turns a comma-separated sequence string into the body of an IN list. When params is
     * non-null, each number becomes "?" and is appended to params for binding; otherwise the
     * number is written as digits. Example: " '12', 34 ,'' " splits into "'12'", " 34 " and "''";
     * the trimming and quote stripping give "12", "34" and "", and the empty token is skipped,
     * giving "?, ?" with params [12, 34], or "12, 34".
     */
    private static String seqInList(String seqs, List<Object> params) {
        StringBuffer list = new StringBuffer();
        // A null string skips the loop and falls through to the "NULL" result.
        if (seqs != null) {
            // split(",") drops trailing empty strings, and the length check below skips any empty
            // token that remains, such as the one between two commas.
            for (String token : seqs.split(",")) {
                String value = token.trim();
                // Only one quote is stripped from each end, and the value is trimmed again
                // afterwards so "' 7 '" still parses as 7.
                if (value.startsWith("'"))
                    value = value.substring(1);
                if (value.endsWith("'"))
                    value = value.substring(0, value.length() - 1);
                value = value.trim();
                // Skipping blanks keeps a stray comma from producing an empty entry or a parse
                // error.
                if (value.length() == 0)
                    continue;
                // Any token that is not a valid long throws NumberFormatException here, which the
                // calling finder wraps.
                Long seq = Long.valueOf(value);
                if (list.length() > 0)
                    list.append(", ");
                // Separators are added before every entry after the first, so the list never
                // starts or ends with a comma.
                if (params != null) {
                    params.add(seq);
                    list.append("?");
                } else {
                    list.append(seq.toString());
                }
            }
        }
        // "NULL" stands in for an empty list so callers' "IN (...)" stays valid SQL that matches
        // no row.
        return list.length() > 0 ? list.toString() : "NULL";
    }
    
	/**
	 * Returns every recipient, across all requests, whose LOCATION_PATH ends in ".pdf"; the cargo
	 * argument does not affect the query.
	 */
	public CoRequestRecipientsCargo[] findByAllForFileNetBatch(int maxRows,  CoRequestRecipientsCargo coRequestRecipientsCargo) throws GenericRunTimeException
	{
		String whereClause = null;
		CoRequestRecipientsCargo[] colrows = null;
	
		try
		{
			// The LIKE test alone already rules out NULL paths, since LIKE on NULL is never true.
			whereClause = " LOCATION_PATH IS NOT NULL AND LOCATION_PATH LIKE '%.pdf' ";
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection coll = getAll(map);
            colrows = new CoRequestRecipientsCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
		}
        catch ( Exception e )
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
	}
	
	 /**
	  * Draws the next value from the CO_REQUEST_RECIPIENTS_1SQ sequence and returns it in a new
	  * cargo's coRptSeq, or null if no value comes back. Each call advances the database sequence,
	  * so a value is used up even if the caller discards it.
	  */
	 public Object getMaxSequence( int maxRows, CoRequestRecipientsCargo coRequestRecipientsCargo )
		        throws GenericException
		    {
				try
				{
		        	// Selecting NEXTVAL from DUAL returns exactly one row holding one new sequence
		        	// value.
		        	String statement = "SELECT CO_REQUEST_RECIPIENTS_1SQ.NEXTVAL FROM DUAL";
	
		        	SQLCommand command = getSqlCommand(statement.toString());
		            List<Map<String,Object>> results = (ArrayList)command.execute();
		            CoRequestRecipientsCargo cargo;
		            
		            // The loop returns on the first row with a non-null NEXTVAL; the column key is
		            // "NEXTVAL" as the driver labels the selected expression.
		            if (!results.isEmpty()) 
		            {
		                for (Map<String,Object> result: results)
		                {
		                    BigDecimal rs = (BigDecimal) result.get( "NEXTVAL" );
		                    // A null value moves on to the next row, and if none qualifies the
		                    // method falls through to return null.
		                    if (rs!= null)
                    		{
                    		    cargo = new CoRequestRecipientsCargo();
               	                cargo.setCoRptSeq(rs.longValue());
               	                return cargo;
	           	            }
		                }
		            }
				}
				catch (Exception e)
		              {
		                  throw new GenericRunTimeException( e.getMessage(), e );
		              }
				// Reached only when no row carried a value; callers must handle a null return.
				return null;
			}
	 /**
	  * Returns the row for a request/report pair unless that report sequence belongs to a row of
	  * the same request whose LOCATION_PATH is wrapped in braces, so such pairs give an empty
	  * array.
	  */
	 public CoRequestRecipientsCargo[] findByCoReqSAndCoRptSeqAndLocationPath(int maxRows,  CoRequestRecipientsCargo coRequestRecipientsCargo) throws GenericRunTimeException
		{
			    String query = null;
				CoRequestRecipientsCargo[] colrows = null;
			
				try
				{
		            
		            // The subquery collects report sequences of the request whose LOCATION_PATH
		            // matches '{%}', which is text starting with "{" and ending with "}". "WHERE
		            // 1=1" lets every real condition start with AND.
		            query = " SELECT * FROM CO_REQUEST_RECIPIENTS A" +
		            		" WHERE 1=1" +
		            		"		  AND A.CO_REQ_SEQ = "+ coRequestRecipientsCargo.getCoReqSeq() +" " +
		            		"	  AND A.CO_RPT_SEQ = "+ coRequestRecipientsCargo.getCoRptSeq() +" " +
		            		"	  AND A.CO_RPT_SEQ NOT IN (SELECT B.CO_RPT_SEQ " +
		            		"									FROM CO_REQUEST_RECIPIENTS B"+
		            		"									WHERE B.CO_REQ_SEQ = "+coRequestRecipientsCargo.getCoReqSeq()+
		            		"									  		  AND LOCATION_PATH LIKE '{%}')";
		            

		            String sSQL = query.toString();
		            List<CoRequestRecipientsCargo> resultList = new ArrayList<CoRequestRecipientsCargo>();
		            CoRequestRecipientsCargo theObject;
		            // The command is built directly on a new ApplicationConnectionFactory instead
		            // of through getSqlCommand, so its connection comes from that factory.
		            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL );
		            List<Map<String, Object>> results = (ArrayList)command.execute();
		            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		            cargoPopulator.setMapper( new CargoPropertyMapper() );
		            for ( Map<String, Object> obj: results )
		            {
		                theObject = new CoRequestRecipientsCargo();
		                ObjectPopulator populator = new ObjectPopulator( obj, theObject, cargoPopulator );
		                populator.execute();
		                resultList.add( theObject );
		            }
		            colrows = new CoRequestRecipientsCargo[ resultList.size() ];
		            resultList.toArray( colrows );

		            return colrows;
				}
		        catch ( Exception e )
		        {
		            throw new GenericRunTimeException( e.getMessage(), e );
		        }
			}
	 
	 
		/**
		 * Finds rows by report sequence alone, across all requests.
		 */
		public CoRequestRecipientsCargo[] findRecipientSeqNo(int maxRows,  CoRequestRecipientsCargo cargo) throws GenericRunTimeException
		{
			String whereClause = null;
			CoRequestRecipientsCargo[] colrows = null;
		
			try
			{
				// The long is concatenated unquoted; e.g. 15 gives " CO_RPT_SEQ =15".
				whereClause = " CO_RPT_SEQ ="+cargo.getCoRptSeq(); 
	            Map map = new HashMap();
	            map.put("READY_WHERE_CLAUSE", whereClause);
	            Collection coll = getAll(map);
	            colrows = new CoRequestRecipientsCargo[coll.size()];
	            coll.toArray(colrows);

	            return colrows;
			}
	        catch ( Exception e )
	        {
	            throw new GenericRunTimeException( e.getMessage(), e );
	        }
		}
		
		/**
		 * Looks up the other side of a GD/CS pair for one request. A cargo of type "GD" returns
		 * the request's "CS" recipients and vice versa, and any other type returns all recipients
		 * of the request.
		 */
		public CoRequestRecipientsCargo[] findForGDCS(int maxRows,  CoRequestRecipientsCargo cargo) throws GenericRunTimeException
		{
			String whereClause = null;
			CoRequestRecipientsCargo[] colrows = null;
		
			try
			{
				whereClause = " CO_REQ_SEQ ='" + cargo.getCoReqSeq() + "'"; 

				// equals is called on the type itself, so a null recipient type throws
				// NullPointerException, which the catch wraps.
				if(cargo.getRecipientType().equals("GD"))
					whereClause = whereClause + " AND RECIPIENT_TYPE='CS'";
				else if(cargo.getRecipientType().equals("CS"))
					whereClause = whereClause + " AND RECIPIENT_TYPE='GD'";

	            Map map = new HashMap();
	            map.put("READY_WHERE_CLAUSE", whereClause);
	            Collection coll = getAll(map);
	            colrows = new CoRequestRecipientsCargo[coll.size()];
	            coll.toArray(colrows);

	            return colrows;
			}
	        catch ( Exception e )
	        {
	            throw new GenericRunTimeException( e.getMessage(), e );
	        }
		}
		
		
		/**
		 * Returns all recipients of one request through a ready WHERE clause with the sequence
		 * unquoted.
		 */
		public CoRequestRecipientsCargo[] findByReqSeqNo(int maxRows,  CoRequestRecipientsCargo cargo) throws GenericRunTimeException
		{
			String whereClause = null;
			CoRequestRecipientsCargo[] colrows = null;
		
			try
			{
				whereClause = " CO_REQ_SEQ ="+cargo.getCoReqSeq();
				
	            Map map = new HashMap();
	            map.put("READY_WHERE_CLAUSE", whereClause);
	            Collection coll = getAll(map);
	            colrows = new CoRequestRecipientsCargo[coll.size()];
	            coll.toArray(colrows);

	            return colrows;
			}
	        catch ( Exception e )
	        {
	            throw new GenericRunTimeException( e.getMessage(), e );
	        }
		}
		
		
		/**
		 * Returns the request's recipients whose type is AR, AS or AM.
		 */
		public CoRequestRecipientsCargo[] findForAuthrepRecip(int maxRows,  CoRequestRecipientsCargo cargo) throws GenericRunTimeException
		{
			String whereClause = null;
			CoRequestRecipientsCargo[] colrows = null;
		
			try
			{
				// The sequence is quoted as a string literal here, leaving the database to compare
				// it against the column through implicit conversion.
				whereClause = " CO_REQ_SEQ ='"+ cargo.getCoReqSeq()+"'"+ " AND RECIPIENT_TYPE IN ('AR','AS','AM')";
				
	            Map map = new HashMap();
	            map.put("READY_WHERE_CLAUSE", whereClause);
	            Collection coll = getAll(map);
	            colrows = new CoRequestRecipientsCargo[coll.size()];
	            coll.toArray(colrows);

	            return colrows;
			}
	        catch ( Exception e )
	        {
	            throw new GenericRunTimeException( e.getMessage(), e );
	        }
		}
		
		/**
		 * Returns the request's recipient rows joined to its CO_REQUEST_HISTORY_DETAIL rows with
		 * REPRINT_SW 'R'; a recipient appears once for each matching history row.
		 */
		public CoRequestRecipientsCargo[] findCoReqSeqForReprint(int maxRows, CoRequestRecipientsCargo cargo) throws GenericRunTimeException
		{
			List<Object> params = new ArrayList<Object>();
			StringBuffer clause = null;
			List<CoRequestRecipientsCargo> resultList = new ArrayList<CoRequestRecipientsCargo>();
			CoRequestRecipientsCargo theObject;
			CoRequestRecipientsCargo[] colrows = null;

			try
			{
				// Build the SQL
				clause = new StringBuffer();
				// Every recipient column plus B.REPRINT_SW is selected, so the populator can fill
				// the full cargo. The REPRINT_SW condition is part of the join, and the request
				// sequence is bound as the only parameter.
				clause.append("SELECT B.REPRINT_SW, A.* FROM CO_REQUEST_RECIPIENTS A INNER JOIN CO_REQUEST_HISTORY_DETAIL B ON A.CO_REQ_SEQ = B.CO_REQ_SEQ AND REPRINT_SW ='R' AND A.CO_REQ_SEQ = ? ");
				params.add(Long.valueOf(cargo.getCoReqSeq()));

				// Execute the SQL
				SQLCommand command = getSqlCommandForUpdate( clause.toString(), params);                
				Collection results = command.execute();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());

				// Now populate the result list
				Iterator iterator = results.iterator();
				ObjectPopulator populator;
				while ( iterator.hasNext() )
				{
					Map result = (Map) iterator.next();
					theObject = new CoRequestRecipientsCargo();
					populator = new ObjectPopulator(result,theObject, cargoPopulator);
					populator.execute();
					resultList.add(theObject);
				}

				// Convert the list to an array
				colrows = new CoRequestRecipientsCargo[ resultList.size() ];
				resultList.toArray(colrows);
			}
			catch ( Exception e )
			{
				throw new GenericRunTimeException( e.getMessage(), e );
			}
			return colrows; 

		}
		
		/**
		 * Returns the recipients of one request that have exactly the cargo's recipient type.
		 */
		public CoRequestRecipientsCargo[] findByReqSeqRecipType(int maxRows,  CoRequestRecipientsCargo cargo) throws GenericRunTimeException
		{
			String whereClause = null;
			CoRequestRecipientsCargo[] colrows = null;
		
			try
			{
				whereClause = " CO_REQ_SEQ ='" + cargo.getCoReqSeq() + "'"; 
				
				// Quotes in the type are doubled so they stay inside the literal, and a null type
				// becomes the text "null" through String.valueOf.
				whereClause = whereClause + " AND RECIPIENT_TYPE='" +String.valueOf(cargo.getRecipientType()).replace("'", "''") +"'";
				
	            Map map = new HashMap();
	            map.put("READY_WHERE_CLAUSE", whereClause);
	            Collection coll = getAll(map);
	            colrows = new CoRequestRecipientsCargo[coll.size()];
	            coll.toArray(colrows);

	            return colrows;
			}
	        catch ( Exception e )
	        {
	            throw new GenericRunTimeException( e.getMessage(), e );
	        }
		}
		
		
		/**
		 * Takes the request sequence directly and returns its recipients whose type is not AR, AM
		 * or AS, the complement of findForAuthrepRecip.
		 */
		public CoRequestRecipientsCargo[] findForClientRecipients(int maxRows,  long coReqSeq) throws GenericRunTimeException
		{
			String whereClause = null;
			CoRequestRecipientsCargo[] colrows = null;
		
			try
			{
				// Under SQL NOT IN rules, a row whose RECIPIENT_TYPE is NULL gives an unknown
				// comparison and is left out as well.
				whereClause = " CO_REQ_SEQ ='"+ coReqSeq+"'"+ " AND RECIPIENT_TYPE NOT IN ('AR','AM','AS')";
				
	            Map map = new HashMap();
	            map.put("READY_WHERE_CLAUSE", whereClause);
	            Collection coll = getAll(map);
	            colrows = new CoRequestRecipientsCargo[coll.size()];
	            coll.toArray(colrows);

	            return colrows;
			}
	        catch ( Exception e )
	        {
	            throw new GenericRunTimeException( e.getMessage(), e );
	        }
		}
}

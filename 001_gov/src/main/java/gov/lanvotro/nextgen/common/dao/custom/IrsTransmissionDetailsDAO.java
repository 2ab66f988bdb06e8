/*
 * Builds and runs read-only queries against the IRS transmission tables. The finders build a WHERE
 * clause and store it under READY_WHERE_CLAUSE, and getReturnCargo passes that map to the
 * inherited getAll and returns the rows as a cargo array. The count-style methods and
 * formUniqueRecordId write full SELECT statements and read the rows themselves. ID lists from
 * callers go through checkLiteralList before they are put into SQL, and checked failures are
 * rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.IrsTransmissionDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.IrsTransmissionDetailsGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class IrsTransmissionDetailsDAO extends IrsTransmissionDetailsGenDAO {

    private static ILog logger = FwLogger4J.getInstance();

    /**
     * Matches one literal with optional spaces around it: a signed integer or decimal such as -12
     * or 3.5, or a single-quoted string whose inner quotes appear only doubled, such as 'A''B'.
     */
    private static final String SQL_LITERAL = "\\s*(?:[-+]?\\d+(?:\\.\\d+)?|'(?:[^']|'')*')\\s*";
    private static final Pattern SQL_LITERAL_LIST = Pattern.compile(
            "\\s*\\(?" + SQL_LITERAL + "(?:," + SQL_LITERAL + ")*\\)?\\s*");

    /**
     * Returns the list unchanged when it is non-null and the whole string matches comma-separated
     * literals, optionally in parentheses; otherwise throws IllegalArgumentException. "(101, 102)"
     * and "101" pass, while "101 OR 1=1" fails because OR is not a literal, and an empty string
     * fails because at least one literal is required.
     */
    private static String checkLiteralList(String list) {
        if (list == null || !SQL_LITERAL_LIST.matcher(list).matches()) {
            throw new IllegalArgumentException("Invalid value list: " + list);
        }
        return list;
    }
    /**
     * Copies the getAll result into an array of exactly its size, so a query with no matches gives
     * a zero-length array rather than null.
     */
    private IrsTransmissionDetailsCargo[] getReturnCargo(Map<String,Object> map) throws CheckedApplicationException{
        Collection<IrsTransmissionDetailsCargo> coll = getAll(map);
        IrsTransmissionDetailsCargo[] colrows = new IrsTransmissionDetailsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
	 * To fetch the transmission details records based on the list of
	 * 'TRANSMISSION_ID'
	 */
    public IrsTransmissionDetailsCargo[] findByRejectedStatusTransmissionID(
			int maxRows, String transmissionIDList)
			throws GenericRunTimeException, ParseException {
		String whereClause;
		Map<String,Object> map =new HashMap<String,Object>();
		try {	
			// The checked list is put inside parentheses, so a caller passing "(1,2)" produces
			// "((1,2))", which SQL still reads as one list. An invalid list throws
			// IllegalArgumentException, which the catch below does not intercept, so it reaches
			// the caller unwrapped.
			whereClause=" TRANSMISSION_ID IN ("+checkLiteralList(transmissionIDList)+")"+"ORDER BY TRANSMISSION_ID Desc";
			map.put("READY_WHERE_CLAUSE", whereClause);

		return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
		
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
    
    
    public IrsTransmissionDetailsCargo[] findTransmiisionIdAndFiscalYear(
			int maxRows, String receiptId )
			throws GenericRunTimeException, ParseException {
		String whereClause;
		Map<String,Object> map =new HashMap<String,Object>();
		try {	
			 // Single quotes are doubled so the id stays inside one string literal, e.g. A'1
			 // becomes 'A''1'. String.valueOf turns a null id into the text null, so a null
			 // argument searches for that value instead of failing.
			 whereClause=" RECEIPT_ID = '"+String.valueOf(receiptId).replace("'", "''")+"'";
			map.put("READY_WHERE_CLAUSE", whereClause);

		return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
		
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
    
    /**
	 * To fetch the transmission details records based on the 'RECEIPT_ID'
	 */
	public IrsTransmissionDetailsCargo[] findFiscalYear(int maxRows,
			String receiptId) throws GenericRunTimeException, ParseException {
		String whereClause;
		Map<String,Object> map =new HashMap<String,Object>();

		try {	
			 // Uses the same RECEIPT_ID filter, quoting and null handling as
			 // findTransmiisionIdAndFiscalYear.
			 whereClause=" RECEIPT_ID = '"+String.valueOf(receiptId).replace("'", "''")+"'";
			map.put("READY_WHERE_CLAUSE", whereClause);
		return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
		
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Counts record-detail rows joined to the given transmissions. The count is read as a
	 * BigDecimal under the TOPVALUE alias, and the first non-null value is returned as a long; if
	 * no row has a value the method returns null.
	 */
	public Long get1095Count(int size,String transid) throws GenericException{
		try{
			
			StringBuilder query1095Count = new StringBuilder();
			query1095Count.append("SELECT count(*) as TOPVALUE FROM ");
			query1095Count.append(" IRS_TRANSMISSION_DETAILS T,IRS_RECORD_DETAILS R WHERE R.TRANSMISSION_ID = T.TRANSMISSION_ID");
			query1095Count.append(" AND T.TRANSMISSION_ID in "+checkLiteralList(transid));
			
			SQLCommand command = getSqlCommand(query1095Count.toString());
			List<Map<String,Object>> results = (List<Map<String,Object>>) command.execute();
			if(!results.isEmpty()){
				for(Map<String,Object> result:results){
					BigDecimal rs= (BigDecimal) result.get("TOPVALUE");
					if(rs != null){
						return rs.longValue();				
					}
				}
			}	
		}catch(Exception e){
			// This catches every exception, including the IllegalArgumentException from
			// checkLiteralList and any ClassCastException from the BigDecimal cast, and rethrows
			// it as GenericRunTimeException.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return null;
	}
	
	public Long get1095CurrentYear(int size,String transid) throws GenericException{
		try{
			
			StringBuilder query1095Count = new StringBuilder();
			// Takes the highest APPLICABLE_YEAR among 1095-B demographic rows that link to the
			// transmission through the normalized and record tables. When nothing matches, MAX
			// yields null, and this method then returns null.
			query1095Count.append("SELECT max(D.APPLICABLE_YEAR) as TOPVALUE FROM ");
			query1095Count.append(" IN_1095B_NORMALIZED N,IN_1095B_DEMOGRAPHICS D,IRS_TRANSMISSION_DETAILS T,IRS_RECORD_DETAILS R WHERE N.SOURCE_INDIVIDUAL_ID=D.SOURCE_INDV_ID");
			query1095Count.append(" AND N.APPLICABLE_YEAR=D.APPLICABLE_YEAR  AND N.NORMALIZED_ID = R.NORMALIZED_ID ");
			query1095Count.append(" AND N.NORMALIZED_ID =D.NORMALIZED_ID AND N.SOURCE_INDIVIDUAL_ID = R.INDIV_ID");
			query1095Count.append(" AND R.TRANSMISSION_ID = T.TRANSMISSION_ID AND T.TRANSMISSION_ID = "+checkLiteralList(transid));

			
			SQLCommand command = getSqlCommand(query1095Count.toString());
			List<Map<String,Object>> results = (List<Map<String,Object>>) command.execute();
			if(!results.isEmpty()){
				for(Map<String,Object> result:results){
					BigDecimal rs= (BigDecimal) result.get("TOPVALUE");
					if(rs != null){
						return rs.longValue();				
					}
				}
			}	
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return null;
	}
	
     /**
   	 * Fetches the receipt id and record id of accepted transmissions
   	 * for the given individual and normalized id, newest first.
   	 */
    public IrsTransmissionDetailsCargo[] formUniqueRecordId(
			int maxRows, long caseNum, long normId)
			throws GenericRunTimeException{

    	try{
			logger.log("IRS1095B_INTERFACE", 6,"IRS_1095B_Notice: IrsTransmissionDetailsDAO.formUniqueRecordId: START");
			StringBuffer sqlBuf = new StringBuffer();
			// RECORD_ID is aliased as NO_OF_1095B, so the populator fills the cargo property for
			// that column name with the record id.
			sqlBuf.append("SELECT TD.RECEIPT_ID AS RECEIPT_ID,RD.RECORD_ID AS NO_OF_1095B FROM IRS_RECORD_DETAILS RD, ");
			sqlBuf.append("IRS_TRANSMISSION_DETAILS TD, ACKNOWLEDGEMENT_DTLS AK ");
			// A record matches a transmission either directly or through that transmission's
			// PARENT_TRANSMISSION_ID. Only transmissions whose acknowledgement is Accepted or
			// Accepted with Errors are kept.
			sqlBuf.append("WHERE ( RD.TRANSMISSION_ID=TD.TRANSMISSION_ID OR RD.TRANSMISSION_ID=TD.PARENT_TRANSMISSION_ID) ");
			sqlBuf.append("AND TD.TRANSMISSION_ID = AK.TRANSMISSION_ID AND AK.ACK_INDICATOR in ('Accepted','Accepted with Errors')");
			sqlBuf.append(" AND RD.INDIV_ID="+caseNum);
			sqlBuf.append(" AND RD.NORMALIZED_ID="+normId);
			sqlBuf.append(" order by rd.create_dt desc");
			logger.log("IRS1095B_INTERFACE", 6,"Sql query string created is :: "+ sqlBuf.toString());
        	SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sqlBuf.toString());
        	
        	Collection<Map<String,Object>> results 	= command.execute();
        	List<IrsTransmissionDetailsCargo> resultList	= new ArrayList<IrsTransmissionDetailsCargo>();
        	IrsTransmissionDetailsCargo newCargo;
        	IrsTransmissionDetailsCargo[] colrows ;
        	DefaultPropertyPopulator cargoPopulator;

        	ObjectPopulator populator;
        	
        	cargoPopulator 					   = new DefaultPropertyPopulator();
        	cargoPopulator.setMapper(new CargoPropertyMapper());

        	// ObjectPopulator copies each row map into a new cargo using the shared property
        	// populator. The list keeps the query's newest-first create-date order.
        	for (Map<String,Object> result : results) {
        		newCargo 	= new IrsTransmissionDetailsCargo();
				populator	= new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
    		}
			
        	colrows = new IrsTransmissionDetailsCargo[resultList.size()];
			resultList.toArray(colrows);
 
			return colrows;
    	}catch (CheckedApplicationException e) {
    		logger.log("IRS1095B_INTERFACE", 4,"Exception in formUniqueRecordId : "+e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}finally{
			logger.log("IRS1095B_INTERFACE", 6,"IRS_1095B_Notice: IrsTransmissionDetailsDAO.formUniqueRecordId: END");
		}
    
   	}
    
    
}

/*
 * Searches vendor rows by turning fields of a query cargo into a SQL WHERE clause, which each
 * finder puts under READY_WHERE_CLAUSE in a map for the inherited getAll and returns as an array
 * through getReturnCargo. The SSN and name searches only match rows whose EFF_END_DT is NULL, and
 * name values pass through escapeSql before being placed in quotes. The archive and purge searches
 * format their date with DateFormatter. Any exception while building or running a query is
 * rethrown as a GenericRunTimeException with the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InVendorsCargo;
import gov.lanvotro.nextgen.common.dao.generated.InVendorsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InVendorsDAO extends InVendorsGenDAO {

	/**
	 * The collection from getAll is copied into an array of exactly its size; no matches gives an
	 * empty array.
	 */
	private InVendorsCargo[] getReturnCargo(Map map) throws Exception {
		Collection<InVendorsCargo> coll = getAll(map);
		InVendorsCargo[] colrows = new InVendorsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	// Doubles single quotes so the value can sit inside a quoted SQL literal.
	private static String escapeSql(String value) {
		// Null passes through unchanged; for example O'Brien becomes O''Brien.
		return value == null ? null : value.replace("'", "''");
	}

	public InVendorsCargo[] findBySSNandLNandFN(int maxRows , InVendorsCargo cargo) throws GenericRunTimeException {
		Debug.println("findBySSNandLNandFN maxRows= "+maxRows+" cargo="+cargo);
		Map<String, Object>  map = new HashMap<String, Object>();
		try{
			// Both names are case-insensitive prefix matches: first name o'b becomes LIKE
			// UPPER('o''b%') and matches O'BRIEN, while an empty name gives LIKE UPPER('%'), which
			// matches any non-null name. The SSN is written without quotes.
			String whereClause =  "(EFF_END_DT IS NULL AND " +
			"SSN = " + cargo.getSsn() + " AND " +
			"UPPER(FIRST_NAME) " +
			"LIKE UPPER('" + escapeSql(cargo.getFirstName()) + "%') AND " +
			"UPPER(LAST_NAME) " +
			"LIKE UPPER('" + escapeSql(cargo.getLastName()) + "%')" +
			")";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	public InVendorsCargo[] findBySSNandLN(int maxRows , InVendorsCargo cargo) throws GenericRunTimeException {
		Debug.println("findBySSNandLN maxRows= "+maxRows+" cargo="+cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// Same as findBySSNandLNandFN but without the first-name condition.
			String whereClause =  "(EFF_END_DT IS NULL AND " +
			"SSN = " + cargo.getSsn() + " AND " +
			"UPPER(LAST_NAME) " +
			"LIKE UPPER('" + escapeSql(cargo.getLastName()) + "%')" +
			")";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	public InVendorsCargo[] findBySSN(int maxRows , InVendorsCargo cargo) throws GenericRunTimeException {
		Debug.println("findBySSN maxRows= "+maxRows+" cargo="+cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// Only open rows for the SSN are returned, so closed history rows with the same SSN
			// are left out.
			String whereClause =  "(EFF_END_DT IS NULL AND " +
			"SSN = " + cargo.getSsn() +
			")";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	public InVendorsCargo[] findByFNandLN(int maxRows , InVendorsCargo cargo) throws GenericRunTimeException {
		Debug.println("findByFNandLN maxRows= "+maxRows+" cargo="+cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// No SSN condition, so short prefixes such as A for both names can match many vendors.
			String whereClause =  "(EFF_END_DT IS NULL AND " +
			"UPPER(FIRST_NAME) " +
			"LIKE UPPER('" + escapeSql(cargo.getFirstName()) + "%') AND " +
			"UPPER(LAST_NAME) " +
			"LIKE UPPER('" + escapeSql(cargo.getLastName()) + "%')" +
			")";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	public InVendorsCargo[] findByFN(int maxRows , InVendorsCargo cargo) throws GenericRunTimeException {
		Debug.println("findByFN maxRows= "+maxRows+" cargo="+cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// Case-insensitive prefix match on first name alone, among open rows.
			String whereClause =  "(EFF_END_DT IS NULL AND " +
			"UPPER(FIRST_NAME) " +
			"LIKE UPPER('" + escapeSql(cargo.getFirstName()) + "%')" +
			")";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	public InVendorsCargo[] findByLN(int maxRows , InVendorsCargo cargo) throws GenericRunTimeException {
		Debug.println("findByLN maxRows= "+maxRows+" cargo="+cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// Case-insensitive prefix match on last name alone, among open rows.
			String whereClause =  "(EFF_END_DT IS NULL AND " +
			"UPPER(LAST_NAME) " +
			"LIKE UPPER('" + escapeSql(cargo.getLastName()) + "%')" +
			")";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	public InVendorsCargo[] findBySSNandFN(int maxRows , InVendorsCargo cargo) throws GenericRunTimeException {
		Debug.println("findBySSNandFN maxRows= "+maxRows+" cargo="+cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// SSN plus first-name prefix; the last name is not checked.
			String whereClause =  "(EFF_END_DT IS NULL AND " +
			"SSN = " + cargo.getSsn() + " AND " +
			"UPPER(FIRST_NAME) " +
			"LIKE UPPER('" + escapeSql(cargo.getFirstName()) + "%')" +
			")";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Searches records that need to be archived. A sub-query selects the vendor
	 * nums that have a current record or a previous current (HIST_NAV_IND 'P')
	 * record on or before the given date and no archive date; all records of
	 * those vendor nums that begin on or before that date are returned.
	 * @param maxRows
	 * @param cargo
	 * @return InVendorsCargo[]
	 * @throws GenericRunTimeException
	 */
	public InVendorsCargo[] findByArchiveData(int maxRows , InVendorsCargo cargo) throws GenericRunTimeException {
		Debug.println("findByArchiveData maxRows= "+maxRows+" cargo="+cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// The outer EFF_BEGIN_DT test and the sub-query use the same formatted date. The outer
			// query does not check ARCHIVE_DT, so a selected vendor num can bring back rows that
			// already carry an archive date.
			String whereClause =  "EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " AND " + 
			"VENDOR_NUM IN (SELECT VENDOR_NUM FROM IN_VENDORS WHERE ((" +
			"EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " AND " +
			"EFF_END_DT IS NULL) OR (EFF_END_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
			" AND HIST_NAV_IND='P')) AND ARCHIVE_DT IS NULL)";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	public InVendorsCargo[] findByPurgeData(int maxRows , InVendorsCargo cargo) throws GenericRunTimeException {
		Debug.println("findByPurgeData  maxRows= "+maxRows+" cargo="+cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// Returns rows archived on or before the given date; rows with a NULL ARCHIVE_DT fail
			// the comparison and are excluded.
			String whereClause =  "ARCHIVE_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt()) + "";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	public InVendorsCargo[] findByVUNCurrRow(int maxRows , InVendorsCargo cargo) throws GenericRunTimeException {
		Debug.println("findByVUNCurrRow maxRows= "+maxRows+" cargo="+cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// Returns the open rows for the vendor num as an array. It is empty when the vendor
			// has no row with a NULL EFF_END_DT and holds every such row if more than one is open.
			String whereClause =  "(" + 
			"VENDOR_NUM = " + cargo.getVendorNum() + "  AND " +
			"EFF_END_DT IS NULL )";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
}

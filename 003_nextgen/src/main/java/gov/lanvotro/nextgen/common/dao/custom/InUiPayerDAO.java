/*
 * Looks up payer rows by building a SQL WHERE clause from fields of a query cargo, storing it
 * under READY_WHERE_CLAUSE in a map and handing that map to the inherited getAll through
 * getReturnCargo. Each finder logs its call with Debug, then returns the matches as an array. Any
 * exception raised while building or running the query is rethrown as a GenericRunTimeException
 * carrying the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InUiPayerCargo;
import gov.lanvotro.nextgen.common.dao.generated.InUiPayerGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InUiPayerDAO extends InUiPayerGenDAO {

	/**
	 * Copies the getAll collection into an array of exactly its size, so toArray fills that array
	 * in place; no matches gives a zero-length array.
	 */
	private InUiPayerCargo[] getReturnCargo(Map map) throws Exception {
		Collection<InUiPayerCargo> coll = getAll(map);
		InUiPayerCargo[] colrows = new InUiPayerCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public InUiPayerCargo[] findBySeqNum(int maxRows , InUiPayerCargo cargo) throws GenericRunTimeException {
		Debug.println("findBySeqNum maxRows= "+maxRows+" cargo="+cargo);
		Map<String, Object>  map = new HashMap<String, Object>();
		try{
			// Values are written without quotes; for IndvId 7, TaxYear 3 and PayerTin 9 the clause
			// reads ( INDV_ID = 7 AND TAX_YEAR = 3 AND PAYER_TIN =9 ).
			String whereClause =  "( INDV_ID = " + cargo.getIndvId() + " AND TAX_YEAR = " +cargo.getTaxYear()+ " AND PAYER_TIN =" +cargo.getPayerTin()+ " )";	
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	public InUiPayerCargo[] findByArchiveData(int maxRows , InUiPayerCargo cargo) throws GenericRunTimeException {
		Debug.println("findByArchiveData maxRows= "+maxRows+" cargo="+cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// Matches every row whose PAYER_TIN and INDV_ID, joined as text, equal those of some
			// row archived on the given date, so that pair's rows with other archive dates come
			// back too.
			String whereClause =  "PAYER_TIN||INDV_ID IN " +
				"(SELECT PAYER_TIN||INDV_ID FROM IN_UI_PAYER " +
				"WHERE ARCHIVE_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt()) + ")";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	public InUiPayerCargo[] findByPurgeData(int maxRows , InUiPayerCargo cargo) throws GenericRunTimeException {
		Debug.println("findByPurgeData maxRows= "+maxRows+" cargo="+cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// A NULL ARCHIVE_DT never satisfies <= in SQL, so only rows archived on or before the
			// date are returned.
			String whereClause =  "ARCHIVE_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt()) + " ";					
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	public InUiPayerCargo[] findByIndvIdDocType(int maxRows , InUiPayerCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdDocType maxRows= "+maxRows+" cargo="+cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try{			
			// The document type codes are a fixed list compared as quoted strings.
			String whereClause = 	"INDV_ID = " + cargo.getIndvId() + " " + 
									" AND PAYER_DOC_TYPE_CD IN ('65','66','67','92','96')";			
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
}

/*
 * Finds UI amount rows by putting a complete SQL condition under READY_WHERE_CLAUSE and passing
 * the map through getReturnCargo to the inherited getAll, which yields a typed array. The three
 * finders cover archiving, purging and lookup by payer sequence, and each wraps any failure in
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InUiAmountCargo;
import gov.lanvotro.nextgen.common.dao.generated.InUiAmountGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InUiAmountDAO extends InUiAmountGenDAO {
	
	/**
	 * Returns a zero-length array rather than null when nothing matches.
	 */
	private InUiAmountCargo[] getReturnCargo(Map map) throws Exception {
		
		Collection<InUiAmountCargo> coll = getAll(map);
		InUiAmountCargo[] colrows = new InUiAmountCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	public InUiAmountCargo[] findByArchiveData(int maxRows, InUiAmountCargo cargo) throws GenericRunTimeException {
		Debug.println("findByArchiveData maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Picks unarchived rows whose last change, UPDATE_DT or else CREATE_DT, falls before
			// cargo.getUpdateDt(); both branches compare against that same cutoff.
			String whereClause = "((UPDATE_DT IS NOT NULL AND UPDATE_DT < "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt())
					+ " ) OR (UPDATE_DT IS NULL  AND CREATE_DT < "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt())
					+ ")) AND ARCHIVE_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public InUiAmountCargo[] findByPurgeData(int maxRows, InUiAmountCargo cargo) throws GenericRunTimeException {
		Debug.println("findByPurgeData maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// A null ARCHIVE_DT never satisfies <=, so unarchived rows are left out.
			String whereClause = "ARCHIVE_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt())+ "";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/*
	 * Find UI Amount data for given payer seq number  
	 */
	public InUiAmountCargo[] findByPayerSequence(int maxRows, InUiAmountCargo cargo) throws GenericRunTimeException {
		Debug.println("findByPayerSequence maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// The payer sequence number is concatenated straight into the clause, and only rows
			// whose UNEARNED_INCOME_AMT_IND is '02' are kept.
			String whereClause = " PAYER_SEQUENCE_NUM ="+cargo.getPayerSequenceNum()+ " AND UNEARNED_INCOME_AMT_IND = '02'";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
}

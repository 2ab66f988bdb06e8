/*
 * Queries 1099 detail rows through the inherited getAll, either with column keys such as TAX_ID or
 * with a hand-built condition under READY_WHERE_CLAUSE. Each finder copies the returned collection
 * into an array of its size and wraps any exception, checked or not, in GenericRunTimeException.
 * Two finders select rows that are printed, not processed and have no process date, ordered by
 * PROVIDER_ID. Those two differ only in which SYSTEM_GEN_SW values they accept.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.Co1099DetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.Co1099DetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class Co1099DetailsDAO extends Co1099DetailsGenDAO {
	/**
	 * Filters on TAX_ID and asks for the newest rows first through ORDER_BY_CLAUSE.
	 */
	public Co1099DetailsCargo[] findByTaxId(final int maxRows, final Co1099DetailsCargo params) throws GenericRunTimeException {
		try {
			final Map map = new HashMap();
			map.put("TAX_ID", params.getTaxId()); 
			map.put("ORDER_BY_CLAUSE", " ORDER BY CREATE_DT DESC");
			final Collection<Co1099DetailsCargo> coll = getAll(map);
			final Co1099DetailsCargo[] colrows = new Co1099DetailsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Only CO_1099_SEQ_NUM goes into the criteria map, and no ordering is requested.
	 */
	public Co1099DetailsCargo[] findByCoReqSeqTaxIdYear(final int maxRows, final Co1099DetailsCargo cargo) throws GenericRunTimeException {
		try {
			final Map map = new HashMap();
			map.put("CO_1099_SEQ_NUM", cargo.getCo1099SeqNum());
			final Collection<Co1099DetailsCargo> coll = getAll(map);
			final Co1099DetailsCargo[] colrows = new Co1099DetailsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
	public Co1099DetailsCargo[] findBySearchCriteria(final int maxRows, final Co1099DetailsCargo cargo, final String taxYear) throws GenericRunTimeException {
		try {
			final StringBuffer WHERE_CLAUSE = new StringBuffer();
			String whereClause = null;
			boolean exists = false; 
			// Tax id 0 means no tax id filter. The exists flag records whether a condition is
			// already written, so that the next one gets an AND prefix.
			if (cargo.getTaxId() != 0) {
				WHERE_CLAUSE.append(" TAX_ID" + " ="
						+ cargo.getTaxId());
				exists = true;
			}
				
			// A null or blank tax year adds nothing; otherwise the year part of TAX_YEAR_DT is
			// compared with the trimmed-or-not text as given.
			if (taxYear!=null && taxYear.trim().length()>0) {
				if(exists) {
					WHERE_CLAUSE.append(" AND ");
				}
				// quotes are doubled so the value stays inside the SQL literal
				WHERE_CLAUSE.append(" extract(year from TAX_YEAR_DT) = '"+ taxYear.replace("'", "''") + "'");
				exists = true;
			}
			
			// Because the tax id code condition follows, the clause is never empty. Tax id 77, no
			// year and code X give " TAX_ID =77 AND  TAX_ID_CD ='X'".
			if (exists) {
				WHERE_CLAUSE.append(" AND ");
			}
			// the tax id code criterion is always appended
			WHERE_CLAUSE.append(" TAX_ID_CD" + " ='" + String.valueOf(cargo.getTaxIdCd()).replace("'", "''") + "'");
				
			whereClause = WHERE_CLAUSE.toString();
			final Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE",whereClause);
			final Collection<Co1099DetailsCargo> coll = getAll(map);
			final Co1099DetailsCargo[] colrows = new Co1099DetailsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Uses a fixed condition that reads nothing from its arguments. It accepts SYSTEM_GEN_SW of N
	 * or C, and the ordering is written into the condition text rather than sent as
	 * ORDER_BY_CLAUSE.
	 */
	public Co1099DetailsCargo[] findByProcessSw(final int maxRows, final Co1099DetailsCargo cargo) throws GenericRunTimeException {
		
		String whereClause = null;
		try {
			whereClause = 	" PRINT_SW" + " = 'Y' AND"
									+   " PROCESS_SW" + " ='N' AND"
									+   " SYSTEM_GEN_SW" + " IN('N','C')"
									+   " AND" + " PROCESS_DT" + " IS NULL ORDER BY PROVIDER_ID ASC ";	
			final Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE",whereClause);
			final Collection<Co1099DetailsCargo> coll = getAll(map);
			final Co1099DetailsCargo[] colrows = new Co1099DetailsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Uses the same pending-row condition as findByProcessSw but limits it to SYSTEM_GEN_SW of Y.
	 */
	public Co1099DetailsCargo[] findByProcessSwAnnual(final int maxRows, final Co1099DetailsCargo cargo) throws GenericRunTimeException {
		
		String whereClause = null;
		try {
			whereClause = " SYSTEM_GEN_SW" + " = 'Y' AND"
									+ " PRINT_SW" + " = 'Y' AND"
									+   " PROCESS_SW" + " ='N' AND"
									+   " PROCESS_DT" + " IS NULL ORDER BY PROVIDER_ID ASC ";	
			final Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE",whereClause);
			final Collection<Co1099DetailsCargo> coll = getAll(map);
			final Co1099DetailsCargo[] colrows = new Co1099DetailsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

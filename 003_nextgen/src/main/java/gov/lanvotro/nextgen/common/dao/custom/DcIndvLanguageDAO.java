/*
 * Reads an individual's current language rows, meaning those with no effective end date: either
 * all of them or only the ones flagged primary. Each finder builds a WHERE fragment from the
 * cargo's indvId, passes it to the inherited getAll, and copies the result into an array. Failures
 * are logged through the per-instance logger and then rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLanguageCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvLanguageGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcIndvLanguageDAO extends DcIndvLanguageGenDAO {
	
	private ILog logger;

	public DcIndvLanguageDAO() {

		// The logger is obtained from FwServiceFactory once per DAO instance, so it is ready
		// before any finder can log.
		logger = FwServiceFactory.getInstance().create(ILog.class);
	}

	public DcIndvLanguageCargo[] findByIndvId(int maxRows, DcIndvLanguageCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map<String, Object> map = new HashMap<>();
			// Ended language records are filtered out, so only current languages come back. An
			// individual with none gets an empty array.
			String clause = "INDV_ID ="+ cargo.getIndvId() + " AND EFF_END_DT is null";
		
			map.put("READY_WHERE_CLAUSE", clause);
			Collection<DcIndvLanguageCargo> coll = getAll(map);
		
			DcIndvLanguageCargo colrows[] = new DcIndvLanguageCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			logger.log(this, 4, "Exception while executing findByIndvId() method : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 *  Method for finding Individual Language for IndvId and Primary Language true
	 */
	public DcIndvLanguageCargo[] findByIndvIdPrimary(int maxRows, DcIndvLanguageCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdPrimary maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map<String, Object> map = new HashMap<>();
			// Adds PRIMARY_LANGUAGE_SW = 'Y' to the open-record filter. Nothing limits the count,
			// so if several open rows are flagged primary, all of them are returned.
			String clause = "INDV_ID =" + cargo.getIndvId() + " AND EFF_END_DT is null AND PRIMARY_LANGUAGE_SW = 'Y' ";

			map.put("READY_WHERE_CLAUSE", clause);
			Collection<DcIndvLanguageCargo> coll = getAll(map);

			DcIndvLanguageCargo colrows[] = new DcIndvLanguageCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			logger.log(this, 4, "Exception while executing findByIndvIdPrimary() method : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

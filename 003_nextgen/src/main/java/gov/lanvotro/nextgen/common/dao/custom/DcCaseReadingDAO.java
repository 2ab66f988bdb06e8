/*
 * Looks up case reading rows for one case number through the inherited getAll. It queries either
 * with a ready SQL where clause whose COALESCE terms make the EDG number and sample month
 * optional, or with a map of column values taken from the cargo. A CheckedApplicationException
 * from the query is rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseReadingCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseReadingGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcCaseReadingDAO extends DcCaseReadingGenDAO {
	/**
	 * Copies getAll's collection into an array sized to match, so an empty result gives a
	 * zero-length array.
	 */
	private DcCaseReadingCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<DcCaseReadingCargo> coll = (Collection) getAll(map);
		DcCaseReadingCargo colrows[] = new DcCaseReadingCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	/**
	 * A nonzero EDG number such as 7 produces EDG_NUM = COALESCE(7,EDG_NUM), an exact match. The
	 * sample month text is inserted into COALESCE the same way, while CASE_NUM is always matched
	 * exactly.
	 */
	public DcCaseReadingCargo[] findByEdgNum(int maxCnt, DcCaseReadingCargo cargo) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			// A zero EDG number means no filter on EDG_NUM
			String whereClause="EDG_NUM = COALESCE("
						+ (cargo.getEdgNum()==0 ? null : String.valueOf(cargo.getEdgNum())) + ",EDG_NUM) AND SAMPLE_MONTH = COALESCE("
						+cargo.getSampleMonth()+",SAMPLE_MONTH)"
						+"  AND CASE_NUM=" + cargo.getCaseNum();
			map.put("READY_WHERE_CLAUSE", whereClause);
		    return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Passes EDG_NUM, SEQUENCE_NUM and CASE_NUM from the cargo as map entries keyed by column name
	 * instead of a ready where clause, so the EDG number is passed as is, even when zero.
	 */
	public DcCaseReadingCargo[] findByCaseNum(int maxCnt, DcCaseReadingCargo cargo) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		try {
		    map.put("EDG_NUM",cargo.getEdgNum());
		    map.put("SEQUENCE_NUM",cargo.getSequenceNum());
		    map.put("CASE_NUM",cargo.getCaseNum());
		    return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}

/*
 * Reads the health-insurance rows of a correspondence request, selected by its request sequence
 * CO_REQ_SEQ. Two finders pass a column-to-value map to the inherited getAll and copy the returned
 * collection into an array of the same size. The other two go through findWhere with a where text
 * that also sorts by INDV_ID; the text-keyed one converts the sequence with toLong first. Failures
 * are rethrown as GenericRunTimeException carrying the cause's message and the cause itself.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CoHealthInsuranceCargo;
import gov.lanvotro.nextgen.common.dao.generated.CoHealthInsuranceGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Title: DAO Description: Data Access Logic for the Object CoHealthInsurance
 * using SQL.<br>
 */
public class CoHealthInsuranceDAO extends CoHealthInsuranceGenDAO {

	public CoHealthInsuranceCargo[] findByIndvId(int maxRows, CoHealthInsuranceCargo params) throws GenericRunTimeException {
		try {
			Collection<CoHealthInsuranceCargo> coll = null;
			Map map = new HashMap();
			map.put("CO_REQ_SEQ", params.getCoReqSeq());
			coll = getAll(map);
			// The array is sized to the collection, so toArray fills it in place; no match gives
			// an empty array, not null.
			CoHealthInsuranceCargo[] colrows = new CoHealthInsuranceCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CoHealthInsuranceCargo[] findByDocIdAndSeqNum(int maxRows, CoHealthInsuranceCargo cargo) throws GenericRunTimeException {
		Collection<CoHealthInsuranceCargo> coll = null;
		try {
			String whereClause = "CO_REQ_SEQ = ?";
			Map map = new HashMap();
			map.put("CO_REQ_SEQ", cargo.getCoReqSeq());
			// The where text travels under READY_WHERE_CLAUSE, and the value under CO_REQ_SEQ
			// fills its placeholder.
			map.put("READY_WHERE_CLAUSE", whereClause);

			coll = getAll(map);
			// return the array list
			CoHealthInsuranceCargo[] colrows = new CoHealthInsuranceCargo[coll
					.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	

	/**
	 * The decisions of the correspondence request: CO_REQ_SEQ = ? (values: request sequence as text).
	 */
	public CoHealthInsuranceCargo[] getAllCoHealthInsuranceDecision(int maxRows, String coReqSeq) throws GenericRunTimeException
	{
		// Converts the text with the inherited toLong, so both entry points run the same ordered
		// query.
		return getHealthInsuranceDynaData(maxRows, toLong(coReqSeq));
	}

	/**
	 * Rows where CO_REQ_SEQ = ? (values: request sequence).
	 */
	public CoHealthInsuranceCargo[] getHealthInsuranceDynaData(int maxRows, Long coReqSeq) throws GenericRunTimeException
	{
		try
		{
			// Ordering by INDV_ID keeps each individual's rows together.
			return findWhere("CO_REQ_SEQ = ? ORDER BY INDV_ID", coReqSeq);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

/*
 * Looks up RlEntryPurposeCargo rows through the inherited getAll, with each finder placing its
 * criteria in a map keyed by column or by READY_WHERE_CLAUSE. getReturnCargo turns the collection
 * it gets back into a typed array. Each public finder wraps CheckedApplicationException in
 * GenericRunTimeException, keeping the message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.RlEntryPurposeCargo;
import gov.lanvotro.nextgen.common.dao.generated.RlEntryPurposeGenDAO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IEntitiesValueObject;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class RlEntryPurposeDAO extends RlEntryPurposeGenDAO {

	private RlEntryPurposeCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		// The array is sized from the collection before toArray fills it, so an empty result
		// yields a zero-length array.
		Collection<RlEntryPurposeCargo> coll = this.getAll(map);
		RlEntryPurposeCargo[] colrows = new RlEntryPurposeCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public RlEntryPurposeCargo[] findByLog(String clause)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = clause;
			// Under READY_WHERE_CLAUSE the caller's clause is handed to getAll as given, with no
			// bind values.
			map.put("READY_WHERE_CLAUSE", whereClause);
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException cae1) {
			throw new GenericRunTimeException(cae1.getMessage(), cae1);
		}
	}

	public IEntitiesValueObject[] findByEntry(int maxRows, String rlLogID)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("RL_LOG_ID", rlLogID);
			// The array's runtime type is RlEntryPurposeCargo[], so this cast succeeds only if
			// RlEntryPurposeCargo implements IEntitiesValueObject; otherwise it throws
			// ClassCastException, which is not caught here.
			return (IEntitiesValueObject[]) (Object) this.getReturnCargo(map);
		} catch (CheckedApplicationException cae1) {
			throw new GenericRunTimeException(cae1.getMessage(), cae1);
		}
	}

	public RlEntryPurposeCargo[] findByLogId(int maxRows,
			RlEntryPurposeCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("RL_LOG_ID", cargo.getRlLogId());
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException cae1) {
			throw new GenericRunTimeException(cae1.getMessage(), cae1);
		}
	}

	public RlEntryPurposeCargo[] findByArchivalData(int maxRows,
			RlEntryPurposeCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("RL_LOG_ID", cargo.getRlLogId());
			// Both keys go in one map, so the lookup narrows on the log id and the cargo's archive
			// date together.
			map.put("ARCHIVE_DT", cargo.getArchiveDt());

			return this.getReturnCargo(map);
		} catch (CheckedApplicationException cae1) {
			throw new GenericRunTimeException(cae1.getMessage(), cae1);
		}
	}

}

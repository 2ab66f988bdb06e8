/*
 * Fetches the audit-log rows that match a column-to-value map through the inherited getAll and
 * returns them as an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.MuleAuditLogCargo;
import gov.lanvotro.nextgen.common.dao.generated.MuleAuditLogGenDAO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchRunControlCargo;

import java.util.Collection;
import java.util.Map;

public class MuleAuditLogDAO extends MuleAuditLogGenDAO {


	/**
	 * The array is sized from the collection, so toArray fills it exactly with no trailing empty
	 * slots.
	 */
	private FwBatchRunControlCargo[] getReturnCargo(Map<String,Object> map) throws CheckedApplicationException{

		Collection<MuleAuditLogCargo> coll = getAll(map);
		FwBatchRunControlCargo[] colrows =  new FwBatchRunControlCargo[coll.size()];

		coll.toArray(colrows);
		return colrows;
	}
}

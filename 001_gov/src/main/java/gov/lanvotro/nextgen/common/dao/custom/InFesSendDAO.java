/*
 * Looks up stored send records for one member. findByMemberId turns the cargo's member id into a
 * MEMBER_ID where clause. getReturnFesSendCargo passes that clause to the inherited getAll and
 * copies the result into an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InFesSendCargo;
import gov.lanvotro.nextgen.common.dao.generated.InFesSendGenDAO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InFesSendDAO extends InFesSendGenDAO
{
	public InFesSendCargo[] findByMemberId(int maxRows, InFesSendCargo vCargo) throws CheckedApplicationException,
			ApplicationException, FrameworkException
	{
		Map<String, Object> map = new HashMap<String, Object>();

		long memberId = vCargo.getMemberId();
		String clause = "MEMBER_ID=" + memberId;
		map.put("READY_WHERE_CLAUSE", clause);
		return getReturnFesSendCargo(map);
	}

	private InFesSendCargo[] getReturnFesSendCargo(Map<String, Object> map) throws CheckedApplicationException
	{
		// Sizing the array to the collection lets toArray fill it in place, so an empty collection
		// gives a zero-length array.
		Collection<InFesSendCargo> coll = getAll(map);

		InFesSendCargo[] colrows = new InFesSendCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
}

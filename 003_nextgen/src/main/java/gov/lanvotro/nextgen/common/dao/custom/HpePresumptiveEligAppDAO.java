/*
 * Looks up presumptive eligibility applications by application number. The finder puts the cargo's
 * number under the APPLICATION_NUMBER column key, and the private helper copies the inherited
 * getAll result into an array sized to it. A CheckedApplicationException from getAll leaves the
 * helper and is rewrapped by the finder as a GenericRunTimeException carrying its message and
 * cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.HpePresumptiveEligAppCargo;
import gov.lanvotro.nextgen.common.dao.generated.HpePresumptiveEligAppGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements the specified DAO class for HpePresumptiveEligApp object model.
 */
public class HpePresumptiveEligAppDAO extends HpePresumptiveEligAppGenDAO {

	/**
	 * Fetches the application details for the application number of the given cargo.
	 */
	public HpePresumptiveEligAppCargo[] findByAppNumberPresuEligibliInfo(int maxRows, HpePresumptiveEligAppCargo hpePresumptiveEligAppCargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
				
			// A null cargo throws NullPointerException here, inside the try, so it too reaches the
			// caller as a GenericRunTimeException.
			map.put("APPLICATION_NUMBER", hpePresumptiveEligAppCargo.getApplicationNumber());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	private HpePresumptiveEligAppCargo [] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<HpePresumptiveEligAppCargo> coll = getAll(map);
		HpePresumptiveEligAppCargo [] colrows =
				new HpePresumptiveEligAppCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
}

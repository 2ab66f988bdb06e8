package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InSvesXrefCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSvesXrefGenDAO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is used to perform CRUD operations on In_Sves_Xref entity object
 * 
 */
public class InSvesXrefDAO extends InSvesXrefGenDAO {

	/**
	 * Column name literal
	 */
	private final String strLiteralIndvId = "INDV_ID";

	/**
	 * @param map -
	 *            Where clause passing as unput parameter
	 * @return InSvesXrefCargo[] - Cargo List
	 * @throws CheckedApplicationException
	 */
	private InSvesXrefCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		// Runs getAll with the given criteria and returns the rows as an array, zero-length when
		// nothing matches.
		InSvesXrefCargo[] colrows;
		Collection coll = getAll(map);
		colrows = new InSvesXrefCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * @param int
	 * @param InSvesXrefCargo
	 * @return InSvesXrefCargo[] - Cargo List
	 * @throws GenericRunTimeException
	 */
	public InSvesXrefCargo[] findByIndividualId(int param, InSvesXrefCargo cargo) throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			// The id is keyed by column name rather than sent as where-clause text. There is no
			// sign check, so any value is passed on.
			map.put(strLiteralIndvId, cargo.getIndvId());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param int
	 * @param InSvesXrefCargo
	 * @return InSvesXrefCargo[] - Cargo List
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public InSvesXrefCargo[] findBySeqnum(int param, InSvesXrefCargo paramCargo) throws FrameworkException,
			ApplicationException {
		Map map = new HashMap();
		try {
			map = new HashMap();
			// Filters on SEQ_NUM keyed by column name. Any value is passed on.
			map.put("SEQ_NUM", paramCargo.getSeqNum());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			// The checked exception is rethrown unchecked with its message and cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

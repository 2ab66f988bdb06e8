package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InSvesUirecordCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSvesUirecordGenDAO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is used to perform CRUD operations on In_Sves_Uirecord entity object
 * 
 */
public class InSvesUirecordDAO extends InSvesUirecordGenDAO {

	/**
	 * @param map -
	 *            Where clause passing as unput parameter
	 * @return List of InSvesUirecordCargo
	 * @throws CheckedApplicationException
	 */

	private InSvesUirecordCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		// Runs getAll with the given criteria and returns the rows as an array, zero-length when
		// nothing matches.
		InSvesUirecordCargo[] colrows;
		Collection coll = getAll(map);
		colrows = new InSvesUirecordCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * @param int
	 * @param InSvesUirecordCargo
	 * @return List of InSvesUirecordCargo
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public InSvesUirecordCargo[] findByIndividualId(int param, InSvesUirecordCargo paramCargo)
			throws FrameworkException, ApplicationException {
		Map map = new HashMap();
		try {
			map = new HashMap();
			StringBuffer uirecord_clause = new StringBuffer();
			String uirecord_indvId = "INDV_ID";
			// This builds a clause such as "INDV_ID = 123" for id 123. A negative id is still
			// written into the clause.
			uirecord_clause.append(uirecord_indvId + " = " + new Long(paramCargo.getIndvId()).toString());
			map.put("READY_WHERE_CLAUSE", uirecord_clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			// The checked exception is rethrown unchecked with its message and cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param int
	 * @param InSvesUirecordCargo
	 * @return List of InSvesUirecordCargo
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public InSvesUirecordCargo[] findBySeqNum(int param, InSvesUirecordCargo paramCargo) throws FrameworkException,
			ApplicationException {
		Map map = new HashMap();
		try {
			map = new HashMap();
			// Filters on SEQ_NUM keyed by column name, with no sign check.
			map.put("SEQ_NUM", paramCargo.getSeqNum());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

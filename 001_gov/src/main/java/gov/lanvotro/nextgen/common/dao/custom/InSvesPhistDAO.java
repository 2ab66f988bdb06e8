package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InSvesPhistCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSvesPhistGenDAO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is used to perform CRUD operations on In_Sves_Phist entity object
 * 
 */
public class InSvesPhistDAO extends InSvesPhistGenDAO {

	/**
	 * @param map -
	 *            Where clause passing as unput parameter
	 * @return InSvesPhistCargo[] - Cargo objects List
	 * @throws CheckedApplicationException
	 */
	private InSvesPhistCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		// Runs getAll with the given criteria and returns the rows as an array, zero-length when
		// nothing matches.
		InSvesPhistCargo[] colrows;
		Collection coll = getAll(map);
		colrows = new InSvesPhistCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * @param int
	 * @param InSvesPhistCargo
	 * @return InSvesPhistCargo[] - Cargo objects List
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public InSvesPhistCargo[] findByIndividualId(int param, InSvesPhistCargo paramCargo) throws FrameworkException,
			ApplicationException {
		Map map = new HashMap();
		try {
			map = new HashMap();
			StringBuffer phist_clause = new StringBuffer();
			String phist_indvId = "INDV_ID";
			// This builds a clause such as "INDV_ID = 123" for id 123. Unlike InSvesDAO, a
			// negative id is still written into the clause.
			phist_clause.append(phist_indvId + " = " + new Long(paramCargo.getIndvId()).toString());
			map.put("READY_WHERE_CLAUSE", phist_clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			// The checked exception is rethrown unchecked with its message and cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param int
	 * @param InSvesPhistCargo
	 * @return InSvesPhistCargo[] - Cargo objects List
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public InSvesPhistCargo[] findBySeqNum(int param, InSvesPhistCargo paramCargo) throws FrameworkException,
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

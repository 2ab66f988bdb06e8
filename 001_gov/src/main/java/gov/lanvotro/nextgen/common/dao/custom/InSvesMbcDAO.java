package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InSvesMbcCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSvesMbcGenDAO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is used to perform CRUD operations on In_Sves_Mbc entity object
 * 
 */
public class InSvesMbcDAO extends InSvesMbcGenDAO {

	/**
	 * Column name literal
	 */
	private final String strLiteralIndvId = "INDV_ID";

	/**
	 * @param map -
	 *            Where clause passing as unput parameter
	 * @return InSvesMbcCargo[] - Cargo objects List
	 * @throws CheckedApplicationException
	 */
	private InSvesMbcCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		// Runs getAll with the given criteria and returns the rows as an array, zero-length when
		// nothing matches.
		InSvesMbcCargo[] colrows;
		Collection coll = getAll(map);
		colrows = new InSvesMbcCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * @param int
	 * @param InSvesMbcCargo
	 * @return InSvesMbcCargo[] - Cargo objects List
	 * @throws GenericRunTimeException
	 */
	public InSvesMbcCargo[] findByIndividualId(int param, InSvesMbcCargo cargo) throws GenericRunTimeException {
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
	 * @param InSvesMbcCargo
	 * @return InSvesMbcCargo[] - Cargo objects List
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public InSvesMbcCargo[] findBySeqnum(int param, InSvesMbcCargo paramCargo) throws FrameworkException,
			ApplicationException {
		Map map = new HashMap();
		try {
			map = new HashMap();
			// Filters on SEQ_NUM from the cargo. Any value, including negative, is passed on.
			map.put("SEQ_NUM", paramCargo.getSeqNum());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			// The checked exception is rethrown unchecked with its message and cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

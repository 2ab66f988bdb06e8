package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppEmailCargo;
import gov.lanvotro.nextgen.common.dao.generated.CiAppEmailGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * DAO for member e-mail rows. The finders filter by member id or address sequence number.
 */
public class CiAppEmailDAO extends CiAppEmailGenDAO {

	/** Column for member ID. */
	private static final String COL_MEMBER_ID = "MEMBER_ID";
	
	/**
	 * Find E-mail Information for MemberId.
	 * 
	 * @param maxRow -
	 *            number of rows to return
	 * @param memberId -
	 *            member ID - row filter
	 * @return CiAppEmailCargo[] - returned rows
	 * @throws GenericRunTimeException - if the lookup fails.
	 */
	public CiAppEmailCargo[] findByMemberId(int maxRow, long memberId)
			throws GenericRunTimeException {
		
		try {
			Map map = new HashMap();

			// The long id is autoboxed to a Long for the equality match on MEMBER_ID.
			map.put(COL_MEMBER_ID, memberId);

			return getReturnCargo(map);

		} catch (CheckedApplicationException cae) {
			throw new GenericRunTimeException(cae);
		}

	}
	
	/**
	 * Find the E-mail Record Information for the MemberId
	 * 
	 * @param maxRows -
	 *            number of rows to return
	 * @param cargo -
	 *            CiAppEmailCargo - row filter
	 * @return CiAppEmailCargo[] - returned rows
	 * @throws GenericRunTimeException
	 *             - if the lookup fails
	 */
	public CiAppEmailCargo[] findByMemberId( int maxRows,
			CiAppEmailCargo cargo ) throws GenericRunTimeException {
		try {
			Map   map = new HashMap();
			// Same filter as the long overload, but the id is taken from the cargo.
			map.put(COL_MEMBER_ID, cargo.getMemberId());
			Collection coll = getAll(map);
			CiAppEmailCargo[] cargos = new CiAppEmailCargo[coll.size()];
			coll.toArray(cargos);
			return cargos;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e);
		}
	}
	
	/**
	 * Find the E-mail Record Information for the address sequence number
	 *
	 * @param maxRows -
	 *            number of rows to return
	 * @param cargo -
	 *            CiAppEmailCargo - row filter
	 * @return CiAppEmailCargo[] - returned rows
	 * @throws GenericRunTimeException
	 *             - if the lookup fails
	 */
	public CiAppEmailCargo[] findBySequenceNumber(int maxRows,CiAppEmailCargo cargo ) throws GenericRunTimeException
	{

		Debug.println(" findBySequenceNumber  maxRows= " + maxRows + " cargo=" + cargo);

		try{
			Map map = new HashMap();
			// Despite the method name, this filters on ADDR_SEQ_NUM alone.
			map.put("ADDR_SEQ_NUM",cargo.getAddrSeqNum());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e);
		}
     }	
	
	
	/**
	 * Finds returners.
	 * 
	 * @param map - search criteria.
	 * @return CiAppEmailCargo[] - returned rows
	 * @throws CheckedApplicationException - (no translation needed) 
	 */
	private CiAppEmailCargo[] getReturnCargo( Map map ) throws CheckedApplicationException {

		// The array is sized to the collection, so toArray fills it in place. When nothing
		// matches, the result is an empty array.
		Collection coll = getAll(map);
		CiAppEmailCargo[] colrows = new CiAppEmailCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

}

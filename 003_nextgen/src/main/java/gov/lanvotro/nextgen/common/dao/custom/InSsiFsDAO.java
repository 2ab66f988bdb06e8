package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSsiFsCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSsiFsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom data access methods for InSsiFsCargo records.
 */
public class InSsiFsDAO extends InSsiFsGenDAO {

	/**
	 * getReturnCargo method
	 * 
	 * @param map
	 * @return
	 * @throws Exception
	 */
	private InSsiFsCargo[] getReturnCargo(Map map) throws Exception {
		// An empty result gives a zero-length array, not null.
		Collection<InSsiFsCargo> coll = getAll(map);
		InSsiFsCargo[] colrows = new InSsiFsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * This method uses indvId as the where clause. return array of
	 * InSsiFsCargo.
	 */	
	public InSsiFsCargo[] findByIndvId(int maxRows, InSsiFsCargo cargo)
			throws GenericRunTimeException {
		
		Map<String, Object> map = new HashMap<String, Object>();
		try {			
			map.put("INDV_ID", cargo.getIndvId());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
		
	public InSsiFsCargo[] findByArchiveData(int maxRows, InSsiFsCargo cargo)
	throws GenericRunTimeException {

		Debug.println("findByArchiveData maxRows= " + maxRows + " cargo="
				+ cargo);
		// create a map object to store criteria
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// A row is eligible when its last change is strictly before the cutoff. The last
			// change is UPDATE_DT if set, else CREATE_DT. Both branches use cargo.getUpdateDt() as
			// the cutoff, and already archived rows are excluded.
			String whereClause = "((UPDATE_DT IS NOT NULL AND UPDATE_DT < "
				+ DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt())+" ) OR (UPDATE_DT IS NULL "
				+" AND CREATE_DT < "+DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt())+"))"+" AND ARCHIVE_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			// execute the findAll method for the table
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	

}

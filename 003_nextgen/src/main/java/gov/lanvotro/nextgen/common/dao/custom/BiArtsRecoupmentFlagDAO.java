package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiArtsRecoupmentFlagCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiArtsRecoupmentFlagGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BiArtsRecoupmentFlagDAO extends BiArtsRecoupmentFlagGenDAO {

	/**
	 * Finds the rows with recoupment indicator 'RS' for the given EDG numbers,
	 * using a custom where clause.
	 *  
	 * @param maxRows Maximum number of rows to return
	 * @param edgList comma separated list of EDG numbers
	 * @return BiArtsRecoupmentFlagCargo[] Return Cargo Array
	 */

	public BiArtsRecoupmentFlagCargo[] findByEdgNum(int maxRows , String edgList)
	throws GenericRunTimeException {

		try {
						
			String whereClause = "edg_num in (" + edgList + ") AND RECOUPMENT_IND = 'RS'  ORDER BY edg_num";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<BiArtsRecoupmentFlagCargo> coll = getAll(map);
			BiArtsRecoupmentFlagCargo[] colrows = new BiArtsRecoupmentFlagCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
/**
 * 	Finds the rows for the EDG number of the given cargo.
 * 	
 * @param maxRows
 * @param cargo
 * @return
 * @throws GenericRunTimeException
 */
	public BiArtsRecoupmentFlagCargo[] findByEdgStatus(int maxRows , BiArtsRecoupmentFlagCargo cargo)
	throws GenericRunTimeException {

		try {
					
			Map map = new HashMap();
			map.put("EDG_NUM", cargo.getEdgNum());
			
			Collection<BiArtsRecoupmentFlagCargo> coll = getAll(map);
			BiArtsRecoupmentFlagCargo[] colrows = new BiArtsRecoupmentFlagCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public BiArtsRecoupmentFlagCargo[] findByEdgNumRecoupFlag(int maxRows , BiArtsRecoupmentFlagCargo cargo)
	throws GenericRunTimeException {

		try {
					
			Map map = new HashMap();
			map.put("EDG_NUM", cargo.getEdgNum());
			map.put("RECOUPMENT_IND", cargo.getRecoupmentInd());
			map.put("ORDER_BY_CLAUSE", " ORDER BY edg_num");
			
			Collection<BiArtsRecoupmentFlagCargo> coll = getAll(map);
			BiArtsRecoupmentFlagCargo[] colrows = new BiArtsRecoupmentFlagCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

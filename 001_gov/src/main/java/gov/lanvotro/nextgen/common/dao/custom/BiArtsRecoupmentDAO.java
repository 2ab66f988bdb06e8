/*
 * Finds recoupment records by claim through the inherited getAll, which takes a map from column
 * names to values; the matching cargos are copied into an array sized to the collection.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiArtsRecoupmentCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiArtsRecoupmentGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom methods for BiArtsRecoupmentDAO go in here
 */
public class BiArtsRecoupmentDAO extends BiArtsRecoupmentGenDAO {
	/**
	 * Matches on claim number, claim client number and EDG number together.
	 */
	public BiArtsRecoupmentCargo[] findByClaimNumber(int maxRows, BiArtsRecoupmentCargo cargo) throws   GenericRunTimeException{
		try {
			Map map = new HashMap();
			map.put("CLAIM_NUM", cargo.getClaimNum());
			map.put("CLM_CLIENT_NUM", cargo.getClmClientNum());
			map.put("EDG_NUM", cargo.getEdgNum());

			Collection<BiArtsRecoupmentCargo> coll = getAll(map);

			BiArtsRecoupmentCargo[] colrows = new BiArtsRecoupmentCargo[coll.size()];

			// Coerce the collection into an array of BiArtsRecoupmentCargo objects
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Same as findByClaimNumber but without the EDG_NUM key, so rows are not narrowed by EDG
	 * number.
	 */
	public BiArtsRecoupmentCargo[] findByClaimNumber_BI(int maxRows, BiArtsRecoupmentCargo cargo) throws   GenericRunTimeException{
		try {
			Map map = new HashMap();
			map.put("CLAIM_NUM", cargo.getClaimNum());
			map.put("CLM_CLIENT_NUM", cargo.getClmClientNum());

			Collection<BiArtsRecoupmentCargo> coll = getAll(map);

			BiArtsRecoupmentCargo[] colrows = new BiArtsRecoupmentCargo[coll.size()];

			// Coerce the collection into an array of BiArtsRecoupmentCargo objects
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
}

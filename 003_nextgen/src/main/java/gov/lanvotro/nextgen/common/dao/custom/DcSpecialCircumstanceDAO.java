/*
 * Finds special circumstance records by key values. It builds a ready where clause and passes it
 * through a private helper that calls the inherited getAll and copies the result into an array.
 * The finder then trims that array to maxRows when maxRows is positive.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialCircumstanceCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSpecialCircumstanceGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcSpecialCircumstanceDAO extends DcSpecialCircumstanceGenDAO {
	/**
	 * Copies the collection from getAll into an array of exactly its size.
	 */
	private DcSpecialCircumstanceCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<DcSpecialCircumstanceCargo> coll = getAll(map);
		DcSpecialCircumstanceCargo[] colrows = new DcSpecialCircumstanceCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

    public DcSpecialCircumstanceCargo[] findByKeysAndPageId(int maxRows, DcSpecialCircumstanceCargo cargo)
         throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= "+ maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
        // key_one is written unquoted, key_two matches the given value or a null column, and
        // key_type must match exactly; a null keyTwo or keyType becomes the text "null".
        try {
			// quotes in the quoted values are doubled so they cannot end the SQL literals
			String whereClause = "(key_one = "+cargo.getKeyOne()+" and (key_two = '"+String.valueOf(cargo.getKeyTwo()).replace("'", "''")+"' or  key_two IS NULL ) and key_type = '"+String.valueOf(cargo.getKeyType()).replace("'", "''")+"' )";
			map.put("READY_WHERE_CLAUSE", whereClause);

			DcSpecialCircumstanceCargo[] rows = getReturnCargo(map);
			// A maxRows of zero or less returns every row; five matches with maxRows 2 return the
			// first two in the order getAll gave.
			if (maxRows > 0 && rows.length > maxRows) {
				rows = Arrays.copyOf(rows, maxRows);
			}
			return rows;
		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }


}

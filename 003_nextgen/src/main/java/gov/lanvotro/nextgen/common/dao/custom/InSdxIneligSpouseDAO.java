/*
 * Reads ineligible-spouse rows for one SDX sequence number in two ways. findBySdxInqIneligSpouse
 * passes the number to getAll as a keyed map value. findBySDXSeqNum writes it into a literal where
 * clause under READY_WHERE_CLAUSE. Both return the rows as a typed array and rethrow any exception
 * as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSdxIneligSpouseCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSdxIneligSpouseGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InSdxIneligSpouseDAO extends InSdxIneligSpouseGenDAO {

	public InSdxIneligSpouseCargo[] findBySdxInqIneligSpouse(int maxRows,
			InSdxIneligSpouseCargo sdxCargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Keyed lookup: getAll receives the column name and its value rather than SQL text.
			map.put("SDX_SEQ_NUM", sdxCargo.getSdxSeqNum());
			Collection coll = getAll(map);
			InSdxIneligSpouseCargo[] colrows = new InSdxIneligSpouseCargo[coll
					.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    public InSdxIneligSpouseCargo[] findBySDXSeqNum(int maxRows,
                                             InSdxIneligSpouseCargo cargo) throws GenericRunTimeException
    {

        try
        {
            Map map = new HashMap();
            // The number is concatenated directly, so a sequence of 17 gives " SDX_SEQ_NUM = 17".
            String whereClause =
                " SDX_SEQ_NUM = " + cargo.getSdxSeqNum();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    
    /**
     * Copies the getAll result into an array of exactly its size.
     */
    private InSdxIneligSpouseCargo[] getReturnCargo(Map map) throws Exception
    {
        Collection coll = getAll(map);
        InSdxIneligSpouseCargo[] colrows =
            new InSdxIneligSpouseCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
}

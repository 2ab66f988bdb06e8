package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.TpTribalTanfSanctionCargo;
import gov.lanvotro.nextgen.common.dao.generated.TpTribalTanfSanctionGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * DAO class extends TpTribalTanfSanctionGenDAO and contains custom methods to
 * select multiple TpTribalTanfSanction record(s) based on various criteria.
 *
 */
public class TpTribalTanfSanctionDAO extends TpTribalTanfSanctionGenDAO{

	private TpTribalTanfSanctionCargo[] getReturnCargo(Map map)
        throws CheckedApplicationException
    {
        Collection<TpTribalTanfSanctionCargo> coll = getAll(map);
        TpTribalTanfSanctionCargo[] colrows = new TpTribalTanfSanctionCargo[coll.size()];
        colrows = coll.toArray(colrows);
        
        return colrows;
    }
    /**
     * Find TpTribalTanfSanction records using INDIV_ID
     *
     * @param maxRows the max number of rows or entities that can be returned.
     * @param cargo the TpTribalTanfSanctionCargo populated with the criteria.
     * @return TpTribalTanfSanctionCargo[] an array of records found, empty if none
     * found.
     * @throws GenericRunTimeException if any error happens.
     */
    public TpTribalTanfSanctionCargo[] findByIndvId(int maxRows,
            TpTribalTanfSanctionCargo cargo)
            throws GenericRunTimeException

    {
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        Map<String,Object> map = new HashMap<String, Object>();
        try {
        	map.put("INDIV_ID", cargo.getIndivId());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
        
}

/*
 * Fetches saved response rows for one step and one individual, oldest first. It hands a ready-made
 * where clause to the inherited getAll and returns the rows as a typed array. Any failure becomes
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InSaveRespFormCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSaveRespFormGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InSaveRespFormDAO extends InSaveRespFormGenDAO {

    public InSaveRespFormCargo[] fetchSaveResponse(int maxRows, InSaveRespFormCargo cargo)
        throws GenericRunTimeException
    {
        Debug.println("fetchSaveResponse maxRows= " + maxRows + " cargo=" + cargo);

        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // Both values go in as bare numbers, and the ordering is carried inside the where
            // text. For example, step 3 and individual 100 give "STEP_NUM = 3 and INDV_ID = 100
            // ORDER BY CREATE_DT ASC".
            String WHERE_SQL = " STEP_NUM = " + cargo.getStepNum() + " and INDV_ID = " + cargo.getIndvId()
                    + " ORDER BY CREATE_DT ASC ";

            map.put("READY_WHERE_CLAUSE", WHERE_SQL);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Sizes the array to the collection, so an empty result gives an empty array.
     */
    private InSaveRespFormCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException
    {
        Collection coll = getAll(map);
        InSaveRespFormCargo[] colrows = new InSaveRespFormCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

}

/*
 * Fetches conflict key map cargos for one conflict status sequence number. The number goes into a
 * filter map under SS_BRG_CONFLICT_STATUS_SEQ_NUM, and getReturnCargo passes that map to the
 * inherited getAll and copies the result into an array. A CheckedApplicationException is rethrown
 * unchecked as a GenericRunTimeException that keeps the message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.SsBrgConflictKeyMapCargo;
import gov.lanvotro.nextgen.common.dao.generated.SsBrgConflictKeyMapGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class SsBrgConflictKeyMapDAO extends SsBrgConflictKeyMapGenDAO {

    /**
     * The array is sized to the collection, so no match gives a zero-length array.
     */
    private SsBrgConflictKeyMapCargo [] getReturnCargo(Map map)  throws CheckedApplicationException {
        Collection<SsBrgConflictKeyMapCargo> coll = getAll(map);
        SsBrgConflictKeyMapCargo [] colrows = new SsBrgConflictKeyMapCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
    /**
     * This method is used for getting the
     * ssBrgConflictKeyMap Cargos for given conflictStatusSeqNum
     *
     * @param maxRows
     * @param conflictStatusSeqNum -
     * @return SsBrgConflictKeyMapCargo [] Array of SsBrgConflictKeyMapCargo.
     * @throws GenericRunTimeException
     */
    public SsBrgConflictKeyMapCargo [] findByConflictStatusSeqNum(int maxRows, long  conflictStatusSeqNum) throws GenericRunTimeException{
        try{
            Map<String, Object> map = new HashMap<String, Object>();
            // The long is autoboxed to a Long before it goes into the map.
            map.put("SS_BRG_CONFLICT_STATUS_SEQ_NUM", conflictStatusSeqNum);
            return getReturnCargo(map);
        }catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }




}

/*
 * Extends the generated denial-trigger DAO with two finders that hand getAll either a built WHERE
 * text or a CASE_NUM value and return the rows as a cargo array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.RpAppDenialTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.RpAppDenialTriggerGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class RpAppDenialTriggerDAO extends RpAppDenialTriggerGenDAO {

    /**
     * Copies getAll's collection into an array of exactly its size, so no match gives an empty
     * array.
     */
    private RpAppDenialTriggerCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection coll = getAll(map);
        RpAppDenialTriggerCargo[] colrows = new RpAppDenialTriggerCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    public RpAppDenialTriggerCargo[] findByProgramStatusDates(int maxRows, Timestamp aBeginDate, Timestamp aEndDate) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Selects rows with status DN and a non-null denial reason whose PROG_STATUS_DT lies
            // between the two timestamps, both ends inclusive. DateFormatter renders each
            // timestamp.
            String whereClause = "(PROG_STATUS_CD= 'DN' AND DENIAL_REASON_CD IS NOT NULL AND PROG_STATUS_DT <=" + DateFormatter.getDateForWhereClauseAnsi(aEndDate)
                    + " AND PROG_STATUS_DT >=" + DateFormatter.getDateForWhereClauseAnsi(aBeginDate) + ")";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Only CheckedApplicationException is wrapped here, so a null cargo raises a
     * NullPointerException that reaches the caller as it is.
     */
    public RpAppDenialTriggerCargo[] findByCaseNumber(int maxRows, RpAppDenialTriggerCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("CASE_NUM", cargo.getCaseNum());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}

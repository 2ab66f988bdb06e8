/*
 * Fetches case information rows for one case number. A WHERE clause keeps only rows that are
 * active in the case and have no effective or head-of-household end date. The clause and the case
 * number are handed to the inherited getAll query, and the results come back as an array. Any
 * failure is rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcCaseInfoGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VDcCaseInfoDAO extends VDcCaseInfoGenDAO {

    /**
     *
     * @return   the matching cargo rows
     * @param maxRows
     * @param   caseNumber
     */
    public VDcCaseInfoCargo[] findByCaseNumForIndiv(int maxRows, long caseNumber)
    throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {

            StringBuffer buildQuery = new StringBuffer();

            // The clause holds a ? placeholder, and the case number is put into the map under the
            // T1_CASE_NUM key rather than concatenated, so getAll receives both.
            buildQuery.append(" T1_CASE_NUM = ?");
            buildQuery.append(" AND ACTIVE_IN_CASE_SW = 'Y' ");
            buildQuery.append(" AND EFF_END_DT is null ");
            buildQuery.append(" AND HOH_END_DT is null ");
            map.put("T1_CASE_NUM", caseNumber);
            map.put("READY_WHERE_CLAUSE", buildQuery.toString());
            Collection<VDcCaseInfoCargo> v = getAll(map);
            // Sizing the array to the collection lets toArray fill it in place, giving an empty
            // array when nothing matches.
            VDcCaseInfoCargo[] colrows = new VDcCaseInfoCargo[v.size()];
            v.toArray(colrows);

            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
}

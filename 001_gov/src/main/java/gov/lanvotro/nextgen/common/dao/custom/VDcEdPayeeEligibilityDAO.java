/*
 * Reads payee eligibility rows through the inherited getAll by putting a ready-made condition
 * string under READY_WHERE_CLAUSE. Each finder matches one key column from the cargo, and
 * getReturnCargo turns the resulting collection into an array. Failures are rethrown as
 * GenericRunTimeException with the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcEdPayeeEligibilityCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcEdPayeeEligibilityGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VDcEdPayeeEligibilityDAO extends VDcEdPayeeEligibilityGenDAO {
    private VDcEdPayeeEligibilityCargo[] getReturnCargo(Map<String, Object> map)
        throws Exception {
        Collection<VDcEdPayeeEligibilityCargo> coll = getAll(map);
        VDcEdPayeeEligibilityCargo[] colrows = new VDcEdPayeeEligibilityCargo[coll.size()];
        coll.toArray(colrows);

        return colrows;
    }

    /**
     * Returns the Eligibility Details records for the Requested EDG Number
     *
     * @param maxRows int.
     * @param cargo VDcEdPayeeEligibilityCargo.
     * @throws GenericRunTimeException
     * @return VDcEdPayeeEligibilityCargo[].
     */
    public VDcEdPayeeEligibilityCargo[] findByRequestedEdgNumber(int maxRows,
        VDcEdPayeeEligibilityCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // The cargo value is written into the text twice. If the getter returns null,
            // concatenation writes the word null, giving "T1_EDG_NUM = null OR null IS NULL". The
            // second test is true for every row, so all rows come back. For 42 the text is
            // "T1_EDG_NUM = 42 OR 42 IS NULL", which matches only EDG 42.
            String sqlString =
                "  ((T1_EDG_NUM = " + cargo.getT1EdgNum() + " OR "
                + cargo.getT1EdgNum() + " IS NULL))";

            map.put("READY_WHERE_CLAUSE", sqlString);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the Eligibility Details records for the Case Number
     *
     * @param maxRows int.
     * @param cargo VDcEdPayeeEligibilityCargo.
     * @throws GenericRunTimeException
     * @return VDcEdPayeeEligibilityCargo[].
     */
    public VDcEdPayeeEligibilityCargo[] findByCaseNumber(int maxRows,
        VDcEdPayeeEligibilityCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Follows the same pattern with the case number: a null getter result produces "null
            // IS NULL", which matches every row, while a number such as 9001 limits the result to
            // T1_CASE_NUM 9001.
            String sqlString =
                " ((T1_CASE_NUM = " + cargo.getT1CaseNum() + " OR "
                + cargo.getT1CaseNum() + " IS NULL))";
            map.put("READY_WHERE_CLAUSE", sqlString);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}

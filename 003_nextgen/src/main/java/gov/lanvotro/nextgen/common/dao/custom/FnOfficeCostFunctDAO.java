/*
 * Counts the distinct cost function ids in FN_OFFICE_COST_FUNCT with one fixed, parameterless
 * query, maps the result onto FnOfficeCostFunctCargo through the inherited getCargoArray, and logs
 * the requested maxRows first.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.FnOfficeCostFunctCargo;
import gov.lanvotro.nextgen.common.dao.generated.FnOfficeCostFunctGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

public class FnOfficeCostFunctDAO extends FnOfficeCostFunctGenDAO {
    private static final String SQL_QUERY =
        "SELECT count(DISTINCT COST_FUNCT_ID) AS COST_FUNCT_COUNT FROM FN_OFFICE_COST_FUNCT";

    /**
     * A COUNT with no GROUP BY yields exactly one row, so the count comes back in a single
     * element.
     */
    public FnOfficeCostFunctCargo[] getCount(int maxRows) throws GenericRunTimeException, CheckedApplicationException {
        Debug.println("getCount maxRows= " + maxRows);
        return this.getCargoArray(SQL_QUERY, FnOfficeCostFunctCargo.class);
    }
}

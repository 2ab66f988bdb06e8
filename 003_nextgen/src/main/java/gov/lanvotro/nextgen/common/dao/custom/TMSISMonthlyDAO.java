/*
 * Finds monthly eligibility rows whose effective period overlaps the period held in the given
 * cargo, passing one prebuilt condition to the inherited getAll.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.TMSISMonthlyCargo;
import gov.lanvotro.nextgen.common.dao.generated.TMSISMonthlyGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class TMSISMonthlyDAO extends TMSISMonthlyGenDAO {
    public TMSISMonthlyCargo[] findByCvEdEligDt(int maxRows, TMSISMonthlyCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap();
        try {
            // Overlap test: a row qualifies when it begins no later than the cargo's end date and
            // either has no end date or ends no earlier than the cargo's begin date. For a cargo
            // period of March to May, a row running from January to March matches, and a row
            // beginning in June does not.
            String WHERE_SQL = "  ELIG_EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEligEffEndDt())
                    + " AND (ELIG_EFF_END_DT is null OR ELIG_EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEligEffBeginDt())
                    + " )";
            map.put("READY_WHERE_CLAUSE", WHERE_SQL);
            Collection<TMSISMonthlyCargo> coll = getAll(map);
            TMSISMonthlyCargo[] colrows = new TMSISMonthlyCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}

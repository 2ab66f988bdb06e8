/*
 * Finds quarterly wage info rows for a person, narrowed by SSN and by a minimum create date when
 * those are given. The where clause is built piece by piece, the person and SSN values are placed
 * in the map beside it, and the map goes to the inherited getAll before the result is copied into
 * an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InQwInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.InQwInfoGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InQwInfoDAO extends InQwInfoGenDAO {

    public InQwInfoCargo[] findQwInfo(int maxRows,
                                      String person_id,
                                      String ssn,
                                      Timestamp report_date
    ) throws GenericRunTimeException {

        Debug.print("findQwInfo called.");
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer sbQuery = new StringBuffer();
            if (person_id != null) {
                sbQuery.append("INDV_ID=?");
                map.put("INDV_ID", person_id);
            }
            // An empty SSN is treated like a missing one and adds no condition.
            if (ssn != null && !ssn.equals("")) {
                sbQuery.append(" AND SSN=?");
                map.put("SSN", ssn);
            }
            // A null date, or a Timestamp at epoch zero, means no date limit; otherwise only rows
            // created on or after the report date are kept.
            if (report_date != null && !report_date.equals(new java.sql.Timestamp(0))){
                sbQuery.append(" AND CREATE_DT>="+DateFormatter.getDateForWhereClauseAnsi(report_date));
            }
            map.put("READY_WHERE_CLAUSE", sbQuery.toString());
            Collection<InQwInfoCargo> coll = getAll(map);
            InQwInfoCargo[] colrows = new InQwInfoCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        } catch (Exception e) {

            Debug.print("Exception inside findQwInfo in InQwInfoDao " + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


}

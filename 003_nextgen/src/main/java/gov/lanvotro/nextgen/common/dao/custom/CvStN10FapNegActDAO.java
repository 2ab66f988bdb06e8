/*
 * Looks up negative-action rows by the N10 case number held in the given cargo. It passes the
 * inherited getAll a quoted equality condition and returns the matches as a new array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvStN10FapNegActCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvStN10FapNegActGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CvStN10FapNegActDAO extends
        CvStN10FapNegActGenDAO {

    public CvStN10FapNegActCargo[] findByCaseNum(int maxRows,
            CvStN10FapNegActCargo cargo) throws GenericRunTimeException,
            Exception {
        String whereClause = null;
        CvStN10FapNegActCargo[] colrows = null;
        try {
            // single quotes are doubled so the value stays inside its SQL literal
            whereClause = " N10_CASE_NO = \'" + String.valueOf(cargo.getN10CaseNo()).replace("'", "''") + "\'";
            // For case number 123 the clause reads " N10_CASE_NO = '123'". A null cargo fails
            // while building it and is rethrown as GenericRunTimeException.
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<CvStN10FapNegActCargo> coll = getAll(map);
            colrows = new CvStN10FapNegActCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}

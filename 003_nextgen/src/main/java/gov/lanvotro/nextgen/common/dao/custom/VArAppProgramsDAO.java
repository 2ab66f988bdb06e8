package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VArAppProgramsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VArAppProgramsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VArAppProgramsDAO extends VArAppProgramsGenDAO {
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    private VArAppProgramsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection<VArAppProgramsCargo> coll = getAll(map);
        VArAppProgramsCargo[] colrows = new VArAppProgramsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * finds the current app program records whose request date plus the given day count equals the given date
     * 
     * @param maxRows
     * @param statusCd          - App status Code to filter for
     * @param dtCnt             - days added to the request date
     * @param requestDt         - date to compare with
     * @param progCd            - Program to filter for
     * @param expeditedSw       - expedited switch to filter for
     * @return - arr of the records found
     * @throws GenericRunTimeException
     */
    public VArAppProgramsCargo[] findByProgramDue(int maxRows, String statusCd, Integer dtCnt, String requestDt, String progCd, String expeditedSw)
        throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        try {
        
            String whereClause =
                 "( EFF_END_DT IS NULL AND APPLICATION_STATUS_CD ='" + escapeLiteral(statusCd) + "' " +
                 "AND CAST(REQUEST_DT +'"+dtCnt.intValue()+"' AS VARCHAR(10)) ='"+ escapeLiteral(requestDt) +"'" +
                 " AND PROG_CD ='"+ escapeLiteral(progCd) + "' AND  EXPEDITED_SW ='" +  escapeLiteral(expeditedSw) +  "' )";
        
            map.put("READY_WHERE_CLAUSE", whereClause.toString());

           return getReturnCargo(map);

         } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
         }

        }

}

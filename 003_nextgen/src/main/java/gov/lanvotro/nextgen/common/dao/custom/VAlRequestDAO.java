package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VAlRequestCargo;
import gov.lanvotro.nextgen.common.dao.generated.VAlRequestGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VAlRequestDAO extends VAlRequestGenDAO {

    private VAlRequestCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection<VAlRequestCargo> coll = getAll(map);
        VAlRequestCargo[] colrows = new VAlRequestCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    private static String toSqlDay(Timestamp ts) {
        return ts == null ? "NULL" : "TRUNC(TO_TIMESTAMP('" + ts + "', 'YYYY-MM-DD HH24:MI:SS.FF'))";
    }

 

    /**
     * finds the request records for the given case nums filtered by requests(R1 or R2) printed on a particular day
     * 
     * @param aFirstPacketSentDt - date when R1 was sent
     * @param aSecondPacketSentDt - date when R2 was sent
     * @param aCaseNum - caseNums to find records for
     * @param maxRows
     * @return an array of the records found
     * @throws GenericRunTimeException
     */
    public VAlRequestCargo[] findByPrintDt(int maxRows, Timestamp aFirstPacketSentDt, Timestamp aSecondPacketSentDt, String aCaseNum) throws GenericRunTimeException {

        try {
       
            String whereClause =
                "CASE_NUM IN (" + aCaseNum + ") AND ((TRUNC(PRINT_DT) = " + toSqlDay(aFirstPacketSentDt) + " AND MISC_PARMS = 'R1') " 
                              + "OR (TRUNC(PRINT_DT) = " + toSqlDay(aSecondPacketSentDt) + " AND MISC_PARMS = 'R2')) "  
                              + "AND DOC_ID IN('FXX403','FXX404','FXX405') ORDER BY T1_CO_REQ_SEQ DESC, CASE_NUM DESC";


            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause.toString());

            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
}

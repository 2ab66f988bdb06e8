package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VAlIndvEligLivingArrCargo;
import gov.lanvotro.nextgen.common.dao.generated.VAlIndvEligLivingArrGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VAlIndvEligLivingArrDAO extends VAlIndvEligLivingArrGenDAO {

    private VAlIndvEligLivingArrCargo[] getReturnCargo(final Map map) throws CheckedApplicationException {

        Collection<VAlIndvEligLivingArrCargo> coll = getAll(map);

        VAlIndvEligLivingArrCargo colrows[] = new VAlIndvEligLivingArrCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * @method public VAlIndvEligLivingArrCargo[] findByEDGTraceId(int maxRows,
     *         long aCaseNum, long aEDGTraceID, Timestamp aBeginDt,
     *         Timestamp aEndDt) throws GenericRunTimeException
     * @description Finds TC and GL living arrangements for a case and EDG
     *              trace id that overlap the given date range.
     * @param aCaseNum
     * @param aEDGTraceID
     * @param aBeginDt
     * @param aEndDt
     * @return VAlIndvEligLivingArrCargo[]
     */
    public VAlIndvEligLivingArrCargo[] findByEDGTraceId(int maxRows, long aCaseNum, long aEDGTraceID, Timestamp aBeginDt, Timestamp aEndDt)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<>();

        try {
            String whereClause =
                    " (CASE_NUM =" 
                            + aCaseNum + " AND EDG_TRACE_ID = " + aEDGTraceID + " AND " +   
                            " (EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(aBeginDt) + 
                            " OR EFF_END_DT is null) AND" +
                            " EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(aEndDt) + "  AND LA_TYPE_CD in ('TC','GL')  )";

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}

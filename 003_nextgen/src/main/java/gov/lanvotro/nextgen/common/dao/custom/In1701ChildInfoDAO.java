/*
 * Adds finders to the generated DAO for In1701ChildInfoCargo. Each finder turns fields of the
 * passed cargo into a criteria map and hands it to the inherited getAll through getReturnCargo,
 * which copies the results into an array. The maps hold either column keys with values or the
 * READY_WHERE_CLAUSE key holding a ready-made SQL condition. Any exception is rethrown as
 * GenericRunTimeException with the original as its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.In1701ChildInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.In1701ChildInfoGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This class extends the dao for {@link gov.lanvotro.nextgen.common.cargo.custom.In1701ChildInfoCargo} 
 * and provides functionality beyond the default provided.
 */
public class In1701ChildInfoDAO
    extends In1701ChildInfoGenDAO
{
    /**
     * Shared by every finder; an empty collection yields a zero-length array.
     */
    private In1701ChildInfoCargo[] getReturnCargo(Map map)
        throws Exception
    {
        Collection<In1701ChildInfoCargo> coll = getAll(map);
        In1701ChildInfoCargo[] colrows = new In1701ChildInfoCargo[coll.size()];
        coll.toArray(colrows);

        return colrows;
    }

    public In1701ChildInfoCargo[] findByTraceId(int maxRows, In1701ChildInfoCargo cargo)
        throws GenericRunTimeException
    {
        Debug.println("findByTraceIdIndvId maxRows= " + maxRows + " cargo=" + cargo);

        try
        {
            Map map = new HashMap();
            map.put("CHILD_TRACE_ID", cargo.getChildTraceId());
            // ORDER_BY_CLAUSE carries the sort as raw SQL, so rows for a trace id come back
            // ordered by INDV_ID.
            map.put("ORDER_BY_CLAUSE", " ORDER BY INDV_ID");

            return getReturnCargo(map);

        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public In1701ChildInfoCargo[] findByArchiveData(int maxRows, In1701ChildInfoCargo cargo)
        throws GenericRunTimeException
    {
        Debug.println("findByArchiveData maxRows= " + maxRows + " cargo=" + cargo);

        try
        {
            Map map = new HashMap();

            // A row qualifies when its last change falls before the cargo's update date and it has
            // not yet been archived. The last change is UPDATE_DT when set, otherwise CREATE_DT
            // for rows never updated. The cutoff comes from getUpdateDt, not from an archive date.
            String whereClause = " ((UPDATE_DT IS NOT NULL AND UPDATE_DT < " +
                DateFormatter.getDateForWhereClause(cargo.getUpdateDt()) + " ) OR (UPDATE_DT IS NULL  AND CREATE_DT < " +
                DateFormatter.getDateForWhereClause(cargo.getUpdateDt()) + ")) AND ARCHIVE_DT IS NULL";
            map.put("READY_WHERE_CLAUSE",  whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public In1701ChildInfoCargo[] findByPurgeData(int maxRows, In1701ChildInfoCargo cargo)
        throws GenericRunTimeException
    {
        Debug.println("findByPurgeData  maxRows= " + maxRows + " cargo=" + cargo);

        try
        {
            Map map = new HashMap();

            // Purge candidates are rows already archived on or before the cargo's archive date;
            // rows whose ARCHIVE_DT is null never match.
            String whereClause = " ARCHIVE_DT <= " + DateFormatter.getDateForWhereClause(cargo.getArchiveDt());

            map.put("READY_WHERE_CLAUSE",  whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public In1701ChildInfoCargo[] findByCsnEdgTraceId(int maxRows, In1701ChildInfoCargo cargo)
        throws GenericRunTimeException
    {
        Debug.println("findByCsnEdgTraceId maxRows= " + maxRows + " cargo=" + cargo);

        try
        {
            Map map = new HashMap();
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_NUM", cargo.getEdgNum());
            // All three values are taken from the cargo and put in the map as they are, with no
            // checks.
            map.put("CHILD_TRACE_ID", cargo.getChildTraceId());

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
}

/*
 * Extends the generated DAO for InAcfPrsAggregateCargo with a finder by quarter plus finders for
 * archive and purge selection. Each builds a criteria map from the cargo, holding either a QTR
 * value or a raw READY_WHERE_CLAUSE condition. It passes the map to the inherited getAll through
 * getReturnCargo, which returns the rows as an array. Exceptions are rethrown as
 * GenericRunTimeException keeping the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InAcfPrsAggregateCargo;
import gov.lanvotro.nextgen.common.dao.generated.InAcfPrsAggregateGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This class extends the dao for {@link gov.lanvotro.nextgen.common.cargo.custom.InAcfPrsAggregateCargo} 
 * and provides functionality beyond the default provided.
 */
public class InAcfPrsAggregateDAO
    extends InAcfPrsAggregateGenDAO
{
    /**
     * An empty collection gives a zero-length array.
     */
    private InAcfPrsAggregateCargo[] getReturnCargo(Map map)
        throws Exception
    {
        Collection<InAcfPrsAggregateCargo> coll = getAll(map);
        InAcfPrsAggregateCargo[] colrows = new InAcfPrsAggregateCargo[coll.size()];
        coll.toArray(colrows);

        return colrows;
    }

    public InAcfPrsAggregateCargo[] findByQtr(int maxRows, InAcfPrsAggregateCargo cargo)
        throws GenericRunTimeException
    {
        try
        {
            Map map = new HashMap();
            // The quarter is passed under the QTR key exactly as the cargo holds it.
            map.put("QTR", cargo.getQtr());

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public InAcfPrsAggregateCargo[] findByArchiveData(int maxRows, InAcfPrsAggregateCargo cargo)
        throws GenericRunTimeException
    {
        try
        {
            Map map = new HashMap();

            // A row qualifies when its last change falls before the cargo's update date and it has
            // no archive date yet. The last change is UPDATE_DT, or CREATE_DT for rows never
            // updated.
            String whereClause = " ((UPDATE_DT IS NOT NULL AND UPDATE_DT < " + DateFormatter.getDateForWhereClause(cargo.getUpdateDt()) +
                " ) OR (UPDATE_DT IS NULL  AND CREATE_DT < " + DateFormatter.getDateForWhereClause(cargo.getUpdateDt()) +
                ")) AND ARCHIVE_DT IS NULL";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public InAcfPrsAggregateCargo[] findByPurgeData(int maxRows, InAcfPrsAggregateCargo cargo)
        throws GenericRunTimeException
    {
        Debug.println("findByPurgeData  maxRows= " + maxRows + " cargo=" + cargo);

        try
        {
            Map map = new HashMap();

            // Only rows archived on or before the cargo's archive date match; rows with a null
            // ARCHIVE_DT are never selected.
            String whereClause = " ARCHIVE_DT <= " + DateFormatter.getDateForWhereClause(cargo.getArchiveDt());

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}

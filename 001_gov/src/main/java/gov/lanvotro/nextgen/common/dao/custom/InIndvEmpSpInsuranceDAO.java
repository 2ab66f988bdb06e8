/*
 * Reads employer-sponsored insurance rows for individuals. Each finder turns ids into where-clause
 * text, stores it under READY_WHERE_CLAUSE in a criteria map, and passes the map to the inherited
 * getAll through getReturnCargo, which copies the results into an array. Ids arrive as a long
 * array, one cargo's id, or a comma-separated string quoted by toQuotedList. Checked application
 * exceptions are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InIndvEmpSpInsuranceCargo;
import gov.lanvotro.nextgen.common.dao.generated.InIndvEmpSpInsuranceGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 *  DAO for individual employer-sponsored insurance records.
 * 
 */
public class InIndvEmpSpInsuranceDAO extends InIndvEmpSpInsuranceGenDAO
{

    /**
     * Splits on commas, trims each piece, strips its leading and trailing single quotes, doubles
     * any inner quote, wraps it in quotes and joins with ", ". For example, "101, '202'" gives
     * "'101', '202'", and " 'ab'c' " gives "'ab''c'". A null input becomes "'null'" through
     * String.valueOf.
     */
    private static String toQuotedList(String values)
    {
        StringBuilder list = new StringBuilder();
        for (String value : String.valueOf(values).split(","))
        {
            String id = value.trim().replaceAll("^'+|'+$", "").trim();
            if (list.length() > 0)
            {
                list.append(", ");
            }
            list.append('\'').append(id.replace("'", "''")).append('\'');
        }
        return list.toString();
    }

    /**
     * The array is sized to the collection, so zero rows give an empty array.
     */
    private InIndvEmpSpInsuranceCargo[] getReturnCargo(Map map) throws CheckedApplicationException
    {
        Collection<InIndvEmpSpInsuranceCargo> coll = getAll(map);
        InIndvEmpSpInsuranceCargo[] colrows = new InIndvEmpSpInsuranceCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Method findIndvsInApplication.
     * 
     * @param maxRows
     * @param indvId 
     * @return InIndvEmpSpInsuranceCargo[]
     */
    public InIndvEmpSpInsuranceCargo[] findIndvsInApplication(int maxRows, long[] indvId) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // An empty id array returns at once without querying, since it would produce an IN
            // list with nothing inside.
            if (indvId.length == 0)
            {
                return new InIndvEmpSpInsuranceCargo[0];
            }
            StringBuffer clause = new StringBuffer();
            clause.append(" INDV_ID IN (");
            // A comma follows every id except the last. For example, {5, 7} gives " INDV_ID IN
            // (5,7)".
            for (int i = 0; i < indvId.length; i++)
            {
                clause.append(indvId[i]);
                if ((i + 1) != indvId.length)
                {
                    clause.append(",");
                }
            }
            clause.append(")");
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Method findForPDFReport.
     * 
     * @param maxRows 
     * @param cargo 
     * @return InIndvEmpSpInsuranceCargo[]
     */
    public InIndvEmpSpInsuranceCargo[] findForPDFReport(int maxRows, InIndvEmpSpInsuranceCargo cargo)
                                                 throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            StringBuffer whereClause = new StringBuffer();
            // The id is written as a quoted literal.
            whereClause.append("INDV_ID = '" + cargo.getIndvId() + "'");
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Method findByIndvIdFFM.
     * 
     * @param maxRows 
     * @param indvs 
     * @return InIndvEmpSpInsuranceCargo[]
     */
    public InIndvEmpSpInsuranceCargo[] findByIndvIdFFM(int maxRows, String indvs) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            StringBuffer whereClause = new StringBuffer();
            // Each id in indvs is quoted separately by toQuotedList.
            whereClause.append("INDV_ID IN (" + toQuotedList(indvs) + ")");
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        catch (Exception e)
        {
            // Any other exception is wrapped the same way, so callers only ever see
            // GenericRunTimeException.
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
}

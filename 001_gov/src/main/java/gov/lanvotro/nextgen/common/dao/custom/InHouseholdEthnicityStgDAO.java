/*
 * Reads staged ethnicity rows for one individual or for a list of individual ids. Each lookup
 * passes either an INDV_ID column key or a ready where clause under READY_WHERE_CLAUSE to
 * getInEthnicityCargo. getInEthnicityCargo calls the inherited getAll and copies the collection
 * into an array. quoteIdList rebuilds a quote-separated id list so it can sit inside one pair of
 * quotes in an IN clause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InHouseholdEthnicityStgCargo;
import gov.lanvotro.nextgen.common.dao.generated.InHouseholdEthnicityStgGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This class, subclasses InHouseholdEthnicityStgGenDAO
 */
public class InHouseholdEthnicityStgDAO extends InHouseholdEthnicityStgGenDAO
{
    public InHouseholdEthnicityStgCargo[] findByEthnicity(int maxRows, InHouseholdEthnicityStgCargo ethnicityCargo)
            throws GenericRunTimeException
        {
            Map<String, Object> map = new HashMap<String, Object>();
            try
            {
                // Looks up by individual id through a column-named key rather than a ready clause.
                map.put("INDV_ID", ethnicityCargo.getIndvId());
                return getInEthnicityCargo(map);
            } catch (CheckedApplicationException e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }

        private InHouseholdEthnicityStgCargo[] getInEthnicityCargo(Map<String, Object> map) throws CheckedApplicationException
    	{
            // The array is sized to the collection, so toArray fills it in place and an empty
            // collection gives a zero-length array.
            Collection<InHouseholdEthnicityStgCargo> coll = getAll(map);
    		InHouseholdEthnicityStgCargo[] colrows = new InHouseholdEthnicityStgCargo[coll.size()];
    		coll.toArray(colrows);
    		return colrows;
    	}

    	private static String quoteIdList(String indvs)
    	{
    		// Splits on quote-comma-quote and allows spaces around the comma. The limit -1 keeps
    		// trailing empty pieces, and a null list becomes the single piece null.
    		String[] ids = String.valueOf(indvs).split("'\\s*,\\s*'", -1);
    		StringBuilder sb = new StringBuilder();
    		for (int i = 0; i < ids.length; i++)
    		{
    			if (i > 0)
    			{
    				sb.append("','");
    			}
    			// Each piece has its own quotes doubled before the separators are restored. For
    			// example, 12', '3'4 becomes 12','3''4.
    			sb.append(ids[i].replace("'", "''"));
    		}
    		return sb.toString();
    	}

    	public InHouseholdEthnicityStgCargo[] findForPDFReport(int maxRows, InHouseholdEthnicityStgCargo vCargo)
    			throws GenericRunTimeException
    	{
    		Map<String, Object> map = new HashMap<String, Object>();

    		try
    		{
    			StringBuffer whereClause = new StringBuffer();
    			// The single id is compared as a quoted text literal with doubled quotes.
    			whereClause.append("INDV_ID = '" + String.valueOf(vCargo.getIndvId()).replace("'", "''") + "'");
    			map.put("READY_WHERE_CLAUSE", whereClause.toString());
    			return getInEthnicityCargo(map);
    		} catch (CheckedApplicationException e)
    		{
    			throw new GenericRunTimeException(e.getMessage(), e);
    		} catch (Exception e)
    		{
    			throw new GenericRunTimeException(e.getMessage(), e);
    		}
    	}

    	 public InHouseholdEthnicityStgCargo[] findEthnicityForFFM(int maxRows, String indvs)
                 throws GenericRunTimeException
         {
             Map<String, Object> map = new HashMap<String, Object>();
             try
             {


                 StringBuffer whereClause = new StringBuffer();
                 // The rebuilt list sits inside one pair of quotes. For example, 12', '34 gives
                 // INDV_ID IN ('12','34').
                 whereClause.append("INDV_ID IN ('" + quoteIdList(indvs) + "')");
                 map.put("READY_WHERE_CLAUSE", whereClause.toString());
                 return getInEthnicityCargo(map);

             } catch (CheckedApplicationException e)
             {
                 throw new GenericRunTimeException(e.getMessage(), e);
             } catch (Exception e)
             {
                 throw new GenericRunTimeException(e.getMessage(), e);
             }
         }
}

/*
 * Looks up page detail rows of report runs as RpQueuePageDetailCargo arrays. Each finder fills a
 * map whose keys are named after columns (plus an ORDER_BY_CLAUSE entry in findBySearchCriteria).
 * It then passes the map to the inherited getAll through getReturnCargo and rewraps a failure of
 * that call as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpQueuePageDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.RpQueuePageDetailGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class RpQueuePageDetailDAO extends RpQueuePageDetailGenDAO
{

	  /**
	   * Copies the collection returned by getAll into an array of equal size.
	   */
	  private RpQueuePageDetailCargo[] getReturnCargo(Map map) throws Exception
      {
                Collection<RpQueuePageDetailCargo> coll = getAll(map);
                RpQueuePageDetailCargo[] colrows = new RpQueuePageDetailCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
      }

    public RpQueuePageDetailCargo[] findByReportRunId(int maxRows,
                            gov.lanvotro.nextgen.common.cargo.custom.RpQueuePageDetailCargo cargo) throws GenericRunTimeException
    {

        Map<String, Object> map = new HashMap<String, Object> ();
        try
        {
             // Filters on both the report id and the run id of the cargo.
             map.put("RP_ID",cargo.getRpId());
             map.put("RUN_ID", cargo.getRunId());
             return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public RpQueuePageDetailCargo[] findBySearchCriteria(int maxRows,
                            gov.lanvotro.nextgen.common.cargo.custom.RpQueuePageDetailCargo cargo) throws GenericRunTimeException
    {


        Map<String, Object> map = new HashMap<String, Object> ();
        // The run id is always set. The other keys are added only when present: null strings and
        // zero unit or office numbers count as absent.
        map.put("RUN_ID", cargo.getRunId());

        if(cargo.getUserId()!= null)
              map.put("USER_ID", cargo.getUserId());
        if(cargo.getRegionCd()!= null)
            map.put("REGION_CD", cargo.getRegionCd());
        if(cargo.getCountyCd()!= null)
            map.put("COUNTY_CD", cargo.getCountyCd());
        if(cargo.getUnitNum()!= 0)
            map.put("UNIT_NUM", cargo.getUnitNum());
        if(cargo.getOfficeNum()!= 0)
            map.put("OFFICE_NUM", cargo.getOfficeNum());
        try
        {
            // Results come back ordered by page number.
            map.put("ORDER_BY_CLAUSE", " ORDER BY PAGE_NUM");
            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public gov.lanvotro.nextgen.common.cargo.custom.RpQueuePageDetailCargo[] findByRunId(int maxRows,
                                gov.lanvotro.nextgen.common.cargo.custom.RpQueuePageDetailCargo cargo) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object> ();
        // Only the run id goes into the map, with no other filter or ordering.
        map.put("RUN_ID", cargo.getRunId());
        try
        {
             return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}

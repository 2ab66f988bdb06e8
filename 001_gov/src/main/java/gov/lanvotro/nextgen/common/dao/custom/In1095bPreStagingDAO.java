/*
 * Reads the pre-staging table. FindByOrder fetches rows through the inherited getAll, sorted by
 * PRE_STAGING_ID from highest to lowest. getMaxSequence reports the highest PRE_STAGING_ID
 * present. Checked failures surface as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.In1095bPreStagingCargo;
import gov.lanvotro.nextgen.common.dao.generated.In1095bPreStagingGenDAO;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class In1095bPreStagingDAO extends In1095bPreStagingGenDAO{

	/**
	 * Assigned a new DcLogger by the constructor, so each DAO instance has its own.
	 */
	private DcLogger logger = null;
		
	public In1095bPreStagingDAO() {
		logger = new DcLogger();
	}

	/**
	 * Copies getAll's collection into an array of the same size; an empty result gives a
	 * zero-length array.
	 */
	private In1095bPreStagingCargo[] getReturnCargo(Map<String,Object> map) throws CheckedApplicationException
	{
	      Collection<In1095bPreStagingCargo> coll = getAll(map);
	      In1095bPreStagingCargo[] colrows = new In1095bPreStagingCargo[coll.size()];
	      coll.toArray(colrows);
	    return colrows;
	}

	public In1095bPreStagingCargo[] FindByOrder(int maxRows, In1095bPreStagingCargo cargo )
			throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<>();
		try {
			// The map holds only this ordering entry and no filter values, so getAll is asked for
			// the whole table in descending id order.
			map.put("ORDER_BY_CLAUSE", " ORDER BY in_1095b_pre_staging.PRE_STAGING_ID DESC");
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}

	public Long getMaxSequence(int size)
			  throws  GenericException
			{
			    try
			    {
			    	 // An empty table still yields one row with a null maximum, so the method then
			    	 // returns null, not zero.
			    	 String statement ="Select Max(PRE_STAGING_ID) as topvalue From in_1095b_pre_staging";
				      SQLCommand command = getSqlCommand(statement);
				      List<Map<String, Object>> results = (ArrayList) command.execute();

				      if (!results.isEmpty()) {
				        Iterator iterator = results.iterator();
				        do {
				          if (!iterator.hasNext()) break;
				          Map<String, Object> result = (Map)iterator.next();
				          // The key is the upper-case form of the alias topvalue; a row whose
				          // value is null is skipped.
				          BigDecimal rs = (BigDecimal) result.get("TOPVALUE");

				          if (rs != null) {
				            return Long.valueOf(rs.longValue());
				          }
				        }
				        while (true);

				      }
			    }
			    catch (Exception e)
			    {
			      throw new GenericRunTimeException(e.getMessage(), e);
			    }
			    return null;
			  }

	

}

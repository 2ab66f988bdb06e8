/*
 * Reads provider utility group rows: open-ended allocations for a utility group or a provider, and
 * allocations that have a utility group and are in effect on a reference date. Each finder builds
 * a SQL condition string and stores it under READY_WHERE_CLAUSE. getReturnCargo then runs the
 * inherited getAll and copies the result into an array. Failures come back as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderUtilityGroupCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmProviderUtilityGroupGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class PmProviderUtilityGroupDAO extends PmProviderUtilityGroupGenDAO
{
	public PmProviderUtilityGroupDAO()
	{
		super();
	}
	/**
	 * Sizing the array to the collection lets toArray fill it directly; an empty match gives a
	 * zero-length array, not null.
	 */
	private PmProviderUtilityGroupCargo[] getReturnCargo(Map map) throws CheckedApplicationException

	{

		Collection<PmProviderUtilityGroupCargo> coll = this.getAll(map);
		PmProviderUtilityGroupCargo[] colrows = new PmProviderUtilityGroupCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;

	}                                                               // end getReturnCargo()






	//**--------------------------------------------*/
	//** return array of PmProviderUtilityGroupCargo */ 
	//** for provided UtilityGroupCd                                 */
	//**--------------------------------------------*/
	public PmProviderUtilityGroupCargo[] findByUtilityGroup(int maxRows,
	                                                        PmProviderUtilityGroupCargo params) throws
	GenericRunTimeException { 
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Only rows whose EFF_END_DT is null match, and the group code is inserted into the
			// clause as-is, without quotes.
			String sClause = "UTILITY_GROUP_CD =" + params.getUtilityGroupCd() +
			                 " AND EFF_END_DT IS NULL ";
			map.put("READY_WHERE_CLAUSE", sClause);
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}


	public PmProviderUtilityGroupCargo[] findByExistingProvider(int maxRows,
	                                                            PmProviderUtilityGroupCargo params) throws
	GenericRunTimeException { 
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Same null end-date filter as findByUtilityGroup, but keyed by the provider id.
			String sClause = "PROVIDER_ID = " + params.getProviderId() +
			                 " AND EFF_END_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", sClause);
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}


	public PmProviderUtilityGroupCargo[] findProviderAllocationsAsOfToday(int maxRows,
	                                                                      PmProviderUtilityGroupCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder sbWhere = new StringBuilder();

			// The cargo's EffBeginDt is the reference date for both bounds. A row matches when it
			// began on or before that date and either ends on or after it or has no end date. Rows
			// with no utility group are excluded. The catch wraps every exception, including one
			// from a null cargo.
			sbWhere.append( " EFF_BEGIN_DT <= ");
			sbWhere.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
			sbWhere.append(" ");
			sbWhere.append(" AND ( EFF_END_DT >= ");
			sbWhere.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
			sbWhere.append(" OR EFF_END_DT IS NULL ) ");
			sbWhere.append(" AND  UTILITY_GROUP_CD IS NOT NULL ");

			String sClause = sbWhere.toString();
			map.put("READY_WHERE_CLAUSE", sClause);
			return this.getReturnCargo(map);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}

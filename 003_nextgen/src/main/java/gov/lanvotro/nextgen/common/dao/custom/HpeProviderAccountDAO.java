/*
 * Looks up provider account rows by building where-clause text under the READY_WHERE_CLAUSE key,
 * passing it to the inherited generated DAO's getAll, and copying the collection into a typed
 * array. Lookups go by account id, by SS_USER_NO (optionally ordered by END_DT or limited to
 * status AP) or by provider number. Each finder rethrows any exception as GenericRunTimeException
 * with the original as cause, and none of them writes.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.HpeProviderAccountCargo;
import gov.lanvotro.nextgen.common.dao.generated.HpeProviderAccountGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * <p/>
 * 
 * This DAO class is for HpeProviderAccount business domain object.
 * 
 * 
 */

public class HpeProviderAccountDAO extends HpeProviderAccountGenDAO {
	/**
	 * This method finds the HpeProviderAccount based on
	 * hpeProviderAccountid.
	 * 
	 * @param maxRows
	 * @param hpeProviderAccountCargo
	 *            cargo carrying the provider account id
	 */
	public HpeProviderAccountCargo[] findByHpeProviderAccountId(int maxRows,
			HpeProviderAccountCargo hpeProviderAccountCargo)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// The id is concatenated as an unquoted value; getReturnCargo below turns the result
			// into an array.
			String whereClause = "HPE_PROVIDER_ACCOUNT_ID = "
					+ hpeProviderAccountCargo.getHpeProviderAccountId();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param map
	 * @return Cargo result set in HpeProviderAccountCargo[] format
	 * @throws CheckedApplicationException
	 */
	private HpeProviderAccountCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {

		// A zero-length array comes back when nothing matches.
		Collection<HpeProviderAccountCargo> coll = this.getAll(map);
		HpeProviderAccountCargo[] colrows = new HpeProviderAccountCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	
	public HpeProviderAccountCargo[] findAccountProvider(int maxRows, long providerAccountNumber)
			throws GenericRunTimeException {
		try {
			StringBuffer sqlQuery = new StringBuffer();
			// Compares UPPER of the id column with the number written as a quoted literal; a long
			// cannot contain quotes, so none are doubled.
			sqlQuery.append("(UPPER(HPE_PROVIDER_ACCOUNT_ID) = '"+providerAccountNumber+"')");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sqlQuery.toString());
			Collection<HpeProviderAccountCargo> coll = this.getAll(map);
			HpeProviderAccountCargo[] colrows = new HpeProviderAccountCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public HpeProviderAccountCargo[] findSSUserNo(int maxRows , HpeProviderAccountCargo hpeProviderAccountCargo) throws GenericRunTimeException {
		try {
			StringBuffer sqlQuery = new StringBuffer();
			// Only the column is upper-cased, unlike the detail DAO's findSSUserNo, so the cargo
			// value must already be upper case to match.
			sqlQuery.append("(UPPER(SS_USER_NO) = '"+String.valueOf(hpeProviderAccountCargo.getSsUserNo()).replace("'", "''")+"')");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sqlQuery.toString());
			Collection<HpeProviderAccountCargo> coll = this.getAll(map);
			HpeProviderAccountCargo[] colrows = new HpeProviderAccountCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Same rows as findByHpeProviderAccountId, written with IN (...) and printed through Debug.
	 */
	public HpeProviderAccountCargo[] findCurrentHpeProviderAccount(
			int maxRows, HpeProviderAccountCargo cargo)
			throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();

			StringBuffer clause = new StringBuffer();
			clause.append(" HPE_PROVIDER_ACCOUNT_ID IN (");
			clause.append(cargo.getHpeProviderAccountId());
			clause.append(") ");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public HpeProviderAccountCargo[] findHpeProviderAccountSsUserNo(
			int maxRows,
			HpeProviderAccountCargo hpeProviderAccountCargo)
			throws GenericRunTimeException {
		try {
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append("(UPPER(SS_USER_NO) = '"+String.valueOf(hpeProviderAccountCargo.getSsUserNo()).replace("'", "''")+"')");
			// Same match as findSSUserNo, with the largest END_DT first; where null END_DT values
			// sort is left to the database.
			sqlQuery.append(" order by END_DT desc");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sqlQuery.toString());
			Collection<HpeProviderAccountCargo> coll = this.getAll(map);
			HpeProviderAccountCargo[] colrows = new HpeProviderAccountCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public HpeProviderAccountCargo[] checkApprovedForAnotherHpeProvider(int maxRows, HpeProviderAccountCargo hpeProviderAccountCargo) 
			         throws GenericRunTimeException {
		try {
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append("(UPPER(SS_USER_NO) = '"+String.valueOf(hpeProviderAccountCargo.getSsUserNo()).replace("'", "''")+"')");
			// Adds STATUS = 'AP', so a non-empty result means such a row exists for this
			// SS_USER_NO.
			sqlQuery.append(" AND STATUS ='AP' ");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sqlQuery.toString());
			Collection<HpeProviderAccountCargo> coll = this.getAll(map);
			HpeProviderAccountCargo[] colrows = new HpeProviderAccountCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public HpeProviderAccountCargo[] fetchHpeProviderAccountByProviderNum(
			int maxRows, HpeProviderAccountCargo hpeProviderAccountCargo)
			throws GenericRunTimeException {
		try {
			StringBuffer sqlQuery = new StringBuffer();
			// The provider number is compared as a quoted text literal with quotes doubled, and
			// with no history filter, unlike the detail DAO's lookup.
			sqlQuery.append("HPE_PROVIDERS_NUM = '" + String.valueOf(hpeProviderAccountCargo.getHpeProvidersNum()).replace("'", "''") + "'");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sqlQuery.toString());
			Collection<HpeProviderAccountCargo> coll = this.getAll(map);
			HpeProviderAccountCargo[] colrows = new HpeProviderAccountCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}

/*
 * Reads rows of the PM_IPV table into PmIpvCargo arrays in one of two ways: through the inherited
 * map-based getAll lookup, or through SQL built here and run by an SQLCommand. For the SQL
 * finders, each result row comes back as a map that an ObjectPopulator copies into a new cargo
 * using a CargoPropertyMapper. Every public finder except the cargo overload of findByProviderId
 * turns checked failures into GenericRunTimeException. The maxRows argument is accepted by every
 * finder but never read, so all matching rows come back.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmIpvCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmIpvGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PmIpvDAO extends PmIpvGenDAO {
	
    /**
     * Copies the collection from the inherited getAll, filtered by the column-to-value map, into
     * an array of the same size; an empty collection gives a zero-length array.
     */
    private PmIpvCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
	        Collection<PmIpvCargo> coll = getAll(map);
	        PmIpvCargo colrows[] = new PmIpvCargo[coll.size()];
	        coll.toArray(colrows);
	        return colrows;
	 }
	
	
    public PmIpvCargo[] findByAliasId(int maxRows, long ipvId) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
        	// The key names the column to filter on, and the long is boxed to Long.
        	map.put("IPV_ID",ipvId);
        	PmIpvCargo colrows[] = getReturnCargo(map);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
	
    /**
     * Same lookup as findByAliasId, but the criteria map is keyed on PROVIDER_ID.
     */
    public PmIpvCargo[] findByProviderId(int maxRows, long providerId) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
        	map.put("PROVIDER_ID",providerId);
        	PmIpvCargo colrows[] = getReturnCargo(map);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    
	/**
	 * Only the cargo's provider id is read. A null cargo fails at that read inside the try block,
	 * so it surfaces as GenericRunTimeException.
	 */
	public PmIpvCargo[] findIpvByProviderId(int maxRows, PmIpvCargo cargo) throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<PmIpvCargo> resultList = new ArrayList<PmIpvCargo>();
		try {
			StringBuffer sqlQuery = new StringBuffer();

			sqlQuery.append("select  * from PM_IPV ");
			sqlQuery.append(" where PROVIDER_ID =  ? ");
			sqlQuery.append(" ORDER BY IPV_LEVEL ");

			params.add(cargo.getProviderId());

			// The provider id fills the single ? placeholder, matched by its position in params.
			SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(),
					params);
			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Rows are copied in the order the query returns them, so the array keeps the
			// IPV_LEVEL ordering.
			for (Map<String, Object> result : results) {
				PmIpvCargo newCargo = new PmIpvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);

			}

			// lets convert the array output
			PmIpvCargo colrows[] = new PmIpvCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;

		} catch (Exception e) {
			// Catching Exception also wraps runtime failures such as a failed property copy, so
			// callers see one exception type.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     * Matches records whose effective period covers the whole range: they begin on or before
     * tsBegDate and end on or after tsEndDate, with a null bound treated as open. For example, a
     * row that begins before tsBegDate and has no end date matches, while one beginning after
     * tsBegDate does not. The query has no ORDER BY.
     */
    public PmIpvCargo[] findByCaseIndvInclPriorRec(int maxRows, Timestamp tsBegDate,
            Timestamp tsEndDate, long providerId) throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<PmIpvCargo> resultList = new ArrayList<PmIpvCargo>();
		try {
			StringBuffer sqlQuery = new StringBuffer();

			sqlQuery.append("select  * from PM_IPV ");
			sqlQuery.append(" where PROVIDER_ID =  ? ");
			// Only the provider id is bound; the two dates are placed in the SQL text as literals
			// produced by DateFormatter.
			sqlQuery.append("AND (EFF_BEGIN_DT  <= " + DateFormatter.getDateForWhereClauseAnsi(tsBegDate)
					+ " or EFF_BEGIN_DT  is Null) ");
			sqlQuery.append("AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(tsEndDate)
					+ " or  EFF_END_DT is Null  ) ");
			params.add(providerId);
			SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(),
					params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				PmIpvCargo newCargo = new PmIpvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			PmIpvCargo colrows[] = new PmIpvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    
	/**
	 * Sorts newest create date first and breaks ties by the highest IPV level, so element 0 is the
	 * latest record, or the array is empty when none exist.
	 */
	public PmIpvCargo[] findIpvByProviderIdLatest(int maxRows, long providerId) throws GenericRunTimeException {
		
		List<Object> params = new ArrayList<Object>();
		List<PmIpvCargo> resultList = new ArrayList<PmIpvCargo>();
		try {
			StringBuffer sqlQuery = new StringBuffer();

			sqlQuery.append("select  * from PM_IPV ");
			sqlQuery.append(" where PROVIDER_ID =  ? ");
			sqlQuery.append(" order by create_dt desc, ipv_level desc");

			params.add(providerId);

			SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(),
					params);
			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				PmIpvCargo newCargo = new PmIpvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);

			}

			// lets convert the array output
			PmIpvCargo colrows[] = new PmIpvCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    

	/**
	 * As findByProviderId(maxRows, long), for the callers that pass the cargo.
	 */
	public PmIpvCargo[] findByProviderId(int maxRows, PmIpvCargo cargo) throws GenericRunTimeException {
		// There is no try block here, so a null cargo throws NullPointerException directly rather
		// than GenericRunTimeException.
		return findByProviderId(maxRows, cargo.getProviderId());
	}
}

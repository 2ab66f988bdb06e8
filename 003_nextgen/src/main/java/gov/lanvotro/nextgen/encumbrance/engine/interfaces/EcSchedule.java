package gov.lanvotro.nextgen.encumbrance.engine.interfaces;

import gov.lanvotro.nextgen.encumbrance.engine.beans.Schedule;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

/**
 * This class defines the contracts to implemented by Ec Schedule classes
 *
 */
public interface EcSchedule {
	/**
	 * This method retrieves the units information for a given Encumbrance Contract.
	 * 
	 * @param ecId the Encumbrance Contract Identifier.
	 * @return a list of Schedule beans
	 * @throws Exception if something goes wrong in the persistence layer.
	 */
	public List<Schedule> getSchedule(long ecId) throws Exception;

	/**
	 * This method retrieves the total units, given an Encumbrance Generated FHA ID, the unit type and date range.
	 * The data returned is a map which is grouped by service code, total units and temporary inpatiente flag.
	 * 
	 * @param ecId the encumbrance generated FHA id
	 * @param unitType the unit type
	 * @param beginDate the begin date for the search
	 * @param endDate the end date for the search
	 * @return a map
	 * @throws Exception if something goes wrong in the persistence layer.
	 */
	public Map<String, Long> getScheduleUnitsTotals(long ecId, String unitType, Timestamp beginDate, Timestamp endDate) throws Exception;
	
	/**
	 * This method retrieves the total units, given an Encumbrance Generated FHA ID, the unit type and date range.
	 * The data returned is a map which is grouped by service code, total units and temporary inpatiente flag.
	 * 
	 * @param ecId the encumbrance generated FHA id
	 * @param unitType the unit type
	 * @param beginDate the begin date for the search
	 * @param endDate the end date for the search
	 * @return a map
	 * @throws Exception if something goes wrong in the persistence layer.
	 */
	public Map<String, Long> getScheduleUnitsTotals(long ecId, char unitType, Timestamp beginDate, Timestamp endDate) throws Exception;
	
	/**
	 * This method retrieves the scheduled units per month for the given unit type and date range.
	 * 
	 * @param ecId the encumbrance generated FHA id
	 * @param unitType the String representation of the schedule unit type
	 * @param beginDate the begin date for the search
	 * @param endDate the end date for the search
	 * @return the resulting data structure will be a Map, indexed by SchedSvcCd, 
	 * referring to another Map of scheduled units
	 * @throws Exception if something goes wrong in the persistence layer.
	 */
	public Map<String, Map<String, Long>> getScheduleUnitsPerMonth(long ecId, String unitType, Timestamp beginDate, Timestamp endDate)
			throws Exception;
	/**
	 * This method retrieves the scheduled units per month for the given unit type and date range.
	 * 
	 * @param ecId the encumbrance generated FHA id
	 * @param unitType the char representation of the schedule unit type
	 * @param beginDate the begin date for the search
	 * @param endDate the end date for the search
	 * @return the resulting data structure will be a Map, indexed by SchedSvcCd, 
	 * referring to another Map of scheduled units
	 * @throws Exception if something goes wrong in the persistence layer.
	 */
	public Map<String, Map<String, Long>> getScheduleUnitsPerMonth(long ecId, char unitType, Timestamp beginDate, Timestamp endDate)
			throws Exception;
}

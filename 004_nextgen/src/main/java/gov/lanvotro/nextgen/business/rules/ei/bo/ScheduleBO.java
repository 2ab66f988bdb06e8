package gov.lanvotro.nextgen.business.rules.ei.bo;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.encumbrance.engine.beans.Schedule;
import gov.lanvotro.nextgen.encumbrance.engine.business.Encumbrance;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The scheduled units of an encumbrance.
 */
public class ScheduleBO
{
	/**
	 * @param ecId the encumbrance
	 * @param unitType the status of the scheduled days counted (AUT: authorized)
	 * @param beginDate the first month counted
	 * @param endDate the last month counted; null for the month of the last scheduled day
	 * @return per month (MM/yyyy, in order) the map of its DAY_TYPE_1_UNITS and DAY_TYPE_2_UNITS
	 *         (full and part days), 0 for a month without scheduled days
	 */
	public Map<String, Map<String, Long>> getScheduleUnitsPerMonth(long ecId, String unitType, Timestamp beginDate,
			Timestamp endDate) throws Exception
	{
		Timestamp lastDay = endDate;
		if (lastDay == null)
		{
			List<Schedule> schedule = (List<Schedule>) Encumbrance.fetchEncmbrRecs(ecId).get("SCHEDULE_LIST");
			for (Schedule day : schedule)
			{
				if (lastDay == null || day.getSrvcDate().after(lastDay))
				{
					lastDay = day.getSrvcDate();
				}
			}
		}
		Map<String, Map<String, Long>> unitsPerMonth = new LinkedHashMap<String, Map<String, Long>>();
		for (Timestamp month = DateComparisons.getFirstDayOfDate(beginDate); lastDay != null
				&& !month.after(lastDay); month = DateComparisons.getFirstDayOfNextMonth(month))
		{
			Map<String, Long> units = new HashMap<String, Long>();
			units.put("DAY_TYPE_1_UNITS", Long.valueOf(0));
			units.put("DAY_TYPE_2_UNITS", Long.valueOf(0));
			units.putAll(Encumbrance.fetchDayTypesUnits(ecId, unitType, month, DateComparisons.getLastDayOfDate(month)));
			unitsPerMonth.put(DateComparisons.getStringMMYYYY(month), units);
		}
		return unitsPerMonth;
	}
}

package gov.lanvotro.nextgen.in.batch.bo;

import gov.nd.dhs.interfaces.v1.memberrequest.LivingArrangementType;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Date and segment helpers for the MMIS member request. Dates are yyyy-MM-dd texts, as the
 * request carries them; an open end date is 9999-12-31.
 */
public class MMISUtility {

	/**
	 * @param year  four-digit year, e.g. "2020"
	 * @param month two-digit month, e.g. "01"
	 * @return the last day of the month after the given month, e.g. ("2020", "01") gives
	 *         "2020-02-29"
	 */
	public String getTheCalendarOfNextMonth(String year, String month) {
		YearMonth next = YearMonth.of(Integer.parseInt(year.trim()), Integer.parseInt(month.trim())).plusMonths(1);
		return next.atEndOfMonth().toString();
	}

	/**
	 * Merges living arrangement segments: sorted by start date, a segment with the same code,
	 * facility and county that starts on or before the day after the previous segment ends extends
	 * that segment instead of standing on its own. The given segments are not changed.
	 *
	 * @return the merged segments, by start date
	 */
	public List<LivingArrangementType> processList(List<LivingArrangementType> segments) {
		List<LivingArrangementType> sorted = new ArrayList<LivingArrangementType>(segments);
		sorted.sort(Comparator.comparing(LivingArrangementType::getStartDate));
		List<LivingArrangementType> merged = new ArrayList<LivingArrangementType>();
		LivingArrangementType current = null;
		for (LivingArrangementType segment : sorted) {
			if (current != null && sameArrangement(current, segment)
					&& !LocalDate.parse(segment.getStartDate()).isAfter(LocalDate.parse(current.getEndDate()).plusDays(1))) {
				if (segment.getEndDate().compareTo(current.getEndDate()) > 0) {
					current.setEndDate(segment.getEndDate());
				}
			} else {
				current = copy(segment);
				merged.add(current);
			}
		}
		return merged;
	}

	private static boolean sameArrangement(LivingArrangementType a, LivingArrangementType b) {
		return Objects.equals(a.getLivingArrangementTypeCode(), b.getLivingArrangementTypeCode())
				&& Objects.equals(a.getFacility(), b.getFacility()) && Objects.equals(a.getCountyN(), b.getCountyN());
	}

	private static LivingArrangementType copy(LivingArrangementType segment) {
		LivingArrangementType copy = new LivingArrangementType();
		copy.setLivingArrangementTypeCode(segment.getLivingArrangementTypeCode());
		copy.setStartDate(segment.getStartDate());
		copy.setEndDate(segment.getEndDate());
		copy.setFacility(segment.getFacility());
		copy.setCountyN(segment.getCountyN());
		return copy;
	}
}

/*
 * Fetches office time-interval rows from the inherited getAll using a map of exact-match keys. One
 * finder uses the office alone; the other uses office, appointment type and employee experience
 * level together. getReturnCargo turns the collection into an array, and checked failures become
 * GenericRunTimeException with the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeTimeIntervalsCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoOfficeTimeIntervalsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class MoOfficeTimeIntervalsDAO extends MoOfficeTimeIntervalsGenDAO {

	/**
	 * Zero rows give a zero-length array, filled in the collection's iteration order.
	 */
	private MoOfficeTimeIntervalsCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		Collection<MoOfficeTimeIntervalsCargo> coll = this.getAll(map);
		MoOfficeTimeIntervalsCargo[] colrows = new MoOfficeTimeIntervalsCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public MoOfficeTimeIntervalsCargo[] findByOfficeNumber(int maxRows,
			MoOfficeTimeIntervalsCargo cargo) throws GenericRunTimeException {

		Debug.println("findByOfficeNumber maxRows= " + maxRows + " cargo="
				+ cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Only the office key is set, so every interval of that office is requested.
			map.put("OFFICE_NUM", cargo.getOfficeNum());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findAppointmentLength
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return MoOfficeTimeIntervalsCargo[]
	 * @throws GenericRunTimeException
	 */
	public MoOfficeTimeIntervalsCargo[] findAppointmentLength(int maxRows,
			MoOfficeTimeIntervalsCargo cargo) throws GenericRunTimeException {

		Debug.println("findAppointmentLength maxRows= " + maxRows + " cargo="
				+ cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The three keys together narrow the lookup to one office, one appointment type and
			// one experience level.
			map.put("OFFICE_NUM", cargo.getOfficeNum());
			map.put("APPT_TYPE_CD", cargo.getApptTypeCd());
			map.put("EMP_EXP_LVL_CD", cargo.getEmpExpLvlCd());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}

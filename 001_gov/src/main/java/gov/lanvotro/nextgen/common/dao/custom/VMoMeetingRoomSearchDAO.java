/*
 * Builds one literal WHERE clause from a meeting-room search cargo and passes it to the inherited
 * getAll under the READY_WHERE_CLAUSE key. The matching rows come back as an array. Only rooms in
 * effect today are returned, smallest capacity first.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VMoMeetingRoomSearchCargo;
import gov.lanvotro.nextgen.common.dao.generated.VMoMeetingRoomSearchGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/*******************************************************************************
 * Retrieves data for the meeting room search screen.
 ******************************************************************************/
public class VMoMeetingRoomSearchDAO extends VMoMeetingRoomSearchGenDAO {
	/**
	 * Copies what the inherited getAll returns for the map into an array of the same size, so an
	 * empty result gives an empty array.
	 */
	private VMoMeetingRoomSearchCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		Collection<VMoMeetingRoomSearchCargo> coll = this.getAll(map);
		VMoMeetingRoomSearchCargo[] colrows = new VMoMeetingRoomSearchCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/*
	 * Doubles single quotes so a value can sit inside a SQL string literal.
	 */
	private static String escapeSql(Object value) {
		// A null value becomes an empty string, which the IS NULL tests in findBySearchCriteria
		// depend on.
		return value == null ? "" : String.valueOf(value).replace("'", "''");
	}

	/*
	 * Get the List of Meeting Rooms .
	 * @param maxRows int, cargo
	 * @return VMoMeetingRoomSearchCargo[] of all the records matching the search criteria.	
	 *    
	 */
	public VMoMeetingRoomSearchCargo[] findBySearchCriteria(int maxRows, VMoMeetingRoomSearchCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findBySearchCriteria maxRows= " + maxRows
				+ " cargo=" + cargo);
		String whereClause="";
		try {
			// Each text filter pairs a case-insensitive prefix LIKE with an OR '<value>' IS NULL
			// test. For a null name, escapeSql yields '', so the LIKE becomes '%' and, where the
			// database reads '' as NULL, that filter drops out. A capacity of 0 turns the capacity
			// test off: with 0 the clause reads CAPACITY >= 0 OR 0 = 0, while with 12 it keeps
			// rooms holding at least 12.
			whereClause= " (( upper(OFFICE_NAME)  LIKE '"+escapeSql(cargo.getOfficeName() == null?cargo.getOfficeName():cargo.getOfficeName().toUpperCase())+"%' OR '" +escapeSql(cargo.getOfficeName())+"' IS NULL) AND (CAPACITY >= " +cargo.getCapacity() +" OR "
			+ cargo.getCapacity()+" = 0 )AND (upper(ROOM_NAME) LIKE  '" +escapeSql(cargo.getRoomName()== null?cargo.getRoomName():cargo.getRoomName().toUpperCase())+"%' OR '" +escapeSql(cargo.getRoomName())+"' IS NULL ) AND (upper(ROOM_NUM) LIKE  '" +escapeSql(cargo.getRoomNum()== null?cargo.getRoomNum():cargo.getRoomNum().toUpperCase()) +"%' OR '" + escapeSql(cargo.getRoomNum())+"' IS NULL )  AND (EFF_BEGIN_DT <= TRUNC(CURRENT_TIMESTAMP)) AND (EFF_END_DT >= TRUNC(CURRENT_TIMESTAMP) OR EFF_END_DT IS NULL)) ORDER BY CAPACITY";			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
}

/*
 * Looks up reservation zip-code rows by city and five-digit zip, and one finder also filters by
 * state. findByZipCodes builds a where clause as literal text and passes it to the inherited
 * getAll in a map. findByCityZipState runs a full select with bind values through getCargoArray.
 * Both match the city case-insensitively by upper-casing both the column and the argument, keep
 * only rows whose PREFERRED_IND is P or A, and wrap CheckedApplicationException in
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcReservationZipcodesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcReservationZipcodesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcReservationZipcodesDAO extends DcReservationZipcodesGenDAO {
	public DcReservationZipcodesDAO() {
		super();
	}

	/**
	 * Returns null rather than an empty array when city or zip5 is null. Example: city Springfield
	 * and zip 12345 give UPPER(CITY) = 'SPRINGFIELD' AND ADDR_ZIP5 = '12345' AND PREFERRED_IND in
	 * ('P', 'A').
	 */
	public DcReservationZipcodesCargo[] findByZipCodes(int maxRow, String city, String zip5) throws GenericRunTimeException {
		DcReservationZipcodesCargo[] cargos = null;
		if(city != null && zip5 != null) {
			try {
				Map<String, Object> map = new HashMap<String, Object>();
				// quotes are doubled so the values stay inside their SQL literals
				String whereClause = new StringBuilder().append("UPPER(CITY) = '")
						.append(city.toUpperCase().replace("'", "''")).append(
								"' AND ADDR_ZIP5 = '").append(zip5.replace("'", "''")).append(
								"' AND PREFERRED_IND in ('P', 'A')").toString();
				map.put("READY_WHERE_CLAUSE", whereClause);
				cargos = getReturnCargo(map);
	
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		return cargos;
	}
	
	/**
	 * Returns null when city, zip5 or state is null. The values are bound in the order of the ?
	 * markers (upper-cased city, then zip5, then state), so the list order must follow the SQL
	 * text.
	 */
	public DcReservationZipcodesCargo[] findByCityZipState(int maxRow, String city, String zip5, String state) throws GenericRunTimeException {
		DcReservationZipcodesCargo[] cargos = null;
		if(city != null && zip5 != null && state != null) {
			try {
				StringBuffer sqlString = new StringBuffer("select  RES_ZIPCODES_SEQ_NUM AS RESZIPCODESSEQNUM, CITY AS CITY, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ZIP5 AS ADDRZIP5, AREA_CD AS AREACD, COUNTY_CD AS COUNTYCD, COUNTY AS COUNTY, PREFERRED_IND AS PREFERREDIND, TYPE_CD AS TYPECD, RESERVATION AS RESERVATION, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, rowid from DC_RESERVATION_ZIPCODES WHERE UPPER(CITY) = ? AND ADDR_ZIP5 = ? AND ADDR_STATE_CD = ? AND PREFERRED_IND in ('P','A')");
		        ArrayList<Object> params = new ArrayList<Object>();
		        params.add(city.toUpperCase());
		        params.add(zip5);
		        params.add(state);
				DcReservationZipcodesCargo[] cargo = getCargoArray(sqlString.toString(), params,DcReservationZipcodesCargo.class);
				return cargo;
			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		return cargos;
	}

	/**
	 * Copies the collection from getAll into an array of the same size, so an empty result gives a
	 * zero-length array.
	 */
	private DcReservationZipcodesCargo[] getReturnCargo(Map<String, Object> map)
		throws CheckedApplicationException {
	
		Collection<DcReservationZipcodesCargo> coll = getAll(map);
		DcReservationZipcodesCargo[] colrows = new DcReservationZipcodesCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
}

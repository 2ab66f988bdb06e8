/*
 * Fetches an office's app-routing rows that are in effect now, optionally narrowed to one program
 * code. Each finder builds a condition string and passes it to the inherited getAll under
 * READY_WHERE_CLAUSE, and getReturnCargo turns the collection into an array. escapeSql guards the
 * one quoted value.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeSsAppRoutingCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoOfficeSsAppRoutingGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class MoOfficeSsAppRoutingDAO extends MoOfficeSsAppRoutingGenDAO {

	private MoOfficeSsAppRoutingCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		Collection<MoOfficeSsAppRoutingCargo> coll = this.getAll(map);
		MoOfficeSsAppRoutingCargo[] colrows = new MoOfficeSsAppRoutingCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;
	}

	// Doubles single quotes so a value can sit inside an SQL string literal
	private static String escapeSql(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public MoOfficeSsAppRoutingCargo[] findByOfficeNum(int maxRows,
			MoOfficeSsAppRoutingCargo officeSsAppRoutingCargo)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// A null EFF_END_DT is replaced by CURRENT_TIMESTAMP+1, which lies after now, so
			// open-ended rows count as current. A row whose end date is now or earlier drops out.
			String whereClause = "OFFICE_NUM = "
					+ officeSsAppRoutingCargo.getOfficeNum()
					+ " and ( CURRENT_TIMESTAMP >= EFF_BEGIN_DT  AND CURRENT_TIMESTAMP< COALESCE(EFF_END_DT,CURRENT_TIMESTAMP+1))";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoOfficeSsAppRoutingCargo[] findByOfficeNumProgCd(int maxRows,
			MoOfficeSsAppRoutingCargo officeSsAppRoutingCargo)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {

			// The program code is quoted after escapeSql, so A'B is sent as 'A''B'; the office
			// number goes in without quotes.
			String whereClause = " OFFICE_NUM = "
					+ officeSsAppRoutingCargo.getOfficeNum() + " AND PROG_CD='"
					+ escapeSql(officeSsAppRoutingCargo.getProgCd())
					+ "' AND ( CURRENT_TIMESTAMP >= EFF_BEGIN_DT  AND CURRENT_TIMESTAMP< COALESCE(EFF_END_DT,CURRENT_TIMESTAMP+1)) ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}

/*
 * Fetches office zip-code rows in two ways. Two finders give the inherited getAll an exact-match
 * map keyed by office number or by five-digit zip. findByZip5LocalOffice instead runs a
 * hand-written join through an SQLCommand. An ObjectPopulator, driven by a
 * DefaultPropertyPopulator with a CargoPropertyMapper, copies each joined row into a new cargo.
 * Checked failures are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeZipcodesCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoOfficeZipcodesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoOfficeZipcodesDAO extends MoOfficeZipcodesGenDAO {

	/**
	 * toArray fills the exactly sized array in iteration order; no rows give a zero-length array.
	 */
	private MoOfficeZipcodesCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		Collection<MoOfficeZipcodesCargo> coll = this.getAll(map);
		MoOfficeZipcodesCargo[] colrows = new MoOfficeZipcodesCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public MoOfficeZipcodesCargo[] findByOfficeNumber(int maxRows,
			MoOfficeZipcodesCargo cargo) throws GenericRunTimeException {

		Debug.println("findByOfficeNumber maxRows= " + maxRows + " cargo="
				+ cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			map.put("OFFICE_NUM", cargo.getOfficeNum());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByZip5
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return MoOfficeZipcodesCargo[]
	 * @throws GenericRunTimeException
	 */
	public MoOfficeZipcodesCargo[] findByZip5(int maxRows,
			MoOfficeZipcodesCargo cargo) throws GenericRunTimeException {

		Debug.println("findByZip5 maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			map.put("OFFICE_ZIP5", cargo.getOfficeZip5());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByZip5LocalOffice
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return MoOfficeZipcodesCargo[]
	 * @throws GenericRunTimeException
	 */

	public MoOfficeZipcodesCargo[] findByZip5LocalOffice(int maxRows,
			MoOfficeZipcodesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByZip5 maxRows= " + maxRows + " cargo=" + cargo);

		try {

			// Keeps only zip rows for the given zip5 whose office has a null EFF_END_DT and
			// OFFICE_TYPE_CD G or LO. The zip is bound to the ? placeholder rather than spliced
			// in.
			String sqlString = "SELECT moz.CREATE_USER_ID "
					+ ",moz.OFFICE_ZIP5 " + ",moz.rowid "
					+ ",moz.UNIQUE_TRANS_ID " + ",moz.OFFICE_NUM "
					+ ",moz.CREATE_DT " + ",moz.ARCHIVE_DT "
					+ ",moz.HISTORY_SEQ " + ",moz.OFFICE_ZIP4 " + " FROM "
					+ " MO_OFFICE_ZIPCODES moz, " + " mo_offices mo "
					+ " where mo.office_num = moz.office_num "
					+ " and moz.office_zip5 = ? "
					+ " and mo.EFF_END_DT is null and "
					+ " mo.OFFICE_TYPE_CD in ('G','LO')";

			List<Object> params = new ArrayList<Object>();
			// The zip5 value is bound as a Long through the parameter list.
			params.add(Long.valueOf(cargo.getOfficeZip5()));

			// Execute the SQL
			SQLCommand command = this.getSqlCommandForUpdate(sqlString, params);
			Collection<Map<String, Object>> results = command.execute();

			List<MoOfficeZipcodesCargo> resultList = new ArrayList<MoOfficeZipcodesCargo>();
			// The mapper and property populator are set up once and shared by every row; only the
			// cargo and ObjectPopulator are new per row.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			CargoPropertyMapper mapper = new CargoPropertyMapper();
			cargoPopulator.setMapper(mapper);
			for (Map<String, Object> result : results) {

				MoOfficeZipcodesCargo newCargo = new MoOfficeZipcodesCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}

			// The list keeps the order the command returned, so the array does too.
			MoOfficeZipcodesCargo[] colrows = new MoOfficeZipcodesCargo[resultList
					.size()];
			resultList.toArray(colrows);

			return colrows;

		} catch (CheckedApplicationException e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

}

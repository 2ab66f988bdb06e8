/*
 * Reads and updates rows of PM_STATE_POLICE_OFFENSE, adding finders and an end-dating update to
 * the generated DAO it extends. Both finders put a ready-made WHERE clause into a map under
 * "READY_WHERE_CLAUSE" and pass it through getReturnCargo to the inherited getAll, which turns the
 * result collection into an array. The update method runs its own SQL through SQLCommand and
 * returns a single default cargo. Checked failures are rethrown as GenericRunTimeException, and
 * maxRows is only logged.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.PmStatePoliceOffenseCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmStatePoliceOffenseGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PmStatePoliceOffenseDAO extends PmStatePoliceOffenseGenDAO {

	/**
	 * Copies the collection from getAll into an array of exactly its size, so no match yields an
	 * empty array rather than null.
	 */
	private PmStatePoliceOffenseCargo[] getReturnCargo(Map map)
	throws com.priritra.common.objects.framework.CheckedApplicationException {
		Collection<PmStatePoliceOffenseCargo> coll = this.getAll(map);
		PmStatePoliceOffenseCargo[] colrows = new PmStatePoliceOffenseCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public PmStatePoliceOffenseCargo[] findByStateIndentifierFileId(int maxRows, PmStatePoliceOffenseCargo cargo)
	throws GenericRunTimeException {
		Debug.println("findByStateIdentifier maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// The state police id is written straight into the clause text instead of being bound,
			// and only rows with FILE_ID JUD or CHG match.
			String whereClause = "STATE_POLICE_ID= " + cargo.getStatePoliceId() + " AND FILE_ID IN ('JUD','CHG')";
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the active offenses (no EFF_END_DT) for the state police id,
	 * optionally narrowed by match sequence number, ordered by judicial date.
	 **/
	public PmStatePoliceOffenseCargo[] findByStateIndentifier(int maxRows, PmStatePoliceOffenseCargo cargo)
	throws GenericRunTimeException {
		Debug.println("findByStateIdentifier maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer subSQL = new StringBuffer();
			subSQL.append("STATE_POLICE_ID= ? ");
			// The value is stored under the column name, paired with the "?" placeholder appended
			// just above.
			map.put("STATE_POLICE_ID", cargo.getStatePoliceId());
			// The sequence filter applies only to positive values, so 0 or a negative value leaves
			// the search narrowed by state police id alone.
			if(cargo.getProvCrimMatchSeqNum() > 0) {
				subSQL.append(" AND PROV_CRIM_MATCH_SEQ_NUM = " + cargo.getProvCrimMatchSeqNum() + "");
			}

			subSQL.append(" AND  EFF_END_DT IS NULL " );

			// ORDER BY travels inside the where-clause string, so it must stay the last thing
			// appended.
			subSQL.append(" ORDER BY JUDICIAL_DT ");
			map.put("READY_WHERE_CLAUSE", subSQL.toString());

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Sets EFF_END_DT on the IDN/SUP records that share this criminal's
	 * match sequence number.
	 **/
	public PmStatePoliceOffenseCargo[] findByCmSeqNumAndUpdate(int maxRows, PmStatePoliceOffenseCargo cargo)
	throws GenericRunTimeException {
		Debug.println("findByCmSeqNumAndUpdate maxRows= " + maxRows + " cargo=" + cargo);
		ArrayList rows = new ArrayList();
		try {
			//First, update STATE_POLICE_OFFENSE by CmSeqNum
			String sql =
					"UPDATE PM_STATE_POLICE_OFFENSE SET EFF_END_DT = ? " +
					" WHERE PROV_CRIM_MATCH_SEQ_NUM = ? AND FILE_ID IN ('IDN','SUP')";

			List parms = new ArrayList();
			parms.add(cargo.getEffEndDt());
			// Parameters follow placeholder order: the end date first, then the sequence number as
			// a Long.
			parms.add(new Long(cargo.getProvCrimMatchSeqNum()));
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(), sql, parms);
			command.execute();

			//Need to return one object anyway, with everything defaulted.
			PmStatePoliceOffenseCargo row = new PmStatePoliceOffenseCargo();
			rows.add(row);

			PmStatePoliceOffenseCargo[] colrows = new PmStatePoliceOffenseCargo[rows.size()];
			rows.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}

	}

}

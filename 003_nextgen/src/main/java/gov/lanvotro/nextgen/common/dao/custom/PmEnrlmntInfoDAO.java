/*
 * Reads enrollment info rows from PM_ENRLMNT_INFO and turns each result row into a
 * PmEnrlmntInfoCargo; the voiding path of the previous- and next-record finders also reads the
 * archive table PM_ENRLMNT_INFO_A. Each finder builds SQL text, binds its parameters in
 * placeholder order, and runs a command obtained from the inherited DAO. Most finders then copy
 * each row map into a new cargo through a DefaultPropertyPopulator set up with a
 * CargoPropertyMapper. The previous- and next-record finders take a positional argument list and
 * choose one of two query paths from a void switch. The other finders take a cargo, an id and
 * date, or raw clause text, and failures are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmEnrlmntInfoGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Adds hand-written finders on top of the generated DAO, whose getSqlCommand,
 * getSqlCommandForUpdate and getCargoArray helpers run the queries.
 */
public class PmEnrlmntInfoDAO extends PmEnrlmntInfoGenDAO {

	/**
	 * Used only by the previous- and next-record finders, to log an exception before wrapping it.
	 */
	private static Logger logger = Logger.getLogger(PmEnrlmntInfoDAO.class);

	public PmEnrlmntInfoDAO() {
		super();

	}

	/**
	 * Returns rows with the cargo's enrollment id and info type code whose effective begin date is
	 * before the from date, ordered by begin date. The casts from args run before the try block,
	 * so a short list or an element of the wrong type throws directly instead of being wrapped in
	 * GenericRunTimeException.
	 */
	public PmEnrlmntInfoCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {
		// args: 0 = cargo, 1 = void switch, 2 = effective begin from date, 3 = effective begin to date
		PmEnrlmntInfoCargo cargo = (PmEnrlmntInfoCargo) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(2);
		Timestamp effBeginToDate = (Timestamp) args.get(3);
		Boolean voidSw = (Boolean) args.get(1);
		List<Object> parms = new ArrayList<Object>();

		List<PmEnrlmntInfoCargo> v = new ArrayList<PmEnrlmntInfoCargo>();

		try {

			String clause = new String();
			// Picks the extra condition: with a to date, begin <= from and end <= to; with only a
			// from date, begin <= from; with neither, nothing is added. The parameter lists below
			// must add the same number of values, in the same order.
			if (effBeginToDate != null) {

				clause +=  " AND EFF_BEGIN_DT <= ? AND EFF_END_DT <= ?";
			}
			else if (effBeginFromDate != null) {

				clause += " AND EFF_BEGIN_DT <= ?";
			}
			System.out.println(clause);
			// Unboxing voidSw happens inside the try block, so a null switch raises a
			// NullPointerException that the catch below wraps.
			if (!voidSw) {// non voiding

				// The order follows the placeholders: id, the from date for EFF_BEGIN_DT < ?, type
				// code, then the clause values. With both dates set that makes five values: id,
				// from, type, from, to.
				parms.add(cargo.getEnrlmntId());
				// add the dates
				parms.add(effBeginFromDate);
				parms.add(cargo.getEnrlmntInfoTypeCd());

				if (effBeginToDate != null) {

					parms.add(effBeginFromDate);
					parms.add(effBeginToDate);
				}
				else if (effBeginFromDate != null) {

					parms.add(effBeginFromDate);
				}
				
				String SELECT_SQL = "select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_INFO_TYPE_CD AS ENRLMNTINFOTYPECD, ENRLMNT_INFO_CD AS ENRLMNTINFOCD, ENRLMNT_INFO_CHG_RSN_CD AS ENRLMNTINFOCHGRSNCD, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, rowid from PM_ENRLMNT_INFO WHERE ENRLMNT_ID = ? AND EFF_BEGIN_DT < ? AND ENRLMNT_INFO_TYPE_CD = ? "
						+ clause + " ORDER BY EFF_BEGIN_DT ASC";
				
				SQLCommand command = this.getSqlCommandForUpdate(SELECT_SQL, parms);
				Collection<Map<String, Object>> results = command.execute();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());

				// Each row map is copied into a fresh cargo and appended in query order, ascending
				// by begin date.
				for (Map<String, Object> result : results) {
					PmEnrlmntInfoCargo newCargo = new PmEnrlmntInfoCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					v.add(newCargo);
				}

			}
			else {// for voiding

				// The voiding path first runs the same main-table query with the same parameters,
				// then adds matching rows from the archive table.
				parms.add(cargo.getEnrlmntId());
				// get the child records from PM_ENRLMNT_INFO
				parms.add(effBeginFromDate);
				parms.add(cargo.getEnrlmntInfoTypeCd());

				if (effBeginToDate != null) {

					parms.add(effBeginFromDate);
					parms.add(effBeginToDate);
				}
				else if (effBeginFromDate != null) {

					parms.add(effBeginFromDate);
				}
				String SELECT_SQL = "select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_INFO_TYPE_CD AS ENRLMNTINFOTYPECD, ENRLMNT_INFO_CD AS ENRLMNTINFOCD, ENRLMNT_INFO_CHG_RSN_CD AS ENRLMNTINFOCHGRSNCD, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, rowid from PM_ENRLMNT_INFO WHERE ENRLMNT_ID = ? AND EFF_BEGIN_DT < ? AND ENRLMNT_INFO_TYPE_CD = ? "
						+ clause + " ORDER BY EFF_BEGIN_DT ASC";

				SQLCommand command = this.getSqlCommandForUpdate(SELECT_SQL, parms);
				Collection<Map<String, Object>> results = command.execute();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());

				for (Map<String, Object> result : results) {
					PmEnrlmntInfoCargo newCargo = new PmEnrlmntInfoCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					v.add(newCargo);
				}

				// The archive select uses plain column names instead of aliases and also reads
				// AUDIT_USER_ID and AUDIT_DT.
				String SELECT_SQL_A ="SELECT UNIQUE_TRANS_ID ,EFF_BEGIN_DT ,ENRLMNT_INFO_CD ,ENRLMNT_INFO_TYPE_CD ,UPDATE_DT ,HIST_NAV_IND ,ENRLMNT_ID ,AUDIT_USER_ID ,CREATE_USER_ID ,ARCHIVE_DT ,EFF_END_DT ,ENRLMNT_INFO_CHG_RSN_CD ,CREATE_DT ,AUDIT_DT ,HISTORY_SEQ ,rowid ,UPDATE_USER_ID  FROM PM_ENRLMNT_INFO_A";
				
				// The list is cleared and refilled in the same order because the archive query
				// reuses the same base conditions and the same clause.
				parms.clear();
				parms.add(cargo.getEnrlmntId());
				// get the voided records from PM_ENRLMNT_INFO_A
				parms.add(effBeginFromDate);
				parms.add(cargo.getEnrlmntInfoTypeCd());

				if (effBeginToDate != null) {

					parms.add(effBeginFromDate);
					parms.add(effBeginToDate);
				}
				else if (effBeginFromDate != null) {

					parms.add(effBeginFromDate);
				}
				
				command = this.getSqlCommandForUpdate(SELECT_SQL_A + " WHERE ENRLMNT_ID = ? AND EFF_BEGIN_DT < ? AND ENRLMNT_INFO_TYPE_CD = ? "
						+ clause + " ORDER BY EFF_BEGIN_DT ASC", parms);
				results = command.execute();
				cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());

				// Archive rows are appended after all main-table rows, so the array is sorted by
				// begin date within each group but not across both.
				for (Map<String, Object> result : results) {
					PmEnrlmntInfoCargo newCargo = new PmEnrlmntInfoCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					v.add(newCargo);
				}

			}
			// An empty result yields a zero-length array, not null.
			PmEnrlmntInfoCargo[] colrows = new PmEnrlmntInfoCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		}
		catch (Exception e) {
			// Logs the exception twice, then rethrows it wrapped as GenericRunTimeException with
			// the same message.
			logger.info(e);
			logger.info("logger:  start" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns rows with the cargo's enrollment id and info type code whose effective begin date is
	 * after the from date, ordered by begin date. Only indexes 0 to 2 of args are read.
	 */
	public PmEnrlmntInfoCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {
		// args: 0 = cargo, 1 = void switch, 2 = effective begin from date, 3 = effective begin to date
		PmEnrlmntInfoCargo cargo = (PmEnrlmntInfoCargo) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(2);
		Boolean voidSw = (Boolean) args.get(1);
		List<Object> parms = new ArrayList<Object>();

		List<PmEnrlmntInfoCargo> v = new ArrayList<PmEnrlmntInfoCargo>();

		try {

			String clause = new String();

			// With a from date, the non-voiding query binds three values: id, type code, from
			// date. Without one, it binds only id and type code and returns every row of that
			// type.
			if (effBeginFromDate != null) {

				clause +=  " AND EFF_BEGIN_DT > ?";
			}
			System.out.println(clause);
			if (!voidSw) {// non voiding

				parms.add(cargo.getEnrlmntId());
				// add the dates
				parms.add(cargo.getEnrlmntInfoTypeCd());

				if (effBeginFromDate != null) {

					parms.add(effBeginFromDate);
				}
				String SELECT_SQL = "select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_INFO_TYPE_CD AS ENRLMNTINFOTYPECD, ENRLMNT_INFO_CD AS ENRLMNTINFOCD, ENRLMNT_INFO_CHG_RSN_CD AS ENRLMNTINFOCHGRSNCD, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, rowid from PM_ENRLMNT_INFO WHERE ENRLMNT_ID = ? AND ENRLMNT_INFO_TYPE_CD = ? "
						+ clause + " ORDER BY EFF_BEGIN_DT ASC";

				SQLCommand command = this.getSqlCommandForUpdate(SELECT_SQL, parms);
				Collection<Map<String, Object>> results = command.execute();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());

				for (Map<String, Object> result : results) {
					PmEnrlmntInfoCargo newCargo = new PmEnrlmntInfoCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					v.add(newCargo);
				}

			}
			else {// for voiding

				// Here the base query already has EFF_BEGIN_DT > ?, and the clause repeats the
				// same condition, so the from date is bound twice: id, from, type, from.
				parms.add(cargo.getEnrlmntId());
				// get the child records from PM_ENRLMNT_INFO
				parms.add(effBeginFromDate);
				parms.add(cargo.getEnrlmntInfoTypeCd());

				if (effBeginFromDate != null) {

					parms.add(effBeginFromDate);
				}
				String SELECT_SQL = "select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_INFO_TYPE_CD AS ENRLMNTINFOTYPECD, ENRLMNT_INFO_CD AS ENRLMNTINFOCD, ENRLMNT_INFO_CHG_RSN_CD AS ENRLMNTINFOCHGRSNCD, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, rowid from PM_ENRLMNT_INFO WHERE ENRLMNT_ID = ? AND EFF_BEGIN_DT > ? AND ENRLMNT_INFO_TYPE_CD = ? "
						+ clause + " ORDER BY EFF_BEGIN_DT ASC";

				SQLCommand command = this.getSqlCommandForUpdate(SELECT_SQL, parms);
				Collection<Map<String, Object>> results = command.execute();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());

				for (Map<String, Object> result : results) {
					PmEnrlmntInfoCargo newCargo = new PmEnrlmntInfoCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					v.add(newCargo);
				}

				String SELECT_SQL_A ="SELECT UNIQUE_TRANS_ID ,EFF_BEGIN_DT ,ENRLMNT_INFO_CD ,ENRLMNT_INFO_TYPE_CD ,UPDATE_DT ,HIST_NAV_IND ,ENRLMNT_ID ,AUDIT_USER_ID ,CREATE_USER_ID ,ARCHIVE_DT ,EFF_END_DT ,ENRLMNT_INFO_CHG_RSN_CD ,CREATE_DT ,AUDIT_DT ,HISTORY_SEQ ,rowid ,UPDATE_USER_ID  FROM PM_ENRLMNT_INFO_A";
				
				// Refilled in the same order as the main-table list, since the archive WHERE text
				// has the same placeholders.
				parms.clear();
				// get the voided records from PM_ENRLMNT_INFO_A
				parms.add(cargo.getEnrlmntId());
				parms.add(effBeginFromDate);

				parms.add(cargo.getEnrlmntInfoTypeCd());

				if (effBeginFromDate != null) {

					parms.add(effBeginFromDate);
				}
				command = this.getSqlCommandForUpdate(SELECT_SQL_A + " WHERE ENRLMNT_ID = ? AND EFF_BEGIN_DT > ?  AND ENRLMNT_INFO_TYPE_CD = ? "
						+ clause + " ORDER BY EFF_BEGIN_DT ASC", parms);
				results = command.execute();
				cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());

				// Archive rows follow the main-table rows in the result, each group ordered
				// separately.
				for (Map<String, Object> result : results) {
					PmEnrlmntInfoCargo newCargo = new PmEnrlmntInfoCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					v.add(newCargo);
				}

			}
			PmEnrlmntInfoCargo[] colrows = new PmEnrlmntInfoCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		}
		catch (Exception e) {
			logger.info(e);
			logger.info("logger:  start" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This finder checks the active Home Care Provided records.
	 * 
	 * @param aEnrlmntId
	 * @param aEffDate
	 * @return Returns active records for Home Care Provided is set to 'Y'
	 * @throws GenericRunTimeException
	 * @throws CheckedApplicationException
	 */
	public PmEnrlmntInfoCargo[] isInHomeCareProvided( int maxrows,long aEnrlmntId, java.sql.Timestamp aEffDate )
			throws GenericRunTimeException, CheckedApplicationException
		{
			// A row counts as active on aEffDate when it began on or before that date and has
			// either no end date or an end date on or after it. For example, a row that began
			// before aEffDate with a null end date matches, while one whose end date is earlier
			// than aEffDate does not. The info type and info code are fixed literals in the SQL.
			StringBuffer sbSQL = new StringBuffer();
			sbSQL.append( "SELECT ENRLMNT_ID FROM PM_ENRLMNT_INFO " ).append( " WHERE ENRLMNT_ID = ? " )
					.append( " AND ENRLMNT_INFO_TYPE_CD = 'CPH' AND ENRLMNT_INFO_CD = 'Y' " )
					.append( " AND EFF_BEGIN_DT <= ? " )
					.append( " AND ( EFF_END_DT IS NULL OR EFF_END_DT >= ? )" );

			List<Object> params = new ArrayList<Object>();
			// aEffDate is bound twice, once for each date comparison, and the id is boxed to Long
			// for the parameter list.
			params.add( Long.valueOf( aEnrlmntId ) );
			params.add( aEffDate );
			params.add( aEffDate );

			// The inherited getCargoArray runs the query and builds the cargo array; only
			// ENRLMNT_ID is selected, so the cargos carry just the id.
			PmEnrlmntInfoCargo[] pmEnrlmntInfoCargo = getCargoArray(
			  sbSQL.toString(), params, PmEnrlmntInfoCargo.class );
			return pmEnrlmntInfoCargo;
	}
	
	/**
	 * Retrieves the records for a specific enrollment Id.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public PmEnrlmntInfoCargo[] findByEnrollment(int maxRows, PmEnrlmntInfoCargo cargo) throws GenericRunTimeException {
		// Logs the inputs through Debug before querying.
		Debug.println("findByEnrollment maxRows= " + maxRows + " cargo=" + cargo);
		PmEnrlmntInfoCargo[] colrows = null;
		List<PmEnrlmntInfoCargo> v = new ArrayList<PmEnrlmntInfoCargo>();

		try {
			StringBuffer clause = new StringBuffer(
					"select  "
							+ "ENRLMNT_ID "
							+ "AS ENRLMNTID, "
							+ "ENRLMNT_INFO_TYPE_CD "
							+ "AS ENRLMNTINFOTYPECD, ENRLMNT_INFO_CD AS ENRLMNTINFOCD, ENRLMNT_INFO_CHG_RSN_CD AS ENRLMNTINFOCHGRSNCD, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, rowid from PM_ENRLMNT_INFO");
			// The enrollment id is written into the SQL text instead of a placeholder, which is
			// why getSqlCommand is called without a parameter list.
			clause.append(" WHERE ENRLMNT_ID = ");
			clause.append(cargo.getEnrlmntId());
			// Keeps only rows whose history indicator is S or P and whose info code is Y.
			clause.append(" AND HIST_NAV_IND IN ('S','P') AND ENRLMNT_INFO_CD = 'Y' ");
			Debug.println(clause.toString());
			SQLCommand command = this.getSqlCommand(clause.toString());
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				PmEnrlmntInfoCargo newCargo = new PmEnrlmntInfoCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}

			colrows = new PmEnrlmntInfoCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		}
		catch (Exception e) {
			// Any exception, including a NullPointerException from a null cargo, is wrapped.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Appends whereClause directly after the table name with no separator, so the caller's text
	 * must begin with a space, for example " WHERE ENRLMNT_ID = 5". An empty string selects every
	 * row.
	 */
	public PmEnrlmntInfoCargo[] findByWhereClause(int maxRows, String whereClause)
	throws GenericRunTimeException {
		try {

			String sqlString = "select  "
					+ "ENRLMNT_ID AS ENRLMNTID, "
					+ "ENRLMNT_INFO_TYPE_CD AS ENRLMNTINFOTYPECD, ENRLMNT_INFO_CD AS ENRLMNTINFOCD, ENRLMNT_INFO_CHG_RSN_CD AS ENRLMNTINFOCHGRSNCD, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, rowid from PM_ENRLMNT_INFO"
					+ whereClause;
			// The clause text is run as given, with no bound parameters.
			SQLCommand command = getSqlCommand(sqlString);
			Collection<Map<String, Object>> results = command.execute();
			List<PmEnrlmntInfoCargo> resultList = new ArrayList<PmEnrlmntInfoCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				PmEnrlmntInfoCargo newCargo = new PmEnrlmntInfoCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			PmEnrlmntInfoCargo colrows[] = new PmEnrlmntInfoCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Finds the current and pending records for the enrollment Id of the given cargo,
	 * optionally restricted to its info type code.
	 *
	 * @param maxRows
	 * @param pmEnrlmntInfoCargo PmEnrlmntInfoCargo
	 * @return gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntInfoCargo[]
	 * @throws GenericRunTimeException
	 */
	public PmEnrlmntInfoCargo[] findByWhereClause(int maxRows, PmEnrlmntInfoCargo pmEnrlmntInfoCargo) throws GenericRunTimeException {
		try {

			List<Object> parms = new ArrayList<Object>();
			StringBuffer whereClause = new StringBuffer(" WHERE ENRLMNT_ID = ?");
			parms.add(pmEnrlmntInfoCargo.getEnrlmntId());
			
			// A null type code leaves the query filtering by id only, binding one value; otherwise
			// two values are bound, in the order id then type code.
			if (( pmEnrlmntInfoCargo.getEnrlmntInfoTypeCd() != null )) {
				whereClause.append(" AND ENRLMNT_INFO_TYPE_CD = ? ");
				parms.add(pmEnrlmntInfoCargo.getEnrlmntInfoTypeCd());
			}
		// The history indicator filter is applied in both cases.
		whereClause.append(" AND HIST_NAV_IND IN('S','P') ");
		
		String sqlString = "select  "
			+ "ENRLMNT_ID "
			+ "AS ENRLMNTID, "
			+ "ENRLMNT_INFO_TYPE_CD "
			+ "AS ENRLMNTINFOTYPECD, ENRLMNT_INFO_CD AS ENRLMNTINFOCD, ENRLMNT_INFO_CHG_RSN_CD AS ENRLMNTINFOCHGRSNCD, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, rowid from PM_ENRLMNT_INFO"
			+ whereClause;
		// The parameter list order matches the placeholders built above.
		SQLCommand command = this.getSqlCommandForUpdate(sqlString, parms);
		Collection<Map<String, Object>> results = command.execute();
		List<PmEnrlmntInfoCargo> resultList = new ArrayList<PmEnrlmntInfoCargo>();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

		for (Map<String, Object> result : results) {
			PmEnrlmntInfoCargo newCargo = new PmEnrlmntInfoCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}

		PmEnrlmntInfoCargo colrows[] = new PmEnrlmntInfoCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;

		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}

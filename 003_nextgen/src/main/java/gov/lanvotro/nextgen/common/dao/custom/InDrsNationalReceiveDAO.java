/*
 * Data access for the IN_DRS_NATIONAL_RECEIVE table on top of its generated base DAO: it can
 * bulk-copy every row into the IN_DRS_NATIONAL_RECEIVE_A audit table, bulk-delete every row, and
 * look rows up in several ways. Two lookups go through the inherited getAll with a criteria map.
 * The other three build their own SQL, run it through getSqlCommand, and fill a new cargo from
 * each result map using a DefaultPropertyPopulator with a CargoPropertyMapper. The bulk methods
 * return the caller's cargo with the command's "RESULTS" value stored in its rowid. Any failure is
 * rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InDrsNationalReceiveCargo;
import gov.lanvotro.nextgen.common.dao.generated.InDrsNationalReceiveGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InDrsNationalReceiveDAO extends InDrsNationalReceiveGenDAO {

	/**
	 * Removes every row of IN_DRS_NATIONAL_RECEIVE with no WHERE clause, and ignores the cargo's
	 * own fields. To keep a copy, run insertInAuditTable first, because once this has run that
	 * copy finds no rows.
	 */
	public InDrsNationalReceiveCargo deleteAll(int maxRows, InDrsNationalReceiveCargo cargo)
			throws GenericRunTimeException {

		String rows = "";

		try {
			String delete_sql_st = " DELETE FROM IN_DRS_NATIONAL_RECEIVE ";

			SQLCommand command = getSqlCommand(delete_sql_st);

			// The command's result collection is expected to hold a map whose "RESULTS" entry is
			// written into the cargo's rowid. An empty collection or a missing entry raises an
			// exception, which the catch below wraps.
			Map<String, Object> resultsMap = (Map<String, Object>) command.execute().iterator().next();

			rows = resultsMap.get("RESULTS").toString();
			cargo.setRowid(rows);

			return cargo;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public InDrsNationalReceiveCargo insertInAuditTable(int maxRows, InDrsNationalReceiveCargo inDrsInsertCargo)
			throws GenericRunTimeException {

		String rows = "";
		try {
			// INSERT ... SELECT copies every current row in one statement. The last two audit
			// columns are not copied from the source: they are filled with a fixed user id literal
			// and the database's CURRENT_TIMESTAMP.
			String insert_sql_st = " INSERT INTO IN_DRS_NATIONAL_RECEIVE_A (SSN,case_id,DOB_DT,GENDER_CODE,DISQ_DCSN_DT,DISQ_LENGTH_MONTH_NUM, "
					+ " DISQ_LEVEL_NUM,DISQ_STRT_DT,CONTACT_ORG_NAME,CONTACT_TITLE,PHONE_NUM,PHONE_EXT_NUM,FIRST_NAME,MIDDLE_INITIAL,LAST_NAME,LOCALITY_CODE, "
					+ " STATE_CODE,ACTIVITY_IND,DRS_PROCESS_DT,DRS_RECEIVE_DT,DRS_SEQ_NUM,HISTORY_SEQ,CREATE_USER_ID,CREATE_DT,UNIQUE_TRANS_ID,ARCHIVE_DT,"
					+ "AUDIT_USER_ID,AUDIT_DT)  ( SELECT SSN,case_id,DOB_DT,GENDER_CODE,DISQ_DCSN_DT,DISQ_LENGTH_MONTH_NUM,DISQ_LEVEL_NUM,DISQ_STRT_DT,CONTACT_ORG_NAME,CONTACT_TITLE,PHONE_NUM,PHONE_EXT_NUM, "
					+ " FIRST_NAME,MIDDLE_INITIAL,LAST_NAME,LOCALITY_CODE,STATE_CODE,ACTIVITY_IND,DRS_PROCESS_DT,DRS_RECEIVE_DT,DRS_SEQ_NUM,HISTORY_SEQ,CREATE_USER_ID, "
					+ " CREATE_DT,UNIQUE_TRANS_ID,ARCHIVE_DT,'INDLDRSMLY',CURRENT_TIMESTAMP FROM IN_DRS_NATIONAL_RECEIVE )";

			SQLCommand command = getSqlCommand(insert_sql_st);

			Map<String, Object> resultsMap = (Map<String, Object>) command.execute().iterator().next();

			rows = resultsMap.get("RESULTS").toString();
			inDrsInsertCargo.setRowid(rows);

			return inDrsInsertCargo;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public InDrsNationalReceiveCargo[] findByIPVSanction(int maxRows, InDrsNationalReceiveCargo objInDrsNationalReceiveCargo) throws SQLException, GenericRunTimeException {
		InDrsNationalReceiveCargo[] colrows = null;
		try {
			String final_sql = "";
			StringBuffer sqlBuffer = new StringBuffer();
			// A null cargo adds no filters, so the query returns the whole table.
			if (objInDrsNationalReceiveCargo != null) {
				// The name filters match substrings without regard to case, and single quotes are
				// doubled. For example, "O'Neil" becomes " AND UPPER(FIRST_NAME) LIKE
				// UPPER('%O''Neil%')".
				if (objInDrsNationalReceiveCargo.getFirstName() != null
						&& !objInDrsNationalReceiveCargo.getFirstName().isEmpty() && objInDrsNationalReceiveCargo.getFirstName().length() != 0) {
					sqlBuffer.append(" AND UPPER(FIRST_NAME) LIKE UPPER('%" + objInDrsNationalReceiveCargo.getFirstName().replace("'", "''") + "%')");
				}
				if (objInDrsNationalReceiveCargo.getLastName() != null && !objInDrsNationalReceiveCargo.getLastName().isEmpty() 
						&& objInDrsNationalReceiveCargo.getLastName().length() != 0) {
							sqlBuffer.append(" AND UPPER(LAST_NAME) LIKE UPPER('%" + objInDrsNationalReceiveCargo.getLastName().replace("'", "''") + "%')");
				}
				// An SSN of 0 means no SSN filter is applied.
				if (objInDrsNationalReceiveCargo.getSsn() != 0) {
					sqlBuffer.append(" AND SSN = " + objInDrsNationalReceiveCargo.getSsn());
				}
				if (objInDrsNationalReceiveCargo.getDobDt() != null) {
					// The date filter is skipped when the date prints as an empty string.
					// DateFormatter supplies the literal that goes into the WHERE clause.
					if (!"".equals(objInDrsNationalReceiveCargo.getDobDt().toString())) {
						sqlBuffer.append(" AND DOB_DT = "+DateFormatter.getDateForWhereClauseAnsi(objInDrsNationalReceiveCargo.getDobDt()));
					}
				}
			}
			// "1=1" lets every optional filter begin with " AND", whether or not any filter came
			// before it. With no filters the query selects every row.
			final_sql = "select * from IN_DRS_NATIONAL_RECEIVE where 1=1 " + sqlBuffer.toString();

			SQLCommand command = getSqlCommand(final_sql);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			List<InDrsNationalReceiveCargo> resultList = new ArrayList<InDrsNationalReceiveCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each row map becomes a new cargo, and ObjectPopulator copies the map's values into
			// it through the shared property populator.
			for (Map<String, Object> result : results) {
				InDrsNationalReceiveCargo newCargo = new InDrsNationalReceiveCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}
			colrows = new InDrsNationalReceiveCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * The ready-made clause is handed to getAll under READY_WHERE_CLAUSE. It matches KEYVALUE
	 * without regard to case and returns the newest CREATE_DT first.
	 */
	public InDrsNationalReceiveCargo[] findByKeyValue(int maxRows, InDrsNationalReceiveCargo cargo) throws Exception {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			String whereClause = "UPPER(KEYVALUE)= UPPER('" + String.valueOf(cargo.getKeyvalue()).replace("'", "''") + "') ORDER BY CREATE_DT DESC";
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<InDrsNationalReceiveCargo> coll = getAll(map);

			InDrsNationalReceiveCargo[] colrows = new InDrsNationalReceiveCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public InDrsNationalReceiveCargo[] findByIndvIdIpvNum(int maxRows, InDrsNationalReceiveCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdDisqNum maxRows= " + maxRows + " cargo=" + cargo);
		InDrsNationalReceiveCargo[] colrows = null;

		try {
			// Both keys go to getAll as criteria, even when they are unset.
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("IPVRECORDNUM", cargo.getIpvrecordnum());

			Collection<InDrsNationalReceiveCargo> coll = getAll(map);

			colrows = new InDrsNationalReceiveCargo[coll.size()];

			coll.toArray(colrows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}

	public InDrsNationalReceiveCargo[] findBySecondaryKey(int maxRows, InDrsNationalReceiveCargo objInDrsNationalReceiveCargo) throws SQLException, GenericRunTimeException {
		InDrsNationalReceiveCargo[] colrows = null;
		try {
			String final_sql = "";
			StringBuffer sqlBuffer = new StringBuffer();
			if (objInDrsNationalReceiveCargo != null) {
				if(objInDrsNationalReceiveCargo.getGenderCd()!=' '){
					sqlBuffer.append(" AND UPPER(GENDER_CD) = '"+String.valueOf(objInDrsNationalReceiveCargo.getGenderCd()).replace("'", "''")+"'");
				}
				// Unlike findByIPVSanction, this check trims the last name, so a value made only
				// of whitespace adds no filter.
				if (objInDrsNationalReceiveCargo.getLastName() != null && !objInDrsNationalReceiveCargo.getLastName().isEmpty() 
						&& objInDrsNationalReceiveCargo.getLastName().trim().length() != 0) {
							sqlBuffer.append(" AND UPPER(LAST_NAME) LIKE UPPER('%" + objInDrsNationalReceiveCargo.getLastName().replace("'", "''") + "%')");
				}
				if (objInDrsNationalReceiveCargo.getSsn() != 0) {
					sqlBuffer.append(" AND SSN = " + objInDrsNationalReceiveCargo.getSsn());
				}
				if (objInDrsNationalReceiveCargo.getDobDt() != null) {
					if (!"".equals(objInDrsNationalReceiveCargo.getDobDt().toString())) {
						sqlBuffer.append(" AND DOB_DT = "+DateFormatter.getDateForWhereClauseAnsi(objInDrsNationalReceiveCargo.getDobDt()));
					}
				}
			}
			final_sql = "select * from IN_DRS_NATIONAL_RECEIVE where 1=1 " + sqlBuffer.toString();

			SQLCommand command = getSqlCommand(final_sql);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			List<InDrsNationalReceiveCargo> resultList = new ArrayList<InDrsNationalReceiveCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				InDrsNationalReceiveCargo newCargo = new InDrsNationalReceiveCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}
			colrows = new InDrsNationalReceiveCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	public InDrsNationalReceiveCargo[] findIPVDetails(int maxRows, InDrsNationalReceiveCargo objInDrsNationalReceiveCargo) throws SQLException, GenericRunTimeException {
		InDrsNationalReceiveCargo[] colrows = null;
		try {
			String final_sql = "";
			StringBuffer sqlBuffer = new StringBuffer();
			if (objInDrsNationalReceiveCargo != null) {
				
				// The only filter is DRS_SEQ_NUM, and it is used only when it is non-zero.
				if (objInDrsNationalReceiveCargo.getDrsSeqNum() != 0) {
					sqlBuffer.append(" DRS_SEQ_NUM = " + objInDrsNationalReceiveCargo.getDrsSeqNum());
				}
				
				
			}
			// An explicit column list is used, each column aliased to its name without
			// underscores, plus rowid. With no filter the WHERE becomes "1=0", so nothing is
			// returned. For example, a drsSeqNum of 42 gives "where  DRS_SEQ_NUM = 42", while 0
			// gives "where 1=0" and an empty array.
			final_sql = "select  SSN AS SSN, " + 
					"CASE_ID AS CASEID, " + 
					"DOB_DT AS DOBDT, " + 
					"GENDER_CD AS GENDERCD, " + 
					"DISQ_DECISION_DT AS DISQDECISIONDT, " + 
					"DISQ_LENGTH_MONTH_NUM AS DISQLENGTHMONTHNUM, " + 
					"DISQ_LEVEL_NUM AS DISQLEVELNUM, " + 
					"DISQ_START_DT AS DISQSTARTDT, " + 
					"CONTACT_ORG_NAME AS CONTACTORGNAME, " + 
					"CONTACT_TITLE AS CONTACTTITLE, " + 
					"PHONE_NUM AS PHONENUM, " + 
					"PHONE_EXT_NUM AS PHONEEXTNUM, " + 
					"FIRST_NAME AS FIRSTNAME, " + 
					"MIDDLE_INITIAL AS MIDDLEINITIAL, " + 
					"LAST_NAME AS LASTNAME, " + 
					"LOCALITY_CODE AS LOCALITYCODE, " + 
					"STATE_CODE AS STATECODE, " + 
					"ACTIVITY_IND AS ACTIVITYIND, " + 
					"DRS_PROCESS_DT AS DRSPROCESSDT, " + 
					"DRS_RECEIVE_DT AS DRSRECEIVEDT, " + 
					"DRS_SEQ_NUM AS DRSSEQNUM, " + 
					"HISTORY_SEQ AS HISTORYSEQ, " + 
					"CREATE_USER_ID AS CREATEUSERID, " + 
					"CREATE_DT AS CREATEDT, " + 
					"UNIQUE_TRANS_ID AS UNIQUETRANSID, " + 
					"ARCHIVE_DT AS ARCHIVEDT, " + 
					"CONTACT_PHONE AS CONTACTPHONE, " + 
					"CONTACT_EXT AS CONTACTEXT, " + 
					"PROGRAM_CD AS PROGRAMCD, " + 
					"OFFENCE_CD AS OFFENCECD, " + 
					"INDV_ID AS INDVID, " + 
					"STATE_INFO AS STATEINFO, " + 
					"IPVRECORDNUM AS IPVRECORDNUM, " + 
					"KEYVALUE AS KEYVALUE, " + 
					"rowid from IN_DRS_NATIONAL_RECEIVE where " + (sqlBuffer.length() == 0 ? "1=0" : sqlBuffer.toString());

			SQLCommand command = getSqlCommand(final_sql);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			List<InDrsNationalReceiveCargo> resultList = new ArrayList<InDrsNationalReceiveCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				InDrsNationalReceiveCargo newCargo = new InDrsNationalReceiveCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}
			colrows = new InDrsNationalReceiveCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
}

/*
 * Runs read-only queries against IN_NDVERIFY_WSI_CLAIM on top of the generated DAO it extends, and
 * returns each result set as an array of InNdverifyWsiClaimCargo. Most finders start from a fixed
 * select with "WHERE 1 = 1" and add an AND clause with a positional parameter for each cargo field
 * that holds a usable value. Each finder hands the SQL text and parameters to an inherited helper:
 * getCargoArray, getAll (via getReturnCargo) or getSqlCommandForUpdate. No state is shared between
 * calls, so methods can be called in any order, and each one wraps CheckedApplicationException in
 * GenericRunTimeException with the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyWsiClaimCargo;
import gov.lanvotro.nextgen.common.dao.generated.InNdverifyWsiClaimGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InNdVerifyWsiClaimDAO extends InNdverifyWsiClaimGenDAO {

	/**
	 * Will return all rows that are associated with the individuals passed in
	 * 
	 * @param maxRows
	 * @param indivID
	 * @return InNdverifyWsiClaimCargo[]
	 * @throws GenericRunTimeException
	 */
	public InNdverifyWsiClaimCargo[] findByCaseIndvs(int maxRows, long[] indivID) throws GenericRunTimeException {
		// The filter travels to the inherited getAll under the key READY_WHERE_CLAUSE as a
		// finished clause, not as bound parameters.
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// A null array fails here with NullPointerException before any query is built.
			int length = indivID.length;
			StringBuffer whereClause = new StringBuffer("INDV_ID in ( ");

			// The ids are written into the SQL text as literals, with a comma after every id but
			// the last. For {5, 9, 12} the clause becomes "INDV_ID in ( 5,9,12) ORDER BY
			// DATE_SEARCHED DESC". An empty array leaves "INDV_ID in ( )".
			for (int i = 0; i < length; i++) {
				whereClause.append(indivID[i]);
				if (i + 1 != length) {
					whereClause.append(",");
				}
			}
			whereClause.append(") ORDER BY DATE_SEARCHED DESC");
			// The StringBuffer object itself is stored, not its String value.
			map.put("READY_WHERE_CLAUSE", whereClause);
			// getReturnCargo copies the collection from getAll into an array of exactly its size.
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * Returns the rows matching INDV_ID and DATE_SEARCHED, where given.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return InNdverifyWsiClaimCargo[]
	 * @throws GenericRunTimeException
	 */
	public InNdverifyWsiClaimCargo[] findByIndvIdDateSearchd(int maxRows, InNdverifyWsiClaimCargo cargo)
			throws GenericRunTimeException {

		Debug.println("findByIndvIdDateSearchd maxRows= " + maxRows + " cargo=" + cargo);

		List<Object> params = new ArrayList<Object>();
		// "WHERE 1 = 1" lets every optional filter begin with AND, whichever filters apply. Each
		// column is aliased to its name without underscores, such as INDVID and DATESEARCHED.
		StringBuilder query = new StringBuilder("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SOURCE_ID AS SOURCEID, CURRENT_AS_OF_DT AS CURRENTASOFDT, RECORD_TYPE AS RECORDTYPE, DOB_DT AS DOBDT, CLAIM_STATUS AS CLAIMSTATUS, EMPLOYER_NAME AS EMPLOYERNAME, FIRST_NAME AS FIRSTNAME, GENDER AS GENDER, INJURY AS INJURY, INJURY_DATE AS INJURYDATE, LAST_NAME AS LASTNAME, MIDDLE_NAME AS MIDDLENAME, PAY_STATUS AS PAYSTATUS, DATE_RECEIVED AS DATERECEIVED, SSN AS SSN, INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, ARCHIVE_DT AS ARCHIVEDT, DATE_SEARCHED AS DATESEARCHED, SEARCHED_BY AS SEARCHEDBY, RESULTS_RETURNED AS RESULTSRETURNED, ROWID from IN_NDVERIFY_WSI_CLAIM").append(" WHERE 1 = 1 ");

		try {
			// An indvId of 0 means "not given". If the date is also null, no filter is added and
			// every row in the table is returned.
			if (cargo.getIndvId() != 0) {
				query.append(" AND INDV_ID = ? ");
				params.add(cargo.getIndvId());
			}

			if (cargo.getDateSearched() != null) {
				// Parameters are added in the same order as their "?" markers, which keeps the
				// positional binding correct.
				query.append(" AND DATE_SEARCHED = ? ");
				params.add(cargo.getDateSearched());
			}

			return getCargoArray(query.toString(), params, InNdverifyWsiClaimCargo.class);
		} catch (CheckedApplicationException ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * Returns the rows matching SEQUENCE_NUM, where given.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return InNdverifyWsiClaimCargo[]
	 * @throws GenericRunTimeException
	 */
	public InNdverifyWsiClaimCargo[] findBySeqNum(int maxRows, InNdverifyWsiClaimCargo cargo)
			throws GenericRunTimeException {

		Debug.println("findBySequenceNum maxRows= " + maxRows + " cargo=" + cargo);

		List<Object> params = new ArrayList<Object>();
		StringBuilder query = new StringBuilder("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SOURCE_ID AS SOURCEID, CURRENT_AS_OF_DT AS CURRENTASOFDT, RECORD_TYPE AS RECORDTYPE, DOB_DT AS DOBDT, CLAIM_STATUS AS CLAIMSTATUS, EMPLOYER_NAME AS EMPLOYERNAME, FIRST_NAME AS FIRSTNAME, GENDER AS GENDER, INJURY AS INJURY, INJURY_DATE AS INJURYDATE, LAST_NAME AS LASTNAME, MIDDLE_NAME AS MIDDLENAME, PAY_STATUS AS PAYSTATUS, DATE_RECEIVED AS DATERECEIVED, SSN AS SSN, INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, ARCHIVE_DT AS ARCHIVEDT, DATE_SEARCHED AS DATESEARCHED, SEARCHED_BY AS SEARCHEDBY, RESULTS_RETURNED AS RESULTSRETURNED, ROWID from IN_NDVERIFY_WSI_CLAIM").append(" WHERE 1 = 1 ");

		try {
			// A sequence number of zero or less adds no filter, so the query then returns the
			// whole table unfiltered.
			if (cargo.getSequenceNum() > 0)
			// A stored row always has a positive sequence number
			{
				query.append(" AND SEQUENCE_NUM = ? ");
				params.add(cargo.getSequenceNum());
			}

			return getCargoArray(query.toString(), params, InNdverifyWsiClaimCargo.class);
		} catch (CheckedApplicationException ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * Returns the rows matching SSN, name, INDV_ID and DOB_DT, where given,
	 * newest search first.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return InNdverifyWsiClaimCargo[]
	 * @throws GenericRunTimeException
	 */
	public InNdverifyWsiClaimCargo[] findBySSNNameIndvId(int maxRows, InNdverifyWsiClaimCargo cargo)
			throws GenericRunTimeException {

		Debug.println("findBySSNNameIndvId maxRows= " + maxRows + " cargo=" + cargo);

		List<Object> params = new ArrayList<Object>();
		StringBuilder query = new StringBuilder("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SOURCE_ID AS SOURCEID, CURRENT_AS_OF_DT AS CURRENTASOFDT, RECORD_TYPE AS RECORDTYPE, DOB_DT AS DOBDT, CLAIM_STATUS AS CLAIMSTATUS, EMPLOYER_NAME AS EMPLOYERNAME, FIRST_NAME AS FIRSTNAME, GENDER AS GENDER, INJURY AS INJURY, INJURY_DATE AS INJURYDATE, LAST_NAME AS LASTNAME, MIDDLE_NAME AS MIDDLENAME, PAY_STATUS AS PAYSTATUS, DATE_RECEIVED AS DATERECEIVED, SSN AS SSN, INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, ARCHIVE_DT AS ARCHIVEDT, DATE_SEARCHED AS DATESEARCHED, SEARCHED_BY AS SEARCHEDBY, RESULTS_RETURNED AS RESULTSRETURNED, ROWID from IN_NDVERIFY_WSI_CLAIM").append(" WHERE 1 = 1 ");

		try {
			// Every filter here is optional, and the filters combine with AND, so an empty cargo
			// matches all rows.
			if (cargo.getSsn() > 0) {
				query.append(" AND SSN = ? ");
				params.add(cargo.getSsn());
			}

			// A null or all-blank name is skipped. Otherwise the value is trimmed and upper-cased
			// to match UPPER(FIRST_NAME), so " smith " is bound as "SMITH" and matching ignores
			// case.
			if ((cargo.getFirstName() != null) && !"".equals(cargo.getFirstName().trim())) {
				query.append(" AND UPPER(FIRST_NAME) = ? ");
				params.add(cargo.getFirstName().trim().toUpperCase());
			}

			if ((cargo.getLastName() != null) && !"".equals(cargo.getLastName().trim())) {
				query.append(" AND UPPER(LAST_NAME) = ? ");
				params.add(cargo.getLastName().trim().toUpperCase());
			}

			// Here only a positive indvId filters, so both 0 and negative ids are treated as
			// absent.
			if (cargo.getIndvId() > 0) {
				query.append(" AND INDV_ID = ? ");
				params.add(cargo.getIndvId());
			}

			if (cargo.getDobDt() != null) {
				query.append(" AND DOB_DT = ? ");
				params.add(cargo.getDobDt());
			}

			// No leading space is needed, because every fragment before this one ends with a
			// space.
			query.append("ORDER BY DATE_SEARCHED DESC");

			return getCargoArray(query.toString(), params, InNdverifyWsiClaimCargo.class);
		} catch (CheckedApplicationException ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * Returns the rows matching UNIQUE_TRANS_ID, where given.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return InNdverifyWsiClaimCargo[]
	 * @throws GenericRunTimeException
	 */
	public InNdverifyWsiClaimCargo[] findByUniqueTransId(int maxRows, InNdverifyWsiClaimCargo cargo)
			throws GenericRunTimeException {

		Debug.println("findByUniqueTransId maxRows= " + maxRows + " cargo=" + cargo);

		List<Object> params = new ArrayList<Object>();
		StringBuilder query = new StringBuilder("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SOURCE_ID AS SOURCEID, CURRENT_AS_OF_DT AS CURRENTASOFDT, RECORD_TYPE AS RECORDTYPE, DOB_DT AS DOBDT, CLAIM_STATUS AS CLAIMSTATUS, EMPLOYER_NAME AS EMPLOYERNAME, FIRST_NAME AS FIRSTNAME, GENDER AS GENDER, INJURY AS INJURY, INJURY_DATE AS INJURYDATE, LAST_NAME AS LASTNAME, MIDDLE_NAME AS MIDDLENAME, PAY_STATUS AS PAYSTATUS, DATE_RECEIVED AS DATERECEIVED, SSN AS SSN, INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, ARCHIVE_DT AS ARCHIVEDT, DATE_SEARCHED AS DATESEARCHED, SEARCHED_BY AS SEARCHEDBY, RESULTS_RETURNED AS RESULTSRETURNED, ROWID from IN_NDVERIFY_WSI_CLAIM").append(" WHERE 1 = 1 ");

		try {
			// Only a positive id narrows the result. A zero or negative id returns all rows.
			if (cargo.getUniqueTransId() > 0) {
				query.append(" AND UNIQUE_TRANS_ID = ? ");
				params.add(cargo.getUniqueTransId());
			}

			return getCargoArray(query.toString(), params, InNdverifyWsiClaimCargo.class);
		} catch (CheckedApplicationException ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * Returns the highest SEQUENCE_NUM stored for the individual.
	 * 
	 * @param maxRows
	 * @param paramCargo
	 * @throws GenericRunTimeException
	 * @return IN_NDVERIFY_WSI_CLAIM array of Cargos
	 */
	public InNdverifyWsiClaimCargo[] findMaxByIndvId(int maxRows, InNdverifyWsiClaimCargo paramCargo)
			throws GenericRunTimeException {
		try {
			StringBuffer sbSQL = new StringBuffer();
			List<Object> parms = new ArrayList<Object>();

			// MAX with no GROUP BY yields exactly one row. SEQUENCENUM in that row is NULL when
			// the individual has no rows.
			sbSQL.append(" SELECT MAX(SEQUENCE_NUM) AS SEQUENCENUM ");
			sbSQL.append("  FROM IN_NDVERIFY_WSI_CLAIM ");
			sbSQL.append(" WHERE INDV_ID = ?");
			parms.add(paramCargo.getIndvId());

			// The inherited helper builds a command from the SQL and its parameters. execute
			// returns one column-name-to-value map per result row.
			SQLCommand command = this.getSqlCommandForUpdate(sbSQL.toString(), parms);

			Collection<Map<String, Object>> results = command.execute();

			List<InNdverifyWsiClaimCargo> resultList = new ArrayList<InNdverifyWsiClaimCargo>();
			// One populator, using CargoPropertyMapper, is reused for every row. It maps each
			// result key such as SEQUENCENUM onto the matching cargo property.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				// Each row gets a new cargo. Only sequenceNum is populated, because it is the only
				// column selected.
				InNdverifyWsiClaimCargo newCargo = new InNdverifyWsiClaimCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			// The array is sized to the list so toArray fills it in place. No rows yields an empty
			// array, not null.
			InNdverifyWsiClaimCargo[] colrows = new InNdverifyWsiClaimCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		}
		catch (CheckedApplicationException dex) {
			throw new GenericRunTimeException(dex.getMessage(), dex);
		}
	}

	/**
	 * @param map
	 * @return
	 * @throws CheckedApplicationException
	 */
	@SuppressWarnings("rawtypes")
	private InNdverifyWsiClaimCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		// Passes the map straight to the inherited getAll. Any CheckedApplicationException
		// propagates to the calling finder, which wraps it.
		Collection<InNdverifyWsiClaimCargo> coll = this.getAll(map);
		InNdverifyWsiClaimCargo[] colrows = new InNdverifyWsiClaimCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

}

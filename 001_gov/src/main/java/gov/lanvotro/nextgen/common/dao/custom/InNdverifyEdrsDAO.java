/*
 * Builds parameterised SQL queries over IN_NDVERIFY_EDRS and turns the rows into
 * InNdverifyEdrsCargo arrays. The search methods start from a base query and add one AND clause
 * for each filled-in criterion, pushing its bind value onto a parameter list in the same order as
 * the placeholders. The first three methods hand the SQL and parameters to the inherited
 * getCargoArray. The last two run an SQLCommand and fill each cargo from a row map using
 * DefaultPropertyPopulator with CargoPropertyMapper. Each call builds its own query and parameter
 * list, and every CheckedApplicationException is rethrown as a GenericRunTimeException carrying
 * the same message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyEdrsCargo;
import gov.lanvotro.nextgen.common.dao.generated.InNdverifyEdrsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class InNdverifyEdrsDAO extends InNdverifyEdrsGenDAO {

	/**
	 * Base query for findByIndvId, with inner joins from the alias and individual tables to EDRS
	 * rows on indv_id. It already has a WHERE clause, so callers append criteria with AND. An EDRS
	 * row with no matching dc_alias or dc_indv row is never returned.
	 */
	private String SELECT_SQL1 = "select b.* from dc_alias a, in_ndverify_edrs b, dc_indv c where a.indv_id=b.indv_id and b.indv_id=c.indv_id";

	public InNdverifyEdrsDAO() {
	}

	/**
	 * Search by SSN, names, a list of individual ids, birth date, alias and alternate id; any
	 * criterion left empty adds no filter. The cargo must be non-null because its getters are
	 * called unconditionally.
	 */
	public InNdverifyEdrsCargo[] findBySSNNameIndvId(int maxRows,
			InNdverifyEdrsCargo cargo, List<Long> indvIds)
			throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {

		Debug.println("findBySSNNameIndvId maxRows= " + maxRows + " cargo="
				+ cargo);
		List<Object> params = new ArrayList<Object>();
		// The column aliases are what the inherited row-to-cargo mapping reads. The trailing
		// "WHERE 1 = 1" lets every optional filter below begin with AND, whichever of them apply.
		StringBuilder query = new StringBuilder("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SOURCE_ID AS SOURCEID, CURRENT_AS_OF_DT AS CURRENTASOFDT, RECORD_TYPE AS RECORDTYPE, DOB_DT AS DOBDT, CITY AS CITY, DECISION_DT AS DECISIONDT, DISQUALIFICATION_LENGTH AS DISQUALIFICATIONLENGTH, DISQUALIFICATION_NUM AS DISQUALIFICATIONNUM, START_DT AS STARTDT, FIRST_NAME AS FIRSTNAME, GENDER AS GENDER, LAST_NAME AS LASTNAME, LOCALITY AS LOCALITY, MIDDLE_NAME AS MIDDLENAME, OFFENSE AS OFFENSE, ORGANIZATION AS ORGANIZATION, TELEPHONE_EXT AS TELEPHONEEXT, STATE AS STATE, TELEPHONE AS TELEPHONE, SUFFIX AS SUFFIX, ALT_ID_TYPE AS ALTIDTYPE, ALT_ID_ISSUE_COUNTRY AS ALTIDISSUECOUNTRY, ALT_ID AS ALTID, ALIAS2 AS ALIAS2, ALIAS3 AS ALIAS3, ALIAS4 AS ALIAS4, ALIAS5 AS ALIAS5, SSN AS SSN, INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, ARCHIVE_DT AS ARCHIVEDT, DOCUMENT_ID AS DOCUMENTID, SEARCHED_BY AS SEARCHEDBY, SEARCHED_DT AS SEARCHEDDT, RESULTS_RETURNED AS RESULTSRETURNED, ALIAS_NAME AS ALIASNAME, RECEIVE_DT AS RECEIVEDT, COUNTY_CONTACT AS COUNTYCONTACT, RESPONSE_SEQ_NUM AS RESPONSESEQNUM, ROWID from IN_NDVERIFY_EDRS")
				.append(" WHERE 1 = 1 ");
		try {
			// An SSN of zero or less counts as not given.
			if (cargo.getSsn() > 0) {
				query.append(" AND SSN = ? ");
				params.add(cargo.getSsn());
			}
			// The trim is only for the emptiness test. The bound value is uppercased but keeps any
			// surrounding spaces, to match against UPPER(FIRST_NAME).
			if (cargo.getFirstName() != null
					&& !"".equals(cargo.getFirstName().trim())) {
				query.append(" AND UPPER(FIRST_NAME) = ? ");
				params.add(cargo.getFirstName().toUpperCase());
			}
			if (cargo.getLastName() != null
					&& !"".equals(cargo.getLastName().trim())) {
				query.append(" AND UPPER(LAST_NAME) = ? ");
				params.add(cargo.getLastName().toUpperCase());
			}
			// One placeholder per id, with a comma after all but the last. For ids [7, 9, 12] this
			// appends " AND INDV_ID IN (  ? ,  ? ,  ?  ) " and adds 7, 9 and 12 to params in that
			// order. An empty or null list adds no clause.
			if (!FwUtil.isEmpty(indvIds)) {
				query.append(" AND INDV_ID IN ( ");
				for (int i = 0; i < indvIds.size(); i++) {
					if ((i + 1) == indvIds.size()) {
						query.append(" ? ");
					} else {
						query.append(" ? , ");
					}
					params.add(indvIds.get(i));
				}
				query.append(" ) ");
			}
			if (cargo.getDobDt() != null) {
				query.append(" AND DOB_DT = ? ");
				params.add(cargo.getDobDt());
			}
			// Unlike the names, alias and alternate id are applied whenever non-null, even if
			// blank.
			if (cargo.getAliasName() != null) {
				query.append(" AND UPPER(ALIAS_NAME) = ? ");
				params.add(cargo.getAliasName().toUpperCase());
			}
			if (cargo.getAltId() != null) {
				query.append(" AND ALT_ID = ? ");
				params.add(cargo.getAltId());
			}
			if (cargo.getAltIdIssueCountry() != null) {
				query.append(" AND ALT_ID_ISSUE_COUNTRY = ? ");
				params.add(cargo.getAltIdIssueCountry());
			}
			// Newest searches come first, and rows from the same search date are ordered by
			// response sequence number.
			query.append(" order by SEARCHED_DT DESC, RESPONSE_SEQ_NUM ");
			return getCargoArray(query.toString(),
					params, InNdverifyEdrsCargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Get Associated ID
	 * @param maxRows
	 * @param edrsCargo
	 * @param indvCargo
	 * @param aliasCargo
	 * @return the matching EDRS rows ordered by response sequence number
	 * @throws GenericRunTimeException
	 */
	public InNdverifyEdrsCargo[] findByIndvId(int maxRows,
			InNdverifyEdrsCargo edrsCargo, DcIndvCargo indvCargo, DcAliasCargo aliasCargo)
			throws GenericRunTimeException {

		// Uses the joined base query. The individual's SSN, names, id and birth date are matched
		// against the EDRS table's own columns (alias b), not against dc_indv.
		Debug.println("findBySSNNameIndvId maxRows= " + maxRows + " cargo="
				+ edrsCargo);
		List<Object> params = new ArrayList<Object>();
		// SELECT_SQL1 already holds a WHERE clause, so the no-op condition is joined with AND
		// here.
		StringBuilder query = new StringBuilder(SELECT_SQL1)
				.append(" AND 1 = 1 ");
		try {
			// SSN and individual id values of zero or less are treated as absent, as in
			// findBySSNNameIndvId.
			if (indvCargo.getSsn() > 0) {
				query.append(" AND b.SSN = ? ");
				params.add(indvCargo.getSsn());
			}
			if (indvCargo.getFirstName() != null
					&& !"".equals(indvCargo.getFirstName().trim())) {
				query.append(" AND UPPER(b.FIRST_NAME) = ? ");
				params.add(indvCargo.getFirstName().toUpperCase());
			}
			if (indvCargo.getLastName() != null
					&& !"".equals(indvCargo.getLastName().trim())) {
				query.append(" AND UPPER(b.LAST_NAME) = ? ");
				params.add(indvCargo.getLastName().toUpperCase());
			}
			if (indvCargo.getIndvId() > 0) {
				query.append(" AND b.INDV_ID = ? ");
				params.add(indvCargo.getIndvId());
			}
			if (indvCargo.getDobDt() != null) {
				query.append(" AND b.DOB_DT = ? ");
				params.add(indvCargo.getDobDt());
			}
			
			// Alias names are bound as given, with no uppercasing, and compared with the dc_alias
			// columns. Because rows come from a join, one EDRS row appears once for each joined
			// alias row that passes the filters.
			if (aliasCargo.getFirstName() != null) {
				query.append(" AND a.first_name = ? ");
				params.add(aliasCargo.getFirstName());
			}
			if (aliasCargo.getLastName() != null) {
				query.append(" AND a.last_name = ? ");
				params.add(aliasCargo.getLastName());
			}
			
			// Alternate id criteria come from the EDRS cargo, while the other criteria come from
			// the individual and alias cargos.
			if (edrsCargo.getAltId() != null) {
				query.append(" AND b.ALT_ID = ? ");
				params.add(edrsCargo.getAltId());
			}
			if (edrsCargo.getAltIdIssueCountry() != null) {
				query.append(" AND b.ALT_ID_ISSUE_COUNTRY = ? ");
				params.add(edrsCargo.getAltIdIssueCountry());
			}

			// Result rows are ordered by response sequence number only.
			query.append(" order by b.RESPONSE_SEQ_NUM ");
			return getCargoArray(query.toString(),
					params, InNdverifyEdrsCargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * Get disqualification based on the response seq # and sort
	 * @param maxRows
	 * @param cargo
	 * @return the matching EDRS rows
	 * @throws GenericRunTimeException
	 */
	public InNdverifyEdrsCargo[] findBySequenceNum(int maxRows,
			InNdverifyEdrsCargo cargo) throws GenericRunTimeException {

		Debug.println("findBySequenceNum maxRows= " + maxRows + " cargo="
				+ cargo);
		List<Object> params = new ArrayList<Object>();
		StringBuilder query = new StringBuilder("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SOURCE_ID AS SOURCEID, CURRENT_AS_OF_DT AS CURRENTASOFDT, RECORD_TYPE AS RECORDTYPE, DOB_DT AS DOBDT, CITY AS CITY, DECISION_DT AS DECISIONDT, DISQUALIFICATION_LENGTH AS DISQUALIFICATIONLENGTH, DISQUALIFICATION_NUM AS DISQUALIFICATIONNUM, START_DT AS STARTDT, FIRST_NAME AS FIRSTNAME, GENDER AS GENDER, LAST_NAME AS LASTNAME, LOCALITY AS LOCALITY, MIDDLE_NAME AS MIDDLENAME, OFFENSE AS OFFENSE, ORGANIZATION AS ORGANIZATION, TELEPHONE_EXT AS TELEPHONEEXT, STATE AS STATE, TELEPHONE AS TELEPHONE, SUFFIX AS SUFFIX, ALT_ID_TYPE AS ALTIDTYPE, ALT_ID_ISSUE_COUNTRY AS ALTIDISSUECOUNTRY, ALT_ID AS ALTID, ALIAS2 AS ALIAS2, ALIAS3 AS ALIAS3, ALIAS4 AS ALIAS4, ALIAS5 AS ALIAS5, SSN AS SSN, INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, ARCHIVE_DT AS ARCHIVEDT, DOCUMENT_ID AS DOCUMENTID, SEARCHED_BY AS SEARCHEDBY, SEARCHED_DT AS SEARCHEDDT, RESULTS_RETURNED AS RESULTSRETURNED, ALIAS_NAME AS ALIASNAME, RECEIVE_DT AS RECEIVEDT, COUNTY_CONTACT AS COUNTYCONTACT, RESPONSE_SEQ_NUM AS RESPONSESEQNUM, ROWID from IN_NDVERIFY_EDRS")
				.append(" WHERE 1 = 1 ");
		try {
			// The ORDER BY is attached together with the sequence filter. With a response sequence
			// number of zero or less, the query has no filter and no ordering and returns every
			// row of the table.
			if (cargo.getResponseSeqNum() > 0) {
				query.append(" AND RESPONSE_SEQ_NUM = ? ORDER BY DISQUALIFICATION_NUM ");
				params.add(cargo.getResponseSeqNum());
			}
			
			return getCargoArray(query.toString(),
					params, InNdverifyEdrsCargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	
	
	/**
	 * Get the highest response sequence number for the individual
	 * @param maxRows
	 * @param paramCargo
	 * @return the max response sequence number, populated as sequence number
	 * @throws GenericRunTimeException
	 */
	public InNdverifyEdrsCargo[] findByMaxIndvid(int maxRows,
			InNdverifyEdrsCargo paramCargo) throws GenericRunTimeException {

		try {
			StringBuffer sbSQL = new StringBuffer();
			java.util.List<Object> parms = new java.util.ArrayList<Object>();
			// The aggregate is aliased as SEQUENCENUM so the populator stores the maximum in the
			// cargo's sequence-number property rather than its response one. Because MAX with no
			// GROUP BY always yields exactly one row, the returned array holds one cargo, even
			// when the individual has no rows.
			sbSQL.append(" SELECT MAX(RESPONSE_SEQ_NUM) AS SEQUENCENUM ");
			sbSQL.append("  FROM in_ndverify_edrs ");
			sbSQL.append(" WHERE INDV_ID = ?");

			// The individual id comes from the cargo and is bound as a Long, and it is the only
			// criterion.
			parms.add(Long.valueOf(paramCargo.getIndvId()));

			SQLCommand command = super.getSqlCommandForUpdate(sbSQL.toString(),
					parms);
			java.util.Collection<java.util.Map<String, Object>> results = command
					.execute();

			java.util.List<InNdverifyEdrsCargo> resultList = new ArrayList<InNdverifyEdrsCargo>();

			// One populator, set up with the cargo mapper, is reused for every row. Each row map
			// gets a fresh cargo so no values carry over between rows.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				InNdverifyEdrsCargo newCargo = new InNdverifyEdrsCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);

			}

			// The list is copied into an array of exactly its size, so an empty result gives a
			// zero-length array.
			InNdverifyEdrsCargo[] colrows = new InNdverifyEdrsCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Get all rows of the individual's latest response
	 * @param maxRows
	 * @param indvId
	 * @return the rows with the individual's highest response sequence number
	 * @throws GenericRunTimeException
	 */
	public InNdverifyEdrsCargo[] findAllByMaxResponseIndvid(int maxRows,
			long indvId) throws GenericRunTimeException {

		try {
			java.util.List<Object> parms = new java.util.ArrayList<Object>();
			
			StringBuilder query = new StringBuilder("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, SOURCE_ID AS SOURCEID, CURRENT_AS_OF_DT AS CURRENTASOFDT, RECORD_TYPE AS RECORDTYPE, DOB_DT AS DOBDT, CITY AS CITY, DECISION_DT AS DECISIONDT, DISQUALIFICATION_LENGTH AS DISQUALIFICATIONLENGTH, DISQUALIFICATION_NUM AS DISQUALIFICATIONNUM, START_DT AS STARTDT, FIRST_NAME AS FIRSTNAME, GENDER AS GENDER, LAST_NAME AS LASTNAME, LOCALITY AS LOCALITY, MIDDLE_NAME AS MIDDLENAME, OFFENSE AS OFFENSE, ORGANIZATION AS ORGANIZATION, TELEPHONE_EXT AS TELEPHONEEXT, STATE AS STATE, TELEPHONE AS TELEPHONE, SUFFIX AS SUFFIX, ALT_ID_TYPE AS ALTIDTYPE, ALT_ID_ISSUE_COUNTRY AS ALTIDISSUECOUNTRY, ALT_ID AS ALTID, ALIAS2 AS ALIAS2, ALIAS3 AS ALIAS3, ALIAS4 AS ALIAS4, ALIAS5 AS ALIAS5, SSN AS SSN, INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, ARCHIVE_DT AS ARCHIVEDT, DOCUMENT_ID AS DOCUMENTID, SEARCHED_BY AS SEARCHEDBY, SEARCHED_DT AS SEARCHEDDT, RESULTS_RETURNED AS RESULTSRETURNED, ALIAS_NAME AS ALIASNAME, RECEIVE_DT AS RECEIVEDT, COUNTY_CONTACT AS COUNTYCONTACT, RESPONSE_SEQ_NUM AS RESPONSESEQNUM, ROWID from IN_NDVERIFY_EDRS")
			.append(" WHERE 1 = 1 ");
			
			// The outer filter and the subquery each hold a placeholder for the individual id, so
			// the id is added to parms twice in the order the placeholders appear.
			query.append(" AND INDV_ID = ?");
			query.append(" AND RESPONSE_SEQ_NUM = ( SELECT MAX(RESPONSE_SEQ_NUM) ");
			query.append("  FROM IN_NDVERIFY_EDRS WHERE INDV_ID = ? ) ");
			

			parms.add(Long.valueOf(indvId));
			parms.add(Long.valueOf(indvId));

			SQLCommand command = super.getSqlCommandForUpdate(query.toString(),
					parms);
			java.util.Collection<java.util.Map<String, Object>> results = command
					.execute();

			java.util.List<InNdverifyEdrsCargo> resultList = new ArrayList<InNdverifyEdrsCargo>();

			// Rows are copied into cargos by the same per-row population as in findByMaxIndvid.
			// The column aliases in the query decide which cargo properties are filled.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				InNdverifyEdrsCargo newCargo = new InNdverifyEdrsCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);

			}

			InNdverifyEdrsCargo[] colrows = new InNdverifyEdrsCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
}

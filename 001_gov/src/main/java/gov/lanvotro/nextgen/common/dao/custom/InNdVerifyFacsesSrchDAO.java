/*
 * Extends the generated data access class for IN_ND_VERIFY_FACSES_SRCH with two hand-built queries
 * and one search that uses a criteria map. The two query methods each build SQL text plus a list
 * of bind values, run it through getSqlCommandForUpdate, and copy each returned row map onto a new
 * custom cargo with ObjectPopulator and CargoPropertyMapper. findBySSN instead hands a
 * column-keyed map to the inherited getAll through getReturnCargo. addAnd is shared state-free
 * glue that keeps the optional WHERE conditions joined correctly.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacsesSrchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacsesSrchCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.InNdVerifyFacsesSrchGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data Access Object for CWS table IN_ND_VERIFY_FACSES_SRCH - extended to allow
 * specific queries.
 */
public class InNdVerifyFacsesSrchDAO extends InNdVerifyFacsesSrchGenDAO {

	/**
	 * Searches by last name, first name (prefix match), SSN, individual id and
	 * date of birth; only the criteria that are set are applied.
	 *
	 * @return matching rows, or null if the date of birth could not be formatted
	 */
	public InNdVerifyFacsesSrchCustomCargo[] findByFirstNameLastNameSSNClientID(
			int maxRows, InNdVerifyFacsesSrchCustomCargo paramCargo)
			throws GenericRunTimeException {

		// CheckedApplicationException is rethrown wrapped as a runtime exception, while a
		// ParseException from date formatting is only logged, after which control falls through to
		// the final return.
		try {

			StringBuffer sbSQL = new StringBuffer();

			// Bind values in the same order as the ? placeholders; each branch appends its
			// placeholder and its value together so positions stay aligned.
			List<Object> parms = new ArrayList<Object>();
			long ssn = 0;


			// Becomes true once any condition is written; it decides both whether addAnd emits "
			// AND " and whether the 1=1 filler is needed.
			boolean andflag = false;

			 sbSQL.append(" SELECT ");
			 sbSQL.append(" S.SE_SEQUENCE_NUM AS SESEQUENCENUM,");
			 sbSQL.append(" S.DOB_DT AS DOBDT,");
			 sbSQL.append(" S.SSN AS SSN,");
			 sbSQL.append(" S.RELATIONSHIP AS RELATIONSHIP,");
			 sbSQL.append(" S.FIRST_NAME AS FIRSTNAME,");
			 sbSQL.append(" S.LAST_NAME AS LASTNAME,");
			 sbSQL.append(" S.MIDDLE_NAME AS MIDDLENAME,");
			 sbSQL.append(" S.GENDER AS GENDER,");
			 sbSQL.append(" S.ROWID,");
			 sbSQL.append(" S.INDV_ID AS INDVID,");
			 sbSQL.append(" S.SEARCHED_BY AS SEARCHEDBY,");
			 sbSQL.append(" S.SEARCH_TIMESTAMP AS SEARCHTIMESTAMP,");
			 sbSQL.append(" S.SEARCH_DT AS SEARCHDT,");
			 sbSQL.append(" S.RESULT_RETURNED AS RESULTRETURNED,");
			 // RECEIVEDT is UPDATE_DT, or CREATE_DT when UPDATE_DT is null; the ORDER BY below
			 // sorts on this alias.
			 sbSQL.append(" NVL(S.UPDATE_DT,S.CREATE_DT) AS RECEIVEDT");
			 sbSQL.append(" FROM IN_ND_VERIFY_FACSES_SRCH S");
			 // WHERE is always appended, so either a condition or the 1=1 filler must follow it
			 // for the SQL to be valid.
			 sbSQL.append(" WHERE ");
			
			if (paramCargo.getLastName() != null && paramCargo.getLastName().length() > 0) {
				andflag = addAnd(sbSQL, andflag);
				sbSQL.append(" UPPER(S.LAST_NAME) Like UPPER(?) ");
				// The trailing % makes this a prefix match and UPPER on both sides ignores case,
				// so "smi" binds "smi%" and matches SMITH.
				parms.add(paramCargo.getLastName()+"%");
			}

			if (paramCargo.getFirstName() != null && paramCargo.getFirstName().length() > 0) {
				andflag = addAnd(sbSQL, andflag);
				sbSQL.append(" UPPER(S.FIRST_NAME) Like UPPER(?) ");
				parms.add(paramCargo.getFirstName()+"%");
			}

			ssn = paramCargo.getSsn();


			// An SSN of zero or below counts as not given and adds no condition.
			if (ssn > 0) {
				andflag = addAnd(sbSQL, andflag);
				sbSQL.append(" S.SSN = ? ");
				parms.add(ssn);
			}

			// As with SSN, an individual id of zero or below adds no condition.
			if (paramCargo.getIndvId() > 0) {
				andflag = addAnd(sbSQL, andflag);
				sbSQL.append(" S.INDV_ID= ? ");
				parms.add(paramCargo.getIndvId());
			}

			if (paramCargo.getDobDt() != null) {
				andflag = addAnd(sbSQL, andflag);
				// The date is written into the SQL text by DateFormatter rather than bound, and
				// TRUNC drops any time part of the stored DOB before comparing; a ParseException
				// here reaches the catch below.
				sbSQL.append(" TRUNC(S.DOB_DT) = "
						+ DateFormatter.getDateForWhereClauseAnsi(paramCargo
								.getDobDt()));
			}

			// With no criteria set the query becomes WHERE 1=1 and returns every row of the table.
			if (!andflag) {
				sbSQL.append(" 1=1 ");
			}

			// Most recently received rows come first; rows with the same RECEIVEDT are ordered by
			// SSN ascending.
			sbSQL.append(" ORDER BY RECEIVEDT DESC, SSN ASC ");

			SQLCommand command = getSqlCommandForUpdate(sbSQL.toString(), parms);
			// Each map in the result is one row, keyed by the column aliases selected above.
			Collection<Map<String, Object>> results = command.execute();

			List<InNdVerifyFacsesSrchCustomCargo> resultList = new ArrayList<InNdVerifyFacsesSrchCustomCargo>();

			// One populator is built once and reused for every row to copy row values onto cargo
			// properties.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {

				InNdVerifyFacsesSrchCustomCargo newCargo = new InNdVerifyFacsesSrchCustomCargo();

				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);

				populator.execute();

				resultList.add(newCargo);
			}

			// The array is sized to the list, so toArray fills it in place; no matching rows
			// yields a zero-length array.
			InNdVerifyFacsesSrchCustomCargo[] colrows = new InNdVerifyFacsesSrchCustomCargo[resultList
					.size()];

			resultList.toArray(colrows);

			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			FwLogger4J.getInstance().log(
					"exception",
					4,
					e.getMessage());
		}
		return null;
	}


	// Prepends " AND " when a condition has already been added; always marks one as added.
	private boolean addAnd (StringBuffer sbSQL, boolean andflag) {
		// The first call emits nothing because andflag is still false; returning true lets every
		// condition use the same andflag = addAnd(...) pattern.
		if (andflag)
			sbSQL.append(" AND ");
		return true;
	}

	/**
	 * Searches by individual id.
	 *
	 * @param maxRows
	 * @param paramCargo cargo holding the individual id
	 * @return matching rows
	 * @throws GenericRunTimeException
	 */
	public InNdVerifyFacsesSrchCustomCargo[] findByClientId(int maxRows,
			InNdVerifyFacsesSrchCustomCargo paramCargo) throws GenericRunTimeException {

		List<Object> parms = new ArrayList<Object>();

		boolean andflag = false;
		try {

			StringBuffer sbSQL = new StringBuffer();

			 sbSQL.append(" SELECT ");
			 sbSQL.append(" S.SE_SEQUENCE_NUM AS SESEQUENCENUM,");
			 sbSQL.append(" S.DOB_DT AS DOBDT,");
			 sbSQL.append(" S.SSN AS SSN,");
			 sbSQL.append(" S.RELATIONSHIP AS RELATIONSHIP,");
			 sbSQL.append(" S.FIRST_NAME AS FIRSTNAME,");
			 sbSQL.append(" S.LAST_NAME AS LASTNAME,");
			 sbSQL.append(" S.MIDDLE_NAME AS MIDDLENAME,");
			 sbSQL.append(" S.GENDER AS GENDER,");
			 sbSQL.append(" S.ROWID,");
			 sbSQL.append(" S.INDV_ID AS INDVID,");
			 // Fewer columns are selected than in the search method; SEARCHED_BY,
			 // SEARCH_TIMESTAMP, SEARCH_DT and RESULT_RETURNED are not read here.
			 sbSQL.append(" NVL(S.UPDATE_DT,S.CREATE_DT) AS RECEIVEDT");

			 sbSQL.append(" FROM IN_ND_VERIFY_FACSES_SRCH S");
			 sbSQL.append(" WHERE ");
			 // The individual id is always bound, even when it is zero, unlike in the search
			 // method above.
			 sbSQL.append(" S.INDV_ID = ? ");
			 parms.add(paramCargo.getIndvId());
			 
			SQLCommand command = getSqlCommandForUpdate(sbSQL.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();

			List<InNdVerifyFacsesSrchCustomCargo> resultList = new ArrayList<InNdVerifyFacsesSrchCustomCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {

				InNdVerifyFacsesSrchCustomCargo newCargo = new InNdVerifyFacsesSrchCustomCargo();

				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);

				populator.execute();

				resultList.add(newCargo);
			}

			InNdVerifyFacsesSrchCustomCargo[] colrows = new InNdVerifyFacsesSrchCustomCargo[resultList
					.size()];

			resultList.toArray(colrows);

			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


	private InNdVerifyFacsesSrchCargo[] getReturnCargo(Map map)
			throws Exception {
		// Turns the collection returned by the inherited getAll into an array sized to match; how
		// the map's keys are applied is up to getAll.
		Collection<InNdVerifyFacsesSrchCargo> coll = getAll(map);
		InNdVerifyFacsesSrchCargo[] colrows = new InNdVerifyFacsesSrchCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public InNdVerifyFacsesSrchCargo[] findBySSN(int maxRows, InNdVerifyFacsesSrchCargo cargo)
			throws Exception {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// SSN is passed as a column criterion; unlike the search method, an SSN of zero is not
			// filtered out.
			map.put("SSN", cargo.getSsn());
			return getReturnCargo(map);
		}catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}



}

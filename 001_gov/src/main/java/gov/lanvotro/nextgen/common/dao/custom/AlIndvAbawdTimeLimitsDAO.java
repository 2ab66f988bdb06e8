/*
 * Reads rows of the AL_INDV_ABAWD_TIME_LIMITS table as AlIndvAbawdTimeLimitsCargo arrays, each
 * finder choosing rows by individual, case, flag, ABAWD sequence number, delete switch or date
 * range. Most finders build a WHERE clause as text and hand it to the inherited getAll under the
 * READY_WHERE_CLAUSE key. The others write a full SELECT with ? markers, run it through the
 * command from getSqlCommandForUpdate, and copy each result map into a new cargo with
 * ObjectPopulator and a CargoPropertyMapper. Caller strings placed inside quoted literals go
 * through escapeQuotes, and the id list given as text goes through bindIdList. Every finder
 * catches any exception and rethrows it as a GenericRunTimeException carrying the original message
 * and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvAbawdTimeLimitsCargo;
import gov.lanvotro.nextgen.common.dao.generated.AlIndvAbawdTimeLimitsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlIndvAbawdTimeLimitsDAO extends AlIndvAbawdTimeLimitsGenDAO {

	/**
	 * Doubles single quotes so the value can be placed inside a quoted SQL
	 * literal.
	 */
	private static String escapeQuotes(Object value) {
		// String.valueOf turns a null value into the text null rather than failing, so a null flag
		// or date reaches the SQL as that word; for example it's becomes it''s, which SQL reads
		// back as the original single quote.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Turns a parenthesised, comma separated list of individual ids into a
	 * list of bind markers and adds each id to the given parameters.
	 */
	private static String bindIdList(CharSequence list, List<Object> params) {
		// Accepts the list with or without its outer parentheses; for example (101, '202') adds
		// 101 and 202 as Long values to params and returns (?,?).
		String body = String.valueOf(list).trim();
		if (body.startsWith("(") && body.endsWith(")")) {
			body = body.substring(1, body.length() - 1);
		}
		StringBuilder markers = new StringBuilder("(");
		// An empty list, an empty entry or a non-numeric id leaves text that Long.valueOf rejects
		// with NumberFormatException, which the calling finder rethrows.
		String[] ids = body.split(",");
		for (int i = 0; i < ids.length; i++) {
			String id = ids[i].trim();
			// Quotes are stripped only when the entry is at least two characters long and carries
			// a quote at both ends, so a lone quote is passed on and fails parsing.
			if (id.length() >= 2 && id.startsWith("'") && id.endsWith("'")) {
				id = id.substring(1, id.length() - 1).trim();
			}
			params.add(Long.valueOf(id));
			// Markers grow in step with params, so the i-th ? binds the i-th parsed id.
			markers.append(i > 0 ? ",?" : "?");
		}
		return markers.append(")").toString();
	}

	public AlIndvAbawdTimeLimitsCargo[] findByIndvTimeLimits(int maxRows,
			String beginDt, String endDt) throws GenericRunTimeException {
		AlIndvAbawdTimeLimitsCargo[] colrows = null;
		String whereClause = null;

		try {

			// A row matches when any one of its three dates falls inside the range, both ends
			// included. beginDt and endDt must be in YYYY-MM-DD form for TO_DATE, and each pair of
			// comparisons is parenthesised so the ORs join whole ranges.
			whereClause = "(ABAWD_2ND_SEG_END_DT >= TO_DATE("
					+ "'" + escapeQuotes(beginDt) + "','YYYY-MM-DD')" + " AND "
					+ "ABAWD_2ND_SEG_END_DT <= TO_DATE(" + "'" + escapeQuotes(endDt) + "',"
					+ "'YYYY-MM-DD')) " + " OR (ABAWD_MONTH3_DT >= TO_DATE(" + "'"
					+ escapeQuotes(beginDt) + "','YYYY-MM-DD')" + " AND "
					+ "ABAWD_MONTH3_DT <= TO_DATE(" + "'" + escapeQuotes(endDt)
					+ "','YYYY-MM-DD')) " + " OR (ABAWD_3YEAR_END_DT >= TO_DATE(" + "'"
					+ escapeQuotes(beginDt) + "','YYYY-MM-DD')" + " AND "
					+ "ABAWD_3YEAR_END_DT <= TO_DATE("
					+ "'"
					+ escapeQuotes(endDt)
					+ "',"
					+ "'YYYY-MM-DD')) ";

			Map<String, Object> map = new HashMap<String, Object>();

			// getAll takes this text as the ready-made WHERE clause instead of building one from
			// cargo fields.
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<AlIndvAbawdTimeLimitsCargo> coll = getAll(map);
			// Sizing the array to the collection lets toArray fill it in place rather than
			// allocate a second array.
			colrows = new AlIndvAbawdTimeLimitsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param maxRows
	 * @param indivID
	 * @return colrows
	 * @throws GenericRunTimeException
	 */
	public AlIndvAbawdTimeLimitsCargo[] findByIndvIdList(int maxRows,
			Long[] indivID) throws GenericRunTimeException {
		AlIndvAbawdTimeLimitsCargo[] colrows = null;
		String whereClause = null;

		try {

			// Ids are written inline; for example {7, 9} gives INDV_ID IN(7,9), with a comma after
			// every id but the last. An empty array leaves IN() in the text, and a null element
			// throws NullPointerException on longValue, which is rethrown below.
			StringBuffer clause = new StringBuffer(" INDV_ID IN(");

			for (int i = 0; i < indivID.length; i++) {

				clause.append(indivID[i].longValue());

				if ((i + 1) != indivID.length) {
					clause.append(",");
				}

			} // End of for (int i = 0; i < indivID.length; i++)

			clause.append(")");

			// ORDER BY is appended to the WHERE text, so getAll receives the sort as part of the
			// clause.
			whereClause = clause.toString() + " ORDER BY INDV_ID";

			Map<String, Object> map = new HashMap<String, Object>();

			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<AlIndvAbawdTimeLimitsCargo> coll = getAll(map);
			colrows = new AlIndvAbawdTimeLimitsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param maxRows
	 * @param cargo
	 * @return colrows
	 * @throws GenericRunTimeException
	 */
	public AlIndvAbawdTimeLimitsCargo[] findBySelectedIndividualAbawdSeqNum(
			int maxRows, AlIndvAbawdTimeLimitsCargo cargo)
			throws GenericRunTimeException {
		AlIndvAbawdTimeLimitsCargo[] colrows = null;
		String whereClause = null;

		try {

			// The individual id is written as a number and the flag is escaped and quoted; no
			// ABAWD_SEQ_NUM or DELETE_SW condition is applied.
			whereClause = " INDV_ID = " + cargo.getIndvId() + " AND FLAG ='"
					+ escapeQuotes(cargo.getFlag()) + "'";

			Map<String, Object> map = new HashMap<String, Object>();

			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<AlIndvAbawdTimeLimitsCargo> coll = getAll(map);
			colrows = new AlIndvAbawdTimeLimitsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param maxRows
	 * @param cargo
	 * @return colrows
	 * @throws GenericRunTimeException
	 */
	public AlIndvAbawdTimeLimitsCargo[] findBySelectedIndividualAbawdSeqNumForDyna(
			int maxRows, AlIndvAbawdTimeLimitsCargo cargo)
			throws GenericRunTimeException {
		AlIndvAbawdTimeLimitsCargo[] colrows = null;
		List<Object> params = new ArrayList<Object>();
		List<AlIndvAbawdTimeLimitsCargo> resultList = new ArrayList<AlIndvAbawdTimeLimitsCargo>();
		try {

			StringBuffer clause = new StringBuffer();

			// Joins each time limit row to the DC_INDV_ABAWD row with the same individual and
			// sequence number. A row is kept only when its flag and sequence number match the
			// cargo, DELETE_SW is null or anything but Y, its override month lies within that
			// ABAWD row's start and end dates, and the ABAWD row has HIST_NAV_IND S or P. Only
			// al.* is selected, so the cargo carries the time limit columns alone.
			clause.append("SELECT al.* FROM AL_INDV_ABAWD_TIME_LIMITS al,DC_INDV_ABAWD ab where "
					+ "ab.INDV_ID=al.INDV_ID  and  al.FLAG = '"
					+ escapeQuotes(cargo.getFlag())
					+ "' AND  (al.DELETE_SW IS null OR al.DELETE_SW!='Y') "
					+ " AND al.ABAWD_SEQ_NUM= ab.ABAWD_SEQ_NUM "
					+ "and al.ABAWD_SEQ_NUM= "
					+ cargo.getAbawdSeqNum()
					+ " AND al.ABAWD_OVERRIDE_MONTH_DT >=ab.INDV_ABAWD_START_DT "
					+ " AND al.ABAWD_OVERRIDE_MONTH_DT <=ab.INDV_ABAWD_END_DT AND al.INDV_ID = ? and ab.HIST_NAV_IND IN ('S','P') ");

			// The individual id is the only bound value and fills the single ? marker; flag and
			// sequence number are written into the text.
			params.add(Long.valueOf(cargo.getIndvId()));

			SQLCommand command = getSqlCommandForUpdate(clause.toString(),
					params);

			Collection<Map<String, Object>> results = command.execute();

			// One populator and mapper serve every row, while each row map is copied into its own
			// new cargo.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {

				AlIndvAbawdTimeLimitsCargo newCargo = new AlIndvAbawdTimeLimitsCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);

			}

			colrows = new AlIndvAbawdTimeLimitsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * @param maxRows
	 * @param cargo
	 * @return colrows
	 * @throws GenericRunTimeException
	 */
	public AlIndvAbawdTimeLimitsCargo[] findBySelectedIndividual(int maxRows,
			AlIndvAbawdTimeLimitsCargo cargo) throws GenericRunTimeException {
		AlIndvAbawdTimeLimitsCargo[] colrows = null;
		String whereClause = null;

		try {

			// Returns every row of the individual, with no flag, sequence or delete filter.
			whereClause = " INDV_ID = " + cargo.getIndvId();

			Map<String, Object> map = new HashMap<String, Object>();

			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<AlIndvAbawdTimeLimitsCargo> coll = getAll(map);
			colrows = new AlIndvAbawdTimeLimitsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the current and the audited rows for the given individual.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return colrows
	 * @throws GenericRunTimeException
	 */
	public AlIndvAbawdTimeLimitsCargo[] findByOnlyIndvId(int maxRows,
			AlIndvAbawdTimeLimitsCargo cargo) throws GenericRunTimeException {

		String whereClause = null;

		try {

			whereClause = "  INDV_ID = " + cargo.getIndvId();

			Map<String, Object> map = new HashMap<String, Object>();

			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<AlIndvAbawdTimeLimitsCargo> coll = getAll(map);

			// The new cargo only supplies its type key for looking up the matching audit DAO.
			@SuppressWarnings({ "unchecked", "rawtypes" })
			DataAccessObject<DomainObject> auditDAO = (DataAccessObject) HistoryPersisterHelper
					.getAuditDAOForType(new AlIndvAbawdTimeLimitsCargo()
							.getTYPE());
			// The same where map is sent to the audit DAO, so audit rows are picked by the same
			// INDV_ID condition and are appended after the current rows.
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				coll.add((AlIndvAbawdTimeLimitsCargo) dObj);
			}
			AlIndvAbawdTimeLimitsCargo[] colrows = new AlIndvAbawdTimeLimitsCargo[coll
					.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * To get the ABAWD time limit dates for the given indv.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return colrows
	 * @throws GenericRunTimeException
	 */
	public AlIndvAbawdTimeLimitsCargo[] findByIndvIdINExt(int maxRows,
			AlIndvAbawdTimeLimitsCargo cargo) throws GenericRunTimeException {
		AlIndvAbawdTimeLimitsCargo[] colrows = null;

		List<Object> params = new ArrayList<Object>();
		List<AlIndvAbawdTimeLimitsCargo> resultList = new ArrayList<AlIndvAbawdTimeLimitsCargo>();
		try {

			StringBuffer clause = new StringBuffer();

			// Only these six date columns are selected, so other cargo fields, INDV_ID among them,
			// are not filled from the row.
			clause.append(" SELECT ABAWD_MONTH1_DT "
					+ ",ABAWD_MONTH3_DT "
					+ ",ABAWD_2ND_SEG_BEGIN_DT "
					+ ",ABAWD_2ND_SEG_END_DT,ABAWD_MONTH2_DT, ABAWD_3YEAR_END_DT"
					+ " FROM AL_INDV_ABAWD_TIME_LIMITS" + " WHERE INDV_ID = ? ");

			params.add(Long.valueOf(cargo.getIndvId()));

			SQLCommand command = getSqlCommandForUpdate(clause.toString(),
					params);

			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {

				AlIndvAbawdTimeLimitsCargo newCargo = new AlIndvAbawdTimeLimitsCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);

			}

			colrows = new AlIndvAbawdTimeLimitsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public AlIndvAbawdTimeLimitsCargo[] findByCaseIndv(int maxRows,
			long bdCaseNum) throws GenericRunTimeException {
		AlIndvAbawdTimeLimitsCargo[] colrows = null;

		List<Object> params = new ArrayList<Object>();
		List<AlIndvAbawdTimeLimitsCargo> resultList = new ArrayList<AlIndvAbawdTimeLimitsCargo>();
		try {

			StringBuffer clause = new StringBuffer();

			// Takes every individual linked to the case through dc_case_individual rows with
			// hist_nav_ind S or P and keeps their rows flagged N or R, ordered by override month.
			// An individual linked by more than one qualifying case row comes back once per link.
			clause.append(" select  a.* from  al_indv_abawd_time_limits a"
					+ " inner join dc_case_individual b on a.indv_id = b.indv_id AND b.hist_nav_ind IN ('S', 'P')"
					+ " inner join dc_cases c on c.case_num= b.case_num "
					+ " and c.case_num = ?"
					+ " where a.flag in ( 'N' ,'R') ORDER BY abawd_override_month_dt ");

			params.add(Long.valueOf(bdCaseNum));

			SQLCommand command = getSqlCommandForUpdate(clause.toString(),
					params);

			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {

				AlIndvAbawdTimeLimitsCargo newCargo = new AlIndvAbawdTimeLimitsCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);

			}

			colrows = new AlIndvAbawdTimeLimitsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public AlIndvAbawdTimeLimitsCargo[] findByIndividual(int maxRows,
			long aIndvId) throws GenericRunTimeException {
		AlIndvAbawdTimeLimitsCargo[] colrows = null;
		String whereClause = null;

		try {

			// aIndvId is a primitive long, so there is no null case here.
			whereClause = "INDV_ID = " + aIndvId;

			Map<String, Object> map = new HashMap<String, Object>();

			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<AlIndvAbawdTimeLimitsCargo> coll = getAll(map);

			colrows = new AlIndvAbawdTimeLimitsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * To get the ABAWD time limit dates for the given list of indv.
	 * 
	 * @param maxRows
	 * @param indvList
	 * @return colrows
	 * @throws GenericRunTimeException
	 */
	public AlIndvAbawdTimeLimitsCargo[] findByIndvIds(int maxRows,
			StringBuffer indvList) throws GenericRunTimeException {
		AlIndvAbawdTimeLimitsCargo[] colrows = null;
		List<Object> params = new ArrayList<Object>();
		List<AlIndvAbawdTimeLimitsCargo> resultList = new ArrayList<AlIndvAbawdTimeLimitsCargo>();
		try {
			// indv_id is selected with the five dates so each cargo shows which individual it
			// belongs to; unlike findByIndvIdINExt, ABAWD_3YEAR_END_DT is not selected.
			String localSQL = "SELECT ABAWD_MONTH1_DT " + ",ABAWD_MONTH3_DT "
					+ ",ABAWD_2ND_SEG_BEGIN_DT "
					+ ",ABAWD_2ND_SEG_END_DT,ABAWD_MONTH2_DT,indv_id"
					+ " FROM AL_INDV_ABAWD_TIME_LIMITS"
					+ " WHERE INDV_ID in" + bindIdList(indvList, params);
			// bindIdList filled params while the SQL text was built, so params holds one id for
			// each ? before the command is made.
			SQLCommand command = getSqlCommandForUpdate(localSQL, params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				AlIndvAbawdTimeLimitsCargo newCargo = new AlIndvAbawdTimeLimitsCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			colrows = new AlIndvAbawdTimeLimitsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public AlIndvAbawdTimeLimitsCargo[] findByIndividualSeqFlag(int maxRows,
			AlIndvAbawdTimeLimitsCargo cargo) throws GenericRunTimeException {
		AlIndvAbawdTimeLimitsCargo[] colrows = null;
		String whereClause = null;

		try {
			// Narrows the flag match of findBySelectedIndividualAbawdSeqNum by also requiring
			// ABAWD_SEQ_NUM; deleted rows are not excluded.
			whereClause = new StringBuilder().append(" INDV_ID = ")
					.append(cargo.getIndvId()).append(" AND FLAG ='")
					.append(escapeQuotes(cargo.getFlag())).append("'")
					.append(" AND ABAWD_SEQ_NUM=").append(cargo.getAbawdSeqNum())
					.toString();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlIndvAbawdTimeLimitsCargo> coll = getAll(map);
			colrows = new AlIndvAbawdTimeLimitsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param maxRows
	 * @param indivID
	 * @param overrideMonthStr
	 * @return colrows
	 * @throws GenericRunTimeException
	 */
	public AlIndvAbawdTimeLimitsCargo[] findByIndvIdListPeriod(int maxRows,
			Long[] indivID,String overrideMonthStr) throws GenericRunTimeException {
		AlIndvAbawdTimeLimitsCargo[] colrows = null;
		String whereClause = null;

		try {

			StringBuffer clause = new StringBuffer(" INDV_ID IN(");

			for (int i = 0; i < indivID.length; i++) {

				clause.append(indivID[i].longValue());

				if ((i + 1) != indivID.length) {
					clause.append(",");
				}

			} // End of for (int i = 0; i < indivID.length; i++)

			clause.append(")");
			
			// The override month is rendered as YYYY-MM text, so overrideMonthStr must take that
			// exact form, a four-digit year, a hyphen and a two-digit month, to match.
			clause
			.append(" AND TO_CHAR(ABAWD_OVERRIDE_MONTH_DT,'YYYY-MM') = '");
			clause.append(escapeQuotes(overrideMonthStr));
			clause.append("' ");
	// Keeps only rows with DELETE_SW N or null, so any other value is left out, stricter than the
	// not-Y test in findBySelectedIndividualAbawdSeqNumForDyna.
	clause.append(" AND (DELETE_SW = 'N' OR DELETE_SW IS NULL)");

			whereClause = clause.toString() + " ORDER BY INDV_ID";

			Map<String, Object> map = new HashMap<String, Object>();

			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<AlIndvAbawdTimeLimitsCargo> coll = getAll(map);
			colrows = new AlIndvAbawdTimeLimitsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * @param maxRows
	 * @param indivID
	 * @return colrows
	 * @throws GenericRunTimeException
	 */
	public AlIndvAbawdTimeLimitsCargo[] findByIndvId(int maxRows, Long[] indivID)
			throws GenericRunTimeException {
		AlIndvAbawdTimeLimitsCargo[] colrows = null;
		String whereClause = null;

		try {
			StringBuffer clause = new StringBuffer(" INDV_ID IN(");

			for (int i = 0; i < indivID.length; i++) {

				clause.append(indivID[i].longValue());

				if ((i + 1) != indivID.length) {
					clause.append(",");
				}
			}

			clause.append(")");
			// As in findByIndvIdListPeriod, only rows whose DELETE_SW is N or null are kept.
			clause.append(" AND (DELETE_SW = 'N' OR DELETE_SW IS NULL)");

			// Rows come back in ascending override month order across all the listed individuals,
			// not grouped by individual.
			whereClause = clause.toString() + " ORDER BY ABAWD_OVERRIDE_MONTH_DT ASC";
			Map<String, Object> map = new HashMap<String, Object>();

			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<AlIndvAbawdTimeLimitsCargo> coll = getAll(map);
			colrows = new AlIndvAbawdTimeLimitsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return colrows
	 * @throws GenericRunTimeException
	 */
	public AlIndvAbawdTimeLimitsCargo[] findByIndvIdAbawdSeqNum(int maxRows,
			AlIndvAbawdTimeLimitsCargo cargo) throws GenericRunTimeException {
		AlIndvAbawdTimeLimitsCargo[] colrows = null;
		String whereClause = null;

		try {
			// No delete filter is applied, so live and deleted rows of the sequence both come
			// back; findDeletedByIndvIdAbawdSeqNum returns only the Y rows.
			whereClause = " INDV_ID="+cargo.getIndvId() + " AND ABAWD_SEQ_NUM="+cargo.getAbawdSeqNum();

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlIndvAbawdTimeLimitsCargo> coll = getAll(map);
			colrows = new AlIndvAbawdTimeLimitsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	public AlIndvAbawdTimeLimitsCargo[] findDeletedByIndvIdAbawdSeqNum(int maxRows,
			AlIndvAbawdTimeLimitsCargo cargo) throws GenericRunTimeException {
		AlIndvAbawdTimeLimitsCargo[] colrows = null;
		String whereClause = null;

		try {
			// Keeps only rows whose DELETE_SW is exactly Y.
			whereClause = " INDV_ID="+cargo.getIndvId() + " AND ABAWD_SEQ_NUM="+cargo.getAbawdSeqNum()+" AND DELETE_SW='Y' ";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			Collection<AlIndvAbawdTimeLimitsCargo> coll = getAll(map);
			
			colrows = new AlIndvAbawdTimeLimitsCargo[coll.size()];
			coll.toArray(colrows);
			
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

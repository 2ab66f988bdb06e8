/*
 * Reads and updates provider account detail rows by building SQL where-clause text and handing it
 * to the inherited generated DAO under the READY_WHERE_CLAUSE map key, which getAll consumes. Most
 * finders copy the resulting collection into a typed array, several through the private
 * getReturnCargo helper. The previous/next record and date finders take a positional argument list
 * and, when its void switch is set, also query the audit DAO for the same cargo type with the same
 * map, appending those rows after the live ones. Exceptions inside each try surface as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.HpeProviderAccDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.HpeProviderAccDetailsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p/>
 * 
 * This DAO class is for HpeProviderAccDetails business domain object.
 * 
 * 
 */

public class HpeProviderAccDetailsDAO extends HpeProviderAccDetailsGenDAO {

	/**
	 * @param map
	 * @return Cargo result set in HpeProviderAccDetailsCargo[] format
	 * @throws CheckedApplicationException
	 */
	private HpeProviderAccDetailsCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {

		// Runs the inherited getAll with the prepared map and copies the rows into an array sized
		// to the collection, so an empty result gives a zero-length array rather than null.
		Collection<HpeProviderAccDetailsCargo> coll = this.getAll(map);
		HpeProviderAccDetailsCargo[] colrows = new HpeProviderAccDetailsCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Returns every detail row for the cargo's account id whose HIST_NAV_IND is S or P, highest
	 * HISTORY_SEQ first.
	 */
	public HpeProviderAccDetailsCargo[] findCurrentHpeProviderAccDetails(
			int maxRows, HpeProviderAccDetailsCargo cargo)
			throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();

			StringBuffer clause = new StringBuffer();
			// The id is appended as raw text inside IN (...), and the ORDER BY is tacked onto the
			// same string, because the whole clause goes to getAll as one ready-made where text.
			clause.append(" HPE_PROVIDER_ACCOUNT_ID IN (");
			clause.append(cargo.getHpeProviderAccountId());
			clause.append(") AND HIST_NAV_IND IN ('S','P') ");
			clause.append("ORDER BY HISTORY_SEQ DESC");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Find Prev Record for given Cargo date
	 * 
	 * @param maxRows
	 * @param args provider account id, effective begin date and void switch;
	 *            with the void switch set, audit records are included
	 * @return HpeProviderAccDetailsCargo[]
	 * @throws GenericRunTimeException
	 */
  
	public HpeProviderAccDetailsCargo[] findByPreviousRecord(int maxRows, List args)
			throws GenericRunTimeException {

		Debug.println("findByIndvId maxRows= " + maxRows);
		// Positional args: index 0 Long account id, 1 Timestamp begin date, 2 Boolean void switch;
		// a null at index 0 or 2, or a wrong type, throws here before the try, so it is not
		// wrapped in GenericRunTimeException.
		long providerAccountId = (Long) args.get(0);
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();

		Map<String, Object> map = new HashMap<String, Object>();

		try {

			// Only strictly earlier begin dates match, so a row starting exactly on effBeginDate
			// is excluded; DateFormatter supplies the date literal.
			String whereClause = "( "
					+ "(HPE_PROVIDER_ACCOUNT_ID = " + providerAccountId
					+ ") AND(" + "EFF_BEGIN_DT <"
					+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate)
					+ " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			// Without the void switch only live rows come back, ordered by EFF_BEGIN_DT and then
			// UPDATE_DT.
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				// With the switch set, live rows are fetched first and audit rows are appended
				// after them, so the ORDER BY holds within each query but not across the combined
				// array.
				Collection<HpeProviderAccDetailsCargo> coll = this.getAll(map);

				// The audit DAO is looked up by the type of a fresh cargo and runs the same where
				// clause, so that clause must also be valid against the audit rows.
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new HpeProviderAccDetailsCargo()
								.getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);

				for (DomainObject dObj : coll1) {
					// The cast expects the audit DAO to return HpeProviderAccDetailsCargo objects;
					// anything else raises ClassCastException, which the catch below wraps.
					coll.add((HpeProviderAccDetailsCargo) dObj);
				}
				HpeProviderAccDetailsCargo[] colrows = new HpeProviderAccDetailsCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
			}

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Find Prev Date for given Cargo date
	 * 
	 * @param maxRows
	 * @param args provider account id, effective begin date, void switch and
	 *            from date; with the void switch set, audit records are included
	 * @return HpeProviderAccDetailsCargo[]
	 * @throws GenericRunTimeException
	 */

	public HpeProviderAccDetailsCargo[] findByPreviousDate(int maxRows, List args)
			throws GenericRunTimeException {

		Debug.println("findByPreviousDate maxRows= " + maxRows);

		// Same layout as findByPreviousRecord plus index 3, the lower bound; the void switch is
		// read before the begin date but still comes from index 2.
		long providerAccountId = (Long) args.get(0);
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
		Timestamp fromDate = (Timestamp) args.get(3);

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// Half-open window on EFF_BEGIN_DT: fromDate inclusive, effBeginDate exclusive, sorted
			// by begin date only, unlike the record finders, which also sort by UPDATE_DT.
			String whereClause = "( " + "(HPE_PROVIDER_ACCOUNT_ID ="
					+ providerAccountId + ")  AND "
					+ "(EFF_BEGIN_DT <"
					+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate)
					+ ") AND "
					+ "(EFF_BEGIN_DT >="
					+ DateFormatter.getDateForWhereClauseAnsi(fromDate)
					+ ")) ORDER BY EFF_BEGIN_DT  ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			// The void switch merges audit rows exactly as in findByPreviousRecord.
			if (!voidSw)
				return getReturnCargo(map);
			else {
				Collection<HpeProviderAccDetailsCargo> coll = this.getAll(map);

				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new HpeProviderAccDetailsCargo()
								.getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);

				for (DomainObject dObj : coll1) {
					coll.add((HpeProviderAccDetailsCargo) dObj);
				}
				HpeProviderAccDetailsCargo[] colrows = new HpeProviderAccDetailsCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	

	/**
	 * Find Next Record
	 * 
	 * @param maxRows
	 * @param args provider account id, effective begin date and void switch;
	 *            with the void switch set, audit records are included
	 * @return HpeProviderAccDetailsCargo[]
	 * @throws GenericRunTimeException
	 */
	public HpeProviderAccDetailsCargo[] findByNextRecord(int maxRows, List args)
			throws GenericRunTimeException {

		Debug.println("findByNextRecord maxRows= " + maxRows);

		// Arguments match findByPreviousRecord: account id, begin date, void switch.
		long providerAccountId = (Long) args.get(0);
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// Only strictly later begin dates match; ties on EFF_BEGIN_DT are ordered by
			// UPDATE_DT.
			String whereClause = "( " + "(HPE_PROVIDER_ACCOUNT_ID ="
					+ providerAccountId + ") AND(" + "EFF_BEGIN_DT >"
					+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate)
					+ ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				Collection<HpeProviderAccDetailsCargo> coll = this.getAll(map);

				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new HpeProviderAccDetailsCargo()
								.getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);

				for (DomainObject dObj : coll1) {
					coll.add((HpeProviderAccDetailsCargo) dObj);
				}
				HpeProviderAccDetailsCargo[] colrows = new HpeProviderAccDetailsCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * Find Next Date
	 * 
	 * @param maxRows
	 * @param args provider account id, effective begin date, void switch, from
	 *            date and optionally to date (the current date when absent);
	 *            with the void switch set, audit records are included
	 * @return HpeProviderAccDetailsCargo[]
	 * @throws GenericRunTimeException
	 */

	public HpeProviderAccDetailsCargo[] findByNextDate(int maxRows, List args)
			throws GenericRunTimeException {

		// Indexes 0 to 3 are required; the upper bound at index 4 is read only when the list has
		// exactly five entries, so a longer list leaves toDate null.
		long providerAccountId = (Long) args.get(0);
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
		Timestamp fromDate = (Timestamp) args.get(3);
		Timestamp toDate = null;
		if (args.size() == 5)
			toDate = (Timestamp) args.get(4);
		// The current date is always fetched but only serves as the upper bound when toDate is
		// absent.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			StringBuffer clause = new StringBuffer();

			// Both branches build the same condition apart from the upper bound: EFF_BEGIN_DT in
			// (effBeginDate, upper], and the row must still be open at fromDate, meaning
			// EFF_END_DT on or after it or null.
			if (toDate != null) {
				clause.append(" "
						+ "(HPE_PROVIDER_ACCOUNT_ID =" + providerAccountId + ") AND"
						
						+ "(EFF_BEGIN_DT <="
						+ DateFormatter.getDateForWhereClauseAnsi(toDate)
						+ " AND EFF_BEGIN_DT > "
						+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate)
						+ ")");
				clause.append(" AND"
						+ "(EFF_END_DT >="
						+ DateFormatter.getDateForWhereClauseAnsi(fromDate)
						+ " OR EFF_END_DT IS NULL)");
				clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			}

			// A second if rather than else; the two tests are exclusive, so exactly one clause is
			// appended to the buffer.
			if (toDate == null) {
				clause.append(" "
						+ "(HPE_PROVIDER_ACCOUNT_ID =" + providerAccountId + ") AND"
						+ "(EFF_BEGIN_DT <="
						+ DateFormatter.getDateForWhereClauseAnsi(currDate)
						+ " AND EFF_BEGIN_DT >"
						+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate)
						+ " )");
				clause.append(" AND"
						+ "(EFF_END_DT >="
						+ DateFormatter.getDateForWhereClauseAnsi(fromDate)
						+ " OR EFF_END_DT IS NULL)");
				clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			}

			String whereClause = clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// Audit rows are merged after the live rows when the void switch is set, as in the
			// other date finders.
			if (!voidSw)
				return getReturnCargo(map);
			else {
				Collection<HpeProviderAccDetailsCargo> coll = this.getAll(map);

				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new HpeProviderAccDetailsCargo()
								.getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);

				for (DomainObject dObj : coll1) {
					coll.add((HpeProviderAccDetailsCargo) dObj);
				}
				HpeProviderAccDetailsCargo[] colrows = new HpeProviderAccDetailsCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * Matches on SS_USER_NO alone, with no account or history filter and no ORDER BY.
	 */
	public HpeProviderAccDetailsCargo[] findSSUserNo(int maxRows, HpeProviderAccDetailsCargo hpeProviderAccDetailsCargo)
			throws GenericRunTimeException {
		try {
			StringBuffer sqlQuery = new StringBuffer();
			// UPPER applies to both the column and the value, so the match ignores case.
			// Doubling single quotes keeps the value one SQL literal. A null
			// number becomes the text null.
			sqlQuery.append("(UPPER(SS_USER_NO) = UPPER('"+String.valueOf(hpeProviderAccDetailsCargo.getSsUserNo()).replace("'", "''")+"'))");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sqlQuery.toString());
			Collection<HpeProviderAccDetailsCargo> coll = this.getAll(map);
			HpeProviderAccDetailsCargo[] colrows = new HpeProviderAccDetailsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Same account filter as findCurrentHpeProviderAccDetails, but without the HIST_NAV_IND
	 * restriction or any ordering.
	 */
	public HpeProviderAccDetailsCargo[] findCurrentHpeProviderAccountDetails(
			int maxRows, HpeProviderAccDetailsCargo cargo)
			throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();

			StringBuffer clause = new StringBuffer();
			clause.append(" HPE_PROVIDER_ACCOUNT_ID IN (");
			clause.append(cargo.getHpeProviderAccountId());
			clause.append(") ");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public HpeProviderAccDetailsCargo[] fetchHpeProviderAccDetailsByProviderNum(
			int maxRows, HpeProviderAccDetailsCargo hpeProviderAccDetailsCargo)
			throws GenericRunTimeException {
		try {
			StringBuffer sqlQuery = new StringBuffer();
			// The provider number is quoted as text with embedded single quotes doubled; a null
			// number becomes the text null.
			sqlQuery.append("HPE_PROVIDERS_NUM = '" + String.valueOf(hpeProviderAccDetailsCargo.getHpeProvidersNum()).replace("'", "''") + "'");
			sqlQuery.append(" AND HIST_NAV_IND IN ('S','P') ");
			sqlQuery.append(" ORDER BY HISTORY_SEQ DESC");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sqlQuery.toString());
			Collection<HpeProviderAccDetailsCargo> coll = this.getAll(map);
			HpeProviderAccDetailsCargo[] colrows = new HpeProviderAccDetailsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
		
	/**
	 * Returns rows for the listed provider numbers with status DE, no EFF_END_DT and HIST_NAV_IND
	 * S or P, highest HISTORY_SEQ first.
	 */
	public HpeProviderAccDetailsCargo[] fetchHpeProviderAccDetailsByEffEndDate(
			int maxRows, List<Long> providerNumList)
			throws GenericRunTimeException {
		try {
			StringBuffer sqlQuery = new StringBuffer();
			int len= providerNumList.size();
			
			sqlQuery.append(" HPE_PROVIDERS_NUM IN("); 
			
			// Commas go between elements only, so the list 101, 202 yields IN(101,202); an empty
			// list yields IN() and a null element the text null.
			for(int i=0;i<len;i++){
				sqlQuery.append(providerNumList.get(i));
				if(i+1 !=providerNumList.size()){
					sqlQuery.append(",");
				}
			}
			sqlQuery.append(") AND STATUS IN ('DE') ");
			sqlQuery.append(" AND EFF_END_DT IS NULL ");
			sqlQuery.append(" AND HIST_NAV_IND IN ('S','P') ");
			sqlQuery.append(" ORDER BY HISTORY_SEQ DESC");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sqlQuery.toString());
			Collection<HpeProviderAccDetailsCargo> coll = this.getAll(map);
			
			HpeProviderAccDetailsCargo[] colrows = new HpeProviderAccDetailsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Sets EFF_END_DT on one provider number's open rows (status DE, null end date, HIST_NAV_IND S
	 * or P) through bind parameters rather than text concatenation.
	 */
	public void updateHpeProviderAccDetailsByEffEndDate(int maxRows, HpeProviderAccDetailsCargo cargo )
			throws GenericRunTimeException {
		try {
			StringBuilder updateSql = new StringBuilder(); 
			
			HpeProviderAccDetailsCargo[] colrows = new HpeProviderAccDetailsCargo[1];
			
			updateSql.append(" UPDATE HPE_PROVIDER_ACC_DETAILS");
			// The end date is bound as the text of String.valueOf(getEndDt()) and parsed with this
			// TO_TIMESTAMP mask, so that text has to fit the mask.
			updateSql.append(" SET EFF_END_DT = TO_TIMESTAMP(");
			updateSql.append("?");
			updateSql.append(",'YYYY-MM-DD HH24:MI:SS:FF') WHERE STATUS IN ('DE')  AND EFF_END_DT IS NULL  AND HIST_NAV_IND IN ('S','P') AND ");
			updateSql.append(" HPE_PROVIDERS_NUM = ? ");
			
			// Parameter order follows the placeholders: end date first, provider number second.
			List<Object> parms = new ArrayList<Object>();
			parms.add(String.valueOf(cargo.getEndDt()));
			parms.add(Long.valueOf(cargo.getHpeProvidersNum()));

			int updateCount = 0;
			try {
				SQLCommand command = getSqlCommandForUpdate(updateSql.toString(), parms);
				List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
				// The affected row count comes from the RESULTS entry of the first result map.
				updateCount = ((Integer) results.get(0).get("RESULTS")).intValue();				
			} catch (Exception ex) {

				// Inner failures are rethrown with the message only, and the outer catch then
				// wraps that exception again with it as the cause.
				throw new GenericRunTimeException("Error In updateHpeProviderAccDetailsByEffEndDate Method Message : " + ex.getMessage());
			}

		} 
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}



	/**
	 * Rows where EFF_END_DT = ? (values: effEndDt).
	 */
	public HpeProviderAccDetailsCargo[] fetchHpeProviderAccDetailsByEffEndDate(int maxRows, HpeProviderAccDetailsCargo cargo) throws GenericRunTimeException {
		try {
			// This overload takes a cargo and binds its end date to the placeholder through
			// findWhere instead of building text; only CheckedApplicationException is caught here.
			return findWhere("EFF_END_DT = ?", cargo.getEffEndDt());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

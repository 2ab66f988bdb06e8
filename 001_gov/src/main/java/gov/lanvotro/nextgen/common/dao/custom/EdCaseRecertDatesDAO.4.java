package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdCaseRecertDatesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hand-written finders on top of the generated DAO. Every finder returns an array that is empty
 * when nothing matches, and rethrows any failure inside its try block as a GenericRunTimeException
 * carrying the original message and cause.
 */
public class EdCaseRecertDatesDAO extends EdCaseRecertDatesGenDAO
{

	/**
	 * <p>
	 * Select from <b>ED_CASE_RECERT_DATES</b> table. This returns a list of rows
	 * (<b>EdCaseRecertDatesCargo[]</b>) for the UNIQUE_TRANS_ID passed in array of long
	 * values. Returns an empty array if no matching rows are found.
	 *
	 *
	 * @param maxRows
	 *            the maximum number of rows expected to be retrieved.
	 * @param uniqueIds
	 *            the unique transaction IDs used to retrieve the rows.
	 * @return all matching rows, otherwise an empty list
	 *
	 * @throws GenericRunTimeException
	 *             if an internal error occurs.
	 */
	public EdCaseRecertDatesCargo[] findByUniqueTransIds(int maxRows, long[] uniqueIds) throws GenericRunTimeException
	{
		StringBuffer SQL = new StringBuffer();
		StringBuffer caseNums = new StringBuffer();

		try
		{

			// The ids are joined with a comma after every element but the last. For example, {101,
			// 205, 307} becomes " UNIQUE_TRANS_ID IN (101,205,307)". An empty array gives "IN ()".
			// A null array throws inside the try and is rethrown as a GenericRunTimeException.
			if (uniqueIds.length == 1)
			{
				caseNums.append(uniqueIds[0]);
			}
			else
			{
				for (int i = 0; i < uniqueIds.length; i++)
				{
					if (i == uniqueIds.length - 1)
					{
						caseNums.append(uniqueIds[i]);
					}
					else
					{
						caseNums.append(uniqueIds[i]);
						caseNums.append(",");
					}
				}
			}
			SQL.append(" UNIQUE_TRANS_ID IN (");
			SQL.append(caseNums.toString());
			SQL.append(")");
			Map<String,Object> map = new HashMap<String,Object>();
			// getAll and getReturnCargo receive the clause under the READY_WHERE_CLAUSE key. The
			// text therefore holds only the conditions, with no SELECT or WHERE keyword.
			map.put("READY_WHERE_CLAUSE", SQL.toString());

			return getReturnCargo(map);

		}
		catch (Exception e)
		{
			// Every exception inside the try, including one thrown for a null or empty argument,
			// leaves as a GenericRunTimeException with the original as its cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * <p>
	 * Select from <b>ED_CASE_RECERT_DATES</b> table. This returns a list of rows
	 * (<b>EdCaseRecertDatesCargo[]</b>) for the CASE_NUM passed in cargo whose review packet has not been
	 * received, whose FORM_1830_DUE_DT is set, with REVIEW_PENDING_CD = 'RR' and EFF_END_DT null.
	 * Returns an empty array if no matching rows are found.
	 *
	 *
	 * @param maxRows
	 *            the maximum number of rows expected to be retrieved.
	 * @param cargo
	 *            the cargo containing the values used to retrieve the rows.
	 * @return all matching rows, otherwise an empty list
	 *
	 * @throws GenericRunTimeException
	 *             if an internal error occurs.
	 */

	public EdCaseRecertDatesCargo[] findByCaseNumEdgAndPktSndDt(int maxRows, EdCaseRecertDatesCargo cargo)
					throws GenericRunTimeException {

		Debug.println("findByCaseNumEdgAndPktSndDt maxRows= " + maxRows + " cargo=" + cargo );
		Map<String,Object> map = new HashMap<String,Object>();

		try {
			// We need to set the where clause first.
			StringBuffer whereClause = new StringBuffer();

			// The case number is written into the text as-is. The remaining conditions keep only
			// current 'RR' rows whose packet is still outstanding and whose form 1830 due date is
			// set.
			whereClause.append(" case_num = " + cargo.getCaseNum() +
							" and REVIEW_PACKET_RECEIVED_DT is null and form_1830_due_dt is not null and review_pending_cd = 'RR' AND EFF_END_DT IS NULL");

			map.put("READY_WHERE_CLAUSE", whereClause.toString());

			Collection<EdCaseRecertDatesCargo> coll = getAll(map);

			// The array is sized to the collection so toArray fills it in place. The result is
			// empty, never null, when nothing matches.
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}  // end findByCaseNumEdgAndPktSndDt()
	

	public EdCaseRecertDatesCargo[] findByCaseNumSendDates(int maxRows, EdCaseRecertDatesCargo cargo)
					throws GenericRunTimeException {

		Debug.println("findByCaseNumEdgAndPktSndDt maxRows= " + maxRows + " cargo=" + cargo );

		List<Object> params = new ArrayList<Object>();
		List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();

		StringBuffer SQL = new StringBuffer();
		try {

			SQL.append("SELECT DISTINCT FORM_1830_DUE_DT FROM ED_CASE_RECERT_DATES ");

			// the where clause
			SQL.append("WHERE CASE_NUM = ? AND REVIEW_PENDING_CD = 'RR' AND EFF_END_DT IS NULL AND REVIEW_PACKET_RECEIVED_DT IS NULL "
							+ " AND FORM_1830_DUE_DT IS NOT NULL");

			// The case number is bound as a parameter rather than written into the text. Only
			// FORM_1830_DUE_DT is selected, so each returned cargo carries just that date, one per
			// distinct value.
			params.add(Long.valueOf(cargo.getCaseNum()));

			SQLCommand command = getSqlCommandForUpdate(SQL.toString(), params);
			//execute
			@SuppressWarnings("unchecked")
			Collection<Map<String,Object>> results = (Collection<Map<String,Object>>) command.execute();
			// One populator, set up with a CargoPropertyMapper, is reused for every row of this
			// result.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());


			for (Map<String,Object> result : results) {

				EdCaseRecertDatesCargo newCargo = new EdCaseRecertDatesCargo();

				// A fresh cargo per result row, so the returned elements never share state.
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);

				populator.execute();
				resultList.add(newCargo);
			}

			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[resultList.size()];

			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}  // end findByCaseNumSendDates()
	
	/**
	 * <p>
	 * Select from <b>ED_CASE_RECERT_DATES</b> table. This returns a list of distinct rows
	 * (<b>EdCaseRecertDatesCargo[]</b>) that have a SEMI_ANNUAL_REVIEW_DT or MID_CERT_END_DT and
	 * EFF_END_DT null. Returns an empty array if no matching rows are found.
	 * </p>
	 *
	 * @param maxRows
	 *            the maximum number of rows expected to be retrieved
	 * @param cargo
	 *            the cargo, only logged.
	 * @return all matching rows, otherwise an empty array
	 *
	 * @throws GenericRunTimeException
	 *             if an internal error occurs.
	 */
	
	public EdCaseRecertDatesCargo[] findByMidSemiCerts(int maxRows, EdCaseRecertDatesCargo cargo)
					throws GenericRunTimeException {
		
		Debug.println("findByMidSemiCerts maxRows= " + maxRows + " cargo=" + cargo );

		List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();

		try {
			// The cargo plays no part in the filter. DISTINCT covers all five columns, so a case
			// appears once per distinct combination of EDG, program and the two dates.
			String selectSQL = "SELECT DISTINCT CASE_NUM,EDG_NUM,PROGRAM_CD,SEMI_ANNUAL_REVIEW_DT,MID_CERT_END_DT FROM ED_CASE_RECERT_DATES WHERE " +
			"(SEMI_ANNUAL_REVIEW_DT IS NOT NULL OR MID_CERT_END_DT IS NOT NULL) AND EFF_END_DT IS NULL ORDER BY CASE_NUM ";


			SQLCommand command = getSqlCommand(selectSQL);
			//execute
			@SuppressWarnings("unchecked")
			Collection<Map<String,Object>> results = (Collection<Map<String,Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());


			for (Map<String,Object> result : results) {

				EdCaseRecertDatesCargo newCargo = new EdCaseRecertDatesCargo();

				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);

				populator.execute();
				resultList.add(newCargo);
			}

			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * <p>
	 * Select from <b>ED_CASE_RECERT_DATES</b> table. This returns a list of rows
	 * (<b>EdCaseRecertDatesCargo[]</b>) whose MID_CERT_END_DT falls between the given dates, with
	 * FORM_2240_RECEIVED_DT and EFF_END_DT null. Returns an empty array if no matching rows are found.
	 * </p>
	 *
	 * @param maxRows
	 *            the maximum number of rows expected to be retrieved
	 * @param beginDt
	 *            the first date of the range.
	 * @param endDt
	 *            the last date of the range.
	 * @return all matching rows, otherwise an empty array
	 *
	 * @throws GenericRunTimeException
	 *             if an internal error occurs.
	 */
	public EdCaseRecertDatesCargo[] findByMidSemiCertsTrigger(int maxRows, String beginDt, String endDt)
					throws GenericRunTimeException {

		Debug.println("findByMidSemiCertsTrigger maxRows= " + maxRows );
		Map<String,Object> map = new HashMap<String,Object>();

		try {
			// Both ends of the range are inclusive. The date strings are turned into SQL date
			// literals by DateFormatter, so they must be in the form that method accepts. ORDER BY
			// CASE_NUM is placed after the filters because the whole string becomes the ready
			// where clause.
			String selectSQL = new StringBuilder()
					.append( "( MID_CERT_END_DT  >= " )
					.append( DateFormatter.getDateForWhereClauseAnsi(beginDt))
					.append( " AND MID_CERT_END_DT  <= ")
					.append( DateFormatter.getDateForWhereClauseAnsi(endDt))
					.append( ") AND  FORM_2240_RECEIVED_DT IS NULL AND ")
					.append( " EFF_END_DT IS NULL ORDER BY CASE_NUM")
					.toString();


			// We need to set the where clause first.
			map.put("READY_WHERE_CLAUSE", selectSQL);

			Collection<EdCaseRecertDatesCargo> coll = getAll(map);
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];

			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}	
	

	public EdCaseRecertDatesCargo[] findBySemiAnnualReviewOverDue(int maxRows, String beginDt, String endDt)
					throws GenericRunTimeException {

		Debug.println("findBySemiAnnualReviewOverDue maxRows= " + maxRows);

		Map<String,Object> map = new HashMap<String,Object>();

		try {
			// Inclusive range on SEMI_ANNUAL_REVIEW_DT. Rows already marked with
			// FORM_1046_RECEIVED_DT are left out. Results come sorted by case number.
			String selectSQL = new StringBuilder()
					.append( " ( SEMI_ANNUAL_REVIEW_DT >= " )
					.append( DateFormatter.getDateForWhereClauseAnsi(beginDt))
					.append( " AND SEMI_ANNUAL_REVIEW_DT <= ")
					.append( DateFormatter.getDateForWhereClauseAnsi(endDt))
					.append( ") AND  FORM_1046_RECEIVED_DT IS NULL AND ")
					.append( " EFF_END_DT IS NULL ORDER BY CASE_NUM" )
					.toString();

			// We need to set the where clause first.
			map.put("READY_WHERE_CLAUSE", selectSQL);

			Collection<EdCaseRecertDatesCargo> coll = getAll(map);
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];

			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}  // end findBySemiAnnualReviewOverDue()
	
	
	/**
	 * <p>
	 * Select from <b>ED_CASE_RECERT_DATES</b> table. This returns a list of rows
	 * (<b>EdCaseRecertDatesCargo[]</b>) for the CASE_NUM passed in cargo with REVIEW_PENDING_CD = 'RR'
	 * and EFF_END_DT null, whose due date for the form named first in formnumber is set.
	 * Returns an empty array if no matching rows are found.
	 *
	 *
	 * @param maxRows
	 *            the maximum number of rows expected to be retrieved.
	 * @param cargo
	 *            the cargo containing the values used to retrieve the rows.
	 * @param formnumber
	 *            list whose first element names the form (form1046, form2240 or form1010).
	 * @return all matching rows, otherwise an empty list
	 *
	 * @throws GenericRunTimeException
	 *             if an internal error occurs.
	 */

	public EdCaseRecertDatesCargo[] findByCaseNumEdgAndPktSndDt(int maxRows, EdCaseRecertDatesCargo cargo ,List formnumber)
					throws GenericRunTimeException {

		Debug.println("findByCaseNumEdgAndPktSndDt maxRows= " + maxRows + " cargo=" + cargo );
		Map<String,Object> map = new HashMap<String,Object>();

		try {
			// We need to set the where clause first.
			StringBuffer whereClauseTwo = new StringBuffer();

			whereClauseTwo.append(" case_num = " + cargo.getCaseNum() +
					" and review_pending_cd = 'RR' AND EFF_END_DT IS NULL ");
			// The list must hold at least one String. An empty list or a non-String first element
			// throws, and the catch wraps it. The name is matched case-insensitively, and
			// "form1010" selects the FORM_1830 column.
			String formnum = (String) formnumber.get(0);

			// the due date column depends on the form
			if(formnum != null && formnum.equalsIgnoreCase("form1046")){
				whereClauseTwo.append("and FORM_1046_DUE_DT is not null ");
			}else if(formnum != null && formnum.equalsIgnoreCase("form2240")){
				whereClauseTwo.append("and FORM_2240_DUE_DT is not null  ");
			}else if(formnum != null && formnum.equalsIgnoreCase("form1010")){
				whereClauseTwo.append("and FORM_1830_DUE_DT is not null ");
			}

			map.put("READY_WHERE_CLAUSE", whereClauseTwo.toString());

			Collection<EdCaseRecertDatesCargo> coll = getAll(map);

			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}  // end findByCaseNumEdgAndPktSndDt()

	/**
	 * <p>
	 * Select from <b>ED_CASE_RECERT_DATES</b> table. This returns the distinct due dates
	 * (<b>EdCaseRecertDatesCargo[]</b>) of the form named first in formnumber for the CASE_NUM passed in cargo,
	 * with REVIEW_PENDING_CD = 'RR' and EFF_END_DT null.
	 * Returns an empty array if no matching rows are found.
	 *
	 *
	 * @param maxRows
	 *            the maximum number of rows expected to be retrieved.
	 * @param cargo
	 *            the cargo containing the values used to retrieve the rows.
	 * @param formnumber
	 *            list whose first element names the form (form1046, form2240 or form1010).
	 * @return all matching rows, otherwise an empty list
	 *
	 * @throws GenericRunTimeException
	 *             if an internal error occurs.
	 */

	public EdCaseRecertDatesCargo[] findByCaseNumSendDates(int maxRows, EdCaseRecertDatesCargo cargo,List formnumber)
					throws GenericRunTimeException {

		Debug.println("findByCaseNumEdgAndPktSndDt maxRows= " + maxRows + " cargo=" + cargo );

		List<Object> params = new ArrayList<Object>();
		List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();
		EdCaseRecertDatesCargo[] colrows = null;
		StringBuffer SQL = new StringBuffer();
		try {

			// Same form rules as the other overload: the first element is read, "form1010" maps to
			// FORM_1830_DUE_DT, and an empty list ends in a GenericRunTimeException.
			String formnum = (String) formnumber.get(0);
			if(formnum != null && formnum.equalsIgnoreCase("form1046")){
				SQL.append("SELECT DISTINCT FORM_1046_DUE_DT FROM ED_CASE_RECERT_DATES ");
			}else if(formnum != null && formnum.equalsIgnoreCase("form2240")){
				SQL.append("SELECT DISTINCT FORM_2240_DUE_DT FROM ED_CASE_RECERT_DATES ");
			}else if(formnum != null && formnum.equalsIgnoreCase("form1010")){
				SQL.append("SELECT DISTINCT FORM_1830_DUE_DT FROM ED_CASE_RECERT_DATES ");
			}

			// the where clause
			SQL.append("WHERE CASE_NUM = ? AND REVIEW_PENDING_CD = 'RR' AND EFF_END_DT IS NULL ");

			// This chain must name the same column as the SELECT chain above. Otherwise DISTINCT
			// would return null due dates or dates of another form.
			if(formnum != null && formnum.equalsIgnoreCase("form1046")){
				SQL.append(" AND FORM_1046_DUE_DT IS NOT NULL");
			}else if(formnum != null && formnum.equalsIgnoreCase("form2240")){
				SQL.append(" AND FORM_2240_DUE_DT IS NOT NULL");
			}else if(formnum != null && formnum.equalsIgnoreCase("form1010")){
				SQL.append(" AND FORM_1830_DUE_DT IS NOT NULL");
			}

			params.add(Long.valueOf(cargo.getCaseNum()));

			SQLCommand command = getSqlCommandForUpdate(SQL.toString(), params);
			//execute
			@SuppressWarnings("unchecked")
			Collection<Map<String,Object>> results = (Collection<Map<String,Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());


			// Only the selected due-date column is present in each result map, so every returned
			// cargo has just that date set. DISTINCT gives one cargo per distinct due date.
			for (Map<String,Object> result : results) {

				EdCaseRecertDatesCargo newCargo = new EdCaseRecertDatesCargo();

				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);

				populator.execute();
				resultList.add(newCargo);
			}

			colrows = new EdCaseRecertDatesCargo[resultList.size()];

			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}  // end findByCaseNumSendDates()

	/**
	 * <p>
	 * Select from <b>ED_CASE_RECERT_DATES</b> table. This returns a list of rows
	 * (<b>EdCaseRecertDatesCargo[]</b>) for the given case number with EFF_END_DT null and
	 * REVIEW_PENDING_CD = 'RR'.
	 * Returns an empty array if no matching rows are found.
	 *
	 *
	 * @param maxRows
	 *            the maximum number of rows expected to be retrieved.
	 * @param lCaseNum
	 *            the case number used to retrieve the rows.
	 * @return all matching rows, otherwise an empty list
	 *
	 * @throws GenericRunTimeException
	 *             if an internal error occurs.
	 */

	public EdCaseRecertDatesCargo[] findByCaseNumWithReviewPendingCode(int maxRows, long lCaseNum)
					throws GenericRunTimeException {

		Map<String,Object> map = new HashMap<String,Object>();
		try {
			// We need to set the where clause first.
			String whereClause = new StringBuilder()
			.append( "CASE_NUM = " )
			.append( lCaseNum )
			.append( " AND EFF_END_DT is Null " )
			.append( " AND Review_Pending_Cd = 'RR'" )
			.toString();

			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<EdCaseRecertDatesCargo> coll = getAll(map);
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * <p>
	 * Select from <b>ED_CASE_RECERT_DATES</b> table. This returns a list of rows
	 * (<b>EdCaseRecertDatesCargo[]</b>) with case number passed in cargo having
	 * REVIEW_PENDING_CD IN ('RR','RI'), HIST_NAV_IND IN ('S','P') and EFF_END_DT is NULL.
	 * Returns an empty array if no matching rows are found.
	 * </p>
	 * @param maxRows
	 *            the maximum number of rows expected to be retrieved.
	 * @param cargo
	 *            the cargo containing the values used to retrieve the rows.
	 * @return all matching rows, otherwise an empty list
	 *
	 * @throws GenericRunTimeException
	 *             if an internal error occurs.
	 */

	public EdCaseRecertDatesCargo[] findByCaseRevPendCd(int maxRows, EdCaseRecertDatesCargo cargo)
					throws GenericRunTimeException {

		Map<String,Object> map = new HashMap<String,Object>();
		// This clause is built before the try block, so a null cargo throws a NullPointerException
		// directly instead of a GenericRunTimeException.
		String whereClause = " CASE_NUM = " + cargo.getCaseNum() + " AND REVIEW_PENDING_CD IN ('RR','RI') " +
				" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ";

		try {
			map.put("READY_WHERE_CLAUSE",whereClause);

			Collection<EdCaseRecertDatesCargo> coll = getAll(map);
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];

			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * <p>
	 * Select from <b>ED_CASE_RECERT_DATES</b> table. This returns a list of rows
	 * (<b>EdCaseRecertDatesCargo[]</b>) with case number passed in cargo whose FORM_1830_PRINT_DT
	 * is set and not after today, with EFF_END_DT null, latest print date first.
	 * Returns an empty array if no matching rows are found.
	 * </p>
	 * @param maxRows
	 *            the maximum number of rows expected to be retrieved.
	 * @param edCargo
	 *            the cargo containing the values used to retrieve the rows.
	 * @return all matching rows, otherwise an empty list
	 *
	 * @throws GenericRunTimeException
	 *             if an internal error occurs.
	 */

	public EdCaseRecertDatesCargo[] findByCaseNumReviewPendingCd(int maxRows, EdCaseRecertDatesCargo edCargo)
					throws GenericRunTimeException {

		Map<String,Object> map = new HashMap<String,Object>();

		try {
			// Today is formatted as yyyy-MM-dd in the JVM's default time zone. TRUNC on both sides
			// compares whole days, so a print date later today still matches.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			// We need to set the where clause first.
			String whereClause = new StringBuilder()
			.append(" CASE_NUM = ")
			.append(edCargo.getCaseNum() )
			.append(" AND TRUNC(FORM_1830_PRINT_DT) <= TRUNC(")
			.append(DateFormatter.getDateForWhereClauseAnsi(sdf.format(new Date())))
			.append(") ")
			.append(" AND EFF_END_DT IS NULL AND FORM_1830_PRINT_DT IS NOT NULL  ORDER BY FORM_1830_PRINT_DT DESC")
			.toString();

			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<EdCaseRecertDatesCargo> coll = getAll(map);
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * <p>
	 * Select from <b>V_ED_ELIGIBILITY_RECERT_DATES</b> view. This returns the distinct program codes
	 * (<b>EdCaseRecertDatesCargo[]</b>) of the case whose RECERT_REVIEW_DUE_DT falls between the given
	 * dates, for active, approved eligibility without a pending initiated review.
	 * Returns an empty array if no matching rows are found.
	 *
	 *
	 * @param maxRows
	 *            the maximum number of rows expected to be retrieved.
	 * @param lCaseNum
	 *            the case number containing the values used to retrieve the rows.
	 * @param firstOfRunDt
	 *            the first date of the range.
	 * @param lastOfRunDt
	 *            the last date of the range.
	 * @return all matching rows, otherwise an empty list
	 *
	 * @throws GenericRunTimeException
	 *             if an internal error occurs.
	 */

	public EdCaseRecertDatesCargo[] findBySP004CaseNum(int maxRows, long lCaseNum, java.sql.Timestamp firstOfRunDt,
			java.sql.Timestamp lastOfRunDt) throws GenericRunTimeException {

		EdCaseRecertDatesCargo[] colrows = null;
		List<Object> params = new ArrayList<Object>();

		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			// The timestamps are rewrapped as java.sql.Date and formatted as yyyy-MM-dd. Only the
			// calendar day is kept, so the range covers the whole first and last day.
			java.util.Date tempDate = new java.sql.Date(firstOfRunDt.getTime());
			java.util.Date tempDate1 = new java.sql.Date(lastOfRunDt.getTime());

			// DISTINCT returns one row per program code, even when several eligibility rows of the
			// case fall in the range.
			String sqlString = "SELECT DISTINCT T1_PROGRAM_CD FROM V_ED_ELIGIBILITY_RECERT_DATES";
			sqlString =  new StringBuilder()
			.append(sqlString )
			.append( " WHERE T1_CASE_NUM = ?")
			.append( " AND (RECERT_REVIEW_DUE_DT >=   ")
			.append( DateFormatter.getDateForWhereClauseAnsi(sdf.format(tempDate)))
			.append( " AND  RECERT_REVIEW_DUE_DT <= ")
			.append( DateFormatter.getDateForWhereClauseAnsi(sdf.format(tempDate1)) + " )")
			.append( " AND ESTIMATED_ELIG_END_DT IS NULL")
			.append( " AND REVIEW_PENDING_CD <> 'RI'")
			.append( " AND ELIGIBILITY_END_DT IS NULL AND CURRENT_ELIG_IND = 'A' AND CG_ELIG_RSLT_CD = 'PS'")
			.append( " AND REC_END_DT IS NULL AND CG_STATUS_CD = 'AP' AND EFF_END_DT IS NULL")
			.toString();

			params.add(lCaseNum);

			SQLCommand command = getSqlCommandForUpdate(sqlString, params);

			@SuppressWarnings("unchecked")
			List<Map<String,Object>> results = (ArrayList<Map<String,Object>>) command.execute();
			List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();

			// Only T1_PROGRAM_CD is copied, so every other field of each returned cargo keeps its
			// default value.
			for (Map<String,Object> result : results) {
				EdCaseRecertDatesCargo row = new EdCaseRecertDatesCargo();
				row.setProgramCd((String) result.get("T1_PROGRAM_CD"));
				resultList.add(row);

			}

			colrows = new EdCaseRecertDatesCargo[resultList.size()];

			resultList.toArray(colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	/**
	 * <p>
	 * Select from <b>ED_CASE_RECERT_DATES</b> table. This returns a list of rows
	 * (<b>EdCaseRecertDatesCargo[]</b>) with case number passed in cargo having
	 * REVIEW_PENDING_CD = 'RI' and HIST_NAV_IND IN ('S','P').
	 * Returns an empty array if no matching rows are found.
	 * </p>
	 * @param maxRows
	 *            the maximum number of rows expected to be retrieved.
	 * @param cargo
	 *            the cargo containing the values used to retrieve the rows.
	 * @return all matching rows, otherwise an empty list
	 *
	 * @throws GenericRunTimeException
	 *             if an internal error occurs.
	 */

	public EdCaseRecertDatesCargo[] findByCaseNumReviewInitiated(int maxRows, EdCaseRecertDatesCargo cargo)
					throws GenericRunTimeException {

		Map<String,Object> map = new HashMap<String,Object>();
		// Built outside the try block, so a null cargo escapes as a NullPointerException rather
		// than being wrapped. Unlike findByCaseRevPendCd, there is no EFF_END_DT filter, so rows
		// with an end date are returned as well.
		String whereClause = " CASE_NUM = " + cargo.getCaseNum()
				+ " AND REVIEW_PENDING_CD ='RI'  AND HIST_NAV_IND IN ('S','P')  ";

		try {
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<EdCaseRecertDatesCargo> coll = getAll(map);
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];

			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * <p>
	 * Select from <b>ED_EDG_NUM_ALLOTMENT</b> table. This returns the EDG numbers
	 * (<b>EdCaseRecertDatesCargo[]</b>) of the case that have an active, approved eligibility with a
	 * pending review whose recertification review due date is not after the last of run date and whose
	 * form 1830 due date is not after the run date, with no review packet received.
	 * Returns an empty array if no matching rows are found.
	 *
	 *
	 * @param maxRows
	 *            the maximum number of rows expected to be retrieved.
	 * @param lCaseNum
	 *            the case number containing the values used to retrieve the rows.
	 * @param firstOfRunDt
	 *            the first of month date for a month.
	 * @param lastOfRunDt
	 *            the last date the recertification review may be due.
	 * @param runDt
	 *            the last date the form 1830 may be due.
	 * @return all matching rows, otherwise an empty list
	 *
	 * @throws GenericRunTimeException
	 *             if an internal error occurs.
	 */
	public EdCaseRecertDatesCargo[] findBySP004EdgNum(int maxRows, long lCaseNum, java.sql.Timestamp firstOfRunDt,
			java.sql.Timestamp lastOfRunDt, java.sql.Timestamp runDt) throws GenericRunTimeException {

		EdCaseRecertDatesCargo[] colrows = null;
		List<Object> params = new ArrayList<Object>();

		try {
			// EXISTS returns each allotment row at most once, however many view rows match it. The
			// three placeholders are bound in order: case number, then lastOfRunDt for
			// RECERT_REVIEW_DUE_DT, then runDt for FORM_1830_DUE_DT. Both due-date bounds are
			// inclusive. Rows with an ESTIMATED_ELIG_END_DT still qualify when the program is MA,
			// ME or MC.
			String sqlString = "SELECT a.edg_num "
					+ " FROM ed_edg_num_allotment a "
					+ " WHERE a.case_num = ? "
					+ " AND EXISTS ( "
					+ " SELECT NULL "
					+ "  FROM v_ed_eligibility_recert_dates b "
					+ " WHERE b.t2_case_num = a.case_num "
					+ " AND b.t2_edg_num = a.edg_num "
					+ " AND  RECERT_REVIEW_DUE_DT <= CAST(? as date) "
					+ " AND (estimated_elig_end_dt IS NULL "
					+ "     OR t1_program_cd IN ('MA', 'ME', 'MC')"
					+ ") "
					+ "AND review_pending_cd = 'RR' " + " AND FORM_1830_DUE_DT  <= CAST(? as date)" + " AND review_packet_received_dt IS NULL " +
					" AND eligibility_end_dt IS NULL " + " AND current_elig_ind = 'A' " + " AND cg_elig_rslt_cd = 'PS' " + " AND rec_end_dt IS NULL "
					+ " AND cg_status_cd = 'AP' " + " AND eff_end_dt IS NULL " + " AND delete_sw = 'N') ";

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			java.util.Date tempDate1 = new java.sql.Date(lastOfRunDt.getTime());
			java.util.Date tempDate2 = new java.sql.Date(runDt.getTime());
			// The order of these adds must match the order of the ? marks above. Dates go in as
			// yyyy-MM-dd text, which the SQL casts back to a date, so the time of day in the
			// timestamps has no effect.
			params.add(lCaseNum);
			params.add(sdf.format(tempDate1));
			params.add(sdf.format(tempDate2));

			SQLCommand command = getSqlCommandForUpdate(sqlString, params);

			@SuppressWarnings("unchecked")
			List<Map<String,Object>> results = (ArrayList<Map<String,Object>>) command.execute();
			List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();

			for (Map<String,Object> result : results) {
				EdCaseRecertDatesCargo row = new EdCaseRecertDatesCargo();
				// The column arrives as a BigDecimal and is converted through its text form. A
				// null value, a fraction or a number beyond the long range throws, and the catch
				// wraps the exception in a GenericRunTimeException.
				BigDecimal edgNum = (BigDecimal) result.get("EDG_NUM");
				row.setEdgNum(Long.parseLong(edgNum.toString()));
				resultList.add(row);
			}

			colrows = new EdCaseRecertDatesCargo[resultList.size()];

			resultList.toArray(colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	/**
	 * <p>
	 * Select from <b>ED_CASE_RECERT_DATES</b> table. This returns a list of rows
	 * (<b>EdCaseRecertDatesCargo[]</b>) for the CASE_NUM, EDG_NUM and HISTORY_SEQ passed in,
	 * with EFF_END_DT null.
	 * Returns an empty array if no matching rows are found.
	 *
	 *
	 * @param maxRows
	 *            the maximum number of rows expected to be retrieved.
	 * @param lCaseNum
	 *            the case number containing the values used to retrieve the rows.
	 * @param lEdgNum
	 *            the edg number containing the values used to retrieve the rows.
	 * @param histSeq
	 *            the history sequence number containing the values used to retrieve the rows.
	 * @return all matching rows, otherwise an empty list
	 *
	 * @throws GenericRunTimeException
	 *             if an internal error occurs.
	 */

	public EdCaseRecertDatesCargo[] findByCaseEdgHistSeq(int maxRows, long lCaseNum, long lEdgNum, long histSeq)
					throws GenericRunTimeException {

		Map<String,Object> map = new HashMap<String,Object>();

		try {
			// We need to set the where clause first.
			String whereClause = " CASE_NUM = " + lCaseNum + " AND EDG_NUM = " + lEdgNum + " AND HISTORY_SEQ = " + histSeq + " AND EFF_END_DT is Null";

			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<EdCaseRecertDatesCargo> coll = getAll(map);
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	
}

/*
 * Reads association rows from PM_PROVIDER_CHILD_ASSOC, its audit table and related eligibility,
 * status, address and request tables, and returns them as PmProviderChildAssocCargo arrays.
 * Queries reach the database in four ways: criteria maps passed to the inherited getAll (keyed by
 * column name or holding ready SQL under READY_WHERE_CLAUSE), SQL with ? placeholders run through
 * getSqlCommandForUpdate, SQL with values written into the text run through SQLCommand or
 * getSqlCommand, and the inherited findWhere. Rows fetched by SQL here become cargo through
 * ObjectPopulator with a CargoPropertyMapper, in result order. Checked failures are rethrown as
 * GenericRunTimeException. Each call builds its own map, parameter list and populator, so calls
 * share no state.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.util.ReflectionHelper;

import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderChildAssocCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmProviderChildAssocGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.lang.reflect.Array;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PmProviderChildAssocDAO extends PmProviderChildAssocGenDAO {
	/**
	 * Turns a comma-separated list into one ? per item and appends each trimmed item to params, so
	 * a caller must add any earlier bind values first to keep params in placeholder order. For
	 * "12, 34" it returns "?,?" and adds "12" and "34"; an empty string still yields one "?" bound
	 * to "". A null list returns the literal NULL and adds nothing, so IN (NULL) matches no row.
	 */
	private static String getBindList(String values, List<Object> params) {
		if (values == null) {
			return "NULL";
		}
		StringBuilder placeholders = new StringBuilder();
		// String.split keeps inner empty items, so "7,,9" yields three placeholders with the
		// middle one bound to an empty string.
		for (String value : values.split(",")) {
			if (placeholders.length() > 0) {
				placeholders.append(",");
			}
			placeholders.append("?");
			params.add(value.trim());
		}
		return placeholders.toString();
	}

	/**
	 * Hands the criteria map to the inherited getAll and copies the returned collection into a
	 * typed array of the same size, in the collection's iteration order.
	 */
	private PmProviderChildAssocCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<PmProviderChildAssocCargo> coll =  getAll(map);
		PmProviderChildAssocCargo[] colrows = new PmProviderChildAssocCargo[coll.size()];
		colrows = coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Writes the provider id into a ready where clause and passes it under READY_WHERE_CLAUSE, so
	 * getAll uses the string as given rather than column-keyed criteria. Any exception, including
	 * one from a null cargo, is rethrown as GenericRunTimeException with the original as cause.
	 */
	public PmProviderChildAssocCargo[] findByProviderID(int maxRows, PmProviderChildAssocCargo cargo)
			throws GenericRunTimeException {
		PmProviderChildAssocCargo[] colrows = null;
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer sb = new StringBuffer();
			sb.append("  PROVIDER_ID =" + cargo.getProviderId());
			map.put("READY_WHERE_CLAUSE", sb.toString());
			colrows = getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;

	}

	/**
	 * Finds the provider associations of a case.
	 * 
	 * @param caseNum
	 * @return This returns provider assoc based on Case
	 * @throws GenericRunTimeException
	 */
	public PmProviderChildAssocCargo[] findByCaseNum(int maxRows, long caseNum) throws GenericRunTimeException {

		PmProviderChildAssocCargo[] colrows = null;
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// Criteria here are keyed by column name instead of READY_WHERE_CLAUSE, leaving getAll
			// to build the condition. Only CheckedApplicationException is wrapped, so runtime
			// exceptions pass through unchanged.
			map.put("CASE_NUM", caseNum);
			colrows = getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}

	/**
	 * Matches both PROVIDER_ID and ASSOCIATION_STATUS from the cargo, each under its column-name
	 * key in the criteria map given to getAll.
	 */
	public PmProviderChildAssocCargo[] findByAssocStatus(int maxRows, PmProviderChildAssocCargo cargo)
			throws GenericRunTimeException {
		PmProviderChildAssocCargo[] colrows = null;
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("PROVIDER_ID", cargo.getProviderId());
			map.put("ASSOCIATION_STATUS", cargo.getAssociationStatus());

			colrows = getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	/**
	 * Looks up one child's associations through a single column-keyed criterion and wraps checked
	 * failures in GenericRunTimeException.
	 */
	public PmProviderChildAssocCargo[] findByChildIndvId(int maxRows, long childIndvId)
			throws GenericRunTimeException {
		PmProviderChildAssocCargo[] colrows = null;
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("CHILD_INDV_ID", childIndvId);

			colrows = getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	/**
	 * Returns the active ('AS') associations of any listed provider whose assignment covers the
	 * single date. An assignment qualifies if it began on or before that date and is either
	 * open-ended or ends on or after it.
	 */
	public PmProviderChildAssocCargo[] findByProviderIdCaseAssoc(int maxRows, String date, String providers)
			throws GenericRunTimeException {
		PmProviderChildAssocCargo[] colrows = null;
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			List<Object> params = new ArrayList<Object>();
			// date is added twice before getBindList runs because the two date placeholders come
			// before the provider placeholders in the clause. For date D and providers "7,9",
			// params become [D, D, "7", "9"].
			params.add(date);
			params.add(date);
			String whereClause = "  Assign_Beg_Dt<=CAST(? AS DATE) And (Assign_End_Dt Is Null Or Assign_End_Dt>=CAST(? AS DATE)) and association_status ='AS' and Provider_Id in (" + getBindList(providers, params) + ")";
			colrows = getCargoArray("SELECT * FROM PM_PROVIDER_CHILD_ASSOC WHERE " + whereClause, params,
					PmProviderChildAssocCargo.class);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;

	}
	
	/**
	 * Returns active associations of the listed providers whose assignment overlaps the range from
	 * startDate to endDate. An assignment that covers only part of the range still qualifies.
	 */
	public PmProviderChildAssocCargo[] findByProviderIdServMonthCaseAssoc(int maxRows, String startDate, String endDate, String providers)
			throws GenericRunTimeException {
		PmProviderChildAssocCargo[] colrows = null;
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			List<Object> params = new ArrayList<Object>();
			// Order matters here. The first placeholder tests Assign_Beg_Dt and must take endDate;
			// the second tests Assign_End_Dt and takes startDate. Swapping them would match only
			// assignments that enclose the whole range.
			params.add(endDate);
			params.add(startDate);
			String whereClause = "  Assign_Beg_Dt<=CAST(? AS DATE) And (Assign_End_Dt Is Null Or Assign_End_Dt>=CAST(? AS DATE)) and association_status ='AS' and Provider_Id in (" + getBindList(providers, params) + ")";
			colrows = getCargoArray("SELECT * FROM PM_PROVIDER_CHILD_ASSOC WHERE " + whereClause, params,
					PmProviderChildAssocCargo.class);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;

	}

	/**
	 * Returns current active rows for the cargo's provider and case: 'AS' status, HIST_NAV_IND 'S'
	 * or 'P', and no EFF_END_DT. Both ids are written into the clause text rather than bound.
	 */
	public PmProviderChildAssocCargo[] findByProviderIDandCaseNumber(int maxRows, PmProviderChildAssocCargo cargo)
			throws GenericRunTimeException {
		PmProviderChildAssocCargo[] colrows = null;
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer sb = new StringBuffer();
			sb.append("  PROVIDER_ID =" + cargo.getProviderId() + "AND CASE_NUM =" + cargo.getCaseNum()
					+ " AND ASSOCIATION_STATUS='AS' AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL");

			map.put("READY_WHERE_CLAUSE", sb.toString());
			colrows = getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;

	}

	/**
	 * Finds distinct case and provider pairs for a provider closing. Three conditions apply: the
	 * provider has a current status row ending between asOfDate and 15 days after it; the
	 * association is active on asOfDate and ends no earlier than that status end; and no
	 * Co_Request_History row with the given document id was created for the pair within the last
	 * 15 days. Only CASE_NUM and PROVIDER_ID are selected, so other cargo fields stay unset.
	 */
	public PmProviderChildAssocCargo[] getProviderClosingRecipients(int maxRows, String asOfDate)
			throws GenericRunTimeException {
		PmProviderChildAssocCargo[] colrows = null;

		try {

			final String sql = new StringBuilder()
					.append(" select distinct a.case_num,a.provider_id from  ")
					.append("(SELECT DISTINCT Case_Num, Provider_Id,ASSIGN_END_DT From Pm_Provider_Child_Assoc WHERE ")
					.append("Provider_Id IN  (SELECT PROVIDER_ID FROM PM_PROVIDER_STATUS WHERE  ")
					.append("PROVIDER_EFF_END_DT >= Trunc(CAST (")
					.append("?")
					.append(" AS DATE))")
					.append("And Trunc(PROVIDER_EFF_END_DT)<= Trunc(CAST (")
					.append("?")
					.append(" AS DATE)) + 15 AND EFF_END_DT IS NULL) ")
					.append(" AND (Case_Num,Provider_Id) NOT IN")
					.append("(SELECT Case_Num, Provider_Id From Co_Request_History Where Doc_Id ='NDCCAP061' And ")
					.append("Trunc(Create_Dt) + 15 >= Trunc(CAST (").append("?").append(" AS DATE))) ")
					.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ")
					.append(" AND ASSOCIATION_STATUS = 'AS'")
					.append(" AND ASSIGN_BEG_DT<= Trunc(CAST (").append("?").append(" AS DATE)) ")
					.append(" AND ASSIGN_END_DT>= Trunc(CAST (").append("?").append(" AS DATE))) a join ")
					.append(" (SELECT PROVIDER_ID,Trunc(PROVIDER_EFF_END_DT) as PROVIDER_EFF_END_DT FROM PM_PROVIDER_STATUS WHERE ")
					.append("\tPROVIDER_EFF_END_DT >= Trunc(CAST (")
					.append("?")
					.append(" AS DATE))And Trunc(PROVIDER_EFF_END_DT)<= Trunc(CAST (")
					.append("?")
					.append(" AS DATE)) + 15 AND EFF_END_DT IS NULL) b ")
					.append("on(a.provider_id=b.provider_id)")
					.append("AND a.ASSIGN_END_DT>= b.PROVIDER_EFF_END_DT")
					.toString();
			// The SQL holds seven placeholders and every one takes asOfDate. Adding or removing a
			// placeholder means changing this count, or values and placeholders no longer line up.
			List<Object> params = new ArrayList<Object>();
			for (int i = 0; i < 7; i++) {
				params.add(asOfDate);
			}
			final ArrayList<PmProviderChildAssocCargo> v = new ArrayList<>();
			SQLCommand command = getSqlCommandForUpdate(sql, params);
			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each row map is copied into a fresh cargo by ObjectPopulator, with
			// CargoPropertyMapper deciding how result keys match cargo properties. Rows are kept
			// in result order.
			for (Map<String, Object> result : results) {
				PmProviderChildAssocCargo newCargo = new PmProviderChildAssocCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			// Sizing the array to the list lets toArray fill it in place. An empty result gives a
			// zero-length array, not null.
			colrows = new PmProviderChildAssocCargo[v.size()];
			colrows = v.toArray(colrows);

		} catch (CheckedApplicationException e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;

	}

	/**
	 * Selects the same rows as findByProviderID, every association of the provider with no status
	 * or history filter, but calls getAll directly instead of through getReturnCargo.
	 */
	public PmProviderChildAssocCargo[] findChildAssocByProviderID(int maxRows, PmProviderChildAssocCargo cargo)
			throws GenericRunTimeException {
		PmProviderChildAssocCargo[] colrows = null;

		try {
			cargo.getProviderId();
			String whereClause = ("PROVIDER_ID = " + cargo.getProviderId());
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<PmProviderChildAssocCargo> coll = getAll(map);

			colrows = new PmProviderChildAssocCargo[coll.size()];
			colrows = coll.toArray(colrows);
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;

	}

	/**
	 * Dates are written into the SQL as literals by DateFormatter rather than bound. For that
	 * reason the command is built directly on a new ApplicationConnectionFactory with no parameter
	 * list.
	 */
	public PmProviderChildAssocCargo[] findAssociationForCCAPByAsOfDate(int maxRows, Timestamp asOfDate)
			throws GenericRunTimeException {

		PmProviderChildAssocCargo[] colrows = null;

		try {

			StringBuilder clause = new StringBuilder();

			// associations created or updated on the as of date
			clause.append("Select * From Pm_Provider_Child_Assoc Where (trunc(create_dt) = ").append(
					DateFormatter.getDateForWhereClauseAnsi(asOfDate));
			clause.append(" or trunc(update_dt) = ").append(DateFormatter.getDateForWhereClauseAnsi(asOfDate));
			clause.append(" ) and association_status = 'AS' and HIST_NAV_IND IN ('S','P') ");
			// restricted to cases with current approved CD eligibility
			clause.append("and Case_Num In (Select Case_Num From Ed_Eligibility Where Program_Cd = 'CD' ");
			clause.append("And Delete_Sw = 'N' And Cg_Status_Cd = 'AP' And Current_Elig_Ind = 'A' ");
			clause.append("And PAYMENT_END_DT IS NULL)");

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
			Collection<Map<String, Object>> results = command.execute();

			List<PmProviderChildAssocCargo> resultList = new ArrayList<PmProviderChildAssocCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				PmProviderChildAssocCargo newCargo = new PmProviderChildAssocCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			colrows = new PmProviderChildAssocCargo[resultList.size()];
			colrows = resultList.toArray(colrows);

		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;

	}

	/**
	 * Uses BiUtils to get the first and last days of asOfDate's month, and DateFormatter to write
	 * them into the SQL as literals. The address, the assignment and the case's 'CD' eligibility
	 * payment are each tested against that month window.
	 */
	public PmProviderChildAssocCargo[] findAssociationForCCAPByAsOfDateMLY(int maxRows, Timestamp asOfDate)
			throws GenericRunTimeException {

		PmProviderChildAssocCargo[] colrows = null;

		try {

			StringBuilder clause = new StringBuilder();

			// active associations of providers paid by mail, effective within the month of the as of date
			clause.append("Select * From Pm_Provider_Child_Assoc pc join pm_address pm on pc.provider_id=pm.vendor_provider_id Where ");
			clause.append("  pm.RECV_PAY_US_MAIL='Y' and  pc.association_status = 'AS' and pc.HIST_NAV_IND IN ('S','P') and pm.HIST_NAV_IND IN ('S','P')");
			// Overlap test for the address row: it must begin by the month's last day and either
			// end on or after the month's first day or have no end. The assignment test below has
			// the same shape, and any as-of date within a month yields the same window.
			clause.append(" and (pm.EFF_BEGIN_DT <= ").append(
					DateFormatter.getDateForWhereClauseAnsi(BiUtils.getLastDayOfMonth(asOfDate)));
			clause.append(" AND (pm.EFF_END_DT >= ").append(
					DateFormatter.getDateForWhereClauseAnsi(BiUtils.getFirstDayOfMonth(asOfDate)));
			clause.append(" or pm.EFF_END_DT IS NULL )) ");
			clause.append(" and (pc.Assign_BEG_DT  <= ").append(
					DateFormatter.getDateForWhereClauseAnsi(BiUtils.getLastDayOfMonth(asOfDate)));
			clause.append(" AND( pc.Assign_END_DT  >= ").append(DateFormatter.getDateForWhereClauseAnsi(BiUtils.getFirstDayOfMonth(asOfDate)));
			clause.append(" or pc.Assign_END_DT IS NULL )) ");
			// restricted to cases with approved CD eligibility paid in that month
			clause.append("and pc.Case_Num In (Select Case_Num From Ed_Eligibility Where Program_Cd = 'CD' ");
			clause.append("And Delete_Sw = 'N' And Cg_Status_Cd = 'AP' And Current_Elig_Ind = 'A' And ");
			// The payment must begin by the month's last day and either have no end or end on or
			// after that same last day. Payments ending before the month closes are therefore
			// excluded.
			clause.append(" (PAYMENT_BEG_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(BiUtils.getLastDayOfMonth(asOfDate)));
			clause.append(" and (PAYMENT_END_DT IS NULL ");
			clause.append(" or PAYMENT_END_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(BiUtils.getLastDayOfMonth(asOfDate)));
			clause.append(" ))) ");

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
			Collection<Map<String, Object>> results = command.execute();

			List<PmProviderChildAssocCargo> resultList = new ArrayList<PmProviderChildAssocCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				PmProviderChildAssocCargo newCargo = new PmProviderChildAssocCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			colrows = new PmProviderChildAssocCargo[resultList.size()];
			colrows = resultList.toArray(colrows);

		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;

	}
	
	/**
	 * Finds distinct case and provider pairs for active current associations on 'CD' cases whose
	 * recertification review is due in the calendar month of asOfDate. The eligibility application
	 * date must equal the recert review file date. The recert row must be open or end no earlier
	 * than the date derived by BiUtils.getLastDayOfPreviousMonth.
	 */
	public PmProviderChildAssocCargo[] getHouseholdClosingRecipients(int maxRows, String asOfDate)
			throws GenericRunTimeException {
		PmProviderChildAssocCargo[] colrows = null;

		Date date = new Date();
		// asOfDate must be in dd-MMM-yyyy form, read with the default locale's month
		// abbreviations. The same formatter writes the derived date back out, so both bound values
		// share one pattern.
		SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy");
		try {
			date = format.parse(asOfDate);
		} catch (ParseException e1) {
			// A malformed date fails here, before any SQL runs. This exception is built from the
			// message alone and does not carry the ParseException as its cause.
			throw new GenericRunTimeException(e1.getMessage());
		}
		Timestamp ts = BiUtils.getLastDayOfPreviousMonth(date);
		String lastDayOfTheMonth = format.format(ts);

		try {

			final String sql = new StringBuilder()
					.append(" SELECT  DISTINCT CASE_NUM, PROVIDER_ID FROM PM_PROVIDER_CHILD_ASSOC WHERE  ")
					.append("\tHIST_NAV_IND IN ('S','P')\t ")
					.append("\tAND EFF_END_DT IS NULL\t ")
					.append("\tAND ASSOCIATION_STATUS = 'AS'\t ")
					.append("\tAND CASE_NUM IN (\t ")
					.append("\tSELECT E.CASE_NUM\t ")
					.append("\tFROM ED_ELIGIBILITY E JOIN ED_CASE_RECERT_DATES R \t ")
					.append("\tON R.CASE_NUM = E.CASE_NUM \t ")
					.append("\tAND R.PROGRAM_CD = E.PROGRAM_CD \t ")
					.append("\tAND R.EDG_NUM = E.EDG_NUM \t ")
					.append("\tAND (R.EFF_END_DT IS NULL OR R.EFF_END_DT>=(")
					.append(" CAST(").append("?").append(" AS DATE)))\t")
					.append(" \tAND LAST_DAY(R.RECERT_REVIEW_DUE_DT) = LAST_DAY( CAST(").append("?").append(" AS DATE))")
					.append(" \tAND E.APPLICATION_DT = R.RECERT_REVIEW_APP_FILE_DT\t")
					.append(" \tWHERE E.DELETE_SW ='N'\t").append(" \tAND E.CURRENT_ELIG_IND ='A'\t")
					.append(" \tAND E.CG_STATUS_CD = 'AP'\t").append(" \tAND E.PAYMENT_END_DT IS NULL\t")
					.append(" \tAND R.HIST_NAV_IND IN ('S','P')\t").append(" \tAND E.PROGRAM_CD = 'CD' )\t")
					.toString();
			// The first placeholder, the recert row's end-date test, takes the derived date. The
			// second, compared month to month through LAST_DAY, takes asOfDate as given.
			List<Object> params = new ArrayList<Object>();
			params.add(lastDayOfTheMonth);
			params.add(asOfDate);
			final ArrayList<PmProviderChildAssocCargo> v = new ArrayList<>();
			SQLCommand command = getSqlCommandForUpdate(sql, params);
			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				PmProviderChildAssocCargo newCargo = new PmProviderChildAssocCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new PmProviderChildAssocCargo[v.size()];
			colrows = v.toArray(colrows);

		} catch (CheckedApplicationException e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;

	}

	/**
	 * Runs a parameterized select with params bound to the ? marks in list order, then maps the
	 * rows to cargoClass instances through getResultAsCargoArray.
	 */
	public <V> V[] getCargoArray(final String sql, final List<Object> params,
			Class<V> cargoClass) throws CheckedApplicationException {
		Collection<Map<String, Object>> results = getSqlCommandForUpdate(sql, params).execute();
		return getResultAsCargoArray(results, cargoClass);
	}

	/**
	 * Converts raw row maps into an array of cargoClass, creating one new instance per row in
	 * iteration order. An empty collection gives a zero-length array.
	 */
	public <V> V[] getResultAsCargoArray(Collection<Map<String, Object>> results,
			Class<V> cargoClass) throws CheckedApplicationException {
		List<V> cargoList = new ArrayList<>();
		com.priritra.common.objects.DefaultPropertyPopulator cargoPopulator = new com.priritra.common.objects.DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

		for (Map<String, Object> result : results) {
			V newCargo = (V) ReflectionHelper.createFor(cargoClass, new Object[0]);
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			cargoList.add(newCargo);
		}
		// Array.newInstance creates an array whose runtime type is cargoClass[], so callers can
		// assign the result to, say, PmProviderChildAssocCargo[]. An erased Object[] cast to V[]
		// would fail at the call site.
		return cargoList.toArray((V[]) Array.newInstance(cargoClass, cargoList.size()));
	}

	/**
	 * Search with optional filters: each cargo field that is set adds one AND condition, and every
	 * condition except the '56' county case adds one bound value. Results are always limited to
	 * HIST_NAV_IND 'S' or 'P'. Both cargos must be non-null, since their getters are called
	 * without checks.
	 */
	public PmProviderChildAssocCargo[] findBySearchCriteriaforAssoc(int maxRow, PmProviderChildAssocCargo assocCargo,
			DcCaseAddressesCargo addressCargo) throws GenericRunTimeException {

		Debug.println("findBySearchCriteriaforAssoc maxRows= " + maxRow + " cargo=" + assocCargo);

		List<Object> params = new ArrayList<Object>();
		// Each column is aliased to its name without underscores, for example
		// PROVIDER_CHILD_ASSOC_ID becomes PROVIDERCHILDASSOCID. These aliases are the keys of the
		// row maps handed to the populator. WHERE 1 = 1 lets every optional filter begin with AND.
		StringBuilder query = new StringBuilder()
				.append("select  PROVIDER_CHILD_ASSOC_ID AS PROVIDERCHILDASSOCID, ")
				.append("PROVIDER_ID AS PROVIDERID, ")
				.append("CASE_NUM AS CASENUM, ")
				.append("CHILD_INDV_ID AS CHILDINDVID, ")
				.append("ASSIGN_BEG_DT AS ASSIGNBEGDT, ")
				.append("ASSIGN_END_DT AS ASSIGNENDDT, ")
				.append("ASSOCIATION_STATUS AS ASSOCIATIONSTATUS, ")
				.append("PAYMENT_TO_CARETAKER_SW AS PAYMENTTOCARETAKERSW, ")
				.append("CHILD_RELATED_SW AS CHILDRELATEDSW, ")
				.append("IN_HOME_CARE_SW AS INHOMECARESW, ")
				.append("CREATE_USER_ID AS CREATEUSERID, ")
				.append("CREATE_DT AS CREATEDT, ")
				.append("UNIQUE_TRANS_ID AS UNIQUETRANSID, ")
				.append("ARCHIVE_DT AS ARCHIVEDT, ")
				.append("UPDATE_DT AS UPDATEDT, ")
				.append("UPDATE_USER_ID AS UPDATEUSERID, ")
				.append("HISTORY_SEQ AS HISTORYSEQ, ")
				.append("EFF_BEGIN_DT AS EFFBEGINDT, ")
				.append("EFF_END_DT AS EFFENDDT, ")
				.append("HIST_NAV_IND AS HISTNAVIND, ")
				.append("ROWID from PM_PROVIDER_CHILD_ASSOC").append(" WHERE 1 = 1 ");
		try {
			// Only a positive case number filters; zero or a negative number adds no case
			// condition.
			if (assocCargo.getCaseNum() != 0 && assocCargo.getCaseNum() > 0) {
				query.append(" AND CASE_NUM = ? ");
				params.add(assocCargo.getCaseNum());
			}

			// Status is compared case-insensitively: the column is uppercased in SQL and the value
			// in Java, so 'as' matches 'AS'. A null or empty status skips the filter.
			if (assocCargo.getAssociationStatus() != null && !"".equals(assocCargo.getAssociationStatus())) {
				query.append(" AND UPPER(ASSOCIATION_STATUS) = ? ");
				params.add(assocCargo.getAssociationStatus().toUpperCase());
			}
			// DateFormatter turns the begin date into text that SQL then casts. A ParseException
			// from that conversion is caught below and wrapped.
			if (assocCargo.getAssignBegDt() != null) {
				query.append(" AND ASSIGN_BEG_DT  = CAST(? AS DATE) ");
				params.add(DateFormatter.getDateForWhereNoCast(assocCargo.getAssignBegDt()));
			}
			query.append("AND HIST_NAV_IND IN ('S','P')");

			// County handling has three outcomes. Null or empty adds nothing. A value other than
			// '56' restricts to cases with an address in that bound county. Exactly '56' adds a
			// fixed subquery with no bind value.
			if (addressCargo.getAddrCountyCd() != null && !"".equals(addressCargo.getAddrCountyCd())
					&& !"56".equals(addressCargo.getAddrCountyCd())) {
				query.append("AND CASE_NUM IN (SELECT CASE_NUM FROM DC_CASE_ADDRESSES WHERE ADDR_COUNTY_CD = ? )");
				params.add(addressCargo.getAddrCountyCd());
			} else if (addressCargo.getAddrCountyCd() != null && !"".equals(addressCargo.getAddrCountyCd())
					&& "56".equals(addressCargo.getAddrCountyCd())) {
				query.append("AND CASE_NUM IN (SELECT CASE_NUM FROM DC_CASE_ADDRESSES WHERE ADDR_COUNTY_CD IN ('56',NULL))");
			}
			return getCargoArray(query.toString(), params, PmProviderChildAssocCargo.class);
		} catch (CheckedApplicationException | ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// associations of a provider that cover the service month
	public PmProviderChildAssocCargo[] findByServiceMonthForProvider(int maxRows, int providerID, String serviceMonth)
			throws GenericRunTimeException {
		PmProviderChildAssocCargo[] colrows = null;
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer sb = new StringBuffer();
			new SimpleDateFormat("dd-MMM-yyyy");
			String endServiceMonth = "";

			List<Object> params = new ArrayList<Object>();
			// The provider id is written into the text while serviceMonth is bound twice, so an
			// assignment qualifies only if that one date falls between its begin and end dates.
			// Because the end test is a plain comparison, rows with a null ASSIGN_END_DT never
			// qualify.
			sb.append("  PROVIDER_ID = " + providerID);
			sb.append(" AND CAST(? AS DATE) >= ASSIGN_BEG_DT ");
			params.add(serviceMonth);
			sb.append(" AND CAST(? AS DATE) <=ASSIGN_END_DT ");
			params.add(serviceMonth);

			colrows = getCargoArray("SELECT * FROM PM_PROVIDER_CHILD_ASSOC WHERE " + sb.toString(), params,
					PmProviderChildAssocCargo.class);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;

	}
	
	// associations of a provider that overlap the first to last day of the service month
	public PmProviderChildAssocCargo[] findByFirstLastDayProvId(int maxRows, int providerID,  String firstServiceMonthDay, String lastServiceMonthDay)
			throws GenericRunTimeException {
		PmProviderChildAssocCargo[] colrows = null;
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer sb = new StringBuffer();
			new SimpleDateFormat("dd-MMM-yyyy");
			String endServiceMonth = "";

			List<Object> params = new ArrayList<Object>();
			// The last day binds the begin-date test and the first day binds the end-date test, as
			// in findByProviderIdServMonthCaseAssoc. A null ASSIGN_END_DT still fails the
			// comparison.
			sb.append("  PROVIDER_ID = " + providerID);
			sb.append(" AND CAST(? AS DATE) >= ASSIGN_BEG_DT ");
			params.add(lastServiceMonthDay);
			sb.append(" AND CAST(? AS DATE) <=ASSIGN_END_DT ");
			params.add(firstServiceMonthDay);

			colrows = getCargoArray("SELECT * FROM PM_PROVIDER_CHILD_ASSOC WHERE " + sb.toString(), params,
					PmProviderChildAssocCargo.class);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;

	}

	/**
	 * Looks up rows by whichever identifiers are set. A positive case number, a positive child id,
	 * a non-null non-zero provider id and a non-null association id each add one bound condition.
	 * Results keep only HIST_NAV_IND 'S' or 'P' and list the latest ASSIGN_END_DT first; with
	 * nothing set, every such row is returned.
	 */
	public PmProviderChildAssocCargo[] findRecordExist(int maxRow, PmProviderChildAssocCargo assocCargo)
			throws GenericRunTimeException {

		StringBuilder query = new StringBuilder()
				.append("select  PROVIDER_CHILD_ASSOC_ID AS PROVIDERCHILDASSOCID, ")
				.append("PROVIDER_ID AS PROVIDERID, ")
				.append("CASE_NUM AS CASENUM, ")
				.append("CHILD_INDV_ID AS CHILDINDVID, ")
				.append("ASSIGN_BEG_DT AS ASSIGNBEGDT, ")
				.append("ASSIGN_END_DT AS ASSIGNENDDT, ")
				.append("ASSOCIATION_STATUS AS ASSOCIATIONSTATUS, ")
				.append("PAYMENT_TO_CARETAKER_SW AS PAYMENTTOCARETAKERSW, ")
				.append("CHILD_RELATED_SW AS CHILDRELATEDSW, ")
				.append("IN_HOME_CARE_SW AS INHOMECARESW, ")
				.append("CREATE_USER_ID AS CREATEUSERID, ")
				.append("CREATE_DT AS CREATEDT, ")
				.append("UNIQUE_TRANS_ID AS UNIQUETRANSID, ")
				.append("ARCHIVE_DT AS ARCHIVEDT, ")
				.append("UPDATE_DT AS UPDATEDT, ")
				.append("UPDATE_USER_ID AS UPDATEUSERID, ")
				.append("HISTORY_SEQ AS HISTORYSEQ, ")
				.append("EFF_BEGIN_DT AS EFFBEGINDT, ")
				.append("EFF_END_DT AS EFFENDDT, ")
				.append("HIST_NAV_IND AS HISTNAVIND, ")
				.append("ROWID from PM_PROVIDER_CHILD_ASSOC").append(" WHERE 1 = 1 ");

		List<Object> params = new ArrayList<Object>();
		try {
			if (assocCargo.getCaseNum() != 0 && assocCargo.getCaseNum() > 0) {
				query.append(" AND CASE_NUM = ? ");
				params.add(assocCargo.getCaseNum());
			}
			if (assocCargo.getChildIndvId() != 0 && assocCargo.getChildIndvId() > 0) {
				query.append(" AND CHILD_INDV_ID = ? ");
				params.add(assocCargo.getChildIndvId());
			}

			if (null != assocCargo.getProviderId()
					&& assocCargo.getProviderId().intValue() != 0) {
				query.append(" AND PROVIDER_ID = ? ");
				params.add(assocCargo.getProviderId());
			}
			if (null != assocCargo.getProviderChildAssocId()) {
				query.append(" AND PROVIDER_CHILD_ASSOC_ID = ? ");
				params.add(assocCargo.getProviderChildAssocId());
			}
			query.append(" AND HIST_NAV_IND IN ('S','P') ORDER BY ASSIGN_END_DT DESC ");
			return getCargoArray(query.toString(), params, PmProviderChildAssocCargo.class);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns every association row of the cargo's case, written into a ready where clause with no
	 * status or history filter.
	 */
	public PmProviderChildAssocCargo[] findProviderAssocByCase(int maxRows, PmProviderChildAssocCargo cargo)
			throws GenericRunTimeException {
		PmProviderChildAssocCargo[] colrows = null;

		try {
			cargo.getCaseNum();
			String whereClause = ("CASE_NUM = " + cargo.getCaseNum());
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<PmProviderChildAssocCargo> coll = getAll(map);

			colrows = new PmProviderChildAssocCargo[coll.size()];
			colrows = coll.toArray(colrows);
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;

	}

	/**
	 * Like findByProviderID, but keeps only rows with ASSOCIATION_STATUS 'AS'.
	 */
	public PmProviderChildAssocCargo[] findByProviderIDAssoc(int maxRows, PmProviderChildAssocCargo cargo)
			throws GenericRunTimeException {
		PmProviderChildAssocCargo[] colrows = null;
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer sb = new StringBuffer();
			sb.append("  PROVIDER_ID =" + cargo.getProviderId());
			sb.append("  AND ASSOCIATION_STATUS = 'AS' ");
			map.put("READY_WHERE_CLAUSE", sb.toString());
			colrows = getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;

	}

	/**
	 * Builds an exact-match query from whichever cargo fields are set, to locate specific history
	 * rows. A null cargo adds no condition and returns the whole table. Unlike the other searches
	 * here it adds no HIST_NAV_IND filter, so every history version can match.
	 */
	public PmProviderChildAssocCargo[] findForHistoryRecords(int maxRows, PmProviderChildAssocCargo cargo)
			throws GenericRunTimeException {

		try {
			StringBuilder query = new StringBuilder()
					.append("select  PROVIDER_CHILD_ASSOC_ID AS PROVIDERCHILDASSOCID, ")
					.append("PROVIDER_ID AS PROVIDERID, ")
					.append("CASE_NUM AS CASENUM, ")
					.append("CHILD_INDV_ID AS CHILDINDVID, ")
					.append("ASSIGN_BEG_DT AS ASSIGNBEGDT, ")
					.append("ASSIGN_END_DT AS ASSIGNENDDT, ")
					.append("ASSOCIATION_STATUS AS ASSOCIATIONSTATUS, ")
					.append("PAYMENT_TO_CARETAKER_SW AS PAYMENTTOCARETAKERSW, ")
					.append("CHILD_RELATED_SW AS CHILDRELATEDSW, ")
					.append("IN_HOME_CARE_SW AS INHOMECARESW, ")
					.append("CREATE_USER_ID AS CREATEUSERID, ")
					.append("CREATE_DT AS CREATEDT, ")
					.append("UNIQUE_TRANS_ID AS UNIQUETRANSID, ")
					.append("ARCHIVE_DT AS ARCHIVEDT, ")
					.append("UPDATE_DT AS UPDATEDT, ")
					.append("UPDATE_USER_ID AS UPDATEUSERID, ")
					.append("HISTORY_SEQ AS HISTORYSEQ, ")
					.append("EFF_BEGIN_DT AS EFFBEGINDT, ")
					.append("EFF_END_DT AS EFFENDDT, ")
					.append("HIST_NAV_IND AS HISTNAVIND, ")
					.append("ROWID from PM_PROVIDER_CHILD_ASSOC").append(" WHERE 1 = 1 ");
			List<Object> params = new ArrayList<Object>();

			if (cargo != null) {
				if (cargo.getCaseNum() != 0 && cargo.getCaseNum() > 0) {
					query.append(" AND CASE_NUM=");
					params.add(cargo.getCaseNum());
					query.append("?");
				}
				if ((cargo.getProviderId().intValue() != 0) && (cargo.getProviderId().intValue() > 0)) {
					query.append(" AND PROVIDER_ID=");
					params.add(cargo.getProviderId());
					query.append("?");
				}
				// Date fields are written in as TO_DATE literals formatted yyyy-MM-dd, using the
				// JVM's default time zone, so matching is on that calendar day. Case, provider,
				// status and caretaker switch are bound values instead.
				if (cargo.getAssignBegDt() != null) {
					query.append(" AND ASSIGN_BEG_DT= TO_DATE('"
							+ new SimpleDateFormat("yyyy-MM-dd").format(cargo.getAssignBegDt()) + "','YYYY-MM-DD')");
				}
				if (cargo.getAssignEndDt() != null) {
					query.append(" AND ASSIGN_END_DT= TO_DATE('"
							+ new SimpleDateFormat("yyyy-MM-dd").format(cargo.getAssignEndDt()) + "','YYYY-MM-DD')");
				}
				if (cargo.getEffBeginDt() != null) {
					query.append(" AND EFF_BEGIN_DT= TO_DATE('"
							+ new SimpleDateFormat("yyyy-MM-dd").format(cargo.getEffBeginDt()) + "','YYYY-MM-DD')");
				}
				if (cargo.getEffEndDt() != null) {
					query.append(" AND EFF_END_DT= TO_DATE('"
							+ new SimpleDateFormat("yyyy-MM-dd").format(cargo.getEffEndDt()) + "','YYYY-MM-DD')");
				}
				// The child id is written into the text as a quoted literal, not added to params.
				if ((cargo.getChildIndvId() != 0) && (cargo.getChildIndvId() > 0)) {
					query.append(" AND CHILD_INDV_ID='" + cargo.getChildIndvId() + "'");
				}
				// The numeric ids must be positive to filter, but status and caretaker switch need
				// only be non-null.
				if (cargo.getAssociationStatus() != null) {
					query.append(" AND ASSOCIATION_STATUS=?");
					params.add(cargo.getAssociationStatus());
				}
				if (cargo.getPaymentToCaretakerSw() != null) {
					query.append(" AND PAYMENT_TO_CARETAKER_SW=?");
					params.add(cargo.getPaymentToCaretakerSw());
				}

			}
			return getCargoArray(query.toString(), params, PmProviderChildAssocCargo.class);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Finds earlier versions of one association: same child, case and provider, with EFF_BEGIN_DT
	 * strictly before the cargo's and optionally the same association id, newest first.
	 */
	public PmProviderChildAssocCargo[] findByPreviousRecord(int maxRows, PmProviderChildAssocCargo cargo)
			throws GenericRunTimeException {

		Debug.println("findByIndvId maxRows= " + maxRows);
		Map<String, Object> map = new HashMap<String, Object>();
		String whereClause;

		try {

			whereClause = ("( (CHILD_INDV_ID = " + cargo.getChildIndvId() + ") AND (CASE_NUM=" + cargo.getCaseNum()
					+ ") AND (PROVIDER_ID='" + cargo.getProviderId() + "') AND (EFF_BEGIN_DT <"
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " )");
			if (null != cargo.getProviderChildAssocId()) {
				whereClause = whereClause + " AND (PROVIDER_CHILD_ASSOC_ID = '" + cargo.getProviderChildAssocId() + "')";
			}
			// This parenthesis closes the one opened at the start of the clause, so the optional
			// id condition falls inside it. The ORDER BY travels inside the READY_WHERE_CLAUSE
			// text.
			whereClause = whereClause + ") ORDER BY EFF_BEGIN_DT DESC  ";
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Counterpart of findByPreviousRecord: versions with EFF_BEGIN_DT strictly after the cargo's,
	 * oldest first. Here the association id is always part of the condition.
	 */
	public PmProviderChildAssocCargo[] findByNextRecord(int maxRows, PmProviderChildAssocCargo cargo)
			throws GenericRunTimeException {

		Debug.println("findByIndvId maxRows= " + maxRows);
		Map<String, Object> map = new HashMap<String, Object>();
		String whereClause;

		try {

			whereClause = ("( (CHILD_INDV_ID = " + cargo.getChildIndvId() + ") AND (CASE_NUM=" + cargo.getCaseNum()
					+ ") AND (PROVIDER_ID='" + cargo.getProviderId() + "') AND(EFF_BEGIN_DT >"
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " ) AND (PROVIDER_CHILD_ASSOC_ID = '"
					+ cargo.getProviderChildAssocId() + "') ) ORDER BY EFF_BEGIN_DT   ");
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns associations of the child on the case whose assignment covers the cargo's whole
	 * span: begun on or before its begin date and either open-ended or ending on or after its end
	 * date. Values are written into the text and run through getSqlCommand with no parameters.
	 */
	public PmProviderChildAssocCargo[] findProviderAssocByCaseforChild(int maxRows, PmProviderChildAssocCargo cargo)
			throws GenericRunTimeException {
		PmProviderChildAssocCargo[] colrows = null;
		try {
			String sql = "SELECT * FROM PM_PROVIDER_CHILD_ASSOC  WHERE CASE_NUM = " + cargo.getCaseNum() + " AND CHILD_INDV_ID = "
					+ cargo.getChildIndvId() + " AND ASSIGN_BEG_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getAssignBegDt())
					+ " AND (ASSIGN_END_DT IS NULL OR ASSIGN_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getAssignEndDt()) + " ) ";

			final ArrayList<PmProviderChildAssocCargo> v = new ArrayList<>();
			SQLCommand command = getSqlCommand(sql);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				PmProviderChildAssocCargo newCargo = new PmProviderChildAssocCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new PmProviderChildAssocCargo[v.size()];
			colrows = v.toArray(colrows);

		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}
	
	/**
	 * Same coverage test as findProviderAssocByCaseforChild, but all four values are bound in
	 * order: case, child, begin date, end date. The date objects are passed as they come from the
	 * cargo.
	 */
	public PmProviderChildAssocCargo[] findProviderAssocByCaseforChildACF801(int maxRows, PmProviderChildAssocCargo cargo)
			throws GenericRunTimeException {
		String clause = null;
		List<Object> params = new ArrayList<>();
		List<PmProviderChildAssocCargo> resultList = new ArrayList<PmProviderChildAssocCargo>();
		try {
			clause = "SELECT * FROM PM_PROVIDER_CHILD_ASSOC  WHERE CASE_NUM = ? AND CHILD_INDV_ID = ? AND ASSIGN_BEG_DT <= ? AND (ASSIGN_END_DT IS NULL OR ASSIGN_END_DT >= ? )";
			params.add(cargo.getCaseNum());
			params.add(cargo.getChildIndvId());
			params.add(cargo.getAssignBegDt());
			params.add(cargo.getAssignEndDt());
			SQLCommand command = getSqlCommandForUpdate(clause, params);
			
			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				PmProviderChildAssocCargo newCargo = new PmProviderChildAssocCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			PmProviderChildAssocCargo[] colrows = new PmProviderChildAssocCargo[resultList.size()];
			colrows = resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Selects only the distinct CHILD_INDV_ID and PROVIDER_ID pairs of active current-history rows
	 * on the case. Each returned cargo carries just those two fields, and duplicates across
	 * versions collapse.
	 */
	public PmProviderChildAssocCargo[] findByCasenumHistnav(int maxrows,long casenum)
			throws GenericRunTimeException{
		PmProviderChildAssocCargo[] colrows = null;
		try {
			String sql = "SELECT DISTINCT CHILD_INDV_ID, Provider_Id From Pm_Provider_Child_Assoc WHERE association_status ='AS' and case_num=" + casenum +" and HIST_NAV_IND IN('S','P')";
			
			final ArrayList<PmProviderChildAssocCargo> v = new ArrayList<>();
			SQLCommand command = getSqlCommand(sql);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				PmProviderChildAssocCargo newCargo = new PmProviderChildAssocCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new PmProviderChildAssocCargo[v.size()];
			colrows = v.toArray(colrows);

		} catch (CheckedApplicationException e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;

	}
	
	/**
	 * Same filter as findByCasenumHistnav but returns full rows, one per matching version, so
	 * assignment dates and ids are available.
	 */
	public PmProviderChildAssocCargo[] findByCasenumAssocDates(int maxrows,long casenum)
			throws GenericRunTimeException{
		PmProviderChildAssocCargo[] colrows = null;
		try {
			String sql = "SELECT * From Pm_Provider_Child_Assoc WHERE association_status ='AS' and case_num=" + casenum +" and HIST_NAV_IND IN('S','P')";
			
			final ArrayList<PmProviderChildAssocCargo> v = new ArrayList<>();
			SQLCommand command = getSqlCommand(sql);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				PmProviderChildAssocCargo newCargo = new PmProviderChildAssocCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new PmProviderChildAssocCargo[v.size()];
			colrows = v.toArray(colrows);

		} catch (CheckedApplicationException e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;

	}
	
	/**
	 * Returns active current-history associations of the case on the date taken from the cargo's
	 * assignment begin date. That date is formatted dd-MMM-yy and written in for both the begin
	 * test and the open-or-later end test.
	 */
	public PmProviderChildAssocCargo[] findAssocProviderByCase(int maxRows, PmProviderChildAssocCargo cargo)
			throws GenericRunTimeException {
		try {
			SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yy");
			String asOfDate = df.format(cargo.getAssignBegDt());
			cargo.getCaseNum();
			String whereClause = new StringBuilder()
			.append("CASE_NUM ='")
			.append(cargo.getCaseNum())
			.append("' AND HIST_NAV_IND IN ('S','P') AND ASSOCIATION_STATUS = 'AS'")
			.append(" AND Assign_Beg_Dt<=CAST('").append(asOfDate).append("' AS DATE) And (Assign_End_Dt Is Null Or Assign_End_Dt>=CAST('").append(asOfDate).append("' AS DATE)) ")
			.toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<PmProviderChildAssocCargo> coll = getAll(map);

			PmProviderChildAssocCargo[] colrows = new PmProviderChildAssocCargo[coll.size()];
			colrows = coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * For the given association ids, returns those whose assignment begin or end date changed on
	 * asOfDate. The day's earliest audit version (PA2) is compared with live rows updated that day
	 * (PA3), and the latest audit version (PA1) supplies the returned id and dates. Only those
	 * three columns are selected.
	 */
	public PmProviderChildAssocCargo[] getAssocHistoryRecords(int maxRows, long[] providerChildAssocIds, String asOfDate)
			throws GenericRunTimeException {

		PmProviderChildAssocCargo[] colrows = null;
		int length = providerChildAssocIds.length;
		StringBuffer providerChildAssocIdsString = new StringBuffer();
		for (int i = 0; i < length; i++) {
			providerChildAssocIdsString.append(providerChildAssocIds[i]);
			if ((i + 1) != length) {
				providerChildAssocIdsString.append(",");
			}
		}
		// This parenthesis closes the IN list that the SQL leaves open; for ids {5, 9} the buffer
		// becomes "5,9)". The ids are appended as numbers, not bound.
		providerChildAssocIdsString.append(")");

		try {

			// row_number over history_seq picks one row per association. Descending order makes rn
			// = 1 the highest sequence in PA1, and ascending makes it the lowest in PA2. PA3 has
			// no rn filter, so every live row updated that day is compared.
			final String sql = new StringBuilder()
					.append("SELECT PA1.PROVIDER_CHILD_ASSOC_ID, PA1.ASSIGN_BEG_DT, PA1.ASSIGN_END_DT ")
					.append("FROM   ")
					.append("(SELECT m.*, row_number() over (partition BY PROVIDER_CHILD_ASSOC_ID order by history_seq DESC) AS rn")
					.append("   FROM PM_PROVIDER_CHILD_ASSOC_A m  WHERE TRUNC(AUDIT_DT)= TRUNC(CAST (")
					.append("?").append(" as DATE))")
					.append("   ) PA1 ")
					.append(" JOIN")
					.append("   (SELECT m.*, row_number() over (partition BY PROVIDER_CHILD_ASSOC_ID order by history_seq ASC) AS rn")
					.append("  FROM PM_PROVIDER_CHILD_ASSOC_A m  WHERE TRUNC(AUDIT_DT)= TRUNC(CAST (").append("?")
					.append(" as DATE))").append("   ) PA2")
					.append(" ON PA1.PROVIDER_CHILD_ASSOC_ID=PA2.PROVIDER_CHILD_ASSOC_ID")
					.append(" JOIN")
					.append("  (SELECT m.*, row_number() over (partition BY PROVIDER_CHILD_ASSOC_ID order by history_seq ASC) AS rn")
					.append("  FROM PM_PROVIDER_CHILD_ASSOC m  WHERE TRUNC(UPDATE_DT)= TRUNC(CAST (")
					.append("?").append(" as DATE))").append("  ) PA3")
					.append(" ON PA2.PROVIDER_CHILD_ASSOC_ID=PA3.PROVIDER_CHILD_ASSOC_ID")
					.append(" WHERE PA1.rn                  = 1").append(" AND PA2.rn                    = 1")
					.append(" AND (PA2.ASSIGN_BEG_DT       <> PA3.ASSIGN_BEG_DT")
					.append(" OR PA2.ASSIGN_END_DT         <> PA3.ASSIGN_END_DT)")
					.append(" AND  PA1.PROVIDER_CHILD_ASSOC_ID IN (").append(providerChildAssocIdsString).toString();
			// All three date placeholders, two on AUDIT_DT and one on UPDATE_DT, take asOfDate;
			// the id list is not among the bound values.
			List<Object> params = new ArrayList<Object>();
			params.add(asOfDate);
			params.add(asOfDate);
			params.add(asOfDate);

			final ArrayList<PmProviderChildAssocCargo> v = new ArrayList<>();
			SQLCommand command = getSqlCommandForUpdate(sql, params);
			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				PmProviderChildAssocCargo newCargo = new PmProviderChildAssocCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new PmProviderChildAssocCargo[v.size()];
			colrows = v.toArray(colrows);

		} catch (CheckedApplicationException e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;

	}
	
	/**
	 * Finds current active associations created or updated on asOfDate whose case and child pair
	 * appears in V_ED_ELIGIBILITY_INDV. That view row must be non-deleted, with PART_STATUS_CD
	 * 'EC', CURRENT_ELIG_IND 'A', CG_STATUS_CD 'AP', program 'CD', no payment end, and eligibility
	 * begun on or before asOfDate. Only id, provider, case, assignment dates and create and update
	 * dates are selected.
	 */
	public PmProviderChildAssocCargo[] getTriggersForVM(int maxRows, String asOfDate)
			throws GenericRunTimeException {

		PmProviderChildAssocCargo[] colrows = null;

		try {

			final String sql =new StringBuilder()
		.append("SELECT DISTINCT PA.PROVIDER_CHILD_ASSOC_ID, PA.PROVIDER_ID, PA.CASE_NUM, PA.ASSIGN_BEG_DT, PA.ASSIGN_END_DT, PA.CREATE_DT, PA.UPDATE_DT FROM PM_PROVIDER_CHILD_ASSOC PA WHERE PA.HIST_NAV_IND IN ('S','P')     ")
		.append(" AND EFF_END_DT IS NULL   ")
		.append("  AND ASSOCIATION_STATUS = 'AS' ")
		.append(" AND (TRUNC(PA.CREATE_DT)             =TRUNC(CAST (").append("?").append(" AS DATE))")
		.append(" OR TRUNC(PA.UPDATE_DT)               =TRUNC(CAST (").append("?").append(" AS DATE)))")
		.append(" AND (PA.CASE_NUM, PA.CHILD_INDV_ID) IN")
		.append(" (SELECT E.T1_CASE_NUM, E.INDV_ID")
		.append(" FROM V_ED_ELIGIBILITY_INDV E")
		.append(" WHERE E.DELETE_SW            ='N'")
		.append(" AND (TRUNC(E.T1_ELIGIBILITY_BEG_DT)<=TRUNC(CAST (").append("?").append(" AS DATE)))")
		.append(" and payment_end_dt is null")
		.append(" AND E.PART_STATUS_CD         ='EC'")
		.append(" AND E.CURRENT_ELIG_IND       ='A'")
		.append(" AND E.CG_STATUS_CD = 'AP'")
		.append(" AND E.PROGRAM_CD = 'CD')")
		.toString();
			// The three placeholders (creation day, update day and eligibility begin) all take
			// asOfDate, in that order.
			List<Object> params = new ArrayList<Object>();
			params.add(asOfDate);
			params.add(asOfDate);
			params.add(asOfDate);

			final ArrayList<PmProviderChildAssocCargo> v = new ArrayList<>();
			SQLCommand command = getSqlCommandForUpdate(sql, params);
			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				PmProviderChildAssocCargo newCargo = new PmProviderChildAssocCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new PmProviderChildAssocCargo[v.size()];
			colrows = v.toArray(colrows);

		} catch (CheckedApplicationException e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}	
	

	/**
	 * Current active associations (ASSOCIATION_STATUS 'AS', HIST_NAV_IND 'S' or 'P', EFF_END_DT IS NULL) of the provider on
	 * the case, by child: PROVIDER_ID = ? AND CASE_NUM = ? (values: providerId, caseNum).
	 */
	public PmProviderChildAssocCargo[] getProviderChildAssocsByProviderIdCaseNum(int maxRows, int providerId, long caseNum)
			throws GenericRunTimeException {
		try {
			// providerId is widened to Long and caseNum is autoboxed to Long; they fill the two
			// placeholders in that order.
			return findWhere("PROVIDER_ID = ? AND CASE_NUM = ? AND ASSOCIATION_STATUS = 'AS' AND HIST_NAV_IND IN ('S', 'P')"
					+ " AND EFF_END_DT IS NULL ORDER BY CHILD_INDV_ID", Long.valueOf(providerId), caseNum);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Current active associations of the provider on the case (values: providerId, caseNum); as
	 * getProviderChildAssocsByProviderIdCaseNum.
	 */
	public PmProviderChildAssocCargo[] getDetailsProviderID(int maxRows, int providerId, long caseNum) throws GenericRunTimeException {
		return getProviderChildAssocsByProviderIdCaseNum(maxRows, providerId, caseNum);
	}

	/**
	 * Current active associations (ASSOCIATION_STATUS 'AS', HIST_NAV_IND 'S' or 'P', EFF_END_DT IS NULL) of the child on the
	 * case, the latest assignment first: CHILD_INDV_ID = ? AND CASE_NUM = ? (values: childIndvId, caseNum).
	 */
	public PmProviderChildAssocCargo[] getProviderChildAssocsByChildAndCase(int maxRows, long childIndvId, long caseNum)
			throws GenericRunTimeException {
		try {
			// childIndvId and caseNum fill the placeholders in order. Rows with equal
			// ASSIGN_BEG_DT have no further ordering.
			return findWhere("CHILD_INDV_ID = ? AND CASE_NUM = ? AND ASSOCIATION_STATUS = 'AS' AND HIST_NAV_IND IN ('S', 'P')"
					+ " AND EFF_END_DT IS NULL ORDER BY ASSIGN_BEG_DT DESC", childIndvId, caseNum);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

/*
 * Reads employment payment and expense rows as arrays of DcEmpPaymentExpensesCargo, mostly
 * filtered by individual id, employment sequence number and payment dates. It adds finders to the
 * generated DAO it extends and builds queries in three ways. Some pass a finished WHERE clause to
 * the inherited getAll under READY_WHERE_CLAUSE. Some pass column values plus ORDER_BY_CLAUSE to
 * getAll instead. The rest run full SQL with positional parameters, through SQLCommand and
 * ObjectPopulator or through getCargoArray. The finders keep no state of their own between calls,
 * and each one wraps any exception it catches in a GenericRunTimeException that keeps the original
 * message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcEmpPaymentExpensesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The only state is what the generated base class holds, so any finder can be called on its own in
 * any order.
 */
public class DcEmpPaymentExpensesDAO extends DcEmpPaymentExpensesGenDAO {
	
	/**
	 * Takes the individual and employment sequence number from cb and selects a half-open date
	 * window: rows dated on payExpStDate are kept, and rows dated on payExpEndDate are not. For
	 * example, a window from the first of one month to the first of the next keeps the last day of
	 * the first month and drops the first of the next.
	 */
	public DcEmpPaymentExpensesCargo[] findByIndvIdAndSeqNumAndPaymentDates(int maxRows, DcEmpPaymentExpensesCargo cb, Timestamp payExpStDate, Timestamp payExpEndDate) throws GenericRunTimeException {

		try {
			// The ids and the text from DateFormatter.getDateForWhereClause are concatenated
			// straight into the clause, so the clause only works if that formatter returns a date
			// literal the database accepts.
			String clause =  " indv_id = " +  cb.getIndvId() +
							" AND emp_seq_num = " + cb.getEmpSeqNum() + "  AND payment_expense_dt >= "+ DateFormatter.getDateForWhereClause(payExpStDate) 
										 	  + " AND payment_expense_dt < "+ DateFormatter.getDateForWhereClause(payExpEndDate)+
							" ORDER BY INDV_ID";
			String whereClause = clause.toString();
			Map map = new HashMap();
			// The whole condition, including its ORDER BY, goes to the inherited getAll under this
			// key, and no column-value keys are set in the map.
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection coll = getAll(map);
			// The array is sized exactly to the collection, so toArray fills it in place; an empty
			// result gives a zero-length array, not null.
			DcEmpPaymentExpensesCargo colrows[] = new DcEmpPaymentExpensesCargo[coll.size()];
			coll.toArray((Object[]) colrows);
			return colrows;
		} catch (Exception e) {
			// The exception is logged before it is rethrown as the unchecked wrapper, so callers
			// do not have to declare any checked exception.
			Debug.println(e);
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	/**
	 * Builds the same clause and returns the same rows as findByIndvIdAndSeqNumAndPaymentDates;
	 * the only difference is that maxRows is written to the debug log first.
	 */
	public DcEmpPaymentExpensesCargo[] findByIndvIdAndSeqNumAndPaymentDatesSS(int maxRows, DcEmpPaymentExpensesCargo cb, Timestamp payExpStDate, Timestamp payExpEndDate) throws GenericRunTimeException {
		Debug.println("findAll maxRows= " + maxRows);
		try {
			String clause =  " indv_id = " +  cb.getIndvId() +
							" AND emp_seq_num = " + cb.getEmpSeqNum() + "  AND payment_expense_dt >= "+ DateFormatter.getDateForWhereClause(payExpStDate) 
										 	  + " AND payment_expense_dt < "+ DateFormatter.getDateForWhereClause(payExpEndDate)+
							" ORDER BY INDV_ID";
			String whereClause = clause.toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection coll = getAll(map);
			DcEmpPaymentExpensesCargo colrows[] = new DcEmpPaymentExpensesCargo[coll.size()];
			coll.toArray((Object[]) colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println(e);
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}	

	/**
	 * Filters on individual and sequence number. If the cargo carries a payment expense date, that
	 * date becomes an inclusive lower bound; if it is null, every date is returned. Rows are
	 * ordered by date ascending.
	 */
	public DcEmpPaymentExpensesCargo[] findByIndvIdAndSeqNum(int maxRows, DcEmpPaymentExpensesCargo cb)
	throws GenericRunTimeException {
	
		Debug.println("findAll maxRows= " + maxRows);
		try {
			Map map = new HashMap();
			// The columns are qualified with the table name, while the date condition added below
			// is not.
			String whereClause = "DC_EMP_PAYMENT_EXPENSES.INDV_ID = " +  cb.getIndvId() + " AND DC_EMP_PAYMENT_EXPENSES.EMP_SEQ_NUM = " + cb.getEmpSeqNum();
			// Add PAYMENT_EXPENSE_DT >= 
			if (cb.getPaymentExpenseDt() != null){ 
				// The tab keeps the appended AND apart from the sequence number that ends the
				// clause so far.
				whereClause += "\t"
				+ "AND PAYMENT_EXPENSE_DT >=" 
				+ DateFormatter.getDateForWhereClause(cb.getPaymentExpenseDt());
			}
			// The leading space keeps ORDER BY apart from whichever value or date literal ends the
			// clause at this point.
			whereClause += " ORDER BY INDV_ID,PAYMENT_EXPENSE_DT ASC";
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection coll = getAll(map);
			DcEmpPaymentExpensesCargo colrows[] = new DcEmpPaymentExpensesCargo[coll.size()];
			coll.toArray((Object[]) colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println(e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Filters by passing column values in the map instead of a finished clause, so getAll builds
	 * the WHERE part from the indv_id and emp_seq_num keys.
	 */
	public DcEmpPaymentExpensesCargo[] findByVoidIndvIdAndSeqNum(int maxRows, DcEmpPaymentExpensesCargo cb)
	throws GenericRunTimeException {

		Debug.println("findAll maxRows= " + maxRows);
		try {
			Map map = new HashMap();
			map.put("indv_id",cb.getIndvId());
			map.put("emp_seq_num",cb.getEmpSeqNum());
			// ORDER_BY_CLAUSE supplies only the ordering; the filtering comes from the column keys
			// above.
			map.put("ORDER_BY_CLAUSE", " ORDER BY INDV_ID");
			Collection coll = getAll(map);
			DcEmpPaymentExpensesCargo colrows[] = new DcEmpPaymentExpensesCargo[coll.size()];
			coll.toArray((Object[]) colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println(e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns the current rows followed by the audit-history rows for the same individual and
	 * sequence number, with no merging or removal of duplicates.
	 */
	public DcEmpPaymentExpensesCargo[] findAllByVoidIndvIdAndSeqNum(int maxRows, DcEmpPaymentExpensesCargo cb)
	throws GenericRunTimeException {

		Debug.println("findAll maxRows= " + maxRows);
		try {
			Map map = new HashMap();
			map.put("indv_id",cb.getIndvId());
			map.put("emp_seq_num",cb.getEmpSeqNum());
			map.put("ORDER_BY_CLAUSE", " ORDER BY INDV_ID");
			Collection coll = getAll(map);
			// The audit DAO is looked up by the TYPE of a new, empty cargo, so it reads the
			// history store for this same cargo type.
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
			.getAuditDAOForType(new DcEmpPaymentExpensesCargo()
			.getTYPE());
			// The same map is reused, so the history query gets the same filters and ordering as
			// the current-table query.
			Collection coll1 = auditDAO.getAll(map);
			Iterator itr = coll1.iterator();
			DcEmpPaymentExpensesCargo colrows[] = null;
			DomainObject dObj = null;
			// Each history object is cast to the cargo and appended to the first collection; a
			// failed cast or a collection that cannot be modified ends up in the catch below.
			while (itr.hasNext()) {
				dObj = (DomainObject) itr.next();
				coll.add((DcEmpPaymentExpensesCargo) dObj);
			}
			colrows = new DcEmpPaymentExpensesCargo[coll.size()];
			coll.toArray((Object[]) colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println(e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * <p>
	 * Retrieve a list of Employment Payment Expenses data owned by a case
	 * </p>
	 * 
	 * @param maxRows
	 *            Not used by this query
	 * @param tsBegDate
	 *            The date the employment must begin on or before
	 * @param tsEndDate
	 *            The date the employment must end on or after
	 * @param lCaseNum
	 *            The case
	 * @return The list of returned Employment Payment Expenses data
	 * @throws GenericRunTimeException
	 *             If anything goes wrong
	 */
	public DcEmpPaymentExpensesCargo[] findByCaseIndv(int maxRows,
			Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum)
	throws GenericRunTimeException {

		// Local Variables
		List<Object> params = new ArrayList<Object>();
		// One cargo is collected per row that SQLCommand returns, and the list is copied into the
		// array at the end.
		List<DcEmpPaymentExpensesCargo> resultList = new ArrayList<DcEmpPaymentExpensesCargo>();

		try {
			
			final StringBuffer sqlQuery = new StringBuffer();
			
			// Besides all expense columns, the query returns the row's rowid. It joins the expense
			// rows to the case's individuals and to their employment records through individual id
			// and employment sequence number.
			sqlQuery
			.append("Select A.*, A.rowid from DC_EMP_PAYMENT_EXPENSES A, DC_CASE_INDIVIDUAL B, DC_EMPLOYMENT C ");
			sqlQuery.append("Where B.CASE_NUM = ? ");
			sqlQuery.append("AND C.INDV_ID = B.INDV_ID ");
			// The employment must begin on or before the first date and end on or after the
			// second, or have no end date, so it covers the whole window.
			sqlQuery
			.append("AND C.EFF_BEGIN_DT  <= CAST( ? AS DATE)");
			sqlQuery
			.append("AND (C.EFF_END_DT >= CAST( ? AS DATE) OR C.EFF_END_DT is Null ) ");
			sqlQuery.append("AND A.INDV_ID = B.INDV_ID ");
			sqlQuery.append("AND A.EMP_SEQ_NUM = C.EMP_SEQ_NUM ");
			// Only case-individual rows whose HIST_NAV_IND is S or P are joined.
			sqlQuery
			.append("AND B.HIST_NAV_IND IN ('S','P') ");

			// The parameters are added in placeholder order: case number, begin date, end date.
			// Changing the SQL order means changing these to match.
			params.add(Long.valueOf(lCaseNum));
			// The dates are passed as text without a cast, because the SQL applies CAST( ? AS
			// DATE) itself.
			params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
			params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));

			final SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), sqlQuery.toString(),
					params);
			// Each returned map is one row, keyed by column.
			Collection<Map<String, Object>> results = command.execute();

			// A single populator with CargoPropertyMapper is shared by all rows; it maps each
			// column key onto the matching cargo property.
			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				// A new cargo is made for each row so that no row's values carry over into the
				// next.
				final DcEmpPaymentExpensesCargo newCargo = new DcEmpPaymentExpensesCargo();
				final ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcEmpPaymentExpensesCargo colrows[] = new DcEmpPaymentExpensesCargo[resultList
					.size()];
			resultList.toArray((Object[]) colrows);
			return colrows;

		} catch (Exception e) {
			// Unlike the getAll-based finders, this one rethrows without writing to the debug log.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Filters on both the individual and the employment sequence number from cb, and keeps only
	 * rows whose EFF_END_DT is null.
	 */
	public DcEmpPaymentExpensesCargo[] findByIndvId(int maxRows, DcEmpPaymentExpensesCargo cb)
	throws GenericRunTimeException {

		Debug.println("findAll maxRows= " + maxRows);
		try {
			Map map = new HashMap();
			String whereClause = " indv_id = " +  cb.getIndvId() +
								" AND emp_seq_num = " + cb.getEmpSeqNum() +
								" AND EFF_END_DT is NULL ORDER BY INDV_ID";
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection coll = getAll(map);
			DcEmpPaymentExpensesCargo colrows[] = new DcEmpPaymentExpensesCargo[coll.size()];
			coll.toArray((Object[]) colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println(e);
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	
	/**
	 * Adds the cargo's payment expense frequency code as a third column filter, next to individual
	 * and sequence number.
	 */
	public DcEmpPaymentExpensesCargo[] findByUITYPELIST(int maxRows, DcEmpPaymentExpensesCargo cb)
	throws GenericRunTimeException {

		Debug.println("findAll maxRows= " + maxRows);
		try {
			Map map = new HashMap();
			map.put("indv_id",cb.getIndvId());
			map.put("emp_seq_num",cb.getEmpSeqNum());
			map.put("payment_expense_frequency_cd",cb.getPaymentExpenseFrequencyCd());
			map.put("ORDER_BY_CLAUSE", " ORDER BY INDV_ID");
			Collection coll = getAll(map);
			DcEmpPaymentExpensesCargo colrows[] = new DcEmpPaymentExpensesCargo[coll.size()];
			coll.toArray((Object[]) colrows);

			return colrows;
		} catch (Exception e) {
			Debug.println(e);
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Works like findByIndvIdAndSeqNum: the cargo's payment expense date, when not null, is an
	 * inclusive lower bound, and rows are ordered by date.
	 */
	public DcEmpPaymentExpensesCargo[] findByIndvIdSeqNum(int maxRows, DcEmpPaymentExpensesCargo cargo)
	throws GenericRunTimeException {
		Debug.println("findByIndvIdSeqNum maxRows= " + maxRows);
		Debug.println("Query Executed");
		Map<String , Object> map = new HashMap<String , Object>();
		
		try {
			String whereClause = "DC_EMP_PAYMENT_EXPENSES.INDV_ID = "+ cargo.getIndvId()+ " AND DC_EMP_PAYMENT_EXPENSES.emp_seq_num = " + cargo.getEmpSeqNum();
			if (cargo.getPaymentExpenseDt() != null) {
				whereClause += "\tAND PAYMENT_EXPENSE_DT >="+DateFormatter.getDateForWhereClause(cargo.getPaymentExpenseDt());
			}
			whereClause += "ORDER BY INDV_ID,PAYMENT_EXPENSE_DT ASC";
			map.put("READY_WHERE_CLAUSE", whereClause);
			final Collection coll = getAll(map);
			final DcEmpPaymentExpensesCargo[] colrows = new DcEmpPaymentExpensesCargo[coll.size()];
			coll.toArray((Object[]) colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
	
	/**
	 * Retrieves earned income details based on Individual id and seq number 
	 */
	public DcEmpPaymentExpensesCargo[] findEarnedIncomeDetailsByIndvIdAndSeqNum(
			int maxRows, DcEmpPaymentExpensesCargo cargo)
			throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<DcEmpPaymentExpensesCargo> resultList = new ArrayList<DcEmpPaymentExpensesCargo>();
		try {
			final StringBuffer sqlQuery = new StringBuffer();
			// Appending the query.
			sqlQuery.append("SELECT PAYMENT_EXPENSE_AMT, PAYMENT_EXPENSE_FREQUENCY_CD FROM  DC_EMP_PAYMENT_EXPENSES\n");
			// Amounts of zero or less are left out, so only rows with a positive amount come back;
			// no ordering is set.
			sqlQuery.append("WHERE INDV_ID = ? AND\n EMP_SEQ_NUM = ? AND\n PAYMENT_EXPENSE_AMT > 0");
			final long indvId = cargo.getIndvId();
			final long empSeqNum = cargo.getEmpSeqNum();
			// Adding parameters to be passed into the SQL Query
			params.add(Long.valueOf(indvId));
			params.add(Long.valueOf(empSeqNum));
			final SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), sqlQuery.toString(),
					params);
			Collection<Map<String, Object>> results = command.execute();
			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				final DcEmpPaymentExpensesCargo newCargo = new DcEmpPaymentExpensesCargo();
				final ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				// Resultlist is the return object list which has to be
				// converted to array.
				resultList.add(newCargo);
			}
			DcEmpPaymentExpensesCargo colrows[] = new DcEmpPaymentExpensesCargo[resultList
					.size()];
			resultList.toArray((Object[]) colrows);
			return colrows;
		} catch (final Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Same column filters as findByVoidIndvIdAndSeqNum, but ordered by payment expense date rather
	 * than individual id.
	 */
	public DcEmpPaymentExpensesCargo[] findByIndvIdSeqNumForIB(int maxRows, DcEmpPaymentExpensesCargo cargo)
	 	throws GenericRunTimeException
	{
		
		try
		{
			Map map = new HashMap();
			
			map.put("indv_id",cargo.getIndvId());
			map.put("emp_seq_num",cargo.getEmpSeqNum());
			map.put("ORDER_BY_CLAUSE", " ORDER BY PAYMENT_EXPENSE_DT");
			
			final Collection coll = getAll(map);
			final DcEmpPaymentExpensesCargo colrows[] = new DcEmpPaymentExpensesCargo[coll.size()];
			coll.toArray((Object[]) colrows);
			return colrows;
		}
		catch (Exception e) 
			{
			throw new GenericRunTimeException(e.getMessage(),e);
			}
	}

	/**
	 * Finds List of Employment Paymnet Expenses data based on the Individual ids list.
	 */
	public DcEmpPaymentExpensesCargo[] findByIndvIdList(int maxRows, long[] indivID) throws GenericRunTimeException {
		DcEmpPaymentExpensesCargo colrows[] = null;
		String whereClause = null;
		try {
			StringBuffer clause = new StringBuffer(" INDV_ID IN(");

			// Writes the ids as a comma list with no comma after the last one; for {5, 9, 12} the
			// clause becomes INDV_ID IN(5,9,12).
			for (int i = 0; i < indivID.length; i++) {
				clause.append(indivID[i]);
				if ((i + 1) != indivID.length) {
					clause.append(",");
				}
			}
			clause.append(")");
			whereClause = clause.toString();
			whereClause += " ORDER BY INDV_ID";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection coll = getAll(map);
			colrows = new DcEmpPaymentExpensesCargo[coll.size()];
			coll.toArray((Object[]) colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Both date bounds are inclusive here, unlike the half-open window in
	 * findByIndvIdAndSeqNumAndPaymentDates; rows dated on tsEndDate are returned.
	 */
	public DcEmpPaymentExpensesCargo[] findByIndvIdSeqNum(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long indvId, long seqNum)
 	throws GenericRunTimeException {	
		Debug.println("findByIndvIdSeqNum maxRows= " + maxRows);
		Map<String, Object> map = new HashMap<String, Object>();
		
		try {
			// Both bounds are inlined as formatted literals, and tabs keep each AND apart from the
			// text before it.
			String whereClause = "DC_EMP_PAYMENT_EXPENSES.INDV_ID = "+ indvId + " AND DC_EMP_PAYMENT_EXPENSES.EMP_SEQ_NUM = " + seqNum +
				"\tAND PAYMENT_EXPENSE_DT >="+DateFormatter.getDateForWhereClause(tsBegDate) + 
				"\tAND PAYMENT_EXPENSE_DT <="+DateFormatter.getDateForWhereClause(tsEndDate) + 
				" ORDER BY INDV_ID,PAYMENT_EXPENSE_DT ASC";
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection coll = getAll(map);
			DcEmpPaymentExpensesCargo colrows[] = new DcEmpPaymentExpensesCargo[coll.size()];
			coll.toArray((Object[]) colrows);
		return colrows;
		}		
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * Same as the overload above with no upper bound, so all rows on or after tsBegDate are
	 * returned.
	 */
	public DcEmpPaymentExpensesCargo[] findByIndvIdSeqNum(int maxRows, Timestamp tsBegDate, long indvId, long seqNum)
 	throws GenericRunTimeException {	
		Debug.println("findByIndvIdSeqNum maxRows= " + maxRows);
		Map<String, Object> map = new HashMap<String, Object>();
		
		try {
			String whereClause = "DC_EMP_PAYMENT_EXPENSES.INDV_ID = "+ indvId + " AND DC_EMP_PAYMENT_EXPENSES.EMP_SEQ_NUM = " + seqNum +
				"\tAND PAYMENT_EXPENSE_DT >="+DateFormatter.getDateForWhereClause(tsBegDate) + " ORDER BY INDV_ID,PAYMENT_EXPENSE_DT ASC";
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection coll = getAll(map);
			DcEmpPaymentExpensesCargo colrows[] = new DcEmpPaymentExpensesCargo[coll.size()];
			coll.toArray((Object[]) colrows);
		return colrows;
		}		
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	public DcEmpPaymentExpensesCargo[] findByIndvIdCargo(int maxRows, DcEmpPaymentExpensesCargo cb)
			throws GenericRunTimeException {
		Debug.println("findAll maxRows= " + maxRows);
		ArrayList v = new ArrayList();		
		
		ArrayList parms = new ArrayList();
		String statement = null;
		DcEmpPaymentExpensesCargo rs[];

		try {		

			// Only the individual id is a condition here, bound as a parameter; the sequence
			// number in cb is not used.
			String clause =  " where indv_id = ? ";		

			
			Debug.println(clause);
			// explicit select list with aliases matching the cargo properties
			statement = "select " +
			" INDV_ID AS INDVID, EMP_SEQ_NUM AS EMPSEQNUM, PAY_EXP_SEQ_NUM AS PAYEXPSEQNUM, " +
			"HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, " +
			"UNIQUE_TRANS_ID AS UNIQUETRANSID, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, " +
			"TIMELY_SW AS TIMELYSW, PAYMENT_EXPENSE_DT AS PAYMENTEXPENSEDT, PAYMENT_EXPENSE_AMT AS PAYMENTEXPENSEAMT, " +
			"PAYMENT_EXPENSE_FREQUENCY_CD AS PAYMENTEXPENSEFREQUENCYCD, ARCHIVE_DT AS ARCHIVEDT, " +
			"PAYROLL_DEDUCTION_AMT AS PAYROLLDEDUCTIONAMT, WAGES_PER_HOUR AS WAGESPERHOUR, " +
			"CHANGE_ACTION_DT AS CHANGEACTIONDT, ACTUAL_ANTICIPATED_CD AS ACTUALANTICIPATEDCD, " +
			"EXCLUDE_FRM_AVG_RSN_CD AS EXCLUDEFRMAVGRSNCD, PAYMENT_EXPENSE_VRF_CD AS PAYMENTEXPENSEVRFCD, " +
			"HRS_WORKED AS HRSWORKED," +			
			"FINAL_PAYMENT_SW AS FINALPAYMENTSW," +
			"TUTION_FEE AS TUTIONFEE, ";		
			
			
			statement = statement + " rowid from DC_EMP_PAYMENT_EXPENSES "	+ clause +
			" ORDER BY INDV_ID";	
			
			parms.add(Long.valueOf(cb.getIndvId()));
			// getCargoArray binds parms in order and builds one cargo per row.
			rs = getCargoArray(statement, parms, DcEmpPaymentExpensesCargo.class);
			// Copies no more than maxRows entries; for five rows and maxRows 2, the first two in
			// INDV_ID order are returned. A maxRows of zero or less gives an empty array, and all
			// rows are still fetched first.
			for (int cnt = 0; cnt < rs.length && cnt < maxRows; cnt++)
			{
				v.add((Object) rs[cnt]);
			}
			DcEmpPaymentExpensesCargo colrows[] = new DcEmpPaymentExpensesCargo[v.size()];
			v.toArray((Object[]) colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println(e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Finds Employment Payment Expense List  data based on The Case and Persons in the list of 
	 * Individual IDs STRINGED up separated by commas.
	 * 
	 * @param maxRows
	 * 				Not used by this query
	 * @param caseNum
	 * 				The case
	 * @param indvIds
	 *            	Comma separated individual ids
	 * @return The list of returned Employment Payment Expenses data
	 * @exception GenericRunTimeException
	 *                If anything goes wrong
	 */
	public DcEmpPaymentExpensesCargo[] findByCaseNumIndvIdEdmAndSeqNumForMA(int maxRows,
			long caseNum, String indvIds)
			throws GenericRunTimeException {

		List<Object> params = new ArrayList<Object>();
		List<DcEmpPaymentExpensesCargo> resultList = new ArrayList<DcEmpPaymentExpensesCargo>();

		try {
			
			// Build a String[] from the list of incoming IndividualIDs for use in creating the In Clause
			String[] strArray = null;
			// Splits on commas alone, without trimming, so "101, 102" gives "101" and " 102";
			// every piece is bound as a String, not a number.
			strArray = indvIds.split(",");
			
			final StringBuffer sqlQuery = new StringBuffer();
			
			// Joins expenses to case individuals and employment on individual id and sequence
			// number. Unlike findByCaseIndv, it applies no date window and no HIST_NAV_IND filter.
			sqlQuery.append(" Select EXPENSE.*, EXPENSE.rowid from DC_EMP_PAYMENT_EXPENSES EXPENSE, DC_CASE_INDIVIDUAL INDIV, DC_EMPLOYMENT INCOME ");
			sqlQuery.append(" WHERE EXPENSE.INDV_ID = INDIV.INDV_ID AND INCOME.INDV_ID = INDIV.INDV_ID ");
			sqlQuery.append(" AND EXPENSE.EMP_SEQ_NUM = INCOME.EMP_SEQ_NUM ");
			sqlQuery.append(" AND EXPENSE.INDV_ID in ( ");						
			// Adds one placeholder per id and a comma between placeholders only, matching the
			// order in which params are added.
			for (int i=0;i<strArray.length;i++) {	
				sqlQuery.append("?");
				params.add(strArray[i]);  					
				if ((i+1)!=strArray.length){
					sqlQuery.append(",");
				}					
			}
			sqlQuery.append(")");		
			// The case number is the last parameter because its placeholder comes after the IN
			// list.
			sqlQuery.append(" AND INDIV.CASE_NUM = ?");			
			params.add(Long.valueOf(caseNum));
			
			final SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), sqlQuery.toString(),
					params);
			Collection<Map<String, Object>> results = command.execute();

			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				final DcEmpPaymentExpensesCargo newCargo = new DcEmpPaymentExpensesCargo();
				final ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			DcEmpPaymentExpensesCargo colrows[] = new DcEmpPaymentExpensesCargo[resultList
					.size()];
			resultList.toArray((Object[]) colrows);
			return colrows;
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


/**
 * Retrieves actual payment expense records for the given employment sequence numbers within a date range
 *
 * @param maxRows -  Not used by this query
 * @param tsBegDate -  Tome stamp begin date
 * @param tsEndDate -  Tome stamp End date
 * @return Description of the Return Value
 * @param empSeqNum -  an array of employment sequence number 
 * 
 * @exception GenericRunTimeException
 *                If anything goes wrong
 */
public DcEmpPaymentExpensesCargo[] findIncomeForBendexBeerByEmpSeqNum(int maxRows, Timestamp tsBegDate,
	Timestamp tsEndDate, Long[] empSeqNum) throws GenericRunTimeException {
Map map = new HashMap();
List params = new ArrayList();
try {
	StringBuffer sqlQuery = null;
	sqlQuery = new StringBuffer();
	sqlQuery
			.append("select "
					+ " INDV_ID AS INDVID, EMP_SEQ_NUM AS EMPSEQNUM, PAY_EXP_SEQ_NUM AS PAYEXPSEQNUM, "
					+ "HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, "
					+ "UNIQUE_TRANS_ID AS UNIQUETRANSID, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, "
					+ "TIMELY_SW AS TIMELYSW, PAYMENT_EXPENSE_DT AS PAYMENTEXPENSEDT, PAYMENT_EXPENSE_AMT AS PAYMENTEXPENSEAMT, "
					+ "PAYMENT_EXPENSE_FREQUENCY_CD AS PAYMENTEXPENSEFREQUENCYCD, ARCHIVE_DT AS ARCHIVEDT, "
					+ "PAYROLL_DEDUCTION_AMT AS PAYROLLDEDUCTIONAMT, WAGES_PER_HOUR AS WAGESPERHOUR, "
					+ "CHANGE_ACTION_DT AS CHANGEACTIONDT, ACTUAL_ANTICIPATED_CD AS ACTUALANTICIPATEDCD, "
					+ "EXCLUDE_FRM_AVG_RSN_CD AS EXCLUDEFRMAVGRSNCD, PAYMENT_EXPENSE_VRF_CD AS PAYMENTEXPENSEVRFCD, "
					+ "HRS_WORKED AS HRSWORKED," +			
					"FINAL_PAYMENT_SW AS FINALPAYMENTSW," +
					"TUTION_FEE AS TUTIONFEE, ");		

	
	sqlQuery
			.append(" rowid from DC_EMP_PAYMENT_EXPENSES WHERE EMP_SEQ_NUM IN(");
	// The one-element branch gives the same single placeholder the loop would give; in both paths
	// each sequence number adds one ? and one parameter in the same order.
	if (empSeqNum.length == 1)
	{
		sqlQuery.append("?");
		params.add(empSeqNum[0]);
	}
	else
	{
		for (int j = 0; j < empSeqNum.length; j++)
		{
			if (j == empSeqNum.length - 1)
			{
				params.add(empSeqNum[j]);
				sqlQuery.append("?");
			}
			else
			{
				params.add(empSeqNum[j]);
				sqlQuery.append("?,");
			}
		}
	}
	
	// Closes the IN list and then adds inclusive date bounds as formatted literals, not
	// parameters, so params holds only the sequence numbers.
	sqlQuery
			.append(" ) AND PAYMENT_EXPENSE_DT >="+DateFormatter.getDateForWhereClause(tsBegDate));
	sqlQuery
			.append(" AND PAYMENT_EXPENSE_DT <="+DateFormatter.getDateForWhereClause(tsEndDate));
	// Only rows coded AC are kept. With no ORDER BY, the row order is whatever the database
	// returns.
	sqlQuery
			.append(" AND ACTUAL_ANTICIPATED_CD = 'AC'");

	// getCargoArray matches the aliased columns to cargo properties and returns its array
	// directly, with no maxRows cap.
	final DcEmpPaymentExpensesCargo retCargoArray[] = getCargoArray(
			sqlQuery.toString(), params,
			DcEmpPaymentExpensesCargo.class);
	return retCargoArray;
} catch (CheckedApplicationException e) {
	throw new GenericRunTimeException(e.getMessage(), e);
}
catch (Exception ex) {
	throw new GenericRunTimeException(ex.getMessage(), ex);
}		
}


	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public DcEmpPaymentExpensesCargo[] getDcEmpPaymentExpensesCargo(int maxRows, long indvId) throws GenericRunTimeException {
		try {
			// The individual id is bound to the single placeholder, and maxRows does not limit the
			// result.
			return findWhere("INDV_ID = ?", indvId);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

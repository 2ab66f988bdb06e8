/*
 * Reads self-employment payment and expense rows and returns them as arrays of
 * DcSelfEmpPayExpensesCargo. Most finders put criteria in a map and pass it to the inherited
 * getAll, usually through getReturnCargo. The criteria are column/value pairs, a full condition
 * under READY_WHERE_CLAUSE, or an ORDER_BY_CLAUSE. The Void variants send the same map to the
 * audit DAO that HistoryPersisterHelper returns for the cargo type, and findAllByIndvIdSeqNum
 * merges both sources. Other finders run their own SQL with bound parameters, and each finder
 * rethrows CheckedApplicationException as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSelfEmpPayExpensesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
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

public class DcSelfEmpPayExpensesDAO extends
		DcSelfEmpPayExpensesGenDAO {
	/**
	 * Written to only in findAllByIndvIdSeqNum, where a checked failure is logged at level 7
	 * before it is rethrown.
	 */
	private DcLogger logger = null;

	public DcSelfEmpPayExpensesDAO() {
		this.logger = new DcLogger();
	}

	/**
	 * Splits a comma-separated id string and appends one Long to parms per token, in order,
	 * returning the matching placeholder list. For example, "11, 12" gives "?,?" and adds 11L then
	 * 12L. A blank or non-numeric token makes Long.valueOf throw NumberFormatException, which is
	 * unchecked.
	 */
	private static String appendInParams(String values, List parms) {
		StringBuffer placeholders = new StringBuffer();
		String[] tokens = values.split(",");
		for (int i = 0; i < tokens.length; i++) {
			if (i > 0) {
				placeholders.append(",");
			}
			placeholders.append("?");
			parms.add(Long.valueOf(tokens[i].trim()));
		}
		return placeholders.toString();
	}

	/**
	 * Runs the inherited getAll with the given criteria map and copies the result into an array of
	 * exactly the collection's size. toArray then fills that array in the collection's iteration
	 * order.
	 */
	private DcSelfEmpPayExpensesCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		Collection coll = getAll(map);
		DcSelfEmpPayExpensesCargo[] colrows = new DcSelfEmpPayExpensesCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public DcSelfEmpPayExpensesCargo[] findByIndvIdSeqNum(int maxRows,
			DcSelfEmpPayExpensesCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndvIdSeqNum maxRows= " + maxRows);

		try {
			Map map = new HashMap();

			// The ids are written straight into the condition text, and rows come back oldest
			// payment date first.
			String whereClause = "SELF_EMP_SEQ_NUM = "
					+ cargo.getSelfEmpSeqNum() + " AND " + "INDV_ID = "
					+ cargo.getIndvId() + " ORDER BY PAYMENT_EXPENSE_DT ASC";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Uses the same condition and ordering as findByIndvIdSeqNum, but reads from the audit
	 * (history) DAO instead of the current table.
	 */
	public DcSelfEmpPayExpensesCargo[] findByIndvIdSeqNumVoid(int maxRows,
			DcSelfEmpPayExpensesCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndvIdSeqNum maxRows= " + maxRows);

		try {
			Map map = new HashMap();

			String whereClause = "SELF_EMP_SEQ_NUM = "
					+ cargo.getSelfEmpSeqNum() + " AND " + "INDV_ID = "
					+ cargo.getIndvId() + " ORDER BY PAYMENT_EXPENSE_DT ASC";
			map.put("READY_WHERE_CLAUSE", whereClause);

			// This empty cargo is built only so that getTYPE can choose the audit DAO; none of its
			// fields are read.
			DcSelfEmpPayExpensesCargo dummy = new DcSelfEmpPayExpensesCargo();
			DataAccessObject<DomainObject> auditDAO = (DataAccessObject) HistoryPersisterHelper
					.getAuditDAOForType(dummy.getTYPE());

			Collection coll1 = auditDAO.getAll(map);

			DcSelfEmpPayExpensesCargo[] colrows = new DcSelfEmpPayExpensesCargo[coll1
					.size()];
			coll1.toArray(colrows);

			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns current rows first, followed by every audit row for the same individual and sequence
	 * number, so the array can hold several versions of one record.
	 */
	public DcSelfEmpPayExpensesCargo[] findAllByIndvIdSeqNum(int maxRows,
			DcSelfEmpPayExpensesCargo cargo) throws GenericRunTimeException {

		Debug.println("findAllByIndividualsInCase maxRows= " + maxRows);

		try {
			Map map = new HashMap();
			// Here the criteria are column/value pairs rather than a ready condition, and the same
			// map is reused for the audit query.
			map.put("INDV_ID", cargo.getIndvId());
			map.put("SELF_EMP_SEQ_NUM ", cargo.getSelfEmpSeqNum());
			Collection coll = getAll(map);

			DataAccessObject<DomainObject> auditDAO = (DataAccessObject) HistoryPersisterHelper
					.getAuditDAOForType(cargo.getTYPE());
			Collection coll1 = auditDAO.getAll(map);
			Iterator iter = coll1.iterator();
			while (iter.hasNext()) {
				DomainObject dObj = (DomainObject) iter.next();

				// Each audit object is cast to the cargo type, so the audit DAO for this type must
				// return DcSelfEmpPayExpensesCargo instances or a ClassCastException ends the
				// call.
				coll.add((DcSelfEmpPayExpensesCargo) dObj);
			}

			DcSelfEmpPayExpensesCargo[] colrows = new DcSelfEmpPayExpensesCargo[coll
					.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			logger.log(7, "CheckedApplicationException in findAllByIndvIdSeqNum() : ",
					e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Joins expenses (A) to the case's individuals (B) and to their self-employment income records
	 * (C) on individual and sequence number. C must start on or before tsBegDate and either end on
	 * or after tsEndDate or have no end date, so it must cover the whole period. Only case rows
	 * whose HIST_NAV_IND is S or P qualify. A.rowid is selected along with every column of A.
	 */
	public DcSelfEmpPayExpensesCargo[] findByCaseIndv(int maxRows,
			Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum)
			throws GenericRunTimeException {

		try {

			String sqlString = "Select A.*, A.rowid from DC_SELF_EMP_PAY_EXPENSES A, DC_CASE_INDIVIDUAL B, DC_SELF_EMP_INCOME C Where "
					+ "B.CASE_NUM = ? AND C.INDV_ID = B.INDV_ID AND "
					+ "C.EFF_BEGIN_DT  <=  ? AND (C.EFF_END_DT >=  ? OR C.EFF_END_DT is Null ) AND "
					+ "A.INDV_ID = B.INDV_ID  AND "
					+ "A.SELF_EMP_SEQ_NUM = C.SELF_EMP_SEQ_NUM AND B.HIST_NAV_IND IN ('S','P') ";

			// The order of these values must match the three placeholders in the SQL: case number,
			// then the begin-date bound, then the end-date bound.
			List parms = new ArrayList();
			parms.add(Long.valueOf(lCaseNum));
			parms.add(tsBegDate);
			parms.add(tsEndDate);

			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), sqlString, parms);
			Collection results = command.execute();

			List resultList = new ArrayList();
			// One populator with CargoPropertyMapper is reused for every row; each row's column
			// map is copied into a fresh cargo, so no cargo is shared between rows.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Iterator i = results.iterator(); i.hasNext();) {
				Map result = (Map) i.next();

				DcSelfEmpPayExpensesCargo newCargo = new DcSelfEmpPayExpensesCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo,
						cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}

			DcSelfEmpPayExpensesCargo[] colrows = new DcSelfEmpPayExpensesCargo[resultList
					.size()];
			resultList.toArray(colrows);

			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcSelfEmpPayExpensesCargo[] findByUITYPELIST(int maxRows,
			DcSelfEmpPayExpensesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByUITYPELIST maxRows= " + maxRows + " cargo="
				+ cargo);
		try {
			Map map = new HashMap();

			// Same filter as findByIndvIdSeqNum, but with no ORDER BY, so row order is left to the
			// database.
			String whereClause = "INDV_ID = " + cargo.getIndvId()
					+ " AND SELF_EMP_SEQ_NUM = " + cargo.getSelfEmpSeqNum();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Builds a literal IN list from the array. For {3, 8} the condition becomes "INDV_ID IN
	 * (3,8)ORDER BY INDV_ID ", and results are grouped by individual.
	 */
	public DcSelfEmpPayExpensesCargo[] findByIndividualsforOTTF(int maxRows,
			long indvId[]) throws GenericRunTimeException {
		try {
			Map map = new HashMap();

			StringBuffer clause = new StringBuffer();
			clause.append("INDV_ID IN (");

			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				// A comma follows every id except the last one.
				if ((i + 1) != indvId.length) {
					clause.append(",");
				}
			}

			clause.append(")");

			clause.append("ORDER BY INDV_ID ");

			Debug.println(clause.toString());

			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcSelfEmpPayExpensesCargo[] findByIndvIdSeqNumForIB(int maxRows,
			DcSelfEmpPayExpensesCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndvIdSeqNumForIB maxRows= " + maxRows);

		try {
			Map map = new HashMap();

			// Column/value pairs plus a separate ORDER_BY_CLAUSE entry; how getAll combines them
			// into SQL is left to the inherited implementation.
			map.put("INDV_ID", cargo.getIndvId());
			map.put("SELF_EMP_SEQ_NUM", cargo.getSelfEmpSeqNum());
			map.put("ORDER_BY_CLAUSE", " ORDER BY PAYMENT_EXPENSE_DT");

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcSelfEmpPayExpensesCargo[] findByIndvIdSeqNumForSS(int maxRows,
			DcSelfEmpPayExpensesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdSeqNumForIB maxRows= " + maxRows);

		try {
			Map map = new HashMap();

			// Builds the same criteria map as findByIndvIdSeqNumForIB, so both return the same
			// rows in payment-date order.
			map.put("INDV_ID", cargo.getIndvId());
			map.put("SELF_EMP_SEQ_NUM", cargo.getSelfEmpSeqNum());
			map.put("ORDER_BY_CLAUSE", " ORDER BY PAYMENT_EXPENSE_DT");
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcSelfEmpPayExpensesCargo[] findByIndvIdSeqNumIncomeSw(int maxRows,
			DcSelfEmpPayExpensesCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndvIdSeqNumIncomeSw maxRows= " + maxRows);

		try {
			Map map = new HashMap();

			// Narrows the individual and sequence filter to rows whose INCOME_EXPENSE_SW is 'I',
			// with no ordering.
			String whereClause = "SELF_EMP_SEQ_NUM = "
					+ cargo.getSelfEmpSeqNum() + " AND " + "INDV_ID = "
					+ cargo.getIndvId() + " AND INCOME_EXPENSE_SW='I'";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Same joins and date-coverage rule as findByCaseIndv, but without the HIST_NAV_IND filter and
	 * limited to the given individual ids and self-employment sequence numbers.
	 */
	public DcSelfEmpPayExpensesCargo[] findByCaseIndvIdMA(int maxRows,
			Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum, String indvIds,String seqNums)
			throws GenericRunTimeException {

		try {
			// The three fixed values must be added before sqlString is built, because
			// appendInParams adds to parms while the string is being concatenated. For a case
			// number, dates, indvIds "11,12" and seqNums "1", parms ends as [case, begin, end, 11,
			// 12, 1]. That matches the placeholders in order: "IN ( ?,?)" and then "IN (?)".
			List parms = new ArrayList();
			parms.add(Long.valueOf(lCaseNum));
			parms.add(tsBegDate);
			parms.add(tsEndDate);

			String sqlString = "Select A.*, A.rowid from DC_SELF_EMP_PAY_EXPENSES A, DC_CASE_INDIVIDUAL B, DC_SELF_EMP_INCOME C Where "
					+ "B.CASE_NUM = ? AND C.INDV_ID = B.INDV_ID AND "
					+ "C.EFF_BEGIN_DT  <=  ? AND (C.EFF_END_DT >=  ? OR C.EFF_END_DT is Null ) AND "
					+ "A.INDV_ID = B.INDV_ID  AND "
					+ "A.SELF_EMP_SEQ_NUM = C.SELF_EMP_SEQ_NUM "
					+ " AND A.INDV_ID IN ( "
					+ appendInParams(indvIds, parms)
					+ ")"
					+ " AND A.SELF_EMP_SEQ_NUM IN ("+appendInParams(seqNums, parms)+")";

			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), sqlString, parms);
			Collection results = command.execute();

			List resultList = new ArrayList();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Iterator i = results.iterator(); i.hasNext();) {
				Map result = (Map) i.next();

				DcSelfEmpPayExpensesCargo newCargo = new DcSelfEmpPayExpensesCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo,
						cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}

			DcSelfEmpPayExpensesCargo[] colrows = new DcSelfEmpPayExpensesCargo[resultList
					.size()];
			resultList.toArray(colrows);

			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
    /**
     * Keeps rows for one individual and sequence number whose payment date is on or after
     * tsBegDate. The date is inserted as text produced by DateFormatter.getDateForWhereClause
     * rather than bound as a parameter.
     */
    public DcSelfEmpPayExpensesCargo[] findByIndvIdSeqNumPayExpenseDt(int maxRows,Timestamp tsBegDate,long indvId,long seqNum) throws GenericRunTimeException
    {
        
         Debug.println("findByIndvIdSeqNum maxRows= " + maxRows);
        try
        {
            Map map = new HashMap();
            String whereClause = "INDV_ID = "+indvId+ " AND SELF_EMP_SEQ_NUM = "+seqNum;                
            whereClause = whereClause + " AND PAYMENT_EXPENSE_DT >=" +DateFormatter.getDateForWhereClause(tsBegDate);
            whereClause = whereClause + " ORDER BY INDV_ID,PAYMENT_EXPENSE_DT ASC";
           
            map.put("READY_WHERE_CLAUSE",whereClause);
            Collection coll = getAll(map);

            DcSelfEmpPayExpensesCargo[] colrows = new DcSelfEmpPayExpensesCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
            
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(),e);
        }catch(Exception ex){
            throw new GenericRunTimeException(ex.getMessage(),ex);
        }
    }
    
    /**
     * Audit-table version of findByIndvIdSeqNumPayExpenseDt, with the same condition and ordering;
     * the new cargo serves only to supply getTYPE.
     */
    public DcSelfEmpPayExpensesCargo[] findByIndvIdSeqNumPayExpenseDtVoid(int maxRows,Timestamp tsBegDate,long indvId,long seqNum) throws GenericRunTimeException
    {
        
         Debug.println("findByIndvIdSeqNum maxRows= " + maxRows);
        
        try
        {
            Map map = new HashMap();
            String whereClause = "INDV_ID = "+indvId+ " AND SELF_EMP_SEQ_NUM = "+seqNum;                
            whereClause = whereClause + " AND PAYMENT_EXPENSE_DT >=" +DateFormatter.getDateForWhereClause(tsBegDate);
            whereClause = whereClause + " ORDER BY INDV_ID,PAYMENT_EXPENSE_DT ASC";
           
            map.put("READY_WHERE_CLAUSE",whereClause);
            DcSelfEmpPayExpensesCargo dObj = new DcSelfEmpPayExpensesCargo();
            DataAccessObject<DomainObject> auditDAO = (DataAccessObject)HistoryPersisterHelper.getAuditDAOForType(dObj.getTYPE());
            Collection coll1 = auditDAO.getAll(map);
            DcSelfEmpPayExpensesCargo[] colrows = new DcSelfEmpPayExpensesCargo[coll1.size()];
            coll1.toArray(colrows);
            return colrows;

        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(),e);
        }catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

	/**
	 * Selects each column under a compact alias, adds a bound IN list of sequence numbers and a
	 * payment-date range, and maps rows to cargos through getCargoArray.
	 */
	public DcSelfEmpPayExpensesCargo[] findIncomeForBendexBeerBySelfEmpSeqNum(int maxRows,Timestamp tsBegDate,Timestamp tsEndDate,List<Long> selfEmpSeqNum) throws GenericRunTimeException
	{
		
		Map parmsMap = new HashMap();
		List params = new ArrayList();
		
		try
		{
			StringBuffer sqlQuery = new StringBuffer();
			
			// The aliases are the column names with underscores removed, for example
			// PAYMENT_EXPENSE_AMT as PAYMENTEXPENSEAMT; ROWID is selected without an alias.
			sqlQuery.append("select  INDV_ID AS INDVID, SELF_EMP_SEQ_NUM AS SELFEMPSEQNUM, PAY_EXP_SEQ_NUM AS PAYEXPSEQNUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, PAYMENT_EXPENSE_TYPE_CD AS PAYMENTEXPENSETYPECD, PAYMENT_EXPENSE_DT AS PAYMENTEXPENSEDT, PAYMENT_EXPENSE_AMT AS PAYMENTEXPENSEAMT, ARCHIVE_DT AS ARCHIVEDT, INCOME_EXPENSE_SW AS INCOMEEXPENSESW, EXP_COMMENTS_TXT AS EXPCOMMENTSTXT, INC_EXP_REC_SW AS INCEXPRECSW, INC_EXP_MONTHS_REC_CD AS INCEXPMONTHSRECCD, INCOME_SOURCE AS INCOMESOURCE, SLFEMP_INCOME_TYPE AS SLFEMPINCOMETYPE, PAYMENT_NON_ACA_AMT AS PAYMENTNONACAAMT, ALL_PROG_AMT AS ALLPROGAMT, GROSS_BUS_PROFIT AS GROSSBUSPROFIT, ROWID from DC_SELF_EMP_PAY_EXPENSES ");
			
			sqlQuery.append("WHERE SELF_EMP_SEQ_NUM IN(");
			
            // The single-element branch and the loop produce the same text for one id; for three
            // ids the loop gives "?,?,?" and adds the ids to params in list order.
            if(selfEmpSeqNum.size()==1)
            {
            	sqlQuery.append("?");
            	params.add(selfEmpSeqNum.get(0));
            }
            else{
            	for(int j=0;j<selfEmpSeqNum.size();j++) {
            		if(j==selfEmpSeqNum.size()-1){
            			params.add(selfEmpSeqNum.get(j));
                        sqlQuery.append("?");
            		}else{
            			params.add(selfEmpSeqNum.get(j));
            			sqlQuery.append("?,");
            		}
            		
            	}
            }
            	
            // Closes the IN list, then applies both date bounds inclusively, written as formatted
            // text rather than as parameters. Only the sequence numbers in params are bound.
            sqlQuery.append(" ) AND PAYMENT_EXPENSE_DT >="  +DateFormatter.getDateForWhereClause(tsBegDate));
            sqlQuery.append(" AND PAYMENT_EXPENSE_DT <="  +DateFormatter.getDateForWhereClause(tsEndDate));

			DcSelfEmpPayExpensesCargo[]  retCargoArray = getCargoArray(sqlQuery.toString(), params, DcSelfEmpPayExpensesCargo.class);
			return retCargoArray;
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}catch(Exception ex){
			throw new GenericRunTimeException(ex.getMessage(),ex);
		}
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public DcSelfEmpPayExpensesCargo[] getDcSelfEmpPayExpensesCargo(int maxRows, long indvId) throws GenericRunTimeException {
		try {
			// The individual id is passed as a bound value for the single placeholder, not written
			// into the condition text.
			return findWhere("INDV_ID = ?", indvId);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

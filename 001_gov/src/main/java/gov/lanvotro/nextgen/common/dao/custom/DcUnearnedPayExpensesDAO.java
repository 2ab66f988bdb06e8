/*
 * Reads rows of DC_UNEARNED_PAY_EXPENSES into DcUnearnedPayExpensesCargo arrays, adding finder
 * methods to the generated DAO it extends. Queries are built in three ways. One is a filter map
 * passed to the inherited getAll, holding either column keys or a finished condition under
 * READY_WHERE_CLAUSE. Another is a full SQL statement with bound parameters, run through
 * getCargoArray or SQLCommand. The last is findWhere. A few finders also append rows read through
 * the audit DAO chosen for the cargo's type. Values spliced straight into SQL text go through
 * sqlLiteral or sqlLiteralList, and most failures leave as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcUnearnedPayExpensesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The class holds no fields, so every finder builds its own map, parameter list or SQL string, and
 * calls share no state.
 */
public class DcUnearnedPayExpensesDAO extends DcUnearnedPayExpensesGenDAO {


    /**
     * This method gets the DcUnearnedPayExpensesCargo array based on passed map
     */
    private DcUnearnedPayExpensesCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        // The map goes unchanged to the inherited getAll, whose keys decide the query. Keys are
        // column names such as INDV_ID, READY_WHERE_CLAUSE with a finished condition, or
        // ORDER_BY_CLAUSE.
        Collection coll = getAll(map);
        // The array is sized to the collection so toArray fills it in place. An empty result gives
        // a zero-length array rather than null, so callers can loop without a null check.
        DcUnearnedPayExpensesCargo[] colrows = new DcUnearnedPayExpensesCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Renders a value as a quoted SQL string literal.
     */
    private static String sqlLiteral(Object value) {
        // String.valueOf turns null into the text null, so a null value becomes the literal 'null'
        // and not SQL NULL. Each single quote is doubled, so it's becomes 'it''s' and the value
        // cannot close the literal early.
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /**
     * Renders a comma separated list of values, quoted or not, as a list of SQL string literals.
     */
    private static String sqlLiteralList(Object list) {
        // The limit of -1 keeps trailing empty items, so "1,2," gives three items and the last
        // becomes ''. An empty input gives one item and renders as ''.
        String[] items = String.valueOf(list).split(",", -1);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            String item = items[i].trim();
            // An item already wrapped in quotes is unwrapped and its doubled quotes undone, so
            // quoted and bare input end the same way: 'A', B gives 'A','B' after requoting. The
            // length check stops a lone quote from counting as both the opening and closing quote.
            if (item.length() >= 2 && item.startsWith("'") && item.endsWith("'")) {
                item = item.substring(1, item.length() - 1).replace("''", "'");
            }
            // A comma goes before every item except the first, so the output never starts or ends
            // with a separator.
            if (i > 0) {
                sb.append(",");
            }
            // Each item is requoted by sqlLiteral, so embedded quotes are doubled again exactly
            // once.
            sb.append(sqlLiteral(item));
        }
        return sb.toString();
    }




    /**
     * findByPaymentExpenseTypeCd - finds the records of the individual, including the audit history records.
     *
     * @param maxRows
     * @param cargo
     * @return DcUnearnedPayExpensesCargo[]
     * @throws GenericRunTimeException
     *
     */

    public DcUnearnedPayExpensesCargo[] findByPaymentExpenseTypeCd(int maxRows , DcUnearnedPayExpensesCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByPaymentExpenseTypeCd maxRows= " + maxRows + " cargo=" + cargo);
        try {
            Map map = new HashMap();
            // Only INDV_ID goes into the map, so every row of the individual comes back whatever
            // its payment or expense type code.
            map.put("INDV_ID", cargo.getIndvId());
            Collection coll = getAll(map);

            // The same map is run against the audit DAO picked for the cargo's TYPE, so the
            // history rows use the identical filter.
            DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(cargo.getTYPE());
            Collection coll1 = auditDAO.getAll(map);
            for (Iterator iterator = coll1.iterator(); iterator.hasNext();) {
                DomainObject dObj = (DomainObject) iterator.next();
                // Audit rows are appended after the live rows. The cast through Object compiles
                // for any element, and an element of another class throws ClassCastException here,
                // which the catch below wraps.
                coll.add((DcUnearnedPayExpensesCargo) (Object) dObj);
            } 

            DcUnearnedPayExpensesCargo[] colrows = new DcUnearnedPayExpensesCargo[coll.size()];
            coll.toArray(colrows);
            return (colrows);
        } catch (Exception e) {
            // Every failure, checked or runtime, leaves as GenericRunTimeException carrying the
            // original message and cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * findByIndvIdSeqNum - finds records by Individual Id, Unearned Seq Num and Type Cd,
     * optionally from the payment expense date on.
     *
     * @param maxRows
     * @param cargo
     * @return DcUnearnedPayExpensesCargo[]
     * @throws GenericRunTimeException
     *
     */

    public DcUnearnedPayExpensesCargo[] findByIndvIdSeqNum(int maxRows , DcUnearnedPayExpensesCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByIndvIdSeqNum maxRows= " + maxRows);
        Map map = new HashMap();

        try {
        	ArrayList<Object> params = new ArrayList<Object>();
			// This finder builds a complete SELECT with column aliases and binds values through ?
			// placeholders. The params list must therefore grow in the same order as the
			// placeholders appear in the finished string.
			String clause = "select  INDV_ID AS INDVID, UNEARNED_SEQ_NUM AS UNEARNEDSEQNUM, PAY_EXP_SEQ_NUM AS PAYEXPSEQNUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, TYPE_CD AS TYPECD, PAYMENT_EXPENSE_DT AS PAYMENTEXPENSEDT, PAYMENT_EXPENSE_AMT AS PAYMENTEXPENSEAMT, PAYMENT_EXPENSE_VRF_CD AS PAYMENTEXPENSEVRFCD, ARCHIVE_DT AS ARCHIVEDT, PAYMENT_REASON_CD AS PAYMENTREASONCD, CHANGE_ACTION_DT AS CHANGEACTIONDT, INDV_HOUSEHOLD_SEQ_NUM AS INDVHOUSEHOLDSEQNUM, ACTUAL_ANTICIPATED_CD AS ACTUALANTICIPATEDCD, EXCLUDE_FRM_AVG_RSN_CD AS EXCLUDEFRMAVGRSNCD, PAYMENT_EXPENSE_TYPE_CD AS PAYMENTEXPENSETYPECD, PAYMENT_INTEREST AS PAYMENTINTEREST, COMMENTS_TXT AS COMMENTSTXT, NUMBER_OF_MONTHS_TO_COVER_CD AS NUMBEROFMONTHSTOCOVERCD, FINAL_EXPENSE_DT AS FINALEXPENSEDT, FINAL_PAYMENT_SW AS FINALPAYMENTSW, rowid from DC_UNEARNED_PAY_EXPENSES WHERE DC_UNEARNED_PAY_EXPENSES.INDV_ID = ?  AND DC_UNEARNED_PAY_EXPENSES.UNEARNED_SEQ_NUM = ?";
			   
			params.add(Long.valueOf(cargo.getIndvId()));
			params.add(Long.valueOf(cargo.getUnearnedSeqNum()));
			// The date filter is optional. With a null payment expense date all dates qualify and
			// params ends with three values instead of four.
			if(cargo.getPaymentExpenseDt() != null)
			{
				clause+="\tAND PAYMENT_EXPENSE_DT >= CAST( ? AS DATE)"; 	
				// getDateForWhereNoCast supplies the date as a value that CAST( ? AS DATE) turns
				// into a date. It is added here so it sits between the seq num and the type code,
				// matching the placeholder order.
				params.add(DateFormatter.getDateForWhereNoCast(cargo.getPaymentExpenseDt()));
			}
			// TYPE_CD is always appended last, so its value must be added last. Rows come back by
			// individual, then by payment expense date, oldest first.
			clause+= " AND TYPE_CD = ? ORDER BY INDV_ID,PAYMENT_EXPENSE_DT ASC";
			params.add(cargo.getTypeCd());
				// getCargoArray runs the statement with the list bound in order and returns the
				// rows as cargo objects.
				DcUnearnedPayExpensesCargo[] cargoArray  = getCargoArray(clause.toString(),  params, DcUnearnedPayExpensesCargo.class);
			return cargoArray;
        }
        catch (CheckedApplicationException e){
        	throw new GenericRunTimeException(e.getMessage(), e);
        }catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }

    }

    /**
     * findAllByIndvIdSeqNum - finds records by Individual Id, Unearned Seq Num and Type Cd,
     * including the audit history records.
     *
     * @param maxRows
     * @param cargo
     * @return DcUnearnedPayExpensesCargo[]
     * @throws GenericRunTimeException
     *
     */

    public DcUnearnedPayExpensesCargo[] findAllByIndvIdSeqNum(int maxRows , DcUnearnedPayExpensesCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findAllByIndvIdSeqNum maxRows= " + maxRows);

        try {

            String clause = "";

            // The individual id and seq num are concatenated into the text as they are, without
            // quotes.
            clause += "INDV_ID = " + cargo.getIndvId() + " AND "
                    + "UNEARNED_SEQ_NUM = " + cargo.getUnearnedSeqNum();
            // With type code P this renders TYPE_CD = 'P' OR 'P' IS NULL, which matches only P
            // rows. With a null type code it renders TYPE_CD = 'null' OR NULL IS NULL, which is
            // always true, so every type code is returned.
            clause += " AND (TYPE_CD = " + sqlLiteral(cargo.getTypeCd()) + " OR " + (cargo.getTypeCd() == null ? "NULL" : sqlLiteral(cargo.getTypeCd())) + " IS NULL)"
                    + " ORDER BY INDV_ID,PAYMENT_EXPENSE_DT ASC ";


            Map map = new HashMap();
            // The ORDER BY travels inside the ready clause string, and the same map is then used
            // for both the live table and the audit DAO.
            map.put("READY_WHERE_CLAUSE",clause);
            Collection coll = getAll(map);

            DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(cargo.getTYPE());
            Collection coll1 = auditDAO.getAll(map);
            for (Iterator iterator = coll1.iterator(); iterator.hasNext();) {
                DomainObject dObj = (DomainObject) iterator.next();
                coll.add((DcUnearnedPayExpensesCargo) (Object) dObj);
            } 

            // The result is the live rows followed by the audit rows. Each part keeps its own
            // order and the combined array is not sorted again.
            DcUnearnedPayExpensesCargo[] colrows = new DcUnearnedPayExpensesCargo[coll.size()];
            coll.toArray(colrows);
            return (colrows);

        } catch (CheckedApplicationException sqle) {

            throw new GenericRunTimeException(sqle.getMessage(), sqle);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }//catch


    }

     /**
     * findByCaseIndv
     * @throws GenericRunTimeException
     * @returns DcUnearnedPayExpensesCargo[]
     * <p/>
     * Finds the pay expense records of the active individuals of the case whose unearned
     * income is effective between the begin and end dates.
     */

    public DcUnearnedPayExpensesCargo[] findByCaseIndv(int maxRows ,
                                                       Timestamp tsBegDate,
                                                       Timestamp tsEndDate,
                                                       long lCaseNum)
            throws GenericRunTimeException {

        try {

        	// The join keeps only expense rows whose unearned income record belongs to an
        	// individual active in the case with HIST_NAV_IND S or P. Because of the bound order,
        	// the income must start on or before tsBegDate and end on or after tsEndDate, or have
        	// no end date. In other words, it must span the whole range.
        	String sqlString = "Select A.*, A.rowid from DC_UNEARNED_PAY_EXPENSES A, DC_CASE_INDIVIDUAL B, DC_UNEARNED_INCOME C Where B.CASE_NUM = ? AND C.INDV_ID = B.INDV_ID " +
			"AND C.EFF_BEGIN_DT  <=  ? AND (C.EFF_END_DT >=  ? OR C.EFF_END_DT is Null ) "
			+ " AND A.INDV_ID = B.INDV_ID  AND A.UNEARNED_SEQ_NUM = C.UNEARNED_SEQ_NUM "
			+ "  AND B.HIST_NAV_IND IN ('S','P') AND B.ACTIVE_IN_CASE_SW = 'Y'";
			
	
			List<Object> parms = new ArrayList<Object>();
			// Parameters follow placeholder order: the case number, then tsBegDate for
			// EFF_BEGIN_DT, then tsEndDate for EFF_END_DT.
			parms.add(lCaseNum);
			parms.add(tsBegDate);
			parms.add(tsEndDate);
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);
			// SQLCommand returns each row as a map of column name to value, which the loop below
			// copies into cargo objects.
			Collection<Map<String, Object>> results = command.execute();
	
	        List<DcUnearnedPayExpensesCargo> resultList = new ArrayList<DcUnearnedPayExpensesCargo>();
	        // One populator, set with CargoPropertyMapper to map column names onto cargo
	        // properties, is reused for every row. Each row still gets a fresh cargo object.
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String, Object> result : results) {
	            DcUnearnedPayExpensesCargo newCargo = new DcUnearnedPayExpensesCargo();
	
	            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	            populator.execute();
	
	            resultList.add(newCargo); 
	        }
	

	        DcUnearnedPayExpensesCargo[] colrows = new DcUnearnedPayExpensesCargo[resultList.size()];
	        resultList.toArray(colrows); 
	        return (colrows); 
	            	

		}catch (CheckedApplicationException sqle) {

            // Only CheckedApplicationException is wrapped here. Runtime exceptions from the query
            // or the populator reach the caller unchanged.
            throw new GenericRunTimeException(sqle.getMessage(), sqle);

        } 
    }


    /**
     *Method findByIndvId
     *Parameters: Object cargo
     *Returns: same object type
     *Description: To find record by Individual Id
     **/
    public DcUnearnedPayExpensesCargo[] findByIndvId(int maxRows,
                                                     DcUnearnedPayExpensesCargo cargo)
            throws GenericRunTimeException {

        Debug.println("findByIndvId maxRows= " + maxRows);
        Map map = new HashMap();
        try {
            // The filter is one individual and unearned seq num plus EFF_END_DT IS NULL. The ORDER
            // BY is carried inside the ready clause string.
            String whereClause =
                    "DC_UNEARNED_PAY_EXPENSES.INDV_ID = " + cargo.getIndvId() +
                    " AND DC_UNEARNED_PAY_EXPENSES.UNEARNED_SEQ_NUM =" +
                    cargo.getUnearnedSeqNum() +
                    "  AND EFF_END_DT IS NULL ORDER BY INDV_ID ";

            map.put("READY_WHERE_CLAUSE", whereClause);
            // The shared helper turns the map into the result array, so this method adds nothing
            // beyond the clause.
            return getReturnCargo(map);

        } catch (CheckedApplicationException sqle) {

            throw new GenericRunTimeException(sqle.getMessage(), sqle);

        }//catch
    }//findByIndvId

    /**
     *Method findByUITYPELIST
     *Parameters: Object cargo
     *Returns: same object type
     *Description: To find record based on payment frequency
     **/
    public DcUnearnedPayExpensesCargo[] findByUITYPELIST(int maxRows,
                                                         DcUnearnedPayExpensesCargo cargo)
            throws GenericRunTimeException {

        Debug.println("findByUITYPELIST maxRows= " + maxRows + " cargo=" +
                cargo);
        Map map = new HashMap();
        try {
            String whereClause =
                    "DC_UNEARNED_PAY_EXPENSES.INDV_ID = " + cargo.getIndvId() +
                    " AND DC_UNEARNED_PAY_EXPENSES.UNEARNED_SEQ_NUM =" +
                    cargo.getUnearnedSeqNum() +
                    "   and payment_expense_frequency_cd = ";


            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);

        } catch (CheckedApplicationException sqle) {

            throw new GenericRunTimeException(sqle.getMessage(), sqle);

        }//catch
    }//findByUITYPELIST

    /**
     *Method findByIndvIdUnernSeqNumOnly
     *Parameters: Object cargo
     *Returns: same object type
     *Description: To find record by Individual Id & Unearned Seq Num
     **/
    public DcUnearnedPayExpensesCargo[] findByIndvIdUnernSeqNumOnly(int maxRows ,
                                                                    DcUnearnedPayExpensesCargo cargo)
            throws GenericRunTimeException {

        Debug.println("findByIndvIdSeqNum maxRows= " + maxRows);
        Map map = new HashMap();

        try {
            // No type code, date or order condition is added. Every row for the pair comes back in
            // whatever order getAll produces.
            String whereClause =
                    "DC_UNEARNED_PAY_EXPENSES.INDV_ID = " + cargo.getIndvId() +
                    " AND DC_UNEARNED_PAY_EXPENSES.UNEARNED_SEQ_NUM =" +
                    cargo.getUnearnedSeqNum() +
                    "";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);

        } catch (CheckedApplicationException sqle) {

            throw new GenericRunTimeException(sqle.getMessage(), sqle);

        }//catch
    }//findByIndvIdUnernSeqNumOnly


    /**
     *Method findByHouseholdSeqNum
     *Parameters: maxRows, long[] indvIdsArr
     *Returns: DcUnearnedPayExpensesCargo[] object type
     *Description: To find record by Household Seq Num
     **/
    public DcUnearnedPayExpensesCargo[] findByHouseholdSeqNum(int maxRows,long[] indvIdsArr)
            throws GenericRunTimeException,Exception {
        Debug.println("DcUnearnedPayExpenses-findByHouseholdSeqNum() : maxRows : " + maxRows);
        Map map = new HashMap();
        // The capacity of 125 only presizes the buffer, which grows as values are appended.
        StringBuffer clauseSb = new StringBuffer(125);

        try {
            clauseSb.append("INDV_HOUSEHOLD_SEQ_NUM IN (");

            // With a null array nothing is appended between the parentheses, and the clause ends
            // up as IN ( ).
            if (indvIdsArr != null)
            {
                int len = indvIdsArr.length;
                for (int i=0;i<len;i++) {
                    // A separator goes before every value except the first. For {3, 7} the clause
                    // becomes INDV_HOUSEHOLD_SEQ_NUM IN (3 , 7 ). The values are longs, so they
                    // are written unquoted.
                    if(i != 0) {
                        clauseSb.append(" , ");
                    }
                    Debug.println("DcUnearnedPayExpenses-findByHouseholdSeqNum() : Sequence number[i] : "+indvIdsArr[i]);
                    clauseSb.append(indvIdsArr[i]);
                }//for
            }
            clauseSb.append(" ) ");
            clauseSb.append("  ");
            Debug.println("DcUnearnedPayExpenses-findByHouseholdSeqNum() : WHERE-clauseSb : "+clauseSb);
            // The finished IN list is the whole condition, with no type, date or order filter
            // added.
            map.put("READY_WHERE_CLAUSE", clauseSb.toString());

            return getReturnCargo(map);

        } catch (CheckedApplicationException sqle) {
            throw new GenericRunTimeException(sqle.getMessage(), sqle);
        }//catch
    }//findByHouseHoldSeqNum


    /**
     *Method findByIndvIdSeqNumForIB
     *Parameters: cargo
     *Returns: same object type
     *Description: To find record by Individual Id & Unearned Seq Num,
     * ordered by payment expense date
     **/
    public DcUnearnedPayExpensesCargo[] findByIndvIdSeqNumForIB(int maxRows,
                                                                DcUnearnedPayExpensesCargo cargo)
            throws GenericRunTimeException {

        Debug.println("findByIndvIdSeqNumForIB maxRows= " + maxRows);
        try {
            Map map = new HashMap();
            // The filter uses column keys rather than a ready clause. ORDER_BY_CLAUSE asks getAll
            // to sort by payment expense date.
            map.put("INDV_ID",cargo.getIndvId());
            map.put("UNEARNED_SEQ_NUM",cargo.getUnearnedSeqNum()); 
            map.put("ORDER_BY_CLAUSE", " ORDER BY PAYMENT_EXPENSE_DT");

            return getReturnCargo(map);

        } catch (CheckedApplicationException sqle) {

            throw new GenericRunTimeException(sqle.getMessage(), sqle);

        }//catch
    }//findByIndvIdSeqNumForIB

    /**
     *Method findByIndvIdExpTypeList
     *Parameters: cargo,ExpenseTypeString
     *Returns: same object type
     *Description: To find record by Individual Id & Unearned Seq Num and Exp Type
     **/
    public DcUnearnedPayExpensesCargo[] findByIndvIdExpTypeList(int maxRows,
                                                                DcUnearnedPayExpensesCargo cargo,
                                                                String expTypeList)
            throws GenericRunTimeException {

        try {

            Map map = new HashMap();
            // TYPE_CD is fixed to 'E'. The caller's comma-separated expense type list goes through
            // sqlLiteralList, so 'A',B and A,'B' both become 'A','B'. Rows come back with the
            // highest PAY_EXP_SEQ_NUM first.
            String whereClause =
                    "INDV_ID = " + cargo.getIndvId() +
                    " AND UNEARNED_SEQ_NUM = " + cargo.getUnearnedSeqNum() +
                    " AND TYPE_CD = 'E' AND PAYMENT_EXPENSE_TYPE_CD IN (" +
                    sqlLiteralList(expTypeList) + ") ORDER BY PAY_EXP_SEQ_NUM DESC  ";
            map.put("READY_WHERE_CLAUSE",whereClause.toString()); 

            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {

            throw new GenericRunTimeException(e.getMessage(), e);

        }
    }//findByIndvIdExpTypeList

    /**
     *Method findByPayExpenseTypeForIndvIncomeType
     *Parameters: cargo
     *Returns: same object type
     *Description: To find records by Individual Id & Unearned Seq Num
     **/
    public DcUnearnedPayExpensesCargo[] findByPayExpenseTypeForIndvIncomeType(int maxRows,
                                                                              DcUnearnedPayExpensesCargo cargo)
                                                                                   throws GenericRunTimeException {

        try {

            Map map = new HashMap();
            // Only the two key columns are set, so no type code or date filter applies.
            map.put("INDV_ID",cargo.getIndvId()); 
            map.put("UNEARNED_SEQ_NUM",cargo.getUnearnedSeqNum());

            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {

            throw new GenericRunTimeException(e.getMessage(), e);

        }
    }//findByPayExpenseTypeForIndvIncomeType


    /**
     *Method findByIndvIdType
     *Parameters: cargo
     *Returns: same object type
     *Description: To find records by Individual Id
     **/
    public DcUnearnedPayExpensesCargo[] findByIndvIdType(int maxRows,
                                                         DcUnearnedPayExpensesCargo cargo)
            throws GenericRunTimeException {

        try {


            Map map = new HashMap();
            // Only INDV_ID is set, so rows of the individual under every unearned seq num are
            // returned.
            map.put("INDV_ID",cargo.getIndvId());

            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {

            throw new GenericRunTimeException(e.getMessage(), e);


        }

    }

    /**
     *Method findByIndvIdSeqNumProjectionDt
     *Parameters: cargo, Timestamp projStartDt and Timestamp projEndDt
     *Returns: same object type
     *Description: To find record by Individual Id & Unearned Seq Num
     * based on the Projection  Start and End date.
     **/
    public DcUnearnedPayExpensesCargo[] findByIndvIdSeqNumProjectionDt(int maxRows ,
                                                                       DcUnearnedPayExpensesCargo cargo,
                                                                       Timestamp projStartDt,
                                                                       Timestamp projEndDt)
            throws GenericRunTimeException {

        Map map = new HashMap();

        try {

            StringBuffer whereClause = new StringBuffer();
            // The type code is quoted by sqlLiteral. A null type code becomes the text 'null' and
            // matches only rows whose TYPE_CD holds that text.
            whereClause.append(
                    "INDV_ID = " + cargo.getIndvId() +
                    " AND UNEARNED_SEQ_NUM = " + cargo.getUnearnedSeqNum() +
                    " AND TYPE_CD =" + sqlLiteral(cargo.getTypeCd()));
            // Both date bounds are inclusive. getDateForWhereClause turns each Timestamp into the
            // SQL date text spliced in here.
            whereClause.append(" AND (PAYMENT_EXPENSE_DT >= " +
                    DateFormatter.getDateForWhereClause(projStartDt) +
                    " AND PAYMENT_EXPENSE_DT <=  " +
                    DateFormatter.getDateForWhereClause(projEndDt) + " )");
            // The latest payment expense date comes first, and PAY_EXP_SEQ_NUM breaks ties between
            // rows of the same date, highest first.
            whereClause.append(" ORDER BY PAYMENT_EXPENSE_DT DESC, PAY_EXP_SEQ_NUM DESC");


            map.put("READY_WHERE_CLAUSE",whereClause.toString()); 

            return getReturnCargo(map);

        } catch (CheckedApplicationException sqle) {

            throw new GenericRunTimeException(sqle.getMessage(), sqle);

        } catch (Exception sqle) {

            // Any other exception, such as one from date formatting, is wrapped in the same way as
            // checked failures.
            throw new GenericRunTimeException(sqle.getMessage(), sqle);

        }//catch
    }//findByIndvIdSeqNumProjectionDt


    /**
     *Method findByIndvPayExpTypeEff
     *Parameters: int maxRows, DcUnearnedPayExpensesCargo cargo, Timestamp projStartDt,
     *Timestamp projEndDt
     *Returns: same object type
     *Description: To find records by Individual Id, Type Cd & Unearned Seq Num
     * with a payment expense date between the Projection Start and End date.
     **/

    public DcUnearnedPayExpensesCargo[] findByIndvPayExpTypeEff(int maxRows ,
                                                                DcUnearnedPayExpensesCargo cargo,
                                                                Timestamp projStartDt,
                                                                Timestamp projEndDt
    ) throws GenericRunTimeException {

        Map map = new HashMap();

        try {

            // This is the same filter and order as findByIndvIdSeqNumProjectionDt, with the
            // conditions written in a different order. Both date bounds are inclusive and the type
            // code is quoted by sqlLiteral.
            String whereClause =
                    " INDV_ID = " + cargo.getIndvId() +
                    " AND TYPE_CD = " + sqlLiteral(cargo.getTypeCd()) +
                    " AND UNEARNED_SEQ_NUM =" + cargo.getUnearnedSeqNum() +
                    " AND (PAYMENT_EXPENSE_DT >= " +
                    DateFormatter.getDateForWhereClause(projStartDt) +
                    " AND PAYMENT_EXPENSE_DT <= " +
                    DateFormatter.getDateForWhereClause(projEndDt) + ")" +
                    " ORDER BY PAYMENT_EXPENSE_DT DESC, PAY_EXP_SEQ_NUM DESC ";


            map.put("READY_WHERE_CLAUSE",whereClause.toString()); 

            return getReturnCargo(map);

        } catch (CheckedApplicationException sqle) {

            throw new GenericRunTimeException(sqle.getMessage(), sqle);

        } catch (Exception sqle) {

            throw new GenericRunTimeException(sqle.getMessage(), sqle);
        }

    }//findByIndvPayExpTypeEff


    /**
     *Method findByIndvIdAmtForCOLA
     *Parameter: indv id and unearned seq number retrived from Unearned Income.
     Unearned Expense Type Cd, claim numbers, begin and end date
     *Returns: same object type
     *Description: To find the payment dates and amounts of the unearned income
     by Individual Id & Unearned Seq Num.
       **/
    public DcUnearnedPayExpensesCargo[] findByIndvIdAmtForCOLA(int maxRows ,
                                                               DcUnearnedIncomeCargo dcUnearnedIncomeCargo,
                                                               DcUnearnedPayExpensesCargo dcUnearnedPayExpensesCargo,
                                                               String[] claimNums, Timestamp beginDate,
                                                               Timestamp endDate
    ) throws GenericRunTimeException {
        Debug.println("findByIndvIdAmtForCOLA maxRows= " + maxRows);

        try {

            StringBuffer sqlClause = new StringBuffer();
            // Only the payment expense date and amount are selected, so each returned cargo has
            // just those two properties filled from its row.
            sqlClause.append(
                    " SELECT B.PAYMENT_EXPENSE_DT, B.PAYMENT_EXPENSE_AMT FROM DC_UNEARNED_INCOME A, DC_UNEARNED_PAY_EXPENSES B");
            sqlClause.append(" WHERE  A.INDV_ID = B.INDV_ID");
            sqlClause.append(" AND A.UNEARNED_SEQ_NUM = B.UNEARNED_SEQ_NUM");
	        // The four ? placeholders here take, in order, the income's individual id, its seq
	        // num, the expense type code and the income type code.
	        sqlClause.append(" AND A.INDV_ID = ?");
            sqlClause.append(" AND A.UNEARNED_SEQ_NUM = ?");
            sqlClause.append(" AND B.TYPE_CD = ?");

            sqlClause.append(" AND A.UNEARNED_INCOME_TYPE_CD = ?");
             // A row qualifies when its SSCN matches one of the claim numbers or when the income's
             // SSCN is null.
             sqlClause.append(
                    " AND (SSCN IN (");

            // claim numbers are bound as parameters, placed after the income type code
            List<Object> claimParms = new ArrayList<Object>();
            // One ? is written per claim number, with commas between, so two numbers give SSCN IN
            // (?,?). The values are held in claimParms so they can be added to parms after the
            // income type code, matching placeholder order.
            for (int i = 0; i < claimNums.length; i++) {
                sqlClause.append("?");
                claimParms.add(claimNums[i]);
                if (i + 1 != claimNums.length)
                    sqlClause.append(",");

            }
            sqlClause.append(")");

            sqlClause.append(" OR A.SSCN IS NULL) ");

            // The first ? takes endDate and the second beginDate. The income must therefore start
            // by the end date and not end before the begin date, meaning its effective period
            // overlaps the range.
            sqlClause.append(
                    " AND A.EFF_BEGIN_DT <= ? AND (A.EFF_END_DT >= ? OR A.EFF_END_DT IS NULL)");

           
            // Only an upper bound on the payment date applies, set to endDate, so all earlier
            // payments are kept.
            sqlClause.append(
                    " AND B.PAYMENT_EXPENSE_DT <= ?");
           
           // Latest payments come first, with PAY_EXP_SEQ_NUM breaking ties between payments on
           // the same date.
           sqlClause.append(
                    " ORDER BY B.PAYMENT_EXPENSE_DT DESC, B.PAY_EXP_SEQ_NUM DESC");


	
			List<Object> parms = new ArrayList<Object>();
			parms.add(dcUnearnedIncomeCargo.getIndvId());
			parms.add(dcUnearnedIncomeCargo.getUnearnedSeqNum());
			parms.add(dcUnearnedPayExpensesCargo.getTypeCd());
			parms.add(dcUnearnedIncomeCargo.getUnearnedIncomeTypeCd());
			parms.addAll(claimParms);
			// These three must stay in this order (endDate, beginDate, endDate) to match the three
			// date placeholders above.
			parms.add(endDate);
			parms.add(beginDate);
			parms.add(endDate); 
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlClause.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
	
	        List<DcUnearnedPayExpensesCargo> resultList = new ArrayList<DcUnearnedPayExpensesCargo>();
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        // Each row map is copied into a fresh cargo through the shared populator, keeping the
	        // statement's descending date order.
	        for (Map<String, Object> result : results) {
	            DcUnearnedPayExpensesCargo newCargo = new DcUnearnedPayExpensesCargo();
	
	            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	            populator.execute();
	
	            resultList.add(newCargo);
	        }
	

	        DcUnearnedPayExpensesCargo[] colrows = new DcUnearnedPayExpensesCargo[resultList.size()];
	        resultList.toArray(colrows); 
	        return (colrows); 
	
        } catch (CheckedApplicationException sqle) {

            throw new GenericRunTimeException(sqle.getMessage(), sqle);

        } 
   

    }


    /**
     *Method findByIndvIdsSeqNums
     *Parameters: comma separated indv ids and unearned seq numbers
     *Returns: DcUnearnedPayExpensesCargo[]
     *Description: To find the unearned expense records of the given individuals
     * and unearned seq numbers.
     **/
    public DcUnearnedPayExpensesCargo[] findByIndvIdsSeqNums(int maxRows ,
                                                             StringBuffer indvIds,
                                                             StringBuffer seqNums
    ) throws GenericRunTimeException {
    	Map map = new HashMap();
    	try { 
    		// Both lists are rewritten by sqlLiteralList, so values are compared as quoted
    		// literals: indvIds of 10, 11 gives INDV_ID IN ('10','11'). Any id combined with any
    		// seq num from the two lists matches, not only pairs at the same position.
    		String whereClause = "INDV_ID IN (" + sqlLiteralList(indvIds.toString()) + ") AND UNEARNED_SEQ_NUM IN (" + sqlLiteralList(seqNums.toString()) + ") ORDER BY INDV_ID ";
    		map.put("READY_WHERE_CLAUSE", whereClause.toString()); 
            return getReturnCargo(map);
    	}
    	catch (CheckedApplicationException sqle) { 
            throw new GenericRunTimeException(sqle.getMessage(), sqle);
        }
    }


    /**
     *Method findByIndvIdSeqNumPayExpDesc
     *Return all the payment expense records based on the individual, seq number and type cd
     *Returns: DcUnearnedPayExpensesCargo[]
     *Description: The records are ordered by payment expense date, latest first.
     **/
    public DcUnearnedPayExpensesCargo[] findByIndvIdSeqNumPayExpDesc(int maxRows ,
                                                                     DcUnearnedPayExpensesCargo cargo) throws GenericRunTimeException {
        Map map = new HashMap();

        try {
            StringBuffer whereClause = new StringBuffer();
            // The type code comes from the cargo through sqlLiteral, so a null code is matched as
            // the text 'null'.
            whereClause.append(" INDV_ID = " + cargo.getIndvId() +
                    " AND UNEARNED_SEQ_NUM = " + cargo.getUnearnedSeqNum() +
                    " AND TYPE_CD = " + sqlLiteral(cargo.getTypeCd()));
            // No tie-breaker follows the date, so rows sharing a payment expense date come back in
            // no set order.
            whereClause.append(" ORDER BY PAYMENT_EXPENSE_DT DESC");

            map.put("READY_WHERE_CLAUSE",whereClause.toString()); 

            return getReturnCargo(map);

        } catch (CheckedApplicationException sqle) {

            throw new GenericRunTimeException(sqle.getMessage(), sqle);

        }//catch
    }//findByIndvIdSeqNumPayExpDesc

    /**
     *Method fetchPayExpenseRecords()
     *Parameters: Timestamp tsBegDate,Timestamp tsEndDate,long unearnedSeqNum,long indvId
     *Returns: DcUnearnedPayExpensesCargo[]
     *Description: Fetch the Unearned Income Expense records of the individual and seq number
     *         with a payment expense date between the begin and end dates
     **/
    public DcUnearnedPayExpensesCargo[] fetchPayExpenseRecords(int maxRows , Timestamp tsBegDate, Timestamp tsEndDate,long unearnedSeqNum, long indvId) throws GenericRunTimeException{

        String sqlString = "";

        try{
    		 // The statement is fully literal: the dates come from getDateForWhereClause and the
    		 // two longs are concatenated, so SQLCommand gets no parameter list. Only type E rows
    		 // within the inclusive date range are returned, with no ORDER BY.
    		 sqlString = "Select A.*,A.rowid from DC_UNEARNED_PAY_EXPENSES A WHERE A.TYPE_CD = 'E' AND A.PAYMENT_EXPENSE_DT  >="+DateFormatter.getDateForWhereClause(tsBegDate)+
            		" AND A.PAYMENT_EXPENSE_DT <= " +DateFormatter.getDateForWhereClause(tsEndDate)+
					" AND A.UNEARNED_SEQ_NUM ="+unearnedSeqNum+
					" AND A.INDV_ID = "+indvId ;
        	 SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
        	 Collection<Map<String, Object>> results = command.execute();
	      
	        List<DcUnearnedPayExpensesCargo> resultList = new ArrayList<DcUnearnedPayExpensesCargo>();
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        // Each row map is copied into a new cargo through the one populator set up above.
	        for (Map<String, Object> result : results) {
	            DcUnearnedPayExpensesCargo newCargo = new DcUnearnedPayExpensesCargo();
	
	            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	            populator.execute();
	
	            resultList.add(newCargo); 
	        }
	

	        DcUnearnedPayExpensesCargo[] colrows = new DcUnearnedPayExpensesCargo[resultList.size()];
	        resultList.toArray(colrows); 
	        return (colrows); 
	            	
        } catch (Exception sqle){
    	      // Every exception, checked or runtime, is wrapped here, including those from date
    	      // formatting.
    	      throw new GenericRunTimeException(sqle.getMessage(), sqle);
        }
    }


    /**
     *Method findByIndvIdSeqNum
     *Parameters: tsBegDate, tsEndDate, indvId, seqNum
     *Returns: DcUnearnedPayExpensesCargo[]
     *Description: To find record by Individual Id & Unearned Seq Num
     **/
    public DcUnearnedPayExpensesCargo[] findByIndvIdSeqNum(int maxRows,Timestamp tsBegDate,Timestamp tsEndDate, 
    			long indvId,long seqNum) throws GenericRunTimeException{
        Debug.println("findByIndvIdSeqNum maxRows= " + maxRows);
        Map map = new HashMap();

        try {
            String whereClause = "DC_UNEARNED_PAY_EXPENSES.INDV_ID = " + indvId +
                                " AND DC_UNEARNED_PAY_EXPENSES.UNEARNED_SEQ_NUM = " + seqNum;  

            // A tab separates the conditions, and SQL treats it as whitespace. Both date bounds
            // are inclusive.
            whereClause=whereClause+"\tAND PAYMENT_EXPENSE_DT >="+DateFormatter.getDateForWhereClause(tsBegDate);
            whereClause=whereClause+"\tAND PAYMENT_EXPENSE_DT <="+DateFormatter.getDateForWhereClause(tsEndDate);

            // Here the type code is fixed to 'P', unlike the cargo overload, which reads it from
            // the cargo. Rows come back oldest payment date first.
            whereClause=whereClause+" AND TYPE_CD = 'P' ORDER BY INDV_ID,PAYMENT_EXPENSE_DT ASC";


            map.put("READY_WHERE_CLAUSE",whereClause); 

            return getReturnCargo(map);
            

        } catch (CheckedApplicationException sqle) {

            throw new GenericRunTimeException(sqle.getMessage(), sqle);

        }catch (Exception sqle) {

            throw new GenericRunTimeException(sqle.getMessage(), sqle);

        }
        
    }

    /**
     *Method findByIndvIdSeqNum
     *Parameters: tsBegDate, indvId, seqNum
     *Returns: DcUnearnedPayExpensesCargo[]
     *Description: To find record by Individual Id & Unearned Seq Num
     **/
    public DcUnearnedPayExpensesCargo[] findByIndvIdSeqNum(int maxRows,Timestamp tsBegDate,
    			long indvId,long seqNum) throws GenericRunTimeException{
        Debug.println("findByIndvIdSeqNum maxRows= " + maxRows); 
        Map map = new HashMap();

        try {
            String whereClause = "DC_UNEARNED_PAY_EXPENSES.INDV_ID = " + indvId +
                                " AND DC_UNEARNED_PAY_EXPENSES.UNEARNED_SEQ_NUM = " + seqNum;  

            // There is only a lower date bound, so all type P rows from tsBegDate onward are
            // returned.
            whereClause=whereClause+"\tAND PAYMENT_EXPENSE_DT >="+DateFormatter.getDateForWhereClause(tsBegDate);
            
            whereClause=whereClause+" AND TYPE_CD = 'P' ORDER BY INDV_ID,PAYMENT_EXPENSE_DT ASC";
            
            map.put("READY_WHERE_CLAUSE",whereClause); 

            return getReturnCargo (map);
            

        } catch (CheckedApplicationException sqle) {

            throw new GenericRunTimeException(sqle.getMessage(), sqle);

        }catch (Exception sqle) {

            throw new GenericRunTimeException(sqle.getMessage(), sqle);

        }
        
    }
    
    /**
     *Method findBySeqNum
     *Parameters: Object cargo
     *Description: To find record by Seq Num
     ***/
    public DcUnearnedPayExpensesCargo[] findBySeqNum(int maxRows , DcUnearnedPayExpensesCargo cargo)
                                                               throws GenericRunTimeException {
       Debug.println("findBySeqNum maxRows= " + maxRows);
       ArrayList v = new ArrayList();
       ArrayList parms = new ArrayList();
       String statement = null;
       try{
    	   // The single placeholder is bound to the seq num added below.
    	   String clause = "WHERE UNEARNED_SEQ_NUM = " + "? ";
			statement = "select  INDV_ID AS INDVID, UNEARNED_SEQ_NUM AS UNEARNEDSEQNUM, PAY_EXP_SEQ_NUM AS PAYEXPSEQNUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, TYPE_CD AS TYPECD, PAYMENT_EXPENSE_DT AS PAYMENTEXPENSEDT, PAYMENT_EXPENSE_AMT AS PAYMENTEXPENSEAMT, PAYMENT_EXPENSE_VRF_CD AS PAYMENTEXPENSEVRFCD, ARCHIVE_DT AS ARCHIVEDT, PAYMENT_REASON_CD AS PAYMENTREASONCD, CHANGE_ACTION_DT AS CHANGEACTIONDT, INDV_HOUSEHOLD_SEQ_NUM AS INDVHOUSEHOLDSEQNUM, ACTUAL_ANTICIPATED_CD AS ACTUALANTICIPATEDCD, EXCLUDE_FRM_AVG_RSN_CD AS EXCLUDEFRMAVGRSNCD, PAYMENT_EXPENSE_TYPE_CD AS PAYMENTEXPENSETYPECD, PAYMENT_INTEREST AS PAYMENTINTEREST, COMMENTS_TXT AS COMMENTSTXT, NUMBER_OF_MONTHS_TO_COVER_CD AS NUMBEROFMONTHSTOCOVERCD, FINAL_EXPENSE_DT AS FINALEXPENSEDT, FINAL_PAYMENT_SW AS FINALPAYMENTSW, rowid from DC_UNEARNED_PAY_EXPENSES " + clause;
			// Only the seq num is bound, so rows of any individual that share that seq num are
			// returned.
			parms.add(Long.valueOf(cargo.getUnearnedSeqNum()));
			DcUnearnedPayExpensesCargo[] rs = getCargoArray( statement, parms, DcUnearnedPayExpensesCargo.class);
				
    	   // maxRows caps how many fetched rows are copied. With 5 rows and a maxRows of 3 the
    	   // result has 3, and a zero or negative maxRows gives an empty array. The cap applies
    	   // after the query has already fetched every match.
    	   for (int cnt = 0; cnt < rs.length && cnt < maxRows; cnt++) {  
    		    v.add( rs[cnt]);
       }
       DcUnearnedPayExpensesCargo[] colrows = new DcUnearnedPayExpensesCargo[v.size()];
       v.toArray(colrows);
       return (colrows);
       
       }catch (Exception e) {
        // Every exception from building, running or copying is wrapped with its message and cause.
        throw new GenericRunTimeException(e.getMessage(), e);
       }
    }

    /**
     * Method findByCaseNumIndvIdEdmAndSeqNumForMA
     * Parameters: caseNum, comma separated indvId and incomeSeqNum lists
     * Description: To find the unearned expense records of the given individuals and
     * income seq numbers who are active in the case
     * @throws GenericRunTimeException
     */
    public DcUnearnedPayExpensesCargo[] findByCaseNumIndvIdEdmAndSeqNumForMA(int maxRows , long caseNum, String indvId, String incomeSeqNum)
        throws GenericRunTimeException {
        List params = new ArrayList();
        try
        {
           StringBuilder sqlQuery = new StringBuilder();
           sqlQuery.append("SELECT EXPENSE.* ");
           sqlQuery.append(" FROM DC_UNEARNED_PAY_EXPENSES EXPENSE, DC_CASE_INDIVIDUAL INDV, DC_UNEARNED_INCOME INCOME");
           sqlQuery.append(" WHERE EXPENSE.INDV_ID = INDV.INDV_ID");
           sqlQuery.append(" AND INDV.INDV_ID = INCOME.INDV_ID");
           sqlQuery.append(" AND EXPENSE.UNEARNED_SEQ_NUM = INCOME.UNEARNED_SEQ_NUM");
           sqlQuery.append(" AND INDV.CASE_NUM = ?");
           // The case number is the first parameter, bound as a long. The id and seq num pieces
           // that follow are bound as strings.
           params.add(caseNum);
           sqlQuery.append(" AND EXPENSE.INDV_ID IN ( ");
             // The comma-separated ids are split without trimming, so each piece, spaces included,
             // becomes one bound parameter; "5,6" yields IN ( ?,?). A null string throws
             // NullPointerException, which the catch wraps.
             String[] strArray = indvId.split(",");
             for(int i=0;i<strArray.length;i++) 
             {
               sqlQuery.append("?");
 			  params.add(strArray[i]);
               if(i+1!=strArray.length)
                 sqlQuery.append(",");
             }
             sqlQuery.append(")");
          sqlQuery.append(" AND EXPENSE.UNEARNED_SEQ_NUM IN ( ");
          // The seq nums are split and bound the same way as the ids, after them, so the parameter
          // order follows the placeholders.
          String [] seqNum = incomeSeqNum.split(",");  
          for(int i=0;i<seqNum.length;i++) 
          {
            sqlQuery.append("?");
            params.add(seqNum[i]);
            if(i+1!=seqNum.length)
              sqlQuery.append(",");
          }
          sqlQuery.append(")");
          // Only individuals flagged active in the case are kept.
          sqlQuery.append(" AND INDV.ACTIVE_IN_CASE_SW = 'Y'");
           
          // Each combination of matching rows across the three joined tables is returned as its
          // own element.
          DcUnearnedPayExpensesCargo[] cargo  = getCargoArray( sqlQuery.toString(), params, DcUnearnedPayExpensesCargo.class);
          return cargo;   
          
                  
        }
        catch (Exception e) {
           throw new GenericRunTimeException(e.getMessage(), e);
        }                                                           
     }

    /**
     * Returns type E expense rows of one individual whose payment date runs from the cargo's
     * payment expense date through the date DateComparisons.getLastDayOfDate gives for it, both
     * inclusive. The join to dc_unearned_income keeps only expenses that have a matching income
     * record. Any exception is wrapped in GenericRunTimeException.
     */
    public DcUnearnedPayExpensesCargo[] findByIndvIdMA(int maxRows, DcUnearnedPayExpensesCargo dcUnearnedPayExpensesCargo) throws GenericRunTimeException {
        try {
    		String sqlString = "select uib.* from dc_unearned_income ui, dc_unearned_pay_expenses uib where ui.unearned_seq_num = uib.unearned_seq_num and ui.indv_id = uib.indv_id and ui.indv_id = ? and uib.TYPE_CD = 'E'  AND  uib.PAYMENT_EXPENSE_DT >=  "+DateFormatter.getDateForWhereClause(dcUnearnedPayExpensesCargo.getPaymentExpenseDt())+" AND  uib.PAYMENT_EXPENSE_DT <= "+DateFormatter.getDateForWhereClause(DateComparisons.getLastDayOfDate(dcUnearnedPayExpensesCargo.getPaymentExpenseDt()));
    		List<Object> parms = new ArrayList<Object>();
    		// Only the individual id is bound. The two dates are already spliced into the
    		// statement as text by getDateForWhereClause.
    		parms.add(dcUnearnedPayExpensesCargo.getIndvId());
    		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);
    		Collection<Map<String, Object>> results = command.execute();
    
            List<DcUnearnedPayExpensesCargo> resultList = new ArrayList<DcUnearnedPayExpensesCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
            	DcUnearnedPayExpensesCargo newCargo = new DcUnearnedPayExpensesCargo();
    
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
    
                resultList.add(newCargo); 
            }
    
            DcUnearnedPayExpensesCargo[] colrows = new DcUnearnedPayExpensesCargo[resultList.size()];
            resultList.toArray(colrows);
            return (colrows); 

    }catch(Exception e){
        throw new GenericRunTimeException(e.getMessage(), e);
    }
    }

    /**
     * Returns the individual's expense rows whose income type code is SLD or SS and whose payment
     * date lies between the first and last day DateComparisons derives from asOfDate, both
     * inclusive. ParseException and CheckedApplicationException reach the caller unwrapped.
     */
    public DcUnearnedPayExpensesCargo[] findSSIAndDisabilityIncome(int maxRows , long indvId, Timestamp asOfDate) 
		      throws ParseException, CheckedApplicationException{
			List<Object> params = new ArrayList<Object>();
			String query = " SELECT DE.* FROM DC_UNEARNED_PAY_EXPENSES DE, DC_UNEARNED_INCOME DI WHERE " +
							"DE.UNEARNED_SEQ_NUM = DI.UNEARNED_SEQ_NUM  AND DI.INDV_ID = ? AND DE.INDV_ID = DI.INDV_ID AND DI.UNEARNED_INCOME_TYPE_CD IN " +
							"('SLD','SS') AND PAYMENT_EXPENSE_DT >= CAST(? AS DATE)  AND PAYMENT_EXPENSE_DT <= CAST(? AS DATE) ";		
			params.add(Long.valueOf(indvId));
			// Both bounds are formatted by getDateForWhereNoCast and turned back into dates by
			// CAST(? AS DATE). They are added in the same order as the >= and <= placeholders.
			params.add(DateFormatter.getDateForWhereNoCast(DateComparisons.getFirstDayOfDate(asOfDate)));
			params.add(DateFormatter.getDateForWhereNoCast(DateComparisons.getLastDayOfDate(asOfDate)));	
			return getCargoArray( query, params, DcUnearnedPayExpensesCargo.class);
		}


     /**
     *Method findByIndvIdSeqNumWithStrtDt
     *Parameters: tsBegDate, indvId, seqNum
     *Returns: same object type
     *Description: To find record by Individual Id & Unearned Seq Num & Start Date
     **/
    public DcUnearnedPayExpensesCargo[] findByIndvIdSeqNumWithStrtDt(int maxRows,  Timestamp tsBegDate, long indvId,  long seqNum)
                                                                                         throws GenericRunTimeException {

        Debug.println("findByIndvIdSeqNumWithStrtDt maxRows= " + maxRows);
        Map map = new HashMap();

        try {
        	// The filter matches the begin-date overload of findByIndvIdSeqNum: type P rows from
        	// tsBegDate onward, oldest first.
        	String whereClause = "DC_UNEARNED_PAY_EXPENSES.INDV_ID = " + indvId +
                                 " AND DC_UNEARNED_PAY_EXPENSES.UNEARNED_SEQ_NUM = " + seqNum;  
        	// The lower bound is inclusive, and there is no upper bound on the payment date.
        	whereClause=whereClause+"\tAND PAYMENT_EXPENSE_DT >="+DateFormatter.getDateForWhereClause(tsBegDate);
        	whereClause=whereClause+" AND TYPE_CD = 'P' ORDER BY INDV_ID,PAYMENT_EXPENSE_DT ASC";

            map.put("READY_WHERE_CLAUSE",whereClause); 
            return getReturnCargo(map);
            
        } catch (CheckedApplicationException sqle) {
            throw new GenericRunTimeException(sqle.getMessage(), sqle);
        }catch (Exception sqle) {
            throw new GenericRunTimeException(sqle.getMessage(), sqle);
        }//catch
       
    }
    /**
     * Returns every row of the individual and unearned seq num, oldest payment date first. The
     * filter is the two bound ids only, and exceptions reach the caller unwrapped.
     */
    public DcUnearnedPayExpensesCargo[] findUnearnedIncomeFromRecForUFO(int maxRows , long indvId,long unearnedSeqNum,Timestamp startDate,Timestamp endDate) throws ParseException, CheckedApplicationException{
		List<Object> params = new ArrayList<Object>();
		String query = "SELECT * FROM DC_UNEARNED_PAY_EXPENSES WHERE INDV_ID = ? AND UNEARNED_SEQ_NUM= ? order by PAYMENT_EXPENSE_DT";	
		params.add(Long.valueOf(indvId));
		params.add(Long.valueOf(unearnedSeqNum));
		return getCargoArray(query, params, DcUnearnedPayExpensesCargo.class);
	}

    /**
     * Rows where UNEARNED_SEQ_NUM = ? (values: unearnedSeqNum).
     */
    public DcUnearnedPayExpensesCargo[] getDcUnearnedPayExpenses(int maxRows, long unearnedSeqNum) throws GenericRunTimeException {
        try {
            // findWhere receives the condition with one placeholder and the seq num to bind to it.
            // Rows of every individual sharing that seq num qualify.
            return findWhere("UNEARNED_SEQ_NUM = ?", unearnedSeqNum);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}

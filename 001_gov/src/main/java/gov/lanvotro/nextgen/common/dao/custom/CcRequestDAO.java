/*
 * Queries change request rows by case, request id, status, office and received date, and draws new
 * request ids from a database sequence. Most finders put either a column value or a complete
 * condition string under READY_WHERE_CLAUSE in a map and pass it to the inherited getAll.
 * findByUserId and findByRetrievePrimaryKey instead run their own SQL through SQLCommand on an
 * ApplicationConnectionFactory connection. Caller text goes through escapeLiteralList for quoted
 * lists or toNumberList for numeric lists before being spliced in. Failures inside each try block
 * are rethrown as GenericRunTimeException with the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.CcRequestCargo;
import gov.lanvotro.nextgen.common.dao.generated.CcRequestGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CcRequestDAO extends CcRequestGenDAO {

	/**
	 * Input like a','b, without outer quotes, is split on quote-comma-quote; inner quotes are
	 * doubled and the parts are rejoined with ','. For example, x'y becomes x''y, and the -1 limit
	 * keeps trailing empty items.
	 */
	private static String escapeLiteralList(String values) {
		String[] parts = values.split("'\\s*,\\s*'", -1);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) {
				sb.append("','");
			}
			sb.append(parts[i].replace("'", "''"));
		}
		return sb.toString();
	}

	/**
	 * Normalizes a comma-separated id list to bare long literals, stripping one pair of
	 * surrounding quotes per item, so '4', 9 becomes 4,9. A non-numeric or empty item, or a null
	 * list read as the text null, raises NumberFormatException. That exception is converted here
	 * to GenericRunTimeException because findByUserId calls this outside its try block.
	 */
	private static String toNumberList(String values) throws GenericRunTimeException {
		try {
			StringBuilder sb = new StringBuilder();
			for (String part : String.valueOf(values).split(",")) {
				String value = part.trim();
				if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
					value = value.substring(1, value.length() - 1).trim();
				}
				if (sb.length() > 0) {
					sb.append(',');
				}
				sb.append(Long.parseLong(value));
			}
			return sb.toString();
		} catch (NumberFormatException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CcRequestCargo[] findByCaseNumber(int maxRows, CcRequestCargo cargo)
			throws GenericRunTimeException {

		try {

			Map map = new HashMap();
			// Matches the exact CASE_NUM value through the column map rather than through a
			// prebuilt clause.
			map.put("CASE_NUM", cargo.getCaseNum());
			Collection coll = getAll(map);
			CcRequestCargo[] colrows = new CcRequestCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CcRequestCargo[] findByCaseNumOpenPenReq(int maxRows,
			CcRequestCargo cargo) throws GenericRunTimeException {

		try {

			Map map = new HashMap();
			// Requests in change status C are excluded; every other status for the case is
			// returned.
			map.put("READY_WHERE_CLAUSE", " CASE_NUM = " + cargo.getCaseNum() + " AND CHANGE_STATUS_CD != 'C'");

			Collection coll = getAll(map);
			CcRequestCargo[] colrows = new CcRequestCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CcRequestCargo[] findByRequestDetails(int maxRows, long caseNum,
			String requestId, String requestStatus, String fromDate,
			String toDate, long officeNum) throws GenericRunTimeException {

		CcRequestCargo[] colrows = null;
		String whereClause = null;
		long requestIdVal = 0;
		// Parsing happens before the try, so a non-numeric requestId escapes as
		// NumberFormatException. An empty or null value leaves 0, which means no request filter.
		if (requestId != null && !"".equals(requestId)) {
			requestIdVal = Long.parseLong(requestId);
		}

		try {
			StringBuffer clause = new StringBuffer();
			// Each optional term ends with "  AND ", and the mandatory CC_OFFICE_NUM term closes
			// the chain, so no connector is left dangling. For caseNum 12, no request id, status O
			// and office 3, the clause is CASE_NUM = 12  AND  CHANGE_STATUS_CD IN ('O')  AND
			// CC_OFFICE_NUM = 3. A zero caseNum skips the case filter.
			if (caseNum != 0) {
				clause.append(" CASE_NUM = " + caseNum + "  AND ");
			}
			if (requestIdVal != 0) {
				clause.append(" REQUEST_ID = " + requestIdVal + "  AND ");
			}
			if (requestStatus != null && !"".equals(requestStatus)) {
				clause
						.append(" CHANGE_STATUS_CD IN ('" + escapeLiteralList(requestStatus)
								+ "')  AND ");
			}
			// Both dates must be present and in yyyy-mm-dd form. java.sql.Date.valueOf rejects
			// other text with IllegalArgumentException, which the catch wraps, and its output is
			// emitted in that same form for TO_DATE.
			if (fromDate != null && !"".equals(fromDate) && toDate != null && !"".equals(toDate)) {
				clause.append(" RECEIVED_DT BETWEEN TO_DATE('" + java.sql.Date.valueOf(fromDate.trim())
						+ "','yyyy-mm-dd') AND TO_DATE('" + java.sql.Date.valueOf(toDate.trim()) + "','yyyy-mm-dd') "
								+ "  AND ");
			}
			clause.append(" CC_OFFICE_NUM = " + officeNum);

			whereClause = clause.toString();

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection coll = getAll(map);
			colrows = new CcRequestCargo[coll.size()];
			coll.toArray(colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}

	public CcRequestCargo[] findByRequestDetailsForRequests(int maxRows,
			StringBuffer requestIds, long longCaseNumber, String requestStatus)
			throws GenericRunTimeException {

		CcRequestCargo[] colrows = null;

		try {
			String clause = "";
			if (longCaseNumber != 0) {
				clause += " CASE_NUM = " + longCaseNumber + "  AND ";
			}
			// The request id term is always appended, so there is always a trailing connector for
			// the trim below to remove.
			clause += " REQUEST_ID IN ('" + escapeLiteralList(String.valueOf(requestIds)) + "')  AND ";

			// This filter uses REQUEST_STATUS_CD, whereas findByRequestDetails filters on
			// CHANGE_STATUS_CD.
			if (requestStatus != null && !"".equals(requestStatus)) {
				clause += " REQUEST_STATUS_CD IN ('" + escapeLiteralList(requestStatus)
						+ "')  AND ";
			}
			// drop the trailing "AND "
			clause = clause.substring(0, clause.length() - 5);

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);

			Collection coll = getAll(map);
			colrows = new CcRequestCargo[coll.size()];
			coll.toArray(colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;

	}

	public CcRequestCargo[] findByCaseNumbers(int maxRows, StringBuffer caseNums)
			throws GenericRunTimeException {

		CcRequestCargo[] colrows = null;

		try {

			// Case numbers are compared as quoted literals, and requests in change status C are
			// left out.
			String whereClause = " CASE_NUM IN ('" + escapeLiteralList(caseNums.toString())
					+ "') AND CHANGE_STATUS_CD != 'C'";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection coll = getAll(map);
			colrows = new CcRequestCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 *  Fetches the case names along with the Request details
	 */
	 
	 public CcRequestCargo[] findByUserId(int maxRows, String reqIds)
            throws GenericRunTimeException {
        
        // reqIds holds a comma-separated list of request ids. toNumberList runs while the SQL is
        // being built, before the try, and reports bad entries itself.
        Debug.println("findByUserId maxRows= " + maxRows + " User ID=" + reqIds);
        StringBuffer sb = new StringBuffer();
        
        sb.append(" select  a.*,a.rowid,");
        // Case_Name is a scalar subquery that joins first and last name with # for the case's
        // head-of-household individual whose Hist_Nav_Ind is S or P.
        sb.append("(select first_name || '#' || last_name from dc_indv where indv_id =");
        sb.append(" (select indv_id from dc_case_individual XC where case_num=a.Case_Num");
        sb.append(" and XC.Head_Of_Household_Sw = 'Y'");
        sb.append(" and XC.Hist_Nav_Ind in ('S','P') ");
        sb.append(")) Case_Name from cc_request  a ");
        // Only requests whose change status is not C are returned, newest due date first.
        sb.append(" WHERE ((" + " REQUEST_ID IN(" + toNumberList(reqIds) + ")" + ") and CHANGE_STATUS_CD <> 'C'" + ")");
        sb.append("ORDER BY DUE_DT DESC");
        
        CcRequestCargo[] colrows = null;
        
        try {
            
            // getAll is bypassed so the computed Case_Name column can be returned. Each row map is
            // copied onto a fresh CcRequestCargo by an ObjectPopulator, which reuses one
            // DefaultPropertyPopulator configured with CargoPropertyMapper.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sb.toString());
            Collection<Map<String, Object>> results = command.execute();
            
            List<CcRequestCargo> resultList = new ArrayList<CcRequestCargo>();                        
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            
            for (Map<String, Object> result : results)
            {               
                CcRequestCargo newCargo = new CcRequestCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();                
                resultList.add(newCargo);
            }
            
            colrows = new CcRequestCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
            
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	 
	 public CcRequestCargo[] findByRetrievePrimaryKey(int maxRows, CcRequestCargo cargo) throws GenericRunTimeException {

        List<Object> params = new ArrayList<Object>();

        List<CcRequestCargo> resultList = new ArrayList<CcRequestCargo>();
        try {
            String sqlStmt = null;
            // Each call consumes one value from the CC_REQUEST_1SQ sequence. The query has no bind
            // parameters, so params stays empty.
            sqlStmt = "SELECT CC_REQUEST_1SQ.NEXTVAL FROM DUAL";

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlStmt, params);
            Collection<Map<String, Object>> results = command.execute();

            for (Map<String, Object> result : results) {
                CcRequestCargo newCargo = new CcRequestCargo();
                // The NEXTVAL column is cast to BigDecimal; any other type throws
                // ClassCastException, which is logged through Debug and wrapped. Each returned
                // cargo carries only the new request id.
                BigDecimal nextval = (BigDecimal) result.get("NEXTVAL");
                newCargo.setRequestId(nextval.longValue());
                resultList.add(newCargo);
            }

            CcRequestCargo[] colrows = new CcRequestCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            Debug.println("Exception in findByRetrievePrimaryKey ::" + e.getMessage());

            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	 
	   /**
     * This method will find Requests for the case whose change status is not
     * 'C' and whose change type matches the cargo's change type.
     * 
     * @param maxRows : maximum number of rows to return
     * @param cargo : CcRequestCargo
     * @return CcRequestCargo[]
     * @throws GenericRunTimeException
     */

    public CcRequestCargo[] findByPendingWIPRequests(int maxRows, CcRequestCargo cargo) throws GenericRunTimeException {
        String whereClause = null;

        try {
            // The change type is sent as a quoted literal with inner quotes doubled, so A'B
            // becomes 'A''B'; the case number is spliced in unquoted.
            whereClause = " CASE_NUM = " + cargo.getCaseNum() + " AND CHANGE_STATUS_CD != 'C' AND CHANGE_TYPE_CD = '"
                    + String.valueOf(cargo.getChangeTypeCd()).replace("'", "''") + "'";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection coll = getAll(map);
            CcRequestCargo[] colrows = new CcRequestCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }	 
}

/*
 * Runs one finder over the V_PT_ADJMTS view. It appends a caller-supplied clause to a fixed list
 * of aliased columns and passes the text, with no bind values and a row limit, to the inherited
 * getCargoArray, which returns VPtAdjmtsCargo rows.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VPtAdjmtsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VPtAdjmtsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * The VPtAdjmtsDAO class
 */
public class VPtAdjmtsDAO extends VPtAdjmtsGenDAO {

	/**
	 * find by where clause
	 * 
	 * @param maxRows
	 * @param whereClause
	 * @return VPtAdjmtsCargo VO[]
	 */

	public VPtAdjmtsCargo[] findByWhereClause(int maxRows, String whereClause)
			throws GenericRunTimeException, CheckedApplicationException {

			// There is no space after V_PT_ADJMTS, so whereClause must begin with one, e.g. "
			// WHERE CASE_NUM = 5"; an empty clause selects every row.
			String sqlString =
					"select  ADJMT_ID AS ADJMTID, SOURCE_PAYMENT_ID AS SOURCEPAYMENTID, ADJMT_DT AS ADJMTDT, PROVIDER_ID AS PROVIDERID, PROVIDER_NAME AS PROVIDERNAME, ORG_NAME AS ORGNAME, CASE_NUM AS CASENUM, CHILD_NAME AS CHILDNAME, CLIENT_ID AS CLIENTID, CASE_FIPS_CD AS CASEFIPSCD, SERVICE_PRD_DT AS SERVICEPRDDT, ADJMT_REASON_CD AS ADJMTREASONCD, ADJMT_STATUS_CD AS ADJMTSTATUSCD, ADJMT_TYPE_CD AS ADJMTTYPECD, TOTAL_ADJMT_AMT AS TOTALADJMTAMT, ADJ_ROW_ID AS ADJROWID, DCC_ROW_ID AS DCCROWID, SUB_ROW_ID AS SUBROWID, PRO_ROW_ID AS PROROWID, PAY_ROW_ID AS PAYROWID from V_PT_ADJMTS"
							+ whereClause;

			// Null params means no placeholders are bound, and maxRows is passed on as the row
			// limit; nothing is caught here, so exceptions reach the caller as declared.
			VPtAdjmtsCargo[] erccArray = getCargoArray(sqlString, null,
					VPtAdjmtsCargo.class, maxRows);
			return erccArray;

	}

}

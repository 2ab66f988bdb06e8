/*
 * Fetches payment detail rows from the V_PT_PAYMENT_DETAIL view using a WHERE clause the caller
 * supplies whole. A CheckedApplicationException from getCargoArray reaches the caller unchanged
 * rather than being wrapped.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VPtPaymentDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.VPtPaymentDetailGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

public class VPtPaymentDetailDAO extends VPtPaymentDetailGenDAO
{
	public VPtPaymentDetailCargo[] findByWhereClause(int maxRows ,String whereClause) throws GenericRunTimeException, CheckedApplicationException
	{
		// A space already follows the view name, so whereClause can begin directly with WHERE, and
		// an empty clause selects every row. No parameters are bound, so any values must already
		// be in the text.
		String sqlString ="select  PAYMENT_ID AS PAYMENTID, SUB_PAYMENT_ID AS SUBPAYMENTID, CARE_LEVEL_CD AS CARELEVELCD, CASE_NUM AS CASENUM, CASE_FIRST_NAME AS CASEFIRSTNAME, CASE_LAST_NAME AS CASELASTNAME, CLIENT_INDV_ID AS CLIENTINDVID, CHILD_FIRST_NAME AS CHILDFIRSTNAME, CHILD_LAST_NAME AS CHILDLASTNAME, DOB_DT AS DOBDT, CASE_FIPS_CD AS CASEFIPSCD, SERVICE_PRD_DT AS SERVICEPRDDT, SUB_PAYMENT_TYPE_CD AS SUBPAYMENTTYPECD, FD_UNITS AS FDUNITS, PD_UNITS AS PDUNITS, FD_RATE AS FDRATE, PD_RATE AS PDRATE, REG_FEE_AMT AS REGFEEAMT, CALC_COPAY_AMT AS CALCCOPAYAMT, MANUAL_ADJMT_AMT AS MANUALADJMTAMT, GROSS_PAYMENT_AMT AS GROSSPAYMENTAMT, COPAY_AMT AS COPAYAMT, EXPECTED_PAY_DT AS EXPECTEDPAYDT from V_PT_PAYMENT_DETAIL "+whereClause;
		
		VPtPaymentDetailCargo[] ptPaymentDetailCargoArray= this.getCargoArray(sqlString, VPtPaymentDetailCargo.class); 

		return ptPaymentDetailCargoArray;
	}

}

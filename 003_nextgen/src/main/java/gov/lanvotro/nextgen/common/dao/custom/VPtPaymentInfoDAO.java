/*
 * Fetches payment rows, with the payee's name, address, phone and amounts, from the
 * V_PT_PAYMENT_INFO view using a clause the caller supplies. A CheckedApplicationException from
 * getCargoArray reaches the caller unwrapped.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VPtPaymentInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.VPtPaymentInfoGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

public class VPtPaymentInfoDAO extends VPtPaymentInfoGenDAO
{

	public VPtPaymentInfoCargo[] findByWhereClause(int maxRows ,String whereClause) throws GenericRunTimeException, CheckedApplicationException
	{


		// The view name ends in a space, so whereClause can begin with WHERE, and an empty clause
		// returns all rows. Nothing is bound as a parameter, so every filter value must already be
		// written into the clause text.
		String sqlString ="select PAYMENT_ID AS PAYMENTID, ACH_TRANS_NUM AS ACHTRANSNUM, GROSS_PAYMENT_AMT AS GROSSPAYMENTAMT, COPAY_AMT AS COPAYAMT, WITHHOLDING_AMT AS WITHHOLDINGAMT, TAX_AMT AS TAXAMT, TOTAL_PAYMENT_AMT AS TOTALPAYMENTAMT, INDV_FIRST_NAME AS INDVFIRSTNAME, INDV_LAST_NAME AS INDVLASTNAME, ORG_NAME AS ORGNAME, ADDR_ST_NUM AS ADDRSTNUM, ADDR_ST_NUM_FRAC AS ADDRSTNUMFRAC, ADDR_ST_DIR_CD AS ADDRSTDIRCD, ADDR_ST_NM AS ADDRSTNM, ADDR_ST_TYPE_CD AS ADDRSTTYPECD, ADDR_POST_DIR_CD AS ADDRPOSTDIRCD, ADDR_DWELLING_TYPE_CD AS ADDRDWELLINGTYPECD, ADDR_APT_NUM AS ADDRAPTNUM, ADDR_LINE AS ADDRLINE, ADDR_COUNTY_CD AS ADDRCOUNTYCD, ADDR_CITY AS ADDRCITY, ADDR_STATE_CD AS ADDRSTATECD, ADDR_ZIP5 AS ADDRZIP5, ADDR_ZIP4 AS ADDRZIP4, PHONE_NUM1 AS PHONENUM1, REG_FEE_AMT AS REGFEEAMT from V_PT_PAYMENT_INFO " + whereClause;

		VPtPaymentInfoCargo[] erccArray= this.getCargoArray(sqlString, VPtPaymentInfoCargo.class); 

		return erccArray;

	}

}

/*
 * Reads receivable collection rows from V_PT_RECVB_COLLECTIONS by adding caller-supplied WHERE
 * text to a fixed column list, and turns each row into a cargo through the inherited
 * getCargoArray.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VPtRecvbCollectionsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VPtRecvbCollectionsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

public class VPtRecvbCollectionsDAO
    extends VPtRecvbCollectionsGenDAO
{
    public VPtRecvbCollectionsCargo[] findByWhereClause(final int maxRows, final String whereClause) throws GenericRunTimeException, CheckedApplicationException
    {
    	// The whereClause is joined straight after the view name, so it must start with a space or
    	// be empty. An empty string returns the whole view.
    	String sqlString = "select  CASE_NUM AS CASENUM, CLIENT_ID AS CLIENTID, SUB_PAYMENT_ID AS SUBPAYMENTID, CHILD_NAME AS CHILDNAME, SERVICE_PRD_DT AS SERVICEPRDDT, TOTAL_ADJMT_AMT AS TOTALADJMTAMT, ADJMT_ID AS ADJMTID, ADJMT_REASON_CD AS ADJMTREASONCD, RECVB_ACCOUNT_ID AS RECVBACCOUNTID, RECVB_ACCOUNT_TOT_AMT AS RECVBACCOUNTTOTAMT, REPAY_AMT AS REPAYAMT from V_PT_RECVB_COLLECTIONS" +whereClause;
        
        VPtRecvbCollectionsCargo[] erccArray = getCargoArray(sqlString,VPtRecvbCollectionsCargo.class);

        return erccArray;
    }
}

/*
 * Reads receivable-account search rows from V_PT_RECVB_ACC_SEARCH by adding caller-supplied WHERE
 * text to a fixed column list, and converts the rows to cargo through the inherited getCargoArray.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VPtRecvbAccSearchCargo;
import gov.lanvotro.nextgen.common.dao.generated.VPtRecvbAccSearchGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

public class VPtRecvbAccSearchDAO
  extends VPtRecvbAccSearchGenDAO
{
  public VPtRecvbAccSearchCargo[] findByWhereClause(int maxRows, String whereClause)
    throws GenericRunTimeException, CheckedApplicationException
  {
	  // The whereClause is joined straight after the view name with no separator, so it must begin
	  // with a space, as in " where CASE_NUM = 10". An empty string selects every row. Each alias
	  // is its column name with the underscores removed.
	  String sqlString = "select  RECVB_ACCOUNT_ID AS RECVBACCOUNTID, PROVIDER_ID AS PROVIDERID, CASE_NUM AS CASENUM, CASE_FIPS_CD AS CASEFIPSCD, ESTABLISHED_DT AS ESTABLISHEDDT, ADJMT_REASON_CD AS ADJMTREASONCD, PAYEE_NAME AS PAYEENAME, RECVB_ACCT_STATUS_CD AS RECVBACCTSTATUSCD, RECVB_ACCOUNT_TOT_AMT AS RECVBACCOUNTTOTAMT, PT_SUB_PAY_RID AS PTSUBPAYRID, PT_REC_ACC_RID AS PTRECACCRID, PT_ADJMT_RID AS PTADJMTRID from V_PT_RECVB_ACC_SEARCH" +whereClause;
    
    VPtRecvbAccSearchCargo[] erccArray = getCargoArray(sqlString,VPtRecvbAccSearchCargo.class);
    
    return erccArray;
  }
}

/*
 * Adds hand-written read queries over PT_RECVB_ACCOUNT_DETAIL to the generated DAO, plus one
 * joined query for adjustment details. Each method builds its SQL in a StringBuffer and puts its
 * bind values in a List in the same order as the ? markers. It then passes both to the inherited
 * getCargoArray, which maps each result row onto the given cargo class. The sum methods return
 * that array unchanged, so callers read REPAY_AMT from its first element, while
 * getRepayReceivedDate unwraps the newest date itself.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PtReceivableAccDetailCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PtRecvbAccountDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.PtRecvbAccountDetailGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class PtRecvbAccountDetailDAO extends PtRecvbAccountDetailGenDAO {

    private static final long serialVersionUID = 1L;


    /**
     * Sums the repayment amounts recorded for a receivable account.
     * @param maxRows
     * @param aRecvbAccountId
     * @return
     * @throws GenericRunTimeException
     */
    public PtRecvbAccountDetailCargo[] sumRepayAmt(int maxRows, long aRecvbAccountId)
                throws GenericRunTimeException 
    {
        double sumRepayAmt = 0;
        StringBuffer SQL_QUERY = new StringBuffer();
        // The aggregate has no GROUP BY, so the result always holds one row, even when the account
        // has no detail rows; in that case REPAY_AMT is SQL NULL.
        SQL_QUERY.append("SELECT SUM(REPAY_AMT) as REPAY_AMT from PT_RECVB_ACCOUNT_DETAIL ");
        SQL_QUERY.append("WHERE RECVB_ACCOUNT_ID = ?");
        
        
        List parms = new ArrayList();
        
        // The id is boxed so it can go into the raw parameter list; this single entry binds the
        // only ? in the WHERE clause.
        parms.add(Long.valueOf(aRecvbAccountId));
        
        try{
            PtRecvbAccountDetailCargo[] ppCargoArray2 = 
               getCargoArray(SQL_QUERY.toString(),parms,PtRecvbAccountDetailCargo.class);
          return ppCargoArray2;

        }catch(CheckedApplicationException e){
            // The checked framework exception is rethrown as an unchecked one, with the original
            // kept as the cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
    }
    /**
     * Returns the repayment received date of a receivable account.
     * @param maxRows
     * @param aRecvbAccountId
     * @return
     * @throws GenericRunTimeException
     * @throws Exception
     */
	public Timestamp getRepayReceivedDate(int maxRows, long aRecvbAccountId)
		throws GenericRunTimeException, Exception {

		Timestamp repayDate = null;

		StringBuffer SQL_QUERY = new StringBuffer();
		SQL_QUERY.append("SELECT REPAY_RECEIVED_DT FROM PT_RECVB_ACCOUNT_DETAIL ");
		// Sorting by REPAY_RECEIVED_DT descending puts the latest receipt first, and the loop
		// below relies on that order.
		SQL_QUERY.append("WHERE RECVB_ACCOUNT_ID =? order by REPAY_RECEIVED_DT desc");

		List parms = new ArrayList();

		parms.add(Long.valueOf(aRecvbAccountId));

		PtRecvbAccountDetailCargo[] ppCargoArray =
			getCargoArray(
				SQL_QUERY.toString(),
				parms,
				PtRecvbAccountDetailCargo.class);

		// The loop reads only the first cargo and then breaks, so the result is the newest date;
		// an empty array skips the loop and null is returned.
		for (PtRecvbAccountDetailCargo AppCargo : ppCargoArray) {
			repayDate =  AppCargo.getRepayReceivedDt();
			break;
		}
		return repayDate;
	 }
	// Loads the receivable account detail rows for an enrollment and an adjustment.
	public PtReceivableAccDetailCustomCargo[] getRecvAccDetailCargo(int maxRows, long aEnrlmntId, long aAdjmtId)
	throws GenericRunTimeException, Exception {

		StringBuffer SQL_QUERY = new StringBuffer();
		// The provider is reached through the adjustment's source payment, the case number through
		// its source sub payment, and the child through the adjustment's enrollment; CHILD_NAME is
		// built as LAST, FIRST, while VENDOR_NAME joins last and first name with a single space.
		SQL_QUERY.append("SELECT ADJ.*,DCC.CASE_NUM ,IND.LAST_NAME||', '||IND.FIRST_NAME CHILD_NAME, ");
		SQL_QUERY.append(" PMS.CHILD_INDV_ID CLIENT_ID,ADJ.SERVICE_PRD_DT,ADJ.TOTAL_ADJMT_AMT,ADJ.ADJMT_REASON_CD, PAY.PROVIDER_ID PROVIDER_ID,  ");
		SQL_QUERY.append(" PRO.INDV_SSN SSN,PRO.INDV_LAST_NAME||' '||PRO.INDV_FIRST_NAME VENDOR_NAME, PRO.ORG_FEIN FEIN, PRO.ORG_NAME ORG_NAME,  "); 
		SQL_QUERY.append(" ADJ.SOURCE_SUB_PAYMENT_ID SUB_PAYMENT_ID FROM ");
		SQL_QUERY.append("((PM_PROVIDERS PRO inner join PT_PAYMENT PAY on (PAY.PROVIDER_ID = PRO.PROVIDER_ID) inner join PT_ADJMT ADJ on (PAY.PAYMENT_ID = ADJ.SOURCE_PAYMENT_ID)) ");
		SQL_QUERY.append("inner join (DC_CASES DCC inner join PT_SUB_PAYMENT SUB on (DCC.CASE_NUM = SUB.CASE_NUM)) on (ADJ.SOURCE_SUB_PAYMENT_ID = SUB.SUB_PAYMENT_ID)) ");
		SQL_QUERY.append("inner join (DC_INDV IND inner join PM_ENRLMNT_STATUS PMS on (IND.INDV_ID = PMS.CHILD_INDV_ID)) on (ADJ.ENRLMNT_ID = PMS.ENRLMNT_ID)");
		// Both history tables are filtered to rows whose HIST_NAV_IND is S or P.
		SQL_QUERY.append(" WHERE ADJ.HIST_NAV_IND IN ('S','P') AND PMS.HIST_NAV_IND IN ('S','P') AND "); 
		SQL_QUERY.append("ADJ.ENRLMNT_ID = ?");
		SQL_QUERY.append(" AND ADJ.ADJMT_ID = ?");

		List parms = new ArrayList();

		// Order matters here: the enrollment id binds the first ? and the adjustment id binds the
		// second.
		parms.add(Long.valueOf(aEnrlmntId));  
		parms.add(Long.valueOf(aAdjmtId));  
		PtReceivableAccDetailCustomCargo[] ptRecvbArray = 
			getCargoArray(SQL_QUERY.toString(),parms,PtReceivableAccDetailCustomCargo.class);

		return ptRecvbArray; 

	}
	public PtRecvbAccountDetailCargo[] getTotalPaidByAdjustment(int maxRows, long aAdjustmentId)
		throws GenericRunTimeException, Exception
	{
		double sumRepayAmt = 0;
		StringBuffer SQL_QUERY = new StringBuffer();
		// Same one-row sum as sumRepayAmt, but keyed by adjustment id instead of receivable
		// account id.
		SQL_QUERY.append("SELECT SUM(REPAY_AMT) REPAY_AMT FROM PT_RECVB_ACCOUNT_DETAIL "); 
		SQL_QUERY.append("WHERE ADJMT_ID = ?");
		List parms = new ArrayList();
		parms.add(Long.valueOf(aAdjustmentId)); 
        PtRecvbAccountDetailCargo[] ppCargoArray = 
            getCargoArray(SQL_QUERY.toString(),parms,PtRecvbAccountDetailCargo.class);

    for (PtRecvbAccountDetailCargo AppCargo : ppCargoArray) {
          sumRepayAmt =  AppCargo.getRepayAmt();
      }
    return ppCargoArray;

			   
	} 
	public PtRecvbAccountDetailCargo[] getTotalPaidByReceivableAcct(int maxRows, long aRecvbAccountId)
	throws GenericRunTimeException, Exception
	{
		StringBuffer SQL_QUERY = new StringBuffer();
		// Runs the same query as sumRepayAmt but does not wrap errors: a
		// CheckedApplicationException propagates under the throws Exception clause.
		SQL_QUERY.append("SELECT SUM(REPAY_AMT) REPAY_AMT FROM PT_RECVB_ACCOUNT_DETAIL "); 
		SQL_QUERY.append("WHERE RECVB_ACCOUNT_ID = ?");
		List parms = new ArrayList();
		parms.add(Long.valueOf(aRecvbAccountId)); 
		PtRecvbAccountDetailCargo[] ppCargoArray = 
			getCargoArray(SQL_QUERY.toString(),parms,PtRecvbAccountDetailCargo.class);
			return ppCargoArray;
	} 
}

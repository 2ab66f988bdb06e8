/*
 * Runs two queries over IN_UPA_REQUEST_DETAILS, each handing its SQL and bound parameters to the
 * inherited getCargoArray to build a cargo array. The first finds detail rows for a given case and
 * benefit month whose transaction has a send record with response code '0', newest first. The
 * second returns every row that carries the table's highest transaction ID.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InUpaRequestDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.InUpaRequestDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * InUpaRequestDetails DAO.
 */
public class InUpaRequestDetailsDAO extends InUpaRequestDetailsGenDAO {

	public InUpaRequestDetailsCargo[] findLastSentRecord(int maxRows,
			InUpaRequestDetailsCargo upaRequestSendCargo) throws CheckedApplicationException, GenericRunTimeException {

		List<Object> params = new ArrayList<>();
		// Each column is aliased to its name without underscores, for example CASE_NUM AS CASENUM,
		// and ROWID is selected as well.
		StringBuilder query = new StringBuilder("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, INDV_ID AS INDVID, CASE_NUM AS CASENUM, BENEFIT_MONTH AS BENEFITMONTH, BENEFIT_AMT AS BENEFITAMT, TRANSACTION_ID AS TRANSACTIONID, ARCHIVE_DT AS ARCHIVEDT, ROWID from IN_UPA_REQUEST_DETAILS");
		query.append(" WHERE 1 = 1 ");

		try {
            // Benefit month and case number are both always bound, in the same order as their
            // placeholders.
            query.append( " AND Benefit_Month = ?");
            params.add(upaRequestSendCargo.getBenefitMonth());

			query.append ( " AND CASE_NUM = ?" );
			params.add(upaRequestSendCargo.getCaseNum());
			// A transaction qualifies only if IN_UPA_REQUEST_SEND holds a row for it with
			// response_Cd equal to the string '0'.
			query.append( " AND Transaction_Id IN (SELECT TRANSACTION_ID from IN_UPA_REQUEST_SEND where response_Cd ='0')");
			     
			// The highest UNIQUE_TRANS_ID comes first, so element 0 is the latest matching detail
			// record.
			query.append(" ORDER BY UNIQUE_TRANS_ID DESC");

			return getCargoArray(query.toString(), params, InUpaRequestDetailsCargo.class);

		} catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
	
	/**
     * find Max TRANSACTION ID
     * @param maxRows the max number of results to return.
     * @param triggerTyp 
     * @return InUpaRequestDetailsCargo[] Search results
     * @throws GenericRunTimeException All exceptions are caught and wrapped in
     *             GenericRunTimeException and rethrown.
     */
	
	public InUpaRequestDetailsCargo[] findNextTransId(int maxRows, String triggerTyp) throws GenericRunTimeException 
	{
		List<Object> params = new ArrayList<>();
		// The subquery picks the single highest TRANSACTION_ID, and every detail row carrying it
		// is returned; an empty table gives no rows, and params stays empty because nothing is
		// bound.
		String query = "select * from IN_UPA_REQUEST_DETAILS A where A.TRANSACTION_ID IN (SELECT MAX(B.TRANSACTION_ID) FROM IN_UPA_REQUEST_DETAILS B)";

		try 
		{			
			return  getCargoArray(query.toString(), params, InUpaRequestDetailsCargo.class);
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException( e.getMessage(),e );			
		}
	}
	
}

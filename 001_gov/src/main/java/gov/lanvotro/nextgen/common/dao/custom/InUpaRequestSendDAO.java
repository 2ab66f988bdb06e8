/*
 * Looks up IN_UPA_REQUEST_SEND rows by transaction ID. Each column is selected under an
 * underscore-free alias, along with ROWID, and the SQL and its bound parameter go to the inherited
 * getCargoArray.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InUpaRequestSendCargo;
import gov.lanvotro.nextgen.common.dao.generated.InUpaRequestSendGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * InUpaRequestSend DAO.
 */
public class InUpaRequestSendDAO extends InUpaRequestSendGenDAO {

	 public InUpaRequestSendCargo[] findBySeqNum(int maxRows, int seqNum )
	            throws CheckedApplicationException 
	 {
		return null;
	    }

	public InUpaRequestSendCargo[] findByTransId(int maxRows, InUpaRequestSendCargo upaRequestSendCargo) throws CheckedApplicationException, GenericRunTimeException {

		List<Object> params = new ArrayList<>();
		// The aliases include the REQUEST_XML and RESPONSE_XML columns, so each returned cargo
		// carries both payloads.
		StringBuilder query = new StringBuilder("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, REQUEST_XML AS REQUESTXML, RESPONSE_XML AS RESPONSEXML, REQUEST_TYPE AS REQUESTTYPE, SEQUENCE_NUM AS SEQUENCENUM, ARCHIVE_DT AS ARCHIVEDT, CASE_NUM AS CASENUM, PRIMARY_INDV_FIRST_NAME AS PRIMARYINDVFIRSTNAME, PRIMARY_INDV_MID_NAME AS PRIMARYINDVMIDNAME, PRIMARY_INDV_LAST_NAME AS PRIMARYINDVLASTNAME, TRANSACTION_ID AS TRANSACTIONID, RESPONSE_CD AS RESPONSECD, ROWID from IN_UPA_REQUEST_SEND");
		query.append(" WHERE 1 = 1 ");

		try {
			// The cargo's transaction ID is the only filter, so all send rows sharing that ID are
			// returned, with no ORDER BY.
			query.append(" AND Transaction_Id = ?");
			params.add(upaRequestSendCargo.getTransactionId());

			return getCargoArray(query.toString(), params, InUpaRequestSendCargo.class);

		} catch (CheckedApplicationException e) {
            // Checked application errors are rethrown as GenericRunTimeException, keeping message
            // and cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
}

/*
 * Loads PT_ADJMT_DETAIL rows as cargo objects using a caller-supplied filter through the inherited
 * getCargoArray, and rethrows its checked exception as a GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PtAdjmtDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.PtAdjmtDetailGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

public class PtAdjmtDetailDAO extends PtAdjmtDetailGenDAO {

	//Method: findByWhereClause
	public PtAdjmtDetailCargo[] findByWhereClause(int maxRows, String whereClause)
			throws GenericRunTimeException {
		//Invoking the Base method
		try {
			// The caller's clause follows the table name directly, so it must begin with a space,
			// such as " WHERE ADJMT_ID = 10", or be empty to read every row.
			String sqlString = "select  ADJMT_ID AS ADJMTID, SUB_PAYMENT_DETAIL_ID AS SUBPAYMENTDETAILID, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ROWID from PT_ADJMT_DETAIL"+whereClause;
			PtAdjmtDetailCargo[] colrows = getCargoArray(
					sqlString, PtAdjmtDetailCargo.class);
			return colrows;
		} catch (CheckedApplicationException ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}

	}
}

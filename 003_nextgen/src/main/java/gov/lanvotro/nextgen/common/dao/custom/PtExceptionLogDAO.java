/*
 * Reads PT_EXCEPTION_LOG rows by appending a caller-built condition to a fixed select list and
 * running it with no bound parameters.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PtExceptionLogCargo;
import gov.lanvotro.nextgen.common.dao.generated.PtExceptionLogGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

public class PtExceptionLogDAO extends PtExceptionLogGenDAO {

    public PtExceptionLogDAO() {
    }

    /**
     * The clause is joined straight onto the table name, so it needs a leading space, as in "
     * WHERE ...". An empty string returns every row, and a null adds the text "null".
     */
    public PtExceptionLogCargo[] findByWhereClause(int maxRows, String whereClause) throws
            GenericRunTimeException, CheckedApplicationException {
        PtExceptionLogCargo[] ptExceptionLogArray = null;
        // whereClause is appended as given to the base select
        String sqlString = "select  EXCEPTION_ID AS EXCEPTIONID, PAYMENT_ID AS PAYMENTID, SUB_PAYMENT_ID AS SUBPAYMENTID, FNDG_SOURCE_CD AS FNDGSOURCECD, CASE_FIPS_CD AS CASEFIPSCD, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ROWID from PT_EXCEPTION_LOG" + whereClause;
        // This getCargoArray overload takes no parameter list, so any values must be written into
        // whereClause itself.
        ptExceptionLogArray = this.getCargoArray(sqlString, PtExceptionLogCargo.class);
        return ptExceptionLogArray;
    }
}

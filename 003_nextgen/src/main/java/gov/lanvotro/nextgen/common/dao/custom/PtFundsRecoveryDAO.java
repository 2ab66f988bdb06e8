/*
 * Reads PT_FUNDS_RECOVERY rows selected by a caller-supplied SQL condition and maps each row into
 * a funds recovery cargo through the inherited getCargoArray helper, turning its checked exception
 * into GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PtFundsRecoveryCargo;
import gov.lanvotro.nextgen.common.dao.generated.PtFundsRecoveryGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

public class PtFundsRecoveryDAO extends PtFundsRecoveryGenDAO {
    /**
     * Select the funds recovery cargos based on the passed in where clause.
     *
     * @param maxRows     not used
     * @param whereClause the string containing the "where" criteria.
     * @throws GenericRunTimeException
     */
    public PtFundsRecoveryCargo[] findByWhereClause(int maxRows, String whereClause) throws GenericRunTimeException {
        try {

            // The base text ends with a space, so whereClause can start directly with WHERE. It is
            // appended as given, with no bind values.
            String sqlString =
                "select  ENRLMNT_ID AS ENRLMNTID, SERVICE_PRD_DT AS SERVICEPRDDT, RECOVERED_SW AS RECOVEREDSW, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ROWID from PT_FUNDS_RECOVERY " +
                whereClause;
            PtFundsRecoveryCargo[] colrows = getCargoArray(sqlString,
                                                                                       PtFundsRecoveryCargo.class);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}

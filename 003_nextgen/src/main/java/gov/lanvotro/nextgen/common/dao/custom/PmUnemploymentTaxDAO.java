/*
 * Loads PM_UNEMPLOYMENT_TAX rows as cargo objects using a caller-supplied filter, through the
 * inherited getCargoArray, and wraps its checked exception in a GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmUnemploymentTaxCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmUnemploymentTaxGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

public class PmUnemploymentTaxDAO extends PmUnemploymentTaxGenDAO {

// Entity: PmUnemploymentTax
	//Method: findByWhereClause - created for PM_UNEMPLOYMENT_TAX
	public PmUnemploymentTaxCargo[] findByWhereClause(int maxRows, String whereClause) throws GenericRunTimeException
	{

			try {
				// The caller's text is appended straight after the table name with no separator,
				// so it must begin with a space, for example " WHERE PROVIDER_ID = 5", or be empty
				// to read every row. Each column alias matches a cargo property name with the
				// underscores removed.
				String sqlString = "select  PROVIDER_ID AS PROVIDERID, PAYMENT_ID AS PAYMENTID, FUTA_TAX_AMT AS FUTATAXAMT, SUTA_TAX_AMT AS SUTATAXAMT, FUTA_TAXABLE_EARNINGSA_AMT AS FUTATAXABLEEARNINGSAAMT, SUTA_TAXABLE_EARNINGS_AMT AS SUTATAXABLEEARNINGSAMT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, ROWID from PM_UNEMPLOYMENT_TAX"+whereClause;

				//Invoking the Base method
				PmUnemploymentTaxCargo[] colrows  = getCargoArray(sqlString, PmUnemploymentTaxCargo.class);
				return colrows;

			} catch (CheckedApplicationException ex) {
				throw new GenericRunTimeException(ex.getMessage(),ex);
			}

	}
}

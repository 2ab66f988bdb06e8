/*
 * Declares two writeDetailsCargos overloads over EdIndvLtcPaymentDtlsCargo arrays, one taking a
 * single array and one taking two, each declaring only EDBCException.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPaymentDtlsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

public interface ILtcPaymentDtlsWriter {

    public void writeDetailsCargos(EdIndvLtcPaymentDtlsCargo edIndvLtcPaymentDtlsCargo[])
            throws EDBCException;

    public void writeDetailsCargos(EdIndvLtcPaymentDtlsCargo edIndvLtcPaymentDtlsCargoCS[],
            EdIndvLtcPaymentDtlsCargo edIndvLtcPaymentDtlsCargoDB[]) throws EDBCException;

}

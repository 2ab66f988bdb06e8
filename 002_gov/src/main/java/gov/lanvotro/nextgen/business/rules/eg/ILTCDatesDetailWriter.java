package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.common.cargo.custom.EdLtcEligDatesCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

/**
 * Persists and voids LTC eligibility date detail cargos.
 */
public interface ILTCDatesDetailWriter {
	/**
	 * Voids all records for the individual passed in
	 * @param indvId - the individual id
	 * @throws EDBCException
	 */
	public void voidAllLtcDatesCargos(long indvId) throws EDBCException;
	
	/**
	 * Overload that takes a second array, named for the cargos to void, alongside the cargos to
	 * write.
	 */
	public void writeLtcDatesDetailsCargos(EdLtcEligDatesCargo[] ltcDatesCargos, EdLtcEligDatesCargo[] voidLtcDatesCargos) throws EDBCException;
	/**
	 * Writes the LTC Eligibility Dates Details cargos
	 * @param ltcDatesCargos 
	 * @throws EDBCException
	 */
	public void writeLtcDatesDetailsCargos(EdLtcEligDatesCargo[] ltcDatesCargos) throws EDBCException;
}

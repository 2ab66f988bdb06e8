package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSasTriggerCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.SQLException;

/**
 * The interface IDiSASBO contains method declarations specific 
 * to BO layer in the component Data In.
 */
public interface IDiSASBO 
{
    /**
     * sasReceive(). 
     * 
     * @param sasTriggerCargo
     * @throws EDBCException
     */
	public int sasReceive(InSasTriggerCargo sasTriggerCargo) throws EDBCException;
	/**
	 * 
	 * @param edIndvServicesCargo
	 * @param userId
	 * @throws EDBCException
	 * @throws GenericRunTimeException
	 * @throws SQLException
	 * @throws GenericValidationException
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws CloneNotSupportedException
	 */
	
	public void updateDCTables(EdIndvServiceDtlsCargo []edIndvServicesCargo, String userId) 
	 			throws EDBCException, 
	 			GenericRunTimeException, 
	 			SQLException, 
	 			GenericValidationException,
	 			ApplicationException,
	 			FrameworkException,
	 			CloneNotSupportedException;
	
	/**
	 * The reader and writer are supplied through these setters rather than as parameters of
	 * sasReceive or updateDCTables, so they must be set before those calls.
	 */
	public void setDIDataReader(DIDataReader edbcDiReader);
	/**
	 * Set together with the reader.
	 */
	public void setDIDataWriter(DIDataWriter edbcDiWriter);	

}

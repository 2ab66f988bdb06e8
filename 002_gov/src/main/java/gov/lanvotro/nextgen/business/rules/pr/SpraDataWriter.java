package gov.lanvotro.nextgen.business.rules.pr;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraRscDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPraDtlsCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;

/**
 * Every operation uses the connection given at construction. The user id is accepted but not kept.
 */
public class SpraDataWriter 
{
	private Connection conn = null;

	/**
	*This method is used to initialize the class with the connection to use.
	*/
	public SpraDataWriter(String sUserId, Connection aConn) throws EDBCException 
	{
		this.conn = aConn;
	}// constructor SpraDataWriter

	public void writeEdIndvPraRscDtls(EdIndvPraRscDtlsCargo cargo) throws DataException 
	{
	}// writeEdIndvPraRscDtls(..)

	public void writeEdIndvPraDtls(EdIndvPraDtlsCargo cargo) throws DataException
	{
	}// writeEdIndvPraDtls(..)

	/**
	*This method is used to void a EdIndvPraDtls record
	*/
	public void voidEdIndvPraDtls(EdIndvPraDtlsCargo cargo) throws DataException 
	{
		EdIndvPraDtlsCollection edIndvPraDtlsCollection = null;
		edIndvPraDtlsCollection = new EdIndvPraDtlsCollection(conn);

		try 
		{
			// The cargo must be set first, because the collection is passed to its own delete.
			edIndvPraDtlsCollection.setCargo(cargo);
			edIndvPraDtlsCollection.delete(edIndvPraDtlsCollection);
		} 
		catch (Exception e) 
		{
			throw new DataException(DataException.MAJOR, "SpraDataWriter", 
											"writeEdIndvPraDtls", e);
		}
	}// voidEdIndvPraDtls(..)
	
	/**
	*This method is used to read the next unique PRA id
	*/
	public long getUniquePraId() throws DataException 
	{
		// Stays 0 when the query returns null or no rows. Only the first row's id is used.
		long uniquePraId = 0;
		EdIndvPraDtlsCollection coll = null;
		EdIndvPraDtlsCargo[] cargos = null;
		try 
		{
			coll = new EdIndvPraDtlsCollection(conn);
			cargos = (EdIndvPraDtlsCargo[]) coll.select("findByNextPraId");
		}
		catch (Exception e) 
		{
			throw new DataException();
		}
		if (cargos != null) 
		{
			if (cargos.length > 0) 
			{
				uniquePraId = cargos[0].getPraId();
			}
		}
		return uniquePraId;
	}//getUniquePraId()
}// class SpraDataWriter

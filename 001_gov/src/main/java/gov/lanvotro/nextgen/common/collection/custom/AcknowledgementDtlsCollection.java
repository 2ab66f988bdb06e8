/*
 * Wraps the inherited collection of AbstractCollectionImpl for AcknowledgementDtlsCargo: getCargo
 * and setCargo work on the first slot, setResults replaces the whole contents, setGenericResults
 * appends, and getResults copies the rows out to an array. getAbstractCargo and setAbstractCargo
 * route through the typed pair with a cast.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AcknowledgementDtlsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AcknowledgementDtlsCargo rows of ACKNOWLEDGEMENT_DTLS. Position 0 also serves as the
 * single cargo for getCargo and setCargo.
 */
public class AcknowledgementDtlsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AcknowledgementDtls";
	}

	public AcknowledgementDtlsCollection()
	{
		super();
	}

	public AcknowledgementDtlsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AcknowledgementDtls:";
	}

	public AcknowledgementDtlsCargo getCargo()
	{
		// On an empty collection an empty cargo is added first, so repeated calls return that same
		// object rather than a new one each time.
		if (this.size() == 0)
		{
			this.add(new AcknowledgementDtlsCargo());
		}
		return (AcknowledgementDtlsCargo) this.get(0);
	}

	public void setCargo(AcknowledgementDtlsCargo newCargo)
	{
		// Adds when empty and overwrites slot 0 otherwise, leaving any later rows in place.
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((AcknowledgementDtlsCargo) cargo);
	}

	public void setResults(AcknowledgementDtlsCargo[] cbArray)
	{
		// Clears before adding, so with 1 row held, passing 2 cargos leaves 2 rows.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, AcknowledgementDtlsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing and ignores anything that is not a cargo array; with 1 row
		// held, passing 2 cargos leaves 3.
		if (obj instanceof AcknowledgementDtlsCargo[])
		{
			AcknowledgementDtlsCargo[] cbArray = (AcknowledgementDtlsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public AcknowledgementDtlsCargo[] getResults()
	{
		AcknowledgementDtlsCargo[] cbArray = new AcknowledgementDtlsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public AcknowledgementDtlsCargo getResults(int idx)
	{
		return (AcknowledgementDtlsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof AcknowledgementDtlsCargo[])
		{
			// An array passes through unchanged, a single cargo is wrapped in a one-element array,
			// and any other input gives null.
			return (AcknowledgementDtlsCargo[]) obj;
		}
		else if (obj instanceof AcknowledgementDtlsCargo)
		{
			AcknowledgementDtlsCargo[] cargos = { (AcknowledgementDtlsCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Stores InTopReconExtractCargo objects in order and lets callers treat the first one as the
 * single cargo of the collection. getCargo and setCargo keep that slot filled, creating or
 * replacing it, and the AbstractCargo overloads delegate to them. setResults swaps in a whole
 * array, setGenericResults appends one, and the indexed getResults and setResults read or
 * overwrite one position.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InTopReconExtractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InTopReconExtractCargo rows of IN_TOP_RECON_EXTRACT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InTopReconExtractCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InTopReconExtract";
	}

	public InTopReconExtractCollection()
	{
		super();
	}

	public InTopReconExtractCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InTopReconExtract:";
	}

	public InTopReconExtractCargo getCargo()
	{
		// An empty list gets a new cargo so the get(0) below has an element to read.
		if (this.size() == 0)
		{
			this.add(new InTopReconExtractCargo());
		}
		return (InTopReconExtractCargo) this.get(0);
	}

	public void setCargo(InTopReconExtractCargo newCargo)
	{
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
		// Passing a cargo of another class throws ClassCastException.
		this.setCargo((InTopReconExtractCargo) cargo);
	}

	public void setResults(InTopReconExtractCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InTopReconExtractCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InTopReconExtractCargo[])
		{
			InTopReconExtractCargo[] cbArray = (InTopReconExtractCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InTopReconExtractCargo[] getResults()
	{
		// toArray fills the presized array in list order; for two stored rows the result has
		// length 2.
		InTopReconExtractCargo[] cbArray = new InTopReconExtractCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InTopReconExtractCargo getResults(int idx)
	{
		return (InTopReconExtractCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array is handed back as the same instance, while a lone cargo is wrapped into a
		// one-element array.
		if (obj instanceof InTopReconExtractCargo[])
		{
			return (InTopReconExtractCargo[]) obj;
		}
		else if (obj instanceof InTopReconExtractCargo)
		{
			InTopReconExtractCargo[] cargos = { (InTopReconExtractCargo) obj };
			return cargos;
		}
		return null;
	}
}

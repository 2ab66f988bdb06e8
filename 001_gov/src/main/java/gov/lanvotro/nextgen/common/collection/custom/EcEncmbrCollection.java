/*
 * Stores EcEncmbrCargo objects in the inherited collection and converts them to and from typed
 * arrays. Single-record callers use position 0 through getCargo and setCargo, and the
 * AbstractCargo methods route to those same two methods. getRemoteCargos reshapes its argument
 * into an array and leaves the collection untouched.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EcEncmbrCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EcEncmbrCargo rows of EC_ENCMBR. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EcEncmbrCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EcEncmbr";
	}

	public EcEncmbrCollection()
	{
		super();
	}

	public EcEncmbrCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EcEncmbr:";
	}

	public EcEncmbrCargo getCargo()
	{
		// An empty collection gets a default cargo added before index 0 is read. A later setCargo
		// then replaces that default rather than appending.
		if (this.size() == 0)
		{
			this.add(new EcEncmbrCargo());
		}
		return (EcEncmbrCargo) this.get(0);
	}

	public void setCargo(EcEncmbrCargo newCargo)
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
		// The cast rejects any other AbstractCargo subtype with ClassCastException. Null passes
		// through to setCargo unchanged.
		this.setCargo((EcEncmbrCargo) cargo);
	}

	public void setResults(EcEncmbrCargo[] cbArray)
	{
		// Removes the old contents before loading, so this replaces rather than merges: five old
		// rows and a two-element array give two rows.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EcEncmbrCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof EcEncmbrCargo[])
		{
			EcEncmbrCargo[] cbArray = (EcEncmbrCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EcEncmbrCargo[] getResults()
	{
		EcEncmbrCargo[] cbArray = new EcEncmbrCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EcEncmbrCargo getResults(int idx)
	{
		return (EcEncmbrCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EcEncmbrCargo[])
		{
			// An array passes through as the same reference, and a lone cargo is wrapped in a
			// one-element array. Everything else, null included, gives null.
			return (EcEncmbrCargo[]) obj;
		}
		else if (obj instanceof EcEncmbrCargo)
		{
			EcEncmbrCargo[] cargos = { (EcEncmbrCargo) obj };
			return cargos;
		}
		return null;
	}
}

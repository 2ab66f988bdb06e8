/*
 * Stores ArAppProgramIndvCargo objects in list order, used either as one cargo at position 0 or in
 * bulk through the results methods, all over the same inherited storage. Call order matters: on an
 * empty collection, getCargo followed by setGenericResults with two cargos leaves three elements,
 * with a blank cargo first.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ArAppProgramIndvCargo rows of AR_APP_PROGRAM_INDV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ArAppProgramIndvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ArAppProgramIndv";
	}

	public ArAppProgramIndvCollection()
	{
		super();
	}

	public ArAppProgramIndvCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ArAppProgramIndv:";
	}

	public ArAppProgramIndvCargo getCargo()
	{
		// An empty collection gets a new blank cargo added here, so even a read changes the size
		// from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new ArAppProgramIndvCargo());
		}
		return (ArAppProgramIndvCargo) this.get(0);
	}

	public void setCargo(ArAppProgramIndvCargo newCargo)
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
		// A cargo of any other type fails this cast with ClassCastException.
		this.setCargo((ArAppProgramIndvCargo) cargo);
	}

	public void setResults(ArAppProgramIndvCargo[] cbArray)
	{
		// Clearing first makes this a full replace, whereas setGenericResults appends to what is
		// already held.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ArAppProgramIndvCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Anything but this array type, null included, is skipped without error and the collection
		// is left unchanged.
		if (obj instanceof ArAppProgramIndvCargo[])
		{
			ArAppProgramIndvCargo[] cbArray = (ArAppProgramIndvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ArAppProgramIndvCargo[] getResults()
	{
		ArAppProgramIndvCargo[] cbArray = new ArAppProgramIndvCargo[this.size()];
		// The method returns cbArray itself, so it relies on toArray filling that array, which is
		// sized to size(); the return value of toArray is dropped.
		this.toArray(cbArray);
		return cbArray;
	}

	public ArAppProgramIndvCargo getResults(int idx)
	{
		return (ArAppProgramIndvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Never reads the collection: an array comes back as it is, a single cargo is wrapped in a
		// one-element array, and anything else, null included, gives null.
		if (obj instanceof ArAppProgramIndvCargo[])
		{
			return (ArAppProgramIndvCargo[]) obj;
		}
		else if (obj instanceof ArAppProgramIndvCargo)
		{
			ArAppProgramIndvCargo[] cargos = { (ArAppProgramIndvCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Holds ArInterestListCargo objects in list order, used as one cargo at position 0 or in bulk
 * through the results methods over the same storage. Call order matters: on an empty collection,
 * getCargo followed by setGenericResults with two cargos leaves three elements, with a blank cargo
 * first.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ArInterestListCargo rows of AR_INTEREST_LIST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ArInterestListCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ArInterestList";
	}

	public ArInterestListCollection()
	{
		super();
	}

	public ArInterestListCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ArInterestList:";
	}

	public ArInterestListCargo getCargo()
	{
		// On an empty collection a blank cargo is added here, so reading moves the size from 0 to
		// 1.
		if (this.size() == 0)
		{
			this.add(new ArInterestListCargo());
		}
		return (ArInterestListCargo) this.get(0);
	}

	public void setCargo(ArInterestListCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only position 0 changes; any elements after it stay.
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
		// A cargo of another type throws ClassCastException at this cast.
		this.setCargo((ArInterestListCargo) cargo);
	}

	public void setResults(ArInterestListCargo[] cbArray)
	{
		// Clearing first makes the array the entire content, unlike setGenericResults, which
		// appends.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ArInterestListCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Null or any other type is ignored and adds nothing.
		if (obj instanceof ArInterestListCargo[])
		{
			ArInterestListCargo[] cbArray = (ArInterestListCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ArInterestListCargo[] getResults()
	{
		ArInterestListCargo[] cbArray = new ArInterestListCargo[this.size()];
		// Relies on toArray filling cbArray, which is sized to size(); cbArray is what is
		// returned.
		this.toArray(cbArray);
		return cbArray;
	}

	public ArInterestListCargo getResults(int idx)
	{
		return (ArInterestListCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Independent of the collection: an array comes back as given, a single cargo becomes a
		// one-element array, and anything else is null.
		if (obj instanceof ArInterestListCargo[])
		{
			return (ArInterestListCargo[]) obj;
		}
		else if (obj instanceof ArInterestListCargo)
		{
			ArInterestListCargo[] cargos = { (ArInterestListCargo) obj };
			return cargos;
		}
		return null;
	}
}

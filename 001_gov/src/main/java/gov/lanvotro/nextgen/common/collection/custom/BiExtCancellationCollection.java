/*
 * Maintains BiExtCancellationCargo objects in a list-like collection and exchanges them with
 * callers as typed arrays. setResults replaces the rows, setGenericResults appends a matching
 * array, and getResults returns a new array. getCargo and setCargo read and write position 0, and
 * getCargo creates a blank cargo when the collection is empty. getRemoteCargos converts its
 * argument without using the stored rows.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtCancellationCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiExtCancellationCargo rows of BI_EXT_CANCELLATION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiExtCancellationCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiExtCancellation";
	}

	public BiExtCancellationCollection()
	{
		super();
	}

	public BiExtCancellationCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiExtCancellation:";
	}

	public BiExtCancellationCargo getCargo()
	{
		// Reading from an empty collection stores a new blank cargo first, so the size becomes 1.
		if (this.size() == 0)
		{
			this.add(new BiExtCancellationCargo());
		}
		return (BiExtCancellationCargo) this.get(0);
	}

	public void setCargo(BiExtCancellationCargo newCargo)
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
		// Any other cargo class fails this cast with ClassCastException, and nothing is stored.
		this.setCargo((BiExtCancellationCargo) cargo);
	}

	public void setResults(BiExtCancellationCargo[] cbArray)
	{
		// Replaces the whole contents. An empty array leaves the collection empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiExtCancellationCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends rather than replaces: 2 stored rows plus 3 given ones leaves 5.
		if (obj instanceof BiExtCancellationCargo[])
		{
			BiExtCancellationCargo[] cbArray = (BiExtCancellationCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiExtCancellationCargo[] getResults()
	{
		// The array is sized to the count so that toArray fills it in place; the value toArray
		// returns is ignored.
		BiExtCancellationCargo[] cbArray = new BiExtCancellationCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiExtCancellationCargo getResults(int idx)
	{
		return (BiExtCancellationCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array is passed back as the same instance, not copied.
		if (obj instanceof BiExtCancellationCargo[])
		{
			return (BiExtCancellationCargo[]) obj;
		}
		else if (obj instanceof BiExtCancellationCargo)
		{
			BiExtCancellationCargo[] cargos = { (BiExtCancellationCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Wraps the inherited list of BiExtTanfCancellationCargo objects in typed methods that all read
 * and write that one list. Index 0 serves callers that want one record. The array methods serve
 * callers that load or read many. getRemoteCargos only reshapes its argument and never touches the
 * list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtTanfCancellationCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiExtTanfCancellationCargo rows of BI_EXT_TANF_CANCELLATION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiExtTanfCancellationCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Matches the fully qualified class name with the trailing Collection removed.
		return "gov.lanvotro.nextgen.common.collection.custom.BiExtTanfCancellation";
	}

	public BiExtTanfCancellationCollection()
	{
		super();
	}

	public BiExtTanfCancellationCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiExtTanfCancellation:";
	}

	public BiExtTanfCancellationCargo getCargo()
	{
		// getCargo never returns an empty result. On an empty collection it first appends a new
		// cargo, so a read can grow the size to 1.
		if (this.size() == 0)
		{
			this.add(new BiExtTanfCancellationCargo());
		}
		return (BiExtTanfCancellationCargo) this.get(0);
	}

	public void setCargo(BiExtTanfCancellationCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Used only when at least one element exists. Element 0 is overwritten and the rest
			// keep their positions.
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		// Delegates to getCargo, so it also appends an empty cargo when nothing is held.
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((BiExtTanfCancellationCargo) cargo);
	}

	public void setResults(BiExtTanfCancellationCargo[] cbArray)
	{
		// Existing elements are dropped before the array's elements are added in order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiExtTanfCancellationCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing. For example, 2 held plus an array of 3 gives 5. A non-matching
		// argument or null changes nothing.
		if (obj instanceof BiExtTanfCancellationCargo[])
		{
			BiExtTanfCancellationCargo[] cbArray = (BiExtTanfCancellationCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiExtTanfCancellationCargo[] getResults()
	{
		// A new array sized to the current count is built on each call; an empty collection yields
		// a zero-length array.
		BiExtTanfCancellationCargo[] cbArray = new BiExtTanfCancellationCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiExtTanfCancellationCargo getResults(int idx)
	{
		return (BiExtTanfCancellationCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiExtTanfCancellationCargo[])
		{
			return (BiExtTanfCancellationCargo[]) obj;
		}
		else if (obj instanceof BiExtTanfCancellationCargo)
		{
			// Wrapping a lone cargo lets callers treat both accepted inputs as arrays.
			BiExtTanfCancellationCargo[] cargos = { (BiExtTanfCancellationCargo) obj };
			return cargos;
		}
		// Reached for null and for any object that is neither this cargo type nor an array of it.
		return null;
	}
}

/*
 * Gives typed access to the inherited list of BiExtFsSummaryCargo objects, which is the only state
 * the methods share. Single-record callers go through index 0. Bulk callers load or read whole
 * arrays. getRemoteCargos turns its argument into an array without touching the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtFsSummaryCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiExtFsSummaryCargo rows of BI_EXT_FS_SUMMARY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiExtFsSummaryCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The key is this class's package plus its name without the Collection suffix.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiExtFsSummary";
	}

	public BiExtFsSummaryCollection()
	{
		super();
	}

	public BiExtFsSummaryCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiExtFsSummary:";
	}

	public BiExtFsSummaryCargo getCargo()
	{
		// Reading changes the collection: when it is empty, a fresh cargo is appended first. Size
		// goes from 0 to 1, and later calls return that same object.
		if (this.size() == 0)
		{
			this.add(new BiExtFsSummaryCargo());
		}
		return (BiExtFsSummaryCargo) this.get(0);
	}

	public void setCargo(BiExtFsSummaryCargo newCargo)
	{
		// Adds when empty; otherwise writes index 0 through set, so elements after it are left
		// alone.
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
		this.setCargo((BiExtFsSummaryCargo) cargo);
	}

	public void setResults(BiExtFsSummaryCargo[] cbArray)
	{
		// Clearing first makes this a replacement rather than an append, and array order becomes
		// list order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiExtFsSummaryCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// There is no clear here, so this appends. A null or an object of any other type is
		// silently ignored.
		if (obj instanceof BiExtFsSummaryCargo[])
		{
			BiExtFsSummaryCargo[] cbArray = (BiExtFsSummaryCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiExtFsSummaryCargo[] getResults()
	{
		BiExtFsSummaryCargo[] cbArray = new BiExtFsSummaryCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiExtFsSummaryCargo getResults(int idx)
	{
		return (BiExtFsSummaryCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiExtFsSummaryCargo[])
		{
			return (BiExtFsSummaryCargo[]) obj;
		}
		else if (obj instanceof BiExtFsSummaryCargo)
		{
			// A single cargo comes back wrapped in a one-element array.
			BiExtFsSummaryCargo[] cargos = { (BiExtFsSummaryCargo) obj };
			return cargos;
		}
		return null;
	}
}

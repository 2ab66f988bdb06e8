/*
 * Collects RpExtBatchSchCargo objects in order on AbstractCollectionImpl and converts them to and
 * from typed arrays. setResults overwrites the contents, setGenericResults adds to them, and the
 * indexed forms read or replace single entries; getRemoteCargos converts a single cargo or an
 * array into array form.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtBatchSchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtBatchSchCargo rows of RP_EXT_BATCH_SCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtBatchSchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtBatchSch";
	}

	public RpExtBatchSchCollection()
	{
		super();
	}

	public RpExtBatchSchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtBatchSch:";
	}

	public RpExtBatchSchCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Adds a default cargo when empty so the following get(0) has something to return.
			this.add(new RpExtBatchSchCargo());
		}
		return (RpExtBatchSchCargo) this.get(0);
	}

	public void setCargo(RpExtBatchSchCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Swapping position 0 leaves later entries untouched and the size unchanged.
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
		this.setCargo((RpExtBatchSchCargo) cargo);
	}

	public void setResults(RpExtBatchSchCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtBatchSchCargo cb)
	{
		// Replaces rather than inserts; idx must refer to an entry that already exists.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof RpExtBatchSchCargo[])
		{
			// The cast is reached only after instanceof confirms the array type; null skips the
			// block.
			RpExtBatchSchCargo[] cbArray = (RpExtBatchSchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtBatchSchCargo[] getResults()
	{
		// Sized from size() so toArray can write into it; the array toArray returns is not used.
		RpExtBatchSchCargo[] cbArray = new RpExtBatchSchCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtBatchSchCargo getResults(int idx)
	{
		return (RpExtBatchSchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtBatchSchCargo[])
		{
			return (RpExtBatchSchCargo[]) obj;
		}
		else if (obj instanceof RpExtBatchSchCargo)
		{
			RpExtBatchSchCargo[] cargos = { (RpExtBatchSchCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Keeps TmTaskStatusCargo objects in the inherited list and adds no state of its own. setResults
 * replaces the contents from a typed array, setGenericResults appends from an untyped one, and
 * getResults copies them back out. getRemoteCargos only converts its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds TmTaskStatusCargo rows of TM_TASK_STATUS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class TmTaskStatusCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.TmTaskStatus";
	}

	public TmTaskStatusCollection()
	{
		super();
	}

	public TmTaskStatusCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "TmTaskStatus:";
	}

	public TmTaskStatusCargo getCargo()
	{
		// On an empty collection a blank cargo is appended first, so the cast read at index 0
		// always has an element.
		if (this.size() == 0)
		{
			this.add(new TmTaskStatusCargo());
		}
		return (TmTaskStatusCargo) this.get(0);
	}

	public void setCargo(TmTaskStatusCargo newCargo)
	{
		// Adds when empty, otherwise overwrites index 0 only; with three elements the first is
		// replaced and the size stays three.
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
		this.setCargo((TmTaskStatusCargo) cargo);
	}

	public void setResults(TmTaskStatusCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, TmTaskStatusCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends rather than replacing: two held plus an array of three gives five; null or
		// another type is ignored.
		if (obj instanceof TmTaskStatusCargo[])
		{
			TmTaskStatusCargo[] cbArray = (TmTaskStatusCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public TmTaskStatusCargo[] getResults()
	{
		TmTaskStatusCargo[] cbArray = new TmTaskStatusCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public TmTaskStatusCargo getResults(int idx)
	{
		return (TmTaskStatusCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Leaves the collection untouched: an array comes back as the same instance, a lone cargo
		// is wrapped in a one-element array, and anything else returns null.
		if (obj instanceof TmTaskStatusCargo[])
		{
			return (TmTaskStatusCargo[]) obj;
		}
		else if (obj instanceof TmTaskStatusCargo)
		{
			TmTaskStatusCargo[] cargos = { (TmTaskStatusCargo) obj };
			return cargos;
		}
		return null;
	}
}

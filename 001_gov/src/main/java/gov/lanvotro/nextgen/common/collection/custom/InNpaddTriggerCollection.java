/*
 * Keeps InNpaddTriggerCargo rows in an AbstractCollectionImpl list and gives typed access to them
 * as a whole array, by index, or as one current cargo at position 0. The single-cargo accessors
 * and the array loaders share that first slot, so a later setCargo overwrites row 0 of a loaded
 * result set.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNpaddTriggerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InNpaddTriggerCargo rows of IN_NPADD_TRIGGER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InNpaddTriggerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InNpaddTrigger";
	}

	public InNpaddTriggerCollection()
	{
		super();
	}

	public InNpaddTriggerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InNpaddTrigger:";
	}

	public InNpaddTriggerCargo getCargo()
	{
		// On an empty collection a blank cargo is added first, so even a read stores a new
		// element.
		if (this.size() == 0)
		{
			this.add(new InNpaddTriggerCargo());
		}
		return (InNpaddTriggerCargo) this.get(0);
	}

	public void setCargo(InNpaddTriggerCargo newCargo)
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
		this.setCargo((InNpaddTriggerCargo) cargo);
	}

	public void setResults(InNpaddTriggerCargo[] cbArray)
	{
		// Clears first, so the array replaces earlier rows.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InNpaddTriggerCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds to existing rows instead of replacing them; other object types are skipped.
		if (obj instanceof InNpaddTriggerCargo[])
		{
			InNpaddTriggerCargo[] cbArray = (InNpaddTriggerCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InNpaddTriggerCargo[] getResults()
	{
		InNpaddTriggerCargo[] cbArray = new InNpaddTriggerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InNpaddTriggerCargo getResults(int idx)
	{
		return (InNpaddTriggerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array comes back as the same reference, one cargo as a one-element array, and
		// anything else, null included, as null.
		if (obj instanceof InNpaddTriggerCargo[])
		{
			return (InNpaddTriggerCargo[]) obj;
		}
		else if (obj instanceof InNpaddTriggerCargo)
		{
			InNpaddTriggerCargo[] cargos = { (InNpaddTriggerCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Collects InTriggerRefCargo objects in an ordered list built on AbstractCollectionImpl. The first
 * element acts as the current cargo for getCargo, setCargo and the AbstractCargo accessors, while
 * the array-based methods move complete result sets in and out. getRemoteCargos only converts its
 * argument into an InTriggerRefCargo array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerRefCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InTriggerRefCargo rows of IN_TRIGGER_REF. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InTriggerRefCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InTriggerRef";
	}

	public InTriggerRefCollection()
	{
		super();
	}

	public InTriggerRefCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InTriggerRef:";
	}

	public InTriggerRefCargo getCargo()
	{
		// When the list is empty, a default cargo is added first; later calls return that same
		// object until setCargo replaces it.
		if (this.size() == 0)
		{
			this.add(new InTriggerRefCargo());
		}
		return (InTriggerRefCargo) this.get(0);
	}

	public void setCargo(InTriggerRefCargo newCargo)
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
		// Another cargo class here throws ClassCastException.
		this.setCargo((InTriggerRefCargo) cargo);
	}

	public void setResults(InTriggerRefCargo[] cbArray)
	{
		// This is a full replacement: afterwards the list holds exactly the array's elements, in
		// array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InTriggerRefCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Arrays of any other element type are skipped without error.
		if (obj instanceof InTriggerRefCargo[])
		{
			InTriggerRefCargo[] cbArray = (InTriggerRefCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InTriggerRefCargo[] getResults()
	{
		InTriggerRefCargo[] cbArray = new InTriggerRefCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InTriggerRefCargo getResults(int idx)
	{
		return (InTriggerRefCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InTriggerRefCargo[])
		{
			return (InTriggerRefCargo[]) obj;
		}
		else if (obj instanceof InTriggerRefCargo)
		{
			// A single cargo becomes a one-element array; unmatched input, including null, yields
			// null.
			InTriggerRefCargo[] cargos = { (InTriggerRefCargo) obj };
			return cargos;
		}
		return null;
	}
}

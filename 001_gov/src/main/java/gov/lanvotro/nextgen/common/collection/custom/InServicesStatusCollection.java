/*
 * Keeps a list of InServicesStatusCargo through AbstractCollectionImpl and adds typed access.
 * getCargo and setCargo work on element 0 only, setResults swaps in a whole array,
 * setGenericResults appends one, and getResults copies everything out into a typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InServicesStatusCargo rows of IN_SERVICES_STATUS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InServicesStatusCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InServicesStatus";
	}

	public InServicesStatusCollection()
	{
		super();
	}

	public InServicesStatusCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InServicesStatus:";
	}

	public InServicesStatusCargo getCargo()
	{
		// Appending a blank cargo when empty guarantees an element at position 0; repeat calls
		// return that same instance.
		if (this.size() == 0)
		{
			this.add(new InServicesStatusCargo());
		}
		return (InServicesStatusCargo) this.get(0);
	}

	public void setCargo(InServicesStatusCargo newCargo)
	{
		// Setting position 0 needs an existing element, so an empty list gets the cargo appended
		// instead.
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
		this.setCargo((InServicesStatusCargo) cargo);
	}

	public void setResults(InServicesStatusCargo[] cbArray)
	{
		// Old content is removed before copying, e.g. three stored rows plus a one-element array
		// leave one.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InServicesStatusCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Only an InServicesStatusCargo array is used; its elements are added after the existing
		// ones, and any other argument leaves the list unchanged.
		if (obj instanceof InServicesStatusCargo[])
		{
			InServicesStatusCargo[] cbArray = (InServicesStatusCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InServicesStatusCargo[] getResults()
	{
		// The array is created at the current size so toArray fills it in place; with zero
		// elements an empty array is returned.
		InServicesStatusCargo[] cbArray = new InServicesStatusCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InServicesStatusCargo getResults(int idx)
	{
		return (InServicesStatusCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Never touches the list: arrays pass through, a single cargo is wrapped in a one-element
		// array, and other values give null.
		if (obj instanceof InServicesStatusCargo[])
		{
			return (InServicesStatusCargo[]) obj;
		}
		else if (obj instanceof InServicesStatusCargo)
		{
			InServicesStatusCargo[] cargos = { (InServicesStatusCargo) obj };
			return cargos;
		}
		return null;
	}
}

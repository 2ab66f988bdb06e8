/*
 * Holds InJobserviceWagematchCargo objects in the element list it inherits, which is the state
 * shared by its cargo and result methods. A caller can work with one cargo at the front through
 * getCargo and setCargo or their AbstractCargo forms. A caller can also work with all of them as
 * arrays through setResults, setGenericResults and getResults. The two array setters differ in
 * whether existing entries survive, and getRemoteCargos converts an argument to an array while
 * leaving the list alone.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceWagematchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InJobserviceWagematchCargo rows of IN_JOBSERVICE_WAGEMATCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InJobserviceWagematchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InJobserviceWagematch";
	}

	public InJobserviceWagematchCollection()
	{
		super();
	}

	public InJobserviceWagematchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InJobserviceWagematch:";
	}

	/**
	 * Seeds position 0 lazily: an empty collection gets a new blank cargo before the read.
	 */
	public InJobserviceWagematchCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InJobserviceWagematchCargo());
		}
		return (InJobserviceWagematchCargo) this.get(0);
	}

	public void setCargo(InJobserviceWagematchCargo newCargo)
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
		this.setCargo((InJobserviceWagematchCargo) cargo);
	}

	public void setResults(InJobserviceWagematchCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Replaces the entry at idx through the inherited set, unlike setResults with an array, which
	 * rebuilds everything.
	 */
	public void setResults(int idx, InJobserviceWagematchCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends in array order without clearing; an argument that is not an
	 * InJobserviceWagematchCargo array leaves the collection unchanged.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InJobserviceWagematchCargo[])
		{
			InJobserviceWagematchCargo[] cbArray = (InJobserviceWagematchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InJobserviceWagematchCargo[] getResults()
	{
		InJobserviceWagematchCargo[] cbArray = new InJobserviceWagematchCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InJobserviceWagematchCargo getResults(int idx)
	{
		return (InJobserviceWagematchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InJobserviceWagematchCargo[])
		{
			return (InJobserviceWagematchCargo[]) obj;
		}
		else if (obj instanceof InJobserviceWagematchCargo)
		{
			InJobserviceWagematchCargo[] cargos = { (InJobserviceWagematchCargo) obj };
			return cargos;
		}
		return null;
	}
}

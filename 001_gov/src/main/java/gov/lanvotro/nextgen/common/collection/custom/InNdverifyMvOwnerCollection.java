/*
 * Typed wrapper that stores InNdverifyMvOwnerCargo rows in the list kept by
 * AbstractCollectionImpl. Result sets go in through setResults or setGenericResults and come out
 * through getResults, while position 0 serves getCargo, setCargo and their AbstractCargo forms as
 * the single current cargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyMvOwnerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InNdverifyMvOwnerCargo rows of IN_NDVERIFY_MV_OWNER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InNdverifyMvOwnerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InNdverifyMvOwner";
	}

	public InNdverifyMvOwnerCollection()
	{
		super();
	}

	public InNdverifyMvOwnerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InNdverifyMvOwner:";
	}

	public InNdverifyMvOwnerCargo getCargo()
	{
		// An empty collection first gets a blank cargo, so the get below has a first element and
		// the size can grow from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new InNdverifyMvOwnerCargo());
		}
		return (InNdverifyMvOwnerCargo) this.get(0);
	}

	public void setCargo(InNdverifyMvOwnerCargo newCargo)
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
		// Goes through getCargo, so it shares the same blank-cargo insertion on an empty
		// collection.
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((InNdverifyMvOwnerCargo) cargo);
	}

	public void setResults(InNdverifyMvOwnerCargo[] cbArray)
	{
		// Clearing first makes the call a full replacement; an empty array leaves the collection
		// empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InNdverifyMvOwnerCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InNdverifyMvOwnerCargo[])
		{
			InNdverifyMvOwnerCargo[] cbArray = (InNdverifyMvOwnerCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InNdverifyMvOwnerCargo[] getResults()
	{
		InNdverifyMvOwnerCargo[] cbArray = new InNdverifyMvOwnerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InNdverifyMvOwnerCargo getResults(int idx)
	{
		return (InNdverifyMvOwnerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array comes back as the same reference, a lone cargo as a one-element array, and
		// anything else, null included, as null.
		if (obj instanceof InNdverifyMvOwnerCargo[])
		{
			return (InNdverifyMvOwnerCargo[]) obj;
		}
		else if (obj instanceof InNdverifyMvOwnerCargo)
		{
			InNdverifyMvOwnerCargo[] cargos = { (InNdverifyMvOwnerCargo) obj };
			return cargos;
		}
		return null;
	}
}

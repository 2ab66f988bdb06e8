/*
 * Adds methods typed to InSdxMasterCargo on top of the list kept by AbstractCollectionImpl.
 * getCargo and setCargo act only on element 0, setResults replaces the whole list,
 * setGenericResults appends to it, and getResults copies it out into a typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSdxMasterCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSdxMasterCargo rows of IN_SDX_MASTER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSdxMasterCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSdxMaster";
	}

	public InSdxMasterCollection()
	{
		super();
	}

	public InSdxMasterCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSdxMaster:";
	}

	public InSdxMasterCargo getCargo()
	{
		// Lazily creates a blank cargo on an empty list, so callers can fill it in place and see
		// the change through element 0.
		if (this.size() == 0)
		{
			this.add(new InSdxMasterCargo());
		}
		return (InSdxMasterCargo) this.get(0);
	}

	public void setCargo(InSdxMasterCargo newCargo)
	{
		// An empty list has no position 0 to set, so the first cargo must be added; after that
		// only element 0 is replaced.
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
		// The cast throws ClassCastException if the cargo is of any other cargo type.
		this.setCargo((InSdxMasterCargo) cargo);
	}

	public void setResults(InSdxMasterCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSdxMasterCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to what is already stored rather than replacing it, and silently skips anything
		// that is not an InSdxMasterCargo array.
		if (obj instanceof InSdxMasterCargo[])
		{
			InSdxMasterCargo[] cbArray = (InSdxMasterCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InSdxMasterCargo[] getResults()
	{
		// The array is sized to the current count, e.g. 4 elements give a length-4 array, which
		// toArray fills in place, so its return value is not needed.
		InSdxMasterCargo[] cbArray = new InSdxMasterCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSdxMasterCargo getResults(int idx)
	{
		return (InSdxMasterCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InSdxMasterCargo[])
		{
			return (InSdxMasterCargo[]) obj;
		}
		else if (obj instanceof InSdxMasterCargo)
		{
			InSdxMasterCargo[] cargos = { (InSdxMasterCargo) obj };
			return cargos;
		}
		return null;
	}
}

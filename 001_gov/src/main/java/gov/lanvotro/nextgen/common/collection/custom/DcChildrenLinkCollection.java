/*
 * Collection of DcChildrenLinkCargo built on the framework collection. It works either as a
 * one-record holder via getCargo/setCargo or as a result list loaded by setResults or
 * setGenericResults and exported by getResults. Each typed read casts to DcChildrenLinkCargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcChildrenLinkCargo rows of DC_CHILDREN_LINK. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcChildrenLinkCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcChildrenLink";
	}

	public DcChildrenLinkCollection()
	{
		super();
	}

	public DcChildrenLinkCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcChildrenLink:";
	}

	public DcChildrenLinkCargo getCargo()
	{
		// When empty, a blank cargo is stored first. The method then always returns element 0, and
		// a later getCargo returns the same object.
		if (this.size() == 0)
		{
			this.add(new DcChildrenLinkCargo());
		}
		return (DcChildrenLinkCargo) this.get(0);
	}

	public void setCargo(DcChildrenLinkCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only position 0 changes; later rows remain as they were.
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
		// The cast makes a wrong cargo type fail before setCargo is called.
		this.setCargo((DcChildrenLinkCargo) cargo);
	}

	public void setResults(DcChildrenLinkCargo[] cbArray)
	{
		// Full replacement: old rows are cleared, then the array's elements are added in order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcChildrenLinkCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, unlike the array form of setResults. Unrecognised argument
		// types change nothing.
		if (obj instanceof DcChildrenLinkCargo[])
		{
			DcChildrenLinkCargo[] cbArray = (DcChildrenLinkCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcChildrenLinkCargo[] getResults()
	{
		// The exact-size array is filled directly by toArray and is length 0 when the collection
		// is empty.
		DcChildrenLinkCargo[] cbArray = new DcChildrenLinkCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcChildrenLinkCargo getResults(int idx)
	{
		return (DcChildrenLinkCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcChildrenLinkCargo[])
		{
			return (DcChildrenLinkCargo[]) obj;
		}
		else if (obj instanceof DcChildrenLinkCargo)
		{
			DcChildrenLinkCargo[] cargos = { (DcChildrenLinkCargo) obj };
			return cargos;
		}
		return null;
	}
}

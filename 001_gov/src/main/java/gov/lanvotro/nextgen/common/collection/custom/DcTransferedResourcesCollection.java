/*
 * Keeps DcTransferedResourcesCargo rows in the inherited collection behind typed accessors.
 * setResults replaces the rows with an array, and setGenericResults appends from an untyped value.
 * getResults and getResults(idx) read them back already cast. getCargo and setCargo treat position
 * 0 as the single current cargo, and getCargo creates it when missing. getRemoteCargos converts a
 * cargo or cargo array without storing it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcTransferedResourcesCargo rows of DC_TRANSFERED_RESOURCES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcTransferedResourcesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcTransferedResources";
	}

	public DcTransferedResourcesCollection()
	{
		super();
	}

	public DcTransferedResourcesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcTransferedResources:";
	}

	public DcTransferedResourcesCargo getCargo()
	{
		// An empty collection gets a blank cargo added before position 0 is read, so the size
		// becomes 1 and repeated calls return that same object.
		if (this.size() == 0)
		{
			this.add(new DcTransferedResourcesCargo());
		}
		return (DcTransferedResourcesCargo) this.get(0);
	}

	public void setCargo(DcTransferedResourcesCargo newCargo)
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
		this.setCargo((DcTransferedResourcesCargo) cargo);
	}

	public void setResults(DcTransferedResourcesCargo[] cbArray)
	{
		// All existing rows are dropped before the copy, so loading an array of two into a
		// collection of five leaves two. A null array throws a NullPointerException at
		// cbArray.length.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcTransferedResourcesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcTransferedResourcesCargo[])
		{
			DcTransferedResourcesCargo[] cbArray = (DcTransferedResourcesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcTransferedResourcesCargo[] getResults()
	{
		DcTransferedResourcesCargo[] cbArray = new DcTransferedResourcesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcTransferedResourcesCargo getResults(int idx)
	{
		return (DcTransferedResourcesCargo) this.get(idx);
	}

	/**
	 * This includes any blank row that getCargo added to an empty collection, so a collection only
	 * read through getCargo reports 1.
	 */
	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array is returned as the same object, a single cargo is wrapped in a new one-element
		// array, and anything else, null included, yields null.
		if (obj instanceof DcTransferedResourcesCargo[])
		{
			return (DcTransferedResourcesCargo[]) obj;
		}
		else if (obj instanceof DcTransferedResourcesCargo)
		{
			DcTransferedResourcesCargo[] cargos = { (DcTransferedResourcesCargo) obj };
			return cargos;
		}
		return null;
	}
}

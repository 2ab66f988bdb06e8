/*
 * Wraps the base collection so that DcOverrideResourcesCargo objects go in and come out typed.
 * setResults swaps in a whole array, setGenericResults adds from an untyped object, and getResults
 * copies the rows out. getRemoteCargos only reshapes its argument and never reads the stored rows.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcOverrideResourcesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcOverrideResourcesCargo rows of DC_OVERRIDE_RESOURCES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcOverrideResourcesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcOverrideResources";
	}

	public DcOverrideResourcesCollection()
	{
		super();
	}

	public DcOverrideResourcesCollection(Connection con)
	{
		super(con);
	}

	/**
	 * Returns a fixed label; neither the row count nor any row contents appear in it.
	 */
	@Override
	public String toString()
	{
		return "DcOverrideResources:";
	}

	public DcOverrideResourcesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcOverrideResourcesCargo());
		}
		return (DcOverrideResourcesCargo) this.get(0);
	}

	public void setCargo(DcOverrideResourcesCargo newCargo)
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

	/**
	 * A different AbstractCargo subclass makes the cast throw ClassCastException before setCargo
	 * runs, so the collection keeps its current rows.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcOverrideResourcesCargo) cargo);
	}

	public void setResults(DcOverrideResourcesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcOverrideResourcesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcOverrideResourcesCargo[])
		{
			DcOverrideResourcesCargo[] cbArray = (DcOverrideResourcesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcOverrideResourcesCargo[] getResults()
	{
		DcOverrideResourcesCargo[] cbArray = new DcOverrideResourcesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcOverrideResourcesCargo getResults(int idx)
	{
		return (DcOverrideResourcesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array comes back as the same reference, and a single cargo is wrapped in a new
	 * one-element array. Any other input, including null, returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcOverrideResourcesCargo[])
		{
			return (DcOverrideResourcesCargo[]) obj;
		}
		else if (obj instanceof DcOverrideResourcesCargo)
		{
			DcOverrideResourcesCargo[] cargos = { (DcOverrideResourcesCargo) obj };
			return cargos;
		}
		return null;
	}
}

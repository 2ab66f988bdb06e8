/*
 * Keeps InSsaverfStgCargo rows in the inherited AbstractCollectionImpl list and exposes them in
 * typed form. Bulk methods replace or extend the list, indexed methods read or overwrite one
 * position, and getCargo and setCargo treat index 0 as the only cargo. getRemoteCargos turns
 * either a single cargo or an array into an array without touching the collection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSsaverfStgCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSsaverfStgCargo rows of IN_SSAVERF_STG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSsaverfStgCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSsaverfStg";
	}

	public InSsaverfStgCollection()
	{
		super();
	}

	public InSsaverfStgCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSsaverfStg:";
	}

	/**
	 * When the collection is empty it first adds a new blank cargo, so this call never fails for
	 * lack of a row. The returned object is the stored one, so changes to it show in the
	 * collection.
	 */
	public InSsaverfStgCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InSsaverfStgCargo());
		}
		return (InSsaverfStgCargo) this.get(0);
	}

	public void setCargo(InSsaverfStgCargo newCargo)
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
		this.setCargo((InSsaverfStgCargo) cargo);
	}

	/**
	 * Clears before copying, so the collection ends with exactly the array's elements, in array
	 * order.
	 */
	public void setResults(InSsaverfStgCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSsaverfStgCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to what is already there and ignores any other object type, null included.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InSsaverfStgCargo[])
		{
			InSsaverfStgCargo[] cbArray = (InSsaverfStgCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InSsaverfStgCargo[] getResults()
	{
		InSsaverfStgCargo[] cbArray = new InSsaverfStgCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSsaverfStgCargo getResults(int idx)
	{
		return (InSsaverfStgCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * This does not read or change the collection; it only reshapes the argument.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InSsaverfStgCargo[])
		{
			return (InSsaverfStgCargo[]) obj;
		}
		else if (obj instanceof InSsaverfStgCargo)
		{
			InSsaverfStgCargo[] cargos = { (InSsaverfStgCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Keeps InSvesDeathMatchCargo rows in the inherited AbstractCollectionImpl list and offers typed
 * access to them. Arrays can replace the rows, or be appended through the untyped
 * setGenericResults. Single positions can be read or overwritten, and index 0 serves as the one
 * cargo behind getCargo and setCargo. The AbstractCargo overrides forward to those with a cast.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSvesDeathMatchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSvesDeathMatchCargo rows of IN_SVES_DEATH_MATCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSvesDeathMatchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSvesDeathMatch";
	}

	public InSvesDeathMatchCollection()
	{
		super();
	}

	public InSvesDeathMatchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSvesDeathMatch:";
	}

	/**
	 * Returns index 0, adding a blank cargo first if the list is empty.
	 */
	public InSvesDeathMatchCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InSvesDeathMatchCargo());
		}
		return (InSvesDeathMatchCargo) this.get(0);
	}

	/**
	 * Stores the cargo as row 0: it is appended when the list is empty and otherwise replaces the
	 * current first row, leaving the others in place.
	 */
	public void setCargo(InSvesDeathMatchCargo newCargo)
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
		this.setCargo((InSvesDeathMatchCargo) cargo);
	}

	/**
	 * Replaces all rows. The clear runs before the loop, so a null array leaves the list empty
	 * before length throws.
	 */
	public void setResults(InSvesDeathMatchCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSvesDeathMatchCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InSvesDeathMatchCargo[])
		{
			InSvesDeathMatchCargo[] cbArray = (InSvesDeathMatchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Allocates an array of size() elements and lets toArray fill it, keeping list order.
	 */
	public InSvesDeathMatchCargo[] getResults()
	{
		InSvesDeathMatchCargo[] cbArray = new InSvesDeathMatchCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSvesDeathMatchCargo getResults(int idx)
	{
		return (InSvesDeathMatchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array argument comes back as the same object, a single cargo is wrapped as a one-element
	 * array, and any other input returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InSvesDeathMatchCargo[])
		{
			return (InSvesDeathMatchCargo[]) obj;
		}
		else if (obj instanceof InSvesDeathMatchCargo)
		{
			InSvesDeathMatchCargo[] cargos = { (InSvesDeathMatchCargo) obj };
			return cargos;
		}
		return null;
	}
}

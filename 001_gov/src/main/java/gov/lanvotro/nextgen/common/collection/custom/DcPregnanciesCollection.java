/*
 * Stores DcPregnanciesCargo rows, usable as one record through index 0 or as a result set. Getting
 * the single cargo from an empty list adds a blank DcPregnanciesCargo first. setResults swaps in a
 * new set of rows, setGenericResults adds more, and getResults returns them as a typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcPregnanciesCargo rows of DC_PREGNANCIES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcPregnanciesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcPregnancies";
	}

	public DcPregnanciesCollection()
	{
		super();
	}

	public DcPregnanciesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcPregnancies:";
	}

	/**
	 * A read on an empty list adds a new DcPregnanciesCargo, so size becomes 1.
	 */
	public DcPregnanciesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcPregnanciesCargo());
		}
		return (DcPregnanciesCargo) this.get(0);
	}

	public void setCargo(DcPregnanciesCargo newCargo)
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
	 * Only a DcPregnanciesCargo passes this cast; any other AbstractCargo subclass throws
	 * ClassCastException.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcPregnanciesCargo) cargo);
	}

	/**
	 * This replaces rather than merges: 4 rows given a 1-element array leave 1 row.
	 */
	public void setResults(DcPregnanciesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcPregnanciesCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to whatever is already held. 2 existing rows plus a 3-element array give 5, and a
	 * non-matching obj adds nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcPregnanciesCargo[])
		{
			DcPregnanciesCargo[] cbArray = (DcPregnanciesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcPregnanciesCargo[] getResults()
	{
		DcPregnanciesCargo[] cbArray = new DcPregnanciesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcPregnanciesCargo getResults(int idx)
	{
		return (DcPregnanciesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the collection untouched. It returns a given array itself, wraps a single cargo c as
	 * {c}, and returns null otherwise.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcPregnanciesCargo[])
		{
			return (DcPregnanciesCargo[]) obj;
		}
		else if (obj instanceof DcPregnanciesCargo)
		{
			DcPregnanciesCargo[] cargos = { (DcPregnanciesCargo) obj };
			return cargos;
		}
		return null;
	}
}

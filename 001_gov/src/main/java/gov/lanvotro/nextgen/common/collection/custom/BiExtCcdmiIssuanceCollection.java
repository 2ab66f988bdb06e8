/*
 * Keeps BiExtCcdmiIssuanceCargo objects in a list-like collection and converts them to and from
 * arrays. Full reloads use setResults, additive loads use setGenericResults, and reads use
 * getResults, which returns a new array. The first element is the working cargo: getCargo adds a
 * blank one when the collection is empty, and setCargo adds or overwrites it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtCcdmiIssuanceCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiExtCcdmiIssuanceCargo rows of BI_EXT_CCDMI_ISSUANCE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiExtCcdmiIssuanceCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiExtCcdmiIssuance";
	}

	public BiExtCcdmiIssuanceCollection()
	{
		super();
	}

	public BiExtCcdmiIssuanceCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiExtCcdmiIssuance:";
	}

	public BiExtCcdmiIssuanceCargo getCargo()
	{
		// Adds a blank cargo to an empty collection, so a read can grow it from 0 to 1 and later
		// reads return that same object.
		if (this.size() == 0)
		{
			this.add(new BiExtCcdmiIssuanceCargo());
		}
		return (BiExtCcdmiIssuanceCargo) this.get(0);
	}

	public void setCargo(BiExtCcdmiIssuanceCargo newCargo)
	{
		// Writes only position 0, appending when the collection is empty. Later rows are kept.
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
		this.setCargo((BiExtCcdmiIssuanceCargo) cargo);
	}

	public void setResults(BiExtCcdmiIssuanceCargo[] cbArray)
	{
		// Clears first, so afterwards the rows match the array exactly. A null array throws once
		// the old rows are already gone.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiExtCcdmiIssuanceCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Only an array of this cargo type is added, and nothing is cleared. Other input is
		// ignored.
		if (obj instanceof BiExtCcdmiIssuanceCargo[])
		{
			BiExtCcdmiIssuanceCargo[] cbArray = (BiExtCcdmiIssuanceCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiExtCcdmiIssuanceCargo[] getResults()
	{
		// Sized exactly so that toArray fills this array in place; an empty collection gives a
		// length-0 array.
		BiExtCcdmiIssuanceCargo[] cbArray = new BiExtCcdmiIssuanceCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiExtCcdmiIssuanceCargo getResults(int idx)
	{
		return (BiExtCcdmiIssuanceCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Normalizes its argument to an array: the same array, a one-element wrapper around a
		// single cargo, or null for anything else.
		if (obj instanceof BiExtCcdmiIssuanceCargo[])
		{
			return (BiExtCcdmiIssuanceCargo[]) obj;
		}
		else if (obj instanceof BiExtCcdmiIssuanceCargo)
		{
			BiExtCcdmiIssuanceCargo[] cargos = { (BiExtCcdmiIssuanceCargo) obj };
			return cargos;
		}
		return null;
	}
}

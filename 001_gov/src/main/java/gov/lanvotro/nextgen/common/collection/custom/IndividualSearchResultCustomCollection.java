/*
 * Backs a list of IndividualSearchResultCustomCargo objects with single-cargo access at index 0
 * and bulk typed-array access. The typed read methods cast stored elements. The AbstractCargo
 * overrides feed into getCargo and setCargo, and getRemoteCargos normalises input to an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.IndividualSearchResultCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds IndividualSearchResultCustomCargo rows of INDIVIDUAL_SEARCH_RESULT_CUSTOM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class IndividualSearchResultCustomCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.IndividualSearchResultCustom";
	}

	public IndividualSearchResultCustomCollection()
	{
		super();
	}

	public IndividualSearchResultCustomCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "IndividualSearchResultCustom:";
	}

	/**
	 * A read on an empty collection first adds a blank cargo, so size goes from 0 to 1 as a side
	 * effect.
	 */
	public IndividualSearchResultCustomCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new IndividualSearchResultCustomCargo());
		}
		return (IndividualSearchResultCustomCargo) this.get(0);
	}

	/**
	 * Overwrites only index 0 when entries exist, so a collection of 5 keeps size 5. When it is
	 * empty the cargo is appended.
	 */
	public void setCargo(IndividualSearchResultCustomCargo newCargo)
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
		this.setCargo((IndividualSearchResultCustomCargo) cargo);
	}

	/**
	 * Replaces all contents. A null array throws NullPointerException after clear has already run.
	 */
	public void setResults(IndividualSearchResultCustomCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, IndividualSearchResultCustomCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds on top of what is there, with no clear. Any other object type is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof IndividualSearchResultCustomCargo[])
		{
			IndividualSearchResultCustomCargo[] cbArray = (IndividualSearchResultCustomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * An empty collection produces a zero-length array. The returned array is the one passed to
	 * toArray.
	 */
	public IndividualSearchResultCustomCargo[] getResults()
	{
		IndividualSearchResultCustomCargo[] cbArray = new IndividualSearchResultCustomCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public IndividualSearchResultCustomCargo getResults(int idx)
	{
		return (IndividualSearchResultCustomCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Accepts an array unchanged or wraps a single cargo in a length-1 array. Everything else
	 * returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof IndividualSearchResultCustomCargo[])
		{
			return (IndividualSearchResultCustomCargo[]) obj;
		}
		else if (obj instanceof IndividualSearchResultCustomCargo)
		{
			IndividualSearchResultCustomCargo[] cargos = { (IndividualSearchResultCustomCargo) obj };
			return cargos;
		}
		return null;
	}
}

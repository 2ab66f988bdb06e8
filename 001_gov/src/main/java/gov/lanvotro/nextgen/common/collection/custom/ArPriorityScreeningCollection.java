/*
 * Manages an ordered list of ArPriorityScreeningCargo objects with typed conversions to arrays and
 * to AbstractCargo. Contents are loaded by replacement through setResults or by appending through
 * setGenericResults. getResults copies them back out, and index 0 serves as the current cargo,
 * which the getter creates when it is missing.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ArPriorityScreeningCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ArPriorityScreeningCargo rows of AR_PRIORITY_SCREENING. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ArPriorityScreeningCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Fixed key string, identical for every instance regardless of contents.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ArPriorityScreening";
	}

	public ArPriorityScreeningCollection()
	{
		super();
	}

	public ArPriorityScreeningCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ArPriorityScreening:";
	}

	/**
	 * An empty list receives a new default cargo before the return, so the first read leaves one
	 * element in the list.
	 */
	public ArPriorityScreeningCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new ArPriorityScreeningCargo());
		}
		return (ArPriorityScreeningCargo) this.get(0);
	}

	/**
	 * Writes into index 0 when it exists and otherwise appends; rows after index 0 are never
	 * touched.
	 */
	public void setCargo(ArPriorityScreeningCargo newCargo)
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
	 * Requires an ArPriorityScreeningCargo; another subtype throws ClassCastException and nothing
	 * is written.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((ArPriorityScreeningCargo) cargo);
	}

	/**
	 * Prior contents are cleared first, so after a call with a three-element array the list holds
	 * exactly those three.
	 */
	public void setResults(ArPriorityScreeningCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ArPriorityScreeningCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends rather than replaces, so earlier rows stay ahead of the new ones. Inputs that are
	 * not ArPriorityScreeningCargo arrays are silently dropped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof ArPriorityScreeningCargo[])
		{
			ArPriorityScreeningCargo[] cbArray = (ArPriorityScreeningCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is sized from size(), giving zero length when the list is empty.
	 */
	public ArPriorityScreeningCargo[] getResults()
	{
		ArPriorityScreeningCargo[] cbArray = new ArPriorityScreeningCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public ArPriorityScreeningCargo getResults(int idx)
	{
		return (ArPriorityScreeningCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Hands back an array unchanged, wraps a single cargo in a new array, and returns null
	 * otherwise.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof ArPriorityScreeningCargo[])
		{
			return (ArPriorityScreeningCargo[]) obj;
		}
		else if (obj instanceof ArPriorityScreeningCargo)
		{
			ArPriorityScreeningCargo[] cargos = { (ArPriorityScreeningCargo) obj };
			return cargos;
		}
		return null;
	}
}

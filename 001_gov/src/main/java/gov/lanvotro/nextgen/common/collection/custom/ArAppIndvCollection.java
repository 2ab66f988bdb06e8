/*
 * Keeps ArAppIndvCargo objects in insertion order with a single-cargo view and a result-set view.
 * The AbstractCargo pair casts and delegates to getCargo and setCargo, which work on index 0. The
 * setResults and getResults methods copy the full sequence through arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ArAppIndvCargo rows of AR_APP_INDV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ArAppIndvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ArAppIndv";
	}

	public ArAppIndvCollection()
	{
		super();
	}

	public ArAppIndvCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ArAppIndv:";
	}

	/**
	 * Adds a blank cargo when the collection is empty, so this getter never returns null after an
	 * empty start.
	 */
	public ArAppIndvCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new ArAppIndvCargo());
		}
		return (ArAppIndvCargo) this.get(0);
	}

	public void setCargo(ArAppIndvCargo newCargo)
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
	 * The cast fails with ClassCastException for any cargo that is not an ArAppIndvCargo.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((ArAppIndvCargo) cargo);
	}

	/**
	 * Discards old entries before copying, so the result holds only the array's elements in array
	 * order.
	 */
	public void setResults(ArAppIndvCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ArAppIndvCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof ArAppIndvCargo[])
		{
			ArAppIndvCargo[] cbArray = (ArAppIndvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is sized to size() before toArray runs, and an empty collection gives length 0.
	 */
	public ArAppIndvCargo[] getResults()
	{
		ArAppIndvCargo[] cbArray = new ArAppIndvCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public ArAppIndvCargo getResults(int idx)
	{
		return (ArAppIndvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Lets callers supply one cargo or several; an unsupported or null argument gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof ArAppIndvCargo[])
		{
			return (ArAppIndvCargo[]) obj;
		}
		else if (obj instanceof ArAppIndvCargo)
		{
			ArAppIndvCargo[] cargos = { (ArAppIndvCargo) obj };
			return cargos;
		}
		return null;
	}
}

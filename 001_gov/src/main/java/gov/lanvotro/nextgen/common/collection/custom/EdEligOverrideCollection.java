/*
 * Holds a list of cargo rows and converts it to and from typed arrays. Single-cargo accessors read
 * and write only the first row, and getCargo creates a blank one there when the list is empty.
 * Bulk setters either replace or extend the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEligOverrideCargo rows of ED_ELIG_OVERRIDE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEligOverrideCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEligOverride";
	}

	public EdEligOverrideCollection()
	{
		super();
	}

	public EdEligOverrideCollection(Connection con)
	{
		super(con);
	}

	/**
	 * Returns a fixed label; the rows held are not included.
	 */
	@Override
	public String toString()
	{
		return "EdEligOverride:";
	}

	/**
	 * When empty, a new default cargo is added first, so reading raises the size from 0 to 1.
	 */
	public EdEligOverrideCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdEligOverrideCargo());
		}
		return (EdEligOverrideCargo) this.get(0);
	}

	public void setCargo(EdEligOverrideCargo newCargo)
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
		this.setCargo((EdEligOverrideCargo) cargo);
	}

	/**
	 * Clearing first makes the array the whole new content: two cargos over five held leave two. A
	 * null array throws after the clear.
	 */
	public void setResults(EdEligOverrideCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdEligOverrideCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdEligOverrideCargo[])
		{
			EdEligOverrideCargo[] cbArray = (EdEligOverrideCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdEligOverrideCargo[] getResults()
	{
		EdEligOverrideCargo[] cbArray = new EdEligOverrideCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdEligOverrideCargo getResults(int idx)
	{
		return (EdEligOverrideCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A cargo array is returned as the same object, and one cargo is wrapped into a one-element
	 * array. Null or any other type yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdEligOverrideCargo[])
		{
			return (EdEligOverrideCargo[]) obj;
		}
		else if (obj instanceof EdEligOverrideCargo)
		{
			EdEligOverrideCargo[] cargos = { (EdEligOverrideCargo) obj };
			return cargos;
		}
		return null;
	}
}

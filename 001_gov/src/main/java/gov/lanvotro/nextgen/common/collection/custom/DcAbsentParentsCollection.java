/*
 * Collects DcAbsentParentsCargo objects for transfer as arrays, and lets the typed and abstract
 * single-cargo accessors share the entry at index 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcAbsentParentsCargo rows of DC_ABSENT_PARENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcAbsentParentsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcAbsentParents";
	}

	public DcAbsentParentsCollection()
	{
		super();
	}

	public DcAbsentParentsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcAbsentParents:";
	}

	/**
	 * A default cargo is added when the collection is empty, so a caller reading a fresh
	 * collection gets a new default object and the size becomes 1.
	 */
	public DcAbsentParentsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcAbsentParentsCargo());
		}
		return (DcAbsentParentsCargo) this.get(0);
	}

	/**
	 * Appends when empty; otherwise overwrites index 0 without changing the count.
	 */
	public void setCargo(DcAbsentParentsCargo newCargo)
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
	 * An argument that is not a DcAbsentParentsCargo throws ClassCastException at the cast.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcAbsentParentsCargo) cargo);
	}

	public void setResults(DcAbsentParentsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcAbsentParentsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to whatever is already held, unlike setResults; arguments of any other type, null
	 * included, are ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcAbsentParentsCargo[])
		{
			DcAbsentParentsCargo[] cbArray = (DcAbsentParentsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcAbsentParentsCargo[] getResults()
	{
		DcAbsentParentsCargo[] cbArray = new DcAbsentParentsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	/**
	 * Casts the entry at idx without creating a default, unlike getCargo.
	 */
	public DcAbsentParentsCargo getResults(int idx)
	{
		return (DcAbsentParentsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Only converts its argument: the same array comes back, a single cargo is wrapped in a
	 * one-element array, and anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcAbsentParentsCargo[])
		{
			return (DcAbsentParentsCargo[]) obj;
		}
		else if (obj instanceof DcAbsentParentsCargo)
		{
			DcAbsentParentsCargo[] cargos = { (DcAbsentParentsCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Stores DcAbsentParentAliasCargo objects by index so a whole array can be loaded or read back,
 * while the typed and abstract single-cargo accessors all work on the entry at index 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAliasCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcAbsentParentAliasCargo rows of DC_ABSENT_PARENT_ALIAS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcAbsentParentAliasCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentAlias";
	}

	public DcAbsentParentAliasCollection()
	{
		super();
	}

	public DcAbsentParentAliasCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcAbsentParentAlias:";
	}

	/**
	 * Reading an empty collection adds a default cargo first, so a later getResultsSize() reports
	 * 1 rather than 0.
	 */
	public DcAbsentParentAliasCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcAbsentParentAliasCargo());
		}
		return (DcAbsentParentAliasCargo) this.get(0);
	}

	/**
	 * Appends only when empty; with rows present it overwrites index 0 and leaves the count
	 * unchanged.
	 */
	public void setCargo(DcAbsentParentAliasCargo newCargo)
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
	 * The cast fails with ClassCastException for any other cargo subtype, before index 0 is
	 * touched.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcAbsentParentAliasCargo) cargo);
	}

	public void setResults(DcAbsentParentAliasCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcAbsentParentAliasCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcAbsentParentAliasCargo[])
		{
			DcAbsentParentAliasCargo[] cbArray = (DcAbsentParentAliasCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sized to the current count; toArray's return value is dropped, so the result relies on
	 * toArray filling the given array.
	 */
	public DcAbsentParentAliasCargo[] getResults()
	{
		DcAbsentParentAliasCargo[] cbArray = new DcAbsentParentAliasCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcAbsentParentAliasCargo getResults(int idx)
	{
		return (DcAbsentParentAliasCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Only normalizes its argument and never reads the collection: array in, same array out;
	 * single cargo in, one-element array out; otherwise null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcAbsentParentAliasCargo[])
		{
			return (DcAbsentParentAliasCargo[]) obj;
		}
		else if (obj instanceof DcAbsentParentAliasCargo)
		{
			DcAbsentParentAliasCargo[] cargos = { (DcAbsentParentAliasCargo) obj };
			return cargos;
		}
		return null;
	}
}

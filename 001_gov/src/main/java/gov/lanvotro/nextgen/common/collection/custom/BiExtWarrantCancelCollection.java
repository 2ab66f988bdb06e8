/*
 * Provides BiExtWarrantCancelCargo-typed access to the inherited list that every method here
 * shares. getCargo and setCargo use index 0 as a single record. The setResults overloads,
 * setGenericResults and getResults move whole arrays in and out. getRemoteCargos converts its
 * argument to an array or null and leaves the list untouched.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtWarrantCancelCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiExtWarrantCancelCargo rows of BI_EXT_WARRANT_CANCEL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiExtWarrantCancelCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Built from the package name and the class name with Collection dropped.
		return "gov.lanvotro.nextgen.common.collection.custom.BiExtWarrantCancel";
	}

	public BiExtWarrantCancelCollection()
	{
		super();
	}

	public BiExtWarrantCancelCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiExtWarrantCancel:";
	}

	public BiExtWarrantCancelCargo getCargo()
	{
		// An empty collection is seeded with a new cargo, so the cast below always has an element
		// 0 to read.
		if (this.size() == 0)
		{
			this.add(new BiExtWarrantCancelCargo());
		}
		return (BiExtWarrantCancelCargo) this.get(0);
	}

	public void setCargo(BiExtWarrantCancelCargo newCargo)
	{
		// Appends in the empty case; otherwise overwrites the first slot.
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
		// Returns the typed first cargo, creating it if needed, through the base type.
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((BiExtWarrantCancelCargo) cargo);
	}

	public void setResults(BiExtWarrantCancelCargo[] cbArray)
	{
		// Replaces all contents; for example, 4 held and an array of 2 leaves exactly those 2.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiExtWarrantCancelCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Keeps current elements and adds after them; any argument that is not this array type
		// does nothing.
		if (obj instanceof BiExtWarrantCancelCargo[])
		{
			BiExtWarrantCancelCargo[] cbArray = (BiExtWarrantCancelCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiExtWarrantCancelCargo[] getResults()
	{
		// A fresh typed array is created on each call; an empty collection gives length 0.
		BiExtWarrantCancelCargo[] cbArray = new BiExtWarrantCancelCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiExtWarrantCancelCargo getResults(int idx)
	{
		// The element at idx is cast to this cargo type; no range check is done here.
		return (BiExtWarrantCancelCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiExtWarrantCancelCargo[])
		{
			return (BiExtWarrantCancelCargo[]) obj;
		}
		else if (obj instanceof BiExtWarrantCancelCargo)
		{
			// Wraps a single cargo so both accepted inputs come back as arrays.
			BiExtWarrantCancelCargo[] cargos = { (BiExtWarrantCancelCargo) obj };
			return cargos;
		}
		return null;
	}
}

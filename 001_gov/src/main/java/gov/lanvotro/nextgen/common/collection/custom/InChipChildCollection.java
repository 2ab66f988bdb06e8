/*
 * Typed collection of InChipChildCargo objects built on the framework's collection base. The first
 * element is the shared current record behind getCargo, setCargo, getAbstractCargo and
 * setAbstractCargo, so it is created lazily on the first read of an empty collection. Whole arrays
 * are loaded by setResults or setGenericResults and exported by getResults, while getRemoteCargos
 * only normalizes an argument into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InChipChildCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InChipChildCargo rows of IN_CHIP_CHILD. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InChipChildCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InChipChild";
	}

	public InChipChildCollection()
	{
		super();
	}

	public InChipChildCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InChipChild:";
	}

	public InChipChildCargo getCargo()
	{
		if (this.size() == 0)
		{
			// A blank cargo is stored so the get(0) below always has an element; the size changes
			// from 0 to 1.
			this.add(new InChipChildCargo());
		}
		return (InChipChildCargo) this.get(0);
	}

	public void setCargo(InChipChildCargo newCargo)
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
		this.setCargo((InChipChildCargo) cargo);
	}

	public void setResults(InChipChildCargo[] cbArray)
	{
		// Loading is a replacement: any earlier elements are removed before the array's elements
		// are appended in order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InChipChildCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clearing happens here, so new elements follow the existing ones; non-matching types
		// are skipped without error.
		if (obj instanceof InChipChildCargo[])
		{
			InChipChildCargo[] cbArray = (InChipChildCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InChipChildCargo[] getResults()
	{
		InChipChildCargo[] cbArray = new InChipChildCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InChipChildCargo getResults(int idx)
	{
		return (InChipChildCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InChipChildCargo[])
		{
			return (InChipChildCargo[]) obj;
		}
		else if (obj instanceof InChipChildCargo)
		{
			InChipChildCargo[] cargos = { (InChipChildCargo) obj };
			return cargos;
		}
		// Returns null for null input as well, because instanceof is false for null.
		return null;
	}
}

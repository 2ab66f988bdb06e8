/*
 * Collects BiCcdmiDetailCargo objects in a list-like container and hands them out as typed arrays.
 * setResults replaces the contents, setGenericResults adds to them, and getResults copies them
 * out. getCargo and setCargo read and write the first position, and getCargo creates it when the
 * collection is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiCcdmiDetailCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiCcdmiDetailCargo rows of BI_CCDMI_DETAIL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiCcdmiDetailCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiCcdmiDetail";
	}

	public BiCcdmiDetailCollection()
	{
		super();
	}

	public BiCcdmiDetailCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiCcdmiDetail:";
	}

	public BiCcdmiDetailCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BiCcdmiDetailCargo());
		}
		return (BiCcdmiDetailCargo) this.get(0);
	}

	public void setCargo(BiCcdmiDetailCargo newCargo)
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
		// A cargo of any other class makes this cast throw ClassCastException before anything is
		// stored.
		this.setCargo((BiCcdmiDetailCargo) cargo);
	}

	public void setResults(BiCcdmiDetailCargo[] cbArray)
	{
		// A null array throws at cbArray.length, after the collection has already been cleared.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiCcdmiDetailCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof BiCcdmiDetailCargo[])
		{
			BiCcdmiDetailCargo[] cbArray = (BiCcdmiDetailCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiCcdmiDetailCargo[] getResults()
	{
		// The array is sized to the current count so that toArray fills it. The method returns
		// this array's reference, not the discarded return value of toArray.
		BiCcdmiDetailCargo[] cbArray = new BiCcdmiDetailCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiCcdmiDetailCargo getResults(int idx)
	{
		return (BiCcdmiDetailCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Only converts its argument. A null or non-matching argument yields null.
		if (obj instanceof BiCcdmiDetailCargo[])
		{
			return (BiCcdmiDetailCargo[]) obj;
		}
		else if (obj instanceof BiCcdmiDetailCargo)
		{
			BiCcdmiDetailCargo[] cargos = { (BiCcdmiDetailCargo) obj };
			return cargos;
		}
		return null;
	}
}

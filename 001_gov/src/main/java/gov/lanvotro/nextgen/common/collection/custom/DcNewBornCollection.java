/*
 * Stores DcNewBornCargo objects in the base collection and hands them back typed, casting on each
 * read. setResults replaces the contents, setGenericResults adds to them, and getCargo and
 * setCargo work only on the first element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcNewBornCargo rows of DC_NEW_BORN. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcNewBornCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcNewBorn";
	}

	public DcNewBornCollection()
	{
		super();
	}

	public DcNewBornCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcNewBorn:";
	}

	/**
	 * Has a side effect: when the collection is empty, a blank cargo is added before position 0 is
	 * read, so the size goes from 0 to 1. When rows already exist, the first one is returned
	 * untouched.
	 */
	public DcNewBornCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcNewBornCargo());
		}
		return (DcNewBornCargo) this.get(0);
	}

	public void setCargo(DcNewBornCargo newCargo)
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
		this.setCargo((DcNewBornCargo) cargo);
	}

	public void setResults(DcNewBornCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcNewBornCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, so it adds to whatever setResults or earlier calls stored. A null
	 * or non-array argument is skipped silently.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcNewBornCargo[])
		{
			DcNewBornCargo[] cbArray = (DcNewBornCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcNewBornCargo[] getResults()
	{
		DcNewBornCargo[] cbArray = new DcNewBornCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcNewBornCargo getResults(int idx)
	{
		return (DcNewBornCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcNewBornCargo[])
		{
			return (DcNewBornCargo[]) obj;
		}
		else if (obj instanceof DcNewBornCargo)
		{
			DcNewBornCargo[] cargos = { (DcNewBornCargo) obj };
			return cargos;
		}
		return null;
	}
}

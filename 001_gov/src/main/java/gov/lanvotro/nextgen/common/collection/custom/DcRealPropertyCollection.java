/*
 * Keeps DcRealPropertyCargo rows, with index 0 also used as the collection's single cargo. Reading
 * the single cargo from an empty list adds a blank DcRealPropertyCargo. setResults replaces the
 * rows, setGenericResults appends to them, and getResults copies them into an exactly sized array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcRealPropertyCargo rows of DC_REAL_PROPERTY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcRealPropertyCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcRealProperty";
	}

	public DcRealPropertyCollection()
	{
		super();
	}

	public DcRealPropertyCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcRealProperty:";
	}

	/**
	 * On an empty list this adds a default cargo and returns it, so size becomes 1 as a side
	 * effect of the read.
	 */
	public DcRealPropertyCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcRealPropertyCargo());
		}
		return (DcRealPropertyCargo) this.get(0);
	}

	/**
	 * Adds the first row, or overwrites index 0 while keeping any rows after it.
	 */
	public void setCargo(DcRealPropertyCargo newCargo)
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
		this.setCargo((DcRealPropertyCargo) cargo);
	}

	/**
	 * Clears first, then adds in array order. 5 rows given {a} leave only a.
	 */
	public void setResults(DcRealPropertyCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcRealPropertyCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing: 5 rows plus {a, b} give 7. A null or non-matching obj is skipped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcRealPropertyCargo[])
		{
			DcRealPropertyCargo[] cbArray = (DcRealPropertyCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcRealPropertyCargo[] getResults()
	{
		DcRealPropertyCargo[] cbArray = new DcRealPropertyCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcRealPropertyCargo getResults(int idx)
	{
		return (DcRealPropertyCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the rows alone. It returns an array itself, wraps one cargo c as {c}, and gives null
	 * otherwise.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcRealPropertyCargo[])
		{
			return (DcRealPropertyCargo[]) obj;
		}
		else if (obj instanceof DcRealPropertyCargo)
		{
			DcRealPropertyCargo[] cargos = { (DcRealPropertyCargo) obj };
			return cargos;
		}
		return null;
	}
}

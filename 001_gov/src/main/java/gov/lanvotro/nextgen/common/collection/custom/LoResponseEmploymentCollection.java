/*
 * Typed list wrapper for LoResponseEmploymentCargo records, built on the inherited collection.
 * Callers load rows with setResults or setGenericResults and read them with getResults or
 * getResultsSize. getAbstractCargo and setAbstractCargo route through getCargo and setCargo.
 * getRemoteCargos turns a lone cargo or an array into an array without changing the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.LoResponseEmploymentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds LoResponseEmploymentCargo rows of LO_RESPONSE_EMPLOYMENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class LoResponseEmploymentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.LoResponseEmployment";
	}

	public LoResponseEmploymentCollection()
	{
		super();
	}

	public LoResponseEmploymentCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "LoResponseEmployment:";
	}

	public LoResponseEmploymentCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new LoResponseEmploymentCargo());
		}
		return (LoResponseEmploymentCargo) this.get(0);
	}

	/**
	 * Never inserts ahead of existing rows. With an empty list the cargo becomes the only row;
	 * otherwise it overwrites position 0, size() stays the same and the other rows are kept.
	 */
	public void setCargo(LoResponseEmploymentCargo newCargo)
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
		this.setCargo((LoResponseEmploymentCargo) cargo);
	}

	public void setResults(LoResponseEmploymentCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, LoResponseEmploymentCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof LoResponseEmploymentCargo[])
		{
			LoResponseEmploymentCargo[] cbArray = (LoResponseEmploymentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public LoResponseEmploymentCargo[] getResults()
	{
		// The array is sized exactly to size(), so toArray fills it in place and the method
		// returns this same array. An empty list yields a zero-length array, not null.
		LoResponseEmploymentCargo[] cbArray = new LoResponseEmploymentCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public LoResponseEmploymentCargo getResults(int idx)
	{
		return (LoResponseEmploymentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof LoResponseEmploymentCargo[])
		{
			return (LoResponseEmploymentCargo[]) obj;
		}
		else if (obj instanceof LoResponseEmploymentCargo)
		{
			LoResponseEmploymentCargo[] cargos = { (LoResponseEmploymentCargo) obj };
			return cargos;
		}
		return null;
	}
}

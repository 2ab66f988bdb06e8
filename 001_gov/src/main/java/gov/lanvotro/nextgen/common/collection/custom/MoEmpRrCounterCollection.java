/*
 * Holds MoEmpRrCounterCargo records in the inherited list and offers typed access to them. Bulk
 * loads go through the array setters, and reads come back through getResults with a cast on each
 * element. The AbstractCargo methods cast to this type and delegate to the single-row pair.
 * getRemoteCargos works only on its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmpRrCounterCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoEmpRrCounterCargo rows of MO_EMP_RR_COUNTER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoEmpRrCounterCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoEmpRrCounter";
	}

	public MoEmpRrCounterCollection()
	{
		super();
	}

	public MoEmpRrCounterCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoEmpRrCounter:";
	}

	public MoEmpRrCounterCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new MoEmpRrCounterCargo());
		}
		return (MoEmpRrCounterCargo) this.get(0);
	}

	public void setCargo(MoEmpRrCounterCargo newCargo)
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
		this.setCargo((MoEmpRrCounterCargo) cargo);
	}

	public void setResults(MoEmpRrCounterCargo[] cbArray)
	{
		// Clearing first makes this a full replacement: a list of four followed by an array of two
		// leaves exactly those two.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoEmpRrCounterCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof MoEmpRrCounterCargo[])
		{
			MoEmpRrCounterCargo[] cbArray = (MoEmpRrCounterCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoEmpRrCounterCargo[] getResults()
	{
		MoEmpRrCounterCargo[] cbArray = new MoEmpRrCounterCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public MoEmpRrCounterCargo getResults(int idx)
	{
		return (MoEmpRrCounterCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Turns either shape into an array. An array of this type comes back as the same object, a
	 * single cargo becomes a one-element array, and anything else, null included, gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoEmpRrCounterCargo[])
		{
			return (MoEmpRrCounterCargo[]) obj;
		}
		else if (obj instanceof MoEmpRrCounterCargo)
		{
			MoEmpRrCounterCargo[] cargos = { (MoEmpRrCounterCargo) obj };
			return cargos;
		}
		return null;
	}
}

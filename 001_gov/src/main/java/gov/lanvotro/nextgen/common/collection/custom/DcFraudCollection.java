/*
 * Collects DcFraudCargo objects and moves them between the inherited collection, typed arrays and
 * a single cargo held at position 0. Getting that cargo creates it when nothing is stored. Setting
 * it appends or overwrites depending on whether position 0 exists yet.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcFraudCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcFraudCargo rows of DC_FRAUD. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcFraudCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcFraud";
	}

	public DcFraudCollection()
	{
		super();
	}

	public DcFraudCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcFraud:";
	}

	public DcFraudCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcFraudCargo());
		}
		return (DcFraudCargo) this.get(0);
	}

	/**
	 * Example: at size 0 this takes the add branch and the size becomes 1; at size 2 it calls
	 * set(0, ...) and the size stays 2.
	 */
	public void setCargo(DcFraudCargo newCargo)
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
		this.setCargo((DcFraudCargo) cargo);
	}

	public void setResults(DcFraudCargo[] cbArray)
	{
		// The contents are cleared before the loop, so a null array throws NullPointerException at
		// cbArray.length with the collection already empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcFraudCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcFraudCargo[])
		{
			DcFraudCargo[] cbArray = (DcFraudCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcFraudCargo[] getResults()
	{
		DcFraudCargo[] cbArray = new DcFraudCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcFraudCargo getResults(int idx)
	{
		return (DcFraudCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Only converts its argument and never reads or changes the stored entries. Null or an
	 * unrelated object yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcFraudCargo[])
		{
			return (DcFraudCargo[]) obj;
		}
		else if (obj instanceof DcFraudCargo)
		{
			DcFraudCargo[] cargos = { (DcFraudCargo) obj };
			return cargos;
		}
		return null;
	}
}

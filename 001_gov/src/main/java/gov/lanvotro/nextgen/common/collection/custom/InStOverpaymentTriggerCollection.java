/*
 * Keeps InStOverpaymentTriggerCargo rows as an ordered list on AbstractCollectionImpl, with typed
 * methods that cast elements on the way out. A caller can swap in a whole array, append from an
 * untyped object, overwrite or read one index, or handle index 0 as the single cargo. getCargo
 * creates that cargo when the list is empty, and the AbstractCargo versions delegate to these
 * typed methods.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InStOverpaymentTriggerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InStOverpaymentTriggerCargo rows of IN_ST_OVERPAYMENT_TRIGGER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InStOverpaymentTriggerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InStOverpaymentTrigger";
	}

	public InStOverpaymentTriggerCollection()
	{
		super();
	}

	public InStOverpaymentTriggerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InStOverpaymentTrigger:";
	}

	/**
	 * A read on an empty collection inserts a blank cargo first, so afterwards size is 1, not 0.
	 */
	public InStOverpaymentTriggerCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InStOverpaymentTriggerCargo());
		}
		return (InStOverpaymentTriggerCargo) this.get(0);
	}

	/**
	 * Picks add for an empty list and set(0) otherwise, so only the first row is ever affected.
	 */
	public void setCargo(InStOverpaymentTriggerCargo newCargo)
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
		this.setCargo((InStOverpaymentTriggerCargo) cargo);
	}

	/**
	 * Empties the collection first, then appends the array's elements in order. A null array is
	 * not guarded and fails on length after the clear.
	 */
	public void setResults(InStOverpaymentTriggerCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InStOverpaymentTriggerCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InStOverpaymentTriggerCargo[])
		{
			InStOverpaymentTriggerCargo[] cbArray = (InStOverpaymentTriggerCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Returns a new typed array holding the current rows in list order, sized exactly to size().
	 */
	public InStOverpaymentTriggerCargo[] getResults()
	{
		InStOverpaymentTriggerCargo[] cbArray = new InStOverpaymentTriggerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InStOverpaymentTriggerCargo getResults(int idx)
	{
		return (InStOverpaymentTriggerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Accepts either shape and returns an array, or null when the argument is neither an
	 * InStOverpaymentTriggerCargo array nor a single one.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InStOverpaymentTriggerCargo[])
		{
			return (InStOverpaymentTriggerCargo[]) obj;
		}
		else if (obj instanceof InStOverpaymentTriggerCargo)
		{
			InStOverpaymentTriggerCargo[] cargos = { (InStOverpaymentTriggerCargo) obj };
			return cargos;
		}
		return null;
	}
}

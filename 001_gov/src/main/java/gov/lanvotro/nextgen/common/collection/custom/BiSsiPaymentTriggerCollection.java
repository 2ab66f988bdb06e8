/*
 * Keeps BiSsiPaymentTriggerCargo objects in the list-like storage of AbstractCollectionImpl and
 * exposes them as a typed array through the results methods and as a single current cargo at
 * position 0. The AbstractCargo getter and setter forward to the typed cargo methods, so framework
 * code that only knows AbstractCargo reaches the same first element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiSsiPaymentTriggerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiSsiPaymentTriggerCargo rows of BI_SSI_PAYMENT_TRIGGER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiSsiPaymentTriggerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiSsiPaymentTrigger";
	}

	public BiSsiPaymentTriggerCollection()
	{
		super();
	}

	public BiSsiPaymentTriggerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiSsiPaymentTrigger:";
	}

	public BiSsiPaymentTriggerCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BiSsiPaymentTriggerCargo());
		}
		return (BiSsiPaymentTriggerCargo) this.get(0);
	}

	public void setCargo(BiSsiPaymentTriggerCargo newCargo)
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

	/**
	 * Goes through getCargo, so calling it on an empty collection also adds a blank cargo.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((BiSsiPaymentTriggerCargo) cargo);
	}

	public void setResults(BiSsiPaymentTriggerCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiSsiPaymentTriggerCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to current contents without clearing; input that is not a BiSsiPaymentTriggerCargo
	 * array, including null, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof BiSsiPaymentTriggerCargo[])
		{
			BiSsiPaymentTriggerCargo[] cbArray = (BiSsiPaymentTriggerCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is allocated at size(), so an empty collection gives a zero-length array.
	 */
	public BiSsiPaymentTriggerCargo[] getResults()
	{
		BiSsiPaymentTriggerCargo[] cbArray = new BiSsiPaymentTriggerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiSsiPaymentTriggerCargo getResults(int idx)
	{
		return (BiSsiPaymentTriggerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A single cargo is wrapped in a one-element array, an array is returned unchanged, and any
	 * other value gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiSsiPaymentTriggerCargo[])
		{
			return (BiSsiPaymentTriggerCargo[]) obj;
		}
		else if (obj instanceof BiSsiPaymentTriggerCargo)
		{
			BiSsiPaymentTriggerCargo[] cargos = { (BiSsiPaymentTriggerCargo) obj };
			return cargos;
		}
		return null;
	}
}

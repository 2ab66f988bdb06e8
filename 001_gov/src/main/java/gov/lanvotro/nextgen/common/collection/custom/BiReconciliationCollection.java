/*
 * Stores BiReconciliationCargo objects through the list-like methods of AbstractCollectionImpl and
 * exposes them both as a typed array and as a single current cargo at position 0. The
 * AbstractCargo accessors delegate to the typed ones, so generic framework code and typed callers
 * see the same element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiReconciliationCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiReconciliationCargo rows of BI_RECONCILIATION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiReconciliationCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiReconciliation";
	}

	public BiReconciliationCollection()
	{
		super();
	}

	public BiReconciliationCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiReconciliation:";
	}

	public BiReconciliationCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BiReconciliationCargo());
		}
		return (BiReconciliationCargo) this.get(0);
	}

	/**
	 * Keeps size() unchanged when anything is held, since position 0 is replaced; an empty
	 * collection gets the cargo appended and ends with size() 1.
	 */
	public void setCargo(BiReconciliationCargo newCargo)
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
		this.setCargo((BiReconciliationCargo) cargo);
	}

	/**
	 * Clearing first makes this a full replacement; a zero-length array leaves the collection
	 * empty.
	 */
	public void setResults(BiReconciliationCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiReconciliationCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof BiReconciliationCargo[])
		{
			BiReconciliationCargo[] cbArray = (BiReconciliationCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array length equals size() at call time, so five held cargos give a five-element array.
	 */
	public BiReconciliationCargo[] getResults()
	{
		BiReconciliationCargo[] cbArray = new BiReconciliationCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiReconciliationCargo getResults(int idx)
	{
		return (BiReconciliationCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Converts a single cargo to a one-element array and passes an array through; other values and
	 * null give null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiReconciliationCargo[])
		{
			return (BiReconciliationCargo[]) obj;
		}
		else if (obj instanceof BiReconciliationCargo)
		{
			BiReconciliationCargo[] cargos = { (BiReconciliationCargo) obj };
			return cargos;
		}
		return null;
	}
}

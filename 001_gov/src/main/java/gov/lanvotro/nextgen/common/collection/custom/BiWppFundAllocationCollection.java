/*
 * Wraps BiWppFundAllocationCargo objects for use as either one record or a result set. The single
 * record goes through getCargo and setCargo, which getAbstractCargo and setAbstractCargo delegate
 * to for the generic cargo type. The setResults, setGenericResults and getResults methods replace,
 * append and read entries in bulk. getRemoteCargos reshapes its argument into an array and leaves
 * the contents unchanged.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiWppFundAllocationCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiWppFundAllocationCargo rows of BI_WPP_FUND_ALLOCATION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiWppFundAllocationCollection extends AbstractCollectionImpl
{
	/**
	 * Fixed version for Java serialization; changing it stops instances serialized earlier from
	 * deserializing.
	 */
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiWppFundAllocation";
	}

	public BiWppFundAllocationCollection()
	{
		super();
	}

	public BiWppFundAllocationCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiWppFundAllocation:";
	}

	public BiWppFundAllocationCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BiWppFundAllocationCargo());
		}
		return (BiWppFundAllocationCargo) this.get(0);
	}

	public void setCargo(BiWppFundAllocationCargo newCargo)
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
		this.setCargo((BiWppFundAllocationCargo) cargo);
	}

	public void setResults(BiWppFundAllocationCargo[] cbArray)
	{
		// Clearing first means the array fully replaces the contents, for example 2 held plus 3
		// passed gives 3. A null array fails at its length after the clear has run.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiWppFundAllocationCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof BiWppFundAllocationCargo[])
		{
			BiWppFundAllocationCargo[] cbArray = (BiWppFundAllocationCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiWppFundAllocationCargo[] getResults()
	{
		BiWppFundAllocationCargo[] cbArray = new BiWppFundAllocationCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiWppFundAllocationCargo getResults(int idx)
	{
		// Reads by index with no default creation, unlike getCargo; every stored entry is assumed
		// to be a BiWppFundAllocationCargo.
		return (BiWppFundAllocationCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiWppFundAllocationCargo[])
		{
			return (BiWppFundAllocationCargo[]) obj;
		}
		else if (obj instanceof BiWppFundAllocationCargo)
		{
			BiWppFundAllocationCargo[] cargos = { (BiWppFundAllocationCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Typed wrapper keeping InNeContractsCargo rows in an AbstractCollectionImpl list. Rows go in by
 * array through setResults or setGenericResults and come out as an array or by index, while
 * position 0 doubles as the one current cargo for getCargo and setCargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNeContractsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InNeContractsCargo rows of IN_NE_CONTRACTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InNeContractsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InNeContracts";
	}

	public InNeContractsCollection()
	{
		super();
	}

	public InNeContractsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InNeContracts:";
	}

	public InNeContractsCargo getCargo()
	{
		// Creates and stores a blank cargo when empty, so the first read leaves the size at 1.
		if (this.size() == 0)
		{
			this.add(new InNeContractsCargo());
		}
		return (InNeContractsCargo) this.get(0);
	}

	public void setCargo(InNeContractsCargo newCargo)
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
		this.setCargo((InNeContractsCargo) cargo);
	}

	public void setResults(InNeContractsCargo[] cbArray)
	{
		// Clearing before the loop makes this a full replacement; an empty array leaves no rows.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InNeContractsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InNeContractsCargo[])
		{
			InNeContractsCargo[] cbArray = (InNeContractsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InNeContractsCargo[] getResults()
	{
		// Sized to size(), so 2 rows give a 2-element array; this filled array is returned, not
		// toArray's result.
		InNeContractsCargo[] cbArray = new InNeContractsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InNeContractsCargo getResults(int idx)
	{
		return (InNeContractsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Pure conversion: an array is returned unchanged, a lone cargo is wrapped in a
		// one-element array, and anything else, null included, yields null.
		if (obj instanceof InNeContractsCargo[])
		{
			return (InNeContractsCargo[]) obj;
		}
		else if (obj instanceof InNeContractsCargo)
		{
			InNeContractsCargo[] cargos = { (InNeContractsCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Gathers RmSelfEmpIncomeCargo objects in order using the list operations inherited from
 * AbstractCollectionImpl, with typed wrappers for loading, reading and array conversion.
 * getAbstractCargo and setAbstractCargo feed into the same first-slot logic as getCargo and
 * setCargo, and getRemoteCargos normalizes its input to an array or null.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RmSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RmSelfEmpIncomeCargo rows of RM_SELF_EMP_INCOME. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RmSelfEmpIncomeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RmSelfEmpIncome";
	}

	public RmSelfEmpIncomeCollection()
	{
		super();
	}

	public RmSelfEmpIncomeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RmSelfEmpIncome:";
	}

	public RmSelfEmpIncomeCargo getCargo()
	{
		if (this.size() == 0)
		{
			// An empty collection gets a default cargo, so this getter can change the collection.
			this.add(new RmSelfEmpIncomeCargo());
		}
		return (RmSelfEmpIncomeCargo) this.get(0);
	}

	public void setCargo(RmSelfEmpIncomeCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Position 0 is overwritten and the other entries are left in place.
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
		this.setCargo((RmSelfEmpIncomeCargo) cargo);
	}

	public void setResults(RmSelfEmpIncomeCargo[] cbArray)
	{
		// Full replacement: e.g. 4 stored and an array of 2 passed in leaves exactly 2.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RmSelfEmpIncomeCargo cb)
	{
		// Overwrites the entry at idx rather than appending, so idx must name an existing
		// position.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Anything that is not an RmSelfEmpIncomeCargo array, null included, leaves the collection
		// unchanged.
		if (obj instanceof RmSelfEmpIncomeCargo[])
		{
			RmSelfEmpIncomeCargo[] cbArray = (RmSelfEmpIncomeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RmSelfEmpIncomeCargo[] getResults()
	{
		RmSelfEmpIncomeCargo[] cbArray = new RmSelfEmpIncomeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RmSelfEmpIncomeCargo getResults(int idx)
	{
		return (RmSelfEmpIncomeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RmSelfEmpIncomeCargo[])
		{
			return (RmSelfEmpIncomeCargo[]) obj;
		}
		else if (obj instanceof RmSelfEmpIncomeCargo)
		{
			RmSelfEmpIncomeCargo[] cargos = { (RmSelfEmpIncomeCargo) obj };
			return cargos;
		}
		return null;
	}
}

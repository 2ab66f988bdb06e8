/*
 * Wraps AbstractCollectionImpl so it can be filled with and read as DcRiskFactorsCargo objects.
 * getCargo and setCargo treat position 0 as the single cargo, creating a blank one on a read when
 * nothing is stored. Bulk array loads either reset the contents or append to them. getRemoteCargos
 * is independent of the held rows and only reshapes its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcRiskFactorsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcRiskFactorsCargo rows of DC_RISK_FACTORS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcRiskFactorsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcRiskFactors";
	}

	public DcRiskFactorsCollection()
	{
		super();
	}

	public DcRiskFactorsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcRiskFactors:";
	}

	public DcRiskFactorsCargo getCargo()
	{
		if (this.size() == 0)
		{
			// An empty collection grows to one blank cargo here, so a follow-up getResults returns
			// an array of length 1.
			this.add(new DcRiskFactorsCargo());
		}
		return (DcRiskFactorsCargo) this.get(0);
	}

	public void setCargo(DcRiskFactorsCargo newCargo)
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
		// Passing any other cargo type throws ClassCastException at this cast.
		this.setCargo((DcRiskFactorsCargo) cargo);
	}

	public void setResults(DcRiskFactorsCargo[] cbArray)
	{
		// Emptying first makes the collection mirror the array exactly; an empty array leaves it
		// empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcRiskFactorsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// A null argument or a single cargo is not an instance of the array type, so the call adds
		// nothing.
		if (obj instanceof DcRiskFactorsCargo[])
		{
			DcRiskFactorsCargo[] cbArray = (DcRiskFactorsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcRiskFactorsCargo[] getResults()
	{
		DcRiskFactorsCargo[] cbArray = new DcRiskFactorsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcRiskFactorsCargo getResults(int idx)
	{
		return (DcRiskFactorsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcRiskFactorsCargo[])
		{
			return (DcRiskFactorsCargo[]) obj;
		}
		else if (obj instanceof DcRiskFactorsCargo)
		{
			// A single cargo is returned wrapped in a new one-element array so callers can always
			// treat the result as an array.
			DcRiskFactorsCargo[] cargos = { (DcRiskFactorsCargo) obj };
			return cargos;
		}
		return null;
	}
}

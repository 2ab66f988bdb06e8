/*
 * Typed list of VArAppProgIndvCargo objects. Result sets enter by setResults or setGenericResults
 * and leave by getResults, while getCargo, setCargo and the AbstractCargo pair all read or write
 * the first entry.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VArAppProgIndvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VArAppProgIndvCargo rows of V_AR_APP_PROG_INDV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VArAppProgIndvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VArAppProgIndv";
	}

	public VArAppProgIndvCollection()
	{
		super();
	}

	public VArAppProgIndvCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VArAppProgIndv:";
	}

	public VArAppProgIndvCargo getCargo()
	{
		// If nothing is held yet, a blank cargo is stored so the returned object stays part of the
		// collection.
		if (this.size() == 0)
		{
			this.add(new VArAppProgIndvCargo());
		}
		return (VArAppProgIndvCargo) this.get(0);
	}

	public void setCargo(VArAppProgIndvCargo newCargo)
	{
		// With three rows held, this replaces row 0 only and the size stays 3.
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
		this.setCargo((VArAppProgIndvCargo) cargo);
	}

	public void setResults(VArAppProgIndvCargo[] cbArray)
	{
		// Clearing first means 3 old rows and a 4-element array leave exactly those 4, in array
		// order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VArAppProgIndvCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, so 3 rows plus a 2-element array give 5; null or a single
		// cargo changes nothing.
		if (obj instanceof VArAppProgIndvCargo[])
		{
			VArAppProgIndvCargo[] cbArray = (VArAppProgIndvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VArAppProgIndvCargo[] getResults()
	{
		// An empty collection yields a zero-length array and, unlike getCargo, adds nothing.
		VArAppProgIndvCargo[] cbArray = new VArAppProgIndvCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VArAppProgIndvCargo getResults(int idx)
	{
		return (VArAppProgIndvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Works only on its argument: an array comes back as the same instance, one cargo goes
		// into a one-element array, and anything else yields null.
		if (obj instanceof VArAppProgIndvCargo[])
		{
			return (VArAppProgIndvCargo[]) obj;
		}
		else if (obj instanceof VArAppProgIndvCargo)
		{
			VArAppProgIndvCargo[] cargos = { (VArAppProgIndvCargo) obj };
			return cargos;
		}
		return null;
	}
}

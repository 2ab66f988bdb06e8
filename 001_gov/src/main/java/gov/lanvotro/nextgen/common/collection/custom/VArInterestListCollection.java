/*
 * Typed list of VArInterestListCargo objects. Result sets enter by setResults or setGenericResults
 * and leave by getResults, while getCargo, setCargo and the AbstractCargo forms work on the first
 * entry, which both styles of use share.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VArInterestListCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VArInterestListCargo rows of V_AR_INTEREST_LIST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VArInterestListCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VArInterestList";
	}

	public VArInterestListCollection()
	{
		super();
	}

	public VArInterestListCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VArInterestList:";
	}

	public VArInterestListCargo getCargo()
	{
		// A blank cargo is stored when nothing is held, so this read grows the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new VArInterestListCargo());
		}
		return (VArInterestListCargo) this.get(0);
	}

	public void setCargo(VArInterestListCargo newCargo)
	{
		// Only entry 0 is written; three held rows stay three.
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
		this.setCargo((VArInterestListCargo) cargo);
	}

	public void setResults(VArInterestListCargo[] cbArray)
	{
		// Clearing first turns this into a replacement: 2 old rows and a 3-element array leave
		// those 3.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VArInterestListCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to existing rows: 1 row plus a 4-element array gives 5. Null or a single cargo
		// fails the check and changes nothing.
		if (obj instanceof VArInterestListCargo[])
		{
			VArInterestListCargo[] cbArray = (VArInterestListCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VArInterestListCargo[] getResults()
	{
		// An empty collection gives a zero-length array, and no blank cargo is added.
		VArInterestListCargo[] cbArray = new VArInterestListCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VArInterestListCargo getResults(int idx)
	{
		return (VArInterestListCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Reads only the argument. An array is returned unchanged, one cargo is wrapped in a
		// one-element array, and anything else gives null.
		if (obj instanceof VArInterestListCargo[])
		{
			return (VArInterestListCargo[]) obj;
		}
		else if (obj instanceof VArInterestListCargo)
		{
			VArInterestListCargo[] cargos = { (VArInterestListCargo) obj };
			return cargos;
		}
		return null;
	}
}

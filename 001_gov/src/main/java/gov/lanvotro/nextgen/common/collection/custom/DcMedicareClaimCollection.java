/*
 * Gives typed access to DcMedicareClaimCargo rows held in the inherited list. Callers may treat
 * the list as one record at position 0 or as a whole result set, and both ways share the same
 * storage. Arrays flow in through setResults or setGenericResults and out through getResults.
 * getRemoteCargos normalizes a lone cargo or an array into an array form.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcMedicareClaimCargo rows of DC_MEDICARE_CLAIM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcMedicareClaimCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaim";
	}

	public DcMedicareClaimCollection()
	{
		super();
	}

	public DcMedicareClaimCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcMedicareClaim:";
	}

	public DcMedicareClaimCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcMedicareClaimCargo());
		}
		return (DcMedicareClaimCargo) this.get(0);
	}

	public void setCargo(DcMedicareClaimCargo newCargo)
	{
		// When rows exist, only the first one is swapped. A collection of 3 keeps the size 3, and
		// rows 1 and 2 are unchanged.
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
		this.setCargo((DcMedicareClaimCargo) cargo);
	}

	public void setResults(DcMedicareClaimCargo[] cbArray)
	{
		// Clearing before adding means the array fully defines the new contents, so an empty array
		// leaves an empty collection.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcMedicareClaimCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcMedicareClaimCargo[])
		{
			DcMedicareClaimCargo[] cbArray = (DcMedicareClaimCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcMedicareClaimCargo[] getResults()
	{
		DcMedicareClaimCargo[] cbArray = new DcMedicareClaimCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcMedicareClaimCargo getResults(int idx)
	{
		return (DcMedicareClaimCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcMedicareClaimCargo[])
		{
			return (DcMedicareClaimCargo[]) obj;
		}
		else if (obj instanceof DcMedicareClaimCargo)
		{
			// A lone cargo is wrapped so the caller always receives an array type. The wrapper is
			// a new array, while an array argument is handed back as the same object.
			DcMedicareClaimCargo[] cargos = { (DcMedicareClaimCargo) obj };
			return cargos;
		}
		return null;
	}
}

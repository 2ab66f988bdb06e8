/*
 * Stores PePtrntyRescindDtlsCargo objects in list order for use either as a single record at
 * position 0 or as a whole result set. Array-based methods load, append and copy out the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PePtrntyRescindDtlsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PePtrntyRescindDtlsCargo rows of PE_PTRNTY_RESCIND_DTLS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PePtrntyRescindDtlsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PePtrntyRescindDtls";
	}

	public PePtrntyRescindDtlsCollection()
	{
		super();
	}

	public PePtrntyRescindDtlsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PePtrntyRescindDtls:";
	}

	/**
	 * Reading the single cargo has a side effect: on an empty list a new blank cargo is added and
	 * returned, leaving size 1.
	 */
	public PePtrntyRescindDtlsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PePtrntyRescindDtlsCargo());
		}
		return (PePtrntyRescindDtlsCargo) this.get(0);
	}

	/**
	 * Only position 0 is touched, so with 4 stored rows the size stays 4 and rows 1 to 3 are kept.
	 */
	public void setCargo(PePtrntyRescindDtlsCargo newCargo)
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
		// The cast runs before any change, so a cargo of another type throws ClassCastException
		// and leaves the list as it was.
		this.setCargo((PePtrntyRescindDtlsCargo) cargo);
	}

	public void setResults(PePtrntyRescindDtlsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PePtrntyRescindDtlsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof PePtrntyRescindDtlsCargo[])
		{
			PePtrntyRescindDtlsCargo[] cbArray = (PePtrntyRescindDtlsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Builds a fresh array sized to the current count, so callers may reorder it freely. Its
	 * entries are still the stored cargo objects.
	 */
	public PePtrntyRescindDtlsCargo[] getResults()
	{
		PePtrntyRescindDtlsCargo[] cbArray = new PePtrntyRescindDtlsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PePtrntyRescindDtlsCargo getResults(int idx)
	{
		return (PePtrntyRescindDtlsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PePtrntyRescindDtlsCargo[])
		{
			return (PePtrntyRescindDtlsCargo[]) obj;
		}
		else if (obj instanceof PePtrntyRescindDtlsCargo)
		{
			PePtrntyRescindDtlsCargo[] cargos = { (PePtrntyRescindDtlsCargo) obj };
			return cargos;
		}
		return null;
	}
}

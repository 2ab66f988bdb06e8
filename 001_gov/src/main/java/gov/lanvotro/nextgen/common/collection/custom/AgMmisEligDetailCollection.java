/*
 * Maintains an ordered list of AgMmisEligDetailCargo objects on the framework collection base.
 * Slot zero is the shared single cargo for getCargo, setCargo and the AbstractCargo pair. The
 * other methods swap the whole list, append, read by index or turn untyped input into a cargo
 * array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AgMmisEligDetailCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AgMmisEligDetailCargo rows of AG_MMIS_ELIG_DETAIL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class AgMmisEligDetailCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AgMmisEligDetail";
	}

	public AgMmisEligDetailCollection()
	{
		super();
	}

	public AgMmisEligDetailCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AgMmisEligDetail:";
	}

	public AgMmisEligDetailCargo getCargo()
	{
		// On an empty list, a blank cargo is created and stored before the read, so the size goes
		// from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new AgMmisEligDetailCargo());
		}
		return (AgMmisEligDetailCargo) this.get(0);
	}

	public void setCargo(AgMmisEligDetailCargo newCargo)
	{
		// Adds when empty, otherwise replaces slot zero; the size stays the same for any non-empty
		// list.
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
		this.setCargo((AgMmisEligDetailCargo) cargo);
	}

	public void setResults(AgMmisEligDetailCargo[] cbArray)
	{
		// Clears before copying, so the result holds exactly the given array; a null array throws
		// NullPointerException after the clear.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, AgMmisEligDetailCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof AgMmisEligDetailCargo[])
		{
			AgMmisEligDetailCargo[] cbArray = (AgMmisEligDetailCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public AgMmisEligDetailCargo[] getResults()
	{
		AgMmisEligDetailCargo[] cbArray = new AgMmisEligDetailCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public AgMmisEligDetailCargo getResults(int idx)
	{
		return (AgMmisEligDetailCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Same-type arrays are returned unchanged, a single cargo is wrapped into a one-element
		// array, and anything else returns null.
		if (obj instanceof AgMmisEligDetailCargo[])
		{
			return (AgMmisEligDetailCargo[]) obj;
		}
		else if (obj instanceof AgMmisEligDetailCargo)
		{
			AgMmisEligDetailCargo[] cargos = { (AgMmisEligDetailCargo) obj };
			return cargos;
		}
		return null;
	}
}

/*
 * Keeps cargo rows in the inherited list and moves them to and from typed arrays. The first row
 * serves the single-cargo accessors and is created blank by getCargo when missing, so a read can
 * add a row. Bulk input replaces or appends depending on the setter.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideRsnCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEligOverrideRsnCargo rows of ED_ELIG_OVERRIDE_RSN. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEligOverrideRsnCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEligOverrideRsn";
	}

	public EdEligOverrideRsnCollection()
	{
		super();
	}

	public EdEligOverrideRsnCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdEligOverrideRsn:";
	}

	public EdEligOverrideRsnCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdEligOverrideRsnCargo());
		}
		return (EdEligOverrideRsnCargo) this.get(0);
	}

	/**
	 * On an empty collection the cargo is appended; otherwise only row 0 changes and later rows
	 * stay in place.
	 */
	public void setCargo(EdEligOverrideRsnCargo newCargo)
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

	/**
	 * The cast throws ClassCastException for another AbstractCargo subtype before anything is
	 * stored.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((EdEligOverrideRsnCargo) cargo);
	}

	public void setResults(EdEligOverrideRsnCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdEligOverrideRsnCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends after existing rows instead of clearing; null and non-array arguments are ignored
	 * without error.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdEligOverrideRsnCargo[])
		{
			EdEligOverrideRsnCargo[] cbArray = (EdEligOverrideRsnCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Returns the array created here, sized to the row count, so an empty collection gives a
	 * zero-length array.
	 */
	public EdEligOverrideRsnCargo[] getResults()
	{
		EdEligOverrideRsnCargo[] cbArray = new EdEligOverrideRsnCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdEligOverrideRsnCargo getResults(int idx)
	{
		return (EdEligOverrideRsnCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdEligOverrideRsnCargo[])
		{
			return (EdEligOverrideRsnCargo[]) obj;
		}
		else if (obj instanceof EdEligOverrideRsnCargo)
		{
			EdEligOverrideRsnCargo[] cargos = { (EdEligOverrideRsnCargo) obj };
			return cargos;
		}
		return null;
	}
}
